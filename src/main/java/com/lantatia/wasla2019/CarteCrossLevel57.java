/*
 * Builds one crossword level on a 10 by 10 grid of buttons. The key "lettre_data_cross_N" names
 * the square in row (N-1)/10 and column (N-1)%10, so N = 15 sits in row 1, column 4. The
 * constructor wires 100 buttons to 100 CrossLetterCell objects and indexes them in cellsByKey. It
 * then seeds saved progress when the database holds none, enables the buttons and lays out the
 * words through setUpWords. For each word, cellsOf turns a start key, direction and question
 * number into a run of cells sized by getWordLength, and pickStartCell chooses which of those
 * cells carries the word. A Runnable posted for 500 ms later flags active squares with at least
 * two active neighbours, and setWordOnGrid passes question state and the finished flag to
 * Level_Ladder_online.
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
 * Every method casts context to Carte_Cross_Question, so the level can only be built from that
 * activity. The grid size of 100 is fixed by the fields and by every loop bound, which all run
 * over 1 to 100.
 */
public final class CarteCrossLevel57 implements CarteCrossLevel {

    /**
     * Filled by getWordLength with the questions returned for one question number; only its first
     * element is used.
     */
    ArrayList<Question> wordCandidates;
    /**
     * The first element of wordCandidates from the latest getWordLength call; it is replaced on
     * every call.
     */
    Question currentWord;

    /**
     * Answer length of currentWord from the latest getWordLength call, for example 4 for a
     * four-letter answer. It is public, so callers outside the class see whichever word was
     * measured last.
     */
    public Integer wordLength;

    /**
     * cellsOf compares an entry's direction string against these two values. A "right" word runs
     * toward lower indices, a "down" word runs toward higher rows, and any other value gives an
     * empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";

    // all the letter cell in the table
    private CrossLetterCell cell1;
    /**
     * Each cellN is created in the constructor from buttonN and the layout cell at index N-1, then
     * stored in cellsByKey under "lettre_data_cross_N"; after construction the methods reach cells
     * only through that map.
     */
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

    // data of the grid words
    public LayoutSettingsF letterData;
    /**
     * After setUpWords this refers to the very list held in letterData.entries, not a copy, so
     * adding to one changes the other.
     */
    public ArrayList<LayoutSettingsF.Entry> answers = new ArrayList<>();
    /**
     * Start cell of each word, one per entry in entry order, as chosen by pickStartCell.
     * pickStartCell has a parameter with the same name, which hides this field inside that method.
     */
    ArrayList<CrossLetterCell> wordCells = new ArrayList<>();
    /**
     * Maps "lettre_data_cross_1" to "lettre_data_cross_100" to their cells. A LinkedHashMap keeps
     * insertion order, so initProgress walks the keys from 1 to 100. A get for any other key
     * returns null.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled once from wordCells by addAllCells, so it holds one start cell per word rather than
     * every letter cell; countUnfilled reads only this list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set to true by countUnfilled when at most one start cell is incomplete, and sent to the
     * ladder activity as an Intent extra by setWordOnGrid.
     */
    Boolean finished = false;
    /**
     * Counter that countUnfilled only increases. It starts at 0 and nothing resets it, so a second
     * call would add to the first total.
     */
    Integer unfilledCount = 0;

    // data of questions words
    Context context;
    /**
     * Database used only to write the initial per-cell rows in initProgress.
     */
    WasslaDatabase progress;
    /**
     * Repository read in two places: its database field decides in initProgress whether rows
     * exist, and getQuestionsByLadder supplies answer lengths in getWordLength.
     */
    LevelRepository wordData;
    /**
     * buttonN is looked up by the view id btn_lettre_N in the constructor and handed to cellN;
     * later code reaches the buttons through each cell's button field.
     */
    private Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10;
    private Button button11,button12,button13,button14,button15,button16,button17,button18,button19,button20;
    private Button button21,button22,button23,button24,button25,button26,button27,button28,button29,button30;
    private Button button31,button32,button33,button34,button35,button36,button37,button38,button39,button40;
    private Button button41,button42,button43,button44,button45,button46,button47,button48,button49,button50;
    private Button button51,button52,button53,button54,button55,button56,button57,button58,button59,button60;
    private Button button61,button62,button63,button64,button65,button66,button67,button68,button69,button70;
    private Button button71,button72,button73,button74,button75,button76,button77,button78,button79,button80;
    private Button button81,button82,button83,button84,button85,button86,button87,button88,button89,button90;
    private Button button91,button92,button93,button94,button95,button96,button97,button98,button99,button100;

    /**
     * Builds the grid in a fixed order: package check, helpers, buttons, cells, the delayed reveal
     * pass, the key map, then initProgress, enableCellsOnce and setUpWords. context must be a
     * Carte_Cross_Question, or the first cast throws ClassCastException.
     */
    public CarteCrossLevel57 (Context context) {

        // The package name must match the literal exactly, since compareTo returns 0 only for
        // equal strings. On any other name, the null dereference below throws NullPointerException
        // and the constructor ends before context or any cell is set.
        Carte_Cross_Question question = (Carte_Cross_Question) context;
        // refuse to run inside a repackaged copy of the app
        if (question.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // The context is stored only after the check passes; every later method casts this field
        // back to Carte_Cross_Question.
        this.context = context;
        progress = new WasslaDatabase((Carte_Cross_Question) this.context);
        wordData = new LevelRepository((Carte_Cross_Question) this.context);
        // letterData must exist before the cells are built, because each CrossLetterCell
        // constructor call reads one of its cellXX fields; with letterData still null, those reads
        // would throw NullPointerException.
        letterData = new LayoutSettingsF();

        // initialization of all cells in the table

        button1=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
        button2=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
        button3=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
        button4=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
        button5=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
        button6=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
        button7=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
        button8=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
        button9=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
        button10=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
        button11=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
        button12=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
        button13=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
        button14=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
        button15=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
        button16=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
        button17=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
        button18=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
        button19=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
        button20=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);
        button21=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
        button22=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
        button23=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
        button24=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
        button25=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
        button26=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
        button27=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
        button28=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
        button29=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
        button30=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
        button31=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
        button32=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
        button33=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
        button34=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
        button35=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
        button36=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
        button37=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
        button38=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
        button39=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
        button40=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);
        button41=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
        button42=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
        button43=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
        button44=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
        button45=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
        button46=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
        button47=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
        button48=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
        button49=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
        button50=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
        button51=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
        button52=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
        button53=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
        button54=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
        button55=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
        button56=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
        button57=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
        button58=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
        button59=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
        button60=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
        button61=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
        button62=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
        button63=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
        button64=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
        button65=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
        button66=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
        button67=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
        button68=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
        button69=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
        button70=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
        button71=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
        button72=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
        button73=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
        button74=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
        button75=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
        button76=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
        button77=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
        button78=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
        button79=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
        button80=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
        button81=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
        button82=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
        button83=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
        button84=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
        button85=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
        button86=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
        button87=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
        button88=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
        button89=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
        button90=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
        button91=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
        button92=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
        button93=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
        button94=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
        button95=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
        button96=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
        button97=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
        button98=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
        button99=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
        button100=((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);

        // Key N is paired with buttonN and the layout field whose two digits are N-1: for N = 1
        // that is cell00, for N = 15 cell14, and for N = 100 cell99. Keeping these three in step
        // is what makes key N, row (N-1)/10 and column (N-1)%10 refer to one square.
        cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", button1, this.letterData.cell00);
        cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", button2, this.letterData.cell01);
        cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", button3, this.letterData.cell02);
        cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", button4, this.letterData.cell03);
        cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", button5, this.letterData.cell04);
        cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", button6, this.letterData.cell05);
        cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", button7, this.letterData.cell06);
        cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", button8, this.letterData.cell07);
        cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", button9, this.letterData.cell08);
        cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", button10, this.letterData.cell09);
        cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", button11, this.letterData.cell10);
        cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", button12, this.letterData.cell11);
        cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", button13, this.letterData.cell12);
        cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", button14, this.letterData.cell13);
        cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", button15, this.letterData.cell14);
        cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", button16, this.letterData.cell15);
        cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", button17, this.letterData.cell16);
        cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", button18, this.letterData.cell17);
        cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", button19, this.letterData.cell18);
        cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", button20, this.letterData.cell19);
        cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", button21, this.letterData.cell20);
        cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", button22, this.letterData.cell21);
        cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", button23, this.letterData.cell22);
        cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", button24, this.letterData.cell23);
        cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", button25, this.letterData.cell24);
        cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", button26, this.letterData.cell25);
        cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", button27, this.letterData.cell26);
        cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", button28, this.letterData.cell27);
        cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", button29, this.letterData.cell28);
        cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", button30, this.letterData.cell29);
        cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", button31, this.letterData.cell30);
        cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", button32, this.letterData.cell31);
        cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", button33, this.letterData.cell32);
        cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", button34, this.letterData.cell33);
        cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", button35, this.letterData.cell34);
        cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", button36, this.letterData.cell35);
        cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", button37, this.letterData.cell36);
        cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", button38, this.letterData.cell37);
        cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", button39, this.letterData.cell38);
        cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", button40, this.letterData.cell39);
        cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", button41, this.letterData.cell40);
        cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", button42, this.letterData.cell41);
        cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", button43, this.letterData.cell42);
        cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", button44, this.letterData.cell43);
        cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", button45, this.letterData.cell44);
        cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", button46, this.letterData.cell45);
        cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", button47, this.letterData.cell46);
        cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", button48, this.letterData.cell47);
        cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", button49, this.letterData.cell48);
        cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", button50, this.letterData.cell49);
        cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", button51, this.letterData.cell50);
        cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", button52, this.letterData.cell51);
        cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", button53, this.letterData.cell52);
        cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", button54, this.letterData.cell53);
        cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", button55, this.letterData.cell54);
        cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", button56, this.letterData.cell55);
        cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", button57, this.letterData.cell56);
        cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", button58, this.letterData.cell57);
        cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", button59, this.letterData.cell58);
        cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", button60, this.letterData.cell59);
        cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", button61, this.letterData.cell60);
        cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", button62, this.letterData.cell61);
        cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", button63, this.letterData.cell62);
        cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", button64, this.letterData.cell63);
        cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", button65, this.letterData.cell64);
        cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", button66, this.letterData.cell65);
        cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", button67, this.letterData.cell66);
        cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", button68, this.letterData.cell67);
        cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", button69, this.letterData.cell68);
        cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", button70, this.letterData.cell69);
        cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", button71, this.letterData.cell70);
        cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", button72, this.letterData.cell71);
        cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", button73, this.letterData.cell72);
        cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", button74, this.letterData.cell73);
        cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", button75, this.letterData.cell74);
        cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", button76, this.letterData.cell75);
        cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", button77, this.letterData.cell76);
        cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", button78, this.letterData.cell77);
        cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", button79, this.letterData.cell78);
        cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", button80, this.letterData.cell79);
        cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", button81, this.letterData.cell80);
        cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", button82, this.letterData.cell81);
        cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", button83, this.letterData.cell82);
        cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", button84, this.letterData.cell83);
        cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", button85, this.letterData.cell84);
        cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", button86, this.letterData.cell85);
        cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", button87, this.letterData.cell86);
        cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", button88, this.letterData.cell87);
        cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", button89, this.letterData.cell88);
        cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", button90, this.letterData.cell89);
        cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", button91, this.letterData.cell90);
        cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", button92, this.letterData.cell91);
        cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", button93, this.letterData.cell92);
        cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", button94, this.letterData.cell93);
        cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", button95, this.letterData.cell94);
        cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", button96, this.letterData.cell95);
        cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", button97, this.letterData.cell96);
        cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", button98, this.letterData.cell97);
        cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", button99, this.letterData.cell98);
        cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", button100, this.letterData.cell99);

        // flag active cells lying next to a pair of active neighbours
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the looper of the constructing thread, so this run happens at
            // least 500 ms later, after the constructor has returned. By then cellsByKey holds all
            // 100 keys and setUpWords has finished, which the lookups below rely on. The pass
            // reads each cell's animate flag and only ever sets revealed to true.
            @Override
            public void run() {
                // i walks the keys 1 to 100; left, right, up and down are candidate neighbour
                // indices that are kept only when they lie in the grid.
                Integer i,right,left,up,down;
                // Neighbours are collected in the order left, right, up, down, keeping only
                // indices from 1 to 100, with left and right on the same row as i. For example,
                // i = 1 gives [2, 11] and i = 15 gives [14, 16, 5, 25].
                for (i = 1; i <= 100; i++) {
                    left = i - 1;
                    right = i + 1;
                    up = i - 10;
                    down = i + 10;
                    // appart is rebuilt for each i and holds neighbour indices, not cells; each
                    // index is turned back into a key by prefixing "lettre_data_cross_".
                    final ArrayList<Integer> appart = new ArrayList<>();
                    // i % 10 == 1 marks the first column (1, 11, ... 91), where i - 1 would be the
                    // last square of the row above, so left is skipped there.
                    if ((left > 0 && left <= 100) && i % 10 != 1) {
                        appart.add(left);
                    }
                    // i % 10 == 0 marks the last column (10, 20, ... 100), where i + 1 would wrap
                    // to the next row, so right is skipped.
                    if ((right > 0 && right <= 100) && i % 10 != 0) {
                        appart.add(right);
                    }
                    // up = i - 10 is in range only for i above 10, and down = i + 10 only for i up
                    // to 90, so the top and bottom rows each lose one neighbour.
                    if ((up > 0 && up <= 100)) {
                        appart.add(up);
                    }
                    if ((down > 0 && down <= 100)) {
                        appart.add(down);
                    }
                    // Every square of a 10 by 10 grid has at least two in-grid neighbours, so the
                    // switch always runs; its cases differ only in how many pairs they test.
                    if(appart.size()>=2) {
                        switch (appart.size()) {
                            // Only the corners i = 1 ([2, 11]), 10, 91 and 100 ([99, 90]) produce
                            // exactly two neighbours.
                            case 2:
                                // A corner becomes revealed only when it and both of its
                                // neighbours are animate; for i = 100 that means cells 99, 90 and
                                // 100.
                                if (cellsByKey.get("lettre_data_cross_" + (appart.get(0))).animate &&
                                        cellsByKey.get("lettre_data_cross_" + (appart.get(1))).animate &&
                                        cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                    // revealed is set on cell i itself, never on its neighbours,
                                    // so each pass of the loop changes at most one cell.
                                    cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                }
                                break;
                            // Three neighbours occur when one of left, right, up or down falls
                            // off the grid. All three pairs (0,1), (1,2) and (2,0) are tested.
                            case 3:
                                // Because every pair of the three is tried, the net rule for an
                                // edge square is: it is animate and any two of its neighbours are
                                // animate. For i = 5 with neighbours [4, 6, 15], animate 6 and 15
                                // plus an animate 5 give revealed.
                                if (cellsByKey.get("lettre_data_cross_" + (appart.get(0))).animate &&
                                        cellsByKey.get("lettre_data_cross_" + (appart.get(1))).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + (appart.get(1))).animate &&
                                                cellsByKey.get("lettre_data_cross_" + (appart.get(2))).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + (appart.get(2))).animate &&
                                                cellsByKey.get("lettre_data_cross_" + (appart.get(0))).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                    }
                                }
                                break;
                            // With four neighbours, the pairs tested are left-right, right-up,
                            // up-down, down-left, then left-up or right-down, in that order. The
                            // first match decides.
                            case 4:
                                // The five branches cover all six pairs of [left, right, up,
                                // down], so an inner square is revealed when it is animate and any
                                // two of its four neighbours are animate. For i = 45 with
                                // neighbours [44, 46, 35, 55], animate 44 and 35 fail the first
                                // four tests and match the last.
                                if (cellsByKey.get("lettre_data_cross_" + (appart.get(0))).animate &&
                                        cellsByKey.get("lettre_data_cross_" + (appart.get(1))).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + (appart.get(1))).animate &&
                                                cellsByKey.get("lettre_data_cross_" + (appart.get(2))).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + (appart.get(2))).animate &&
                                                cellsByKey.get("lettre_data_cross_" + (appart.get(3))).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + (appart.get(3))).animate &&
                                                cellsByKey.get("lettre_data_cross_" + (appart.get(0))).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                    }
                                } else if ((cellsByKey.get("lettre_data_cross_" + (appart.get(0))).animate &&
                                                cellsByKey.get("lettre_data_cross_" + (appart.get(2))).animate) ||
                                                (cellsByKey.get("lettre_data_cross_" + (appart.get(1))).animate &&
                                                cellsByKey.get("lettre_data_cross_" + (appart.get(3))).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + (i)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + (i)).revealed = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        // index all cells by their key

        cellsByKey.put("lettre_data_cross_1", cell1);
        // The map is filled after the Runnable is posted; the Runnable reads it only later, while
        // the calls that follow read it straight away, so every put must come before them.
        cellsByKey.put("lettre_data_cross_2", cell2);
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

        // These three calls need the map to be complete: initProgress iterates its keys,
        // enableCellsOnce looks up all 100 keys, and setUpWords resolves words through it.
        initProgress(); // create the saved progress of every cell when none exists
        enableCellsOnce(); // enable buttons once at the first
        setUpWords(); // set up all the words in to wordCells list and allCells list
    }

    /**
     * Replaces letterData.entries with 13 fixed words, seven horizontal and six vertical. For each
     * word it resolves the cells, picks a start cell, configures that cell with the whole run and
     * records it, then fills allCells and computes finished. getWordLength is called from cellsOf,
     * so each word triggers repository lookups for its question number.
     */
    private void setUpWords() {

        // initialise the words of the grid
        letterData.entries = new ArrayList<>();
        // The loop below reads each entry's label, target and position as start key, direction and
        // question number; entries 814 to 820 are the horizontal words, in this list order.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_9", letterData.horizontalDirection, 814));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_27", letterData.horizontalDirection, 815));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_49", letterData.horizontalDirection, 816));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_43", letterData.horizontalDirection, 817));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_68", letterData.horizontalDirection, 818));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_90", letterData.horizontalDirection, 819));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_83", letterData.horizontalDirection, 820));

        // The string lettre_data_cross_68 appears in two entries, once with each direction, so one
        // square can be named by two words.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_29", letterData.verticalDirection, 821));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_68", letterData.verticalDirection, 822));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_6", letterData.verticalDirection, 823));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_23", letterData.verticalDirection, 824));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_63", letterData.verticalDirection, 825));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_21", letterData.verticalDirection, 826));

        // The loop below iterates this list in insertion order, so wordCells ends up in the same
        // order as the entries.
        answers = letterData.entries;

        // initialisation of data of words and cells
        for (LayoutSettingsF.Entry answer : answers) {
            // cellsOf looks for the cell whose answer field equals this label, so the label must
            // match some cell's answer string exactly.
            String cellId = answer.label;
            String answerDirection = answer.target;
            // This number selects the question in getWordLength and is also handed to setupCell on
            // the start cell.
            Integer questionNumber = answer.position;
            ArrayList<CrossLetterCell> aWordCells = new ArrayList<>();

            // cellsOf returns the word's cells ordered outward from the matched square, for
            // example keys 9, 8, 7, 6 for a four-letter "right" word matched at 9.
            aWordCells = cellsOf(cellId, answerDirection, questionNumber);

            // When aWordCells is non-empty, the start cell is always one of its elements, since
            // every branch of pickStartCell returns an element of a copy of it.
            CrossLetterCell firstCell = pickStartCell(aWordCells);

            // Only the chosen start cell receives the question number and the full list of the
            // word's cells; the other cells of the word are not configured here.
            firstCell.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), aWordCells); // aWordCells: cells matching one word

            // keep the start cell of each word
            wordCells.add(firstCell);
        }

        // allCells receives exactly the start cells collected above, so countUnfilled measures
        // words by their start cells, not by individual letters.
        addAllCells(wordCells); // add the active cells in to all cells
        // Must run after addAllCells, since it counts from allCells; called earlier, it would see
        // an empty list, count 0 and set finished to true.
        countUnfilled();
    }

    /**
     * Seeds one progress row per key on the first run only; the first run is recognised by the
     * repository's getLettreData returning an empty collection.
     */
    private void initProgress(){
        wordData.database.getLettreData();
        // A non-empty table skips seeding completely, so if rows exist for only some keys, none
        // are added for the rest.
        if (wordData.database.getLettreData().size() == 0) {
            for (String buttonId : cellsByKey.keySet()) {
                // Keys come from cellsByKey in insertion order, so rows are written for
                // lettre_data_cross_1 through lettre_data_cross_100, each with the same initial
                // values.
                progress.insertLettreData(buttonId, "false", 0, 1, 1,1);
            }
        }
    }

    /**
     * Disables all 100 grid buttons, looking them up by key rather than through the cell fields;
     * enableCellsOnce is its counterpart.
     */
    @Override
    public final void onWordFound() {

        // Every key from 1 to 100 is in cellsByKey, so each get returns a cell; widening the loop
        // past 100 would hit a null and throw.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }

    }

    /**
     * Turns all 100 buttons on; it is called once from the constructor, before setUpWords.
     */
    private void enableCellsOnce() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result, copying the arguments into extras unchanged and
     * adding finished as computed during setUpWords. The result comes back to the activity under
     * its questionRequestCode, and the ladder activity finds each value under these key strings.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions,
                        ArrayList<String> commonLetters, Integer timeCheat,
                        String principalButton, Integer facebook,Integer twitter, Integer unity) {
        // open the ladder level with the state of this grid
        Intent in = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // questionNumber and the two lists are forwarded as received; commonPositions and
        // commonLetters go in as integer and string array-list extras.
        in.putExtra("numero_of_question_from_catre_cross_online",questionNumber);
        in.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        in.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // finished is read at call time, so it reflects the count made once in setUpWords rather
        // than any later change to the cells.
        in.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
        in.putExtra("time_cheat_carte_cross", timeCheat);
        in.putExtra("name_principal_button", principalButton);
        in.putExtra("facebook_carte_cross", facebook);
        in.putExtra("twitter_carte_cross", twitter);
        in.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(in, ((Carte_Cross_Question) context).questionRequestCode);

    }

    /*
     * add the given cells to the list of all cells
     */
    private void addAllCells(ArrayList<CrossLetterCell> theWord) {
        // Appends in list order, keeping duplicates; the argument list itself is not changed.
        for (CrossLetterCell v : theWord) {
            allCells.add(v);
        }
    }

    /**
     * Adds one to unfilledCount for each cell in allCells whose complete flag is false, then sets
     * finished when the total is 0 or 1. With 13 start cells of which 12 are complete, the total
     * is 1 and finished becomes true; with 2 incomplete, it stays false.
     */
    private void countUnfilled() { // count the cells that are not filled yet

        for (CrossLetterCell v : allCells) {
            if (v.complete == false) { // if there are still empty cell in the object
                unfilledCount++;
            }
        }
        // finished is only ever set to true here; nothing in this class sets it back to false.
        if (unfilledCount <= 1) { // at most one word is left
            finished = true;
        }
    }

    /*
     * getting number of letters in word
     */
    private Integer getWordLength(Integer questionNumber) {
        // Asks the repository for the questions of questionNumber and returns the length of the
        // first one's answer, storing the list, the question and the length in fields as it goes.
        // An empty result makes get(0) throw IndexOutOfBoundsException; for an answer of 5
        // characters it returns 5.
        wordCandidates = new ArrayList<>();
        wordCandidates = wordData.getQuestionsByLadder(questionNumber);
        // Only the first returned question is measured, even if the repository gives several.
        currentWord = wordCandidates.get(0);
        // length() counts the UTF-16 chars of the answer string; cellsOf uses this count directly
        // as the number of squares.
        wordLength = currentWord.answer.length() ;
        return wordLength ;
    }

    /*
     * getting cells of word
     */
    private ArrayList<CrossLetterCell> cellsOf(String cellKey, String direction, Integer questionNumber) {
        // Finds the grid index of cellKey first, then collects getWordLength(questionNumber) cells
        // from there, stepping by -1 for the right direction and by +10 for the down direction.
        ArrayList<CrossLetterCell> wCells = new ArrayList<>();
        // If no cell's answer equals cellKey, cellStart keeps its initial 0.
        Integer cellStart = 0;
        for(Integer i=1;i<=100;i++){
            // The search stops at the lowest matching index, so if two cells shared an answer
            // string, only the lower one could start a word.
            if(cellKey.equals(cellsByKey.get("lettre_data_cross_" +(i)).answer)){
                cellStart = i ;
                break ;
            }
        }

        if (direction.equals(rightDirection)) {
            // The bound calls getWordLength on every check, so each step queries the repository
            // again and rewrites wordLength and currentWord. From cellStart = 9 with a length of
            // 4, the loop runs i = 9, 8, 7, 6 (down to 9 + 1 - 4), one square left each step.
            for (Integer i = cellStart; i >= cellStart + 1 - getWordLength(questionNumber); i--) {
                wCells.add(cellsByKey.get("lettre_data_cross_" +(i)));
            }
        } else if (direction.equals(downDirection)) {
            // From cellStart = 29 with a length of 3, the bound is 29 + 2 * 10 = 49, so i takes
            // 29, 39 and 49, one row down each step.
            for (Integer i = cellStart; i <= cellStart + (getWordLength(questionNumber)-1)*10; i=i+10) {
                wCells.add(cellsByKey.get("lettre_data_cross_" +(i)));
            }
        }
        // The list is in the order walked, starting at the matched square; pickStartCell relies on
        // this order for its fallback.
        return wCells;
    }

    /*
     * pick the start cell of a word from the active neighbours of its cells
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> wordCells) {
        // Works on a reversed copy so the caller's list keeps its order. The first pass picks a
        // cell with exactly one active neighbour, the second a cell lying between two opposite
        // active neighbours, and the last resort is the word's first cell.
        ArrayList<CrossLetterCell> wCells = new ArrayList<>();
        CrossLetterCell startCell = null;
        for (CrossLetterCell cell : wordCells) {
            wCells.add(cell);
        }
        // After reversing, the original first cell is last; for example, [9, 8, 7, 6] becomes [6,
        // 7, 8, 9].
        Collections.reverse(wCells);
        // the last cell having a single active neighbour wins
        nextCell:
        for (CrossLetterCell cell : wCells) {
            // Finds the grid index of cell. Keys are unique, so at most one k matches.
            for(Integer k =1; k<=100;k++) {
                if (cellsByKey.get("lettre_data_cross_" +(k)).answer.equals(cell.answer)) { // pick the cell which we want

                    // Neighbour indices follow the same layout as the reveal pass: left and right
                    // stay within the row, while up and down move by 10.
                    Integer left = k - 1;
                    Integer right = k + 1;
                    Integer up = k - 10;
                    Integer down = k + 10;

                    // appart is rebuilt for each matched k and holds the indices of in-grid
                    // neighbours on the same row or column.
                    final ArrayList<Integer> appart = new ArrayList<>();
                    // Only active neighbours are counted. Whether cell itself is active is not
                    // checked.
                    if ((left > 0 && left <= 100) && k % 10 != 1 && cellsByKey.get("lettre_data_cross_" +(left)).animate) {
                        appart.add(left);
                    }
                    if ((right > 0 && right <= 100) && k % 10 != 0 && cellsByKey.get("lettre_data_cross_" +(right)).animate) {
                        appart.add(right);
                    }
                    if ((up > 0 && up <= 100) && cellsByKey.get("lettre_data_cross_" +(up)).animate) {
                        appart.add(up);
                    }
                    if ((down > 0 && down <= 100) && cellsByKey.get("lettre_data_cross_" +(down)).animate) {
                        appart.add(down);
                    }
                    // A cell with exactly one active neighbour becomes the candidate, and later
                    // cells in wCells overwrite earlier ones. With [6, 7, 8, 9] where 6 and 9 each
                    // have one active neighbour, 9 is the result, the word's first square in the
                    // original order.
                    if (appart.size() > 0) {
                        switch (appart.size()) {
                            case 1:
                                startCell = cell;
                                // continue nextCell skips the rest of the k loop and moves on to
                                // the next cell of the word.
                                continue nextCell;
                        }
                    }
                }
            }
        }

        // Runs only when no cell of the word had exactly one active neighbour.
        if (startCell == null) { // otherwise take a cell lying between two opposite active neighbours
            nextCrossCell:
            for (CrossLetterCell cell : wCells) {
                for(Integer k =1; k<=100;k++) {
                    // Same index search as in the first pass, and the neighbour list below is
                    // built the same way.
                    if (cellsByKey.get("lettre_data_cross_" +(k)).answer.equals(cell.answer)) { // pick the cell which we want

                        Integer left = k - 1;
                        Integer right = k + 1;
                        Integer up = k - 10;
                        Integer down = k + 10;

                        final ArrayList<Integer> appart = new ArrayList<>();
                        if ((left > 0 && left <= 100) && k % 10 != 1 && cellsByKey.get("lettre_data_cross_" +(left)).animate) {
                            appart.add(left);
                        }
                        if ((right > 0 && right <= 100) && k % 10 != 0 && cellsByKey.get("lettre_data_cross_" +(right)).animate) {
                            appart.add(right);
                        }
                        if ((up > 0 && up <= 100) && cellsByKey.get("lettre_data_cross_" +(up)).animate) {
                            appart.add(up);
                        }
                        if ((down > 0 && down <= 100) && cellsByKey.get("lettre_data_cross_" +(down)).animate) {
                            appart.add(down);
                        }
                        if (appart.size() > 0) {
                            switch (appart.size()) {
                                case 1:
                                case 2:
                                    // Left and right neighbours differ by 2 and up and down by 20,
                                    // while any mixed pair differs by 9 or 11, so this test
                                    // accepts only opposite pairs. For k = 35 with active 34 and
                                    // 36, 34 - 36 = -2 passes. With 34 and 25, the difference 9
                                    // fails and the break leaves only the switch, so the k loop
                                    // goes on.
                                    if (appart.get(0) - appart.get(1) != 2 && appart.get(0) - appart.get(1) != -2
                                            && appart.get(0) - appart.get(1) != 20 && appart.get(0) - appart.get(1) != -20) {
                                        break;
                                    }
                                    // As in the first pass, a later match in wCells replaces an
                                    // earlier one.
                                    startCell = cell;
                                    continue nextCrossCell;
                            }
                        }
                    }
                }
            }
        }

        if (startCell == null) { // fall back to the first cell of the word
            // wCells is reversed, so its last element is the first cell cellsOf returned, the
            // square the word's key matched; an empty word list makes this get(-1) throw
            // IndexOutOfBoundsException.
            startCell = wCells.get(wCells.size() - 1);
        }
        return startCell;
    }
}
