/*
 * Builds and runs a 10 by 10 crossword board for one Carte_Cross_Question_Vs activity. Each of 100
 * buttons is bound to a LetterCell2 stored under the key lettre_data_cross_N. Squares are numbered
 * row by row, ten per row, so a square's left and right neighbours differ by 1 and its upper and
 * lower neighbours by 10; the delayed hint pass, collectCells and pickCell all share this
 * arithmetic. The constructor finds the buttons, builds the cells and fills the map, seeds the
 * store when it is empty, enables every button, then places twelve word entries; for each entry it
 * collects the squares the word covers and picks one of them to set up. Later, the CrossLevel
 * callbacks act on the cell named by SelectionState, and showQuestion hands off to the next
 * activity only when GameSettings.getMyTurn() is true.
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
 * Each button and each cell has its own field, but after construction every lookup goes through
 * cellsByKey with a key rebuilt from an index, so new code should reach cells through the map
 * rather than through the numbered fields.
 */
public final class CrossLevel10 implements CrossLevel {
    /**
     * Button N is bound to cell N in the constructor; after that the buttons are reached only
     * through the cell's button field, as update and enableCells do.
     */
    private Button btnLettre1;
    private Button btnLettre2;
    private Button btnLettre3;
    private Button btnLettre4;
    private Button btnLettre5;
    private Button btnLettre6;
    private Button btnLettre7;
    private Button btnLettre8;
    private Button btnLettre9;
    private Button btnLettre10;
    private Button btnLettre11;
    private Button btnLettre12;
    private Button btnLettre13;
    private Button btnLettre14;
    private Button btnLettre15;
    private Button btnLettre16;
    private Button btnLettre17;
    private Button btnLettre18;
    private Button btnLettre19;
    private Button btnLettre20;
    private Button btnLettre21;
    private Button btnLettre22;
    private Button btnLettre23;
    private Button btnLettre24;
    private Button btnLettre25;
    private Button btnLettre26;
    private Button btnLettre27;
    private Button btnLettre28;
    private Button btnLettre29;
    private Button btnLettre30;
    private Button btnLettre31;
    private Button btnLettre32;
    private Button btnLettre33;
    private Button btnLettre34;
    private Button btnLettre35;
    private Button btnLettre36;
    private Button btnLettre37;
    private Button btnLettre38;
    private Button btnLettre39;
    private Button btnLettre40;
    private Button btnLettre41;
    private Button btnLettre42;
    private Button btnLettre43;
    private Button btnLettre44;
    private Button btnLettre45;
    private Button btnLettre46;
    private Button btnLettre47;
    private Button btnLettre48;
    private Button btnLettre49;
    private Button btnLettre50;
    private Button btnLettre51;
    private Button btnLettre52;
    private Button btnLettre53;
    private Button btnLettre54;
    private Button btnLettre55;
    private Button btnLettre56;
    private Button btnLettre57;
    private Button btnLettre58;
    private Button btnLettre59;
    private Button btnLettre60;
    private Button btnLettre61;
    private Button btnLettre62;
    private Button btnLettre63;
    private Button btnLettre64;
    private Button btnLettre65;
    private Button btnLettre66;
    private Button btnLettre67;
    private Button btnLettre68;
    private Button btnLettre69;
    private Button btnLettre70;
    private Button btnLettre71;
    private Button btnLettre72;
    private Button btnLettre73;
    private Button btnLettre74;
    private Button btnLettre75;
    private Button btnLettre76;
    private Button btnLettre77;
    private Button btnLettre78;
    private Button btnLettre79;
    private Button btnLettre80;
    private Button btnLettre81;
    private Button btnLettre82;
    private Button btnLettre83;
    private Button btnLettre84;
    private Button btnLettre85;
    private Button btnLettre86;
    private Button btnLettre87;
    private Button btnLettre88;
    private Button btnLettre89;
    private Button btnLettre90;
    private Button btnLettre91;
    private Button btnLettre92;
    private Button btnLettre93;
    private Button btnLettre94;
    private Button btnLettre95;
    private Button btnLettre96;
    private Button btnLettre97;
    private Button btnLettre98;
    private Button btnLettre99;
    private Button btnLettre100;

    /**
     * Cell N is built with button N and flagN from letterData and is then stored in cellsByKey
     * under lettre_data_cross_N; these fields are not read again after they have been put into the
     * map.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;
    /**
     * Keys run from lettre_data_cross_1 to lettre_data_cross_100. The LinkedHashMap keeps them in
     * that insertion order, and index loops rebuild a key as the prefix plus a number. A number
     * outside 1..100, or any other string, finds no entry and get returns null.
     */
    public Map<String, LetterCell2> cellsByKey=new LinkedHashMap<String, LetterCell2>();
    /**
     * Written only by saveCellsIfEmpty, which inserts one row per cell key.
     */
    CrossDatabase cellStore;
    /**
     * Read twice: its database's getLettres result decides whether the store is seeded, and
     * getQuestionsByLadder gives the answer length for each placed word.
     */
    ProfileRepository questionStore;
    /**
     * Supplies flag1..flag100 to the cells and holds the placements list that initEntries
     * replaces; Entry objects are created through this instance because Entry is an inner class of
     * CrosswordBoardThree.
     */
    public CrosswordBoardThree letterData;
    /**
     * After initEntries this is the same list object as letterData.placements, not a copy, so
     * changing either one changes both.
     */
    public ArrayList<CrosswordBoardThree.Entry> entries = new ArrayList<>();

    /**
     * Every use casts this to Carte_Cross_Question_Vs, so passing any other Context type throws
     * ClassCastException at the first cast.
     */
    Context context;
    /**
     * The one cell picked for each entry, in entry order: twelve cells after initEntries, with a
     * repeated cell kept twice if two entries pick it.
     */
    ArrayList<LetterCell2> placed = new ArrayList<>();
    /**
     * current, recordList and wordLength are overwritten by each computeWordLength call and hold
     * only the values from the latest call.
     */
    Question current;
    ArrayList<Question> recordList;
    public Integer wordLength;
    /**
     * Compared with equals against each entry's direction in collectCells; a direction matching
     * neither string yields an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Filled from placed by addDoneCells and read by updateFinalFlag to count cells that are not
     * complete.
     */
    ArrayList<LetterCell2> doneCells = new ArrayList<>();
    /**
     * Sent with showQuestion. It starts false, only updateFinalFlag sets it, and it is only ever
     * set to true.
     */
    Boolean finalReponse = false;
    /**
     * Not reset before counting, so a second updateFinalFlag call would add to the earlier total
     * instead of starting again from zero.
     */
    Integer unfinishedCount = 0;

    /**
     * The constructor has to run on a thread with a Looper, because new Handler() below binds to
     * the Looper of the calling thread. Its steps run in a fixed order: buttons, cells, the
     * delayed hint pass, filling the map, seeding the store, enabling the buttons, and placing the
     * entries.
     */
    public CrossLevel10(Context bilan) {
        String str = null;
        // Refuse to run under a foreign package name
        if(((Carte_Cross_Question_Vs)bilan).getPackageName().compareTo("com.lantatia.wasla2019")!=0) {
            str.getBytes();
            return;
        }
        context = bilan;
        cellStore = new CrossDatabase((Carte_Cross_Question_Vs) context);
        questionStore = new ProfileRepository((Carte_Cross_Question_Vs) context);
        // letterData must exist before the cells are built, since each cell reads its flag from
        // it.
        letterData = new CrosswordBoardThree();
        /******Initialise buton****************/
        btnLettre1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        // findViewById returns null when the activity's current layout has no view with that id,
        // and that null would then be handed to the cell as its button.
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

        /*****************************instantiation des cellules*****************/
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", btnLettre1, letterData.flag1);
        // Each cell receives its key string, its button and the matching flag. collectCells and
        // pickCell later find squares by comparing cells' letter fields, so if two cells held the
        // same letter value, pickCell would evaluate both squares.
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", btnLettre2, letterData.flag2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", btnLettre3, letterData.flag3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", btnLettre4, letterData.flag4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", btnLettre5, letterData.flag5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", btnLettre6, letterData.flag6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", btnLettre7, letterData.flag7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", btnLettre8, letterData.flag8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", btnLettre9, letterData.flag9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", btnLettre10, letterData.flag10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", btnLettre11, letterData.flag11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", btnLettre12, letterData.flag12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", btnLettre13, letterData.flag13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", btnLettre14, letterData.flag14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", btnLettre15, letterData.flag15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", btnLettre16, letterData.flag16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", btnLettre17, letterData.flag17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", btnLettre18, letterData.flag18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", btnLettre19, letterData.flag19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", btnLettre20, letterData.flag20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", btnLettre21, letterData.flag21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", btnLettre22, letterData.flag22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", btnLettre23, letterData.flag23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", btnLettre24, letterData.flag24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", btnLettre25, letterData.flag25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", btnLettre26, letterData.flag26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", btnLettre27, letterData.flag27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", btnLettre28, letterData.flag28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", btnLettre29, letterData.flag29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", btnLettre30, letterData.flag30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", btnLettre31, letterData.flag31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", btnLettre32, letterData.flag32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", btnLettre33, letterData.flag33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", btnLettre34, letterData.flag34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", btnLettre35, letterData.flag35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", btnLettre36, letterData.flag36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", btnLettre37, letterData.flag37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", btnLettre38, letterData.flag38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", btnLettre39, letterData.flag39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", btnLettre40, letterData.flag40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", btnLettre41, letterData.flag41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", btnLettre42, letterData.flag42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", btnLettre43, letterData.flag43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", btnLettre44, letterData.flag44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", btnLettre45, letterData.flag45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", btnLettre46, letterData.flag46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", btnLettre47, letterData.flag47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", btnLettre48, letterData.flag48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", btnLettre49, letterData.flag49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", btnLettre50, letterData.flag50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", btnLettre51, letterData.flag51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", btnLettre52, letterData.flag52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", btnLettre53, letterData.flag53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", btnLettre54, letterData.flag54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", btnLettre55, letterData.flag55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", btnLettre56, letterData.flag56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", btnLettre57, letterData.flag57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", btnLettre58, letterData.flag58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", btnLettre59, letterData.flag59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", btnLettre60, letterData.flag60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", btnLettre61, letterData.flag61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", btnLettre62, letterData.flag62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", btnLettre63, letterData.flag63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", btnLettre64, letterData.flag64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", btnLettre65, letterData.flag65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", btnLettre66, letterData.flag66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", btnLettre67, letterData.flag67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", btnLettre68, letterData.flag68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", btnLettre69, letterData.flag69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", btnLettre70, letterData.flag70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", btnLettre71, letterData.flag71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", btnLettre72, letterData.flag72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", btnLettre73, letterData.flag73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", btnLettre74, letterData.flag74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", btnLettre75, letterData.flag75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", btnLettre76, letterData.flag76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", btnLettre77, letterData.flag77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", btnLettre78, letterData.flag78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", btnLettre79, letterData.flag79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", btnLettre80, letterData.flag80);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", btnLettre81, letterData.flag81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", btnLettre82, letterData.flag82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", btnLettre83, letterData.flag83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", btnLettre84, letterData.flag84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", btnLettre85, letterData.flag85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", btnLettre86, letterData.flag86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", btnLettre87, letterData.flag87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", btnLettre88, letterData.flag88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", btnLettre89, letterData.flag89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", btnLettre90, letterData.flag90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", btnLettre91, letterData.flag91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", btnLettre92, letterData.flag92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", btnLettre93, letterData.flag93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", btnLettre94, letterData.flag94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", btnLettre95, letterData.flag95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", btnLettre96, letterData.flag96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", btnLettre97, letterData.flag97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", btnLettre98, letterData.flag98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", btnLettre99, letterData.flag99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", btnLettre100, letterData.flag100);

        /***************Trouver les voisins*****/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Visits every square and reads the animate flags as they stand when the delayed
                // run fires; it writes only hinted.
                for (int i = 1; i <= 100; i++) {

                    // Candidate neighbours of cell i. Only indices within 1..100 are kept below,
                    // previous and next only on the row of i. For example, i = 35 gives 34, 36,
                    // 25 and 45.
                    Integer previous = i - 1;
                    Integer next = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;

                    // A raw list whose order is always previous, next, up, down, with absent
                    // neighbours skipped; the index pairs tested in the switch depend on that
                    // order.
                    ArrayList listNeighbours = new ArrayList();

                    // i % 10 == 1 marks the left column (1, 11, ..., 91). For i in 1..100 the
                    // range test on previous adds nothing, because only i = 1 gives previous 0 and
                    // 1 is already in that column.
                    if (previous > 0 && previous <= 100 && i % 10 != 1)
                        listNeighbours.add(previous);

                    // i % 10 == 0 marks the right column (10, 20, ..., 100); without this test
                    // cell 20 would count cell 21, the first square of the next row, as its
                    // neighbour.
                    if (next > 0 && next <= 100 && i % 10 != 0)
                        listNeighbours.add(next);

                    // Row one (1..10) gives up <= 0 and row ten (91..100) gives down > 100, so
                    // both are dropped there.
                    if (up > 0 && up <= 100)
                        listNeighbours.add(up);

                    if (down > 0 && down <= 100)
                        listNeighbours.add(down);

                    // This always holds. The smallest list comes from cells 1, 10, 91 and 100,
                    // each of which has exactly two neighbours (2 and 11 for cell 1, 99 and 90 for
                    // cell 100).
                    if (listNeighbours.size() >= 2) {
                        // Across the three cases, the pairs tested cover every pair of neighbours
                        // in the list. The net rule is that a cell becomes hinted when it and at
                        // least two of its neighbours have animate set, in any combination.
                        switch (listNeighbours.size()) {
                            case 2:
                                // A corner has only one pair. For cell 91 the list is [92, 81],
                                // because previous and down are excluded, so 92, 81 and 91 must
                                // all be animate.
                                if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    // hinted is only ever set to true in this pass and is never
                                    // cleared here, so a cell that was already hinted stays
                                    // hinted.
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            case 3:
                                // An edge cell tests all three of its pairs. Cell 5 has [4, 6,
                                // 15], so 4 with 6, 6 with 15, or 15 with 4, each together with
                                // cell 5 being animate, sets hinted.
                                if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(2)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(2)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // Four neighbours: the cyclic pairs previous/next, next/up, up/down and
                            // down/previous are tested, then previous/up and next/down.
                            case 4:
                                // For an interior cell such as 35, whose list is [34, 36, 25, 45],
                                // any two of those four being animate, together with 35 itself,
                                // sets hinted; the else-if chain stops at the first pair that
                                // matches.
                                if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(2)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(2)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(3)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(3)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(2)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + listNeighbours.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + listNeighbours.get(3)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_" + i).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                        }
                    }
                }

            }
        }, 500);
        // The LinkedHashMap keeps insertion order 1..100, and saveCellsIfEmpty walks keySet in
        // that same order when it inserts rows.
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
        // This has to follow the puts: it iterates cellsByKey.keySet(), and on an empty map it
        // would insert no rows while the store stayed empty.
        saveCellsIfEmpty();
        /*****************Afficher toutes les cellules cliquable***************************************/
        enableCells();
        // Runs last because it needs the filled map and reads questionStore through
        // computeWordLength.
        initEntries();

    }

    /**
     * Places the twelve word entries. For each entry it collects the squares the word covers and
     * picks one of them to set up. It then records the picked cells and works out whether at most
     * one of them is still incomplete.
     */
    private void initEntries() {
        // A fresh list means that if this method ran more than once on the same instance, the
        // placements would not pile up.
        letterData.placements = new ArrayList<>();
        // Twelve entries with question numbers from 94 to 106, without 101. lettre_data_cross_70
        // starts two entries, one with directionRight and one with directionDown.
        letterData.placements.add(letterData.new Entry("lettre_data_cross_7", letterData.directionRight, 94));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_24", letterData.directionRight, 95));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_39", letterData.directionRight, 96));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_44", letterData.directionRight, 97));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_70", letterData.directionRight, 98));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_100", letterData.directionRight, 99));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_70", letterData.directionDown, 100));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_6", letterData.directionDown, 102));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_65", letterData.directionDown, 103));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_4", letterData.directionDown, 104));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_63", letterData.directionDown, 105));
        letterData.placements.add(letterData.new Entry("lettre_data_cross_11", letterData.directionDown, 106));
        // Shares the placements list instead of copying it.
        entries = letterData.placements;
        for (CrosswordBoardThree.Entry entry : entries) {

            // The new list on this line is never stored, so it has no effect on the loop.
            new ArrayList<LetterCell2>();
            // collectCells takes entry.value as the string matched against a cell's letter field,
            // entry.key as the direction and entry.position as the question number whose answer
            // length sets how many squares are collected.
            ArrayList<LetterCell2> cellsWordFromEntry = collectCells(entry.value, entry.key, entry.position);
            // pickCell needs a non-empty list, since its fallback reads an element by index.
            LetterCell2 cellToDisplay = pickCell(cellsWordFromEntry);
            // setupGrid is called only on the picked cell, but it is given the entry's question
            // number and every square the word covers.
            cellToDisplay.setupGrid(entry.position, GameSettings.getLetterButtonPlain11Vs(), cellsWordFromEntry);
            // Every entry adds exactly one cell here, even when two entries pick the same one.
            placed.add(cellToDisplay);
            // While the loaded flag is false, each of this pass's picked cells is also handed to
            // GameSettings as a pending entry.
            if (!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(cellToDisplay);


            // When counting is enabled, the shared question count grows by one per entry, so by
            // twelve for each run of this method.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        // The flag is set after the loop, so every entry of the pass that found it false is added
        // as pending, and any later pass skips that step while the flag stays true.
        GameSettings.setDataLoaded(true);

        // addDoneCells must come first. If updateFinalFlag ran on an empty doneCells, the count
        // would stay 0, which is <= 1, and finalReponse would be set to true no matter what state
        // the cells were in.
        addDoneCells(placed);
        updateFinalFlag();
    }

    /**
     * Seeds the store with one row for each cell key, but only when the store reports no rows at
     * all.
     */
    private void saveCellsIfEmpty() {
        /**************Remplire la base de données*****************/
        questionStore.database.getLettres();
        // The first getLettres result on the line above is discarded and this second call decides.
        // An empty result inserts 100 rows with identical values; a result of any other size
        // inserts nothing, so a partly filled store is left as it is. The count is read through
        // questionStore's database while the rows are written through cellStore.
        if (questionStore.database.getLettres().size() == 0) {
            for (String nomCellule : cellsByKey.keySet()) {
                cellStore.insertLettreDataCross(nomCellule, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables every cell button, looking each one up by its rebuilt key; it relies on all 100
     * keys being in cellsByKey.
     */
    @Override
    public final void update() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables every cell button. The constructor calls it once all cells are in the map.
     */
    private void enableCells(){
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }


    /**
     * Packs the question number, the lists of shown letter positions and answer names,
     * finalReponse and the remaining arguments into an Intent for Level_Ladder_online_Vs. It
     * starts that activity only when GameSettings.getMyTurn() is true.
     */
    @Override
    public final void showQuestion(Integer num, ArrayList<Integer> numLettreComList, ArrayList<String> reponseNameList, Integer time_cheat, String mainButton, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        Intent in = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        in.putExtra("numero_of_question_from_catre_cross_online", num);
        in.putIntegerArrayListExtra("position_of_lettre_commun_afficher", numLettreComList);
        in.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponseNameList);
        // finalReponse holds the value updateFinalFlag computed during construction; nothing in
        // this class changes it afterwards.
        in.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalReponse);
        in.putExtra("time_cheat_carte_cross", time_cheat);
        in.putExtra("name_principal_button", mainButton);
        in.putExtra("facebook_carte_cross", facebook);
        in.putExtra("twitter_carte_cross", twitter);
        in.putExtra("unity_carte_cross", unity);

        // The new activity is started before closeActivity is called on the current one.
        if(GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(in);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends every cell in order and keeps duplicates, so a cell picked by two entries is counted
     * twice in updateFinalFlag.
     */
    private void addDoneCells(ArrayList<LetterCell2> list) {
        for (LetterCell2 cell : list)
            doneCells.add(cell);
    }

    /**
     * Counts the cells in doneCells whose complete flag is false and sets finalReponse once that
     * count is at most one. With twelve picked cells, ten complete gives 2 and the flag stays
     * false, while eleven complete gives 1 and it becomes true.
     */
    private void updateFinalFlag() {
        for (LetterCell2 cell : doneCells) {
            if (cell.complete == false)
                unfinishedCount++;
        }
        if (unfinishedCount <= 1)
            finalReponse = true;
    }

    /**
     * Returns the length in chars of the answer of the first question that getQuestionsByLadder
     * returns for this number. It throws IndexOutOfBoundsException when that list is empty, and it
     * overwrites current, recordList and wordLength on every call.
     */
    private Integer computeWordLength(Integer questionNumber) {

        recordList = new ArrayList<>();
        recordList = questionStore.getQuestionsByLadder(questionNumber);
        current = recordList.get(0);
        wordLength = current.answer.length();

        return wordLength;
    }

    /**
     * Returns the squares a word occupies, starting from the first square whose letter field
     * equals ref. If no square matches, start stays 0, so the collected keys begin with
     * lettre_data_cross_0, which the map does not hold.
     */
    private ArrayList<LetterCell2> collectCells(String ref, String direction, Integer question_number) {

        ArrayList<LetterCell2> list = new ArrayList<>();
        Integer start = 0;

        // Stops at the lowest matching index, so if two cells held the same letter value, the word
        // would be anchored at the earlier one.
        for (int i = 1; i <= 100; i++) {
            if (ref.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                start = i;
                break;
            }
        }

        if (direction.equals(rightDirection)) {
            // For "right" the index goes down from start. With start 7 and an answer of length 3
            // it collects 7, 6, 5. No row boundary is checked, so start 22 with length 4 would
            // collect 22, 21, 20, 19, and 20 and 19 lie on the row above. The loop condition calls
            // computeWordLength on every check, so each check queries questionStore again.
            for (int i = start; i >= start + 1 - computeWordLength(question_number); i--)

                list.add(cellsByKey.get("lettre_data_cross_" + i));
        } else if (direction.equals(downDirection)) {

            // For "down" the index steps by 10. With start 6 and length 4 it collects 6, 16, 26,
            // 36. An index above 100 has no map entry, so a word has to fit above the bottom row
            // for every element to be a cell. Here too, computeWordLength runs on each condition
            // check.
            for (int i = start; i <= start + 10 * (computeWordLength(question_number) - 1); i += 10)
                list.add(cellsByKey.get("lettre_data_cross_" + i));

        }
        // If the direction matches neither field, the list comes back empty.
        return list;
    }

    /**
     * Chooses the square of a word to set up. The first pass looks for a square with exactly one
     * animate neighbour; failing that, the second pass looks for a square whose two animate
     * neighbours face each other; failing both, it falls back to the word's first square. Because
     * each pass walks the word in reverse, the last match kept is the one closest to the word's
     * first square.
     */
    private LetterCell2 pickCell(ArrayList<LetterCell2> possibleCells) {
        ArrayList<LetterCell2> reversedPossibleCells = new ArrayList<>();
        for (LetterCell2 cell : possibleCells)
            reversedPossibleCells.add(cell);

        // After the reverse, the word's first collected square (the start square) comes last, so a
        // later assignment to picked favours squares nearer the start.
        Collections.reverse(reversedPossibleCells);
        LetterCell2 picked = null;

        // Keeps the last cell, in reversed order, that touches exactly one lettered neighbour
        nextCell:
        for (LetterCell2 cell : reversedPossibleCells) {
            // For each candidate, the loop scans all 100 squares for those whose letter field
            // equals the candidate's, then counts only the neighbours with animate set.
            for (int i = 1; i <= 100; i++) {
                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    Integer previous = i - 1;
                    Integer next = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;

                    ArrayList listNeighbours = new ArrayList();

                    // Uses the same column and range tests as the hint pass, but a neighbour is
                    // counted only if its animate flag is true.
                    if (previous > 0 && previous <= 100 && i % 10 != 1) {
                        if ((cellsByKey.get("lettre_data_cross_" + previous).animate == true))
                            listNeighbours.add(previous);
                    }

                    if (next > 0 && next <= 100 && i % 10 != 0) {
                        if ((cellsByKey.get("lettre_data_cross_" + next).animate == true))
                            listNeighbours.add(next);
                    }
                    if (up > 0 && up <= 100) {
                        if ((cellsByKey.get("lettre_data_cross_" + up).animate == true))
                            listNeighbours.add(up);
                    }
                    if (down > 0 && down <= 100) {
                        if ((cellsByKey.get("lettre_data_cross_" + down).animate == true))
                            listNeighbours.add(down);
                    }


                    // With one animate neighbour the candidate is picked. Sizes 2 to 4 leave only
                    // the switch, so the scan over i goes on and the candidate simply is not
                    // picked.
                    if (listNeighbours.size() > 0) {
                        switch (listNeighbours.size()) {
                            case 1:
                                picked = cell;
                                // Jumps straight to the next candidate, which may overwrite
                                // picked; the pass does not stop at the first match.
                                continue nextCell;
                            case 2:
                                break;
                            case 3:
                                break;
                            case 4:
                                break;
                        }
                    }
                }
            }
        }

        // Runs only when no candidate had exactly one animate neighbour.
        if (picked == null) {
            // Otherwise keeps the last cell whose two lettered neighbours lie on opposite sides
            nextCandidate:
            for (LetterCell2 cell : reversedPossibleCells) {
                // Repeats the first pass's scan and neighbour count unchanged; only the test
                // applied to the list differs.
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer previous = i - 1;
                        Integer next = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;

                        ArrayList listNeighbours = new ArrayList();

                        if (previous > 0 && previous <= 100 && i % 10 != 1) {
                            if ((cellsByKey.get("lettre_data_cross_" + previous).animate == true))
                                listNeighbours.add(previous);
                        }

                        if (next > 0 && next <= 100 && i % 10 != 0) {
                            if ((cellsByKey.get("lettre_data_cross_" + next).animate == true))
                                listNeighbours.add(next);
                        }
                        if (up > 0 && up <= 100) {
                            if ((cellsByKey.get("lettre_data_cross_" + up).animate == true))
                                listNeighbours.add(up);
                        }
                        if (down > 0 && down <= 100) {
                            if ((cellsByKey.get("lettre_data_cross_" + down).animate == true))
                                listNeighbours.add(down);
                        }


                        if (listNeighbours.size() > 0) {
                            switch (listNeighbours.size()) {
                                // Case 1 falls through into case 2, which reads index 1. This pass
                                // runs only when the first pass found no square with exactly one
                                // animate neighbour, so with the flags unchanged a size of one
                                // does not occur here.
                                case 1:
                                case 2:
                                    // The list keeps the order previous, next, up, down, so a
                                    // difference of -2 means previous and next, and -20 means up
                                    // and down. For cell 35 with 34 and 36 animate, 34 - 36 = -2
                                    // and 35 is picked; with 34 and 25, the difference 9 does not
                                    // match.
                                    if ((int) listNeighbours.get(0) - (int) listNeighbours.get(1) == 2 || (int) listNeighbours.get(0) - (int) listNeighbours.get(1) == -2
                                            || (int) listNeighbours.get(0) - (int) listNeighbours.get(1) == 20 || (int) listNeighbours.get(0) - (int) listNeighbours.get(1) == -20) {
                                        picked = cell;
                                        continue nextCandidate;
                                    }
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The last element of the reversed list is the word's first collected square; on an empty
        // list this get throws IndexOutOfBoundsException.
        if (picked == null)
            picked = reversedPossibleCells.get(reversedPossibleCells.size() - 1);
        return picked;
    }

    /**
     * When word flash is enabled, reveals the letters of the cell whose key SelectionState holds.
     * The literal lettre_data_cross_i is not one of the map's keys, so it is skipped along with
     * null before the lookup.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled()) {
            if (SelectionState.getDataKey() != null)
                if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                    cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Calls solveAll on the selected cell. The key must be one of the map's keys; any key other
     * than null and the literal lettre_data_cross_i that is not in the map gives a null cell, and
     * the call on it throws.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null)
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellsByKey.get(SelectionState.getDataKey()).solveAll();
    }

    /**
     * Calls refreshColors on the selected cell, with the same key checks as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null)
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellsByKey.get(SelectionState.getDataKey()).refreshColors();
    }

    /**
     * Calls solveAllWithHint on the named cell. Null, the empty string and the literal
     * lettre_data_cross_i are skipped, and any other name has to be one of the 100 map keys for
     * the call to reach a cell.
     */
    @Override
    public final void markSolved(String name) {
        if (name != null)
            if (!name.equals("lettre_data_cross_i") && !name.equals(""))
                cellsByKey.get(name).solveAllWithHint();
    }

}
