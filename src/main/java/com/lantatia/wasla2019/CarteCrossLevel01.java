/*
 * Builds one solo cross-card level on a 10 by 10 grid of letter buttons hosted by a
 * Carte_Cross_Question activity. The constructor resolves the 100 buttons, wraps each in a
 * CrossLetterCell, and registers it in cellsByKey under "lettre_data_cross_N". It then seeds the
 * letter table on a first run, enables the buttons, and places seven answers, binding each to a
 * start cell chosen from its used neighbours. Half a second later, a posted task marks used cells
 * that sit beside used neighbours. setWordOnGrid hands a chosen question to Level_Ladder_online
 * for a result, and onWordFound disables the grid. Every method reads cellsByKey, so it must be
 * full before initAnswers and the delayed task run.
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
 * Cells are numbered 1 to 100 row by row, ten per row. Index % 10 == 1 is the left column and
 * index % 10 == 0 is the right column, and adding or subtracting 10 moves one row down or up. For
 * example, cell 45 has 44 and 46 beside it and 35 and 55 above and below.
 */
public final class CarteCrossLevel01 implements CarteCrossLevel {
    /**
     * Supplies the flag handed to each CrossLetterCell, and holds the answer items that
     * initAnswers builds and then reads back.
     */
    public DrawerSettings lettreModel;
    /**
     * The hosting activity, stored as a plain Context. Every use casts it back to
     * Carte_Cross_Question.
     */
    Context context;
    /**
     * Read twice: once to see whether letter rows already exist, and once per answer to load that
     * ladder's questions.
     */
    LevelRepository dataSource;
    /**
     * Used only to insert the initial letter rows when none exist yet.
     */
    WasslaDatabase store;
    /**
     * Holds the length of the answer last measured by wordLengthOf, so it changes each time an
     * answer is placed.
     */
    public Integer wordLength;

    /**
     * cellsOfAnswer compares each item's direction against these two strings. A direction equal to
     * neither gives an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * Set by wordLengthOf to the question list of the ladder it last looked up; currentWord is
     * that list's first entry.
     */
    ArrayList<Question> words;
    /**
     * The first question of the last ladder looked up, whose answer length becomes wordLength.
     */
    Question currentWord;
    /**
     * After initAnswers this is the same list object as lettreModel.items, not a copy.
     */
    public ArrayList<DrawerSettings.Item> answers = new ArrayList<>();
    /**
     * One start cell per answer, in item order. If two answers pick the same cell, it appears
     * twice.
     */
    ArrayList<CrossLetterCell> startCells = new ArrayList<>();
    /**
     * The LinkedHashMap keeps insertion order 1 to 100, and saveInitialLetters follows that order
     * when it inserts rows. A key outside 1 to 100 returns null.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled from startCells, so it holds one start cell per answer. countUnsolved reads their
     * complete flags.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    /**
     * True once at most one answer is left incomplete. It is sent to the question screen with
     * every request.
     */
    Boolean isFinal = false;
    /**
     * Only ever incremented. It is counted once, when initAnswers runs in the constructor.
     */
    Integer unsolvedCount = 0;

    /**
     * One cell per grid button. After construction the code reaches them through cellsByKey by
     * key.
     */
    private CrossLetterCell letter1, letter2, letter3, letter4, letter5, letter6, letter7, letter8, letter9, letter10, letter11, letter12, letter13, letter14, letter15, letter16,
        letter17, letter18, letter19, letter20, letter21, letter22, letter23, letter24, letter25, letter26, letter27, letter28, letter29, letter30,
        letter31, letter32, letter33, letter34, letter35, letter36, letter37, letter38, letter39, letter40, letter41, letter42, letter43, letter44,
        letter45, letter46, letter47, letter48, letter49, letter50, letter51, letter52, letter53, letter54, letter55, letter56, letter57, letter58,
        letter59, letter60, letter61, letter62, letter63, letter64, letter65, letter66, letter67, letter68, letter69, letter70, letter71, letter72,
        letter73, letter74, letter75, letter76, letter77, letter78, letter79, letter80, letter81, letter82, letter83, letter84, letter85, letter86,
        letter87, letter88, letter89, letter90, letter91, letter92, letter93, letter94, letter95, letter96, letter97, letter98, letter99, letter100;

    /**
     * The 100 letter buttons from the activity layout. Each button is paired with the cell of the
     * same number.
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
    /**
     * The context must be a Carte_Cross_Question, or the first cast throws ClassCastException. The
     * Handler created below has no arguments and binds to the calling thread's Looper, so the
     * constructor must run on a thread that has one, such as the main thread.
     */
    public CarteCrossLevel01(final Context context) {
        Carte_Cross_Question decroissant = (Carte_Cross_Question) context;
        String my_name_from_java =  decroissant.getPackageName();
        String my_name_from_jni =  "com.lantatia.wasla2019";
        // When the running package name differs from the expected one, calling getBytes on a null
        // String throws NullPointerException. The constructor then stops before it sets any field.
        if (my_name_from_jni.compareTo(my_name_from_java) != 0) {
            String string_empty = null;
            byte[] bytes = string_empty.getBytes();
            return;
        }

        // context must be set before the button lookups that follow, because each of them casts
        // this.context.
        this.context = context;
        store = new WasslaDatabase(decroissant);
        dataSource = new LevelRepository(decroissant);
        // The model must exist before the cells are built, because each cell takes one of its
        // flags.
        lettreModel = new DrawerSettings();

        // Each btn_lettre_N id is looked up in the activity's current content view. findViewById
        // returns null for an id that is not in that view.
        letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1); letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2); letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4); letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5); letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7); letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8); letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10); letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11); letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13); letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14); letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16); letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17); letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19); letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20); letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22); letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23); letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25); letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26); letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28); letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29); letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31); letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32); letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34); letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35); letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37); letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38); letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40); letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41); letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43); letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44); letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46); letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47); letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49); letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50); letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52); letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53); letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55); letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56); letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58); letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59); letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61); letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62); letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64); letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65); letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67); letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68); letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70); letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71); letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73); letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74); letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76); letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77); letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79); letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80); letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82); letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83); letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85); letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86); letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88); letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89); letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91); letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92); letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94); letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95); letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97); letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98); letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell gets its key string, its button and one flag of lettreModel. The flags follow
        // a fixed sequence: cell 1 takes flagB and cell 25 takes flagZ.
        letter1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, lettreModel.flagB); letter2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, lettreModel.flagC); letter3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, lettreModel.flagD);
        letter4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, lettreModel.flagE); letter5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, lettreModel.flagF); letter6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, lettreModel.flagG);
        letter7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, lettreModel.flagH); letter8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, lettreModel.flagI); letter9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, lettreModel.flagJ);
        letter10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, lettreModel.flagK); letter11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, lettreModel.flagL); letter12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, lettreModel.flagM);
        letter13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, lettreModel.flagN); letter14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, lettreModel.flagO); letter15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, lettreModel.flagP);
        letter16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, lettreModel.flagQ); letter17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, lettreModel.flagR); letter18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, lettreModel.flagS);
        letter19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, lettreModel.flagT); letter20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, lettreModel.flagU); letter21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, lettreModel.flagV);
        letter22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, lettreModel.flagW); letter23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, lettreModel.flagX); letter24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, lettreModel.flagY);
        // The flag sequence moves to the flagBig names here: cell 26 takes flagBigA, and so on
        // through cell 51, which takes flagBigZ.
        letter25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, lettreModel.flagZ); letter26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, lettreModel.flagBigA); letter27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, lettreModel.flagBigB);
        letter28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, lettreModel.flagBigC); letter29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, lettreModel.flagBigD); letter30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, lettreModel.flagBigE);
        letter31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, lettreModel.flagBigF); letter32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, lettreModel.flagBigG); letter33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, lettreModel.flagBigH);
        letter34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, lettreModel.flagBigI); letter35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, lettreModel.flagBigJ); letter36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, lettreModel.flagBigK);
        letter37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, lettreModel.flagBigL); letter38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, lettreModel.flagBigM); letter39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, lettreModel.flagBigN);
        letter40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, lettreModel.flagBigO); letter41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, lettreModel.flagBigP); letter42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, lettreModel.flagBigQ);
        letter43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, lettreModel.flagBigR); letter44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, lettreModel.flagBigS); letter45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, lettreModel.flagBigT);
        letter46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, lettreModel.flagBigU); letter47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, lettreModel.flagBigV); letter48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, lettreModel.flagBigW);
        letter49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, lettreModel.flagBigX); letter50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, lettreModel.flagBigY); letter51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, lettreModel.flagBigZ);
        // From cell 52 the flags use two-letter names, flagAa through flagAz, ending at cell 77.
        letter52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, lettreModel.flagAa); letter53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, lettreModel.flagAb); letter54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, lettreModel.flagAc);
        letter55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, lettreModel.flagAd); letter56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, lettreModel.flagAe); letter57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, lettreModel.flagAf);
        letter58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, lettreModel.flagAg); letter59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, lettreModel.flagAh); letter60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, lettreModel.flagAi);
        letter61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, lettreModel.flagAj); letter62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, lettreModel.flagAk); letter63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, lettreModel.flagAl);
        letter64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, lettreModel.flagAm); letter65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, lettreModel.flagAn); letter66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, lettreModel.flagAo);
        letter67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, lettreModel.flagAp); letter68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, lettreModel.flagAq); letter69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, lettreModel.flagAr);
        letter70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, lettreModel.flagAs); letter71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, lettreModel.flagAt); letter72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, lettreModel.flagAu);
        letter73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, lettreModel.flagAv); letter74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, lettreModel.flagAw); letter75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, lettreModel.flagAx);
        // From cell 78 the flags switch to flagAA, and the sequence continues to flagAW at cell
        // 100.
        letter76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, lettreModel.flagAy); letter77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, lettreModel.flagAz); letter78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, lettreModel.flagAA);
        letter79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, lettreModel.flagAB); letter80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, lettreModel.flagAC); letter81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, lettreModel.flagAD);
        letter82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, lettreModel.flagAE); letter83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, lettreModel.flagAF); letter84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, lettreModel.flagAG);
        letter85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, lettreModel.flagAH); letter86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, lettreModel.flagAI); letter87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, lettreModel.flagAJ);
        letter88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, lettreModel.flagAK); letter89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, lettreModel.flagAL); letter90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, lettreModel.flagAM);
        letter91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, lettreModel.flagAN); letter92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, lettreModel.flagAO); letter93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, lettreModel.flagAP);
        letter94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, lettreModel.flagAQ); letter95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, lettreModel.flagAR); letter96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, lettreModel.flagAS);
        letter97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, lettreModel.flagAT); letter98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, lettreModel.flagAU); letter99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, lettreModel.flagAV);
        letter100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, lettreModel.flagAW);

        // after a short delay, flag used cells that lie next to used neighbours
        new Handler().postDelayed(new Runnable() {
            // The task is posted, so it runs on the Handler's thread at least 500 ms later, after
            // the constructor has returned. By then all 100 cells are registered and initAnswers
            // has run. It only reads animate and only ever sets revealed to true; it never clears
            // it.
            public void run() {
                // Neighbours are index - 1 and + 1 on the same row, and - 10 and + 10, kept only when
                // inside 1..100. Cell 1 gets 2 and 11; cell 10 gets 9 and 20; cell 55 gets 54, 56, 45 and 65.
                for (Integer element = 1; element <= 100; element = element + 1) {
                    // All four candidates are computed for every cell; the checks below drop those
                    // that fall off the grid.
                    Integer parentLeft = element - 1;
                    Integer parentRight = element + 1;
                    Integer parentTop = element - 10;
                    Integer parentBottom = element + 10;

                    ArrayList<Integer> parents = new ArrayList<>();
                    // The % 10 tests stop a row from wrapping. Cell 11's left would be cell 10 at
                    // the end of the row above, so it is dropped. Likewise cell 10's right, cell
                    // 11, is dropped.
                    if (parentLeft > 0 && parentLeft <= 100 && element % 10 != 1) { parents.add(parentLeft); }
                    if (parentRight > 0 && parentRight <= 100 && element % 10 != 0) { parents.add(parentRight); }
                    // Cells in the top row have no cell above, and cells in the bottom row have no
                    // cell below, since those indexes fall outside 1 to 100.
                    if (parentTop > 0 && parentTop <= 100) { parents.add(parentTop); }
                    if (parentBottom > 0 && parentBottom <= 100) { parents.add(parentBottom); }

                    // On a 10 by 10 grid every cell has at least two neighbours, so this skip is
                    // never taken. The size is always 2, 3 or 4.
                    if (parents.size() < 2) { continue; }
                    switch (parents.size()) {
                        // Only the corner cells 1, 10, 91 and 100 have two neighbours (1: 2 and 11;
                        // 100: 99 and 90). Both neighbours and the cell itself must be used.
                        case 2:
                            // A corner cell is marked only when it and both of its neighbours are
                            // used.
                            if (cellsByKey.get("lettre_data_cross_" + parents.get(0)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(1)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                            }
                            break;
                        // Edge cells have three neighbours, added in the order left, right, top,
                        // bottom. For cell 5 the list is [4, 6, 15] and the pairs tried are 4-6,
                        // 6-15 and 15-4. For cell 11 the list is [12, 1, 21].
                        case 3:
                            if (cellsByKey.get("lettre_data_cross_" + parents.get(0)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(1)).animate == true) {
                                // The cell itself must also be used. If it is not, the else-if
                                // branches are not tried, because this outer pair already matched.
                                if (cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                                }
                            }
                            else if (cellsByKey.get("lettre_data_cross_" + parents.get(1)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(2)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                                }
                            }
                            else if (cellsByKey.get("lettre_data_cross_" + parents.get(2)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(0)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                            }
                            break;
                        // With four neighbours left-right, right-top, top-bottom, bottom-left,
                        // left-top and right-bottom count. For cell 55 the pairs are 54-56,
                        // 56-45, 45-65, 65-54, 54-45 and 56-65.
                        case 4:
                            // Four neighbours give six pairs, and the branches below try every
                            // one. The first pair that is fully used decides the result, and the
                            // cell itself must also be used.
                            if (cellsByKey.get("lettre_data_cross_" + parents.get(0)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(1)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                                }
                            }
                            else if (cellsByKey.get("lettre_data_cross_" + parents.get(1)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(2)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                                }
                            }
                            else if (cellsByKey.get("lettre_data_cross_" + parents.get(2)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(3)).animate == true) {
                                if (cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                    cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                                }
                            }
                            else if (cellsByKey.get("lettre_data_cross_" + parents.get(3)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(0)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                            }
                            else if (cellsByKey.get("lettre_data_cross_" + parents.get(0)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(2)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                            }
                            else if (cellsByKey.get("lettre_data_cross_" + parents.get(1)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + parents.get(3)).animate == true
                                    && cellsByKey.get("lettre_data_cross_" + element).animate == true) {
                                cellsByKey.get("lettre_data_cross_" + element).revealed = true;
                            }
                            break;
                        // Never reached, because the neighbour count is always between 2 and 4.
                        default:

                    }
                }
            }
        }, 500);

        // register every cell under its key
        cellsByKey.put("lettre_data_cross_1", letter1); cellsByKey.put("lettre_data_cross_2", letter2); cellsByKey.put("lettre_data_cross_3", letter3);
        // The map is filled after the delayed task is posted but before it runs, because the
        // constructor finishes first. Each key is the same string that was given to that cell's
        // constructor.
        cellsByKey.put("lettre_data_cross_4", letter4); cellsByKey.put("lettre_data_cross_5", letter5); cellsByKey.put("lettre_data_cross_6", letter6);
        cellsByKey.put("lettre_data_cross_7", letter7); cellsByKey.put("lettre_data_cross_8", letter8); cellsByKey.put("lettre_data_cross_9", letter9);
        cellsByKey.put("lettre_data_cross_10", letter10); cellsByKey.put("lettre_data_cross_11", letter11); cellsByKey.put("lettre_data_cross_12", letter12);
        cellsByKey.put("lettre_data_cross_13", letter13); cellsByKey.put("lettre_data_cross_14", letter14); cellsByKey.put("lettre_data_cross_15", letter15);
        cellsByKey.put("lettre_data_cross_16", letter16); cellsByKey.put("lettre_data_cross_17", letter17); cellsByKey.put("lettre_data_cross_18", letter18);
        cellsByKey.put("lettre_data_cross_19", letter19); cellsByKey.put("lettre_data_cross_20", letter20);
        cellsByKey.put("lettre_data_cross_21", letter21); cellsByKey.put("lettre_data_cross_22", letter22); cellsByKey.put("lettre_data_cross_23", letter23);
        cellsByKey.put("lettre_data_cross_24", letter24); cellsByKey.put("lettre_data_cross_25", letter25); cellsByKey.put("lettre_data_cross_26", letter26);
        cellsByKey.put("lettre_data_cross_27", letter27); cellsByKey.put("lettre_data_cross_28", letter28); cellsByKey.put("lettre_data_cross_29", letter29);
        cellsByKey.put("lettre_data_cross_30", letter30); cellsByKey.put("lettre_data_cross_31", letter31); cellsByKey.put("lettre_data_cross_32", letter32);
        cellsByKey.put("lettre_data_cross_33", letter33); cellsByKey.put("lettre_data_cross_34", letter34); cellsByKey.put("lettre_data_cross_35", letter35);
        cellsByKey.put("lettre_data_cross_36", letter36); cellsByKey.put("lettre_data_cross_37", letter37); cellsByKey.put("lettre_data_cross_38", letter38);
        cellsByKey.put("lettre_data_cross_39", letter39); cellsByKey.put("lettre_data_cross_40", letter40);
        cellsByKey.put("lettre_data_cross_41", letter41); cellsByKey.put("lettre_data_cross_42", letter42); cellsByKey.put("lettre_data_cross_43", letter43);
        cellsByKey.put("lettre_data_cross_44", letter44); cellsByKey.put("lettre_data_cross_45", letter45); cellsByKey.put("lettre_data_cross_46", letter46);
        cellsByKey.put("lettre_data_cross_47", letter47); cellsByKey.put("lettre_data_cross_48", letter48); cellsByKey.put("lettre_data_cross_49", letter49);
        cellsByKey.put("lettre_data_cross_50", letter50); cellsByKey.put("lettre_data_cross_51", letter51); cellsByKey.put("lettre_data_cross_52", letter52);
        cellsByKey.put("lettre_data_cross_53", letter53); cellsByKey.put("lettre_data_cross_54", letter54); cellsByKey.put("lettre_data_cross_55", letter55);
        cellsByKey.put("lettre_data_cross_56", letter56); cellsByKey.put("lettre_data_cross_57", letter57); cellsByKey.put("lettre_data_cross_58", letter58);
        cellsByKey.put("lettre_data_cross_59", letter59); cellsByKey.put("lettre_data_cross_60", letter60);
        cellsByKey.put("lettre_data_cross_61", letter61); cellsByKey.put("lettre_data_cross_62", letter62); cellsByKey.put("lettre_data_cross_63", letter63);
        cellsByKey.put("lettre_data_cross_64", letter64); cellsByKey.put("lettre_data_cross_65", letter65); cellsByKey.put("lettre_data_cross_66", letter66);
        cellsByKey.put("lettre_data_cross_67", letter67); cellsByKey.put("lettre_data_cross_68", letter68); cellsByKey.put("lettre_data_cross_69", letter69);
        cellsByKey.put("lettre_data_cross_70", letter70); cellsByKey.put("lettre_data_cross_71", letter71); cellsByKey.put("lettre_data_cross_72", letter72);
        cellsByKey.put("lettre_data_cross_73", letter73); cellsByKey.put("lettre_data_cross_74", letter74); cellsByKey.put("lettre_data_cross_75", letter75);
        cellsByKey.put("lettre_data_cross_76", letter76); cellsByKey.put("lettre_data_cross_77", letter77); cellsByKey.put("lettre_data_cross_78", letter78);
        cellsByKey.put("lettre_data_cross_79", letter79); cellsByKey.put("lettre_data_cross_80", letter80);
        cellsByKey.put("lettre_data_cross_81", letter81); cellsByKey.put("lettre_data_cross_82", letter82); cellsByKey.put("lettre_data_cross_83", letter83);
        cellsByKey.put("lettre_data_cross_84", letter84); cellsByKey.put("lettre_data_cross_85", letter85); cellsByKey.put("lettre_data_cross_86", letter86);
        cellsByKey.put("lettre_data_cross_87", letter87); cellsByKey.put("lettre_data_cross_88", letter88); cellsByKey.put("lettre_data_cross_89", letter89);
        cellsByKey.put("lettre_data_cross_90", letter90); cellsByKey.put("lettre_data_cross_91", letter91); cellsByKey.put("lettre_data_cross_92", letter92);
        cellsByKey.put("lettre_data_cross_93", letter93); cellsByKey.put("lettre_data_cross_94", letter94);
        cellsByKey.put("lettre_data_cross_95", letter95); cellsByKey.put("lettre_data_cross_96", letter96); cellsByKey.put("lettre_data_cross_97", letter97);
        cellsByKey.put("lettre_data_cross_98", letter98); cellsByKey.put("lettre_data_cross_99", letter99); cellsByKey.put("lettre_data_cross_100", letter100);

        // saveInitialLetters iterates cellsByKey, so it needs the full map. It runs before
        // initAnswers, which reads the cells.
        saveInitialLetters();
        // Every button starts enabled. onWordFound is the only code here that disables them.
        enableLetterButtons();
        // Answers are placed last, because they need every cell registered and read each cell's
        // animate flag.
        initAnswers();

    }

    // place every answer on the grid and bind it to its start cell
    private void initAnswers() {
        // Seven items, each holding a start key, a direction constant and a rank. The rank serves
        // as the question number. Cell 39 starts both item 1 and item 3, each with a different
        // direction constant.
        lettreModel.items = new ArrayList<>();
        lettreModel.items.add(lettreModel.new Item("lettre_data_cross_39", lettreModel.horizontalDirection, 1));
        lettreModel.items.add(lettreModel.new Item("lettre_data_cross_69", lettreModel.horizontalDirection, 2));
        lettreModel.items.add(lettreModel.new Item("lettre_data_cross_39", lettreModel.verticalDirection, 3));
        lettreModel.items.add(lettreModel.new Item("lettre_data_cross_18", lettreModel.verticalDirection, 4));
        lettreModel.items.add(lettreModel.new Item("lettre_data_cross_36", lettreModel.verticalDirection, 5));
        lettreModel.items.add(lettreModel.new Item("lettre_data_cross_14", lettreModel.verticalDirection, 6));
        lettreModel.items.add(lettreModel.new Item("lettre_data_cross_33", lettreModel.verticalDirection, 7));
        // answers aliases lettreModel.items, so a later change to either list shows in both.
        answers = lettreModel.items;

        // init answers
        for (DrawerSettings.Item answer: answers) {
            // The item's name is the start string, its value is the direction and its rank is the
            // question number.
            String start = answer.name;
            String direction = answer.value;
            Integer position = answer.rank;
            ArrayList<CrossLetterCell> cells = new ArrayList<>();
            // The empty list created on the line above is replaced by the result of cellsOfAnswer.
            cells = cellsOfAnswer(start, direction, position);
            // The start cell is picked from this answer's cells, based on which grid cells are
            // already used.
            CrossLetterCell startCell = findStartCell(cells);
            // setupCell receives the question number, a button resource from AppConfig and every
            // cell of this answer.
            startCell.setupCell(position, AppConfig.getButtonLetterRes11(), cells);
            startCells.add(startCell);
        }
        // This runs after all answers are placed, so answerCells gets one start cell per item.
        addToAnswerCells(startCells);
        // This must run once, after answerCells is filled, because unsolvedCount never resets.
        countUnsolved();
    }

    // on first run, store every cell as not yet answered
    private void saveInitialLetters() {
        // The first call's result is not used. The second call decides whether the table still
        // needs seeding.
        dataSource.database.getLettreData();
        // Rows are inserted only when the table is empty. On later launches the existing rows stay
        // as they are.
        if (dataSource.database.getLettreData().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                // Each of the 100 keys is inserted in map order, 1 to 100, with the same fixed
                // values.
                store.insertLettreData(key, "false", 0, 1,1,1);
            }
        }
    }

    // disable every letter button
    @Override
    public final void onWordFound() {
        // This walks keys 1 to 100 and disables each cell's button. It throws if a key has no
        // cell.
        for (Integer index = 1; index <= 100; index++) {
            CrossLetterCell cell = cellsByKey.get("lettre_data_cross_" + index);
            cell.button.setEnabled(false);
        }
    }

    // enable every letter button
    private void enableLetterButtons() {
        // Mirrors onWordFound. It is called only from the constructor, so the grid starts fully
        // enabled.
        for (Integer index = 1; index <= 100; index++) {
            CrossLetterCell cell = cellsByKey.get("lettre_data_cross_" + index);
            cell.button.setEnabled(true);
        }
    }

    /**
     * This only builds and launches the question request. The result comes back to the activity
     * under its questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer numero_of_question_from_catre_cross_online, ArrayList<Integer> position_of_lettre_commun_afficher,
                                 ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat_carte_cross,
                                 String name_principal_button, Integer facebook_carte_cross,
                                 Integer twitter_carte_cross, Integer unity_carte_cross) {
        // The intent targets Level_Ladder_online explicitly, and every argument travels under its
        // own extra key.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross_online);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // Sends isFinal as it was computed in the constructor. It is not recounted here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinal);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);

        intent.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode.intValue());
    }

    /**
     * Copies the start cells one by one, so answerCells keeps the item order.
     */
    private void addToAnswerCells(ArrayList<CrossLetterCell> startCells) {
        for (CrossLetterCell cell: startCells) {
            answerCells.add(cell);
        }
    }

    /**
     * Each incomplete start cell adds one. For example, with seven answers of which six are
     * complete, the count is 1 and isFinal becomes true. With none left incomplete it is also
     * true.
     */
    private void countUnsolved() {
        for (CrossLetterCell cell: answerCells) {
            if (cell.complete == false) { unsolvedCount = unsolvedCount + 1; }
        }
        if (unsolvedCount <= 1) { isFinal = true; }
    }

    /**
     * Loads the ladder's questions, keeps the first one, and returns the length of its answer. It
     * also updates words, currentWord and wordLength.
     */
    private Integer wordLengthOf(Integer question) {
        words = new ArrayList<>();
        words = dataSource.getQuestionsByLadder(question);
        // Throws IndexOutOfBoundsException if the ladder has no questions.
        currentWord = words.get(0);
        // The length is counted in Java chars of the answer string.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Finds the grid index of the start cell, then collects the answer's cells from it in the
     * given direction, using the question's answer length.
     */
    private ArrayList<CrossLetterCell> cellsOfAnswer(String start, String direction, Integer question) {
        ArrayList<CrossLetterCell> cells = new ArrayList<>();
        Integer startIndex = 0;
        // A linear scan over 1 to 100. The first cell whose answer equals start wins, and
        // startIndex stays 0 if none does.
        for (Integer index = 1; index <= 100; index++) {
            CrossLetterCell cell = cellsByKey.get("lettre_data_cross_" + index);
            if (start.equals(cell.answer)) {
                startIndex = index;
                break;
            }
        }
        // For "right", indexes go down by one from the start. For example, start 39 with length 4
        // gives cells 39, 38, 37 and 36, so the list runs leftward along the row.
        if (direction.equals(rightDirection)) {
            // wordLengthOf sits in the loop test, so the ladder is read again on every pass.
            for (Integer index = startIndex; index >= (startIndex + 1 - wordLengthOf(question)); index = index - 1) {
                cells.add(cellsByKey.get("lettre_data_cross_" + index));
            }
        }
        else if (direction.equals(downDirection)) {
            // For "down", indexes go up by ten. For example, start 39 with length 4 runs to 39 + 3
            // * 10 = 69, giving cells 39, 49, 59 and 69.
            for (Integer index = startIndex; index <= (startIndex + (wordLengthOf(question) - 1) * 10); index = index + 10) {
                cells.add(cellsByKey.get("lettre_data_cross_" + index));
            }
        }
        return cells;
    }

    // pick the start cell: the first cell touching exactly one used cell, else the first lying
    // between two used cells in a line, else the first cell of the answer
    private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> cells) {
        // Works on a reversed copy. The caller's list is left unchanged.
        CrossLetterCell startCell = null;
        ArrayList<CrossLetterCell> cellsReverse = new ArrayList<>();
        for (CrossLetterCell cell : cells) {
            cellsReverse.add(cell);
        }
        // The reversed order matters. Each later match overwrites startCell, so the cell that wins
        // a pass is the earliest one in the original list.
        Collections.reverse(cellsReverse);
        // The labelled continue ends the grid scan for this cell once it qualifies and moves on to
        // the next cell.
        nextCell:
        for (CrossLetterCell cell: cellsReverse) {

            // Grid cells are matched by answer value. The neighbour indexes come from the matched
            // grid index, not from the cell itself.
            for (Integer index = 1; index <= 100; index = index + 1) {
                CrossLetterCell rightCell = cellsByKey.get("lettre_data_cross_" + index);
                if (rightCell.answer.equals(cell.answer)){
                    Integer parentTop = index - 10;
                    Integer parentRight = index + 1;
                    Integer parentBottom = index + 10;
                    Integer parentLeft = index - 1;
                    ArrayList<Integer> parents = new ArrayList<>();
                    // Only neighbours with animate set are counted, and the same % 10 and 1 to 100
                    // bounds apply as in the delayed task.
                    if (parentLeft > 0 && parentLeft <= 100 && index % 10 != 1 && cellsByKey.get("lettre_data_cross_" + parentLeft).animate) {
                        parents.add(parentLeft);
                    }
                    if (parentRight > 0 && parentRight <= 100 && index % 10 != 0 && cellsByKey.get("lettre_data_cross_" + parentRight).animate) {
                        parents.add(parentRight);
                    }
                    if (parentTop > 0 && parentTop <= 100 && cellsByKey.get("lettre_data_cross_" + parentTop).animate) {
                        parents.add(parentTop);
                    }
                    if (parentBottom > 0 && parentBottom <= 100 && cellsByKey.get("lettre_data_cross_" + parentBottom).animate) {
                        parents.add(parentBottom);
                    }
                    // Exactly one used neighbour qualifies a cell. Cells with zero, two or more
                    // used neighbours are passed over in this pass.
                    if (parents.size() > 0) {
                        switch (parents.size()) {
                            case 1:
                                startCell = cell;
                                continue nextCell;
                            default: break;

                        }
                    }
                }

            }
        }

        // The second pass runs only when no cell has exactly one used neighbour.
        if (startCell == null) {
            nextCandidate:
            for (CrossLetterCell cell: cellsReverse) {

                for (Integer index = 1; index <= 100; index = index + 1) {
                    CrossLetterCell rightCell = cellsByKey.get("lettre_data_cross_" + index);
                    if (rightCell.answer.equals(cell.answer)){
                        Integer parentTop = index - 10;
                        Integer parentRight = index + 1;
                        Integer parentBottom = index + 10;
                        Integer parentLeft = index - 1;
                        ArrayList<Integer> parents = new ArrayList<>();
                        if (parentLeft > 0 && parentLeft <= 100 && index % 10 != 1 && cellsByKey.get("lettre_data_cross_" + parentLeft).animate) {
                            parents.add(parentLeft);
                        }
                        if (parentRight > 0 && parentRight <= 100 && index % 10 != 0 && cellsByKey.get("lettre_data_cross_" + parentRight).animate) {
                            parents.add(parentRight);
                        }
                        if (parentTop > 0 && parentTop <= 100 && cellsByKey.get("lettre_data_cross_" + parentTop).animate) {
                            parents.add(parentTop);
                        }
                        if (parentBottom > 0 && parentBottom <= 100 && cellsByKey.get("lettre_data_cross_" + parentBottom).animate) {
                            parents.add(parentBottom);
                        }
                        if (parents.size() > 0) {
                            switch (parents.size()) {
                                // Two used neighbours count only when they sit on opposite sides
                                // of the cell. Neighbours are added left, right, top, bottom, so
                                // for cell 45 the pair 44 and 46 differs by -2 and the pair 35 and
                                // 55 by -20. The pair 44 and 35 differs by 9 and does not count.
                                case 1: case 2:
                                    if (parents.get(0) - parents.get(1) == 2 || parents.get(0) - parents.get(1) == -2 ||
                                            parents.get(0) - parents.get(1) == 20 || parents.get(0) - parents.get(1) == -20) {
                                        startCell = cell;
                                        continue nextCandidate;
                                    }
                                    break;
                            }
                        }
                    }

                }
            }
        }

        // The last cell of the reversed copy is the first cell of the answer, that is, the cell at
        // the start index. This throws if the list is empty.
        if (startCell == null) {
            startCell = cellsReverse.get(cellsReverse.size() - 1);
        }

        return startCell;
    }
}
