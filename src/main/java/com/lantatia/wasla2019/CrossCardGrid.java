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
 * Binds the 100 grid buttons to CrossLetter cells, builds the crossword answers from them and
 * opens question screens through the hosting Carte_Cross_Question_Vs. Cells are numbered 1 to 100
 * row by row, 10 per row, so the cells above and below are 10 numbers away.
 */
public final class CrossCardGrid implements CrossGridActions
{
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


    public CrossCardData cardData;
    private CrossLetter lettreData1, lettreData2, lettreData3, lettreData4, lettreData5, lettreData6, lettreData7, lettreData8, lettreData9,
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


    public ArrayList<CrossCardData.Answer> answers = new ArrayList<CrossCardData.Answer>();


    Context context;

    ArrayList<CrossLetter> builtLetters = new ArrayList<CrossLetter>();
    /**
     * Maps key "lettre_data_cross_N" to cell N. Insertion order is kept, so iteration runs from 1
     * to 100.
     */
    public Map<String, CrossLetter> lettersByKey = new LinkedHashMap<>();
    ArrayList<CrossLetter> allLetters = new ArrayList();
    ArrayList<Question> items;
    Question currentItem;

    public Integer wordLength;

    String rightDirection = "right";
    String downDirection = "down";

    QuestionRepository dataManager;
    CrossLetterStore dataHelper;


    /**
     * Set by countUnfinished when at most one start letter is unsolved; sent with every question
     * opened.
     */
    Boolean finalAnswerFlag = false;
    Integer unfinishedCount = 0;



    /**
     * context must be a Carte_Cross_Question_Vs. Every use casts to it, so any other Context
     * throws ClassCastException on the first line.
     */
    public CrossCardGrid(Context context)
    {

        // Refuse to run under a different package name.
        if(((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0)
        {
            // getBytes on a null reference throws NullPointerException, so construction ends here
            // with that exception and no field of this grid is set.
            String s = null;
            byte[] myBytes = s.getBytes();
            myBytes = null;
            return;
        }

        this.context = context;

        dataHelper = new CrossLetterStore((Carte_Cross_Question_Vs) context);
        dataManager = new QuestionRepository( (Carte_Cross_Question_Vs) context);


        cardData = new CrossCardData();



        // Looked up in the activity's current layout, so setContentView must already have run. An
        // id missing from that layout yields null.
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



        // Cell N pairs key "lettre_data_cross_N", button N and cardData.cellN. The same key string
        // names the map entry, the stored row and answer start cells, so all of them must stay in
        // step.
        lettreData1 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1",btnLettre1, cardData.cell1);
        lettreData2 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2",btnLettre2, cardData.cell2);
        lettreData3 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3",btnLettre3, cardData.cell3);
        lettreData4 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4",btnLettre4, cardData.cell4);
        lettreData5 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5",btnLettre5, cardData.cell5);
        lettreData6 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6",btnLettre6, cardData.cell6);
        lettreData7 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7",btnLettre7, cardData.cell7);
        lettreData8 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8",btnLettre8, cardData.cell8);
        lettreData9 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9",btnLettre9, cardData.cell9);
        lettreData10 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10",btnLettre10, cardData.cell10);

        lettreData11 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11",btnLettre11, cardData.cell11);
        lettreData12 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12",btnLettre12, cardData.cell12);
        lettreData13 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13",btnLettre13, cardData.cell13);
        lettreData14 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14",btnLettre14, cardData.cell14);
        lettreData15 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15",btnLettre15, cardData.cell15);
        lettreData16 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16",btnLettre16, cardData.cell16);
        lettreData17 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17",btnLettre17, cardData.cell17);
        lettreData18 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18",btnLettre18, cardData.cell18);
        lettreData19 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19",btnLettre19, cardData.cell19);
        lettreData20 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20",btnLettre20, cardData.cell20);

        lettreData21 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21",btnLettre21, cardData.cell21);
        lettreData22 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22",btnLettre22, cardData.cell22);
        lettreData23 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23",btnLettre23, cardData.cell23);
        lettreData24 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24",btnLettre24, cardData.cell24);
        lettreData25 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25",btnLettre25, cardData.cell25);
        lettreData26 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26",btnLettre26, cardData.cell26);
        lettreData27 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27",btnLettre27, cardData.cell27);
        lettreData28 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28",btnLettre28, cardData.cell28);
        lettreData29 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29",btnLettre29, cardData.cell29);
        lettreData30 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30",btnLettre30, cardData.cell30);

        lettreData31 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31",btnLettre31, cardData.cell31);
        lettreData32 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32",btnLettre32, cardData.cell32);
        lettreData33 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33",btnLettre33, cardData.cell33);
        lettreData34 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34",btnLettre34, cardData.cell34);
        lettreData35 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35",btnLettre35, cardData.cell35);
        lettreData36 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36",btnLettre36, cardData.cell36);
        lettreData37 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37",btnLettre37, cardData.cell37);
        lettreData38 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38",btnLettre38, cardData.cell38);
        lettreData39 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39",btnLettre39, cardData.cell39);
        lettreData40 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40",btnLettre40, cardData.cell40);

        lettreData41 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41",btnLettre41, cardData.cell41);
        lettreData42 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42",btnLettre42, cardData.cell42);
        lettreData43 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43",btnLettre43, cardData.cell43);
        lettreData44 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44",btnLettre44, cardData.cell44);
        lettreData45 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45",btnLettre45, cardData.cell45);
        lettreData46 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46",btnLettre46, cardData.cell46);
        lettreData47 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47",btnLettre47, cardData.cell47);
        lettreData48 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48",btnLettre48, cardData.cell48);
        lettreData49 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49",btnLettre49, cardData.cell49);
        lettreData50 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50",btnLettre50, cardData.cell50);

        lettreData51 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51",btnLettre51, cardData.cell51);
        lettreData52 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52",btnLettre52, cardData.cell52);
        lettreData53 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53",btnLettre53, cardData.cell53);
        lettreData54 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54",btnLettre54, cardData.cell54);
        lettreData55 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55",btnLettre55, cardData.cell55);
        lettreData56 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56",btnLettre56, cardData.cell56);
        lettreData57 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57",btnLettre57, cardData.cell57);
        lettreData58 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58",btnLettre58, cardData.cell58);
        lettreData59 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59",btnLettre59, cardData.cell59);
        lettreData60 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60",btnLettre60, cardData.cell60);


        lettreData61 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61",btnLettre61, cardData.cell61);
        lettreData62 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62",btnLettre62, cardData.cell62);
        lettreData63 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63",btnLettre63, cardData.cell63);
        lettreData64 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64",btnLettre64, cardData.cell64);
        lettreData65 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65",btnLettre65, cardData.cell65);
        lettreData66 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66",btnLettre66, cardData.cell66);
        lettreData67 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67",btnLettre67, cardData.cell67);
        lettreData68 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68",btnLettre68, cardData.cell68);
        lettreData69 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69",btnLettre69, cardData.cell69);
        lettreData70 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70",btnLettre70, cardData.cell70);


        lettreData71 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71",btnLettre71, cardData.cell71);
        lettreData72 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72",btnLettre72, cardData.cell72);
        lettreData73 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73",btnLettre73, cardData.cell73);
        lettreData74 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74",btnLettre74, cardData.cell74);
        lettreData75 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75",btnLettre75, cardData.cell75);
        lettreData76 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76",btnLettre76, cardData.cell76);
        lettreData77 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77",btnLettre77, cardData.cell77);
        lettreData78 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78",btnLettre78, cardData.cell78);
        lettreData79 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79",btnLettre79, cardData.cell79);
        lettreData80 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80",btnLettre80, cardData.cell80);

        lettreData81 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81",btnLettre81, cardData.cell81);
        lettreData82 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82",btnLettre82, cardData.cell82);
        lettreData83 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83",btnLettre83, cardData.cell83);
        lettreData84 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84",btnLettre84, cardData.cell84);
        lettreData85 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85",btnLettre85, cardData.cell85);
        lettreData86 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86",btnLettre86, cardData.cell86);
        lettreData87 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87",btnLettre87, cardData.cell87);
        lettreData88 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88",btnLettre88, cardData.cell88);
        lettreData89 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89",btnLettre89, cardData.cell89);
        lettreData90 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90",btnLettre90, cardData.cell90);

        lettreData91 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91",btnLettre91, cardData.cell91);
        lettreData92 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92",btnLettre92, cardData.cell92);
        lettreData93 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93",btnLettre93, cardData.cell93);
        lettreData94 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94",btnLettre94, cardData.cell94);
        lettreData95 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95",btnLettre95, cardData.cell95);
        lettreData96 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96",btnLettre96, cardData.cell96);
        lettreData97 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97",btnLettre97, cardData.cell97);
        lettreData98 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98",btnLettre98, cardData.cell98);
        lettreData99 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99",btnLettre99, cardData.cell99);
        lettreData100 = new CrossLetter( (Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100",btnLettre100, cardData.cell100);



        // Mark letter cells that sit between two neighbouring letter cells, once the map is filled.
        (new Handler()).postDelayed(new Runnable()
        {
            // The body is posted 500 ms later on the Looper of the constructing thread, so the
            // lettersByKey.put calls further down in this constructor have all finished before it
            // reads the map. Run inline at this point it would find no entries and fail on the
            // first isLetter read. The no-argument Handler also requires the constructing thread
            // to have a Looper.
            @Override
            public void run()
            {

                Integer itingLe;
                Integer itingcol;
                for(Integer t = 1; t <= 100; t=t+1)
                {

                    itingLe = t.intValue()-1;
                    itingcol = t.intValue()+1;

                    // One row is 10 cells, so the cells above and below are 10 numbers away.
                    Integer up = t.intValue()-10;
                    Integer down = t.intValue()+10;

                    ArrayList<Integer> whitedLettrePos = new ArrayList<>();
                    // Only neighbours inside 1..100 are kept, so the list size depends on where
                    // the cell sits. Cells 1 and 100 get 2 entries, cells 2-10 and 91-99 get 3,
                    // and all others get 4.
                    if (itingLe.intValue()>0 && itingLe.intValue()<=100) {
                        whitedLettrePos.add(itingLe);
                    }

                    if (itingcol.intValue()>0 && itingcol.intValue()<=100) {
                        whitedLettrePos.add(itingcol);
                    }


                    if (up.intValue()>0 && up.intValue()<=100) {
                        whitedLettrePos.add(up);
                    }

                    if (down.intValue()>0 && down.intValue()<=100) {
                        whitedLettrePos.add(down);
                    }


                    if (whitedLettrePos.size() >= 2)
                    {

                        switch (whitedLettrePos.size())
                        {


                            // Cell 1 holds its right and down neighbours (2 and 11), and cell 100
                            // its left and up neighbours (99 and 90). The cell is marked when both
                            // neighbours and the cell itself are letters.
                            case 2:

                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+t).isLetter
                                        )
                                {
                                  lettersByKey.get("lettre_data_cross_"+t).isCrossing=true;

                                }

                                break;


                            // Entries are left, right, and then down (cells 2-10) or up (cells
                            // 91-99). The pairs tried are left-right, right-vertical and
                            // vertical-left. The first pair that are both letters ends the case,
                            // and the cell is marked only if it is a letter itself. For example,
                            // cell 5 tries 4-6, then 6-15, then 15-4.
                            case 3:

                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).isLetter
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).isLetter
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).isCrossing=true;
                                    }
                                    break;
                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).isLetter
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).isLetter
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).isCrossing=true;
                                    }
                                    break;
                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+t).isLetter
                                        )
                                {
                                    lettersByKey.get("lettre_data_cross_"+t).isCrossing=true;

                                }

                                break;



                            // Entries are left, right, up, down. Pairs are tried in the order
                            // left-right, right-up, up-down, down-left, and as in case 3 the first
                            // pair of letter cells ends the case. For example, cell 45 tries
                            // 44-46, 46-35, 35-55, 55-44. isCrossing is only ever set to true
                            // here, never cleared.
                            case 4:


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).isLetter
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).isLetter
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).isCrossing=true;
                                    }
                                    break;
                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(1)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).isLetter
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).isLetter
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).isCrossing=true;
                                    }
                                    break;
                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(2)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(3)).isLetter
                                        )
                                {
                                    if(lettersByKey.get("lettre_data_cross_"+t).isLetter
                                            ) {
                                        lettersByKey.get("lettre_data_cross_"+t).isCrossing=true;
                                    }
                                    break;
                                }


                                if(lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(3)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+whitedLettrePos.get(0)).isLetter
                                        && lettersByKey.get("lettre_data_cross_"+t).isLetter
                                        )
                                {
                                    lettersByKey.get("lettre_data_cross_"+t).isCrossing=true;

                                }

                                break;

                            default:
                                break;

                        }// end switch



                    }// end if



                }// end for



            }// end run
        }, 500);




        // Keys are inserted 1 to 100. Every loop that builds "lettre_data_cross_"+c for c in
        // 1..100 relies on all of them being present.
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


        initDatabase();

        // Order matters: initDatabase and enableButtons read lettersByKey, and buildAnswers needs
        // every cell in the map to collect words, so all three follow the put calls.
        enableButtons();


        buildAnswers();


        }// end constructor






    private void buildAnswers()
    {
        CrossCardData data = cardData;
        data.answers = new ArrayList<>();
        // Each answer names its start cell key, a direction and a question number, and
        // collectLetters walks from that start cell. Cell 25 starts two answers, one in each
        // direction.
        data.answers.add(data.new Answer("lettre_data_cross_30", data.firstDirection, 438));
        data.answers.add(data.new Answer("lettre_data_cross_25", data.firstDirection, 439));
        data.answers.add(data.new Answer("lettre_data_cross_49", data.firstDirection, 440));
        data.answers.add(data.new Answer("lettre_data_cross_65", data.firstDirection, 441));
        data.answers.add(data.new Answer("lettre_data_cross_80", data.firstDirection, 442));
        data.answers.add(data.new Answer("lettre_data_cross_85", data.firstDirection, 443));
        data.answers.add(data.new Answer("lettre_data_cross_10", data.secondDirection, 444));
        data.answers.add(data.new Answer("lettre_data_cross_70", data.secondDirection, 445));
        data.answers.add(data.new Answer("lettre_data_cross_8", data.secondDirection, 446));
        data.answers.add(data.new Answer("lettre_data_cross_25", data.secondDirection, 448));
        data.answers.add(data.new Answer("lettre_data_cross_43", data.secondDirection, 449));
        data.answers.add(data.new Answer("lettre_data_cross_1", data.secondDirection, 450));
        answers = data.answers;

        ArrayList<CrossLetter> tempLettres;

        // For each answer: collect its cells, choose a start letter among them, and set that
        // letter up for the word.
        for (CrossCardData.Answer answer : answers)
        {
            String answerKey = answer.startKey;
            String answerDirection = answer.direction;
            Integer answerPosition = answer.questionNumber;

            tempLettres = new ArrayList<>();
            tempLettres = collectLetters(answerKey, answerDirection, answerPosition);

            CrossLetter tempLetter = findStartLetter(tempLettres);

            // setupWord receives every cell of the answer in collectLetters order, together with
            // the question number and the current solution id.
            tempLetter.setupWord(answerPosition, GameState.getSolutionId(), tempLettres);

            // builtLetters holds one start letter per answer. When two answers pick the same
            // CrossLetter, it is in the list twice and countUnfinished counts it twice.
            builtLetters.add(tempLetter);


            // Letters are registered with GameState only until setReady(true) below, so a grid
            // built after that does not register its letters again.
            if(!GameState.isReady())
            {
                GameState.registerLetter(tempLetter);
            }

            if(GameState.isCounting()) {
                GameState.setWordCount(GameState.getWordCount() + 1);
            }



        }


        // Set after the loop, so every answer of this grid is registered before isReady turns
        // true.
        GameState.setReady(true);



        // Add all built lettres to an Array of all lettres...
        addAllLetters(builtLetters);

        // Count the number of letters that still need fixed.
        countUnfinished();


    }




    private void initDatabase()
    {

        dataManager.database.getLetterRows();

        // Store a default row for every cell when nothing is saved yet.
        if(dataManager.database.getLetterRows().size()==0)
        {
            // LinkedHashMap iterates in insertion order, so default rows go in for keys 1 to 100
            // in order. This must run after the map is filled, because an empty map writes no
            // rows.
            for (String dataName : lettersByKey.keySet())
            {
                dataHelper.insertLetter(dataName, "false", 0, 1,1,1);
            }
        }



    }



    @Override
    public final void disableLetters()
    {
            for(int c=1;c<=100;c=c+1)
            {

                // Assumes every key 1..100 is in the map; a missing one makes get return null.
                lettersByKey.get("lettre_data_cross_"+c).button.setEnabled(false);

            }

    }
    private void enableButtons()
    {
        for(int c=1;c<=100;c=c+1)
        {

            lettersByKey.get("lettre_data_cross_"+c).button.setEnabled(true);

        }
    }




    /**
     * Opens Level_Ladder_online_Vs for one question. isActive on the activity is cleared first,
     * even when canOpenQuestion refuses and nothing is started. The extra names must match the
     * names the receiving activity reads.
     */
    @Override
    public final void openQuestion(Integer questionNumber, ArrayList<Integer> arraylist_position_of_lettre, ArrayList<String> arraylist_name_of_lettre, Integer cheatTime, String button, Integer fb, Integer tw, Integer unityId)
    {

        ((Carte_Cross_Question_Vs)context).isActive=false;



        Intent intent = new Intent( (Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);



        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);


        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", arraylist_position_of_lettre);

        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", arraylist_name_of_lettre);


        // Sends the value countUnfinished computed once during construction; it is not recomputed
        // per question.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerFlag);




        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", button);



        intent.putExtra("facebook_carte_cross", fb);
        intent.putExtra("twitter_carte_cross", tw);
        intent.putExtra("unity_carte_cross", unityId);





        // onQuestionOpened runs only after startActivity, and only when the gate allows the
        // question.
        if(GameState.canOpenQuestion()) {
            ( (Carte_Cross_Question_Vs) context).startActivity(intent);


            ((Carte_Cross_Question_Vs)context).onQuestionOpened();




        }





    }




        private void addAllLetters(ArrayList<CrossLetter> tempLetterList)
    {
        for (CrossLetter letter : tempLetterList)
        {
            allLetters.add(letter);
        }
    }




    private void countUnfinished()
    {
        for (CrossLetter letter : allLetters)
        {
            if (!letter.isSolved)
            {
                // unfinishedCount is a field and is not reset here, so each call adds to the
                // previous total. Only the one call from buildAnswers is made per grid.
                unfinishedCount = unfinishedCount + 1;
            }
        }

        // This also holds with zero unsolved start letters. The flag is sent to the question
        // screen as Check_If_Reponse_Final_In_This_Carte_Cross.
        if (unfinishedCount <= 1)
        {
            finalAnswerFlag = true;
        }

    }





    /**
     * Reads the first question returned for answerNumber, and an empty result makes get(0) throw
     * IndexOutOfBoundsException. The length is also stored in wordLength, so that field holds the
     * length of the last answer read.
     */
    private Integer loadWordLength(Integer answerNumber)
    {
        items = new ArrayList<Question>();
        items = dataManager.getQuestions(answerNumber);
        currentItem = (Question) items.get(0);

        wordLength = currentItem.answer.length();

        return wordLength;

    }







    private ArrayList<CrossLetter> collectLetters(String letter, String direction, Integer answerNumber)
    {
        ArrayList<CrossLetter> builtWord = new ArrayList();

        // Stays 0 when no cell has the given key. The walks below then look up keys outside
        // 1..100, which are not in the map and give null entries.
        Integer startingLetterNumber = 0;
        for(int c=1;c<=100;c=c+1)
        {
            // Finds the grid number of the start cell by comparing each cell's key; the first
            // match wins.
            if(letter.equals( lettersByKey.get("lettre_data_cross_"+c).key))
            {
                startingLetterNumber=c;
                break;
            }
        }


        // A direction matching neither "right" nor "down" leaves the list empty, and
        // findStartLetter then fails in its final fallback.
        if (direction.equals(rightDirection))
        {
            // The "right" walk counts cell numbers down from the start cell. For example, start 30
            // with a four-letter answer gives 30, 29, 28, 27. The bound calls loadWordLength on
            // every check, which queries the repository again and overwrites items, currentItem
            // and wordLength each time.
            for (Integer c = startingLetterNumber; c >= (startingLetterNumber + 1) - loadWordLength(answerNumber); c = c - 1)
            {

                builtWord.add(lettersByKey.get("lettre_data_cross_"+c));

            }

        }
        else if (direction.equals(downDirection))
        {
            // The "down" walk steps one grid row (10 cells) at a time. For example, start 10 with
            // a three-letter answer gives 10, 20, 30. As above, the bound re-reads the answer
            // length on every check.
            for (Integer c = startingLetterNumber; c <= (startingLetterNumber + (loadWordLength(answerNumber)-1) * 10); c = c + 10)
            {

                builtWord.add(lettersByKey.get("lettre_data_cross_"+c));

            }
        }


        return builtWord;
    }






    private CrossLetter findStartLetter(ArrayList<CrossLetter> tempLetters)
    {

        // Works on a reversed copy, so the list passed to setupWord keeps its original order.
        ArrayList<CrossLetter> tempLettersReversed = new ArrayList<CrossLetter>();
        for (CrossLetter tempLetter : tempLetters)
        {
            tempLettersReversed.add(tempLetter);
        }
        Collections.reverse(tempLettersReversed);

        CrossLetter startLetter = null;


        // First pass: a letter with exactly one neighbouring letter cell.
            nextLetter:
            for (CrossLetter tempLetter : tempLettersReversed)
            {
                for(int c=1;c<=100;c=c+1)
                {
                    if (lettersByKey.get("lettre_data_cross_"+c).key.equals(tempLetter.key))
                    {


                        Integer itingLe = c - 1;
                        Integer itingcol = c + 1;

                        Integer up = c - 10;
                        Integer down = c + 10;

                        ArrayList<Integer> whitedLettrePos = new ArrayList<Integer>();

                        // The range test comes first, so no key outside 1..100 is looked up. Only
                        // neighbours that are letter cells are counted.
                        if (itingLe > 0 && itingLe<= 100&& lettersByKey.get("lettre_data_cross_"+itingLe).isLetter) {
                            whitedLettrePos.add(itingLe);
                        }

                        if (itingcol > 0 && itingcol<= 100&& lettersByKey.get("lettre_data_cross_"+itingcol).isLetter) {
                            whitedLettrePos.add(itingcol);
                        }

                        if (up > 0 && up<= 100&& lettersByKey.get("lettre_data_cross_"+up).isLetter) {
                            whitedLettrePos.add(up);
                        }

                        if (down > 0 && down<= 100&& lettersByKey.get("lettre_data_cross_"+down).isLetter) {
                            whitedLettrePos.add(down);
                        }


                        if (whitedLettrePos.size() > 0)
                        {

                            switch (whitedLettrePos.size())
                            {

                                case 1:

                                    startLetter = tempLetter;
                                    // continue nextLetter moves on to the next candidate instead
                                    // of stopping, so a later match overwrites an earlier one. The
                                    // chosen letter is therefore the last match in the reversed
                                    // copy, which is the earliest one in collectLetters order. It
                                    // also skips the rest of the key scan for this letter.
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
                // This pass runs only when no letter had exactly one neighbouring letter cell.
                // Size 1 therefore never reaches the switch below, and get(1) always has an entry.
                nextCandidate:
                for (CrossLetter tempLetter : tempLettersReversed)
                {
                    for(int c=1;c<=100;c=c+1)
                    {
                        if (lettersByKey.get("lettre_data_cross_"+c).key.equals(tempLetter.key))
                        {

                            Integer itingLe = c - 1;
                            Integer itingcol = c + 1;

                            Integer up = c - 10;
                            Integer down = c + 10;

                            ArrayList<Integer> whitedLettrePos = new ArrayList<Integer>();
                            if (itingLe > 0 && itingLe<= 100&& lettersByKey.get("lettre_data_cross_"+itingLe).isLetter) {
                                whitedLettrePos.add(itingLe);
                            }

                            if (itingcol > 0 && itingcol<= 100&& lettersByKey.get("lettre_data_cross_"+itingcol).isLetter) {
                                whitedLettrePos.add(itingcol);
                            }

                            if (up > 0 && up<= 100&& lettersByKey.get("lettre_data_cross_"+up).isLetter) {
                                whitedLettrePos.add(up);
                            }

                            if (down > 0 && down<= 100&& lettersByKey.get("lettre_data_cross_"+down).isLetter) {
                                whitedLettrePos.add(down);
                            }



                            if (whitedLettrePos.size() > 0) {
                                switch (whitedLettrePos.size()) {


                                    case 1:
                                    case 2:
                                        // Neighbours are added left, right, up, down. A difference
                                        // of 2 means the pair is c-1 and c+1, and 20 means c-10
                                        // and c+10, so the cell sits inside a straight run. For
                                        // example, cell 45 with letters at 44 and 46 gives 44 - 46
                                        // = -2.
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


            // Falls back to the last entry of the reversed copy, which is the first cell
            // collectLetters produced, the cell the answer starts from. An empty list makes this
            // get(-1), which throws IndexOutOfBoundsException.
            startLetter = tempLettersReversed.get(tempLettersReversed.size()-1);

        }



        return startLetter;
    }






    @Override
    public final void selectedPrimaryAction()
    {
        if(GameState.isInputEnabled())
        {

            if (Selection.getSelectedKey() != null)
            {

                // "lettre_data_cross_i" is not one of the map's keys, so looking it up would
                // return null; it is skipped. The primary action is gated by isInputEnabled, while
                // the secondary and tertiary actions are not.
                if (!Selection.getSelectedKey().equals("lettre_data_cross_i")) {


                    lettersByKey.get(Selection.getSelectedKey()).primaryAction();


                }

            }

        }
    }



    @Override
    public final void selectedSecondaryAction()
    {

        if (Selection.getSelectedKey() != null)
        {

            if (!Selection.getSelectedKey().equals("lettre_data_cross_i")) {


                lettersByKey.get(Selection.getSelectedKey()).secondaryAction();


            }


        }
    }



    @Override
    public final void selectedTertiaryAction()
    {

        if (Selection.getSelectedKey() != null)
        {

            if (!Selection.getSelectedKey().equals("lettre_data_cross_i")) {


                lettersByKey.get(Selection.getSelectedKey()).tertiaryAction();


            }

        }
    }






    @Override
    public final void verifyLetter(String idButtonLetter)
    {


        if (idButtonLetter != null)
        {

            if (!idButtonLetter.equals("lettre_data_cross_i")) {

                // Null, the "i" key and the empty string are skipped; any other key passed in must
                // be in the map.
                if (!idButtonLetter.equals(""))
                {


                    lettersByKey.get(idButtonLetter).verify();


                }

            }

        }


    }



}
