/*
 * Builds one crossword level on a 10 × 10 board: it looks up 100 grid buttons in the host
 * activity, wraps each in a LetterCell2 and registers it in cellMap under its storage key. After
 * seeding the store when it is empty, it builds a fixed list of 14 word entries. For each entry it
 * collects the run of cells the answer covers, picks one cell of that run to carry the word, and
 * then counts how many of those chosen cells are still incomplete. A Handler task that runs 500 ms
 * later sets the hinted flag on used cells whose used neighbours line up. The overridden methods
 * enable or disable every button, act on the cell named by SelectionState or by the caller, or
 * hand control to the question screen through an Intent.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controller for a 10 × 10 letter grid. Cell N (1..100) is bound to button btn_lettre_N and to
 * crossData.letterN, and is stored under the key "lettre_data_cross_N". Horizontal neighbours are
 * N±1 within N's row and vertical neighbours are N±10.
 */
public final class CrossLevel47 implements CrossLevel {
    /**
     * Created fresh in the constructor. Its flag fields are handed out to the cells one by one,
     * and setupEntries rebuilds its entries list and publishes that same list through the entries
     * field.
     */
    public PuzzleConfigB crossData;
    /**
     * Overwritten by each computeWordLength call with the first question of the looked-up list;
     * only the latest call's value is kept.
     */
    Question firstQuestion;
    /**
     * Overwritten by each computeWordLength call with the repository's list for the requested
     * ladder id.
     */
    ArrayList<Question> questions;
    /**
     * Compared with each entry's direction in collectCells; a match makes the word run toward
     * lower cell numbers, stepping by −1.
     */
    String rightDirection = "right";
    /**
     * Compared with each entry's direction in collectCells; a match makes the word run down the
     * column, stepping by +10.
     */
    String downDirection = "down";
    /**
     * Holds the length returned by the most recent computeWordLength call.
     */
    public Integer wordLength;
    /**
     * Replaced in setupEntries by crossData.entries, so afterwards both names refer to the same
     * list object.
     */
    public ArrayList<PuzzleConfigB.Entry> entries = new ArrayList<>();
    /**
     * One chosen start cell per entry, in entry order. If two entries pick the same cell, it is
     * added twice.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, which is 1..100 here, so setupStore visits keys in grid
     * order. Every lookup built as "lettre_data_cross_" + i assumes all 100 keys are present. A
     * key that is not in the map gives null, and the field access that follows throws
     * NullPointerException.
     */
    public Map<String,LetterCell2> cellMap = new LinkedHashMap<>();
    /**
     * Cast to Carte_Cross_Question_Vs at each use, so only that activity type works here; any
     * other Context fails with ClassCastException.
     */
    Context context;
    /**
     * Filled by findViewById in the constructor. A layout that lacks one of the ids leaves the
     * matching field null, and enableCells would then throw on that button.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11,
            button12, button13, button14, button15, button16, button17, button18, button19, button20, button21, button22,
            button23, button24, button25, button26, button27, button28, button29, button30, button31, button32, button33,
            button34, button35, button36, button37, button38, button39, button40, button41, button42, button43, button44,
            button45, button46, button47, button48, button49, button50, button51, button52, button53, button54, button55,
            button56, button57, button58, button59, button60, button61, button62, button63, button64, button65, button66,
            button67, button68, button69, button70, button71, button72, button73, button74, button75, button76, button77,
            button78, button79, button80, button81, button82, button83, button84, button85, button86, button87, button88,
            button89, button90, button91, button92, button93, button94, button95, button96, button97, button98, button99,
            button100;

    /**
     * Filled from placedCells by addToCells and read by updateFinished to count incomplete cells.
     */
    ArrayList<LetterCell2> toutes_les_cellules = new ArrayList<>();
    /**
     * Used only to insert the initial rows in setupStore.
     */
    CrossDatabase store;
    /**
     * Source for the emptiness check in setupStore and for the question lists read by
     * computeWordLength.
     */
    ProfileRepository puzzle;
    /**
     * Set true at most once, by updateFinished, and sent as an extra in showQuestion. No method
     * here sets it back to false.
     */
    Boolean finished = false;
    /**
     * Never reset before counting, so it holds a correct count only while updateFinished runs once
     * per instance, which is how setupEntries uses it.
     */
    Integer remaining = 0;
    /**
     * Each cellN is paired with buttonN and stored in cellMap. After construction, the other
     * methods reach the cells through cellMap, not through these fields.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26,
            cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52,
            cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80,
            cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * Everything is built synchronously except the delayed neighbour pass. The order is buttons,
     * then cells, then the map, then store seeding, enabling and entries. The last three steps
     * read cellMap, so they must follow the puts.
     */
    public CrossLevel47(Context context0) {
        // The cast runs before the comparison, so a context of another type throws
        // ClassCastException here. When the host's package name differs from
        // "com.lantatia.wasla2019", compareTo returns non-zero and the branch dereferences a null
        // String, which throws NullPointerException before any of the else branch runs.
        if (((Carte_Cross_Question_Vs) context0).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String Verfication = null;
            Verfication.getBytes();
        }
        else {
            // Stored first because every later step casts this field rather than context0.
            context = context0;
            // store and puzzle are built on the same activity instance.
            store = new CrossDatabase((Carte_Cross_Question_Vs) context);
            puzzle = new ProfileRepository((Carte_Cross_Question_Vs) context);
            crossData = new PuzzleConfigB();

            // All 100 lookups follow one pattern: id btn_lettre_N is assigned to buttonN.
            // Activity.findViewById returns null when the id is absent from the current view
            // hierarchy, so the activity's content view must already be set when this constructor
            // runs.
            button1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
            button2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
            button3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
            button4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
            button5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
            button6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
            button7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
            button8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
            button9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
            button10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
            button11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
            button12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
            button13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
            button14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
            button15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
            button16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
            button17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
            button18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
            button19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
            button20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
            button21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
            button22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
            button23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
            button24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
            button25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
            button26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
            button27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
            button28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
            button29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
            button30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
            button31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
            button32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
            button33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
            button34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
            button35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
            button36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
            button37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
            button38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
            button39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
            button40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
            button41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
            button42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
            button43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
            button44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
            button45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
            button46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
            button47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
            button48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
            button49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
            button50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
            button51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
            button52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
            button53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
            button54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
            button55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
            button56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
            button57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
            button58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
            button59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
            button60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
            button61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
            button62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
            button63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
            button64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
            button65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
            button66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
            button67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
            button68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
            button69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
            button70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
            button71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
            button72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
            button73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
            button74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
            button75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
            button76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
            button77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
            button78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
            button79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
            button80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
            button81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
            button82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
            button83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
            button84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
            button85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
            button86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
            button87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
            button88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
            button89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
            button90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
            button91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
            button92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
            button93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
            button94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
            button95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
            button96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
            button97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
            button98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
            button99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
            button100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

            // Each cell receives the activity, its storage key, its button and one crossData flag
            // field. Which flag field goes to which cell is fixed only by these assignments, so
            // editing one line changes only that cell's field.
            cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", button1, crossData.flagB);
            cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", button2, crossData.flagC);
            cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", button3, crossData.flagD);
            cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", button4, crossData.flagE);
            cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", button5, crossData.flagF);
            cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", button6, crossData.flagG);
            cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", button7, crossData.flagH);
            cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", button8, crossData.flagI);
            cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", button9, crossData.flagJ);
            cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", button10, crossData.flagK);
            cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", button11, crossData.flagL);
            cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", button12, crossData.flagM);
            cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", button13, crossData.flagN);
            cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", button14, crossData.flagO);
            cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", button15, crossData.flagP);
            cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", button16, crossData.flagQ);
            cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", button17, crossData.flagR);
            cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", button18, crossData.flagS);
            cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", button19, crossData.flagT);
            cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", button20, crossData.flagU);
            cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", button21, crossData.flagV);
            cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", button22, crossData.flagW);
            cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", button23, crossData.flagX);
            cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", button24, crossData.flagY);
            cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", button25, crossData.flagZ);
            cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", button26, crossData.flagA);
            cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", button27, crossData.flagBa);
            cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", button28, crossData.flagCa);
            cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", button29, crossData.flagDa);
            cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", button30, crossData.flagEa);
            cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", button31, crossData.flagFa);
            cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", button32, crossData.flagGa);
            cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", button33, crossData.flagHa);
            cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", button34, crossData.flagIa);
            cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", button35, crossData.flagJa);
            cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", button36, crossData.flagKa);
            cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", button37, crossData.flagLa);
            cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", button38, crossData.flagMa);
            cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", button39, crossData.flagNa);
            cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", button40, crossData.flagOa);
            cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", button41, crossData.flagPa);
            cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", button42, crossData.flagQa);
            cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", button43, crossData.flagRa);
            cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", button44, crossData.flagSa);
            cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", button45, crossData.flagTa);
            cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", button46, crossData.flagUa);
            cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", button47, crossData.flagVa);
            cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", button48, crossData.flagWa);
            cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", button49, crossData.flagXa);
            cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", button50, crossData.flagYa);
            cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", button51, crossData.flagZa);
            cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", button52, crossData.flagAa);
            cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", button53, crossData.flagAb);
            cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", button54, crossData.flagAc);
            cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", button55, crossData.flagAd);
            cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", button56, crossData.flagAe);
            cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", button57, crossData.flagAf);
            cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", button58, crossData.flagAg);
            cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", button59, crossData.flagAh);
            cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", button60, crossData.flagAi);
            cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", button61, crossData.flagAj);
            cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", button62, crossData.flagAk);
            cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", button63, crossData.flagAl);
            cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", button64, crossData.flagAm);
            cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", button65, crossData.flagAn);
            cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", button66, crossData.flagAo);
            cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", button67, crossData.flagAp);
            cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", button68, crossData.flagAq);
            cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", button69, crossData.flagAr);
            cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", button70, crossData.flagAs);
            cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", button71, crossData.flagAt);
            cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", button72, crossData.flagAu);
            cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", button73, crossData.flagAv);
            cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", button74, crossData.flagAw);
            cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", button75, crossData.flagAx);
            cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", button76, crossData.flagAy);
            cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", button77, crossData.flagAz);
            cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", button78, crossData.flagAA);
            cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", button79, crossData.flagAB);
            cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", button80, crossData.flagAC);
            cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", button81, crossData.flagAD);
            cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", button82, crossData.flagAE);
            cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", button83, crossData.flagAF);
            cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", button84, crossData.flagAG);
            cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", button85, crossData.flagAH);
            cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", button86, crossData.flagAI);
            cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", button87, crossData.flagAJ);
            cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", button88, crossData.flagAK);
            cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", button89, crossData.flagAL);
            cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", button90, crossData.flagAM);
            cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", button91, crossData.flagAN);
            cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", button92, crossData.flagAO);
            cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", button93, crossData.flagAP);
            cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", button94, crossData.flagAQ);
            cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", button95, crossData.flagAR);
            cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", button96, crossData.flagAS);
            cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", button97, crossData.flagAT);
            cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", button98, crossData.flagAU);
            cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", button99, crossData.flagAV);
            cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", button100, crossData.flagAW);

            // A Handler built without a Looper argument binds to the calling thread's Looper, so
            // run() later executes on the thread that ran this constructor. That thread must have
            // a Looper, or the constructor throws RuntimeException.
            android.os.Handler handler = new android.os.Handler();
            // A delay in milliseconds; it is unboxed and widened to the long that postDelayed
            // takes. Because the task runs this much later, the cellMap puts and the rest of the
            // constructor finish first, and every lookup in run() finds its cell.
            final Integer delay = 500;
            handler.postDelayed(new Runnable() {
                // Reads only animate flags and writes only hinted flags, and nothing in this pass
                // reads hinted. The order in which i is visited therefore does not change the
                // outcome, and a flag set true is never set back to false here.
                @Override
                public void run() {
                    // mark used cells that sit between two used neighbours
                    for (int i = 1; i <= 100; i++) {
                        // Candidate neighbours of cell i; any index outside 1..100, or left/right
                        // outside i's row, is dropped. Example: i = 5 gives 4, 6 and 15, with -5
                        // left out.
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        // For cells 91..100, bottom exceeds 100 and is dropped; for cells 1..10,
                        // top is at most 0 and is dropped.
                        Integer bottom = i + 10;
                        // Entries are always added in the order left, right, top, bottom, with
                        // absent sides skipped, so index positions in the switch depend on which
                        // sides exist. Example: cell 11 is in the first column, so left is dropped
                        // and the list is [12, 1, 21]. Cell 20 drops right and gives [19, 10, 30].
                        ArrayList<Integer> voisins = new ArrayList<>();

                        // i % 10 == 1 marks the first column (1, 11, ..., 91). Without this test,
                        // cell 11 would count cell 10, which ends the row above.
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            voisins.add(left);
                        }
                        // i % 10 == 0 marks the last column (10, 20, ..., 100). Without this test,
                        // cell 10 would pair with cell 11 on the next row.
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            voisins.add(right);
                        }
                        if (top > 0 && top <= 100) {
                            voisins.add(top);
                        }
                        if (bottom > 0 && bottom <= 100) {
                            voisins.add(bottom);
                        }

                        // Every i in 1..100 keeps at least two neighbours, so this test always
                        // passes. Corners 1, 10, 91 and 100 keep 2, other edge cells keep 3, and
                        // the rest keep 4.
                        if (voisins.size() >= 2) {

                            // The size depends only on the cell's position on the board, never on
                            // which cells are used.
                            switch (voisins.size()) {
                                case 2:
                                    // Only corners 1, 10, 91 and 100 have two neighbours. Cell 1
                                    // needs 2 and 11 used; cell 100 needs 99 and 90 used. The cell
                                    // itself must also be used.
                                    if (cellMap.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                            cellMap.get("lettre_data_cross_" + voisins.get(1)).animate &&
                                            cellMap.get("lettre_data_cross_" + i).animate) {
                                        // Only sets the flag; nothing in this pass clears it.
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                // Three neighbours occur on the edge cells that are not corners.
                                // The pairs tested are index (0,1), then (1,2), then (2,0), so
                                // each pair of sides is checked. Example: cell 5 is hinted when it
                                // is used and 4 and 6 are used, or 6 and 15, or 15 and 4. For cell
                                // 11 the pairs are (12,1), (1,21) and (21,12).
                                case 3:
                                    // If this pair matches but the cell itself is not used, the
                                    // else branches are skipped and nothing is set. The result is
                                    // the same as falling through, because every branch also
                                    // requires the cell to be used.
                                    if (cellMap.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                            cellMap.get("lettre_data_cross_" + voisins.get(1)).animate) {
                                        if (cellMap.get("lettre_data_cross_" + i).animate) {
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else {
                                        if (cellMap.get("lettre_data_cross_" + voisins.get(1)).animate &&
                                                cellMap.get("lettre_data_cross_" + voisins.get(2)).animate) {
                                            if (cellMap.get("lettre_data_cross_" + i).animate) {
                                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                        } else {
                                            if (cellMap.get("lettre_data_cross_" + voisins.get(2)).animate &&
                                                    cellMap.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                                    cellMap.get("lettre_data_cross_" + i).animate) {
                                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                        }
                                    }
                                    break;
                                // Four neighbours occur for cells 12..19, 22..29 and so on through
                                // 82..89, where the list is [i−1, i+1, i−10, i+10]. Example: cell
                                // 45 with only 44 and 55 used fails the first three tests. It
                                // reaches the bottom/left test on indices 3 and 0, and is hinted
                                // when 45 itself is used.
                                case 4:
                                    // For four neighbours the pairs checked are (left,right),
                                    // (right,top), (top,bottom), (bottom,left), (left,top) and
                                    // (right,bottom). The cell itself must be used in every
                                    // branch.
                                    if (cellMap.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                            cellMap.get("lettre_data_cross_" + voisins.get(1)).animate) {
                                        if (cellMap.get("lettre_data_cross_" + i).animate) {
                                            cellMap.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else {
                                        if (cellMap.get("lettre_data_cross_" + voisins.get(1)).animate &&
                                                cellMap.get("lettre_data_cross_" + voisins.get(2)).animate) {
                                            if (cellMap.get("lettre_data_cross_" + i).animate) {
                                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                        } else {
                                            if (cellMap.get("lettre_data_cross_" + voisins.get(2)).animate &&
                                                    cellMap.get("lettre_data_cross_" + voisins.get(3)).animate) {
                                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                                }
                                            } else {
                                                if (cellMap.get("lettre_data_cross_" + voisins.get(3)).animate &&
                                                        cellMap.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                                        cellMap.get("lettre_data_cross_" + i).animate) {
                                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                                } else if (cellMap.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                                        cellMap.get("lettre_data_cross_" + voisins.get(2)).animate &&
                                                        cellMap.get("lettre_data_cross_" + i).animate) {
                                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                                } else if (cellMap.get("lettre_data_cross_" + voisins.get(1)).animate &&
                                                        cellMap.get("lettre_data_cross_" + voisins.get(3)).animate &&
                                                        cellMap.get("lettre_data_cross_" + i).animate) {
                                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                                }
                                            }
                                        }
                                    }
                                    break;
                            }
                        }


                    }

                }
            }, delay);

            // These puts come after postDelayed returns, yet before the Runnable runs. That works
            // only because the task waits 500 ms on the same thread. Each key must match exactly
            // the strings the lookups build.
            cellMap.put("lettre_data_cross_1", cell1);
            cellMap.put("lettre_data_cross_2", cell2);
            cellMap.put("lettre_data_cross_3", cell3);
            cellMap.put("lettre_data_cross_4", cell4);
            cellMap.put("lettre_data_cross_5", cell5);
            cellMap.put("lettre_data_cross_6", cell6);
            cellMap.put("lettre_data_cross_7", cell7);
            cellMap.put("lettre_data_cross_8", cell8);
            cellMap.put("lettre_data_cross_9", cell9);
            cellMap.put("lettre_data_cross_10", cell10);
            cellMap.put("lettre_data_cross_11", cell11);
            cellMap.put("lettre_data_cross_12", cell12);
            cellMap.put("lettre_data_cross_13", cell13);
            cellMap.put("lettre_data_cross_14", cell14);
            cellMap.put("lettre_data_cross_15", cell15);
            cellMap.put("lettre_data_cross_16", cell16);
            cellMap.put("lettre_data_cross_17", cell17);
            cellMap.put("lettre_data_cross_18", cell18);
            cellMap.put("lettre_data_cross_19", cell19);
            cellMap.put("lettre_data_cross_20", cell20);
            cellMap.put("lettre_data_cross_21", cell21);
            cellMap.put("lettre_data_cross_22", cell22);
            cellMap.put("lettre_data_cross_23", cell23);
            cellMap.put("lettre_data_cross_24", cell24);
            cellMap.put("lettre_data_cross_25", cell25);
            cellMap.put("lettre_data_cross_26", cell26);
            cellMap.put("lettre_data_cross_27", cell27);
            cellMap.put("lettre_data_cross_28", cell28);
            cellMap.put("lettre_data_cross_29", cell29);
            cellMap.put("lettre_data_cross_30", cell30);
            cellMap.put("lettre_data_cross_31", cell31);
            cellMap.put("lettre_data_cross_32", cell32);
            cellMap.put("lettre_data_cross_33", cell33);
            cellMap.put("lettre_data_cross_34", cell34);
            cellMap.put("lettre_data_cross_35", cell35);
            cellMap.put("lettre_data_cross_36", cell36);
            cellMap.put("lettre_data_cross_37", cell37);
            cellMap.put("lettre_data_cross_38", cell38);
            cellMap.put("lettre_data_cross_39", cell39);
            cellMap.put("lettre_data_cross_40", cell40);
            cellMap.put("lettre_data_cross_41", cell41);
            cellMap.put("lettre_data_cross_42", cell42);
            cellMap.put("lettre_data_cross_43", cell43);
            cellMap.put("lettre_data_cross_44", cell44);
            cellMap.put("lettre_data_cross_45", cell45);
            cellMap.put("lettre_data_cross_46", cell46);
            cellMap.put("lettre_data_cross_47", cell47);
            cellMap.put("lettre_data_cross_48", cell48);
            cellMap.put("lettre_data_cross_49", cell49);
            cellMap.put("lettre_data_cross_50", cell50);
            cellMap.put("lettre_data_cross_51", cell51);
            cellMap.put("lettre_data_cross_52", cell52);
            cellMap.put("lettre_data_cross_53", cell53);
            cellMap.put("lettre_data_cross_54", cell54);
            cellMap.put("lettre_data_cross_55", cell55);
            cellMap.put("lettre_data_cross_56", cell56);
            cellMap.put("lettre_data_cross_57", cell57);
            cellMap.put("lettre_data_cross_58", cell58);
            cellMap.put("lettre_data_cross_59", cell59);
            cellMap.put("lettre_data_cross_60", cell60);
            cellMap.put("lettre_data_cross_61", cell61);
            cellMap.put("lettre_data_cross_62", cell62);
            cellMap.put("lettre_data_cross_63", cell63);
            cellMap.put("lettre_data_cross_64", cell64);
            cellMap.put("lettre_data_cross_65", cell65);
            cellMap.put("lettre_data_cross_66", cell66);
            cellMap.put("lettre_data_cross_67", cell67);
            cellMap.put("lettre_data_cross_68", cell68);
            cellMap.put("lettre_data_cross_69", cell69);
            cellMap.put("lettre_data_cross_70", cell70);
            cellMap.put("lettre_data_cross_71", cell71);
            cellMap.put("lettre_data_cross_72", cell72);
            cellMap.put("lettre_data_cross_73", cell73);
            cellMap.put("lettre_data_cross_74", cell74);
            cellMap.put("lettre_data_cross_75", cell75);
            cellMap.put("lettre_data_cross_76", cell76);
            cellMap.put("lettre_data_cross_77", cell77);
            cellMap.put("lettre_data_cross_78", cell78);
            cellMap.put("lettre_data_cross_79", cell79);
            cellMap.put("lettre_data_cross_80", cell80);
            cellMap.put("lettre_data_cross_81", cell81);
            cellMap.put("lettre_data_cross_82", cell82);
            cellMap.put("lettre_data_cross_83", cell83);
            cellMap.put("lettre_data_cross_84", cell84);
            cellMap.put("lettre_data_cross_85", cell85);
            cellMap.put("lettre_data_cross_86", cell86);
            cellMap.put("lettre_data_cross_87", cell87);
            cellMap.put("lettre_data_cross_88", cell88);
            cellMap.put("lettre_data_cross_89", cell89);
            cellMap.put("lettre_data_cross_90", cell90);
            cellMap.put("lettre_data_cross_91", cell91);
            cellMap.put("lettre_data_cross_92", cell92);
            cellMap.put("lettre_data_cross_93", cell93);
            cellMap.put("lettre_data_cross_94", cell94);
            cellMap.put("lettre_data_cross_95", cell95);
            cellMap.put("lettre_data_cross_96", cell96);
            cellMap.put("lettre_data_cross_97", cell97);
            cellMap.put("lettre_data_cross_98", cell98);
            cellMap.put("lettre_data_cross_99", cell99);
            cellMap.put("lettre_data_cross_100", cell100);


            // Reads cellMap's key set, so it must follow the puts above.
            setupStore();
            // All 100 buttons start enabled; update() is the method that disables them.
            enableCells();
            // Runs last because collectCells and findStartCell look cells up in cellMap and read
            // their letter and animate fields.
            setupEntries();
        }

    }


    /**
     * For each entry, gathers the cells its answer covers, chooses one of them as the start cell,
     * configures that cell with the question id and the whole run, and records it. After the loop
     * it marks GameSettings' data as loaded, copies the chosen cells, and derives finished from
     * them.
     */
    private void setupEntries() {
        PuzzleConfigB data = crossData;
        // A new list replaces whatever crossData held, so a repeated call does not append a second
        // set of entries.
        data.entries = new ArrayList<>();
        // Each entry is built from a cell key, one of crossData's two direction fields and a
        // question id. The ids run 669..682 in order: six horizontal entries, then eight vertical
        // ones. Keys 6 and 27 appear twice, once per direction.
        data.entries.add(data.new Entry("lettre_data_cross_6", data.horizontalDirection, 669));
        data.entries.add(data.new Entry("lettre_data_cross_27", data.horizontalDirection, 670));
        data.entries.add(data.new Entry("lettre_data_cross_45", data.horizontalDirection, 671));
        data.entries.add(data.new Entry("lettre_data_cross_60", data.horizontalDirection, 672));
        data.entries.add(data.new Entry("lettre_data_cross_80", data.horizontalDirection, 673));
        data.entries.add(data.new Entry("lettre_data_cross_98", data.horizontalDirection, 674));
        data.entries.add(data.new Entry("lettre_data_cross_50", data.verticalDirection, 675));
        data.entries.add(data.new Entry("lettre_data_cross_27", data.verticalDirection, 676));
        data.entries.add(data.new Entry("lettre_data_cross_6", data.verticalDirection, 677));
        data.entries.add(data.new Entry("lettre_data_cross_65", data.verticalDirection, 678));
        data.entries.add(data.new Entry("lettre_data_cross_4", data.verticalDirection, 679));
        data.entries.add(data.new Entry("lettre_data_cross_63", data.verticalDirection, 680));
        data.entries.add(data.new Entry("lettre_data_cross_2", data.verticalDirection, 681));
        data.entries.add(data.new Entry("lettre_data_cross_51", data.verticalDirection, 682));
        // From here on, entries and crossData.entries are one list, so a change through either
        // name shows in both.
        entries = data.entries;
        for (PuzzleConfigB.Entry entry : entries) {
            // label is matched against each cell's letter field in collectCells, text is compared
            // with "right" and "down", and score is the ladder id used for the question lookup.
            String cellKey = entry.label;
            String direction = entry.text;
            Integer questionId = entry.score;
            ArrayList<LetterCell2> cellules_pour_ce_reposne = new ArrayList<>();
            // collectCells returns its own list, which replaces the one created just above. When
            // the direction equals neither "right" nor "down", the returned list is empty.
            cellules_pour_ce_reposne = collectCells(cellKey, direction, questionId);

            // One cell from the run is chosen to carry the whole word. An empty run makes
            // findStartCell's fallback throw IndexOutOfBoundsException.
            LetterCell2 cellPremiere = findStartCell(cellules_pour_ce_reposne);

            // setupGrid receives the question id, the value of
            // GameSettings.getLetterButtonPlain11Vs() and every cell of the word, in collectCells
            // order.
            cellPremiere.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), cellules_pour_ce_reposne);

            placedCells.add(cellPremiere);

            // Cells are queued only while GameSettings' data-loaded flag is false. Because the
            // flag is set true after this loop, a later setupEntries call made while the flag is
            // still true skips the queue.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(cellPremiere);
            }
            // When counting is enabled, each entry adds one to the count, so a full call adds 14.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // Set after the loop rather than inside it, so every entry of this build is queued when
        // the flag started out false.
        GameSettings.setDataLoaded(true);

        // toutes_les_cellules must be filled before updateFinished counts it.
        addToCells(placedCells);
        updateFinished();
    }

    private void setupStore() {
        // seed the store with every cell when it holds nothing yet
        puzzle.database.getLettres();
        // The emptiness test reads through puzzle.database, while the inserts go through store.
        // Any existing rows, even fewer than 100, skip seeding entirely.
        if (puzzle.database.getLettres().size() == 0) {
            // The LinkedHashMap key set yields lettre_data_cross_1 through lettre_data_cross_100
            // in order, so 100 rows with the same fixed values are inserted in grid order.
            for (String key : cellMap.keySet()) {
                store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * The reverse of enableCells: disables all 100 buttons and changes nothing else on the cells.
     */
    @Override
    public final void update() {

        for (int i = 1; i <= 100; i++) {

            // A missing key makes get return null, and the access to button then throws
            // NullPointerException.
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }

    }

    /**
     * Enables all 100 buttons. This fails with NullPointerException if any button lookup in the
     * constructor returned null.
     */
    private void enableCells() {

        for (int i = 1; i <= 100; i++) {

            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * regularExit is cleared before the turn check, so it ends up false even when no navigation
     * happens. Every argument, plus finished, goes into the Intent as an extra under fixed names
     * that the target activity reads. The screen changes only when GameSettings.getMyTurn() is
     * true.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> numero_des_lettre_cross_commune, ArrayList<String> name_of_other_words, Integer time, String current_name,
                        Integer check_with_facebook, Integer check_with_twitter, Integer check_with_unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // The Intent targets Level_Ladder_online_Vs, with the current activity as its source.
        Intent intent_change_online = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent_change_online.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent_change_online.putIntegerArrayListExtra("position_of_lettre_commun_afficher", numero_des_lettre_cross_commune);
        intent_change_online.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_other_words);
        // Carries the flag that updateFinished computed once, during construction.
        intent_change_online.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
        intent_change_online.putExtra("time_cheat_carte_cross", time);
        intent_change_online.putExtra("name_principal_button", current_name);
        intent_change_online.putExtra("facebook_carte_cross", check_with_facebook);
        intent_change_online.putExtra("twitter_carte_cross", check_with_twitter);
        intent_change_online.putExtra("unity_carte_cross", check_with_unity);

        // When it is not this player's turn, the Intent is built but never used. Otherwise
        // startActivity runs before closeActivity.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent_change_online);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends rather than replaces, so a second call would list the cells twice; setupEntries
     * calls it once.
     */
    private void addToCells(ArrayList<LetterCell2> listCells) {
        for (LetterCell2 cell : listCells) {
            toutes_les_cellules.add(cell);
        }
    }

    /**
     * Counts start cells whose complete flag is false and sets finished when at most one is left.
     * Example: 14 start cells with 13 complete give remaining 1, so finished becomes true. With 12
     * complete, remaining is 2 and finished stays false. A cell listed twice is counted twice.
     */
    private void updateFinished() {
        for (LetterCell2 cell : toutes_les_cellules) {
            if (!cell.complete) {
                remaining = remaining + 1;
            }
        }
        if (remaining <= 1) {
            finished = true;
        }
    }

    /**
     * Looks up the question list for this ladder id and returns the length of its first question's
     * answer, storing the list, the first question and the length in fields. Example: a
     * 5-character answer returns 5. An empty list makes get(0) throw IndexOutOfBoundsException,
     * and a null answer makes length() throw NullPointerException.
     */
    private Integer computeWordLength(Integer questionId) {
        Integer length = 0;
        // The empty list is replaced on the next step by the repository result.
        questions = new ArrayList<>();
        questions = puzzle.getQuestionsByLadder(questionId);
        firstQuestion = questions.get(0);
        length = firstQuestion.answer.length();
        wordLength = length;
        return wordLength;
    }

    /**
     * Finds the first cell number whose letter field equals cellKey, then walks from there until
     * the word length is covered. Example: start 6, length 4 and "right" give cells 6, 5, 4, 3.
     * Start 50, length 3 and "down" give 50, 60, 70.
     */
    private ArrayList<LetterCell2> collectCells(String cellKey, String direction, Integer questionId) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        // Stays 0 when no cell's letter matches. The walk then starts at key lettre_data_cross_0,
        // which is not in cellMap, so null is added for it.
        Integer startingIndex = 0;
        for (int i = 1; i <= 100; i++) {
            if (cellKey.equals(cellMap.get("lettre_data_cross_" + i).letter)) {
                startingIndex = i;
                break;
            }
        }
        if (direction.equals(rightDirection)) {
            // The loop bound calls computeWordLength on every test of the condition, so the
            // question lookup repeats once per cell plus once, and the word fields are rewritten
            // each time. The walk does not stop at a row edge: start 12 with length 4 takes 12,
            // 11, 10, 9, crossing into the row above. A "right" word must therefore fit between
            // its start and its row's first column.
            for (int i = startingIndex; i >= (startingIndex + 1 - computeWordLength(questionId)); i = i - 1) {
                cells.add(cellMap.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // The bound is start + (length − 1) × 10, the number of the word's last cell. Example:
            // start 65 with length 4 gives 65, 75, 85, 95. A last number past 100 looks up keys
            // that are not present, and null is added for them.
            for (int i = startingIndex; i <= (startingIndex + (computeWordLength(questionId) - 1) * 10); i = i + 10) {
                cells.add(cellMap.get("lettre_data_cross_" + i));
            }
        }
        return cells;
    }


    /**
     * Tries three rules in turn: a cell with exactly one used neighbour, then a cell whose two
     * used neighbours lie in line, then the word's first cell. The loops walk the reversed copy
     * and let a later qualifying cell overwrite the earlier choice. When each letter matches one
     * grid cell, the result is therefore the qualifying cell nearest the start of wordCells.
     */
    private LetterCell2 findStartCell(ArrayList<LetterCell2> wordCells) {
        // walk the word from its last cell back to its first

        ArrayList<LetterCell2> reversedCells = new ArrayList<LetterCell2>();
        // A copy is reversed so that the caller's list keeps its order; setupEntries passes that
        // list on to setupGrid.
        for (LetterCell2 item : wordCells) {
            reversedCells.add(item);
        }
        Collections.reverse(reversedCells);

        LetterCell2 cellStart = null;
        for (LetterCell2 cell : reversedCells) {
            for (int i = 1; i <= 100; i++) {
                // Recovers the grid number i of this cell by comparing letter fields, because the
                // list holds cells, not numbers.
                if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    // Unlike the delayed pass in the constructor, only neighbours whose animate
                    // flag is set are kept here, so the size is the number of used neighbours,
                    // from 0 to 4.
                    ArrayList<Integer> voisins = new ArrayList<>();

                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        if (cellMap.get("lettre_data_cross_" + left).animate) {
                            voisins.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        if (cellMap.get("lettre_data_cross_" + right).animate) {
                            voisins.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (cellMap.get("lettre_data_cross_" + top).animate) {
                            voisins.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (cellMap.get("lettre_data_cross_" + bottom).animate) {
                            voisins.add(bottom);
                        }
                    }
                    // Example: cell 3 at the end of a word, with only cell 4 used beside it, has
                    // one used neighbour and qualifies. Cell 4, with both 3 and 5 used, has two
                    // and does not.
                    if (voisins.size() > 0) {
                        switch (voisins.size()) {
                            case 1:
                                // a cell with a single used neighbour can start the word; a later one wins
                                cellStart = cell;
                                break;

                            default:
                                break;
                        }
                    }

                    // This break leaves only the scan over i. The outer loop goes on to the
                    // remaining cells, where a qualifying cell replaces the choice.
                    if (cellStart != null) {
                        break;
                    }

                }

            }
        }

        // Reached only when no cell of the word had exactly one used neighbour.
        if (cellStart == null) {

            // no cell with a single neighbour: take one lying between two aligned neighbours
            for (LetterCell2 cell : reversedCells) {
                for (int i = 1; i <= 100; i++) {
                    if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;
                        ArrayList<Integer> voisins = new ArrayList<>();

                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            if (cellMap.get("lettre_data_cross_" + left).animate) {
                                voisins.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            if (cellMap.get("lettre_data_cross_" + right).animate) {
                                voisins.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (cellMap.get("lettre_data_cross_" + top).animate) {
                                voisins.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (cellMap.get("lettre_data_cross_" + bottom).animate) {
                                voisins.add(bottom);
                            }
                        }
                        if (voisins.size() > 0) {
                            switch (voisins.size()) {
                                // Size 1 cannot reach this point. The first pass checked the same
                                // cells against the same flags, and it would already have chosen
                                // such a cell, so get(1) runs only with two entries.
                                case 1:
                                case 2:
                                    // A difference of ±2 means the two used neighbours are left
                                    // and right of the cell; ±20 means they are above and below
                                    // it. Example: cell 45 with 44 and 46 used gives 44 − 46 = −2
                                    // and qualifies. With 44 and 35 used the difference is 9, so
                                    // it does not. Cells with three or four used neighbours never
                                    // qualify in this pass.
                                    if (voisins.get(0) - voisins.get(1) == 2 || voisins.get(0) - voisins.get(1) == -2 || voisins.get(0) - voisins.get(1) == 20 || voisins.get(0) - voisins.get(1) == -20) {
                                        cellStart = cell;
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }

                        // Same behaviour as in the first pass: only the scan over i stops, so a
                        // later aligned cell overwrites the choice.
                        if (cellStart != null) {
                            break;
                        }

                    }

                }
            }

        }

        if (cellStart == null) {
            // The last element of the reversed copy is the first element of wordCells, the cell
            // collectCells started from. For the vertical entry starting at 50, that is cell 50.
            // An empty wordCells makes get(−1) throw IndexOutOfBoundsException.
            cellStart = reversedCells.get(reversedCells.size() - 1);
        }
        return cellStart;
    }

    /**
     * Acts only when GameSettings' word-flash switch is on and SelectionState holds a key other
     * than the literal "lettre_data_cross_i". That literal is not a key of cellMap, whose suffixes
     * are 1..100, so the test avoids a lookup that would return null. Any other key missing from
     * cellMap still returns null and throws NullPointerException on revealLetters.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled()) {
            if (SelectionState.getDataKey() != null) {
                if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                    cellMap.get(SelectionState.getDataKey()).revealLetters();
                }
            }
        }
    }

    /**
     * Same key guard as showBonus, but it does not depend on the word-flash switch. It calls
     * solveAll on the selected cell.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellMap.get(SelectionState.getDataKey()).solveAll();
            }
        }
    }

    /**
     * Same key guard as markFound; it calls refreshColors on the selected cell.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellMap.get(SelectionState.getDataKey()).refreshColors();
            }
        }
    }

    /**
     * Takes the key from the caller rather than from SelectionState, and also skips an empty
     * string. Any other key must be one of the 100 in cellMap, or solveAllWithHint is called on
     * null.
     */
    @Override
    public final void markSolved(String cellName) {
        if (cellName != null) {
            if (!cellName.equals("lettre_data_cross_i")) {
                if (!cellName.equals("")) {
                    cellMap.get(cellName).solveAllWithHint();
                }
            }
        }
    }
}
