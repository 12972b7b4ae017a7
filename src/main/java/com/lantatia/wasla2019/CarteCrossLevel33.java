/*
 * Builds one crossword level on a Carte_Cross_Question screen: each of the 100 letter buttons is
 * wrapped in a CrossLetterCell and stored in cellsByKey under "lettre_data_cross_" plus its
 * number, with numbers running row by row so cell i has i-1 and i+1 beside it and i-10 and i+10
 * above and below. The constructor fills the map, seeds stored cell rows when questionStore
 * reports none, enables every button and then calls initAnswers. initAnswers turns 14 fixed
 * entries into lists of word cells sized by each stored answer's length, picks a start cell per
 * word with findStartCell, binds it, and derives the solved flag through addCells and checkSolved.
 * Half a second later a posted task marks revealed on cells that share the animate flag with two
 * neighbours, and setWordOnGrid later hands solved to the Level_Ladder_online screen. Every grid
 * lookup goes through cellsByKey, so all 100 keys must stay present.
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
 * Builds the 10x10 crossword grid.
 * It links every letter button to its cell, marks enclosed black cells,
 * and finds for each answer the cell where it starts.
 */

public final class CarteCrossLevel33  implements CarteCrossLevel {


    /**
     * The activity handed to the constructor, stored as a Context and cast back to
     * Carte_Cross_Question wherever it is used. It is assigned only after the package name test
     * passes, and every helper object below is built from this same instance.
     */
    Context context;
    /**
     * Start cells found by initAnswers, in answer order. The same cell can appear more than once.
     */
    ArrayList<CrossLetterCell> cells ;
    /**
     * Receives the start cells from addCells and is read only by checkSolved. It is filled during
     * construction and nothing in this class removes entries, so it holds one element per
     * processed answer, duplicates included.
     */
    ArrayList<CrossLetterCell> completedCells ;
    /**
     * Compared with each answer's direction in collectCells.
     */
    String rightDirection = "right";
    /**
     * Both direction strings are matched with equals in collectCells, which is case sensitive, so
     * an entry whose code equals neither string walks no cells at all. They are instance fields,
     * so changing one after construction has no effect on words already collected.
     */
    String downDirection = "down";


    /**
     * Public and reassigned: initAnswers points it at crossData.entries before the constructor
     * returns, so the empty list created on this line is dropped.
     */
    public ArrayList<ToggleSetA.Item> answers = new ArrayList<>();



    /**
     * Insertion order is kept, so iteration runs from cell 1 to cell 100.
     */
    Map<String, CrossLetterCell> cellsByKey;
    /**
     * Destination of the insertLettreData calls in seedDatabase. It is a separate object from
     * questionStore even though both are built from the same activity.
     */
    WasslaDatabase database;
    /**
     * Serves two reads in this class: the getLettreData size test that decides seeding, and
     * getQuestionsByLadder, whose first question's answer sets the length of each word.
     */
    LevelRepository questionStore;

    /**
     * Overwritten by every loadWordLength call, so after construction it holds the question list
     * for the last id looked up, which belongs to the last entry processed by initAnswers.
     */
    ArrayList<Question> questions;
    /**
     * Element 0 of questions after each lookup; only its answer string is read here, for its
     * length.
     */
    Question currentQuestion;

    /**
     * A new instance per grid. Its flag fields are passed one per cell to the CrossLetterCell
     * constructors, its direction values are used when building entries, and initAnswers stores
     * the entry list in it.
     */
    public ToggleSetA crossData;
    /**
     * Holds the length of the answer loaded most recently by loadWordLength.
     */
    public Integer wordLength;
    /**
     * One field per layout button, filled by findViewById. They are read only in the constructor,
     * to build the matching cells; everything afterwards reaches a button through the cell's
     * button field in cellsByKey.
     */
    private Button btnLettre1 ;
    private Button btnLettre2 ;
    private Button btnLettre3 ;
    private Button btnLettre4 ;
    private Button btnLettre5 ;
    private Button btnLettre6 ;
    private Button btnLettre7 ;
    private Button btnLettre8 ;
    private Button btnLettre9 ;
    /**
     * Button 10 closes the first row: the neighbour arithmetic gives any number ending in 0 no
     * right neighbour, so 10 and 11 are never treated as adjacent.
     */
    private Button btnLettre10 ;
    /**
     * Button 11 begins the second row; since 11 ends in 1, its left neighbour is treated as
     * absent.
     */
    private Button btnLettre11 ;
    private Button btnLettre12 ;
    private Button btnLettre13 ;
    private Button btnLettre14 ;
    private Button btnLettre15 ;
    private Button btnLettre16 ;
    private Button btnLettre17 ;
    private Button btnLettre18 ;
    private Button btnLettre19 ;
    private Button btnLettre20 ;
    private Button btnLettre21 ;
    private Button btnLettre22 ;
    private Button btnLettre23 ;
    private Button btnLettre24 ;
    private Button btnLettre25 ;
    private Button btnLettre26 ;
    private Button btnLettre27 ;
    private Button btnLettre28 ;
    private Button btnLettre29 ;
    private Button btnLettre30 ;
    private Button btnLettre31 ;
    private Button btnLettre32 ;
    private Button btnLettre33 ;
    private Button btnLettre34 ;
    private Button btnLettre35 ;
    private Button btnLettre36 ;
    private Button btnLettre37 ;
    private Button btnLettre38 ;
    private Button btnLettre39 ;
    private Button btnLettre40 ;
    private Button btnLettre41 ;
    private Button btnLettre42 ;
    private Button btnLettre43 ;
    private Button btnLettre44 ;
    private Button btnLettre45 ;
    private Button btnLettre46 ;
    private Button btnLettre47 ;
    private Button btnLettre48 ;
    private Button btnLettre49 ;
    private Button btnLettre50 ;
    private Button btnLettre51 ;
    private Button btnLettre52 ;
    private Button btnLettre53 ;
    private Button btnLettre54 ;
    private Button btnLettre55 ;
    private Button btnLettre56 ;
    private Button btnLettre57 ;
    private Button btnLettre58 ;
    private Button btnLettre59 ;
    private Button btnLettre60 ;
    private Button btnLettre61 ;
    private Button btnLettre62 ;
    private Button btnLettre63 ;
    private Button btnLettre64 ;
    private Button btnLettre65 ;
    private Button btnLettre66 ;
    private Button btnLettre67 ;
    private Button btnLettre68 ;
    private Button btnLettre69 ;
    private Button btnLettre70 ;
    private Button btnLettre71 ;
    private Button btnLettre72 ;
    private Button btnLettre73 ;
    private Button btnLettre74 ;
    private Button btnLettre75 ;
    private Button btnLettre76 ;
    private Button btnLettre77 ;
    private Button btnLettre78 ;
    private Button btnLettre79 ;
    private Button btnLettre80 ;
    private Button btnLettre81 ;
    private Button btnLettre82 ;
    private Button btnLettre83 ;
    private Button btnLettre84 ;
    private Button btnLettre85 ;
    private Button btnLettre86 ;
    private Button btnLettre87 ;
    private Button btnLettre88 ;
    private Button btnLettre89 ;
    private Button btnLettre90 ;
    private Button btnLettre91 ;
    private Button btnLettre92 ;
    private Button btnLettre93 ;
    private Button btnLettre94 ;
    private Button btnLettre95 ;
    private Button btnLettre96 ;
    private Button btnLettre97 ;
    private Button btnLettre98 ;
    private Button btnLettre99 ;
    private Button btnLettre100 ;


    /**
     * Each cell is built once in the constructor and then put in cellsByKey under the same string
     * it was constructed with. Methods other than the constructor reach cells only through that
     * map.
     */
    private CrossLetterCell lettreData1 ;
    private CrossLetterCell lettreData2 ;
    private CrossLetterCell lettreData3 ;
    private CrossLetterCell lettreData4 ;
    private CrossLetterCell lettreData5 ;
    private CrossLetterCell lettreData6 ;
    private CrossLetterCell lettreData7 ;
    private CrossLetterCell lettreData8 ;
    private CrossLetterCell lettreData9 ;
    private CrossLetterCell lettreData10 ;
    private CrossLetterCell lettreData11 ;
    private CrossLetterCell lettreData12 ;
    private CrossLetterCell lettreData13 ;
    private CrossLetterCell lettreData14 ;
    private CrossLetterCell lettreData15 ;
    private CrossLetterCell lettreData16 ;
    private CrossLetterCell lettreData17 ;
    private CrossLetterCell lettreData18 ;
    private CrossLetterCell lettreData19 ;
    private CrossLetterCell lettreData20 ;
    private CrossLetterCell lettreData21 ;
    private CrossLetterCell lettreData22 ;
    private CrossLetterCell lettreData23 ;
    private CrossLetterCell lettreData24 ;
    private CrossLetterCell lettreData25 ;
    private CrossLetterCell lettreData26 ;
    private CrossLetterCell lettreData27 ;
    private CrossLetterCell lettreData28 ;
    private CrossLetterCell lettreData29 ;
    private CrossLetterCell lettreData30 ;
    private CrossLetterCell lettreData31 ;
    private CrossLetterCell lettreData32 ;
    private CrossLetterCell lettreData33 ;
    private CrossLetterCell lettreData34 ;
    private CrossLetterCell lettreData35 ;
    private CrossLetterCell lettreData36 ;
    private CrossLetterCell lettreData37 ;
    private CrossLetterCell lettreData38 ;
    private CrossLetterCell lettreData39 ;
    private CrossLetterCell lettreData40 ;
    private CrossLetterCell lettreData41 ;
    private CrossLetterCell lettreData42 ;
    private CrossLetterCell lettreData43 ;
    private CrossLetterCell lettreData44 ;
    private CrossLetterCell lettreData45 ;
    private CrossLetterCell lettreData46 ;
    private CrossLetterCell lettreData47 ;
    private CrossLetterCell lettreData48 ;
    private CrossLetterCell lettreData49 ;
    private CrossLetterCell lettreData50 ;
    private CrossLetterCell lettreData51 ;
    private CrossLetterCell lettreData52 ;
    private CrossLetterCell lettreData53 ;
    private CrossLetterCell lettreData54 ;
    private CrossLetterCell lettreData55 ;
    private CrossLetterCell lettreData56 ;
    private CrossLetterCell lettreData57 ;
    private CrossLetterCell lettreData58 ;
    private CrossLetterCell lettreData59 ;
    private CrossLetterCell lettreData60 ;
    private CrossLetterCell lettreData61 ;
    private CrossLetterCell lettreData62 ;
    private CrossLetterCell lettreData63 ;
    private CrossLetterCell lettreData64 ;
    private CrossLetterCell lettreData65 ;
    private CrossLetterCell lettreData66 ;
    private CrossLetterCell lettreData67 ;
    private CrossLetterCell lettreData68 ;
    private CrossLetterCell lettreData69 ;
    private CrossLetterCell lettreData70 ;
    private CrossLetterCell lettreData71 ;
    private CrossLetterCell lettreData72 ;
    private CrossLetterCell lettreData73 ;
    private CrossLetterCell lettreData74 ;
    private CrossLetterCell lettreData75 ;
    private CrossLetterCell lettreData76 ;
    private CrossLetterCell lettreData77 ;
    private CrossLetterCell lettreData78 ;
    private CrossLetterCell lettreData79 ;
    private CrossLetterCell lettreData80 ;
    private CrossLetterCell lettreData81 ;
    private CrossLetterCell lettreData82 ;
    private CrossLetterCell lettreData83 ;
    private CrossLetterCell lettreData84 ;
    private CrossLetterCell lettreData85 ;
    private CrossLetterCell lettreData86 ;
    private CrossLetterCell lettreData87 ;
    private CrossLetterCell lettreData88 ;
    private CrossLetterCell lettreData89 ;
    private CrossLetterCell lettreData90 ;
    private CrossLetterCell lettreData91 ;
    private CrossLetterCell lettreData92 ;
    private CrossLetterCell lettreData93 ;
    private CrossLetterCell lettreData94 ;
    private CrossLetterCell lettreData95 ;
    private CrossLetterCell lettreData96 ;
    private CrossLetterCell lettreData97 ;
    private CrossLetterCell lettreData98 ;
    private CrossLetterCell lettreData99 ;
    private CrossLetterCell lettreData100 ;


    /**
     * Starts false and is set to true at most once, inside checkSolved; nothing here sets it back.
     * setWordOnGrid sends whatever value it holds at that time.
     */
    Boolean solved = false;
    /**
     * Counts unsolved start cells. Only checkSolved changes it.
     */
    Integer unsolvedCount = 0;


    /**
     * Everything except the enclosure pass happens synchronously in here. The activity must
     * already show a layout with btn_lettre_1 to btn_lettre_100, and its question store must hold
     * a question for each id used in initAnswers, or construction stops with an exception.
     */
    public CarteCrossLevel33(Context context) {
        Context activityContext=context;
        // The context must be a Carte_Cross_Question. Any other type throws ClassCastException
        // before anything is built.
        Carte_Cross_Question activity = (Carte_Cross_Question) activityContext;
        // getPackageName reports the application's package, which the next line compares with a
        // fixed name.
        String packageName = activity.getPackageName();
        // compareTo gives 0 only for an identical string, so any other name, including one that
        // merely starts with this one, takes the branch below.
        int comparison = packageName.compareTo("com.lantatia.wasla2019");
        // Running under a foreign package name fails on purpose with a NullPointerException.
        if(comparison!=0){
            String nullString = null;
            nullString.getBytes();
            return;
        }

        this.context = context;
        // seedDatabase writes through this object but tests for emptiness through
        // questionStore.database, so both stores take part in seeding.
        this.database = new WasslaDatabase((Carte_Cross_Question) this.context);
        this.questionStore = new LevelRepository((Carte_Cross_Question) this.context);
        // Has to exist before the CrossLetterCell constructors below, each of which reads one of
        // its flag fields, and before initAnswers, which stores the entries in it.
        crossData = new ToggleSetA() ;
        // These three collections are created before the delayed task is posted and before
        // initAnswers runs, since both use them.
        cells = new ArrayList<>();
        cellsByKey = new LinkedHashMap<>();

        completedCells = new ArrayList<>();

        // Lookups use the activity's current view hierarchy. An id missing from the layout gives
        // null here, and the first use of that button, in enableCells, then throws
        // NullPointerException.
        btnLettre1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        btnLettre2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        btnLettre3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        btnLettre4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        btnLettre5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        btnLettre6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        btnLettre7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        btnLettre8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        btnLettre9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        btnLettre10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        btnLettre11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        btnLettre12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        btnLettre13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        btnLettre14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        btnLettre15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        btnLettre16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        btnLettre17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        btnLettre18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        btnLettre19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        btnLettre20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        btnLettre21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        btnLettre22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        btnLettre23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        btnLettre24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        btnLettre25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        btnLettre26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        btnLettre27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        btnLettre28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        btnLettre29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        btnLettre30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        btnLettre31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        btnLettre32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        btnLettre33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        btnLettre34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        btnLettre35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        btnLettre36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        btnLettre37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        btnLettre38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        btnLettre39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        btnLettre40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        btnLettre41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        btnLettre42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        btnLettre43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        btnLettre44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        btnLettre45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        btnLettre46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        btnLettre47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        btnLettre48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        btnLettre49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        btnLettre50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        btnLettre51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        btnLettre52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        btnLettre53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        btnLettre54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        btnLettre55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        btnLettre56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        btnLettre57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        btnLettre58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        btnLettre59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        btnLettre60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        btnLettre61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        btnLettre62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        btnLettre63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        btnLettre64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        btnLettre65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        btnLettre66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        btnLettre67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        btnLettre68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        btnLettre69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        btnLettre70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        btnLettre71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        btnLettre72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        btnLettre73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        btnLettre74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        btnLettre75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        btnLettre76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        btnLettre77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        btnLettre78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        btnLettre79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        btnLettre80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        btnLettre81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        btnLettre82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        btnLettre83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        btnLettre84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        btnLettre85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        btnLettre86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        btnLettre87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        btnLettre88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        btnLettre89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        btnLettre90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        btnLettre91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        btnLettre92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        btnLettre93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        btnLettre94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        btnLettre95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        btnLettre96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        btnLettre97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        btnLettre98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        btnLettre99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        // Button 100 is the bottom right corner; the arithmetic below gives it only 99 to the left
        // and 90 above.
        btnLettre100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell gets the activity, its key, its button and one crossData flag. The flags run
        // flagLowB to flagLowZ for cells 1 to 25, flagA to flagZ for 26 to 51, flagLowAa to
        // flagLowAz for 52 to 77 and flagLowAA to flagLowAW for 78 to 100, so every cell has its
        // own flag field.
        lettreData1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", btnLettre1, crossData.flagLowB);
        lettreData2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", btnLettre2, crossData.flagLowC);
        lettreData3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", btnLettre3, crossData.flagLowD);
        lettreData4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", btnLettre4, crossData.flagLowE);
        lettreData5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", btnLettre5, crossData.flagLowF);
        lettreData6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", btnLettre6, crossData.flagLowG);
        lettreData7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", btnLettre7, crossData.flagLowH);
        lettreData8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", btnLettre8, crossData.flagLowI);
        lettreData9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", btnLettre9, crossData.flagLowJ);
        lettreData10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", btnLettre10, crossData.flagLowK);
        lettreData11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", btnLettre11, crossData.flagLowL);
        lettreData12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", btnLettre12, crossData.flagLowM);
        lettreData13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", btnLettre13, crossData.flagLowN);
        lettreData14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", btnLettre14, crossData.flagLowO);
        lettreData15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", btnLettre15, crossData.flagLowP);
        lettreData16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", btnLettre16, crossData.flagLowQ);
        lettreData17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", btnLettre17, crossData.flagLowR);
        lettreData18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", btnLettre18, crossData.flagLowS);
        lettreData19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", btnLettre19, crossData.flagLowT);
        lettreData20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", btnLettre20, crossData.flagLowU);
        lettreData21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", btnLettre21, crossData.flagLowV);
        lettreData22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", btnLettre22, crossData.flagLowW);
        lettreData23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", btnLettre23, crossData.flagLowX);
        lettreData24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", btnLettre24, crossData.flagLowY);
        lettreData25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", btnLettre25, crossData.flagLowZ);
        lettreData26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", btnLettre26, crossData.flagA);
        lettreData27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", btnLettre27, crossData.flagB);
        lettreData28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", btnLettre28, crossData.flagC);
        lettreData29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", btnLettre29, crossData.flagD);
        lettreData30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", btnLettre30, crossData.flagE);
        lettreData31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", btnLettre31, crossData.flagF);
        lettreData32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", btnLettre32, crossData.flagG);
        lettreData33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", btnLettre33, crossData.flagH);
        lettreData34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", btnLettre34, crossData.flagI);
        lettreData35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", btnLettre35, crossData.flagJ);
        lettreData36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", btnLettre36, crossData.flagK);
        lettreData37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", btnLettre37, crossData.flagL);
        lettreData38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", btnLettre38, crossData.flagM);
        lettreData39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", btnLettre39, crossData.flagN);
        lettreData40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", btnLettre40, crossData.flagO);
        lettreData41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", btnLettre41, crossData.flagP);
        lettreData42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", btnLettre42, crossData.flagQ);
        lettreData43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", btnLettre43, crossData.flagR);
        lettreData44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", btnLettre44, crossData.flagS);
        lettreData45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", btnLettre45, crossData.flagT);
        lettreData46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", btnLettre46, crossData.flagU);
        lettreData47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", btnLettre47, crossData.flagV);
        lettreData48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", btnLettre48, crossData.flagW);
        lettreData49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", btnLettre49, crossData.flagX);
        lettreData50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", btnLettre50, crossData.flagY);
        lettreData51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", btnLettre51, crossData.flagZ);
        lettreData52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", btnLettre52, crossData.flagLowAa);
        lettreData53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", btnLettre53, crossData.flagLowAb);
        lettreData54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", btnLettre54, crossData.flagLowAc);
        lettreData55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", btnLettre55, crossData.flagLowAd);
        lettreData56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", btnLettre56, crossData.flagLowAe);
        lettreData57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", btnLettre57, crossData.flagLowAf);
        lettreData58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", btnLettre58, crossData.flagLowAg);
        lettreData59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", btnLettre59, crossData.flagLowAh);
        lettreData60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", btnLettre60, crossData.flagLowAi);
        lettreData61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", btnLettre61, crossData.flagLowAj);
        lettreData62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", btnLettre62, crossData.flagLowAk);
        lettreData63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", btnLettre63, crossData.flagLowAl);
        lettreData64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", btnLettre64, crossData.flagLowAm);
        lettreData65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", btnLettre65, crossData.flagLowAn);
        lettreData66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", btnLettre66, crossData.flagLowAo);
        lettreData67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", btnLettre67, crossData.flagLowAp);
        lettreData68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", btnLettre68, crossData.flagLowAq);
        lettreData69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", btnLettre69, crossData.flagLowAr);
        lettreData70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", btnLettre70, crossData.flagLowAs);
        lettreData71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", btnLettre71, crossData.flagLowAt);
        lettreData72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", btnLettre72, crossData.flagLowAu);
        lettreData73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", btnLettre73, crossData.flagLowAv);
        lettreData74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", btnLettre74, crossData.flagLowAw);
        lettreData75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", btnLettre75, crossData.flagLowAx);
        lettreData76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", btnLettre76, crossData.flagLowAy);
        lettreData77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", btnLettre77, crossData.flagLowAz);
        lettreData78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", btnLettre78, crossData.flagLowAA);
        lettreData79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", btnLettre79, crossData.flagLowAB);
        lettreData80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", btnLettre80, crossData.flagLowAC);
        lettreData81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", btnLettre81, crossData.flagLowAD);
        lettreData82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", btnLettre82, crossData.flagLowAE);
        lettreData83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", btnLettre83, crossData.flagLowAF);
        lettreData84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", btnLettre84, crossData.flagLowAG);
        lettreData85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", btnLettre85, crossData.flagLowAH);
        lettreData86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", btnLettre86, crossData.flagLowAI);
        lettreData87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", btnLettre87, crossData.flagLowAJ);
        lettreData88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", btnLettre88, crossData.flagLowAK);
        lettreData89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", btnLettre89, crossData.flagLowAL);
        lettreData90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", btnLettre90, crossData.flagLowAM);
        lettreData91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", btnLettre91, crossData.flagLowAN);
        lettreData92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", btnLettre92, crossData.flagLowAO);
        lettreData93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", btnLettre93, crossData.flagLowAP);
        lettreData94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", btnLettre94, crossData.flagLowAQ);
        lettreData95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", btnLettre95, crossData.flagLowAR);
        lettreData96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", btnLettre96, crossData.flagLowAS);
        lettreData97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", btnLettre97, crossData.flagLowAT);
        lettreData98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", btnLettre98, crossData.flagLowAU);
        lettreData99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", btnLettre99, crossData.flagLowAV);
        lettreData100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", btnLettre100, crossData.flagLowAW);

        // Handler() binds to the calling thread's Looper, so the constructor has to run on a
        // thread that has one, normally the main thread.
        Handler handler = new Handler();
        // After a short delay, marks black cells that are closed in by two black neighbours.
        Runnable r = new Runnable() {
            // Executes on the thread whose Looper the Handler took, so it cannot overlap the
            // constructor or any other work queued on that thread.
            @Override
            public void run() {
                // Reads cellsByKey, which is filled further down in this constructor. This works
                // because a runnable posted to the current looper cannot run before the
                // constructor returns.
                int cellCount = 100 ;
                // Only revealed is written by this loop, and only ever to true; animate is read
                // but never changed, so the order in which cells are visited does not affect the
                // result.
                for (int i = 1; i <= cellCount; i++) {
                    int maxPosition = 100 ;
                    // Cells 1, 11, 21 up to 91 end in 1 and start a row, so their left is set to
                    // 0, which the range test below discards.
                    Integer left = (i % 10 == 1) ? 0 : i-1;
                    // Numbers ending in 0 close a row: cell 30 gets right 0 even though 31 exists,
                    // because 31 begins the next row.
                    Integer right = (i % 10 == 0) ? 0 : i+1;
                    // top and bottom need no row test; values outside 1 to 100 are dropped below.
                    // Cell 5 gets top -5, cell 95 gets bottom 105, and both are discarded.
                    Integer top = i-10;
                    Integer bottom = i+10;
                    // Neighbour positions in the order left, right, up, down, kept only when
                    // within 1..100 and, for left and right, in the same row. The four corner
                    // cells end up with two, the other border cells with three, and all others
                    // with four.
                    ArrayList<Integer> positionCaseNoir = new ArrayList<>();
                    // left is at most 99 and right at most 100, so for these two only the zero
                    // marker is ever filtered out.
                    if(left > 0 && left <= maxPosition){
                        positionCaseNoir.add(left);
                    }
                    if(right > 0 && right <= maxPosition){
                        positionCaseNoir.add(right);
                    }
                    // Cells 1 to 10 have top of 0 or less and so never list an upper neighbour.
                    if(top > 0 && top <= maxPosition){
                        positionCaseNoir.add(top);
                    }
                    // Cells 91 to 100 have bottom above 100 and so never list a lower neighbour.
                    if(bottom > 0 && bottom <= maxPosition){
                        positionCaseNoir.add(bottom);
                    }

                    if(positionCaseNoir.size() >= 2){

                        // Together the three cases apply one rule: a cell that has the animate
                        // flag itself becomes revealed when at least two of its in-grid neighbours
                        // have it too. The else-if chains only differ in which pair is found
                        // first, since each chain tests every pair of its list.
                        switch (positionCaseNoir.size()) {
                            // Only the four corner cells reach this case. Cell 1 checks 2 and 11,
                            // and cell 100 checks 99 and 90.
                            case 2: // total 2
                                // Corner cells need both of their only two neighbours; for cell 91
                                // the list is 92 and 81.
                                if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(0)).animate){
                                    if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(1)).animate){
                                        if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                            // isEnclosed is only ever set to true, and only for a
                                            // cell that is black itself.
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                }

                                break;

                            // For a top-row cell such as 5 the list is 4, 6, 15, so the pairs
                            // tried are 4-6, 6-15 and 15-4.
                            case 3: // total 3
                                // Cell 50 on the right edge lists 49, 40 and 60. With 40 and 60
                                // set and 49 clear, the first test fails and the second one
                                // passes.
                                if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(1)).animate){
                                    // The cell's own flag is tested inside each branch. If a pair
                                    // matches but the cell lacks the flag, the later pairs are
                                    // skipped, which cannot change the outcome because they would
                                    // end in the same test.
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(2)).animate){
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(0)).animate){
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }

                                break;

                            case 4: // total 4

                                // Pairs are tried around the list as 0-1, 1-2, 2-3 and 3-0, then
                                // across it as 0-2 and 1-3. For cell 45 that is 44-46, 46-35,
                                // 35-55, 55-44, 44-35 and 46-55.
                                if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(1)).animate){
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(2)).animate){
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(3)).animate){
                                    // For cell 45 with only 35 and 55 set, the tests 44-46 and
                                    // 46-35 fail and 35-55 matches, so this third branch marks the
                                    // cell.
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(0)).animate){
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(2)).animate){
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else if(cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + positionCaseNoir.get(3)).animate){
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate){
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }

                                break;
                            default:
                        }

                    }


                }
            }
        };
        // Runs once, 500 ms after construction. Nothing here clears isEnclosed, so enclosure
        // reflects the black flags at that moment.
        handler.postDelayed(r, 500);

        // Keys go in from 1 to 100 in order. Seeding, enabling, disabling and every neighbour
        // lookup rely on all 100 keys being present.
        cellsByKey.put("lettre_data_cross_1",lettreData1);
        // Each key is the same string given to that cell's constructor, so the number in a key
        // always matches the cell it maps to.
        cellsByKey.put("lettre_data_cross_2",lettreData2);
        cellsByKey.put("lettre_data_cross_3",lettreData3);
        cellsByKey.put("lettre_data_cross_4",lettreData4);
        cellsByKey.put("lettre_data_cross_5",lettreData5);
        cellsByKey.put("lettre_data_cross_6",lettreData6);
        cellsByKey.put("lettre_data_cross_7",lettreData7);
        cellsByKey.put("lettre_data_cross_8",lettreData8);
        cellsByKey.put("lettre_data_cross_9",lettreData9);
        cellsByKey.put("lettre_data_cross_10",lettreData10);
        cellsByKey.put("lettre_data_cross_11",lettreData11);
        cellsByKey.put("lettre_data_cross_12",lettreData12);
        cellsByKey.put("lettre_data_cross_13",lettreData13);
        cellsByKey.put("lettre_data_cross_14",lettreData14);
        cellsByKey.put("lettre_data_cross_15",lettreData15);
        cellsByKey.put("lettre_data_cross_16",lettreData16);
        cellsByKey.put("lettre_data_cross_17",lettreData17);
        cellsByKey.put("lettre_data_cross_18",lettreData18);
        cellsByKey.put("lettre_data_cross_19",lettreData19);
        cellsByKey.put("lettre_data_cross_20",lettreData20);
        cellsByKey.put("lettre_data_cross_21",lettreData21);
        cellsByKey.put("lettre_data_cross_22",lettreData22);
        cellsByKey.put("lettre_data_cross_23",lettreData23);
        cellsByKey.put("lettre_data_cross_24",lettreData24);
        cellsByKey.put("lettre_data_cross_25",lettreData25);
        cellsByKey.put("lettre_data_cross_26",lettreData26);
        cellsByKey.put("lettre_data_cross_27",lettreData27);
        cellsByKey.put("lettre_data_cross_28",lettreData28);
        cellsByKey.put("lettre_data_cross_29",lettreData29);
        cellsByKey.put("lettre_data_cross_30",lettreData30);
        cellsByKey.put("lettre_data_cross_31",lettreData31);
        cellsByKey.put("lettre_data_cross_32",lettreData32);
        cellsByKey.put("lettre_data_cross_33",lettreData33);
        cellsByKey.put("lettre_data_cross_34",lettreData34);
        cellsByKey.put("lettre_data_cross_35",lettreData35);
        cellsByKey.put("lettre_data_cross_36",lettreData36);
        cellsByKey.put("lettre_data_cross_37",lettreData37);
        cellsByKey.put("lettre_data_cross_38",lettreData38);
        cellsByKey.put("lettre_data_cross_39",lettreData39);
        cellsByKey.put("lettre_data_cross_40",lettreData40);
        cellsByKey.put("lettre_data_cross_41",lettreData41);
        cellsByKey.put("lettre_data_cross_42",lettreData42);
        cellsByKey.put("lettre_data_cross_43",lettreData43);
        cellsByKey.put("lettre_data_cross_44",lettreData44);
        cellsByKey.put("lettre_data_cross_45",lettreData45);
        cellsByKey.put("lettre_data_cross_46",lettreData46);
        cellsByKey.put("lettre_data_cross_47",lettreData47);
        cellsByKey.put("lettre_data_cross_48",lettreData48);
        cellsByKey.put("lettre_data_cross_49",lettreData49);
        cellsByKey.put("lettre_data_cross_50",lettreData50);
        cellsByKey.put("lettre_data_cross_51",lettreData51);
        cellsByKey.put("lettre_data_cross_52",lettreData52);
        cellsByKey.put("lettre_data_cross_53",lettreData53);
        cellsByKey.put("lettre_data_cross_54",lettreData54);
        cellsByKey.put("lettre_data_cross_55",lettreData55);
        cellsByKey.put("lettre_data_cross_56",lettreData56);
        cellsByKey.put("lettre_data_cross_57",lettreData57);
        cellsByKey.put("lettre_data_cross_58",lettreData58);
        cellsByKey.put("lettre_data_cross_59",lettreData59);
        cellsByKey.put("lettre_data_cross_60",lettreData60);
        cellsByKey.put("lettre_data_cross_61",lettreData61);
        cellsByKey.put("lettre_data_cross_62",lettreData62);
        cellsByKey.put("lettre_data_cross_63",lettreData63);
        cellsByKey.put("lettre_data_cross_64",lettreData64);
        cellsByKey.put("lettre_data_cross_65",lettreData65);
        cellsByKey.put("lettre_data_cross_66",lettreData66);
        cellsByKey.put("lettre_data_cross_67",lettreData67);
        cellsByKey.put("lettre_data_cross_68",lettreData68);
        cellsByKey.put("lettre_data_cross_69",lettreData69);
        cellsByKey.put("lettre_data_cross_70",lettreData70);
        cellsByKey.put("lettre_data_cross_71",lettreData71);
        cellsByKey.put("lettre_data_cross_72",lettreData72);
        cellsByKey.put("lettre_data_cross_73",lettreData73);
        cellsByKey.put("lettre_data_cross_74",lettreData74);
        cellsByKey.put("lettre_data_cross_75",lettreData75);
        cellsByKey.put("lettre_data_cross_76",lettreData76);
        cellsByKey.put("lettre_data_cross_77",lettreData77);
        cellsByKey.put("lettre_data_cross_78",lettreData78);
        cellsByKey.put("lettre_data_cross_79",lettreData79);
        cellsByKey.put("lettre_data_cross_80",lettreData80);
        cellsByKey.put("lettre_data_cross_81",lettreData81);
        cellsByKey.put("lettre_data_cross_82",lettreData82);
        cellsByKey.put("lettre_data_cross_83",lettreData83);
        cellsByKey.put("lettre_data_cross_84",lettreData84);
        cellsByKey.put("lettre_data_cross_85",lettreData85);
        cellsByKey.put("lettre_data_cross_86",lettreData86);
        cellsByKey.put("lettre_data_cross_87",lettreData87);
        cellsByKey.put("lettre_data_cross_88",lettreData88);
        cellsByKey.put("lettre_data_cross_89",lettreData89);
        cellsByKey.put("lettre_data_cross_90",lettreData90);
        cellsByKey.put("lettre_data_cross_91",lettreData91);
        cellsByKey.put("lettre_data_cross_92",lettreData92);
        cellsByKey.put("lettre_data_cross_93",lettreData93);
        cellsByKey.put("lettre_data_cross_94",lettreData94);
        cellsByKey.put("lettre_data_cross_95",lettreData95);
        cellsByKey.put("lettre_data_cross_96",lettreData96);
        cellsByKey.put("lettre_data_cross_97",lettreData97);
        cellsByKey.put("lettre_data_cross_98",lettreData98);
        cellsByKey.put("lettre_data_cross_99",lettreData99);
        cellsByKey.put("lettre_data_cross_100",lettreData100);

        // The map must be complete before these three run, since each of them reads it by key.
        seedDatabase();
        // Runs after seeding and before initAnswers, so every button is enabled by the time the
        // answers are bound, regardless of the state the layout gave it.
        enableCells();
        // initAnswers runs last and does not wait for the delayed task; findStartCell reads only
        // the animate flags, so the revealed marks set later play no part in choosing start cells.
        initAnswers();

    }

    /**
     * Builds the answer list, finds and binds each word's start cell, then computes the solved
     * flag from those start cells.
     */
    private void initAnswers() {

        // A fresh list, so the 14 entries added below are the only answers of this grid. Entry
        // order decides the order of start cells in cells and completedCells.
        crossData.entries = new ArrayList<>();
        // Each entry names an anchor cell key, a direction and a question id. collectCells and
        // loadWordLength turn each entry into grid positions.
        crossData.entries.add(crossData.new Item("lettre_data_cross_7", crossData.horizontalDirection, 424));
        // Anchor 20 appears twice, here with the horizontal direction and again for id 431 with
        // the vertical one. The start cells of the two entries are chosen separately and can
        // differ.
        crossData.entries.add(crossData.new Item("lettre_data_cross_20", crossData.horizontalDirection, 425));
        crossData.entries.add(crossData.new Item("lettre_data_cross_26", crossData.horizontalDirection, 426));
        crossData.entries.add(crossData.new Item("lettre_data_cross_40", crossData.horizontalDirection, 427));
        crossData.entries.add(crossData.new Item("lettre_data_cross_57", crossData.horizontalDirection, 428));
        crossData.entries.add(crossData.new Item("lettre_data_cross_80", crossData.horizontalDirection, 429));
        crossData.entries.add(crossData.new Item("lettre_data_cross_99", crossData.horizontalDirection, 430));
        // From this entry on the direction is crossData.verticalDirection. Ids go without a gap
        // from 424 to 437, one per entry.
        crossData.entries.add(crossData.new Item("lettre_data_cross_20", crossData.verticalDirection, 431));
        crossData.entries.add(crossData.new Item("lettre_data_cross_18", crossData.verticalDirection, 432));
        crossData.entries.add(crossData.new Item("lettre_data_cross_77", crossData.verticalDirection, 433));
        crossData.entries.add(crossData.new Item("lettre_data_cross_6", crossData.verticalDirection, 434));
        crossData.entries.add(crossData.new Item("lettre_data_cross_75", crossData.verticalDirection, 435));
        crossData.entries.add(crossData.new Item("lettre_data_cross_4", crossData.verticalDirection, 436));
        crossData.entries.add(crossData.new Item("lettre_data_cross_12", crossData.verticalDirection, 437));

        // answers and crossData.answerEntries refer to the same list, so a change made through
        // either one is seen by both.
        answers = crossData.entries ;

        // Each answer yields its collected cells and one start cell, and that cell is bound to the
        // question and the word's cells. When two answers share a start cell, the cell is added
        // twice and checkSolved counts it twice.
        for(ToggleSetA.Item answer : answers) {
            // This loop reads label as the anchor key, code as the direction and priority as the
            // question id.
            String cellKey = answer.label;
            String direction = answer.code;
            Integer questionID = answer.priority;
            // Looks the word length up in questionStore; an id with no stored question throws
            // inside loadWordLength and construction stops before any later answer is bound.
            ArrayList<CrossLetterCell> wordCells = collectCells(cellKey, direction, questionID);
            // The list reaches findStartCell just as collectCells built it, so the entry's
            // direction must equal one of the two strings and the whole word must lie inside the
            // grid for this call to succeed.
            CrossLetterCell startCell = findStartCell(wordCells);
            // Binds the chosen cell to its question id and to the word's cells in collection
            // order; the same resource value from AppConfig is passed for every answer of this
            // grid.
            startCell.setupCell(questionID, AppConfig.getButtonLetterRes11(), wordCells);
            // Holds one start cell per entry in entry order, 14 in all once the loop completes.
            cells.add(startCell);
        }
        // addCells must run before checkSolved, because checkSolved only reads completedCells.
        addCells(cells);
        // This is the only call to checkSolved here, so unsolvedCount starts from 0 and the result
        // reflects this grid's start cells alone.
        checkSolved();


    }



    /**
     * Writes one starting row per cell, but only when the question store has no rows.
     */
    private void seedDatabase() {

        questionStore.database.getLettreData();
        // Seeding is keyed on the question store being empty, not on the cell table.
        if (questionStore.database.getLettreData().size() == 0) {
            // Iterates in map insertion order, from cell 1 to cell 100, so it must run after the
            // map is filled.
            for (String cellByKey : cellsByKey.keySet()) {
                // Every cell gets the same starting values.
                database.insertLettreData(cellByKey, "false", 0, 1, 1, 1);
            }
        }

    }

    /**
     * Disables every letter button of the grid.
     */
    @Override
    public final void onWordFound() {
        // Walks keys 1 to 100 through the map, the same walk enableCells makes, so the two methods
        // leave every grid button in opposite states.
        int cellCount = 100;

        for (int i = 1; i <= cellCount; i++) {
            // Throws NullPointerException if any key from 1 to 100 is missing from the map.
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 letter buttons. It runs once in the constructor, before the answers are
     * bound.
     */
    private void enableCells(){
        // Must match the keys put in the constructor; a count above 100 would look up a missing
        // key and throw NullPointerException.
        int cellCount = 100;

        for (int i = 1; i <= cellCount; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }


    /**
     * Opens the question screen for the selected word.
     */
    @Override
    public final void setWordOnGrid(Integer numero_of_question_from_catre_cross_online, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook, Integer twitter, Integer unity_intent) {

        // The result comes back to the activity's onActivityResult under the activity's
        // requestCode.
        final Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        // The extra keys are fixed strings, and the Level_Ladder_online screen has to read them
        // with the same spelling.
        intent.putExtra("numero_of_question_from_catre_cross_online",numero_of_question_from_catre_cross_online);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre_reponse_afficher);

        // Passes the solved flag that was computed once at construction. It is not recomputed
        // before launch.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",solved);
        // Like solved above, time_cheat_carte_cross and the later Integer arguments are boxed, so
        // Java picks the putExtra overload taking Serializable before any overload that needs
        // unboxing; a null argument is stored as null instead of throwing.
        intent.putExtra("time_cheat_carte_cross",time_cheat_carte_cross);
        intent.putExtra("name_principal_button",name_principal_button);
        intent.putExtra("facebook_carte_cross",facebook);
        intent.putExtra("twitter_carte_cross",twitter);
        intent.putExtra("unity_carte_cross",unity_intent);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode) ;


    }





    /**
     * Adds the given cells to the list of completed cells.
     */
    private void addCells(ArrayList<CrossLetterCell> cells) {

        // Duplicates are kept, so a cell bound to two answers appears twice.
        for (CrossLetterCell cell : cells) {
            // Adds references, not copies, so a later change to a cell's complete flag is visible
            // through completedCells even though solved is not recomputed.
            completedCells.add(cell);
        }

    }

    /**
     * Sets solved from the number of unsolved cells in completedCells.
     */
    private void checkSolved () {


        // unsolvedCount is not reset here, so it adds up across calls. This class calls the method
        // once, from initAnswers.
        for (CrossLetterCell cell : completedCells) {
            // The complete flag is read at the moment of the call; cells completed after
            // construction leave solved unchanged.
            if(!cell.complete){
                unsolvedCount ++ ;
            }
        }
        // Up to one unsolved start cell still counts as solved. With 14 start cells and 13 solved,
        // the count is 1 and solved becomes true. An empty list also gives true.
        if(unsolvedCount <=1){
            solved = true;
        }

    }


    /**
     * Returns the answer length for a question id. collectCells uses it to decide how many cells a
     * word covers.
     */
    private Integer loadWordLength(Integer questionID) {

        questions = new ArrayList<>();
        // The lookup is by question id, and only the first returned question is used, whatever
        // order the store returns them in.
        questions = questionStore.getQuestionsByLadder(questionID);
        // Needs at least one question for the id, otherwise this throws IndexOutOfBoundsException.
        // Also sets the questions, currentQuestion and wordLength fields.
        currentQuestion = questions.get(0);

        // The length is counted in UTF-16 code units, as String.length() counts them.
        wordLength = currentQuestion.answer.length();
        // Because collectCells calls this inside its loop test, the same id is looked up several
        // times in a row; each call replaces questions and currentQuestion with a fresh result.
        return wordLength;

    }


    /**
     * Returns a list of associated cells for a given question id and direction
     * This is done based on the number of letters and the tags in the cells.
     */
    private ArrayList<CrossLetterCell> collectCells(String lettre, String direction, Integer questionID) {

        // Cells are added in walking order starting at the anchor; findStartCell reverses a copy
        // and leaves this order for setupCell.
        ArrayList<CrossLetterCell> cellsCollection = new ArrayList<>();

        // Get the cell_id for the G cell
        Integer G = 0;
        int cellCount = 100 ;
        // If no cell has this key, G stays 0 and the loops below start from an index with no entry
        // in the map.
        for (int i = 1; i <= cellCount; i++) {
            // The first matching cell from 1 upward becomes the anchor, so a label matching two
            // cells anchors at the lower number. A cell whose answer is null simply fails the
            // equals test.
            if (lettre.equals(cellsByKey.get("lettre_data_cross_" + i).answer) ) {
                G = i;
                break;
            }
        }

        // A direction that matches neither "right" nor "down" returns an empty list, which
        // findStartCell cannot handle.
        if(direction.equals(rightDirection)) {
            // A right word runs from the anchor toward lower indices. Anchor 7 with 3 letters
            // gives 7, 6, 5.
            for (int i = G; i >= G + 1 - loadWordLength(questionID); i--) {
                // No row check is made, so entries must be placed with the whole word inside the
                // anchor's row; an anchor at cell 26 with 3 letters gives 26, 25, 24 and stays in
                // row three.
                cellsCollection.add(cellsByKey.get("lettre_data_cross_" + i));

            }
        }

        // Both loop conditions call loadWordLength at every test, so the store is queried once per
        // letter plus once for the failing test; a 4-letter down word from 20 queries it five
        // times, at 20, 30, 40, 50 and 60.
        if(direction.equals(downDirection)) {
            // A down word steps by one row of 10. Anchor 20 with 4 letters gives 20, 30, 40, 50.
            // Indices past 100 have no map entry, so the list would receive null.
            for (int i = G; i <= G + (loadWordLength(questionID) - 1) * 10; i = i + 10) {
                cellsCollection.add(cellsByKey.get("lettre_data_cross_" + i));

            }
        }


        // When the anchor exists and the word fits, the list size equals the answer length. A
        // zero-length answer fails the first loop test in either direction and gives an empty
        // list.
        return cellsCollection;
    }




    /**
     * Picks the cell where a word starts from its collected cells, based on how many of each
     * cell's four neighbours are black. The list must be non-empty and hold no null entries.
     */
    private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> cells) {

        // Works on a copy, so the caller's list keeps its walking order; initAnswers passes that
        // unreversed list to setupCell.
        final ArrayList<CrossLetterCell> cellsReversed = new ArrayList<>();

        for (CrossLetterCell cell : cells) {
            cellsReversed.add(cell);
        }

        // Example: a right word anchored at 7 with three letters arrives as 7, 6, 5 and is scanned
        // as 5, 6, 7.
        Collections.reverse(cellsReversed);

        // Remains null until one of the passes picks a cell; null after both passes sends control
        // to the fallback at the end.
        CrossLetterCell startCell = null ;

        int cellCount = 100 ;

        // The last cell in reversed order with exactly one black neighbour wins.
        firstPass:
        for (final CrossLetterCell cell : cellsReversed) {
            // Finds the cell's position by scanning all 100 keys. A null entry in the list throws
            // NullPointerException when cell.key is read.
            for (int i = 1; i <= cellCount; i++) {
                // Position is found by equal answer values, not object identity. The scan does not
                // stop at a match, so if several cells share the value each is tested, and any one
                // of them with exactly one animate neighbour selects this cell.
                if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer) ) {
                    int maxPosition = 100 ;
                    // Row edges follow the enclosure task's arithmetic: cell 31 gets left 0 and
                    // cell 40 gets right 0, and the range tests then drop both.
                    Integer left = (i % 10 == 1) ? 0 : i-1;
                    Integer right = (i % 10 == 0) ? 0 : i+1;
                    Integer top = i-10;
                    Integer bottom = i+10;
                    ArrayList<Integer> positionCaseNoir = new ArrayList<>();
                    // Neighbours are checked in the order left, right, up, down, and only black
                    // ones within 1..100 are kept. The difference test in the second pass relies
                    // on that order.
                    if(left > 0 && left <= maxPosition){
                        // Only neighbours with the animate flag are listed here; in-grid
                        // neighbours without it are left out, so for a middle cell the list holds
                        // between 0 and 4 numbers.
                        if(cellsByKey.get("lettre_data_cross_" + left).animate){
                            positionCaseNoir.add(left);
                        }
                    }
                    if(right > 0 && right <= maxPosition){
                        if(cellsByKey.get("lettre_data_cross_" + right).animate){
                            positionCaseNoir.add(right);
                        }
                    }
                    if(top > 0 && top <= maxPosition){
                        if(cellsByKey.get("lettre_data_cross_" + top).animate){
                            positionCaseNoir.add(top);
                        }
                    }
                    if(bottom > 0 && bottom <= maxPosition){
                        if(cellsByKey.get("lettre_data_cross_" + bottom).animate){
                            positionCaseNoir.add(bottom);
                        }
                    }

                    // A cell with no animate neighbour skips the switch; two or more fall to the
                    // empty default, and in both cases the scan continues with the next i.
                    if(positionCaseNoir.size() > 0){

                        switch (positionCaseNoir.size()) {
                            case  1: // total 1

                                // continue firstPass moves on to the next cell, so later matches
                                // overwrite earlier ones. The reversed list ends with the first
                                // collected cell, so the match nearest that cell is the one kept.
                                startCell = cell ;

                                continue firstPass;
                            default:
                        }

                    }


                }
            }
        }



        // Reached with null only when no cell of the word had exactly one animate neighbour.
        if(startCell == null){

            // Otherwise the last cell whose two black neighbours lie on opposite sides wins.
            secondPass:
            for (final CrossLetterCell cell : cellsReversed) {
                for (int i = 1; i <= cellCount; i++) {
                    // Same position search and neighbour listing as the first pass. The flags have
                    // not changed since, because both passes run within one call on one thread.
                    if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer) ) {
                        int maxPosition = 100 ;
                        Integer left = (i % 10 == 1) ? 0 : i-1;
                        Integer right = (i % 10 == 0) ? 0 : i+1;
                        Integer top = i-10;
                        Integer bottom = i+10;
                        ArrayList<Integer> positionCaseNoir = new ArrayList<>();
                        if(left > 0 && left <= maxPosition){
                            if(cellsByKey.get("lettre_data_cross_" + left).animate){
                                positionCaseNoir.add(left);
                            }
                        }
                        if(right > 0 && right <= maxPosition){
                            if(cellsByKey.get("lettre_data_cross_" + right).animate){
                                positionCaseNoir.add(right);
                            }
                        }
                        if(top > 0 && top <= maxPosition){
                            if(cellsByKey.get("lettre_data_cross_" + top).animate){
                                positionCaseNoir.add(top);
                            }
                        }
                        if(bottom > 0 && bottom <= maxPosition){
                            if(cellsByKey.get("lettre_data_cross_" + bottom).animate){
                                positionCaseNoir.add(bottom);
                            }
                        }

                        if(positionCaseNoir.size() > 0){

                            // Only reached when the first pass found no cell with exactly one
                            // black neighbour, so a list of size 1 never gets here and case 1
                            // never reads a missing second entry.
                            switch (positionCaseNoir.size()) {
                                case 1: // total 1
                                case 2: // total 2

                                    // Neighbours are listed left, right, up, down, so a difference
                                    // of 2 means the pair is left and right and 20 means up and
                                    // down. For cell 45 with 44 and 46 black, 44 - 46 = -2.
                                    if(positionCaseNoir.get(0) - positionCaseNoir.get(1) == 2 || positionCaseNoir.get(0) - positionCaseNoir.get(1) == -2 ||
                                            positionCaseNoir.get(0) - positionCaseNoir.get(1) == 20 || positionCaseNoir.get(0) - positionCaseNoir.get(1) == -20 ){

                                        // Cell 45 with 35 and 55 set gives 35 - 55 = -20 and is
                                        // chosen, while 44 and 35 give 9 and 46 and 55 give -9, so
                                        // a pair at a right angle never matches.
                                        startCell = cell ;

                                        continue secondPass;
                                    }

                                    // A right-angle pair breaks out of the switch, and the scan
                                    // moves on to the next i without choosing this cell.
                                    break;
                                // Three or four animate neighbours land here, so such cells are
                                // never chosen by either pass.
                                default:
                            }

                        }


                    }

                }
            }




        }


        if(startCell == null){

            // With no match in either pass, the last reversed entry is returned, which is the
            // first cell of the input list. An empty list throws IndexOutOfBoundsException here,
            // so callers must pass at least one cell.
            startCell = cellsReversed.get(cellsReversed.size()-1) ;

        }

        // The result is always an element of the input list, found by one of the passes or by the
        // fallback, so setupCell receives a cell that belongs to the word.
        return startCell ;
    }




}
