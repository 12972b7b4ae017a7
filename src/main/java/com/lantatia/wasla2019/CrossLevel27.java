/*
 * Builds and runs one fixed 10-by-10 crossword board inside a Carte_Cross_Question_Vs activity.
 * The constructor looks up 100 buttons and wraps each in a LetterCell2 filed under its key in
 * cellsByKey. It then seeds the store when it is empty, enables every button and lays out twelve
 * words. Each word is walked from its start cell for the length of its stored answer, and one cell
 * of that walk, picked by counting active neighbours, is set up with the word's id and cells. Half
 * a second after construction, a posted task marks as hinted each active cell that has at least
 * two active neighbours. The other methods disable the buttons, open the question screen with the
 * board's state in an Intent, or pass reveal and solve calls to the cell that SelectionState
 * names.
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
 * Drives a crossword board of 100 letter cells keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". Horizontal neighbours differ by 1 and vertical neighbours by 10.
 */
public final class CrossLevel27 implements CrossLevel {
    /**
     * Holds the last question fetched by computeWordLength. It is overwritten on every call, so
     * after placeWords it holds whichever question the final length lookup returned.
     */
    Question item;
    /**
     * Holds the result list of the latest getQuestionsByLadder call in computeWordLength. Only its
     * first element is ever read.
     */
    ArrayList<Question> items;
    /**
     * Holds the length of the last answer measured by computeWordLength. It is public, and once
     * placeWords ends it keeps the value of the final lookup rather than any particular word's
     * length.
     */
    public Integer wordLength;
    /**
     * cellsOfWord compares each placement's direction with this string. On a match the walk steps
     * toward lower cell indices, one at a time.
     */
    String rightDirection = "right";
    /**
     * cellsOfWord compares each placement's direction with this string. On a match the walk steps
     * by +10 per cell. A direction equal to neither string produces an empty cell list.
     */
    String downDirection = "down";
    /**
     * Replaced in placeWords by puzzle.placements.
     */
    public ArrayList<OptionSetG.Entry> answers = new ArrayList<>();
    /**
     * Holds the target cell picked for each placement, appended in placement order by placeWords.
     * Its contents are then copied into cellList for the completion check.
     */
    ArrayList<LetterCell2> createdCells = new ArrayList<>();
    /**
     * Assigned only after the package check passes. Every method that touches the activity casts
     * it back to Carte_Cross_Question_Vs.
     */
    Context context;
    /**
     * Insertion order is kept, so iterating the keys yields cells 1 to 100 in order.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Used only by initCellStore, which writes one starting row per cell key through it.
     */
    CrossDatabase store;
    /**
     * Read in two places: computeWordLength asks it for the questions behind an id, and
     * initCellStore reads the row count through its database field.
     */
    ProfileRepository source;
    /**
     * Created in the constructor before any cell, because each LetterCell2 receives one of its
     * numbered flag values. placeWords later gives it a new entries list.
     */
    public OptionSetG puzzle;
    /**
     * Holds the cells that checkFinished scans. addAllCells fills it from createdCells during
     * placeWords.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();
    /**
     * Set to true by checkFinished when at most one word is left unanswered. showQuestion passes
     * it to the question screen as a boolean extra.
     */
    Boolean finalAnswer = false;
    /**
     * Counts the unanswered words among cellList; it is filled by checkFinished.
     */
    Integer remaining = 0;


    /**
     * There is one field per board button, and each is assigned once in the constructor from the
     * matching R.id.btn_lettre_ id. findViewById returns null for an id that is not in the
     * activity's layout, and the cell would then hold a null button.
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
     * There is one LetterCell2 per button, with the same number. Each is also put into cellsByKey,
     * and every method outside the constructor reaches the cells only through that map.
     */
    private LetterCell2 cell1;
    private LetterCell2 cell2;
    private LetterCell2 cell3;
    private LetterCell2 cell4;
    private LetterCell2 cell5;
    private LetterCell2 cell6;
    private LetterCell2 cell7;
    private LetterCell2 cell8;
    private LetterCell2 cell9;
    private LetterCell2 cell10;
    private LetterCell2 cell11;
    private LetterCell2 cell12;
    private LetterCell2 cell13;
    private LetterCell2 cell14;
    private LetterCell2 cell15;
    private LetterCell2 cell16;
    private LetterCell2 cell17;
    private LetterCell2 cell18;
    private LetterCell2 cell19;
    private LetterCell2 cell20;
    private LetterCell2 cell21;
    private LetterCell2 cell22;
    private LetterCell2 cell23;
    private LetterCell2 cell24;
    private LetterCell2 cell25;
    private LetterCell2 cell26;
    private LetterCell2 cell27;
    private LetterCell2 cell28;
    private LetterCell2 cell29;
    private LetterCell2 cell30;
    private LetterCell2 cell31;
    private LetterCell2 cell32;
    private LetterCell2 cell33;
    private LetterCell2 cell34;
    private LetterCell2 cell35;
    private LetterCell2 cell36;
    private LetterCell2 cell37;
    private LetterCell2 cell38;
    private LetterCell2 cell39;
    private LetterCell2 cell40;
    private LetterCell2 cell41;
    private LetterCell2 cell42;
    private LetterCell2 cell43;
    private LetterCell2 cell44;
    private LetterCell2 cell45;
    private LetterCell2 cell46;
    private LetterCell2 cell47;
    private LetterCell2 cell48;
    private LetterCell2 cell49;
    private LetterCell2 cell50;
    private LetterCell2 cell51;
    private LetterCell2 cell52;
    private LetterCell2 cell53;
    private LetterCell2 cell54;
    private LetterCell2 cell55;
    private LetterCell2 cell56;
    private LetterCell2 cell57;
    private LetterCell2 cell58;
    private LetterCell2 cell59;
    private LetterCell2 cell60;
    private LetterCell2 cell61;
    private LetterCell2 cell62;
    private LetterCell2 cell63;
    private LetterCell2 cell64;
    private LetterCell2 cell65;
    private LetterCell2 cell66;
    private LetterCell2 cell67;
    private LetterCell2 cell68;
    private LetterCell2 cell69;
    private LetterCell2 cell70;
    private LetterCell2 cell71;
    private LetterCell2 cell72;
    private LetterCell2 cell73;
    private LetterCell2 cell74;
    private LetterCell2 cell75;
    private LetterCell2 cell76;
    private LetterCell2 cell77;
    private LetterCell2 cell78;
    private LetterCell2 cell79;
    private LetterCell2 cell80;
    private LetterCell2 cell81;
    private LetterCell2 cell82;
    private LetterCell2 cell83;
    private LetterCell2 cell84;
    private LetterCell2 cell85;
    private LetterCell2 cell86;
    private LetterCell2 cell87;
    private LetterCell2 cell88;
    private LetterCell2 cell89;
    private LetterCell2 cell90;
    private LetterCell2 cell91;
    private LetterCell2 cell92;
    private LetterCell2 cell93;
    private LetterCell2 cell94;
    private LetterCell2 cell95;
    private LetterCell2 cell96;
    private LetterCell2 cell97;
    private LetterCell2 cell98;
    private LetterCell2 cell99;
    private LetterCell2 cell100;


    /**
     * Builds the board in a fixed order: services and puzzle first, then buttons, cells, the
     * delayed hint task, the key map, and finally store seeding, enabling and word placement.
     */
    public CrossLevel27(Context context) {
        // This expected name is compared below with the package name the running activity reports.
        String packageName = "com.lantatia.wasla2019";
        // The context is cast to Carte_Cross_Question_Vs throughout, so any other Context type
        // throws ClassCastException here. compareTo()==0 holds only for an exact string match.
        // When the package name differs, the else branch throws a NullPointerException, and the
        // board is never built.
        if((((Carte_Cross_Question_Vs)context).getPackageName().compareTo(packageName))==0){
            // The context field is set only here. The helpers called at the end of the constructor
            // and later callbacks cast it again.
            this.context = context;
            // Both services are built over the same activity. initCellStore reads the row count
            // through source and writes new rows through store.
            store = new CrossDatabase(((Carte_Cross_Question_Vs)this.context));
            source = new ProfileRepository(((Carte_Cross_Question_Vs)this.context));
            // The puzzle has to exist before the cell block below, which reads its flag fields.
            // placeWords adds its entries list later.
            puzzle = new OptionSetG();
            // findViewById searches the activity's current content view. The layout must already
            // be set on the activity when this object is built, or every lookup yields null.
            letterButton1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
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
            // Each cell takes the button and the puzzle value with the same number. This means
            // puzzle must be created and all buttons looked up before this block runs.
            cell1 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_1", letterButton1, puzzle.flag1);
            cell2 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_2", letterButton2, puzzle.flag2);
            cell3 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_3", letterButton3, puzzle.flag3);
            cell4 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_4", letterButton4, puzzle.flag4);
            cell5 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_5", letterButton5, puzzle.flag5);
            cell6 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_6", letterButton6, puzzle.flag6);
            cell7 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_7", letterButton7, puzzle.flag7);
            cell8 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_8", letterButton8, puzzle.flag8);
            cell9 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_9", letterButton9, puzzle.flag9);
            cell10 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_10", letterButton10, puzzle.flag10);
            cell11 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_11", letterButton11, puzzle.flag11);
            cell12 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_12", letterButton12, puzzle.flag12);
            cell13 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_13", letterButton13, puzzle.flag13);
            cell14 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_14", letterButton14, puzzle.flag14);
            cell15 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_15", letterButton15, puzzle.flag15);
            cell16 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_16", letterButton16, puzzle.flag16);
            cell17 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_17", letterButton17, puzzle.flag17);
            cell18 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_18", letterButton18, puzzle.flag18);
            cell19 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_19", letterButton19, puzzle.flag19);
            cell20 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_20", letterButton20, puzzle.flag20);
            cell21 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_21", letterButton21, puzzle.flag21);
            cell22 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_22", letterButton22, puzzle.flag22);
            cell23 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_23", letterButton23, puzzle.flag23);
            cell24 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_24", letterButton24, puzzle.flag24);
            cell25 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_25", letterButton25, puzzle.flag25);
            cell26 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_26", letterButton26, puzzle.flag26);
            cell27 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_27", letterButton27, puzzle.flag27);
            cell28 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_28", letterButton28, puzzle.flag28);
            cell29 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_29", letterButton29, puzzle.flag29);
            cell30 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_30", letterButton30, puzzle.flag30);
            cell31 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_31", letterButton31, puzzle.flag31);
            cell32 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_32", letterButton32, puzzle.flag32);
            cell33 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_33", letterButton33, puzzle.flag33);
            cell34 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_34", letterButton34, puzzle.flag34);
            cell35 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_35", letterButton35, puzzle.flag35);
            cell36 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_36", letterButton36, puzzle.flag36);
            cell37 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_37", letterButton37, puzzle.flag37);
            cell38 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_38", letterButton38, puzzle.flag38);
            cell39 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_39", letterButton39, puzzle.flag39);
            cell40 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_40", letterButton40, puzzle.flag40);
            cell41 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_41", letterButton41, puzzle.flag41);
            cell42 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_42", letterButton42, puzzle.flag42);
            cell43 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_43", letterButton43, puzzle.flag43);
            cell44 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_44", letterButton44, puzzle.flag44);
            cell45 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_45", letterButton45, puzzle.flag45);
            cell46 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_46", letterButton46, puzzle.flag46);
            cell47 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_47", letterButton47, puzzle.flag47);
            cell48 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_48", letterButton48, puzzle.flag48);
            cell49 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_49", letterButton49, puzzle.flag49);
            cell50 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_50", letterButton50, puzzle.flag50);
            cell51 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_51", letterButton51, puzzle.flag51);
            cell52 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_52", letterButton52, puzzle.flag52);
            cell53 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_53", letterButton53, puzzle.flag53);
            cell54 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_54", letterButton54, puzzle.flag54);
            cell55 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_55", letterButton55, puzzle.flag55);
            cell56 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_56", letterButton56, puzzle.flag56);
            cell57 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_57", letterButton57, puzzle.flag57);
            cell58 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_58", letterButton58, puzzle.flag58);
            cell59 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_59", letterButton59, puzzle.flag59);
            cell60 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_60", letterButton60, puzzle.flag60);
            cell61 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_61", letterButton61, puzzle.flag61);
            cell62 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_62", letterButton62, puzzle.flag62);
            cell63 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_63", letterButton63, puzzle.flag63);
            cell64 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_64", letterButton64, puzzle.flag64);
            cell65 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_65", letterButton65, puzzle.flag65);
            cell66 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_66", letterButton66, puzzle.flag66);
            cell67 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_67", letterButton67, puzzle.flag67);
            cell68 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_68", letterButton68, puzzle.flag68);
            cell69 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_69", letterButton69, puzzle.flag69);
            cell70 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_70", letterButton70, puzzle.flag70);
            cell71 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_71", letterButton71, puzzle.flag71);
            cell72 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_72", letterButton72, puzzle.flag72);
            cell73 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_73", letterButton73, puzzle.flag73);
            cell74 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_74", letterButton74, puzzle.flag74);
            cell75 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_75", letterButton75, puzzle.flag75);
            cell76 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_76", letterButton76, puzzle.flag76);
            cell77 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_77", letterButton77, puzzle.flag77);
            cell78 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_78", letterButton78, puzzle.flag78);
            cell79 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_79", letterButton79, puzzle.flag79);
            cell80 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_80", letterButton80, puzzle.flag80);
            cell81 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_81", letterButton81, puzzle.flag81);
            cell82 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_82", letterButton82, puzzle.flag82);
            cell83 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_83", letterButton83, puzzle.flag83);
            cell84 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_84", letterButton84, puzzle.flag84);
            cell85 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_85", letterButton85, puzzle.flag85);
            cell86 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_86", letterButton86, puzzle.flag86);
            cell87 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_87", letterButton87, puzzle.flag87);
            cell88 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_88", letterButton88, puzzle.flag88);
            cell89 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_89", letterButton89, puzzle.flag89);
            cell90 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_90", letterButton90, puzzle.flag90);
            cell91 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_91", letterButton91, puzzle.flag91);
            cell92 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_92", letterButton92, puzzle.flag92);
            cell93 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_93", letterButton93, puzzle.flag93);
            cell94 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_94", letterButton94, puzzle.flag94);
            cell95 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_95", letterButton95, puzzle.flag95);
            cell96 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_96", letterButton96, puzzle.flag96);
            cell97 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_97", letterButton97, puzzle.flag97);
            cell98 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_98", letterButton98, puzzle.flag98);
            cell99 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_99", letterButton99, puzzle.flag99);
            cell100 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_100", letterButton100, puzzle.flag100);
            // flag active cells that lie next to a pair of active neighbours
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // These four variables are reused on every pass. Each one holds a candidate
                    // index before the range and row checks filter it.
                    Integer rightNeighborIndex = null;
                    Integer leftNeighborIndex = null;
                    Integer topNeighborIndex = null;
                    Integer bottomNeighborIndex = null;
                    // The list is rebuilt for each cell so that candidates from the previous index
                    // do not carry over.
                    ArrayList<Integer> neighborsForConnect = null;
                    // Visits each of the 100 cells once in index order. The task only ever sets
                    // hinted to true and never clears it, so a cell hinted earlier stays hinted.
                    for(Integer i = 1; i <= 100; i++){
                        neighborsForConnect = new ArrayList<>();

                        // Cells are numbered 1 to 100. Horizontal neighbours are ±1 and vertical
                        // neighbours are ±10, and the names are used as they stand: "right" is i-1
                        // and "top" is i+10. For i=1 the candidates are 0, 2, -9 and 11; only 2
                        // and 11 pass the range checks, so the list is [2, 11]. i-1 and i+1 must
                        // also lie on the row of i.
                        rightNeighborIndex = i-1;
                        leftNeighborIndex = i+1;
                        bottomNeighborIndex = i-10;
                        topNeighborIndex = i+10;

                        // i % 10 == 1 marks the first cell of a row (1, 11, ..., 91). There, i-1
                        // would be the last cell of the row above rather than a true neighbour.
                        if((rightNeighborIndex > 0) && (rightNeighborIndex <= 100) && (i % 10 != 1)){
                            neighborsForConnect.add(rightNeighborIndex);
                        }
                        // i % 10 == 0 marks the last cell of a row (10, 20, ..., 100). There, i+1
                        // would be the first cell of the next row.
                        if((leftNeighborIndex > 0) && (leftNeighborIndex <= 100) && (i % 10 != 0)){
                            neighborsForConnect.add(leftNeighborIndex);
                        }
                        // Vertical steps only need the 1 to 100 bound, because i-10 drops below 1
                        // on the first row alone. For example, 7 gives -3, which is dropped.
                        if((bottomNeighborIndex > 0) && (bottomNeighborIndex <= 100)){
                            neighborsForConnect.add(bottomNeighborIndex);
                        }
                        // i+10 passes 100 only on the last row, cells 91 to 100. For example, 95
                        // gives 105, which is dropped.
                        if((topNeighborIndex > 0) && (topNeighborIndex <= 100)){
                            neighborsForConnect.add(topNeighborIndex);
                        }

                        // Each index from 1 to 100 keeps at least two candidates, so the list
                        // always has 2, 3 or 4 entries. The switch picks which pairs of neighbours
                        // to test based on that count.
                        if(neighborsForConnect.size() >= 2){
                            // The three cases below together try every pair of listed neighbours.
                            // The net rule is that an active cell becomes hinted when at least two
                            // of its in-grid neighbours are active. For i=55 with only 45 and 56
                            // active, the list is [54, 56, 45, 65], the first pair 54&56 fails,
                            // and the second pair 56&45 flags cell 55.
                            switch (neighborsForConnect.size()){
                                // Only the four corners yield two candidates: 1 gives [2, 11], 10
                                // gives [9, 20], 91 gives [92, 81] and 100 gives [99, 90]. The one
                                // pair tested is therefore always one horizontal and one vertical
                                // neighbour.
                                case 2:
                                    // Every lookup here dereferences cellsByKey.get(...) without a
                                    // null check, so all 100 keys must be in the map when the
                                    // runnable fires. A cell is flagged as crossing only if it is
                                    // active itself and a tested pair of entries in the neighbour
                                    // list is also active.
                                    if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    // Without this break, control would fall into the
                                    // three-neighbour case and index position 2 of a two-element
                                    // list.
                                    break;
                                // With three neighbours the pairs tested are (0,1), (1,2) and
                                // (2,0), in that order. The first pair that is fully active
                                // decides the result, and only when the centre cell is active too.
                                case 3:
                                    // The non-corner edge cells yield three candidates. For i=5
                                    // the list is [4, 6, 15], giving the pairs 4&6, 6&15 and 15&4.
                                    // For i=11 it is [12, 1, 21].
                                    if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(1)).animate == true){
                                        if(cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }else{
                                        // This branch is reached only when the first pair is not
                                        // fully active. If that pair is active but cell i is not,
                                        // no other pair is tried, and the result is the same
                                        // because i must be active in every case.
                                        if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(2)).animate == true){
                                            if(cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                        }else{
                                            // The last pair puts the check on cell i into the same
                                            // condition rather than nesting it. The outcome
                                            // matches the nested form used above.
                                            if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                        }
                                    }
                                    break;
                                // With four neighbours the list is [i-1, i+1, i-10, i+10] and the
                                // pairs are tested in a ring: (0,1), (1,2), (2,3), (3,0), and then
                                // (0,2) and (1,3). For i=55 that means 54&56, then 56&45, then
                                // 45&65, then 65&54, then 54&45, then 56&65.
                                case 4:
                                    // The four-candidate case covers the 64 interior cells, rows
                                    // two to nine and columns two to nine. Each has all of i-1,
                                    // i+1, i-10 and i+10 on the board.
                                    if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(1)).animate == true){
                                        if(cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    }else{
                                        // As in the three-neighbour case, an active first pair
                                        // with an inactive centre stops the search here. This does
                                        // not change the outcome, because the centre must be
                                        // active for any pair to count.
                                        if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(2)).animate == true){
                                            if(cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                        }else{
                                            // This tests the vertical pair i-10 and i+10, so a
                                            // cell that lies inside a downward word with filled
                                            // cells above and below is flagged.
                                            if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(3)).animate == true){
                                                if(cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                }
                                            }else{
                                                // This closes the ring with i+10 and i-1. From here
                                                // on the centre check is folded into each condition,
                                                // as in the last branch of case 3.
                                                if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(3)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                }else{
                                                    // These last two tests add the pairs i-1&i-10 and
                                                    // i+1&i+10. With the four ring tests, all six pairs
                                                    // of the four neighbours are covered.
                                                    if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                    }else{
                                                        // This is the final fallback. If it also fails, cell
                                                        // i has fewer than two active neighbours or is
                                                        // inactive itself, and it is left unchanged.
                                                        if(cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + neighborsForConnect.get(3)).animate == true && cellsByKey.get("lettre_data_cross_" + i).animate == true){
                                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Leaves the switch for this cell only. The enclosing loop
                                    // continues with the next index.
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // Every later lookup builds its key as "lettre_data_cross_" plus a number. Each key
            // here must therefore match that pattern and the key given to the same cell's
            // LetterCell2 above.
            cellsByKey.put("lettre_data_cross_1", cell1);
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

            // The order matters. initCellStore iterates cellsByKey, so it must follow the puts.
            // placeWords reads cell keys and active flags and binds words, so it runs last.
            initCellStore();
            // Turns input on for all 100 buttons through their cells; update() does the reverse. A
            // cell whose button lookup returned null would throw here.
            enableAllCells();
            placeWords();
        } else {
            // deliberate crash when running under another package name
            ((String) null).getBytes();
        }

    }

    /**
     * Defines the board's words and binds each one to a single cell. This runs once from the
     * constructor.
     */
    private void placeWords() {

        // A fresh list replaces whatever entries the puzzle held. The twelve adds below define the
        // whole board, and their order is the processing order later in this method.
        puzzle.entries = new ArrayList<>();
        // Each placement gives a start cell key, a direction and a question id. The id is later
        // passed to computeWordLength and to bindWord.
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_8", puzzle.horizontalDirection, 335));
        // Six horizontal words start at cells 8, 27, 50, 45, 70 and 100. If
        // puzzle.horizontalDirection equals rightDirection, each runs toward lower indices. For
        // example, start 50 with a four-letter answer covers 50, 49, 48 and 47.
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_27", puzzle.horizontalDirection, 336));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_50", puzzle.horizontalDirection, 337));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_45", puzzle.horizontalDirection, 338));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_70", puzzle.horizontalDirection, 339));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_100", puzzle.horizontalDirection, 340));
        // Six vertical words start at cells 49, 47, 6, 25, 3 and 31. If puzzle.verticalDirection
        // equals downDirection, each runs in steps of 10. For example, start 3 with a five-letter
        // answer covers 3, 13, 23, 33 and 43.
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_49", puzzle.verticalDirection, 341));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_47", puzzle.verticalDirection, 342));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_6", puzzle.verticalDirection, 344));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_25", puzzle.verticalDirection, 345));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_3", puzzle.verticalDirection, 346));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_31", puzzle.verticalDirection, 347));

        // This assigns the same list object, not a copy, so answers and puzzle.placements always
        // change together.
        answers = puzzle.entries;

        // These locals are reassigned for every placement. Only targetToUpdate outlives an
        // iteration, through createdCells.
        String cross;
        String direction;
        Integer level;
        // A new list is created per placement. The list handed to setupGrid is therefore never
        // shared between two words.
        ArrayList<LetterCell2> itemsToConnect = new ArrayList<>();
        LetterCell2 targetToUpdate;

        // Placements are processed in list order. That order decides which target becomes the
        // first cell and the order of createdCells.
        for ( OptionSetG.Entry answer : answers) {
            // The three Entry fields are used here as the start key, the direction and the
            // question id. This matches the order of the constructor arguments above.
            cross = answer.name;
            direction = answer.value;
            // The id is read as level and used twice: once to measure the word through the
            // repository, and once as the first argument to setupGrid.
            level = answer.index;

            itemsToConnect = new ArrayList<>();
            // cellsOfWord calls computeWordLength, which queries source for this id. An id with no
            // stored question throws before any cell of this word is set up.
            itemsToConnect = cellsOfWord(cross, direction, level);

// find which cell to modify
            targetToUpdate = findCellToFill(itemsToConnect);

// update the found cell
            targetToUpdate.setupGrid(level, GameSettings.getLetterButtonPlain11Vs(), itemsToConnect);

//add answer to created cells
            createdCells.add(targetToUpdate);

            // Only the target of the first placement processed is stored, and only if none was set
            // before.
            if (!(GameSettings.getDataLoaded())) {
                // setDataLoaded(true) runs only after the loop. Within this loop the flag read
                // here therefore changes only if GameSettings itself changes it while handling
                // addPendingEntry.
                GameSettings.addPendingEntry(targetToUpdate);
            }

            // The answer count grows once per placement, and only while GameState reports that
            // answers are being counted.
            if (GameSettings.getCountingEnabled()) {
                // The count is read and written back through static GameSettings calls. With
                // counting on, the twelve placements raise it by 12 over the loop.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // addAllCells has to run before checkFinished, because checkFinished only scans cellList.
        GameSettings.setDataLoaded(true);
        // createdCells holds one target per placement, so with the twelve entries above, cellList
        // receives twelve cells.
        addAllCells(createdCells);
        checkFinished();
    }

    /**
     * Seeds the store with one row per cell key, and only when the table has no rows. A store that
     * already holds data is left untouched.
     */
    private void initCellStore() {
        source.database.getLettres();
        // A row count of zero is the only trigger. A table that already has rows, even fewer than
        // 100, is not topped up.
        if (source.database.getLettres().size() == 0) {
            for (String cellKey : cellsByKey.keySet()) {
                // The keys come from a LinkedHashMap, so rows are inserted in cell order 1 to 100,
                // each with the same starting values.
                store.insertLettreDataCross(cellKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Assumes all 100 keys are present; a missing key throws NullPointerException.
     */
    @Override
    public final void update(){
        // Turns off input on all 100 board buttons through their cells, the reverse of
        // enableAllCells.
        for(Integer i = 1; i <= 100; i++){
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once, from the constructor, after the store is seeded and before words are placed.
     */
    private void enableAllCells(){
        for(Integer i = 1; i <= 100; i++){
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the question screen for one cell, passing the board's counters and shared-letter data
     * as extras. regularExit is cleared on the activity before the turn check, so it stays false
     * even when no screen is started.
     */
    @Override
    public final void showQuestion(Integer cellNumber, ArrayList<Integer> lettreCommunPosition, ArrayList<String> lettreCommunText, Integer compter, String nom_event_principal_btn_tab, Integer compteur_changer_facebook, Integer compteur_changer_twitter, Integer compteur_changer_unity_ads) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // The extra names are string literals. Renaming one here changes the name the receiving
        // activity gets.
        Intent intent = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        // The arguments go into the Intent unchanged. Each receives its own literal extra name,
        // which the receiving screen must use to read it back.
        intent.putExtra("numero_of_question_from_catre_cross_online", cellNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",lettreCommunPosition);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",lettreCommunText);
        // finalAnswer is the value checkFinished computed at construction time. Words answered
        // after that do not change what is sent here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        // The three counters below are passed through as given. This class neither reads nor
        // changes them.
        intent.putExtra("time_cheat_carte_cross",compter);
        intent.putExtra("name_principal_button",nom_event_principal_btn_tab);
        intent.putExtra("facebook_carte_cross",compteur_changer_facebook);
        intent.putExtra("twitter_carte_cross",compteur_changer_twitter);
        intent.putExtra("unity_carte_cross",compteur_changer_unity_ads);
        // The question screen is started first and the board is closed after. Nothing happens when
        // GameState refuses.
        if(GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs)context).startActivity(intent);
            ((Carte_Cross_Question_Vs)context).closeActivity();
        }
    }

    /**
     * Appends the given cells to cellList in order. Calling this again would add the same cells
     * twice.
     */
    private void addAllCells(ArrayList<LetterCell2> createdAnswers) {
        // Appends in the order of the given list, so cellList follows placement order.
        for ( LetterCell2 i : createdAnswers) {
            cellList.add(i);
        }
    }

    /**
     * remaining is added to and never reset, so this check counts correctly only once per board.
     * It is called once, from placeWords.
     */
    private void checkFinished() {
        // Each cell's complete flag is read as it stands when placeWords finishes. An empty
        // cellList leaves remaining at 0, which also sets finalAnswer.
        for (LetterCell2 myItem : cellList ) {
            if (myItem.complete == false){
                remaining += 1;
            }
        }
        // At most one unanswered word marks the board as on its final answer. For example, with 12
        // placements and 11 answered, remaining is 1 and finalAnswer becomes true. The flag is
        // sent with the intent in openQuestion.
        if (remaining <= 1){
            // Once true, nothing in this class sets the flag back to false.
            finalAnswer = true;
        }
    }


    @Override
    public final void showBonus(){
        // Does nothing while word flash is off in GameSettings. Otherwise it reveals letters on
        // the currently selected cell.
        if(GameSettings.getWordFlashEnabled()){
            // A selection is used only if it is non-null and is not the literal
            // "lettre_data_cross_i". Any other value must be one of the 100 keys, or get() returns
            // null.
            if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
                // The key comes straight from SelectionState. The cell acted on is whichever one
                // was selected last, not necessarily a word's target cell.
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * The length is taken from the answer of the first question that source returns for this id.
     * An empty result throws IndexOutOfBoundsException. The value is also kept in the wordLength
     * field.
     */
    private Integer computeWordLength(Integer answer) {
        // The fresh list is replaced at once by the repository's result for this id.
        items = new ArrayList<>();
        items = source.getQuestionsByLadder(answer);
        // Only index 0 is read, so further questions stored under the same id do not affect the
        // length.
        item = items.get(0);
        // String.length() counts UTF-16 units. A character outside the Basic Multilingual Plane
        // would count as two cells.
        wordLength = item.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word in walk order, beginning with the start cell. cross must be
     * one of the 100 keys; otherwise startIndex stays 0.
     */
    private ArrayList<LetterCell2> cellsOfWord(String cross, String direction, Integer answerId) {
        Integer startIndex = 0;
        ArrayList<LetterCell2> cellsForConnection = new ArrayList<>();

        // Finds the start index by comparing cross with each cell's letter field in order 1 to
        // 100. The scan stops at the first match, so the lowest matching index wins.
        for (Integer i = 1; i <= 100; i++){
            if(cross.equals(cellsByKey.get("lettre_data_cross_" + i).letter)){
                startIndex = i;
                break;
            }
        }

        // Only the exact strings held by rightDirection and downDirection select a walk. The
        // comparison is case-sensitive.
        if(direction.equals(rightDirection)){
            // For "right", the walk goes toward lower indices: start 27 with length 4 gives 27,
            // 26, 25, 24. The word has to fit, meaning startIndex+1-length must be at least 1, or
            // the list gets null entries from keys that are not in the map.
            for(Integer s = startIndex; s >= (startIndex+1 - computeWordLength(answerId)); s--){
                // The loop bound is evaluated again before each step. Each check calls
                // computeWordLength, which queries source and overwrites item, items and
                // wordLength.
                cellsForConnection.add(cellsByKey.get("lettre_data_cross_" + s));
            }
        }else{
            // Reached only when the direction is not rightDirection. A value matching neither
            // string skips both walks.
            if(direction.equals(downDirection)){
                // For "down", the walk steps +10: start 47 with length 3 gives 47, 57, 67. The
                // last index, startIndex+(length-1)*10, must stay at or below 100.
                for(Integer s = startIndex; s <= (startIndex + (computeWordLength(answerId)-1)*10); s+=10){
                    cellsForConnection.add(cellsByKey.get("lettre_data_cross_" + s));
                }
            }
        }

        // The list is in walk order, so when the answer has at least one letter, index 0 is the
        // start cell. findCellToFill relies on that in its fallback.
        return cellsForConnection;
    }


    /**
     * Picks the cell of a word that will carry the word's binding. The list must not be empty,
     * because the fallback below indexes size()-1. Within each pass, flag is overwritten on every
     * match, so the last qualifying cell in iteration order wins.
     */
    private LetterCell2 findCellToFill(ArrayList<LetterCell2> itemsList) {
        // Stays null until one of the two passes finds a qualifying cell. The fallback at the end
        // fills it otherwise.
        LetterCell2 flag = null;
        // The input is copied so that reversing it leaves the caller's list in walk order.
        // placeWords later passes that list unchanged to setupGrid.
        ArrayList<LetterCell2> normalOrderCellsList = new ArrayList<>();

        for (LetterCell2 i : itemsList) {
            normalOrderCellsList.add(i);
        }
        // The list is reversed so the scan runs from the far end back toward the start cell. For a
        // "right" word built as [8, 7, 6], the scan order becomes [6, 7, 8].
        Collections.reverse(normalOrderCellsList);

        // Every cell of the word is tested, and a later match overrides an earlier one. The
        // qualifying cell nearest the start therefore wins. For a word [27, 26, 25, 24] scanned as
        // 24, 25, 26, 27, if 25 and 26 both qualify, 26 is returned.
        for (LetterCell2 i : normalOrderCellsList) {
// get neighbor cell for each element of puzzle
            for (Integer k = 1; k <= 100; k++){
                // This inner loop only recovers the grid index k of cell i by matching keys. A key
                // found nowhere in the map gives no index, and that cell is skipped.
                if(cellsByKey.get("lettre_data_cross_" + k).letter.equals(i.letter)){
                    // Uses the same ±1 and ±10 layout and the same row-edge guards as the hint
                    // task. Here, though, only neighbours whose cell is already active are kept.
                    Integer rightNeighborIndex = k-1;
                    Integer leftNeighborIndex = k+1;
                    Integer bottomNeighborIndex = k-10;
                    Integer topNeighborIndex = k+10;

                    ArrayList<Integer> neighborsForEnter = new ArrayList<>();

                    // Neighbours are added in the order k-1, k+1, k+10, k-10. The second pass
                    // relies on this order when it reads the first two entries.
                    if((rightNeighborIndex > 0) && (rightNeighborIndex <= 100) && (k % 10 != 1)){
                        if(cellsByKey.get("lettre_data_cross_" + rightNeighborIndex).animate){
                            neighborsForEnter.add(rightNeighborIndex);
                        }
                    }
                    if((leftNeighborIndex > 0) && (leftNeighborIndex <= 100) && (k % 10 != 0)){
                        if(cellsByKey.get("lettre_data_cross_" + leftNeighborIndex).animate){
                            neighborsForEnter.add(leftNeighborIndex);
                        }
                    }
                    if((topNeighborIndex > 0) && (topNeighborIndex <= 100)){
                        if(cellsByKey.get("lettre_data_cross_" + topNeighborIndex).animate){
                            neighborsForEnter.add(topNeighborIndex);
                        }
                    }
                    if((bottomNeighborIndex > 0) && (bottomNeighborIndex <= 100)){
                        if(cellsByKey.get("lettre_data_cross_" + bottomNeighborIndex).animate){
                            neighborsForEnter.add(bottomNeighborIndex);
                        }
                    }

                    // First pass: a cell qualifies only when exactly one of its orthogonal
                    // neighbours is active.
                    if(neighborsForEnter.size() > 0){
                        // A cell with two or more active neighbours is passed over in this pass. A
                        // cell with none is skipped by the size check above.
                        switch (neighborsForEnter.size()){
                            case 1:
// inclure
                                flag = i;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

// if there are not empty cells which has one neighbor
        if(flag == null){
            // Runs only when no cell had exactly one active neighbour. Every cell seen here
            // therefore has either none or at least two, and a size of 1 cannot reach the shared
            // case below.
            for (LetterCell2 i : normalOrderCellsList) {
                for (Integer k = 1; k <= 100; k++){
                    // This repeats the index recovery and neighbour collection of the first pass.
                    // No cell state changes between the passes, so each cell gets the same
                    // neighbour list as before.
                    if(cellsByKey.get("lettre_data_cross_" + k).letter.equals(i.letter)){
                        Integer rightNeighborIndex = k-1;
                        Integer leftNeighborIndex = k+1;
                        Integer bottomNeighborIndex = k-10;
                        Integer topNeighborIndex = k+10;

                        ArrayList<Integer> neighborsForEnter = new ArrayList<>();

                        if((rightNeighborIndex > 0) && (rightNeighborIndex <= 100) && (k % 10 != 1)){
                            if(cellsByKey.get("lettre_data_cross_" + rightNeighborIndex).animate){
                                neighborsForEnter.add(rightNeighborIndex);
                            }
                        }
                        if((leftNeighborIndex > 0) && (leftNeighborIndex <= 100) && (k % 10 != 0)){
                            if(cellsByKey.get("lettre_data_cross_" + leftNeighborIndex).animate){
                                neighborsForEnter.add(leftNeighborIndex);
                            }
                        }
                        if((topNeighborIndex > 0) && (topNeighborIndex <= 100)){
                            if(cellsByKey.get("lettre_data_cross_" + topNeighborIndex).animate){
                                neighborsForEnter.add(topNeighborIndex);
                            }
                        }
                        if((bottomNeighborIndex > 0) && (bottomNeighborIndex <= 100)){
                            if(cellsByKey.get("lettre_data_cross_" + bottomNeighborIndex).animate){
                                neighborsForEnter.add(bottomNeighborIndex);
                            }
                        }

                        if(neighborsForEnter.size() > 0){
                            // Three or four active neighbours fall through to default and never
                            // qualify. Only a two-neighbour cell on a straight line through it can
                            // be chosen.
                            switch (neighborsForEnter.size()){
                                case 1:
                                case 2:
                                    // Accepts two active neighbours that lie on opposite sides of
                                    // the cell. Neighbours are added as k-1, k+1, k+10, k-10, so
                                    // for k=55 an active 54 and 56 give [54, 56] with a difference
                                    // of -2, and an active 65 and 45 give [65, 45] with a
                                    // difference of 20.
                                    if( (neighborsForEnter.get(0) - neighborsForEnter.get(1)) == 2 || (neighborsForEnter.get(0) - neighborsForEnter.get(1)) == -2 || (neighborsForEnter.get(0) - neighborsForEnter.get(1)) == 20 || (neighborsForEnter.get(0) - neighborsForEnter.get(1)) == -20){
// inclure
                                        flag = i;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // If neither pass matches, the fallback is the last element of the reversed list. That is
        // the first element of itemsList, which is the word's start cell.
        if(flag == null){
            flag = normalOrderCellsList.get( (normalOrderCellsList.size()-1) );
        }

        return flag;
    }


    @Override
    public final void markFound(){
        // Same selection guard as hintSelectedCell, without the hint-enabled check.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            // solveAll acts on the selected cell only. The key must be one of the 100 in
            // cellsByKey, or get() returns null.
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed(){
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            // Uses the same guard as markFound, but calls refreshColors on the selected cell
            // instead of solving it.
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Unlike markFound and markMissed, this takes the key as an argument instead of reading it
     * from SelectionState.
     */
    @Override
    public final void markSolved(String k){
        // The empty string is also rejected here. Any other accepted key must exist in cellsByKey.
        if(k != null && !k.equals("lettre_data_cross_i") && !k.equals("")){
            // solveAllWithHint runs on the named cell only. Other cells of the same word are not
            // touched here.
            cellsByKey.get(k).solveAllWithHint();
        }
    }
}
