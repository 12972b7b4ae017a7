/*
 * Builds one 10×10 crossword board level. It binds 100 letter buttons of the hosting
 * Carte_Cross_Question_Vs activity to LetterCell2 objects keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100", seeds the stored letter rows when none exist, enables the buttons, and
 * lays out 20 words from fixed start cells, directions and word ids. For each word, collectCells
 * turns the start key, direction and answer length (from ProfileRepository) into an ordered cell
 * list, and pickCellToFill chooses the one cell that receives the word through setupGrid. Cells
 * are numbered row by row, so left and right are ±1 and up and down are ±10, and every neighbour
 * test in the class relies on this. A Runnable posted 500 ms later flags active cells that sit
 * between active neighbours. The CrossLevel callbacks act on the cell named by SelectionState, or
 * open Level_Ladder_online_Vs.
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

public final class CrossLevel61 implements CrossLevel {
    /**
     * Supplies the optionN value handed to each cell, the Item inner class and the two direction
     * values for the word list, and after populateAnswers it holds that list in data.items.
     */
    public GridSettingsD data;
    /**
     * After populateAnswers this is the very same list object as data.items, so a change made
     * through either name is seen through the other.
     */
    public ArrayList<GridSettingsD.Item> answerEntries = new ArrayList<>();
    /**
     * collectCells compares an item's direction against these two strings; an item whose direction
     * equals neither gets an empty cell list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Must be a Carte_Cross_Question_Vs, because every use casts it to that activity; any other
     * Context type fails with a ClassCastException in the constructor's first check.
     */
    Context context;
    CrossDatabase storage;
    ProfileRepository dataSource;
    /**
     * One entry per word item, in item order: the cell picked to carry that word. A cell picked
     * for two words appears twice.
     */
    ArrayList<LetterCell2> builtCells = new ArrayList<>();
    /**
     * Maps "lettre_data_cross_N" to the cell for button N. Insertion order 1 to 100 is kept by the
     * LinkedHashMap and is the order in which seedStorage stores keys; a lookup for a number
     * outside 1..100 returns null.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Copy of builtCells made by addCells, read only by updateFinalState.
     */
    ArrayList<LetterCell2> filledCells = new ArrayList<>();
    /**
     * Set once by updateFinalState during construction and passed on to the next screen by
     * showQuestion.
     */
    Boolean finalAnswerReached = false;
    /**
     * Running counter for updateFinalState; nothing resets it, so its value only makes sense for
     * the single call the constructor makes.
     */
    Integer unfilledCount = 0;
    /**
     * These three fields are overwritten on each lengthOf call, so after construction they
     * describe the last answer length that was looked up, not any particular word.
     */
    ArrayList<Question> wordList;
    public Integer wordLength;
    Question currentWord;
    /**
     * Button N comes from R.id.btn_lettre_N. The neighbour arithmetic treats N as zero-based row
     * (N-1)/10 and column (N-1)%10, so button 55 is row 5, column 4.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5,
            letterButton6, letterButton7, letterButton8, letterButton9,
            letterButton10, letterButton11, letterButton12, letterButton13,
            letterButton14, letterButton15, letterButton16, letterButton17,
            letterButton18, letterButton19, letterButton20, letterButton21,
            letterButton22, letterButton23, letterButton24, letterButton25,
            letterButton26, letterButton27, letterButton28, letterButton29,
            letterButton30, letterButton31, letterButton32, letterButton33,
            letterButton34, letterButton35, letterButton36, letterButton37,
            letterButton38, letterButton39, letterButton40, letterButton41,
            letterButton42, letterButton43, letterButton44, letterButton45,
            letterButton46, letterButton47, letterButton48, letterButton49,
            letterButton50, letterButton51, letterButton52, letterButton53,
            letterButton54, letterButton55, letterButton56, letterButton57,
            letterButton58, letterButton59, letterButton60, letterButton61,
            letterButton62, letterButton63, letterButton64, letterButton65,
            letterButton66, letterButton67, letterButton68, letterButton69,
            letterButton70, letterButton71, letterButton72, letterButton73,
            letterButton74, letterButton75, letterButton76, letterButton77,
            letterButton78, letterButton79, letterButton80, letterButton81,
            letterButton82, letterButton83, letterButton84, letterButton85,
            letterButton86, letterButton87, letterButton88, letterButton89,
            letterButton90, letterButton91, letterButton92, letterButton93,
            letterButton94, letterButton95, letterButton96, letterButton97,
            letterButton98, letterButton99, letterButton100;
    /**
     * One LetterCell2 per button of the same number; these fields only serve to fill cellsByKey,
     * which all later code reads instead.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10,
            cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20,
            cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30,
            cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40,
            cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50,
            cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60,
            cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70,
            cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80,
            cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90,
            cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * Order matters: the cells must exist and be in cellsByKey before seedStorage, enableCells and
     * populateAnswers run, because each of them reads the map.
     */
    public CrossLevel61(Context context) {
        // Crashes on purpose when running under another package name
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // Kept for later casts in showQuestion; everything below also casts it to the activity.
        this.context = context;
        // Both helpers are built on the activity: storage writes the initial rows in seedStorage,
        // and dataSource reads the stored rows there and the questions used by lengthOf.
        storage = new CrossDatabase((Carte_Cross_Question_Vs) context);
        dataSource = new ProfileRepository((Carte_Cross_Question_Vs) context);
        // Created before the cells because each cell constructor receives one of its optionN
        // values.
        data = new GridSettingsD();
        // findViewById returns null when the current layout has no such id, so every btn_lettre_1
        // to btn_lettre_100 id has to be present for the later setEnabled calls to succeed.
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
        // Each cell gets its map key as a string, the button with the same number and the matching
        // option from data; keep the three numbers aligned when editing any one line.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", letterButton1, data.option1);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", letterButton2, data.option2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", letterButton3, data.option3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", letterButton4, data.option4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", letterButton5, data.option5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", letterButton6, data.option6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", letterButton7, data.option7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", letterButton8, data.option8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", letterButton9, data.option9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", letterButton10, data.option10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", letterButton11, data.option11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", letterButton12, data.option12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", letterButton13, data.option13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", letterButton14, data.option14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", letterButton15, data.option15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", letterButton16, data.option16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", letterButton17, data.option17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", letterButton18, data.option18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", letterButton19, data.option19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", letterButton20, data.option20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", letterButton21, data.option21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", letterButton22, data.option22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", letterButton23, data.option23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", letterButton24, data.option24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", letterButton25, data.option25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", letterButton26, data.option26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", letterButton27, data.option27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", letterButton28, data.option28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", letterButton29, data.option29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", letterButton30, data.option30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", letterButton31, data.option31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", letterButton32, data.option32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", letterButton33, data.option33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", letterButton34, data.option34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", letterButton35, data.option35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", letterButton36, data.option36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", letterButton37, data.option37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", letterButton38, data.option38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", letterButton39, data.option39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", letterButton40, data.option40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", letterButton41, data.option41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", letterButton42, data.option42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", letterButton43, data.option43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", letterButton44, data.option44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", letterButton45, data.option45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", letterButton46, data.option46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", letterButton47, data.option47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", letterButton48, data.option48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", letterButton49, data.option49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", letterButton50, data.option50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", letterButton51, data.option51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", letterButton52, data.option52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", letterButton53, data.option53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", letterButton54, data.option54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", letterButton55, data.option55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", letterButton56, data.option56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", letterButton57, data.option57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", letterButton58, data.option58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", letterButton59, data.option59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", letterButton60, data.option60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", letterButton61, data.option61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", letterButton62, data.option62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", letterButton63, data.option63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", letterButton64, data.option64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", letterButton65, data.option65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", letterButton66, data.option66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", letterButton67, data.option67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", letterButton68, data.option68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", letterButton69, data.option69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", letterButton70, data.option70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", letterButton71, data.option71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", letterButton72, data.option72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", letterButton73, data.option73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", letterButton74, data.option74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", letterButton75, data.option75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", letterButton76, data.option76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", letterButton77, data.option77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", letterButton78, data.option78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", letterButton79, data.option79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", letterButton80, data.option80);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", letterButton81, data.option81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", letterButton82, data.option82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", letterButton83, data.option83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", letterButton84, data.option84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", letterButton85, data.option85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", letterButton86, data.option86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", letterButton87, data.option87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", letterButton88, data.option88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", letterButton89, data.option89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", letterButton90, data.option90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", letterButton91, data.option91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", letterButton92, data.option92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", letterButton93, data.option93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", letterButton94, data.option94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", letterButton95, data.option95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", letterButton96, data.option96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", letterButton97, data.option97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", letterButton98, data.option98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", letterButton99, data.option99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", letterButton100, data.option100);
        // A Handler built with no arguments posts to the looper of the thread running this
        // constructor, so the Runnable runs on that thread no sooner than 500 ms later and only
        // after the constructor has returned. By then cellsByKey is full and populateAnswers has
        // already run, which is why it is safe to post this before the map is filled.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Marks an active cell as a crossing when a pair of its neighbours is active too
                Integer leftIndex, rightIndex, upIndex, bottomIndex;

                // Visits cells 1 to 100 once each; this pass only sets hinted to true and never
                // clears it.
                for (int i = 1; i <= 100; i++) {

                    // Left and right stay in the row: cell 10 has no right neighbour and cell 11
                    // no left one.
                    leftIndex = i - 1;
                    rightIndex = i + 1;
                    // An upper index of 0 or below means there is no row above (cells 1 to 10); a
                    // lower index above 100 means there is no row below (cells 91 to 100).
                    upIndex = i - 10;
                    bottomIndex = i + 10;

                    // Filled in the fixed order left, right, up, down, skipping absent sides; the
                    // pair tests below depend on that order. Cell 5 gives [4, 6, 15], and cell 11
                    // gives [12, 1, 21].
                    ArrayList<Integer> neighbours = new ArrayList<>();

                    // Left neighbour
                    if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1) {
                        // i % 10 == 1 marks the first column (1, 11, ..., 91), whose i-1 is the
                        // last cell of the row above, so that index is left out.
                        neighbours.add(leftIndex);
                    }

                    // Right neighbour
                    if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0) {
                        // i % 10 == 0 marks the last column (10, 20, ..., 100), whose i+1 would be
                        // the first cell of the next row.
                        neighbours.add(rightIndex);
                    }

                    // Upper neighbour
                    if (upIndex > 0 && upIndex <= 100) {
                        // Skipped for the top row, where i-10 is 0 or below.
                        neighbours.add(upIndex);
                    }

                    // Lower neighbour
                    if (bottomIndex > 0 && bottomIndex <= 100) {
                        // Skipped for the bottom row, where i+10 passes 100.
                        neighbours.add(bottomIndex);
                    }

                    // In a 10×10 grid every cell has at least two neighbours, so this test holds
                    // for all 100 cells and only wraps the switch.
                    if (neighbours.size() >= 2) {

                        // The list has size 2 only for the corners 1, 10, 91 and 100. It has size
                        // 3 for the other cells of the outer rows and columns. Every other cell
                        // has size 4.
                        switch (neighbours.size()) {

                            // There are 2 neighbours
                            case 2:
                                // A corner is flagged only when both its neighbours and the corner
                                // itself are active; cell 1 needs 2, 11 and 1, and cell 100 needs
                                // 99, 90 and 100.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + i).animate
                                ) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // Only true is written here, so a cell already flagged
                                        // stays flagged whatever its neighbours are now.
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // Leaves the switch; the for loop then moves on to the next cell.
                                break;
                            // There are 3 neighbours
                            case 3:
                                // An edge cell tests three pairs in list order: (0,1), (1,2),
                                // (2,0). For cell 5 those are 4+6, 6+15 and 15+4; for cell 11 they
                                // are 12+1, 1+21 and 21+12. The first fully active pair decides,
                                // and the cell itself must also be active to be flagged.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true
                                ) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    // This break sits inside the if, so it leaves the whole
                                    // switch: once a pair matches, the remaining pairs are not
                                    // tested, whether or not the cell itself was active.
                                    break;
                                }
                                // Second pair; for a top-row cell this is right plus down, for
                                // cell 5 that is 6 and 15.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true
                                ) {
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // Third pair, which closes the ring; it also tests the cell in its
                                // condition, which gives the same outcome as the inner check used
                                // by the other pairs.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + i).animate
                                ) {
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }

                                // No pair was fully active, so the cell is left unchanged.
                                break;
                            // There are 4 neighbours
                            case 4:
                                // Four pairs are tested, each of two list neighbours: left+right,
                                // right+up, up+down and down+left. For cell 55 these are 54+56,
                                // 56+45, 45+65 and 65+54. The pairs left+up and right+down (54+45
                                // and 56+65) are tested last.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true
                                ) {
                                    // Left plus right, a straight horizontal run through the cell:
                                    // for cell 55, active 54 and 56 flag it when 55 is active.
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }
                                // Right plus up, a corner shape; for cell 55 that is 56 and 45.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true
                                ) {
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }

                                // Up plus down, a straight vertical run through the cell; for cell
                                // 55 that is 45 and 65.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true
                                ) {
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }

                                // Down plus left, the last adjacent pair of the ring; for cell 55
                                // that is 65 and 54.
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + i).animate
                                ) {
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }

                                // Java binds && tighter than ||, so this reads (left && up) ||
                                // (right && down); for cell 55 that is (54 && 45) || (56 && 65).
                                if (
                                        cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true
                                                ||
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true
                                                &&
                                                cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true
                                ) {
                                    if (
                                            cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                                }

                                // None of the tested pairs matched, so the cell keeps its current
                                // hinted value.
                                break;
                        }
                    }
                }
            }
        }, 500);

        // Fills the map in numeric order; the LinkedHashMap keeps that order for seedStorage's key
        // loop.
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

        // These three calls all read cellsByKey, so they must stay after the puts above.
        seedStorage();
        enableCells();
        populateAnswers();
    }

    /**
     * Builds twenty fixed items (nine horizontal, eleven vertical) on each call. For each item it
     * collects the word's cells, picks one cell and hands it the word through setupGrid. The
     * picked cells then feed the final-answer count.
     */
    private void populateAnswers() {
        // Word entries: start cell, direction and word id
        data.items = new ArrayList<>();
        // Item(label, direction, id) is read back below as e.label, e.value and e.count. Start
        // keys may repeat: cell 10 starts both word 869 and word 878, and cell 48 starts both 873
        // and 880.
        data.items.add(data.new Item("lettre_data_cross_10", data.horizontalDirection, 869));
        data.items.add(data.new Item("lettre_data_cross_15", data.horizontalDirection, 870));
        data.items.add(data.new Item("lettre_data_cross_30", data.horizontalDirection, 871));
        data.items.add(data.new Item("lettre_data_cross_33", data.horizontalDirection, 872));
        data.items.add(data.new Item("lettre_data_cross_48", data.horizontalDirection, 873));
        data.items.add(data.new Item("lettre_data_cross_53", data.horizontalDirection, 874));
        data.items.add(data.new Item("lettre_data_cross_70", data.horizontalDirection, 875));
        data.items.add(data.new Item("lettre_data_cross_75", data.horizontalDirection, 876));
        data.items.add(data.new Item("lettre_data_cross_100", data.horizontalDirection, 877));
        // Vertical entries begin here; they only produce cells when their direction value equals
        // the directionDown string checked in collectCells.
        data.items.add(data.new Item("lettre_data_cross_10", data.verticalDirection, 878));
        data.items.add(data.new Item("lettre_data_cross_69", data.verticalDirection, 879));
        data.items.add(data.new Item("lettre_data_cross_48", data.verticalDirection, 880));
        data.items.add(data.new Item("lettre_data_cross_7", data.verticalDirection, 881));
        data.items.add(data.new Item("lettre_data_cross_67", data.verticalDirection, 882));
        data.items.add(data.new Item("lettre_data_cross_46", data.verticalDirection, 883));
        data.items.add(data.new Item("lettre_data_cross_5", data.verticalDirection, 884));
        data.items.add(data.new Item("lettre_data_cross_65", data.verticalDirection, 885));
        data.items.add(data.new Item("lettre_data_cross_13", data.verticalDirection, 886));
        data.items.add(data.new Item("lettre_data_cross_52", data.verticalDirection, 887));
        data.items.add(data.new Item("lettre_data_cross_21", data.verticalDirection, 888));
        // Assigns the same list object rather than a copy, so answerEntries and data.items stay in
        // step.
        answerEntries = data.items;
        // Items are handled in list order, which is also the order of builtCells and of the
        // question count increments.
        for (GridSettingsD.Item e : answerEntries) {
            String startName = e.label;
            String direction = e.value;
            Integer word_id = e.count;
            ArrayList<LetterCell2> wordCells = new ArrayList<LetterCell2>();
            // Replaces the empty list made on the line above. The result can be empty when the
            // direction matches neither string, and can hold nulls when the start key is not found
            // or a vertical word runs past cell 100.
            wordCells = collectCells(startName, direction, word_id);
            // pickCellToFill returns a non-null cell for a non-empty list; an empty list makes it
            // throw before returning.
            final LetterCell2 startCell = pickCellToFill(wordCells);
            // Assign the word to the chosen cell
            startCell.setupGrid(word_id, GameSettings.getLetterButtonPlain11Vs(), wordCells);
            // The same cell can be added more than once when it is picked for several words.
            builtCells.add(startCell);
            // Entries are queued only while GameSettings reports its data-loaded flag as false;
            // the flag is set to true after this loop, so a build that sees it already set queues
            // nothing.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(startCell);
            }
            // Adds one per item while counting is enabled, which is 20 for this item list.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // Set once after all items have been handled, not per item.
        GameSettings.setDataLoaded(true);
        // updateFinalState reads filledCells, so the copy has to be made first.
        addCells(builtCells);
        // Runs once per construction; its result is what showQuestion later passes on.
        updateFinalState();
    }

    /**
     * Writes one row per key only when getLettres returns an empty list; otherwise the stored rows
     * are left as they are.
     */
    private void seedStorage() {
        dataSource.database.getLettres();
        // First run: store every cell with its default values
        if (dataSource.database.getLettres().size() == 0) {
            // Iterates in map insertion order, so 100 rows are written from lettre_data_cross_1 up
            // to lettre_data_cross_100; with an empty map nothing would be written, which is why
            // the constructor fills the map first.
            for (String key : cellsByKey.keySet()) {
                // Every key starts with the same fixed values.
                storage.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons, the reverse of enableCells, which the constructor calls before
     * populateAnswers.
     */
    @Override
    public final void update() {
        Integer i = 1;
        while (i <= 100) {
            // Keys 1 to 100 are all present after construction; any other number would give null
            // from the map and a NullPointerException here.
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
            i++;
        }
    }

    @Override
    public final void showBonus() {
        // Acts only when GameSettings reports word flash enabled and SelectionState names a real
        // cell.
        if (GameSettings.getWordFlashEnabled() == true) {
            // Rejects null and the literal key "lettre_data_cross_i"; any other key missing from
            // the map gives null from get, and the call on it throws a NullPointerException.
            if (SelectionState.getDataKey() != null && (!SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    @Override
    public final void markFound() {
        // Same guard as showBonus but without the word flash setting; calls solveAll on the
        // selected cell.
        if (SelectionState.getDataKey() != null && (!SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed() {
        // Same guard; calls refreshColors on the selected cell.
        if (SelectionState.getDataKey() != null && (!SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public final void markSolved(String position) {
        // Takes the key as a parameter instead of reading SelectionState, and also rejects the
        // empty string.
        if (position != null && (!position.equals("lettre_data_cross_i")) && (!position.equals(""))) {
            cellsByKey.get(position).solveAllWithHint();
        }
    }

    /**
     * Turns on all 100 buttons; called from the constructor after seedStorage and before
     * populateAnswers.
     */
    private void enableCells() {
        Integer i = 1;
        while (i <= 100) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
            i++;
        }
    }

    /**
     * Clears the activity's regularExit flag and packs the arguments plus finalAnswerReached into
     * an Intent for Level_Ladder_online_Vs. It starts that activity and closes the current one
     * only when GameSettings reports that it is this player's turn. Otherwise the Intent is
     * dropped, but regularExit has already been set to false.
     */
    @Override
    public final void showQuestion(Integer numeroOfQuestion, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher,
                        Integer time_cheat_carte_cross,String name_principal_button,
                        Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross
    ) {
        ((Carte_Cross_Question_Vs) context).regularExit=false;
        // Every extra below is stored under a fixed string name, and any receiver has to read it
        // under that same name.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numeroOfQuestion);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // The value computed once during construction; it is not recomputed here, even if cells
        // have been solved since.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerReached);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button",name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);
        // When this is false, neither startActivity nor closeActivity runs, and the current screen
        // stays open.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends in list order and keeps duplicates, so filledCells mirrors builtCells entry for
     * entry.
     */
    private void addCells(ArrayList<LetterCell2> list) {
        for (LetterCell2 cell : list) {
            filledCells.add(cell);
        }
    }

    // The grid counts as on its final answer when at most one assigned cell is unsolved
    private void updateFinalState() {
        // Counts unfinished entries, so a cell picked for two words counts twice when incomplete.
        // With 20 entries and 18 complete the count is 2 and the flag stays false; with 19
        // complete it is 1 and the flag becomes true.
        for (LetterCell2 cell : filledCells) {
            if (!cell.complete) {
                unfilledCount++;
            }
        }
        // The flag is only ever set to true here and never back to false.
        if (unfilledCount <= 1) {
            finalAnswerReached = true;
        }
    }

    /**
     * Looks up the questions for word_id and returns the answer length of the first one; an empty
     * result makes get(0) throw an IndexOutOfBoundsException. As a side effect it overwrites
     * wordList, currentWord and wordLength.
     */
    private Integer lengthOf(Integer word_id) {
        wordList = new ArrayList<>();
        wordList = dataSource.getQuestionsByLadder(word_id);
        currentWord = wordList.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    //Construct the list of all cells that the word founded in
    private ArrayList<LetterCell2> collectCells(String startName, String direction, Integer word_id) {
        // Cells are added starting at the start cell, so the first element is the start cell, or
        // null when the start key is not found.
        ArrayList<LetterCell2> wordCells = new ArrayList<>();
        // Stays 0 when no cell key equals startName. The loops then ask for keys like
        // "lettre_data_cross_0", which return null, so null entries end up in the list.
        Integer startIndex = 0;
        // Linear scan over cells 1 to 100 for the one whose letter field equals startName; the
        // break keeps the first match.
        int i = 1;
        while (i <= 100) {
            if (startName.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
            i++;
        }
        // A direction equal to neither string skips both loops and returns an empty list.
        if (direction.equals(directionRight)) {
            // "right" words run towards lower cell numbers
            for (int j = startIndex; j >= (startIndex + 1 - lengthOf(word_id)); j--) {
                // Counts down from the start cell: start 10 with a 4-letter answer gives 10, 9, 8,
                // 7. The bound calls lengthOf on every loop test, so the database is queried once
                // per check. Cells are chosen by number only, so start 15 with 7 letters runs from
                // 15 down to 9, continuing into the row above.
                LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + j);
                wordCells.add(cell);
            }
        } else if (direction.equals(directionDown)) {
            // Steps by 10 from the start cell: start 48 with 3 letters gives 48, 58, 68. Keys past
            // 100 are missing from the map, so null is added for them. The bound again calls
            // lengthOf on every test.
            for (int j = startIndex; j <= (startIndex + (lengthOf(word_id) - 1) * 10); j += 10) {
                LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + j);
                wordCells.add(cell);
            }
        }
        // Length equals the answer length whenever the direction matched one of the two strings.
        return wordCells;
    }

    // Picks the cell of a word that the word gets assigned to
    private LetterCell2 pickCellToFill(ArrayList<LetterCell2> list) {
        // Copies the list before reversing it, so the caller's list keeps its order; after the
        // reverse, the word's last cell comes first.
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();
        for (LetterCell2 s : list) {
            reversedCells.add(s);
        }
        Collections.reverse(reversedCells);

        // Stays null until one of the two passes finds a cell.
        LetterCell2 chosenCell = null;
        // First choice: a cell with exactly one active neighbour
        for (LetterCell2 s : reversedCells) {
            // find the element id with a loop
            int i = 1;
            // Scans all 100 cells to find the grid position of s by comparing letter fields; every
            // matching position is examined, not just the first.
            while (i <= 100) {
                LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + i);
                if (cell.letter.equals(s.letter)) {
                    Integer leftIndex = i - 1;
                    Integer rightIndex = i + 1;
                    Integer upIndex = i - 10;
                    Integer bottomIndex = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();

                    // Active left neighbour
                    if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1) {
                        // Unlike the delayed Runnable, only active (animate) neighbours are
                        // collected here.
                        if (cellsByKey.get("lettre_data_cross_" + leftIndex).animate) {
                            neighbours.add(leftIndex);
                        }
                    }

                    // Active right neighbour
                    if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + rightIndex).animate) {
                            neighbours.add(rightIndex);
                        }
                    }

                    // Active upper neighbour
                    if (upIndex > 0 && upIndex <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + upIndex).animate) {
                            neighbours.add(upIndex);
                        }
                    }

                    // Active lower neighbour
                    if (bottomIndex > 0 && bottomIndex <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + bottomIndex).animate) {
                            neighbours.add(bottomIndex);
                        }
                    }

                    // Exactly one active neighbour picks s. There is no break, so later cells
                    // overwrite the choice, and the winner is the last match in reversed order,
                    // which is the earliest such cell in the word. For word [10, 9, 8, 7],
                    // reversed as [7, 8, 9, 10], if both 8 and 9 have one active neighbour, 9 is
                    // chosen.
                    if (neighbours.size() > 0) {

                        // Only a count of 1 is handled; any other count leaves chosenCell as it
                        // is.
                        switch (neighbours.size()) {

                            // There is one neighbour
                            case 1:
                                chosenCell = s;
                                break;
                        }
                    }
                }
                i++;
            }
        }
        // The second pass runs only when no cell of the word had exactly one active neighbour.
        if (chosenCell == null) {
            chosenCell = CaseToFillWithPriority(chosenCell, reversedCells);
        }
        // The last reversed element is the first element of the word list, which is the start
        // cell; with an empty list, get(-1) throws an IndexOutOfBoundsException.
        if (chosenCell == null) {
            // Fall back to the last cell of the reversed list
            chosenCell = reversedCells.get(reversedCells.size() - 1);
        }
        // Non-null whenever the word list is non-empty.
        return chosenCell;
    }

    // Second choice: a cell whose two active neighbours lie on opposite sides
    private LetterCell2 CaseToFillWithPriority(LetterCell2 chosenCell, ArrayList<LetterCell2> reversedCells) {
        // Receives null from pickCellToFill and returns it unchanged when no cell qualifies.
        for (LetterCell2 s : reversedCells) {
            // find the element id with a loop
            int i = 1;
            // Finds each position of s by letter, exactly as the first pass does.
            while (i <= 100) {
                LetterCell2 cell = cellsByKey.get("lettre_data_cross_" + i);
                if (cell.letter.equals(s.letter)) {
                    Integer leftIndex = i - 1;
                    Integer rightIndex = i + 1;
                    Integer upIndex = i - 10;
                    Integer bottomIndex = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();

                    // Active left neighbour
                    if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + leftIndex).animate) {
                            neighbours.add(leftIndex);
                        }
                    }

                    // Active right neighbour
                    if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + rightIndex).animate) {
                            neighbours.add(rightIndex);
                        }
                    }

                    // Active upper neighbour
                    if (upIndex > 0 && upIndex <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + upIndex).animate) {
                            neighbours.add(upIndex);
                        }
                    }

                    // Active lower neighbour
                    if (bottomIndex > 0 && bottomIndex <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + bottomIndex).animate) {
                            neighbours.add(bottomIndex);
                        }
                    }

                    // Counts of 3 or 4 active neighbours match no case and leave the choice
                    // unchanged.
                    if (neighbours.size() > 0) {

                        switch (neighbours.size()) {

                            // There is one neighbour: already handled by the first pass
                            case 1:
                                break;
                            // There are 2 neighbours
                            case 2:
                                // Neighbours on opposite sides of the cell
                                if (neighbours.get(0) - neighbours.get(1) == 2
                                        ||
                                        neighbours.get(0) - neighbours.get(1) == -2
                                        ||
                                        neighbours.get(0) - neighbours.get(1) == 20
                                        ||
                                        neighbours.get(0) - neighbours.get(1) == -20
                                ) {
                                    // Neighbours are added left, right, up, down, so an opposite
                                    // pair gives -2 (left i-1 minus right i+1) or -20 (up minus
                                    // down), while adjacent sides give 9, 11, -9 or -11 and are
                                    // rejected. For example, cell 55 with 54 and 56 active gives
                                    // 54 - 56 = -2 and is picked.
                                    chosenCell = s;
                                }
                                // As in the first pass, the loop does not stop early, so the last
                                // qualifying cell in reversed order wins.
                                break;
                        }
                    }
                }
                i++;
            }
        }
        // Either the last qualifying cell or the value passed in.
        return chosenCell;
    }
}
