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
 * La classe CarteCrossBoard gère la grille de lettres de la Carte Cross Question.
 */

public final class CarteCrossBoard implements CarteCrossActions {
    /**
     * Length of the last word looked up by lengthOf, overwritten on every call.
     */
    public Integer wordLength;
    public CrossGridData lettreData;
    /**
     * The same list object as lettreData.answers once setupAnswers has run.
     */
    public ArrayList<CrossGridData.AnswerEntry> entries = new ArrayList<>();
    CarteStore carteStore;
    ProgressStore progressStore;
    Context context;
    Carte currentCarte;
    ArrayList<Carte> cartes;

    /**
     * collectWord compares each AnswerEntry.direction with these two values. An entry that matches
     * neither gets no cells.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * One start letter per answer, in the order the answers were added.
     */
    ArrayList<LetterCell> startLetters = new ArrayList<>();
    /**
     * Holds all 100 cells under "lettre_data_cross_1" to "lettre_data_cross_100". Every loop over
     * 1..100 depends on all 100 keys being present.
     */
    Map<String, LetterCell> lettersByKey = new LinkedHashMap<>();
    /**
     * Filled only with start letters through addLetters, not with every cell.
     */
    ArrayList<LetterCell> allLetters = new ArrayList<>();
    /**
     * Set during construction by checkFinal and sent as an extra in openLevelLadder.
     */
    Boolean isFinalReponse = false;
    /**
     * Accumulates across checkFinal calls and starts at 0.
     */
    Integer missingCount = 0;

    ////////////////////// Les Buttons /////////////
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button10;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button20;
    private Button button21;
    private Button button22;
    private Button button23;
    private Button button24;
    private Button button25;
    private Button button26;
    private Button button27;
    private Button button28;
    private Button button29;
    private Button button30;
    private Button button31;
    private Button button32;
    private Button button33;
    private Button button34;
    private Button button35;
    private Button button36;
    private Button button37;
    private Button button38;
    private Button button39;
    private Button button40;
    private Button button41;
    private Button button42;
    private Button button43;
    private Button button44;
    private Button button45;
    private Button button46;
    private Button button47;
    private Button button48;
    private Button button49;
    private Button button50;
    private Button button51;
    private Button button52;
    private Button button53;
    private Button button54;
    private Button button55;
    private Button button56;
    private Button button57;
    private Button button58;
    private Button button59;
    private Button button60;
    private Button button61;
    private Button button62;
    private Button button63;
    private Button button64;
    private Button button65;
    private Button button66;
    private Button button67;
    private Button button68;
    private Button button69;
    private Button button70;
    private Button button71;
    private Button button72;
    private Button button73;
    private Button button74;
    private Button button75;
    private Button button76;
    private Button button77;
    private Button button78;
    private Button button79;
    private Button button80;
    private Button button81;
    private Button button82;
    private Button button83;
    private Button button84;
    private Button button85;
    private Button button86;
    private Button button87;
    private Button button88;
    private Button button89;
    private Button button90;
    private Button button91;
    private Button button92;
    private Button button93;
    private Button button94;
    private Button button95;
    private Button button96;
    private Button button97;
    private Button button98;
    private Button button99;
    private Button button100;

    /////////////////////////  Les Lettres //////////////////
    private LetterCell letter1;
    private LetterCell letter2;
    private LetterCell letter3;
    private LetterCell letter4;
    private LetterCell letter5;
    private LetterCell letter6;
    private LetterCell letter7;
    private LetterCell letter8;
    private LetterCell letter9;
    private LetterCell letter10;
    private LetterCell letter11;
    private LetterCell letter12;
    private LetterCell letter13;
    private LetterCell letter14;
    private LetterCell letter15;
    private LetterCell letter16;
    private LetterCell letter17;
    private LetterCell letter18;
    private LetterCell letter19;
    private LetterCell letter20;
    private LetterCell letter21;
    private LetterCell letter22;
    private LetterCell letter23;
    private LetterCell letter24;
    private LetterCell letter25;
    private LetterCell letter26;
    private LetterCell letter27;
    private LetterCell letter28;
    private LetterCell letter29;
    private LetterCell letter30;
    private LetterCell letter31;
    private LetterCell letter32;
    private LetterCell letter33;
    private LetterCell letter34;
    private LetterCell letter35;
    private LetterCell letter36;
    private LetterCell letter37;
    private LetterCell letter38;
    private LetterCell letter39;
    private LetterCell letter40;
    private LetterCell letter41;
    private LetterCell letter42;
    private LetterCell letter43;
    private LetterCell letter44;
    private LetterCell letter45;
    private LetterCell letter46;
    private LetterCell letter47;
    private LetterCell letter48;
    private LetterCell letter49;
    private LetterCell letter50;
    private LetterCell letter51;
    private LetterCell letter52;
    private LetterCell letter53;
    private LetterCell letter54;
    private LetterCell letter55;
    private LetterCell letter56;
    private LetterCell letter57;
    private LetterCell letter58;
    private LetterCell letter59;
    private LetterCell letter60;
    private LetterCell letter61;
    private LetterCell letter62;
    private LetterCell letter63;
    private LetterCell letter64;
    private LetterCell letter65;
    private LetterCell letter66;
    private LetterCell letter67;
    private LetterCell letter68;
    private LetterCell letter69;
    private LetterCell letter70;
    private LetterCell letter71;
    private LetterCell letter72;
    private LetterCell letter73;
    private LetterCell letter74;
    private LetterCell letter75;
    private LetterCell letter76;
    private LetterCell letter77;
    private LetterCell letter78;
    private LetterCell letter79;
    private LetterCell letter80;
    private LetterCell letter81;
    private LetterCell letter82;
    private LetterCell letter83;
    private LetterCell letter84;
    private LetterCell letter85;
    private LetterCell letter86;
    private LetterCell letter87;
    private LetterCell letter88;
    private LetterCell letter89;
    private LetterCell letter90;
    private LetterCell letter91;
    private LetterCell letter92;
    private LetterCell letter93;
    private LetterCell letter94;
    private LetterCell letter95;
    private LetterCell letter96;
    private LetterCell letter97;
    private LetterCell letter98;
    private LetterCell letter99;
    private LetterCell letter100;

    /// 1) contractuer /////////////////////////
    public CarteCrossBoard(Context context) {
        // The context must be a Carte_Cross_Question. Any other Context throws ClassCastException
        // here, before any field is set.
        String compare = ((Carte_Cross_Question) context).getPackageName();

        // compareTo returns 0 only for an identical string, so any other package name takes the
        // branch below.
        int comparison = ("com.lantatia.wasla2019").compareTo(compare);

        if (comparison != 0) {
            // nom de paquet différent : plantage volontaire.
            ((String) null).getBytes();
            return;
        }

        // lettreData must exist before the LetterCell constructions below, because each one takes
        // a cellData object from it.
        this.context = context;
        this.progressStore = new ProgressStore((Carte_Cross_Question) context);
        this.carteStore = new CarteStore((Carte_Cross_Question) context);
        this.lettreData = new CrossGridData();

        // findViewById searches the activity's current content view. The layout holding
        // btn_lettre_1..100 must therefore be set before this constructor runs, otherwise these
        // fields are null.
        button1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        button2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        button3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        button4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        button5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        button6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        button7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        button8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        button9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        button10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        button11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        button12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        button13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        button14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        button15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        button16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        button17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        button18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        button19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        button20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        button21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        button22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        button23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        button24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        button25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        button26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        button27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        button28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        button29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        button30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        button31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        button32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        button33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        button34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        button35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        button36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        button37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        button38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        button39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        button40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        button41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        button42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        button43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        button44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        button45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        button46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        button47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        button48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        button49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        button50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        button51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        button52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        button53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        button54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        button55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        button56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        button57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        button60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        button61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        button62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        button65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        button67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        button70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        button71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        button72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        button75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        button77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        button80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        button81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        button82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        button85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        button87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        button90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        button91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        button92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        button95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        button97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        button100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Each key string must be identical to the key this cell is stored under in lettersByKey.
        // collectWord and findStart compare LetterCell.key with the key of the cell found by
        // index.
        letter1 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1", button1, lettreData.cellData1);
        letter2 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2", button2, lettreData.cellData2);
        letter3 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3", button3, lettreData.cellData3);
        letter4 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4", button4, lettreData.cellData4);
        letter5 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5", button5, lettreData.cellData5);
        letter6 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6", button6, lettreData.cellData6);
        letter7 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7", button7, lettreData.cellData7);
        letter8 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8", button8, lettreData.cellData8);
        letter9 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9", button9, lettreData.cellData9);
        letter10 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10", button10, lettreData.cellData10);
        letter11 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11", button11, lettreData.cellData11);
        letter12 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12", button12, lettreData.cellData12);
        letter13 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13", button13, lettreData.cellData13);
        letter14 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14", button14, lettreData.cellData14);
        letter15 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15", button15, lettreData.cellData15);
        letter16 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16", button16, lettreData.cellData16);
        letter17 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17", button17, lettreData.cellData17);
        letter18 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18", button18, lettreData.cellData18);
        letter19 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19", button19, lettreData.cellData19);
        letter20 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20", button20, lettreData.cellData20);
        letter21 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21", button21, lettreData.cellData21);
        letter22 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22", button22, lettreData.cellData22);
        letter23 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23", button23, lettreData.cellData23);
        letter24 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24", button24, lettreData.cellData24);
        letter25 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25", button25, lettreData.cellData25);
        letter26 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26", button26, lettreData.cellData26);
        letter27 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27", button27, lettreData.cellData27);
        letter28 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28", button28, lettreData.cellData28);
        letter29 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29", button29, lettreData.cellData29);
        letter30 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30", button30, lettreData.cellData30);
        letter31 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31", button31, lettreData.cellData31);
        letter32 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32", button32, lettreData.cellData32);
        letter33 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33", button33, lettreData.cellData33);
        letter34 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34", button34, lettreData.cellData34);
        letter35 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35", button35, lettreData.cellData35);
        letter36 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36", button36, lettreData.cellData36);
        letter37 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37", button37, lettreData.cellData37);
        letter38 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38", button38, lettreData.cellData38);
        letter39 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39", button39, lettreData.cellData39);
        letter40 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40", button40, lettreData.cellData40);
        letter41 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41", button41, lettreData.cellData41);
        letter42 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42", button42, lettreData.cellData42);
        letter43 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43", button43, lettreData.cellData43);
        letter44 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44", button44, lettreData.cellData44);
        letter45 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45", button45, lettreData.cellData45);
        letter46 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46", button46, lettreData.cellData46);
        letter47 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47", button47, lettreData.cellData47);
        letter48 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48", button48, lettreData.cellData48);
        letter49 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49", button49, lettreData.cellData49);
        letter50 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50", button50, lettreData.cellData50);
        letter51 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51", button51, lettreData.cellData51);
        letter52 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52", button52, lettreData.cellData52);
        letter53 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53", button53, lettreData.cellData53);
        letter54 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54", button54, lettreData.cellData54);
        letter55 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55", button55, lettreData.cellData55);
        letter56 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56", button56, lettreData.cellData56);
        letter57 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57", button57, lettreData.cellData57);
        letter58 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58", button58, lettreData.cellData58);
        letter59 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59", button59, lettreData.cellData59);
        letter60 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60", button60, lettreData.cellData60);
        letter61 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61", button61, lettreData.cellData61);
        letter62 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62", button62, lettreData.cellData62);
        letter63 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63", button63, lettreData.cellData63);
        letter64 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64", button64, lettreData.cellData64);
        letter65 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65", button65, lettreData.cellData65);
        letter66 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66", button66, lettreData.cellData66);
        letter67 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67", button67, lettreData.cellData67);
        letter68 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68", button68, lettreData.cellData68);
        letter69 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69", button69, lettreData.cellData69);
        letter70 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70", button70, lettreData.cellData70);
        letter71 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71", button71, lettreData.cellData71);
        letter72 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72", button72, lettreData.cellData72);
        letter73 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73", button73, lettreData.cellData73);
        letter74 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74", button74, lettreData.cellData74);
        letter75 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75", button75, lettreData.cellData75);
        letter76 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76", button76, lettreData.cellData76);
        letter77 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77", button77, lettreData.cellData77);
        letter78 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78", button78, lettreData.cellData78);
        letter79 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79", button79, lettreData.cellData79);
        letter80 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80", button80, lettreData.cellData80);
        letter81 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81", button81, lettreData.cellData81);
        letter82 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82", button82, lettreData.cellData82);
        letter83 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83", button83, lettreData.cellData83);
        letter84 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84", button84, lettreData.cellData84);
        letter85 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85", button85, lettreData.cellData85);
        letter86 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86", button86, lettreData.cellData86);
        letter87 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87", button87, lettreData.cellData87);
        letter88 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88", button88, lettreData.cellData88);
        letter89 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89", button89, lettreData.cellData89);
        letter90 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90", button90, lettreData.cellData90);
        letter91 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91", button91, lettreData.cellData91);
        letter92 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92", button92, lettreData.cellData92);
        letter93 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93", button93, lettreData.cellData93);
        letter94 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94", button94, lettreData.cellData94);
        letter95 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95", button95, lettreData.cellData95);
        letter96 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96", button96, lettreData.cellData96);
        letter97 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97", button97, lettreData.cellData97);
        letter98 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98", button98, lettreData.cellData98);
        letter99 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99", button99, lettreData.cellData99);
        letter100 = new LetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100", button100, lettreData.cellData100);

        // après 500 ms : une case utilisée ayant deux voisines utilisées devient une case de croisement
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                // This Runnable is posted before the puts into lettersByKey further down. Handler
                // runs it on this thread's looper only after the constructor has returned, so the
                // map is already full when it runs. Running it any earlier would get null cells.
                for (int i = 1; i <= 100; i++) {
                    // Index i is read as a 10 by 10 grid. The cells checked are i-1, i+1, i-10 and
                    // i+10, and any index outside 1..100 is dropped. Example: cell 1 keeps [2, 11]
                    // and cell 45 keeps [44, 46, 35, 55].
                    Integer a = i - 1;
                    Integer b = i + 1;
                    Integer c = i - 10;
                    Integer d = i + 10;
                    ArrayList<Integer> allNeighbour = new ArrayList<>();
                    if (a > 0 && a <= 100) {
                        allNeighbour.add(a);
                    }
                    if (b > 0 && b <= 100) {
                        allNeighbour.add(b);
                    }
                    if (c > 0 && c <= 100) {
                        allNeighbour.add(c);
                    }
                    if (d > 0 && d <= 100) {
                        allNeighbour.add(d);
                    }
                    if (allNeighbour.size() < 2) {
                        continue;
                    }
                    // Neighbours are paired only when they sit next to each other in list order,
                    // with wrap-around. For [a, b, c, d] the pairs are (a,b), (b,c), (c,d) and
                    // (d,a). For cell 45 that gives (44,46), (46,35), (35,55) and (55,44), so
                    // (44,35) and (46,55) are never tested.
                    switch (allNeighbour.size()) {
                        case 2:
                            if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).used && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).used) {
                                // A cell is marked only when it is used itself. This code only
                                // ever sets crossing to true and never clears it.
                                if (lettersByKey.get("lettre_data_cross_" + i).used) {
                                    lettersByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                            }
                            break;
                        case 3:
                            if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).used && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).used) {
                                if (lettersByKey.get("lettre_data_cross_" + i).used) {
                                    lettersByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).used && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).used) {
                                if (lettersByKey.get("lettre_data_cross_" + i).used) {
                                    lettersByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).used && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).used) {
                                if (lettersByKey.get("lettre_data_cross_" + i).used) {
                                    lettersByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                            }
                            break;
                        case 4:
                            if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).used && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).used) {
                                if (lettersByKey.get("lettre_data_cross_" + i).used) {
                                    lettersByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(1)).used && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).used) {
                                if (lettersByKey.get("lettre_data_cross_" + i).used) {
                                    lettersByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(2)).used && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(3)).used) {
                                if (lettersByKey.get("lettre_data_cross_" + i).used) {
                                    lettersByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                            } else if (lettersByKey.get("lettre_data_cross_" + allNeighbour.get(3)).used && lettersByKey.get("lettre_data_cross_" + allNeighbour.get(0)).used) {
                                if (lettersByKey.get("lettre_data_cross_" + i).used) {
                                    lettersByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                            }
                            break;
                    }/// fi switch
                } // fi boucle 1 to 100
            } // fi de la methode run
        } // fi de la class Runable.
                , 500);

        // store the data in map data:
        lettersByKey.put("lettre_data_cross_1", letter1);
        lettersByKey.put("lettre_data_cross_2", letter2);
        lettersByKey.put("lettre_data_cross_3", letter3);
        lettersByKey.put("lettre_data_cross_4", letter4);
        lettersByKey.put("lettre_data_cross_5", letter5);
        lettersByKey.put("lettre_data_cross_6", letter6);
        lettersByKey.put("lettre_data_cross_7", letter7);
        lettersByKey.put("lettre_data_cross_8", letter8);
        lettersByKey.put("lettre_data_cross_9", letter9);
        lettersByKey.put("lettre_data_cross_10", letter10);
        lettersByKey.put("lettre_data_cross_11", letter11);
        lettersByKey.put("lettre_data_cross_12", letter12);
        lettersByKey.put("lettre_data_cross_13", letter13);
        lettersByKey.put("lettre_data_cross_14", letter14);
        lettersByKey.put("lettre_data_cross_15", letter15);
        lettersByKey.put("lettre_data_cross_16", letter16);
        lettersByKey.put("lettre_data_cross_17", letter17);
        lettersByKey.put("lettre_data_cross_18", letter18);
        lettersByKey.put("lettre_data_cross_19", letter19);
        lettersByKey.put("lettre_data_cross_20", letter20);
        lettersByKey.put("lettre_data_cross_21", letter21);
        lettersByKey.put("lettre_data_cross_22", letter22);
        lettersByKey.put("lettre_data_cross_23", letter23);
        lettersByKey.put("lettre_data_cross_24", letter24);
        lettersByKey.put("lettre_data_cross_25", letter25);
        lettersByKey.put("lettre_data_cross_26", letter26);
        lettersByKey.put("lettre_data_cross_27", letter27);
        lettersByKey.put("lettre_data_cross_28", letter28);
        lettersByKey.put("lettre_data_cross_29", letter29);
        lettersByKey.put("lettre_data_cross_30", letter30);
        lettersByKey.put("lettre_data_cross_31", letter31);
        lettersByKey.put("lettre_data_cross_32", letter32);
        lettersByKey.put("lettre_data_cross_33", letter33);
        lettersByKey.put("lettre_data_cross_34", letter34);
        lettersByKey.put("lettre_data_cross_35", letter35);
        lettersByKey.put("lettre_data_cross_36", letter36);
        lettersByKey.put("lettre_data_cross_37", letter37);
        lettersByKey.put("lettre_data_cross_38", letter38);
        lettersByKey.put("lettre_data_cross_39", letter39);
        lettersByKey.put("lettre_data_cross_40", letter40);
        lettersByKey.put("lettre_data_cross_41", letter41);
        lettersByKey.put("lettre_data_cross_42", letter42);
        lettersByKey.put("lettre_data_cross_43", letter43);
        lettersByKey.put("lettre_data_cross_44", letter44);
        lettersByKey.put("lettre_data_cross_45", letter45);
        lettersByKey.put("lettre_data_cross_46", letter46);
        lettersByKey.put("lettre_data_cross_47", letter47);
        lettersByKey.put("lettre_data_cross_48", letter48);
        lettersByKey.put("lettre_data_cross_49", letter49);
        lettersByKey.put("lettre_data_cross_50", letter50);
        lettersByKey.put("lettre_data_cross_51", letter51);
        lettersByKey.put("lettre_data_cross_52", letter52);
        lettersByKey.put("lettre_data_cross_53", letter53);
        lettersByKey.put("lettre_data_cross_54", letter54);
        lettersByKey.put("lettre_data_cross_55", letter55);
        lettersByKey.put("lettre_data_cross_56", letter56);
        lettersByKey.put("lettre_data_cross_57", letter57);
        lettersByKey.put("lettre_data_cross_58", letter58);
        lettersByKey.put("lettre_data_cross_59", letter59);
        lettersByKey.put("lettre_data_cross_60", letter60);
        lettersByKey.put("lettre_data_cross_61", letter61);
        lettersByKey.put("lettre_data_cross_62", letter62);
        lettersByKey.put("lettre_data_cross_63", letter63);
        lettersByKey.put("lettre_data_cross_64", letter64);
        lettersByKey.put("lettre_data_cross_65", letter65);
        lettersByKey.put("lettre_data_cross_66", letter66);
        lettersByKey.put("lettre_data_cross_67", letter67);
        lettersByKey.put("lettre_data_cross_68", letter68);
        lettersByKey.put("lettre_data_cross_69", letter69);
        lettersByKey.put("lettre_data_cross_70", letter70);
        lettersByKey.put("lettre_data_cross_71", letter71);
        lettersByKey.put("lettre_data_cross_72", letter72);
        lettersByKey.put("lettre_data_cross_73", letter73);
        lettersByKey.put("lettre_data_cross_74", letter74);
        lettersByKey.put("lettre_data_cross_75", letter75);
        lettersByKey.put("lettre_data_cross_76", letter76);
        lettersByKey.put("lettre_data_cross_77", letter77);
        lettersByKey.put("lettre_data_cross_78", letter78);
        lettersByKey.put("lettre_data_cross_79", letter79);
        lettersByKey.put("lettre_data_cross_80", letter80);
        lettersByKey.put("lettre_data_cross_81", letter81);
        lettersByKey.put("lettre_data_cross_82", letter82);
        lettersByKey.put("lettre_data_cross_83", letter83);
        lettersByKey.put("lettre_data_cross_84", letter84);
        lettersByKey.put("lettre_data_cross_85", letter85);
        lettersByKey.put("lettre_data_cross_86", letter86);
        lettersByKey.put("lettre_data_cross_87", letter87);
        lettersByKey.put("lettre_data_cross_88", letter88);
        lettersByKey.put("lettre_data_cross_89", letter89);
        lettersByKey.put("lettre_data_cross_90", letter90);
        lettersByKey.put("lettre_data_cross_91", letter91);
        lettersByKey.put("lettre_data_cross_92", letter92);
        lettersByKey.put("lettre_data_cross_93", letter93);
        lettersByKey.put("lettre_data_cross_94", letter94);
        lettersByKey.put("lettre_data_cross_95", letter95);
        lettersByKey.put("lettre_data_cross_96", letter96);
        lettersByKey.put("lettre_data_cross_97", letter97);
        lettersByKey.put("lettre_data_cross_98", letter98);
        lettersByKey.put("lettre_data_cross_99", letter99);
        lettersByKey.put("lettre_data_cross_100", letter100);


        // These three calls must stay after the puts above, since each one reads lettersByKey.
        // setupAnswers ends with checkFinal, which sets the isFinalReponse flag that
        // openLevelLadder sends later.
        initStore();
        // activer les buttons
        enableButtons();

        // setup answers:
        setupAnswers();

    }

    /**
     * Registers the five answers of this card, each as a start cell, a direction and a question
     * number. It then binds each word's cells to its chosen start letter and recomputes
     * isFinalReponse. data.answers and the entries field end up as the same list object.
     */
    private void setupAnswers() {
        // keys et positions associées.
        CrossGridData data = this.lettreData;
        data.answers = new ArrayList<>();
        data.answers.add(data.new AnswerEntry("lettre_data_cross_38", data.firstDirection, 1081));
        data.answers.add(data.new AnswerEntry("lettre_data_cross_58", data.firstDirection, 1082));
        data.answers.add(data.new AnswerEntry("lettre_data_cross_27", data.secondDirection, 1083));
        data.answers.add(data.new AnswerEntry("lettre_data_cross_35", data.secondDirection, 1084));
        data.answers.add(data.new AnswerEntry("lettre_data_cross_23", data.secondDirection, 1085));

        entries = data.answers;
        // parcourir tabline:
        for (CrossGridData.AnswerEntry entry : entries) {
            // logic de rempli par lettre:
            String keyBtnStart = entry.startKey;
            String direction = entry.direction;
            Integer positionReponse = entry.questionNumber;
            ArrayList<LetterCell> allBtnsByDirection = new ArrayList<>();
            // An unknown direction gives an empty list here, and findStart then throws on it.
            allBtnsByDirection = collectWord(keyBtnStart, direction, positionReponse);

            LetterCell startButon = findStart(allBtnsByDirection);

            // The start letter receives the cells of the whole word, not just its own.
            startButon.bindWord(positionReponse, GameSession.current(), allBtnsByDirection);

            // startLetters grows by one per answer. Running this loop again would add five more
            // and count them again in checkFinal.
            startLetters.add(startButon);

        }

        // allLetters holds one start letter per answer, so checkFinal counts words, not individual
        // cells.
        addLetters(startLetters);


        /// final answer check
        checkFinal();

    }

    /**
     * Seeds one progress row per cell, in grid order, only when carteStore holds no rows. The
     * emptiness test reads carteStore, while the rows are written through progressStore.
     */
    private void initStore() {
        carteStore.database.getAll();
        if (carteStore.database.getAll().size() == 0) {
            for (String key : lettersByKey.keySet()) {
                this.progressStore.insertLetter(key, "false", 0, 1, 1, 1);
            }
        }
    }

    @Override
    public final void disableButtons() {

        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Same rule as disableButtons: all 100 cells must be in the map before this runs.
     */
    private void enableButtons() {
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public final void openLevelLadder(Integer numero_carte_cross, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat, String name_principal_button, Integer facebook, Integer twitter, Integer unity) {

        // The result returns to Carte_Cross_Question.onActivityResult under that activity's
        // requestCode. Renaming any extra key here changes the contract with Level_Ladder_online.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_carte_cross);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);

        // This is the value checkFinal computed once during construction, not a fresh check.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalReponse);
        intent.putExtra("time_cheat_carte_cross", time_cheat);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).requestCode);
    }

    //////////////////////////////////////////// fonction interne //////////////////////////////////////////////

    // ajouter les lettres de départ dans allLetters.
    private void addLetters(ArrayList<LetterCell> startLetters) {
        for (LetterCell letter : startLetters) {
            allLetters.add(letter);
        }
    }

    /**
     * Counts start letters whose found flag is false. missingCount is not reset here, so the count
     * is only right for the single call made from setupAnswers. Example: 5 answers with 4 found
     * give 1.
     */
    private void checkFinal() {
        for (LetterCell letter : allLetters) {
            if (!letter.found) {
                missingCount = missingCount + 1;
            }
        }

        // Zero or one unfound start letter marks the card as on its final answer. This method only
        // sets the flag to true, never back to false.
        if (missingCount <= 1) {
            isFinalReponse = true;
        }
    }

    /**
     * Looks up the card with this number and returns the length of its word. It throws
     * IndexOutOfBoundsException if the list from carteStore is empty, and it overwrites cartes,
     * currentCarte and wordLength as a side effect.
     */
    private Integer lengthOf(Integer positionReponseCorrect) {

        cartes = new ArrayList<>();
        cartes = carteStore.getCartesByNumber(positionReponseCorrect);
        currentCarte = cartes.get(0);
        wordLength = currentCarte.word.length();

        return wordLength;
    }

    /**
     * Walks from the start cell for lengthOf cells. "right" steps the index down by 1 and "down"
     * steps it up by 10. Example with length 4: start 38 right gives 38, 37, 36, 35, and start 27
     * down gives 27, 37, 47, 57. Any other direction returns an empty list.
     */
    private ArrayList<LetterCell> collectWord(String keybuttonStart, String direction, Integer positionReponseCorrect) {

        ArrayList<LetterCell> letters = new ArrayList<>();

        Integer key = 0;
        // If no cell carries keybuttonStart, key stays 0 and the walks below start from index 0.
        for (int i = 1; i <= 100; i++) {
            if (keybuttonStart.equals(lettersByKey.get("lettre_data_cross_" + i).key)) {
                key = i;
                break;
            }

        }
        if (direction.equals(rightDirection)) {
            // The bound is evaluated on every pass. So lengthOf queries carteStore once per cell
            // plus once more, and it rewrites cartes, currentCarte and wordLength each time.
            for (int i = key; i >= (key + 1 - (lengthOf(positionReponseCorrect))); i--) {
                letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }

        } else if (direction.equals(downDirection)) {
            // The last index reached is key + 10 * (length - 1). Example: 27 + 10 * 3 = 57.
            for (int i = key; i <= (key + (10 * ((lengthOf(positionReponseCorrect)) - 1))); i += 10) {
                letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }

        }
        return letters;
    }

    /**
     * Picks which cell of a word becomes its start letter. The first pass looks for a cell with
     * one used neighbour. The second looks for a cell between two opposite used neighbours.
     * Otherwise the cell at the start key is taken.
     */
    private LetterCell findStart(ArrayList<LetterCell> allLetters) {

        ArrayList<LetterCell> collectionStartLetters = new ArrayList<>();
        LetterCell givenStart = null;
        Integer mykey;
        for (LetterCell l : allLetters) {
            collectionStartLetters.add(l);
        }
        // The copy is reversed, and each later match overwrites givenStart. So the winner is the
        // qualifying cell nearest the front of the list collectWord returned. Example: word [38,
        // 37, 36, 35] is scanned as 35, 36, 37, 38, and if both 35 and 38 qualify, 38 is kept.
        Collections.reverse(collectionStartLetters);
        // une lettre avec une seule voisine utilisée
        nextLetter:
        for (LetterCell le : collectionStartLetters) {
            // The index search finds this letter's position by key, then counts its used
            // neighbours among i-1, i+1, i-10 and i+10 within 1..100.
            for (int i = 1; i <= 100; i++) {
                mykey = i;
                if ((lettersByKey.get("lettre_data_cross_" + mykey)).key.equals(le.key)) {

                    Integer aGauch = mykey - 1;

                    Integer aDroit = mykey + 1;

                    Integer uDessus = mykey - 10;

                    Integer aDessous = mykey + 10;

                    ArrayList<Integer> spaceLibre = new ArrayList<>();

                    if (aGauch > 0 && aGauch <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + aGauch).used) {
                            spaceLibre.add(aGauch);
                        }
                    }

                    if (aDroit > 0 && aDroit <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + aDroit).used) {
                            spaceLibre.add(aDroit);
                        }
                    }

                    if (uDessus > 0 && uDessus <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + uDessus).used) {
                            spaceLibre.add(uDessus);
                        }
                    }

                    if (aDessous > 0 && aDessous <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + aDessous).used) {
                            spaceLibre.add(aDessous);
                        }
                    }

                    if (spaceLibre.size() > 0) {
                        switch (spaceLibre.size()) {
                            default:
                                break;

                            // Only a cell with exactly one used neighbour qualifies in this pass.
                            // continue nextLetter skips the rest of the index search and goes to
                            // the next letter.
                            case 1:
                                givenStart = le;
                                continue nextLetter;

                        }
                    }
                }// fi equals letter
            }// fi for i
        } // fi post first LE letter
        if (givenStart == null) {
            // sinon une lettre entre deux voisines opposées (gauche/droite ou dessus/dessous)
            nextCandidate:
            for (LetterCell le : collectionStartLetters) {
                for (int i = 1; i <= 100; i++) {

                    if ((lettersByKey.get("lettre_data_cross_" + i)).key.equals(le.key)) {

                        Integer aGauch = i - 1;

                        Integer aDroit = i + 1;

                        Integer uDessus = i - 10;

                        Integer aDessous = i + 10;

                        ArrayList<Integer> left_and_right = new ArrayList<>();

                        if (aGauch > 0 && aGauch <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + aGauch).used) {
                                left_and_right.add(aGauch);

                            }
                        }

                        if (aDroit > 0 && aDroit <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + aDroit).used) {
                                left_and_right.add(aDroit);
                            }
                        }

                        if (uDessus > 0 && uDessus <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + uDessus).used) {
                                left_and_right.add(uDessus);
                            }
                        }

                        if (aDessous > 0 && aDessous <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + aDessous).used) {
                                left_and_right.add(aDessous);
                            }
                        }

                        switch (left_and_right.size()) {
                            default:
                                break;
                            case 1:
                            case 2:

                                // diff compares the first two used neighbours, which are collected
                                // in the order left, right, above, below. Cell 45 with 44 and 46
                                // used gives 44 - 46 = -2. With 35 and 55 used it gives -20. A
                                // mixed pair such as 44 and 35 gives 9 and does not qualify.
                                Integer diff = left_and_right.get(0) - left_and_right.get(1);

                                boolean up_and_down = (diff == 2 || diff == -2 || diff == 20 || diff == -20);

                                if (up_and_down) {
                                    givenStart = le;
                                    continue nextCandidate;
                                }
                                break;
                        }//fi switch
                    }
                }
            }
        }

        // check here if we find the start else we take the last one of the reversed list
        if (givenStart == null) {
            // take and return the last letter.
            givenStart = collectionStartLetters.get(collectionStartLetters.size() - 1);
        }

        // When neither pass matches, the fallback is the last element of the reversed copy. That
        // is the first cell collectWord returned, the cell at the answer's start key. An empty
        // word list makes that lookup get(-1) and throw IndexOutOfBoundsException.
        return givenStart;
    }


////////////////////////////////////////////////////////////
}
