/*
 * Runs one 10 by 10 crossword board. The constructor looks up 100 letter buttons in the hosting
 * Carte_Cross_Question_Vs activity, wraps each one in a LetterCell2 and registers it in cellsByKey
 * under "lettre_data_cross_1" through "lettre_data_cross_100"; every later method reaches cells
 * through that map. It then seeds default letter rows in the database when none exist, enables
 * every button, and builds twelve fixed word placements. For each placement it turns the anchor
 * key, direction and answer length into board cells and chooses one start cell. A delayed task
 * sets hinted on cells whose animate flag is true when two of their neighbours are also animate.
 * The CrossLevel callbacks disable the board, open the question screen with the final-answer flag,
 * or pass reveal and solve actions to the cell named by the current selection key.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All board state lives in instance fields, so each construction starts from empty lists and a
 * zero count. The GameSettings flags and counters are shared across constructions and decide
 * whether pending entries and question counts are recorded.
 */
public final class CrossLevel7 implements CrossLevel{

    /**
     * Read twice: for the stored letter rows in fillDefaults and for question lookups in
     * wordLengthFor.
     */
    ProfileRepository store;
    /**
     * Kept as the plain Context and cast back to Carte_Cross_Question_Vs or Activity wherever
     * activity methods are needed, so it must be that activity.
     */
    Context context;
    /**
     * Supplies the flag handed to each LetterCell2 at construction, and its entries list is
     * replaced by buildPlacements.
     */
    public BoardConfigSeven puzzle;
    /**
     * Used only by fillDefaults, to insert one row per cell key.
     */
    CrossDatabase helper;
    /**
     * Maps each of the 100 keys to its cell, in insertion order 1 to 100. Every loop and callback
     * fetches keys from here and dereferences the result without a null check, so all 100 keys
     * must be present.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Compared with each entry's label in cellsOfWord; a label equal to neither string yields no
     * cells for that word.
     */
    String rightDirection = "right";
    String downDirection = "down";


    /**
     * After buildPlacements this is the same list object as puzzle.entries, not a copy.
     */
    public ArrayList<BoardConfigSeven.Entry> placements = new ArrayList<>();
    /**
     * Overwritten on every wordLengthFor call, so these three hold only the most recent lookup.
     */
    ArrayList<Question> words;
    Question currentWord;
    public Integer wordLength;

    /**
     * Receives one start cell per placement entry, in entry order.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Built from placedCells by addFilled; checkFinished counts its incomplete cells.
     */
    ArrayList<LetterCell2> filledCells = new ArrayList<>();
    /**
     * Set to true only in checkFinished and never reset; showQuestion sends it as an intent extra.
     */
    Boolean isFinalAnswer = false;
    /**
     * Starts at zero and only grows; nothing resets it between checkFinished calls.
     */
    Integer unsolvedCount = 0;

    /**
     * The context must be the Carte_Cross_Question_Vs activity whose layout defines btn_lettre_1
     * to btn_lettre_100; for any other Context the cast below throws ClassCastException. The steps
     * run in a fixed order: buttons, cells, scheduling the hint task, registering the cells in the
     * map, then defaults, enabling and placements. The last three read cellsByKey.
     */
    public CrossLevel7(Context context)
    {
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        // Any package name other than com.lantatia.wasla2019 makes this constructor throw
        // NullPointerException, so none of the fields below are assigned.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0)
            ((String) null).getBytes();
        else
        {
        // Kept only on the matching branch, together with every other field set below.
        this.context = context;
        // Both are built on the same activity; helper writes letter rows and store reads them
        // back.
        helper = new CrossDatabase(activity);
        store = new ProfileRepository(activity);

        // Must exist before the cells are built, because each LetterCell2 receives one of its flag
        // fields, and before buildPlacements replaces its entries.
        puzzle = new BoardConfigSeven();

        // findViewById searches the activity's current content view, so the layout with all 100
        // btn_lettre ids must already be set; an id missing from it yields a null Button.
        letterButton1 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_1);
        letterButton2 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_2);
        letterButton3 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_3);
        letterButton4 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_4);
        letterButton5 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_5);
        letterButton6 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_6);
        letterButton7 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_7);
        letterButton8 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_8);
        letterButton9 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_9);
        letterButton10 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_10);
        letterButton11 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_11);
        letterButton12 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_12);
        letterButton13 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_13);
        letterButton14 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_14);
        letterButton15 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_15);
        letterButton16 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_16);
        letterButton17 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_17);
        letterButton18 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_18);
        letterButton19 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_19);
        letterButton20 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_20);
        letterButton21 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_21);
        letterButton22 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_22);
        letterButton23 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_23);
        letterButton24 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_24);
        letterButton25 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_25);
        letterButton26 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_26);
        letterButton27 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_27);
        letterButton28 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_28);
        letterButton29 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_29);
        letterButton30 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_30);
        letterButton31 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_31);
        letterButton32 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_32);
        letterButton33 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_33);
        letterButton34 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_34);
        letterButton35 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_35);
        letterButton36 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_36);
        letterButton37 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_37);
        letterButton38 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_38);
        letterButton39 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_39);
        letterButton40 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_40);
        letterButton41 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_41);
        letterButton42 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_42);
        letterButton43 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_43);
        letterButton44 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_44);
        letterButton45 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_45);
        letterButton46 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_46);
        letterButton47 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_47);
        letterButton48 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_48);
        letterButton49 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_49);
        letterButton50 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_50);
        letterButton51 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_51);
        letterButton52 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_52);
        letterButton53 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_53);
        letterButton54 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_54);
        letterButton55 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_55);
        letterButton56 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_56);
        letterButton57 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_57);
        letterButton58 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_58);
        letterButton59 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_59);
        letterButton60 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_60);
        letterButton61 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_61);
        letterButton62 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_62);
        letterButton63 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_63);
        letterButton64 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_64);
        letterButton65 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_65);
        letterButton66 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_66);
        letterButton67 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_67);
        letterButton68 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_68);
        letterButton69 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_69);
        letterButton70 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_70);
        letterButton71 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_71);
        letterButton72 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_72);
        letterButton73 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_73);
        letterButton74 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_74);
        letterButton75 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_75);
        letterButton76 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_76);
        letterButton77 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_77);
        letterButton78 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_78);
        letterButton79 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_79);
        letterButton80 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_80);
        letterButton81 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_81);
        letterButton82 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_82);
        letterButton83 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_83);
        letterButton84 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_84);
        letterButton85 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_85);
        letterButton86 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_86);
        letterButton87 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_87);
        letterButton88 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_88);
        letterButton89 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_89);
        letterButton90 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_90);
        letterButton91 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_91);
        letterButton92 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_92);
        letterButton93 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_93);
        letterButton94 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_94);
        letterButton95 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_95);
        letterButton96 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_96);
        letterButton97 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_97);
        letterButton98 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_98);
        letterButton99 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_99);
        letterButton100 =  (Button) ((Activity) context).findViewById(R.id.btn_lettre_100);


        // Cell N gets the key "lettre_data_cross_N", button N and the puzzle flag named on its own
        // line. The pairing of cell and flag is purely positional, so changing one cell's flag
        // means editing only that line.
        letterCell1 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+1,letterButton1,puzzle.flagB);
        letterCell2 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+2,letterButton2,puzzle.flagC);
        letterCell3 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+3,letterButton3,puzzle.flagD);
        letterCell4 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+4,letterButton4,puzzle.flagE);
        letterCell5 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+5,letterButton5,puzzle.flagF);
        letterCell6 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+6,letterButton6,puzzle.flagG);
        letterCell7 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+7,letterButton7,puzzle.flagH);
        letterCell8 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+8,letterButton8,puzzle.flagI);
        letterCell9 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+9,letterButton9,puzzle.flagJ);
        letterCell10 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+10,letterButton10,puzzle.flagK);
        letterCell11 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+11,letterButton11,puzzle.flagL);
        letterCell12 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+12,letterButton12,puzzle.flagM);
        letterCell13 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+13,letterButton13,puzzle.flagN);
        letterCell14 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+14,letterButton14,puzzle.flagO);
        letterCell15 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+15,letterButton15,puzzle.flagP);
        letterCell16 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+16,letterButton16,puzzle.flagQ);
        letterCell17 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+17,letterButton17,puzzle.flagR);
        letterCell18 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+18,letterButton18,puzzle.flagS);
        letterCell19 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+19,letterButton19,puzzle.flagT);
        letterCell20 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+20,letterButton20,puzzle.flagU);
        letterCell21 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+21,letterButton21,puzzle.flagV);
        letterCell22 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+22,letterButton22,puzzle.flagW);
        letterCell23 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+23,letterButton23,puzzle.flagX);
        letterCell24 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+24,letterButton24,puzzle.flagY);
        letterCell25 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+25,letterButton25,puzzle.flagZ);
        letterCell26 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+26,letterButton26,puzzle.flagUpperA);
        letterCell27 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+27,letterButton27,puzzle.flagUpperB);
        letterCell28 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+28,letterButton28,puzzle.flagUpperC);
        letterCell29 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+29,letterButton29,puzzle.flagUpperD);
        letterCell30 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+30,letterButton30,puzzle.flagUpperE);
        letterCell31 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+31,letterButton31,puzzle.flagUpperF);
        letterCell32 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+32,letterButton32,puzzle.flagUpperG);
        letterCell33 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+33,letterButton33,puzzle.flagUpperH);
        letterCell34 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+34,letterButton34,puzzle.flagUpperI);
        letterCell35 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+35,letterButton35,puzzle.flagUpperJ);
        letterCell36 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+36,letterButton36,puzzle.flagUpperK);
        letterCell37 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+37,letterButton37,puzzle.flagUpperL);
        letterCell38 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+38,letterButton38,puzzle.flagUpperM);
        letterCell39 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+39,letterButton39,puzzle.flagUpperN);
        letterCell40 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+40,letterButton40,puzzle.flagUpperO);
        letterCell41 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+41,letterButton41,puzzle.flagUpperP);
        letterCell42 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+42,letterButton42,puzzle.flagUpperQ);
        letterCell43 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+43,letterButton43,puzzle.flagUpperR);
        letterCell44 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+44,letterButton44,puzzle.flagUpperS);
        letterCell45 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+45,letterButton45,puzzle.flagUpperT);
        letterCell46 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+46,letterButton46,puzzle.flagUpperU);
        letterCell47 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+47,letterButton47,puzzle.flagUpperV);
        letterCell48 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+48,letterButton48,puzzle.flagUpperW);
        letterCell49 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+49,letterButton49,puzzle.flagUpperX);
        letterCell50 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+50,letterButton50,puzzle.flagUpperY);
        letterCell51 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+51,letterButton51,puzzle.flagUpperZ);
        // From cell 52 on the flags continue with the two-letter field names, still paired one per
        // cell in order.
        letterCell52 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+52,letterButton52,puzzle.flagAa);
        letterCell53 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+53,letterButton53,puzzle.flagAb);
        letterCell54 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+54,letterButton54,puzzle.flagAc);
        letterCell55 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+55,letterButton55,puzzle.flagAd);
        letterCell56 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+56,letterButton56,puzzle.flagAe);
        letterCell57 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+57,letterButton57,puzzle.flagAf);
        letterCell58 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+58,letterButton58,puzzle.flagAg);
        letterCell59 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+59,letterButton59,puzzle.flagAh);
        letterCell60 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+60,letterButton60,puzzle.flagAi);
        letterCell61 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+61,letterButton61,puzzle.flagAj);
        letterCell62 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+62,letterButton62,puzzle.flagAk);
        letterCell63 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+63,letterButton63,puzzle.flagAl);
        letterCell64 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+64,letterButton64,puzzle.flagAm);
        letterCell65 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+65,letterButton65,puzzle.flagAn);
        letterCell66 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+66,letterButton66,puzzle.flagAo);
        letterCell67 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+67,letterButton67,puzzle.flagAp);
        letterCell68 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+68,letterButton68,puzzle.flagAq);
        letterCell69 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+69,letterButton69,puzzle.flagAr);
        letterCell70 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+70,letterButton70,puzzle.flagAs);
        letterCell71 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+71,letterButton71,puzzle.flagAt);
        letterCell72 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+72,letterButton72,puzzle.flagAu);
        letterCell73 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+73,letterButton73,puzzle.flagAv);
        letterCell74 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+74,letterButton74,puzzle.flagAw);
        letterCell75 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+75,letterButton75,puzzle.flagAx);
        letterCell76 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+76,letterButton76,puzzle.flagAy);
        letterCell77 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+77,letterButton77,puzzle.flagAz);
        letterCell78 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+78,letterButton78,puzzle.flagAA);
        letterCell79 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+79,letterButton79,puzzle.flagAB);
        letterCell80 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+80,letterButton80,puzzle.flagAC);
        letterCell81 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+81,letterButton81,puzzle.flagAD);
        letterCell82 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+82,letterButton82,puzzle.flagAE);
        letterCell83 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+83,letterButton83,puzzle.flagAF);
        letterCell84 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+84,letterButton84,puzzle.flagAG);
        letterCell85 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+85,letterButton85,puzzle.flagAH);
        letterCell86 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+86,letterButton86,puzzle.flagAI);
        letterCell87 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+87,letterButton87,puzzle.flagAJ);
        letterCell88 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+88,letterButton88,puzzle.flagAK);
        letterCell89 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+89,letterButton89,puzzle.flagAL);
        letterCell90 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+90,letterButton90,puzzle.flagAM);
        letterCell91 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+91,letterButton91,puzzle.flagAN);
        letterCell92 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+92,letterButton92,puzzle.flagAO);
        letterCell93 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+93,letterButton93,puzzle.flagAP);
        letterCell94 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+94,letterButton94,puzzle.flagAQ);
        letterCell95 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+95,letterButton95,puzzle.flagAR);
        letterCell96 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+96,letterButton96,puzzle.flagAS);
        letterCell97 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+97,letterButton97,puzzle.flagAT);
        letterCell98 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+98,letterButton98,puzzle.flagAU);
        letterCell99 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+99,letterButton99,puzzle.flagAV);
        letterCell100 =  new LetterCell2((Carte_Cross_Question_Vs)this.context,"lettre_data_cross_"+100,letterButton100,puzzle.flagAW);

        // Once the cells are registered, mark active cells that sit between two active neighbours
        new Handler().postDelayed(new Runnable()
        {
            // The Handler is built on the constructing thread, so run executes on that thread's
            // looper about 500 ms after posting, once the constructor has returned. By then every
            // cellsByKey.put below has run, which is why this task can look up all 100 keys even
            // though it is scheduled before they are registered.
            @Override
            public void run() {
                // In every case the net rule is the same: a cell becomes hinted only when its own
                // animate flag is true and both cells of at least one checked neighbour pair are
                // animate. Nothing in this task sets hinted back to false.
                for (Integer i=1 ; i<=100 ; i++)
                {
                    // Neighbours are bounded to 1..100 and to the row. For i = 10, one_right is
                    // 11, which is the first cell of the next row, so it is skipped.
                    Integer one_left = i - 1;
                    Integer one_right = i + 1;
                    // Up and down need only the 1 to 100 range check. For i = 5, one_up is -5 and
                    // is dropped; for i = 95, one_down is 105 and is dropped.
                    Integer one_up =    i - 10;
                    Integer one_down =  i + 10;

                    // Holds the in-range neighbour indices in the fixed order left, right, up,
                    // down, leaving missing sides out. The case blocks rely on this order to know
                    // which pairs they compare.
                    ArrayList letters = new ArrayList();

                    if (one_left > 0 && one_left <= 100 && i % 10 != 1) letters.add(one_left);
                    if (one_right > 0 && one_right <= 100 && i % 10 != 0) letters.add(one_right);
                    if (one_up > 0 && one_up <= 100) letters.add(one_up);
                    if (one_down > 0 && one_down <= 100) letters.add(one_down);


                    // Every cell of a 10 by 10 board has at least two in-range neighbours, so with
                    // these bounds this guard never skips a cell.
                    if (letters.size() < 2) continue;

                    // Size 2 occurs only at i = 1 (neighbours 2 and 11), 10 (9 and 20), 91 (92 and
                    // 81) and 100 (99 and 90). Size 3 occurs on the rest of the outer rows and
                    // columns, and size 4 everywhere else.
                    switch (letters.size())
                    {
                        // Corner cell: both neighbours and the cell itself must be animate. For i
                        // = 1 the list is [2, 11], the cell to its right and the cell below it.
                        case 2:
                        {
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(0)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(1)).animate && cellsByKey.get("lettre_data_cross_"+ i).animate)
                                cellsByKey.get("lettre_data_cross_"+ i).hinted = true;
                            break;
                        }
                        // Edge cell with three neighbours, whose order shifts with the missing
                        // side. For i = 5 the list is [4, 6, 15], giving the pairs 4 with 6, 6
                        // with 15 and 15 with 4. For i = 11 it is [12, 1, 21].
                        case 3:
                        {
                            // When this pair matches, the break leaves the switch whether or not
                            // the cell itself is animate, so the later pairs are skipped. They
                            // could not change the result anyway, since each of them also requires
                            // the cell to be animate.
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(0)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(1)).animate) { if (cellsByKey.get("lettre_data_cross_"+ i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true; break; }
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(1)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(2)).animate) { if (cellsByKey.get("lettre_data_cross_"+ i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true; break;}
                            // The last pair folds the cell's own animate check into one condition
                            // instead of nesting it.
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(2)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(0)).animate && cellsByKey.get("lettre_data_cross_"+ i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            break;
                        }
                        // Checks the adjacent pairs in list order: left-right, right-up, up-down
                        // and down-left, then the pairs left-up and right-down.
                        case 4:
                        {
                            // For i = 55 the list is [54, 56, 45, 65]. This pair is 54 with 56;
                            // the next lines check 56 with 45, 45 with 65, 65 with 54, 54 with 45
                            // and 56 with 65.
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(0)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(1)).animate) { if (cellsByKey.get("lettre_data_cross_"+ i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true; break; }
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(1)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(2)).animate) { if (cellsByKey.get("lettre_data_cross_"+ i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true; break;}
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(2)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(3)).animate) { if (cellsByKey.get("lettre_data_cross_"+ i).animate) cellsByKey.get("lettre_data_cross_" + i).hinted = true; break; }
                            // From here on there is no break, so every remaining pair is
                            // evaluated. Setting hinted more than once does no harm, because each
                            // check only ever assigns true.
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(3)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(0)).animate && cellsByKey.get("lettre_data_cross_"+ i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(0)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(2)).animate && cellsByKey.get("lettre_data_cross_"+ i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            if (cellsByKey.get("lettre_data_cross_"+ letters.get(1)).animate && cellsByKey.get("lettre_data_cross_"+ letters.get(3)).animate && cellsByKey.get("lettre_data_cross_"+ i).animate)
                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                            break;
                        }
                        // Never reached with these bounds: sizes below 2 are skipped earlier, and
                        // no cell has more than four neighbours.
                        default:
                            break;
                    }
                }
            }
        },500);

        // Registers all 100 cells under the key pattern used by the hint task, the loops and the
        // callbacks. LinkedHashMap keeps this 1 to 100 order for the keySet walk in fillDefaults.
        cellsByKey.put("lettre_data_cross_1", letterCell1);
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

        // These three calls read cellsByKey, so they must stay after the puts. fillDefaults seeds
        // the database once, enableLetters turns every button on, and buildPlacements runs last.
        fillDefaults();
        enableLetters();

        buildPlacements();
        }
    }

    /**
     * Declared after the constructor but without initializers, so each is null until the
     * constructor assigns it. They are read only while the cells are being built.
     */
    private Button letterButton1 ;
    private Button letterButton2 ;
    private Button letterButton3 ;
    private Button letterButton4 ;
    private Button letterButton5 ;
    private Button letterButton6 ;
    private Button letterButton7 ;
    private Button letterButton8 ;
    private Button letterButton9 ;
    private Button letterButton10 ;
    private Button letterButton11 ;
    private Button letterButton12 ;
    private Button letterButton13 ;
    private Button letterButton14 ;
    private Button letterButton15 ;
    private Button letterButton16 ;
    private Button letterButton17 ;
    private Button letterButton18 ;
    private Button letterButton19 ;
    private Button letterButton20 ;
    private Button letterButton21 ;
    private Button letterButton22 ;
    private Button letterButton23 ;
    private Button letterButton24 ;
    private Button letterButton25 ;
    private Button letterButton26 ;
    private Button letterButton27 ;
    private Button letterButton28 ;
    private Button letterButton29 ;
    private Button letterButton30 ;
    private Button letterButton31 ;
    private Button letterButton32 ;
    private Button letterButton33 ;
    private Button letterButton34 ;
    private Button letterButton35 ;
    private Button letterButton36 ;
    private Button letterButton37 ;
    private Button letterButton38 ;
    private Button letterButton39 ;
    private Button letterButton40 ;
    private Button letterButton41 ;
    private Button letterButton42 ;
    private Button letterButton43 ;
    private Button letterButton44 ;
    private Button letterButton45 ;
    private Button letterButton46 ;
    private Button letterButton47 ;
    private Button letterButton48 ;
    private Button letterButton49 ;
    private Button letterButton50 ;
    private Button letterButton51 ;
    private Button letterButton52 ;
    private Button letterButton53 ;
    private Button letterButton54 ;
    private Button letterButton55 ;
    private Button letterButton56 ;
    private Button letterButton57 ;
    private Button letterButton58 ;
    private Button letterButton59 ;
    private Button letterButton60 ;
    private Button letterButton61 ;
    private Button letterButton62 ;
    private Button letterButton63 ;
    private Button letterButton64 ;
    private Button letterButton65 ;
    private Button letterButton66 ;
    private Button letterButton67 ;
    private Button letterButton68 ;
    private Button letterButton69 ;
    private Button letterButton70 ;
    private Button letterButton71 ;
    private Button letterButton72 ;
    private Button letterButton73 ;
    private Button letterButton74 ;
    private Button letterButton75 ;
    private Button letterButton76 ;
    private Button letterButton77 ;
    private Button letterButton78 ;
    private Button letterButton79 ;
    private Button letterButton80 ;
    private Button letterButton81 ;
    private Button letterButton82 ;
    private Button letterButton83 ;
    private Button letterButton84 ;
    private Button letterButton85 ;
    private Button letterButton86 ;
    private Button letterButton87 ;
    private Button letterButton88 ;
    private Button letterButton89 ;
    private Button letterButton90 ;
    private Button letterButton91 ;
    private Button letterButton92 ;
    private Button letterButton93 ;
    private Button letterButton94 ;
    private Button letterButton95 ;
    private Button letterButton96 ;
    private Button letterButton97 ;
    private Button letterButton98 ;
    private Button letterButton99 ;
    private Button letterButton100 ;
    /**
     * Each cell field is read only to fill cellsByKey; the rest of the class reaches cells through
     * the map.
     */
    private LetterCell2 letterCell1 ;
    private LetterCell2 letterCell2 ;
    private LetterCell2 letterCell3 ;
    private LetterCell2 letterCell4 ;
    private LetterCell2 letterCell5 ;
    private LetterCell2 letterCell6 ;
    private LetterCell2 letterCell7 ;
    private LetterCell2 letterCell8 ;
    private LetterCell2 letterCell9 ;
    private LetterCell2 letterCell10 ;
    private LetterCell2 letterCell11 ;
    private LetterCell2 letterCell12 ;
    private LetterCell2 letterCell13 ;
    private LetterCell2 letterCell14 ;
    private LetterCell2 letterCell15 ;
    private LetterCell2 letterCell16 ;
    private LetterCell2 letterCell17 ;
    private LetterCell2 letterCell18 ;
    private LetterCell2 letterCell19 ;
    private LetterCell2 letterCell20 ;
    private LetterCell2 letterCell21 ;
    private LetterCell2 letterCell22 ;
    private LetterCell2 letterCell23 ;
    private LetterCell2 letterCell24 ;
    private LetterCell2 letterCell25 ;
    private LetterCell2 letterCell26 ;
    private LetterCell2 letterCell27 ;
    private LetterCell2 letterCell28 ;
    private LetterCell2 letterCell29 ;
    private LetterCell2 letterCell30 ;
    private LetterCell2 letterCell31 ;
    private LetterCell2 letterCell32 ;
    private LetterCell2 letterCell33 ;
    private LetterCell2 letterCell34 ;
    private LetterCell2 letterCell35 ;
    private LetterCell2 letterCell36 ;
    private LetterCell2 letterCell37 ;
    private LetterCell2 letterCell38 ;
    private LetterCell2 letterCell39 ;
    private LetterCell2 letterCell40 ;
    private LetterCell2 letterCell41 ;
    private LetterCell2 letterCell42 ;
    private LetterCell2 letterCell43 ;
    private LetterCell2 letterCell44 ;
    private LetterCell2 letterCell45 ;
    private LetterCell2 letterCell46 ;
    private LetterCell2 letterCell47 ;
    private LetterCell2 letterCell48 ;
    private LetterCell2 letterCell49 ;
    private LetterCell2 letterCell50 ;
    private LetterCell2 letterCell51 ;
    private LetterCell2 letterCell52 ;
    private LetterCell2 letterCell53 ;
    private LetterCell2 letterCell54 ;
    private LetterCell2 letterCell55 ;
    private LetterCell2 letterCell56 ;
    private LetterCell2 letterCell57 ;
    private LetterCell2 letterCell58 ;
    private LetterCell2 letterCell59 ;
    private LetterCell2 letterCell60 ;
    private LetterCell2 letterCell61 ;
    private LetterCell2 letterCell62 ;
    private LetterCell2 letterCell63 ;
    private LetterCell2 letterCell64 ;
    private LetterCell2 letterCell65 ;
    private LetterCell2 letterCell66 ;
    private LetterCell2 letterCell67 ;
    private LetterCell2 letterCell68 ;
    private LetterCell2 letterCell69 ;
    private LetterCell2 letterCell70 ;
    private LetterCell2 letterCell71 ;
    private LetterCell2 letterCell72 ;
    private LetterCell2 letterCell73 ;
    private LetterCell2 letterCell74 ;
    private LetterCell2 letterCell75 ;
    private LetterCell2 letterCell76 ;
    private LetterCell2 letterCell77 ;
    private LetterCell2 letterCell78 ;
    private LetterCell2 letterCell79 ;
    private LetterCell2 letterCell80 ;
    private LetterCell2 letterCell81 ;
    private LetterCell2 letterCell82 ;
    private LetterCell2 letterCell83 ;
    private LetterCell2 letterCell84 ;
    private LetterCell2 letterCell85 ;
    private LetterCell2 letterCell86 ;
    private LetterCell2 letterCell87 ;
    private LetterCell2 letterCell88 ;
    private LetterCell2 letterCell89 ;
    private LetterCell2 letterCell90 ;
    private LetterCell2 letterCell91 ;
    private LetterCell2 letterCell92 ;
    private LetterCell2 letterCell93 ;
    private LetterCell2 letterCell94 ;
    private LetterCell2 letterCell95 ;
    private LetterCell2 letterCell96 ;
    private LetterCell2 letterCell97 ;
    private LetterCell2 letterCell98 ;
    private LetterCell2 letterCell99 ;
    private LetterCell2 letterCell100 ;




    /**
     * Replaces puzzle.entries with twelve fixed entries. For each entry it collects the word's
     * cells, picks a start cell, sets that cell up with the answer id and the word's cells, and
     * records it. The recorded start cells then feed the completion count that decides
     * isFinalAnswer.
     */
    private void buildPlacements()
    {
        puzzle.entries = new ArrayList<>();
        // Each entry gives the anchor cell key, a direction and an answer id. The id goes to
        // store.getQuestionsByLadder, and the first answer's length fixes how many cells the word
        // spans. Six entries use horizontalDirection and six use verticalDirection; cellsOfWord
        // compares the label with "right" and "down".
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_10", puzzle.horizontalDirection, 54));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_30", puzzle.horizontalDirection, 55));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_26", puzzle.horizontalDirection, 56));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_50", puzzle.horizontalDirection, 57));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_76", puzzle.horizontalDirection, 58));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_99", puzzle.horizontalDirection, 59));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_10", puzzle.verticalDirection, 60));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_49", puzzle.verticalDirection, 61));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_8", puzzle.verticalDirection, 62));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_16", puzzle.verticalDirection, 63));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_76", puzzle.verticalDirection, 64));
        puzzle.entries.add(puzzle.new Entry("lettre_data_cross_23", puzzle.verticalDirection, 66));
        // Afterwards, a change made through either placements or puzzle.entries is visible through
        // both, because they are one list.
        placements = puzzle.entries;

        for (BoardConfigSeven.Entry placement: placements)
        {
            String key = placement.name;
            String direction = placement.label;
            Integer answer_id = placement.count;

            ArrayList<LetterCell2> cells = new ArrayList<>();
            // The empty list from the line above is discarded at once. cells holds the list
            // cellsOfWord returns, ordered from the anchor outward.
            cells = cellsOfWord(key,direction,answer_id);

            // pickStartCell works on a reversed copy, so cells keeps its anchor-first order when
            // it is passed to setupGrid.
            LetterCell2 cell = pickStartCell(cells);
            // The start cell receives the answer id, a GameSettings button style value and the
            // full list of the word's cells.
            cell.setupGrid(answer_id, GameSettings.getLetterButtonPlain11Vs(), cells);

            placedCells.add(cell);

            // Start cells are added to the pending list only while GameSettings reports the data
            // as not loaded. The flag is set to true after this loop and nothing here clears it,
            // so a later construction adds no pending entries unless other code resets it.
            if (!GameSettings.getDataLoaded()) GameSettings.addPendingEntry(cell);
            // With counting enabled, the shared question count grows by one per entry, so one run
            // adds 12. It is not reset here, so every construction adds another 12.
            if (GameSettings.getCountingEnabled()) GameSettings.setQuestionCount(GameSettings.getQuestionCount() +1);
        }

        // Set only after all twelve entries are processed, so every entry in this run sees the
        // same getDataLoaded value.
        GameSettings.setDataLoaded(true);
        // addFilled must come before checkFinished, which counts only the cells already in
        // filledCells.
        addFilled(placedCells);
        checkFinished();
    }

    /**
     * Seeds one database row per cell, and only when getLettres returns an empty list. The result
     * of the first getLettres call is unused; the size test uses a second call. Rows are inserted
     * in the map's order 1 to 100, each with "false", 0 and three 1s as its remaining values.
     */
    private void fillDefaults()
    {
        store.database.getLettres();
        if(store.database.getLettres().size() == 0){
            for(String key: cellsByKey.keySet()) {
                helper.insertLettreDataCross(key,"false",0,1,1,1);
            }
        }
    }

    /**
     * Disables all 100 letter buttons through the map. Nothing here turns them back on;
     * enableLetters does that only during construction.
     */
    @Override
    public final void update() {
        for (Integer i=1 ; i<=100 ; i++)
        {
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }

    /**
     * Turns all 100 buttons on. It dereferences each cell it looks up, so it runs only after the
     * map has been filled.
     */
    private void enableLetters() {
        for (Integer i=1 ; i<=100 ; i++)
        {
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }


    /**
     * Always sets regularExit to false on the activity, then builds an intent for
     * Level_Ladder_online_Vs. The intent carries the question number, both lists, the cheat time,
     * the main button name, the three integer options and isFinalAnswer. It is started, and this
     * activity closed, only when GameSettings reports it is this player's turn; otherwise the
     * intent is dropped.
     */
    @Override
    public final void showQuestion(Integer qst_online,ArrayList<Integer> p,ArrayList<String> in,Integer cheat_time,String name_main_btn,Integer fb,Integer twitter,Integer unity) {
        ((Carte_Cross_Question_Vs)context).regularExit=false;

        final Intent intent = new Intent((Activity) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online",qst_online);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",p);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",in);
        // Sends isFinalAnswer as checkFinished left it during construction; nothing in this class
        // updates it later.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross",cheat_time);
        intent.putExtra("name_principal_button",name_main_btn);
        intent.putExtra("facebook_carte_cross",fb);
        intent.putExtra("twitter_carte_cross",twitter);
        intent.putExtra("unity_carte_cross",unity);

        if(GameSettings.getMyTurn())
        {
            ((Activity) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends every given cell in order without checking for duplicates, so calling it twice with
     * the same list would make checkFinished count each cell twice.
     */
    private void addFilled(ArrayList<LetterCell2> placedCeills) {
        for (LetterCell2 cell : placedCeills) {
            filledCells.add(cell);
        }
    }

    /**
     * Adds one to unsolvedCount for each cell in filledCells whose complete flag is false, then
     * marks the answer final when at most one is left. With twelve start cells and eleven
     * complete, the count is 1 and isFinalAnswer becomes true; with two incomplete it stays false.
     * A repeat call would add to the earlier total.
     */
    private void checkFinished() {
        for (LetterCell2 cell : filledCells) {
            if (!cell.complete) unsolvedCount +=1;
        }
        if (unsolvedCount <=1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Loads the questions for the given ladder id and returns the character length of the first
     * answer, storing the list, that question and the length in fields on the way. An empty result
     * makes words.get(0) throw IndexOutOfBoundsException.
     */
    private Integer wordLengthFor(Integer questionid) {
        words = new ArrayList<>();
        words = store.getQuestionsByLadder(questionid);
        currentWord = words.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Scans indices 1 to 100 for the first cell whose letter equals key, then walks from that
     * index for the answer's length. If no cell matches, key_split stays 0.
     */
    private ArrayList<LetterCell2> cellsOfWord(String key, String direction, Integer id) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        Integer key_split=0;

        for (Integer i=1; i <= 100; i++) {
            if (key.equals(cellsByKey.get("lettre_data_cross_"+i).letter)) {
                key_split = i;break;
            }
        }

        if (direction.equals(rightDirection)) {
            // For "right" the walk goes to lower indices. With key_split 10 and length 4 the loop
            // runs for i = 10, 9, 8 and 7, and stops when i falls below 10 + 1 - 4 = 7. The bound
            // calls wordLengthFor on every check, so the question lookup runs length + 1 times and
            // rewrites words, currentWord and wordLength each time.
            for (Integer i = key_split; i >= ((key_split+1)-wordLengthFor(id)); i--) {
                cells.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        else if (direction.equals(downDirection)) {
            // For "down" the walk steps by 10. With key_split 8 and length 3 the bound is 8 + 2 *
            // 10 = 28, giving cells 8, 18 and 28. There is no range check here, so the anchor and
            // the length must keep the word on the board.
            for (Integer i = key_split; i <= (key_split+(wordLengthFor(id)-1)*10); i+=10) {
                cells.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        }

        // A direction equal to neither "right" nor "down" returns an empty list.
        return cells;
    }

    /**
     * Copies the list before Collections.reverse so the caller's list keeps its order.
     */
    private ArrayList<LetterCell2> reverse(ArrayList<LetterCell2> arrayList) {
        ArrayList<LetterCell2> cells_reverse = new ArrayList<>();
        for (LetterCell2 c : arrayList) {
            cells_reverse.add(c);
        }
        Collections.reverse(cells_reverse);
        return cells_reverse;
    }

    // Picks the last cell (in reversed order) with exactly one active neighbour, otherwise one lying
    // between two active neighbours on the same line, otherwise the first cell of the word.
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        // For a right word collected as [10, 9, 8, 7], cells_r is [7, 8, 9, 10]. The fallback at
        // the end returns its last element, 10, which is the anchor.
        ArrayList<LetterCell2> cells_r = reverse(cells);
        ArrayList<Integer> open_neighbors = new ArrayList<>();
        LetterCell2 cell_selected = null;

        nextCell:
        for (LetterCell2 cell : cells_r)
        {
            // Locates each word cell on the board by its letter. The scan does not stop after a
            // match, so if several board cells share that letter, each matching index is tested.
            for (Integer i = 1; i <= 100; i++)
            {
                if(cellsByKey.get("lettre_data_cross_"+i).letter.equals(cell.letter))
                {
                    Integer one_letter_start = i ;
                    Integer one_letter_left_current = one_letter_start - 1;
                    Integer one_letter_right_current = one_letter_start + 1;
                    Integer one_letter_up_current = one_letter_start - 10;
                    Integer one_letter_down_current = one_letter_start + 10;

                    open_neighbors.clear();

                    // Uses the same bounds as the hint task, but counts a neighbour only when its
                    // animate flag is true.
                    if (one_letter_left_current > 0 && one_letter_left_current <= 100 && one_letter_start % 10 != 1 && cellsByKey.get("lettre_data_cross_"+one_letter_left_current).animate) open_neighbors.add(one_letter_left_current);
                    if (one_letter_right_current > 0 && one_letter_right_current <= 100 && one_letter_start % 10 != 0 && cellsByKey.get("lettre_data_cross_"+one_letter_right_current).animate) open_neighbors.add(one_letter_right_current);
                    if (one_letter_up_current > 0 && one_letter_up_current <= 100 && cellsByKey.get("lettre_data_cross_"+one_letter_up_current).animate) open_neighbors.add(one_letter_up_current);
                    if (one_letter_down_current > 0 && one_letter_down_current <= 100 && cellsByKey.get("lettre_data_cross_"+one_letter_down_current).animate) open_neighbors.add(one_letter_down_current);

                    // A cell with exactly one animate neighbour is chosen, and the scan moves to
                    // the next word cell. Later matches overwrite cell_selected, so the last
                    // qualifying cell in cells_r wins: in the [7, 8, 9, 10] example, if both 7 and
                    // 10 qualify, 10 is returned.
                    if (open_neighbors.size() > 0)
                        switch (open_neighbors.size())
                        {
                            case 1:
                                cell_selected = cell;
                                continue nextCell;
                        }
                }
            }
        }

        // This second pass runs only when no word cell had exactly one animate neighbour.
        if (cell_selected == null)
        {
            nextCandidate:
            for (LetterCell2 cell : cells_r)
            {
                for (Integer i = 1; i <= 100; i++)
                {
                    if(cellsByKey.get("lettre_data_cross_"+i).letter.equals(cell.letter))
                    {
                        Integer one_letter_start = i ;
                        Integer one_letter_left_current = one_letter_start - 1;
                        Integer one_letter_right_current = one_letter_start + 1;
                        Integer one_letter_up_current = one_letter_start - 10;
                        Integer one_letter_down_current = one_letter_start + 10;

                        open_neighbors.clear();

                        if (one_letter_left_current > 0 && one_letter_left_current <= 100 && one_letter_start % 10 != 1 && cellsByKey.get("lettre_data_cross_"+one_letter_left_current).animate) open_neighbors.add(one_letter_left_current);
                        if (one_letter_right_current > 0 && one_letter_right_current <= 100 && one_letter_start % 10 != 0 && cellsByKey.get("lettre_data_cross_"+one_letter_right_current).animate) open_neighbors.add(one_letter_right_current);
                        if (one_letter_up_current > 0 && one_letter_up_current <= 100 && cellsByKey.get("lettre_data_cross_"+one_letter_up_current).animate) open_neighbors.add(one_letter_up_current);
                        if (one_letter_down_current > 0 && one_letter_down_current <= 100 && cellsByKey.get("lettre_data_cross_"+one_letter_down_current).animate) open_neighbors.add(one_letter_down_current);

                        if (open_neighbors.size() > 0)
                            switch (open_neighbors.size())
                            {
                                case 1:
                                case 2:
                                    // With the fixed left, right, up, down order, a difference of
                                    // plus or minus 2 arises only from the left and right
                                    // neighbours, and plus or minus 20 only from up and down. So a
                                    // cell is chosen when it lies on a straight line between two
                                    // animate neighbours. For i = 55 with [54, 56] the difference
                                    // is -2; with [54, 45] it is 9 and the cell is not chosen.
                                    if (open_neighbors.get(0) - open_neighbors.get(1) == 2 || open_neighbors.get(0) - open_neighbors.get(1) == -2 || open_neighbors.get(0) - open_neighbors.get(1) == 20 || open_neighbors.get(0) - open_neighbors.get(1) == -20)
                                    {
                                        cell_selected = cell;
                                        continue nextCandidate;
                                    }
                                    // Leaves only the switch; the index scan for this word cell
                                    // goes on.
                                    break;
                            }
                    }
                }
            }
        }

        // When neither pass picks a cell, the last element of the reversed list is used, which is
        // the first cell collected from the anchor.
        if (cell_selected == null) cell_selected = cells_r.get(cells_r.size()-1);
        return cell_selected;
    }

    /**
     * Calls revealLetters on the cell named by SelectionState.getDataKey, only when word flash is
     * enabled. A null key or the literal "lettre_data_cross_i" is skipped; that literal is not one
     * of the 100 map keys, so get would return null for it.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled())
            if ( SelectionState.getDataKey() != null && ( ! SelectionState.getDataKey().equals("lettre_data_cross_i") ) )
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
    }

    /**
     * Calls solveAll on the selected cell, with the same null and "lettre_data_cross_i" exclusions
     * as showBonus but no flag check.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && ( ! SelectionState.getDataKey().equals("lettre_data_cross_i") ) )
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
    }

    /**
     * Calls refreshColors on the selected cell, with the same key exclusions as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && ( ! SelectionState.getDataKey().equals("lettre_data_cross_i") ) )
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
    }

    /**
     * Takes the key as an argument instead of reading SelectionState, and also rejects the empty
     * string. Any other value must be one of the 100 map keys, since an unknown key makes get
     * return null before solveAllWithHint is called.
     */
    @Override
    public final void markSolved(String is_rejouer)
    {
        if ( is_rejouer != null && ( ! is_rejouer.equals("lettre_data_cross_i") ) && ( ! is_rejouer.equals("") ) )
            cellsByKey.get(is_rejouer).solveAllWithHint();
    }
}
