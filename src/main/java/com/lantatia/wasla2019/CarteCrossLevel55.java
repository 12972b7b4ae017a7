/*
 * Builds and runs one 10 by 10 crossword grid inside the Carte_Cross_Question activity. The
 * constructor looks up 100 letter buttons, wraps each in a CrossLetterCell keyed
 * "lettre_data_cross_1" to "lettre_data_cross_100", and registers them in a map that every other
 * method reads. Once the map is filled, it seeds stored letter progress if none exists, enables
 * every button and builds the words. buildCrossWords turns each of 13 fixed entries into a run of
 * cells through wordCells and computeWordLength, chooses a start cell with pickStart, and passes
 * the run to that cell's setupCell; checkFinished then sets allFound, which setWordOnGrid forwards
 * to the next activity. Half a second after construction, a posted task flags each active cell
 * that touches at least two active neighbours as revealed.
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
 * Implements CarteCrossLevel for one fixed layout. Both overridden methods, onWordFound and
 * setWordOnGrid, work on the cells registered in letterDataByKey or on state computed by the
 * constructor.
 */
public final class CarteCrossLevel55 implements CarteCrossLevel {
    /**
     * directionRight and directionDown are compared with each entry's target in wordCells. "right"
     * walks to lower cell numbers one at a time, and "down" walks to higher numbers in steps of
     * 10.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Source of the 100 cell fields handed to the CrossLetterCell constructors, and owner of the
     * entries list that buildCrossWords replaces.
     */
    public LayoutSettingsD crossData;
    /**
     * Overwritten in buildCrossWords with crossData.entries, so afterwards both names refer to the
     * same list object.
     */
    public ArrayList<LayoutSettingsD.Entry> crossEntries = new ArrayList<>();
    /**
     * Receives one start cell per entry, in entry order, from buildCrossWords. addAllLetters
     * copies these start cells for checkFinished.
     */
    ArrayList<CrossLetterCell> crossWords = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, so iterating its keys in initProgress visits cells 1
     * through 100 in order. Every lookup in this class builds "lettre_data_cross_" plus a number,
     * and a number outside 1..100, such as 0, finds no entry and get returns null.
     */
    Map<String, CrossLetterCell> letterDataByKey = new LinkedHashMap<>();
    /**
     * Filled only by addAllLetters with the start cells from crossWords, so it holds one cell per
     * word rather than every grid cell.
     */
    ArrayList<CrossLetterCell> allLetterData = new ArrayList<>();
    /**
     * Set to true by checkFinished when at most one start cell is incomplete. setWordOnGrid puts
     * this value into the outgoing intent.
     */
    Boolean allFound = false;
    /**
     * Incremented by checkFinished and never reset in this class, so each further call to
     * checkFinished would add to the earlier count.
     */
    Integer unfinishedCount = 0;
    /**
     * currentAnswer, wordLength and answerList are all overwritten by every computeWordLength
     * call, so they describe only the most recently looked-up word.
     */
    Question currentAnswer;
    public Integer wordLength;
    ArrayList<Question> answerList;
    /**
     * Every use in this class casts it to Carte_Cross_Question, so any other Context type fails
     * with a ClassCastException.
     */
    Context context;
    /**
     * Writes go through progress in initProgress, while the emptiness check there reads through
     * answerStore.database.
     */
    WasslaDatabase progress;
    LevelRepository answerStore;

    /**
     * letterButton1 to letterButton100 are bound to btn_lettre_1 to btn_lettre_100. Button n backs
     * the cell registered under key "lettre_data_cross_" + n.
     */
    private Button letterButton1;
    private Button letterButton2;
    private Button letterButton3;
    private Button letterButton4;
    private Button letterButton5;
    private Button letterButton6;
    private Button letterButton7;
    private Button letterButton8;
    private Button letterButton9;
    private Button letterButton10;
    private Button letterButton11;
    private Button letterButton12;
    private Button letterButton13;
    private Button letterButton14;
    private Button letterButton15;
    private Button letterButton16;
    private Button letterButton17;
    private Button letterButton18;
    private Button letterButton19;
    private Button letterButton20;
    private Button letterButton21;
    private Button letterButton22;
    private Button letterButton23;
    private Button letterButton24;
    private Button letterButton25;
    private Button letterButton26;
    private Button letterButton27;
    private Button letterButton28;
    private Button letterButton29;
    private Button letterButton30;
    private Button letterButton31;
    private Button letterButton32;
    private Button letterButton33;
    private Button letterButton34;
    private Button letterButton35;
    private Button letterButton36;
    private Button letterButton37;
    private Button letterButton38;
    private Button letterButton39;
    private Button letterButton40;
    private Button letterButton41;
    private Button letterButton42;
    private Button letterButton43;
    private Button letterButton44;
    private Button letterButton45;
    private Button letterButton46;
    private Button letterButton47;
    private Button letterButton48;
    private Button letterButton49;
    private Button letterButton50;
    private Button letterButton51;
    private Button letterButton52;
    private Button letterButton53;
    private Button letterButton54;
    private Button letterButton55;
    private Button letterButton56;
    private Button letterButton57;
    private Button letterButton58;
    private Button letterButton59;
    private Button letterButton60;
    private Button letterButton61;
    private Button letterButton62;
    private Button letterButton63;
    private Button letterButton64;
    private Button letterButton65;
    private Button letterButton66;
    private Button letterButton67;
    private Button letterButton68;
    private Button letterButton69;
    private Button letterButton70;
    private Button letterButton71;
    private Button letterButton72;
    private Button letterButton73;
    private Button letterButton74;
    private Button letterButton75;
    private Button letterButton76;
    private Button letterButton77;
    private Button letterButton78;
    private Button letterButton79;
    private Button letterButton80;
    private Button letterButton81;
    private Button letterButton82;
    private Button letterButton83;
    private Button letterButton84;
    private Button letterButton85;
    private Button letterButton86;
    private Button letterButton87;
    private Button letterButton88;
    private Button letterButton89;
    private Button letterButton90;
    private Button letterButton91;
    private Button letterButton92;
    private Button letterButton93;
    private Button letterButton94;
    private Button letterButton95;
    private Button letterButton96;
    private Button letterButton97;
    private Button letterButton98;
    private Button letterButton99;
    private Button letterButton100;

    /**
     * letterDataN wraps button N and the crossData field whose two-digit suffix is N - 1. For
     * example, letterData1 uses cell00, letterData11 uses cell10, and letterData100 uses cell99.
     */
    private CrossLetterCell letterData1;
    private CrossLetterCell letterData2;
    private CrossLetterCell letterData3;
    private CrossLetterCell letterData4;
    private CrossLetterCell letterData5;
    private CrossLetterCell letterData6;
    private CrossLetterCell letterData7;
    private CrossLetterCell letterData8;
    private CrossLetterCell letterData9;
    private CrossLetterCell letterData10;
    private CrossLetterCell letterData11;
    private CrossLetterCell letterData12;
    private CrossLetterCell letterData13;
    private CrossLetterCell letterData14;
    private CrossLetterCell letterData15;
    private CrossLetterCell letterData16;
    private CrossLetterCell letterData17;
    private CrossLetterCell letterData18;
    private CrossLetterCell letterData19;
    private CrossLetterCell letterData20;
    private CrossLetterCell letterData21;
    private CrossLetterCell letterData22;
    private CrossLetterCell letterData23;
    private CrossLetterCell letterData24;
    private CrossLetterCell letterData25;
    private CrossLetterCell letterData26;
    private CrossLetterCell letterData27;
    private CrossLetterCell letterData28;
    private CrossLetterCell letterData29;
    private CrossLetterCell letterData30;
    private CrossLetterCell letterData31;
    private CrossLetterCell letterData32;
    private CrossLetterCell letterData33;
    private CrossLetterCell letterData34;
    private CrossLetterCell letterData35;
    private CrossLetterCell letterData36;
    private CrossLetterCell letterData37;
    private CrossLetterCell letterData38;
    private CrossLetterCell letterData39;
    private CrossLetterCell letterData40;
    private CrossLetterCell letterData41;
    private CrossLetterCell letterData42;
    private CrossLetterCell letterData43;
    private CrossLetterCell letterData44;
    private CrossLetterCell letterData45;
    private CrossLetterCell letterData46;
    private CrossLetterCell letterData47;
    private CrossLetterCell letterData48;
    private CrossLetterCell letterData49;
    private CrossLetterCell letterData50;
    private CrossLetterCell letterData51;
    private CrossLetterCell letterData52;
    private CrossLetterCell letterData53;
    private CrossLetterCell letterData54;
    private CrossLetterCell letterData55;
    private CrossLetterCell letterData56;
    private CrossLetterCell letterData57;
    private CrossLetterCell letterData58;
    private CrossLetterCell letterData59;
    private CrossLetterCell letterData60;
    private CrossLetterCell letterData61;
    private CrossLetterCell letterData62;
    private CrossLetterCell letterData63;
    private CrossLetterCell letterData64;
    private CrossLetterCell letterData65;
    private CrossLetterCell letterData66;
    private CrossLetterCell letterData67;
    private CrossLetterCell letterData68;
    private CrossLetterCell letterData69;
    private CrossLetterCell letterData70;
    private CrossLetterCell letterData71;
    private CrossLetterCell letterData72;
    private CrossLetterCell letterData73;
    private CrossLetterCell letterData74;
    private CrossLetterCell letterData75;
    private CrossLetterCell letterData76;
    private CrossLetterCell letterData77;
    private CrossLetterCell letterData78;
    private CrossLetterCell letterData79;
    private CrossLetterCell letterData80;
    private CrossLetterCell letterData81;
    private CrossLetterCell letterData82;
    private CrossLetterCell letterData83;
    private CrossLetterCell letterData84;
    private CrossLetterCell letterData85;
    private CrossLetterCell letterData86;
    private CrossLetterCell letterData87;
    private CrossLetterCell letterData88;
    private CrossLetterCell letterData89;
    private CrossLetterCell letterData90;
    private CrossLetterCell letterData91;
    private CrossLetterCell letterData92;
    private CrossLetterCell letterData93;
    private CrossLetterCell letterData94;
    private CrossLetterCell letterData95;
    private CrossLetterCell letterData96;
    private CrossLetterCell letterData97;
    private CrossLetterCell letterData98;
    private CrossLetterCell letterData99;
    private CrossLetterCell letterData100;

    /**
     * Expects a Carte_Cross_Question activity whose layout is already set, because all 100 buttons
     * are found with findViewById on it. The steps after the view lookups run in a fixed order:
     * the cells are created, a delayed task is posted, the map is filled, then progress, buttons
     * and words are set up.
     */
    public CarteCrossLevel55(Context context) {
        // Construction continues only when the activity's package name equals this exact string.
        // Otherwise the null dereference just below throws a NullPointerException before any field
        // is assigned.
        if(((Carte_Cross_Question)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String crash = null;
            crash.getBytes();
            return;
        }

        // store instance from the cross question activity
        this.context = context;

        // instantiate helper
        this.progress = new WasslaDatabase((Carte_Cross_Question) context);
        // Both helpers are built from the same activity. initProgress relies on each of them.
        this.answerStore = new LevelRepository((Carte_Cross_Question) context);

        // models
        this.crossData = new LayoutSettingsD();

        // views
        letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // Each lookup returns null if the current layout has no view with that id, and the null
        // would only surface later when setEnabled is called in enableLetterButtons.
        letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        //logic
        letterData1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, this.crossData.cell00);
        // The key string given to each CrossLetterCell is the same key it is registered under in
        // letterDataByKey below, so a cell found by key and the key the cell was built with always
        // agree.
        letterData2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, this.crossData.cell01);
        letterData3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, this.crossData.cell02);
        letterData4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, this.crossData.cell03);
        letterData5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, this.crossData.cell04);
        letterData6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, this.crossData.cell05);
        letterData7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, this.crossData.cell06);
        letterData8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, this.crossData.cell07);
        letterData9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, this.crossData.cell08);
        letterData10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, this.crossData.cell09);
        letterData11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, this.crossData.cell10);
        letterData12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, this.crossData.cell11);
        letterData13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, this.crossData.cell12);
        letterData14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, this.crossData.cell13);
        letterData15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, this.crossData.cell14);
        letterData16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, this.crossData.cell15);
        letterData17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, this.crossData.cell16);
        letterData18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, this.crossData.cell17);
        letterData19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, this.crossData.cell18);
        letterData20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, this.crossData.cell19);
        letterData21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, this.crossData.cell20);
        letterData22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, this.crossData.cell21);
        letterData23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, this.crossData.cell22);
        letterData24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, this.crossData.cell23);
        letterData25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, this.crossData.cell24);
        letterData26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, this.crossData.cell25);
        letterData27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, this.crossData.cell26);
        letterData28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, this.crossData.cell27);
        letterData29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, this.crossData.cell28);
        letterData30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, this.crossData.cell29);
        letterData31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, this.crossData.cell30);
        letterData32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, this.crossData.cell31);
        letterData33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, this.crossData.cell32);
        letterData34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, this.crossData.cell33);
        letterData35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, this.crossData.cell34);
        letterData36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, this.crossData.cell35);
        letterData37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, this.crossData.cell36);
        letterData38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, this.crossData.cell37);
        letterData39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, this.crossData.cell38);
        letterData40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, this.crossData.cell39);
        letterData41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, this.crossData.cell40);
        letterData42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, this.crossData.cell41);
        letterData43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, this.crossData.cell42);
        letterData44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, this.crossData.cell43);
        letterData45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, this.crossData.cell44);
        letterData46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, this.crossData.cell45);
        letterData47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, this.crossData.cell46);
        letterData48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, this.crossData.cell47);
        letterData49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, this.crossData.cell48);
        letterData50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, this.crossData.cell49);
        letterData51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, this.crossData.cell50);
        letterData52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, this.crossData.cell51);
        letterData53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, this.crossData.cell52);
        letterData54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, this.crossData.cell53);
        letterData55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, this.crossData.cell54);
        letterData56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, this.crossData.cell55);
        letterData57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, this.crossData.cell56);
        letterData58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, this.crossData.cell57);
        letterData59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, this.crossData.cell58);
        letterData60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, this.crossData.cell59);
        letterData61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, this.crossData.cell60);
        letterData62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, this.crossData.cell61);
        letterData63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, this.crossData.cell62);
        letterData64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, this.crossData.cell63);
        letterData65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, this.crossData.cell64);
        letterData66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, this.crossData.cell65);
        letterData67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, this.crossData.cell66);
        letterData68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, this.crossData.cell67);
        letterData69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, this.crossData.cell68);
        letterData70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, this.crossData.cell69);
        letterData71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, this.crossData.cell70);
        letterData72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, this.crossData.cell71);
        letterData73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, this.crossData.cell72);
        letterData74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, this.crossData.cell73);
        letterData75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, this.crossData.cell74);
        letterData76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, this.crossData.cell75);
        letterData77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, this.crossData.cell76);
        letterData78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, this.crossData.cell77);
        letterData79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, this.crossData.cell78);
        letterData80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, this.crossData.cell79);
        letterData81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, this.crossData.cell80);
        letterData82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, this.crossData.cell81);
        letterData83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, this.crossData.cell82);
        letterData84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, this.crossData.cell83);
        letterData85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, this.crossData.cell84);
        letterData86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, this.crossData.cell85);
        letterData87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, this.crossData.cell86);
        letterData88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, this.crossData.cell87);
        letterData89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, this.crossData.cell88);
        letterData90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, this.crossData.cell89);
        letterData91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, this.crossData.cell90);
        letterData92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, this.crossData.cell91);
        letterData93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, this.crossData.cell92);
        letterData94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, this.crossData.cell93);
        letterData95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, this.crossData.cell94);
        letterData96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, this.crossData.cell95);
        letterData97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, this.crossData.cell96);
        letterData98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, this.crossData.cell97);
        letterData99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, this.crossData.cell98);
        letterData100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, this.crossData.cell99);

        // after a delay, mark active cells that have two active neighbours as shared
        new Handler().postDelayed(new Runnable() {
            // Runs on the posting thread's looper 500 ms later. By then the constructor has filled
            // letterDataByKey and built the words, so every lookup below finds a cell. This task
            // only reads animate and only ever sets revealed to true; it never clears it.
            @Override
            public void run() {
                // Neighbours come from index arithmetic: i - 1, i + 1, i - 10 and i + 10, added
                // in that order and kept only when inside 1..100, with i - 1 and i + 1 on the row
                // of i. For example, i = 1 gives [2, 11] and i = 5 gives [4, 6, 15].
                for( Integer i = 1; i <= 100; i++){
                    // Rebuilt for each position i and holds only grid positions, not cells, until
                    // the switch looks them up by key.
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    Integer left, right, top, bottom;
                    left = i-1;
                    right = i+1;
                    top = i-10;
                    bottom = i+10;
                    // Position i is in the first column when i % 10 == 1 (1, 11, ..., 91). For
                    // example, i = 11 would otherwise count 10, the last cell of the row above, as
                    // its left neighbour.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        neighbours.add(left);
                    }
                    // Position i is in the last column when i % 10 == 0. For example, i = 10 would
                    // otherwise count 11, the first cell of the next row, as its right neighbour.
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        neighbours.add(right);
                    }
                    // The top neighbour exists only for i greater than 10, and the bottom
                    // neighbour only for i up to 90. For example, i = 95 has top 85 and no bottom,
                    // because 105 is above 100.
                    if (top > 0 && top <= 100) {
                        neighbours.add(top);
                    }
                    if (bottom > 0 && bottom <= 100) {
                        neighbours.add(bottom);
                    }
                    // Every position in a 10 by 10 grid has two to four in-grid neighbours, so
                    // this guard always passes and the switch always lands on case 2, 3 or 4.
                    if (neighbours.size() >= 2) {
                        switch (neighbours.size()) {
                            case 2:
                                // Only the corners i = 1 (neighbours 2 and 11), 10, 91 and 100
                                // (neighbours 99 and 90) produce exactly two neighbours.
                                if (letterDataByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    // The cell itself must also be active; an inactive cell is
                                    // never marked, however many active neighbours it has.
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            case 3:
                                // Three neighbours occur for the other cells on the grid's edge,
                                // e.g. i = 2..9 (left, right, below). The three pairs checked
                                // cover every combination of them.
                                if (letterDataByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    // For example, i = 11 gives the list [12, 1, 21] (right,
                                    // above, below), because its left neighbour is excluded. Any
                                    // two of those three active marks cell 11.
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if(letterDataByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(2)).animate){
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if(letterDataByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(0)).animate){
                                    // This third pair closes the cycle 0-1, 1-2, 2-0, so no pair
                                    // of the three edge neighbours is left unchecked.
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            case 4:
                                // Four neighbours occur for inner cells. Pairs are checked in list
                                // order: left with right, right with above, above with below, and
                                // below with left, then left with above or right with below.
                                if (letterDataByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if(letterDataByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(2)).animate){
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if(letterDataByKey.get("lettre_data_cross_" + neighbours.get(2)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(3)).animate){
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if(letterDataByKey.get("lettre_data_cross_" + neighbours.get(3)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(0)).animate){
                                    // For example, i = 55 gives [54, 56, 45, 65]. This branch
                                    // tests 65 with 54, below with left.
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                else if((letterDataByKey.get("lettre_data_cross_" + neighbours.get(0)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(2)).animate) || (letterDataByKey.get("lettre_data_cross_" + neighbours.get(1)).animate && letterDataByKey.get("lettre_data_cross_" + neighbours.get(3)).animate)){
                                    if (letterDataByKey.get("lettre_data_cross_" + i).animate) {
                                        letterDataByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);

        // register letter data in a map of keys and values
        letterDataByKey.put("lettre_data_cross_1", letterData1);
        // Registration must come before initProgress, enableLetterButtons and buildCrossWords,
        // which follow, because all three reach cells only through this map.
        letterDataByKey.put("lettre_data_cross_2", letterData2);
        letterDataByKey.put("lettre_data_cross_3", letterData3);
        letterDataByKey.put("lettre_data_cross_4", letterData4);
        letterDataByKey.put("lettre_data_cross_5", letterData5);
        letterDataByKey.put("lettre_data_cross_6", letterData6);
        letterDataByKey.put("lettre_data_cross_7", letterData7);
        letterDataByKey.put("lettre_data_cross_8", letterData8);
        letterDataByKey.put("lettre_data_cross_9", letterData9);
        letterDataByKey.put("lettre_data_cross_10", letterData10);
        letterDataByKey.put("lettre_data_cross_11", letterData11);
        letterDataByKey.put("lettre_data_cross_12", letterData12);
        letterDataByKey.put("lettre_data_cross_13", letterData13);
        letterDataByKey.put("lettre_data_cross_14", letterData14);
        letterDataByKey.put("lettre_data_cross_15", letterData15);
        letterDataByKey.put("lettre_data_cross_16", letterData16);
        letterDataByKey.put("lettre_data_cross_17", letterData17);
        letterDataByKey.put("lettre_data_cross_18", letterData18);
        letterDataByKey.put("lettre_data_cross_19", letterData19);
        letterDataByKey.put("lettre_data_cross_20", letterData20);
        letterDataByKey.put("lettre_data_cross_21", letterData21);
        letterDataByKey.put("lettre_data_cross_22", letterData22);
        letterDataByKey.put("lettre_data_cross_23", letterData23);
        letterDataByKey.put("lettre_data_cross_24", letterData24);
        letterDataByKey.put("lettre_data_cross_25", letterData25);
        letterDataByKey.put("lettre_data_cross_26", letterData26);
        letterDataByKey.put("lettre_data_cross_27", letterData27);
        letterDataByKey.put("lettre_data_cross_28", letterData28);
        letterDataByKey.put("lettre_data_cross_29", letterData29);
        letterDataByKey.put("lettre_data_cross_30", letterData30);
        letterDataByKey.put("lettre_data_cross_31", letterData31);
        letterDataByKey.put("lettre_data_cross_32", letterData32);
        letterDataByKey.put("lettre_data_cross_33", letterData33);
        letterDataByKey.put("lettre_data_cross_34", letterData34);
        letterDataByKey.put("lettre_data_cross_35", letterData35);
        letterDataByKey.put("lettre_data_cross_36", letterData36);
        letterDataByKey.put("lettre_data_cross_37", letterData37);
        letterDataByKey.put("lettre_data_cross_38", letterData38);
        letterDataByKey.put("lettre_data_cross_39", letterData39);
        letterDataByKey.put("lettre_data_cross_40", letterData40);
        letterDataByKey.put("lettre_data_cross_41", letterData41);
        letterDataByKey.put("lettre_data_cross_42", letterData42);
        letterDataByKey.put("lettre_data_cross_43", letterData43);
        letterDataByKey.put("lettre_data_cross_44", letterData44);
        letterDataByKey.put("lettre_data_cross_45", letterData45);
        letterDataByKey.put("lettre_data_cross_46", letterData46);
        letterDataByKey.put("lettre_data_cross_47", letterData47);
        letterDataByKey.put("lettre_data_cross_48", letterData48);
        letterDataByKey.put("lettre_data_cross_49", letterData49);
        letterDataByKey.put("lettre_data_cross_50", letterData50);
        letterDataByKey.put("lettre_data_cross_51", letterData51);
        letterDataByKey.put("lettre_data_cross_52", letterData52);
        letterDataByKey.put("lettre_data_cross_53", letterData53);
        letterDataByKey.put("lettre_data_cross_54", letterData54);
        letterDataByKey.put("lettre_data_cross_55", letterData55);
        letterDataByKey.put("lettre_data_cross_56", letterData56);
        letterDataByKey.put("lettre_data_cross_57", letterData57);
        letterDataByKey.put("lettre_data_cross_58", letterData58);
        letterDataByKey.put("lettre_data_cross_59", letterData59);
        letterDataByKey.put("lettre_data_cross_60", letterData60);
        letterDataByKey.put("lettre_data_cross_61", letterData61);
        letterDataByKey.put("lettre_data_cross_62", letterData62);
        letterDataByKey.put("lettre_data_cross_63", letterData63);
        letterDataByKey.put("lettre_data_cross_64", letterData64);
        letterDataByKey.put("lettre_data_cross_65", letterData65);
        letterDataByKey.put("lettre_data_cross_66", letterData66);
        letterDataByKey.put("lettre_data_cross_67", letterData67);
        letterDataByKey.put("lettre_data_cross_68", letterData68);
        letterDataByKey.put("lettre_data_cross_69", letterData69);
        letterDataByKey.put("lettre_data_cross_70", letterData70);
        letterDataByKey.put("lettre_data_cross_71", letterData71);
        letterDataByKey.put("lettre_data_cross_72", letterData72);
        letterDataByKey.put("lettre_data_cross_73", letterData73);
        letterDataByKey.put("lettre_data_cross_74", letterData74);
        letterDataByKey.put("lettre_data_cross_75", letterData75);
        letterDataByKey.put("lettre_data_cross_76", letterData76);
        letterDataByKey.put("lettre_data_cross_77", letterData77);
        letterDataByKey.put("lettre_data_cross_78", letterData78);
        letterDataByKey.put("lettre_data_cross_79", letterData79);
        letterDataByKey.put("lettre_data_cross_80", letterData80);
        letterDataByKey.put("lettre_data_cross_81", letterData81);
        letterDataByKey.put("lettre_data_cross_82", letterData82);
        letterDataByKey.put("lettre_data_cross_83", letterData83);
        letterDataByKey.put("lettre_data_cross_84", letterData84);
        letterDataByKey.put("lettre_data_cross_85", letterData85);
        letterDataByKey.put("lettre_data_cross_86", letterData86);
        letterDataByKey.put("lettre_data_cross_87", letterData87);
        letterDataByKey.put("lettre_data_cross_88", letterData88);
        letterDataByKey.put("lettre_data_cross_89", letterData89);
        letterDataByKey.put("lettre_data_cross_90", letterData90);
        letterDataByKey.put("lettre_data_cross_91", letterData91);
        letterDataByKey.put("lettre_data_cross_92", letterData92);
        letterDataByKey.put("lettre_data_cross_93", letterData93);
        letterDataByKey.put("lettre_data_cross_94", letterData94);
        letterDataByKey.put("lettre_data_cross_95", letterData95);
        letterDataByKey.put("lettre_data_cross_96", letterData96);
        letterDataByKey.put("lettre_data_cross_97", letterData97);
        letterDataByKey.put("lettre_data_cross_98", letterData98);
        letterDataByKey.put("lettre_data_cross_99", letterData99);
        letterDataByKey.put("lettre_data_cross_100", letterData100);

        // call initProgress
        this.initProgress();

        // set buttons enable in original case
        this.enableLetterButtons();

        // build crossWords
        this.buildCrossWords();
    }

    // build cross words
    private void buildCrossWords() {
        // Each entry holds a start-cell tag (label), a direction (target) and a word id
        // (position). The list has six horizontal entries with ids 788 to 793, followed by seven
        // vertical entries with ids 794 to 800, and the loop below processes them in that order.
        this.crossData.entries = new ArrayList<LayoutSettingsD.Entry>();
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 6, this.crossData.horizontalDirection, 788));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 25, this.crossData.horizontalDirection, 789));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 40, this.crossData.horizontalDirection, 790));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 60, this.crossData.horizontalDirection, 791));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 78, this.crossData.horizontalDirection, 792));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 98, this.crossData.horizontalDirection, 793));
        // Cell 40 also starts horizontal word 790 above, so the same tag is the start of one word
        // in each direction.
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 40, this.crossData.verticalDirection, 794));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 38, this.crossData.verticalDirection, 795));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 77, this.crossData.verticalDirection, 796));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 36, this.crossData.verticalDirection, 797));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 4, this.crossData.verticalDirection, 798));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 44, this.crossData.verticalDirection, 799));
        this.crossData.entries.add(this.crossData.new Entry("lettre_data_cross_" + 2, this.crossData.verticalDirection, 800));

        // From here on, crossEntries and crossData.entries are the same list, so a change through
        // either name is seen through the other.
        this.crossEntries = this.crossData.entries;

        // One pass per entry: find its run of cells, choose the run's start cell, set that cell up
        // with the run, and keep it in crossWords. The entry order therefore fixes the order of
        // crossWords and allLetterData.
        for (LayoutSettingsD.Entry entry : this.crossEntries) {
            // read the entry's start cell, direction and word id
            String startLetterDataTag      = entry.label;
            // The target is later compared with "right" and "down" in wordCells. A value equal to
            // neither produces an empty run for this word.
            String direction               = entry.target;
            // The word id also selects the answer in computeWordLength through
            // getQuestionsByLadder, so it must match a stored question for the word to get a
            // length.
            Integer wordId                 = entry.position;
            // The empty list created here is replaced by wordCells' result. pickStart receives
            // that run in walk order, and setupCell on the chosen cell receives the word id, the
            // button resource from AppConfig and the whole run.
            ArrayList<CrossLetterCell> tmpWordArray;
            tmpWordArray = new ArrayList<CrossLetterCell>();

            // get cells of a word by ids
            tmpWordArray = this.wordCells(startLetterDataTag, direction, wordId);

            // pick the cell the word starts from
            CrossLetterCell startCell = this.pickStart(tmpWordArray);

            // Call high order setup function on word start cell
            startCell.setupCell(wordId, AppConfig.getButtonLetterRes11(), tmpWordArray);

            // append starter cell into this.crossWords
            this.crossWords.add(startCell);
        }

        // iterate over all crossWords data and append a list of all cell objects
        this.addAllLetters(this.crossWords);

        // check if the cross data is finished by logic
        this.checkFinished();
    }

    /**
     * Seeds one stored row per cell key only when getLettreData returns an empty list. When any
     * row already exists, nothing is written, so stored progress is kept when the level is built
     * again. It depends on letterDataByKey being filled first, otherwise the loop would insert
     * nothing.
     */
    private void initProgress() {
        // test for progress is live or must be created
        this.answerStore.database.getLettreData();
        // The call above discards its result. Only the size from this second call decides whether
        // the rows are seeded.
        boolean isLive = this.answerStore.database.getLettreData().size() != 0;

        // register letters progress if it's the case
        if (!isLive) {
            // Insertion order of the LinkedHashMap means the rows are written for keys 1 through
            // 100 in sequence, each with the same fixed trailing arguments.
            for (String key : this.letterDataByKey.keySet()) {
                this.progress.insertLettreData(key, "false",0, 1,1,1);
            }
        }
    }

    // disable all letter buttons
    @Override
    public void onWordFound() {
        // Disables the buttons of all 100 registered cells, not only those of the current word. A
        // missing key here would make get return null and throw.
        for( Integer i = 1; i <=100; i++){
            this.letterDataByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables every one of the 100 buttons. The constructor calls it before buildCrossWords, so
     * every cell starts clickable whatever setupCell does afterwards.
     */
    private void enableLetterButtons(){
        for(Integer i = 1; i <= 100; i++){
            this.letterDataByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Forwards all arguments unchanged as intent extras, adds allFound, and starts
     * Level_Ladder_online for a result. The answer comes back to the activity under its
     * questionRequestCode.
     */
    @Override
    public void setWordOnGrid(Integer numero, ArrayList<Integer> position_Of_Lettre_Commun, ArrayList<String> name_Of_Lettre_Reponse, Integer timeCheatCrossWords, String namePrincipalButton, Integer facebookCheatCross, Integer twitterCheatCross, Integer unityCheatCross) {
        // Each extra name is built by concatenation, so the receiving activity must read the
        // joined form, such as "numero_of_question_from_catre_cross_online" or
        // "Check_If_Reponse_Final_In_This_Carte_Cross".
        Intent forFinalRepinseOfCross = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
        forFinalRepinseOfCross.putExtra("numero_of_question_from_" + "catre_cross_online", numero);
        forFinalRepinseOfCross.putIntegerArrayListExtra("position_of_lettre_commun_" + "afficher", position_Of_Lettre_Commun);
        forFinalRepinseOfCross.putStringArrayListExtra("name_of_lettre_reponse_" + "afficher", name_Of_Lettre_Reponse);
        // allFound holds the value checkFinished computed while the constructor built the words,
        // because no other code in this class sets it.
        forFinalRepinseOfCross.putExtra(("Check_If_Reponse_Final") + "_In_This_Carte_Cross", this.allFound);
        forFinalRepinseOfCross.putExtra("time_cheat_" + "carte_cross", timeCheatCrossWords);
        forFinalRepinseOfCross.putExtra("name_principal_" + "button", namePrincipalButton);
        forFinalRepinseOfCross.putExtra("facebook_" + "carte_cross", facebookCheatCross);
        forFinalRepinseOfCross.putExtra("twitter_" + "carte_cross", twitterCheatCross);
        forFinalRepinseOfCross.putExtra("unity_" + "carte_cross", unityCheatCross);

        ((Carte_Cross_Question) this.context).startActivityForResult(forFinalRepinseOfCross, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    // iterate over created words and append letter data object on single array
    private void addAllLetters(ArrayList<CrossLetterCell> crossWord) {
        // Appends the given cells in order and keeps any repeats. Calling this twice would add the
        // start cells a second time.
        for (CrossLetterCell letterData: crossWord) {
            this.allLetterData.add(letterData);
        }
    }

    // check finished game cross
    private void checkFinished() {
        // Counts the start cells whose complete flag is false. For example, with 13 words and 12
        // complete, the count is 1 and allFound becomes true; with 11 complete, the count is 2 and
        // allFound stays false.
        for(CrossLetterCell itemLetterData : this.allLetterData){
            if(!itemLetterData.complete){
                this.unfinishedCount++;
            }
        }
        // The threshold is at most one incomplete word, not zero, so allFound is already true
        // while one word remains unsolved.
        if(this.unfinishedCount <= 1){
            // at most one word left unanswered
            this.allFound = true;
        }
    }

    // length of the answer word with the given id
    private Integer computeWordLength(Integer wordId){
        // Takes the first question returned for this ladder id and uses the character length of
        // its answer. For example, an answer of 5 characters gives 5. An empty result list makes
        // get(0) throw an IndexOutOfBoundsException.
        this.answerList = new ArrayList<Question>();
        this.answerList = this.answerStore.getQuestionsByLadder(wordId);
        this.currentAnswer = this.answerList.get(0);
        this.wordLength = this.currentAnswer.answer.length();
        return this.wordLength;
    }

    // select word cells
    private ArrayList<CrossLetterCell> wordCells(String startLetterDataTag, String direction, Integer word_id) {
        // Finds the start cell by its tag, then walks the word's length in the given direction and
        // returns the cells in walk order, beginning with the start cell.
        ArrayList<CrossLetterCell> wordData = new ArrayList<CrossLetterCell>();

        // start by getting first letter id
        Integer startCellId = 0;
        // Compares the entry's label with each cell's answer from 1 to 100 and keeps the first
        // match. If no cell matches, startCellId stays 0.
        for (Integer i = 1; i <= 100; i++) {
            String keyIdLetterData = this.letterDataByKey.get("lettre_data_cross_" + i).answer;
            if (startLetterDataTag.equals(keyIdLetterData)) {
                startCellId = i;
                break;
            }
        }

        // "right" walks toward lower numbers, one cell at a time. The loop bound calls
        // computeWordLength again on every check, so the repository is queried once per step.
        if (direction.equals(this.directionRight)) {
            // take all the cells needed
            for (Integer i = startCellId; i >= startCellId + 1 - this.computeWordLength(word_id); i--) {
                // For example, start 6 with a length of 4 gives a bound of 6 + 1 - 4 = 3, so the
                // cells are 6, 5, 4 and 3. The walk does not stop at a row boundary.
                wordData.add(this.letterDataByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(this.directionDown)) {
            // take all the cells needed
            for (Integer i = startCellId ; i <= startCellId + (this.computeWordLength(word_id) - 1) * 10; i += 10) {
                // "down" moves 10 per step. For example, start 4 with a length of 3 gives a bound
                // of 4 + 2 * 10 = 24, so the cells are 4, 14 and 24.
                wordData.add(this.letterDataByKey.get("lettre_data_cross_" + i));
            }
        }

        // Returns an empty list when the direction equals neither "right" nor "down".
        return wordData;
    }

    // get starter cell of the word
    private CrossLetterCell pickStart(ArrayList<CrossLetterCell> wordArray) {
        // first solution
        CrossLetterCell startCell = null;
        // The cells are copied before reversing, so the caller's run keeps its walk order. The
        // fallback at the end also relies on this copy.
        ArrayList<CrossLetterCell> inverted = new ArrayList<>();
        for (CrossLetterCell itemArray : wordArray) {
            inverted.add(itemArray);
        }
        Collections.reverse(inverted);
        // In the first pass, a cell qualifies when its grid position has exactly one active
        // neighbour. Later matches overwrite earlier ones, so the chosen cell is the qualifying
        // one nearest the front of wordArray. For example, the run [6, 5, 4, 3] is scanned as [3,
        // 4, 5, 6]; if both 3 and 6 qualify, 6 is kept.
        firstPass:
        for (CrossLetterCell itemArray : inverted) {
            // The grid position comes from searching all 100 cells for an answer equal to this
            // cell's answer. Neighbours are then counted around that position, not around the cell
            // object.
            for (Integer rowId = 1; rowId <= 100; rowId++) {
                if (this.letterDataByKey.get("lettre_data_cross_" + rowId).answer.equals(itemArray.answer)) {
                    // found the row
                    // next get the nearest id's
                    Integer before = rowId - 1;
                    Integer after = rowId + 1;
                    Integer top = rowId - 10;
                    Integer bottom = rowId + 10;
                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    // The edge rules are the same as in the delayed task: no left neighbour in the
                    // first column, no right neighbour in the last column, and nothing beyond
                    // 1..100. Here a neighbour is added only if its cell is active.
                    if (before > 0 && before <= 100 && rowId % 10 != 1 && this.letterDataByKey.get("lettre_data_cross_" + before).animate) {
                        neighbours.add(before);
                    }
                    if (after > 0 && after <= 100 && rowId % 10 != 0 && this.letterDataByKey.get("lettre_data_cross_" + after).animate) {
                        neighbours.add(after);
                    }
                    if (top > 0 && top <= 100 && this.letterDataByKey.get("lettre_data_cross_" + top).animate) {
                        neighbours.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && this.letterDataByKey.get("lettre_data_cross_" + bottom).animate) {
                        neighbours.add(bottom);
                    }

                    // a cell with exactly one active neighbour
                    if (neighbours.size() > 0) {
                        // Only a count of exactly 1 selects the cell. Then continue firstPass
                        // moves on to the next cell of the run without scanning the remaining rows
                        // for this one.
                        switch (neighbours.size()){
                            case 1:
                                // found it
                                startCell = itemArray;
                                continue firstPass;
                        }
                    }
                }
            }
        }
        // The second pass runs only when no cell of the run has exactly one active neighbour, for
        // example when both ends of the word touch crossing words.
        if (startCell == null) {
            // the first solution failed
            secondPass:
            for (CrossLetterCell itemArray : inverted) {
                for (Integer rowId = 1; rowId <= 100; rowId++) {
                    if (this.letterDataByKey.get("lettre_data_cross_" + rowId).answer.equals(itemArray.answer)) {
                        // found the row
                        // next get the nearest id's
                        Integer before = rowId - 1;
                        Integer after = rowId + 1;
                        Integer top = rowId - 10;
                        Integer bottom = rowId + 10;
                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        if (before > 0 && before <= 100 && rowId % 10 != 1 && this.letterDataByKey.get("lettre_data_cross_" + before).animate) {
                            neighbours.add(before);
                        }
                        if (after > 0 && after <= 100 && rowId % 10 != 0 && this.letterDataByKey.get("lettre_data_cross_" + after).animate) {
                            neighbours.add(after);
                        }
                        if (top > 0 && top <= 100 && this.letterDataByKey.get("lettre_data_cross_" + top).animate) {
                            neighbours.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && this.letterDataByKey.get("lettre_data_cross_" + bottom).animate) {
                            neighbours.add(bottom);
                        }

                        if (neighbours.size() > 0) {
                            switch (neighbours.size()){
                                case 1:
                                // Case 1 falls through to case 2, so both counts reach the
                                // opposite-sides test.
                                case 2:
                                    // two active neighbours on opposite sides of the cell
                                    if( neighbours.get(0) - neighbours.get(1) == 2 ||
                                            neighbours.get(0) - neighbours.get(1) == -2 ||
                                            neighbours.get(0) - neighbours.get(1) == 20 ||
                                            neighbours.get(0) - neighbours.get(1) == -20 ){
                                        // found it
                                        startCell = itemArray;
                                        continue secondPass;
                                    }
                                    // Leaving the switch only ends this row. The row loop keeps
                                    // scanning for another cell with the same answer.
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // Last resort: the final element of the reversed copy is the first cell of wordArray,
        // which is the start cell wordCells found by its tag. For example, the run [6, 5, 4, 3]
        // falls back to 6.
        if (startCell == null) {
            // last resolve
            startCell = inverted.get(inverted.size() - 1);
        }
        // The result is always a cell from the given run; this method never returns a cell outside
        // it.
        return startCell;
    }
}
