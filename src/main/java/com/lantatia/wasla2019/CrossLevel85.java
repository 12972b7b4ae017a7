/*
 * Runs one 10x10 crossword level inside a Carte_Cross_Question_Vs activity. The constructor binds
 * 100 buttons to 100 LetterCell2 objects and indexes them by key in cellsByName. It then seeds the
 * database when it is empty, enables the buttons and lays out 14 words. Each word's cells start at
 * the cell whose letter field equals the entry's key and run for a length read from the question
 * store, and one first cell per word is chosen by counting filled neighbours. A task posted with a
 * 500 ms delay, before the map is filled but run only after the constructor returns, flags filled
 * cells that have two or more filled neighbours. The interface methods act on the cell whose key
 * SelectionState holds, switch all buttons off, or hand control to Level_Ladder_online_Vs through
 * an Intent.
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
 * Controller for a 100-cell crossword grid. Cell N is button R.id.btn_lettre_N plus data.letterN,
 * stored under the key "lettre_data_cross_N". Neighbours are N-1 and N+1 in N's row, N-10 and N+10.
 */
public final class CrossLevel85 implements CrossLevel
{
	// Activity
	Context context;

	// Word Manager
	String rightDirection = "right";
	/**
	 * getWordCells compares each entry's direction text against rightDirection and downDirection;
	 * text that matches neither yields an empty cell list for that word.
	 */
	String downDirection = "down";
	/**
	 * setupWords assigns data.items to this field by reference, so both names point at the same 14
	 * entries and a change made through either one is seen by the other.
	 */
	public ArrayList<ToggleSetD3.ToggleSetDEntry> wordEntries = new ArrayList<>();

	// Database
	CrossDatabase helper;
	/**
	 * store serves two uses: the row check in initDatabase through store.database, and the
	 * question lookups in getWordLength. helper is used only to write the seed rows.
	 */
	ProfileRepository store;

	// Letter Data
	public ToggleSetD3 data;

	// Grid Buttons
	private Button cellButton1;
	/**
	 * There is one field per grid position. cellButtonN is looked up from R.id.btn_lettre_N in the
	 * constructor and then wrapped by cellN; the rest of the class reaches each button only
	 * through the cell's button field.
	 */
	private Button cellButton2;
	private Button cellButton3;
	private Button cellButton4;
	private Button cellButton5;
	private Button cellButton6;
	private Button cellButton7;
	private Button cellButton8;
	private Button cellButton9;
	private Button cellButton10;
	private Button cellButton11;
	private Button cellButton12;
	private Button cellButton13;
	private Button cellButton14;
	private Button cellButton15;
	private Button cellButton16;
	private Button cellButton17;
	private Button cellButton18;
	private Button cellButton19;
	private Button cellButton20;
	private Button cellButton21;
	private Button cellButton22;
	private Button cellButton23;
	private Button cellButton24;
	private Button cellButton25;
	private Button cellButton26;
	private Button cellButton27;
	private Button cellButton28;
	private Button cellButton29;
	private Button cellButton30;
	private Button cellButton31;
	private Button cellButton32;
	private Button cellButton33;
	private Button cellButton34;
	private Button cellButton35;
	private Button cellButton36;
	private Button cellButton37;
	private Button cellButton38;
	private Button cellButton39;
	private Button cellButton40;
	private Button cellButton41;
	private Button cellButton42;
	private Button cellButton43;
	private Button cellButton44;
	private Button cellButton45;
	private Button cellButton46;
	private Button cellButton47;
	private Button cellButton48;
	private Button cellButton49;
	private Button cellButton50;
	private Button cellButton51;
	private Button cellButton52;
	private Button cellButton53;
	private Button cellButton54;
	private Button cellButton55;
	private Button cellButton56;
	private Button cellButton57;
	private Button cellButton58;
	private Button cellButton59;
	private Button cellButton60;
	private Button cellButton61;
	private Button cellButton62;
	private Button cellButton63;
	private Button cellButton64;
	private Button cellButton65;
	private Button cellButton66;
	private Button cellButton67;
	private Button cellButton68;
	private Button cellButton69;
	private Button cellButton70;
	private Button cellButton71;
	private Button cellButton72;
	private Button cellButton73;
	private Button cellButton74;
	private Button cellButton75;
	private Button cellButton76;
	private Button cellButton77;
	private Button cellButton78;
	private Button cellButton79;
	private Button cellButton80;
	private Button cellButton81;
	private Button cellButton82;
	private Button cellButton83;
	private Button cellButton84;
	private Button cellButton85;
	private Button cellButton86;
	private Button cellButton87;
	private Button cellButton88;
	private Button cellButton89;
	private Button cellButton90;
	private Button cellButton91;
	private Button cellButton92;
	private Button cellButton93;
	private Button cellButton94;
	private Button cellButton95;
	private Button cellButton96;
	private Button cellButton97;
	private Button cellButton98;
	private Button cellButton99;
	private Button cellButton100;


	// Grid Cells
	private LetterCell2 cell1;
	/**
	 * cellN pairs the key "lettre_data_cross_N" with cellButtonN and data.flagN. Apart from the
	 * puts into cellsByName, these fields are not read again, and every later access goes through
	 * the map.
	 */
	private LetterCell2 cell2;
	private LetterCell2 cell3;
	private LetterCell2 cell4;
	private LetterCell2 cell5;
	private LetterCell2 cell6;
	private LetterCell2 cell7;
	private LetterCell2 cell8;
	private LetterCell2 cell9;
	private LetterCell2 cell10;
	private LetterCell2 cell11;
	private LetterCell2 cell12;
	private LetterCell2 cell13;
	private LetterCell2 cell14;
	private LetterCell2 cell15;
	private LetterCell2 cell16;
	private LetterCell2 cell17;
	private LetterCell2 cell18;
	private LetterCell2 cell19;
	private LetterCell2 cell20;
	private LetterCell2 cell21;
	private LetterCell2 cell22;
	private LetterCell2 cell23;
	private LetterCell2 cell24;
	private LetterCell2 cell25;
	private LetterCell2 cell26;
	private LetterCell2 cell27;
	private LetterCell2 cell28;
	private LetterCell2 cell29;
	private LetterCell2 cell30;
	private LetterCell2 cell31;
	private LetterCell2 cell32;
	private LetterCell2 cell33;
	private LetterCell2 cell34;
	private LetterCell2 cell35;
	private LetterCell2 cell36;
	private LetterCell2 cell37;
	private LetterCell2 cell38;
	private LetterCell2 cell39;
	private LetterCell2 cell40;
	private LetterCell2 cell41;
	private LetterCell2 cell42;
	private LetterCell2 cell43;
	private LetterCell2 cell44;
	private LetterCell2 cell45;
	private LetterCell2 cell46;
	private LetterCell2 cell47;
	private LetterCell2 cell48;
	private LetterCell2 cell49;
	private LetterCell2 cell50;
	private LetterCell2 cell51;
	private LetterCell2 cell52;
	private LetterCell2 cell53;
	private LetterCell2 cell54;
	private LetterCell2 cell55;
	private LetterCell2 cell56;
	private LetterCell2 cell57;
	private LetterCell2 cell58;
	private LetterCell2 cell59;
	private LetterCell2 cell60;
	private LetterCell2 cell61;
	private LetterCell2 cell62;
	private LetterCell2 cell63;
	private LetterCell2 cell64;
	private LetterCell2 cell65;
	private LetterCell2 cell66;
	private LetterCell2 cell67;
	private LetterCell2 cell68;
	private LetterCell2 cell69;
	private LetterCell2 cell70;
	private LetterCell2 cell71;
	private LetterCell2 cell72;
	private LetterCell2 cell73;
	private LetterCell2 cell74;
	private LetterCell2 cell75;
	private LetterCell2 cell76;
	private LetterCell2 cell77;
	private LetterCell2 cell78;
	private LetterCell2 cell79;
	private LetterCell2 cell80;
	private LetterCell2 cell81;
	private LetterCell2 cell82;
	private LetterCell2 cell83;
	private LetterCell2 cell84;
	private LetterCell2 cell85;
	private LetterCell2 cell86;
	private LetterCell2 cell87;
	private LetterCell2 cell88;
	private LetterCell2 cell89;
	private LetterCell2 cell90;
	private LetterCell2 cell91;
	private LetterCell2 cell92;
	private LetterCell2 cell93;
	private LetterCell2 cell94;
	private LetterCell2 cell95;
	private LetterCell2 cell96;
	private LetterCell2 cell97;
	private LetterCell2 cell98;
	private LetterCell2 cell99;
	private LetterCell2 cell100;


	// First cell of every word
	ArrayList<LetterCell2> cellList = new ArrayList<>();

	// List and Map for Word Checking
	public Map<String, LetterCell2> cellsByName = new LinkedHashMap<>();
	/**
	 * selectedCells receives every entry of cellList each time setupWords runs, and duplicates are
	 * kept. A cell chosen as first cell for two words is therefore counted twice by
	 * countRemaining.
	 */
	ArrayList<LetterCell2> selectedCells = new ArrayList<>();

	// Set when at most one word is left unsolved
	Boolean finished = false;
	/**
	 * remainingCount starts at 0 and is only ever increased, by countRemaining, which runs once
	 * per construction. finished is set to true when the tally ends at 0 or 1 and is never set
	 * back to false.
	 */
	Integer remainingCount = 0;

	// Word Length
	public Integer wordLength;

	// Words List
	ArrayList<Question> words;
	/**
	 * words and currentWord are overwritten on every getWordLength call, so after setupWords they
	 * hold the last question list fetched.
	 */
	Question currentWord;

	/**
	 * The context must be a Carte_Cross_Question_Vs: the first cast throws ClassCastException
	 * otherwise, and every later cast relies on the same type. The setup steps run in a fixed
	 * order: buttons, cells, delayed task, map, database seed, enabling and words. initDatabase,
	 * enableButtons, setupWords and the task all find cells by key, so they need the map to be
	 * full first.
	 */
	public CrossLevel85(Context invokedContext)
	{
		// Get Start Activity
		final Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) invokedContext;

		// Verify For Tampering
		String packageName = activity.getPackageName();
		// compareTo returns 0 only for an identical string. Any other package name makes getBytes
		// on a null reference throw NullPointerException, and the constructor stops before any
		// field is set; all the setup sits in the else branch.
		if (packageName.compareTo("com.lantatia.wasla2019") != 0)
			((String) null).getBytes();
		else
			{
		// Save starter context
		context = invokedContext;

		// Initialize database
		helper = new CrossDatabase(activity);
		store = new ProfileRepository(activity);

		// Get Letter Data
		data = new ToggleSetD3();

		// Capture UI Elements
		cellButton1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
		// findViewById returns the view with that id from the activity's current layout, or null
		// if the layout has none. A null button would make enableButtons throw when it calls
		// setEnabled.
		cellButton2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
		cellButton3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
		cellButton4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
		cellButton5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
		cellButton6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
		cellButton7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
		cellButton8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
		cellButton9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
		cellButton10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
		cellButton11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
		cellButton12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
		cellButton13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
		cellButton14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
		cellButton15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
		cellButton16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
		cellButton17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
		cellButton18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
		cellButton19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
		cellButton20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
		cellButton21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
		cellButton22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
		cellButton23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
		cellButton24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
		cellButton25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
		cellButton26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
		cellButton27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
		cellButton28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
		cellButton29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
		cellButton30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
		cellButton31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
		cellButton32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
		cellButton33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
		cellButton34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
		cellButton35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
		cellButton36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
		cellButton37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
		cellButton38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
		cellButton39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
		cellButton40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
		cellButton41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
		cellButton42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
		cellButton43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
		cellButton44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
		cellButton45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
		cellButton46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
		cellButton47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
		cellButton48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
		cellButton49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
		cellButton50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
		cellButton51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
		cellButton52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
		cellButton53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
		cellButton54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
		cellButton55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
		cellButton56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
		cellButton57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
		cellButton58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
		cellButton59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
		cellButton60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
		cellButton61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
		cellButton62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
		cellButton63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
		cellButton64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
		cellButton65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
		cellButton66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
		cellButton67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
		cellButton68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
		cellButton69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
		cellButton70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
		cellButton71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
		cellButton72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
		cellButton73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
		cellButton74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
		cellButton75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
		cellButton76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
		cellButton77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
		cellButton78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
		cellButton79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
		cellButton80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
		cellButton81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
		cellButton82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
		cellButton83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
		cellButton84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
		cellButton85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
		cellButton86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
		cellButton87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
		cellButton88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
		cellButton89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
		cellButton90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
		cellButton91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
		cellButton92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
		cellButton93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
		cellButton94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
		cellButton95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
		cellButton96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
		cellButton97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
		cellButton98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
		cellButton99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
		cellButton100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);


		// Initialize cells
		cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", cellButton1, data.flag1);
		// Cell N always gets key "lettre_data_cross_N", button N and data.flagN. Keeping these
		// three indexes equal is what lets the position arithmetic on N, used later, address the
		// matching button and data.
		cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", cellButton2, data.flag2);
		cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", cellButton3, data.flag3);
		cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", cellButton4, data.flag4);
		cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", cellButton5, data.flag5);
		cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", cellButton6, data.flag6);
		cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", cellButton7, data.flag7);
		cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", cellButton8, data.flag8);
		cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", cellButton9, data.flag9);
		cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", cellButton10, data.flag10);
		cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", cellButton11, data.flag11);
		cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", cellButton12, data.flag12);
		cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", cellButton13, data.flag13);
		cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", cellButton14, data.flag14);
		cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", cellButton15, data.flag15);
		cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", cellButton16, data.flag16);
		cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", cellButton17, data.flag17);
		cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", cellButton18, data.flag18);
		cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", cellButton19, data.flag19);
		cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", cellButton20, data.flag20);
		cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", cellButton21, data.flag21);
		cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", cellButton22, data.flag22);
		cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", cellButton23, data.flag23);
		cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", cellButton24, data.flag24);
		cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", cellButton25, data.flag25);
		cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", cellButton26, data.flag26);
		cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", cellButton27, data.flag27);
		cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", cellButton28, data.flag28);
		cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", cellButton29, data.flag29);
		cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", cellButton30, data.flag30);
		cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", cellButton31, data.flag31);
		cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", cellButton32, data.flag32);
		cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", cellButton33, data.flag33);
		cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", cellButton34, data.flag34);
		cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", cellButton35, data.flag35);
		cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", cellButton36, data.flag36);
		cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", cellButton37, data.flag37);
		cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", cellButton38, data.flag38);
		cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", cellButton39, data.flag39);
		cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", cellButton40, data.flag40);
		cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", cellButton41, data.flag41);
		cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", cellButton42, data.flag42);
		cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", cellButton43, data.flag43);
		cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", cellButton44, data.flag44);
		cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", cellButton45, data.flag45);
		cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", cellButton46, data.flag46);
		cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", cellButton47, data.flag47);
		cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", cellButton48, data.flag48);
		cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", cellButton49, data.flag49);
		cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", cellButton50, data.flag50);
		cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", cellButton51, data.flag51);
		cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", cellButton52, data.flag52);
		cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", cellButton53, data.flag53);
		cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", cellButton54, data.flag54);
		cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", cellButton55, data.flag55);
		cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", cellButton56, data.flag56);
		cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", cellButton57, data.flag57);
		cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", cellButton58, data.flag58);
		cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", cellButton59, data.flag59);
		cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", cellButton60, data.flag60);
		cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", cellButton61, data.flag61);
		cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", cellButton62, data.flag62);
		cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", cellButton63, data.flag63);
		cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", cellButton64, data.flag64);
		cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", cellButton65, data.flag65);
		cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", cellButton66, data.flag66);
		cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", cellButton67, data.flag67);
		cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", cellButton68, data.flag68);
		cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", cellButton69, data.flag69);
		cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", cellButton70, data.flag70);
		cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", cellButton71, data.flag71);
		cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", cellButton72, data.flag72);
		cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", cellButton73, data.flag73);
		cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", cellButton74, data.flag74);
		cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", cellButton75, data.flag75);
		cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", cellButton76, data.flag76);
		cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", cellButton77, data.flag77);
		cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", cellButton78, data.flag78);
		cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", cellButton79, data.flag79);
		cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", cellButton80, data.flag80);
		cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", cellButton81, data.flag81);
		cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", cellButton82, data.flag82);
		cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", cellButton83, data.flag83);
		cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", cellButton84, data.flag84);
		cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", cellButton85, data.flag85);
		cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", cellButton86, data.flag86);
		cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", cellButton87, data.flag87);
		cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", cellButton88, data.flag88);
		cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", cellButton89, data.flag89);
		cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", cellButton90, data.flag90);
		cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", cellButton91, data.flag91);
		cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", cellButton92, data.flag92);
		cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", cellButton93, data.flag93);
		cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", cellButton94, data.flag94);
		cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", cellButton95, data.flag95);
		cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", cellButton96, data.flag96);
		cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", cellButton97, data.flag97);
		cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", cellButton98, data.flag98);
		cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", cellButton99, data.flag99);
		cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", cellButton100, data.flag100);


		// SetRestrictions
		new Handler().postDelayed(new Runnable() {

			// Go through all buttons to set state
			@Override
			public void run() {
			// The task runs 500 ms after posting, on the looper of the thread that built this
			// object. By then the constructor has returned, so cellsByName holds all 100 cells
			// even though the puts come after the post. Net effect: any cell whose animate is true
			// gets hinted set to true when at least two of its in-grid neighbours also have
			// animate true. hinted is never cleared here.
			for (Integer letterPosition = 1; letterPosition <= 100; letterPosition++)
			{
				// Neighbour positions
				Integer positionMinusOne = letterPosition - 1;
				// Positions follow row-major order, where row r (0 to 9) holds 10r+1 to 10r+10.
				// Horizontal neighbours are therefore plus or minus 1, and vertical neighbours
				// plus or minus 10.
				Integer positionPlusOne = letterPosition + 1;
				Integer positionMinusTen = letterPosition - 10;
				Integer positionPlusTen = letterPosition + 10;

				// Add all available positions around the button to list
				ArrayList<Integer> surroundingButtons = new ArrayList<>();
				// Only positions in 1..100 are kept, and left and right only in the same row.
				// Position 1 keeps just 2 and 11, while an inner cell such as 45 keeps all four.
				if (positionMinusOne > 0 && positionMinusOne <= 100 && letterPosition % 10 != 1)
					surroundingButtons.add(positionMinusOne);
				// letterPosition % 10 == 0 marks the right-hand column (10, 20, ..., 100), so 10
				// gets no +1 neighbour. Likewise 11 is in the left column and loses 10, which
				// gives 11 the list {12, 1, 21}.
				if (positionPlusOne > 0 && positionPlusOne <= 100 && letterPosition % 10 != 0)
					surroundingButtons.add(positionPlusOne);
				// Vertical neighbours need only the 1 to 100 range check. For 5, the value 5 - 10
				// = -5 is dropped, which leaves {4, 6, 15}.
				if (positionMinusTen > 0 && positionMinusTen <= 100)
					surroundingButtons.add(positionMinusTen);
				if (positionPlusTen > 0 && positionPlusTen <= 100)
					surroundingButtons.add(positionPlusTen);

				// Ensure there are at least 2 nearby cells
				if (surroundingButtons.size() >= 2)
				{

					// Get options from the count of surrounding buttons
					Integer optionCount = surroundingButtons.size();

					// Corners give 2 neighbours, other edge cells 3 and inner cells 4, so these
					// three cases cover every position on the grid.
					switch (optionCount)
					{
						// Position 100 gives {99, 90}. Both must be filled, and 100 itself filled,
						// for 100 to be flagged.
						case 2: // If 2 buttons around

							// If both neighbours and the centre cell are filled, the centre cell is restricted
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(0)).animate)
								if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(1)).animate)
									if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
										cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
							break;
						// The three pairs tested, (0,1), (1,2) and (2,0), are every pair that
						// three neighbours can form, so a filled edge cell is flagged as soon as
						// any two neighbours are filled. For 5 with {4, 6, 15}, the pairs are
						// (4,6), (6,15) and (15,4).
						case 3: // If 3 buttons around
							// Neighbours 1 and 2 filled
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(0)).animate)
							{
								if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(1)).animate)
								{
									if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
										cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
									// This break leaves the switch once a pair is fully filled,
									// whether or not the centre was filled, so later pairs are not
									// tested. Every pair applies the same centre test, so skipping
									// them does not change the result.
									break;
								}
							}
							// Neighbours 2 and 3 filled
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(1)).animate)
							{
								if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(2)).animate)
								{
									if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
										cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
									break;
								}
							}
							// Neighbours 3 and 1 filled
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(2)).animate)
							{
								if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(0)).animate)
								{
									if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
										cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
									break;
								}
							}
							// Reached when no pair of the three is fully filled, in which case the
							// cell's hinted value is left as it was.
							break;
						// For position 45 the pairs are (44,46), (46,35), (35,55), (55,44), then
						// (44,35) and (46,55). The first matching pair ends the switch.
						case 4: // If 4 buttons around
							// Neighbours 1 and 2 filled
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(0)).animate)
							{
								if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(1)).animate)
								{
									if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
										cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
									break;
								}
							}
							// Neighbours 2 and 3 filled
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(1)).animate)
							{
								if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(2)).animate)
								{
									if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
										cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
									break;
								}
							}
							// Neighbours 3 and 4 filled
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(2)).animate)
							{
								if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(3)).animate)
								{
									if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
										cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
									break;
								}
							}
							// Neighbours 4 and 1 filled
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(3)).animate)
							{
								if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(0)).animate)
								{
									if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
										cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
									break;
								}
							}
							// Neighbours 1 and 3, or 2 and 4, filled
							if (cellsByName.get("lettre_data_cross_" + surroundingButtons.get(0)).animate && cellsByName.get("lettre_data_cross_" + surroundingButtons.get(2)).animate
									|| cellsByName.get("lettre_data_cross_" + surroundingButtons.get(1)).animate && cellsByName.get("lettre_data_cross_" + surroundingButtons.get(3)).animate)
							{
								// Reached through the pairs (0,2) or (1,3), which the ring order
								// above does not test; with them, all six pairs of four neighbours
								// are covered. && binds tighter than ||, so the condition reads as
								// (0 and 2) or (1 and 3).
								if (cellsByName.get("lettre_data_cross_" + letterPosition).animate)
									cellsByName.get("lettre_data_cross_" + letterPosition).hinted = true;
								break;
							}
							// Reached when no two neighbours are filled, and the inner cell keeps
							// its current hinted value.
							break;
					}
				}
			}
				}}, 500);



		// Add all cells to map
		cellsByName.put("lettre_data_cross_1", cell1);
		// Keys are inserted in order from 1 to 100, and the LinkedHashMap keeps that order, so
		// initDatabase's keySet loop seeds rows from 1 to 100. Every other lookup builds its key
		// as "lettre_data_cross_" plus a position; a position outside 1 to 100 has no entry, and
		// get returns null.
		cellsByName.put("lettre_data_cross_2", cell2);
		cellsByName.put("lettre_data_cross_3", cell3);
		cellsByName.put("lettre_data_cross_4", cell4);
		cellsByName.put("lettre_data_cross_5", cell5);
		cellsByName.put("lettre_data_cross_6", cell6);
		cellsByName.put("lettre_data_cross_7", cell7);
		cellsByName.put("lettre_data_cross_8", cell8);
		cellsByName.put("lettre_data_cross_9", cell9);
		cellsByName.put("lettre_data_cross_10", cell10);
		cellsByName.put("lettre_data_cross_11", cell11);
		cellsByName.put("lettre_data_cross_12", cell12);
		cellsByName.put("lettre_data_cross_13", cell13);
		cellsByName.put("lettre_data_cross_14", cell14);
		cellsByName.put("lettre_data_cross_15", cell15);
		cellsByName.put("lettre_data_cross_16", cell16);
		cellsByName.put("lettre_data_cross_17", cell17);
		cellsByName.put("lettre_data_cross_18", cell18);
		cellsByName.put("lettre_data_cross_19", cell19);
		cellsByName.put("lettre_data_cross_20", cell20);
		cellsByName.put("lettre_data_cross_21", cell21);
		cellsByName.put("lettre_data_cross_22", cell22);
		cellsByName.put("lettre_data_cross_23", cell23);
		cellsByName.put("lettre_data_cross_24", cell24);
		cellsByName.put("lettre_data_cross_25", cell25);
		cellsByName.put("lettre_data_cross_26", cell26);
		cellsByName.put("lettre_data_cross_27", cell27);
		cellsByName.put("lettre_data_cross_28", cell28);
		cellsByName.put("lettre_data_cross_29", cell29);
		cellsByName.put("lettre_data_cross_30", cell30);
		cellsByName.put("lettre_data_cross_31", cell31);
		cellsByName.put("lettre_data_cross_32", cell32);
		cellsByName.put("lettre_data_cross_33", cell33);
		cellsByName.put("lettre_data_cross_34", cell34);
		cellsByName.put("lettre_data_cross_35", cell35);
		cellsByName.put("lettre_data_cross_36", cell36);
		cellsByName.put("lettre_data_cross_37", cell37);
		cellsByName.put("lettre_data_cross_38", cell38);
		cellsByName.put("lettre_data_cross_39", cell39);
		cellsByName.put("lettre_data_cross_40", cell40);
		cellsByName.put("lettre_data_cross_41", cell41);
		cellsByName.put("lettre_data_cross_42", cell42);
		cellsByName.put("lettre_data_cross_43", cell43);
		cellsByName.put("lettre_data_cross_44", cell44);
		cellsByName.put("lettre_data_cross_45", cell45);
		cellsByName.put("lettre_data_cross_46", cell46);
		cellsByName.put("lettre_data_cross_47", cell47);
		cellsByName.put("lettre_data_cross_48", cell48);
		cellsByName.put("lettre_data_cross_49", cell49);
		cellsByName.put("lettre_data_cross_50", cell50);
		cellsByName.put("lettre_data_cross_51", cell51);
		cellsByName.put("lettre_data_cross_52", cell52);
		cellsByName.put("lettre_data_cross_53", cell53);
		cellsByName.put("lettre_data_cross_54", cell54);
		cellsByName.put("lettre_data_cross_55", cell55);
		cellsByName.put("lettre_data_cross_56", cell56);
		cellsByName.put("lettre_data_cross_57", cell57);
		cellsByName.put("lettre_data_cross_58", cell58);
		cellsByName.put("lettre_data_cross_59", cell59);
		cellsByName.put("lettre_data_cross_60", cell60);
		cellsByName.put("lettre_data_cross_61", cell61);
		cellsByName.put("lettre_data_cross_62", cell62);
		cellsByName.put("lettre_data_cross_63", cell63);
		cellsByName.put("lettre_data_cross_64", cell64);
		cellsByName.put("lettre_data_cross_65", cell65);
		cellsByName.put("lettre_data_cross_66", cell66);
		cellsByName.put("lettre_data_cross_67", cell67);
		cellsByName.put("lettre_data_cross_68", cell68);
		cellsByName.put("lettre_data_cross_69", cell69);
		cellsByName.put("lettre_data_cross_70", cell70);
		cellsByName.put("lettre_data_cross_71", cell71);
		cellsByName.put("lettre_data_cross_72", cell72);
		cellsByName.put("lettre_data_cross_73", cell73);
		cellsByName.put("lettre_data_cross_74", cell74);
		cellsByName.put("lettre_data_cross_75", cell75);
		cellsByName.put("lettre_data_cross_76", cell76);
		cellsByName.put("lettre_data_cross_77", cell77);
		cellsByName.put("lettre_data_cross_78", cell78);
		cellsByName.put("lettre_data_cross_79", cell79);
		cellsByName.put("lettre_data_cross_80", cell80);
		cellsByName.put("lettre_data_cross_81", cell81);
		cellsByName.put("lettre_data_cross_82", cell82);
		cellsByName.put("lettre_data_cross_83", cell83);
		cellsByName.put("lettre_data_cross_84", cell84);
		cellsByName.put("lettre_data_cross_85", cell85);
		cellsByName.put("lettre_data_cross_86", cell86);
		cellsByName.put("lettre_data_cross_87", cell87);
		cellsByName.put("lettre_data_cross_88", cell88);
		cellsByName.put("lettre_data_cross_89", cell89);
		cellsByName.put("lettre_data_cross_90", cell90);
		cellsByName.put("lettre_data_cross_91", cell91);
		cellsByName.put("lettre_data_cross_92", cell92);
		cellsByName.put("lettre_data_cross_93", cell93);
		cellsByName.put("lettre_data_cross_94", cell94);
		cellsByName.put("lettre_data_cross_95", cell95);
		cellsByName.put("lettre_data_cross_96", cell96);
		cellsByName.put("lettre_data_cross_97", cell97);
		cellsByName.put("lettre_data_cross_98", cell98);
		cellsByName.put("lettre_data_cross_99", cell99);
		cellsByName.put("lettre_data_cross_100", cell100);


		// Initialize DB Data (if necessary)
		initDatabase();

		// Enable all cell buttons
		enableButtons();

		// Setup running words
		setupWords();
			}
	}

	/**
	 * Builds the 14 word entries, finds each word's cells and first cell, and registers that first
	 * cell. It then tallies how many first cells are still incomplete. It must run after
	 * cellsByName is full, because getWordCells and pickFirstCell look cells up by key and read
	 * their animate state as it is at this point.
	 */
	private void setupWords ()
	{
		// Build the word entries
		data.items = new ArrayList<>();
		// Each entry holds a starting key, a direction and a numeric id. The id is passed to
		// store.getQuestionsByLadder for the word's length and to setupGrid. The order of these
		// adds fixes the order of cellList and selectedCells, and the order in which pending
		// entries are added.
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_20", data.horizontalDirection, 1208));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_15", data.horizontalDirection, 1209));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_37", data.horizontalDirection, 1210));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_50", data.horizontalDirection, 1211));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_57", data.horizontalDirection, 1212));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_80", data.horizontalDirection, 1213));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_87", data.horizontalDirection, 1214));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_100", data.horizontalDirection, 1215));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_10", data.verticalDirection, 1216));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_69", data.verticalDirection, 1217));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_17", data.verticalDirection, 1218));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_5", data.verticalDirection, 1219));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_54", data.verticalDirection, 1220));
		data.items.add(data.new ToggleSetDEntry("lettre_data_cross_12", data.verticalDirection, 1221));
		wordEntries = data.items;

		// Initialize words and hints
		for (ToggleSetD3.ToggleSetDEntry entry : wordEntries)
		{
			// These three fields are used as the starting key, the direction and the id handed to
			// getWordCells.
			String wordDisplayName = entry.name;
			String wordDirection = entry.text;
			Integer wordId = entry.code;
			ArrayList<LetterCell2> assignedCells = new ArrayList<>();

			// The new empty list created just above is replaced by this call's result. The result
			// can be empty when the direction matches neither known text, and it can contain null
			// when the walk reaches a position with no key.
			assignedCells = getWordCells(wordDisplayName, wordDirection, wordId);

			// pickFirstCell needs at least one element, because with an empty list its fallback
			// get(size - 1) throws IndexOutOfBoundsException.
			LetterCell2 firstCellInWord = pickFirstCell(assignedCells);

			// Only the chosen first cell receives setupGrid, together with the word's id and its
			// full list of cells.
			firstCellInWord.setupGrid(wordId, GameSettings.getLetterButtonPlain11Vs(), assignedCells);

			// cellList gains one first cell per entry, 14 in all, in entry order.
			// setDataLoaded(true) runs only after the loop, so a construction that starts with the
			// flag false adds all 14 first cells as pending entries, and one that starts with it
			// true adds none. With counting enabled, the question count rises by one per entry, 14
			// per construction.
			cellList.add(firstCellInWord);

			// Set the current cell if none is set yet
			if (!GameSettings.getDataLoaded())
				GameSettings.addPendingEntry(firstCellInWord);

			// Count the loaded word
			if (GameSettings.getCountingEnabled())
				GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);

		}

		// Clicking is now allowed
		GameSettings.setDataLoaded(true);

		// Must follow the loop: selectedCells is built from the finished cellList, and
		// countRemaining then reads it.
		addToSelected(cellList);
		// Runs once per construction. A second call would add the incomplete cells to
		// remainingCount again, because the count is never reset.
		countRemaining();
	}

	/**
	 * Writes one row per cell only when getLettres returns no rows. If any rows exist, nothing is
	 * written, even when there are fewer than 100. Each seed row uses the map key with the values
	 * "false", 0, 1, 1, 1. It relies on cellsByName being full, since an empty map would insert
	 * nothing.
	 */
	private void initDatabase()
	{
		store.database.getLettres();

		// If there are no rows, create one per cell
		if (store.database.getLettres().size() == 0)
			for (String s : cellsByName.keySet())
					helper.insertLettreDataCross(s, "false", 0, 1, 1, 1);
	}

	/**
	 * Switches off all 100 buttons by looking each cell up by key. enableButtons does the exact
	 * opposite and runs during construction.
	 */
	@Override
	public final void update()
	{
		for (Integer i = 1; i <= 100; i++)
			cellsByName.get("lettre_data_cross_" + i).button.setEnabled(false);
	}

	/**
	 * Called from the constructor only after the map is full, so every key from 1 to 100 is
	 * present when get is called here.
	 */
	private void enableButtons()
	{
		for (Integer i = 1; i <= 100; i++)
			cellsByName.get("lettre_data_cross_" + i).button.setEnabled(true);
	}

	/**
	 * Packs the question data and the finished flag into an Intent for Level_Ladder_online_Vs.
	 * regularExit is cleared on every call. finished reflects the tally taken at construction, not
	 * any solving done afterwards.
	 */
	@Override
	public final void showQuestion (Integer numero_of_question, ArrayList<Integer> position_of_lettre, ArrayList<String> name_of_lettre, Integer time_cheat, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross)
	{
		((Carte_Cross_Question_Vs)context).regularExit = false;

		Intent lunchLadderOnline = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
		lunchLadderOnline.putExtra("numero_of_question_from_catre_cross_online", numero_of_question);
		lunchLadderOnline.putIntegerArrayListExtra("position_of_lettre_commun_afficher",position_of_lettre);
		lunchLadderOnline.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre);
		lunchLadderOnline.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finished);
		lunchLadderOnline.putExtra("time_cheat_carte_cross",time_cheat);
		lunchLadderOnline.putExtra("name_principal_button", name_principal_button);
		lunchLadderOnline.putExtra("facebook_carte_cross", facebook_carte_cross);
		lunchLadderOnline.putExtra("twitter_carte_cross", twitter_carte_cross);
		lunchLadderOnline.putExtra("unity_carte_cross", unity_carte_cross);

		// When getMyTurn() is false, the Intent is dropped and the current activity stays open,
		// although regularExit has already been cleared.
		if (GameSettings.getMyTurn())
		{
			((Carte_Cross_Question_Vs) context).startActivity(lunchLadderOnline);

			((Carte_Cross_Question_Vs) context).closeActivity();
		}
	}

	/**
	 * Appends without clearing the list or checking for duplicates, so selectedCells grows by the
	 * size of cells on every call.
	 */
	private void addToSelected(ArrayList<LetterCell2> cells)
	{
		for (LetterCell2 l : cells)
			selectedCells.add(l);
	}

	/**
	 * Adds the number of incomplete cells in selectedCells to remainingCount without resetting it
	 * first, then sets finished when the total is 0 or 1. Example: with 14 first cells of which 13
	 * are complete, the count is 1 and finished becomes true; with 2 incomplete, finished stays
	 * false.
	 */
	private void countRemaining()
	{
		// Count remaining
		for (LetterCell2 l : selectedCells)
			if (!l.complete)
				remainingCount++;

		if (remainingCount <= 1)
			finished = true;
	}

	/**
	 * Fetches the question list for id and returns the length of the first question's answer,
	 * storing the list, that question and the length in fields. An empty list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	private Integer getWordLength(Integer id)
	{
		words = new ArrayList<>();
		words = store.getQuestionsByLadder(id);
		currentWord = words.get(0);
		wordLength = currentWord.answer.length();
		return wordLength;
	}

	/**
	 * Returns the cells of one word, starting at the first position whose letter field equals name
	 * and stepping by -1 for "right" or +10 for "down", with the length taken from
	 * getWordLength(id). For "down" from 10 with length 3, it gives 10, 20, 30. getWordLength sits
	 * in each loop condition, so the store is queried again on every step of the walk.
	 */
	private ArrayList<LetterCell2> getWordCells(String name, String direction, Integer id)
	{
		// Place cells to an array
		ArrayList<LetterCell2> cells = new ArrayList<>();

		// Get starting position
		Integer startingPosition = 0;
		Integer cellsPosition = 0;
		for (cellsPosition = 1; cellsPosition <= 100; cellsPosition++)
		{
			// equals is called on name, so a null letter field in a cell does not throw here; a
			// null name would throw NullPointerException.
			if (name.equals(cellsByName.get("lettre_data_cross_" + cellsPosition).letter))
			{
				// When no cell matches, startingPosition stays 0, and the walks below begin at a
				// key that is not in the map.
				startingPosition = cellsPosition;
				break;
			}
		}

		// Right: walk towards lower positions
		if (direction.equals(rightDirection))
		{
			// From start s, the walk visits s, s-1, ..., s+1-length; for start 20 and length 4,
			// that is 20, 19, 18, 17. The walk is bounded only by the length: a position below 1
			// has no key, so get returns null and null is added.
			for (Integer pos = startingPosition; pos >= startingPosition + 1 - getWordLength(id); pos--)
				cells.add(cellsByName.get("lettre_data_cross_" + pos));
		}
		// Down: walk one row at a time
		else if (direction.equals(downDirection))
			for (Integer pos = startingPosition; pos <= startingPosition + ((getWordLength(id) - 1) * 10); pos+=10)
				cells.add(cellsByName.get("lettre_data_cross_" + pos));

		// Return the array list of cells
		return cells;
	}

	/**
	 * Chooses which cell of a word becomes its first cell, based on how many of each cell's grid
	 * neighbours have animate true. It searches a reversed copy, which leaves the argument list
	 * unchanged. It makes up to two passes, and if neither finds a cell it takes the last cell of
	 * the copy, which is the first cell of the original list.
	 */
	private LetterCell2 pickFirstCell(ArrayList<LetterCell2> list)
	{
		// Make a copy
		ArrayList<LetterCell2> listClone = new ArrayList<>();
		for (LetterCell2 l : list)
			listClone.add(l);

		// Reverse the copy
		Collections.reverse(listClone);

		// exit is set when a pass finds a match and is never reset, so it ends only the inner
		// position scan. The outer loop over listClone keeps going, and a later match overwrites
		// finalFirstCell. Example: with the reversed copy [C, B, A], where C and A each have one
		// filled neighbour, C is chosen first and then replaced by A, the first cell of the
		// original list.
		boolean exit = false;

		// First pass: the last cell that has exactly one filled neighbour
		LetterCell2 finalFirstCell = null;
		// Cells are matched to positions by equal letter values, scanning 1 to 100, and each match
		// is treated as that cell's position.
		for (LetterCell2 cell : listClone)
			for (Integer buttonId = 1; buttonId <= 100; buttonId++)
				if (cellsByName.get("lettre_data_cross_" + buttonId).letter.equals(cell.letter))
				{
					// Neighbour positions
					Integer positionMinusOne = buttonId - 1;
					Integer positionPlusOne = buttonId + 1;
					Integer positionMinusTen = buttonId - 10;
					Integer positionPlusTen = buttonId + 10;

					// Add all filled positions around the button to list
					ArrayList<Integer> surroundingButtons = new ArrayList<>();

					if (positionMinusOne > 0 && positionMinusOne <= 100 && buttonId % 10 != 1)
						if (cellsByName.get("lettre_data_cross_" + positionMinusOne).animate)
							surroundingButtons.add(positionMinusOne);
					if (positionPlusOne > 0 && positionPlusOne <= 100 && buttonId % 10 != 0)
						if (cellsByName.get("lettre_data_cross_" + positionPlusOne).animate)
							surroundingButtons.add(positionPlusOne);
					if (positionMinusTen > 0 && positionMinusTen <= 100)
						if (cellsByName.get("lettre_data_cross_" + positionMinusTen).animate)
							surroundingButtons.add(positionMinusTen);
					if (positionPlusTen > 0 && positionPlusTen <= 100)
						if (cellsByName.get("lettre_data_cross_" + positionPlusTen).animate)
							surroundingButtons.add(positionPlusTen);


					// At least one filled neighbour
					if (surroundingButtons.size() > 0)
					{
						// In this pass, only exactly one filled neighbour counts; cells with 2, 3
						// or 4 filled neighbours pass through the switch without being chosen.
						switch (surroundingButtons.size())
						{
							case 1:
							{
								finalFirstCell = cell;
								exit = true;
								// This break exits only the switch; the if (exit) check below is
								// what ends the position scan.
								break;
							}
						}
						if (exit)
							break;
					}
				}

		// Still need an option
		if (finalFirstCell == null)
		{
			// Second pass: two filled neighbours on opposite sides
			for (LetterCell2 cell : listClone)
			{
				// Runs only when the first pass chose nothing. It accepts a cell whose two filled
				// neighbours face each other across it.
				for (Integer buttonId = 1; buttonId <= 100; buttonId++)
					if (cellsByName.get("lettre_data_cross_" + buttonId).letter.equals(cell.letter))
					{
						// Neighbour positions
						Integer positionMinusOne = buttonId - 1;
						Integer positionPlusOne = buttonId + 1;
						Integer positionMinusTen = buttonId - 10;
						Integer positionPlusTen = buttonId + 10;

						// Add all filled positions around the button to list
						ArrayList<Integer> surroundingButtons = new ArrayList<>();

						if (positionMinusOne > 0 && positionMinusOne <= 100 && buttonId % 10 != 1)
							if (cellsByName.get("lettre_data_cross_" + positionMinusOne).animate)
								surroundingButtons.add(positionMinusOne);
						if (positionPlusOne > 0 && positionPlusOne <= 100 && buttonId % 10 != 0)
							if (cellsByName.get("lettre_data_cross_" + positionPlusOne).animate)
								surroundingButtons.add(positionPlusOne);
						if (positionMinusTen > 0 && positionMinusTen <= 100)
							if (cellsByName.get("lettre_data_cross_" + positionMinusTen).animate)
								surroundingButtons.add(positionMinusTen);
						if (positionPlusTen > 0 && positionPlusTen <= 100)
							if (cellsByName.get("lettre_data_cross_" + positionPlusTen).animate)
								surroundingButtons.add(positionPlusTen);

						// At least one filled neighbour
						if (surroundingButtons.size() > 0)
						{
							switch (surroundingButtons.size())
							{
								case 1:
								case 2:
								{
									// The neighbour list is always built in the order -1, +1, -10,
									// +10. A left/right pair therefore gives (p-1)-(p+1) = -2, and
									// an up/down pair gives (p-10)-(p+10) = -20. For 45 with 44
									// and 46 filled, the difference is -2 and 45 is chosen; with
									// 44 and 35 filled, it is 9 and no test matches.
									if (surroundingButtons.get(0) - surroundingButtons.get(1) == 2)
									{
										finalFirstCell = cell;
										exit = true;
										break;
									}
									else if (surroundingButtons.get(0) - surroundingButtons.get(1) == -2)
									{
										finalFirstCell = cell;
										exit = true;
										break;
									}
									else if (surroundingButtons.get(0) - surroundingButtons.get(1) == 20)
									{
										finalFirstCell = cell;
										exit = true;
										break;
									}
									else if (surroundingButtons.get(0) - surroundingButtons.get(1) == -20)
									{
										finalFirstCell = cell;
										exit = true;
										break;
									}
								}
							}
							// As in the first pass, exit ends only this cell's position scan. The
							// last qualifying cell of the reversed copy, which is the earliest one
							// in the word, is the one kept.
							if (exit)
								break;
						}
					}
			}
		}

		// Fall back to the last cell of the reversed copy
		if (finalFirstCell == null)
			finalFirstCell = listClone.get(listClone.size() - 1);
		
		// Return the cell
		return finalFirstCell;
	}

	/**
	 * Acts only when word flash is enabled and SelectionState holds a key that is neither null nor
	 * "lettre_data_cross_i"; that literal is not among the 100 keys the constructor adds. Any
	 * other key missing from cellsByName makes get return null, and the call on it throws
	 * NullPointerException.
	 */
	@Override
	public final void showBonus()
	{
		// getDataKey is called twice in the condition and once more for the lookup, so the
		// selection key is read three times.
		if (GameSettings.getWordFlashEnabled() == true)
			if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
				cellsByName.get(SelectionState.getDataKey()).revealLetters();
	}

	/**
	 * Uses the same key guard as showBonus, without the word flash setting, and calls solveAll on
	 * the selected cell.
	 */
	@Override
	public final void markFound()
	{
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
			cellsByName.get(SelectionState.getDataKey()).solveAll();
	}

	/**
	 * Uses the same key guard and calls refreshColors on the selected cell.
	 */
	@Override
	public final void markMissed()
	{
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
			cellsByName.get(SelectionState.getDataKey()).refreshColors();
	}

	/**
	 * Takes the key as an argument instead of from SelectionState and also rejects the empty
	 * string. Any other key outside "lettre_data_cross_1" to "lettre_data_cross_100" gets null
	 * from get and throws NullPointerException.
	 */
	@Override
	public final void markSolved(String name)
	{
		if (name != null && !name.equals("lettre_data_cross_i") && !name.equals(""))
			cellsByName.get(name).solveAllWithHint();
	}
}
