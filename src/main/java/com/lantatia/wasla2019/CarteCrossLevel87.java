/*
 * Builds one 10 by 10 crossword board for an Android activity, binding 100 grid buttons to
 * CrossLetterCell objects keyed lettre_data_cross_1 to lettre_data_cross_100 and numbered row by
 * row, ten cells per row. The constructor runs a fixed sequence: it seeds storage rows when the
 * data table is empty, enables every button, then lays out the level's fourteen words as runs of
 * cells whose length comes from each stored question's answer. For each word one cell is chosen
 * and set up, and those chosen cells decide whether at most one word is still unsolved. That flag
 * is later passed to the question screen opened by setWordOnGrid. Half a second after
 * construction, a posted task sets revealed on each animate cell that has at least two animate
 * neighbours, and every step finds cells through the cellsByKey map.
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
 * Implements CarteCrossLevel, including onWordFound and setWordOnGrid. All state belongs to the
 * instance, and an instance is ready only after its constructor has run initStorage, enableCells
 * and initWords, in that order.
 */
public final class CarteCrossLevel87 implements CarteCrossLevel {

    /**
     * The context must be the Carte_Cross_Question activity, because every step casts it, starting
     * with the package-name test. Any other Context throws ClassCastException. The order of steps
     * below matters: buttons are looked up before cells are built from them, cellsByKey is filled
     * before initStorage, enableCells and initWords read it, and initWords relies on the storage
     * and repository objects created first.
     */
    public CarteCrossLevel87(Context context){

        // crash if the app runs under another package name
        if(((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0 ){
            ((String) null).getBytes();
            // Calling getBytes on a null reference throws NullPointerException. This return is
            // therefore never reached, and the constructor ends by exception before any field
            // below is assigned.
            return;
        }

        // Stored first because every later step and method reads this field rather than the
        // parameter, including the delayed task and the Intent built in setWordOnGrid.
        this.context = context;

        // Both helpers wrap the same activity. storage is used only to insert seed rows in
        // initStorage. dataStore serves the reads: its database field lists the seed rows, and
        // getQuestionsByLadder supplies answers in computeWordLength.
        storage = new WasslaDatabase((Carte_Cross_Question) context);
        dataStore = new LevelRepository((Carte_Cross_Question) context);

        // Created before the cells because each CrossLetterCell takes its matching flagN field
        // from this object. initWords later stores the word entries in this same object.
        letterData = new PanelLayoutFour();

        // lettres du jeux ( cellule )
        letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // Field letterButtonN takes id btn_lettre_N. findViewById returns null for an id that is
        // not in the activity's current layout, so the content view must already be set when this
        // constructor runs.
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

        // lettres du jeux ( cellule )
        cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, letterData.flag1);
        // Cell N pairs key lettre_data_cross_N with button N and flagN. The key is the string
        // every other method uses to reach the cell through cellsByKey, so the key, button and
        // flag numbers must stay aligned for each cell.
        cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, letterData.flag2);
        cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, letterData.flag3);
        cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, letterData.flag4);
        cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, letterData.flag5);
        cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, letterData.flag6);
        cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, letterData.flag7);
        cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, letterData.flag8);
        cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, letterData.flag9);
        cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, letterData.flag10);
        cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, letterData.flag11);
        cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, letterData.flag12);
        cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, letterData.flag13);
        cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, letterData.flag14);
        cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, letterData.flag15);
        cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, letterData.flag16);
        cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, letterData.flag17);
        cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letterData.flag18);
        cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letterData.flag19);
        cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letterData.flag20);
        cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letterData.flag21);
        cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letterData.flag22);
        cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letterData.flag23);
        cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letterData.flag24);
        cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letterData.flag25);
        cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letterData.flag26);
        cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letterData.flag27);
        cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letterData.flag28);
        cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letterData.flag29);
        cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letterData.flag30);
        cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letterData.flag31);
        cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letterData.flag32);
        cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letterData.flag33);
        cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letterData.flag34);
        cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letterData.flag35);
        cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letterData.flag36);
        cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letterData.flag37);
        cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letterData.flag38);
        cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letterData.flag39);
        cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letterData.flag40);
        cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letterData.flag41);
        cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letterData.flag42);
        cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letterData.flag43);
        cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letterData.flag44);
        cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letterData.flag45);
        cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letterData.flag46);
        cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letterData.flag47);
        cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letterData.flag48);
        cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letterData.flag49);
        cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letterData.flag50);
        cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letterData.flag51);
        cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letterData.flag52);
        cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letterData.flag53);
        cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letterData.flag54);
        cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letterData.flag55);
        cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letterData.flag56);
        cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letterData.flag57);
        cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letterData.flag58);
        cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letterData.flag59);
        cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letterData.flag60);
        cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letterData.flag61);
        cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letterData.flag62);
        cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letterData.flag63);
        cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letterData.flag64);
        cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letterData.flag65);
        cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letterData.flag66);
        cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letterData.flag67);
        cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letterData.flag68);
        cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letterData.flag69);
        cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letterData.flag70);
        cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letterData.flag71);
        cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letterData.flag72);
        cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letterData.flag73);
        cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letterData.flag74);
        cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letterData.flag75);
        cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letterData.flag76);
        cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letterData.flag77);
        cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letterData.flag78);
        cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letterData.flag79);
        cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letterData.flag80);
        cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letterData.flag81);
        cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letterData.flag82);
        cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letterData.flag83);
        cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letterData.flag84);
        cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letterData.flag85);
        cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letterData.flag86);
        cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letterData.flag87);
        cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letterData.flag88);
        cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letterData.flag89);
        cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letterData.flag90);
        cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letterData.flag91);
        cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letterData.flag92);
        cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letterData.flag93);
        cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letterData.flag94);
        cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letterData.flag95);
        cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letterData.flag96);
        cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letterData.flag97);
        cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letterData.flag98);
        cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letterData.flag99);
        cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letterData.flag100);

        // flag active cells whose neighbours around them are active too
        new Handler().postDelayed(new Runnable() {
            // The no-argument Handler is bound to the calling thread's Looper, so this task runs
            // on that thread only after the constructor has returned. That is why the map lookups
            // inside succeed even though cellsByKey is filled further down: by the time run
            // executes, all 100 entries exist. The 500 ms delay is added on top of that ordering.
            @Override
            public void run() {
                // Each cell is judged only by the animate flags as they stand when the task runs.
                // revealed is written here but never read, so the order in which cells are visited
                // does not change the outcome.
                for(Integer i = 1 ; i <= 100 ; i++){
                    // The neighbour list keeps the order left, right, up, down, dropping indices
                    // outside 1..100 and left or right ones outside the row. Example: i = 1 gives
                    // [2, 11], i = 5 gives [4, 6, 15], and i = 45 gives [44, 46, 35, 55].
                    Integer l = i-1;
                    Integer r = i+1;
                    Integer u = i-10;
                    // Up and down move by ten because each row holds ten cells. They need only the
                    // 1..100 range test, with no column test.
                    Integer d = i+10;

                    ArrayList<Integer> voisin = new ArrayList<Integer>();
                    // i % 10 == 1 marks the first column (1, 11, ..., 91). There, i - 1 would be
                    // the last cell of the row above, so no left neighbour is added.
                    if(l > 0 && l <= 100 && i % 10 != 1) voisin.add(l);
                    // i % 10 == 0 marks the last column (10, 20, ..., 100). There, i + 1 would be
                    // the first cell of the next row, so no right neighbour is added.
                    if(r > 0 && r <= 100 && i % 10 != 0) voisin.add(r);
                    if(u > 0 && u <= 100) voisin.add(u);
                    if(d > 0 && d <= 100) voisin.add(d);

                    // On this grid the fewest neighbours any cell has is two, at the four corners,
                    // so every position from 1 to 100 reaches the switch.
                    if(voisin.size() < 2) continue;
                    // The list size gives the position: 2 at a corner, 3 on an edge, 4 inside.
                    // Every case tries all pairs of neighbours, so the net rule is the same
                    // throughout: a cell whose own animate flag is set becomes revealed when at
                    // least two of its neighbours are animate.
                    switch (voisin.size()){
                        // Corner example: i = 100 has the neighbour list [99, 90], so it is
                        // revealed only when 99, 90 and 100 are all animate.
                        case 2 :
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(0)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(1)).animate
                                    && cellsByKey.get("lettre_data_cross_" + i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            break ;
                        case 3 :
                            // Edge example: i = 5 has [4, 6, 15], so the pairs tried are 4 with 6,
                            // 6 with 15, and 15 with 4.
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(0)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(1)).animate){
                                // If this pair matches but the cell itself is not animate, the
                                // else branches are skipped. The result is still the same, because
                                // every branch also needs the cell's own flag.
                                if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            else
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(1)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(2)).animate){
                                if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            else
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(2)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(0)).animate
                                    && cellsByKey.get("lettre_data_cross_" + i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            break ;
                        // With four neighbours, the pairs are left-right, right-up, up-down,
                        // down-left, left-up and right-down, in that order, under the same rule.
                        // The flag is only ever set to true here, never cleared.
                        case 4 :

                            // Interior example: i = 45 with only 44 and 55 animate fails the first
                            // three pairs and matches the fourth test, down with left. Cell 45 is
                            // then revealed if its own flag is set.
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(0)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(1)).animate){
                                if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            else
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(1)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(2)).animate){
                                if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            else
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(2)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(3)).animate){
                                if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            }
                            else
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(3)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(0)).animate
                                    && cellsByKey.get("lettre_data_cross_" + i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            else
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(0)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(2)).animate
                                    && cellsByKey.get("lettre_data_cross_" + i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            else
                            if(cellsByKey.get("lettre_data_cross_" + voisin.get(1)).animate
                                    && cellsByKey.get("lettre_data_cross_" + voisin.get(3)).animate
                                    && cellsByKey.get("lettre_data_cross_" + i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            break ;
                    }


                }
            }
        },500);


        // ajoute la cellule dans le tableau
        cellsByKey.put("lettre_data_cross_1", cell1);
        // A LinkedHashMap keeps insertion order, so iterating keySet, as initStorage does, visits
        // the keys from 1 to 100 in this order. Each key is distinct, so every put adds a new
        // entry.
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

        // initialise le stockage des cellules
        initStorage();

        // Every button starts enabled. onWordFound is the only method here that disables them.
        enableCells();

        // initWords runs last. pickCell reads the answer and animate flag of cells across the
        // whole map, and checkFinal reads the complete flag of the chosen cells, so all cells must
        // exist and storage must be seeded first.
        initWords();
    }

    /**
     * Registers the level's fourteen words, six with the horizontal direction and eight with the
     * vertical one. For each word it gathers the cells, picks one cell to carry the word and sets
     * that cell up, then checks whether the level is nearly done.
     */
    private void initWords() {
        letterData.entries = new ArrayList<PanelLayoutFour.Entry>();
        // Each Entry holds a starting key, a direction and a question number, which the loop below
        // reads back as title, detail and order. Key 19 starts one horizontal word here and one
        // vertical word in the next group.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_19", letterData.horizontalDirection, 1236));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_40", letterData.horizontalDirection, 1237));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_55", letterData.horizontalDirection, 1238));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_70", letterData.horizontalDirection, 1239));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_87", letterData.horizontalDirection, 1240));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_100", letterData.horizontalDirection, 1241));

        // The question numbers go to the repository through computeWordLength and are also handed
        // to setupCell. Each key must equal some cell's answer field, or collectCells starts from
        // index 0.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_60", letterData.verticalDirection, 1242));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_19", letterData.verticalDirection, 1244));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_37", letterData.verticalDirection, 1245));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_6", letterData.verticalDirection, 1246));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_35", letterData.verticalDirection, 1247));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_4", letterData.verticalDirection, 1248));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_53", letterData.verticalDirection, 1249));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_41", letterData.verticalDirection, 1250));

        // Only the reference is assigned, so answers and letterData.entries are the same list
        // object and share every change.
        answers = letterData.entries;


        // initialiser la letter data and listWord
        for(PanelLayoutFour.Entry data : answers) {

            // This key is compared with each cell's answer field in collectCells. If several cells
            // match, the first one scanning from 1 upward is used.
            String cellKey = data.title;
            String direction = data.detail;
            Integer currentAnswerIndex = data.order;


            ArrayList<CrossLetterCell> cellIndexs = new ArrayList<CrossLetterCell>();
            // collectCells returns the word's cells in walking order from the start cell. For
            // example, a start at 40 with a three-letter answer and the direction "right" gives
            // 40, 39, 38.
            cellIndexs = collectCells(cellKey, direction, currentAnswerIndex);
            // pickCell returns one member of that list. Only the chosen cell is set up and
            // tracked, so checkFinal judges each word through that one cell.
            CrossLetterCell t = pickCell(cellIndexs);
            // setupCell receives the question number, a button resource from AppConfig and the
            // full ordered list of the word's cells.
            t.setupCell(currentAnswerIndex, AppConfig.getButtonLetterRes11(), cellIndexs);
            // wordCells gets one cell per entry, in entry order. If two words pick the same cell,
            // that reference appears twice and is counted twice by checkFinal.
            wordCells.add(t);
        }

        // allCells receives the same cell references as wordCells, and checkFinal iterates
        // allCells.
        addAllCells(wordCells);

        //check final
        checkFinal();
    }

    /**
     * Seeds one storage row per grid key, but only when the data table has no rows yet. A later
     * construction therefore leaves existing rows as they are. Each row gets the values "false",
     * 0, 1, 1, 1, whose meaning is set by WasslaDatabase.
     */
    private void initStorage() {
        // if storage is empty
        dataStore.database.getLettreData();
        // Only an empty result triggers the seed. A table with any rows at all, even fewer than
        // 100, is left unchanged.
        if(dataStore.database.getLettreData().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                // Keys come from cellsByKey in insertion order, so rows are inserted for keys 1
                // through 100. This is why the map must be filled before this method runs.
                storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons, so the grid no longer responds to taps. Nothing here enables them
     * again except the constructor of a new instance, through enableCells.
     */
    @Override
    public void onWordFound() {
        for(Integer i = 1 ; i <= 100 ; i++){
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Walks keys 1 to 100 and enables each cell's button field. A missing key would return null
     * and throw NullPointerException, so the map must be complete before this runs.
     */
    private void enableCells() {
        for(Integer i = 1 ; i <= 100 ; i++){
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for a result. It passes the question number, the positions and
     * names of the letters to show, the isFinal flag, a cheat time, the principal button name, and
     * three Integer values named facebook, twitter and unity.
     */
    @Override
    public void setWordOnGrid(Integer questionNumber,
                 ArrayList<Integer> commonLetterPositions,
                 ArrayList<String> answerLetterNames,
                 Integer timeCheat,
                 String principalButtonName, Integer facebook, Integer twitter, Integer unity) {
        // The result comes back to Carte_Cross_Question under its questionRequestCode. That code
        // is unboxed with intValue, so it must not be null when this runs.
        Intent go_to_level_ladder_online_carte_cross = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        go_to_level_ladder_online_carte_cross.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        go_to_level_ladder_online_carte_cross.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        go_to_level_ladder_online_carte_cross.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetterNames);
        // isFinal was fixed when the constructor ran checkFinal, so words solved after
        // construction are not reflected in this extra.
        go_to_level_ladder_online_carte_cross.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinal);
        // Each extra key is a contract with the target activity, which must read back exactly
        // these names. Renaming a key here silently drops that value on the other side.
        go_to_level_ladder_online_carte_cross.putExtra("time_cheat_carte_cross" , timeCheat);
        go_to_level_ladder_online_carte_cross.putExtra("name_principal_button" , principalButtonName);
        go_to_level_ladder_online_carte_cross.putExtra("facebook_carte_cross" , facebook);
        go_to_level_ladder_online_carte_cross.putExtra("twitter_carte_cross" , twitter);
        go_to_level_ladder_online_carte_cross.putExtra("unity_carte_cross" , unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(go_to_level_ladder_online_carte_cross, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
    }

    /////////////////////////////////////
    // VARIABLE
    /////////////////////////////////////

    Context context;

    /**
     * Public. Its flag fields were handed to the cells, and its entries list is the same object as
     * answers.
     */
    public PanelLayoutFour letterData; // data lettre

    /**
     * Used only by initStorage, to insert the seed rows.
     */
    WasslaDatabase storage; // manage data storage

    /**
     * Serves both the check for existing seed rows and the question lookups that give each word
     * its length.
     */
    LevelRepository dataStore; // get data

    /**
     * Starts empty and is replaced in initWords by the letterData.entries list itself.
     */
    public ArrayList<PanelLayoutFour.Entry> answers = new ArrayList<PanelLayoutFour.Entry>(); // les mots du jeux

    /**
     * wordLength, wordList and currentWord are scratch state that each computeWordLength call
     * overwrites. After construction they hold the values for the last bound computed.
     */
    public Integer wordLength;
    ArrayList<Question> wordList;
    Question currentWord;


    /**
     * collectCells compares an entry's direction with these two strings using equals. Any other
     * direction value produces an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";


    // boutons de la grille
    private Button letterButton1;
    /**
     * There is one field per grid button. Each is assigned in the constructor and then read only
     * to build the matching cell.
     */
    private Button letterButton2;
    private Button letterButton3;
    private Button letterButton4;
    private Button letterButton5;
    private Button letterButton6;
    private Button letterButton7;
    private Button letterButton8;
    private Button letterButton9;
    private Button letterButton10;
    private Button letterButton11;
    private Button letterButton12;
    private Button letterButton13;
    private Button letterButton14;
    private Button letterButton15;
    private Button letterButton16;
    private Button letterButton17;
    private Button letterButton18;
    private Button letterButton19;
    private Button letterButton20;
    private Button letterButton21;
    private Button letterButton22;
    private Button letterButton23;
    private Button letterButton24;
    private Button letterButton25;
    private Button letterButton26;
    private Button letterButton27;
    private Button letterButton28;
    private Button letterButton29;
    private Button letterButton30;
    private Button letterButton31;
    private Button letterButton32;
    private Button letterButton33;
    private Button letterButton34;
    private Button letterButton35;
    private Button letterButton36;
    private Button letterButton37;
    private Button letterButton38;
    private Button letterButton39;
    private Button letterButton40;
    private Button letterButton41;
    private Button letterButton42;
    private Button letterButton43;
    private Button letterButton44;
    private Button letterButton45;
    private Button letterButton46;
    private Button letterButton47;
    private Button letterButton48;
    private Button letterButton49;
    private Button letterButton50;
    private Button letterButton51;
    private Button letterButton52;
    private Button letterButton53;
    private Button letterButton54;
    private Button letterButton55;
    private Button letterButton56;
    private Button letterButton57;
    private Button letterButton58;
    private Button letterButton59;
    private Button letterButton60;
    private Button letterButton61;
    private Button letterButton62;
    private Button letterButton63;
    private Button letterButton64;
    private Button letterButton65;
    private Button letterButton66;
    private Button letterButton67;
    private Button letterButton68;
    private Button letterButton69;
    private Button letterButton70;
    private Button letterButton71;
    private Button letterButton72;
    private Button letterButton73;
    private Button letterButton74;
    private Button letterButton75;
    private Button letterButton76;
    private Button letterButton77;
    private Button letterButton78;
    private Button letterButton79;
    private Button letterButton80;
    private Button letterButton81;
    private Button letterButton82;
    private Button letterButton83;
    private Button letterButton84;
    private Button letterButton85;
    private Button letterButton86;
    private Button letterButton87;
    private Button letterButton88;
    private Button letterButton89;
    private Button letterButton90;
    private Button letterButton91;
    private Button letterButton92;
    private Button letterButton93;
    private Button letterButton94;
    private Button letterButton95;
    private Button letterButton96;
    private Button letterButton97;
    private Button letterButton98;
    private Button letterButton99;
    private Button letterButton100;

    // cellules de la grille
    private CrossLetterCell cell1;
    /**
     * The cell fields mirror the buttons. After construction, every method reaches the same
     * references through cellsByKey instead.
     */
    private CrossLetterCell cell2;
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


    /////////////////////////////////////
    // Final in this carte cross
    /////////////////////////////////////
    ArrayList<CrossLetterCell> wordCells = new ArrayList<CrossLetterCell>();

    /**
     * Maps lettre_data_cross_1 to lettre_data_cross_100 to the cells in grid order. Any key
     * outside that range returns null, which the walks in collectCells can produce.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();

    // tableau de button / cellule
    ArrayList<CrossLetterCell> allCells = new ArrayList<CrossLetterCell>();
    /**
     * Set once by checkFinal and sent as an extra by setWordOnGrid.
     */
    Boolean isFinal = false;
    /**
     * A field rather than a local, so it is never reset: each checkFinal call adds to it. The
     * constructor calls checkFinal once.
     */
    Integer unsolvedCount = 0;
    /**
     * Appends to allCells, so a second call would duplicate every entry.
     */
    private void addAllCells(ArrayList<CrossLetterCell> cells) {
        for(CrossLetterCell c:cells){
            allCells.add(c);
        }
    }

    // check final
    private void checkFinal() {
        // Counts the chosen word cells whose complete flag is false, one per word as set up by
        // initWords.
        for(CrossLetterCell t:allCells){
            if(t.complete == false) unsolvedCount++;
        }
        // With fourteen words, thirteen complete leaves a count of 1 and sets isFinal to true.
        // Zero unsolved also sets it. Two or more unsolved leaves it false.
        if(unsolvedCount <= 1){ isFinal = true; }
    }


    /* get word long */
    private Integer computeWordLength(Integer currentAnswerIndex){

        // get this mot
        wordList = new ArrayList<Question>();
        // The ladder index selects the question, and only the first one returned is used. An empty
        // list makes get(0) throw IndexOutOfBoundsException.
        wordList = dataStore.getQuestionsByLadder(currentAnswerIndex);
        currentWord = wordList.get(0);

        // get tawli
        Integer lengthCurrentAnswer = currentWord.answer.length();
        // String.length counts UTF-16 code units, and collectCells uses that count as the number
        // of grid cells the word spans.
        wordLength = lengthCurrentAnswer;

        return wordLength;
    }




    /* pick cell */
    private CrossLetterCell pickCell(ArrayList<CrossLetterCell> cellIndexs) {
        // The copy is reversed so that the original list, which is also passed to setupCell, keeps
        // its walking order.
        ArrayList<CrossLetterCell> cellIndexsReverse = new ArrayList<CrossLetterCell>();


        for(CrossLetterCell c:cellIndexs){
            cellIndexsReverse.add(c);
        }

        // A word walked 40, 39, 38 becomes 38, 39, 40 here, so the start cell comes last.
        Collections.reverse(cellIndexsReverse);


        ////////////////////////////////////
        // RECHERCHER UNE CELLULE AVEC UN SEUL VOISIN ACTIF
        ////////////////////////////////////

        CrossLetterCell pickCell = null;
        // First pass: a cell qualifies when exactly one of its in-grid neighbours is animate.
        // continue singleLoop moves on to the next cell instead of stopping, so later matches
        // overwrite earlier ones. The winner is the qualifying cell closest to the word's start,
        // which is the last one in reversed order.
        singleLoop:
        for(CrossLetterCell c:cellIndexsReverse){
            for(int i = 1 ; i <= 100 ; i++){
                // The grid position is found by matching answer fields, not by the cell reference.
                // Every position whose answer equals c.answer is tested, so equal answers at two
                // positions give c two chances to qualify.
                if(cellsByKey.get("lettre_data_cross_" + i).answer.equals(c.answer)){

                    Integer left = i-1;
                    Integer right = i+1;
                    Integer up = i-10;
                    Integer down = i+10;


                    ArrayList<Integer> proba = new ArrayList<Integer>();
                    // Uses the same range and column tests as the delayed task, but keeps only the
                    // neighbours whose animate flag is set.
                    if(left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate ) proba.add(left);
                    if(right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate ) proba.add(right);
                    if(up > 0 && up <= 100    && cellsByKey.get("lettre_data_cross_" + up).animate ) proba.add(up);
                    if(down > 0 && down <= 100  && cellsByKey.get("lettre_data_cross_" + down).animate ) proba.add(down);

                    // With no animate neighbours, scanning continues at the next position. Two or
                    // more also fall through the switch without choosing, so the scan goes on.
                    if(proba.size() <= 0) continue;
                    switch (proba.size()){
                        case 1 : pickCell = c; continue singleLoop;
                    }


                }
            }
        }



        ////////////////////////////////////
        // RECHERCHER UNE CELLULE QUI JOIN DEUX COTE
        ////////////////////////////////////

        if(pickCell == null){
            // Second pass, run only when no cell had exactly one animate neighbour. It looks for a
            // cell whose two animate neighbours lie on opposite sides of it, and again the last
            // match in reversed order wins.
            pairLoop:
            for(CrossLetterCell c:cellIndexsReverse){
                for(int i = 1 ; i <= 100 ; i++){
                    if(cellsByKey.get("lettre_data_cross_" + i).answer.equals(c.answer)){

                        Integer left = i-1;
                        Integer right = i+1;
                        Integer up = i-10;
                        Integer down = i+10;


                        ArrayList<Integer> proba = new ArrayList<Integer>();
                        if(left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate ) proba.add(left);
                        if(right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate ) proba.add(right);
                        if(up > 0 && up <= 100    && cellsByKey.get("lettre_data_cross_" + up).animate ) proba.add(up);
                        if(down > 0 && down <= 100  && cellsByKey.get("lettre_data_cross_" + down).animate ) proba.add(down);

                        if(proba.size() <= 0) continue;
                        switch (proba.size()){
                            // A cell with one animate neighbour would already have been chosen by
                            // the first pass, since nothing changes the flags in between. In
                            // practice, only the two-neighbour case reaches get(1).
                            case 1 :
                            case 2 :
                                // Neighbours are listed left, right, up, down, so left with right
                                // gives a difference of -2 and up with down gives -20. For
                                // example, i = 45 with 44 and 46 animate gives 44 - 46 = -2 and
                                // qualifies, while 44 with 35 gives 9 and does not.
                                if(proba.get(0) - proba.get(1) == 2 || proba.get(0) - proba.get(1) == -2
                                        || proba.get(0) - proba.get(1) == 20 || proba.get(0) - proba.get(1) == -20){
                                    pickCell = c;
                                    continue pairLoop;
                                }
                                // This break leaves only the switch, so the inner scan continues
                                // to later grid positions.
                                break;
                        }

                    }
                }
            }
        }


        ////////////////////////////////////
        // SINON LA PREMIERE CELLULE DU MOT
        ////////////////////////////////////

        if(pickCell == null) {
            // Fallback: the last reversed element is the first cell collectCells added, which is
            // the start cell. An empty list throws IndexOutOfBoundsException here.
            pickCell = cellIndexsReverse.get(cellIndexsReverse.size() - 1);
        }

        return pickCell;

    }

    /* collect cell */
    private ArrayList<CrossLetterCell> collectCells(String cellKey, String direction, Integer currentAnswerIndex) {
        // Builds the ordered cell list for one word from its start key, direction and question
        // number. The question number is used only to compute the word's length.
        ArrayList<CrossLetterCell> cellIndexs = new ArrayList<CrossLetterCell>();

        // Stays 0 if no cell's answer equals cellKey. Index 0 has no map entry, so the walks below
        // would then add null cells.
        Integer startIndex = 0;

        // The first match, scanning from 1 upward, becomes the start.
        for(int i = 1 ; i <= 100 ; i++){
            if(cellKey.equals(cellsByKey.get("lettre_data_cross_" + i).answer))
            { startIndex = i; break; }
        }


        // get right
        if (direction.equals(rightDirection)){
            // The loop bound calls computeWordLength on every check, so the repository is queried
            // once per step plus once for the final test. The walk moves to lower indices: a start
            // of 40 with length 3 gives 40, 39, 38. No row check is made, so the start must leave
            // enough room within its own row.
            for(Integer index = startIndex ; index >= startIndex + 1 - computeWordLength(currentAnswerIndex) ; index --){
                cellIndexs.add(cellsByKey.get("lettre_data_cross_" + index));
            }
        } // get bottom
        else if(direction.equals(downDirection)){
            // Down moves by ten: a start of 6 with length 4 gives 6, 16, 26, 36. A start too low
            // in the grid would reach keys above 100, which map to null.
            for(Integer index = startIndex ; index <= startIndex + ( (computeWordLength(currentAnswerIndex)-1)*10); index += 10){
                cellIndexs.add(cellsByKey.get("lettre_data_cross_" + index));
            }
        }

        // The list is empty when the direction matches neither rightDirection nor downDirection.
        return cellIndexs;

    }


}
