/*
 * Builds and runs one 10 by 10 letter grid level. The constructor binds 100 layout buttons to 100
 * CrossLetterCell objects and files them in cellsByKey under keys lettre_data_cross_1 to
 * lettre_data_cross_100. It then seeds stored progress, enables the buttons and lays out a fixed
 * list of answers. For each answer, cellsForWord collects the run of cells from the word's first
 * cell, either toward lower indices or down by steps of 10, and pickCellToReveal chooses one cell
 * of that run from its neighbours' animate flags. That cell is set up and kept in answerCells and
 * finalCells, and updateSolved turns their completeness into the solved flag that setWordOnGrid
 * later sends to Level_Ladder_online. A task posted for 500 ms later marks active cells that lie
 * between active neighbours as revealed, and every method finds cells by key, so all 100 map
 * entries must exist before any of them runs.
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
 * Of all the members, only onWordFound and setWordOnGrid are interface overrides; the rest is
 * state and helpers that the constructor drives in a fixed order.
 */
public final class CarteCrossLevel34 implements CarteCrossLevel {
    /**
     * cellsForWord compares each answer's direction code with this string. A match makes the run
     * step toward lower indices, one cell per letter.
     */
    String rightDirection = "right";
    /**
     * A direction code equal to this string makes cellsForWord step by 10, one row down per
     * letter. A code that matches neither string yields an empty run.
     */
    String downDirection = "down";
    /**
     * After buildAnswers this field refers to the same list object as letterSet.entries, not a
     * copy, so a change made through either one shows in both.
     */
    public ArrayList<ToggleSetB.Item> answers = new ArrayList<>();
    /**
     * Holds one cell per answer, in answer order, as chosen by pickCellToReveal. The same cell may
     * appear more than once if two answers pick it.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    /**
     * wordLengthOf sets this to the first question the repository returns, and overwrites it on
     * every call.
     */
    Question currentWord;
    /**
     * Replaced on every wordLengthOf call with the repository's list of questions for the given
     * position number.
     */
    ArrayList<Question> words;
    /**
     * Length of currentWord's answer. Because cellsForWord calls wordLengthOf in its loop
     * condition, this value is recomputed on every pass of that loop.
     */
    public Integer wordLength;
    /**
     * A LinkedHashMap keeps insertion order, so keySet iteration in initProgress visits keys 1 to
     * 100 in ascending order. Every lookup in this class assumes all 100 keys are present; a
     * missing key returns null, and reading a field of it throws NullPointerException.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled by addFinalCells from answerCells; updateSolved reads the complete flag of each entry
     * here.
     */
    ArrayList<CrossLetterCell> finalCells = new ArrayList<>();
    /**
     * Becomes true once updateSolved finds at most one incomplete final cell; setWordOnGrid sends
     * it as an Intent extra.
     */
    Boolean solved = false;
    /**
     * Count of incomplete final cells. It starts at 0 and updateSolved only ever adds to it, so
     * its value holds only after a single call.
     */
    Integer unsolvedCount = 0;
    /**
     * The activity passed to the constructor; every use casts it back to Carte_Cross_Question.
     */
    Context context;
    /**
     * Used only by initProgress, to insert default letter rows when none exist.
     */
    WasslaDatabase storage;
    /**
     * Read twice: through its database field for the stored letter rows, and through
     * getQuestionsByLadder for the question that gives each word's length.
     */
    LevelRepository puzzle;
    /**
     * Gives each cell one flag value at construction, and later holds the answer entries that
     * buildAnswers creates.
     */
    public ToggleSetB letterSet;
    /**
     * Buttons 1 to 100 are bound to R.id.btn_lettre_1 to btn_lettre_100 in the constructor, and
     * each one goes to the cell with the same number. After that, code reaches them only through
     * each cell's button field.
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
     * Cell N wraps button N under key lettre_data_cross_N. These fields exist only so that
     * cellsByKey can be filled; all later code uses the map.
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

    /**
     * Precondition: c must be a Carte_Cross_Question, or the cast below throws ClassCastException.
     * The steps run in this order: views are bound, cells are created, a delayed scan is posted,
     * the map is filled, and then stored progress, button state and answers are set up.
     */
    public CarteCrossLevel34(Context c) {

        // The cast is done once here to read the package name, because the context field is not
        // yet assigned at this point.
        Carte_Cross_Question activity = ((Carte_Cross_Question)c);
        // compareTo returns 0 only for an equal string, so any other package name takes this
        // branch.
        if(activity.getPackageName().compareTo("com.lantatia.wasla2019")!=0) {
            // Deliberately crash when running under another package name
            String error = null;
            error.getBytes();
            // This return is never reached, because dereferencing the null string on the line
            // above throws first.
            return;
        }

        // Assigned before any view lookups, because every later step casts this field rather than
        // the parameter.
        this.context = c;
        storage = new WasslaDatabase(activity);
        puzzle = new LevelRepository(activity);
        // Must exist before the cells are built, since each cell takes one of its flag fields.
        letterSet = new ToggleSetB();

        // findViewById returns null when the id is absent from the current layout, so the activity
        // must already have set a content view that holds all 100 buttons before this constructor
        // runs.
        letterButton1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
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

        // Each cell gets the activity, its key, its button and a distinct flag from letterSet. The
        // key passed here must match the key the cell is stored under in cellsByKey below, or
        // lookups by key would reach the wrong cell.
        letterCell1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", letterButton1, letterSet.flagLowB);
        letterCell2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", letterButton2, letterSet.flagLowC);
        letterCell3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", letterButton3, letterSet.flagLowD);
        letterCell4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", letterButton4, letterSet.flagLowE);
        letterCell5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", letterButton5, letterSet.flagLowF);
        letterCell6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", letterButton6, letterSet.flagLowG);
        letterCell7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", letterButton7, letterSet.flagLowH);
        letterCell8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", letterButton8, letterSet.flagLowI);
        letterCell9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", letterButton9, letterSet.flagLowJ);
        letterCell10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", letterButton10, letterSet.flagLowK);
        letterCell11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", letterButton11, letterSet.flagLowL);
        letterCell12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", letterButton12, letterSet.flagLowM);
        letterCell13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", letterButton13, letterSet.flagLowN);
        letterCell14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", letterButton14, letterSet.flagLowO);
        letterCell15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", letterButton15, letterSet.flagLowP);
        letterCell16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", letterButton16, letterSet.flagLowQ);
        letterCell17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", letterButton17, letterSet.flagLowR);
        letterCell18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", letterButton18, letterSet.flagLowS);
        letterCell19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", letterButton19, letterSet.flagLowT);
        letterCell20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", letterButton20, letterSet.flagLowU);
        letterCell21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", letterButton21, letterSet.flagLowV);
        letterCell22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", letterButton22, letterSet.flagLowW);
        letterCell23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", letterButton23, letterSet.flagLowX);
        letterCell24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", letterButton24, letterSet.flagLowY);
        letterCell25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", letterButton25, letterSet.flagLowZ);
        letterCell26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", letterButton26, letterSet.flagA);
        letterCell27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", letterButton27, letterSet.flagB);
        letterCell28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", letterButton28, letterSet.flagC);
        letterCell29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", letterButton29, letterSet.flagD);
        letterCell30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", letterButton30, letterSet.flagE);
        letterCell31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", letterButton31, letterSet.flagF);
        letterCell32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", letterButton32, letterSet.flagG);
        letterCell33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", letterButton33, letterSet.flagH);
        letterCell34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", letterButton34, letterSet.flagI);
        letterCell35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", letterButton35, letterSet.flagJ);
        letterCell36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", letterButton36, letterSet.flagK);
        letterCell37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", letterButton37, letterSet.flagL);
        letterCell38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", letterButton38, letterSet.flagM);
        letterCell39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", letterButton39, letterSet.flagN);
        letterCell40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", letterButton40, letterSet.flagO);
        letterCell41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", letterButton41, letterSet.flagP);
        letterCell42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", letterButton42, letterSet.flagQ);
        letterCell43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", letterButton43, letterSet.flagR);
        letterCell44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", letterButton44, letterSet.flagS);
        letterCell45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", letterButton45, letterSet.flagT);
        letterCell46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", letterButton46, letterSet.flagU);
        letterCell47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", letterButton47, letterSet.flagV);
        letterCell48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", letterButton48, letterSet.flagW);
        letterCell49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", letterButton49, letterSet.flagX);
        letterCell50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", letterButton50, letterSet.flagY);
        letterCell51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", letterButton51, letterSet.flagZ);
        letterCell52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", letterButton52, letterSet.flagLowAa);
        letterCell53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", letterButton53, letterSet.flagLowAb);
        letterCell54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", letterButton54, letterSet.flagLowAc);
        letterCell55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", letterButton55, letterSet.flagLowAd);
        letterCell56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", letterButton56, letterSet.flagLowAe);
        letterCell57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", letterButton57, letterSet.flagLowAf);
        letterCell58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", letterButton58, letterSet.flagLowAg);
        letterCell59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", letterButton59, letterSet.flagLowAh);
        letterCell60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", letterButton60, letterSet.flagLowAi);
        letterCell61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", letterButton61, letterSet.flagLowAj);
        letterCell62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", letterButton62, letterSet.flagLowAk);
        letterCell63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", letterButton63, letterSet.flagLowAl);
        letterCell64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", letterButton64, letterSet.flagLowAm);
        letterCell65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", letterButton65, letterSet.flagLowAn);
        letterCell66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", letterButton66, letterSet.flagLowAo);
        letterCell67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", letterButton67, letterSet.flagLowAp);
        letterCell68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", letterButton68, letterSet.flagLowAq);
        letterCell69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", letterButton69, letterSet.flagLowAr);
        letterCell70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", letterButton70, letterSet.flagLowAs);
        letterCell71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", letterButton71, letterSet.flagLowAt);
        letterCell72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", letterButton72, letterSet.flagLowAu);
        letterCell73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", letterButton73, letterSet.flagLowAv);
        letterCell74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", letterButton74, letterSet.flagLowAw);
        letterCell75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", letterButton75, letterSet.flagLowAx);
        letterCell76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", letterButton76, letterSet.flagLowAy);
        letterCell77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", letterButton77, letterSet.flagLowAz);
        letterCell78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", letterButton78, letterSet.flagLowAA);
        letterCell79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", letterButton79, letterSet.flagLowAB);
        letterCell80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", letterButton80, letterSet.flagLowAC);
        letterCell81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", letterButton81, letterSet.flagLowAD);
        letterCell82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", letterButton82, letterSet.flagLowAE);
        letterCell83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", letterButton83, letterSet.flagLowAF);
        letterCell84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", letterButton84, letterSet.flagLowAG);
        letterCell85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", letterButton85, letterSet.flagLowAH);
        letterCell86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", letterButton86, letterSet.flagLowAI);
        letterCell87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", letterButton87, letterSet.flagLowAJ);
        letterCell88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", letterButton88, letterSet.flagLowAK);
        letterCell89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", letterButton89, letterSet.flagLowAL);
        letterCell90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", letterButton90, letterSet.flagLowAM);
        letterCell91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", letterButton91, letterSet.flagLowAN);
        letterCell92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", letterButton92, letterSet.flagLowAO);
        letterCell93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", letterButton93, letterSet.flagLowAP);
        letterCell94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", letterButton94, letterSet.flagLowAQ);
        letterCell95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", letterButton95, letterSet.flagLowAR);
        letterCell96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", letterButton96, letterSet.flagLowAS);
        letterCell97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", letterButton97, letterSet.flagLowAT);
        letterCell98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", letterButton98, letterSet.flagLowAU);
        letterCell99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", letterButton99, letterSet.flagLowAV);
        letterCell100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", letterButton100, letterSet.flagLowAW);

        // Once the cells are registered, mark active cells that have two active neighbours
        new Handler().postDelayed(new Runnable() {
            // Runs 500 ms later on the looper of the thread that built this object. By then the
            // constructor has returned, so cellsByKey is full and buildAnswers has finished, even
            // though the post comes before the puts.
            @Override
            public void run() {

                // Visits every cell once. The scan only reads animate and only writes revealed, so
                // a mark set on a lower index never affects a later cell, and the scan order does
                // not change the result.
                for (Integer i = 1; i <= 100; i = i + 1) {

                    // Indices treat the board as 10 cells per row, numbered 1 to 100. Left and
                    // right neighbours must also lie in the same row, so cell 10 has no right
                    // neighbour and cell 11 has no left one.
                    Integer iLeft = i - 1;
                    Integer iRight = i + 1;
                    // iUp is 0 or less for the first row, and iDown is over 100 for the last row;
                    // the range tests below drop both.
                    Integer iUp = i - 10;
                    Integer iDown = i + 10;

                    // The list always holds the existing neighbours in the order left, right, up,
                    // down. The pair checks below index into it and depend on this order.
                    ArrayList<Integer> adjacentsIndex = new ArrayList<>();
                    // i % 10 == 1 holds for the first column (1, 11, ..., 91), which has no left
                    // neighbour.
                    if (iLeft > 0 && iLeft <= 100 && i % 10 != 1) { adjacentsIndex.add(iLeft); }
                    // i % 10 == 0 holds for the last column (10, 20, ..., 100). Without this test,
                    // cell 10 would count cell 11, the first cell of the next row, as its right
                    // neighbour.
                    if (iRight > 0 && iRight <= 100 && i % 10 != 0) { adjacentsIndex.add(iRight); }
                    if (iUp > 0 && iUp <= 100) { adjacentsIndex.add(iUp); }
                    if (iDown > 0 && iDown <= 100) { adjacentsIndex.add(iDown); }

                    // Only the corner cells 1, 10, 91 and 100 end up with two neighbours here;
                    // other border cells have three and inner cells four. The size is never below
                    // 2, so the default branch is never taken.
                    if (adjacentsIndex.size() >= 2) {

                        switch (adjacentsIndex.size()) {
                            // Corner cell: it is marked only when the cell itself and both of its
                            // neighbours are active. Example: cell 1 has neighbours 2 and 11, and
                            // cell 100 has 99 and 90.
                            case 2:

                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(0)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(1)).animate ==  true && cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {

                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;

                            // Border cell: the three pairs (0,1), (1,2) and (2,0) are tried in
                            // turn. Example: cell 5 has the list [4, 6, 15], so 4 with 6, 6 with
                            // 15 and 15 with 4 are tested; cell 11 has [12, 1, 21].
                            case 3:

                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(0)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 1)).animate ==  true) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {

                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        // This break leaves the whole switch, so once a cell is
                                        // marked no further pair is checked for it.
                                        break;
                                    }

                                }

                                // Second pair of a border cell: for cell 5, cells 6 and 15.
                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(1)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 2)).animate ==  true) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {

                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;

                                    }

                                }

                                // Third pair, which closes the cycle: for cell 5, cells 15 and 4.
                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(2)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 0)).animate ==  true) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {

                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;

                                    }

                                }

                                // Reached when no pair matched, or when the cell itself is not
                                // active; the cell keeps whatever revealed value it had.
                                break;

                            case 4:

                                // With four neighbours the list order is left, right, up, down,
                                // and every pair is tested: left+right, right+up, up+down,
                                // down+left, left+up and right+down. Example: for cell 45, active
                                // cells 44 and 46 mark it, and so do 44 and 35.
                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(0)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 1)).animate ==  true) {


                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {

                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;

                                    }

                                }

                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(1)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 2)).animate ==  true) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {

                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;

                                    }

                                }

                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(2)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 3)).animate ==  true) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {

                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;

                                    }

                                }

                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(3)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 0)).animate ==  true) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {

                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;

                                    }


                                }

                                // Left with up: for cell 45, cells 44 and 35.
                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(0)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 2)).animate ==  true) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;
                                    }
                                }

                                // Right with down: for cell 45, cells 46 and 55.
                                if (cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get(1)).animate ==  true && cellsByKey.get("lettre_data_cross_" + adjacentsIndex.get( 3)).animate ==  true) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate ==  true) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        break;
                                    }
                                }

                                break;

                            default:
                                break;
                        }

                    }

                }

            }

        }, 500);

        // Filled after postDelayed but before the posted task runs. The three calls at the end of
        // the constructor read this map, so they must stay below these puts.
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

        // Seeds the stored letter rows only when none exist yet.
        initProgress();
        // Makes every letter button clickable; onWordFound does the reverse.
        enableLetters();
        // Needs the map and each cell's answer value. It also computes solved, which setWordOnGrid
        // reads later.
        buildAnswers();

    }

    /**
     * Replaces letterSet.entries with 13 fixed entries, each holding a start key, a direction and
     * a position number. For each entry it finds the word's cells, picks one cell, sets that cell
     * up with the position, a button resource and the word's cells, and records it. It ends by
     * copying the picked cells into finalCells and computing solved.
     */
    private void buildAnswers() {

        letterSet.entries = new ArrayList<>();
        // The position numbers 438 to 450 are passed unchanged to the repository and to setupCell.
        // Key 25 appears twice, once for each direction.
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_30", letterSet.horizontalDirection, 438));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_25", letterSet.horizontalDirection, 439));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_49", letterSet.horizontalDirection, 440));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_65", letterSet.horizontalDirection, 441));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_80", letterSet.horizontalDirection, 442));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_85", letterSet.horizontalDirection, 443));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_10", letterSet.verticalDirection, 444));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_70", letterSet.verticalDirection, 445));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_8", letterSet.verticalDirection, 446));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_77", letterSet.verticalDirection, 447));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_25", letterSet.verticalDirection, 448));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_43", letterSet.verticalDirection, 449));
        letterSet.entries.add(letterSet.new Item("lettre_data_cross_1", letterSet.verticalDirection, 450));
        // From here on, answers and letterSet.entries refer to the same list.
        answers = letterSet.entries;

        for (ToggleSetB.Item answer : answers) {

            // label holds the text matched against each cell's answer, code holds the direction,
            // and priority holds the position number.
            String ansWord = answer.label;
            String ansDirection = answer.code;
            Integer ansPosition = answer.priority;

            ArrayList<CrossLetterCell> cells = new ArrayList<>();
            // The empty list created on the line above is discarded; cellsForWord returns a new
            // list.
            cells = cellsForWord(ansWord, ansDirection, ansPosition);

            // Chooses one cell of the word from the animate flags of its neighbours; the rules are
            // in pickCellToReveal.
            CrossLetterCell revealCell = pickCellToReveal(cells);
            // setupCell receives the word's full list of cells along with the chosen cell's
            // position number.
            revealCell.setupCell(ansPosition, AppConfig.getButtonLetterRes11(), cells);

            answerCells.add(revealCell);
        }

        // Must run before updateSolved, because updateSolved reads finalCells.
        addFinalCells(answerCells);
        updateSolved();
    }

    /**
     * Inserts one default row per cell key, for keys 1 to 100 in order, but only when the stored
     * letter data is empty. A store that already holds rows of any count is left unchanged, so
     * later runs skip the inserts.
     */
    private void initProgress() {

        // The result of this first call is not used; the check below calls the method again.
        puzzle.database.getLettreData();

        if (puzzle.database.getLettreData().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                // Each row starts with the string false and the numbers 0, 1, 1, 1; WasslaDatabase
                // defines what those columns mean.
                storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }

    }

    @Override
    public final void onWordFound() {

        for (int idx = 1; idx<=100; idx = idx+1) {

            Button b = cellsByKey.get("lettre_data_cross_" + idx).button;
            b.setEnabled(false);
        }

    }

    /**
     * Enables all 100 letter buttons by looking up cells 1 to 100 in the map.
     */
    private void enableLetters() {

        for (int idx = 1; idx<=100; idx += 1) {

            Button b = cellsByKey.get("lettre_data_cross_" + idx).button;
            b.setEnabled(true);
        }

    }

    @Override
    public final void setWordOnGrid(Integer numeroDeLaQuestion, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer saved_time, String name_principal_button, Integer facebook_value, Integer twitter_value, Integer unity_value) {

        Intent intent = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numeroDeLaQuestion);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // solved was set during construction by updateSolved, so it reflects completeness as of
        // that point.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", solved);
        intent.putExtra("time_cheat_carte_cross", saved_time);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_value);
        intent.putExtra("twitter_carte_cross", twitter_value);
        intent.putExtra("unity_carte_cross", unity_value);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);

    }

    /**
     * Appends references, not copies, and keeps duplicates; a second call would list each cell
     * twice.
     */
    private void addFinalCells(ArrayList<CrossLetterCell> answerCells) {

        for (CrossLetterCell ansCell : answerCells) {
            finalCells.add(ansCell);
        }
    }

    /**
     * Counts incomplete final cells and sets solved when the count is at most 1. Example: with 13
     * final cells of which 12 are complete, the count is 1 and solved becomes true; with 2
     * incomplete cells, solved keeps its earlier value, because this method never sets it back to
     * false.
     */
    private void updateSolved() {

        for (CrossLetterCell cell : finalCells) {

            if (cell.complete == false) {
                unsolvedCount += 1;
            }
        }

        if (unsolvedCount <=1) {
            solved = true;
        }

    }

    /**
     * Looks up the questions for a position number and returns the length of the first question's
     * answer, storing the list, the question and the length in fields. It expects a non-empty
     * list, since get(0) throws IndexOutOfBoundsException otherwise.
     */
    private Integer wordLengthOf(Integer ansPosition) {
        // This empty list is replaced on the next line.
        words = new ArrayList<>();
        words = puzzle.getQuestionsByLadder(ansPosition);
        currentWord = words.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Finds the lowest-numbered cell whose answer equals ansWord and returns the word's cells
     * starting there. For the right direction it steps to lower indices: start 30 with length 4
     * gives 30, 29, 28, 27. For the down direction it steps by 10: start 10 with length 3 gives
     * 10, 20, 30. Any other direction gives an empty list.
     */
    private ArrayList<CrossLetterCell> cellsForWord(String ansWord, String ansDirection, Integer ansPosition) {

        ArrayList<CrossLetterCell> cells = new ArrayList<>();

        // Stays 0 when no cell matches. Lookups from 0 then use keys such as lettre_data_cross_0,
        // which the map does not hold, so get returns null.
        Integer firstWordIndex = 0;

        for (int index = 1; index<=100; index = index+1) {

            // equals is called on ansWord, so a cell whose answer is null simply does not match.
            if (ansWord.equals(cellsByKey.get("lettre_data_cross_" + index).answer)) {
                firstWordIndex = index;
                break;
            }
        }

        if (ansDirection.equals(rightDirection)) {

            // The bound start + 1 - length is recomputed on each pass, so the repository is
            // queried once per step. The loop does not test row edges, so the level data must keep
            // each word inside one row; for example, start 12 with length 4 would reach cells 10
            // and 9 in the first row.
            for (int idx = firstWordIndex; idx >= (firstWordIndex+1-wordLengthOf(ansPosition)); idx = idx-1) {
                cells.add(cellsByKey.get("lettre_data_cross_" + idx));
            }
        } else if (ansDirection.equals(downDirection)) {
            // The bound is start + (length - 1) × 10, so start 10 with length 3 stops at 30. As in
            // the loop above, the length is fetched again on every pass.
            for (int idx = firstWordIndex; idx <= (firstWordIndex+((wordLengthOf(ansPosition) - 1)*10)); idx = idx+10) {
                cells.add(cellsByKey.get("lettre_data_cross_" + idx));
            }
        }

        return cells;
    }

    /**
     * Picks one cell of a word in up to three steps over the cells in reversed order. Only
     * neighbours whose animate flag is set are counted, and the edge rules match those of the
     * constructor's scan.
     */
    private CrossLetterCell pickCellToReveal(ArrayList<CrossLetterCell> cells) {

        // A copy is reversed so that the caller's list keeps its order.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<>();
        for (CrossLetterCell cell : cells) {
            reversedCells.add(cell);
        }
        Collections.reverse(reversedCells);

        CrossLetterCell cellToReturn = null;

        // Prefer the last cell that has exactly one active neighbour
        nextCell: for (CrossLetterCell cell : reversedCells) {
            // Matching is by equal answer value, not by identity, so every grid cell whose answer
            // equals this cell's answer is tested on its behalf.
            for (int idx = 1; idx<=100; idx = idx+1) {
                if (cellsByKey.get("lettre_data_cross_" + idx).answer.equals(cell.answer)) {

                    Integer iLeft = idx - 1;
                    Integer iRight = idx + 1;
                    Integer iUp = idx - 10;
                    Integer iDown = idx + 10;

                    ArrayList<Integer> adjacentsIndex = new ArrayList<>();
                    // Same row and range tests as the constructor's scan, plus the requirement
                    // that the neighbour itself be active.
                    if (iLeft > 0 && iLeft <= 100 && idx % 10 != 1 && cellsByKey.get("lettre_data_cross_" + iLeft).animate) { adjacentsIndex.add(iLeft); }
                    if (iRight > 0 && iRight <= 100 && idx % 10 != 0 && cellsByKey.get("lettre_data_cross_" + iRight).animate) { adjacentsIndex.add(iRight); }
                    if (iUp > 0 && iUp <= 100 && cellsByKey.get("lettre_data_cross_" + iUp).animate) { adjacentsIndex.add(iUp); }
                    if (iDown > 0 && iDown <= 100 && cellsByKey.get("lettre_data_cross_" + iDown).animate) { adjacentsIndex.add(iDown); }

                    if (adjacentsIndex.size() > 0) {

                        switch (adjacentsIndex.size()) {
                            case 1:
                                // Because of continue nextCell, a cell later in the reversed order
                                // overwrites this choice, so the result is the qualifying cell
                                // nearest the start of the original run. Example: for the run 30,
                                // 29, 28, 27, if 29 and 27 both qualify, 29 is kept.
                                cellToReturn = cell;
                                continue nextCell;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Entered only when no cell of the word had exactly one active neighbour.
        if (cellToReturn == null) {

            // Otherwise take the last cell whose two active neighbours lie on opposite sides
            nextCandidate: for (CrossLetterCell cell : reversedCells) {
                for (int idx = 1; idx<=100; idx = idx+1) {

                    if (cellsByKey.get("lettre_data_cross_" + idx).answer.equals(cell.answer)) {

                        Integer iLeft = idx - 1;
                        Integer iRight = idx + 1;
                        Integer iUp = idx - 10;
                        Integer iDown = idx + 10;

                        ArrayList<Integer> adjacentsIndex = new ArrayList<>();
                        if (iLeft > 0 && iLeft <= 100 && idx % 10 != 1 && cellsByKey.get("lettre_data_cross_" + iLeft).animate) { adjacentsIndex.add(iLeft); }
                        if (iRight > 0 && iRight <= 100 && idx % 10 != 0 && cellsByKey.get("lettre_data_cross_" + iRight).animate) { adjacentsIndex.add(iRight); }
                        if (iUp > 0 && iUp <= 100 && cellsByKey.get("lettre_data_cross_" + iUp).animate) { adjacentsIndex.add(iUp); }
                        if (iDown > 0 && iDown <= 100 && cellsByKey.get("lettre_data_cross_" + iDown).animate) { adjacentsIndex.add(iDown); }

                        if (adjacentsIndex.size() > 0) {

                            switch (adjacentsIndex.size()) {

                                case 1:
                                case 2:
                                    // get(0) - get(1) is ±2 only for a left and right pair, and
                                    // ±20 only for an up and down pair, because the list holds
                                    // left, right, up, down in that order. Example: cell 45 with
                                    // 44 and 46 active gives -2, with 35 and 55 gives -20, and
                                    // with 44 and 35 gives 9, which fails.
                                    if (adjacentsIndex.get(0) - adjacentsIndex.get(1) == 2 || adjacentsIndex.get(0) - adjacentsIndex.get(1) == -2 || adjacentsIndex.get(0) - adjacentsIndex.get(1) == 20 || adjacentsIndex.get(0) - adjacentsIndex.get(1) == -20) {

                                        // As in the first step, a later cell in the reversed order
                                        // overwrites this one, so the qualifying cell nearest the
                                        // word's start is kept.
                                        cellToReturn = cell;
                                        continue nextCandidate;
                                    }

                                // A pair that fails the test falls through to here, and the cell
                                // is not chosen.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        if (cellToReturn == null) {
            // The last element of the reversed list is the first cell of the original run, which
            // is the word's starting cell.
            cellToReturn = reversedCells.get(reversedCells.size() - 1);
        }

        return cellToReturn;
    }


}
