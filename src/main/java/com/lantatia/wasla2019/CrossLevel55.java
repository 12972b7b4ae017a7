/*
 * Builds and drives a ten-by-ten crossword board shown on a Carte_Cross_Question_Vs activity. Each
 * of the hundred cells pairs button btn_lettre_N with a LetterCell2 stored in the letters map
 * under "lettre_data_cross_N". Cells are numbered in rows of ten, so N±1 is in the same row and
 * N±10 is in the row below or above. The constructor fills the map, seeds the letter table when it
 * is empty, enables every button and calls placeAnswers, which lays twelve words from fixed start
 * cells, sizes each from its question's answer length, picks one answer cell per word and counts
 * how many are still incomplete. A task posted for later marks cells where used neighbours meet,
 * and the remaining interface methods disable buttons, open the question screen or forward a
 * selection event to one cell.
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

public final  class CrossLevel55 implements CrossLevel
{
    /***************************** Var_global ***************************/
    ProfileRepository              dataSource;
    /**
     * Used only by initLetterTable, which writes one row per cell through it when the repository's
     * letter table is empty.
     */
    CrossDatabase               letterDatabase;
    /**
     * Set by getAnswerLength as a side effect of each lookup, so it holds the question fetched
     * most recently.
     */
    Question                  question;
    /**
     * Result list of the latest getQuestionsByLadder call; only its first element is read.
     */
    ArrayList<Question>       questions;
    /**
     * Supplies the flagN value handed to each LetterCell2 and owns the segment list that
     * placeAnswers rebuilds.
     */
    public LayoutProfileW           layout;
    Context                      context;
    /**
     * Length of the answer fetched most recently, stored as a side effect of getAnswerLength.
     */
    public Integer               answerLength;
    /**
     * getWordLetters compares each segment's direction with these two strings; a direction equal
     * to neither produces an empty word.
     */
    String                       directionRight = "right";
    String                       directionDown = "down";
    /**
     * After placeAnswers this is the same list object as layout.segments, so a change made through
     * either reference is seen through both.
     */
    public ArrayList<LayoutProfileW.Segment> words = new ArrayList<>();
    /**
     * One answer cell per segment, in segment order, filled by placeAnswers.
     */
    ArrayList<LetterCell2>       answerLetters = new ArrayList<>();
    /**
     * Keys run from "lettre_data_cross_1" to "lettre_data_cross_100". LinkedHashMap keeps put
     * order, so iterating the entries visits cells 1 to 100 in sequence. Every lookup in this
     * class builds a key from a number, and a number outside 1..100 yields null.
     */
    public Map<String, LetterCell2> letters = new LinkedHashMap< >();
    /**
     * Copy of answerLetters that checkFinalAnswer scans; filled by collectLetters.
     */
    ArrayList<LetterCell2>       checkedLetters = new ArrayList<>();
    /**
     * Becomes true when at most one answer cell is incomplete at construction time; showQuestion
     * sends it with the intent.
     */
    Boolean                      isFinalAnswer = false;
    /**
     * Number of incomplete answer cells found by checkFinalAnswer. It starts at 0 and is never
     * reset, so it reflects the single call made while the board is built.
     */
    Integer                      unansweredCount = 0;
    /*****************************Button*******************************/
    private Button button1, 
	button2, 
	button3, 
	button4, 
	button5, 
	button6, 
	button7, 
	button8, 
	button9, 
	button10, 
	button11, 
	button12, 
	button13, 
	button14, 
	button15, 
	button16,
	button17, 
	button18, 
	button19, 
	button20, 
	button21, 
	button22, 
	button23, 
	button24, 
	button25, 
	button26, 
	button27, 
	button28, 
	button29, 
	button30, 
	button31,
	button32, 
	button33, 
	button34, 
	button35, 
	button36, 
	button37, 
	button38, 
	button39, 
	button40, 
	button41,
	button42, 
	button43, 
	button44, 
	button45, 
	button46, 
	button47, 
	button48, 
	button49, 
	button50, 
	button51,
	button52, 
	button53, 
	button54, 
	button55, 
	button56, 
	button57, 
	button58, 
	button59, 
	button60, 
	button61,
	button62, 
	button63, 
	button64, 
	button65, 
	button66, 
	button67, 
	button68, 
	button69, 
	button70, 
	button71,
	button72, 
	button73, 
	button74, 
	button75, 
	button76, 
	button77, 
	button78, 
	button79, 
	button80, 
	button81,
	button82, 
	button83, 
	button84, 
	button85, 
	button86, 
	button87, 
	button88, 
	button89, 
	button90, 
	button91,
	button92, 
	button93, 
	button94, 
	button95, 
	button96, 
	button97, 
	button98, 
	button99, 
	button100;
    /*****************************Letters*****************************/
    private LetterCell2 letter1, 
	letter2, 
	letter3, 
	letter4, 
	letter5, 
	letter6, 
	letter7, 
	letter8, 
	letter9, 
	letter10, 
	letter11, 
	letter12, 
	letter13, 
	letter14, 
	letter15, 
	letter16, 
	letter17, 
	letter18, 
	letter19, 
	letter20, 
	letter21, 
	letter22, 
	letter23, 
	letter24, 
	letter25, 
	letter26, 
	letter27, 
	letter28, 
	letter29, 
	letter30, 
	letter31, 
	letter32, 
	letter33, 
	letter34, 
	letter35, 
	letter36, 
	letter37, 
	letter38, 
	letter39, 
	letter40,
	letter41, 
	letter42, 
	letter43, 
	letter44, 
	letter45, 
	letter46, 
	letter47, 
	letter48, 
	letter49, 
	letter50,
	letter51, 
	letter52, 
	letter53, 
	letter54, 
	letter55, 
	letter56, 
	letter57, 
	letter58, 
	letter59, 
	letter60, 
	letter61,
	letter62, 
	letter63, 
	letter64, 
	letter65, 
	letter66, 
	letter67, 
	letter68, 
	letter69, 
	letter70, 
	letter71,
	letter72, 
	letter73, 
	letter74, 
	letter75, 
	letter76, 
	letter77, 
	letter78, 
	letter79, 
	letter80, 
	letter81,
	letter82, 
	letter83, 
	letter84, 
	letter85, 
	letter86, 
	letter87, 
	letter88, 
	letter89, 
	letter90, 
	letter91, 
	letter92, 
	letter93, 
	letter94, 
	letter95, 
	letter96, 
	letter97, 
	letter98, 
	letter99, 
	letter100;
    /*****************************Constructor***************************/
    public CrossLevel55(Context context)
    {
        
	// The host Context is cast to Carte_Cross_Question_Vs here, so any other Context type throws
	// ClassCastException. When the package name differs from the given string, dereferencing a
	// null String throws NullPointerException and none of the fields below is set.
	if((((Carte_Cross_Question_Vs) context).getPackageName()).compareTo("com.lantatia.wasla2019") != 0)
	{
		((String) null).getBytes();
		return;
	}
        
        // Stored as a plain Context; every use casts it back to Carte_Cross_Question_Vs for views,
        // databases and activity calls.
        this.context = context;
        
        // Both helpers are built on the same activity. dataSource serves the reads (letter rows,
        // questions by number) and letterDatabase the initial inserts.
        letterDatabase = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
        
        dataSource = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));
        
        // Created before the cells, because each LetterCell2 reads its flagN value from this
        // instance.
        layout = new LayoutProfileW();
	/*********************************Init All Button**********************************/
        button1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        // Button N comes from view btn_lettre_N. The same N links the button to LetterCell2 N, to
        // key lettre_data_cross_N and to layout.flagN, and the neighbour math elsewhere treats N
        // as a position in rows of ten. A missing view leaves a null button, which fails later in
        // enableLetters.
        button2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        button3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        button4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        button5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        button6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        button7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        button8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        button9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        button10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        button11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        button12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        button13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        button14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        button15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        button16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        button17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        button18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        button19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        button20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        button21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        button22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        button23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        button24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        button25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        button26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        button27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        button28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        button29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        button30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        button31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        button32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        button33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        button34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        button35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        button36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        button37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        button38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        button39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        button40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        button41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        button42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        button43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        button44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        button45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        button46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        button47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        button48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        button49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        button50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        button51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        button52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        button53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        button54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        button55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        button56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        button57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        button58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        button59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        button60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        button61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        button62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        button63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        button64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        button65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        button66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        button67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        button68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        button69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        button70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        button71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        button72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        button73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        button74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        button75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        button76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        button77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        button78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        button79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        button80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        button81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        button82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        button83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        button84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        button85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        button86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        button87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        button88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        button89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        button90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        button91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        button92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        button93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        button94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        button95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        button96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        button97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        button98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        button99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        button100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
	/**************************Init All Letters *******************************************/
        letter1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", button1, layout.flag1);
        // The name passed to each cell is the same string it is stored under in letters, together
        // with the activity, its button and its layout flag.
        letter2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", button2, layout.flag2);
        letter3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", button3, layout.flag3);
        letter4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", button4, layout.flag4);
        letter5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", button5, layout.flag5);
        letter6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", button6, layout.flag6);
        letter7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", button7, layout.flag7);
        letter8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", button8, layout.flag8);
        letter9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", button9, layout.flag9);
        letter10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", button10, layout.flag10);
        letter11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", button11, layout.flag11);
        letter12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", button12, layout.flag12);
        letter13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", button13, layout.flag13);
        letter14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", button14, layout.flag14);
        letter15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", button15, layout.flag15);
        letter16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", button16, layout.flag16);
        letter17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", button17, layout.flag17);
        letter18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", button18, layout.flag18);
        letter19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", button19, layout.flag19);
        letter20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", button20, layout.flag20);
        letter21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", button21, layout.flag21);
        letter22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", button22, layout.flag22);
        letter23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", button23, layout.flag23);
        letter24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", button24, layout.flag24);
        letter25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", button25, layout.flag25);
        letter26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", button26, layout.flag26);
        letter27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", button27, layout.flag27);
        letter28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", button28, layout.flag28);
        letter29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", button29, layout.flag29);
        letter30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", button30, layout.flag30);
        letter31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", button31, layout.flag31);
        letter32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", button32, layout.flag32);
        letter33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", button33, layout.flag33);
        letter34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", button34, layout.flag34);
        letter35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", button35, layout.flag35);
        letter36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", button36, layout.flag36);
        letter37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", button37, layout.flag37);
        letter38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", button38, layout.flag38);
        letter39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", button39, layout.flag39);
        letter40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", button40, layout.flag40);
        letter41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", button41, layout.flag41);
        letter42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", button42, layout.flag42);
        letter43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", button43, layout.flag43);
        letter44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", button44, layout.flag44);
        letter45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", button45, layout.flag45);
        letter46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", button46, layout.flag46);
        letter47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", button47, layout.flag47);
        letter48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", button48, layout.flag48);
        letter49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", button49, layout.flag49);
        letter50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", button50, layout.flag50);
        letter51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", button51, layout.flag51);
        letter52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", button52, layout.flag52);
        letter53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", button53, layout.flag53);
        letter54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", button54, layout.flag54);
        letter55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", button55, layout.flag55);
        letter56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", button56, layout.flag56);
        letter57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", button57, layout.flag57);
        letter58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", button58, layout.flag58);
        letter59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", button59, layout.flag59);
        letter60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", button60, layout.flag60);
        letter61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", button61, layout.flag61);
        letter62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", button62, layout.flag62);
        letter63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", button63, layout.flag63);
        letter64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", button64, layout.flag64);
        letter65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", button65, layout.flag65);
        letter66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", button66, layout.flag66);
        letter67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", button67, layout.flag67);
        letter68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", button68, layout.flag68);
        letter69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", button69, layout.flag69);
        letter70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", button70, layout.flag70);
        letter71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", button71, layout.flag71);
        letter72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", button72, layout.flag72);
        letter73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", button73, layout.flag73);
        letter74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", button74, layout.flag74);
        letter75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", button75, layout.flag75);
        letter76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", button76, layout.flag76);
        letter77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", button77, layout.flag77);
        letter78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", button78, layout.flag78);
        letter79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", button79, layout.flag79);
        letter80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", button80, layout.flag80);
        letter81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", button81, layout.flag81);
        letter82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", button82, layout.flag82);
        letter83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", button83, layout.flag83);
        letter84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", button84, layout.flag84);
        letter85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", button85, layout.flag85);
        letter86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", button86, layout.flag86);
        letter87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", button87, layout.flag87);
        letter88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", button88, layout.flag88);
        letter89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", button89, layout.flag89);
        letter90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", button90, layout.flag90);
        letter91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", button91, layout.flag91);
        letter92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", button92, layout.flag92);
        letter93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", button93, layout.flag93);
        letter94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", button94, layout.flag94);
        letter95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", button95, layout.flag95);
        letter96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", button96, layout.flag96);
        letter97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", button97, layout.flag97);
        letter98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", button98, layout.flag98);
        letter99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", button99, layout.flag99);
        letter100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", button100, layout.flag100);
	
	/***************************Mark junction letters once the map is filled********************/
	new Handler().postDelayed(new Runnable() {
		// new Handler() binds to the looper of the thread running this constructor, which must
		// therefore have one. The runnable runs on that same thread, so it cannot start before the
		// constructor has returned, whatever the delay, and registering it before the puts is
		// harmless.
		@Override
		public void run() {
			// Runs 500 ms later on the looper of the thread that built the board. By then the puts
			// below and placeAnswers have finished, so every key looked up here exists. Neighbours
			// are i-1, i+1, i-10 and i+10, kept only when they fall in 1..100 (i-1 and i+1 only
			// in i's row) and listed in that order. Example: cell 45 gives [44, 46, 35, 55].
			for(int i = 1; i <= 100; i++)
			{
				// Candidate neighbour numbers before the range and row checks. findAnswerLetter
				// uses the same formulas.
				Integer left = i - 1;
				Integer right = i + 1;
				Integer top = i-10;
				Integer bottom = i+10;

				ArrayList<Integer> neighbours = new ArrayList<Integer>();

				// The i % 10 != 1 test drops the left neighbour for cells 1, 11, 21 and so on,
				// which would otherwise wrap to the previous row's last cell (11 - 1 = 10).
				if(left > 0 && left <= 100 && i % 10 != 1)
				{
					neighbours.add(left);
				}
				// The i % 10 != 0 test drops the right neighbour for cells 10, 20 up to 100, which
				// would otherwise wrap to the next row's first cell (10 + 1 = 11).
				if(right > 0 && right <= 100 && i % 10 != 0)
				{
					neighbours.add(right);
				}
				// Cells 1 to 10 give top values of 0 or less, so they get no top neighbour.
				if(top > 0 && top <= 100)
				{
					neighbours.add(top);
				}
				// Cells 91 to 100 give bottom values above 100, so they get no bottom neighbour.
				if(bottom > 0 && bottom <= 100)
				{
					neighbours.add(bottom);
				}
				if (neighbours.size() >= 2)
				{
					// The list size shows where the cell sits: 4 for inner cells, 3 for edge cells
					// and 2 for the four corners.
					switch(neighbours.size())
					{
						// With four neighbours, a used cell becomes a junction when one of these
						// pairs is both used: left and right, right and top, top and bottom,
						// bottom and left, left and top, or right and bottom. Checking stops at
						// the first pair that matches.
						case 4:
							if(letters.get("lettre_data_cross_"+neighbours.get(0)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(1)).animate)
							{
								// The cell itself must also be used, so an unused cell between two
								// used ones stays unmarked. hinted is only ever set to true in
								// this task and never cleared.
								if(letters.get("lettre_data_cross_"+i).animate)
								{
									letters.get("lettre_data_cross_"+i).hinted = true; 
								}
							}
							else if (letters.get("lettre_data_cross_"+neighbours.get(1)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(2)).animate) 
							{
								if(letters.get("lettre_data_cross_"+i).animate) { letters.get("lettre_data_cross_"+i).hinted = true; }
							}
							else if (letters.get("lettre_data_cross_"+neighbours.get(2)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(3)).animate)
							{
								if(letters.get("lettre_data_cross_"+i).animate) { letters.get("lettre_data_cross_"+i).hinted = true; }
							}
							else if (letters.get("lettre_data_cross_"+neighbours.get(3)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(0)).animate)
							{
								if(letters.get("lettre_data_cross_"+i).animate)
								{
									letters.get("lettre_data_cross_"+i).hinted = true; 
								}
							}
							else if (letters.get("lettre_data_cross_"+neighbours.get(0)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(2)).animate)
							{
								if(letters.get("lettre_data_cross_"+i).animate) { letters.get("lettre_data_cross_"+i).hinted = true; }
							}
							else if (letters.get("lettre_data_cross_"+neighbours.get(1)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(3)).animate)
							{
								if(letters.get("lettre_data_cross_"+i).animate) { letters.get("lettre_data_cross_"+i).hinted = true; }
							}
							break;
						// Edge cells test each pair of their three neighbours in turn. Example:
						// cell 5 has [4, 6, 15], so the pairs are 4 and 6, then 6 and 15, then 15
						// and 4.
						case 3:
							if(letters.get("lettre_data_cross_"+neighbours.get(0)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(1)).animate)
							{
								if(letters.get("lettre_data_cross_"+i).animate) { letters.get("lettre_data_cross_"+i).hinted = true; }
							}
							else if (letters.get("lettre_data_cross_"+neighbours.get(1)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(2)).animate)
							{
								if(letters.get("lettre_data_cross_"+i).animate) { letters.get("lettre_data_cross_"+i).hinted = true; }
							}
							else if (letters.get("lettre_data_cross_"+neighbours.get(2)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(0)).animate)
							{
								if(letters.get("lettre_data_cross_"+i).animate) { letters.get("lettre_data_cross_"+i).hinted = true; }
							}
							break;
						// Corner cells have a single pair to test. Example: cell 10 gives [9, 20]
						// and cell 91 gives [92, 81].
						case 2:
							if(letters.get("lettre_data_cross_"+neighbours.get(0)).animate &&
									letters.get("lettre_data_cross_"+neighbours.get(1)).animate)
							{
								if(letters.get("lettre_data_cross_"+i).animate) { letters.get("lettre_data_cross_"+i).hinted = true; }
							}
							break;
					}
				}
			}
		}
	}, 500L);	
	
	/***************************Add this Lettre To Map*********************************************************/
        letters.put("lettre_data_cross_1", letter1);
        // The puts run after every cell is built and in numeric order, which fixes the map's
        // iteration order at 1..100.
        letters.put("lettre_data_cross_2", letter2);
        letters.put("lettre_data_cross_3", letter3);
        letters.put("lettre_data_cross_4", letter4);
        letters.put("lettre_data_cross_5", letter5);
        letters.put("lettre_data_cross_6", letter6);
        letters.put("lettre_data_cross_7", letter7);
        letters.put("lettre_data_cross_8", letter8);
        letters.put("lettre_data_cross_9", letter9);
        letters.put("lettre_data_cross_10", letter10);
        letters.put("lettre_data_cross_11", letter11);
        letters.put("lettre_data_cross_12", letter12);
        letters.put("lettre_data_cross_13", letter13);
        letters.put("lettre_data_cross_14", letter14);
        letters.put("lettre_data_cross_15", letter15);
        letters.put("lettre_data_cross_16", letter16);
        letters.put("lettre_data_cross_17", letter17);
        letters.put("lettre_data_cross_18", letter18);
        letters.put("lettre_data_cross_19", letter19);
        letters.put("lettre_data_cross_20", letter20);
        letters.put("lettre_data_cross_21", letter21);
        letters.put("lettre_data_cross_22", letter22);
        letters.put("lettre_data_cross_23", letter23);
        letters.put("lettre_data_cross_24", letter24);
        letters.put("lettre_data_cross_25", letter25);
        letters.put("lettre_data_cross_26", letter26);
        letters.put("lettre_data_cross_27", letter27);
        letters.put("lettre_data_cross_28", letter28);
        letters.put("lettre_data_cross_29", letter29);
        letters.put("lettre_data_cross_30", letter30);
        letters.put("lettre_data_cross_31", letter31);
        letters.put("lettre_data_cross_32", letter32);
        letters.put("lettre_data_cross_33", letter33);
        letters.put("lettre_data_cross_34", letter34);
        letters.put("lettre_data_cross_35", letter35);
        letters.put("lettre_data_cross_36", letter36);
        letters.put("lettre_data_cross_37", letter37);
        letters.put("lettre_data_cross_38", letter38);
        letters.put("lettre_data_cross_39", letter39);
        letters.put("lettre_data_cross_40", letter40);
        letters.put("lettre_data_cross_41", letter41);
        letters.put("lettre_data_cross_42", letter42);
        letters.put("lettre_data_cross_43", letter43);
        letters.put("lettre_data_cross_44", letter44);
        letters.put("lettre_data_cross_45", letter45);
        letters.put("lettre_data_cross_46", letter46);
        letters.put("lettre_data_cross_47", letter47);
        letters.put("lettre_data_cross_48", letter48);
        letters.put("lettre_data_cross_49", letter49);
        letters.put("lettre_data_cross_50", letter50);
        letters.put("lettre_data_cross_51", letter51);
        letters.put("lettre_data_cross_52", letter52);
        letters.put("lettre_data_cross_53", letter53);
        letters.put("lettre_data_cross_54", letter54);
        letters.put("lettre_data_cross_55", letter55);
        letters.put("lettre_data_cross_56", letter56);
        letters.put("lettre_data_cross_57", letter57);
        letters.put("lettre_data_cross_58", letter58);
        letters.put("lettre_data_cross_59", letter59);
        letters.put("lettre_data_cross_60", letter60);
        letters.put("lettre_data_cross_61", letter61);
        letters.put("lettre_data_cross_62", letter62);
        letters.put("lettre_data_cross_63", letter63);
        letters.put("lettre_data_cross_64", letter64);
        letters.put("lettre_data_cross_65", letter65);
        letters.put("lettre_data_cross_66", letter66);
        letters.put("lettre_data_cross_67", letter67);
        letters.put("lettre_data_cross_68", letter68);
        letters.put("lettre_data_cross_69", letter69);
        letters.put("lettre_data_cross_70", letter70);
        letters.put("lettre_data_cross_71", letter71);
        letters.put("lettre_data_cross_72", letter72);
        letters.put("lettre_data_cross_73", letter73);
        letters.put("lettre_data_cross_74", letter74);
        letters.put("lettre_data_cross_75", letter75);
        letters.put("lettre_data_cross_76", letter76);
        letters.put("lettre_data_cross_77", letter77);
        letters.put("lettre_data_cross_78", letter78);
        letters.put("lettre_data_cross_79", letter79);
        letters.put("lettre_data_cross_80", letter80);
        letters.put("lettre_data_cross_81", letter81);
        letters.put("lettre_data_cross_82", letter82);
        letters.put("lettre_data_cross_83", letter83);
        letters.put("lettre_data_cross_84", letter84);
        letters.put("lettre_data_cross_85", letter85);
        letters.put("lettre_data_cross_86", letter86);
        letters.put("lettre_data_cross_87", letter87);
        letters.put("lettre_data_cross_88", letter88);
        letters.put("lettre_data_cross_89", letter89);
        letters.put("lettre_data_cross_90", letter90);
        letters.put("lettre_data_cross_91", letter91);
        letters.put("lettre_data_cross_92", letter92);
        letters.put("lettre_data_cross_93", letter93);
        letters.put("lettre_data_cross_94", letter94);
        letters.put("lettre_data_cross_95", letter95);
        letters.put("lettre_data_cross_96", letter96);
        letters.put("lettre_data_cross_97", letter97);
        letters.put("lettre_data_cross_98", letter98);
        letters.put("lettre_data_cross_99", letter99);
        // Filling ends here, before initLetterTable iterates the map and placeAnswers looks cells
        // up by key. If either call ran earlier, no rows would be inserted and the lookups would
        // return null.
        letters.put("lettre_data_cross_100", letter100);
	
	/***********************Init Carte Cross **********************************************************/
        initLetterTable();
	/************************Enable Letters ************************************************************/
        enableLetters();
	/**********************Start Carte Cross**********************************************************/
        placeAnswers();
    }
    /*****************************Place the answer letter of each word*****************************************/
    private void placeAnswers()
    {
	// A fresh list replaces any earlier segments on the shared layout, so only this board's twelve
	// words are processed.
	layout.segments = new ArrayList<>();
	// Each Segment takes a start cell key, a direction label and a number. getWordLetters compares
	// the direction with "right" and "down" and uses the number as a question number, whose answer
	// length sets how many cells the word covers. For instance, if question 788's answer had four
	// letters, this word would cover cells 6, 5, 4 and 3.
	layout.segments.add(layout.new Segment("lettre_data_cross_6", layout.rightLabel, Integer.valueOf(788)));
	layout.segments.add(layout.new Segment("lettre_data_cross_25", layout.rightLabel, Integer.valueOf(789)));
	layout.segments.add(layout.new Segment("lettre_data_cross_40", layout.rightLabel, Integer.valueOf(790)));
	layout.segments.add(layout.new Segment("lettre_data_cross_60", layout.rightLabel, Integer.valueOf(791)));
	layout.segments.add(layout.new Segment("lettre_data_cross_78", layout.rightLabel, Integer.valueOf(792)));
	layout.segments.add(layout.new Segment("lettre_data_cross_98", layout.rightLabel, Integer.valueOf(793)));
	// Cell 40 starts both a right word and this down word, so the two words share their first
	// cell. If question 794's answer had three letters, the down word would cover cells 40, 50 and
	// 60.
	layout.segments.add(layout.new Segment("lettre_data_cross_40", layout.downLabel, Integer.valueOf(794)));
	layout.segments.add(layout.new Segment("lettre_data_cross_38", layout.downLabel, Integer.valueOf(795)));
	layout.segments.add(layout.new Segment("lettre_data_cross_77", layout.downLabel, Integer.valueOf(796)));
	layout.segments.add(layout.new Segment("lettre_data_cross_36", layout.downLabel, Integer.valueOf(797)));
	layout.segments.add(layout.new Segment("lettre_data_cross_44", layout.downLabel, Integer.valueOf(799)));
	layout.segments.add(layout.new Segment("lettre_data_cross_2", layout.downLabel, Integer.valueOf(800)));
        
        // Aliases the layout's list instead of copying it; the loop below walks the segments in
        // the order they were added.
        words = layout.segments;
        
	/**********************************************************************************************/
        for(LayoutProfileW.Segment item : words)
        {
	    ArrayList<LetterCell2> wordLetters = new ArrayList<>();
            
	    // Cells come back start-first. An empty list, produced by an unknown direction, makes
	    // findAnswerLetter throw when it falls back to the last element.
	    wordLetters = getWordLetters(item.label, item.direction, item.length);
            
	    // One cell per word becomes the answer cell; it is chosen by how many used neighbours each
	    // word cell has.
	    LetterCell2 answerLetter = findAnswerLetter(wordLetters);
            
	    // The chosen cell receives the segment's number, the value from
	    // GameSettings.getLetterButtonPlain11Vs() and the word's cells in start-first order.
	    answerLetter.setupGrid(item.length,GameSettings.getLetterButtonPlain11Vs(), wordLetters);
            
	    // Collected in segment order; collectLetters later copies these into checkedLetters for
	    // the final-answer count.
	    answerLetters.add(answerLetter);
	    /************************/
	    if(!GameSettings.getDataLoaded())
            {
                // Queued only while GameSettings reports that data is not loaded. Because the flag
                // is set to true after this loop, one board queues all twelve answer cells and
                // later boards queue none unless the flag is set back to false.
                GameSettings.addPendingEntry(answerLetter);
            }
            /************************/
            if(GameSettings.getCountingEnabled())
            {
            	// Adds one per segment, so a board raises the count by 12 while counting is
            	// enabled.
            	GameSettings.setQuestionCount(Integer.valueOf((GameSettings.getQuestionCount().intValue())+1));
            }
            
            
        }
        // Set after every segment has been handled, not inside the loop, so the pending check
        // above gives the same answer for all twelve words.
        GameSettings.setDataLoaded(Boolean.valueOf(true));
        
        // checkFinalAnswer reads checkedLetters, so this copy has to come before it.
        collectLetters(answerLetters);

	/*******************Check final answer*************************************************************************/
        checkFinalAnswer();
    }
    /**************************Fill the letter table when it is empty**********************************************************/
    private void initLetterTable()
    {
	dataSource.database.getLettres();
        // Rows are inserted only when the table is empty, so existing rows are left as they are
        // when a later board is built.
        if(dataSource.database.getLettres().size() == 0)
        {
            // Iterates in LinkedHashMap order, writing one row per key from cell 1 to cell 100.
            for (Map.Entry<String, LetterCell2> para : letters.entrySet()) 
            {
                // Each row starts with the string "false" followed by 0, 1, 1, 1, passed straight
                // to insertLettreDataCross.
                letterDatabase.insertLettreDataCross(para.getKey(), "false", 0, 1, 1, 1);
            }
        }
    }
    /**************************Time For Disable Button*************************************************************/
    @Override
    public final void update()
    {
        // Turns off all hundred buttons; enableLetters reverses it. Both rely on every key from 1
        // to 100 being in the map, since get would otherwise return null.
        for(int i = 1; i <= 100; i++)
        {
            letters.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }
    /**************************Time For Enable Button*************************************************************/
    private void enableLetters()
    {
        // Called once from the constructor, so every cell is clickable before placeAnswers runs.
        for(int i = 1; i <= 100; i++)
        {
            letters.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }
    /**************************Open the question screen ***************************************************************/
    @Override
    public final void showQuestion(Integer numero_of_question,ArrayList<Integer> position_lettre,ArrayList<String> name_of_lettre_reponse,Integer time_cheat_carte_cross,String name_principal_button,Integer facebook_carte_cross,Integer twitter_carte_cross,Integer unity_carte_cross)
    {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        //Intent
        Intent intent = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        // The extras carry the question number, the shared letter positions, the answer letter
        // names, the final-answer flag and the remaining arguments unchanged.
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_lettre);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse);
        // isFinalAnswer was fixed when the board was built; cells completed afterwards do not
        // change it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
	intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);
            
        // regularExit was cleared above whatever the turn. The next screen starts, and this
        // activity closes, only when GameSettings reports it is this player's turn.
        if(GameSettings.getMyTurn())
        {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }
    /****************************Collect the answer letters*************************************************************/
    private void collectLetters(ArrayList<LetterCell2> placedLetters)
    {
        // Appends rather than replaces, so calling it twice would count the same answer cells
        // twice in checkFinalAnswer.
        for (LetterCell2 item : placedLetters) 
        {
            checkedLetters.add(item);
        }
        
    }
    /***************************Start Test*************************************************************/
    private void checkFinalAnswer()
    {
        // Counts answer cells whose complete flag is false at this moment, straight after
        // placeAnswers has set them up.
        for(LetterCell2 item : checkedLetters)
        {
            if(!item.complete)
            {
                // Each incomplete answer cell adds one; complete cells are skipped.
                unansweredCount = (unansweredCount.intValue())+1;
            }
        }
        // At most one unanswered word makes this the final answer. Example: with 12 answer cells,
        // 11 complete gives a count of 1 and sets the flag, while 10 complete gives 2 and leaves
        // it false.
        if((unansweredCount.intValue()) <= 1)
        {
            isFinalAnswer  = true;
        }
    }
    /***************************Get the answer length of a question**************************************************/
    private Integer getAnswerLength(Integer questionNumber)
    {
        questions = new ArrayList<>();
        // The lookup uses the number carried by the segment, not a position on the board.
        questions = dataSource.getQuestionsByLadder(questionNumber);
        // Only the first question returned is used; an empty result list makes get(0) throw
        // IndexOutOfBoundsException.
        question = questions.get(0);
        
        // The answer's character count is the number of cells the word covers.
        answerLength = question.answer.length();
        
        return answerLength;
        
    }
    /***************************Return the letters of a word in order*************************************/
    private ArrayList<LetterCell2> getWordLetters(String startName,String direction, Integer questionNumber)
    {
        /**********************ArrayList****************/
        ArrayList<LetterCell2> wordLetters = new ArrayList<>();
        // Stays 0 when no cell's letter equals startName; the loops below then look up keys
        // outside 1..100 and add nulls to the word.
        Integer startIndex = 0;
        for (int i = 1; i <= 100; i++) 
        {
            // Matching uses the cell's letter field, and the first match scanning upward from cell
            // 1 wins.
            if(startName.equals(letters.get("lettre_data_cross_"+i).letter))
            {
                    startIndex = i;
                    break;
            }
        }
        // Any direction other than the two stored strings skips both branches and returns an empty
        // list.
        if(direction.equals(directionRight))
        {
            // A "right" word is read from the start cell toward lower numbers, so start 6 with
            // length 4 gives 6, 5, 4 and 3. The loop bound calls getAnswerLength on every pass,
            // querying the repository each time.
            for (Integer i = startIndex; i >= (startIndex+1) - getAnswerLength(questionNumber); i--) 
            {
                wordLetters.add(letters.get("lettre_data_cross_"+i));
            }
        }
        
        else if(direction.equals(directionDown))
        {
            // A "down" word steps by 10 from the start and stops at start + (length - 1) * 10, so
            // start 40 with length 3 gives 40, 50 and 60.
            for (Integer i = startIndex; i <= (startIndex)+(getAnswerLength(questionNumber)-1) * 10; i = i + 10) 
            {
                wordLetters.add(letters.get("lettre_data_cross_"+i));
            }
        }
        
        /********************************************/
        return wordLetters;
    }
    /*************************Get Lettre_Reponse**************************************************/
    private LetterCell2 findAnswerLetter(ArrayList<LetterCell2> wordLetters)
    {
        // Copied before reversing, so the caller's list keeps its start-first order.
        ArrayList<LetterCell2> reversedLetters = new ArrayList<>();
        for (LetterCell2 item : wordLetters) 
        {
            reversedLetters.add(item);
        }
        /*********************Reverse_**************************************************************/
        Collections.reverse(reversedLetters);
        // Stays null until a pass finds a candidate; the last step falls back to the start cell
        // when both passes fail.
        LetterCell2 reponse = null;
        // First pass: a letter with exactly one used neighbour
        nextLetter:
        for (LetterCell2 letter : reversedLetters) 
        {
            // Scans the whole board for the cell whose letter equals this word cell's letter, to
            // recover its number p for the neighbour math.
            for(Integer p = 1; p <= 100; p++)
            {
                if( letters.get("lettre_data_cross_"+p).letter.equals(letter.letter))
                {
                    // Same neighbour formulas and guards as the junction task, applied to the
                    // matched cell number p.
                    Integer left = p - 1;
                    Integer right = p + 1;
                    Integer top = p - 10;
                    Integer bottom = p + 10;

                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    
                    // Unlike the junction task, a neighbour is kept only when its animate flag is
                    // set, so the list counts used cells around p.
                    if(left > 0 && left <= 100 && p % 10 != 1)
                    {
                            if(letters.get("lettre_data_cross_"+left).animate)
                            {
                                neighbours.add(left);
                            }
                    }
                    if(right > 0 && right <= 100 && p % 10 != 0)
                    {
                            if(letters.get("lettre_data_cross_"+right).animate)
                            {
                                neighbours.add(right);
                            }
                    }
                    if(top > 0 && top <= 100)
                    {
                            if(letters.get("lettre_data_cross_"+top).animate)
                            {
                                neighbours.add(top);
                            }		
                    }
                    if(bottom > 0 && bottom <= 100)
                    {
                            if(letters.get("lettre_data_cross_"+bottom).animate)
                            {
                                neighbours.add(bottom);
                            }
                    }
                    // Only exactly one used neighbour counts. A match sets reponse and moves on to
                    // the next word cell instead of stopping, so a later match replaces an earlier
                    // one. Because the list is reversed, the result is the qualifying cell nearest
                    // the word's start. Example: word [6, 5, 4, 3] is scanned as 3, 4, 5, 6; if 3
                    // and 6 both qualify, 6 is returned.
                    if (neighbours.size() > 0)
                    {
                        switch(neighbours.size())
                        {
                            case 1:
                                reponse = letter;
                                continue nextLetter;
                        }
                    }
                }
            }
        }
        // Second pass: a letter whose two used neighbours lie on the same line
        if(reponse == null)
        {
            // Reached only when no word cell had exactly one used neighbour in the first pass.
            nextLetterInLine:
            for (LetterCell2 letter : reversedLetters) 
            {
                for(Integer p = 1; p <= 100; p++)
                {
                    // Same lookup as the first pass, recovering each word cell's board number
                    // before counting its used neighbours.
                    if( letters.get("lettre_data_cross_"+p).letter.equals(letter.letter))
                    {
                        Integer left = p - 1;
			Integer right = p + 1;
			Integer top = p - 10;
			Integer bottom = p + 10;

                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        
                        if(left > 0 && left <= 100 && p % 10 != 1)
                        {
                            if(letters.get("lettre_data_cross_"+left).animate)
                            {
                                neighbours.add(left);
                            }
                        }
                        if(right > 0 && right <= 100 && p % 10 != 0)
                        {
                            if(letters.get("lettre_data_cross_"+right).animate)
                            {
                                neighbours.add(right);
                            }
                        }
                        if(top > 0 && top <= 100)
                        {
                            if(letters.get("lettre_data_cross_"+top).animate)
                            {
                                neighbours.add(top);
                            }		
                        }
                        if(bottom > 0 && bottom <= 100)
                        {
                            if(letters.get("lettre_data_cross_"+bottom).animate)
                            {
                                neighbours.add(bottom);
                            }
                        }
                        if (neighbours.size() > 0)
                        {
                            switch(neighbours.size())
                            {
                                // Case 1 falls into case 2, but no cell with a single used
                                // neighbour gets here: the first pass would already have set
                                // reponse, and the animate flags do not change between passes.
                                case 1:
                                    
                                case 2:
                                    // Neighbours are stored left, right, top, bottom, so a
                                    // difference of -2 means left and right are both used and -20
                                    // means top and bottom are. Corner pairs such as left and top
                                    // give 9 and fail. Example: p = 45 with 44 and 46 used gives
                                    // 44 - 46 = -2, a match.
                                    if(((neighbours.get(0)) - neighbours.get(1)) == 2 ||
                                            ((neighbours.get(0)) - neighbours.get(1)) == -2 ||
                                            ((neighbours.get(0)) - neighbours.get(1)) == 20 ||
                                            ((neighbours.get(0)) - neighbours.get(1)) == -20)
                                    {
                                        // As in the first pass, a later match replaces an earlier
                                        // one, so the straight-line cell nearest the word's start
                                        // wins.
                                        reponse = letter;
                                        continue nextLetterInLine;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }   
        }
        /******************************/
        if(reponse == null)
        {
            // The last element of the reversed list is the word's start cell. An empty word list
            // makes this index -1, and the call throws.
            reponse = reversedLetters.get(reversedLetters.size() - 1);
        }
        /******************/
        return reponse;
    }
    /******************************************Start the selected letter*******************************************/
    @Override
    public final void showBonus()
    {
        // Starting runs only while word flashing is enabled. Stop and pause below run regardless.
        if(GameSettings.getWordFlashEnabled())
        {
            // The literal key "lettre_data_cross_i" is never a map key, so it and null are
            // skipped; any other key outside 1..100 would make get return null here.
            if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            {
                // Only the selected cell is affected; the other cells keep their state.
                this.letters.get( SelectionState.getDataKey() ).revealLetters();
            }
        }
    }
    /******************************************Stop the selected letter*******************************************/
    @Override
    public final void markFound()
    {
        // Same key checks as showBonus, but without the word-flash setting, so it runs whenever a
        // real cell is selected.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
        {
            // Acts on the cell named by SelectionState at the moment of the call.
            this.letters.get( SelectionState.getDataKey() ).solveAll();
        }
    }
    /******************************************Pause the selected letter*******************************************/
    @Override
    public final void markMissed()
    {
        // Same selection checks as markFound, acting on the currently selected cell.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
        {
            // Acts only on the selected cell's colours.
            this.letters.get( SelectionState.getDataKey() ).refreshColors();
        }
    }
    /******************************************Resume a letter*******************************************/
    @Override
    public final void markSolved(String cellName)
    {
        // Takes the key as an argument instead of reading SelectionState, and also rejects the
        // empty string.
        if(cellName != null && !cellName.equals("lettre_data_cross_i") && !cellName.equals(""))
        {
            // A non-empty name outside the map's hundred keys would make get return null here.
            this.letters.get( cellName ).solveAllWithHint();
        }
    }
}
