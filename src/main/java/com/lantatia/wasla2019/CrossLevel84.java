/*
 * Sets up and runs one 10 by 10 crossword card inside the Carte_Cross_Question_Vs activity. The
 * constructor wraps 100 letter buttons in LetterCell2 cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100", seeds stored rows when the store is empty, enables the buttons and lays
 * out 14 fixed answers. Each answer is a start key, a direction and a question number.
 * getCrossLetters turns it into a run of cells sized by that question's answer, and
 * pickStartLetter chooses the cell on which setupGrid is called. Half a second after construction,
 * a posted task sets hinted on active cells that have two active neighbours. The interface methods
 * then act on the cell named by a key, disable all buttons, or open the question screen with the
 * final-answer flag that countUnsolved computed.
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
 * Instances must be built with a Carte_Cross_Question_Vs as context. Every use of context casts to
 * that type, so any other Context fails with a ClassCastException in the constructor's first
 * check, before any field is set.
 */
public final class CrossLevel84 implements CrossLevel {
	
	/**
	 * Set by getWordLength to the first question it loaded. It holds whatever the most recent
	 * length query returned, so its value shifts while placeAnswers walks the entries.
	 */
	Question firstQuestion;
	/**
	 * Length in chars of firstQuestion's answer, as last computed by getWordLength. The same
	 * number bounds the cell run that getCrossLetters builds for the current entry.
	 */
	public Integer wordLength;
	/**
	 * After placeAnswers this is the same list object as crossData.items, not a copy, so both
	 * names see the same 14 entries and any change made through one.
	 */
	public ArrayList<ToggleSetC3.ToggleSetCEntry> answerEntries = new ArrayList<>();
	
	/**
	 * The 100 cells, one per button with the same number. They are held here only long enough for
	 * the constructor to put them into letterMap; all later code reaches cells by key.
	 */
	private LetterCell2 letterData1, letterData2, letterData3, letterData4, letterData5, letterData6, letterData7, letterData8, letterData9, letterData10, letterData11, letterData12, letterData13, letterData14, letterData15, letterData16, letterData17, letterData18, letterData19, letterData20, letterData21, letterData22, letterData23, letterData24, letterData25, letterData26, letterData27, letterData28, letterData29, letterData30, letterData31, letterData32, letterData33, letterData34, letterData35, letterData36, letterData37, letterData38, letterData39, letterData40, letterData41, letterData42, letterData43, letterData44, letterData45, letterData46, letterData47, letterData48, letterData49, letterData50, letterData51, letterData52, letterData53, letterData54, letterData55, letterData56, letterData57, letterData58, letterData59, letterData60, letterData61, letterData62, letterData63, letterData64, letterData65, letterData66, letterData67, letterData68, letterData69, letterData70, letterData71, letterData72, letterData73, letterData74, letterData75, letterData76, letterData77, letterData78, letterData79, letterData80, letterData81, letterData82, letterData83, letterData84, letterData85, letterData86, letterData87, letterData88, letterData89, letterData90, letterData91, letterData92, letterData93, letterData94, letterData95, letterData96, letterData97, letterData98, letterData99, letterData100;
	
	/**
	 * One chosen start cell per answer, appended in entry order by placeAnswers. A cell picked by
	 * two answers appears twice.
	 */
	ArrayList<LetterCell2> placedLetters = new ArrayList<>();
	
	/**
	 * Keys are "lettre_data_cross_" followed by 1 to 100, each mapping to the cell of the button
	 * with the same number. Lookups with any other key return null.
	 */
	public Map<String, LetterCell2> letterMap = new LinkedHashMap<>(); // LinkedHashMap keep the order of elements
	
	/**
	 * Filled from placedLetters by addToLetterList, so it holds the same start cells;
	 * countUnsolved counts over this list.
	 */
	ArrayList<LetterCell2> letterList = new ArrayList<>();
	/**
	 * Becomes true in countUnsolved when at most one start cell is incomplete. showQuestion passes
	 * it to the question screen, and it is never set back to false.
	 */
	Boolean checkFinalAnswer = false;
	/**
	 * Grows from 0 inside countUnsolved and is not reset there. It is called once per
	 * construction, so the value is the number of incomplete start cells right after placement.
	 */
	Integer unsolvedCount = 0;
	
	/**
	 * Supplies the numbered flag handed to each LetterCell2. After placeAnswers it also carries
	 * the answer entries in items.
	 */
	public ToggleSetC3 crossData;
	
	/**
	 * Declared as a plain Context but cast to Carte_Cross_Question_Vs at every use: for finding
	 * views, building cells, starting the next screen and closing this one.
	 */
	Context context;
	/**
	 * Reads the stored letter rows for seeding and loads questions by number for the answer
	 * lengths.
	 */
	ProfileRepository dataReader;
	/**
	 * getCrossLetters compares each entry's direction text against these two strings. Text equal
	 * to neither gives an empty cell run.
	 */
	String rightDirection = "right", downDirection = "down";
	/**
	 * Used only to insert the initial rows in seedLetterStates.
	 */
	CrossDatabase stateStore;
	/**
	 * The list loaded by the latest getWordLength call; only its first element is read.
	 */
	ArrayList<Question> questions;
	
	/**
	 * Must run on a thread that has a Looper. The no-argument Handler below binds to the current
	 * thread's Looper and throws a RuntimeException if there is none.
	 */
	public CrossLevel84(Context context) {
		// compareTo returning 0 means the two strings are equal, so setup runs only under this
		// exact package name. The cast happens first, so a context of another type fails right
		// here.
		if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") == 0) {
			this.context = context;
			this.stateStore = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
			this.dataReader = new ProfileRepository((Carte_Cross_Question_Vs) this.context);
			// Created before any cell, because each LetterCell2 below takes one of its numbered
			// flag fields.
			this.crossData = new ToggleSetC3();

			// findViewById returns null for an id that is not in the activity's current view
			// hierarchy. The activity must already show a layout that holds btn_lettre_1 to
			// btn_lettre_100 before this runs.
			final Button letterButton1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
			final Button letterButton2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
			final Button letterButton3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
			final Button letterButton4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
			final Button letterButton5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
			final Button letterButton6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
			final Button letterButton7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
			final Button letterButton8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
			final Button letterButton9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
			final Button letterButton10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);

			final Button letterButton11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
			final Button letterButton12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
			final Button letterButton13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
			final Button letterButton14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
			final Button letterButton15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
			final Button letterButton16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
			final Button letterButton17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
			final Button letterButton18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
			final Button letterButton19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
			final Button letterButton20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);

			final Button letterButton21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
			final Button letterButton22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
			final Button letterButton23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
			final Button letterButton24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
			final Button letterButton25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
			final Button letterButton26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
			final Button letterButton27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
			final Button letterButton28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
			final Button letterButton29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
			final Button letterButton30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);

			final Button letterButton31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
			final Button letterButton32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
			final Button letterButton33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
			final Button letterButton34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
			final Button letterButton35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
			final Button letterButton36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
			final Button letterButton37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
			final Button letterButton38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
			final Button letterButton39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
			final Button letterButton40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);

			final Button letterButton41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
			final Button letterButton42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
			final Button letterButton43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
			final Button letterButton44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
			final Button letterButton45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
			final Button letterButton46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
			final Button letterButton47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
			final Button letterButton48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
			final Button letterButton49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
			final Button letterButton50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);

			final Button letterButton51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
			final Button letterButton52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
			final Button letterButton53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
			final Button letterButton54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
			final Button letterButton55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
			final Button letterButton56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
			final Button letterButton57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
			final Button letterButton58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
			final Button letterButton59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
			final Button letterButton60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);

			final Button letterButton61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
			final Button letterButton62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
			final Button letterButton63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
			final Button letterButton64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
			final Button letterButton65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
			final Button letterButton66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
			final Button letterButton67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
			final Button letterButton68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
			final Button letterButton69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
			final Button letterButton70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);

			final Button letterButton71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
			final Button letterButton72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
			final Button letterButton73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
			final Button letterButton74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
			final Button letterButton75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
			final Button letterButton76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
			final Button letterButton77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
			final Button letterButton78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
			final Button letterButton79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
			final Button letterButton80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);

			final Button letterButton81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
			final Button letterButton82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
			final Button letterButton83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
			final Button letterButton84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
			final Button letterButton85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
			final Button letterButton86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
			final Button letterButton87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
			final Button letterButton88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
			final Button letterButton89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
			final Button letterButton90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);

			final Button letterButton91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
			final Button letterButton92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
			final Button letterButton93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
			final Button letterButton94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
			final Button letterButton95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
			final Button letterButton96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
			final Button letterButton97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
			final Button letterButton98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
			final Button letterButton99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
			final Button letterButton100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

			// Each cell gets the key under which letterMap will store it, the button with the same
			// number and the crossData flag with the same number, so cell n, button n and flag n
			// belong together.
			letterData1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", letterButton1, crossData.flag1);
			letterData2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", letterButton2, crossData.flag2);
			letterData3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", letterButton3, crossData.flag3);
			letterData4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", letterButton4, crossData.flag4);
			letterData5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", letterButton5, crossData.flag5);
			letterData6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", letterButton6, crossData.flag6);
			letterData7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", letterButton7, crossData.flag7);
			letterData8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", letterButton8, crossData.flag8);
			letterData9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", letterButton9, crossData.flag9);
			letterData10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", letterButton10, crossData.flag10);

			letterData11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", letterButton11, crossData.flag11);
			letterData12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", letterButton12, crossData.flag12);
			letterData13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", letterButton13, crossData.flag13);
			letterData14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", letterButton14, crossData.flag14);
			letterData15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", letterButton15, crossData.flag15);
			letterData16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", letterButton16, crossData.flag16);
			letterData17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", letterButton17, crossData.flag17);
			letterData18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", letterButton18, crossData.flag18);
			letterData19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", letterButton19, crossData.flag19);
			letterData20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", letterButton20, crossData.flag20);

			letterData21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", letterButton21, crossData.flag21);
			letterData22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", letterButton22, crossData.flag22);
			letterData23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", letterButton23, crossData.flag23);
			letterData24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", letterButton24, crossData.flag24);
			letterData25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", letterButton25, crossData.flag25);
			letterData26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", letterButton26, crossData.flag26);
			letterData27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", letterButton27, crossData.flag27);
			letterData28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", letterButton28, crossData.flag28);
			letterData29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", letterButton29, crossData.flag29);
			letterData30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", letterButton30, crossData.flag30);

			letterData31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", letterButton31, crossData.flag31);
			letterData32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", letterButton32, crossData.flag32);
			letterData33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", letterButton33, crossData.flag33);
			letterData34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", letterButton34, crossData.flag34);
			letterData35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", letterButton35, crossData.flag35);
			letterData36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", letterButton36, crossData.flag36);
			letterData37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", letterButton37, crossData.flag37);
			letterData38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", letterButton38, crossData.flag38);
			letterData39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", letterButton39, crossData.flag39);
			letterData40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", letterButton40, crossData.flag40);

			letterData41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", letterButton41, crossData.flag41);
			letterData42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", letterButton42, crossData.flag42);
			letterData43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", letterButton43, crossData.flag43);
			letterData44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", letterButton44, crossData.flag44);
			letterData45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", letterButton45, crossData.flag45);
			letterData46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", letterButton46, crossData.flag46);
			letterData47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", letterButton47, crossData.flag47);
			letterData48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", letterButton48, crossData.flag48);
			letterData49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", letterButton49, crossData.flag49);
			letterData50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", letterButton50, crossData.flag50);

			letterData51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", letterButton51, crossData.flag51);
			letterData52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", letterButton52, crossData.flag52);
			letterData53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", letterButton53, crossData.flag53);
			letterData54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", letterButton54, crossData.flag54);
			letterData55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", letterButton55, crossData.flag55);
			letterData56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", letterButton56, crossData.flag56);
			letterData57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", letterButton57, crossData.flag57);
			letterData58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", letterButton58, crossData.flag58);
			letterData59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", letterButton59, crossData.flag59);
			letterData60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", letterButton60, crossData.flag60);

			letterData61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", letterButton61, crossData.flag61);
			letterData62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", letterButton62, crossData.flag62);
			letterData63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", letterButton63, crossData.flag63);
			letterData64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", letterButton64, crossData.flag64);
			letterData65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", letterButton65, crossData.flag65);
			letterData66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", letterButton66, crossData.flag66);
			letterData67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", letterButton67, crossData.flag67);
			letterData68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", letterButton68, crossData.flag68);
			letterData69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", letterButton69, crossData.flag69);
			letterData70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", letterButton70, crossData.flag70);

			letterData71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", letterButton71, crossData.flag71);
			letterData72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", letterButton72, crossData.flag72);
			letterData73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", letterButton73, crossData.flag73);
			letterData74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", letterButton74, crossData.flag74);
			letterData75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", letterButton75, crossData.flag75);
			letterData76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", letterButton76, crossData.flag76);
			letterData77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", letterButton77, crossData.flag77);
			letterData78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", letterButton78, crossData.flag78);
			letterData79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", letterButton79, crossData.flag79);
			letterData80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", letterButton80, crossData.flag80);

			letterData81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", letterButton81, crossData.flag81);
			letterData82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", letterButton82, crossData.flag82);
			letterData83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", letterButton83, crossData.flag83);
			letterData84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", letterButton84, crossData.flag84);
			letterData85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", letterButton85, crossData.flag85);
			letterData86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", letterButton86, crossData.flag86);
			letterData87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", letterButton87, crossData.flag87);
			letterData88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", letterButton88, crossData.flag88);
			letterData89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", letterButton89, crossData.flag89);
			letterData90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", letterButton90, crossData.flag90);

			letterData91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", letterButton91, crossData.flag91);
			letterData92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", letterButton92, crossData.flag92);
			letterData93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", letterButton93, crossData.flag93);
			letterData94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", letterButton94, crossData.flag94);
			letterData95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", letterButton95, crossData.flag95);
			letterData96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", letterButton96, crossData.flag96);
			letterData97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", letterButton97, crossData.flag97);
			letterData98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", letterButton98, crossData.flag98);
			letterData99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", letterButton99, crossData.flag99);
			letterData100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", letterButton100, crossData.flag100);

			// The Handler is bound to the looper of the constructing thread, so this cannot run
			// before the constructor returns. It therefore sees the full letterMap and the letters
			// placed by placeAnswers(). The crossing flags it sets are not available while placeAnswers() runs.
			new Handler().postDelayed(new Runnable() {
				// Runs on the Looper thread after 500 ms. It only reads animate and only ever sets
				// hinted to true, never back to false, so one pass can add flags but never removes
				// any.
				@Override
				public void run() {
					// Mark an active cell as crossing when two of its active neighbours meet it
					for (Integer i = 1; i <= 100; i++) {
						// Cells are numbered row by row, 10 to a row, so top and bottom are 10
						// apart. Both the 1..100 range and the row edge are checked, so for
						// example 10 and 11 are not left and right neighbours.
						Integer left = i - 1;
						Integer right = i + 1;
						// Moving by 10 keeps the column, so top and bottom need only the 1..100
						// range test and no column test.
						Integer top = i - 10;
						Integer bottom = i + 10;

						// Positions are collected whether or not those cells are active. The
						// activity test comes in the switch, unlike pickStartLetter, which only
						// collects active neighbours.
						ArrayList<Integer> neighborhoods = new ArrayList<>();
						// i % 10 == 1 marks the first column, where left would fall in the row
						// above. For i = 11, left would be 10, so it is skipped.
						if (left > 0 && left <= 100 && i % 10 != 1) {
							neighborhoods.add(left);
						}
						// i % 10 == 0 marks the last column, where right would fall in the next
						// row. For i = 20, right would be 21, so it is skipped.
						if (right > 0 && right <= 100 && i % 10 != 0) {
							neighborhoods.add(right);
						}
						// Only the lower bound can fail for top, and only in the first row. For
						// example, i = 5 gives -5, which is skipped.
						if (top > 0 && top <= 100) {
							neighborhoods.add(top);
						}
						// Only the upper bound can fail for bottom, and only in the last row. For
						// example, i = 95 gives 105, which is skipped.
						if (bottom > 0 && bottom <= 100) {
							neighborhoods.add(bottom);
						}

						// Corners give two positions, other border cells three and inner cells
						// four. The list keeps left, right, top, bottom order, and the pair tests
						// below rely on that order.
						if (neighborhoods.size() >= 2) {
							switch (neighborhoods.size()) {
								// When i = 1 there is only two neighborhoods 2&11
								case 2 :
									// A corner is flagged only when it and both of its neighbours
									// are active. For i = 100 the list is [99, 90], so cells 99,
									// 90 and 100 must all be active.
									if (letterMap.get("lettre_data_cross_" + neighborhoods.get(0)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(1)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									break;
								// When i = 2 there is only three neighborhoods 1&3&12
								case 3 :
									// The three branches cover all three pairs, so any two active
									// neighbours are enough. For i = 2 the list is [1, 3, 12], and
									// with 3 and 12 active the second branch fires.
									if (letterMap.get("lettre_data_cross_" + neighborhoods.get(0)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(1)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									else if (letterMap.get("lettre_data_cross_" + neighborhoods.get(1)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(2)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									else if (letterMap.get("lettre_data_cross_" + neighborhoods.get(2)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(0)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									break;
								// Inner cells have four neighborhoods
								case 4 :
									// The list order is left, right, top, bottom, and six pairs
									// are tested: left-right, right-top, top-bottom, bottom-left,
									// then left-top and right-bottom.
									if (letterMap.get("lettre_data_cross_" + neighborhoods.get(0)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(1)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									else if (letterMap.get("lettre_data_cross_" + neighborhoods.get(1)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(2)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									else if (letterMap.get("lettre_data_cross_" + neighborhoods.get(2)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(3)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									else if (letterMap.get("lettre_data_cross_" + neighborhoods.get(3)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(0)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									else if (letterMap.get("lettre_data_cross_" + neighborhoods.get(0)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(2)).animate == true || letterMap.get("lettre_data_cross_" + neighborhoods.get(1)).animate == true && letterMap.get("lettre_data_cross_" + neighborhoods.get(3)).animate == true) {
										if (letterMap.get("lettre_data_cross_" + i).animate == true) {
											letterMap.get("lettre_data_cross_" + i).hinted = true;
										}
									}
									break;
								default :
									break;
							}
						}
					}
				}
			}, 500);

			// Insertion order 1 to 100 is the order in which seedLetterStates walks keySet, so
			// stored rows are inserted in button order.
			letterMap.put("lettre_data_cross_1", letterData1);
			letterMap.put("lettre_data_cross_2", letterData2);
			letterMap.put("lettre_data_cross_3", letterData3);
			letterMap.put("lettre_data_cross_4", letterData4);
			letterMap.put("lettre_data_cross_5", letterData5);
			letterMap.put("lettre_data_cross_6", letterData6);
			letterMap.put("lettre_data_cross_7", letterData7);
			letterMap.put("lettre_data_cross_8", letterData8);
			letterMap.put("lettre_data_cross_9", letterData9);
			letterMap.put("lettre_data_cross_10", letterData10);

			letterMap.put("lettre_data_cross_11", letterData11);
			letterMap.put("lettre_data_cross_12", letterData12);
			letterMap.put("lettre_data_cross_13", letterData13);
			letterMap.put("lettre_data_cross_14", letterData14);
			letterMap.put("lettre_data_cross_15", letterData15);
			letterMap.put("lettre_data_cross_16", letterData16);
			letterMap.put("lettre_data_cross_17", letterData17);
			letterMap.put("lettre_data_cross_18", letterData18);
			letterMap.put("lettre_data_cross_19", letterData19);
			letterMap.put("lettre_data_cross_20", letterData20);

			letterMap.put("lettre_data_cross_21", letterData21);
			letterMap.put("lettre_data_cross_22", letterData22);
			letterMap.put("lettre_data_cross_23", letterData23);
			letterMap.put("lettre_data_cross_24", letterData24);
			letterMap.put("lettre_data_cross_25", letterData25);
			letterMap.put("lettre_data_cross_26", letterData26);
			letterMap.put("lettre_data_cross_27", letterData27);
			letterMap.put("lettre_data_cross_28", letterData28);
			letterMap.put("lettre_data_cross_29", letterData29);
			letterMap.put("lettre_data_cross_30", letterData30);

			letterMap.put("lettre_data_cross_31", letterData31);
			letterMap.put("lettre_data_cross_32", letterData32);
			letterMap.put("lettre_data_cross_33", letterData33);
			letterMap.put("lettre_data_cross_34", letterData34);
			letterMap.put("lettre_data_cross_35", letterData35);
			letterMap.put("lettre_data_cross_36", letterData36);
			letterMap.put("lettre_data_cross_37", letterData37);
			letterMap.put("lettre_data_cross_38", letterData38);
			letterMap.put("lettre_data_cross_39", letterData39);
			letterMap.put("lettre_data_cross_40", letterData40);

			letterMap.put("lettre_data_cross_41", letterData41);
			letterMap.put("lettre_data_cross_42", letterData42);
			letterMap.put("lettre_data_cross_43", letterData43);
			letterMap.put("lettre_data_cross_44", letterData44);
			letterMap.put("lettre_data_cross_45", letterData45);
			letterMap.put("lettre_data_cross_46", letterData46);
			letterMap.put("lettre_data_cross_47", letterData47);
			letterMap.put("lettre_data_cross_48", letterData48);
			letterMap.put("lettre_data_cross_49", letterData49);
			letterMap.put("lettre_data_cross_50", letterData50);

			letterMap.put("lettre_data_cross_51", letterData51);
			letterMap.put("lettre_data_cross_52", letterData52);
			letterMap.put("lettre_data_cross_53", letterData53);
			letterMap.put("lettre_data_cross_54", letterData54);
			letterMap.put("lettre_data_cross_55", letterData55);
			letterMap.put("lettre_data_cross_56", letterData56);
			letterMap.put("lettre_data_cross_57", letterData57);
			letterMap.put("lettre_data_cross_58", letterData58);
			letterMap.put("lettre_data_cross_59", letterData59);
			letterMap.put("lettre_data_cross_60", letterData60);

			letterMap.put("lettre_data_cross_61", letterData61);
			letterMap.put("lettre_data_cross_62", letterData62);
			letterMap.put("lettre_data_cross_63", letterData63);
			letterMap.put("lettre_data_cross_64", letterData64);
			letterMap.put("lettre_data_cross_65", letterData65);
			letterMap.put("lettre_data_cross_66", letterData66);
			letterMap.put("lettre_data_cross_67", letterData67);
			letterMap.put("lettre_data_cross_68", letterData68);
			letterMap.put("lettre_data_cross_69", letterData69);
			letterMap.put("lettre_data_cross_70", letterData70);

			letterMap.put("lettre_data_cross_71", letterData71);
			letterMap.put("lettre_data_cross_72", letterData72);
			letterMap.put("lettre_data_cross_73", letterData73);
			letterMap.put("lettre_data_cross_74", letterData74);
			letterMap.put("lettre_data_cross_75", letterData75);
			letterMap.put("lettre_data_cross_76", letterData76);
			letterMap.put("lettre_data_cross_77", letterData77);
			letterMap.put("lettre_data_cross_78", letterData78);
			letterMap.put("lettre_data_cross_79", letterData79);
			letterMap.put("lettre_data_cross_80", letterData80);

			letterMap.put("lettre_data_cross_81", letterData81);
			letterMap.put("lettre_data_cross_82", letterData82);
			letterMap.put("lettre_data_cross_83", letterData83);
			letterMap.put("lettre_data_cross_84", letterData84);
			letterMap.put("lettre_data_cross_85", letterData85);
			letterMap.put("lettre_data_cross_86", letterData86);
			letterMap.put("lettre_data_cross_87", letterData87);
			letterMap.put("lettre_data_cross_88", letterData88);
			letterMap.put("lettre_data_cross_89", letterData89);
			letterMap.put("lettre_data_cross_90", letterData90);

			letterMap.put("lettre_data_cross_91", letterData91);
			letterMap.put("lettre_data_cross_92", letterData92);
			letterMap.put("lettre_data_cross_93", letterData93);
			letterMap.put("lettre_data_cross_94", letterData94);
			letterMap.put("lettre_data_cross_95", letterData95);
			letterMap.put("lettre_data_cross_96", letterData96);
			letterMap.put("lettre_data_cross_97", letterData97);
			letterMap.put("lettre_data_cross_98", letterData98);
			letterMap.put("lettre_data_cross_99", letterData99);
			letterMap.put("lettre_data_cross_100", letterData100);

			// seedLetterStates, enableButtons and placeAnswers iterate or look up letterMap, so they must come after all 100 puts.
			// Otherwise seedLetterStates would seed nothing and the lookups in enableButtons and placeAnswers would return null.
			seedLetterStates();
			enableButtons();
			placeAnswers();
		}else{
			// Deliberately crashes when running under another package name
			((String) null).getBytes();
			return;
		}
	}

	// Registers the answers of this carte cross and places their letters
	private void placeAnswers() {
		// A fresh list each call, so crossData.items holds exactly the 14 entries added below:
		// seven horizontal and seven vertical.
		crossData.items = new ArrayList<>();
		// Each entry gives the key of the cell where the run starts, its direction and a question
		// number. Cell 70 starts both a horizontal answer (1197) and a vertical one (1201), so two
		// runs begin at the same cell.
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_20", crossData.horizontalDirection, 1193));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_49", crossData.horizontalDirection, 1195));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_54", crossData.horizontalDirection, 1196));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_70", crossData.horizontalDirection, 1197));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_78", crossData.horizontalDirection, 1198));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_100", crossData.horizontalDirection, 1199));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_94", crossData.horizontalDirection, 1200));
		// Vertical entries run downward in steps of 10 from their start key. For 1202 at cell 9
		// with a 3-letter answer, the run is cells 9, 19 and 29.
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_70", crossData.verticalDirection, 1201));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_9", crossData.verticalDirection, 1202));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_48", crossData.verticalDirection, 1203));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_7", crossData.verticalDirection, 1204));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_46", crossData.verticalDirection, 1205));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_24", crossData.verticalDirection, 1206));
		crossData.items.add(crossData.new ToggleSetCEntry("lettre_data_cross_2", crossData.verticalDirection, 1207));

		// Assigns the same list object, so answerEntries and crossData.items stay in step from
		// here on.
		answerEntries = crossData.items;

		for (ToggleSetC3.ToggleSetCEntry entry : answerEntries) {
			// name is used as the start key, text as the direction compared in getCrossLetters,
			// and code as the question number for both the length lookup and setupGrid.
			String letterGridName = entry.name;
			String direction = entry.text;
			Integer answerId = entry.code;

			ArrayList<LetterCell2> list = new ArrayList<>();
			list = getCrossLetters(letterGridName, direction, answerId);

			// pickStartLetter needs a non-empty list. An empty run, which comes from a direction
			// equal to neither string, makes its last fallback throw IndexOutOfBoundsException.
			LetterCell2 firstPickedLetter = pickStartLetter(list);
			// setupGrid is called only on the chosen cell. That cell receives the answer number,
			// the button style from GameSettings and the whole run of cells.
			firstPickedLetter.setupGrid(answerId, GameSettings.getLetterButtonPlain11Vs(), list);

			// Collected in entry order, then copied into letterList so countUnsolved can check
			// each start cell's complete flag.
			placedLetters.add(firstPickedLetter);

			// This class sets the loaded flag only after the loop, so the flag is not changed here
			// while the entries are being added.
			if (!GameSettings.getDataLoaded()) {
				GameSettings.addPendingEntry(firstPickedLetter);
			}

			// When counting is enabled, the question count grows by one per entry, which is 14 for
			// this card.
			if (GameSettings.getCountingEnabled()) {
				GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
			}
		}

		// Set only after every entry has been placed, so an exception part-way through leaves the
		// flag as it was.
		GameSettings.setDataLoaded(true);

		// Must follow the loop. countUnsolved reads letterList, which stays empty until the placed
		// cells are copied in.
		addToLetterList(placedLetters);
		countUnsolved();
	}

	// Creates the stored state of every letter when nothing is stored yet
	private void seedLetterStates() {
		dataReader.database.getLettres();

		// Get the stored reponses , if no reponse, set all to not saved/false
		if (dataReader.database.getLettres().size() == 0) {
			// Runs only when no stored rows exist at all. A partly filled store is left untouched,
			// and existing rows are never overwritten here.
			for (String buttonIdString : letterMap.keySet()) {
				// Each of the 100 keys gets one row with the same starting values, inserted in
				// keySet order 1 to 100.
				stateStore.insertLettreDataCross(buttonIdString, "false", 0, 1, 1, 1);
			}
		}
	}

	/**
	 * Disables every button of this card through letterMap. It changes no cell state, so calling
	 * enableButtons would make the card usable again as it was.
	 */
	@Override
	public void update() {
		// Disable the buttons in this cross level
		for (int i = 1; i <= 100; i++) {
			// Disable the cross letter buttons
			letterMap.get("lettre_data_cross_" + i).button.setEnabled(false);
		}
	}

	/**
	 * Counterpart of update, enabling all 100 buttons. The constructor calls it after seeding and
	 * before placeAnswers.
	 */
	private void enableButtons() {
		// Enable the buttons
		for (int i = 1; i <= 100; i++) {
			// Enable the cross letter buttons
			letterMap.get("lettre_data_cross_" + i).button.setEnabled(true);
		}
	}

	/**
	 * Builds an intent for Level_Ladder_online_Vs that carries the question index, the highlight
	 * positions and letters, the final-answer flag and the cheat values. The intent is started
	 * only when GameSettings.getMyTurn() is true.
	 */
	@Override
	public void showQuestion(Integer indexOfQuestionInOneCarteCross, ArrayList<Integer> commonLetterPositionsToHighlight, ArrayList<String> stringsOfCommonLetters, Integer cheatTime, String principalButtonName, Integer cheatFacebook, Integer cheatTwitter, Integer cheatUnity) {
		((Carte_Cross_Question_Vs) context).regularExit = false;

		// regularExit was cleared before the turn check, so it stays false even when no screen is
		// started.
		Intent questionIntent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
		questionIntent.putExtra("numero_of_question_from_catre_cross_online", indexOfQuestionInOneCarteCross);
		questionIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositionsToHighlight);
		questionIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher", stringsOfCommonLetters);
		// checkFinalAnswer is the value countUnsolved set during construction; it is not
		// recomputed here.
		questionIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkFinalAnswer);
		questionIntent.putExtra("time_cheat_carte_cross", cheatTime);
		questionIntent.putExtra("name_principal_button", principalButtonName);
		questionIntent.putExtra("facebook_carte_cross", cheatFacebook);
		questionIntent.putExtra("twitter_carte_cross", cheatTwitter);
		questionIntent.putExtra("unity_carte_cross", cheatUnity);
		// startActivity is requested before closeActivity, so the question screen is already on
		// its way when this one closes.
		if (GameSettings.getMyTurn()) {
			((Carte_Cross_Question_Vs) context).startActivity(questionIntent);
			((Carte_Cross_Question_Vs) context).closeActivity();
		}
	}

	/**
	 * The parameter shadows the field of the same name. this.letterList is the field being
	 * appended to, so repeated calls keep adding to it.
	 */
	private void addToLetterList(ArrayList<LetterCell2> letterList) {
		for (LetterCell2 letter : letterList) {
			this.letterList.add(letter);
		}
	}

	/**
	 * Each incomplete cell in letterList adds one to unsolvedCount. A start cell listed twice
	 * counts twice.
	 */
	private void countUnsolved() {
		for (LetterCell2 letter : letterList) {
			if (letter.complete == false) {
				unsolvedCount = unsolvedCount + 1;
			}
		}
		// With this card's 14 start cells, 13 complete leaves a count of 1 and sets the flag. With
		// 12 complete the count is 2 and the flag stays false.
		if (unsolvedCount <= 1) {
			this.checkFinalAnswer = true;
		}
	}

	/**
	 * This also overwrites the questions, firstQuestion and wordLength fields. The length is that of the
	 * first returned question's answer. An empty result from getQuestions throws here.
	 */
	private Integer getWordLength(Integer questionNumber) {
		questions = new ArrayList<>();
		questions = dataReader.getQuestionsByLadder(questionNumber);

		firstQuestion = questions.get(0);
		// length() counts the answer's UTF-16 char units. That number becomes the count of cells
		// in the run.
		wordLength = firstQuestion.answer.length();

		return wordLength;
	}

	/**
	 * Returns the cells of one answer. It finds the start cell by its letter value, then walks
	 * toward lower numbers for right or down in steps of 10 for down, taking as many cells as the
	 * answer has chars.
	 */
	private ArrayList<LetterCell2> getCrossLetters(String letterGridName, String direction, Integer questionNumber) {
		ArrayList<LetterCell2> list = new ArrayList<>();
		Integer letterButtonPosition = 0;

		// The first cell whose letter equals the start key wins. If none matches, the position
		// stays 0 and the keys built below are not in letterMap, so get returns null for them.
		for (int i = 1; i <= 100; i++) {
			if (letterGridName.equals(letterMap.get("lettre_data_cross_" + i).letter)) {
				letterButtonPosition = i;
				break;
			}
		}

		// If direction equals neither string, the list comes back empty and getWordLength is not
		// called.
		if (direction.equals(rightDirection)) {
			// For right, cells run from the start toward lower numbers: start 20 with length 4
			// gives 20, 19, 18, 17, since the bound is 20 + 1 - 4 = 17. getWordLength sits in the
			// loop test, so it runs on every pass and reloads the question fields each time. There
			// is no row-edge check, so the run stays in one row only if it fits between the start
			// and that row's first cell.
			for (int i = letterButtonPosition; i >= letterButtonPosition + 1 - getWordLength(questionNumber); i--) {
				list.add(letterMap.get("lettre_data_cross_" + i));
			}
		} else if (direction.equals(downDirection)) {
			// For down, the step is 10: start 9 with length 3 gives 9, 19, 29, since the bound is
			// 9 + (3 - 1) * 10 = 29. The run stays on the grid only if its last cell is at most
			// 100.
			for (int i = letterButtonPosition; i <= letterButtonPosition + (getWordLength(questionNumber) - 1) * 10; i = i + 10) {
				list.add(letterMap.get("lettre_data_cross_" + i));
			}
		}

		return list;
	}

	/**
	 * Chooses which cell of an answer becomes its entry point. It works on a reversed copy so the
	 * caller's list keeps its order. It reads only the active flags, because crossing is not yet
	 * set when placeAnswers() calls this.
	 */
	private LetterCell2 pickStartLetter(ArrayList<LetterCell2> letters) {
		// Stays null until one of the two passes chooses a cell.
		LetterCell2 startLetter = null;

		ArrayList<LetterCell2> reversed = new ArrayList<>();
		for (LetterCell2 letter : letters) {
			reversed.add(letter);
		}
		Collections.reverse(reversed);

		// Take the last letter (in reversed order) that has exactly one active neighbour
		TheForeach1:
		for (LetterCell2 primaryLetter : reversed) {
			// All 100 cells are scanned with no break, so if two cells share a letter value, each
			// is evaluated and the later one can override the choice.
			for (int i = 1; i <= 100; i++) {
				// equals is called on each map cell's letter, so every cell's letter value must be
				// non-null or this throws a NullPointerException.
				if (letterMap.get("lettre_data_cross_" + i).letter.equals(primaryLetter.letter)) {
					Integer left = i - 1;
					Integer right = i + 1;
					Integer top = i - 10;
					Integer bottom = i + 10;

					ArrayList<Integer> neighborhoods = new ArrayList<>();
					// Unlike the posted neighbour pass, only active neighbours are collected here.
					// The same column tests on left and right apply.
					if (left > 0 && left <= 100 && i % 10 != 1 && letterMap.get("lettre_data_cross_" + left).animate) {
						neighborhoods.add(left);
					}
					if (right > 0 && right <= 100 && i % 10 != 0 && letterMap.get("lettre_data_cross_" + right).animate) {
						neighborhoods.add(right);
					}
					if (top > 0 && top <= 100 && letterMap.get("lettre_data_cross_" + top).animate) {
						neighborhoods.add(top);
					}
					if (bottom > 0 && bottom <= 100 && letterMap.get("lettre_data_cross_" + bottom).animate) {
						neighborhoods.add(bottom);
					}

					// Cells with no active neighbour are passed over by both passes and can only
					// be reached through the last fallback.
					if (neighborhoods.size() > 0) {
						switch (neighborhoods.size()) {
							case 1 :
								// Place common letter choosen to be first placed letter
								startLetter = primaryLetter;
								// continue moves on to the next letter, so a later match
								// overwrites an earlier one. With the run 20, 19, 18, 17 reversed
								// to 17, 18, 19, 20, if 18 and 19 both qualify the result is 19,
								// the earliest of them in the caller's order.
								continue TheForeach1;
							default :
								break;
						}
					}
				}
			}
		}

		// Entered only when no cell had exactly one active neighbour. The same cells and flags are
		// checked again, so case 1 never occurs below, and falling through to case 2 never reads
		// past the end of the list.
		if (startLetter == null) {
			// Otherwise take the last letter whose two active neighbours lie on opposite sides
			TheForeach2:
			for (LetterCell2 primaryLetter : reversed) {
				for (int i = 1; i <= 100; i++) {
					if (letterMap.get("lettre_data_cross_" + i).letter.equals(primaryLetter.letter)) {
						Integer left = i - 1;
						Integer right = i + 1;
						Integer top = i - 10;
						Integer bottom = i + 10;

						ArrayList<Integer> neighborhoods = new ArrayList<>();
						if (left > 0 && left <= 100 && i % 10 != 1 && letterMap.get("lettre_data_cross_" + left).animate) {
							neighborhoods.add(left);
						}
						if (right > 0 && right <= 100 && i % 10 != 0 && letterMap.get("lettre_data_cross_" + right).animate) {
							neighborhoods.add(right);
						}
						if (top > 0 && top <= 100 && letterMap.get("lettre_data_cross_" + top).animate) {
							neighborhoods.add(top);
						}
						if (bottom > 0 && bottom <= 100 && letterMap.get("lettre_data_cross_" + bottom).animate) {
							neighborhoods.add(bottom);
						}

						if (neighborhoods.size() > 0) {
							switch (neighborhoods.size()) {
								case 1 :
								case 2 :
									// Because of the left, right, top, bottom order, a difference
									// of plus or minus 2 means left and right, and plus or minus
									// 20 means top and bottom. For i = 45 with 35 and 55 active,
									// the list is [35, 55] and 35 - 55 = -20. Mixed pairs such as
									// left and top differ by 9 and do not qualify.
									if (neighborhoods.get(0) - neighborhoods.get(1) == 2 || neighborhoods.get(0) - neighborhoods.get(1) == -2 || neighborhoods.get(0) - neighborhoods.get(1) == 20 || neighborhoods.get(0) - neighborhoods.get(1) == -20) {
										startLetter = primaryLetter;
										// As in the first pass, a later match overwrites an
										// earlier one, so the result is the qualifying cell that
										// comes earliest in the caller's order.
										continue TheForeach2;
									}
									break;
								default :
									break;
							}
						}
					}
				}
			}
		}

		// The last element of the reversed copy is the caller's first cell, which for runs from
		// getCrossLetters is the start cell. An empty list throws IndexOutOfBoundsException here.
		if (startLetter == null) {
			startLetter = reversed.get((reversed.size() - 1));
		}

		return startLetter;
	}

	/**
	 * Acts only when word flash is enabled and SelectionState holds a key other than the literal
	 * "lettre_data_cross_i", which is not among the 100 map keys. revealLetters is then called on
	 * the selected cell.
	 */
	@Override
	public void showBonus() {
		if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
			// Any non-null key outside the 100 map keys makes this get return null, so the call
			// would throw a NullPointerException.
			letterMap.get(SelectionState.getDataKey()).revealLetters();
		}
	}

	/**
	 * Applies the same key checks as showBonus but without the word-flash condition, then calls
	 * solveAll on the selected cell.
	 */
	@Override
	public void markFound() {
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
			letterMap.get(SelectionState.getDataKey()).solveAll();
		}
	}

	/**
	 * Applies the same key checks, then calls refreshColors on the selected cell.
	 */
	@Override
	public void markMissed() {
		if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
			letterMap.get(SelectionState.getDataKey()).refreshColors();
		}
	}

	/**
	 * Takes the key as an argument instead of reading SelectionState, and also rejects the empty
	 * string. Any other key outside the 100 map keys gives a null lookup and a
	 * NullPointerException.
	 */
	@Override
	public void markSolved(String buttonIdString) {
		if (buttonIdString != null && !buttonIdString.equals("lettre_data_cross_i") && !buttonIdString.equals("")) {
			letterMap.get(buttonIdString).solveAllWithHint();
		}
	}
}
