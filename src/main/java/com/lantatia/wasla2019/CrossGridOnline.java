package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Online version of the crossword grid
public final class CrossGridOnline implements CrossGrid {
    // letter cells
    private LetterCell letterData1;
    private LetterCell letterData2;
    private LetterCell letterData3;
    private LetterCell letterData4;
    private LetterCell letterData5;
    private LetterCell letterData6;
    private LetterCell letterData7;
    private LetterCell letterData8;
    private LetterCell letterData9;
    private LetterCell letterData10;
    private LetterCell letterData11;
    private LetterCell letterData12;
    private LetterCell letterData13;
    private LetterCell letterData14;
    private LetterCell letterData15;
    private LetterCell letterData16;
    private LetterCell letterData17;
    private LetterCell letterData18;
    private LetterCell letterData19;
    private LetterCell letterData20;
    private LetterCell letterData21;
    private LetterCell letterData22;
    private LetterCell letterData23;
    private LetterCell letterData24;
    private LetterCell letterData25;
    private LetterCell letterData26;
    private LetterCell letterData27;
    private LetterCell letterData28;
    private LetterCell letterData29;
    private LetterCell letterData30;
    private LetterCell letterData31;
    private LetterCell letterData32;
    private LetterCell letterData33;
    private LetterCell letterData34;
    private LetterCell letterData35;
    private LetterCell letterData36;
    private LetterCell letterData37;
    private LetterCell letterData38;
    private LetterCell letterData39;
    private LetterCell letterData40;
    private LetterCell letterData41;
    private LetterCell letterData42;
    private LetterCell letterData43;
    private LetterCell letterData44;
    private LetterCell letterData45;
    private LetterCell letterData46;
    private LetterCell letterData47;
    private LetterCell letterData48;
    private LetterCell letterData49;
    private LetterCell letterData50;
    private LetterCell letterData51;
    private LetterCell letterData52;
    private LetterCell letterData53;
    private LetterCell letterData54;
    private LetterCell letterData55;
    private LetterCell letterData56;
    private LetterCell letterData57;
    private LetterCell letterData58;
    private LetterCell letterData59;
    private LetterCell letterData60;
    private LetterCell letterData61;
    private LetterCell letterData62;
    private LetterCell letterData63;
    private LetterCell letterData64;
    private LetterCell letterData65;
    private LetterCell letterData66;
    private LetterCell letterData67;
    private LetterCell letterData68;
    private LetterCell letterData69;
    private LetterCell letterData70;
    private LetterCell letterData71;
    private LetterCell letterData72;
    private LetterCell letterData73;
    private LetterCell letterData74;
    private LetterCell letterData75;
    private LetterCell letterData76;
    private LetterCell letterData77;
    private LetterCell letterData78;
    private LetterCell letterData79;
    private LetterCell letterData80;
    private LetterCell letterData81;
    private LetterCell letterData82;
    private LetterCell letterData83;
    private LetterCell letterData84;
    private LetterCell letterData85;
    private LetterCell letterData86;
    private LetterCell letterData87;
    private LetterCell letterData88;
    private LetterCell letterData89;
    private LetterCell letterData90;
    private LetterCell letterData91;
    private LetterCell letterData92;
    private LetterCell letterData93;
    private LetterCell letterData94;
    private LetterCell letterData95;
    private LetterCell letterData96;
    private LetterCell letterData97;
    private LetterCell letterData98;
    private LetterCell letterData99;
    private LetterCell letterData100;
    // vars des boutton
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
    //vars
    String rightDirection = "right";
    String downDirection = "down";
    Map<String, LetterCell> cellsByKey;
    ArrayList<LetterCell> allCells;
    ArrayList<LetterCell> answerCells;
    // vars
    Boolean finalAnswer = false;
    Context context;
    CellStore store;
    QuestionSource dataSource;
    ArrayList<Question> entries;
    Question currentEntry;
    public Integer wordLength;
    public CrossLayout presets;
    public ArrayList<CrossLayout.Placement> presetList;
    Integer unsolvedCount = 0;

    // constructor
    public CrossGridOnline(Context context) {
        // only run inside the original package
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }

        // Every cast below assumes the context is a Carte_Cross_Question; any other Context fails
        // with ClassCastException at the package check above.
        this.cellsByKey = new LinkedHashMap<String, LetterCell>();
        this.allCells = new ArrayList<LetterCell>();
        this.answerCells = new ArrayList<LetterCell>();
        this.presetList = new ArrayList<CrossLayout.Placement>();
        this.context = context;
        this.store = new CellStore((Carte_Cross_Question) context);
        this.dataSource = new QuestionSource((Carte_Cross_Question) context);

        // The presets must exist before the LetterCells are built, because each cell takes its
        // matching cellPresetN field.
        this.presets = new CrossLayout();


        // findViewById searches the activity's current layout, so the layout must already be set;
        // an id missing from it yields null, and enableCells would then fail on that cell.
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
        // The placements in setupPresets name cells by these same strings, and collectCells and
        // pickCell compare them with each cell's key.
        letterData1 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, this.presets.cellPreset1);
        letterData2 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, this.presets.cellPreset2);
        letterData3 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, this.presets.cellPreset3);
        letterData4 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, this.presets.cellPreset4);
        letterData5 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, this.presets.cellPreset5);
        letterData6 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, this.presets.cellPreset6);
        letterData7 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, this.presets.cellPreset7);
        letterData8 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, this.presets.cellPreset8);
        letterData9 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, this.presets.cellPreset9);
        letterData10 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, this.presets.cellPreset10);
        letterData11 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, this.presets.cellPreset11);
        letterData12 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, this.presets.cellPreset12);
        letterData13 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, this.presets.cellPreset13);
        letterData14 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, this.presets.cellPreset14);
        letterData15 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, this.presets.cellPreset15);
        letterData16 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, this.presets.cellPreset16);
        letterData17 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, this.presets.cellPreset17);
        letterData18 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, this.presets.cellPreset18);
        letterData19 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, this.presets.cellPreset19);
        letterData20 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, this.presets.cellPreset20);
        letterData21 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, this.presets.cellPreset21);
        letterData22 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, this.presets.cellPreset22);
        letterData23 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, this.presets.cellPreset23);
        letterData24 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, this.presets.cellPreset24);
        letterData25 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, this.presets.cellPreset25);
        letterData26 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, this.presets.cellPreset26);
        letterData27 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, this.presets.cellPreset27);
        letterData28 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, this.presets.cellPreset28);
        letterData29 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, this.presets.cellPreset29);
        letterData30 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, this.presets.cellPreset30);
        letterData31 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, this.presets.cellPreset31);
        letterData32 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, this.presets.cellPreset32);
        letterData33 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, this.presets.cellPreset33);
        letterData34 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, this.presets.cellPreset34);
        letterData35 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, this.presets.cellPreset35);
        letterData36 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, this.presets.cellPreset36);
        letterData37 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, this.presets.cellPreset37);
        letterData38 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, this.presets.cellPreset38);
        letterData39 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, this.presets.cellPreset39);
        letterData40 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, this.presets.cellPreset40);
        letterData41 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, this.presets.cellPreset41);
        letterData42 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, this.presets.cellPreset42);
        letterData43 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, this.presets.cellPreset43);
        letterData44 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, this.presets.cellPreset44);
        letterData45 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, this.presets.cellPreset45);
        letterData46 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, this.presets.cellPreset46);
        letterData47 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, this.presets.cellPreset47);
        letterData48 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, this.presets.cellPreset48);
        letterData49 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, this.presets.cellPreset49);
        letterData50 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, this.presets.cellPreset50);
        letterData51 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, this.presets.cellPreset51);
        letterData52 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, this.presets.cellPreset52);
        letterData53 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, this.presets.cellPreset53);
        letterData54 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, this.presets.cellPreset54);
        letterData55 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, this.presets.cellPreset55);
        letterData56 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, this.presets.cellPreset56);
        letterData57 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, this.presets.cellPreset57);
        letterData58 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, this.presets.cellPreset58);
        letterData59 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, this.presets.cellPreset59);
        letterData60 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, this.presets.cellPreset60);
        letterData61 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, this.presets.cellPreset61);
        letterData62 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, this.presets.cellPreset62);
        letterData63 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, this.presets.cellPreset63);
        letterData64 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, this.presets.cellPreset64);
        letterData65 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, this.presets.cellPreset65);
        letterData66 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, this.presets.cellPreset66);
        letterData67 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, this.presets.cellPreset67);
        letterData68 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, this.presets.cellPreset68);
        letterData69 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, this.presets.cellPreset69);
        letterData70 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, this.presets.cellPreset70);
        letterData71 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, this.presets.cellPreset71);
        letterData72 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, this.presets.cellPreset72);
        letterData73 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, this.presets.cellPreset73);
        letterData74 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, this.presets.cellPreset74);
        letterData75 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, this.presets.cellPreset75);
        letterData76 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, this.presets.cellPreset76);
        letterData77 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, this.presets.cellPreset77);
        letterData78 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, this.presets.cellPreset78);
        letterData79 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, this.presets.cellPreset79);
        letterData80 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, this.presets.cellPreset80);
        letterData81 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, this.presets.cellPreset81);
        letterData82 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, this.presets.cellPreset82);
        letterData83 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, this.presets.cellPreset83);
        letterData84 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, this.presets.cellPreset84);
        letterData85 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, this.presets.cellPreset85);
        letterData86 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, this.presets.cellPreset86);
        letterData87 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, this.presets.cellPreset87);
        letterData88 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, this.presets.cellPreset88);
        letterData89 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, this.presets.cellPreset89);
        letterData90 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, this.presets.cellPreset90);
        letterData91 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, this.presets.cellPreset91);
        letterData92 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, this.presets.cellPreset92);
        letterData93 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, this.presets.cellPreset93);
        letterData94 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, this.presets.cellPreset94);
        letterData95 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, this.presets.cellPreset95);
        letterData96 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, this.presets.cellPreset96);
        letterData97 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, this.presets.cellPreset97);
        letterData98 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, this.presets.cellPreset98);
        letterData99 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, this.presets.cellPreset99);
        letterData100 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, this.presets.cellPreset100);
        // after a short delay, flag occupied cells that have two occupied neighbours
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Positions run from 1 to 100 with ten per row; up and down are ±10. Only the
                // 1–100 range is checked for neighbours.
                for (Integer originPosition = 1; originPosition<=100; originPosition++){
                    Integer left = originPosition - 1;
                    Integer right = originPosition + 1;
                    Integer up = originPosition -10;
                    Integer down = originPosition +10;
                    ArrayList<Integer> test = new ArrayList<Integer>();
                    if (left>0 && left <=100){
                        test.add(left);
                    }
                    if (right>0 && right <=100){
                        test.add(right);
                    }
                    if (up>0 && up <=100){
                        test.add(up);
                    }
                    if (down>0 && down <=100){
                        test.add(down);
                    }
                    // Every position in 1–100 has at least two in-range neighbours, so this test
                    // always passes and one of the cases below applies.
                    if (test.size()>=2){
                        switch (test.size()){
                            case 2:
                                // Only positions 1 (neighbours 2 and 11) and 100 (neighbours 99
                                // and 90) reach this case.
                                if (cellsByKey.get("lettre_data_cross_"+test.get(0)).occupied && cellsByKey.get("lettre_data_cross_"+test.get(1)).occupied){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).occupied){
                                        // crossing is only ever set to true in this class and is
                                        // never cleared.
                                        cellsByKey.get("lettre_data_cross_"+originPosition).crossing = true;
                                    }
                                }
                                break;
                            case 3:
                                // With three neighbours every pair is tested, so any two occupied
                                // ones qualify. Position 5 gives 4, 6 and 15.
                                if ( cellsByKey.get("lettre_data_cross_"+test.get(0)).occupied && cellsByKey.get("lettre_data_cross_"+test.get(1)).occupied){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).occupied){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).crossing = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(1)).occupied && cellsByKey.get("lettre_data_cross_"+test.get(2)).occupied){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).occupied){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).crossing = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(2)).occupied && cellsByKey.get("lettre_data_cross_"+test.get(0)).occupied){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).occupied){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).crossing = true;
                                    }
                                }
                                break;
                            case 4:
                                // The list order is left, right, up, down, so these four tests
                                // cover left+right, right+up, up+down and down+left. Position 55
                                // gives 54, 56, 45 and 65.
                                if ( cellsByKey.get("lettre_data_cross_"+test.get(0)).occupied && cellsByKey.get("lettre_data_cross_"+test.get(1)).occupied){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).occupied){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).crossing = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(1)).occupied && cellsByKey.get("lettre_data_cross_"+test.get(2)).occupied){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).occupied){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).crossing = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(2)).occupied && cellsByKey.get("lettre_data_cross_"+test.get(3)).occupied){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).occupied){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).crossing = true;
                                    }
                                }else if ( cellsByKey.get("lettre_data_cross_"+test.get(3)).occupied && cellsByKey.get("lettre_data_cross_"+test.get(0)).occupied){
                                    if (cellsByKey.get("lettre_data_cross_"+originPosition).occupied){
                                        cellsByKey.get("lettre_data_cross_"+originPosition).crossing = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        },500);

        // A LinkedHashMap keeps this insertion order, so keySet() visits keys 1 to 100 in
        // sequence.
        cellsByKey.put("lettre_data_cross_1", letterData1);
        cellsByKey.put("lettre_data_cross_2", letterData2);
        cellsByKey.put("lettre_data_cross_3", letterData3);
        cellsByKey.put("lettre_data_cross_4", letterData4);
        cellsByKey.put("lettre_data_cross_5", letterData5);
        cellsByKey.put("lettre_data_cross_6", letterData6);
        cellsByKey.put("lettre_data_cross_7", letterData7);
        cellsByKey.put("lettre_data_cross_8", letterData8);
        cellsByKey.put("lettre_data_cross_9", letterData9);
        cellsByKey.put("lettre_data_cross_10", letterData10);
        cellsByKey.put("lettre_data_cross_11", letterData11);
        cellsByKey.put("lettre_data_cross_12", letterData12);
        cellsByKey.put("lettre_data_cross_13", letterData13);
        cellsByKey.put("lettre_data_cross_14", letterData14);
        cellsByKey.put("lettre_data_cross_15", letterData15);
        cellsByKey.put("lettre_data_cross_16", letterData16);
        cellsByKey.put("lettre_data_cross_17", letterData17);
        cellsByKey.put("lettre_data_cross_18", letterData18);
        cellsByKey.put("lettre_data_cross_19", letterData19);
        cellsByKey.put("lettre_data_cross_20", letterData20);
        cellsByKey.put("lettre_data_cross_21", letterData21);
        cellsByKey.put("lettre_data_cross_22", letterData22);
        cellsByKey.put("lettre_data_cross_23", letterData23);
        cellsByKey.put("lettre_data_cross_24", letterData24);
        cellsByKey.put("lettre_data_cross_25", letterData25);
        cellsByKey.put("lettre_data_cross_26", letterData26);
        cellsByKey.put("lettre_data_cross_27", letterData27);
        cellsByKey.put("lettre_data_cross_28", letterData28);
        cellsByKey.put("lettre_data_cross_29", letterData29);
        cellsByKey.put("lettre_data_cross_30", letterData30);
        cellsByKey.put("lettre_data_cross_31", letterData31);
        cellsByKey.put("lettre_data_cross_32", letterData32);
        cellsByKey.put("lettre_data_cross_33", letterData33);
        cellsByKey.put("lettre_data_cross_34", letterData34);
        cellsByKey.put("lettre_data_cross_35", letterData35);
        cellsByKey.put("lettre_data_cross_36", letterData36);
        cellsByKey.put("lettre_data_cross_37", letterData37);
        cellsByKey.put("lettre_data_cross_38", letterData38);
        cellsByKey.put("lettre_data_cross_39", letterData39);
        cellsByKey.put("lettre_data_cross_40", letterData40);
        cellsByKey.put("lettre_data_cross_41", letterData41);
        cellsByKey.put("lettre_data_cross_42", letterData42);
        cellsByKey.put("lettre_data_cross_43", letterData43);
        cellsByKey.put("lettre_data_cross_44", letterData44);
        cellsByKey.put("lettre_data_cross_45", letterData45);
        cellsByKey.put("lettre_data_cross_46", letterData46);
        cellsByKey.put("lettre_data_cross_47", letterData47);
        cellsByKey.put("lettre_data_cross_48", letterData48);
        cellsByKey.put("lettre_data_cross_49", letterData49);
        cellsByKey.put("lettre_data_cross_50", letterData50);
        cellsByKey.put("lettre_data_cross_51", letterData51);
        cellsByKey.put("lettre_data_cross_52", letterData52);
        cellsByKey.put("lettre_data_cross_53", letterData53);
        cellsByKey.put("lettre_data_cross_54", letterData54);
        cellsByKey.put("lettre_data_cross_55", letterData55);
        cellsByKey.put("lettre_data_cross_56", letterData56);
        cellsByKey.put("lettre_data_cross_57", letterData57);
        cellsByKey.put("lettre_data_cross_58", letterData58);
        cellsByKey.put("lettre_data_cross_59", letterData59);
        cellsByKey.put("lettre_data_cross_60", letterData60);
        cellsByKey.put("lettre_data_cross_61", letterData61);
        cellsByKey.put("lettre_data_cross_62", letterData62);
        cellsByKey.put("lettre_data_cross_63", letterData63);
        cellsByKey.put("lettre_data_cross_64", letterData64);
        cellsByKey.put("lettre_data_cross_65", letterData65);
        cellsByKey.put("lettre_data_cross_66", letterData66);
        cellsByKey.put("lettre_data_cross_67", letterData67);
        cellsByKey.put("lettre_data_cross_68", letterData68);
        cellsByKey.put("lettre_data_cross_69", letterData69);
        cellsByKey.put("lettre_data_cross_70", letterData70);
        cellsByKey.put("lettre_data_cross_71", letterData71);
        cellsByKey.put("lettre_data_cross_72", letterData72);
        cellsByKey.put("lettre_data_cross_73", letterData73);
        cellsByKey.put("lettre_data_cross_74", letterData74);
        cellsByKey.put("lettre_data_cross_75", letterData75);
        cellsByKey.put("lettre_data_cross_76", letterData76);
        cellsByKey.put("lettre_data_cross_77", letterData77);
        cellsByKey.put("lettre_data_cross_78", letterData78);
        cellsByKey.put("lettre_data_cross_79", letterData79);
        cellsByKey.put("lettre_data_cross_80", letterData80);
        cellsByKey.put("lettre_data_cross_81", letterData81);
        cellsByKey.put("lettre_data_cross_82", letterData82);
        cellsByKey.put("lettre_data_cross_83", letterData83);
        cellsByKey.put("lettre_data_cross_84", letterData84);
        cellsByKey.put("lettre_data_cross_85", letterData85);
        cellsByKey.put("lettre_data_cross_86", letterData86);
        cellsByKey.put("lettre_data_cross_87", letterData87);
        cellsByKey.put("lettre_data_cross_88", letterData88);
        cellsByKey.put("lettre_data_cross_89", letterData89);
        cellsByKey.put("lettre_data_cross_90", letterData90);
        cellsByKey.put("lettre_data_cross_91", letterData91);
        cellsByKey.put("lettre_data_cross_92", letterData92);
        cellsByKey.put("lettre_data_cross_93", letterData93);
        cellsByKey.put("lettre_data_cross_94", letterData94);
        cellsByKey.put("lettre_data_cross_95", letterData95);
        cellsByKey.put("lettre_data_cross_96", letterData96);
        cellsByKey.put("lettre_data_cross_97", letterData97);
        cellsByKey.put("lettre_data_cross_98", letterData98);
        cellsByKey.put("lettre_data_cross_99", letterData99);
        cellsByKey.put("lettre_data_cross_100", letterData100);

        // These three steps need the map filled first: initStore iterates its keys, enableCells
        // looks up all 100 cells, and setupPresets reads cells through it.
        initStore();
        enableCells();
        setupPresets();
    }
    /**
     * Builds the fixed list of placements, picks one answer cell per placement, and then derives
     * finalAnswer. Run it only once per instance: answerCells, allCells and unsolvedCount only
     * grow.
     */
    private void setupPresets() {
        // configure presets
        this.presets.placements = new ArrayList();
        // The third argument is a question number (998 to 1010 here), not a length. collectCells
        // looks up the answer of that question to get the word length.
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_20", this.presets.firstDirection,998));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_39", this.presets.firstDirection, 999));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_70", this.presets.firstDirection, 1000));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_64", this.presets.firstDirection, 1001));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_100", this.presets.firstDirection, 1002));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_94", this.presets.firstDirection, 1003));
        // The secondDirection placements start here. collectCells only handles a direction equal
        // to "right" or "down"; any other value gives an empty cell list.
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_9", this.presets.secondDirection, 1004));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_7", this.presets.secondDirection, 1005));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_67", this.presets.secondDirection, 1006));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_36", this.presets.secondDirection, 1007));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_5", this.presets.secondDirection, 1008));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_34", this.presets.secondDirection, 1009));
        this.presets.placements.add(this.presets.new Placement("lettre_data_cross_11", this.presets.secondDirection, 1010));

        // This assigns the same list, so presetList and presets.placements are one object.
        this.presetList = this.presets.placements;
        // calc cells for config
        for (CrossLayout.Placement set : this.presetList){
            String originPosition = set.originKey;
            String presetDirection = set.direction;
            // This value is passed on as a question number; the real word length is the length of
            // that question's answer text.
            Integer presetLength = set.number;
            ArrayList<LetterCell> allConfigCellsOrigionalOrder = new ArrayList<LetterCell>();
            allConfigCellsOrigionalOrder = collectCells(
                    originPosition,
                    presetDirection,
                    presetLength
            );
            // pickCell chooses one cell of the word to stand for it. setWord below is given the
            // question number, the current style and the full cell list, and the chosen cell is
            // added to answerCells.
            LetterCell responseCeil = this.pickCell(allConfigCellsOrigionalOrder);
            // configure the word
            responseCeil.setWord(
                    presetLength,
                    WordStyle.current(),
                    allConfigCellsOrigionalOrder
            );
            // add answers to the array of all answer cell
            answerCells.add(responseCeil);
        }
        // copy all data to global
        copyCells(answerCells);
        // check if the user can check the response
        checkUnsolved();
    }
    /**
     * Seeds one store row per cell key, but only when dataSource.database.getAll() returns no
     * rows; otherwise the store is left untouched.
     */
    private void initStore() {
        this.dataSource.database.getAll();
        // Rows are added in key order 1 to 100 because cellsByKey is a LinkedHashMap.
        if (this.dataSource.database.getAll().size() == 0){
            for (String key : cellsByKey.keySet()) {
                this.store.addCell(key, "false", 0, 1, 1, 1);
            }
        }
    }
    /**
     * All 100 keys must be present in cellsByKey; a missing one makes get() return null and the
     * call fails.
     */
    @Override
    public final void disableCells() {
        for (Integer i = 1; i<=100; i++){
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }
    /**
     * Runs once from the constructor, before setupPresets, so all 100 buttons start enabled.
     */
    private void enableCells() {
        for (Integer i =1; i<=100; i++){
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }
    /**
     * Starts Level_Ladder_online for a result, using the activity's questionRequestCode, so the
     * answer comes back to the activity and not to this grid.
     */
    @Override
    public final void openQuestion(Integer Lastnumber , ArrayList<Integer> hfid , ArrayList<String> named ,Integer timeCheat,String namePrincipalButton,Integer facebook , Integer twitter , Integer unity) {
        Intent go_to_question_online=new Intent((Carte_Cross_Question) this.context,Level_Ladder_online.class);
        // Extras are read back by these exact key strings, so a key changed here must also change
        // wherever it is read.
        go_to_question_online.putExtra("numero_of_question_from_catre_cross_online",Lastnumber);
        go_to_question_online.putIntegerArrayListExtra("position_of_lettre_commun_afficher",hfid);
        go_to_question_online.putStringArrayListExtra("name_of_lettre_reponse_afficher",named);
        // finalAnswer is the value worked out by checkUnsolved during construction; it is not
        // recomputed here.
        go_to_question_online.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",this.finalAnswer);
        go_to_question_online.putExtra("time_cheat_carte_cross",timeCheat);
        go_to_question_online.putExtra("name_principal_button",namePrincipalButton);
        go_to_question_online.putExtra("facebook_carte_cross",facebook);
        go_to_question_online.putExtra("twitter_carte_cross",twitter);
        go_to_question_online.putExtra("unity_carte_cross",unity);

        ((Carte_Cross_Question) this.context).startActivityForResult(go_to_question_online,((Carte_Cross_Question) this.context).questionRequestCode);
    }
    /**
     * Appends and never clears, so copying the same list twice would put each cell in allCells
     * twice.
     */
    private void copyCells(ArrayList<LetterCell> src) {
        for (LetterCell cell : src){
            this.allCells.add(cell);
        }
    }
    /**
     * Counts unsolved cells in allCells, which holds only the chosen answer cells, one per
     * placement. The count adds to the previous total because unsolvedCount is never reset.
     */
    private void checkUnsolved() {
        // check if the user can check the response
        for (LetterCell cell : this.allCells){
            if (!cell.solved){
                this.unsolvedCount = this.unsolvedCount + 1;
            }
        }
        // With 13 placements and 12 of them solved, the count is 1 and finalAnswer becomes true;
        // with 11 solved it is 2 and finalAnswer stays false.
        if (this.unsolvedCount<=1){
            this.finalAnswer = true;
        }
    }
    /**
     * Side effects: entries, currentEntry and wordLength are replaced on every call. If no
     * question exists for the number, get(0) throws IndexOutOfBoundsException.
     */
    private  Integer measureWord(Integer measureLastnumber){
        // get data(word) metas for the given number
        this.entries = new ArrayList<Question>();
        this.entries = this.dataSource.getQuestions(measureLastnumber);
        this.currentEntry = this.entries.get(0);
        // calc character number of the given word
        this.wordLength = this.currentEntry.answer.length();
        return  this.wordLength;
    }
    /**
     * Returns the word's cells starting at the origin cell. The direction must equal
     * rightDirection or downDirection; anything else returns an empty list.
     */
    private ArrayList<LetterCell> collectCells(String origine , String directionToRead , Integer length){

        ArrayList<LetterCell> dataOfNumber = new ArrayList<LetterCell>();
        // If no key matches, this stays 0, and the lookups below ask for keys such as
        // "lettre_data_cross_0", which return null entries.
        Integer originPosition = 0;
        // get origin position
        for (Integer i = 1; i<=100; i++){
            if (origine.equals(cellsByKey.get("lettre_data_cross_"+i).key)){
                originPosition = i;
                break;
            }
        }

        // get all given number cells
        if (directionToRead.equals(this.rightDirection)){// walk the row toward lower positions
            // The bound calls measureWord on every pass, so the question is looked up again each
            // time. Example: origin 20 with a 4-letter answer gives 20, 19, 18, 17.
            for (Integer p = originPosition; p>=(originPosition+1)-this.measureWord(length);p--){
                dataOfNumber.add(this.cellsByKey.get("lettre_data_cross_"+p));
            }
        }else if(directionToRead.equals(this.downDirection)){// move to the down
            // Example: origin 9 with a 3-letter answer gives 9, 19, 29, stepping one row per
            // letter.
            for (Integer p = originPosition; p<=(originPosition+(this.measureWord(length)-1)*10);p+=10){
                dataOfNumber.add(this.cellsByKey.get("lettre_data_cross_"+p));
            }
        }


        return  dataOfNumber;
    }
    /**
     * Picks one cell from a word's cells. It tries, in order: a cell with exactly one occupied
     * neighbour, then a cell whose two occupied neighbours lie on one line, then the origin cell.
     */
    private LetterCell pickCell(ArrayList<LetterCell> source) {
        ArrayList<LetterCell> right2left = new ArrayList();
        LetterCell retCell = null;
        for (LetterCell cips : source){
            right2left.add(cips);
        }
        // collectCells puts the origin first, so after reversing the origin is the last element.
        // In every pass below, the latest match overwrites earlier ones, so matches nearer the
        // origin win.
        Collections.reverse(right2left); // reversed
        // prefer the last cell that has exactly one occupied neighbour
        for (LetterCell c : right2left){
            for (Integer kp = 1; kp<=100; kp++){
                if (this.cellsByKey.get("lettre_data_cross_"+kp).key.equals(c.key)){
                    // Neighbour order is left, right, up, down, and only the 1–100 range is
                    // checked.
                    Integer p1 = kp-1, p2 =  kp+1, p3 = kp-10,  p4 = kp+10;
                    ArrayList<Integer> positions = new ArrayList<Integer>();

                    if (p1>0 && p1 <=100 && this.cellsByKey.get("lettre_data_cross_"+p1).occupied){
                        positions.add(p1);
                    }
                    if (p2>0 && p2 <=100 && this.cellsByKey.get("lettre_data_cross_"+p2).occupied){
                        positions.add(p2);
                    }
                    if (p3>0 && p3 <=100 && this.cellsByKey.get("lettre_data_cross_"+p3).occupied){
                        positions.add(p3);
                    }
                    if (p4>0 && p4 <=100 && this.cellsByKey.get("lettre_data_cross_"+p4).occupied){
                        positions.add(p4);
                    }
                    if (positions.size()>0){
                        // The break inside the switch only leaves the switch.
                        switch (positions.size()){
                            case 1:
                                retCell = c;
                                break;
                        }
                        // This break only leaves the kp loop; the outer loop keeps going and a
                        // later cell with one neighbour replaces retCell. With reversed list [17,
                        // 18, 19, 20], if 18 and 20 both qualify, 20 is returned.
                        if (retCell != null){
                            break;
                        }
                    }
                }
            }
        }

        // otherwise take the last cell whose two occupied neighbours lie on one line
        if (retCell == null){
            // Label used by continue below to move straight to the next candidate cell.
            l:for (LetterCell c : right2left){
                for (Integer kp = 1; kp<=100; kp++){
                    if (this.cellsByKey.get("lettre_data_cross_"+kp).key.equals(c.key)){
                        Integer p1 = kp-1, p2 =  kp+1, p3 = kp-10,  p4 = kp+10;
                        ArrayList<Integer> positions = new ArrayList<Integer>();

                        if (p1>0 && p1 <=100 && this.cellsByKey.get("lettre_data_cross_"+p1).occupied){
                            positions.add(p1);
                        }
                        if (p2>0 && p2 <=100 && this.cellsByKey.get("lettre_data_cross_"+p2).occupied){
                            positions.add(p2);
                        }
                        if (p3>0 && p3 <=100 && this.cellsByKey.get("lettre_data_cross_"+p3).occupied){
                            positions.add(p3);
                        }
                        if (p4>0 && p4 <=100 && this.cellsByKey.get("lettre_data_cross_"+p4).occupied){
                            positions.add(p4);
                        }
                        if (positions.size()>0){

                            switch (positions.size()){
                                case 1:
                                // Case 1 falls through to the two-element check. It is never
                                // reached with one neighbour, because the first pass would already
                                // have taken such a cell; if it were, get(1) would throw.
                                case 2:
                                    // A difference of ±2 means left and right neighbours, and ±20
                                    // means up and down, so the cell sits inside a straight run.
                                    // At 45, neighbours 44 and 46 give -2 and qualify; 44 and 35
                                    // give 9 and do not.
                                    if (positions.get(0)-positions.get(1) == 2 || positions.get(0)-positions.get(1) == -2 || positions.get(0)-positions.get(1) == 20 || positions.get(0)-positions.get(1) == -20){
                                        retCell = c;
                                        // This moves on to the next candidate instead of
                                        // returning, so a later straight-run cell replaces this
                                        // one.
                                        continue l;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // fall back to the last cell of the reversed list
        if (retCell == null){
            // The last element of the reversed list is the origin cell. An empty source makes this
            // index -1 and throws IndexOutOfBoundsException.
            retCell = right2left.get(right2left.size()-1);
        }

        return retCell;
    }


}
