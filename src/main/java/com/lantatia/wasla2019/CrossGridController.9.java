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
 * index i has left i-1, right i+1, top i-10 and bottom i+10. Every lookup goes through cellMap
 * with the key "lettre_data_cross_" plus the index.
 */
public final class CrossGridController implements CrossGridActions {
    public CrossGridData grid;
    /**
     * Keys "lettre_data_cross_1" to "lettre_data_cross_100" in index order; LinkedHashMap keeps
     * that insertion order when keySet is iterated.
     */
    public Map<String, LetterCell> cellMap = new LinkedHashMap<String, LetterCell>();
    public ArrayList<CrossGridData.Answer> answers = new ArrayList<>();
    Context context;
    /**
     * Holds the picked cell of each answer, in answer order.
     */
    ArrayList<LetterCell> cells = new ArrayList<LetterCell>();
    /**
     * Filled from cells and counted by updateFinalFlag.
     */
    ArrayList<LetterCell> cellList = new ArrayList<>();
    /**
     * True when at most one picked cell was unsolved at construction; sent with every opened
     * question.
     */
    Boolean finalReponse = false;
    /**
     * The only direction values collectCells recognises; anything else yields no cells.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * candidates, selected and wordLength hold the result of the latest computeWordLength call.
     */
    ArrayList<QuestionEntry> candidates;
    QuestionEntry selected;
    public Integer wordLength;
    /**
     * Counted once in updateFinalFlag and never reset.
     */
    Integer unsolvedCount = 0;

    CellWriter hvHelper;
    QuestionReader snHelper;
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


    private LetterCell cell1;
    private LetterCell cell2;
    private LetterCell cell3;
    private LetterCell cell4;
    private LetterCell cell5;
    private LetterCell cell6;
    private LetterCell cell7;
    private LetterCell cell8;
    private LetterCell cell9;
    private LetterCell cell10;
    private LetterCell cell11;
    private LetterCell cell12;
    private LetterCell cell13;
    private LetterCell cell14;
    private LetterCell cell15;
    private LetterCell cell16;
    private LetterCell cell17;
    private LetterCell cell18;
    private LetterCell cell19;
    private LetterCell cell20;
    private LetterCell cell21;
    private LetterCell cell22;
    private LetterCell cell23;
    private LetterCell cell24;
    private LetterCell cell25;
    private LetterCell cell26;
    private LetterCell cell27;
    private LetterCell cell28;
    private LetterCell cell29;
    private LetterCell cell30;
    private LetterCell cell31;
    private LetterCell cell32;
    private LetterCell cell33;
    private LetterCell cell34;
    private LetterCell cell35;
    private LetterCell cell36;
    private LetterCell cell37;
    private LetterCell cell38;
    private LetterCell cell39;
    private LetterCell cell40;
    private LetterCell cell41;
    private LetterCell cell42;
    private LetterCell cell43;
    private LetterCell cell44;
    private LetterCell cell45;
    private LetterCell cell46;
    private LetterCell cell47;
    private LetterCell cell48;
    private LetterCell cell49;
    private LetterCell cell50;
    private LetterCell cell51;
    private LetterCell cell52;
    private LetterCell cell53;
    private LetterCell cell54;
    private LetterCell cell55;
    private LetterCell cell56;
    private LetterCell cell57;
    private LetterCell cell58;
    private LetterCell cell59;
    private LetterCell cell60;
    private LetterCell cell61;
    private LetterCell cell62;
    private LetterCell cell63;
    private LetterCell cell64;
    private LetterCell cell65;
    private LetterCell cell66;
    private LetterCell cell67;
    private LetterCell cell68;
    private LetterCell cell69;
    private LetterCell cell70;
    private LetterCell cell71;
    private LetterCell cell72;
    private LetterCell cell73;
    private LetterCell cell74;
    private LetterCell cell75;
    private LetterCell cell76;
    private LetterCell cell77;
    private LetterCell cell78;
    private LetterCell cell79;
    private LetterCell cell80;
    private LetterCell cell81;
    private LetterCell cell82;
    private LetterCell cell83;
    private LetterCell cell84;
    private LetterCell cell85;
    private LetterCell cell86;
    private LetterCell cell87;
    private LetterCell cell88;
    private LetterCell cell89;
    private LetterCell cell90;
    private LetterCell cell91;
    private LetterCell cell92;
    private LetterCell cell93;
    private LetterCell cell94;
    private LetterCell cell95;
    private LetterCell cell96;
    private LetterCell cell97;
    private LetterCell cell98;
    private LetterCell cell99;
    private LetterCell cell100;



    /**
     * context must be a Carte_Cross_Question_Vs. Every use casts it, so any other Context fails
     * with ClassCastException at the first check. The order of steps matters: views, cells, map,
     * seeded rows, enabled buttons, then answers.
     */
    public CrossGridController(Context context) {
        // Crashes on purpose when running under another package name
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        this.context = context;
        hvHelper = new CellWriter(((Carte_Cross_Question_Vs) context));
        snHelper = new QuestionReader(((Carte_Cross_Question_Vs) context));
        grid = new CrossGridData();
        // The activity's layout must already be set and hold btn_lettre_1 to btn_lettre_100, since
        // findViewById returns null for an id it cannot find.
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

        // Cell N pairs the name "lettre_data_cross_N", button btn_lettre_N and grid.cellDataN. The
        // same N must line up in all three and in the cellMap key.
        cell1 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", lettreButton1, grid.cellData1);
        cell2 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", lettreButton2, grid.cellData2);
        cell3 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", lettreButton3, grid.cellData3);
        cell4 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", lettreButton4, grid.cellData4);
        cell5 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", lettreButton5, grid.cellData5);
        cell6 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", lettreButton6, grid.cellData6);
        cell7 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", lettreButton7, grid.cellData7);
        cell8 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", lettreButton8, grid.cellData8);
        cell9 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", lettreButton9, grid.cellData9);
        cell10 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", lettreButton10, grid.cellData10);
        cell11 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", lettreButton11, grid.cellData11);
        cell12 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", lettreButton12, grid.cellData12);
        cell13 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", lettreButton13, grid.cellData13);
        cell14 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", lettreButton14, grid.cellData14);
        cell15 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", lettreButton15, grid.cellData15);
        cell16 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", lettreButton16, grid.cellData16);
        cell17 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", lettreButton17, grid.cellData17);
        cell18 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", lettreButton18, grid.cellData18);
        cell19 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", lettreButton19, grid.cellData19);
        cell20 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", lettreButton20, grid.cellData20);
        cell21 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", lettreButton21, grid.cellData21);
        cell22 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", lettreButton22, grid.cellData22);
        cell23 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", lettreButton23, grid.cellData23);
        cell24 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", lettreButton24, grid.cellData24);
        cell25 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", lettreButton25, grid.cellData25);
        cell26 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", lettreButton26, grid.cellData26);
        cell27 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", lettreButton27, grid.cellData27);
        cell28 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", lettreButton28, grid.cellData28);
        cell29 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", lettreButton29, grid.cellData29);
        cell30 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", lettreButton30, grid.cellData30);
        cell31 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", lettreButton31, grid.cellData31);
        cell32 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", lettreButton32, grid.cellData32);
        cell33 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", lettreButton33, grid.cellData33);
        cell34 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", lettreButton34, grid.cellData34);
        cell35 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", lettreButton35, grid.cellData35);
        cell36 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", lettreButton36, grid.cellData36);
        cell37 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", lettreButton37, grid.cellData37);
        cell38 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", lettreButton38, grid.cellData38);
        cell39 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", lettreButton39, grid.cellData39);
        cell40 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", lettreButton40, grid.cellData40);
        cell41 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", lettreButton41, grid.cellData41);
        cell42 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", lettreButton42, grid.cellData42);
        cell43 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", lettreButton43, grid.cellData43);
        cell44 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", lettreButton44, grid.cellData44);
        cell45 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", lettreButton45, grid.cellData45);
        cell46 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", lettreButton46, grid.cellData46);
        cell47 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", lettreButton47, grid.cellData47);
        cell48 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", lettreButton48, grid.cellData48);
        cell49 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", lettreButton49, grid.cellData49);
        cell50 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", lettreButton50, grid.cellData50);
        cell51 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", lettreButton51, grid.cellData51);
        cell52 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", lettreButton52, grid.cellData52);
        cell53 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", lettreButton53, grid.cellData53);
        cell54 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", lettreButton54, grid.cellData54);
        cell55 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", lettreButton55, grid.cellData55);
        cell56 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", lettreButton56, grid.cellData56);
        cell57 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", lettreButton57, grid.cellData57);
        cell58 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", lettreButton58, grid.cellData58);
        cell59 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", lettreButton59, grid.cellData59);
        cell60 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", lettreButton60, grid.cellData60);
        cell61 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", lettreButton61, grid.cellData61);
        cell62 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", lettreButton62, grid.cellData62);
        cell63 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", lettreButton63, grid.cellData63);
        cell64 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", lettreButton64, grid.cellData64);
        cell65 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", lettreButton65, grid.cellData65);
        cell66 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", lettreButton66, grid.cellData66);
        cell67 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", lettreButton67, grid.cellData67);
        cell68 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", lettreButton68, grid.cellData68);
        cell69 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", lettreButton69, grid.cellData69);
        cell70 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", lettreButton70, grid.cellData70);
        cell71 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", lettreButton71, grid.cellData71);
        cell72 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", lettreButton72, grid.cellData72);
        cell73 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", lettreButton73, grid.cellData73);
        cell74 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", lettreButton74, grid.cellData74);
        cell75 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", lettreButton75, grid.cellData75);
        cell76 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", lettreButton76, grid.cellData76);
        cell77 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", lettreButton77, grid.cellData77);
        cell78 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", lettreButton78, grid.cellData78);
        cell79 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", lettreButton79, grid.cellData79);
        cell80 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", lettreButton80, grid.cellData80);
        cell81 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", lettreButton81, grid.cellData81);
        cell82 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", lettreButton82, grid.cellData82);
        cell83 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", lettreButton83, grid.cellData83);
        cell84 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", lettreButton84, grid.cellData84);
        cell85 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", lettreButton85, grid.cellData85);
        cell86 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", lettreButton86, grid.cellData86);
        cell87 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", lettreButton87, grid.cellData87);
        cell88 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", lettreButton88, grid.cellData88);
        cell89 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", lettreButton89, grid.cellData89);
        cell90 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", lettreButton90, grid.cellData90);
        cell91 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", lettreButton91, grid.cellData91);
        cell92 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", lettreButton92, grid.cellData92);
        cell93 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", lettreButton93, grid.cellData93);
        cell94 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", lettreButton94, grid.cellData94);
        cell95 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", lettreButton95, grid.cellData95);
        cell96 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", lettreButton96, grid.cellData96);
        cell97 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", lettreButton97, grid.cellData97);
        cell98 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", lettreButton98, grid.cellData98);
        cell99 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", lettreButton99, grid.cellData99);
        cell100 = new LetterCell((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", lettreButton100, grid.cellData100);

        // Once the grid is filled, flag letter cells whose neighbouring pairs are letter cells too
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the calling thread's Looper, so the controller must be built
            // on a thread that has one.
            @Override
            public void run() {
                // By the time this runs, cellMap holds all 100 keys. Every get below relies on
                // that, or it would throw on a null.
                for (int i = 1; i <= 100; i += 1) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    ArrayList<Integer> neibBts = new ArrayList<Integer>();

                    // The bounds only keep the index in 1..100. Neighbours are collected in the
                    // order left, right, top, bottom, and the pair checks below depend on that
                    // order.
                    if (left > 0 && left <= 100) {
                        neibBts.add(left);
                    }

                    if (right > 0 && right <= 100) {
                        neibBts.add(right);
                    }

                    if (top > 0 && top <= 100) {
                        neibBts.add(top);
                    }

                    if (bottom > 0 && bottom <= 100) {
                        neibBts.add(bottom);
                    }

                    // Every index in 1..100 gets at least two neighbours, so this always holds.
                    // Cell 1 has [2, 11] and cell 100 has [99, 90]; cells 2..10 and 91..99 have
                    // three; all others have four.
                    if (neibBts.size() >= 2) {
                        switch (neibBts.size()) {
                            // Three neighbours: the pairs (0,1), (1,2) and (2,0) are tested. For
                            // example, cell 5 with [4, 6, 15] checks 4/6, 6/15 and 15/4.
                            case 3:
                                // Each empty branch is an exit for a non-letter. The flag is set
                                // only when both cells of the pair and the cell itself are
                                // letters. It is only ever set to true here, never cleared.
                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).isLetter) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).isLetter) {
                                } else if (cellMap.get("lettre_data_cross_" + i).isLetter) {
                                    cellMap.get("lettre_data_cross_" + i).isCrossing = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).isLetter) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).isLetter) {
                                } else if (cellMap.get("lettre_data_cross_" + i).isLetter) {
                                    cellMap.get("lettre_data_cross_" + i).isCrossing = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).isLetter) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).isLetter) {
                                } else if (cellMap.get("lettre_data_cross_" + i).isLetter) {
                                    cellMap.get("lettre_data_cross_" + i).isCrossing = true;
                                }

                                break;
                            // Four neighbours [left, right, top, bottom] are tested as consecutive
                            // pairs around the list: left/right, right/top, top/bottom,
                            // bottom/left. For cell 45 that is 44/46, 46/35, 35/55 and 55/44.
                            case 4:
                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).isLetter) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).isLetter) {
                                } else if (cellMap.get("lettre_data_cross_" + i).isLetter) {
                                    cellMap.get("lettre_data_cross_" + i).isCrossing = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).isLetter) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).isLetter) {
                                } else if (cellMap.get("lettre_data_cross_" + i).isLetter) {
                                    cellMap.get("lettre_data_cross_" + i).isCrossing = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(2)).isLetter) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(3)).isLetter) {
                                } else if (cellMap.get("lettre_data_cross_" + i).isLetter) {
                                    cellMap.get("lettre_data_cross_" + i).isCrossing = true;
                                }

                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(3)).isLetter) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).isLetter) {
                                } else if (cellMap.get("lettre_data_cross_" + i).isLetter) {
                                    cellMap.get("lettre_data_cross_" + i).isCrossing = true;
                                }

                                break;
                            // Two neighbours occur only at cell 1 ([2, 11]) and cell 100 ([99,
                            // 90]); both must be letters.
                            case 2:
                                if (!cellMap.get("lettre_data_cross_" + neibBts.get(0)).isLetter) {
                                } else if (!cellMap.get("lettre_data_cross_" + neibBts.get(1)).isLetter) {
                                } else if (cellMap.get("lettre_data_cross_" + i).isLetter) {
                                    cellMap.get("lettre_data_cross_" + i).isCrossing = true;
                                }


                                break;
                        }
                    }
                }
            }
        }, 500);

        // These puts come after the post above, yet the runnable sees them. It runs on the same
        // looper at least 500 ms later, after the constructor has returned.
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

        loadSavedData();
        enableButtons();
        initCells();
    }

    /**
     * Registers the 14 answers and binds each to one picked cell, then derives finalReponse.
     */
    private void initCells() {
        grid.answers = new ArrayList<>();
        // Each answer names the cell its word is collected from, a direction and a question
        // number. Cell 9 carries two answers, one per direction. Each question number must return
        // at least one question, or computeWordLength throws.
        grid.answers.add(grid.new Answer("lettre_data_cross_9", grid.firstDirection, 613));
        grid.answers.add(grid.new Answer("lettre_data_cross_26", grid.firstDirection, 614));
        grid.answers.add(grid.new Answer("lettre_data_cross_40", grid.firstDirection, 615));
        grid.answers.add(grid.new Answer("lettre_data_cross_46", grid.firstDirection, 616));
        grid.answers.add(grid.new Answer("lettre_data_cross_69", grid.firstDirection, 617));
        grid.answers.add(grid.new Answer("lettre_data_cross_88", grid.firstDirection, 618));
        grid.answers.add(grid.new Answer("lettre_data_cross_94", grid.firstDirection, 620));
        grid.answers.add(grid.new Answer("lettre_data_cross_9", grid.secondDirection, 621));
        grid.answers.add(grid.new Answer("lettre_data_cross_68", grid.secondDirection, 622));
        grid.answers.add(grid.new Answer("lettre_data_cross_6", grid.secondDirection, 623));
        grid.answers.add(grid.new Answer("lettre_data_cross_66", grid.secondDirection, 624));
        grid.answers.add(grid.new Answer("lettre_data_cross_44", grid.secondDirection, 625));
        grid.answers.add(grid.new Answer("lettre_data_cross_3", grid.secondDirection, 626));
        grid.answers.add(grid.new Answer("lettre_data_cross_42", grid.secondDirection, 627));
        // answers and grid.answers refer to the same list object.
        answers = grid.answers;
        for (CrossGridData.Answer answer : answers) {
            String code = answer.cellName;
            String direction = answer.direction;
            Integer questionNumber = answer.questionNumber;
            ArrayList<LetterCell> res_cells = new ArrayList<LetterCell>();
            res_cells = collectCells(code, direction, questionNumber);
            // The picked cell receives the whole word through bindQuestion. Which cell is picked
            // depends on its letter neighbours.
            LetterCell cell = pickStartCell(res_cells);
            cell.bindQuestion(questionNumber, GameState.getCellStyle(), res_cells);
            cells.add(cell);
            // Only the first picked cell is stored, and only if GameState holds none yet.
            if (!GameState.hasFirstCell()) {
                GameState.setFirstCell(cell);
            }
            // Adds one per answer while counting is on, so 14 per initCells call.
            if (GameState.isCountingQuestions()) {
                GameState.setQuestionCount(GameState.getQuestionCount() + 1);
            }
        }
        // Set only after every answer has been bound.
        GameState.setGridReady(true);

        addToCells(cells);
        // Must follow addToCells, since it counts cellList.
        updateFinalFlag();
    }

    /**
     * Must run after cellMap is filled.
     */
    private void loadSavedData() {
        // The result of this first call is discarded; only the second call's size is used.
        snHelper.database.getCellRows();
        Integer saved_cells = snHelper.database.getCellRows().size();
        // Seeds one row per cell only when the table is completely empty; a table holding some
        // rows is left as it is. cellMap is a LinkedHashMap, so rows go in key order 1 to 100.
        // This must run after the puts, or keySet is empty and nothing is seeded.
        if (saved_cells == 0) {
            for (String key : cellMap.keySet()) {
                hvHelper.insertCell(key, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void disableAllCells() {
        for (int i = 1; i <= 100; i += 1) {
            // Requires all 100 keys in cellMap, so it must not run before the constructor's puts.
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableButtons() {
        for (int i = 1; i <= 100; i += 1) {
            // Called from the constructor after the puts and the row seeding.
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Starts the question screen and closes this one, but only when GameState allows it. isActive
     * is cleared whether or not the screen starts. finalReponse reflects the solved state counted
     * at construction.
     */
    @Override
    public final void openQuestion(Integer numero_of_question_from_catre_cross, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        ((Carte_Cross_Question_Vs) context).isActive = false;
        Intent intentCarte = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        // The receiving side gets these values only under these exact keys.
        intentCarte.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross);
        intentCarte.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intentCarte.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        intentCarte.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalReponse);
        intentCarte.putExtra("time_cheat_carte_cross", time_cheat);
        intentCarte.putExtra("name_principal_button", name_principal_button);
        intentCarte.putExtra("facebook_carte_cross", facebook_carte_cross);
        intentCarte.putExtra("twitter_carte_cross", twitter_carte_cross);
        intentCarte.putExtra("unity_carte_cross", unity_carte_cross);
        if (GameState.canOpenQuestion()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intentCarte);
            ((Carte_Cross_Question_Vs) context).finishScreen();
        }
    }

    /**
     * Appends, so cellList keeps any duplicates from cells.
     */
    private void addToCells(ArrayList<LetterCell> cells) {
        for (LetterCell ac : cells) {
            cellList.add(ac);
        }
    }

    private void updateFinalFlag() {
        for (LetterCell ac : cellList) {
            // A cell picked for two answers sits twice in cellList and counts twice.
            if (!ac.isSolved) {
                unsolvedCount += 1;
            }
        }
        // unsolvedCount starts at 0 and is never reset, so this count holds only because the
        // method runs once per controller. For example, 13 of 14 solved gives a count of 1 and
        // sets finalReponse.
        if (unsolvedCount <= 1) {
            finalReponse = true;
        }
    }

    /**
     * Returns the answer length of the question's first candidate; collectCells evaluates it in
     * its loop conditions.
     */
    private Integer computeWordLength(Integer question_number) {
        candidates = new ArrayList<>();
        candidates = snHelper.getQuestions(question_number);
        // Only the first returned question is used; an empty result throws
        // IndexOutOfBoundsException. Each call overwrites candidates, selected and wordLength, so
        // after initCells they hold the last answer's values.
        selected = candidates.get(0);
        // The answer's length in chars is the number of cells the word spans.
        wordLength = selected.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, starting at the cell whose name equals code. Only "right" and
     * "down" produce cells.
     */
    private ArrayList<LetterCell> collectCells(String code, String direction, Integer question_number) {
        ArrayList<LetterCell> buttons = new ArrayList<LetterCell>();
        Integer start_point = 0;

        for (int i = 1; i <= 100; i += 1) {
            // If no cell carries this name, start_point stays 0, and the loops below look up keys
            // cellMap does not hold, adding nulls.
            if (code.equals(cellMap.get("lettre_data_cross_" + i).name)) {
                start_point = i;
                break;
            }
        }

        if (direction.equals(rightDirection)) {
            // "right" walks to lower indices: the named cell is the word's rightmost cell, and the
            // list runs right to left. With start 26 and a 4-letter answer the loop takes 26, 25,
            // 24, 23. The word must fit, so start - length + 1 must be at least 1, or keys cellMap
            // does not hold add null entries. computeWordLength sits in the loop condition, so the
            // question is read again on every pass.
            for (int i = start_point; i >= ((start_point + 1) - computeWordLength(question_number)); i--) {
                buttons.add(cellMap.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // Steps one row (10) per letter from the named cell. Start 9 with 3 letters gives 9,
            // 19, 29, stopping at 9 + 10*2. The word must fit, so start + 10*(length-1) must not
            // exceed 100; past that, cellMap has no key and a null goes into the list.
            for (int i = start_point; i <= start_point + (10 * (computeWordLength(question_number) - 1)); i+=10) {
                buttons.add(cellMap.get("lettre_data_cross_" + i));
            }
        }
        return buttons;
    }

    /**
     * Chooses which cell of a word gets the question. It prefers a cell with exactly one letter
     * neighbour. Failing that, it takes one whose two letter neighbours face each other; failing
     * that, the named cell.
     */
    private LetterCell pickStartCell(ArrayList<LetterCell> cells) {
        ArrayList<LetterCell> reverse = new ArrayList<LetterCell>();
        for (LetterCell ac : cells)
            reverse.add(ac);
        // reverse is a separate list, so cells keeps its order for bindQuestion.
        Collections.reverse(reverse);

        LetterCell result = null;
        triunsolved:
        for (LetterCell ac : reverse) {
            for (int i = 1; i <= 100; i += 1) {
                // Finds the grid index by name with a linear scan.
                if (cellMap.get("lettre_data_cross_" + i).name.equals(ac.name)) {
                    // this position contains ac letter
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    ArrayList<Integer> neibBts = new ArrayList<Integer>();

                    // Unlike the crossing pass, only neighbours that are letters are collected
                    // here.
                    if (left > 0 && left <= 100) {
                        if (cellMap.get("lettre_data_cross_" + left).isLetter) {
                            neibBts.add(left);
                        }
                    }

                    if (right > 0 && right <= 100) {
                        if (cellMap.get("lettre_data_cross_" + right).isLetter) {
                            neibBts.add(right);
                        }
                    }

                    if (top > 0 && top <= 100) {
                        if (cellMap.get("lettre_data_cross_" + top).isLetter) {
                            neibBts.add(top);
                        }
                    }

                    if (bottom > 0 && bottom <= 100) {
                        if (cellMap.get("lettre_data_cross_" + bottom).isLetter) {
                            neibBts.add(bottom);
                        }
                    }

                    if (neibBts.size() > 0) {
                        switch (neibBts.size()) {
                            // Exactly one letter neighbour qualifies. With none, or with two or
                            // more, the cell is skipped in this pass.
                            case 1:
                                // only one button is linked; the last such cell wins
                                result = ac;
                                // Moves on to the next cell, so a later match overwrites result.
                                // reverse runs from the far end of the word back to the named
                                // cell, so the match nearest the named cell is kept. For example,
                                // word [9, 8, 7, 6] is scanned 6, 7, 8, 9.
                                continue triunsolved;
                        }
                    }
                }
            }
        }

        // The second pass runs only when the first found no cell with a single letter neighbour.
        if (result == null) {
            triunsolved:
            for (LetterCell ac : reverse) {
                for (int i = 1; i <= 100; i += 1) {
                    if (cellMap.get("lettre_data_cross_" + i).name.equals(ac.name)) {
                        // this position contains ac letter
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        ArrayList<Integer> neibBts = new ArrayList<Integer>();

                        if (left > 0 && left <= 100) {
                            if (cellMap.get("lettre_data_cross_" + left).isLetter) {
                                neibBts.add(left);
                            }
                        }

                        if (right > 0 && right <= 100) {
                            if (cellMap.get("lettre_data_cross_" + right).isLetter) {
                                neibBts.add(right);
                            }
                        }

                        if (top > 0 && top <= 100) {
                            if (cellMap.get("lettre_data_cross_" + top).isLetter) {
                                neibBts.add(top);
                            }
                        }

                        if (bottom > 0 && bottom <= 100) {
                            if (cellMap.get("lettre_data_cross_" + bottom).isLetter) {
                                neibBts.add(bottom);
                            }
                        }

                        if (neibBts.size() > 0) {
                            switch (neibBts.size()) {
                                // This pass runs only when no cell in reverse had exactly one
                                // letter neighbour, since the first pass would otherwise have set
                                // result. So the size-1 fall-through never happens here, and
                                // get(1) always exists.
                                case 1:
                                case 2:
                                    // Neighbours are added in the order left, right, top, bottom.
                                    // A difference of -2 therefore means left and right, and -20
                                    // means top and bottom: the cell sits inside a straight run
                                    // with no letter at its sides. For example, cell 45 with
                                    // letters at 44 and 46 gives 44 - 46 = -2.
                                    if(neibBts.get(0) - neibBts.get(1) == 2 ||
                                       neibBts.get(0) - neibBts.get(1) == -2 ||
                                       neibBts.get(0) - neibBts.get(1) == 20 ||
                                       neibBts.get(0) - neibBts.get(1) == -20)
                                    {
                                        result = ac;
                                        // As in the first pass, the last qualifying cell in
                                        // reverse, nearest the named cell, wins.
                                        continue triunsolved;
                                    }
                            }
                        }
                    }
                }
            }
        }

        // The last element of reverse is cells.get(0), the cell named in the answer. An empty
        // list, which collectCells returns for a direction other than "right" or "down", throws
        // here.
        if (result == null) {
            // pick the last
            result = reverse.get(reverse.size() - 1);
        }

        return result;
    }

    /**
     * Reveals the letter of the cell named by Selection. It returns without effect when GameState
     * refuses, nothing is selected, or the selection is the "_i" name.
     */
    @Override
    public final void revealSelectedLetter() {
        if(!GameState.canRevealLetter()) {
            return;
        }
        if (Selection.getSelectedName() == null) {
            return;
        }
        // "lettre_data_cross_i" is not among the 100 keys, so cellMap.get would return null. Any
        // other name outside the keys would also throw on the call below.
        if (Selection.getSelectedName().equals("lettre_data_cross_i")) {
            return;
        }
        cellMap.get(Selection.getSelectedName()).revealLetter();

    }

    @Override
    public final void highlightSelectedCell() {
        if (Selection.getSelectedName() == null) {
            return;
        }
        // Same guard as in revealSelectedLetter: the name must be one of the 100 keys.
        if (Selection.getSelectedName().equals("lettre_data_cross_i")) {
            return;
        }
        cellMap.get(Selection.getSelectedName()).showHighlight();
    }

    @Override
    public final void unhighlightSelectedCell() {
        if (Selection.getSelectedName() == null) {
            return;
        }
        // Same guard: only one of the 100 keys reaches hideHighlight.
        if (Selection.getSelectedName().equals("lettre_data_cross_i")) {
            return;
        }
        cellMap.get(Selection.getSelectedName()).hideHighlight();
    }

    /**
     * Resets the named cell; null, "lettre_data_cross_i" and the empty name are ignored.
     */
    @Override
    public final void resetCell(String button_name) {
        if(button_name == null){
            return;
        }
        if (button_name.equals("lettre_data_cross_i")) {
            return;
        }
        // The empty name is not a key either. Without these checks get returns null and reset
        // throws.
        if(button_name.equals("")){
            return;
        }
        cellMap.get(button_name).reset();
    }
}
