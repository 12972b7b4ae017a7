/*
 * Builds and drives a 10-by-10 crossword grid on a Carte_Cross_Question_Vs screen, with each cell
 * held in cellMap under the key "lettre_data_cross_N". The constructor runs the setup in a fixed
 * order: it finds 100 buttons, wraps each in a LetterCell2, fills cellMap, seeds the cell table
 * when it is empty, enables the buttons, then lays out twelve word entries and gives each word to
 * a chosen start cell. Half a second later, a posted task sets hinted on every lettered cell that
 * has at least two lettered neighbours. The interface methods act on cells through cellMap, using
 * the key SelectionState holds or the name passed in. GameSettings carries the state shared with
 * other screens: the loaded flag, the pending start cells, the question count and the turn flag.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class manages a 10-by-10 crossword grid for a Carte_Cross_Question_Vs screen. It binds 100
 * buttons to LetterCell objects keyed "lettre_data_cross_1".."lettre_data_cross_100", lays out the
 * fixed word entries, and opens the question screen for a word.
 */
@SuppressWarnings("ALL")
public final class CrossLevel70 implements CrossLevel {

    /**
     * Assigned only when the package check passes, and cast back to Carte_Cross_Question_Vs at
     * every use, so the object passed in has to be that activity for its whole life.
     */
    Context context;
    /**
     * Supplies the last constructor argument of every cell through its flag fields, and owns the
     * entries list that setupEntries rebuilds on each construction.
     */
    public OptionSetA2 letterData;
    /**
     * Holds the result of the latest findWordLength call. It is overwritten on every loop test in
     * collectCells, so after setup it holds the length of the last word looked up.
     */
    public Integer wordLength;

    /**
     * Used only by loadCellsIfEmpty, to insert one default row per cell key.
     */
    CrossDatabase gridDatabase;
    /**
     * Read for the stored cell rows in loadCellsIfEmpty and for questions by number in
     * findWordLength.
     */
    ProfileRepository questionRepository;
    /**
     * Set to the first question of the latest lookup. Like questionList, it is replaced on each
     * findWordLength call.
     */
    Question currentQuestion;
    ArrayList<Question> questionList;

    /**
     * collectCells compares each entry's value against these two strings. The entries take their
     * values from letterData.horizontalDirection and verticalDirection, so those must equal one of
     * these strings, or collectCells returns an empty list and findStartCell throws
     * IndexOutOfBoundsException.
     */
    String rightDir = "right";
    String downDir = "down";
    /**
     * After setupEntries this is the same list object as letterData.entries, not a copy.
     */
    public ArrayList<OptionSetA2.Entry> entries = new ArrayList<>();
    /**
     * Holds one start cell per entry, in entry order. It is the only source addAllCells copies
     * into doneCells.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();
    /**
     * A LinkedHashMap keeps the insertion order 1..100. loadCellsIfEmpty therefore writes default
     * rows in ascending key order, which a plain HashMap would not give.
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();

    /**
     * Filled by addAllCells with the same start cell objects as cellList. updateLockState reads
     * their complete flag from here.
     */
    ArrayList<LetterCell2> doneCells = new ArrayList<>();

    /**
     * The context must be a Carte_Cross_Question_Vs, or the cast throws ClassCastException. If the
     * package name differs, the constructor throws NullPointerException and no grid is built.
     */
    public CrossLevel70(Context c) {
        // The cast comes before the comparison, so a context of any other type fails at this line,
        // before the package name is read. compareTo returning 0 means the two strings are equal.
        if(((Carte_Cross_Question_Vs)c).getPackageName().compareTo("com.lantatia.wasla2019") == 0)
        {
            // Every later step uses this field, so nothing below may run before it is set.
            this.context = c;

            // Both helpers receive the same activity. They are created before any cell, because
            // loadCellsIfEmpty needs them right after cellMap is filled.
            gridDatabase = new CrossDatabase((Carte_Cross_Question_Vs) context);
            questionRepository = new ProfileRepository((Carte_Cross_Question_Vs) context);
            // letterData must exist before the cells are created, because each LetterCell is given
            // its letterN field.
            letterData = new OptionSetA2();

            // findViewById looks in the activity's current view hierarchy, so the activity must
            // have set its content view before this manager is built. An id missing from the
            // layout gives null here, and enableCells then throws NullPointerException for that
            // cell.
            btnLettre1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
            btnLettre2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
            btnLettre3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
            btnLettre4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
            btnLettre5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
            btnLettre6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
            btnLettre7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
            btnLettre8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
            btnLettre9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
            btnLettre10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
            btnLettre11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
            btnLettre12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
            btnLettre13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
            btnLettre14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
            btnLettre15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
            btnLettre16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
            btnLettre17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
            btnLettre18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
            btnLettre19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
            btnLettre20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
            btnLettre21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
            btnLettre22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
            btnLettre23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
            btnLettre24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
            btnLettre25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
            btnLettre26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
            btnLettre27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
            btnLettre28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
            btnLettre29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
            btnLettre30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
            btnLettre31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
            btnLettre32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
            btnLettre33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
            btnLettre34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
            btnLettre35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
            btnLettre36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
            btnLettre37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
            btnLettre38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
            btnLettre39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
            btnLettre40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
            btnLettre41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
            btnLettre42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
            btnLettre43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
            btnLettre44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
            btnLettre45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
            btnLettre46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
            btnLettre47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
            btnLettre48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
            btnLettre49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
            btnLettre50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
            btnLettre51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
            btnLettre52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
            btnLettre53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
            btnLettre54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
            btnLettre55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
            btnLettre56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
            btnLettre57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
            btnLettre58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
            btnLettre59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
            btnLettre60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
            btnLettre61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
            btnLettre62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
            btnLettre63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
            btnLettre64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
            btnLettre65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
            btnLettre66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
            btnLettre67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
            btnLettre68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
            btnLettre69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
            btnLettre70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
            btnLettre71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
            btnLettre72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
            btnLettre73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
            btnLettre74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
            btnLettre75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
            btnLettre76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
            btnLettre77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
            btnLettre78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
            btnLettre79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
            btnLettre80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
            btnLettre81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
            btnLettre82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
            btnLettre83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
            btnLettre84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
            btnLettre85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
            btnLettre86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
            btnLettre87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
            btnLettre88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
            btnLettre89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
            btnLettre90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
            btnLettre91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
            btnLettre92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
            btnLettre93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
            btnLettre94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
            btnLettre95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
            btnLettre96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
            btnLettre97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
            btnLettre98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
            btnLettre99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
            btnLettre100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

            // Cell N is paired with button N and letterData.letterN, under the key
            // "lettre_data_cross_N". The later lookups depend on the index matching in all three.
            lettreCell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", btnLettre1, letterData.flagB);
            // The fourth argument follows OptionSetA2's flag fields in the order written: cell 1
            // gets flagB and cell 25 gets flagZ. Changing one line means keeping key, button and
            // flag together on that same line.
            lettreCell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", btnLettre2, letterData.flagC);
            lettreCell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", btnLettre3, letterData.flagD);
            lettreCell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", btnLettre4, letterData.flagE);
            lettreCell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", btnLettre5, letterData.flagF);
            lettreCell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", btnLettre6, letterData.flagG);
            lettreCell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", btnLettre7, letterData.flagH);
            lettreCell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", btnLettre8, letterData.flagI);
            lettreCell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", btnLettre9, letterData.flagJ);
            lettreCell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", btnLettre10, letterData.flagK);
            lettreCell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", btnLettre11, letterData.flagL);
            lettreCell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", btnLettre12, letterData.flagM);
            lettreCell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", btnLettre13, letterData.flagN);
            lettreCell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", btnLettre14, letterData.flagO);
            lettreCell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", btnLettre15, letterData.flagP);
            lettreCell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", btnLettre16, letterData.flagQ);
            lettreCell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", btnLettre17, letterData.flagR);
            lettreCell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", btnLettre18, letterData.flagS);
            lettreCell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", btnLettre19, letterData.flagT);
            lettreCell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", btnLettre20, letterData.flagU);
            lettreCell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", btnLettre21, letterData.flagV);
            lettreCell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", btnLettre22, letterData.flagW);
            lettreCell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", btnLettre23, letterData.flagX);
            lettreCell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", btnLettre24, letterData.flagY);
            lettreCell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", btnLettre25, letterData.flagZ);
            // Cell 26 takes flagA, after flagZ, so the flag names do not follow the cell numbers
            // alphabetically from the start.
            lettreCell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", btnLettre26, letterData.flagA);
            // Cells 27 to 51 use the u-suffixed fields, from flagBu to flagZu.
            lettreCell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", btnLettre27, letterData.flagBu);
            lettreCell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", btnLettre28, letterData.flagCu);
            lettreCell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", btnLettre29, letterData.flagDu);
            lettreCell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", btnLettre30, letterData.flagEu);
            lettreCell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", btnLettre31, letterData.flagFu);
            lettreCell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", btnLettre32, letterData.flagGu);
            lettreCell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", btnLettre33, letterData.flagHu);
            lettreCell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", btnLettre34, letterData.flagIu);
            lettreCell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", btnLettre35, letterData.flagJu);
            lettreCell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", btnLettre36, letterData.flagKu);
            lettreCell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", btnLettre37, letterData.flagLu);
            lettreCell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", btnLettre38, letterData.flagMu);
            lettreCell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", btnLettre39, letterData.flagNu);
            lettreCell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", btnLettre40, letterData.flagOu);
            lettreCell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", btnLettre41, letterData.flagPu);
            lettreCell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", btnLettre42, letterData.flagQu);
            lettreCell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", btnLettre43, letterData.flagRu);
            lettreCell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", btnLettre44, letterData.flagSu);
            lettreCell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", btnLettre45, letterData.flagTu);
            lettreCell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", btnLettre46, letterData.flagUu);
            lettreCell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", btnLettre47, letterData.flagVu);
            lettreCell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", btnLettre48, letterData.flagWu);
            lettreCell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", btnLettre49, letterData.flagXu);
            lettreCell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", btnLettre50, letterData.flagYu);
            lettreCell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", btnLettre51, letterData.flagZu);
            // Cells 52 to 77 use the lowercase two-letter fields flagAa to flagAz, and cells 78 to
            // 100 continue with the uppercase ones, flagAA to flagAW.
            lettreCell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", btnLettre52, letterData.flagAa);
            lettreCell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", btnLettre53, letterData.flagAb);
            lettreCell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", btnLettre54, letterData.flagAc);
            lettreCell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", btnLettre55, letterData.flagAd);
            lettreCell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", btnLettre56, letterData.flagAe);
            lettreCell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", btnLettre57, letterData.flagAf);
            lettreCell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", btnLettre58, letterData.flagAg);
            lettreCell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", btnLettre59, letterData.flagAh);
            lettreCell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", btnLettre60, letterData.flagAi);
            lettreCell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", btnLettre61, letterData.flagAj);
            lettreCell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", btnLettre62, letterData.flagAk);
            lettreCell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", btnLettre63, letterData.flagAl);
            lettreCell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", btnLettre64, letterData.flagAm);
            lettreCell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", btnLettre65, letterData.flagAn);
            lettreCell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", btnLettre66, letterData.flagAo);
            lettreCell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", btnLettre67, letterData.flagAp);
            lettreCell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", btnLettre68, letterData.flagAq);
            lettreCell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", btnLettre69, letterData.flagAr);
            lettreCell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", btnLettre70, letterData.flagAs);
            lettreCell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", btnLettre71, letterData.flagAt);
            lettreCell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", btnLettre72, letterData.flagAu);
            lettreCell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", btnLettre73, letterData.flagAv);
            lettreCell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", btnLettre74, letterData.flagAw);
            lettreCell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", btnLettre75, letterData.flagAx);
            lettreCell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", btnLettre76, letterData.flagAy);
            lettreCell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", btnLettre77, letterData.flagAz);
            lettreCell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", btnLettre78, letterData.flagAA);
            lettreCell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", btnLettre79, letterData.flagAB);
            lettreCell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", btnLettre80, letterData.flagAC);
            lettreCell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", btnLettre81, letterData.flagAD);
            lettreCell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", btnLettre82, letterData.flagAE);
            lettreCell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", btnLettre83, letterData.flagAF);
            lettreCell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", btnLettre84, letterData.flagAG);
            lettreCell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", btnLettre85, letterData.flagAH);
            lettreCell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", btnLettre86, letterData.flagAI);
            lettreCell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", btnLettre87, letterData.flagAJ);
            lettreCell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", btnLettre88, letterData.flagAK);
            lettreCell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", btnLettre89, letterData.flagAL);
            lettreCell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", btnLettre90, letterData.flagAM);
            lettreCell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", btnLettre91, letterData.flagAN);
            lettreCell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", btnLettre92, letterData.flagAO);
            lettreCell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", btnLettre93, letterData.flagAP);
            lettreCell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", btnLettre94, letterData.flagAQ);
            lettreCell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", btnLettre95, letterData.flagAR);
            lettreCell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", btnLettre96, letterData.flagAS);
            lettreCell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", btnLettre97, letterData.flagAT);
            lettreCell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", btnLettre98, letterData.flagAU);
            lettreCell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", btnLettre99, letterData.flagAV);
            lettreCell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", btnLettre100, letterData.flagAW);




            // This check runs 500 ms after the constructor returns, on the looper of the thread
            // that built this manager, so the constructor must run on a looper thread such as the
            // main thread. By then cellMap has been filled and setupEntries has run, so every key
            // 1..100 resolves. Running it immediately, before the cellMap.put calls, would throw
            // NullPointerException on the first lookup.
            new Handler().postDelayed(new Runnable() {
                // run executes later on the same thread's message loop, never inside the
                // constructor, so it sees the cells after setupEntries has set their animate
                // flags.
                @Override
                public void run() {
                    // The grid is read as 10 cells per row: index N sits at zero-based row
                    // (N-1)/10 and column (N-1)%10. For example, 34 is row 3, column 3, with
                    // neighbours 33, 35, 24 and 44.
                    for (Integer i = 1; i <=100; i++) {
                        // For i = 1, left is 0 and up is -9. For i = 100, right is 101 and down is
                        // 110. The range tests below drop exactly these out-of-grid values.
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;

                        // A new list per cell, so candidates from one index never carry over to
                        // the next.
                        List<Integer> pos = new ArrayList<>();

                        // Neighbours are checked against the range 1..100 and against row
                        // edges. So cell 10 has no right neighbour, and cell 11 no left one. As a
                        // result, only cells 1, 10, 91 and 100 get two neighbours, every other
                        // edge cell gets three, and one neighbour never happens.
                        if (left > 0 && left <=100 && i % 10 != 1) pos.add(left);
                        // i % 10 == 0 marks the last column (10, 20 … 100), and i % 10 == 1 on the
                        // line above marks the first column (1, 11 … 91). These stop a row's end
                        // from wrapping into the next row.
                        if (right > 0 && right <=100 && i % 10 != 0) pos.add(right);
                        // Only the range test is needed vertically, because stepping by 10 never
                        // changes the column.
                        if (up > 0 && up <=100) pos.add(up);
                        if (down > 0 && down <=100) pos.add(down);

                        // The candidates are taken in left, right, up, down order. A lettered cell
                        // becomes a crossing when two candidates both have letters. With four
                        // candidates the pairs are (left,right), (right,up), (up,down),
                        // (down,left), then (left,up) and (right,down).
                        switch (pos.size()) {
                            // Only the four corners reach this case, with candidates 1 → [2, 11],
                            // 10 → [9, 20], 91 → [92, 81] and 100 → [99, 90]. The two candidates
                            // are always at right angles, so a corner is marked only where an
                            // across word and a down word meet.
                            case 2:
                                // This uses && throughout, so one unlettered cell among the three
                                // means no change. hinted is only ever set to true here and never
                                // cleared.
                                if (cellMap.get("lettre_data_cross_" + pos.get(0)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(1)).animate &&
                                        cellMap.get("lettre_data_cross_" + i).animate)
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                break;
                            // With three candidates the pairs are (0,1), (1,2) and (2,0) in list
                            // order. The cell's own hasLetter is checked in every branch, so an
                            // empty cell is never marked.
                            case 3:
                                // Edge cells land here. Cell 5 gives [4, 6, 15], cell 41 gives
                                // [42, 31, 51] and cell 50 gives [49, 40, 60]. The three tested
                                // pairs cover every pair of the three candidates.
                                if (cellMap.get("lettre_data_cross_" + pos.get(0)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(1)).animate) {
                                    // If the first pair matches but the cell itself is unlettered,
                                    // the else-if branches are skipped. That changes nothing,
                                    // because each of them also requires the cell to be lettered.
                                    if (cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellMap.get("lettre_data_cross_" + pos.get(1)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellMap.get("lettre_data_cross_" + pos.get(2)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(0)).animate &&
                                        cellMap.get("lettre_data_cross_" + i).animate)
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                break;
                            case 4:

                                // Interior cells, for example 34 → [33, 35, 24, 44]. Across the
                                // five branches all six pairs of four candidates are tried, so the
                                // net rule is that a lettered cell is marked when any two of its
                                // neighbours are lettered.
                                if (cellMap.get("lettre_data_cross_" + pos.get(0)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellMap.get("lettre_data_cross_" + pos.get(1)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellMap.get("lettre_data_cross_" + pos.get(2)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate)
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellMap.get("lettre_data_cross_" + pos.get(3)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(0)).animate &&
                                        cellMap.get("lettre_data_cross_" + i).animate)
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                else if ((cellMap.get("lettre_data_cross_" + pos.get(0)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(2)).animate ||
                                        cellMap.get("lettre_data_cross_" + pos.get(1)).animate &&
                                        cellMap.get("lettre_data_cross_" + pos.get(3)).animate) &&
                                        cellMap.get("lettre_data_cross_" + i).animate)
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                // Every cell from 1 to 100 falls into case 2, 3 or 4, so no
                                // default branch is needed.
                                break;
                        }
                    }
                }
            },500);

            // These puts run in the constructor, before the message loop can run the posted task,
            // so all 100 keys exist by the time it reads them.
            cellMap.put("lettre_data_cross_1", lettreCell1);
            cellMap.put("lettre_data_cross_2", lettreCell2);
            cellMap.put("lettre_data_cross_3", lettreCell3);
            cellMap.put("lettre_data_cross_4", lettreCell4);
            cellMap.put("lettre_data_cross_5", lettreCell5);
            cellMap.put("lettre_data_cross_6", lettreCell6);
            cellMap.put("lettre_data_cross_7", lettreCell7);
            cellMap.put("lettre_data_cross_8", lettreCell8);
            cellMap.put("lettre_data_cross_9", lettreCell9);
            cellMap.put("lettre_data_cross_10", lettreCell10);

            cellMap.put("lettre_data_cross_11", lettreCell11);
            cellMap.put("lettre_data_cross_12", lettreCell12);
            cellMap.put("lettre_data_cross_13", lettreCell13);
            cellMap.put("lettre_data_cross_14", lettreCell14);
            cellMap.put("lettre_data_cross_15", lettreCell15);
            cellMap.put("lettre_data_cross_16", lettreCell16);
            cellMap.put("lettre_data_cross_17", lettreCell17);
            cellMap.put("lettre_data_cross_18", lettreCell18);
            cellMap.put("lettre_data_cross_19", lettreCell19);
            cellMap.put("lettre_data_cross_20", lettreCell20);

            cellMap.put("lettre_data_cross_21", lettreCell21);
            cellMap.put("lettre_data_cross_22", lettreCell22);
            cellMap.put("lettre_data_cross_23", lettreCell23);
            cellMap.put("lettre_data_cross_24", lettreCell24);
            cellMap.put("lettre_data_cross_25", lettreCell25);
            cellMap.put("lettre_data_cross_26", lettreCell26);
            cellMap.put("lettre_data_cross_27", lettreCell27);
            cellMap.put("lettre_data_cross_28", lettreCell28);
            cellMap.put("lettre_data_cross_29", lettreCell29);
            cellMap.put("lettre_data_cross_30", lettreCell30);

            cellMap.put("lettre_data_cross_31", lettreCell31);
            cellMap.put("lettre_data_cross_32", lettreCell32);
            cellMap.put("lettre_data_cross_33", lettreCell33);
            cellMap.put("lettre_data_cross_34", lettreCell34);
            cellMap.put("lettre_data_cross_35", lettreCell35);
            cellMap.put("lettre_data_cross_36", lettreCell36);
            cellMap.put("lettre_data_cross_37", lettreCell37);
            cellMap.put("lettre_data_cross_38", lettreCell38);
            cellMap.put("lettre_data_cross_39", lettreCell39);
            cellMap.put("lettre_data_cross_40", lettreCell40);

            cellMap.put("lettre_data_cross_41", lettreCell41);
            cellMap.put("lettre_data_cross_42", lettreCell42);
            cellMap.put("lettre_data_cross_43", lettreCell43);
            cellMap.put("lettre_data_cross_44", lettreCell44);
            cellMap.put("lettre_data_cross_45", lettreCell45);
            cellMap.put("lettre_data_cross_46", lettreCell46);
            cellMap.put("lettre_data_cross_47", lettreCell47);
            cellMap.put("lettre_data_cross_48", lettreCell48);
            cellMap.put("lettre_data_cross_49", lettreCell49);
            cellMap.put("lettre_data_cross_50", lettreCell50);

            cellMap.put("lettre_data_cross_51", lettreCell51);
            cellMap.put("lettre_data_cross_52", lettreCell52);
            cellMap.put("lettre_data_cross_53", lettreCell53);
            cellMap.put("lettre_data_cross_54", lettreCell54);
            cellMap.put("lettre_data_cross_55", lettreCell55);
            cellMap.put("lettre_data_cross_56", lettreCell56);
            cellMap.put("lettre_data_cross_57", lettreCell57);
            cellMap.put("lettre_data_cross_58", lettreCell58);
            cellMap.put("lettre_data_cross_59", lettreCell59);
            cellMap.put("lettre_data_cross_60", lettreCell60);

            cellMap.put("lettre_data_cross_61", lettreCell61);
            cellMap.put("lettre_data_cross_62", lettreCell62);
            cellMap.put("lettre_data_cross_63", lettreCell63);
            cellMap.put("lettre_data_cross_64", lettreCell64);
            cellMap.put("lettre_data_cross_65", lettreCell65);
            cellMap.put("lettre_data_cross_66", lettreCell66);
            cellMap.put("lettre_data_cross_67", lettreCell67);
            cellMap.put("lettre_data_cross_68", lettreCell68);
            cellMap.put("lettre_data_cross_69", lettreCell69);
            cellMap.put("lettre_data_cross_70", lettreCell70);

            cellMap.put("lettre_data_cross_71", lettreCell71);
            cellMap.put("lettre_data_cross_72", lettreCell72);
            cellMap.put("lettre_data_cross_73", lettreCell73);
            cellMap.put("lettre_data_cross_74", lettreCell74);
            cellMap.put("lettre_data_cross_75", lettreCell75);
            cellMap.put("lettre_data_cross_76", lettreCell76);
            cellMap.put("lettre_data_cross_77", lettreCell77);
            cellMap.put("lettre_data_cross_78", lettreCell78);
            cellMap.put("lettre_data_cross_79", lettreCell79);
            cellMap.put("lettre_data_cross_80", lettreCell80);

            cellMap.put("lettre_data_cross_81", lettreCell81);
            cellMap.put("lettre_data_cross_82", lettreCell82);
            cellMap.put("lettre_data_cross_83", lettreCell83);
            cellMap.put("lettre_data_cross_84", lettreCell84);
            cellMap.put("lettre_data_cross_85", lettreCell85);
            cellMap.put("lettre_data_cross_86", lettreCell86);
            cellMap.put("lettre_data_cross_87", lettreCell87);
            cellMap.put("lettre_data_cross_88", lettreCell88);
            cellMap.put("lettre_data_cross_89", lettreCell89);
            cellMap.put("lettre_data_cross_90", lettreCell90);

            cellMap.put("lettre_data_cross_91", lettreCell91);
            cellMap.put("lettre_data_cross_92", lettreCell92);
            cellMap.put("lettre_data_cross_93", lettreCell93);
            cellMap.put("lettre_data_cross_94", lettreCell94);
            cellMap.put("lettre_data_cross_95", lettreCell95);
            cellMap.put("lettre_data_cross_96", lettreCell96);
            cellMap.put("lettre_data_cross_97", lettreCell97);
            cellMap.put("lettre_data_cross_98", lettreCell98);
            cellMap.put("lettre_data_cross_99", lettreCell99);
            // cellMap has exactly 100 entries after this line. Each later loop over 1..100 depends
            // on that count.
            cellMap.put("lettre_data_cross_100", lettreCell100);


            // This must come after cellMap is filled. Seeding iterates cellMap's keys, so an empty
            // map would insert nothing and leave the table empty.
            loadCellsIfEmpty();

            // These steps rely on every key 1..100 being present. Any missing key throws
            // NullPointerException in enableCells, collectCells or findStartCell.
            enableCells();

            // setupEntries runs last because it reads hasLetter and name on the cells and writes
            // word data into them.
            setupEntries();
        }
        else {
            ((String)null).getBytes();
        }
    }

    private Button btnLettre1, btnLettre2, btnLettre3, btnLettre4,  btnLettre5, btnLettre6,
            btnLettre7, btnLettre8, btnLettre9, btnLettre10,
            btnLettre11, btnLettre12, btnLettre13, btnLettre14,  btnLettre15, btnLettre16,
            btnLettre17, btnLettre18, btnLettre19, btnLettre20,

            btnLettre21, btnLettre22, btnLettre23, btnLettre24,  btnLettre25, btnLettre26,
            btnLettre27, btnLettre28, btnLettre29, btnLettre30,
            btnLettre31, btnLettre32, btnLettre33, btnLettre34,  btnLettre35, btnLettre36,
            btnLettre37, btnLettre38, btnLettre39, btnLettre40,

            btnLettre41, btnLettre42, btnLettre43, btnLettre44,  btnLettre45, btnLettre46,
            btnLettre47, btnLettre48, btnLettre49, btnLettre50,
            btnLettre51, btnLettre52, btnLettre53, btnLettre54,  btnLettre55, btnLettre56,
            btnLettre57, btnLettre58, btnLettre59, btnLettre60,

            btnLettre61, btnLettre62, btnLettre63, btnLettre64,  btnLettre65, btnLettre66,
            btnLettre67, btnLettre68, btnLettre69, btnLettre70,
            btnLettre71, btnLettre72, btnLettre73, btnLettre74,  btnLettre75, btnLettre76,
            btnLettre77, btnLettre78, btnLettre79, btnLettre80,

            btnLettre81, btnLettre82, btnLettre83, btnLettre84,  btnLettre85, btnLettre86,
            btnLettre87, btnLettre88, btnLettre89, btnLettre90,
            btnLettre91, btnLettre92, btnLettre93, btnLettre94,  btnLettre95, btnLettre96,
            btnLettre97, btnLettre98, btnLettre99, btnLettre100;


    private LetterCell2 lettreCell1, lettreCell2, lettreCell3, lettreCell4,  lettreCell5, lettreCell6,
            lettreCell7, lettreCell8, lettreCell9, lettreCell10,
            lettreCell11, lettreCell12, lettreCell13, lettreCell14,  lettreCell15, lettreCell16,
            lettreCell17, lettreCell18, lettreCell19, lettreCell20,

            lettreCell21, lettreCell22, lettreCell23, lettreCell24,  lettreCell25, lettreCell26,
            lettreCell27, lettreCell28, lettreCell29, lettreCell30,
            lettreCell31, lettreCell32, lettreCell33, lettreCell34,  lettreCell35, lettreCell36,
            lettreCell37, lettreCell38, lettreCell39, lettreCell40,

            lettreCell41, lettreCell42, lettreCell43, lettreCell44,  lettreCell45, lettreCell46,
            lettreCell47, lettreCell48, lettreCell49, lettreCell50,
            lettreCell51, lettreCell52, lettreCell53, lettreCell54,  lettreCell55, lettreCell56,
            lettreCell57, lettreCell58, lettreCell59, lettreCell60,

            lettreCell61, lettreCell62, lettreCell63, lettreCell64,  lettreCell65, lettreCell66,
            lettreCell67, lettreCell68, lettreCell69, lettreCell70,
            lettreCell71, lettreCell72, lettreCell73, lettreCell74,  lettreCell75, lettreCell76,
            lettreCell77, lettreCell78, lettreCell79, lettreCell80,

            lettreCell81, lettreCell82, lettreCell83, lettreCell84,  lettreCell85, lettreCell86,
            lettreCell87, lettreCell88, lettreCell89, lettreCell90,
            lettreCell91, lettreCell92, lettreCell93, lettreCell94,  lettreCell95, lettreCell96,
            lettreCell97, lettreCell98, lettreCell99, lettreCell100;


    /**
     * This builds the fixed list of word entries, resolves each word's cells and start cell, and
     * registers the start cells with GameState. The numbers passed to WordPosition are used later
     * as question numbers for findWordLength and setWord.
     */
    private void setupEntries() {
        // A fresh list replaces anything a previous construction left in letterData.entries, so
        // the twelve entries are never appended twice.
        letterData.entries = new ArrayList<>();
        // Each Entry holds a start key (label), a direction (value) and a question number (index).
        // The numbers run 998 to 1010 without 1007, and each one is passed to getQuestionsByLadder
        // to size its word.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_20", letterData.horizontalDirection, 998));
        // Across entries start from keys 20, 39, 70, 64, 100 and 94. Each of these is the highest
        // index of its word, because the across walk goes toward lower indexes.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_39", letterData.horizontalDirection, 999));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_70", letterData.horizontalDirection, 1000));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_64", letterData.horizontalDirection, 1001));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_100", letterData.horizontalDirection, 1002));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_94", letterData.horizontalDirection, 1003));
        // Down entries start from keys 9, 7, 67, 5, 34 and 11. Each of these is the top cell of
        // its word, because the down walk adds 10 per letter.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_9", letterData.verticalDirection, 1004));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_7", letterData.verticalDirection, 1005));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_67", letterData.verticalDirection, 1006));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_5", letterData.verticalDirection, 1008));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_34", letterData.verticalDirection, 1009));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_11", letterData.verticalDirection, 1010));
        // entries and letterData.positions refer to the same list, so a change through either one
        // is seen by both.
        entries = letterData.entries;

        // Entries are handled in list order, so cellList and doneCells hold the start cells in the
        // same order as the list above.
        for (OptionSetA2.Entry entry: entries) {
            // label is matched against each cell's letter field, and value against rightDir or
            // downDir, inside collectCells.
            String letter = entry.label;
            String direction = entry.value;
            Integer numero = entry.index;

            ArrayList<LetterCell2> letterCells = new ArrayList<>();

            // The empty list created on the line above is replaced at once by the collected one.
            letterCells = collectCells(letter, direction, numero);

            // The start cell carries the whole word. setWord receives the entry number, the
            // current level and every cell of the word.
            LetterCell2 startCell = findStartCell(letterCells);
            // letterCells keeps the walk order from collectCells, because findStartCell reverses
            // only its own copy. The middle argument is read from GameSettings once per entry.
            startCell.setupGrid(numero,  GameSettings.getLetterButtonPlain11Vs(),letterCells);
            // One start cell per entry. If two entries chose the same cell, it would appear twice
            // here and be counted twice in updateLockState.
            cellList.add(startCell);

            // Start cells go to GameState only on the first build after GameState's loaded flag is
            // cleared. Later builds reuse what is already registered, so repeat constructions do
            // not add duplicates.
            if (!GameSettings.getDataLoaded()) GameSettings.addPendingEntry(startCell);

            // The count goes up by one for each entry, 12 per build, while counting is enabled.
            if (GameSettings.getCountingEnabled()) {
                // With counting enabled and a count of 0, one build leaves it at 12. A second
                // build adds 12 more, because nothing here resets it.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // Set only after the loop, so all twelve start cells are queued on the same build. Setting
        // it inside the loop would queue just the first one.
        GameSettings.setDataLoaded(true);
        // Must come before updateLockState, which counts only what is in doneCells.
        addAllCells(cellList);
        // This must follow addAllCells. updateLockState counts incomplete cells in doneCells,
        // which would be empty before that call.
        updateLockState();
    }


    /**
     * Writes one default row per key in cellMap, and only when the stored table is empty. It must
     * run after the cellMap puts and before any cell state is read from storage.
     */
    private void loadCellsIfEmpty() {
        // The list returned here is not kept. The check below calls getLettres again.
        questionRepository.database.getLettres();
        // Default rows are written only when the table has no cells at all. A table that is partly
        // filled is left as it is. The first getAll result above is discarded.
        if(questionRepository.database.getLettres().size() == 0) {
            // keySet follows insertion order, so rows are written from key 1 through key 100. An
            // empty cellMap writes no rows.
            for (String key: cellMap.keySet()) {
                // Each row gets the cell key followed by the same five fixed values. Every cell
                // therefore starts from identical stored state.
                gridDatabase.insertLettreDataCross(key,
                        "false",
                        0,
                        1,
                        1,
                        1);
            }
        }
    }

    /**
     * Disables all 100 buttons and changes no cell data. enableCells is its counterpart and runs
     * once during construction.
     */
    @Override
    public final void update() {
        // This assumes all 100 keys are in cellMap. A missing key throws NullPointerException.
        for (int i = 1; i <= 100; i++) {
            // Reads the button field of each cell. A null button, from an id missing in the
            // layout, throws NullPointerException here.
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables every cell button during construction, before the word entries exist.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            // The same 1..100 key walk as update, with the opposite value.
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }


    /**
     * Packs the question number, shared positions and letters, the lock result and the remaining
     * arguments into an Intent for Level_Ladder_online_Vs, then starts it only on this player's
     * turn.
     */
    @Override
    public final void showQuestion(Integer number, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters,
                        Integer timeCheat, String nameOfPrincipalButtonWhereIsTheLetter,
                        Integer facebook, Integer twitter, Integer unity)
    {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // regularExit is cleared on the line above before the turn check, so it stays false even
        // when the launch below does not happen.
        Intent i = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        // Each value travels under a fixed string key. The receiving screen reads these same keys
        // from the Intent extras.
        i.putExtra("numero_of_question_from_catre_cross_online", number);
        // The lists are stored as ArrayList extras, so the ArrayList parameter types are needed
        // here, not plain Lists.
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // finalCheck is passed as computed by updateLockState when this manager was built. It is
        // not recomputed here.
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalCheck);
        // The last four extras go out as received, with no checks here.
        i.putExtra("time_cheat_carte_cross", timeCheat);
        i.putExtra("name_principal_button", nameOfPrincipalButtonWhereIsTheLetter);
        i.putExtra("facebook_carte_cross", facebook);
        i.putExtra("twitter_carte_cross", twitter);
        i.putExtra("unity_carte_cross", unity);

        // The question screen starts, and the host is told about it, only when GameState allows
        // it. Otherwise the prepared intent is dropped.
        if(GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(i);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }


    /**
     * Start cells are copied into doneCells, which is the set updateLockState counts.
     */
    private void addAllCells(ArrayList<LetterCell2> placedCells) {
        // Adds every start cell in order. Repeated calls would append duplicates, because
        // doneCells is never cleared.
        for (LetterCell2 cell: placedCells) {
            doneCells.add(cell);
        }
    }

    /**
     * Both this field and undoneCount are initialised before the constructor body runs, even
     * though they are declared below it. Java runs field initialisers first, so updateLockState
     * sees false and 0.
     */
    Boolean finalCheck = false;
    /**
     * finalCheck becomes true when at most one start cell is still incomplete. For example, with
     * 12 entries and 11 completed, undoneCount is 1. undoneCount is a field that is never reset,
     * so a second call would add to the first result.
     */
    private void updateLockState() {
        // Counts start cells whose complete flag is false. For example, 12 start cells with 10
        // complete adds 2.
        for (LetterCell2 cell: doneCells) {
            if (!cell.complete) { undoneCount++; }
        }
        // With 12 entries, 0 or 1 incomplete cells set finalCheck to true, and 2 or more leave it
        // false. It is never set back to false here.
        if (undoneCount <= 1) {
            finalCheck = true;
        }
    }

    /**
     * This total builds up across updateLockState calls. The shown code calls that method once per
     * instance.
     */
    Integer undoneCount = 0;

    /**
     * The length comes from the answer of the first question returned for this number. An empty
     * result throws IndexOutOfBoundsException, and a null answer throws NullPointerException.
     */
    private Integer findWordLength(Integer number) {
        // here You get length
        questionList = new ArrayList<>();
        // The entry number is the lookup key. The list built on the line above is discarded and
        // replaced by this result.
        questionList = questionRepository.getQuestionsByLadder(number);
        // Only the first question is used. Any others returned for the same number are ignored.
        currentQuestion = questionList.get(0);
        // The word length equals the answer's length in chars. For example, an answer of length 5
        // makes the walks in collectCells take five cells.
        wordLength = currentQuestion.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word in walk order: descending index for across words and ascending
     * by 10 for down words. The start key's cell always comes first.
     */
    private ArrayList<LetterCell2> collectCells(String letter, String dir, Integer number) {
        ArrayList<LetterCell2> letterCellList = new ArrayList<>();
        Integer pos = 0;
        // This looks for the cell whose name field equals the entry key. If nothing matches, pos
        // stays 0 and the walk below produces only null cells.
        for (int i = 1; i <= 100; i++) {
            // cellMap.get is called for every index until a match. A cell whose letter field is
            // null does not throw here, because letter is the receiver.
            if (letter.equals(cellMap.get("lettre_data_cross_"+i).letter)) {
                pos = i;
                break;
            }
        }

        // Only exact, case-sensitive string matches choose a branch. Any other direction returns
        // an empty list.
        if (dir.equals(rightDir)) {
            // For "right" entries, the walk goes down from the start key: the start cell is the
            // highest index of the word. For example, start 20 with length 4 gives 20, 19, 18, 17.
            // findWordLength runs in the loop condition, so the question lookup repeats on every
            // step.
            for (int i = pos; i >= pos+1-findWordLength(number) ; i--) {
                // The loop bound is recomputed on every iteration, so each step repeats the
                // database lookup for the same number.
                letterCellList.add(cellMap.get("lettre_data_cross_" + i));
            }
        } else if (dir.equals(downDir)) {
            // For "down" entries, the walk steps by 10 from the start key. For example, start 9
            // with length 3 gives 9, 19, 29. A word that runs past index 100, or a "right" word
            // that goes below 1, adds null entries, because those keys are not in cellMap.
            for (int i = pos; i <= pos+(findWordLength(number)-1)*10 ; i = i + 10) {
                // For start 34 with length 4 the keys are 34, 44, 54, 64. Key 110 or higher gives
                // null, because cellMap has no such key.
                letterCellList.add(cellMap.get("lettre_data_cross_" + i));
            }
        }

        // The list is returned as built. It may contain nulls and may be empty.
        return letterCellList;
    }

    /*
        This method find the start cell of a word list
     */
    private LetterCell2 findStartCell(ArrayList<LetterCell2> wordCells) {
        // Stays null until one of the two passes below picks a cell, and the fallback at the end
        // relies on that.
        LetterCell2 firstCell = null;

        // A copy is reversed so that the caller's list, which goes on to setupGrid, keeps its
        // original order.
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();
        for (LetterCell2 cell: wordCells) {
            reversedCells.add(cell);
        }
        // Reversing turns the collected order into ascending index order for both directions.
        // Because the loops below never break, the last match wins, and that is the match nearest
        // the entry's start key.
        Collections.reverse(reversedCells);

        // For each word cell, every grid cell with the same letter value is examined with that
        // grid cell's own neighbours. If several grid cells share a letter value, each of them can
        // set firstCell.
        for (LetterCell2 cell: reversedCells) {

            // Calling .letter on each grid cell throws NullPointerException if any grid cell's
            // letter is null.
            for (int i = 1; i <= 100 ; i++) {
                if (cellMap.get("lettre_data_cross_"+i).letter.equals(cell.letter)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;

                    List<Integer> pos = new ArrayList<>();

                    // Unlike the hinted task, neighbours are counted here only when they are
                    // lettered, so pos.size() is the number of lettered neighbours.
                    if (left > 0 && left <=100 && i % 10 != 1 && cellMap.get("lettre_data_cross_"+left).animate) pos.add(left);
                    if (right > 0 && right <=100 && i % 10 != 0 && cellMap.get("lettre_data_cross_"+right).animate) pos.add(right);
                    if (up > 0 && up <=100 && cellMap.get("lettre_data_cross_"+up).animate) pos.add(up);
                    if (down > 0 && down <=100 && cellMap.get("lettre_data_cross_"+down).animate) pos.add(down);

                    // First pass: a cell with exactly one lettered neighbour is taken as the
                    // start. Cells with two such neighbours are ignored here.
                    if (pos.size() > 0) {
                        // Sizes 3 and 4 have no case, so a cell with three or four lettered
                        // neighbours is never chosen in this pass.
                        switch (pos.size()) {
                            case 1:
                                // No break leaves the outer loops, so a later match replaces an
                                // earlier one.
                                firstCell = cell;
                                break;
                            case 2:
                                break;
                        }
                    }
                }
            }
        }


        // This second pass runs only when no cell had exactly one lettered neighbour. Because of
        // that, case 1 never gets here, and the fall-through into pos.get(1) always has two
        // elements. Any change that lets a single-neighbour cell reach this switch would throw
        // IndexOutOfBoundsException.
        if (firstCell == null) {
            // Runs the same scan again, now looking only at cells with exactly two lettered
            // neighbours.
            for (LetterCell2 cell: reversedCells) {
                for (int i = 1; i <= 100; i++) {
                    if (cellMap.get("lettre_data_cross_"+i).letter.equals(cell.letter)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;

                        List<Integer> pos = new ArrayList<>();

                        if (left > 0 && left <=100 && i % 10 != 1 && cellMap.get("lettre_data_cross_"+left).animate) pos.add(left);
                        if (right > 0 && right <=100 && i % 10 != 0 && cellMap.get("lettre_data_cross_"+right).animate) pos.add(right);
                        if (up > 0 && up <=100 && cellMap.get("lettre_data_cross_"+up).animate) pos.add(up);
                        if (down > 0 && down <=100 && cellMap.get("lettre_data_cross_"+down).animate) pos.add(down);

                        if (pos.size() > 0) {
                            switch (pos.size()) {
                                case 1:
                                case 2:
                                    // A difference of 2 means the two lettered neighbours are left
                                    // and right. A difference of 20 means they are up and down.
                                    // Either way the word runs straight through this cell.
                                    if (pos.get(0) - pos.get(1) == 2 || pos.get(0) - pos.get(1) == -2) {
                                        firstCell = cell;
                                    } else if (pos.get(0) - pos.get(1) == 20 || pos.get(0) - pos.get(1) == -20) {
                                        firstCell = cell;
                                    }
                                    // Without this break, control would fall out of the switch
                                    // anyway. It only ends case 2, and sizes 3 and 4 still match
                                    // nothing.
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // If neither pass picks a cell, the last element of the reversed list is used, which is
        // the cell at the entry's start key. An empty word list throws IndexOutOfBoundsException
        // here.
        if (firstCell == null) {
            // After the reverse, the last element is the first collected cell, which is the cell
            // at the start key. A list holding only nulls returns null here.
            firstCell = reversedCells.get(reversedCells.size()-1);
        }

        // Returns the chosen start cell, which the caller uses at once for setupGrid. A null
        // result therefore throws NullPointerException there.
        return firstCell;
    }

    /*
        ########################################################
        ############## BETWEEN ACTIVITIES CONTROLS #############
        ########################################################
     */


    @Override
    public final void showBonus() {

        // Get the actual Cell
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Runs only when word flashing is enabled in GameSettings and SelectionState holds a
            // key. The key must be in cellMap, or get returns null and the call throws
            // NullPointerException.
            cellMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }


    /**
     * Solves the word of the currently selected cell. It is skipped when no key is selected or the
     * key equals the literal "lettre_data_cross_i".
     */
    @Override
    public final void markFound() {
        // Get the actual Cell
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // Looks the selected cell up by its key each time, so it acts on whatever cell the key
            // refers to at the moment of the call.
            cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Refreshes the selected cell's colours and applies the same key checks as markFound, but
     * without the word-flash check that showBonus adds.
     */
    @Override
    public final void markMissed() {
        // Get the actual Cell
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            // A key absent from cellMap returns null, and this call then throws
            // NullPointerException.
            cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the cell name as a parameter instead of reading SelectionState, so the caller chooses
     * the cell. Null, the empty string and "lettre_data_cross_i" are skipped.
     */
    @Override
    public final void markSolved(String cellName) {
        // Get the actual Cell
        if (cellName != null && !cellName.equals("lettre_data_cross_i") && !cellName.equals("")) {
            // The name must be one of the 100 keys. For example, "lettre_data_cross_20" reaches
            // the start cell of the first across entry.
            cellMap.get(cellName).solveAllWithHint();
        }
    }
}
