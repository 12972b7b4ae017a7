/*
 * Builds one fixed 10 by 10 crossword board on the hosting Carte_Cross_Question_Vs screen and
 * serves it through the CrossLevel methods. The constructor binds 100 buttons to 100 LetterCell2
 * cells and stores them in cellMap under keys "lettre_data_cross_1" to "lettre_data_cross_100".
 * With the map full, it seeds the store if it has no letters, enables every button and lays out 14
 * words. For each word, collectCells gathers the cells from a start cell and a direction,
 * pickAnswerCell chooses one of them by its active neighbours, and that cell is set up as the
 * word's answer cell. A task posted with a delay then flags active cells that have active
 * neighbours. Later calls act on the cell named by SelectionState or by the caller, and
 * showQuestion hands a question to the next screen.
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

public final class CrossLevel77 implements CrossLevel {

    /**
     * The hosting screen. Every use casts it to Carte_Cross_Question_Vs, so another kind of
     * Context fails with ClassCastException on the constructor's first line.
     */
    Context context;
    /**
     * Written to only by initStore, which seeds one row per cell when the letter list read through
     * wordSource is empty.
     */
    CrossDatabase store;
    /**
     * Read twice here: for the letter list in initStore, and for a word's questions in
     * getWordLength.
     */
    ProfileRepository wordSource;
    /**
     * wordInfo, wordLength and wordInfos are scratch results of getWordLength. Each call replaces
     * all three, so after construction they describe the question looked up last.
     */
    Question wordInfo;
    public Integer wordLength;
    ArrayList<Question> wordInfos;
    /**
     * collectCells compares each entry's direction with these two strings. A direction that
     * matches neither gives an empty cell list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * After buildAnswers this is the same list object as letterData.entries, not a copy, so a
     * change made through either reference is seen through both.
     */
    public ArrayList<BoardToggles.Entry> entries = new ArrayList<>();
    /**
     * Holds one answer cell per entry, in entry order, filled by buildAnswers. If two entries pick
     * the same cell, it appears twice and countRemaining counts it twice.
     */
    ArrayList<LetterCell2> cells = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so iterating it (as initStore does) visits cells 1 to
     * 100 in turn. Every lookup builds its key as "lettre_data_cross_" plus a number, so a number
     * outside 1 to 100 gets null back.
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();
    /**
     * Copy of the answer cells, and the list that countRemaining scans.
     */
    ArrayList<LetterCell2> shownCells = new ArrayList<>();
    /**
     * Supplies one toggle to each LetterCell2 at construction, and holds the entry list that
     * buildAnswers replaces.
     */
    public BoardToggles letterData;
    /**
     * Set only by countRemaining during construction and only ever to true. showQuestion sends it
     * as an extra without recomputing it.
     */
    Boolean finalCheck = false;
    /**
     * Counted up from zero by countRemaining and never reset, so it is correct only for the single
     * call made from buildAnswers.
     */
    Integer remaining = 0;
    /**
     * Used only to pass into the matching cells. Later code reaches each button through its cell's
     * button field.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10,
            button11, button12, button13, button14, button15, button16, button17, button18, button19, button20,
            button21, button22, button23, button24, button25, button26, button27, button28, button29, button30,
            button31, button32, button33, button34, button35, button36, button37, button38, button39, button40,
            button41, button42, button43, button44, button45, button46, button47, button48, button49, button50,
            button51, button52, button53, button54, button55, button56, button57, button58, button59, button60,
            button61, button62, button63, button64, button65, button66, button67, button68, button69, button70,
            button71, button72, button73, button74, button75, button76, button77, button78, button79, button80,
            button81, button82, button83, button84, button85, button86, button87, button88, button89, button90,
            button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;
    /**
     * cellN is built from buttonN and toggleN and stored under key "lettre_data_cross_N", so one
     * number ties the key, the button id and the toggle together.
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
     * Order matters here. letterData must exist before the cells, the buttons before the cells
     * that take them, and cellMap must be full before initStore, enableCells and buildAnswers look
     * cells up. The delayed task reads and sets flags on cells only after all of this has run.
     */
    public CrossLevel77(Context context) {
        // The cast runs first, so a Context that is not Carte_Cross_Question_Vs throws
        // ClassCastException before any field is assigned.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        // Crashes on purpose when running under a different package name
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        this.context = context;
        this.store = new CrossDatabase(activity);
        this.wordSource = new ProfileRepository(activity);
        // Must be created before the cells below, because each cell takes one of its toggle
        // fields, and a null letterData would fail there.
        this.letterData = new BoardToggles();
        // findViewById returns null when the layout has no view with the given id, and the cast
        // lets that null through to the cell below. The screen's layout must therefore define
        // btn_lettre_1 to btn_lettre_100.
        this.button1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        this.button2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        this.button3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        this.button4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        this.button5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        this.button6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        this.button7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        this.button8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        this.button9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        this.button10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        this.button11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        this.button12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        this.button13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        this.button14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        this.button15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        this.button16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        this.button17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        this.button18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        this.button19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        this.button20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        this.button21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        this.button22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        this.button23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        this.button24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        this.button25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        this.button26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        this.button27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        this.button28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        this.button29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        this.button30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        this.button31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        this.button32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        this.button33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        this.button34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        this.button35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        this.button36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        this.button37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        this.button38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        this.button39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        this.button40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        this.button41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        this.button42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        this.button43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        this.button44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        this.button45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        this.button46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        this.button47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        this.button48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        this.button49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        this.button50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        this.button51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        this.button52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        this.button53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        this.button54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        this.button55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        this.button56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        this.button57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        this.button58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        this.button59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        this.button60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        this.button61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        this.button62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        this.button63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        this.button64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        this.button65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        this.button66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        this.button67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        this.button68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        this.button69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        this.button70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        this.button71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        this.button72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        this.button73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        this.button74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        this.button75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        this.button76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        this.button77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        this.button78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        this.button79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        this.button80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        this.button81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        this.button82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        this.button83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        this.button84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        this.button85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        this.button86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        this.button87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        this.button88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        this.button89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        this.button90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        this.button91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        this.button92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        this.button93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        this.button94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        this.button95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        this.button96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        this.button97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        this.button98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        this.button99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        this.button100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell gets the screen, the key it is later stored under in cellMap, its button and
        // its own toggle from letterData.
        this.cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.button1, this.letterData.toggle1);
        this.cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.button2, this.letterData.toggle2);
        this.cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.button3, this.letterData.toggle3);
        this.cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.button4, this.letterData.toggle4);
        this.cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.button5, this.letterData.toggle5);
        this.cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.button6, this.letterData.toggle6);
        this.cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.button7, this.letterData.toggle7);
        this.cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.button8, this.letterData.toggle8);
        this.cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.button9, this.letterData.toggle9);
        this.cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.button10, this.letterData.toggle10);
        this.cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.button11, this.letterData.toggle11);
        this.cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.button12, this.letterData.toggle12);
        this.cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.button13, this.letterData.toggle13);
        this.cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.button14, this.letterData.toggle14);
        this.cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.button15, this.letterData.toggle15);
        this.cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.button16, this.letterData.toggle16);
        this.cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.button17, this.letterData.toggle17);
        this.cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.button18, this.letterData.toggle18);
        this.cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.button19, this.letterData.toggle19);
        this.cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.button20, this.letterData.toggle20);
        this.cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.button21, this.letterData.toggle21);
        this.cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.button22, this.letterData.toggle22);
        this.cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.button23, this.letterData.toggle23);
        this.cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.button24, this.letterData.toggle24);
        this.cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.button25, this.letterData.toggle25);
        this.cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.button26, this.letterData.toggle26);
        this.cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.button27, this.letterData.toggle27);
        this.cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.button28, this.letterData.toggle28);
        this.cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.button29, this.letterData.toggle29);
        this.cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.button30, this.letterData.toggle30);
        this.cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.button31, this.letterData.toggle31);
        this.cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.button32, this.letterData.toggle32);
        this.cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.button33, this.letterData.toggle33);
        this.cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.button34, this.letterData.toggle34);
        this.cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.button35, this.letterData.toggle35);
        this.cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.button36, this.letterData.toggle36);
        this.cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.button37, this.letterData.toggle37);
        this.cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.button38, this.letterData.toggle38);
        this.cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.button39, this.letterData.toggle39);
        this.cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.button40, this.letterData.toggle40);
        this.cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.button41, this.letterData.toggle41);
        this.cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.button42, this.letterData.toggle42);
        this.cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.button43, this.letterData.toggle43);
        this.cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.button44, this.letterData.toggle44);
        this.cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.button45, this.letterData.toggle45);
        this.cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.button46, this.letterData.toggle46);
        this.cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.button47, this.letterData.toggle47);
        this.cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.button48, this.letterData.toggle48);
        this.cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.button49, this.letterData.toggle49);
        this.cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.button50, this.letterData.toggle50);
        this.cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.button51, this.letterData.toggle51);
        this.cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.button52, this.letterData.toggle52);
        this.cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.button53, this.letterData.toggle53);
        this.cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.button54, this.letterData.toggle54);
        this.cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.button55, this.letterData.toggle55);
        this.cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.button56, this.letterData.toggle56);
        this.cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.button57, this.letterData.toggle57);
        this.cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.button58, this.letterData.toggle58);
        this.cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.button59, this.letterData.toggle59);
        this.cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.button60, this.letterData.toggle60);
        this.cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.button61, this.letterData.toggle61);
        this.cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.button62, this.letterData.toggle62);
        this.cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.button63, this.letterData.toggle63);
        this.cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.button64, this.letterData.toggle64);
        this.cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.button65, this.letterData.toggle65);
        this.cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.button66, this.letterData.toggle66);
        this.cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.button67, this.letterData.toggle67);
        this.cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.button68, this.letterData.toggle68);
        this.cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.button69, this.letterData.toggle69);
        this.cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.button70, this.letterData.toggle70);
        this.cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.button71, this.letterData.toggle71);
        this.cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.button72, this.letterData.toggle72);
        this.cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.button73, this.letterData.toggle73);
        this.cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.button74, this.letterData.toggle74);
        this.cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.button75, this.letterData.toggle75);
        this.cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.button76, this.letterData.toggle76);
        this.cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.button77, this.letterData.toggle77);
        this.cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.button78, this.letterData.toggle78);
        this.cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.button79, this.letterData.toggle79);
        this.cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.button80, this.letterData.toggle80);
        this.cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.button81, this.letterData.toggle81);
        this.cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.button82, this.letterData.toggle82);
        this.cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.button83, this.letterData.toggle83);
        this.cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.button84, this.letterData.toggle84);
        this.cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.button85, this.letterData.toggle85);
        this.cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.button86, this.letterData.toggle86);
        this.cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.button87, this.letterData.toggle87);
        this.cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.button88, this.letterData.toggle88);
        this.cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.button89, this.letterData.toggle89);
        this.cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.button90, this.letterData.toggle90);
        this.cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.button91, this.letterData.toggle91);
        this.cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.button92, this.letterData.toggle92);
        this.cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.button93, this.letterData.toggle93);
        this.cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.button94, this.letterData.toggle94);
        this.cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.button95, this.letterData.toggle95);
        this.cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.button96, this.letterData.toggle96);
        this.cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.button97, this.letterData.toggle97);
        this.cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.button98, this.letterData.toggle98);
        this.cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.button99, this.letterData.toggle99);
        this.cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.button100, this.letterData.toggle100);

        // new Handler() with no arguments binds to the Looper of the thread running the
        // constructor, and throws on a thread without one. A posted task runs only after the
        // current work on that thread returns, so by the time it reads the cells, cellMap is
        // filled and buildAnswers has run. The 500 ms delay adds to that.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each neighbour is kept only when it falls within 1 to 100, and left and right
                // only within the row. For example, cell 1 keeps only 2 and 11, and cell 100 keeps
                // only 99 and 90.
                for (int i = 1; i <= 100; i++) {
                    // Cell i is in row (i - 1) / 10 and column (i - 1) % 10, so left and right
                    // neighbours differ from it by 1 and top and bottom by 10. For example, cell
                    // 45 has 44, 46, 35 and 55.
                    Integer valueLeft = i - 1;
                    Integer valueRight = i + 1;
                    Integer valueTop = i - 10;
                    Integer valueDown = i + 10;
                    ArrayList<Integer> values = new ArrayList<Integer>();

                    // i % 10 != 1 excludes the first column (1, 11, ..., 91). For those cells, i -
                    // 1 is the last cell of the row above; for cell 21, that is 20, which is
                    // skipped.
                    if (valueLeft > 0 && valueLeft <= 100 && i % 10 != 1) {
                        values.add(valueLeft);
                    }
                    // i % 10 != 0 excludes the last column (10, 20, ..., 100). For those cells, i
                    // + 1 starts the next row; for cell 30, 31 is skipped.
                    if (valueRight > 0 && valueRight <= 100 && i % 10 != 0) {
                        values.add(valueRight);
                    }
                    // Only cells 11 to 100 pass, because i - 10 must be at least 1.
                    if (valueTop > 0 && valueTop <= 100) {
                        values.add(valueTop);
                    }
                    // Only cells 1 to 90 pass, because i + 10 must be at most 100.
                    if (valueDown > 0 && valueDown <= 100) {
                        values.add(valueDown);
                    }
                    // Neighbours are listed in the order left, right, top, bottom. Each case tests
                    // each neighbour against the next one in that list, wrapping round at the end,
                    // and with four also left with top and right with bottom. An active cell is
                    // flagged crossing when any tested pair is active. For example, for cell 45
                    // the pairs tested are 44 and 46, 46 and 35, 35 and 55, 55 and 44, then 44
                    // and 35, and 46 and 55.
                    if (values.size() >= 2) {
                        // Every cell keeps two, three or four neighbours, so the size test always
                        // passes. Because each case checks every pair of the kept neighbours, the
                        // net rule is that an active cell with any two active neighbours is
                        // flagged.
                        switch (values.size()) {
                            // Only cells 1, 10, 91 and 100 reach this case, since every other
                            // cell keeps at least three neighbours.
                            case 2:
                                // For cell 1 this tests 2 and 11. For cell 91 it tests 92 and 81,
                                // the only pair there is.
                                if (cellMap.get("lettre_data_cross_" + values.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(1)).animate) {
                                    // The cell's own animate flag is checked last, so an inactive
                                    // cell is never flagged whatever its neighbours are. This task
                                    // sets hinted to true and never clears it.
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            // Edge cells outside the corners. For cell 5 the list is 4, 6, 15, so
                            // the pairs are 4 and 6, then 6 and 15, then 15 and 4. For cell 41 it
                            // is 42, 31, 51.
                            case 3:
                                // The else-if chain stops at the first pair that holds. Every
                                // branch does the same thing, so the order decides only how many
                                // tests run, not the result.
                                if (cellMap.get("lettre_data_cross_" + values.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + values.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + values.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(0)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            // Interior cells (12 to 19, 22 to 29, up to 82 to 89), whose list is
                            // always left, right, top, bottom.
                            case 4:
                                if (cellMap.get("lettre_data_cross_" + values.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + values.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + values.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + values.get(3)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(0)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + values.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(2)).animate
                                        || cellMap.get("lettre_data_cross_" + values.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + values.get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        // Filled after the task is posted but before it can run. initStore, enableCells and
        // buildAnswers all look cells up here, so these puts must come before them.
        this.cellMap.put("lettre_data_cross_1", this.cell1);
        this.cellMap.put("lettre_data_cross_2", this.cell2);
        this.cellMap.put("lettre_data_cross_3", this.cell3);
        this.cellMap.put("lettre_data_cross_4", this.cell4);
        this.cellMap.put("lettre_data_cross_5", this.cell5);
        this.cellMap.put("lettre_data_cross_6", this.cell6);
        this.cellMap.put("lettre_data_cross_7", this.cell7);
        this.cellMap.put("lettre_data_cross_8", this.cell8);
        this.cellMap.put("lettre_data_cross_9", this.cell9);
        this.cellMap.put("lettre_data_cross_10", this.cell10);
        this.cellMap.put("lettre_data_cross_11", this.cell11);
        this.cellMap.put("lettre_data_cross_12", this.cell12);
        this.cellMap.put("lettre_data_cross_13", this.cell13);
        this.cellMap.put("lettre_data_cross_14", this.cell14);
        this.cellMap.put("lettre_data_cross_15", this.cell15);
        this.cellMap.put("lettre_data_cross_16", this.cell16);
        this.cellMap.put("lettre_data_cross_17", this.cell17);
        this.cellMap.put("lettre_data_cross_18", this.cell18);
        this.cellMap.put("lettre_data_cross_19", this.cell19);
        this.cellMap.put("lettre_data_cross_20", this.cell20);
        this.cellMap.put("lettre_data_cross_21", this.cell21);
        this.cellMap.put("lettre_data_cross_22", this.cell22);
        this.cellMap.put("lettre_data_cross_23", this.cell23);
        this.cellMap.put("lettre_data_cross_24", this.cell24);
        this.cellMap.put("lettre_data_cross_25", this.cell25);
        this.cellMap.put("lettre_data_cross_26", this.cell26);
        this.cellMap.put("lettre_data_cross_27", this.cell27);
        this.cellMap.put("lettre_data_cross_28", this.cell28);
        this.cellMap.put("lettre_data_cross_29", this.cell29);
        this.cellMap.put("lettre_data_cross_30", this.cell30);
        this.cellMap.put("lettre_data_cross_31", this.cell31);
        this.cellMap.put("lettre_data_cross_32", this.cell32);
        this.cellMap.put("lettre_data_cross_33", this.cell33);
        this.cellMap.put("lettre_data_cross_34", this.cell34);
        this.cellMap.put("lettre_data_cross_35", this.cell35);
        this.cellMap.put("lettre_data_cross_36", this.cell36);
        this.cellMap.put("lettre_data_cross_37", this.cell37);
        this.cellMap.put("lettre_data_cross_38", this.cell38);
        this.cellMap.put("lettre_data_cross_39", this.cell39);
        this.cellMap.put("lettre_data_cross_40", this.cell40);
        this.cellMap.put("lettre_data_cross_41", this.cell41);
        this.cellMap.put("lettre_data_cross_42", this.cell42);
        this.cellMap.put("lettre_data_cross_43", this.cell43);
        this.cellMap.put("lettre_data_cross_44", this.cell44);
        this.cellMap.put("lettre_data_cross_45", this.cell45);
        this.cellMap.put("lettre_data_cross_46", this.cell46);
        this.cellMap.put("lettre_data_cross_47", this.cell47);
        this.cellMap.put("lettre_data_cross_48", this.cell48);
        this.cellMap.put("lettre_data_cross_49", this.cell49);
        this.cellMap.put("lettre_data_cross_50", this.cell50);
        this.cellMap.put("lettre_data_cross_51", this.cell51);
        this.cellMap.put("lettre_data_cross_52", this.cell52);
        this.cellMap.put("lettre_data_cross_53", this.cell53);
        this.cellMap.put("lettre_data_cross_54", this.cell54);
        this.cellMap.put("lettre_data_cross_55", this.cell55);
        this.cellMap.put("lettre_data_cross_56", this.cell56);
        this.cellMap.put("lettre_data_cross_57", this.cell57);
        this.cellMap.put("lettre_data_cross_58", this.cell58);
        this.cellMap.put("lettre_data_cross_59", this.cell59);
        this.cellMap.put("lettre_data_cross_60", this.cell60);
        this.cellMap.put("lettre_data_cross_61", this.cell61);
        this.cellMap.put("lettre_data_cross_62", this.cell62);
        this.cellMap.put("lettre_data_cross_63", this.cell63);
        this.cellMap.put("lettre_data_cross_64", this.cell64);
        this.cellMap.put("lettre_data_cross_65", this.cell65);
        this.cellMap.put("lettre_data_cross_66", this.cell66);
        this.cellMap.put("lettre_data_cross_67", this.cell67);
        this.cellMap.put("lettre_data_cross_68", this.cell68);
        this.cellMap.put("lettre_data_cross_69", this.cell69);
        this.cellMap.put("lettre_data_cross_70", this.cell70);
        this.cellMap.put("lettre_data_cross_71", this.cell71);
        this.cellMap.put("lettre_data_cross_72", this.cell72);
        this.cellMap.put("lettre_data_cross_73", this.cell73);
        this.cellMap.put("lettre_data_cross_74", this.cell74);
        this.cellMap.put("lettre_data_cross_75", this.cell75);
        this.cellMap.put("lettre_data_cross_76", this.cell76);
        this.cellMap.put("lettre_data_cross_77", this.cell77);
        this.cellMap.put("lettre_data_cross_78", this.cell78);
        this.cellMap.put("lettre_data_cross_79", this.cell79);
        this.cellMap.put("lettre_data_cross_80", this.cell80);
        this.cellMap.put("lettre_data_cross_81", this.cell81);
        this.cellMap.put("lettre_data_cross_82", this.cell82);
        this.cellMap.put("lettre_data_cross_83", this.cell83);
        this.cellMap.put("lettre_data_cross_84", this.cell84);
        this.cellMap.put("lettre_data_cross_85", this.cell85);
        this.cellMap.put("lettre_data_cross_86", this.cell86);
        this.cellMap.put("lettre_data_cross_87", this.cell87);
        this.cellMap.put("lettre_data_cross_88", this.cell88);
        this.cellMap.put("lettre_data_cross_89", this.cell89);
        this.cellMap.put("lettre_data_cross_90", this.cell90);
        this.cellMap.put("lettre_data_cross_91", this.cell91);
        this.cellMap.put("lettre_data_cross_92", this.cell92);
        this.cellMap.put("lettre_data_cross_93", this.cell93);
        this.cellMap.put("lettre_data_cross_94", this.cell94);
        this.cellMap.put("lettre_data_cross_95", this.cell95);
        this.cellMap.put("lettre_data_cross_96", this.cell96);
        this.cellMap.put("lettre_data_cross_97", this.cell97);
        this.cellMap.put("lettre_data_cross_98", this.cell98);
        this.cellMap.put("lettre_data_cross_99", this.cell99);
        this.cellMap.put("lettre_data_cross_100", this.cell100);

        // Seeds the store, turns on every button, then lays out the words. All three use cellMap,
        // which is complete by this point.
        initStore();
        enableCells();
        buildAnswers();
    }

    /**
     * Lays out the board's 14 words and records their answer cells. Each entry gives a start cell
     * key, a direction and a question number. collectCells turns the entry into the word's cells,
     * pickAnswerCell chooses one, and setupGrid is called on that cell with the question number
     * and the whole word. Entries are handled in list order, so the seven across words are set up
     * before the seven down words.
     */
    private void buildAnswers() {
        BoardToggles ld = this.letterData;
        // A fresh list replaces whatever letterData held, so after this call it holds exactly the
        // entries added below.
        ld.entries = new ArrayList<BoardToggles.Entry>();

        // Each entry is start key, direction key and question number. collectCells compares the
        // direction with "right" and "down", so rightKey and downKey must hold those strings for
        // any cells to be collected.
        ld.entries.add(ld.new Entry("lettre_data_cross_9", ld.rightKey, Integer.valueOf(1086)));
        ld.entries.add(ld.new Entry("lettre_data_cross_29", ld.rightKey, Integer.valueOf(1087)));
        ld.entries.add(ld.new Entry("lettre_data_cross_43", ld.rightKey, Integer.valueOf(1089)));
        ld.entries.add(ld.new Entry("lettre_data_cross_80", ld.rightKey, Integer.valueOf(1090)));
        ld.entries.add(ld.new Entry("lettre_data_cross_74", ld.rightKey, Integer.valueOf(1091)));
        ld.entries.add(ld.new Entry("lettre_data_cross_88", ld.rightKey, Integer.valueOf(1092)));
        ld.entries.add(ld.new Entry("lettre_data_cross_96", ld.rightKey, Integer.valueOf(1093)));

        // The down words. collectCells steps by +10 from each start cell, so the start is the top
        // cell of the word.
        ld.entries.add(ld.new Entry("lettre_data_cross_50", ld.downKey, Integer.valueOf(1094)));
        ld.entries.add(ld.new Entry("lettre_data_cross_8", ld.downKey, Integer.valueOf(1095)));
        ld.entries.add(ld.new Entry("lettre_data_cross_6", ld.downKey, Integer.valueOf(1096)));
        ld.entries.add(ld.new Entry("lettre_data_cross_76", ld.downKey, Integer.valueOf(1097)));
        ld.entries.add(ld.new Entry("lettre_data_cross_25", ld.downKey, Integer.valueOf(1098)));
        ld.entries.add(ld.new Entry("lettre_data_cross_13", ld.downKey, Integer.valueOf(1099)));
        ld.entries.add(ld.new Entry("lettre_data_cross_41", ld.downKey, Integer.valueOf(1100)));

        this.entries = ld.entries;

        for (BoardToggles.Entry entry : this.entries) {
            String letterPosition = entry.name;
            String direction = entry.value;
            Integer questionNumber = entry.count;
            ArrayList<LetterCell2> cells = new ArrayList<LetterCell2>();

            // The list comes back in order from the start cell. pickAnswerCell needs it to be
            // non-empty.
            cells = collectCells(letterPosition, direction, questionNumber);
            LetterCell2 cell = pickAnswerCell(cells);
            // setupGrid gets the whole word, so the chosen cell carries its word's cells along
            // with the question number.
            cell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), cells);
            this.cells.add(cell);

            // Cells are queued only while GameSettings reports data not loaded. The flag is set
            // only after the loop, so on that first build all 14 cells are queued; while it stays
            // true, later builds queue none.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(cell);
            }
            // One is added per entry, so a build with counting on raises the count by 14.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        GameSettings.setDataLoaded(true);
        // shownCells must be filled before countRemaining scans it. Swapping these two calls would
        // leave remaining at 0 and set finalCheck to true.
        addShownCells(this.cells);
        countRemaining();
    }

    /**
     * Seeds one row per cell when the letter list from wordSource comes back empty. Iterating
     * cellMap gives lettre_data_cross_1 to lettre_data_cross_100 in that order, so the 100 rows go
     * in board order, each with "false", 0, 1, 1, 1. When the list has any rows, nothing is
     * written.
     */
    private void initStore() {
        wordSource.database.getLettres();
        if (wordSource.database.getLettres().size() == 0) {
            for (String key : cellMap.keySet()) {
                store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons. enableCells does the reverse, but in this class it runs only
     * during construction.
     */
    @Override
    public final void update() {
        // Each key is rebuilt from the number. All 100 are in cellMap after the constructor, so no
        // lookup here returns null.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Turns on all 100 buttons through their cells, so it must run after cellMap is filled.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the next screen for the given question, passing the board details as Intent extras.
     * The receiving screen must read them under the same key strings. regularExit is cleared
     * before the turn check, so it becomes false even when nothing is launched.
     */
    @Override
    public final void showQuestion(Integer numberQuestion, ArrayList<Integer> lettersCommonPosition,
                        ArrayList<String> staticLetterNames, Integer timeCheat, String principalButtontoCross, Integer scoreFB, Integer scoreTW, Integer scoreUNT) {

        ((Carte_Cross_Question_Vs) context).regularExit = false;
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numberQuestion);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettersCommonPosition);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", staticLetterNames);
        // Sends the value computed when this board was built. It is not recomputed here, so cells
        // completed since then do not change it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalCheck);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButtontoCross);
        intent.putExtra("facebook_carte_cross", scoreFB);
        intent.putExtra("twitter_carte_cross", scoreTW);
        intent.putExtra("unity_carte_cross", scoreUNT);
        // Only on this player's turn is the next screen started and the current one closed.
        // Otherwise the method returns having built the Intent and changed only regularExit.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends rather than replaces, so any cells already in shownCells stay. In this class it is
     * called once, from buildAnswers.
     */
    private void addShownCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 cell : cells) {
            shownCells.add(cell);
        }
    }

    /**
     * Counts answer cells whose complete flag is false, and sets finalCheck when at most one is
     * left. With 14 answer cells of which 13 are complete, remaining is 1 and finalCheck becomes
     * true; with 12 complete, remaining is 2 and finalCheck stays false.
     */
    private void countRemaining() {
        for (LetterCell2 cell : shownCells) {
            if (!cell.complete) {
                remaining++;
            }
        }
        if (remaining <= 1) {
            finalCheck = true;
        }
    }

    /**
     * Returns the character count of the first question's answer for the given number; a
     * five-character answer gives 5. The list must hold at least one question, or get(0) throws
     * IndexOutOfBoundsException.
     */
    private Integer getWordLength(Integer questionNumber) {
        wordInfos = new ArrayList<Question>();
        wordInfos = wordSource.getQuestionsByLadder(questionNumber);
        wordInfo = wordInfos.get(0);
        wordLength = wordInfo.answer.length();

        return wordLength;
    }

    /**
     * Finds the start cell's board number by matching the entry name with each cell's letter
     * field, then collects the word's cells from there. The name must match some cell, or position
     * stays 0 and the lookups below ask cellMap for keys it does not hold.
     */
    private ArrayList<LetterCell2> collectCells(String letterPosition, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        Integer position = 0;

        // The break makes the first matching number win.
        for (int i = 1; i <= 100; i++) {
            if (letterPosition.equals(cellMap.get("lettre_data_cross_" + i).letter)) {
                position = i;
                break;
            }
        }
        if (direction.equals(directionRight)) {
            // For "right" the index counts down: a start of 9 with a word length of 4 gives 9, 8,
            // 7 and 6, in that order. The bound calls getWordLength again on every pass. No row
            // check is made, so the entry must leave room for the word within its row.
            for (int i = position; i >= position + 1 - getWordLength(questionNumber); i--) {
                cells.add(cellMap.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // For "down" the index steps by 10: a start of 50 with length 3 stops at 50 + 2 * 10 =
            // 70, giving 50, 60 and 70. The word must end at cell 100 or before.
            for (int i = position; i <= position + (getWordLength(questionNumber) - 1) * 10; i += 10) {
                cells.add(cellMap.get("lettre_data_cross_" + i));
            }
        }

        // Empty when the direction is neither "right" nor "down".
        return cells;
    }

    /**
     * Chooses one cell of a word by how many of its board neighbours are active (animate). The
     * first pass looks for a cell with exactly one active neighbour. Failing that, a second pass
     * looks for a cell with two active neighbours facing each other, and failing both, the word's
     * start cell is used. In each pass a later match overwrites an earlier one.
     */
    private LetterCell2 pickAnswerCell(ArrayList<LetterCell2> cells) {
        LetterCell2 cellReturn = null;
        ArrayList<LetterCell2> reversedCells = new ArrayList<LetterCell2>();
        for (LetterCell2 cell : cells) {
            reversedCells.add(cell);
        }
        // The walk now runs from the word's last cell to its first; cells 9, 8, 7, 6 are walked as
        // 6, 7, 8, 9. Since each match overwrites cellReturn, the match closest to the start cell
        // wins.
        Collections.reverse(reversedCells);
        loop1:
        for (LetterCell2 cell : reversedCells) {
            // Finds the cell's board number by comparing letter fields, as collectCells does, then
            // gathers its active neighbours.
            for (int i = 1; i <= 100; i++) {
                if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    Integer valueLeft = i - 1;
                    Integer valueRight = i + 1;
                    Integer valueTop = i - 10;
                    Integer valueDown = i + 10;
                    ArrayList<Integer> values = new ArrayList<Integer>();

                    // Same edge rules as the delayed task, except that a neighbour is kept only if
                    // it is active, so values holds only active neighbours.
                    if (valueLeft > 0 && valueLeft <= 100 && i % 10 != 1) {
                        if (cellMap.get("lettre_data_cross_" + valueLeft).animate) {
                            values.add(valueLeft);
                        }
                    }
                    if (valueRight > 0 && valueRight <= 100 && i % 10 != 0) {
                        if (cellMap.get("lettre_data_cross_" + valueRight).animate) {
                            values.add(valueRight);
                        }
                    }
                    if (valueTop > 0 && valueTop <= 100) {
                        if (cellMap.get("lettre_data_cross_" + valueTop).animate) {
                            values.add(valueTop);
                        }
                    }
                    if (valueDown > 0 && valueDown <= 100) {
                        if (cellMap.get("lettre_data_cross_" + valueDown).animate) {
                            values.add(valueDown);
                        }
                    }
                    // Only a count of exactly one selects the cell. continue loop1 moves to the
                    // next word cell, where a later match can still replace this one.
                    if (values.size() > 0) {
                        switch (values.size()) {
                            case 1:
                                cellReturn = cell;
                                continue loop1;
                        }
                    }
                }
            }
        }
        if (cellReturn == null) {
            loop2:
            for (LetterCell2 cell : reversedCells) {
                for (int i = 1; i <= 100; i++) {
                    if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer valueLeft = i - 1;
                        Integer valueRight = i + 1;
                        Integer valueTop = i - 10;
                        Integer valueDown = i + 10;
                        ArrayList<Integer> values = new ArrayList<Integer>();

                        if (valueLeft > 0 && valueLeft <= 100 && i % 10 != 1) {
                            if (cellMap.get("lettre_data_cross_" + valueLeft).animate) {
                                values.add(valueLeft);
                            }
                        }
                        if (valueRight > 0 && valueRight <= 100 && i % 10 != 0) {
                            if (cellMap.get("lettre_data_cross_" + valueRight).animate) {
                                values.add(valueRight);
                            }
                        }
                        if (valueTop > 0 && valueTop <= 100) {
                            if (cellMap.get("lettre_data_cross_" + valueTop).animate) {
                                values.add(valueTop);
                            }
                        }
                        if (valueDown > 0 && valueDown <= 100) {
                            if (cellMap.get("lettre_data_cross_" + valueDown).animate) {
                                values.add(valueDown);
                            }
                        }
                        if (values.size() > 0) {
                            // Case 1 cannot happen in this pass. A cell with exactly one active
                            // neighbour would have been picked by the first pass, leaving
                            // cellReturn non-null. That matters because case 1 falls through into
                            // the case 2 test, which reads values.get(1).
                            switch (values.size()) {
                                case 1:
                                case 2:
                                    // values keeps the order left, right, top, bottom, so -2 means
                                    // left and right (i - 1 and i + 1) and -20 means top and
                                    // bottom (i - 10 and i + 10). For cell 45 with 44 and 46
                                    // active, 44 - 46 = -2 passes; with 44 and 35 active, 44 - 35
                                    // = 9 fails.
                                    if (values.get(0) - values.get(1) == 2 || values.get(0) - values.get(1) == -2 ||
                                            values.get(0) - values.get(1) == 20 || values.get(0) - values.get(1) == -20) {
                                        cellReturn = cell;
                                        continue loop2;
                                    }
                            }
                        }
                    }
                }
            }
        }
        if (cellReturn == null) {
            // The last entry of the reversed list is the word's start cell. An empty list would
            // make this get(-1) throw IndexOutOfBoundsException.
            cellReturn = reversedCells.get(reversedCells.size() - 1);
        }

        return cellReturn;
    }

    /**
     * Reveals letters on the selected cell, only when the word-flash setting is on. The key
     * "lettre_data_cross_i" is skipped because cellMap holds only numbered keys, so looking it up
     * would return null.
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
     * Calls solveAll on the selected cell. A null key and "lettre_data_cross_i" do nothing; any
     * other key must be in cellMap, or get returns null and the call throws NullPointerException.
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
     * Calls refreshColors on the selected cell, with the same guards as markFound.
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
     * Works on the cell named by the caller rather than on the SelectionState key. It also ignores
     * an empty name, which would otherwise look up a key cellMap does not hold.
     */
    @Override
    public final void markSolved(String buttonName) {
        if (buttonName != null) {
            if (!buttonName.equals("lettre_data_cross_i") && !buttonName.equals("")) {
                cellMap.get(buttonName).solveAllWithHint();
            }
        }
    }

}
