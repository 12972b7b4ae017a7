/*
 * Builds one fixed crossword level on the ten by ten grid of letter buttons of a
 * Carte_Cross_Question activity. The constructor wraps the 100 buttons in CrossLetterCell objects
 * keyed in cellMap, seeds storage rows when none exist, enables every button and runs initModel.
 * initModel passes each of its sixteen entries through two steps: collectCells finds the word's
 * cells from a start key and the answer length in storage, and pickStartCell chooses the cell
 * given the question. A runnable posted in the constructor later sets revealed on cells, and
 * setWordOnGrid passes a question and isFinal on to another activity.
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
 * All grid state lives in instance fields: the button and cell fields, cellMap for lookup by key,
 * and solved and allCells for the start cells. Each grid loop here runs over the indices 1 to 100
 * and reads cellMap without null checks, so the layout and the map must both cover all 100 keys.
 */
public final class CarteCrossLevel32 implements CarteCrossLevel {
    /**
     * One field per grid position. buttonN is found by the id btn_lettre_N in the constructor and
     * is only used there to build cellN; afterwards each button is reached as
     * cellMap.get(key).button.
     */
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button10;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button20;
    private Button button21;
    private Button button22;
    private Button button23;
    private Button button24;
    private Button button25;
    private Button button26;
    private Button button27;
    private Button button28;
    private Button button29;
    private Button button30;
    private Button button31;
    private Button button32;
    private Button button33;
    private Button button34;
    private Button button35;
    private Button button36;
    private Button button37;
    private Button button38;
    private Button button39;
    private Button button40;
    private Button button41;
    private Button button42;
    private Button button43;
    private Button button44;
    private Button button45;
    private Button button46;
    private Button button47;
    private Button button48;
    private Button button49;
    private Button button50;
    private Button button51;
    private Button button52;
    private Button button53;
    private Button button54;
    private Button button55;
    private Button button56;
    private Button button57;
    private Button button58;
    private Button button59;
    private Button button60;
    private Button button61;
    private Button button62;
    private Button button63;
    private Button button64;
    private Button button65;
    private Button button66;
    private Button button67;
    private Button button68;
    private Button button69;
    private Button button70;
    private Button button71;
    private Button button72;
    private Button button73;
    private Button button74;
    private Button button75;
    private Button button76;
    private Button button77;
    private Button button78;
    private Button button79;
    private Button button80;
    private Button button81;
    private Button button82;
    private Button button83;
    private Button button84;
    private Button button85;
    private Button button86;
    private Button button87;
    private Button button88;
    private Button button89;
    private Button button90;
    private Button button91;
    private Button button92;
    private Button button93;
    private Button button94;
    private Button button95;
    private Button button96;
    private Button button97;
    private Button button98;
    private Button button99;
    private Button button100;
    /**
     * Holds the host activity; every use casts it to Carte_Cross_Question, so only that activity
     * type works with this class.
     */
    Context context;
    /**
     * collectCells compares an entry's direction text with these two strings, and an entry whose
     * text equals neither gets no cells at all.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Created in the constructor before any cell, because each CrossLetterCell constructor call
     * reads one of its optionN values; initModel later replaces its items list.
     */
    public ConfigL model;
    /**
     * Starts as an empty list and is replaced in initModel by model.items itself, so afterwards it
     * holds the sixteen entries in the order they were added.
     */
    public ArrayList<ConfigL.Entry> pairs = new ArrayList<>();
    /**
     * Filled in initModel with one start cell per entry, in entry order. It is never cleared, so a
     * second initModel call would append another sixteen cells.
     */
    ArrayList<CrossLetterCell> solved = new ArrayList<>();
    /**
     * Maps lettre_data_cross_1 to lettre_data_cross_100 to their cells. The delayed runnable,
     * collectCells, pickStartCell, onWordFound and enableAll all find cells only through this map.
     */
    Map<String, CrossLetterCell> cellMap = new LinkedHashMap<>();
    /**
     * Receives the start cells copied from solved by addToSolved; countUnsolved reads only this
     * list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * In this class it is set only by countUnsolved, during construction.
     */
    Boolean isFinal = false;
    /**
     * Running total of start cells whose complete flag is false. It starts at 0 and only grows,
     * inside countUnsolved.
     */
    Integer unsolvedCount = 0;

    /**
     * Order matters in this constructor. model must exist before the cells read from it, and the
     * buttons must be found before the cells wrap them. cellMap must be filled before
     * initSavedData iterates its keys and before initModel looks cells up, and enableAll needs
     * every cell in the map.
     */
    public CarteCrossLevel32(Context contxt) {
        // The context must be a Carte_Cross_Question; any other Context fails this cast with
        // ClassCastException.
        Carte_Cross_Question mainAct = (Carte_Cross_Question) contxt;
        // Crash on purpose when running under another package name
        if (mainAct.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String randomString = null;
            randomString.getBytes();
            return;
        }

        context = contxt;
        // Two database helpers are built from the same activity. initSavedData reads rows through
        // storage.database but inserts them through dataHelper, and lengthOf queries questions
        // through storage.
        dataHelper = new WasslaDatabase((Carte_Cross_Question) context);
        storage = new LevelRepository((Carte_Cross_Question) context);
        model = new ConfigL();

        // findViewById returns null when the activity's current layout has no view with that id.
        // The layout must therefore already be set and contain btn_lettre_1 to btn_lettre_100; a
        // null button fails at the latest in enableAll, when setEnabled is called on it.
        button1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        button2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        button3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        button4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        button5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        button6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        button7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        button8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        button9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        button10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        button11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        button12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        button13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        button14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        button15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        button16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        button17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        button18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        button19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        button20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        button21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        button22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        button23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        button24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        button25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        button26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        button27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        button28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        button29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        button30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        button31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        button32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        button33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        button34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        button35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        button36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        button37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        button38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        button39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        button40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        button41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        button42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        button43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        button44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        button45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        button46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        button47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        button48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        button49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        button50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        button51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        button52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        button53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        button54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        button55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        button56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        button57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        button58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        button59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        button60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        button61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        button62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        button63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        button64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        button65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        button66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        button67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        button68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        button69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        button70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        button71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        button72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        button73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        button74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        button75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        button76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        button77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        button78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        button79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        button80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        button81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        button82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        button83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        button84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        button85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        button86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        button87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        button88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        button89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        button90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        button91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        button92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        button93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        button94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        button95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        button96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        button97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        button98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        button99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        button100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);

        // Cell N pairs button N with key lettre_data_cross_N and model.cellDataN. The index must
        // agree across all three, because later code reaches a cell only through its key.
        cell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1",  button1, model.option1);
        cell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2",  button2, model.option2);
        cell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3",  button3, model.option3);
        cell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4",  button4, model.option4);
        cell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5",  button5, model.option5);
        cell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6",  button6, model.option6);
        cell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7",  button7, model.option7);
        cell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8",  button8, model.option8);
        cell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9",  button9, model.option9);
        cell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10",  button10, model.option10);

        cell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11",  button11, model.option11);
        cell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12",  button12, model.option12);
        cell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13",  button13, model.option13);
        cell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14",  button14, model.option14);
        cell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15",  button15, model.option15);
        cell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16",  button16, model.option16);
        cell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17",  button17, model.option17);
        cell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18",  button18, model.option18);
        cell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19",  button19, model.option19);
        cell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20",  button20, model.option20);
        
        cell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21",  button21, model.option21);
        cell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22",  button22, model.option22);
        cell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23",  button23, model.option23);
        cell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24",  button24, model.option24);
        cell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25",  button25, model.option25);
        cell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26",  button26, model.option26);
        cell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27",  button27, model.option27);
        cell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28",  button28, model.option28);
        cell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29",  button29, model.option29);
        cell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30",  button30, model.option30);
        
        cell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31",  button31, model.option31);
        cell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32",  button32, model.option32);
        cell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33",  button33, model.option33);
        cell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34",  button34, model.option34);
        cell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35",  button35, model.option35);
        cell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36",  button36, model.option36);
        cell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37",  button37, model.option37);
        cell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38",  button38, model.option38);
        cell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39",  button39, model.option39);
        cell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40",  button40, model.option40);
        
        cell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41",  button41, model.option41);
        cell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42",  button42, model.option42);
        cell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43",  button43, model.option43);
        cell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44",  button44, model.option44);
        cell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45",  button45, model.option45);
        cell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46",  button46, model.option46);
        cell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47",  button47, model.option47);
        cell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48",  button48, model.option48);
        cell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49",  button49, model.option49);
        cell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50",  button50, model.option50);
        
        cell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51",  button51, model.option51);
        cell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52",  button52, model.option52);
        cell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53",  button53, model.option53);
        cell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54",  button54, model.option54);
        cell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55",  button55, model.option55);
        cell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56",  button56, model.option56);
        cell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57",  button57, model.option57);
        cell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58",  button58, model.option58);
        cell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59",  button59, model.option59);
        cell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60",  button60, model.option60);
        
        cell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61",  button61, model.option61);
        cell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62",  button62, model.option62);
        cell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63",  button63, model.option63);
        cell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64",  button64, model.option64);
        cell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65",  button65, model.option65);
        cell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66",  button66, model.option66);
        cell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67",  button67, model.option67);
        cell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68",  button68, model.option68);
        cell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69",  button69, model.option69);
        cell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70",  button70, model.option70);

        cell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71",  button71, model.option71);
        cell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72",  button72, model.option72);
        cell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73",  button73, model.option73);
        cell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74",  button74, model.option74);
        cell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75",  button75, model.option75);
        cell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76",  button76, model.option76);
        cell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77",  button77, model.option77);
        cell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78",  button78, model.option78);
        cell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79",  button79, model.option79);
        cell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80",  button80, model.option80);

        cell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81",  button81, model.option81);
        cell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82",  button82, model.option82);
        cell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83",  button83, model.option83);
        cell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84",  button84, model.option84);
        cell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85",  button85, model.option85);
        cell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86",  button86, model.option86);
        cell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87",  button87, model.option87);
        cell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88",  button88, model.option88);
        cell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89",  button89, model.option89);
        cell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90",  button90, model.option90);

        cell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91",  button91, model.option91);
        cell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92",  button92, model.option92);
        cell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93",  button93, model.option93);
        cell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94",  button94, model.option94);
        cell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95",  button95, model.option95);
        cell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96",  button96, model.option96);
        cell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97",  button97, model.option97);
        cell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98",  button98, model.option98);
        cell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99",  button99, model.option99);
        cell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100",  button100, model.option100);

        // After a short delay, mark active cells lying between two adjacent active neighbours
        Handler handler1 = new Handler();
        // The runnable reads cellMap, which is only filled further down. This works because
        // Handler() posts to this thread's looper, and a posted runnable cannot run until the
        // constructor, including initModel, has returned, whatever the delay.
        handler1.postDelayed(new Runnable() {
            // Runs on the thread whose Looper the no-argument Handler took, which is the thread
            // running this constructor; that thread must have a Looper, or new Handler() throws.
            // The pass visits every cell once, in index order. It only reads animate flags and
            // only writes revealed flags, so the order of visits does not change the result.
            @Override
            public void run() {
                // Cells are numbered 1 to 100, ten per row: left and right are one step away, up
                // and down ten steps away.
                for(int i = 1; i <= 100; i++) {
                    // A cell whose index ends in 1 starts a row and has no left neighbour, and one
                    // ending in 0 ends a row and has no right neighbour; 0 stands for none. For i
                    // = 41, left is 0 and right is 42; for i = 50, left is 49 and right is 0.
                    Integer left = (i % 10 == 1) ? 0 : i - 1;
                    Integer right = (i % 10 == 0) ? 0 : i + 1;
                    // Up and down are not bounded here, and the range tests below drop them. For i
                    // = 5, up is -5 and is dropped; for i = 95, down is 105 and is dropped.
                    Integer up = i - 10;
                    Integer down = i + 10;

                    // Neighbours are added in the fixed order left, right, up, down; the pair
                    // checks in the switch below depend on that order.
                    ArrayList<Integer> nearIndicates = new ArrayList<>();

                    // Only the range 1 to 100 is checked. Any index outside it has no entry in
                    // cellMap, and using it would give null.
                    if(left > 0 && left <= 100) {
                        nearIndicates.add(left);
                    }

                    if(right > 0 && right <= 100) {
                        nearIndicates.add(right);
                    }

                    if(up > 0 && up <= 100) {
                        nearIndicates.add(up);
                    }

                    if(down > 0 && down <=100) {
                        nearIndicates.add(down);
                    }

                    // A cell is only considered when at least two neighbours are listed, since the
                    // rule below needs a pair of them.
                    if(nearIndicates.size() < 2) {
                        continue;
                    }

                    // Every pair in the neighbour list is tested. For i = 55 the list is [54, 56,
                    // 45, 65] and the pairs tried are 54 and 56, 56 and 45, 45 and 65, 65 and 54,
                    // then 54 and 45, and 56 and 65. The cell itself must also be active before it
                    // is linked.
                    switch (nearIndicates.size()) {
                        // Two neighbours means a corner: i = 1 gives [2, 11], i = 10 gives [9,
                        // 20], i = 91 gives [92, 81] and i = 100 gives [99, 90]. revealed is set
                        // only when both neighbours and the cell itself have animate set.
                        case 2:
                            if(cellMap.get("lettre_data_cross_" + nearIndicates.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + i).animate) {
                                // This runnable only ever sets isLinked to true, so running it
                                // again could add links but would never remove one.
                                cellMap.get("lettre_data_cross_" + i).revealed = true;
                            }
                            break;
                        // Three neighbours means an edge cell that is not a corner: i = 5 gives
                        // [4, 6, 15] and i = 60 gives [59, 50, 70]. The three branches test all
                        // three pairs. The first pair with both animate flags set decides, and the
                        // cell's own animate flag is then checked.
                        case 3:
                            if(cellMap.get("lettre_data_cross_" + nearIndicates.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(1)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if(cellMap.get("lettre_data_cross_" + nearIndicates.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(2)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if(cellMap.get("lettre_data_cross_" + nearIndicates.get(2)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(0)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }
                            break;
                        // Four neighbours means an interior cell. The six branches cover every
                        // pair of the four, so the net rule is that revealed becomes true when the
                        // cell and at least two of its neighbours have animate set. Once a pair
                        // matches, later branches are skipped even if the cell itself lacks
                        // animate. This changes nothing, because each branch makes the same self
                        // check.
                        case 4:
                            if(cellMap.get("lettre_data_cross_" + nearIndicates.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(1)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if(cellMap.get("lettre_data_cross_" + nearIndicates.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(2)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if(cellMap.get("lettre_data_cross_" + nearIndicates.get(2)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(3)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if(cellMap.get("lettre_data_cross_" + nearIndicates.get(3)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(0)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if(cellMap.get("lettre_data_cross_" + nearIndicates.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(2)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if(cellMap.get("lettre_data_cross_" + nearIndicates.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + nearIndicates.get(3)).animate) {
                                if(cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }
                            break;
                    }
                }
            }
        }, 500);

        // All keys lettre_data_cross_1 to _100 must be present, because every loop over 1 to 100
        // in this class uses cellMap.get without a null check. LinkedHashMap keeps insertion
        // order, so keySet iterates from 1 to 100.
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

        // initSavedData runs first, so the cell rows exist in storage before the later steps.
        // enableAll then switches on all 100 buttons before initModel attaches the questions.
        initSavedData();
        enableAll();
        // initModel runs last because collectCells and pickStartCell look cells up in cellMap and
        // read their flags, and lengthOf reads storage. The runnable posted above runs only after
        // this constructor returns, so it sees the flags as initModel leaves them.
        initModel();
    }

    /**
     * Source of question data for lengthOf and of saved cell rows for initSavedData; it is created
     * in the constructor from the host activity.
     */
    LevelRepository storage;
    /**
     * One cell field per grid position. Each is assigned once in the constructor and also stored
     * in cellMap under lettre_data_cross_N, which is how the rest of the class reaches it.
     */
    private CrossLetterCell cell3;
    private CrossLetterCell cell4;
    private CrossLetterCell cell5;
    private CrossLetterCell cell6;
    private CrossLetterCell cell7;
    private CrossLetterCell cell8;
    private CrossLetterCell cell9;
    private CrossLetterCell cell10;
    private CrossLetterCell cell11;
    private CrossLetterCell cell12;
    private CrossLetterCell cell13;
    private CrossLetterCell cell14;
    private CrossLetterCell cell15;
    private CrossLetterCell cell16;
    private CrossLetterCell cell17;
    private CrossLetterCell cell18;
    private CrossLetterCell cell19;
    private CrossLetterCell cell20;
    private CrossLetterCell cell21;
    private CrossLetterCell cell22;
    private CrossLetterCell cell23;
    private CrossLetterCell cell24;
    private CrossLetterCell cell25;
    private CrossLetterCell cell26;
    private CrossLetterCell cell27;
    private CrossLetterCell cell28;
    private CrossLetterCell cell29;
    private CrossLetterCell cell30;
    private CrossLetterCell cell31;
    private CrossLetterCell cell32;
    private CrossLetterCell cell33;
    private CrossLetterCell cell34;
    private CrossLetterCell cell35;
    private CrossLetterCell cell36;
    private CrossLetterCell cell37;
    private CrossLetterCell cell38;
    private CrossLetterCell cell39;
    private CrossLetterCell cell40;
    private CrossLetterCell cell41;
    private CrossLetterCell cell42;
    private CrossLetterCell cell43;
    private CrossLetterCell cell44;
    private CrossLetterCell cell45;
    private CrossLetterCell cell46;
    private CrossLetterCell cell47;
    private CrossLetterCell cell48;
    private CrossLetterCell cell49;
    private CrossLetterCell cell50;
    private CrossLetterCell cell51;
    private CrossLetterCell cell52;
    private CrossLetterCell cell53;
    private CrossLetterCell cell54;
    private CrossLetterCell cell55;
    private CrossLetterCell cell56;
    private CrossLetterCell cell57;
    private CrossLetterCell cell58;
    private CrossLetterCell cell59;
    private CrossLetterCell cell60;
    private CrossLetterCell cell61;
    private CrossLetterCell cell62;
    private CrossLetterCell cell63;
    private CrossLetterCell cell64;
    private CrossLetterCell cell65;
    private CrossLetterCell cell66;
    private CrossLetterCell cell67;
    private CrossLetterCell cell68;
    private CrossLetterCell cell69;
    private CrossLetterCell cell70;
    private CrossLetterCell cell71;
    private CrossLetterCell cell72;
    private CrossLetterCell cell73;
    private CrossLetterCell cell74;
    private CrossLetterCell cell75;
    private CrossLetterCell cell76;
    private CrossLetterCell cell77;
    private CrossLetterCell cell78;
    private CrossLetterCell cell79;
    private CrossLetterCell cell80;
    private CrossLetterCell cell81;
    private CrossLetterCell cell82;
    private CrossLetterCell cell83;
    private CrossLetterCell cell84;
    private CrossLetterCell cell85;
    private CrossLetterCell cell86;
    private CrossLetterCell cell87;
    private CrossLetterCell cell88;
    private CrossLetterCell cell89;
    private CrossLetterCell cell90;
    private CrossLetterCell cell91;
    private CrossLetterCell cell92;
    private CrossLetterCell cell93;
    private CrossLetterCell cell94;
    private CrossLetterCell cell95;
    private CrossLetterCell cell96;
    private CrossLetterCell cell97;
    private CrossLetterCell cell98;
    private CrossLetterCell cell99;
    private CrossLetterCell cell100;
    private CrossLetterCell cell2;
    private CrossLetterCell cell1;
    /**
     * Used only by initSavedData, to insert the starting rows.
     */
    WasslaDatabase dataHelper;

    /**
     * For each entry in list order, this method gets the word's cells from collectCells, picks the
     * cell that takes the question with pickStartCell, and calls setupCell on that cell with the
     * whole word. The chosen cells are gathered in solved, copied into allCells, and counted to
     * set isFinal. It relies on solved, allCells and unsolvedCount being fresh; a second run would
     * leave the earlier sixteen start cells in those lists and in the count.
     */
    private void initModel() {
        // A new list on each call, so only the sixteen entries added below are present.
        model.items = new ArrayList<>();

        // Sixteen entries, nine right and seven down, with question ids 408 to 423. Cells 10 and
        // 55 each start both a right word and a down word.
        model.items.add(model.new Entry("lettre_data_cross_10", model.horizontalDirection, 408));
        model.items.add(model.new Entry("lettre_data_cross_27", model.horizontalDirection, 409));
        model.items.add(model.new Entry("lettre_data_cross_50", model.horizontalDirection, 410));
        model.items.add(model.new Entry("lettre_data_cross_43", model.horizontalDirection, 411));
        model.items.add(model.new Entry("lettre_data_cross_55", model.horizontalDirection, 412));
        model.items.add(model.new Entry("lettre_data_cross_69", model.horizontalDirection, 413));
        model.items.add(model.new Entry("lettre_data_cross_63", model.horizontalDirection, 414));
        model.items.add(model.new Entry("lettre_data_cross_87", model.horizontalDirection, 415));
        model.items.add(model.new Entry("lettre_data_cross_100", model.horizontalDirection, 416));

        model.items.add(model.new Entry("lettre_data_cross_10", model.verticalDirection, 417));
        model.items.add(model.new Entry("lettre_data_cross_49", model.verticalDirection, 418));
        model.items.add(model.new Entry("lettre_data_cross_47", model.verticalDirection, 419));
        model.items.add(model.new Entry("lettre_data_cross_6", model.verticalDirection, 420));
        model.items.add(model.new Entry("lettre_data_cross_55", model.verticalDirection, 421));
        model.items.add(model.new Entry("lettre_data_cross_13", model.verticalDirection, 422));
        model.items.add(model.new Entry("lettre_data_cross_31", model.verticalDirection, 423));

        // pairs now refers to the same list as model.entries, not a copy, so changes made through
        // either are seen by both.
        pairs = model.items;

        // Entries are handled strictly in list order, and solved ends up in the same order, so the
        // nth start cell in solved belongs to the nth entry of pairs.
        for (ConfigL.Entry key : pairs) {
            // An entry carries the start key in label, the direction text in text and the question
            // id in count. collectCells compares the key with each cell's answer field.
            String name = key.label;
            String direction = key.text;
            Integer question = key.count;
            ArrayList<CrossLetterCell> itemsCommune = new ArrayList<>();

            // The list starts at the named cell. It is empty when the direction text matches
            // neither string, and holds null wherever a computed index has no key in cellMap.
            itemsCommune = collectCells(name, direction, question);

            // itemsCommune is passed unchanged because pickStartCell works on a reversed copy, so
            // setupCell below still receives the cells in word order, starting at the named cell.
            CrossLetterCell primeCell = pickStartCell(itemsCommune);

            // The start cell receives the question together with every cell of its word, so each
            // entry ends up with exactly one cell holding its question.
            primeCell.setupCell(question, AppConfig.getButtonLetterRes11(), itemsCommune);

            // One start cell per entry. If two entries pick the same cell, it appears twice here
            // and countUnsolved counts it twice.
            solved.add(primeCell);
        }

        // Copies every start cell into allCells, keeping order and duplicates.
        addToSolved(solved);
        // Must follow addToSolved, since countUnsolved reads allCells. Run before it, allCells
        // would be empty, unsolvedCount would stay 0 and isFinal would be set to true.
        countUnsolved();
    }

    /**
     * Seeds one row per cell key, so saved cell state exists before the cells are used. It
     * iterates cellMap's keys and so only works after all 100 puts in the constructor; called
     * earlier, it would find no keys and insert nothing.
     */
    private void initSavedData() {
        storage.database.getLettreData();

        // Rows are seeded only when the table is completely empty, so saved progress is kept. A
        // partly filled table is not topped up. Rows are seeded one per key, in cellMap order,
        // each with the same starting values.
        if(storage.database.getLettreData().size() == 0) {
            // With all 100 keys present, this inserts 100 rows in order, from lettre_data_cross_1
            // to lettre_data_cross_100.
            for(String key : cellMap.keySet()) {
                dataHelper.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Switches off all 100 buttons, reaching each through cellMap in index order. enableAll, the
     * only method here that switches them on, runs only during construction.
     */
    @Override
    public final void onWordFound() {
        // Every key from 1 to 100 must exist in cellMap; a missing one throws NullPointerException
        // here.
        for(int g = 1; g <= 100; g++) {
            cellMap.get("lettre_data_cross_" + g).button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor so every button starts enabled, whatever state the layout
     * gave it. It needs every key from 1 to 100 in cellMap and a non-null button in each cell.
     */
    private void enableAll() {
        for(int g = 1; g <= 100; g++) {
            cellMap.get("lettre_data_cross_" + g).button.setEnabled(true);
        }
    }

    /**
     * Forwards the caller's values unchanged as extras and adds isFinal; the method itself changes
     * no state of this class. The result code and data come back to the host activity, not to this
     * object.
     */
    @Override
    public final void setWordOnGrid(Integer numero_of_this_question, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        // Starts Level_Ladder_online for a result using the host activity's requestCode, so the
        // reply arrives in that activity's onActivityResult. The extra keys are the contract with
        // the receiving activity and must match what it reads.
        Intent showIntent = new Intent(((Carte_Cross_Question)context), Level_Ladder_online.class);
        showIntent.putExtra("numero_of_question_from_catre_cross_online", numero_of_this_question);
        showIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        showIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // isFinal is sent as it stands at this moment. In this class it is computed only once, in
        // initModel.
        showIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinal);
        showIntent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        showIntent.putExtra("name_principal_button", name_principal_button);
        showIntent.putExtra("facebook_carte_cross", facebook_carte_cross);
        showIntent.putExtra("twitter_carte_cross", twitter_carte_cross);
        showIntent.putExtra("unity_carte_cross", unity_carte_cross);

        ((Carte_Cross_Question)context).startActivityForResult(showIntent, ((Carte_Cross_Question)context).questionRequestCode);
    }

    /**
     * The parameter shadows the field of the same name. initModel passes that field, so both refer
     * to the same list. Cells are appended in list order, and nothing is removed from allCells
     * first.
     */
    private void addToSolved(ArrayList<CrossLetterCell> solved) {
        for(CrossLetterCell cell : solved) {
            allCells.add(cell);
        }
    }

    /**
     * unsolvedCount is never reset, so this must run only once per controller; a second call would
     * count the same cells again.
     */
    private void countUnsolved() {
        // Each start cell counts once per appearance, so a cell that starts two entries adds 2
        // when its complete flag is false.
        for(CrossLetterCell cell : allCells) {
            if(cell.complete == false) {
                unsolvedCount = unsolvedCount + 1;
            }
        }

        // isFinal becomes true when at most one start cell is still unsolved. With 16 entries and
        // 15 of them solved, unsolvedCount is 1 and isFinal is true.
        if(unsolvedCount <= 1) {
            // No code here sets it back to false, so once true it stays true for this controller.
            isFinal = true;
        }
    }

    /**
     * The last list of questions fetched by lengthOf; it is replaced on every call.
     */
    ArrayList<Question> items;

    /**
     * The first question of that list; its answer length becomes wordLength.
     */
    Question first;

    /**
     * The answer length of the question most recently measured by lengthOf.
     */
    public Integer wordLength;

    /**
     * Returns the number of letters in a question's answer, taken as the length of the answer
     * string of the first question that storage returns for that id.
     */
    private Integer lengthOf(Integer question) {
        items = new ArrayList<>();
        items = storage.getQuestionsByLadder(question);
        // Storage must return at least one item for the question; an empty list makes get(0) throw
        // IndexOutOfBoundsException. The word length comes from the first item's answer. items,
        // first and wordLength are fields overwritten on every call, so they hold the values for
        // the last question measured.
        first = items.get(0);
        // String.length counts UTF-16 code units, so an answer of four characters from the basic
        // multilingual plane gives 4, and collectCells then takes four grid cells for the word.
        wordLength = first.answer.length();

        return wordLength;
    }

    /**
     * Returns the cells of one word in order from the named cell: leftward through lower indices
     * for a right entry, or downward in steps of 10 for a down entry. The named cell is found by
     * comparing name with each cell's answer field, and the word length comes from lengthOf for
     * the entry's question.
     */
    private ArrayList<CrossLetterCell> collectCells(String name, String direction, Integer question) {
        ArrayList<CrossLetterCell> cells = new ArrayList<>();

        Integer position = 0;

        // The scan stops at the first cell whose answer equals name, so if several cells share
        // that value, the lowest index wins.
        for(int g = 1; g <= 100; g++) {
            // If no cell has this name, position stays 0. The lookups then include keys such as
            // lettre_data_cross_0 that are not in cellMap, and those add null to the list.
            if(name.equals(cellMap.get("lettre_data_cross_" + g).answer)) { position = g; break; }
        }

        // The entry direction is compared with these two local strings, so the model's direction
        // values must hold the same text. Any other value returns an empty list.
        if(direction.equals(directionRight)) {
            // For a right entry the word runs from the named cell toward lower indices. Position
            // 10 with a 4-letter answer gives cells 10, 9, 8, 7, so the named cell is the
            // right-hand end. lengthOf sits in the loop condition, so storage is queried on every
            // step.
            for(int g = position; g >= position + 1 - lengthOf(question); g--) {
                // The loop condition calls lengthOf on every test, which is L + 1 times for an
                // answer of L letters; a 4-letter word queries storage five times. Indices below 1
                // have no key in cellMap, and those lookups add null.
                cells.add(cellMap.get("lettre_data_cross_" + g));
            }
        } else if(direction.equals(directionDown)) {
            // A down entry steps by 10, one row per letter. Position 6 with a 3-letter answer
            // gives 6, 16, 26. This 10 must match the up and down offsets used in the neighbour
            // checks.
            for(int g = position; g <= position + (lengthOf(question) - 1) * 10; g += 10) {
                // For entry 49, a 4-letter answer gives 49, 59, 69, 79. Indices above 100 have no
                // key and add null, so a down word starting in row r can hold at most 11 - r
                // letters before that happens; cell 49 is in row 5, which allows 6.
                cells.add(cellMap.get("lettre_data_cross_" + g));
            }
        }

        // The list can be empty but is never null.
        return cells;
    }

    /**
     * Chooses which cell of a word receives its question. The first pass looks for a cell with
     * exactly one neighbour whose animate flag is set. Only if it finds none, a second pass looks
     * for a cell whose two flagged neighbours lie on opposite sides. As a last resort the named
     * cell is used. Within a pass, the match closest to the named cell wins.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> itemsCommune) {
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<>();

        // Copied because Collections.reverse works in place; reversing itemsCommune itself would
        // hand setupCell the word in reverse order.
        for(CrossLetterCell cell : itemsCommune) {
            reversedCells.add(cell);
        }

        // Reversed so that the named cell, first in itemsCommune, is looked at last. Because later
        // matches overwrite earlier ones and the final fallback takes the last element, the named
        // end of the word wins ties.
        Collections.reverse(reversedCells);

        // Stays null until a pass finds a candidate. The second pass and the final fallback each
        // run only while it is still null.
        CrossLetterCell primeCell = null;

        // Prefer a cell that touches exactly one active neighbour
        outer:
        for(CrossLetterCell cell : reversedCells) {
            // Each cell's grid index is recovered by scanning all 100 keys for a matching name. A
            // cell whose name matches no key is never examined.
            for(int g = 1; g <= 100; g++) {
                // collectCells can put null into itemsCommune, and such an entry makes cell.answer
                // throw NullPointerException here. A cell in cellMap whose answer is null also
                // throws, because equals is called on it.
                if(cellMap.get("lettre_data_cross_" + g).answer.equals(cell.answer)) {
                    // Uses the same neighbour arithmetic as the delayed runnable, but only
                    // neighbours whose animate flag is set are listed. The list length is
                    // therefore the count of flagged neighbours, from 0 to 4.
                    Integer left = (g % 10 == 1) ? 0 : g - 1;
                    Integer right = (g % 10 == 0) ? 0 : g + 1;
                    Integer up = g - 10;
                    Integer down = g + 10;

                    ArrayList<Integer> nearIndicates = new ArrayList<>();

                    if(left > 0 && left <= 100) {
                        if(cellMap.get("lettre_data_cross_" + left).animate) {
                            nearIndicates.add(left);
                        }
                    }

                    if(right > 0 && right <= 100) {
                        if(cellMap.get("lettre_data_cross_" + right).animate) {
                            nearIndicates.add(right);
                        }
                    }

                    if(up > 0 && up <= 100) {
                        if(cellMap.get("lettre_data_cross_" + up).animate) {
                            nearIndicates.add(up);
                        }
                    }

                    if(down > 0 && down <=100) {
                        if(cellMap.get("lettre_data_cross_" + down).animate) {
                            nearIndicates.add(down);
                        }
                    }

                    // A cell with no flagged neighbour at this index is skipped, and the inner
                    // scan goes on with the next index.
                    if(nearIndicates.size() <= 0) {
                        continue;
                    }

                    // Only a cell with exactly one active neighbour qualifies here; cells with two
                    // or more are left to the fallback pass.
                    switch(nearIndicates.size()) {
                        case 1:
                            primeCell = cell;
                            // continue outer moves on to the next cell instead of stopping, so a
                            // later match overwrites an earlier one. With itemsCommune [10, 9, 8,
                            // 7], reversedCells is [7, 8, 9, 10]; if 7 and 9 each have one active
                            // neighbour, 9 is kept, which is the match nearest the named cell.
                            continue outer;
                        default:
                            break;
                    }
                }
            }
        }

        // Otherwise take a cell whose two active neighbours lie on opposite sides
        if(primeCell == null) {
            // Runs only when no cell had exactly one active neighbour. As in the first pass, the
            // last match in reversedCells wins.
            outerFallback:
            for(CrossLetterCell cell : reversedCells) {
                // The cell's index is found the same way as in the first pass, by matching its
                // answer field against the cells at all 100 keys.
                for(int g = 1; g <= 100; g++) {
                    if(cellMap.get("lettre_data_cross_" + g).answer.equals(cell.answer)) {
                        Integer left = (g % 10 == 1) ? 0 : g - 1;
                        Integer right = (g % 10 == 0) ? 0 : g + 1;
                        Integer up = g - 10;
                        Integer down = g + 10;

                        ArrayList<Integer> nearIndicates = new ArrayList<>();

                        if(left > 0 && left <= 100) {
                            if(cellMap.get("lettre_data_cross_" + left).animate) {
                                nearIndicates.add(left);
                            }
                        }

                        if(right > 0 && right <= 100) {
                            if(cellMap.get("lettre_data_cross_" + right).animate) {
                                nearIndicates.add(right);
                            }
                        }

                        if(up > 0 && up <= 100) {
                            if(cellMap.get("lettre_data_cross_" + up).animate) {
                                nearIndicates.add(up);
                            }
                        }

                        if(down > 0 && down <=100) {
                            if(cellMap.get("lettre_data_cross_" + down).animate) {
                                nearIndicates.add(down);
                            }
                        }

                        if(nearIndicates.size() <= 0) {
                            continue;
                        }

                        // A list of two reaches the opposite-side test below. When neither
                        // difference matches, control falls through into default and the cell is
                        // passed over. Cells with three or four flagged neighbours are never
                        // chosen by this pass.
                        switch(nearIndicates.size()) {
                            case 1:
                            case 2:
                                // A difference of ±2 means the two active neighbours are the left
                                // and right cells; ±20 means up and down. For g = 45, [44, 46]
                                // gives -2 and [35, 55] gives -20, while [44, 35] matches neither
                                // and the cell is passed over.
                                if(nearIndicates.get(0) - nearIndicates.get(1) == 2 || nearIndicates.get(0) - nearIndicates.get(1) == -2) {
                                    primeCell = cell;
                                    continue outerFallback;
                                } else if(nearIndicates.get(0) - nearIndicates.get(1) == 20 || nearIndicates.get(0) - nearIndicates.get(1) == -20) {
                                    primeCell = cell;
                                    continue outerFallback;
                                }
                            default:
                                break;
                        }
                    }
                }
            }
        }

        if(primeCell == null) {
            // No candidate was found, so the last element of reversedCells is taken, which is the
            // first of itemsCommune: the named cell itself. An empty list, as an unknown direction
            // produces, makes this get throw.
            primeCell = reversedCells.get(reversedCells.size() - 1);
        }

        // Never null here: an empty list throws above instead, and a null entry in the list throws
        // in the first pass before this point.
        return primeCell;
    }
}
