/*
 * Builds one 10 by 10 crossword board of 100 letter cells inside a Carte_Cross_Question_Vs
 * activity and sends the player on to a question screen. The constructor binds buttons to
 * LetterCell2 objects, registers them in cellsByKey under lettre_data_cross_1 to
 * lettre_data_cross_100, seeds the store when it has no rows, enables the buttons and then lays
 * out fourteen fixed word placements. For each placement, collectWordCells turns a key, a
 * direction and a question id into a run of cells whose length is the first stored answer's
 * length, and findStartCell picks the run member that receives the word through setupGrid. The
 * picked cells are then tested for completeness to set finalReached, which showQuestion forwards
 * with the other question details, while the remaining interface methods act on the cell named by
 * the current selection key or by a given key.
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

/**
 * Outside the constructor the numbered button and cell fields are not read again; every later
 * method reaches cells by key through cellsByKey, or through the placedCells and cellList lists
 * built from it, so a key missing from the map yields null at each lookup.
 */
public final class CrossLevel41 implements CrossLevel {
    /**
     * The context must be a Carte_Cross_Question_Vs, since it is cast to that type at once and
     * again for every view lookup and cell. Setup runs in a fixed order: views, then cells, then
     * the map, then the store seed, button state and placements. The last three all read
     * cellsByKey and so need every key registered first.
     */
    public CrossLevel41(Context context) {
        // A context of any other type makes this cast throw ClassCastException before any field is
        // set.
        Carte_Cross_Question_Vs vs = (Carte_Cross_Question_Vs)context;
        if(vs.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
            String  nullText = null;
            nullText.getBytes();
        }else{
            // Kept for every later cast: view lookups, cell construction and starting the next
            // activity in showQuestion.
            this.context = context;
            // store is used only to insert rows in initStore, while wordStore supplies both
            // getLettres for the emptiness test and getQuestionsByLadder for word lengths.
            this.store = new CrossDatabase((Carte_Cross_Question_Vs)this.context);
            this.wordStore = new ProfileRepository((Carte_Cross_Question_Vs)this.context);
            // crossData must exist before the cells, because each cell takes one of its option
            // fields; buildPlacements later replaces its items list.
            this.crossData = new GridConfigC();
            // Button N comes from id btn_lettre_N and is bound below to cell N and key
            // lettre_data_cross_N, so the numbering of ids, fields and keys has to stay aligned
            // across all three blocks.
            this.btnLettre1 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1);
            this.btnLettre2 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2);
            this.btnLettre3 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3);
            this.btnLettre4 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4);
            this.btnLettre5 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5);
            this.btnLettre6 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6);
            this.btnLettre7 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7);
            this.btnLettre8 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8);
            this.btnLettre9 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9);
            this.btnLettre10 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10);
            this.btnLettre11 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11);
            this.btnLettre12 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12);
            this.btnLettre13 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13);
            this.btnLettre14 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14);
            this.btnLettre15 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15);
            this.btnLettre16 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16);
            this.btnLettre17 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17);
            this.btnLettre18 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18);
            this.btnLettre19 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19);
            this.btnLettre20 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20);
            this.btnLettre21 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21);
            this.btnLettre22 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22);
            this.btnLettre23 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23);
            this.btnLettre24 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24);
            this.btnLettre25 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25);
            this.btnLettre26 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26);
            this.btnLettre27 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27);
            this.btnLettre28 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28);
            this.btnLettre29 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29);
            this.btnLettre30 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30);
            this.btnLettre31 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31);
            this.btnLettre32 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32);
            this.btnLettre33 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33);
            this.btnLettre34 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34);
            this.btnLettre35 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35);
            this.btnLettre36 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36);
            this.btnLettre37 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37);
            this.btnLettre38 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38);
            this.btnLettre39 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39);
            this.btnLettre40 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40);
            this.btnLettre41 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41);
            this.btnLettre42 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42);
            this.btnLettre43 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43);
            this.btnLettre44 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44);
            this.btnLettre45 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45);
            this.btnLettre46 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46);
            this.btnLettre47 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47);
            this.btnLettre48 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48);
            this.btnLettre49 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49);
            this.btnLettre50 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50);
            this.btnLettre51 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51);
            this.btnLettre52 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52);
            this.btnLettre53 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53);
            this.btnLettre54 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54);
            this.btnLettre55 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55);
            this.btnLettre56 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56);
            this.btnLettre57 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57);
            this.btnLettre58 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58);
            this.btnLettre59 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59);
            this.btnLettre60 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60);
            this.btnLettre61 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61);
            this.btnLettre62 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62);
            this.btnLettre63 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63);
            this.btnLettre64 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64);
            this.btnLettre65 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65);
            this.btnLettre66 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66);
            this.btnLettre67 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67);
            this.btnLettre68 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68);
            this.btnLettre69 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69);
            this.btnLettre70 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70);
            this.btnLettre71 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71);
            this.btnLettre72 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72);
            this.btnLettre73 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73);
            this.btnLettre74 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74);
            this.btnLettre75 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75);
            this.btnLettre76 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76);
            this.btnLettre77 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77);
            this.btnLettre78 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78);
            this.btnLettre79 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79);
            this.btnLettre80 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80);
            this.btnLettre81 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81);
            this.btnLettre82 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82);
            this.btnLettre83 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83);
            this.btnLettre84 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84);
            this.btnLettre85 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85);
            this.btnLettre86 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86);
            this.btnLettre87 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87);
            this.btnLettre88 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88);
            this.btnLettre89 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89);
            this.btnLettre90 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90);
            this.btnLettre91 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91);
            this.btnLettre92 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92);
            this.btnLettre93 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93);
            this.btnLettre94 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94);
            this.btnLettre95 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95);
            this.btnLettre96 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96);
            this.btnLettre97 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97);
            this.btnLettre98 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98);
            this.btnLettre99 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99);
            this.btnLettre100 = ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100);
            // Each cell gets its key, its button and the matching crossData option; the key string
            // here is the same one used for cellsByKey below, so changing one without the other
            // breaks every lookup by key.
            this.cell1 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_1", this.btnLettre1, this.crossData.option1);
            this.cell2 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_2", this.btnLettre2, this.crossData.option2);
            this.cell3 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_3", this.btnLettre3, this.crossData.option3);
            this.cell4 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_4", this.btnLettre4, this.crossData.option4);
            this.cell5 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_5", this.btnLettre5, this.crossData.option5);
            this.cell6 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_6", this.btnLettre6, this.crossData.option6);
            this.cell7 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_7", this.btnLettre7, this.crossData.option7);
            this.cell8 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_8", this.btnLettre8, this.crossData.option8);
            this.cell9 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_9", this.btnLettre9, this.crossData.option9);
            this.cell10 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_10", this.btnLettre10, this.crossData.option10);
            this.cell11 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_11", this.btnLettre11, this.crossData.option11);
            this.cell12 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_12", this.btnLettre12, this.crossData.option12);
            this.cell13 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_13", this.btnLettre13, this.crossData.option13);
            this.cell14 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_14", this.btnLettre14, this.crossData.option14);
            this.cell15 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_15", this.btnLettre15, this.crossData.option15);
            this.cell16 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_16", this.btnLettre16, this.crossData.option16);
            this.cell17 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_17", this.btnLettre17, this.crossData.option17);
            this.cell18 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_18", this.btnLettre18, this.crossData.option18);
            this.cell19 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_19", this.btnLettre19, this.crossData.option19);
            this.cell20 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_20", this.btnLettre20, this.crossData.option20);
            this.cell21 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_21", this.btnLettre21, this.crossData.option21);
            this.cell22 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_22", this.btnLettre22, this.crossData.option22);
            this.cell23 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_23", this.btnLettre23, this.crossData.option23);
            this.cell24 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_24", this.btnLettre24, this.crossData.option24);
            this.cell25 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_25", this.btnLettre25, this.crossData.option25);
            this.cell26 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_26", this.btnLettre26, this.crossData.option26);
            this.cell27 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_27", this.btnLettre27, this.crossData.option27);
            this.cell28 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_28", this.btnLettre28, this.crossData.option28);
            this.cell29 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_29", this.btnLettre29, this.crossData.option29);
            this.cell30 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_30", this.btnLettre30, this.crossData.option30);
            this.cell31 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_31", this.btnLettre31, this.crossData.option31);
            this.cell32 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_32", this.btnLettre32, this.crossData.option32);
            this.cell33 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_33", this.btnLettre33, this.crossData.option33);
            this.cell34 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_34", this.btnLettre34, this.crossData.option34);
            this.cell35 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_35", this.btnLettre35, this.crossData.option35);
            this.cell36 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_36", this.btnLettre36, this.crossData.option36);
            this.cell37 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_37", this.btnLettre37, this.crossData.option37);
            this.cell38 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_38", this.btnLettre38, this.crossData.option38);
            this.cell39 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_39", this.btnLettre39, this.crossData.option39);
            this.cell40 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_40", this.btnLettre40, this.crossData.option40);
            this.cell41 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_41", this.btnLettre41, this.crossData.option41);
            this.cell42 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_42", this.btnLettre42, this.crossData.option42);
            this.cell43 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_43", this.btnLettre43, this.crossData.option43);
            this.cell44 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_44", this.btnLettre44, this.crossData.option44);
            this.cell45 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_45", this.btnLettre45, this.crossData.option45);
            this.cell46 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_46", this.btnLettre46, this.crossData.option46);
            this.cell47 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_47", this.btnLettre47, this.crossData.option47);
            this.cell48 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_48", this.btnLettre48, this.crossData.option48);
            this.cell49 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_49", this.btnLettre49, this.crossData.option49);
            this.cell50 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_50", this.btnLettre50, this.crossData.option50);
            this.cell51 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_51", this.btnLettre51, this.crossData.option51);
            this.cell52 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_52", this.btnLettre52, this.crossData.option52);
            this.cell53 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_53", this.btnLettre53, this.crossData.option53);
            this.cell54 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_54", this.btnLettre54, this.crossData.option54);
            this.cell55 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_55", this.btnLettre55, this.crossData.option55);
            this.cell56 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_56", this.btnLettre56, this.crossData.option56);
            this.cell57 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_57", this.btnLettre57, this.crossData.option57);
            this.cell58 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_58", this.btnLettre58, this.crossData.option58);
            this.cell59 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_59", this.btnLettre59, this.crossData.option59);
            this.cell60 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_60", this.btnLettre60, this.crossData.option60);
            this.cell61 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_61", this.btnLettre61, this.crossData.option61);
            this.cell62 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_62", this.btnLettre62, this.crossData.option62);
            this.cell63 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_63", this.btnLettre63, this.crossData.option63);
            this.cell64 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_64", this.btnLettre64, this.crossData.option64);
            this.cell65 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_65", this.btnLettre65, this.crossData.option65);
            this.cell66 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_66", this.btnLettre66, this.crossData.option66);
            this.cell67 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_67", this.btnLettre67, this.crossData.option67);
            this.cell68 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_68", this.btnLettre68, this.crossData.option68);
            this.cell69 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_69", this.btnLettre69, this.crossData.option69);
            this.cell70 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_70", this.btnLettre70, this.crossData.option70);
            this.cell71 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_71", this.btnLettre71, this.crossData.option71);
            this.cell72 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_72", this.btnLettre72, this.crossData.option72);
            this.cell73 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_73", this.btnLettre73, this.crossData.option73);
            this.cell74 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_74", this.btnLettre74, this.crossData.option74);
            this.cell75 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_75", this.btnLettre75, this.crossData.option75);
            this.cell76 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_76", this.btnLettre76, this.crossData.option76);
            this.cell77 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_77", this.btnLettre77, this.crossData.option77);
            this.cell78 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_78", this.btnLettre78, this.crossData.option78);
            this.cell79 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_79", this.btnLettre79, this.crossData.option79);
            this.cell80 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_80", this.btnLettre80, this.crossData.option80);
            this.cell81 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_81", this.btnLettre81, this.crossData.option81);
            this.cell82 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_82", this.btnLettre82, this.crossData.option82);
            this.cell83 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_83", this.btnLettre83, this.crossData.option83);
            this.cell84 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_84", this.btnLettre84, this.crossData.option84);
            this.cell85 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_85", this.btnLettre85, this.crossData.option85);
            this.cell86 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_86", this.btnLettre86, this.crossData.option86);
            this.cell87 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_87", this.btnLettre87, this.crossData.option87);
            this.cell88 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_88", this.btnLettre88, this.crossData.option88);
            this.cell89 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_89", this.btnLettre89, this.crossData.option89);
            this.cell90 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_90", this.btnLettre90, this.crossData.option90);
            this.cell91 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_91", this.btnLettre91, this.crossData.option91);
            this.cell92 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_92", this.btnLettre92, this.crossData.option92);
            this.cell93 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_93", this.btnLettre93, this.crossData.option93);
            this.cell94 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_94", this.btnLettre94, this.crossData.option94);
            this.cell95 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_95", this.btnLettre95, this.crossData.option95);
            this.cell96 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_96", this.btnLettre96, this.crossData.option96);
            this.cell97 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_97", this.btnLettre97, this.crossData.option97);
            this.cell98 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_98", this.btnLettre98, this.crossData.option98);
            this.cell99 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_99", this.btnLettre99, this.crossData.option99);
            this.cell100 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_100", this.btnLettre100, this.crossData.option100);
            // Marks occupied cells that have two occupied neighbours as junctions.
            (new Handler()).postDelayed(new Runnable() {
                // The Handler is tied to the Looper of the constructing thread, so this task
                // cannot start while the constructor is still running on that thread, and it runs
                // no sooner than 500 ms after posting; cellsByKey is therefore fully filled when
                // the loop reads it.
                @Override
                public final void run() {
                    // Each index is checked once, and hinted is only ever set to true here, never
                    // cleared. A cell is flagged only when it is itself occupied and some tested
                    // pair of its neighbours is occupied too.
                    for(int k = 1; k <= 100; k++){
                        // The grid is taken as 10 wide, numbered 1 to 100 row by row: index plus
                        // or minus 10 is the cell below or above, and plus or minus 1 in the same
                        // row is the horizontal neighbour. Neighbours are added in the order left,
                        // right, above, below, and the pair tests below depend on that order.
                        Integer left = k-1;
                        Integer right = k+1;
                        Integer above = k-10;
                        Integer below = k+10;
                        // Unlike the lists in findStartCell, this one holds every in-range
                        // neighbour whether occupied or not; occupancy is tested later in the
                        // switch, pair by pair.
                        ArrayList<Integer> boxes = new ArrayList();
                        // k % 10 != 1 keeps a first-column cell such as 11 from taking 10, which
                        // ends the row above; left > 0 on its own would only exclude cell 1.
                        if(left > 0 && left <= 100 && k % 10 != 1){
                            boxes.add(left);
                        }
                        // k % 10 != 0 keeps a last-column cell such as 20 from taking 21, which
                        // starts the next row; the <= 100 bound covers cell 100.
                        if(right > 0 && right <= 100 && k % 10 != 0){
                            boxes.add(right);
                        }
                        // Cells 1 to 10 get no neighbour above, since k - 10 is then at most 0.
                        if(above > 0 && above <= 100){
                            boxes.add(above);
                        }
                        // Cells 91 to 100 get no neighbour below, since k + 10 is then above 100.
                        if(below > 0 && below <= 100){
                            boxes.add(below);
                        }
                        // On this grid the list holds 2 indices for a corner, 3 for an edge cell
                        // and 4 for an inner cell, which are the three cases handled in the
                        // switch.
                        if(boxes.size() >= 2){
                            switch (boxes.size()){
                                case 2:
                                    // For corner 1 the list is right 2 and below 11; both must be
                                    // occupied for cell 1 to be flagged.
                                    if(cellsByKey.get("lettre_data_cross_"+boxes.get(0)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(1)).animate == true){
                                        // The cell's own occupancy is tested only after a
                                        // neighbour pair matches, so an empty cell with occupied
                                        // neighbours stays unflagged.
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }
                                    break;
                                case 3:
                                    // For a top-edge cell such as 5 the list is 4, 6, 15, and the
                                    // three tests cover left with right, right with below and
                                    // below with left, which are all three possible pairs; the
                                    // chain stops at the first pair that matches.
                                    if(cellsByKey.get("lettre_data_cross_"+boxes.get(0)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(1)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }else if(cellsByKey.get("lettre_data_cross_"+boxes.get(1)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(2)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }else if(cellsByKey.get("lettre_data_cross_"+boxes.get(2)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(0)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }
                                    break;
                                case 4:
                                    // With four neighbours, every pair is tried: left with right,
                                    // right with above, above with below, below with left, left
                                    // with above, and right with below.
                                    if(cellsByKey.get("lettre_data_cross_"+boxes.get(0)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(1)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }else if(cellsByKey.get("lettre_data_cross_"+boxes.get(1)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(2)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }else if(cellsByKey.get("lettre_data_cross_"+boxes.get(2)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(3)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }else if(cellsByKey.get("lettre_data_cross_"+boxes.get(3)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(0)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }else if(cellsByKey.get("lettre_data_cross_"+boxes.get(0)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(2)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }else if(cellsByKey.get("lettre_data_cross_"+boxes.get(1)).animate == true && cellsByKey.get("lettre_data_cross_"+boxes.get(3)).animate == true){
                                        if (cellsByKey.get("lettre_data_cross_"+k).animate == true) {
                                            cellsByKey.get("lettre_data_cross_"+k).hinted = true;
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            },500);
            // Keys are inserted from 1 to 100, and LinkedHashMap keeps that order for keySet,
            // which fixes the order in which initStore writes rows. Putting the same key twice
            // would replace the earlier cell.
            this.cellsByKey.put("lettre_data_cross_1", this.cell1);
            this.cellsByKey.put("lettre_data_cross_2", this.cell2);
            this.cellsByKey.put("lettre_data_cross_3", this.cell3);
            this.cellsByKey.put("lettre_data_cross_4", this.cell4);
            this.cellsByKey.put("lettre_data_cross_5", this.cell5);
            this.cellsByKey.put("lettre_data_cross_6", this.cell6);
            this.cellsByKey.put("lettre_data_cross_7", this.cell7);
            this.cellsByKey.put("lettre_data_cross_8", this.cell8);
            this.cellsByKey.put("lettre_data_cross_9", this.cell9);
            this.cellsByKey.put("lettre_data_cross_10", this.cell10);
            this.cellsByKey.put("lettre_data_cross_11", this.cell11);
            this.cellsByKey.put("lettre_data_cross_12", this.cell12);
            this.cellsByKey.put("lettre_data_cross_13", this.cell13);
            this.cellsByKey.put("lettre_data_cross_14", this.cell14);
            this.cellsByKey.put("lettre_data_cross_15", this.cell15);
            this.cellsByKey.put("lettre_data_cross_16", this.cell16);
            this.cellsByKey.put("lettre_data_cross_17", this.cell17);
            this.cellsByKey.put("lettre_data_cross_18", this.cell18);
            this.cellsByKey.put("lettre_data_cross_19", this.cell19);
            this.cellsByKey.put("lettre_data_cross_20", this.cell20);
            this.cellsByKey.put("lettre_data_cross_21", this.cell21);
            this.cellsByKey.put("lettre_data_cross_22", this.cell22);
            this.cellsByKey.put("lettre_data_cross_23", this.cell23);
            this.cellsByKey.put("lettre_data_cross_24", this.cell24);
            this.cellsByKey.put("lettre_data_cross_25", this.cell25);
            this.cellsByKey.put("lettre_data_cross_26", this.cell26);
            this.cellsByKey.put("lettre_data_cross_27", this.cell27);
            this.cellsByKey.put("lettre_data_cross_28", this.cell28);
            this.cellsByKey.put("lettre_data_cross_29", this.cell29);
            this.cellsByKey.put("lettre_data_cross_30", this.cell30);
            this.cellsByKey.put("lettre_data_cross_31", this.cell31);
            this.cellsByKey.put("lettre_data_cross_32", this.cell32);
            this.cellsByKey.put("lettre_data_cross_33", this.cell33);
            this.cellsByKey.put("lettre_data_cross_34", this.cell34);
            this.cellsByKey.put("lettre_data_cross_35", this.cell35);
            this.cellsByKey.put("lettre_data_cross_36", this.cell36);
            this.cellsByKey.put("lettre_data_cross_37", this.cell37);
            this.cellsByKey.put("lettre_data_cross_38", this.cell38);
            this.cellsByKey.put("lettre_data_cross_39", this.cell39);
            this.cellsByKey.put("lettre_data_cross_40", this.cell40);
            this.cellsByKey.put("lettre_data_cross_41", this.cell41);
            this.cellsByKey.put("lettre_data_cross_42", this.cell42);
            this.cellsByKey.put("lettre_data_cross_43", this.cell43);
            this.cellsByKey.put("lettre_data_cross_44", this.cell44);
            this.cellsByKey.put("lettre_data_cross_45", this.cell45);
            this.cellsByKey.put("lettre_data_cross_46", this.cell46);
            this.cellsByKey.put("lettre_data_cross_47", this.cell47);
            this.cellsByKey.put("lettre_data_cross_48", this.cell48);
            this.cellsByKey.put("lettre_data_cross_49", this.cell49);
            this.cellsByKey.put("lettre_data_cross_50", this.cell50);
            this.cellsByKey.put("lettre_data_cross_51", this.cell51);
            this.cellsByKey.put("lettre_data_cross_52", this.cell52);
            this.cellsByKey.put("lettre_data_cross_53", this.cell53);
            this.cellsByKey.put("lettre_data_cross_54", this.cell54);
            this.cellsByKey.put("lettre_data_cross_55", this.cell55);
            this.cellsByKey.put("lettre_data_cross_56", this.cell56);
            this.cellsByKey.put("lettre_data_cross_57", this.cell57);
            this.cellsByKey.put("lettre_data_cross_58", this.cell58);
            this.cellsByKey.put("lettre_data_cross_59", this.cell59);
            this.cellsByKey.put("lettre_data_cross_60", this.cell60);
            this.cellsByKey.put("lettre_data_cross_61", this.cell61);
            this.cellsByKey.put("lettre_data_cross_62", this.cell62);
            this.cellsByKey.put("lettre_data_cross_63", this.cell63);
            this.cellsByKey.put("lettre_data_cross_64", this.cell64);
            this.cellsByKey.put("lettre_data_cross_65", this.cell65);
            this.cellsByKey.put("lettre_data_cross_66", this.cell66);
            this.cellsByKey.put("lettre_data_cross_67", this.cell67);
            this.cellsByKey.put("lettre_data_cross_68", this.cell68);
            this.cellsByKey.put("lettre_data_cross_69", this.cell69);
            this.cellsByKey.put("lettre_data_cross_70", this.cell70);
            this.cellsByKey.put("lettre_data_cross_71", this.cell71);
            this.cellsByKey.put("lettre_data_cross_72", this.cell72);
            this.cellsByKey.put("lettre_data_cross_73", this.cell73);
            this.cellsByKey.put("lettre_data_cross_74", this.cell74);
            this.cellsByKey.put("lettre_data_cross_75", this.cell75);
            this.cellsByKey.put("lettre_data_cross_76", this.cell76);
            this.cellsByKey.put("lettre_data_cross_77", this.cell77);
            this.cellsByKey.put("lettre_data_cross_78", this.cell78);
            this.cellsByKey.put("lettre_data_cross_79", this.cell79);
            this.cellsByKey.put("lettre_data_cross_80", this.cell80);
            this.cellsByKey.put("lettre_data_cross_81", this.cell81);
            this.cellsByKey.put("lettre_data_cross_82", this.cell82);
            this.cellsByKey.put("lettre_data_cross_83", this.cell83);
            this.cellsByKey.put("lettre_data_cross_84", this.cell84);
            this.cellsByKey.put("lettre_data_cross_85", this.cell85);
            this.cellsByKey.put("lettre_data_cross_86", this.cell86);
            this.cellsByKey.put("lettre_data_cross_87", this.cell87);
            this.cellsByKey.put("lettre_data_cross_88", this.cell88);
            this.cellsByKey.put("lettre_data_cross_89", this.cell89);
            this.cellsByKey.put("lettre_data_cross_90", this.cell90);
            this.cellsByKey.put("lettre_data_cross_91", this.cell91);
            this.cellsByKey.put("lettre_data_cross_92", this.cell92);
            this.cellsByKey.put("lettre_data_cross_93", this.cell93);
            this.cellsByKey.put("lettre_data_cross_94", this.cell94);
            this.cellsByKey.put("lettre_data_cross_95", this.cell95);
            this.cellsByKey.put("lettre_data_cross_96", this.cell96);
            this.cellsByKey.put("lettre_data_cross_97", this.cell97);
            this.cellsByKey.put("lettre_data_cross_98", this.cell98);
            this.cellsByKey.put("lettre_data_cross_99", this.cell99);
            this.cellsByKey.put("lettre_data_cross_100", this.cell100);
            // These three calls come only after all 100 keys are registered, since each of them
            // looks cells up by key.
            this.initStore();
            this.enableCells();
            this.buildPlacements();
        }
    }

    /**
     * Replaces crossData.items with fourteen fixed entries, nine in rightDirection and five in
     * downDirection, carrying question ids 543 to 556 in order, then places one word per entry.
     * Keys 13 and 27 each start both a right and a down entry.
     */
    private void buildPlacements() {
        crossData.items = new ArrayList<>();
        // Each entry carries a cell key, a direction and a question id, which the loop below reads
        // back as text, detail and score.
        crossData.items.add(crossData.new Entry("lettre_data_cross_13", crossData.rightDirection, Integer.valueOf(543)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_27", crossData.rightDirection, Integer.valueOf(544)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_40", crossData.rightDirection, Integer.valueOf(545)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_47", crossData.rightDirection, Integer.valueOf(546)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_60", crossData.rightDirection, Integer.valueOf(547)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_67", crossData.rightDirection, Integer.valueOf(548)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_80", crossData.rightDirection, Integer.valueOf(549)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_87", crossData.rightDirection, Integer.valueOf(550)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_100", crossData.rightDirection, Integer.valueOf(551)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_39", crossData.downDirection, Integer.valueOf(552)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_27", crossData.downDirection, Integer.valueOf(553)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_15", crossData.downDirection, Integer.valueOf(554)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_13", crossData.downDirection, Integer.valueOf(555)));
        crossData.items.add(crossData.new Entry("lettre_data_cross_1", crossData.downDirection, Integer.valueOf(556)));
        // placements becomes the same list object as crossData.items, so a change made through
        // either reference is seen through both.
        this.placements = crossData.items;
        Iterator<GridConfigC.Entry> placementIterator = this.placements.iterator();
        while(true) {
            // The loop ends only when the iterator is exhausted; only then is dataLoaded raised,
            // the start cells copied into cellList and finalReached computed, so finalReached
            // holds a value only after all fourteen entries are placed.
            if (!placementIterator.hasNext()) {
                GameSettings.setDataLoaded(Boolean.valueOf(true));
                this.collectCells(this.placedCells);
                this.checkFinal();
                return;
            } else {
                GridConfigC.Entry placement = placementIterator.next();
                // The key is not used as a map key here; collectWordCells matches it against the
                // letter field of each cell.
                String cellKey = placement.text;
                String orientation = placement.detail;
                Integer questionId = placement.score;
                new ArrayList();
                // Builds the run of cells for this entry's word from its key, its direction and
                // the answer length stored for its question id.
                ArrayList<LetterCell2> wordCells = this.collectWordCells(cellKey, orientation, questionId);
                // Returns one member of wordCells, or throws when the run is empty.
                LetterCell2 startCell = this.findStartCell(wordCells);
                // The chosen cell alone receives the question id, the value from
                // GameSettings.getLetterButtonPlain11Vs() and the whole run.
                startCell.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), wordCells);
                // When the same cell is chosen for two entries it is added twice, and checkFinal
                // then counts it twice.
                this.placedCells.add(startCell);
                // dataLoaded is raised only after the loop, so this test sees the value it held
                // before buildPlacements ran, and cells are queued only while it was false.
                if (!GameSettings.getDataLoaded()) {
                    GameSettings.addPendingEntry(startCell);
                }
                // Each placed entry adds one to the shared question count while counting is
                // enabled, which is fourteen per construction.
                if(GameSettings.getCountingEnabled()){
                    GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
                }
            }
        }
    }

    /**
     * Seeds the store only when getLettres returns an empty list, writing one row per cellsByKey
     * key with the string false and the numbers 0, 1, 1, 1. When any row already exists nothing is
     * written, so stored values from earlier runs are kept.
     */
    private void initStore() {
        this.wordStore.database.getLettres();
        if(this.wordStore.database.getLettres().size() == 0){
            Iterator<String> keyIterator = this.cellsByKey.keySet().iterator();
            while(true) {
                if(!keyIterator.hasNext()) {
                    break;
                }
                // The keys come in map insertion order, so rows are inserted from
                // lettre_data_cross_1 to lettre_data_cross_100.
                this.store.insertLettreDataCross(keyIterator.next(), "false", Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
            }
        }
    }

    /**
     * Disables all 100 buttons by key; enableCells does the reverse, and the constructor leaves
     * the buttons enabled.
     */
    @Override
    public final void update() {
        for(Integer index = 1; index <= 100; ++index) {
            this.cellsByKey.get("lettre_data_cross_" + index).button.setEnabled(false);
        }
    }

    /**
     * Enables every button from key 1 to key 100, once, from the constructor after the store is
     * seeded; a key absent from cellsByKey would make get return null and the call fail.
     */
    private void enableCells() {
        for(Integer index = 1; index.intValue() <= 100; index=Integer.valueOf(index.intValue()+1)) {
            this.cellsByKey.get("lettre_data_cross_" + index).button.setEnabled(true);
        }
    }

    /**
     * Packs the question number, the common letter positions, the answer letter names,
     * finalReached, the cheat time, the principal button name and three counts into an Intent for
     * Level_Ladder_online_Vs. The new screen is started, and the current one closed, only when
     * GameSettings reports the player's turn.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetterNames, Integer cheatTime, String principalButtonName, Integer facebookCount, Integer twitterCount, Integer unityCount) {
        ((Carte_Cross_Question_Vs) this.context).regularExit=false;
        Intent intent=new Intent(((Carte_Cross_Question_Vs) this.context),Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetterNames);
        // Sends the value checkFinal set during construction; it is not recomputed here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalReached);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebookCount);
        intent.putExtra("twitter_carte_cross", twitterCount);
        intent.putExtra("unity_carte_cross", unityCount);
        // getMyTurn gates both starting the next screen and closing this one; when it is false the
        // Intent is built and dropped.
        if(GameSettings.getMyTurn()){
            (((Carte_Cross_Question_Vs)this.context)).startActivity(intent);
            (((Carte_Cross_Question_Vs)this.context)).closeActivity();
        }
    }

    /**
     * Appends every given cell to cellList in order, keeping duplicates and any cells already
     * there; it is called once, with placedCells.
     */
    private void collectCells(ArrayList<LetterCell2> cells) {
        Iterator<LetterCell2> cellIterator = cells.iterator();

        while(cellIterator.hasNext()) {
            this.cellList.add(cellIterator.next());
        }
    }

    /**
     * Counts cells in cellList whose complete flag is false and sets finalReached when at most one
     * remains. Example: fourteen placed cells with thirteen complete give a count of 1 and
     * finalReached becomes true; two incomplete cells leave it false, and an empty list gives 0
     * and true. remainingCount starts at 0 and is only ever increased here.
     */
    private void checkFinal() {
        Iterator<LetterCell2> cellIterator = this.cellList.iterator();

        while(cellIterator.hasNext()) {
            if(cellIterator.next().complete == false) {
                this.remainingCount = this.remainingCount+1;
            }
        }
        if(this.remainingCount <= 1) {
            this.finalReached = true;
        }
    }

    /**
     * Fetches the questions for the given id and returns the answer length of the first one, also
     * leaving that list, that question and that length in candidateWords, selectedWord and
     * wordLength. Example: a five-character answer returns 5. An empty result makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer lengthOf(Integer order) {
        this.candidateWords = new ArrayList();
        this.candidateWords = this.wordStore.getQuestionsByLadder(order);
        this.selectedWord = this.candidateWords.get(0);
        this.wordLength = this.selectedWord.answer.length();
        return this.wordLength;
    }

    /**
     * Returns the cells of one word run: it takes the lowest index whose cell letter equals
     * targetName, then walks from it by -1 for rightDir or by +10 for downDir for as many cells as
     * lengthOf reports. The loop bounds call lengthOf on every test, so the question lookup
     * repeats once per step.
     */
    private ArrayList<LetterCell2> collectWordCells(String targetName, String orientation, Integer order) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        Integer startIndex = 0;
        // The first match wins; when no letter matches, startIndex stays 0 and the run starts at
        // key lettre_data_cross_0, which is not in the map, so get returns null for it.
        for(int index=1; index <= 100; ++index) {
            if (targetName.equals(this.cellsByKey.get("lettre_data_cross_" + index).letter)) {
                startIndex = index;
                break;
            }
        }
        // Indices count downward from the start: start 13 with an answer length of 3 yields 13,
        // 12, 11. A detail equal to neither rightDir nor downDir returns an empty list.
        if(orientation.equals(this.rightDir)) {
            for(int c = startIndex; c >= startIndex+1-this.lengthOf(order).intValue(); c--) {
                cells.add(this.cellsByKey.get("lettre_data_cross_" + c));
            }
        } else if(orientation.equals(this.downDir)) {
            // Each step moves down one row: start 39 with an answer length of 4 yields 39, 49, 59,
            // 69.
            for(int c = startIndex; c <= startIndex+(this.lengthOf(order).intValue()-1)*10; c = c+10) {
                cells.add(this.cellsByKey.get("lettre_data_cross_" + c));
            }
        }
        return cells;
    }

    /**
     * Chooses which cell of a run receives the word, trying two neighbour rules in turn and
     * falling back to the first cell of wordCells. It scans a reversed copy, and since a later
     * match overwrites an earlier one, the cell nearest the front of wordCells wins among cells
     * that meet the same rule.
     */
    private LetterCell2 findStartCell(ArrayList<LetterCell2> wordCells) {
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();
        for (LetterCell2 wordCell : wordCells) {
            reversedCells.add(wordCell);
        }

        // Example: the run 13, 12, 11 is visited as 11, 12, 13, so 13 is kept when both 11 and 13
        // qualify.
        Collections.reverse(reversedCells);

        LetterCell2 startCell = null;
        // Prefer a cell with exactly one occupied neighbour; a later match replaces an earlier one.
        nextCandidate:
        for (LetterCell2 candidate : reversedCells) {
            // Every index whose letter equals the candidate's letter is examined, so when several
            // cells share that letter, any one of them with a single occupied neighbour qualifies
            // the candidate.
            for (int index = 1; index <= 100; index++) {
                // Occupied neighbours are counted only among in-range indices 1 to 100 (left and
                // right only in the same row), using the same left, right, above, below order as
                // the junction pass.
                if (this.cellsByKey.get("lettre_data_cross_" + index).letter.equals(candidate.letter)) {
                    Integer left = index - 1;
                    Integer right = index + 1;
                    Integer above = index - 10;
                    Integer below = index + 10;
                    ArrayList<Integer> boxes = new ArrayList<>();
                    if (left.intValue() > 0 && left.intValue() <= 100 && index % 10 != 1) {
                        // Only neighbours whose animate flag is true are kept, unlike the junction
                        // pass, which keeps every in-range neighbour.
                        if (this.cellsByKey.get("lettre_data_cross_" + left).animate == true) {
                            boxes.add(left);
                        }
                    }
                    if (right.intValue() > 0 && right.intValue() <= 100 && index % 10 != 0) {
                        if (this.cellsByKey.get("lettre_data_cross_" + right).animate == true) {
                            boxes.add(right);
                        }
                    }
                    if (above.intValue() > 0 && above.intValue() <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + above).animate == true) {
                            boxes.add(above);
                        }
                    }
                    if (below.intValue() > 0 && below.intValue() <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + below).animate == true) {
                            boxes.add(below);
                        }
                    }
                    // Exactly one occupied neighbour makes this candidate the current choice, and
                    // the labelled continue moves on to the next candidate without scanning more
                    // indices; two or more fall through and the scan goes on. Example: in an
                    // uncrossed run 13, 12, 11, the two ends each touch one occupied cell, and 13
                    // ends up chosen.
                    if (boxes.size() > 0) {
                        switch (boxes.size()) {
                            case 1:
                                startCell = candidate;
                                continue nextCandidate;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Reached only when the first pass found no matching index with exactly one occupied
        // neighbour; the same neighbour tests are repeated here, so every list this pass passes
        // into the switch holds two or more indices.
        if (startCell == null) {
            // Otherwise take a cell whose two occupied neighbours lie on opposite sides of it.
            nextLinedCandidate:
            for (LetterCell2 candidate : reversedCells) {
                for (int index = 1; index <= 100; index++) {
                    if (this.cellsByKey.get("lettre_data_cross_" + index).letter.equals(candidate.letter)) {
                        Integer left = index - 1;
                        Integer right = index + 1;
                        Integer above = index - 10;
                        Integer below = index + 10;
                        ArrayList<Integer> boxes = new ArrayList<>();
                        if (left > 0 && left <= 100 && index % 10 != 1) {
                            if (this.cellsByKey.get("lettre_data_cross_" + left).animate == true) {
                                boxes.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && index % 10 != 0) {
                            if (this.cellsByKey.get("lettre_data_cross_" + right).animate == true) {
                                boxes.add(right);
                            }
                        }
                        if (above > 0 && above <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + above).animate == true) {
                                boxes.add(above);
                            }
                        }
                        if (below > 0 && below <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + below).animate == true) {
                                boxes.add(below);
                            }
                        }
                        if (boxes.size() > 0) {
                            switch (boxes.size()) {
                                case 1:
                                case 2:
                                    // Two indices are opposite neighbours when they differ by 2,
                                    // meaning left and right such as 44 and 46 around 45, or by
                                    // 20, meaning above and below such as 35 and 55. Any other
                                    // pair, such as 44 and 35, breaks out of the switch and the
                                    // scan continues.
                                    if ((boxes.get(0) - boxes.get(1)) != 2 && (boxes.get(0) - boxes.get(1)) != -2 && (boxes.get(0) - boxes.get(1)) != 20 && (boxes.get(0) - boxes.get(1)) != -20) {
                                        break;
                                    }
                                    // As in the first pass, a later qualifying candidate in the
                                    // reversed order replaces this one.
                                    startCell = candidate;
                                    continue nextLinedCandidate;
                                // Three or four occupied neighbours never make a candidate the
                                // choice in either pass.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // With no match from either rule, the last element of the reversed copy is the first cell
        // of wordCells, such as 13 for the run 13, 12, 11; an empty run makes this get(-1) throw.
        return startCell == null ? reversedCells.get(reversedCells.size() - 1) : startCell;
    }

    /**
     * Reveals letters on the cell named by the SelectionState key, only when word flash is enabled
     * and a key is set. The marker lettre_data_cross_i matches none of the numbered keys and
     * stands for no selection; any other key has to be in cellsByKey, since get would return null
     * otherwise.
     */
    @Override
    public final void showBonus() {
        String noSelection = "lettre_data_cross_i";
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals(noSelection)) {
            this.cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Uses the same guard as showBonus but without the word flash setting, then calls solveAll on
     * the selected cell.
     */
    @Override
    public final void markFound() {
        String noSelection = "lettre_data_cross_i";
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals(noSelection)) {
            this.cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Uses the same guard as markFound and calls refreshColors on the selected cell instead.
     */
    @Override
    public final void markMissed() {
        String noSelection = "lettre_data_cross_i";
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals(noSelection)) {
            this.cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Uses the given key instead of the SelectionState key and also rejects the empty string;
     * null, the no-selection marker and the empty string all leave the board untouched.
     */
    @Override
    public final void markSolved(String cellKey) {
        String noSelection = "lettre_data_cross_i";
        String empty = "";
        if (cellKey != null && !cellKey.equals(noSelection) && !cellKey.equals(empty)) {
            this.cellsByKey.get(cellKey).solveAllWithHint();
        }
    }

    /**
     * Compared with each placement's detail in collectWordCells; only these two values produce any
     * cells.
     */
    String rightDir = "right";
    String downDir = "down";
    /**
     * Replaced in buildPlacements by the same list object as crossData.items, so the empty list
     * made here does not survive construction.
     */
    public ArrayList<GridConfigC.Entry> placements = new ArrayList<>();

    /**
     * Start cells chosen in buildPlacements, one per entry and in entry order, so it can hold the
     * same cell more than once.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Maps each lettre_data_cross_N key to its cell and keeps insertion order from 1 to 100 for
     * iteration.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled from placedCells by collectCells; checkFinal reads only this list.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();
    public GridConfigC crossData;
    Context context;
    CrossDatabase store;
    ProfileRepository wordStore;
    /**
     * candidateWords, selectedWord and wordLength are overwritten on each lengthOf call and
     * afterwards hold the result of the last lookup made.
     */
    ArrayList<Question> candidateWords;
    Question selectedWord;
    /**
     * Set true by checkFinal when at most one placed cell is incomplete, and sent by showQuestion.
     */
    Boolean finalReached = false;
    /**
     * Running count of incomplete cells, increased only by checkFinal.
     */
    Integer remainingCount = 0;
    public Integer wordLength;

    /**
     * Buttons btn_lettre_1 to btn_lettre_100, each held only to pass into its cell in the
     * constructor.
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
     * Cell N wraps button N and is also stored under lettre_data_cross_N in cellsByKey.
     */
    private LetterCell2 cell1;
    private LetterCell2 cell2;
    private LetterCell2 cell3;
    private LetterCell2 cell4;
    private LetterCell2 cell5;
    private LetterCell2 cell6;
    private LetterCell2 cell7;
    private LetterCell2 cell8;
    private LetterCell2 cell9;
    private LetterCell2 cell10;
    private LetterCell2 cell11;
    private LetterCell2 cell12;
    private LetterCell2 cell13;
    private LetterCell2 cell14;
    private LetterCell2 cell15;
    private LetterCell2 cell16;
    private LetterCell2 cell17;
    private LetterCell2 cell18;
    private LetterCell2 cell19;
    private LetterCell2 cell20;
    private LetterCell2 cell21;
    private LetterCell2 cell22;
    private LetterCell2 cell23;
    private LetterCell2 cell24;
    private LetterCell2 cell25;
    private LetterCell2 cell26;
    private LetterCell2 cell27;
    private LetterCell2 cell28;
    private LetterCell2 cell29;
    private LetterCell2 cell30;
    private LetterCell2 cell31;
    private LetterCell2 cell32;
    private LetterCell2 cell33;
    private LetterCell2 cell34;
    private LetterCell2 cell35;
    private LetterCell2 cell36;
    private LetterCell2 cell37;
    private LetterCell2 cell38;
    private LetterCell2 cell39;
    private LetterCell2 cell40;
    private LetterCell2 cell41;
    private LetterCell2 cell42;
    private LetterCell2 cell43;
    private LetterCell2 cell44;
    private LetterCell2 cell45;
    private LetterCell2 cell46;
    private LetterCell2 cell47;
    private LetterCell2 cell48;
    private LetterCell2 cell49;
    private LetterCell2 cell50;
    private LetterCell2 cell51;
    private LetterCell2 cell52;
    private LetterCell2 cell53;
    private LetterCell2 cell54;
    private LetterCell2 cell55;
    private LetterCell2 cell56;
    private LetterCell2 cell57;
    private LetterCell2 cell58;
    private LetterCell2 cell59;
    private LetterCell2 cell60;
    private LetterCell2 cell61;
    private LetterCell2 cell62;
    private LetterCell2 cell63;
    private LetterCell2 cell64;
    private LetterCell2 cell65;
    private LetterCell2 cell66;
    private LetterCell2 cell67;
    private LetterCell2 cell68;
    private LetterCell2 cell69;
    private LetterCell2 cell70;
    private LetterCell2 cell71;
    private LetterCell2 cell72;
    private LetterCell2 cell73;
    private LetterCell2 cell74;
    private LetterCell2 cell75;
    private LetterCell2 cell76;
    private LetterCell2 cell77;
    private LetterCell2 cell78;
    private LetterCell2 cell79;
    private LetterCell2 cell80;
    private LetterCell2 cell81;
    private LetterCell2 cell82;
    private LetterCell2 cell83;
    private LetterCell2 cell84;
    private LetterCell2 cell85;
    private LetterCell2 cell86;
    private LetterCell2 cell87;
    private LetterCell2 cell88;
    private LetterCell2 cell89;
    private LetterCell2 cell90;
    private LetterCell2 cell91;
    private LetterCell2 cell92;
    private LetterCell2 cell93;
    private LetterCell2 cell94;
    private LetterCell2 cell95;
    private LetterCell2 cell96;
    private LetterCell2 cell97;
    private LetterCell2 cell98;
    private LetterCell2 cell99;
    private LetterCell2 cell100;
}
