/*
 * Builds a 10 by 10 crossword grid inside the Carte_Cross_Question activity. Each of 100 letter
 * buttons is paired with a CrossLetterCell, and the cells are indexed by the keys
 * "lettre_data_cross_1" to "lettre_data_cross_100" in row-major order. The constructor finds the
 * buttons, creates the cells, fills cellsByKey, seeds the letter table if it is empty, enables
 * every button and then places fourteen fixed entries through initEntries. For each entry, cellsOf
 * gathers the cells the word spans from its start cell and an answer length read from the
 * repository, and chooseCell picks one of them by counting active neighbours. The picked cells
 * feed allCells and checkFinal, whose isFinal flag setWordOnGrid later sends with its own
 * arguments to Level_Ladder_online. A pass posted to run 500 ms after construction sets revealed
 * on active cells that sit between active neighbours.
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
 * All state lives in instance fields, and the constructor creates a no-argument Handler and reads
 * views, so an instance must be built on a thread with a Looper, in practice the activity's UI
 * thread; otherwise the Handler constructor throws.
 */
public final class CarteCrossLevel79 implements CarteCrossLevel
{
    /**
     * Set by wordLength(n) to the first question the repository returns for n, and overwritten on
     * every call, so it reflects only the most recent lookup.
     */
    Question currentWord;
    /**
     * Replaced by the repository's result list on each wordLength call.
     */
    ArrayList<Question> words;
    /**
     * Length of currentWord.answer from the latest wordLength call; cellsOf takes its loop bounds
     * from the method's return value, not from this field.
     */
    public Integer wordLength;
    /**
     * Compared with each entry's direction in cellsOf; an entry whose direction equals neither
     * this nor downDirection gets an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * After initEntries this is the same list object as letterData.entries, holding the fourteen
     * entries in insertion order.
     */
    public ArrayList<ConfigSetB.Entry> entries = new ArrayList<>();
    /**
     * One chosen cell per entry, in entry order; when two entries pick the same cell, it appears
     * twice.
     */
    ArrayList<CrossLetterCell> placed = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order 1 to 100, so initStorage seeds rows in that order. Key n
     * stands for row (n - 1) / 10 and column (n - 1) % 10, which is what the n ± 1 and n ± 10
     * neighbour arithmetic elsewhere assumes.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled from placed by collectCells, duplicates included; checkFinal counts over it.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Set to true at most once, by checkFinal, and never reset here; setWordOnGrid sends it as an
     * extra.
     */
    Boolean isFinal = false;
    /**
     * Starts at 0 and is only ever incremented; checkFinal runs once per instance, from
     * initEntries, so the count covers that single pass.
     */
    Integer unrevealedCount = 0;
    Context context;
    /**
     * Used here only for the seed inserts in initStorage.
     */
    WasslaDatabase helper;
    /**
     * Used here for reads: the existing letter data in initStorage and the questions fetched in
     * wordLength.
     */
    LevelRepository store;
    /**
     * Created before the cells because each cell receives one of its flag fields; initEntries
     * later replaces its entries list.
     */
    public ConfigSetB letterData;

    /**
     * Bound once in the constructor to btn_lettre_1 to btn_lettre_100. buttonN goes only to cellN,
     * and every later access to a button goes through its cell.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10;
    private Button button11, button12, button13, button14, button15, button16, button17, button18, button19, button20;
    private Button button21, button22, button23, button24, button25, button26, button27, button28, button29, button30;
    private Button button31, button32, button33, button34, button35, button36, button37, button38, button39, button40;
    private Button button41, button42, button43, button44, button45, button46, button47, button48, button49, button50;
    private Button button51, button52, button53, button54, button55, button56, button57, button58, button59, button60;
    private Button button61, button62, button63, button64, button65, button66, button67, button68, button69, button70;
    private Button button71, button72, button73, button74, button75, button76, button77, button78, button79, button80;
    private Button button81, button82, button83, button84, button85, button86, button87, button88, button89, button90;
    private Button button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;

    /**
     * cellN is stored under the key lettre_data_cross_N; the rest of the class reaches cells
     * through cellsByKey, not through these fields.
     */
    private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10;
    private CrossLetterCell cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20;
    private CrossLetterCell cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30;
    private CrossLetterCell cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40;
    private CrossLetterCell cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50;
    private CrossLetterCell cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60;
    private CrossLetterCell cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70;
    private CrossLetterCell cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80;
    private CrossLetterCell cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90;
    private CrossLetterCell cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * The context must be a Carte_Cross_Question activity. It is cast on the first line and again
     * for every view lookup and cell, so any other Context throws ClassCastException. The steps
     * run in a fixed order: views, cells, the delayed pass, the map, storage, buttons, entries.
     * initStorage, enableLetters and initEntries all read cellsByKey, so they must follow the
     * puts.
     */
    public CarteCrossLevel79(Context context)
    {
        // compareTo returns 0 only for an equal string, so any package name other than
        // com.lantatia.wasla2019 takes the else branch.
        if(((Carte_Cross_Question)context).getPackageName().compareTo("com.lantatia.wasla2019") == 0)
        {
            // When the check passes, the context is kept here; the helper, the repository and the
            // view lookups below all cast this stored reference.
            this.context = context;
        }
        else
        {
            // Crash on purpose when running under another package name
            ((String) null).getBytes();
            return;
        }
        // helper and store are built from the same activity; in this class helper only writes and
        // store only reads.
        helper = new WasslaDatabase(((Carte_Cross_Question) this.context));
        store  = new LevelRepository(((Carte_Cross_Question) this.context));
        // Must exist before the cells are created below, since each cell constructor receives a
        // flag field from it.
        letterData = new ConfigSetB();



        // findViewById returns null for an id that is missing from the current layout. The
        // activity's content view must therefore already be set and contain all 100 btn_lettre
        // buttons before this constructor runs.
        button1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        button2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        button3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        button4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        button5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        button6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        button7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        button8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        button9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        button10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);

        button11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        button12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        button13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        button14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        button15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        button16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        button17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        button18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        button19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        button20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);

        button21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        button22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        button23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        button24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        button25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        button26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        button27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        button28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        button29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        button30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);

        button31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        button32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        button33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        button34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        button35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        button36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        button37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        button38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        button39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        button40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);

        button41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        button42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        button43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        button44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        button45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        button46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        button47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        button48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        button49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        button50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);

        button51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        button52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        button53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        button54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        button55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        button56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        button57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        button58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        button59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        button60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);

        button61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        button62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        button63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        button64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        button65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        button66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        button67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        button68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        button69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        button70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);

        button71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        button72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        button73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        button74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        button75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        button76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        button77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        button78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        button79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        button80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);

        button81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        button82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        button83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        button84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        button85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        button86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        button87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        button88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        button89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        button90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);

        button91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        button92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        button93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        button94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        button95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        button96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        button97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        button98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        button99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        button100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell gets its key, its button and a distinct flag field of letterData. The key
        // string must match the one used for it in cellsByKey, because every later lookup rebuilds
        // the key from an index.
        cell1 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_1",  button1,  this.letterData.flagb);
        cell2 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_2",  button2,  this.letterData.flagc);
        cell3 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_3" ,  button3,  this.letterData.flagd);
        cell4 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_4",  button4,  this.letterData.flage);
        cell5 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_5",  button5,  this.letterData.flagf);
        cell6 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_6",  button6,  this.letterData.flagg);
        cell7 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_7",  button7,  this.letterData.flagh);
        cell8 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_8",  button8,  this.letterData.flagi);
        cell9 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_9",  button9,  this.letterData.flagj);
        cell10 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_10",  button10,  this.letterData.flagk);

        cell11 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_11", button11 , this.letterData.flagl);
        cell12 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_12",  button12,  this.letterData.flagm);
        cell13 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_13",  button13,  this.letterData.flagn);
        cell14 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_14",  button14,  this.letterData.flago);
        cell15 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_15",  button15,  this.letterData.flagp);
        cell16 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_16",  button16,  this.letterData.flagq);
        cell17 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_17",  button17,  this.letterData.flagr);
        cell18 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_18",  button18,  this.letterData.flags);
        cell19 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_19",  button19,  this.letterData.flagt);
        cell20 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_20",  button20,  this.letterData.flagu);

        cell21 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_21",  button21,  this.letterData.flagv);
        cell22 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_22",  button22,  this.letterData.flagw);
        cell23 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_23",  button23,  this.letterData.flagx);
        cell24 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_24",  button24,  this.letterData.flagy);
        cell25 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_25",  button25,  this.letterData.flagz);
        cell26 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_26",  button26,  this.letterData.flagA);
        cell27 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_27",  button27,  this.letterData.flagB);
        cell28 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_28",  button28,  this.letterData.flagC);
        cell29 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_29",  button29,  this.letterData.flagD);
        cell30 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_30",  button30,  this.letterData.flagE);

        cell31 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_31",  button31,  this.letterData.flagF);
        cell32 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_32",  button32,  this.letterData.flagG);
        cell33 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_33",  button33,  this.letterData.flagH);
        cell34 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_34",  button34,  this.letterData.flagI);
        cell35 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_35",  button35,  this.letterData.flagJ);
        cell36 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_36",  button36,  this.letterData.flagK);
        cell37 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_37",  button37,  this.letterData.flagL);
        cell38 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_38",  button38,  this.letterData.flagM);
        cell39 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_39",  button39,  this.letterData.flagN);
        cell40 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_40",  button40,  this.letterData.flagO);

        cell41 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_41",  button41,  this.letterData.flagP);
        cell42 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_42",  button42,  this.letterData.flagQ);
        cell43 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_43",  button43,  this.letterData.flagR);
        cell44 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_44",  button44,  this.letterData.flagS);
        cell45 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_45",  button45,  this.letterData.flagT);
        cell46 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_46",  button46,  this.letterData.flagU);
        cell47 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_47",  button47,  this.letterData.flagV);
        cell48 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_48",  button48,  this.letterData.flagW);
        cell49 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_49",  button49,  this.letterData.flagX);
        cell50 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_50",  button50,  this.letterData.flagY);

        cell51 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_51", button51 , this.letterData.flagZ);
        cell52 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_52",  button52,  this.letterData.flagaa);
        cell53 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_53",  button53,  this.letterData.flagab);
        cell54 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_54", button54 , this.letterData.flagac);
        cell55 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_55",  button55,  this.letterData.flagad);
        cell56 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_56",  button56,  this.letterData.flagae);
        cell57 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_57",  button57,  this.letterData.flagaf);
        cell58 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_58",  button58,  this.letterData.flagag);
        cell59 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_59",  button59,  this.letterData.flagah);
        cell60 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_60",  button60,  this.letterData.flagai);

        cell61 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_61",  button61,  this.letterData.flagaj);
        cell62 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_62",  button62,  this.letterData.flagak);
        cell63 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_63",  button63,  this.letterData.flagal);
        cell64 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_64",  button64,  this.letterData.flagam);
        cell65 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_65",  button65,  this.letterData.flagan);
        cell66 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_66",  button66,  this.letterData.flagao);
        cell67 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_67",  button67,  this.letterData.flagap);
        cell68 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_68",  button68,  this.letterData.flagaq);
        cell69 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_69",  button69,  this.letterData.flagar);
        cell70 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_70",  button70,  this.letterData.flagas);

        cell71 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_71",  button71,  this.letterData.flagat);
        cell72 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_72",  button72,  this.letterData.flagau);
        cell73 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_73",  button73,  this.letterData.flagav);
        cell74 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_74",  button74,  this.letterData.flagaw);
        cell75 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_75",  button75,  this.letterData.flagax);
        cell76 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_76",  button76,  this.letterData.flagay);
        cell77 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_77",  button77,  this.letterData.flagaz);
        cell78 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_78",  button78,  this.letterData.flagaA);
        cell79 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_79",  button79,  this.letterData.flagaB);
        cell80 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_80",  button80,  this.letterData.flagaC);

        cell81 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_81",  button81,  this.letterData.flagaD);
        cell82 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_82",  button82,  this.letterData.flagaE);
        cell83 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_83",  button83,  this.letterData.flagaF);
        cell84 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_84",  button84,  this.letterData.flagaG);
        cell85 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_85",  button85,  this.letterData.flagaH);
        cell86 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_86",  button86,  this.letterData.flagaI);
        cell87 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_87",  button87,  this.letterData.flagaJ);
        cell88 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_88",  button88,  this.letterData.flagaK);
        cell89 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_89",  button89,  this.letterData.flagaL);
        cell90 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_90",  button90,  this.letterData.flagaM);

        cell91 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_91",  button91,  this.letterData.flagaN);
        cell92 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_92",  button92,  this.letterData.flagaO);
        cell93 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_93",  button93,  this.letterData.flagaP);
        cell94 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_94",  button94,  this.letterData.flagaQ);
        cell95 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_95",  button95,  this.letterData.flagaR);
        cell96 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_96",  button96,  this.letterData.flagaS);
        cell97 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_97",  button97,  this.letterData.flagaT);
        cell98 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_98",  button98,  this.letterData.flagaU);
        cell99 = new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_99",  button99,  this.letterData.flagaV);
        cell100 =new CrossLetterCell((Carte_Cross_Question)context,  "lettre_data_cross_100", button100, this.letterData.flagaW);



        // Once the grid is built, mark active cells that have two adjacent active neighbours
        new Handler().postDelayed(() -> {
            // The Handler is bound to the constructor thread's Looper, so this body runs 500 ms
            // later, after the constructor has returned. By then the cellsByKey puts below have
            // run even though they come later in the source; without the delay every get here
            // would return null. It also runs after initEntries and checkFinal, so the revealed
            // flags it sets are not part of the isFinal value computed during construction.
            for (int n = 1; n <= 100; n++)
            {
                // Neighbour indices are left n-1, right n+1, up n-10 and down n+10. Only those
                // within 1..100, and left and right only within n's row, are kept, in that order,
                // and the case branches below rely on that order.
                final Integer ln = n - 1;
                final Integer rn = n + 1;
                // For the top and bottom rows these fall outside 1..100: n = 7 gives un = -3, and
                // n = 95 gives dn = 105. The range tests below drop them.
                final Integer un = n - 10;
                final Integer dn = n + 10;
                ArrayList<Integer> ls = new ArrayList<>();

                // n % 10 == 1 marks the first column (1, 11, ..., 91). Without this test cell 11
                // would take cell 10, the end of the row above, as its left neighbour. Once the
                // column test holds, ln > 0 follows.
                if(ln > 0 && ln <= 100 && n % 10 != 1) {
                    ls.add(ln);
                }
                // n % 10 == 0 marks the last column (10, 20, ..., 100), which keeps cell 10 from
                // pairing with cell 11 at the start of the next row.
                if(rn > 0 && rn <= 100 && n % 10 != 0) {
                    ls.add(rn);
                }
                // Up and down move by a whole row and stay in the same column, so only the 1..100
                // range needs checking.
                if(un > 0 && un <= 100) {
                    ls.add(un);
                }
                // Cells 91 to 100 give dn above 100, so the bottom row never gets a down
                // neighbour.
                if(dn > 0 && dn <= 100) {
                    ls.add(dn);
                }

                // The list always has at least two entries, so this check always passes. Cells 1,
                // 10, 91 and 100 get two neighbours, the other edge cells get three, and every
                // other cell gets four.
                if (ls.size() >= 2)
                {
                    // Every branch also requires the cell itself to be active. revealed is only
                    // ever set to true here, never cleared, so one run can only add revealed
                    // cells.
                    switch (ls.size()) {
                        // Corners only. Cell 1 checks cells 2 and 11, and cell 100 checks cells 99
                        // and 90. Both neighbours and the cell itself must be active.
                        case 2:
                            if (this.cellsByKey.get("lettre_data_cross_" + ls.get(0)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(1)).animate && this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                            }
                        break;

                        // Edge cells other than corners. Cell 5 gets [4, 6, 15] and tries 4 with
                        // 6, then 6 with 15, then 15 with 4. Cell 41 gets [42, 31, 51] and tries
                        // 42 with 31, then 31 with 51, then 51 with 42. The three branches cover
                        // all three pairings of the three neighbours.
                        case 3:
                            // If a pair matches but the cell itself is inactive, the later pairs
                            // are skipped. They would fail on the same self check anyway, so the
                            // outcome is unchanged.
                            if (this.cellsByKey.get("lettre_data_cross_" + ls.get(0)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(1)).animate) {
                                if (this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                    this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }
                            } else if (this.cellsByKey.get("lettre_data_cross_" + ls.get(1)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(2)).animate) {
                                if (this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                    this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }
                            } else if (this.cellsByKey.get("lettre_data_cross_" + ls.get(2)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(0)).animate && this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                            }
                        break;

                        // With four neighbours, consecutive pairs in list order are tried: left and
                        // right, right and up, up and down, down and left; then left with up, and
                        // right with down. For example, cell 45 is marked when 44 and 46 are
                        // active, when 46 and 35 are, or by 44 and 35 alone.
                        case 4:
                            // The six branches together cover every one of the six pairs drawn
                            // from four neighbours. Any two active neighbours plus an active cell
                            // therefore mark it, whichever branch matches first.
                            if (this.cellsByKey.get("lettre_data_cross_" + ls.get(0)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(1)).animate) {
                                if (this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                    this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }
                            } else if (this.cellsByKey.get("lettre_data_cross_" + ls.get(1)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(2)).animate) {
                                if (this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                    this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }
                            } else if (this.cellsByKey.get("lettre_data_cross_" + ls.get(2)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(3)).animate) {
                                if (this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                    this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                                }
                            } else if (this.cellsByKey.get("lettre_data_cross_" + ls.get(3)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(0)).animate && this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                            } else if (this.cellsByKey.get("lettre_data_cross_" + ls.get(0)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(2)).animate && this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                            } else if (this.cellsByKey.get("lettre_data_cross_" + ls.get(1)).animate && this.cellsByKey.get("lettre_data_cross_" + ls.get(3)).animate && this.cellsByKey.get("lettre_data_cross_" + n).animate) {
                                this.cellsByKey.get("lettre_data_cross_" + n).revealed = true;
                            }
                    }
                }
            }
        },500);

        // Grille logique via Map
        cellsByKey.put("lettre_data_cross_1",   cell1);
        cellsByKey.put("lettre_data_cross_2",   cell2);
        cellsByKey.put("lettre_data_cross_3",   cell3);
        cellsByKey.put("lettre_data_cross_4",   cell4);
        cellsByKey.put("lettre_data_cross_5",   cell5);
        cellsByKey.put("lettre_data_cross_6",   cell6);
        cellsByKey.put("lettre_data_cross_7",   cell7);
        cellsByKey.put("lettre_data_cross_8",   cell8);
        cellsByKey.put("lettre_data_cross_9",   cell9);
        cellsByKey.put("lettre_data_cross_10",  cell10);

        cellsByKey.put("lettre_data_cross_11",  cell11 );
        cellsByKey.put("lettre_data_cross_12",  cell12 );
        cellsByKey.put("lettre_data_cross_13",  cell13 );
        cellsByKey.put("lettre_data_cross_14",  cell14 );
        cellsByKey.put("lettre_data_cross_15",  cell15 );
        cellsByKey.put("lettre_data_cross_16",  cell16 );
        cellsByKey.put("lettre_data_cross_17",  cell17 );
        cellsByKey.put("lettre_data_cross_18",  cell18 );
        cellsByKey.put("lettre_data_cross_19",  cell19 );
        cellsByKey.put("lettre_data_cross_20",  cell20 );

        cellsByKey.put("lettre_data_cross_21",  cell21 );
        cellsByKey.put("lettre_data_cross_22",  cell22 );
        cellsByKey.put("lettre_data_cross_23",  cell23 );
        cellsByKey.put("lettre_data_cross_24",  cell24 );
        cellsByKey.put("lettre_data_cross_25",  cell25 );
        cellsByKey.put("lettre_data_cross_26",  cell26 );
        cellsByKey.put("lettre_data_cross_27",  cell27 );
        cellsByKey.put("lettre_data_cross_28",  cell28 );
        cellsByKey.put("lettre_data_cross_29",  cell29 );
        cellsByKey.put("lettre_data_cross_30",  cell30 );

        cellsByKey.put("lettre_data_cross_31",  cell31 );
        cellsByKey.put("lettre_data_cross_32",  cell32 );
        cellsByKey.put("lettre_data_cross_33",  cell33 );
        cellsByKey.put("lettre_data_cross_34",  cell34 );
        cellsByKey.put("lettre_data_cross_35",  cell35 );
        cellsByKey.put("lettre_data_cross_36",  cell36 );
        cellsByKey.put("lettre_data_cross_37",  cell37 );
        cellsByKey.put("lettre_data_cross_38",  cell38 );
        cellsByKey.put("lettre_data_cross_39",  cell39 );
        cellsByKey.put("lettre_data_cross_40",  cell40 );

        cellsByKey.put("lettre_data_cross_41",  cell41 );
        cellsByKey.put("lettre_data_cross_42",  cell42 );
        cellsByKey.put("lettre_data_cross_43",  cell43 );
        cellsByKey.put("lettre_data_cross_44",  cell44 );
        cellsByKey.put("lettre_data_cross_45",  cell45 );
        cellsByKey.put("lettre_data_cross_46",  cell46 );
        cellsByKey.put("lettre_data_cross_47",  cell47 );
        cellsByKey.put("lettre_data_cross_48",  cell48 );
        cellsByKey.put("lettre_data_cross_49",  cell49 );
        cellsByKey.put("lettre_data_cross_50",  cell50 );

        cellsByKey.put("lettre_data_cross_51",  cell51 );
        cellsByKey.put("lettre_data_cross_52",  cell52 );
        cellsByKey.put("lettre_data_cross_53",  cell53 );
        cellsByKey.put("lettre_data_cross_54",  cell54 );
        cellsByKey.put("lettre_data_cross_55",  cell55 );
        cellsByKey.put("lettre_data_cross_56",  cell56 );
        cellsByKey.put("lettre_data_cross_57",  cell57 );
        cellsByKey.put("lettre_data_cross_58",  cell58 );
        cellsByKey.put("lettre_data_cross_59",  cell59 );
        cellsByKey.put("lettre_data_cross_60",  cell60 );

        cellsByKey.put("lettre_data_cross_61",  cell61 );
        cellsByKey.put("lettre_data_cross_62",  cell62 );
        cellsByKey.put("lettre_data_cross_63",  cell63 );
        cellsByKey.put("lettre_data_cross_64",  cell64 );
        cellsByKey.put("lettre_data_cross_65",  cell65 );
        cellsByKey.put("lettre_data_cross_66",  cell66 );
        cellsByKey.put("lettre_data_cross_67",  cell67 );
        cellsByKey.put("lettre_data_cross_68",  cell68 );
        cellsByKey.put("lettre_data_cross_69",  cell69 );
        cellsByKey.put("lettre_data_cross_70",  cell70 );

        cellsByKey.put("lettre_data_cross_71",  cell71 );
        cellsByKey.put("lettre_data_cross_72",  cell72 );
        cellsByKey.put("lettre_data_cross_73",  cell73 );
        cellsByKey.put("lettre_data_cross_74",  cell74 );
        cellsByKey.put("lettre_data_cross_75",  cell75 );
        cellsByKey.put("lettre_data_cross_76",  cell76 );
        cellsByKey.put("lettre_data_cross_77",  cell77 );
        cellsByKey.put("lettre_data_cross_78",  cell78 );
        cellsByKey.put("lettre_data_cross_79",  cell79 );
        cellsByKey.put("lettre_data_cross_80",  cell80 );

        cellsByKey.put("lettre_data_cross_81",  cell81 );
        cellsByKey.put("lettre_data_cross_82",  cell82 );
        cellsByKey.put("lettre_data_cross_83",  cell83 );
        cellsByKey.put("lettre_data_cross_84",  cell84 );
        cellsByKey.put("lettre_data_cross_85",  cell85 );
        cellsByKey.put("lettre_data_cross_86",  cell86 );
        cellsByKey.put("lettre_data_cross_87",  cell87 );
        cellsByKey.put("lettre_data_cross_88",  cell88 );
        cellsByKey.put("lettre_data_cross_89",  cell89 );
        cellsByKey.put("lettre_data_cross_90",  cell90 );

        cellsByKey.put("lettre_data_cross_91",  cell91 );
        cellsByKey.put("lettre_data_cross_92",  cell92 );
        cellsByKey.put("lettre_data_cross_93",  cell93 );
        cellsByKey.put("lettre_data_cross_94",  cell94 );
        cellsByKey.put("lettre_data_cross_95",  cell95 );
        cellsByKey.put("lettre_data_cross_96",  cell96 );
        cellsByKey.put("lettre_data_cross_97",  cell97 );
        cellsByKey.put("lettre_data_cross_98",  cell98 );
        cellsByKey.put("lettre_data_cross_99",  cell99 );
        // This completes keys 1 to 100. Every loop in the class over 1..100 calls get and
        // dereferences the result, so a key missing here would raise NullPointerException.
        cellsByKey.put("lettre_data_cross_100", cell100);

        // Iterates cellsByKey.keySet(), so it must follow the puts; it runs before initEntries so
        // the storage rows exist before any placement.
        initStorage();
        // Enables all 100 buttons; onWordFound is the counterpart that disables them.
        enableLetters();
        // Runs last because cellsOf and chooseCell scan the full map and read each cell's answer
        // and animate fields.
        initEntries();
    }

    /**
     * Each entry carries a name, a direction and a number that wordLength uses to fetch a question
     * from the repository. Entries are processed strictly in list order. For each entry its cells
     * are gathered, one is picked and set up, and the pick is recorded; then allCells and isFinal
     * are computed once over all picks.
     */
    private void initEntries()
    {
        ConfigSetB data = this.letterData;
        // Replaces any entry list letterData already held, and the entries field is pointed at
        // this new list below.
        data.entries = new ArrayList<>();
        // Names for cells 10 and 67 each appear twice, once per direction, so one cell can be
        // picked by two entries and then be counted twice in checkFinal.
        data.entries.add(data.new Entry("lettre_data_cross_10", data.horizontalDirection, 1123));
        data.entries.add(data.new Entry("lettre_data_cross_25", data.horizontalDirection, 1124));
        data.entries.add(data.new Entry("lettre_data_cross_40", data.horizontalDirection, 1125));
        data.entries.add(data.new Entry("lettre_data_cross_45", data.horizontalDirection, 1126));
        data.entries.add(data.new Entry("lettre_data_cross_67", data.horizontalDirection, 1127));
        data.entries.add(data.new Entry("lettre_data_cross_89", data.horizontalDirection, 1128));
        data.entries.add(data.new Entry("lettre_data_cross_10", data.verticalDirection, 1129));
        data.entries.add(data.new Entry("lettre_data_cross_69", data.verticalDirection, 1130));
        data.entries.add(data.new Entry("lettre_data_cross_7", data.verticalDirection, 1131));
        data.entries.add(data.new Entry("lettre_data_cross_67", data.verticalDirection, 1132));
        data.entries.add(data.new Entry("lettre_data_cross_5", data.verticalDirection, 1133));
        data.entries.add(data.new Entry("lettre_data_cross_65", data.verticalDirection, 1134));
        data.entries.add(data.new Entry("lettre_data_cross_3", data.verticalDirection, 1135));
        data.entries.add(data.new Entry("lettre_data_cross_41", data.verticalDirection, 1136));
        entries = data.entries;

        for (ConfigSetB.Entry e : entries)
        {
            String k = e.name;
            String d = e.value;
            // position is the number later handed to wordLength inside cellsOf to fetch the answer
            // and its length.
            Integer n = e.position;
            final ArrayList<CrossLetterCell> line = new ArrayList<>();

            // Some cell's answer must equal k, and d must equal rightDirection or downDirection.
            // Otherwise the list holds nulls or is empty, and chooseCell throws, either
            // NullPointerException on r.answer or IndexOutOfBoundsException in its fallback.
            ArrayList<CrossLetterCell> ocs = this.cellsOf(k, d, n);

            CrossLetterCell oc = this.chooseCell(ocs);
            // setupCell is called only on the picked cell, with the entry number, a resource id
            // from AppConfig and the whole cell list of the word.
            oc.setupCell(n, AppConfig.getButtonLetterRes11(), ocs);
            // The order in placed follows the entry order, which in turn fixes the order of
            // allCells.
            placed.add(oc);
        }
        // collectCells must come before checkFinal, which counts over allCells; if placed were
        // empty the count would stay 0 and isFinal would become true.
        this.collectCells(this.placed);
        this.checkFinal();
    }

    /**
     * Seeds the letter table only when it holds no rows. In that case 100 rows are inserted in map
     * key order, each with "false" and the values 0, 1, 1, 1. If any row already exists, nothing
     * is inserted, so a partly filled table is left as it is.
     */
    private void initStorage()
    {
        this.store.database.getLettreData();
        // Only this second call decides; the result of the call on the line above is discarded.
        if(store.database.getLettreData().size() == 0) {
            for(String key : this.cellsByKey.keySet()) {
                this.helper.insertLettreData(key,"false",  0, 1, 1, 1);
            }
        }

    }

    @Override
    public final void onWordFound()
    {
        // Loops over 1..100 rather than over the map values, so each key in that range must be
        // present.
        for(int n = 1; n <= 100; n++)
        {
            this.cellsByKey.get("lettre_data_cross_" + n).button.setEnabled(false);
        }
    }

    private void enableLetters()
    {
        // Same 1..100 key loop as onWordFound, so it depends on the puts having run first, which
        // the constructor's order ensures.
        for(int n = 1; n <= 100; n++)
        {
            this.cellsByKey.get("lettre_data_cross_" + n).button.setEnabled(true);
        }
    }

    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity)
    {
        Intent intent = new Intent(((Carte_Cross_Question)this.context), Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // Carries the value computed by checkFinal during construction, not any later change made
        // by the delayed reveal pass.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinal);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode);
    }

    /**
     * Appends each cell in order and keeps duplicates, so after one call allCells mirrors placed;
     * a second call would add every cell again.
     */
    private void collectCells(ArrayList<CrossLetterCell> cs)
    {
        for(CrossLetterCell c : cs)
        {
            allCells.add(c);
        }
    }

    /**
     * Counts unrevealed cells in allCells, once per occurrence, and sets isFinal when at most one
     * is left. For example, 14 placed cells with 13 revealed give a count of 1, so isFinal = true;
     * 2 unrevealed cells give 2, so isFinal stays false. Because unrevealedCount is never reset, a
     * second call would add to the first count.
     */
    private void checkFinal()
    {
        for(CrossLetterCell c : this.allCells)
        {
            // A cell placed twice counts twice here if it is not revealed.
            if(!c.revealed)
            {
                unrevealedCount++;
            }
        }
        if(unrevealedCount <= 1)
        {
            isFinal = true;
        }
    }

    /**
     * Queries the repository for number n, keeps the first question in currentWord and returns the
     * length of its answer. An empty result makes words.get(0) throw IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer n)
    {
        words = new ArrayList<>();
        words = this.store.getQuestionsByLadder(n);
        currentWord = words.get(0);
        // String.length() counts UTF-16 code units, so any character outside the Basic
        // Multilingual Plane adds two to the length.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, starting from the first cell, scanning indices 1 to 100,
     * whose answer equals k. Going right, indices fall by one per letter: a start of 10 and length
     * 4 give cells 10, 9, 8, 7. Going down, they rise by ten: a start of 7 and length 3 give 7,
     * 17, 27. The start cell is always first in the list.
     */
    private ArrayList<CrossLetterCell> cellsOf(String k, String d, Integer n)
    {
        ArrayList<CrossLetterCell> line = new ArrayList<>();
        // Stays 0 when no cell's answer matches k; index 0 has no key, so gets built from it
        // return null.
        Integer pn = 0;

        for (int i = 1; i <= 100; i++)
        {
            if(k.equals(this.cellsByKey.get("lettre_data_cross_" + i).answer))
            {
                pn = i;
                break;
            }
        }

        if(d.equals(this.rightDirection))
        {
            // wordLength(n) sits in the loop condition, so it runs on every iteration and queries
            // the repository each time. The inclusive bound pn + 1 - length yields exactly length
            // cells.
            for (int i = pn; i >= pn + 1 - wordLength(n); i--)
            {
                line.add(this.cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        else if(d.equals(downDirection))
        {
            // The inclusive bound pn + (length - 1) * 10 yields exactly length cells, for example
            // pn = 41 and length 5 give 41, 51, 61, 71, 81. The word must fit in the grid, since
            // an index above 100 has no key and adds null.
            for (int i = pn; i <= pn + (wordLength(n) - 1) * 10; i+=10)
            {
                line.add(cellsByKey.get("lettre_data_cross_"+ i));
            }
        }
        return line;
    }

    /**
     * Picks one cell of a word in two passes over a reversed copy, which leaves oc untouched. For
     * each candidate, active neighbours are counted at every index whose answer equals the
     * candidate's, with the same left, right, up and down rules as the constructor's delayed pass.
     * If neither pass picks a cell, the last element of the reversed copy is returned, which is
     * oc's first cell, the word's start. An empty oc makes that fallback throw
     * IndexOutOfBoundsException.
     */
    private CrossLetterCell chooseCell(ArrayList<CrossLetterCell> oc)
    {
        final ArrayList<CrossLetterCell> reversed = new ArrayList<>();
        for (CrossLetterCell o : oc) {
            reversed.add(o);
        }
        // Later hits in the loops replace earlier ones, so after reversing, cells nearer the word
        // start win. With oc = [10, 9, 8, 7] the order becomes [7, 8, 9, 10], and if both 7 and 9
        // qualify, 9 is chosen.
        Collections.reverse(reversed);
        CrossLetterCell chosen = null;
        // The last cell, in reversed order, with exactly one active neighbour wins
        single:
        for(CrossLetterCell r : reversed)
        {
            // Answers are compared rather than object identity, so any index whose cell has an
            // equal answer is tested, and a match there can select r.
            for (int n = 1; n <= 100; n++)
            {
                if(this.cellsByKey.get("lettre_data_cross_" + n).answer.equals(r.answer))
                {
                    final Integer ln = n - 1;
                    final Integer rn = n + 1;
                    final Integer un = n - 10;
                    final Integer dn = n + 10;
                    ArrayList<Integer> ls = new ArrayList<>();

                    // Unlike the delayed pass, a neighbour is listed only when its cell is active,
                    // so ls.size() is the count of active neighbours.
                    if(ln > 0 && ln <= 100 && n % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + ln).animate) {
                        ls.add(ln);
                    }
                    if(rn > 0 && rn <= 100 && n % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + rn).animate) {
                        ls.add(rn);
                    }
                    if(un > 0 && un <= 100 && this.cellsByKey.get("lettre_data_cross_" + un).animate) {
                        ls.add(un);
                    }
                    if(dn > 0 && dn <= 100 && this.cellsByKey.get("lettre_data_cross_" + dn).animate) {
                        ls.add(dn);
                    }

                    // Only the count matters in this pass; a cell whose single active neighbour is
                    // above it qualifies just as one with a single left neighbour does.
                    if (ls.size() > 0)
                    {
                        switch (ls.size())
                        {
                            case 1:
                                chosen = r;
                                // Jumps to the next candidate, so a later qualifying candidate
                                // replaces chosen, as traced above.
                                continue single;
                        }
                    }
                }
            }
        }

        // Otherwise the last cell whose two active neighbours lie on a straight line wins
        if (chosen == null) {
            // Reached only when no candidate had exactly one active neighbour; the neighbour lists
            // are built exactly as in the first pass.
            reverse:
            for (CrossLetterCell r : reversed) {
                for (int n = 1; n <= 100; n++) {
                    if (this.cellsByKey.get("lettre_data_cross_" + n).answer.equals(r.answer)) {
                        final Integer ln = n - 1;
                        final Integer rn = n + 1;
                        final Integer un = n - 10;
                        final Integer dn = n + 10;
                        ArrayList<Integer> ls = new ArrayList<>();

                        if (ln > 0 && ln <= 100 && n % 10 != 1 && this.cellsByKey.get("lettre_data_cross_" + ln).animate) {
                            ls.add(ln);
                        }
                        if (rn > 0 && rn <= 100 && n % 10 != 0 && this.cellsByKey.get("lettre_data_cross_" + rn).animate) {
                            ls.add(rn);
                        }
                        if (un > 0 && un <= 100 && this.cellsByKey.get("lettre_data_cross_" + un).animate) {
                            ls.add(un);
                        }
                        if (dn > 0 && dn <= 100 && this.cellsByKey.get("lettre_data_cross_" + dn).animate) {
                            ls.add(dn);
                        }

                        if (ls.size() > 0) {
                            switch (ls.size()) {
                                // A count of 1 cannot reach this branch. The first pass would
                                // already have chosen that candidate, since both passes read
                                // animate the same way and nothing changes it in between. Counts
                                // of 3 and 4 match no case and are skipped.
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, up, down, so a straight
                                    // pair gives ls.get(0) - ls.get(1) of -2 for left and right
                                    // (44 and 46 around 45) or -20 for up and down (35 and 55). A
                                    // corner pair such as 44 and 35 gives 9, so break leaves the
                                    // switch and the scan moves on to the next index.
                                    if (ls.get(0) - ls.get(1) != 2 && ls.get(0) - ls.get(1) != -2 && ls.get(0) - ls.get(1) != 20 && ls.get(0) - ls.get(1) != -20) {
                                        break;
                                    }
                                    chosen = r;
                                    // As in the first pass, this moves to the next candidate, and
                                    // a later match overwrites chosen.
                                    continue reverse;
                            }
                        }
                    }
                }
            }
        }
        // reversed.get(size - 1) is oc.get(0), the word's start cell: with oc = [10, 9, 8, 7] and
        // no pick, cell 10 is returned.
        return chosen == null ? reversed.get(reversed.size() - 1) : chosen;
    }
}
