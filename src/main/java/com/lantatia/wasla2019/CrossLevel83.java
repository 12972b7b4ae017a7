/*
 * Builds and runs a 10 by 10 crossword grid of 100 letter cells for the Carte_Cross_Question_Vs
 * screen. Cells are numbered 1 to 100 row by row, so a cell's left and right neighbours differ by
 * one and its upper and lower ones by ten. The constructor finds the 100 buttons and wraps each in
 * a LetterCell2 stored in the cells map under "lettre_data_cross_N". It then seeds the letter
 * table when it is empty, enables the buttons and lays out twelve answers, each given by a start
 * key, a direction and a question id. For each answer, collectCells gathers the run of cells using
 * the length from getLength, pickCell chooses one cell of the run to carry it, and the chosen
 * cells decide the finished flag. The CrossLevel callbacks later act on the cell named by
 * SelectionState or by an id, disable the buttons, or pass question data on to
 * Level_Ladder_online_Vs.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implements the CrossLevel callbacks for one fixed grid. All state sits in instance fields that
 * the constructor fills, and most methods reach a cell through the cells map by building its
 * "lettre_data_cross_N" key from a number between 1 and 100.
 */
public final class CrossLevel83 implements CrossLevel {
    /**
     * Created in the constructor before any cell, because each LetterCell2 receives one of its
     * flagN fields. setupAnswers later stores the answer entries in its items list.
     */
    public ToggleSetB3 gridData;
    /**
     * After setupAnswers this is the same list object as gridData.items: one entry per answer,
     * with the start key in name, the direction in text and the question id in code.
     */
    public ArrayList<ToggleSetB3.ToggleSetBEntry> answers;
    /**
     * The two direction strings that collectCells compares each entry's text against. An entry
     * whose text equals neither yields an empty cell run.
     */
    String dirRight;
    String dirDown;

    /**
     * Must be a Carte_Cross_Question_Vs, because every use casts it to that class. Any other
     * Context fails with ClassCastException on the first line of the constructor.
     */
    Context context;

    /**
     * Used only by initStore, to insert the starting row for each cell key.
     */
    CrossDatabase cellStore;
    /**
     * Supplies both the stored letter rows that initStore checks and the questions whose answer
     * lengths getLength reads.
     */
    ProfileRepository dataSource;

    /**
     * items, length and firstItem are overwritten on every getLength call, so they hold the values
     * for the last question id looked up.
     */
    ArrayList<Question> items;
    public Integer length;
    Question firstItem;

    /**
     * The cells chosen by pickCell in setupAnswers, one per answer in entry order. The same cell
     * can appear more than once if it is chosen for two answers.
     */
    ArrayList<LetterCell2> placed;
    /**
     * Set to true by checkFinished when at most one chosen cell is incomplete. showQuestion
     * forwards it unchanged.
     */
    Boolean finished;

    /**
     * Order matters in this constructor. The cells map must hold all 100 keys before initStore,
     * enableCells and setupAnswers run, since all three read it, and the delayed neighbour task
     * reads it too.
     */
    public CrossLevel83(Context context){

        // SECURITY
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        String packageName = activity.getPackageName();
        // compareTo returns 0 only for an identical string, so construction continues only when
        // the package name is exactly this one. Otherwise the next lines dereference a null String
        // and throw NullPointerException before any field is set.
        int search1 = packageName.compareTo("com.lantatia.wasla2019");
        if (search1 != 0){
            String str = (null);
            byte[] bytes = str.getBytes();
            return;
        }
        // These values must equal the direction values carried by the answer entries, or
        // collectCells finds no cells for those entries.
        dirRight = "right";
        dirDown = "down";
        // setupAnswers replaces this with gridData.items, so this empty list only lasts until
        // then.
        this.answers = new ArrayList<>();
        placed = new ArrayList<>();
        this.context = context;
        // A LinkedHashMap keeps insertion order, so iterating its keys in initStore runs from key
        // 1 up to key 100.
        cells = new LinkedHashMap<>();
        cellList = new ArrayList<>();
        finished = false;
        // checkFinished only ever adds to this counter, so it has to start at zero here for the
        // count to match the incomplete cells.
        unsolved = 0;


        // Both stores are built from the activity itself, which is one more reason the context has
        // to be a Carte_Cross_Question_Vs.
        cellStore = new CrossDatabase((Carte_Cross_Question_Vs) context);
        dataSource = new ProfileRepository((Carte_Cross_Question_Vs) this.context);



        // Must exist before the LetterCell2 objects below, because each one is handed
        // gridData.flagN.
        gridData = new ToggleSetB3();

        // Button n is looked up by R.id.btn_lettre_n and later handed to the LetterCell2 with the
        // same n. findViewById returns null when the layout has no such view.
        btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        btnLettre2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        btnLettre3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        btnLettre4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        btnLettre5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        btnLettre6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        btnLettre7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        btnLettre8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        btnLettre9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        btnLettre10= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        btnLettre11= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        btnLettre12= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        btnLettre13= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        btnLettre14= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        btnLettre15= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        btnLettre16= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        btnLettre17= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        btnLettre18= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        btnLettre19= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        btnLettre20= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        btnLettre21= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        btnLettre22= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        btnLettre23= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        btnLettre24= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        btnLettre25= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        btnLettre26= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        btnLettre27= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        btnLettre28= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        btnLettre29= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        btnLettre30= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        btnLettre31= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        btnLettre32= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        btnLettre33= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        btnLettre34= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        btnLettre35= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        btnLettre36= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        btnLettre37= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        btnLettre38= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        btnLettre39= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        btnLettre40= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        btnLettre41= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        btnLettre42= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        btnLettre43= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        btnLettre44= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        btnLettre45= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        btnLettre46= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        btnLettre47= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        btnLettre48= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        btnLettre49= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        btnLettre50= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        btnLettre51= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        btnLettre52= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        btnLettre53= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        btnLettre54= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        btnLettre55= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        btnLettre56= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        btnLettre57= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        btnLettre58= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        btnLettre59= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        btnLettre60= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        btnLettre61= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        btnLettre62= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        btnLettre63= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        btnLettre64= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        btnLettre65= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        btnLettre66= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        btnLettre67= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        btnLettre68= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        btnLettre69= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        btnLettre70= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        btnLettre71= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        btnLettre72= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        btnLettre73= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        btnLettre74= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        btnLettre75= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        btnLettre76= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        btnLettre77= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        btnLettre78= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        btnLettre79= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        btnLettre80= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        btnLettre81= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        btnLettre82= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        btnLettre83= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        btnLettre84= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        btnLettre85= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        btnLettre86= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        btnLettre87= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        btnLettre88= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        btnLettre89= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        btnLettre90= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        btnLettre91= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        btnLettre92= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        btnLettre93= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        btnLettre94= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        btnLettre95= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        btnLettre96= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        btnLettre97= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        btnLettre98= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        btnLettre99= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        btnLettre100= ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);


        // Each cell gets the activity, the key it is stored under below, its button and the
        // matching gridData flag. The number inside the key must match the button and flag number,
        // because lookups elsewhere rebuild the key from that number.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_1",btnLettre1, gridData.flag1);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_2",btnLettre2, gridData.flag2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_3",btnLettre3, gridData.flag3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_4",btnLettre4, gridData.flag4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_5",btnLettre5, gridData.flag5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_6",btnLettre6, gridData.flag6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_7",btnLettre7, gridData.flag7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_8",btnLettre8, gridData.flag8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_9",btnLettre9, gridData.flag9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_10",btnLettre10, gridData.flag10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_11",btnLettre11, gridData.flag11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_12",btnLettre12, gridData.flag12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_13",btnLettre13, gridData.flag13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_14",btnLettre14, gridData.flag14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_15",btnLettre15, gridData.flag15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_16",btnLettre16, gridData.flag16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_17",btnLettre17, gridData.flag17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_18",btnLettre18, gridData.flag18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_19",btnLettre19, gridData.flag19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_20",btnLettre20, gridData.flag20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_21",btnLettre21, gridData.flag21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_22",btnLettre22, gridData.flag22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_23",btnLettre23, gridData.flag23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_24",btnLettre24, gridData.flag24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_25",btnLettre25, gridData.flag25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_26",btnLettre26, gridData.flag26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_27",btnLettre27, gridData.flag27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_28",btnLettre28, gridData.flag28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_29",btnLettre29, gridData.flag29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_30",btnLettre30, gridData.flag30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_31",btnLettre31, gridData.flag31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_32",btnLettre32, gridData.flag32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_33",btnLettre33, gridData.flag33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_34",btnLettre34, gridData.flag34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_35",btnLettre35, gridData.flag35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_36",btnLettre36, gridData.flag36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_37",btnLettre37, gridData.flag37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_38",btnLettre38, gridData.flag38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_39",btnLettre39, gridData.flag39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_40",btnLettre40, gridData.flag40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_41",btnLettre41, gridData.flag41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_42",btnLettre42, gridData.flag42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_43",btnLettre43, gridData.flag43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_44",btnLettre44, gridData.flag44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_45",btnLettre45, gridData.flag45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_46",btnLettre46, gridData.flag46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_47",btnLettre47, gridData.flag47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_48",btnLettre48, gridData.flag48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_49",btnLettre49, gridData.flag49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_50",btnLettre50, gridData.flag50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_51",btnLettre51, gridData.flag51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_52",btnLettre52, gridData.flag52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_53",btnLettre53, gridData.flag53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_54",btnLettre54, gridData.flag54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_55",btnLettre55, gridData.flag55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_56",btnLettre56, gridData.flag56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_57",btnLettre57, gridData.flag57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_58",btnLettre58, gridData.flag58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_59",btnLettre59, gridData.flag59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_60",btnLettre60, gridData.flag60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_61",btnLettre61, gridData.flag61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_62",btnLettre62, gridData.flag62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_63",btnLettre63, gridData.flag63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_64",btnLettre64, gridData.flag64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_65",btnLettre65, gridData.flag65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_66",btnLettre66, gridData.flag66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_67",btnLettre67, gridData.flag67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_68",btnLettre68, gridData.flag68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_69",btnLettre69, gridData.flag69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_70",btnLettre70, gridData.flag70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_71",btnLettre71, gridData.flag71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_72",btnLettre72, gridData.flag72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_73",btnLettre73, gridData.flag73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_74",btnLettre74, gridData.flag74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_75",btnLettre75, gridData.flag75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_76",btnLettre76, gridData.flag76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_77",btnLettre77, gridData.flag77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_78",btnLettre78, gridData.flag78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_79",btnLettre79, gridData.flag79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_80",btnLettre80, gridData.flag80);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_81",btnLettre81, gridData.flag81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_82",btnLettre82, gridData.flag82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_83",btnLettre83, gridData.flag83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_84",btnLettre84, gridData.flag84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_85",btnLettre85, gridData.flag85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_86",btnLettre86, gridData.flag86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_87",btnLettre87, gridData.flag87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_88",btnLettre88, gridData.flag88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_89",btnLettre89, gridData.flag89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_90",btnLettre90, gridData.flag90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_91",btnLettre91, gridData.flag91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_92",btnLettre92, gridData.flag92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_93",btnLettre93, gridData.flag93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_94",btnLettre94, gridData.flag94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_95",btnLettre95, gridData.flag95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_96",btnLettre96, gridData.flag96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_97",btnLettre97, gridData.flag97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_98",btnLettre98, gridData.flag98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_99",btnLettre99, gridData.flag99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_100",btnLettre100, gridData.flag100);

        // flag filled cells whose neighbours in one of the checked pairs are filled too
        new Handler().postDelayed(new Runnable() {
            // Runs on the looper of the thread that built this object, so it cannot start before
            // the constructor returns. By then all 100 keys are in cells, even though the puts
            // come after the post, so each get in this task finds a cell.
            public void run() {
                int ix;
                // Left and right are plus or minus 1 within the row, so cell 11 has no left
                // neighbour and cell 10 no right one. The 1..100 range limits all four.
                for (ix = 1; ix <= 100; ix = ix + 1) {
                    // Example: ix = 1 gives left 0 and top -9, which are both dropped, leaving
                    // right 2 and bottom 11. ix = 45 keeps all four: 44, 46, 35 and 55.
                    Integer left = ix - 1;
                    Integer right = ix+1;
                    Integer top = ix-10;
                    Integer bottom = ix+10;

                    // Filled in the fixed order left, right, top, bottom, skipping any missing
                    // side. The case branches below refer to positions in this list, so changing
                    // the order changes which pairs are tested.
                    ArrayList<Integer> neighbours = new ArrayList<>();

                    if(left > 0 && left <= 100 && ix % 10 != 1){
                        neighbours.add(left);
                    }
                    if(right > 0 && right <= 100 && ix % 10 != 0){
                        neighbours.add(right);
                    }
                    // Top and bottom need only the range check, because moving by ten stays in the
                    // same column.
                    if(top > 0 && top <= 100){
                        neighbours.add(top);
                    }
                    if(bottom > 0 && bottom <= 100){
                        neighbours.add(bottom);
                    }

                    // This always holds on a 10 by 10 grid: corner cells have 2 neighbours, other
                    // edge cells 3 and inner cells 4. So the three cases below cover every cell.
                    if(neighbours.size() >= 2){
                        // has 2,3 or 4 neighbours
                        switch (neighbours.size()){
                            // Corner cells: the cell is marked only if both neighbours and the
                            // cell itself have animate set. Example: ix = 100 gives [99, 90],
                            // because 101 fails the column test and 110 the range.
                            case 2:

                                if((cells.get("lettre_data_cross_" + neighbours.get(0))).animate && (cells.get("lettre_data_cross_" + neighbours.get(1))).animate && (cells.get("lettre_data_cross_" + ix)).animate){
                                    (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                }
                                break;

                            // Edge cells: the pairs (0,1), (1,2) and (2,0) are tried in turn, and
                            // the cell itself must have animate set. Example: ix = 5 gives [4, 6,
                            // 15], so the pairs are left+right, right+bottom and bottom+left. ix =
                            // 11 gives [12, 1, 21].
                            case 3:

                                if((cells.get("lettre_data_cross_" + neighbours.get(0))).animate && (cells.get("lettre_data_cross_" + neighbours.get(1))).animate){
                                    if((cells.get("lettre_data_cross_" + ix)).animate){
                                        (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                    }
                                }
                                else if((cells.get("lettre_data_cross_" + neighbours.get(1))).animate && (cells.get("lettre_data_cross_" + neighbours.get(2))).animate){
                                    if((cells.get("lettre_data_cross_" + ix)).animate){
                                        (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                    }
                                }
                                else if((cells.get("lettre_data_cross_" + neighbours.get(2))).animate && (cells.get("lettre_data_cross_" + neighbours.get(0))).animate){
                                    if((cells.get("lettre_data_cross_" + ix)).animate){
                                        (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                    }
                                }
                                break;
                            // The pairs checked are (0,1), (1,2), (2,3), (3,0), (0,2) and (1,3),
                            // that is left+right, right+top, top+bottom, bottom+left, left+top and
                            // right+bottom. A cell is flagged only if it is filled itself. The flag
                            // is set here but never cleared.
                            case 4:

                                // The first matching pair ends the else-if chain even when the
                                // cell itself is not animated. Every later branch would also
                                // require the cell to be animated, so testing all pairs would give
                                // the same result.
                                if((cells.get("lettre_data_cross_" + neighbours.get(0))).animate && (cells.get("lettre_data_cross_" + neighbours.get(1))).animate){
                                    if((cells.get("lettre_data_cross_" + ix)).animate){
                                        (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                    }
                                }else if((cells.get("lettre_data_cross_" + neighbours.get(1))).animate && (cells.get("lettre_data_cross_" + neighbours.get(2))).animate){
                                    if((cells.get("lettre_data_cross_" + ix)).animate){
                                        (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                    }
                                }
                                else if((cells.get("lettre_data_cross_" + neighbours.get(2))).animate && (cells.get("lettre_data_cross_" + neighbours.get(3))).animate){
                                    if((cells.get("lettre_data_cross_" + ix)).animate){
                                        (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                    }
                                }
                                else if((cells.get("lettre_data_cross_" + neighbours.get(3))).animate && (cells.get("lettre_data_cross_" + neighbours.get(0))).animate){
                                    if((cells.get("lettre_data_cross_" + ix)).animate){
                                        (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                    }
                                }
                                else if((cells.get("lettre_data_cross_" + neighbours.get(0))).animate && (cells.get("lettre_data_cross_" + neighbours.get(2))).animate || (cells.get("lettre_data_cross_" + neighbours.get(1))).animate && (cells.get("lettre_data_cross_" + neighbours.get(3))).animate){
                                    if((cells.get("lettre_data_cross_" + ix)).animate){
                                        (cells.get("lettre_data_cross_" + ix)).hinted = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);


        // Keys go in from 1 to 100. Every later loop builds keys across that same range and
        // dereferences the result, so a missing key would give a null cell.
        cells.put("lettre_data_cross_1",cell1);
        cells.put("lettre_data_cross_2",cell2);
        cells.put("lettre_data_cross_3",cell3);
        cells.put("lettre_data_cross_4",cell4);
        cells.put("lettre_data_cross_5",cell5);
        cells.put("lettre_data_cross_6",cell6);
        cells.put("lettre_data_cross_7",cell7);
        cells.put("lettre_data_cross_8",cell8);
        cells.put("lettre_data_cross_9",cell9);
        cells.put("lettre_data_cross_10",cell10);
        cells.put("lettre_data_cross_11",cell11);
        cells.put("lettre_data_cross_12",cell12);
        cells.put("lettre_data_cross_13",cell13);
        cells.put("lettre_data_cross_14",cell14);
        cells.put("lettre_data_cross_15",cell15);
        cells.put("lettre_data_cross_16",cell16);
        cells.put("lettre_data_cross_17",cell17);
        cells.put("lettre_data_cross_18",cell18);
        cells.put("lettre_data_cross_19",cell19);
        cells.put("lettre_data_cross_20",cell20);
        cells.put("lettre_data_cross_21",cell21);
        cells.put("lettre_data_cross_22",cell22);
        cells.put("lettre_data_cross_23",cell23);
        cells.put("lettre_data_cross_24",cell24);
        cells.put("lettre_data_cross_25",cell25);
        cells.put("lettre_data_cross_26",cell26);
        cells.put("lettre_data_cross_27",cell27);
        cells.put("lettre_data_cross_28",cell28);
        cells.put("lettre_data_cross_29",cell29);
        cells.put("lettre_data_cross_30",cell30);
        cells.put("lettre_data_cross_31",cell31);
        cells.put("lettre_data_cross_32",cell32);
        cells.put("lettre_data_cross_33",cell33);
        cells.put("lettre_data_cross_34",cell34);
        cells.put("lettre_data_cross_35",cell35);
        cells.put("lettre_data_cross_36",cell36);
        cells.put("lettre_data_cross_37",cell37);
        cells.put("lettre_data_cross_38",cell38);
        cells.put("lettre_data_cross_39",cell39);
        cells.put("lettre_data_cross_40",cell40);
        cells.put("lettre_data_cross_41",cell41);
        cells.put("lettre_data_cross_42",cell42);
        cells.put("lettre_data_cross_43",cell43);
        cells.put("lettre_data_cross_44",cell44);
        cells.put("lettre_data_cross_45",cell45);
        cells.put("lettre_data_cross_46",cell46);
        cells.put("lettre_data_cross_47",cell47);
        cells.put("lettre_data_cross_48",cell48);
        cells.put("lettre_data_cross_49",cell49);
        cells.put("lettre_data_cross_50",cell50);
        cells.put("lettre_data_cross_51",cell51);
        cells.put("lettre_data_cross_52",cell52);
        cells.put("lettre_data_cross_53",cell53);
        cells.put("lettre_data_cross_54",cell54);
        cells.put("lettre_data_cross_55",cell55);
        cells.put("lettre_data_cross_56",cell56);
        cells.put("lettre_data_cross_57",cell57);
        cells.put("lettre_data_cross_58",cell58);
        cells.put("lettre_data_cross_59",cell59);
        cells.put("lettre_data_cross_60",cell60);
        cells.put("lettre_data_cross_61",cell61);
        cells.put("lettre_data_cross_62",cell62);
        cells.put("lettre_data_cross_63",cell63);
        cells.put("lettre_data_cross_64",cell64);
        cells.put("lettre_data_cross_65",cell65);
        cells.put("lettre_data_cross_66",cell66);
        cells.put("lettre_data_cross_67",cell67);
        cells.put("lettre_data_cross_68",cell68);
        cells.put("lettre_data_cross_69",cell69);
        cells.put("lettre_data_cross_70",cell70);
        cells.put("lettre_data_cross_71",cell71);
        cells.put("lettre_data_cross_72",cell72);
        cells.put("lettre_data_cross_73",cell73);
        cells.put("lettre_data_cross_74",cell74);
        cells.put("lettre_data_cross_75",cell75);
        cells.put("lettre_data_cross_76",cell76);
        cells.put("lettre_data_cross_77",cell77);
        cells.put("lettre_data_cross_78",cell78);
        cells.put("lettre_data_cross_79",cell79);
        cells.put("lettre_data_cross_80",cell80);
        cells.put("lettre_data_cross_81",cell81);
        cells.put("lettre_data_cross_82",cell82);
        cells.put("lettre_data_cross_83",cell83);
        cells.put("lettre_data_cross_84",cell84);
        cells.put("lettre_data_cross_85",cell85);
        cells.put("lettre_data_cross_86",cell86);
        cells.put("lettre_data_cross_87",cell87);
        cells.put("lettre_data_cross_88",cell88);
        cells.put("lettre_data_cross_89",cell89);
        cells.put("lettre_data_cross_90",cell90);
        cells.put("lettre_data_cross_91",cell91);
        cells.put("lettre_data_cross_92",cell92);
        cells.put("lettre_data_cross_93",cell93);
        cells.put("lettre_data_cross_94",cell94);
        cells.put("lettre_data_cross_95",cell95);
        cells.put("lettre_data_cross_96",cell96);
        cells.put("lettre_data_cross_97",cell97);
        cells.put("lettre_data_cross_98",cell98);
        cells.put("lettre_data_cross_99",cell99);
        cells.put("lettre_data_cross_100",cell100);

        // These three calls only need the full cells map. setupAnswers ends by calling
        // checkFinished, so the finished flag is settled once the constructor returns.
        initStore();
        enableCells();
        setupAnswers();

    }


    /**
     * Each button is kept only until it is passed to its LetterCell2. After that, code reaches a
     * button through the cell's button field.
     */
    private Button
            btnLettre1,btnLettre2,btnLettre3,btnLettre4,btnLettre5,btnLettre6,btnLettre7,btnLettre8,btnLettre9,btnLettre10,btnLettre11,btnLettre12,btnLettre13,btnLettre14,btnLettre15,btnLettre16,btnLettre17,btnLettre18,
            btnLettre19,btnLettre20,btnLettre21,btnLettre22,btnLettre23,btnLettre24,btnLettre25,btnLettre26,btnLettre27,btnLettre28,btnLettre29,btnLettre30,btnLettre31,btnLettre32,btnLettre33,btnLettre34,btnLettre35,btnLettre36,
            btnLettre37,btnLettre38,btnLettre39,btnLettre40,btnLettre41,btnLettre42,btnLettre43,btnLettre44,btnLettre45,btnLettre46,btnLettre47,btnLettre48,btnLettre49,btnLettre50,btnLettre51,btnLettre52,btnLettre53,btnLettre54,
            btnLettre55,btnLettre56,btnLettre57,btnLettre58,btnLettre59,btnLettre60,btnLettre61,btnLettre62,btnLettre63,btnLettre64,btnLettre65,btnLettre66,btnLettre67,btnLettre68,btnLettre69,btnLettre70,btnLettre71,btnLettre72,
            btnLettre73,btnLettre74,btnLettre75,btnLettre76,btnLettre77,btnLettre78,btnLettre79,btnLettre80,btnLettre81,btnLettre82,btnLettre83,btnLettre84,btnLettre85,btnLettre86,btnLettre87,btnLettre88,btnLettre89,btnLettre90,
            btnLettre91,btnLettre92,btnLettre93,btnLettre94,btnLettre95,btnLettre96,btnLettre97,btnLettre98,btnLettre99,btnLettre100;


    /**
     * Enables all 100 buttons through the cells map; update does the reverse.
     */
    private void enableCells() {
        for (int ix = 1; ix <= 100; ix = ix + 1) {

            cells.get("lettre_data_cross_" + ix).button.setEnabled(true);
        }
    }

    /**
     * Lays out the twelve answers and works out the finished state. One start key can serve two
     * entries, as key 6 does here with one horizontal and one vertical entry, each with its own
     * question id.
     */
    private void setupAnswers() {
        ToggleSetB3 grid = this.gridData;
        grid.items = new ArrayList<>();
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_6", grid.horizontalDirection, 1179));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_26", grid.horizontalDirection, 1181));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_40", grid.horizontalDirection, 1182));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_45", grid.horizontalDirection, 1183));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_60", grid.horizontalDirection, 1184));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_66", grid.horizontalDirection, 1185));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_89", grid.horizontalDirection, 1186));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_59", grid.verticalDirection, 1188));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_18", grid.verticalDirection, 1189));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_6", grid.verticalDirection, 1190));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_56", grid.verticalDirection, 1191));
        grid.items.add(grid.new ToggleSetBEntry("lettre_data_cross_24", grid.verticalDirection, 1192));
        // answers and gridData.items are now one and the same list object, so a change made
        // through either is visible through both.
        answers = grid.items;
        for (ToggleSetB3.ToggleSetBEntry answer : answers) {
            String startName = answer.name;
            String direction = answer.text;
            Integer id = answer.code;
            ArrayList<LetterCell2> placedCell;
            placedCell = new ArrayList<>();
            // Entries are handled in list order. For each one, the run of cells is gathered,
            // pickCell chooses the carrying cell, and that cell is configured before the next
            // entry starts.
            ArrayList<LetterCell2> cellsForAnswer = collectCells(startName, direction, id);
            LetterCell2 cellToSet = pickCell(cellsForAnswer);
            // The chosen cell receives the question id, a button value from GameSettings and the
            // whole run of cells belonging to this answer.
            cellToSet.setupGrid(id, GameSettings.getLetterButtonPlain11Vs(), cellsForAnswer);
            placed.add(cellToSet);

            // Chosen cells are queued as pending only while GameSettings reports the data as not
            // loaded. This method sets that flag to true only after the loop.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(cellToSet);
            }
            // With counting on, the shared question count goes up by one per entry, which is
            // twelve for this grid.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        GameSettings.setDataLoaded(true);
        // cellList has to be filled before checkFinished runs, because checkFinished counts only
        // the cells in that list.
        addPlaced(placed);
        checkFinished();
    }

    /**
     * Appends without clearing first. After the single call from setupAnswers, cellList holds one
     * cell per answer, with duplicates kept.
     */
    private void addPlaced(ArrayList<LetterCell2> placed) {
        for (LetterCell2 cell : placed) {
            cellList.add(cell);
        }
    }

    // the grid counts as on its final answer when at most one answer cell is unsolved
    private void checkFinished() {
        // Example: twelve chosen cells with eleven complete gives unsolved 1, so finished becomes
        // true. Two incomplete cells give 2, and finished stays false. A cell listed twice is
        // counted twice.
        for (LetterCell2 cell : cellList) {
            if (!cell.complete) {
                unsolved = unsolved + 1;
            }
        }
        if (unsolved <= 1) {
            finished = true;
        }
    }

    /**
     * Insertion-ordered map from "lettre_data_cross_N" to its cell, for N from 1 to 100. It is how
     * every method after the constructor reaches a cell.
     */
    ArrayList<LetterCell2> cellList;
    public Map<String, LetterCell2> cells;



    /**
     * The number of incomplete chosen cells found by checkFinished. The constructor starts it at
     * 0.
     */
    Integer unsolved;

    /**
     * Seeds the repository with one row per cell key, but only when it returns no letter rows at
     * all.
     */
    private void initStore() {
        dataSource.database.getLettres();
        // Any existing rows, even fewer than 100, make this skip seeding entirely, so the rows
        // already stored are kept as they are.
        if(dataSource.database.getLettres().size() == 0){
            Set set = cells.keySet();
            Iterator iterator = set.iterator();
            while(iterator.hasNext()){
                Object rslt = iterator.next();
                String name = (String) rslt;
                // Every key is inserted with the same fixed arguments, and the keys come in map
                // order from 1 to 100.
                cellStore.insertLettreDataCross(name,"false",0,1,1,1);
            }
        }
    }

    /**
     * Acts only when word flash is enabled and a key is selected. "lettre_data_cross_i" is not a
     * key in cells, so it is screened out before the lookup, which would otherwise return null and
     * fail on the method call.
     */
    @Override
    public final void showBonus() {

        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cells.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    @Override
    public final void markFound() {

        // Uses the same key screening as showBonus but without the word-flash condition, and calls
        // solveAll on the selected cell.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cells.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed() {

        // Uses the same key screening again, and calls refreshColors on the selected cell.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cells.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public final void update()
    {
        // Disables all 100 buttons, undoing enableCells. Only the enabled state of each button
        // changes here.
        for (int ix = 1; ix <= 100; ix = ix + 1) {
            cells.get("lettre_data_cross_" + ix).button.setEnabled(false);
        }
    }

    @Override
    public final void markSolved(String id) {
        // Unlike the three callbacks above, the key arrives as a parameter rather than from
        // SelectionState, and an empty string is screened out as well.
        if (id != null && !id.equals("lettre_data_cross_i") && !id.equals("")) {
            cells.get(id).solveAllWithHint();
        }
    }

    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonPositions,
                  ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook,
                  Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // regularExit is set to false just above, before the turn check, so it stays false whether
        // or not the next activity is started. The extra key strings form the link to whatever
        // reads this intent.
        Intent intent = new Intent(this.context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // whether at most one answer of the grid is still unsolved
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        // The next activity is started, and this one closed, only when GameSettings.getMyTurn() is
        // true. Otherwise the intent that was built is simply dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }


    /**
     * Each cell is kept only until it is put into cells under its key. After that, code reaches
     * the cells through the map.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13,
            cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28,
            cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43,
            cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58,
            cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73,
            cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88,
            cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;


    // "right" words run towards lower cell numbers, "down" words step by one row (10 cells)
    private ArrayList<LetterCell2> collectCells(String startName, String direction, Integer id) {
        ArrayList<LetterCell2> targetCells = new ArrayList<>();
        // Stays 0 if no cell's letter field equals startName, and the walks below would then start
        // from key 0.
        Integer position = 0;
        // Takes the first N from 1 to 100 whose cell's letter field equals the start name.
        for (int ix = 1; ix <= 100; ix = ix + 1) {
            if (startName.equals((this.cells.get("lettre_data_cross_" + ix)).letter)) {
                position = ix;
                break;
            }
        }
        if (direction.equals(dirRight)) {
            // The bound calls getLength on every test, so the repository is queried once per step.
            // Example: position 6 with an answer of length 4 gives 6, 5, 4, 3, since the loop
            // stops below 6 + 1 - 4 = 3. Nothing stops the walk at a row edge, so the start and
            // length must keep the run inside one row.
            for (int ix = position; ix >= (position + 1) - getLength(id); ix = ix - 1) {
                targetCells.add((this.cells.get("lettre_data_cross_" + ix)));
            }
        } else if (direction.equals(dirDown)) {
            // Example: position 6 with length 4 gives 6, 16, 26, 36, the last being 6 + 3 * 10. A
            // run reaching past 100 would build a key that is not in the map, so the start and
            // length must keep it inside the grid.
            for (int ix = position; ix <= position + (getLength(id) - 1) * 10; ix = ix + 10) {
                targetCells.add((this.cells.get("lettre_data_cross_" + ix)));
            }
        }
        // Cells come back in walk order with the start cell first. A direction matching neither
        // string returns an empty list.
        return targetCells;
    }

    /**
     * Returns one cell of the run, chosen by how many of its grid neighbours have animate set. The
     * caller's list is copied into reversed and is not changed.
     */
    private LetterCell2 pickCell(ArrayList<LetterCell2> cells) {
        ArrayList<LetterCell2> reversed = new ArrayList<>();
        for (LetterCell2 cell : cells) {
            reversed.add(cell);
        }
        // Because the list is reversed and the last match is kept, the earliest cell in
        // collectCells order wins. Example: the run [6, 5, 4, 3] is scanned as [3, 4, 5, 6], so if
        // cells 5 and 3 both qualify, 5 is returned.
        Collections.reverse(reversed);



        // take the last cell (in reversed order) that has exactly one filled neighbour
        LetterCell2 pickedCell = null;

        nextCell:
        for (LetterCell2 cell : reversed) {
            for (int ix = 1; ix <= 100; ix = ix + 1) {
                // Finds this cell's grid number by comparing letter fields, so the neighbour
                // numbers below are computed from its position in the grid.
                if ((this.cells.get("lettre_data_cross_" + ix)).letter.equals(cell.letter)) {
                    Integer left = ix - 1;
                    Integer right = ix + 1;
                    Integer top = ix - 10;
                    Integer bottom = ix + 10;
                    // Collects the neighbours whose animate flag is set, using the same row-edge
                    // and range rules as the delayed task in the constructor.
                    ArrayList<Integer> freeNeighbours = new ArrayList<>();
                    if (left > 0 && left <= 100 && ix % 10 != 1 && (this.cells.get("lettre_data_cross_" + left)).animate) {
                        freeNeighbours.add(left);
                    }
                    if (right > 0 && right <= 100 && ix % 10 != 0 && (this.cells.get("lettre_data_cross_" + right)).animate) {
                        freeNeighbours.add(right);
                    }

                    if (top > 0 && top <= 100 && (this.cells.get("lettre_data_cross_" + top)).animate) {
                        freeNeighbours.add(top);
                    }

                    if (bottom > 0 && bottom <= 100 && (this.cells.get("lettre_data_cross_" + bottom)).animate) {
                        freeNeighbours.add(bottom);
                    }

                    // Exactly one such neighbour picks this cell and jumps to the next candidate.
                    // Two or more leave the scan over 1 to 100 running, and the cell is not picked
                    // in this pass.
                    if (freeNeighbours.size() > 0) {
                        switch (freeNeighbours.size()) {
                            case 1:
                                pickedCell = cell;
                                continue nextCell;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // otherwise take the last cell whose two filled neighbours lie on opposite sides
        if (pickedCell == null) {
            // Reached only when the first pass found no cell in the run with exactly one animated
            // neighbour.
            nextCandidate:
            for (LetterCell2 cell : reversed) {
                for (int ix = 1; ix <= 100; ix = ix + 1) {
                    if ((this.cells.get("lettre_data_cross_" + ix)).letter.equals(cell.letter)) {
                        Integer left = ix - 1;
                        Integer right = ix + 1;
                        Integer top = ix - 10;
                        Integer bottom = ix + 10;
                        ArrayList<Integer> freeNeighbours = new ArrayList<>();
                        if (left > 0 && left <= 100 && ix % 10 != 1 && (this.cells.get("lettre_data_cross_" + left)).animate) {
                            freeNeighbours.add(left);
                        }
                        if (right > 0 && right <= 100 && ix % 10 != 0 && (this.cells.get("lettre_data_cross_" + right)).animate) {
                            freeNeighbours.add(right);
                        }
                        if (top > 0 && top <= 100 && (this.cells.get("lettre_data_cross_" + top)).animate) {
                            freeNeighbours.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && (this.cells.get("lettre_data_cross_" + bottom)).animate) {
                            freeNeighbours.add(bottom);
                        }
                        if (freeNeighbours.size() > 0) {
                            switch (freeNeighbours.size()) {
                                case 1:
                                // Case 1 falls through to case 2 but cannot occur here: the first
                                // pass already picked any cell with exactly one such neighbour,
                                // and the flags have not changed since. So get(1) exists whenever
                                // this code runs.
                                case 2:
                                    // Neighbours are listed left, right, top, bottom, so a
                                    // difference of -2 means left with right, and -20 means top
                                    // with bottom. Any other pair, such as left with top at 9,
                                    // forms a corner and is skipped. Example: cell 45 with
                                    // neighbours [44, 46] gives -2 and is picked.
                                    if (((freeNeighbours.get(0)) - (freeNeighbours.get(1))) == 2 || ((freeNeighbours.get(0)) - (freeNeighbours.get(1))) == -2
                                            || ((freeNeighbours.get(0)) - (freeNeighbours.get(1))) == 20 || ((freeNeighbours.get(0)) - (freeNeighbours.get(1))) == -20) {
                                        pickedCell = cell;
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

        // If neither pass picked a cell, the last element of reversed is taken, which is the start
        // cell of the run. An empty run makes this get(-1), which throws
        // IndexOutOfBoundsException.
        if (pickedCell == null) {
            pickedCell = reversed.get(reversed.size() - 1);
        }
        return pickedCell;
    }

    // NEED LENGTH
    private Integer getLength(Integer id) {
        this.items = new ArrayList<>();
        // Length is the String length of the answer of the first question returned for this id. An
        // empty result makes get(0) throw. The shared items, firstItem and length fields are
        // overwritten on every call.
        items = dataSource.getQuestionsByLadder(id);
        firstItem = items.get(0);
        length = ((firstItem.answer).length());
        return length;
    }

}
