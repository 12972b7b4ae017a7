/*
 * Drives one crossword level on a grid the code treats as 10 by 10, numbered 1 to 100 row by row,
 * so N±1 are row neighbours and N±10 are the cells above and below. The constructor binds a button
 * and a CrossLetterCell to each number and files each cell in cellsByKey under
 * "lettre_data_cross_" plus the number. It then seeds database rows on first run, enables the
 * buttons and sets up a start cell for each of fourteen answers. Every later lookup rebuilds those
 * keys, so the map must be full first. onWordFound disables the grid; setWordOnGrid opens
 * Level_Ladder_online, passing finalAnswerReady.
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
 * Every method works on fields the constructor fills, and nothing here re-runs that setup. The
 * cells, entries, start cells and finalAnswerReady therefore keep the values computed during
 * construction. The only later changes are revealed flags set by the delayed task and button
 * states switched by onWordFound and enableLetters.
 */
public final class CarteCrossLevel85 implements CarteCrossLevel {

    /**
     * Each use casts this back to Carte_Cross_Question, for view lookups, the two data helpers,
     * the cells and starting the next activity, so any other Context type fails with
     * ClassCastException on the constructor's first line.
     */
    Context context;
    /**
     * Two data helpers with separate roles: this WasslaDatabase only receives the default rows
     * inserted by loadCrossData, while crossData answers the empty-table check through its own
     * database field and supplies the questions that getWordLength reads.
     */
    WasslaDatabase database;
    LevelRepository crossData;
    /**
     * Each cell takes its matching flag value from this panel when built, and initAnswers fills
     * its entries list using its direction constants and Entry type; being public, it lets code
     * holding this instance reach the same list.
     */
    public PanelLayoutTwo letters;

    /**
     * skList, current and wordLength are overwritten by every getWordLength call, so once setup
     * ends they describe only the last question looked up; getCellsForWord uses the returned
     * value, not these fields.
     */
    ArrayList<Question> skList;
    Question current;
    public Integer wordLength;

    /**
     * getCellsForWord tests each entry's detail against these with equals, so the match is exact
     * and case-sensitive; a detail equal to neither string leaves that entry with no cells.
     */
    String rightDirection = "right", downDirection = "down";

    /**
     * initAnswers replaces this with letters.entries itself rather than a copy, so the empty list
     * created here is dropped and any later change through either reference shows in both.
     */
    public ArrayList<PanelLayoutTwo.Entry> answerEntries = new ArrayList<>();

    // Grid cells
    private CrossLetterCell lettreData1;
    /**
     * lettreData1 to lettreData100 are read only when the constructor files them in cellsByKey;
     * all other code reaches a cell by building its key.
     */
    private CrossLetterCell lettreData2;
    private CrossLetterCell lettreData3;
    private CrossLetterCell lettreData4;
    private CrossLetterCell lettreData5;
    private CrossLetterCell lettreData6;
    private CrossLetterCell lettreData7;
    private CrossLetterCell lettreData8;
    private CrossLetterCell lettreData9;
    private CrossLetterCell lettreData10;
    private CrossLetterCell lettreData11;
    private CrossLetterCell lettreData12;
    private CrossLetterCell lettreData13;
    private CrossLetterCell lettreData14;
    private CrossLetterCell lettreData15;
    private CrossLetterCell lettreData16;
    private CrossLetterCell lettreData17;
    private CrossLetterCell lettreData18;
    private CrossLetterCell lettreData19;
    private CrossLetterCell lettreData20;
    private CrossLetterCell lettreData21;
    private CrossLetterCell lettreData22;
    private CrossLetterCell lettreData23;
    private CrossLetterCell lettreData24;
    private CrossLetterCell lettreData25;
    private CrossLetterCell lettreData26;
    private CrossLetterCell lettreData27;
    private CrossLetterCell lettreData28;
    private CrossLetterCell lettreData29;
    private CrossLetterCell lettreData30;
    private CrossLetterCell lettreData31;
    private CrossLetterCell lettreData32;
    private CrossLetterCell lettreData33;
    private CrossLetterCell lettreData34;
    private CrossLetterCell lettreData35;
    private CrossLetterCell lettreData36;
    private CrossLetterCell lettreData37;
    private CrossLetterCell lettreData38;
    private CrossLetterCell lettreData39;
    private CrossLetterCell lettreData40;
    private CrossLetterCell lettreData41;
    private CrossLetterCell lettreData42;
    private CrossLetterCell lettreData43;
    private CrossLetterCell lettreData44;
    private CrossLetterCell lettreData45;
    private CrossLetterCell lettreData46;
    private CrossLetterCell lettreData47;
    private CrossLetterCell lettreData48;
    private CrossLetterCell lettreData49;
    private CrossLetterCell lettreData50;
    private CrossLetterCell lettreData51;
    private CrossLetterCell lettreData52;
    private CrossLetterCell lettreData53;
    private CrossLetterCell lettreData54;
    private CrossLetterCell lettreData55;
    private CrossLetterCell lettreData56;
    private CrossLetterCell lettreData57;
    private CrossLetterCell lettreData58;
    private CrossLetterCell lettreData59;
    private CrossLetterCell lettreData60;
    private CrossLetterCell lettreData61;
    private CrossLetterCell lettreData62;
    private CrossLetterCell lettreData63;
    private CrossLetterCell lettreData64;
    private CrossLetterCell lettreData65;
    private CrossLetterCell lettreData66;
    private CrossLetterCell lettreData67;
    private CrossLetterCell lettreData68;
    private CrossLetterCell lettreData69;
    private CrossLetterCell lettreData70;
    private CrossLetterCell lettreData71;
    private CrossLetterCell lettreData72;
    private CrossLetterCell lettreData73;
    private CrossLetterCell lettreData74;
    private CrossLetterCell lettreData75;
    private CrossLetterCell lettreData76;
    private CrossLetterCell lettreData77;
    private CrossLetterCell lettreData78;
    private CrossLetterCell lettreData79;
    private CrossLetterCell lettreData80;
    private CrossLetterCell lettreData81;
    private CrossLetterCell lettreData82;
    private CrossLetterCell lettreData83;
    private CrossLetterCell lettreData84;
    private CrossLetterCell lettreData85;
    private CrossLetterCell lettreData86;
    private CrossLetterCell lettreData87;
    private CrossLetterCell lettreData88;
    private CrossLetterCell lettreData89;
    private CrossLetterCell lettreData90;
    private CrossLetterCell lettreData91;
    private CrossLetterCell lettreData92;
    private CrossLetterCell lettreData93;
    private CrossLetterCell lettreData94;
    private CrossLetterCell lettreData95;
    private CrossLetterCell lettreData96;
    private CrossLetterCell lettreData97;
    private CrossLetterCell lettreData98;
    private CrossLetterCell lettreData99;
    private CrossLetterCell lettreData100;

    // Grid buttons
    private Button lettreButton1;
    /**
     * lettreButton1 to lettreButton100 are used only to build the cell with the same number; later
     * code reaches a button through that cell's button field.
     */
    private Button lettreButton2;
    private Button lettreButton3;
    private Button lettreButton4;
    private Button lettreButton5;
    private Button lettreButton6;
    private Button lettreButton7;
    private Button lettreButton8;
    private Button lettreButton9;
    private Button lettreButton10;
    private Button lettreButton11;
    private Button lettreButton12;
    private Button lettreButton13;
    private Button lettreButton14;
    private Button lettreButton15;
    private Button lettreButton16;
    private Button lettreButton17;
    private Button lettreButton18;
    private Button lettreButton19;
    private Button lettreButton20;
    private Button lettreButton21;
    private Button lettreButton22;
    private Button lettreButton23;
    private Button lettreButton24;
    private Button lettreButton25;
    private Button lettreButton26;
    private Button lettreButton27;
    private Button lettreButton28;
    private Button lettreButton29;
    private Button lettreButton30;
    private Button lettreButton31;
    private Button lettreButton32;
    private Button lettreButton33;
    private Button lettreButton34;
    private Button lettreButton35;
    private Button lettreButton36;
    private Button lettreButton37;
    private Button lettreButton38;
    private Button lettreButton39;
    private Button lettreButton40;
    private Button lettreButton41;
    private Button lettreButton42;
    private Button lettreButton43;
    private Button lettreButton44;
    private Button lettreButton45;
    private Button lettreButton46;
    private Button lettreButton47;
    private Button lettreButton48;
    private Button lettreButton49;
    private Button lettreButton50;
    private Button lettreButton51;
    private Button lettreButton52;
    private Button lettreButton53;
    private Button lettreButton54;
    private Button lettreButton55;
    private Button lettreButton56;
    private Button lettreButton57;
    private Button lettreButton58;
    private Button lettreButton59;
    private Button lettreButton60;
    private Button lettreButton61;
    private Button lettreButton62;
    private Button lettreButton63;
    private Button lettreButton64;
    private Button lettreButton65;
    private Button lettreButton66;
    private Button lettreButton67;
    private Button lettreButton68;
    private Button lettreButton69;
    private Button lettreButton70;
    private Button lettreButton71;
    private Button lettreButton72;
    private Button lettreButton73;
    private Button lettreButton74;
    private Button lettreButton75;
    private Button lettreButton76;
    private Button lettreButton77;
    private Button lettreButton78;
    private Button lettreButton79;
    private Button lettreButton80;
    private Button lettreButton81;
    private Button lettreButton82;
    private Button lettreButton83;
    private Button lettreButton84;
    private Button lettreButton85;
    private Button lettreButton86;
    private Button lettreButton87;
    private Button lettreButton88;
    private Button lettreButton89;
    private Button lettreButton90;
    private Button lettreButton91;
    private Button lettreButton92;
    private Button lettreButton93;
    private Button lettreButton94;
    private Button lettreButton95;
    private Button lettreButton96;
    private Button lettreButton97;
    private Button lettreButton98;
    private Button lettreButton99;
    private Button lettreButton100;

    //Map ARRAY CROSS
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();

    // Start cell of each answer
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();

    //Answer
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Starts false and is set true only by checkFinalAnswer, which runs once from initAnswers;
     * nothing resets it, and setWordOnGrid copies its value at call time into the Intent.
     */
    Boolean finalAnswerReady = false;

    //Unsolved
    Integer unsolvedCount = 0;

    /**
     * Steps run in this order: package check, helpers, view lookups, cell creation, posting the
     * reveal task, filling cellsByKey, seeding rows, enabling buttons, laying out answers. The
     * no-argument Handler needs a Looper on the constructing thread and queues the task there, so
     * the task cannot run before this constructor returns, even though it is posted before the map
     * is filled. Moving loadCrossData or initAnswers above the put calls would leave loadCrossData
     * with no keys to seed and make initAnswers' lookups return null.
     */
    public CarteCrossLevel85(Context context) {

        // Compares the host activity's package name with this class's own package string; on any
        // difference it calls getBytes on a null String, so a NullPointerException ends
        // construction before any field is set. A context that is not a Carte_Cross_Question
        // throws ClassCastException from the cast first.
        if(((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019")!=0){String xx = null;xx.getBytes();return;}

        this.context = context;
        this.database = new WasslaDatabase((Carte_Cross_Question) context);
        this.crossData = new LevelRepository((Carte_Cross_Question) context);
        // A new panel belongs to this instance; its flag1 to flag100 values are read once, by the
        // cell constructors below, so each cell receives whatever value the field holds at that
        // moment.
        this.letters = new PanelLayoutTwo();

        // Create button from all cells
        this.lettreButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // findViewById searches the layout already set on the activity and returns null for an id
        // it does not contain; each Button found is passed unchanged to the cell with the same
        // number.
        this.lettreButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        this.lettreButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        this.lettreButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        this.lettreButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        this.lettreButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        this.lettreButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        this.lettreButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        this.lettreButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        this.lettreButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        this.lettreButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        this.lettreButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        this.lettreButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        this.lettreButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        this.lettreButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        this.lettreButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        this.lettreButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        this.lettreButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        this.lettreButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        this.lettreButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        this.lettreButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        this.lettreButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        this.lettreButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        this.lettreButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        this.lettreButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        this.lettreButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        this.lettreButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        this.lettreButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        this.lettreButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        this.lettreButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        this.lettreButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        this.lettreButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        this.lettreButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        this.lettreButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        this.lettreButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        this.lettreButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        this.lettreButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        this.lettreButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        this.lettreButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        this.lettreButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        this.lettreButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        this.lettreButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        this.lettreButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        this.lettreButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        this.lettreButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        this.lettreButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        this.lettreButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        this.lettreButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        this.lettreButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        this.lettreButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        this.lettreButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        this.lettreButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        this.lettreButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        this.lettreButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        this.lettreButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        this.lettreButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        this.lettreButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        this.lettreButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        this.lettreButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        this.lettreButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        this.lettreButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        this.lettreButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        this.lettreButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        this.lettreButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        this.lettreButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        this.lettreButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        this.lettreButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        this.lettreButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        this.lettreButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        this.lettreButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        this.lettreButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        this.lettreButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        this.lettreButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        this.lettreButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        this.lettreButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        this.lettreButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        this.lettreButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        this.lettreButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        this.lettreButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        this.lettreButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        this.lettreButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        this.lettreButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        this.lettreButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        this.lettreButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        this.lettreButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        this.lettreButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        this.lettreButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        this.lettreButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        this.lettreButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        this.lettreButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        this.lettreButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        this.lettreButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        this.lettreButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        this.lettreButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        this.lettreButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        this.lettreButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        this.lettreButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        this.lettreButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        this.lettreButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        this.lettreButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Cell takes as parameters: Activity , Cell name , Cell button , Cell letter
        this.lettreData1 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_1", lettreButton1, this.letters.flag1);
        // Cell number N always pairs the name lettre_data_cross_N with button N and flagN; the
        // neighbour arithmetic and every key built elsewhere treat the number in the name as the
        // cell's grid position.
        this.lettreData2 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_2", lettreButton2, this.letters.flag2);
        this.lettreData3 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_3", lettreButton3, this.letters.flag3);
        this.lettreData4 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_4", lettreButton4, this.letters.flag4);
        this.lettreData5 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_5", lettreButton5, this.letters.flag5);
        this.lettreData6 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_6", lettreButton6, this.letters.flag6);
        this.lettreData7 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_7", lettreButton7, this.letters.flag7);
        this.lettreData8 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_8", lettreButton8, this.letters.flag8);
        this.lettreData9 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_9", lettreButton9, this.letters.flag9);
        this.lettreData10 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_10", lettreButton10, this.letters.flag10);
        this.lettreData11 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_11", lettreButton11, this.letters.flag11);
        this.lettreData12 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_12", lettreButton12, this.letters.flag12);
        this.lettreData13 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_13", lettreButton13, this.letters.flag13);
        this.lettreData14 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_14", lettreButton14, this.letters.flag14);
        this.lettreData15 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_15", lettreButton15, this.letters.flag15);
        this.lettreData16 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_16", lettreButton16, this.letters.flag16);
        this.lettreData17 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_17", lettreButton17, this.letters.flag17);
        this.lettreData18 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_18", lettreButton18, this.letters.flag18);
        this.lettreData19 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_19", lettreButton19, this.letters.flag19);
        this.lettreData20 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_20", lettreButton20, this.letters.flag20);
        this.lettreData21 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_21", lettreButton21, this.letters.flag21);
        this.lettreData22 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_22", lettreButton22, this.letters.flag22);
        this.lettreData23 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_23", lettreButton23, this.letters.flag23);
        this.lettreData24 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_24", lettreButton24, this.letters.flag24);
        this.lettreData25 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_25", lettreButton25, this.letters.flag25);
        this.lettreData26 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_26", lettreButton26, this.letters.flag26);
        this.lettreData27 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_27", lettreButton27, this.letters.flag27);
        this.lettreData28 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_28", lettreButton28, this.letters.flag28);
        this.lettreData29 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_29", lettreButton29, this.letters.flag29);
        this.lettreData30 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_30", lettreButton30, this.letters.flag30);
        this.lettreData31 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_31", lettreButton31, this.letters.flag31);
        this.lettreData32 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_32", lettreButton32, this.letters.flag32);
        this.lettreData33 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_33", lettreButton33, this.letters.flag33);
        this.lettreData34 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_34", lettreButton34, this.letters.flag34);
        this.lettreData35 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_35", lettreButton35, this.letters.flag35);
        this.lettreData36 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_36", lettreButton36, this.letters.flag36);
        this.lettreData37 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_37", lettreButton37, this.letters.flag37);
        this.lettreData38 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_38", lettreButton38, this.letters.flag38);
        this.lettreData39 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_39", lettreButton39, this.letters.flag39);
        this.lettreData40 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_40", lettreButton40, this.letters.flag40);
        this.lettreData41 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_41", lettreButton41, this.letters.flag41);
        this.lettreData42 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_42", lettreButton42, this.letters.flag42);
        this.lettreData43 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_43", lettreButton43, this.letters.flag43);
        this.lettreData44 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_44", lettreButton44, this.letters.flag44);
        this.lettreData45 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_45", lettreButton45, this.letters.flag45);
        this.lettreData46 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_46", lettreButton46, this.letters.flag46);
        this.lettreData47 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_47", lettreButton47, this.letters.flag47);
        this.lettreData48 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_48", lettreButton48, this.letters.flag48);
        this.lettreData49 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_49", lettreButton49, this.letters.flag49);
        this.lettreData50 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_50", lettreButton50, this.letters.flag50);
        this.lettreData51 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_51", lettreButton51, this.letters.flag51);
        this.lettreData52 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_52", lettreButton52, this.letters.flag52);
        this.lettreData53 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_53", lettreButton53, this.letters.flag53);
        this.lettreData54 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_54", lettreButton54, this.letters.flag54);
        this.lettreData55 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_55", lettreButton55, this.letters.flag55);
        this.lettreData56 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_56", lettreButton56, this.letters.flag56);
        this.lettreData57 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_57", lettreButton57, this.letters.flag57);
        this.lettreData58 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_58", lettreButton58, this.letters.flag58);
        this.lettreData59 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_59", lettreButton59, this.letters.flag59);
        this.lettreData60 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_60", lettreButton60, this.letters.flag60);
        this.lettreData61 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_61", lettreButton61, this.letters.flag61);
        this.lettreData62 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_62", lettreButton62, this.letters.flag62);
        this.lettreData63 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_63", lettreButton63, this.letters.flag63);
        this.lettreData64 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_64", lettreButton64, this.letters.flag64);
        this.lettreData65 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_65", lettreButton65, this.letters.flag65);
        this.lettreData66 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_66", lettreButton66, this.letters.flag66);
        this.lettreData67 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_67", lettreButton67, this.letters.flag67);
        this.lettreData68 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_68", lettreButton68, this.letters.flag68);
        this.lettreData69 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_69", lettreButton69, this.letters.flag69);
        this.lettreData70 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_70", lettreButton70, this.letters.flag70);
        this.lettreData71 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_71", lettreButton71, this.letters.flag71);
        this.lettreData72 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_72", lettreButton72, this.letters.flag72);
        this.lettreData73 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_73", lettreButton73, this.letters.flag73);
        this.lettreData74 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_74", lettreButton74, this.letters.flag74);
        this.lettreData75 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_75", lettreButton75, this.letters.flag75);
        this.lettreData76 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_76", lettreButton76, this.letters.flag76);
        this.lettreData77 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_77", lettreButton77, this.letters.flag77);
        this.lettreData78 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_78", lettreButton78, this.letters.flag78);
        this.lettreData79 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_79", lettreButton79, this.letters.flag79);
        this.lettreData80 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_80", lettreButton80, this.letters.flag80);
        this.lettreData81 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_81", lettreButton81, this.letters.flag81);
        this.lettreData82 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_82", lettreButton82, this.letters.flag82);
        this.lettreData83 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_83", lettreButton83, this.letters.flag83);
        this.lettreData84 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_84", lettreButton84, this.letters.flag84);
        this.lettreData85 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_85", lettreButton85, this.letters.flag85);
        this.lettreData86 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_86", lettreButton86, this.letters.flag86);
        this.lettreData87 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_87", lettreButton87, this.letters.flag87);
        this.lettreData88 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_88", lettreButton88, this.letters.flag88);
        this.lettreData89 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_89", lettreButton89, this.letters.flag89);
        this.lettreData90 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_90", lettreButton90, this.letters.flag90);
        this.lettreData91 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_91", lettreButton91, this.letters.flag91);
        this.lettreData92 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_92", lettreButton92, this.letters.flag92);
        this.lettreData93 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_93", lettreButton93, this.letters.flag93);
        this.lettreData94 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_94", lettreButton94, this.letters.flag94);
        this.lettreData95 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_95", lettreButton95, this.letters.flag95);
        this.lettreData96 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_96", lettreButton96, this.letters.flag96);
        this.lettreData97 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_97", lettreButton97, this.letters.flag97);
        this.lettreData98 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_98", lettreButton98, this.letters.flag98);
        this.lettreData99 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_99", lettreButton99, this.letters.flag99);
        this.lettreData100 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_100", lettreButton100, this.letters.flag100);

        // Lock lettered cells that touch two lettered neighbours
        new Handler().postDelayed(new Runnable() {
            // run reads cellsByKey, which the constructor fills only after postDelayed returns.
            // The task waits at least 500 ms on the constructing thread's queue, so it sees the
            // full map and the animate flags as they stand after initAnswers. Nothing in this
            // class waits for it, so revealed is still unset while the constructor picks start
            // cells and computes finalAnswerReady.
            @Override
            public void run() {

                // Each step recomputes j, k, ii and jj from the new i as the right, left, upper
                // and lower neighbour numbers. Out-of-range numbers, and left or right ones in
                // another row, are dropped below. That leaves two neighbours for cells 1, 10, 91
                // and 100, three for the other edge cells, and four for the rest. For example,
                // i = 45 gives 44, 46, 35 and 55.
                for (int i = 1, j = i + 1, k = i - 1, ii = i - 10, jj = i + 10; i <= 100; i +=1,j = i + 1,k = i - 1,ii = i - 10,jj = i + 10) {

                    // Neighbour numbers go in the fixed order left, right, up, down, skipping any
                    // that fail a test; the switch reads them by position, so which pairs it tries
                    // depends on which entries were skipped.
                    ArrayList<Integer> place = new ArrayList<>();

                    // i % 10 == 1 marks the first column, 1, 11 up to 91, where k would name the
                    // last cell of the row above; for example i = 11 gives k = 10, which is
                    // excluded.
                    if (k > 0 && k <= 100 && i % 10 != 1) {
                        place.add(k);
                    }

                    // i % 10 == 0 marks the last column, 10, 20 up to 100, where j would name the
                    // first cell of the next row; for example i = 20 gives j = 21, which is
                    // excluded.
                    if (j > 0 && j <= 100 && i % 10 != 0) {
                        place.add(j);
                    }

                    // Only the lower bound can fail for ii: cells 1 to 10 give ii from minus 9 to
                    // 0, so the top row has no upper neighbour.
                    if (ii > 0 && ii <= 100) {
                        place.add(ii);
                    }

                    // Only the upper bound can fail for jj: cells 91 to 100 give jj from 101 to
                    // 110, so the bottom row has no lower neighbour.
                    if (jj > 0 && jj <= 100) {
                        place.add(jj);
                    }

                    if (place.size() >= 2) {
                        switch (place.size()) {
                            // Only cells 1, 10, 91 and 100 reach this case. They lock only when
                            // both neighbours and the cell itself carry letters.
                            case 2:
                                // Cell 1 yields place 2 and 11, cell 10 yields 9 and 20, cell 91
                                // yields 92 and 81, and cell 100 yields 99 and 90, so a corner
                                // needs both its row neighbour and its column neighbour animate.
                                if (cellsByKey.get("lettre_data_cross_" + place.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(1)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {

                                    // No branch of this task sets revealed to false, so a cell
                                    // already revealed keeps that value whatever its neighbours
                                    // hold.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;

                            // With three neighbours, consecutive pairs in the list are tried: the
                            // first with the second, the second with the third, and the third with
                            // the first. In every branch a cell without a letter stays unlocked.
                            case 3:
                                // For top-edge cell 5, place is 4, 6, 15, so the pairs are 4 and
                                // 6, then 6 and 15, then 15 and 4. For left-edge cell 11, place is
                                // 12, 1, 21, giving 12 and 1, then 1 and 21, then 21 and 12. The
                                // three pairs are every way to choose two of three neighbours.
                                if (cellsByKey.get("lettre_data_cross_" + place.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(1)).animate) {

                                    // Because the pairs form an else-if chain, a matching pair
                                    // ends the search even when the cell itself lacks animate. The
                                    // result is unchanged, since every later branch also requires
                                    // the cell's own flag before setting revealed.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + place.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(2)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + place.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {

                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;

                            // With four neighbours, the pairs tried are left and right, right and
                            // up, up and down, down and left, left and up, and right and down. For
                            // example, cell 45 locks when it has a letter and 44 and 46, or 35 and
                            // 55, carry letters.
                            case 4:
                                // Only cells with four neighbours reach here, and they pass every
                                // test, so place.get(0) to get(3) are always left, right, up and
                                // down. For cell 45 with 46 and 35 animate but not 44 or 55, the
                                // first pair fails and the second, right and up, matches, so a
                                // bend locks the cell just as a straight line does. The six pairs
                                // cover every way to choose two of four neighbours, so any two
                                // animate neighbours lock an animate cell.
                                if (cellsByKey.get("lettre_data_cross_" + place.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(1)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + place.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(2)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + place.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(3)).animate) {

                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + place.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {

                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                } else if (cellsByKey.get("lettre_data_cross_" + place.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(2)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {

                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                } else if (cellsByKey.get("lettre_data_cross_" + place.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + place.get(3)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {

                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                        }


                    }
                }

            }
        }, 500);

        // Store cells in map to be easy to define it
        cellsByKey.put("lettre_data_cross_1", this.lettreData1);
        // LinkedHashMap keeps insertion order, so keySet yields keys 1 to 100 in numeric order,
        // which sets the order of loadCrossData's inserts. Every lookup elsewhere builds
        // "lettre_data_cross_" plus a number and dereferences the result at once, so all hundred
        // keys must be present; get returns null for a missing one.
        cellsByKey.put("lettre_data_cross_2", this.lettreData2);
        cellsByKey.put("lettre_data_cross_3", this.lettreData3);
        cellsByKey.put("lettre_data_cross_4", this.lettreData4);
        cellsByKey.put("lettre_data_cross_5", this.lettreData5);
        cellsByKey.put("lettre_data_cross_6", this.lettreData6);
        cellsByKey.put("lettre_data_cross_7", this.lettreData7);
        cellsByKey.put("lettre_data_cross_8", this.lettreData8);
        cellsByKey.put("lettre_data_cross_9", this.lettreData9);
        cellsByKey.put("lettre_data_cross_10", this.lettreData10);
        cellsByKey.put("lettre_data_cross_11", this.lettreData11);
        cellsByKey.put("lettre_data_cross_12", this.lettreData12);
        cellsByKey.put("lettre_data_cross_13", this.lettreData13);
        cellsByKey.put("lettre_data_cross_14", this.lettreData14);
        cellsByKey.put("lettre_data_cross_15", this.lettreData15);
        cellsByKey.put("lettre_data_cross_16", this.lettreData16);
        cellsByKey.put("lettre_data_cross_17", this.lettreData17);
        cellsByKey.put("lettre_data_cross_18", this.lettreData18);
        cellsByKey.put("lettre_data_cross_19", this.lettreData19);
        cellsByKey.put("lettre_data_cross_20", this.lettreData20);
        cellsByKey.put("lettre_data_cross_21", this.lettreData21);
        cellsByKey.put("lettre_data_cross_22", this.lettreData22);
        cellsByKey.put("lettre_data_cross_23", this.lettreData23);
        cellsByKey.put("lettre_data_cross_24", this.lettreData24);
        cellsByKey.put("lettre_data_cross_25", this.lettreData25);
        cellsByKey.put("lettre_data_cross_26", this.lettreData26);
        cellsByKey.put("lettre_data_cross_27", this.lettreData27);
        cellsByKey.put("lettre_data_cross_28", this.lettreData28);
        cellsByKey.put("lettre_data_cross_29", this.lettreData29);
        cellsByKey.put("lettre_data_cross_30", this.lettreData30);
        cellsByKey.put("lettre_data_cross_31", this.lettreData31);
        cellsByKey.put("lettre_data_cross_32", this.lettreData32);
        cellsByKey.put("lettre_data_cross_33", this.lettreData33);
        cellsByKey.put("lettre_data_cross_34", this.lettreData34);
        cellsByKey.put("lettre_data_cross_35", this.lettreData35);
        cellsByKey.put("lettre_data_cross_36", this.lettreData36);
        cellsByKey.put("lettre_data_cross_37", this.lettreData37);
        cellsByKey.put("lettre_data_cross_38", this.lettreData38);
        cellsByKey.put("lettre_data_cross_39", this.lettreData39);
        cellsByKey.put("lettre_data_cross_40", this.lettreData40);
        cellsByKey.put("lettre_data_cross_41", this.lettreData41);
        cellsByKey.put("lettre_data_cross_42", this.lettreData42);
        cellsByKey.put("lettre_data_cross_43", this.lettreData43);
        cellsByKey.put("lettre_data_cross_44", this.lettreData44);
        cellsByKey.put("lettre_data_cross_45", this.lettreData45);
        cellsByKey.put("lettre_data_cross_46", this.lettreData46);
        cellsByKey.put("lettre_data_cross_47", this.lettreData47);
        cellsByKey.put("lettre_data_cross_48", this.lettreData48);
        cellsByKey.put("lettre_data_cross_49", this.lettreData49);
        cellsByKey.put("lettre_data_cross_50", this.lettreData50);
        cellsByKey.put("lettre_data_cross_51", this.lettreData51);
        cellsByKey.put("lettre_data_cross_52", this.lettreData52);
        cellsByKey.put("lettre_data_cross_53", this.lettreData53);
        cellsByKey.put("lettre_data_cross_54", this.lettreData54);
        cellsByKey.put("lettre_data_cross_55", this.lettreData55);
        cellsByKey.put("lettre_data_cross_56", this.lettreData56);
        cellsByKey.put("lettre_data_cross_57", this.lettreData57);
        cellsByKey.put("lettre_data_cross_58", this.lettreData58);
        cellsByKey.put("lettre_data_cross_59", this.lettreData59);
        cellsByKey.put("lettre_data_cross_60", this.lettreData60);
        cellsByKey.put("lettre_data_cross_61", this.lettreData61);
        cellsByKey.put("lettre_data_cross_62", this.lettreData62);
        cellsByKey.put("lettre_data_cross_63", this.lettreData63);
        cellsByKey.put("lettre_data_cross_64", this.lettreData64);
        cellsByKey.put("lettre_data_cross_65", this.lettreData65);
        cellsByKey.put("lettre_data_cross_66", this.lettreData66);
        cellsByKey.put("lettre_data_cross_67", this.lettreData67);
        cellsByKey.put("lettre_data_cross_68", this.lettreData68);
        cellsByKey.put("lettre_data_cross_69", this.lettreData69);
        cellsByKey.put("lettre_data_cross_70", this.lettreData70);
        cellsByKey.put("lettre_data_cross_71", this.lettreData71);
        cellsByKey.put("lettre_data_cross_72", this.lettreData72);
        cellsByKey.put("lettre_data_cross_73", this.lettreData73);
        cellsByKey.put("lettre_data_cross_74", this.lettreData74);
        cellsByKey.put("lettre_data_cross_75", this.lettreData75);
        cellsByKey.put("lettre_data_cross_76", this.lettreData76);
        cellsByKey.put("lettre_data_cross_77", this.lettreData77);
        cellsByKey.put("lettre_data_cross_78", this.lettreData78);
        cellsByKey.put("lettre_data_cross_79", this.lettreData79);
        cellsByKey.put("lettre_data_cross_80", this.lettreData80);
        cellsByKey.put("lettre_data_cross_81", this.lettreData81);
        cellsByKey.put("lettre_data_cross_82", this.lettreData82);
        cellsByKey.put("lettre_data_cross_83", this.lettreData83);
        cellsByKey.put("lettre_data_cross_84", this.lettreData84);
        cellsByKey.put("lettre_data_cross_85", this.lettreData85);
        cellsByKey.put("lettre_data_cross_86", this.lettreData86);
        cellsByKey.put("lettre_data_cross_87", this.lettreData87);
        cellsByKey.put("lettre_data_cross_88", this.lettreData88);
        cellsByKey.put("lettre_data_cross_89", this.lettreData89);
        cellsByKey.put("lettre_data_cross_90", this.lettreData90);
        cellsByKey.put("lettre_data_cross_91", this.lettreData91);
        cellsByKey.put("lettre_data_cross_92", this.lettreData92);
        cellsByKey.put("lettre_data_cross_93", this.lettreData93);
        cellsByKey.put("lettre_data_cross_94", this.lettreData94);
        cellsByKey.put("lettre_data_cross_95", this.lettreData95);
        cellsByKey.put("lettre_data_cross_96", this.lettreData96);
        cellsByKey.put("lettre_data_cross_97", this.lettreData97);
        cellsByKey.put("lettre_data_cross_98", this.lettreData98);
        cellsByKey.put("lettre_data_cross_99", this.lettreData99);
        cellsByKey.put("lettre_data_cross_100", this.lettreData100);

        // Runs once the map is full, because it walks cellsByKey's keys; before the puts the map
        // is empty and no rows would be seeded.
        loadCrossData();
        // All hundred buttons are enabled before the answers are laid out; onWordFound is the only
        // other method here that changes their enabled state.
        enableLetters();

        // Initialize responses
        initAnswers();

    }

    /**
     * Builds the fixed answer list, then for each entry finds its cells, chooses a start cell,
     * calls setupCell on it and records it, and finally derives finalAnswerReady. An entry whose
     * detail matches neither direction string yields an empty cell list. pickStartCell then throws
     * IndexOutOfBoundsException from its fallback, which ends the constructor.
     */
    private void initAnswers(){
        // Replaces whatever list the panel held, so the entries are exactly the fourteen added
        // below.
        this.letters.entries = new ArrayList<>();
        // Eight entries use horizontalDirection and six use verticalDirection; the order of these
        // adds is the order in which start cells are set up and appended to answerCells.
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_20", this.letters.horizontalDirection, 1208));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_15", this.letters.horizontalDirection, 1209));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_37", this.letters.horizontalDirection, 1210));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_50", this.letters.horizontalDirection, 1211));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_57", this.letters.horizontalDirection, 1212));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_80", this.letters.horizontalDirection, 1213));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_87", this.letters.horizontalDirection, 1214));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_100", this.letters.horizontalDirection, 1215));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_10", this.letters.verticalDirection, 1216));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_69", this.letters.verticalDirection, 1217));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_17", this.letters.verticalDirection, 1218));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_5", this.letters.verticalDirection, 1219));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_54", this.letters.verticalDirection, 1220));
        this.letters.entries.add(this.letters.new Entry("lettre_data_cross_12", this.letters.verticalDirection, 1221));
        answerEntries = this.letters.entries;

        // Start cells reach answerCells, and then allCells, in the same order as the adds above.
        for (PanelLayoutTwo.Entry answerEntry : answerEntries) {
            // title, detail and order are what getCellsForWord receives. order also reaches
            // setupCell and is the id that getWordLength passes to getQuestionsByLadder, so each
            // order must have at least one question there.
            String answerWord = answerEntry.title;
            String direction = answerEntry.detail;
            Integer numWord = answerEntry.order;

            ArrayList<CrossLetterCell> cells = new ArrayList<>();

            // If title matches no cell's answer, the start position stays 0 and the list can hold
            // nulls from keys such as lettre_data_cross_0; pickStartCell then throws
            // NullPointerException when it reads answer from a null element.
            cells = getCellsForWord(answerWord, direction, numWord);
            CrossLetterCell startCell = pickStartCell(cells);

            // Only the chosen start cell is set up, and it receives the word number,
            // AppConfig.getButtonLetterRes11() and the full list of the word's cells in their
            // original order.
            startCell.setupCell(numWord, AppConfig.getButtonLetterRes11(), cells);

            // answerCells holds only start cells, one per entry, fourteen in all; two entries
            // choosing the same cell would place that object in the list twice.
            answerCells.add(startCell);
        }

        // collectCells must run first, because checkFinalAnswer only counts what is already in
        // allCells; with allCells empty the count would stay 0 and finalAnswerReady would turn
        // true.
        collectCells(answerCells);
        checkFinalAnswer();

    }

    /**
     * The emptiness test reads through crossData's database, while the inserts go through this
     * class's own WasslaDatabase; on a later run, once rows exist, nothing is written.
     */
    private void loadCrossData()
    {
        this.crossData.database.getLettreData();

        // if is the 1st time we have Cross Data
        if (this.crossData.database.getLettreData().size() == 0) {

            // Create a default row for every cell
            for (String key : cellsByKey.keySet()) {
                // Inserts one row per key in order 1 to 100, each with "false", 0, 1, 1, 1. A
                // table holding some but not all cells is not empty, so the missing rows are not
                // added.
                this.database.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }

    }

    /**
     * Switches off all hundred buttons by rebuilding each key; it changes no cell fields, and
     * enableLetters reverses it. A missing key would make get return null and throw
     * NullPointerException.
     */
    @Override
    public final void onWordFound() {

        // Disable all cells
        for (Integer i = 1; i <= 100; i += 1) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor, before initAnswers; like onWordFound it touches only each
     * cell's button, here turning all hundred on.
     */
    private void enableLetters()
    {

        // Enable all cells
        for (Integer i = 1; i <= 100; i += 1) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }

    }

    /**
     * Packs its arguments and finalAnswerReady into an Intent and starts Level_Ladder_online for a
     * result; nothing on the grid changes here. The result comes back to the host activity's
     * onActivityResult under its questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer numeroOfQuestionFromCartCrossOnline, ArrayList<Integer> positionOfLettreCommunAfficher, ArrayList<String> nameOfLettreReponseAfficher, Integer timeCheatCarteCross, String namePrincipalButton, Integer facebookCarteCross, Integer twitterCarteCross, Integer unityCarteCross) {

        // The extra keys below are the names the started activity reads back; the two lists go in
        // through the typed ArrayList methods, the other values through putExtra.
        Intent Level_Ladder_online = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);

        Level_Ladder_online.putExtra("numero_of_question_from_catre_cross_online", numeroOfQuestionFromCartCrossOnline);
        Level_Ladder_online.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionOfLettreCommunAfficher);
        Level_Ladder_online.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameOfLettreReponseAfficher);

        Level_Ladder_online.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswerReady);
        Level_Ladder_online.putExtra("time_cheat_carte_cross", timeCheatCarteCross);
        Level_Ladder_online.putExtra("name_principal_button", namePrincipalButton);
        Level_Ladder_online.putExtra("facebook_carte_cross", facebookCarteCross);
        Level_Ladder_online.putExtra("twitter_carte_cross", twitterCarteCross);
        Level_Ladder_online.putExtra("unity_carte_cross", unityCarteCross);
        ((Carte_Cross_Question) this.context).startActivityForResult(Level_Ladder_online, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends each start cell to allCells, so allCells ends up holding the same objects as
     * answerCells in the same order. The parameter shadows the answerCells field; from initAnswers
     * it is that field itself. A second call would add every cell again.
     */
    private void collectCells(ArrayList<CrossLetterCell> answerCells){
        for (CrossLetterCell ans : answerCells){
            allCells.add(ans);
        }
    }

    /**
     * Counts start cells whose complete flag is false, adding to unsolvedCount, which is never
     * reset; the count is therefore right only for this single call from initAnswers.
     */
    private void checkFinalAnswer(){
        for (CrossLetterCell ans : allCells){
            if (!ans.complete){
                unsolvedCount += 1;
            }
        }

        // With fourteen start cells, thirteen complete gives a count of 1 and sets the flag;
        // twelve complete gives 2 and leaves it false. With no start cells at all the count is 0
        // and the flag is set.
        if (unsolvedCount <= 1) finalAnswerReady = true;
    }

    /**
     * Looks up the questions for the given id through crossData and returns the length of the
     * first one's answer, storing the list, that question and the length in fields on the way. An
     * empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer getWordLength(Integer id_cross){
        skList = new ArrayList<>();
        skList = crossData.getQuestionsByLadder(id_cross);
        current = skList.get(0);
        // The length counts the UTF-16 chars of the stored answer, and that count sets how many
        // grid cells the word spans.
        wordLength = current.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, in order from its start cell. The start is the
     * lowest-numbered cell whose answer equals answerWord. From there the word runs toward lower
     * numbers for "right" and in steps of ten for "down", for as many cells as getWordLength
     * reports. Any other direction returns an empty list.
     */
    private ArrayList<CrossLetterCell> getCellsForWord(String answerWord, String direction, Integer wordId){

        Integer startPosition = 0;
        ArrayList<CrossLetterCell> answerCells = new ArrayList<>();

        // Scanning stops at the first match, so if several cells share the same answer value, the
        // lowest number is used. With no match startPosition stays 0.
        for (int i = 1; i <=100 ; i++) {
            if (answerWord.equals(cellsByKey.get("lettre_data_cross_" + i).answer)){

                // i here is the grid number, and it becomes the first element of the returned
                // list.
                startPosition = i;
                break;
            }
        }

        if (direction.equals(rightDirection)){
            // getWordLength sits in the loop condition, so it runs, and queries the repository,
            // before every step: a four-letter word gives five calls. For start 20 and length 4
            // the cells are 20, 19, 18, 17. No row bound is checked, so the word stays on one row
            // only while its length is at most the start's column (1 to 10 from the left); start
            // 12 with length 4 gives 12, 11, 10, 9.
            for (int i = startPosition; i >= startPosition+1 - getWordLength(wordId) ; i--) {
                answerCells.add(cellsByKey.get("lettre_data_cross_" +i));
            }

        } else if (direction.equals(downDirection)){
            // Steps of ten move down one row: start 17 with length 3 gives 17, 27, 37. A word
            // running past row ten builds keys above 100, which the map lacks, so nulls are added.
            // The length is again fetched before each step.
            for (int i = startPosition; i <= startPosition + 10*(getWordLength(wordId)-1) ; i+=10) {
                answerCells.add(cellsByKey.get("lettre_data_cross_" +i));
            }
        }

        return answerCells;
    }

    /**
     * Chooses which of a word's cells will carry the setup, in three stages. The first takes a
     * cell with exactly one animate neighbour, the second a cell whose two animate neighbours face
     * each other across it, and the last the word's first cell. Neighbours are counted for every
     * grid cell whose answer equals the candidate's, not only for the candidate's own position.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells){

        CrossLetterCell startCell = null;

        // A copy is reversed so the caller's list keeps its order, which setupCell later receives
        // unchanged.
        ArrayList<CrossLetterCell> cellsReversed = new ArrayList<>();

        for (CrossLetterCell cel : cells) {
            cellsReversed.add(cel);
        }
        // The searches walk the reversed list and each match overwrites startCell, so the survivor
        // is the qualifying cell nearest the front of cells. For cells 20, 19, 18, 17 where 18 and
        // 20 qualify, the walk visits 17, 18, 19, 20 and keeps 20.
        Collections.reverse(cellsReversed);

        // Keep the last cell that touches exactly one lettered neighbour
        search_for_cells_case_1 :
        for (CrossLetterCell cell : cellsReversed) {
            // Each candidate is matched back to a grid number by comparing answer values, because
            // the neighbour arithmetic needs a number; candidates come from cellsByKey, so at
            // least the candidate's own number matches.
            for (Integer index = 1; index <= 100; index++) {

                if (cellsByKey.get("lettre_data_cross_" + index).answer.equals(cell.answer)) {

                    Integer left = index - 1;
                    Integer right = index + 1;
                    Integer up = index - 10;
                    Integer down = index + 10;

                    // Unlike the delayed task, place here keeps only neighbours with animate set,
                    // so its size counts animate neighbours, from 0 to 4; the candidate's own flag
                    // is not checked.
                    ArrayList<Integer> place = new ArrayList<>();

                    if (left > 0 && left <= 100 && index % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + left).animate) place.add(left);
                    }

                    if (right > 0 && right <= 100 && index % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + right).animate) place.add(right);
                    }

                    if (up > 0 && up <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + up).animate) place.add(up);
                    }

                    if (down > 0 && down <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + down).animate) place.add(down);
                    }

                    if (place.size() > 0) {

                        // IF THIS CELL IS LETTRE PROPER TO THIS ANSWER
                        switch (place.size()) {

                            // Exactly one animate neighbour selects this candidate; continue moves
                            // to the next candidate straight away, skipping its remaining matching
                            // numbers, and counts of 2 to 4 select nothing in this stage.
                            case 1:
                                startCell = cell;
                            continue search_for_cells_case_1;
                        }
                    }
                }
            }
        }

        // Otherwise keep the last cell whose two lettered neighbours lie on opposite sides
        if (startCell == null) {

            // Reached only when no candidate had a matching number with exactly one animate
            // neighbour. The same flags are read again, so place never has size 1 here, and the
            // shared case label never calls get(1) on a one-element list; sizes 3 and 4 select
            // nothing.
            search_for_cells_case_2 :
            for (CrossLetterCell cell : cellsReversed) {
                for (Integer index = 1; index <= 100; index++) {

                    if (cellsByKey.get("lettre_data_cross_" + index).answer.equals(cell.answer)) {

                        Integer left = index - 1;
                        Integer right = index + 1;
                        Integer up = index - 10;
                        Integer down = index + 10;

                        ArrayList<Integer> place = new ArrayList<>();

                        if (left > 0 && left <= 100 && index % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + left).animate) place.add(left);
                        }

                        if (right > 0 && right <= 100 && index % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + right).animate) place.add(right);
                        }

                        if (up > 0 && up <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + up).animate) place.add(up);
                        }

                        if (down > 0 && down <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + down).animate) place.add(down);
                        }

                        if (place.size() > 0) {

                            switch (place.size()) {

                                case 1:
                                case 2:

                                    // A difference of 2 or minus 2 means left and right of the
                                    // cell, and 20 or minus 20 means above and below, so the two
                                    // animate neighbours sit on opposite sides. For cell 45,
                                    // neighbours 44 and 46 give minus 2 and qualify; 44 and 35
                                    // give 9, a bend, and do not.
                                    if (place.get(0) - place.get(1) == 2 ||
                                            place.get(0) - place.get(1) == -2 ||
                                                place.get(0) - place.get(1) == 20 ||
                                            place.get(0) - place.get(1) == -20
                                    ) {
                                        startCell = cell;
                                        continue search_for_cells_case_2;
                                    }
                            }
                        }
                    }
                }
            }
        }

        // Falls back to the last element of the reversed list, which is the first of cells, the
        // word's start position; for cells 20, 19, 18, 17 that is 20. An empty cells list makes
        // get(-1) throw IndexOutOfBoundsException.
        if (startCell == null) {
            startCell = cellsReversed.get(cellsReversed.size()-1);
        }

        return startCell;
    }
}
