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
 * A board of 100 letter cells keyed lettre_data_cross_1 to lettre_data_cross_100, 10 to a row.
 * Horizontal neighbours differ by 1 and vertical ones by 10. Each placed word is attached to a
 * single chosen cell of its run.
 */
public final class CrossLetterBoard implements CrossBoardActions {
    Context context;
    public CrossLayout puzzleData;
    public ArrayList<CrossLayout.Placement> placements = new ArrayList<>();
    /**
     * One cell per placement, in placement order, as chosen by pickCell.
     */
    ArrayList<LetterCell> placedCells = new ArrayList<>();
    /**
     * Keeps insertion order 1 to 100, which sets the order in which initStore seeds rows.
     */
    public Map<String, LetterCell> cellsByKey = new LinkedHashMap<>();
    ArrayList<LetterCell> cellList = new ArrayList<>();
    Boolean finished = false;
    /**
     * Accumulated by countUnsolved and starts at 0.
     */
    Integer unsolvedCount = 0;
    /**
     * collectCells compares these with equals against Placement.direction; any other value selects
     * no cells.
     */
    String directionRight = "right";
    String directionDown = "down";
    ArrayList<WordEntry> sets;
    WordEntry currentSet;
    public Integer wordLength;
    CellStateStore stateStore;
    WordSource wordSource;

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
    private LetterCell letterCell1;
    private LetterCell letterCell2;
    private LetterCell letterCell3;
    private LetterCell letterCell4;
    private LetterCell letterCell5;
    private LetterCell letterCell6;
    private LetterCell letterCell7;
    private LetterCell letterCell8;
    private LetterCell letterCell9;
    private LetterCell letterCell10;
    private LetterCell letterCell11;
    private LetterCell letterCell12;
    private LetterCell letterCell13;
    private LetterCell letterCell14;
    private LetterCell letterCell15;
    private LetterCell letterCell16;
    private LetterCell letterCell17;
    private LetterCell letterCell18;
    private LetterCell letterCell19;
    private LetterCell letterCell20;
    private LetterCell letterCell21;
    private LetterCell letterCell22;
    private LetterCell letterCell23;
    private LetterCell letterCell24;
    private LetterCell letterCell25;
    private LetterCell letterCell26;
    private LetterCell letterCell27;
    private LetterCell letterCell28;
    private LetterCell letterCell29;
    private LetterCell letterCell30;
    private LetterCell letterCell31;
    private LetterCell letterCell32;
    private LetterCell letterCell33;
    private LetterCell letterCell34;
    private LetterCell letterCell35;
    private LetterCell letterCell36;
    private LetterCell letterCell37;
    private LetterCell letterCell38;
    private LetterCell letterCell39;
    private LetterCell letterCell40;
    private LetterCell letterCell41;
    private LetterCell letterCell42;
    private LetterCell letterCell43;
    private LetterCell letterCell44;
    private LetterCell letterCell45;
    private LetterCell letterCell46;
    private LetterCell letterCell47;
    private LetterCell letterCell48;
    private LetterCell letterCell49;
    private LetterCell letterCell50;
    private LetterCell letterCell51;
    private LetterCell letterCell52;
    private LetterCell letterCell53;
    private LetterCell letterCell54;
    private LetterCell letterCell55;
    private LetterCell letterCell56;
    private LetterCell letterCell57;
    private LetterCell letterCell58;
    private LetterCell letterCell59;
    private LetterCell letterCell60;
    private LetterCell letterCell61;
    private LetterCell letterCell62;
    private LetterCell letterCell63;
    private LetterCell letterCell64;
    private LetterCell letterCell65;
    private LetterCell letterCell66;
    private LetterCell letterCell67;
    private LetterCell letterCell68;
    private LetterCell letterCell69;
    private LetterCell letterCell70;
    private LetterCell letterCell71;
    private LetterCell letterCell72;
    private LetterCell letterCell73;
    private LetterCell letterCell74;
    private LetterCell letterCell75;
    private LetterCell letterCell76;
    private LetterCell letterCell77;
    private LetterCell letterCell78;
    private LetterCell letterCell79;
    private LetterCell letterCell80;
    private LetterCell letterCell81;
    private LetterCell letterCell82;
    private LetterCell letterCell83;
    private LetterCell letterCell84;
    private LetterCell letterCell85;
    private LetterCell letterCell86;
    private LetterCell letterCell87;
    private LetterCell letterCell88;
    private LetterCell letterCell89;
    private LetterCell letterCell90;
    private LetterCell letterCell91;
    private LetterCell letterCell92;
    private LetterCell letterCell93;
    private LetterCell letterCell94;
    private LetterCell letterCell95;
    private LetterCell letterCell96;
    private LetterCell letterCell97;
    private LetterCell letterCell98;
    private LetterCell letterCell99;
    private LetterCell letterCell100;

    /**
     * Builds the 100 cells of this board from buttons btn_lettre_1 to btn_lettre_100 and the
     * matching cellDataN of CrossLayout. context must be a Carte_Cross_Question_Vs, or the casts
     * throw ClassCastException. Its layout must hold those buttons, because findViewById returns
     * null for an id it cannot find.
     */
    public CrossLetterBoard(Context context) {
        // deliberately crash when running under another package name
        Carte_Cross_Question_Vs activity = ((Carte_Cross_Question_Vs)context); if (activity.getPackageName().compareTo("com.lantatia.wasla2019")!=0){ String name = null;name.getBytes();return;}
        this.context = context;
        stateStore = new CellStateStore(((Carte_Cross_Question_Vs)this.context));
        wordSource = new WordSource(((Carte_Cross_Question_Vs)this.context));
        puzzleData = new CrossLayout();


        letterButton1 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        letterButton2 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
        letterButton3 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
        letterButton4 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
        letterButton5 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
        letterButton6 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
        letterButton7 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
        letterButton8 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
        letterButton9 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
        letterButton10 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
        letterButton11 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
        letterButton12 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
        letterButton13 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
        letterButton14 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
        letterButton15 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
        letterButton16 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
        letterButton17 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
        letterButton18 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
        letterButton19 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
        letterButton20 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
        letterButton21 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
        letterButton22 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
        letterButton23 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
        letterButton24 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
        letterButton25 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
        letterButton26 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
        letterButton27 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
        letterButton28 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
        letterButton29 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
        letterButton30 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
        letterButton31 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
        letterButton32 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
        letterButton33 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
        letterButton34 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
        letterButton35 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
        letterButton36 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
        letterButton37 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
        letterButton38 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
        letterButton39 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
        letterButton40 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
        letterButton41 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
        letterButton42 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
        letterButton43 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
        letterButton44 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
        letterButton45 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
        letterButton46 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
        letterButton47 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
        letterButton48 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
        letterButton49 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
        letterButton50 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
        letterButton51 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
        letterButton52 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
        letterButton53 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
        letterButton54 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
        letterButton55 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
        letterButton56 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
        letterButton57 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
        letterButton58 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
        letterButton59 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
        letterButton60 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
        letterButton61 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
        letterButton62 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
        letterButton63 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
        letterButton64 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
        letterButton65 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
        letterButton66 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
        letterButton67 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
        letterButton68 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
        letterButton69 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
        letterButton70 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
        letterButton71 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
        letterButton72 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
        letterButton73 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
        letterButton74 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
        letterButton75 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
        letterButton76 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
        letterButton77 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
        letterButton78 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
        letterButton79 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
        letterButton80 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
        letterButton81 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
        letterButton82 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
        letterButton83 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
        letterButton84 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
        letterButton85 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
        letterButton86 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
        letterButton87 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
        letterButton88 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
        letterButton89 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
        letterButton90 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
        letterButton91 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
        letterButton92 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
        letterButton93 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
        letterButton94 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
        letterButton95 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
        letterButton96 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
        letterButton97 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
        letterButton98 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
        letterButton99 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
        letterButton100 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100);

        // Cell N pairs key lettre_data_cross_N with button N and cellDataN. Every neighbour
        // calculation in this class works on the number in the key, so these three must stay
        // aligned.
        letterCell1 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_1", letterButton1,puzzleData.cellData1);
         letterCell2 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_2", letterButton2,puzzleData.cellData2);
         letterCell3 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_3", letterButton3,puzzleData.cellData3);
         letterCell4 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_4", letterButton4,puzzleData.cellData4);
         letterCell5 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_5", letterButton5,puzzleData.cellData5);
         letterCell6 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_6", letterButton6,puzzleData.cellData6);
         letterCell7 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_7", letterButton7,puzzleData.cellData7);
         letterCell8 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_8", letterButton8,puzzleData.cellData8);
         letterCell9 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_9", letterButton9,puzzleData.cellData9);
         letterCell10 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_10", letterButton10,puzzleData.cellData10);
         letterCell11 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_11", letterButton11,puzzleData.cellData11);
         letterCell12 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_12", letterButton12,puzzleData.cellData12);
         letterCell13 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_13", letterButton13,puzzleData.cellData13);
         letterCell14 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_14", letterButton14,puzzleData.cellData14);
         letterCell15 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_15", letterButton15,puzzleData.cellData15);
         letterCell16 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_16", letterButton16,puzzleData.cellData16);
         letterCell17 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_17", letterButton17,puzzleData.cellData17);
         letterCell18 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_18", letterButton18,puzzleData.cellData18);
         letterCell19 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_19", letterButton19,puzzleData.cellData19);
         letterCell20 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_20", letterButton20,puzzleData.cellData20);
         letterCell21 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_21", letterButton21,puzzleData.cellData21);
         letterCell22 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_22", letterButton22,puzzleData.cellData22);
         letterCell23 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_23", letterButton23,puzzleData.cellData23);
         letterCell24 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_24", letterButton24,puzzleData.cellData24);
         letterCell25 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_25", letterButton25,puzzleData.cellData25);
         letterCell26 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_26", letterButton26,puzzleData.cellData26);
         letterCell27 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_27", letterButton27,puzzleData.cellData27);
         letterCell28 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_28", letterButton28,puzzleData.cellData28);
         letterCell29 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_29", letterButton29,puzzleData.cellData29);
         letterCell30 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_30", letterButton30,puzzleData.cellData30);
         letterCell31 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_31", letterButton31,puzzleData.cellData31);
         letterCell32 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_32", letterButton32,puzzleData.cellData32);
         letterCell33 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_33", letterButton33,puzzleData.cellData33);
         letterCell34 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_34", letterButton34,puzzleData.cellData34);
         letterCell35 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_35", letterButton35,puzzleData.cellData35);
         letterCell36 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_36", letterButton36,puzzleData.cellData36);
         letterCell37 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_37", letterButton37,puzzleData.cellData37);
         letterCell38 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_38", letterButton38,puzzleData.cellData38);
         letterCell39 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_39", letterButton39,puzzleData.cellData39);
         letterCell40 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_40", letterButton40,puzzleData.cellData40);
         letterCell41 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_41", letterButton41,puzzleData.cellData41);
         letterCell42 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_42", letterButton42,puzzleData.cellData42);
         letterCell43 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_43", letterButton43,puzzleData.cellData43);
         letterCell44 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_44", letterButton44,puzzleData.cellData44);
         letterCell45 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_45", letterButton45,puzzleData.cellData45);
         letterCell46 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_46", letterButton46,puzzleData.cellData46);
         letterCell47 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_47", letterButton47,puzzleData.cellData47);
         letterCell48 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_48", letterButton48,puzzleData.cellData48);
         letterCell49 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_49", letterButton49,puzzleData.cellData49);
         letterCell50 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_50", letterButton50,puzzleData.cellData50);
         letterCell51 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_51", letterButton51,puzzleData.cellData51);
         letterCell52 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_52", letterButton52,puzzleData.cellData52);
         letterCell53 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_53", letterButton53,puzzleData.cellData53);
         letterCell54 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_54", letterButton54,puzzleData.cellData54);
         letterCell55 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_55", letterButton55,puzzleData.cellData55);
         letterCell56 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_56", letterButton56,puzzleData.cellData56);
         letterCell57 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_57", letterButton57,puzzleData.cellData57);
         letterCell58 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_58", letterButton58,puzzleData.cellData58);
         letterCell59 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_59", letterButton59,puzzleData.cellData59);
         letterCell60 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_60", letterButton60,puzzleData.cellData60);
         letterCell61 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_61", letterButton61,puzzleData.cellData61);
         letterCell62 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_62", letterButton62,puzzleData.cellData62);
         letterCell63 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_63", letterButton63,puzzleData.cellData63);
         letterCell64 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_64", letterButton64,puzzleData.cellData64);
         letterCell65 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_65", letterButton65,puzzleData.cellData65);
         letterCell66 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_66", letterButton66,puzzleData.cellData66);
         letterCell67 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_67", letterButton67,puzzleData.cellData67);
         letterCell68 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_68", letterButton68,puzzleData.cellData68);
         letterCell69 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_69", letterButton69,puzzleData.cellData69);
         letterCell70 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_70", letterButton70,puzzleData.cellData70);
         letterCell71 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_71", letterButton71,puzzleData.cellData71);
         letterCell72 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_72", letterButton72,puzzleData.cellData72);
         letterCell73 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_73", letterButton73,puzzleData.cellData73);
         letterCell74 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_74", letterButton74,puzzleData.cellData74);
         letterCell75 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_75", letterButton75,puzzleData.cellData75);
         letterCell76 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_76", letterButton76,puzzleData.cellData76);
         letterCell77 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_77", letterButton77,puzzleData.cellData77);
         letterCell78 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_78", letterButton78,puzzleData.cellData78);
         letterCell79 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_79", letterButton79,puzzleData.cellData79);
         letterCell80 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_80", letterButton80,puzzleData.cellData80);
         letterCell81 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_81", letterButton81,puzzleData.cellData81);
         letterCell82 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_82", letterButton82,puzzleData.cellData82);
         letterCell83 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_83", letterButton83,puzzleData.cellData83);
         letterCell84 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_84", letterButton84,puzzleData.cellData84);
         letterCell85 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_85", letterButton85,puzzleData.cellData85);
         letterCell86 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_86", letterButton86,puzzleData.cellData86);
         letterCell87 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_87", letterButton87,puzzleData.cellData87);
         letterCell88 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_88", letterButton88,puzzleData.cellData88);
         letterCell89 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_89", letterButton89,puzzleData.cellData89);
         letterCell90 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_90", letterButton90,puzzleData.cellData90);
         letterCell91 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_91", letterButton91,puzzleData.cellData91);
         letterCell92 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_92", letterButton92,puzzleData.cellData92);
         letterCell93 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_93", letterButton93,puzzleData.cellData93);
         letterCell94 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_94", letterButton94,puzzleData.cellData94);
         letterCell95 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_95", letterButton95,puzzleData.cellData95);
         letterCell96 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_96", letterButton96,puzzleData.cellData96);
         letterCell97 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_97", letterButton97,puzzleData.cellData97);
         letterCell98 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_98", letterButton98,puzzleData.cellData98);
         letterCell99 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_99", letterButton99,puzzleData.cellData99);
         letterCell100 = new LetterCell(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_100", letterButton100,puzzleData.cellData100);


        // Handler() binds to the current thread's looper, so this object must be built on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            // Runs on the looper of the thread that built this object, no sooner than 500 ms
            // later. By then the constructor has returned, so cellsByKey holds all 100 cells and
            // initPlacements has run. Every lookup below depends on that.
            public void run() {

                // mark lettered cells that sit between two lettered neighbours
                for (int i = 1; i <= 100; ++i) {
                    // Neighbours are listed as left, right, up, down, keeping only numbers from 1
                    // to 100. Examples: 55 gives [54, 56, 45, 65], 1 gives [2, 11] and 5 gives [4,
                    // 6, 15].
                    Integer leftCellNumber = i-1;
                    Integer rightCellNumber = i+1;
                    Integer topCellNumber = i-10;
                    Integer botttomCellNumber = i+10;

                    ArrayList<Integer> numbers = new ArrayList<Integer>();

                    if(leftCellNumber>0 && leftCellNumber <= 100){numbers.add(leftCellNumber);}
                    if(rightCellNumber>0&& rightCellNumber<=100){numbers.add(rightCellNumber);}
                    if(topCellNumber>0&& topCellNumber<=100){numbers.add(topCellNumber);}
                    if(botttomCellNumber>0&& botttomCellNumber<=100){numbers.add(botttomCellNumber);}

                    // Every cell keeps at least two in-range neighbours, so one of the three cases
                    // below always applies.
                    if (numbers.size() >= 2) {

                        switch(numbers.size()) {
                            // The pairs checked are consecutive entries in the list, wrapping
                            // round. For 55 they are (54,56), (56,45), (45,65) and (65,54). So
                            // left with right, up with down, right with up, and down with left
                            // mark a crossing; left with up and right with down do not.
                            case 4:
                                if (cellsByKey.get("lettre_data_cross_" + numbers.get(0)).hasLetter && cellsByKey.get("lettre_data_cross_" + numbers.get(1)).hasLetter) {
                                    // This pass only ever sets isCrossing to true and never clears
                                    // it.
                                    if (cellsByKey.get("lettre_data_cross_" + i).hasLetter) {
                                        cellsByKey.get("lettre_data_cross_" + i).isCrossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(1)).hasLetter && cellsByKey.get("lettre_data_cross_" + numbers.get(2)).hasLetter) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).hasLetter) {
                                        cellsByKey.get("lettre_data_cross_" + i).isCrossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(2)).hasLetter && cellsByKey.get("lettre_data_cross_" + numbers.get(3)).hasLetter) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).hasLetter) {
                                        cellsByKey.get("lettre_data_cross_" + i).isCrossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(3)).hasLetter && cellsByKey.get("lettre_data_cross_" + numbers.get(0)).hasLetter) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).hasLetter) {
                                        cellsByKey.get("lettre_data_cross_" + i).isCrossing = true;
                                    }
                                }
                                break;
                            // With one neighbour out of range the list shifts, so an index no
                            // longer means the same side. Example: 5 gives [4, 6, 15] and the
                            // pairs (4,6), (6,15) and (15,4).
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + numbers.get(0)).hasLetter && cellsByKey.get("lettre_data_cross_" + numbers.get(1)).hasLetter) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).hasLetter) {
                                        cellsByKey.get("lettre_data_cross_" + i).isCrossing = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(1)).hasLetter && cellsByKey.get("lettre_data_cross_" + numbers.get(2)).hasLetter) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).hasLetter) {
                                        cellsByKey.get("lettre_data_cross_" + i).isCrossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(2)).hasLetter && cellsByKey.get("lettre_data_cross_" + numbers.get(0)).hasLetter) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).hasLetter) {
                                        cellsByKey.get("lettre_data_cross_" + i).isCrossing = true;
                                    }
                                }
                                break;
                            // Only cells 1 and 100 reach this case; for 1, both 2 and 11 must hold
                            // letters.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + numbers.get(0)).hasLetter && cellsByKey.get("lettre_data_cross_" + numbers.get(1)).hasLetter) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).hasLetter) {
                                        cellsByKey.get("lettre_data_cross_" + i).isCrossing = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);
        //Put all of the cells in a map

        cellsByKey.put( "lettre_data_cross_1",letterCell1);
        cellsByKey.put( "lettre_data_cross_2",letterCell2);
        cellsByKey.put( "lettre_data_cross_3",letterCell3);
        cellsByKey.put( "lettre_data_cross_4",letterCell4);
        cellsByKey.put( "lettre_data_cross_5",letterCell5);
        cellsByKey.put( "lettre_data_cross_6",letterCell6);
        cellsByKey.put( "lettre_data_cross_7",letterCell7);
        cellsByKey.put( "lettre_data_cross_8",letterCell8);
        cellsByKey.put( "lettre_data_cross_9",letterCell9);
        cellsByKey.put( "lettre_data_cross_10",letterCell10);
        cellsByKey.put( "lettre_data_cross_11",letterCell11);
        cellsByKey.put( "lettre_data_cross_12",letterCell12);
        cellsByKey.put( "lettre_data_cross_13",letterCell13);
        cellsByKey.put( "lettre_data_cross_14",letterCell14);
        cellsByKey.put( "lettre_data_cross_15",letterCell15);
        cellsByKey.put( "lettre_data_cross_16",letterCell16);
        cellsByKey.put( "lettre_data_cross_17",letterCell17);
        cellsByKey.put( "lettre_data_cross_18",letterCell18);
        cellsByKey.put( "lettre_data_cross_19",letterCell19);
        cellsByKey.put( "lettre_data_cross_20",letterCell20);
        cellsByKey.put( "lettre_data_cross_21",letterCell21);
        cellsByKey.put( "lettre_data_cross_22",letterCell22);
        cellsByKey.put( "lettre_data_cross_23",letterCell23);
        cellsByKey.put( "lettre_data_cross_24",letterCell24);
        cellsByKey.put( "lettre_data_cross_25",letterCell25);
        cellsByKey.put( "lettre_data_cross_26",letterCell26);
        cellsByKey.put( "lettre_data_cross_27",letterCell27);
        cellsByKey.put( "lettre_data_cross_28",letterCell28);
        cellsByKey.put( "lettre_data_cross_29",letterCell29);
        cellsByKey.put( "lettre_data_cross_30",letterCell30);
        cellsByKey.put( "lettre_data_cross_31",letterCell31);
        cellsByKey.put( "lettre_data_cross_32",letterCell32);
        cellsByKey.put( "lettre_data_cross_33",letterCell33);
        cellsByKey.put( "lettre_data_cross_34",letterCell34);
        cellsByKey.put( "lettre_data_cross_35",letterCell35);
        cellsByKey.put( "lettre_data_cross_36",letterCell36);
        cellsByKey.put( "lettre_data_cross_37",letterCell37);
        cellsByKey.put( "lettre_data_cross_38",letterCell38);
        cellsByKey.put( "lettre_data_cross_39",letterCell39);
        cellsByKey.put( "lettre_data_cross_40",letterCell40);
        cellsByKey.put( "lettre_data_cross_41",letterCell41);
        cellsByKey.put( "lettre_data_cross_42",letterCell42);
        cellsByKey.put( "lettre_data_cross_43",letterCell43);
        cellsByKey.put( "lettre_data_cross_44",letterCell44);
        cellsByKey.put( "lettre_data_cross_45",letterCell45);
        cellsByKey.put( "lettre_data_cross_46",letterCell46);
        cellsByKey.put( "lettre_data_cross_47",letterCell47);
        cellsByKey.put( "lettre_data_cross_48",letterCell48);
        cellsByKey.put( "lettre_data_cross_49",letterCell49);
        cellsByKey.put( "lettre_data_cross_50",letterCell50);
        cellsByKey.put( "lettre_data_cross_51",letterCell51);
        cellsByKey.put( "lettre_data_cross_52",letterCell52);
        cellsByKey.put( "lettre_data_cross_53",letterCell53);
        cellsByKey.put( "lettre_data_cross_54",letterCell54);
        cellsByKey.put( "lettre_data_cross_55",letterCell55);
        cellsByKey.put( "lettre_data_cross_56",letterCell56);
        cellsByKey.put( "lettre_data_cross_57",letterCell57);
        cellsByKey.put( "lettre_data_cross_58",letterCell58);
        cellsByKey.put( "lettre_data_cross_59",letterCell59);
        cellsByKey.put( "lettre_data_cross_60",letterCell60);
        cellsByKey.put( "lettre_data_cross_61",letterCell61);
        cellsByKey.put( "lettre_data_cross_62",letterCell62);
        cellsByKey.put( "lettre_data_cross_63",letterCell63);
        cellsByKey.put( "lettre_data_cross_64",letterCell64);
        cellsByKey.put( "lettre_data_cross_65",letterCell65);
        cellsByKey.put( "lettre_data_cross_66",letterCell66);
        cellsByKey.put( "lettre_data_cross_67",letterCell67);
        cellsByKey.put( "lettre_data_cross_68",letterCell68);
        cellsByKey.put( "lettre_data_cross_69",letterCell69);
        cellsByKey.put( "lettre_data_cross_70",letterCell70);
        cellsByKey.put( "lettre_data_cross_71",letterCell71);
        cellsByKey.put( "lettre_data_cross_72",letterCell72);
        cellsByKey.put( "lettre_data_cross_73",letterCell73);
        cellsByKey.put( "lettre_data_cross_74",letterCell74);
        cellsByKey.put( "lettre_data_cross_75",letterCell75);
        cellsByKey.put( "lettre_data_cross_76",letterCell76);
        cellsByKey.put( "lettre_data_cross_77",letterCell77);
        cellsByKey.put( "lettre_data_cross_78",letterCell78);
        cellsByKey.put( "lettre_data_cross_79",letterCell79);
        cellsByKey.put( "lettre_data_cross_80",letterCell80);
        cellsByKey.put( "lettre_data_cross_81",letterCell81);
        cellsByKey.put( "lettre_data_cross_82",letterCell82);
        cellsByKey.put( "lettre_data_cross_83",letterCell83);
        cellsByKey.put( "lettre_data_cross_84",letterCell84);
        cellsByKey.put( "lettre_data_cross_85",letterCell85);
        cellsByKey.put( "lettre_data_cross_86",letterCell86);
        cellsByKey.put( "lettre_data_cross_87",letterCell87);
        cellsByKey.put( "lettre_data_cross_88",letterCell88);
        cellsByKey.put( "lettre_data_cross_89",letterCell89);
        cellsByKey.put( "lettre_data_cross_90",letterCell90);
        cellsByKey.put( "lettre_data_cross_91",letterCell91);
        cellsByKey.put( "lettre_data_cross_92",letterCell92);
        cellsByKey.put( "lettre_data_cross_93",letterCell93);
        cellsByKey.put( "lettre_data_cross_94",letterCell94);
        cellsByKey.put( "lettre_data_cross_95",letterCell95);
        cellsByKey.put( "lettre_data_cross_96",letterCell96);
        cellsByKey.put( "lettre_data_cross_97",letterCell97);
        cellsByKey.put( "lettre_data_cross_98",letterCell98);
        cellsByKey.put( "lettre_data_cross_99",letterCell99);
        cellsByKey.put( "lettre_data_cross_100",letterCell100);
        // initStore, enableCells and initPlacements all look cells up in cellsByKey, so they must
        // follow the puts above. The store is seeded before any word is attached.
        this.initStore();
        enableCells();
        initPlacements();
                }



    /**
     * Defines this board's words and attaches each one to a single cell. Each Placement names a
     * start cell key, a direction and a word id used with wordSource. Cell 80 starts two words,
     * one in each direction.
     */
    private void initPlacements() {
        CrossLayout layout = puzzleData;
        layout.placements = new ArrayList<>();
        layout.placements.add(layout.new Placement("lettre_data_cross_18", layout.firstDirection, 983));
        layout.placements.add(layout.new Placement("lettre_data_cross_37", layout.firstDirection, 984));
        layout.placements.add(layout.new Placement("lettre_data_cross_60", layout.firstDirection, 985));
        layout.placements.add(layout.new Placement("lettre_data_cross_54", layout.firstDirection, 986));
        layout.placements.add(layout.new Placement("lettre_data_cross_80", layout.firstDirection, 987));
        layout.placements.add(layout.new Placement("lettre_data_cross_84", layout.firstDirection, 988));
        layout.placements.add(layout.new Placement("lettre_data_cross_100", layout.firstDirection, 989));
        layout.placements.add(layout.new Placement("lettre_data_cross_80", layout.secondDirection, 990));
        layout.placements.add(layout.new Placement("lettre_data_cross_49", layout.secondDirection, 991));
        layout.placements.add(layout.new Placement("lettre_data_cross_17", layout.secondDirection, 993));
        layout.placements.add(layout.new Placement("lettre_data_cross_56", layout.secondDirection, 994));
        layout.placements.add(layout.new Placement("lettre_data_cross_14", layout.secondDirection, 995));
        layout.placements.add(layout.new Placement("lettre_data_cross_52", layout.secondDirection, 996));
        layout.placements.add(layout.new Placement("lettre_data_cross_21", layout.secondDirection, 997));
        // After this line placements and layout.placements are the same list object, so a change
        // made through either shows in both.
        placements = layout.placements;
        for (CrossLayout.Placement p : placements) {
            String cellKey = p.cellKey;
            String direction = p.direction;
            Integer wordId = p.wordId;


            ArrayList<LetterCell> testCellList = new ArrayList<LetterCell>();
            testCellList = collectCells(cellKey, direction, wordId);
            LetterCell test = pickCell(testCellList);
            test.attachWord(wordId, GameState.getCrossState(), testCellList);
            placedCells.add(test);



            // The first placement handled becomes the start cell, and only when GameState holds
            // none yet; with the list above that is the word at cell 18.
            if (!GameState.hasStartCell()) {
                GameState.setStartCell(test);
            }

            // Adds one per placement while counting is on, so the fourteen placements above add
            // 14.
            if (GameState.isCountingWords()) {
                GameState.setWordCount(GameState.getWordCount()+1);
            }

        }

        // Raised only after every placement has been attached, so anyone reading the flag sees the
        // full set.
        GameState.setPlacementsReady(true);

        // cellList receives the one cell per placement that pickCell chose, not every cell of each
        // word. countUnsolved must run after this.
        addAllCells(placedCells);
        countUnsolved();

    }

    /**
     * Seeds one stored row per cell key only when the store is empty, so existing rows are never
     * overwritten. cellsByKey must be filled first; its insertion order makes the rows go in from
     * 1 to 100.
     */
    private void initStore() {

        wordSource.database.getCells();




        if(wordSource.database.getCells().size() == 0){
            for (String k: cellsByKey.keySet()
                    ) {
                stateStore.insertCell(k,"false",0,1,1,1);
            }
        }
    }



    @Override
    public final void disableCells () {


        // Walks keys by number, so it covers exactly the 100 board cells; each key must be present
        // or the lookup returns null.
        for (int i = 1; i <= 100; ++i) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }


    private void enableCells() {

        // Every button is enabled during construction, before any word is attached.
        for (int i = 1; i <= 100; ++i) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }



    /**
     * Starts Level_Ladder_online_Vs for one question and passes the caller's values under fixed
     * extra names. isActive is cleared before the check below, so it ends false even when
     * canOpenQuestion refuses and nothing starts.
     */
    @Override
    public final void openQuestion(Integer
     _li_numer_question
     ,ArrayList<Integer> _array_list_user_interger, ArrayList<String> _array_list_user_str , Integer _timeur, String name_principal_button_usar, Integer p_ads, Integer t_ads, Integer u_ads) {


        ((Carte_Cross_Question_Vs)this.context).isActive = false;
        Intent intent = new Intent(((Carte_Cross_Question_Vs)this.context), Level_Ladder_online_Vs.class);



        intent.putExtra("numero_of_question_from_catre_cross_online", _li_numer_question);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",_array_list_user_interger);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",_array_list_user_str);

        // Passes finished as countUnsolved left it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finished);
        intent.putExtra("time_cheat_carte_cross",_timeur);

        intent.putExtra("name_principal_button",name_principal_button_usar);

        intent.putExtra("facebook_carte_cross",p_ads);
        intent.putExtra("twitter_carte_cross",t_ads);
        intent.putExtra("unity_carte_cross",u_ads);



        // onQuestionStarted runs only after startActivity, and neither runs unless GameState
        // allows it.
        if (GameState.canOpenQuestion()) {
            (((Carte_Cross_Question_Vs)this.context)).startActivity(intent);
            (((Carte_Cross_Question_Vs)this.context)).onQuestionStarted();
        }
    }

    private void addAllCells(ArrayList<LetterCell> words) {

        for (LetterCell c : words) {
            cellList.add(c);
        }
    }

    /**
     * Adds the number of unsolved placed cells to unsolvedCount. The count is not reset here, so a
     * second call would add on top of the first.
     */
    private void countUnsolved() {
        for (LetterCell c : cellList) {
            if (c.solved == false) {
                unsolvedCount = unsolvedCount + 1;
            }
        }

            // finished becomes true when at most one placed cell is unsolved, for example 13 of 14
            // solved. Nothing here sets it back to false.
            if (unsolvedCount <= 1) {
                finished = true;
            }

    }

    /**
     * Returns the answer length of the first entry getWords gives for wordId. As side effects it
     * leaves that list in sets, the entry in currentSet and the length in the wordLength field.
     * getWords must return at least one entry, or get(0) throws IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer wordId) {
        sets = new ArrayList<WordEntry>();
        sets = wordSource.getWords(wordId);
        currentSet = sets.get(0);
        wordLength = currentSet.answer.length();

        return wordLength;
    }

    /**
     * Returns the cells of one word, beginning with the start cell whenever the word has at least
     * one letter. A direction equal to neither directionRight nor directionDown gives an empty
     * list, which pickCell cannot handle.
     */
    private ArrayList<LetterCell> collectCells(String id, String direction, Integer wordId) {
        ArrayList<LetterCell> col = new ArrayList<LetterCell>();

        Integer a1 = 0;
        // id must match one of the 100 keys. If none matches, a1 stays 0 and the loops below ask
        // the map for keys it does not hold.
        for (int i = 1; i <= 100; ++i) {
            if (id.equals(cellsByKey.get("lettre_data_cross_" + i).key)) {
                a1 = i;
                break;
            }

        }


        if (direction.equals(directionRight)) {
            // directionRight walks toward lower numbers, one cell per letter. Example: start 18
            // with length 4 gives 18, 17, 16, 15. Nothing here stops the run at a row edge, so a
            // placement must keep its word inside one row. wordLength(wordId) is re-evaluated on
            // every test, so getWords runs once per iteration and rewrites sets, currentSet and
            // the wordLength field each time.
            for (int i = a1; i >= a1 + 1 - wordLength(wordId); --i) {
                col.add(cellsByKey.get("lettre_data_cross_" + i));
            }

        }

        else if (direction.equals(directionDown)) {
            // directionDown steps by 10, one row per letter. Example: start 37 with length 3 gives
            // 37, 47, 57. The last cell must not pass 100, so a word of length L needs a start no
            // greater than 100 - 10*(L-1).
            for (int i = a1; i <= a1 + (wordLength(wordId) - 1) * 10; i = i + 10) {
                col.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        return col;

    }



    /**
     * Chooses the one cell in a word's run that the word is attached to. al is the run from
     * collectCells, start cell first, and must hold at least one cell; an empty list makes the
     * final get(-1) throw IndexOutOfBoundsException.
     */
    private LetterCell pickCell(ArrayList<LetterCell> al) {
        ArrayList<LetterCell> orderedArr = new ArrayList<LetterCell>();
        ArrayList<Integer> attachedCellOrder;
        LetterCell selectedCell = null;


        for (LetterCell c: al) {
            orderedArr.add(c);
        }

        // Reversing puts the start cell last. Both passes overwrite selectedCell on every match
        // and never stop early, so the match kept is the one nearest the start cell. Example: the
        // run 18, 17, 16, 15 becomes 15, 16, 17, 18; if 15 and 17 each have one lettered
        // neighbour, 17 is returned.
        Collections.reverse(orderedArr);
            // the last cell with exactly one lettered neighbour wins
            firstPass:
            for (LetterCell c : orderedArr) {
                // A linear search recovers the cell's number from its key. Keys are unique, so at
                // most one i matches.
                for (int i = 1; i <= 100; ++i) {
                    if (cellsByKey.get("lettre_data_cross_" + i).key.equals(c.key)) {

                        attachedCellOrder = new ArrayList<Integer>();

                        // Neighbour numbers on a board 10 cells wide: left and right differ by 1,
                        // up and down by 10. Example: for 37 they are 36, 38, 27 and 47.
                        Integer a2 = i - 1;
                        Integer b2 = i + 1;
                        Integer c2 = i - 10;
                        Integer d2 = i + 10;

                        Integer[] passedArray = {
                                a2,
                                b2,
                                c2,
                                d2
                        };


                        for (int n : passedArray) {
                            // Numbers outside 1 to 100 are skipped before the lookup, because the
                            // map has no entry for them and get would return null.
                            if (n > 0 && n <= 100 && cellsByKey.get("lettre_data_cross_" + n).hasLetter
                                    ) {
                                    attachedCellOrder.add(n);
                            }
                        }

                        if (attachedCellOrder.size() > 0) {

                            switch (attachedCellOrder.size()) {
                                case 1:
                                    selectedCell = c;
                                    // Moves on to the next cell in orderedArr; a later match
                                    // replaces this one.
                                    continue firstPass;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
            // otherwise take the last cell lying between two opposite lettered neighbours
            if (selectedCell == null) {
                secondPass:
                for (LetterCell c : orderedArr) {
                    for (int i = 1; i <= 100; ++i) {
                        if (cellsByKey.get("lettre_data_cross_" + i).key.equals(c.key)) {

                            attachedCellOrder = new ArrayList<Integer>();

                            Integer a2 = i - 1;
                            Integer b2 = i + 1;
                            Integer c2 = i - 10;
                            Integer d2 = i + 10;

                            Integer[] passedArray = {
                                    a2,
                                    b2,
                                    c2,
                                    d2
                            };


                            for (int n : passedArray) {
                                if (n > 0 && n <= 100 && cellsByKey.get("lettre_data_cross_" + n).hasLetter
                                        ) {
                                        attachedCellOrder.add(n);
                                }
                            }


                            if (attachedCellOrder.size() > 0) {

                                switch (attachedCellOrder.size()) {
                                    case 2:
                                    case 1:
                                        // Neighbours are collected in left, right, up, down order,
                                        // so a difference of plus or minus 2 means left and right,
                                        // and plus or minus 20 means up and down. Example: for 55
                                        // with lettered 54 and 56, the difference is -2 and the
                                        // cell is taken.
                                        if (attachedCellOrder.get(0) - attachedCellOrder.get(1) == 2 || attachedCellOrder.get(0) - attachedCellOrder.get(1) == -2 || attachedCellOrder.get(0) - attachedCellOrder.get(1) == 20 || attachedCellOrder.get(0) - attachedCellOrder.get(1) == -20) {
                                            selectedCell = c;
                                            continue secondPass;
                                        }
                                        break;
                                    default:
                                        break;
                                }

                            }
                        }


                    }
                }
            }
            if (selectedCell != null) {
                return selectedCell;
            }
            // With no match in either pass, the start cell is returned, because orderedArr is the
            // reversed run.
            return orderedArr.get(orderedArr.size()-1);
        }



    @Override
    public final void revealSelectedLetter(){

        // lettre_data_cross_i is not one of the map's keys, so it and null are turned away before
        // get, which would return null for them. Revealing also requires
        // GameState.isRevealAllowed.
        if(!GameState.isRevealAllowed() || Selection.getSelectedKey() == null  || Selection.getSelectedKey().equals("lettre_data_cross_i") ){return;}


            cellsByKey.get(Selection.getSelectedKey()).revealLetter();


    }

    @Override
    public final void removeSelectedLetter(){

        // Same guard as revealSelectedLetter, but with no GameState check.
        if(Selection.getSelectedKey() == null  || Selection.getSelectedKey().equals("lettre_data_cross_i") ){return;}


            cellsByKey.get(Selection.getSelectedKey()).removeLetter();


    }
    @Override
    public final void restoreSelectedLetter(){

        // Same guard as removeSelectedLetter.
        if(Selection.getSelectedKey() == null  || Selection.getSelectedKey().equals("lettre_data_cross_i") ){return;}


            cellsByKey.get(Selection.getSelectedKey()).restoreLetter();


    }
    @Override
    public final void highlightCell(String i) {

        // The empty string is refused as well as null and lettre_data_cross_i. Any other key
        // outside the 100 cells still makes get return null.
        if(i == null  || i.equals("lettre_data_cross_i") || i.equals("")){return;}


            cellsByKey.get(i).highlight();


    }
}
