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
 * A 10 x 10 crossword grid of 100 letter cells, looked up by key lettre_data_cross_N. The context
 * passed in must be a Carte_Cross_Question.
 */
public final class CrossGrid implements CrossActions {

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
    /**
     * collectCells compares link directions against these two strings by equality.
     */
    String directionRight = "right";
    String directionDown = "down";

    /**
     * Holds the answer length from the most recent wordLengthOf call.
     */
    public Integer currentWordLength;
    ArrayList<CrossQuestion> items;
    CrossQuestion selected;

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
     * Points at the same list as letters.links once setupLinks has run.
     */
    public ArrayList<CrossLetters.Link> links = new ArrayList<>();
    /**
     * One start cell per link, in the order the links were added.
     */
    ArrayList<LetterCell> chains = new ArrayList<>();

    /**
     * Insertion order is kept, so iterating keySet gives keys 1 to 100 in order.
     */
    Map<String, LetterCell> cellsByKey = new LinkedHashMap<>();

    /**
     * Filled from chains. unsolvedCount is counted over it.
     */
    ArrayList<LetterCell> answerCells = new ArrayList<>();
    /**
     * True once at most one word in answerCells is unsolved.
     */
    Boolean finalAnswer = false;
    Integer unsolvedCount = 0;

    Context context;
    CrossDataHelper helper;

    public CrossLetters letters;

    public CrossGrid(final Context context) {
        // The cast runs before the comparison, so a context that is not a Carte_Cross_Question
        // throws ClassCastException. compareTo returning non-zero means the package name differs
        // from the literal.
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // deliberately crash when running under another package name
            String missing = null;
            missing.getBytes();
        } else {
            this.context = context;
            // helper and repository must exist before loadSavedState and setupLinks run below.
            this.helper = new CrossDataHelper((Carte_Cross_Question) this.context);
            this.repository = new DataBaseFunctions((Carte_Cross_Question) this.context);
            this.letters = new CrossLetters();
            // These ids must exist in the activity's current layout, or findViewById returns null
            // and the LetterCell gets no button.
            this.btnLettre1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            this.btnLettre2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            this.btnLettre3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            this.btnLettre4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            this.btnLettre5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            this.btnLettre6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            this.btnLettre7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            this.btnLettre8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            this.btnLettre9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            this.btnLettre10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            this.btnLettre11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            this.btnLettre12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            this.btnLettre13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            this.btnLettre14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            this.btnLettre15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            this.btnLettre16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            this.btnLettre17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            this.btnLettre18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            this.btnLettre19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            this.btnLettre20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            this.btnLettre21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            this.btnLettre22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            this.btnLettre23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            this.btnLettre24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            this.btnLettre25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            this.btnLettre26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            this.btnLettre27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            this.btnLettre28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            this.btnLettre29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            this.btnLettre30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            this.btnLettre31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            this.btnLettre32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            this.btnLettre33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            this.btnLettre34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            this.btnLettre35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            this.btnLettre36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            this.btnLettre37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            this.btnLettre38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            this.btnLettre39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            this.btnLettre40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            this.btnLettre41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            this.btnLettre42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            this.btnLettre43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            this.btnLettre44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            this.btnLettre45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            this.btnLettre46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            this.btnLettre47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            this.btnLettre48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            this.btnLettre49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            this.btnLettre50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            this.btnLettre51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            this.btnLettre52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            this.btnLettre53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            this.btnLettre54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            this.btnLettre55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            this.btnLettre56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            this.btnLettre57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            this.btnLettre58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            this.btnLettre59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            this.btnLettre60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            this.btnLettre61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            this.btnLettre62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            this.btnLettre63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            this.btnLettre64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            this.btnLettre65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            this.btnLettre66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            this.btnLettre67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            this.btnLettre68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            this.btnLettre69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            this.btnLettre70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            this.btnLettre71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            this.btnLettre72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            this.btnLettre73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            this.btnLettre74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            this.btnLettre75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            this.btnLettre76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            this.btnLettre77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            this.btnLettre78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            this.btnLettre79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            this.btnLettre80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            this.btnLettre81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            this.btnLettre82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            this.btnLettre83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            this.btnLettre84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            this.btnLettre85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            this.btnLettre86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            this.btnLettre87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            this.btnLettre88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            this.btnLettre89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            this.btnLettre90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            this.btnLettre91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            this.btnLettre92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            this.btnLettre93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            this.btnLettre94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            this.btnLettre95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            this.btnLettre96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            this.btnLettre97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            this.btnLettre98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            this.btnLettre99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            this.btnLettre100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
            // Each cell pairs key lettre_data_cross_N with button N and letterN of letters. N runs
            // 1 to 100 in row-major order on a 10 x 10 grid, so N ± 1 is a horizontal neighbour
            // and N ± 10 a vertical one.
            this.cell1 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.btnLettre1, this.letters.letter1);
            this.cell2 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.btnLettre2, this.letters.letter2);
            this.cell3 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.btnLettre3, this.letters.letter3);
            this.cell4 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.btnLettre4, this.letters.letter4);
            this.cell5 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.btnLettre5, this.letters.letter5);
            this.cell6 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.btnLettre6, this.letters.letter6);
            this.cell7 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.btnLettre7, this.letters.letter7);
            this.cell8 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.btnLettre8, this.letters.letter8);
            this.cell9 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.btnLettre9, this.letters.letter9);
            this.cell10 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.btnLettre10, this.letters.letter10);
            this.cell11 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.btnLettre11, this.letters.letter11);
            this.cell12 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.btnLettre12, this.letters.letter12);
            this.cell13 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.btnLettre13, this.letters.letter13);
            this.cell14 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.btnLettre14, this.letters.letter14);
            this.cell15 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.btnLettre15, this.letters.letter15);
            this.cell16 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.btnLettre16, this.letters.letter16);
            this.cell17 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.btnLettre17, this.letters.letter17);
            this.cell18 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.btnLettre18, this.letters.letter18);
            this.cell19 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.btnLettre19, this.letters.letter19);
            this.cell20 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.btnLettre20, this.letters.letter20);
            this.cell21 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.btnLettre21, this.letters.letter21);
            this.cell22 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.btnLettre22, this.letters.letter22);
            this.cell23 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.btnLettre23, this.letters.letter23);
            this.cell24 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.btnLettre24, this.letters.letter24);
            this.cell25 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.btnLettre25, this.letters.letter25);
            this.cell26 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.btnLettre26, this.letters.letter26);
            this.cell27 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.btnLettre27, this.letters.letter27);
            this.cell28 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.btnLettre28, this.letters.letter28);
            this.cell29 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.btnLettre29, this.letters.letter29);
            this.cell30 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.btnLettre30, this.letters.letter30);
            this.cell31 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.btnLettre31, this.letters.letter31);
            this.cell32 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.btnLettre32, this.letters.letter32);
            this.cell33 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.btnLettre33, this.letters.letter33);
            this.cell34 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.btnLettre34, this.letters.letter34);
            this.cell35 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.btnLettre35, this.letters.letter35);
            this.cell36 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.btnLettre36, this.letters.letter36);
            this.cell37 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.btnLettre37, this.letters.letter37);
            this.cell38 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.btnLettre38, this.letters.letter38);
            this.cell39 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.btnLettre39, this.letters.letter39);
            this.cell40 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.btnLettre40, this.letters.letter40);
            this.cell41 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.btnLettre41, this.letters.letter41);
            this.cell42 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.btnLettre42, this.letters.letter42);
            this.cell43 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.btnLettre43, this.letters.letter43);
            this.cell44 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.btnLettre44, this.letters.letter44);
            this.cell45 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.btnLettre45, this.letters.letter45);
            this.cell46 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.btnLettre46, this.letters.letter46);
            this.cell47 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.btnLettre47, this.letters.letter47);
            this.cell48 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.btnLettre48, this.letters.letter48);
            this.cell49 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.btnLettre49, this.letters.letter49);
            this.cell50 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.btnLettre50, this.letters.letter50);
            this.cell51 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.btnLettre51, this.letters.letter51);
            this.cell52 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.btnLettre52, this.letters.letter52);
            this.cell53 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.btnLettre53, this.letters.letter53);
            this.cell54 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.btnLettre54, this.letters.letter54);
            this.cell55 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.btnLettre55, this.letters.letter55);
            this.cell56 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.btnLettre56, this.letters.letter56);
            this.cell57 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.btnLettre57, this.letters.letter57);
            this.cell58 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.btnLettre58, this.letters.letter58);
            this.cell59 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.btnLettre59, this.letters.letter59);
            this.cell60 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.btnLettre60, this.letters.letter60);
            this.cell61 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.btnLettre61, this.letters.letter61);
            this.cell62 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.btnLettre62, this.letters.letter62);
            this.cell63 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.btnLettre63, this.letters.letter63);
            this.cell64 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.btnLettre64, this.letters.letter64);
            this.cell65 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.btnLettre65, this.letters.letter65);
            this.cell66 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.btnLettre66, this.letters.letter66);
            this.cell67 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.btnLettre67, this.letters.letter67);
            this.cell68 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.btnLettre68, this.letters.letter68);
            this.cell69 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.btnLettre69, this.letters.letter69);
            this.cell70 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.btnLettre70, this.letters.letter70);
            this.cell71 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.btnLettre71, this.letters.letter71);
            this.cell72 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.btnLettre72, this.letters.letter72);
            this.cell73 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.btnLettre73, this.letters.letter73);
            this.cell74 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.btnLettre74, this.letters.letter74);
            this.cell75 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.btnLettre75, this.letters.letter75);
            this.cell76 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.btnLettre76, this.letters.letter76);
            this.cell77 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.btnLettre77, this.letters.letter77);
            this.cell78 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.btnLettre78, this.letters.letter78);
            this.cell79 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.btnLettre79, this.letters.letter79);
            this.cell80 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.btnLettre80, this.letters.letter80);
            this.cell81 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.btnLettre81, this.letters.letter81);
            this.cell82 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.btnLettre82, this.letters.letter82);
            this.cell83 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.btnLettre83, this.letters.letter83);
            this.cell84 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.btnLettre84, this.letters.letter84);
            this.cell85 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.btnLettre85, this.letters.letter85);
            this.cell86 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.btnLettre86, this.letters.letter86);
            this.cell87 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.btnLettre87, this.letters.letter87);
            this.cell88 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.btnLettre88, this.letters.letter88);
            this.cell89 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.btnLettre89, this.letters.letter89);
            this.cell90 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.btnLettre90, this.letters.letter90);
            this.cell91 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.btnLettre91, this.letters.letter91);
            this.cell92 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.btnLettre92, this.letters.letter92);
            this.cell93 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.btnLettre93, this.letters.letter93);
            this.cell94 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.btnLettre94, this.letters.letter94);
            this.cell95 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.btnLettre95, this.letters.letter95);
            this.cell96 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.btnLettre96, this.letters.letter96);
            this.cell97 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.btnLettre97, this.letters.letter97);
            this.cell98 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.btnLettre98, this.letters.letter98);
            this.cell99 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.btnLettre99, this.letters.letter99);
            this.cell100 = new LetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.btnLettre100, this.letters.letter100);

            // once the grid is filled, mark filled cells lying between two filled neighbours
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the looper of the thread that built the grid, 500 ms later, so the
                    // constructor has returned and cellsByKey holds all 100 entries even though
                    // this is posted before the map is filled. The grid needs a looper thread
                    // because Handler() with no arguments binds to the calling thread's looper.
                    for (Integer i = 1; i <= 100; i++) {

                        Integer mCase1 = i - 1;
                        Integer mCase2 = i + 1;
                        Integer mCase3 = i - 10;
                        Integer mCase4 = i + 10;

                        ArrayList<Integer> gil1 = new ArrayList<>();
                        if (mCase1 > 0 && mCase1 <= 100) {
                            gil1.add(mCase1);
                        }
                        if (mCase2 > 0 && mCase2 <= 100) {
                            gil1.add(mCase2);
                        }
                        if (mCase3 > 0 && mCase3 <= 100) {
                            gil1.add(mCase3);
                        }
                        if (mCase4 > 0 && mCase4 <= 100) {
                            gil1.add(mCase4);
                        }

                        // Every position from 1 to 100 has at least two in-range neighbours, so
                        // this is true for every cell. For example, corner 1 has 2 and 11.
                        if (gil1.size() >= 2) {

                            // gil1 lists neighbours in the order left, right, up, down, skipping
                            // any that fall outside 1..100. The pairs tested below are consecutive
                            // entries, wrapping from the last entry back to the first.
                            switch (gil1.size()) {

                                // Only positions 1 and 100 have two in-range neighbours, namely 2
                                // and 11 for position 1, and 99 and 90 for position 100.
                                case 2:
                                    if (cellsByKey.get("lettre_data_cross_" + gil1.get(0)).filled
                                            && cellsByKey.get("lettre_data_cross_" + gil1.get(1)).filled) {

                                        // Only a filled cell is flagged. Nothing in this pass ever
                                        // resets surrounded to false.
                                        if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                            cellsByKey.get("lettre_data_cross_" + i).surrounded = true;
                                        }

                                    }
                                    break;
                                // Three in-range neighbours occur on the outer rows and columns.
                                // For example, 5 gives 4, 6 and 15.
                                case 3:
                                    if (cellsByKey.get("lettre_data_cross_" + gil1.get(0)).filled
                                            && cellsByKey.get("lettre_data_cross_" + gil1.get(1)).filled) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                            cellsByKey.get("lettre_data_cross_" + i).surrounded = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + gil1.get(1)).filled
                                            && cellsByKey.get("lettre_data_cross_" + gil1.get(2)).filled) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                            cellsByKey.get("lettre_data_cross_" + i).surrounded = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + gil1.get(2)).filled
                                            && cellsByKey.get("lettre_data_cross_" + gil1.get(0)).filled) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                            cellsByKey.get("lettre_data_cross_" + i).surrounded = true;
                                        }

                                    }
                                    break;
                                // For an interior cell the tested pairs are left/right, right/up,
                                // up/down and down/left.
                                case 4:
                                    if (cellsByKey.get("lettre_data_cross_" + gil1.get(0)).filled
                                            && cellsByKey.get("lettre_data_cross_" + gil1.get(1)).filled) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                            cellsByKey.get("lettre_data_cross_" + i).surrounded = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + gil1.get(1)).filled
                                            && cellsByKey.get("lettre_data_cross_" + gil1.get(2)).filled) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                            cellsByKey.get("lettre_data_cross_" + i).surrounded = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + gil1.get(2)).filled
                                            && cellsByKey.get("lettre_data_cross_" + gil1.get(3)).filled) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                            cellsByKey.get("lettre_data_cross_" + i).surrounded = true;
                                        }

                                    } else if (cellsByKey.get("lettre_data_cross_" + gil1.get(3)).filled
                                            && cellsByKey.get("lettre_data_cross_" + gil1.get(0)).filled) {

                                        if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                            cellsByKey.get("lettre_data_cross_" + i).surrounded = true;
                                        }

                                    }
                                    break;
                            }

                        }

                    }
                }
            }, 500);

            // Keys here must match the keys given to the LetterCell constructors, because lookups
            // go by these strings and collectCells compares them with each cell's key.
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

            // The order matters: storage is seeded, then buttons are enabled, then words are
            // linked. All three steps need the filled map.
            loadSavedState();


            enableButtons();

            setupLinks();
        }
    }

    /**
     * Builds 13 words, six across and seven down, numbered 94 to 106. Each word's cells are
     * collected, the word is attached to one start cell, and the start cell is kept in chains in
     * link order.
     */
    private void setupLinks() {
        // Replaces any previous list in letters. The links field below then refers to that same
        // list object, not a copy.
        this.letters.links = new ArrayList<>();
        this.letters.links.add(this.letters.new Link("lettre_data_cross_7", this.letters.rightDirection, 94));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_24", this.letters.rightDirection, 95));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_39", this.letters.rightDirection, 96));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_44", this.letters.rightDirection, 97));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_70", this.letters.rightDirection, 98));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_100", this.letters.rightDirection, 99));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_70", this.letters.downDirection, 100));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_68", this.letters.downDirection, 101));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_6", this.letters.downDirection, 102));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_65", this.letters.downDirection, 103));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_4", this.letters.downDirection, 104));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_63", this.letters.downDirection, 105));
        this.letters.links.add(this.letters.new Link("lettre_data_cross_11", this.letters.downDirection, 106));
        links = this.letters.links;
        for (CrossLetters.Link link : this.links) {
            final String lien = link.cellKey;
            final String da = link.direction;
            final Integer nq = link.questionNumber;
            final ArrayList<LetterCell> ajacentCellsLikeTheSolved = new ArrayList<>();

            // collectCells reads cellsByKey and the repository, so this must run after the map is
            // filled and the repository is set in the constructor.
            ajacentCellsLikeTheSolved.addAll(collectCells(lien, da, nq));

            LetterCell beginningCell = pickStartCell(ajacentCellsLikeTheSolved);
            // The start cell receives the question number, the current session and every cell of
            // the word.
            beginningCell.attachWord(nq, GameSession.current(), ajacentCellsLikeTheSolved);
            this.chains.add(beginningCell);
        }
        // countUnsolved must follow addAnswerCells, because it only counts cells already in
        // answerCells.
        addAnswerCells(this.chains);
        countUnsolved();
    }

    /**
     * Seeds one row per cell only when the letters table is empty, so rows from earlier runs are
     * left as they are.
     */
    private void loadSavedState() {
        DataBaseFunctions mDataBaseFunctions = this.repository;
        mDataBaseFunctions.database.getAllLetters();
        if (this.repository.database.getAllLetters().size() == 0) {
            // cellsByKey is a LinkedHashMap, so rows are inserted in key order 1 to 100. This must
            // run after the map is filled, or nothing is inserted.
            for (String lettre_data : this.cellsByKey.keySet()) {
                this.helper.insertLetter(lettre_data, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void disableCells() {
        for (Integer i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableButtons() {
        // Called from the constructor after loadSavedState, so all 100 cells start clickable.
        for (Integer i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the question screen for one word and waits for its result under the activity's
     * requestCode. Extra keys are matched by exact string, so renaming one here needs the same
     * change where it is read.
     */
    @Override
    public final void openQuestion(Integer numberID, ArrayList<Integer> commonLettersPosition, ArrayList<String> answerLettersName, Integer timeCheat, String cidx, Integer facebook, Integer twitter, Integer unity) {
        Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numberID);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLettersPosition);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLettersName);
        // Passes finalAnswer as set by countUnsolved when the grid was built. It is not recomputed
        // here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", cidx);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).requestCode.intValue());
    }

    private void addAnswerCells(ArrayList<LetterCell> triggeringCells) {
        for (LetterCell cell : triggeringCells) {
            this.answerCells.add(cell);
        }
    }

    /**
     * unsolvedCount is only ever incremented and starts at 0, so a second call would double the
     * count. This is called once, from setupLinks.
     */
    private void countUnsolved() {
        for (LetterCell gcell : this.answerCells) {
            if (!gcell.solved) {
                this.unsolvedCount++;
            }
        }
        // finalAnswer is set when at most one word is unsolved. For example, 12 of 13 solved
        // leaves 1, which sets it, and all 13 solved leaves 0, which also sets it.
        if (this.unsolvedCount <= 1) {
            this.finalAnswer = true;
        }
    }

    /**
     * Overwrites items, selected and currentWordLength on every call, so they always describe the
     * last question looked up. getQuestions must return at least one entry, or get(0) throws.
     */
    private Integer wordLengthOf(Integer wordNumber) {
        this.items = new ArrayList<>();
        this.items = this.repository.getQuestions(wordNumber);
        this.selected = this.items.get(0);
        // The length is the answer's char count, one grid cell per char.
        this.currentWordLength = this.selected.answer.length();
        return this.currentWordLength;
    }

    /**
     * Returns the cells of a word starting at the link's cell, in walk order. A direction equal to
     * neither directionRight nor directionDown gives an empty list.
     */
    private ArrayList<LetterCell> collectCells(String cellKey, String direction, Integer wordNumber) {
        Integer shartPosition = 0;
        ArrayList<LetterCell> cells = new ArrayList<>();

        // find the grid position of the cell with this key
        for (Integer k = 1; k <= 100; k++) {
            // cellKey must match one of the 100 keys. If it matches none, the walk starts from
            // position 0, which has no entry in the map.
            if (cellKey.equals(this.cellsByKey.get("lettre_data_cross_" + k).key)) {
                shartPosition = k;
                break;
            }
        }

        // direction right: walk backwards along the row
        if (direction.equals(this.directionRight)) {

            // The bound is re-read through wordLengthOf on every pass. For start 7 and length 4, i
            // runs 7, 6, 5, 4, which is exactly 4 cells, with the link's cell first.
            for (Integer i = shartPosition; i >= (shartPosition + 1) - this.wordLengthOf(wordNumber); i--) {
                cells.add(this.cellsByKey.get("lettre_data_cross_" + i));
            }

            // direction down: walk down the column
        } else if (direction.equals(this.directionDown)) {

            // Steps of 10 move one row down. For start 6 and length 3, i runs 6, 16, 26.
            for (Integer i = shartPosition; i <= shartPosition + ((this.wordLengthOf(wordNumber) - 1) * 10); i += 10) {
                cells.add(this.cellsByKey.get("lettre_data_cross_" + i));
            }

        }

        return cells;
    }

    /**
     * Chooses which cell of a word carries the word via attachWord. The list must be non-empty,
     * because the final fallback indexes size - 1.
     */
    private LetterCell pickStartCell(ArrayList<LetterCell> corrects) {
        ArrayList<LetterCell> adjacents = new ArrayList<>();
        for (LetterCell c : corrects) {
            adjacents.add(c);
        }
        // Candidates are scanned in reverse, and every match overwrites result. The match that
        // survives is therefore the earliest one in collected order, starting from the link's own
        // cell.
        Collections.reverse(adjacents);

        LetterCell result = null;

        // take the last cell that has exactly one filled neighbour
        nextCandidate:
        for (LetterCell candidate : adjacents) {
            // Finds the candidate's grid position by key so its four neighbours can be computed. A
            // filled neighbour counts whether or not it belongs to this word.
            for (Integer i = 1; i <= 100; i++) {
                if (this.cellsByKey.get("lettre_data_cross_" + i).key.equals(candidate.key)) {
                    Integer mCase1 = i - 1;
                    Integer mCase2 = i + 1;
                    Integer mCase3 = i - 10;
                    Integer mCase4 = i + 10;

                    ArrayList<Integer> gil1 = new ArrayList<>();
                    if (mCase1 > 0 && mCase1 <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + mCase1).filled) {
                            gil1.add(mCase1);
                        }
                    }
                    if (mCase2 > 0 && mCase2 <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + mCase2).filled) {
                            gil1.add(mCase2);
                        }
                    }
                    if (mCase3 > 0 && mCase3 <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + mCase3).filled) {
                            gil1.add(mCase3);
                        }
                    }
                    if (mCase4 > 0 && mCase4 <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + mCase4).filled) {
                            gil1.add(mCase4);
                        }
                    }

                    if (gil1.size() > 0) {

                        switch (gil1.size()) {

                            case 1:

                                result = candidate;

                                // Jumps to the next candidate without breaking, so a later match
                                // in the reversed list replaces this one.
                                continue nextCandidate;

                        }
                    }
                }
            }
        }

        // otherwise take the last cell whose filled neighbours lie on opposite sides
        if (result == null) {
            nextCell:
            for (LetterCell candidate : adjacents) {
                for (Integer i = 1; i <= 100; i++) {
                    if (this.cellsByKey.get("lettre_data_cross_" + i).key.equals(candidate.key)) {
                        Integer mCase1 = i - 1;
                        Integer mCase2 = i + 1;
                        Integer mCase3 = i - 10;
                        Integer mCase4 = i + 10;

                        ArrayList<Integer> gil1 = new ArrayList<>();
                        if (mCase1 > 0 && mCase1 <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + mCase1).filled) {
                                gil1.add(mCase1);
                            }
                        }
                        if (mCase2 > 0 && mCase2 <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + mCase2).filled) {
                                gil1.add(mCase2);
                            }
                        }
                        if (mCase3 > 0 && mCase3 <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + mCase3).filled) {
                                gil1.add(mCase3);
                            }
                        }
                        if (mCase4 > 0 && mCase4 <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + mCase4).filled) {
                                gil1.add(mCase4);
                            }
                        }

                        if (gil1.size() > 0) {

                            switch (gil1.size()) {

                                case 2:
                                case 1:

                                    // Filled neighbours are added as left, right, up, down. Only
                                    // left/right gives -2 and only up/down gives -20. For cell 25,
                                    // neighbours 15 and 35 give -20. Any other pair, such as
                                    // left/up giving 9, is skipped.
                                    if ((gil1.get(0) - gil1.get(1)) != 2 && (gil1.get(0) - gil1.get(1)) != -2
                                            && (gil1.get(0) - gil1.get(1)) != 20 && (gil1.get(0) - gil1.get(1)) != -20) {
                                        break;
                                    }
                                    result = candidate;

                                    continue nextCell;

                            }
                        }
                    }
                }
            }
        }

        // No candidate qualified, so the last reversed entry is used. That is the first cell
        // collected, the cell named by the link.
        if (result == null) {
            result = adjacents.get(adjacents.size() - 1);
        }
        return result;
    }

    DataBaseFunctions repository;

}
