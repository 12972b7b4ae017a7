/*
 * Builds and runs one crossword board of 100 cells. The constructor binds buttons btn_lettre_1 to
 * btn_lettre_100 to CrossLetterCell objects kept in cellsByKey, seeds the letter store if it is
 * empty, and enables every button. It then lays out fourteen word placements: collectCells walks
 * the grid toward lower numbers or downward, using word lengths from the repository, and
 * pickStartCell chooses which cell of each word receives setupCell. The chosen cells feed
 * countRemaining, which sets finalAnswerReached. Half a second later, a posted task sets revealed
 * on each animate cell that has at least two animate neighbours, while setWordOnGrid opens
 * Level_Ladder_online and onWordFound disables all buttons.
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
 * Holds a 100-cell grid numbered 1 to 100, with ten cells per row as the ±1 and ±10 neighbour
 * arithmetic assumes. Cells are looked up by the key "lettre_data_cross_" plus their number.
 */
public final class CarteCrossLevel24 implements CarteCrossLevel {

    /**
     * collectCells compares a placement's direction with these exact strings. Any other value
     * collects no cells.
     */
    String directionRight = "right";
    /**
     * directionDown selects the walk that steps by +10, one row lower for each letter, while
     * directionRight selects the walk that steps by -1.
     */
    String directionDown = "down";
    /**
     * currentWord holds the first Question returned for the most recent loadWordLength id. It is
     * overwritten on every call, including each loop-condition test inside collectCells.
     */
    Question currentWord;
    /**
     * wordLength is the answer length of currentWord. After setUpPlacements it reflects only the
     * last placement resolved, question 304, and not any earlier word.
     */
    public Integer wordLength;

    /**
     * layout supplies the per-cell values cell00 to cell99 that go to each CrossLetterCell. It
     * also owns the entries list that setUpPlacements rebuilds and that placements then aliases.
     */
    public TimerLayoutSettings layout;
    /**
     * After setUpPlacements this refers to the same list as layout.placements.
     */
    public ArrayList<TimerLayoutSettings.TimerEntry> placements = new ArrayList<>();


    /**
     * placedCells receives the start cell that pickStartCell picks for each placement. If two
     * placements pick the same cell, that cell appears twice here and again in allCells.
     */
    ArrayList<CrossLetterCell> placedCells = new ArrayList<>();
    /**
     * Insertion order runs 1 to 100, and initProgress relies on it when it iterates keySet.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();
    /**
     * wordProvider serves two roles. getQuestionsByLadder supplies the word lengths for
     * collectCells, and its database field is where initProgress checks for existing letter rows.
     */
    LevelRepository wordProvider;
    /**
     * Holds the same start cells as placedCells; countRemaining counts over this list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set only in countRemaining, once, while the constructor runs.
     */
    Boolean finalAnswerReached = false;
    /**
     * remainingCount starts at zero and grows by one for each entry of allCells whose complete
     * flag is false. Duplicate entries are counted once per occurrence.
     */
    Integer remainingCount = 0;
    /**
     * words is replaced by the repository list on each loadWordLength call, and only its first
     * element is ever read.
     */
    ArrayList<Question> words;
    /**
     * progressStore is only written in this class, by initProgress when the letter table is empty.
     * The emptiness check reads through wordProvider.database instead.
     */
    WasslaDatabase progressStore;
    /**
     * context holds the constructor argument itself. Every use casts it back to
     * Carte_Cross_Question, so it must stay an instance of that activity.
     */
    Context context;

    /**
     * The hundred letterButton fields are filled once in the constructor, in order, and handed to
     * the matching CrossLetterCell. Later code reaches each button only through the cell's button
     * field, never through these fields.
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
    /**
     * letterButton10 is the first of the last-column buttons (10, 20, up to 100). There cellNumber
     * % 10 is 0, so the neighbour code skips the right-hand neighbour.
     */
    private Button letterButton10;
    /**
     * letterButton11 starts the second row. Numbers ending in 1 form the first column, where
     * cellNumber % 10 is 1 and the left-hand neighbour is skipped.
     */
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
    /**
     * letterButton100 is the bottom-right corner, which has only two neighbours: 99 to its left
     * and 90 above.
     */
    private Button letterButton100;

    /**
     * letterCellN is built from letterButtonN and the layout field whose two-digit number is N
     * minus one. So letterCell1 gets cell00 and letterCell100 gets cell99. After the puts into
     * cellsByKey, these fields are not read again.
     */
    private CrossLetterCell letterCell1;
    private CrossLetterCell letterCell2;
    private CrossLetterCell letterCell3;
    private CrossLetterCell letterCell4;
    private CrossLetterCell letterCell5;
    private CrossLetterCell letterCell6;
    private CrossLetterCell letterCell7;
    private CrossLetterCell letterCell8;
    private CrossLetterCell letterCell9;
    /**
     * letterCell10 pairs with layout.cell09 and letterCell11 with layout.cell10. The layout index
     * stays one less than the key number across the row break.
     */
    private CrossLetterCell letterCell10;
    private CrossLetterCell letterCell11;
    private CrossLetterCell letterCell12;
    private CrossLetterCell letterCell13;
    private CrossLetterCell letterCell14;
    private CrossLetterCell letterCell15;
    private CrossLetterCell letterCell16;
    private CrossLetterCell letterCell17;
    private CrossLetterCell letterCell18;
    private CrossLetterCell letterCell19;
    private CrossLetterCell letterCell20;
    private CrossLetterCell letterCell21;
    private CrossLetterCell letterCell22;
    private CrossLetterCell letterCell23;
    private CrossLetterCell letterCell24;
    private CrossLetterCell letterCell25;
    private CrossLetterCell letterCell26;
    private CrossLetterCell letterCell27;
    private CrossLetterCell letterCell28;
    private CrossLetterCell letterCell29;
    private CrossLetterCell letterCell30;
    private CrossLetterCell letterCell31;
    private CrossLetterCell letterCell32;
    private CrossLetterCell letterCell33;
    private CrossLetterCell letterCell34;
    private CrossLetterCell letterCell35;
    private CrossLetterCell letterCell36;
    private CrossLetterCell letterCell37;
    private CrossLetterCell letterCell38;
    private CrossLetterCell letterCell39;
    private CrossLetterCell letterCell40;
    private CrossLetterCell letterCell41;
    private CrossLetterCell letterCell42;
    private CrossLetterCell letterCell43;
    private CrossLetterCell letterCell44;
    private CrossLetterCell letterCell45;
    private CrossLetterCell letterCell46;
    private CrossLetterCell letterCell47;
    private CrossLetterCell letterCell48;
    private CrossLetterCell letterCell49;
    private CrossLetterCell letterCell50;
    private CrossLetterCell letterCell51;
    private CrossLetterCell letterCell52;
    private CrossLetterCell letterCell53;
    private CrossLetterCell letterCell54;
    private CrossLetterCell letterCell55;
    private CrossLetterCell letterCell56;
    private CrossLetterCell letterCell57;
    private CrossLetterCell letterCell58;
    private CrossLetterCell letterCell59;
    private CrossLetterCell letterCell60;
    private CrossLetterCell letterCell61;
    private CrossLetterCell letterCell62;
    private CrossLetterCell letterCell63;
    private CrossLetterCell letterCell64;
    private CrossLetterCell letterCell65;
    private CrossLetterCell letterCell66;
    private CrossLetterCell letterCell67;
    private CrossLetterCell letterCell68;
    private CrossLetterCell letterCell69;
    private CrossLetterCell letterCell70;
    private CrossLetterCell letterCell71;
    private CrossLetterCell letterCell72;
    private CrossLetterCell letterCell73;
    private CrossLetterCell letterCell74;
    private CrossLetterCell letterCell75;
    private CrossLetterCell letterCell76;
    private CrossLetterCell letterCell77;
    private CrossLetterCell letterCell78;
    private CrossLetterCell letterCell79;
    private CrossLetterCell letterCell80;
    private CrossLetterCell letterCell81;
    private CrossLetterCell letterCell82;
    private CrossLetterCell letterCell83;
    private CrossLetterCell letterCell84;
    private CrossLetterCell letterCell85;
    private CrossLetterCell letterCell86;
    private CrossLetterCell letterCell87;
    private CrossLetterCell letterCell88;
    private CrossLetterCell letterCell89;
    private CrossLetterCell letterCell90;
    private CrossLetterCell letterCell91;
    private CrossLetterCell letterCell92;
    private CrossLetterCell letterCell93;
    private CrossLetterCell letterCell94;
    private CrossLetterCell letterCell95;
    private CrossLetterCell letterCell96;
    private CrossLetterCell letterCell97;
    private CrossLetterCell letterCell98;
    private CrossLetterCell letterCell99;
    /**
     * letterCell100 is the last value put into cellsByKey, so it is also the last key seen when
     * initProgress iterates keySet.
     */
    private CrossLetterCell letterCell100;



    /**
     * The context must be a Carte_Cross_Question whose layout is already set and contains
     * btn_lettre_1 to btn_lettre_100. Otherwise the cast throws, or findViewById returns null and
     * enableAllCells throws on the null button.
     */
    public CarteCrossLevel24(Context c) {
        // The cast runs before anything else, so a context of any other type fails here with
        // ClassCastException before any field is assigned.
        Carte_Cross_Question context = (Carte_Cross_Question) c;
        // compareTo returns 0 only for an exact, case-sensitive match, so any other package name,
        // even one differing by a single letter, takes the branch below.
        if (context.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // deliberately crashes when running under another package name
            ((String) null).getBytes();
            // The null dereference above throws NullPointerException first, so this return is
            // never reached. Under another package name the constructor never completes and no
            // field below is set.
            return;
        }
        // context is assigned only after the package check has passed, so every later step can
        // cast it to Carte_Cross_Question.
        this.context = c;
        // Both database helpers are built from the same activity. initProgress reads through
        // wordProvider.database and writes through progressStore, so both must point at the same
        // store for the seeding check to work.
        this.progressStore = new WasslaDatabase((Carte_Cross_Question) this.context);
        // wordProvider must exist before setUpPlacements runs, because loadWordLength calls
        // getQuestionsByLadder on it for every placement.
        this.wordProvider = new LevelRepository((Carte_Cross_Question) this.context);

        // The layout is created before the cells because each LetterCell takes its cellValue from
        // it.
        this.layout = new TimerLayoutSettings();

        // lettre_data_cross_1
        letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // lettre_data_cross_2
        letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        // lettre_data_cross_3
        letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        // lettre_data_cross_4
        letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        // lettre_data_cross_5
        letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        // lettre_data_cross_6
        letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        // lettre_data_cross_7
        letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        // lettre_data_cross_8
        letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        // lettre_data_cross_9
        letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        // lettre_data_cross_10
        letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        // lettre_data_cross_11
        letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        // lettre_data_cross_12
        letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        // lettre_data_cross_13
        letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        // lettre_data_cross_14
        letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        // lettre_data_cross_15
        letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        // lettre_data_cross_16
        letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        // lettre_data_cross_17
        letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        // lettre_data_cross_18
        letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        // lettre_data_cross_19
        letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        // lettre_data_cross_20
        letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        // lettre_data_cross_21
        letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        // lettre_data_cross_22
        letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        // lettre_data_cross_23
        letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        // lettre_data_cross_24
        letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        // lettre_data_cross_25
        letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        // lettre_data_cross_26
        letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        // lettre_data_cross_27
        letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        // lettre_data_cross_28
        letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        // lettre_data_cross_29
        letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        // lettre_data_cross_30
        letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        // lettre_data_cross_31
        letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        // lettre_data_cross_32
        letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        // lettre_data_cross_33
        letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        // lettre_data_cross_34
        letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        // lettre_data_cross_35
        letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        // lettre_data_cross_36
        letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        // lettre_data_cross_37
        letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        // lettre_data_cross_38
        letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        // lettre_data_cross_39
        letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        // lettre_data_cross_40
        letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        // lettre_data_cross_41
        letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        // lettre_data_cross_42
        letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        // lettre_data_cross_43
        letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        // lettre_data_cross_44
        letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        // lettre_data_cross_45
        letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        // lettre_data_cross_46
        letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        // lettre_data_cross_47
        letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        // lettre_data_cross_48
        letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        // lettre_data_cross_49
        letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        // lettre_data_cross_50
        letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        // lettre_data_cross_51
        letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        // lettre_data_cross_52
        letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        // lettre_data_cross_53
        letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        // lettre_data_cross_54
        letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        // lettre_data_cross_55
        letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        // lettre_data_cross_56
        letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        // lettre_data_cross_57
        letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        // lettre_data_cross_58
        letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        // lettre_data_cross_59
        letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        // lettre_data_cross_60
        letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        // lettre_data_cross_61
        letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        // lettre_data_cross_62
        letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        // lettre_data_cross_63
        letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        // lettre_data_cross_64
        letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        // lettre_data_cross_65
        letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        // lettre_data_cross_66
        letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        // lettre_data_cross_67
        letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        // lettre_data_cross_68
        letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        // lettre_data_cross_69
        letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        // lettre_data_cross_70
        letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        // lettre_data_cross_71
        letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        // lettre_data_cross_72
        letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        // lettre_data_cross_73
        letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        // lettre_data_cross_74
        letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        // lettre_data_cross_75
        letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        // lettre_data_cross_76
        letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        // lettre_data_cross_77
        letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        // lettre_data_cross_78
        letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        // lettre_data_cross_79
        letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        // lettre_data_cross_80
        letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        // lettre_data_cross_81
        letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        // lettre_data_cross_82
        letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        // lettre_data_cross_83
        letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        // lettre_data_cross_84
        letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        // lettre_data_cross_85
        letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        // lettre_data_cross_86
        letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        // lettre_data_cross_87
        letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        // lettre_data_cross_88
        letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        // lettre_data_cross_89
        letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        // lettre_data_cross_90
        letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        // lettre_data_cross_91
        letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        // lettre_data_cross_92
        letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        // lettre_data_cross_93
        letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        // lettre_data_cross_94
        letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        // lettre_data_cross_95
        letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        // lettre_data_cross_96
        letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        // lettre_data_cross_97
        letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        // lettre_data_cross_98
        letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        // lettre_data_cross_99
        letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        // lettre_data_cross_100
        letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // lettre_data_cross_1
        // initialise the cell
        letterCell1 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_1",
                letterButton1,
                this.layout.cell00);

        // lettre_data_cross_2
        // initialise the cell
        letterCell2 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_2",
                letterButton2,
                this.layout.cell01);

        // lettre_data_cross_3
        // initialise the cell
        letterCell3 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_3",
                letterButton3,
                this.layout.cell02);

        // lettre_data_cross_4
        // initialise the cell
        letterCell4 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_4",
                letterButton4,
                this.layout.cell03);

        // lettre_data_cross_5
        // initialise the cell
        letterCell5 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_5",
                letterButton5,
                this.layout.cell04);

        // lettre_data_cross_6
        // initialise the cell
        letterCell6 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_6",
                letterButton6,
                this.layout.cell05);

        // lettre_data_cross_7
        // initialise the cell
        letterCell7 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_7",
                letterButton7,
                this.layout.cell06);

        // lettre_data_cross_8
        // initialise the cell
        letterCell8 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_8",
                letterButton8,
                this.layout.cell07);

        // lettre_data_cross_9
        // initialise the cell
        letterCell9 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_9",
                letterButton9,
                this.layout.cell08);

        // lettre_data_cross_10
        // initialise the cell
        letterCell10 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_10",
                letterButton10,
                this.layout.cell09);

        // lettre_data_cross_11
        // initialise the cell
        letterCell11 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_11",
                letterButton11,
                this.layout.cell10);

        // lettre_data_cross_12
        // initialise the cell
        letterCell12 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_12",
                letterButton12,
                this.layout.cell11);

        // lettre_data_cross_13
        // initialise the cell
        letterCell13 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_13",
                letterButton13,
                this.layout.cell12);

        // lettre_data_cross_14
        // initialise the cell
        letterCell14 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_14",
                letterButton14,
                this.layout.cell13);

        // lettre_data_cross_15
        // initialise the cell
        letterCell15 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_15",
                letterButton15,
                this.layout.cell14);

        // lettre_data_cross_16
        // initialise the cell
        letterCell16 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_16",
                letterButton16,
                this.layout.cell15);

        // lettre_data_cross_17
        // initialise the cell
        letterCell17 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_17",
                letterButton17,
                this.layout.cell16);

        // lettre_data_cross_18
        // initialise the cell
        letterCell18 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_18",
                letterButton18,
                this.layout.cell17);

        // lettre_data_cross_19
        // initialise the cell
        letterCell19 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_19",
                letterButton19,
                this.layout.cell18);

        // lettre_data_cross_20
        // initialise the cell
        letterCell20 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_20",
                letterButton20,
                this.layout.cell19);

        // lettre_data_cross_21
        // initialise the cell
        letterCell21 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_21",
                letterButton21,
                this.layout.cell20);

        // lettre_data_cross_22
        // initialise the cell
        letterCell22 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_22",
                letterButton22,
                this.layout.cell21);

        // lettre_data_cross_23
        // initialise the cell
        letterCell23 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_23",
                letterButton23,
                this.layout.cell22);

        // lettre_data_cross_24
        // initialise the cell
        letterCell24 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_24",
                letterButton24,
                this.layout.cell23);

        // lettre_data_cross_25
        // initialise the cell
        letterCell25 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_25",
                letterButton25,
                this.layout.cell24);

        // lettre_data_cross_26
        // initialise the cell
        letterCell26 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_26",
                letterButton26,
                this.layout.cell25);

        // lettre_data_cross_27
        // initialise the cell
        letterCell27 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_27",
                letterButton27,
                this.layout.cell26);

        // lettre_data_cross_28
        // initialise the cell
        letterCell28 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_28",
                letterButton28,
                this.layout.cell27);

        // lettre_data_cross_29
        // initialise the cell
        letterCell29 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_29",
                letterButton29,
                this.layout.cell28);

        // lettre_data_cross_30
        // initialise the cell
        letterCell30 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_30",
                letterButton30,
                this.layout.cell29);

        // lettre_data_cross_31
        // initialise the cell
        letterCell31 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_31",
                letterButton31,
                this.layout.cell30);

        // lettre_data_cross_32
        // initialise the cell
        letterCell32 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_32",
                letterButton32,
                this.layout.cell31);

        // lettre_data_cross_33
        // initialise the cell
        letterCell33 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_33",
                letterButton33,
                this.layout.cell32);

        // lettre_data_cross_34
        // initialise the cell
        letterCell34 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_34",
                letterButton34,
                this.layout.cell33);

        // lettre_data_cross_35
        // initialise the cell
        letterCell35 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_35",
                letterButton35,
                this.layout.cell34);

        // lettre_data_cross_36
        // initialise the cell
        letterCell36 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_36",
                letterButton36,
                this.layout.cell35);

        // lettre_data_cross_37
        // initialise the cell
        letterCell37 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_37",
                letterButton37,
                this.layout.cell36);

        // lettre_data_cross_38
        // initialise the cell
        letterCell38 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_38",
                letterButton38,
                this.layout.cell37);

        // lettre_data_cross_39
        // initialise the cell
        letterCell39 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_39",
                letterButton39,
                this.layout.cell38);

        // lettre_data_cross_40
        // initialise the cell
        letterCell40 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_40",
                letterButton40,
                this.layout.cell39);

        // lettre_data_cross_41
        // initialise the cell
        letterCell41 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_41",
                letterButton41,
                this.layout.cell40);

        // lettre_data_cross_42
        // initialise the cell
        letterCell42 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_42",
                letterButton42,
                this.layout.cell41);

        // lettre_data_cross_43
        // initialise the cell
        letterCell43 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_43",
                letterButton43,
                this.layout.cell42);

        // lettre_data_cross_44
        // initialise the cell
        letterCell44 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_44",
                letterButton44,
                this.layout.cell43);

        // lettre_data_cross_45
        // initialise the cell
        letterCell45 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_45",
                letterButton45,
                this.layout.cell44);

        // lettre_data_cross_46
        // initialise the cell
        letterCell46 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_46",
                letterButton46,
                this.layout.cell45);

        // lettre_data_cross_47
        // initialise the cell
        letterCell47 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_47",
                letterButton47,
                this.layout.cell46);

        // lettre_data_cross_48
        // initialise the cell
        letterCell48 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_48",
                letterButton48,
                this.layout.cell47);

        // lettre_data_cross_49
        // initialise the cell
        letterCell49 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_49",
                letterButton49,
                this.layout.cell48);

        // lettre_data_cross_50
        // initialise the cell
        letterCell50 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_50",
                letterButton50,
                this.layout.cell49);

        // lettre_data_cross_51
        // initialise the cell
        letterCell51 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_51",
                letterButton51,
                this.layout.cell50);

        // lettre_data_cross_52
        // initialise the cell
        letterCell52 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_52",
                letterButton52,
                this.layout.cell51);

        // lettre_data_cross_53
        // initialise the cell
        letterCell53 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_53",
                letterButton53,
                this.layout.cell52);

        // lettre_data_cross_54
        // initialise the cell
        letterCell54 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_54",
                letterButton54,
                this.layout.cell53);

        // lettre_data_cross_55
        // initialise the cell
        letterCell55 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_55",
                letterButton55,
                this.layout.cell54);

        // lettre_data_cross_56
        // initialise the cell
        letterCell56 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_56",
                letterButton56,
                this.layout.cell55);

        // lettre_data_cross_57
        // initialise the cell
        letterCell57 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_57",
                letterButton57,
                this.layout.cell56);

        // lettre_data_cross_58
        // initialise the cell
        letterCell58 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_58",
                letterButton58,
                this.layout.cell57);

        // lettre_data_cross_59
        // initialise the cell
        letterCell59 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_59",
                letterButton59,
                this.layout.cell58);

        // lettre_data_cross_60
        // initialise the cell
        letterCell60 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_60",
                letterButton60,
                this.layout.cell59);

        // lettre_data_cross_61
        // initialise the cell
        letterCell61 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_61",
                letterButton61,
                this.layout.cell60);

        // lettre_data_cross_62
        // initialise the cell
        letterCell62 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_62",
                letterButton62,
                this.layout.cell61);

        // lettre_data_cross_63
        // initialise the cell
        letterCell63 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_63",
                letterButton63,
                this.layout.cell62);

        // lettre_data_cross_64
        // initialise the cell
        letterCell64 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_64",
                letterButton64,
                this.layout.cell63);

        // lettre_data_cross_65
        // initialise the cell
        letterCell65 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_65",
                letterButton65,
                this.layout.cell64);

        // lettre_data_cross_66
        // initialise the cell
        letterCell66 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_66",
                letterButton66,
                this.layout.cell65);

        // lettre_data_cross_67
        // initialise the cell
        letterCell67 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_67",
                letterButton67,
                this.layout.cell66);

        // lettre_data_cross_68
        // initialise the cell
        letterCell68 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_68",
                letterButton68,
                this.layout.cell67);

        // lettre_data_cross_69
        // initialise the cell
        letterCell69 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_69",
                letterButton69,
                this.layout.cell68);

        // lettre_data_cross_70
        // initialise the cell
        letterCell70 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_70",
                letterButton70,
                this.layout.cell69);

        // lettre_data_cross_71
        // initialise the cell
        letterCell71 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_71",
                letterButton71,
                this.layout.cell70);

        // lettre_data_cross_72
        // initialise the cell
        letterCell72 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_72",
                letterButton72,
                this.layout.cell71);

        // lettre_data_cross_73
        // initialise the cell
        letterCell73 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_73",
                letterButton73,
                this.layout.cell72);

        // lettre_data_cross_74
        // initialise the cell
        letterCell74 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_74",
                letterButton74,
                this.layout.cell73);

        // lettre_data_cross_75
        // initialise the cell
        letterCell75 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_75",
                letterButton75,
                this.layout.cell74);

        // lettre_data_cross_76
        // initialise the cell
        letterCell76 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_76",
                letterButton76,
                this.layout.cell75);

        // lettre_data_cross_77
        // initialise the cell
        letterCell77 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_77",
                letterButton77,
                this.layout.cell76);

        // lettre_data_cross_78
        // initialise the cell
        letterCell78 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_78",
                letterButton78,
                this.layout.cell77);

        // lettre_data_cross_79
        // initialise the cell
        letterCell79 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_79",
                letterButton79,
                this.layout.cell78);

        // lettre_data_cross_80
        // initialise the cell
        letterCell80 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_80",
                letterButton80,
                this.layout.cell79);

        // lettre_data_cross_81
        // initialise the cell
        letterCell81 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_81",
                letterButton81,
                this.layout.cell80);

        // lettre_data_cross_82
        // initialise the cell
        letterCell82 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_82",
                letterButton82,
                this.layout.cell81);

        // lettre_data_cross_83
        // initialise the cell
        letterCell83 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_83",
                letterButton83,
                this.layout.cell82);

        // lettre_data_cross_84
        // initialise the cell
        letterCell84 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_84",
                letterButton84,
                this.layout.cell83);

        // lettre_data_cross_85
        // initialise the cell
        letterCell85 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_85",
                letterButton85,
                this.layout.cell84);

        // lettre_data_cross_86
        // initialise the cell
        letterCell86 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_86",
                letterButton86,
                this.layout.cell85);

        // lettre_data_cross_87
        // initialise the cell
        letterCell87 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_87",
                letterButton87,
                this.layout.cell86);

        // lettre_data_cross_88
        // initialise the cell
        letterCell88 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_88",
                letterButton88,
                this.layout.cell87);

        // lettre_data_cross_89
        // initialise the cell
        letterCell89 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_89",
                letterButton89,
                this.layout.cell88);

        // lettre_data_cross_90
        // initialise the cell
        letterCell90 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_90",
                letterButton90,
                this.layout.cell89);

        // lettre_data_cross_91
        // initialise the cell
        letterCell91 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_91",
                letterButton91,
                this.layout.cell90);

        // lettre_data_cross_92
        // initialise the cell
        letterCell92 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_92",
                letterButton92,
                this.layout.cell91);

        // lettre_data_cross_93
        // initialise the cell
        letterCell93 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_93",
                letterButton93,
                this.layout.cell92);

        // lettre_data_cross_94
        // initialise the cell
        letterCell94 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_94",
                letterButton94,
                this.layout.cell93);

        // lettre_data_cross_95
        // initialise the cell
        letterCell95 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_95",
                letterButton95,
                this.layout.cell94);

        // lettre_data_cross_96
        // initialise the cell
        letterCell96 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_96",
                letterButton96,
                this.layout.cell95);

        // lettre_data_cross_97
        // initialise the cell
        letterCell97 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_97",
                letterButton97,
                this.layout.cell96);

        // lettre_data_cross_98
        // initialise the cell
        letterCell98 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_98",
                letterButton98,
                this.layout.cell97);

        // lettre_data_cross_99
        // initialise the cell
        letterCell99 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_99",
                letterButton99,
                this.layout.cell98);

        // lettre_data_cross_100
        // initialise the cell
        letterCell100 = new CrossLetterCell(
                ((Carte_Cross_Question) this.context),
                "lettre_data_cross_100",
                letterButton100,
                this.layout.cell99);

        // flags used cells whose neighbours in one of the checked pairs are both used
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the looper of the constructing thread and throws if that
            // thread has none. The task is posted before the puts below but runs no earlier than
            // 500 ms later. When the constructor runs on that looper's thread, cellsByKey is
            // therefore full and setUpPlacements has finished before run starts.
            public void run() {
                // Neighbours are derived from arithmetic alone, with no grid array. The numbering
                // 1 to 100 with ten cells per row is therefore the only shape this loop handles
                // correctly.
                for (Integer index = 1; index <= 100; index++) {
                    Integer cellNumber = index;
                    // cellNumber - 1 is the left neighbour. It is dropped in the first column,
                    // where the number ends in 1, so 21 is never paired with 20 at the end of the
                    // row above.
                    Integer cellNumberMinusOne = (cellNumber - 1);
                    // cellNumber + 1 is the right neighbour. It is dropped in the last column,
                    // where cellNumber % 10 is 0, so 30 is never paired with 31 at the start of
                    // the next row.
                    Integer cellNumberPlusOne = (cellNumber + 1);
                    // Stepping by 10 moves one row. Above exists only for cells 11 and higher, and
                    // below only for cells up to 90, which the range tests further down enforce.
                    Integer cellNumberAbove = (cellNumber - 10);
                    Integer cellNumberBelow = (cellNumber + 10);
                    // siblings is rebuilt for every cell. It holds up to four numbers in the fixed
                    // order left, right, above, below, and the index pairs tested in the switch
                    // depend on that order.
                    ArrayList<Integer> siblings = new ArrayList<>();

                    // The upper bound in this test always holds, since cellNumber is at most 100.
                    // The lower bound and the column test decide whether the left neighbour is
                    // kept.
                    if (cellNumberMinusOne > 0 && cellNumberMinusOne <= 100 && cellNumber % 10 != 1) {
                        siblings.add(cellNumberMinusOne);
                    }

                    // Here the lower bound always holds. The upper bound excludes 101, and the
                    // column test excludes wrapping into the next row.
                    if (cellNumberPlusOne > 0 && cellNumberPlusOne <= 100 && cellNumber % 10 != 0) {
                        siblings.add(cellNumberPlusOne);
                    }

                    if (cellNumberAbove > 0 && cellNumberAbove <= 100) {
                        siblings.add(cellNumberAbove);
                    }

                    // The below neighbour has no column test because stepping by 10 never changes
                    // column. Only the bottom row, 91 to 100, loses it.
                    if (cellNumberBelow > 0 && cellNumberBelow <= 100) {
                        siblings.add(cellNumberBelow);
                    }

                    // Every number from 1 to 100 has at least two neighbours, so this test always
                    // passes. Size 2 occurs only for cells 1 ([2,11]), 10 ([9,20]), 91 ([92,81])
                    // and 100 ([99,90]). Cells such as 5 ([4,6,15]) and 11 ([12,1,21]) give 3.
                    if (siblings.size() >= 2) {
                        // Taken together, the three cases set revealed when the cell itself is
                        // animate and any two of its in-grid neighbours are animate. For corners
                        // that means both of their two neighbours.
                        switch (siblings.size()) {
                            // Only the corner cells 1, 10, 91 and 100 reach this case.
                            case 2:
                                // get must return a cell for every number in siblings. The range
                                // checks keep those numbers within 1 to 100, and the map holds
                                // every key in that range.
                                if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(0))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(1))).animate) {
                                    // isJoined is set only on a cell that is itself used. Nothing
                                    // in this class clears it again.
                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        // The tests read only animate and the writes touch only
                                        // revealed, so flags set earlier in the scan never
                                        // influence later cells, and the result does not depend on
                                        // scan order.
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }
                                }
                                // break leaves the switch only, and the for loop moves on to the
                                // next cell number.
                                break;
                            // With three neighbours, all three pairs are tried. For cell 5 these
                            // are (4,6), (6,15) and (15,4).
                            case 3:
                                // Non-corner edge cells reach this case, for example 5 on the top
                                // row ([4,6,15]), 20 in the last column ([19,10,30]) and 95 on the
                                // bottom row ([94,96,85]).
                                if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(0))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(1))).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(1))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(2))).animate) {

                                    // The else-if chain stops at the first animate pair. Every
                                    // branch applies the same test to the same cell, so which pair
                                    // matched never changes the outcome.
                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(2))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(0))).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }
                                }
                                // With three neighbours, the three pairs tried are all the
                                // possible pairs, so no combination of two animate neighbours is
                                // missed.
                                break;
                            // Pairs next to each other in list order are tried: left/right,
                            // right/above, above/below, below/left; then left/above and
                            // right/below. For cell 55 these are (54,56), (56,45), (45,65),
                            // (65,54), (54,45) and (56,65).
                            case 4:
                                // Interior cells reach this case, those whose number ends in 2 to
                                // 9 from 12 up to 89, such as 12 to 19 and 82 to 89, each with all
                                // four neighbours.
                                if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(0))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(1))).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(1))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(2))).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(2))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(3))).animate) {

                                    // The third pair is above and below, the vertical line through
                                    // the cell. For cell 55 these are 45 and 65.
                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(3))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(0))).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(0))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(2))).animate) {

                                    // The last two pairs join one horizontal neighbour with one
                                    // vertical one. For cell 55 with only 54 and 45 animate, the
                                    // fifth pair (54,45) matches and 55 is flagged if it is
                                    // animate itself.
                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(1))).animate
                                        && cellsByKey.get("lettre_data_cross_" + String.valueOf(siblings.get(3))).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).animate) {
                                        cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumber)).revealed = true;
                                    }
                                }
                                // After the six pairs, every one of the possible pairs of four
                                // neighbours has been tried.
                                break;

                        }
                    }
                }
            }
        }, 500);


        // These puts run after the task is posted but before it runs. Any key left out would make
        // the task's get return null and throw when it reads animate.
        this.cellsByKey.put("lettre_data_cross_1", letterCell1);
        this.cellsByKey.put("lettre_data_cross_2", letterCell2);
        this.cellsByKey.put("lettre_data_cross_3", letterCell3);
        this.cellsByKey.put("lettre_data_cross_4", letterCell4);
        this.cellsByKey.put("lettre_data_cross_5", letterCell5);
        this.cellsByKey.put("lettre_data_cross_6", letterCell6);
        this.cellsByKey.put("lettre_data_cross_7", letterCell7);
        this.cellsByKey.put("lettre_data_cross_8", letterCell8);
        this.cellsByKey.put("lettre_data_cross_9", letterCell9);
        this.cellsByKey.put("lettre_data_cross_10", letterCell10);
        this.cellsByKey.put("lettre_data_cross_11", letterCell11);
        this.cellsByKey.put("lettre_data_cross_12", letterCell12);
        this.cellsByKey.put("lettre_data_cross_13", letterCell13);
        this.cellsByKey.put("lettre_data_cross_14", letterCell14);
        this.cellsByKey.put("lettre_data_cross_15", letterCell15);
        this.cellsByKey.put("lettre_data_cross_16", letterCell16);
        this.cellsByKey.put("lettre_data_cross_17", letterCell17);
        this.cellsByKey.put("lettre_data_cross_18", letterCell18);
        this.cellsByKey.put("lettre_data_cross_19", letterCell19);
        this.cellsByKey.put("lettre_data_cross_20", letterCell20);
        this.cellsByKey.put("lettre_data_cross_21", letterCell21);
        this.cellsByKey.put("lettre_data_cross_22", letterCell22);
        this.cellsByKey.put("lettre_data_cross_23", letterCell23);
        this.cellsByKey.put("lettre_data_cross_24", letterCell24);
        this.cellsByKey.put("lettre_data_cross_25", letterCell25);
        this.cellsByKey.put("lettre_data_cross_26", letterCell26);
        this.cellsByKey.put("lettre_data_cross_27", letterCell27);
        this.cellsByKey.put("lettre_data_cross_28", letterCell28);
        this.cellsByKey.put("lettre_data_cross_29", letterCell29);
        this.cellsByKey.put("lettre_data_cross_30", letterCell30);
        this.cellsByKey.put("lettre_data_cross_31", letterCell31);
        this.cellsByKey.put("lettre_data_cross_32", letterCell32);
        this.cellsByKey.put("lettre_data_cross_33", letterCell33);
        this.cellsByKey.put("lettre_data_cross_34", letterCell34);
        this.cellsByKey.put("lettre_data_cross_35", letterCell35);
        this.cellsByKey.put("lettre_data_cross_36", letterCell36);
        this.cellsByKey.put("lettre_data_cross_37", letterCell37);
        this.cellsByKey.put("lettre_data_cross_38", letterCell38);
        this.cellsByKey.put("lettre_data_cross_39", letterCell39);
        this.cellsByKey.put("lettre_data_cross_40", letterCell40);
        this.cellsByKey.put("lettre_data_cross_41", letterCell41);
        this.cellsByKey.put("lettre_data_cross_42", letterCell42);
        this.cellsByKey.put("lettre_data_cross_43", letterCell43);
        this.cellsByKey.put("lettre_data_cross_44", letterCell44);
        this.cellsByKey.put("lettre_data_cross_45", letterCell45);
        this.cellsByKey.put("lettre_data_cross_46", letterCell46);
        this.cellsByKey.put("lettre_data_cross_47", letterCell47);
        this.cellsByKey.put("lettre_data_cross_48", letterCell48);
        this.cellsByKey.put("lettre_data_cross_49", letterCell49);
        this.cellsByKey.put("lettre_data_cross_50", letterCell50);
        this.cellsByKey.put("lettre_data_cross_51", letterCell51);
        this.cellsByKey.put("lettre_data_cross_52", letterCell52);
        this.cellsByKey.put("lettre_data_cross_53", letterCell53);
        this.cellsByKey.put("lettre_data_cross_54", letterCell54);
        this.cellsByKey.put("lettre_data_cross_55", letterCell55);
        this.cellsByKey.put("lettre_data_cross_56", letterCell56);
        this.cellsByKey.put("lettre_data_cross_57", letterCell57);
        this.cellsByKey.put("lettre_data_cross_58", letterCell58);
        this.cellsByKey.put("lettre_data_cross_59", letterCell59);
        this.cellsByKey.put("lettre_data_cross_60", letterCell60);
        this.cellsByKey.put("lettre_data_cross_61", letterCell61);
        this.cellsByKey.put("lettre_data_cross_62", letterCell62);
        this.cellsByKey.put("lettre_data_cross_63", letterCell63);
        this.cellsByKey.put("lettre_data_cross_64", letterCell64);
        this.cellsByKey.put("lettre_data_cross_65", letterCell65);
        this.cellsByKey.put("lettre_data_cross_66", letterCell66);
        this.cellsByKey.put("lettre_data_cross_67", letterCell67);
        this.cellsByKey.put("lettre_data_cross_68", letterCell68);
        this.cellsByKey.put("lettre_data_cross_69", letterCell69);
        this.cellsByKey.put("lettre_data_cross_70", letterCell70);
        this.cellsByKey.put("lettre_data_cross_71", letterCell71);
        this.cellsByKey.put("lettre_data_cross_72", letterCell72);
        this.cellsByKey.put("lettre_data_cross_73", letterCell73);
        this.cellsByKey.put("lettre_data_cross_74", letterCell74);
        this.cellsByKey.put("lettre_data_cross_75", letterCell75);
        this.cellsByKey.put("lettre_data_cross_76", letterCell76);
        this.cellsByKey.put("lettre_data_cross_77", letterCell77);
        this.cellsByKey.put("lettre_data_cross_78", letterCell78);
        this.cellsByKey.put("lettre_data_cross_79", letterCell79);
        this.cellsByKey.put("lettre_data_cross_80", letterCell80);
        this.cellsByKey.put("lettre_data_cross_81", letterCell81);
        this.cellsByKey.put("lettre_data_cross_82", letterCell82);
        this.cellsByKey.put("lettre_data_cross_83", letterCell83);
        this.cellsByKey.put("lettre_data_cross_84", letterCell84);
        this.cellsByKey.put("lettre_data_cross_85", letterCell85);
        this.cellsByKey.put("lettre_data_cross_86", letterCell86);
        this.cellsByKey.put("lettre_data_cross_87", letterCell87);
        this.cellsByKey.put("lettre_data_cross_88", letterCell88);
        this.cellsByKey.put("lettre_data_cross_89", letterCell89);
        this.cellsByKey.put("lettre_data_cross_90", letterCell90);
        this.cellsByKey.put("lettre_data_cross_91", letterCell91);
        this.cellsByKey.put("lettre_data_cross_92", letterCell92);
        this.cellsByKey.put("lettre_data_cross_93", letterCell93);
        this.cellsByKey.put("lettre_data_cross_94", letterCell94);
        this.cellsByKey.put("lettre_data_cross_95", letterCell95);
        this.cellsByKey.put("lettre_data_cross_96", letterCell96);
        this.cellsByKey.put("lettre_data_cross_97", letterCell97);
        this.cellsByKey.put("lettre_data_cross_98", letterCell98);
        this.cellsByKey.put("lettre_data_cross_99", letterCell99);
        // Key 100 goes in last, which completes the 1 to 100 insertion order that keySet iteration
        // in initProgress follows.
        this.cellsByKey.put("lettre_data_cross_100", letterCell100);

        // Order matters. initProgress iterates the keys, enableAllCells looks up every key, and
        // setUpPlacements resolves cells by key, so all three must follow the puts above.
        this.initProgress();
        // enableAllCells reads every button through cellsByKey, so a button that findViewById
        // could not find fails here, before any placement is resolved.
        this.enableAllCells();
        // setUpPlacements calls the repository once or more for every word, so a failing or empty
        // repository result surfaces as an exception from this constructor.
        setUpPlacements();
    }

    /**
     * Resolves the fourteen entries into cell lists on the grid and hands each list to its chosen
     * start cell through setupCell. It then copies the start cells into allCells and counts the
     * unsolved ones.
     */
    private void setUpPlacements() {

        // A fresh list replaces whatever layout.entries held before, so entries never pile up if
        // this method runs again.
        this.layout.entries = new ArrayList<>();
        // There are fourteen placements with question numbers 291 to 304 in order. The first seven
        // use firstDirection and the last seven use secondDirection. A direction equal to neither
        // "right" nor "down" yields an empty word, and pickStartCell then throws.
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_18", this.layout.horizontalDirection, 291));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_37", this.layout.horizontalDirection, 292));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_50", this.layout.horizontalDirection, 293));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_56", this.layout.horizontalDirection, 294));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_70", this.layout.horizontalDirection, 295));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_73", this.layout.horizontalDirection, 296));
        // If this entry's direction equals "right", the walk from 90 runs 90, 89, 88 and so on. A
        // length of 10 stops exactly at 81, the first cell of that row.
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_90", this.layout.horizontalDirection, 297));
        // From here the entries start at 39, 7, 67, 5, 53, 12 and 51. With a "down" walk, a word
        // from 67 can have at most four letters (67, 77, 87, 97) before passing 100.
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_39", this.layout.verticalDirection, 298));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_7", this.layout.verticalDirection, 299));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_67", this.layout.verticalDirection, 300));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_5", this.layout.verticalDirection, 301));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_53", this.layout.verticalDirection, 302));
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_12", this.layout.verticalDirection, 303));
        // 304 is the id of the last placement resolved, so its question stays in currentWord and
        // wordLength after the loop.
        this.layout.entries.add(this.layout.new TimerEntry("lettre_data_cross_51", this.layout.verticalDirection, 304));
        // This is the same list object as layout.placements, not a copy.
        this.placements = this.layout.entries;

        // Placements are resolved in list order. Each start cell is chosen from the isUsed flags
        // as they stand when that placement is reached.
        for (TimerLayoutSettings.TimerEntry placement : this.placements) {
            // label must equal some cell's answer field. If it does not, collectCells starts its
            // walk from 0.
            String startKey = placement.label;
            String dir = placement.text;
            // order is passed both to collectCells, for the word length, and to setupCell, so the
            // same id ties the cells to their question.
            Integer questionId = placement.order;
            // This empty list is replaced at once by the result of collectCells.
            ArrayList<CrossLetterCell> word = new ArrayList<>();
            word = this.collectCells(startKey, dir, questionId);
            // pickStartCell reads animate flags as they are now. Any change setupCell makes for
            // earlier placements can therefore steer the choice for later ones.
            CrossLetterCell wordStart = this.pickStartCell(word);
            // setupCell receives the whole word in collectCells order, beginning with the
            // placement's own cell, together with the question id and a resource value from
            // AppConfig.
            wordStart.setupCell(questionId, AppConfig.getButtonLetterRes11(), word);
            // placedCells receives exactly one start cell per placement, in placement order.
            this.placedCells.add(wordStart);
        }
        // addAllCells appends elements rather than sharing the list, so allCells stays a separate
        // list from placedCells.
        this.addAllCells(this.placedCells);
        // countRemaining must follow addAllCells. Run earlier, allCells would be empty,
        // remainingCount would stay 0, and finalAnswerReached would become true.
        this.countRemaining();
    }

    /**
     * Seeds the letter table with one row per grid key, but only when the table is empty.
     */
    private void initProgress() {
        // The result of this first call is discarded, and the list is fetched again for the size
        // test below.
        this.wordProvider.database.getLettreData();
        // The store is seeded only when it holds no letters, so existing progress is kept. The
        // map's insertion order makes the rows go in cell order 1..100.
        if (this.wordProvider.database.getLettreData().size() == 0) {
            for (String key : this.cellsByKey.keySet()) {
                // All 100 rows are inserted with the same values: the string "false" and the
                // integers 0, 1, 1, 1, each under its own key.
                this.progressStore.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables every button on the board. It changes no cell flag and no stored data, so
     * enableAllCells can undo it fully.
     */
    @Override
    public final void onWordFound() {
        // Every key from 1 to 100 must be present with a non-null button, or this throws.
        for (int i = 1; i <= 100; i++) {
            // The loop goes through each cell's own button field, which reaches the same views the
            // constructor looked up by id.
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Mirror of onWordFound that sets every button enabled. The constructor calls it once, after
     * the letter table is seeded and before placements are resolved.
     */
    private void enableAllCells() {

        for (int i = 1; i <= 100; i++) {

            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }

    }

    /**
     * Forwards its arguments to Level_Ladder_online without reading or changing the grid. The only
     * value it adds is finalAnswerReached.
     */
    @Override
    public final void setWordOnGrid(Integer question, ArrayList<Integer> commonQuestion, ArrayList<String> commonLetters, Integer time_cheat_carte_cross, String name_principal_button_carte_cross, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        // Starts Level_Ladder_online for a result under requestCodeQuestion, so the reply comes
        // back to the Carte_Cross_Question activity. The extra names must match what that screen
        // reads. finalAnswerReached is the value computed in the constructor and is not recounted
        // here.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);

        // The Integer and Boolean arguments are boxed objects, so Java picks the Serializable
        // overload of putExtra. A null Integer is stored as given rather than failing on unboxing.
        intent.putExtra("numero_of_question_from_catre_cross_online", question);
        // The two list arguments go in as they are, keyed by names the receiving screen must read
        // back exactly.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonQuestion);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerReached);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", name_principal_button_carte_cross);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends every element of cells to allCells in order. Calling it a second time would add each
     * cell again and inflate remainingCount.
     */
    private void addAllCells(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell cell : cells) {
            this.allCells.add(cell);
        }
    }

    /**
     * remainingCount is never reset, so the count is correct only because this method runs once
     * per instance.
     */
    private void countRemaining() {
        // complete is read as it stands while the constructor runs. Solving a word later does not
        // change remainingCount or finalAnswerReached unless this runs again.
        for (CrossLetterCell cell : this.allCells) {
            if (!cell.complete) {
                this.remainingCount += 1;
            }
        }

        // At most one unsolved start cell means the final answer is reached. For example, 14
        // placements with 13 solved leave 1, and the flag is set.
        if (this.remainingCount <= 1) {
            // Once set, finalAnswerReached is never turned back to false in this class, and
            // setWordOnGrid sends this value.
            this.finalAnswerReached = true;
        }
    }

    /**
     * Each call overwrites words, currentWord and wordLength. Only the first entry's text sets the
     * length, and an empty list from the repository makes get(0) throw.
     */
    private Integer loadWordLength(Integer id) {

        // The empty list created here is replaced at once by the repository result.
        this.words = new ArrayList<>();
        this.words = this.wordProvider.getQuestionsByLadder(id);
        // Only the first question for the id is used, so an id that returns several questions
        // still yields a single length.
        this.currentWord = this.words.get(0);
        // A null answer makes length() throw. An empty answer gives 0, and collectCells then
        // returns an empty list.
        this.wordLength = this.currentWord.answer.length();
        return this.wordLength;
    }

    private ArrayList<CrossLetterCell> collectCells(String startKey, String dir, Integer questionId) {

        // startIndex 0 means no start cell was found. No key has that number, so the walks below
        // begin outside the grid.
        Integer startIndex = 0;
        ArrayList<CrossLetterCell> cellsToReturn = new ArrayList<>();

        // If no key matches startKey, startIndex stays 0, and both walks then start from a number
        // that has no cell.
        for (int i = 1; i <= 100; i++) {
            // The comparison is against each cell's answer field, not the map key. The first cell
            // from 1 to 100 whose answer equals startKey supplies the start number.
            if (startKey.equals(cellsByKey.get("lettre_data_cross_" + i).answer)) {
                startIndex = i;
                break;
            }
        }
        // equals is case-sensitive, so a direction of "Right" or "DOWN" matches neither branch and
        // the method returns an empty list.
        if (dir.equals(this.directionRight)) {
            // The "right" walk runs toward lower cell numbers. Start 18 with a word length of 4
            // collects 18, 17, 16, 15. loadWordLength is called again on every test of the
            // condition, so the repository must return the same first word for the same id.
            for (int index = startIndex; (index >= ((startIndex + 1) - loadWordLength(questionId))); index--) {
                // A number outside 1..100 has no key, so get returns null and a null is added to
                // the list. pickStartCell then throws when it reads .key. The word must fit: for
                // "right" the start minus length plus one must be at least 1, and for "down" 90
                // with length 3 would reach 110.
                CrossLetterCell cell = cellsByKey.get("lettre_data_cross_" + index);
                // Cells are added in walk order. Index 0 is the start cell, and for "right" the
                // last element holds the lowest number.
                cellsToReturn.add(cell);
            }
        } else if (dir.equals(this.directionDown)) {
            // The "down" walk steps by 10 up to startIndex + (length - 1) * 10. Start 37 with
            // length 3 collects 37, 47, 57.
            for (int index = startIndex; (index <= (startIndex + ((loadWordLength(questionId) - 1) * 10))); index += 10) {
                // For start 5 with length 10 the walk collects 5, 15, 25 and on to 95, ending
                // exactly on the bottom row.
                CrossLetterCell cell = cellsByKey.get("lettre_data_cross_" + index);
                cellsToReturn.add(cell);
            }
        }
        // The list always begins with the placement's own cell, followed by the rest of the word
        // in walk order.
        return cellsToReturn;
    }

    // prefers a cell with exactly one used neighbour, then one between two used neighbours in a line
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> wordCells) {

        // The reversal works on a copy because the caller passes the same list to assignQuestion
        // afterwards. Reversing in place would change the order that assignQuestion receives.
        ArrayList<CrossLetterCell> wordCellsReverse = new ArrayList<>();

        // The copy holds the same cell objects as wordCells, so only the order differs between the
        // two lists.
        for (CrossLetterCell cell : wordCells) {
            wordCellsReverse.add(cell);
        }

        Collections.reverse(wordCellsReverse);
        // null here means no cell has been chosen yet. Both passes and the final return test for
        // it.
        CrossLetterCell wordStart = null;

        // The continue keeps the scan going, so a later match overwrites an earlier one and the
        // winner is the earliest cell in word order. For word [18,17,16,15], reversed
        // [15,16,17,18], if 16 and 18 each have exactly one used neighbour, 18 is returned.
        nextCell:
        for (CrossLetterCell wordCell : wordCellsReverse) {
            // The cell's number is found by scanning all 100 keys. Every entry of wordCells must
            // be non-null for the .key comparison to work.
            for (int index = 1; index <= 100; index++) {
                // The scan does not stop at a match, so all 100 cells are compared for every word
                // cell, and the neighbour check runs for each match.
                if (cellsByKey.get("lettre_data_cross_" + index).answer.equals(wordCell.answer)) {
                    // Unlike the posted task, this counts a neighbour only if it is animate, so
                    // siblings here lists used neighbours alone.
                    Integer cellNumber = index;
                    Integer cellNumberMinusOne = (cellNumber - 1);
                    Integer cellNumberPlusOne = (cellNumber + 1);
                    Integer cellNumberAbove = (cellNumber - 10);
                    Integer cellNumberBelow = (cellNumber + 10);
                    ArrayList<Integer> siblings = new ArrayList<>();

                    // The range test comes first and && short-circuits. Numbers such as 0 or 110,
                    // which have no entry, are never looked up.
                    if (cellNumberMinusOne > 0 && cellNumberMinusOne <= 100 && cellNumber % 10 != 1 && cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumberMinusOne)).animate) {
                        siblings.add(cellNumberMinusOne);
                    }

                    // For cell 20 the column test skips the right neighbour, so 21 at the start of
                    // the next row never counts toward 20.
                    if (cellNumberPlusOne > 0 && cellNumberPlusOne <= 100 && cellNumber % 10 != 0 && cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumberPlusOne)).animate) {
                        siblings.add(cellNumberPlusOne);
                    }

                    if (cellNumberAbove > 0 && cellNumberAbove <= 100 && cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumberAbove)).animate) {
                        siblings.add(cellNumberAbove);
                    }
                    if (cellNumberBelow > 0 && cellNumberBelow <= 100 && cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumberBelow)).animate) {
                        siblings.add(cellNumberBelow);
                    }

                    // Only a count of exactly one used neighbour picks the cell in this pass.
                    // Counts of 0, 2, 3 and 4 leave wordStart unchanged.
                    if (siblings.size() > 0) {
                        // The switch has only case 1, so any other count leaves the current choice
                        // in place.
                        switch (siblings.size()) {
                            case 1:
                                // Example: word [39,38,37] is reversed to [37,38,39]. If only 37
                                // and 39 have exactly one animate neighbour, 37 is chosen first
                                // and then replaced by 39, the placement's own cell.
                                wordStart = wordCell;
                                // continue nextCell skips the rest of the index scan for this word
                                // cell, whose number has already been found.
                                continue nextCell;
                        }
                    }
                }
            }
        }
        // The second pass runs only when no cell in the word had exactly one used neighbour.
        if (wordStart == null) {
            // The second pass repeats the neighbour count over the same reversed list. Because
            // animate is unchanged, the counts match the first pass.
            nextFallbackCell:
            for (CrossLetterCell wordCell : wordCellsReverse) {
                for (int index = 1; index <= 100; index++) {
                    if (cellsByKey.get("lettre_data_cross_" + index).answer.equals(wordCell.answer)) {
                        Integer cellNumber = index;
                        Integer cellNumberMinusOne = (cellNumber - 1);
                        Integer cellNumberPlusOne = (cellNumber + 1);
                        Integer cellNumberAbove = (cellNumber - 10);
                        Integer cellNumberBelow = (cellNumber + 10);
                        ArrayList<Integer> siblings = new ArrayList<>();

                        if (cellNumberMinusOne > 0 && cellNumberMinusOne <= 100 && cellNumber % 10 != 1 && cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumberMinusOne)).animate) {
                            siblings.add(cellNumberMinusOne);
                        }

                        if (cellNumberPlusOne > 0 && cellNumberPlusOne <= 100 && cellNumber % 10 != 0 && cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumberPlusOne)).animate) {
                            siblings.add(cellNumberPlusOne);
                        }

                        if (cellNumberAbove > 0 && cellNumberAbove <= 100 && cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumberAbove)).animate) {
                            siblings.add(cellNumberAbove);
                        }

                        if (cellNumberBelow > 0 && cellNumberBelow <= 100 && cellsByKey.get("lettre_data_cross_" + String.valueOf(cellNumberBelow)).animate) {
                            siblings.add(cellNumberBelow);
                        }

                        // Sizes 3 and 4 match no case, so a cell with three or four animate
                        // neighbours is never chosen here.
                        if (siblings.size() > 0) {
                            switch (siblings.size()) {
                                // Case 1 falls into case 2, which reads siblings.get(1). A size of
                                // 1 cannot reach this point, because isUsed does not change inside
                                // this method and the first pass would already have chosen such a
                                // cell.
                                case 1:
                                case 2:
                                    // Neighbours are added in the order minus one, plus one,
                                    // above, below. A left/right pair therefore differs by -2 and
                                    // an above/below pair by -20: for cell 45, [44,46] gives -2
                                    // and [35,55] gives -20. A corner pair such as [44,35] gives 9
                                    // and is not chosen.
                                    if ((siblings.get(0) - siblings.get(1)) == 2 ||
                                            (siblings.get(0) - siblings.get(1) == -2) ||
                                            (siblings.get(0) - siblings.get(1) == 20) ||
                                            (siblings.get(0) - siblings.get(1) == -20)) {

                                        // Example: for cell 46 with only 45 and 47 animate,
                                        // siblings is [45, 47]. The difference is -2, so 46 is
                                        // chosen, though a later match in the scan can still
                                        // replace it.
                                        wordStart = wordCell;
                                        continue nextFallbackCell;
                                    }

                                    // A pair that is not opposite leaves this cell unchosen, and
                                    // the scan moves on. A later qualifying cell still overwrites
                                    // an earlier one, as in the first pass.
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // When no cell qualifies, the last entry of the reversed list is the first entry of
        // wordCells, which is the placement's own cell. An empty word makes this get(-1) and
        // throws.
        return ((wordStart == null) ? wordCellsReverse.get(wordCellsReverse.size() - 1) : wordStart);
    }
}
