/*
 * Drives one crossword board made of 100 letter buttons, which the code treats as a 10 by 10 grid
 * numbered row by row, so left and right neighbours differ by 1 and up and down neighbours by 10.
 * The constructor wraps each button in a LetterCell2 stored under the key lettre_data_cross_N,
 * seeds the database when no cell rows exist, and builds twelve words from fixed start keys,
 * directions and question numbers. Each word's length comes from the stored answer of its
 * question. Half a second after construction a posted task sets hinted on animate cells that have
 * at least two animate neighbours. The CrossLevel methods then enable or disable the buttons, act
 * on the cell picked in SelectionState, or open the question screen with the board's state as
 * intent extras. Every lookup goes through lettersByKey, so the map must hold all 100 keys before
 * any of them runs.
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
 * Implements the CrossLevel callbacks for one fixed board; the buttons come from the activity
 * passed to the constructor, while the pending entries, the question count and several switches
 * live in GameSettings and are shared beyond this instance.
 */
public final class CrossLevel34 implements CrossLevel
{
    /**
     * Buttons 1 to 100 in grid order; button N is found by the id btn_lettre_N and afterwards is
     * reached only through the LetterCell2 that wraps it.
     */
    private Button btnLettre1, btnLettre2, btnLettre3, btnLettre4, btnLettre5, btnLettre6, btnLettre7, btnLettre8, btnLettre9,
            btnLettre10, btnLettre11, btnLettre12, btnLettre13, btnLettre14, btnLettre15, btnLettre16, btnLettre17,
            btnLettre18, btnLettre19, btnLettre20, btnLettre21, btnLettre22, btnLettre23, btnLettre24, btnLettre25, btnLettre26,
            btnLettre27, btnLettre28, btnLettre29, btnLettre30, btnLettre31, btnLettre32, btnLettre33, btnLettre34, btnLettre35,
            btnLettre36, btnLettre37, btnLettre38, btnLettre39, btnLettre40, btnLettre41, btnLettre42, btnLettre43, btnLettre44,
            btnLettre45, btnLettre46, btnLettre47, btnLettre48, btnLettre49, btnLettre50, btnLettre51, btnLettre52, btnLettre53,
            btnLettre54, btnLettre55, btnLettre56, btnLettre57, btnLettre58, btnLettre59, btnLettre60, btnLettre61, btnLettre62,
            btnLettre63, btnLettre64, btnLettre65, btnLettre66, btnLettre67, btnLettre68, btnLettre69, btnLettre70, btnLettre71,
            btnLettre72, btnLettre73, btnLettre74, btnLettre75, btnLettre76, btnLettre77, btnLettre78, btnLettre79, btnLettre80,
            btnLettre81, btnLettre82, btnLettre83, btnLettre84, btnLettre85, btnLettre86, btnLettre87, btnLettre88, btnLettre89,
            btnLettre90, btnLettre91, btnLettre92, btnLettre93, btnLettre94, btnLettre95, btnLettre96, btnLettre97, btnLettre98,
            btnLettre99, btnLettre100;


    /**
     * Created in the constructor before any cell, because each LetterCell2 takes one of its flag
     * fields; it also supplies the direction values and the options list that buildAnswers
     * replaces.
     */
    public CrossLayout3 cardData;
    /**
     * One cell object per button, each also stored in lettersByKey under lettre_data_cross_N with
     * the same N as its button.
     */
    private LetterCell2 lettreData1, lettreData2, lettreData3, lettreData4, lettreData5, lettreData6, lettreData7, lettreData8, lettreData9,
            lettreData10, lettreData11, lettreData12, lettreData13, lettreData14, lettreData15, lettreData16, lettreData17,
            lettreData18, lettreData19, lettreData20, lettreData21, lettreData22, lettreData23, lettreData24, lettreData25,
            lettreData26, lettreData27, lettreData28, lettreData29, lettreData30, lettreData31, lettreData32, lettreData33,
            lettreData34, lettreData35, lettreData36, lettreData37, lettreData38, lettreData39, lettreData40, lettreData41,
            lettreData42, lettreData43, lettreData44, lettreData45, lettreData46, lettreData47, lettreData48, lettreData49,
            lettreData50, lettreData51, lettreData52, lettreData53, lettreData54, lettreData55, lettreData56, lettreData57,
            lettreData58, lettreData59, lettreData60, lettreData61, lettreData62, lettreData63, lettreData64, lettreData65,
            lettreData66, lettreData67, lettreData68, lettreData69, lettreData70, lettreData71, lettreData72, lettreData73,
            lettreData74, lettreData75, lettreData76, lettreData77, lettreData78, lettreData79, lettreData80, lettreData81,
            lettreData82, lettreData83, lettreData84, lettreData85, lettreData86, lettreData87, lettreData88, lettreData89,
            lettreData90, lettreData91, lettreData92, lettreData93, lettreData94, lettreData95, lettreData96, lettreData97,
            lettreData98, lettreData99, lettreData100;


    /**
     * After buildAnswers this is the same list object as cardData.options, so a change made
     * through either reference shows in both.
     */
    public ArrayList<CrossLayout3.Option> answers = new ArrayList<CrossLayout3.Option>();


    /**
     * The activity given to the constructor; every use casts it to Carte_Cross_Question_Vs, so any
     * other context type fails with ClassCastException.
     */
    Context context;

    /**
     * One chosen cell per answer, appended in answer order by buildAnswers; with twelve answers it
     * holds twelve entries, repeats included if two words choose the same cell.
     */
    ArrayList<LetterCell2> builtLetters = new ArrayList<LetterCell2>();
    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields keys 1 to 100 in order, and
     * initDatabase writes its default rows in that order.
     */
    public Map<String, LetterCell2> lettersByKey = new LinkedHashMap<>();
    /**
     * Filled once from builtLetters by addAllLetters; countUnfinished reads it.
     */
    ArrayList<LetterCell2> allLetters = new ArrayList();
    /**
     * Overwritten by every loadWordLength call; currentItem is the first question of the latest
     * lookup.
     */
    ArrayList<Question> items;
    Question currentItem;

    /**
     * Answer length of the question looked up most recently; each bound check in collectLetters
     * rewrites it, so after construction it holds the value from the last check.
     */
    public Integer wordLength;

    /**
     * collectLetters compares directions against these two strings; the answers carry cardData's
     * direction values, and a value equal to neither produces no cells.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * dataManager reads the stored cells and the questions; dataHelper writes the default cell
     * rows.
     */
    ProfileRepository dataManager;
    CrossDatabase dataHelper;


    /**
     * Set to true by countUnfinished when at most one chosen cell is incomplete, then sent with
     * the question intent; unfinishedCount starts at 0 and only ever grows.
     */
    Boolean finalAnswerFlag = false;
    Integer unfinishedCount = 0;



    /**
     * Needs a Carte_Cross_Question_Vs whose layout with the 100 btn_lettre ids is already set, and
     * a thread with a Looper, because a Handler is created here. Steps run in a fixed order:
     * buttons, cells, the delayed task, the key map, database seeding, enabling, and last the
     * words, which read both the map and the database.
     */
    public CrossLevel34(Context context)
    {

        // Refuse to run under a different package name.
        if(((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
        {
            // Calling getBytes on a null String throws NullPointerException, so with any other
            // package name the constructor ends by throwing instead of returning.
            String s = null;
            byte[] myBytes = s.getBytes();
            myBytes = null;
            return;
        }

        // Stored once the package check passes; from here on every use casts this context to the
        // activity type.
        this.context = context;

        // Both helpers are built from the same activity before any cell exists; initDatabase and
        // loadWordLength use them later in this constructor.
        dataHelper = new CrossDatabase((Carte_Cross_Question_Vs) context);
        dataManager = new ProfileRepository( (Carte_Cross_Question_Vs) context);


        cardData = new CrossLayout3();



        // findViewById returns null when the id is not in the current view tree, and the cast
        // keeps that null, so a missing id leaves its field null.
        btnLettre1 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        btnLettre2 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        btnLettre3 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        btnLettre4 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        btnLettre5 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        btnLettre6= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        btnLettre7 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        btnLettre8 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        btnLettre9 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        btnLettre10 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);

        btnLettre11 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        btnLettre12 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        btnLettre13 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        btnLettre14 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        btnLettre15 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        btnLettre16= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        btnLettre17 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        btnLettre18 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        btnLettre19 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        btnLettre20 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);

        btnLettre21 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        btnLettre22 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        btnLettre23 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        btnLettre24 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        btnLettre25 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        btnLettre26= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        btnLettre27 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        btnLettre28 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        btnLettre29 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        btnLettre30 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);

        btnLettre31 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        btnLettre32 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        btnLettre33 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        btnLettre34 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        btnLettre35 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        btnLettre36= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        btnLettre37 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        btnLettre38 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        btnLettre39 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        btnLettre40 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);

        btnLettre41 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        btnLettre42 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        btnLettre43 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        btnLettre44 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        btnLettre45 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        btnLettre46= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        btnLettre47 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        btnLettre48 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        btnLettre49 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        btnLettre50 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);

        btnLettre51 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        btnLettre52 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        btnLettre53 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        btnLettre54 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        btnLettre55 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        btnLettre56= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        btnLettre57 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        btnLettre58 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        btnLettre59 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        btnLettre60 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);

        btnLettre61 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        btnLettre62 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        btnLettre63 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        btnLettre64 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        btnLettre65 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        btnLettre66= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        btnLettre67 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        btnLettre68 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        btnLettre69 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        btnLettre70 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);

        btnLettre71 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        btnLettre72 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        btnLettre73 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        btnLettre74 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        btnLettre75 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        btnLettre76= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        btnLettre77 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        btnLettre78 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        btnLettre79 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        btnLettre80 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);

        btnLettre81 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        btnLettre82 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        btnLettre83 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        btnLettre84 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        btnLettre85 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        btnLettre86= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        btnLettre87 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        btnLettre88 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        btnLettre89 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        btnLettre90 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);

        btnLettre91 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        btnLettre92 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        btnLettre93 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        btnLettre94 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        btnLettre95 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        btnLettre96= (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        btnLettre97 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        btnLettre98 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        btnLettre99 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        btnLettre100 = (Button) (  (Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);



        // Cell N gets key lettre_data_cross_N, button N and the cardData flag in the order written
        // here; reordering these lines changes which flag each cell receives.
        lettreData1 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1",btnLettre1, cardData.flagB);
        lettreData2 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2",btnLettre2, cardData.flagC);
        lettreData3 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3",btnLettre3, cardData.flagD);
        lettreData4 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4",btnLettre4, cardData.flagE);
        lettreData5 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5",btnLettre5, cardData.flagF);
        lettreData6 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6",btnLettre6, cardData.flagG);
        lettreData7 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7",btnLettre7, cardData.flagH);
        lettreData8 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8",btnLettre8, cardData.flagI);
        lettreData9 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9",btnLettre9, cardData.flagJ);
        lettreData10 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10",btnLettre10, cardData.flagK);

        lettreData11 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11",btnLettre11, cardData.flagL);
        lettreData12 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12",btnLettre12, cardData.flagM);
        lettreData13 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13",btnLettre13, cardData.flagN);
        lettreData14 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14",btnLettre14, cardData.flagO);
        lettreData15 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15",btnLettre15, cardData.flagP);
        lettreData16 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16",btnLettre16, cardData.flagQ);
        lettreData17 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17",btnLettre17, cardData.flagR);
        lettreData18 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18",btnLettre18, cardData.flagS);
        lettreData19 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19",btnLettre19, cardData.flagT);
        lettreData20 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20",btnLettre20, cardData.flagU);

        lettreData21 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21",btnLettre21, cardData.flagV);
        lettreData22 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22",btnLettre22, cardData.flagW);
        lettreData23 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23",btnLettre23, cardData.flagX);
        lettreData24 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24",btnLettre24, cardData.flagY);
        lettreData25 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25",btnLettre25, cardData.flagZ);
        lettreData26 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26",btnLettre26, cardData.flagUpperA);
        lettreData27 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27",btnLettre27, cardData.flagUpperB);
        lettreData28 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28",btnLettre28, cardData.flagUpperC);
        lettreData29 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29",btnLettre29, cardData.flagUpperD);
        lettreData30 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30",btnLettre30, cardData.flagUpperE);

        lettreData31 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31",btnLettre31, cardData.flagUpperF);
        lettreData32 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32",btnLettre32, cardData.flagUpperG);
        lettreData33 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33",btnLettre33, cardData.flagUpperH);
        lettreData34 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34",btnLettre34, cardData.flagUpperI);
        lettreData35 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35",btnLettre35, cardData.flagUpperJ);
        lettreData36 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36",btnLettre36, cardData.flagUpperK);
        lettreData37 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37",btnLettre37, cardData.flagUpperL);
        lettreData38 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38",btnLettre38, cardData.flagUpperM);
        lettreData39 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39",btnLettre39, cardData.flagUpperN);
        lettreData40 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40",btnLettre40, cardData.flagUpperO);

        lettreData41 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41",btnLettre41, cardData.flagUpperP);
        lettreData42 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42",btnLettre42, cardData.flagUpperQ);
        lettreData43 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43",btnLettre43, cardData.flagUpperR);
        lettreData44 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44",btnLettre44, cardData.flagUpperS);
        lettreData45 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45",btnLettre45, cardData.flagUpperT);
        lettreData46 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46",btnLettre46, cardData.flagUpperU);
        lettreData47 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47",btnLettre47, cardData.flagUpperV);
        lettreData48 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48",btnLettre48, cardData.flagUpperW);
        lettreData49 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49",btnLettre49, cardData.flagUpperX);
        lettreData50 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50",btnLettre50, cardData.flagUpperY);

        lettreData51 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51",btnLettre51, cardData.flagUpperZ);
        lettreData52 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52",btnLettre52, cardData.flagAa);
        lettreData53 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53",btnLettre53, cardData.flagAb);
        lettreData54 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54",btnLettre54, cardData.flagAc);
        lettreData55 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55",btnLettre55, cardData.flagAd);
        lettreData56 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56",btnLettre56, cardData.flagAe);
        lettreData57 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57",btnLettre57, cardData.flagAf);
        lettreData58 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58",btnLettre58, cardData.flagAg);
        lettreData59 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59",btnLettre59, cardData.flagAh);
        lettreData60 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60",btnLettre60, cardData.flagAi);


        lettreData61 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61",btnLettre61, cardData.flagAj);
        lettreData62 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62",btnLettre62, cardData.flagAk);
        lettreData63 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63",btnLettre63, cardData.flagAl);
        lettreData64 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64",btnLettre64, cardData.flagAm);
        lettreData65 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65",btnLettre65, cardData.flagAn);
        lettreData66 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66",btnLettre66, cardData.flagAo);
        lettreData67 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67",btnLettre67, cardData.flagAp);
        lettreData68 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68",btnLettre68, cardData.flagAq);
        lettreData69 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69",btnLettre69, cardData.flagAr);
        lettreData70 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70",btnLettre70, cardData.flagAs);


        lettreData71 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71",btnLettre71, cardData.flagAt);
        lettreData72 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72",btnLettre72, cardData.flagAu);
        lettreData73 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73",btnLettre73, cardData.flagAv);
        lettreData74 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74",btnLettre74, cardData.flagAw);
        lettreData75 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75",btnLettre75, cardData.flagAx);
        lettreData76 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76",btnLettre76, cardData.flagAy);
        lettreData77 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77",btnLettre77, cardData.flagAz);
        lettreData78 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78",btnLettre78, cardData.flagAUpperA);
        lettreData79 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79",btnLettre79, cardData.flagAUpperB);
        lettreData80 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80",btnLettre80, cardData.flagAUpperC);

        lettreData81 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81",btnLettre81, cardData.flagAUpperD);
        lettreData82 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82",btnLettre82, cardData.flagAUpperE);
        lettreData83 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83",btnLettre83, cardData.flagAUpperF);
        lettreData84 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84",btnLettre84, cardData.flagAUpperG);
        lettreData85 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85",btnLettre85, cardData.flagAUpperH);
        lettreData86 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86",btnLettre86, cardData.flagAUpperI);
        lettreData87 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87",btnLettre87, cardData.flagAUpperJ);
        lettreData88 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88",btnLettre88, cardData.flagAUpperK);
        lettreData89 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89",btnLettre89, cardData.flagAUpperL);
        lettreData90 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90",btnLettre90, cardData.flagAUpperM);

        lettreData91 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91",btnLettre91, cardData.flagAUpperN);
        lettreData92 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92",btnLettre92, cardData.flagAUpperO);
        lettreData93 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93",btnLettre93, cardData.flagAUpperP);
        lettreData94 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94",btnLettre94, cardData.flagAUpperQ);
        lettreData95 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95",btnLettre95, cardData.flagAUpperR);
        lettreData96 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96",btnLettre96, cardData.flagAUpperS);
        lettreData97 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97",btnLettre97, cardData.flagAUpperT);
        lettreData98 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98",btnLettre98, cardData.flagAUpperU);
        lettreData99 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99",btnLettre99, cardData.flagAUpperV);
        lettreData100 = new LetterCell2( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100",btnLettre100, cardData.flagAUpperW);



        // Mark letter cells that sit between two neighbouring letter cells, once the map is filled.
        (new Handler()).postDelayed(new Runnable()
        {
            // The Handler belongs to the constructing thread's Looper, so this runs no sooner than
            // 500 ms later and only after the constructor has returned, when lettersByKey holds
            // all 100 keys; every get below depends on that.
            @Override
            public void run()
            {

                // itingLe and itingcol are the numbers just left and right of t; up and down are
                // the numbers one row above and below.
                Integer itingLe;
                Integer itingcol;
                // Net effect of the switch: t gets hinted when t is animate and at least two of
                // its in-grid neighbours are animate, because each case tries every pair of
                // neighbours and every successful test needs t animate. Cell 1 needs both 2 and
                // 11; cell 45 needs any two of 44, 46, 35 and 55. hinted is never cleared here.
                for(Integer t = 1; t <= 100; t=t+1)
                {

                    itingLe = t.intValue()-1;
                    itingcol = t.intValue()+1;

                    Integer up = t.intValue()-10;
                    Integer down = t.intValue()+10;

                    ArrayList<Integer> whitedLettrePos = new ArrayList<>();
                    // Only neighbours inside 1..100 are kept, so the list size depends on where
                    // the cell sits. Corners 1, 10, 91 and 100 get 2 entries, other edge cells
                    // get 3, and all others get 4. Left and right stay in the cell's own row.
                    if (itingLe.intValue()>0 && itingLe.intValue()<=100 && t.intValue()%10!=1) {
                        // t%10 equal to 1 marks the leftmost column (1, 11, ..., 91), where t-1
                        // would be the last cell of the row above.
                        whitedLettrePos.add(itingLe);
                    }

                    // t%10 equal to 0 marks the rightmost column (10, 20, ..., 100), where t+1
                    // would be the first cell of the next row.
                    if (itingcol.intValue()>0 && itingcol.intValue()<=100 && t.intValue()%10!=0) {
                        whitedLettrePos.add(itingcol);
                    }


                    // Only t of 11 or more has a row above and only t up to 90 a row below; t=95,
                    // for example, gets 94, 96 and 85.
                    if (up.intValue()>0 && up.intValue()<=100) {
                        whitedLettrePos.add(up);
                    }

                    if (down.intValue()>0 && down.intValue()<=100) {
                        whitedLettrePos.add(down);
                    }


                    // Every cell has at least two in-grid neighbours, since a corner keeps one
                    // across and one vertical, so this test always holds.
                    if (whitedLettrePos.size() >= 2)
                    {

                        switch (whitedLettrePos.size())
                        {


                            // Only the four corners arrive here; cell 10, for instance, has
                            // neighbours 9 and 20 and is marked only when 9, 20 and 10 are all
                            // animate.
                            case 2:

                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).animate
                                        && lettersByKey.get("lettre_data_cross_"+t).animate
                                        )
                                {
                                  lettersByKey.get("lettre_data_cross_"+t).hinted=true;

                                }

                                break;


                            // Entries are the three in-grid neighbours in the order left, right,
                            // up, down. The pairs tried are first-second, second-third and
                            // third-first. The first pair that are both letters ends the case,
                            // and the cell is marked only if it is a letter itself. For example,
                            // cell 5 tries 4-6, then 6-15, then 15-4.
                            case 3:

                                // When this pair matches but t is not animate, the case still
                                // ends; the outcome is the same as trying on, since every later
                                // test also needs t animate.
                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).animate
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).animate
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).hinted=true;
                                    }
                                    break;
                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).animate
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).animate
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).hinted=true;
                                    }
                                    break;
                                }


                                // This last pair tests t inside its own condition, so it needs no
                                // inner check and gives the same result as the two pairs above.
                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_"+t).animate
                                        )
                                {
                                    lettersByKey.get("lettre_data_cross_"+t).hinted=true;

                                }

                                break;



                            // Entries are left, right, up, down. Pairs are tried in the order
                            // left-right, right-up, up-down, down-left, left-up, right-down, and as
                            // in case 3 the first pair of letter cells ends the case. For example,
                            // cell 45 tries 44-46, 46-35, 35-55, 55-44, 44-35, 46-55. isCrossing is
                            // only ever set to true here, never cleared.
                            case 4:


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).animate
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).animate
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).hinted=true;
                                    }
                                    break;
                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).animate
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).animate
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).hinted=true;
                                    }
                                    break;
                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(3)).animate
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).animate
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).hinted=true;
                                    }
                                    break;
                                }


                                // From this pair on no test ends the case early; each of the last
                                // three can set the same flag, and the break after them ends the
                                // case either way.
                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(3)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_"+t).animate
                                        )
                                {
                                    lettersByKey.get("lettre_data_cross_"+t).hinted=true;

                                }


                                // The last two tests cover the bent pairs, left with up and right
                                // with down; for cell 45, animate 44 and 35 mark it even when 46
                                // and 55 are not animate.
                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).animate
                                        && lettersByKey.get("lettre_data_cross_"+t).animate
                                        )
                                {
                                    lettersByKey.get("lettre_data_cross_"+t).hinted=true;

                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).animate
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(3)).animate
                                        && lettersByKey.get("lettre_data_cross_"+t).animate
                                        )
                                {
                                    lettersByKey.get("lettre_data_cross_"+t).hinted=true;

                                }

                                break;

                            default:
                                break;

                        }// end switch



                    }// end if



                }// end for



            }// end run
        }, 500);




        // The map is filled after the task is posted but before it can run; initDatabase,
        // enableButtons and buildAnswers below all read it, so these puts must stay ahead of those
        // calls.
        lettersByKey.put("lettre_data_cross_1", lettreData1);
        lettersByKey.put("lettre_data_cross_2", lettreData2);
        lettersByKey.put("lettre_data_cross_3", lettreData3);
        lettersByKey.put("lettre_data_cross_4", lettreData4);
        lettersByKey.put("lettre_data_cross_5", lettreData5);
        lettersByKey.put("lettre_data_cross_6", lettreData6);
        lettersByKey.put("lettre_data_cross_7", lettreData7);
        lettersByKey.put("lettre_data_cross_8", lettreData8);
        lettersByKey.put("lettre_data_cross_9", lettreData9);
        lettersByKey.put("lettre_data_cross_10", lettreData10);
        lettersByKey.put("lettre_data_cross_11", lettreData11);
        lettersByKey.put("lettre_data_cross_12", lettreData12);
        lettersByKey.put("lettre_data_cross_13", lettreData13);
        lettersByKey.put("lettre_data_cross_14", lettreData14);
        lettersByKey.put("lettre_data_cross_15", lettreData15);
        lettersByKey.put("lettre_data_cross_16", lettreData16);
        lettersByKey.put("lettre_data_cross_17", lettreData17);
        lettersByKey.put("lettre_data_cross_18", lettreData18);
        lettersByKey.put("lettre_data_cross_19", lettreData19);
        lettersByKey.put("lettre_data_cross_20", lettreData20);
        lettersByKey.put("lettre_data_cross_21", lettreData21);
        lettersByKey.put("lettre_data_cross_22", lettreData22);
        lettersByKey.put("lettre_data_cross_23", lettreData23);
        lettersByKey.put("lettre_data_cross_24", lettreData24);
        lettersByKey.put("lettre_data_cross_25", lettreData25);
        lettersByKey.put("lettre_data_cross_26", lettreData26);
        lettersByKey.put("lettre_data_cross_27", lettreData27);
        lettersByKey.put("lettre_data_cross_28", lettreData28);
        lettersByKey.put("lettre_data_cross_29", lettreData29);
        lettersByKey.put("lettre_data_cross_30", lettreData30);
        lettersByKey.put("lettre_data_cross_31", lettreData31);
        lettersByKey.put("lettre_data_cross_32", lettreData32);
        lettersByKey.put("lettre_data_cross_33", lettreData33);
        lettersByKey.put("lettre_data_cross_34", lettreData34);
        lettersByKey.put("lettre_data_cross_35", lettreData35);
        lettersByKey.put("lettre_data_cross_36", lettreData36);
        lettersByKey.put("lettre_data_cross_37", lettreData37);
        lettersByKey.put("lettre_data_cross_38", lettreData38);
        lettersByKey.put("lettre_data_cross_39", lettreData39);
        lettersByKey.put("lettre_data_cross_40", lettreData40);
        lettersByKey.put("lettre_data_cross_41", lettreData41);
        lettersByKey.put("lettre_data_cross_42", lettreData42);
        lettersByKey.put("lettre_data_cross_43", lettreData43);
        lettersByKey.put("lettre_data_cross_44", lettreData44);
        lettersByKey.put("lettre_data_cross_45", lettreData45);
        lettersByKey.put("lettre_data_cross_46", lettreData46);
        lettersByKey.put("lettre_data_cross_47", lettreData47);
        lettersByKey.put("lettre_data_cross_48", lettreData48);
        lettersByKey.put("lettre_data_cross_49", lettreData49);
        lettersByKey.put("lettre_data_cross_50", lettreData50);
        lettersByKey.put("lettre_data_cross_51", lettreData51);
        lettersByKey.put("lettre_data_cross_52", lettreData52);
        lettersByKey.put("lettre_data_cross_53", lettreData53);
        lettersByKey.put("lettre_data_cross_54", lettreData54);
        lettersByKey.put("lettre_data_cross_55", lettreData55);
        lettersByKey.put("lettre_data_cross_56", lettreData56);
        lettersByKey.put("lettre_data_cross_57", lettreData57);
        lettersByKey.put("lettre_data_cross_58", lettreData58);
        lettersByKey.put("lettre_data_cross_59", lettreData59);
        lettersByKey.put("lettre_data_cross_60", lettreData60);


        lettersByKey.put("lettre_data_cross_61", lettreData61);
        lettersByKey.put("lettre_data_cross_62", lettreData62);
        lettersByKey.put("lettre_data_cross_63", lettreData63);
        lettersByKey.put("lettre_data_cross_64", lettreData64);
        lettersByKey.put("lettre_data_cross_65", lettreData65);
        lettersByKey.put("lettre_data_cross_66", lettreData66);
        lettersByKey.put("lettre_data_cross_67", lettreData67);
        lettersByKey.put("lettre_data_cross_68", lettreData68);
        lettersByKey.put("lettre_data_cross_69", lettreData69);
        lettersByKey.put("lettre_data_cross_70", lettreData70);


        lettersByKey.put("lettre_data_cross_71", lettreData71);
        lettersByKey.put("lettre_data_cross_72", lettreData72);
        lettersByKey.put("lettre_data_cross_73", lettreData73);
        lettersByKey.put("lettre_data_cross_74", lettreData74);
        lettersByKey.put("lettre_data_cross_75", lettreData75);
        lettersByKey.put("lettre_data_cross_76", lettreData76);
        lettersByKey.put("lettre_data_cross_77", lettreData77);
        lettersByKey.put("lettre_data_cross_78", lettreData78);
        lettersByKey.put("lettre_data_cross_79", lettreData79);
        lettersByKey.put("lettre_data_cross_80", lettreData80);

        lettersByKey.put("lettre_data_cross_81", lettreData81);
        lettersByKey.put("lettre_data_cross_82", lettreData82);
        lettersByKey.put("lettre_data_cross_83", lettreData83);
        lettersByKey.put("lettre_data_cross_84", lettreData84);
        lettersByKey.put("lettre_data_cross_85", lettreData85);
        lettersByKey.put("lettre_data_cross_86", lettreData86);
        lettersByKey.put("lettre_data_cross_87", lettreData87);
        lettersByKey.put("lettre_data_cross_88", lettreData88);
        lettersByKey.put("lettre_data_cross_89", lettreData89);
        lettersByKey.put("lettre_data_cross_90", lettreData90);

        lettersByKey.put("lettre_data_cross_91", lettreData91);
        lettersByKey.put("lettre_data_cross_92", lettreData92);
        lettersByKey.put("lettre_data_cross_93", lettreData93);
        lettersByKey.put("lettre_data_cross_94", lettreData94);
        lettersByKey.put("lettre_data_cross_95", lettreData95);
        lettersByKey.put("lettre_data_cross_96", lettreData96);
        lettersByKey.put("lettre_data_cross_97", lettreData97);
        lettersByKey.put("lettre_data_cross_98", lettreData98);
        lettersByKey.put("lettre_data_cross_99", lettreData99);
        lettersByKey.put("lettre_data_cross_100", lettreData100);


        // Runs after the map is full, because the seeding writes one row per key it finds in the
        // map.
        initDatabase();

        // Every button starts enabled; update disables them all again.
        enableButtons();


        // Comes last because it needs every cell in lettersByKey and each question's answer length
        // from dataManager.
        buildAnswers();


        }// end constructor






    /**
     * Each option gives a key, a direction and a question number; collectLetters walks from the
     * key cell for as many cells as that question's answer has characters, findStartLetter picks
     * one cell of the list, and setupGrid on that cell gets the full list. Pending entries in
     * GameSettings are added only before the data-loaded flag is set, while the question count
     * grows on every build that has counting enabled.
     */
    private void buildAnswers()
    {
        cardData.options = new ArrayList<>();
        // Twelve answers with question numbers 438 to 450, skipping 447; key 25 appears twice,
        // once with rightDirection and once with downDirection, so that cell is the key cell of
        // two words.
        cardData.options.add(cardData.new Option("lettre_data_cross_30", cardData.rightDirection, 438));
        cardData.options.add(cardData.new Option("lettre_data_cross_25", cardData.rightDirection, 439));
        cardData.options.add(cardData.new Option("lettre_data_cross_49", cardData.rightDirection, 440));
        cardData.options.add(cardData.new Option("lettre_data_cross_65", cardData.rightDirection, 441));
        cardData.options.add(cardData.new Option("lettre_data_cross_80", cardData.rightDirection, 442));
        cardData.options.add(cardData.new Option("lettre_data_cross_85", cardData.rightDirection, 443));
        cardData.options.add(cardData.new Option("lettre_data_cross_10", cardData.downDirection, 444));
        cardData.options.add(cardData.new Option("lettre_data_cross_70", cardData.downDirection, 445));
        cardData.options.add(cardData.new Option("lettre_data_cross_8", cardData.downDirection, 446));
        cardData.options.add(cardData.new Option("lettre_data_cross_25", cardData.downDirection, 448));
        cardData.options.add(cardData.new Option("lettre_data_cross_43", cardData.downDirection, 449));
        cardData.options.add(cardData.new Option("lettre_data_cross_1", cardData.downDirection, 450));
        answers = cardData.options;

        ArrayList<LetterCell2> tempLettres;

        // Answers are handled in list order, which is also the order of builtLetters and of any
        // pending entries.
        for (CrossLayout3.Option answer : answers)
        {
            // label holds the cell key, value the direction, and score the question number that
            // sets the word's length.
            String answerKey = answer.label;
            String answerDirection = answer.value;
            Integer answerPosition = answer.score;

            tempLettres = new ArrayList<>();
            tempLettres = collectLetters(answerKey, answerDirection, answerPosition);

            // With an empty list, for example when the direction matches neither string, the
            // fallback in findStartLetter reads index -1 and throws IndexOutOfBoundsException.
            LetterCell2 tempLetter = findStartLetter(tempLettres);

            // The chosen cell receives the question number, the value from
            // GameSettings.getLetterButtonPlain11Vs() and the whole cell list of its word.
            tempLetter.setupGrid(answerPosition, GameSettings.getLetterButtonPlain11Vs(), tempLettres);

            // builtLetters holds only the chosen cell of each word, not every cell the word
            // covers.
            builtLetters.add(tempLetter);


            // Entries are added as pending only while GameSettings reports the data as not loaded;
            // the flag is set after the loop, so a later construction adds none.
            if(!GameSettings.getDataLoaded())
            {
                GameSettings.addPendingEntry(tempLetter);
            }

            // Adds one per answer, so twelve per construction while counting is enabled.
            if(GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }



        }


        // Set only after all twelve answers, so every answer of the first build is added as
        // pending before the flag blocks later builds.
        GameSettings.setDataLoaded(true);



        // Add all built lettres to an Array of all lettres...
        addAllLetters(builtLetters);

        // Count the number of letters that still need fixed.
        countUnfinished();


    }




    /**
     * Writes default rows only when the stored list is empty, one for each of the 100 keys;
     * existing rows are left as they are, so seeding happens once per empty store.
     */
    private void initDatabase()
    {

        dataManager.database.getLettres();

        // Store a default row for every cell when nothing is saved yet.
        if(dataManager.database.getLettres().size()==0)
        {
            // Iterating the LinkedHashMap inserts rows for keys 1 to 100 in order, each with the
            // values "false", 0 and three 1s.
            for (String dataName : lettersByKey.keySet())
            {
                dataHelper.insertLettreDataCross(dataName, "false", 0, 1,1,1);
            }
        }



    }



    /**
     * Disables all 100 buttons through their cells; only enableButtons turns them back on.
     */
    @Override
    public final void update()
    {
            for(int c=1;c<=100;c=c+1)
            {

                // Keys 1 to 100 are all present in lettersByKey, so get returns a cell for every c
                // in this range.
                lettersByKey.get("lettre_data_cross_"+c).button.setEnabled(false);

            }

    }
    /**
     * Called from the constructor once the map is filled; touches every one of the 100 buttons.
     */
    private void enableButtons()
    {
        for(int c=1;c<=100;c=c+1)
        {

            lettersByKey.get("lettre_data_cross_"+c).button.setEnabled(true);

        }
    }




    /**
     * regularExit is cleared first, so it is false on return whether or not a new screen opens.
     * The intent is started, and this activity closed, only when GameSettings.getMyTurn() is true;
     * otherwise the intent is built and dropped.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> arraylist_position_of_lettre, ArrayList<String> arraylist_name_of_lettre, Integer cheatTime, String button, Integer fb, Integer tw, Integer unityId)
    {

        ((Carte_Cross_Question_Vs)context).regularExit=false;



        // The extras carry the question number, the positions and names of the letters to show,
        // whether this is the last open word, the cheat time, the calling button's name and three
        // further integers.
        Intent intent = new Intent( (Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);



        // The receiving side looks extras up by these exact key strings, so renaming one here
        // needs the same change where it is read.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);


        // Both lists arrive from the caller and are passed on unchanged.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", arraylist_position_of_lettre);

        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", arraylist_name_of_lettre);


        // Computed once by countUnfinished during construction, so it reflects the cell states at
        // that time.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerFlag);




        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", button);



        intent.putExtra("facebook_carte_cross", fb);
        intent.putExtra("twitter_carte_cross", tw);
        intent.putExtra("unity_carte_cross", unityId);





        // startActivity is called before closeActivity, so the new screen is requested while this
        // activity is still open.
        if(GameSettings.getMyTurn()) {
            ( (Carte_Cross_Question_Vs) context).startActivity(intent);


            ((Carte_Cross_Question_Vs)context).closeActivity();




        }





    }




        /**
         * Appends every given cell to allLetters; called once with builtLetters, so allLetters
         * ends up with the same twelve entries.
         */
        private void addAllLetters(ArrayList<LetterCell2> tempLetterList)
    {
        for (LetterCell2 letter : tempLetterList)
        {
            allLetters.add(letter);
        }
    }




    /**
     * Adds the number of incomplete cells to unfinishedCount without resetting it; it runs once
     * per instance, so the count starts from 0. With eleven of twelve chosen cells complete the
     * count is 1 and finalAnswerFlag becomes true; with two incomplete it stays false.
     */
    private void countUnfinished()
    {
        for (LetterCell2 letter : allLetters)
        {
            if (!letter.complete)
            {
                unfinishedCount = unfinishedCount + 1;
            }
        }

        if (unfinishedCount <= 1)
        {
            finalAnswerFlag = true;
        }

    }





    /**
     * Looks up the questions for the given number, keeps the first and returns its answer length;
     * items, currentItem and wordLength are overwritten on each call, and an empty result makes
     * get(0) throw IndexOutOfBoundsException.
     */
    private Integer loadWordLength(Integer answerNumber)
    {
        items = new ArrayList<Question>();
        items = dataManager.getQuestionsByLadder(answerNumber);
        // Only the first question of the result is used; any others are ignored.
        currentItem = items.get(0);

        // String.length counts UTF-16 chars, and this count sets how many cells the word spans.
        wordLength = currentItem.answer.length();

        return wordLength;

    }







    /**
     * Builds one word's cell list with the key cell first. The key cell is the first of cells 1 to
     * 100 whose letter field equals the given key; if none matches, the start stays 0. A direction
     * equal to neither rightDirection nor downDirection returns an empty list.
     */
    private ArrayList<LetterCell2> collectLetters(String letter, String direction, Integer answerNumber)
    {
        ArrayList<LetterCell2> builtWord = new ArrayList();

        Integer startingLetterNumber = 0;
        // The scan stops at the first match, so if two cells share a letter value the lower number
        // wins.
        for(int c=1;c<=100;c=c+1)
        {
            if(letter.equals( lettersByKey.get("lettre_data_cross_"+c).letter))
            {
                startingLetterNumber=c;
                break;
            }
        }


        if (direction.equals(rightDirection))
        {
            // Counts down from the key cell, so the list holds the key cell and then the cells to
            // its left. For key 30 and a length of 4 the bound is 31-4=27, giving 30, 29, 28, 27.
            // The bound is re-evaluated on every step, each time calling loadWordLength and
            // querying again.
            for (Integer c = startingLetterNumber; c >= (startingLetterNumber + 1) - loadWordLength(answerNumber); c = c - 1)
            {

                // One cell per step, so the list length equals the answer length when the key cell
                // was found.
                builtWord.add(lettersByKey.get("lettre_data_cross_"+c));

            }

        }
        else if (direction.equals(downDirection))
        {
            // Steps by 10, one row down at a time. For key 10 and a length of 5 the bound is
            // 10+4*10=50, giving 10, 20, 30, 40, 50; here too the bound calls loadWordLength on
            // each step.
            for (Integer c = startingLetterNumber; c <= (startingLetterNumber + (loadWordLength(answerNumber)-1) * 10); c = c + 10)
            {

                builtWord.add(lettersByKey.get("lettre_data_cross_"+c));

            }
        }


        return builtWord;
    }






    /**
     * Picks one cell of a word by three rules tried in order: a cell with exactly one animate
     * neighbour, then a cell whose two animate neighbours lie on opposite sides, then the key
     * cell. Candidates come from a reversed copy and each match replaces the previous one, so
     * among the cells that qualify, the one nearest the head of the given list wins.
     */
    private LetterCell2 findStartLetter(ArrayList<LetterCell2> tempLetters)
    {

        // The copy leaves the caller's list, which setupGrid receives later, in its order;
        // reversing only affects which qualifying cell is kept.
        ArrayList<LetterCell2> tempLettersReversed = new ArrayList<LetterCell2>();
        for (LetterCell2 tempLetter : tempLetters)
        {
            tempLettersReversed.add(tempLetter);
        }
        Collections.reverse(tempLettersReversed);

        // Stays null until a rule matches; the fallback at the end needs a non-empty list.
        LetterCell2 startLetter = null;


        // First pass: a letter with exactly one neighbouring letter cell.
            nextLetter:
            for (LetterCell2 tempLetter : tempLettersReversed)
            {
                // Locates the candidate by finding the cell whose letter field equals the
                // candidate's; neighbours enter the list only when animate, so its size is the
                // count of animate neighbours.
                for(int c=1;c<=100;c=c+1)
                {
                    // Unless the candidate is chosen, the scan goes on through the remaining
                    // cells, so a letter value shared by several cells is tested at each of them.
                    if (lettersByKey.get("lettre_data_cross_"+c).letter.equals(tempLetter.letter))
                    {


                        Integer itingLe = c - 1;
                        Integer itingcol = c + 1;

                        Integer up = c - 10;
                        Integer down = c + 10;

                        ArrayList<Integer> whitedLettrePos = new ArrayList<Integer>();

                        if (itingLe > 0 && itingLe<= 100&& c%10!=1&& lettersByKey.get("lettre_data_cross_"+itingLe).animate) {
                            whitedLettrePos.add(itingLe);
                        }

                        if (itingcol > 0 && itingcol<= 100&& c%10!=0&& lettersByKey.get("lettre_data_cross_"+itingcol).animate) {
                            whitedLettrePos.add(itingcol);
                        }

                        if (up > 0 && up<= 100&& lettersByKey.get("lettre_data_cross_"+up).animate) {
                            whitedLettrePos.add(up);
                        }

                        if (down > 0 && down<= 100&& lettersByKey.get("lettre_data_cross_"+down).animate) {
                            whitedLettrePos.add(down);
                        }


                        if (whitedLettrePos.size() > 0)
                        {

                            switch (whitedLettrePos.size())
                            {

                                // Exactly one animate neighbour chooses the candidate, and
                                // continue moves on, so a later match replaces it; for a word
                                // listed as 30, 29, 28, 27 where 27 and 30 both qualify, 27 is
                                // taken first and 30 replaces it.
                                case 1:

                                    startLetter = tempLetter;
                                    continue nextLetter;

                                default:
                                    break;

                            }// end switch
                        }// end if


                    }// end if


                }// end for


            }// end for




          // Second pass: a letter whose two neighbouring letter cells lie on one line.
          if (startLetter == null)
            {
                // Reached only when no candidate had exactly one animate neighbour; nothing
                // between the passes changes animate, so a size of 1 does not reach get(1) below.
                nextCandidate:
                for (LetterCell2 tempLetter : tempLettersReversed)
                {
                    for(int c=1;c<=100;c=c+1)
                    {
                        if (lettersByKey.get("lettre_data_cross_"+c).letter.equals(tempLetter.letter))
                        {

                            Integer itingLe = c - 1;
                            Integer itingcol = c + 1;

                            Integer up = c - 10;
                            Integer down = c + 10;

                            ArrayList<Integer> whitedLettrePos = new ArrayList<Integer>();
                            // Same neighbour rules as the first pass: left and right stay inside
                            // the row, and only animate cells count.
                            if (itingLe > 0 && itingLe<= 100&& c%10!=1&& lettersByKey.get("lettre_data_cross_"+itingLe).animate) {
                                whitedLettrePos.add(itingLe);
                            }

                            if (itingcol > 0 && itingcol<= 100&& c%10!=0&& lettersByKey.get("lettre_data_cross_"+itingcol).animate) {
                                whitedLettrePos.add(itingcol);
                            }

                            if (up > 0 && up<= 100&& lettersByKey.get("lettre_data_cross_"+up).animate) {
                                whitedLettrePos.add(up);
                            }

                            if (down > 0 && down<= 100&& lettersByKey.get("lettre_data_cross_"+down).animate) {
                                whitedLettrePos.add(down);
                            }



                            if (whitedLettrePos.size() > 0) {
                                switch (whitedLettrePos.size()) {


                                    case 1:
                                    case 2:
                                        // Entries are in left, right, up, down order, so a
                                        // straight pair gives left minus right = -2 or up minus
                                        // down = -20, while a bent pair such as left and up gives
                                        // 9 and is passed over. For cell 45 with 44 and 46
                                        // animate, 44-46=-2 selects it.
                                        if ((whitedLettrePos.get(0) - whitedLettrePos.get(1)) == 2)
                                        {
                                            startLetter = tempLetter;
                                            continue nextCandidate;
                                        }
                                        else if ((whitedLettrePos.get(0) - whitedLettrePos.get(1)) == -2)
                                        {
                                            startLetter = tempLetter;
                                            continue nextCandidate;
                                        }
                                        else if ((whitedLettrePos.get(0) - whitedLettrePos.get(1)) == 20)
                                        {
                                            startLetter = tempLetter;
                                            continue nextCandidate;
                                        }
                                        else if ((whitedLettrePos.get(0) - whitedLettrePos.get(1)) == -20)
                                        {
                                            startLetter = tempLetter;
                                            continue nextCandidate;
                                        }
                                        break;

                                    default:
                                        break;

                                }// end switch


                            }


                        }// end if


                    }// end for


                }// end for


            }// end if






        if(startLetter==null)
        {


            // The last entry of the reversed copy is the first of the given list, which is the key
            // cell when the list comes from collectLetters; an empty list makes this throw.
            startLetter = tempLettersReversed.get(tempLettersReversed.size()-1);

        }



        return startLetter;
    }






    /**
     * Reveals the letters of the cell chosen in SelectionState, only while GameSettings enables
     * word flash; a null key or lettre_data_cross_i, which is not one of the 100 map keys, skips
     * the call so get is never asked for that key.
     */
    @Override
    public final void showBonus()
    {
        if(GameSettings.getWordFlashEnabled())
        {

            if (SelectionState.getDataKey() != null)
            {

                if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {


                    lettersByKey.get(SelectionState.getDataKey()).revealLetters();


                }

            }

        }
    }



    /**
     * Same key checks as showBonus but without the word-flash switch; the selected cell gets
     * solveAll.
     */
    @Override
    public final void markFound()
    {

        if (SelectionState.getDataKey() != null)
        {

            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {


                lettersByKey.get(SelectionState.getDataKey()).solveAll();


            }


        }
    }



    /**
     * Same key checks as markFound; the selected cell gets refreshColors.
     */
    @Override
    public final void markMissed()
    {

        if (SelectionState.getDataKey() != null)
        {

            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {


                lettersByKey.get(SelectionState.getDataKey()).refreshColors();


            }

        }
    }






    /**
     * Takes the key as an argument instead of reading SelectionState, also ignores an empty
     * string, and calls solveAllWithHint on that cell.
     */
    @Override
    public final void markSolved(String idButtonLetter)
    {


        if (idButtonLetter != null)
        {

            if (!idButtonLetter.equals("lettre_data_cross_i")) {

                if (!idButtonLetter.equals(""))
                {


                    lettersByKey.get(idButtonLetter).solveAllWithHint();


                }

            }

        }


    }



}
