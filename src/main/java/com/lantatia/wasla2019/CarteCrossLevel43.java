/*
 * Runs one 10-by-10 crossword board inside a Carte_Cross_Question activity. It binds 100 letter
 * buttons and wraps each in a CrossLetterCell tied to a BoardSettingsE cell, and it indexes those
 * cells by name in letterMap, which every later step reads. The constructor fills the letter table
 * in the database the first time it is empty and enables every button. It then registers fourteen
 * words, each given by a start cell name, a direction and a question ID whose answer length sets
 * how many cells the word spans. For each word it picks one start cell, hands it the word's cells
 * and counts unsolved words to set fini. A task posted for 500 ms later sets revealed on active
 * cells that have at least two active neighbours, while setWordOnGrid sends a chosen question to
 * Level_Ladder_online for a result and onWordFound disables the whole board.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each instance is bound to one Carte_Cross_Question activity, because every use of context casts
 * to that class. Any other Context type fails with ClassCastException in the constructor's first
 * statement.
 */
public final class CarteCrossLevel43 implements CarteCrossLevel {


    //initialisation des lettres
    private Button letterButton1;
    /**
     * The button fields hold btn_lettre_1 to btn_lettre_100 from the activity layout, numbered row
     * by row on a 10-wide grid. After construction the code reaches each button through its cell's
     * button field rather than through these fields.
     */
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
     * Board model shared by every cell. It supplies the cell00 to cell99 fields handed to each
     * CrossLetterCell and the right and down labels, and initAnswers rebuilds its entries list.
     */
    public BoardSettingsE letterModel;
    /**
     * The fields letterData1 to letterData100 each pair a name, a button and a model cell.
     * letterMap holds the same 100 objects, and the rest of the class works through the map by
     * name.
     */
    private CrossLetterCell letterData1;
    private CrossLetterCell letterData2;
    private CrossLetterCell letterData3;
    private CrossLetterCell letterData4;
    private CrossLetterCell letterData5;
    private CrossLetterCell letterData6;
    private CrossLetterCell letterData7;
    private CrossLetterCell letterData8;
    private CrossLetterCell letterData9;
    private CrossLetterCell letterData10;
    private CrossLetterCell letterData11;
    private CrossLetterCell letterData12;
    private CrossLetterCell letterData13;
    private CrossLetterCell letterData14;
    private CrossLetterCell letterData15;
    private CrossLetterCell letterData16;
    private CrossLetterCell letterData17;
    private CrossLetterCell letterData18;
    private CrossLetterCell letterData19;
    private CrossLetterCell letterData20;
    private CrossLetterCell letterData21;
    private CrossLetterCell letterData22;
    private CrossLetterCell letterData23;
    private CrossLetterCell letterData24;
    private CrossLetterCell letterData25;
    private CrossLetterCell letterData26;
    private CrossLetterCell letterData27;
    private CrossLetterCell letterData28;
    private CrossLetterCell letterData29;
    private CrossLetterCell letterData30;
    private CrossLetterCell letterData31;
    private CrossLetterCell letterData32;
    private CrossLetterCell letterData33;
    private CrossLetterCell letterData34;
    private CrossLetterCell letterData35;
    private CrossLetterCell letterData36;
    private CrossLetterCell letterData37;
    private CrossLetterCell letterData38;
    private CrossLetterCell letterData39;
    private CrossLetterCell letterData40;
    private CrossLetterCell letterData41;
    private CrossLetterCell letterData42;
    private CrossLetterCell letterData43;
    private CrossLetterCell letterData44;
    private CrossLetterCell letterData45;
    private CrossLetterCell letterData46;
    private CrossLetterCell letterData47;
    private CrossLetterCell letterData48;
    private CrossLetterCell letterData49;
    private CrossLetterCell letterData50;
    private CrossLetterCell letterData51;
    private CrossLetterCell letterData52;
    private CrossLetterCell letterData53;
    private CrossLetterCell letterData54;
    private CrossLetterCell letterData55;
    private CrossLetterCell letterData56;
    private CrossLetterCell letterData57;
    private CrossLetterCell letterData58;
    private CrossLetterCell letterData59;
    private CrossLetterCell letterData60;
    private CrossLetterCell letterData61;
    private CrossLetterCell letterData62;
    private CrossLetterCell letterData63;
    private CrossLetterCell letterData64;
    private CrossLetterCell letterData65;
    private CrossLetterCell letterData66;
    private CrossLetterCell letterData67;
    private CrossLetterCell letterData68;
    private CrossLetterCell letterData69;
    private CrossLetterCell letterData70;
    private CrossLetterCell letterData71;
    private CrossLetterCell letterData72;
    private CrossLetterCell letterData73;
    private CrossLetterCell letterData74;
    private CrossLetterCell letterData75;
    private CrossLetterCell letterData76;
    private CrossLetterCell letterData77;
    private CrossLetterCell letterData78;
    private CrossLetterCell letterData79;
    private CrossLetterCell letterData80;
    private CrossLetterCell letterData81;
    private CrossLetterCell letterData82;
    private CrossLetterCell letterData83;
    private CrossLetterCell letterData84;
    private CrossLetterCell letterData85;
    private CrossLetterCell letterData86;
    private CrossLetterCell letterData87;
    private CrossLetterCell letterData88;
    private CrossLetterCell letterData89;
    private CrossLetterCell letterData90;
    private CrossLetterCell letterData91;
    private CrossLetterCell letterData92;
    private CrossLetterCell letterData93;
    private CrossLetterCell letterData94;
    private CrossLetterCell letterData95;
    private CrossLetterCell letterData96;
    private CrossLetterCell letterData97;
    private CrossLetterCell letterData98;
    private CrossLetterCell letterData99;
    private CrossLetterCell letterData100;

    //repertoire des lettres
    Map<String, CrossLetterCell> letterMap = new LinkedHashMap<>();

    //autres variables
    String rightDirection = "right";
    /**
     * collectLetters compares each entry's direction against these two strings. A direction equal
     * to neither yields an empty cell list.
     */
    String downDirection = "down";
    /**
     * Answer length of the question fetched last by loadWordLength. It is overwritten on every
     * call, so once the constructor returns it belongs to no particular word.
     */
    public Integer wordLength;
    /**
     * After initAnswers this field refers to the same list object as letterModel.entries, not a
     * copy, so a change made through either one shows in both.
     */
    public ArrayList<BoardSettingsE.MoveEntryE> answerEntries = new ArrayList<BoardSettingsE.MoveEntryE>();
    /**
     * Start cell chosen by findStartLetter for each entry, in entry order. The same cell object
     * can appear more than once if two words pick it.
     */
    ArrayList<CrossLetterCell> wordLetters = new ArrayList<CrossLetterCell>();
    /**
     * Seed rows are inserted through this object, while initSavedState reads the table through
     * questionStore.database.
     */
    WasslaDatabase database;
    /**
     * Gives loadWordLength its questions by ladder ID, and gives initSavedState the letter table
     * it tests for emptiness.
     */
    LevelRepository questionStore;
    /**
     * Result of the most recent getQuestionsByLadder call. Only its first element is used.
     */
    ArrayList<Question> questions;
    Question currentQuestion;
    /**
     * Set to true by checkFinished when at most one start cell is incomplete, and passed to
     * Level_Ladder_online by setWordOnGrid. Nothing in this class sets it again after the
     * constructor.
     */
    Boolean fini = false;
    /**
     * Copy of wordLetters made by addAll. checkFinished counts over this list.
     */
    ArrayList<CrossLetterCell> wordLettersFinal = new ArrayList<CrossLetterCell>();
    /**
     * Running count of start cells whose complete flag is false. It starts at 0 and only grows,
     * since nothing resets it.
     */
    Integer nombreMotAResoudre = 0;
    /**
     * Owning activity, stored only after the package check below passes.
     */
    Context context;

    //Constructeur
    public CarteCrossLevel43(Context context) {
        super();

        // The context is cast to Carte_Cross_Question before anything else runs, so a context of
        // another class throws ClassCastException here.
        String actual = ((Carte_Cross_Question) context).getPackageName();

        // compareTo returns 0 only for strings equal character for character, so this is an exact
        // match on the running package name.
        boolean condition = actual.compareTo("com.lantatia.wasla2019") == 0;
        if (!condition) {

            // plantage volontaire si le paquet n'est pas celui de l'application
            ((String) null).getBytes();
            // Never reached. The statement above throws NullPointerException, so the constructor
            // ends there and none of the fields below are set.
            return;

        }

        // Stored first because every later step casts and reads this.context.
        this.context = context;

        // Both helpers are built on the same activity and must exist before initSavedState and
        // initAnswers run at the end of the constructor.
        database = new WasslaDatabase(((Carte_Cross_Question) this.context));

        questionStore = new LevelRepository(((Carte_Cross_Question) this.context));

        // Created before the cells, because each CrossLetterCell below receives one of this
        // model's cellNN fields.
        letterModel = new BoardSettingsE();

        // Initialisation des bouttons du cross
        letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // findViewById returns null when the activity's current layout has no view with that ID.
        // So the layout must already be set when this constructor runs, or the later setEnabled
        // calls fail with NullPointerException.
        letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        //objet sur les lettres
        letterData1 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1", letterButton1, this.letterModel.cell00);
        // Cell N gets the name lettre_data_cross_N, button N and the model field for index N - 1
        // written as two digits, row then column. For example, letterData11 gets cell10 (row 1,
        // column 0) and letterData100 gets cell99 (row 9, column 9).
        letterData2 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2", letterButton2, this.letterModel.cell01);
        letterData3 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3", letterButton3, this.letterModel.cell02);
        letterData4 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4", letterButton4, this.letterModel.cell03);
        letterData5 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5", letterButton5, this.letterModel.cell04);
        letterData6 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6", letterButton6, this.letterModel.cell05);
        letterData7 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7", letterButton7, this.letterModel.cell06);
        letterData8 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8", letterButton8, this.letterModel.cell07);
        letterData9 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9", letterButton9, this.letterModel.cell08);
        letterData10 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10", letterButton10, this.letterModel.cell09);
        letterData11 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11", letterButton11, this.letterModel.cell10);
        letterData12 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12", letterButton12, this.letterModel.cell11);
        letterData13 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13", letterButton13, this.letterModel.cell12);
        letterData14 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14", letterButton14, this.letterModel.cell13);
        letterData15 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15", letterButton15, this.letterModel.cell14);
        letterData16 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16", letterButton16, this.letterModel.cell15);
        letterData17 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17", letterButton17, this.letterModel.cell16);
        letterData18 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18", letterButton18, this.letterModel.cell17);
        letterData19 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19", letterButton19, this.letterModel.cell18);
        letterData20 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20", letterButton20, this.letterModel.cell19);
        letterData21 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21", letterButton21, this.letterModel.cell20);
        letterData22 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22", letterButton22, this.letterModel.cell21);
        letterData23 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23", letterButton23, this.letterModel.cell22);
        letterData24 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24", letterButton24, this.letterModel.cell23);
        letterData25 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25", letterButton25, this.letterModel.cell24);
        letterData26 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26", letterButton26, this.letterModel.cell25);
        letterData27 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27", letterButton27, this.letterModel.cell26);
        letterData28 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28", letterButton28, this.letterModel.cell27);
        letterData29 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29", letterButton29, this.letterModel.cell28);
        letterData30 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30", letterButton30, this.letterModel.cell29);
        letterData31 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31", letterButton31, this.letterModel.cell30);
        letterData32 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32", letterButton32, this.letterModel.cell31);
        letterData33 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33", letterButton33, this.letterModel.cell32);
        letterData34 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34", letterButton34, this.letterModel.cell33);
        letterData35 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35", letterButton35, this.letterModel.cell34);
        letterData36 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36", letterButton36, this.letterModel.cell35);
        letterData37 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37", letterButton37, this.letterModel.cell36);
        letterData38 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38", letterButton38, this.letterModel.cell37);
        letterData39 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39", letterButton39, this.letterModel.cell38);
        letterData40 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40", letterButton40, this.letterModel.cell39);
        letterData41 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41", letterButton41, this.letterModel.cell40);
        letterData42 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42", letterButton42, this.letterModel.cell41);
        letterData43 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43", letterButton43, this.letterModel.cell42);
        letterData44 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44", letterButton44, this.letterModel.cell43);
        letterData45 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45", letterButton45, this.letterModel.cell44);
        letterData46 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46", letterButton46, this.letterModel.cell45);
        letterData47 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47", letterButton47, this.letterModel.cell46);
        letterData48 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48", letterButton48, this.letterModel.cell47);
        letterData49 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49", letterButton49, this.letterModel.cell48);
        letterData50 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50", letterButton50, this.letterModel.cell49);
        letterData51 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51", letterButton51, this.letterModel.cell50);
        letterData52 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52", letterButton52, this.letterModel.cell51);
        letterData53 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53", letterButton53, this.letterModel.cell52);
        letterData54 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54", letterButton54, this.letterModel.cell53);
        letterData55 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55", letterButton55, this.letterModel.cell54);
        letterData56 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56", letterButton56, this.letterModel.cell55);
        letterData57 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57", letterButton57, this.letterModel.cell56);
        letterData58 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58", letterButton58, this.letterModel.cell57);
        letterData59 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59", letterButton59, this.letterModel.cell58);
        letterData60 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60", letterButton60, this.letterModel.cell59);
        letterData61 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61", letterButton61, this.letterModel.cell60);
        letterData62 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62", letterButton62, this.letterModel.cell61);
        letterData63 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63", letterButton63, this.letterModel.cell62);
        letterData64 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64", letterButton64, this.letterModel.cell63);
        letterData65 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65", letterButton65, this.letterModel.cell64);
        letterData66 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66", letterButton66, this.letterModel.cell65);
        letterData67 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67", letterButton67, this.letterModel.cell66);
        letterData68 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68", letterButton68, this.letterModel.cell67);
        letterData69 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69", letterButton69, this.letterModel.cell68);
        letterData70 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70", letterButton70, this.letterModel.cell69);
        letterData71 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71", letterButton71, this.letterModel.cell70);
        letterData72 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72", letterButton72, this.letterModel.cell71);
        letterData73 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73", letterButton73, this.letterModel.cell72);
        letterData74 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74", letterButton74, this.letterModel.cell73);
        letterData75 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75", letterButton75, this.letterModel.cell74);
        letterData76 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76", letterButton76, this.letterModel.cell75);
        letterData77 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77", letterButton77, this.letterModel.cell76);
        letterData78 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78", letterButton78, this.letterModel.cell77);
        letterData79 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79", letterButton79, this.letterModel.cell78);
        letterData80 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80", letterButton80, this.letterModel.cell79);
        letterData81 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81", letterButton81, this.letterModel.cell80);
        letterData82 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82", letterButton82, this.letterModel.cell81);
        letterData83 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83", letterButton83, this.letterModel.cell82);
        letterData84 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84", letterButton84, this.letterModel.cell83);
        letterData85 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85", letterButton85, this.letterModel.cell84);
        letterData86 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86", letterButton86, this.letterModel.cell85);
        letterData87 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87", letterButton87, this.letterModel.cell86);
        letterData88 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88", letterButton88, this.letterModel.cell87);
        letterData89 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89", letterButton89, this.letterModel.cell88);
        letterData90 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90", letterButton90, this.letterModel.cell89);
        letterData91 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91", letterButton91, this.letterModel.cell90);
        letterData92 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92", letterButton92, this.letterModel.cell91);
        letterData93 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93", letterButton93, this.letterModel.cell92);
        letterData94 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94", letterButton94, this.letterModel.cell93);
        letterData95 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95", letterButton95, this.letterModel.cell94);
        letterData96 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96", letterButton96, this.letterModel.cell95);
        letterData97 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97", letterButton97, this.letterModel.cell96);
        letterData98 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98", letterButton98, this.letterModel.cell97);
        letterData99 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99", letterButton99, this.letterModel.cell98);
        letterData100 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100", letterButton100, this.letterModel.cell99);

        // marque les lettres actives entourées de voisins actifs, une fois le repertoire rempli
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the Looper of the thread running the constructor, so run
            // executes on that thread no sooner than 500 ms later. By then letterMap is full and
            // initAnswers has already set up every word.
            @Override
            public void run() {

                // The ±1 and ±10 offsets treat the cells as a 10-wide grid numbered 1 to 100. The
                // 1..100 range is checked below, and ±1 must stay on the row of x.
                for (int x = 1; x <= 100; x++) {

                    // Example: for x = 20 this gives left 19, right 21, top 10 and bottom 30. The
                    // right-edge test below drops 21 because 20 % 10 is 0, which leaves [19, 10,
                    // 30].
                    Integer left = x - 1;
                    Integer right = x + 1;
                    Integer top = x - 10;
                    Integer bottom = x + 10;

                    // Neighbours are added in the order left, right, top, bottom, and the cases
                    // below pick pairs by their index in this order.
                    ArrayList<Integer> usefulLetters = new ArrayList<>();

                    // x % 10 == 1 marks the first column (1, 11, ..., 91). For those cells x - 1
                    // would be the last cell of the row above.
                    if (left > 0 && left <= 100 && x % 10 != 1) {

                        usefulLetters.add(left);

                    }
                    // x % 10 == 0 marks the last column (10, 20, ..., 100). For those cells x + 1
                    // would be the first cell of the next row.
                    if (right > 0 && right <= 100 && x % 10 != 0) {

                        usefulLetters.add(right);

                    }
                    // The ±10 neighbours need no column test. The range test alone drops the row
                    // above the first row and the row below the last.
                    if (top > 0 && top <= 100) {

                        usefulLetters.add(top);

                    }
                    if (bottom > 0 && bottom <= 100) {

                        usefulLetters.add(bottom);

                    }

                    // Every cell has at least two in-grid neighbours (corners 2, edges 3, inner
                    // cells 4), so this test always passes and the switch sees only 2, 3 or 4.
                    if (usefulLetters.size() >= 2) {

                        // All three cases apply one rule. Cell x gets revealed = true when its own
                        // animate flag is set and at least two of its neighbours have animate set.
                        // This task never sets revealed back to false.
                        switch (usefulLetters.size()) {

                            // Only the corners x = 1 ([2, 11]), 10, 91 and 100 ([99, 90]) reach
                            // this case. The cell and both neighbours must be active.
                            case 2: {

                                if (letterMap.get("lettre_data_cross_" + usefulLetters.get(0)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(1)).animate && letterMap.get("lettre_data_cross_" + x).animate) {

                                    // Only revealed is written, and animate is only read. So the
                                    // order in which cells are visited does not change the
                                    // outcome.
                                    letterMap.get("lettre_data_cross_" + x).revealed = true;

                                }
                                break;

                            }
                            // Reached by the other border cells, which lack one neighbour. All
                            // three pairs of neighbours are tried, and any active pair marks an
                            // active cell.
                            case 3: {

                                // Example: x = 5 gives [4, 6, 15]. If cell 4 is inactive the first
                                // pair fails, so 6 and 15 are tried next, then 15 and 4.
                                if (letterMap.get("lettre_data_cross_" + usefulLetters.get(0)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(1)).animate) {

                                    if (letterMap.get("lettre_data_cross_" + x).animate) {

                                        letterMap.get("lettre_data_cross_" + x).revealed = true;

                                    }

                                } else {

                                    if (letterMap.get("lettre_data_cross_" + usefulLetters.get(1)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(2)).animate) {

                                        if (letterMap.get("lettre_data_cross_" + x).animate) {

                                            letterMap.get("lettre_data_cross_" + x).revealed = true;

                                        }

                                    } else {

                                        if (letterMap.get("lettre_data_cross_" + usefulLetters.get(2)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(0)).animate) {

                                            if (letterMap.get("lettre_data_cross_" + x).animate) {

                                                letterMap.get("lettre_data_cross_" + x).revealed = true;

                                            }

                                        }

                                    }

                                }
                                break;

                            }
                            // Reached by the inner cells. The pairs tried are left+right,
                            // right+up, up+down, down+left, left+up and right+down, in that
                            // order.
                            case 4: {
                                // Example: x = 45 gives [44, 46, 35, 55]. If only 35 and 55 are
                                // active besides 45, the third test (top and bottom) succeeds and
                                // 45 is revealed.
                                if (letterMap.get("lettre_data_cross_" + usefulLetters.get(0)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(1)).animate) {
                                    // The check on x sits inside each branch, so a matching pair
                                    // with an inactive x stops the search. The result is the same
                                    // either way, because every branch also requires x to be
                                    // active.
                                    if (letterMap.get("lettre_data_cross_" + x).animate) {
                                        letterMap.get("lettre_data_cross_" + x).revealed = true;
                                    }
                                } else {
                                    if (letterMap.get("lettre_data_cross_" + usefulLetters.get(1)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(2)).animate) {
                                        if (letterMap.get("lettre_data_cross_" + x).animate) {
                                            letterMap.get("lettre_data_cross_" + x).revealed = true;
                                        }
                                    } else {
                                        if (letterMap.get("lettre_data_cross_" + usefulLetters.get(2)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(3)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + x).animate) {
                                                letterMap.get("lettre_data_cross_" + x).revealed = true;
                                            }
                                        } else {
                                            if (letterMap.get("lettre_data_cross_" + usefulLetters.get(3)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(0)).animate) {
                                                if (letterMap.get("lettre_data_cross_" + x).animate) {
                                                    letterMap.get("lettre_data_cross_" + x).revealed = true;
                                                }
                                            } else if (letterMap.get("lettre_data_cross_" + usefulLetters.get(0)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(2)).animate) {
                                                if (letterMap.get("lettre_data_cross_" + x).animate) {
                                                    letterMap.get("lettre_data_cross_" + x).revealed = true;
                                                }
                                            } else if (letterMap.get("lettre_data_cross_" + usefulLetters.get(1)).animate && letterMap.get("lettre_data_cross_" + usefulLetters.get(3)).animate) {
                                                if (letterMap.get("lettre_data_cross_" + x).animate) {
                                                    letterMap.get("lettre_data_cross_" + x).revealed = true;
                                                }
                                            }
                                        }

                                    }

                                }
                                break;
                            }
                        }

                    }

                }

            }
        }, 500);

        //remplier le repertoire de lettres
        letterMap.put("lettre_data_cross_1", letterData1);
        // Keys go in from 1 to 100, so any iteration over this LinkedHashMap, such as the one in
        // initSavedState, visits cells in grid order.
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

        // These three calls need letterMap to be full. initSavedState iterates its keys, while
        // enableLetters and initAnswers look cells up by name.
        initSavedState();
        enableLetters();
        initAnswers();

    }

    //initialise l'ensemble des mots
    private void initAnswers() {

        // Replaces any entries the model already held, so the board has exactly these fourteen
        // words. Each entry is a start cell name, a direction label and a question ID that is
        // later passed to loadWordLength.
        letterModel.entries = new ArrayList<>();
        // A right word is read toward lower cell numbers. For example, start cell 9 with an answer
        // of length 4 makes collectLetters take cells 9, 8, 7 and 6.
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_9", letterModel.rightLabel, 613));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_26", letterModel.rightLabel, 614));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_40", letterModel.rightLabel, 615));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_46", letterModel.rightLabel, 616));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_69", letterModel.rightLabel, 617));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_88", letterModel.rightLabel, 618));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_94", letterModel.rightLabel, 620));
        // Cell 9 also starts a down word, so it lies in two words. With an answer of length 3, the
        // down word covers 9, 19 and 29.
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_9", letterModel.downLabel, 621));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_68", letterModel.downLabel, 622));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_6", letterModel.downLabel, 623));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_66", letterModel.downLabel, 624));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_44", letterModel.downLabel, 625));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_3", letterModel.downLabel, 626));
        letterModel.entries.add(letterModel.new MoveEntryE("lettre_data_cross_42", letterModel.downLabel, 627));

        answerEntries = letterModel.entries;

        String position;
        String direction;
        Integer questionNumber;
        // For each entry, the loop collects the word's cells, picks its start cell, and passes
        // that cell the question ID, a button resource from AppConfig and the full cell list
        // through setupCell. Each word costs several repository queries, because collectLetters
        // reloads the length on every loop test.
        for (BoardSettingsE.MoveEntryE entry : answerEntries) {
            position = entry.word;
            direction = entry.direction;
            // The entry's length field holds the question ID given in initAnswers (613 and so on),
            // not a letter count. The real length comes from that question's answer.
            questionNumber = entry.length;

            ArrayList<CrossLetterCell> wordLetter = new ArrayList<CrossLetterCell>();

            // The returned list starts at the named cell and runs toward lower numbers for right,
            // or in steps of 10 for down.
            wordLetter = collectLetters(position, direction, questionNumber);

            // findStartLetter throws IndexOutOfBoundsException on an empty list, which is what a
            // direction matching neither string produces.
            CrossLetterCell startButton = findStartLetter(wordLetter);

            // The chosen start cell, which may differ from the first cell of the list, is the one
            // set up, and it receives the whole word's cell list.
            startButton.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), wordLetter);

            wordLetters.add(startButton);

        }

        //add les lettres trouvees a la ds des lettres d'une reponse
        addAll(wordLetters);

        // checkFinished must follow addAll because it counts over wordLettersFinal. Run earlier,
        // it would see an empty list, and fini would become true because 0 <= 1.
        checkFinished();

    }

    /**
     * Adds one database row per board cell when the letter table is empty. Once any row exists
     * nothing is inserted, so a table holding fewer than 100 rows is left as it is.
     */
    private void initSavedState() {

        questionStore.database.getLettreData();

        // Only a table with no rows triggers the inserts.
        if(questionStore.database.getLettreData().size() == 0){

            for (String position: letterMap.keySet()){
                // Rows are written in letterMap order, lettre_data_cross_1 to
                // lettre_data_cross_100, each with the same fixed values after the name.
                database.insertLettreData(position, "false", 0, 1, 1, 1);
            }

        }

    }

    /**
     * Disables every board button in grid order, the reverse of enableLetters. Cell state and the
     * database are left untouched.
     */
    @Override
    public final void onWordFound() {

        for (int i = 1; i <= 100; i++) {
            letterMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }

    }

    /**
     * Enables all 100 buttons. The constructor calls it once, so a new board starts fully
     * clickable whatever state the layout gave the buttons.
     */
    private void enableLetters() {

        for (int i = 1; i <= 100; i++) {
            letterMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }

    }

    /**
     * Starts Level_Ladder_online for a result. The caller's arguments go through unchanged under
     * fixed extra keys, plus the current fini flag. The reply arrives in the activity's
     * onActivityResult with questionRequestCode, and the keys must match the ones the target
     * activity reads.
     */
    @Override
    public final void setWordOnGrid(Integer courantQuestion, ArrayList<Integer> positions, ArrayList<String> lettreName, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {

        Intent intent = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", courantQuestion);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettreName);
        // fini holds the count made in the constructor and is not recomputed here, so words solved
        // after construction do not change it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", fini);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);


        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);

        return;
    }

    /**
     * Appends in order and keeps duplicates. Calling it twice would list every start cell twice
     * and double checkFinished's count.
     */
    private void addAll(ArrayList<CrossLetterCell> letters) {
        for (CrossLetterCell letter : letters) {
            wordLettersFinal.add(letter);

        }
    }

    /**
     * Counts incomplete start cells into a field that is never reset. Only the first call starts
     * from 0, and the constructor makes exactly one call.
     */
    private void checkFinished() {
        for (CrossLetterCell letter : wordLettersFinal) {
            if (letter.complete == false) {
                nombreMotAResoudre++;
            }
        }
        // Example: fourteen start cells with 12 complete give a count of 2, so fini stays false.
        // With 13 complete the count is 1 and fini becomes true, and an empty list also gives
        // true.
        if (nombreMotAResoudre <= 1) {
            fini = true;
        }

    }

    //retourne la taille du mot
    private Integer loadWordLength(Integer ID) {

        //taille de la réponse
        questions = new ArrayList<Question>();
        // Each call queries the repository again. An empty result makes get(0) below throw
        // IndexOutOfBoundsException.
        questions = questionStore.getQuestionsByLadder(ID);

        currentQuestion = questions.get(0);
        // String.length counts UTF-16 units, and collectLetters spends one grid cell per unit.
        wordLength = currentQuestion.answer.length();

        // Besides returning the length, this leaves questions, currentQuestion and wordLength set
        // from this lookup.
        return wordLength;

    }

    //collect les lettres d une réponse
    private ArrayList<CrossLetterCell> collectLetters(String position, String direction, Integer ID) {

        // Returns the word's cells in order from its start cell. ID is used only to fetch the
        // answer length.
        ArrayList<CrossLetterCell> wordLetter = new ArrayList<CrossLetterCell>();

        //trouver la 1ere lettre
        Integer startIndex = 0;
        // If no letter carries that name, startIndex stays 0.
        for (int i = 1; i <= 100; i++) {

            // Cells are matched on their answer field, not on the map key, and the break keeps the
            // lowest-numbered match. equals is called on position, so a cell whose answer is null
            // simply does not match.
            if (position.equals(letterMap.get("lettre_data_cross_" + i).answer)) {
                startIndex = i;
                break;
            }

        }

        // A direction other than the two strings returns the empty list.
        if (direction.equals(rightDirection)) {
            // loadWordLength(ID) runs on every loop test, so one word queries the repository
            // length + 1 times. Example: startIndex 9 with length 4 gives i = 9, 8, 7, 6 and stops
            // at 5, below 9 + 1 - 4 = 6. No row check is made, so the word must fit between
            // startIndex and the first cell of its row. An index of 0 or less finds no key, and
            // get then adds null.
            for (int i = startIndex; i >= startIndex + 1 - loadWordLength(ID); i--) {
                wordLetter.add(letterMap.get("lettre_data_cross_" + i));
            }

        } else {

            if (direction.equals(downDirection)) {
                // As above, the length is reloaded on each pass. The last cell, startIndex +
                // (length - 1) * 10, must not exceed 100.
                for (int i = startIndex; i <= startIndex + (loadWordLength(ID) - 1) * 10; i = i + 10) {
                    // Example: startIndex 6 with length 3 gives 6, 16 and 26, the bound being 6 +
                    // 2 * 10 = 26.
                    wordLetter.add(letterMap.get("lettre_data_cross_" + i));
                }
            }
        }

        return wordLetter;

    }

    //trouver  la 1ere lettre tapable
    private CrossLetterCell findStartLetter(ArrayList<CrossLetterCell> wordLetters) {

        // Works on a reversed copy so the caller's list keeps its order. After the reversal the
        // word's first cell comes last.
        ArrayList<CrossLetterCell> reversedLetters = new ArrayList<>();

        for (CrossLetterCell letter : wordLetters) {

            reversedLetters.add(letter);

        }

        // Collections.reverse flips the copy in place, so [9, 8, 7, 6] becomes [6, 7, 8, 9].
        Collections.reverse(reversedLetters);

        // Three tries follow in order: a cell with exactly one active neighbour, then a cell with
        // active neighbours on two opposite sides, then the word's first cell.
        CrossLetterCell startButton = null;

        // Neither loop stops early, so a later match overwrites an earlier one. The result is the
        // qualifying cell nearest the front of the original word: with [6, 7, 8, 9] and both 6 and
        // 9 qualifying, 9 wins.
        for (CrossLetterCell letter : reversedLetters) {

            //positions des lettres adjacentes
            for (int i = 1; i <= 100; i++) {

                // Cells are located by answer value, so every cell whose answer equals this
                // letter's is examined, and a repeated value elsewhere on the board can also
                // decide the choice. A cell with a null answer makes equals throw
                // NullPointerException here.
                if (letterMap.get("lettre_data_cross_" + i).answer.equals(letter.answer)) {

                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    ArrayList<Integer> usefulLetters = new ArrayList<>();

                    // Same row-edge tests as the delayed task, but a neighbour is kept only if its
                    // animate flag is set.
                    if (left > 0 && left <= 100 && i % 10 != 1) {

                        if (letterMap.get("lettre_data_cross_" + left).animate) {

                            usefulLetters.add(left);

                        }

                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {

                        if (letterMap.get("lettre_data_cross_" + right).animate) {

                            usefulLetters.add(right);

                        }

                    }
                    if (top > 0 && top <= 100) {

                        if (letterMap.get("lettre_data_cross_" + top).animate) {

                            usefulLetters.add(top);

                        }

                    }
                    if (bottom > 0 && bottom <= 100) {

                        if (letterMap.get("lettre_data_cross_" + bottom).animate) {

                            usefulLetters.add(bottom);

                        }

                    }

                    // Only exactly one active neighbour selects the letter, and the break ends the
                    // switch, not the loops. Example: cell 6 has neighbours 5, 7 and 16, so it
                    // qualifies if 7 alone is active.
                    if (usefulLetters.size() > 0) {

                        switch (usefulLetters.size()) {

                            case 1: {

                                startButton = letter;
                                break;

                            }
                            default: {

                                break;

                            }

                        }

                    }

                }

            }

        }

        // Reached when no examined cell had exactly one active neighbour.
        if (startButton == null) {

            for (CrossLetterCell letter : reversedLetters) {

                //positions des lettres adjacentes
                for (int i = 1; i <= 100; i++) {

                    if (letterMap.get("lettre_data_cross_" + i).answer.equals(letter.answer)) {

                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        ArrayList<Integer> usefulLetters = new ArrayList<>();

                        if (left > 0 && left <= 100 && i % 10 != 1) {

                            if (letterMap.get("lettre_data_cross_" + left).animate) {

                                usefulLetters.add(left);

                            }

                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {

                            if (letterMap.get("lettre_data_cross_" + right).animate) {

                                usefulLetters.add(right);

                            }

                        }
                        if (top > 0 && top <= 100) {

                            if (letterMap.get("lettre_data_cross_" + top).animate) {

                                usefulLetters.add(top);

                            }

                        }
                        if (bottom > 0 && bottom <= 100) {

                            if (letterMap.get("lettre_data_cross_" + bottom).animate) {

                                usefulLetters.add(bottom);

                            }

                        }

                        // The flags are the same as in the first pass, which found no cell with
                        // one active neighbour, so size 1 does not occur here and get(1) below
                        // exists.
                        if (usefulLetters.size() > 0) {

                            switch (usefulLetters.size()) {

                                case 1:
                                case 2: {

                                    // voisins de part et d'autre de la lettre
                                    boolean consecutif = (usefulLetters.get(0) - usefulLetters.get(1)) == 2 || (usefulLetters.get(0) - usefulLetters.get(1)) == -2 || (usefulLetters.get(0) - usefulLetters.get(1)) == 20 || (usefulLetters.get(0) - usefulLetters.get(1)) == -20;

                                    // A difference of 2 or 20 means the two active neighbours sit
                                    // on opposite sides. For cell 45, neighbours 44 and 46 give -2
                                    // and neighbours 35 and 55 give -20, while 44 and 35 give 9
                                    // and do not qualify.
                                    if (consecutif) {

                                        startButton = letter;
                                        break;

                                    } else {

                                        break;

                                    }

                                }
                                // Three or four active neighbours never select a cell in either
                                // pass.
                                default: {
                                    break;
                                }

                            }

                        }

                    }

                }

            }

        }

        // Last resort: the final element of the reversed copy is the word's first cell, the one at
        // startIndex in collectLetters. On an empty list this is get(-1), which throws
        // IndexOutOfBoundsException.
        if (startButton == null) {

            startButton = reversedLetters.get(reversedLetters.size() - 1);

        }

        return startButton;

    }
}
