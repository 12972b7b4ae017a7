package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Drives a 10-wide grid of 100 cells numbered 1 to 100, where cell i+1 is to the right of i and
 * cell i+10 is below it. Each cell pairs a button with a CrossLetter stored under the key
 * "lettre_data_cross_" + i.
 */
public final class CrossGrid implements CrossGridActions {
    ArrayList<Question> lettres;
    private Button btnLettre1;

    private Button btnLettre10;
    private Button btnLettre100;
    private Button btnLettre11;
    private Button btnLettre12;
    private Button btnLettre13;
    private Button btnLettre14;
    private Button btnLettre15;
    private Button btnLettre16;
    private Button btnLettre17;
    private Button btnLettre18;
    private Button btnLettre19;
    private Button btnLettre2;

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
    private Button btnLettre3;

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
    private Button btnLettre4;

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
    private Button btnLettre5;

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
    private Button btnLettre6;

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
    private Button btnLettre7;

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
    private Button btnLettre8;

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
    private Button btnLettre9;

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
    Context context;
    public CrossLayout grid;
    LetterStore hvHelper;
    Question lettre;
    private CrossLetter lettre1;
    private CrossLetter lettre10;
    private CrossLetter lettre100;
    private CrossLetter lettre11;
    private CrossLetter lettre12;
    private CrossLetter lettre13;
    private CrossLetter lettre14;
    private CrossLetter lettre15;
    private CrossLetter lettre16;
    private CrossLetter lettre17;
    private CrossLetter lettre18;
    private CrossLetter lettre19;
    private CrossLetter lettre2;
    private CrossLetter lettre20;
    private CrossLetter lettre21;
    private CrossLetter lettre22;
    private CrossLetter lettre23;
    private CrossLetter lettre24;
    private CrossLetter lettre25;
    private CrossLetter lettre26;
    private CrossLetter lettre27;
    private CrossLetter lettre28;
    private CrossLetter lettre29;
    private CrossLetter lettre3;
    private CrossLetter lettre30;
    private CrossLetter lettre31;
    private CrossLetter lettre32;
    private CrossLetter lettre33;
    private CrossLetter lettre34;
    private CrossLetter lettre35;
    private CrossLetter lettre36;
    private CrossLetter lettre37;
    private CrossLetter lettre38;
    private CrossLetter lettre39;
    private CrossLetter lettre4;
    private CrossLetter lettre40;
    private CrossLetter lettre41;
    private CrossLetter lettre42;
    private CrossLetter lettre43;
    private CrossLetter lettre44;
    private CrossLetter lettre45;
    private CrossLetter lettre46;
    private CrossLetter lettre47;
    private CrossLetter lettre48;
    private CrossLetter lettre49;
    private CrossLetter lettre5;
    private CrossLetter lettre50;
    private CrossLetter lettre51;
    private CrossLetter lettre52;
    private CrossLetter lettre53;
    private CrossLetter lettre54;
    private CrossLetter lettre55;
    private CrossLetter lettre56;
    private CrossLetter lettre57;
    private CrossLetter lettre58;
    private CrossLetter lettre59;
    private CrossLetter lettre6;
    private CrossLetter lettre60;
    private CrossLetter lettre61;
    private CrossLetter lettre62;
    private CrossLetter lettre63;
    private CrossLetter lettre64;
    private CrossLetter lettre65;
    private CrossLetter lettre66;
    private CrossLetter lettre67;
    private CrossLetter lettre68;
    private CrossLetter lettre69;
    private CrossLetter lettre7;
    private CrossLetter lettre70;
    private CrossLetter lettre71;
    private CrossLetter lettre72;
    private CrossLetter lettre73;
    private CrossLetter lettre74;
    private CrossLetter lettre75;
    private CrossLetter lettre76;
    private CrossLetter lettre77;
    private CrossLetter lettre78;
    private CrossLetter lettre79;
    private CrossLetter lettre8;
    private CrossLetter lettre80;
    private CrossLetter lettre81;
    private CrossLetter lettre82;
    private CrossLetter lettre83;
    private CrossLetter lettre84;
    private CrossLetter lettre85;
    private CrossLetter lettre86;
    private CrossLetter lettre87;
    private CrossLetter lettre88;
    private CrossLetter lettre89;
    private CrossLetter lettre9;
    private CrossLetter lettre90;
    private CrossLetter lettre91;
    private CrossLetter lettre92;
    private CrossLetter lettre93;
    private CrossLetter lettre94;
    private CrossLetter lettre95;
    private CrossLetter lettre96;
    private CrossLetter lettre97;
    private CrossLetter lettre98;
    private CrossLetter lettre99;
    /**
     * Insertion order is kept, so iterating the keys yields cells 1 to 100 in order. Every lookup
     * in this class assumes all 100 keys are present, because a missing key returns null.
     */
    public Map<String, CrossLetter> lettresByKey = new LinkedHashMap<>();
    /**
     * After loadResponses this is the same list object as grid.answers, not a copy.
     */
    public ArrayList<CrossLayout.Answer> responses = new ArrayList<>();
    QuestionStore snHelper;
    String directionRight = "right";
    String directionDown = "down";
    /**
     * This is overwritten on every call to loadWordLength. It holds the answer length of the last
     * question looked up.
     */
    public Integer wordLength;
    /**
     * Holds one entry per placed word: the letter chosen by findStartLetter for that word.
     */
    ArrayList<CrossLetter> placedLetters = new ArrayList<>();
    ArrayList<CrossLetter> completedLetters = new ArrayList<>();
    Boolean isFinalResponse = false;
    /**
     * This is only ever incremented. Each call to checkFinalResponse adds to the previous total
     * instead of starting again from zero.
     */
    Integer uncompletedCount = 0;

    /**
     * The context must be a Carte_Cross_Question_Vs, otherwise the cast throws ClassCastException.
     * Steps run in a fixed order: buttons, letters, map, saved rows, enabling, then answers.
     */
    public CrossGrid(Context context) {
        Carte_Cross_Question_Vs vs = (Carte_Cross_Question_Vs) context;
        // Deliberately crashes when the app runs under another package name.
        if (vs.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        this.context = context;
        hvHelper = new LetterStore(vs);
        snHelper = new QuestionStore(vs);
        // The layout must exist before the letters are built, since each CrossLetter is handed its
        // matching grid.cellN.
        this.grid = new CrossLayout();
        this.btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        this.btnLettre2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        this.btnLettre3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        this.btnLettre4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        this.btnLettre5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        this.btnLettre6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        this.btnLettre7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        this.btnLettre8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        this.btnLettre9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        this.btnLettre10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        this.btnLettre11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        this.btnLettre12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        this.btnLettre13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        this.btnLettre14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        this.btnLettre15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        this.btnLettre16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        this.btnLettre17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        this.btnLettre18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        this.btnLettre19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        this.btnLettre20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        this.btnLettre21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        this.btnLettre22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        this.btnLettre23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        this.btnLettre24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        this.btnLettre25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        this.btnLettre26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        this.btnLettre27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        this.btnLettre28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        this.btnLettre29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        this.btnLettre30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        this.btnLettre31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        this.btnLettre32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        this.btnLettre33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        this.btnLettre34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        this.btnLettre35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        this.btnLettre36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        this.btnLettre37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        this.btnLettre38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        this.btnLettre39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        this.btnLettre40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        this.btnLettre41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        this.btnLettre42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        this.btnLettre43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        this.btnLettre44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        this.btnLettre45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        this.btnLettre46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        this.btnLettre47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        this.btnLettre48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        this.btnLettre49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        this.btnLettre50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        this.btnLettre51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        this.btnLettre52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        this.btnLettre53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        this.btnLettre54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        this.btnLettre55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        this.btnLettre56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        this.btnLettre57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        this.btnLettre58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        this.btnLettre59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        this.btnLettre60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        this.btnLettre61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        this.btnLettre62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        this.btnLettre63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        this.btnLettre64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        this.btnLettre65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        this.btnLettre66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        this.btnLettre67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        this.btnLettre68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        this.btnLettre69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        this.btnLettre70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        this.btnLettre71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        this.btnLettre72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        this.btnLettre73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        this.btnLettre74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        this.btnLettre75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        this.btnLettre76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        this.btnLettre77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        this.btnLettre78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        this.btnLettre79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        this.btnLettre80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        this.btnLettre81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        this.btnLettre82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        this.btnLettre83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        this.btnLettre84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        this.btnLettre85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        this.btnLettre86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        this.btnLettre87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        this.btnLettre88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        this.btnLettre89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        this.btnLettre90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        this.btnLettre91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        this.btnLettre92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        this.btnLettre93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        this.btnLettre94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        this.btnLettre95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        this.btnLettre96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        this.btnLettre97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        this.btnLettre98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        this.btnLettre99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        this.btnLettre100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
        this.lettre1 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.btnLettre1, this.grid.cell1);
        this.lettre2 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", this.btnLettre2, this.grid.cell2);
        this.lettre3 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", this.btnLettre3, this.grid.cell3);
        this.lettre4 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", this.btnLettre4, this.grid.cell4);
        this.lettre5 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", this.btnLettre5, this.grid.cell5);
        this.lettre6 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", this.btnLettre6, this.grid.cell6);
        this.lettre7 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", this.btnLettre7, this.grid.cell7);
        this.lettre8 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", this.btnLettre8, this.grid.cell8);
        this.lettre9 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", this.btnLettre9, this.grid.cell9);
        this.lettre10 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", this.btnLettre10, this.grid.cell10);
        this.lettre11 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", this.btnLettre11, this.grid.cell11);
        this.lettre12 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", this.btnLettre12, this.grid.cell12);
        this.lettre13 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", this.btnLettre13, this.grid.cell13);
        this.lettre14 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", this.btnLettre14, this.grid.cell14);
        this.lettre15 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", this.btnLettre15, this.grid.cell15);
        this.lettre16 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", this.btnLettre16, this.grid.cell16);
        this.lettre17 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", this.btnLettre17, this.grid.cell17);
        this.lettre18 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", this.btnLettre18, this.grid.cell18);
        this.lettre19 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", this.btnLettre19, this.grid.cell19);
        this.lettre20 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", this.btnLettre20, this.grid.cell20);
        this.lettre21 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", this.btnLettre21, this.grid.cell21);
        this.lettre22 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", this.btnLettre22, this.grid.cell22);
        this.lettre23 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", this.btnLettre23, this.grid.cell23);
        this.lettre24 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", this.btnLettre24, this.grid.cell24);
        this.lettre25 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", this.btnLettre25, this.grid.cell25);
        this.lettre26 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", this.btnLettre26, this.grid.cell26);
        this.lettre27 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", this.btnLettre27, this.grid.cell27);
        this.lettre28 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", this.btnLettre28, this.grid.cell28);
        this.lettre29 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", this.btnLettre29, this.grid.cell29);
        this.lettre30 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", this.btnLettre30, this.grid.cell30);
        this.lettre31 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", this.btnLettre31, this.grid.cell31);
        this.lettre32 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", this.btnLettre32, this.grid.cell32);
        this.lettre33 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", this.btnLettre33, this.grid.cell33);
        this.lettre34 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", this.btnLettre34, this.grid.cell34);
        this.lettre35 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", this.btnLettre35, this.grid.cell35);
        this.lettre36 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", this.btnLettre36, this.grid.cell36);
        this.lettre37 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", this.btnLettre37, this.grid.cell37);
        this.lettre38 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", this.btnLettre38, this.grid.cell38);
        this.lettre39 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", this.btnLettre39, this.grid.cell39);
        this.lettre40 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", this.btnLettre40, this.grid.cell40);
        this.lettre41 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", this.btnLettre41, this.grid.cell41);
        this.lettre42 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", this.btnLettre42, this.grid.cell42);
        this.lettre43 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", this.btnLettre43, this.grid.cell43);
        this.lettre44 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", this.btnLettre44, this.grid.cell44);
        this.lettre45 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", this.btnLettre45, this.grid.cell45);
        this.lettre46 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", this.btnLettre46, this.grid.cell46);
        this.lettre47 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", this.btnLettre47, this.grid.cell47);
        this.lettre48 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", this.btnLettre48, this.grid.cell48);
        this.lettre49 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", this.btnLettre49, this.grid.cell49);
        this.lettre50 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", this.btnLettre50, this.grid.cell50);
        this.lettre51 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", this.btnLettre51, this.grid.cell51);
        this.lettre52 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", this.btnLettre52, this.grid.cell52);
        this.lettre53 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", this.btnLettre53, this.grid.cell53);
        this.lettre54 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", this.btnLettre54, this.grid.cell54);
        this.lettre55 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", this.btnLettre55, this.grid.cell55);
        this.lettre56 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", this.btnLettre56, this.grid.cell56);
        this.lettre57 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", this.btnLettre57, this.grid.cell57);
        this.lettre58 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", this.btnLettre58, this.grid.cell58);
        this.lettre59 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", this.btnLettre59, this.grid.cell59);
        this.lettre60 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", this.btnLettre60, this.grid.cell60);
        this.lettre61 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", this.btnLettre61, this.grid.cell61);
        this.lettre62 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", this.btnLettre62, this.grid.cell62);
        this.lettre63 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", this.btnLettre63, this.grid.cell63);
        this.lettre64 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", this.btnLettre64, this.grid.cell64);
        this.lettre65 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", this.btnLettre65, this.grid.cell65);
        this.lettre66 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", this.btnLettre66, this.grid.cell66);
        this.lettre67 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", this.btnLettre67, this.grid.cell67);
        this.lettre68 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", this.btnLettre68, this.grid.cell68);
        this.lettre69 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", this.btnLettre69, this.grid.cell69);
        this.lettre70 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", this.btnLettre70, this.grid.cell70);
        this.lettre71 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", this.btnLettre71, this.grid.cell71);
        this.lettre72 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", this.btnLettre72, this.grid.cell72);
        this.lettre73 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", this.btnLettre73, this.grid.cell73);
        this.lettre74 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", this.btnLettre74, this.grid.cell74);
        this.lettre75 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", this.btnLettre75, this.grid.cell75);
        this.lettre76 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", this.btnLettre76, this.grid.cell76);
        this.lettre77 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", this.btnLettre77, this.grid.cell77);
        this.lettre78 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", this.btnLettre78, this.grid.cell78);
        this.lettre79 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", this.btnLettre79, this.grid.cell79);
        this.lettre80 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", this.btnLettre80, this.grid.cell80);
        this.lettre81 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", this.btnLettre81, this.grid.cell81);
        this.lettre82 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", this.btnLettre82, this.grid.cell82);
        this.lettre83 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", this.btnLettre83, this.grid.cell83);
        this.lettre84 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", this.btnLettre84, this.grid.cell84);
        this.lettre85 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", this.btnLettre85, this.grid.cell85);
        this.lettre86 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", this.btnLettre86, this.grid.cell86);
        this.lettre87 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", this.btnLettre87, this.grid.cell87);
        this.lettre88 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", this.btnLettre88, this.grid.cell88);
        this.lettre89 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", this.btnLettre89, this.grid.cell89);
        this.lettre90 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", this.btnLettre90, this.grid.cell90);
        this.lettre91 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", this.btnLettre91, this.grid.cell91);
        this.lettre92 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", this.btnLettre92, this.grid.cell92);
        this.lettre93 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", this.btnLettre93, this.grid.cell93);
        this.lettre94 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", this.btnLettre94, this.grid.cell94);
        this.lettre95 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", this.btnLettre95, this.grid.cell95);
        this.lettre96 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", this.btnLettre96, this.grid.cell96);
        this.lettre97 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", this.btnLettre97, this.grid.cell97);
        this.lettre98 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", this.btnLettre98, this.grid.cell98);
        this.lettre99 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", this.btnLettre99, this.grid.cell99);
        this.lettre100 = new CrossLetter((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", this.btnLettre100, this.grid.cell100);
        // Marks a grid cell as a crossing when it and a pair of its neighbours are part of the grid.
        new Handler().postDelayed(new Runnable() {
            // This runs on the looper of the constructing thread at least 500 ms later, after the
            // constructor has returned. By then lettresByKey, which is filled further down, holds
            // all 100 cells.
            @Override
            public final void run() {
                // Neighbour indices come only from index arithmetic, and only the 1..100 bounds
                // are checked. Cells 1 and 100 get two neighbours, cells 2–10 and 91–99 get three,
                // and every other cell gets four.
                for (int i = 1; i <= 100; i = i + 1) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    // Entries are always in the order left, right, top, bottom, skipping any out
                    // of range. For cell 5 this gives [4, 6, 15], and for cell 55 it gives [54,
                    // 56, 45, 65].
                    ArrayList<Integer> neighborIndices = new ArrayList<>();
                    if (left > 0 && left <= 100) {
                        neighborIndices.add(left);
                    }
                    if (right > 0 && right <= 100) {
                        neighborIndices.add(right);
                    }
                    if (top > 0 && top <= 100) {
                        neighborIndices.add(top);
                    }
                    if (bottom > 0 && bottom <= 100) {
                        neighborIndices.add(bottom);
                    }
                    // The size is never below 2, so this test always passes. The switch then
                    // chooses which neighbour pairs to test.
                    if (neighborIndices.size() >= 2) {
                        switch (neighborIndices.size()) {
                            case 2:
                                if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).inGrid) {
                                    CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).crossing = true;
                                    // Each break here leaves only the switch, so the loop goes on
                                    // with the next cell.
                                    break;
                                }
                                break;
                            // Pairs are tried in order: entries 0 and 1, then 1 and 2, then 2 and
                            // 0. For cell 5 these are (4, 6), (6, 15) and (15, 4). Once a pair
                            // matches, later pairs are skipped. That does not change the result,
                            // because the cell's own inGrid value decides it either way.
                            case 3:
                                if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).inGrid) {
                                    if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).inGrid) {
                                        CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).crossing = true;
                                        break;
                                    }
                                } else if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).inGrid) {
                                    if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).inGrid) {
                                        CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).crossing = true;
                                        break;
                                    }
                                } else if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).inGrid) {
                                    CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).crossing = true;
                                    break;
                                }
                                break;
                            // Pairs are tried in order: left and right, right and top, top and
                            // bottom, then bottom and left. Left with top, and right with bottom,
                            // are never tested together. For cell 55, exactly 54 and 45 in the
                            // grid does not mark it.
                            case 4:
                                if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).inGrid) {
                                    if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).inGrid) {
                                        CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).crossing = true;
                                        break;
                                    }
                                } else if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(1)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).inGrid) {
                                    if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).inGrid) {
                                        CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).crossing = true;
                                        break;
                                    }
                                } else if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(2)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(3)).inGrid) {
                                    if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).inGrid) {
                                        CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).crossing = true;
                                        break;
                                    }
                                } else if (CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(3)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + neighborIndices.get(0)).inGrid
                                        && CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).inGrid) {
                                    CrossGrid.this.lettresByKey.get("lettre_data_cross_" + i).crossing = true;
                                    break;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500L);
        // The map is filled after the crossing task was posted. This works only because that task
        // reads the map when it runs, not when it is posted.
        this.lettresByKey.put("lettre_data_cross_1", this.lettre1);
        this.lettresByKey.put("lettre_data_cross_2", this.lettre2);
        this.lettresByKey.put("lettre_data_cross_3", this.lettre3);
        this.lettresByKey.put("lettre_data_cross_4", this.lettre4);
        this.lettresByKey.put("lettre_data_cross_5", this.lettre5);
        this.lettresByKey.put("lettre_data_cross_6", this.lettre6);
        this.lettresByKey.put("lettre_data_cross_7", this.lettre7);
        this.lettresByKey.put("lettre_data_cross_8", this.lettre8);
        this.lettresByKey.put("lettre_data_cross_9", this.lettre9);
        this.lettresByKey.put("lettre_data_cross_10", this.lettre10);
        this.lettresByKey.put("lettre_data_cross_11", this.lettre11);
        this.lettresByKey.put("lettre_data_cross_12", this.lettre12);
        this.lettresByKey.put("lettre_data_cross_13", this.lettre13);
        this.lettresByKey.put("lettre_data_cross_14", this.lettre14);
        this.lettresByKey.put("lettre_data_cross_15", this.lettre15);
        this.lettresByKey.put("lettre_data_cross_16", this.lettre16);
        this.lettresByKey.put("lettre_data_cross_17", this.lettre17);
        this.lettresByKey.put("lettre_data_cross_18", this.lettre18);
        this.lettresByKey.put("lettre_data_cross_19", this.lettre19);
        this.lettresByKey.put("lettre_data_cross_20", this.lettre20);
        this.lettresByKey.put("lettre_data_cross_21", this.lettre21);
        this.lettresByKey.put("lettre_data_cross_22", this.lettre22);
        this.lettresByKey.put("lettre_data_cross_23", this.lettre23);
        this.lettresByKey.put("lettre_data_cross_24", this.lettre24);
        this.lettresByKey.put("lettre_data_cross_25", this.lettre25);
        this.lettresByKey.put("lettre_data_cross_26", this.lettre26);
        this.lettresByKey.put("lettre_data_cross_27", this.lettre27);
        this.lettresByKey.put("lettre_data_cross_28", this.lettre28);
        this.lettresByKey.put("lettre_data_cross_29", this.lettre29);
        this.lettresByKey.put("lettre_data_cross_30", this.lettre30);
        this.lettresByKey.put("lettre_data_cross_31", this.lettre31);
        this.lettresByKey.put("lettre_data_cross_32", this.lettre32);
        this.lettresByKey.put("lettre_data_cross_33", this.lettre33);
        this.lettresByKey.put("lettre_data_cross_34", this.lettre34);
        this.lettresByKey.put("lettre_data_cross_35", this.lettre35);
        this.lettresByKey.put("lettre_data_cross_36", this.lettre36);
        this.lettresByKey.put("lettre_data_cross_37", this.lettre37);
        this.lettresByKey.put("lettre_data_cross_38", this.lettre38);
        this.lettresByKey.put("lettre_data_cross_39", this.lettre39);
        this.lettresByKey.put("lettre_data_cross_40", this.lettre40);
        this.lettresByKey.put("lettre_data_cross_41", this.lettre41);
        this.lettresByKey.put("lettre_data_cross_42", this.lettre42);
        this.lettresByKey.put("lettre_data_cross_43", this.lettre43);
        this.lettresByKey.put("lettre_data_cross_44", this.lettre44);
        this.lettresByKey.put("lettre_data_cross_45", this.lettre45);
        this.lettresByKey.put("lettre_data_cross_46", this.lettre46);
        this.lettresByKey.put("lettre_data_cross_47", this.lettre47);
        this.lettresByKey.put("lettre_data_cross_48", this.lettre48);
        this.lettresByKey.put("lettre_data_cross_49", this.lettre49);
        this.lettresByKey.put("lettre_data_cross_50", this.lettre50);
        this.lettresByKey.put("lettre_data_cross_51", this.lettre51);
        this.lettresByKey.put("lettre_data_cross_52", this.lettre52);
        this.lettresByKey.put("lettre_data_cross_53", this.lettre53);
        this.lettresByKey.put("lettre_data_cross_54", this.lettre54);
        this.lettresByKey.put("lettre_data_cross_55", this.lettre55);
        this.lettresByKey.put("lettre_data_cross_56", this.lettre56);
        this.lettresByKey.put("lettre_data_cross_57", this.lettre57);
        this.lettresByKey.put("lettre_data_cross_58", this.lettre58);
        this.lettresByKey.put("lettre_data_cross_59", this.lettre59);
        this.lettresByKey.put("lettre_data_cross_60", this.lettre60);
        this.lettresByKey.put("lettre_data_cross_61", this.lettre61);
        this.lettresByKey.put("lettre_data_cross_62", this.lettre62);
        this.lettresByKey.put("lettre_data_cross_63", this.lettre63);
        this.lettresByKey.put("lettre_data_cross_64", this.lettre64);
        this.lettresByKey.put("lettre_data_cross_65", this.lettre65);
        this.lettresByKey.put("lettre_data_cross_66", this.lettre66);
        this.lettresByKey.put("lettre_data_cross_67", this.lettre67);
        this.lettresByKey.put("lettre_data_cross_68", this.lettre68);
        this.lettresByKey.put("lettre_data_cross_69", this.lettre69);
        this.lettresByKey.put("lettre_data_cross_70", this.lettre70);
        this.lettresByKey.put("lettre_data_cross_71", this.lettre71);
        this.lettresByKey.put("lettre_data_cross_72", this.lettre72);
        this.lettresByKey.put("lettre_data_cross_73", this.lettre73);
        this.lettresByKey.put("lettre_data_cross_74", this.lettre74);
        this.lettresByKey.put("lettre_data_cross_75", this.lettre75);
        this.lettresByKey.put("lettre_data_cross_76", this.lettre76);
        this.lettresByKey.put("lettre_data_cross_77", this.lettre77);
        this.lettresByKey.put("lettre_data_cross_78", this.lettre78);
        this.lettresByKey.put("lettre_data_cross_79", this.lettre79);
        this.lettresByKey.put("lettre_data_cross_80", this.lettre80);
        this.lettresByKey.put("lettre_data_cross_81", this.lettre81);
        this.lettresByKey.put("lettre_data_cross_82", this.lettre82);
        this.lettresByKey.put("lettre_data_cross_83", this.lettre83);
        this.lettresByKey.put("lettre_data_cross_84", this.lettre84);
        this.lettresByKey.put("lettre_data_cross_85", this.lettre85);
        this.lettresByKey.put("lettre_data_cross_86", this.lettre86);
        this.lettresByKey.put("lettre_data_cross_87", this.lettre87);
        this.lettresByKey.put("lettre_data_cross_88", this.lettre88);
        this.lettresByKey.put("lettre_data_cross_89", this.lettre89);
        this.lettresByKey.put("lettre_data_cross_90", this.lettre90);
        this.lettresByKey.put("lettre_data_cross_91", this.lettre91);
        this.lettresByKey.put("lettre_data_cross_92", this.lettre92);
        this.lettresByKey.put("lettre_data_cross_93", this.lettre93);
        this.lettresByKey.put("lettre_data_cross_94", this.lettre94);
        this.lettresByKey.put("lettre_data_cross_95", this.lettre95);
        this.lettresByKey.put("lettre_data_cross_96", this.lettre96);
        this.lettresByKey.put("lettre_data_cross_97", this.lettre97);
        this.lettresByKey.put("lettre_data_cross_98", this.lettre98);
        this.lettresByKey.put("lettre_data_cross_99", this.lettre99);
        this.lettresByKey.put("lettre_data_cross_100", this.lettre100);
        // This must follow the map being filled, because it iterates lettresByKey to create the
        // default rows.
        loadSavedLetters();
        enableButtons();
        // This runs last, because binding words reads inGrid and name on the letters already set
        // up above.
        loadResponses();
    }

    /**
     * Places each answer word on the grid. For each answer it collects the word's cells, picks one
     * of them as the principal letter, binds the word to it, and counts it. Afterwards it works
     * out whether at most one word is still unsolved.
     */
    private void loadResponses() {
        CrossLayout layout = this.grid;
        layout.answers = new ArrayList<>();
        // The arguments are the starting cell name, the direction, and the question number used to
        // look up the answer length. Cell 50 starts one word in each direction.
        layout.answers.add(layout.new Answer("lettre_data_cross_29", layout.primaryDirection, 941));
        layout.answers.add(layout.new Answer("lettre_data_cross_50", layout.primaryDirection, 942));
        layout.answers.add(layout.new Answer("lettre_data_cross_68", layout.primaryDirection, 943));
        layout.answers.add(layout.new Answer("lettre_data_cross_80", layout.primaryDirection, 944));
        layout.answers.add(layout.new Answer("lettre_data_cross_50", layout.secondaryDirection, 946));
        layout.answers.add(layout.new Answer("lettre_data_cross_28", layout.secondaryDirection, 947));
        layout.answers.add(layout.new Answer("lettre_data_cross_7", layout.secondaryDirection, 948));
        layout.answers.add(layout.new Answer("lettre_data_cross_5", layout.secondaryDirection, 949));
        layout.answers.add(layout.new Answer("lettre_data_cross_53", layout.secondaryDirection, 950));
        layout.answers.add(layout.new Answer("lettre_data_cross_51", layout.secondaryDirection, 951));
        this.responses = layout.answers;
        for (CrossLayout.Answer ejaba : this.responses) {
            String regionKey = ejaba.place;
            String direction = ejaba.direction;
            Integer startLetterIndex = ejaba.questionNumber;
            ArrayList<CrossLetter> regionLetters = new ArrayList<>();
            // The list returned here replaces the empty list created on the line above.
            regionLetters = collectLetters(regionKey, direction, startLetterIndex);
            // regionLetters must not be empty, since findStartLetter ends by reading an element of
            // it.
            CrossLetter principal = findStartLetter(regionLetters);
            // Each call passes the same GameState.getStartTime(), so every word gets the start
            // time current at load.
            principal.bindWord(startLetterIndex, GameState.getStartTime(), regionLetters);
            this.placedLetters.add(principal);
            // Only the principal of the first word placed becomes the main letter, and only if
            // none was set before.
            if (!GameState.hasMainLetter()) {
                GameState.setMainLetter(principal);
            }
            if (GameState.isCountingAnswers()) {
                GameState.setAnswerCount(Integer.valueOf(GameState.getAnswerCount().intValue() + 1));
            }
        }
        // The grid is flagged as loaded only after all ten words are bound and counted.
        GameState.setGridLoaded(true);
        // This must come before checkFinalResponse, which only counts letters already in
        // completedLetters.
        addToCompleted(this.placedLetters);
        checkFinalResponse();
    }

    /**
     * When the question store has no rows, this inserts one default row for each of the 100 letter
     * keys, in key order 1 to 100. Otherwise it inserts nothing.
     */
    private void loadSavedLetters() {
        this.snHelper.database.getAllRows();
        if (this.snHelper.database.getAllRows().size() == 0) {
            for (String key : this.lettresByKey.keySet()) {
                this.hvHelper.insertLetter(key, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void disableLetters() {
        // Every key from 1 to 100 must be in lettresByKey, or get returns null and setEnabled
        // throws.
        for (int letterIndex = 1; letterIndex <= 100; letterIndex++) {
            this.lettresByKey.get("lettre_data_cross_" + letterIndex).button.setEnabled(false);
        }
    }

    private void enableButtons() {
        for (int letterIndex = 1; letterIndex <= 100; letterIndex++) {
            this.lettresByKey.get("lettre_data_cross_" + letterIndex).button.setEnabled(true);
        }
    }

    /**
     * Builds the intent for the ladder screen with all arguments as extras. The screen is marked
     * inactive even when GameState.canOpenLadder() refuses and nothing is started.
     */
    @Override
    public final void openLadder(Integer levelCarteCrossCurrent, ArrayList<Integer> listeLevelGagner, ArrayList<String> typeGagner, Integer time_carte_cross_cheat, String name_principal, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).active = false;
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", levelCarteCrossCurrent);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", listeLevelGagner);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", typeGagner);
        // This carries the value computed once by checkFinalResponse when the grid loaded. It is
        // not recomputed here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalResponse);
        intent.putExtra("time_cheat_carte_cross", time_carte_cross_cheat);
        intent.putExtra("name_principal_button", name_principal);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // onLadderOpened is called only after startActivity, and only when the ladder is allowed
        // to open.
        if (GameState.canOpenLadder()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).onLadderOpened();
        }
    }

    /**
     * Appends every entry in order. Duplicates are kept, and an empty list leaves completedLetters
     * unchanged.
     */
    private void addToCompleted(ArrayList<CrossLetter> aplace) {
        for (CrossLetter place : aplace) {
            completedLetters.add(place);
        }
    }

    /**
     * Sets isFinalResponse when at most one letter in completedLetters is unsolved. For example,
     * 10 words with 9 solved gives 1, so it is true. An empty list gives 0, which is also true.
     * Nothing here sets it back to false.
     */
    private void checkFinalResponse() {
        for (CrossLetter letter : completedLetters) {
            if (!letter.solved) {
                uncompletedCount = uncompletedCount + 1;
            }
        }
        if (uncompletedCount <= 1) {
            isFinalResponse = true;
        }
    }

    /**
     * Returns the answer length of the first question that getQuestions returns for startIndex.
     * That list must not be empty, since get(0) throws IndexOutOfBoundsException on an empty
     * ArrayList. This also overwrites lettres, lettre and wordLength.
     */
    private Integer loadWordLength(Integer startIndex) {
        lettres = new ArrayList<>();
        lettres = snHelper.getQuestions(startIndex);
        lettre = lettres.get(0);
        wordLength = lettre.answer.length();
        return wordLength;
    }

    /**
     * Returns the word's cells, with the starting cell first. The start is found by comparing key
     * with each letter's name field, not with the map key. A direction other than right or down
     * returns an empty list.
     */
    private ArrayList<CrossLetter> collectLetters(String key, String direction, Integer startIndex) {
        ArrayList<CrossLetter> placeList = new ArrayList<>();
        Integer foundIndex = 0;
        // If no letter's name matches, foundIndex stays 0.
        for (int i = 1; i <= 100; i = i + 1) {
            if (key.equals(lettresByKey.get("lettre_data_cross_" + i).name)) {
                foundIndex = i;
                break;
            }
        }
        // "right" words are collected from the start cell towards lower indices, "down" words by steps of one row.
        if (direction.equals(directionRight)) {
            // loadWordLength runs again on every loop test. For example, start 29 with length 4
            // collects cells 29, 28, 27 and 26.
            for (int i = foundIndex; i >= foundIndex + 1 - loadWordLength(startIndex); i = i - 1) {
                placeList.add(lettresByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // For example, start 7 with length 3 collects cells 7, 17 and 27, since the limit is 7
            // + (3 − 1) * 10 = 27.
            for (int i = foundIndex; i <= foundIndex + (loadWordLength(startIndex) - 1) * 10; i = i + 10) {
                placeList.add(lettresByKey.get("lettre_data_cross_" + i));
            }
        }
        return placeList;
    }

    /**
     * Picks the principal letter of a word. The first pass looks for a cell with exactly one
     * in-grid neighbour. The second pass looks for a cell whose two in-grid neighbours sit on one
     * line. Otherwise it falls back to the first cell of placeList. placeList must not be empty.
     */
    private CrossLetter findStartLetter(ArrayList<CrossLetter> placeList) {
        ArrayList<CrossLetter> reversedList = new ArrayList<>();
        Iterator<CrossLetter> li = placeList.iterator();
        while (li.hasNext()) {
            reversedList.add(li.next());
        }
        // After reversing, the starting cell of collectLetters comes last.
        Collections.reverse(reversedList);
        CrossLetter startLetter = null;
        Iterator<CrossLetter> it = reversedList.iterator();
        // Each match overwrites startLetter, so the last match in reversed order wins. That is the
        // match nearest the start of placeList. For [29, 28, 27, 26] with 29 and 26 both matching,
        // 29 is chosen.
        loop1:
        while (it.hasNext()) {
            // The cell index is found by searching for the letter's name. The scan does not stop
            // at the first match.
            CrossLetter currentLetter = it.next();
            for (int i = 1; i <= 100; i = i + 1) {
                if (lettresByKey.get("lettre_data_cross_" + i).name.equals(currentLetter.name)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    ArrayList<Integer> neighborIndices = new ArrayList<>();
                    if (left > 0 && left <= 100 && lettresByKey.get("lettre_data_cross_" + left).inGrid) {
                        neighborIndices.add(left);
                    }
                    if (right > 0 && right <= 100 && lettresByKey.get("lettre_data_cross_" + right).inGrid) {
                        neighborIndices.add(right);
                    }
                    if (top > 0 && top <= 100 && lettresByKey.get("lettre_data_cross_" + top).inGrid) {
                        neighborIndices.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && lettresByKey.get("lettre_data_cross_" + bottom).inGrid) {
                        neighborIndices.add(bottom);
                    }
                    if (neighborIndices.size() > 0) {
                        switch (neighborIndices.size()) {
                            // This takes only cells with exactly one in-grid neighbour. Any other
                            // count falls out of the switch and the scan goes on.
                            case 1:
                                startLetter = currentLetter;
                                continue loop1;
                        }
                    }
                }
            }
        }
        // This is reached only when no letter had exactly one in-grid neighbour. So every cell
        // that reaches the switch below has at least two entries, and get(1) is always valid.
        if (startLetter == null) {
            loop3:
            for (CrossLetter currentLetter : reversedList) {
                for (int i = 1; i <= 100; i = i + 1) {
                    if (lettresByKey.get("lettre_data_cross_" + i).name.equals(currentLetter.name)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;
                        ArrayList<Integer> neighborIndices = new ArrayList<>();

                        if (left > 0 && left <= 100 && lettresByKey.get("lettre_data_cross_" + left).inGrid) {
                            neighborIndices.add(left);
                        }
                        if (right > 0 && right <= 100 && lettresByKey.get("lettre_data_cross_" + right).inGrid) {
                            neighborIndices.add(right);
                        }
                        if (top > 0 && top <= 100 && lettresByKey.get("lettre_data_cross_" + top).inGrid) {
                            neighborIndices.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && lettresByKey.get("lettre_data_cross_" + bottom).inGrid) {
                            neighborIndices.add(bottom);
                        }
                        if (neighborIndices.size() > 0) {
                            switch (neighborIndices.size()) {
                                // With one neighbour, control falls into the two-neighbour test.
                                // The first pass has already ruled that case out.
                                case 1:
                                case 2:
                                    // Only two neighbours on the same line (left/right or top/bottom) qualify.
                                    if (neighborIndices.get(0) - neighborIndices.get(1) != 2
                                            && neighborIndices.get(0) - neighborIndices.get(1) != -2
                                            && neighborIndices.get(0) - neighborIndices.get(1) != 20
                                            && neighborIndices.get(0) - neighborIndices.get(1) != -20) {
                                        // This break leaves only the switch, so the scan goes on
                                        // with the next index for the same letter.
                                        break;
                                    }
                                    // As in the first pass, a later match overwrites an earlier
                                    // one.
                                    startLetter = currentLetter;
                                    continue loop3;
                            }
                        }
                    }
                }
            }
        }
        if (startLetter == null) {
            // The last element of reversedList is the first element of placeList, which is the
            // cell the word was collected from.
            startLetter = reversedList.get(reversedList.size() - 1);
        }
        return startLetter;
    }

    /**
     * "lettre_data_cross_i" is not a key in lettresByKey, so it is skipped here along with null.
     * Any other value must be one of the 100 keys.
     */
    @Override
    public final void onPrimaryAction() {
        // Unlike the other actions, this one is also gated on GameState.isPrimaryActionAllowed().
        if (GameState.isPrimaryActionAllowed() && Selection.getCurrentLetter() != null && !Selection.getCurrentLetter().equals("lettre_data_cross_i")) {
            lettresByKey.get(Selection.getCurrentLetter()).primaryAction();
        }
    }

    @Override
    public final void onSecondaryAction() {
        if (Selection.getCurrentLetter() != null && !Selection.getCurrentLetter().equals("lettre_data_cross_i")) {
            lettresByKey.get(Selection.getCurrentLetter()).secondaryAction();
        }
    }

    @Override
    public final void onTertiaryAction() {
        if (Selection.getCurrentLetter() != null && !Selection.getCurrentLetter().equals("lettre_data_cross_i")) {
            lettresByKey.get(Selection.getCurrentLetter()).tertiaryAction();
        }
    }

    @Override
    public final void onNamedAction(String nameLetter) {
        // Unlike the other actions, this one takes the key as an argument and also skips the empty
        // string. Any other value must be one of the 100 keys.
        if (nameLetter != null && !nameLetter.equals("lettre_data_cross_i") && !nameLetter.equals("")) {
            lettresByKey.get(nameLetter).namedAction();
        }
    }
}
