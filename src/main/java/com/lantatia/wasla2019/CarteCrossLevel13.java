/*
 * Builds a 10 by 10 crossword-style grid: it binds 100 layout buttons to letter cells, registers
 * them in cellsByKey under keys "lettre_data_cross_1" to "lettre_data_cross_100", and places
 * thirteen words, each given by a start key, a direction and a question id. Cell N sits at row
 * (N-1)/10 and column (N-1)%10, so an index step of ±1 moves along a row and ±10 moves along a
 * column; every neighbour check here relies on that arithmetic. The constructor runs in a fixed
 * order: bind buttons, build cells, post a delayed junction pass, fill cellsByKey, seed storage,
 * enable buttons, and finally setupPlacements. For each word, setupPlacements asks LevelRepository
 * for the answer length, collects the word's cells, picks one with pickCellToReveal, hands it the
 * cell list through setupCell, and at the end counts incomplete answer cells to set isFinalAnswer.
 * Afterwards, setWordOnGrid forwards that flag and its own arguments to a Level_Ladder_online
 * activity, and onWordFound disables every grid button.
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
import java.util.Set;

public final class CarteCrossLevel13 implements CarteCrossLevel {


    /**
     * Created in the constructor before any cell, because each CrossLetterCell takes one of its
     * flag fields as an argument. It also supplies the direction values and the Item type used by
     * setupPlacements, which replaces its items list with a fresh one.
     */
    public GridSettings data;

    /**
     * Set as a side effect of getWordLength to the answer length of the question it loaded last.
     * Because that method runs on every loop step in getCellsForWord, after construction this
     * holds the length from whichever lookup ran last.
     */
    public Integer wordLength;




    //const qui nous aide à deplacer  à droite sur la meme ligne
    String rightDirection = "right";

    //const qui nous aide à deplacer  à en bas de la meme colonne
    String downDirection = "down";

    /**
     * setupPlacements points this at data.items itself rather than at a copy, so both names refer
     * to one list and a change made through either is seen through the other.
     */
    public ArrayList<GridSettings.Item> placements = new ArrayList<>();

    //List of the cell to reveal
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();

    //Cheat -----------------------------------------------------------------------------
    //All the cells by key, and the answer cells to check
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled only by addAllToCheck from answerCells, with no de-duplication. A cell chosen as the
     * answer cell by two placements is therefore listed twice here, and countUnsolved counts it
     * twice.
     */
    ArrayList<CrossLetterCell> cellsToCheck = new ArrayList<>();

    //This a flag indicates to the UI that the right response is going to be shown
    Boolean isFinalAnswer = false;

    //Get the count of tiles to check, when it's at most 1,
    //then it's time to show the right response
    Integer unsolvedCount = 0;



    //Database variables
    LevelRepository storage;
    /**
     * Stored as a plain Context but cast to Carte_Cross_Question wherever it is used, so callers
     * must pass that activity. Any other Context makes the very first cast in the constructor
     * throw ClassCastException before any field is set.
     */
    Context context;
    /**
     * Used only by initStorage to write the first row for each cell key; every read goes through
     * storage instead.
     */
    WasslaDatabase helper;

    //Words
    ArrayList<Question> words;
    /**
     * Overwritten by every getWordLength call with the first question returned for the id, while
     * words keeps that call's whole result list.
     */
    Question currentWord;

    /**
     * Button N is bound to R.id.btn_lettre_N and wrapped by letterCellN. After construction,
     * enableButtons and onWordFound reach the buttons through each cell's button field in
     * cellsByKey, not through these fields.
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
     * Cell N pairs the key "lettre_data_cross_N" with button N. These fields exist only to be put
     * into cellsByKey, and every later method reaches a cell through that map by building the key
     * from an index.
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
     * Wires one grid to the given activity. The context must be a Carte_Cross_Question whose
     * current content view already holds btn_lettre_1 to btn_lettre_100, because findViewById
     * returns null for any id missing from the view hierarchy. Every step after the cells are
     * built reads cellsByKey, so the map must be filled before initStorage, enableButtons and
     * setupPlacements run.
     */
    public CarteCrossLevel13(Context context) {

        //Integrity check: crash when the package name is not the app's own
        Carte_Cross_Question question = (Carte_Cross_Question) context;
        // compareTo returns 0 only for an identical string. Any other package name, even one that
        // differs only in letter case, takes this branch, and the constructor stops before the
        // context, helper or storage fields are assigned.
        if (question.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String name = null;
            name.getBytes();
            return;
        }
        // These are assigned only once the package check has passed, so both database objects are
        // created only on that path.
        this.context = context;
        this.helper = new WasslaDatabase(question);
        this.storage = new LevelRepository(question);
        // Must exist before the cells below, each of which reads one of its flag fields while
        // being constructed.
        data = new GridSettings();

            // All 100 lookups go through the same activity, and nothing here checks the results
            // for null; the ids must match the layout exactly for each cell to receive a real
            // button.
            letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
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

            // Each cell takes its key, its button and a different GridSettings field as its last
            // argument, in the fixed order shown. Moving a line therefore moves that value to
            // another cell. The cells are built before the neighbour pass is posted and before
            // they enter cellsByKey.
            letterCell1 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_1", letterButton1, data.flagB);
            letterCell2 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_2", letterButton2, data.flagC);
            letterCell3 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_3", letterButton3, data.flagD);
            letterCell4 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_4", letterButton4, data.flagE);
            letterCell5 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_5", letterButton5, data.flagF);
            letterCell6 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_6", letterButton6, data.flagG);
            letterCell7 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_7", letterButton7, data.flagH);
            letterCell8 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_8", letterButton8, data.flagI);
            letterCell9 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_9", letterButton9, data.flagJ);
            letterCell10 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_10", letterButton10, data.flagK);
            letterCell11 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_11", letterButton11, data.flagL);
            letterCell12 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_12", letterButton12, data.flagM);
            letterCell13 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_13", letterButton13, data.flagN);
            letterCell14 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_14", letterButton14, data.flagO);
            letterCell15 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_15", letterButton15, data.flagP);
            letterCell16 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_16", letterButton16, data.flagQ);
            letterCell17 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_17", letterButton17, data.flagR);
            letterCell18 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_18", letterButton18, data.flagS);
            letterCell19 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_19", letterButton19, data.flagT);
            letterCell20 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_20", letterButton20, data.flagU);
            letterCell21 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_21", letterButton21, data.flagV);
            letterCell22 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_22", letterButton22, data.flagW);
            letterCell23 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_23", letterButton23, data.flagX);
            letterCell24 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_24", letterButton24, data.flagY);
            letterCell25 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_25", letterButton25, data.flagZ);
            letterCell26 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_26", letterButton26, data.flagBigA);
            letterCell27 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_27", letterButton27, data.flagBigB);
            letterCell28 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_28", letterButton28, data.flagBigC);
            letterCell29 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_29", letterButton29, data.flagBigD);
            letterCell30 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_30", letterButton30, data.flagBigE);
            letterCell31 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_31", letterButton31, data.flagBigF);
            letterCell32 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_32", letterButton32, data.flagBigG);
            letterCell33 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_33", letterButton33, data.flagBigH);
            letterCell34 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_34", letterButton34, data.flagBigI);
            letterCell35 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_35", letterButton35, data.flagBigJ);
            letterCell36 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_36", letterButton36, data.flagBigK);
            letterCell37 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_37", letterButton37, data.flagBigL);
            letterCell38 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_38", letterButton38, data.flagBigM);
            letterCell39 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_39", letterButton39, data.flagBigN);
            letterCell40 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_40", letterButton40, data.flagBigO);
            letterCell41 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_41", letterButton41, data.flagBigP);
            letterCell42 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_42", letterButton42, data.flagBigQ);
            letterCell43 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_43", letterButton43, data.flagBigR);
            letterCell44 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_44", letterButton44, data.flagBigS);
            letterCell45 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_45", letterButton45, data.flagBigT);
            letterCell46 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_46", letterButton46, data.flagBigU);
            letterCell47 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_47", letterButton47, data.flagBigV);
            letterCell48 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_48", letterButton48, data.flagBigW);
            letterCell49 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_49", letterButton49, data.flagBigX);
            letterCell50 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_50", letterButton50, data.flagBigY);
            letterCell51 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_51", letterButton51, data.flagBigZ);
            letterCell52 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_52", letterButton52, data.flagAa);
            letterCell53 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_53", letterButton53, data.flagAb);
            letterCell54 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_54", letterButton54, data.flagAc);
            letterCell55 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_55", letterButton55, data.flagAd);
            letterCell56 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_56", letterButton56, data.flagAe);
            letterCell57 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_57", letterButton57, data.flagAf);
            letterCell58 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_58", letterButton58, data.flagAg);
            letterCell59 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_59", letterButton59, data.flagAh);
            letterCell60 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_60", letterButton60, data.flagAi);
            letterCell61 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_61", letterButton61, data.flagAj);
            letterCell62 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_62", letterButton62, data.flagAk);
            letterCell63 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_63", letterButton63, data.flagAl);
            letterCell64 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_64", letterButton64, data.flagAm);
            letterCell65 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_65", letterButton65, data.flagAn);
            letterCell66 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_66", letterButton66, data.flagAo);
            letterCell67 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_67", letterButton67, data.flagAp);
            letterCell68 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_68", letterButton68, data.flagAq);
            letterCell69 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_69", letterButton69, data.flagAr);
            letterCell70 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_70", letterButton70, data.flagAs);
            letterCell71 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_71", letterButton71, data.flagAt);
            letterCell72 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_72", letterButton72, data.flagAu);
            letterCell73 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_73", letterButton73, data.flagAv);
            letterCell74 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_74", letterButton74, data.flagAw);
            letterCell75 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_75", letterButton75, data.flagAx);
            letterCell76 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_76", letterButton76, data.flagAy);
            letterCell77 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_77", letterButton77, data.flagAz);
            letterCell78 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_78", letterButton78, data.flagAA);
            letterCell79 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_79", letterButton79, data.flagAB);
            letterCell80 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_80", letterButton80, data.flagAC);
            letterCell81 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_81", letterButton81, data.flagAD);
            letterCell82 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_82", letterButton82, data.flagAE);
            letterCell83 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_83", letterButton83, data.flagAF);
            letterCell84 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_84", letterButton84, data.flagAG);
            letterCell85 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_85", letterButton85, data.flagAH);
            letterCell86 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_86", letterButton86, data.flagAI);
            letterCell87 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_87", letterButton87, data.flagAJ);
            letterCell88 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_88", letterButton88, data.flagAK);
            letterCell89 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_89", letterButton89, data.flagAL);
            letterCell90 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_90", letterButton90, data.flagAM);
            letterCell91 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_91", letterButton91, data.flagAN);
            letterCell92 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_92", letterButton92, data.flagAO);
            letterCell93 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_93", letterButton93, data.flagAP);
            letterCell94 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_94", letterButton94, data.flagAQ);
            letterCell95 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_95", letterButton95, data.flagAR);
            letterCell96 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_96", letterButton96, data.flagAS);
            letterCell97 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_97", letterButton97, data.flagAT);
            letterCell98 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_98", letterButton98, data.flagAU);
            letterCell99 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_99", letterButton99, data.flagAV);
            letterCell100 = new CrossLetterCell((Carte_Cross_Question)
                    context, "lettre_data_cross_100", letterButton100, data.flagAW);


        // Posts the junction pass to a Handler on the constructing thread's Looper, which is what
        // the no-argument Handler constructor binds to, to run at least 500 ms later. Since it
        // runs on that same thread, the constructor has returned by then: cellsByKey holds all 100
        // cells, and setupPlacements has already chosen every answer cell before any revealed flag
        // is set here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Candidate indices for cell i, recomputed for each i. Before the checks below
                // filter them, they may fall outside 1..100 or wrap into a neighbouring row.
                Integer leftTileIndex;
                Integer rightTileIndex;
                Integer topTileIndex;
                Integer bottomTileIndex;
                // The code treats i±1 as the left and right sides and i±10 as top and bottom.
                // Indices outside 1..100 are dropped, and so is i±1 when it lies in another row.
                for (int i = 1; i <= 100; i++) {
                    // Example for i = 11: left 10, right 12, top 1, bottom 21. Left is then
                    // dropped because 11 % 10 == 1 puts cell 10 at the end of the previous row,
                    // not beside cell 11.
                    leftTileIndex = i - 1;
                    rightTileIndex = i + 1;
                    topTileIndex = i - 10;
                    bottomTileIndex = i + 10;
                    // A fresh list for each cell, filled in the order left, right, top, bottom.
                    // The pair checks below depend on that order when they index into it.
                    ArrayList<Integer> neighbors = new ArrayList<>();
                    //If the letter has a left side letter, add it to the list
                    if (leftTileIndex > 0 && leftTileIndex <= 100 && i % 10 != 1) {
                        neighbors.add(leftTileIndex);
                    }
                    //If the letter has a right side letter, add it to the list
                    if (rightTileIndex > 0 && rightTileIndex <= 100 && i % 10 != 0) {
                        // Example: i = 20 has right index 21, the first cell of the next row, so
                        // the test 20 % 10 != 0 drops it. Cell 100 is dropped the same way before
                        // the missing key 101 is ever looked up.
                        neighbors.add(rightTileIndex);
                    }
                    //If the letter has a top letter, add it to the list
                    if (topTileIndex > 0 && topTileIndex <= 100) {
                        // Cells 1 to 10 have no top neighbour, because i - 10 is 0 or below for
                        // them.
                        neighbors.add(topTileIndex);
                    }
                    //If the letter has a bottom letter, add it to the list
                    if (bottomTileIndex > 0 && bottomTileIndex <= 100) {
                        // Cells 91 to 100 have no bottom neighbour, since i + 10 exceeds 100.
                        // Without this test, get would return null for the missing key and reading
                        // animate would throw.
                        neighbors.add(bottomTileIndex);
                    }
                    // In a 10 by 10 grid every cell keeps at least two neighbours. The corners 1,
                    // 10, 91 and 100 keep exactly two, other border cells keep three and inner
                    // cells keep four, so this test passes for each i and the default branch never
                    // runs.
                    if (neighbors.size() >= 2) {
                        // A cell becomes a junction only if it is itself active and one of the
                        // checked pairs of its listed neighbours is fully active. The list order
                        // is left, right, top, bottom, minus the dropped ones. With four
                        // neighbours the pairs tried are left-right, right-top, top-bottom,
                        // bottom-left, left-top and right-bottom. With three neighbours, every
                        // pair of the three is tried.
                        switch (neighbors.size()) {
                            // Corner case. Example for i = 1: neighbours [2, 11]. Cell 1 is marked
                            // revealed only when cells 1, 2 and 11 are all active.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // revealed is only ever set to true in this pass, never
                                        // cleared. A cell that fails every check keeps whatever
                                        // value it already had.
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // Border case. Example for i = 5: neighbours [4, 6, 15]. The three
                            // branches cover all three pairs, so an active cell 5 with any two
                            // active neighbours is enough.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            // Inner case. Example for i = 15: neighbours [14, 16, 5, 25]. The six
                            // branches are all six pairs, so the net rule is an active cell with
                            // at least two active neighbours, whether they lie on opposite sides
                            // (14 and 16) or meet at a corner (16 and 5).
                            case 4:
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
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

        // Every lookup elsewhere builds "lettre_data_cross_" + i for i in 1..100 and dereferences
        // the result at once, so all 100 keys must be present; a missing key yields null and then
        // a NullPointerException. LinkedHashMap keeps this insertion order, and initStorage writes
        // its rows in that order.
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

        // All three read cellsByKey, so they must follow the puts above. setupPlacements runs last
        // and is the only step that fills answerCells, cellsToCheck, unsolvedCount and
        // isFinalAnswer.
        initStorage();
        enableButtons();
        setupPlacements();

    }

    /**
     * Each placement yields one answer cell. Its cells are gathered from the start key and
     * direction, one is picked by neighbour activity, and setupCell receives the question id, a
     * resource from AppConfig and the word's full cell list. Only after every placement has been
     * processed are the answer cells copied to cellsToCheck and counted, so the final-answer flag
     * reflects all thirteen words.
     */
    private void setupPlacements() {
        //Build the list of word placements (start cell, direction, question id)
        data.items = new ArrayList<>();
        // Thirteen placements with consecutive question ids 136 to 148: eight horizontal, then
        // five vertical. Start keys lettre_data_cross_18 and lettre_data_cross_40 each begin one
        // horizontal and one vertical word, so each of those start cells is searched for twice.
        data.items.add(data.new Item("lettre_data_cross_18", data.horizontalDirection, 136));
        data.items.add(data.new Item("lettre_data_cross_24", data.horizontalDirection, 137));
        data.items.add(data.new Item("lettre_data_cross_40", data.horizontalDirection, 138));
        data.items.add(data.new Item("lettre_data_cross_44", data.horizontalDirection, 139));
        data.items.add(data.new Item("lettre_data_cross_58", data.horizontalDirection, 140));
        data.items.add(data.new Item("lettre_data_cross_80", data.horizontalDirection, 141));
        data.items.add(data.new Item("lettre_data_cross_75", data.horizontalDirection, 142));
        data.items.add(data.new Item("lettre_data_cross_95", data.horizontalDirection, 143));
        data.items.add(data.new Item("lettre_data_cross_40", data.verticalDirection, 144));
        data.items.add(data.new Item("lettre_data_cross_18", data.verticalDirection, 145));
        data.items.add(data.new Item("lettre_data_cross_55", data.verticalDirection, 146));
        data.items.add(data.new Item("lettre_data_cross_14", data.verticalDirection, 147));
        data.items.add(data.new Item("lettre_data_cross_22", data.verticalDirection, 148));
        placements = data.items;
        // Placements are processed in list order, and each one triggers repository lookups through
        // getWordLength. If two placements choose the same cell, setupCell runs on it twice, the
        // later call coming from the later placement, and the cell is added to answerCells twice.
        for(final GridSettings.Item placement: placements)
        {
            //Get attributes from placement
            String startKey = placement.name;
            // Must equal rightDirection or downDirection for getCellsForWord to collect any cell.
            // Any other value gives an empty list, and pickCellToReveal then throws
            // IndexOutOfBoundsException when it falls back to get(-1).
            String direction = placement.value;
            // Used twice: getWordLength loads the question by this id to size the word, and
            // setupCell records it on the chosen cell.
            Integer questionIndex = placement.rank;

            //Get position of lettre commune
             ArrayList<Integer> position_lettre_commun = new ArrayList<>();

            //Get the of letters of the words from their initial  position
            ArrayList<CrossLetterCell> letters =
                    getCellsForWord(startKey,direction,questionIndex);

            //Get lettre to displays
            CrossLetterCell letter = pickCellToReveal(letters);
            //Mark the cell as the answer cell of this word
            letter.setupCell(questionIndex, AppConfig.getButtonLetterRes11(), letters);
            //Add cell to the list of last response cells
            answerCells.add(letter);

        }

        //Add all answer cells to cells to check
        addAllToCheck(answerCells);

        //Count tiles to check
        countUnsolved();
    }

    /**
     * Seeds storage only when getLettreData returns an empty collection, writing one row per cell
     * key with the values "false", 0, 1, 1, 1. Once any row exists nothing is written, so later
     * constructions leave the stored rows as they are.
     */
    private void initStorage() {
        storage.database.getLettreData();
        if (storage.database.getLettreData().size() == 0) {
            // The key set of the LinkedHashMap iterates lettre_data_cross_1 to
            // lettre_data_cross_100 in insertion order, and being a set it holds each key only
            // once.
            Set<String> keys = cellsByKey.keySet();
            for (String key : keys) {
                // One insert per key, giving 100 rows on the seeding run.
                helper.insertLettreData(key, "false",0,1,1,1);
            }
        }
    }

    /**
     * Disables all 100 grid buttons by walking the keys 1 to 100. Only enableButtons turns them
     * back on, and that runs only from the constructor, so they stay disabled for the life of this
     * instance.
     */
    @Override
    public final void onWordFound() {
        for (int i = 1; i <= 100; i++)
            cellsByKey.get(
                    "lettre_data_cross_" + i
            ).button.setEnabled(false);
    }

    /**
     * Called once from the constructor, so a new grid starts with every one of its 100 buttons
     * enabled, whatever state they had before.
     */
    private void enableButtons() {
        for (int i = 1; i <= 100; i++)
            cellsByKey.get(
                    "lettre_data_cross_" + i
            ).button.setEnabled(true);
    }

    /**
     * Changes nothing on the grid. It packs its arguments and isFinalAnswer into an Intent and
     * starts Level_Ladder_online for a result, using the activity's questionRequestCode, so the
     * outcome comes back to that activity's onActivityResult. Each value goes under its own extra
     * key, and the receiving screen must read them with the same names and types; positionReponse
     * and lettreReponse travel as integer and string array lists.
     */
    @Override
    public final void setWordOnGrid( Integer currentQuestionId, ArrayList<Integer> positionReponse,
                        ArrayList<String> lettreReponse, Integer timeCheat, String namePrincipalButton,
                        Integer  facebook, Integer twitter, Integer unity) {
        // The target is named by class and built from the activity cast of context, so the
        // receiving screen is fixed here, not chosen by an intent filter.
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", currentQuestionId);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionReponse);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettreReponse);
        // Sent as countUnsolved computed it once during construction; nothing in this class
        // updates it afterwards, so later progress on the grid does not change what is sent.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", namePrincipalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);


        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);



    }


    /**
     * Appends in the given order without clearing or de-duplicating. It is called only from
     * setupPlacements with answerCells, so cellsToCheck ends up holding the same cell references
     * in the same order.
     */
    private void addAllToCheck(ArrayList<CrossLetterCell> letters) {

        for(CrossLetterCell letter: letters){
            cellsToCheck.add(letter);
        }

    }


    /**
     * Count how many tiles are still to answer
     */
    private void countUnsolved() {

        // unsolvedCount starts at 0 and is never reset, so the total reflects a single pass only
        // because this method runs once; a second call would add the incomplete cells on top of
        // the first count.
        for (CrossLetterCell letter :this.cellsToCheck) {
                    if(!letter.complete){
                        unsolvedCount++;
                    }

        }

        // Example: with 13 answer cells of which 12 are complete, the count is 1 and the grid is
        // flagged final. An empty cellsToCheck gives 0 and is flagged final as well.
        if (unsolvedCount <= 1)  {
            this.isFinalAnswer = true;
        }
    }

    //Get the length of a word
    private Integer getWordLength(Integer id) {
        //Get the word from the storage
        words = new ArrayList<>();
        // getQuestionsByLadder must return at least one question for the id, otherwise get(0)
        // throws IndexOutOfBoundsException; only the first question's answer is measured.
        // getCellsForWord calls this in its loop conditions, so the query runs again on every loop
        // step and refreshes words, currentWord and wordLength each time.
        words = storage.getQuestionsByLadder(id);
        currentWord = words.get(0);
        //Get the length
         wordLength = currentWord.answer.length();

        return wordLength;
    }



    /**
     * Get the list of cells for a given word
     */
    private ArrayList<CrossLetterCell> getCellsForWord(String questionKey
            , String pos_cellule, Integer questionIndex) {
        // Returns the word's cells in walking order from the start cell. The start cell is the
        // first index in 1..100 whose answer equals questionKey. If none matches, initialCell
        // stays 0; cellsByKey has no entry for index 0, so get returns null, and that null is
        // added to the list.
        ArrayList<CrossLetterCell> letters = new ArrayList<>();

        //Get the first cell
        Integer initialCell = 0;
        // The break stops at the first match, so if several cells share the same answer value, the
        // lowest index becomes the start.
        for (int i = 1; i <= 100; i++) {
            if (questionKey.equals(cellsByKey.get(
                    "lettre_data_cross_" + i
            ).answer)) {
                initialCell = i;
                break;
            }
        }

        // The right direction walks to lower indices: the loop runs from initialCell down to
        // initialCell + 1 - length. Example: start 18 with length 4 gives 18, 17, 16, 15. The loop
        // does not stop at a row edge, so a placement must fit inside its row; start 24 with
        // length 5 would reach 20, which is on the row above.
        if (pos_cellule.equals(rightDirection)) {
            //Get all the needed answer cells and add them to the list
            for (int currentIndex = initialCell; currentIndex >= (initialCell + 1) -
                    getWordLength(questionIndex); currentIndex--) {
                letters.add(cellsByKey.get(
                        "lettre_data_cross_" + currentIndex
                ));
            }
        } else if (pos_cellule.equals(downDirection)) {
            //Get the next tiles of the word
            for (int i = initialCell; i <= initialCell + (10 * (getWordLength(questionIndex) - 1)); i = i + 10) {
                // The down direction steps by 10 and ends at initialCell + 10 × (length - 1).
                // Example: start 14 with length 4 gives 14, 24, 34, 44. Indices above 100 have no
                // key, so a vertical word must end by the tenth row.
                letters.add(cellsByKey.get(
                        "lettre_data_cross_" + i
                ));
            }

        }

        // setupPlacements passes this list to pickCellToReveal and then, unchanged, to setupCell,
        // so its order is the word's walking order for both.
        return letters;
    }

    /**
     * A method that return the first revealed tile to the user
     */
    private CrossLetterCell pickCellToReveal(ArrayList<CrossLetterCell> letters) {
        // Picks the answer cell by counting, for each word cell, how many of its grid neighbours
        // are active (animate). It works on a reversed copy, so the caller's list keeps its order
        // for setupCell. Example: letters [18, 17, 16, 15] becomes [15, 16, 17, 18].
        ArrayList<CrossLetterCell> reversedLetters = new ArrayList<>();
        for (CrossLetterCell letter : letters) {
            reversedLetters.add(letter);
        }
        Collections.reverse(reversedLetters);

        // null means that no cell has been chosen yet. Each pass may overwrite it, so within a
        // pass the last qualifying cell visited wins, and pass two runs only while it is still
        // null.
        CrossLetterCell toReveal = null;
        //Look for a tile that has exactly one active neighbour
        nextLetter:
        for (CrossLetterCell answerLetter : reversedLetters) {
            // A word cell is located by scanning all 100 cells for an equal answer string, not by
            // object identity. If several cells share that answer, each of them is examined for
            // this word cell until one qualifies.
            for (int i = 1; i <= 100; i++) {
                if (cellsByKey.get(
                        "lettre_data_cross_" + i
                ).answer.equals(answerLetter.answer)) {

                    // The same neighbour arithmetic as in the junction pass, but a neighbour is
                    // listed only when it is also active, so the list here holds active neighbours
                    // only, still in the order left, right, top, bottom.
                    Integer leftTileIndex = i - 1;
                    Integer rightTileIndex = i + 1;
                    Integer topTileIndex = i - 10;
                    Integer bottomTileIndex = i + 10;
                    ArrayList<Integer> neighbors = new ArrayList<>();
                    //If the letter has a left side letter, add it to the list
                    if (leftTileIndex > 0 && leftTileIndex <= 100 && i % 10 != 1 &&
                            cellsByKey.get("lettre_data_cross_" + leftTileIndex).animate) {
                        neighbors.add(leftTileIndex);
                    }
                    //If the letter has a right side letter, add it to the list
                    if (rightTileIndex > 0 && rightTileIndex <= 100 && i % 10 != 0 &&
                            cellsByKey.get("lettre_data_cross_" + rightTileIndex).animate) {
                        neighbors.add(rightTileIndex);
                    }
                    //If the letter has a top letter, add it to the list
                    if (topTileIndex > 0 && topTileIndex <= 100 &&
                            cellsByKey.get("lettre_data_cross_" + topTileIndex).animate) {
                        neighbors.add(topTileIndex);
                    }
                    //If the letter has a bottom letter, add it to the list
                    if (bottomTileIndex > 0 && bottomTileIndex <= 100 &&
                            cellsByKey.get("lettre_data_cross_" + bottomTileIndex).animate) {
                        neighbors.add(bottomTileIndex);
                    }
                    // Pass one wants exactly one active neighbour. Because later matches overwrite
                    // toReveal, the result is the last such cell in reversed order, which is the
                    // earliest one in the word's walking order. Example: with letters [18, 17, 16,
                    // 15] and both 15 and 18 qualifying, 18 is returned.
                    if (neighbors.size() > 0) {
                        switch (neighbors.size()) {
                            case 1:
                                toReveal = answerLetter;
                                // Skips the rest of the 1..100 scan for this word cell and moves
                                // on to the next one, so each word cell is taken at most once in
                                // this pass.
                                continue nextLetter;

                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Runs only when pass one chose nothing. It looks for a word cell with exactly two active
        // neighbours lying on opposite sides, so the cell is crossed straight through.
        if (toReveal == null) {
            //Otherwise look for a tile whose two active neighbours lie on opposite sides
            nextCandidate:
            for (CrossLetterCell answerLetter : reversedLetters) {
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get(
                            "lettre_data_cross_" + i
                    ).answer.equals(answerLetter.answer)) {

                        Integer leftTileIndex = i - 1;
                        Integer rightTileIndex = i + 1;
                        Integer topTileIndex = i - 10;
                        Integer bottomTileIndex = i + 10;
                        // Rebuilt exactly as in pass one from the same active flags, in the order
                        // left, right, top, bottom.
                        ArrayList<Integer> neighbors = new ArrayList<>();
                        //If the letter has a left side letter, add it to the list
                        if (leftTileIndex > 0 && leftTileIndex <= 100 && i % 10 != 1 &&
                                cellsByKey.get("lettre_data_cross_" + leftTileIndex).animate) {
                            neighbors.add(leftTileIndex);
                        }
                        //If the letter has a right side letter, add it to the list
                        if (rightTileIndex > 0 && rightTileIndex <= 100 && i % 10 != 0 &&
                                cellsByKey.get("lettre_data_cross_" + rightTileIndex).animate) {
                            neighbors.add(rightTileIndex);
                        }
                        //If the letter has a top letter, add it to the list
                        if (topTileIndex > 0 && topTileIndex <= 100 &&
                                cellsByKey.get("lettre_data_cross_" + topTileIndex).animate) {
                            neighbors.add(topTileIndex);
                        }
                        //If the letter has a bottom letter, add it to the list
                        if (bottomTileIndex > 0 && bottomTileIndex <= 100 &&
                                cellsByKey.get("lettre_data_cross_" + bottomTileIndex).animate) {
                            neighbors.add(bottomTileIndex);
                        }
                        if (neighbors.size() > 0) {
                            switch (neighbors.size()) {
                                // Pass two starts only when pass one found no matched cell with
                                // exactly one active neighbour, and it rebuilds the same lists
                                // from the same state. So a size of 1 does not occur here, and the
                                // fall-through into case 2 is never reached with a single element.
                                case 1:
                                case 2:
                                    // With the order left, right, top, bottom, opposite pairs give
                                    // get(0) - get(1) of -2 (left and right, such as 14 and 16
                                    // around 15) or -20 (top and bottom, such as 5 and 25 around
                                    // 15). Corner pairs fail: left and top give 9, right and
                                    // bottom give -9.
                                    if (neighbors.get(0) - neighbors.get(1) == 2 || neighbors.get(0) - neighbors.get(1) == -2 ||
                                            neighbors.get(0) - neighbors.get(1) == 20 || neighbors.get(0) - neighbors.get(1) == -20) {
                                        toReveal = answerLetter;
                                        continue nextCandidate;
                                    } else {
                                        break;
                                    }

                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // When neither pass picks a cell, the fallback is the last element of the reversed copy,
        // which is the first element of the caller's list, the word's start cell. An empty word
        // list makes get(-1) throw IndexOutOfBoundsException.
        if (toReveal == null) {
            toReveal = reversedLetters.get(reversedLetters.size() - 1);
            return toReveal;
        } else {
            return toReveal;
        }

    }



}
