/*
 * Sets up and runs the letter grid of the cross screen inside the Carte_Cross_Question_Vs
 * activity. The constructor binds one button per cell, wraps each button in a LetterCell2 and
 * registers every cell in cellMap. It then seeds the letter table if it is empty, enables the
 * buttons and lays out the words, while a task posted for later marks cells as hinted. initCells
 * walks a fixed list of entries; for each one collectCells and computeWordLength gather the word's
 * cells, and pickStartCell chooses the cell that carries the question. The overrides at the end
 * act on the selected cell key from SelectionState, or pass control to the next activity through
 * showQuestion.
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
 * Drives the 10×10 letter grid of the cross screen. Cells are numbered 1 to 100 row by row, so
 * index i has left i-1 and right i+1 in its row, top i-10 and bottom i+10. Every lookup goes
 * through cellMap with the key "lettre_data_cross_" plus the index.
 */
public final class CrossLevel43 implements CrossLevel {
    /**
     * Created in the constructor before any cell is built, because each LetterCell2 receives
     * grid.optionN. After initCells it also holds the list of word entries in items.
     */
    public GridConfigE grid;
    /**
     * A LinkedHashMap keeps insertion order, so loops over keySet, as in loadSavedData, visit keys
     * 1 to 100 in order. Keys outside that range, such as index 0 or 101, have no entry, and get
     * returns null for them.
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<String, LetterCell2>();
    /**
     * After initCells this refers to the same list object as grid.items, not a copy, so a change
     * made through either name is seen through both.
     */
    public ArrayList<GridConfigE.Entry> answers = new ArrayList<>();
    Context context;
    /**
     * Start cells chosen by pickStartCell, one per entry and in initCells order. The same cell
     * object can appear more than once if two entries pick it.
     */
    ArrayList<LetterCell2> cells = new ArrayList<LetterCell2>();
    /**
     * Filled from cells by addToCells and read by updateFinalFlag. Nothing shown removes from it,
     * so it only grows.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();
    /**
     * Becomes true in updateFinalFlag when at most one listed cell is incomplete, and showQuestion
     * sends it as an extra. Nothing shown sets it back to false.
     */
    Boolean finalReponse = false;
    /**
     * collectCells compares each entry's direction against these two strings. An entry whose
     * direction matches neither produces no cells.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * candidates, selected and wordLength are overwritten on every computeWordLength call, so they
     * hold the values of the last question looked up.
     */
    ArrayList<Question> candidates;
    Question selected;
    public Integer wordLength;
    /**
     * Running count of incomplete cells, added to by updateFinalFlag. It starts at zero and is
     * never reset, so a second call would add to the first total.
     */
    Integer unsolvedCount = 0;

    /**
     * Both are built from the activity at the start of the constructor, before loadSavedData needs
     * them.
     */
    CrossDatabase hvHelper;
    ProfileRepository snHelper;
    /**
     * One button per grid cell, numbered like the cells. Each is looked up once in the constructor
     * and handed to the LetterCell2 with the same number.
     */
    private Button lettreButton1;
    private Button lettreButton2;
    private Button lettreButton3;
    private Button lettreButton4;
    private Button lettreButton5;
    private Button lettreButton6;
    private Button lettreButton7;
    private Button lettreButton8;
    private Button lettreButton9;
    private Button lettreButton10;
    private Button lettreButton11;
    private Button lettreButton12;
    private Button lettreButton13;
    private Button lettreButton14;
    private Button lettreButton15;
    private Button lettreButton16;
    private Button lettreButton17;
    private Button lettreButton18;
    private Button lettreButton19;
    private Button lettreButton20;
    private Button lettreButton21;
    private Button lettreButton22;
    private Button lettreButton23;
    private Button lettreButton24;
    private Button lettreButton25;
    private Button lettreButton26;
    private Button lettreButton27;
    private Button lettreButton28;
    private Button lettreButton29;
    private Button lettreButton30;
    private Button lettreButton31;
    private Button lettreButton32;
    private Button lettreButton33;
    private Button lettreButton34;
    private Button lettreButton35;
    private Button lettreButton36;
    private Button lettreButton37;
    private Button lettreButton38;
    private Button lettreButton39;
    private Button lettreButton40;
    private Button lettreButton41;
    private Button lettreButton42;
    private Button lettreButton43;
    private Button lettreButton44;
    private Button lettreButton45;
    private Button lettreButton46;
    private Button lettreButton47;
    private Button lettreButton48;
    private Button lettreButton49;
    private Button lettreButton50;
    private Button lettreButton51;
    private Button lettreButton52;
    private Button lettreButton53;
    private Button lettreButton54;
    private Button lettreButton55;
    private Button lettreButton56;
    private Button lettreButton57;
    private Button lettreButton58;
    private Button lettreButton59;
    private Button lettreButton60;
    private Button lettreButton61;
    private Button lettreButton62;
    private Button lettreButton63;
    private Button lettreButton64;
    private Button lettreButton65;
    private Button lettreButton66;
    private Button lettreButton67;
    private Button lettreButton68;
    private Button lettreButton69;
    private Button lettreButton70;
    private Button lettreButton71;
    private Button lettreButton72;
    private Button lettreButton73;
    private Button lettreButton74;
    private Button lettreButton75;
    private Button lettreButton76;
    private Button lettreButton77;
    private Button lettreButton78;
    private Button lettreButton79;
    private Button lettreButton80;
    private Button lettreButton81;
    private Button lettreButton82;
    private Button lettreButton83;
    private Button lettreButton84;
    private Button lettreButton85;
    private Button lettreButton86;
    private Button lettreButton87;
    private Button lettreButton88;
    private Button lettreButton89;
    private Button lettreButton90;
    private Button lettreButton91;
    private Button lettreButton92;
    private Button lettreButton93;
    private Button lettreButton94;
    private Button lettreButton95;
    private Button lettreButton96;
    private Button lettreButton97;
    private Button lettreButton98;
    private Button lettreButton99;
    private Button lettreButton100;


    /**
     * Cell objects numbered 1 to 100. After construction they are reached through cellMap, which
     * holds the same objects under the matching keys.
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
     * The context must be a Carte_Cross_Question_Vs, because every step casts it to that type; any
     * other type fails with ClassCastException on the first cast. Under a different package name
     * the null dereference throws NullPointerException, so none of the fields below is set and no
     * object is returned.
     */
    public CrossLevel43(Context context) {
        // Crashes on purpose when running under another package name
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // Stored before the helpers and views are built, because the view lookups below go through
        // this.context.
        this.context = context;
        // hvHelper is used only to write the seed rows in loadSavedData. snHelper reads the saved
        // letters there and the questions in computeWordLength.
        hvHelper = new CrossDatabase(((Carte_Cross_Question_Vs) context));
        snHelper = new ProfileRepository(((Carte_Cross_Question_Vs) context));
        grid = new GridConfigE();
        // findViewById searches the activity's current layout, so the layout holding btn_lettre_1
        // to btn_lettre_100 must already be set. Otherwise each lookup returns null and the cells
        // receive null buttons.
        lettreButton1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        lettreButton2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        lettreButton11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        lettreButton21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        lettreButton31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        lettreButton41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        lettreButton51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        lettreButton61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        lettreButton71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        lettreButton81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        lettreButton91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell gets its key, the button with the same number and the grid option with the
        // same number. Keeping these three numbers aligned is what ties each key to its button on
        // screen.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", lettreButton1, grid.option1);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", lettreButton2, grid.option2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", lettreButton3, grid.option3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", lettreButton4, grid.option4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", lettreButton5, grid.option5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", lettreButton6, grid.option6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", lettreButton7, grid.option7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", lettreButton8, grid.option8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", lettreButton9, grid.option9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", lettreButton10, grid.option10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", lettreButton11, grid.option11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", lettreButton12, grid.option12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", lettreButton13, grid.option13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", lettreButton14, grid.option14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", lettreButton15, grid.option15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", lettreButton16, grid.option16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", lettreButton17, grid.option17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", lettreButton18, grid.option18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", lettreButton19, grid.option19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", lettreButton20, grid.option20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", lettreButton21, grid.option21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", lettreButton22, grid.option22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", lettreButton23, grid.option23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", lettreButton24, grid.option24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", lettreButton25, grid.option25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", lettreButton26, grid.option26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", lettreButton27, grid.option27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", lettreButton28, grid.option28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", lettreButton29, grid.option29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", lettreButton30, grid.option30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", lettreButton31, grid.option31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", lettreButton32, grid.option32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", lettreButton33, grid.option33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", lettreButton34, grid.option34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", lettreButton35, grid.option35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", lettreButton36, grid.option36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", lettreButton37, grid.option37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", lettreButton38, grid.option38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", lettreButton39, grid.option39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", lettreButton40, grid.option40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", lettreButton41, grid.option41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", lettreButton42, grid.option42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", lettreButton43, grid.option43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", lettreButton44, grid.option44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", lettreButton45, grid.option45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", lettreButton46, grid.option46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", lettreButton47, grid.option47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", lettreButton48, grid.option48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", lettreButton49, grid.option49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", lettreButton50, grid.option50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", lettreButton51, grid.option51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", lettreButton52, grid.option52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", lettreButton53, grid.option53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", lettreButton54, grid.option54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", lettreButton55, grid.option55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", lettreButton56, grid.option56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", lettreButton57, grid.option57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", lettreButton58, grid.option58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", lettreButton59, grid.option59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", lettreButton60, grid.option60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", lettreButton61, grid.option61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", lettreButton62, grid.option62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", lettreButton63, grid.option63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", lettreButton64, grid.option64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", lettreButton65, grid.option65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", lettreButton66, grid.option66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", lettreButton67, grid.option67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", lettreButton68, grid.option68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", lettreButton69, grid.option69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", lettreButton70, grid.option70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", lettreButton71, grid.option71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", lettreButton72, grid.option72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", lettreButton73, grid.option73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", lettreButton74, grid.option74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", lettreButton75, grid.option75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", lettreButton76, grid.option76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", lettreButton77, grid.option77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", lettreButton78, grid.option78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", lettreButton79, grid.option79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", lettreButton80, grid.option80);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", lettreButton81, grid.option81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", lettreButton82, grid.option82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", lettreButton83, grid.option83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", lettreButton84, grid.option84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", lettreButton85, grid.option85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", lettreButton86, grid.option86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", lettreButton87, grid.option87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", lettreButton88, grid.option88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", lettreButton89, grid.option89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", lettreButton90, grid.option90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", lettreButton91, grid.option91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", lettreButton92, grid.option92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", lettreButton93, grid.option93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", lettreButton94, grid.option94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", lettreButton95, grid.option95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", lettreButton96, grid.option96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", lettreButton97, grid.option97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", lettreButton98, grid.option98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", lettreButton99, grid.option99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", lettreButton100, grid.option100);

        // Once the grid is filled, flag letter cells whose neighbouring pairs are letter cells too
        new Handler().postDelayed(new Runnable() {
            // A Handler built with no arguments posts to the looper of the constructing thread, so
            // run executes only after 500 ms, once the constructor has returned. By then all 100
            // puts below have run; if run executed first, every get inside would return null.
            @Override
            public void run() {
                // Each index is handled on its own. hinted is only ever set to true here and never
                // cleared, so a cell keeps the flag once any one of its pairs qualifies.
                for (int i = 1; i <= 100; i += 1) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    // Rebuilt for every index and holds the neighbour indices in the order left,
                    // right, top, bottom.
                    ArrayList<Integer> neibBts = new ArrayList<Integer>();

                    // The bounds keep the index in 1..100 and left and right in i's row.
                    // Neighbours are collected in the order left, right, top, bottom, and the
                    // pair checks below depend on that order.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        neibBts.add(left);
                    }

                    // Example: for i = 10, right would be 11, which is in the next row; 10 % 10 ==
                    // 0 keeps it out, so cell 10 ends with [9, 20].
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        neibBts.add(right);
                    }

                    // Top and bottom need no row test, only the 1..100 range. For example, the top
                    // of cell 5 is -5 and the bottom of cell 95 is 105, and both are dropped.
                    if (top > 0 && top <= 100) {
                        neibBts.add(top);
                    }

                    if (bottom > 0 && bottom <= 100) {
                        neibBts.add(bottom);
                    }

                    // Every index in 1..100 gets at least two neighbours, so this always holds.
                    // Corners have two (cell 1 has [2, 11], cell 100 has [99, 90]); the other
                    // edge cells have three; all others have four.
                    if (neibBts.size() >= 2) {
                        // Every case applies the same three-step test to one pair of neighbours at
                        // a time. Nothing happens if either neighbour's animate flag is false;
                        // only when both are true and cell i's own flag is also true does cell i
                        // become hinted.
                        switch (neibBts.size()) {
                            // Three neighbours occur on edges other than corners, and they are
                            // tested as the pairs 0/1, 1/2 and 2/0. For top-edge cell 5, [4, 6,
                            // 15] gives 4/6, 6/15 and 15/4; for left-edge cell 11, [12, 1, 21]
                            // gives 12/1, 1/21 and 21/12.
                            case 3:
                                // The empty branches only end the chain early. The flag is written
                                // in the third branch alone.
                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                // A cell can pass more than one pair. A later pass only writes
                                // true again.
                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                // Without this break, case 3 would fall into case 4, whose get(3)
                                // throws on a three-element list.
                                break;
                            // Four neighbours [left, right, top, bottom] are tested as all six
                            // pairs: left/right, right/top, top/bottom, bottom/left, left/top and
                            // right/bottom. For cell 45 that is 44/46, 46/35, 35/55, 55/44, 44/35
                            // and 46/55.
                            case 4:
                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(3)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(3)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                // These last two checks add the cross pairs. With the four checks
                                // above they cover all six ways of choosing two of the four
                                // neighbours, so any two animate neighbours qualify, whichever
                                // sides they are on.
                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(3)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }

                                // Without this break, case 4 would fall into case 2 and repeat its
                                // left/right test.
                                break;
                            // Two neighbours occur only at the corners, e.g. cell 1 ([2, 11]) and
                            // cell 100 ([99, 90]); both must be letters.
                            case 2:
                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).animate) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).animate) {
                                } else if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }


                                // With two neighbours there is only one pair. A corner is hinted
                                // only when both of its neighbours and the corner itself are
                                // animate.
                                break;
                        }
                    }
                }
            }
        }, 500);

        // These puts come after the posted task in source order but finish before it runs. The map
        // must hold every key before loadSavedData iterates it and before initCells calls
        // collectCells.
        cellMap.put("lettre_data_cross_1", cell1);
        cellMap.put("lettre_data_cross_2", cell2);
        cellMap.put("lettre_data_cross_3", cell3);
        cellMap.put("lettre_data_cross_4", cell4);
        cellMap.put("lettre_data_cross_5", cell5);
        cellMap.put("lettre_data_cross_6", cell6);
        cellMap.put("lettre_data_cross_7", cell7);
        cellMap.put("lettre_data_cross_8", cell8);
        cellMap.put("lettre_data_cross_9", cell9);
        cellMap.put("lettre_data_cross_10", cell10);
        cellMap.put("lettre_data_cross_11", cell11);
        cellMap.put("lettre_data_cross_12", cell12);
        cellMap.put("lettre_data_cross_13", cell13);
        cellMap.put("lettre_data_cross_14", cell14);
        cellMap.put("lettre_data_cross_15", cell15);
        cellMap.put("lettre_data_cross_16", cell16);
        cellMap.put("lettre_data_cross_17", cell17);
        cellMap.put("lettre_data_cross_18", cell18);
        cellMap.put("lettre_data_cross_19", cell19);
        cellMap.put("lettre_data_cross_20", cell20);
        cellMap.put("lettre_data_cross_21", cell21);
        cellMap.put("lettre_data_cross_22", cell22);
        cellMap.put("lettre_data_cross_23", cell23);
        cellMap.put("lettre_data_cross_24", cell24);
        cellMap.put("lettre_data_cross_25", cell25);
        cellMap.put("lettre_data_cross_26", cell26);
        cellMap.put("lettre_data_cross_27", cell27);
        cellMap.put("lettre_data_cross_28", cell28);
        cellMap.put("lettre_data_cross_29", cell29);
        cellMap.put("lettre_data_cross_30", cell30);
        cellMap.put("lettre_data_cross_31", cell31);
        cellMap.put("lettre_data_cross_32", cell32);
        cellMap.put("lettre_data_cross_33", cell33);
        cellMap.put("lettre_data_cross_34", cell34);
        cellMap.put("lettre_data_cross_35", cell35);
        cellMap.put("lettre_data_cross_36", cell36);
        cellMap.put("lettre_data_cross_37", cell37);
        cellMap.put("lettre_data_cross_38", cell38);
        cellMap.put("lettre_data_cross_39", cell39);
        cellMap.put("lettre_data_cross_40", cell40);
        cellMap.put("lettre_data_cross_41", cell41);
        cellMap.put("lettre_data_cross_42", cell42);
        cellMap.put("lettre_data_cross_43", cell43);
        cellMap.put("lettre_data_cross_44", cell44);
        cellMap.put("lettre_data_cross_45", cell45);
        cellMap.put("lettre_data_cross_46", cell46);
        cellMap.put("lettre_data_cross_47", cell47);
        cellMap.put("lettre_data_cross_48", cell48);
        cellMap.put("lettre_data_cross_49", cell49);
        cellMap.put("lettre_data_cross_50", cell50);
        cellMap.put("lettre_data_cross_51", cell51);
        cellMap.put("lettre_data_cross_52", cell52);
        cellMap.put("lettre_data_cross_53", cell53);
        cellMap.put("lettre_data_cross_54", cell54);
        cellMap.put("lettre_data_cross_55", cell55);
        cellMap.put("lettre_data_cross_56", cell56);
        cellMap.put("lettre_data_cross_57", cell57);
        cellMap.put("lettre_data_cross_58", cell58);
        cellMap.put("lettre_data_cross_59", cell59);
        cellMap.put("lettre_data_cross_60", cell60);
        cellMap.put("lettre_data_cross_61", cell61);
        cellMap.put("lettre_data_cross_62", cell62);
        cellMap.put("lettre_data_cross_63", cell63);
        cellMap.put("lettre_data_cross_64", cell64);
        cellMap.put("lettre_data_cross_65", cell65);
        cellMap.put("lettre_data_cross_66", cell66);
        cellMap.put("lettre_data_cross_67", cell67);
        cellMap.put("lettre_data_cross_68", cell68);
        cellMap.put("lettre_data_cross_69", cell69);
        cellMap.put("lettre_data_cross_70", cell70);
        cellMap.put("lettre_data_cross_71", cell71);
        cellMap.put("lettre_data_cross_72", cell72);
        cellMap.put("lettre_data_cross_73", cell73);
        cellMap.put("lettre_data_cross_74", cell74);
        cellMap.put("lettre_data_cross_75", cell75);
        cellMap.put("lettre_data_cross_76", cell76);
        cellMap.put("lettre_data_cross_77", cell77);
        cellMap.put("lettre_data_cross_78", cell78);
        cellMap.put("lettre_data_cross_79", cell79);
        cellMap.put("lettre_data_cross_80", cell80);
        cellMap.put("lettre_data_cross_81", cell81);
        cellMap.put("lettre_data_cross_82", cell82);
        cellMap.put("lettre_data_cross_83", cell83);
        cellMap.put("lettre_data_cross_84", cell84);
        cellMap.put("lettre_data_cross_85", cell85);
        cellMap.put("lettre_data_cross_86", cell86);
        cellMap.put("lettre_data_cross_87", cell87);
        cellMap.put("lettre_data_cross_88", cell88);
        cellMap.put("lettre_data_cross_89", cell89);
        cellMap.put("lettre_data_cross_90", cell90);
        cellMap.put("lettre_data_cross_91", cell91);
        cellMap.put("lettre_data_cross_92", cell92);
        cellMap.put("lettre_data_cross_93", cell93);
        cellMap.put("lettre_data_cross_94", cell94);
        cellMap.put("lettre_data_cross_95", cell95);
        cellMap.put("lettre_data_cross_96", cell96);
        cellMap.put("lettre_data_cross_97", cell97);
        cellMap.put("lettre_data_cross_98", cell98);
        cellMap.put("lettre_data_cross_99", cell99);
        cellMap.put("lettre_data_cross_100", cell100);

        // The order matters: the seed rows are written first, then the buttons are enabled, and
        // initCells comes last because it reads cell letters and animate flags through cellMap.
        loadSavedData();
        enableButtons();
        initCells();
    }

    /**
     * Builds fourteen word entries, seven for each direction. Each entry is turned into its list
     * of cells plus one start cell that carries the question number, and the start cells are then
     * used to set finalReponse.
     */
    private void initCells() {
        // items is replaced rather than appended to, so each call starts from an empty list.
        grid.items = new ArrayList<>();
        grid.items.add(grid.new Entry("lettre_data_cross_9", grid.rightDirection, 613));
        grid.items.add(grid.new Entry("lettre_data_cross_26", grid.rightDirection, 614));
        grid.items.add(grid.new Entry("lettre_data_cross_40", grid.rightDirection, 615));
        grid.items.add(grid.new Entry("lettre_data_cross_46", grid.rightDirection, 616));
        grid.items.add(grid.new Entry("lettre_data_cross_69", grid.rightDirection, 617));
        grid.items.add(grid.new Entry("lettre_data_cross_88", grid.rightDirection, 618));
        grid.items.add(grid.new Entry("lettre_data_cross_94", grid.rightDirection, 620));
        grid.items.add(grid.new Entry("lettre_data_cross_9", grid.downDirection, 621));
        grid.items.add(grid.new Entry("lettre_data_cross_68", grid.downDirection, 622));
        grid.items.add(grid.new Entry("lettre_data_cross_6", grid.downDirection, 623));
        grid.items.add(grid.new Entry("lettre_data_cross_66", grid.downDirection, 624));
        grid.items.add(grid.new Entry("lettre_data_cross_44", grid.downDirection, 625));
        grid.items.add(grid.new Entry("lettre_data_cross_3", grid.downDirection, 626));
        grid.items.add(grid.new Entry("lettre_data_cross_42", grid.downDirection, 627));
        answers = grid.items;
        for (GridConfigE.Entry answer : answers) {
            // text gives the key where the word begins, detail gives the direction, and score is
            // the question number passed to computeWordLength and setupGrid.
            String code = answer.text;
            String direction = answer.detail;
            Integer questionNumber = answer.score;
            ArrayList<LetterCell2> res_cells = new ArrayList<LetterCell2>();
            // res_cells holds the word's cells in walk order, with the start cell first. It is
            // empty when the direction matches neither string, and pickStartCell then throws on
            // it.
            res_cells = collectCells(code, direction, questionNumber);
            LetterCell2 cell = pickStartCell(res_cells);
            // setupGrid is called only on the chosen cell, with the question number, a
            // GameSettings value and the word's full cell list.
            cell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), res_cells);
            cells.add(cell);
            // GameSettings is reached through static calls, so the data-loaded flag outlives this
            // object. Pending entries are added only while the flag is false, and it is set to
            // true after the loop, so a second construction adds none.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(cell);
            }
            // With counting enabled each entry adds one, so one pass over the fourteen entries
            // raises the count by fourteen.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        GameSettings.setDataLoaded(true);

        // addToCells must run before updateFinalFlag, because updateFinalFlag counts only what
        // cellList holds.
        addToCells(cells);
        updateFinalFlag();
    }

    /**
     * Seeds one row per cell key when no letters are stored yet. A first launch therefore gets 100
     * rows, and later launches, which find rows, write nothing.
     */
    private void loadSavedData() {
        snHelper.database.getLettres();
        Integer saved_cells = snHelper.database.getLettres().size();
        // Any count other than zero skips seeding, even when only some of the rows exist.
        if (saved_cells == 0) {
            for (String key : cellMap.keySet()) {
                // Every row gets the same fixed values; only the key differs between the 100 rows,
                // and they are written in cellMap order, 1 to 100.
                hvHelper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 cell buttons. enableButtons does the opposite and is run once by the
     * constructor.
     */
    @Override
    public final void update() {
        // Every key from 1 to 100 must be in cellMap. A missing key would make get return null,
        // and setEnabled would then throw NullPointerException.
        for (int i = 1; i <= 100; i += 1) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Uses the same key loop as update, so it needs the map to be filled first, which the
     * constructor ensures by calling it after the puts.
     */
    private void enableButtons() {
        for (int i = 1; i <= 100; i += 1) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Packs the question details into an Intent for Level_Ladder_online_Vs, including
     * finalReponse. The new activity is started and the current one closed only when GameSettings
     * reports that it is this player's turn; otherwise there is no navigation.
     */
    @Override
    public final void showQuestion(Integer numero_of_question_from_catre_cross, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        Intent intentCarte = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        intentCarte.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross);
        intentCarte.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intentCarte.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // The value sent is whatever updateFinalFlag set during construction.
        intentCarte.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalReponse);
        intentCarte.putExtra("time_cheat_carte_cross", time_cheat);
        intentCarte.putExtra("name_principal_button", name_principal_button);
        intentCarte.putExtra("facebook_carte_cross", facebook_carte_cross);
        intentCarte.putExtra("twitter_carte_cross", twitter_carte_cross);
        intentCarte.putExtra("unity_carte_cross", unity_carte_cross);
        // regularExit is cleared above whether or not this branch runs. When it is not this
        // player's turn, the flag stays false and the screen does not change.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intentCarte);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends each given cell in order, without checking for duplicates.
     */
    private void addToCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 ac : cells) {
            cellList.add(ac);
        }
    }

    /**
     * Counts the cells in cellList whose complete flag is false and sets finalReponse once that
     * count is at most one. With fourteen cells of which thirteen are complete, the count is 1 and
     * the flag turns true; with two incomplete cells it stays false.
     */
    private void updateFinalFlag() {
        for (LetterCell2 ac : cellList) {
            if (!ac.complete) {
                unsolvedCount += 1;
            }
        }
        // A count of zero also passes, so a fully solved grid is marked final.
        if (unsolvedCount <= 1) {
            finalReponse = true;
        }
    }

    /**
     * Returns the answer length of the first question snHelper lists for the given number, storing
     * the list, the chosen question and the length in fields along the way. An empty list makes
     * get(0) throw IndexOutOfBoundsException, so every question number used needs at least one
     * question.
     */
    private Integer computeWordLength(Integer question_number) {
        candidates = new ArrayList<>();
        candidates = snHelper.getQuestionsByLadder(question_number);
        // get(0) takes the first question; any other candidates for the same number are ignored.
        selected = candidates.get(0);
        // The length is the answer's character count, so a five-character answer produces a walk
        // of five cells.
        wordLength = selected.answer.length();
        return wordLength;
    }

    /**
     * Finds where the word starts and walks the grid from there for as many cells as the answer is
     * long. The start is the first index whose cell letter equals code; when nothing matches,
     * start_point stays 0.
     */
    private ArrayList<LetterCell2> collectCells(String code, String direction, Integer question_number) {
        ArrayList<LetterCell2> buttons = new ArrayList<LetterCell2>();
        Integer start_point = 0;

        // The scan stops at the first match, so if two cells hold the letter code, the lower index
        // is used.
        for (int i = 1; i <= 100; i += 1) {
            if (code.equals(cellMap.get("lettre_data_cross_" + i).letter)) {
                start_point = i;
                break;
            }
        }

        if (direction.equals(rightDirection)) {
            // The right direction walks toward lower indices, from start_point down to start_point
            // + 1 - length. With start 9 and length 4 it takes 9, 8, 7 and 6, start first.
            // computeWordLength runs on every loop test, so the question lookup repeats once per
            // step.
            for (int i = start_point; i >= ((start_point + 1) - computeWordLength(question_number)); i--) {
                // An index outside 1..100, such as 0 when start_point stays 0, has no key in
                // cellMap, so null is added to the list.
                buttons.add(cellMap.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // The down direction steps by 10, one row at a time, up to start_point + 10 × (length
            // - 1). With start 6 and length 3 it takes 6, 16 and 26. The same null rule applies to
            // an index past 100.
            for (int i = start_point; i <= start_point + (10 * (computeWordLength(question_number) - 1)); i+=10) {
                buttons.add(cellMap.get("lettre_data_cross_" + i));
            }
        }
        // The list holds the start cell first. pickStartCell reverses a copy and leaves this list
        // unchanged.
        return buttons;
    }

    /**
     * Chooses, in three tiers, the cell of a word that will carry the question. First it prefers a
     * cell whose letter appears at a position with exactly one animate neighbour. Failing that, it
     * takes a position whose two animate neighbours lie on opposite sides, and failing that, the
     * word's first cell.
     */
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        ArrayList<LetterCell2> reverse = new ArrayList<LetterCell2>();
        for (LetterCell2 ac : cells)
            reverse.add(ac);
        // The reversed copy is scanned from the word's end toward its start, and later matches
        // overwrite result, so a qualifying cell nearer the start wins. With collectCells giving
        // [9, 8, 7, 6], the scan order is 6, 7, 8, 9, and if 6 and 9 both qualify, 9 is kept.
        Collections.reverse(reverse);

        // Stays null until a tier picks a cell; the later tiers check it to decide whether to run.
        LetterCell2 result = null;
        triunsolved:
        for (LetterCell2 ac : reverse) {
            // Every index whose letter equals ac's letter is tested, so a letter found at several
            // positions gets several chances.
            for (int i = 1; i <= 100; i += 1) {
                if (cellMap.get("lettre_data_cross_" + i).letter.equals(ac.letter)) {
                    // this position contains ac letter
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    ArrayList<Integer> neibBts = new ArrayList<Integer>();

                    // Unlike the delayed task, this keeps only neighbours whose animate flag is
                    // true, so the list size is the number of animate neighbours, from 0 to 4.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        if (cellMap.get("lettre_data_cross_" + left).animate) {
                            neibBts.add(left);
                        }
                    }

                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        if (cellMap.get("lettre_data_cross_" + right).animate) {
                            neibBts.add(right);
                        }
                    }

                    if (top > 0 && top <= 100) {
                        if (cellMap.get("lettre_data_cross_" + top).animate) {
                            neibBts.add(top);
                        }
                    }

                    if (bottom > 0 && bottom <= 100) {
                        if (cellMap.get("lettre_data_cross_" + bottom).animate) {
                            neibBts.add(bottom);
                        }
                    }

                    // Only a size of exactly one matters here. Other sizes fall out of the switch,
                    // and the scan of positions continues.
                    if (neibBts.size() > 0) {
                        switch (neibBts.size()) {
                            case 1:
                                // only one button is linked; the last such cell wins
                                result = ac;
                                // Continuing the labelled loop skips the rest of this ac's
                                // positions and moves on to the next cell in the reversed list.
                                continue triunsolved;
                        }
                    }
                }
            }
        }

        // The second tier runs only when no position had exactly one animate neighbour.
        if (result == null) {
            triunsolved:
            for (LetterCell2 ac : reverse) {
                for (int i = 1; i <= 100; i += 1) {
                    if (cellMap.get("lettre_data_cross_" + i).letter.equals(ac.letter)) {
                        // this position contains ac letter
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        ArrayList<Integer> neibBts = new ArrayList<Integer>();

                        // Neighbours are gathered exactly as in the first pass: only animate ones,
                        // in the same order.
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            if (cellMap.get("lettre_data_cross_" + left).animate) {
                                neibBts.add(left);
                            }
                        }

                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            if (cellMap.get("lettre_data_cross_" + right).animate) {
                                neibBts.add(right);
                            }
                        }

                        if (top > 0 && top <= 100) {
                            if (cellMap.get("lettre_data_cross_" + top).animate) {
                                neibBts.add(top);
                            }
                        }

                        if (bottom > 0 && bottom <= 100) {
                            if (cellMap.get("lettre_data_cross_" + bottom).animate) {
                                neibBts.add(bottom);
                            }
                        }

                        if (neibBts.size() > 0) {
                            switch (neibBts.size()) {
                                // A size of 1 cannot reach this point. The first pass tested the
                                // same positions with the same flags and would already have set
                                // result, so the fall-through into the size-2 test always finds a
                                // second element.
                                case 1:
                                case 2:
                                    // Neighbours are stored left, right, top, bottom, so a
                                    // left/right pair differs by -2 and a top/bottom pair by -20.
                                    // A mixed pair such as left 44 and top 35 differs by 9 and
                                    // fails, so the test accepts only a cell lying between two
                                    // animate neighbours in a straight line.
                                    if(neibBts.get(0) - neibBts.get(1) == 2 ||
                                       neibBts.get(0) - neibBts.get(1) == -2 ||
                                       neibBts.get(0) - neibBts.get(1) == 20 ||
                                       neibBts.get(0) - neibBts.get(1) == -20)
                                    {
                                        result = ac;
                                        // As in the first pass, later matches overwrite result, so
                                        // a qualifying cell nearer the start of the word is kept.
                                        continue triunsolved;
                                    }
                            }
                        }
                    }
                }
            }
        }

        // The last element of reverse is the first cell of the original list, which is the start
        // of the word. An empty list throws here, because get receives -1.
        if (result == null) {
            // pick the last
            result = reverse.get(reverse.size() - 1);
        }

        // Never null on return, because the last tier fills result whenever both passes leave it
        // empty.
        return result;
    }

    /**
     * Reveals the letters of the selected cell. It does nothing when word flash is off, when no
     * key is selected, or when the key is the literal "lettre_data_cross_i".
     */
    @Override
    public final void showBonus() {
        if(!GameSettings.getWordFlashEnabled()) {
            return;
        }
        if (SelectionState.getDataKey() == null) {
            return;
        }
        // That literal has no entry in cellMap, whose keys end in digits. Without this check, get
        // would return null and revealLetters would throw.
        if (SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            return;
        }
        // Any other key must be one of the 100 map keys; an unknown key still gives null here.
        cellMap.get(SelectionState.getDataKey()).revealLetters();

    }

    /**
     * Solves every letter of the selected cell through solveAll. It uses the same null and
     * literal-key guards as showBonus but skips the word-flash check.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() == null) {
            return;
        }
        if (SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            return;
        }
        cellMap.get(SelectionState.getDataKey()).solveAll();
    }

    /**
     * Calls refreshColors on the selected cell, with the same guards as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() == null) {
            return;
        }
        if (SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            return;
        }
        cellMap.get(SelectionState.getDataKey()).refreshColors();
    }

    /**
     * Works on a key supplied by the caller instead of SelectionState, and also ignores an empty
     * string, which matches no map key. The null check has to come first, because calling equals
     * on a null name would throw.
     */
    @Override
    public final void markSolved(String button_name) {
        if(button_name == null){
            return;
        }
        if (button_name.equals("lettre_data_cross_i")) {
            return;
        }
        if(button_name.equals("")){
            return;
        }
        // The remaining name must be a real key; solveAllWithHint is then called on that cell.
        cellMap.get(button_name).solveAllWithHint();
    }
}
