/*
 * Builds the ten-by-ten letter grid of one cross puzzle screen. It looks up the 100 buttons of the
 * hosting Carte_Cross_Question_Vs activity, wraps each in a LetterCell2 and files them in cellMap
 * under lettre_data_cross_1 to lettre_data_cross_100, numbered row by row so that cell i has i-1
 * and i+1 beside it and i-10 and i+10 above and below. Once the map is full, the constructor seeds
 * the store if it is empty, enables the buttons and turns a fixed list of twelve entries into runs
 * of cells, each tied to a start cell through setupGrid. Those start cells drive the unsolved
 * count, which sets the final-answer flag that showQuestion sends along when it opens
 * Level_Ladder_online_Vs. A task posted for 500 ms later marks active cells lying between active
 * neighbours as hinted, and the remaining overrides act either on the cell whose key
 * SelectionState holds or on a cell named by the caller.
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

/** Holds the 100 letter cells of the cross grid and their logic*/
public final class CrossLevel57 implements CrossLevel {

    /**
     * One field per grid button, filled in the constructor by findViewById with ids btn_lettre_1
     * to btn_lettre_100; field n holds the button for id n, which cell n then wraps.
     */
    private Button button1; private Button button2; private Button button3; private Button button4; private Button button5;
    private Button button6; private Button button7; private Button button8; private Button button9; private Button button10;
    private Button button11; private Button button12; private Button button13; private Button button14; private Button button15;
    private Button button16; private Button button17; private Button button18; private Button button19; private Button button20;
    private Button button21; private Button button22; private Button button23; private Button button24; private Button button25;
    private Button button26; private Button button27; private Button button28; private Button button29; private Button button30;
    private Button button31; private Button button32; private Button button33; private Button button34; private Button button35;
    private Button button36; private Button button37; private Button button38; private Button button39; private Button button40;
    private Button button41; private Button button42; private Button button43; private Button button44; private Button button45;
    private Button button46; private Button button47; private Button button48; private Button button49; private Button button50;
    private Button button51; private Button button52; private Button button53; private Button button54; private Button button55;
    private Button button56; private Button button57; private Button button58; private Button button59; private Button button60;
    private Button button61; private Button button62; private Button button63; private Button button64; private Button button65;
    private Button button66; private Button button67; private Button button68; private Button button69; private Button button70;
    private Button button71; private Button button72; private Button button73; private Button button74; private Button button75;
    private Button button76; private Button button77; private Button button78; private Button button79; private Button button80;
    private Button button81; private Button button82; private Button button83; private Button button84; private Button button85;
    private Button button86; private Button button87; private Button button88; private Button button89; private Button button90;
    private Button button91; private Button button92; private Button button93; private Button button94; private Button button95;
    private Button button96; private Button button97; private Button button98; private Button button99; private Button button100;


    /**
     * One LetterCell2 per grid position. Cell n is built from button n, the key
     * lettre_data_cross_n and crossData.flagn, and is stored in cellMap under that same key, which
     * is how every other method reaches it.
     */
    private LetterCell2 cell1; private LetterCell2 cell2; private LetterCell2 cell3; private LetterCell2 cell4; private LetterCell2 cell5;
    private LetterCell2 cell6; private LetterCell2 cell7; private LetterCell2 cell8; private LetterCell2 cell9; private LetterCell2 cell10;
    private LetterCell2 cell11; private LetterCell2 cell12; private LetterCell2 cell13; private LetterCell2 cell14; private LetterCell2 cell15;
    private LetterCell2 cell16; private LetterCell2 cell17; private LetterCell2 cell18; private LetterCell2 cell19; private LetterCell2 cell20;
    private LetterCell2 cell21; private LetterCell2 cell22; private LetterCell2 cell23; private LetterCell2 cell24; private LetterCell2 cell25;
    private LetterCell2 cell26; private LetterCell2 cell27; private LetterCell2 cell28; private LetterCell2 cell29; private LetterCell2 cell30;
    private LetterCell2 cell31; private LetterCell2 cell32; private LetterCell2 cell33; private LetterCell2 cell34; private LetterCell2 cell35;
    private LetterCell2 cell36; private LetterCell2 cell37; private LetterCell2 cell38; private LetterCell2 cell39; private LetterCell2 cell40;
    private LetterCell2 cell41; private LetterCell2 cell42; private LetterCell2 cell43; private LetterCell2 cell44; private LetterCell2 cell45;
    private LetterCell2 cell46; private LetterCell2 cell47; private LetterCell2 cell48; private LetterCell2 cell49; private LetterCell2 cell50;
    private LetterCell2 cell51; private LetterCell2 cell52; private LetterCell2 cell53; private LetterCell2 cell54; private LetterCell2 cell55;
    private LetterCell2 cell56; private LetterCell2 cell57; private LetterCell2 cell58; private LetterCell2 cell59; private LetterCell2 cell60;
    private LetterCell2 cell61; private LetterCell2 cell62; private LetterCell2 cell63; private LetterCell2 cell64; private LetterCell2 cell65;
    private LetterCell2 cell66; private LetterCell2 cell67; private LetterCell2 cell68; private LetterCell2 cell69; private LetterCell2 cell70;
    private LetterCell2 cell71; private LetterCell2 cell72; private LetterCell2 cell73; private LetterCell2 cell74; private LetterCell2 cell75;
    private LetterCell2 cell76; private LetterCell2 cell77; private LetterCell2 cell78; private LetterCell2 cell79; private LetterCell2 cell80;
    private LetterCell2 cell81; private LetterCell2 cell82; private LetterCell2 cell83; private LetterCell2 cell84; private LetterCell2 cell85;
    private LetterCell2 cell86; private LetterCell2 cell87; private LetterCell2 cell88; private LetterCell2 cell89; private LetterCell2 cell90;
    private LetterCell2 cell91; private LetterCell2 cell92; private LetterCell2 cell93; private LetterCell2 cell94; private LetterCell2 cell95;
    private LetterCell2 cell96; private LetterCell2 cell97; private LetterCell2 cell98; private LetterCell2 cell99; private LetterCell2 cell100;

    /** Map of all the cells of the cross by name*/
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();

    /**
     * Compared with each entry's direction in collectCells to choose a walk toward lower indices;
     * an entry whose direction equals neither this nor downDirection collects no cells.
     */
    String rightDirection = "right";
    /**
     * Direction string that makes collectCells step through a column in strides of 10.
     */
    String downDirection = "down";
    /**Data for the cross*/
    public LayoutProfileY crossData;
    /**All the cross entries */
    public ArrayList<LayoutProfileY.Segment> crossEntries = new ArrayList<>();

    /**
     * Start cells of the entries, one appended per segment in initCrossEntries in the order of the
     * segment list, then copied into cellList.
     */
    ArrayList<LetterCell2> entryCells = new ArrayList<>();

    /**
     * Host screen; every use casts it to Carte_Cross_Question_Vs, so it must be that activity. It
     * is set only after the package name check passes.
     */
    Context context;
    /**
     * Used by initStorage to insert the per-cell rows when the store has none.
     */
    CrossDatabase helper;
    /**
     * Source of the stored letter rows checked by initStorage and of the question rows read by
     * getAnswerLength.
     */
    ProfileRepository store;

    /**
     * Rows returned for the question last looked up by getAnswerLength; replaced on every call.
     */
    ArrayList<Question> candidates;
    /**
     * First row of candidates; its answer gives the entry length.
     */
    Question current;

    /**
     * Length of the answer last looked up; overwritten on every getAnswerLength call, including
     * each loop test in collectCells.
     */
    public Integer answerLength;
    /**
     * Cells counted by countUnsolved; it holds the start cells copied from entryCells, so one
     * element per entry.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();

    /**True when at most one entry is left unsolved*/
    Boolean finalAnswer = false;
    /**
     * Running total built by countUnsolved. It starts at 0 and is only ever added to, so a second
     * countUnsolved call would add on top of the first count.
     */
    Integer unsolvedCount = 0;

    /**
     * Setup runs in a fixed order: store helpers and crossData first, then buttons, then cells,
     * which need both, then the map, and only after that the storage seed, button enabling and
     * entry building, which all look cells up by key. The 500 ms task is posted early, but it runs
     * on this thread's Looper and so cannot start before the constructor has returned.
     */
    public CrossLevel57(Context context){
        // Construction goes on only when the activity's package name is exactly
        // "com.lantatia.wasla2019". Any other name makes the next line dereference null,
        // which throws a NullPointerException out of the constructor. The cast also throws a
        // ClassCastException unless the context is a Carte_Cross_Question_Vs.
        if(((Carte_Cross_Question_Vs)context).getPackageName().compareTo(("com.lantatia.wasla2019")) != 0){
            ((String) null).getBytes();
            return;
        }
        // Stored only after the check above, so a rejected package never reaches any of the setup
        // below.
        this.context = context;

        // Both helpers are built on the activity before any cell exists; initStorage uses them
        // once the map is full.
        helper = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
        store = new ProfileRepository((Carte_Cross_Question_Vs) this.context);
        // Must exist before the cells are made, because each LetterCell2 below takes one of its
        // flag fields; initCrossEntries later replaces its segments list.
        crossData = new LayoutProfileY();

        // findViewById searches the activity's current layout, so the layout holding btn_lettre_1
        // to btn_lettre_100 must already be set; an id absent from that layout yields a null
        // button.
        button1 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        button2 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
        button3 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
        button4 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
        button5 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
        button6 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
        button7 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
        button8 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
        button9 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
        button10 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
        button11 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
        button12 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
        button13 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
        button14 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
        button15 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
        button16 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
        button17 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
        button18 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
        button19 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
        button20 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
        button21 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
        button22 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
        button23 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
        button24 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
        button25 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
        button26 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
        button27 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
        button28 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
        button29 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
        button30 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
        button31 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
        button32 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
        button33 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
        button34 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
        button35 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
        button36 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
        button37 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
        button38 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
        button39 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
        button40 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
        button41 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
        button42 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
        button43 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
        button44 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
        button45 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
        button46 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
        button47 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
        button48 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
        button49 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
        button50 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
        button51 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
        button52 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
        button53 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
        button54 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
        button55 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
        button56 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
        button57 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
        button58 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
        button59 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
        button60 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
        button61 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
        button62 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
        button63 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
        button64 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
        button65 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
        button66 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
        button67= (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
        button68 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
        button69 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
        button70 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
        button71 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
        button72 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
        button73 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
        button74 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
        button75 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
        button76 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
        button77 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
        button78 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
        button79 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
        button80 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
        button81 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
        button82 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
        button83 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
        button84 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
        button85 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
        button86 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
        button87 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
        button88 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
        button89 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
        button90 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
        button91 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
        button92 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
        button93 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
        button94 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
        button95 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
        button96 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
        button97 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
        button98 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
        button99 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
        button100 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100);


        // Each cell gets the activity, its key, its button and the matching crossData flag. The
        // key string here must equal the one used in cellMap.put below, because other methods
        // rebuild it from the index.
        cell1 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_1",button1,crossData.flag1);
        cell2 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_2",button2,crossData.flag2);
        cell3 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_3",button3,crossData.flag3);
        cell4 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_4",button4,crossData.flag4);
        cell5 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_5",button5,crossData.flag5);
        cell6 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_6",button6,crossData.flag6);
        cell7 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_7",button7,crossData.flag7);
        cell8 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_8",button8,crossData.flag8);
        cell9 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_9",button9,crossData.flag9);
        cell10 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_10",button10,crossData.flag10);
        cell11 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_11",button11,crossData.flag11);
        cell12 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_12",button12,crossData.flag12);
        cell13 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_13",button13,crossData.flag13);
        cell14 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_14",button14,crossData.flag14);
        cell15 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_15",button15,crossData.flag15);
        cell16 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_16",button16,crossData.flag16);
        cell17 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_17",button17,crossData.flag17);
        cell18 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_18",button18,crossData.flag18);
        cell19 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_19",button19,crossData.flag19);
        cell20 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_20",button20,crossData.flag20);
        cell21 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_21",button21,crossData.flag21);
        cell22 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_22",button22,crossData.flag22);
        cell23 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_23",button23,crossData.flag23);
        cell24 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_24",button24,crossData.flag24);
        cell25 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_25",button25,crossData.flag25);
        cell26 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_26",button26,crossData.flag26);
        cell27 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_27",button27,crossData.flag27);
        cell28 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_28",button28,crossData.flag28);
        cell29 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_29",button29,crossData.flag29);
        cell30 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_30",button30,crossData.flag30);
        cell31 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_31",button31,crossData.flag31);
        cell32 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_32",button32,crossData.flag32);
        cell33 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_33",button33,crossData.flag33);
        cell34 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_34",button34,crossData.flag34);
        cell35 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_35",button35,crossData.flag35);
        cell36 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_36",button36,crossData.flag36);
        cell37 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_37",button37,crossData.flag37);
        cell38 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_38",button38,crossData.flag38);
        cell39 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_39",button39,crossData.flag39);
        cell40 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_40",button40,crossData.flag40);
        cell41 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_41",button41,crossData.flag41);
        cell42 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_42",button42,crossData.flag42);
        cell43 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_43",button43,crossData.flag43);
        cell44 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_44",button44,crossData.flag44);
        cell45 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_45",button45,crossData.flag45);
        cell46 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_46",button46,crossData.flag46);
        cell47 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_47",button47,crossData.flag47);
        cell48 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_48",button48,crossData.flag48);
        cell49 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_49",button49,crossData.flag49);
        cell50 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_50",button50,crossData.flag50);
        cell51 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_51",button51,crossData.flag51);
        cell52 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_52",button52,crossData.flag52);
        cell53 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_53",button53,crossData.flag53);
        cell54 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_54",button54,crossData.flag54);
        cell55 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_55",button55,crossData.flag55);
        cell56 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_56",button56,crossData.flag56);
        cell57 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_57",button57,crossData.flag57);
        cell58 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_58",button58,crossData.flag58);
        cell59 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_59",button59,crossData.flag59);
        cell60 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_60",button60,crossData.flag60);
        cell61 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_61",button61,crossData.flag61);
        cell62 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_62",button62,crossData.flag62);
        cell63 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_63",button63,crossData.flag63);
        cell64 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_64",button64,crossData.flag64);
        cell65 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_65",button65,crossData.flag65);
        cell66 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_66",button66,crossData.flag66);
        cell67 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_67",button67,crossData.flag67);
        cell68 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_68",button68,crossData.flag68);
        cell69 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_69",button69,crossData.flag69);
        cell70 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_70",button70,crossData.flag70);
        cell71 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_71",button71,crossData.flag71);
        cell72 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_72",button72,crossData.flag72);
        cell73 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_73",button73,crossData.flag73);
        cell74 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_74",button74,crossData.flag74);
        cell75 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_75",button75,crossData.flag75);
        cell76 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_76",button76,crossData.flag76);
        cell77 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_77",button77,crossData.flag77);
        cell78 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_78",button78,crossData.flag78);
        cell79 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_79",button79,crossData.flag79);
        cell80 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_80",button80,crossData.flag80);
        cell81 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_81",button81,crossData.flag81);
        cell82 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_82",button82,crossData.flag82);
        cell83 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_83",button83,crossData.flag83);
        cell84 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_84",button84,crossData.flag84);
        cell85 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_85",button85,crossData.flag85);
        cell86 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_86",button86,crossData.flag86);
        cell87 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_87",button87,crossData.flag87);
        cell88 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_88",button88,crossData.flag88);
        cell89 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_89",button89,crossData.flag89);
        cell90 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_90",button90,crossData.flag90);
        cell91 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_91",button91,crossData.flag91);
        cell92 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_92",button92,crossData.flag92);
        cell93 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_93",button93,crossData.flag93);
        cell94 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_94",button94,crossData.flag94);
        cell95 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_95",button95,crossData.flag95);
        cell96 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_96",button96,crossData.flag96);
        cell97 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_97",button97,crossData.flag97);
        cell98 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_98",button98,crossData.flag98);
        cell99 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_99",button99,crossData.flag99);
        cell100 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_100",button100,crossData.flag100);

        //Runs after 500 ms, once the cells below are in the map
        new Handler().postDelayed(new Runnable() {
            // Runs on the thread that built this object, after the constructor has returned and
            // 500 ms have passed, so all 100 cells are in cellMap and the animate flags it reads
            // are the ones in effect at that moment.
            @Override
            public void run() {
                //For each cell we take its left, right, top and bottom neighbours (those inside 1..100);
                //an active cell is flagged when one of the checked pairs of neighbours is active too
                for(int i=1;i<=100;i++) {
                    // Ten cells per row means i-1 and i+1 are the horizontal neighbours and i-10
                    // and i+10 the vertical ones. Example for i = 45: left 44, right 46, top 35,
                    // down 55.
                    Integer leftNeighbour = i - 1;
                    Integer rightNeighbour = i + 1;
                    Integer topNeighbour = i - 10;
                    Integer downNeighbour = i + 10;
                    // A fresh list per index, so neighbours never carry over from the previous
                    // cell.
                    ArrayList<Integer> neighboursList = new ArrayList<>();
                    // The 1..100 range and the row edges are checked: cell 10 has no right
                    // neighbour and cell 11 no left one. The list keeps the order left, right,
                    // top, down, minus any out of the grid. Cells 1, 10, 91 and 100 end up with
                    // two neighbours, the other edge cells with three, all others with four.
                    if(leftNeighbour > 0 && leftNeighbour <= 100 && i % 10 != 1) {
                        neighboursList.add(leftNeighbour);
                    }
                    if(rightNeighbour > 0 && rightNeighbour <= 100 && i % 10 != 0) {
                        neighboursList.add(rightNeighbour);
                    }
                    if(topNeighbour > 0 && topNeighbour <= 100) {
                        neighboursList.add(topNeighbour);
                    }
                    if(downNeighbour > 0 && downNeighbour <= 100) {
                        neighboursList.add(downNeighbour);
                    }
                    // Every cell has at least two in-grid neighbours, and corners have exactly
                    // two, so this guard holds for every i from 1 to 100.
                    if(neighboursList.size() >= 2) {
                        // Every pair of the list is tested. With four neighbours that is
                        // left+right, right+top, top+down, down+left, left+top and right+down.
                        // Example: cell 45 is flagged with 44 and 46 active, and also with only
                        // 44 and 35 active.
                        switch (neighboursList.size()) {
                            // Two neighbours means a corner. Example: cell 1 lists 2 and 11, cell
                            // 100 lists 99 and 90, and both listed cells must be active.
                            case(2):
                                if (cellMap.get("lettre_data_cross_" + neighboursList.get(0)).animate
                                         && cellMap.get("lettre_data_cross_" + neighboursList.get(1)).animate)
                                {
                                    // Only an active cell is marked; this task sets hinted to true
                                    // and never sets it back.
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;

                            // Three neighbours means an edge cell that is not a corner; the pairs
                            // tried are (0,1), (1,2) and (2,0). Example: cell 11 has no left
                            // neighbour and lists 12, 1, 21, so it is marked when 12 and 1, 1 and
                            // 21, or 21 and 12 are active.
                            case (3):
                                if (cellMap.get("lettre_data_cross_" + neighboursList.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(1)).animate)
                                {

                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + neighboursList.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(2)).animate)
                                {
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + neighboursList.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(0)).animate)
                                {
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;

                            // An interior cell. The else-if chain stops at the first active pair,
                            // and every branch sets the same flag, so the order decides only which
                            // test fires, never the result.
                            case(4):
                                if (cellMap.get("lettre_data_cross_" + neighboursList.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(1)).animate)
                                {
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + neighboursList.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(2)).animate)
                                {
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + neighboursList.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(3)).animate)
                                {
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + neighboursList.get(3)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(0)).animate)
                                {
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + neighboursList.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(2)).animate)
                                {
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellMap.get("lettre_data_cross_" + neighboursList.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighboursList.get(3)).animate)
                                {
                                    if (cellMap.get("lettre_data_cross_" + i).animate){
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            }
                    }

                }
            }
        }, 500);

        //We add each cell to the cellMap
        cellMap.put("lettre_data_cross_1" , cell1);
        // Every lookup in this class rebuilds these keys by concatenating lettre_data_cross_ with
        // the index. LinkedHashMap keeps the 1 to 100 insertion order, and initStorage's iteration
        // follows it.
        cellMap.put("lettre_data_cross_2" , cell2);
        cellMap.put("lettre_data_cross_3" , cell3);
        cellMap.put("lettre_data_cross_4" , cell4);
        cellMap.put("lettre_data_cross_5" , cell5);
        cellMap.put("lettre_data_cross_6" , cell6);
        cellMap.put("lettre_data_cross_7" , cell7);
        cellMap.put("lettre_data_cross_8" , cell8);
        cellMap.put("lettre_data_cross_9" , cell9);
        cellMap.put("lettre_data_cross_10" , cell10);
        cellMap.put("lettre_data_cross_11" , cell11);
        cellMap.put("lettre_data_cross_12" , cell12);
        cellMap.put("lettre_data_cross_13" , cell13);
        cellMap.put("lettre_data_cross_14" , cell14);
        cellMap.put("lettre_data_cross_15" , cell15);
        cellMap.put("lettre_data_cross_16" , cell16);
        cellMap.put("lettre_data_cross_17" , cell17);
        cellMap.put("lettre_data_cross_18" , cell18);
        cellMap.put("lettre_data_cross_19" , cell19);
        cellMap.put("lettre_data_cross_20" , cell20);
        cellMap.put("lettre_data_cross_21" , cell21);
        cellMap.put("lettre_data_cross_22" , cell22);
        cellMap.put("lettre_data_cross_23" , cell23);
        cellMap.put("lettre_data_cross_24" , cell24);
        cellMap.put("lettre_data_cross_25" , cell25);
        cellMap.put("lettre_data_cross_26" , cell26);
        cellMap.put("lettre_data_cross_27" , cell27);
        cellMap.put("lettre_data_cross_28" , cell28);
        cellMap.put("lettre_data_cross_29" , cell29);
        cellMap.put("lettre_data_cross_30" , cell30);
        cellMap.put("lettre_data_cross_31" , cell31);
        cellMap.put("lettre_data_cross_32" , cell32);
        cellMap.put("lettre_data_cross_33" , cell33);
        cellMap.put("lettre_data_cross_34" , cell34);
        cellMap.put("lettre_data_cross_35" , cell35);
        cellMap.put("lettre_data_cross_36" , cell36);
        cellMap.put("lettre_data_cross_37" , cell37);
        cellMap.put("lettre_data_cross_38" , cell38);
        cellMap.put("lettre_data_cross_39" , cell39);
        cellMap.put("lettre_data_cross_40" , cell40);
        cellMap.put("lettre_data_cross_41" , cell41);
        cellMap.put("lettre_data_cross_42" , cell42);
        cellMap.put("lettre_data_cross_43" , cell43);
        cellMap.put("lettre_data_cross_44" , cell44);
        cellMap.put("lettre_data_cross_45" , cell45);
        cellMap.put("lettre_data_cross_46" , cell46);
        cellMap.put("lettre_data_cross_47" , cell47);
        cellMap.put("lettre_data_cross_48" , cell48);
        cellMap.put("lettre_data_cross_49" , cell49);
        cellMap.put("lettre_data_cross_50" , cell50);
        cellMap.put("lettre_data_cross_51" , cell51);
        cellMap.put("lettre_data_cross_52" , cell52);
        cellMap.put("lettre_data_cross_53" , cell53);
        cellMap.put("lettre_data_cross_54" , cell54);
        cellMap.put("lettre_data_cross_55" , cell55);
        cellMap.put("lettre_data_cross_56" , cell56);
        cellMap.put("lettre_data_cross_57" , cell57);
        cellMap.put("lettre_data_cross_58" , cell58);
        cellMap.put("lettre_data_cross_59" , cell59);
        cellMap.put("lettre_data_cross_60" , cell60);
        cellMap.put("lettre_data_cross_61" , cell61);
        cellMap.put("lettre_data_cross_62" , cell62);
        cellMap.put("lettre_data_cross_63" , cell63);
        cellMap.put("lettre_data_cross_64" , cell64);
        cellMap.put("lettre_data_cross_65" , cell65);
        cellMap.put("lettre_data_cross_66" , cell66);
        cellMap.put("lettre_data_cross_67" , cell67);
        cellMap.put("lettre_data_cross_68" , cell68);
        cellMap.put("lettre_data_cross_69" , cell69);
        cellMap.put("lettre_data_cross_70" , cell70);
        cellMap.put("lettre_data_cross_71" , cell71);
        cellMap.put("lettre_data_cross_72" , cell72);
        cellMap.put("lettre_data_cross_73" , cell73);
        cellMap.put("lettre_data_cross_74" , cell74);
        cellMap.put("lettre_data_cross_75" , cell75);
        cellMap.put("lettre_data_cross_76" , cell76);
        cellMap.put("lettre_data_cross_77" , cell77);
        cellMap.put("lettre_data_cross_78" , cell78);
        cellMap.put("lettre_data_cross_79" , cell79);
        cellMap.put("lettre_data_cross_80" , cell80);
        cellMap.put("lettre_data_cross_81" , cell81);
        cellMap.put("lettre_data_cross_82" , cell82);
        cellMap.put("lettre_data_cross_83" , cell83);
        cellMap.put("lettre_data_cross_84" , cell84);
        cellMap.put("lettre_data_cross_85" , cell85);
        cellMap.put("lettre_data_cross_86" , cell86);
        cellMap.put("lettre_data_cross_87" , cell87);
        cellMap.put("lettre_data_cross_88" , cell88);
        cellMap.put("lettre_data_cross_89" , cell89);
        cellMap.put("lettre_data_cross_90" , cell90);
        cellMap.put("lettre_data_cross_91" , cell91);
        cellMap.put("lettre_data_cross_92" , cell92);
        cellMap.put("lettre_data_cross_93" , cell93);
        cellMap.put("lettre_data_cross_94" , cell94);
        cellMap.put("lettre_data_cross_95" , cell95);
        cellMap.put("lettre_data_cross_96" , cell96);
        cellMap.put("lettre_data_cross_97" , cell97);
        cellMap.put("lettre_data_cross_98" , cell98);
        cellMap.put("lettre_data_cross_99" , cell99);
        // The map is complete from here on. The storage seed, enableAllButtons and
        // initCrossEntries that follow all read cells by key and would get null for any key not
        // yet put.
        cellMap.put("lettre_data_cross_100" , cell100);

        //We fill the database when it is empty
        initStorage();
        //We enable all the buttons
        enableAllButtons();

        //We make the cross entries from the data we have
        initCrossEntries();

    }

    /**
     * Builds the twelve fixed entries and wires each one to its cells. For every segment it
     * collects the cells along the entry, picks a start cell with findStartCell, calls setupGrid
     * on it with the question number and those cells, and records it. Afterwards it marks the data
     * as loaded and computes the unsolved count. It needs cellMap to be full and the store to hold
     * a question row for each entry number.
     */
    private void initCrossEntries(){
        LayoutProfileY data = crossData;
        // A new list replaces any segments crossData already held, so a second run would not
        // duplicate entries in crossData.
        data.segments = new ArrayList<>();
        data.segments.add(data.new Segment("lettre_data_cross_9", data.rightLabel, 814));
        data.segments.add(data.new Segment("lettre_data_cross_27", data.rightLabel, 815));
        data.segments.add(data.new Segment("lettre_data_cross_49", data.rightLabel, 816));
        data.segments.add(data.new Segment("lettre_data_cross_43", data.rightLabel, 817));
        data.segments.add(data.new Segment("lettre_data_cross_68", data.rightLabel, 818));
        data.segments.add(data.new Segment("lettre_data_cross_90", data.rightLabel, 819));
        data.segments.add(data.new Segment("lettre_data_cross_83", data.rightLabel, 820));
        // Entries built with downLabel start here; lettre_data_cross_68 is used both in a
        // rightLabel segment above and in a downLabel segment just below.
        data.segments.add(data.new Segment("lettre_data_cross_29", data.downLabel, 821));
        data.segments.add(data.new Segment("lettre_data_cross_68", data.downLabel, 822));
        data.segments.add(data.new Segment("lettre_data_cross_6", data.downLabel, 823));
        data.segments.add(data.new Segment("lettre_data_cross_63", data.downLabel, 825));
        data.segments.add(data.new Segment("lettre_data_cross_21", data.downLabel, 826));
        // crossEntries and crossData.segments now refer to the same list object, so a change
        // through either one shows in both.
        crossEntries = data.segments;
        // For each entry, label is matched against cell letters, and direction chooses which way
        // collectCells walks.
        for(LayoutProfileY.Segment entry : crossEntries){
            String name = entry.label;
            String direction = entry.direction;
            // The segment's length field serves as the question number, not as a cell count; the
            // number of cells comes from the stored answer through getAnswerLength.
            Integer questionNumb = entry.length;

            // The empty list made here is replaced at once by the one collectCells returns.
            ArrayList<LetterCell2> cellsOfEntry = new ArrayList<>();
            //We get all the cells of the entry in a variable
            cellsOfEntry = collectCells(name,direction,questionNumb);

            //We get the cell of the beginning of the entry
            LetterCell2 beginningEntryCell = findStartCell(cellsOfEntry);
            //We initialise the entry
            beginningEntryCell.setupGrid(questionNumb,GameSettings.getLetterButtonPlain11Vs(),cellsOfEntry);
            // Appended in segment order, so entryCells ends up with one start cell per segment,
            // twelve in all when every step succeeds.
            entryCells.add(beginningEntryCell);
            // Start cells are handed to GameSettings only while getDataLoaded reports false; the
            // flag is set after this loop, so queueing happens only on a pass made before it is
            // set.
            if (!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(beginningEntryCell);
            // When counting is on, the question count grows by one per entry, which is twelve for
            // this list.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
        }

        //We mark that all the entries have been made
        GameSettings.setDataLoaded(true);
        // cellList receives the start cells only after every setupGrid call has run.
        addCells(entryCells);

        // Must run after addCells. With an empty cellList it would leave the count at 0, which
        // still sets finalAnswer.
        countUnsolved();

    }

    /**
     * Seeds the store the first time: when getLettres returns no rows, one row is inserted per
     * cellMap key, so this must run after the map is filled. If any rows exist nothing is written,
     * so a store that already has some rows is left as it is.
     */
    private void initStorage(){
        store.database.getLettres();
        //When the database has no rows, we insert a row for each cell of the cross
        if (store.database.getLettres().size() == 0){
            // Iterates in insertion order, lettre_data_cross_1 to lettre_data_cross_100, which
            // gives 100 inserts.
            for (String key : cellMap.keySet()){
                // Every row starts with the same default values; only the key differs from row to
                // row.
                helper.insertLettreDataCross(key,"false",0,1,1,1);
            }
        }
    }

    /**Make all buttons disabled */
    @Override
    public final void update(){
        // Reaches each button through its cell in cellMap for indices 1 to 100, so all 100 keys
        // must be present.
        for(int i=1;i<=100;i++) {
            cellMap.get("lettre_data_cross_" + i ).button.setEnabled(false);

        }
    }

    /**Make all buttons enabled*/
    private void enableAllButtons(){
        // The counterpart of update; the constructor calls it once the map is full, so the grid
        // starts clickable.
        for(int i=1;i<=100;i++) {
            cellMap.get("lettre_data_cross_" + i ).button.setEnabled(true);
        }
    }
    /**Passes data to the online ladder and opens it*/
    @Override
    public final void showQuestion(Integer questionNumb,ArrayList<Integer> positionOfLettersToShow,ArrayList<String> namesOfLettersToShow,Integer timeCheat,String nameOfPrincipalButton,Integer isFacebookPursued,Integer isTwitterPursued,Integer isUnityPursued){

        ((Carte_Cross_Question_Vs)this.context).regularExit = false;

        // regularExit has already been cleared above, and the intent is built in full, whether or
        // not the turn check below lets the ladder start.
        Intent intent=new Intent(((Carte_Cross_Question_Vs)context),Level_Ladder_online_Vs.class);
        //we pass data to the intent
        intent.putExtra("numero_of_question_from_catre_cross_online",questionNumb);
        // The typed ArrayList helpers store these as an Integer list and a String list, and the
        // receiving screen must read them back with the matching getters.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",positionOfLettersToShow);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",namesOfLettersToShow);
        // finalAnswer was fixed by countUnsolved during construction and is not recomputed here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finalAnswer);
        intent.putExtra("time_cheat_carte_cross",timeCheat);
        intent.putExtra("name_principal_button",nameOfPrincipalButton);
        // The three pursued values are forwarded unchanged, each under its own extra key.
        intent.putExtra("facebook_carte_cross",isFacebookPursued);
        intent.putExtra("twitter_carte_cross",isTwitterPursued);
        intent.putExtra("unity_carte_cross",isUnityPursued);
        //we launch the ladder only when the session allows it
        if (!GameSettings.getMyTurn()){
            // When GameSettings.getMyTurn is false nothing is started or closed, and the screen
            // stays as it is with regularExit already false.
            return;
        }
        else
        {
            ((Carte_Cross_Question_Vs)context).startActivity(intent);
            ((Carte_Cross_Question_Vs)context).closeActivity();
        }
    }

    /**Adds cells to the cellList*/
    private void addCells(ArrayList<LetterCell2> placedCells){
        // Appends in the order given and keeps duplicates, so a cell passed twice is listed twice
        // and counted twice by countUnsolved.
        for (LetterCell2 cell:placedCells){
            cellList.add(cell);
        }


    }
    /**Counts the number of answers that are not solved*/
    private void countUnsolved(){
        // Counts cells whose complete flag is false. Example: with twelve start cells of which
        // eleven are complete the count becomes 1 and finalAnswer turns true; with two incomplete
        // it stays false.
        for (LetterCell2 cell : cellList){
            if (!cell.complete){
                unsolvedCount++;
            }
        }
        // The threshold is at most one, so zero unsolved also sets the flag; nothing in this class
        // sets it back to false.
        if (unsolvedCount<=1){
            finalAnswer = true;
        }
    }
    /**Gets the length of the answer of a question*/
    private Integer getAnswerLength(Integer questionNumb){
        // Each call replaces candidates, current and answerLength. collectCells calls this in its
        // loop condition, so one entry can trigger several store lookups.
        candidates = new ArrayList<>();
        //We get all the rows that have a particular number
        candidates = store.getQuestionsByLadder(questionNumb);
        // Takes the first row returned for the number; the store must return at least one row, or
        // get(0) throws IndexOutOfBoundsException.
        current=candidates.get(0);
        // The entry length is the character count of the stored answer; an answer of five
        // characters gives 5.
        answerLength = current.answer.length();
        return answerLength;
    }


    /**
     * Returns the cells of one entry. It finds the lowest index whose cell letter equals name,
     * then walks from there by -1 for the right direction or by +10 for down, taking one cell per
     * answer character.
     */
    private ArrayList<LetterCell2> collectCells(String name,String direction,Integer questionNumber){
        ArrayList<LetterCell2> tempCells = new ArrayList<>();
        // Stays 0 when no cell's letter matches name.
        Integer startOfCollectingPlace = 0;
        //we find the position of the cell with the given name
        for (int i = 1; i<=100 ; i++){
            // Scans indices 1 to 100 and stops at the first cell whose letter field equals name,
            // so a later cell with the same letter value is never chosen.
            if (name.equals(cellMap.get("lettre_data_cross_"+i).letter)){
                startOfCollectingPlace = i;
                break;
            }
        }
        // Example for right: start 9 with an answer of 3 characters runs i = 9, 8, 7, since the
        // loop ends once i drops below 9 + 1 - 3 = 7.
        if (direction.equals(rightDirection)){
            //Going backwards from the found position, one cell per letter
            for (int i = startOfCollectingPlace ; i >= (startOfCollectingPlace+1)-getAnswerLength(questionNumber); i-- ) {
                // The found cell is collected first, so the list runs from the found index toward
                // lower indices.
                tempCells.add(cellMap.get("lettre_data_cross_"+i));
            }
        }
        else if (direction.equals(downDirection)){
            // Example for down: start 29 with an answer of 4 characters gives 29, 39, 49, 59, the
            // last being 29 + (4 - 1) * 10.
            for (int i = startOfCollectingPlace ; i<= startOfCollectingPlace+(getAnswerLength(questionNumber)-1)*10 ; i+=10 ) {
                tempCells.add(cellMap.get("lettre_data_cross_"+i));
            }

        }
        // Empty when direction matches neither rightDirection nor downDirection.
        return tempCells;

    }



    /**
     * Finds the cell where an entry starts
     * @param wordCells the arrayList that contains all the cells of an entry
     */
    private LetterCell2 findStartCell(ArrayList<LetterCell2> wordCells){

        // Stays null until a pass picks a cell; the fallback near the end covers the case where
        // neither pass does.
        LetterCell2 startCell = null;
        // A copy of wordCells, so reversing it leaves the caller's list in its order.
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();

        for(LetterCell2 cell : wordCells){
            reversedCells.add(cell);
        }
        // After reversal the loops see the entry's cells from the last collected to the first;
        // because a later match overwrites startCell, the cell kept is the one nearest the front
        // of wordCells that passes the test.
        Collections.reverse(reversedCells);

        //First pass: the last cell that has exactly one active neighbour
        firstPass:
        for (LetterCell2 cell : reversedCells){
            // Finds the grid position of the current cell by matching letter fields over all 100
            // keys; the neighbour test runs at every index whose letter matches.
            for (int i =1 ;i<=100 ; i++) {
                if (cellMap.get("lettre_data_cross_"+i).letter.equals(cell.letter)) {

                    Integer leftNeighbour = i-1;
                    Integer rightNeighbour = i+1;
                    Integer topNeighbour = i-10;
                    Integer downNeighbour = i+10;
                    // Unlike the hint task, this list holds only neighbours whose animate flag is
                    // set, still in the order left, right, top, down.
                    ArrayList<Integer> neighboursList = new ArrayList<>();
                    if(leftNeighbour > 0 && leftNeighbour <= 100 && i % 10 != 1) {
                        if (cellMap.get("lettre_data_cross_" + leftNeighbour).animate)
                            neighboursList.add(leftNeighbour);
                    }
                    if(rightNeighbour > 0 && rightNeighbour <= 100 && i % 10 != 0) {
                        if(cellMap.get("lettre_data_cross_" + rightNeighbour).animate)
                            neighboursList.add(rightNeighbour);
                    }
                    if(topNeighbour > 0 && topNeighbour <= 100) {
                        if(cellMap.get("lettre_data_cross_" + topNeighbour).animate)
                            neighboursList.add(topNeighbour);
                    }
                    if(downNeighbour > 0 && downNeighbour <= 100) {
                        if(cellMap.get("lettre_data_cross_" + downNeighbour).animate)
                            neighboursList.add(downNeighbour);
                    }


                    // Only the one-neighbour case picks a cell; any other count moves on to the
                    // next index.
                    if(neighboursList.size() > 0) {
                        switch (neighboursList.size()) {
                            case (1):
                                // Example: for an entry collected as 9, 8, 7 the reversed order is
                                // 7, 8, 9; if 7 and 9 each have one active neighbour, startCell
                                // becomes 7 and then 9, and 9 is returned.
                                startCell = cell;
                                // Skips the remaining indices and moves to the next cell of the
                                // entry, so each cell is picked at most once in this pass.
                                continue firstPass;
                        }
                    }
                }
            }
        }

        //Second pass: the last cell whose two active neighbours are on opposite sides
        if (startCell == null) {
            // Runs only when no cell of the entry had exactly one active neighbour; it looks
            // instead for a cell flanked on opposite sides.
            secondPass:
            for (LetterCell2 cell : reversedCells) {
                for (int i = 1; i <= 100; i++) {
                    // Same position lookup and active-neighbour list as in the first pass.
                    if (cellMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer leftNeighbour = i-1;
                        Integer rightNeighbour = i+1;
                        Integer topNeighbour = i-10;
                        Integer downNeighbour = i+10;
                        ArrayList<Integer> neighboursList = new ArrayList<>();
                        if(leftNeighbour > 0 && leftNeighbour <= 100 && i % 10 != 1) {
                            if (cellMap.get("lettre_data_cross_" + leftNeighbour).animate)
                                neighboursList.add(leftNeighbour);
                        }
                        if(rightNeighbour > 0 && rightNeighbour <= 100 && i % 10 != 0) {
                            if (cellMap.get("lettre_data_cross_" + rightNeighbour).animate)
                                neighboursList.add(rightNeighbour);
                        }
                        if(topNeighbour > 0 && topNeighbour <= 100) {
                            if (cellMap.get("lettre_data_cross_" + topNeighbour).animate)
                                neighboursList.add(topNeighbour);
                        }
                        if(downNeighbour > 0 && downNeighbour <= 100) {
                            if (cellMap.get("lettre_data_cross_" + downNeighbour).animate)
                                neighboursList.add(downNeighbour);
                        }
                        if(neighboursList.size() > 0) {
                            switch (neighboursList.size()) {
                                case(1):
                                case(2):
                                    // Left and right neighbours differ by 2 and top and bottom by
                                    // 20, so this picks a cell whose two listed neighbours face
                                    // each other. Example: cell 45 with 44 and 46 active gives -2,
                                    // with 35 and 55 gives -20, but with 44 and 35 the difference
                                    // is 9 and it is not picked.
                                    if (neighboursList.get(0)-neighboursList.get(1) == 2
                                            || neighboursList.get(0)-neighboursList.get(1) == -2
                                            || neighboursList.get(0)-neighboursList.get(1) == 20
                                            || neighboursList.get(0)-neighboursList.get(1) == -20) {
                                        startCell = cell;
                                        // Same overwrite rule as the first pass: the match seen
                                        // last in reversed order, the one nearest the front of
                                        // wordCells, is the one returned.
                                        continue secondPass;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }

        }

        // When neither pass picks a cell, the last element of the reversed list is used, which is
        // the first cell of wordCells.
        if (startCell == null)
            startCell = reversedCells.get(reversedCells.size()-1);

        return startCell;
    }

    /**Hides the current cell when the session allows it*/
    @Override
    public final void showBonus(){
        // Acts only when the word flash setting is on and SelectionState holds a key other than
        // the literal lettre_data_cross_i; the selected cell's revealLetters then runs. Any other
        // key must be in cellMap, since get returns null for a missing key and the call then
        // throws.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey()!=null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            cellMap.get(SelectionState.getDataKey()).revealLetters();
    }
    /**Animates the current cell */
    @Override
    public final void markFound(){
        // Same key guard as showBonus but without the settings check; the selected cell's solveAll
        // runs.
        if (SelectionState.getDataKey()!=null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            cellMap.get(SelectionState.getDataKey()).solveAll();
    }
    /**Highlights the current cell */
    @Override
    public final void markMissed(){
        // Same key guard again; refreshColors runs on the selected cell.
        if (SelectionState.getDataKey()!=null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
            cellMap.get(SelectionState.getDataKey()).refreshColors();
    }
    /**Reveals the cell with the given name
     * @param cellName name of the cell*/
    @Override
    public final void markSolved(String cellName){
        // Takes the name from the caller instead of SelectionState and also rejects the empty
        // string; a name absent from cellMap makes get return null and the call throw.
        if (cellName!=null && !cellName.equals("lettre_data_cross_i") && !cellName.equals(""))
            cellMap.get(cellName).solveAllWithHint();
    }



}
