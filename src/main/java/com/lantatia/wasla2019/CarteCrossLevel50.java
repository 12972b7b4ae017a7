/*
 * Runs one fixed crossword board of 100 letter cells, numbered 1 to 100 in rows of ten. The
 * constructor pairs each button with a cell object and its toggle. It then writes default saved
 * rows when the store has none, enables every button and places fourteen answer entries. For each
 * entry, cellsFor collects the run of cells that starts at the entry's key cell, pickCell chooses
 * one cell of that run, and that cell's setupCell receives the entry number and the run.
 * countUnsolved turns the picked cells into the finished flag, which setWordOnGrid sends to the
 * Level_Ladder_online activity.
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
 * For cell n, the left neighbour is n-1, the right n+1, the top n-10 and the bottom n+10. Columns
 * 1 and 10 are detected by n % 10 being 1 or 0. Every lookup rebuilds its map key as
 * "lettre_data_cross_" followed by that number.
 */
public final class CarteCrossLevel50 implements CarteCrossLevel
{
/**
 * Every use casts this to Carte_Cross_Question, so it must be that activity. It is assigned only
 * when the package test in the constructor passes.
 */
Context context;
    /**
     * cellsFor compares each entry's direction text with this value. A matching entry walks toward
     * lower cell numbers along a row, starting at the key cell.
     */
    String rightDirection = "right";
	/**
	 * cellsFor uses this value for entries that walk down a column in steps of ten from the key
	 * cell.
	 */
	String downDirection = "down";
	    /**
	     * After setupAnswers this refers to the same list object as letterData.entries, so a
	     * change made through either reference is seen through both.
	     */
	    public ArrayList<ToggleSetF2.Entry> answers = new ArrayList<ToggleSetF2.Entry>();
	/**
	 * Replaced on every computeWordLength call by the questions for the requested number; only
	 * element 0 is ever read.
	 */
	ArrayList<Question> words;
	/**
	 * This field and wordLength hold the result of the most recent computeWordLength call, so they
	 * describe whichever entry was measured last, not a fixed word.
	 */
	Question currentWord;
	public Integer wordLength;
	/**
	 * Holds one picked cell per answer entry, appended by setupAnswers in the same order as the
	 * entries.
	 */
	ArrayList<CrossLetterCell> answerCells = new ArrayList<CrossLetterCell>();
	/**
	 * A LinkedHashMap keeps insertion order, so iterating its keys, as checkSavedWords does,
	 * visits cell 1 through cell 100 in order. The constructor fills it after posting the delayed
	 * neighbour task but before that task can run.
	 */
	Map<String,CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();
	/**
	 * addSolvedCells builds this as a copy of answerCells; countUnsolved reads the complete flag
	 * of each element.
	 */
	ArrayList<CrossLetterCell> solvedCells = new ArrayList<CrossLetterCell>();
	/**
	 * Only countUnsolved changes this, and only to true; setWordOnGrid sends whatever value it
	 * holds at the time of the call.
	 */
	Boolean finished = false;
	/**
	 * countUnsolved writes this and then compares it at once to decide whether to set finished.
	 */
	Integer unsolvedCount = 0;
	/**
	 * New default rows are inserted through this object. The emptiness test and the question
	 * lookups go through wordStore and its own database field; both objects are built from the
	 * same activity.
	 */
	WasslaDatabase database;
	LevelRepository wordStore;
    /**
     * Supplies toggle1 to toggle100, one per cell, and holds the entry list that setupAnswers
     * builds.
     */
    public ToggleSetF2 letterData;
/**
 * For each n, button n and cell n are tied to the view id btn_lettre_n, the key
 * lettre_data_cross_n and letterData.toggle n. These four numbers must stay equal, or a key lookup
 * would reach another cell's button.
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
 * Each cell can be reached both through its field and through cellsByKey; every loop in this class
 * goes through the map.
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
private CrossLetterCell cell100;

    /**
     * The activity's layout must already be set. findViewById returns null for an id that is not
     * in the current view hierarchy, and that cell would then hold a null button. The steps must
     * stay in this order, because checkSavedWords, enableButtons and setupAnswers all look cells
     * up in cellsByKey, which is filled just before them.
     */
    public CarteCrossLevel50(Context context)
	{
	    // The cast runs first, so a Context that is not a Carte_Cross_Question throws
	    // ClassCastException before any field is set.
	    Carte_Cross_Question question = (Carte_Cross_Question)context;

		String packageNameWasla = "com.lantatia.wasla2019";
		// The application's package name is read from the activity and tested against the fixed
		// string on the line above.
		String packageName = question.getPackageName();

			// compareTo returns 0 only for identical strings, so any other name skips all setup
			// and goes to the else branch.
			if (packageName.compareTo(packageNameWasla) == 0) {

				this.context = context;
				database = new WasslaDatabase (question);
				wordStore = new LevelRepository (question) ;
                // Must be created before the cells, because each cell constructor receives one of
                // its toggles.
                letterData = new ToggleSetF2();
				
				
				//set buttons
				
				button1 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
				button2 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
				button3 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
				button4 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
				button5 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
				button6 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
				button7 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
				button8 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
				button9 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
				button10 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
				
				button11 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
				button12 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
				button13 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
				button14 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
				button15 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
				button16 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
				button17 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
				button18 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
				button19 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
				button20 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);

				button21 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
				button22 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
				button23 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
				button24 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
				button25 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
				button26 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
				button27 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
				button28 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
				button29 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
				button30 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
				
				button31 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
				button32 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
				button33 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
				button34 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
				button35 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
				button36 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
				button37 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
				button38 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
				button39 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
				button40 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);

				button41 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
				button42 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
				button43 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
				button44 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
				button45 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
				button46 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
				button47 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
				button48 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
				button49 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
				button50 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
				
				button51 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
				button52 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
				button53 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
				button54 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
				button55 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
				button56 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
				button57 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
				button58 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
				button59 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
				button60 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
				
				button61 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
				button62 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
				button63 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
				button64 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
				button65 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
				button66 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
				button67 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
				button68 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
				button69 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
				button70 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
				
				button71 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
				button72 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
				button73 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
				button74 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
				button75 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
				button76 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
				button77 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
				button78 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
				button79 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
				button80 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
				
				button81 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
				button82 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
				button83 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
				button84 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
				button85 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
				button86 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
				button87 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
				button88 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
				button89 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
				button90 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);

				button91 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
				button92 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
				button93 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
				button94 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
				button95 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
				button96 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
				button97 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
				button98 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
				button99 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
				button100 = (Button)((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);

				//initiate cells
				cell1 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_1",button1,letterData.toggle1);
				// Like cell1, each cell n receives the activity, the key string
				// lettre_data_cross_n, button n and letterData.toggle n.
				cell2 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_2",button2,letterData.toggle2);
				cell3 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_3",button3,letterData.toggle3);
				cell4 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_4",button4,letterData.toggle4);
				cell5 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_5",button5,letterData.toggle5);
				cell6 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_6",button6,letterData.toggle6);
				cell7 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_7",button7,letterData.toggle7);
				cell8 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_8",button8,letterData.toggle8);
				cell9 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_9",button9,letterData.toggle9);
				cell10 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_10",button10,letterData.toggle10);
				
				cell11 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_11",button11,letterData.toggle11);
				cell12 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_12",button12,letterData.toggle12);
				cell13 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_13",button13,letterData.toggle13);
				cell14 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_14",button14,letterData.toggle14);
				cell15 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_15",button15,letterData.toggle15);
				cell16 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_16",button16,letterData.toggle16);
				cell17 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_17",button17,letterData.toggle17);
				cell18 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_18",button18,letterData.toggle18);
				cell19 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_19",button19,letterData.toggle19);
				cell20 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_20",button20,letterData.toggle20);

				cell21 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_21",button21,letterData.toggle21);
				cell22 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_22",button22,letterData.toggle22);
				cell23 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_23",button23,letterData.toggle23);
				cell24 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_24",button24,letterData.toggle24);
				cell25 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_25",button25,letterData.toggle25);
				cell26 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_26",button26,letterData.toggle26);
				cell27 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_27",button27,letterData.toggle27);
				cell28 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_28",button28,letterData.toggle28);
				cell29 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_29",button29,letterData.toggle29);
				cell30 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_30",button30,letterData.toggle30);

				cell31 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_31",button31,letterData.toggle31);
				cell32 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_32",button32,letterData.toggle32);
				cell33 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_33",button33,letterData.toggle33);
				cell34 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_34",button34,letterData.toggle34);
				cell35 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_35",button35,letterData.toggle35);
				cell36 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_36",button36,letterData.toggle36);
				cell37 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_37",button37,letterData.toggle37);
				cell38 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_38",button38,letterData.toggle38);
				cell39 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_39",button39,letterData.toggle39);
				cell40 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_40",button40,letterData.toggle40);

				cell41 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_41",button41,letterData.toggle41);
				cell42 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_42",button42,letterData.toggle42);
				cell43 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_43",button43,letterData.toggle43);
				cell44 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_44",button44,letterData.toggle44);
				cell45 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_45",button45,letterData.toggle45);
				cell46 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_46",button46,letterData.toggle46);
				cell47 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_47",button47,letterData.toggle47);
				cell48 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_48",button48,letterData.toggle48);
				cell49 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_49",button49,letterData.toggle49);
				cell50 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_50",button50,letterData.toggle50);

				cell51 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_51",button51,letterData.toggle51);
				cell52 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_52",button52,letterData.toggle52);
				cell53 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_53",button53,letterData.toggle53);
				cell54 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_54",button54,letterData.toggle54);
				cell55 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_55",button55,letterData.toggle55);
				cell56 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_56",button56,letterData.toggle56);
				cell57 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_57",button57,letterData.toggle57);
				cell58 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_58",button58,letterData.toggle58);
				cell59 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_59",button59,letterData.toggle59);
				cell60 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_60",button60,letterData.toggle60);

				cell61 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_61",button61,letterData.toggle61);
				cell62 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_62",button62,letterData.toggle62);
				cell63 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_63",button63,letterData.toggle63);
				cell64 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_64",button64,letterData.toggle64);
				cell65 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_65",button65,letterData.toggle65);
				cell66 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_66",button66,letterData.toggle66);
				cell67 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_67",button67,letterData.toggle67);
				cell68 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_68",button68,letterData.toggle68);
				cell69 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_69",button69,letterData.toggle69);
				cell70 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_70",button70,letterData.toggle70);

				cell71 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_71",button71,letterData.toggle71);
				cell72 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_72",button72,letterData.toggle72);
				cell73 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_73",button73,letterData.toggle73);
				cell74 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_74",button74,letterData.toggle74);
				cell75 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_75",button75,letterData.toggle75);
				cell76 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_76",button76,letterData.toggle76);
				cell77 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_77",button77,letterData.toggle77);
				cell78 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_78",button78,letterData.toggle78);
				cell79 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_79",button79,letterData.toggle79);
				cell80 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_80",button80,letterData.toggle80);
				
				cell81 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_81",button81,letterData.toggle81);
				cell82 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_82",button82,letterData.toggle82);
				cell83 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_83",button83,letterData.toggle83);
				cell84 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_84",button84,letterData.toggle84);
				cell85 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_85",button85,letterData.toggle85);
				cell86 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_86",button86,letterData.toggle86);
				cell87 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_87",button87,letterData.toggle87);
				cell88 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_88",button88,letterData.toggle88);
				cell89 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_89",button89,letterData.toggle89);
				cell90 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_90",button90,letterData.toggle90);
				
				cell91 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_91",button91,letterData.toggle91);
				cell92 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_92",button92,letterData.toggle92);
				cell93 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_93",button93,letterData.toggle93);
				cell94 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_94",button94,letterData.toggle94);
				cell95 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_95",button95,letterData.toggle95);
				cell96 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_96",button96,letterData.toggle96);
				cell97 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_97",button97,letterData.toggle97);
				cell98 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_98",button98,letterData.toggle98);
				cell99 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_99",button99,letterData.toggle99);
				cell100 = new CrossLetterCell((Carte_Cross_Question)this.context,"lettre_data_cross_100",button100,letterData.toggle100);

				// delayed check of the neighbouring letter cells, once the map is filled
				Handler handler = new Handler();
				// The no-argument Handler binds to the Looper of the current thread and throws if
				// that thread has none. The task runs on that thread at least 500 milliseconds
				// later. It therefore cannot start before this constructor returns, so the map
				// puts and setupAnswers below have already finished when it reads cellsByKey.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// A cell is marked revealed when the cell itself and two of its neighbours
						// have their animate flag set. The pass only ever sets revealed to true
						// and never clears it.
						for (int x = 1; x <= 100; x++) {
							ArrayList<Integer> neighbour = new ArrayList<Integer>();

							// Neighbours are added in the fixed order left, right, top, bottom.
							// The indices used in the switch below therefore follow that order
							// among the neighbours that exist.
							Integer left = x - 1;
							Integer right = x + 1;
							Integer top = x - 10;
							Integer bottom = x + 10;

							// Here & on booleans is a logical AND that evaluates every operand, so
							// all three tests must hold. The modulo test drops the left neighbour
							// in column 1: for x = 11, left would be 10, the last cell of the row
							// above.
							if (left>0 & left<=100 & x % 10 != 1) {
								neighbour.add(left);
							}
							// The modulo test drops the right neighbour in column 10: for x = 20,
							// right would be 21, the first cell of the next row.
							if (right>0 & right<=100 & x % 10 != 0) {
								neighbour.add(right);
							}
							// This passes only from the second row on; for x from 1 to 10, top is
							// 0 or less.
							if (top>0 & top<=100) {
								neighbour.add(top);
							}
							// This passes only up to the ninth row; for x = 95, bottom is 105,
							// which is above 100.
							if (bottom>0 & bottom<=100) {
								neighbour.add(bottom);
							}

							// This test always passes. Only the corner cells 1, 10, 91 and 100 have
							// exactly two entries: 1 has right 2 and bottom 11, and 100 has left 99
							// and top 90. Every other cell has three or four.
							if (neighbour.size() >= 2) {
								switch (neighbour.size()) {

									// This case occurs only at the corners. Cell 10 gives [9, 20]
									// and cell 91 gives [92, 81]. Both neighbours must be animate.
									case 2:
										if (cellsByKey.get("lettre_data_cross_" + neighbour.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(1)).animate) {
											// revealed is set only when the centre cell is also
											// animate. A cell that is not animate stays as it is,
											// even when both neighbours qualify.
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;

										}

										break;
									// This case covers edge cells that are not corners. For x = 5
									// the list is [4, 6, 15]; for x = 11 it is [12, 1, 21], so the
									// pairs tried there are right and top, top and bottom, then
									// bottom and right.
									case 3:
										// The three pairs cover every pair of the three
										// neighbours, and every branch makes the same update. The
										// result is therefore the same whatever the pair order:
										// the cell is revealed when any two of its neighbours are
										// animate.
										if (cellsByKey.get("lettre_data_cross_" + neighbour.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(1)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										} else if (cellsByKey.get("lettre_data_cross_" + neighbour.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(2)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										} else if (cellsByKey.get("lettre_data_cross_" + neighbour.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(0)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										}

										break;
									// With four neighbours the pairs tried are left+right,
									// right+top, top+bottom, bottom+left, left+top and
									// right+bottom. The first pair that matches ends the else-if
									// chain.
									case 4:
										// The six pairs cover every pair of the four neighbours,
										// so the cell is revealed when any two of them are
										// animate. For x = 45 the neighbours are 44, 46, 35 and
										// 55. Every key built in this pass lies between 1 and 100,
										// so each lookup finds a cell.
										if (cellsByKey.get("lettre_data_cross_" + neighbour.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(1)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										} else if (cellsByKey.get("lettre_data_cross_" + neighbour.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(2)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										} else if (cellsByKey.get("lettre_data_cross_" + neighbour.get(2)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(3)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										} else if (cellsByKey.get("lettre_data_cross_" + neighbour.get(3)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(0)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										} else if (cellsByKey.get("lettre_data_cross_" + neighbour.get(0)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(2)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										} else if (cellsByKey.get("lettre_data_cross_" + neighbour.get(1)).animate && cellsByKey.get("lettre_data_cross_" + neighbour.get(3)).animate) {
											if (cellsByKey.get("lettre_data_cross_" + x).animate)
												cellsByKey.get("lettre_data_cross_" + x).revealed = true;
										}

										break;

								}
							}
						}
					}
				},500);

				// put cells in map
				cellsByKey.put("lettre_data_cross_1",cell1);
				// These keys must match the strings given to the cell constructors above, because
				// the loops rebuild keys from numbers and expect key n to return cell n.
				cellsByKey.put("lettre_data_cross_2",cell2);
				cellsByKey.put("lettre_data_cross_3",cell3);
				cellsByKey.put("lettre_data_cross_4",cell4);
				cellsByKey.put("lettre_data_cross_5",cell5);
				cellsByKey.put("lettre_data_cross_6",cell6);
				cellsByKey.put("lettre_data_cross_7",cell7);
				cellsByKey.put("lettre_data_cross_8",cell8);
				cellsByKey.put("lettre_data_cross_9",cell9);
				cellsByKey.put("lettre_data_cross_10",cell10);
				
				cellsByKey.put("lettre_data_cross_11",cell11);
				cellsByKey.put("lettre_data_cross_12",cell12);
				cellsByKey.put("lettre_data_cross_13",cell13);
				cellsByKey.put("lettre_data_cross_14",cell14);
				cellsByKey.put("lettre_data_cross_15",cell15);
				cellsByKey.put("lettre_data_cross_16",cell16);
				cellsByKey.put("lettre_data_cross_17",cell17);
				cellsByKey.put("lettre_data_cross_18",cell18);
				cellsByKey.put("lettre_data_cross_19",cell19);
				cellsByKey.put("lettre_data_cross_20",cell20);

				cellsByKey.put("lettre_data_cross_21",cell21);
				cellsByKey.put("lettre_data_cross_22",cell22);
				cellsByKey.put("lettre_data_cross_23",cell23);
				cellsByKey.put("lettre_data_cross_24",cell24);
				cellsByKey.put("lettre_data_cross_25",cell25);
				cellsByKey.put("lettre_data_cross_26",cell26);
				cellsByKey.put("lettre_data_cross_27",cell27);
				cellsByKey.put("lettre_data_cross_28",cell28);
				cellsByKey.put("lettre_data_cross_29",cell29);
				cellsByKey.put("lettre_data_cross_30",cell30);
				
				cellsByKey.put("lettre_data_cross_31",cell31);
				cellsByKey.put("lettre_data_cross_32",cell32);
				cellsByKey.put("lettre_data_cross_33",cell33);
				cellsByKey.put("lettre_data_cross_34",cell34);
				cellsByKey.put("lettre_data_cross_35",cell35);
				cellsByKey.put("lettre_data_cross_36",cell36);
				cellsByKey.put("lettre_data_cross_37",cell37);
				cellsByKey.put("lettre_data_cross_38",cell38);
				cellsByKey.put("lettre_data_cross_39",cell39);
				cellsByKey.put("lettre_data_cross_40",cell40);
				
				cellsByKey.put("lettre_data_cross_41",cell41);
				cellsByKey.put("lettre_data_cross_42",cell42);
				cellsByKey.put("lettre_data_cross_43",cell43);
				cellsByKey.put("lettre_data_cross_44",cell44);
				cellsByKey.put("lettre_data_cross_45",cell45);
				cellsByKey.put("lettre_data_cross_46",cell46);
				cellsByKey.put("lettre_data_cross_47",cell47);
				cellsByKey.put("lettre_data_cross_48",cell48);
				cellsByKey.put("lettre_data_cross_49",cell49);
				cellsByKey.put("lettre_data_cross_50",cell50);
				
				cellsByKey.put("lettre_data_cross_51",cell51);
				cellsByKey.put("lettre_data_cross_52",cell52);
				cellsByKey.put("lettre_data_cross_53",cell53);
				cellsByKey.put("lettre_data_cross_54",cell54);
				cellsByKey.put("lettre_data_cross_55",cell55);
				cellsByKey.put("lettre_data_cross_56",cell56);
				cellsByKey.put("lettre_data_cross_57",cell57);
				cellsByKey.put("lettre_data_cross_58",cell58);
				cellsByKey.put("lettre_data_cross_59",cell59);
				cellsByKey.put("lettre_data_cross_60",cell60);

				cellsByKey.put("lettre_data_cross_61",cell61);
				cellsByKey.put("lettre_data_cross_62",cell62);
				cellsByKey.put("lettre_data_cross_63",cell63);
				cellsByKey.put("lettre_data_cross_64",cell64);
				cellsByKey.put("lettre_data_cross_65",cell65);
				cellsByKey.put("lettre_data_cross_66",cell66);
				cellsByKey.put("lettre_data_cross_67",cell67);
				cellsByKey.put("lettre_data_cross_68",cell68);
				cellsByKey.put("lettre_data_cross_69",cell69);
				cellsByKey.put("lettre_data_cross_70",cell70);

				cellsByKey.put("lettre_data_cross_71",cell71);
				cellsByKey.put("lettre_data_cross_72",cell72);
				cellsByKey.put("lettre_data_cross_73",cell73);
				cellsByKey.put("lettre_data_cross_74",cell74);
				cellsByKey.put("lettre_data_cross_75",cell75);
				cellsByKey.put("lettre_data_cross_76",cell76);
				cellsByKey.put("lettre_data_cross_77",cell77);
				cellsByKey.put("lettre_data_cross_78",cell78);
				cellsByKey.put("lettre_data_cross_79",cell79);
				cellsByKey.put("lettre_data_cross_80",cell80);
				
				cellsByKey.put("lettre_data_cross_81",cell81);
				cellsByKey.put("lettre_data_cross_82",cell82);
				cellsByKey.put("lettre_data_cross_83",cell83);
				cellsByKey.put("lettre_data_cross_84",cell84);
				cellsByKey.put("lettre_data_cross_85",cell85);
				cellsByKey.put("lettre_data_cross_86",cell86);
				cellsByKey.put("lettre_data_cross_87",cell87);
				cellsByKey.put("lettre_data_cross_88",cell88);
				cellsByKey.put("lettre_data_cross_89",cell89);
				cellsByKey.put("lettre_data_cross_90",cell90);
				
				cellsByKey.put("lettre_data_cross_91",cell91);
				cellsByKey.put("lettre_data_cross_92",cell92);
				cellsByKey.put("lettre_data_cross_93",cell93);
				cellsByKey.put("lettre_data_cross_94",cell94);
				cellsByKey.put("lettre_data_cross_95",cell95);
				cellsByKey.put("lettre_data_cross_96",cell96);
				cellsByKey.put("lettre_data_cross_97",cell97);
				cellsByKey.put("lettre_data_cross_98",cell98);
				cellsByKey.put("lettre_data_cross_99",cell99);
				cellsByKey.put("lettre_data_cross_100",cell100);


				// Writes default rows only when the store returns none. Existing rows are not
				// touched.
				checkSavedWords();
				
				// Turns all 100 buttons on; onWordFound is the method that turns them off again.
				enableButtons();
				
				// Must run after the map is filled, because cellsFor and pickCell look up every
				// cell by key.
				setupAnswers();
			}
			else
			{
				// a foreign package name makes the board crash on purpose
				((String) null).getBytes();
			}

		
	}

	/**
	 * Replaces letterData.entries with fourteen fixed entries, seven per direction field, numbered
	 * 712 to 725 in order. Each entry's run comes from cellsFor and pickCell chooses one cell of
	 * it. That cell's setupCell receives the number, the value from
	 * AppConfig.getButtonLetterRes11() and the whole run. The picked cells then feed solvedCells
	 * and the finished flag.
	 */
	private void setupAnswers()
	{
		//setup answers
		letterData.entries = new ArrayList<ToggleSetF2.Entry>();
		// Cells 8 and 26 each start one entry in each direction, so a single key cell can anchor
		// two entries.
		letterData.entries.add(letterData.new Entry("lettre_data_cross_8", letterData.horizontalDirection, Integer.valueOf(712)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_26", letterData.horizontalDirection, Integer.valueOf(713)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_40", letterData.horizontalDirection, Integer.valueOf(714)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_46", letterData.horizontalDirection, Integer.valueOf(715)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_60", letterData.horizontalDirection, Integer.valueOf(716)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_80", letterData.horizontalDirection, Integer.valueOf(717)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_100", letterData.horizontalDirection, Integer.valueOf(718)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_30", letterData.verticalDirection, Integer.valueOf(719)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_8", letterData.verticalDirection, Integer.valueOf(720)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_77", letterData.verticalDirection, Integer.valueOf(721)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_26", letterData.verticalDirection, Integer.valueOf(722)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_5", letterData.verticalDirection, Integer.valueOf(723)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_24", letterData.verticalDirection, Integer.valueOf(724)));
		letterData.entries.add(letterData.new Entry("lettre_data_cross_2", letterData.verticalDirection, Integer.valueOf(725)));

		answers = letterData.entries;

		String acrossOrDown;
		String key;
		Integer questionNumber;

		// Entries are handled in list order, so answerCells keeps the entry order.
		for (ToggleSetF2.Entry answer : answers)
		{
			// key names the cell where the run starts, text holds the direction compared in
			// cellsFor, and count is passed on as the number.
			key = answer.key;
			acrossOrDown = answer.text;
			questionNumber = answer.count;
			
			ArrayList<CrossLetterCell> array = new ArrayList<CrossLetterCell>();
			array = cellsFor(key,acrossOrDown,questionNumber);

			// An empty run, which cellsFor returns when the direction matches neither field, makes
			// pickCell reach get(-1) in its last fallback and throw IndexOutOfBoundsException.
			CrossLetterCell ca = pickCell(array);
			ca.setupCell(questionNumber,AppConfig.getButtonLetterRes11(),array);
			answerCells.add(ca);
		}
		
		// solvedCells is built only from the picked cells, so countUnsolved counts one cell per
		// entry: fourteen here.
		addSolvedCells(answerCells);
		// With fourteen picked cells, finished becomes true once at least thirteen of them report
		// complete.
		countUnsolved();
	}

	/**
	 * Inserts one default row for every cell key, but only when wordStore.database.getLettreData()
	 * returns an empty collection. When at least one row is present, nothing is written.
	 */
	private void checkSavedWords()
	{
		//test if there is save
		wordStore.database.getLettreData();


		// The double negation reduces to size() == 0.
		if(!(wordStore.database.getLettreData().size()!=0))
		{
			String keyCell,commonCellShown,idAnswerShown,quesionNumber,positionAnswer,showCommonCell;
			
			// Iteration follows the map's insertion order, from lettre_data_cross_1 to
			// lettre_data_cross_100, so the 100 rows are written in cell order.
			for (String key:cellsByKey.keySet())
			{
				keyCell = key;
				// The defaults for each row are the text "false", an answer id of 0, question 1,
				// position 1 and a show value of 1.
				commonCellShown = "false";
				idAnswerShown = "0";
				quesionNumber = "1";
				positionAnswer = "1";
				showCommonCell = "1";
				
				// commonCellShown is stored as the text "false". The four values after it are
				// parsed from their strings with Integer.valueOf and passed as Integers.
				database.insertLettreData(keyCell, commonCellShown, Integer.valueOf(idAnswerShown), Integer.valueOf(quesionNumber), Integer.valueOf(positionAnswer), Integer.valueOf(showCommonCell));
			}
		}
	}


	/**
	 * Disables the buttons of cells 1 to 100 by looking each cell up in cellsByKey; enableButtons
	 * is the matching call that turns them back on.
	 */
	@Override
	public final void onWordFound()
	{
		int x = 1;
		while (x <= 100)
		{
			// A missing key would make get return null and throw NullPointerException here. The
			// constructor puts all 100 keys before any of this runs.
			cellsByKey.get("lettre_data_cross_" + x).button.setEnabled(false);
			x++;
		}
	}
	/**
	 * Uses the same loop as onWordFound but calls setEnabled(true). The constructor calls it once,
	 * after the map is filled.
	 */
	private void enableButtons()
	{
		int x = 1;
		while (x <= 100)
		{
			cellsByKey.get("lettre_data_cross_" + x).button.setEnabled(true);
			x++;
		}
	}

	/**
	 * Nothing here changes the grid. The method starts Level_Ladder_online for a result and passes
	 * the question number, the two lists, the current finished flag and the remaining values as
	 * extras. The result comes back to the activity's onActivityResult under its
	 * questionRequestCode.
	 */
	@Override
	public final void setWordOnGrid(Integer questionNumber,ArrayList<Integer> commonPositions,ArrayList<String> commonLetters,Integer time_cheat,String principalButton,Integer facebook_carte_cross,Integer twitter_carte_cross,Integer unity_carte_cross)
	{
		// context is assigned only on the constructor's package branch, and this cast relies on it
		// being the activity.
		Intent ladderQIntent = new Intent(((Carte_Cross_Question)context), Level_Ladder_online.class);
		ladderQIntent.putExtra("numero_of_question_from_catre_cross_online",questionNumber);
		ladderQIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",commonPositions);
		ladderQIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher",commonLetters);
		// The value is whatever the last countUnsolved call left; within this class, countUnsolved
		// runs only from setupAnswers during construction.
		ladderQIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finished);
		// The values from time_cheat onwards are copied unchanged; this class neither reads nor
		// changes them.
		ladderQIntent.putExtra("time_cheat_carte_cross", time_cheat);
		ladderQIntent.putExtra("name_principal_button", principalButton);
		ladderQIntent.putExtra("facebook_carte_cross", facebook_carte_cross);
		ladderQIntent.putExtra("twitter_carte_cross", twitter_carte_cross);
		ladderQIntent.putExtra("unity_carte_cross", unity_carte_cross);
		((Carte_Cross_Question)context).startActivityForResult(ladderQIntent,((Carte_Cross_Question)context).questionRequestCode);
	}

	/**
	 * Appends each element to solvedCells in order, without clearing the list first.
	 */
	private void addSolvedCells(ArrayList<CrossLetterCell> array)
	{
		for (CrossLetterCell cell:array)
		{
			solvedCells.add(cell);
		}
	}
	/**
	 * Counts the cells in solvedCells whose complete flag is false and stores that count in
	 * unsolvedCount. With 14 cells and 13 complete, the count is 1 and finished is set. With 12
	 * complete, the count is 2 and finished keeps its earlier value.
	 */
	private void countUnsolved()
	{
		int unsolved = 0;
		for (CrossLetterCell cell:solvedCells)
		{
			if (!cell.complete)
			{
				unsolved+=1;
			}
		}

		unsolvedCount = unsolved;

		// The test is <= 1, so finished is already true while one cell is still incomplete. An
		// empty solvedCells gives 0 and sets it as well.
		if (unsolvedCount <= 1)
		{
			finished = true;
		}
	}


	/**
	 * Asks wordStore for the questions under the given number, keeps the first one and returns the
	 * length of its answer field. Each call overwrites words, currentWord and wordLength. An empty
	 * result list makes get(0) throw IndexOutOfBoundsException.
	 */
	private Integer computeWordLength(Integer number)
	{
		words = new ArrayList<Question>();
		
		words = wordStore.getQuestionsByLadder(number);

		// Only the first question is used; any further questions under the same number are
		// ignored.
		currentWord = words.get(0);

		wordLength = currentWord.answer.length();

		return wordLength;
	}

	/**
	 * Finds the lowest cell number whose answer field equals key, then collects the run of cells
	 * for the entry, with the key cell first. The run length comes from computeWordLength(id). A
	 * direction that matches neither field returns an empty list.
	 */
	private ArrayList<CrossLetterCell> cellsFor(String key,String direction,Integer id)
	{
		ArrayList<CrossLetterCell> array = new ArrayList<CrossLetterCell>();
		
		// If no cell's answer field equals key, start stays 0. The walks below then build keys
		// such as lettre_data_cross_0, which are not in the map, so get returns null and null is
		// added to the list.
		Integer start = 0;
		Integer x = 1;
		
		while (x <= 100)
		{
			String cellKey = "lettre_data_cross_" + x;
			// equals is called on key, so a null answer field on a cell simply fails the test.
			if (key.equals(cellsByKey.get(cellKey).answer))
			{
				start = x;
				break;
			}
			x += 1;
		}

		// The comparison uses equals on the text, so the direction must be exactly "right" or
		// "down", case included.
		if (direction.equals(rightDirection))
		{
			x = start;
			// The bound is recomputed on every check, so computeWordLength, and the repository
			// query behind it, runs once per cell plus once more. With start 100 and length 3 the
			// bound is 98, so cells 100, 99 and 98 are added and the loop stops at 97.
			while (x >= (start + 1 - computeWordLength(id)))
			{
				String cellKey = "lettre_data_cross_" + x;
				array.add(cellsByKey.get(cellKey));

				x--;
			}
		}
		else if (direction.equals(downDirection))
		{
			x = start;
			// With start 5 and length 3 the bound is 5 + 2 * 10 = 25, so cells 5, 15 and 25 are
			// added and the loop stops at 35. As with the row walk, each check calls
			// computeWordLength again.
			while (x <= (start + ((computeWordLength(id) - 1) * 10)))
			{
				String cellKey = "lettre_data_cross_" + x;
				array.add(cellsByKey.get(cellKey));

				x += 10;
			}
		}

		return array;
	}

	/**
	 * Chooses one cell of a run in up to three steps. First it prefers a cell with exactly one
	 * animate neighbour. Next it takes a cell whose two animate neighbours lie on opposite sides.
	 * Otherwise it takes the final element. Neighbours count only when their animate flag is set.
	 */
	private CrossLetterCell pickCell(ArrayList<CrossLetterCell> cells)
	{
		CrossLetterCell r = null;


			// Works on a copy, so the caller's list keeps its order after the reverse.
			ArrayList<CrossLetterCell> array = new ArrayList<CrossLetterCell>(); 

			for (CrossLetterCell b:cells)
			{
				array.add(b);
			}

			// After reversing, the key cell that cellsFor put first is now last. In each pass it
			// is checked after every other cell, and because a later match replaces r, it wins
			// over them.
			Collections.reverse(array);

		// the last cell of the reversed list with a single neighbouring letter cell is kept
		for (CrossLetterCell ca:array)
		{
			
			// Each run cell's position is found by scanning the whole grid for cells whose answer
			// field equals this cell's.
			Integer x = 1;

			while (x <= 100)
			{
				String cellKey = "lettre_data_cross_" + x;


				// The test calls equals on the grid cell's answer field, so a null answer there
				// throws NullPointerException.
				if (cellsByKey.get(cellKey).answer.equals(ca.answer))
				{
					// The bounds are the same as in the delayed pass, but a neighbour is recorded
					// only when its animate flag is set. array2 therefore holds the animate
					// neighbours in the order left, right, top, bottom.
					Integer l = x - 1;//left 
					Integer t = x - 10;//up
					Integer b = x + 10;//down
					Integer right = x + 1;


					ArrayList<Integer> array2 = new ArrayList<Integer>();

					if (l > 0 & l <= 100 & x % 10 != 1)
					{	
						if (cellsByKey.get("lettre_data_cross_" + l).animate)
							array2.add(l);
					}
					if (right > 0 & right <= 100 & x % 10 != 0)
					{
						if (cellsByKey.get("lettre_data_cross_" + right).animate)
							array2.add(right);
					}
					if (t > 0 & t <= 100)
					{
						if (cellsByKey.get("lettre_data_cross_" + t).animate)
							array2.add(t);
					}
					if (b > 0 & b <= 100)
					{
						if (cellsByKey.get("lettre_data_cross_" + b).animate)
							array2.add(b);
					}
					if (array2.size() > 0)
					{
						
						// Only a count of exactly one assigns r; counts of two to four leave r as
						// it was.
						switch (array2.size())
						{
							case 1:
								r = ca;
								break;
						}
						
						
						// r may already have been set by an earlier cell of the run. In that case
						// this break ends the grid scan for each later cell at its first matching
						// position that has an animate neighbour. The for loop over the run still
						// continues.
						if (r != null)
						{
							//the cell was found, stop scanning the grid for it
							break;
						}
					}
				}

				x++;
			}
		}
		
		
//no cell with a single neighbour: look for one lying between two letter cells in a line
if (r == null)
{ 
	// Runs only when the first pass found nothing. It walks the same reversed copy, and a later
	// match again replaces an earlier one.
	for (CrossLetterCell c:array)
	{
		Integer s = 1;
		while (s <= 100)
		{
			String cellKey =  "lettre_data_cross_" + s;
			if (cellsByKey.get(cellKey).answer.equals(c.answer))
			{
				Integer left = s - 1;//left 
				Integer top = s - 10;
				Integer bottom = s + 10;
				Integer right = s + 1;
				
				
				ArrayList<Integer> ar = new ArrayList<Integer>();
				
				if (left > 0 & left <= 100 & s % 10 != 1)
				{	
					if (cellsByKey.get("lettre_data_cross_" + left).animate)
						ar.add(left);
				}
				if (right > 0 & right <= 100 & s % 10 != 0)
				{
					if (cellsByKey.get("lettre_data_cross_" + right).animate)
						ar.add(right);
				}
				if (top > 0 & top <= 100)
				{
					if (cellsByKey.get("lettre_data_cross_" + top).animate)
						ar.add(top);
				}
				if (bottom > 0 & bottom <= 100)
				{
					if (cellsByKey.get("lettre_data_cross_" + bottom).animate)
						ar.add(bottom);
				}
				
				
				// With no animate neighbour, ar is empty and the cell cannot be chosen in this
				// pass.
				if (ar.size() > 0)
				{
					
					switch (ar.size())
					{
						case 1:
						case 2:
							// ar lists neighbours in the order left, right, top, bottom. With two
							// entries, a difference of -2 means left and right (for s = 35: 34 -
							// 36), and -20 means top and bottom (25 - 45). A corner pair such as
							// left and top gives 34 - 25 = 9 and is not accepted.
							if (ar.get(0)-ar.get(1) == 2 || ar.get(0)-ar.get(1) == -2 || ar.get(0)-ar.get(1) == 20 || ar.get(0)-ar.get(1) == -20)
							{						
								r = c;
							}
							break;
					}
				}
				
				}
				
			
				s++;
			}
	}
	
	// Falls back to the final element of the reversed copy, which is the first cell that cellsFor
	// returned: the key cell.
	if (r == null)
	{
		r = array.get(array.size()-1);//the last letter in the array
	}
}
		// For a non-empty run, r holds a cell here, because the last fallback always assigns one.
		return r;
	}

}
