/*
 * Builds and drives a 10 by 10 crossword board. The constructor looks up 100 buttons and wraps
 * each in a LetterCell2 under its key. It then seeds the letter store when it is empty, enables
 * the buttons and lays out fourteen word placements. Each placement walks from a start cell for as
 * many cells as the first question of its word id has letters, then hands one chosen cell of that
 * run the word id and the run through setupGrid. Half a second later a posted task marks filled
 * cells that touch a filled pair of neighbours as hinted, and the remaining callbacks forward to
 * the cell whose key is selected or passed in.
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
 * Controller for a 10 by 10 crossword board of 100 letter cells, keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100" and numbered row by row, so index N sits next to N-1 and N+1 in its row
 * and above N+10.
 */
public final class CrossLevel33 implements CrossLevel {

	/**
	 * Set to true by updateRemaining once at most one placed cell is still incomplete, and sent as
	 * an intent extra by showQuestion; nothing in this class sets it back to false.
	 */
	Boolean checkFinal = false;
	/**
	 * Count of placed cells whose complete flag is false. updateRemaining adds to whatever value
	 * it already holds, so the count is right only because it starts at 0 and is computed once
	 * during construction.
	 */
	Integer remaining = 0;
	/**
	 * The placement entries built by setupPlacements. After setup it refers to the same list
	 * object as nCrossData.entries, so a change through either reference shows in both.
	 */
	public ArrayList<SettingsFlagsSeven.Entry> placements = new ArrayList<>();
	/**
	 * One cell per placement, the cell pickCell chose for that word, in the order the placements
	 * were added.
	 */
	ArrayList<LetterCell2> placedButtons = new ArrayList<>();
	/**
	 * All 100 cells keyed "lettre_data_cross_N". A LinkedHashMap keeps insertion order, 1 to 100,
	 * which fixes the order in which initStore seeds rows. A key outside this set, such as
	 * "lettre_data_cross_0", makes get return null.
	 */
	public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<String, LetterCell2>();
	/**
	 * Filled from placedButtons by addPlacedCells; updateRemaining counts incomplete cells over
	 * this list.
	 */
	ArrayList<LetterCell2> placedCells = new ArrayList<LetterCell2>();

	/**
	 * The hosting screen. Every use casts it to Carte_Cross_Question_Vs, so any other Context type
	 * fails with ClassCastException on the first cast in the constructor.
	 */
	Context qContext;

	/**
	 * Used only by initStore, to insert one row per cell key when the store is empty.
	 */
	CrossDatabase nDatabaseHelper;
	/**
	 * Supplies the flag given to each LetterCell2, the Entry type and the two direction values
	 * used by setupPlacements.
	 */
	public SettingsFlagsSeven nCrossData;

	/**
	 * Reads the stored letter rows in initStore and the questions for a word id in
	 * computeWordLength.
	 */
	ProfileRepository nCrossWordWrapper;
	/**
	 * Answer length found by the latest computeWordLength call; each call overwrites it.
	 */
	public Integer mWordLength;
	/**
	 * First question of the word id most recently looked up.
	 */
	Question mCurrentWord;
	/**
	 * collectCells compares a placement's direction against these two strings; a direction equal
	 * to neither yields an empty run.
	 */
	String mHorizontalDirection = "right", mVerticalDirection = "down";
	/**
	 * Questions for the word id most recently looked up; only the first element is used.
	 */
	ArrayList<Question> mWordList;

	/**
	 * One button per board cell, found by its btn_lettre_N id in the constructor. findViewById
	 * returns null when the layout has no view with that id.
	 */
	private Button lettreButton1;
	private Button lettreButton2;
	private Button lettreButton3;
	private Button lettreButton4;
	private Button lettreButton5;
	private Button lettreButton6;
	private Button lettreButton7;
	private Button lettreButton8;
	private Button lettreButton9;
	private Button lettreButton10;
	private Button lettreButton11;
	private Button lettreButton12;
	private Button lettreButton13;
	private Button lettreButton14;
	private Button lettreButton15;
	private Button lettreButton16;
	private Button lettreButton17;
	private Button lettreButton18;
	private Button lettreButton19;
	private Button lettreButton20;
	private Button lettreButton21;
	private Button lettreButton22;
	private Button lettreButton23;
	private Button lettreButton24;
	private Button lettreButton25;
	private Button lettreButton26;
	private Button lettreButton27;
	private Button lettreButton28;
	private Button lettreButton29;
	private Button lettreButton30;
	private Button lettreButton31;
	private Button lettreButton32;
	private Button lettreButton33;
	private Button lettreButton34;
	private Button lettreButton35;
	private Button lettreButton36;
	private Button lettreButton37;
	private Button lettreButton38;
	private Button lettreButton39;
	private Button lettreButton40;
	private Button lettreButton41;
	private Button lettreButton42;
	private Button lettreButton43;
	private Button lettreButton44;
	private Button lettreButton45;
	private Button lettreButton46;
	private Button lettreButton47;
	private Button lettreButton48;
	private Button lettreButton49;
	private Button lettreButton50;
	private Button lettreButton51;
	private Button lettreButton52;
	private Button lettreButton53;
	private Button lettreButton54;
	private Button lettreButton55;
	private Button lettreButton56;
	private Button lettreButton57;
	private Button lettreButton58;
	private Button lettreButton59;
	private Button lettreButton60;
	private Button lettreButton61;
	private Button lettreButton62;
	private Button lettreButton63;
	private Button lettreButton64;
	private Button lettreButton65;
	private Button lettreButton66;
	private Button lettreButton67;
	private Button lettreButton68;
	private Button lettreButton69;
	private Button lettreButton70;
	private Button lettreButton71;
	private Button lettreButton72;
	private Button lettreButton73;
	private Button lettreButton74;
	private Button lettreButton75;
	private Button lettreButton76;
	private Button lettreButton77;
	private Button lettreButton78;
	private Button lettreButton79;
	private Button lettreButton80;
	private Button lettreButton81;
	private Button lettreButton82;
	private Button lettreButton83;
	private Button lettreButton84;
	private Button lettreButton85;
	private Button lettreButton86;
	private Button lettreButton87;
	private Button lettreButton88;
	private Button lettreButton89;
	private Button lettreButton90;
	private Button lettreButton91;
	private Button lettreButton92;
	private Button lettreButton93;
	private Button lettreButton94;
	private Button lettreButton95;
	private Button lettreButton96;
	private Button lettreButton97;
	private Button lettreButton98;
	private Button lettreButton99;
	private Button lettreButton100;
	/**
	 * Cell wrappers for the buttons above, built with keys lettre_data_cross_1 to
	 * lettre_data_cross_100. Every other method reaches them only through cellsByKey.
	 */
	private LetterCell2 lettreCell1;
	private LetterCell2 lettreCell2;
	private LetterCell2 lettreCell3;
	private LetterCell2 lettreCell4;
	private LetterCell2 lettreCell5;
	private LetterCell2 lettreCell6;
	private LetterCell2 lettreCell7;
	private LetterCell2 lettreCell8;
	private LetterCell2 lettreCell9;
	private LetterCell2 lettreCell10;
	private LetterCell2 lettreCell11;
	private LetterCell2 lettreCell12;
	private LetterCell2 lettreCell13;
	private LetterCell2 lettreCell14;
	private LetterCell2 lettreCell15;
	private LetterCell2 lettreCell16;
	private LetterCell2 lettreCell17;
	private LetterCell2 lettreCell18;
	private LetterCell2 lettreCell19;
	private LetterCell2 lettreCell20;
	private LetterCell2 lettreCell21;
	private LetterCell2 lettreCell22;
	private LetterCell2 lettreCell23;
	private LetterCell2 lettreCell24;
	private LetterCell2 lettreCell25;
	private LetterCell2 lettreCell26;
	private LetterCell2 lettreCell27;
	private LetterCell2 lettreCell28;
	private LetterCell2 lettreCell29;
	private LetterCell2 lettreCell30;
	private LetterCell2 lettreCell31;
	private LetterCell2 lettreCell32;
	private LetterCell2 lettreCell33;
	private LetterCell2 lettreCell34;
	private LetterCell2 lettreCell35;
	private LetterCell2 lettreCell36;
	private LetterCell2 lettreCell37;
	private LetterCell2 lettreCell38;
	private LetterCell2 lettreCell39;
	private LetterCell2 lettreCell40;
	private LetterCell2 lettreCell41;
	private LetterCell2 lettreCell42;
	private LetterCell2 lettreCell43;
	private LetterCell2 lettreCell44;
	private LetterCell2 lettreCell45;
	private LetterCell2 lettreCell46;
	private LetterCell2 lettreCell47;
	private LetterCell2 lettreCell48;
	private LetterCell2 lettreCell49;
	private LetterCell2 lettreCell50;
	private LetterCell2 lettreCell51;
	private LetterCell2 lettreCell52;
	private LetterCell2 lettreCell53;
	private LetterCell2 lettreCell54;
	private LetterCell2 lettreCell55;
	private LetterCell2 lettreCell56;
	private LetterCell2 lettreCell57;
	private LetterCell2 lettreCell58;
	private LetterCell2 lettreCell59;
	private LetterCell2 lettreCell60;
	private LetterCell2 lettreCell61;
	private LetterCell2 lettreCell62;
	private LetterCell2 lettreCell63;
	private LetterCell2 lettreCell64;
	private LetterCell2 lettreCell65;
	private LetterCell2 lettreCell66;
	private LetterCell2 lettreCell67;
	private LetterCell2 lettreCell68;
	private LetterCell2 lettreCell69;
	private LetterCell2 lettreCell70;
	private LetterCell2 lettreCell71;
	private LetterCell2 lettreCell72;
	private LetterCell2 lettreCell73;
	private LetterCell2 lettreCell74;
	private LetterCell2 lettreCell75;
	private LetterCell2 lettreCell76;
	private LetterCell2 lettreCell77;
	private LetterCell2 lettreCell78;
	private LetterCell2 lettreCell79;
	private LetterCell2 lettreCell80;
	private LetterCell2 lettreCell81;
	private LetterCell2 lettreCell82;
	private LetterCell2 lettreCell83;
	private LetterCell2 lettreCell84;
	private LetterCell2 lettreCell85;
	private LetterCell2 lettreCell86;
	private LetterCell2 lettreCell87;
	private LetterCell2 lettreCell88;
	private LetterCell2 lettreCell89;
	private LetterCell2 lettreCell90;
	private LetterCell2 lettreCell91;
	private LetterCell2 lettreCell92;
	private LetterCell2 lettreCell93;
	private LetterCell2 lettreCell94;
	private LetterCell2 lettreCell95;
	private LetterCell2 lettreCell96;
	private LetterCell2 lettreCell97;
	private LetterCell2 lettreCell98;
	private LetterCell2 lettreCell99;
	private LetterCell2 lettreCell100;

	/**
	 * Order matters here. The cells must exist before they go into cellsByKey, and the map must be
	 * full before initStore, enableCells and setupPlacements, each of which looks cells up by key
	 * or iterates the keys. The context must be a Carte_Cross_Question_Vs, or the first cast
	 * throws.
	 */
	public CrossLevel33(Context context) {
		String packageName = ((Carte_Cross_Question_Vs) context).getPackageName();
		// deliberately crashes when running under another package name
		if(packageName.compareTo("com.lantatia.wasla2019")!=0){
			// Dereferencing null on the next line throws NullPointerException, so construction
			// ends here with no field below set, and the return is never reached.
			Integer missing= null;
			missing.toString().getBytes();
			return;
		}

		// Kept for the casts below and for showQuestion, which starts the next activity from this
		// screen.
		qContext = context;

		// Both helpers are bound to the hosting screen. nCrossData is created before the cells
		// because each cell takes one of its flags.
		nDatabaseHelper = new CrossDatabase((Carte_Cross_Question_Vs) qContext);
		nCrossWordWrapper = new ProfileRepository((Carte_Cross_Question_Vs) qContext);
		nCrossData = new SettingsFlagsSeven();

		// Button N goes into lettreButtonN and later pairs with key lettre_data_cross_N. Counting
		// rows and columns from zero, btn_lettre_N sits at row (N-1)/10 and column (N-1)%10; for N
		// = 45 that is row 4, column 4.
		lettreButton1 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_1);
		lettreButton2 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_2);
		lettreButton3 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_3);
		lettreButton4 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_4);
		lettreButton5 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_5);
		lettreButton6 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_6);
		lettreButton7 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_7);
		lettreButton8 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_8);
		lettreButton9 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_9);
		lettreButton10 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_10);
		lettreButton11 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_11);
		lettreButton12 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_12);
		lettreButton13 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_13);
		lettreButton14 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_14);
		lettreButton15 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_15);
		lettreButton16 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_16);
		lettreButton17 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_17);
		lettreButton18 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_18);
		lettreButton19 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_19);
		lettreButton20 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_20);
		lettreButton21 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_21);
		lettreButton22 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_22);
		lettreButton23 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_23);
		lettreButton24 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_24);
		lettreButton25 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_25);
		lettreButton26 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_26);
		lettreButton27 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_27);
		lettreButton28 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_28);
		lettreButton29 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_29);
		lettreButton30 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_30);
		lettreButton31 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_31);
		lettreButton32 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_32);
		lettreButton33 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_33);
		lettreButton34 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_34);
		lettreButton35 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_35);
		lettreButton36 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_36);
		lettreButton37 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_37);
		lettreButton38 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_38);
		lettreButton39 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_39);
		lettreButton40 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_40);
		lettreButton41 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_41);
		lettreButton42 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_42);
		lettreButton43 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_43);
		lettreButton44 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_44);
		lettreButton45 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_45);
		lettreButton46 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_46);
		lettreButton47 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_47);
		lettreButton48 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_48);
		lettreButton49 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_49);
		lettreButton50 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_50);
		lettreButton51 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_51);
		lettreButton52 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_52);
		lettreButton53 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_53);
		lettreButton54 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_54);
		lettreButton55 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_55);
		lettreButton56 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_56);
		lettreButton57 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_57);
		lettreButton58 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_58);
		lettreButton59 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_59);
		lettreButton60 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_60);
		lettreButton61 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_61);
		lettreButton62 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_62);
		lettreButton63 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_63);
		lettreButton64 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_64);
		lettreButton65 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_65);
		lettreButton66 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_66);
		lettreButton67 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_67);
		lettreButton68 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_68);
		lettreButton69 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_69);
		lettreButton70 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_70);
		lettreButton71 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_71);
		lettreButton72 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_72);
		lettreButton73 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_73);
		lettreButton74 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_74);
		lettreButton75 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_75);
		lettreButton76 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_76);
		lettreButton77 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_77);
		lettreButton78 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_78);
		lettreButton79 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_79);
		lettreButton80 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_80);
		lettreButton81 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_81);
		lettreButton82 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_82);
		lettreButton83 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_83);
		lettreButton84 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_84);
		lettreButton85 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_85);
		lettreButton86 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_86);
		lettreButton87 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_87);
		lettreButton88 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_88);
		lettreButton89 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_89);
		lettreButton90 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_90);
		lettreButton91 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_91);
		lettreButton92 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_92);
		lettreButton93 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_93);
		lettreButton94 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_94);
		lettreButton95 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_95);
		lettreButton96 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_96);
		lettreButton97 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_97);
		lettreButton98 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_98);
		lettreButton99 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_99);
		lettreButton100 = (Button) ((Carte_Cross_Question_Vs) qContext).findViewById(R.id.btn_lettre_100);

		// Each cell gets its key, its button and its own flag field from nCrossData. collectCells
		// and pickCell later find a cell's index by comparing its letter field with a key or with
		// another cell's letter.
		lettreCell1 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_1", lettreButton1, nCrossData.flagB);
		lettreCell2 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_2", lettreButton2, nCrossData.flagC);
		lettreCell3 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_3", lettreButton3, nCrossData.flagD);
		lettreCell4 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_4", lettreButton4, nCrossData.flagE);
		lettreCell5 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_5", lettreButton5, nCrossData.flagF);
		lettreCell6 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_6", lettreButton6, nCrossData.flagG);
		lettreCell7 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_7", lettreButton7, nCrossData.flagH);
		lettreCell8 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_8", lettreButton8, nCrossData.flagI);
		lettreCell9 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_9", lettreButton9, nCrossData.flagJ);
		lettreCell10 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_10", lettreButton10, nCrossData.flagK);
		lettreCell11 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_11", lettreButton11, nCrossData.flagL);
		lettreCell12 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_12", lettreButton12, nCrossData.flagM);
		lettreCell13 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_13", lettreButton13, nCrossData.flagN);
		lettreCell14 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_14", lettreButton14, nCrossData.flagO);
		lettreCell15 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_15", lettreButton15, nCrossData.flagP);
		lettreCell16 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_16", lettreButton16, nCrossData.flagQ);
		lettreCell17 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_17", lettreButton17, nCrossData.flagR);
		lettreCell18 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_18", lettreButton18, nCrossData.flagS);
		lettreCell19 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_19", lettreButton19, nCrossData.flagT);
		lettreCell20 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_20", lettreButton20, nCrossData.flagU);
		lettreCell21 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_21", lettreButton21, nCrossData.flagV);
		lettreCell22 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_22", lettreButton22, nCrossData.flagW);
		lettreCell23 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_23", lettreButton23, nCrossData.flagX);
		lettreCell24 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_24", lettreButton24, nCrossData.flagY);
		lettreCell25 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_25", lettreButton25, nCrossData.flagZ);
		lettreCell26 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_26", lettreButton26, nCrossData.flagA);
		lettreCell27 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_27", lettreButton27, nCrossData.flagB2);
		lettreCell28 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_28", lettreButton28, nCrossData.flagC2);
		lettreCell29 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_29", lettreButton29, nCrossData.flagD2);
		lettreCell30 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_30", lettreButton30, nCrossData.flagE2);
		lettreCell31 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_31", lettreButton31, nCrossData.flagF2);
		lettreCell32 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_32", lettreButton32, nCrossData.flagG2);
		lettreCell33 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_33", lettreButton33, nCrossData.flagH2);
		lettreCell34 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_34", lettreButton34, nCrossData.flagI2);
		lettreCell35 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_35", lettreButton35, nCrossData.flagJ2);
		lettreCell36 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_36", lettreButton36, nCrossData.flagK2);
		lettreCell37 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_37", lettreButton37, nCrossData.flagL2);
		lettreCell38 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_38", lettreButton38, nCrossData.flagM2);
		lettreCell39 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_39", lettreButton39, nCrossData.flagN2);
		lettreCell40 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_40", lettreButton40, nCrossData.flagO2);
		lettreCell41 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_41", lettreButton41, nCrossData.flagP2);
		lettreCell42 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_42", lettreButton42, nCrossData.flagQ2);
		lettreCell43 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_43", lettreButton43, nCrossData.flagR2);
		lettreCell44 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_44", lettreButton44, nCrossData.flagS2);
		lettreCell45 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_45", lettreButton45, nCrossData.flagT2);
		lettreCell46 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_46", lettreButton46, nCrossData.flagU2);
		lettreCell47 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_47", lettreButton47, nCrossData.flagV2);
		lettreCell48 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_48", lettreButton48, nCrossData.flagW2);
		lettreCell49 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_49", lettreButton49, nCrossData.flagX2);
		lettreCell50 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_50", lettreButton50, nCrossData.flagY2);
		lettreCell51 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_51", lettreButton51, nCrossData.flagZ2);
		lettreCell52 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_52", lettreButton52, nCrossData.flagAA);
		lettreCell53 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_53", lettreButton53, nCrossData.flagAB);
		lettreCell54 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_54", lettreButton54, nCrossData.flagAC);
		lettreCell55 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_55", lettreButton55, nCrossData.flagAD);
		lettreCell56 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_56", lettreButton56, nCrossData.flagAE);
		lettreCell57 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_57", lettreButton57, nCrossData.flagAF);
		lettreCell58 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_58", lettreButton58, nCrossData.flagAG);
		lettreCell59 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_59", lettreButton59, nCrossData.flagAH);
		lettreCell60 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_60", lettreButton60, nCrossData.flagAI);
		lettreCell61 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_61", lettreButton61, nCrossData.flagAJ);
		lettreCell62 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_62", lettreButton62, nCrossData.flagAK);
		lettreCell63 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_63", lettreButton63, nCrossData.flagAL);
		lettreCell64 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_64", lettreButton64, nCrossData.flagAM);
		lettreCell65 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_65", lettreButton65, nCrossData.flagAN);
		lettreCell66 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_66", lettreButton66, nCrossData.flagAO);
		lettreCell67 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_67", lettreButton67, nCrossData.flagAP);
		lettreCell68 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_68", lettreButton68, nCrossData.flagAQ);
		lettreCell69 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_69", lettreButton69, nCrossData.flagAR);
		lettreCell70 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_70", lettreButton70, nCrossData.flagAS);
		lettreCell71 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_71", lettreButton71, nCrossData.flagAT);
		lettreCell72 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_72", lettreButton72, nCrossData.flagAU);
		lettreCell73 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_73", lettreButton73, nCrossData.flagAV);
		lettreCell74 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_74", lettreButton74, nCrossData.flagAW);
		lettreCell75 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_75", lettreButton75, nCrossData.flagAX);
		lettreCell76 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_76", lettreButton76, nCrossData.flagAY);
		lettreCell77 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_77", lettreButton77, nCrossData.flagAZ);
		lettreCell78 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_78", lettreButton78, nCrossData.flagAAA);
		lettreCell79 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_79", lettreButton79, nCrossData.flagABA);
		lettreCell80 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_80", lettreButton80, nCrossData.flagACA);
		lettreCell81 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_81", lettreButton81, nCrossData.flagADA);
		lettreCell82 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_82", lettreButton82, nCrossData.flagAEA);
		lettreCell83 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_83", lettreButton83, nCrossData.flagAFA);
		lettreCell84 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_84", lettreButton84, nCrossData.flagAGA);
		lettreCell85 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_85", lettreButton85, nCrossData.flagAHA);
		lettreCell86 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_86", lettreButton86, nCrossData.flagAIA);
		lettreCell87 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_87", lettreButton87, nCrossData.flagAJA);
		lettreCell88 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_88", lettreButton88, nCrossData.flagAKA);
		lettreCell89 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_89", lettreButton89, nCrossData.flagALA);
		lettreCell90 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_90", lettreButton90, nCrossData.flagAMA);
		lettreCell91 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_91", lettreButton91, nCrossData.flagANA);
		lettreCell92 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_92", lettreButton92, nCrossData.flagAOA);
		lettreCell93 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_93", lettreButton93, nCrossData.flagAPA);
		lettreCell94 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_94", lettreButton94, nCrossData.flagAQA);
		lettreCell95 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_95", lettreButton95, nCrossData.flagARA);
		lettreCell96 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_96", lettreButton96, nCrossData.flagASA);
		lettreCell97 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_97", lettreButton97, nCrossData.flagATA);
		lettreCell98 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_98", lettreButton98, nCrossData.flagAUA);
		lettreCell99 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_99", lettreButton99, nCrossData.flagAVA);
		lettreCell100 = new LetterCell2((Carte_Cross_Question_Vs) qContext, "lettre_data_cross_100", lettreButton100, nCrossData.flagAWA);

		// new Handler() binds to the current thread's Looper, so the constructor must run on a
		// thread that has one. The task runs 500 ms later on that thread, after the constructor
		// has returned, so by then cellsByKey holds all 100 cells and setupPlacements has run.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Integer mToRightCell, mToLeftCell, mToTopCell, mToBottomCell;
				ArrayList<Integer> mSurroundingCellsArray;

				// a filled cell with a filled pair of neighbours is marked as a junction
				for (Integer i = 1; i <= 100; i++) {
					mToRightCell = i - 1;
					mToLeftCell = i + 1;
					mToTopCell = i - 10;
					mToBottomCell = i + 10;
					// Built fresh for each cell in the order i-1, i+1, i-10, i+10, with
					// out-of-range entries dropped. The cases below index into it by position, so
					// this order decides which pairs each check compares.
					mSurroundingCellsArray = new ArrayList<Integer>();

					// Indices outside 1..100 have no cell in the map, so each neighbour is kept
					// only inside that range (side ones only in the same row). Every cell keeps at
					// least two, so the size check below always passes.
					if (mToRightCell > 0 && mToRightCell <= 100 && i % 10 != 1) {
						mSurroundingCellsArray.add(mToRightCell);
					}

					if (mToLeftCell > 0 && mToLeftCell <= 100 && i % 10 != 0) {
						mSurroundingCellsArray.add(mToLeftCell);
					}

					if (mToTopCell > 0 && mToTopCell <= 100) {
						mSurroundingCellsArray.add(mToTopCell);
					}

					if (mToBottomCell > 0 && mToBottomCell <= 100) {
						mSurroundingCellsArray.add(mToBottomCell);
					}

					// Worked sizes: corner cell 1 keeps 2 and 11 (case 2), edge cell 5 keeps 4, 6
					// and 15 (case 3), and inner cell 45 keeps 44, 46, 35 and 55 (case 4).
					if (mSurroundingCellsArray.size() >= 2) {
						switch (mSurroundingCellsArray.size()) {
							case 2: // 2 neighbouring cells inside the grid
								// A corner is marked only when both of its neighbours and the cell
								// itself have animate set. For example, cell 1 with 1, 2 and 11
								// all filled becomes hinted; with 11 empty it is left unchanged.
								if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(0)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(1)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								}
								break;

							case 3: // 3 neighbouring cells inside the grid
								// The three checks cover every pair of the three neighbours, so
								// the order of the branches decides only which one runs, not
								// whether the cell is marked.
								if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(0)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(1)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								} else if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(1)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(2)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								} else if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(2)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(0)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								}
								break;

							// The list order is i-1, i+1, i-10, i+10, and all six pairs are
							// checked, so any filled pair marks a junction.
							case 4: // 4 neighbouring cells inside the grid
								// Example: cell 45 with itself, 46 and 55 filled fails the first
								// five pairs and is marked by the last check, 46 with 55.
								if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(0)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(1)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								} else if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(1)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(2)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								} else if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(2)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(3)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								} else if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(3)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(0)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								} else if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(0)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(2)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								} else if (cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(1)).animate && cellsByKey.get("lettre_data_cross_" + mSurroundingCellsArray.get(3)).animate) {
									if (cellsByKey.get("lettre_data_cross_" + i).animate) {
										cellsByKey.get("lettre_data_cross_" + i).hinted = true;
									}
								}
								break;

							// Sizes are 2 to 4 by construction, so this branch is not reached.
							default:
								break;
						}
					}
				}
			}
		}, 500);

		// Keys go in from 1 to 100; this insertion order is the order initStore iterates in.
		cellsByKey.put("lettre_data_cross_1", lettreCell1);
		cellsByKey.put("lettre_data_cross_2", lettreCell2);
		cellsByKey.put("lettre_data_cross_3", lettreCell3);
		cellsByKey.put("lettre_data_cross_4", lettreCell4);
		cellsByKey.put("lettre_data_cross_5", lettreCell5);
		cellsByKey.put("lettre_data_cross_6", lettreCell6);
		cellsByKey.put("lettre_data_cross_7", lettreCell7);
		cellsByKey.put("lettre_data_cross_8", lettreCell8);
		cellsByKey.put("lettre_data_cross_9", lettreCell9);
		cellsByKey.put("lettre_data_cross_10", lettreCell10);
		cellsByKey.put("lettre_data_cross_11", lettreCell11);
		cellsByKey.put("lettre_data_cross_12", lettreCell12);
		cellsByKey.put("lettre_data_cross_13", lettreCell13);
		cellsByKey.put("lettre_data_cross_14", lettreCell14);
		cellsByKey.put("lettre_data_cross_15", lettreCell15);
		cellsByKey.put("lettre_data_cross_16", lettreCell16);
		cellsByKey.put("lettre_data_cross_17", lettreCell17);
		cellsByKey.put("lettre_data_cross_18", lettreCell18);
		cellsByKey.put("lettre_data_cross_19", lettreCell19);
		cellsByKey.put("lettre_data_cross_20", lettreCell20);
		cellsByKey.put("lettre_data_cross_21", lettreCell21);
		cellsByKey.put("lettre_data_cross_22", lettreCell22);
		cellsByKey.put("lettre_data_cross_23", lettreCell23);
		cellsByKey.put("lettre_data_cross_24", lettreCell24);
		cellsByKey.put("lettre_data_cross_25", lettreCell25);
		cellsByKey.put("lettre_data_cross_26", lettreCell26);
		cellsByKey.put("lettre_data_cross_27", lettreCell27);
		cellsByKey.put("lettre_data_cross_28", lettreCell28);
		cellsByKey.put("lettre_data_cross_29", lettreCell29);
		cellsByKey.put("lettre_data_cross_30", lettreCell30);
		cellsByKey.put("lettre_data_cross_31", lettreCell31);
		cellsByKey.put("lettre_data_cross_32", lettreCell32);
		cellsByKey.put("lettre_data_cross_33", lettreCell33);
		cellsByKey.put("lettre_data_cross_34", lettreCell34);
		cellsByKey.put("lettre_data_cross_35", lettreCell35);
		cellsByKey.put("lettre_data_cross_36", lettreCell36);
		cellsByKey.put("lettre_data_cross_37", lettreCell37);
		cellsByKey.put("lettre_data_cross_38", lettreCell38);
		cellsByKey.put("lettre_data_cross_39", lettreCell39);
		cellsByKey.put("lettre_data_cross_40", lettreCell40);
		cellsByKey.put("lettre_data_cross_41", lettreCell41);
		cellsByKey.put("lettre_data_cross_42", lettreCell42);
		cellsByKey.put("lettre_data_cross_43", lettreCell43);
		cellsByKey.put("lettre_data_cross_44", lettreCell44);
		cellsByKey.put("lettre_data_cross_45", lettreCell45);
		cellsByKey.put("lettre_data_cross_46", lettreCell46);
		cellsByKey.put("lettre_data_cross_47", lettreCell47);
		cellsByKey.put("lettre_data_cross_48", lettreCell48);
		cellsByKey.put("lettre_data_cross_49", lettreCell49);
		cellsByKey.put("lettre_data_cross_50", lettreCell50);
		cellsByKey.put("lettre_data_cross_51", lettreCell51);
		cellsByKey.put("lettre_data_cross_52", lettreCell52);
		cellsByKey.put("lettre_data_cross_53", lettreCell53);
		cellsByKey.put("lettre_data_cross_54", lettreCell54);
		cellsByKey.put("lettre_data_cross_55", lettreCell55);
		cellsByKey.put("lettre_data_cross_56", lettreCell56);
		cellsByKey.put("lettre_data_cross_57", lettreCell57);
		cellsByKey.put("lettre_data_cross_58", lettreCell58);
		cellsByKey.put("lettre_data_cross_59", lettreCell59);
		cellsByKey.put("lettre_data_cross_60", lettreCell60);
		cellsByKey.put("lettre_data_cross_61", lettreCell61);
		cellsByKey.put("lettre_data_cross_62", lettreCell62);
		cellsByKey.put("lettre_data_cross_63", lettreCell63);
		cellsByKey.put("lettre_data_cross_64", lettreCell64);
		cellsByKey.put("lettre_data_cross_65", lettreCell65);
		cellsByKey.put("lettre_data_cross_66", lettreCell66);
		cellsByKey.put("lettre_data_cross_67", lettreCell67);
		cellsByKey.put("lettre_data_cross_68", lettreCell68);
		cellsByKey.put("lettre_data_cross_69", lettreCell69);
		cellsByKey.put("lettre_data_cross_70", lettreCell70);
		cellsByKey.put("lettre_data_cross_71", lettreCell71);
		cellsByKey.put("lettre_data_cross_72", lettreCell72);
		cellsByKey.put("lettre_data_cross_73", lettreCell73);
		cellsByKey.put("lettre_data_cross_74", lettreCell74);
		cellsByKey.put("lettre_data_cross_75", lettreCell75);
		cellsByKey.put("lettre_data_cross_76", lettreCell76);
		cellsByKey.put("lettre_data_cross_77", lettreCell77);
		cellsByKey.put("lettre_data_cross_78", lettreCell78);
		cellsByKey.put("lettre_data_cross_79", lettreCell79);
		cellsByKey.put("lettre_data_cross_80", lettreCell80);
		cellsByKey.put("lettre_data_cross_81", lettreCell81);
		cellsByKey.put("lettre_data_cross_82", lettreCell82);
		cellsByKey.put("lettre_data_cross_83", lettreCell83);
		cellsByKey.put("lettre_data_cross_84", lettreCell84);
		cellsByKey.put("lettre_data_cross_85", lettreCell85);
		cellsByKey.put("lettre_data_cross_86", lettreCell86);
		cellsByKey.put("lettre_data_cross_87", lettreCell87);
		cellsByKey.put("lettre_data_cross_88", lettreCell88);
		cellsByKey.put("lettre_data_cross_89", lettreCell89);
		cellsByKey.put("lettre_data_cross_90", lettreCell90);
		cellsByKey.put("lettre_data_cross_91", lettreCell91);
		cellsByKey.put("lettre_data_cross_92", lettreCell92);
		cellsByKey.put("lettre_data_cross_93", lettreCell93);
		cellsByKey.put("lettre_data_cross_94", lettreCell94);
		cellsByKey.put("lettre_data_cross_95", lettreCell95);
		cellsByKey.put("lettre_data_cross_96", lettreCell96);
		cellsByKey.put("lettre_data_cross_97", lettreCell97);
		cellsByKey.put("lettre_data_cross_98", lettreCell98);
		cellsByKey.put("lettre_data_cross_99", lettreCell99);
		cellsByKey.put("lettre_data_cross_100", lettreCell100);

		// Must follow the map fill, because it iterates cellsByKey's keys when the store is empty.
		initStore();
		// Every cell button starts enabled; update is the call that disables them again.
		enableCells();

		// Runs last, because it reads the cells' letter and animate fields through cellsByKey and
		// queries the question repository.
		setupPlacements();
	}

	/**
	 * Rebuilds the fourteen placement entries, each made of a start key, a direction and a word
	 * id. It turns each entry into a run of cells and configures one chosen cell per word.
	 * Afterwards it marks the data as loaded in GameSettings and counts the words not yet
	 * complete.
	 */
	private void setupPlacements() {
		// Replaces any earlier list, so the entries below are the only ones.
		nCrossData.entries = new ArrayList<>();
		// Horizontal runs go from the start index downward. Cell 7 with a 4-letter answer covers
		// 7, 6, 5 and 4.
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_7", nCrossData.horizontalDirection, 424));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_20", nCrossData.horizontalDirection, 425));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_26", nCrossData.horizontalDirection, 426));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_40", nCrossData.horizontalDirection, 427));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_57", nCrossData.horizontalDirection, 428));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_80", nCrossData.horizontalDirection, 429));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_99", nCrossData.horizontalDirection, 430));
		// Vertical runs step down the rows by 10. Cell 20 is the start of both a horizontal and a
		// vertical word.
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_20", nCrossData.verticalDirection, 431));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_18", nCrossData.verticalDirection, 432));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_77", nCrossData.verticalDirection, 433));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_6", nCrossData.verticalDirection, 434));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_75", nCrossData.verticalDirection, 435));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_4", nCrossData.verticalDirection, 436));
		nCrossData.entries.add(nCrossData.new Entry("lettre_data_cross_12", nCrossData.verticalDirection, 437));

		// The same list object as nCrossData.entries, not a copy.
		placements= nCrossData.entries;

		for (SettingsFlagsSeven.Entry placement : placements) {
			String cellKey = placement.label;
			String direction = placement.value;
			Integer word_id = placement.count;
			ArrayList<LetterCell2> cells = new ArrayList<>();
			// The empty list made on the line above is replaced by the list collectCells returns.
			cells = collectCells(cellKey, direction, word_id);
			// pickCell falls back to the run's first cell when no cell passes its neighbour tests,
			// and throws on an empty run.
			LetterCell2 cell = pickCell(cells);
			// The chosen cell receives the word id, a button style from GameSettings and the whole
			// run of cells.
			cell.setupGrid(word_id, GameSettings.getLetterButtonPlain11Vs(), cells);
			placedButtons.add(cell);

			// Cells are queued in GameSettings only while the data-loaded flag is false. The flag
			// is set after the loop, so every placement of that first build is queued and later
			// builds skip this step.
			if (!GameSettings.getDataLoaded()) {
				GameSettings.addPendingEntry(cell);
			}

			// When counting is on, each placement adds one to the global question count, so one
			// build adds 14.
			if(GameSettings.getCountingEnabled()){
				GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
			}
		}

		// Set only after the loop, so the pending test above gives the same answer for all
		// fourteen placements.
		GameSettings.setDataLoaded(true);

		// Must come after the loop, because updateRemaining counts over the cells copied here.
		addPlacedCells(placedButtons);
		updateRemaining();
	}

	/**
	 * Inserts one row per cell key, in key order 1 to 100, when getLettres returns an empty list.
	 * A store that already holds rows is left as it is.
	 */
	private void initStore() {
		// The result of this call is discarded; the test below calls getLettres again.
		nCrossWordWrapper.database.getLettres();
		if (nCrossWordWrapper.database.getLettres().size() == 0) {
			for (String key : cellsByKey.keySet()) {
				// Every row starts from the same literal values; only the key differs between
				// rows.
				nDatabaseHelper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
			}
		}
	}

	/**
	 * Disables all 100 cell buttons, the inverse of enableCells; it relies on cellsByKey holding
	 * every key from 1 to 100.
	 */
	@Override
	public void update() {
		for (int i = 1; i <= 100; i++) {
			cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
		}
	}

	/**
	 * Called once from the constructor, so every cell starts clickable.
	 */
	private void enableCells() {
		for (int i = 1; i <= 100; i++) {
			cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
		}
	}

	/**
	 * Packs the arguments and checkFinal into an intent for Level_Ladder_online_Vs. The screen's
	 * regularExit is cleared first, whether or not the turn test passes. The next screen starts,
	 * and this one closes, only when GameSettings reports that it is this player's turn.
	 */
	@Override
	public void showQuestion(Integer numero_cross_from_online, ArrayList<Integer> numero_cross_from_online_commun, ArrayList<String> lettre_from_online_commun, Integer time_cheat, String name_principal, Integer face_stat_carte_cross,
                       Integer twitter_stat_carte_cross, Integer unity_stat_carte_cross) {
		((Carte_Cross_Question_Vs) qContext).regularExit = false;
		Intent intent = new Intent((Carte_Cross_Question_Vs) qContext, Level_Ladder_online_Vs.class);
		intent.putExtra("numero_of_question_from_catre_cross_online", numero_cross_from_online);
		intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", numero_cross_from_online_commun);
		intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre_from_online_commun);
		// checkFinal holds the value computed during construction; updateRemaining is not run
		// again here.
		intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkFinal);
		intent.putExtra("time_cheat_carte_cross", time_cheat);
		intent.putExtra("name_principal_button", name_principal);
		intent.putExtra("facebook_carte_cross", face_stat_carte_cross);
		intent.putExtra("twitter_carte_cross", twitter_stat_carte_cross);
		intent.putExtra("unity_carte_cross", unity_stat_carte_cross);
		// When it is not this player's turn the intent is dropped and the current screen stays
		// open.
		if(GameSettings.getMyTurn()) {
			((Carte_Cross_Question_Vs) qContext).startActivity(intent);
			((Carte_Cross_Question_Vs) qContext).closeActivity();

		}
	}

	/**
	 * Appends each cell in order to placedCells; nothing here clears the list first.
	 */
	private void addPlacedCells(ArrayList<LetterCell2> cells) {
		for (LetterCell2 cell : cells) {
			placedCells.add(cell);
		}
	}

	/**
	 * Example: with 14 placed cells of which 13 are complete, remaining becomes 1 and checkFinal
	 * turns true. With two cells incomplete, remaining is 2 and checkFinal keeps its value.
	 */
	private void updateRemaining() {
		for (LetterCell2 cell : placedCells) {
			if (!cell.complete) {
				remaining = remaining + 1;
			}
		}

		if (remaining <= 1) {
			checkFinal = true;
		}
	}

	/**
	 * Looks up the questions for the word id and returns the answer length of the first one, also
	 * storing the list, the question and the length in fields. An empty list throws
	 * IndexOutOfBoundsException, and a null answer throws NullPointerException.
	 */
	private Integer computeWordLength(Integer feed_id) {
		// This empty list is replaced by the repository's result on the next line.
		mWordList = new ArrayList<Question>();
		mWordList = nCrossWordWrapper.getQuestionsByLadder(feed_id);
		mCurrentWord = mWordList.get(0);
		mWordLength = mCurrentWord.answer.length();
		return mWordLength;
	}

	/**
	 * Finds the index of the cell whose letter field equals firstCellKey, then walks from it for
	 * as many cells as the word's answer has letters. If no cell matches, the index stays 0 and
	 * the walk starts at key lettre_data_cross_0, which is not in the map, so null goes into the
	 * run.
	 */
	private ArrayList<LetterCell2> collectCells(String firstCellKey, String mDirection, Integer word_id) {
		ArrayList<LetterCell2> mCellsCollected = new ArrayList<>();
		Integer mCellIndex = 0;

		// The first matching cell wins and the scan stops there.
		for (int i = 1; i <= 100; i++) {
			if (firstCellKey.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
				mCellIndex = i;
				break;
			}
		}

		if (mDirection.equals(mHorizontalDirection)) {
			// The loop bound calls computeWordLength on every test, so the repository is queried
			// once per step. Example: start 40 with 3 letters gives bound 40+1-3 = 38, so the run
			// is 40, 39, 38.
			for (int i = mCellIndex; i >= (mCellIndex + 1) - computeWordLength(word_id); i--) {
				mCellsCollected.add(cellsByKey.get("lettre_data_cross_" + i));
			}

		} else if (mDirection.equals(mVerticalDirection)) {
			// Example: start 12 with 4 letters gives bound 12+10*3 = 42, so the run is 12, 22, 32,
			// 42. Here too computeWordLength runs on every test.
			for (int i = mCellIndex; i <= (mCellIndex + (10 * (computeWordLength(word_id) - 1))); i = i + 10) {
				mCellsCollected.add(cellsByKey.get("lettre_data_cross_" + i));
			}
		}

		// Order is from the start cell outward, which pickCell reverses before scanning.
		return mCellsCollected;
	}

	/**
	 * Chooses the cell of a word's run that setupGrid is called on, where a filled neighbour is
	 * one whose animate flag is set. It prefers the cell nearest the run's start with exactly one
	 * filled neighbour, then the one nearest the start whose two filled neighbours lie on opposite
	 * sides, and otherwise the start cell itself.
	 */
	private LetterCell2 pickCell(ArrayList<LetterCell2> cells) {
		// Copying first means reversing does not reorder the caller's run.
		ArrayList<LetterCell2> reversed = new ArrayList<>();
		LetterCell2 picked = null;

		for (LetterCell2 cell : cells) {
			reversed.add(cell);
		}

		Collections.reverse(reversed);

		// last cell (in reversed order) with exactly one filled neighbour
		for (LetterCell2 cell : reversed) {
			// Finds the cell's index by matching letter fields. The break below leaves only this
			// index scan, so later cells in the outer loop can overwrite picked, and the last cell
			// visited that qualifies wins.
			for (int i = 1; i <= 100; i++) {
				if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
					Integer mToRightCell = i - 1;
					Integer mToLeftCell = i + 1;
					Integer mToTopCell = i - 10;
					Integer mToBottomCell = i + 10;
					ArrayList<Integer> mSurroundingCellsArray = new ArrayList<>();
					// A neighbour counts only when it lies inside the grid, in the same row for
					// side neighbours, and has animate set.
					if (mToRightCell > 0 && mToRightCell <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + mToRightCell).animate) {
						mSurroundingCellsArray.add(mToRightCell);
					}

					if (mToLeftCell > 0 && mToLeftCell <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + mToLeftCell).animate) {
						mSurroundingCellsArray.add(mToLeftCell);
					}

					if (mToTopCell > 0 && mToTopCell <= 100 && cellsByKey.get("lettre_data_cross_" + mToTopCell).animate) {
						mSurroundingCellsArray.add(mToTopCell);
					}

					if (mToBottomCell > 0 && mToBottomCell <= 100 && cellsByKey.get("lettre_data_cross_" + mToBottomCell).animate) {
						mSurroundingCellsArray.add(mToBottomCell);
					}

					// Example: run 7, 6, 5, 4 is scanned as 4, 5, 6, 7. If 4 and 6 each have
					// exactly one filled neighbour, 6 is visited later and ends up as picked.
					if (mSurroundingCellsArray.size() > 0) {
						switch (mSurroundingCellsArray.size()) {
							case 1:
								picked = cell;
								break;

							default:
								break;
						}
					}
					if (picked != null) {
						break;
					}
				}
			}
		}

		// otherwise a cell whose two filled neighbours lie on opposite sides
		if (picked == null) {
			// Reached only when no cell of the run has exactly one filled neighbour, so the
			// neighbour counts seen in this pass are 0, 2, 3 or 4.
			for (LetterCell2 cell : reversed) {
				for (int i = 1; i <= 100; i++) {
					if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
						Integer mToRightCell = i - 1;
						Integer mToLeftCell = i + 1;
						Integer mToTopCell = i - 10;
						Integer mToBottomCell = i + 10;
						ArrayList<Integer> mSurroundingCellsArray = new ArrayList<>();
						if (mToRightCell > 0 && mToRightCell <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + mToRightCell).animate) {
							mSurroundingCellsArray.add(mToRightCell);
						}

						if (mToLeftCell > 0 && mToLeftCell <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + mToLeftCell).animate) {
							mSurroundingCellsArray.add(mToLeftCell);
						}

						if (mToTopCell > 0 && mToTopCell <= 100 && cellsByKey.get("lettre_data_cross_" + mToTopCell).animate) {
							mSurroundingCellsArray.add(mToTopCell);
						}

						if (mToBottomCell > 0 && mToBottomCell <= 100 && cellsByKey.get("lettre_data_cross_" + mToBottomCell).animate) {
							mSurroundingCellsArray.add(mToBottomCell);
						}

						if (mSurroundingCellsArray.size() > 0) {
							switch (mSurroundingCellsArray.size()) {
								// Case 1 falls through to the pair test. Given that the first pass
								// found no cell with a single filled neighbour, a list of one does
								// not reach this test.
								case 1:
								case 2:
									// The list order is i-1, i+1, i-10, i+10, so a difference of
									// -2 means both side neighbours and -20 means the cells above
									// and below. Example: cell 45 with 44 and 46 filled gives
									// 44-46 = -2 and is picked, while 44 and 35 give 9 and it is
									// not.
									if ((mSurroundingCellsArray.get(0) - mSurroundingCellsArray.get(1)) == 2
											|| (mSurroundingCellsArray.get(0) - mSurroundingCellsArray.get(1)) == -2
											|| (mSurroundingCellsArray.get(0) - mSurroundingCellsArray.get(1)) == 20
											|| (mSurroundingCellsArray.get(0) - mSurroundingCellsArray.get(1)) == -20) {
										picked = cell;
									}
									break;

								default:
									break;
							}
						}
						if (picked != null) {
							break;
						}
					}
				}
			}
		}

		// The last element of the reversed copy is the run's first cell; an empty run throws
		// IndexOutOfBoundsException here.
		if (picked == null) {
			picked = reversed.get(reversed.size() - 1);
		}

		return picked;
	}

	/**
	 * When word flashing is enabled, reveals the letters of the cell whose key SelectionState
	 * holds.
	 */
	@Override
	public void showBonus() {
		if (GameSettings.getWordFlashEnabled()) {
			// The null test and the lettre_data_cross_i key both guard the map lookup; that
			// literal key is not in cellsByKey, so get would return null and the call would throw.
			if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
				cellsByKey.get(SelectionState.getDataKey()).revealLetters();
			}
		}
	}

	/**
	 * Solves every letter of the selected cell, with the same key guards as showBonus but no
	 * feature flag.
	 */
	@Override
	public void markFound() {
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
			cellsByKey.get(SelectionState.getDataKey()).solveAll();
		}
	}

	/**
	 * Refreshes the colours of the selected cell after a miss, with the same key guards.
	 */
	@Override
	public void markMissed() {
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
			cellsByKey.get(SelectionState.getDataKey()).refreshColors();
		}
	}

	/**
	 * Takes the key as an argument instead of reading SelectionState, and solves the whole word
	 * through the cell's hint path.
	 */
	@Override
	public void markSolved(String cellKey) {
		// An empty key is skipped as well, since it is not in the map either.
		if (cellKey != null && !cellKey.equals("lettre_data_cross_i") && !cellKey.equals("")) {
			cellsByKey.get(cellKey).solveAllWithHint();
		}
	}
}
