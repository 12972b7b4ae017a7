/*
 * Sets up one crossword level on a screen of 100 letter buttons. It places 14 answers on the grid
 * and, on request, opens a ladder screen for one question. The constructor links each button to a
 * letter cell, fills the key-to-cell map, seeds progress rows when none exist, enables every
 * button and then places the answers. A Runnable posted with a 500 ms delay later sets revealed on
 * cells whose own animate flag and two neighbours' animate flags are true. To place an answer, the
 * code reads the answer length from the question repository, walks cells toward lower indices or
 * down by tens, and picks one cell per word from neighbour counts. Every method works through the
 * shared map cellsByKey, so the constructor must finish filling it before any of them can succeed.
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
 * Builds and drives a 100-cell crossword grid. Cells are keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". Neighbours are found purely by index arithmetic: left and right are ±1
 * and up and down are ±10, so the layout is treated as ten cells per row.
 */
public final class CarteCrossLevel54 implements CarteCrossLevel {

    /**
     * Stored as a plain Context, but every use in this class casts it to Carte_Cross_Question, so
     * the cast at the top of the constructor is what lets all later casts succeed.
     */
    Context context;
    /**
     * Supplies the per-cell objects cell00 to cell99 that the cells are built with. After
     * initAnswers it also holds the entries list of placements, which answerDefinitions refers to.
     */
    public LayoutSettingsC letterData;
    /**
     * Used in this class only by initProgress, which writes one progress row per cell key through
     * insertLettreData when no rows exist yet.
     */
    WasslaDatabase store;
    /**
     * Has two roles here. Its database field answers whether progress rows already exist, and
     * getQuestionsByLadder supplies the answer whose length decides how many cells each placement
     * covers.
     */
    LevelRepository questions;

    /**
     * After this returns, all 100 buttons are enabled, the 14 answers are placed, unsolvedCount
     * and finalAnswer are set, and the revealed pass is still waiting on the Handler for about 500
     * ms.
     */
    public CarteCrossLevel54(Context cont) {
        // The context must be a Carte_Cross_Question; any other Context type throws
        // ClassCastException here.
        Carte_Cross_Question carteCrossQuestion = (Carte_Cross_Question) cont;
        if (carteCrossQuestion.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String s = null;
            s.getBytes();
            return;
        }

        // Field initialisers such as cellsByKey, answerCells, allCells, rightDirection and
        // downDirection have already run here, even though they are declared below the
        // constructor. The calls at the end of this constructor rely on that.
        context = cont;
        // store and questions are separate objects built from the same activity. In this class
        // store only inserts rows, while questions only reads progress rows and question data.
        store = new WasslaDatabase(carteCrossQuestion);
        questions = new LevelRepository(carteCrossQuestion);
        // letterData has to exist before the cells are built, because each cell receives one of
        // its cellNN fields. Key N takes field N−1 written with two digits, so key 1 gets cell00,
        // key 55 gets cell54 and key 100 gets cell99.
        letterData = new LayoutSettingsC();

        // Button N becomes part of cell N, so layout ids, keys and letterData fields must keep the
        // same numbering.
        letterButton1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        // The layout set on the activity must contain every id from btn_lettre_1 to
        // btn_lettre_100, since findViewById returns null for an id it cannot find.
        letterButton2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);

        // The key string given to each cell is the same text used for its cellsByKey entry.
        // cellsFor and pickStartCell find a cell's position by comparing its key field with
        // "lettre_data_cross_" + j, so the two must stay identical.
        letterCell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", letterButton1, letterData.cell00);
        letterCell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", letterButton2, letterData.cell01);
        letterCell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", letterButton3, letterData.cell02);
        letterCell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", letterButton4, letterData.cell03);
        letterCell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", letterButton5, letterData.cell04);
        letterCell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", letterButton6, letterData.cell05);
        letterCell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", letterButton7, letterData.cell06);
        letterCell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", letterButton8, letterData.cell07);
        letterCell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", letterButton9, letterData.cell08);
        letterCell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", letterButton10, letterData.cell09);
        letterCell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", letterButton11, letterData.cell10);
        letterCell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", letterButton12, letterData.cell11);
        letterCell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", letterButton13, letterData.cell12);
        letterCell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", letterButton14, letterData.cell13);
        letterCell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", letterButton15, letterData.cell14);
        letterCell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", letterButton16, letterData.cell15);
        letterCell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", letterButton17, letterData.cell16);
        letterCell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", letterButton18, letterData.cell17);
        letterCell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", letterButton19, letterData.cell18);
        letterCell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", letterButton20, letterData.cell19);
        letterCell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", letterButton21, letterData.cell20);
        letterCell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", letterButton22, letterData.cell21);
        letterCell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", letterButton23, letterData.cell22);
        letterCell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", letterButton24, letterData.cell23);
        letterCell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", letterButton25, letterData.cell24);
        letterCell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", letterButton26, letterData.cell25);
        letterCell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", letterButton27, letterData.cell26);
        letterCell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", letterButton28, letterData.cell27);
        letterCell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", letterButton29, letterData.cell28);
        letterCell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", letterButton30, letterData.cell29);
        letterCell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", letterButton31, letterData.cell30);
        letterCell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", letterButton32, letterData.cell31);
        letterCell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", letterButton33, letterData.cell32);
        letterCell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", letterButton34, letterData.cell33);
        letterCell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", letterButton35, letterData.cell34);
        letterCell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", letterButton36, letterData.cell35);
        letterCell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", letterButton37, letterData.cell36);
        letterCell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", letterButton38, letterData.cell37);
        letterCell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", letterButton39, letterData.cell38);
        letterCell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", letterButton40, letterData.cell39);
        letterCell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", letterButton41, letterData.cell40);
        letterCell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", letterButton42, letterData.cell41);
        letterCell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", letterButton43, letterData.cell42);
        letterCell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", letterButton44, letterData.cell43);
        letterCell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", letterButton45, letterData.cell44);
        letterCell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", letterButton46, letterData.cell45);
        letterCell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", letterButton47, letterData.cell46);
        letterCell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", letterButton48, letterData.cell47);
        letterCell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", letterButton49, letterData.cell48);
        letterCell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", letterButton50, letterData.cell49);
        letterCell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", letterButton51, letterData.cell50);
        letterCell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", letterButton52, letterData.cell51);
        letterCell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", letterButton53, letterData.cell52);
        letterCell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", letterButton54, letterData.cell53);
        letterCell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", letterButton55, letterData.cell54);
        letterCell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", letterButton56, letterData.cell55);
        letterCell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", letterButton57, letterData.cell56);
        letterCell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", letterButton58, letterData.cell57);
        letterCell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", letterButton59, letterData.cell58);
        letterCell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", letterButton60, letterData.cell59);
        letterCell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", letterButton61, letterData.cell60);
        letterCell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", letterButton62, letterData.cell61);
        letterCell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", letterButton63, letterData.cell62);
        letterCell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", letterButton64, letterData.cell63);
        letterCell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", letterButton65, letterData.cell64);
        letterCell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", letterButton66, letterData.cell65);
        letterCell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", letterButton67, letterData.cell66);
        letterCell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", letterButton68, letterData.cell67);
        letterCell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", letterButton69, letterData.cell68);
        letterCell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", letterButton70, letterData.cell69);
        letterCell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", letterButton71, letterData.cell70);
        letterCell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", letterButton72, letterData.cell71);
        letterCell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", letterButton73, letterData.cell72);
        letterCell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", letterButton74, letterData.cell73);
        letterCell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", letterButton75, letterData.cell74);
        letterCell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", letterButton76, letterData.cell75);
        letterCell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", letterButton77, letterData.cell76);
        letterCell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", letterButton78, letterData.cell77);
        letterCell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", letterButton79, letterData.cell78);
        letterCell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", letterButton80, letterData.cell79);
        letterCell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", letterButton81, letterData.cell80);
        letterCell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", letterButton82, letterData.cell81);
        letterCell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", letterButton83, letterData.cell82);
        letterCell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", letterButton84, letterData.cell83);
        letterCell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", letterButton85, letterData.cell84);
        letterCell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", letterButton86, letterData.cell85);
        letterCell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", letterButton87, letterData.cell86);
        letterCell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", letterButton88, letterData.cell87);
        letterCell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", letterButton89, letterData.cell88);
        letterCell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", letterButton90, letterData.cell89);
        letterCell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", letterButton91, letterData.cell90);
        letterCell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", letterButton92, letterData.cell91);
        letterCell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", letterButton93, letterData.cell92);
        letterCell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", letterButton94, letterData.cell93);
        letterCell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", letterButton95, letterData.cell94);
        letterCell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", letterButton96, letterData.cell95);
        letterCell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", letterButton97, letterData.cell96);
        letterCell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", letterButton98, letterData.cell97);
        letterCell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", letterButton99, letterData.cell98);
        letterCell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", letterButton100, letterData.cell99);

        // The neighbour check is posted to the current thread's Looper instead of running now, so
        // it executes only after the constructor has finished. By then cellsByKey holds all 100
        // cells and initAnswers has run. Run at this point, every cellsByKey.get would return
        // null, because the map is filled further down. The constructor must therefore run on a
        // thread with a Looper, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            // run executes once, on the thread whose Looper the Handler was bound to, and is not
            // scheduled again. Changes to animate flags after it has run are not picked up by this
            // check.
            @Override
            public final void run() {
                // The four candidates are Integer objects that are reassigned on every iteration.
                // Comparisons such as firstNeighbor > 0 unbox them, and the list stores the boxed
                // values.
                Integer firstNeighbor;
                Integer secondNeighbor;
                Integer thirdNeighbor;
                Integer fourthNeighbor;
                ArrayList<Integer> potentialNeighbors;
                // Visits each position 1..100 once and only ever sets highlighted to true; nothing
                // here clears a flag.
                for (int currentLetterPosition = 1; currentLetterPosition <= 100; currentLetterPosition = currentLetterPosition + 1) {
                    // The candidates are left, right, up and down, in that order, and this order
                    // fixes which pairs the switch below tests. For position 55 the list is 54,
                    // 56, 45, 65.
                    firstNeighbor = currentLetterPosition % 10 == 1 ? 0 : currentLetterPosition - 1;
                    // 0 and 101 act as out-of-range markers that the bounds test below discards.
                    // At position 11, the start of a row, the left candidate becomes 0 instead of
                    // 10. At position 20, the end of a row, the right candidate becomes 101
                    // instead of 21. As a result, no left or right neighbour is ever taken from
                    // another row.
                    secondNeighbor = currentLetterPosition % 10 == 0 ? 101 : currentLetterPosition + 1;
                    // Up and down need no row guard, because adding or subtracting 10 keeps the
                    // column. The bounds test removes anything above the first row or below the
                    // last: position 7 gets 7 − 10 = −3, and position 96 gets 106, and both are
                    // dropped.
                    thirdNeighbor = currentLetterPosition - 10;
                    fourthNeighbor = currentLetterPosition + 10;
                    // A new list is created for each position, so candidates never carry over from
                    // the previous iteration.
                    potentialNeighbors = new ArrayList();

                    // Candidates outside 1..100 are dropped. Position 1 keeps only 2 and 11, and
                    // position 100 keeps only 99 and 90.
                    if (firstNeighbor > 0 && firstNeighbor <= 100) {
                        potentialNeighbors.add(firstNeighbor);
                    }
                    if (secondNeighbor > 0 && secondNeighbor <= 100) {
                        potentialNeighbors.add(secondNeighbor);
                    }
                    if (thirdNeighbor > 0 && thirdNeighbor <= 100) {
                        potentialNeighbors.add(thirdNeighbor);
                    }
                    if (fourthNeighbor > 0 && fourthNeighbor <= 100) {
                        potentialNeighbors.add(fourthNeighbor);
                    }

                    // Every position in 1..100 keeps at least two candidates, so the size here is
                    // 2, 3 or 4.
                    if (potentialNeighbors.size() >= 2) {
                        // Each size tests pairs of candidates. A current cell whose animate flag
                        // is true gets revealed as soon as one tested pair has both animate flags
                        // true. Corners fall under case 2, edge cells under case 3, and interior
                        // cells under case 4.
                        switch (potentialNeighbors.size()) {
                            //2 neighbors
                            case 2:
                                // With two candidates, a filled cell is highlighted only when both
                                // are filled; position 1 needs both 2 and 11.
                                if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(0)).animate && cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(1)).animate) {
                                    // The current cell's own animate flag is checked only after a
                                    // neighbour pair passes. A cell whose animate is false
                                    // therefore stays unrevealed, even when two of its neighbours
                                    // have animate set.
                                    if (cellsByKey.get("lettre_data_cross_" +
                                            currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                }
                                // Without these breaks, case 2 would fall into case 3 and call
                                // potentialNeighbors.get(2) on a two-element list, throwing
                                // IndexOutOfBoundsException.
                                break;
                            //3 neighbors
                            case 3:
                                // With three candidates, every pair is tested: (0,1), (1,2) and
                                // (2,0). Position 5 has 4, 6 and 15, so any two of those being
                                // filled highlights a filled 5.
                                if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(1)).animate) {
                                    // Every branch of this chain performs the same assignment, so
                                    // the pair that matches first does not change the outcome. The
                                    // else-if only stops the remaining pairs from being evaluated.
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(2)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                }
                                break;
                            //4 neighbors
                            case 4:
                                // With four candidates, every pair is tested: (0,1), (1,2), (2,3),
                                // (3,0), (0,2) and (1,3). For 55 those are 54+56, 56+45, 45+65,
                                // 65+54, 54+45 and 56+65.
                                if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(1)).animate) {
                                    // Interior positions reach this case: rows two to nine with
                                    // column digits 2 to 9, such as 12 to 19 or 82 to 89. Because
                                    // all six pairings are tested, corner-shaped pairs such as
                                    // left plus up count as much as straight ones.
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(2)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(3)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + potentialNeighbors.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + currentLetterPosition).animate) {
                                        cellsByKey.get("lettre_data_cross_" + currentLetterPosition).revealed = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        // These puts come after the Handler post above but before it can run. initProgress,
        // enableButtons and initAnswers below all read this map, so they must stay after the last
        // put.
        cellsByKey.put("lettre_data_cross_1",letterCell1);
        cellsByKey.put("lettre_data_cross_2",letterCell2);
        cellsByKey.put("lettre_data_cross_3",letterCell3);
        cellsByKey.put("lettre_data_cross_4",letterCell4);
        cellsByKey.put("lettre_data_cross_5",letterCell5);
        cellsByKey.put("lettre_data_cross_6",letterCell6);
        cellsByKey.put("lettre_data_cross_7",letterCell7);
        cellsByKey.put("lettre_data_cross_8",letterCell8);
        cellsByKey.put("lettre_data_cross_9",letterCell9);
        cellsByKey.put("lettre_data_cross_10",letterCell10);
        cellsByKey.put("lettre_data_cross_11",letterCell11);
        cellsByKey.put("lettre_data_cross_12",letterCell12);
        cellsByKey.put("lettre_data_cross_13",letterCell13);
        cellsByKey.put("lettre_data_cross_14",letterCell14);
        cellsByKey.put("lettre_data_cross_15",letterCell15);
        cellsByKey.put("lettre_data_cross_16",letterCell16);
        cellsByKey.put("lettre_data_cross_17",letterCell17);
        cellsByKey.put("lettre_data_cross_18",letterCell18);
        cellsByKey.put("lettre_data_cross_19",letterCell19);
        cellsByKey.put("lettre_data_cross_20",letterCell20);
        cellsByKey.put("lettre_data_cross_21",letterCell21);
        cellsByKey.put("lettre_data_cross_22",letterCell22);
        cellsByKey.put("lettre_data_cross_23",letterCell23);
        cellsByKey.put("lettre_data_cross_24",letterCell24);
        cellsByKey.put("lettre_data_cross_25",letterCell25);
        cellsByKey.put("lettre_data_cross_26",letterCell26);
        cellsByKey.put("lettre_data_cross_27",letterCell27);
        cellsByKey.put("lettre_data_cross_28",letterCell28);
        cellsByKey.put("lettre_data_cross_29",letterCell29);
        cellsByKey.put("lettre_data_cross_30",letterCell30);
        cellsByKey.put("lettre_data_cross_31",letterCell31);
        cellsByKey.put("lettre_data_cross_32",letterCell32);
        cellsByKey.put("lettre_data_cross_33",letterCell33);
        cellsByKey.put("lettre_data_cross_34",letterCell34);
        cellsByKey.put("lettre_data_cross_35",letterCell35);
        cellsByKey.put("lettre_data_cross_36",letterCell36);
        cellsByKey.put("lettre_data_cross_37",letterCell37);
        cellsByKey.put("lettre_data_cross_38",letterCell38);
        cellsByKey.put("lettre_data_cross_39",letterCell39);
        cellsByKey.put("lettre_data_cross_40",letterCell40);
        cellsByKey.put("lettre_data_cross_41",letterCell41);
        cellsByKey.put("lettre_data_cross_42",letterCell42);
        cellsByKey.put("lettre_data_cross_43",letterCell43);
        cellsByKey.put("lettre_data_cross_44",letterCell44);
        cellsByKey.put("lettre_data_cross_45",letterCell45);
        cellsByKey.put("lettre_data_cross_46",letterCell46);
        cellsByKey.put("lettre_data_cross_47",letterCell47);
        cellsByKey.put("lettre_data_cross_48",letterCell48);
        cellsByKey.put("lettre_data_cross_49",letterCell49);
        cellsByKey.put("lettre_data_cross_50",letterCell50);
        cellsByKey.put("lettre_data_cross_51",letterCell51);
        cellsByKey.put("lettre_data_cross_52",letterCell52);
        cellsByKey.put("lettre_data_cross_53",letterCell53);
        cellsByKey.put("lettre_data_cross_54",letterCell54);
        cellsByKey.put("lettre_data_cross_55",letterCell55);
        cellsByKey.put("lettre_data_cross_56",letterCell56);
        cellsByKey.put("lettre_data_cross_57",letterCell57);
        cellsByKey.put("lettre_data_cross_58",letterCell58);
        cellsByKey.put("lettre_data_cross_59",letterCell59);
        cellsByKey.put("lettre_data_cross_60",letterCell60);
        cellsByKey.put("lettre_data_cross_61",letterCell61);
        cellsByKey.put("lettre_data_cross_62",letterCell62);
        cellsByKey.put("lettre_data_cross_63",letterCell63);
        cellsByKey.put("lettre_data_cross_64",letterCell64);
        cellsByKey.put("lettre_data_cross_65",letterCell65);
        cellsByKey.put("lettre_data_cross_66",letterCell66);
        cellsByKey.put("lettre_data_cross_67",letterCell67);
        cellsByKey.put("lettre_data_cross_68",letterCell68);
        cellsByKey.put("lettre_data_cross_69",letterCell69);
        cellsByKey.put("lettre_data_cross_70",letterCell70);
        cellsByKey.put("lettre_data_cross_71",letterCell71);
        cellsByKey.put("lettre_data_cross_72",letterCell72);
        cellsByKey.put("lettre_data_cross_73",letterCell73);
        cellsByKey.put("lettre_data_cross_74",letterCell74);
        cellsByKey.put("lettre_data_cross_75",letterCell75);
        cellsByKey.put("lettre_data_cross_76",letterCell76);
        cellsByKey.put("lettre_data_cross_77",letterCell77);
        cellsByKey.put("lettre_data_cross_78",letterCell78);
        cellsByKey.put("lettre_data_cross_79",letterCell79);
        cellsByKey.put("lettre_data_cross_80",letterCell80);
        cellsByKey.put("lettre_data_cross_81",letterCell81);
        cellsByKey.put("lettre_data_cross_82",letterCell82);
        cellsByKey.put("lettre_data_cross_83",letterCell83);
        cellsByKey.put("lettre_data_cross_84",letterCell84);
        cellsByKey.put("lettre_data_cross_85",letterCell85);
        cellsByKey.put("lettre_data_cross_86",letterCell86);
        cellsByKey.put("lettre_data_cross_87",letterCell87);
        cellsByKey.put("lettre_data_cross_88",letterCell88);
        cellsByKey.put("lettre_data_cross_89",letterCell89);
        cellsByKey.put("lettre_data_cross_90",letterCell90);
        cellsByKey.put("lettre_data_cross_91",letterCell91);
        cellsByKey.put("lettre_data_cross_92",letterCell92);
        cellsByKey.put("lettre_data_cross_93",letterCell93);
        cellsByKey.put("lettre_data_cross_94",letterCell94);
        cellsByKey.put("lettre_data_cross_95",letterCell95);
        cellsByKey.put("lettre_data_cross_96",letterCell96);
        cellsByKey.put("lettre_data_cross_97",letterCell97);
        cellsByKey.put("lettre_data_cross_98",letterCell98);
        cellsByKey.put("lettre_data_cross_99",letterCell99);
        // After this put the map holds exactly 100 entries. Putting an existing key again would
        // replace that cell instead of adding a 101st entry, and the old cell object would then be
        // unreachable through the map.
        cellsByKey.put("lettre_data_cross_100",letterCell100);

        // Order matters. Progress rows are seeded from the now complete map, then buttons are
        // enabled, then answers are placed; placing answers reads each cell's filled flag.
        initProgress();
        // Enables every button, whether or not it belongs to an answer and whatever the stored
        // progress rows hold.
        enableButtons();
        // initAnswers ends by calling countUnsolved, so finalAnswer is fixed once this returns.
        // setWordOnGrid sends that fixed value.
        initAnswers();
    }
    //buttons are all there letter 1-100 and its vars letterButton---
    //cells are all there logic letter 1-100 and its vars letterCell----

    //answer init
    private void initAnswers() {
        // Registers the 14 answers of this grid. Each placement names its start cell key, a
        // direction, and the question number whose answer length comes from the repository.
        letterData.entries = new ArrayList<>();

        // Question numbers run 774 to 787 in order. Cells 20 and 48 each start two placements, one
        // right and one down, so two placements may resolve to the same cell. That cell is then
        // set up twice and added twice to answerCells.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_3", letterData.horizontalDirection, 774));
        // Entry is an inner class of LayoutSettingsC, so each one is created through
        // letterData.new. The loop below reads label as the start key, target as the direction and
        // position as the question number.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_20", letterData.horizontalDirection, 775));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_25", letterData.horizontalDirection, 776));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_48", letterData.horizontalDirection, 777));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_70", letterData.horizontalDirection, 778));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_66", letterData.horizontalDirection, 779));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_90", letterData.horizontalDirection, 780));
        // From here on every placement uses verticalDirection. Together with the seven placements
        // above, that makes seven words of each kind.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_20", letterData.verticalDirection, 781));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_48", letterData.verticalDirection, 782));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_17", letterData.verticalDirection, 783));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_45", letterData.verticalDirection, 784));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_14", letterData.verticalDirection, 785));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_53", letterData.verticalDirection, 786));
        // If this placement resolves downward, its cells are 2, 12, 22 and so on, one cell per
        // character of the answer to question 787.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_2", letterData.verticalDirection, 787));

        // answerDefinitions and letterData.answers now refer to the same list, so changing one
        // changes the other.
        answerDefinitions = letterData.entries;
        // Placements are resolved in list order, 774 through 787. When pickStartCell inspects
        // neighbours, it sees whatever state the earlier setupCell calls left on the cells.
        for (LayoutSettingsC.Entry placement :
                answerDefinitions) {
            ArrayList<CrossLetterCell> cells;
            String answer = "";
            // label is passed as the start key that cellsFor searches for, target as the direction
            // string it compares, and position as the question number used for the length lookup.
            String ad = placement.label;
            String direction = placement.target;
            Integer answerIndex = placement.position;
            cells = new ArrayList<>();
            answer = ad;
            // An empty list comes back when the direction is neither "right" nor "down", and
            // pickStartCell then fails on cells.get(-1).
            cells = cellsFor(answer, direction, answerIndex);
            // pickStartCell reads only the cells in this word list and the animate flags of their
            // neighbours. It returns one cell from the list.
            CrossLetterCell selectedCell = pickStartCell(cells);
            // The chosen cell receives the question number, a resource from AppConfig and the full
            // list of cells in its word, not just itself.
            selectedCell.setupCell(answerIndex, AppConfig.getButtonLetterRes11(), cells);
            // A cell picked by two placements is added once per placement, so countUnsolved counts
            // it once per placement.
            answerCells.add(selectedCell);
        }

        // Must run before countUnsolved, which only iterates allCells.
        addCells(answerCells);
        // Counting happens once, here. unsolvedCount only ever grows, so running initAnswers a
        // second time would add to the earlier count instead of replacing it.
        countUnsolved();
    }

    /**
     * cellsFor compares placement directions with these two strings using equals, and any other
     * value produces no cells.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * Starts as an empty list and is replaced in initAnswers by letterData.entries. After
     * construction it holds the 14 placements in the order they were added.
     */
    public ArrayList<LayoutSettingsC.Entry> answerDefinitions = new ArrayList<>();
    /**
     * Gets one entry per placement, in placement order, so 14 entries after construction. A cell
     * chosen by two placements appears twice.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    /**
     * Every lookup in the class goes through this map, using the string "lettre_data_cross_" plus
     * an index. Within this class it is filled only in the constructor and nothing is removed.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Receives the contents of answerCells through addCells. It is the list countUnsolved
     * iterates.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set once by countUnsolved during construction and sent with every openLevelLadder call.
     */
    Boolean finalAnswer = false;
    /**
     * After construction it equals the number of answerCells entries whose complete flag was false
     * at the time countUnsolved ran.
     */
    Integer unsolvedCount = 0;
    /**
     * letterButtonN holds the view found with id btn_lettre_N and is handed to the matching cell.
     * Later code in this class reaches buttons through each cell's button field, not through these
     * fields.
     */
    private Button letterButton1;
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

    /**
     * letterCellN is the cell built with key lettre_data_cross_N. It is the same object stored
     * under that key in cellsByKey.
     */
    private CrossLetterCell letterCell1;
    private CrossLetterCell letterCell2;
    private CrossLetterCell letterCell3;
    private CrossLetterCell letterCell4;
    private CrossLetterCell letterCell5;
    private CrossLetterCell letterCell6;
    private CrossLetterCell letterCell7;
    private CrossLetterCell letterCell8;
    private CrossLetterCell letterCell9;
    private CrossLetterCell letterCell10;
    private CrossLetterCell letterCell11;
    private CrossLetterCell letterCell12;
    private CrossLetterCell letterCell13;
    private CrossLetterCell letterCell14;
    private CrossLetterCell letterCell15;
    private CrossLetterCell letterCell16;
    private CrossLetterCell letterCell17;
    private CrossLetterCell letterCell18;
    private CrossLetterCell letterCell19;
    private CrossLetterCell letterCell20;
    private CrossLetterCell letterCell21;
    private CrossLetterCell letterCell22;
    private CrossLetterCell letterCell23;
    private CrossLetterCell letterCell24;
    private CrossLetterCell letterCell25;
    private CrossLetterCell letterCell26;
    private CrossLetterCell letterCell27;
    private CrossLetterCell letterCell28;
    private CrossLetterCell letterCell29;
    private CrossLetterCell letterCell30;
    private CrossLetterCell letterCell31;
    private CrossLetterCell letterCell32;
    private CrossLetterCell letterCell33;
    private CrossLetterCell letterCell34;
    private CrossLetterCell letterCell35;
    private CrossLetterCell letterCell36;
    private CrossLetterCell letterCell37;
    private CrossLetterCell letterCell38;
    private CrossLetterCell letterCell39;
    private CrossLetterCell letterCell40;
    private CrossLetterCell letterCell41;
    private CrossLetterCell letterCell42;
    private CrossLetterCell letterCell43;
    private CrossLetterCell letterCell44;
    private CrossLetterCell letterCell45;
    private CrossLetterCell letterCell46;
    private CrossLetterCell letterCell47;
    private CrossLetterCell letterCell48;
    private CrossLetterCell letterCell49;
    private CrossLetterCell letterCell50;
    private CrossLetterCell letterCell51;
    private CrossLetterCell letterCell52;
    private CrossLetterCell letterCell53;
    private CrossLetterCell letterCell54;
    private CrossLetterCell letterCell55;
    private CrossLetterCell letterCell56;
    private CrossLetterCell letterCell57;
    private CrossLetterCell letterCell58;
    private CrossLetterCell letterCell59;
    private CrossLetterCell letterCell60;
    private CrossLetterCell letterCell61;
    private CrossLetterCell letterCell62;
    private CrossLetterCell letterCell63;
    private CrossLetterCell letterCell64;
    private CrossLetterCell letterCell65;
    private CrossLetterCell letterCell66;
    private CrossLetterCell letterCell67;
    private CrossLetterCell letterCell68;
    private CrossLetterCell letterCell69;
    private CrossLetterCell letterCell70;
    private CrossLetterCell letterCell71;
    private CrossLetterCell letterCell72;
    private CrossLetterCell letterCell73;
    private CrossLetterCell letterCell74;
    private CrossLetterCell letterCell75;
    private CrossLetterCell letterCell76;
    private CrossLetterCell letterCell77;
    private CrossLetterCell letterCell78;
    private CrossLetterCell letterCell79;
    private CrossLetterCell letterCell80;
    private CrossLetterCell letterCell81;
    private CrossLetterCell letterCell82;
    private CrossLetterCell letterCell83;
    private CrossLetterCell letterCell84;
    private CrossLetterCell letterCell85;
    private CrossLetterCell letterCell86;
    private CrossLetterCell letterCell87;
    private CrossLetterCell letterCell88;
    private CrossLetterCell letterCell89;
    private CrossLetterCell letterCell90;
    private CrossLetterCell letterCell91;
    private CrossLetterCell letterCell92;
    private CrossLetterCell letterCell93;
    private CrossLetterCell letterCell94;
    private CrossLetterCell letterCell95;
    private CrossLetterCell letterCell96;
    private CrossLetterCell letterCell97;
    private CrossLetterCell letterCell98;
    private CrossLetterCell letterCell99;
    private CrossLetterCell letterCell100;

    //store init
    private void initProgress() {
        // Seeds one progress row per cell only when questions.database.getAll() returns no rows;
        // otherwise nothing is inserted. Iteration follows LinkedHashMap insertion order, so rows
        // go in for keys 1 to 100 in order. An empty map would insert nothing, so this has to run
        // after the puts in the constructor.
        questions.database.getLettreData();
        // The emptiness check reads through questions.database, while the inserts below go through
        // store. The rows inserted here are therefore counted by the check only if both objects
        // reach the same stored data.
        if (questions.database.getLettreData().size() == 0) {
            for (String key :
                    cellsByKey.keySet()) {
                // All 100 rows get the same values: the literal string "false" followed by 0, 1, 1
                // and 1. Only the key differs between rows.
                store.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns off all 100 buttons. Every key 1..100 must be present in cellsByKey, otherwise get
     * returns null and this throws.
     */
    @Override
    public final void onWordFound() {
        // The keys are built from i, so this reaches exactly the 100 cells created in the
        // constructor, whether or not they belong to an answer.
        for (int i = 1; i <= 100; i = i + 1) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * The same rule applies as in disableButtons. The constructor calls this only after all 100
     * cells are in the map.
     */
    private void enableButtons() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result, which returns to Carte_Cross_Question under its
     * levelLadderRequestCode. The extra names are what the receiving activity has to look up.
     * finalAnswer is the value computed once during construction and is not recomputed per call.
     */
    @Override
    public final void setWordOnGrid(
            Integer numberOfQuestion,
            ArrayList<Integer> lettrePosition,
            ArrayList<String> lettreValue,
            Integer timeOfCheat,
            String namePrincipalButton,
            Integer facebookOption,
            Integer twitterOption,
            Integer unityOption) {

        //open the level ladder screen for this question
        Intent seeLevelLevelAsLadder = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        // The extras pass the caller's arguments through unchanged. The only exception is
        // Check_If_Reponse_Final_In_This_Carte_Cross, which takes finalAnswer from this object's
        // state.
        seeLevelLevelAsLadder.putExtra("numero_of_question_from_catre_cross_online", numberOfQuestion);
        seeLevelLevelAsLadder.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettrePosition);
        seeLevelLevelAsLadder.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettreValue);
        seeLevelLevelAsLadder.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        seeLevelLevelAsLadder.putExtra("time_cheat_carte_cross", timeOfCheat);
        seeLevelLevelAsLadder.putExtra("name_principal_button", namePrincipalButton);
        seeLevelLevelAsLadder.putExtra("facebook_carte_cross", facebookOption);
        seeLevelLevelAsLadder.putExtra("twitter_carte_cross", twitterOption);
        // After this last extra, the activity is started for a result using its
        // questionRequestCode field. The result comes back through the activity's
        // onActivityResult.
        seeLevelLevelAsLadder.putExtra("unity_carte_cross", unityOption);
        ((Carte_Cross_Question) context).startActivityForResult(seeLevelLevelAsLadder, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends without clearing or removing duplicates, so repeated calls or repeated cells
     * accumulate.
     */
    private void addCells(ArrayList<CrossLetterCell> cells) {
        // The iterator is raw, so each element has to be cast back to CrossLetterCell. A list
        // holding another type would throw ClassCastException here.
        Iterator iterator = cells.iterator();
        while (iterator.hasNext()) {
            CrossLetterCell xcell = (CrossLetterCell) iterator.next();
            allCells.add(xcell);
        }
    }

    /**
     * Counts answer cells whose solved flag is false and adds the result onto unsolvedCount. That
     * count starts at 0 and is never reset, so this must run only once. finalAnswer becomes true
     * when at most one answer is left: 13 of 14 solved gives a count of 1.
     */
    private void countUnsolved() {
        // After construction allCells mirrors answerCells. A cell picked by two placements is
        // therefore visited twice and counted twice when it is incomplete.
        Iterator iterator = allCells.iterator();

        while (iterator.hasNext()) {
            CrossLetterCell xcell = (CrossLetterCell) iterator.next();
            // complete is read as it stands during construction. Later changes to complete are not
            // reflected in unsolvedCount or finalAnswer by this class.
            if (!xcell.complete) {
                unsolvedCount = unsolvedCount + 1;
            }
        }

        // Both zero and one unsolved count as final, and finalAnswer is never set back to false
        // here.
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * candidates, currentWord and wordLength keep the result of the most recent wordLengthOf call.
     * Every loop test in cellsFor overwrites them.
     */
    ArrayList<Question> candidates;
    Question currentWord;
    /**
     * Public, so other code can read the most recent length. After construction that is normally
     * the answer length for the last placement processed.
     */
    public Integer wordLength;

    /**
     * Looks up the question by number and returns the answer length of its first match. An empty
     * result throws on get(0). It also overwrites the shared fields candidates, currentWord and
     * wordLength.
     */
    private Integer wordLengthOf(Integer position) {
        candidates = new ArrayList<Question>();
        // getQuestionsByLadder replaces the empty list created just above. Only its first question
        // decides the length, and any further matches are ignored.
        candidates = questions.getQuestionsByLadder(position);
        currentWord = candidates.get(0);
        // length counts the UTF-16 chars of the answer. The walks in cellsFor add one cell per
        // char: a five-char answer covers five cells.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one answer, starting from startKey. If no cell's key equals startKey,
     * startCellIndex stays 0 and the walk begins at position 0, which has no cell, so a null entry
     * enters the list.
     */
    private ArrayList<CrossLetterCell> cellsFor(String startKey, String direction, Integer answerIndex) {
        ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();
        Integer startCellIndex;
        // 0 means no start cell was found, since valid positions start at 1.
        startCellIndex = 0;
        // Scans positions in ascending order and stops at the first cell whose answer field equals
        // startKey. If several cells matched, the lowest position would win.
        for (int j = 1; j <= 100; j++) {
            if (startKey.equals(cellsByKey.get("lettre_data_cross_" + j).answer)) {
                startCellIndex = j;
                break;
            }
        }
        // "right" walks toward lower indices: start 25 with a four-letter answer gives 25, 24, 23,
        // 22. wordLengthOf is evaluated on every loop test, so the repository is queried once per
        // iteration. A word that would run below 1 adds null entries, since cellsByKey has no such
        // key.
        if (direction.equals(rightDirection)) {
            // Example for the loop bound: start 3 with length 3 gives a limit of 3 + 1 − 3 = 1, so
            // the cells are 3, 2, 1. No row check is made here. Start 22 with length 4 gives 22,
            // 21, 20, 19, and with ten cells per row 20 and 19 lie on the row above.
            for (int i = startCellIndex; i >= startCellIndex + 1 - wordLengthOf(answerIndex); i--) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // "down" adds 10 per step: start 20 with a three-letter answer gives 20, 30, 40. A
            // word that would run past 100 adds null entries.
            for (int i = startCellIndex; i <= startCellIndex + (wordLengthOf(answerIndex)-1) * 10; i += 10) {
                // Example for the bound: start 53 with five letters gives a limit of 53 + 4 × 10 =
                // 93, so the cells are 53, 63, 73, 83, 93.
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        // The list always begins with the start key's cell when it was found. pickStartCell relies
        // on this when it falls back to the last element of its reversed copy.
        return cells;
    }

    /**
     * Chooses the cell of a word that receives the question. The list is copied and then reversed,
     * so the caller's list is left untouched. Cells are examined from the far end of the walk back
     * to the start key: 25, 24, 23, 22 is examined as 22, 23, 24, 25.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> wordCells) {
        ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();
        // null means no cell has been chosen yet. Both passes and the final fallback test for it.
        CrossLetterCell startCell = null;
        for (CrossLetterCell c:
                wordCells) {
            cells.add(c);
        }
        Collections.reverse(cells);
        //first look for a cell with exactly one filled neighbor.
        firstPass:
        for (CrossLetterCell c :
                cells) {
            // Finds this cell's position by key, then counts its filled neighbours using the same
            // ±1/±10 arithmetic and 1..100 bounds as the highlight check.
            for (int j = 1; j <= 100; j++) {
                // c's position is recovered by matching answer fields against the map. A null
                // entry from cellsFor would throw here, because c.answer is dereferenced.
                if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(c.answer)) {
                    Integer firstNeighbor = j % 10 == 1 ? 0 : j - 1;
                    Integer secondNeighbor = j % 10 == 0 ? 101 : j + 1;
                    Integer thirdNeighbor = j - 10;
                    Integer fourthNeighbor = j + 10;
                    ArrayList<Integer> potentialNeighbors = new ArrayList<Integer>();

                    // Unlike the highlight pass, a candidate is kept only when its animate flag is
                    // true. The list size is therefore the number of animate neighbours, from 0 to
                    // 4.
                    if (firstNeighbor > 0 && firstNeighbor <= 100 &&
                            cellsByKey.get("lettre_data_cross_" + firstNeighbor).animate) {
                        potentialNeighbors.add(firstNeighbor);
                    }
                    if (secondNeighbor > 0 && secondNeighbor <= 100 &&
                            cellsByKey.get("lettre_data_cross_" + secondNeighbor).animate) {
                        potentialNeighbors.add(secondNeighbor);
                    }
                    if (thirdNeighbor > 0 && thirdNeighbor <= 100 &&
                            cellsByKey.get("lettre_data_cross_" + thirdNeighbor).animate) {
                        potentialNeighbors.add(thirdNeighbor);
                    }
                    if (fourthNeighbor > 0 && fourthNeighbor <= 100 &&
                            cellsByKey.get("lettre_data_cross_" + fourthNeighbor).animate) {
                        potentialNeighbors.add(fourthNeighbor);
                    }

                    // Only a size of 1 is acted on. Zero, two, three or four animate neighbours
                    // leave startCell as it was.
                    if (potentialNeighbors.size() > 0) {
                        switch (potentialNeighbors.size()) {
                            //1 neighbor
                            case 1:
                                // continue firstPass moves on to the next cell instead of
                                // stopping, so a later cell with exactly one filled neighbour
                                // overwrites this choice. With 23 and 25 qualifying in the order
                                // 22, 23, 24, 25, the result is 25.
                                startCell = c;
                                continue firstPass;
                        }
                    }
                }
            }
        }
        // Reached only when no cell in the word had exactly one animate neighbour during the first
        // pass.
        if (startCell == null) {
            //if failed then loop until you find a cell with
            // -- one neighbor
            // -- two neighbors with a dif of 2 or 20
            secondPass:
            for (CrossLetterCell c :
                    cells) {
                // Repeats the first pass's position lookup and neighbour count for each cell.
                // Nothing changes animate flags between the passes, so the counts are the same.
                for (int j = 1; j <= 100; j++) {
                    if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(c.answer)) {
                        Integer firstNeighbor = j % 10 == 1 ? 0 : j - 1;
                        Integer secondNeighbor = j % 10 == 0 ? 101 : j + 1;
                        Integer thirdNeighbor = j - 10;
                        Integer fourthNeighbor = j + 10;
                        ArrayList<Integer> potentialNeighbors = new ArrayList<Integer>();

                        if (firstNeighbor > 0 && firstNeighbor <= 100 &&
                                cellsByKey.get("lettre_data_cross_" + firstNeighbor).animate) {
                            potentialNeighbors.add(firstNeighbor);
                        }
                        if (secondNeighbor > 0 && secondNeighbor <= 100 &&
                                cellsByKey.get("lettre_data_cross_" + secondNeighbor).animate) {
                            potentialNeighbors.add(secondNeighbor);
                        }
                        if (thirdNeighbor > 0 && thirdNeighbor <= 100 &&
                                cellsByKey.get("lettre_data_cross_" + thirdNeighbor).animate) {
                            potentialNeighbors.add(thirdNeighbor);
                        }
                        if (fourthNeighbor > 0 && fourthNeighbor <= 100 &&
                                cellsByKey.get("lettre_data_cross_" + fourthNeighbor).animate) {
                            potentialNeighbors.add(fourthNeighbor);
                        }

                        if (potentialNeighbors.size() > 0) {
                            switch (potentialNeighbors.size()) {
                                //1 neighbor
                                case 1:
                                    // This break leaves only the switch, not the surrounding
                                    // loops.
                                    startCell = c;
                                    break;
                                //2 neighbors
                                case 2:
                                    //if their distance is 2 or 20 then this letter is ok.
                                    if (potentialNeighbors.get(0) - potentialNeighbors.get(1) == 2 ||
                                            potentialNeighbors.get(0) - potentialNeighbors.get(1) == -2 ||
                                            potentialNeighbors.get(0) - potentialNeighbors.get(1) == 20 ||
                                            potentialNeighbors.get(0) - potentialNeighbors.get(1) == -20) {
                                        // A difference of 2 means the filled neighbours are left
                                        // and right (j-1 and j+1); 20 means above and below (j-10
                                        // and j+10). A corner pair such as j-1 and j-10 differs by
                                        // 9 and does not qualify.
                                        startCell = c;
                                        continue secondPass;
                                    }
                                    // A two-neighbour cell whose neighbours meet at a corner falls
                                    // through to this break. Example: left and up give (j − 1) −
                                    // (j − 10) = 9. startCell is left unchanged.
                                    break;
                            }
                        }
                    }
                }
            }
            //if nothing has been found
            if (startCell == null) {

                // This is the fallback when no cell qualifies. The last entry of the reversed copy
                // is the first cell from cellsFor, which is the start key's own cell. An empty
                // list throws here.
                startCell = cells.get(cells.size() - 1);

            }
        }
        // The result is never null at this point. Either a pass chose a cell or the fallback took
        // the last element, and an empty or null-containing list would already have thrown.
        return startCell;
    }

}
