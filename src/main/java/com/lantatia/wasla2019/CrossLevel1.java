/*
 * Builds and runs a 100-cell crossword board inside the Carte_Cross_Question_Vs activity. The
 * constructor binds each button to a LetterCell2 stored in lettresByKey, seeds storage when it is
 * empty and enables every button. It then lays out six words: for each placement it collects cells
 * along a direction, using an answer length taken from the repository, picks one cell to carry the
 * word and counts unsolved words to set finalReached. Half a second later, a posted task flags as
 * hinted every animate cell that has at least two animate neighbours. The interface methods
 * disable the grid, open the question activity when it is the player's turn, and apply reveal,
 * solve or refresh to the cell named by SelectionState or by a given key.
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
 * Game board of 100 letter cells on a 10-wide grid numbered 1 to 100. Cell i has i-1 and i+1
 * beside it on its own row and i-10 and i+10 one row away. Every cell is reached through
 * lettresByKey under "lettre_data_cross_" followed by its number, and most loops rebuild that key
 * from an index.
 */
public final class CrossLevel1 implements CrossLevel {

    /**
     * Supplies the hundred flags handed to the cells and, once initLettres runs, the placements
     * list and the PuzzleEntry type; one instance serves both uses.
     */
    public CrosswordBoardTwo crossData;
    /**
     * collectLettres compares each entry's direction string against this literal and
     * downDirection; an entry matching neither gets an empty cell list.
     */
    String rightDirection = "right";
    /**
     * A down word steps by +10, one grid row per letter.
     */
    String downDirection = "down";
    /**
     * After initLettres this is the same list object as crossData.placements, not a copy, so a
     * change through either field shows in both.
     */
    public ArrayList<CrosswordBoardTwo.PuzzleEntry> entries = new ArrayList<>();
    /**
     * Holds the cell chosen to carry each word, in placement order, so it has six entries after
     * construction.
     */
    ArrayList<LetterCell2> lettres = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so iterating keySet, as seedStorage does, visits keys 1
     * to 100 in order. The map is filled only after the delayed task is posted, and the task still
     * finds every key because it runs after the constructor returns.
     */
    public Map<String, LetterCell2> lettresByKey = new LinkedHashMap<>();
    /**
     * Filled by addAllLettres from lettres and then read by updateFinalState; it starts empty, so
     * after construction it holds the same six cells as lettres.
     */
    ArrayList<LetterCell2> lettresAll = new ArrayList<>();
    /**
     * Set only by updateFinalState during construction and sent to the question activity by
     * showQuestion; none of the mark methods recompute it, so it reflects the board as it was
     * built.
     */
    Boolean finalReached = false;
    /**
     * Never reset, so the count is right only because updateFinalState runs once, from
     * initLettres.
     */
    Integer unsolvedCount = 0;
    /**
     * words, currentWord and wordLength are overwritten on every lengthOf call, so after
     * construction they hold whatever the last repository query returned.
     */
    ArrayList<Question> words;
    Question currentWord;
    public Integer wordLength;
    Context context;
    /**
     * Receives the default rows in seedStorage, while the emptiness check there reads through
     * repository.database instead.
     */
    CrossDatabase storage;
    /**
     * Gives answer lengths to lengthOf and the row check to seedStorage.
     */
    ProfileRepository repository;

    // VIEWS
    private Button lettreButton1, lettreButton2, lettreButton3, lettreButton4, lettreButton5, lettreButton6,
            lettreButton7, lettreButton8, lettreButton9, lettreButton10, lettreButton11, lettreButton12, lettreButton13,
            lettreButton14, lettreButton15, lettreButton16, lettreButton17, lettreButton18, lettreButton19,
            lettreButton20, lettreButton21, lettreButton22, lettreButton23, lettreButton24, lettreButton25,
            lettreButton26, lettreButton27, lettreButton28, lettreButton29, lettreButton30, lettreButton31,
            lettreButton32, lettreButton33, lettreButton34, lettreButton35, lettreButton36, lettreButton37,
            lettreButton38, lettreButton39, lettreButton40, lettreButton41, lettreButton42, lettreButton43,
            lettreButton44, lettreButton45, lettreButton46, lettreButton47, lettreButton48, lettreButton49,
            lettreButton50, lettreButton51, lettreButton52, lettreButton53, lettreButton54, lettreButton55,
            lettreButton56, lettreButton57, lettreButton58, lettreButton59, lettreButton60, lettreButton61,
            lettreButton62, lettreButton63, lettreButton64, lettreButton65, lettreButton66, lettreButton67,
            lettreButton68, lettreButton69, lettreButton70, lettreButton71, lettreButton72, lettreButton73,
            lettreButton74, lettreButton75, lettreButton76, lettreButton77, lettreButton78, lettreButton79,
            lettreButton80, lettreButton81, lettreButton82, lettreButton83, lettreButton84, lettreButton85,
            lettreButton86, lettreButton87, lettreButton88, lettreButton89, lettreButton90, lettreButton91,
            lettreButton92, lettreButton93, lettreButton94, lettreButton95, lettreButton96, lettreButton97,
            lettreButton98, lettreButton99, lettreButton100;

    // COMPONENTS OF CROSS_WORDS
    private LetterCell2 lettre1, lettre2, lettre3, lettre4, lettre5, lettre6, lettre7, lettre8, lettre9, lettre10, lettre11,
            lettre12, lettre13, lettre14, lettre15, lettre16, lettre17, lettre18, lettre19, lettre20, lettre21,
            lettre22, lettre23, lettre24, lettre25, lettre26, lettre27, lettre28, lettre29, lettre30, lettre31,
            lettre32, lettre33, lettre34, lettre35, lettre36, lettre37, lettre38, lettre39, lettre40, lettre41,
            lettre42, lettre43, lettre44, lettre45, lettre46, lettre47, lettre48, lettre49, lettre50, lettre51,
            lettre52, lettre53, lettre54, lettre55, lettre56, lettre57, lettre58, lettre59, lettre60, lettre61,
            lettre62, lettre63, lettre64, lettre65, lettre66, lettre67, lettre68, lettre69, lettre70, lettre71,
            lettre72, lettre73, lettre74, lettre75, lettre76, lettre77, lettre78, lettre79, lettre80, lettre81,
            lettre82, lettre83, lettre84, lettre85, lettre86, lettre87, lettre88, lettre89, lettre90, lettre91,
            lettre92, lettre93, lettre94, lettre95, lettre96, lettre97, lettre98, lettre99, lettre100;


    /**
     * Every use of the context casts it to Carte_Cross_Question_Vs, so any other Context type
     * fails with ClassCastException. The steps run in a fixed order: bind buttons, build cells,
     * post the hint task, fill lettresByKey, seed storage, enable buttons, lay out words. The map
     * must be full before seedStorage, enableLettres and initLettres, because all three look cells
     * up by key.
     */
    public CrossLevel1(Context context) {
        // Package check: fails with an exception when run under another package
        if (!((Carte_Cross_Question_Vs) context).getPackageName().equals("com.lantatia.wasla2019")) {
            ((String) null).getBytes();
            return;
        }
        // Stored before the view lookups below, which all go through this.context.
        this.context = context;
        storage = new CrossDatabase((Carte_Cross_Question_Vs) context);
        repository = new ProfileRepository((Carte_Cross_Question_Vs) context);
        // Created before the cells because each LetterCell2 takes one of its flag fields.
        crossData = new CrosswordBoardTwo();
        // Update views
        lettreButton1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        // The activity's layout must already contain btn_lettre_1 to btn_lettre_100, since
        // findViewById returns null for any id it cannot find in the current view hierarchy.
        lettreButton2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        lettreButton11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        lettreButton21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        lettreButton31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        lettreButton41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        lettreButton51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        lettreButton61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        lettreButton71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        lettreButton81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        lettreButton91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
        // Update datas
        lettre1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", lettreButton1, crossData.flag1);
        // Cell N gets key N, button N and crossData flag N, and the key is the same string it is
        // stored under in lettresByKey below. If one of the three is off, that key is tied to the
        // wrong button or flag.
        lettre2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", lettreButton2, crossData.flag2);
        lettre3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", lettreButton3, crossData.flag3);
        lettre4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", lettreButton4, crossData.flag4);
        lettre5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", lettreButton5, crossData.flag5);
        lettre6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", lettreButton6, crossData.flag6);
        lettre7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", lettreButton7, crossData.flag7);
        lettre8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", lettreButton8, crossData.flag8);
        lettre9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", lettreButton9, crossData.flag9);
        lettre10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", lettreButton10, crossData.flag10);

        // Each blank-separated group is one grid row of ten: here cells 11 to 20. The row starts
        // where i % 10 == 1 and ends where i % 10 == 0, which the neighbour tests rely on.
        lettre11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", lettreButton11, crossData.flag11);
        lettre12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", lettreButton12, crossData.flag12);
        lettre13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", lettreButton13, crossData.flag13);
        lettre14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", lettreButton14, crossData.flag14);
        lettre15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", lettreButton15, crossData.flag15);
        lettre16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", lettreButton16, crossData.flag16);
        lettre17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", lettreButton17, crossData.flag17);
        lettre18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", lettreButton18, crossData.flag18);
        lettre19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", lettreButton19, crossData.flag19);
        lettre20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", lettreButton20, crossData.flag20);

        lettre21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", lettreButton21, crossData.flag21);
        lettre22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", lettreButton22, crossData.flag22);
        lettre23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", lettreButton23, crossData.flag23);
        lettre24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", lettreButton24, crossData.flag24);
        lettre25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", lettreButton25, crossData.flag25);
        lettre26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", lettreButton26, crossData.flag26);
        lettre27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", lettreButton27, crossData.flag27);
        lettre28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", lettreButton28, crossData.flag28);
        lettre29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", lettreButton29, crossData.flag29);
        lettre30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", lettreButton30, crossData.flag30);

        lettre31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", lettreButton31, crossData.flag31);
        lettre32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", lettreButton32, crossData.flag32);
        lettre33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", lettreButton33, crossData.flag33);
        lettre34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", lettreButton34, crossData.flag34);
        lettre35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", lettreButton35, crossData.flag35);
        lettre36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", lettreButton36, crossData.flag36);
        lettre37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", lettreButton37, crossData.flag37);
        lettre38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", lettreButton38, crossData.flag38);
        lettre39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", lettreButton39, crossData.flag39);
        lettre40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", lettreButton40, crossData.flag40);

        lettre41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", lettreButton41, crossData.flag41);
        lettre42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", lettreButton42, crossData.flag42);
        lettre43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", lettreButton43, crossData.flag43);
        lettre44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", lettreButton44, crossData.flag44);
        lettre45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", lettreButton45, crossData.flag45);
        lettre46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", lettreButton46, crossData.flag46);
        lettre47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", lettreButton47, crossData.flag47);
        lettre48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", lettreButton48, crossData.flag48);
        lettre49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", lettreButton49, crossData.flag49);
        lettre50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", lettreButton50, crossData.flag50);

        lettre51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", lettreButton51, crossData.flag51);
        lettre52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", lettreButton52, crossData.flag52);
        lettre53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", lettreButton53, crossData.flag53);
        lettre54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", lettreButton54, crossData.flag54);
        lettre55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", lettreButton55, crossData.flag55);
        lettre56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", lettreButton56, crossData.flag56);
        lettre57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", lettreButton57, crossData.flag57);
        lettre58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", lettreButton58, crossData.flag58);
        lettre59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", lettreButton59, crossData.flag59);
        lettre60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", lettreButton60, crossData.flag60);

        lettre61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", lettreButton61, crossData.flag61);
        lettre62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", lettreButton62, crossData.flag62);
        lettre63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", lettreButton63, crossData.flag63);
        lettre64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", lettreButton64, crossData.flag64);
        lettre65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", lettreButton65, crossData.flag65);
        lettre66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", lettreButton66, crossData.flag66);
        lettre67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", lettreButton67, crossData.flag67);
        lettre68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", lettreButton68, crossData.flag68);
        lettre69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", lettreButton69, crossData.flag69);
        lettre70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", lettreButton70, crossData.flag70);

        lettre71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", lettreButton71, crossData.flag71);
        lettre72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", lettreButton72, crossData.flag72);
        lettre73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", lettreButton73, crossData.flag73);
        lettre74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", lettreButton74, crossData.flag74);
        lettre75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", lettreButton75, crossData.flag75);
        lettre76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", lettreButton76, crossData.flag76);
        lettre77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", lettreButton77, crossData.flag77);
        lettre78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", lettreButton78, crossData.flag78);
        lettre79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", lettreButton79, crossData.flag79);
        lettre80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", lettreButton80, crossData.flag80);

        lettre81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", lettreButton81, crossData.flag81);
        lettre82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", lettreButton82, crossData.flag82);
        lettre83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", lettreButton83, crossData.flag83);
        lettre84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", lettreButton84, crossData.flag84);
        lettre85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", lettreButton85, crossData.flag85);
        lettre86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", lettreButton86, crossData.flag86);
        lettre87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", lettreButton87, crossData.flag87);
        lettre88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", lettreButton88, crossData.flag88);
        lettre89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", lettreButton89, crossData.flag89);
        lettre90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", lettreButton90, crossData.flag90);

        lettre91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", lettreButton91, crossData.flag91);
        lettre92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", lettreButton92, crossData.flag92);
        lettre93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", lettreButton93, crossData.flag93);
        lettre94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", lettreButton94, crossData.flag94);
        lettre95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", lettreButton95, crossData.flag95);
        lettre96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", lettreButton96, crossData.flag96);
        lettre97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", lettreButton97, crossData.flag97);
        lettre98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", lettreButton98, crossData.flag98);
        lettre99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", lettreButton99, crossData.flag99);
        lettre100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", lettreButton100, crossData.flag100);

        // Mark active lettres lying between two active nearby lettres
        new Handler().postDelayed(new Runnable() {
            // A Handler built with no arguments posts to the looper of the constructing thread, so
            // run executes there at least 500 ms later. By then the constructor, including
            // initLettres, has finished, and the animate flags read here are those present at that
            // moment.
            @Override
            public void run() {
                // Taken over all cases, a cell becomes hinted when it is animate itself and at
                // least two of its in-grid neighbours are animate, in any combination. That
                // includes a turn such as i-1 with i-10, not only a straight line. Nothing in the
                // task sets hinted back to false.
                for (int i = 1; i <= 100; i++) {
                    // Built fresh for each cell so neighbours of one cell never leak into the
                    // next.
                    ArrayList<Integer> positionsNearby = new ArrayList<>();
                    // Neighbours are always added in the order i-1, i+1, i-10, i+10, skipping any
                    // outside 1..100 or off row i. The switch below picks pairs by list index.
                    Integer positionLeft = i - 1;
                    // Example for i = 45: 44 and 46 pass the row tests and 35 and 55 are in range,
                    // which gives [44, 46, 35, 55].
                    Integer positionRigth = i + 1;
                    Integer positionDown = i - 10;
                    Integer positionUp = i + 10;
                    // left
                    if (positionLeft > 0 && positionLeft <= 100 && i % 10 != 1) {
                        // For i = 1, 0 and -9 are dropped, which leaves [2, 11].
                        positionsNearby.add(positionLeft);
                    }
                    // rigth
                    if (positionRigth > 0 && positionRigth <= 100 && i % 10 != 0) {
                        // i % 10 == 0 marks the last cell of a row, e.g. 20, so 21, which starts
                        // the next row, is not counted as its neighbour.
                        positionsNearby.add(positionRigth);
                    }
                    // down
                    if (positionDown > 0 && positionDown <= 100) {
                        // Only the lower bound can fail here, since i-10 is at most 90.
                        positionsNearby.add(positionDown);
                    }
                    // up
                    if (positionUp > 0 && positionUp <= 100) {
                        // Only the upper bound can fail here; for i = 95, 105 is dropped.
                        positionsNearby.add(positionUp);
                    }
                    // if minimum of 2 positions nearby
                    if (positionsNearby.size() >= 2) {
                        // Switch by positions length nearby
                        switch (positionsNearby.size()) {
                            // All four neighbours exist: index 0 is i-1, 1 is i+1, 2 is i-10 and 3
                            // is i+10. All six pairs are tested.
                            case 4:
                                // left and rigth links
                                if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(0)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(1)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        // All branches of this else-if chain set the same flag on
                                        // the same cell, so which pair matches first does not
                                        // change the result. Example for 45: if 44 and 46 are not
                                        // both animate and 46 with 35 is not either, but 35 and 55
                                        // are, the third branch runs and 45 is hinted if it is
                                        // animate.
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // rigth and down links
                                else if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(1)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(2)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // down and up links
                                else if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(2)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(3)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // up and left links
                                else if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(3)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(0)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // left and down links
                                else if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(0)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(2)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        // A turn such as i-1 with i-10 counts the same as a
                                        // straight pair.
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // rigth and up links
                                else if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(1)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(3)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // Keeps case 4 from also running the three-neighbour tests on the
                                // same list.
                                break;
                            // Three neighbours occur for the outer cells other than the corners:
                            // i = 2..9 and 92..99, where i-10 or i+10 is dropped, and the first
                            // and last cells of rows 2..9, where i-1 or i+1 is dropped. All three
                            // pairs of the list are tested.
                            case 3:
                                // first and second positions nearby
                                if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(0)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(1)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        // Three values give exactly three pairs. For i = 5 the
                                        // list is [4, 6, 15], and 4 with 15 is the pair tested in
                                        // the third branch.
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // second and third positions nearby
                                else if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(1)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(2)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // or third and first positions nearby
                                else if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(2)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(0)).animate) {
                                    // center element
                                    if (lettresByKey.get("lettre_data_cross_" + i).animate) {
                                        lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            // Only the corners have two neighbours: [2, 11] for cell 1, [9, 20]
                            // for cell 10, [92, 81] for cell 91 and [99, 90] for cell 100.
                            case 2:
                                // both positions nearby and center element
                                if (lettresByKey.get("lettre_data_cross_" + positionsNearby.get(0)).animate && lettresByKey.get("lettre_data_cross_" + positionsNearby.get(1)).animate
                                        && lettresByKey.get("lettre_data_cross_" + i).animate) {
                                    // A corner is hinted only when both of its neighbours and the
                                    // corner itself are animate.
                                    lettresByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // Every cell has between two and four neighbours on this grid, so no
                            // other list size arises and the size >= 2 test above always holds.
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);

        // Update in tab
        lettresByKey.put("lettre_data_cross_1", lettre1);
        lettresByKey.put("lettre_data_cross_2", lettre2);
        lettresByKey.put("lettre_data_cross_3", lettre3);
        lettresByKey.put("lettre_data_cross_4", lettre4);
        lettresByKey.put("lettre_data_cross_5", lettre5);
        lettresByKey.put("lettre_data_cross_6", lettre6);
        lettresByKey.put("lettre_data_cross_7", lettre7);
        lettresByKey.put("lettre_data_cross_8", lettre8);
        lettresByKey.put("lettre_data_cross_9", lettre9);
        lettresByKey.put("lettre_data_cross_10", lettre10);
        lettresByKey.put("lettre_data_cross_11", lettre11);
        lettresByKey.put("lettre_data_cross_12", lettre12);
        lettresByKey.put("lettre_data_cross_13", lettre13);
        lettresByKey.put("lettre_data_cross_14", lettre14);
        lettresByKey.put("lettre_data_cross_15", lettre15);
        lettresByKey.put("lettre_data_cross_16", lettre16);
        lettresByKey.put("lettre_data_cross_17", lettre17);
        lettresByKey.put("lettre_data_cross_18", lettre18);
        lettresByKey.put("lettre_data_cross_19", lettre19);
        lettresByKey.put("lettre_data_cross_20", lettre20);
        lettresByKey.put("lettre_data_cross_21", lettre21);
        lettresByKey.put("lettre_data_cross_22", lettre22);
        lettresByKey.put("lettre_data_cross_23", lettre23);
        lettresByKey.put("lettre_data_cross_24", lettre24);
        lettresByKey.put("lettre_data_cross_25", lettre25);
        lettresByKey.put("lettre_data_cross_26", lettre26);
        lettresByKey.put("lettre_data_cross_27", lettre27);
        lettresByKey.put("lettre_data_cross_28", lettre28);
        lettresByKey.put("lettre_data_cross_29", lettre29);
        lettresByKey.put("lettre_data_cross_30", lettre30);
        lettresByKey.put("lettre_data_cross_31", lettre31);
        lettresByKey.put("lettre_data_cross_32", lettre32);
        lettresByKey.put("lettre_data_cross_33", lettre33);
        lettresByKey.put("lettre_data_cross_34", lettre34);
        lettresByKey.put("lettre_data_cross_35", lettre35);
        lettresByKey.put("lettre_data_cross_36", lettre36);
        lettresByKey.put("lettre_data_cross_37", lettre37);
        lettresByKey.put("lettre_data_cross_38", lettre38);
        lettresByKey.put("lettre_data_cross_39", lettre39);
        lettresByKey.put("lettre_data_cross_40", lettre40);
        lettresByKey.put("lettre_data_cross_41", lettre41);
        lettresByKey.put("lettre_data_cross_42", lettre42);
        lettresByKey.put("lettre_data_cross_43", lettre43);
        lettresByKey.put("lettre_data_cross_44", lettre44);
        lettresByKey.put("lettre_data_cross_45", lettre45);
        lettresByKey.put("lettre_data_cross_46", lettre46);
        lettresByKey.put("lettre_data_cross_47", lettre47);
        lettresByKey.put("lettre_data_cross_48", lettre48);
        lettresByKey.put("lettre_data_cross_49", lettre49);
        lettresByKey.put("lettre_data_cross_50", lettre50);
        lettresByKey.put("lettre_data_cross_51", lettre51);
        lettresByKey.put("lettre_data_cross_52", lettre52);
        lettresByKey.put("lettre_data_cross_53", lettre53);
        lettresByKey.put("lettre_data_cross_54", lettre54);
        lettresByKey.put("lettre_data_cross_55", lettre55);
        lettresByKey.put("lettre_data_cross_56", lettre56);
        lettresByKey.put("lettre_data_cross_57", lettre57);
        lettresByKey.put("lettre_data_cross_58", lettre58);
        lettresByKey.put("lettre_data_cross_59", lettre59);
        lettresByKey.put("lettre_data_cross_60", lettre60);
        lettresByKey.put("lettre_data_cross_61", lettre61);
        lettresByKey.put("lettre_data_cross_62", lettre62);
        lettresByKey.put("lettre_data_cross_63", lettre63);
        lettresByKey.put("lettre_data_cross_64", lettre64);
        lettresByKey.put("lettre_data_cross_65", lettre65);
        lettresByKey.put("lettre_data_cross_66", lettre66);
        lettresByKey.put("lettre_data_cross_67", lettre67);
        lettresByKey.put("lettre_data_cross_68", lettre68);
        lettresByKey.put("lettre_data_cross_69", lettre69);
        lettresByKey.put("lettre_data_cross_70", lettre70);
        lettresByKey.put("lettre_data_cross_71", lettre71);
        lettresByKey.put("lettre_data_cross_72", lettre72);
        lettresByKey.put("lettre_data_cross_73", lettre73);
        lettresByKey.put("lettre_data_cross_74", lettre74);
        lettresByKey.put("lettre_data_cross_75", lettre75);
        lettresByKey.put("lettre_data_cross_76", lettre76);
        lettresByKey.put("lettre_data_cross_77", lettre77);
        lettresByKey.put("lettre_data_cross_78", lettre78);
        lettresByKey.put("lettre_data_cross_79", lettre79);
        lettresByKey.put("lettre_data_cross_80", lettre80);
        lettresByKey.put("lettre_data_cross_81", lettre81);
        lettresByKey.put("lettre_data_cross_82", lettre82);
        lettresByKey.put("lettre_data_cross_83", lettre83);
        lettresByKey.put("lettre_data_cross_84", lettre84);
        lettresByKey.put("lettre_data_cross_85", lettre85);
        lettresByKey.put("lettre_data_cross_86", lettre86);
        lettresByKey.put("lettre_data_cross_87", lettre87);
        lettresByKey.put("lettre_data_cross_88", lettre88);
        lettresByKey.put("lettre_data_cross_89", lettre89);
        lettresByKey.put("lettre_data_cross_90", lettre90);
        lettresByKey.put("lettre_data_cross_91", lettre91);
        lettresByKey.put("lettre_data_cross_92", lettre92);
        lettresByKey.put("lettre_data_cross_93", lettre93);
        lettresByKey.put("lettre_data_cross_94", lettre94);
        lettresByKey.put("lettre_data_cross_95", lettre95);
        lettresByKey.put("lettre_data_cross_96", lettre96);
        lettresByKey.put("lettre_data_cross_97", lettre97);
        lettresByKey.put("lettre_data_cross_98", lettre98);
        lettresByKey.put("lettre_data_cross_99", lettre99);
        lettresByKey.put("lettre_data_cross_100", lettre100);

        // Repository input data
        seedStorage();
        // Enabled all lettres
        enableLettres();
        // Set data to lettres
        initLettres();
    }

    // Init letters
    private void initLettres() {
        // Get Data
        crossData.placements = new ArrayList<>();
        // Each entry holds a start key, a direction and a question number, which lengthOf uses to
        // size the word. Cell 39 starts two words, one right and one down, so that cell is shared.
        crossData.placements.add(crossData.new PuzzleEntry("lettre_data_cross_39", crossData.directionRight, 1));
        // Example: a right word from 69 with a four-letter answer takes cells 69, 68, 67 and 66.
        crossData.placements.add(crossData.new PuzzleEntry("lettre_data_cross_69", crossData.directionRight, 2));
        // With a four-letter answer this down word takes 39, 49, 59 and 69, which reaches the
        // start cell of the entry above.
        crossData.placements.add(crossData.new PuzzleEntry("lettre_data_cross_39", crossData.directionDown, 3));
        crossData.placements.add(crossData.new PuzzleEntry("lettre_data_cross_18", crossData.directionDown, 4));
        crossData.placements.add(crossData.new PuzzleEntry("lettre_data_cross_14", crossData.directionDown, 6));
        crossData.placements.add(crossData.new PuzzleEntry("lettre_data_cross_33", crossData.directionDown, 7));
        // Assigned by reference, so entries and crossData.placements stay the same list.
        entries = crossData.placements;

        for (CrosswordBoardTwo.PuzzleEntry entry : entries) {
            // Field names cross over: value holds the start key, key holds the direction and
            // position holds the question number.
            String startKey = entry.value;
            String direction = entry.key;
            Integer number = entry.position;
            ArrayList<LetterCell2> lettresWord = new ArrayList<>();

            // Get all lettres from direction
            lettresWord = collectLettres(startKey, direction, number);

            // find first words
            LetterCell2 currentFirstLettre = pickFirstLettre(lettresWord);

            // Set word
            currentFirstLettre.setupGrid(number, GameSettings.getLetterButtonPlain11Vs(), lettresWord);

            // keep lettres
            lettres.add(currentFirstLettre);

            // Keep first lettre if none is set yet
            if (!GameSettings.getDataLoaded()) {
                // GameSettings.setDataLoaded(true) runs only after the loop, so every first cell
                // of the first board built is queued. A later board skips this step while the flag
                // stays true.
                GameSettings.addPendingEntry(currentFirstLettre);
            }
            // Update count
            if (GameSettings.getCountingEnabled()) {
                // With counting enabled, each construction adds one per entry, six in all.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // Set after the loop rather than inside it, so that all entries of this board are queued.
        // addAllLettres must then run before updateFinalState, which reads lettresAll.
        GameSettings.setDataLoaded(true);
        // Add all
        addAllLettres(lettres);
        // Verify lettres final
        updateFinalState();
    }

    // Input data
    private void seedStorage() {
        // The result of this first call is discarded; only the second call's size decides.
        repository.database.getLettres();
        // Seeds only when no rows come back at all, so building a second board does not add a
        // second set. A table that holds some but not all of the keys gets nothing added.
        if (repository.database.getLettres().size() == 0) {
            // The LinkedHashMap yields keys 1 to 100 in order, one insert each, so 100 rows are
            // written.
            for (String key : lettresByKey.keySet()) {
                // Set default false to all keys
                storage.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons. enableLettres, which is called only from the constructor, is the
     * only code in this class that enables them again.
     */
    @Override
    public final void update() {
        for (int i = 1; i <= 100; i++) {
            // Each button is reached through its cell in lettresByKey, with the key rebuilt from
            // i.
            lettresByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    // Enabled lettre
    private void enableLettres() {
        // Runs in the constructor after seedStorage and before initLettres, so every button on a
        // new board starts enabled.
        for (int i = 1; i <= 100; i++) {
            // Enable button
            lettresByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    // Level Ladder
    @Override
    public final void showQuestion(final Integer numero, final ArrayList<Integer> positions, final ArrayList<String> reponses, final Integer time, final String name, final Integer facebook, final Integer twitter, final Integer unity) {
        // Slide to level Ladder
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // regularExit is cleared first, whether or not the turn check below lets the activity
        // start.
        Intent nextActivity = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        // The receiving activity must read these extras with the same key strings, so a renamed
        // key here loses that value there.
        nextActivity.putExtra("numero_of_question_from_catre_cross_online", numero);
        nextActivity.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        nextActivity.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponses);
        // Sends finalReached as computed during construction.
        nextActivity.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalReached);
        nextActivity.putExtra("time_cheat_carte_cross", time);
        nextActivity.putExtra("name_principal_button", name);
        nextActivity.putExtra("facebook_carte_cross", facebook);
        nextActivity.putExtra("twitter_carte_cross", twitter);
        // All extras are attached before the turn check. When GameSettings.getMyTurn() is false,
        // nothing is started or closed and the intent is dropped.
        nextActivity.putExtra("unity_carte_cross", unity);
        // Start to destination
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(nextActivity);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    // Merge all Lettres
    private void addAllLettres(ArrayList<LetterCell2> lettres) {
        // Appends, so a second call would add duplicates; it is called once, from initLettres.
        for (LetterCell2 l : lettres) {
            lettresAll.add(l);
        }
    }

    // final Boolean reference
    private void updateFinalState() {
        // Example with six words: four complete leaves a count of 2 and finalReached stays false.
        // Five complete gives 1, and six complete gives 0; both set it true.
        for (LetterCell2 l : lettresAll) {
            // Verify count of lettre unsolved
            if (!l.complete) {
                // complete is read once, here; solving a word later does not change the count or
                // finalReached.
                unsolvedCount = unsolvedCount + 1;
            }
        }
        // If unsolved Lettre count is at most 1
        if (unsolvedCount <= 1) {
            // final solved
            finalReached = true;
        }
    }

    /**
     * Returns the answer length of the first question the repository gives for this number. An
     * empty result makes get(0) throw IndexOutOfBoundsException. It is called from loop conditions
     * in collectLettres, so it queries once per loop test.
     */
    private Integer lengthOf(Integer number) {
        words = new ArrayList<>();
        // Get all Data by number
        words = repository.getQuestionsByLadder(number);
        // Only the first question is used; any others returned are ignored.
        currentWord = words.get(0);
        // Length
        wordLength = currentWord.answer.length();
        // String.length counts UTF-16 code units, so the number of cells equals the answer's char
        // count.
        return wordLength;
    }

    // Collect lettres
    private ArrayList<LetterCell2> collectLettres(String startKey, String direction, Integer number) {
        // Cells are added from the start cell outward, so the start cell is always first.
        ArrayList<LetterCell2> result = new ArrayList<>();
        // Find position with number
        Integer position = 0;
        // Scans cells 1 to 100 for the one whose letter field equals startKey, for example
        // "lettre_data_cross_39", and stops at the first match. The start cell must exist, since
        // position otherwise stays 0.
        for (int i = 1; i <= 100; i++) {
            // position
            if (startKey.equals(lettresByKey.get("lettre_data_cross_" + i).letter)) {
                position = i;
                break;
            }
        }
        // by direction
        if (direction.equals(rightDirection)) {
            // Right walks down the numbers. For start 39 and a four-letter answer the bound is 39
            // + 1 - 4 = 36, giving 39, 38, 37, 36. No row check is made here, so a placement must
            // leave length - 1 cells below the start within its own row.
            for (int i = position; i >= (position + 1 - lengthOf(number)); i--) {
                result.add(lettresByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // Down steps by 10. For start 39 and four letters the bound is 39 + (4 - 1) * 10 = 69,
            // giving 39, 49, 59, 69; the start plus (length - 1) * 10 must not pass 100.
            for (int i = position; i <= (position + (lengthOf(number) - 1) * 10); i = i + 10) {
                result.add(lettresByKey.get("lettre_data_cross_" + i));
            }
        }
        // Empty when the direction matches neither literal.
        return result;
    }

    /**
     * Chooses which cell of a word receives setupGrid. For result [39, 38, 37, 36], temp is [36,
     * 37, 38, 39]. In both rules the outer loop does not stop at a match, so the last qualifying
     * cell in temp wins, which is the qualifying cell nearest the start of the word. If neither
     * rule matches, the start cell is returned.
     */
    private LetterCell2 pickFirstLettre(ArrayList<LetterCell2> result) {
        ArrayList<LetterCell2> temp = new ArrayList<>();
        for (LetterCell2 l : result) {
            temp.add(l);
        }
        // Reversing a copy leaves the caller's list, which initLettres passes to setupGrid, in
        // collection order.
        Collections.reverse(temp);
        /**
         * Algorithm of first letter picking
         */
        // Rules 1 : take first letter one connection
        LetterCell2 currentLettre = null;
        for (LetterCell2 l : temp) {
            // find current element in tab
            for (int i = 1; i <= 100; i++) {
                // Matches by the letter field rather than by key. All 100 cells are scanned
                // without a break, so if two cells shared a letter value, both would be tested.
                if (!lettresByKey.get("lettre_data_cross_" + i).letter.equals(l.letter)) {
                    continue;
                }
                // find nearby position
                Integer positionLeft = i - 1;
                Integer positionRigth = i + 1;
                Integer positionDown = i - 10;
                Integer positionUp = i + 10;
                ArrayList<Integer> positionsNearby = new ArrayList<>();
                // left
                if (positionLeft > 0 && positionLeft <= 100 && i % 10 != 1 && lettresByKey.get("lettre_data_cross_" + positionLeft).animate) {
                    positionsNearby.add(positionLeft);
                }
                // rigth
                if (positionRigth > 0 && positionRigth <= 100 && i % 10 != 0 && lettresByKey.get("lettre_data_cross_" + positionRigth).animate) {
                    positionsNearby.add(positionRigth);
                }
                // down
                if (positionDown > 0 && positionDown <= 100 && lettresByKey.get("lettre_data_cross_" + positionDown).animate) {
                    positionsNearby.add(positionDown);
                }
                // up
                if (positionUp > 0 && positionUp <= 100 && lettresByKey.get("lettre_data_cross_" + positionUp).animate) {
                    positionsNearby.add(positionUp);
                }
                // Exactly one animate neighbour is required: an end of a run of animate cells,
                // such as 36 when only 37 beside it is animate.
                if (positionsNearby.size() > 0) {
                    switch (positionsNearby.size()) {
                        // Choose letter with one connected
                        case 1:
                            // The switch break does not leave the loops, so a later cell in temp
                            // that also qualifies replaces this choice.
                            currentLettre = l;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Rule 2 : take a letter lying between two aligned connections
        if (currentLettre == null) {
            // Runs only when rule 1 found nothing. The neighbour sets match those of rule 1,
            // because no animate flag changes between the two passes.
            for (LetterCell2 l : temp) {
                // find current element in tab
                for (int i = 1; i <= 100; i++) {
                    if (!lettresByKey.get("lettre_data_cross_" + i).letter.equals(l.letter)) {
                        continue;
                    }
                    // find nearby position
                    Integer positionLeft = i - 1;
                    Integer positionRigth = i + 1;
                    Integer positionDown = i - 10;
                    Integer positionUp = i + 10;
                    ArrayList<Integer> positionsNearby = new ArrayList<>();
                    // left
                    if (positionLeft > 0 && positionLeft <= 100 && i % 10 != 1 && lettresByKey.get("lettre_data_cross_" + positionLeft).animate) {
                        positionsNearby.add(positionLeft);
                    }
                    // rigth
                    if (positionRigth > 0 && positionRigth <= 100 && i % 10 != 0 && lettresByKey.get("lettre_data_cross_" + positionRigth).animate) {
                        positionsNearby.add(positionRigth);
                    }
                    // down
                    if (positionDown > 0 && positionDown <= 100 && lettresByKey.get("lettre_data_cross_" + positionDown).animate) {
                        positionsNearby.add(positionDown);
                    }
                    // up
                    if (positionUp > 0 && positionUp <= 100 && lettresByKey.get("lettre_data_cross_" + positionUp).animate) {
                        positionsNearby.add(positionUp);
                    }
                    if (positionsNearby.size() > 0) {
                        switch (positionsNearby.size()) {
                            // choose letter whose two connected letters are on the same line
                            case 1:
                            // Case 1 falls through to case 2. No cell has exactly one animate
                            // neighbour at this point, since rule 1 would have chosen it, so
                            // get(1) below always has an element.
                            case 2:
                                // tilt not included
                                if (positionsNearby.get(0) - positionsNearby.get(1) == 2 || positionsNearby.get(0) - positionsNearby.get(1) == -2
                                        || positionsNearby.get(0) - positionsNearby.get(1) == 20 || positionsNearby.get(0) - positionsNearby.get(1) == -20
                                        ) {
                                    // With the fixed order, only -2 (i-1 then i+1) and -20 (i-10
                                    // then i+10) can arise. Mixed pairs differ by 9, 11, -9 or -11
                                    // and are skipped; for cell 45, neighbours 44 and 35 differ by
                                    // 9.
                                    currentLettre = l;
                                    // Leaves only the switch; both loops keep going.
                                    break;
                                }
                                break;
                            // Three or four animate neighbours never qualify under either rule.
                            default:
                                break;
                        }
                    }
                }
            }
        }
        // Fallback: the last element of temp is the first of result, the start cell found by
        // collectLettres.
        if (currentLettre == null) {
            // choose last letter
            return temp.get(temp.size() - 1);
        }
        return currentLettre;

    }

    /**
     * The literal "lettre_data_cross_i" matches no map key, since every key ends in a number, so
     * excluding it along with null keeps get from returning null. Any other key outside the map
     * would still throw NullPointerException on the call.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Runs only when word flash is enabled in GameSettings, and acts on the cell
            // SelectionState currently names.
            lettresByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    @Override
    public final void markFound() {
        // Same key guards as showBonus, without the word-flash condition.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettresByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Applies to the cell named by SelectionState, as markFound does, but calls
            // refreshColors instead of solveAll.
            lettresByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes its key as an argument rather than from SelectionState, and also rejects the empty
     * string before the map lookup.
     */
    @Override
    public final void markSolved(String trueName) {
        if (trueName != null && !trueName.equals("lettre_data_cross_i") && !trueName.equals("")) {
            lettresByKey.get(trueName).solveAllWithHint();
        }
    }

}
