/*
 * Builds and drives one fixed crossword level on a 10 by 10 grid of letter cells shown by a
 * Carte_Cross_Question_Vs screen. The constructor binds 100 buttons to LetterCell2 objects and
 * registers them in cellsByKey under "lettre_data_cross_N". It then seeds the cross table when it
 * is empty, enables every button and lays out fourteen clue entries. For each entry, cellsFor
 * walks a run of cells whose length comes from the question store, chooseStartCell picks the cell
 * that carries the clue, and that cell is set up and recorded. checkFinished then flags whether at
 * most one recorded cell is still incomplete, and showQuestion passes that flag to the ladder
 * screen. The CrossLevel callbacks act on the cell whose key SelectionState holds, and a task
 * posted half a second after construction marks cells hinted from the state of their neighbours.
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
 * Cells are numbered 1 to 100 row by row, ten to a row, so cell N sits in row (N-1)/10 and its
 * left, right, top and bottom neighbours are N-1, N+1, N-10 and N+10. N % 10 == 1 marks the first
 * column and N % 10 == 0 the last, which is why both neighbour scans test those values before
 * taking a left or right neighbour.
 */
public final class CrossLevel28 implements CrossLevel {
    /**
     * items, currentItem and wordLength are overwritten on every lengthOf call, so after the
     * constructor they hold whatever the last bound check in cellsFor queried.
     */
    ArrayList<Question> items;
    Question currentItem;
    public Integer wordLength;
    /**
     * Rows are written through helper in initStore, while the emptiness check reads through
     * store.database, so both must point at the same table for the seeding to run at most once.
     */
    CrossDatabase helper;
    ProfileRepository store;
    /**
     * Supplies one flag per cell to the LetterCell2 constructors and also builds the entry list
     * that initWords walks.
     */
    public SettingsFlagsOne letters;

    /**
     * cellsFor compares each entry's direction against these two strings; a direction equal to
     * neither produces an empty run of cells.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * After initWords this refers to the same list object as letters.entries, so changes through
     * either field are seen by the other.
     */
    public ArrayList<SettingsFlagsOne.Entry> definitions = new ArrayList<>();

    /**
     * Receives one starter cell per entry, in the order the entries were added, and is later
     * copied into completedCells.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * The key for cell N is "lettre_data_cross_N". LinkedHashMap keeps insertion order, so keySet
     * in initStore yields the keys from 1 to 100 in order. Nearly every method here looks cells up
     * by building such a key, so the map has to be filled before any of them run.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();

    /**
     * Holds the starter cells whose completion checkFinished counts; a cell is added here whether
     * or not it is complete.
     */
    ArrayList<LetterCell2> completedCells = new ArrayList<>();

    /**
     * Set to true by checkFinished when at most one starter cell is incomplete, and sent to the
     * next screen by showQuestion.
     */
    Boolean finalAnswer = false;
    /**
     * Only checkFinished adds to this count, once per incomplete cell; nothing shown here resets
     * it, so a second call would add to the first total.
     */
    Integer unsolvedCount = 0;

    /**
     * Every use casts this to Carte_Cross_Question_Vs, so any other Context type fails with a
     * ClassCastException at the first cast in the constructor.
     */
    Context context;
    /**
     * Button N is looked up from the view with id btn_lettre_N and is handed only to the
     * constructor of cell N.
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
     * Cell N wraps button N and is stored in cellsByKey under key N, which is how all the other
     * methods reach it.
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

    /**
     * Construction runs in a fixed order: letters, buttons, cells, the delayed hint task, the map,
     * the table seed, the button enabling and finally the clue layout. Steps 6 to 8 and the
     * delayed task all read cellsByKey, so the map must be filled before any of them run. The
     * context has to be an already-inflated Carte_Cross_Question_Vs, because the button lookups go
     * through its findViewById, which returns null for an id that the current layout lacks.
     */
    public CrossLevel28(Context context) {
        // The package name of the hosting activity decides which branch runs; the level is built
        // only when it matches exactly.
        String packageName = ((Carte_Cross_Question_Vs) context).getPackageName();
        // compareTo returns 0 only for equal strings, so this is an exact match on the package
        // name.
        if (packageName.compareTo("com.lantatia.wasla2019") == 0) {
            this.context = context;

            // Both helpers are built from the same activity; helper inserts the seed rows and
            // store answers table and question queries.
            helper = new CrossDatabase(((Carte_Cross_Question_Vs) context));
            store = new ProfileRepository(((Carte_Cross_Question_Vs) context));

            // 1 - Prepare Letters
            letters = new SettingsFlagsOne();

            // 2 - Initiate the buttons
            letterButton1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);


            // 3 - Initiate the cells
            cell1 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_1", letterButton1, letters.flagB);
            // Flags are handed out in a shifted order: cell 1 takes flagB, cell 25 takes flagZ and
            // cell 26 wraps round to flagA.
            cell2 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_2", letterButton2, letters.flagC);
            cell3 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_3", letterButton3, letters.flagD);
            cell4 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_4", letterButton4, letters.flagE);
            cell5 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_5", letterButton5, letters.flagF);
            cell6 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_6", letterButton6, letters.flagG);
            cell7 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_7", letterButton7, letters.flagH);
            cell8 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_8", letterButton8, letters.flagI);
            cell9 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_9", letterButton9, letters.flagJ);
            cell10 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_10", letterButton10, letters.flagK);
            cell11 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_11", letterButton11, letters.flagL);
            cell12 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_12", letterButton12, letters.flagM);
            cell13 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_13", letterButton13, letters.flagN);
            cell14 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_14", letterButton14, letters.flagO);
            cell15 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_15", letterButton15, letters.flagP);
            cell16 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_16", letterButton16, letters.flagQ);
            cell17 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_17", letterButton17, letters.flagR);
            cell18 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_18", letterButton18, letters.flagS);
            cell19 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_19", letterButton19, letters.flagT);
            cell20 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_20", letterButton20, letters.flagU);
            cell21 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_21", letterButton21, letters.flagV);
            cell22 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_22", letterButton22, letters.flagW);
            cell23 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_23", letterButton23, letters.flagX);
            cell24 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_24", letterButton24, letters.flagY);
            cell25 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_25", letterButton25, letters.flagZ);
            cell26 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_26", letterButton26, letters.flagA);
            // From cell 27 to cell 51 the flags run with a 2 suffix, from flagB2 up to flagZ2.
            cell27 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_27", letterButton27, letters.flagB2);
            cell28 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_28", letterButton28, letters.flagC2);
            cell29 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_29", letterButton29, letters.flagD2);
            cell30 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_30", letterButton30, letters.flagE2);
            cell31 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_31", letterButton31, letters.flagF2);
            cell32 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_32", letterButton32, letters.flagG2);
            cell33 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_33", letterButton33, letters.flagH2);
            cell34 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_34", letterButton34, letters.flagI2);
            cell35 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_35", letterButton35, letters.flagJ2);
            cell36 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_36", letterButton36, letters.flagK2);
            cell37 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_37", letterButton37, letters.flagL2);
            cell38 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_38", letterButton38, letters.flagM2);
            cell39 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_39", letterButton39, letters.flagN2);
            cell40 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_40", letterButton40, letters.flagO2);
            cell41 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_41", letterButton41, letters.flagP2);
            cell42 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_42", letterButton42, letters.flagQ2);
            cell43 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_43", letterButton43, letters.flagR2);
            cell44 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_44", letterButton44, letters.flagS2);
            cell45 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_45", letterButton45, letters.flagT2);
            cell46 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_46", letterButton46, letters.flagU2);
            cell47 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_47", letterButton47, letters.flagV2);
            cell48 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_48", letterButton48, letters.flagW2);
            cell49 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_49", letterButton49, letters.flagX2);
            cell50 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_50", letterButton50, letters.flagY2);
            cell51 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_51", letterButton51, letters.flagZ2);
            // From cell 52 to cell 77 the flags run from flagAA up to flagAZ.
            cell52 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_52", letterButton52, letters.flagAA);
            cell53 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_53", letterButton53, letters.flagAB);
            cell54 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_54", letterButton54, letters.flagAC);
            cell55 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_55", letterButton55, letters.flagAD);
            cell56 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_56", letterButton56, letters.flagAE);
            cell57 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_57", letterButton57, letters.flagAF);
            cell58 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_58", letterButton58, letters.flagAG);
            cell59 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_59", letterButton59, letters.flagAH);
            cell60 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_60", letterButton60, letters.flagAI);
            cell61 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_61", letterButton61, letters.flagAJ);
            cell62 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_62", letterButton62, letters.flagAK);
            cell63 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_63", letterButton63, letters.flagAL);
            cell64 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_64", letterButton64, letters.flagAM);
            cell65 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_65", letterButton65, letters.flagAN);
            cell66 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_66", letterButton66, letters.flagAO);
            cell67 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_67", letterButton67, letters.flagAP);
            cell68 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_68", letterButton68, letters.flagAQ);
            cell69 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_69", letterButton69, letters.flagAR);
            cell70 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_70", letterButton70, letters.flagAS);
            cell71 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_71", letterButton71, letters.flagAT);
            cell72 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_72", letterButton72, letters.flagAU);
            cell73 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_73", letterButton73, letters.flagAV);
            cell74 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_74", letterButton74, letters.flagAW);
            cell75 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_75", letterButton75, letters.flagAX);
            cell76 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_76", letterButton76, letters.flagAY);
            cell77 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_77", letterButton77, letters.flagAZ);
            // From cell 78 to cell 100 the flags run from flagAAA up to flagAWA, with the middle
            // letter stepping each time.
            cell78 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_78", letterButton78, letters.flagAAA);
            cell79 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_79", letterButton79, letters.flagABA);
            cell80 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_80", letterButton80, letters.flagACA);
            cell81 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_81", letterButton81, letters.flagADA);
            cell82 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_82", letterButton82, letters.flagAEA);
            cell83 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_83", letterButton83, letters.flagAFA);
            cell84 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_84", letterButton84, letters.flagAGA);
            cell85 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_85", letterButton85, letters.flagAHA);
            cell86 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_86", letterButton86, letters.flagAIA);
            cell87 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_87", letterButton87, letters.flagAJA);
            cell88 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_88", letterButton88, letters.flagAKA);
            cell89 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_89", letterButton89, letters.flagALA);
            cell90 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_90", letterButton90, letters.flagAMA);
            cell91 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_91", letterButton91, letters.flagANA);
            cell92 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_92", letterButton92, letters.flagAOA);
            cell93 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_93", letterButton93, letters.flagAPA);
            cell94 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_94", letterButton94, letters.flagAQA);
            cell95 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_95", letterButton95, letters.flagARA);
            cell96 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_96", letterButton96, letters.flagASA);
            cell97 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_97", letterButton97, letters.flagATA);
            cell98 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_98", letterButton98, letters.flagAUA);
            cell99 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_99", letterButton99, letters.flagAVA);
            cell100 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_100", letterButton100, letters.flagAWA);

            // 4 - Check Protected Letters
            final int x = 500;
            // Handler() binds to the looper of the constructing thread, and the task runs at least
            // 500 milliseconds later. By then the constructor has already filled cellsByKey and
            // run steps 6 to 8, even though the map is filled after this post; the lookups below
            // depend on that order.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Across the three cases the outcome is the same rule: cell a becomes hinted
                    // when it is itself animated and at least two of its in-grid neighbours are
                    // animated. For example, cell 45 is hinted if 45, 35 and 55 are animated, even
                    // when 44 and 46 are not.
                    for (int a = 1; a <= 100; a++) {
                        // These are raw offsets; the tests below drop those that leave the grid or
                        // cross a row end before any map lookup.
                        Integer leftElement = a - 1;  // Left
                        Integer rightElement = a + 1;  // Right
                        Integer topElement = a - 10;  // Top
                        Integer bottomElement = a + 10;  // Bottom

                        // The 1..100 range, and for left and right the row of a, filter entries,
                        // so cell 1 gets [2, 11], cell 100 gets [99, 90], and cell 45 gets [44, 46,
                        // 35, 55].
                        ArrayList<Integer> neighborCellsList = new ArrayList<Integer>();

                        // For cell 11, the offset gives 10, which ends the row above, so the
                        // first-column test keeps it out.
                        if (leftElement > 0 && leftElement <= 100 && a % 10 != 1) {
                            neighborCellsList.add(leftElement);
                        }
                        // For cell 20, the offset gives 21, which starts the next row, so the
                        // last-column test keeps it out.
                        if (rightElement > 0 && rightElement <= 100 && a % 10 != 0) {
                            neighborCellsList.add(rightElement);
                        }
                        if (topElement > 0 && topElement <= 100) {
                            neighborCellsList.add(topElement);
                        }
                        if (bottomElement > 0 && bottomElement <= 100) {
                            neighborCellsList.add(bottomElement);
                        }

                        // On a 10 by 10 grid a corner has 2 neighbours, an edge cell 3 and an
                        // inner cell 4, so every cell reaches one of the three cases below.
                        if (neighborCellsList.size() >= 2) {
                            switch (neighborCellsList.size()) {

                                // Only the four corners land here, and both of their neighbours
                                // have to be animated along with the cell itself.
                                case 2:
                                    if (
                                            ((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(0)).animate)
                                                    && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(1)).animate)
                                    ) && (cellsByKey.get("lettre_data_cross_" + a).animate)) {
                                        // hinted is only ever set here, never cleared, so a cell
                                        // hinted by this pass stays hinted as far as this class
                                        // goes.
                                        cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    }
                                    break;

                                // Edge cells land here, and the three pairs tested cover every
                                // pair of the three neighbours. For top-row cell 5 the list is [4,
                                // 6, 15], so the pairs are 4 and 6, 6 and 15, then 15 and 4.
                                case 3:
                                    if (
                                            ((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(0)).animate)
                                                    && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(1)).animate)
                                    )) {
                                        // If the first pair matches but the cell is not animated,
                                        // the else branches are skipped; that gives the same
                                        // result, because each of them also needs the cell to be
                                        // animated.
                                        if (cellsByKey.get("lettre_data_cross_" + a).animate)
                                            cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    } else if (
                                            ((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(1)).animate)
                                                    && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(2)).animate)
                                    )) {
                                        if (cellsByKey.get("lettre_data_cross_" + a).animate)
                                            cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    } else if (((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(2)).animate)
                                            && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(0)).animate)
                                    ) && (cellsByKey.get("lettre_data_cross_" + a).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    }
                                    break;

                                // With four neighbours, the pairs tested are left and right, right
                                // and top, top and bottom, bottom and left, left and top, then
                                // right and bottom. For cell 45 these are 44 and 46, 46 and 35, 35
                                // and 55, 55 and 44, 44 and 35, then 46 and 55.
                                case 4:
                                    // The six pairs are every pair that can be drawn from four
                                    // neighbours, so any two animated neighbours around an
                                    // animated cell set hinted.
                                    if (
                                            ((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(0)).animate)
                                                    && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(1)).animate)
                                    )) {
                                        if (cellsByKey.get("lettre_data_cross_" + a).animate)
                                            cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    } else if (
                                            ((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(1)).animate)
                                                    && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(2)).animate)
                                    )) {
                                        if (cellsByKey.get("lettre_data_cross_" + a).animate)
                                            cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    } else if (((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(2)).animate)
                                            && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(3)).animate)
                                    )) {
                                        if (cellsByKey.get("lettre_data_cross_" + a).animate)
                                            cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    } else if (((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(3)).animate)
                                            && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(0)).animate)
                                    ) && (cellsByKey.get("lettre_data_cross_" + a).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    } else if (((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(0)).animate)
                                            && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(2)).animate)
                                    ) && (cellsByKey.get("lettre_data_cross_" + a).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    } else if (((cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(1)).animate)
                                            && (cellsByKey.get("lettre_data_cross_" + neighborCellsList.get(3)).animate)
                                    ) && (cellsByKey.get("lettre_data_cross_" + a).animate)) {
                                        cellsByKey.get("lettre_data_cross_" + a).hinted = true;
                                    }
                                    break;

                            }
                        }

                    }
                }
            }, x);

            // 5 - Put cells into (map) of cells
            cellsByKey.put("lettre_data_cross_1", cell1);
            // Filling the map only here is safe for the task posted above, because that task
            // cannot run until the constructor has returned to the looper.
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

            // 6 - initiate the store of Cross
            initStore();

            // 7 - Enable the buttons
            enableButtons();

            // 8 - Initiate the information
            initWords();

        } else {
            // Crash on purpose when the package name does not match
            String test = null;
            // Dereferencing null throws a NullPointerException, so when the package name does not
            // match, construction stops and no level object is produced.
            byte[] b = test.getBytes();
        }
    }

    /**
     * Builds the fixed list of clue entries, places each one on the grid through cellsFor and
     * chooseStartCell, records the chosen cells and then computes finalAnswer. It calls cellsByKey
     * and the store for every entry, so it must run after the map is filled.
     */
    private void initWords() {
        // Build all definitions
        letters.entries = new ArrayList<>();
        // Each entry takes the key of the cell where the word begins, a direction and a number.
        // The number is later passed to lengthOf, which looks up questions by that ladder value,
        // and to setupGrid. A fresh list replaces any earlier entries on each call.
        letters.entries.add(letters.new Entry("lettre_data_cross_17", letters.horizontalDirection, 348));
        letters.entries.add(letters.new Entry("lettre_data_cross_24", letters.horizontalDirection, 349));
        letters.entries.add(letters.new Entry("lettre_data_cross_40", letters.horizontalDirection, 350));
        letters.entries.add(letters.new Entry("lettre_data_cross_60", letters.horizontalDirection, 351));
        letters.entries.add(letters.new Entry("lettre_data_cross_55", letters.horizontalDirection, 352));
        letters.entries.add(letters.new Entry("lettre_data_cross_78", letters.horizontalDirection, 353));
        letters.entries.add(letters.new Entry("lettre_data_cross_98", letters.horizontalDirection, 354));
        // The remaining seven entries use the vertical direction, giving fourteen entries in all:
        // seven horizontal and seven vertical.
        letters.entries.add(letters.new Entry("lettre_data_cross_30", letters.verticalDirection, 355));
        letters.entries.add(letters.new Entry("lettre_data_cross_37", letters.verticalDirection, 356));
        letters.entries.add(letters.new Entry("lettre_data_cross_6", letters.verticalDirection, 357));
        letters.entries.add(letters.new Entry("lettre_data_cross_35", letters.verticalDirection, 358));
        letters.entries.add(letters.new Entry("lettre_data_cross_4", letters.verticalDirection, 359));
        letters.entries.add(letters.new Entry("lettre_data_cross_53", letters.verticalDirection, 361));
        letters.entries.add(letters.new Entry("lettre_data_cross_21", letters.verticalDirection, 362));

        // No copy is made here; definitions and letters.entries become the same list.
        this.definitions = letters.entries;

        for (SettingsFlagsOne.Entry each : definitions) {
            // label is the start key, value the direction and count the ladder number, which match
            // the three constructor arguments above.
            String clef = each.label;
            String sens = each.value;
            Integer result = each.count;

            // Get necessary cells
            ArrayList<LetterCell2> letterButtons = new ArrayList<>();
            // The empty list built on the line above is discarded, because cellsFor returns a new
            // list. The run starts at the entry's own cell and has one cell per letter of the
            // answer.
            letterButtons = cellsFor(clef, sens, result);

            // Choose the starter cell and place the definition
            LetterCell2 starterCell = chooseStartCell(letterButtons);
            // The chosen cell receives the ladder number, a button style from GameSettings and the
            // whole run of cells for the word.
            starterCell.setupGrid(result, GameSettings.getLetterButtonPlain11Vs(), letterButtons);

            // Add the started elements into placed Cells array
            placedCells.add(starterCell);

            // Pending entries are queued only while GameSettings reports the data as not yet
            // loaded; the flag is set to true after this loop, so only a construction that runs
            // before it is set queues entries.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(starterCell);
            }

            // Increase the number of questions
            if (GameSettings.getCountingEnabled()) {
                // The question count rises by one per entry only when counting is enabled, so a
                // full build adds 14.
                GameSettings.setQuestionCount((GameSettings.getQuestionCount()+1));
            }
        }

        // Enable the definitions
        GameSettings.setDataLoaded(true);

        // 2 - Fill & Check if we have finished the cross
        addCompleted(placedCells);
        // completedCells has to be filled first; run on an empty list, checkFinished would count
        // no unsolved cells and set finalAnswer true regardless.
        checkFinished();

    }

    /**
     * Seeds the cross table with one row per grid cell the first time, when it holds no rows, and
     * leaves an existing table alone. It relies on cellsByKey already holding the 100 keys; with
     * an empty map the loop would insert nothing.
     */
    private void initStore() {
        // Check if the table is empty
        store.database.getLettres();
        // A table with any rows at all is taken as already seeded, so exactly 100 rows are written
        // only when it is empty.
        if (store.database.getLettres().size() == 0) {
            // can save
            for (String key: cellsByKey.keySet()) {
                // Every key gets the same starting values, and the LinkedHashMap order inserts the
                // rows from key 1 to key 100.
                helper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns off all 100 letter buttons through their cells; a key missing from the map would throw
     * a NullPointerException before the loop finished.
     */
    @Override
    public final void update() {
        // Disable all letters
        for (int i = 1; i <=100; i++)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
    }

    /**
     * Mirrors update by turning all 100 buttons back on; the constructor calls it after the map
     * and the table are set up.
     */
    private void enableButtons() {
        // Enable all letters
        for (int i = 1; i <=100; i++)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
    }

    /**
     * Packs the question number, shared-letter positions, shown answers, finalAnswer and the cheat
     * and share values into an intent for Level_Ladder_online_Vs. It starts that screen and closes
     * this one only when GameSettings says it is this player's turn.
     */
    @Override
    public final void showQuestion(Integer quest, ArrayList<Integer> common, ArrayList<String> reponses, Integer cheat, String name, Integer face, Integer twit, Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        Intent intent = new Intent(((Carte_Cross_Question_Vs) this.context), Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", quest);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", common);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponses);
        // finalAnswer reflects the count made once in the constructor and is not recomputed here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);

        intent.putExtra("time_cheat_carte_cross", cheat);
        intent.putExtra("name_principal_button", name);
        intent.putExtra("facebook_carte_cross", face);
        intent.putExtra("twitter_carte_cross", twit);
        intent.putExtra("unity_carte_cross", unity);

        // When it is not this player's turn, the built intent is dropped and the current screen
        // stays open.
        if (GameSettings.getMyTurn()) {

            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();

        }
    }

    /**
     * Acts only when the word-flash setting is on and a real cell key is selected; the selected
     * cell then reveals its letters.
     */
    @Override
    public final void showBonus() {
        // Reveal the answer of the last selected cell
        if (GameSettings.getWordFlashEnabled()) {
            // The key "lettre_data_cross_i" is not one of the 100 map keys, so it is screened out
            // along with null before the lookup.
            if (SelectionState.getDataKey() != null)
                if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                    cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Marks the selected cell's word as found through solveAll, with the same null and
     * "lettre_data_cross_i" guards as showBonus.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null)
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellsByKey.get(SelectionState.getDataKey()).solveAll();
    }

    /**
     * Makes the selected cell refresh its colours after a miss; the guards match the other
     * selection callbacks.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null)
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellsByKey.get(SelectionState.getDataKey()).refreshColors();
    }

    /**
     * Unlike the other callbacks, this one takes the key as an argument rather than reading
     * SelectionState, and it also skips the empty string.
     */
    @Override
    public final void markSolved(String keyA) {
        if (keyA != null)
            if (!keyA.equals("lettre_data_cross_i") && !keyA.equals("")) {
                // solveAllWithHint is the variant used when the key comes from the caller, while
                // markFound uses solveAll.
                cellsByKey.get(keyA).solveAllWithHint();
            }
    }

    /**
     * Appends every given cell to completedCells, so a second call would add the same cells again.
     */
    private void addCompleted(ArrayList<LetterCell2> myCells) {
        for (LetterCell2 each: myCells) {
            completedCells.add(each);
        }
    }

    /**
     * Counts how many recorded starter cells are not yet complete and sets finalAnswer when that
     * count is 0 or 1. With 14 entries, 13 complete cells leave a count of 1 and set the flag; 12
     * complete cells leave 2 and do not.
     */
    private void checkFinished() {
        // Check if cells have been saved
        for (LetterCell2 each: completedCells) {
            // complete is read as it stands at construction time; later solves do not update
            // unsolvedCount.
            if (!each.complete) {
                unsolvedCount = unsolvedCount+1;
            }
        }
        // The test is on the running total, which starts at 0 for a new object, so the
        // constructor's single call decides the flag.
        if (unsolvedCount <= 1) {
            // finished
            finalAnswer = true;
        }
    }

    /**
     * Returns the answer length of the first question that the store holds for the given ladder
     * number; an answer of 5 characters gives 5. The store must return at least one question,
     * since items.get(0) throws on an empty list.
     */
    private Integer lengthOf(Integer card) {
        items = new ArrayList<>();
        // The empty list built on the line above is replaced by the store's result.
        items = store.getQuestionsByLadder(card);
        currentItem = items.get(0);
        // The length is also kept in wordLength, so the field matches the most recent call.
        wordLength = currentItem.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word in reading order from its start cell. The start index is the
     * first position whose cell's letter equals key, and stays 0 if none does. A right run steps
     * down one number per letter and a down run steps ten numbers per letter.
     */
    private ArrayList<LetterCell2> cellsFor(String key, String direction, Integer wordStarter) {
        ArrayList<LetterCell2> letterLists = new ArrayList<>();
        Integer index = 0;

        // Find the cell index of the key
        for (Integer i = 1; i <= 100; i++) {
            // The loop breaks on the first match, so if two cells shared a letter value the
            // lower-numbered one would be used.
            if (key.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                index = i;
                break;
            }
        }

        // Get Cells according to the direction and the length
        if (direction.equals(rightDirection)) {
            // For start 17 and an answer of length 5, the bound is 17 + 1 - 5 = 13, giving cells
            // 17, 16, 15, 14 and 13. The bound calls lengthOf on every check, so the store is
            // queried once per iteration. The walk follows the cell numbering alone, with no row
            // test.
            for (Integer a = index; a >= (index+1)-lengthOf(wordStarter); a--) {
                letterLists.add(cellsByKey.get("lettre_data_cross_" + a));
            }
        } else if (direction.equals(downDirection)) {
            // For start 30 and an answer of length 3, the bound is 30 + 2 * 10 = 50, giving cells
            // 30, 40 and 50, one per row.
            for (Integer b = index; b <= index+((lengthOf(wordStarter)-1)*10); b=b+10) {
                letterLists.add(cellsByKey.get("lettre_data_cross_" + b));
            }
        }

        // The first element is always the start cell when the direction matches; an unmatched
        // direction returns an empty list.
        return letterLists;
    }

    /**
     * Picks the cell that will carry the clue. The first choice is a cell with exactly one
     * animated neighbour, the second a cell with exactly two animated neighbours on opposite
     * sides, and the fallback is the word's first cell. The list has to be non-empty, since the
     * fallback reads stars.get(size - 1).
     */
    private LetterCell2 chooseStartCell(ArrayList<LetterCell2> letters) {
        ArrayList<LetterCell2> stars = new ArrayList<>();
        LetterCell2 s = null;

        for (LetterCell2 each: letters) {
            stars.add(each);
        }
        // Reversed, the run for start 17 becomes 13, 14, 15, 16, 17. Because later matches
        // overwrite s, this order makes a cell nearer the word's start win.
        Collections.reverse(stars);

        // Check if we can found the word starter
        outerloop:
        for (LetterCell2 e: stars) {
            // Find the cell index of the key
            for (Integer i = 1; i <= 100; i++) {
                // The inner loop has no break, so every position whose letter matches e is
                // examined in turn.
                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(e.letter)) {
                    Integer a = i-1;  // Left
                    Integer b = i+1;  // Right
                    Integer c = i-10;  // Top
                    Integer d = i+10;  // Bottom

                    ArrayList<Integer> each = new ArrayList<Integer>();

                    // Only animated neighbours are counted, using the same row and grid limits as
                    // the delayed hint task.
                    if (a > 0 && a <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_"+a).animate)
                            each.add(a);
                    }
                    if (b > 0 && b <= 100 && i % 10 != 0){
                        if (cellsByKey.get("lettre_data_cross_"+b).animate)
                            each.add(b);
                    }
                    if (c > 0 && c <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+c).animate)
                            each.add(c);
                    }
                    if (d > 0 && d <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+d).animate)
                            each.add(d);
                    }

                    // Exactly one animated neighbour selects e; counts of two or more fall to the
                    // default branch and leave s unchanged.
                    if (each.size() > 0) {
                        switch (each.size()) {
                            case 1:
                                s = e;
                                // continue moves on to the next candidate instead of stopping, so
                                // s ends as the last qualifying cell in stars. For a run 17 to 13
                                // where both 17 and 14 qualify, 17 is chosen because it is visited
                                // last.
                                continue outerloop;
                            default:break;
                        }
                    }
                }
            }
        }

        // The second pass runs only when no cell in the run had exactly one animated neighbour.
        if (s == null) {

            outerloop:
            for (LetterCell2 e: stars) {
                // Find the cell index of the key
                for (Integer i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(e.letter)) {
                        Integer a = i-1;  // Left
                        Integer b = i+1;  // Right
                        Integer c = i-10;  // Top
                        Integer d = i+10;  // Bottom

                        ArrayList<Integer> each = new ArrayList<Integer>();

                        if (a > 0 && a <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_"+a).animate)
                                each.add(a);
                        }
                        if (b > 0 && b <= 100 && i % 10 != 0){
                            if (cellsByKey.get("lettre_data_cross_"+b).animate)
                                each.add(b);
                        }
                        if (c > 0 && c <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+c).animate)
                                each.add(c);
                        }
                        if (d > 0 && d <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+d).animate)
                                each.add(d);
                        }

                        if (each.size() > 0) {
                            switch (each.size()) {
                                // A count of one cannot arise in this pass, because the first pass
                                // would already have set s; only the two-neighbour case reaches
                                // the test.
                                case 2:
                                case 1:
                                    // Neighbours are added in the order left, right, top, bottom,
                                    // so an opposite left-right pair gives (i-1)-(i+1) = -2 and a
                                    // top-bottom pair gives (i-10)-(i+10) = -20. A corner pair
                                    // such as left and top gives 9 and is rejected.
                                    if (
                                            (each.get(0)-each.get(1) == 2) ||
                                                    (each.get(0)-each.get(1) == -2) ||
                                                    (each.get(0)-each.get(1) == 20) ||
                                                    (each.get(0)-each.get(1) == -20)
                                    ) {
                                        // As in the first pass, later matches overwrite earlier
                                        // ones, so the qualifying cell nearest the word's start
                                        // wins.
                                        s = e;
                                        continue outerloop;
                                    }
                                    break;
                                default:break;
                            }
                        }
                    }
                }
            }

        }


        // With no match in either pass, the last element of the reversed list is taken, which is
        // the start cell cellsFor put first.
        if (s == null) {
            s = stars.get(stars.size()-1);
        }

        // Return it
        return s;
    }


}
