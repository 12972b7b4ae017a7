/*
 * Builds and drives a 10-by-10 crossword board whose cells are numbered 1 to 100 row by row, ten
 * to a row, so N - 1 and N + 1 are side neighbours and N - 10 and N + 10 are the cells above and
 * below. The constructor binds each numbered button to a LetterCell2 and indexes the cells in
 * cellsByKey under lettre_data_cross_1 to lettre_data_cross_100. It then seeds the store with one
 * row per key when getLettres returns no rows, enables every button and lays out fourteen answer
 * entries. For each entry, cellsForEntry walks the grid from the entry's key cell for the answer
 * length that wordLengthFor fetches, and pickStartCell uses the animate flags of neighbouring
 * cells to choose the one cell that receives setupGrid. A task posted with a 500 ms delay sets
 * hinted on animate cells with at least two animate neighbours, and the CrossLevel callbacks later
 * disable the board, open the result screen or act on the currently selected cell.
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
 * After the constructor, every method reaches grid cells only through cellsByKey; the numbered
 * letterCellN and letterButtonN fields are touched only while the map is being built.
 */
public final class CrossLevel9 implements CrossLevel {

    /**
     * Answer length from the most recent wordLengthFor call; each entry overwrites it, so after
     * construction it holds the length from the final lookup, not one tied to any particular cell.
     */
    public Integer wordLength;
    Context context;

    /**
     * Starts as an empty list of its own, but once initAnswers runs it names the same list object
     * as layout.tiles, so a change made through either name shows through the other.
     */
    public ArrayList<BoardSettings.Tile> entries = new ArrayList<BoardSettings.Tile>();
    /**
     * Both words and word are overwritten by every wordLengthFor call; word is the first question
     * returned for the question number last asked for.
     */
    ArrayList<Question> words;
    Question word;

    /**
     * letterCellN is grid position N, counted row by row: N - 1 and N + 1 share its row unless N
     * starts a row (N % 10 == 1) or ends one (N % 10 == 0), and N - 10 and N + 10 are the cells
     * directly above and below it.
     */
    private LetterCell2 letterCell1;
    private LetterCell2 letterCell2;
    private LetterCell2 letterCell3;
    private LetterCell2 letterCell4;
    private LetterCell2 letterCell5;
    private LetterCell2 letterCell6;
    private LetterCell2 letterCell7;
    private LetterCell2 letterCell8;
    private LetterCell2 letterCell9;
    private LetterCell2 letterCell10;
    private LetterCell2 letterCell11;
    private LetterCell2 letterCell12;
    private LetterCell2 letterCell13;
    private LetterCell2 letterCell14;
    private LetterCell2 letterCell15;
    private LetterCell2 letterCell16;
    private LetterCell2 letterCell17;
    private LetterCell2 letterCell18;
    private LetterCell2 letterCell19;
    private LetterCell2 letterCell20;
    private LetterCell2 letterCell21;
    private LetterCell2 letterCell22;
    private LetterCell2 letterCell23;
    private LetterCell2 letterCell24;
    private LetterCell2 letterCell25;
    private LetterCell2 letterCell26;
    private LetterCell2 letterCell27;
    private LetterCell2 letterCell28;
    private LetterCell2 letterCell29;
    private LetterCell2 letterCell30;
    private LetterCell2 letterCell31;
    private LetterCell2 letterCell32;
    private LetterCell2 letterCell33;
    private LetterCell2 letterCell34;
    private LetterCell2 letterCell35;
    private LetterCell2 letterCell36;
    private LetterCell2 letterCell37;
    private LetterCell2 letterCell38;
    private LetterCell2 letterCell39;
    private LetterCell2 letterCell40;
    private LetterCell2 letterCell41;
    private LetterCell2 letterCell42;
    private LetterCell2 letterCell43;
    private LetterCell2 letterCell44;
    private LetterCell2 letterCell45;
    private LetterCell2 letterCell46;
    private LetterCell2 letterCell47;
    private LetterCell2 letterCell48;
    private LetterCell2 letterCell49;
    private LetterCell2 letterCell50;
    private LetterCell2 letterCell51;
    private LetterCell2 letterCell52;
    private LetterCell2 letterCell53;
    private LetterCell2 letterCell54;
    private LetterCell2 letterCell55;
    private LetterCell2 letterCell56;
    private LetterCell2 letterCell57;
    private LetterCell2 letterCell58;
    private LetterCell2 letterCell59;
    private LetterCell2 letterCell60;
    private LetterCell2 letterCell61;
    private LetterCell2 letterCell62;
    private LetterCell2 letterCell63;
    private LetterCell2 letterCell64;
    private LetterCell2 letterCell65;
    private LetterCell2 letterCell66;
    private LetterCell2 letterCell67;
    private LetterCell2 letterCell68;
    private LetterCell2 letterCell69;
    private LetterCell2 letterCell70;
    private LetterCell2 letterCell71;
    private LetterCell2 letterCell72;
    private LetterCell2 letterCell73;
    private LetterCell2 letterCell74;
    private LetterCell2 letterCell75;
    private LetterCell2 letterCell76;
    private LetterCell2 letterCell77;
    private LetterCell2 letterCell78;
    private LetterCell2 letterCell79;
    private LetterCell2 letterCell80;
    private LetterCell2 letterCell81;
    private LetterCell2 letterCell82;
    private LetterCell2 letterCell83;
    private LetterCell2 letterCell84;
    private LetterCell2 letterCell85;
    private LetterCell2 letterCell86;
    private LetterCell2 letterCell87;
    private LetterCell2 letterCell88;
    private LetterCell2 letterCell89;
    private LetterCell2 letterCell90;
    private LetterCell2 letterCell91;
    private LetterCell2 letterCell92;
    private LetterCell2 letterCell93;
    private LetterCell2 letterCell94;
    private LetterCell2 letterCell95;
    private LetterCell2 letterCell96;
    private LetterCell2 letterCell97;
    private LetterCell2 letterCell98;
    private LetterCell2 letterCell99;
    private LetterCell2 letterCell100;

    /**
     * letterButtonN is the view with id btn_lettre_N and becomes the button of letterCellN;
     * enableCells and update reach it afterwards through that cell's button field rather than
     * through these fields.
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
     * cellsForEntry compares each entry's direction string against these two values with equals,
     * so an entry whose direction matches neither gets an empty cell list, which pickStartCell
     * then cannot handle.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Holds only the start cell of each entry, appended by addAllCells, not all hundred grid
     * cells; updateFinalFlag is its only reader.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<LetterCell2>();
    /**
     * Passed to the result screen by showQuestion. updateFinalFlag can set it to true, and nothing
     * in this class sets it back to false afterwards.
     */
    Boolean isFinalAnswer = false;
    /**
     * updateFinalFlag adds to this counter without resetting it, so the value is meaningful only
     * because that method runs exactly once, from initAnswers, per instance.
     */
    Integer unfilledCount = 0;

    /**
     * store receives the seed rows written in seedStore; questions supplies both the letter rows
     * that decide whether seeding happens and the question lookups used by wordLengthFor.
     */
    CrossDatabase store;
    ProfileRepository questions;
    /**
     * Source of each cell's boardOption value, of the horizontal and vertical direction constants,
     * and of the Tile entries that initAnswers builds and stores in its tiles list.
     */
    public BoardSettings layout;
    /**
     * Every loop over 1 to 100 in this class looks keys up here and uses the result at once, so
     * all hundred keys must be present; a missing key yields null and the following field access
     * throws. LinkedHashMap keeps insertion order, which seedStore inherits.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * One start cell per entry, appended in the same order as layout.tiles, then copied into
     * allCells by addAllCells.
     */
    ArrayList<LetterCell2> startCells = new ArrayList<LetterCell2>();

    /**
     * Builds the whole board synchronously and posts one delayed task. The steps below run in a
     * fixed order because each later step reads what an earlier one set up: views, then cells,
     * then the map, then seeding, enabling and entries.
     */
    public CrossLevel9(Context context) {
        if (!((Carte_Cross_Question_Vs) context).getPackageName().equals("com.lantatia.wasla2019"))
        {
            // Deliberately crashes when running under another package name
            ((String) null).getBytes();

            return;
        }

        // Every later use of context casts it to Carte_Cross_Question_Vs, so this level only works
        // when constructed with that activity; any other Context fails at the first cast with a
        // ClassCastException.
        this.context = context;
        store = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
        questions = new ProfileRepository((Carte_Cross_Question_Vs) this.context);
        // layout must exist before the cells below are created, since each cell constructor is
        // handed one of its boardOption fields, and initAnswers later replaces its tiles list.
        layout = new BoardSettings();

        //! LETTRES Words
        // | Declaration
        letterButton1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        // findViewById searches the activity's current content view and returns null for an id it
        // cannot find, so the view holding btn_lettre_1 to btn_lettre_100 must already be set when
        // this level is constructed, or the cells receive null buttons.
        letterButton2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

        // | Init
        letterCell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", letterButton1, layout.boardOption01);
        // Cell N is created with the key lettre_data_cross_N, button N and the boardOption field
        // whose number is N padded to two digits, boardOption01 to boardOption99, then
        // boardOption100 for the last cell.
        letterCell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", letterButton2, layout.boardOption02);
        letterCell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", letterButton3, layout.boardOption03);
        letterCell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", letterButton4, layout.boardOption04);
        letterCell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", letterButton5, layout.boardOption05);
        letterCell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", letterButton6, layout.boardOption06);
        letterCell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", letterButton7, layout.boardOption07);
        letterCell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", letterButton8, layout.boardOption08);
        letterCell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", letterButton9, layout.boardOption09);
        letterCell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", letterButton10, layout.boardOption10);
        letterCell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", letterButton11, layout.boardOption11);
        letterCell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", letterButton12, layout.boardOption12);
        letterCell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", letterButton13, layout.boardOption13);
        letterCell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", letterButton14, layout.boardOption14);
        letterCell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", letterButton15, layout.boardOption15);
        letterCell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", letterButton16, layout.boardOption16);
        letterCell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", letterButton17, layout.boardOption17);
        letterCell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", letterButton18, layout.boardOption18);
        letterCell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", letterButton19, layout.boardOption19);
        letterCell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", letterButton20, layout.boardOption20);
        letterCell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", letterButton21, layout.boardOption21);
        letterCell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", letterButton22, layout.boardOption22);
        letterCell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", letterButton23, layout.boardOption23);
        letterCell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", letterButton24, layout.boardOption24);
        letterCell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", letterButton25, layout.boardOption25);
        letterCell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", letterButton26, layout.boardOption26);
        letterCell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", letterButton27, layout.boardOption27);
        letterCell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", letterButton28, layout.boardOption28);
        letterCell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", letterButton29, layout.boardOption29);
        letterCell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", letterButton30, layout.boardOption30);
        letterCell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", letterButton31, layout.boardOption31);
        letterCell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", letterButton32, layout.boardOption32);
        letterCell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", letterButton33, layout.boardOption33);
        letterCell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", letterButton34, layout.boardOption34);
        letterCell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", letterButton35, layout.boardOption35);
        letterCell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", letterButton36, layout.boardOption36);
        letterCell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", letterButton37, layout.boardOption37);
        letterCell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", letterButton38, layout.boardOption38);
        letterCell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", letterButton39, layout.boardOption39);
        letterCell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", letterButton40, layout.boardOption40);
        letterCell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", letterButton41, layout.boardOption41);
        letterCell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", letterButton42, layout.boardOption42);
        letterCell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", letterButton43, layout.boardOption43);
        letterCell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", letterButton44, layout.boardOption44);
        letterCell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", letterButton45, layout.boardOption45);
        letterCell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", letterButton46, layout.boardOption46);
        letterCell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", letterButton47, layout.boardOption47);
        letterCell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", letterButton48, layout.boardOption48);
        letterCell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", letterButton49, layout.boardOption49);
        letterCell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", letterButton50, layout.boardOption50);
        letterCell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", letterButton51, layout.boardOption51);
        letterCell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", letterButton52, layout.boardOption52);
        letterCell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", letterButton53, layout.boardOption53);
        letterCell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", letterButton54, layout.boardOption54);
        letterCell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", letterButton55, layout.boardOption55);
        letterCell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", letterButton56, layout.boardOption56);
        letterCell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", letterButton57, layout.boardOption57);
        letterCell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", letterButton58, layout.boardOption58);
        letterCell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", letterButton59, layout.boardOption59);
        letterCell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", letterButton60, layout.boardOption60);
        letterCell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", letterButton61, layout.boardOption61);
        letterCell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", letterButton62, layout.boardOption62);
        letterCell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", letterButton63, layout.boardOption63);
        letterCell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", letterButton64, layout.boardOption64);
        letterCell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", letterButton65, layout.boardOption65);
        letterCell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", letterButton66, layout.boardOption66);
        letterCell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", letterButton67, layout.boardOption67);
        letterCell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", letterButton68, layout.boardOption68);
        letterCell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", letterButton69, layout.boardOption69);
        letterCell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", letterButton70, layout.boardOption70);
        letterCell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", letterButton71, layout.boardOption71);
        letterCell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", letterButton72, layout.boardOption72);
        letterCell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", letterButton73, layout.boardOption73);
        letterCell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", letterButton74, layout.boardOption74);
        letterCell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", letterButton75, layout.boardOption75);
        letterCell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", letterButton76, layout.boardOption76);
        letterCell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", letterButton77, layout.boardOption77);
        letterCell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", letterButton78, layout.boardOption78);
        letterCell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", letterButton79, layout.boardOption79);
        letterCell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", letterButton80, layout.boardOption80);
        letterCell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", letterButton81, layout.boardOption81);
        letterCell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", letterButton82, layout.boardOption82);
        letterCell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", letterButton83, layout.boardOption83);
        letterCell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", letterButton84, layout.boardOption84);
        letterCell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", letterButton85, layout.boardOption85);
        letterCell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", letterButton86, layout.boardOption86);
        letterCell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", letterButton87, layout.boardOption87);
        letterCell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", letterButton88, layout.boardOption88);
        letterCell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", letterButton89, layout.boardOption89);
        letterCell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", letterButton90, layout.boardOption90);
        letterCell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", letterButton91, layout.boardOption91);
        letterCell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", letterButton92, layout.boardOption92);
        letterCell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", letterButton93, layout.boardOption93);
        letterCell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", letterButton94, layout.boardOption94);
        letterCell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", letterButton95, layout.boardOption95);
        letterCell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", letterButton96, layout.boardOption96);
        letterCell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", letterButton97, layout.boardOption97);
        letterCell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", letterButton98, layout.boardOption98);
        letterCell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", letterButton99, layout.boardOption99);
        letterCell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", letterButton100, layout.boardOption100);

        // Mark used cells that sit between two used neighbours
        new Handler().postDelayed(new Runnable() {
            // The task reads cellsByKey, which is only filled further down. Handler() binds to the
            // constructing thread's looper, so the task cannot run before the constructor and the
            // rest of the current message finish; by then the map, the store seeding and
            // initAnswers are all complete.
            @Override
            public void run() {
                // Neighbour candidates are always pushed in the order left, right, up, down, which
                // is what the pair indices in the switch refer to.
                for (int i = 1; i <= 100; i++) {
                    Integer cell_ahead_1 = i - 1;
                    Integer cell_ahead_2 = i + 1;
                    Integer cell_ahead_3 = i - 10;
                    Integer cell_ahead_4 = i + 10;

                    ArrayList<Integer> aheadCells = new ArrayList<Integer>();

                    // Candidates are kept only when they fall in 1 to 100, and left and right only
                    // on the row of i. For cell 1, the values 0 and -9 drop out, leaving 2 and 11.
                    if (cell_ahead_1 > 0 && cell_ahead_1 <= 100 && i % 10 != 1) {
                        aheadCells.add(cell_ahead_1);
                    }
                    if (cell_ahead_2 > 0 && cell_ahead_2 <= 100 && i % 10 != 0) {
                        aheadCells.add(cell_ahead_2);
                    }
                    if (cell_ahead_3 > 0 && cell_ahead_3 <= 100) {
                        aheadCells.add(cell_ahead_3);
                    }
                    if (cell_ahead_4 > 0 && cell_ahead_4 <= 100) {
                        aheadCells.add(cell_ahead_4);
                    }
                    // Every cell from 1 to 100 keeps at least two candidates: corners keep two,
                    // other edge cells three and inner cells four, so this test always passes and
                    // the list size alone selects the case. Across the three cases every pair of
                    // candidates is tested, so an animate cell with any two animate neighbours
                    // gets hinted.
                    if (aheadCells.size() >= 2) {
                        switch (aheadCells.size()) {
                            // Only cells 1 (candidates 2, 11), 10 (9, 20), 91 (92, 81) and 100
                            // (candidates 99, 90) have exactly two. A cell is marked a junction
                            // when it and both of those cells are used.
                            case 2:
                                // All three flags, both neighbours and the cell itself, must be
                                // animate; hinted is only ever set to true here, never cleared.
                                if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            //!Activate Center Cell
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }

                                    }
                                }
                                break;
                            // Edge cells. Example: cell 5 keeps 4, 6 and 15, and the branches test
                            // 4 and 6, then 6 and 15, then 15 and 4. Any two animate neighbours
                            // qualify, including a corner-shaped pair such as 4 and 15, not only
                            // an opposite pair.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            // Example: cell 45 keeps 44, 46, 35 and 55. The pairs tested are 44
                            // and 46, 46 and 35, 35 and 55, 55 and 44, 44 and 35, and 46 and 55.
                            case 4:

                                // The else-if chain stops at the first pair whose flags are both
                                // true; since all six pairs are covered, branch order only decides
                                // which test fires, not whether the cell is hinted.
                                if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + aheadCells.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + aheadCells.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        //!Activate Center Cell
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        //! Put all Grid Cells into the map.
        cellsByKey.put("lettre_data_cross_1", letterCell1);
        // seedStore iterates the map's keys in this insertion order, so seed rows are inserted
        // from lettre_data_cross_1 up to lettre_data_cross_100.
        cellsByKey.put("lettre_data_cross_2", letterCell2);
        cellsByKey.put("lettre_data_cross_3", letterCell3);
        cellsByKey.put("lettre_data_cross_4", letterCell4);
        cellsByKey.put("lettre_data_cross_5", letterCell5);
        cellsByKey.put("lettre_data_cross_6", letterCell6);
        cellsByKey.put("lettre_data_cross_7", letterCell7);
        cellsByKey.put("lettre_data_cross_8", letterCell8);
        cellsByKey.put("lettre_data_cross_9", letterCell9);
        cellsByKey.put("lettre_data_cross_10", letterCell10);
        cellsByKey.put("lettre_data_cross_11", letterCell11);
        cellsByKey.put("lettre_data_cross_12", letterCell12);
        cellsByKey.put("lettre_data_cross_13", letterCell13);
        cellsByKey.put("lettre_data_cross_14", letterCell14);
        cellsByKey.put("lettre_data_cross_15", letterCell15);
        cellsByKey.put("lettre_data_cross_16", letterCell16);
        cellsByKey.put("lettre_data_cross_17", letterCell17);
        cellsByKey.put("lettre_data_cross_18", letterCell18);
        cellsByKey.put("lettre_data_cross_19", letterCell19);
        cellsByKey.put("lettre_data_cross_20", letterCell20);
        cellsByKey.put("lettre_data_cross_21", letterCell21);
        cellsByKey.put("lettre_data_cross_22", letterCell22);
        cellsByKey.put("lettre_data_cross_23", letterCell23);
        cellsByKey.put("lettre_data_cross_24", letterCell24);
        cellsByKey.put("lettre_data_cross_25", letterCell25);
        cellsByKey.put("lettre_data_cross_26", letterCell26);
        cellsByKey.put("lettre_data_cross_27", letterCell27);
        cellsByKey.put("lettre_data_cross_28", letterCell28);
        cellsByKey.put("lettre_data_cross_29", letterCell29);
        cellsByKey.put("lettre_data_cross_30", letterCell30);
        cellsByKey.put("lettre_data_cross_31", letterCell31);
        cellsByKey.put("lettre_data_cross_32", letterCell32);
        cellsByKey.put("lettre_data_cross_33", letterCell33);
        cellsByKey.put("lettre_data_cross_34", letterCell34);
        cellsByKey.put("lettre_data_cross_35", letterCell35);
        cellsByKey.put("lettre_data_cross_36", letterCell36);
        cellsByKey.put("lettre_data_cross_37", letterCell37);
        cellsByKey.put("lettre_data_cross_38", letterCell38);
        cellsByKey.put("lettre_data_cross_39", letterCell39);
        cellsByKey.put("lettre_data_cross_40", letterCell40);
        cellsByKey.put("lettre_data_cross_41", letterCell41);
        cellsByKey.put("lettre_data_cross_42", letterCell42);
        cellsByKey.put("lettre_data_cross_43", letterCell43);
        cellsByKey.put("lettre_data_cross_44", letterCell44);
        cellsByKey.put("lettre_data_cross_45", letterCell45);
        cellsByKey.put("lettre_data_cross_46", letterCell46);
        cellsByKey.put("lettre_data_cross_47", letterCell47);
        cellsByKey.put("lettre_data_cross_48", letterCell48);
        cellsByKey.put("lettre_data_cross_49", letterCell49);
        cellsByKey.put("lettre_data_cross_50", letterCell50);
        cellsByKey.put("lettre_data_cross_51", letterCell51);
        cellsByKey.put("lettre_data_cross_52", letterCell52);
        cellsByKey.put("lettre_data_cross_53", letterCell53);
        cellsByKey.put("lettre_data_cross_54", letterCell54);
        cellsByKey.put("lettre_data_cross_55", letterCell55);
        cellsByKey.put("lettre_data_cross_56", letterCell56);
        cellsByKey.put("lettre_data_cross_57", letterCell57);
        cellsByKey.put("lettre_data_cross_58", letterCell58);
        cellsByKey.put("lettre_data_cross_59", letterCell59);
        cellsByKey.put("lettre_data_cross_60", letterCell60);
        cellsByKey.put("lettre_data_cross_61", letterCell61);
        cellsByKey.put("lettre_data_cross_62", letterCell62);
        cellsByKey.put("lettre_data_cross_63", letterCell63);
        cellsByKey.put("lettre_data_cross_64", letterCell64);
        cellsByKey.put("lettre_data_cross_65", letterCell65);
        cellsByKey.put("lettre_data_cross_66", letterCell66);
        cellsByKey.put("lettre_data_cross_67", letterCell67);
        cellsByKey.put("lettre_data_cross_68", letterCell68);
        cellsByKey.put("lettre_data_cross_69", letterCell69);
        cellsByKey.put("lettre_data_cross_70", letterCell70);
        cellsByKey.put("lettre_data_cross_71", letterCell71);
        cellsByKey.put("lettre_data_cross_72", letterCell72);
        cellsByKey.put("lettre_data_cross_73", letterCell73);
        cellsByKey.put("lettre_data_cross_74", letterCell74);
        cellsByKey.put("lettre_data_cross_75", letterCell75);
        cellsByKey.put("lettre_data_cross_76", letterCell76);
        cellsByKey.put("lettre_data_cross_77", letterCell77);
        cellsByKey.put("lettre_data_cross_78", letterCell78);
        cellsByKey.put("lettre_data_cross_79", letterCell79);
        cellsByKey.put("lettre_data_cross_80", letterCell80);
        cellsByKey.put("lettre_data_cross_81", letterCell81);
        cellsByKey.put("lettre_data_cross_82", letterCell82);
        cellsByKey.put("lettre_data_cross_83", letterCell83);
        cellsByKey.put("lettre_data_cross_84", letterCell84);
        cellsByKey.put("lettre_data_cross_85", letterCell85);
        cellsByKey.put("lettre_data_cross_86", letterCell86);
        cellsByKey.put("lettre_data_cross_87", letterCell87);
        cellsByKey.put("lettre_data_cross_88", letterCell88);
        cellsByKey.put("lettre_data_cross_89", letterCell89);
        cellsByKey.put("lettre_data_cross_90", letterCell90);
        cellsByKey.put("lettre_data_cross_91", letterCell91);
        cellsByKey.put("lettre_data_cross_92", letterCell92);
        cellsByKey.put("lettre_data_cross_93", letterCell93);
        cellsByKey.put("lettre_data_cross_94", letterCell94);
        cellsByKey.put("lettre_data_cross_95", letterCell95);
        cellsByKey.put("lettre_data_cross_96", letterCell96);
        cellsByKey.put("lettre_data_cross_97", letterCell97);
        cellsByKey.put("lettre_data_cross_98", letterCell98);
        cellsByKey.put("lettre_data_cross_99", letterCell99);
        cellsByKey.put("lettre_data_cross_100", letterCell100);

        // Must follow the map fill because it iterates cellsByKey's keys; called on an empty map
        // it would insert no rows at all.
        seedStore();

        // Buttons are enabled on every construction; update() is the only method in this class
        // that disables them again.
        enableCells();

        // Runs last because it needs the filled map and the question repository. Its start-cell
        // choice reads the animate flags the cells hold at this moment, before the delayed task
        // has run.
        initAnswers();

    }


    /**
     * Builds the fixed entry list for this level, resolves each entry's cells and start cell,
     * registers the start cell with GameSettings, and finally computes isFinalAnswer. Entry order
     * carries into startCells, allCells and any pending entries queued in GameSettings.
     */
    private void initAnswers() {
        /////Answers

        layout.tiles = new ArrayList<>();
        // Each Tile carries the key of the entry's first cell, a direction constant from layout
        // and the question number passed to wordLengthFor and setupGrid. A key may appear twice
        // with different directions, as 14 and 77 do, giving an across entry and a down entry that
        // begin at the same cell.
        layout.tiles.add(layout.new Tile("lettre_data_cross_14", layout.horizontalDirection, 79));
        layout.tiles.add(layout.new Tile("lettre_data_cross_30", layout.horizontalDirection, 80));
        layout.tiles.add(layout.new Tile("lettre_data_cross_34", layout.horizontalDirection, 81));
        layout.tiles.add(layout.new Tile("lettre_data_cross_50", layout.horizontalDirection, 82));
        layout.tiles.add(layout.new Tile("lettre_data_cross_77", layout.horizontalDirection, 84));
        layout.tiles.add(layout.new Tile("lettre_data_cross_97", layout.horizontalDirection, 85));
        layout.tiles.add(layout.new Tile("lettre_data_cross_20", layout.verticalDirection, 86));
        layout.tiles.add(layout.new Tile("lettre_data_cross_18", layout.verticalDirection, 87));
        layout.tiles.add(layout.new Tile("lettre_data_cross_77", layout.verticalDirection, 88));
        layout.tiles.add(layout.new Tile("lettre_data_cross_26", layout.verticalDirection, 89));
        layout.tiles.add(layout.new Tile("lettre_data_cross_14", layout.verticalDirection, 90));
        layout.tiles.add(layout.new Tile("lettre_data_cross_54", layout.verticalDirection, 91));
        layout.tiles.add(layout.new Tile("lettre_data_cross_62", layout.verticalDirection, 92));
        layout.tiles.add(layout.new Tile("lettre_data_cross_11", layout.verticalDirection, 93));
        // From here on entries and layout.tiles are the same list object, not two copies.
        entries = layout.tiles;

        for (BoardSettings.Tile entry : entries) {
            // The Tile fields are read as value for the cell key, label for the direction and
            // order for the question number.
            String key = entry.value;
            String direction = entry.label;
            Integer questionNumber = entry.order;
            ArrayList<LetterCell2> cells = new ArrayList<LetterCell2>();
            // The empty list created on the line above is discarded and replaced by the list
            // cellsForEntry returns.
            cells = cellsForEntry(key, direction, questionNumber);
            // An entry that yields no cells makes pickStartCell throw IndexOutOfBoundsException in
            // its final fallback, so every entry must match a direction and a cell.
            LetterCell2 startCell = pickStartCell(cells);
            // Only the chosen start cell receives setupGrid, together with the entry's full cell
            // list in cellsForEntry order and the style value read from GameSettings.
            startCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), cells);
            startCells.add(startCell);
            // Because setDataLoaded(true) runs after this loop, start cells are queued with
            // addPendingEntry only by a level built while that flag is still false; later
            // constructions skip the queue unless the flag is cleared again.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(startCell);
            }
            // Adds one per entry, fourteen for this level, whenever counting is enabled; nothing
            // here resets the count, so building the level twice with counting on adds 28 in
            // total.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }

        }
        GameSettings.setDataLoaded(true);
        // addAllCells must run before updateFinalFlag, which scans allCells. With the two calls
        // swapped, allCells would be empty, unfilledCount would stay 0 and isFinalAnswer would
        // come out true.
        addAllCells(startCells);
        updateFinalFlag();
    }

    //! initiate the saving data
    private void seedStore() {
        questions.database.getLettres();
        // No rows means a first run, so one row per grid key is inserted with the values "false",
        // 0, 1, 1, 1. A single existing row is enough to skip seeding entirely, so a partly filled
        // table is never completed here.
        if (questions.database.getLettres().size() == 0) {
            //! this is the first time opening this activity
            for (String id : cellsByKey.keySet()) {
                // One insert per key, in the map's order from lettre_data_cross_1 to
                // lettre_data_cross_100, for one hundred rows.
                store.insertLettreDataCross(id, "false", 0, 1, 1, 1);
            }
        }
    }

    //! disable the cells
    @Override
    public final void update() {
        // Changes only the enabled state of each cell's button; the LetterCell2 objects and their
        // flags are left untouched, and enableCells is the counterpart that turns them back on.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }

    }

    //! enable the cells
    private void enableCells() {
        // Called only from the constructor. Like update, it looks up keys 1 to 100 and would throw
        // on the first missing one.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    //! go result page
    @Override
    public final void showQuestion(Integer questionNumber,
                  ArrayList<Integer> position_of_lettre_commun_afficher,
                  ArrayList<String> Name_of_lettre_reponse_afficher,
                  Integer time_cheat,
                  String name_principal_button,
                  Integer facebook_carte_cross,
                  Integer twitter_carte_cross,
                  Integer unity_carte_cross
    ) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // regularExit is cleared before the turn check below, so it stays false even when the
        // check fails and no new screen is opened.
        Intent resultPage = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);

        // Apart from isFinalAnswer, computed once in initAnswers, every extra passes a caller
        // argument through unchanged under a fixed key string; renaming a key changes what the
        // next screen finds under it.
        resultPage.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        resultPage.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        resultPage.putStringArrayListExtra("name_of_lettre_reponse_afficher", Name_of_lettre_reponse_afficher);
        resultPage.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        resultPage.putExtra("time_cheat_carte_cross", time_cheat);
        resultPage.putExtra("name_principal_button", name_principal_button);

        resultPage.putExtra("facebook_carte_cross", facebook_carte_cross);
        resultPage.putExtra("twitter_carte_cross", twitter_carte_cross);
        resultPage.putExtra("unity_carte_cross", unity_carte_cross);
        // The result screen opens, and this activity closes, only when GameSettings.getMyTurn() is
        // true; otherwise the intent built above is simply dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(resultPage);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends every start cell to allCells. A second call would add each cell again and double the
     * count that updateFinalFlag produces.
     */
    private void addAllCells(ArrayList<LetterCell2> startCells) {
        for (LetterCell2 cell : startCells) {
            allCells.add(cell);
        }
    }

    /**
     * Counts start cells whose complete flag is false. Example: with fourteen entries and thirteen
     * complete, unfilledCount is 1 and isFinalAnswer becomes true; with two incomplete it stays
     * false, and zero incomplete also sets it to true.
     */
    private void updateFinalFlag() {
        for (LetterCell2 cell : allCells) {
            if (!cell.complete) {
                unfilledCount++;
            }
        }
        if (unfilledCount <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Asks the repository for the questions under this number and returns the length of the first
     * one's answer string. An empty result throws IndexOutOfBoundsException at get(0). Besides
     * returning the length, it overwrites words, word and wordLength.
     */
    private Integer wordLengthFor(Integer questionNumber) {
        words = new ArrayList<Question>();
        words = questions.getQuestionsByLadder(questionNumber);
        word = words.get(0);
        wordLength = word.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one entry, beginning at the cell whose letter field equals key: the
     * right direction walks toward lower numbers and down steps by 10. When the key is found, the
     * first element is always that key cell, which pickStartCell's fallback depends on.
     */
    private ArrayList<LetterCell2> cellsForEntry(String key, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> cells = new ArrayList<LetterCell2>();
        Integer cell_i = 0;
        //! Get cell position.
        for (int i = 1; i <= 100; i++) {
            // Takes the first cell whose letter equals key. If none matches, cell_i stays 0, and
            // the walks below then ask for key 0 first, so the first element of the list is null.
            if (key.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                cell_i = i;
                break;
            }
        }
        if (direction.equals(rightDirection)) {
            // Example: key 14 with a four-letter answer runs i from 14 down to 14 + 1 - 4 = 11,
            // giving cells 14, 13, 12, 11. The loop does not check rows, so an across entry must
            // start at least length - 1 cells after its row's first cell. The bound is
            // re-evaluated on each test, so wordLengthFor runs length + 1 times.
            for (int i = cell_i; i >= (cell_i + 1 - wordLengthFor(questionNumber)); i--) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // Example: key 20 with a three-letter answer has the bound 20 + (3 - 1) * 10 = 40,
            // giving cells 20, 30, 40. A word running below row ten would request keys above 100,
            // and the map returns null for those.
            for (int i = cell_i; i <= cell_i + (wordLengthFor(questionNumber) - 1) * 10; i = i + 10) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        return cells;
    }


    /**
     * Chooses which cell of an entry gets setupGrid in up to three steps over the cells in reverse
     * order: a cell with exactly one animate neighbour, else one whose two animate neighbours lie
     * opposite each other, else a fallback. Each pass keeps overwriting startCell, so the winner
     * is the last qualifier in reversed order, which is the one nearest the front of the original
     * list.
     */
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        ArrayList<LetterCell2> mutableCells = new ArrayList<LetterCell2>();
        for (LetterCell2 cell : cells) {
            mutableCells.add(cell);
        }
        // For cells 14, 13, 12, 11 this yields 11, 12, 13, 14. Reversing a copy leaves the
        // caller's list, which setupGrid later receives, in its original order.
        Collections.reverse(mutableCells);
        LetterCell2 startCell = null;
        // Take a cell that has exactly one used neighbour
        cellLoop:
        for (LetterCell2 mc : mutableCells) {
            // Finds mc's grid number by matching letter, then counts only the animate neighbours,
            // using the same bounds as the constructor's task: no left neighbour in the first
            // column (i % 10 == 1), no right one in the last (i % 10 == 0) and nothing outside 1
            // to 100.
            for (int i = 1; i <= 100; i++) {
                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(mc.letter)) {
                    Integer cell_ahead_1 = i - 1;
                    Integer cell_ahead_2 = i + 1;
                    Integer cell_ahead_3 = i - 10;
                    Integer cell_ahead_4 = i + 10;

                    ArrayList<Integer> aheadCells = new ArrayList<Integer>();

                    if (cell_ahead_1 > 0 && cell_ahead_1 <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + cell_ahead_1).animate) {
                            aheadCells.add(cell_ahead_1);
                        }
                    }
                    if (cell_ahead_2 > 0 && cell_ahead_2 <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + cell_ahead_2).animate) {
                            aheadCells.add(cell_ahead_2);
                        }
                    }
                    if (cell_ahead_3 > 0 && cell_ahead_3 <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + cell_ahead_3).animate) {
                            aheadCells.add(cell_ahead_3);
                        }
                    }
                    if (cell_ahead_4 > 0 && cell_ahead_4 <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + cell_ahead_4).animate) {
                            aheadCells.add(cell_ahead_4);
                        }
                    }
                    if (aheadCells.size() > 0) {
                        switch (aheadCells.size()) {
                            // A match sets startCell and jumps to the next mc, so a later
                            // qualifying cell replaces an earlier one. Example: in reversed 11,
                            // 12, 13, 14, if both 11 and 14 have one animate neighbour, 14, the
                            // entry's key cell, ends up chosen.
                            case 1:
                                startCell = mc;
                                continue cellLoop;

                        }
                    }

                }

            }
        }

        // Reached only when no cell of the entry had exactly one animate neighbour.
        if (startCell == null) {

            // Otherwise take a cell whose two used neighbours lie on opposite sides
            outerloop:
            for (LetterCell2 mc : mutableCells) {
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(mc.letter)) {
                        Integer cell_ahead_1 = i - 1;
                        Integer cell_ahead_2 = i + 1;
                        Integer cell_ahead_3 = i - 10;
                        Integer cell_ahead_4 = i + 10;

                        ArrayList<Integer> aheadCells = new ArrayList<Integer>();

                        if (cell_ahead_1 > 0 && cell_ahead_1 <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + cell_ahead_1).animate) {
                                aheadCells.add(cell_ahead_1);
                            }
                        }
                        if (cell_ahead_2 > 0 && cell_ahead_2 <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + cell_ahead_2).animate) {
                                aheadCells.add(cell_ahead_2);
                            }
                        }
                        if (cell_ahead_3 > 0 && cell_ahead_3 <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + cell_ahead_3).animate) {
                                aheadCells.add(cell_ahead_3);
                            }
                        }
                        if (cell_ahead_4 > 0 && cell_ahead_4 <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + cell_ahead_4).animate) {
                                aheadCells.add(cell_ahead_4);
                            }
                        }
                        if (aheadCells.size() > 0) {
                            switch (aheadCells.size()) {
                                case 1:
                                // Case 1 falls into case 2, where get(1) needs two elements; but
                                // this pass runs only when the first found no cell with a single
                                // animate neighbour, and nothing between the passes changes
                                // animate, so only cells with exactly two arrive here.
                                case 2:

                                    // Neighbours are added as left, right, up, down, so a left and
                                    // right pair differs by (i - 1) - (i + 1) = -2 and an up and
                                    // down pair by (i - 10) - (i + 10) = -20. A corner pair such
                                    // as left and up differs by 9 and is rejected.
                                    if ((aheadCells.get(0) - aheadCells.get(1)) == 2
                                            || (aheadCells.get(0) - aheadCells.get(1)) == -2
                                            || (aheadCells.get(0) - aheadCells.get(1)) == 20
                                            || (aheadCells.get(0) - aheadCells.get(1)) == -20) {
                                        startCell = mc;
                                        continue outerloop;
                                    }
                                    // A non-opposite pair leaves only the switch, so the scan over
                                    // i continues; cells with three or four animate neighbours
                                    // match no case in this pass and are never chosen by it.
                                    break;
                            }
                        }

                    }

                }
            }

        }

        // Fallback: the last element of the reversed list is the first of the original, the
        // entry's key cell when the key was found. On an empty list get(-1) throws
        // IndexOutOfBoundsException.
        if (startCell == null) {
            startCell = mutableCells.get(mutableCells.size() - 1);
        }
        return startCell;
    }

    @Override
    public final void showBonus() {
        // Acts only with word flash enabled and a selection key set. The literal key
        // lettre_data_cross_i is excluded because the map holds only numbered keys, so get would
        // return null and revealLetters would throw.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    @Override
    public final void markFound() {
        // Uses whatever key SelectionState holds when called, so the cell acted on is the current
        // selection rather than one passed in; with no key set, nothing happens.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed() {
        // Same key guard as markFound; refreshColors runs on the currently selected cell only, and
        // with no selection key set the call does nothing.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public final void markSolved(String viewId) {
        // Unlike the other three callbacks, the key comes from the caller, and the empty string is
        // rejected along with null and the lettre_data_cross_i placeholder before the map lookup.
        if(viewId != null && !viewId.equals("lettre_data_cross_i") && !viewId.equals("") )  {
            cellsByKey.get(viewId).solveAllWithHint();
        }
    }

 
}
