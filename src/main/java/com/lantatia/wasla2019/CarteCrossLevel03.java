/*
 * Builds and runs one 10 by 10 crossword card. The constructor binds 100 layout buttons to 100
 * CrossLetterCell objects and files them in cellsByKey by string key. It then seeds the stored
 * letter data if there is none, enables every button and sets up five preset answer words. For
 * each preset, cellsFor walks from the word's start cell towards lower indices or downwards, using
 * the answer length from loadWordLength; pickCell chooses one cell of that run, and checkFinished
 * counts the chosen cells to set finalAnswer. Half a second later a posted task marks cells that
 * have qualifying pairs of animate neighbours as revealed. setWordOnGrid passes question data and
 * finalAnswer to the next screen, onWordFound disables the whole grid, and every lookup assumes
 * keys 1 to 100 exist in cellsByKey.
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
 * Owns the 100 letter cells of one carte cross screen. Cell n is stored under
 * "lettre_data_cross_n". Neighbours are found by index arithmetic: n-1 and n+1, within the same
 * row, are taken as left and right, and n-10 and n+10 as up and down.
 */
public final class CarteCrossLevel03 implements CarteCrossLevel {

    /**
     * Written to only by initStorage, which inserts one default row per cell key when the stored
     * letter data is empty.
     */
    WasslaDatabase gameDb;
    /**
     * Read in two ways: its database field lists the stored letter data for initStorage, and
     * getQuestionsByLadder supplies the answer whose length sets the size of each word run.
     */
    LevelRepository wordRepo;

    /**
     * Compared with each preset's direction text in cellsFor. A match walks the run towards lower
     * indices, so the start cell is the rightmost cell of the word.
     */
    String rightDirection = "right";
    /**
     * A match walks the run in steps of h with the start cell on top. A direction equal to neither
     * this nor rightDirection gives an empty run.
     */
    String downDirection = "down" ;

    /**
     * Looked up once in the constructor from btn_lettre_1 to btn_lettre_100. After construction
     * each button is reached only through the button field of its cell, never through these
     * fields.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7,
            letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14,
            letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21,
            letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28,
            letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35,
            letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42,
            letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49,
            letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56,
            letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63,
            letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70,
            letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77,
            letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84,
            letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91,
            letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98,
            letterButton99, letterButton100;

    /**
     * Each cell gets its key, its button and the option of letterGrid with the same number. After
     * the constructor, cells are reached by key through cellsByKey, never through these fields.
     */
    private CrossLetterCell
            letterCell1, letterCell2, letterCell3, letterCell4, letterCell5, letterCell6, letterCell7, letterCell8, letterCell9, letterCell10,
            letterCell11, letterCell12, letterCell13, letterCell14, letterCell15, letterCell16, letterCell17, letterCell18, letterCell19, letterCell20,
            letterCell21, letterCell22, letterCell23, letterCell24, letterCell25, letterCell26, letterCell27, letterCell28, letterCell29, letterCell30,
            letterCell31, letterCell32, letterCell33, letterCell34, letterCell35, letterCell36, letterCell37, letterCell38, letterCell39, letterCell40,
            letterCell41, letterCell42, letterCell43, letterCell44, letterCell45, letterCell46, letterCell47, letterCell48, letterCell49, letterCell50,
            letterCell51, letterCell52, letterCell53, letterCell54, letterCell55, letterCell56, letterCell57, letterCell58, letterCell59, letterCell60,
            letterCell61, letterCell62, letterCell63, letterCell64, letterCell65, letterCell66, letterCell67, letterCell68, letterCell69, letterCell70,
            letterCell71, letterCell72, letterCell73, letterCell74, letterCell75, letterCell76, letterCell77, letterCell78, letterCell79, letterCell80,
            letterCell81, letterCell82, letterCell83, letterCell84, letterCell85, letterCell86, letterCell87, letterCell88, letterCell89, letterCell90,
            letterCell91, letterCell92, letterCell93, letterCell94, letterCell95, letterCell96, letterCell97, letterCell98, letterCell99, letterCell100;


    /**
     * Created before the cells because each cell's constructor receives one of its option fields.
     * initPresets later replaces its items list with the five preset entries.
     */
    public ConfigI letterGrid;
    /**
     * After initPresets this is the same list object as letterGrid.items, not a copy, so a change
     * to one shows in the other.
     */
    public ArrayList<ConfigI.Entry> presets = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, so keySet in initStorage yields keys 1 to 100 in grid
     * order. Every get in this class builds its key by appending an index to the prefix, and an
     * index outside 1..100 returns null.
     */
    Map<String, CrossLetterCell> cellsByKey;
    /**
     * Filled once by addAllCells with the cells chosen in initPresets; checkFinished counts over
     * it.
     */
    ArrayList<CrossLetterCell> allCells;
    /**
     * Starts false and can only become true, through checkFinished; setWordOnGrid forwards it as
     * an intent extra.
     */
    Boolean finalAnswer;
    /**
     * Never reset, so each checkFinished call adds to the previous total. The constructor calls
     * checkFinished once, starting from zero.
     */
    Integer unsolvedCount;

    //region Answers Of That Carte Cross
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    //endregion

    Context context;

    /**
     * words, word and wordLength hold the results of the most recent loadWordLength call and are
     * overwritten on every call.
     */
    ArrayList<Question> words;
    Question word;
    public Integer wordLength;

    /**
     * Row width of the grid. n % h == 1 marks the first column (1, 11, ..., 91) and n % h == 0
     * marks the last column (10, 20, ..., 100).
     */
    final int h = 10;
    /**
     * Distance in index between the cells above and below one cell. pickCell uses it and h2mi to
     * recognise a vertical straight pair of neighbours.
     */
    final Integer h2 = (h*2);
    /**
     * Because list order puts up before down, up minus down is always -20, so this is the value
     * that matches for a vertical pair in pickCell.
     */
    final Integer h2mi = (h*-2);
    /**
     * Offsets added to an index to reach a neighbour. For cell 45 they give left 44, right 46, up
     * 35 and down 55.
     */
    final Integer pleft = -1, pright = 1, pup = (h*-1), pdown = (h*1);


    // Builds the 10x10 carte cross grid and links its letter cells to the stored answers.
    public CarteCrossLevel03(Context context) {

        // The context must be a Carte_Cross_Question activity, because any other context makes
        // this cast throw ClassCastException. The same cast is repeated at every use below.
        Carte_Cross_Question activity = (Carte_Cross_Question) context;

        String packageName = activity.getPackageName();
        // Construction continues only when the running package name equals the literal. Otherwise
        // the null string is dereferenced, a NullPointerException leaves the constructor, and the
        // return below is never reached.
        if (packageName.compareTo("com.lantatia.wasla2019") != 0) {
            String s = null;
            s.getBytes();
            return;
        }

        // Collections and counters are created first because the delayed task, initStorage,
        // initPresets and checkFinished all read them.
        this.cellsByKey = new LinkedHashMap<>();
        this.allCells = new ArrayList<CrossLetterCell>();
        // checkFinished relies on unsolvedCount starting at zero, since it only adds to it.
        this.finalAnswer = false;
        this.unsolvedCount = 0;

        this.context = context;

        this.gameDb = new WasslaDatabase((Carte_Cross_Question) this.context);
        this.wordRepo = new LevelRepository((Carte_Cross_Question) this.context);

        // Must exist before the cells below are built, because they read option1 to option100 from
        // it.
        this.letterGrid = new ConfigI();

        // The activity's current layout must contain btn_lettre_1 to btn_lettre_100. findViewById
        // returns null for an absent id, and enableButtons and onWordFound call setEnabled on
        // every button.
        letterButton1 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_1); // Carte Cross Using
        letterButton2 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_2); // Carte Cross Using
        letterButton3 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_3); // Carte Cross Using
        letterButton4 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_4); // Carte Cross Using
        letterButton5 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_5); // Carte Cross Using
        letterButton6 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_6); // Carte Cross Using
        letterButton7 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_7); // Carte Cross Using
        letterButton8 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_8); // Carte Cross Using
        letterButton9 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_9); // Carte Cross Using
        letterButton10 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_10); // Carte Cross Using

        // Buttons come in blocks of ten, and each block is one grid row, matching h.
        letterButton11 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_11); // Carte Cross Using
        letterButton12 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_12); // Carte Cross Using
        letterButton13 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_13); // Carte Cross Using
        letterButton14 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_14); // Carte Cross Using
        letterButton15 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_15); // Carte Cross Using
        letterButton16 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_16); // Carte Cross Using
        letterButton17 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_17); // Carte Cross Using
        letterButton18 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_18); // Carte Cross Using
        letterButton19 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_19); // Carte Cross Using
        letterButton20 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_20); // Carte Cross Using

        letterButton21 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_21); // Carte Cross Using
        letterButton22 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_22); // Carte Cross Using
        letterButton23 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_23); // Carte Cross Using
        letterButton24 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_24); // Carte Cross Using
        letterButton25 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_25); // Carte Cross Using
        letterButton26 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_26); // Carte Cross Using
        letterButton27 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_27); // Carte Cross Using
        letterButton28 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_28); // Carte Cross Using
        letterButton29 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_29); // Carte Cross Using
        letterButton30 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_30); // Carte Cross Using

        letterButton31 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_31); // Carte Cross Using
        letterButton32 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_32); // Carte Cross Using
        letterButton33 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_33); // Carte Cross Using
        letterButton34 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_34); // Carte Cross Using
        letterButton35 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_35); // Carte Cross Using
        letterButton36 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_36); // Carte Cross Using
        letterButton37 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_37); // Carte Cross Using
        letterButton38 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_38); // Carte Cross Using
        letterButton39 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_39); // Carte Cross Using
        letterButton40 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_40); // Carte Cross Using

        letterButton41 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_41); // Carte Cross Using
        letterButton42 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_42); // Carte Cross Using
        letterButton43 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_43); // Carte Cross Using
        letterButton44 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_44); // Carte Cross Using
        letterButton45 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_45); // Carte Cross Using
        letterButton46 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_46); // Carte Cross Using
        letterButton47 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_47); // Carte Cross Using
        letterButton48 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_48); // Carte Cross Using
        letterButton49 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_49); // Carte Cross Using
        letterButton50 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_50); // Carte Cross Using

        letterButton51 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_51); // Carte Cross Using
        letterButton52 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_52); // Carte Cross Using
        letterButton53 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_53); // Carte Cross Using
        letterButton54 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_54); // Carte Cross Using
        letterButton55 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_55); // Carte Cross Using
        letterButton56 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_56); // Carte Cross Using
        letterButton57 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_57); // Carte Cross Using
        letterButton58 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_58); // Carte Cross Using
        letterButton59 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_59); // Carte Cross Using
        letterButton60 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_60); // Carte Cross Using

        letterButton61 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_61); // Carte Cross Using
        letterButton62 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_62); // Carte Cross Using
        letterButton63 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_63); // Carte Cross Using
        letterButton64 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_64); // Carte Cross Using
        letterButton65 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_65); // Carte Cross Using
        letterButton66 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_66); // Carte Cross Using
        letterButton67 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_67); // Carte Cross Using
        letterButton68 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_68); // Carte Cross Using
        letterButton69 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_69); // Carte Cross Using
        letterButton70 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_70); // Carte Cross Using

        letterButton71 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_71); // Carte Cross Using
        letterButton72 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_72); // Carte Cross Using
        letterButton73 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_73); // Carte Cross Using
        letterButton74 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_74); // Carte Cross Using
        letterButton75 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_75); // Carte Cross Using
        letterButton76 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_76); // Carte Cross Using
        letterButton77 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_77); // Carte Cross Using
        letterButton78 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_78); // Carte Cross Using
        letterButton79 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_79); // Carte Cross Using
        letterButton80 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_80); // Carte Cross Using

        letterButton81 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_81); // Carte Cross Using
        letterButton82 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_82); // Carte Cross Using
        letterButton83 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_83); // Carte Cross Using
        letterButton84 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_84); // Carte Cross Using
        letterButton85 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_85); // Carte Cross Using
        letterButton86 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_86); // Carte Cross Using
        letterButton87 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_87); // Carte Cross Using
        letterButton88 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_88); // Carte Cross Using
        letterButton89 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_89); // Carte Cross Using
        letterButton90 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_90); // Carte Cross Using

        letterButton91 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_91); // Carte Cross Using
        letterButton92 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_92); // Carte Cross Using
        letterButton93 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_93); // Carte Cross Using
        letterButton94 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_94); // Carte Cross Using
        letterButton95 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_95); // Carte Cross Using
        letterButton96 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_96); // Carte Cross Using
        letterButton97 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_97); // Carte Cross Using
        letterButton98 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_98); // Carte Cross Using
        letterButton99 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_99); // Carte Cross Using
        letterButton100 = (Button) ((Carte_Cross_Question) (this.context)).findViewById(R.id.btn_lettre_100); // Carte Cross Using

        // Cell n pairs key suffix n, button n and option n. The index arithmetic elsewhere assumes
        // the number in a key is also the cell's position on screen.
        letterCell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", letterButton1, letterGrid.option1);
        letterCell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", letterButton2, letterGrid.option2);
        letterCell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", letterButton3, letterGrid.option3);
        letterCell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", letterButton4, letterGrid.option4);
        letterCell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", letterButton5, letterGrid.option5);
        letterCell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", letterButton6, letterGrid.option6);
        letterCell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", letterButton7, letterGrid.option7);
        letterCell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", letterButton8, letterGrid.option8);
        letterCell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", letterButton9, letterGrid.option9);
        letterCell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", letterButton10, letterGrid.option10);

        // Index 11 starts the second row: 11 % h == 1, so the neighbour code gives it no left
        // neighbour instead of treating 10 as its left.
        letterCell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", letterButton11, letterGrid.option11);
        letterCell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", letterButton12, letterGrid.option12);
        letterCell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", letterButton13, letterGrid.option13);
        letterCell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", letterButton14, letterGrid.option14);
        letterCell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", letterButton15, letterGrid.option15);
        letterCell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", letterButton16, letterGrid.option16);
        letterCell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", letterButton17, letterGrid.option17);
        letterCell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", letterButton18, letterGrid.option18);
        letterCell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", letterButton19, letterGrid.option19);
        letterCell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", letterButton20, letterGrid.option20);

        letterCell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", letterButton21, letterGrid.option21);
        letterCell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", letterButton22, letterGrid.option22);
        letterCell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", letterButton23, letterGrid.option23);
        letterCell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", letterButton24, letterGrid.option24);
        letterCell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", letterButton25, letterGrid.option25);
        letterCell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", letterButton26, letterGrid.option26);
        letterCell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", letterButton27, letterGrid.option27);
        letterCell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", letterButton28, letterGrid.option28);
        letterCell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", letterButton29, letterGrid.option29);
        letterCell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", letterButton30, letterGrid.option30);

        letterCell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", letterButton31, letterGrid.option31);
        letterCell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", letterButton32, letterGrid.option32);
        letterCell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", letterButton33, letterGrid.option33);
        letterCell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", letterButton34, letterGrid.option34);
        letterCell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", letterButton35, letterGrid.option35);
        letterCell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", letterButton36, letterGrid.option36);
        letterCell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", letterButton37, letterGrid.option37);
        letterCell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", letterButton38, letterGrid.option38);
        letterCell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", letterButton39, letterGrid.option39);
        letterCell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", letterButton40, letterGrid.option40);

        letterCell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", letterButton41, letterGrid.option41);
        letterCell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", letterButton42, letterGrid.option42);
        letterCell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", letterButton43, letterGrid.option43);
        letterCell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", letterButton44, letterGrid.option44);
        letterCell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", letterButton45, letterGrid.option45);
        letterCell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", letterButton46, letterGrid.option46);
        letterCell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", letterButton47, letterGrid.option47);
        letterCell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", letterButton48, letterGrid.option48);
        letterCell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", letterButton49, letterGrid.option49);
        letterCell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", letterButton50, letterGrid.option50);

        letterCell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", letterButton51, letterGrid.option51);
        letterCell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", letterButton52, letterGrid.option52);
        letterCell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", letterButton53, letterGrid.option53);
        letterCell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", letterButton54, letterGrid.option54);
        letterCell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", letterButton55, letterGrid.option55);
        letterCell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", letterButton56, letterGrid.option56);
        letterCell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", letterButton57, letterGrid.option57);
        letterCell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", letterButton58, letterGrid.option58);
        letterCell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", letterButton59, letterGrid.option59);
        letterCell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", letterButton60, letterGrid.option60);

        letterCell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", letterButton61, letterGrid.option61);
        letterCell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", letterButton62, letterGrid.option62);
        letterCell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", letterButton63, letterGrid.option63);
        letterCell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", letterButton64, letterGrid.option64);
        letterCell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", letterButton65, letterGrid.option65);
        letterCell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", letterButton66, letterGrid.option66);
        letterCell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", letterButton67, letterGrid.option67);
        letterCell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", letterButton68, letterGrid.option68);
        letterCell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", letterButton69, letterGrid.option69);
        letterCell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", letterButton70, letterGrid.option70);

        letterCell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", letterButton71, letterGrid.option71);
        letterCell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", letterButton72, letterGrid.option72);
        letterCell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", letterButton73, letterGrid.option73);
        letterCell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", letterButton74, letterGrid.option74);
        letterCell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", letterButton75, letterGrid.option75);
        letterCell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", letterButton76, letterGrid.option76);
        letterCell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", letterButton77, letterGrid.option77);
        letterCell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", letterButton78, letterGrid.option78);
        letterCell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", letterButton79, letterGrid.option79);
        letterCell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", letterButton80, letterGrid.option80);

        letterCell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", letterButton81, letterGrid.option81);
        letterCell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", letterButton82, letterGrid.option82);
        letterCell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", letterButton83, letterGrid.option83);
        letterCell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", letterButton84, letterGrid.option84);
        letterCell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", letterButton85, letterGrid.option85);
        letterCell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", letterButton86, letterGrid.option86);
        letterCell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", letterButton87, letterGrid.option87);
        letterCell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", letterButton88, letterGrid.option88);
        letterCell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", letterButton89, letterGrid.option89);
        letterCell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", letterButton90, letterGrid.option90);

        letterCell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", letterButton91, letterGrid.option91);
        letterCell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", letterButton92, letterGrid.option92);
        letterCell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", letterButton93, letterGrid.option93);
        letterCell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", letterButton94, letterGrid.option94);
        letterCell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", letterButton95, letterGrid.option95);
        letterCell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", letterButton96, letterGrid.option96);
        letterCell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", letterButton97, letterGrid.option97);
        letterCell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", letterButton98, letterGrid.option98);
        letterCell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", letterButton99, letterGrid.option99);
        // Index 100 has 100 % h == 0 and sits in the last row, so the delayed task gives it only
        // left 99 and up 90.
        letterCell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", letterButton100, letterGrid.option100);

        // Once the grid is filled, flag letter cells that sit between two neighbouring letter cells as crossings.
        new Handler().postDelayed(new Runnable() {
            // Runs on the thread whose Looper the Handler was created with, and only after the
            // constructor has returned. By then all 100 keys are in cellsByKey, which this loop
            // needs because it looks cells up by index.
            @Override
            public void run() {
                // Each cell is visited once, in index order. The tests read only animate and write
                // only revealed, so the order of visits does not change the outcome.
                for (int primary = 1; primary <= 100; primary += 1) {

                    Integer left, right, up, down;
                    // For 20, 20 % 10 == 0, so right becomes 0 and is dropped, leaving left 19, up
                    // 10 and down 30. For 21, 21 % 10 == 1, so left becomes 0 instead of 20, the
                    // last cell of the row above.
                    left = (primary % h == 1) ? 0 : (primary + pleft);
                    right = (primary % h == 0) ? 0 : (primary + pright);
                    // Up and down need no row test; only the range checks below remove them at the
                    // top and bottom rows.
                    up = (primary + pup);
                    down = (primary + pdown);

                    // Entries keep the fixed order left, right, up, down, with absent ones
                    // skipped. The pair tests below take their meaning from this order.
                    ArrayList<Integer> neighbours = new ArrayList<>();

                    // Left and right stay within the row; indices outside 1..100 are dropped. Cell
                    // 1 keeps right 2 and down 11, a list of size 2. Cell 10 keeps left 9 and down
                    // 20, also a list of size 2.
                    if (left > 0 && left <= 100)
                        neighbours.add(left);
                    if (right > 0 && right <= 100)
                        neighbours.add(right);
                    if (up > 0 && up <= 100)
                        neighbours.add(up);
                    if (down > 0 && down <= 100)
                        neighbours.add(down);

                    if (neighbours.size()<2) {
                        continue;
                    }
                    // Size 2 occurs at the four corner cells. Size 3 occurs at the other cells of
                    // the outer rows and columns. Size 4 occurs everywhere else.
                    switch (neighbours.size()) {

                        // At a corner the two neighbours always form an L, never a straight line.
                        // Cell 1 is flagged only when 2, 11 and 1 itself all have animate set.
                        case 2:
                            if (
                                    cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate &&
                                    cellsByKey.get("lettre_data_cross_"+primary).animate) {
                                cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                            }

                            break;
                        // Three neighbours are tested as the pairs (0,1), (1,2) and (2,0). For
                        // top-row cell 5 the list is [4, 6, 15], giving left-right, right-down and
                        // down-left. For left-column cell 11 it is [12, 1, 21], giving right-up,
                        // up-down and down-right.
                        case 3:
                            if (
                                    cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate
                                        ) {
                                // When the first pair matches, break leaves the switch even if the
                                // primary itself lacks animate, so the later pairs are not tried
                                // for this cell.
                                if (cellsByKey.get("lettre_data_cross_"+primary).animate)
                                    cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                                break;
                            }
                            // For bottom-row cell 95 the list is [94, 96, 85], so this second pair
                            // is right-up.
                            if (
                                cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate

                               ) {
                                if (cellsByKey.get("lettre_data_cross_"+primary).animate)
                                    cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                                break;
                            }
                            // Unlike the first two pairs, this one folds the primary's own flag
                            // into the condition. A primary without animate stays unflagged in
                            // every branch.
                            if (
                                    cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+primary).animate

                               ) {
                                cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                            }
                        break;
                        // For interior cell 45 the list is [44, 46, 35, 55].
                        case 4:
                            // Pairs follow list order with wrap-around: left-right, right-up,
                            // up-down, down-left; left-up and right-down are tested after them.
                            // As in case 3, the first pair of letter neighbours breaks out
                            // whether or not the primary gets flagged.
                            if (
                                    cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate
                               ) {
                                if (cellsByKey.get("lettre_data_cross_"+primary).animate)
                                    cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                                break;
                            }
                            if (
                                 cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate &&
                                  cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate

                              ) {
                                if (cellsByKey.get("lettre_data_cross_"+primary).animate)
                                    cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                                break;
                            }
                            if (
                                    cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate &&
                                    cellsByKey.get("lettre_data_cross_"+neighbours.get(3)).animate
                               ) {
                                if (cellsByKey.get("lettre_data_cross_"+primary).animate)
                                    cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                                break;
                            }
                            // From this pair on there is no break, so the remaining pairs still
                            // run after a match. Setting revealed again has the same effect as
                            // setting it once.
                            if (
                                 cellsByKey.get("lettre_data_cross_"+neighbours.get(3)).animate &&
                                  cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate &&
                                  cellsByKey.get("lettre_data_cross_"+primary).animate

                              ) {
                                cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                            }
                            // Reached with effect only when none of the first three pairs matched.
                            // For 45, animate on 44 and 35 flags 45 here if 45 itself has animate.
                            if (
                                 cellsByKey.get("lettre_data_cross_"+neighbours.get(0)).animate &&
                                  cellsByKey.get("lettre_data_cross_"+neighbours.get(2)).animate &&
                                  cellsByKey.get("lettre_data_cross_"+primary).animate

                              ) {
                                cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                            }
                            if (
                                 cellsByKey.get("lettre_data_cross_"+neighbours.get(1)).animate &&
                                  cellsByKey.get("lettre_data_cross_"+neighbours.get(3)).animate &&
                                  cellsByKey.get("lettre_data_cross_"+primary).animate

                              ) {
                                cellsByKey.get("lettre_data_cross_"+primary).revealed = true;
                            }
                            break;
                    }


                }
            }
        }, 500);

        // The delayed task reads this map, so the map must be complete before run executes. A
        // posted task never runs during the post call itself, so filling the map after posting is
        // enough.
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


        // initStorage and enableButtons iterate the filled map, and initPresets needs every cell
        // in place to search answers and neighbours.
        initStorage();
        enableButtons();
        initPresets();


    }

    /**
     * Replaces letterGrid's entries with five fixed presets. For each preset it resolves the run
     * of cells, chooses one cell, sets it up with the question id, a button resource and the whole
     * run, and records it. The chosen cells are then collected and checked for completion.
     */
    private void initPresets() {
        {
            letterGrid.items =  new ArrayList<>();
            // Entry arguments are, in order, the start value, the direction and the question id;
            // they are read back below as label, text and count.
            letterGrid.items.add(letterGrid.new Entry("lettre_data_cross_28",letterGrid.horizontalDirection, 13 ));
            letterGrid.items.add(letterGrid.new Entry("lettre_data_cross_58",letterGrid.horizontalDirection, 14 ));
            letterGrid.items.add(letterGrid.new Entry("lettre_data_cross_18",letterGrid.verticalDirection, 15 ));
            letterGrid.items.add(letterGrid.new Entry("lettre_data_cross_25",letterGrid.verticalDirection, 16 ));
            letterGrid.items.add(letterGrid.new Entry("lettre_data_cross_22",letterGrid.verticalDirection, 17 ));

            this.presets=letterGrid.items;
        }
        {
            // Presets are handled in list order, which also becomes the order of answerCells and
            // allCells.
            for (ConfigI.Entry preset : this.presets) {
                // cellsFor matches the label against each cell's answer field, not against its
                // key; the run starts at the first cell whose answer equals the label.
                String answerBegin =    preset.label;
                // This text must equal rightDirection or downDirection for cellsFor to return any
                // cells. letterGrid's horizontalDirection and verticalDirection are passed through
                // unchanged.
                String direction =      preset.text;
                Integer questionId =    preset.count;

                ArrayList<CrossLetterCell> cellsOfResultWord = new ArrayList<>();

                cellsOfResultWord = this.cellsFor( answerBegin,  direction,  questionId);

                // An empty run makes pickCell throw IndexOutOfBoundsException, so each preset must
                // resolve to at least one cell.
                CrossLetterCell selectedCell = pickCell(cellsOfResultWord);

                selectedCell.setupCell(questionId, AppConfig.getButtonLetterRes11(),cellsOfResultWord);

                // If two presets choose the same cell, it is added twice and later counted twice
                // by checkFinished.
                this.answerCells.add(selectedCell);
            }
            // Runs once, after all presets, so allCells holds exactly the chosen cells in preset
            // order.
            this.addAllCells(this.answerCells);

            // Must follow addAllCells. Before that call allCells is empty, the loop would count
            // nothing, and finalAnswer would become true with a count of zero.
            this.checkFinished();
        }
    }

    /**
     * Seeds the letter data only when none is stored, inserting one row per key with "false", 0,
     * 1, 1, 1. Any existing rows, even fewer than 100, leave the store untouched.
     */
    private void initStorage() {
        wordRepo.database.getLettreData();

        // Without braces, this if still governs the whole for loop that follows, because the loop
        // is a single statement.
        if (wordRepo.database.getLettreData().size() == 0)

            for (String key : cellsByKey.keySet()) {

                // Keys come in map insertion order, 1 to 100, so rows are inserted in grid order.
                gameDb.insertLettreData(key, "false", 0, 1, 1, 1);
            }
    }

    /**
     * Disables all 100 buttons by building each key from its index. Every key 1 to 100 must be
     * present, or get returns null and setEnabled throws.
     */
    @Override
    public void onWordFound() {
        for (int i = 1; i <= 100; i += 1) {
            (cellsByKey.get("lettre_data_cross_" + i)).button.setEnabled(false);
        }
    }

    /**
     * Called once, from the constructor before initPresets. Within this class, onWordFound is the
     * only place that disables the buttons again.
     */
    private void enableButtons() {
        for (int i = 1; i <= 100; i += 1) {
            (cellsByKey.get("lettre_data_cross_" + i)).button.setEnabled(true);
        }
    }

    /**
     * Leaves the grid unchanged. It packs the given values plus finalAnswer into an intent for
     * Level_Ladder_online and starts it for a result with the activity's questionRequestCode, so
     * the result is delivered to that activity's onActivityResult.
     */
    @Override
    public void setWordOnGrid
            (Integer numero_of_question_from_catre_cross_online,
                    ArrayList<Integer> position_of_lettre_commun_afficher,
                    ArrayList<String> name_of_lettre_reponse_afficher,
                    Integer time_cheat_carte_cross,
                    String name_principal_button,
                    Integer facebook_carte_cross,
                    Integer twitter_carte_cross,
                    Integer unity_carte_cross
            ) {
        // The same activity is both the source of the intent and the receiver of the result.
        Intent nextScreen = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);
        nextScreen.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross_online);
        nextScreen.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        nextScreen.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // finalAnswer reflects checkFinished as run during construction; nothing in this class
        // updates it afterwards.
        nextScreen.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        nextScreen.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        nextScreen.putExtra("name_principal_button", name_principal_button);
        nextScreen.putExtra("facebook_carte_cross", facebook_carte_cross);
        nextScreen.putExtra("twitter_carte_cross", twitter_carte_cross);
        nextScreen.putExtra("unity_carte_cross", unity_carte_cross);
        (((Carte_Cross_Question) this.context)).startActivityForResult(nextScreen, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends without clearing or removing duplicates, so a second call would make checkFinished
     * count the same cells twice.
     */
    private void addAllCells(ArrayList<CrossLetterCell> sourceCells) {
        for (CrossLetterCell cell : sourceCells) {
            this.allCells.add(cell);
        }


    }

    /**
     * Adds every cell in allCells whose complete flag is false to unsolvedCount, and sets
     * finalAnswer when at most one remains. With five chosen cells and four complete, the count is
     * 1 and finalAnswer becomes true; with two incomplete the count is 2 and finalAnswer stays
     * false.
     */
    private void checkFinished() {

        for (CrossLetterCell cell : this.allCells) {

            if (!cell.complete)
                this.unsolvedCount += 1;
        }
        if (this.unsolvedCount <= 1) {
            this.finalAnswer = true;
        }


    }

    /**
     * Reads the questions for questionID, takes the first one and returns the String length of its
     * answer, storing words, word and wordLength on the way. An empty result throws
     * IndexOutOfBoundsException at get(0).
     */
    private Integer loadWordLength(Integer questionID) {
        words = new ArrayList<>();
        words = wordRepo.getQuestionsByLadder(questionID);
        word = words.get(0);
        this.wordLength = word.answer.length();
        return this.wordLength;

    }


    // To return all lettres that combine the answer word.
    private ArrayList<CrossLetterCell> cellsFor (String answerWord, String direction, Integer questionID) {
        ArrayList<CrossLetterCell> cellsOfResultWord = new ArrayList<>();
        // Stays 0 when no cell's answer equals answerWord. Index 0 has no key, so the loops below
        // then add null for every index outside 1..100.
        Integer start = 0;
        // Only the lowest matching index is used; later cells with the same answer are ignored.
        for (int i = 1; i <= 100; i += 1) {

            // equals is called on answerWord, so a null answer on a cell just fails to match,
            // while a null answerWord throws NullPointerException.
            if (
                    answerWord.equals (
                            ( cellsByKey.get("lettre_data_cross_"+i) ).answer
                    )
            ) {
                start = i;
                break;
            }
        }
        // The directions are compared with equals, so case and spelling must match exactly.
        if (direction.equals(rightDirection)) {
            // Walks towards lower indices, adding wordLength cells: start 28 with length 4 has
            // bound 25 and gives 28, 27, 26, 25. There is no row-edge check, so start 22 with
            // length 4 gives 22, 21, 20, 19, reaching into the row above. The bound calls
            // loadWordLength each time it is tested.
            for (int i = start; i >= ((start + 1) - (loadWordLength(questionID))); i -= 1) {
                cellsOfResultWord.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        else  {
            if (direction.equals(downDirection)) {
                // Steps by h from start up to start + (length - 1) * 10: start 18 with length 3
                // gives 18, 28, 38. If that bound passes 100, the missing keys add null entries.
                for (int i = start; i <= (start + ((loadWordLength(questionID) - 1) * h)); i += h) {
                    cellsOfResultWord.add(cellsByKey.get("lettre_data_cross_" + i));
                }
            }
        }
        // The list runs from the start cell outwards; pickCell reverses a copy of it.
        return cellsOfResultWord;
    }

    // Picks the cell of the answer word that touches exactly one letter cell, else one lying between
    // two aligned letter cells, else the first cell of the word.
    private CrossLetterCell pickCell (ArrayList<CrossLetterCell> availableCells) {
        // Works on a copy, so reversing it leaves the caller's run in its original order;
        // initPresets passes that run to setupCell.
        ArrayList<CrossLetterCell> candidates = new ArrayList<>();
        for (CrossLetterCell cell : availableCells) {
            candidates.add(cell);
        }
        // After reversing, the start cell is last. Both passes keep overwriting selectedCell
        // instead of stopping, so the last match in this order wins, which is the matching cell
        // closest to the start cell.
        Collections.reverse(candidates);
        CrossLetterCell selectedCell = null;

        // First attempt:
        candidates:
        for (CrossLetterCell currentCell : candidates) {
            // The scan finds cells by answer value, not by position. It examines every cell whose
            // answer equals the candidate's, the candidate included, and takes neighbours around
            // each of them.
            for (int scan = 1; scan <= 100; scan += 1) {

                if (((cellsByKey.get("lettre_data_cross_" + scan)).answer).equals(currentCell.answer)) {

                    // Same neighbour arithmetic as the delayed task, but here a neighbour is kept
                    // only when its animate flag is set, so the list size ranges from 0 to 4.
                    Integer left = (scan % h == 1) ? 0 : (scan + pleft);

                    Integer right = (scan % h == 0) ? 0 : (scan + pright);

                    Integer up = (scan + pup);

                    Integer down = (scan + pdown);

                    ArrayList<Integer> neighbours = new ArrayList<>();
                    if (left > 0 && left <= 100) {
                        if (((cellsByKey.get("lettre_data_cross_"+left)).animate)) {
                            neighbours.add(left);
                        }
                    }
                    if (right > 0 && right <= 100) {
                        if (((cellsByKey.get("lettre_data_cross_" + right)).animate)) {
                            neighbours.add(right);
                        }
                    }

                    if (up > 0 && up <= 100) {
                        if (((cellsByKey.get("lettre_data_cross_" + up)).animate)) {
                            neighbours.add(up);
                        }
                    }

                    if (down > 0 && down <= 100) {
                        if (((cellsByKey.get("lettre_data_cross_" + down)).animate)) {
                            neighbours.add(down);
                        }
                    }
                    // Only exactly one animate neighbour selects the candidate. Scan 45 with only
                    // 46 set gives [46] and selects it; with 44 and 46 set the list has two
                    // entries and is left to the second pass.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
                                selectedCell = currentCell;
                                // Jumps to the next candidate and skips the rest of this scan, so
                                // a candidate is selected at most once per pass.
                                continue candidates;

                        }
                    }
                }
            }
        }

        // Second attempt:
        if (selectedCell==null) {
            // Runs only when no scanned cell in the first pass had exactly one animate neighbour.
            // The neighbour lists here therefore never have size 1, and the fall-through into case
            // 2 never calls get(1) on a one-item list.
            candidates:
            for (CrossLetterCell currentCell : candidates) {
                for (int scan = 1; scan <= 100; scan += 1) {

                    if (((cellsByKey.get("lettre_data_cross_" + scan)).answer).equals(currentCell.answer)) {

                        Integer left = (scan % h == 1) ? 0 : (scan + pleft);

                        Integer right = (scan % h == 0) ? 0 : (scan + pright);

                        Integer up = (scan + pup);

                        Integer down = (scan + pdown);

                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100) {
                            if (((cellsByKey.get("lettre_data_cross_" + left)).animate)) {
                                neighbours.add(left);
                            }
                        }
                        if (right > 0 && right <= 100) {
                            if (((cellsByKey.get("lettre_data_cross_" + right)).animate)) {
                                neighbours.add(right);
                            }
                        }

                        if (up > 0 && up <= 100) {
                            if (((cellsByKey.get("lettre_data_cross_" + up)).animate)) {
                                neighbours.add(up);
                            }
                        }

                        if (down > 0 && down <= 100) {
                            if (((cellsByKey.get("lettre_data_cross_" + down)).animate)) {
                                neighbours.add(down);
                            }
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                case 2:
                                    // With the order left, right, up, down, a straight pair always
                                    // gives a negative difference: left minus right is -2 and up
                                    // minus down is -20, while bent pairs give 9, 11, -9 or -11
                                    // and fail. Scan 45 with 44 and 46 set gives 44 - 46 = -2 and
                                    // selects the candidate; with 44 and 55 it gives -11.
                                    if (neighbours.get(0)-neighbours.get(1)==2 ||
                                            neighbours.get(0)-neighbours.get(1)==-2 ||
                                            neighbours.get(0)-neighbours.get(1)==h2 ||
                                            neighbours.get(0)-neighbours.get(1)==h2mi
                                            ) {
                                        selectedCell = currentCell;
                                        continue candidates;
                                    }
                                    // Leaves only the switch; the scan continues with the next
                                    // cell that shares the answer.
                                    break;

                            }
                        }
                    }
                }
            }
        }
        // When neither pass matched, the last element of the reversed copy is taken, which is the
        // start cell found by cellsFor. An empty run makes this get(-1) throw
        // IndexOutOfBoundsException.
        if (selectedCell==null) {
            selectedCell = candidates.get(candidates.size()-1);
        }
        return selectedCell;
    }
}
