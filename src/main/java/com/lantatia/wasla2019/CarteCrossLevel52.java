/*
 * Builds and drives a 10 by 10 crossword grid inside a Carte_Cross_Question activity. Each of the
 * 100 buttons, numbered row by row so that cell N sits in row (N-1)/10 and column (N-1)%10, is
 * wrapped in a CrossLetterCell and filed in cellsByKey under the key lettre_data_cross_N, which
 * the rest of the class uses to reach a cell. The constructor then seeds the lettre data store
 * when it is empty, enables every button and lays out fifteen words from fixed start keys,
 * directions and question numbers. For each word, collectCells walks the grid from its start key
 * for as many cells as the question's answer is long, pickStartCell chooses one cell of that run,
 * and that cell is set up and kept so updateFinalFlag can tell whether at most one word is
 * unfinished. Half a second later a posted task marks cells whose animate flag is set and that
 * touch two such neighbours as revealed, while setWordOnGrid and onWordFound hand values to the
 * ladder activity and lock the grid.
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
 * Implements CarteCrossLevel, with onWordFound and setWordOnGrid as the two overrides. All grid
 * state lives in instance fields that the constructor fills in a fixed order (views, cells, the
 * key map, storage, enabled buttons, words), and the later steps depend on that order.
 */
public final class CarteCrossLevel52 implements CarteCrossLevel {
    /**
     * The owning activity. The constructor and setWordOnGrid both cast it to Carte_Cross_Question,
     * so any other Context type fails with ClassCastException.
     */
    Context context;
    /**
     * Supplies each cell's layout data through fields cell00 to cell99, plus the entries list and
     * the two direction values that initWords reads. It is created in the constructor before any
     * cell is built.
     */
    public LayoutSettingsA letterData;
    /**
     * Write side of the lettre data: initStorage inserts one row per grid key through this object
     * when nothing is stored yet.
     */
    WasslaDatabase storage;
    /**
     * Read side: initStorage checks the existing lettre data through its database field, and
     * getWordLength loads questions by number from it.
     */
    LevelRepository crosswordStore;
    /**
     * Together with the next two fields, these hold the results of the latest getWordLength call.
     * Each call replaces all three, so after initWords they describe only the last lookup made.
     */
    ArrayList<Question> crosswords;
    Question currentCrossword;
    public Integer wordLength;

    //Button
    private Button
            letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
            letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20,
            letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30,
            letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40,
            letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50,
            letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60,
            letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70,
            letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80,
            letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90,
            letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    //LetterCell
    private CrossLetterCell
            letterCell1, letterCell2, letterCell3, letterCell4, letterCell5, letterCell6, letterCell7, letterCell8, letterCell9, letterCell10,
            letterCell11, letterCell12, letterCell13, letterCell14, letterCell15, letterCell16, letterCell17, letterCell18, letterCell19, letterCell20,
            letterCell21, letterCell22, letterCell23, letterCell24, letterCell25, letterCell26, letterCell27, letterCell28, letterCell29, letterCell30,
            letterCell31, letterCell32, letterCell33, letterCell34, letterCell35, letterCell36, letterCell37, letterCell38, letterCell39, letterCell40,
            letterCell41, letterCell42, letterCell43, letterCell44, letterCell45, letterCell46, letterCell47, letterCell48, letterCell49, letterCell50,
            letterCell51, letterCell52, letterCell53, letterCell54, letterCell55, letterCell56, letterCell57, letterCell58, letterCell59, letterCell60,
            letterCell61, letterCell62, letterCell63, letterCell64, letterCell65, letterCell66, letterCell67, letterCell68, letterCell69, letterCell70,
            letterCell71, letterCell72, letterCell73, letterCell74, letterCell75, letterCell76, letterCell77, letterCell78, letterCell79, letterCell80,
            letterCell81, letterCell82, letterCell83, letterCell84, letterCell85, letterCell86, letterCell87, letterCell88, letterCell89, letterCell90,
            letterCell91, letterCell92, letterCell93, letterCell94, letterCell95, letterCell96, letterCell97, letterCell98, letterCell99, letterCell100;

    /**
     * Compared with each entry's target in collectCells. "right" makes the run count down one cell
     * number at a time, "down" makes it count up by 10, and any other target yields no cells at
     * all.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * initWords points this at letterData.entries, so after that call both names refer to the same
     * list object, and a change through one is seen through the other.
     */
    public ArrayList<LayoutSettingsA.Entry> wordList = new ArrayList<>();
    /**
     * One chosen cell per word, in entry order. There are fifteen after initWords, one per entry,
     * even when two words pick the same cell.
     */
    ArrayList<CrossLetterCell> wordCells = new ArrayList<>();
    /**
     * Maps key lettre_data_cross_N to the cell for button N, for N from 1 to 100. As a
     * LinkedHashMap its keySet iterates in insertion order, which is 1 to 100, so initStorage
     * inserts its rows in that order.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled from wordCells by addToAllCells; updateFinalFlag counts over this list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Sent to the ladder activity by setWordOnGrid. updateFinalFlag sets it to true when at most
     * one chosen cell is incomplete, and nothing in this class sets it back to false.
     */
    Boolean isFinalAnswer = false;
    /**
     * Number of incomplete chosen cells. updateFinalFlag adds to it starting from 0 and never
     * resets it.
     */
    Integer remainingCount = 0;

    /**
     * Everything is built here, in an order the later steps need: buttons, cells, the delayed
     * crossing pass, the key map, then storage, enabling and words. context must be the
     * Carte_Cross_Question activity whose layout holds btn_lettre_1 to btn_lettre_100.
     */
    public  CarteCrossLevel52(Context context){
        Carte_Cross_Question activity = (Carte_Cross_Question) context;
        // All setup happens inside this branch, which runs only when the package name equals the
        // literal string; compareTo returns 0 only for equal strings.
        if(activity.getPackageName().compareTo("com.lantatia.wasla2019")==0)
        {
            this.context=context;
            // Both data helpers are given the activity as their Context.
            storage = new WasslaDatabase(activity);
            crosswordStore = new LevelRepository(activity);
            // This must exist before the cell block below, which reads its cellNN fields for every
            // cell.
            letterData = new LayoutSettingsA();

            //Find Button
            {
                // findViewById searches the activity's current content view, so the layout must
                // already be set when this constructor runs. An id that is not found there gives
                // null here.
                letterButton1 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
                letterButton2 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
                letterButton3 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
                letterButton4 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
                letterButton5 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
                letterButton6 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
                letterButton7 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
                letterButton8 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
                letterButton9 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
                // Buttons 1 to 10 form the first row and 11 to 20 the second. Code further down
                // treats N%10 == 1 as the left edge and N%10 == 0 as the right edge, which matches
                // this numbering.
                letterButton10 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
                letterButton11 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
                letterButton12 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
                letterButton13 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
                letterButton14 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
                letterButton15 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
                letterButton16 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
                letterButton17 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
                letterButton18 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
                letterButton19 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
                letterButton20 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);
                letterButton21 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
                letterButton22 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
                letterButton23 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
                letterButton24 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
                letterButton25 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
                letterButton26 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
                letterButton27 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
                letterButton28 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
                letterButton29 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
                letterButton30 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
                letterButton31 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
                letterButton32 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
                letterButton33 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
                letterButton34 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
                letterButton35 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
                letterButton36 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
                letterButton37 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
                letterButton38 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
                letterButton39 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
                letterButton40 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);
                letterButton41 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
                letterButton42 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
                letterButton43 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
                letterButton44 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
                letterButton45 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
                letterButton46 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
                letterButton47 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
                letterButton48 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
                letterButton49 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
                letterButton50 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
                letterButton51 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
                letterButton52 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
                letterButton53 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
                letterButton54 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
                letterButton55 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
                letterButton56 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
                letterButton57 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
                letterButton58 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
                letterButton59 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
                letterButton60 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
                letterButton61 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
                letterButton62 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
                letterButton63 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
                letterButton64 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
                letterButton65 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
                letterButton66 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
                letterButton67 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
                letterButton68 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
                letterButton69 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
                letterButton70 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
                letterButton71 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
                letterButton72 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
                letterButton73 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
                letterButton74 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
                letterButton75 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
                letterButton76 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
                letterButton77 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
                letterButton78 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
                letterButton79 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
                letterButton80 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
                letterButton81 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
                letterButton82 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
                letterButton83 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
                letterButton84 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
                letterButton85 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
                letterButton86 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
                letterButton87 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
                letterButton88 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
                letterButton89 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
                letterButton90 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
                letterButton91 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
                letterButton92 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
                letterButton93 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
                letterButton94 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
                letterButton95 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
                letterButton96 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
                letterButton97 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
                letterButton98 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
                letterButton99 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
                // Button 100 is the last one; the loops over 1..100 elsewhere expect all hundred
                // to be present.
                letterButton100 = (Button) ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);
            }
            //Init Letter Cell By Button
            {
                // Cell N gets key lettre_data_cross_N, button N and the letterData field named by
                // the two digits (N-1)/10 and (N-1)%10. Here N is 1, giving cell00.
                letterCell1 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_1", letterButton1, letterData.cell00);
                letterCell2 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_2", letterButton2, letterData.cell01);
                letterCell3 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_3", letterButton3, letterData.cell02);
                letterCell4 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_4", letterButton4, letterData.cell03);
                letterCell5 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_5", letterButton5, letterData.cell04);
                letterCell6 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_6", letterButton6, letterData.cell05);
                letterCell7 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_7", letterButton7, letterData.cell06);
                letterCell8 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_8", letterButton8, letterData.cell07);
                letterCell9 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_9", letterButton9, letterData.cell08);
                // For N = 10, (10-1)/10 = 0 and (10-1)%10 = 9, so the field is cell09, the end of
                // the first row.
                letterCell10 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_10", letterButton10, letterData.cell09);
                // For N = 11 the digits become 1 and 0, so the field is cell10, the start of the
                // second row. Each key string here must match the one used for the same cell in
                // cellsByKey below.
                letterCell11 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_11", letterButton11, letterData.cell10);
                letterCell12 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_12", letterButton12, letterData.cell11);
                letterCell13 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_13", letterButton13, letterData.cell12);
                letterCell14 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_14", letterButton14, letterData.cell13);
                letterCell15 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_15", letterButton15, letterData.cell14);
                letterCell16 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_16", letterButton16, letterData.cell15);
                letterCell17 = new CrossLetterCell((Carte_Cross_Question) this.context,  "lettre_data_cross_17", letterButton17, letterData.cell16);
                letterCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letterData.cell17);
                letterCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letterData.cell18);
                letterCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letterData.cell19);
                letterCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letterData.cell20);
                letterCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letterData.cell21);
                letterCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letterData.cell22);
                letterCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letterData.cell23);
                letterCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letterData.cell24);
                letterCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letterData.cell25);
                letterCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letterData.cell26);
                letterCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letterData.cell27);
                letterCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letterData.cell28);
                letterCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letterData.cell29);
                letterCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letterData.cell30);
                letterCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letterData.cell31);
                letterCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letterData.cell32);
                letterCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letterData.cell33);
                letterCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letterData.cell34);
                letterCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letterData.cell35);
                letterCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letterData.cell36);
                letterCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letterData.cell37);
                letterCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letterData.cell38);
                letterCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letterData.cell39);
                letterCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letterData.cell40);
                letterCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letterData.cell41);
                letterCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letterData.cell42);
                letterCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letterData.cell43);
                letterCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letterData.cell44);
                letterCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letterData.cell45);
                letterCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letterData.cell46);
                letterCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letterData.cell47);
                letterCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letterData.cell48);
                letterCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letterData.cell49);
                letterCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letterData.cell50);
                letterCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letterData.cell51);
                letterCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letterData.cell52);
                letterCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letterData.cell53);
                letterCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letterData.cell54);
                letterCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letterData.cell55);
                letterCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letterData.cell56);
                letterCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letterData.cell57);
                letterCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letterData.cell58);
                letterCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letterData.cell59);
                letterCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letterData.cell60);
                letterCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letterData.cell61);
                letterCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letterData.cell62);
                letterCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letterData.cell63);
                letterCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letterData.cell64);
                letterCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letterData.cell65);
                letterCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letterData.cell66);
                letterCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letterData.cell67);
                letterCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letterData.cell68);
                letterCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letterData.cell69);
                letterCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letterData.cell70);
                letterCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letterData.cell71);
                letterCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letterData.cell72);
                letterCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letterData.cell73);
                letterCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letterData.cell74);
                letterCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letterData.cell75);
                letterCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letterData.cell76);
                letterCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letterData.cell77);
                letterCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letterData.cell78);
                letterCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letterData.cell79);
                letterCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letterData.cell80);
                letterCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letterData.cell81);
                letterCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letterData.cell82);
                letterCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letterData.cell83);
                letterCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letterData.cell84);
                letterCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letterData.cell85);
                letterCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letterData.cell86);
                letterCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letterData.cell87);
                letterCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letterData.cell88);
                letterCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letterData.cell89);
                letterCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letterData.cell90);
                letterCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letterData.cell91);
                letterCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letterData.cell92);
                letterCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letterData.cell93);
                letterCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letterData.cell94);
                letterCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letterData.cell95);
                letterCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letterData.cell96);
                letterCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letterData.cell97);
                letterCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letterData.cell98);
                // N = 100 gives cell99, the bottom-right corner.
                letterCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letterData.cell99);
            }
            // A Handler built with no arguments posts to the calling thread's Looper, so the task
            // later runs on the thread that built this object.
            Handler mHandler = new Handler();
            // cellsByKey is still empty at this point and is filled further down, so every map
            // read in run() depends on the task running later. postDelayed only queues the task,
            // and it runs 500 ms on, after the constructor has filled the map and initWords has
            // set up the chosen cells.
            mHandler.postDelayed(new Runnable() {

                @Override
                public final void run() {
                    // A used cell touching a pair of used neighbours is marked as a crossing
                    int i = 1;
                    // This is one pass over all 100 cells. revealed is only written and never read
                    // inside the loop, so the result does not depend on visiting order, and a
                    // second pass would change nothing.
                    while (i <= 100) {
                        // Neighbours are checked against the 1..100 range and the cell's own row.
                        // For cell 1, the values 0 and -9 drop out and 2 and 11 remain.
                        Integer l = (i % 10 == 1) ? 0 : i - 1;
                        // Cells 10, 20, ..., 100 get right = 0 so they do not pair with the next
                        // row's first cell, just as the line above zeroes left for 1, 11, ..., 91.
                        // For cell 10, right would otherwise be 11.
                        Integer r = (i % 10 == 0) ? 0 : i + 1;
                        // Top and bottom are not clipped here. The range checks below drop the
                        // values -9..0 from the first row and 101..110 from the last.
                        Integer t = i - 10;
                        Integer b = i + 10;
                        // Neighbour numbers are stored in the fixed order left, right, top,
                        // bottom, with out-of-range ones left out. The case branches below read
                        // positions in that order.
                        ArrayList<Integer> list = new ArrayList<>();
                        // l never exceeds 100, so only l > 0 matters here, and it removes the
                        // zeroed left-edge value. The same holds for r on the next test.
                        if (l > 0 && l <= 100) {
                            list.add(l);
                        }
                        if (r > 0 && r <= 100) {
                            list.add(r);
                        }
                        // t <= 100 always holds, so only t > 0 filters, dropping the first row's
                        // top.
                        if (t > 0 && t <= 100) {
                            list.add(t);
                        }
                        // b > 0 always holds, so only b <= 100 filters, dropping the last row's
                        // bottom.
                        if (b > 0 && b <= 100) {
                            list.add(b);
                        }
                        // This is always true for 1..100: the corner cells 1, 10, 91 and 100 keep
                        // two neighbours, other edge cells keep three, and inner cells keep
                        // four. The default branch is never reached.
                        if (list.size() >= 2) {
                            switch (list.size()) {
                                // Only the corner cells 1, 10, 91 and 100 land here.
                                case 2:
                                    // For cell 1 the list is [2, 11], so cell 1 is marked only
                                    // when cells 1, 2 and 11 all have animate set. Cell 100 works
                                    // the same way with [99, 90].
                                    if (cellsByKey.get("lettre_data_cross_" + list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + list.get(1)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;
                                    }
                                    // Reached when the corner cell or either of its two neighbours
                                    // lacks animate.
                                    break;
                                // The other edge cells give three neighbours, kept in the order
                                // left, right, top, bottom. The pairs tested are 0-1, 1-2 and 2-0,
                                // so every pair of the three is covered.
                                case 3:
                                    // Example: cell 5 has [4, 6, 15]. Set flags on 4 and 6 give a
                                    // straight run through 5, while 6 and 15 give an L-turn;
                                    // either marks 5 if 5 is set too.
                                    if (cellsByKey.get("lettre_data_cross_" + list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + list.get(1)).animate) {
                                        // The cell itself must also have animate set, so a pair of
                                        // set neighbours around an unset cell marks nothing.
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + list.get(1)).animate && cellsByKey.get("lettre_data_cross_" + list.get(2)).animate) {
                                        // This check is reached only when pair 0-1 failed. Because
                                        // every branch also needs the cell itself set, the else
                                        // chain marks exactly the cells that testing each pair on
                                        // its own would mark.
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + list.get(2)).animate && cellsByKey.get("lettre_data_cross_" + list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                // Inner cells, with neighbours [left, right, top, bottom]. All six
                                // pairs of the four are tested.
                                case 4:
                                    // Example: cell 45 has [44, 46, 35, 55]. With 45, 44 and 55
                                    // set, pairs 0-1, 1-2 and 2-3 fail, and pair 3-0 (55 and 44)
                                    // marks 45.
                                    if (cellsByKey.get("lettre_data_cross_" + list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + list.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + list.get(1)).animate && cellsByKey.get("lettre_data_cross_" + list.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + list.get(2)).animate && cellsByKey.get("lettre_data_cross_" + list.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + list.get(3)).animate && cellsByKey.get("lettre_data_cross_" + list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + list.get(0)).animate && cellsByKey.get("lettre_data_cross_" + list.get(2)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // This branch is pair 0-2, left and top, and the next is
                                        // 1-3, right and bottom. These are the two corner pairs
                                        // that the cyclic pairs 0-1, 1-2, 2-3 and 3-0 above do not
                                        // cover.
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + list.get(1)).animate && cellsByKey.get("lettre_data_cross_" + list.get(3)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        ++i;
                    }
                }
            }, 500);
            // These keys repeat the strings given to each CrossLetterCell above. The rest of the
            // class reaches cell N only through this map, so a key that differs would make get
            // return null for that cell.
            cellsByKey.put("lettre_data_cross_1", letterCell1);
            cellsByKey.put("lettre_data_cross_2", letterCell2);
            cellsByKey.put("lettre_data_cross_3", letterCell3);
            cellsByKey.put("lettre_data_cross_4", letterCell4);
            cellsByKey.put("lettre_data_cross_5", letterCell5);
            cellsByKey.put("lettre_data_cross_6", letterCell6);
            cellsByKey.put("lettre_data_cross_7", letterCell7);
            cellsByKey.put("lettre_data_cross_8", letterCell8);
            cellsByKey.put("lettre_data_cross_9", letterCell9);
            // Key 10 is the right end of the first row and key 11 the left end of the second, and
            // the map iterates them in that order too.
            cellsByKey.put("lettre_data_cross_10", letterCell10);
            cellsByKey.put("lettre_data_cross_11", letterCell11);
            cellsByKey.put("lettre_data_cross_12", letterCell12);
            cellsByKey.put("lettre_data_cross_13", letterCell13);
            cellsByKey.put("lettre_data_cross_14", letterCell14);
            cellsByKey.put("lettre_data_cross_15", letterCell15);
            cellsByKey.put("lettre_data_cross_16", letterCell16);
            cellsByKey.put("lettre_data_cross_17", letterCell17);
            cellsByKey.put("lettre_data_cross_18", letterCell18);
            cellsByKey.put("lettre_data_cross_19", letterCell19);
            cellsByKey.put("lettre_data_cross_20", letterCell20);
            cellsByKey.put("lettre_data_cross_21", letterCell21);
            cellsByKey.put("lettre_data_cross_22", letterCell22);
            cellsByKey.put("lettre_data_cross_23", letterCell23);
            cellsByKey.put("lettre_data_cross_24", letterCell24);
            cellsByKey.put("lettre_data_cross_25", letterCell25);
            cellsByKey.put("lettre_data_cross_26", letterCell26);
            cellsByKey.put("lettre_data_cross_27", letterCell27);
            cellsByKey.put("lettre_data_cross_28", letterCell28);
            cellsByKey.put("lettre_data_cross_29", letterCell29);
            cellsByKey.put("lettre_data_cross_30", letterCell30);
            cellsByKey.put("lettre_data_cross_31", letterCell31);
            cellsByKey.put("lettre_data_cross_32", letterCell32);
            cellsByKey.put("lettre_data_cross_33", letterCell33);
            cellsByKey.put("lettre_data_cross_34", letterCell34);
            cellsByKey.put("lettre_data_cross_35", letterCell35);
            cellsByKey.put("lettre_data_cross_36", letterCell36);
            cellsByKey.put("lettre_data_cross_37", letterCell37);
            cellsByKey.put("lettre_data_cross_38", letterCell38);
            cellsByKey.put("lettre_data_cross_39", letterCell39);
            cellsByKey.put("lettre_data_cross_40", letterCell40);
            cellsByKey.put("lettre_data_cross_41", letterCell41);
            cellsByKey.put("lettre_data_cross_42", letterCell42);
            cellsByKey.put("lettre_data_cross_43", letterCell43);
            cellsByKey.put("lettre_data_cross_44", letterCell44);
            cellsByKey.put("lettre_data_cross_45", letterCell45);
            cellsByKey.put("lettre_data_cross_46", letterCell46);
            cellsByKey.put("lettre_data_cross_47", letterCell47);
            cellsByKey.put("lettre_data_cross_48", letterCell48);
            cellsByKey.put("lettre_data_cross_49", letterCell49);
            cellsByKey.put("lettre_data_cross_50", letterCell50);
            cellsByKey.put("lettre_data_cross_51", letterCell51);
            cellsByKey.put("lettre_data_cross_52", letterCell52);
            cellsByKey.put("lettre_data_cross_53", letterCell53);
            cellsByKey.put("lettre_data_cross_54", letterCell54);
            cellsByKey.put("lettre_data_cross_55", letterCell55);
            cellsByKey.put("lettre_data_cross_56", letterCell56);
            cellsByKey.put("lettre_data_cross_57", letterCell57);
            cellsByKey.put("lettre_data_cross_58", letterCell58);
            cellsByKey.put("lettre_data_cross_59", letterCell59);
            cellsByKey.put("lettre_data_cross_60", letterCell60);
            cellsByKey.put("lettre_data_cross_61", letterCell61);
            cellsByKey.put("lettre_data_cross_62", letterCell62);
            cellsByKey.put("lettre_data_cross_63", letterCell63);
            cellsByKey.put("lettre_data_cross_64", letterCell64);
            cellsByKey.put("lettre_data_cross_65", letterCell65);
            cellsByKey.put("lettre_data_cross_66", letterCell66);
            cellsByKey.put("lettre_data_cross_67", letterCell67);
            cellsByKey.put("lettre_data_cross_68", letterCell68);
            cellsByKey.put("lettre_data_cross_69", letterCell69);
            cellsByKey.put("lettre_data_cross_70", letterCell70);
            cellsByKey.put("lettre_data_cross_71", letterCell71);
            cellsByKey.put("lettre_data_cross_72", letterCell72);
            cellsByKey.put("lettre_data_cross_73", letterCell73);
            cellsByKey.put("lettre_data_cross_74", letterCell74);
            cellsByKey.put("lettre_data_cross_75", letterCell75);
            cellsByKey.put("lettre_data_cross_76", letterCell76);
            cellsByKey.put("lettre_data_cross_77", letterCell77);
            cellsByKey.put("lettre_data_cross_78", letterCell78);
            cellsByKey.put("lettre_data_cross_79", letterCell79);
            cellsByKey.put("lettre_data_cross_80", letterCell80);
            cellsByKey.put("lettre_data_cross_81", letterCell81);
            cellsByKey.put("lettre_data_cross_82", letterCell82);
            cellsByKey.put("lettre_data_cross_83", letterCell83);
            cellsByKey.put("lettre_data_cross_84", letterCell84);
            cellsByKey.put("lettre_data_cross_85", letterCell85);
            cellsByKey.put("lettre_data_cross_86", letterCell86);
            cellsByKey.put("lettre_data_cross_87", letterCell87);
            cellsByKey.put("lettre_data_cross_88", letterCell88);
            cellsByKey.put("lettre_data_cross_89", letterCell89);
            cellsByKey.put("lettre_data_cross_90", letterCell90);
            cellsByKey.put("lettre_data_cross_91", letterCell91);
            cellsByKey.put("lettre_data_cross_92", letterCell92);
            cellsByKey.put("lettre_data_cross_93", letterCell93);
            cellsByKey.put("lettre_data_cross_94", letterCell94);
            cellsByKey.put("lettre_data_cross_95", letterCell95);
            cellsByKey.put("lettre_data_cross_96", letterCell96);
            cellsByKey.put("lettre_data_cross_97", letterCell97);
            cellsByKey.put("lettre_data_cross_98", letterCell98);
            cellsByKey.put("lettre_data_cross_99", letterCell99);
            // The map now holds all 100 cells, and every step below reads from it.
            cellsByKey.put("lettre_data_cross_100", letterCell100);

            // initStorage iterates this map's keys, and enableButtons and initWords look cells up
            // in it, so these three calls must stay after the puts.
            initStorage();
            enableButtons();
            // initWords comes last because it also reads answer lengths through crosswordStore.
            // The crossing pass posted above runs only after all three calls.
            initWords();
        }
        else
        {
            String s=null;
            byte[] urlBytes = s.getBytes();
        }
    }

    /**
     * Fills letterData.entries with the fixed words. For each entry it gathers the run of cells,
     * picks one of them, and sets that cell up with the question number, a letter resource and the
     * whole run. It then copies the picks to allCells and sets the final-answer flag.
     */
    private void initWords() {
        // This replaces any previous entries, so the list holds exactly the 15 entries added
        // below.
        letterData.entries = new ArrayList<>();
        // Each Entry takes a start key, a direction and a question number, which come back as
        // label, target and position in the loop below. The horizontal entries start at keys 10,
        // 30, 49, 69, 75, 90 and 96, with questions 742 to 748.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_10", letterData.horizontalDirection, 742));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_30", letterData.horizontalDirection, 743));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_49", letterData.horizontalDirection, 744));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_69", letterData.horizontalDirection, 745));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_75", letterData.horizontalDirection, 746));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_90", letterData.horizontalDirection, 747));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_96", letterData.horizontalDirection, 748));
        // The vertical entries start at keys 10, 49, 8, 47, 6, 45, 73 and 12, with questions 749
        // to 756. Keys 10 and 49 also start a horizontal word, so those two pairs of runs share
        // their first cell.
        letterData.entries.add(letterData.new Entry("lettre_data_cross_10", letterData.verticalDirection, 749));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_49", letterData.verticalDirection, 750));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_8", letterData.verticalDirection, 751));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_47", letterData.verticalDirection, 752));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_6", letterData.verticalDirection, 753));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_45", letterData.verticalDirection, 754));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_73", letterData.verticalDirection, 755));
        letterData.entries.add(letterData.new Entry("lettre_data_cross_12", letterData.verticalDirection, 756));
        wordList=letterData.entries;


        // Words are handled in entry order, and wordCells ends up in that same order.
        for (LayoutSettingsA.Entry word : wordList) {
            String wordStart = word.label;
            // target is the direction string that collectCells compares. position is the question
            // number, used both to look up the answer length and to set up the chosen cell.
            String wordDirection = word.target;
            Integer crosswordNumero = word.position;
            // Example: start key 10 with target "right" and a 4-letter answer gives cells 10, 9,
            // 8, 7. With target "down" and 3 letters it gives 10, 20, 30.
            ArrayList<CrossLetterCell> cells = collectCells(wordStart, wordDirection, crosswordNumero);
            // The pick depends on the animate flags of neighbouring cells at this moment, as
            // pickStartCell reads them.
            CrossLetterCell startCell = pickStartCell(cells);
            // The same AppConfig resource is passed for every word. The chosen cell receives both
            // its word's number and every cell of the run.
            startCell.setupCell(crosswordNumero, AppConfig.getButtonLetterRes11(), cells);
            // Nothing removes duplicates, so a cell picked by two words is added twice.
            wordCells.add(startCell);
        }

        // This must run before updateFinalFlag, which counts over allCells.
        addToAllCells(wordCells);
        // Called once per instance, which matters because updateFinalFlag adds to remainingCount
        // without resetting it.
        updateFinalFlag();
    }

    /**
     * Seeds the lettre data with one row per grid key, but only when nothing is stored yet.
     * Existing rows are left as they are on any later construction.
     */
    private  void  initStorage() {
        crosswordStore.database.getLettreData();

        // Any stored row at all skips seeding entirely.
        if (crosswordStore.database.getLettreData().size() == 0) {
            // Keys come in the map's insertion order, lettre_data_cross_1 up to
            // lettre_data_cross_100, so 100 rows are inserted.
            for (String idElement : this.cellsByKey.keySet()) {
                // Each row gets the same initial values; only the key differs.
                storage.insertLettreData(idElement, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 grid buttons by key, 1 to 100, and enableButtons reverses it. Each cell is
     * reached through cellsByKey, so this relies on the constructor having filled the map.
     */
    @Override
    public final void onWordFound() {
        Integer i = 1;
        while (i <= 100) {
            // The key is built by joining the prefix and the Integer, giving lettre_data_cross_1
            // through lettre_data_cross_100.
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
            i++;
        }
    }

    /**
     * Enables all 100 buttons. The constructor calls it before initWords, so the grid starts out
     * clickable.
     */
    private void enableButtons() {
        Integer i = 1;
        while (i <= 100) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
            i++;
        }
    }

    /**
     * questionNumber is the question number sent as the first extra.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // An explicit Intent aimed at Level_Ladder_online, built with the activity as its Context.
        Intent levelLadderIntent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        levelLadderIntent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // Integer and String lists need the typed putIntegerArrayListExtra and
        // putStringArrayListExtra calls. The receiver gets the two lists under separate keys.
        levelLadderIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        levelLadderIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // isFinalAnswer is the value updateFinalFlag set during construction. It tells the next
        // screen whether at most one chosen cell in this grid was incomplete.
        levelLadderIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        // timeCheat, principalButton, facebook, twitter and unity are passed on unchanged from the
        // caller.
        levelLadderIntent.putExtra("time_cheat_carte_cross", timeCheat);
        levelLadderIntent.putExtra("name_principal_button", principalButton);
        levelLadderIntent.putExtra("facebook_carte_cross", facebook);
        levelLadderIntent.putExtra("twitter_carte_cross", twitter);
        levelLadderIntent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(levelLadderIntent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends every cell of the given list to allCells in order, keeping duplicates. The parameter
     * shadows the field of the same name, and initWords passes that field.
     */
    private void addToAllCells(ArrayList<CrossLetterCell> wordCells) {
        for (CrossLetterCell lc : wordCells
        ) {
            allCells.add(lc);
        }
    }

    /**
     * Counts chosen cells whose complete flag is false, and sets isFinalAnswer when the count is 0
     * or 1. Example: with 15 cells of which 14 are complete, remainingCount becomes 1 and the flag
     * turns true; with 13 complete it becomes 2 and the flag stays false.
     */
    private void updateFinalFlag() {
        for (CrossLetterCell letterCell : allCells
        ) {
            // A cell listed twice in allCells is counted twice.
            if (letterCell.complete == false) {
                remainingCount++;
            }
        }

        // Zero unfinished cells also passes this test, so a fully solved grid is flagged too.
        if (remainingCount <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Looks up the questions filed under this number and returns the length of the first one's
     * answer. At least one question must exist, since get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    private Integer getWordLength(Integer crosswordNumero) {
        crosswords = new ArrayList<Question>();
        crosswords = crosswordStore.getQuestionsByLadder(crosswordNumero);
        // Only the first question is used, even when the store returns several for the number.
        currentCrossword = crosswords.get(0);
        // String.length() counts UTF-16 chars, so each letter outside the supplementary ranges
        // counts as one.
        wordLength = currentCrossword.answer.length();
        return  wordLength;
    }

    /**
     * Finds the grid number whose cell answer equals the start key. It then walks from there in
     * the given direction for as many cells as the question's answer is long, and returns the
     * cells in walking order.
     */
    private ArrayList<CrossLetterCell> collectCells(String wordStart, String wordDirection, Integer crosswordNumero) {
        ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();
        // Stays 0 if no cell's answer matches the start key.
        Integer wordStartNum = 0;

        // The loop stops at the first match, so if several cells share that answer the lowest
        // number wins.
        for (Integer i = 1; i <= 100; i++) {
            // The cell's answer field is compared, not the map key, so the start key must equal
            // what a cell holds there.
            if (wordStart.equals(cellsByKey.get("lettre_data_cross_" + i).answer)) {
                wordStartNum = i;
                break;
            }
        }

        // Right-hand words run towards lower cell numbers, down words advance by a row of 10
        if (wordDirection.equals(rightDirection)) {
            // The bound is recomputed on every pass, so getWordLength queries the store each
            // iteration and rewrites its three fields each time. Example: start 30 with length 4
            // runs i = 30, 29, 28, 27 and stops once i drops below 27.
            for (Integer i = wordStartNum; i >= (wordStartNum + 1 - getWordLength(crosswordNumero)); i--) {
                // Cells are added from the start outwards, so when the answer has at least one
                // letter, index 0 is the start key's cell.
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (wordDirection.equals(downDirection)) {
            // Example: start 8 with length 5 runs 8, 18, 28, 38, 48, since the bound is 8 + 4 * 10
            // = 48.
            for (Integer i = wordStartNum; i <= (wordStartNum + (getWordLength(crosswordNumero) - 1) * 10); i = i + 10) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        // The list is empty when the target is neither "right" nor "down".
        return cells;
    }

    // Prefers the last cell with a single used neighbour, else the last one lying between two used neighbours
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> letterCells) {
        // Stays null until one of the two passes below finds a match.
        CrossLetterCell startCell = null;
        // The caller's list is copied first, so its order is left untouched. Both passes then read
        // the copy from the run's last cell back to its first.
        ArrayList<CrossLetterCell> reversedList = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell l : letterCells) {
            reversedList.add(l);
        }
        Collections.reverse(reversedList);

        // In the first pass, each cell with exactly one neighbour whose animate flag is set
        // overwrites startCell. The survivor is the last match in reversed order, which is the
        // earliest such cell in the caller's run. Example: in run 10, 9, 8, 7 where only 7 and 10
        // qualify, the result is 10.
        label0:
        for (CrossLetterCell l : reversedList) {
            // The cell's number is found by scanning keys 1..100, because LetterCell holds only
            // its key. Neighbour counts cover only used cells within 1..100 and the same row.
            for (Integer i = 1; i <= 100; i++) {
                // The scan goes on past a match, so a cell whose answer appears under several keys
                // is checked at each of them.
                if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(l.answer)) {
                    // This uses the same edge handling as the crossing pass: left and right are
                    // zeroed at the row ends so they do not wrap to another row.
                    Integer left = (i % 10 == 1) ? 0 : i - 1;
                    Integer right = (i % 10 == 0) ? 0 : i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    // Unlike the crossing pass, this list keeps only neighbours whose animate flag
                    // is set, whichever word they belong to.
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    if (left > 0 && left <= 100) {
                        // Only the neighbours' flags count here; neither pass checks the cell's
                        // own animate flag.
                        if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                    }
                    if (right > 0 && right <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + top).animate) {
                            neighbours.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighbours.add(bottom);
                        }
                    }
                    // Exactly one flagged neighbour qualifies. Zero, two, three or four leave the
                    // cell unpicked in this pass.
                    if (neighbours.size() > 0) {
                        if (neighbours.size() == 1) {
                            startCell = l;
                            // continue on label0 moves to the next cell at once and skips the rest
                            // of the number scan for this one.
                            continue label0;
                        }
                    }
                }
            }
        }

        // The second pass runs only when no cell in the run had exactly one flagged neighbour.
        if(startCell == null){
            label1:
            for (CrossLetterCell l : reversedList) {
                for (Integer i = 1; i <= 100; i++) {
                    // This repeats the first pass's lookup and neighbour gathering.
                    if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(l.answer)) {
                        Integer left = (i % 10 == 1) ? 0 : i - 1;
                        Integer right = (i % 10 == 0) ? 0 : i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        if (left > 0 && left <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                                neighbours.add(left);
                            }
                        }
                        if (right > 0 && right <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                                neighbours.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + top).animate) {
                                neighbours.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                                neighbours.add(bottom);
                            }
                        }
                        if (neighbours.size() > 0) {
                            if (neighbours.size() == 1 || neighbours.size() == 2) {
                                // Opposite neighbours differ by exactly 2 (left i-1 and right i+1)
                                // or 20 (top i-10 and bottom i+10), while a corner pair differs by
                                // 9 or 11. Only a cell lying straight between two flagged cells
                                // passes. Example: cell 9 with flagged 8 and 10 gives 8 - 10 = -2.
                                if (neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2 || neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20) {
                                    startCell = l;
                                    // As in the first pass, later matches overwrite earlier ones,
                                    // so the earliest qualifying cell of the run wins.
                                    continue label1;
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is the fallback when neither pass found a match.
        if(startCell == null){
            // The last element of the reversed copy is the caller's first cell, the one at the
            // start key.
            startCell = reversedList.get(reversedList.size() - 1);
        }

        // Non-null whenever the run holds at least one cell, because of the fallback above.
        return startCell;
    }
}
