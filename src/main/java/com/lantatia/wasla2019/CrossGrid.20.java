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
 * A 10 by 10 letter grid of 100 cells keyed "lettre_data_cross_1" to "lettre_data_cross_100". Each
 * cell has its own button. Words start at listed cells, and one cell per word carries the word's
 * binding.
 */
public final class CrossGrid implements CrossGridCallbacks
{
    CrossWordRepository progress;
    ArrayList<CrossWord> words;
    CrossWord word;
    public Integer wordLength;
    String directionRight = "right";
    String directionDown = "down";
    public ArrayList<CrossLetters.Entry> entries = new ArrayList<>();
    /**
     * Start-cell anchors, one per entry, in the order buildEntries adds them.
     */
    ArrayList<CrossCell> built = new ArrayList<>();
    /**
     * Insertion order is kept, so keySet() runs from cell 1 to cell 100.
     */
    Map<String, CrossCell> cellsByKey = new LinkedHashMap<>();
    ArrayList<CrossCell> allCells = new ArrayList<>();
    CrossCellStore storage;
    /**
     * Becomes true only in countUnsolved, when at most one anchor is unsolved.
     */
    Boolean checkFinal = false;
    /**
     * Starts at 0 and is only ever increased.
     */
    Integer unsolvedCount = 0;

    Context context;
    public CrossLetters letters;
    private Button btnLettre1;
    private Button btnLettre2;
    private Button btnLettre3;
    private Button btnLettre4;
    private Button btnLettre5;
    private Button btnLettre6;
    private Button btnLettre7;
    private Button btnLettre8;
    private Button btnLettre9;
    private Button btnLettre10;
    private Button btnLettre11;
    private Button btnLettre12;
    private Button btnLettre13;
    private Button btnLettre14;
    private Button btnLettre15;
    private Button btnLettre16;
    private Button btnLettre17;
    private Button btnLettre18;
    private Button btnLettre19;
    private Button btnLettre20;
    private Button btnLettre21;
    private Button btnLettre22;
    private Button btnLettre23;
    private Button btnLettre24;
    private Button btnLettre25;
    private Button btnLettre26;
    private Button btnLettre27;
    private Button btnLettre28;
    private Button btnLettre29;
    private Button btnLettre30;
    private Button btnLettre31;
    private Button btnLettre32;
    private Button btnLettre33;
    private Button btnLettre34;
    private Button btnLettre35;
    private Button btnLettre36;
    private Button btnLettre37;
    private Button btnLettre38;
    private Button btnLettre39;
    private Button btnLettre40;
    private Button btnLettre41;
    private Button btnLettre42;
    private Button btnLettre43;
    private Button btnLettre44;
    private Button btnLettre45;
    private Button btnLettre46;
    private Button btnLettre47;
    private Button btnLettre48;
    private Button btnLettre49;
    private Button btnLettre50;
    private Button btnLettre51;
    private Button btnLettre52;
    private Button btnLettre53;
    private Button btnLettre54;
    private Button btnLettre55;
    private Button btnLettre56;
    private Button btnLettre57;
    private Button btnLettre58;
    private Button btnLettre59;
    private Button btnLettre60;
    private Button btnLettre61;
    private Button btnLettre62;
    private Button btnLettre63;
    private Button btnLettre64;
    private Button btnLettre65;
    private Button btnLettre66;
    private Button btnLettre67;
    private Button btnLettre68;
    private Button btnLettre69;
    private Button btnLettre70;
    private Button btnLettre71;
    private Button btnLettre72;
    private Button btnLettre73;
    private Button btnLettre74;
    private Button btnLettre75;
    private Button btnLettre76;
    private Button btnLettre77;
    private Button btnLettre78;
    private Button btnLettre79;
    private Button btnLettre80;
    private Button btnLettre81;
    private Button btnLettre82;
    private Button btnLettre83;
    private Button btnLettre84;
    private Button btnLettre85;
    private Button btnLettre86;
    private Button btnLettre87;
    private Button btnLettre88;
    private Button btnLettre89;
    private Button btnLettre90;
    private Button btnLettre91;
    private Button btnLettre92;
    private Button btnLettre93;
    private Button btnLettre94;
    private Button btnLettre95;
    private Button btnLettre96;
    private Button btnLettre97;
    private Button btnLettre98;
    private Button btnLettre99;
    private Button btnLettre100;

    private CrossCell lettreData1;
    private CrossCell lettreData2;
    private CrossCell lettreData3;
    private CrossCell lettreData4;
    private CrossCell lettreData5;
    private CrossCell lettreData6;
    private CrossCell lettreData7;
    private CrossCell lettreData8;
    private CrossCell lettreData9;
    private CrossCell lettreData10;
    private CrossCell lettreData11;
    private CrossCell lettreData12;
    private CrossCell lettreData13;
    private CrossCell lettreData14;
    private CrossCell lettreData15;
    private CrossCell lettreData16;
    private CrossCell lettreData17;
    private CrossCell lettreData18;
    private CrossCell lettreData19;
    private CrossCell lettreData20;
    private CrossCell lettreData21;
    private CrossCell lettreData22;
    private CrossCell lettreData23;
    private CrossCell lettreData24;
    private CrossCell lettreData25;
    private CrossCell lettreData26;
    private CrossCell lettreData27;
    private CrossCell lettreData28;
    private CrossCell lettreData29;
    private CrossCell lettreData30;
    private CrossCell lettreData31;
    private CrossCell lettreData32;
    private CrossCell lettreData33;
    private CrossCell lettreData34;
    private CrossCell lettreData35;
    private CrossCell lettreData36;
    private CrossCell lettreData37;
    private CrossCell lettreData38;
    private CrossCell lettreData39;
    private CrossCell lettreData40;
    private CrossCell lettreData41;
    private CrossCell lettreData42;
    private CrossCell lettreData43;
    private CrossCell lettreData44;
    private CrossCell lettreData45;
    private CrossCell lettreData46;
    private CrossCell lettreData47;
    private CrossCell lettreData48;
    private CrossCell lettreData49;
    private CrossCell lettreData50;
    private CrossCell lettreData51;
    private CrossCell lettreData52;
    private CrossCell lettreData53;
    private CrossCell lettreData54;
    private CrossCell lettreData55;
    private CrossCell lettreData56;
    private CrossCell lettreData57;
    private CrossCell lettreData58;
    private CrossCell lettreData59;
    private CrossCell lettreData60;
    private CrossCell lettreData61;
    private CrossCell lettreData62;
    private CrossCell lettreData63;
    private CrossCell lettreData64;
    private CrossCell lettreData65;
    private CrossCell lettreData66;
    private CrossCell lettreData67;
    private CrossCell lettreData68;
    private CrossCell lettreData69;
    private CrossCell lettreData70;
    private CrossCell lettreData71;
    private CrossCell lettreData72;
    private CrossCell lettreData73;
    private CrossCell lettreData74;
    private CrossCell lettreData75;
    private CrossCell lettreData76;
    private CrossCell lettreData77;
    private CrossCell lettreData78;
    private CrossCell lettreData79;
    private CrossCell lettreData80;
    private CrossCell lettreData81;
    private CrossCell lettreData82;
    private CrossCell lettreData83;
    private CrossCell lettreData84;
    private CrossCell lettreData85;
    private CrossCell lettreData86;
    private CrossCell lettreData87;
    private CrossCell lettreData88;
    private CrossCell lettreData89;
    private CrossCell lettreData90;
    private CrossCell lettreData91;
    private CrossCell lettreData92;
    private CrossCell lettreData93;
    private CrossCell lettreData94;
    private CrossCell lettreData95;
    private CrossCell lettreData96;
    private CrossCell lettreData97;
    private CrossCell lettreData98;
    private CrossCell lettreData99;
    private CrossCell lettreData100;

    /**
     * ctx must be a Carte_Cross_Question. It is cast to that type throughout, and any other
     * Context throws ClassCastException before any cell is built.
     */
    public CrossGrid(Context ctx)
    {
        // Crash on purpose when running under another package name
        if (((Carte_Cross_Question) ctx).getPackageName().compareTo("com.lantatia.wasla"+(2019)) != 0)
            ((String) null)
                .getBytes();
        this.context = ctx;
        storage = new CrossCellStore(
                (Carte_Cross_Question) context);
        progress = new CrossWordRepository((Carte_Cross_Question) ctx);
        letters = new CrossLetters();

        // Each btn_lettre_N view is expected to be a Button in the hosting layout. A missing id
        // gives null here, and the later setEnabled call on that cell fails.
        btnLettre1 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        btnLettre2 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
        btnLettre3 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
        btnLettre4 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
        btnLettre5 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
        btnLettre6 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
        btnLettre7 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
        btnLettre8 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
        btnLettre9 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
        btnLettre10 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
        btnLettre11 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
        btnLettre12 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
        btnLettre13 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
        btnLettre14 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
        btnLettre15 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
        btnLettre16 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
        btnLettre17 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
        btnLettre18 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
        btnLettre19 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
        btnLettre20 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
        btnLettre21 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
        btnLettre22 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
        btnLettre23 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
        btnLettre24 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
        btnLettre25 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
        btnLettre26 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
        btnLettre27 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
        btnLettre28 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
        btnLettre29 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
        btnLettre30 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
        btnLettre31 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
        btnLettre32 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
        btnLettre33 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
        btnLettre34 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
        btnLettre35 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
        btnLettre36 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
        btnLettre37 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
        btnLettre38 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
        btnLettre39 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
        btnLettre40 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
        btnLettre41 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
        btnLettre42 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
        btnLettre43 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
        btnLettre44 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
        btnLettre45 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
        btnLettre46 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
        btnLettre47 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
        btnLettre48 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
        btnLettre49 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
        btnLettre50 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
        btnLettre51 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
        btnLettre52 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
        btnLettre53 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
        btnLettre54 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
        btnLettre55 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
        btnLettre56 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
        btnLettre57 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
        btnLettre58 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
        btnLettre59 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
        btnLettre60 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
        btnLettre61 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
        btnLettre62 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
        btnLettre63 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
        btnLettre64 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
        btnLettre65 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
        btnLettre66 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
        btnLettre67 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
        btnLettre68 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
        btnLettre69 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
        btnLettre70 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
        btnLettre71 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
        btnLettre72 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
        btnLettre73 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
        btnLettre74 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
        btnLettre75 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
        btnLettre76 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
        btnLettre77 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
        btnLettre78 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
        btnLettre79 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
        btnLettre80 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
        btnLettre81 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
        btnLettre82 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
        btnLettre83 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
        btnLettre84 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
        btnLettre85 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
        btnLettre86 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
        btnLettre87 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
        btnLettre88 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
        btnLettre89 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
        btnLettre90 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
        btnLettre91 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
        btnLettre92 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
        btnLettre93 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
        btnLettre94 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
        btnLettre95 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
        btnLettre96 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
        btnLettre97 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
        btnLettre98 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
        btnLettre99 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
        btnLettre100 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100);

        // Cell N always gets key "lettre_data_cross_N", button N and letter N. Lookups everywhere
        // else build the key from the number, so these must stay in step.
        lettreData1 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_1",
                btnLettre1,
                letters.letter1);
        lettreData2 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_2",
                btnLettre2,
                letters.letter2);
        lettreData3 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_3",
                btnLettre3,
                letters.letter3);
        lettreData4 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_4",
                btnLettre4,
                letters.letter4);
        lettreData5 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_5",
                btnLettre5,
                letters.letter5);
        lettreData6 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_6",
                btnLettre6,
                letters.letter6);
        lettreData7 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_7",
                btnLettre7,
                letters.letter7);
        lettreData8 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_8",
                btnLettre8,
                letters.letter8);
        lettreData9 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_9",
                btnLettre9,
                letters.letter9);
        lettreData10 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_10",
                btnLettre10,
                letters.letter10);
        lettreData11 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_11",
                btnLettre11,
                letters.letter11);
        lettreData12 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_12",
                btnLettre12,
                letters.letter12);
        lettreData13 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_13",
                btnLettre13,
                letters.letter13);
        lettreData14 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_14",
                btnLettre14,
                letters.letter14);
        lettreData15 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_15",
                btnLettre15,
                letters.letter15);
        lettreData16 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_16",
                btnLettre16,
                letters.letter16);
        lettreData17 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_17",
                btnLettre17,
                letters.letter17);
        lettreData18 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_18",
                btnLettre18,
                letters.letter18);
        lettreData19 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_19",
                btnLettre19,
                letters.letter19);
        lettreData20 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_20",
                btnLettre20,
                letters.letter20);
        lettreData21 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_21",
                btnLettre21,
                letters.letter21);
        lettreData22 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_22",
                btnLettre22,
                letters.letter22);
        lettreData23 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_23",
                btnLettre23,
                letters.letter23);
        lettreData24 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_24",
                btnLettre24,
                letters.letter24);
        lettreData25 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_25",
                btnLettre25,
                letters.letter25);
        lettreData26 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_26",
                btnLettre26,
                letters.letter26);
        lettreData27 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_27",
                btnLettre27,
                letters.letter27);
        lettreData28 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_28",
                btnLettre28,
                letters.letter28);
        lettreData29 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_29",
                btnLettre29,
                letters.letter29);
        lettreData30 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_30",
                btnLettre30,
                letters.letter30);
        lettreData31 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_31",
                btnLettre31,
                letters.letter31);
        lettreData32 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_32",
                btnLettre32,
                letters.letter32);
        lettreData33 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_33",
                btnLettre33,
                letters.letter33);
        lettreData34 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_34",
                btnLettre34,
                letters.letter34);
        lettreData35 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_35",
                btnLettre35,
                letters.letter35);
        lettreData36 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_36",
                btnLettre36,
                letters.letter36);
        lettreData37 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_37",
                btnLettre37,
                letters.letter37);
        lettreData38 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_38",
                btnLettre38,
                letters.letter38);
        lettreData39 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_39",
                btnLettre39,
                letters.letter39);
        lettreData40 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_40",
                btnLettre40,
                letters.letter40);
        lettreData41 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_41",
                btnLettre41,
                letters.letter41);
        lettreData42 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_42",
                btnLettre42,
                letters.letter42);
        lettreData43 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_43",
                btnLettre43,
                letters.letter43);
        lettreData44 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_44",
                btnLettre44,
                letters.letter44);
        lettreData45 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_45",
                btnLettre45,
                letters.letter45);
        lettreData46 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_46",
                btnLettre46,
                letters.letter46);
        lettreData47 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_47",
                btnLettre47,
                letters.letter47);
        lettreData48 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_48",
                btnLettre48,
                letters.letter48);
        lettreData49 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_49",
                btnLettre49,
                letters.letter49);
        lettreData50 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_50",
                btnLettre50,
                letters.letter50);
        lettreData51 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_51",
                btnLettre51,
                letters.letter51);
        lettreData52 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_52",
                btnLettre52,
                letters.letter52);
        lettreData53 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_53",
                btnLettre53,
                letters.letter53);
        lettreData54 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_54",
                btnLettre54,
                letters.letter54);
        lettreData55 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_55",
                btnLettre55,
                letters.letter55);
        lettreData56 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_56",
                btnLettre56,
                letters.letter56);
        lettreData57 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_57",
                btnLettre57,
                letters.letter57);
        lettreData58 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_58",
                btnLettre58,
                letters.letter58);
        lettreData59 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_59",
                btnLettre59,
                letters.letter59);
        lettreData60 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_60",
                btnLettre60,
                letters.letter60);
        lettreData61 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_61",
                btnLettre61,
                letters.letter61);
        lettreData62 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_62",
                btnLettre62,
                letters.letter62);
        lettreData63 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_63",
                btnLettre63,
                letters.letter63);
        lettreData64 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_64",
                btnLettre64,
                letters.letter64);
        lettreData65 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_65",
                btnLettre65,
                letters.letter65);
        lettreData66 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_66",
                btnLettre66,
                letters.letter66);
        lettreData67 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_67",
                btnLettre67,
                letters.letter67);
        lettreData68 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_68",
                btnLettre68,
                letters.letter68);
        lettreData69 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_69",
                btnLettre69,
                letters.letter69);
        lettreData70 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_70",
                btnLettre70,
                letters.letter70);
        lettreData71 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_71",
                btnLettre71,
                letters.letter71);
        lettreData72 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_72",
                btnLettre72,
                letters.letter72);
        lettreData73 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_73",
                btnLettre73,
                letters.letter73);
        lettreData74 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_74",
                btnLettre74,
                letters.letter74);
        lettreData75 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_75",
                btnLettre75,
                letters.letter75);
        lettreData76 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_76",
                btnLettre76,
                letters.letter76);
        lettreData77 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_77",
                btnLettre77,
                letters.letter77);
        lettreData78 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_78",
                btnLettre78,
                letters.letter78);
        lettreData79 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_79",
                btnLettre79,
                letters.letter79);
        lettreData80 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_80",
                btnLettre80,
                letters.letter80);
        lettreData81 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_81",
                btnLettre81,
                letters.letter81);
        lettreData82 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_82",
                btnLettre82,
                letters.letter82);
        lettreData83 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_83",
                btnLettre83,
                letters.letter83);
        lettreData84 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_84",
                btnLettre84,
                letters.letter84);
        lettreData85 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_85",
                btnLettre85,
                letters.letter85);
        lettreData86 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_86",
                btnLettre86,
                letters.letter86);
        lettreData87 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_87",
                btnLettre87,
                letters.letter87);
        lettreData88 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_88",
                btnLettre88,
                letters.letter88);
        lettreData89 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_89",
                btnLettre89,
                letters.letter89);
        lettreData90 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_90",
                btnLettre90,
                letters.letter90);
        lettreData91 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_91",
                btnLettre91,
                letters.letter91);
        lettreData92 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_92",
                btnLettre92,
                letters.letter92);
        lettreData93 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_93",
                btnLettre93,
                letters.letter93);
        lettreData94 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_94",
                btnLettre94,
                letters.letter94);
        lettreData95 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_95",
                btnLettre95,
                letters.letter95);
        lettreData96 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_96",
                btnLettre96,
                letters.letter96);
        lettreData97 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_97",
                btnLettre97,
                letters.letter97);
        lettreData98 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_98",
                btnLettre98,
                letters.letter98);
        lettreData99 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_99",
                btnLettre99,
                letters.letter99);
        lettreData100 = new CrossCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_100",
                btnLettre100,
                letters.letter100);
        // After layout, flag filled cells that have two filled neighbours in a row of the neighbour list
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public final void run()
            {
                CrossGrid self = CrossGrid.this;
                // Cells are numbered 1..100 with 10 per row, so i-10 and i+10 are the cells above
                // and below.
                for (int i = 1; i <= 100; i++)
                {
                    Integer top = i - 10;
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer bottom = i + 10;
                    ArrayList<Integer> rows = new ArrayList<Integer>();
                    // Numbers outside 1..100 are dropped. For example, cell 1 keeps only 2 and 11,
                    // and cell 100 keeps only 99 and 90. Every cell therefore ends up with 2, 3 or
                    // 4 entries, and the switch has no case for fewer.
                    if (left > 0 && left <= 100) rows.add(left);
                    if (right > 0 && right <= 100) rows.add(right);
                    if (top > 0 && top <= 100) rows.add(top);
                    if (bottom > 0 && bottom <= 100) rows.add(bottom);

                    // Neighbour numbers sit in rows in the order left, right, top, bottom. Only
                    // pairs that are next to each other in that list are tested. With 4 neighbours
                    // these are left-right, right-top, top-bottom and bottom-left; left-top and
                    // right-bottom are never tested. With 3 neighbours every pair is tested. A
                    // cell that is not filled is never flagged.
                    switch (rows.size())
                    {
                        case 2:
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).filled && self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).filled)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).filled)
                                    self.cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                            break;
                        case 3:
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).filled && self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).filled)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).filled)
                                    self.cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).filled && self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).filled)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).filled)
                                    self.cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).filled && self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).filled)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).filled)
                                    self.cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                            break;
                        case 4:
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).filled && self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).filled)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).filled)
                                    self.cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).filled && self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).filled)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).filled)
                                    self.cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).filled && self.cellsByKey.get("lettre_data_cross_" + rows.get(3)).filled)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).filled)
                                    self.cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(3)).filled && self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).filled)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).filled)
                                    self.cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                            break;
                    }
                }
            }
        }, 500);
        // The map is filled after the runnable is posted. The runnable runs on the constructing
        // thread's looper, only after the constructor returns and at least 500 ms have passed. By
        // then all 100 keys are present, so every get() in run() finds a cell.
        cellsByKey.put("lettre_data_cross_1", lettreData1);
        cellsByKey.put("lettre_data_cross_2", lettreData2);
        cellsByKey.put("lettre_data_cross_3", lettreData3);
        cellsByKey.put("lettre_data_cross_4", lettreData4);
        cellsByKey.put("lettre_data_cross_5", lettreData5);
        cellsByKey.put("lettre_data_cross_6", lettreData6);
        cellsByKey.put("lettre_data_cross_7", lettreData7);
        cellsByKey.put("lettre_data_cross_8", lettreData8);
        cellsByKey.put("lettre_data_cross_9", lettreData9);
        cellsByKey.put("lettre_data_cross_10", lettreData10);
        cellsByKey.put("lettre_data_cross_11", lettreData11);
        cellsByKey.put("lettre_data_cross_12", lettreData12);
        cellsByKey.put("lettre_data_cross_13", lettreData13);
        cellsByKey.put("lettre_data_cross_14", lettreData14);
        cellsByKey.put("lettre_data_cross_15", lettreData15);
        cellsByKey.put("lettre_data_cross_16", lettreData16);
        cellsByKey.put("lettre_data_cross_17", lettreData17);
        cellsByKey.put("lettre_data_cross_18", lettreData18);
        cellsByKey.put("lettre_data_cross_19", lettreData19);
        cellsByKey.put("lettre_data_cross_20", lettreData20);
        cellsByKey.put("lettre_data_cross_21", lettreData21);
        cellsByKey.put("lettre_data_cross_22", lettreData22);
        cellsByKey.put("lettre_data_cross_23", lettreData23);
        cellsByKey.put("lettre_data_cross_24", lettreData24);
        cellsByKey.put("lettre_data_cross_25", lettreData25);
        cellsByKey.put("lettre_data_cross_26", lettreData26);
        cellsByKey.put("lettre_data_cross_27", lettreData27);
        cellsByKey.put("lettre_data_cross_28", lettreData28);
        cellsByKey.put("lettre_data_cross_29", lettreData29);
        cellsByKey.put("lettre_data_cross_30", lettreData30);
        cellsByKey.put("lettre_data_cross_31", lettreData31);
        cellsByKey.put("lettre_data_cross_32", lettreData32);
        cellsByKey.put("lettre_data_cross_33", lettreData33);
        cellsByKey.put("lettre_data_cross_34", lettreData34);
        cellsByKey.put("lettre_data_cross_35", lettreData35);
        cellsByKey.put("lettre_data_cross_36", lettreData36);
        cellsByKey.put("lettre_data_cross_37", lettreData37);
        cellsByKey.put("lettre_data_cross_38", lettreData38);
        cellsByKey.put("lettre_data_cross_39", lettreData39);
        cellsByKey.put("lettre_data_cross_40", lettreData40);
        cellsByKey.put("lettre_data_cross_41", lettreData41);
        cellsByKey.put("lettre_data_cross_42", lettreData42);
        cellsByKey.put("lettre_data_cross_43", lettreData43);
        cellsByKey.put("lettre_data_cross_44", lettreData44);
        cellsByKey.put("lettre_data_cross_45", lettreData45);
        cellsByKey.put("lettre_data_cross_46", lettreData46);
        cellsByKey.put("lettre_data_cross_47", lettreData47);
        cellsByKey.put("lettre_data_cross_48", lettreData48);
        cellsByKey.put("lettre_data_cross_49", lettreData49);
        cellsByKey.put("lettre_data_cross_50", lettreData50);
        cellsByKey.put("lettre_data_cross_51", lettreData51);
        cellsByKey.put("lettre_data_cross_52", lettreData52);
        cellsByKey.put("lettre_data_cross_53", lettreData53);
        cellsByKey.put("lettre_data_cross_54", lettreData54);
        cellsByKey.put("lettre_data_cross_55", lettreData55);
        cellsByKey.put("lettre_data_cross_56", lettreData56);
        cellsByKey.put("lettre_data_cross_57", lettreData57);
        cellsByKey.put("lettre_data_cross_58", lettreData58);
        cellsByKey.put("lettre_data_cross_59", lettreData59);
        cellsByKey.put("lettre_data_cross_60", lettreData60);
        cellsByKey.put("lettre_data_cross_61", lettreData61);
        cellsByKey.put("lettre_data_cross_62", lettreData62);
        cellsByKey.put("lettre_data_cross_63", lettreData63);
        cellsByKey.put("lettre_data_cross_64", lettreData64);
        cellsByKey.put("lettre_data_cross_65", lettreData65);
        cellsByKey.put("lettre_data_cross_66", lettreData66);
        cellsByKey.put("lettre_data_cross_67", lettreData67);
        cellsByKey.put("lettre_data_cross_68", lettreData68);
        cellsByKey.put("lettre_data_cross_69", lettreData69);
        cellsByKey.put("lettre_data_cross_70", lettreData70);
        cellsByKey.put("lettre_data_cross_71", lettreData71);
        cellsByKey.put("lettre_data_cross_72", lettreData72);
        cellsByKey.put("lettre_data_cross_73", lettreData73);
        cellsByKey.put("lettre_data_cross_74", lettreData74);
        cellsByKey.put("lettre_data_cross_75", lettreData75);
        cellsByKey.put("lettre_data_cross_76", lettreData76);
        cellsByKey.put("lettre_data_cross_77", lettreData77);
        cellsByKey.put("lettre_data_cross_78", lettreData78);
        cellsByKey.put("lettre_data_cross_79", lettreData79);
        cellsByKey.put("lettre_data_cross_80", lettreData80);
        cellsByKey.put("lettre_data_cross_81", lettreData81);
        cellsByKey.put("lettre_data_cross_82", lettreData82);
        cellsByKey.put("lettre_data_cross_83", lettreData83);
        cellsByKey.put("lettre_data_cross_84", lettreData84);
        cellsByKey.put("lettre_data_cross_85", lettreData85);
        cellsByKey.put("lettre_data_cross_86", lettreData86);
        cellsByKey.put("lettre_data_cross_87", lettreData87);
        cellsByKey.put("lettre_data_cross_88", lettreData88);
        cellsByKey.put("lettre_data_cross_89", lettreData89);
        cellsByKey.put("lettre_data_cross_90", lettreData90);
        cellsByKey.put("lettre_data_cross_91", lettreData91);
        cellsByKey.put("lettre_data_cross_92", lettreData92);
        cellsByKey.put("lettre_data_cross_93", lettreData93);
        cellsByKey.put("lettre_data_cross_94", lettreData94);
        cellsByKey.put("lettre_data_cross_95", lettreData95);
        cellsByKey.put("lettre_data_cross_96", lettreData96);
        cellsByKey.put("lettre_data_cross_97", lettreData97);
        cellsByKey.put("lettre_data_cross_98", lettreData98);
        cellsByKey.put("lettre_data_cross_99", lettreData99);
        cellsByKey.put("lettre_data_cross_100", lettreData100);

        // Order matters. initStorage walks cellsByKey.keySet(), and both button loops look up all
        // 100 keys, so all three need the map filled first. buildEntries comes after
        // enableButtons, so buttons start enabled before any word is bound.
        initStorage();
        enableButtons();
        buildEntries();
    }

    /**
     * Registers the grid's words (cell key, direction, word id) and binds
     * each word to its start cell.
     */
    private void buildEntries()
    {
        // A fresh list is built each time, so entries are never duplicated on the shared
        // CrossLetters object.
        letters.entries = new ArrayList<>();
        // Each entry is a start cell key, a direction and a word id. The same start cell can begin
        // one word in each direction, as cells 6 and 27 do here.
        letters.entries.add(letters.new Entry("lettre_data_cross_6", letters.directionRight, 669));
        letters.entries.add(letters.new Entry("lettre_data_cross_27", letters.directionRight, 670));
        letters.entries.add(letters.new Entry("lettre_data_cross_45", letters.directionRight, 671));
        letters.entries.add(letters.new Entry("lettre_data_cross_60", letters.directionRight, 672));
        letters.entries.add(letters.new Entry("lettre_data_cross_80", letters.directionRight, 673));
        letters.entries.add(letters.new Entry("lettre_data_cross_98", letters.directionRight, 674));
        letters.entries.add(letters.new Entry("lettre_data_cross_50", letters.directionDown, 675));
        letters.entries.add(letters.new Entry("lettre_data_cross_27", letters.directionDown, 676));
        letters.entries.add(letters.new Entry("lettre_data_cross_6", letters.directionDown, 677));
        letters.entries.add(letters.new Entry("lettre_data_cross_65", letters.directionDown, 678));
        letters.entries.add(letters.new Entry("lettre_data_cross_4", letters.directionDown, 679));
        letters.entries.add(letters.new Entry("lettre_data_cross_63", letters.directionDown, 680));
        letters.entries.add(letters.new Entry("lettre_data_cross_2", letters.directionDown, 681));
        letters.entries.add(letters.new Entry("lettre_data_cross_51", letters.directionDown, 682));

        // entries and letters.entries are the same list object. A change through either one is
        // seen by both.
        entries = letters.entries;
        for (CrossLetters.Entry entry : entries)
        {
            String crossKey = entry.cellKey;
            String direction = entry.direction;
            Integer wordRowId = entry.wordId;
            ArrayList<CrossCell> cells = new ArrayList<>();
            // The cells come back in start-to-end order. Both pickStartCell and bindWord rely on
            // that order.
            cells = collectCells(crossKey, direction, wordRowId);
            CrossCell anchor = pickStartCell(cells);
            anchor.bindWord(wordRowId, CrossConfig.current(), cells);
            // built gets one anchor per entry, in entry order. If two entries resolve to the same
            // cell, that cell is added twice.
            built.add(anchor);
        }
        // countUnsolved reads allCells, so addCells must run first.
        addCells(built);
        countUnsolved();
    }

    /**
     * Must run after cellsByKey is filled, or the key set is empty and nothing is seeded.
     */
    private void initStorage()
    {
        progress.database.getAll();
        // Seeding happens only when the repository reports no rows at all. It inserts one row per
        // cell in map order, 1 to 100, because the map is a LinkedHashMap. If any row already
        // exists, nothing is inserted, even if some cell keys have no row.
        if (progress.database.getAll().size() == 0)
        {
            for (String key : cellsByKey.keySet())
                storage.insert(key, "false", 0, 1, 1, 1);
        }
    }

    @Override
    public final void disableButtons()
    {
        // Every key 1..100 must be in cellsByKey, or get() returns null and setEnabled throws.
        for (int i = 1; i <= 100; i++)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
    }

    private void enableButtons()
    {
        // Same precondition as disableButtons: all 100 keys must be present.
        for (int i = 1; i <= 100; i++)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
    }

    @Override
    public final void openQuestion(Integer questionId,
                        ArrayList<Integer> commonIdx,
                        ArrayList<String> commonLetters,
                        Integer unused,
                        String entryId,
                        Integer level,
                        Integer star,
                        Integer progressValue)
    {
        // The extra key strings must match the ones the started activity reads. They do not follow
        // the parameter names, so renaming a parameter must not change a key. checkFinal is sent
        // as it stands after countUnsolved.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // The result comes back to the hosting activity under its own requestCode.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionId);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonIdx);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkFinal);
        intent.putExtra("time_cheat_carte_cross", unused);
        intent.putExtra("name_principal_button", entryId);
        intent.putExtra("facebook_carte_cross", level);
        intent.putExtra("twitter_carte_cross", star);
        intent.putExtra("unity_carte_cross", progressValue);
        ((Carte_Cross_Question) context)
                .startActivityForResult(intent, ((Carte_Cross_Question) context).requestCode);
    }

    /**
     * Appends, never clears. allCells grows by the list size on each call.
     */
    private void addCells(ArrayList<CrossCell> cells)
    {
        for (CrossCell cell : cells)
            allCells.add(cell);
    }

    /**
     * unsolvedCount is never reset. It is only correct because this runs once, from the
     * constructor, on a fresh instance.
     */
    private void countUnsolved()
    {
        // allCells holds one anchor per entry, so the count is per word, not per letter cell.
        for (CrossCell cell : allCells)
        {
            if (!cell.solved)
                unsolvedCount++;
        }
        // Counts unbound-anchor cells whose solved flag is false. For example, with 14 entries and
        // 13 solved, the count is 1 and checkFinal becomes true, so the next opened question is
        // flagged as the last one.
        if (unsolvedCount <= 1)
            checkFinal = true;
    }

    /**
     * Returns the cells of one word in order from its start cell. The length is the answer length
     * of the first repository row for wordRowId.
     */
    private ArrayList<CrossCell> collectCells(String crossKey, String direction, Integer wordRowId)
    {
        ArrayList<CrossCell> list = new ArrayList<>();
        // Stays 0 if crossKey matches no cell's key. crossKey must be one of the 100
        // "lettre_data_cross_N" keys for the walk to start on a real cell.
        Integer anchor = 0;
        for (int i = 1; i <= 100; i++)
        {
            if (crossKey.equals(cellsByKey.get("lettre_data_cross_" + i).key))
            {
                anchor = i;
                break;
            }
        }
        if (direction.equals(directionRight))
        {
            // "right" words are laid out toward lower cell numbers, starting at the anchor. For
            // example, anchor 27 with a 4-letter answer gives cells 27, 26, 25, 24. The bound
            // calls loadWordLength again on every pass.
            for (int i = anchor; i >= anchor + 1 - loadWordLength(wordRowId); i--)
                list.add(cellsByKey.get("lettre_data_cross_" + i));
        }
        else if (direction.equals(directionDown))
        {
            // "down" words step by 10, one row per letter. For example, anchor 6 with a 3-letter
            // answer gives cells 6, 16, 26.
            for (int i = anchor; i <= anchor + (loadWordLength(wordRowId) - 1) * 10; i += 10)
                list.add(cellsByKey.get("lettre_data_cross_" + i));
        }
        return list;
    }

    /**
     * Side effect: words, word and wordLength keep the values from the most recent lookup.
     * getWords must return at least one row, or get(0) throws.
     */
    private Integer loadWordLength(Integer wordRowId)
    {
        words = new ArrayList<>();
        words = progress.getWords(wordRowId);
        word = words.get(0);
        wordLength = word.answer.length();
        return wordLength;
    }

    /**
     * Picks the cell that carries the word's binding. The rule is the cell nearest the start with
     * exactly one filled neighbour. If there is none, it is the nearest cell whose two filled
     * neighbours sit on opposite sides. Otherwise it is the start cell. Only cells whose filled
     * flag is set count as neighbours.
     */
    private CrossCell pickStartCell(ArrayList<CrossCell> cells)
    {
        // A copy is reversed so the caller's list keeps start-to-end order. That list is later
        // passed to bindWord.
        ArrayList<CrossCell> reversed = new ArrayList<>();
        for (CrossCell cell : cells)
            reversed.add(cell);
        Collections.reverse(reversed);

        CrossCell anchor = null;
        // First pass picks a cell with exactly one filled neighbour. "break inner" only leaves the
        // index scan, and the walk over reversed goes on, so a later match replaces an earlier
        // one. The result is the match nearest the front of the original cells list, which is the
        // one nearest the word's start cell.
        for (CrossCell current : reversed)
        {
            // The scan finds the cell's number i by its key. It does not stop on a match unless
            // that cell has exactly one filled neighbour.
            inner:
            for (int i = 1; i <= 100; i++)
            {
                if (cellsByKey.get("lettre_data_cross_" + i).key.equals(current.key))
                {
                    Integer top = i - 10;
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer bottom = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Only in-range, filled cells count. Numbers outside 1..100 are dropped before
                    // the map is touched, so no lookup misses.
                    if (left > 0 && left <= 100 && cellsByKey.get("lettre_data_cross_" + left).filled) neighbours.add(left);
                    if (right > 0 && right <= 100 && cellsByKey.get("lettre_data_cross_" + right).filled) neighbours.add(right);
                    if (top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_" + top).filled) neighbours.add(top);
                    if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).filled) neighbours.add(bottom);
                    if (neighbours.size() > 0)
                    {
                        // Two, three or four filled neighbours leave anchor as it is and the scan
                        // goes on.
                        switch (neighbours.size())
                        {
                            case 2:
                            case 3:
                            case 4:
                                break;
                            case 1:
                                anchor = current;
                                break inner;
                        }
                    }
                }
            }
        }

        // Second pass only runs when no cell of the word had exactly one filled neighbour. So a
        // size of 1 never reaches case 1 here, and neighbours.get(1) below always has a second
        // element.
        if (anchor == null)
        {
            outer:
            for (CrossCell current : reversed)
            {
                for (int i = 1; i <= 100; i++)
                {
                    if (cellsByKey.get("lettre_data_cross_" + i).key.equals(current.key))
                    {
                        Integer top = i - 10;
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer bottom = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100 && cellsByKey.get("lettre_data_cross_" + left).filled) neighbours.add(left);
                        if (right > 0 && right <= 100 && cellsByKey.get("lettre_data_cross_" + right).filled) neighbours.add(right);
                        if (top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_" + top).filled) neighbours.add(top);
                        if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).filled) neighbours.add(bottom);
                        if (neighbours.size() > 0)
                        {
                            switch (neighbours.size())
                            {
                                // Case 1 falls through into case 2. Neighbours are added in the
                                // order left, right, top, bottom. So left+right gives (i-1)-(i+1)
                                // = -2 and top+bottom gives (i-10)-(i+10) = -20. A corner pair
                                // such as left+top gives 9 and is not taken. The +2 and +20 tests
                                // never match for that reason, but they do no harm.
                                case 1:
                                case 2:
                                    // Neighbours on opposite sides of the cell
                                    if ((neighbours.get(0) - neighbours.get(1)) == 2
                                            || (neighbours.get(0) - neighbours.get(1)) == -2
                                            || (neighbours.get(0) - neighbours.get(1)) == 20
                                            || (neighbours.get(0) - neighbours.get(1)) == -20)
                                    {
                                        anchor = current;
                                        // "continue outer" moves to the next cell. A later match
                                        // still overwrites anchor, so again the match closest to
                                        // the word's start cell wins.
                                        continue outer;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Fallback: the last element of reversed is cells.get(0), the start cell of the word.
        // cells must not be empty, or get(-1) throws.
        if (anchor == null)
            anchor = reversed.get(reversed.size() - 1);
        return anchor;
    }
}
