/*
 * Binds the 100 letter buttons of a Carte_Cross_Question_Vs screen to LetterCell2 objects kept in
 * letterCells under the keys lettre_data_cross_1 to lettre_data_cross_100, then lays twelve word
 * entries onto that 10x10 grid. The constructor runs in a fixed order: it finds the buttons,
 * builds each cell with its RouteToggles toggle, fills the map, seeds the store when it is empty,
 * enables the buttons and finally calls setupAnswers. For each entry, setupAnswers turns the entry
 * into a run of cells (cellsOf), picks one cell from the run (chooseCell) and sets that cell up
 * with the whole run; it then derives finished from how many picked cells are complete. A task
 * posted for 500 ms later sets hinted on every animate cell that has at least two animate
 * neighbours. The interface methods pass player actions to the cell named by SelectionState, or
 * hand control to the ladder screen.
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
 * A 10x10 crossword board of 100 letter cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". Position i has neighbours i-1 and i+1 on its row, and i-10 and i+10.
 */
public final class CrossLevel8 implements CrossLevel
{

    /**
     * Built from the host activity; initStore uses it to insert one row per cell key when the
     * profile's letter table comes back empty.
     */
    CrossDatabase store;
    /**
     * Supplies database.getLettres(), which decides whether initStore seeds the store, and
     * getQuestionsByLadder(id), which gives the word length that cellsOf uses.
     */
    ProfileRepository dataManager;
    /**
     * Set by computeWordLength to the first question returned for the id it was last called with.
     * cellsOf re-evaluates its loop bound on every step, so this field is overwritten many times
     * while a single run is built.
     */
    Question word;
    /**
     * Replaced with the full result of getQuestionsByLadder on each computeWordLength call; only
     * its first element is read.
     */
    ArrayList<Question> words;
    /**
     * Holds the answer length from the most recent computeWordLength call. After setupAnswers
     * returns, that is the length for the last entry processed, not for any particular cell.
     */
    public Integer wordLength;
    /**
     * Cast to Carte_Cross_Question_Vs at every use, so a Context of any other type throws
     * ClassCastException on the first cast.
     */
    Context context;
    /**
     * Button N is looked up by the id btn_lettre_N and belongs to the cell stored under key
     * lettre_data_cross_N; the row-and-column arithmetic elsewhere depends on this numbering.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5,letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,letterButton11, letterButton12, letterButton13, letterButton14, letterButton15,letterButton16, letterButton17, letterButton18, letterButton19, letterButton20,letterButton21, letterButton22, letterButton23, letterButton24, letterButton25,letterButton26, letterButton27, letterButton28, letterButton29, letterButton30,letterButton31, letterButton32, letterButton33, letterButton34, letterButton35,letterButton36, letterButton37, letterButton38, letterButton39, letterButton40,letterButton41, letterButton42, letterButton43, letterButton44, letterButton45,letterButton46, letterButton47, letterButton48, letterButton49, letterButton50,letterButton51, letterButton52, letterButton53, letterButton54, letterButton55,letterButton56, letterButton57, letterButton58, letterButton59, letterButton60,letterButton61, letterButton62, letterButton63, letterButton64, letterButton65,letterButton66, letterButton67, letterButton68, letterButton69, letterButton70,letterButton71, letterButton72, letterButton73, letterButton74, letterButton75,letterButton76, letterButton77, letterButton78, letterButton79, letterButton80,letterButton81, letterButton82, letterButton83, letterButton84, letterButton85,letterButton86, letterButton87, letterButton88, letterButton89, letterButton90,letterButton91, letterButton92, letterButton93, letterButton94, letterButton95,letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
	/**
	 * Each cell pairs button N with grid.toggleN. The named fields are used only to fill
	 * letterCells; every later access goes through the map by key.
	 */
	private LetterCell2 letterCell1,letterCell2,letterCell3,letterCell4,letterCell5,letterCell6,letterCell7,letterCell8,letterCell9,letterCell10,letterCell11,letterCell12,letterCell13;
    private LetterCell2 letterCell14,letterCell15,letterCell16,letterCell17,letterCell18,letterCell19,letterCell20,letterCell21,letterCell22,letterCell23,letterCell24,letterCell25;
	private LetterCell2 letterCell26,letterCell27,letterCell28,letterCell29,letterCell30,letterCell31,letterCell32,letterCell33,letterCell34,letterCell35,letterCell36,letterCell37;
    private LetterCell2 letterCell38,letterCell39,letterCell40,letterCell41,letterCell42,letterCell43,letterCell44,letterCell45,letterCell46,letterCell47,letterCell48,letterCell49;
	private LetterCell2 letterCell50,letterCell51,letterCell52,letterCell53,letterCell54,letterCell55,letterCell56,letterCell57,letterCell58,letterCell59,letterCell60,letterCell61;
	private LetterCell2 letterCell62,letterCell63,letterCell64,letterCell65,letterCell66,letterCell67,letterCell68,letterCell69,letterCell70,letterCell71,letterCell72,letterCell73;
	private LetterCell2 letterCell74,letterCell75,letterCell76,letterCell77,letterCell78,letterCell79,letterCell80,letterCell81,letterCell82,letterCell83,letterCell84,letterCell85;
	private LetterCell2 letterCell86,letterCell87,letterCell88,letterCell89,letterCell90,letterCell91,letterCell92,letterCell93,letterCell94,letterCell95,letterCell96,letterCell97;
	private LetterCell2 letterCell98,letterCell99,letterCell100;

    /**
     * Provides toggle1 to toggle100 for the cells and holds the entries list. Entry objects are
     * inner-class instances created through this instance.
     */
    public RouteToggles grid;


    /**
     * A LinkedHashMap keeps insertion order, which is 1 to 100, so iterating keySet in initStore
     * visits positions in order. Lookups build the key as "lettre_data_cross_" + i, so any i
     * outside 1..100 returns null.
     */
    public Map<String, LetterCell2> letterCells = new LinkedHashMap<>();

    /**
     * Receives the picked cell for each entry through addCells, and checkFinished counts over it.
     * The loop in setupAnswers declares a local of the same name, which hides this field inside
     * that loop.
     */
    ArrayList<LetterCell2> cells = new ArrayList<>();

    /**
     * cellsOf compares each entry's direction value with these two strings; a value that matches
     * neither gives an empty run of cells.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * setupAnswers assigns grid.entries to this field, so both names refer to one list and not to
     * two copies.
     */
    public ArrayList<RouteToggles.Entry> answers = new ArrayList<>();

    /**
     * One picked cell per entry, in entry order, duplicates included. chooseCell declares a local
     * list with the same name, which is separate from this field.
     */
    ArrayList<LetterCell2> orderedCells = new ArrayList<>();

    /**
     * Sent to the ladder screen as the extra Check_If_Reponse_Final_In_This_Carte_Cross.
     * checkFinished sets it to true when at most one picked cell is incomplete; nothing in this
     * class sets it back to false.
     */
    Boolean finished = false;
    /**
     * Never reset, so each call to checkFinished adds to the previous count. The constructor
     * reaches checkFinished only once, which keeps the count correct for one board.
     */
    Integer unsolvedCount = 0;

    /**
     * Preconditions: context must be a Carte_Cross_Question_Vs whose current layout contains
     * btn_lettre_1 to btn_lettre_100, and construction must run on a thread with a Looper, because
     * the no-argument Handler binds to the current thread's Looper. Every step after the map is
     * filled looks cells up by key.
     */
    public CrossLevel8(Context context)
    {
        // Crashes on purpose when running under a different package name
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        // Stored before any other step, because every later line reads this.context and never the
        // parameter.
        this.context = context;

        // Both helpers take the activity itself. The store is not written here; initStore decides
        // that once the map holds all keys.
        store = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
        dataManager = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));
        // Must be built before the cells, because each LetterCell2 constructor receives one of
        // this object's toggle fields.
        grid = new RouteToggles();

        // findViewById returns null when the id is not in the activity's current layout. A null
        // button would be passed to its cell and would fail later, when enableButtons calls
        // setEnabled on it.
        letterButton1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        letterButton2 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);

        letterButton6 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);

        letterButton11 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);

        letterButton16 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);

        letterButton21 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);

        letterButton26 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);

        letterButton31 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);

        letterButton36 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);

        letterButton41 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);

        letterButton46 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);

        letterButton51 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);

        letterButton56 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);

        letterButton61 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);

        letterButton66 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);

        letterButton71 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);

        letterButton76 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);

        letterButton81 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);

        letterButton86 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);

        letterButton91 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);

        letterButton96 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

	    // Each cell gets the activity, its key string, its button and its toggle. cellsOf and
	    // chooseCell find cells by comparing each cell's letter field with key strings such as
	    // these.
	    letterCell1 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_1",  letterButton1, grid.toggle1);
	    letterCell2 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_2",  letterButton2, grid.toggle2);
	    letterCell3 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_3",  letterButton3, grid.toggle3);
	    letterCell4 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_4",  letterButton4, grid.toggle4);
	    letterCell5 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_5",  letterButton5, grid.toggle5);

	    letterCell6 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_6",  letterButton6, grid.toggle6);
	    letterCell7 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_7",  letterButton7, grid.toggle7);
	    letterCell8 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_8",  letterButton8, grid.toggle8);
	    letterCell9 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_9",  letterButton9, grid.toggle9);
	    letterCell10 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_10",  letterButton10, grid.toggle10);

	    letterCell11 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_11",  letterButton11, grid.toggle11);
	    letterCell12 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_12",  letterButton12, grid.toggle12);
	    letterCell13 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_13",  letterButton13, grid.toggle13);
	    letterCell14 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_14",  letterButton14, grid.toggle14);
	    letterCell15 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_15",  letterButton15, grid.toggle15);

	    letterCell16 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_16",  letterButton16, grid.toggle16);
	    letterCell17 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_17",  letterButton17, grid.toggle17);
	    letterCell18 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_18",  letterButton18, grid.toggle18);
	    letterCell19 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_19",  letterButton19, grid.toggle19);
	    letterCell20 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_20",  letterButton20, grid.toggle20);

	    letterCell21 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_21",  letterButton21, grid.toggle21);
	    letterCell22 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_22",  letterButton22, grid.toggle22);
	    letterCell23 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_23",  letterButton23, grid.toggle23);
	    letterCell24 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_24",  letterButton24, grid.toggle24);
	    letterCell25 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_25",  letterButton25, grid.toggle25);

	    letterCell26 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_26",  letterButton26, grid.toggle26);
	    letterCell27 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_27",  letterButton27, grid.toggle27);
	    letterCell28 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_28",  letterButton28, grid.toggle28);
	    letterCell29 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_29",  letterButton29, grid.toggle29);
	    letterCell30 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_30",  letterButton30, grid.toggle30);

	    letterCell31 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_31",  letterButton31, grid.toggle31);
	    letterCell32 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_32",  letterButton32, grid.toggle32);
	    letterCell33 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_33",  letterButton33, grid.toggle33);
	    letterCell34 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_34",  letterButton34, grid.toggle34);
	    letterCell35 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_35",  letterButton35, grid.toggle35);

	    letterCell36 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_36",  letterButton36, grid.toggle36);
	    letterCell37 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_37",  letterButton37, grid.toggle37);
	    letterCell38 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_38",  letterButton38, grid.toggle38);
	    letterCell39 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_39",  letterButton39, grid.toggle39);
	    letterCell40 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_40",  letterButton40, grid.toggle40);

	    letterCell41 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_41",  letterButton41, grid.toggle41);
	    letterCell42 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_42",  letterButton42, grid.toggle42);
	    letterCell43 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_43",  letterButton43, grid.toggle43);
	    letterCell44 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_44",  letterButton44, grid.toggle44);
	    letterCell45 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_45",  letterButton45, grid.toggle45);

	    letterCell46 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_46",  letterButton46, grid.toggle46);
	    letterCell47 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_47",  letterButton47, grid.toggle47);
	    letterCell48 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_48",  letterButton48, grid.toggle48);
	    letterCell49 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_49",  letterButton49, grid.toggle49);
	    letterCell50 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_50",  letterButton50, grid.toggle50);

	    letterCell51 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_51",  letterButton51, grid.toggle51);
	    letterCell52 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_52",  letterButton52, grid.toggle52);
	    letterCell53 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_53",  letterButton53, grid.toggle53);
	    letterCell54 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_54",  letterButton54, grid.toggle54);
	    letterCell55 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_55",  letterButton55, grid.toggle55);

	    letterCell56 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_56",  letterButton56, grid.toggle56);
	    letterCell57 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_57",  letterButton57, grid.toggle57);
	    letterCell58 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_58",  letterButton58, grid.toggle58);
	    letterCell59 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_59",  letterButton59, grid.toggle59);
	    letterCell60 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_60",  letterButton60, grid.toggle60);

	    letterCell61 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_61",  letterButton61, grid.toggle61);
	    letterCell62 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_62",  letterButton62, grid.toggle62);
	    letterCell63 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_63",  letterButton63, grid.toggle63);
	    letterCell64 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_64",  letterButton64, grid.toggle64);
	    letterCell65 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_65",  letterButton65, grid.toggle65);

	    letterCell66 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_66",  letterButton66, grid.toggle66);
	    letterCell67= new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_67",  letterButton67, grid.toggle67);
	    letterCell68 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_68",  letterButton68, grid.toggle68);
	    letterCell69 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_69",  letterButton69, grid.toggle69);
	    letterCell70 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_70",  letterButton70, grid.toggle70);

	    letterCell71 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_71",  letterButton71, grid.toggle71);
	    letterCell72 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_72",  letterButton72, grid.toggle72);
	    letterCell73 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_73",  letterButton73, grid.toggle73);
	    letterCell74 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_74",  letterButton74, grid.toggle74);
	    letterCell75 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_75",  letterButton75, grid.toggle75);

	    letterCell76 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_76",  letterButton76, grid.toggle76);
	    letterCell77 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_77",  letterButton77, grid.toggle77);
	    letterCell78 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_78",  letterButton78, grid.toggle78);
	    letterCell79 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_79",  letterButton79, grid.toggle79);
	    letterCell80 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_80",  letterButton80, grid.toggle80);

	    letterCell81 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_81",  letterButton81, grid.toggle81);
	    letterCell82 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_82",  letterButton82, grid.toggle82);
	    letterCell83 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_83",  letterButton83, grid.toggle83);
	    letterCell84 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_84",  letterButton84, grid.toggle84);
	    letterCell85 = new LetterCell2(((Carte_Cross_Question_Vs) this.context),"lettre_data_cross_85",  letterButton85, grid.toggle85);

	    letterCell86 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_86",  letterButton86, grid.toggle86);
	    letterCell87 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_87",  letterButton87, grid.toggle87);
	    letterCell88 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_88",  letterButton88, grid.toggle88);
	    letterCell89 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_89",  letterButton89, grid.toggle89);
	    letterCell90 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_90",  letterButton90,grid.toggle90);

	    letterCell91 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_91",  letterButton91, grid.toggle91);
	    letterCell92 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_92",  letterButton92, grid.toggle92);
	    letterCell93 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_93",  letterButton93, grid.toggle93);
	    letterCell94 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_94",  letterButton94, grid.toggle94);
	    letterCell95 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_95",  letterButton95, grid.toggle95);

	    letterCell96 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_96",  letterButton96, grid.toggle96);
	    letterCell97 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_97",  letterButton97, grid.toggle97);
	    letterCell98 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_98",  letterButton98, grid.toggle98);
	    letterCell99 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_99",  letterButton99, grid.toggle99);
	    letterCell100 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_100",  letterButton100, grid.toggle100);


        // Marks lettered cells that have two lettered neighbours (taken in list order) as crossings
        Handler handler = new Handler();
        // The Runnable runs on the constructing thread no earlier than 500 ms later, and so after
        // the constructor has returned. By then letterCells holds all 100 keys and setupAnswers
        // has finished, so every map lookup inside finds an entry.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Visits every position once. This loop only ever sets hinted to true; it never
                // clears the flag, so a cell hinted earlier stays hinted.
                for(int i = 1; i <= 100; i++){
                    // Row neighbours are one apart and column neighbours ten apart. Example: i =
                    // 45 gives left 44, right 46, up 35 and down 55.
                    Integer leftLetterIndex = i - 1;
                    Integer rightLetterIndex = i + 1;
                    Integer upLetterIndex = i - 10;
                    Integer downLetterIndex = i + 10;

                    // Neighbours are added in a fixed order (left, right, up, down). The pair
                    // tests in the switch index into this order.
                    ArrayList<Integer> existingLetters = new ArrayList<>();

                    // Neighbours are kept only by position range and row here, not by hasLetter.
                    // The lettered test happens in the switch below.
                    if(leftLetterIndex > 0 && leftLetterIndex <= 100 && i % 10 != 1){
                        // The condition i % 10 != 1 excludes the first column (1, 11, ..., 91).
                        // Without it, i = 11 would take 10, the last cell of the row above, as its
                        // left neighbour.
                        existingLetters.add(leftLetterIndex);
                    }

                    // The condition i % 10 != 0 excludes the last column (10, 20, ..., 100).
                    // Without it, i = 20 would take 21, the first cell of the next row, as its
                    // right neighbour.
                    if(rightLetterIndex > 0 && rightLetterIndex <= 100 && i % 10 != 0){
                        existingLetters.add(rightLetterIndex);
                    }

                    // An up neighbour exists only from the second row on (i >= 11). For example, i
                    // = 5 gives -5, which is rejected.
                    if(upLetterIndex > 0 && upLetterIndex <= 100){
                        existingLetters.add(upLetterIndex);
                    }

                    // A down neighbour exists only up to the ninth row (i <= 90). For example, i =
                    // 95 gives 105, which is rejected.
                    if(downLetterIndex > 0 && downLetterIndex <= 100){
                        existingLetters.add(downLetterIndex);
                    }

                    // Only positions 1, 10, 91 and 100 yield two neighbours; every other position
                    // yields three or four.
                    if(existingLetters.size() >= 2){
                        // Only the corner positions 1, 10, 91 and 100 have just two neighbours.
                        // Example: i = 1 gives [2, 11]; i = 100 gives [99, 90]. Neighbours are
                        // checked against 1..100 and row edges, so i = 10 gives [9, 20] and does
                        // not count 11 as its right neighbour.
                        switch(existingLetters.size()){
                            // Corner case: the cell itself and both of its neighbours must be
                            // animate. Example: i = 1 needs 2 and 11, and i = 100 needs 99 and 90.
                            case 2:{
                                // Every index in the list lies in 1..100, so these lookups always
                                // find a cell.
                                if(letterCells.get("lettre_data_cross_" + existingLetters.get(0)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(1)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }

                                break;
                            }
                            // Edge case: the three tests cover every pair among three neighbours,
                            // so the cell is hinted when any two of them are animate. Example: i =
                            // 5 gives [4, 6, 15]; if only 4 and 15 are animate, the third test
                            // fires.
                            case 3:{
                                if(letterCells.get("lettre_data_cross_" + existingLetters.get(0)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(1)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if(letterCells.get("lettre_data_cross_" + existingLetters.get(1)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(2)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if(letterCells.get("lettre_data_cross_" + existingLetters.get(2)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(0)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }

                                break;
                            }
                            // The four cyclic list pairs are tested: left+right, right+up, up+down
                            // and down+left, and then left+up and right+down.
                            case 4:{
                                // Together the six tests cover every pair of the four neighbours,
                                // so any two animate neighbours are enough. Else-if only stops
                                // after the first pair that matches; it does not change the
                                // result. Example: i = 45 with only 35 and 55 animate fails the
                                // first two tests and fires the third.
                                if(letterCells.get("lettre_data_cross_" + existingLetters.get(0)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(1)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if(letterCells.get("lettre_data_cross_" + existingLetters.get(1)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(2)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if(letterCells.get("lettre_data_cross_" + existingLetters.get(2)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(3)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if(letterCells.get("lettre_data_cross_" + existingLetters.get(3)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(0)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if(letterCells.get("lettre_data_cross_" + existingLetters.get(0)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(2)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if(letterCells.get("lettre_data_cross_" + existingLetters.get(1)).animate && letterCells.get("lettre_data_cross_" + existingLetters.get(3)).animate){
                                    if(letterCells.get("lettre_data_cross_" + i).animate){
                                        letterCells.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }

                                break;
                            }
                        }
                    }
                }
            }
        }, 500);

        // Filled after the delayed task is posted but before it can run, because that task waits
        // for this thread's Looper, which is busy until the constructor returns.
        letterCells.put("lettre_data_cross_1",letterCell1);
        letterCells.put("lettre_data_cross_2",letterCell2);
        letterCells.put("lettre_data_cross_3",letterCell3);
        letterCells.put("lettre_data_cross_4",letterCell4);
        letterCells.put("lettre_data_cross_5",letterCell5);
        letterCells.put("lettre_data_cross_6",letterCell6);
        letterCells.put("lettre_data_cross_7",letterCell7);
        letterCells.put("lettre_data_cross_8",letterCell8);
        letterCells.put("lettre_data_cross_9",letterCell9);
        letterCells.put("lettre_data_cross_10",letterCell10);

        letterCells.put("lettre_data_cross_11",letterCell11);
        letterCells.put("lettre_data_cross_12",letterCell12);
        letterCells.put("lettre_data_cross_13",letterCell13);
        letterCells.put("lettre_data_cross_14",letterCell14);
        letterCells.put("lettre_data_cross_15",letterCell15);
        letterCells.put("lettre_data_cross_16",letterCell16);
        letterCells.put("lettre_data_cross_17",letterCell17);
        letterCells.put("lettre_data_cross_18",letterCell18);
        letterCells.put("lettre_data_cross_19",letterCell19);
        letterCells.put("lettre_data_cross_20",letterCell20);

        letterCells.put("lettre_data_cross_21",letterCell21);
        letterCells.put("lettre_data_cross_22",letterCell22);
        letterCells.put("lettre_data_cross_23",letterCell23);
        letterCells.put("lettre_data_cross_24",letterCell24);
        letterCells.put("lettre_data_cross_25",letterCell25);
        letterCells.put("lettre_data_cross_26",letterCell26);
        letterCells.put("lettre_data_cross_27",letterCell27);
        letterCells.put("lettre_data_cross_28",letterCell28);
        letterCells.put("lettre_data_cross_29",letterCell29);
        letterCells.put("lettre_data_cross_30",letterCell30);

        letterCells.put("lettre_data_cross_31",letterCell31);
        letterCells.put("lettre_data_cross_32",letterCell32);
        letterCells.put("lettre_data_cross_33",letterCell33);
        letterCells.put("lettre_data_cross_34",letterCell34);
        letterCells.put("lettre_data_cross_35",letterCell35);
        letterCells.put("lettre_data_cross_36",letterCell36);
        letterCells.put("lettre_data_cross_37",letterCell37);
        letterCells.put("lettre_data_cross_38",letterCell38);
        letterCells.put("lettre_data_cross_39",letterCell39);
        letterCells.put("lettre_data_cross_40",letterCell40);

        letterCells.put("lettre_data_cross_41",letterCell41);
        letterCells.put("lettre_data_cross_42",letterCell42);
        letterCells.put("lettre_data_cross_43",letterCell43);
        letterCells.put("lettre_data_cross_44",letterCell44);
        letterCells.put("lettre_data_cross_45",letterCell45);
        letterCells.put("lettre_data_cross_46",letterCell46);
        letterCells.put("lettre_data_cross_47",letterCell47);
        letterCells.put("lettre_data_cross_48",letterCell48);
        letterCells.put("lettre_data_cross_49",letterCell49);
        letterCells.put("lettre_data_cross_50",letterCell50);

        letterCells.put("lettre_data_cross_51",letterCell51);
        letterCells.put("lettre_data_cross_52",letterCell52);
        letterCells.put("lettre_data_cross_53",letterCell53);
        letterCells.put("lettre_data_cross_54",letterCell54);
        letterCells.put("lettre_data_cross_55",letterCell55);
        letterCells.put("lettre_data_cross_56",letterCell56);
        letterCells.put("lettre_data_cross_57",letterCell57);
        letterCells.put("lettre_data_cross_58",letterCell58);
        letterCells.put("lettre_data_cross_59",letterCell59);
        letterCells.put("lettre_data_cross_60",letterCell60);

        letterCells.put("lettre_data_cross_61",letterCell61);
        letterCells.put("lettre_data_cross_62",letterCell62);
        letterCells.put("lettre_data_cross_63",letterCell63);
        letterCells.put("lettre_data_cross_64",letterCell64);
        letterCells.put("lettre_data_cross_65",letterCell65);
        letterCells.put("lettre_data_cross_66",letterCell66);
        letterCells.put("lettre_data_cross_67",letterCell67);
        letterCells.put("lettre_data_cross_68",letterCell68);
        letterCells.put("lettre_data_cross_69",letterCell69);
        letterCells.put("lettre_data_cross_70",letterCell70);

        letterCells.put("lettre_data_cross_71",letterCell71);
        letterCells.put("lettre_data_cross_72",letterCell72);
        letterCells.put("lettre_data_cross_73",letterCell73);
        letterCells.put("lettre_data_cross_74",letterCell74);
        letterCells.put("lettre_data_cross_75",letterCell75);
        letterCells.put("lettre_data_cross_76",letterCell76);
        letterCells.put("lettre_data_cross_77",letterCell77);
        letterCells.put("lettre_data_cross_78",letterCell78);
        letterCells.put("lettre_data_cross_79",letterCell79);
        letterCells.put("lettre_data_cross_80",letterCell80);

        letterCells.put("lettre_data_cross_81",letterCell81);
        letterCells.put("lettre_data_cross_82",letterCell82);
        letterCells.put("lettre_data_cross_83",letterCell83);
        letterCells.put("lettre_data_cross_84",letterCell84);
        letterCells.put("lettre_data_cross_85",letterCell85);
        letterCells.put("lettre_data_cross_86",letterCell86);
        letterCells.put("lettre_data_cross_87",letterCell87);
        letterCells.put("lettre_data_cross_88",letterCell88);
        letterCells.put("lettre_data_cross_89",letterCell89);
        letterCells.put("lettre_data_cross_90",letterCell90);

        letterCells.put("lettre_data_cross_91",letterCell91);
        letterCells.put("lettre_data_cross_92",letterCell92);
        letterCells.put("lettre_data_cross_93",letterCell93);
        letterCells.put("lettre_data_cross_94",letterCell94);
        letterCells.put("lettre_data_cross_95",letterCell95);
        letterCells.put("lettre_data_cross_96",letterCell96);
        letterCells.put("lettre_data_cross_97",letterCell97);
        letterCells.put("lettre_data_cross_98",letterCell98);
        letterCells.put("lettre_data_cross_99",letterCell99);
        letterCells.put("lettre_data_cross_100",letterCell100);

        // initStore, enableButtons and setupAnswers all read letterCells, so they must stay after
        // the puts. With the map empty, enableButtons would throw on its first lookup and
        // initStore would insert nothing.
        initStore();
        enableButtons();

        // Runs last, because cellsOf and chooseCell look at positions and animate flags across the
        // whole map.
        setupAnswers();
    }

    /**
     * Replaces grid.entries with a new list on each call. Each Entry holds a start key, a
     * direction key and an integer: six across entries first, then six down. The integer is used
     * as the question id that gives the run length.
     */
    private void setupAnswers(){
        grid.entries = new ArrayList<>();
        // Created with grid.new because Entry is an inner class of RouteToggles and is bound to
        // this grid instance.
        grid.entries.add(grid.new Entry("lettre_data_cross_26", grid.rightKey, 67));
        grid.entries.add(grid.new Entry("lettre_data_cross_49", grid.rightKey, 68));
        grid.entries.add(grid.new Entry("lettre_data_cross_65", grid.rightKey, 69));
        grid.entries.add(grid.new Entry("lettre_data_cross_80", grid.rightKey, 70));
        grid.entries.add(grid.new Entry("lettre_data_cross_87", grid.rightKey, 71));
        grid.entries.add(grid.new Entry("lettre_data_cross_100", grid.rightKey, 72));
        grid.entries.add(grid.new Entry("lettre_data_cross_49", grid.downKey, 73));
        grid.entries.add(grid.new Entry("lettre_data_cross_37", grid.downKey, 74));
        grid.entries.add(grid.new Entry("lettre_data_cross_25", grid.downKey, 75));
        grid.entries.add(grid.new Entry("lettre_data_cross_13", grid.downKey, 76));
        grid.entries.add(grid.new Entry("lettre_data_cross_63", grid.downKey, 77));
        grid.entries.add(grid.new Entry("lettre_data_cross_41", grid.downKey, 78));

        answers = grid.entries;

        // For each entry, in list order: build the run, pick one cell from it, set that cell up
        // with the run, and record it. Later entries can pick a cell already picked by an earlier
        // one.
        for(RouteToggles.Entry answer : answers){
            String startingCell = answer.name;
            String direction = answer.value;
            // Despite its name, this value is the id passed to getQuestionsByLadder through
            // cellsOf. setupGrid also receives it as its first argument.
            Integer cellsWithQuestion = answer.count;
            // The empty list is discarded on the next line, where cellsOf's result replaces it. It
            // hides the field cells only inside this loop.
            ArrayList<LetterCell2> cells = new ArrayList<>();

            cells = cellsOf(startingCell, direction, cellsWithQuestion);

            // chooseCell returns the first cell of the run when no neighbour rule matches. With an
            // empty run it calls get(-1) and throws IndexOutOfBoundsException.
            LetterCell2 chosenCell = chooseCell(cells);

            // The chosen cell receives the id, a button setting from GameSettings, and the full
            // run in cellsOf order.
            chosenCell.setupGrid(cellsWithQuestion, GameSettings.getLetterButtonPlain11Vs(), cells);

            orderedCells.add(chosenCell);

			// Cells are queued only while GameSettings reports data as not loaded. Because the
			// flag is set just after this loop, all twelve cells of this pass are queued, and
			// later constructions queue none while the flag stays true.
			if(!GameSettings.getDataLoaded()){
            	GameSettings.addPendingEntry(chosenCell);
			}

			// While counting is enabled, each construction adds twelve to the question count, one
			// per entry.
			if(GameSettings.getCountingEnabled()) {
				GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
			}
        }

		// Set after the loop and not inside it; setting it earlier would stop the remaining
		// entries of this pass from being queued.
		GameSettings.setDataLoaded(true);

        // addCells must run before checkFinished, which counts over the field that addCells fills.
        addCells(orderedCells);

        checkFinished();
    }

    /**
     * The first getLettres() result is not used; the second call decides. The store is seeded only
     * when that list is empty, with one row per key in map order 1 to 100, all with the same fixed
     * values.
     */
    private void initStore(){
        dataManager.database.getLettres();
        if(dataManager.database.getLettres().size() == 0){
            for (String letterCellKey : letterCells.keySet()) {
                store.insertLettreDataCross(letterCellKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons; enableButtons does the reverse. Both look up every key from 1 to
     * 100, so both throw if any key is missing from the map.
     */
    @Override
	public void update(){
        for(int i = 1; i <= 100; i ++){
            letterCells.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor, after the map is full and before setupAnswers, so every
     * button starts enabled.
     */
    private void enableButtons(){
        for(int i = 1; i <= 100; i ++){
            letterCells.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Moves to the ladder screen with the caller's arguments forwarded as extras under their own
     * names, plus finished. regularExit is cleared on every call, but the new screen is started
     * and this one closed only on the player's turn.
     */
    @Override
	public void showQuestion(
			Integer numero_of_question_from_catre_cross_online,
			final ArrayList<Integer> position_of_lettre_commun_afficher,
			final ArrayList<String> name_of_lettre_reponse_afficher,
			final Integer time_cheat_carte_cross,
			final String name_principal_button,
			final Integer facebook_carte_cross,
			final Integer twitter_carte_cross,
			final Integer unity_carte_cross
	){
		((Carte_Cross_Question_Vs)this.context).regularExit = false;

		// Explicit Intent to Level_Ladder_online_Vs, built from the host activity.
		Intent Carte_LADDER_online = new Intent(((Carte_Cross_Question_Vs)this.context), Level_Ladder_online_Vs.class);


		Carte_LADDER_online.putExtra("numero_of_question_from_catre_cross_online",numero_of_question_from_catre_cross_online);
		Carte_LADDER_online.putIntegerArrayListExtra("position_of_lettre_commun_afficher",position_of_lettre_commun_afficher);
		Carte_LADDER_online.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
		// Sends the value checkFinished computed during construction; later changes to cell
		// completion are not reflected here.
		Carte_LADDER_online.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finished);
		Carte_LADDER_online.putExtra("time_cheat_carte_cross",time_cheat_carte_cross);
		Carte_LADDER_online.putExtra("name_principal_button",name_principal_button);
		Carte_LADDER_online.putExtra("facebook_carte_cross",facebook_carte_cross);
		Carte_LADDER_online.putExtra("twitter_carte_cross",twitter_carte_cross);
		Carte_LADDER_online.putExtra("unity_carte_cross",unity_carte_cross);

        // When it is not the player's turn, the Intent is built and then dropped, but regularExit
        // has already been set to false.
        if(GameSettings.getMyTurn()) {
			((Carte_Cross_Question_Vs) this.context).startActivity(Carte_LADDER_online);
			((Carte_Cross_Question_Vs) this.context).closeActivity();
		}
    }

    /**
     * Appends in order and keeps duplicates. If two entries pick the same cell, it appears twice
     * and checkFinished counts it twice.
     */
    private void addCells(ArrayList<LetterCell2> cells){
        for(LetterCell2 cell : cells){
            this.cells.add(cell);
        }
    }

    /**
     * Counts picked cells whose complete flag is not true, and sets finished when that count is 0
     * or 1. Example: twelve cells with eleven complete gives 1, so finished; two incomplete gives
     * 2, so finished stays false.
     */
    private void checkFinished(){
        for(LetterCell2 cell : cells){
            if(cell.complete != true){
                unsolvedCount++;
            }
        }

        if(unsolvedCount <= 1){
            finished = true;
        }
    }

    /**
     * Looks up the questions for the id, takes the first one and returns the length of its answer.
     * An empty result makes get(0) throw. Each call overwrites words, word and wordLength.
     */
    private Integer computeWordLength(Integer id){
        words = new ArrayList<>();

        words = dataManager.getQuestionsByLadder(id);

        word = words.get(0);

        wordLength = word.answer.length();

        return wordLength;
    }

    /**
     * Returns the cells of one word as a list, starting at the cell whose letter equals the given
     * key and stepping by -1 for the right direction or +10 for down. The list length is the
     * answer length for the id.
     */
    private ArrayList<LetterCell2> cellsOf(String cell, String direction, Integer id){
        ArrayList<LetterCell2> output = new ArrayList<>();
        // Stays 0 when no cell's letter matches; 0 has no map entry, so the run's first element is
        // then null.
        Integer cellIndex = 0;

        // Linear search over all positions; the first match wins.
        for(int i = 1; i <= 100; i ++){
            if(cell.equals(letterCells.get("lettre_data_cross_" + i).letter)){
                cellIndex = i;
                break;
            }
        }

        // Walks backwards from the start cell, so the start key is the rightmost cell and the list
        // runs leftwards. Example: start 26, length 4 gives bound 23 and the cells 26, 25, 24, 23.
        // The step has no row check, so start 26 with length 7 reaches 20.
        if(direction.equals(rightDirection)){
            // The bound calls computeWordLength, and so the database, once for each evaluation of
            // the condition, not once per run.
            for(int i = cellIndex; i >= (cellIndex + 1 - computeWordLength(id)); i -= 1){
                output.add(letterCells.get("lettre_data_cross_" + i));
            }
        }
        else if(direction.equals(downDirection)){
            // Example: start 13, length 4 gives bound 13 + 3 * 10 = 43 and the cells 13, 23, 33,
            // 43. Positions past 100 would have no map entry and would add null.
            for(int i = cellIndex; i <= (cellIndex + (computeWordLength(id) - 1) * 10); i += 10){
                output.add(letterCells.get("lettre_data_cross_" + i));
            }
        }

        return output;
    }

    /**
     * Picks one cell of a run using neighbour counts. First choice: a cell with exactly one
     * animate neighbour. Second: a cell with exactly two animate neighbours on opposite sides.
     * Otherwise it falls back to the run's first cell.
     */
    private LetterCell2 chooseCell(ArrayList<LetterCell2> cells){
        LetterCell2 chosenCell = null;
        // A reversed copy; the run list passed in is left unchanged.
        ArrayList<LetterCell2> orderedCells = new ArrayList<>();

        for(LetterCell2 celll : cells){
            orderedCells.add(celll);
        }

        // Each match below overwrites chosenCell and the loop keeps going, so the final pick is
        // the last match in reversed order, which is the earliest qualifying cell in cellsOf
        // order, the one nearest the start key.
        Collections.reverse(orderedCells);

        // The last cell (in reversed order) with exactly one lettered neighbour wins
        outer:
        for(LetterCell2 celll : orderedCells){
            // Finds the cell's grid position by comparing letter fields. The scan does not stop at
            // a match, so every position with an equal letter is checked.
            for(int i = 1; i <= 100; i ++){
                if(letterCells.get("lettre_data_cross_" + i).letter.equals(celll.letter)){
                    // The same neighbour arithmetic as in the delayed task, except that here a
                    // neighbour is kept only if its animate flag is set.
                    Integer leftLetterIndex = i - 1;
                    Integer rightLetterIndex = i + 1;
                    Integer upLetterIndex = i - 10;
                    Integer downLetterIndex = i + 10;

                    ArrayList<Integer> existingLetters = new ArrayList<>();

                    // Positions outside 1..100 have no map entry and are skipped, and so are left
                    // and right positions off row i. Only neighbours with hasLetter are kept.
                    if(leftLetterIndex > 0 && leftLetterIndex <= 100 && i % 10 != 1){
                        if(letterCells.get("lettre_data_cross_" + leftLetterIndex).animate){
                            existingLetters.add(leftLetterIndex);
                        }
                    }

                    if(rightLetterIndex > 0 && rightLetterIndex <= 100 && i % 10 != 0){
                        if(letterCells.get("lettre_data_cross_" + rightLetterIndex).animate){
                            existingLetters.add(rightLetterIndex);
                        }
                    }

                    if(upLetterIndex > 0 && upLetterIndex <= 100){
                        if(letterCells.get("lettre_data_cross_" + upLetterIndex).animate){
                            existingLetters.add(upLetterIndex);
                        }
                    }

                    if(downLetterIndex > 0 && downLetterIndex <= 100){
                        if(letterCells.get("lettre_data_cross_" + downLetterIndex).animate){
                            existingLetters.add(downLetterIndex);
                        }
                    }

                    // Selects cells with exactly one animate neighbour. Example: position 26 with
                    // only 27 animate qualifies; with 27 and 16 both animate it does not.
                    if(existingLetters.size() > 0){
                        switch(existingLetters.size()){
                            case 1:{
                                chosenCell = celll;

                                // Skips the rest of the position scan for this cell and moves on
                                // to the next cell in reversed order.
                                continue outer;
                            }
                        }
                    }
                }
            }
        }

        // Otherwise the last cell whose two lettered neighbours lie on opposite sides wins
        if(chosenCell == null){
            // Reached only when no cell in the run has exactly one animate neighbour; the animate
            // flags do not change between the two passes.
            nextCell:
            for(LetterCell2 celll : orderedCells){
                for(int i = 1; i <= 100; i ++){
                    if(letterCells.get("lettre_data_cross_" + i).letter.equals(celll.letter)){
                        Integer leftLetterIndex = i - 1;
                        Integer rightLetterIndex = i + 1;
                        Integer upLetterIndex = i - 10;
                        Integer downLetterIndex = i + 10;

                        ArrayList<Integer> existingLetters = new ArrayList<>();

                        if(leftLetterIndex > 0 && leftLetterIndex <= 100 && i % 10 != 1){
                            if(letterCells.get("lettre_data_cross_" + leftLetterIndex).animate){
                                existingLetters.add(leftLetterIndex);
                            }
                        }

                        if(rightLetterIndex > 0 && rightLetterIndex <= 100 && i % 10 != 0){
                            if(letterCells.get("lettre_data_cross_" + rightLetterIndex).animate){
                                existingLetters.add(rightLetterIndex);
                            }
                        }

                        if(upLetterIndex > 0 && upLetterIndex <= 100){
                            if(letterCells.get("lettre_data_cross_" + upLetterIndex).animate){
                                existingLetters.add(upLetterIndex);
                            }
                        }

                        if(downLetterIndex > 0 && downLetterIndex <= 100){
                            if(letterCells.get("lettre_data_cross_" + downLetterIndex).animate){
                                existingLetters.add(downLetterIndex);
                            }
                        }

                        // Three or four animate neighbours match no case here, so such cells are
                        // never picked by this pass.
                        if(existingLetters.size() > 0){
                            switch(existingLetters.size()){
                                // A size of 1 cannot arrive here, because the first pass would
                                // already have picked that cell. So only lists of exactly two
                                // neighbours are tested.
                                case 1:
                                case 2:{
                                    // The list order is left, right, up, down, so left minus right
                                    // is -2 and up minus down is -20. Mixed pairs give ±9 or ±11.
                                    // Example: i = 45 with [44, 46] is picked; with [44, 35] the
                                    // difference is 9 and it is not picked.
                                    if(
                                            existingLetters.get(0) - existingLetters.get(1) == 2 ||
                                                    existingLetters.get(0) - existingLetters.get(1) == -2 ||
                                                    existingLetters.get(0) - existingLetters.get(1) == 20 ||
                                                    existingLetters.get(0) - existingLetters.get(1) == -20
                                    ){
                                        // As in the first pass, later matches overwrite earlier
                                        // ones, so the earliest qualifying cell in cellsOf order
                                        // wins.
                                        chosenCell = celll;

                                        continue nextCell;
                                    }
                                }
                            }
                        }
                    }
				}
            }
        }

        // Fallback: the last element of the reversed copy is the first cell of the run, the start
        // cell. An empty run gives get(-1) and throws IndexOutOfBoundsException.
        if(chosenCell == null){
            chosenCell = orderedCells.get((orderedCells.size() - 1));
        }

        return chosenCell;
    }

    /**
     * Reveals letters in the selected cell, but only when GameSettings enables word flash and a
     * key is selected.
     */
    @Override
	public void showBonus(){
        if(GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null){
            // The literal key lettre_data_cross_i has no entry in the map, which holds only
            // numbered keys. Skipping it avoids calling a method on a null lookup. Any other
            // selected key must be one of 1 to 100.
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")){
                letterCells.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Marks every letter of the selected cell as solved. Unlike showBonus, it does not depend on
     * the word-flash setting.
     */
    @Override
	public void markFound(){
        if(SelectionState.getDataKey() != null){
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")){
                letterCells.get(SelectionState.getDataKey()).solveAll();
            }
        }
    }

    /**
     * Refreshes the colours of the selected cell after a miss, with the same null and literal-key
     * guards as markFound.
     */
    @Override
	public void markMissed(){
        if(SelectionState.getDataKey() != null){
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")){
                letterCells.get(SelectionState.getDataKey()).refreshColors();
            }
        }
    }

    /**
     * Takes the key from the caller rather than from SelectionState, and also ignores an empty
     * string, which has no map entry.
     */
    @Override
	public void markSolved(String name){
        if(name != null){
            if(!name.equals("lettre_data_cross_i")){
                if(!name.equals("")){
                    // Any other name must be a key from 1 to 100; an unknown key makes get return
                    // null, and the call then throws.
                    letterCells.get(name).solveAllWithHint();
                }
            }
        }
    }
}
