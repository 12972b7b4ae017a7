/*
 * Treats 100 buttons of the Carte_Cross_Question activity as a 10-by-10 word grid numbered row by
 * row. The constructor wraps each button in a CrossLetterCell keyed lettre_data_cross_1 to
 * lettre_data_cross_100 and indexes them in cellsByKey, which every other method reads. It then
 * seeds the saved table when it is empty, enables the buttons and lays out thirteen answer words.
 * For each word, buildCells collects a run of cells using a length taken from the repository, and
 * pickStartCell chooses one cell of that run; the chosen cells decide finalCheck. A pass queued
 * for 500 ms after construction marks cells that sit between active neighbours, and setWordOnGrid
 * hands finalCheck and its own arguments to the next screen.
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
 * Implements CarteCrossLevel for one fixed set of answer words. Cell N sits in row (N-1)/10 and
 * column (N-1)%10, so N-1 and N+1 are horizontal neighbours unless N is at a row end, and N-10 and
 * N+10 are vertical neighbours. Example: cell 45 is in row 4, column 4, with neighbours 44, 46, 35
 * and 55.
 */
public final class CarteCrossLevel14 implements CarteCrossLevel {

    //directions
    String rightDirection = "right";
    /**
     * Both direction strings are compared with each item's direction in buildCells. A run for
     * rightDirection walks to lower cell numbers, and a run for downDirection walks to higher
     * numbers in steps of 10. An item whose direction equals neither string gets an empty run.
     */
    String downDirection = "down";


    /**
     * Holds the Carte_Cross_Question passed to the constructor. The constructor casts it back for
     * every findViewById, and setWordOnGrid casts it again to start the next screen.
     */
    Context context;
    //Word data to retrieve the length of the word
    LevelRepository store;

    //view of the cross
    private Button lettreButton1;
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


    //data of each cell
    private CrossLetterCell lettreData1;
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



    //Word Data to retrieve the length of the word
    ArrayList<Question> words ;
    /**
     * Set by getWordLength to the first question returned for the rank looked up last; words keeps
     * that whole result. Both are overwritten on every lookup.
     */
    Question currentWord;
    /**
     * Length of currentWord's answer, which is also the value getWordLength returns, so it
     * reflects only the most recent lookup.
     */
    public Integer wordLength ;


    // define data in Letter class;
    public TabSettings letters;
    // define answer in Answer class
    public ArrayList<TabSettings.Item> answers = new ArrayList<>();


    //list of cells in good order
    ArrayList<CrossLetterCell> orderedCells = new ArrayList<>();


    //map of cells
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();

    //final cells of the answers
    ArrayList<CrossLetterCell> finalCells = new ArrayList<>();

    //Save
    WasslaDatabase helper;

    /**
     * checkFinished sets this to true when at most one answer start cell is incomplete, and
     * setWordOnGrid sends it on as an extra. Nothing in this class sets it back to false.
     */
    Boolean finalCheck = false;
    /**
     * checkFinished adds to this running total without resetting it. The constructor calls
     * checkFinished once, so the count starts from 0.
     */
    Integer incompleteCount = 0;


    /**
     * The argument must be a Carte_Cross_Question, because the cast throws ClassCastException for
     * any other Context. The steps run in a fixed order: views, cells, the delayed pass, the map,
     * then saved data, button state and answer layout. Each later step reads what the earlier
     * steps built.
     */
    public CarteCrossLevel14(Context cont) {
        //Check context
        Carte_Cross_Question actD = (Carte_Cross_Question) cont;
        // When the activity's package name is not com.lantatia.wasla2019, the next lines
        // dereference a null String. That throws NullPointerException and ends construction before
        // any field is set.
        String contextIs = actD.getPackageName();
        if (contextIs.compareTo("com.lantatia.wasla2019") != 0) {
            String s = null;
            s.getBytes();
            return;
        }


        // Stored only after the package check passes, and every step below reads it.
        context = cont;

        //save helper initiated
        helper = new WasslaDatabase(actD);
        // helper writes the saved cell rows, and store reads those rows and the questions. Both
        // are built on the same activity.
        store = new LevelRepository(actD);

        //letters initiated
        letters = new TabSettings();

        //View of buttons

        //in Carte_Cross_Question
        lettreButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        lettreButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        lettreButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        lettreButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        lettreButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        lettreButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        lettreButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        lettreButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        lettreButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        lettreButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        lettreButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);



        //data of each cell
        lettreData1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", lettreButton1, letters.flagB);
        // Cell N pairs the key lettre_data_cross_N with button N and its own flag field of
        // letters. For that reason letters must be created before this block, or each flag read
        // would throw.
        lettreData2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", lettreButton2, letters.flagC);
        lettreData3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", lettreButton3, letters.flagD);
        lettreData4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", lettreButton4, letters.flagE);
        lettreData5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", lettreButton5, letters.flagF);
        lettreData6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", lettreButton6, letters.flagG);
        lettreData7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", lettreButton7, letters.flagH);
        lettreData8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", lettreButton8, letters.flagI);
        lettreData9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", lettreButton9, letters.flagJ);
        lettreData10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", lettreButton10, letters.flagK);
        lettreData11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", lettreButton11, letters.flagL);
        lettreData12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", lettreButton12, letters.flagM);
        lettreData13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", lettreButton13, letters.flagN);
        lettreData14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", lettreButton14, letters.flagO);
        lettreData15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", lettreButton15, letters.flagP);
        lettreData16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", lettreButton16, letters.flagQ);
        lettreData17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", lettreButton17, letters.flagR);
        lettreData18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", lettreButton18, letters.flagS);
        lettreData19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", lettreButton19, letters.flagT);
        lettreData20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", lettreButton20, letters.flagU);
        lettreData21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", lettreButton21, letters.flagV);
        lettreData22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", lettreButton22, letters.flagW);
        lettreData23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", lettreButton23, letters.flagX);
        lettreData24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", lettreButton24, letters.flagY);
        lettreData25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", lettreButton25, letters.flagZ);
        lettreData26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", lettreButton26, letters.flagBigA);
        lettreData27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", lettreButton27, letters.flagBigB);
        lettreData28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", lettreButton28, letters.flagBigC);
        lettreData29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", lettreButton29, letters.flagBigD);
        lettreData30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", lettreButton30, letters.flagBigE);
        lettreData31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", lettreButton31, letters.flagBigF);
        lettreData32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", lettreButton32, letters.flagBigG);
        lettreData33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", lettreButton33, letters.flagBigH);
        lettreData34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", lettreButton34, letters.flagBigI);
        lettreData35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", lettreButton35, letters.flagBigJ);
        lettreData36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", lettreButton36, letters.flagBigK);
        lettreData37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", lettreButton37, letters.flagBigL);
        lettreData38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", lettreButton38, letters.flagBigM);
        lettreData39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", lettreButton39, letters.flagBigN);
        lettreData40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", lettreButton40, letters.flagBigO);
        lettreData41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", lettreButton41, letters.flagBigP);
        lettreData42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", lettreButton42, letters.flagBigQ);
        lettreData43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", lettreButton43, letters.flagBigR);
        lettreData44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", lettreButton44, letters.flagBigS);
        lettreData45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", lettreButton45, letters.flagBigT);
        lettreData46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", lettreButton46, letters.flagBigU);
        lettreData47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", lettreButton47, letters.flagBigV);
        lettreData48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", lettreButton48, letters.flagBigW);
        lettreData49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", lettreButton49, letters.flagBigX);
        lettreData50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", lettreButton50, letters.flagBigY);
        lettreData51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", lettreButton51, letters.flagBigZ);
        lettreData52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", lettreButton52, letters.flagAa);
        lettreData53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", lettreButton53, letters.flagAb);
        lettreData54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", lettreButton54, letters.flagAc);
        lettreData55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", lettreButton55, letters.flagAd);
        lettreData56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", lettreButton56, letters.flagAe);
        lettreData57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", lettreButton57, letters.flagAf);
        lettreData58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", lettreButton58, letters.flagAg);
        lettreData59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", lettreButton59, letters.flagAh);
        lettreData60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", lettreButton60, letters.flagAi);
        lettreData61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", lettreButton61, letters.flagAj);
        lettreData62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", lettreButton62, letters.flagAk);
        lettreData63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", lettreButton63, letters.flagAl);
        lettreData64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", lettreButton64, letters.flagAm);
        lettreData65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", lettreButton65, letters.flagAn);
        lettreData66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", lettreButton66, letters.flagAo);
        lettreData67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", lettreButton67, letters.flagAp);
        lettreData68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", lettreButton68, letters.flagAq);
        lettreData69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", lettreButton69, letters.flagAr);
        lettreData70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", lettreButton70, letters.flagAs);
        lettreData71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", lettreButton71, letters.flagAt);
        lettreData72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", lettreButton72, letters.flagAu);
        lettreData73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", lettreButton73, letters.flagAv);
        lettreData74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", lettreButton74, letters.flagAw);
        lettreData75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", lettreButton75, letters.flagAx);
        lettreData76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", lettreButton76, letters.flagAy);
        lettreData77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", lettreButton77, letters.flagAz);
        lettreData78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", lettreButton78, letters.flagAA);
        lettreData79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", lettreButton79, letters.flagAB);
        lettreData80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", lettreButton80, letters.flagAC);
        lettreData81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", lettreButton81, letters.flagAD);
        lettreData82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", lettreButton82, letters.flagAE);
        lettreData83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", lettreButton83, letters.flagAF);
        lettreData84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", lettreButton84, letters.flagAG);
        lettreData85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", lettreButton85, letters.flagAH);
        lettreData86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", lettreButton86, letters.flagAI);
        lettreData87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", lettreButton87, letters.flagAJ);
        lettreData88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", lettreButton88, letters.flagAK);
        lettreData89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", lettreButton89, letters.flagAL);
        lettreData90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", lettreButton90, letters.flagAM);
        lettreData91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", lettreButton91, letters.flagAN);
        lettreData92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", lettreButton92, letters.flagAO);
        lettreData93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", lettreButton93, letters.flagAP);
        lettreData94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", lettreButton94, letters.flagAQ);
        lettreData95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", lettreButton95, letters.flagAR);
        lettreData96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", lettreButton96, letters.flagAS);
        lettreData97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", lettreButton97, letters.flagAT);
        lettreData98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", lettreButton98, letters.flagAU);
        lettreData99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", lettreButton99, letters.flagAV);
        lettreData100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", lettreButton100, letters.flagAW);


        // Handler() binds to the calling thread's Looper, so the posted pass runs later on this
        // same thread.
        Handler handler = new Handler();
        // marks every active cell whose neighbours on one side pair are active too
        Runnable crossingPass = new Runnable() {
            // Reads only the animate flag of each cell and writes only revealed, so marking one
            // cell cannot change the checks for any later cell, and the visiting order does not
            // affect the result.
            @Override
            public void run() {
                // Visits cells 1 to 100 in numeric order within a single run.
                int i = 1;

                //Correction check if cells concerned are true
                while (i <= 100) {

                    //put things in each direction if there is possibility
                    Integer right = i - 1;
                    // For cell 23 these are 22, 24, 13 and 33. For cell 5 the value 5-10 is
                    // negative, and the range test below drops it.
                    Integer left = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;
                    // The list keeps the order i-1, i+1, i-10, i+10 with out-of-range entries,
                    // and i-1 or i+1 in another row, dropped. The pair checks below index into it
                    // by position, so that order must not change.
                    ArrayList<Integer> cellPotential = new ArrayList<>();
                    // Cells 1, 11, ..., 91 end in digit 1, so i-1 would be the last cell of the
                    // row above. Without this test, cell 11 would pick up cell 10.
                    if (right > 0 && right <= 100 && i % 10 != 1) {
                        cellPotential.add(right);
                    }
                    // Cells 10, 20, ..., 100 end a row, so i+1 would start the next row. Without
                    // this test, cell 20 would pick up cell 21. For cell 100 the range test alone
                    // already drops 101.
                    if (left > 0 && left <= 100 && i % 10 != 0) {
                        cellPotential.add(left);
                    }
                    // In the top row, cells 1 to 10, i-10 is 0 or less and is dropped.
                    if (up > 0 && up <= 100) {
                        cellPotential.add(up);
                    }
                    // In the bottom row, cells 91 to 100, i+10 exceeds 100 and is dropped.
                    if (down > 0 && down <= 100) {
                        cellPotential.add(down);
                    }
                    // verify how many possibility available
                    if (cellPotential.size() >= 2) {
                        // Only the corner cells 1, 10, 91 and 100 give two entries. The other edge
                        // cells give three, and the inner cells give four, so no cell falls to the
                        // default branch.
                        switch (cellPotential.size()) {
                            // For cell 1 the pair is 2 and 11, and for cell 100 it is 99 and 90,
                            // so all corner pairs are at right angles.
                            case 2:
                                /*************if two possibilities in consecutive cells********************/
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    // This pass only sets revealed to true and never clears it,
                                    // and it is posted once, so a cell marked here stays marked
                                    // for the life of this object.
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    break;

                                }
                                break;
                            // For edge cell 5 the list is 4, 6, 15, and for cell 11 it is 12, 1,
                            // 21. Pairs are tried in the order first with second, second with
                            // third, third with first. The first pair with both neighbours active
                            // ends the switch. A mark still needs cell i itself to be active, so
                            // skipping the later pairs never changes whether cell i gets marked.
                            case 3:

                                /*************if three possibilities in consecutive cells********************/
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(1)).animate) {
                                    //correction
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // Example: cell 5 is marked here when 4 and 6 are both
                                        // active, so both neighbours lie on one row.
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                    }
                                    break;
                                }
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(2)).animate) {
                                    //correction
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // Example: cell 5 with only 6 and 15 active fails the
                                        // first test and is marked here, at a right angle.
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                    }
                                    break;

                                }
                                // This wraps to entries 2 and 0, for example 15 with 4 for cell 5,
                                // so all three pairs of a three-entry list are tried.
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                    break;
                                }
                                break;
                            // For cell 45 the list is 44, 46, 35, 55, and the pairs tried are 44
                            // with 46, 46 with 35, 35 with 55, 55 with 44, 44 with 35, and 46 with
                            // 55.
                            case 4:
                                /*************if four possibilities in consecutive cells********************/

                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(1)).animate) {

                                    //correction
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // Example: cell 45 is marked by this first test when 44
                                        // and 46 are active. With only 35 and 44 active, it fails
                                        // the four cyclic tests and is marked by the fifth.
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                    }
                                    break;

                                }
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(2)).animate) {

                                    //correction
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                    }
                                    break;

                                }
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(3)).animate) {

                                    //correction
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                    }
                                    break;

                                }
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                    break;
                                }
                                // The last two tests add the pairs that the cyclic order skips.
                                // For an inner cell, entries 0 with 2 are i-1 with i-10, and
                                // entries 1 with 3 are i+1 with i+10, so all six pairs of four
                                // neighbours get checked.
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                    break;
                                }
                                if (cellsByKey.get("lettre_data_cross_" + cellPotential.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + cellPotential.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;

                                    break;
                                }
                                break;

                            default:
                                break;

                        }

                    }
                    i++;
                }

            }
        };
            // Posted once and never reposted, so the pass runs a single time. It runs on this
            // thread only after the constructor returns, so cellsByKey below is full by then. A
            // lookup on a missing key would return null and throw in the checks.
            handler.postDelayed(crossingPass, 500);


        //map of cells by key
        cellsByKey.put("lettre_data_cross_" + 1, lettreData1);
        // LinkedHashMap keeps these keys in insertion order, 1 to 100, so initSaved walks keySet
        // and inserts saved rows in cell order.
        cellsByKey.put("lettre_data_cross_" + 2, lettreData2);
        cellsByKey.put("lettre_data_cross_" + 3, lettreData3);
        cellsByKey.put("lettre_data_cross_" + 4, lettreData4);
        cellsByKey.put("lettre_data_cross_" + 5, lettreData5);
        cellsByKey.put("lettre_data_cross_" + 6, lettreData6);
        cellsByKey.put("lettre_data_cross_" + 7, lettreData7);
        cellsByKey.put("lettre_data_cross_" + 8, lettreData8);
        cellsByKey.put("lettre_data_cross_" + 9, lettreData9);
        cellsByKey.put("lettre_data_cross_" + 10, lettreData10);
        cellsByKey.put("lettre_data_cross_" + 11, lettreData11);
        cellsByKey.put("lettre_data_cross_" + 12, lettreData12);
        cellsByKey.put("lettre_data_cross_" + 13, lettreData13);
        cellsByKey.put("lettre_data_cross_" + 14, lettreData14);
        cellsByKey.put("lettre_data_cross_" + 15, lettreData15);
        cellsByKey.put("lettre_data_cross_" + 16, lettreData16);
        cellsByKey.put("lettre_data_cross_" + 17, lettreData17);
        cellsByKey.put("lettre_data_cross_" + 18, lettreData18);
        cellsByKey.put("lettre_data_cross_" + 19, lettreData19);
        cellsByKey.put("lettre_data_cross_" + 20, lettreData20);
        cellsByKey.put("lettre_data_cross_" + 21, lettreData21);
        cellsByKey.put("lettre_data_cross_" + 22, lettreData22);
        cellsByKey.put("lettre_data_cross_" + 23, lettreData23);
        cellsByKey.put("lettre_data_cross_" + 24, lettreData24);
        cellsByKey.put("lettre_data_cross_" + 25, lettreData25);
        cellsByKey.put("lettre_data_cross_" + 26, lettreData26);
        cellsByKey.put("lettre_data_cross_" + 27, lettreData27);
        cellsByKey.put("lettre_data_cross_" + 28, lettreData28);
        cellsByKey.put("lettre_data_cross_" + 29, lettreData29);
        cellsByKey.put("lettre_data_cross_" + 30, lettreData30);
        cellsByKey.put("lettre_data_cross_" + 31, lettreData31);
        cellsByKey.put("lettre_data_cross_" + 32, lettreData32);
        cellsByKey.put("lettre_data_cross_" + 33, lettreData33);
        cellsByKey.put("lettre_data_cross_" + 34, lettreData34);
        cellsByKey.put("lettre_data_cross_" + 35, lettreData35);
        cellsByKey.put("lettre_data_cross_" + 36, lettreData36);
        cellsByKey.put("lettre_data_cross_" + 37, lettreData37);
        cellsByKey.put("lettre_data_cross_" + 38, lettreData38);
        cellsByKey.put("lettre_data_cross_" + 39, lettreData39);
        cellsByKey.put("lettre_data_cross_" + 40, lettreData40);
        cellsByKey.put("lettre_data_cross_" + 41, lettreData41);
        cellsByKey.put("lettre_data_cross_" + 42, lettreData42);
        cellsByKey.put("lettre_data_cross_" + 43, lettreData43);
        cellsByKey.put("lettre_data_cross_" + 44, lettreData44);
        cellsByKey.put("lettre_data_cross_" + 45, lettreData45);
        cellsByKey.put("lettre_data_cross_" + 46, lettreData46);
        cellsByKey.put("lettre_data_cross_" + 47, lettreData47);
        cellsByKey.put("lettre_data_cross_" + 48, lettreData48);
        cellsByKey.put("lettre_data_cross_" + 49, lettreData49);
        cellsByKey.put("lettre_data_cross_" + 50, lettreData50);
        cellsByKey.put("lettre_data_cross_" + 51, lettreData51);
        cellsByKey.put("lettre_data_cross_" + 52, lettreData52);
        cellsByKey.put("lettre_data_cross_" + 53, lettreData53);
        cellsByKey.put("lettre_data_cross_" + 54, lettreData54);
        cellsByKey.put("lettre_data_cross_" + 55, lettreData55);
        cellsByKey.put("lettre_data_cross_" + 56, lettreData56);
        cellsByKey.put("lettre_data_cross_" + 57, lettreData57);
        cellsByKey.put("lettre_data_cross_" + 58, lettreData58);
        cellsByKey.put("lettre_data_cross_" + 59, lettreData59);
        cellsByKey.put("lettre_data_cross_" + 60, lettreData60);
        cellsByKey.put("lettre_data_cross_" + 61, lettreData61);
        cellsByKey.put("lettre_data_cross_" + 62, lettreData62);
        cellsByKey.put("lettre_data_cross_" + 63, lettreData63);
        cellsByKey.put("lettre_data_cross_" + 64, lettreData64);
        cellsByKey.put("lettre_data_cross_" + 65, lettreData65);
        cellsByKey.put("lettre_data_cross_" + 66, lettreData66);
        cellsByKey.put("lettre_data_cross_" + 67, lettreData67);
        cellsByKey.put("lettre_data_cross_" + 68, lettreData68);
        cellsByKey.put("lettre_data_cross_" + 69, lettreData69);
        cellsByKey.put("lettre_data_cross_" + 70, lettreData70);
        cellsByKey.put("lettre_data_cross_" + 71, lettreData71);
        cellsByKey.put("lettre_data_cross_" + 72, lettreData72);
        cellsByKey.put("lettre_data_cross_" + 73, lettreData73);
        cellsByKey.put("lettre_data_cross_" + 74, lettreData74);
        cellsByKey.put("lettre_data_cross_" + 75, lettreData75);
        cellsByKey.put("lettre_data_cross_" + 76, lettreData76);
        cellsByKey.put("lettre_data_cross_" + 77, lettreData77);
        cellsByKey.put("lettre_data_cross_" + 78, lettreData78);
        cellsByKey.put("lettre_data_cross_" + 79, lettreData79);
        cellsByKey.put("lettre_data_cross_" + 80, lettreData80);
        cellsByKey.put("lettre_data_cross_" + 81, lettreData81);
        cellsByKey.put("lettre_data_cross_" + 82, lettreData82);
        cellsByKey.put("lettre_data_cross_" + 83, lettreData83);
        cellsByKey.put("lettre_data_cross_" + 84, lettreData84);
        cellsByKey.put("lettre_data_cross_" + 85, lettreData85);
        cellsByKey.put("lettre_data_cross_" + 86, lettreData86);
        cellsByKey.put("lettre_data_cross_" + 87, lettreData87);
        cellsByKey.put("lettre_data_cross_" + 88, lettreData88);
        cellsByKey.put("lettre_data_cross_" + 89, lettreData89);
        cellsByKey.put("lettre_data_cross_" + 90, lettreData90);
        cellsByKey.put("lettre_data_cross_" + 91, lettreData91);
        cellsByKey.put("lettre_data_cross_" + 92, lettreData92);
        cellsByKey.put("lettre_data_cross_" + 93, lettreData93);
        cellsByKey.put("lettre_data_cross_" + 94, lettreData94);
        cellsByKey.put("lettre_data_cross_" + 95, lettreData95);
        cellsByKey.put("lettre_data_cross_" + 96, lettreData96);
        cellsByKey.put("lettre_data_cross_" + 97, lettreData97);
        cellsByKey.put("lettre_data_cross_" + 98, lettreData98);
        cellsByKey.put("lettre_data_cross_" + 99, lettreData99);
        cellsByKey.put("lettre_data_cross_" + 100, lettreData100);

        //Save data

        initSaved();
        // initSaved, enableButtons and setupAnswers all read cellsByKey, so they must stay after
        // the map is filled.
        this.enableButtons();
        // Runs last. buildCells, pickStartCell and checkFinished read each cell's answer, animate
        // and complete fields as they stand now, before the delayed pass has run.
        setupAnswers();
    }

    /**
     * Replaces letters.items with thirteen fixed answers. For each answer it builds the run of
     * cells, picks one start cell, sets that cell up and records it in orderedCells. Those start
     * cells then become finalCells, which checkFinished counts.
     */
    private void setupAnswers(){
        //set answers
        letters.items = new ArrayList<>();
        // Each item holds a name, a direction and a rank. buildCells compares the name with the
        // cells' answer fields. The rank is the ladder number that getWordLength looks up and the
        // number that setupCell receives. Ranks run from 149 to 161 in item order.
        letters.items.add(letters.new Item("lettre_data_cross_6", letters.horizontalDirection, 149));
        letters.items.add(letters.new Item("lettre_data_cross_30", letters.horizontalDirection, 150));
        letters.items.add(letters.new Item("lettre_data_cross_50", letters.horizontalDirection, 151));
        letters.items.add(letters.new Item("lettre_data_cross_54", letters.horizontalDirection, 152));
        letters.items.add(letters.new Item("lettre_data_cross_68", letters.horizontalDirection, 153));
        letters.items.add(letters.new Item("lettre_data_cross_88", letters.horizontalDirection, 154));
        letters.items.add(letters.new Item("lettre_data_cross_20", letters.verticalDirection, 155));
        letters.items.add(letters.new Item("lettre_data_cross_48", letters.verticalDirection, 156));
        // This item has the same name as the first horizontal item, so buildCells finds the same
        // start cell for both, and only the direction tells the two runs apart.
        letters.items.add(letters.new Item("lettre_data_cross_6", letters.verticalDirection, 157));
        letters.items.add(letters.new Item("lettre_data_cross_65", letters.verticalDirection, 158));
        letters.items.add(letters.new Item("lettre_data_cross_4", letters.verticalDirection, 159));
        letters.items.add(letters.new Item("lettre_data_cross_44", letters.verticalDirection, 160));
        letters.items.add(letters.new Item("lettre_data_cross_42", letters.verticalDirection, 161));


        // answers and letters.items are now the same list object, so a change made through one
        // shows in the other.
        answers = letters.items;
        for (TabSettings.Item answer:answers) {

            String word = answer.name;
            String direction = answer.value;
            Integer number = answer.rank;

            ArrayList<CrossLetterCell> cells =  new ArrayList<>();
            // The run begins with the matched cell and continues in the item's direction. It holds
            // nulls where keys fall outside 1 to 100, and it is empty when the direction matches
            // neither string.
            cells = buildCells(word, direction, number);
            CrossLetterCell startCell;
            // An empty run makes pickStartCell throw IndexOutOfBoundsException at its fallback, so
            // every item needs a direction that buildCells recognises.
            startCell = pickStartCell(cells);
            // The picked cell gets the rank, the resource from AppConfig.getButtonLetterRes11()
            // and the whole run. The other cells of the run are not set up here.
            startCell.setupCell(number, AppConfig.getButtonLetterRes11(), cells);
            // orderedCells gains one entry per item in item order, so it ends with thirteen
            // entries. A cell picked for two items appears twice.
            orderedCells.add(startCell);
        }

        // Copies orderedCells into finalCells, and checkFinished then reads only finalCells.
        addFinalCells(orderedCells);
        // Runs after every item is placed, so the count covers all thirteen start cells.
        checkFinished();
    }

    //initialization of save
    private void initSaved() {

        // save data
        store.database.getLettreData();
        // Rows are seeded only when getLettreData returns no rows. A table that already holds any
        // row, even fewer than 100, is left as it is, so earlier saved data is kept.
        if (store.database.getLettreData().size() == 0) {
            for (String name : cellsByKey.keySet()) {
                // Inserts one row per key in keySet order, 1 to 100, each with the same starting
                // values, which are passed through as they stand.
                this.helper.insertLettreData(name, "false", 0, 1, 1, 1);
            }
        }


    }


    /**
     * Disables every button of the grid, the reverse of enableButtons. Nothing in this class turns
     * the buttons back on afterwards.
     */
    @Override
    public final void onWordFound() {
        int i = 1;
        String key;
        while (i <= 100) {
            key = "lettre_data_cross_" + i;
            // A key missing from the map would make get return null and throw here, so the map
            // must hold all 100 keys.
            cellsByKey.get(key).button.setEnabled(false);
            i++;
        }

    }

    /**
     * Walks keys 1 to 100 and enables each cell's button. The constructor calls it once, after the
     * map is full.
     */
    private void enableButtons() {
        int i = 1;
        String key;
        while (i <= 100) {
            key = "lettre_data_cross_" + i;
            cellsByKey.get(key).button.setEnabled(true);
            i++;
        }

    }

    /**
     * Places nothing on the grid itself. It packs its arguments and finalCheck into an Intent for
     * Level_Ladder_online and starts that activity for a result.
     */
    @Override
    public final void setWordOnGrid(Integer numero_of_question ,ArrayList<Integer> position_of_lettre_commun_afficher,
                        ArrayList<String> name_of_lettre_reponse_afficher, Integer time,
                        String principal, Integer facebook, Integer twitter, Integer unity) {
        Carte_Cross_Question cq = (Carte_Cross_Question) context;
        Intent intent = new Intent(cq, Level_Ladder_online.class);

        intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // Carries the value that checkFinished computed in the constructor.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalCheck);
        intent.putExtra("time_cheat_carte_cross", time);

        intent.putExtra("name_principal_button", principal);

        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // The reply comes back to the Carte_Cross_Question activity tagged with
        // cq.questionRequestCode, which the activity uses to tell this reply apart from others.
        cq.startActivityForResult(intent, cq.questionRequestCode);

    }


    /**
     * Appends rather than replaces, so after the single call from setupAnswers finalCells holds
     * exactly what orderedCells holds.
     */
    private void addFinalCells(ArrayList<CrossLetterCell> orderedCells) {
        for (CrossLetterCell cell : orderedCells) {
            finalCells.add(cell);
        }
    }


    /**
     * Counts start cells whose complete flag is false and sets finalCheck when the count is 0 or
     * 1. Example: with 13 start cells and 12 complete, the count is 1 and finalCheck becomes true.
     * With 11 complete, the count is 2 and finalCheck stays false.
     */
    private void checkFinished() {

        // A cell listed twice in finalCells is counted twice.
        for (CrossLetterCell cell : finalCells) {

            if (!cell.complete) {

                incompleteCount = incompleteCount + 1;

            }

        }
        // The limit is at most one rather than zero, so a single incomplete start cell still gives
        // finalCheck true.
        if (incompleteCount <= 1) {
            finalCheck = true;
        }

    }

    /**
     * Fetches the questions stored for this ladder rank and returns the length of the first one's
     * answer, leaving the results in words, currentWord and wordLength. An empty result makes
     * get(0) throw IndexOutOfBoundsException, so every rank used in setupAnswers needs at least
     * one question.
     */
    private Integer getWordLength(Integer rightWordNumber) {
        words = new ArrayList<>();
        words = store.getQuestionsByLadder(rightWordNumber);
        currentWord = words.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }


    /**
     * Finds the first cell, by number, whose answer field equals key, then collects the run of
     * cells a word of the looked-up length occupies from there. Example: start 6 with length 3 in
     * direction right gives 6, 5, 4. Start 20 with length 4 in direction down gives 20, 30, 40,
     * 50.
     */
    private ArrayList<CrossLetterCell> buildCells(String key, String direction, Integer number) {
        int i = 1;
        ArrayList<CrossLetterCell> list = new ArrayList<>();
        // Stays 0 when no cell's answer equals key. The loops then ask for keys such as
        // lettre_data_cross_0 that the map does not hold, so get returns null and nulls enter the
        // list.
        Integer start = 0;
        while (i <= 100) {
            // key is on the left of equals, so a cell whose answer is null is skipped rather than
            // throwing.
            if (key.equals(cellsByKey.get("lettre_data_cross_" + i).answer)) {
                start = i;
                break;
            }
            i++;
        }
        // Each test of a loop condition below calls getWordLength again, which queries the
        // repository each time. The bounds assume the answer stays the same between calls.
        if (direction.equals(rightDirection)) {
            int j = start;
            // The loop only counts down, so the data must place the word within one row. From
            // start 12 with length 3 it would take 12, 11 and 10.
            while (j >= (start + 1 - getWordLength(number))) {
                list.add(cellsByKey.get("lettre_data_cross_" + j));
                j--;
            }
        } else if (direction.equals(downDirection)) {
            int j = start;
            // Steps of 10 keep the column. The last index is start + (length - 1) * 10, for
            // example 20 + 3 * 10 = 50 for length 4. Indices past 100 map to no entry and add
            // null.
            while (j <= (start + (getWordLength(number) - 1) * 10)) {
                list.add(cellsByKey.get("lettre_data_cross_" + j));
                j = j + 10;
            }
        }


        // Comes back empty when direction matches neither string.
        return list;
    }

    /**
     * Picks one cell of a run to carry the word's setup. It first looks for a cell with exactly
     * one active neighbour, then for a cell whose two active neighbours lie on one line, and
     * otherwise takes the run's first cell. Cells are matched by answer value, so any grid cell
     * sharing a tested cell's answer is checked on its behalf.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {

        //cells in reverse order
        ArrayList<CrossLetterCell> cellsReverse = new ArrayList<>();
        for (CrossLetterCell cell : cells) {

            // Copies the run so that reversing it leaves the caller's list untouched.
            cellsReverse.add(cell);
        }
        // For a run built toward lower numbers, the reversed list starts at the lowest number. For
        // a downward run it starts at the bottom cell.
        Collections.reverse(cellsReverse);
        int i;
        CrossLetterCell startCell;
        startCell = null;

        //detect intersection in the cell
        outerloop: for (CrossLetterCell cell : cellsReverse) {
            // Each tested cell rescans all 100 grid cells, so a run of n cells costs n times 100
            // answer comparisons.
            i = 1;
            while (i <= 100) {

                // A grid cell whose answer is null throws here, and so does a null entry in the
                // run.
                if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                    //put things in each direction if there is possibility
                    Integer right = i - 1;
                    Integer left = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;
                    ArrayList<Integer> cellPotential = new ArrayList<>();
                    // Unlike the delayed pass, a neighbour is counted only when it is active.
                    // cellPotential therefore holds active neighbours in the order i-1, i+1, i-10,
                    // i+10.
                    if (right > 0 && right <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                        cellPotential.add(right);
                    }
                    if (left > 0 && left <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                        cellPotential.add(left);
                    }
                    if (up > 0 && up <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate) {
                        cellPotential.add(up);
                    }
                    if (down > 0 && down <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate) {
                        cellPotential.add(down);
                    }
                    if (cellPotential.size() > 0) {
                        // verify how many possibility available
                        switch (cellPotential.size()) {
                            // Exactly one active neighbour qualifies, for example cell 4 with only
                            // cell 5 active, or cell 91 with only cell 81 active.
                            case 1:
                                startCell = cell;
                                // a plain break only leaves the switch, so the label goes on with the next cell
                                continue outerloop;
                            default:
                                break;
                        }

                    }
                }
                i++;
            }

        }

        // Reached only when no tested cell had a match with exactly one active neighbour.
        if(startCell == null){
            //if the word has no intersection, take a cell whose two active neighbours lie on one line
            outerloop: for (CrossLetterCell cell : cellsReverse) {
                int j = 1;
                while (j <= 100) {

                    if (cellsByKey.get("lettre_data_cross_" + j).answer.equals(cell.answer)) {
                        //put things in each direction if there is possibility
                        Integer right = j - 1;
                        Integer left = j + 1;
                        Integer up = j - 10;
                        Integer down = j + 10;
                        ArrayList<Integer> cellPotential = new ArrayList<>();
                        if (right > 0 && right <= 100 && j % 10 != 1 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                            cellPotential.add(right);
                        }
                        if (left > 0 && left <= 100 && j % 10 != 0 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                            cellPotential.add(left);
                        }
                        if (up > 0 && up <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate) {
                            cellPotential.add(up);
                        }
                        if (down > 0 && down <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate) {
                            cellPotential.add(down);
                        }
                        if (cellPotential.size() > 0) {
                            // verify how many possibility available
                            switch (cellPotential.size()) {
                                // Case 1 is not reached in this pass, because a match with one
                                // active neighbour would already have set startCell above, and no
                                // animate value changes between the passes. It falls through into
                                // case 2, where get(1) needs two entries.
                                case 1:
                                case 2:
                                    // Two entries keep the order i-1, i+1, i-10, i+10, so only -2
                                    // (i-1 with i+1) or -20 (i-10 with i+10) can occur, and either
                                    // means both neighbours lie on one line. Example: cell 45 with
                                    // 44 and 46 active gives 44 - 46 = -2 and is taken. With 44
                                    // and 35 active it gives 9 and is not.
                                    if(cellPotential.get(0) - cellPotential.get(1) == 2
                                            || cellPotential.get(0) - cellPotential.get(1) == -2
                                            || cellPotential.get(0) - cellPotential.get(1) == 20
                                            || cellPotential.get(0) - cellPotential.get(1) == -20  ){
                                        // As in the first pass, later hits overwrite this one, so
                                        // the qualifying cell nearest the front of the original
                                        // run wins.
                                        startCell = cell;
                                        continue outerloop;
                                    }
                                    break;

                                default:
                                    break;
                            }

                        }
                    }
                    j++;
                }

            }


        }

        if(startCell == null){
            // Falls back to the last reversed entry, which is the run's first cell, the one whose
            // answer matched the item name. An empty run makes this get(-1) throw
            // IndexOutOfBoundsException.
            startCell = cellsReverse.get(cellsReverse.size()-1);
        }


        return startCell;
    }
}
