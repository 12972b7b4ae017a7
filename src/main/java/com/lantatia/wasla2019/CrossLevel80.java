/*
 * Drives a 10 by 10 grid of letter buttons. The constructor finds the 100 buttons and wraps each
 * in a LetterCell2 keyed "lettre_data_cross_n". It then registers the cells in cellsByKey, seeds
 * default rows when the word store reports none, enables the buttons and lays out twelve fixed
 * word placements. For each placement, cellsForPlacement walks the grid from a start key for the
 * answer length taken from the question store, and findCellToReveal picks one cell of that word,
 * which receives the question through setupGrid. The chosen cells are then checked for unsolved
 * ones to decide whether the next answer is final, a flag that showQuestion later sends to the
 * question screen. A task posted for 500 ms later sets hinted on qualifying cells, and the
 * remaining interface methods act on the cell whose key SelectionState or the caller supplies.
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
 * The class responsible of the letter grid gameplay
 */
final public class CrossLevel80 implements CrossLevel {
    /**
     * Cells 1..100 form a 10-wide grid addressed by index. Button n, LetterCell n and
     * puzzleData.cellData n all belong to key "lettre_data_cross_n".
     */
    private Button letterButton1;
    /**
     * Buttons 2 to 100 follow the same numbering: field n is assigned from view id btn_lettre_n in
     * the constructor and is read only once, when it is passed to the LetterCell2 of the same
     * number.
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
     * Each cell field is read only in the constructor, where it is put into cellsByKey under its
     * key. Every later access goes through the map, so replacing a cell means replacing its map
     * entry, not just this field.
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
     * Every use casts this to Carte_Cross_Question_Vs, starting with the constructor's first
     * statement, so a Context of any other type throws ClassCastException before anything is
     * built.
     */
    Context context;
    /**
     * Used only by seedDataIfEmpty, which inserts one default row per grid key through it.
     */
    CrossDatabase dataStore;
    /**
     * Read in two places: its database's getLettres decides whether seeding runs, and
     * getQuestionsByLadder supplies the answers whose lengths size each word in cellsForPlacement.
     */
    ProfileRepository wordStore;
    /**
     * Created before any cell, because each LetterCell2 constructor call takes one of its toggle
     * fields. buildPlacements later gives it a new entries list that placements then shares.
     */
    public LayoutToggles puzzleData;

    /**
     * cellsForPlacement compares each placement's direction to these two strings.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * buildPlacements replaces this initial empty list with puzzleData.entries. After construction
     * both fields refer to the same list object, so a change made through either one is seen
     * through the other.
     */
    public ArrayList<LayoutToggles.Entry> placements = new ArrayList<>();
    /**
     * The same LetterCell is added twice if it is chosen for two placements. Both entries are
     * later counted by countUnsolved.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, so keySet iteration in seedDataIfEmpty runs from key
     * 1 to 100. Every lookup in this class assumes all 100 keys are present; a missing one makes
     * get return null.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled by addAllCells from placedCells and read only by countUnsolved. Both run once, at the
     * end of buildPlacements, so this list holds the twelve chosen cells of the single build.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();

    /**
     * These three fields are overwritten by every wordLength call, so they hold the last question
     * queried.
     */
    ArrayList<Question> wordList;
    Question currentWord;
    /**
     * Shares its name with the method wordLength. A bare wordLength is this field, while
     * wordLength(...) runs the store query and also overwrites this field with the result.
     */
    public Integer wordLength;

    /**
     * This is set only in countUnsolved and is passed to each question screen as it stood after
     * construction.
     */
    Boolean checkFinalAnswer = false;
    /**
     * This is never reset, so countUnsolved must run only once per instance, which the constructor
     * ensures.
     */
    Integer unsolvedCount = 0;

    /**
     * Creates a new letter grid
     *
     * @param c the context
     */
    public CrossLevel80(Context c) {
        // Deliberately crashes when the app runs under a foreign package name
        if (((Carte_Cross_Question_Vs) c).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        this.context = c;
        dataStore = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
        wordStore = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));
        // puzzleData must exist before the LetterCell2 calls below, which read its toggle fields.
        // It must also exist before buildPlacements, which gives it a fresh entries list.
        puzzleData = new LayoutToggles();

        // The activity's current layout must contain these ids. A missing id leaves the field
        // null, and enableCells then throws.
        letterButton1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        letterButton2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);


        // Keys are the fixed prefix plus the cell number, the same form that every later lookup
        // builds by string concatenation, so cell n is always reached as "lettre_data_cross_" + n
        // and any other key string finds nothing.
        letterCell1 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_1", letterButton1, puzzleData.toggle1);
        letterCell2 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_2", letterButton2, puzzleData.toggle2);
        letterCell3 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_3", letterButton3, puzzleData.toggle3);
        letterCell4 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_4", letterButton4, puzzleData.toggle4);
        letterCell5 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_5", letterButton5, puzzleData.toggle5);
        letterCell6 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_6", letterButton6, puzzleData.toggle6);
        letterCell7 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_7", letterButton7, puzzleData.toggle7);
        letterCell8 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_8", letterButton8, puzzleData.toggle8);
        letterCell9 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_9", letterButton9, puzzleData.toggle9);
        letterCell10 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_10", letterButton10, puzzleData.toggle10);
        letterCell11 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_11", letterButton11, puzzleData.toggle11);
        letterCell12 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_12", letterButton12, puzzleData.toggle12);
        letterCell13 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_13", letterButton13, puzzleData.toggle13);
        letterCell14 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_14", letterButton14, puzzleData.toggle14);
        letterCell15 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_15", letterButton15, puzzleData.toggle15);
        letterCell16 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_16", letterButton16, puzzleData.toggle16);
        letterCell17 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_17", letterButton17, puzzleData.toggle17);
        letterCell18 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_18", letterButton18, puzzleData.toggle18);
        letterCell19 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_19", letterButton19, puzzleData.toggle19);
        letterCell20 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_20", letterButton20, puzzleData.toggle20);
        letterCell21 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_21", letterButton21, puzzleData.toggle21);
        letterCell22 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_22", letterButton22, puzzleData.toggle22);
        letterCell23 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_23", letterButton23, puzzleData.toggle23);
        letterCell24 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_24", letterButton24, puzzleData.toggle24);
        letterCell25 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_25", letterButton25, puzzleData.toggle25);
        letterCell26 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_26", letterButton26, puzzleData.toggle26);
        letterCell27 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_27", letterButton27, puzzleData.toggle27);
        letterCell28 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_28", letterButton28, puzzleData.toggle28);
        letterCell29 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_29", letterButton29, puzzleData.toggle29);
        letterCell30 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_30", letterButton30, puzzleData.toggle30);
        letterCell31 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_31", letterButton31, puzzleData.toggle31);
        letterCell32 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_32", letterButton32, puzzleData.toggle32);
        letterCell33 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_33", letterButton33, puzzleData.toggle33);
        letterCell34 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_34", letterButton34, puzzleData.toggle34);
        letterCell35 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_35", letterButton35, puzzleData.toggle35);
        letterCell36 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_36", letterButton36, puzzleData.toggle36);
        letterCell37 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_37", letterButton37, puzzleData.toggle37);
        letterCell38 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_38", letterButton38, puzzleData.toggle38);
        letterCell39 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_39", letterButton39, puzzleData.toggle39);
        letterCell40 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_40", letterButton40, puzzleData.toggle40);
        letterCell41 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_41", letterButton41, puzzleData.toggle41);
        letterCell42 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_42", letterButton42, puzzleData.toggle42);
        letterCell43 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_43", letterButton43, puzzleData.toggle43);
        letterCell44 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_44", letterButton44, puzzleData.toggle44);
        letterCell45 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_45", letterButton45, puzzleData.toggle45);
        letterCell46 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_46", letterButton46, puzzleData.toggle46);
        letterCell47 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_47", letterButton47, puzzleData.toggle47);
        letterCell48 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_48", letterButton48, puzzleData.toggle48);
        letterCell49 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_49", letterButton49, puzzleData.toggle49);
        letterCell50 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_50", letterButton50, puzzleData.toggle50);
        letterCell51 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_51", letterButton51, puzzleData.toggle51);
        letterCell52 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_52", letterButton52, puzzleData.toggle52);
        letterCell53 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_53", letterButton53, puzzleData.toggle53);
        letterCell54 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_54", letterButton54, puzzleData.toggle54);
        letterCell55 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_55", letterButton55, puzzleData.toggle55);
        letterCell56 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_56", letterButton56, puzzleData.toggle56);
        letterCell57 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_57", letterButton57, puzzleData.toggle57);
        letterCell58 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_58", letterButton58, puzzleData.toggle58);
        letterCell59 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_59", letterButton59, puzzleData.toggle59);
        letterCell60 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_60", letterButton60, puzzleData.toggle60);
        letterCell61 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_61", letterButton61, puzzleData.toggle61);
        letterCell62 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_62", letterButton62, puzzleData.toggle62);
        letterCell63 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_63", letterButton63, puzzleData.toggle63);
        letterCell64 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_64", letterButton64, puzzleData.toggle64);
        letterCell65 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_65", letterButton65, puzzleData.toggle65);
        letterCell66 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_66", letterButton66, puzzleData.toggle66);
        letterCell67 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_67", letterButton67, puzzleData.toggle67);
        letterCell68 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_68", letterButton68, puzzleData.toggle68);
        letterCell69 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_69", letterButton69, puzzleData.toggle69);
        letterCell70 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_70", letterButton70, puzzleData.toggle70);
        letterCell71 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_71", letterButton71, puzzleData.toggle71);
        letterCell72 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_72", letterButton72, puzzleData.toggle72);
        letterCell73 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_73", letterButton73, puzzleData.toggle73);
        letterCell74 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_74", letterButton74, puzzleData.toggle74);
        letterCell75 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_75", letterButton75, puzzleData.toggle75);
        letterCell76 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_76", letterButton76, puzzleData.toggle76);
        letterCell77 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_77", letterButton77, puzzleData.toggle77);
        letterCell78 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_78", letterButton78, puzzleData.toggle78);
        letterCell79 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_79", letterButton79, puzzleData.toggle79);
        letterCell80 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_80", letterButton80, puzzleData.toggle80);
        letterCell81 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_81", letterButton81, puzzleData.toggle81);
        letterCell82 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_82", letterButton82, puzzleData.toggle82);
        letterCell83 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_83", letterButton83, puzzleData.toggle83);
        letterCell84 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_84", letterButton84, puzzleData.toggle84);
        letterCell85 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_85", letterButton85, puzzleData.toggle85);
        letterCell86 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_86", letterButton86, puzzleData.toggle86);
        letterCell87 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_87", letterButton87, puzzleData.toggle87);
        letterCell88 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_88", letterButton88, puzzleData.toggle88);
        letterCell89 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_89", letterButton89, puzzleData.toggle89);
        letterCell90 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_90", letterButton90, puzzleData.toggle90);
        letterCell91 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_91", letterButton91, puzzleData.toggle91);
        letterCell92 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_92", letterButton92, puzzleData.toggle92);
        letterCell93 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_93", letterButton93, puzzleData.toggle93);
        letterCell94 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_94", letterButton94, puzzleData.toggle94);
        letterCell95 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_95", letterButton95, puzzleData.toggle95);
        letterCell96 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_96", letterButton96, puzzleData.toggle96);
        letterCell97 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_97", letterButton97, puzzleData.toggle97);
        letterCell98 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_98", letterButton98, puzzleData.toggle98);
        letterCell99 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_99", letterButton99, puzzleData.toggle99);
        letterCell100 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_100", letterButton100, puzzleData.toggle100);
        // Once the grid is laid out, mark filled cells that sit between two filled neighbours
        new Handler().postDelayed(new Runnable() {
            // Across its three cases, the test comes down to one rule: a cell gets hinted when its
            // own animate flag is set and at least two of its in-grid neighbours have animate set,
            // in any arrangement, with corners needing both of theirs. The flags read are whatever
            // the cells hold when the task runs.
            @Override
            public void run() {
                // The Runnable runs later on this thread's looper, so every cellsByKey.put below
                // has finished by then. Running this loop inline at this point would find the map
                // empty and throw on the first get.
                for (Integer i = 1; i <= 100; i++) {
                    // Neighbours come from index arithmetic on a 10-wide grid: ±1 for left and
                    // right, ±10 for up and down. Keys outside 1..100 or, for left and right,
                    // outside the row are dropped. For i = 1, left 0 and up -9 are dropped,
                    // leaving right 2 and down 11. For i = 55, all four are kept.
                    Integer leftKey = i - 1;
                    Integer rightKey = i + 1;
                    Integer upKey = i - 10;
                    Integer downKey = i + 10;

                    ArrayList<Integer> connectedKeys = new ArrayList<>();
                    // i % 10 == 1 marks the first column (1, 11, ..., 91). Without it, 10 would
                    // pass the bounds test and count as the left neighbour of 11, although it ends
                    // the row above.
                    if (leftKey > 0 && leftKey <= 100 && i % 10 != 1) {
                        connectedKeys.add(leftKey);
                    }
                    // i % 10 == 0 marks the last column (10, 20, ..., 100). For i = 10 the key 11
                    // is in range but starts the next row, so it is dropped here.
                    if (rightKey > 0 && rightKey <= 100 && i % 10 != 0) {
                        connectedKeys.add(rightKey);
                    }
                    // Vertical neighbours need only the 1..100 bound, because stepping by 10 never
                    // changes the column. For i = 5 the up key -5 fails it, and for i = 95 the
                    // down key 105 fails it.
                    if (upKey > 0 && upKey <= 100) {
                        connectedKeys.add(upKey);
                    }
                    if (downKey > 0 && downKey <= 100) {
                        connectedKeys.add(downKey);
                    }

                    // On a 10-wide grid this test always passes: the four corners keep two
                    // neighbours, other edge cells three and inner cells four. So the switch sees
                    // only sizes 2, 3 and 4 and needs no default branch.
                    if (connectedKeys.size() >= 2) {
                        // connectedKeys keeps the order left, right, up, down, minus the dropped
                        // keys. Each case tests consecutive pairs, wrapping from last to first.
                        // With 4 keys the pairs are left+right, right+up, up+down, down+left, and
                        // then left+up and right+down.
                        switch (connectedKeys.size()) {
                            // With two neighbours, both of them and the cell itself must be
                            // filled.
                            case 2:
                                // Only corners reach this case. For i = 100 the list is left 99
                                // and up 90, so 99, 90 and 100 itself must all have animate set
                                // for 100 to be marked.
                                if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    // junction is only ever set to true here, never cleared.
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // For i = 5 the list is 4, 6, 15, so the pairs tested are 4+6, 6+15
                            // and 15+4.
                            case 3:
                                // For a left-edge cell such as 21, the list is right 22, up 11 and
                                // down 31. The three tested pairs cover every pair of the three
                                // neighbours, so any two set neighbours suffice, provided the cell
                                // itself is set.
                                if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).animate) {
                                    // When the first pair matches but the cell itself is not set,
                                    // the else-if chain is not tried. The result is the same,
                                    // because every later branch also requires the cell's own
                                    // flag.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    // For the bottom-row cell 95, the list is left 94, right 96
                                    // and up 85, so this last test pairs 85 with 94.
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            case 4:
                                // The six pairs tested in this case together cover every pair of
                                // the four neighbours. An inner cell such as 55 is therefore
                                // marked when it is set and any two of 54, 56, 45 and 65 are set,
                                // for example 54 and 45, which meet at a corner.
                                if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if ((cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).animate
                                        || cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(3)).animate)
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    // This branch is reached only after the four earlier tests all
                                    // failed. It adds the pairs left+up and right+down, and the
                                    // outer parentheses make the cell's own flag a condition of
                                    // both alternatives, since && binds tighter than ||.
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        // These puts must precede seedDataIfEmpty, enableCells and buildPlacements, which all read
        // cellsByKey.
        cellsByKey.put("lettre_data_cross_1", letterCell1);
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

        // The order matters: the map is filled first, rows are seeded before placements read cell
        // state, and buttons are enabled before placements are assigned.
        seedDataIfEmpty();

        // All buttons are enabled before any placement is chosen, whatever the placements later
        // pick. Within this class only update turns them off again.
        enableCells();

        // This runs last because it needs the filled map, the word store and the cell states.
        buildPlacements();

    }

    /**
     * Builds the fixed list of word placements, assigns each question to one revealed cell,
     * records the first cell and cell count in GameState, and then counts unsolved cells.
     */
    private void buildPlacements() {
        // Assigning a new list discards any entries puzzleData already held, so the twelve added
        // below are the only placements of this build.
        puzzleData.entries = new ArrayList<>();
        // Each entry is a start key, a direction and a question number. Keys 8 and 60 appear once
        // across and once down. The question numbers run consecutively from 1137 to 1148.
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_8", puzzleData.rightKey, 1137));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_29", puzzleData.rightKey, 1138));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_45", puzzleData.rightKey, 1139));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_60", puzzleData.rightKey, 1140));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_80", puzzleData.rightKey, 1141));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_98", puzzleData.rightKey, 1142));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_60", puzzleData.downKey, 1143));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_8", puzzleData.downKey, 1144));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_78", puzzleData.downKey, 1145));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_6", puzzleData.downKey, 1146));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_56", puzzleData.downKey, 1147));
        puzzleData.entries.add(puzzleData.new Entry("lettre_data_cross_24", puzzleData.downKey, 1148));
        // This aliases puzzleData's list rather than copying it.
        placements = puzzleData.entries;

        // Placements are handled in list order, from 1137 to 1148. findCellToReveal reads only the
        // map and the animate flags, not placedCells, so nothing here stops two placements from
        // choosing the same cell.
        for (LayoutToggles.Entry p : placements) {
            String startName = p.name;
            String direction = p.value;
            Integer questionNumber = p.count;
            ArrayList<LetterCell2> wordCells = new ArrayList<>();
            wordCells = cellsForPlacement(startName, direction, questionNumber);

            LetterCell2 viableCell;
            viableCell = findCellToReveal(wordCells);

            // The chosen cell receives the question number, a value from GameSettings, and the
            // full cell list of its word in start-cell-first order. This is the one setupGrid call
            // made for each placement.
            viableCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), wordCells);

            // placedCells gets one entry per placement in placement order, so it ends with twelve
            // entries, possibly with repeats.
            placedCells.add(viableCell);
            // Only the first placement processed while GameState has no first cell sets it.
            if (!GameSettings.getDataLoaded()) {
                // Nothing in this loop sets dataLoaded, which is set true only after the loop.
                // Unless addPendingEntry changes the flag, a first build passes all twelve chosen
                // cells through here and a later build passes none.
                GameSettings.addPendingEntry(viableCell);
            }
            // With counting enabled, the count grows by one per placement, so 12 per build. It is
            // not reset in this class, so constructing a second instance adds 12 more.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // The grid is flagged ready only after every placement has been assigned.
        GameSettings.setDataLoaded(true);

        // cellList receives the twelve chosen cells in placement order, repeats included, before
        // countUnsolved reads it.
        addAllCells(placedCells);
        // This must follow addAllCells, because countUnsolved reads only cellList. Run earlier, it
        // would see an empty list, count 0 and mark the next answer as final.
        countUnsolved();
    }

    /**
     * Inserts the default rows only when the check finds no rows at all. When any row exists,
     * nothing is inserted, so existing rows are never topped up or overwritten here, and all 100
     * seeded rows get identical values after their key.
     */
    private void seedDataIfEmpty() {
        wordStore.database.getLettres();
        // The emptiness test reads the word store's table, but the seed rows go into dataStore.
        // There is one row per key, in the map's insertion order 1..100.
        if (wordStore.database.getLettres().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                dataStore.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons. Every key 1..100 must be in the map.
     */
    @Override
    public final void update() {
        // Each step builds the key for n and reads that cell's button. A missing key or a null
        // button throws NullPointerException partway through, leaving the buttons already visited
        // disabled.
        for (Integer i = 1; i <= 100; i++) {
            LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + i);
            Button btn = cell.button;
            btn.setEnabled(false);
        }
    }

    /**
     * Enables all 100 buttons. This is called before buildPlacements.
     */
    private void enableCells() {
        // Uses the same lookup as update and fails the same way on a missing key or button. A
        // button not found in the layout shows up here first, before any placement is built.
        for (Integer i = 1; i <= 100; i++) {
            LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + i);
            Button btn = cell.button;
            btn.setEnabled(true);
        }
    }

    /**
     * Opens the question screen for one question, passing its number, the common-letter positions,
     * the answer names, checkFinalAnswer, the cheat time, the principal button name and the
     * facebook, twitter and unity values as extras. The screen opens only when
     * GameSettings.getMyTurn() is true.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> names, Integer cheatTime, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        Intent intent = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        // The receiving activity reads these values by the same extra names, so a rename must be
        // made on both sides.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // startActivity runs before leaveScreen, and both are skipped when GameState refuses.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends in order and keeps duplicates.
     */
    private void addAllCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 cell : cells) {
            cellList.add(cell);
        }
    }

    /**
     * Counts placed entries whose cell is unsolved, duplicates included. For example, 12
     * placements with 11 solved leave a count of 1. A count of 0 or 1 marks the next answer as
     * final.
     */
    private void countUnsolved() {
        // complete is read once per list entry, so a cell listed twice counts twice while
        // unsolved. With twelve entries the count ranges from 0 to 12.
        for (LetterCell2 cell : cellList) {
            if (!cell.complete) {
                unsolvedCount++;
            }
        }
        if (unsolvedCount <= 1) {
            checkFinalAnswer = true;
        }
    }

    /**
     * Returns the answer length of the first word stored for the question. An empty result makes
     * get(0) throw IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer questionNumber) {
        wordList = new ArrayList<>();
        // The store is asked for the placement's question number, for example 1137. Only the first
        // question returned is used, so any further rows for that number do not affect the length.
        wordList = wordStore.getQuestionsByLadder(questionNumber);
        currentWord = wordList.get(0);
        // length() counts UTF-16 code units, so a character outside the Basic Multilingual Plane
        // adds two to the length and stretches the word by one extra cell.
        wordLength = currentWord.answer.length();
        // The returned value is also left in the wordLength field, together with wordList and
        // currentWord, so after cellsForPlacement those fields describe the last question queried.
        return wordLength;
    }

    /**
     * Returns one word's cells with the start cell first. A "right" word steps down by 1 per
     * letter and a "down" word steps up by 10, and the word length is fetched through wordLength
     * each time a loop bound is checked.
     */
    private ArrayList<LetterCell2> cellsForPlacement(String startName, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> localCells = new ArrayList<>();

        Integer startIndex = 0;

        // If no cell has startName as its key, startIndex stays 0. The walks below then start from
        // key 0, which has no map entry.
        for (Integer key = 1; key <= 100; key++) {
            // The search compares startName with each cell's letter field, not with the map key.
            // If each cell's letter holds the key it was built with, "lettre_data_cross_8" is
            // found at 8. Every key 1..100 must map to a cell, or the lookup throws.
            if (startName.equals(cellsByKey.get("lettre_data_cross_" + key).letter)) {
                // The break keeps the first match, so if two cells held the same letter value, the
                // lower key would be taken as the start.
                startIndex = key;
                break;
            }

        }

        // A direction equal to neither string leaves the list empty, and findCellToReveal then
        // throws.
        if (direction.equals(rightDirection)) {
            // The "right" walk goes toward lower keys, starting at the given cell. For startIndex 8
            // and a length of 4, the bound is 8 + 1 - 4 = 5, giving cells 8, 7, 6, 5.
            // wordLength(questionNumber) is re-evaluated on every condition check, so the store is
            // queried length + 1 times, here 5.
            for (Integer i = startIndex; i >= startIndex + 1 - wordLength(questionNumber); i--) {
                // A key below 1 or above 100 has no map entry, so get returns null and a null is
                // added to the list. Placement data must keep the whole word inside keys 1..100.
                LetterCell2 ucell = cellsByKey.get("lettre_data_cross_" + i);
                localCells.add(ucell);
            }

        } else if (direction.equals(downDirection)) {
            // For startIndex 60 and a length of 3, the bound is 60 + 2 * 10 = 80, giving cells 60,
            // 70, 80.
            for (Integer i = startIndex; i <= startIndex + (wordLength(questionNumber) - 1) * 10; i = i + 10) {
                LetterCell2 dcell = cellsByKey.get("lettre_data_cross_" + i);
                localCells.add(dcell);
            }
        }
        // A zero-length answer gives an empty list in both directions. For "right" the bound
        // becomes startIndex + 1, and for "down" startIndex - 10, so the first loop test fails at
        // once and findCellToReveal then throws.
        return localCells;
    }

    /**
     * Picks the cell to reveal for one placement. The first preference is a cell with exactly one
     * filled neighbour. Next comes a cell whose filled neighbours lie on opposite sides. Otherwise
     * the placement's own cell is used.
     */
    private LetterCell2 findCellToReveal(ArrayList<LetterCell2> wordCells) {
        // The copy lets the reversal below reorder only a private list. wordCells itself keeps
        // start-first order for setupGrid, which receives it in buildPlacements.
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();
        LetterCell2 ret = null;
        for (LetterCell2 item : wordCells) {
            reversedCells.add(item);
        }
        // After reversing, reversedCells ends with the placement's own cell, because cellsForPlacement
        // always lists that cell first.
        Collections.reverse(reversedCells);

        ArrayList<Integer> surrounding;
        // The last cell with exactly one filled neighbour wins
        cellListLoop:
        for (LetterCell2 eachCell : reversedCells) {
            // The inner scan finds the grid index of eachCell by key, so its neighbours can be
            // computed.
            for (Integer i = 1; i <= 100; i++) {
                // This matches on the letter field, as cellsForPlacement does, to recover the
                // cell's grid index. A null in wordCells, from a walk past keys 1..100, throws
                // here when eachCell.letter is read.
                if ((cellsByKey.get("lettre_data_cross_" + i)).letter.equals(eachCell.letter)) {
                    Integer leftKey = i - 1;
                    Integer rightKey = i + 1;
                    Integer upKey = i - 10;
                    Integer downKey = i + 10;
                    surrounding = new ArrayList<>();

                    // The column and bound rules match the delayed marking pass, but here a
                    // neighbour counts only when its animate flag is set. The cell's own flag is
                    // not checked, and neighbours inside or outside the word count alike.
                    if (leftKey > 0 && leftKey <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + leftKey).animate) {
                            surrounding.add(leftKey);
                        }
                    }
                    if (rightKey > 0 && rightKey <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + rightKey).animate) {
                            surrounding.add(rightKey);
                        }
                    }
                    if (upKey > 0 && upKey <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + upKey).animate) {
                            surrounding.add(upKey);
                        }
                    }
                    if (downKey > 0 && downKey <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + downKey).animate) {
                            surrounding.add(downKey);
                        }
                    }
                    // Counts of 0, 2, 3 or 4 match no case and leave ret as it was. The inner loop
                    // then keeps scanning the remaining keys, which with distinct letter values
                    // finds no second match, so the cell is passed over.
                    if (surrounding.size() > 0) {
                        switch (surrounding.size()) {
                            case 1:
                                // The loop continues instead of returning, so a later match in
                                // reversedCells overwrites an earlier one. For cells 8,7,6,5 reversed
                                // to 5,6,7,8, if both 5 and 7 qualify, 7 is returned. That is the
                                // earlier one in the placement's own order.
                                ret = eachCell;
                                continue cellListLoop;
                        }
                    }
                }

            }
        }

        // The second pass runs only when no cell of the word has exactly one set neighbour.
        if (ret == null) {
            // Otherwise take the last cell whose two filled neighbours lie on opposite sides
            fallbackLoop:
            for (LetterCell2 eachCell : reversedCells) {
                for (Integer i = 1; i <= 100; i++) {
                    // The index and the set neighbours are found exactly as in the first pass, and
                    // only the test applied to surrounding differs.
                    if ((cellsByKey.get("lettre_data_cross_" + i)).letter.equals(eachCell.letter)) {
                        Integer leftKey = i - 1;
                        Integer rightKey = i + 1;
                        Integer upKey = i - 10;
                        Integer downKey = i + 10;
                        surrounding = new ArrayList<>();

                        if (leftKey > 0 && leftKey <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + leftKey).animate) {
                                surrounding.add(leftKey);
                            }
                        }
                        if (rightKey > 0 && rightKey <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + rightKey).animate) {
                                surrounding.add(rightKey);
                            }
                        }
                        if (upKey > 0 && upKey <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + upKey).animate) {
                                surrounding.add(upKey);
                            }
                        }
                        if (downKey > 0 && downKey <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + downKey).animate) {
                                surrounding.add(downKey);
                            }
                        }
                        // Only a count of exactly two can pass this test. A cell with three or
                        // four set neighbours matches no case, so neither pass ever chooses it and
                        // it can be picked only as the start-cell default.
                        if (surrounding.size() > 0) {
                            switch (surrounding.size()) {
                                case 1:
                                // A size of 1 never reaches here: such a cell would already have
                                // set ret in the first pass, because nothing changes any filled
                                // flag between the two passes. So surrounding.get(1) is only read
                                // when there are at least two entries.
                                case 2:
                                    // Neighbours are added in the order left, right, up, down. A
                                    // difference of ±2 can therefore only be left with right, and
                                    // ±20 only up with down. For i = 45, left 44 and right 46 give
                                    // 44 - 46 = -2. Left with up gives 9 and is rejected.
                                    if ((surrounding.get(0) - surrounding.get(1)) == 2
                                            || (surrounding.get(0) - surrounding.get(1)) == -2
                                            || (surrounding.get(0) - surrounding.get(1)) == 20
                                            || (surrounding.get(0) - surrounding.get(1)) == -20) {
                                        // As in the first pass, the loop continues after a match,
                                        // so the last match in reversed order, which is the
                                        // earliest in word order, is kept.
                                        ret = eachCell;
                                        continue fallbackLoop;
                                    }
                            }
                        }
                    }
                }
            }
        }

        if (ret == null) {
            // This is the placement's own cell (wordCells's first element). An empty
            // wordCells makes this get(-1) and throws IndexOutOfBoundsException.
            ret = reversedCells.get(reversedCells.size() - 1);
        }
        // When wordCells is non-empty and all its cells exist, ret is non-null here, so
        // buildPlacements calls setupGrid on the result without a check.
        return ret;
    }

    /**
     * Acts only when GameSettings.getWordFlashEnabled() is true. SelectionState.getDataKey() is
     * called separately for each test and again for the lookup, so the cell used is the one named
     * by the last call.
     */
    @Override
    public final void showBonus() {
        // "lettre_data_cross_i" has no map entry, so it is filtered out here. Any other selected
        // key must be in the map, or get returns null and the call throws.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Uses the same key filter as showBonus but no settings check, so the selected cell's solveAll
     * runs whenever a key other than the excluded one is selected.
     */
    @Override
    public final void markFound() {
        // Unlike triggerSelectedCell, this does not require GameState.isActionEnabled().
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell. As in showBonus and markFound, an empty key is not
     * excluded, unlike in markSolved, so "" is looked up, finds no cell, and the call throws
     * NullPointerException.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key from the caller instead of SelectionState and calls solveAllWithHint on that
     * cell, so it can act on any grid cell regardless of the current selection.
     */
    @Override
    public final void markSolved(String keyOfPressedGridCell) {
        // null, "lettre_data_cross_i" and "" are ignored. Any other key must exist in the map.
        if (keyOfPressedGridCell != null) {
            if (!keyOfPressedGridCell.equals("lettre_data_cross_i") && !keyOfPressedGridCell.equals("")) {
                cellsByKey.get(keyOfPressedGridCell).solveAllWithHint();
            }
        }
    }
}
