/*
 * Drives a ten-by-ten letter grid on the versus screen. The 100 buttons of the hosting
 * Carte_Cross_Question_Vs activity are wrapped in LetterCell2 objects and kept in crossMap under
 * "lettre_data_cross_N", numbered row by row so that N±1 and N±10 are neighbours. The constructor
 * seeds database rows when none exist, enables the buttons and runs setupCells. setupCells sizes
 * sixteen fixed words from their ladder questions, picks each word's start cell and counts
 * unfinished words into finalAnswer. showQuestion sends that flag to Level_Ladder_online_Vs on the
 * player's turn, a delayed task flags animate cells that have at least two animate neighbours, and
 * the last four callbacks act on the selected cell.
 */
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
 * Vs-mode cross controller: binds the 100 letter buttons to grid cells,
 * places the words of the grid and opens the question screen of a word.
 */
public final class CrossLevel25 implements CrossLevel {

    /**
     * Compared by value in cellsFor against each entry's direction. Only a direction equal to
     * "right" or "down" produces cells; any other value leaves that word's cell list empty.
     */
    String directionRight = "right";
    String directionDown = "down";

    /**
     * Supplies the per-cell flags handed to each LetterCell2 and the horizontalDirection and
     * verticalDirection values used in the word entries. After setupCells it also holds those
     * entries.
     */
    public OptionSetE lettres;
    /**
     * setupCells replaces this with the very list object lettres.entries, so both names then refer
     * to the same entries. The empty list created here is discarded.
     */
    public ArrayList<OptionSetE.Entry> cellDefs = new ArrayList<>();

    /**
     * Length of the answer fetched by the most recent wordLength(Integer) call. Each call
     * overwrites it, so its value always belongs to whichever ladder number was queried last.
     */
    public Integer wordLength;

    /**
     * dataStore writes the per-cell default rows in storeDefaults. questionStore answers the
     * emptiness check there and supplies ladder questions to wordLength. Both are built on the
     * hosting activity.
     */
    CrossDatabase dataStore;
    Context context;
    ProfileRepository questionStore;
    /**
     * question and questionList are overwritten on every wordLength call and keep only the result
     * of the latest lookup.
     */
    Question question;
    ArrayList<Question> questionList;

    /**
     * crossList gets the start cell of each word in entry order, one add per entry, so it holds
     * sixteen elements after setupCells. A cell chosen by two words appears twice.
     */
    ArrayList<LetterCell2> crossList = new ArrayList<>();
    /**
     * Maps each key to its cell. As a LinkedHashMap it iterates in put order, 1 to 100, which
     * storeDefaults relies on for the order of inserted rows.
     */
    public Map<String, LetterCell2> crossMap = new LinkedHashMap<>();

    /**
     * Receives copies of crossList's elements through addCrosses. countRemaining adds one to
     * remaining for each entry whose complete flag is false and sets finalAnswer when the total is
     * at most one. remaining starts at 0 and nothing here resets it, so a second count would add
     * to the first.
     */
    ArrayList<LetterCell2> pendingCrosses = new ArrayList<>();
    Boolean finalAnswer = false;
    Integer remaining = 0;

    /**
     * Button N comes from R.id.btn_lettre_N. The grid arithmetic elsewhere reads N row-major on
     * ten columns: N=1..10 is the first row, and N=55 is row 6, column 5, counting from 1.
     */
    private Button btnLettre1, btnLettre2, btnLettre3, btnLettre4, btnLettre5;
    private Button btnLettre6, btnLettre7, btnLettre8, btnLettre9, btnLettre10;
    private Button btnLettre11, btnLettre12, btnLettre13, btnLettre14, btnLettre15;
    private Button btnLettre16, btnLettre17, btnLettre18, btnLettre19, btnLettre20;
    private Button btnLettre21, btnLettre22, btnLettre23, btnLettre24, btnLettre25;
    private Button btnLettre26, btnLettre27, btnLettre28, btnLettre29, btnLettre30;
    private Button btnLettre31, btnLettre32, btnLettre33, btnLettre34, btnLettre35;
    private Button btnLettre36, btnLettre37, btnLettre38, btnLettre39, btnLettre40;
    private Button btnLettre41, btnLettre42, btnLettre43, btnLettre44, btnLettre45;
    private Button btnLettre46, btnLettre47, btnLettre48, btnLettre49, btnLettre50;
    private Button btnLettre51, btnLettre52, btnLettre53, btnLettre54, btnLettre55;
    private Button btnLettre56, btnLettre57, btnLettre58, btnLettre59, btnLettre60;
    private Button btnLettre61, btnLettre62, btnLettre63, btnLettre64, btnLettre65;
    private Button btnLettre66, btnLettre67, btnLettre68, btnLettre69, btnLettre70;
    private Button btnLettre71, btnLettre72, btnLettre73, btnLettre74, btnLettre75;
    private Button btnLettre76, btnLettre77, btnLettre78, btnLettre79, btnLettre80;
    private Button btnLettre81, btnLettre82, btnLettre83, btnLettre84, btnLettre85;
    private Button btnLettre86, btnLettre87, btnLettre88, btnLettre89, btnLettre90;
    private Button btnLettre91, btnLettre92, btnLettre93, btnLettre94, btnLettre95;
    private Button btnLettre96, btnLettre97, btnLettre98, btnLettre99, btnLettre100;

    /**
     * crossN wraps button N with flagN and the key "lettre_data_cross_N". These fields are used
     * only to fill crossMap, and every later lookup goes through the map.
     */
    private LetterCell2 cross1, cross2, cross3, cross4, cross5, cross6, cross7, cross8, cross9, cross10;
    private LetterCell2 cross11, cross12, cross13, cross14, cross15, cross16, cross17, cross18, cross19, cross20;
    private LetterCell2 cross21, cross22, cross23, cross24, cross25, cross26, cross27, cross28, cross29, cross30;
    private LetterCell2 cross31, cross32, cross33, cross34, cross35, cross36, cross37, cross38, cross39, cross40;
    private LetterCell2 cross41, cross42, cross43, cross44, cross45, cross46, cross47, cross48, cross49, cross50;
    private LetterCell2 cross51, cross52, cross53, cross54, cross55, cross56, cross57, cross58, cross59, cross60;
    private LetterCell2 cross61, cross62, cross63, cross64, cross65, cross66, cross67, cross68, cross69, cross70;
    private LetterCell2 cross71, cross72, cross73, cross74, cross75, cross76, cross77, cross78, cross79, cross80;
    private LetterCell2 cross81, cross82, cross83, cross84, cross85, cross86, cross87, cross88, cross89, cross90;
    private LetterCell2 cross91, cross92, cross93, cross94, cross95, cross96, cross97, cross98, cross99, cross100;

    /**
     * Requires a Carte_Cross_Question_Vs whose layout already holds all 100 btn_lettre ids,
     * because every step casts the context and looks up views. The steps run in order: buttons,
     * cells, the delayed task, crossMap, then database defaults, enabling and word setup. That
     * order matters because storeDefaults, enableButtons and setupCells all read crossMap.
     */
    public CrossLevel25(Context context) {
        // Deliberately crashes when running under another package name.
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // Kept as a plain Context. showQuestion casts it back to Carte_Cross_Question_Vs to clear
        // regularExit, start the next screen and close the host.
        this.context = context;
        this.dataStore = new CrossDatabase((Carte_Cross_Question_Vs) context);
        this.questionStore = new ProfileRepository((Carte_Cross_Question_Vs) context);
        // Created before the cells because each LetterCell2 below takes one of its flag fields.
        // setupCells fills its entries list later.
        lettres = new OptionSetE();

        // findViewById returns null for an id that is not in the current layout. Such a null
        // button would then be passed to its cell and dereferenced by update() and
        // enableButtons().
        btnLettre1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        btnLettre2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        btnLettre3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        btnLettre4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        btnLettre5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        btnLettre6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        btnLettre7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        btnLettre8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        btnLettre9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        btnLettre10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
        btnLettre11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        btnLettre12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        btnLettre13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        btnLettre14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        btnLettre15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        btnLettre16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        btnLettre17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        btnLettre18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        btnLettre19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        btnLettre20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
        btnLettre21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        btnLettre22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        btnLettre23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        btnLettre24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        btnLettre25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        btnLettre26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        btnLettre27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        btnLettre28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        btnLettre29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        btnLettre30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
        btnLettre31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        btnLettre32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        btnLettre33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        btnLettre34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        btnLettre35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        btnLettre36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        btnLettre37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        btnLettre38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        btnLettre39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        btnLettre40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
        btnLettre41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        btnLettre42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        btnLettre43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        btnLettre44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        btnLettre45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        btnLettre46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        btnLettre47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        btnLettre48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        btnLettre49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        btnLettre50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
        btnLettre51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        btnLettre52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        btnLettre53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        btnLettre54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        btnLettre55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        btnLettre56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        btnLettre57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        btnLettre58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        btnLettre59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        btnLettre60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
        btnLettre61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        btnLettre62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        btnLettre63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        btnLettre64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        btnLettre65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        btnLettre66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        btnLettre67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        btnLettre68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        btnLettre69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        btnLettre70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
        btnLettre71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        btnLettre72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        btnLettre73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        btnLettre74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        btnLettre75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        btnLettre76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        btnLettre77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        btnLettre78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        btnLettre79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        btnLettre80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
        btnLettre81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        btnLettre82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        btnLettre83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        btnLettre84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        btnLettre85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        btnLettre86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        btnLettre87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        btnLettre88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        btnLettre89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        btnLettre90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
        btnLettre91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        btnLettre92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        btnLettre93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        btnLettre94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        btnLettre95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        btnLettre96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        btnLettre97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        btnLettre98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        btnLettre99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        btnLettre100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

        // Each cell gets the same key string that is used for its crossMap entry below. flagN
        // pairs cell N with the matching flag of lettres.
        cross1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", btnLettre1, lettres.flag1);
        cross2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", btnLettre2, lettres.flag2);
        cross3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", btnLettre3, lettres.flag3);
        cross4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", btnLettre4, lettres.flag4);
        cross5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", btnLettre5, lettres.flag5);
        cross6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", btnLettre6, lettres.flag6);
        cross7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", btnLettre7, lettres.flag7);
        cross8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", btnLettre8, lettres.flag8);
        cross9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", btnLettre9, lettres.flag9);
        cross10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", btnLettre10, lettres.flag10);

        cross11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", btnLettre11, lettres.flag11);
        cross12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", btnLettre12, lettres.flag12);
        cross13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", btnLettre13, lettres.flag13);
        cross14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", btnLettre14, lettres.flag14);
        cross15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", btnLettre15, lettres.flag15);
        cross16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", btnLettre16, lettres.flag16);
        cross17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", btnLettre17, lettres.flag17);
        cross18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", btnLettre18, lettres.flag18);
        cross19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", btnLettre19, lettres.flag19);
        cross20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", btnLettre20, lettres.flag20);

        cross21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", btnLettre21, lettres.flag21);
        cross22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", btnLettre22, lettres.flag22);
        cross23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", btnLettre23, lettres.flag23);
        cross24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", btnLettre24, lettres.flag24);
        cross25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", btnLettre25, lettres.flag25);
        cross26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", btnLettre26, lettres.flag26);
        cross27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", btnLettre27, lettres.flag27);
        cross28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", btnLettre28, lettres.flag28);
        cross29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", btnLettre29, lettres.flag29);
        cross30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", btnLettre30, lettres.flag30);

        cross31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", btnLettre31, lettres.flag31);
        cross32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", btnLettre32, lettres.flag32);
        cross33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", btnLettre33, lettres.flag33);
        cross34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", btnLettre34, lettres.flag34);
        cross35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", btnLettre35, lettres.flag35);
        cross36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", btnLettre36, lettres.flag36);
        cross37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", btnLettre37, lettres.flag37);
        cross38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", btnLettre38, lettres.flag38);
        cross39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", btnLettre39, lettres.flag39);
        cross40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", btnLettre40, lettres.flag40);

        cross41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", btnLettre41, lettres.flag41);
        cross42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", btnLettre42, lettres.flag42);
        cross43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", btnLettre43, lettres.flag43);
        cross44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", btnLettre44, lettres.flag44);
        cross45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", btnLettre45, lettres.flag45);
        cross46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", btnLettre46, lettres.flag46);
        cross47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", btnLettre47, lettres.flag47);
        cross48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", btnLettre48, lettres.flag48);
        cross49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", btnLettre49, lettres.flag49);
        cross50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", btnLettre50, lettres.flag50);

        cross51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", btnLettre51, lettres.flag51);
        cross52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", btnLettre52, lettres.flag52);
        cross53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", btnLettre53, lettres.flag53);
        cross54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", btnLettre54, lettres.flag54);
        cross55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", btnLettre55, lettres.flag55);
        cross56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", btnLettre56, lettres.flag56);
        cross57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", btnLettre57, lettres.flag57);
        cross58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", btnLettre58, lettres.flag58);
        cross59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", btnLettre59, lettres.flag59);
        cross60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", btnLettre60, lettres.flag60);

        cross61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", btnLettre61, lettres.flag61);
        cross62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", btnLettre62, lettres.flag62);
        cross63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", btnLettre63, lettres.flag63);
        cross64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", btnLettre64, lettres.flag64);
        cross65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", btnLettre65, lettres.flag65);
        cross66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", btnLettre66, lettres.flag66);
        cross67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", btnLettre67, lettres.flag67);
        cross68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", btnLettre68, lettres.flag68);
        cross69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", btnLettre69, lettres.flag69);
        cross70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", btnLettre70, lettres.flag70);

        cross71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", btnLettre71, lettres.flag71);
        cross72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", btnLettre72, lettres.flag72);
        cross73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", btnLettre73, lettres.flag73);
        cross74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", btnLettre74, lettres.flag74);
        cross75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", btnLettre75, lettres.flag75);
        cross76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", btnLettre76, lettres.flag76);
        cross77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", btnLettre77, lettres.flag77);
        cross78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", btnLettre78, lettres.flag78);
        cross79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", btnLettre79, lettres.flag79);
        cross80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", btnLettre80, lettres.flag80);

        cross81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", btnLettre81, lettres.flag81);
        cross82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", btnLettre82, lettres.flag82);
        cross83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", btnLettre83, lettres.flag83);
        cross84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", btnLettre84, lettres.flag84);
        cross85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", btnLettre85, lettres.flag85);
        cross86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", btnLettre86, lettres.flag86);
        cross87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", btnLettre87, lettres.flag87);
        cross88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", btnLettre88, lettres.flag88);
        cross89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", btnLettre89, lettres.flag89);
        cross90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", btnLettre90, lettres.flag90);

        cross91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", btnLettre91, lettres.flag91);
        cross92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", btnLettre92, lettres.flag92);
        cross93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", btnLettre93, lettres.flag93);
        cross94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", btnLettre94, lettres.flag94);
        cross95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", btnLettre95, lettres.flag95);
        cross96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", btnLettre96, lettres.flag96);
        cross97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", btnLettre97, lettres.flag97);
        cross98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", btnLettre98, lettres.flag98);
        cross99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", btnLettre99, lettres.flag99);
        cross100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", btnLettre100, lettres.flag100);

        // The no-argument Handler posts to the Looper of the constructing thread. The constructor
        // must therefore run on a thread that has one, normally the UI thread, and the task later
        // runs on that same thread.
        final Handler handler = new Handler();
        // Marks letter cells lying between two letter neighbours once the grid is filled.
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                // Cell j's candidate neighbours are j-1, j+1, j-10 and j+10, kept only when they
                // fall in 1..100 and, for j-1 and j+1, on the row of j. For example, j=5 gives [4,
                // 6, 15] and j=55 gives [54, 56, 45, 65].
                for (Integer j = 1; j <= 100; j += 1) {
                    // preJ and postJ are the cells to the left and right in the same row; topJ and
                    // downJ are the cells one row above and below.
                    Integer preJ = j - 1, postJ = j + 1, topJ = j - 10, downJ = j + 10;
                    ArrayList<Integer> compareToI = new ArrayList<>();
                    // j % 10 == 1 marks the first column (1, 11, ..., 91), where j-1 would wrap to
                    // the end of the previous row. For j=11, preJ=10 is rejected although it lies
                    // in range.
                    if (preJ > 0 && preJ <= 100 && j % 10 != 1) compareToI.add(preJ);
                    // j % 10 == 0 marks the last column (10, 20, ..., 100), where j+1 would wrap
                    // to the start of the next row. For j=20, postJ=21 is rejected.
                    if (postJ > 0 && postJ <= 100 && j % 10 != 0) compareToI.add(postJ);
                    // topJ > 0 drops the neighbour above for the first row, and downJ <= 100 drops
                    // the one below for the last row. For j=95, downJ=105 is rejected, leaving
                    // [94, 96, 85].
                    if (topJ > 0 && topJ <= 100) compareToI.add(topJ);
                    if (downJ > 0 && downJ <= 100) compareToI.add(downJ);
                    if (compareToI.size() >= 2) {
                        // The list holds at most four entries, one per direction, so these three
                        // cases cover every size that passes the test above.
                        switch (compareToI.size()) {
                            // Only j=1 ([2, 11]), j=10 ([9, 20]), j=91 ([92, 81]) and j=100 ([99,
                            // 90]) have exactly two candidates.
                            case 2:
                                // Both candidates and cell j itself must be animate. hinted is
                                // only ever set to true here, so a cell marked by this pass stays
                                // marked whatever its neighbours do later.
                                if (crossMap.get("lettre_data_cross_" + compareToI.get(0)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(1)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                }
                                break;
                            // Used for j=2..9 (top dropped), j=92..99 (down dropped) and the other
                            // cells of the first and last columns (previous or next dropped). With
                            // three entries the three pairs tested cover every combination, e.g.
                            // j=5 tests 4&6, 6&15 and 15&4.
                            case 3:
                                // The else-if chain stops at the first animate pair. Every branch
                                // sets the same flag, so the order only changes which pairs get
                                // read, not the outcome.
                                if (crossMap.get("lettre_data_cross_" + compareToI.get(0)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(1)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                } else if (crossMap.get("lettre_data_cross_" + compareToI.get(1)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(2)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                } else if (crossMap.get("lettre_data_cross_" + compareToI.get(2)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(0)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                }
                                break;
                            // Used for the inner cells. The pairs tested are previous&next,
                            // next&top, top&down, down&previous, previous&top and next&down. For
                            // j=55 that is 54&56, 56&45, 45&65, 65&54, 54&45 and 56&65.
                            case 4:
                                // Applies the same rule as case 3 over all six pairs, so cell j
                                // ends up hinted whenever it and any two of its neighbours are
                                // animate. For j=55 with only 45 and 56 animate, the second test
                                // (56&45) marks it.
                                if (crossMap.get("lettre_data_cross_" + compareToI.get(0)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(1)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                } else if (crossMap.get("lettre_data_cross_" + compareToI.get(1)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(2)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                } else if (crossMap.get("lettre_data_cross_" + compareToI.get(2)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(3)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                } else if (crossMap.get("lettre_data_cross_" + compareToI.get(3)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(0)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                } else if (crossMap.get("lettre_data_cross_" + compareToI.get(0)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(2)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                } else if (crossMap.get("lettre_data_cross_" + compareToI.get(1)).animate &&
                                        crossMap.get("lettre_data_cross_" + compareToI.get(3)).animate) {
                                    if (crossMap.get("lettre_data_cross_" + j).animate) {
                                        crossMap.get("lettre_data_cross_" + j).hinted = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        };
        // The 500 ms delay means the task runs after the constructor has returned on this thread.
        // By then all 100 keys are in crossMap and setupCells has finished; before the puts below,
        // every lookup would return null.
        handler.postDelayed(r, 500);

        // Keys are put in order 1..100. Every lookup elsewhere rebuilds the key as
        // "lettre_data_cross_" + i, so the text must match exactly.
        crossMap.put("lettre_data_cross_1", cross1);
        crossMap.put("lettre_data_cross_2", cross2);
        crossMap.put("lettre_data_cross_3", cross3);
        crossMap.put("lettre_data_cross_4", cross4);
        crossMap.put("lettre_data_cross_5", cross5);
        crossMap.put("lettre_data_cross_6", cross6);
        crossMap.put("lettre_data_cross_7", cross7);
        crossMap.put("lettre_data_cross_8", cross8);
        crossMap.put("lettre_data_cross_9", cross9);
        crossMap.put("lettre_data_cross_10", cross10);
        crossMap.put("lettre_data_cross_11", cross11);
        crossMap.put("lettre_data_cross_12", cross12);
        crossMap.put("lettre_data_cross_13", cross13);
        crossMap.put("lettre_data_cross_14", cross14);
        crossMap.put("lettre_data_cross_15", cross15);
        crossMap.put("lettre_data_cross_16", cross16);
        crossMap.put("lettre_data_cross_17", cross17);
        crossMap.put("lettre_data_cross_18", cross18);
        crossMap.put("lettre_data_cross_19", cross19);
        crossMap.put("lettre_data_cross_20", cross20);
        crossMap.put("lettre_data_cross_21", cross21);
        crossMap.put("lettre_data_cross_22", cross22);
        crossMap.put("lettre_data_cross_23", cross23);
        crossMap.put("lettre_data_cross_24", cross24);
        crossMap.put("lettre_data_cross_25", cross25);
        crossMap.put("lettre_data_cross_26", cross26);
        crossMap.put("lettre_data_cross_27", cross27);
        crossMap.put("lettre_data_cross_28", cross28);
        crossMap.put("lettre_data_cross_29", cross29);
        crossMap.put("lettre_data_cross_30", cross30);
        crossMap.put("lettre_data_cross_31", cross31);
        crossMap.put("lettre_data_cross_32", cross32);
        crossMap.put("lettre_data_cross_33", cross33);
        crossMap.put("lettre_data_cross_34", cross34);
        crossMap.put("lettre_data_cross_35", cross35);
        crossMap.put("lettre_data_cross_36", cross36);
        crossMap.put("lettre_data_cross_37", cross37);
        crossMap.put("lettre_data_cross_38", cross38);
        crossMap.put("lettre_data_cross_39", cross39);
        crossMap.put("lettre_data_cross_40", cross40);
        crossMap.put("lettre_data_cross_41", cross41);
        crossMap.put("lettre_data_cross_42", cross42);
        crossMap.put("lettre_data_cross_43", cross43);
        crossMap.put("lettre_data_cross_44", cross44);
        crossMap.put("lettre_data_cross_45", cross45);
        crossMap.put("lettre_data_cross_46", cross46);
        crossMap.put("lettre_data_cross_47", cross47);
        crossMap.put("lettre_data_cross_48", cross48);
        crossMap.put("lettre_data_cross_49", cross49);
        crossMap.put("lettre_data_cross_50", cross50);
        crossMap.put("lettre_data_cross_51", cross51);
        crossMap.put("lettre_data_cross_52", cross52);
        crossMap.put("lettre_data_cross_53", cross53);
        crossMap.put("lettre_data_cross_54", cross54);
        crossMap.put("lettre_data_cross_55", cross55);
        crossMap.put("lettre_data_cross_56", cross56);
        crossMap.put("lettre_data_cross_57", cross57);
        crossMap.put("lettre_data_cross_58", cross58);
        crossMap.put("lettre_data_cross_59", cross59);
        crossMap.put("lettre_data_cross_60", cross60);
        crossMap.put("lettre_data_cross_61", cross61);
        crossMap.put("lettre_data_cross_62", cross62);
        crossMap.put("lettre_data_cross_63", cross63);
        crossMap.put("lettre_data_cross_64", cross64);
        crossMap.put("lettre_data_cross_65", cross65);
        crossMap.put("lettre_data_cross_66", cross66);
        crossMap.put("lettre_data_cross_67", cross67);
        crossMap.put("lettre_data_cross_68", cross68);
        crossMap.put("lettre_data_cross_69", cross69);
        crossMap.put("lettre_data_cross_70", cross70);
        crossMap.put("lettre_data_cross_71", cross71);
        crossMap.put("lettre_data_cross_72", cross72);
        crossMap.put("lettre_data_cross_73", cross73);
        crossMap.put("lettre_data_cross_74", cross74);
        crossMap.put("lettre_data_cross_75", cross75);
        crossMap.put("lettre_data_cross_76", cross76);
        crossMap.put("lettre_data_cross_77", cross77);
        crossMap.put("lettre_data_cross_78", cross78);
        crossMap.put("lettre_data_cross_79", cross79);
        crossMap.put("lettre_data_cross_80", cross80);
        crossMap.put("lettre_data_cross_81", cross81);
        crossMap.put("lettre_data_cross_82", cross82);
        crossMap.put("lettre_data_cross_83", cross83);
        crossMap.put("lettre_data_cross_84", cross84);
        crossMap.put("lettre_data_cross_85", cross85);
        crossMap.put("lettre_data_cross_86", cross86);
        crossMap.put("lettre_data_cross_87", cross87);
        crossMap.put("lettre_data_cross_88", cross88);
        crossMap.put("lettre_data_cross_89", cross89);
        crossMap.put("lettre_data_cross_90", cross90);
        crossMap.put("lettre_data_cross_91", cross91);
        crossMap.put("lettre_data_cross_92", cross92);
        crossMap.put("lettre_data_cross_93", cross93);
        crossMap.put("lettre_data_cross_94", cross94);
        crossMap.put("lettre_data_cross_95", cross95);
        crossMap.put("lettre_data_cross_96", cross96);
        crossMap.put("lettre_data_cross_97", cross97);
        crossMap.put("lettre_data_cross_98", cross98);
        crossMap.put("lettre_data_cross_99", cross99);
        crossMap.put("lettre_data_cross_100", cross100);

        // Runs only after crossMap is complete, because storeDefaults iterates the map and
        // enableButtons and setupCells look cells up by key.
        storeDefaults();
        enableButtons();
        setupCells();
    }

    /**
     * Registers sixteen word entries. For each one it gathers the word's cells, chooses the start
     * cell, hands the word to that cell and records it. Pending entries go to GameSettings only
     * while data is not marked loaded, and the question count rises by one per entry while
     * counting is enabled; with counting on and a count of 0, one call leaves it at 16.
     */
    private void setupCells() {
        // A fresh list is assigned on every call, so earlier entries are dropped rather than added
        // to.
        lettres.entries = new ArrayList<>();
        // Each entry is a starting key, a direction and a ladder number. The number, 305 to 320
        // here, selects the question whose answer length sizes the word, and it is also passed to
        // setupGrid.
        lettres.entries.add(lettres.new Entry("lettre_data_cross_10", lettres.horizontalDirection, 305));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_40", lettres.horizontalDirection, 306));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_46", lettres.horizontalDirection, 307));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_60", lettres.horizontalDirection, 308));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_66", lettres.horizontalDirection, 309));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_80", lettres.horizontalDirection, 310));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_83", lettres.horizontalDirection, 311));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_97", lettres.horizontalDirection, 312));
        // Cells 10 and 60 appear a second time here, so each of them begins one horizontal and one
        // vertical word.
        lettres.entries.add(lettres.new Entry("lettre_data_cross_10", lettres.verticalDirection, 313));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_60", lettres.verticalDirection, 314));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_38", lettres.verticalDirection, 315));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_7", lettres.verticalDirection, 316));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_36", lettres.verticalDirection, 317));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_4", lettres.verticalDirection, 318));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_43", lettres.verticalDirection, 319));
        lettres.entries.add(lettres.new Entry("lettre_data_cross_41", lettres.verticalDirection, 320));
        // cellDefs becomes the same list object as lettres.entries, not a copy.
        cellDefs = lettres.entries;
        for (OptionSetE.Entry c : cellDefs) {
            String labelName = c.name;
            String dir = c.value;
            Integer num = c.index;
            ArrayList<LetterCell2> cellsForWord = new ArrayList<>();
            // Replaces the empty list created on the line above; cellsFor always builds and
            // returns a new list.
            cellsForWord = cellsFor(labelName, dir, num);
            // pickStart needs at least one cell, because its fallback reads the last element of
            // the list it is given.
            LetterCell2 startCell = pickStart(cellsForWord);
            // The start cell receives the ladder number, the button style from GameSettings and
            // the full cell list of its word.
            startCell.setupGrid(num, GameSettings.getLetterButtonPlain11Vs(), cellsForWord);
            crossList.add(startCell);
            // Pending entries are added only while the loaded flag is still false. That flag is
            // set to true after the loop, so a later construction adds none until something else
            // clears it.
            if (!GameSettings.getDataLoaded()) GameSettings.addPendingEntry(startCell);
            // The count rises once per word entry, not once per cell.
            if (GameSettings.getCountingEnabled()) GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        // Set after the loop so that every entry of this pass is checked against the old flag
        // value before it changes.
        GameSettings.setDataLoaded(true);
        // Copies the start cells into pendingCrosses, then counts those not complete.
        // countRemaining must follow addCrosses, or it would count an empty list and set
        // finalAnswer regardless.
        addCrosses(crossList);
        countRemaining();
    }

    /**
     * Seeds one row per cell only when questionStore's database reports no lettre rows; otherwise
     * existing rows are left untouched. Each row gets the cell key, the text "false" and the
     * numbers 0, 1, 1, 1.
     */
    private void storeDefaults() {
        questionStore.database.getLettres();
        if (questionStore.database.getLettres().size() == 0) {
            // Iterates crossMap in insertion order, so rows are inserted for keys 1 through 100 in
            // sequence. The raw Map.Entry needs the String cast on its key.
            for (Map.Entry me : crossMap.entrySet()) {
                String k = (String) me.getKey();
                Integer id = 0, hC = 1, bC = 1, cT = 1;
                dataStore.insertLettreDataCross(k, "false", id, hC, bC, cT);
            }
        }
    }

    /**
     * Disables all 100 buttons by looking each one up by key; enableButtons below is its exact
     * counterpart.
     */
    @Override
    public final void update() {
        for (Integer i = 1; i <= 100; i += 1) crossMap.get("lettre_data_cross_" + i).button.setEnabled(false);
    }

    /**
     * Enables all 100 buttons. The constructor calls this right after storeDefaults and before
     * setupCells.
     */
    private void enableButtons() {
        for (Integer i = 1; i <= 100; i += 1) crossMap.get("lettre_data_cross_" + i).button.setEnabled(true);
    }

    /**
     * Opens the question screen for ladder number tmpNum, forwarding every argument and
     * finalAnswer as Intent extras under fixed keys that the receiving activity must read by the
     * same names. regularExit is cleared before the turn check, so it becomes false even when it
     * is not the player's turn and nothing starts.
     */
    @Override
    public final void showQuestion(Integer tmpNum,
                        ArrayList<Integer> positionComm, ArrayList<String> nameResp,
                        Integer timecheatCarteCross, String name,
                        Integer facebookCarteCross, Integer twitterCarteCross, Integer unityCarteCross) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // The Intent names Level_Ladder_online_Vs explicitly, with the host activity as its
        // package context.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", tmpNum);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionComm);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameResp);
        // finalAnswer holds the result of the count taken during construction: true when at most
        // one word was incomplete.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        intent.putExtra("time_cheat_carte_cross", timecheatCarteCross);
        intent.putExtra("name_principal_button", name);
        intent.putExtra("facebook_carte_cross", facebookCarteCross);
        intent.putExtra("twitter_carte_cross", twitterCarteCross);
        intent.putExtra("unity_carte_cross", unityCarteCross);
        // Only on the player's turn is the next screen started and the host closed, in that order,
        // so the new activity is requested before the current one goes away.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends to pendingCrosses without clearing it. Duplicates in the input stay duplicated, and
     * countRemaining counts each one separately.
     */
    private void addCrosses(ArrayList<LetterCell2> cells) {
        for (LetterCell2 c : cells) pendingCrosses.add(c);
    }

    /**
     * Counts incomplete start cells into remaining and sets finalAnswer once that count is 0 or 1.
     * With sixteen words and fifteen complete, remaining is 1 and finalAnswer becomes true; with
     * fourteen complete it stays false. Nothing here sets finalAnswer back to false.
     */
    private void countRemaining() {
        for (LetterCell2 c : pendingCrosses) if (!c.complete) remaining++;
        if (remaining <= 1) finalAnswer = true;
    }

    /**
     * Fetches the questions for ladder number tmpNum, keeps the first and returns the length of
     * its answer in UTF-16 chars. It also overwrites questionList, question and the wordLength
     * field. An empty result makes get(0) throw IndexOutOfBoundsException, so every ladder number
     * in the entries needs at least one question.
     */
    private Integer wordLength(Integer tmpNum) {
        questionList = new ArrayList<>();
        questionList = questionStore.getQuestionsByLadder(tmpNum);
        // Only the first question is used; any others returned for the same ladder number are
        // ignored.
        question = questionList.get(0);
        wordLength = question.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, starting at the lowest-numbered cell whose letter equals
     * name. "right" steps down one index per letter and "down" steps up ten per letter. With a
     * match at 10 and a 4-letter answer, "right" gives 10, 9, 8, 7; "down" with 3 letters gives
     * 10, 20, 30. The steps are not checked against row or grid edges, so the entries must keep
     * each word inside the grid.
     */
    private ArrayList<LetterCell2> cellsFor(String name, String direction, Integer tmpNum) {
        ArrayList<LetterCell2> result = new ArrayList<>();
        Integer n = 0;
        // Stops at the first match, so a letter value shared by several cells resolves to the
        // lowest index. With no match, n stays 0.
        for (Integer i = 1; i <= 100; i += 1) {
            if (name.equals(crossMap.get("lettre_data_cross_" + i).letter)) {
                n = i;
                break;
            }
        }
        if (direction.equals(directionRight)) {
            // The loop bound calls wordLength(tmpNum) on every check, querying the repository once
            // per iteration plus once more. A 4-letter answer therefore costs five queries.
            for (Integer i = n; i >= n + 1 - wordLength(tmpNum); i -= 1) {
                result.add(crossMap.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // Follows the same pattern in steps of 10, ending at n + (length - 1) * 10. For
            // example, n=4 and length 5 gives 4, 14, 24, 34, 44.
            for (Integer i = n; i <= n + (wordLength(tmpNum) - 1) * 10; i += 10) {
                result.add(crossMap.get("lettre_data_cross_" + i));
            }
        }
        return result;
    }

    /**
     * Chooses where a word begins from the cells cellsFor returned. The first choice is a cell
     * with exactly one animate neighbour; the second is a cell whose two animate neighbours sit on
     * opposite sides. Failing both, it returns the first cell of the original list, the one
     * cellsFor matched by name. Within each pass a later match overrides an earlier one.
     */
    private LetterCell2 pickStart(ArrayList<LetterCell2> filtredCells) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        for (LetterCell2 c : filtredCells) cells.add(c);
        // Reversing a copy leaves the caller's list unchanged. Together with the last assignment
        // winning below, it makes the earliest qualifying cell of filtredCells the result. For
        // [10, 9, 8, 7] with 7 and 10 qualifying, the loop visits 7 then 10 and keeps 10.
        Collections.reverse(cells);
        LetterCell2 startCell = null;
        for (LetterCell2 c : cells) {
            for (Integer j = 1; j <= 100; j += 1) {
                // Every cell whose letter equals c's letter is examined and its animate neighbours
                // are collected; the cell itself is not counted.
                if (crossMap.get("lettre_data_cross_" + j).letter.equals(c.letter)) {
                    Integer preJ = j - 1, postJ = j + 1, topJ = j - 10, downJ = j + 10;
                    ArrayList<Integer> compareToI = new ArrayList<>();
                    // Uses the same edge rules as the delayed task but keeps only animate
                    // neighbours, so compareToI lists them in the order previous, next, top, down.
                    if (preJ > 0 && preJ <= 100 && j % 10 != 1 && crossMap.get("lettre_data_cross_" + preJ).animate) compareToI.add(preJ);
                    if (postJ > 0 && postJ <= 100 && j % 10 != 0 && crossMap.get("lettre_data_cross_" + postJ).animate) compareToI.add(postJ);
                    if (topJ > 0 && topJ <= 100 && crossMap.get("lettre_data_cross_" + topJ).animate) compareToI.add(topJ);
                    if (downJ > 0 && downJ <= 100 && crossMap.get("lettre_data_cross_" + downJ).animate) compareToI.add(downJ);
                    if (compareToI.size() > 0) {
                        switch (compareToI.size()) {
                            // Only a single animate neighbour qualifies; a cell with none, or with
                            // two or more, is left for the second pass.
                            case 1:
                                startCell = c;
                                break;
                        }
                    }
                }
            }
        }
        // Reached only when no examined cell had exactly one animate neighbour. The same cells are
        // read again with the same animate values, so no cell here has a single entry, and the
        // fall-through from case 1 never calls get(1) on a one-element list.
        if (startCell == null) {
            for (LetterCell2 c : cells) {
                for (Integer j = 1; j <= 100; j += 1) {
                    if (crossMap.get("lettre_data_cross_" + j).letter.equals(c.letter)) {
                        Integer preJ = j - 1, postJ = j + 1, topJ = j - 10, downJ = j + 10;
                        ArrayList<Integer> compareToI = new ArrayList<>();
                        if (preJ > 0 && preJ <= 100 && j % 10 != 1 && crossMap.get("lettre_data_cross_" + preJ).animate) compareToI.add(preJ);
                        if (postJ > 0 && postJ <= 100 && j % 10 != 0 && crossMap.get("lettre_data_cross_" + postJ).animate) compareToI.add(postJ);
                        if (topJ > 0 && topJ <= 100 && crossMap.get("lettre_data_cross_" + topJ).animate) compareToI.add(topJ);
                        if (downJ > 0 && downJ <= 100 && crossMap.get("lettre_data_cross_" + downJ).animate) compareToI.add(downJ);
                        if (compareToI.size() > 0) {
                            switch (compareToI.size()) {
                                case 1:
                                case 2:
                                    // Given the previous, next, top, down order, a difference of
                                    // -2 means j-1 and j+1, and -20 means j-10 and j+10: the cell
                                    // lies between two animate neighbours on one line. For j=45
                                    // with only 44 and 46 animate, the difference is -2 and c
                                    // qualifies; with 44 and 35 it is 9 and c does not.
                                    if ((compareToI.get(0) - compareToI.get(1) == 2) ||
                                            (compareToI.get(0) - compareToI.get(1) == -2) ||
                                            (compareToI.get(0) - compareToI.get(1) == 20) ||
                                            (compareToI.get(0) - compareToI.get(1) == -20)) {
                                        startCell = c;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The fallback takes the last element of the reversed copy, which is the first cell
        // cellsFor returned: the word's named starting cell.
        return startCell != null ? startCell : cells.get(cells.size() - 1);
    }

    // ---- Callbacks forwarded to the currently selected cell ----

    @Override
    public final void showBonus() {
        // Letters are revealed only while word flash is enabled in GameSettings; otherwise the
        // call does nothing.
        if (GameSettings.getWordFlashEnabled()) {
            // Reads the selection key from SelectionState. A null key and the literal
            // "lettre_data_cross_i" are treated as no selection and skipped; any other key must be
            // one of the 100 in crossMap, or get returns null.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) crossMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Calls solveAll on the selected cell under the same selection rules as showBonus, but without
     * any settings check.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) crossMap.get(SelectionState.getDataKey()).solveAll();
    }

    /**
     * Works like markFound but calls refreshColors, again skipping a null or "lettre_data_cross_i"
     * key.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) crossMap.get(SelectionState.getDataKey()).refreshColors();
    }

    /**
     * Takes the key as an argument instead of reading SelectionState, and also skips the empty
     * string. The cell named by i is solved through solveAllWithHint.
     */
    @Override
    public final void markSolved(String i) {
        if (i != null && !i.equals("lettre_data_cross_i") && !i.equals("")) crossMap.get(i).solveAllWithHint();
    }
}
