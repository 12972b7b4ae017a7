/*
 * Runs one 10 by 10 crossword grid inside a Carte_Cross_Question activity. The constructor binds
 * 100 layout buttons to 100 CrossLetterCell objects and indexes them by key. It then seeds the
 * stored letter data on first launch, enables every button and lays out the level's 14 answer
 * entries. For each entry, cellsFor turns a starting key and direction into a run of cells, using
 * the answer length of the first question LevelRepository returns for the entry's number, and
 * findStartCell chooses the run cell that receives setupCell. The chosen cells feed countUnsolved,
 * which sets the solved flag that setWordOnGrid passes on when it opens Level_Ladder_online. Half
 * a second after construction, a posted task marks an animated cell as revealed when a tested pair
 * of its neighbours is also animated.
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
 * Holds all grid state for one level. Every use of the Context casts it to Carte_Cross_Question,
 * so any other Context fails with a ClassCastException at the first cast.
 */
public final class CarteCrossLevel74 implements CarteCrossLevel {

    /**
     * cellsFor compares each entry's direction with these two strings. With "right" it walks to
     * lower key numbers one at a time; with "down" it walks to higher numbers in steps of 10.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * lengthOf overwrites this each time it is evaluated, and cellsFor's loop tests evaluate it
     * repeatedly, so it holds the length of the last word looked up rather than one fixed value.
     */
    public Integer wordLength;//length of a word

    /**
     * The hosting activity. It is cast to Carte_Cross_Question for findViewById, for the two
     * database helpers and for startActivityForResult in setWordOnGrid.
     */
    Context context;
    /**
     * Used only in initSavedData, to insert one seed row per key when nothing is stored yet.
     */
    WasslaDatabase store;
    /**
     * Provides getQuestionsByLadder for word lengths and, through its database field, the stored
     * letter data checked in initSavedData.
     */
    LevelRepository source;
    /**
     * questions and currentQuestion are replaced on every lengthOf call; currentQuestion is always
     * element 0 of the newest list.
     */
    ArrayList<Question> questions;
    Question currentQuestion;
    /**
     * Supplies the hundred values cell00 to cell99 handed to the cells at construction, and holds
     * the entry list that setupAnswers rebuilds.
     */
    public ScreenLayoutD crossData;
    /**
     * After setupAnswers this field refers to the same list object as crossData.entries, because
     * the assignment copies the reference, not the elements.
     */
    public ArrayList<ScreenLayoutD.Entry> answers = new ArrayList<>();


    /**
     * One start cell per entry, in entry order, as returned by findStartCell. If two entries pick
     * the same cell, it appears here twice.
     */
    ArrayList<CrossLetterCell> crossCells = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so iterating its keys, as initSavedData does, runs from
     * lettre_data_cross_1 to lettre_data_cross_100. The loops that index it by number rely on all
     * 100 keys being present, because a missing key makes get return null.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled from crossCells by addAllCells. It is the only list countUnsolved reads.
     */
    ArrayList<CrossLetterCell> cellList = new ArrayList<>();

    /**
     * Set to true by countUnsolved when at most one chosen cell is incomplete. Nothing in this
     * class sets it back to false.
     */
    Boolean solved = false;
    /**
     * Only countUnsolved changes this, and it starts from the running value instead of resetting,
     * so the count is correct only for the single call made during construction.
     */
    Integer unsolvedCount = 0;


    /**
     * One field per grid position. lettreCellN pairs with button btn_lettre_N, key
     * lettre_data_cross_N and the crossData value numbered N minus 1; for example, lettreCell56
     * gets lettreButton56, "lettre_data_cross_56" and crossData.cell55.
     */
    private CrossLetterCell lettreCell1;
    private CrossLetterCell lettreCell2;
    private CrossLetterCell lettreCell3;
    private CrossLetterCell lettreCell4;
    private CrossLetterCell lettreCell5;
    private CrossLetterCell lettreCell6;
    private CrossLetterCell lettreCell7;
    private CrossLetterCell lettreCell8;
    private CrossLetterCell lettreCell9;
    private CrossLetterCell lettreCell10;

    private CrossLetterCell lettreCell11;
    private CrossLetterCell lettreCell12;
    private CrossLetterCell lettreCell13;
    private CrossLetterCell lettreCell14;
    private CrossLetterCell lettreCell15;
    private CrossLetterCell lettreCell16;
    private CrossLetterCell lettreCell17;
    private CrossLetterCell lettreCell18;
    private CrossLetterCell lettreCell19;
    private CrossLetterCell lettreCell20;

    private CrossLetterCell lettreCell21;
    private CrossLetterCell lettreCell22;
    private CrossLetterCell lettreCell23;
    private CrossLetterCell lettreCell24;
    private CrossLetterCell lettreCell25;
    private CrossLetterCell lettreCell26;
    private CrossLetterCell lettreCell27;
    private CrossLetterCell lettreCell28;
    private CrossLetterCell lettreCell29;
    private CrossLetterCell lettreCell30;

    private CrossLetterCell lettreCell31;
    private CrossLetterCell lettreCell32;
    private CrossLetterCell lettreCell33;
    private CrossLetterCell lettreCell34;
    private CrossLetterCell lettreCell35;
    private CrossLetterCell lettreCell36;
    private CrossLetterCell lettreCell37;
    private CrossLetterCell lettreCell38;
    private CrossLetterCell lettreCell39;
    private CrossLetterCell lettreCell40;

    private CrossLetterCell lettreCell41;
    private CrossLetterCell lettreCell42;
    private CrossLetterCell lettreCell43;
    private CrossLetterCell lettreCell44;
    private CrossLetterCell lettreCell45;
    private CrossLetterCell lettreCell46;
    private CrossLetterCell lettreCell47;
    private CrossLetterCell lettreCell48;
    private CrossLetterCell lettreCell49;
    private CrossLetterCell lettreCell50;

    private CrossLetterCell lettreCell51;
    private CrossLetterCell lettreCell52;
    private CrossLetterCell lettreCell53;
    private CrossLetterCell lettreCell54;
    private CrossLetterCell lettreCell55;
    private CrossLetterCell lettreCell56;
    private CrossLetterCell lettreCell57;
    private CrossLetterCell lettreCell58;
    private CrossLetterCell lettreCell59;
    private CrossLetterCell lettreCell60;

    private CrossLetterCell lettreCell61;
    private CrossLetterCell lettreCell62;
    private CrossLetterCell lettreCell63;
    private CrossLetterCell lettreCell64;
    private CrossLetterCell lettreCell65;
    private CrossLetterCell lettreCell66;
    private CrossLetterCell lettreCell67;
    private CrossLetterCell lettreCell68;
    private CrossLetterCell lettreCell69;
    private CrossLetterCell lettreCell70;

    private CrossLetterCell lettreCell71;
    private CrossLetterCell lettreCell72;
    private CrossLetterCell lettreCell73;
    private CrossLetterCell lettreCell74;
    private CrossLetterCell lettreCell75;
    private CrossLetterCell lettreCell76;
    private CrossLetterCell lettreCell77;
    private CrossLetterCell lettreCell78;
    private CrossLetterCell lettreCell79;
    private CrossLetterCell lettreCell80;

    private CrossLetterCell lettreCell81;
    private CrossLetterCell lettreCell82;
    private CrossLetterCell lettreCell83;
    private CrossLetterCell lettreCell84;
    private CrossLetterCell lettreCell85;
    private CrossLetterCell lettreCell86;
    private CrossLetterCell lettreCell87;
    private CrossLetterCell lettreCell88;
    private CrossLetterCell lettreCell89;
    private CrossLetterCell lettreCell90;

    private CrossLetterCell lettreCell91;
    private CrossLetterCell lettreCell92;
    private CrossLetterCell lettreCell93;
    private CrossLetterCell lettreCell94;
    private CrossLetterCell lettreCell95;
    private CrossLetterCell lettreCell96;
    private CrossLetterCell lettreCell97;
    private CrossLetterCell lettreCell98;
    private CrossLetterCell lettreCell99;
    private CrossLetterCell lettreCell100;

    /**
     * Each button is found by R.id.btn_lettre_N in the constructor and handed to the matching
     * lettreCell. onWordFound and enableCells later reach it through that cell's button field.
     */
    private Button lettreButton1;
    private Button lettreButton2;
    private Button lettreButton3;
    private Button lettreButton4;
    private Button lettreButton5;
    private Button lettreButton6;
    private Button lettreButton7;
    private Button lettreButton8;
    private Button lettreButton9;
    private Button lettreButton10;

    private Button lettreButton11;
    private Button lettreButton12;
    private Button lettreButton13;
    private Button lettreButton14;
    private Button lettreButton15;
    private Button lettreButton16;
    private Button lettreButton17;
    private Button lettreButton18;
    private Button lettreButton19;
    private Button lettreButton20;

    private Button lettreButton21;
    private Button lettreButton22;
    private Button lettreButton23;
    private Button lettreButton24;
    private Button lettreButton25;
    private Button lettreButton26;
    private Button lettreButton27;
    private Button lettreButton28;
    private Button lettreButton29;
    private Button lettreButton30;

    private Button lettreButton31;
    private Button lettreButton32;
    private Button lettreButton33;
    private Button lettreButton34;
    private Button lettreButton35;
    private Button lettreButton36;
    private Button lettreButton37;
    private Button lettreButton38;
    private Button lettreButton39;
    private Button lettreButton40;

    private Button lettreButton41;
    private Button lettreButton42;
    private Button lettreButton43;
    private Button lettreButton44;
    private Button lettreButton45;
    private Button lettreButton46;
    private Button lettreButton47;
    private Button lettreButton48;
    private Button lettreButton49;
    private Button lettreButton50;

    private Button lettreButton51;
    private Button lettreButton52;
    private Button lettreButton53;
    private Button lettreButton54;
    private Button lettreButton55;
    private Button lettreButton56;
    private Button lettreButton57;
    private Button lettreButton58;
    private Button lettreButton59;
    private Button lettreButton60;

    private Button lettreButton61;
    private Button lettreButton62;
    private Button lettreButton63;
    private Button lettreButton64;
    private Button lettreButton65;
    private Button lettreButton66;
    private Button lettreButton67;
    private Button lettreButton68;
    private Button lettreButton69;
    private Button lettreButton70;

    private Button lettreButton71;
    private Button lettreButton72;
    private Button lettreButton73;
    private Button lettreButton74;
    private Button lettreButton75;
    private Button lettreButton76;
    private Button lettreButton77;
    private Button lettreButton78;
    private Button lettreButton79;
    private Button lettreButton80;

    private Button lettreButton81;
    private Button lettreButton82;
    private Button lettreButton83;
    private Button lettreButton84;
    private Button lettreButton85;
    private Button lettreButton86;
    private Button lettreButton87;
    private Button lettreButton88;
    private Button lettreButton89;
    private Button lettreButton90;

    private Button lettreButton91;
    private Button lettreButton92;
    private Button lettreButton93;
    private Button lettreButton94;
    private Button lettreButton95;
    private Button lettreButton96;
    private Button lettreButton97;
    private Button lettreButton98;
    private Button lettreButton99;
    private Button lettreButton100;

    /**
     * Order matters here. The map must be full before initSavedData, enableCells and setupAnswers
     * run, because all three look cells up by key. The delayed task is posted before the map is
     * filled, but it reads the map only after the constructor has returned.
     */
    public CarteCrossLevel74(Context context) {

        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String timer = null;
            byte[] b = timer.getBytes();
            return;
        }

        // store and source both receive the activity cast to Carte_Cross_Question, so they share
        // its lifetime.
        this.context = context;
        store = new WasslaDatabase((Carte_Cross_Question) context);
        source = new LevelRepository((Carte_Cross_Question) context);
        // crossData must exist before any CrossLetterCell is built, because each cell takes one of
        // its cellNN values as the last constructor argument.
        crossData = new ScreenLayoutD();

        // findViewById searches the activity's current content view, so the layout holding
        // btn_lettre_1 to btn_lettre_100 must already be set when this constructor runs.
        lettreButton1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        lettreButton2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);

        lettreButton11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);

        lettreButton21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);

        lettreButton31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);

        lettreButton41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);

        lettreButton51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);

        lettreButton61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);

        lettreButton71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);

        lettreButton81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);

        lettreButton91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);

        // Each cell gets the activity, its key string, its button and its crossData value. The key
        // strings built here are the same ones later used as map keys.
        lettreCell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", lettreButton1, crossData.cell00);
        lettreCell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", lettreButton2, crossData.cell01);
        lettreCell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", lettreButton3, crossData.cell02);
        lettreCell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", lettreButton4, crossData.cell03);
        lettreCell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", lettreButton5, crossData.cell04);
        lettreCell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", lettreButton6, crossData.cell05);
        lettreCell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", lettreButton7, crossData.cell06);
        lettreCell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", lettreButton8, crossData.cell07);
        lettreCell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", lettreButton9, crossData.cell08);
        lettreCell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", lettreButton10, crossData.cell09);

        lettreCell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", lettreButton11, crossData.cell10);
        lettreCell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", lettreButton12, crossData.cell11);
        lettreCell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", lettreButton13, crossData.cell12);
        lettreCell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", lettreButton14, crossData.cell13);
        lettreCell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", lettreButton15, crossData.cell14);
        lettreCell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", lettreButton16, crossData.cell15);
        lettreCell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", lettreButton17, crossData.cell16);
        lettreCell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", lettreButton18, crossData.cell17);
        lettreCell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", lettreButton19, crossData.cell18);
        lettreCell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", lettreButton20, crossData.cell19);

        lettreCell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", lettreButton21, crossData.cell20);
        lettreCell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", lettreButton22, crossData.cell21);
        lettreCell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", lettreButton23, crossData.cell22);
        lettreCell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", lettreButton24, crossData.cell23);
        lettreCell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", lettreButton25, crossData.cell24);
        lettreCell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", lettreButton26, crossData.cell25);
        lettreCell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", lettreButton27, crossData.cell26);
        lettreCell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", lettreButton28, crossData.cell27);
        lettreCell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", lettreButton29, crossData.cell28);
        lettreCell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", lettreButton30, crossData.cell29);

        lettreCell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", lettreButton31, crossData.cell30);
        lettreCell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", lettreButton32, crossData.cell31);
        lettreCell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", lettreButton33, crossData.cell32);
        lettreCell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", lettreButton34, crossData.cell33);
        lettreCell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", lettreButton35, crossData.cell34);
        lettreCell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", lettreButton36, crossData.cell35);
        lettreCell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", lettreButton37, crossData.cell36);
        lettreCell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", lettreButton38, crossData.cell37);
        lettreCell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", lettreButton39, crossData.cell38);
        lettreCell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", lettreButton40, crossData.cell39);

        lettreCell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", lettreButton41, crossData.cell40);
        lettreCell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", lettreButton42, crossData.cell41);
        lettreCell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", lettreButton43, crossData.cell42);
        lettreCell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", lettreButton44, crossData.cell43);
        lettreCell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", lettreButton45, crossData.cell44);
        lettreCell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", lettreButton46, crossData.cell45);
        lettreCell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", lettreButton47, crossData.cell46);
        lettreCell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", lettreButton48, crossData.cell47);
        lettreCell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", lettreButton49, crossData.cell48);
        lettreCell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", lettreButton50, crossData.cell49);

        lettreCell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", lettreButton51, crossData.cell50);
        lettreCell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", lettreButton52, crossData.cell51);
        lettreCell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", lettreButton53, crossData.cell52);
        lettreCell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", lettreButton54, crossData.cell53);
        lettreCell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", lettreButton55, crossData.cell54);
        lettreCell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", lettreButton56, crossData.cell55);
        lettreCell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", lettreButton57, crossData.cell56);
        lettreCell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", lettreButton58, crossData.cell57);
        lettreCell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", lettreButton59, crossData.cell58);
        lettreCell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", lettreButton60, crossData.cell59);

        lettreCell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", lettreButton61, crossData.cell60);
        lettreCell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", lettreButton62, crossData.cell61);
        lettreCell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", lettreButton63, crossData.cell62);
        lettreCell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", lettreButton64, crossData.cell63);
        lettreCell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", lettreButton65, crossData.cell64);
        lettreCell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", lettreButton66, crossData.cell65);
        lettreCell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", lettreButton67, crossData.cell66);
        lettreCell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", lettreButton68, crossData.cell67);
        lettreCell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", lettreButton69, crossData.cell68);
        lettreCell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", lettreButton70, crossData.cell69);

        lettreCell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", lettreButton71, crossData.cell70);
        lettreCell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", lettreButton72, crossData.cell71);
        lettreCell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", lettreButton73, crossData.cell72);
        lettreCell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", lettreButton74, crossData.cell73);
        lettreCell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", lettreButton75, crossData.cell74);
        lettreCell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", lettreButton76, crossData.cell75);
        lettreCell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", lettreButton77, crossData.cell76);
        lettreCell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", lettreButton78, crossData.cell77);
        lettreCell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", lettreButton79, crossData.cell78);
        lettreCell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", lettreButton80, crossData.cell79);

        lettreCell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", lettreButton81, crossData.cell80);
        lettreCell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", lettreButton82, crossData.cell81);
        lettreCell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", lettreButton83, crossData.cell82);
        lettreCell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", lettreButton84, crossData.cell83);
        lettreCell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", lettreButton85, crossData.cell84);
        lettreCell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", lettreButton86, crossData.cell85);
        lettreCell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", lettreButton87, crossData.cell86);
        lettreCell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", lettreButton88, crossData.cell87);
        lettreCell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", lettreButton89, crossData.cell88);
        lettreCell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", lettreButton90, crossData.cell89);

        lettreCell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", lettreButton91, crossData.cell90);
        lettreCell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", lettreButton92, crossData.cell91);
        lettreCell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", lettreButton93, crossData.cell92);
        lettreCell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", lettreButton94, crossData.cell93);
        lettreCell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", lettreButton95, crossData.cell94);
        lettreCell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", lettreButton96, crossData.cell95);
        lettreCell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", lettreButton97, crossData.cell96);
        lettreCell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", lettreButton98, crossData.cell97);
        lettreCell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", lettreButton99, crossData.cell98);
        lettreCell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", lettreButton100, crossData.cell99);
        // Handler with no arguments binds to the looper of the constructing thread, so the task
        // runs 500 ms later on that same thread, after the map is filled and setupAnswers has
        // finished. A cell is marked revealed only when it is itself animated and one tested pair
        // of its neighbours is animated. Nothing here sets revealed back to false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The arithmetic of plus or minus 1 and plus or minus 10 treats the keys as a 10
                // by 10 grid numbered row by row from 1. So i % 10 == 1 is the first column and i
                // % 10 == 0 is the last.
                for (int i = 1; i <= 100; i = i + 1) {

                    // Neighbours are kept when they fall in 1..100, and left and right only in the
                    // cell's row. For example, cell 1 keeps 2 and 11 (0 and -9 are dropped), cell
                    // 10 keeps 9 and 20, and cell 55 keeps 54, 56, 45 and 65.
                    Integer leftNeighbor = (i - 1);
                    Integer rightNeighbor = (i + 1);
                    Integer topNeighbor = (i - 10);
                    Integer downNeighbour = (i + 10);
                    // Neighbours are added in the order left, right, top, down, skipping any that
                    // were dropped. The switch cases below index into this order.
                    ArrayList<Integer> lettre_Found_Neighbours = new ArrayList<>();
                    if (leftNeighbor > 0 && leftNeighbor <= 100 && i % 10 != 1) lettre_Found_Neighbours.add(leftNeighbor);
                    if (rightNeighbor > 0 && rightNeighbor <= 100 && i % 10 != 0) lettre_Found_Neighbours.add(rightNeighbor);
                    if (topNeighbor > 0 && topNeighbor <= 100) lettre_Found_Neighbours.add(topNeighbor);
                    if (downNeighbour > 0 && downNeighbour <= 100) lettre_Found_Neighbours.add(downNeighbour);

                    // In a 10 by 10 grid every key keeps at least two neighbours, and the corners
                    // keep exactly two; cell 100, for example, keeps 99 and 90. So this test
                    // always passes, and the switch sees sizes 2, 3 or 4.
                    if (lettre_Found_Neighbours.size() >= 2) {

                        // Interior cells have four neighbours, edge cells three and corner cells
                        // two. For example, cell 5 keeps 4, 6 and 15, and cell 1 keeps 2 and 11.
                        switch (lettre_Found_Neighbours.size()) {

                            // The pairs are checked cyclically: left-right, right-top, top-down,
                            // down-left, then left-top and right-down, so every pair is tested.
                            case 4:

                                // The else-if chain stops at the first pair whose two cells are
                                // both animated. Because every branch does the same thing, the
                                // order of the pairs only changes which lookups run, not the
                                // outcome.
                                if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(3)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // Three neighbours occur on edge cells. Pairs 0-1, 1-2 and 2-0 cover
                            // every combination of three; for cell 5 these are 4 with 6, 6 with 15
                            // and 15 with 4.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(2)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;

                            // Corner cells have one pair only, their two neighbours; for cell 1
                            // these are keys 2 and 11.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettre_Found_Neighbours.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                        }
                    }


                }

            }
        }, 500);
        // All 100 keys are added in numeric order. cellsFor, findStartCell, onWordFound,
        // enableCells and the delayed task all loop from 1 to 100 and call get without a null
        // check, so none may be left out.
        cellsByKey.put("lettre_data_cross_1", lettreCell1);
        cellsByKey.put("lettre_data_cross_2", lettreCell2);
        cellsByKey.put("lettre_data_cross_3", lettreCell3);
        cellsByKey.put("lettre_data_cross_4", lettreCell4);
        cellsByKey.put("lettre_data_cross_5", lettreCell5);
        cellsByKey.put("lettre_data_cross_6", lettreCell6);
        cellsByKey.put("lettre_data_cross_7", lettreCell7);
        cellsByKey.put("lettre_data_cross_8", lettreCell8);
        cellsByKey.put("lettre_data_cross_9", lettreCell9);
        cellsByKey.put("lettre_data_cross_10", lettreCell10);
        cellsByKey.put("lettre_data_cross_11", lettreCell11);
        cellsByKey.put("lettre_data_cross_12", lettreCell12);
        cellsByKey.put("lettre_data_cross_13", lettreCell13);
        cellsByKey.put("lettre_data_cross_14", lettreCell14);
        cellsByKey.put("lettre_data_cross_15", lettreCell15);
        cellsByKey.put("lettre_data_cross_16", lettreCell16);
        cellsByKey.put("lettre_data_cross_17", lettreCell17);
        cellsByKey.put("lettre_data_cross_18", lettreCell18);
        cellsByKey.put("lettre_data_cross_19", lettreCell19);
        cellsByKey.put("lettre_data_cross_20", lettreCell20);
        cellsByKey.put("lettre_data_cross_21", lettreCell21);
        cellsByKey.put("lettre_data_cross_22", lettreCell22);
        cellsByKey.put("lettre_data_cross_23", lettreCell23);
        cellsByKey.put("lettre_data_cross_24", lettreCell24);
        cellsByKey.put("lettre_data_cross_25", lettreCell25);
        cellsByKey.put("lettre_data_cross_26", lettreCell26);
        cellsByKey.put("lettre_data_cross_27", lettreCell27);
        cellsByKey.put("lettre_data_cross_28", lettreCell28);
        cellsByKey.put("lettre_data_cross_29", lettreCell29);
        cellsByKey.put("lettre_data_cross_30", lettreCell30);
        cellsByKey.put("lettre_data_cross_31", lettreCell31);
        cellsByKey.put("lettre_data_cross_32", lettreCell32);
        cellsByKey.put("lettre_data_cross_33", lettreCell33);
        cellsByKey.put("lettre_data_cross_34", lettreCell34);
        cellsByKey.put("lettre_data_cross_35", lettreCell35);
        cellsByKey.put("lettre_data_cross_36", lettreCell36);
        cellsByKey.put("lettre_data_cross_37", lettreCell37);
        cellsByKey.put("lettre_data_cross_38", lettreCell38);
        cellsByKey.put("lettre_data_cross_39", lettreCell39);
        cellsByKey.put("lettre_data_cross_40", lettreCell40);
        cellsByKey.put("lettre_data_cross_41", lettreCell41);
        cellsByKey.put("lettre_data_cross_42", lettreCell42);
        cellsByKey.put("lettre_data_cross_43", lettreCell43);
        cellsByKey.put("lettre_data_cross_44", lettreCell44);
        cellsByKey.put("lettre_data_cross_45", lettreCell45);
        cellsByKey.put("lettre_data_cross_46", lettreCell46);
        cellsByKey.put("lettre_data_cross_47", lettreCell47);
        cellsByKey.put("lettre_data_cross_48", lettreCell48);
        cellsByKey.put("lettre_data_cross_49", lettreCell49);
        cellsByKey.put("lettre_data_cross_50", lettreCell50);
        cellsByKey.put("lettre_data_cross_51", lettreCell51);
        cellsByKey.put("lettre_data_cross_52", lettreCell52);
        cellsByKey.put("lettre_data_cross_53", lettreCell53);
        cellsByKey.put("lettre_data_cross_54", lettreCell54);
        cellsByKey.put("lettre_data_cross_55", lettreCell55);
        cellsByKey.put("lettre_data_cross_56", lettreCell56);
        cellsByKey.put("lettre_data_cross_57", lettreCell57);
        cellsByKey.put("lettre_data_cross_58", lettreCell58);
        cellsByKey.put("lettre_data_cross_59", lettreCell59);
        cellsByKey.put("lettre_data_cross_60", lettreCell60);
        cellsByKey.put("lettre_data_cross_61", lettreCell61);
        cellsByKey.put("lettre_data_cross_62", lettreCell62);
        cellsByKey.put("lettre_data_cross_63", lettreCell63);
        cellsByKey.put("lettre_data_cross_64", lettreCell64);
        cellsByKey.put("lettre_data_cross_65", lettreCell65);
        cellsByKey.put("lettre_data_cross_66", lettreCell66);
        cellsByKey.put("lettre_data_cross_67", lettreCell67);
        cellsByKey.put("lettre_data_cross_68", lettreCell68);
        cellsByKey.put("lettre_data_cross_69", lettreCell69);
        cellsByKey.put("lettre_data_cross_70", lettreCell70);
        cellsByKey.put("lettre_data_cross_71", lettreCell71);
        cellsByKey.put("lettre_data_cross_72", lettreCell72);
        cellsByKey.put("lettre_data_cross_73", lettreCell73);
        cellsByKey.put("lettre_data_cross_74", lettreCell74);
        cellsByKey.put("lettre_data_cross_75", lettreCell75);
        cellsByKey.put("lettre_data_cross_76", lettreCell76);
        cellsByKey.put("lettre_data_cross_77", lettreCell77);
        cellsByKey.put("lettre_data_cross_78", lettreCell78);
        cellsByKey.put("lettre_data_cross_79", lettreCell79);
        cellsByKey.put("lettre_data_cross_80", lettreCell80);
        cellsByKey.put("lettre_data_cross_81", lettreCell81);
        cellsByKey.put("lettre_data_cross_82", lettreCell82);
        cellsByKey.put("lettre_data_cross_83", lettreCell83);
        cellsByKey.put("lettre_data_cross_84", lettreCell84);
        cellsByKey.put("lettre_data_cross_85", lettreCell85);
        cellsByKey.put("lettre_data_cross_86", lettreCell86);
        cellsByKey.put("lettre_data_cross_87", lettreCell87);
        cellsByKey.put("lettre_data_cross_88", lettreCell88);
        cellsByKey.put("lettre_data_cross_89", lettreCell89);
        cellsByKey.put("lettre_data_cross_90", lettreCell90);
        cellsByKey.put("lettre_data_cross_91", lettreCell91);
        cellsByKey.put("lettre_data_cross_92", lettreCell92);
        cellsByKey.put("lettre_data_cross_93", lettreCell93);
        cellsByKey.put("lettre_data_cross_94", lettreCell94);
        cellsByKey.put("lettre_data_cross_95", lettreCell95);
        cellsByKey.put("lettre_data_cross_96", lettreCell96);
        cellsByKey.put("lettre_data_cross_97", lettreCell97);
        cellsByKey.put("lettre_data_cross_98", lettreCell98);
        cellsByKey.put("lettre_data_cross_99", lettreCell99);
        cellsByKey.put("lettre_data_cross_100", lettreCell100);
        // Must follow the map filling, since the seed rows are inserted once per key in the map.
        initSavedData();

        // Every button starts enabled. onWordFound is the call that turns them all off again.
        enableCells();

      // Runs last because it needs both the filled map and the repository for word lengths.
      setupAnswers();

    }

    /**
     * Each entry carries a starting key, a direction and a number. The number is used both to look
     * up the word's length through lengthOf and as the first argument to setupCell on the chosen
     * start cell.
     */
    private void setupAnswers() {
        // A fresh list replaces any entries crossData held before, so rebuilding does not add to
        // an old list.
        crossData.entries = new ArrayList<>();
        crossData.entries.add(crossData.new Entry("lettre_data_cross_17", crossData.horizontalDirection, 1053));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_37", crossData.horizontalDirection, 1054));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_50", crossData.horizontalDirection, 1055));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_56", crossData.horizontalDirection, 1056));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_70", crossData.horizontalDirection, 1057));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_73", crossData.horizontalDirection, 1058));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_90", crossData.horizontalDirection, 1059));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_39", crossData.verticalDirection, 1060));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_7", crossData.verticalDirection, 1061));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_67", crossData.verticalDirection, 1062));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_5", crossData.verticalDirection, 1063));
        // Key 73 starts two entries, one per direction, so the two runs share that cell, and both
        // entries may choose the same start cell for crossCells.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_73", crossData.verticalDirection, 1064));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_12", crossData.verticalDirection, 1065));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_51", crossData.verticalDirection, 1066));
        // answers and crossData.entries now name one list, so adding to either changes both.
        answers = crossData.entries;

        for (ScreenLayoutD.Entry answer : answers) {
            String key = answer.label;
            String direction = answer.value;
            Integer index = answer.count;

            ArrayList<CrossLetterCell> cells = new ArrayList<>();
            // The empty list made just before is replaced by the list cellsFor returns.
            cells = cellsFor(key, direction, index);
            // findStartCell looks at which neighbours of each run cell are animated and returns
            // one cell of the run. That cell alone receives setupCell with the full run.
            CrossLetterCell startCellForward = findStartCell(cells);
            // Receives the entry number, a button resource from AppConfig and the whole run of
            // cells, so the start cell can act for the entire word.
            startCellForward.setupCell(index, AppConfig.getButtonLetterRes11(), cells);
            crossCells.add(startCellForward);
        }

        // Copies the start cells into cellList after every entry has been handled, so
        // countUnsolved sees all of them at once.
        addAllCells(crossCells);
        // Must come after addAllCells, because it reads cellList only.
        countUnsolved();

    }

    //init data
    private void initSavedData() {

        source.database.getLettreData();
        // Rows are seeded only when the stored letter data is empty, so later launches keep what
        // was saved. Because the map is a LinkedHashMap, the rows go in from key 1 to key 100.
        if (source.database.getLettreData().size() == 0) {
            for (String item : cellsByKey.keySet()) {
                // Every key receives the same "false" flag and the same four numbers. Only the key
                // differs between the rows.
                store.insertLettreData(item, "false", 0, 1,1,1);
            }
        }

    }

    //désactiver tous les cellules
    @Override
    public final void onWordFound() {

      // Disables all 100 buttons through each cell's button field. Nothing here re-enables them;
      // enableCells, which is called from the constructor, does the opposite.
      for (int i = 1; i <= 100; i = i + 1) {

            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }


    }

    /**
     * Enables all 100 buttons. It relies on the map already holding every key from 1 to 100.
     */
    private void enableCells() {


      for (int i = 1; i <= 100; i = i + 1) {

            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for a result. Most parameters pass through unchanged as extras
     * under their own names, and the solved flag is added. The result comes back to the hosting
     * activity under its questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer numero_of_question_from_catre_cross_online, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        Intent i = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);

        i.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross_online); //put numero of question ladder
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);   // put position of commun letter of this anwer in cross
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);         // put the name of anwser of letter commun in cross

        // This is the value countUnsolved computed during construction; nothing in this class
        // recomputes it before it is sent.
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", solved);  //true when at most one answer is left
        i.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);  //cheat time
        i.putExtra("name_principal_button", name_principal_button);//put name of button
        i.putExtra("facebook_carte_cross", facebook_carte_cross);  //activer facebook
        i.putExtra("twitter_carte_cross", twitter_carte_cross);  //activer twitter
        i.putExtra("unity_carte_cross", unity_carte_cross);  //activer unity

        ((Carte_Cross_Question) context).startActivityForResult(i, ((Carte_Cross_Question) context).questionRequestCode);//ladder carte_cross
    }

    /**
     * Appends to cellList rather than replacing it, so a second call would add every start cell
     * again.
     */
    private void addAllCells(ArrayList<CrossLetterCell> crossCells) {
        for (CrossLetterCell i : crossCells) {
            cellList.add(i);
        }
    }

    /**
     * Counts the chosen start cells whose complete flag is false. For example, with 14 start cells
     * of which 13 are complete, unsolvedCount becomes 1 and solved is set to true; with 2
     * incomplete, solved stays false. A cell listed twice is counted twice.
     */
    private void countUnsolved() {
        for (CrossLetterCell cell : cellList) {
            if (!cell.complete) {
                unsolvedCount++;
            }
        }
        if (unsolvedCount <= 1) {
            solved = true;

        }
    }

    /**
     * Asks the repository for the questions under this number and returns the length of the first
     * question's answer. If the returned list is empty, get(0) throws an
     * IndexOutOfBoundsException.
     */
    private Integer lengthOf(Integer wordIndex) {

        questions = new ArrayList<>();
        questions = source.getQuestionsByLadder(wordIndex);
        currentQuestion = questions.get(0);
        wordLength = currentQuestion.answer.length();

        return wordLength;
    }

    /**
     * Finds the lowest grid number whose cell answer equals key, then collects a run of cells as
     * long as the word for wordIndex, in the given direction. The run's first element is always
     * the cell at that number.
     */
    private ArrayList<CrossLetterCell> cellsFor(String key, String direction, Integer wordIndex) {

        ArrayList<CrossLetterCell> cells = new ArrayList<>();
        // If no cell's answer matches key, clue stays 0 and the run is built from 0.
        Integer clue = 0;

      for (int i = 1; i <= 100; i = i + 1) {

            String iv_Id = cellsByKey.get("lettre_data_cross_" + i).answer;
            // The break keeps the first match, which is the lowest grid number.
            if (key.equals(iv_Id)) {
                clue = i;
                break;
            }

        }
        // For "right" the run goes from clue down through lower numbers. For example, with clue 17
        // and a length of 4, the bound is 14 and the run is 17, 16, 15, 14.
        if (direction.equals(rightDirection)) {
            // lengthOf is called again on every loop test, each time querying the repository and
            // overwriting questions, currentQuestion and wordLength.
            for (Integer i = clue; i >= (clue + 1 - lengthOf(wordIndex)); i--) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }

        } else if (direction.equals(downDirection)) {
            // For "down" the run steps by 10 to reach the cell below. For example, with clue 7 and
            // a length of 3, the bound is 7 + 20 = 27 and the run is 7, 17, 27.
            for (Integer i = clue; i <= (clue + (lengthOf(wordIndex) - 1) * 10); i = i + 10) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }

        }
        // If the direction matches neither string, the list comes back empty.
        return cells;
    }

    /**
     * Picks the cell of a run that gets the word's setup, based on how many of each cell's grid
     * neighbours are animated. It tries two tests in turn and falls back to the run's first cell.
     */
    private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> cells) {

        CrossLetterCell start = null;
        // The copy is reversed so that the caller's list keeps its order.
        ArrayList<CrossLetterCell> reversed = new ArrayList<>();

        for (CrossLetterCell cell : cells) {
            reversed.add(cell);
        }
        Collections.reverse(reversed);

        // the last matching cell wins: a cell with exactly one touched neighbour
        for (CrossLetterCell cell : reversed) {

          // Finds the grid numbers whose cell answer equals this cell's. There is no break, so
          // every matching number is examined.
          for (int i = 1; i <= 100; i = i + 1) {

                String iv_Id = cellsByKey.get("lettre_data_cross_" + i).answer;


                if (iv_Id.equals(cell.answer)) {
                    Integer cell_left = (i - 1);
                    Integer cell_right = (i + 1);
                    Integer cell_up = (i - 10);
                    Integer cell_down = (i + 10);
                    ArrayList<Integer> filled = new ArrayList<>();

                    // Uses the same column rules as the delayed task: no left neighbour in the
                    // first column and no right neighbour in the last. Only animated neighbours
                    // are counted.
                    if (i % 10 != 1 && cell_left > 0 && cell_left <=100 && (cellsByKey.get("lettre_data_cross_" + cell_left).animate)==true) { filled.add(cell_left); }
                     if (i % 10 != 0 && cell_right > 0 && cell_right <= 100 && (cellsByKey.get("lettre_data_cross_" + cell_right).animate)==true) { filled.add(cell_right); }
                    if (cell_up > 0 && cell_up <= 100 && (cellsByKey.get("lettre_data_cross_" + cell_up).animate)==true) { filled.add(cell_up); }
                    if (cell_down > 0 && cell_down <= 100 && (cellsByKey.get("lettre_data_cross_" + cell_down).animate) == true) { filled.add(cell_down); }
                    if (filled.size() > 0) {

                        switch (filled.size()) {

                            case 1:
                                // The loops never exit early, so a later cell in reversed order
                                // overwrites start. Among cells with exactly one animated
                                // neighbour, the one nearest the head of cells wins; with cells
                                // 17, 16, 15, 14 where both 14 and 17 qualify, start ends up as
                                // 17.
                                start = cell;
                                break;
                            default:
                                break;
                        }
                    }

                }

            }
        }

        // The second test runs only when no cell had exactly one animated neighbour.
        if (start == null) {

            // otherwise a cell whose two touched neighbours lie on opposite sides
            for (CrossLetterCell cell : reversed) {

              for (int i = 1; i <= 100; i = i + 1) {

                    String iv_Id = cellsByKey.get("lettre_data_cross_" + i).answer;/*get id of cell*/

                    if (iv_Id.equals(cell.answer)) {
                        Integer cell_left = (i - 1);
                        Integer cell_right = (i + 1);
                        Integer cell_up = (i - 10);
                        Integer cell_down = (i + 10);
                        ArrayList<Integer> filled = new ArrayList<>();//save here all les cell déja touché (true)

                         if (i % 10 != 1 && cell_left > 0 && cell_left <=100 && (cellsByKey.get("lettre_data_cross_" + cell_left).animate)==true) { filled.add(cell_left); }
                         if (i % 10 != 0 && cell_right > 0 && cell_right <= 100 && (cellsByKey.get("lettre_data_cross_" + cell_right).animate)==true) { filled.add(cell_right); }
                         if (cell_up > 0 && cell_up <= 100 && (cellsByKey.get("lettre_data_cross_" + cell_up).animate)==true) { filled.add(cell_up); }
                         if (cell_down > 0 && cell_down <= 100 && (cellsByKey.get("lettre_data_cross_" + cell_down).animate) == true) { filled.add(cell_down); }

                        if (filled.size() > 0) {

                            switch (filled.size()) {

                                case 1:

                                    if ((filled.get(0) - filled.get(1)) == 2 || (filled.get(0) - filled.get(1)) == -2 || (filled.get(0) - filled.get(1)) == 20 || (filled.get(0) - filled.get(1)) == -20) {

                                        start = cell;
                                        break;

                                    }


                                // Two animated neighbours qualify only when they lie on opposite
                                // sides: left and right differ by 2, top and bottom by 20. For
                                // cell 55, neighbours 54 and 56 give 54 - 56 = -2 and qualify,
                                // while 54 and 45 give 9 and do not.
                                case 2:
                                    if ((filled.get(0) - filled.get(1)) == 2 || (filled.get(0) - filled.get(1)) == -2 || (filled.get(0) - filled.get(1)) == 20 || (filled.get(0) - filled.get(1)) == -20) {

                                        start = cell;
                                        break;

                                    }

                                default:
                                    break;
                            }
                        }

                    }

                }
            }


        }

        if (start == null) {

            // The last element of reversed is the first element of cells, the cell found at the
            // entry's key. It becomes the start when no cell passes either test.
            start = reversed.get(reversed.size() - 1);

        }

        // The caller calls setupCell on the returned cell and adds it to crossCells.
        return start;
    }


}
