/*
 * Turns a grid of 100 buttons into a ten-by-ten cross board and launches the question screen for
 * it. The constructor wraps each button as a cell under the key lettre_data_cross_N and stores it
 * in lettersByKey, seeds the letter table when it is empty, enables every button, and then places
 * the words. For each placement, collectWord walks the grid from the start key, pickStartLetter
 * chooses one cell of that walk, and setupCell binds that cell to its question, after which
 * checkFinal fixes isFinalAnswer. Later, setWordOnGrid sends that flag with a question to
 * Level_Ladder_online, and onWordFound disables the whole grid.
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

/**
 * Builds the 10x10 cross grid of the Carte_Cross_Question screen from 100 buttons wrapped as cells
 * and 15 word placements, picks one start cell per word, and sets the final-answer flag. It
 * creates a Handler, so it must be constructed on a thread with a Looper.
 */
public final class CarteCrossLevel45 implements CarteCrossLevel {

    /**
     * collectWord compares each placement's direction with these two strings, so the placement
     * values must match them exactly.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Supplies the cellNN values handed to the 100 cells and carries the entries list of
     * placements built in initPlacements. The constructor and initPlacements use this same object,
     * so both see the same cells and entries.
     */
    public BoardSettingsG lettersData;
    /**
     * After initPlacements this is the same list object as lettersData.placements.
     */
    public ArrayList<BoardSettingsG.MoveEntryG> placements = new ArrayList<>();
    /**
     * wordLength, cards and currentCard hold whatever the last wordLength(num) call fetched.
     */
    public Integer wordLength;
    /**
     * Used only to insert the seed rows in initDatabaseIfEmpty. The check for an empty table goes
     * through questionRepo.database instead, so the two must point at the same table for the
     * seeding to happen once.
     */
    WasslaDatabase store;
    /**
     * The first question returned for the number most recently passed to wordLength. Each call
     * overwrites it, so after construction it holds the question of the last placement.
     */
    Question currentCard;
    /**
     * The full question list for that same number. It is replaced on every wordLength call, never
     * appended to.
     */
    ArrayList<Question> cards;
    /**
     * Gets one start cell per placement, in placement order, so after construction it holds one
     * entry for each of the 15 placements. The same cell may appear twice.
     */
    ArrayList<CrossLetterCell> placedLetters = new ArrayList<>();
    /**
     * Maps "lettre_data_cross_N" to its cell, for N from 1 to 100.
     */
    Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap<>();
    /**
     * Filled once by addAllLetters from placedLetters and then read only by checkFinal, which
     * counts its unsolved entries.
     */
    ArrayList<CrossLetterCell> allLetters = new ArrayList<>();
    /**
     * Computed once in checkFinal and sent with every question opened.
     */
    Boolean isFinalAnswer = false;
    /**
     * Counts the unsolved start cells. It only ever grows.
     */
    Integer unsolvedCount = 0;
    /**
     * Provides questions by number through getQuestionsByLadder, and its database answers the
     * emptiness check before seeding.
     */
    LevelRepository questionRepo;
    /**
     * Set only in the branch that builds the board. Every later method casts it back to
     * Carte_Cross_Question, so it must hold that activity.
     */
    Context context;

    //region variable of lettres cartes
    private Button letterButton1;
    /**
     * letterButtonN holds the view found under id btn_lettre_N. Each field is used once, when
     * letterN wraps it, and the cell is what the rest of the class works with.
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
    //endregion

    //region variable of lettres cartes
    private CrossLetterCell letter1;
    /**
     * letterN wraps letterButtonN under the key lettre_data_cross_N and takes the lettersData cell
     * named with N minus one in two digits. So letter1 gets cell00, letter15 gets cell14 and
     * letter100 gets cell99.
     */
    private CrossLetterCell letter2;
    private CrossLetterCell letter3;
    private CrossLetterCell letter4;
    private CrossLetterCell letter5;
    private CrossLetterCell letter6;
    private CrossLetterCell letter7;
    private CrossLetterCell letter8;
    private CrossLetterCell letter9;
    private CrossLetterCell letter10;
    private CrossLetterCell letter11;
    private CrossLetterCell letter12;
    private CrossLetterCell letter13;
    private CrossLetterCell letter14;
    private CrossLetterCell letter15;
    private CrossLetterCell letter16;
    private CrossLetterCell letter17;
    private CrossLetterCell letter18;
    private CrossLetterCell letter19;
    private CrossLetterCell letter20;
    private CrossLetterCell letter21;
    private CrossLetterCell letter22;
    private CrossLetterCell letter23;
    private CrossLetterCell letter24;
    private CrossLetterCell letter25;
    private CrossLetterCell letter26;
    private CrossLetterCell letter27;
    private CrossLetterCell letter28;
    private CrossLetterCell letter29;
    private CrossLetterCell letter30;
    private CrossLetterCell letter31;
    private CrossLetterCell letter32;
    private CrossLetterCell letter33;
    private CrossLetterCell letter34;
    private CrossLetterCell letter35;
    private CrossLetterCell letter36;
    private CrossLetterCell letter37;
    private CrossLetterCell letter38;
    private CrossLetterCell letter39;
    private CrossLetterCell letter40;
    private CrossLetterCell letter41;
    private CrossLetterCell letter42;
    private CrossLetterCell letter43;
    private CrossLetterCell letter44;
    private CrossLetterCell letter45;
    private CrossLetterCell letter46;
    private CrossLetterCell letter47;
    private CrossLetterCell letter48;
    private CrossLetterCell letter49;
    private CrossLetterCell letter50;
    private CrossLetterCell letter51;
    private CrossLetterCell letter52;
    private CrossLetterCell letter53;
    private CrossLetterCell letter54;
    private CrossLetterCell letter55;
    private CrossLetterCell letter56;
    private CrossLetterCell letter57;
    private CrossLetterCell letter58;
    private CrossLetterCell letter59;
    private CrossLetterCell letter60;
    private CrossLetterCell letter61;
    private CrossLetterCell letter62;
    private CrossLetterCell letter63;
    private CrossLetterCell letter64;
    private CrossLetterCell letter65;
    private CrossLetterCell letter66;
    private CrossLetterCell letter67;
    private CrossLetterCell letter68;
    private CrossLetterCell letter69;
    private CrossLetterCell letter70;
    private CrossLetterCell letter71;
    private CrossLetterCell letter72;
    private CrossLetterCell letter73;
    private CrossLetterCell letter74;
    private CrossLetterCell letter75;
    private CrossLetterCell letter76;
    private CrossLetterCell letter77;
    private CrossLetterCell letter78;
    private CrossLetterCell letter79;
    private CrossLetterCell letter80;
    private CrossLetterCell letter81;
    private CrossLetterCell letter82;
    private CrossLetterCell letter83;
    private CrossLetterCell letter84;
    private CrossLetterCell letter85;
    private CrossLetterCell letter86;
    private CrossLetterCell letter87;
    private CrossLetterCell letter88;
    private CrossLetterCell letter89;
    private CrossLetterCell letter90;
    private CrossLetterCell letter91;
    private CrossLetterCell letter92;
    private CrossLetterCell letter93;
    private CrossLetterCell letter94;
    private CrossLetterCell letter95;
    private CrossLetterCell letter96;
    private CrossLetterCell letter97;
    private CrossLetterCell letter98;
    private CrossLetterCell letter99;
    private CrossLetterCell letter100;
    //endregion

    //region CrossLetterBoard
    public CarteCrossLevel45(Context _context) {
        // The context must be a Carte_Cross_Question; any other Context fails this cast before the
        // package name is compared.
        if (((Carte_Cross_Question) _context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // crash on purpose when running under another package name
            ((String) null).getBytes();
        } else {
            // The context is stored before anything else, so the lines below can cast
            // this.context, which is the same object as the parameter.
            this.context = _context;
            // Both helpers are built from the same activity. store writes the seed rows, and
            // questionRepo answers the emptiness check and the question lookups.
            store = new WasslaDatabase(((Carte_Cross_Question)_context));
            questionRepo = new LevelRepository((((Carte_Cross_Question)_context)));
            // Each board gets a fresh BoardSettingsG. The setup block below reads its cellNN
            // fields, and initPlacements replaces its entries list.
            lettersData = new BoardSettingsG();
            // region id
            this.letterButton1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
            // findViewById searches the activity's current content view, so that layout must
            // already hold btn_lettre_1 to btn_lettre_100. A missing id leaves null in the field,
            // and the failure shows up later when enableLetters calls setEnabled on it.
            this.letterButton2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
            this.letterButton3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
            this.letterButton4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
            this.letterButton5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
            this.letterButton6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
            this.letterButton7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
            this.letterButton8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
            this.letterButton9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
            this.letterButton10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
            this.letterButton11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
            this.letterButton12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
            this.letterButton13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
            this.letterButton14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
            this.letterButton15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
            this.letterButton16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
            this.letterButton17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
            this.letterButton18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
            this.letterButton19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
            this.letterButton20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
            this.letterButton21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
            this.letterButton22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
            this.letterButton23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
            this.letterButton24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
            this.letterButton25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
            this.letterButton26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
            this.letterButton27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
            this.letterButton28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
            this.letterButton29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
            this.letterButton30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
            this.letterButton31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
            this.letterButton32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
            this.letterButton33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
            this.letterButton34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
            this.letterButton35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
            this.letterButton36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
            this.letterButton37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
            this.letterButton38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
            this.letterButton39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
            this.letterButton40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
            this.letterButton41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
            this.letterButton42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
            this.letterButton43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
            this.letterButton44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
            this.letterButton45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
            this.letterButton46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
            this.letterButton47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
            this.letterButton48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
            this.letterButton49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
            this.letterButton50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
            this.letterButton51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
            this.letterButton52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
            this.letterButton53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
            this.letterButton54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
            this.letterButton55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
            this.letterButton56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
            this.letterButton57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
            this.letterButton58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
            this.letterButton59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
            this.letterButton60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
            this.letterButton61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
            this.letterButton62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
            this.letterButton63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
            this.letterButton64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
            this.letterButton65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
            this.letterButton66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
            this.letterButton67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
            this.letterButton68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
            this.letterButton69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
            this.letterButton70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
            this.letterButton71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
            this.letterButton72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
            this.letterButton73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
            this.letterButton74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
            this.letterButton75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
            this.letterButton76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
            this.letterButton77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
            this.letterButton78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
            this.letterButton79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
            this.letterButton80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
            this.letterButton81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
            this.letterButton82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
            this.letterButton83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
            this.letterButton84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
            this.letterButton85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
            this.letterButton86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
            this.letterButton87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
            this.letterButton88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
            this.letterButton89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
            this.letterButton90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
            this.letterButton91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
            this.letterButton92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
            this.letterButton93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
            this.letterButton94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
            this.letterButton95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
            this.letterButton96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
            this.letterButton97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
            this.letterButton98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
            this.letterButton99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
            this.letterButton100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
            //endregion


            //setup
            letter1 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_1", letterButton1, lettersData.cell00);
            // The key string given to each cell and the key it is stored under in lettersByKey are
            // written out separately, so each pair must match. The loops in this class rebuild
            // keys from the index alone.
            letter2 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_2", letterButton2, lettersData.cell01);
            letter3 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_3", letterButton3, lettersData.cell02);
            letter4 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_4", letterButton4, lettersData.cell03);
            letter5 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_5", letterButton5, lettersData.cell04);
            letter6 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_6", letterButton6, lettersData.cell05);
            letter7 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_7", letterButton7, lettersData.cell06);
            letter8 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_8", letterButton8, lettersData.cell07);
            letter9 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_9", letterButton9, lettersData.cell08);
            letter10 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_10", letterButton10, lettersData.cell09);
            letter11 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_11", letterButton11, lettersData.cell10);
            letter12 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_12", letterButton12, lettersData.cell11);
            letter13 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_13", letterButton13, lettersData.cell12);
            letter14 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_14", letterButton14, lettersData.cell13);
            letter15 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_15", letterButton15, lettersData.cell14);
            letter16 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_16", letterButton16, lettersData.cell15);
            letter17 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_17", letterButton17, lettersData.cell16);
            letter18 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_18", letterButton18, lettersData.cell17);
            letter19 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_19", letterButton19, lettersData.cell18);
            letter20 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_20", letterButton20, lettersData.cell19);
            letter21 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_21", letterButton21, lettersData.cell20);
            letter22 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_22", letterButton22, lettersData.cell21);
            letter23 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_23", letterButton23, lettersData.cell22);
            letter24 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_24", letterButton24, lettersData.cell23);
            letter25 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_25", letterButton25, lettersData.cell24);
            letter26 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_26", letterButton26, lettersData.cell25);
            letter27 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_27", letterButton27, lettersData.cell26);
            letter28 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_28", letterButton28, lettersData.cell27);
            letter29 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_29", letterButton29, lettersData.cell28);
            letter30 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_30", letterButton30, lettersData.cell29);
            letter31 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_31", letterButton31, lettersData.cell30);
            letter32 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_32", letterButton32, lettersData.cell31);
            letter33 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_33", letterButton33, lettersData.cell32);
            letter34 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_34", letterButton34, lettersData.cell33);
            letter35 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_35", letterButton35, lettersData.cell34);
            letter36 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_36", letterButton36, lettersData.cell35);
            letter37 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_37", letterButton37, lettersData.cell36);
            letter38 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_38", letterButton38, lettersData.cell37);
            letter39 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_39", letterButton39, lettersData.cell38);
            letter40 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_40", letterButton40, lettersData.cell39);
            letter41 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_41", letterButton41, lettersData.cell40);
            letter42 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_42", letterButton42, lettersData.cell41);
            letter43 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_43", letterButton43, lettersData.cell42);
            letter44 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_44", letterButton44, lettersData.cell43);
            letter45 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_45", letterButton45, lettersData.cell44);
            letter46 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_46", letterButton46, lettersData.cell45);
            letter47 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_47", letterButton47, lettersData.cell46);
            letter48 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_48", letterButton48, lettersData.cell47);
            letter49 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_49", letterButton49, lettersData.cell48);
            letter50 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_50", letterButton50, lettersData.cell49);
            letter51 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_51", letterButton51, lettersData.cell50);
            letter52 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_52", letterButton52, lettersData.cell51);
            letter53 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_53", letterButton53, lettersData.cell52);
            letter54 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_54", letterButton54, lettersData.cell53);
            letter55 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_55", letterButton55, lettersData.cell54);
            letter56 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_56", letterButton56, lettersData.cell55);
            letter57 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_57", letterButton57, lettersData.cell56);
            letter58 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_58", letterButton58, lettersData.cell57);
            letter59 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_59", letterButton59, lettersData.cell58);
            letter60 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_60", letterButton60, lettersData.cell59);
            letter61 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_61", letterButton61, lettersData.cell60);
            letter62 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_62", letterButton62, lettersData.cell61);
            letter63 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_63", letterButton63, lettersData.cell62);
            letter64 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_64", letterButton64, lettersData.cell63);
            letter65 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_65", letterButton65, lettersData.cell64);
            letter66 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_66", letterButton66, lettersData.cell65);
            letter67 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_67", letterButton67, lettersData.cell66);
            letter68 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_68", letterButton68, lettersData.cell67);
            letter69 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_69", letterButton69, lettersData.cell68);
            letter70 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_70", letterButton70, lettersData.cell69);
            letter71 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_71", letterButton71, lettersData.cell70);
            letter72 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_72", letterButton72, lettersData.cell71);
            letter73 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_73", letterButton73, lettersData.cell72);
            letter74 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_74", letterButton74, lettersData.cell73);
            letter75 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_75", letterButton75, lettersData.cell74);
            letter76 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_76", letterButton76, lettersData.cell75);
            letter77 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_77", letterButton77, lettersData.cell76);
            letter78 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_78", letterButton78, lettersData.cell77);
            letter79 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_79", letterButton79, lettersData.cell78);
            letter80 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_80", letterButton80, lettersData.cell79);
            letter81 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_81", letterButton81, lettersData.cell80);
            letter82 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_82", letterButton82, lettersData.cell81);
            letter83 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_83", letterButton83, lettersData.cell82);
            letter84 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_84", letterButton84, lettersData.cell83);
            letter85 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_85", letterButton85, lettersData.cell84);
            letter86 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_86", letterButton86, lettersData.cell85);
            letter87 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_87", letterButton87, lettersData.cell86);
            letter88 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_88", letterButton88, lettersData.cell87);
            letter89 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_89", letterButton89, lettersData.cell88);
            letter90 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_90", letterButton90, lettersData.cell89);
            letter91 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_91", letterButton91, lettersData.cell90);
            letter92 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_92", letterButton92, lettersData.cell91);
            letter93 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_93", letterButton93, lettersData.cell92);
            letter94 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_94", letterButton94, lettersData.cell93);
            letter95 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_95", letterButton95, lettersData.cell94);
            letter96 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_96", letterButton96, lettersData.cell95);
            letter97 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_97", letterButton97, lettersData.cell96);
            letter98 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_98", letterButton98, lettersData.cell97);
            letter99 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_99", letterButton99, lettersData.cell98);
            letter100 = new CrossLetterCell(((Carte_Cross_Question) context), "lettre_data_cross_100", letterButton100, lettersData.cell99);


            // once the grid is filled, flag active cells that have a pair of active neighbours
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The Handler posts to this thread's Looper, so the task cannot start before
                    // the constructor returns, and it waits at least 500 ms. By then the puts and
                    // initPlacements below have run, so every lookup in the task finds its cell.
                    Integer left = 0;
                    Integer right = 0;
                    Integer top = 0;
                    Integer bottom = 0;
                    // Cells are numbered 1 to 100 in rows of ten. The four probes are i-1, i+1,
                    // i-10 and i+10, each kept only when it lies inside 1..100, and i-1 and i+1
                    // only on the row of i, so cell 10 has no i+1 probe. Example: i=15 gives [14,
                    // 16, 5, 25], and i=1 gives [2, 11].
                    for (int i = 1; i <= 100; i++) {
                        left = i - 1;
                        right = i + 1;
                        top = i - 10;
                        bottom = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        // The i % 10 != 1 test drops the left probe for cells 1, 11, ... 91. For
                        // those cells i-1 would be the last cell of the row above.
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            neighbours.add(left);
                        }
                        // The i % 10 != 0 test drops the right probe for cells 10, 20, ... 100.
                        // For those cells i+1 would be the first cell of the next row.
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            neighbours.add(right);
                        }
                        // Cells 1 to 10 get no upper probe, because i-10 is 0 or less for them.
                        if (top > 0 && top <= 100) {
                            neighbours.add(top);
                        }
                        // Cells 91 to 100 get no lower probe, because i+10 is past 100 for them.
                        if (bottom > 0 && bottom <= 100) {
                            neighbours.add(bottom);
                        }
                        // Every index has at least two in-range probes, so the list holds 2 to 4
                        // entries, always in the order left, right, up, down. Every pair of entries
                        // is tried; with four entries the pairs are (0,1), (1,2), (2,3), (3,0),
                        // (0,2) and (1,3). A cell is flagged only if it is active itself, and this
                        // code only ever sets the flag.
                        switch (neighbours.size()) {
                            case 1:
                                break;
                            case 2:
                                // Only the four corners reach this case. Cell 1 has [2, 11], cell
                                // 10 has [9, 20], cell 91 has [92, 81] and cell 100 has [99, 90].
                                // Both neighbours must be active for the corner to be flagged.
                                if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            case 3:

                                // Edge cells that are not corners reach this case, and the three
                                // tests cover every pair. Example: cell 5 gives [4, 6, 15], so it
                                // is flagged when 4 and 6, 6 and 15, or 15 and 4 are both active.
                                if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }

                                break;
                            case 4:
                                // Interior cells reach this case, and the six tests cover every
                                // pair of the four entries. Example: cell 25 gives [24, 26, 15,
                                // 35], so any two active among them, opposite or at a corner, flag
                                // an active cell 25. The chain stops at the first pair that
                                // matches.
                                if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }, 500);


            // Every loop over 1..100 in this class calls get with these keys and dereferences the
            // result, so all 100 entries must be present. LinkedHashMap keeps them in the order 1
            // to 100.
            lettersByKey.put("lettre_data_cross_1", letter1);
            lettersByKey.put("lettre_data_cross_2", letter2);
            lettersByKey.put("lettre_data_cross_3", letter3);
            lettersByKey.put("lettre_data_cross_4", letter4);
            lettersByKey.put("lettre_data_cross_5", letter5);
            lettersByKey.put("lettre_data_cross_6", letter6);
            lettersByKey.put("lettre_data_cross_7", letter7);
            lettersByKey.put("lettre_data_cross_8", letter8);
            lettersByKey.put("lettre_data_cross_9", letter9);
            lettersByKey.put("lettre_data_cross_10", letter10);
            lettersByKey.put("lettre_data_cross_11", letter11);
            lettersByKey.put("lettre_data_cross_12", letter12);
            lettersByKey.put("lettre_data_cross_13", letter13);
            lettersByKey.put("lettre_data_cross_14", letter14);
            lettersByKey.put("lettre_data_cross_15", letter15);
            lettersByKey.put("lettre_data_cross_16", letter16);
            lettersByKey.put("lettre_data_cross_17", letter17);
            lettersByKey.put("lettre_data_cross_18", letter18);
            lettersByKey.put("lettre_data_cross_19", letter19);
            lettersByKey.put("lettre_data_cross_20", letter20);
            lettersByKey.put("lettre_data_cross_21", letter21);
            lettersByKey.put("lettre_data_cross_22", letter22);
            lettersByKey.put("lettre_data_cross_23", letter23);
            lettersByKey.put("lettre_data_cross_24", letter24);
            lettersByKey.put("lettre_data_cross_25", letter25);
            lettersByKey.put("lettre_data_cross_26", letter26);
            lettersByKey.put("lettre_data_cross_27", letter27);
            lettersByKey.put("lettre_data_cross_28", letter28);
            lettersByKey.put("lettre_data_cross_29", letter29);
            lettersByKey.put("lettre_data_cross_30", letter30);
            lettersByKey.put("lettre_data_cross_31", letter31);
            lettersByKey.put("lettre_data_cross_32", letter32);
            lettersByKey.put("lettre_data_cross_33", letter33);
            lettersByKey.put("lettre_data_cross_34", letter34);
            lettersByKey.put("lettre_data_cross_35", letter35);
            lettersByKey.put("lettre_data_cross_36", letter36);
            lettersByKey.put("lettre_data_cross_37", letter37);
            lettersByKey.put("lettre_data_cross_38", letter38);
            lettersByKey.put("lettre_data_cross_39", letter39);
            lettersByKey.put("lettre_data_cross_40", letter40);
            lettersByKey.put("lettre_data_cross_41", letter41);
            lettersByKey.put("lettre_data_cross_42", letter42);
            lettersByKey.put("lettre_data_cross_43", letter43);
            lettersByKey.put("lettre_data_cross_44", letter44);
            lettersByKey.put("lettre_data_cross_45", letter45);
            lettersByKey.put("lettre_data_cross_46", letter46);
            lettersByKey.put("lettre_data_cross_47", letter47);
            lettersByKey.put("lettre_data_cross_48", letter48);
            lettersByKey.put("lettre_data_cross_49", letter49);
            lettersByKey.put("lettre_data_cross_50", letter50);
            lettersByKey.put("lettre_data_cross_51", letter51);
            lettersByKey.put("lettre_data_cross_52", letter52);
            lettersByKey.put("lettre_data_cross_53", letter53);
            lettersByKey.put("lettre_data_cross_54", letter54);
            lettersByKey.put("lettre_data_cross_55", letter55);
            lettersByKey.put("lettre_data_cross_56", letter56);
            lettersByKey.put("lettre_data_cross_57", letter57);
            lettersByKey.put("lettre_data_cross_58", letter58);
            lettersByKey.put("lettre_data_cross_59", letter59);
            lettersByKey.put("lettre_data_cross_60", letter60);
            lettersByKey.put("lettre_data_cross_61", letter61);
            lettersByKey.put("lettre_data_cross_62", letter62);
            lettersByKey.put("lettre_data_cross_63", letter63);
            lettersByKey.put("lettre_data_cross_64", letter64);
            lettersByKey.put("lettre_data_cross_65", letter65);
            lettersByKey.put("lettre_data_cross_66", letter66);
            lettersByKey.put("lettre_data_cross_67", letter67);
            lettersByKey.put("lettre_data_cross_68", letter68);
            lettersByKey.put("lettre_data_cross_69", letter69);
            lettersByKey.put("lettre_data_cross_70", letter70);
            lettersByKey.put("lettre_data_cross_71", letter71);
            lettersByKey.put("lettre_data_cross_72", letter72);
            lettersByKey.put("lettre_data_cross_73", letter73);
            lettersByKey.put("lettre_data_cross_74", letter74);
            lettersByKey.put("lettre_data_cross_75", letter75);
            lettersByKey.put("lettre_data_cross_76", letter76);
            lettersByKey.put("lettre_data_cross_77", letter77);
            lettersByKey.put("lettre_data_cross_78", letter78);
            lettersByKey.put("lettre_data_cross_79", letter79);
            lettersByKey.put("lettre_data_cross_80", letter80);
            lettersByKey.put("lettre_data_cross_81", letter81);
            lettersByKey.put("lettre_data_cross_82", letter82);
            lettersByKey.put("lettre_data_cross_83", letter83);
            lettersByKey.put("lettre_data_cross_84", letter84);
            lettersByKey.put("lettre_data_cross_85", letter85);
            lettersByKey.put("lettre_data_cross_86", letter86);
            lettersByKey.put("lettre_data_cross_87", letter87);
            lettersByKey.put("lettre_data_cross_88", letter88);
            lettersByKey.put("lettre_data_cross_89", letter89);
            lettersByKey.put("lettre_data_cross_90", letter90);
            lettersByKey.put("lettre_data_cross_91", letter91);
            lettersByKey.put("lettre_data_cross_92", letter92);
            lettersByKey.put("lettre_data_cross_93", letter93);
            lettersByKey.put("lettre_data_cross_94", letter94);
            lettersByKey.put("lettre_data_cross_95", letter95);
            lettersByKey.put("lettre_data_cross_96", letter96);
            lettersByKey.put("lettre_data_cross_97", letter97);
            lettersByKey.put("lettre_data_cross_98", letter98);
            lettersByKey.put("lettre_data_cross_99", letter99);
            lettersByKey.put("lettre_data_cross_100", letter100);


            // All three calls read lettersByKey, so they must come after the puts above.
            initDatabaseIfEmpty();
            // All 100 buttons are switched on before placement, including cells that no word
            // passes through.
            enableLetters();
            // Placement runs last and ends in checkFinal. So isFinalAnswer is fixed before any
            // caller can reach setWordOnGrid on this object.
            initPlacements();
        }

    }
    //endregion




    //region WordPlacer
    private void initPlacements() {
        // The placements are defined here in code on the shared lettersData: eight use rightLabel,
        // then seven use downLabel. Each new MoveEntryG is an inner-class instance tied to
        // lettersData.
        lettersData.entries = new ArrayList<>();
        // Each entry is a start key, a direction and a question number. The first answer for that
        // number sets the word length. Keys 10 and 16 each start both a "right" and a "down" word,
        // so those start cells are shared by two words.
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_10", lettersData.rightLabel, 642));
        // Example: the right word at 16 walks 16, 15, 14 and onward. With more than six cells it
        // passes 11 and continues at 10, the end of the row above, which is also where the other
        // right word starts.
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_16", lettersData.rightLabel, 643));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_30", lettersData.rightLabel, 644));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_36", lettersData.rightLabel, 645));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_60", lettersData.rightLabel, 646));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_64", lettersData.rightLabel, 647));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_80", lettersData.rightLabel, 648));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_86", lettersData.rightLabel, 649));
        // The question numbers run from 642 to 656 in list order, and placedLetters ends up in
        // this same order.
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_10", lettersData.downLabel, 650));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_59", lettersData.downLabel, 651));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_8", lettersData.downLabel, 652));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_16", lettersData.downLabel, 653));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_34", lettersData.downLabel, 654));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_3", lettersData.downLabel, 655));
        lettersData.entries.add(lettersData.new MoveEntryG("lettre_data_cross_52", lettersData.downLabel, 656));
        placements = lettersData.entries;


        // Each placement adds exactly one start cell to placedLetters, in placement order. A cell
        // picked by two placements is added twice and counted twice in checkFinal.
        for (BoardSettingsG.MoveEntryG placement : placements) {

            // The word field carries the start key and the length field carries the question
            // number. collectWord looks the key up against each cell's answer field, not against
            // the map keys.
            String startKey = placement.word;
            String direction = placement.direction;
            // The question number both sizes the word in collectWord and is handed to assignWord.
            Integer answerNumber = placement.length;

            ArrayList<CrossLetterCell> word = new ArrayList<>();

            // collectWord returns the cells in walk order, with the start cell first. A right word
            // runs through descending indices, and a down word rises by 10 each step.
            word = collectWord(startKey, direction, answerNumber);

            // pickStartLetter returns one cell of the walk. It throws on an empty list, so a
            // direction other than the two strings, or an empty answer, stops the constructor at
            // this point.
            CrossLetterCell startLetter = pickStartLetter(word);

            // The chosen cell receives the question number, a button resource from AppConfig and
            // the whole walk list, so one cell carries the full word.
            startLetter.setupCell(answerNumber, AppConfig.getButtonLetterRes11(),word);
            // The chosen cell is stored even when an earlier placement already picked the same
            // cell.
            placedLetters.add(startLetter);
        }

        // checkFinal must run after this copy. With allLetters still empty the count would be 0
        // and the board would be marked final.
        addAllLetters(placedLetters);

        checkFinal();
    }
    //endregion

    //region InitializeDatabase
    private void initDatabaseIfEmpty(){
        questionRepo.database.getLettreData();
        // Rows are seeded only when the table is empty. A table that already has any rows is
        // neither overwritten nor topped up to 100.
        if (questionRepo.database.getLettreData().size() == 0){

            Set<String> keys = lettersByKey.keySet();
            for (String key: keys)
            {
                // Keys come in LinkedHashMap insertion order, so rows are inserted for keys 1 to
                // 100 in that order.
                store.insertLettreData(key,"false",0,1,1,1);
            }
        }
    }
    //endregion

    //region PauseButtons
    @Override
    public final void onWordFound(){
        // Nothing in this class turns the buttons back on afterwards: enableLetters is private and
        // only the constructor calls it.
        for (int i = 1; i <= 100 ; i++){
            // Every cell is disabled, including cells no word uses. As with any view change on
            // Android, this must run on the UI thread.
            lettersByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }
    //endregion


    //region EnableButtons
    private void enableLetters(){
        for (int i = 1; i <= 100 ; i++){
            // Mirrors onWordFound with setEnabled(true). Because the constructor calls it, the
            // constructor must also run on the UI thread.
            lettersByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }
    //endregion


    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> lettres, ArrayList<String> reponses, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity){
        // Level_Ladder_online reads these extras by name, so the names must match on both sides.
        // isFinalAnswer is the value checkFinal computed once during construction. The result
        // comes back to the activity under its questionRequestCode.
        Intent intent = new Intent(((Carte_Cross_Question) context),Level_Ladder_online.class);
        // These Integer arguments are objects, so Java picks putExtra(String, Serializable)
        // without unboxing. A null value is therefore stored in the intent instead of throwing
        // here.
        intent.putExtra("numero_of_question_from_catre_cross_online",questionNumber);
        // The lists go in as typed array lists, so the receiving screen must read them with
        // getIntegerArrayListExtra and getStringArrayListExtra under these same names.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",lettres);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",reponses);
        // isFinalAnswer starts false and this class only ever sets it to true, so it is never null
        // when it is put here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross",timeCheat);
        intent.putExtra("name_principal_button",principalButton);
        // facebook, twitter and unity each travel under their own key and follow the same Integer
        // rule as the question number.
        intent.putExtra("facebook_carte_cross",facebook);
        intent.putExtra("twitter_carte_cross",twitter);
        intent.putExtra("unity_carte_cross",unity);

        ((Carte_Cross_Question) context).startActivityForResult(intent,((Carte_Cross_Question) context).questionRequestCode);
    }


    //region CollectLettresOfTheGrid
    private void addAllLetters(ArrayList<CrossLetterCell> lettres){
        // The list is appended to and never cleared, so any duplicate in placedLetters stays a
        // duplicate here.
        for (CrossLetterCell letter: lettres) {
            allLetters.add(letter);
        }
    }
    //endregion

    //region CheckFinalAnswer
    private void checkFinal(){
        // unsolvedCount is never reset, so a second call adds to the earlier count instead of
        // recounting.
        for (CrossLetterCell letter: allLetters) {
            // A start cell counts as unsolved while its complete flag is false. A cell held twice
            // is counted twice, so one unsolved shared cell adds 2.
            if (!letter.complete){
                unsolvedCount++;
            }
        }

        // The board is final when at most one start cell is unsolved. With 15 placements and 14
        // solved, the count is 1 and isFinalAnswer becomes true.
        if (unsolvedCount <=1 ){
            // Example: with all 15 start cells unsolved the count is 15 and the flag stays false.
            // No code in this class sets it back to false once it is true.
            isFinalAnswer = true;
        }
    }
    //endregion


    //region HELPERS

    private Integer wordLength(Integer num) {
        // As a side effect, this overwrites cards, currentCard and the wordLength field with the
        // first question for num. get(0) throws if the repository returns no questions. The length
        // counts the UTF-16 code units of the answer.
        cards = new ArrayList<>();
        // Each call runs a new repository query. collectWord calls this from its loop bound, which
        // is checked once per cell plus once more to exit, so a four-cell word costs five queries.
        cards = questionRepo.getQuestionsByLadder(num);
        currentCard = cards.get(0);
        wordLength = currentCard.answer.length();
        return wordLength;
    }

    /**
     * Builds the cells of one word from its start key. The direction is compared with equals
     * against "right" and "down"; any other value returns an empty list, which later makes
     * pickStartLetter throw.
     */
    private ArrayList<CrossLetterCell> collectWord(String letter, String direction, Integer answerNumber) {
        // Cells are added in walk order. Where the walk leaves 1..100 the map lookup gives null,
        // and that null is added like any cell.
        ArrayList<CrossLetterCell> word = new ArrayList<>();

        // If no cell carries the key, startPos stays 0, and the lookups below use keys outside
        // 1..100, which yield null entries.
        Integer startPos = 0;
        // The scan checks every cell's answer field from 1 to 100 and stops at the first one equal
        // to the start key, so a repeated answer resolves to its lowest index.
        for (int i = 1; i <= 100;i++)
        {
            // equals is called on the key, so a cell whose answer is null is only a mismatch. The
            // key itself must not be null.
            if (letter.equals(lettersByKey.get("lettre_data_cross_"+i).answer))
            {
                startPos = i;
                break;
            }
        }

        // Because equals is exact, a direction that differs in case or has extra spaces matches
        // neither branch.
        if (direction.equals(directionRight))
        {
            // "right" walks toward lower indices from the start cell. The loop bound calls
            // wordLength, and so the repository, on every pass. Example: start 10 with length 4
            // gives cells 10, 9, 8, 7. A start near the low end of a row carries on into the row
            // above, and indices below 1 give null entries.
            for (int i = startPos ; i >= ((startPos+1)-wordLength(answerNumber)) ; i--){
                // Example: start 30 with length 5 gives the bound (30+1)-5 = 26, so the word is
                // 30, 29, 28, 27, 26.
                word.add(lettersByKey.get("lettre_data_cross_"+i));
            }
        }
        else if (direction.equals(directionDown))
        {

            // "down" steps by 10. Example: start 16 with length 3 gives 16, 26, 36. Indices past
            // 100 give null entries, and a length of 0 gives an empty word in either direction.
            for (int i = startPos; i <= (startPos + ((wordLength(answerNumber)-1)*10)); i += 10) {
                // Example: start 59 with length 4 gives the bound 59+30 = 89, so the word is 59,
                // 69, 79, 89.
                word.add(lettersByKey.get("lettre_data_cross_"+i));
            }
        }
        // For a non-empty walk, the first entry is the cell at startPos. The last-resort step in
        // pickStartLetter depends on that.
        return word;

    }

    /**
     * Picks the one cell that represents a word. A neighbour counts only when it lies in 1..100,
     * on the cell's row for left and right, and is active.
     */
    private CrossLetterCell pickStartLetter(ArrayList<CrossLetterCell> word) {
        // Reversing a copy leaves the caller's list in walk order, and that list is the one handed
        // to setupCell afterwards.
        ArrayList<CrossLetterCell> reversed = new ArrayList<>();

        for (CrossLetterCell letter:word){
            reversed.add(letter);
        }

        // Because the copy is reversed, a later match overwrites an earlier one, so the qualifying
        // cell nearest the start of the word is the one kept.
        Collections.reverse(reversed);
        //first try: the last matching letter wins
        CrossLetterCell chosen = null;

        // Example: word [10, 9, 8, 7] reverses to [7, 8, 9, 10]. If cells 8 and 10 each have
        // exactly one active neighbour, chosen is set to 8 and then to 10, and 10 is returned.
        nextLetter:
        for (CrossLetterCell letter : reversed) {
            // The grid index of each word cell is recovered by scanning the 100 cells for an equal
            // answer. Neighbours are then probed around that index.
            for (int i = 1; i <= 100; i++) {
                // Keys are matched by scanning all 100 cells. A null entry in the word throws
                // here.
                if (lettersByKey.get("lettre_data_cross_"+i).answer.equals(letter.answer)) {
                    Integer left = 0;
                    Integer right = 0;
                    Integer top = 0;
                    Integer bottom = 0;
                    left = i - 1;
                    right = i + 1;
                    top = i - 10;
                    bottom = i + 10;
                    // Unlike the posted task, a probe counts here only when its cell is active.
                    // The list can therefore hold 0 to 4 entries, still in the order left, right,
                    // up, down.
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    if (left > 0 && left <= 100 && i % 10 != 1 && lettersByKey.get("lettre_data_cross_"+left).animate){neighbours.add(left);}
                    if (right > 0 && right <= 100 && i % 10 != 0 && lettersByKey.get("lettre_data_cross_"+right).animate){neighbours.add(right);}
                    if (top > 0 && top <= 100 && lettersByKey.get("lettre_data_cross_"+top).animate){neighbours.add(top);}
                    if (bottom > 0 && bottom <= 100 && lettersByKey.get("lettre_data_cross_"+bottom).animate){neighbours.add(bottom);}

                    // With zero active neighbours, or with 2 to 4, nothing is chosen, and the
                    // inner loop goes on scanning the remaining indices for this cell.
                    if (neighbours.size() > 0) {
                    switch (neighbours.size()) {
                        case 1:
                            // In this pass a cell qualifies only with exactly one active
                            // neighbour; two, three or four do not.
                            chosen = letter;
                            // This ends the index scan for this cell and moves on to the next one
                            // in reversed order.
                            continue nextLetter;
                    }
                }

            }
        }
    }
        // The second pass runs only when no cell had a single active neighbour. It also accepts a
        // cell whose two active neighbours lie opposite each other on one line.
        if (chosen == null)
        {

            nextCandidate:
            for (CrossLetterCell letter : reversed) {
                for (int i = 1; i <= 100; i++) {
                    if (lettersByKey.get("lettre_data_cross_" + i).answer.equals(letter.answer)) {
                        Integer left = 0;
                        Integer right = 0;
                        Integer top = 0;
                        Integer bottom = 0;
                        left = i - 1;
                        right = i + 1;
                        top = i - 10;
                        bottom = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && lettersByKey.get("lettre_data_cross_" + left).animate) {neighbours.add(left);}
                        if (right > 0 && right <= 100 && i % 10 != 0 && lettersByKey.get("lettre_data_cross_" + right).animate) {neighbours.add(right);}
                        if (top > 0 && top <= 100 && lettersByKey.get("lettre_data_cross_" + top).animate) {neighbours.add(top);}
                        if (bottom > 0 && bottom <= 100 && lettersByKey.get("lettre_data_cross_" + bottom).animate) {neighbours.add(bottom);}

                        // Three or four active neighbours have no case here, so such a cell never
                        // qualifies in this pass.
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                    chosen = letter;
                                    continue nextCandidate;
                                case 2:
                                    // Probes are added as i-1, i+1, i-10, i+10, so opposite pairs
                                    // differ by -2 (left and right) or -20 (up and down). Example
                                    // for cell 25: 24 and 26 give -2, and 15 and 35 give -20. A
                                    // corner such as 24 and 15 gives 9 and is rejected.
                                    if (neighbours.get(0) - neighbours.get(1) == 2 ||
                                            neighbours.get(0) - neighbours.get(1) == -2 ||
                                            neighbours.get(0) - neighbours.get(1) == 20 ||
                                            neighbours.get(0) - neighbours.get(1) == -20) {
                                        chosen = letter;
                                        continue nextCandidate;
                                    }
                            }
                        }
                    }
                }
            }
        }


        // As a last resort this takes the last entry of the reversed copy, which is the word's
        // first cell, the start cell. An empty word throws IndexOutOfBoundsException here.
        if (chosen == null)
        {
            //final try
            chosen = reversed.get(reversed.size()-1);
        }

        // The result is never null. An empty word throws at the last-resort step, and a null cell
        // throws in the first pass when its answer is read.
        return chosen;

    }
    //endregion
}
