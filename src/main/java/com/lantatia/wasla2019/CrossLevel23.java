/*
 * Drives one 10-by-10 letter grid. It binds 100 buttons to LetterCell2 cells keyed
 * "lettre_data_cross_1" to "lettre_data_cross_100", seeds stored cell rows when the store is
 * empty, and places twelve words whose lengths come from question answers. The constructor works
 * in a fixed order: find buttons, build cells, post a delayed neighbour scan, fill cellsByKey,
 * seed storage, enable buttons, then place words. Placement picks one start cell per word by how
 * many of its grid neighbours have animate set, then counts incomplete start cells to set
 * finalAnswerFlag. The CrossLevel methods act on the cell named by SelectionState or by an
 * argument, or start the question activity carrying this board's state.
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

public final class CrossLevel23 implements CrossLevel {
    /**
     * The activity passed in. Every use casts it to Carte_Cross_Question_Vs, so any other Context
     * type fails with ClassCastException at the first cast.
     */
    Context context;
    /**
     * Answer length of the last question looked up by getWordLength. It is overwritten on each
     * call, so it only holds the most recent word's length.
     */
    public Integer wordLength;
    /**
     * Compared with each placement's direction in getCellsFor. A placement whose direction equals
     * neither this string nor directionDown gets an empty cell list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Once placeWords runs, this is the same list object as layout.entries, so a change through
     * either reference shows in both.
     */
    public ArrayList<OptionSetC.Entry> placements = new ArrayList<>();
    /**
     * One start cell per placement, in the order the placements are processed. A cell picked for
     * two words appears twice.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Every lookup in this class rebuilds its key from an index, so an index outside 1 to 100
     * gives null from get and then a NullPointerException at the field access. The LinkedHashMap
     * keeps insertion order 1 to 100, which is the order initStoredCells writes its rows in.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * A copy of placedCells, filled once by addToAllCells and read by checkRemaining.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Sent to the question activity as an extra. checkRemaining sets it true when at most one
     * start cell is incomplete; otherwise it keeps its initial false.
     */
    Boolean finalAnswerFlag = false;
    /**
     * checkRemaining only increases this counter and nothing resets it, so it holds the total from
     * the single call made during construction.
     */
    Integer unansweredCount = 0;
    /**
     * Created fresh in the constructor. Its flag1 to flag100 fields go to the cells, and its
     * entries list holds the word placements.
     */
    public OptionSetC layout;
    /**
     * Used only to insert the seed rows in initStoredCells.
     */
    CrossDatabase helper;
    /**
     * Read for stored rows in initStoredCells and for questions in getWordLength.
     */
    ProfileRepository dataSource;

    /**
     * The last question list fetched by getWordLength; the field on the next line holds its first
     * element. Both are replaced on each call.
     */
    ArrayList<Question> questions;
    Question question;
    /**
     * The hundred grid cells. cellN gets button N, flag N and key "lettre_data_cross_N", and after
     * construction it is reached only through cellsByKey. Index i is treated as a row-by-row
     * position: i%10 equal to 1 is the first column, 0 the last.
     */
    private LetterCell2 cell1;private LetterCell2 cell2;private LetterCell2 cell3;private LetterCell2 cell4;private LetterCell2 cell5;private LetterCell2 cell6;private LetterCell2 cell7;private LetterCell2 cell8;private LetterCell2 cell9;private LetterCell2 cell10;private LetterCell2 cell11;private LetterCell2 cell12;private LetterCell2 cell13;private LetterCell2 cell14;private LetterCell2 cell15;private LetterCell2 cell16;private LetterCell2 cell17;private LetterCell2 cell18;private LetterCell2 cell19;private LetterCell2 cell20;private LetterCell2 cell21;private LetterCell2 cell22;private LetterCell2 cell23;private LetterCell2 cell24;private LetterCell2 cell25;private LetterCell2 cell26;private LetterCell2 cell27;private LetterCell2 cell28;private LetterCell2 cell29;private LetterCell2 cell30;private LetterCell2 cell31;private LetterCell2 cell32;private LetterCell2 cell33;private LetterCell2 cell34;private LetterCell2 cell35;private LetterCell2 cell36;private LetterCell2 cell37;private LetterCell2 cell38;private LetterCell2 cell39;private LetterCell2 cell40;private LetterCell2 cell41;private LetterCell2 cell42;private LetterCell2 cell43;private LetterCell2 cell44;private LetterCell2 cell45;private LetterCell2 cell46;private LetterCell2 cell47;private LetterCell2 cell48;private LetterCell2 cell49;private LetterCell2 cell50;private LetterCell2 cell51;private LetterCell2 cell52;private LetterCell2 cell53;private LetterCell2 cell54;private LetterCell2 cell55;private LetterCell2 cell56;private LetterCell2 cell57;private LetterCell2 cell58;private LetterCell2 cell59;private LetterCell2 cell60;private LetterCell2 cell61;private LetterCell2 cell62;private LetterCell2 cell63;private LetterCell2 cell64;private LetterCell2 cell65;private LetterCell2 cell66;private LetterCell2 cell67;private LetterCell2 cell68;private LetterCell2 cell69;private LetterCell2 cell70;private LetterCell2 cell71;private LetterCell2 cell72;private LetterCell2 cell73;private LetterCell2 cell74;private LetterCell2 cell75;private LetterCell2 cell76;private LetterCell2 cell77;private LetterCell2 cell78;private LetterCell2 cell79;private LetterCell2 cell80;private LetterCell2 cell81;private LetterCell2 cell82;private LetterCell2 cell83;private LetterCell2 cell84;private LetterCell2 cell85;private LetterCell2 cell86;private LetterCell2 cell87;private LetterCell2 cell88;private LetterCell2 cell89;private LetterCell2 cell90;private LetterCell2 cell91;private LetterCell2 cell92;private LetterCell2 cell93;private LetterCell2 cell94;private LetterCell2 cell95;private LetterCell2 cell96;private LetterCell2 cell97;private LetterCell2 cell98;private LetterCell2 cell99;private LetterCell2 cell100;
    /**
     * Buttons btn_lettre_1 to btn_lettre_100 from the activity's view tree. Each one goes to the
     * cell with the same number.
     */
    private Button button1;private Button button2;private Button button3;private Button button4;private Button button5;private Button button6;private Button button7;private Button button8;private Button button9;private Button button10;private Button button11;private Button button12;private Button button13;private Button button14;private Button button15;private Button button16;private Button button17;private Button button18;private Button button19;private Button button20;private Button button21;private Button button22;private Button button23;private Button button24;private Button button25;private Button button26;private Button button27;private Button button28;private Button button29;private Button button30;private Button button31;private Button button32;private Button button33;private Button button34;private Button button35;private Button button36;private Button button37;private Button button38;private Button button39;private Button button40;private Button button41;private Button button42;private Button button43;private Button button44;private Button button45;private Button button46;private Button button47;private Button button48;private Button button49;private Button button50;private Button button51;private Button button52;private Button button53;private Button button54;private Button button55;private Button button56;private Button button57;private Button button58;private Button button59;private Button button60;private Button button61;private Button button62;private Button button63;private Button button64;private Button button65;private Button button66;private Button button67;private Button button68;private Button button69;private Button button70;private Button button71;private Button button72;private Button button73;private Button button74;private Button button75;private Button button76;private Button button77;private Button button78;private Button button79;private Button button80;private Button button81;private Button button82;private Button button83;private Button button84;private Button button85;private Button button86;private Button button87;private Button button88;private Button button89;private Button button90;private Button button91;private Button button92;private Button button93;private Button button94;private Button button95;private Button button96;private Button button97;private Button button98;private Button button99;private Button button100;

    /**
     * Requires a Carte_Cross_Question_Vs whose content view holds the hundred letter buttons. All
     * setup sits in the else branch, so on a package mismatch only the field initialisers have
     * run. The order of steps matters: cells need their buttons and layout flags, and cellsByKey
     * must be full before initStoredCells, enableCells and placeWords read it.
     */
    public CrossLevel23(Context context) {

        // Refuses to run under a different package name.
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) ((String) null).getBytes();
        else {
            this.context = context;
            // Both data objects are built from the same activity. helper writes the seed rows;
            // dataSource reads stored rows and questions.
            helper = new CrossDatabase((Carte_Cross_Question_Vs) context);
            dataSource = new ProfileRepository((Carte_Cross_Question_Vs) context);
            // Must exist before the cells, because each cell is given one of its flag fields just
            // below.
            layout = new OptionSetC();
            // findViewById returns null for an id that is not in the current view tree, so the
            // layout must already be set. A null button would fail later, when enableCells calls
            // setEnabled on it.
            button1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            button2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            button3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            button4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            button5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            button6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            button7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            button8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            button9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            button10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            button11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            button12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            button13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            button14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            button15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            button16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            button17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            button18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            button19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            button20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            button21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            button22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            button23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            button24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            button25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            button26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            button27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            button28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            button29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            button30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            button31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            button32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            button33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            button34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            button35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            button36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            button37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            button38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            button39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            button40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            button41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            button42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            button43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            button44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            button45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            button46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            button47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            button48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            button49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            button50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            button51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            button52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            button53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            button54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            button55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            button56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            button57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            button58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            button59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            button60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            button61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            button62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            button63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            button64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            button65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            button66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            button67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            button68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            button69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            button70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            button71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            button72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            button73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            button74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            button75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            button76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            button77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            button78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            button79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            button80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            button81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            button82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            button83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            button84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            button85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            button86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            button87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            button88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            button89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            button90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            button91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            button92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            button93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            button94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            button95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            button96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            button97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            button98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            button99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            button100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
            // The key string here must equal the key used in cellsByKey.put below, because every
            // lookup rebuilds the key from the index.
            cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", button1, layout.flag1);
            cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", button2, layout.flag2);
            cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", button3, layout.flag3);
            cell4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", button4, layout.flag4);
            cell5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", button5, layout.flag5);
            cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", button6, layout.flag6);
            cell7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", button7, layout.flag7);
            cell8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", button8, layout.flag8);
            cell9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", button9, layout.flag9);
            cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", button10, layout.flag10);
            cell11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", button11, layout.flag11);
            cell12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", button12, layout.flag12);
            cell13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", button13, layout.flag13);
            cell14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", button14, layout.flag14);
            cell15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", button15, layout.flag15);
            cell16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", button16, layout.flag16);
            cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", button17, layout.flag17);
            cell18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", button18, layout.flag18);
            cell19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", button19, layout.flag19);
            cell20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", button20, layout.flag20);
            cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", button21, layout.flag21);
            cell22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", button22, layout.flag22);
            cell23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", button23, layout.flag23);
            cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", button24, layout.flag24);
            cell25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", button25, layout.flag25);
            cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", button26, layout.flag26);
            cell27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", button27, layout.flag27);
            cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", button28, layout.flag28);
            cell29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", button29, layout.flag29);
            cell30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", button30, layout.flag30);
            cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", button31, layout.flag31);
            cell32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", button32, layout.flag32);
            cell33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", button33, layout.flag33);
            cell34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", button34, layout.flag34);
            cell35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", button35, layout.flag35);
            cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", button36, layout.flag36);
            cell37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", button37, layout.flag37);
            cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", button38, layout.flag38);
            cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", button39, layout.flag39);
            cell40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", button40, layout.flag40);
            cell41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", button41, layout.flag41);
            cell42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", button42, layout.flag42);
            cell43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", button43, layout.flag43);
            cell44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", button44, layout.flag44);
            cell45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", button45, layout.flag45);
            cell46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", button46, layout.flag46);
            cell47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", button47, layout.flag47);
            cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", button48, layout.flag48);
            cell49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", button49, layout.flag49);
            cell50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", button50, layout.flag50);
            cell51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", button51, layout.flag51);
            cell52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", button52, layout.flag52);
            cell53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", button53, layout.flag53);
            cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", button54, layout.flag54);
            cell55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", button55, layout.flag55);
            cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", button56, layout.flag56);
            cell57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", button57, layout.flag57);
            cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", button58, layout.flag58);
            cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", button59, layout.flag59);
            cell60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", button60, layout.flag60);
            cell61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", button61, layout.flag61);
            cell62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", button62, layout.flag62);
            cell63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", button63, layout.flag63);
            cell64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", button64, layout.flag64);
            cell65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", button65, layout.flag65);
            cell66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", button66, layout.flag66);
            cell67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", button67, layout.flag67);
            cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", button68, layout.flag68);
            cell69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", button69, layout.flag69);
            cell70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", button70, layout.flag70);
            cell71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", button71, layout.flag71);
            cell72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", button72, layout.flag72);
            cell73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", button73, layout.flag73);
            cell74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", button74, layout.flag74);
            cell75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", button75, layout.flag75);
            cell76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", button76, layout.flag76);
            cell77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", button77, layout.flag77);
            cell78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", button78, layout.flag78);
            cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", button79, layout.flag79);
            cell80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", button80, layout.flag80);
            cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", button81, layout.flag81);
            cell82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", button82, layout.flag82);
            cell83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", button83, layout.flag83);
            cell84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", button84, layout.flag84);
            cell85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", button85, layout.flag85);
            cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", button86, layout.flag86);
            cell87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", button87, layout.flag87);
            cell88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", button88, layout.flag88);
            cell89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", button89, layout.flag89);
            cell90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", button90, layout.flag90);
            cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", button91, layout.flag91);
            cell92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", button92, layout.flag92);
            cell93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", button93, layout.flag93);
            cell94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", button94, layout.flag94);
            cell95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", button95, layout.flag95);
            cell96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", button96, layout.flag96);
            cell97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", button97, layout.flag97);
            cell98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", button98, layout.flag98);
            cell99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", button99, layout.flag99);
            cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", button100, layout.flag100);

            // A Handler made with no arguments posts to the thread running this constructor. The
            // scan therefore starts only after the constructor returns, by which time cellsByKey
            // holds all hundred cells. The 500 ms is a minimum delay, not an exact time.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Flag filled cells whose checked pair of neighbours is filled as well.
                    for (int i = 1; i <= 100; i++) {
                        // The four candidate indices are recomputed on each pass. The scan only
                        // ever sets hinted to true, so a cell that is already hinted stays hinted
                        // whatever its neighbours hold now.
                        Integer numQuest, ind_pas_1, ind_plus_1, ind_add_10, ind_sub_10;
                        numQuest = i;

                        // i-1 and i+1 are the row neighbours; i-10 and i+10 are the column
                        // neighbours.
                        ind_pas_1 = numQuest - 1;
                        ind_plus_1 = numQuest + 1;
                        ind_add_10 = numQuest + 10;
                        ind_sub_10 = numQuest - 10;

                        ArrayList<Integer> listIndices = new ArrayList<Integer>();

                        // The i%10 test stops the left neighbour wrapping to the row above. For
                        // i=11, index 10 is the last cell of the first row, so it is skipped.
                        if (ind_pas_1 > 0 && ind_pas_1 <= 100 && numQuest % 10 != 1) listIndices.add(ind_pas_1);
                        // The same guard for the right edge. For i=10, index 11 starts the next
                        // row, so it is skipped.
                        if (ind_plus_1 > 0 && ind_plus_1 <= 100 && numQuest % 10 != 0) listIndices.add(ind_plus_1);

                        // Column neighbours need only the bounds test. i=5 gives -5 and i=95 gives
                        // 105, and both are dropped.
                        if (ind_sub_10 > 0 && ind_sub_10 <= 100) listIndices.add(ind_sub_10);
                        if (ind_add_10 > 0 && ind_add_10 <= 100) listIndices.add(ind_add_10);

                        // The indices go into listIndices in the order i-1, i+1, i-10, i+10,
                        // keeping only those within 1..100 and, for i-1 and i+1, on the row of i.
                        // The smallest possible list has two entries, so this test always passes:
                        // i=1 gives [2, 11] and i=100 gives [99, 90]. The cases below test
                        // neighbouring entries of this list as pairs, wrapping from the last back
                        // to the first, and with four entries also (0,2) and (1,3).
                        if (listIndices.size() >= 2) {
                            // The list length shows where the cell lies: two entries for the
                            // corners 1, 10, 91 and 100, three for other edge cells, and four for
                            // inner cells.
                            switch (listIndices.size()) {
                                // A corner has one pair to test. For example, i=91 gives [92, 81],
                                // and both must be animate together with cell 91 itself.
                                case 2:
                                    if (cellsByKey.get("lettre_data_cross_" + listIndices.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                        cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    break;
                                // Three entries occur on the outer rows and columns, corners
                                // excepted. For example, i=5 gives [4, 6, 15], and the pairs tried
                                // are (4,6), (6,15) and (15,4).
                                case 3:
                                    // The branches form an else-if chain, so only the first pair
                                    // whose two cells are both animate decides. If that pair
                                    // matches but the cell itself is not animate, no later pair is
                                    // tried. This changes nothing, because every branch also needs
                                    // the cell to be animate.
                                    if (cellsByKey.get("lettre_data_cross_" + listIndices.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(1)).animate == true) {
                                        if (cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                            cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + listIndices.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(2)).animate == true) {
                                        if (cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                            cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + listIndices.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                        cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    break;
                                // For an inner index such as 55 the list is [54, 56, 45, 65], and
                                // the pairs tried are (54,56), (56,45), (45,65), (65,54), (54,45)
                                // and (56,65).
                                case 4:
                                    // The same chain as the three-entry case, with the two cross
                                    // pairs (0,2) and (1,3) tried last.
                                    if (cellsByKey.get("lettre_data_cross_" + listIndices.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(1)).animate == true) {
                                        if (cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                            cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + listIndices.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(2)).animate == true) {
                                        if (cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                            cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + listIndices.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(3)).animate == true) {
                                        if (cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                            cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + listIndices.get(3)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                        cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    else if (cellsByKey.get("lettre_data_cross_" + listIndices.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                        cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;
                                    else if (cellsByKey.get("lettre_data_cross_" + listIndices.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + listIndices.get(3)).animate == true && cellsByKey.get("lettre_data_cross_" + numQuest).animate == true)
                                        cellsByKey.get("lettre_data_cross_" + numQuest).hinted = true;

                                    break;

                            }
                        }
                    }
                }
            }, 500);

            // The keys are put after the scan is posted but before it can run. Insertion order 1
            // to 100 fixes the iteration order used by initStoredCells.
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

            // Must follow the puts, because it iterates the map's keys.
            initStoredCells();
            // Turns all hundred buttons on; update() turns them off again.
            enableCells();
            // Runs last, because it reads cells through cellsByKey and needs the question data for
            // word lengths.
            placeWords();
        }
    }

    /**
     * Rebuilds layout.entries with twelve fixed placements: six with horizontalDirection and six
     * with verticalDirection. For each placement it finds the word's cells, picks a start cell,
     * sets that cell up, and records it. After the loop it marks data as loaded, copies the start
     * cells to allCells, and computes finalAnswerFlag, so those three steps see all twelve
     * placements.
     */
    private void placeWords() {
        layout.entries = new ArrayList<OptionSetC.Entry>();
        // Each entry pairs a grid key, a direction and a question number. The loop below reads
        // them back as name, value and index.
        layout.entries.add(layout.new Entry("lettre_data_cross_29", layout.horizontalDirection, 278));
        layout.entries.add(layout.new Entry("lettre_data_cross_50", layout.horizontalDirection, 279));
        layout.entries.add(layout.new Entry("lettre_data_cross_45", layout.horizontalDirection, 280));
        layout.entries.add(layout.new Entry("lettre_data_cross_53", layout.horizontalDirection, 281));
        layout.entries.add(layout.new Entry("lettre_data_cross_77", layout.horizontalDirection, 282));
        layout.entries.add(layout.new Entry("lettre_data_cross_98", layout.horizontalDirection, 283));
        layout.entries.add(layout.new Entry("lettre_data_cross_19", layout.verticalDirection, 284));
        layout.entries.add(layout.new Entry("lettre_data_cross_7", layout.verticalDirection, 285));
        layout.entries.add(layout.new Entry("lettre_data_cross_67", layout.verticalDirection, 286));
        layout.entries.add(layout.new Entry("lettre_data_cross_65", layout.verticalDirection, 287));
        layout.entries.add(layout.new Entry("lettre_data_cross_13", layout.verticalDirection, 288));
        layout.entries.add(layout.new Entry("lettre_data_cross_21", layout.verticalDirection, 290));

        // This assigns a reference, so placements and layout.entries now name the same list.
        placements = layout.entries;

        String word;
        String direction;
        Integer q_num;
        ArrayList<LetterCell2> wordCells;
        LetterCell2 cell;

        // Placements are processed in list order, which also becomes the order of placedCells and
        // allCells.
        for (OptionSetC.Entry placement : placements) {
            word = placement.name;
            direction = placement.value;
            q_num = placement.index;
            wordCells = new ArrayList<LetterCell2>();
            // getCellsFor asks the question store for the answer length, so each placement number
            // needs at least one stored question.
            wordCells = getCellsFor(word, direction, q_num);
            // The word's cell list must not be empty; see the fallback at the end of
            // chooseStartCell.
            cell = chooseStartCell(wordCells);
            // The start cell gets the question number, a button setting from GameSettings and the
            // full cell list of its word.
            cell.setupGrid(q_num, GameSettings.getLetterButtonPlain11Vs(), wordCells);
            placedCells.add(cell);
            // The loaded flag is set only after the loop. So when it is false on entry, all twelve
            // start cells of this build are queued in GameSettings together.
            if (!GameSettings.getDataLoaded()) GameSettings.addPendingEntry(cell);
            // With counting on, the question count rises by one per placement, which is twelve for
            // each board built.
            if (GameSettings.getCountingEnabled()) GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }

        // Later builds see the data as already loaded and queue nothing, unless other code clears
        // the flag.
        GameSettings.setDataLoaded(true);
        // allCells must be filled before checkRemaining runs, because that method iterates it.
        addToAllCells(placedCells);
        checkRemaining();

    }

    /**
     * Seeds storage only when getLettres returns an empty list. It then writes one row per key of
     * cellsByKey, keys 1 to 100 in order, each with the values "false", 0, 1, 1, 1. A store that
     * already has any rows, even fewer than 100, is left as it is.
     */
    private void initStoredCells() {
        dataSource.database.getLettres();
        if (dataSource.database.getLettres().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                helper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables buttons 1 to 100; this is the reverse of enableCells, which the constructor calls.
     * Each index must have a cell in cellsByKey.
     */
    @Override
    public final void update() {
        for (int i = 1; i <= 100; i++) cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
    }

    /**
     * Enables every button by index. It runs before placeWords, so all buttons are active while
     * words are being set up.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i++)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
    }

    /**
     * Packs the question number, common-letter positions, answer names, cheat time, main button
     * name, three integer values and finalAnswerFlag into an Intent for Level_Ladder_online_Vs.
     * The extras use fixed keys, which the receiving activity must read under the same names.
     * regularExit is cleared before anything else.
     */
    @Override
    public final void showQuestion(Integer id, ArrayList<Integer> positions_of_lettre_commun, ArrayList<String> reponses_names, Integer time_Cheat, String name_principal_button, Integer facebook, Integer twitter, Integer unity_3d) {

        ((Carte_Cross_Question_Vs) context).regularExit = false;

        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", id);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions_of_lettre_commun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponses_names);
        // This value reflects the start cells at construction time, because checkRemaining is not
        // run again here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerFlag);
        intent.putExtra("time_cheat_carte_cross", time_Cheat);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity_3d);

        // regularExit was already set false above, so it stays false even when this test fails. In
        // that case the intent is dropped and the current activity stays open.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends each start cell in order without checking for duplicates. A cell chosen for two
     * words is therefore counted twice by checkRemaining.
     */
    private void addToAllCells(ArrayList<LetterCell2> placedCells) {
        for (LetterCell2 cell : placedCells) {
            allCells.add(cell);
        }
    }

    /**
     * Adds one to unansweredCount for each entry of allCells whose complete is false. Twelve start
     * cells with eleven complete give a count of 1, and the flag becomes true. Two incomplete
     * cells give 2, and the flag stays false. Because the counter is never reset, a second call
     * would add to the earlier total.
     */
    private void checkRemaining() {
        for (LetterCell2 cell : allCells) {
            if (cell.complete == false) {
                unansweredCount++;
            }
        }
        // Zero incomplete cells also sets the flag, since the test is at most one.
        if (unansweredCount <= 1) {
            finalAnswerFlag = true;
        }
    }


    /**
     * Fetches the questions for the given ladder number, takes the first one, and returns the
     * length of its answer. It also stores the list, the question and the length in fields. An
     * empty result makes get(0) throw IndexOutOfBoundsException, and a longer list uses only its
     * first entry.
     */
    private Integer getWordLength(Integer q_num) {
        questions = new ArrayList<Question>();
        questions = dataSource.getQuestionsByLadder(q_num);
        question = questions.get(0);
        // String.length counts UTF-16 chars, so this is the number of chars in the answer.
        wordLength = question.answer.length();

        return wordLength;
    }

    /**
     * Takes as the start the first i from 1 to 100 whose cell's letter equals word, then collects
     * cells from there for the answer length. With directionRight it steps down by one: start 29
     * with length 4 gives 29, 28, 27, 26. With directionDown it steps by ten: start 19 with length
     * 3 gives 19, 29, 39.
     */
    private ArrayList<LetterCell2> getCellsFor(String word, String direction, Integer q_num) {
        ArrayList<LetterCell2> wordCells = new ArrayList<LetterCell2>();
        Integer start = 0;

        // If no letter matches, start stays 0. Key 0 is not in the map, so null is collected.
        for (int i = 1; i <= 100; i++) {
            if (word.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                start = i;
                break;
            }
        }

        if (direction.equals(directionRight)) {
            // The length is read in the loop condition, so the question store is queried on every
            // step, plus once more to end the loop.
            for (int i = start; i >= start + 1 - getWordLength(q_num); i--) {
                wordCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // The length is queried on every step here as well. An index above 100 has no key, so
            // map.get returns null and that null is added to the list.
            for (int i = start; i <= start + ((getWordLength(q_num) - 1) * 10); i += 10) {
                wordCells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        return wordCells;
    }

    /**
     * Walks the word's cells from last to first, in up to two passes. A word cell is matched to
     * grid positions by equal letter. For each match, the code counts the animate neighbours at
     * i-1 and i+1 (same row only) and at i-10 and i+10. The first pass takes cells with exactly
     * one such neighbour. The second pass runs only if the first found none, and takes cells whose
     * two neighbours lie on opposite sides. If both passes fail, the word's first cell is
     * returned.
     */
    private LetterCell2 chooseStartCell(ArrayList<LetterCell2> wordCells) {
        ArrayList<LetterCell2> reversedCells = new ArrayList<LetterCell2>();
        LetterCell2 startCell = null;
        LetterCell2 cell;
        Integer index;
        Integer ind_pas_1;
        Integer ind_plus_1;
        Integer ind_add_10;
        Integer ind_sub_10;

        ArrayList<Integer> listIndices = new ArrayList<Integer>();

        // Copying before reversing leaves the caller's list in its order.
        for (LetterCell2 wCell : wordCells) reversedCells.add(wCell);
        Collections.reverse(reversedCells);

        // Prefer the last cell that has exactly one filled neighbour.
        nextCell:
        for (LetterCell2 wordCell : reversedCells) {
            cell = wordCell;

            // Each word cell triggers a full grid scan. A letter shared by several grid cells
            // gives several matches, and each one is checked until one qualifies.
            for (int i = 1; i <= 100; i++) {

                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {

                    index = i;

                    ind_pas_1 = index - 1;
                    ind_plus_1 = index + 1;
                    ind_add_10 = index + 10;
                    ind_sub_10 = index - 10;

                    listIndices = new ArrayList<Integer>();



                    // Each candidate counts its filled cells at i-1, i+1, i-10 and i+10 within
                    // 1..100, i-1 and i+1 only on the row of i. Only an exact count of one selects
                    // it in this pass.
                    if (ind_pas_1 > 0 && ind_pas_1 <= 100 && index % 10 != 1) if (cellsByKey.get("lettre_data_cross_" + ind_pas_1).animate == true)
                        listIndices.add(ind_pas_1);
                    if (ind_plus_1 > 0 && ind_plus_1 <= 100 && index % 10 != 0) if (cellsByKey.get("lettre_data_cross_" + ind_plus_1).animate == true)
                        listIndices.add(ind_plus_1);

                    if (ind_sub_10 > 0 && ind_sub_10 <= 100) if (cellsByKey.get("lettre_data_cross_" + ind_sub_10).animate == true)
                        listIndices.add(ind_sub_10);
                    if (ind_add_10 > 0 && ind_add_10 <= 100) if (cellsByKey.get("lettre_data_cross_" + ind_add_10).animate == true)
                        listIndices.add(ind_add_10);

                    // Counts of two or more do not select in this pass; they fall through to the
                    // reset below.
                    if (listIndices.size() > 0) {
                        switch (listIndices.size()) {

                            case 1:
                                // startCell is overwritten by each qualifying cell, and iteration
                                // ends at the word's first cell. So the pass keeps the qualifying
                                // cell nearest the front of the word. For cells [A, B, C] where C
                                // and A qualify, A wins.
                                startCell = cell;
                                listIndices = new ArrayList<Integer>();
                                // Jumps to the next word cell, skipping any later grid matches of
                                // this one.
                                continue nextCell;

                        }
                    }
                    // Clears the count before the next grid match of the same letter.
                    listIndices = new ArrayList<Integer>();
                }

            }

        }


        // Otherwise take a cell whose two filled neighbours lie on opposite sides.
        if (startCell == null) {
            // No count of one can occur in this pass, because any such match in the first pass
            // would already have set startCell. Only the two-neighbour test below can select. As
            // before, the last qualifying cell visited wins.
            nextCandidate:
            for (LetterCell2 wordCell : reversedCells) {
                cell = wordCell;

                for (int i = 1; i <= 100; i++) {

                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {

                        index = i;

                        ind_pas_1 = index - 1;
                        ind_plus_1 = index + 1;
                        ind_add_10 = index + 10;
                        ind_sub_10 = index - 10;

                        listIndices = new ArrayList<Integer>();



                        if (ind_pas_1 > 0 && ind_pas_1 <= 100 && index % 10 != 1) if (cellsByKey.get("lettre_data_cross_" + ind_pas_1).animate == true)
                            listIndices.add(ind_pas_1);
                        if (ind_plus_1 > 0 && ind_plus_1 <= 100 && index % 10 != 0) if (cellsByKey.get("lettre_data_cross_" + ind_plus_1).animate == true)
                            listIndices.add(ind_plus_1);

                        if (ind_sub_10 > 0 && ind_sub_10 <= 100) if (cellsByKey.get("lettre_data_cross_" + ind_sub_10).animate == true)
                            listIndices.add(ind_sub_10);
                        if (ind_add_10 > 0 && ind_add_10 <= 100) if (cellsByKey.get("lettre_data_cross_" + ind_add_10).animate == true)
                            listIndices.add(ind_add_10);

                        if (listIndices.size() > 0) {
                            switch (listIndices.size()) {

                                case 1:
                                case 2:
                                    // A difference of plus or minus 2 means the left and right
                                    // neighbours on one row. Plus or minus 20 means the neighbours
                                    // above and below in one column. For index 35, filled 34 and
                                    // 36 give -2 and select the cell; filled 34 and 25 give 9 and
                                    // do not. Lists of three or four neighbours never select.
                                    if ( (listIndices.get(0) - listIndices.get(1) == 2) || (listIndices.get(0) - listIndices.get(1) == -2) || (listIndices.get(0) - listIndices.get(1) == 20) || (listIndices.get(0) - listIndices.get(1) == -20) ) {
                                        startCell = cell;
                                        listIndices = new ArrayList<Integer>();
                                        continue nextCandidate;
                                    }
                                    else listIndices = new ArrayList<Integer>();
                                    break;

                            }
                        }

                    }

                }
            }



        }



        // With no pick, the last element of the reversed copy is the word's first cell. An empty
        // word list makes get(-1) throw IndexOutOfBoundsException.
        if (startCell == null) startCell = reversedCells.get(reversedCells.size() - 1);

        return startCell;
    }

    /**
     * Reveals the letters of the cell named by SelectionState's data key. This happens only when
     * word flash is enabled and the key is set and is not the literal "lettre_data_cross_i".
     */
    @Override
    public final void showBonus() {
        // Any other key must be one of the hundred map keys. An unknown key gives null from get
        // and a NullPointerException.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null)
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
    }

    /**
     * Applies the same key tests as showBonus but ignores the flash setting, then solves every
     * letter of the selected cell.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null)
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellsByKey.get(SelectionState.getDataKey()).solveAll();
    }

    /**
     * Applies the same key tests, then refreshes the colours of the selected cell.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null)
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                cellsByKey.get(SelectionState.getDataKey()).refreshColors();
    }

    /**
     * Takes the key as an argument instead of reading SelectionState, and also skips an empty
     * string. A null key does nothing.
     */
    @Override
    public final void markSolved(String cell) {
        if (cell != null)
            if (!cell.equals("lettre_data_cross_i") && !cell.equals(""))
                cellsByKey.get(cell).solveAllWithHint();
    }

}
