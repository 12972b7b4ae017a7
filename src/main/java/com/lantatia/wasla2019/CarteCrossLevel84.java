/*
 * Builds one crossword level on a grid of 100 letter buttons, numbered 1 to 100 row by row with
 * ten to a row, so a left or right neighbour is ±1 and an up or down neighbour is ±10. The
 * constructor binds each button btn_lettre_N to a CrossLetterCell keyed lettre_data_cross_N and
 * indexes the cells in cellsByKey. It then seeds storage when the table is empty, enables every
 * button, and for each word entry collects the word's cells along a row or column and sets up one
 * chosen start cell. The start cells that are not complete decide finalAnswer, which setWordOnGrid
 * sends to the question activity it opens for a result. Half a second after construction, a posted
 * task marks cells revealed from the animate flags of each cell and its neighbours.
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
 * Implements CarteCrossLevel through the two overrides onWordFound and setWordOnGrid. All other
 * work is private and runs once, from the constructor, in a fixed order.
 */
public final class CarteCrossLevel84 implements CarteCrossLevel {

    //region <Lettre commun Cross Blank>
    private CrossLetterCell letterCell1, letterCell2, letterCell3, letterCell4, letterCell5, letterCell6, letterCell7, letterCell8, letterCell9, letterCell10,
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
     * letterButtonN is the view btn_lettre_N and is handed to letterCellN together with
     * answerData.flagN and the key lettre_data_cross_N. The index must match across all four.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
            letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20,
            letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30,
            letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40,
            letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50,
            letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60,
            letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70,
            letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80,
            letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90,
            letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    //endregion

    public ArrayList<PanelLayoutOne.Entry> wordEntries = new ArrayList<>();

    /**
     * Start cell of each word, one per entry, in the order b() declares the entries; only b() adds
     * to it.
     */
    ArrayList<CrossLetterCell> words = new ArrayList<>();
    /**
     * Filled by addAllSolved with the same cells as words; e() scans it to count the words still
     * incomplete.
     */
    ArrayList<CrossLetterCell> solvedCells = new ArrayList<>();
    /**
     * Maps lettre_data_cross_1 to lettre_data_cross_100 to their cells. LinkedHashMap keeps
     * insertion order, so c() visits keys 1 to 100 in order. Every lookup elsewhere builds its key
     * as the prefix plus a position, so a position outside 1 to 100 gets null from get.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();

    /**
     * Every use casts this to Carte_Cross_Question, so a Context of any other type makes the first
     * cast in the constructor throw ClassCastException.
     */
    Context context;

    /**
     * Compared with equals against each entry's direction in collectWordCells. A direction equal
     * to neither of these two strings gives a word with no cells.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * items, currentItem and wordLength are overwritten on every getWordLength call. They hold
     * only the last question queried, which is the last entry processed once b() finishes.
     */
    Question currentItem;
    ArrayList<Question> items;
    public Integer wordLength;
    /**
     * Stays false unless e() finds at most one start cell incomplete. setWordOnGrid sends its
     * value as an intent extra.
     */
    Boolean finalAnswer = false;
    /**
     * Only e() adds to this and nothing resets it, so its value is a count only while e() runs a
     * single time per instance, as it does from b().
     */
    Integer unsolvedCount = 0;

    /**
     * cellHelper is used only for the inserts in c(). dataHelper only reads, both in c() and in
     * getWordLength.
     */
    WasslaDatabase cellHelper;
    LevelRepository dataHelper;

    /**
     * Supplies flag1 to flag100 to the cells and holds the entries list that b() builds;
     * wordEntries ends up pointing at that same list.
     */
    public PanelLayoutOne answerData;

    /**
     * Order matters here: the package check, the helpers, answerData, the 100 buttons, the 100
     * cells, the delayed reveal task, the map fill, then c(), d() and b(). The task can be posted
     * before the map is filled because it runs only after the constructor has returned.
     */
    public CarteCrossLevel84(Context context) {
        // Crash on purpose when running under another package name
        if (((Carte_Cross_Question) (context)).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            // The null dereference above throws NullPointerException, so construction stops there
            // when the package name differs and this return is never reached.
            return;
        }

        //region <Base>
        this.context = context;

        // Both helpers take the activity. They are built before anything reads or writes storage,
        // because c() and the word building in b() use them.
        cellHelper = new WasslaDatabase((Carte_Cross_Question) this.context);
        dataHelper = new LevelRepository((Carte_Cross_Question) this.context);
        // answerData must exist before the cells below read its flag1 to flag100 fields and
        // before b() fills its entries.
        answerData = new PanelLayoutOne();
        //endregion

        //region <Lettre Commun Cross Blank>
        letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // Each lookup searches the activity's current view hierarchy, and findViewById returns
        // null for an id it cannot find. The button found here goes into its cell, and d() calls
        // setEnabled on every cell's button.
        letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
        //endregion

        //region <Lettre Commun Cross>
        letterCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, answerData.flag1);
        // The key string given to each cell must equal the key it is stored under in cellsByKey
        // below. The reveal task, collectWordCells and pickStartCell reach cells only through map
        // lookups built from that pattern.
        letterCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, answerData.flag2);
        letterCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, answerData.flag3);
        letterCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, answerData.flag4);
        letterCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, answerData.flag5);
        letterCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, answerData.flag6);
        letterCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, answerData.flag7);
        letterCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, answerData.flag8);
        letterCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, answerData.flag9);
        letterCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, answerData.flag10);
        letterCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, answerData.flag11);
        letterCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, answerData.flag12);
        letterCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, answerData.flag13);
        letterCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, answerData.flag14);
        letterCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, answerData.flag15);
        letterCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, answerData.flag16);
        letterCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, answerData.flag17);
        letterCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, answerData.flag18);
        letterCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, answerData.flag19);
        letterCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, answerData.flag20);
        letterCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, answerData.flag21);
        letterCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, answerData.flag22);
        letterCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, answerData.flag23);
        letterCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, answerData.flag24);
        letterCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, answerData.flag25);
        letterCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, answerData.flag26);
        letterCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, answerData.flag27);
        letterCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, answerData.flag28);
        letterCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, answerData.flag29);
        letterCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, answerData.flag30);
        letterCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, answerData.flag31);
        letterCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, answerData.flag32);
        letterCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, answerData.flag33);
        letterCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, answerData.flag34);
        letterCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, answerData.flag35);
        letterCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, answerData.flag36);
        letterCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, answerData.flag37);
        letterCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, answerData.flag38);
        letterCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, answerData.flag39);
        letterCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, answerData.flag40);
        letterCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, answerData.flag41);
        letterCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, answerData.flag42);
        letterCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, answerData.flag43);
        letterCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, answerData.flag44);
        letterCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, answerData.flag45);
        letterCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, answerData.flag46);
        letterCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, answerData.flag47);
        letterCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, answerData.flag48);
        letterCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, answerData.flag49);
        letterCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, answerData.flag50);
        letterCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, answerData.flag51);
        letterCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, answerData.flag52);
        letterCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, answerData.flag53);
        letterCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, answerData.flag54);
        letterCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, answerData.flag55);
        letterCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, answerData.flag56);
        letterCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, answerData.flag57);
        letterCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, answerData.flag58);
        letterCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, answerData.flag59);
        letterCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, answerData.flag60);
        letterCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, answerData.flag61);
        letterCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, answerData.flag62);
        letterCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, answerData.flag63);
        letterCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, answerData.flag64);
        letterCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, answerData.flag65);
        letterCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, answerData.flag66);
        letterCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, answerData.flag67);
        letterCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, answerData.flag68);
        letterCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, answerData.flag69);
        letterCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, answerData.flag70);
        letterCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, answerData.flag71);
        letterCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, answerData.flag72);
        letterCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, answerData.flag73);
        letterCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, answerData.flag74);
        letterCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, answerData.flag75);
        letterCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, answerData.flag76);
        letterCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, answerData.flag77);
        letterCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, answerData.flag78);
        letterCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, answerData.flag79);
        letterCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, answerData.flag80);
        letterCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, answerData.flag81);
        letterCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, answerData.flag82);
        letterCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, answerData.flag83);
        letterCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, answerData.flag84);
        letterCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, answerData.flag85);
        letterCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, answerData.flag86);
        letterCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, answerData.flag87);
        letterCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, answerData.flag88);
        letterCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, answerData.flag89);
        letterCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, answerData.flag90);
        letterCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, answerData.flag91);
        letterCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, answerData.flag92);
        letterCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, answerData.flag93);
        letterCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, answerData.flag94);
        letterCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, answerData.flag95);
        letterCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, answerData.flag96);
        letterCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, answerData.flag97);
        letterCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, answerData.flag98);
        letterCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, answerData.flag99);
        letterCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, answerData.flag100);
        //endregion

        //region <tester les letters carte cross avant de verifier les mots>
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the looper of the thread running the constructor. run()
            // therefore executes on that thread at least 500 ms later, after the constructor,
            // including the map fill and b(), has returned.
            @Override
            public void run() {
                // Net effect of the switch below: a cell is marked revealed exactly when its own
                // animate flag is true and at least two of its neighbours inside the grid have
                // animate true. Each case tries every pair of neighbours and requires the cell's
                // own flag on every branch. Nothing here sets revealed back to false.
                Integer position, PositionGoingBack, PositionGoingFront, PositionGoingTop, PositionGoingDown;
                // Visits all 100 positions once. For each one the four candidates are one left,
                // one right, one row up and one row down, kept only when they stay inside the
                // grid.
                for (position = 1; position <= 100; position++) {
                    PositionGoingBack = position - 1;
                    PositionGoingFront = position + 1;
                    PositionGoingTop = position - 10;
                    PositionGoingDown = position + 10;
                    ArrayList<Integer> nextSteps = new ArrayList<>();
                    // position % 10 == 1 marks the left column 1, 11, ..., 91, whose back value
                    // (10, 20, ...) would be the right end of the row above, so it is dropped. For
                    // position 1 the back value 0 also fails the > 0 test.
                    if (PositionGoingBack > 0 && PositionGoingBack <= 100 && position % 10 != 1) {
                        nextSteps.add(PositionGoingBack);
                    }
                    // position % 10 == 0 marks the right column 10, 20, ..., 100, whose front
                    // value would be the start of the next row. For 100 the front value 101 also
                    // fails the <= 100 test.
                    if (PositionGoingFront > 0 && PositionGoingFront <= 100 && position % 10 != 0) {
                        nextSteps.add(PositionGoingFront);
                    }
                    // Top is dropped only in the first row, positions 1 to 10, where position - 10
                    // is 0 or less.
                    if (PositionGoingTop > 0 && PositionGoingTop <= 100) {
                        nextSteps.add(PositionGoingTop);
                    }
                    // Down is dropped only in the last row, positions 91 to 100, where position +
                    // 10 goes past 100.
                    if (PositionGoingDown > 0 && PositionGoingDown <= 100) {
                        nextSteps.add(PositionGoingDown);
                    }

                    // The list size depends only on the position. It is 2 only for positions 1,
                    // 10, 91 and 100, 3 for the other edge positions, and 4 everywhere else. Sizes
                    // 0 and 1 never occur, so no other case is needed.
                    switch (nextSteps.size()) {
                        // Corner neighbours are: position 1 checks 2 and 11, 10 checks 9 and 20,
                        // 91 checks 92 and 81, and 100 checks 99 and 90. Both neighbours and the
                        // cell itself must have animate true.
                        case 2:
                            // The three lookups are joined with &&, so any false flag, including
                            // the cell's own, leaves revealed unchanged for this corner.
                            if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(1)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                            }
                            break;
                        // Pairs are tried in turn: (first, second), then (second, third), then
                        // (third, first). For 2 to 9 the list is back, front, below, for 92 to 99
                        // back, front, above, and side cells lack back or front. For position 5
                        // with neighbours 4, 6 and 15, the pairs are (4, 6), (6, 15), (15, 4).
                        case 3:
                            // For the left-column cell 11 the list is front 12, top 1, down 21, so
                            // the pairs are (12, 1), (1, 21), (21, 12). Because every branch still
                            // needs the cell's own flag, the branch that fires never changes the
                            // outcome.
                            if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(1)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(2)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                            } else {
                                // The else branch covers the last pair (third, first). It puts the
                                // cell's own flag in the same condition instead of in a nested if.
                                if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(0)).animate == true
                                        && cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                            }
                            break;
                        // Pairs are tried going round the list: (back, front), (front, top), (top,
                        // down), (down, back), then (back, top) and (front, down). For position
                        // 35 that is (34, 36), (36, 25), (25, 45), (45, 34), (34, 25), (36, 45).
                        // Once a pair matches, later pairs are skipped, and the cell's own active
                        // flag decides the mark.
                        case 4:
                            // Only interior cells reach this case: columns 2 to 9 of rows 2 to 9,
                            // such as 12 to 19 or 82 to 89. Their list always has the order back,
                            // front, top, down.
                            if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(1)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(2)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(3)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                                }
                            } else if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(3)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(0)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                // This branch and the two after it test the cell's own flag inside
                                // the condition. (back, top) and (front, down) are the pairs not
                                // next to each other in the list, so the six branches cover every
                                // pair of the four neighbours.
                                cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(2)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                            } else if (cellsByKey.get("lettre_data_cross_" + nextSteps.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + nextSteps.get(3)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + position).animate == true) {
                                cellsByKey.get("lettre_data_cross_" + position).revealed = true;
                            }
                            // A cell whose neighbours include fewer than two animate ones falls
                            // through every branch unchanged, as does a cell whose own flag is
                            // false.
                            break;
                    }
                }

            }
        }, 500);
        //endregion

        cellsByKey.put("lettre_data_cross_1", letterCell1);
        // This fill must finish before c(), d() and b() below, since all three walk the map or
        // look cells up by key. A key missing from the map makes get return null, and the next
        // field access on it throws.
        cellsByKey.put("lettre_data_cross_2", letterCell2);
        cellsByKey.put("lettre_data_cross_3", letterCell3);
        cellsByKey.put("lettre_data_cross_4", letterCell4);
        cellsByKey.put("lettre_data_cross_5", letterCell5);
        cellsByKey.put("lettre_data_cross_6", letterCell6);
        cellsByKey.put("lettre_data_cross_7", letterCell7);
        cellsByKey.put("lettre_data_cross_8", letterCell8);
        cellsByKey.put("lettre_data_cross_9", letterCell9);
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
        cellsByKey.put("lettre_data_cross_100", letterCell100);


        // Seeds storage only when it holds no letter rows at all. It iterates cellsByKey, so it
        // has to follow the map fill.
        c();
        // Enables all 100 buttons before b() runs, so any state that setupCell gives a start
        // cell's button is not overwritten by this loop.
        d();
        // Builds the words last, because collectWordCells and pickStartCell read cells and their
        // answer and animate fields through cellsByKey. The e() call inside b() also fixes
        // finalAnswer here, before setWordOnGrid can send it.
        b();
    }

    /**
     * Declares the level's fifteen word entries, each with a start key, a direction and a question
     * id. For each entry it collects the word's cells, chooses a start cell and sets it up with
     * the question id, the button resource from AppConfig.getButtonLetterRes11() and the word's
     * cells, then adds it to words. It ends by copying words into solvedCells and computing
     * finalAnswer through e().
     */
    private void b() {
        // A new list replaces any entries answerData already held, so a second call would not
        // stack duplicates.
        answerData.entries = new ArrayList<>();
        // Entries are processed in the order added here: eight horizontal, then seven vertical.
        // Keys lettre_data_cross_70 and lettre_data_cross_24 each appear once in each direction.
        // words and solvedCells keep this order too.
        answerData.entries.add(answerData.new Entry("lettre_data_cross_20", answerData.horizontalDirection, 1193));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_24", answerData.horizontalDirection, 1194));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_49", answerData.horizontalDirection, 1195));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_54", answerData.horizontalDirection, 1196));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_70", answerData.horizontalDirection, 1197));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_78", answerData.horizontalDirection, 1198));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_100", answerData.horizontalDirection, 1199));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_94", answerData.horizontalDirection, 1200));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_70", answerData.verticalDirection, 1201));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_9", answerData.verticalDirection, 1202));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_48", answerData.verticalDirection, 1203));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_7", answerData.verticalDirection, 1204));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_46", answerData.verticalDirection, 1205));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_24", answerData.verticalDirection, 1206));
        answerData.entries.add(answerData.new Entry("lettre_data_cross_2", answerData.verticalDirection, 1207));
        // Assigns a reference, not a copy: wordEntries and answerData.entries are the same list
        // afterwards, so changing one changes the other.
        wordEntries = answerData.entries;
        for (PanelLayoutOne.Entry entry : wordEntries) {
            // The loop treats title as the text matched against cell answers, detail as the
            // direction string and order as the question id used for the database lookup and for
            // setupCell.
            String letter = entry.title;
            String direction = entry.detail;
            Integer idQuestion = entry.order;
            ArrayList<CrossLetterCell> letters = new ArrayList<>();
            // The empty list made just above is discarded. collectWordCells returns the word's
            // cells starting at the matched cell, going toward lower positions for right and
            // toward higher positions, ten apart, for down.
            letters = collectWordCells(letter, direction, idQuestion);
            // pickStartCell can return any cell of the list, or the list's first cell when no
            // neighbour rule applies.
            CrossLetterCell starting = pickStartCell(letters);
            // Only the chosen start cell is set up. The word's other cells are handed to it
            // through the letters list, which is the same list object collectWordCells returned.
            starting.setupCell(idQuestion, AppConfig.getButtonLetterRes11(), letters);
            // words receives one cell per entry. When two entries pick the same cell, that cell
            // appears twice.
            words.add(starting);
        }
        // Must run before e(), which reads solvedCells rather than words.
        addAllSolved(words);
        // e() reads complete on each start cell right after setupCell, so finalAnswer reflects the
        // cells' state at construction time only.
        e();
    }

    private void c() {
        // The result of this first call is discarded; the check on the next line queries again.
        dataHelper.database.getLettreData();
        // Rows are inserted only when the query returns none. If even one row exists, nothing is
        // added, whichever keys that row covers.
        if (dataHelper.database.getLettreData().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                // Writes one row per key, in map order 1 to 100, with the same fixed trailing
                // values for every key, through cellHelper rather than dataHelper.
                cellHelper.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons, undoing d(). It looks each cell up by key, so the map must hold
     * every position from 1 to 100.
     */
    @Override
    public final void onWordFound() {
        for (int position = 1; position <= 100; position++) {
            // Only the enabled state changes here; cell fields such as revealed or complete are
            // left as they are.
            cellsByKey.get("lettre_data_cross_" + position).button.setEnabled(false);
        }
    }

    /**
     * Turns on every button by position 1 to 100. The constructor calls it once, after c() and
     * before b().
     */
    private void d() {
        for (int position = 1; position <= 100; position++) {
            cellsByKey.get("lettre_data_cross_" + position).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for one question and waits for its result under the activity's
     * questionRequestCode. The extra keys are the contract with that activity and must match the keys
     * it reads.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {

        // The intent targets Level_Ladder_online and uses the activity as its context, which is
        // also the activity that will receive the result.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // Sends the finalAnswer value computed by e() during construction. Nothing later in this
        // class updates it, so it reflects the state when the level was built.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        // The remaining arguments go into extras unchanged; this method neither checks nor changes
        // them.
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);

    }

    /**
     * Appends without clearing. b() calls it once with words, so solvedCells ends with the same
     * cells, in the same order and with any duplicates.
     */
    private void addAllSolved(ArrayList<CrossLetterCell> words) {
        for (CrossLetterCell item : words) {
            solvedCells.add(item);
        }
    }

    /**
     * Counts the start cells whose complete flag is false, adding to unsolvedCount, and sets
     * finalAnswer when the total is at most one.
     */
    private void e() {
        for (CrossLetterCell cell : solvedCells) {
            if (cell.complete == false) {
                unsolvedCount = unsolvedCount + 1;
            }
        }

        // With 15 start cells of which 14 are complete, the count is 1 and finalAnswer becomes
        // true. With 13 complete the count is 2 and it stays false. A count of 0 also sets it
        // true.
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * Returns the length of the answer of the first question that getQuestionsByLadder returns for
     * the id. It runs a database query on every call and overwrites items, currentItem and
     * wordLength each time.
     */
    private Integer getWordLength(Integer question) {
        items = new ArrayList<>();
        // The empty list assigned on the line above is replaced right away by the query result.
        items = dataHelper.getQuestionsByLadder(question);
        // An empty result makes get(0) throw IndexOutOfBoundsException, so each question id passed
        // in must have at least one question.
        currentItem = items.get(0);
        // The length is counted in Java chars of the answer string, and that count sets how many
        // cells collectWordCells walks.
        wordLength = currentItem.answer.length();
        return wordLength;
    }

    /**
     * Finds the first position, counting from 1, whose cell's answer equals the given text, then
     * walks the word's length from there along the direction. getWordLength sits in each loop
     * condition, so it is queried again on every pass.
     */
    private ArrayList<CrossLetterCell> collectWordCells(String letter, String direction, Integer questionCode) {
        ArrayList<CrossLetterCell> letters = new ArrayList<>();
        // Stays 0 when no cell's answer matches; the first match wins, so later cells with the
        // same answer are never chosen as the start.
        Integer group = 0;
        for (Integer pos = 1; pos <= 100; pos++) {
            if (letter.equals(cellsByKey.get("lettre_data_cross_" + pos).answer)) {
                group = pos;
                break;
            }
        }

        if (direction.equals(rightDirection)) {
            // Right walks toward lower positions: for group 24 and length 3 the bound is 24 + 1 -
            // 3 = 22, giving cells 24, 23, 22. No check stops the walk at a row edge.
            for (Integer pos = group; pos >= group + 1 - getWordLength(questionCode); pos--) {
                letters.add(cellsByKey.get("lettre_data_cross_" + pos));
            }
        } else if (direction.equals(downDirection)) {
            // Down steps by 10: for group 7 and length 4 the bound is 7 + 10 * 3 = 37, giving
            // cells 7, 17, 27, 37.
            for (Integer pos = group; pos <= group + 10 * (getWordLength(questionCode) - 1); pos = pos + 10) {
                letters.add(cellsByKey.get("lettre_data_cross_" + pos));
            }
        }
        // The list's first element is always the matched cell; pickStartCell's last fallback
        // relies on that order.
        return letters;
    }

    // Picks the cell of the word that touches exactly one active neighbour,
    // else one lying between two aligned active neighbours, else the word's first cell
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> letters) {
        // Works on a reversed copy so that the caller's list keeps its order. The copy holds the
        // same cell objects.
        ArrayList<CrossLetterCell> letterstemp = new ArrayList<>();
        CrossLetterCell starting = null;
        for (CrossLetterCell item : letters) {
            letterstemp.add(item);
        }
        // After reversing, the matched cell from collectWordCells is last. Because later matches
        // overwrite starting, a tie goes to the cell nearest the matched one: for cells [20, 19,
        // 18, 17], if 17 and 20 both qualify, 20 wins.
        Collections.reverse(letterstemp);

        // For each cell, every position whose cell has the same answer is checked, which includes
        // the cell's own position when it is in the map. Only neighbours with animate true are
        // counted.
        for (CrossLetterCell cell : letterstemp) {
            for (Integer position = 1; position <= 100; position++) {
                if (cellsByKey.get("lettre_data_cross_" + position).answer.equals(cell.answer)) {
                    Integer PositionGoingBack, PositionGoingFront, PositionGoingTop, PositionGoingDown;
                    PositionGoingBack = position - 1;
                    PositionGoingFront = position + 1;
                    PositionGoingTop = position - 10;
                    PositionGoingDown = position + 10;
                    ArrayList<Integer> nextSteps = new ArrayList<>();
                    // These bounds are the same as in the reveal task: the left column has no back
                    // neighbour, the right column no front, the first row no top and the last row
                    // no down.
                    if (PositionGoingBack > 0 && PositionGoingBack <= 100 && position % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + PositionGoingBack).animate == true) {
                            nextSteps.add(PositionGoingBack);
                        }
                    }
                    if (PositionGoingFront > 0 && PositionGoingFront <= 100 && position % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + PositionGoingFront).animate == true) {
                            nextSteps.add(PositionGoingFront);
                        }
                    }
                    if (PositionGoingTop > 0 && PositionGoingTop <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + PositionGoingTop).animate == true) {
                            nextSteps.add(PositionGoingTop);
                        }
                    }
                    if (PositionGoingDown > 0 && PositionGoingDown <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + PositionGoingDown).animate == true) {
                            nextSteps.add(PositionGoingDown);
                        }
                    }
                    // Only a count of exactly 1 assigns starting. The loops keep running
                    // afterwards, so the last qualifying cell in the reversed order wins.
                    if (nextSteps.size() > 0) {
                        switch (nextSteps.size()) {
                            case 1:
                                starting = cell;
                                break;
                        }
                    }
                }
            }
        }

        // The second pass runs only when no cell has exactly one animate neighbour. It looks for a
        // cell lying between two animate neighbours on opposite sides.
        if (starting == null) {
            for (CrossLetterCell cell : letterstemp) {
                for (Integer position = 1; position <= 100; position++) {
                    if (cellsByKey.get("lettre_data_cross_" + position).answer.equals(cell.answer)) {
                        Integer PositionGoingBack, PositionGoingFront, PositionGoingTop, PositionGoingDown;
                        PositionGoingBack = position - 1;
                        PositionGoingFront = position + 1;
                        PositionGoingTop = position - 10;
                        PositionGoingDown = position + 10;
                        ArrayList<Integer> nextSteps = new ArrayList<>();
                        if (PositionGoingBack > 0 && PositionGoingBack <= 100 && position % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + PositionGoingBack).animate == true) {
                                nextSteps.add(PositionGoingBack);
                            }
                        }
                        if (PositionGoingFront > 0 && PositionGoingFront <= 100 && position % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + PositionGoingFront).animate == true) {
                                nextSteps.add(PositionGoingFront);
                            }
                        }
                        if (PositionGoingTop > 0 && PositionGoingTop <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + PositionGoingTop).animate == true) {
                                nextSteps.add(PositionGoingTop);
                            }
                        }
                        if (PositionGoingDown > 0 && PositionGoingDown <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + PositionGoingDown).animate == true) {
                                nextSteps.add(PositionGoingDown);
                            }
                        }

                        // The neighbour list is rebuilt from scratch rather than reused, since the
                        // first pass's lists did not outlive their loop.
                        if (nextSteps.size() > 0) {
                            switch (nextSteps.size()) {
                                case 1:
                                case 2:
                                    // A difference of ±2 means the two neighbours are back and
                                    // front, and ±20 means top and down. For cell 35 with animate
                                    // 34 and 36, 34 - 36 = -2 qualifies, while 34 and 25 give 9
                                    // and do not.
                                    if (nextSteps.get(0) - nextSteps.get(1) == 2 || nextSteps.get(0) - nextSteps.get(1) == -2 || nextSteps.get(0) - nextSteps.get(1) == 20
                                            || nextSteps.get(0) - nextSteps.get(1) == -20) {
                                        starting = cell;
                                        // This break leaves only the switch; the position and cell
                                        // loops go on, so a later qualifying cell still replaces
                                        // this one.
                                        break;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // The last fallback returns the last element of the reversed copy, which is the first cell
        // of the caller's list, the matched cell. The caller's list must be non-empty for this get
        // to succeed.
        if (starting == null) {
            starting = letterstemp.get(letterstemp.size() - 1);
        }
        return starting;
    }

}
