package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/*
     **********************************************
                  OVERVIEW OF SOLUTION
                 -----------------------------------
                 - Itialize 100 cells.
                 - Place words in grid
                 - Build game data, add words and find cross coordinates
                 -----------------------------------
    **********************************************
     */
public final class CrossGrid implements CrossGridListener  {



    /**
     * A 10x10 grid of cells numbered 1..100 row by row. Each cell pairs a letter button with its
     * data and is found by key in cellsByKey. The grid places a fixed list of words, marks
     * crossings, and opens the question screen for a word.
     */
    Context context;
    CrossDatabase database;
    WordRepository repository;

    public CrossData data;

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

    private Cell cell1;
    private Cell cell2;
    private Cell cell3;
    private Cell cell4;
    private Cell cell5;
    private Cell cell6;
    private Cell cell7;
    private Cell cell8;
    private Cell cell9;
    private Cell cell10;
    private Cell cell11;
    private Cell cell12;
    private Cell cell13;
    private Cell cell14;
    private Cell cell15;
    private Cell cell16;
    private Cell cell17;
    private Cell cell18;
    private Cell cell19;
    private Cell cell20;
    private Cell cell21;
    private Cell cell22;
    private Cell cell23;
    private Cell cell24;
    private Cell cell25;
    private Cell cell26;
    private Cell cell27;
    private Cell cell28;
    private Cell cell29;
    private Cell cell30;
    private Cell cell31;
    private Cell cell32;
    private Cell cell33;
    private Cell cell34;
    private Cell cell35;
    private Cell cell36;
    private Cell cell37;
    private Cell cell38;
    private Cell cell39;
    private Cell cell40;
    private Cell cell41;
    private Cell cell42;
    private Cell cell43;
    private Cell cell44;
    private Cell cell45;
    private Cell cell46;
    private Cell cell47;
    private Cell cell48;
    private Cell cell49;
    private Cell cell50;
    private Cell cell51;
    private Cell cell52;
    private Cell cell53;
    private Cell cell54;
    private Cell cell55;
    private Cell cell56;
    private Cell cell57;
    private Cell cell58;
    private Cell cell59;
    private Cell cell60;
    private Cell cell61;
    private Cell cell62;
    private Cell cell63;
    private Cell cell64;
    private Cell cell65;
    private Cell cell66;
    private Cell cell67;
    private Cell cell68;
    private Cell cell69;
    private Cell cell70;
    private Cell cell71;
    private Cell cell72;
    private Cell cell73;
    private Cell cell74;
    private Cell cell75;
    private Cell cell76;
    private Cell cell77;
    private Cell cell78;
    private Cell cell79;
    private Cell cell80;
    private Cell cell81;
    private Cell cell82;
    private Cell cell83;
    private Cell cell84;
    private Cell cell85;
    private Cell cell86;
    private Cell cell87;
    private Cell cell88;
    private Cell cell89;
    private Cell cell90;
    private Cell cell91;
    private Cell cell92;
    private Cell cell93;
    private Cell cell94;
    private Cell cell95;
    private Cell cell96;
    private Cell cell97;
    private Cell cell98;
    private Cell cell99;
    private Cell cell100;

    /**
     * collectCells compares each entry's direction against these two values with equals.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Points at data.entries once initPlacements has run.
     */
    public ArrayList<CrossData.Entry> placements = new ArrayList();
    /**
     * Keyed "lettre_data_cross_1" to "lettre_data_cross_100", and iterated in that insertion
     * order.
     */
    public Map<String, Cell> cellsByKey = new LinkedHashMap<String, Cell>();
    ArrayList<Word> words;
    Word word;
    public Integer wordLength;
    /**
     * Holds the same Cell objects as cells, one picked cell per placement; countUnsolved reads it.
     */
    ArrayList<Cell> allCells = new ArrayList();
    Boolean finalAnswer = false;
    /**
     * Number of picked cells not yet answered, accumulated by countUnsolved.
     */
    Integer unsolvedCount = 0;
    /**
     * Picked cells in placement order, filled by initPlacements.
     */
    ArrayList<Cell> cells = new ArrayList();

    public CrossGrid(Context context)
    {
        // The context must be a Carte_Cross_Question_Vs, or this cast throws ClassCastException
        // before anything is built.
        Carte_Cross_Question_Vs gettgingApplicationName = (Carte_Cross_Question_Vs) context;
        String applicationName = "com.lantatia.wasla2019";
        String packageName = gettgingApplicationName.getPackageName();
        // Construction completes only when the host package name equals this string. Otherwise the
        // null string is dereferenced, NullPointerException is thrown, and no CrossGrid is
        // created.
        if ((packageName.compareTo(applicationName))!=0)
        {

            String s = null;
            byte[] sv = s.getBytes();
        }
        else
            {
                this.context=(Carte_Cross_Question_Vs) context;
                this.database = new CrossDatabase((Carte_Cross_Question_Vs) context);
                this.repository = new WordRepository((Carte_Cross_Question_Vs) context);
                data = new CrossData();
                // The activity's content view must already hold btn_lettre_1 to btn_lettre_100.
                // findViewById returns null for any id that is not in the view hierarchy.
                letterButton1 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
                letterButton2 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
                letterButton3 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
                letterButton4 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
                letterButton5 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
                letterButton6 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
                letterButton7 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
                letterButton8 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
                letterButton9 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
                letterButton10 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
                letterButton11 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
                letterButton12 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
                letterButton13 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
                letterButton14 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
                letterButton15 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
                letterButton16 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
                letterButton17 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
                letterButton18 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
                letterButton19 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
                letterButton20 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
                letterButton21 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
                letterButton22 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
                letterButton23 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
                letterButton24 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
                letterButton25 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
                letterButton26 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
                letterButton27 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
                letterButton28 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
                letterButton29 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
                letterButton30 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
                letterButton31 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
                letterButton32 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
                letterButton33 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
                letterButton34 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
                letterButton35 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
                letterButton36 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
                letterButton37 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
                letterButton38 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
                letterButton39 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
                letterButton40 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
                letterButton41 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
                letterButton42 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
                letterButton43 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
                letterButton44 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
                letterButton45 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
                letterButton46 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
                letterButton47 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
                letterButton48 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
                letterButton49 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
                letterButton50 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
                letterButton51 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
                letterButton52 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
                letterButton53 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
                letterButton54 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
                letterButton55 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
                letterButton56 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
                letterButton57 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
                letterButton58 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
                letterButton59 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
                letterButton60 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
                letterButton61 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
                letterButton62 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
                letterButton63 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
                letterButton64 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
                letterButton65 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
                letterButton66 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
                letterButton67 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
                letterButton68 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
                letterButton69 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
                letterButton70 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
                letterButton71 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
                letterButton72 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
                letterButton73 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
                letterButton74 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
                letterButton75 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
                letterButton76 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
                letterButton77 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
                letterButton78 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
                letterButton79 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
                letterButton80 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
                letterButton81 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
                letterButton82 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
                letterButton83 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
                letterButton84 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
                letterButton85 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
                letterButton86 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
                letterButton87 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
                letterButton88 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
                letterButton89 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
                letterButton90 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
                letterButton91 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
                letterButton92 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
                letterButton93 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
                letterButton94 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
                letterButton95 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
                letterButton96 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
                letterButton97 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
                letterButton98 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
                letterButton99 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
                letterButton100 =  ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);


                // Each cell's key is "lettre_data_cross_" plus its number. Every lookup in this
                // class builds keys the same way, so the number must match the button and
                // cellDataN passed with it.
                cell1 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", letterButton1,data.cellData1);
                cell2 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", letterButton2,data.cellData2);
                cell3 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", letterButton3,data.cellData3);
                cell4 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", letterButton4,data.cellData4);
                cell5 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", letterButton5,data.cellData5);
                cell6 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", letterButton6,data.cellData6);
                cell7 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", letterButton7,data.cellData7);
                cell8 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", letterButton8,data.cellData8);
                cell9 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", letterButton9,data.cellData9);
                cell10 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", letterButton10,data.cellData10);
                cell11 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", letterButton11,data.cellData11);
                cell12 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", letterButton12,data.cellData12);
                cell13 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", letterButton13,data.cellData13);
                cell14 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", letterButton14,data.cellData14);
                cell15 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", letterButton15,data.cellData15);
                cell16 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", letterButton16,data.cellData16);
                cell17 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", letterButton17,data.cellData17);
                cell18 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", letterButton18,data.cellData18);
                cell19 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", letterButton19,data.cellData19);
                cell20 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", letterButton20,data.cellData20);
                cell21 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", letterButton21,data.cellData21);
                cell22 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", letterButton22,data.cellData22);
                cell23 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", letterButton23,data.cellData23);
                cell24 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", letterButton24,data.cellData24);
                cell25 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", letterButton25,data.cellData25);
                cell26 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", letterButton26,data.cellData26);
                cell27 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", letterButton27,data.cellData27);
                cell28 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", letterButton28,data.cellData28);
                cell29 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", letterButton29,data.cellData29);
                cell30 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", letterButton30,data.cellData30);
                cell31 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", letterButton31,data.cellData31);
                cell32 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", letterButton32,data.cellData32);
                cell33 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", letterButton33,data.cellData33);
                cell34 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", letterButton34,data.cellData34);
                cell35 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", letterButton35,data.cellData35);
                cell36 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", letterButton36,data.cellData36);
                cell37 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", letterButton37,data.cellData37);
                cell38 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", letterButton38,data.cellData38);
                cell39 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", letterButton39,data.cellData39);
                cell40 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", letterButton40,data.cellData40);
                cell41 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", letterButton41,data.cellData41);
                cell42 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", letterButton42,data.cellData42);
                cell43 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", letterButton43,data.cellData43);
                cell44 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", letterButton44,data.cellData44);
                cell45 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", letterButton45,data.cellData45);
                cell46 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", letterButton46,data.cellData46);
                cell47 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", letterButton47,data.cellData47);
                cell48 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", letterButton48,data.cellData48);
                cell49 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", letterButton49,data.cellData49);
                cell50 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", letterButton50,data.cellData50);
                cell51 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", letterButton51,data.cellData51);
                cell52 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", letterButton52,data.cellData52);
                cell53 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", letterButton53,data.cellData53);
                cell54 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", letterButton54,data.cellData54);
                cell55 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", letterButton55,data.cellData55);
                cell56 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", letterButton56,data.cellData56);
                cell57 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", letterButton57,data.cellData57);
                cell58 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", letterButton58,data.cellData58);
                cell59 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", letterButton59,data.cellData59);
                cell60 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", letterButton60,data.cellData60);
                cell61 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", letterButton61,data.cellData61);
                cell62 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", letterButton62,data.cellData62);
                cell63 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", letterButton63,data.cellData63);
                cell64 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", letterButton64,data.cellData64);
                cell65 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", letterButton65,data.cellData65);
                cell66 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", letterButton66,data.cellData66);
                cell67 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", letterButton67,data.cellData67);
                cell68 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", letterButton68,data.cellData68);
                cell69 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", letterButton69,data.cellData69);
                cell70 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", letterButton70,data.cellData70);
                cell71 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", letterButton71,data.cellData71);
                cell72 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", letterButton72,data.cellData72);
                cell73 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", letterButton73,data.cellData73);
                cell74 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", letterButton74,data.cellData74);
                cell75 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", letterButton75,data.cellData75);
                cell76 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", letterButton76,data.cellData76);
                cell77 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", letterButton77,data.cellData77);
                cell78 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", letterButton78,data.cellData78);
                cell79 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", letterButton79,data.cellData79);
                cell80 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", letterButton80,data.cellData80);
                cell81 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", letterButton81,data.cellData81);
                cell82 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", letterButton82,data.cellData82);
                cell83 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", letterButton83,data.cellData83);
                cell84 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", letterButton84,data.cellData84);
                cell85 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", letterButton85,data.cellData85);
                cell86 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", letterButton86,data.cellData86);
                cell87 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", letterButton87,data.cellData87);
                cell88 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", letterButton88,data.cellData88);
                cell89 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", letterButton89,data.cellData89);
                cell90 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", letterButton90,data.cellData90);
                cell91 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", letterButton91,data.cellData91);
                cell92 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", letterButton92,data.cellData92);
                cell93 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", letterButton93,data.cellData93);
                cell94 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", letterButton94,data.cellData94);
                cell95 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", letterButton95,data.cellData95);
                cell96 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", letterButton96,data.cellData96);
                cell97 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", letterButton97,data.cellData97);
                cell98 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", letterButton98,data.cellData98);
                cell99 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", letterButton99,data.cellData99);
                cell100 = new Cell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", letterButton100,data.cellData100);


                // Mark active cells that have two active neighbours as crossings.
                final Handler handler = new Handler();
                // The no-argument Handler binds to the constructing thread's Looper, which throws
                // if that thread has none. The Runnable runs on the same thread, at least 500 ms
                // later, so it cannot start before this constructor returns. By then cellsByKey
                // holds all 100 cells and initPlacements has run.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cells are numbered 1..100 in rows of 10, so index-10 is the cell above
                        // and index+10 the one below. For 45 the candidates are 44, 46, 35 and 55.
                        for (Integer index=1; index<=100; index++)
                        {
                            ArrayList<Integer> neighbours = new ArrayList<>();
                            Integer iLeft = index-1;
                            Integer iRight = index+1;
                            Integer iTop = index-10;
                            Integer iBottom = index+10;
                            if (iLeft>0 && iLeft<=100)
                            {
                                neighbours.add(iLeft);
                            }
                            if (iRight>0 && iRight<=100)
                            {
                                neighbours.add(iRight);
                            }
                            if (iTop>0 && iTop<=100)
                            {
                                neighbours.add(iTop);
                            }
                            if (iBottom>0 && iBottom<=100)
                            {
                                neighbours.add(iBottom);
                            }
                            // Every index in 1..100 has at least two in-range candidates, so this
                            // test always passes. Index 1 has 2 and 11, and index 100 has 99 and
                            // 90.
                            if (neighbours.size() >= 2)
                            {

                                switch (neighbours.size())
                                {
                                    // With four candidates, pairs are tested in list order with
                                    // wrap-around: left+right, right+top, top+bottom, bottom+left.
                                    // A cell is marked as a crossing only if it is active itself,
                                    // and this pass never clears the flag.
                                    case 4:
                                        if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).active
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).active)
                                        {
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).active)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).crossing = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).active
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).active)
                                        {
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).active)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).crossing = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).active
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(3))).active)
                                        {
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).active)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).crossing = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(3))).active
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).active)
                                        {
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).active)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).crossing = true;
                                            }
                                        }
                                        break;
                                    case 3:
                                        // With three candidates all three pairs are tested, so any
                                        // two active candidates mark an active cell as a crossing.
                                        if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).active
                                                && (cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).active)
                                        {
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).active)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).crossing = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).active
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).active)
                                        {
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).active)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).crossing = true;
                                            }
                                        }
                                        else if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(2))).active
                                                &&
                                                (cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).active)
                                        {
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).active)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).crossing = true;
                                            }
                                        }
                                        break;
                                    case 2:
                                        if ((cellsByKey.get("lettre_data_cross_" + neighbours.get(0))).active
                                                && (cellsByKey.get("lettre_data_cross_" + neighbours.get(1))).active)
                                        {
                                            if ((cellsByKey.get("lettre_data_cross_" + index)).active)
                                            {
                                                (cellsByKey.get("lettre_data_cross_" + index)).crossing = true;
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }, 500);

                // The LinkedHashMap keeps this 1..100 insertion order, and initData iterates in
                // that order.
                cellsByKey.put("lettre_data_cross_1", cell1);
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


                // Order matters. initData seeds one row per key of cellsByKey, so it inserts
                // nothing if the map is still empty. enableCellsSetup and initPlacements look up
                // all 100 keys. finalAnswer is settled by the end of initPlacements, before
                // startLevel can read it.
                initData();
                enableCellsSetup();
                initPlacements();
            }

    }



    /*
         **********************************************
                       GAME INITIALIZATION
                     -----------------------------------
                     - Place words to build up the grid
                     -----------------------------------
        **********************************************
         */
    private void initPlacements() {

        // Each entry is an anchor cell key, a direction and a word id. The anchor must be one of
        // the 100 keys, and the word must fit inside 1..100 from it, or collectCells returns null
        // cells.
        data.entries = new ArrayList<>();
        // Seven words use data.firstDirection and five use data.secondDirection. collectCells acts
        // only on "right" and "down". Any other value gives an empty list, and pickCell then
        // throws.
        data.entries.add(data.new Entry("lettre_data_cross_18", data.firstDirection, 915));
        data.entries.add(data.new Entry("lettre_data_cross_39", data.firstDirection, 916));
        data.entries.add(data.new Entry("lettre_data_cross_34", data.firstDirection, 917));
        data.entries.add(data.new Entry("lettre_data_cross_59", data.firstDirection, 918));
        data.entries.add(data.new Entry("lettre_data_cross_79", data.firstDirection, 919));
        data.entries.add(data.new Entry("lettre_data_cross_75", data.firstDirection, 920));
        data.entries.add(data.new Entry("lettre_data_cross_96", data.firstDirection, 921));

        data.entries.add(data.new Entry("lettre_data_cross_29", data.secondDirection, 922));
        data.entries.add(data.new Entry("lettre_data_cross_7", data.secondDirection, 923));
        data.entries.add(data.new Entry("lettre_data_cross_5", data.secondDirection, 924));
        data.entries.add(data.new Entry("lettre_data_cross_45", data.secondDirection, 925));
        data.entries.add(data.new Entry("lettre_data_cross_13", data.secondDirection, 926));
        // placements refers to the same list object as data.entries, so changes through either are
        // seen by both.
        placements = data.entries;

        for (CrossData.Entry placement : placements) {

            String pfirst = placement.cellKey;
            String pdirection = placement.direction;
            Integer pwordId = placement.wordId;
            ArrayList<Cell> areaCells = new ArrayList<>();

            areaCells = collectCells(pfirst, pdirection, pwordId);
            Cell pickedCell = pickCell(areaCells);
            // Only the picked cell is kept in cells. So countUnsolved counts one cell per word,
            // not every cell the word covers.
            pickedCell.setupWord(pwordId, GameState.getCurrentMode(), areaCells);
            cells.add(pickedCell);


            // Only the first placement's picked cell becomes the first cell, and only if none was
            // set before this grid was built.
            if (GameState.hasFirstCell()) {

            } else {

                GameState.setFirstCell(pickedCell);
            }
            // When counting is on, the word count grows by one per placement, 12 for this list.
            if (GameState.isCountingWords()) {
                GameState.setWordCount(GameState.getWordCount() + 1);
            }
        }

        GameState.setGridReady(true);
        addCells(cells);
        countUnsolved();

    }
    /*
         **********************************************
                     DATA INITIALIZATION
                     -----------------------------------
                     - Create and populate a new database if neccesary.
                     -----------------------------------
        **********************************************
         */
    private void initData() {
        repository.dao.getAllCells();

        // Seeds one row per cell only when the table is empty, so existing rows are never
        // overwritten here. Keys are inserted in 1..100 order, taken from the LinkedHashMap.
        if (repository.dao.getAllCells().size() == 0) {


            for (String key : cellsByKey.keySet()) {
                Integer zero = 0;
                Integer one = 1;
                database.insertCell(key, "false", zero,one,one,one);
            }
        }
    }
    @Override
    public void disableCells() {
        // Assumes all 100 keys are present in cellsByKey; a missing one throws
        // NullPointerException.
        for (Integer i=1;i<=100;i++) {
            (cellsByKey.get("lettre_data_cross_" + i)).button.setEnabled(false);
        }
    }

    /**
     * Assumes all 100 keys are present in cellsByKey, as disableCells does.
     */
    private void enableCellsSetup() {
        for (Integer i=1;i<=100;i++) {
            (cellsByKey.get("lettre_data_cross_" + i)).button.setEnabled(true);
        }
    }

    /*
         **********************************************
                       LEVEL START

                     -----------------------------------
                     - open the question screen for a word
                     -----------------------------------
        **********************************************
         */
    @Override
    public void startLevel(Integer questionNumber, ArrayList<Integer> letterPositions, ArrayList<String> letterNames, Integer cheatTime, String buttonName, Integer facebookCount, Integer twitterCount, Integer unityCount)
    {

        ((Carte_Cross_Question_Vs) context).active=false;
        // These extra names are the keys the receiving activity reads the values by, so they must
        // match there. The activity is marked inactive before the check, so it stays inactive even
        // when GameState.canStartLevel() refuses the start.
        Intent intent1=new Intent((Carte_Cross_Question_Vs)context,Level_Ladder_online_Vs.class);
        intent1.putExtra("numero_of_question_from_catre_cross_online",questionNumber);
        intent1.putIntegerArrayListExtra("position_of_lettre_commun_afficher",letterPositions);
        intent1.putStringArrayListExtra("name_of_lettre_reponse_afficher",letterNames);
        // finalAnswer was fixed once by countUnsolved in the constructor.
        intent1.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finalAnswer);
        intent1.putExtra("time_cheat_carte_cross",cheatTime);
        intent1.putExtra("name_principal_button",buttonName);
        intent1.putExtra("facebook_carte_cross",facebookCount);
        intent1.putExtra("twitter_carte_cross",twitterCount);
        intent1.putExtra("unity_carte_cross",unityCount);
        if (GameState.canStartLevel()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent1);
            ((Carte_Cross_Question_Vs) context).onLevelStarted();
        }
    }


    /*
         **********************************************
                       PICKED CELLS

                     -----------------------------------
                     - Collect the cells picked for the words.
                     -----------------------------------
        **********************************************
         */
    private void addCells(ArrayList<Cell> cells) {
        // Copies references only, so allCells and cells share the same Cell objects.
        for (Cell cell : cells) {
            allCells.add(cell);
        }
    }

    /**
     * Adds to unsolvedCount without resetting it; here it runs once, from the constructor.
     * finalAnswer becomes true when at most one picked cell is unanswered, e.g. 11 of the 12
     * answered.
     */
    private void countUnsolved() {
        for (Cell cell : allCells) {
            if (!(cell.answered)) {
                unsolvedCount++;
            }
        }
        if (unsolvedCount<=1) {
            finalAnswer=true;
        }
    }

    /*
         **********************************************
                       WORD LENGTH

                     -----------------------------------
                     - Length of the word with the given id
                     -----------------------------------
        **********************************************
         */
    private Integer getWordLength(Integer wordId) {
        // Throws IndexOutOfBoundsException if no word has this id. The length counts UTF-16 chars.
        // Each call overwrites the words, word and wordLength fields.
        words = new ArrayList<>();
        words=repository.getWordsById(wordId);
        word=words.get(0);
        wordLength=word.text.length();

        return wordLength;
    }

    /*
        **********************************************
                      WORD CELLS

                     -----------------------------------
                     - Collect the cells a word covers from its anchor cell
                     -----------------------------------
        **********************************************
         */
    private ArrayList<Cell> collectCells(String pfirst, String pdirection, Integer pwordId) {

        // Returns cells starting at the anchor. "right" walks to lower indices: anchor 18 with a
        // 4-letter word gives 18, 17, 16, 15. "down" steps by 10: anchor 29 with 3 letters gives
        // 29, 39, 49. Any other direction returns an empty list.
        ArrayList<Cell> areaCells = new ArrayList<>();

        // Find coordinates of anchor cell.
        Integer anchorIndex=0;
        // anchorIndex stays 0 when pfirst matches no cell. Every index built from it is then
        // outside 1..100, and the lookups add null entries.
        for (Integer i=1;i<=100;i++) {
            if (pfirst.equals((cellsByKey.get("lettre_data_cross_" + i)).key)) {
                anchorIndex=i;
                break;
            }
        }
        if (pdirection.equals(directionRight)){
            for (Integer i=anchorIndex;i>=anchorIndex+1-getWordLength(pwordId);i--){
                areaCells.add((cellsByKey.get("lettre_data_cross_" + i)));
            }

        } else if (pdirection.equals(directionDown)){
            for (Integer i=anchorIndex;i<=anchorIndex+((getWordLength(pwordId))-1)*10;i+=10){
                areaCells.add((cellsByKey.get("lettre_data_cross_" + i)));
            }

        }

        return areaCells;
    }

    /*
             **********************************************
                           COMPLETED WORDS ON GRID

                         -----------------------------------
                         - Determine end cells
                         -----------------------------------
            **********************************************
             */
    private Cell pickCell(ArrayList<Cell> areaCells) {

        // Picks one cell from a word's cells, in this order: the cell with exactly one active
        // neighbour that is nearest the anchor; otherwise one lying between two opposite active
        // neighbours; otherwise the anchor itself. areaCells must not be empty.
        Cell pickedCell=null;

        ArrayList<Cell> areaCellsReversed = new ArrayList<>();

        for (Cell cell : areaCells) {
            areaCellsReversed.add(cell);
        }
        // The list is reversed so the walk ends at the anchor. Each match overwrites pickedCell,
        // so a match closer to the anchor takes precedence.
        Collections.reverse(areaCellsReversed);

        // The last matching cell wins: a cell with exactly one active neighbour.
        reversedCells:
        for (Cell cell : areaCellsReversed)
        {
            // The cell's index is found by key so the neighbour arithmetic can be done. Unlike the
            // crossing pass, only active neighbours are collected here.
            for (Integer index=1;index<=100;index++)
            {
                if ((cellsByKey.get("lettre_data_cross_" + index)).key.equals(cell.key))
                {

                    ArrayList<Integer> neighbours = new ArrayList<>();
                    Integer iLeft = index-1;
                    Integer iRight = index+1;
                    Integer iTop = index-10;
                    Integer iBottom = index+10;
                    if (iLeft>0 && iLeft<=100 && (cellsByKey.get("lettre_data_cross_" + iLeft)).active)
                    {
                        neighbours.add(iLeft);
                    }
                    if (iRight>0 && iRight<=100 && (cellsByKey.get("lettre_data_cross_" + iRight)).active)
                    {
                        neighbours.add(iRight);
                    }
                    if (iTop>0 && iTop<=100 && (cellsByKey.get("lettre_data_cross_" + iTop)).active)
                    {
                        neighbours.add(iTop);
                    }
                    if (iBottom>0 && iBottom<=100 && (cellsByKey.get("lettre_data_cross_" + iBottom)).active)
                    {
                        neighbours.add(iBottom);
                    }
                    if (neighbours.size()>0)
                    {

                        switch (neighbours.size())
                        {
                            case 1:
                                pickedCell=cell;
                                continue reversedCells;
                        }
                    }
                }
            }
        }
        // Otherwise the last cell lying between two opposite active neighbours.
        if (pickedCell==null)
        {
            reversedCellsAgain:
            for (Cell cell2 : areaCellsReversed)
            {
                for (Integer index = 1; index <= 100; index++) {
                    if ((cellsByKey.get("lettre_data_cross_" + index)).key.equals(cell2.key)) {

                        ArrayList<Integer> neighbours = new ArrayList<>();
                        Integer iLeft = index - 1;
                        Integer iRight = index + 1;
                        Integer iTop = index - 10;
                        Integer iBottom = index + 10;
                        if (iLeft > 0 && iLeft <= 100 && (cellsByKey.get("lettre_data_cross_" + iLeft)).active) {
                            neighbours.add(iLeft);
                        }
                        if (iRight > 0 && iRight <= 100 && (cellsByKey.get("lettre_data_cross_" + iRight)).active) {
                            neighbours.add(iRight);
                        }
                        if (iTop > 0 && iTop <= 100 && (cellsByKey.get("lettre_data_cross_" + iTop)).active) {
                            neighbours.add(iTop);
                        }
                        if (iBottom > 0 && iBottom <= 100 && (cellsByKey.get("lettre_data_cross_" + iBottom)).active) {
                            neighbours.add(iBottom);
                        }
                        if (neighbours.size() > 0) {

                            switch (neighbours.size()) {
                                // Case 1 falls through to case 2, which reads neighbours.get(1).
                                // That index stays in range because this pass only runs when the
                                // first pass found no cell with exactly one active neighbour. Both
                                // passes check the same cells against the same active flags, so
                                // this pass never sees a size of 1.
                                case 1:
                                case 2:

                                        // Neighbours are added in the order left, right, top,
                                        // bottom, so a left/right pair gives a difference of -2
                                        // and a top/bottom pair gives -20. Only a cell between two
                                        // opposite active cells is picked. The break leaves the
                                        // switch, not the loop.
                                        if (((neighbours.get(0)-neighbours.get(1)) !=2)&&
                                            ((neighbours.get(0)-neighbours.get(1)) !=-2)&&
                                            ((neighbours.get(0)-neighbours.get(1)) !=20)&&
                                            ((neighbours.get(0)-neighbours.get(1)) !=-20))
                                    {
                                        break;
                                    }
                                    pickedCell = cell2;
                                    continue reversedCellsAgain;
                            }
                        }
                    }
                }
            }
        }
        if (pickedCell==null)
        {
            // The last element of the reversed list is areaCells.get(0), the anchor. An empty list
            // throws IndexOutOfBoundsException here.
            pickedCell=areaCellsReversed.get(areaCellsReversed.size()-1);
        }
        return pickedCell;
    }


    @Override
    public void showSelected() {
        if (GameState.canShowSelection()) {
            // "lettre_data_cross_i" is not a key in cellsByKey, so it is skipped to avoid a null
            // lookup. Any other key not in the map still throws NullPointerException.
            if (Selection.getSelectedKey()!=null) {
                if (!(Selection.getSelectedKey().equals("lettre_data_cross_i")))
                {
                    (cellsByKey.get(Selection.getSelectedKey())).show();
                }
            }
        }
    }

    @Override
    public void selectSelected() {
        if (Selection.getSelectedKey()!=null) {
            // Same guard as showSelected, but without the GameState check.
            if (!(Selection.getSelectedKey().equals("lettre_data_cross_i")))
            {
                (cellsByKey.get(Selection.getSelectedKey())).select();
            }
        }
    }

    @Override
    public void clearSelected() {
        if (Selection.getSelectedKey()!=null) {
            // Same guard as showSelected, but without the GameState check.
            if (!(Selection.getSelectedKey().equals("lettre_data_cross_i")))
            {
                (cellsByKey.get(Selection.getSelectedKey())).clear();
            }
        }
    }

    @Override
    public void resetCell(String key) {
        // A null key is ignored, and so are "lettre_data_cross_i" and the empty string; no cell
        // has any of them as its key.
        if (key==null) {

        } else {
            if (!(key.equals("lettre_data_cross_i")))
            {
                if (!(key.equals("")))
                {
                    (cellsByKey.get(key)).reset();
                }

            }

        }
    }
}
