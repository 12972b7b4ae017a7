/*
 * Builds one 10 by 10 letter board for the hosting Carte_Cross_Question_Vs screen and routes
 * player actions on it to the right cell. The constructor binds 100 buttons to 100 LetterCell2
 * objects keyed "lettre_data_cross_1" to "lettre_data_cross_100". It then seeds CrossDatabase with
 * default rows when questionSource.database.getLettres() is empty, enables every button, and lays
 * out twelve words, each from an anchor key, a direction and a question id whose answer length
 * fixes how many cells the word covers. For each word one start cell is chosen from the animate
 * flags of neighbouring cells; those start cells decide how many words stay unsolved and so
 * whether the next question is the final one. Half a second after construction a posted task flags
 * as hinted each animate cell that has at least two animate neighbours, and the CrossLevel methods
 * look up the selected cell by key and delegate to it or launch the question screen.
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
 * All state is filled by the constructor in a fixed sequence (cells, key map, store rows, enabled
 * buttons, word placements), and the interface methods below assume that whole sequence has
 * completed, since each of them looks cells up in cellsByKey.
 */
public final class CrossLevel63 implements CrossLevel {

	// Variables
	CrossDatabase store;
	/**
	 * Serves two roles: its database tells initStore whether any rows exist yet, and
	 * getQuestionsByLadder supplies the answer whose length sizes each word.
	 */
	ProfileRepository questionSource;
	/**
	 * Supplies option1 to option100, one per cell at construction, and after setupWords holds the
	 * twelve placement items.
	 */
	public GridSettingsF layout;
	/**
	 * After setupWords this is the very same list object as layout.items, not a copy, so a change
	 * made through either reference shows in both; the list created here is discarded.
	 */
	public ArrayList<GridSettingsF.Item> placements = new ArrayList<GridSettingsF.Item>();
	/**
	 * One start cell per placed word, in placement order; two crossing words that both choose
	 * their shared cell put the same object in twice.
	 */
	ArrayList<LetterCell2> placedCells = new ArrayList<LetterCell2>();

	/**
	 * Every lookup in this class builds its key as "lettre_data_cross_" plus a number from 1 to
	 * 100, and any other key returns null. Being a LinkedHashMap, it iterates in insertion order,
	 * which the constructor makes 1 to 100.
	 */
	public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<String, LetterCell2>();
	/**
	 * Filled from placedCells by addGridCells and read only by countUnsolved.
	 */
	ArrayList<LetterCell2> gridCells = new ArrayList<LetterCell2>();
	/**
	 * Becomes true when at most one start cell is incomplete, and is sent unchanged as an extra by
	 * showQuestion.
	 */
	Boolean finalAnswer = false;
	/**
	 * countUnsolved adds to this without resetting it, so a second call would count each
	 * incomplete cell again.
	 */
	Integer unsolvedCount = 0;
	
	// down / right
	String rightDirection = "right";
	/**
	 * cellsForWord compares each placement's direction with these two strings; a direction equal
	 * to neither yields no cells at all.
	 */
	String downDirection = "down";
	
	// Questions & lengths
	ArrayList<Question> questions;
	/**
	 * Written by every wordLength call, so after setup question, questions and length describe the
	 * last question measured, which is the one for the last placement.
	 */
	Question question;
	public Integer length;
	
	// UI Elements
	Context context;
	/**
	 * Found by id btn_lettre_1 to btn_lettre_100 in the host screen's current layout and handed to
	 * the matching cell; after the constructor this class reaches them only through each cell's
	 * button field.
	 */
	private Button letterButton1, 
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
	// grid cells
	private LetterCell2 cell1, 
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
	 * Requires c to be a Carte_Cross_Question_Vs, as every cast below throws ClassCastException
	 * otherwise. The order of steps matters: layout must exist before the cells that take its
	 * options, and cellsByKey must be full before initStore, enableAllButtons and setupWords run.
	 */
	public CrossLevel63(Context c) {

		// Compares the running application's package name with a fixed one; on any difference the
		// null dereference just below throws NullPointerException, so no board is built.
		if (((Carte_Cross_Question_Vs)c).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
		{
			String y = null;
			y.getBytes();
		}
		context = c;
		// The store receives the default rows in initStore; questionSource is what is queried for
		// question answers.
		store = new CrossDatabase((Carte_Cross_Question_Vs)context);
		questionSource = new ProfileRepository((Carte_Cross_Question_Vs)context);
		// Created before the cells because each LetterCell2 receives one of this object's option
		// fields.
		layout = new GridSettingsF();
		
		// references to UI elements
		letterButton1 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_1);		
		// findViewById returns null for an id that is absent from the current content view, and
		// that null would then be handed to the matching cell unchecked.
		letterButton2 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_2);
		letterButton3 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_3);		
		letterButton4 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_4);		
		letterButton5 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_5);	
		letterButton6 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_6);	
		letterButton7 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_7);	
		letterButton8 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_8);	
		letterButton9 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_9);	
		letterButton10 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_10);	
		letterButton11 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_11);		
		letterButton12 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_12);		
		letterButton13 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_13);		
		letterButton14 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_14);		
		letterButton15 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_15);	
		letterButton16 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_16);	
		letterButton17= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_17);	
		letterButton18= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_18);	
		letterButton19= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_19);	
		letterButton20= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_20);	
		letterButton21 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_21);		
		letterButton22 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_22);		
		letterButton23 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_23);		
		letterButton24 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_24);		
		letterButton25= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_25);	
		letterButton26 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_26);	
		letterButton27= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_27);	
		letterButton28= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_28);	
		letterButton29= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_29);	
		letterButton30= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_30);	
		letterButton31 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_31);		
		letterButton32 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_32);		
		letterButton33 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_33);		
		letterButton34 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_34);		
		letterButton35= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_35);	
		letterButton36 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_36);	
		letterButton37= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_37);	
		letterButton38= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_38);	
		letterButton39= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_39);	
		letterButton40= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_40);	
		letterButton41 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_41);		
		letterButton42 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_42);		
		letterButton43 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_43);		
		letterButton44 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_44);		
		letterButton45= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_45);	
		letterButton46 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_46);	
		letterButton47= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_47);	
		letterButton48 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_48);	
		letterButton49 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_49);	
		letterButton50 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_50);
		letterButton51 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_51);		
		letterButton52 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_52);		
		letterButton53 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_53);		
		letterButton54 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_54);		
		letterButton55= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_55);	
		letterButton56 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_56);	
		letterButton57= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_57);	
		letterButton58= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_58);	
		letterButton59= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_59);	
		letterButton60= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_60);	
		letterButton61 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_61);		
		letterButton62 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_62);		
		letterButton63 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_63);		
		letterButton64 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_64);		
		letterButton65= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_65);	
		letterButton66 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_66);	
		letterButton67= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_67);	
		letterButton68= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_68);	
		letterButton69= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_69);	
		letterButton70= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_70);	
		letterButton71 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_71);		
		letterButton72 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_72);	
		letterButton73= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_73);	
		letterButton74= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_74);	
		letterButton75= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_75);	
		letterButton76= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_76);	
		letterButton77 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_77);		
		letterButton78 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_78);	
		letterButton79 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_79);	
		letterButton80 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_80);	
		letterButton81 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_81);	
		letterButton82 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_82);
		letterButton83 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_83);		
		letterButton84 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_84);		
		letterButton85 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_85);		
		letterButton86 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_86);		
		letterButton87 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_87);	
		letterButton88 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_88);	
		letterButton89= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_89);	
		letterButton90= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_90);	
		letterButton91 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_91);	
		letterButton92 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_92);
		letterButton93 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_93);		
		letterButton94 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_94);		
		letterButton95 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_95);		
		letterButton96 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_96);		
		letterButton97 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_97);	
		letterButton98 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_98);	
		letterButton99= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_99);	
		letterButton100= (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_100);	
	
		// Grid Cells
		cell1 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_1", letterButton1, layout.option1);
		// Cell N always pairs key "lettre_data_cross_N", button N and layout.optionN. The
		// neighbour arithmetic elsewhere treats N as row-major on a 10-wide grid, N = 10*row +
		// column + 1 with both counted from 0, so cell 35 is row 3, column 4.
		cell2 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_2", letterButton2, layout.option2);
		cell3 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_3", letterButton3, layout.option3);
		cell4 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_4", letterButton4, layout.option4);
		cell5 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_5", letterButton5, layout.option5);
		cell6 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_6", letterButton6, layout.option6);
		cell7 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_7", letterButton7, layout.option7);
		cell8 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_8", letterButton8, layout.option8);
		cell9 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_9", letterButton9, layout.option9);
		cell10 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_10", letterButton10, layout.option10);
		cell11 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_11", letterButton11, layout.option11);
		cell12 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_12", letterButton12, layout.option12);
		cell13 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_13", letterButton13, layout.option13);
		cell14 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_14", letterButton14, layout.option14);
		cell15 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_15", letterButton15, layout.option15);

		cell16 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_16", letterButton16, layout.option16);
		cell17 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_17", letterButton17, layout.option17);
		cell18 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_18", letterButton18, layout.option18);
		cell19 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_19", letterButton19, layout.option19);
		cell20 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_20", letterButton20, layout.option20);
		cell21 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_21", letterButton21, layout.option21);
		cell22 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_22", letterButton22, layout.option22);
		cell23 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_23", letterButton23, layout.option23);
		cell24 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_24", letterButton24, layout.option24);
		cell25 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_25", letterButton25, layout.option25);

		cell26 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_26", letterButton26, layout.option26);
		cell27 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_27", letterButton27, layout.option27);
		cell28 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_28", letterButton28, layout.option28);
		cell29 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_29", letterButton29, layout.option29);
		cell30 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_30", letterButton30, layout.option30);
		cell31 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_31", letterButton31, layout.option31);
		cell32 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_32", letterButton32, layout.option32);
		cell33 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_33", letterButton33, layout.option33);
		cell34 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_34", letterButton34, layout.option34);
		cell35 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_35", letterButton35, layout.option35);

		cell36 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_36", letterButton36, layout.option36);
		cell37 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_37", letterButton37, layout.option37);
		cell38 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_38", letterButton38, layout.option38);
		cell39 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_39", letterButton39, layout.option39);
		cell40 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_40", letterButton40, layout.option40);
		cell41 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_41", letterButton41, layout.option41);
		cell42 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_42", letterButton42, layout.option42);
		cell43 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_43", letterButton43, layout.option43);
		cell44 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_44", letterButton44, layout.option44);
		cell45 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_45", letterButton45, layout.option45);

		cell46 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_46", letterButton46, layout.option46);
		cell47 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_47", letterButton47, layout.option47);
		cell48 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_48", letterButton48, layout.option48);
		cell49 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_49", letterButton49, layout.option49);
		cell50 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_50", letterButton50, layout.option50);
		cell51 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_51", letterButton51, layout.option51);
		cell52 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_52", letterButton52, layout.option52);
		cell53 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_53", letterButton53, layout.option53);
		cell54 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_54", letterButton54, layout.option54);
		cell55 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_55", letterButton55, layout.option55);

		cell56 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_56", letterButton56, layout.option56);
		cell57 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_57", letterButton57, layout.option57);
		cell58 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_58", letterButton58, layout.option58);
		cell59 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_59", letterButton59, layout.option59);
		cell60 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_60", letterButton60, layout.option60);
		cell61 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_61", letterButton61, layout.option61);
		cell62 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_62", letterButton62, layout.option62);
		cell63 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_63", letterButton63, layout.option63);
		cell64 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_64", letterButton64, layout.option64);
		cell65 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_65", letterButton65, layout.option65);

		cell66 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_66", letterButton66, layout.option66);
		cell67 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_67", letterButton67, layout.option67);
		cell68 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_68", letterButton68, layout.option68);
		cell69 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_69", letterButton69, layout.option69);
		cell70 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_70", letterButton70, layout.option70);
		cell71 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_71", letterButton71, layout.option71);
		cell72 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_72", letterButton72, layout.option72);
		cell73 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_73", letterButton73, layout.option73);
		cell74 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_74", letterButton74, layout.option74);
		cell75 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_75", letterButton75, layout.option75);

		cell76 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_76", letterButton76, layout.option76);
		cell77 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_77", letterButton77, layout.option77);
		cell78 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_78", letterButton78, layout.option78);
		cell79 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_79", letterButton79, layout.option79);
		cell80 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_80", letterButton80, layout.option80);
		cell81 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_81", letterButton81, layout.option81);
		cell82 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_82", letterButton82, layout.option82);
		cell83 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_83", letterButton83, layout.option83);
		cell84 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_84", letterButton84, layout.option84);
		cell85 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_85", letterButton85, layout.option85);

		cell86 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_86", letterButton86, layout.option86);
		cell87 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_87", letterButton87, layout.option87);
		cell88 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_88", letterButton88, layout.option88);
		cell89 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_89", letterButton89, layout.option89);
		cell90 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_90", letterButton90, layout.option90);
		cell91 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_91", letterButton91, layout.option91);
		cell92 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_92", letterButton92, layout.option92);
		cell93 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_93", letterButton93, layout.option93);
		cell94 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_94", letterButton94, layout.option94);
		cell95 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_95", letterButton95, layout.option95);

		cell96 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_96", letterButton96, layout.option96);
		cell97 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_97", letterButton97, layout.option97);
		cell98 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_98", letterButton98, layout.option98);
		cell99 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_99", letterButton99, layout.option99);
		cell100 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_100", letterButton100, layout.option100);
		
		
		// after a delay, mark used cells with two used neighbours as linked
		Handler handler = new Handler();
	    // new Handler() binds to the Looper of the thread running this constructor, so the task
	    // cannot start until the constructor has returned. That is why it may read cellsByKey,
	    // which at the moment of posting is still empty and is filled further down.
	    handler.postDelayed(new Runnable() {
	        @Override
	        public void run() {
	        	// Visits every grid index from 1 to 100 once per run of the task.
	        	Integer i = 1;
	        	while (i <= 100){
	        		// For i = 35 the candidates are 34, 36, 25 and 45. The tests below drop left
	        		// in the first column (i = 11 would otherwise reach 10 on the row above) and
	        		// right in the last column (i = 20 would reach 21), while the range tests drop
	        		// top in row one and bottom in row ten.
	        		Integer left = i-1;
	        		Integer right = i+1; 
	        		Integer top = i-10;
	        		Integer bottom = i+10;
	        		ArrayList<Integer> neighbours = new ArrayList<Integer>();
	        		// The conditions append in the order left, right, top, bottom, and the pair
	        		// checks in the switch depend on that slot order.
	        		if (left > 0 && left <= 100 && i % 10 != 1){
	        			neighbours.add(left);
	        		}
	        		if (right > 0 && right <= 100 && i % 10 != 0){
	        			neighbours.add(right);
	        		}
	        		if (top > 0 && top <= 100){
	        			neighbours.add(top);
	        		}
	        		if (bottom > 0 && bottom <= 100){
	        			neighbours.add(bottom);
	        		}
	        		// In-range neighbour counts are 2 only for the corners 1, 10, 91 and 100, 3 for
	        		// the other cells of the outer rows and columns, and 4 for every other cell, so
	        		// the size is never below 2.
	        		if (neighbours.size() >= 2){
						// In every case the result is the same rule: hinted becomes true exactly
						// when cell i is animate and at least two of its listed neighbours are
						// animate; nothing here ever sets hinted back to false.
						switch (neighbours.size()){
							case 2: 
								// Only the four corners land here; corner 1 has neighbours 2 and
								// 11, so it is hinted only if 1, 2 and 11 are all animate.
								if (cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate && 
									cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate &&
									cellsByKey.get("lettre_data_cross_"+i).animate){
										cellsByKey.get("lettre_data_cross_"+i).hinted = true;
									}
								break;
							case 3:
								// The slots are the three in-range ones of left, right, top and
								// bottom, in that order, and the three pairs checked cover every
								// combination of two.
								if (cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate && 
									cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate){
										// The else branches run only when the earlier pair failed,
										// so at most one assignment happens per cell, and a failed
										// pair still leaves the other pairs to be tried.
										if (cellsByKey.get("lettre_data_cross_"+i).animate){
											cellsByKey.get("lettre_data_cross_"+i).hinted = true;
										}
								}
								else{
									if (cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate && 
										cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate){
											if (cellsByKey.get("lettre_data_cross_"+i).animate){
												cellsByKey.get("lettre_data_cross_"+i).hinted = true;
											}
									}
									else{
										if (cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate && 
											cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate &&
											cellsByKey.get("lettre_data_cross_"+i).animate){
												cellsByKey.get("lettre_data_cross_"+i).hinted = true;
										}
									}
								}
								break;
							case 4:
								// The slots are left, right, top, bottom. The pairs checked are
								// left+right, right+top, top+bottom, bottom+left, and last
								// left+top and right+bottom.
								if (cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate && 
										cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate){
										if (cellsByKey.get("lettre_data_cross_"+i).animate){
											cellsByKey.get("lettre_data_cross_"+i).hinted = true;
										}
								}
								else{
									// Reached only when left and right are not both animate.
									if (cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate && 
										cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate){
											if (cellsByKey.get("lettre_data_cross_"+i).animate){
												cellsByKey.get("lettre_data_cross_"+i).hinted = true;
											}
									}
									else{
										// Reached only when neither left+right nor right+top
										// qualified.
										if (cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate && 
											cellsByKey.get("lettre_data_cross_"+neighbours.get(3)).animate){
												if (cellsByKey.get("lettre_data_cross_"+i).animate){
													cellsByKey.get("lettre_data_cross_"+i).hinted = true;
												}
										}
										else{
											// && binds tighter than ||, so the parenthesised part
											// reads as (bottom and left) or (left and top) or
											// (right and bottom), and the result must then also
											// have cell i animate.
											if ((cellsByKey.get("lettre_data_cross_"+neighbours.get(3)).animate && 
													cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate ||
													cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate && 
													cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate ||
													cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate && 
													cellsByKey.get("lettre_data_cross_"+neighbours.get(3)).animate) &&
													cellsByKey.get("lettre_data_cross_"+i).animate){
														cellsByKey.get("lettre_data_cross_"+i).hinted = true;
											}
										}									
									}
								}
								break;
							}
	        		}
	        		i++;
	        	}
	        }
	    }, 500);
	    
	    
		
		
		// place grid cells keyed
		cellsByKey.put("lettre_data_cross_1",cell1);
		// These puts must precede initStore, enableAllButtons and setupWords, which all look cells
		// up by key and would otherwise get null.
		cellsByKey.put("lettre_data_cross_2",cell2);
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
		
		// insert default cell records if the store is empty
		initStore();
		
		// Enable All at first
		enableAllButtons();
	
		// Word Placements

		setupWords();
	
	}

	

	// --------
	// 
	// SETUP WORDS
	//
	// --------
	
	private void setupWords(){
		// word placements: anchor cell, direction, question id
		layout.items = new ArrayList<GridSettingsF.Item>();
		// Each Item carries the anchor key as label, a direction as value and a question id as
		// count. If horizontalDirection equals "right" and question 903's answer has 4 characters,
		// this word covers cells 16, 15, 14 and 13.
		layout.items.add(layout.new Item("lettre_data_cross_16", layout.horizontalDirection, 903));
		layout.items.add(layout.new Item("lettre_data_cross_29", layout.horizontalDirection, 904));
		layout.items.add(layout.new Item("lettre_data_cross_36", layout.horizontalDirection, 905));
		layout.items.add(layout.new Item("lettre_data_cross_60", layout.horizontalDirection, 906));
		layout.items.add(layout.new Item("lettre_data_cross_66", layout.horizontalDirection, 907));
		layout.items.add(layout.new Item("lettre_data_cross_88", layout.horizontalDirection, 908));
		// Vertical words grow by 10 per letter from their anchor when verticalDirection equals
		// "down"; the word anchored at 19 with a 3-character answer would cover 19, 29 and 39.
		layout.items.add(layout.new Item("lettre_data_cross_19", layout.verticalDirection, 909));
		layout.items.add(layout.new Item("lettre_data_cross_6", layout.verticalDirection, 910));
		layout.items.add(layout.new Item("lettre_data_cross_54", layout.verticalDirection, 911));
		layout.items.add(layout.new Item("lettre_data_cross_3", layout.verticalDirection, 912));
		layout.items.add(layout.new Item("lettre_data_cross_62", layout.verticalDirection, 913));
		layout.items.add(layout.new Item("lettre_data_cross_11", layout.verticalDirection, 914));
		// Aliases the list instead of copying it, as noted at the field.
		placements = layout.items;
	
		// Words are processed in the order they were added, and start cells reach placedCells and
		// GameSettings's pending entries in that same order.
		for (GridSettingsF.Item pl : placements){
			String wordAnchor = pl.label;
			String wordDirection = pl.value;
			// The question id does double duty: wordLength uses it to size the word and setupGrid
			// receives it with the word's cells.
			Integer questionNumber = pl.count;
			
			// get cells for word
			ArrayList<LetterCell2> wordCells = new ArrayList<LetterCell2>();
			// The list created just above is replaced at once by the returned one.
			wordCells = cellsForWord(wordAnchor, wordDirection, questionNumber);
			
			// find the start cell of the word
			LetterCell2 startCell = findStartCell(wordCells);
		
			// place word data in buttons
			startCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), wordCells);
			// add to internal list
			placedCells.add(startCell);
			
			// register the first cell and count the words
			if (!GameSettings.getDataLoaded()){
				// Pending entries are added only while GameSettings reports data as not loaded;
				// the flag is set true after this loop, so another construction made while it
				// stays true adds none.
				GameSettings.addPendingEntry(startCell);
			}
			if(GameSettings.getCountingEnabled()){
				// When counting is enabled, each placed word adds one, so one full pass over the
				// twelve placements raises the count by 12.
				GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
			}
		}
		// Set true even when every entry was skipped above.
		GameSettings.setDataLoaded(true);
		
		// add cells to grid
		addGridCells(placedCells);		
		
		// get # unsolved cells
		countUnsolved();
	}
	

	
	// --------
	//
	// STORE
	//
	// --------
	
	private void initStore(){
		
		// check if the store has any records
		questionSource.database.getLettres();
		
		// The result of the preceding identical call is discarded; only this second call decides.
		// Defaults go in only when the store is completely empty, so a store that already holds
		// some rows is left untouched even if rows for some keys are absent.
		if(questionSource.database.getLettres().size() == 0){
			// insert default values for every cell
			for (String key : cellsByKey.keySet()){
				// Every key gets the same default values, and because cellsByKey keeps insertion
				// order, rows go in from key 1 through key 100.
				store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
			}		
		}
	}
	

	
	// --------
	//
	// GRID CELL FUNCTIONS
	//
	// --------
	
	@Override
	public void update(){
		// Disables all 100 buttons and leaves every cell's own state untouched; within this class
		// only enableAllButtons turns them back on.
		for(int j = 1; j<=100; j++){
			LetterCell2 cell = cellsByKey.get("lettre_data_cross_"+j);
				
			// disable button
			cell.button.setEnabled(false);
		}
	}
	
	
	/**
	 * Runs during construction before setupWords, so every cell starts with its button enabled.
	 */
	private void enableAllButtons(){
		for(int j = 1; j<=100; j++){
			cellsByKey.get("lettre_data_cross_"+j).button.setEnabled(true);
		}
	}
	
	/**
	 * Packs the question and the selected cell's data into extras for Level_Ladder_online_Vs.
	 * finalAnswer is the value countUnsolved fixed during construction and is not recomputed here.
	 */
	@Override
	public void showQuestion(Integer questionNumber, ArrayList<Integer> positions, ArrayList<String> letterKeys, Integer cheatTime, String cellKey, Integer facebook, Integer twitter, Integer unity){

		((Carte_Cross_Question_Vs)context).regularExit = false;
		// launch question screen
		Intent intent = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
		// Extras are read back by name, so each string key here has to match the key the receiving
		// screen reads.
		intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
		intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
		intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", letterKeys);
		intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
		intent.putExtra("time_cheat_carte_cross", cheatTime);
		intent.putExtra("name_principal_button", cellKey);
		intent.putExtra("facebook_carte_cross", facebook);
		intent.putExtra("twitter_carte_cross", twitter);
		intent.putExtra("unity_carte_cross", unity);
		
		// regularExit has already been cleared above even when it is not the player's turn; in
		// that case no screen is launched and this one stays open.
		if (GameSettings.getMyTurn()){
			((Carte_Cross_Question_Vs)context).startActivity(intent);
			((Carte_Cross_Question_Vs)context).closeActivity();
		}
	}
		

	

	
	/**
	 * Appends rather than replaces, so any entries already in gridCells are kept.
	 */
	private void addGridCells(ArrayList<LetterCell2> arr){
		for (LetterCell2 cell : arr){
			gridCells.add(cell);
		}
	}
	
	
	/**
	 * With twelve start cells of which eleven are complete, unsolvedCount becomes 1 and
	 * finalAnswer turns true; with two incomplete it stays false. A start cell listed twice counts
	 * twice.
	 */
	private void countUnsolved(){
		for (LetterCell2 cell : gridCells){
			if (!cell.complete){
				unsolvedCount +=1;
			}
		}
		if (unsolvedCount <= 1){
			finalAnswer = true;
		}
	}

	

	/**
	 * Takes the first question returned for the id and returns its answer's character count; an
	 * empty result makes get(0) throw IndexOutOfBoundsException.
	 */
	private Integer wordLength(Integer questionNumber){
		questions = new ArrayList<Question>();
		// The list created on the previous line is replaced at once by the repository's result.
		questions = questionSource.getQuestionsByLadder(questionNumber);
		question = questions.get(0);
		// String.length counts UTF-16 code units, so each char of the answer takes one grid cell.
		length = question.answer.length();
		return length;
	}
	
	// --------
	//
	// WORD PLACEMENT FUNCTIONS
	//
	// --------
	
	private ArrayList<LetterCell2> cellsForWord(String anchorName, String dir, Integer questionNumber){
		// Produces the word's cells starting at the anchor and walking in its direction; the
		// anchor is always the first entry of a non-empty result.
		ArrayList<LetterCell2> wordCells = new ArrayList<LetterCell2>();
		
		// find anchor index
		Integer anchorIndex = 0;
		// Takes the first cell whose letter field equals the anchor name. If none matches,
		// anchorIndex stays 0, and since cellsByKey has no key 0 the walk below starts from a null
		// entry.
		for (int j = 1; j<=100;j++){
			LetterCell2 nextCell = cellsByKey.get("lettre_data_cross_"+j);
			if (anchorName.equals(nextCell.letter)){
				anchorIndex = j;
				break;
			}
		}

		// A "right" word runs to lower indices from its anchor: anchor 29 with a 5-character
		// answer gives 29, 28, 27, 26, 25, so the anchor is the word's highest-numbered cell.
		if (dir.equals(rightDirection)){
			// The bound calls wordLength on every test, querying the repository length + 1 times
			// for one word. Nothing here keeps the run inside one row, so the placement data must:
			// anchor 16 with 7 characters would reach 10, the last cell of the row above.
			for(int index = anchorIndex; index >= anchorIndex+1-wordLength(questionNumber); index--){
				LetterCell2 cellObj = cellsByKey.get("lettre_data_cross_"+index);
				wordCells.add(cellObj);
			}
		}
		else{
			if(dir.equals(downDirection)){
				// Each step adds 10, one row down: anchor 54 with 4 characters gives 54, 64, 74,
				// 84. An index past 100 would add a null entry, so the answer must fit above the
				// bottom edge.
				for(int index = anchorIndex; index <= anchorIndex+(wordLength(questionNumber)-1)*10; index+=10){
					LetterCell2 cellObj = cellsByKey.get("lettre_data_cross_"+index);
					wordCells.add(cellObj);
				}
			}
		}
		// Returns an empty list when dir is neither "right" nor "down".
		return wordCells;
	}
	

	/**
	 * Reversing puts the anchor last in both directions: a "right" word becomes lowest index
	 * first, a "down" word bottom row first. Because later matches overwrite ret, the qualifying
	 * cell nearest the anchor wins, and the anchor itself is the fallback. A cell's own animate
	 * flag is never tested, only its neighbours'.
	 */
	private LetterCell2 findStartCell(ArrayList<LetterCell2> cells){
		LetterCell2 ret = null;
		ArrayList<LetterCell2> letterCells = new ArrayList<LetterCell2>();
		// reverse cells
		for (LetterCell2 cell : cells){
			// Copying keeps wordCells, which setupGrid receives afterwards, in its anchor-first
			// order.
			letterCells.add(cell);
		}
		Collections.reverse(letterCells);
		 
		
		// look for a cell with exactly one used neighbour; the last match wins
		nextCell:
		for (LetterCell2 cell : letterCells){
			// Each word cell is matched back to its grid index by comparing letter fields, since
			// the neighbour arithmetic needs that index. Grid cells with an equal letter keep
			// being examined until one qualifies.
			for(int index = 1; index <= 100; index++){
				LetterCell2 cellObj = cellsByKey.get("lettre_data_cross_"+index);
				if (cellObj.letter.equals(cell.letter)){

					Integer left = index-1;
					Integer right = index+1;
					Integer top = index-10;
					Integer bottom = index+10;

					
					ArrayList<Integer> directions = new ArrayList<Integer>();
					// Same edge rules as the hint task: index 50 is in the last column, so its
					// right test fails on 50 % 10 == 0 and 51 on the next row is never counted.
					if(left > 0 && left <= 100 && index % 10 != 1 && cellsByKey.get("lettre_data_cross_"+left).animate){
						directions.add(left);
					}
					if(right > 0 && right <= 100 && index % 10 != 0 && cellsByKey.get("lettre_data_cross_"+right).animate){
						directions.add(right);
					}
					if(top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_"+top).animate){
						directions.add(top);
					}
					if(bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_"+bottom).animate){
						directions.add(bottom);
					}
					
					// Only a count of exactly one qualifies. For cell 13, animate 14 alone
					// qualifies, while animate 12 and 14 together do not.
					if (directions.size() > 0){
						switch (directions.size()){
							case 1:
								ret = cell;
								// Jumps to the next word cell, so a cell later in the reversed
								// list can still overwrite ret.
								continue nextCell;
						}
					}
				}
			}
		}
		
		
		// otherwise look for a cell between two opposite used neighbours; the last match wins
		if (ret == null){
			// Runs only when the first pass found nothing and reads the same unchanged flags, so a
			// count of 1 cannot occur here and the case 1 label just falls into case 2.
			nextCandidate:
			for (LetterCell2 cell : letterCells){

				
				for(int index = 1; index <= 100; index++){
					LetterCell2 cellObj = cellsByKey.get("lettre_data_cross_"+index);
					if (cellObj.letter.equals(cell.letter)){
						Integer left = index-1;
						Integer right = index+1;
						Integer top = index-10;
						Integer bottom = index+10;
		
						
						ArrayList<Integer> directions = new ArrayList<Integer>();
						if(left > 0 && left <= 100 && index % 10 != 1 && cellsByKey.get("lettre_data_cross_"+left).animate){
							directions.add(left);
						}
						if(right > 0 && right <= 100 && index % 10 != 0 && cellsByKey.get("lettre_data_cross_"+right).animate){
							directions.add(right);
						}
						if(top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_"+top).animate){
							directions.add(top);
						}
						if(bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_"+bottom).animate){
							directions.add(bottom);
						}
						
						if (directions.size() > 0){
							switch (directions.size()){
								case 1:
								case 2:
									// Two entries come in left, right, top, bottom order, so
									// left+right gives -2 and top+bottom gives -20. For cell 35,
									// [34, 36] qualifies while [34, 25] (difference 9) does not;
									// counts of 3 or 4 match no case and are passed over.
									if (directions.get(0)-directions.get(1)==2 || directions.get(0)-directions.get(1)==-2 || directions.get(0)-directions.get(1)==20 || directions.get(0)-directions.get(1)==-20){
										ret = cell;
										continue nextCandidate;
									}
							}
						}
					}
				}
			}
		}

		// fall back to the last cell of the reversed list
		if (ret == null){
			// The last entry of the reversed list is the first of cells, the anchor, so a word
			// whose cells start at 19 falls back to 19. An empty cells list makes this get(-1)
			// throw IndexOutOfBoundsException.
			ret = letterCells.get(letterCells.size()-1);
		}
		return ret;
	}
	

	
	// ------------
	// 
	// BUTTON CLICKS
	//
	// ------------

	@Override
	public void showBonus() {
		// Acts only when GameSettings enables word flash and a grid key is selected; the literal
		// "lettre_data_cross_i" is no key in cellsByKey, so it is rejected before the lookup.
		if (GameSettings.getWordFlashEnabled()){
			if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
				// Any other key absent from the map also gives null here, and the call below would
				// then throw NullPointerException, so SelectionState must hold one of the 100 grid
				// keys.
				LetterCell2 clickedCell = cellsByKey.get(SelectionState.getDataKey());
				clickedCell.revealLetters();
			}
		}

		
	}

	

	@Override
	public void markFound() {
		// Same selection guard as showBonus but with no setting required; the whole selected cell
		// is solved through solveAll.
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
			LetterCell2 clickedCell = cellsByKey.get(SelectionState.getDataKey());
			clickedCell.solveAll();
		}	
	}

	@Override
	public void markMissed() {
		// Same guard again; the selected cell only recomputes its colours and is not marked
		// solved.
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
			LetterCell2 clickedCell = cellsByKey.get(SelectionState.getDataKey());
			clickedCell.refreshColors();
		}
	}

	@Override
	public void markSolved(String clickedCellID) {
		// Takes the key as an argument instead of reading SelectionState and also rejects the
		// empty string; null is tested first so equals is never called on null.
		if (clickedCellID != null && !clickedCellID.equals("lettre_data_cross_i") && !clickedCellID.equals("")){
			LetterCell2 clickedCell = cellsByKey.get(clickedCellID);
			// Unlike markFound, this uses the hinted variant of solving the selected cell.
			clickedCell.solveAllWithHint();
		}
	}



}
