/*
 * Builds and runs one crossword card on a 10 by 10 grid. The constructor binds 100 letter buttons
 * to 100 CrossLetterCell objects, stored under the keys "lettre_data_cross_1" to
 * "lettre_data_cross_100". It then writes default letter rows if none are stored, enables every
 * button and lays out the card's thirteen answers. For each answer, buildPlacements finds the
 * anchor cell's grid position and collects the run of cells the answer covers, sized by the
 * question's answer length. It then picks one start cell in that run and passes the run to it
 * through setupCell. The start cells drive the unsolved count behind the finished flag, which
 * setWordOnGrid sends to the Level_Ladder_online activity it launches, and a task posted for half
 * a second later flags cells as revealed using their neighbours' animate flags.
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
 * Implements CarteCrossLevel for a single fixed card. The grid always has 100 positions, and the
 * answers are hard-coded in buildPlacements. Apart from the constructor, its only entry points are
 * the two interface methods onWordFound and setWordOnGrid.
 */
public final class CarteCrossLevel48 implements CarteCrossLevel {
    /**
     * Holds the first question returned by the most recent loadAnswerLength call. That method runs
     * for every placement, so each run overwrites this field.
     */
    Question currentCard;
    /**
     * Every use casts this to Carte_Cross_Question, so any other Context type fails with a
     * ClassCastException at the first cast.
     */
    Context context;
    /**
     * Supplies questions by id to loadAnswerLength and, through its database field, the stored
     * letter rows that initSavedData checks for emptiness.
     */
    LevelRepository cardLoader;
    /**
     * Owns toggle1 to toggle100, which are handed to the cells of the same number, and the entries
     * list that buildPlacements fills.
     */
    public ToggleSetC2 layout;
    /**
     * In this class it is used only to insert the default letter rows when none are stored.
     */
    WasslaDatabase dataStore;
    /**
     * collectCells compares each entry's text with these two strings. Any other text matches
     * neither branch and produces an empty run of cells.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * After buildPlacements this is the same list object as layout.entries, not a copy.
     */
    public ArrayList<ToggleSetC2.Entry> placements = new ArrayList<ToggleSetC2.Entry>();
    /**
     * Receives one start cell per placement, in entry order, so its size equals the number of
     * entries even if a cell repeats.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<CrossLetterCell>();
    /**
     * Overwritten by every loadAnswerLength call, so it only ever holds the most recent lookup.
     */
    ArrayList<Question> cards;
    public Integer answerLength;
    /**
     * A LinkedHashMap keeps insertion order, so iterating keySet visits keys 1 to 100 in grid
     * order; every method here reaches cells only through this map.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();
    /**
     * Filled from answerCells by addCells and read by countUnsolved.
     */
    ArrayList<CrossLetterCell> cellList = new ArrayList<CrossLetterCell>();
    /**
     * Set to true by countUnsolved when at most one start cell is incomplete. setWordOnGrid sends
     * it as an extra.
     */
    Boolean finished = false;

    /**
     * countUnsolved adds to this field and never resets it, so the total is correct only for a
     * single call per instance.
     */
    Integer unsolvedCount = 0;

    /**
     * Button N is the view with id btn_lettre_N. It is wrapped by cellN, and the rest of the class
     * reaches it only through that cell.
     */
    private Button letterButton1; private Button letterButton2; private Button letterButton3; private Button letterButton4; private Button letterButton5;
    private Button letterButton6; private Button letterButton7; private Button letterButton8; private Button letterButton9; private Button letterButton10;
    private Button letterButton11; private Button letterButton12; private Button letterButton13; private Button letterButton14; private Button letterButton15;
    private Button letterButton16; private Button letterButton17; private Button letterButton18; private Button letterButton19; private Button letterButton20;
    private Button letterButton21; private Button letterButton22; private Button letterButton23; private Button letterButton24; private Button letterButton25;
    private Button letterButton26; private Button letterButton27; private Button letterButton28; private Button letterButton29; private Button letterButton30;
    private Button letterButton31; private Button letterButton32; private Button letterButton33; private Button letterButton34; private Button letterButton35;
    private Button letterButton36; private Button letterButton37; private Button letterButton38; private Button letterButton39; private Button letterButton40;
    private Button letterButton41; private Button letterButton42; private Button letterButton43; private Button letterButton44; private Button letterButton45;
    private Button letterButton46; private Button letterButton47; private Button letterButton48; private Button letterButton49; private Button letterButton50;
    private Button letterButton51; private Button letterButton52; private Button letterButton53; private Button letterButton54; private Button letterButton55;
    private Button letterButton56; private Button letterButton57; private Button letterButton58; private Button letterButton59; private Button letterButton60;
    private Button letterButton61; private Button letterButton62; private Button letterButton63; private Button letterButton64; private Button letterButton65;
    private Button letterButton66; private Button letterButton67; private Button letterButton68; private Button letterButton69; private Button letterButton70;
    private Button letterButton71; private Button letterButton72; private Button letterButton73; private Button letterButton74; private Button letterButton75;
    private Button letterButton76; private Button letterButton77; private Button letterButton78; private Button letterButton79; private Button letterButton80;
    private Button letterButton81; private Button letterButton82; private Button letterButton83; private Button letterButton84; private Button letterButton85;
    private Button letterButton86; private Button letterButton87; private Button letterButton88; private Button letterButton89; private Button letterButton90;
    private Button letterButton91; private Button letterButton92; private Button letterButton93; private Button letterButton94; private Button letterButton95;
    private Button letterButton96; private Button letterButton97; private Button letterButton98; private Button letterButton99; private Button letterButton100;

    /**
     * Cell N sits at grid position N. Positions run 1 to 100 in rows of ten, so position p has p-1
     * on its left, p+1 on its right, p-10 above and p+10 below.
     */
    private CrossLetterCell cell1; private CrossLetterCell cell2; private CrossLetterCell cell3; private CrossLetterCell cell4; private CrossLetterCell cell5; private CrossLetterCell cell6; private CrossLetterCell cell7; private CrossLetterCell cell8;
    private CrossLetterCell cell9; private CrossLetterCell cell10; private CrossLetterCell cell11; private CrossLetterCell cell12; private CrossLetterCell cell13; private CrossLetterCell cell14; private CrossLetterCell cell15; private CrossLetterCell cell16;
    private CrossLetterCell cell17; private CrossLetterCell cell18; private CrossLetterCell cell19; private CrossLetterCell cell20; private CrossLetterCell cell21; private CrossLetterCell cell22; private CrossLetterCell cell23; private CrossLetterCell cell24;
    private CrossLetterCell cell25; private CrossLetterCell cell26; private CrossLetterCell cell27; private CrossLetterCell cell28; private CrossLetterCell cell29; private CrossLetterCell cell30; private CrossLetterCell cell31; private CrossLetterCell cell32;
    private CrossLetterCell cell33; private CrossLetterCell cell34; private CrossLetterCell cell35; private CrossLetterCell cell36; private CrossLetterCell cell37; private CrossLetterCell cell38; private CrossLetterCell cell39; private CrossLetterCell cell40;
    private CrossLetterCell cell41; private CrossLetterCell cell42; private CrossLetterCell cell43; private CrossLetterCell cell44; private CrossLetterCell cell45; private CrossLetterCell cell46; private CrossLetterCell cell47; private CrossLetterCell cell48;
    private CrossLetterCell cell49; private CrossLetterCell cell50; private CrossLetterCell cell51; private CrossLetterCell cell52; private CrossLetterCell cell53; private CrossLetterCell cell54; private CrossLetterCell cell55; private CrossLetterCell cell56;
    private CrossLetterCell cell57; private CrossLetterCell cell58; private CrossLetterCell cell59; private CrossLetterCell cell60; private CrossLetterCell cell61; private CrossLetterCell cell62; private CrossLetterCell cell63; private CrossLetterCell cell64;
    private CrossLetterCell cell65; private CrossLetterCell cell66; private CrossLetterCell cell67; private CrossLetterCell cell68; private CrossLetterCell cell69; private CrossLetterCell cell70; private CrossLetterCell cell71; private CrossLetterCell cell72;
    private CrossLetterCell cell73; private CrossLetterCell cell74; private CrossLetterCell cell75; private CrossLetterCell cell76; private CrossLetterCell cell77; private CrossLetterCell cell78; private CrossLetterCell cell79; private CrossLetterCell cell80;
    private CrossLetterCell cell81; private CrossLetterCell cell82; private CrossLetterCell cell83; private CrossLetterCell cell84; private CrossLetterCell cell85; private CrossLetterCell cell86; private CrossLetterCell cell87; private CrossLetterCell cell88;
    private CrossLetterCell cell89; private CrossLetterCell cell90; private CrossLetterCell cell91; private CrossLetterCell cell92; private CrossLetterCell cell93; private CrossLetterCell cell94; private CrossLetterCell cell95; private CrossLetterCell cell96;
    private CrossLetterCell cell97; private CrossLetterCell cell98; private CrossLetterCell cell99; private CrossLetterCell cell100;

    /**
     * Builds the whole card in one pass. The activity's content view must already contain
     * btn_lettre_1 to btn_lettre_100, because findViewById returns null for an id it cannot find
     * and the cell would then hold a null button.
     */
    public CarteCrossLevel48(Context context) {
        {
            if (((Carte_Cross_Question) context).getPackageName().compareTo(
                    "com.lantatia.wasla2019") != 0) {
                ((String) null).getBytes();
                return;
            }
            // Stored so the other methods can reach the activity; each of them casts it back to
            // Carte_Cross_Question.
            this.context = context;
            // Both helpers are built from the activity before any cell exists. dataStore is used
            // only by initSavedData, and cardLoader by initSavedData and loadAnswerLength.
            dataStore = new WasslaDatabase((Carte_Cross_Question) context);
            cardLoader = new LevelRepository((Carte_Cross_Question) context);
            // A fresh ToggleSetC2 per card. Its toggle fields are passed into the cells below, so
            // it must exist before the cells are built.
            layout = new ToggleSetC2();
            // Each button is looked up before its cell is created, because the cell receives the
            // Button reference itself rather than the id.
            letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
            // Each cell gets the activity, its key, the button of the same number and the toggle
            // of the same number. The key is the string every later lookup uses, so key N, button
            // N and toggle N must stay aligned.
            cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, layout.toggle1); cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, layout.toggle2); cell3 = new CrossLetterCell(
                    (Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, layout.toggle3); cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, layout.toggle4); cell5 = new CrossLetterCell(
                    (Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, layout.toggle5); cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, layout.toggle6); cell7 = new CrossLetterCell(
                    (Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, layout.toggle7); cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, layout.toggle8); cell9 = new CrossLetterCell(
                    (Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, layout.toggle9); cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, layout.toggle10);
            // Same pattern continues. A typo in a key string here would leave a position that the
            // 1 to 100 lookups below resolve to null.
            cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, layout.toggle11); cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, layout.toggle12);
            cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, layout.toggle13); cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, layout.toggle14);
            cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, layout.toggle15); cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, layout.toggle16);
            cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, layout.toggle17); cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, layout.toggle18);
            cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, layout.toggle19); cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, layout.toggle20);
            cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, layout.toggle21); cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, layout.toggle22);
            cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, layout.toggle23); cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, layout.toggle24);
            cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, layout.toggle25); cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, layout.toggle26);
            cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, layout.toggle27); cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, layout.toggle28);
            cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, layout.toggle29); cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, layout.toggle30);
            cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, layout.toggle31); cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, layout.toggle32);
            cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, layout.toggle33); cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, layout.toggle34);
            cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, layout.toggle35); cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, layout.toggle36);
            cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, layout.toggle37); cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, layout.toggle38);
            cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, layout.toggle39); cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, layout.toggle40);
            cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, layout.toggle41); cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, layout.toggle42);
            cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, layout.toggle43); cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, layout.toggle44);
            cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, layout.toggle45); cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, layout.toggle46);
            cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, layout.toggle47); cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, layout.toggle48);
            cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, layout.toggle49); cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, layout.toggle50);
            cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, layout.toggle51); cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, layout.toggle52);
            cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, layout.toggle53); cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, layout.toggle54);
            cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, layout.toggle55); cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, layout.toggle56);
            cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, layout.toggle57); cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, layout.toggle58);
            cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, layout.toggle59); cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, layout.toggle60);
            cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, layout.toggle61); cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, layout.toggle62);
            cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, layout.toggle63); cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, layout.toggle64);
            cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, layout.toggle65); cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, layout.toggle66);
            cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, layout.toggle67); cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, layout.toggle68);
            cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, layout.toggle69); cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, layout.toggle70);
            cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, layout.toggle71); cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, layout.toggle72);
            cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, layout.toggle73); cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, layout.toggle74);
            cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, layout.toggle75); cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, layout.toggle76);
            cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, layout.toggle77); cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, layout.toggle78);
            cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, layout.toggle79); cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, layout.toggle80);
            cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, layout.toggle81); cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, layout.toggle82);
            cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, layout.toggle83); cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, layout.toggle84);
            cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, layout.toggle85); cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, layout.toggle86);
            cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, layout.toggle87); cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, layout.toggle88);
            cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, layout.toggle89); cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, layout.toggle90);
            cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, layout.toggle91); cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, layout.toggle92);
            cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, layout.toggle93); cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, layout.toggle94);
            cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, layout.toggle95); cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, layout.toggle96);
            cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, layout.toggle97); cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, layout.toggle98);
            cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, layout.toggle99);  cell100 = new CrossLetterCell(
                    (Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, layout.toggle100);;

            // runs after the cells have been registered in cellsByKey below
            Handler handler = new Handler();
            // The Handler is created without arguments, so it posts to the constructing thread's
            // Looper. The task therefore cannot start before this constructor, including
            // buildPlacements, has returned, so start cells are picked before any revealed flag
            // below is set.
            handler.postDelayed(new Runnable() {
                // The task only reads animate flags and only writes revealed flags, so the order
                // in which positions are visited does not change the outcome.
                @Override
                public void run() {
                    // mark letter cells that have letter cells on two of their sides as junctions
                    for (int clickedLetterPosition = 1; clickedLetterPosition <= 100; clickedLetterPosition++) {
                        // A neighbour index is kept when it stays inside the grid numbering and,
                        // for left and right, on the same row.
                        Integer left = clickedLetterPosition - 1;
                        Integer right = clickedLetterPosition + 1;
                        // Top and bottom need no column test, only the 1 to 100 range. For
                        // example, position 7 loses top -3 and position 95 loses bottom 105.
                        Integer top = clickedLetterPosition - 10;
                        Integer bottom = clickedLetterPosition + 10;

                        // Neighbours are always appended in the order left, right, top, bottom.
                        // The index pairs tested in the switch rely on that order.
                        ArrayList<Integer> array = new ArrayList<>();
                        // The %10 test stops wrapping across rows. Without it, position 11 would
                        // count 10, the last cell of the row above, as its left neighbour.
                        if (left > 0 && left <= 100 && clickedLetterPosition % 10 != 1) {
                            array.add(left);
                        }
                        // Likewise, without this test position 20 would count 21, the first cell
                        // of the next row, as its right neighbour.
                        if (right > 0 && right <= 100 && clickedLetterPosition % 10 != 0) {
                            array.add(right);
                        }
                        // Cells in the first row, positions 1 to 10, have no top neighbour, since
                        // p-10 is then 0 or less.
                        if (top > 0 && top <= 100) {
                            array.add(top);
                        }
                        // Cells in the last row, positions 91 to 100, have no bottom neighbour,
                        // since p+10 exceeds 100.
                        if (bottom > 0 && bottom <= 100) {
                            array.add(bottom);
                        }

                        // Every position keeps at least two neighbours: corners have two, edge
                        // cells three and inner cells four. This test therefore always passes and
                        // the default branch is never reached.
                        if (array.size() >= 2) {
                            switch (array.size()) {
                                // Corners 1, 10, 91 and 100. Both neighbours and the cell itself
                                // must be animated; for example, position 100 checks 99 and 90.
                                case 2:
                                    if (cellsByKey.get("lettre_data_cross_" + array.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                        // revealed is only ever set to true here, never cleared,
                                        // so repeated runs could only add flags.
                                        cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                    }
                                    break;
                                // Edge cells: the missing side shifts the others forward, so
                                // position 5 (no top) gives [4, 6, 15]. Testing the pairs (0,1),
                                // (1,2) and (2,0) covers every pair of three, so any two animated
                                // neighbours qualify.
                                case 3:
                                    if (cellsByKey.get("lettre_data_cross_" + array.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(1)).animate) {
                                        // Here the cell's own animate flag is checked after the
                                        // pair, while the last branch checks it together with the
                                        // pair. Either way the cell must be animated to be
                                        // revealed.
                                        if (cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                            cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + array.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                            cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + array.get(2)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                    }
                                    break;
                                // Pairs (0,1), (1,2), (2,3), (3,0), (0,2) and (1,3) are tested,
                                // so any two lettered neighbours qualify, including left+top and
                                // right+bottom.
                                case 4:
                                    // Inner cells, for example position 55, give [54, 56, 45, 65].
                                    // A crossing at 55 with 54 and 45 animated is caught by the
                                    // (0,2) test further down.
                                    if (cellsByKey.get("lettre_data_cross_" + array.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                            cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + array.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                            cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + array.get(2)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                            cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + array.get(3)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                        // Bottom plus left, for example 65 and 54 for position 55.
                                        cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + array.get(0)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(2)).animate
                                            && cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + array.get(1)).animate
                                            && cellsByKey.get("lettre_data_cross_" + array.get(3)).animate
                                            && cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).revealed = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // register each cell under its key
            cellsByKey.put("lettre_data_cross_1", cell1); cellsByKey.put("lettre_data_cross_2", cell2); cellsByKey.put("lettre_data_cross_3", cell3); cellsByKey.put("lettre_data_cross_4", cell4);
            cellsByKey.put("lettre_data_cross_5", cell5); cellsByKey.put("lettre_data_cross_6", cell6); cellsByKey.put("lettre_data_cross_7", cell7); cellsByKey.put("lettre_data_cross_8", cell8);
            cellsByKey.put("lettre_data_cross_9", cell9); cellsByKey.put("lettre_data_cross_10", cell10); cellsByKey.put("lettre_data_cross_11", cell11); cellsByKey.put("lettre_data_cross_12", cell12);
            cellsByKey.put("lettre_data_cross_13", cell13); cellsByKey.put("lettre_data_cross_14", cell14); cellsByKey.put("lettre_data_cross_15", cell15); cellsByKey.put("lettre_data_cross_16", cell16);
            cellsByKey.put("lettre_data_cross_17", cell17); cellsByKey.put("lettre_data_cross_18", cell18); cellsByKey.put("lettre_data_cross_19", cell19); cellsByKey.put("lettre_data_cross_20", cell20);
            cellsByKey.put("lettre_data_cross_21", cell21); cellsByKey.put("lettre_data_cross_22", cell22); cellsByKey.put("lettre_data_cross_23", cell23); cellsByKey.put("lettre_data_cross_24", cell24);
            cellsByKey.put("lettre_data_cross_25", cell25); cellsByKey.put("lettre_data_cross_26", cell26); cellsByKey.put("lettre_data_cross_27", cell27); cellsByKey.put("lettre_data_cross_28", cell28);
            cellsByKey.put("lettre_data_cross_29", cell29); cellsByKey.put("lettre_data_cross_30", cell30); cellsByKey.put("lettre_data_cross_31", cell31); cellsByKey.put("lettre_data_cross_32", cell32);
            cellsByKey.put("lettre_data_cross_33", cell33); cellsByKey.put("lettre_data_cross_34", cell34); cellsByKey.put("lettre_data_cross_35", cell35); cellsByKey.put("lettre_data_cross_36", cell36);
            cellsByKey.put("lettre_data_cross_37", cell37); cellsByKey.put("lettre_data_cross_38", cell38); cellsByKey.put("lettre_data_cross_39", cell39); cellsByKey.put("lettre_data_cross_40", cell40);
            cellsByKey.put("lettre_data_cross_41", cell41); cellsByKey.put("lettre_data_cross_42", cell42); cellsByKey.put("lettre_data_cross_43", cell43); cellsByKey.put("lettre_data_cross_44", cell44);
            cellsByKey.put("lettre_data_cross_45", cell45); cellsByKey.put("lettre_data_cross_46", cell46); cellsByKey.put("lettre_data_cross_47", cell47); cellsByKey.put("lettre_data_cross_48", cell48);
            cellsByKey.put("lettre_data_cross_49", cell49); cellsByKey.put("lettre_data_cross_50", cell50); cellsByKey.put("lettre_data_cross_51", cell51); cellsByKey.put("lettre_data_cross_52", cell52);
            cellsByKey.put("lettre_data_cross_53", cell53); cellsByKey.put("lettre_data_cross_54", cell54); cellsByKey.put("lettre_data_cross_55", cell55); cellsByKey.put("lettre_data_cross_56", cell56);
            cellsByKey.put("lettre_data_cross_57", cell57); cellsByKey.put("lettre_data_cross_58", cell58); cellsByKey.put("lettre_data_cross_59", cell59); cellsByKey.put("lettre_data_cross_60", cell60);
            cellsByKey.put("lettre_data_cross_61", cell61); cellsByKey.put("lettre_data_cross_62", cell62); cellsByKey.put("lettre_data_cross_63", cell63); cellsByKey.put("lettre_data_cross_64", cell64);
            cellsByKey.put("lettre_data_cross_65", cell65); cellsByKey.put("lettre_data_cross_66", cell66); cellsByKey.put("lettre_data_cross_67", cell67); cellsByKey.put("lettre_data_cross_68", cell68);
            cellsByKey.put("lettre_data_cross_69", cell69); cellsByKey.put("lettre_data_cross_70", cell70); cellsByKey.put("lettre_data_cross_71", cell71); cellsByKey.put("lettre_data_cross_72", cell72);
            cellsByKey.put("lettre_data_cross_73", cell73); cellsByKey.put("lettre_data_cross_74", cell74); cellsByKey.put("lettre_data_cross_75", cell75); cellsByKey.put("lettre_data_cross_76", cell76);
            cellsByKey.put("lettre_data_cross_77", cell77); cellsByKey.put("lettre_data_cross_78", cell78); cellsByKey.put("lettre_data_cross_79", cell79); cellsByKey.put("lettre_data_cross_80", cell80);
            cellsByKey.put("lettre_data_cross_81", cell81); cellsByKey.put("lettre_data_cross_82", cell82); cellsByKey.put("lettre_data_cross_83", cell83); cellsByKey.put("lettre_data_cross_84", cell84);
            cellsByKey.put("lettre_data_cross_85", cell85); cellsByKey.put("lettre_data_cross_86", cell86); cellsByKey.put("lettre_data_cross_87", cell87); cellsByKey.put("lettre_data_cross_88", cell88);
            cellsByKey.put("lettre_data_cross_89", cell89); cellsByKey.put("lettre_data_cross_90", cell90); cellsByKey.put("lettre_data_cross_91", cell91); cellsByKey.put("lettre_data_cross_92", cell92);
            cellsByKey.put("lettre_data_cross_93", cell93); cellsByKey.put("lettre_data_cross_94", cell94); cellsByKey.put("lettre_data_cross_95", cell95); cellsByKey.put("lettre_data_cross_96", cell96);
            cellsByKey.put("lettre_data_cross_97", cell97); cellsByKey.put("lettre_data_cross_98", cell98); cellsByKey.put("lettre_data_cross_99", cell99); cellsByKey.put("lettre_data_cross_100", cell100);

            // Must follow the map registration, because it inserts one row per registered key;
            // with an empty map it would insert nothing.
            initSavedData();
            // Every button is enabled before placement, so the card starts fully clickable until
            // onWordFound disables them all.
            enableLetters();
            // Runs last because collectCells and pickStartCell look up cells by key and read their
            // answer and animate fields.
            buildPlacements();
        }
    }

    /**
     * Defines this card's thirteen answers and gives each one a start cell and its run of cells.
     * The answers are fixed in the calls below, so changing the card means changing these entries.
     */
    private void buildPlacements() {
                 // Replaces whatever list layout.entries held before, so earlier entries are
                 // dropped.
                 layout.entries = new ArrayList<ToggleSetC2.Entry>();
                // Eight entries use horizontalDirection and five use verticalDirection, with
                // numbers 683 to 695 in entry order. The loop below reads each entry back as key
                // (the anchor), text (the direction) and count (the question id).
                layout.entries.add(layout.new Entry("lettre_data_cross_18", layout.horizontalDirection, 683));
                layout.entries.add(layout.new Entry("lettre_data_cross_24", layout.horizontalDirection, 684));
                layout.entries.add(layout.new Entry("lettre_data_cross_40", layout.horizontalDirection, 685));
                layout.entries.add(layout.new Entry("lettre_data_cross_46", layout.horizontalDirection, 686));
                layout.entries.add(layout.new Entry("lettre_data_cross_70", layout.horizontalDirection, 687));
                layout.entries.add(layout.new Entry("lettre_data_cross_74", layout.horizontalDirection, 688));
                layout.entries.add(layout.new Entry("lettre_data_cross_90", layout.horizontalDirection, 689));
                layout.entries.add(layout.new Entry("lettre_data_cross_97", layout.horizontalDirection, 690));

                // The vertical entries come after the horizontal ones. Entry order is the order in
                // which start cells are set up and appended.
                layout.entries.add(layout.new Entry("lettre_data_cross_29", layout.verticalDirection, 691));
                layout.entries.add(layout.new Entry("lettre_data_cross_16", layout.verticalDirection, 692));
                layout.entries.add(layout.new Entry("lettre_data_cross_4", layout.verticalDirection, 693));
                layout.entries.add(layout.new Entry("lettre_data_cross_44", layout.verticalDirection, 694));
                layout.entries.add(layout.new Entry("lettre_data_cross_12", layout.verticalDirection, 695));


        // Shares the list object rather than copying it, so a change made through either field is
        // seen by both.
        this.placements = layout.entries;

        for (ToggleSetC2.Entry json
                : placements) {
            // create list to store all the buttons that answer is distributed on
            String commonBtnKey = json.key;
            // This is matched against "right" and "down" in collectCells, not against the layout's
            // direction fields.
            String wordDirection = json.text;
            // Used twice: it selects the question whose answer length sets the run length, and it
            // is handed to setupCell.
            Integer placementId = json.count;
            ArrayList<CrossLetterCell> answerCellList = new ArrayList<>();

            // The returned list starts at the anchor and runs away from it, with exactly as many
            // cells as the question's answer has characters.
            answerCellList = collectCells(commonBtnKey, wordDirection, placementId);

            // The choice depends on the animate flags of grid neighbours; see pickStartCell.
            CrossLetterCell startingCell = pickStartCell(answerCellList);

            // The start cell receives the question id, the letter resource from
            // AppConfig.getButtonLetterRes11() and the whole run, so it holds the link between the
            // question and its cells.
            startingCell.setupCell(placementId, AppConfig.getButtonLetterRes11(), answerCellList);

            // ArrayList keeps duplicates, so if two placements pick the same cell it appears twice
            // and is counted twice by countUnsolved.
            answerCells.add(startingCell);
        }

        // Runs once, after every placement has been set up.
        addCells(answerCells);

        // Must come after every setupCell call, since it reads each start cell's complete flag.
        countUnsolved();
    }

    /**
     * Writes default rows on first use only. When the stored letter data is empty, it inserts one
     * row per key with the values "false", 0, 1, 1, 1; otherwise it leaves the stored rows
     * untouched.
     */
    private void initSavedData() {
        cardLoader.database.getLettreData();
        if (cardLoader.database.getLettreData().size() == 0) {
            // The map's insertion order makes the rows go in from key 1 to key 100.
            for (String buttonKey : cellsByKey.keySet()) {
                dataStore.insertLettreData(buttonKey, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 letter buttons through cellsByKey. Every key from 1 to 100 must be
     * registered, otherwise get returns null and the call throws.
     */
    @Override
    public final void onWordFound() {
        CrossLetterCell cell;
        for (int buttonPosition = 1; buttonPosition <= 100; buttonPosition++) {
            // look the cell up by its key and disable its button
            cell = cellsByKey.get("lettre_data_cross_" + buttonPosition);
            // Only the button's enabled state changes; the cell objects and their flags are left
            // as they are.
            cell.button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 letter buttons. It mirrors onWordFound and relies on the same complete key
     * range.
     */
    private void enableLetters() {
        CrossLetterCell cell;
        for (int i = 1; i <= 100; i++) {
            // look the cell up by its key and enable its button
            cell = cellsByKey.get("lettre_data_cross_" + i);
            cell.button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result. Each argument is passed through unchanged under its
     * own extra key, and the finished flag is added.
     */
    @Override
    public final void setWordOnGrid(Integer numeroCarteCross, ArrayList<Integer> lettreCommunAfficher, ArrayList<String> nameLettreReponseAfficher, Integer timeCheatCarteCross, String nameOfMainButtonCross, Integer facebookCarteCross, Integer twitterCarteCross, Integer unityCarteCross) {
        // The context must be a Carte_Cross_Question, both to start the activity and to supply its
        // questionRequestCode.
        Intent grid = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        grid.putExtra("numero_of_question_from_catre_cross_online", numeroCarteCross);
        grid.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettreCommunAfficher);
        grid.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameLettreReponseAfficher);
        // finished is the value countUnsolved set during construction and is not recomputed here.
        grid.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
        grid.putExtra("time_cheat_carte_cross", timeCheatCarteCross);
        grid.putExtra("name_principal_button", nameOfMainButtonCross);
        grid.putExtra("facebook_carte_cross", facebookCarteCross);
        grid.putExtra("twitter_carte_cross", twitterCarteCross);
        grid.putExtra("unity_carte_cross", unityCarteCross);
        ((Carte_Cross_Question) context).startActivityForResult(grid, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends the given cells in order without checking for duplicates. It is called only with the
     * start cells, so afterwards cellList mirrors answerCells.
     */
    private void addCells(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell cell : cells) {
            cellList.add(cell);
        }
    }

    /**
     * Worked case: with 13 start cells of which 11 are complete, unsolvedCount becomes 2 and
     * finished stays false; with 12 complete it becomes 1, and with all complete it becomes 0,
     * both of which set finished to true.
     */
    private void countUnsolved() {
        for (CrossLetterCell cell : cellList) {
            // A cell listed twice in cellList adds twice when incomplete.
            if (!cell.complete)
                unsolvedCount++;
        }
        if (unsolvedCount <= 1) { // at most one answer left unsolved
            finished = true;
        }
    }

    /**
     * Fetches the questions for the given id and returns the answer length of the first one,
     * overwriting cards, currentCard and answerLength as a side effect. An empty result makes
     * get(0) throw IndexOutOfBoundsException.
     */
    private Integer loadAnswerLength(Integer numeroCarteCross) {
        cards = new ArrayList<>();
        cards = cardLoader.getQuestionsByLadder(numeroCarteCross);
        currentCard = cards.get(0);
        answerLength = currentCard.answer.length();
        return answerLength;
    }

    /**
     * Returns the cells an answer covers, anchor first. The loop bounds call loadAnswerLength, so
     * the question is fetched again on every iteration.
     */
    private ArrayList<CrossLetterCell> collectCells(String commomBtnKey, String answerDirection, Integer numeroCarteCross) {
        ArrayList<CrossLetterCell> answerCellList = new ArrayList<>();
        // Stays 0 when no cell matches. Keys outside 1 to 100 are not in the map, so the run would
        // then be built from null entries.
        Integer commonBtnPosition = 0;

        // find the grid position of the common cell
        for (int buttonPosition = 1; buttonPosition <= 100; buttonPosition++) {
            // Compares against each cell's answer field, not its map key, and stops at the first
            // match in position order.
            if (commomBtnKey.equals(cellsByKey.get("lettre_data_cross_" + buttonPosition).answer)) {
                commonBtnPosition = buttonPosition;
                break;
            }
        }

        // A direction that is neither "right" nor "down" leaves the list empty. pickStartCell then
        // throws when it reads the last element of that empty list.
        if (answerDirection.equals(directionRight)) {
            // collecting RIGHT-to-LEFT words
            for (Integer leftBtn = commonBtnPosition; leftBtn >= (commonBtnPosition + 1 - loadAnswerLength(numeroCarteCross)); leftBtn -= 1) {
                answerCellList.add(cellsByKey.get("lettre_data_cross_" + leftBtn));
            }
        } else if (answerDirection.equals(directionDown)) {
            // collecting TOP-to-BOTTOM words
            for (Integer topBtn = commonBtnPosition; topBtn <= (commonBtnPosition + ((loadAnswerLength(numeroCarteCross) - 1) * 10)); topBtn += 10) {
                answerCellList.add(cellsByKey.get("lettre_data_cross_" + topBtn));
            }
        }

        return answerCellList;
    }

    /**
     * Chooses one cell of the run in three tiers: first a cell with exactly one animated
     * neighbour, then a cell lying between two animated neighbours on opposite sides, and
     * otherwise the anchor cell.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> answerCellList) {
        CrossLetterCell startingCell = null;

        ArrayList<CrossLetterCell> letterList = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell letter : answerCellList) {
            letterList.add(letter);
        }
        // Reversing puts the anchor last. Combined with the later-match rule below, the qualifying
        // cell nearest the anchor is kept: with run [18, 17, 16, 15, 14], if both 15 and 17
        // qualify, 17 is returned.
        Collections.reverse(letterList);

        // a later match in the reversed list replaces an earlier one
        nextCell:
        for (CrossLetterCell lastEmptyLetterCell : letterList) {
            // Every position whose cell answer equals this cell's answer is examined, so cells
            // sharing an answer value are all tested. Only a qualifying position jumps to the next
            // run cell.
            for (int clickedLetterPosition = 1; clickedLetterPosition <= 100; clickedLetterPosition++) {
                if (cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).answer.equals(lastEmptyLetterCell.answer)) {
                    Integer left = clickedLetterPosition - 1;
                    Integer right = clickedLetterPosition + 1;
                    Integer top = clickedLetterPosition - 10;
                    Integer bottom = clickedLetterPosition + 10;

                    ArrayList<Integer> array = new ArrayList<>();
                    // Unlike the scan in the constructor, a neighbour is kept only when it is
                    // itself animated, so the list size counts animated neighbours.
                    if (left > 0 && left <= 100 && clickedLetterPosition % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                        array.add(left);
                    }
                    if (right > 0 && right <= 100 && clickedLetterPosition % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                        array.add(right);
                    }
                    if (top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_" + top).animate) {
                        array.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                        array.add(bottom);
                    }

                    if (array.size() > 0) {
                        switch (array.size()) {
                            // Exactly one animated neighbour qualifies. Two or more go to default,
                            // which only leaves the switch, so the position scan continues.
                            case 1:
                                startingCell = lastEmptyLetterCell;
                                continue nextCell;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Second tier, reached only when no examined position in the run had exactly one animated
        // neighbour.
        if (startingCell == null) {
            nextCandidate:
            for (CrossLetterCell lastEmptyLetterCell : letterList) {
                for (int clickedLetterPosition = 1; clickedLetterPosition <= 100; clickedLetterPosition++) {
                    if (cellsByKey.get("lettre_data_cross_" + clickedLetterPosition).answer.equals(lastEmptyLetterCell.answer)) {
                        Integer left = clickedLetterPosition - 1;
                        Integer right = clickedLetterPosition + 1;
                        Integer top = clickedLetterPosition - 10;
                        Integer bottom = clickedLetterPosition + 10;

                        ArrayList<Integer> array = new ArrayList<>();
                        if (left > 0 && left <= 100 && clickedLetterPosition % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                            array.add(left);
                        }
                        if (right > 0 && right <= 100 && clickedLetterPosition % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                            array.add(right);
                        }
                        if (top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_" + top).animate) {
                            array.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                            array.add(bottom);
                        }

                        if (array.size() > 0) {
                            switch (array.size()) {
                                // Case 1 cannot arrive here. Such a position would already have
                                // set startingCell in the first pass, and nothing between the
                                // passes changes animate flags, so get(1) always has a second
                                // entry.
                                case 2:
                                case 1:
                                    // A difference of ±2 means left and right, and ±20 means top
                                    // and bottom, so the cell sits inside a straight line of
                                    // animated cells. For example, position 45 with 44 and 46
                                    // animated gives -2, while left 44 with top 35 gives 9 and is
                                    // skipped.
                                    if ((array.get(0) - array.get(1) == 2) || (array.get(0) - array.get(1) == -2)
                                            || (array.get(0) - array.get(1) == 20) || (array.get(0) - array.get(1) == -20)) {
                                        // Again a later match replaces an earlier one, so the
                                        // qualifying cell nearest the anchor wins.
                                        startingCell = lastEmptyLetterCell;
                                        continue nextCandidate;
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

        // Fallback: the last element of the reversed list is the first collected cell, the anchor.
        // An empty run makes this get(-1) throw IndexOutOfBoundsException.
        if (startingCell == null) {
            startingCell = letterList.get(letterList.size() - 1);
        }

        // The result is never null when the run has at least one cell.
        return startingCell;
    }
}
