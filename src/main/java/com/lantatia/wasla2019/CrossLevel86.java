/*
 * Builds and drives a ten-by-ten crossword grid shown by a Carte_Cross_Question_Vs activity. The
 * constructor ties each of the 100 layout buttons to a LetterCell2 and registers every cell by
 * name. It then seeds the letter table when it is empty, enables all buttons and lays out fourteen
 * answers. For each answer it collects the word's cells from a start cell, picks an end cell by
 * counting active neighbours, and binds the question to that cell. About 500 ms after construction
 * a delayed pass marks some active cells as hinted. The CrossLevel callbacks later find the
 * selected cell through SelectionState and cellsByName, then ask it to reveal, solve or recolour
 * its word, or open the question screen.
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
 * Owns the 100 letter cells of the crossword, keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100". A step of 1 in the index moves along a row and a step of 10 moves down
 * a column.
 */
public final class CrossLevel86 implements CrossLevel {
    /**
     * Compared with each answer's direction text in cellsFor. Only an exact match with this string
     * or with directionDown collects any cells, so both values must agree with what crossData
     * supplies as its direction fields.
     */
    String directionRight = "right";
    /**
     * Direction for words collected in steps of 10, which moves one row down the grid per letter.
     */
    String directionDown = "down";
    /**
     * Replaced in initAnswers by crossData.items, so after construction both names refer to one
     * list of fourteen entries in the order they were added.
     */
    public ArrayList<ToggleSetE3.ToggleSetEEntry> answers = new ArrayList<>();
    /**
     * Written only by wordLength(Integer) as a side effect, holding the first question returned
     * for the last number looked up.
     */
    Question selected;
    /**
     * Holds the question list from the most recent wordLength(Integer) call; each call replaces
     * it.
     */
    ArrayList<Question> items;
    /**
     * Shares its name with the method wordLength(Integer), which sets it to the length of the last
     * answer measured and returns the same value.
     */
    public Integer wordLength;
    /**
     * One end cell per answer, added in answer order by initAnswers; it is the only source
     * addAllCells copies into allCells.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Stored as the plain Context, but every use casts it back to Carte_Cross_Question_Vs, so any
     * other activity type fails on first use.
     */
    Context context;
    /**
     * LinkedHashMap keeps insertion order, so keySet() in checkDatabase yields the keys 1 to 100
     * in ascending order. Every method here builds its keys as "lettre_data_cross_" plus an
     * unpadded index.
     */
    public Map<String, LetterCell2> cellsByName = new LinkedHashMap<>();
    /**
     * Filled only by addAllCells from placedCells, so it holds the fourteen end cells, duplicates
     * included, and computeFinalAnswer counts over exactly these.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Becomes true only in computeFinalAnswer and is read by showQuestion, so its value is fixed
     * once construction ends.
     */
    Boolean finalAnswer = false;
    /**
     * Reaches its final value during construction; computeFinalAnswer compares it with 1.
     */
    Integer unsolvedCount = 0;
    /**
     * Used only to insert the initial letter rows in checkDatabase.
     */
    CrossDatabase dataHelper;
    /**
     * Source for both the stored letter rows checked in checkDatabase and the questions whose
     * answer length sets word length in cellsFor.
     */
    ProfileRepository dataSource;
    /**
     * Created before the cells because each LetterCell2 takes one of its flag fields, and
     * initAnswers later stores the answer entries in its items list.
     */
    public ToggleSetE3 crossData;
    /**
     * One button per grid cell, looked up by resource id in the constructor; the field number
     * matches the cell number and the key suffix.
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
     * One cell per button. They are reached later only through cellsByName, whose key for cellN
     * ends in the same N.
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
     * Construction order matters. Cells are built, then registered in cellsByName. Only after that
     * are the database, the enabled state and the answers set up, since each of those looks cells
     * up by name.
     */
    public CrossLevel86(Context context) {
        // The context must be a Carte_Cross_Question_Vs; any other Context fails this cast with a
        // ClassCastException.
        Carte_Cross_Question_Vs carte_cross_question_vs = (Carte_Cross_Question_Vs) context;
        // Deliberately crash when running under a different package name
        if (carte_cross_question_vs.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String)null).getBytes();
            // Control never reaches this return, since the line before throws a
            // NullPointerException.
            return;
        }

        // Everything below depends on the package check above having passed.
        this.context = context;
        // Created with the activity as its context, before any database call in checkDatabase.
        dataHelper = new CrossDatabase(carte_cross_question_vs);
        // Must exist before checkDatabase and before initAnswers, which reads questions through it
        // when measuring word lengths.
        dataSource = new ProfileRepository(carte_cross_question_vs);
        // A fresh ToggleSetE3 per level instance, so answer entries and flags are never shared
        // between two CrossLevel86 objects.
        crossData = new ToggleSetE3();
        // Each button id btn_lettre_N is paired with cell N, key "lettre_data_cross_N" and
        // crossData.cellDataN. Keep all four numbers in step when adding or moving a cell.
        letterButton1 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1);
        // Each lookup repeats the cast of this.context to the activity, because the field is typed
        // as a plain Context.
        letterButton2 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99);
        // findViewById returns null when an id is absent from the activity's current content view.
        // A null button here would only fail later, when enableCells or update calls setEnabled on
        // it.
        letterButton100 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100);
        // Cell names end in a decimal index with no padding, e.g. "lettre_data_cross_7". Every
        // lookup in this class builds the key the same way.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(1), letterButton1, this.crossData.flag1);
        // The flag passed last is read from crossData at this moment, while crossData is freshly
        // constructed and nothing in this class has written to it.
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(2), letterButton2, this.crossData.flag2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(3), letterButton3, this.crossData.flag3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(4), letterButton4, this.crossData.flag4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(5), letterButton5, this.crossData.flag5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(6), letterButton6, this.crossData.flag6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(7), letterButton7, this.crossData.flag7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(8), letterButton8, this.crossData.flag8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(9), letterButton9, this.crossData.flag9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(10), letterButton10, this.crossData.flag10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(11), letterButton11, this.crossData.flag11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(12), letterButton12, this.crossData.flag12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(13), letterButton13, this.crossData.flag13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(14), letterButton14, this.crossData.flag14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(15), letterButton15, this.crossData.flag15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(16), letterButton16, this.crossData.flag16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(17), letterButton17, this.crossData.flag17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(18), letterButton18, this.crossData.flag18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(19), letterButton19, this.crossData.flag19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(20), letterButton20, this.crossData.flag20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(21), letterButton21, this.crossData.flag21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(22), letterButton22, this.crossData.flag22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(23), letterButton23, this.crossData.flag23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(24), letterButton24, this.crossData.flag24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(25), letterButton25, this.crossData.flag25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(26), letterButton26, this.crossData.flag26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(27), letterButton27, this.crossData.flag27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(28), letterButton28, this.crossData.flag28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(29), letterButton29, this.crossData.flag29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(30), letterButton30, this.crossData.flag30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(31), letterButton31, this.crossData.flag31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(32), letterButton32, this.crossData.flag32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(33), letterButton33, this.crossData.flag33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(34), letterButton34, this.crossData.flag34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(35), letterButton35, this.crossData.flag35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(36), letterButton36, this.crossData.flag36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(37), letterButton37, this.crossData.flag37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(38), letterButton38, this.crossData.flag38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(39), letterButton39, this.crossData.flag39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(40), letterButton40, this.crossData.flag40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(41), letterButton41, this.crossData.flag41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(42), letterButton42, this.crossData.flag42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(43), letterButton43, this.crossData.flag43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(44), letterButton44, this.crossData.flag44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(45), letterButton45, this.crossData.flag45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(46), letterButton46, this.crossData.flag46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(47), letterButton47, this.crossData.flag47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(48), letterButton48, this.crossData.flag48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(49), letterButton49, this.crossData.flag49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(50), letterButton50, this.crossData.flag50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(51), letterButton51, this.crossData.flag51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(52), letterButton52, this.crossData.flag52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(53), letterButton53, this.crossData.flag53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(54), letterButton54, this.crossData.flag54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(55), letterButton55, this.crossData.flag55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(56), letterButton56, this.crossData.flag56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(57), letterButton57, this.crossData.flag57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(58), letterButton58, this.crossData.flag58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(59), letterButton59, this.crossData.flag59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(60), letterButton60, this.crossData.flag60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(61), letterButton61, this.crossData.flag61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(62), letterButton62, this.crossData.flag62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(63), letterButton63, this.crossData.flag63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(64), letterButton64, this.crossData.flag64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(65), letterButton65, this.crossData.flag65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(66), letterButton66, this.crossData.flag66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(67), letterButton67, this.crossData.flag67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(68), letterButton68, this.crossData.flag68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(69), letterButton69, this.crossData.flag69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(70), letterButton70, this.crossData.flag70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(71), letterButton71, this.crossData.flag71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(72), letterButton72, this.crossData.flag72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(73), letterButton73, this.crossData.flag73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(74), letterButton74, this.crossData.flag74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(75), letterButton75, this.crossData.flag75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(76), letterButton76, this.crossData.flag76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(77), letterButton77, this.crossData.flag77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(78), letterButton78, this.crossData.flag78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(79), letterButton79, this.crossData.flag79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(80), letterButton80, this.crossData.flag80);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(81), letterButton81, this.crossData.flag81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(82), letterButton82, this.crossData.flag82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(83), letterButton83, this.crossData.flag83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(84), letterButton84, this.crossData.flag84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(85), letterButton85, this.crossData.flag85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(86), letterButton86, this.crossData.flag86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(87), letterButton87, this.crossData.flag87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(88), letterButton88, this.crossData.flag88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(89), letterButton89, this.crossData.flag89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(90), letterButton90, this.crossData.flag90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(91), letterButton91, this.crossData.flag91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(92), letterButton92, this.crossData.flag92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(93), letterButton93, this.crossData.flag93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(94), letterButton94, this.crossData.flag94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(95), letterButton95, this.crossData.flag95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(96), letterButton96, this.crossData.flag96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(97), letterButton97, this.crossData.flag97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(98), letterButton98, this.crossData.flag98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(99), letterButton99, this.crossData.flag99);
        // After this line all 100 cells exist but none is in cellsByName, so no lookup by name may
        // run before the puts below.
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_" + String.valueOf(100), letterButton100, this.crossData.flag100);
        // Flag active cells that have a pair of active neighbours
        new Handler().postDelayed(new Runnable() {
            // Runs about 500 ms later on the looper of the constructing thread, so the constructor
            // must run on a Looper thread. By then cellsByName has been filled further down, which
            // this code needs. A missing key would make get() return null and throw here.
            public final void run() {
				// Neighbours of cell i are i-1, i+1, i-10 and i+10. Only those inside 1..100, and
				// for i-1 and i+1 inside the row, are kept. For i = 1 that leaves 2 and 11; for
				// i = 5 it leaves 4, 6 and 15; for i = 55 it leaves 54, 56, 45 and 65.
				int i = 1;
				// Visits every index once, in row order from 1 to 100, and reads each cell's
				// animate flag as it stands when the runnable fires, not as it was during
				// construction.
				while (i <= 100) {
					// Boxed Integers compare by value here because each range test uses > and <=,
					// which unbox them.
					Integer previous = i + (-1);
					Integer next = i + 1;
					// For any cell in the first row this goes to zero or below, e.g. 3 - 10 = -7,
					// so the range check drops it.
					Integer above = i + (-10);
					Integer below = i + 10;
					ArrayList<Integer> neighbours = new ArrayList<>();
					// Insertion order is fixed as previous, next, preup, nextdown. The pair tests
					// below depend on that order.
					if (previous > 0 && previous <= 100 && i % 10 != 1) { neighbours.add(previous); }
					// i % 10 == 0 marks the last column; for i = 10 the next index 11 starts the
					// following row and is excluded.
					if (next > 0 && next <= 100 && i % 10 != 0) { neighbours.add(next); }
					if (above > 0 && above <= 100) { neighbours.add(above); }
					// For the last row, e.g. i = 95, 95 + 10 = 105 exceeds 100 and is dropped.
					if (below > 0 && below <= 100) { neighbours.add(below); }
					
					// For every i in 1..100 at least two of the four indices are in range. The
					// size is therefore always 2, 3 or 4, and this check never skips a cell.
					if (neighbours.size() >= 2) {
						// The size tells the cell's position: 2 only for the corners 1, 10, 91 and
						// 100, 3 for the other border cells, and 4 for interior cells.
						switch (neighbours.size()) {
							// With two neighbours, both must be active, and so must the cell
							// itself. Example: cell 1 with 2, 11 and 1 all active.
							case 2:
								// All three flags must be true together. For corner 100 the
								// neighbours are 99 and 90, and cell 100 is hinted only when 99,
								// 90 and 100 are all active.
								if (cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; }
							break;
							
							// With three neighbours, the pairs tried are (0,1), (1,2) and (2,0).
							// Any one fully active pair plus an active cell i sets crossing.
							case 3:
								// Example: border cell 5 has neighbours [4, 6, 15]. With 6 and 15
								// active and 4 inactive, the first test fails, the second matches,
								// and 5 is hinted if it is active itself.
								if (cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate) { if (cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; } }
								else if (cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate) { if (cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; } }
								else if (cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; }
							// Leaves only the switch; the enclosing while still runs and i is
							// incremented below.
							break;
							
							// With four neighbours, the pairs (0,1) left-right, (1,2) right-up,
							// (2,3) up-down, (3,0) down-left, then (0,2) left-up and (1,3)
							// right-down are tried. Crossing is only ever set to true here, never
							// cleared.
							case 4:
								// Neighbours are [i-1, i+1, i-10, i+10]. For 55 with 54 and 56
								// active the first branch sets hinted when 55 is active. If 55 is
								// inactive that branch still consumes the match and later pairs
								// are not tried, which gives the same result since every branch
								// needs 55 active.
								if (cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate) { if (cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; } }
								else if (cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate) { if (cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; } }
								else if (cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(3)).animate) { if (cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; } }
								else if (cellsByName.get("lettre_data_cross_" + neighbours.get(3)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; }
								else if ((cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate || cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate && cellsByName.get("lettre_data_cross_" + neighbours.get(3)).animate) && cellsByName.get("lettre_data_cross_" + i).animate) { cellsByName.get("lettre_data_cross_" + i).hinted = true; }
							// Cells with no matching pair keep whatever hinted value they had
							// before this pass.
							break;
						}
					}
					// The only increment, so each index is visited exactly once.
					i++;
				}
            }
        }, 500);
        // These puts run before the delayed runnable above executes. checkDatabase, disableCells,
        // enableCells and every later lookup rely on all 100 keys being present.
        cellsByName.put("lettre_data_cross_" + String.valueOf(1), this.cell1);
        // Registration order decides the iteration order of keySet(), and checkDatabase inserts
        // rows in that order.
        cellsByName.put("lettre_data_cross_" + String.valueOf(2), this.cell2);
        cellsByName.put("lettre_data_cross_" + String.valueOf(3), this.cell3);
        cellsByName.put("lettre_data_cross_" + String.valueOf(4), this.cell4);
        cellsByName.put("lettre_data_cross_" + String.valueOf(5), this.cell5);
        cellsByName.put("lettre_data_cross_" + String.valueOf(6), this.cell6);
        cellsByName.put("lettre_data_cross_" + String.valueOf(7), this.cell7);
        cellsByName.put("lettre_data_cross_" + String.valueOf(8), this.cell8);
        cellsByName.put("lettre_data_cross_" + String.valueOf(9), this.cell9);
        cellsByName.put("lettre_data_cross_" + String.valueOf(10), this.cell10);
        cellsByName.put("lettre_data_cross_" + String.valueOf(11), this.cell11);
        cellsByName.put("lettre_data_cross_" + String.valueOf(12), this.cell12);
        cellsByName.put("lettre_data_cross_" + String.valueOf(13), this.cell13);
        cellsByName.put("lettre_data_cross_" + String.valueOf(14), this.cell14);
        cellsByName.put("lettre_data_cross_" + String.valueOf(15), this.cell15);
        cellsByName.put("lettre_data_cross_" + String.valueOf(16), this.cell16);
        cellsByName.put("lettre_data_cross_" + String.valueOf(17), this.cell17);
        cellsByName.put("lettre_data_cross_" + String.valueOf(18), this.cell18);
        cellsByName.put("lettre_data_cross_" + String.valueOf(19), this.cell19);
        cellsByName.put("lettre_data_cross_" + String.valueOf(20), this.cell20);
        cellsByName.put("lettre_data_cross_" + String.valueOf(21), this.cell21);
        cellsByName.put("lettre_data_cross_" + String.valueOf(22), this.cell22);
        cellsByName.put("lettre_data_cross_" + String.valueOf(23), this.cell23);
        cellsByName.put("lettre_data_cross_" + String.valueOf(24), this.cell24);
        cellsByName.put("lettre_data_cross_" + String.valueOf(25), this.cell25);
        cellsByName.put("lettre_data_cross_" + String.valueOf(26), this.cell26);
        cellsByName.put("lettre_data_cross_" + String.valueOf(27), this.cell27);
        cellsByName.put("lettre_data_cross_" + String.valueOf(28), this.cell28);
        cellsByName.put("lettre_data_cross_" + String.valueOf(29), this.cell29);
        cellsByName.put("lettre_data_cross_" + String.valueOf(30), this.cell30);
        cellsByName.put("lettre_data_cross_" + String.valueOf(31), this.cell31);
        cellsByName.put("lettre_data_cross_" + String.valueOf(32), this.cell32);
        cellsByName.put("lettre_data_cross_" + String.valueOf(33), this.cell33);
        cellsByName.put("lettre_data_cross_" + String.valueOf(34), this.cell34);
        cellsByName.put("lettre_data_cross_" + String.valueOf(35), this.cell35);
        cellsByName.put("lettre_data_cross_" + String.valueOf(36), this.cell36);
        cellsByName.put("lettre_data_cross_" + String.valueOf(37), this.cell37);
        cellsByName.put("lettre_data_cross_" + String.valueOf(38), this.cell38);
        cellsByName.put("lettre_data_cross_" + String.valueOf(39), this.cell39);
        cellsByName.put("lettre_data_cross_" + String.valueOf(40), this.cell40);
        cellsByName.put("lettre_data_cross_" + String.valueOf(41), this.cell41);
        cellsByName.put("lettre_data_cross_" + String.valueOf(42), this.cell42);
        cellsByName.put("lettre_data_cross_" + String.valueOf(43), this.cell43);
        cellsByName.put("lettre_data_cross_" + String.valueOf(44), this.cell44);
        cellsByName.put("lettre_data_cross_" + String.valueOf(45), this.cell45);
        cellsByName.put("lettre_data_cross_" + String.valueOf(46), this.cell46);
        cellsByName.put("lettre_data_cross_" + String.valueOf(47), this.cell47);
        cellsByName.put("lettre_data_cross_" + String.valueOf(48), this.cell48);
        cellsByName.put("lettre_data_cross_" + String.valueOf(49), this.cell49);
        cellsByName.put("lettre_data_cross_" + String.valueOf(50), this.cell50);
        cellsByName.put("lettre_data_cross_" + String.valueOf(51), this.cell51);
        cellsByName.put("lettre_data_cross_" + String.valueOf(52), this.cell52);
        cellsByName.put("lettre_data_cross_" + String.valueOf(53), this.cell53);
        cellsByName.put("lettre_data_cross_" + String.valueOf(54), this.cell54);
        cellsByName.put("lettre_data_cross_" + String.valueOf(55), this.cell55);
        cellsByName.put("lettre_data_cross_" + String.valueOf(56), this.cell56);
        cellsByName.put("lettre_data_cross_" + String.valueOf(57), this.cell57);
        cellsByName.put("lettre_data_cross_" + String.valueOf(58), this.cell58);
        cellsByName.put("lettre_data_cross_" + String.valueOf(59), this.cell59);
        cellsByName.put("lettre_data_cross_" + String.valueOf(60), this.cell60);
        cellsByName.put("lettre_data_cross_" + String.valueOf(61), this.cell61);
        cellsByName.put("lettre_data_cross_" + String.valueOf(62), this.cell62);
        cellsByName.put("lettre_data_cross_" + String.valueOf(63), this.cell63);
        cellsByName.put("lettre_data_cross_" + String.valueOf(64), this.cell64);
        cellsByName.put("lettre_data_cross_" + String.valueOf(65), this.cell65);
        cellsByName.put("lettre_data_cross_" + String.valueOf(66), this.cell66);
        cellsByName.put("lettre_data_cross_" + String.valueOf(67), this.cell67);
        cellsByName.put("lettre_data_cross_" + String.valueOf(68), this.cell68);
        cellsByName.put("lettre_data_cross_" + String.valueOf(69), this.cell69);
        cellsByName.put("lettre_data_cross_" + String.valueOf(70), this.cell70);
        cellsByName.put("lettre_data_cross_" + String.valueOf(71), this.cell71);
        cellsByName.put("lettre_data_cross_" + String.valueOf(72), this.cell72);
        cellsByName.put("lettre_data_cross_" + String.valueOf(73), this.cell73);
        cellsByName.put("lettre_data_cross_" + String.valueOf(74), this.cell74);
        cellsByName.put("lettre_data_cross_" + String.valueOf(75), this.cell75);
        cellsByName.put("lettre_data_cross_" + String.valueOf(76), this.cell76);
        cellsByName.put("lettre_data_cross_" + String.valueOf(77), this.cell77);
        cellsByName.put("lettre_data_cross_" + String.valueOf(78), this.cell78);
        cellsByName.put("lettre_data_cross_" + String.valueOf(79), this.cell79);
        cellsByName.put("lettre_data_cross_" + String.valueOf(80), this.cell80);
        cellsByName.put("lettre_data_cross_" + String.valueOf(81), this.cell81);
        cellsByName.put("lettre_data_cross_" + String.valueOf(82), this.cell82);
        cellsByName.put("lettre_data_cross_" + String.valueOf(83), this.cell83);
        cellsByName.put("lettre_data_cross_" + String.valueOf(84), this.cell84);
        cellsByName.put("lettre_data_cross_" + String.valueOf(85), this.cell85);
        cellsByName.put("lettre_data_cross_" + String.valueOf(86), this.cell86);
        cellsByName.put("lettre_data_cross_" + String.valueOf(87), this.cell87);
        cellsByName.put("lettre_data_cross_" + String.valueOf(88), this.cell88);
        cellsByName.put("lettre_data_cross_" + String.valueOf(89), this.cell89);
        cellsByName.put("lettre_data_cross_" + String.valueOf(90), this.cell90);
        cellsByName.put("lettre_data_cross_" + String.valueOf(91), this.cell91);
        cellsByName.put("lettre_data_cross_" + String.valueOf(92), this.cell92);
        cellsByName.put("lettre_data_cross_" + String.valueOf(93), this.cell93);
        cellsByName.put("lettre_data_cross_" + String.valueOf(94), this.cell94);
        cellsByName.put("lettre_data_cross_" + String.valueOf(95), this.cell95);
        cellsByName.put("lettre_data_cross_" + String.valueOf(96), this.cell96);
        cellsByName.put("lettre_data_cross_" + String.valueOf(97), this.cell97);
        cellsByName.put("lettre_data_cross_" + String.valueOf(98), this.cell98);
        cellsByName.put("lettre_data_cross_" + String.valueOf(99), this.cell99);
        // After this put the map holds exactly 100 entries, which the later loops over 1..100 rely
        // on.
        cellsByName.put("lettre_data_cross_" + String.valueOf(100), this.cell100);
        // Must come after the map is filled. When the stored cell table is empty, one row is
        // inserted per map key, in insertion order 1..100.
        checkDatabase();
        // Turns all 100 buttons on; update() does the reverse with the same loop.
        enableCells();
        // Runs last because it resolves answer start cells and their neighbours through
        // cellsByName and the cells' active flags.
        initAnswers();
    }

    /**
     * Builds one word per answer. For each, it finds the word's end cell, binds the question to
     * it, and records that cell in placedCells in answer order.
     */
    private void initAnswers() {
        // Reassigned for every answer, so each word gets its own list that setupGrid receives.
        ArrayList<LetterCell2> cells;

        // Discards any entries left from before, so calling this twice would not duplicate
        // answers.
        crossData.items = new ArrayList<>();
        // Each entry is start cell name, direction and question number. The direction strings come
        // from crossData but are compared in cellsFor against this class's "right" and "down". The
        // two must be equal or no cells are collected.
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 6, crossData.horizontalDirection, 1222));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 20, crossData.horizontalDirection, 1223));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 24, crossData.horizontalDirection, 1224));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 40, crossData.horizontalDirection, 1225));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 57, crossData.horizontalDirection, 1226));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 79, crossData.horizontalDirection, 1227));
        // Start 99 with horizontal direction; cellsFor walks from 99 towards lower indices for the
        // word's length.
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 99, crossData.horizontalDirection, 1228));
        // Cell 20 starts both this word and the horizontal one with number 1223, so it appears in
        // two answer lists.
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 20, crossData.verticalDirection, 1229));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 59, crossData.verticalDirection, 1230));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 8, crossData.verticalDirection, 1231));
        // Cell 57 also starts the horizontal word 1226; likewise cell 6 below starts both 1222 and
        // 1233.
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 57, crossData.verticalDirection, 1232));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 6, crossData.verticalDirection, 1233));
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 35, crossData.verticalDirection, 1234));

        // Fourteen entries in all: seven with horizontalDirection and seven with
        // verticalDirection.
        crossData.items.add(crossData.new ToggleSetEEntry("lettre_data_cross_" + 3, crossData.verticalDirection, 1235));

        // this.answers and crossData.answers refer to the same list after this line.
        this.answers = crossData.items;
        // Processes answers strictly in list order, which fixes the order of placedCells and of
        // the pending entries.
        for (ToggleSetE3.ToggleSetEEntry item : this.answers) {
            String startName = item.name;
            String direction = item.text;
            Integer questionNumber = item.code;
            cells = new ArrayList<>();
            // The empty list created on the line above is replaced at once by the result of
            // cellsFor.
            cells = cellsFor(startName, direction, questionNumber);
            // cells must not be empty. findEndCell ends with get(size - 1), which throws on an
            // empty list.
            LetterCell2 last = findEndCell(cells);
            // The end cell receives the question number, a button style value from GameSettings
            // and the whole word list, start cell first.
            last.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), cells);
            // The same cell object can be added more than once if two words resolve to the same
            // end cell.
            this.placedCells.add(last);
            // Only the first answer processed can set the first cell. Reordering the answer list
            // above changes which cell that is.
            if (!GameSettings.getDataLoaded()) {
                // The flag is set true only after this loop, and no line in this class changes it
                // in between. If it was false on entry, each end cell is passed here in answer
                // order.
                GameSettings.addPendingEntry(last);
            }
            // Adds one per answer, including answers that share a start cell, such as 6 right and
            // 6 down.
            if (GameSettings.getCountingEnabled()) {
                // With counting enabled and fourteen answers, the stored count rises by 14 for
                // each construction.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // Set only after every answer has been bound.
        GameSettings.setDataLoaded(true);

        // placedCells holds one end cell per answer. If two answers end on the same cell, that
        // cell appears twice and is counted twice below.
        addAllCells(this.placedCells);
        // Must follow addAllCells, because it counts only over allCells and would see an empty
        // list before it.
        computeFinalAnswer();
    }

    /**
     * readCells is called twice; only the second result is tested. Rows are inserted only when
     * that result is empty, so existing rows are never rewritten here.
     */
    private void checkDatabase() {
        // The result of this first call is discarded; only the second call's size decides whether
        // rows are written.
        dataSource.database.getLettres();
        // Seeding happens only when the table has no rows at all. A table holding even one row is
        // left as it is, with no missing keys added.
        if (dataSource.database.getLettres().size() == 0) {
            for (String item : cellsByName.keySet()) {
                // Writes one row per key, 100 in all, each with the cell name followed by the same
                // fixed values.
                dataHelper.insertLettreDataCross(item, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void update() {
        // Assumes all 100 keys are present; a missing one would make get() return null and throw.
        for (int i = 1; i <= 100; i++) {
            // Disables every grid button; nothing in this class re-enables them except
            // enableCells, which runs only from the constructor.
            cellsByName.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            // Runs once during construction, after the map is filled, so every key lookup here
            // finds a cell.
            cellsByName.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String buttonName, Integer facebook, Integer twitter, Integer unity) {
        // Built on each call with fresh extras; nothing from a previous call carries over.
        Intent intent;

        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // Opens Level_Ladder_online_Vs with the current activity as the source context.
        intent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        // The receiving screen reads these values by these exact key strings, so renaming a key
        // here breaks the hand-off.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        // Positions and letters travel as two separate lists; the receiver must pair them by
        // index.
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // finalAnswer is computed once, during construction. Solving a word afterwards does not
        // change what is sent here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        // Extras are added unconditionally, including a null Integer, which is stored under its
        // key as null.
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", buttonName);

        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        // The intent is complete at this point whether or not it is this player's turn; when
        // getMyTurn() is false it is simply dropped.
        intent.putExtra("unity_carte_cross", unity);

        // The activity is started first and onQuestionOpened runs after it. Both are skipped
        // together when canOpenQuestion is false.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends in iteration order and keeps duplicates, so a cell listed twice in the argument is
     * counted twice by computeFinalAnswer.
     */
    private void addAllCells(ArrayList<LetterCell2> arrayList) {
        for (LetterCell2 cellBtn : arrayList) {
            allCells.add(cellBtn);
        }
    }

    /**
     * unsolvedCount starts at 0 and is only incremented here. This method is reached only once, from
     * initAnswers.
     */
    private void computeFinalAnswer() {
        // Counts the placed end cells whose complete flag is false; cells that are not a word's
        // end cell are never examined.
        for (LetterCell2 cell : allCells) {
            // The empty then-branch means only incomplete cells change the count.
            if (cell.complete) {} else { unsolvedCount = unsolvedCount + 1; }
        }
        // At most one unsolved placed cell marks this grid as holding the final answer. With 14
        // answers and 13 solved, unsolvedCount is 1 and finalAnswer becomes true.
        if (unsolvedCount <= 1) { finalAnswer = true; }
    }

    /**
     * Loads the questions for num and uses the answer length of the first one. It also overwrites
     * the items, selected and wordLength fields. It throws if getQuestions returns an empty list.
     */
    private Integer wordLength(Integer num) {
        // This empty list is overwritten on the next line by the repository's result.
        items = new ArrayList<>();
        // Queries the repository each time it is called; cellsFor calls this from its loop
        // condition, so one word can trigger several queries.
        items = dataSource.getQuestionsByLadder(num);
        // get(0) throws IndexOutOfBoundsException when no question exists for num.
        selected = items.get(0);
        // length() counts UTF-16 code units of the stored answer. A four-letter answer gives 4,
        // and a word of that length spans four cells.
        wordLength = selected.answer.length();
        // The same value is also left in the wordLength field.
        return wordLength;
    }

    /**
     * Returns the word's cells, with the start cell first.
     */
    private ArrayList<LetterCell2> cellsFor(String startName, String direction, Integer num) {
        // Zero is not a valid cell index, so it stays as a sentinel when no cell matches the start
        // name.
        Integer start = 0;
        ArrayList<LetterCell2> cells = new ArrayList<>();

        // start stays 0 if cross matches no cell name. Then "right" looks up indices from 0
        // downward and "down" from 0 upward in steps of 10. Those keys are absent, so nulls are
        // added.
        for (int i = 1; i <= 100; i++) {
            // Compares the start name with each cell's letter field rather than with the map key,
            // and the first matching index from 1 upward wins.
            if (startName.equals(cellsByName.get("lettre_data_cross_" + i).letter)) {
                start = i;
                break;
            }
        }

        // "right" words are collected towards lower indices, "down" words in steps of 10
        if (direction.equals(directionRight)) {
            // The bound is recomputed on every pass, calling wordLength(num) each time. Example:
            // start 6 with a four-letter answer visits 6, 5, 4 and 3, then stops at 2 because 2 <
            // 3. A length of 0 makes the bound start + 1, so the list stays empty.
            for (int i = start; i >= (start + 1 - wordLength(num)); i--) {
                cells.add(cellsByName.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // Example: start 20 with length 3 collects cells 20, 30, 40. Any direction other than
            // the two strings leaves the list empty.
            for (int i = start; i <= (start + 10 * (wordLength(num) - 1)); i += 10) {
                // A length of 1 collects only the start cell; a length of 0 gives a bound of start
                // - 10, so nothing is added.
                cells.add(cellsByName.get("lettre_data_cross_" + i));
            }
        }

        // An empty result makes findEndCell throw when it reaches its last fallback.
        return cells;
    }

    // Picks the last cell (in reversed order) with a single active neighbour, else one lying
    // between two aligned active neighbours, else the first cell of the word.
    private LetterCell2 findEndCell(ArrayList<LetterCell2> items) {
        // Null means no end cell chosen yet; each pass below runs only while it stays null.
        LetterCell2 endCell = null;

        // Works on a reversed copy so the caller's list keeps its order. For start 6 going right,
        // [6, 5, 4, 3] becomes [3, 4, 5, 6].
        ArrayList<LetterCell2> reversedItems = new ArrayList<>();

        // Copies element by element so reversing does not reorder the list setupGrid later
        // receives.
        for (LetterCell2 it : items) {
            reversedItems.add(it);
        }

        // After reversing, the first element is the last cell collected and the last element is
        // the start cell.
        Collections.reverse(reversedItems);

        // A cell inside a word usually has two active neighbours, its own letters before and
        // after. A cell with exactly one active neighbour is a word end that nothing crosses.
        itemLoop:
        for (LetterCell2 item : reversedItems) {


			// Names are unique, so at most one i matches; the scan still runs through all 100
			// indices when no continue fires.
			for (int i = 1; i <= 100; i++) {
				// Finds the grid index of the item by matching its letter field, so neighbour
				// indices are computed from that position.
				if (cellsByName.get("lettre_data_cross_" + i).letter.equals(item.letter)) {
					// The same four neighbour indices as in the delayed hint pass, but here each
					// is kept only when its cell is active.
					Integer previous = i + (-1);
					Integer next = i + 1;
					Integer above = i + (-10);
					Integer below = i + 10;
					ArrayList<Integer> neighbours = new ArrayList<>();
					// i % 10 != 1 stops a first-column cell, such as 21, from treating 20 on the
					// row above as its left neighbour.
					if (previous > 0 && previous <= 100 && i % 10 != 1) {
						if (cellsByName.get("lettre_data_cross_" + previous).animate) { neighbours.add(previous); }
					}
					if (next > 0 && next <= 100 && i % 10 != 0) {
						if (cellsByName.get("lettre_data_cross_" + next).animate) {
							neighbours.add(next);
						}
					}
					// Vertical neighbours need no column check, since i - 10 and i + 10 stay in
					// the same column.
					if (above > 0 && above <= 100) {
						if (cellsByName.get("lettre_data_cross_" + above).animate) {
							neighbours.add(above);
						}
					}
					if (below > 0 && below <= 100) {
						if (cellsByName.get("lettre_data_cross_" + below).animate) {
							neighbours.add(below);
						}
					}
					// Later matches overwrite earlier ones, so the match nearest the end of
					// reversedItems (nearest the start cell) wins. Example: in [3, 4, 5, 6] with
					// only 3 and 6 having one active neighbour, 6 is returned.
					if (neighbours.size() > 0) {
						switch (neighbours.size()) {
							// Exactly one active neighbour selects the item; zero, two, three or
							// four active neighbours leave endCell as it was.
							case 1:
								endCell = item;
								// Skips the rest of the index scan for this item and moves to the
								// next item.
								continue itemLoop;
						}
					}
				}
			}

		}

		// This pass is reached only when no cell had exactly one active neighbour. Size 1 cannot
		// occur in it, so the fall-through from case 1 into get(1) is never hit.
		if (endCell == null) {

			// Runs over the same reversed list, so once again a later match replaces an earlier
			// one.
			fallbackLoop:
			for (LetterCell2 item : reversedItems) {

				// Repeats the index lookup and neighbour count from the first pass.
				for (int i = 1; i <= 100; i++) {
					// As in the first pass, the matching index locates the item on the grid.
					if (cellsByName.get("lettre_data_cross_" + i).letter.equals(item.letter)) {
						Integer previous = i + (-1);
						Integer next = i + 1;
						Integer above = i + (-10);
						Integer below = i + 10;
						// Rebuilt for each matching index, so no neighbours carry over from the
						// first pass.
						ArrayList<Integer> neighbours = new ArrayList<>();
						// The same row-boundary checks as in the first pass keep row ends from
						// counting cells on adjacent rows.
						if (previous > 0 && previous <= 100 && i % 10 != 1) {
							if (cellsByName.get("lettre_data_cross_" + previous).animate) {
								neighbours.add(previous);
							}
						}
						if (next > 0 && next <= 100 && i % 10 != 0) {
							if (cellsByName.get("lettre_data_cross_" + next).animate) {
								neighbours.add(next);
							}
						}
						if (above > 0 && above <= 100) {
							if (cellsByName.get("lettre_data_cross_" + above).animate) {
								neighbours.add(above);
							}
						}
						if (below > 0 && below <= 100) {
							if (cellsByName.get("lettre_data_cross_" + below).animate) {
								neighbours.add(below);
							}
						}
						// Only counts of one or two reach the difference test; other counts leave
						// endCell unchanged.
						if (neighbours.size() > 0) {
							switch (neighbours.size()) {
								// Three or four active neighbours fall outside this switch and
								// leave endCell unchanged.
								case 1:
								// Case 1 falls through into this branch, which reads get(1).
								case 2:
									// A difference of ±2 means the active neighbours are i-1 and
									// i+1; ±20 means i-10 and i+10. Example: cell 25 with 24 and
									// 26 active gives 24 - 26 = -2 and is chosen. Cell 25 with 24
									// and 35 active gives -11 and is not.
									if (neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2 || neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20) {
										// Cells whose two active neighbours lie on one line are
										// accepted; a corner-shaped pair such as 24 and 35 around
										// 25 is not.
										endCell = item;
										// Moves to the next item, so a later aligned cell can
										// still replace this choice.
										continue fallbackLoop;
									}
									// Leaves the switch only; the index loop continues, but the
									// remaining indices cannot match this item's unique letter.
									break;
							}
						}
					}
				}

			}


		}

        // Last element of the reversed copy is the first cell passed in, i.e. the word's start
        // cell.
        if (endCell == null) {
            // get(size - 1) throws IndexOutOfBoundsException when the word list is empty.
            endCell = reversedItems.get(reversedItems.size() - 1);
        }

        // Never null on return: one of the two passes or the start-cell fallback has set it.
        return endCell;
    }

    @Override
    public final void showBonus() {
        // The selected name is checked against null and against "lettre_data_cross_i". That text
        // is never a map key, since keys end in digits, so get() would return null for it. Any
        // other name missing from the map still throws.
        if (GameSettings.getWordFlashEnabled()) {
            // Runs only when word flash is enabled in GameSettings; otherwise the call does
            // nothing.
            if (SelectionState.getDataKey() != null) {
                // revealLetters is called on the selected cell itself, the one whose key
                // SelectionState holds.
                if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) { cellsByName.get(SelectionState.getDataKey()).revealLetters(); }
            }
        }
    }

    @Override
    public final void markFound() {
        // Same guards as refreshSelectedCell, without the GameState check.
        if (SelectionState.getDataKey() != null) {
            // solveAll runs on the cell named by SelectionState, whatever its current state.
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) { cellsByName.get(SelectionState.getDataKey()).solveAll(); }
        }
    }

    @Override
    public final void markMissed() {
        // Same guards as resetSelectedCell; clear() is reached only for a name present in the map.
        if (SelectionState.getDataKey() != null) {
            // The selected cell is asked to refresh its colours; no other cell is touched.
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) { cellsByName.get(SelectionState.getDataKey()).refreshColors(); }
        }
    }

    @Override
    public final void markSolved(String buttonId) {
        // Null, "lettre_data_cross_i" and the empty string are ignored. Any other id must be a key
        // in cellsByName or the lookup returns null and throws.
        if (buttonId != null) {
            // Unlike the three methods above, this takes the cell name as its argument instead of
            // reading SelectionState.
            if (!buttonId.equals("lettre_data_cross_i")) {
                // solveAllWithHint runs on the named cell, which must be one of the 100 registered
                // keys.
                if (!buttonId.equals("")) { cellsByName.get(buttonId).solveAllWithHint(); }
            }
        }
    }

}
