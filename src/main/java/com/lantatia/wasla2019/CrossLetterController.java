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
 * Controls a 100-cell letter board. Cell N uses key "lettre_data_cross_N", button btn_lettre_N and
 * lettreData.cellValueN. Words are runs of cells found from a start key, a direction and a
 * question id; one cell per word is bound to that word's question.
 */
public final class CrossLetterController implements CrossBoardHandler {

    CellDatabase cellStore;
    QuestionDatabase questionStore;

    public LetterData lettreData;

    /**
     * These must match the direction strings carried by the links. The comparison is exact and
     * case-sensitive.
     */
    String rightDirection = "right";
    String downDirection = "down";


    public ArrayList<LetterData.Link> cellLinks = new ArrayList<LetterData.Link>();

    /**
     * One chosen cell per link, in link order.
     */
    ArrayList<LetterCell> builtCells = new ArrayList<LetterCell>();

    /**
     * The 100 cells, in insertion order 1..100. Every index lookup in this class depends on all
     * 100 entries being present.
     */
    public Map<String, LetterCell> cellsByKey = new LinkedHashMap<String, LetterCell>();
    ArrayList<LetterCell> allCells = new ArrayList<LetterCell>();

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

    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14, button15, button16, button17, button18, button19, button20,
            button21, button22, button23, button24, button25, button26, button27, button28, button29, button30, button31, button32, button33, button34, button35, button36, button37, button38, button39, button40,
            button41, button42, button43, button44, button45, button46, button47, button48, button49, button50, button51, button52, button53, button54, button55, button56, button57, button58, button59, button60,
            button61, button62, button63, button64, button65, button66, button67, button68, button69, button70, button71, button72, button73, button74, button75, button76, button77, button78, button79, button80,
            button81, button82, button83, button84, button85, button86, button87, button88, button89, button90, button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;

    /**
     * The context must be a Carte_Cross_Question_Vs, or the casts throw ClassCastException. It
     * must be built on a thread with a Looper, because the no-argument Handler constructor throws
     * otherwise.
     */
    public CrossLetterController(Context context) {
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") == 0) {
            this.context = context;
            this.cellStore = new CellDatabase((Carte_Cross_Question_Vs) this.context);
            this.questionStore = new QuestionDatabase((Carte_Cross_Question_Vs) this.context);
            this.lettreData = new LetterData();

            // findViewById returns null when the id is not in the activity's current layout, so
            // the content view with btn_lettre_1..100 must be set before this. A null button makes
            // enableCells and disableCells throw.
            this.button1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            this.button2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            this.button3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            this.button4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            this.button5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            this.button6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            this.button7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            this.button8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            this.button9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            this.button10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);

            this.button11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            this.button12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            this.button13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            this.button14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            this.button15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            this.button16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            this.button17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            this.button18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            this.button19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            this.button20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);

            this.button21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            this.button22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            this.button23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            this.button24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            this.button25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            this.button26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            this.button27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            this.button28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            this.button29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            this.button30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);

            this.button31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            this.button32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            this.button33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            this.button34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            this.button35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            this.button36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            this.button37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            this.button38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            this.button39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            this.button40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);

            this.button41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            this.button42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            this.button43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            this.button44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            this.button45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            this.button46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            this.button47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            this.button48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            this.button49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            this.button50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);

            this.button51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            this.button52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            this.button53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            this.button54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            this.button55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            this.button56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            this.button57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            this.button58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            this.button59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            this.button60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);

            this.button61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            this.button62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            this.button63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            this.button64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            this.button65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            this.button66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            this.button67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            this.button68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            this.button69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            this.button70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);

            this.button71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            this.button72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            this.button73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            this.button74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            this.button75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            this.button76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            this.button77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            this.button78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            this.button79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            this.button80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);

            this.button81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            this.button82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            this.button83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            this.button84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            this.button85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            this.button86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            this.button87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            this.button88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            this.button89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            this.button90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);

            this.button91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            this.button92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            this.button93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            this.button94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            this.button95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            this.button96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            this.button97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            this.button98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            this.button99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            this.button100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

            // The key passed here must equal the map key added below, because every lookup
            // rebuilds it as "lettre_data_cross_" + index.
            this.cell1 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.button1, this.lettreData.cellValue1);
            this.cell2 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.button2, this.lettreData.cellValue2);
            this.cell3 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.button3, this.lettreData.cellValue3);
            this.cell4 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.button4, this.lettreData.cellValue4);
            this.cell5 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.button5, this.lettreData.cellValue5);
            this.cell6 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.button6, this.lettreData.cellValue6);
            this.cell7 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.button7, this.lettreData.cellValue7);
            this.cell8 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.button8, this.lettreData.cellValue8);
            this.cell9 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.button9, this.lettreData.cellValue9);
            this.cell10 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.button10, this.lettreData.cellValue10);
            this.cell11 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.button11, this.lettreData.cellValue11);
            this.cell12 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.button12, this.lettreData.cellValue12);
            this.cell13 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.button13, this.lettreData.cellValue13);
            this.cell14 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.button14, this.lettreData.cellValue14);
            this.cell15 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.button15, this.lettreData.cellValue15);
            this.cell16 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.button16, this.lettreData.cellValue16);
            this.cell17 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.button17, this.lettreData.cellValue17);
            this.cell18 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.button18, this.lettreData.cellValue18);
            this.cell19 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.button19, this.lettreData.cellValue19);
            this.cell20 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.button20, this.lettreData.cellValue20);

            this.cell21 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.button21, this.lettreData.cellValue21);
            this.cell22 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.button22, this.lettreData.cellValue22);
            this.cell23 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.button23, this.lettreData.cellValue23);
            this.cell24 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.button24, this.lettreData.cellValue24);
            this.cell25 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.button25, this.lettreData.cellValue25);
            this.cell26 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.button26, this.lettreData.cellValue26);
            this.cell27 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.button27, this.lettreData.cellValue27);
            this.cell28 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.button28, this.lettreData.cellValue28);
            this.cell29 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.button29, this.lettreData.cellValue29);
            this.cell30 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.button30, this.lettreData.cellValue30);
            this.cell31 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.button31, this.lettreData.cellValue31);
            this.cell32 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.button32, this.lettreData.cellValue32);
            this.cell33 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.button33, this.lettreData.cellValue33);
            this.cell34 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.button34, this.lettreData.cellValue34);
            this.cell35 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.button35, this.lettreData.cellValue35);
            this.cell36 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.button36, this.lettreData.cellValue36);
            this.cell37 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.button37, this.lettreData.cellValue37);
            this.cell38 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.button38, this.lettreData.cellValue38);
            this.cell39 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.button39, this.lettreData.cellValue39);
            this.cell40 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.button40, this.lettreData.cellValue40);

            this.cell41 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.button41, this.lettreData.cellValue41);
            this.cell42 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.button42, this.lettreData.cellValue42);
            this.cell43 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.button43, this.lettreData.cellValue43);
            this.cell44 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.button44, this.lettreData.cellValue44);
            this.cell45 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.button45, this.lettreData.cellValue45);
            this.cell46 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.button46, this.lettreData.cellValue46);
            this.cell47 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.button47, this.lettreData.cellValue47);
            this.cell48 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.button48, this.lettreData.cellValue48);
            this.cell49 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.button49, this.lettreData.cellValue49);
            this.cell50 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.button50, this.lettreData.cellValue50);
            this.cell51 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.button51, this.lettreData.cellValue51);
            this.cell52 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.button52, this.lettreData.cellValue52);
            this.cell53 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.button53, this.lettreData.cellValue53);
            this.cell54 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.button54, this.lettreData.cellValue54);
            this.cell55 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.button55, this.lettreData.cellValue55);
            this.cell56 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.button56, this.lettreData.cellValue56);
            this.cell57 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.button57, this.lettreData.cellValue57);
            this.cell58 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.button58, this.lettreData.cellValue58);
            this.cell59 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.button59, this.lettreData.cellValue59);
            this.cell60 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.button60, this.lettreData.cellValue60);

            this.cell61 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.button61, this.lettreData.cellValue61);
            this.cell62 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.button62, this.lettreData.cellValue62);
            this.cell63 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.button63, this.lettreData.cellValue63);
            this.cell64 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.button64, this.lettreData.cellValue64);
            this.cell65 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.button65, this.lettreData.cellValue65);
            this.cell66 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.button66, this.lettreData.cellValue66);
            this.cell67 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.button67, this.lettreData.cellValue67);
            this.cell68 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.button68, this.lettreData.cellValue68);
            this.cell69 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.button69, this.lettreData.cellValue69);
            this.cell70 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.button70, this.lettreData.cellValue70);
            this.cell71 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.button71, this.lettreData.cellValue71);
            this.cell72 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.button72, this.lettreData.cellValue72);
            this.cell73 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.button73, this.lettreData.cellValue73);
            this.cell74 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.button74, this.lettreData.cellValue74);
            this.cell75 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.button75, this.lettreData.cellValue75);
            this.cell76 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.button76, this.lettreData.cellValue76);
            this.cell77 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.button77, this.lettreData.cellValue77);
            this.cell78 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.button78, this.lettreData.cellValue78);
            this.cell79 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.button79, this.lettreData.cellValue79);
            this.cell80 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.button80, this.lettreData.cellValue80);

            this.cell81 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.button81, this.lettreData.cellValue81);
            this.cell82 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.button82, this.lettreData.cellValue82);
            this.cell83 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.button83, this.lettreData.cellValue83);
            this.cell84 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.button84, this.lettreData.cellValue84);
            this.cell85 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.button85, this.lettreData.cellValue85);
            this.cell86 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.button86, this.lettreData.cellValue86);
            this.cell87 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.button87, this.lettreData.cellValue87);
            this.cell88 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.button88, this.lettreData.cellValue88);
            this.cell89 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.button89, this.lettreData.cellValue89);
            this.cell90 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.button90, this.lettreData.cellValue90);

            this.cell91 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.button91, this.lettreData.cellValue91);
            this.cell92 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.button92, this.lettreData.cellValue92);
            this.cell93 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.button93, this.lettreData.cellValue93);
            this.cell94 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.button94, this.lettreData.cellValue94);
            this.cell95 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.button95, this.lettreData.cellValue95);
            this.cell96 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.button96, this.lettreData.cellValue96);
            this.cell97 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.button97, this.lettreData.cellValue97);
            this.cell98 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.button98, this.lettreData.cellValue98);
            this.cell99 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.button99, this.lettreData.cellValue99);
            this.cell100 = new LetterCell((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.button100, this.lettreData.cellValue100);

            // mark active cells that have two active neighbours as crossing cells
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public final void run() {
                    // Cells are numbered 1..100 on a grid 10 wide, so ±1 is the horizontal
                    // neighbour and ±10 the vertical one. Indexes are kept only if they fall
                    // within 1..100, so every map lookup below finds an entry.
                    for (int co = 1; co <= 100; co++) {
                        // The order of this array sets the pair order used in the switch below.
                        // Reordering it changes which neighbour pairs are tested.
                        Integer[] neighbors = {co - 1, co + 1, co - 10, co + 10};
                        ArrayList<Integer> listCells = new ArrayList<Integer>();
                        if (neighbors[0] > 0 && neighbors[0] <= 100)
                            listCells.add(neighbors[0]);

                        if (neighbors[1] > 0 && neighbors[1] <= 100)
                            listCells.add(neighbors[1]);

                        if (neighbors[2] > 0 && neighbors[2] <= 100)
                            listCells.add(neighbors[2]);

                        if (neighbors[3] > 0 && neighbors[3] <= 100)
                            listCells.add(neighbors[3]);
                        if (listCells.size() >= 2) {
                            switch (listCells.size()) {
                                // Two neighbours in range: co = 1 gives [2, 11] and co = 100 gives
                                // [99, 90].
                                case 2:
                                    if (cellsByKey.get("lettre_data_cross_"+listCells.get(0)).active && cellsByKey.get("lettre_data_cross_"+listCells.get(1)).active){
                                        if(cellsByKey.get("lettre_data_cross_"+co).active)
                                            cellsByKey.get("lettre_data_cross_"+co).crossing = true;
                                    }
                                    break;
                                // Three neighbours in range, for example co = 5 giving [4, 6, 15].
                                // The pairs checked are (4,6), (6,15) and (15,4).
                                case 3:
                                    if (cellsByKey.get("lettre_data_cross_"+listCells.get(0)).active && cellsByKey.get("lettre_data_cross_"+listCells.get(1)).active)
                                    {
                                        if(cellsByKey.get("lettre_data_cross_"+co).active)
                                            cellsByKey.get("lettre_data_cross_"+co).crossing = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(1)).active && cellsByKey.get("lettre_data_cross_"+listCells.get(2)).active) {
                                        if(cellsByKey.get("lettre_data_cross_"+co).active)
                                            cellsByKey.get("lettre_data_cross_"+co).crossing = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(2)).active && cellsByKey.get("lettre_data_cross_"+listCells.get(0)).active){
                                        if(cellsByKey.get("lettre_data_cross_"+co).active)
                                            cellsByKey.get("lettre_data_cross_"+co).crossing = true;
                                    }
                                    break;
                                case 4:
                                    // Only neighbours next to each other in list order are paired,
                                    // wrapping at the end: (co-1, co+1), (co+1, co-10), (co-10,
                                    // co+10), (co+10, co-1). For co = 55 these are (54,56),
                                    // (56,45), (45,65), (65,54). The first matching pair sets
                                    // crossing, and only if cell co itself is active.
                                    if (cellsByKey.get("lettre_data_cross_"+listCells.get(0)).active && cellsByKey.get("lettre_data_cross_"+listCells.get(1)).active){
                                        if(cellsByKey.get("lettre_data_cross_"+co).active)
                                            cellsByKey.get("lettre_data_cross_"+co).crossing = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(1)).active && cellsByKey.get("lettre_data_cross_"+listCells.get(2)).active)
                                    {
                                        if(cellsByKey.get("lettre_data_cross_"+co).active)
                                            cellsByKey.get("lettre_data_cross_"+co).crossing = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(2)).active && cellsByKey.get("lettre_data_cross_"+listCells.get(3)).active)
                                    {
                                        if(cellsByKey.get("lettre_data_cross_"+co).active)
                                            cellsByKey.get("lettre_data_cross_"+co).crossing = true;
                                    }
                                    else if (cellsByKey.get("lettre_data_cross_"+listCells.get(3)).active && cellsByKey.get("lettre_data_cross_"+listCells.get(0)).active){
                                        if(cellsByKey.get("lettre_data_cross_"+co).active)
                                            cellsByKey.get("lettre_data_cross_"+co).crossing = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // The map is filled after the crossing runnable is posted but before it can run. The
            // runnable waits 500 ms on this thread's queue, so it only runs after the constructor
            // returns and always sees all 100 entries.
            this.cellsByKey.put("lettre_data_cross_1", this.cell1);
            this.cellsByKey.put("lettre_data_cross_2", this.cell2);
            this.cellsByKey.put("lettre_data_cross_3", this.cell3);
            this.cellsByKey.put("lettre_data_cross_4", this.cell4);
            this.cellsByKey.put("lettre_data_cross_5", this.cell5);
            this.cellsByKey.put("lettre_data_cross_6", this.cell6);
            this.cellsByKey.put("lettre_data_cross_7", this.cell7);
            this.cellsByKey.put("lettre_data_cross_8", this.cell8);
            this.cellsByKey.put("lettre_data_cross_9", this.cell9);
            this.cellsByKey.put("lettre_data_cross_10", this.cell10);
            this.cellsByKey.put("lettre_data_cross_11", this.cell11);
            this.cellsByKey.put("lettre_data_cross_12", this.cell12);
            this.cellsByKey.put("lettre_data_cross_13", this.cell13);
            this.cellsByKey.put("lettre_data_cross_14", this.cell14);
            this.cellsByKey.put("lettre_data_cross_15", this.cell15);
            this.cellsByKey.put("lettre_data_cross_16", this.cell16);
            this.cellsByKey.put("lettre_data_cross_17", this.cell17);
            this.cellsByKey.put("lettre_data_cross_18", this.cell18);
            this.cellsByKey.put("lettre_data_cross_19", this.cell19);
            this.cellsByKey.put("lettre_data_cross_20", this.cell20);

            this.cellsByKey.put("lettre_data_cross_21", this.cell21);
            this.cellsByKey.put("lettre_data_cross_22", this.cell22);
            this.cellsByKey.put("lettre_data_cross_23", this.cell23);
            this.cellsByKey.put("lettre_data_cross_24", this.cell24);
            this.cellsByKey.put("lettre_data_cross_25", this.cell25);
            this.cellsByKey.put("lettre_data_cross_26", this.cell26);
            this.cellsByKey.put("lettre_data_cross_27", this.cell27);
            this.cellsByKey.put("lettre_data_cross_28", this.cell28);
            this.cellsByKey.put("lettre_data_cross_29", this.cell29);
            this.cellsByKey.put("lettre_data_cross_30", this.cell30);

            this.cellsByKey.put("lettre_data_cross_31", this.cell31);
            this.cellsByKey.put("lettre_data_cross_32", this.cell32);
            this.cellsByKey.put("lettre_data_cross_33", this.cell33);
            this.cellsByKey.put("lettre_data_cross_34", this.cell34);
            this.cellsByKey.put("lettre_data_cross_35", this.cell35);
            this.cellsByKey.put("lettre_data_cross_36", this.cell36);
            this.cellsByKey.put("lettre_data_cross_37", this.cell37);
            this.cellsByKey.put("lettre_data_cross_38", this.cell38);
            this.cellsByKey.put("lettre_data_cross_39", this.cell39);
            this.cellsByKey.put("lettre_data_cross_40", this.cell40);

            this.cellsByKey.put("lettre_data_cross_41", this.cell41);
            this.cellsByKey.put("lettre_data_cross_42", this.cell42);
            this.cellsByKey.put("lettre_data_cross_43", this.cell43);
            this.cellsByKey.put("lettre_data_cross_44", this.cell44);
            this.cellsByKey.put("lettre_data_cross_45", this.cell45);
            this.cellsByKey.put("lettre_data_cross_46", this.cell46);
            this.cellsByKey.put("lettre_data_cross_47", this.cell47);
            this.cellsByKey.put("lettre_data_cross_48", this.cell48);
            this.cellsByKey.put("lettre_data_cross_49", this.cell49);
            this.cellsByKey.put("lettre_data_cross_50", this.cell50);

            this.cellsByKey.put("lettre_data_cross_51", this.cell51);
            this.cellsByKey.put("lettre_data_cross_52", this.cell52);
            this.cellsByKey.put("lettre_data_cross_53", this.cell53);
            this.cellsByKey.put("lettre_data_cross_54", this.cell54);
            this.cellsByKey.put("lettre_data_cross_55", this.cell55);
            this.cellsByKey.put("lettre_data_cross_56", this.cell56);
            this.cellsByKey.put("lettre_data_cross_57", this.cell57);
            this.cellsByKey.put("lettre_data_cross_58", this.cell58);
            this.cellsByKey.put("lettre_data_cross_59", this.cell59);
            this.cellsByKey.put("lettre_data_cross_60", this.cell60);

            this.cellsByKey.put("lettre_data_cross_61", this.cell61);
            this.cellsByKey.put("lettre_data_cross_62", this.cell62);
            this.cellsByKey.put("lettre_data_cross_63", this.cell63);
            this.cellsByKey.put("lettre_data_cross_64", this.cell64);
            this.cellsByKey.put("lettre_data_cross_65", this.cell65);
            this.cellsByKey.put("lettre_data_cross_66", this.cell66);
            this.cellsByKey.put("lettre_data_cross_67", this.cell67);
            this.cellsByKey.put("lettre_data_cross_68", this.cell68);
            this.cellsByKey.put("lettre_data_cross_69", this.cell69);
            this.cellsByKey.put("lettre_data_cross_70", this.cell70);

            this.cellsByKey.put("lettre_data_cross_71", this.cell71);
            this.cellsByKey.put("lettre_data_cross_72", this.cell72);
            this.cellsByKey.put("lettre_data_cross_73", this.cell73);
            this.cellsByKey.put("lettre_data_cross_74", this.cell74);
            this.cellsByKey.put("lettre_data_cross_75", this.cell75);
            this.cellsByKey.put("lettre_data_cross_76", this.cell76);
            this.cellsByKey.put("lettre_data_cross_77", this.cell77);
            this.cellsByKey.put("lettre_data_cross_78", this.cell78);
            this.cellsByKey.put("lettre_data_cross_79", this.cell79);
            this.cellsByKey.put("lettre_data_cross_80", this.cell80);

            this.cellsByKey.put("lettre_data_cross_81", this.cell81);
            this.cellsByKey.put("lettre_data_cross_82", this.cell82);
            this.cellsByKey.put("lettre_data_cross_83", this.cell83);
            this.cellsByKey.put("lettre_data_cross_84", this.cell84);
            this.cellsByKey.put("lettre_data_cross_85", this.cell85);
            this.cellsByKey.put("lettre_data_cross_86", this.cell86);
            this.cellsByKey.put("lettre_data_cross_87", this.cell87);
            this.cellsByKey.put("lettre_data_cross_88", this.cell88);
            this.cellsByKey.put("lettre_data_cross_89", this.cell89);
            this.cellsByKey.put("lettre_data_cross_90", this.cell90);

            this.cellsByKey.put("lettre_data_cross_91", this.cell91);
            this.cellsByKey.put("lettre_data_cross_92", this.cell92);
            this.cellsByKey.put("lettre_data_cross_93", this.cell93);
            this.cellsByKey.put("lettre_data_cross_94", this.cell94);
            this.cellsByKey.put("lettre_data_cross_95", this.cell95);
            this.cellsByKey.put("lettre_data_cross_96", this.cell96);
            this.cellsByKey.put("lettre_data_cross_97", this.cell97);
            this.cellsByKey.put("lettre_data_cross_98", this.cell98);
            this.cellsByKey.put("lettre_data_cross_99", this.cell99);
            this.cellsByKey.put("lettre_data_cross_100", this.cell100);

            // Must follow the map filling: it inserts one row per map key, and an empty map would
            // insert nothing.
            this.initCellStore();

            this.enableCells();

            // Runs last because getCellsForWord and buildCell look up every index from 1 to 100
            // and would throw on a missing entry.
            setupCells();

        } else {
            // crash on purpose when running under another package name
            ((String) null).getBytes();
        }
    }

    Question question;
    ArrayList< Question > questions;
    /**
     * Holds the length of the most recent word looked up; each computeWordLength call overwrites
     * it.
     */
    public Integer wordLength;

    /**
     * Builds the words from the links, binds each word's question to the cell buildCell picks,
     * then records the built cells and the final-response flag.
     */
    private void setupCells() {

        this.lettreData.links = new ArrayList<LetterData.Link>();

        // The first six links use firstDirection and the last six use secondDirection. Keys 35 and
        // 49 start one word in each direction. The integers are question ids passed to
        // computeWordLength and bindQuestion.
        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_19",this.lettreData.firstDirection,194));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_35",this.lettreData.firstDirection,195));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_49",this.lettreData.firstDirection,196));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_55",this.lettreData.firstDirection,197));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_75",this.lettreData.firstDirection,199));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_90",this.lettreData.firstDirection,200));


        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_49",this.lettreData.secondDirection,201));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_8",this.lettreData.secondDirection,202));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_47",this.lettreData.secondDirection,203));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_35",this.lettreData.secondDirection,204));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_4",this.lettreData.secondDirection,205));

        this.lettreData.links.add(this.lettreData.new Link("lettre_data_cross_32",this.lettreData.secondDirection,206));

        // cellLinks and lettreData.links refer to the same list, not a copy.
        this.cellLinks = this.lettreData.links;


        // Each link must carry "right" or "down", matching rightDirection or downDirection
        // exactly. Any other value gives an empty cell list, and buildCell then throws on it.
        for (LetterData.Link link : this.cellLinks) {

            String wordKey = link.cellKey;
            String linkDir = link.direction;
            Integer questId = link.questionId;

            ArrayList< LetterCell > cellsForWord = new ArrayList<>();
            cellsForWord = this.getCellsForWord(wordKey, linkDir, questId);

            // Throws if cellsForWord is empty, which happens when the link's direction matches
            // neither string.
            LetterCell containerCell = this.buildCell(cellsForWord);

            String responseCell = GameState.getResponse();
            // The question is bound to the chosen cell together with the whole word's cells.
            containerCell.bindQuestion(questId, responseCell, cellsForWord);
            this.builtCells.add(containerCell);

            // The first word built, in link order, becomes the start cell, but only if GameState
            // has none yet.
            if(!GameState.hasStartCell())
                GameState.setStartCell(containerCell);

            // Counts one per built word, and only while GameState is counting.
            if(GameState.isCountingCells())
                GameState.setCellCount(GameState.getCellCount() + 1);

        }

        // The game is marked stopped only after every word has been built and bound.
        Boolean stopGame = true;
        GameState.setGameStopped(stopGame);
        // allCells receives one entry per link, in link order. A cell that buildCell picks for two
        // words appears twice and is counted twice by updateFinalResponse.
        this.addAllCells(builtCells);

        // Check if the response is final or not
        this.updateFinalResponse();

    }

    /**
     * Seeds the cell table only when it has no rows. A table that already has rows is left as it
     * is, even if some keys are missing.
     */
    private void initCellStore() {
        this.questionStore.cellTable.getAll();

        // init table cell if it is empty
        if (this.questionStore.cellTable.getAll().size() == 0) {

            // loop through each cell in cellsByKey
            for (String key : this.cellsByKey.keySet()) {
                // One row per key, in 1..100 order, because the map is a LinkedHashMap.
                this.cellStore.insertCell(key, "false", 0, 1, 1, 1);
            }

        }
    }

    /**
     * Relies on all 100 keys being in the map and on every cell holding a non-null button.
     */
    @Override
    public final void disableCells() {
        for (Integer co = 1; co <= 100; co++) {
            this.cellsByKey.get("lettre_data_cross_"+co).button.setEnabled(false);
        }
    }

    /**
     * Runs before setupCells, so all 100 buttons are enabled before words are built.
     */
    private void enableCells() {
        for (Integer co = 1; co <= 100; co++) {
            this.cellsByKey.get("lettre_data_cross_"+co).button.setEnabled(true);
        }
    }

    /**
     * boardActive is cleared before the canOpenQuestion() check, so it stays false even when no
     * activity is started. onQuestionOpened is called only after startActivity.
     */
    @Override
    public final void openQuestion(Integer pos_question, ArrayList<Integer> pos_common_lettres, ArrayList<String> lettre_reponse , Integer time__cheat_carte_cross, String btn_name_principal , Integer Fb_carte_cross, Integer Tw_carte_cross, Integer U_carte_cross) {

            ((Carte_Cross_Question_Vs) this.context).boardActive = false;

            Intent myIntent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);

            // The extra names are read by Level_Ladder_online_Vs. Renaming one here without
            // changing the receiver loses that value.
            myIntent.putExtra("numero_of_question_from_catre_cross_online", pos_question);

            myIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", pos_common_lettres);

            myIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre_reponse);

            // Sends whatever finalResponse holds when the question is opened. In this class it is
            // set only by updateFinalResponse.
            myIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalResponse);


        myIntent.putExtra("time_cheat_carte_cross", time__cheat_carte_cross);


        myIntent.putExtra("name_principal_button", btn_name_principal);

        myIntent.putExtra("facebook_carte_cross", Fb_carte_cross);

        myIntent.putExtra("twitter_carte_cross", Tw_carte_cross);

        myIntent.putExtra("unity_carte_cross", U_carte_cross);

        if (GameState.canOpenQuestion()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(myIntent);
            ((Carte_Cross_Question_Vs) this.context).onQuestionOpened();
        }

    }

    Context context;

    /**
     * Appends without checking for duplicates, so repeated calls, or a cell chosen for two words,
     * add the same cell more than once.
     */
    private void addAllCells(ArrayList< LetterCell > rowCellsList){

        // loop through each cell in the list and add it to the complete array
        for (LetterCell cell : rowCellsList) {
            this.allCells.add(cell);
        }

    }

    /**
     * Field initialisers run before the constructor body no matter where they are declared, so
     * setupCells, called from the constructor, already sees false here and 0 in unsolvedCount.
     */
    Boolean finalResponse = false;

    /**
     * This count is never reset, so a second call to updateFinalResponse adds to the first call's
     * total.
     */
    Integer unsolvedCount = 0;

    /**
     * Counts unsolved entries in allCells. One or fewer unsolved entries marks the next answer as
     * the final one.
     */
    private void updateFinalResponse(){
        // update the final response
        for (LetterCell cell : this.allCells) {
            if(!cell.solved)
                this.unsolvedCount+=1;
        }
        // Example: 12 built cells with 11 solved give a count of 1, so finalResponse becomes true.
        // Once set true, it is never set back to false here.
        if(this.unsolvedCount<=1){
            this.finalResponse = true;
        }
    }

    /**
     * Side effect: replaces questions, question and wordLength with the values for this id.
     */
    private Integer computeWordLength(Integer questionId) {

        this.questions = new ArrayList< Question >();
        this.questions = this.questionStore.getQuestions(questionId);
        // An id with no stored question gives an empty list, and get(0) throws
        // IndexOutOfBoundsException.
        this.question = this.questions.get(0);
        // The length is counted in UTF-16 chars of the answer, and that count sets how many cells
        // the word spans.
        this.wordLength = this.question.answer.length();
        return this.wordLength;
    }

    /**
     * Returns the word's cells in reading order from wordKey. Exactly one of the two direction
     * branches applies.
     */
    private ArrayList< LetterCell > getCellsForWord(String wordKey, String linkDir, Integer questId) {

        ArrayList< LetterCell > cellsList = new ArrayList<>();

        // Stays 0 if no cell key equals wordKey. The direction loops then start from index 0,
        // which has no map entry.
        Integer startIndex = 0;

        // loop to get the start index for our word
        for (int i = 1; i <= 100; i++) {
            // Finds the start index by comparing against each cell's own key, scanning from 1 and
            // stopping at the first match.
            if (wordKey.equals(this.cellsByKey.get("lettre_data_cross_" + i).key)) {
                startIndex = i;
                break;
            }
        }

        // For "right", indexes count down from the start cell. Start 19 with a 4-letter answer
        // gives endIndex 19 + 1 - 4 = 16 and cells 19, 18, 17, 16. The word must fit above index
        // 0, since keys outside 1..100 return null from the map and null is added to the list.
        if (linkDir.equals(this.rightDirection)) {
            Integer endIndex = (startIndex + 1) - this.computeWordLength(questId);
            for (int i = startIndex; i >= endIndex; i--) {
                cellsList.add(this.cellsByKey.get("lettre_data_cross_"+i));
            }
        }

        if (linkDir.equals(this.downDirection)) {
            // For "down", indexes step by the row width of 10. Start 49 with a 3-letter answer
            // gives endIndex 49 + 2 * 10 = 69 and cells 49, 59, 69. An end above 100 adds null
            // entries.
            Integer endIndex = startIndex + ((this.computeWordLength(questId) - 1) * 10);
            for (int i = startIndex; i <= endIndex; i = i + 10) {
                cellsList.add(this.cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        return cellsList;
    }

    /**
     * Picks the one cell of a word that will carry its question. The order of preference is: a
     * cell with exactly one active neighbour, then a cell inside a straight run, then the word's
     * start cell.
     */
    private LetterCell buildCell(ArrayList< LetterCell > cellsList){
        LetterCell lastCell = null;

        ArrayList<LetterCell> reversedCellsList = new ArrayList<LetterCell>();

        for(LetterCell cellItem : cellsList){
            reversedCellsList.add(cellItem);
        }

        // Reversing means the overwrite-on-match loop below favours cells near the start of the
        // word.
        Collections.reverse(reversedCellsList);

        lastCell = null;
        // First pass, over the reversed word: a cell with exactly one active orthogonal neighbour
        // is recorded and the pass moves to the next cell, so later matches overwrite earlier
        // ones. For cells [19,18,17,16], reversed to [16,17,18,19], where 16 and 19 both qualify,
        // the result is 19, the earliest qualifying cell in the original order. Neighbours from
        // other words count too.
        cellLoop:
        for (LetterCell cell : reversedCellsList) {

            // Recovers the grid index from the key by a linear scan, which costs up to 100 lookups
            // per word cell.
            for (int co = 1; co <= 100; co++) {

                Integer currentCO = co;

                if (this.cellsByKey.get("lettre_data_cross_" + currentCO).key.equals(cell.key)) {

                    Integer[] coList = {co - 1, co + 1, co - 10, co + 10};
                    ArrayList<Integer> listColOfCells = new ArrayList<Integer>();

                    if (coList[0] > 0 && coList[0] <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + coList[0]).active)
                            listColOfCells.add(coList[0]);

                    if (coList[1] > 0 && coList[1] <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + coList[1]).active)
                            listColOfCells.add(coList[1]);

                    if (coList[2] > 0 && coList[2] <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + coList[2]).active)
                            listColOfCells.add(coList[2]);

                    if (coList[3] > 0 && coList[3] <= 100)
                        if (this.cellsByKey.get("lettre_data_cross_" + coList[3]).active)
                            listColOfCells.add(coList[3]);

                    // Only cells with exactly one active neighbour are taken. Sizes 2 to 4 fall
                    // out of the switch without a match.
                    if (listColOfCells.size() > 0) {

                        switch (listColOfCells.size()) {
                            case 1:
                                lastCell = cell;
                                continue cellLoop;
                        }
                    }
                }
            }
        }

        // otherwise take a cell whose two active neighbours lie opposite each other
        if(lastCell==null){
            // Same neighbour scan as above. Here a match is a cell whose two active neighbours lie
            // opposite each other.
            fallbackLoop:
            for (LetterCell cell : reversedCellsList) {
                for (int co = 1; co <= 100; co++) {
                    Integer currentCO = co;
                    if (this.cellsByKey.get("lettre_data_cross_" + currentCO).key.equals(cell.key)) {

                        Integer[] coList = {co - 1, co + 1, co - 10, co + 10};
                        ArrayList<Integer> listColOfCells = new ArrayList<Integer>();

                        if (coList[0] > 0 && coList[0] <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + coList[0]).active)
                                listColOfCells.add(coList[0]);

                        if (coList[1] > 0 && coList[1] <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + coList[1]).active)
                                listColOfCells.add(coList[1]);

                        if (coList[2] > 0 && coList[2] <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + coList[2]).active)
                                listColOfCells.add(coList[2]);

                        if (coList[3] > 0 && coList[3] <= 100)
                            if (this.cellsByKey.get("lettre_data_cross_" + coList[3]).active)
                                listColOfCells.add(coList[3]);


                        if (listColOfCells.size() > 0) {

                            // This pass runs only when the first pass found no cell with exactly
                            // one active neighbour, so a size of 1 cannot reach here in practice.
                            // The fall-through from case 1 into case 2, where get(1) is read,
                            // depends on that. Sizes 3 and 4 match no case and are skipped.
                            switch (listColOfCells.size()) {
                                case 1:
                                case 2:
                                    // The neighbour list keeps the order co-1, co+1, co-10, co+10,
                                    // so two active neighbours differ by -2 only when they are
                                    // left and right, and by -20 only when they are above and
                                    // below. For co = 25 with 24 and 26 active, 24 - 26 = -2, so
                                    // the cell sits inside a straight run. The +2 and +20 tests
                                    // never match given that order.
                                    if (listColOfCells.get(0) - listColOfCells.get(1) == 2 || listColOfCells.get(0) - listColOfCells.get(1) == -2 || listColOfCells.get(0) - listColOfCells.get(1) == 20 || listColOfCells.get(0) - listColOfCells.get(1) == - 20) {
                                        lastCell = cell;
                                        continue fallbackLoop;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Last resort: the final element of the reversed list, which is the word's start cell. An
        // empty word list throws IndexOutOfBoundsException here.
        if(lastCell==null){
            lastCell = reversedCellsList.get(reversedCellsList.size() - 1);
        }

        return lastCell;
    }

    /**
     * Does nothing unless GameState.canRestart() allows it.
     */
    @Override
    public final void restartCurrentCell() {

        if(GameState.canRestart()) {
            // "lettre_data_cross_i" is not one of the 100 map keys, so it is skipped. Any other
            // selected key must be in the map, or get returns null and restart() throws.
            if (SelectedCell.getKey() != null && !SelectedCell.getKey().equals("lettre_data_cross_i")) {
                this.cellsByKey.get(SelectedCell.getKey()).restart();
            }
        }

    }

    /**
     * Skips a null key and the "lettre_data_cross_i" key. Any other key must be in the map.
     */
    @Override
    public final void refreshCurrentCell() {
        if (SelectedCell.getKey()!=null && !SelectedCell.getKey().equals("lettre_data_cross_i")) {
            this.cellsByKey.get(SelectedCell.getKey()).refresh();
        }
    }

    /**
     * Same key rule as refreshCurrentCell.
     */
    @Override
    public final void updateCurrentCell() {

        if (SelectedCell.getKey()!=null && !SelectedCell.getKey().equals("lettre_data_cross_i")) {
            this.cellsByKey.get(SelectedCell.getKey()).update();
        }
    }

    /**
     * Ignores null, the empty string and "lettre_data_cross_i". Any other key missing from the map
     * makes open() throw.
     */
    @Override
    public final void openCell(String key) {
        if(key!=null){
           if(!key.equals("lettre_data_cross_i") && !key.equals("")){
               this.cellsByKey.get(key).open();
           }
        }
    }



}
