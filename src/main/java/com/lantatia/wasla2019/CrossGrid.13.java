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
 * A crossword grid of 100 cells handled as 10 columns, where cell N is stored under the key
 * "lettre_data_cross_N" and tied to button btn_lettre_N. Nearly every method looks cells up by
 * rebuilding that key from an index between 1 and 100. The grid therefore relies on all 100 keys
 * being present in cellsByKey.
 */
public final class CrossGrid implements CrossGridCallbacks {
    /**
     * Compared with each placement's direction in collectCells. A placement whose direction equals
     * neither this string nor downDirection contributes no cells.
     */
    String rightDirection = "right";
    String downDirection = "down";
    public Integer wordLength;
    /**
     * After buildPlacements this points at the same list as letterData.placements.
     */
    public ArrayList<CrossGridData.Placement> placements = new ArrayList<>();
    public CrossGridData letterData;
    /**
     * Holds one start cell per placement, filled in placement order by buildPlacements.
     */
    ArrayList<LetterCell> placedCells = new ArrayList<>();
    /**
     * A LinkedHashMap, so iteration follows insertion order, lettre_data_cross_1 through
     * lettre_data_cross_100.
     */
    Map<String, LetterCell> cellsByKey = new LinkedHashMap<>();
    ArrayList<LetterCell> allCells = new ArrayList<>();
    /**
     * Set once by countUnsolved during construction and passed to the ladder screen on every
     * launch.
     */
    Boolean isFinalAnswer = false;
    Context context;
    /**
     * Accumulates across calls and is never reset, which is why countUnsolved runs only once.
     */
    Integer unsolvedCount = 0;
    CellDatabase database;
    WordRepository wordManager;

    ArrayList<WordEntry> wordList;
    WordEntry selectedWord;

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

    private LetterCell lettreData1;
    private LetterCell lettreData2;
    private LetterCell lettreData3;
    private LetterCell lettreData4;
    private LetterCell lettreData5;
    private LetterCell lettreData6;
    private LetterCell lettreData7;
    private LetterCell lettreData8;
    private LetterCell lettreData9;
    private LetterCell lettreData10;
    private LetterCell lettreData11;
    private LetterCell lettreData12;
    private LetterCell lettreData13;
    private LetterCell lettreData14;
    private LetterCell lettreData15;
    private LetterCell lettreData16;
    private LetterCell lettreData17;
    private LetterCell lettreData18;
    private LetterCell lettreData19;
    private LetterCell lettreData20;
    private LetterCell lettreData21;
    private LetterCell lettreData22;
    private LetterCell lettreData23;
    private LetterCell lettreData24;
    private LetterCell lettreData25;
    private LetterCell lettreData26;
    private LetterCell lettreData27;
    private LetterCell lettreData28;
    private LetterCell lettreData29;
    private LetterCell lettreData30;
    private LetterCell lettreData31;
    private LetterCell lettreData32;
    private LetterCell lettreData33;
    private LetterCell lettreData34;
    private LetterCell lettreData35;
    private LetterCell lettreData36;
    private LetterCell lettreData37;
    private LetterCell lettreData38;
    private LetterCell lettreData39;
    private LetterCell lettreData40;
    private LetterCell lettreData41;
    private LetterCell lettreData42;
    private LetterCell lettreData43;
    private LetterCell lettreData44;
    private LetterCell lettreData45;
    private LetterCell lettreData46;
    private LetterCell lettreData47;
    private LetterCell lettreData48;
    private LetterCell lettreData49;
    private LetterCell lettreData50;
    private LetterCell lettreData51;
    private LetterCell lettreData52;
    private LetterCell lettreData53;
    private LetterCell lettreData54;
    private LetterCell lettreData55;
    private LetterCell lettreData56;
    private LetterCell lettreData57;
    private LetterCell lettreData58;
    private LetterCell lettreData59;
    private LetterCell lettreData60;
    private LetterCell lettreData61;
    private LetterCell lettreData62;
    private LetterCell lettreData63;
    private LetterCell lettreData64;
    private LetterCell lettreData65;
    private LetterCell lettreData66;
    private LetterCell lettreData67;
    private LetterCell lettreData68;
    private LetterCell lettreData69;
    private LetterCell lettreData70;
    private LetterCell lettreData71;
    private LetterCell lettreData72;
    private LetterCell lettreData73;
    private LetterCell lettreData74;
    private LetterCell lettreData75;
    private LetterCell lettreData76;
    private LetterCell lettreData77;
    private LetterCell lettreData78;
    private LetterCell lettreData79;
    private LetterCell lettreData80;
    private LetterCell lettreData81;
    private LetterCell lettreData82;
    private LetterCell lettreData83;
    private LetterCell lettreData84;
    private LetterCell lettreData85;
    private LetterCell lettreData86;
    private LetterCell lettreData87;
    private LetterCell lettreData88;
    private LetterCell lettreData89;
    private LetterCell lettreData90;
    private LetterCell lettreData91;
    private LetterCell lettreData92;
    private LetterCell lettreData93;
    private LetterCell lettreData94;
    private LetterCell lettreData95;
    private LetterCell lettreData96;
    private LetterCell lettreData97;
    private LetterCell lettreData98;
    private LetterCell lettreData99;
    private LetterCell lettreData100;

    /**
     * Builds the 100 cells, pairing key lettre_data_cross_N with button btn_lettre_N and
     * letterData.letterN. A mismatched N would attach one cell's data to another cell's button.
     * The order is fixed: create cells, register them in cellsByKey, seed storage, enable buttons,
     * and only then build placements, because buildPlacements looks up every index in cellsByKey.
     * The context must be a Carte_Cross_Question, and any other Context fails the cast on the
     * first line.
     */
    public CrossGrid(Context Context) {
        // Deliberately crashes when the app runs under a different package name
        int packageCompare = ((Carte_Cross_Question) Context).getPackageName().compareTo("com.lantatia.wasla2019");
        if (packageCompare != 0) {
            ((String) null).getBytes();
        } else {
            context = Context;
            database = new CellDatabase((Carte_Cross_Question) context);
            wordManager = new WordRepository((Carte_Cross_Question) context);
            letterData = new CrossGridData();

            btnLettre1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
            btnLettre2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
            btnLettre3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
            btnLettre4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
            btnLettre5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
            btnLettre6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
            btnLettre7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
            btnLettre8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
            btnLettre9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
            btnLettre10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
            btnLettre11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
            btnLettre12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
            btnLettre13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
            btnLettre14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
            btnLettre15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
            btnLettre16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
            btnLettre17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
            btnLettre18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
            btnLettre19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
            btnLettre20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
            btnLettre21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
            btnLettre22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
            btnLettre23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
            btnLettre24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
            btnLettre25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
            btnLettre26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
            btnLettre27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
            btnLettre28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
            btnLettre29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
            btnLettre30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
            btnLettre31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
            btnLettre32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
            btnLettre33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
            btnLettre34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
            btnLettre35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
            btnLettre36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
            btnLettre37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
            btnLettre38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
            btnLettre39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
            btnLettre40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
            btnLettre41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
            btnLettre42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
            btnLettre43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
            btnLettre44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
            btnLettre45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
            btnLettre46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
            btnLettre47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
            btnLettre48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
            btnLettre49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
            btnLettre50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
            btnLettre51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
            btnLettre52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
            btnLettre53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
            btnLettre54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
            btnLettre55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
            btnLettre56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
            btnLettre57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
            btnLettre58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
            btnLettre59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
            btnLettre60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
            btnLettre61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
            btnLettre62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
            btnLettre63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
            btnLettre64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
            btnLettre65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
            btnLettre66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
            btnLettre67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
            btnLettre68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
            btnLettre69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
            btnLettre70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
            btnLettre71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
            btnLettre72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
            btnLettre73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
            btnLettre74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
            btnLettre75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
            btnLettre76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
            btnLettre77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
            btnLettre78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
            btnLettre79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
            btnLettre80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
            btnLettre81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
            btnLettre82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
            btnLettre83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
            btnLettre84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
            btnLettre85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
            btnLettre86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
            btnLettre87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
            btnLettre88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
            btnLettre89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
            btnLettre90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
            btnLettre91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
            btnLettre92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
            btnLettre93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
            btnLettre94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
            btnLettre95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
            btnLettre96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
            btnLettre97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
            btnLettre98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
            btnLettre99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
            btnLettre100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
            lettreData1 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", btnLettre1, this.letterData.letter1);
            lettreData2 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", btnLettre2, this.letterData.letter2);
            lettreData3 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", btnLettre3, this.letterData.letter3);
            lettreData4 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", btnLettre4, this.letterData.letter4);
            lettreData5 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", btnLettre5, this.letterData.letter5);
            lettreData6 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", btnLettre6, this.letterData.letter6);
            lettreData7 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", btnLettre7, this.letterData.letter7);
            lettreData8 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", btnLettre8, this.letterData.letter8);
            lettreData9 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", btnLettre9, this.letterData.letter9);
            lettreData10 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", btnLettre10, this.letterData.letter10);
            lettreData11 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", btnLettre11, this.letterData.letter11);
            lettreData12 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", btnLettre12, this.letterData.letter12);
            lettreData13 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", btnLettre13, this.letterData.letter13);
            lettreData14 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", btnLettre14, this.letterData.letter14);
            lettreData15 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", btnLettre15, this.letterData.letter15);
            lettreData16 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", btnLettre16, this.letterData.letter16);
            lettreData17 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", btnLettre17, this.letterData.letter17);
            lettreData18 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", btnLettre18, this.letterData.letter18);
            lettreData19 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", btnLettre19, this.letterData.letter19);
            lettreData20 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", btnLettre20, this.letterData.letter20);
            lettreData21 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", btnLettre21, this.letterData.letter21);
            lettreData22 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", btnLettre22, this.letterData.letter22);
            lettreData23 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", btnLettre23, this.letterData.letter23);
            lettreData24 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", btnLettre24, this.letterData.letter24);
            lettreData25 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", btnLettre25, this.letterData.letter25);
            lettreData26 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", btnLettre26, this.letterData.letter26);
            lettreData27 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", btnLettre27, this.letterData.letter27);
            lettreData28 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", btnLettre28, this.letterData.letter28);
            lettreData29 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", btnLettre29, this.letterData.letter29);
            lettreData30 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", btnLettre30, this.letterData.letter30);
            lettreData31 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", btnLettre31, this.letterData.letter31);
            lettreData32 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", btnLettre32, this.letterData.letter32);
            lettreData33 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", btnLettre33, this.letterData.letter33);
            lettreData34 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", btnLettre34, this.letterData.letter34);
            lettreData35 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", btnLettre35, this.letterData.letter35);
            lettreData36 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", btnLettre36, this.letterData.letter36);
            lettreData37 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", btnLettre37, this.letterData.letter37);
            lettreData38 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", btnLettre38, this.letterData.letter38);
            lettreData39 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", btnLettre39, this.letterData.letter39);
            lettreData40 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", btnLettre40, this.letterData.letter40);
            lettreData41 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", btnLettre41, this.letterData.letter41);
            lettreData42 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", btnLettre42, this.letterData.letter42);
            lettreData43 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", btnLettre43, this.letterData.letter43);
            lettreData44 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", btnLettre44, this.letterData.letter44);
            lettreData45 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", btnLettre45, this.letterData.letter45);
            lettreData46 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", btnLettre46, this.letterData.letter46);
            lettreData47 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", btnLettre47, this.letterData.letter47);
            lettreData48 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", btnLettre48, this.letterData.letter48);
            lettreData49 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", btnLettre49, this.letterData.letter49);
            lettreData50 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", btnLettre50, this.letterData.letter50);
            lettreData51 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", btnLettre51, this.letterData.letter51);
            lettreData52 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", btnLettre52, this.letterData.letter52);
            lettreData53 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", btnLettre53, this.letterData.letter53);
            lettreData54 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", btnLettre54, this.letterData.letter54);
            lettreData55 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", btnLettre55, this.letterData.letter55);
            lettreData56 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", btnLettre56, this.letterData.letter56);
            lettreData57 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", btnLettre57, this.letterData.letter57);
            lettreData58 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", btnLettre58, this.letterData.letter58);
            lettreData59 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", btnLettre59, this.letterData.letter59);
            lettreData60 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", btnLettre60, this.letterData.letter60);
            lettreData61 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", btnLettre61, this.letterData.letter61);
            lettreData62 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", btnLettre62, this.letterData.letter62);
            lettreData63 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", btnLettre63, this.letterData.letter63);
            lettreData64 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", btnLettre64, this.letterData.letter64);
            lettreData65 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", btnLettre65, this.letterData.letter65);
            lettreData66 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", btnLettre66, this.letterData.letter66);
            lettreData67 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", btnLettre67, this.letterData.letter67);
            lettreData68 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", btnLettre68, this.letterData.letter68);
            lettreData69 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", btnLettre69, this.letterData.letter69);
            lettreData70 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", btnLettre70, this.letterData.letter70);
            lettreData71 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", btnLettre71, this.letterData.letter71);
            lettreData72 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", btnLettre72, this.letterData.letter72);
            lettreData73 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", btnLettre73, this.letterData.letter73);
            lettreData74 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", btnLettre74, this.letterData.letter74);
            lettreData75 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", btnLettre75, this.letterData.letter75);
            lettreData76 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", btnLettre76, this.letterData.letter76);
            lettreData77 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", btnLettre77, this.letterData.letter77);
            lettreData78 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", btnLettre78, this.letterData.letter78);
            lettreData79 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", btnLettre79, this.letterData.letter79);
            lettreData80 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", btnLettre80, this.letterData.letter80);
            lettreData81 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", btnLettre81, this.letterData.letter81);
            lettreData82 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", btnLettre82, this.letterData.letter82);
            lettreData83 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", btnLettre83, this.letterData.letter83);
            lettreData84 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", btnLettre84, this.letterData.letter84);
            lettreData85 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", btnLettre85, this.letterData.letter85);
            lettreData86 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", btnLettre86, this.letterData.letter86);
            lettreData87 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", btnLettre87, this.letterData.letter87);
            lettreData88 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", btnLettre88, this.letterData.letter88);
            lettreData89 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", btnLettre89, this.letterData.letter89);
            lettreData90 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", btnLettre90, this.letterData.letter90);
            lettreData91 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", btnLettre91, this.letterData.letter91);
            lettreData92 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", btnLettre92, this.letterData.letter92);
            lettreData93 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", btnLettre93, this.letterData.letter93);
            lettreData94 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", btnLettre94, this.letterData.letter94);
            lettreData95 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", btnLettre95, this.letterData.letter95);
            lettreData96 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", btnLettre96, this.letterData.letter96);
            lettreData97 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", btnLettre97, this.letterData.letter97);
            lettreData98 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", btnLettre98, this.letterData.letter98);
            lettreData99 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", btnLettre99, this.letterData.letter99);
            lettreData100 = new LetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", btnLettre100, this.letterData.letter100);

            // After the grid is set up, flag active cells that have two active neighbours
            new Handler().postDelayed(new Runnable() {
                // This runs on the looper of the thread that created the Handler, 500 ms later and
                // after the constructor has returned. By then the cellsByKey puts written below
                // this call have already run. Run inline at this point, every get would return
                // null, because the map is still empty when the Runnable is posted.
                public final void run() {
                    // Neighbours follow a row width of 10: j-1 is left, j+1 is right, j-10 is up
                    // and j+10 is down. Each is kept only if it falls in 1..100, and the row
                    // itself is not checked. For j = 10, index 11 is therefore kept as its right
                    // neighbour.
                    for (int j = 1; j <= 100; j++) {
                        Integer j_lettre_juxte_gauche = j - 1;
                        Integer j_lettre_juxte_droite = j + 1;
                        Integer j_lettre_juxte_haute = j - 10;
                        Integer j_lettre_juxte_basse = j + 10;
                        ArrayList<Integer> addIndex2 = new ArrayList<>();
                        if ((j_lettre_juxte_gauche > 0) && (j_lettre_juxte_gauche <= 100)) {
                            addIndex2.add(j_lettre_juxte_gauche);
                        }
                        if ((j_lettre_juxte_droite > 0) && (j_lettre_juxte_droite <= 100)) {
                            addIndex2.add(j_lettre_juxte_droite);
                        }
                        if ((j_lettre_juxte_haute > 0) && (j_lettre_juxte_haute <= 100)) {
                            addIndex2.add(j_lettre_juxte_haute);
                        }
                        if ((j_lettre_juxte_basse > 0) && (j_lettre_juxte_basse <= 100)) {
                            addIndex2.add(j_lettre_juxte_basse);
                        }
                        // The list size depends only on position. It is 2 for j = 1 and j = 100, 3
                        // for j = 2..10 and 91..99, and 4 for j = 11..90. It never drops below 2,
                        // so this guard always passes.
                        if (addIndex2.size() >= 2) {
                            // Neighbours sit in the list in the order left, right, up, down, minus
                            // those out of range. Each case tests pairs that are next to each
                            // other around that list. For an interior cell j = 45 the pairs are
                            // (44,46), (46,35), (35,55) and (55,44). Left with up and right with
                            // down are not among them.
                            switch (addIndex2.size()) {
                                case 2:
                                    // Only j = 1, with neighbours (2, 11), and j = 100, with (99,
                                    // 90), reach this case. Both neighbours and the cell itself
                                    // must be active.
                                    if (cellsByKey.get("lettre_data_cross_" + addIndex2.get(0)).isActive && cellsByKey.get("lettre_data_cross_" + addIndex2.get(1)).isActive && cellsByKey.get("lettre_data_cross_" + j).isActive) {
                                        cellsByKey.get("lettre_data_cross_" + j).isCrossing = true;
                                    }
                                    break;
                                case 3:
                                    // For j = 5 the list is (4, 6, 15), so the pairs tested are
                                    // (4,6), (6,15) and (15,4).
                                    if (cellsByKey.get("lettre_data_cross_" + addIndex2.get(0)).isActive && cellsByKey.get("lettre_data_cross_" + addIndex2.get(1)).isActive) {
                                        // The cell's own isActive is checked in every branch, so
                                        // an inactive cell is never marked as crossing. isCrossing
                                        // is only ever set to true here and never cleared.
                                        if (cellsByKey.get("lettre_data_cross_" + j).isActive) {
                                            cellsByKey.get("lettre_data_cross_" + j).isCrossing = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + addIndex2.get(1)).isActive && cellsByKey.get("lettre_data_cross_" + addIndex2.get(2)).isActive) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).isActive) {
                                            cellsByKey.get("lettre_data_cross_" + j).isCrossing = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + addIndex2.get(2)).isActive && cellsByKey.get("lettre_data_cross_" + addIndex2.get(0)).isActive && cellsByKey.get("lettre_data_cross_" + j).isActive) {
                                        cellsByKey.get("lettre_data_cross_" + j).isCrossing = true;
                                    }
                                    break;
                                case 4:
                                    if (cellsByKey.get("lettre_data_cross_" + addIndex2.get(0)).isActive && cellsByKey.get("lettre_data_cross_" + addIndex2.get(1)).isActive) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).isActive) {
                                            cellsByKey.get("lettre_data_cross_" + j).isCrossing = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + addIndex2.get(1)).isActive && cellsByKey.get("lettre_data_cross_" + addIndex2.get(2)).isActive) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).isActive) {
                                            cellsByKey.get("lettre_data_cross_" + j).isCrossing = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + addIndex2.get(2)).isActive && cellsByKey.get("lettre_data_cross_" + addIndex2.get(3)).isActive) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).isActive) {
                                            cellsByKey.get("lettre_data_cross_" + j).isCrossing = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + addIndex2.get(3)).isActive && cellsByKey.get("lettre_data_cross_" + addIndex2.get(0)).isActive && cellsByKey.get("lettre_data_cross_" + j).isActive) {
                                        cellsByKey.get("lettre_data_cross_" + j).isCrossing = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // These puts must cover every key from 1 to 100. Their insertion order is the order in
            // which initStorage iterates and seeds rows.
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

            initStorage();
            enableLetters();
            buildPlacements();
        }

    }

    /**
     * Builds one placement per word: seven horizontal and seven vertical, with question ids 499 to
     * 512. For each placement it collects the cells covered, picks one as the start cell and
     * assigns the word to it. Placements are processed in list order, so a cell's neighbour state
     * seen by pickStartCell is whatever it was when that placement was reached.
     */
    private void buildPlacements() {
        // Replaces any earlier list. The placements field below points at this same list object
        // rather than holding a separate list.
        this.letterData.placements = new ArrayList<>();
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_10", this.letterData.horizontal, 499));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_28", this.letterData.horizontal, 500));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_50", this.letterData.horizontal, 501));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_46", this.letterData.horizontal, 502));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_70", this.letterData.horizontal, 503));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_86", this.letterData.horizontal, 504));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_100", this.letterData.horizontal, 505));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_10", this.letterData.vertical, 506));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_8", this.letterData.vertical, 507));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_68", this.letterData.vertical, 508));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_6", this.letterData.vertical, 509));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_46", this.letterData.vertical, 510));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_24", this.letterData.vertical, 511));
        this.letterData.placements.add(this.letterData.new Placement("lettre_data_cross_72", this.letterData.vertical, 512));
        placements = this.letterData.placements;
        // placedCells gets exactly one entry per placement, 14 in all. If two placements pick the
        // same start cell, that cell appears twice and countUnsolved counts it twice.
        for (CrossGridData.Placement p : placements) {
            ArrayList<LetterCell> allKnownCells = collectCells(p.cellKey, p.direction, p.questionId);
            LetterCell startCell = pickStartCell(allKnownCells);
            startCell.assignWord(p.questionId, AppState.get(), allKnownCells);
            placedCells.add(startCell);
        }
        addAllCells(placedCells);
        countUnsolved();
    }

    /**
     * Reads the first word returned for the id and, as a side effect, stores it in wordList,
     * selectedWord and wordLength. An empty result makes get(0) throw IndexOutOfBoundsException.
     * The returned length drives how many cells collectCells takes.
     */
    private Integer loadWordLength(Integer id) {
        wordList = new ArrayList<>();
        wordList = wordManager.getWords(id);
        selectedWord = wordList.get(0);
        wordLength = selectedWord.answer.length();
        return wordLength;
    }

    private void addAllCells(ArrayList<LetterCell> placedCells) {
        for (LetterCell c : placedCells) {
            allCells.add(c);
        }
    }

    /**
     * Must run only once per instance, because unsolvedCount is never reset and a second call
     * would add to the earlier total. It runs once, from buildPlacements. With 14 placed cells,
     * isFinalAnswer becomes true only when at most one of them is still unsolved, including the
     * case of zero.
     */
    private void countUnsolved() {
        for (LetterCell c : allCells) {
            if (!c.isSolved) unsolvedCount++;
        }
        if (unsolvedCount <= 1) isFinalAnswer = true;
    }

    /**
     * Like enableLetters, this touches every one of the 100 buttons through cellsByKey, and it
     * relies on all keys being present.
     */
    @Override
    public final void disableLetters() {
        for (int j = 1; j <= 100; j++) {
            cellsByKey.get("lettre_data_cross_" + j).button.setEnabled(false);
        }
    }

    /**
     * Seeds one row per cell, and only when the stored table is empty, so rows already saved are
     * left as they are. The emptiness test reads through wordManager.cellDatabase, while rows are
     * written through database. Keys come from cellsByKey, so this must run after all 100 puts.
     */
    private void initStorage() {
        wordManager.cellDatabase.getAllCells();
        if (wordManager.cellDatabase.getAllCells().size() == 0) {
            for (String cellKey : cellsByKey.keySet()) {
                database.insertCell(cellKey, "false", 0,1,1,1);
            }
        }
    }

    /**
     * Assumes all 100 keys are present, since a missing one makes get return null and the loop
     * throw. It runs before buildPlacements, so any button state set while placing words is
     * applied after this.
     */
    private void enableLetters() {
        for (int j = 1; j <= 100; j++) {
            cellsByKey.get("lettre_data_cross_" + j).button.setEnabled(true);
        }
    }

    /**
     * Opens Level_Ladder_online for one question. It passes the cell position, the positions and
     * letters already shown, and whether this is the last unsolved answer. The result comes back
     * to the activity under its ladderRequestCode, so the context must be a Carte_Cross_Question.
     */
    @Override
    public final void startLadderActivity(Integer positionCell, ArrayList<Integer> addIndex3, ArrayList<String> lettre_reponse_afficher, Integer time_order, String nom_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        Intent intent4 = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent4.putExtra("numero_of_question_from_catre_cross_online", positionCell);
        intent4.putIntegerArrayListExtra("position_of_lettre_commun_afficher", addIndex3);
        intent4.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre_reponse_afficher);
        // isFinalAnswer is fixed when the grid is built. It reflects solved state at construction
        // time, not at the moment this screen is launched.
        intent4.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        intent4.putExtra("time_cheat_carte_cross", time_order);
        intent4.putExtra("name_principal_button", nom_principal_button);
        intent4.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent4.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent4.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question) context).startActivityForResult(intent4, ((Carte_Cross_Question) context).ladderRequestCode);
    }

    /**
     * Returns the cells a word covers, starting at the cell whose key field equals lettreName. If
     * no cell matches, matchIndex stays 0. "right" walks toward lower indexes: anchor 10 with a
     * 4-letter answer gives 10, 9, 8, 7. "down" steps by 10: anchor 8 with 3 letters gives 8, 18,
     * 28. Any other direction returns an empty list. An index outside 1..100 has no map entry, so
     * null is added in its place.
     */
    private ArrayList<LetterCell> collectCells(String lettreName, String direction, Integer wordId) {
        ArrayList<LetterCell> result = new ArrayList<>();
        Integer matchIndex = 0;
        int idx = 1;
        while (idx <= 100) {
            if (lettreName.equals(cellsByKey.get("lettre_data_cross_" + idx).key)) {
                matchIndex = idx;
                break;
            }
            idx++;
        }

        if (direction.equals(rightDirection)) {
            Integer pos = matchIndex;
            // The bound calls loadWordLength on every pass of the loop. Each call queries
            // wordManager again and overwrites wordList, selectedWord and wordLength.
            while (pos >= matchIndex + 1 - loadWordLength(wordId)) {
                result.add(cellsByKey.get("lettre_data_cross_" + pos));
                pos--;
            }
        } else if (direction.equals(downDirection)) {
            Integer pos = matchIndex;
            // The last index is the anchor plus 10 per remaining letter. Anchor 68 with 4 letters
            // ends at 98, while anchor 72 with 4 letters would end at 102, beyond the grid.
            while (pos <= matchIndex + (loadWordLength(wordId) - 1) * 10) {
                result.add(cellsByKey.get("lettre_data_cross_" + pos));
                pos = pos + 10;
            }
        }
        return result;
    }

    /**
     * Chooses which of a word's cells receives the word. It works on a reversed copy, so the
     * caller's list keeps its order. In both passes a later match overwrites an earlier one, so
     * the chosen cell is the match nearest the front of allLetters, which is nearest the anchor.
     * An empty list reaches the final get with index -1 and throws.
     */
    private LetterCell pickStartCell(ArrayList<LetterCell> allLetters) {
        ArrayList<LetterCell> reversed = new ArrayList<>();
        for (LetterCell l : allLetters) {
            reversed.add(l);
        }
        Collections.reverse(reversed);

        // Prefer the last candidate whose cell has exactly one active neighbour
        LetterCell startCell = null;
        for (LetterCell candidate : reversed) {
            // Scans all 100 indexes to find the candidate's position. Setting j to 101, followed
            // by j++, ends this scan once a one-neighbour match is taken, but the outer loop still
            // goes on to the next candidate.
            int j = 1;
            while (j <= 100) {
                if (cellsByKey.get("lettre_data_cross_" + j).key.equals(candidate.key)) {
                    Integer j_gauche = j - 1;
                    Integer j_droite = j + 1;
                    Integer j_top = j - 10;
                    Integer j_bottom = j + 10;
                    ArrayList<Integer> knownNeighbors = new ArrayList<>();
                    if ((j_gauche > 0) && (j_gauche <= 100) && cellsByKey.get("lettre_data_cross_" + j_gauche).isActive) {
                        knownNeighbors.add(j_gauche);
                    }
                    if ((j_droite > 0) && (j_droite <= 100) && cellsByKey.get("lettre_data_cross_" + j_droite).isActive) {
                        knownNeighbors.add(j_droite);
                    }
                    if ((j_top > 0) && (j_top <= 100) && cellsByKey.get("lettre_data_cross_" + j_top).isActive) {
                        knownNeighbors.add(j_top);
                    }
                    if ((j_bottom > 0) && (j_bottom <= 100) && cellsByKey.get("lettre_data_cross_" + j_bottom).isActive) {
                        knownNeighbors.add(j_bottom);
                    }
                    // Only exactly one active neighbour selects the candidate. Counts of 0, 2, 3
                    // or 4 leave startCell unchanged for the second pass.
                    if (knownNeighbors.size() > 0) {
                        switch (knownNeighbors.size()) {
                            case 1: {
                                startCell = candidate;
                                j = 101;
                                break;
                            }
                        }
                    }
                }
                j++;
            }
        }

        // Otherwise take the last candidate whose two active neighbours lie on one line
        if (startCell == null) {
            // This pass is reached only when no candidate had exactly one active neighbour.
            // Neighbour counts cannot change between the two passes, so knownNeighbors never has
            // size 1 here. The fall-through from case 1 into get(1) is therefore never reached.
            outer:
            for (LetterCell candidate : reversed) {
                int j = 1;
                while (j <= 100) {
                    if (cellsByKey.get("lettre_data_cross_" + j).key.equals(candidate.key)) {
                        Integer j_gauche = j - 1;
                        Integer j_droite = j + 1;
                        Integer j_top = j - 10;
                        Integer j_bottom = j + 10;
                        ArrayList<Integer> knownNeighbors = new ArrayList<>();
                        if ((j_gauche > 0) && (j_gauche <= 100) && cellsByKey.get("lettre_data_cross_" + j_gauche).isActive) {
                            knownNeighbors.add(j_gauche);
                        }
                        if ((j_droite > 0) && (j_droite <= 100) && cellsByKey.get("lettre_data_cross_" + j_droite).isActive) {
                            knownNeighbors.add(j_droite);
                        }
                        if ((j_top > 0) && (j_top <= 100) && cellsByKey.get("lettre_data_cross_" + j_top).isActive) {
                            knownNeighbors.add(j_top);
                        }
                        if ((j_bottom > 0) && (j_bottom <= 100) && cellsByKey.get("lettre_data_cross_" + j_bottom).isActive) {
                            knownNeighbors.add(j_bottom);
                        }
                        if (knownNeighbors.size() > 0) {
                            switch (knownNeighbors.size()) {
                                case 1:
                                case 2:
                                    // Left and right differ by 2 (j-1 against j+1), and up and
                                    // down differ by 20 (j-10 against j+10). A corner pair gives
                                    // 9, -9, 11 or -11 and is rejected. For j = 45, the pair (44,
                                    // 46) gives -2 and is accepted, while (44, 35) gives 9 and is
                                    // not.
                                    boolean inLine =
                                            knownNeighbors.get(0) - knownNeighbors.get(1) == 2
                                                    || knownNeighbors.get(0) - knownNeighbors.get(1) == -2
                                                    || knownNeighbors.get(0) - knownNeighbors.get(1) == 20
                                                    || knownNeighbors.get(0) - knownNeighbors.get(1) == -20;
                                    if (inLine) {
                                        startCell = candidate;
                                        // continue outer moves on to the next candidate instead of
                                        // stopping the search. A later in-line match in reversed
                                        // therefore replaces this one.
                                        continue outer;
                                    }
                                    break;
                            }
                        }

                    }
                    j++;
                }
            }
        }

        // If neither pass found a match, reversed's last element is allLetters' first. That is the
        // anchor cell, because collectCells always adds it first.
        if (startCell == null) startCell = reversed.get(reversed.size() - 1);
        return startCell;
    }


}
