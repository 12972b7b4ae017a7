/*
 * Runs one 10-by-10 crossword board. The constructor wires 100 buttons to 100 letter cells held in
 * cellMap, seeds the stored cell table when it is empty, and enables every button. It then binds
 * each of 14 words to one cell chosen by pickSolvableCell; the answer length read from the
 * repository sets how many cells a word spans. Half a second later a delayed pass sets hinted on
 * used cells that have a used neighbour pair. The public methods are entry points for the
 * activity: update disables buttons, showQuestion starts the question screen when
 * GameSettings.getMyTurn is true, and the last four act on the selected or a named cell.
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
 * Game board of 100 letter cells keyed "lettre_data_cross_1" to "lettre_data_cross_100". Cells
 * relate only by index arithmetic: i-1 and i+1 in i's row are horizontal neighbours, i-10 and
 * i+10 vertical ones, so a row holds 10 cells.
 */
public final class CrossLevel54 implements CrossLevel
{
    /**
     * Built in the constructor from the activity. checkStoredProgress reads its database field to
     * decide whether to seed rows, and getWordLength asks it for the question rows of each word.
     */
    ProfileRepository dataStore;
    /**
     * Created before any cell, because each LetterCell2 constructor receives one of its flag1 to
     * flag100 fields. initWords later stores the word entries in its segments list and takes
     * rightLabel and downLabel from it as the entry directions.
     */
    public LayoutProfileV letterData;
    /**
     * Written only by checkStoredProgress, which inserts one seed row per cell key through it.
     */
    CrossDatabase store;
    /**
     * Compared by value against each word entry's direction in getCellsForWord; any other string
     * yields an empty cell list.
     */
    String rightDirection;
    /**
     * Second direction string recognised by getCellsForWord; an entry with this direction walks
     * the grid in steps of 10.
     */
    String downDirection;
    /**
     * Overwritten on every getWordLength call, so after initWords it holds the answer length of
     * the last entry's question, the one numbered 787.
     */
    public Integer wordLength;
    /**
     * After initWords this is the same list object as letterData.entries, not a copy.
     */
    public ArrayList<LayoutProfileV.Segment> wordEntries;
    /**
     * Holds one picked cell per word, in entry order. If two words pick the same cell it appears
     * twice.
     */
    ArrayList<LetterCell2> solvedCells;
    /**
     * A LinkedHashMap keeps insertion order, so key iteration runs 1 to 100. It stays empty until
     * the end of the constructor, and every lookup by key before that returns null.
     */
    public Map<String, LetterCell2> cellMap;
    /**
     * Assigned only on the branch where the package name matches. Every later cast to
     * Carte_Cross_Question_Vs, in the button lookups, the cell constructors and showQuestion, goes
     * through this field.
     */
    Context context;
    /**
     * Receives the picked cells once, through addCells, and is the list updateRemaining counts.
     * solvedCells is not read again after that copy.
     */
    ArrayList<LetterCell2> cellList;
    /**
     * Holds the first question row returned by the most recent getWordLength call; the length of
     * its answer sizes the word being built.
     */
    Question currentItem;
    /**
     * Replaced on each getWordLength call with the repository's rows for one question number.
     */
    ArrayList<Question> items;
    /**
     * Set once by updateRemaining and passed to the question activity on every openQuestion call.
     */
    Boolean finalAnswerCheck;
    /**
     * Never reset, so each extra updateRemaining call adds to the previous total.
     */
    Integer remainingCount;
    /**
     * One field per grid position, filled by findViewById with the ids btn_lettre_1 to
     * btn_lettre_100. Each is handed to the LetterCell2 of the same index, and after that the
     * class reaches it only through that cell's button field.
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
     * Cells 1 to 100, each put into cellMap under the same key it was built with. After the puts,
     * every read of a cell in this class goes through cellMap, not through these fields.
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
     * The context must be a Carte_Cross_Question_Vs whose layout is already set. It is cast before
     * any check, so another type throws ClassCastException.
     */
    public CrossLevel54(final Context context) {
        super();
        // Both direction strings are compared with equals against each entry's direction, so they
        // must equal letterData's rightLabel and downLabel for a word to get any cells.
        this.rightDirection = "right";
        this.downDirection = "down";
        // A placeholder only: initWords replaces this reference with letterData.segments.
        this.wordEntries = new ArrayList<LayoutProfileV.Segment>();
        // Filled by initWords with one picked cell per entry, 14 in total for this board.
        this.solvedCells = new ArrayList<LetterCell2>();
        this.cellMap = new LinkedHashMap<String, LetterCell2>();
        this.cellList = new ArrayList<LetterCell2>();
        // Starts false. Only updateRemaining can set it to true, and nothing in the class sets it
        // back.
        this.finalAnswerCheck = false;
        // Starting from zero matters, because updateRemaining adds to the current value instead of
        // assigning a fresh count.
        this.remainingCount = 0;
        // compareTo returns 0 only for an exactly equal string, so any other package name, however
        // close, takes the else branch.
        if (((Carte_Cross_Question_Vs)context).getPackageName().compareTo("com.lantatia.wasla2019") == 0) {
            // Set first on this branch; all the casts below read this.context, not the parameter.
            this.context = context;
            // store and dataStore both wrap the same activity. store is used here only to write
            // seed rows, and dataStore only to read rows and questions.
            this.store = new CrossDatabase((Carte_Cross_Question_Vs)context);
            this.dataStore = new ProfileRepository((Carte_Cross_Question_Vs)context);
            // Must exist before the cell constructors below, which read its flag fields one by
            // one.
            this.letterData = new LayoutProfileV();
            // findViewById returns null when the current layout lacks the id. A null here only
            // fails later, when enableButtons or disableButtons touches the button.
            this.letterButton1 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1);
            this.letterButton2 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2);
            this.letterButton3 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3);
            this.letterButton4 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4);
            this.letterButton5 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5);
            this.letterButton6 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6);
            this.letterButton7 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7);
            this.letterButton8 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8);
            this.letterButton9 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9);
            this.letterButton10 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10);
            this.letterButton11 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11);
            this.letterButton12 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12);
            this.letterButton13 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13);
            this.letterButton14 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14);
            this.letterButton15 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15);
            this.letterButton16 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16);
            this.letterButton17 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17);
            this.letterButton18 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18);
            this.letterButton19 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19);
            this.letterButton20 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20);
            this.letterButton21 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21);
            this.letterButton22 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22);
            this.letterButton23 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23);
            this.letterButton24 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24);
            this.letterButton25 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25);
            this.letterButton26 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26);
            this.letterButton27 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27);
            this.letterButton28 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28);
            this.letterButton29 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29);
            this.letterButton30 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30);
            this.letterButton31 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31);
            this.letterButton32 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32);
            this.letterButton33 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33);
            this.letterButton34 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34);
            this.letterButton35 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35);
            this.letterButton36 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36);
            this.letterButton37 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37);
            this.letterButton38 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38);
            this.letterButton39 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39);
            this.letterButton40 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40);
            this.letterButton41 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41);
            this.letterButton42 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42);
            this.letterButton43 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43);
            this.letterButton44 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44);
            this.letterButton45 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45);
            this.letterButton46 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46);
            this.letterButton47 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47);
            this.letterButton48 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48);
            this.letterButton49 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49);
            this.letterButton50 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50);
            this.letterButton51 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51);
            this.letterButton52 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52);
            this.letterButton53 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53);
            this.letterButton54 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54);
            this.letterButton55 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55);
            this.letterButton56 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56);
            this.letterButton57 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57);
            this.letterButton58 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58);
            this.letterButton59 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59);
            this.letterButton60 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60);
            this.letterButton61 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61);
            this.letterButton62 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62);
            this.letterButton63 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63);
            this.letterButton64 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64);
            this.letterButton65 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65);
            this.letterButton66 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66);
            this.letterButton67 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67);
            this.letterButton68 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68);
            this.letterButton69 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69);
            this.letterButton70 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70);
            this.letterButton71 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71);
            this.letterButton72 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72);
            this.letterButton73 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73);
            this.letterButton74 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74);
            this.letterButton75 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75);
            this.letterButton76 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76);
            this.letterButton77 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77);
            this.letterButton78 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78);
            this.letterButton79 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79);
            this.letterButton80 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80);
            this.letterButton81 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81);
            this.letterButton82 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82);
            this.letterButton83 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83);
            this.letterButton84 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84);
            this.letterButton85 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85);
            this.letterButton86 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86);
            this.letterButton87 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87);
            this.letterButton88 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88);
            this.letterButton89 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89);
            this.letterButton90 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90);
            this.letterButton91 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91);
            this.letterButton92 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92);
            this.letterButton93 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93);
            this.letterButton94 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94);
            this.letterButton95 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95);
            this.letterButton96 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96);
            this.letterButton97 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97);
            this.letterButton98 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98);
            this.letterButton99 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99);
            this.letterButton100 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100);
            // Each cell's key string must equal its map key below and its name. getCellsForWord
            // and pickSolvableCell match cells by name, and the delayed pass builds keys from the
            // index.
            this.letterCell1 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_1", this.letterButton1, this.letterData.flag1);
            this.letterCell2 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_2", this.letterButton2, this.letterData.flag2);
            this.letterCell3 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_3", this.letterButton3, this.letterData.flag3);
            this.letterCell4 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_4", this.letterButton4, this.letterData.flag4);
            this.letterCell5 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_5", this.letterButton5, this.letterData.flag5);
            this.letterCell6 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_6", this.letterButton6, this.letterData.flag6);
            this.letterCell7 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_7", this.letterButton7, this.letterData.flag7);
            this.letterCell8 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_8", this.letterButton8, this.letterData.flag8);
            this.letterCell9 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_9", this.letterButton9, this.letterData.flag9);
            this.letterCell10 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_10", this.letterButton10, this.letterData.flag10);
            this.letterCell11 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_11", this.letterButton11, this.letterData.flag11);
            this.letterCell12 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_12", this.letterButton12, this.letterData.flag12);
            this.letterCell13 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_13", this.letterButton13, this.letterData.flag13);
            this.letterCell14 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_14", this.letterButton14, this.letterData.flag14);
            this.letterCell15 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_15", this.letterButton15, this.letterData.flag15);
            this.letterCell16 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_16", this.letterButton16, this.letterData.flag16);
            this.letterCell17 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_17", this.letterButton17, this.letterData.flag17);
            this.letterCell18 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_18", this.letterButton18, this.letterData.flag18);
            this.letterCell19 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_19", this.letterButton19, this.letterData.flag19);
            this.letterCell20 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_20", this.letterButton20, this.letterData.flag20);
            this.letterCell21 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_21", this.letterButton21, this.letterData.flag21);
            this.letterCell22 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_22", this.letterButton22, this.letterData.flag22);
            this.letterCell23 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_23", this.letterButton23, this.letterData.flag23);
            this.letterCell24 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_24", this.letterButton24, this.letterData.flag24);
            this.letterCell25 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_25", this.letterButton25, this.letterData.flag25);
            this.letterCell26 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_26", this.letterButton26, this.letterData.flag26);
            this.letterCell27 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_27", this.letterButton27, this.letterData.flag27);
            this.letterCell28 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_28", this.letterButton28, this.letterData.flag28);
            this.letterCell29 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_29", this.letterButton29, this.letterData.flag29);
            this.letterCell30 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_30", this.letterButton30, this.letterData.flag30);
            this.letterCell31 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_31", this.letterButton31, this.letterData.flag31);
            this.letterCell32 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_32", this.letterButton32, this.letterData.flag32);
            this.letterCell33 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_33", this.letterButton33, this.letterData.flag33);
            this.letterCell34 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_34", this.letterButton34, this.letterData.flag34);
            this.letterCell35 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_35", this.letterButton35, this.letterData.flag35);
            this.letterCell36 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_36", this.letterButton36, this.letterData.flag36);
            this.letterCell37 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_37", this.letterButton37, this.letterData.flag37);
            this.letterCell38 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_38", this.letterButton38, this.letterData.flag38);
            this.letterCell39 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_39", this.letterButton39, this.letterData.flag39);
            this.letterCell40 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_40", this.letterButton40, this.letterData.flag40);
            this.letterCell41 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_41", this.letterButton41, this.letterData.flag41);
            this.letterCell42 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_42", this.letterButton42, this.letterData.flag42);
            this.letterCell43 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_43", this.letterButton43, this.letterData.flag43);
            this.letterCell44 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_44", this.letterButton44, this.letterData.flag44);
            this.letterCell45 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_45", this.letterButton45, this.letterData.flag45);
            this.letterCell46 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_46", this.letterButton46, this.letterData.flag46);
            this.letterCell47 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_47", this.letterButton47, this.letterData.flag47);
            this.letterCell48 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_48", this.letterButton48, this.letterData.flag48);
            this.letterCell49 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_49", this.letterButton49, this.letterData.flag49);
            this.letterCell50 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_50", this.letterButton50, this.letterData.flag50);
            this.letterCell51 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_51", this.letterButton51, this.letterData.flag51);
            this.letterCell52 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_52", this.letterButton52, this.letterData.flag52);
            this.letterCell53 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_53", this.letterButton53, this.letterData.flag53);
            this.letterCell54 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_54", this.letterButton54, this.letterData.flag54);
            this.letterCell55 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_55", this.letterButton55, this.letterData.flag55);
            this.letterCell56 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_56", this.letterButton56, this.letterData.flag56);
            this.letterCell57 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_57", this.letterButton57, this.letterData.flag57);
            this.letterCell58 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_58", this.letterButton58, this.letterData.flag58);
            this.letterCell59 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_59", this.letterButton59, this.letterData.flag59);
            this.letterCell60 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_60", this.letterButton60, this.letterData.flag60);
            this.letterCell61 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_61", this.letterButton61, this.letterData.flag61);
            this.letterCell62 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_62", this.letterButton62, this.letterData.flag62);
            this.letterCell63 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_63", this.letterButton63, this.letterData.flag63);
            this.letterCell64 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_64", this.letterButton64, this.letterData.flag64);
            this.letterCell65 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_65", this.letterButton65, this.letterData.flag65);
            this.letterCell66 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_66", this.letterButton66, this.letterData.flag66);
            this.letterCell67 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_67", this.letterButton67, this.letterData.flag67);
            this.letterCell68 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_68", this.letterButton68, this.letterData.flag68);
            this.letterCell69 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_69", this.letterButton69, this.letterData.flag69);
            this.letterCell70 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_70", this.letterButton70, this.letterData.flag70);
            this.letterCell71 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_71", this.letterButton71, this.letterData.flag71);
            this.letterCell72 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_72", this.letterButton72, this.letterData.flag72);
            this.letterCell73 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_73", this.letterButton73, this.letterData.flag73);
            this.letterCell74 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_74", this.letterButton74, this.letterData.flag74);
            this.letterCell75 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_75", this.letterButton75, this.letterData.flag75);
            this.letterCell76 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_76", this.letterButton76, this.letterData.flag76);
            this.letterCell77 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_77", this.letterButton77, this.letterData.flag77);
            this.letterCell78 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_78", this.letterButton78, this.letterData.flag78);
            this.letterCell79 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_79", this.letterButton79, this.letterData.flag79);
            this.letterCell80 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_80", this.letterButton80, this.letterData.flag80);
            this.letterCell81 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_81", this.letterButton81, this.letterData.flag81);
            this.letterCell82 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_82", this.letterButton82, this.letterData.flag82);
            this.letterCell83 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_83", this.letterButton83, this.letterData.flag83);
            this.letterCell84 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_84", this.letterButton84, this.letterData.flag84);
            this.letterCell85 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_85", this.letterButton85, this.letterData.flag85);
            this.letterCell86 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_86", this.letterButton86, this.letterData.flag86);
            this.letterCell87 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_87", this.letterButton87, this.letterData.flag87);
            this.letterCell88 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_88", this.letterButton88, this.letterData.flag88);
            this.letterCell89 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_89", this.letterButton89, this.letterData.flag89);
            this.letterCell90 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_90", this.letterButton90, this.letterData.flag90);
            this.letterCell91 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_91", this.letterButton91, this.letterData.flag91);
            this.letterCell92 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_92", this.letterButton92, this.letterData.flag92);
            this.letterCell93 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_93", this.letterButton93, this.letterData.flag93);
            this.letterCell94 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_94", this.letterButton94, this.letterData.flag94);
            this.letterCell95 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_95", this.letterButton95, this.letterData.flag95);
            this.letterCell96 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_96", this.letterButton96, this.letterData.flag96);
            this.letterCell97 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_97", this.letterButton97, this.letterData.flag97);
            this.letterCell98 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_98", this.letterButton98, this.letterData.flag98);
            this.letterCell99 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_99", this.letterButton99, this.letterData.flag99);
            this.letterCell100 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_100", this.letterButton100, this.letterData.flag100);
            // Marks used cells that sit on a junction of two used neighbours
            new Handler().postDelayed(new Runnable() {
                // Handler() with no argument binds to the Looper of the thread running the
                // constructor, so the constructor must run on a thread that has one, such as the
                // main thread, or the Handler constructor throws. The Runnable then runs on that
                // same thread, so it never overlaps the constructor's own work.
                @Override
                public final void run() {
                    // Runs 500 ms later on the constructing thread's looper, after the constructor
                    // has filled cellMap and initWords has bound every word. Run inline at this
                    // point, every cellMap.get would return null.
                    for (Integer i = 1; i <= 100; ++i) {
                        // Boxed arithmetic on i. For i=45 the four candidates are 44, 46, 35 and
                        // 55; for i=1 they are 0, 2, -9 and 11, of which only 2 and 11 survive the
                        // checks below.
                        final Integer previous = i - 1;
                        final Integer next = i + 1;
                        final Integer above = i - 10;
                        final Integer below = i + 10;
                        // Order is fixed as previous, next, above, below, with out-of-range
                        // indices dropped. The switch cases below pair entries by position in this
                        // list, so changing the order changes which pairs are tested.
                        final ArrayList<Integer> list = new ArrayList<Integer>();
                        // The 1..100 range and the row ends are checked, so 10 and 11 are not
                        // neighbours here.
                        if (previous > 0 && previous <= 100 && i % 10 != 1) {
                            // i % 10 == 1 holds for 1, 11, ..., 91, the first cell of each row,
                            // which has no left neighbour. Without this test 11 would pair with 10
                            // from the row above.
                            list.add(previous);
                        }
                        // i % 10 == 0 holds for 10, 20, ..., 100, the last cell of each row, which
                        // has no right neighbour.
                        if (next > 0 && next <= 100 && i % 10 != 0) {
                            list.add(next);
                        }
                        // Fails only in the first row, 1 to 10, where i - 10 is 0 or below.
                        if (above > 0 && above <= 100) {
                            list.add(above);
                        }
                        // Fails only in the last row, 91 to 100, where i + 10 exceeds 100.
                        if (below > 0 && below <= 100) {
                            list.add(below);
                        }
                        // For any i in 1..100 at least two indices survive (i=1 gives 2 and 11;
                        // i=100 gives 99 and 90), so this guard never skips a cell.
                        if (list.size() >= 2) {
                            // Interior cells give 4 entries, edge cells other than corners give 3,
                            // and the four corners give 2, so every case of this switch is reached
                            // on a full scan.
                            switch (list.size()) {
                                // Four entries are [i-1, i+1, i-10, i+10]. Tested pairs are
                                // left+right, right+above, above+below, left+above, right+below
                                // and below+left. For i=45 the pairs are (44,46), (46,35),
                                // (35,55), (44,35), (46,55) and (55,44).
                                case 4: {
                                    // The first matching pair ends the chain even when cell i
                                    // itself is unused. Every branch also requires i to be used,
                                    // so trying later pairs could not change the outcome.
                                    if (cellMap.get("lettre_data_cross_" + list.get(0)).animate && cellMap.get("lettre_data_cross_" + list.get(1)).animate) {
                                        // An unused centre cell ends the switch here even if a
                                        // later pair would match, leaving hinted as it was.
                                        if (!cellMap.get("lettre_data_cross_" + i).animate) {
                                            break;
                                        }
                                        // Sets hinted on the object stored under this key, the
                                        // same object held by the matching letterCell field.
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    else if (cellMap.get("lettre_data_cross_" + list.get(1)).animate && cellMap.get("lettre_data_cross_" + list.get(2)).animate) {
                                        if (!cellMap.get("lettre_data_cross_" + i).animate) {
                                            break;
                                        }
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    else if (cellMap.get("lettre_data_cross_" + list.get(2)).animate && cellMap.get("lettre_data_cross_" + list.get(3)).animate) {
                                        if (!cellMap.get("lettre_data_cross_" + i).animate) {
                                            break;
                                        }
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    else if (cellMap.get("lettre_data_cross_" + list.get(0)).animate && cellMap.get("lettre_data_cross_" + list.get(2)).animate) {
                                        if (!cellMap.get("lettre_data_cross_" + i).animate) {
                                            break;
                                        }
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    else if (cellMap.get("lettre_data_cross_" + list.get(1)).animate && cellMap.get("lettre_data_cross_" + list.get(3)).animate) {
                                        if (!cellMap.get("lettre_data_cross_" + i).animate) {
                                            break;
                                        }
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    else {
                                        // Last pair wraps from the fourth entry back to the first.
                                        // A cell is only ever set to shared here, never cleared.
                                        if (!cellMap.get("lettre_data_cross_" + list.get(3)).animate || !cellMap.get("lettre_data_cross_" + list.get(0)).animate || !cellMap.get("lettre_data_cross_" + i).animate) {
                                            // If any of the three cells is unused the switch ends
                                            // with hinted unchanged.
                                            break;
                                        }
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                }
                                // Three entries occur on a grid edge. For i=5 the list is [4, 6,
                                // 15] and the pairs are (4,6), (6,15) and (15,4). For i=95 it is
                                // [94, 96, 85].
                                case 3: {
                                    // For left-edge i=11 the list is [12, 1, 21], so the pairs are
                                    // (12,1), (1,21) and (21,12); for right-edge i=20 it is [19,
                                    // 10, 30]. Which direction each position holds depends on
                                    // which neighbour was dropped.
                                    if (cellMap.get("lettre_data_cross_" + list.get(0)).animate && cellMap.get("lettre_data_cross_" + list.get(1)).animate) {
                                        if (!cellMap.get("lettre_data_cross_" + i).animate) {
                                            break;
                                        }
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    else if (cellMap.get("lettre_data_cross_" + list.get(1)).animate && cellMap.get("lettre_data_cross_" + list.get(2)).animate) {
                                        if (!cellMap.get("lettre_data_cross_" + i).animate) {
                                            break;
                                        }
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    else {
                                        // Third pair wraps from the last entry back to the first;
                                        // for i=20 that is 30 and 19.
                                        if (!cellMap.get("lettre_data_cross_" + list.get(2)).animate || !cellMap.get("lettre_data_cross_" + list.get(0)).animate || !cellMap.get("lettre_data_cross_" + i).animate) {
                                            break;
                                        }
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                }
                                // Two entries occur only at the corners, e.g. i=1 ([2, 11]) and
                                // i=100 ([99, 90]). Both must be used, along with the cell itself.
                                case 2: {
                                    // Besides 1 and 100, the other corners are 10, giving [9, 20],
                                    // and 91, giving [92, 81]. A corner is hinted only when both
                                    // its neighbours and the corner itself are used.
                                    if (cellMap.get("lettre_data_cross_" + list.get(0)).animate && cellMap.get("lettre_data_cross_" + list.get(1)).animate && cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    // Leaves hinted unchanged when any of the three cells is
                                    // unused.
                                    break;
                                }
                            }
                        }
                    }
                }
            }, 500L);
        }
        else {
            // Deliberately crashes when running under another package name
            ((String) null).getBytes();
            // Not reached: dereferencing null above throws NullPointerException, so the
            // constructor never completes on this branch and cellMap stays empty.
            return;
        }
        // Filled after all cells exist and after the delayed pass is scheduled. That pass only
        // reads the map once it runs, and by then these puts are done.
        this.cellMap.put("lettre_data_cross_1", this.letterCell1);
        // Insertion order here fixes the map's iteration order, which checkStoredProgress follows
        // when it writes seed rows.
        this.cellMap.put("lettre_data_cross_2", this.letterCell2);
        this.cellMap.put("lettre_data_cross_3", this.letterCell3);
        this.cellMap.put("lettre_data_cross_4", this.letterCell4);
        this.cellMap.put("lettre_data_cross_5", this.letterCell5);
        this.cellMap.put("lettre_data_cross_6", this.letterCell6);
        this.cellMap.put("lettre_data_cross_7", this.letterCell7);
        this.cellMap.put("lettre_data_cross_8", this.letterCell8);
        this.cellMap.put("lettre_data_cross_9", this.letterCell9);
        this.cellMap.put("lettre_data_cross_10", this.letterCell10);
        this.cellMap.put("lettre_data_cross_11", this.letterCell11);
        this.cellMap.put("lettre_data_cross_12", this.letterCell12);
        this.cellMap.put("lettre_data_cross_13", this.letterCell13);
        this.cellMap.put("lettre_data_cross_14", this.letterCell14);
        this.cellMap.put("lettre_data_cross_15", this.letterCell15);
        this.cellMap.put("lettre_data_cross_16", this.letterCell16);
        this.cellMap.put("lettre_data_cross_17", this.letterCell17);
        this.cellMap.put("lettre_data_cross_18", this.letterCell18);
        this.cellMap.put("lettre_data_cross_19", this.letterCell19);
        this.cellMap.put("lettre_data_cross_20", this.letterCell20);
        this.cellMap.put("lettre_data_cross_21", this.letterCell21);
        this.cellMap.put("lettre_data_cross_22", this.letterCell22);
        this.cellMap.put("lettre_data_cross_23", this.letterCell23);
        this.cellMap.put("lettre_data_cross_24", this.letterCell24);
        this.cellMap.put("lettre_data_cross_25", this.letterCell25);
        this.cellMap.put("lettre_data_cross_26", this.letterCell26);
        this.cellMap.put("lettre_data_cross_27", this.letterCell27);
        this.cellMap.put("lettre_data_cross_28", this.letterCell28);
        this.cellMap.put("lettre_data_cross_29", this.letterCell29);
        this.cellMap.put("lettre_data_cross_30", this.letterCell30);
        this.cellMap.put("lettre_data_cross_31", this.letterCell31);
        this.cellMap.put("lettre_data_cross_32", this.letterCell32);
        this.cellMap.put("lettre_data_cross_33", this.letterCell33);
        this.cellMap.put("lettre_data_cross_34", this.letterCell34);
        this.cellMap.put("lettre_data_cross_35", this.letterCell35);
        this.cellMap.put("lettre_data_cross_36", this.letterCell36);
        this.cellMap.put("lettre_data_cross_37", this.letterCell37);
        this.cellMap.put("lettre_data_cross_38", this.letterCell38);
        this.cellMap.put("lettre_data_cross_39", this.letterCell39);
        this.cellMap.put("lettre_data_cross_40", this.letterCell40);
        this.cellMap.put("lettre_data_cross_41", this.letterCell41);
        this.cellMap.put("lettre_data_cross_42", this.letterCell42);
        this.cellMap.put("lettre_data_cross_43", this.letterCell43);
        this.cellMap.put("lettre_data_cross_44", this.letterCell44);
        this.cellMap.put("lettre_data_cross_45", this.letterCell45);
        this.cellMap.put("lettre_data_cross_46", this.letterCell46);
        this.cellMap.put("lettre_data_cross_47", this.letterCell47);
        this.cellMap.put("lettre_data_cross_48", this.letterCell48);
        this.cellMap.put("lettre_data_cross_49", this.letterCell49);
        this.cellMap.put("lettre_data_cross_50", this.letterCell50);
        this.cellMap.put("lettre_data_cross_51", this.letterCell51);
        this.cellMap.put("lettre_data_cross_52", this.letterCell52);
        this.cellMap.put("lettre_data_cross_53", this.letterCell53);
        this.cellMap.put("lettre_data_cross_54", this.letterCell54);
        this.cellMap.put("lettre_data_cross_55", this.letterCell55);
        this.cellMap.put("lettre_data_cross_56", this.letterCell56);
        this.cellMap.put("lettre_data_cross_57", this.letterCell57);
        this.cellMap.put("lettre_data_cross_58", this.letterCell58);
        this.cellMap.put("lettre_data_cross_59", this.letterCell59);
        this.cellMap.put("lettre_data_cross_60", this.letterCell60);
        this.cellMap.put("lettre_data_cross_61", this.letterCell61);
        this.cellMap.put("lettre_data_cross_62", this.letterCell62);
        this.cellMap.put("lettre_data_cross_63", this.letterCell63);
        this.cellMap.put("lettre_data_cross_64", this.letterCell64);
        this.cellMap.put("lettre_data_cross_65", this.letterCell65);
        this.cellMap.put("lettre_data_cross_66", this.letterCell66);
        this.cellMap.put("lettre_data_cross_67", this.letterCell67);
        this.cellMap.put("lettre_data_cross_68", this.letterCell68);
        this.cellMap.put("lettre_data_cross_69", this.letterCell69);
        this.cellMap.put("lettre_data_cross_70", this.letterCell70);
        this.cellMap.put("lettre_data_cross_71", this.letterCell71);
        this.cellMap.put("lettre_data_cross_72", this.letterCell72);
        this.cellMap.put("lettre_data_cross_73", this.letterCell73);
        this.cellMap.put("lettre_data_cross_74", this.letterCell74);
        this.cellMap.put("lettre_data_cross_75", this.letterCell75);
        this.cellMap.put("lettre_data_cross_76", this.letterCell76);
        this.cellMap.put("lettre_data_cross_77", this.letterCell77);
        this.cellMap.put("lettre_data_cross_78", this.letterCell78);
        this.cellMap.put("lettre_data_cross_79", this.letterCell79);
        this.cellMap.put("lettre_data_cross_80", this.letterCell80);
        this.cellMap.put("lettre_data_cross_81", this.letterCell81);
        this.cellMap.put("lettre_data_cross_82", this.letterCell82);
        this.cellMap.put("lettre_data_cross_83", this.letterCell83);
        this.cellMap.put("lettre_data_cross_84", this.letterCell84);
        this.cellMap.put("lettre_data_cross_85", this.letterCell85);
        this.cellMap.put("lettre_data_cross_86", this.letterCell86);
        this.cellMap.put("lettre_data_cross_87", this.letterCell87);
        this.cellMap.put("lettre_data_cross_88", this.letterCell88);
        this.cellMap.put("lettre_data_cross_89", this.letterCell89);
        this.cellMap.put("lettre_data_cross_90", this.letterCell90);
        this.cellMap.put("lettre_data_cross_91", this.letterCell91);
        this.cellMap.put("lettre_data_cross_92", this.letterCell92);
        this.cellMap.put("lettre_data_cross_93", this.letterCell93);
        this.cellMap.put("lettre_data_cross_94", this.letterCell94);
        this.cellMap.put("lettre_data_cross_95", this.letterCell95);
        this.cellMap.put("lettre_data_cross_96", this.letterCell96);
        this.cellMap.put("lettre_data_cross_97", this.letterCell97);
        this.cellMap.put("lettre_data_cross_98", this.letterCell98);
        this.cellMap.put("lettre_data_cross_99", this.letterCell99);
        this.cellMap.put("lettre_data_cross_100", this.letterCell100);
        // Must follow the puts above, since it seeds one row per map key. With an empty map
        // nothing would be seeded.
        this.checkStoredProgress();
        // Needs every key present, because it dereferences each of the 100 cells.
        this.enableButtons();
        // Runs last because getCellsForWord and pickSolvableCell look cells up by key and read
        // their used flags.
        this.initWords();
    }
    
    /**
     * Builds the 14 word entries, binds each word to one picked cell, records session state, then
     * counts unanswered picked cells.
     */
    private void initWords() {
        // A fresh list on each call. solvedCells is not cleared here, so a second call would
        // append 14 more picked cells to it.
        this.letterData.segments = new ArrayList<LayoutProfileV.Segment>();
        // Each entry is a start cell key, a direction and a question number. The numbers run from
        // 774 to 787 in entry order.
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_3", this.letterData.rightLabel, Integer.valueOf(774)));
        // Start 20 appears again below with downLabel (775 and 781), and start 48 likewise (777
        // and 782), so each of those two cells starts one word in each direction.
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_20", this.letterData.rightLabel, Integer.valueOf(775)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_25", this.letterData.rightLabel, Integer.valueOf(776)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_48", this.letterData.rightLabel, Integer.valueOf(777)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_70", this.letterData.rightLabel, Integer.valueOf(778)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_66", this.letterData.rightLabel, Integer.valueOf(779)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_90", this.letterData.rightLabel, Integer.valueOf(780)));
        // Down entries follow. Entry order decides the order of solvedCells and the order in which
        // addPendingEntry and the question count see the words.
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_20", this.letterData.downLabel, Integer.valueOf(781)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_48", this.letterData.downLabel, Integer.valueOf(782)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_17", this.letterData.downLabel, Integer.valueOf(783)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_45", this.letterData.downLabel, Integer.valueOf(784)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_14", this.letterData.downLabel, Integer.valueOf(785)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_53", this.letterData.downLabel, Integer.valueOf(786)));
        this.letterData.segments.add(this.letterData.new Segment("lettre_data_cross_2", this.letterData.downLabel, Integer.valueOf(787)));
        this.wordEntries = this.letterData.segments;
        // Entries are handled one at a time in list order; each is looked up, picked and set up
        // before the next one starts.
        for (final LayoutProfileV.Segment element : this.wordEntries) {
            // The segment's fields are read by position: label carries the start key, direction
            // the direction string, and length the question number, not a word length.
            final String cellKey = element.label;
            final String direction = element.direction;
            final Integer questionNumber = element.length;
            // This empty list is discarded on the next line, since getCellsForWord returns a new
            // one.
            ArrayList<LetterCell2> cellsForWord = new ArrayList<LetterCell2>();
            // For each cell, the loop bound calls getWordLength, so the repository is queried once
            // per cell and currentItem ends up holding this word's question.
            cellsForWord = this.getCellsForWord(cellKey, direction, questionNumber);
            // Picked before bindWord runs. pickSolvableCell leaves cellsForWord in its original
            // order because it reverses a copy.
            final LetterCell2 startCell = this.pickSolvableCell(cellsForWord);
            // setupGrid receives the question number, the value from
            // GameSettings.getLetterButtonPlain11Vs and the whole cell list in start-first order;
            // what it does with them is decided inside LetterCell2.
            startCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), cellsForWord);
            // No duplicate check; a cell picked by two words is added twice and counted twice in
            // updateRemaining.
            this.solvedCells.add(startCell);
            // Only the first picked cell of the first word is stored, and only when GameSession
            // has none yet.
            if (!GameSettings.getDataLoaded()) {
                // The loaded flag is set only after the loop, so if it is false on entry this call
                // runs for all 14 picked cells in this pass.
                GameSettings.addPendingEntry(startCell);
            }
            if (GameSettings.getCountingEnabled()) {
                // Adds one per word, so with counting enabled a full pass raises the count by 14,
                // for example from 0 to 14.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // Set only after every entry has been bound.
        GameSettings.setDataLoaded(true);
        // Must run before updateRemaining, which counts over cellList, not solvedCells.
        this.addCells(this.solvedCells);
        // Runs once per construction. Since remainingCount starts at 0, the result counts only
        // this board's picked cells.
        this.updateRemaining();
    }
    
    /**
     * Seeds one stored row per cell only when the cell table is empty. Existing rows are never
     * overwritten here, so stored progress survives later launches.
     */
    private void checkStoredProgress() {
        // Result of this first call is discarded; only the second call's size is used.
        this.dataStore.database.getLettres();
        // Any existing row, even a single one, skips seeding for all 100 keys, so a partly filled
        // table is left as it is.
        if (this.dataStore.database.getLettres().size() == 0) {
            // keySet of a LinkedHashMap iterates in insertion order, so rows are inserted for keys
            // 1 to 100 in that order.
            final Iterator<String> iterator = this.cellMap.keySet().iterator();
            while (iterator.hasNext()) {
                // Keys come in map order 1 to 100. The same five default values go into every row.
                this.store.insertLettreDataCross(iterator.next(), "false", 0, 1, 1, 1);
            }
        }
    }
    
    /**
     * Disables all 100 buttons. It throws NullPointerException if any key is missing from cellMap
     * or any button lookup returned null.
     */
    @Override
    public final void update() {
        // Concatenating an Integer appends its decimal digits, so i=7 builds the key
        // lettre_data_cross_7 with no padding.
        for (Integer i = 1; i <= 100; ++i) {
            // Disables through the button field of the cell stored under each key, one key at a
            // time.
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }
    
    /**
     * Counterpart of disableButtons. Called once from the constructor after cellMap is filled.
     */
    private void enableButtons() {
        // Same key loop as update, run from the constructor after checkStoredProgress and before
        // initWords.
        for (Integer i = 1; i <= 100; ++i) {
            // Enables all 100 buttons regardless of stored progress; this method reads no cell
            // state.
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }
    
    /**
     * Marks the activity non-interactive before anything else. This flag stays false even when
     * canOpenQuestion refuses and no activity is started.
     */
    @Override
    public final void showQuestion(final Integer numero_Of_Question_ToSend, final ArrayList<Integer> poistion_OF_LETTER_COMMMUN_ToSend, final ArrayList<String> name_OF_LETTER_REPONSE_ToSend, final Integer allow_to_cheet_by_time, final String name_of_principal_button, final Integer facebook, final Integer twitter, final Integer unity) {
        ((Carte_Cross_Question_Vs)this.context).regularExit = false;
        // Extra names below must match the names the receiving activity reads. Renaming one on
        // either side silently drops that value.
        final Intent intent = new Intent((Carte_Cross_Question_Vs)this.context, Level_Ladder_online_Vs.class);
        // Passed through unchanged from the caller; this class does not check any of the arguments
        // before putting them in the intent.
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_Of_Question_ToSend);
        // Stored as an Integer list extra, so the receiver must read it with
        // getIntegerArrayListExtra.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", poistion_OF_LETTER_COMMMUN_ToSend);
        // Stored as a String list extra, read back with getStringArrayListExtra.
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_OF_LETTER_REPONSE_ToSend);
        // Passes the value computed once by updateRemaining, not a fresh count.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswerCheck);
        // Forwarded exactly as given, like the four extras after it.
        intent.putExtra("time_cheat_carte_cross", allow_to_cheet_by_time);
        // The principal button name goes as a String extra.
        intent.putExtra("name_principal_button", name_of_principal_button);
        // The three Integer arguments facebook, twitter and unity are forwarded under their own
        // keys and not read here.
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        // The intent is built on every call but discarded when this returns false.
        // onQuestionOpened runs only after startActivity.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs)this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs)this.context).closeActivity();
        }
    }
    
    /**
     * Appends, never clears, so calling it twice duplicates every cell in cellList.
     */
    private void addCells(final ArrayList<LetterCell2> list) {
        // Copies references only, so cellList and solvedCells hold the same LetterCell2 objects
        // and a later change to a cell shows through both lists.
        final Iterator<LetterCell2> iterator = list.iterator();
        while (iterator.hasNext()) {
            this.cellList.add(iterator.next());
        }
    }
    
    /**
     * Counts unanswered cells in cellList into remainingCount, then sets finalAnswerCheck when at
     * most one is left. With 14 picked cells and 13 answered, the count is 1 and the flag becomes
     * true.
     */
    private void updateRemaining() {
        // A cell present twice in cellList is counted twice when it is not complete.
        final Iterator<LetterCell2> iterator = this.cellList.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().complete) {
                // remainingCount is an Integer, so each increment unboxes, adds one and stores a
                // new boxed value.
                ++this.remainingCount;
            }
        }
        // Zero also sets the flag, so a board with every picked cell answered reports true as
        // well.
        if (this.remainingCount <= 1) {
            // With 14 entries and 12 answered the count is 2 and the flag stays false. Once true
            // it is never cleared by this method.
            this.finalAnswerCheck = true;
        }
    }
    
    /**
     * Returns the length of the first stored question's answer and also updates items, currentItem
     * and wordLength as side effects.
     */
    private Integer getWordLength(final Integer questionNumber) {
        // The empty list assigned first is replaced at once by the repository's result.
        this.items = new ArrayList<Question>();
        // Rows for this question number come from ProfileRepository; their order is decided there.
        this.items = this.dataStore.getQuestionsByLadder(questionNumber);
        // Throws IndexOutOfBoundsException if the repository has no row for this question number.
        // Only the first row is used.
        this.currentItem = this.items.get(0);
        // String.length counts UTF-16 code units, so each unit needs its own cell.
        return this.wordLength = this.currentItem.answer.length();
    }
    
    /**
     * Returns the word's cells starting at cellKey. A right word walks down the index by 1; a down
     * word walks up by 10.
     */
    private ArrayList<LetterCell2> getCellsForWord(final String cellKey, final String direction, final Integer questionNumber) {
        // Holds one entry per answer character in either direction. An empty answer gives an empty
        // list in both branches, because neither loop condition holds on the first test.
        final ArrayList<LetterCell2> list = new ArrayList<LetterCell2>();
        // 0 is never a valid cell index, so it stands for no match.
        Integer startIndex = 0;
        // Matches on each cell's name field. If no name matches, startIndex stays 0 and every
        // looked-up key is absent, so the list fills with nulls.
        for (Integer i = 1; i <= 100; ++i) {
            // Every key from 1 to 100 is present by now, so the map lookup itself never returns
            // null here; only the name comparison can fail.
            if (cellKey.equals(this.cellMap.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                // Each cell's name is distinct, so stopping at the first match loses nothing.
                break;
            }
        }
        // Only rightDirection and downDirection are handled. Any other value returns an empty
        // list, and pickSolvableCell then throws on it.
        if (direction.equals(this.rightDirection)) {
            // Right means decreasing index. Start 20 with length 4 gives cells 20, 19, 18, 17.
            // Indices below 1 are not in the map and add null.
            for (Integer i = startIndex; i >= startIndex + 1 - this.getWordLength(questionNumber); --i) {
                // Start 25 with length 3: the bound is 25 + 1 - 3 = 23, giving cells 25, 24 and
                // 23.
                list.add(this.cellMap.get("lettre_data_cross_" + i));
            }
        }
        else if (direction.equals(this.downDirection)) {
            // Start 48 with length 3 gives 48, 58, 68. The word must end at or before 100, or null
            // entries are added.
            for (Integer i = startIndex; i <= startIndex + (this.getWordLength(questionNumber) - 1) * 10; i += 10) {
                // Start 2 with length 5: the bound is 2 + 4 * 10 = 42, giving cells 2, 12, 22, 32
                // and 42.
                list.add(this.cellMap.get("lettre_data_cross_" + i));
            }
        }
        // First element is always the start cell. pickSolvableCell's final fallback depends on
        // this.
        return list;
    }
    
    // Prefers a cell with exactly one used neighbour, then one between two aligned used neighbours,
    // else falls back to the word's first cell
    private LetterCell2 pickSolvableCell(final ArrayList<LetterCell2> list) {
        // A copy is reversed because the caller passes the original list to bindWord afterwards in
        // start-first order.
        final ArrayList<LetterCell2> reversed = new ArrayList<LetterCell2>();
        // Copies references, so the cells in reversed are the same objects as those in list.
        final Iterator<LetterCell2> iterator = list.iterator();
        while (iterator.hasNext()) {
            reversed.add(iterator.next());
        }
        // For cells [20, 19, 18] the copy becomes [18, 19, 20].
        Collections.reverse(reversed);
        // Stays null when no cell qualifies in either pass, which sends control to the start-cell
        // fallback at the end.
        LetterCell2 chosen = null;
        // Visits the word's cells from its last cell back to its start cell. Neighbour counts
        // include cells of the same word when they are used.
        cellLoop:
        for (final LetterCell2 cell : reversed) {
            // Scans all 100 keys to recover the cell's index from its name, since the neighbour
            // arithmetic needs the index.
            for (int i = 1; i <= 100; ++i) {
                // Cell names are distinct, so at most one index matches each cell.
                if (this.cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    final Integer previous = i - 1;
                    final Integer next = i + 1;
                    final Integer above = i - 10;
                    final Integer below = i + 10;
                    final ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    // Same row-edge rules as the delayed pass, plus the neighbour's animate flag
                    // must be set. So neighbors lists only used neighbours, in the order left,
                    // right, above, below.
                    if (previous > 0 && previous <= 100 && i % 10 != 1 && this.cellMap.get("lettre_data_cross_" + previous).animate) {
                        neighbors.add(previous);
                    }
                    if (next > 0 && next <= 100 && i % 10 != 0 && this.cellMap.get("lettre_data_cross_" + next).animate) {
                        neighbors.add(next);
                    }
                    if (above > 0 && above <= 100 && this.cellMap.get("lettre_data_cross_" + above).animate) {
                        neighbors.add(above);
                    }
                    if (below > 0 && below <= 100 && this.cellMap.get("lettre_data_cross_" + below).animate) {
                        neighbors.add(below);
                    }
                    // These continue statements move on to the next index i, not the next cell.
                    if (neighbors.size() <= 0) {
                        // No used neighbour: the scan goes on over the remaining indices, none of
                        // which match this cell, and then the next cell is tried.
                        continue;
                    }
                    // Exactly one used neighbour selects the cell; two, three or four go to
                    // default.
                    switch (neighbors.size()) {
                        default: {
                            // Cells with two or more used neighbours are left for the second pass.
                            continue;
                        }
                        // Continuing instead of stopping lets later matches overwrite earlier
                        // ones, so the qualifying cell nearest the word's start wins. For cells
                        // 20, 19, 18 where 18 and 20 each have one used neighbour, 20 is chosen.
                        case 1: {
                            // Overwritten by any later qualifying cell, which lies nearer the
                            // word's start.
                            chosen = cell;
                            // Skips the rest of the 100-key scan for this cell and moves on to the
                            // next one.
                            continue cellLoop;
                        }
                    }
                }
            }
        }
        // Used flags are unchanged since the first pass, so no cell in this pass has exactly one
        // used neighbour.
        if (chosen == null) {
            // The second pass looks for a cell whose two used neighbours lie in a straight line
            // through it.
            fallbackLoop:
            for (final LetterCell2 cell : reversed) {
                for (int j = 1; j <= 100; ++j) {
                    // Same index lookup by name as in the first pass.
                    if (this.cellMap.get("lettre_data_cross_" + j).letter.equals(cell.letter)) {
                        final Integer previous = j - 1;
                        final Integer next = j + 1;
                        final Integer above = j - 10;
                        final Integer below = j + 10;
                        final ArrayList<Integer> neighbors = new ArrayList<Integer>();
                        // Neighbour rules match the first pass exactly, so each cell yields the
                        // same neighbors list here.
                        if (previous > 0 && previous <= 100 && j % 10 != 1 && this.cellMap.get("lettre_data_cross_" + previous).animate) {
                            neighbors.add(previous);
                        }
                        if (next > 0 && next <= 100 && j % 10 != 0 && this.cellMap.get("lettre_data_cross_" + next).animate) {
                            neighbors.add(next);
                        }
                        if (above > 0 && above <= 100 && this.cellMap.get("lettre_data_cross_" + above).animate) {
                            neighbors.add(above);
                        }
                        if (below > 0 && below <= 100 && this.cellMap.get("lettre_data_cross_" + below).animate) {
                            neighbors.add(below);
                        }
                        if (neighbors.size() <= 0) {
                            // No used neighbours: the cell cannot qualify and the scan moves on.
                            continue;
                        }
                        switch (neighbors.size()) {
                            default: {
                                // Three or four used neighbours never qualify in this pass.
                                continue;
                            }
                            // Size 1 cannot reach this case: the first pass would already have
                            // chosen that cell. So get(1) below always exists.
                            case 1:
                            case 2: {
                                // A gap of 2 means the left and right neighbours; a gap of 20
                                // means above and below. For cell 45 with used 44 and 46, 44 - 46
                                // is -2, so it qualifies. A corner pair such as 44 and 35 differs
                                // by 9 and does not qualify.
                                if (neighbors.get(0) - neighbors.get(1) == 2 || neighbors.get(0) - neighbors.get(1) == -2 || neighbors.get(0) - neighbors.get(1) == 20 || neighbors.get(0) - neighbors.get(1) == -20) {
                                    // With neighbours listed left, right, above, below, a
                                    // left-right pair gives -2 and an above-below pair gives -20;
                                    // the corner pairs give 9, -11, 11 or -9. For word cells 18,
                                    // 19, 20, all used, cell 19 has [18, 20] and qualifies.
                                    chosen = cell;
                                    // As in the first pass, a later match overwrites this one, so
                                    // the qualifying cell nearest the start wins.
                                    continue fallbackLoop;
                                }
                                // A corner pair does not qualify, and the scan moves on to the
                                // next index.
                                continue;
                            }
                        }
                    }
                }
            }
        }
        // The last reversed element is the word's start cell. An empty list throws
        // IndexOutOfBoundsException here.
        if (chosen == null) {
            // For [18, 19, 20], reversed from a word starting at 20, this returns cell 20.
            chosen = reversed.get(reversed.size() - 1);
        }
        // The caller runs setupGrid on this cell and adds it to solvedCells.
        return chosen;
    }
    
    /**
     * Only reveal is gated by canUseAction; clear and check are not.
     */
    @Override
    public final void showBonus() {
        // "lettre_data_cross_i" is not a map key, so looking it up would return null and throw on
        // reveal.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Both getWordFlashEnabled and a non-null selection are required. The selected key
            // must name a cell in cellMap, or revealLetters is called on null.
            this.cellMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }
    
    /**
     * Applies solveAll to the currently selected cell, with no GameSettings flag checked first.
     */
    @Override
    public final void markFound() {
        // Same guard as revealSelected, without the canUseAction check.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // The key must be one of the 100 map keys; any other non-null value except the
            // excluded one makes this call throw NullPointerException.
            this.cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }
    
    /**
     * Applies refreshColors to the currently selected cell, under the same key guard as markFound.
     */
    @Override
    public final void markMissed() {
        // Any selected key other than null or the excluded one must exist in cellMap, or check is
        // called on null.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }
    
    /**
     * Unlike the three methods above, it acts on a cell named by the caller, not on
     * SelectionState's key.
     */
    @Override
    public final void markSolved(final String cellName) {
        // Skips null, the unmatched "lettre_data_cross_i" key and the empty string. Any other key
        // absent from cellMap throws NullPointerException.
        if (cellName != null && !cellName.equals("lettre_data_cross_i") && !cellName.equals("")) {
            // solveAllWithHint runs on the cell stored under exactly this key; string keys are
            // matched case-sensitively.
            this.cellMap.get(cellName).solveAllWithHint();
        }
    }
}
