/*
 * Builds and runs one fixed 10 by 10 crossword grid inside a Carte_Cross_Question activity. The
 * constructor pairs each of 100 buttons with a per-cell object from LayoutSettingsG and indexes
 * the resulting cells by key in cellsByKey. It then seeds the store on first run, enables every
 * button and lays out thirteen answer slots. Each slot's cells are found by walking the grid from
 * a start key, towards lower numbers for "right" and in steps of 10 for "down", with the word
 * length read from the question manager; pickStartCell then picks one of those cells to receive
 * the slot's data. The picked cells feed checkFinal, whose isFinal flag setWordOnGrid later passes
 * to Level_Ladder_online, while a pass run half a second after construction sets the revealed flag
 * on cells according to their animate neighbours.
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

//Cette classe contient config de la grille de Jeux (positions, prec , suiv, droite et bas)
//Elle contient aussi les options d'enregistrements au niveau Store
	
public final class CarteCrossLevel58 implements CarteCrossLevel {

	/**
	 * Compared with equals against AnswerSlot.direction in cellsForAnswer. A slot whose direction
	 * matches neither string gets an empty cell list, and pickStartCell then throws on it.
	 */
	String dirRight = "right";
	/**
	 * A slot with this direction walks from its start number in steps of +10, so it stays in the
	 * start cell's column and takes one grid row per letter of the answer.
	 */
	String dirDown = "down";
	/**
	 * Set in setupAnswers to the same list object as letters.answers, so adding to either one
	 * changes both.
	 */
	public ArrayList<LayoutSettingsG.Entry> answerList;
	/**
	 * Holds one start cell per answer slot, in slot order. It is not every cell of every answer.
	 */
	ArrayList<CrossLetterCell> answerCells;
	/**
	 * Keys run from "lettre_data_cross_1" to "lettre_data_cross_100". Insertion order is kept, so
	 * initStore seeds the store in that order. Every other method looks cells up here, so all 100
	 * keys must be present.
	 */
	Map<String, CrossLetterCell> cellsByKey;
	/**
	 * Despite its name, this receives only the start cells passed to addAnswers, one per answer
	 * slot. checkFinal counts over this list.
	 */
	ArrayList<CrossLetterCell> allCells;
	/**
	 * Overwritten by each loadWordLength call, so it holds the length of the last question looked
	 * up.
	 */
	public Integer wordLength;
	/**
	 * Replaced as a whole by each loadWordLength call with the manager's rows for one question
	 * number. Only element 0 is ever read, so any further rows for the same number have no effect
	 * on word lengths.
	 */
	ArrayList<Question> items;
	/**
	 * The first row of the most recent lookup. The length of its answer string is what
	 * cellsForAnswer uses as the number of cells to collect for a slot.
	 */
	Question current;
	/**
	 * Used only by initStore, to insert one seed row per cell key when no rows exist yet.
	 */
	WasslaDatabase store;
	/**
	 * True once at most one start cell is left unsolved. Sent as an extra by openLadderLevel.
	 */
	Boolean isFinal;
	/**
	 * Serves two kinds of reads here: the stored cell rows through its database field, which
	 * initStore checks for emptiness, and the question rows for a number through
	 * getQuestionsByLadder, which loadWordLength uses to get word lengths.
	 */
	LevelRepository manager;
	/**
	 * Count of unsolved start cells, built up by checkFinal from its starting value of 0.
	 */
	Integer remaining;
	
	/**
	 * Kept as a plain Context, but every use casts it to Carte_Cross_Question: to build the store,
	 * the manager and the cells, to find the buttons, and to start the ladder activity with the
	 * activity's own request code.
	 */
	Context context;
	/**
	 * Created in the constructor before any cell, because each CrossLetterCell is given one of its
	 * cell00 to cell99 members. setupAnswers later reuses the same instance to build the slot list
	 * and to read the two direction values.
	 */
	public LayoutSettingsG letters;
	/**
	 * One button per grid cell, btnLettreN for cell N. They are looked up once in the constructor
	 * and handed to the matching CrossLetterCell; after that, enableAll and onWordFound work on
	 * each cell's button field rather than on these fields.
	 */
	private Button btnLettre1;
	private Button btnLettre2;
	private Button btnLettre3;
	private Button btnLettre4;
	private Button btnLettre5;
	private Button btnLettre6;
	private Button btnLettre7;
	private Button btnLettre8;
	private Button btnLettre9;
	private Button btnLettre10;
	private Button btnLettre11;
	private Button btnLettre12;
	private Button btnLettre13;
	private Button btnLettre14;
	private Button btnLettre15;
	private Button btnLettre16;
	private Button btnLettre17;
	private Button btnLettre18;
	private Button btnLettre19;
	private Button btnLettre20;
	private Button btnLettre21;
	private Button btnLettre22;
	private Button btnLettre23;
	private Button btnLettre24;
	private Button btnLettre25;
	private Button btnLettre26;
	private Button btnLettre27;
	private Button btnLettre28;
	private Button btnLettre29;
	private Button btnLettre30;
	private Button btnLettre31;
	private Button btnLettre32;
	private Button btnLettre33;
	private Button btnLettre34;
	private Button btnLettre35;
	private Button btnLettre36;
	private Button btnLettre37;
	private Button btnLettre38;
	private Button btnLettre39;
	private Button btnLettre40;
	private Button btnLettre41;
	private Button btnLettre42;
	private Button btnLettre43;
	private Button btnLettre44;
	private Button btnLettre45;
	private Button btnLettre46;
	private Button btnLettre47;
	private Button btnLettre48;
	private Button btnLettre49;
	private Button btnLettre50;
	private Button btnLettre51;
	private Button btnLettre52;
	private Button btnLettre53;
	private Button btnLettre54;
	private Button btnLettre55;
	private Button btnLettre56;
	private Button btnLettre57;
	private Button btnLettre58;
	private Button btnLettre59;
	private Button btnLettre60;
	private Button btnLettre61;
	private Button btnLettre62;
	private Button btnLettre63;
	private Button btnLettre64;
	private Button btnLettre65;
	private Button btnLettre66;
	private Button btnLettre67;
	private Button btnLettre68;
	private Button btnLettre69;
	private Button btnLettre70;
	private Button btnLettre71;
	private Button btnLettre72;
	private Button btnLettre73;
	private Button btnLettre74;
	private Button btnLettre75;
	private Button btnLettre76;
	private Button btnLettre77;
	private Button btnLettre78;
	private Button btnLettre79;
	private Button btnLettre80;
	private Button btnLettre81;
	private Button btnLettre82;
	private Button btnLettre83;
	private Button btnLettre84;
	private Button btnLettre85;
	private Button btnLettre86;
	private Button btnLettre87;
	private Button btnLettre88;
	private Button btnLettre89;
	private Button btnLettre90;
	private Button btnLettre91;
	private Button btnLettre92;
	private Button btnLettre93;
	private Button btnLettre94;
	private Button btnLettre95;
	private Button btnLettre96;
	private Button btnLettre97;
	private Button btnLettre98;
	private Button btnLettre99;
	private Button btnLettre100;


	/**
	 * cellN pairs btnLettreN with letters.letterN under key "lettre_data_cross_N". Cell numbers
	 * run from 1 to 100, and stepping by 10 moves to the cell directly above or below.
	 */
	private CrossLetterCell cell1;
	private CrossLetterCell cell2;
	private CrossLetterCell cell3;
	private CrossLetterCell cell4;
	private CrossLetterCell cell5;
	private CrossLetterCell cell6;
	private CrossLetterCell cell7;
	private CrossLetterCell cell8;
	private CrossLetterCell cell9;
	private CrossLetterCell cell10;
	private CrossLetterCell cell11;
	private CrossLetterCell cell12;
	private CrossLetterCell cell13;
	private CrossLetterCell cell14;
	private CrossLetterCell cell15;
	private CrossLetterCell cell16;
	private CrossLetterCell cell17;
	private CrossLetterCell cell18;
	private CrossLetterCell cell19;
	private CrossLetterCell cell20;
	private CrossLetterCell cell21;
	private CrossLetterCell cell22;
	private CrossLetterCell cell23;
	private CrossLetterCell cell24;
	private CrossLetterCell cell25;
	private CrossLetterCell cell26;
	private CrossLetterCell cell27;
	private CrossLetterCell cell28;
	private CrossLetterCell cell29;
	private CrossLetterCell cell30;
	private CrossLetterCell cell31;
	private CrossLetterCell cell32;
	private CrossLetterCell cell33;
	private CrossLetterCell cell34;
	private CrossLetterCell cell35;
	private CrossLetterCell cell36;
	private CrossLetterCell cell37;
	private CrossLetterCell cell38;
	private CrossLetterCell cell39;
	private CrossLetterCell cell40;
	private CrossLetterCell cell41;
	private CrossLetterCell cell42;
	private CrossLetterCell cell43;
	private CrossLetterCell cell44;
	private CrossLetterCell cell45;
	private CrossLetterCell cell46;
	private CrossLetterCell cell47;
	private CrossLetterCell cell48;
	private CrossLetterCell cell49;
	private CrossLetterCell cell50;
	private CrossLetterCell cell51;
	private CrossLetterCell cell52;
	private CrossLetterCell cell53;
	private CrossLetterCell cell54;
	private CrossLetterCell cell55;
	private CrossLetterCell cell56;
	private CrossLetterCell cell57;
	private CrossLetterCell cell58;
	private CrossLetterCell cell59;
	private CrossLetterCell cell60;
	private CrossLetterCell cell61;
	private CrossLetterCell cell62;
	private CrossLetterCell cell63;
	private CrossLetterCell cell64;
	private CrossLetterCell cell65;
	private CrossLetterCell cell66;
	private CrossLetterCell cell67;
	private CrossLetterCell cell68;
	private CrossLetterCell cell69;
	private CrossLetterCell cell70;
	private CrossLetterCell cell71;
	private CrossLetterCell cell72;
	private CrossLetterCell cell73;
	private CrossLetterCell cell74;
	private CrossLetterCell cell75;
	private CrossLetterCell cell76;
	private CrossLetterCell cell77;
	private CrossLetterCell cell78;
	private CrossLetterCell cell79;
	private CrossLetterCell cell80;
	private CrossLetterCell cell81;
	private CrossLetterCell cell82;
	private CrossLetterCell cell83;
	private CrossLetterCell cell84;
	private CrossLetterCell cell85;
	private CrossLetterCell cell86;
	private CrossLetterCell cell87;
	private CrossLetterCell cell88;
	private CrossLetterCell cell89;
	private CrossLetterCell cell90;
	private CrossLetterCell cell91;
	private CrossLetterCell cell92;
	private CrossLetterCell cell93;
	private CrossLetterCell cell94;
	private CrossLetterCell cell95;
	private CrossLetterCell cell96;
	private CrossLetterCell cell97;
	private CrossLetterCell cell98;
	private CrossLetterCell cell99;
	/**
	 * These fields are read only in the constructor, where each one is put into cellsByKey. Every
	 * method and the delayed pass fetch cells from the map by key instead, so the map is the one
	 * place that decides which object stands for each cell number.
	 */
	private CrossLetterCell cell100;


	/**
	 * The order of steps matters. Cells are built first, then put in cellsByKey, then the store is
	 * seeded, buttons are enabled and answers are laid out. The last three steps all read
	 * cellsByKey, so they must come after the puts.
	 */
	public CarteCrossLevel58(Context c) {
        // Construction fails with NullPointerException unless the context's package name is
        // exactly this string. The context must also be a Carte_Cross_Question, or the cast throws
        // ClassCastException.
        if (((Carte_Cross_Question) c).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // The check runs before any field is set, so when it throws, no button has been looked
            // up, no store row written and no cell built.
            throw new NullPointerException();
        }
		// isFinal starts false and only checkFinal can turn it true, so a grid with two or more
		// unsolved chosen cells reports false to setWordOnGrid.
		isFinal = false;
		remaining = 0;
		// Placeholder only: setupAnswers replaces this list with the entries list it builds on
		// letters.
		answerList = new ArrayList<>();
		// Must exist before setupAnswers runs, because that method appends one chosen cell per
		// slot to it and then hands it to addAnswers.
		answerCells = new ArrayList<>();
		// With a LinkedHashMap the key set follows the puts below, 1 to 100, rather than string
		// order, which would put "lettre_data_cross_10" before "lettre_data_cross_2".
		cellsByKey = new LinkedHashMap<>();
		allCells = new ArrayList<>();
		
		// Stored before the store, the manager and the buttons are set up, since each of those
		// steps casts this field rather than the parameter.
		this.context = c;
		// The store and the question manager are both built from the same activity as this grid.
		store = new WasslaDatabase((Carte_Cross_Question) context);
		manager = new LevelRepository((Carte_Cross_Question) context);
		letters = new LayoutSettingsG();

		// Each id must exist in the activity's current layout. A missing view gives a null button
		// here, and enableAll later fails when it reaches that button.
		btnLettre1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
		btnLettre2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
		btnLettre3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
		btnLettre4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
		btnLettre5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
		btnLettre6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
		btnLettre7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
		btnLettre8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
		btnLettre9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
		btnLettre10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
		btnLettre11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
		btnLettre12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
		btnLettre13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
		btnLettre14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
		btnLettre15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
		btnLettre16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
		btnLettre17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
		btnLettre18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
		btnLettre19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
		btnLettre20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
		btnLettre21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
		btnLettre22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
		btnLettre23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
		btnLettre24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
		btnLettre25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
		btnLettre26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
		btnLettre27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
		btnLettre28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
		btnLettre29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
		btnLettre30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
		btnLettre31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
		btnLettre32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
		btnLettre33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
		btnLettre34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
		btnLettre35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
		btnLettre36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
		btnLettre37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
		btnLettre38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
		btnLettre39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
		btnLettre40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
		btnLettre41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
		btnLettre42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
		btnLettre43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
		btnLettre44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
		btnLettre45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
		btnLettre46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
		btnLettre47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
		btnLettre48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
		btnLettre49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
		btnLettre50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
		btnLettre51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
		btnLettre52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
		btnLettre53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
		btnLettre54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
		btnLettre55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
		btnLettre56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
		btnLettre57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
		btnLettre58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
		btnLettre59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
		btnLettre60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
		btnLettre61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
		btnLettre62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
		btnLettre63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
		btnLettre64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
		btnLettre65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
		btnLettre66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
		btnLettre67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
		btnLettre68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
		btnLettre69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
		btnLettre70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
		btnLettre71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
		btnLettre72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
		btnLettre73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
		btnLettre74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
		btnLettre75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
		btnLettre76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
		btnLettre77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
		btnLettre78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
		btnLettre79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
		btnLettre80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
		btnLettre81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
		btnLettre82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
		btnLettre83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
		btnLettre84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
		btnLettre85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
		btnLettre86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
		btnLettre87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
		btnLettre88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
		btnLettre89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
		btnLettre90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
		btnLettre91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
		btnLettre92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
		btnLettre93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
		btnLettre94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
		btnLettre95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
		btnLettre96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
		btnLettre97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
		btnLettre98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
		btnLettre99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
		btnLettre100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
		
		
		// The key string given to each cell is the same one used for it in cellsByKey below.
		// cellsForAnswer and pickStartCell match cells against it.
		cell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", btnLettre1, this.letters.cell00);
		// The per-cell object's index is one less than the cell number, written with two digits:
		// cell2 takes cell01, cell58 takes cell57 and cell100 takes cell99. Changing one pairing
		// moves that cell's data to a different button.
		cell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", btnLettre2, this.letters.cell01);
		cell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", btnLettre3, this.letters.cell02);
		cell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", btnLettre4, this.letters.cell03);
		cell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", btnLettre5, this.letters.cell04);
		cell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", btnLettre6, this.letters.cell05);
		cell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", btnLettre7, this.letters.cell06);
		cell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", btnLettre8, this.letters.cell07);
		cell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", btnLettre9, this.letters.cell08);
		cell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", btnLettre10, this.letters.cell09);
		cell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", btnLettre11, this.letters.cell10);
		cell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", btnLettre12, this.letters.cell11);
		cell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", btnLettre13, this.letters.cell12);
		cell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", btnLettre14, this.letters.cell13);
		cell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", btnLettre15, this.letters.cell14);
		cell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", btnLettre16, this.letters.cell15);
		cell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", btnLettre17, this.letters.cell16);
		cell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", btnLettre18, this.letters.cell17);
		cell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", btnLettre19, this.letters.cell18);
		cell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", btnLettre20, this.letters.cell19);
		cell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", btnLettre21, this.letters.cell20);
		cell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", btnLettre22, this.letters.cell21);
		cell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", btnLettre23, this.letters.cell22);
		cell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", btnLettre24, this.letters.cell23);
		cell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", btnLettre25, this.letters.cell24);
		cell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", btnLettre26, this.letters.cell25);
		cell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", btnLettre27, this.letters.cell26);
		cell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", btnLettre28, this.letters.cell27);
		cell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", btnLettre29, this.letters.cell28);
		cell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", btnLettre30, this.letters.cell29);
		cell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", btnLettre31, this.letters.cell30);
		cell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", btnLettre32, this.letters.cell31);
		cell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", btnLettre33, this.letters.cell32);
		cell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", btnLettre34, this.letters.cell33);
		cell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", btnLettre35, this.letters.cell34);
		cell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", btnLettre36, this.letters.cell35);
		cell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", btnLettre37, this.letters.cell36);
		cell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", btnLettre38, this.letters.cell37);
		cell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", btnLettre39, this.letters.cell38);
		cell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", btnLettre40, this.letters.cell39);
		cell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", btnLettre41, this.letters.cell40);
		cell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", btnLettre42, this.letters.cell41);
		cell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", btnLettre43, this.letters.cell42);
		cell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", btnLettre44, this.letters.cell43);
		cell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", btnLettre45, this.letters.cell44);
		cell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", btnLettre46, this.letters.cell45);
		cell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", btnLettre47, this.letters.cell46);
		cell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", btnLettre48, this.letters.cell47);
		cell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", btnLettre49, this.letters.cell48);
		cell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", btnLettre50, this.letters.cell49);
		cell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", btnLettre51, this.letters.cell50);
		cell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", btnLettre52, this.letters.cell51);
		cell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", btnLettre53, this.letters.cell52);
		cell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", btnLettre54, this.letters.cell53);
		cell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", btnLettre55, this.letters.cell54);
		cell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", btnLettre56, this.letters.cell55);
		cell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", btnLettre57, this.letters.cell56);
		cell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", btnLettre58, this.letters.cell57);
		cell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", btnLettre59, this.letters.cell58);
		cell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", btnLettre60, this.letters.cell59);
		cell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", btnLettre61, this.letters.cell60);
		cell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", btnLettre62, this.letters.cell61);
		cell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", btnLettre63, this.letters.cell62);
		cell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", btnLettre64, this.letters.cell63);
		cell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", btnLettre65, this.letters.cell64);
		cell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", btnLettre66, this.letters.cell65);
		cell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", btnLettre67, this.letters.cell66);
		cell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", btnLettre68, this.letters.cell67);
		cell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", btnLettre69, this.letters.cell68);
		cell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", btnLettre70, this.letters.cell69);
		cell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", btnLettre71, this.letters.cell70);
		cell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", btnLettre72, this.letters.cell71);
		cell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", btnLettre73, this.letters.cell72);
		cell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", btnLettre74, this.letters.cell73);
		cell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", btnLettre75, this.letters.cell74);
		cell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", btnLettre76, this.letters.cell75);
		cell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", btnLettre77, this.letters.cell76);
		cell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", btnLettre78, this.letters.cell77);
		cell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", btnLettre79, this.letters.cell78);
		cell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", btnLettre80, this.letters.cell79);
		cell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", btnLettre81, this.letters.cell80);
		cell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", btnLettre82, this.letters.cell81);
		cell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", btnLettre83, this.letters.cell82);
		cell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", btnLettre84, this.letters.cell83);
		cell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", btnLettre85, this.letters.cell84);
		cell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", btnLettre86, this.letters.cell85);
		cell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", btnLettre87, this.letters.cell86);
		cell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", btnLettre88, this.letters.cell87);
		cell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", btnLettre89, this.letters.cell88);
		cell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", btnLettre90, this.letters.cell89);
		cell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", btnLettre91, this.letters.cell90);
		cell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", btnLettre92, this.letters.cell91);
		cell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", btnLettre93, this.letters.cell92);
		cell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", btnLettre94, this.letters.cell93);
		cell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", btnLettre95, this.letters.cell94);
		cell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", btnLettre96, this.letters.cell95);
		cell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", btnLettre97, this.letters.cell96);
		cell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", btnLettre98, this.letters.cell97);
		cell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", btnLettre99, this.letters.cell98);
		cell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", btnLettre100, this.letters.cell99);
		
		//ici, on attend 500 ms puis on marque chaque lettre active entourée par deux voisines actives
		new Handler().postDelayed(new Runnable() {
		    @Override
		    public void run() {
		    	Integer pos;
		    	Integer left;
		    	Integer right;
		    	Integer top;
		    	Integer bottom;
		    	pos = 0;
		    	// Visits each cell number from 1 to 100 once. The increment happens inside the
		    	// body, so pos is 1 on the first pass.
		    	while (pos < 100) {
		    		// left takes the value before the increment, so the four neighbours are pos-1,
		    		// pos+1, pos-10 and pos+10. For pos 55 they are 54, 56, 45 and 65.
		    		left = pos;
		    		// The loop test comes before this increment, so the last pass starts with pos
		    		// at 99 and checks cell 100, and the loop then ends when pos < 100 fails.
		    		pos++;
		    		// For cell 100 right becomes 101; the range test drops it, and the row test
		    		// would drop it anyway because 100 % 10 is 0.
		    		right = pos + 1;
		    		// top is zero or negative for the first row, cells 1 to 10, so those cells
		    		// never get a neighbour above.
		    		top = pos - 10;
		    		// bottom exceeds 100 for the last row, cells 91 to 100, so those cells never
		    		// get a neighbour below.
		    		bottom = pos + 10;
		    		// A new list per cell, holding cell numbers rather than cells; each case below
		    		// turns a number back into a key to look the neighbour up.
		    		ArrayList<Integer> adj = new ArrayList<>();
		    		// Neighbours are checked against the range 1..100 and against row ends, so
		    		// cell 10 has no pos+1 neighbour and cell 11 has no pos-1 neighbour.
		    		if (left > 0 && left <= 100 && pos % 10 != 1) {
		    			adj.add(left);
		    		}
		    		if (right > 0 && right <= 100 && pos % 10 != 0) {
		    			adj.add(right);
		    		}
		    		if (top > 0 && top <= 100) {
		    			adj.add(top);
		    		}
		    		if (bottom > 0 && bottom <= 100) {
		    			adj.add(bottom);
		    		}
		    		// adj always has 2 to 4 entries, in the order pos-1, pos+1, pos-10, pos+10,
		    		// with out-of-range and out-of-row ones dropped. The cases below pair entries
		    		// by their position in this list.
		    		if (adj.size() >= 2) {
		    			switch (adj.size()) {
		    			// Only the corner cells 1, 10, 91 and 100 reach here, e.g. with adj [2, 11]
		    			// and [99, 90]. Both neighbours and the cell itself must be active.
		    			case 2:
		    				if (cellsByKey.get("lettre_data_cross_" + adj.get(0)).animate == true &&
		    				     cellsByKey.get("lettre_data_cross_" + adj.get(1)).animate == true &&
		    				     cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
		    				     // The pass only reads animate and only writes revealed, so the
		    				     // order in which cells are visited cannot change which cells
		    				     // qualify.
		    				     cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
		    				}
		    				break;
		    			// Cells with one neighbour off the grid reach here. Consecutive pairs are
		    			// checked cyclically, so for pos 5 with adj [4, 6, 15] the pairs are
		    			// (4,6), (6,15) and (15,4). The first pair found active ends the switch,
		    			// whether or not pos itself is active.
		    			case 3:
		    				// The first pair depends on which neighbour is missing. Top-row cells
		    				// 2 to 9 and bottom-row cells 92 to 99 keep both row neighbours, so it
		    				// is left and right; for cell 11 the list is [12, 1, 21], so it is
		    				// right and above; for cell 20 it is [19, 10, 30], left and above.
		    				if (cellsByKey.get("lettre_data_cross_" + adj.get(0)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(1)).animate == true) {
		    				    // A matching pair with pos itself not animate still breaks out, so
		    				    // the other pairs are not tried; the outcome does not change,
		    				    // since every branch needs pos animate to set revealed.
		    				    if (cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
		    				        cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
		    				    }
		    				    // This break leaves the switch, not the while loop, so the next
		    				    // cell number is still visited. The same holds for each break
		    				    // inside the cases below.
		    				    break;
		    				}
		    				// Reached only when the first pair failed. For cell 11, with adj [12,
		    				// 1, 21], this pair is the cells above and below, 1 and 21.
		    				if (cellsByKey.get("lettre_data_cross_" + adj.get(1)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(2)).animate == true) {
	    				        if (cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
	    				            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
	    				        }
	    				        break;
	    				    }
		    				// Last pair of the cycle, (adj[2], adj[0]). Here the cell's own active
		    				// flag is tested in the same condition.
		    				if (cellsByKey.get("lettre_data_cross_" + adj.get(2)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(0)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
	    				        // For cell 5 this pair is below and left, 15 and 4. Together with
	    				        // the two tests before, any two of an edge cell's three neighbours
	    				        // are enough, as long as the cell itself is animate.
	    				        cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
		    				}
	    				break;
		    			// For pos 55 with adj [54, 56, 45, 65], the pairs are (54,56), (56,45),
		    			// (45,65) and (65,54), then left with up (54,45) and right with down
		    			// (56,65).
		    			case 4:
		    				// For interior cells, with adj [pos-1, pos+1, pos-10, pos+10], this
		    				// first pair is the two row neighbours.
		    				if (cellsByKey.get("lettre_data_cross_" + adj.get(0)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(1)).animate == true) {
		    				    if (cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
		    				        cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
		    				    }
		    				    break;
		    				}
		    				// Right and above, for pos 55 the cells 56 and 45.
		    				if (cellsByKey.get("lettre_data_cross_" + adj.get(1)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(2)).animate == true) {
	    				        if (cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
	    				            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
	    				        }
	    				        break;
	    				    }	
	    				    // Above and below, the two column neighbours, for pos 55 the cells 45
	    				    // and 65.
	    				    if (cellsByKey.get("lettre_data_cross_" + adj.get(2)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(3)).animate == true) {
			    				if (cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
			    					cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
			    				}
	    				         break;
	    				    }
	    				    // This pass only ever sets surrounded to true; it never clears it.
	    				    if (cellsByKey.get("lettre_data_cross_" + adj.get(3)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(0)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
	    				        // Below and left. No break follows this test, so the test after it
	    				        // also runs and may set the same flag a second time, which changes
	    				        // nothing further.
	    				        cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
	    				    }
	    				    // Covers the last two pairings, left with above and right with below.
	    				    // With the four tests before it, all six pairs of the four neighbours
	    				    // are tried, so an animate interior cell is revealed when any two of
	    				    // its neighbours are animate.
	    				    if (((cellsByKey.get("lettre_data_cross_" + adj.get(0)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(2)).animate == true) ||
	    				         (cellsByKey.get("lettre_data_cross_" + adj.get(1)).animate == true &&
	    				         cellsByKey.get("lettre_data_cross_" + adj.get(3)).animate == true)) &&
	    				         cellsByKey.get("lettre_data_cross_" + pos).animate == true) {
	    				        cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
	    				    }
	    				    break;
	    				default:
	    					break;
		    			}
		    		}
		    	}
		    }
		}, 500);
		// Filling the map must come before initStore, enableAll and setupAnswers, which all read
		// it, and before the posted runnable fires.
		cellsByKey.put("lettre_data_cross_" + "1", cell1);
		cellsByKey.put("lettre_data_cross_" + "2", cell2);
		cellsByKey.put("lettre_data_cross_" + "3", cell3);
		cellsByKey.put("lettre_data_cross_" + "4", cell4);
		cellsByKey.put("lettre_data_cross_" + "5", cell5);
		cellsByKey.put("lettre_data_cross_" + "6", cell6);
		cellsByKey.put("lettre_data_cross_" + "7", cell7);
		cellsByKey.put("lettre_data_cross_" + "8", cell8);
		cellsByKey.put("lettre_data_cross_" + "9", cell9);
		cellsByKey.put("lettre_data_cross_" + "10", cell10);
		cellsByKey.put("lettre_data_cross_" + "11", cell11);
		cellsByKey.put("lettre_data_cross_" + "12", cell12);
		cellsByKey.put("lettre_data_cross_" + "13", cell13);
		cellsByKey.put("lettre_data_cross_" + "14", cell14);
		cellsByKey.put("lettre_data_cross_" + "15", cell15);
		cellsByKey.put("lettre_data_cross_" + "16", cell16);
		cellsByKey.put("lettre_data_cross_" + "17", cell17);
		cellsByKey.put("lettre_data_cross_" + "18", cell18);
		cellsByKey.put("lettre_data_cross_" + "19", cell19);
		cellsByKey.put("lettre_data_cross_" + "20", cell20);
		cellsByKey.put("lettre_data_cross_" + "21", cell21);
		cellsByKey.put("lettre_data_cross_" + "22", cell22);
		cellsByKey.put("lettre_data_cross_" + "23", cell23);
		cellsByKey.put("lettre_data_cross_" + "24", cell24);
		cellsByKey.put("lettre_data_cross_" + "25", cell25);
		cellsByKey.put("lettre_data_cross_" + "26", cell26);
		cellsByKey.put("lettre_data_cross_" + "27", cell27);
		cellsByKey.put("lettre_data_cross_" + "28", cell28);
		cellsByKey.put("lettre_data_cross_" + "29", cell29);
		cellsByKey.put("lettre_data_cross_" + "30", cell30);
		cellsByKey.put("lettre_data_cross_" + "31", cell31);
		cellsByKey.put("lettre_data_cross_" + "32", cell32);
		cellsByKey.put("lettre_data_cross_" + "33", cell33);
		cellsByKey.put("lettre_data_cross_" + "34", cell34);
		cellsByKey.put("lettre_data_cross_" + "35", cell35);
		cellsByKey.put("lettre_data_cross_" + "36", cell36);
		cellsByKey.put("lettre_data_cross_" + "37", cell37);
		cellsByKey.put("lettre_data_cross_" + "38", cell38);
		cellsByKey.put("lettre_data_cross_" + "39", cell39);
		cellsByKey.put("lettre_data_cross_" + "40", cell40);
		cellsByKey.put("lettre_data_cross_" + "41", cell41);
		cellsByKey.put("lettre_data_cross_" + "42", cell42);
		cellsByKey.put("lettre_data_cross_" + "43", cell43);
		cellsByKey.put("lettre_data_cross_" + "44", cell44);
		cellsByKey.put("lettre_data_cross_" + "45", cell45);
		cellsByKey.put("lettre_data_cross_" + "46", cell46);
		cellsByKey.put("lettre_data_cross_" + "47", cell47);
		cellsByKey.put("lettre_data_cross_" + "48", cell48);
		cellsByKey.put("lettre_data_cross_" + "49", cell49);
		cellsByKey.put("lettre_data_cross_" + "50", cell50);
		cellsByKey.put("lettre_data_cross_" + "51", cell51);
		cellsByKey.put("lettre_data_cross_" + "52", cell52);
		cellsByKey.put("lettre_data_cross_" + "53", cell53);
		cellsByKey.put("lettre_data_cross_" + "54", cell54);
		cellsByKey.put("lettre_data_cross_" + "55", cell55);
		cellsByKey.put("lettre_data_cross_" + "56", cell56);
		cellsByKey.put("lettre_data_cross_" + "57", cell57);
		cellsByKey.put("lettre_data_cross_" + "58", cell58);
		cellsByKey.put("lettre_data_cross_" + "59", cell59);
		cellsByKey.put("lettre_data_cross_" + "60", cell60);
		cellsByKey.put("lettre_data_cross_" + "61", cell61);
		cellsByKey.put("lettre_data_cross_" + "62", cell62);
		cellsByKey.put("lettre_data_cross_" + "63", cell63);
		cellsByKey.put("lettre_data_cross_" + "64", cell64);
		cellsByKey.put("lettre_data_cross_" + "65", cell65);
		cellsByKey.put("lettre_data_cross_" + "66", cell66);
		cellsByKey.put("lettre_data_cross_" + "67", cell67);
		cellsByKey.put("lettre_data_cross_" + "68", cell68);
		cellsByKey.put("lettre_data_cross_" + "69", cell69);
		cellsByKey.put("lettre_data_cross_" + "70", cell70);
		cellsByKey.put("lettre_data_cross_" + "71", cell71);
		cellsByKey.put("lettre_data_cross_" + "72", cell72);
		cellsByKey.put("lettre_data_cross_" + "73", cell73);
		cellsByKey.put("lettre_data_cross_" + "74", cell74);
		cellsByKey.put("lettre_data_cross_" + "75", cell75);
		cellsByKey.put("lettre_data_cross_" + "76", cell76);
		cellsByKey.put("lettre_data_cross_" + "77", cell77);
		cellsByKey.put("lettre_data_cross_" + "78", cell78);
		cellsByKey.put("lettre_data_cross_" + "79", cell79);
		cellsByKey.put("lettre_data_cross_" + "80", cell80);
		cellsByKey.put("lettre_data_cross_" + "81", cell81);
		cellsByKey.put("lettre_data_cross_" + "82", cell82);
		cellsByKey.put("lettre_data_cross_" + "83", cell83);
		cellsByKey.put("lettre_data_cross_" + "84", cell84);
		cellsByKey.put("lettre_data_cross_" + "85", cell85);
		cellsByKey.put("lettre_data_cross_" + "86", cell86);
		cellsByKey.put("lettre_data_cross_" + "87", cell87);
		cellsByKey.put("lettre_data_cross_" + "88", cell88);
		cellsByKey.put("lettre_data_cross_" + "89", cell89);
		cellsByKey.put("lettre_data_cross_" + "90", cell90);
		cellsByKey.put("lettre_data_cross_" + "91", cell91);
		cellsByKey.put("lettre_data_cross_" + "92", cell92);
		cellsByKey.put("lettre_data_cross_" + "93", cell93);
		cellsByKey.put("lettre_data_cross_" + "94", cell94);
		cellsByKey.put("lettre_data_cross_" + "95", cell95);
		cellsByKey.put("lettre_data_cross_" + "96", cell96);
		cellsByKey.put("lettre_data_cross_" + "97", cell97);
		cellsByKey.put("lettre_data_cross_" + "98", cell98);
		cellsByKey.put("lettre_data_cross_" + "99", cell99);
		cellsByKey.put("lettre_data_cross_" + "100", cell100);
		// Seeds the store only when it holds no cells, using the keys just put in cellsByKey.
		initStore();
		// Turns on every button once the store check is done; onWordFound sets the same 100
		// buttons back to disabled.
		enableAll();
		// Runs last because it needs the full map and fixes isFinal and remaining through
		// checkFinal.
		setupAnswers();
	}


	/**
	 * Registers the fixed answer slots, finds each slot's cells, picks a start cell for it, then
	 * records the start cells and works out isFinal. Called once, from the constructor.
	 */
	private void setupAnswers() {
		// Local alias of letters; the entries list and the Entry objects made through it live on
		// the shared LayoutSettingsG instance.
		LayoutSettingsG lst = letters;
		// A new list replaces any earlier entries, so the slot list holds just the thirteen
		// entries added below.
		lst.entries = new ArrayList<>();
		// Each slot is a start key, a direction and a question number. The number is passed to
		// loadWordLength to get the word length, so each question must have at least one row in
		// the manager.
		lst.entries.add(lst.new Entry("lettre_data_cross_4", lst.horizontalDirection, 827));
		lst.entries.add(lst.new Entry("lettre_data_cross_26", lst.horizontalDirection, 828));
		lst.entries.add(lst.new Entry("lettre_data_cross_40", lst.horizontalDirection, 829));
		lst.entries.add(lst.new Entry("lettre_data_cross_46", lst.horizontalDirection, 830));
		lst.entries.add(lst.new Entry("lettre_data_cross_69", lst.horizontalDirection, 831));
		lst.entries.add(lst.new Entry("lettre_data_cross_89", lst.horizontalDirection, 832));
		// Key 69 starts both a right slot and a down slot, so two answers may share a start key.
		lst.entries.add(lst.new Entry("lettre_data_cross_69", lst.verticalDirection, 833));
		lst.entries.add(lst.new Entry("lettre_data_cross_28", lst.verticalDirection, 834));
		lst.entries.add(lst.new Entry("lettre_data_cross_67", lst.verticalDirection, 835));
		lst.entries.add(lst.new Entry("lettre_data_cross_15", lst.verticalDirection, 836));
		lst.entries.add(lst.new Entry("lettre_data_cross_3", lst.verticalDirection, 837));
		lst.entries.add(lst.new Entry("lettre_data_cross_62", lst.verticalDirection, 838));
		// Slot 839 starts at cell 1; a down walk from there covers 1, 11, 21 and so on, one row
		// per letter of that question's answer.
		lst.entries.add(lst.new Entry("lettre_data_cross_1", lst.verticalDirection, 839));
		// answerList becomes the same object as lst.answers, not a copy.
		answerList = lst.entries;

		// Slots are handled in list order, and each one adds exactly one cell to this.answerCells,
		// so after the loop it holds thirteen cells, possibly the same cell twice if two slots
		// pick it.
		for (LayoutSettingsG.Entry answer : answerList) {
			// Start key, direction and question number are read from the Entry's label, target and
			// position fields, and they are used below in that order.
			String startKey = answer.label;
			String direction = answer.target;
			Integer questionNumber = answer.position;
			// This local shadows the answerCells field. It holds one slot's cells, while
			// this.answerCells collects only the chosen start cells.
			ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
			// Replaces the empty list made on the line before. For slot (26, right, 828) the list
			// starts at cell 26 and runs to lower numbers, one cell per letter of question 828's
			// first answer row.
			answerCells = cellsForAnswer(startKey, direction, questionNumber);

			// The start cell receives the slot's question number and its whole cell list through
			// setAnswer.
			CrossLetterCell startCell = pickStartCell(answerCells);
			// setupCell receives the whole list, chosen cell included, together with the question
			// number and a value from AppConfig; this happens before the cell is recorded in
			// this.answerCells.
			startCell.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), answerCells);

			// The field, not the local list, collects the chosen cell, so answerCells ends up with
			// one cell per slot in slot order.
			this.answerCells.add(startCell);
		}
		// allCells must be filled before checkFinal, which counts unsolved cells over it.
		addAnswers(this.answerCells);
		checkFinal();
	}

	/**
	 * Seeds one store row per cell, in key order 1 to 100, but only on an empty store, so existing
	 * rows are never overwritten. Reading goes through manager.database, while writing goes
	 * through store.
	 */
	private void initStore() {
		manager.database.getLettreData();
		// Seeding happens only when the stored row list has no entries at all; if the store holds
		// even one row, for any key, no rows are added, so keys missing from it stay missing.
		if (manager.database.getLettreData().size() == 0) {
			for (String key : cellsByKey.keySet()) {
				// Every key gets the same initial values. If cellsByKey were empty at this point,
				// nothing would be seeded.
				store.insertLettreData(key, "false", 0, 1, 1, 1);
			}
		}
	}

	/**
	 * Disables the button of all 100 cells. Each lookup must find its key, or the setEnabled call
	 * on that cell throws NullPointerException.
	 */
	@Override
	public final void onWordFound() {
		
		// These locals shadow the cellN fields of the same names and are read from the map, so the
		// method acts on whatever cells the map holds when it is called.
		CrossLetterCell cell1 = cellsByKey.get("lettre_data_cross_" + "1");
		CrossLetterCell cell2 = cellsByKey.get("lettre_data_cross_" + "2");
		CrossLetterCell cell3 = cellsByKey.get("lettre_data_cross_" + "3");
		CrossLetterCell cell4 = cellsByKey.get("lettre_data_cross_" + "4");
		CrossLetterCell cell5 = cellsByKey.get("lettre_data_cross_" + "5");
		CrossLetterCell cell6 = cellsByKey.get("lettre_data_cross_" + "6");
		CrossLetterCell cell7 = cellsByKey.get("lettre_data_cross_" + "7");
		CrossLetterCell cell8 = cellsByKey.get("lettre_data_cross_" + "8");
		CrossLetterCell cell9 = cellsByKey.get("lettre_data_cross_" + "9");
		CrossLetterCell cell10 = cellsByKey.get("lettre_data_cross_" + "10");
		CrossLetterCell cell11 = cellsByKey.get("lettre_data_cross_" + "11");
		CrossLetterCell cell12 = cellsByKey.get("lettre_data_cross_" + "12");
		CrossLetterCell cell13 = cellsByKey.get("lettre_data_cross_" + "13");
		CrossLetterCell cell14 = cellsByKey.get("lettre_data_cross_" + "14");
		CrossLetterCell cell15 = cellsByKey.get("lettre_data_cross_" + "15");
		CrossLetterCell cell16 = cellsByKey.get("lettre_data_cross_" + "16");
		CrossLetterCell cell17 = cellsByKey.get("lettre_data_cross_" + "17");
		CrossLetterCell cell18 = cellsByKey.get("lettre_data_cross_" + "18");
		CrossLetterCell cell19 = cellsByKey.get("lettre_data_cross_" + "19");
		CrossLetterCell cell20 = cellsByKey.get("lettre_data_cross_" + "20");
		
		CrossLetterCell cell21 = cellsByKey.get("lettre_data_cross_" + "21");
		CrossLetterCell cell22 = cellsByKey.get("lettre_data_cross_" + "22");
		CrossLetterCell cell23 = cellsByKey.get("lettre_data_cross_" + "23");
		CrossLetterCell cell24 = cellsByKey.get("lettre_data_cross_" + "24");
		CrossLetterCell cell25 = cellsByKey.get("lettre_data_cross_" + "25");
		CrossLetterCell cell26 = cellsByKey.get("lettre_data_cross_" + "26");
		CrossLetterCell cell27 = cellsByKey.get("lettre_data_cross_" + "27");
		CrossLetterCell cell28 = cellsByKey.get("lettre_data_cross_" + "28");
		CrossLetterCell cell29 = cellsByKey.get("lettre_data_cross_" + "29");
		CrossLetterCell cell30 = cellsByKey.get("lettre_data_cross_" + "30");
		
		CrossLetterCell cell31 = cellsByKey.get("lettre_data_cross_" + "31");
		CrossLetterCell cell32 = cellsByKey.get("lettre_data_cross_" + "32");
		CrossLetterCell cell33 = cellsByKey.get("lettre_data_cross_" + "33");
		CrossLetterCell cell34 = cellsByKey.get("lettre_data_cross_" + "34");
		CrossLetterCell cell35 = cellsByKey.get("lettre_data_cross_" + "35");
		CrossLetterCell cell36 = cellsByKey.get("lettre_data_cross_" + "36");
		CrossLetterCell cell37 = cellsByKey.get("lettre_data_cross_" + "37");
		CrossLetterCell cell38 = cellsByKey.get("lettre_data_cross_" + "38");
		CrossLetterCell cell39 = cellsByKey.get("lettre_data_cross_" + "39");
		CrossLetterCell cell40 = cellsByKey.get("lettre_data_cross_" + "40");
		
		CrossLetterCell cell41 = cellsByKey.get("lettre_data_cross_" + "41");
		CrossLetterCell cell42 = cellsByKey.get("lettre_data_cross_" + "42");
		CrossLetterCell cell43 = cellsByKey.get("lettre_data_cross_" + "43");
		CrossLetterCell cell44 = cellsByKey.get("lettre_data_cross_" + "44");
		CrossLetterCell cell45 = cellsByKey.get("lettre_data_cross_" + "45");
		CrossLetterCell cell46 = cellsByKey.get("lettre_data_cross_" + "46");
		CrossLetterCell cell47 = cellsByKey.get("lettre_data_cross_" + "47");
		CrossLetterCell cell48 = cellsByKey.get("lettre_data_cross_" + "48");
		CrossLetterCell cell49 = cellsByKey.get("lettre_data_cross_" + "49");
		CrossLetterCell cell50 = cellsByKey.get("lettre_data_cross_" + "50");
		
		CrossLetterCell cell51 = cellsByKey.get("lettre_data_cross_" + "51");
		CrossLetterCell cell52 = cellsByKey.get("lettre_data_cross_" + "52");
		CrossLetterCell cell53 = cellsByKey.get("lettre_data_cross_" + "53");
		CrossLetterCell cell54 = cellsByKey.get("lettre_data_cross_" + "54");
		CrossLetterCell cell55 = cellsByKey.get("lettre_data_cross_" + "55");
		CrossLetterCell cell56 = cellsByKey.get("lettre_data_cross_" + "56");
		CrossLetterCell cell57 = cellsByKey.get("lettre_data_cross_" + "57");
		CrossLetterCell cell58 = cellsByKey.get("lettre_data_cross_" + "58");
		CrossLetterCell cell59 = cellsByKey.get("lettre_data_cross_" + "59");
		CrossLetterCell cell60 = cellsByKey.get("lettre_data_cross_" + "60");
		
		CrossLetterCell cell61 = cellsByKey.get("lettre_data_cross_" + "61");
		CrossLetterCell cell62 = cellsByKey.get("lettre_data_cross_" + "62");
		CrossLetterCell cell63 = cellsByKey.get("lettre_data_cross_" + "63");
		CrossLetterCell cell64 = cellsByKey.get("lettre_data_cross_" + "64");
		CrossLetterCell cell65 = cellsByKey.get("lettre_data_cross_" + "65");
		CrossLetterCell cell66 = cellsByKey.get("lettre_data_cross_" + "66");
		CrossLetterCell cell67 = cellsByKey.get("lettre_data_cross_" + "67");
		CrossLetterCell cell68 = cellsByKey.get("lettre_data_cross_" + "68");
		CrossLetterCell cell69 = cellsByKey.get("lettre_data_cross_" + "69");
		CrossLetterCell cell70 = cellsByKey.get("lettre_data_cross_" + "70");
		
		CrossLetterCell cell71 = cellsByKey.get("lettre_data_cross_" + "71");
		CrossLetterCell cell72 = cellsByKey.get("lettre_data_cross_" + "72");
		CrossLetterCell cell73 = cellsByKey.get("lettre_data_cross_" + "73");
		CrossLetterCell cell74 = cellsByKey.get("lettre_data_cross_" + "74");
		CrossLetterCell cell75 = cellsByKey.get("lettre_data_cross_" + "75");
		CrossLetterCell cell76 = cellsByKey.get("lettre_data_cross_" + "76");
		CrossLetterCell cell77 = cellsByKey.get("lettre_data_cross_" + "77");
		CrossLetterCell cell78 = cellsByKey.get("lettre_data_cross_" + "78");
		CrossLetterCell cell79 = cellsByKey.get("lettre_data_cross_" + "79");
		CrossLetterCell cell80 = cellsByKey.get("lettre_data_cross_" + "80");
		
		CrossLetterCell cell81 = cellsByKey.get("lettre_data_cross_" + "81");
		CrossLetterCell cell82 = cellsByKey.get("lettre_data_cross_" + "82");
		CrossLetterCell cell83 = cellsByKey.get("lettre_data_cross_" + "83");
		CrossLetterCell cell84 = cellsByKey.get("lettre_data_cross_" + "84");
		CrossLetterCell cell85 = cellsByKey.get("lettre_data_cross_" + "85");
		CrossLetterCell cell86 = cellsByKey.get("lettre_data_cross_" + "86");
		CrossLetterCell cell87 = cellsByKey.get("lettre_data_cross_" + "87");
		CrossLetterCell cell88 = cellsByKey.get("lettre_data_cross_" + "88");
		CrossLetterCell cell89 = cellsByKey.get("lettre_data_cross_" + "89");
		CrossLetterCell cell90 = cellsByKey.get("lettre_data_cross_" + "90");
		
		CrossLetterCell cell91 = cellsByKey.get("lettre_data_cross_" + "91");
		CrossLetterCell cell92 = cellsByKey.get("lettre_data_cross_" + "92");
		CrossLetterCell cell93 = cellsByKey.get("lettre_data_cross_" + "93");
		CrossLetterCell cell94 = cellsByKey.get("lettre_data_cross_" + "94");
		CrossLetterCell cell95 = cellsByKey.get("lettre_data_cross_" + "95");
		CrossLetterCell cell96 = cellsByKey.get("lettre_data_cross_" + "96");
		CrossLetterCell cell97 = cellsByKey.get("lettre_data_cross_" + "97");
		CrossLetterCell cell98 = cellsByKey.get("lettre_data_cross_" + "98");
		CrossLetterCell cell99 = cellsByKey.get("lettre_data_cross_" + "99");
		CrossLetterCell cell100 = cellsByKey.get("lettre_data_cross_" + "100");
	    
	    // All hundred buttons are disabled, including those of cells that belong to no answer
	    // slot.
	    cell1.button.setEnabled(false);cell2.button.setEnabled(false);cell3.button.setEnabled(false);cell4.button.setEnabled(false);cell5.button.setEnabled(false);
		cell6.button.setEnabled(false);cell7.button.setEnabled(false);cell8.button.setEnabled(false);cell9.button.setEnabled(false);cell10.button.setEnabled(false);
		cell11.button.setEnabled(false);cell12.button.setEnabled(false);cell13.button.setEnabled(false);cell14.button.setEnabled(false);cell15.button.setEnabled(false);
		cell16.button.setEnabled(false);cell17.button.setEnabled(false);cell18.button.setEnabled(false);cell19.button.setEnabled(false);cell20.button.setEnabled(false);
		cell21.button.setEnabled(false);cell22.button.setEnabled(false);cell23.button.setEnabled(false);cell24.button.setEnabled(false);cell25.button.setEnabled(false);
		cell26.button.setEnabled(false);cell27.button.setEnabled(false);cell28.button.setEnabled(false);cell29.button.setEnabled(false);cell30.button.setEnabled(false);
		cell31.button.setEnabled(false);cell32.button.setEnabled(false);cell33.button.setEnabled(false);cell34.button.setEnabled(false);cell35.button.setEnabled(false);
		cell36.button.setEnabled(false);cell37.button.setEnabled(false);cell38.button.setEnabled(false);cell39.button.setEnabled(false);cell40.button.setEnabled(false);
		cell41.button.setEnabled(false);cell42.button.setEnabled(false);cell43.button.setEnabled(false);cell44.button.setEnabled(false);cell45.button.setEnabled(false);
		cell46.button.setEnabled(false);cell47.button.setEnabled(false);cell48.button.setEnabled(false);cell49.button.setEnabled(false);cell50.button.setEnabled(false);
		cell51.button.setEnabled(false);cell52.button.setEnabled(false);cell53.button.setEnabled(false);cell54.button.setEnabled(false);cell55.button.setEnabled(false);
		cell56.button.setEnabled(false);cell57.button.setEnabled(false);cell58.button.setEnabled(false);cell59.button.setEnabled(false);cell60.button.setEnabled(false);
		cell61.button.setEnabled(false);cell62.button.setEnabled(false);cell63.button.setEnabled(false);cell64.button.setEnabled(false);cell65.button.setEnabled(false);
		cell66.button.setEnabled(false);cell67.button.setEnabled(false);cell68.button.setEnabled(false);cell69.button.setEnabled(false);cell70.button.setEnabled(false);
		cell71.button.setEnabled(false);cell72.button.setEnabled(false);cell73.button.setEnabled(false);cell74.button.setEnabled(false);cell75.button.setEnabled(false);
		cell76.button.setEnabled(false);cell77.button.setEnabled(false);cell78.button.setEnabled(false);cell79.button.setEnabled(false);cell80.button.setEnabled(false);
		cell81.button.setEnabled(false);cell82.button.setEnabled(false);cell83.button.setEnabled(false);cell84.button.setEnabled(false);cell85.button.setEnabled(false);
		cell86.button.setEnabled(false);cell87.button.setEnabled(false);cell88.button.setEnabled(false);cell89.button.setEnabled(false);cell90.button.setEnabled(false);
		cell91.button.setEnabled(false);cell92.button.setEnabled(false);cell93.button.setEnabled(false);cell94.button.setEnabled(false);cell95.button.setEnabled(false);
		cell96.button.setEnabled(false);cell97.button.setEnabled(false);cell98.button.setEnabled(false);cell99.button.setEnabled(false);cell100.button.setEnabled(false);
	}

	/**
	 * Enables the button of all 100 cells, with the same need for every key to be present as
	 * disableAllCells.
	 */
	private void enableAll() {
		
		// Same shadowing locals as onWordFound, read from the map that the constructor fills just
		// before calling this method.
		CrossLetterCell cell1 = cellsByKey.get("lettre_data_cross_" + "1");
		CrossLetterCell cell2 = cellsByKey.get("lettre_data_cross_" + "2");
		CrossLetterCell cell3 = cellsByKey.get("lettre_data_cross_" + "3");
		CrossLetterCell cell4 = cellsByKey.get("lettre_data_cross_" + "4");
		CrossLetterCell cell5 = cellsByKey.get("lettre_data_cross_" + "5");
		CrossLetterCell cell6 = cellsByKey.get("lettre_data_cross_" + "6");
		CrossLetterCell cell7 = cellsByKey.get("lettre_data_cross_" + "7");
		CrossLetterCell cell8 = cellsByKey.get("lettre_data_cross_" + "8");
		CrossLetterCell cell9 = cellsByKey.get("lettre_data_cross_" + "9");
		CrossLetterCell cell10 = cellsByKey.get("lettre_data_cross_" + "10");
		CrossLetterCell cell11 = cellsByKey.get("lettre_data_cross_" + "11");
		CrossLetterCell cell12 = cellsByKey.get("lettre_data_cross_" + "12");
		CrossLetterCell cell13 = cellsByKey.get("lettre_data_cross_" + "13");
		CrossLetterCell cell14 = cellsByKey.get("lettre_data_cross_" + "14");
		CrossLetterCell cell15 = cellsByKey.get("lettre_data_cross_" + "15");
		CrossLetterCell cell16 = cellsByKey.get("lettre_data_cross_" + "16");
		CrossLetterCell cell17 = cellsByKey.get("lettre_data_cross_" + "17");
		CrossLetterCell cell18 = cellsByKey.get("lettre_data_cross_" + "18");
		CrossLetterCell cell19 = cellsByKey.get("lettre_data_cross_" + "19");
		CrossLetterCell cell20 = cellsByKey.get("lettre_data_cross_" + "20");
		
		CrossLetterCell cell21 = cellsByKey.get("lettre_data_cross_" + "21");
		CrossLetterCell cell22 = cellsByKey.get("lettre_data_cross_" + "22");
		CrossLetterCell cell23 = cellsByKey.get("lettre_data_cross_" + "23");
		CrossLetterCell cell24 = cellsByKey.get("lettre_data_cross_" + "24");
		CrossLetterCell cell25 = cellsByKey.get("lettre_data_cross_" + "25");
		CrossLetterCell cell26 = cellsByKey.get("lettre_data_cross_" + "26");
		CrossLetterCell cell27 = cellsByKey.get("lettre_data_cross_" + "27");
		CrossLetterCell cell28 = cellsByKey.get("lettre_data_cross_" + "28");
		CrossLetterCell cell29 = cellsByKey.get("lettre_data_cross_" + "29");
		CrossLetterCell cell30 = cellsByKey.get("lettre_data_cross_" + "30");
		
		CrossLetterCell cell31 = cellsByKey.get("lettre_data_cross_" + "31");
		CrossLetterCell cell32 = cellsByKey.get("lettre_data_cross_" + "32");
		CrossLetterCell cell33 = cellsByKey.get("lettre_data_cross_" + "33");
		CrossLetterCell cell34 = cellsByKey.get("lettre_data_cross_" + "34");
		CrossLetterCell cell35 = cellsByKey.get("lettre_data_cross_" + "35");
		CrossLetterCell cell36 = cellsByKey.get("lettre_data_cross_" + "36");
		CrossLetterCell cell37 = cellsByKey.get("lettre_data_cross_" + "37");
		CrossLetterCell cell38 = cellsByKey.get("lettre_data_cross_" + "38");
		CrossLetterCell cell39 = cellsByKey.get("lettre_data_cross_" + "39");
		CrossLetterCell cell40 = cellsByKey.get("lettre_data_cross_" + "40");
		
		CrossLetterCell cell41 = cellsByKey.get("lettre_data_cross_" + "41");
		CrossLetterCell cell42 = cellsByKey.get("lettre_data_cross_" + "42");
		CrossLetterCell cell43 = cellsByKey.get("lettre_data_cross_" + "43");
		CrossLetterCell cell44 = cellsByKey.get("lettre_data_cross_" + "44");
		CrossLetterCell cell45 = cellsByKey.get("lettre_data_cross_" + "45");
		CrossLetterCell cell46 = cellsByKey.get("lettre_data_cross_" + "46");
		CrossLetterCell cell47 = cellsByKey.get("lettre_data_cross_" + "47");
		CrossLetterCell cell48 = cellsByKey.get("lettre_data_cross_" + "48");
		CrossLetterCell cell49 = cellsByKey.get("lettre_data_cross_" + "49");
		CrossLetterCell cell50 = cellsByKey.get("lettre_data_cross_" + "50");
		
		CrossLetterCell cell51 = cellsByKey.get("lettre_data_cross_" + "51");
		CrossLetterCell cell52 = cellsByKey.get("lettre_data_cross_" + "52");
		CrossLetterCell cell53 = cellsByKey.get("lettre_data_cross_" + "53");
		CrossLetterCell cell54 = cellsByKey.get("lettre_data_cross_" + "54");
		CrossLetterCell cell55 = cellsByKey.get("lettre_data_cross_" + "55");
		CrossLetterCell cell56 = cellsByKey.get("lettre_data_cross_" + "56");
		CrossLetterCell cell57 = cellsByKey.get("lettre_data_cross_" + "57");
		CrossLetterCell cell58 = cellsByKey.get("lettre_data_cross_" + "58");
		CrossLetterCell cell59 = cellsByKey.get("lettre_data_cross_" + "59");
		CrossLetterCell cell60 = cellsByKey.get("lettre_data_cross_" + "60");
		
		CrossLetterCell cell61 = cellsByKey.get("lettre_data_cross_" + "61");
		CrossLetterCell cell62 = cellsByKey.get("lettre_data_cross_" + "62");
		CrossLetterCell cell63 = cellsByKey.get("lettre_data_cross_" + "63");
		CrossLetterCell cell64 = cellsByKey.get("lettre_data_cross_" + "64");
		CrossLetterCell cell65 = cellsByKey.get("lettre_data_cross_" + "65");
		CrossLetterCell cell66 = cellsByKey.get("lettre_data_cross_" + "66");
		CrossLetterCell cell67 = cellsByKey.get("lettre_data_cross_" + "67");
		CrossLetterCell cell68 = cellsByKey.get("lettre_data_cross_" + "68");
		CrossLetterCell cell69 = cellsByKey.get("lettre_data_cross_" + "69");
		CrossLetterCell cell70 = cellsByKey.get("lettre_data_cross_" + "70");
		
		CrossLetterCell cell71 = cellsByKey.get("lettre_data_cross_" + "71");
		CrossLetterCell cell72 = cellsByKey.get("lettre_data_cross_" + "72");
		CrossLetterCell cell73 = cellsByKey.get("lettre_data_cross_" + "73");
		CrossLetterCell cell74 = cellsByKey.get("lettre_data_cross_" + "74");
		CrossLetterCell cell75 = cellsByKey.get("lettre_data_cross_" + "75");
		CrossLetterCell cell76 = cellsByKey.get("lettre_data_cross_" + "76");
		CrossLetterCell cell77 = cellsByKey.get("lettre_data_cross_" + "77");
		CrossLetterCell cell78 = cellsByKey.get("lettre_data_cross_" + "78");
		CrossLetterCell cell79 = cellsByKey.get("lettre_data_cross_" + "79");
		CrossLetterCell cell80 = cellsByKey.get("lettre_data_cross_" + "80");
		
		CrossLetterCell cell81 = cellsByKey.get("lettre_data_cross_" + "81");
		CrossLetterCell cell82 = cellsByKey.get("lettre_data_cross_" + "82");
		CrossLetterCell cell83 = cellsByKey.get("lettre_data_cross_" + "83");
		CrossLetterCell cell84 = cellsByKey.get("lettre_data_cross_" + "84");
		CrossLetterCell cell85 = cellsByKey.get("lettre_data_cross_" + "85");
		CrossLetterCell cell86 = cellsByKey.get("lettre_data_cross_" + "86");
		CrossLetterCell cell87 = cellsByKey.get("lettre_data_cross_" + "87");
		CrossLetterCell cell88 = cellsByKey.get("lettre_data_cross_" + "88");
		CrossLetterCell cell89 = cellsByKey.get("lettre_data_cross_" + "89");
		CrossLetterCell cell90 = cellsByKey.get("lettre_data_cross_" + "90");
		
		CrossLetterCell cell91 = cellsByKey.get("lettre_data_cross_" + "91");
		CrossLetterCell cell92 = cellsByKey.get("lettre_data_cross_" + "92");
		CrossLetterCell cell93 = cellsByKey.get("lettre_data_cross_" + "93");
		CrossLetterCell cell94 = cellsByKey.get("lettre_data_cross_" + "94");
		CrossLetterCell cell95 = cellsByKey.get("lettre_data_cross_" + "95");
		CrossLetterCell cell96 = cellsByKey.get("lettre_data_cross_" + "96");
		CrossLetterCell cell97 = cellsByKey.get("lettre_data_cross_" + "97");
		CrossLetterCell cell98 = cellsByKey.get("lettre_data_cross_" + "98");
		CrossLetterCell cell99 = cellsByKey.get("lettre_data_cross_" + "99");
		CrossLetterCell cell100 = cellsByKey.get("lettre_data_cross_" + "100");
	    
	    // Runs once, from the constructor, right after initStore and before setupAnswers; no other
	    // shown code enables buttons again after onWordFound.
	    cell1.button.setEnabled(true);cell2.button.setEnabled(true);cell3.button.setEnabled(true);cell4.button.setEnabled(true);cell5.button.setEnabled(true);
		cell6.button.setEnabled(true);cell7.button.setEnabled(true);cell8.button.setEnabled(true);cell9.button.setEnabled(true);cell10.button.setEnabled(true);
		cell11.button.setEnabled(true);cell12.button.setEnabled(true);cell13.button.setEnabled(true);cell14.button.setEnabled(true);cell15.button.setEnabled(true);
		cell16.button.setEnabled(true);cell17.button.setEnabled(true);cell18.button.setEnabled(true);cell19.button.setEnabled(true);cell20.button.setEnabled(true);
		cell21.button.setEnabled(true);cell22.button.setEnabled(true);cell23.button.setEnabled(true);cell24.button.setEnabled(true);cell25.button.setEnabled(true);
		cell26.button.setEnabled(true);cell27.button.setEnabled(true);cell28.button.setEnabled(true);cell29.button.setEnabled(true);cell30.button.setEnabled(true);
		cell31.button.setEnabled(true);cell32.button.setEnabled(true);cell33.button.setEnabled(true);cell34.button.setEnabled(true);cell35.button.setEnabled(true);
		cell36.button.setEnabled(true);cell37.button.setEnabled(true);cell38.button.setEnabled(true);cell39.button.setEnabled(true);cell40.button.setEnabled(true);
		cell41.button.setEnabled(true);cell42.button.setEnabled(true);cell43.button.setEnabled(true);cell44.button.setEnabled(true);cell45.button.setEnabled(true);
		cell46.button.setEnabled(true);cell47.button.setEnabled(true);cell48.button.setEnabled(true);cell49.button.setEnabled(true);cell50.button.setEnabled(true);
		cell51.button.setEnabled(true);cell52.button.setEnabled(true);cell53.button.setEnabled(true);cell54.button.setEnabled(true);cell55.button.setEnabled(true);
		cell56.button.setEnabled(true);cell57.button.setEnabled(true);cell58.button.setEnabled(true);cell59.button.setEnabled(true);cell60.button.setEnabled(true);
		cell61.button.setEnabled(true);cell62.button.setEnabled(true);cell63.button.setEnabled(true);cell64.button.setEnabled(true);cell65.button.setEnabled(true);
		cell66.button.setEnabled(true);cell67.button.setEnabled(true);cell68.button.setEnabled(true);cell69.button.setEnabled(true);cell70.button.setEnabled(true);
		cell71.button.setEnabled(true);cell72.button.setEnabled(true);cell73.button.setEnabled(true);cell74.button.setEnabled(true);cell75.button.setEnabled(true);
		cell76.button.setEnabled(true);cell77.button.setEnabled(true);cell78.button.setEnabled(true);cell79.button.setEnabled(true);cell80.button.setEnabled(true);
		cell81.button.setEnabled(true);cell82.button.setEnabled(true);cell83.button.setEnabled(true);cell84.button.setEnabled(true);cell85.button.setEnabled(true);
		cell86.button.setEnabled(true);cell87.button.setEnabled(true);cell88.button.setEnabled(true);cell89.button.setEnabled(true);cell90.button.setEnabled(true);
		cell91.button.setEnabled(true);cell92.button.setEnabled(true);cell93.button.setEnabled(true);cell94.button.setEnabled(true);cell95.button.setEnabled(true);
		cell96.button.setEnabled(true);cell97.button.setEnabled(true);cell98.button.setEnabled(true);cell99.button.setEnabled(true);cell100.button.setEnabled(true);
	}

	/**
	 * Starts Level_Ladder_online for a result, passing the arguments through unchanged under their
	 * parameter names. isFinal is passed as "Check_If_Reponse_Final_In_This_Carte_Cross".
	 */
	@Override
	public final void setWordOnGrid(Integer numero_of_question_from_catre_cross_online,
			ArrayList<Integer> position_of_lettre_commun_afficher,
			ArrayList<String> name_of_lettre_reponse_afficher, 
			Integer time_cheat_carte_cross, 
			String name_principal_button, 
			Integer facebook_carte_cross,
			Integer twitter_carte_cross,
			Integer unity_carte_cross) {
		// The result comes back to the activity under its ladderRequestCode, not to this class.
		Intent Level_Ladder_online_Intent = new Intent((Carte_Cross_Question) context,
				Level_Ladder_online.class);
		// The extra keys are the names the receiving activity reads, so renaming one here breaks
		// that lookup.
		Level_Ladder_online_Intent.putExtra("numero_of_question_from_catre_cross_online",
				numero_of_question_from_catre_cross_online);
		// Stored as an integer list extra, so the receiving activity must read it back as an
		// integer list under the same key.
		Level_Ladder_online_Intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",
				position_of_lettre_commun_afficher);
		
		// Stored as a string list extra under its parameter name, read back the same way by the
		// receiver.
		Level_Ladder_online_Intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",
				name_of_lettre_reponse_afficher);
		// Sends the isFinal value worked out at construction. Changes to solved flags after that
		// are not reflected.
		Level_Ladder_online_Intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinal);
		Level_Ladder_online_Intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
		Level_Ladder_online_Intent.putExtra("name_principal_button", name_principal_button);
		Level_Ladder_online_Intent.putExtra("facebook_carte_cross", facebook_carte_cross);
		Level_Ladder_online_Intent.putExtra("twitter_carte_cross", twitter_carte_cross);
		// The request code is read from the activity's questionRequestCode field when this runs,
		// so the activity's result handling must check that code to pick up the result of this
		// launch.
		Level_Ladder_online_Intent.putExtra("unity_carte_cross", unity_carte_cross);        
		((Carte_Cross_Question) context).startActivityForResult(Level_Ladder_online_Intent, ((Carte_Cross_Question) context).questionRequestCode);
	}

	/**
	 * Copies each given cell into allCells, keeping order. Duplicates are kept.
	 */
	private void addAnswers(ArrayList<CrossLetterCell> answers) {
		// Called once, from setupAnswers, with this.answerCells, so allCells ends up holding the
		// same cells in the same order; a second call would append them again and double the count
		// in checkFinal.
		for (CrossLetterCell cell : answers) {
			allCells.add(cell);
		}
	}

	/**
	 * Adds one to remaining for each unsolved cell in allCells, then sets isFinal when at most one
	 * is left. remaining is not reset first, so it relies on being called once from its initial 0.
	 */
	private void checkFinal() {
		// Duplicates count separately, so a cell chosen by two slots adds two to remaining while
		// it is not complete.
		for (CrossLetterCell cell : allCells) {
			if (cell.complete == false) {
				remaining++;
			}
		}
		// With the 13 slots above, 13 unsolved leaves isFinal false, while 12 solved gives
		// remaining 1 and isFinal true. isFinal is only ever set to true here.
		if (remaining <= 1) {
			// Zero unsolved also sets isFinal, and so does an empty allCells, where the loop adds
			// nothing and remaining stays 0.
			isFinal = true;
		}
	}

	/**
	 * Replaces items, current and wordLength on every call, and returns the length of the first
	 * question row for number.
	 */
	private Integer loadWordLength(Integer number) {
		// The empty list made here is replaced on the next line by the manager's result.
		items = new ArrayList<>();
		// Every call queries the manager again. In cellsForAnswer each loop test calls this, so a
		// word of length n costs n + 1 queries: n tests that pass and one that ends the loop.
		items = manager.getQuestionsByLadder(number);
		// An empty result from getQuestions throws IndexOutOfBoundsException here.
		current = items.get(0);
		// The length is in Java chars of the answer string.
		wordLength = current.answer.length();
		return wordLength;
	}

	/**
	 * Returns the cells of one answer, in order starting from the cell keyed startKey. The index
	 * must stay within 1..100, because any index outside the map adds null to the list and later
	 * lookups fail on it.
	 */
	private ArrayList<CrossLetterCell> cellsForAnswer(String startKey, String direction, Integer questionNumber) {
		// Cells are appended in walk order, so whenever the list is not empty its first element is
		// the cell numbered cellNumber.
		ArrayList<CrossLetterCell> cells = new ArrayList<>();
		// 0 is outside the key range 1 to 100, so it marks that no cell matched startKey.
		Integer cellNumber = 0;
		// Finds the number of the cell whose key equals startKey. If no cell matches, cellNumber
		// stays 0.
		for (int i = 1; i <= 100; i++) {
			// The test is against each cell's answer field, not against the map key, and the map
			// is scanned from 1 to 100; each of those keys must be present, or get returns null
			// and reading the field throws.
			if (startKey.equals(cellsByKey.get("lettre_data_cross_" + i).answer) == true) {
				cellNumber = i;
				// The first match wins, so if two cells carried the same answer value the
				// lower-numbered one would be used.
				break;
			}
		}
		// A "right" answer collects cells by decreasing number from its start cell.
		if (direction.equals(dirRight)) {
			// Counting down means the cells follow lower numbers; for start 46 and length 3 the
			// walk gives 46, 45 and 44. A length of 0 makes the first test fail, giving an empty
			// list.
			Integer i = cellNumber;
			// The bound is recomputed on each test, so loadWordLength queries the manager once per
			// pass. For start 26 and length 4 the cells are 26, 25, 24 and 23.
			while (i >= (cellNumber + 1 - loadWordLength(questionNumber))) {
				// Each step looks the cell up by number, so the list holds the map's own cell
				// objects, the same ones that the delayed pass and pickStartCell read.
				CrossLetterCell answerCellByKey = cellsByKey.get("lettre_data_cross_" + i);
				cells.add(answerCellByKey);
				i--;
			}
		}
		else if (direction.equals(dirDown)) {
			// Down walks add 10 per step; for start 3 and length 5 the cells are 3, 13, 23, 33 and
			// 43. A length of 0 gives a bound 10 below the start, so the list stays empty.
			Integer i = cellNumber;
			// For start 28 and length 3 the bound is 28 + 2*10 = 48, giving cells 28, 38 and 48.
			while (i <= cellNumber + (loadWordLength(questionNumber)-1) * 10) {
				CrossLetterCell answerCellByKey = cellsByKey.get("lettre_data_cross_" + i);
				cells.add(answerCellByKey);
				i = i + 10;
			}
		}
		// The start cell is first in the list, so a "right" answer lists its cells from the
		// highest number down.
		return cells;
	}
		
	//case de départ: la dernière case avec une seule voisine active,
	//sinon la dernière avec deux voisines actives alignées, sinon la dernière case
	private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {
		// Works on a copy so that reversing does not change the caller's list, which is also
		// handed to setAnswer.
		ArrayList<CrossLetterCell> pickCells = new ArrayList<>();
		for (CrossLetterCell cell : cells) {
			pickCells.add(cell);
		}
		// After reversing, the start cell comes last. Since each match overwrites capitalCell, a
		// later match wins, and so a match nearer the start cell wins.
		Collections.reverse(pickCells);
		// null means no rule has chosen a cell yet; the second pass and the fallback both test for
		// null to see whether an earlier rule already chose one.
		CrossLetterCell capitalCell = null;
		// The label lets a hit in the inner number search jump straight to the next answer cell.
		outerloop:
		for (CrossLetterCell cell : pickCells) {
			// Linear search for the cell's number, comparing keys.
			for (int i = 1; i <= 100; i++) {
				// The cell's number is found by comparing answer fields; a null entry in cells
				// throws when its answer field is read, and so does a number missing from the map.
				if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer) == true) {
					// Neighbours are pos-1, pos+1, pos-10 and pos+10, checked against 1..100 and
					// row ends, and only active ones are kept, in that order. For cells [4, 3, 2]
					// the reversed order is [2, 3, 4]; if 3 and 4 each have exactly one active
					// neighbour, 4 is chosen.
					Integer left = i - 1;
					Integer right = i + 1;
					Integer top = i - 10;
					Integer bottom = i + 10;
					// Holds only neighbours whose animate flag is true, unlike the delayed pass,
					// which lists every in-range neighbour, so its size here runs from 0 to 4.
					ArrayList<Integer> findWhiteCell = new ArrayList<>();
					if (left > 0 && left <= 100 && i % 10 != 1) {
						if ((cellsByKey.get("lettre_data_cross_" + left).animate == true)) {
							findWhiteCell.add(left);
						}
					}
					if (right > 0 && right <= 100 && i % 10 != 0) {
						if ((cellsByKey.get("lettre_data_cross_" + right).animate == true)) {
							findWhiteCell.add(right);
						}
					}
					if (top > 0 && top <= 100) {
						if ((cellsByKey.get("lettre_data_cross_" + top).animate == true)) {
							findWhiteCell.add(top);
						}
					}
					if (bottom > 0 && bottom <= 100) {
						if ((cellsByKey.get("lettre_data_cross_" + bottom).animate == true)) {
							findWhiteCell.add(bottom);
						}
					}
				
					// Zero animate neighbours, or two or more, leave capitalCell as it is and let
					// the number search run on to 100.
					if (findWhiteCell.size() > 0) {
						switch (findWhiteCell.size()) {
					  		case 1:
					  			// For slot [26, 25, 24, 23], reversed to [23, 24, 25, 26], if only
					  			// 23 and 25 have one animate neighbour each, 25 is kept because it
					  			// is visited later.
					  			capitalCell = cell;
					  			// Moves on to the next answer cell without finishing the 1..100
					  			// search, so later cells can still replace this choice.
					  			continue outerloop;
							default:
								break;
						}
					}
				}
			}
		}
		// The second pass runs only if no cell had exactly one active neighbour.
		if (capitalCell == null) {
			// Same neighbour search as the first pass, now looking for cells with exactly two
			// animate neighbours on opposite sides.
			secondloop:
			for (CrossLetterCell cell : pickCells) {
				for (int i = 1; i <= 100; i++) {
					if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer) == true) {
						Integer left = i - 1;
						Integer right = i + 1;
						Integer top = i - 10;
						Integer bottom = i + 10;
						ArrayList<Integer> findWhiteCell = new ArrayList<>();
						if (left > 0 && left <= 100 && i % 10 != 1) {
							if ((cellsByKey.get("lettre_data_cross_" + left).animate == true)) {
								findWhiteCell.add(left);
								
							}
						}
						if (right > 0 && right <= 100 && i % 10 != 0) {
							if ((cellsByKey.get("lettre_data_cross_" + right).animate == true)) {
								findWhiteCell.add(right);
							}
						}
						if (top > 0 && top <= 100) {
							if ((cellsByKey.get("lettre_data_cross_" + top).animate == true)) {
								findWhiteCell.add(top);
							}
						}
						if (bottom > 0 && bottom <= 100) {
							if ((cellsByKey.get("lettre_data_cross_" + bottom).animate == true)) {
								findWhiteCell.add(bottom);
							}
						}
					
						// Sizes other than 2 fall to default and leave capitalCell as it is.
						if (findWhiteCell.size() > 0) {
							switch (findWhiteCell.size()) {
						  		case 2:
									// Because of list order, a difference of -2 means the two
									// active neighbours are n-1 and n+1, and ±20 means n-10 and
									// n+10. So the two neighbours lie on opposite sides of the
									// cell. For cell 45 with 44 and 46 active, 44 - 46 = -2 and
									// the cell qualifies.
									if  ((findWhiteCell.get(0)) - (findWhiteCell.get(1)) == -2 ||
											(findWhiteCell.get(0)) - (findWhiteCell.get(1)) == 2 ||
											(findWhiteCell.get(0)) - (findWhiteCell.get(1)) == 20 ||
											(findWhiteCell.get(0)) - (findWhiteCell.get(1)) == -20) 
										{
											// As in the first pass, a later qualifying cell
											// overwrites this choice, so for slot [28, 38, 48],
											// reversed to [48, 38, 28], cell 28 wins over 38 when
											// both qualify.
											capitalCell = cell;
											continue secondloop;
										}
									// Two animate neighbours at a corner, such as left and above
									// with a difference of 9, do not qualify.
									break;
								default:
									break;
							}
						}
					}
				}
			}
		}
		// The fallback is the last reversed entry, which is the slot's start cell. An empty cell
		// list reaches get(-1) and throws IndexOutOfBoundsException.
		if (capitalCell == null) {
			capitalCell = pickCells.get(pickCells.size() - 1);
		}
		// Whichever rule chose it, the returned cell is one of the slot's own cells, so
		// setupAnswers always attaches the slot's data to a cell inside that answer.
		return capitalCell;
	}
}
