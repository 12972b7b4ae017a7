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
 * Board of 100 letter cells keyed "lettre_data_cross_1" to "lettre_data_cross_100". Indices are
 * laid out 10 per row, so idx±1 is a horizontal neighbour and idx±10 a vertical one. The context
 * must be a Carte_Cross_Question, or the casts throw ClassCastException.
 */
public final class CrossLettreBoard implements CrossBoardActions {
    Context context;
    LettreStateStore store;
    public CrossGrid wordLayout;
    QuestionStore questions;
    String rightDirection = "right";
    String downDirection = "down";
    public Integer wordLength;
    /**
     * lengthOf overwrites this field and the two below on every call. After buildWords they hold
     * the last question queried.
     */
    ArrayList<QuestionRow> cells;
    QuestionRow firstCell;
    public ArrayList<CrossGrid.WordEntry> wordEntries = new ArrayList<>();
    ArrayList<LettreCell> solvedWords = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order 1..100, so initStore seeds store rows in that order.
     * Every one of the 100 keys must be present, because the loops below dereference get() results
     * without a null check.
     */
    Map<String,LettreCell> lettresByKey = new LinkedHashMap<>();
    ArrayList<LettreCell> allLettres = new ArrayList<>();
    /**
     * Set only in countUnsolved and never reset to false afterwards. It is passed on to the next
     * level in openLevel.
     */
    Boolean finalAnswer = false;
    /**
     * This is a running total that is never reset. A second call to countUnsolved would double it.
     */
    Integer unsolved = 0;


    public CrossLettreBoard(Context context) {
        //crash on purpose when running under another package name
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019")!=0){((String) null).getBytes();return;}
        this.context = context;
        store = new LettreStateStore(((Carte_Cross_Question)this.context));
        questions = new QuestionStore(((Carte_Cross_Question)this.context));
        this.wordLayout = new CrossGrid();

        // findViewById returns null for an id missing from the current layout. The activity's
        // content view must already be set, because LettreCell and enable/disable rely on these
        // buttons.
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
        button56 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
        button57 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
        button60 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);

        button61 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
        button62 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
        button65 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
        button67 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
        button70 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);

        button71 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
        button72 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
        button75 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
        button77 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
        button80 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);

        button81 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
        button82 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
        button85 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
        button87 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
        button90 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);

        button91 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
        button92 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
        button95 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
        button97 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
        button100 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);


        // The key string given to each cell must match its map key below. wordCells and
        // pickStartLettre match cells by comparing this key field.
        lettre1 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_1",button1,wordLayout.cell1);
        lettre2 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_2",button2,wordLayout.cell2);
        lettre3 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_3",button3,wordLayout.cell3);
        lettre4 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_4",button4,wordLayout.cell4);
        lettre5 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_5",button5,wordLayout.cell5);
        lettre6 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_6",button6,wordLayout.cell6);
        lettre7 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_7",button7,wordLayout.cell7);
        lettre8 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_8",button8,wordLayout.cell8);
        lettre9 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_9",button9,wordLayout.cell9);
        lettre10 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_10",button10,wordLayout.cell10);

        lettre11 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_11",button11,wordLayout.cell11);
        lettre12 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_12",button12,wordLayout.cell12);
        lettre13 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_13",button13,wordLayout.cell13);
        lettre14 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_14",button14,wordLayout.cell14);
        lettre15 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_15",button15,wordLayout.cell15);
        lettre16 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_16",button16,wordLayout.cell16);
        lettre17 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_17",button17,wordLayout.cell17);
        lettre18 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_18",button18,wordLayout.cell18);
        lettre19 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_19",button19,wordLayout.cell19);
        lettre20 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_20",button20,wordLayout.cell20);

        lettre21 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_21",button21,wordLayout.cell21);
        lettre22 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_22",button22,wordLayout.cell22);
        lettre23 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_23",button23,wordLayout.cell23);
        lettre24 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_24",button24,wordLayout.cell24);
        lettre25 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_25",button25,wordLayout.cell25);
        lettre26 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_26",button26,wordLayout.cell26);
        lettre27 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_27",button27,wordLayout.cell27);
        lettre28 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_28",button28,wordLayout.cell28);
        lettre29 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_29",button29,wordLayout.cell29);
        lettre30 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_30",button30,wordLayout.cell30);

        lettre31 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_31",button31,wordLayout.cell31);
        lettre32 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_32",button32,wordLayout.cell32);
        lettre33 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_33",button33,wordLayout.cell33);
        lettre34 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_34",button34,wordLayout.cell34);
        lettre35 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_35",button35,wordLayout.cell35);
        lettre36 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_36",button36,wordLayout.cell36);
        lettre37 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_37",button37,wordLayout.cell37);
        lettre38 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_38",button38,wordLayout.cell38);
        lettre39 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_39",button39,wordLayout.cell39);
        lettre40 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_40",button40,wordLayout.cell40);

        lettre41 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_41",button41,wordLayout.cell41);
        lettre42 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_42",button42,wordLayout.cell42);
        lettre43 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_43",button43,wordLayout.cell43);
        lettre44 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_44",button44,wordLayout.cell44);
        lettre45 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_45",button45,wordLayout.cell45);
        lettre46 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_46",button46,wordLayout.cell46);
        lettre47 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_47",button47,wordLayout.cell47);
        lettre48 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_48",button48,wordLayout.cell48);
        lettre49 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_49",button49,wordLayout.cell49);
        lettre50 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_50",button50,wordLayout.cell50);

        lettre51 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_51",button51,wordLayout.cell51);
        lettre52 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_52",button52,wordLayout.cell52);
        lettre53 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_53",button53,wordLayout.cell53);
        lettre54 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_54",button54,wordLayout.cell54);
        lettre55 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_55",button55,wordLayout.cell55);
        lettre56 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_56",button56,wordLayout.cell56);
        lettre57 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_57",button57,wordLayout.cell57);
        lettre58 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_58",button58,wordLayout.cell58);
        lettre59 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_59",button59,wordLayout.cell59);
        lettre60 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_60",button60,wordLayout.cell60);

        lettre61 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_61",button61,wordLayout.cell61);
        lettre62 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_62",button62,wordLayout.cell62);
        lettre63 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_63",button63,wordLayout.cell63);
        lettre64 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_64",button64,wordLayout.cell64);
        lettre65 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_65",button65,wordLayout.cell65);
        lettre66 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_66",button66,wordLayout.cell66);
        lettre67 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_67",button67,wordLayout.cell67);
        lettre68 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_68",button68,wordLayout.cell68);
        lettre69 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_69",button69,wordLayout.cell69);
        lettre70 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_70",button70,wordLayout.cell70);

        lettre71 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_71",button71,wordLayout.cell71);
        lettre72 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_72",button72,wordLayout.cell72);
        lettre73 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_73",button73,wordLayout.cell73);
        lettre74 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_74",button74,wordLayout.cell74);
        lettre75 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_75",button75,wordLayout.cell75);
        lettre76 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_76",button76,wordLayout.cell76);
        lettre77 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_77",button77,wordLayout.cell77);
        lettre78 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_78",button78,wordLayout.cell78);
        lettre79 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_79",button79,wordLayout.cell79);
        lettre80 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_80",button80,wordLayout.cell80);

        lettre81 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_81",button81,wordLayout.cell81);
        lettre82 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_82",button82,wordLayout.cell82);
        lettre83 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_83",button83,wordLayout.cell83);
        lettre84 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_84",button84,wordLayout.cell84);
        lettre85 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_85",button85,wordLayout.cell85);
        lettre86 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_86",button86,wordLayout.cell86);
        lettre87 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_87",button87,wordLayout.cell87);
        lettre88 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_88",button88,wordLayout.cell88);
        lettre89 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_89",button89,wordLayout.cell89);
        lettre90 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_90",button90,wordLayout.cell90);

        lettre91 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_91",button91,wordLayout.cell91);
        lettre92 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_92",button92,wordLayout.cell92);
        lettre93 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_93",button93,wordLayout.cell93);
        lettre94 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_94",button94,wordLayout.cell94);
        lettre95 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_95",button95,wordLayout.cell95);
        lettre96 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_96",button96,wordLayout.cell96);
        lettre97 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_97",button97,wordLayout.cell97);
        lettre98 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_98",button98,wordLayout.cell98);
        lettre99 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_99",button99,wordLayout.cell99);
        lettre100 = new LettreCell((Carte_Cross_Question)this.context,"lettre_data_cross_100",button100,wordLayout.cell100);

        // Handler() with no argument binds to the looper of the calling thread, so this
        // constructor has to run on a looper thread such as the UI thread. The 500 ms delay means
        // the check below runs only after the rest of the constructor has finished. By then
        // lettresByKey has been filled and buildWords has run. Running it inline at this point
        // would dereference null map entries.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                //number of the lettre
                for(int i = 1;i <= 100; i++){
                    // 100 is the total cell count and the upper bound for a valid neighbour index.
                    Integer lengthOfButton = 100;
                    //lettre index
                    Integer idx = i;
                    //indexes of potential neighboors
                    Integer other1 = idx - 1;
                    Integer other2 = idx + 1;
                    Integer other3 = idx - 10;
                    Integer other4 = idx + 10;
                    //list of neighboors inside the grid
                    ArrayList<Integer> neighboors = new ArrayList<>();
                    //check if the lettre exists
                    if (other1 > 0 && other1 <= lengthOfButton) {neighboors.add(other1);}
                    if (other2 > 0 && other2 <= lengthOfButton) {neighboors.add(other2);}
                    if (other3 > 0 && other3 <= lengthOfButton) {neighboors.add(other3);}
                    if (other4 > 0 && other4 <= lengthOfButton) {neighboors.add(other4);}


                    // In a 10-wide, 100-cell grid every index has at least two in-range
                    // neighbours, so this test holds for all i. Only indices 1 and 100 have two,
                    // 2–10 and 91–99 have three, and 11–90 have four.
                    if (neighboors.size() >= 2){
                        switch (neighboors.size()){
                            case 2:
                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(0)).active && lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(1)).active) {
                                    // shared is only ever set to true here, never back to false,
                                    // so a cell marked once stays marked.
                                    if (lettresByKey.get("lettre_data_cross_"+idx).active) {lettresByKey.get("lettre_data_cross_"+idx).shared = true;
                                    }
                                }
                                break;
                            // With three neighbours all three pairs are tested. For idx 5 the list
                            // is [4, 6, 15], giving 4/6, 6/15 and 15/4. Each break leaves the
                            // switch once a pair matches.
                            case 3:
                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(0)).active && lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(1)).active) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).active) {
                                        lettresByKey.get("lettre_data_cross_"+idx).shared = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(1)).active && lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(2)).active) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).active) {
                                        lettresByKey.get("lettre_data_cross_"+idx).shared = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(2)).active && lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(0)).active) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).active) {
                                        lettresByKey.get("lettre_data_cross_"+idx).shared = true;
                                    }
                                    break;
                                }

                                break;
                            // The neighbours are listed in the order idx-1, idx+1, idx-10, idx+10,
                            // and the pairs tested are (0,1), (1,2), (2,3) and (3,0). For 55 that
                            // means 54/56, 56/45, 45/65 and 65/54, so the pairs 54/45 and 56/65
                            // are not tested.
                            case 4:
                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(0)).active && lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(1)).active) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).active) {
                                        lettresByKey.get("lettre_data_cross_"+idx).shared = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(1)).active && lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(2)).active) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).active) {
                                        lettresByKey.get("lettre_data_cross_"+idx).shared = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(2)).active && lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(3)).active) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).active) {
                                        lettresByKey.get("lettre_data_cross_"+idx).shared = true;
                                    }
                                    break;
                                }

                                //check if both neighboors and the lettre are active
                                if (lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(3)).active && lettresByKey.get("lettre_data_cross_"+(Integer)neighboors.get(0)).active) {
                                    if (lettresByKey.get("lettre_data_cross_"+idx).active) {
                                        lettresByKey.get("lettre_data_cross_"+idx).shared = true;
                                    }
                                    break;
                                }

                                break;
                        }
                    }
                }
            }
        }, 500);
        // The map is filled after the Runnable is posted but before it runs, thanks to the delay.
        // initStore, enableLettres and buildWords below all need it complete.
        lettresByKey.put("lettre_data_cross_1", lettre1);
        lettresByKey.put("lettre_data_cross_2", lettre2);
        lettresByKey.put("lettre_data_cross_3", lettre3);
        lettresByKey.put("lettre_data_cross_4", lettre4);
        lettresByKey.put("lettre_data_cross_5", lettre5);
        lettresByKey.put("lettre_data_cross_6", lettre6);
        lettresByKey.put("lettre_data_cross_7", lettre7);
        lettresByKey.put("lettre_data_cross_8", lettre8);
        lettresByKey.put("lettre_data_cross_9", lettre9);
        lettresByKey.put("lettre_data_cross_10", lettre10);

        lettresByKey.put("lettre_data_cross_11", lettre11);
        lettresByKey.put("lettre_data_cross_12", lettre12);
        lettresByKey.put("lettre_data_cross_13", lettre13);
        lettresByKey.put("lettre_data_cross_14", lettre14);
        lettresByKey.put("lettre_data_cross_15", lettre15);
        lettresByKey.put("lettre_data_cross_16", lettre16);
        lettresByKey.put("lettre_data_cross_17", lettre17);
        lettresByKey.put("lettre_data_cross_18", lettre18);
        lettresByKey.put("lettre_data_cross_19", lettre19);
        lettresByKey.put("lettre_data_cross_20", lettre20);

        lettresByKey.put("lettre_data_cross_21", lettre21);
        lettresByKey.put("lettre_data_cross_22", lettre22);
        lettresByKey.put("lettre_data_cross_23", lettre23);
        lettresByKey.put("lettre_data_cross_24", lettre24);
        lettresByKey.put("lettre_data_cross_25", lettre25);
        lettresByKey.put("lettre_data_cross_26", lettre26);
        lettresByKey.put("lettre_data_cross_27", lettre27);
        lettresByKey.put("lettre_data_cross_28", lettre28);
        lettresByKey.put("lettre_data_cross_29", lettre29);
        lettresByKey.put("lettre_data_cross_30", lettre30);

        lettresByKey.put("lettre_data_cross_31", lettre31);
        lettresByKey.put("lettre_data_cross_32", lettre32);
        lettresByKey.put("lettre_data_cross_33", lettre33);
        lettresByKey.put("lettre_data_cross_34", lettre34);
        lettresByKey.put("lettre_data_cross_35", lettre35);
        lettresByKey.put("lettre_data_cross_36", lettre36);
        lettresByKey.put("lettre_data_cross_37", lettre37);
        lettresByKey.put("lettre_data_cross_38", lettre38);
        lettresByKey.put("lettre_data_cross_39", lettre39);
        lettresByKey.put("lettre_data_cross_40", lettre40);

        lettresByKey.put("lettre_data_cross_41", lettre41);
        lettresByKey.put("lettre_data_cross_42", lettre42);
        lettresByKey.put("lettre_data_cross_43", lettre43);
        lettresByKey.put("lettre_data_cross_44", lettre44);
        lettresByKey.put("lettre_data_cross_45", lettre45);
        lettresByKey.put("lettre_data_cross_46", lettre46);
        lettresByKey.put("lettre_data_cross_47", lettre47);
        lettresByKey.put("lettre_data_cross_48", lettre48);
        lettresByKey.put("lettre_data_cross_49", lettre49);
        lettresByKey.put("lettre_data_cross_50", lettre50);

        lettresByKey.put("lettre_data_cross_51", lettre51);
        lettresByKey.put("lettre_data_cross_52", lettre52);
        lettresByKey.put("lettre_data_cross_53", lettre53);
        lettresByKey.put("lettre_data_cross_54", lettre54);
        lettresByKey.put("lettre_data_cross_55", lettre55);
        lettresByKey.put("lettre_data_cross_56", lettre56);
        lettresByKey.put("lettre_data_cross_57", lettre57);
        lettresByKey.put("lettre_data_cross_58", lettre58);
        lettresByKey.put("lettre_data_cross_59", lettre59);
        lettresByKey.put("lettre_data_cross_60", lettre60);

        lettresByKey.put("lettre_data_cross_61", lettre61);
        lettresByKey.put("lettre_data_cross_62", lettre62);
        lettresByKey.put("lettre_data_cross_63", lettre63);
        lettresByKey.put("lettre_data_cross_64", lettre64);
        lettresByKey.put("lettre_data_cross_65", lettre65);
        lettresByKey.put("lettre_data_cross_66", lettre66);
        lettresByKey.put("lettre_data_cross_67", lettre67);
        lettresByKey.put("lettre_data_cross_68", lettre68);
        lettresByKey.put("lettre_data_cross_69", lettre69);
        lettresByKey.put("lettre_data_cross_70", lettre70);

        lettresByKey.put("lettre_data_cross_71", lettre71);
        lettresByKey.put("lettre_data_cross_72", lettre72);
        lettresByKey.put("lettre_data_cross_73", lettre73);
        lettresByKey.put("lettre_data_cross_74", lettre74);
        lettresByKey.put("lettre_data_cross_75", lettre75);
        lettresByKey.put("lettre_data_cross_76", lettre76);
        lettresByKey.put("lettre_data_cross_77", lettre77);
        lettresByKey.put("lettre_data_cross_78", lettre78);
        lettresByKey.put("lettre_data_cross_79", lettre79);
        lettresByKey.put("lettre_data_cross_80", lettre80);

        lettresByKey.put("lettre_data_cross_81", lettre81);
        lettresByKey.put("lettre_data_cross_82", lettre82);
        lettresByKey.put("lettre_data_cross_83", lettre83);
        lettresByKey.put("lettre_data_cross_84", lettre84);
        lettresByKey.put("lettre_data_cross_85", lettre85);
        lettresByKey.put("lettre_data_cross_86", lettre86);
        lettresByKey.put("lettre_data_cross_87", lettre87);
        lettresByKey.put("lettre_data_cross_88", lettre88);
        lettresByKey.put("lettre_data_cross_89", lettre89);
        lettresByKey.put("lettre_data_cross_90", lettre90);

        lettresByKey.put("lettre_data_cross_91", lettre91);
        lettresByKey.put("lettre_data_cross_92", lettre92);
        lettresByKey.put("lettre_data_cross_93", lettre93);
        lettresByKey.put("lettre_data_cross_94", lettre94);
        lettresByKey.put("lettre_data_cross_95", lettre95);
        lettresByKey.put("lettre_data_cross_96", lettre96);
        lettresByKey.put("lettre_data_cross_97", lettre97);
        lettresByKey.put("lettre_data_cross_98", lettre98);
        lettresByKey.put("lettre_data_cross_99", lettre99);
        lettresByKey.put("lettre_data_cross_100", lettre100);
        // initStore must follow the map fill, or it iterates an empty key set and seeds nothing.
        // buildWords must come last, because it reads active flags and the store-backed questions.
        initStore();
        enableLettres();
        buildWords();

    }
    private LettreCell lettre1;

    private LettreCell lettre2;

    private LettreCell lettre3;

    private LettreCell lettre4;

    private LettreCell lettre5;

    private LettreCell lettre6;

    private LettreCell lettre7;

    private LettreCell lettre8;

    private LettreCell lettre9;

    private LettreCell lettre10;

    private LettreCell lettre11;

    private LettreCell lettre12;

    private LettreCell lettre13;

    private LettreCell lettre14;

    private LettreCell lettre15;

    private LettreCell lettre16;

    private LettreCell lettre17;

    private LettreCell lettre18;

    private LettreCell lettre19;

    private LettreCell lettre20;

    private LettreCell lettre21;

    private LettreCell lettre22;

    private LettreCell lettre23;

    private LettreCell lettre24;

    private LettreCell lettre25;

    private LettreCell lettre26;

    private LettreCell lettre27;

    private LettreCell lettre28;

    private LettreCell lettre29;

    private LettreCell lettre30;

    private LettreCell lettre31;

    private LettreCell lettre32;

    private LettreCell lettre33;

    private LettreCell lettre34;

    private LettreCell lettre35;

    private LettreCell lettre36;

    private LettreCell lettre37;

    private LettreCell lettre38;

    private LettreCell lettre39;

    private LettreCell lettre40;

    private LettreCell lettre41;

    private LettreCell lettre42;

    private LettreCell lettre43;

    private LettreCell lettre44;

    private LettreCell lettre45;

    private LettreCell lettre46;

    private LettreCell lettre47;

    private LettreCell lettre48;

    private LettreCell lettre49;

    private LettreCell lettre50;

    private LettreCell lettre51;

    private LettreCell lettre52;

    private LettreCell lettre53;

    private LettreCell lettre54;

    private LettreCell lettre55;

    private LettreCell lettre56;

    private LettreCell lettre57;

    private LettreCell lettre58;

    private LettreCell lettre59;

    private LettreCell lettre60;

    private LettreCell lettre61;

    private LettreCell lettre62;

    private LettreCell lettre63;

    private LettreCell lettre64;

    private LettreCell lettre65;

    private LettreCell lettre66;

    private LettreCell lettre67;

    private LettreCell lettre68;

    private LettreCell lettre69;

    private LettreCell lettre70;

    private LettreCell lettre71;

    private LettreCell lettre72;

    private LettreCell lettre73;

    private LettreCell lettre74;

    private LettreCell lettre75;

    private LettreCell lettre76;

    private LettreCell lettre77;

    private LettreCell lettre78;

    private LettreCell lettre79;

    private LettreCell lettre80;

    private LettreCell lettre81;

    private LettreCell lettre82;

    private LettreCell lettre83;

    private LettreCell lettre84;

    private LettreCell lettre85;

    private LettreCell lettre86;

    private LettreCell lettre87;

    private LettreCell lettre88;

    private LettreCell lettre89;

    private LettreCell lettre90;

    private LettreCell lettre91;

    private LettreCell lettre92;

    private LettreCell lettre93;

    private LettreCell lettre94;

    private LettreCell lettre95;

    private LettreCell lettre96;

    private LettreCell lettre97;

    private LettreCell lettre98;

    private LettreCell lettre99;

    private LettreCell lettre100;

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

    /**
     * Registers the 14 words, seven horizontal then seven vertical, with question numbers 1280 to
     * 1293. Each word gets one representative cell, chosen by pickStartLettre.
     */
    private void buildWords() {
        wordLayout.words = new ArrayList<>();
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_17",wordLayout.horizontalDirection,1280));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_30",wordLayout.horizontalDirection,1281));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_35",wordLayout.horizontalDirection,1282));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_49",wordLayout.horizontalDirection,1283));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_68",wordLayout.horizontalDirection,1284));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_90",wordLayout.horizontalDirection,1285));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_85",wordLayout.horizontalDirection,1286));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_19",wordLayout.verticalDirection,1287));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_48",wordLayout.verticalDirection,1288));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_7",wordLayout.verticalDirection,1289));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_15",wordLayout.verticalDirection,1290));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_13",wordLayout.verticalDirection,1291));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_52",wordLayout.verticalDirection,1292));
        wordLayout.words.add(wordLayout.new WordEntry("lettre_data_cross_1",wordLayout.verticalDirection,1293));
        // This aliases wordLayout.words rather than copying it, so later changes to either list
        // show in both.
        wordEntries = wordLayout.words;
        for (CrossGrid.WordEntry entry : wordEntries) {
            String firstCellKey = entry.startKey;
            String word_direction = entry.direction;
            Integer questionNumber = entry.questionNumber;
            ArrayList<LettreCell> cells = new ArrayList<>();
            cells = wordCells(firstCellKey,word_direction,questionNumber);
            LettreCell firstLettre = pickStartLettre(cells);
            // setupWord is called on the chosen cell only, with the full ordered cell list for the
            // word. If that cell is later found unsolved, the word counts as unsolved.
            firstLettre.setupWord(questionNumber, CrossSettings.current(),cells);
            solvedWords.add(firstLettre);
        }
        // allLettres receives only the one representative cell per word, 14 in all, not all 100
        // board cells.
        addAllLettres(solvedWords);
        // Must follow addAllLettres, or it counts over an empty list and unsolved stays 0, which
        // sets finalAnswer to true.
        countUnsolved();
    }


    /**
     * Seeds one store row per key only when the lettre table is empty. A table with any rows, even
     * a partial one, gets no new rows and nothing overwritten.
     */
    private void initStore() {
        // The result of this first call is discarded. Only the second call feeds the size check.
        questions.database.getLettreRows();
        if (questions.database.getLettreRows().size()==0){
            for (String key : lettresByKey.keySet()) {
                store.insertLettre(key, "false", 0, 1, 1, 1);
            }
        }
    }


    @Override
    public void disableLettres(){
        // Walks every key 1..100 by number, so each must exist in lettresByKey and carry a
        // non-null button.
        for(int i = 1;i <= 100; i++){
            lettresByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }


    }

    /**
     * Called from the constructor before buildWords, so every button starts enabled whatever its
     * state in the layout.
     */
    private void enableLettres(){
        for(int i = 1;i <= 100; i++){
            lettresByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * The extras are read by the receiving activity under these exact key names, so renaming one
     * here means changing it there too. The result returns to the Carte_Cross_Question under
     * levelRequestCode.
     */
    @Override
    public void openLevel(Integer numero_of_question_from_catre_cross_online, final ArrayList<Integer> position_of_lettre_commun_afficher, final ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat,String name,Integer facebook,Integer twitter,Integer unity){
        Intent data = new Intent((Carte_Cross_Question)context,Level_Ladder_online.class);
        data.putExtra("numero_of_question_from_catre_cross_online",numero_of_question_from_catre_cross_online);
        data.putIntegerArrayListExtra("position_of_lettre_commun_afficher",position_of_lettre_commun_afficher);
        data.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre_reponse_afficher);
        // Tells the next level whether at most one word was unsolved when this board was built.
        data.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finalAnswer);
        data.putExtra("time_cheat_carte_cross",time_cheat);
        //name_principal_button
        data.putExtra("name_principal_button",name);

        data.putExtra("facebook_carte_cross",facebook);
        data.putExtra("twitter_carte_cross",twitter);
        data.putExtra("unity_carte_cross",unity);
        ((Carte_Cross_Question)context).startActivityForResult(data,((Carte_Cross_Question)context).levelRequestCode);
    }

    /**
     * Copies references into allLettres. Repeated calls append duplicates, because allLettres is
     * never cleared.
     */
    private void addAllLettres(ArrayList<LettreCell> solvedWords) {
        for (LettreCell cell : solvedWords) {
            allLettres.add(cell);
        }
    }

    /**
     * Counts representative cells that are not solved. finalAnswer becomes true at one or zero, so
     * 14 words with 13 solved gives unsolved 1 and finalAnswer true.
     */
    private void countUnsolved(){
        for(LettreCell lettre : allLettres){if (lettre.solved==false){unsolved = unsolved + 1;}}
        if (unsolved <= 1){finalAnswer = true;}
    }

    /**
     * The length comes from the answer of the first row returned for the question. A question with
     * no rows throws on get(0), and a null answer throws on length().
     */
    private Integer lengthOf(Integer questionNumber) {
        cells = new ArrayList<>();
        cells = questions.getQuestionRows(questionNumber);
        firstCell = cells.get(0);
        wordLength = firstCell.answer.length();
        return wordLength;
    }

    /**
     * Returns the word's cells in reading order, from the start cell outward. No bounds check is
     * made against the grid edges.
     */
    private ArrayList<LettreCell> wordCells(String firstCellKey,String direction,Integer questionNumber) {
        ArrayList<LettreCell> cellsOfWord = new ArrayList<>();

        // If no cell's key matches firstCellKey, idx stays 0. The walk then starts off the board
        // and collects null entries.
        Integer idx = 0;
        for (int i = 1; i <= 100; i++) {
            if (firstCellKey.equals(lettresByKey.get("lettre_data_cross_"+i).key)) {
                idx = i;
                break;
            }
        }

        // A direction equal to neither rightDirection nor downDirection leaves the list empty.
        // pickStartLettre then throws when it reaches get(size-1) on that empty list.
        if (direction.equals(rightDirection)) {
            // Right words run toward lower indices, starting from the start cell. For example,
            // start 17 with answer length 4 gives cells 17,16,15,14. lengthOf is re-evaluated, and
            // the database re-queried, on every loop test. Indices at or below 0 give null map
            // entries.
            for (int i = idx; i >= idx + 1 - lengthOf(questionNumber);i--) {
                cellsOfWord.add(lettresByKey.get("lettre_data_cross_"+i));
            }

        }else if (direction.equals(downDirection)) {
            // Down words step by one row of 10. For example, start 19 with answer length 3 gives
            // 19,29,39. Indices above 100 give null map entries.
            for (int i = idx;i <= idx + (lengthOf(questionNumber)-1) * 10;i = i + 10) {
                cellsOfWord.add(lettresByKey.get("lettre_data_cross_"+i));
            }
        }

        return cellsOfWord;
    }

    /**
     * Prefers a cell at a word end, meaning one with exactly one active neighbour. Failing that,
     * it takes a cell between two opposite active neighbours, and otherwise the start cell itself.
     * cellsOfWord must not be empty.
     */
    private LettreCell pickStartLettre(ArrayList<LettreCell> cellsOfWord) {
        ArrayList<LettreCell> fakwordCells = new ArrayList<>();
        for (LettreCell cell : cellsOfWord) {
            fakwordCells.add(cell);
        }
        Collections.reverse(fakwordCells);
        LettreCell firstLettre = null;
        //the last cell having a single active neighboor is kept
        nextCell:
        for (LettreCell originalCell : fakwordCells) {
            for (int i = 1;i <= 100; i++) {
                if (lettresByKey.get("lettre_data_cross_"+i).key.equals(originalCell.key)) {
                    //index
                    Integer idx = i;
                    //indexes of potential neighboors
                    Integer other1 = idx - 1;
                    Integer other2 = idx + 1;
                    Integer other3 = idx - 10;
                    Integer other4 = idx + 10;
                    //list of active neighboors
                    ArrayList<Integer> neighboors = new ArrayList<>();
                    //check if the lettre exists
                    if (other1 > 0 && other1 <= 100) {
                        if (lettresByKey.get("lettre_data_cross_"+other1).active) {
                            neighboors.add(other1);
                        }
                    }
                    if (other2 > 0 && other2 <= 100) {
                        if (lettresByKey.get("lettre_data_cross_"+other2).active) {
                            neighboors.add(other2);
                        }
                    }
                    if (other3 > 0 && other3 <= 100) {
                        if (lettresByKey.get("lettre_data_cross_"+other3).active) {
                            neighboors.add(other3);
                        }
                    }
                    if (other4 > 0 && other4 <= 100) {
                        if (lettresByKey.get("lettre_data_cross_"+other4).active) {
                            neighboors.add(other4);
                        }
                    }
                    // Only active neighbours count in this pass, unlike the Runnable, which lists
                    // every in-range index.
                    if (neighboors.size() > 0) {
                        switch (neighboors.size()){
                            case 1:
                                firstLettre = originalCell;
                                // continue nextCell stops the 1..100 search once the matching key
                                // is found and moves on to the next cell.
                                continue nextCell;
                        }

                    }
                }
            }
        }

        // This second pass runs only when the first pass found no cell with exactly one active
        // neighbour. Active flags do not change between the passes, so no cell reaching this point
        // has a neighbour list of size 1. That is why the case 1 fall-through into case 2 never
        // calls get(1) on a one-element list.
        if (firstLettre == null) {
            //otherwise the last cell whose active neighboors lie on opposite sides is kept
            nextOtherCell:
            for (LettreCell originalCell : fakwordCells) {
                for (int i = 1;i <= 100; i++) {
                    if (lettresByKey.get("lettre_data_cross_"+i).key.equals(originalCell.key)) {
                        //index
                        Integer idx = i;
                        //indexes of potential neighboors
                        Integer other1 = idx - 1;
                        Integer other2 = idx + 1;
                        Integer other3 = idx - 10;
                        Integer other4 = idx + 10;
                        //list of active neighboors
                        ArrayList<Integer> neighboors = new ArrayList<>();
                        //check if the lettre exists
                        if (other1 > 0 && other1 <= 100) {
                            if (lettresByKey.get("lettre_data_cross_"+other1).active) {
                                neighboors.add(other1);
                            }
                        }
                        if (other2 > 0 && other2 <= 100) {
                            if (lettresByKey.get("lettre_data_cross_"+other2).active) {
                                neighboors.add(other2);
                            }
                        }
                        if (other3 > 0 && other3 <= 100) {
                            if (lettresByKey.get("lettre_data_cross_"+other3).active) {
                                neighboors.add(other3);
                            }
                        }
                        if (other4 > 0 && other4 <= 100) {
                            if (lettresByKey.get("lettre_data_cross_"+other4).active) {
                                neighboors.add(other4);
                            }
                        }
                        if (neighboors.size() > 0) {
                            switch (neighboors.size()){
                                case 1:
                                case 2:
                                    // A difference of ±2 means the two active neighbours are idx-1
                                    // and idx+1, on the left and the right. A difference of ±20
                                    // means they are idx-10 and idx+10, above and below. For
                                    // example, for idx 35 with neighbours [34, 36], 34 - 36 = -2,
                                    // so 35 sits in the middle of a straight run rather than at a
                                    // corner.
                                    if ((Integer)neighboors.get(0) - (Integer)neighboors.get(1) == 2 || (Integer)neighboors.get(0) - (Integer)neighboors.get(1) == -2 || (Integer)neighboors.get(0) - (Integer)neighboors.get(1) == 20 || (Integer)neighboors.get(0) - (Integer)neighboors.get(1) == -20) {
                                        firstLettre = originalCell;
                                        continue nextOtherCell;
                                    }
                                    break;
                            }

                        }
                    }
                }
            }
        }

        if (firstLettre == null) {
            // When neither pass matches, the last cell of the reversed list is used. That is the
            // word's own start cell.
            firstLettre = fakwordCells.get(fakwordCells.size()-1);
        }
        return firstLettre;
    }
}
