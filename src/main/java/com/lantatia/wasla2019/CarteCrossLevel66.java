/*
 * Builds and runs the 10x10 cross grid on the Carte_Cross_Question screen. The constructor binds
 * 100 buttons to 100 CrossLetterCell objects and registers them in cellsByKey, then seeds default
 * store rows, enables the buttons and lays out the answers. Cells are numbered 1 to 100 row by
 * row, so cell i has i - 1 and i + 1 as row neighbours and i - 10 and i + 10 as column neighbours;
 * every neighbour check relies on this. For each answer, collectCells walks the grid from a start
 * key for the word's length, pickStart chooses the cell that receives the whole answer, and
 * checkFinished counts the answers still open to set finished. A delayed task later marks as
 * revealed each active cell with at least two active neighbours, and setWordOnGrid opens
 * Level_Ladder_online with a question's data and waits for a result.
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
 * Controls the 10x10 letter grid of the Carte_Cross_Question screen.
 */
public final class CarteCrossLevel66 implements CarteCrossLevel {
    /**
     * Grid data: the value of each cell, the directions and the answer entries.
     */
    public LevelSetupBeta grid;
    /**
     * The Carte_Cross_Question activity.
     */
    Context context;
    /**
     * Store of the words and of the saved cells.
     */
    LevelRepository store;
    /**
     * Writes the default rows of the cells.
     */
    WasslaDatabase helper;
    /**
     * Length of the last looked-up word.
     */
    public Integer wordLength;
    /**
     * Words of the last looked-up word id.
     */
    ArrayList<Question> words;
    /**
     * Direction key of the answers read from right to left.
     */
    String rightDirection = "right";
    /**
     * Direction key of the answers read downwards.
     */
    String downDirection = "down";
    /**
     * Answer entries of this cross.
     */
    public ArrayList<LevelSetupBeta.Step> answers = new ArrayList<>();
    /**
     * Start cell of each answer.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    /**
     * All cells of the grid by their key.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Answer start cells used to check whether this cross is the final one.
     */
    ArrayList<CrossLetterCell> filledCells = new ArrayList<>();
    /**
     * True when at most one answer is still unsolved.
     */
    Boolean finished = false;
    /**
     * Number of unsolved answers.
     */
    Integer remaining = 0;
    /**
     * First word of the last looked-up word id.
     */
    Question selectedWord;
    /**
     * Buttons bound to R.id.btn_lettre_1 through btn_lettre_100 in the constructor. The neighbour
     * logic below treats the number N in each name as a row-by-row grid index. For example, index
     * 35 lies in row (35 - 1) / 10 = 3 and column (35 - 1) % 10 = 4, both counted from 0.
     */
    private Button letterButton1;
    private Button letterButton2;
    private Button letterButton3;
    private Button letterButton4;
    private Button letterButton5;
    private Button letterButton6;
    private Button letterButton7;
    private Button letterButton8;
    private Button letterButton9;
    private Button letterButton10;
    private Button letterButton11;
    private Button letterButton12;
    private Button letterButton13;
    private Button letterButton14;
    private Button letterButton15;
    private Button letterButton16;
    private Button letterButton17;
    private Button letterButton18;
    private Button letterButton19;
    private Button letterButton20;
    private Button letterButton21;
    private Button letterButton22;
    private Button letterButton23;
    private Button letterButton24;
    private Button letterButton25;
    private Button letterButton26;
    private Button letterButton27;
    private Button letterButton28;
    private Button letterButton29;
    private Button letterButton30;
    private Button letterButton31;
    private Button letterButton32;
    private Button letterButton33;
    private Button letterButton34;
    private Button letterButton35;
    private Button letterButton36;
    private Button letterButton37;
    private Button letterButton38;
    private Button letterButton39;
    private Button letterButton40;
    private Button letterButton41;
    private Button letterButton42;
    private Button letterButton43;
    private Button letterButton44;
    private Button letterButton45;
    private Button letterButton46;
    private Button letterButton47;
    private Button letterButton48;
    private Button letterButton49;
    private Button letterButton50;
    private Button letterButton51;
    private Button letterButton52;
    private Button letterButton53;
    private Button letterButton54;
    private Button letterButton55;
    private Button letterButton56;
    private Button letterButton57;
    private Button letterButton58;
    private Button letterButton59;
    private Button letterButton60;
    private Button letterButton61;
    private Button letterButton62;
    private Button letterButton63;
    private Button letterButton64;
    private Button letterButton65;
    private Button letterButton66;
    private Button letterButton67;
    private Button letterButton68;
    private Button letterButton69;
    private Button letterButton70;
    private Button letterButton71;
    private Button letterButton72;
    private Button letterButton73;
    private Button letterButton74;
    private Button letterButton75;
    private Button letterButton76;
    private Button letterButton77;
    private Button letterButton78;
    private Button letterButton79;
    private Button letterButton80;
    private Button letterButton81;
    private Button letterButton82;
    private Button letterButton83;
    private Button letterButton84;
    private Button letterButton85;
    private Button letterButton86;
    private Button letterButton87;
    private Button letterButton88;
    private Button letterButton89;
    private Button letterButton90;
    private Button letterButton91;
    private Button letterButton92;
    private Button letterButton93;
    private Button letterButton94;
    private Button letterButton95;
    private Button letterButton96;
    private Button letterButton97;
    private Button letterButton98;
    private Button letterButton99;
    private Button letterButton100;
    /**
     * Cell N wraps button N with key lettre_data_cross_N and grid.flagN. All 100 cells are built
     * in the constructor and afterwards are reached only through cellsByKey, whose keys carry the
     * same number.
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
     * Builds the grid of the cross.
     *
     * @param context the Carte_Cross_Question activity
     */
    public CarteCrossLevel66(Context context) {
        // The cast requires the context to be a Carte_Cross_Question; any other Context makes it
        // throw ClassCastException before anything is built. The same cast is repeated at every
        // later use of context.
        String context1 = ((Carte_Cross_Question) context).getPackageName();
        // compareTo returns 0 only for an identical string, so any other package name takes the
        // first branch. The NullPointerException raised there propagates out of the constructor,
        // so no instance is returned and the return after it is never reached.
        if (context1.compareTo("com.lantatia.wasla2019") != 0) {
            // crashes on purpose when the package name was changed
            ((String) null).getBytes();
            return;
        } else {
            // Stored before anything else is built, because every later step reaches the activity
            // through this field, including the delayed task and setWordOnGrid.
            this.context = context;
            // helper only writes rows: it is used in initStore to insert the default cell rows
            // when the store reports none.
            helper = new WasslaDatabase((Carte_Cross_Question) this.context);
            // store is read twice: in initStore, through its database, to see whether cell rows
            // exist, and in computeWordLength to fetch the questions for a word id.
            store = new LevelRepository((Carte_Cross_Question) this.context);
            // grid must exist before the cells below, because each cell constructor reads one of
            // its fields flag1 through flag100. initAnswers later replaces grid.steps with the
            // answer list of this cross.
            grid = new LevelSetupBeta();
            // findViewById returns null when the id is absent from the current layout. This lookup
            // and the 99 after it therefore need the activity's content view to be set before this
            // constructor runs.
            letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100);
            // The key given here must equal the key under which this cell is put into cellsByKey
            // below. Every lookup by index builds the string "lettre_data_cross_" + i and expects
            // to get this very cell.
            cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1"
                    , letterButton1, grid.flag1);
            cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2"
                    , letterButton2, grid.flag2);
            cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3"
                    , letterButton3, grid.flag3);
            cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4"
                    , letterButton4, grid.flag4);
            cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5"
                    , letterButton5, grid.flag5);
            cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6"
                    , letterButton6, grid.flag6);
            cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7"
                    , letterButton7, grid.flag7);
            cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8"
                    , letterButton8, grid.flag8);
            cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9"
                    , letterButton9, grid.flag9);
            cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10"
                    , letterButton10, grid.flag10);
            cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11"
                    , letterButton11, grid.flag11);
            cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12"
                    , letterButton12, grid.flag12);
            cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13"
                    , letterButton13, grid.flag13);
            cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14"
                    , letterButton14, grid.flag14);
            cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15"
                    , letterButton15, grid.flag15);
            cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16"
                    , letterButton16, grid.flag16);
            cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17"
                    , letterButton17, grid.flag17);
            cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18"
                    , letterButton18, grid.flag18);
            cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19"
                    , letterButton19, grid.flag19);
            cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20"
                    , letterButton20, grid.flag20);
            cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21"
                    , letterButton21, grid.flag21);
            cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22"
                    , letterButton22, grid.flag22);
            cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23"
                    , letterButton23, grid.flag23);
            cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24"
                    , letterButton24, grid.flag24);
            cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25"
                    , letterButton25, grid.flag25);
            cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26"
                    , letterButton26, grid.flag26);
            cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27"
                    , letterButton27, grid.flag27);
            cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28"
                    , letterButton28, grid.flag28);
            cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29"
                    , letterButton29, grid.flag29);
            cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30"
                    , letterButton30, grid.flag30);
            cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31"
                    , letterButton31, grid.flag31);
            cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32"
                    , letterButton32, grid.flag32);
            cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33"
                    , letterButton33, grid.flag33);
            cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34"
                    , letterButton34, grid.flag34);
            cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35"
                    , letterButton35, grid.flag35);
            cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36"
                    , letterButton36, grid.flag36);
            cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37"
                    , letterButton37, grid.flag37);
            cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38"
                    , letterButton38, grid.flag38);
            cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39"
                    , letterButton39, grid.flag39);
            cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40"
                    , letterButton40, grid.flag40);
            cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41"
                    , letterButton41, grid.flag41);
            cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42"
                    , letterButton42, grid.flag42);
            cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43"
                    , letterButton43, grid.flag43);
            cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44"
                    , letterButton44, grid.flag44);
            cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45"
                    , letterButton45, grid.flag45);
            cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46"
                    , letterButton46, grid.flag46);
            cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47"
                    , letterButton47, grid.flag47);
            cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48"
                    , letterButton48, grid.flag48);
            cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49"
                    , letterButton49, grid.flag49);
            cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50"
                    , letterButton50, grid.flag50);
            cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51"
                    , letterButton51, grid.flag51);
            cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52"
                    , letterButton52, grid.flag52);
            cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53"
                    , letterButton53, grid.flag53);
            cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54"
                    , letterButton54, grid.flag54);
            cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55"
                    , letterButton55, grid.flag55);
            cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56"
                    , letterButton56, grid.flag56);
            cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57"
                    , letterButton57, grid.flag57);
            cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58"
                    , letterButton58, grid.flag58);
            cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59"
                    , letterButton59, grid.flag59);
            cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60"
                    , letterButton60, grid.flag60);
            cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61"
                    , letterButton61, grid.flag61);
            cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62"
                    , letterButton62, grid.flag62);
            cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63"
                    , letterButton63, grid.flag63);
            cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64"
                    , letterButton64, grid.flag64);
            cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65"
                    , letterButton65, grid.flag65);
            cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66"
                    , letterButton66, grid.flag66);
            cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67"
                    , letterButton67, grid.flag67);
            cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68"
                    , letterButton68, grid.flag68);
            cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69"
                    , letterButton69, grid.flag69);
            cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70"
                    , letterButton70, grid.flag70);
            cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71"
                    , letterButton71, grid.flag71);
            cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72"
                    , letterButton72, grid.flag72);
            cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73"
                    , letterButton73, grid.flag73);
            cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74"
                    , letterButton74, grid.flag74);
            cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75"
                    , letterButton75, grid.flag75);
            cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76"
                    , letterButton76, grid.flag76);
            cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77"
                    , letterButton77, grid.flag77);
            cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78"
                    , letterButton78, grid.flag78);
            cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79"
                    , letterButton79, grid.flag79);
            cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80"
                    , letterButton80, grid.flag80);
            cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81"
                    , letterButton81, grid.flag81);
            cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82"
                    , letterButton82, grid.flag82);
            cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83"
                    , letterButton83, grid.flag83);
            cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84"
                    , letterButton84, grid.flag84);
            cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85"
                    , letterButton85, grid.flag85);
            cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86"
                    , letterButton86, grid.flag86);
            cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87"
                    , letterButton87, grid.flag87);
            cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88"
                    , letterButton88, grid.flag88);
            cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89"
                    , letterButton89, grid.flag89);
            cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90"
                    , letterButton90, grid.flag90);
            cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91"
                    , letterButton91, grid.flag91);
            cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92"
                    , letterButton92, grid.flag92);
            cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93"
                    , letterButton93, grid.flag93);
            cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94"
                    , letterButton94, grid.flag94);
            cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95"
                    , letterButton95, grid.flag95);
            cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96"
                    , letterButton96, grid.flag96);
            cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97"
                    , letterButton97, grid.flag97);
            cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98"
                    , letterButton98, grid.flag98);
            cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99"
                    , letterButton99, grid.flag99);
            cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100"
                    , letterButton100, grid.flag100);

            // after a delay, mark the active cells that sit between two active neighbours
            new Handler().postDelayed(new Runnable() {
                // The task is posted to a Handler on the constructing thread, so it can only run
                // after the constructor has returned. By then the puts below have filled
                // cellsByKey and initAnswers has finished. It reads each cell's animate flag as it
                // stands 500 ms later.
                @Override
                public void run() {
                    // Each index from 1 to 100 is visited once, in increasing order. Only animate
                    // flags are read in the tests, so marking one cell revealed does not change
                    // the outcome for any later cell.
                    for (Integer i = 1; i <= 100; i++) {
                        // Neighbours are taken by index: i - 1 and i + 1 along the row, i - 10
                        // and i + 10 along the column. An index outside 1..100, or i - 1 and i + 1
                        // outside the row of i, is dropped below.
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;


                        // b lists the in-grid neighbours in the fixed order left, right, top,
                        // bottom. The cases below index into it by position, so reordering the
                        // four ifs would change which pair each branch tests.
                        ArrayList<Integer> b = new ArrayList<>();

                        // i % 10 == 1 marks the first column (1, 11, ..., 91), where i - 1 would
                        // be the last cell of the row above. For i = 11, left = 10 is skipped even
                        // though it lies within 1..100.
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            b.add(left);
                        }
                        // i % 10 == 0 marks the last column (10, 20, ..., 100), where i + 1 would
                        // be the first cell of the next row. For i = 20, right = 21 is skipped.
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            b.add(right);
                        }
                        // A top neighbour exists only from the second row on. For i = 7, top = -3
                        // fails the first test; for i = 17, top = 7 is kept.
                        if (top > 0 && top <= 100) {
                            b.add(top);
                        }
                        // A bottom neighbour exists only up to the ninth row. For i = 95, bottom =
                        // 105 is beyond 100 and is dropped; for i = 85 it is 95 and is kept.
                        if (bottom > 0 && bottom <= 100) {
                            b.add(bottom);
                        }
                        // Across its branches, each case tests every pair of neighbours in b. The
                        // rule is therefore the same at every position: an active cell becomes
                        // revealed once any two of its neighbours are active, whether the two are
                        // opposite each other or meet at a corner.
                        if (b.size() >= 2) {
                            switch (b.size()) {
                                // Only the corner cells 1, 10, 91 and 100 have exactly two
                                // neighbours.
                                case 2:
                                    // Example: for cell 1, b is [2, 11]. Cell 1 is marked only if
                                    // cells 2, 11 and 1 are all active.
                                    if (cellsByKey.get("lettre_data_cross_" + b.get(0)).animate && cellsByKey.get("lettre_data_cross_" + b.get(1)).animate) {
                                        // The cell's own animate flag is checked after its
                                        // neighbours, so an inactive cell is never revealed,
                                        // however many active neighbours it has.
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            // revealed is only ever set to true in this task. A
                                            // cell that fails every test keeps the value it
                                            // already had.
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }

                                    break;
                                // The other cells on the grid's edge have three neighbours; all
                                // three pairs of them are tried.
                                case 3:
                                    // Example: for cell 5, b is [4, 6, 15]. If only 4 and 15 are
                                    // active, the first two tests fail and the third, b.get(2)
                                    // with b.get(0), passes.
                                    if (cellsByKey.get("lettre_data_cross_" + b.get(0)).animate && cellsByKey.get("lettre_data_cross_" + b.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + b.get(1)).animate && cellsByKey.get("lettre_data_cross_" + b.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + b.get(2)).animate && cellsByKey.get("lettre_data_cross_" + b.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    break;
                                // Inner cells have four neighbours. The pairs tried, in the order
                                // of b, are left and right, right and top, top and bottom, bottom
                                // and left, then left and top or right and bottom.
                                case 4:
                                    // Example: for cell 35, b is [34, 36, 25, 45]. If only 36 and
                                    // 25 are active, the second test matches. If only 34 and 25
                                    // are active, the first four tests fail and the last one, left
                                    // with top, matches.
                                    if (cellsByKey.get("lettre_data_cross_" + b.get(0)).animate && cellsByKey.get("lettre_data_cross_" + b.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + b.get(1)).animate && cellsByKey.get("lettre_data_cross_" + b.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + b.get(2)).animate && cellsByKey.get("lettre_data_cross_" + b.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + b.get(3)).animate && cellsByKey.get("lettre_data_cross_" + b.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if ((cellsByKey.get("lettre_data_cross_" + b.get(0)).animate && cellsByKey.get("lettre_data_cross_" + b.get(2)).animate) || (cellsByKey.get("lettre_data_cross_" + b.get(1)).animate && cellsByKey.get("lettre_data_cross_" + b.get(3)).animate)) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    break;
                            }
                        }


                    }
                }
            }, 500);


            // register every cell under its key
            cellsByKey.put("lettre_data_cross_1", cell1);
            // These puts must run before initStore, enableCells and initAnswers, since all three
            // look cells up by key. For the delayed task above, they only need to be done before
            // the constructor returns.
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

            // write the default cell rows when none are stored
            initStore();

            // enable all the cells
            enableCells();
            // build the answers and link each one from its start cell
            initAnswers();

        }
    }

    /**
     * Builds the answer entries of this cross and links every answer from its start cell.
     */
    private void initAnswers() {
        // steps gets a fresh list, so the eleven entries added below make up the whole answer set
        // of this cross.
        grid.steps = new ArrayList<>();
        // Each Step holds a start key, a direction and a number. The number is read back through
        // the Step's length field and used as the word id for the store lookup. This first group
        // of five uses grid.horizontalDirection.
        grid.steps.add(grid.new Step("lettre_data_cross_29", grid.horizontalDirection, 941));
        grid.steps.add(grid.new Step("lettre_data_cross_50", grid.horizontalDirection, 942));
        grid.steps.add(grid.new Step("lettre_data_cross_68", grid.horizontalDirection, 943));
        grid.steps.add(grid.new Step("lettre_data_cross_80", grid.horizontalDirection, 944));
        grid.steps.add(grid.new Step("lettre_data_cross_84", grid.horizontalDirection, 945));
        // The remaining six use grid.verticalDirection. Key 50 starts both the horizontal answer
        // 942 and this vertical answer 946, so cell 50 belongs to two answers.
        grid.steps.add(grid.new Step("lettre_data_cross_50", grid.verticalDirection, 946));
        grid.steps.add(grid.new Step("lettre_data_cross_28", grid.verticalDirection, 947));
        grid.steps.add(grid.new Step("lettre_data_cross_7", grid.verticalDirection, 948));
        grid.steps.add(grid.new Step("lettre_data_cross_5", grid.verticalDirection, 949));
        grid.steps.add(grid.new Step("lettre_data_cross_53", grid.verticalDirection, 950));
        grid.steps.add(grid.new Step("lettre_data_cross_51", grid.verticalDirection, 951));
        // answers and grid.steps refer to the same list object afterwards, so a change made
        // through either is seen through both.
        answers = grid.steps;

        // Answers are handled in the order they were added. answerCells keeps that order with one
        // start cell per answer, so it ends with eleven entries even when two answers pick the
        // same cell.
        for (LevelSetupBeta.Step answer : answers) {
            String answerKey = answer.label;
            String answerDirection = answer.direction;
            // The value read from length serves as a word id, not a letter count; collectCells
            // turns it into a letter count through computeWordLength.
            Integer wordId = answer.length;
            ArrayList<CrossLetterCell> localCells = new ArrayList<>();
            // The returned list runs outward from the start key: leftward indices for a
            // right-direction answer, downward indices for a down answer. If the direction equals
            // neither key, the list is empty.
            localCells = collectCells(answerKey, answerDirection, wordId);
            // find the cell from which the answer is linked
            CrossLetterCell startCell = pickStart(localCells);

            // The start cell receives the word id, the button resource from
            // AppConfig.getButtonLetterRes11() and the full list of the answer's cells. It is the
            // only cell of the answer given all of them.
            startCell.setupCell(wordId, AppConfig.getButtonLetterRes11(), localCells);

            //add the start cell to answerCells
            answerCells.add(startCell);
        }

        // filledCells is filled only after the loop, so checkFinished below sees the start cells
        // of all eleven answers.
        addAllCells(answerCells);

        // check whether this cross is the final one
        checkFinished();
    }

    /**
     * Writes a default row for every cell when the store has no cells yet.
     */
    private void initStore() {
        store.database.getLettreData();

        // Rows are written only when the stored list is empty. If any row exists, none are added,
        // so a store that already holds rows is left as it is.
        if (store.database.getLettreData().size() == 0) {
            // keySet of a LinkedHashMap iterates in insertion order, so rows are inserted from
            // lettre_data_cross_1 through lettre_data_cross_100.
            for (String cellKey : cellsByKey.keySet()) {
                // Each row gets its cell key and the same fixed remaining values, so all 100 cells
                // start with identical stored data.
                helper.insertLettreData(cellKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all the cells of the grid.
     */
    @Override
    public final void onWordFound() {
        // Walks indices 1 to 100 instead of the map's values, so it relies on every key from
        // lettre_data_cross_1 to lettre_data_cross_100 being present. Only the buttons are
        // changed; no other cell field is touched.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).
                    button.setEnabled(false);
        }
    }

    /**
     * Enables all the cells of the grid.
     */
    private void enableCells() {
        // Called from the constructor after every cell is registered, so each lookup finds its
        // cell. onWordFound reverses this for all 100 buttons.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).
                    button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for a question of this cross.
     *
     * @param questionNumber  the number of the question
     * @param commonPositions the positions of the shared letters to show
     * @param commonLetters   the names of the answer letters to show
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat,
                                         String principal_button, Integer facebook, Integer twitter, Integer unity) {

        // The Intent is built from the activity itself. Each extra below is stored under its
        // literal key string, and the receiving activity can only read it back under that same
        // string.
        Intent i = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);

        // The questionNumber argument travels only as this extra. startActivityForResult below uses
        // the activity's own requestCode field, so every question returns its result under that
        // same code.
        i.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);

        //whether this question holds the final answer of this cross
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);

        //the cheat time of this cross
        i.putExtra("time_cheat_carte_cross", timeCheat);

        //the name of the principal button
        i.putExtra("name_principal_button", principal_button);

        // facebook, twitter and unity are forwarded unchanged as Integer extras; this class does
        // not read them. The finished value put above was set once by checkFinished during
        // construction and is not recomputed here.
        i.putExtra("facebook_carte_cross", facebook);
        i.putExtra("twitter_carte_cross", twitter);
        i.putExtra("unity_carte_cross", unity);

        ((Carte_Cross_Question) context).startActivityForResult(i,
                ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Adds the given cells to filledCells.
     *
     * @param links the cells to add
     */
    private void addAllCells(ArrayList<CrossLetterCell> links) {
        // Cells are added in the given order with no duplicate check, so a cell chosen as start
        // cell for two answers appears in filledCells twice.
        for (CrossLetterCell link : links) {
            filledCells.add(link);
        }
    }

    /**
     * Runs once, from initAnswers, after filledCells holds every start cell. remaining starts at 0
     * from its initializer and is only ever added to here.
     */
    private void checkFinished() {
        // count the unsolved answers; the cross is final when at most one is left
        for (CrossLetterCell c : filledCells) {
            // A cell counts each time it appears in filledCells, and only while its complete field
            // is false. Example: with eleven start cells of which nine are complete, remaining
            // ends at 2 and finished stays false; with ten complete, it ends at 1 and finished
            // becomes true.
            if (!c.complete) {
                remaining += 1;
            }
        }
        // An empty filledCells leaves remaining at 0, which also sets finished to true.
        if (remaining <= 1) {
            finished = true;
        }
    }

    /**
     * Looks up the words of the given id and returns the length of the first one.
     *
     * @param wordId the word id.
     * @return the length of the word
     */
    private Integer computeWordLength(Integer wordId) {
        // Populate the  words Variable.
        words = new ArrayList<>();
        // getQuestionsByLadder is called with the word id, and only the first element of its
        // result is used afterwards.
        words = store.getQuestionsByLadder(wordId);
        // The list must not be empty: ArrayList.get(0) on an empty list throws
        // IndexOutOfBoundsException.
        selectedWord = words.get(0);
        // The result is the character count of the first question's answer string, also kept in
        // wordLength. words and selectedWord likewise hold the latest lookup, so each call
        // overwrites the state left by the previous one.
        wordLength = selectedWord.answer.length();
        return wordLength;
    }

    /**
     * Collects the cells of an answer, starting at its start cell.
     *
     * @param startCell key of the start cell
     * @param axis      rightDirection or downDirection
     * @param wordId    word identifier
     * @return the cells of the answer
     */
    private ArrayList<CrossLetterCell> collectCells(String startCell, String axis, Integer wordId) {
        ArrayList<CrossLetterCell> localList = new ArrayList<>();
        // cellNumber stays 0 if no cell's answer field equals startCell.
        Integer cellNumber = 0;
        // The start key is compared with each cell's answer field, not with the map key, scanning
        // indices 1 to 100. The break makes the first match win.
        for (int i = 1; i <= 100; i++) {
            if (startCell.equals(cellsByKey.get("lettre_data_cross_" + i).answer
            )) {
                cellNumber = i;
                break;
            }
        }

        //check if the axis is in the right side
        if (axis.equals(rightDirection)) {
            // The loop condition calls computeWordLength on every check, so the store is queried
            // again each time. Example: start 29 with a 4-letter word gives the bound 30 - 4 = 26,
            // so the cells are 29, 28, 27 and 26, in that order.
            for (Integer i = cellNumber;
                 i >= (cellNumber + 1) - computeWordLength(wordId);
                 i--) {
                //walk to the previous cell of the row
                localList.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (axis.equals(downDirection)) {
            // The bound is likewise recomputed on every check. Example: start 7 with a 3-letter
            // word gives the bound 7 + 2 * 10 = 27, so the cells are 7, 17 and 27.
            for (Integer i = cellNumber;
                 i <= cellNumber + ((computeWordLength(wordId) - 1) * 10);
                 i = i + 10) {
                //walk to the cell of the next row
                localList.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        // For a found start and a word of at least one letter, the first element is the start cell
        // itself. An axis equal to neither rightDirection nor downDirection skips both loops and
        // returns an empty list. A word length of 0 also returns an empty list: the right loop's
        // first check compares the start index against that index plus 1, and the down loop's
        // first check compares it against that index minus 10, so neither runs.
        return localList;
    }

    /**
     * Picks the cell from which an answer is linked.
     *
     * @param localCells the cells of the answer
     * @return the start cell
     */
    private CrossLetterCell pickStart(ArrayList<CrossLetterCell> localCells) {
        // startPicked stays null until one of the two passes finds a candidate. The fallback at
        // the end covers the case where neither pass does.
        CrossLetterCell startPicked = null;
        //the cells of the answer
        ArrayList<CrossLetterCell> Ereponse = new ArrayList<>();
        // The cells are copied so that the reverse below leaves the caller's list unchanged.
        for (CrossLetterCell x : localCells) {
            Ereponse.add(x);
        }

        //reverse the cells
        Collections.reverse(Ereponse);

        //First keep the last cell that has exactly one active neighbour
        firstPass:
        for (CrossLetterCell answerCell : Ereponse) {
            // Ereponse now runs from the far end of the answer back to its start cell. Each cell
            // is located by matching its answer field against every grid index, and the index
            // found gives the neighbours to test.
            for (int i = 1; i <= 100; i++) {
                if (cellsByKey.get("lettre_data_cross_" + i).answer
                        .equals(answerCell.answer)
                        ) {
                    // The four candidates are i - 1, i + 1, i - 10 and i + 10, under the names as
                    // given. Only those inside 1..100, in the same row for i - 1 and i + 1, that
                    // are active are counted.
                    Integer bottomCell = i - 1;
                    Integer topCell = i + 1;
                    Integer leftCell = i - 10;
                    Integer rightCell = i + 10;

                    //the active neighbours of this cell
                    ArrayList<Integer> all = new ArrayList<>();

                    // Only active neighbours are added, unlike in the delayed task. i % 10 != 1
                    // drops i - 1 for a cell in the first column such as 31, whose i - 1 = 30 ends
                    // the row above.
                    if (bottomCell > 0 && bottomCell <= 100 && i % 10 != 1)
                        if (cellsByKey.get("lettre_data_cross_" + bottomCell).animate
                                ) {
                            all.add(bottomCell);
                        }


                    // For a cell in the last column such as 40, i + 1 = 41 would be the first cell
                    // of the next row, so the i % 10 != 0 test leaves it out.
                    if (topCell > 0 && topCell <= 100 && i % 10 != 0)
                        if (cellsByKey.get("lettre_data_cross_" + topCell).animate
                                ) {
                            all.add(topCell);
                        }


                    // i - 10 and i + 10 need only the 1..100 range test, no row test. For i = 3, i
                    // - 10 = -7 is dropped; for i = 93, i + 10 = 103 is dropped.
                    if (leftCell > 0 && leftCell <= 100)
                        if (cellsByKey.get("lettre_data_cross_" + leftCell).animate
                                ) {
                            all.add(leftCell);
                        }


                    if (rightCell > 0 && rightCell <= 100)
                        if (cellsByKey.get("lettre_data_cross_" + rightCell).animate
                                ) {
                            all.add(rightCell);
                        }


                    // A cell with exactly one active neighbour is a candidate. The pass keeps
                    // going, so later candidates replace earlier ones and the winner is the
                    // candidate nearest the start of localCells. Example: cells [29, 28, 27, 26]
                    // are tried as 26, 27, 28, 29; if 26 and 28 both qualify, 28 is kept.
                    if (all.size() > 0) {
                        switch (all.size()) {
                            case 1:
                                startPicked = answerCell;
                                // continue firstPass skips the rest of the index scan for this
                                // cell and moves on to the next cell of Ereponse.
                                continue firstPass;
                        }
                    }

                }
            }
        }

        //then a cell between two opposite active neighbours
        if (startPicked == null) {
            // Reached only when no cell of the answer has exactly one active neighbour.
            secondPass:
            for (CrossLetterCell answerCell : Ereponse) {
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).answer
                            .equals(answerCell.answer)
                            ) {
                        // Neighbours are gathered with the same bounds and the same animate check
                        // as in the first pass.
                        Integer bottomCell = i - 1;
                        Integer topCell = i + 1;
                        Integer leftCell = i - 10;
                        Integer rightCell = i + 10;

                        //the active neighbours of this cell
                        ArrayList<Integer> all = new ArrayList<>();

                        if (bottomCell > 0 && bottomCell <= 100 && i % 10 != 1)
                            if (cellsByKey.get("lettre_data_cross_" + bottomCell).animate
                                    ) {
                                all.add(bottomCell);
                            }


                        if (topCell > 0 && topCell <= 100 && i % 10 != 0)
                            if (cellsByKey.get("lettre_data_cross_" + topCell).animate
                                    ) {
                                all.add(topCell);
                            }


                        if (leftCell > 0 && leftCell <= 100)
                            if (cellsByKey.get("lettre_data_cross_" + leftCell).animate
                                    ) {
                                all.add(leftCell);
                            }


                        if (rightCell > 0 && rightCell <= 100)
                            if (cellsByKey.get("lettre_data_cross_" + rightCell).animate
                                    ) {
                                all.add(rightCell);
                            }


                        if (all.size() > 0) {
                            switch (all.size()) {
                                case 1:
                                case 2:
                                    // all holds neighbours in the order i - 1, i + 1, i - 10, i +
                                    // 10. A difference of 2 or -2 therefore means the pair i - 1
                                    // and i + 1, and 20 or -20 means i - 10 and i + 10. Example:
                                    // for i = 35 with 34 and 36 active, 34 - 36 = -2 and the cell
                                    // is taken; with 34 and 25 active, 34 - 25 = 9 and it is not.
                                    if (all.get(0) - all.get(1) == 2 || all.get(0) - all.get(1) == -2 ||
                                            all.get(0) - all.get(1) == 20 || all.get(0) - all.get(1) == -20) {
                                        // As in the first pass, a later match replaces an earlier
                                        // one, so the match nearest the start of localCells is
                                        // kept.
                                        startPicked = answerCell;
                                        continue secondPass;
                                    }

                            }
                        }

                    }
                }
            }
        }


        if (startPicked == null) {
            // With no candidate from either pass, the last element of the reversed list is
            // returned, which is localCells.get(0): the cell collectCells started from.
            return Ereponse.get(Ereponse.size() - 1);
        } else {
            return startPicked;
        }
    }


}
