/*
 * Runs one fixed crossword level on a 10-by-10 grid of cells numbered 1 to 100, each backed by a
 * button from the hosting activity. The constructor wraps each button in a CrossLetterCell,
 * registers it in cellsByKey, seeds stored rows when none exist, enables every button and lays out
 * 16 word placements. A task posted for 500 ms later then marks cells as revealed from their
 * animate neighbours. Layout runs from collectSlotCells, which asks the store for each answer's
 * length, to pickStartCell, and the chosen cells feed slots, solvedSlots and checkFinished.
 * setWordOnGrid sends the resulting solved flag with each question intent.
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
 * Drives a grid of 100 letter cells numbered 1 to 100. Index plus or minus 1 is the horizontal
 * neighbour, and plus or minus 10 the vertical one. Every cell is reached through cellsByKey with
 * the key "lettre_data_cross_N", and the Context must be a Carte_Cross_Question.
 */
public final class CarteCrossLevel37 implements CarteCrossLevel {

    /**
     * Set once in the constructor and cast to Carte_Cross_Question at every use. The same activity
     * supplies the buttons, backs both database objects and launches the question screen in
     * setWordOnGrid.
     */
    Context context;
    /**
     * Used for two kinds of read. saveInitialState checks the state rows through store.database,
     * and getWordLength takes the first question that getQuestionsByLadder returns for a word id.
     */
    LevelRepository store;
    /**
     * Public and shared with the cells, since each CrossLetterCell receives one of its flag
     * fields. setupWords replaces its entries list with this level's placements. It also supplies
     * the Item inner type and the horizontal and vertical direction values.
     */
    public ToggleSetE model;
    /**
     * Used only to insert the starting state rows. The emptiness test before the inserts reads
     * through store.database, not through this object.
     */
    WasslaDatabase helper;

    /**
     * One field per grid index, letterCellN for index N. Each one is also put into cellsByKey
     * under "lettre_data_cross_N". Every method below reaches cells only through that map, never
     * through these fields.
     */
    private CrossLetterCell letterCell1;
    private CrossLetterCell letterCell2;
    private CrossLetterCell letterCell3;
    private CrossLetterCell letterCell4;
    private CrossLetterCell letterCell5;
    private CrossLetterCell letterCell6;
    private CrossLetterCell letterCell7;
    private CrossLetterCell letterCell8;
    private CrossLetterCell letterCell9;
    private CrossLetterCell letterCell10;
    private CrossLetterCell letterCell11;
    private CrossLetterCell letterCell12;
    private CrossLetterCell letterCell13;
    private CrossLetterCell letterCell14;
    private CrossLetterCell letterCell15;
    private CrossLetterCell letterCell16;
    private CrossLetterCell letterCell17;
    private CrossLetterCell letterCell18;
    private CrossLetterCell letterCell19;
    private CrossLetterCell letterCell20;
    private CrossLetterCell letterCell21;
    private CrossLetterCell letterCell22;
    private CrossLetterCell letterCell23;
    private CrossLetterCell letterCell24;
    private CrossLetterCell letterCell25;
    private CrossLetterCell letterCell26;
    private CrossLetterCell letterCell27;
    private CrossLetterCell letterCell28;
    private CrossLetterCell letterCell29;
    private CrossLetterCell letterCell30;
    private CrossLetterCell letterCell31;
    private CrossLetterCell letterCell32;
    private CrossLetterCell letterCell33;
    private CrossLetterCell letterCell34;
    private CrossLetterCell letterCell35;
    private CrossLetterCell letterCell36;
    private CrossLetterCell letterCell37;
    private CrossLetterCell letterCell38;
    private CrossLetterCell letterCell39;
    private CrossLetterCell letterCell40;
    private CrossLetterCell letterCell41;
    private CrossLetterCell letterCell42;
    private CrossLetterCell letterCell43;
    private CrossLetterCell letterCell44;
    private CrossLetterCell letterCell45;
    private CrossLetterCell letterCell46;
    private CrossLetterCell letterCell47;
    private CrossLetterCell letterCell48;
    private CrossLetterCell letterCell49;
    private CrossLetterCell letterCell50;
    private CrossLetterCell letterCell51;
    private CrossLetterCell letterCell52;
    private CrossLetterCell letterCell53;
    private CrossLetterCell letterCell54;
    private CrossLetterCell letterCell55;
    private CrossLetterCell letterCell56;
    private CrossLetterCell letterCell57;
    private CrossLetterCell letterCell58;
    private CrossLetterCell letterCell59;
    private CrossLetterCell letterCell60;
    private CrossLetterCell letterCell61;
    private CrossLetterCell letterCell62;
    private CrossLetterCell letterCell63;
    private CrossLetterCell letterCell64;
    private CrossLetterCell letterCell65;
    private CrossLetterCell letterCell66;
    private CrossLetterCell letterCell67;
    private CrossLetterCell letterCell68;
    private CrossLetterCell letterCell69;
    private CrossLetterCell letterCell70;
    private CrossLetterCell letterCell71;
    private CrossLetterCell letterCell72;
    private CrossLetterCell letterCell73;
    private CrossLetterCell letterCell74;
    private CrossLetterCell letterCell75;
    private CrossLetterCell letterCell76;
    private CrossLetterCell letterCell77;
    private CrossLetterCell letterCell78;
    private CrossLetterCell letterCell79;
    private CrossLetterCell letterCell80;
    private CrossLetterCell letterCell81;
    private CrossLetterCell letterCell82;
    private CrossLetterCell letterCell83;
    private CrossLetterCell letterCell84;
    private CrossLetterCell letterCell85;
    private CrossLetterCell letterCell86;
    private CrossLetterCell letterCell87;
    private CrossLetterCell letterCell88;
    private CrossLetterCell letterCell89;
    private CrossLetterCell letterCell90;
    private CrossLetterCell letterCell91;
    private CrossLetterCell letterCell92;
    private CrossLetterCell letterCell93;
    private CrossLetterCell letterCell94;
    private CrossLetterCell letterCell95;
    private CrossLetterCell letterCell96;
    private CrossLetterCell letterCell97;
    private CrossLetterCell letterCell98;
    private CrossLetterCell letterCell99;
    private CrossLetterCell letterCell100;

    /**
     * Button N comes from view id btn_lettre_N. findViewById returns null for an id that is not in
     * the inflated layout. That null is passed into the cell and first fails in enableButtons.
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
     * Needs a Carte_Cross_Question whose layout holds btn_lettre_1 to btn_lettre_100. Before
     * returning it builds the cells, seeds state, enables buttons and places the words. The link
     * pass is scheduled for 500 ms later.
     */
    public CarteCrossLevel37(Context context) {

        // The cast runs before the name check, so a Context that is not a Carte_Cross_Question
        // throws ClassCastException here. When the package name differs, calling getBytes on the
        // null String throws NullPointerException, so the constructor never finishes and no field
        // below is set.
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String x = null;
            x.getBytes();
        } else {

            //Declare Context
            this.context = context;

            //Declare Helper
            helper = new WasslaDatabase((Carte_Cross_Question) this.context);

            //Declare Store
            store = new LevelRepository((Carte_Cross_Question) this.context);

            // model must exist before the LetterCell lines, which read its cellData fields.
            model = new ToggleSetE();

            // These lookups only find views after the activity has set its content view. The cast
            // to Button throws ClassCastException if the view with that id is some other widget
            // type.
            letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

            // Cell N is built from key "lettre_data_cross_N", button btn_lettre_N and
            // model.cellDataN. The same N must appear in all three, because later code reaches
            // cells only through the key text.
            letterCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.letterButton1, this.model.flagLowB);
            // The third argument's field name does not track N. Cells 1 to 25 take flagLowB to
            // flagLowZ, 26 to 51 take flagA to flagZ, 52 to 77 take flagLowAa to flagLowAz, and 78
            // to 100 take flagLowAA to flagLowAW. When adding or moving a cell, read its field off
            // this sequence rather than deriving it from the number.
            letterCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.letterButton2, this.model.flagLowC);
            letterCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.letterButton3, this.model.flagLowD);
            letterCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.letterButton4, this.model.flagLowE);
            letterCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.letterButton5, this.model.flagLowF);
            letterCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.letterButton6, this.model.flagLowG);
            letterCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.letterButton7, this.model.flagLowH);
            letterCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.letterButton8, this.model.flagLowI);
            letterCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.letterButton9, this.model.flagLowJ);
            letterCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.letterButton10, this.model.flagLowK);
            letterCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.letterButton11, this.model.flagLowL);
            letterCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.letterButton12, this.model.flagLowM);
            letterCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.letterButton13, this.model.flagLowN);
            letterCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.letterButton14, this.model.flagLowO);
            letterCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.letterButton15, this.model.flagLowP);
            letterCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.letterButton16, this.model.flagLowQ);
            letterCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.letterButton17, this.model.flagLowR);
            letterCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.letterButton18, this.model.flagLowS);
            letterCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.letterButton19, this.model.flagLowT);
            letterCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.letterButton20, this.model.flagLowU);
            letterCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.letterButton21, this.model.flagLowV);
            letterCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.letterButton22, this.model.flagLowW);
            letterCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.letterButton23, this.model.flagLowX);
            letterCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.letterButton24, this.model.flagLowY);
            letterCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.letterButton25, this.model.flagLowZ);
            letterCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.letterButton26, this.model.flagA);
            letterCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.letterButton27, this.model.flagB);
            letterCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.letterButton28, this.model.flagC);
            letterCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.letterButton29, this.model.flagD);
            letterCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.letterButton30, this.model.flagE);
            letterCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.letterButton31, this.model.flagF);
            letterCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.letterButton32, this.model.flagG);
            letterCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.letterButton33, this.model.flagH);
            letterCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.letterButton34, this.model.flagI);
            letterCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.letterButton35, this.model.flagJ);
            letterCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.letterButton36, this.model.flagK);
            letterCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.letterButton37, this.model.flagL);
            letterCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.letterButton38, this.model.flagM);
            letterCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.letterButton39, this.model.flagN);
            letterCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.letterButton40, this.model.flagO);
            letterCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.letterButton41, this.model.flagP);
            letterCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.letterButton42, this.model.flagQ);
            letterCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.letterButton43, this.model.flagR);
            letterCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.letterButton44, this.model.flagS);
            letterCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.letterButton45, this.model.flagT);
            letterCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.letterButton46, this.model.flagU);
            letterCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.letterButton47, this.model.flagV);
            letterCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.letterButton48, this.model.flagW);
            letterCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.letterButton49, this.model.flagX);
            letterCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.letterButton50, this.model.flagY);
            letterCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.letterButton51, this.model.flagZ);
            letterCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.letterButton52, this.model.flagLowAa);
            letterCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.letterButton53, this.model.flagLowAb);
            letterCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.letterButton54, this.model.flagLowAc);
            letterCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.letterButton55, this.model.flagLowAd);
            letterCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.letterButton56, this.model.flagLowAe);
            letterCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.letterButton57, this.model.flagLowAf);
            letterCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.letterButton58, this.model.flagLowAg);
            letterCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.letterButton59, this.model.flagLowAh);
            letterCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.letterButton60, this.model.flagLowAi);
            letterCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.letterButton61, this.model.flagLowAj);
            letterCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.letterButton62, this.model.flagLowAk);
            letterCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.letterButton63, this.model.flagLowAl);
            letterCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.letterButton64, this.model.flagLowAm);
            letterCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.letterButton65, this.model.flagLowAn);
            letterCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.letterButton66, this.model.flagLowAo);
            letterCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.letterButton67, this.model.flagLowAp);
            letterCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.letterButton68, this.model.flagLowAq);
            letterCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.letterButton69, this.model.flagLowAr);
            letterCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.letterButton70, this.model.flagLowAs);
            letterCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.letterButton71, this.model.flagLowAt);
            letterCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.letterButton72, this.model.flagLowAu);
            letterCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.letterButton73, this.model.flagLowAv);
            letterCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.letterButton74, this.model.flagLowAw);
            letterCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.letterButton75, this.model.flagLowAx);
            letterCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.letterButton76, this.model.flagLowAy);
            letterCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.letterButton77, this.model.flagLowAz);
            letterCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.letterButton78, this.model.flagLowAA);
            letterCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.letterButton79, this.model.flagLowAB);
            letterCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.letterButton80, this.model.flagLowAC);
            letterCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.letterButton81, this.model.flagLowAD);
            letterCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.letterButton82, this.model.flagLowAE);
            letterCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.letterButton83, this.model.flagLowAF);
            letterCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.letterButton84, this.model.flagLowAG);
            letterCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.letterButton85, this.model.flagLowAH);
            letterCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.letterButton86, this.model.flagLowAI);
            letterCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.letterButton87, this.model.flagLowAJ);
            letterCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.letterButton88, this.model.flagLowAK);
            letterCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.letterButton89, this.model.flagLowAL);
            letterCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.letterButton90, this.model.flagLowAM);
            letterCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.letterButton91, this.model.flagLowAN);
            letterCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.letterButton92, this.model.flagLowAO);
            letterCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.letterButton93, this.model.flagLowAP);
            letterCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.letterButton94, this.model.flagLowAQ);
            letterCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.letterButton95, this.model.flagLowAR);
            letterCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.letterButton96, this.model.flagLowAS);
            letterCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.letterButton97, this.model.flagLowAT);
            letterCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.letterButton98, this.model.flagLowAU);
            letterCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.letterButton99, this.model.flagLowAV);
            // At this point every cell exists but none is in cellsByKey yet. The posted task and
            // the three setup methods reach cells only through that map.
            letterCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.letterButton100, this.model.flagLowAW);

            // Mark grid cells lying between two neighbouring grid cells
            Handler handler = new Handler();
            // The task runs on this thread's Looper only after the constructor has returned, so by
            // then all 100 keys have been put into cellsByKey below. A lookup made before those
            // puts would get null and throw. new Handler() with no arguments takes the current
            // thread's Looper and throws if that thread has none.
            handler.postDelayed(new Runnable() {
                // run reads only the animate flag of each cell and writes only revealed, so the
                // order in which indices are visited cannot change the outcome. Taken together,
                // the cases below mark a cell when it is animate itself and at least two of its
                // in-grid neighbours are animate.
                @Override
                public void run() {
                    // Index i sits at row (i-1)/10 and column (i-1)%10, counting from 0. Cell 45
                    // is therefore row 4, column 4, with neighbours 44, 46, 35 and 55.
                    for (int i = 1; i <= 100; i++) {
                        // For i = 1 the four values are 0, 2, -9 and 11. Only 2 and 11 survive the
                        // checks below, so no key outside 1 to 100 is ever looked up.
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        // Candidates are added in the fixed order left, right, up, down (i-1, i+1,
                        // i-10, i+10). The cases below pair them by list position, so changing
                        // this order changes which pairs are tested.
                        ArrayList<Integer> valid_position = new ArrayList<>();

                        // i % 10 == 1 marks the first column (1, 11, ..., 91). There i-1 would be
                        // the last cell of the row above, for example 11-1 = 10, so it is
                        // excluded.
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            valid_position.add(left);
                        }
                        // i % 10 == 0 marks the last column (10, 20, ..., 100). There i+1 would be
                        // the first cell of the next row, for example 20+1 = 21, so it is
                        // excluded.
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            valid_position.add(right);
                        }
                        // Up needs no column test, because subtracting 10 keeps the column. The
                        // range test only drops indices 1 to 10, where i-10 is 0 or less.
                        if (top > 0 && top <= 100) {
                            valid_position.add(top);
                        }
                        // Down drops indices 91 to 100, where i+10 goes past 100.
                        if (bottom > 0 && bottom <= 100) {
                            valid_position.add(bottom);
                        }

                        // Every index from 1 to 100 keeps at least two in-range candidates.
                        if (valid_position.size() >= 2) {

                            // The candidate count depends only on position. It is 2 for the four
                            // corners, 3 for the other 32 border cells and 4 for the 64 inner
                            // cells.
                            switch (valid_position.size()) {

                                // Only the corner cells 1, 10, 91 and 100 reach this case. Cell 1
                                // keeps 2 and 11, and cell 100 keeps 99 and 90.
                                case 2:

                                    // Corner neighbours are always perpendicular. Cell 10 keeps
                                    // [9, 20], so its only test is left with down.
                                    if (cellsByKey.get("lettre_data_cross_" + valid_position.get(0)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(1)).animate) {
                                        // linked is only ever set to true, never cleared, and only
                                        // on a cell that is itself inGrid.
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            // revealed is written on the cell at i itself, never
                                            // on a neighbour. So each cell's flag depends only on
                                            // its own neighbourhood.
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }

                                    break;

                                // Only the other edge cells keep three candidates. The pairs
                                // tested are positions 0-1, 1-2 and 2-0. Cell 5 keeps [4, 6, 15],
                                // so it tests left-right, right-down and down-left. Cell 95 keeps
                                // [94, 96, 85], so it tests left-right, right-up and up-left.
                                case 3:

                                    // Side-edge cells are listed differently from top and bottom
                                    // ones. Left-edge cell 41 keeps [42, 31, 51] and right-edge
                                    // cell 50 keeps [49, 40, 60], so their first pair is
                                    // perpendicular. All three pairs of the three candidates are
                                    // tried. The else chain stops at the first pair that holds,
                                    // which is harmless because every branch also needs the cell's
                                    // own animate flag and sets the same field.
                                    if (cellsByKey.get("lettre_data_cross_" + valid_position.get(0)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else {
                                        if (cellsByKey.get("lettre_data_cross_" + valid_position.get(1)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(2)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                            }
                                        } else {
                                            if (cellsByKey.get("lettre_data_cross_" + valid_position.get(2)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(0)).animate) {
                                                if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                                }
                                            }
                                        }
                                    }

                                    break;

                                // Inner cells keep all four candidates, [left, right, up, down].
                                // The pairs tested are left-right, right-up, up-down, down-left,
                                // left-up and right-down. For example, cell 45 tests 44/46, then
                                // 46/35, then 35/55, then 55/44, then 44/35, then 46/55.
                                case 4:

                                    // The six tests cover every pair of the four candidates. So an
                                    // animate inner cell is marked whenever any two of its
                                    // neighbours are animate, whether they are opposite or
                                    // perpendicular. For cell 45, animate 35 and 46 alone are
                                    // enough.
                                    if (cellsByKey.get("lettre_data_cross_" + valid_position.get(0)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else {
                                        if (cellsByKey.get("lettre_data_cross_" + valid_position.get(1)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(2)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                            }
                                        } else {
                                            if (cellsByKey.get("lettre_data_cross_" + valid_position.get(2)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(3)).animate) {
                                                if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                    cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                                }
                                            } else {
                                                if (cellsByKey.get("lettre_data_cross_" + valid_position.get(3)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(0)).animate) {
                                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                                    }
                                                } else if (cellsByKey.get("lettre_data_cross_" + valid_position.get(0)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(2)).animate) {
                                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                                    }
                                                } else if (cellsByKey.get("lettre_data_cross_" + valid_position.get(1)).animate && cellsByKey.get("lettre_data_cross_" + valid_position.get(3)).animate) {
                                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                        cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    break;

                            }
                        }
                    }
                }
            }, 500);

            //Map keys to letter cells
            cellsByKey.put("lettre_data_cross_1", letterCell1);
            // A repeated key here would replace the earlier cell and leave the map with fewer than
            // 100 entries. Every loop from 1 to 100 in this class would then get null for the
            // missing number and throw.
            cellsByKey.put("lettre_data_cross_2", letterCell2);
            cellsByKey.put("lettre_data_cross_3", letterCell3);
            cellsByKey.put("lettre_data_cross_4", letterCell4);
            cellsByKey.put("lettre_data_cross_5", letterCell5);
            cellsByKey.put("lettre_data_cross_6", letterCell6);
            cellsByKey.put("lettre_data_cross_7", letterCell7);
            cellsByKey.put("lettre_data_cross_8", letterCell8);
            cellsByKey.put("lettre_data_cross_9", letterCell9);
            cellsByKey.put("lettre_data_cross_10", letterCell10);
            cellsByKey.put("lettre_data_cross_11", letterCell11);
            cellsByKey.put("lettre_data_cross_12", letterCell12);
            cellsByKey.put("lettre_data_cross_13", letterCell13);
            cellsByKey.put("lettre_data_cross_14", letterCell14);
            cellsByKey.put("lettre_data_cross_15", letterCell15);
            cellsByKey.put("lettre_data_cross_16", letterCell16);
            cellsByKey.put("lettre_data_cross_17", letterCell17);
            cellsByKey.put("lettre_data_cross_18", letterCell18);
            cellsByKey.put("lettre_data_cross_19", letterCell19);
            cellsByKey.put("lettre_data_cross_20", letterCell20);
            cellsByKey.put("lettre_data_cross_21", letterCell21);
            cellsByKey.put("lettre_data_cross_22", letterCell22);
            cellsByKey.put("lettre_data_cross_23", letterCell23);
            cellsByKey.put("lettre_data_cross_24", letterCell24);
            cellsByKey.put("lettre_data_cross_25", letterCell25);
            cellsByKey.put("lettre_data_cross_26", letterCell26);
            cellsByKey.put("lettre_data_cross_27", letterCell27);
            cellsByKey.put("lettre_data_cross_28", letterCell28);
            cellsByKey.put("lettre_data_cross_29", letterCell29);
            cellsByKey.put("lettre_data_cross_30", letterCell30);
            cellsByKey.put("lettre_data_cross_31", letterCell31);
            cellsByKey.put("lettre_data_cross_32", letterCell32);
            cellsByKey.put("lettre_data_cross_33", letterCell33);
            cellsByKey.put("lettre_data_cross_34", letterCell34);
            cellsByKey.put("lettre_data_cross_35", letterCell35);
            cellsByKey.put("lettre_data_cross_36", letterCell36);
            cellsByKey.put("lettre_data_cross_37", letterCell37);
            cellsByKey.put("lettre_data_cross_38", letterCell38);
            cellsByKey.put("lettre_data_cross_39", letterCell39);
            cellsByKey.put("lettre_data_cross_40", letterCell40);
            cellsByKey.put("lettre_data_cross_41", letterCell41);
            cellsByKey.put("lettre_data_cross_42", letterCell42);
            cellsByKey.put("lettre_data_cross_43", letterCell43);
            cellsByKey.put("lettre_data_cross_44", letterCell44);
            cellsByKey.put("lettre_data_cross_45", letterCell45);
            cellsByKey.put("lettre_data_cross_46", letterCell46);
            cellsByKey.put("lettre_data_cross_47", letterCell47);
            cellsByKey.put("lettre_data_cross_48", letterCell48);
            cellsByKey.put("lettre_data_cross_49", letterCell49);
            cellsByKey.put("lettre_data_cross_50", letterCell50);
            cellsByKey.put("lettre_data_cross_51", letterCell51);
            cellsByKey.put("lettre_data_cross_52", letterCell52);
            cellsByKey.put("lettre_data_cross_53", letterCell53);
            cellsByKey.put("lettre_data_cross_54", letterCell54);
            cellsByKey.put("lettre_data_cross_55", letterCell55);
            cellsByKey.put("lettre_data_cross_56", letterCell56);
            cellsByKey.put("lettre_data_cross_57", letterCell57);
            cellsByKey.put("lettre_data_cross_58", letterCell58);
            cellsByKey.put("lettre_data_cross_59", letterCell59);
            cellsByKey.put("lettre_data_cross_60", letterCell60);
            cellsByKey.put("lettre_data_cross_61", letterCell61);
            cellsByKey.put("lettre_data_cross_62", letterCell62);
            cellsByKey.put("lettre_data_cross_63", letterCell63);
            cellsByKey.put("lettre_data_cross_64", letterCell64);
            cellsByKey.put("lettre_data_cross_65", letterCell65);
            cellsByKey.put("lettre_data_cross_66", letterCell66);
            cellsByKey.put("lettre_data_cross_67", letterCell67);
            cellsByKey.put("lettre_data_cross_68", letterCell68);
            cellsByKey.put("lettre_data_cross_69", letterCell69);
            cellsByKey.put("lettre_data_cross_70", letterCell70);
            cellsByKey.put("lettre_data_cross_71", letterCell71);
            cellsByKey.put("lettre_data_cross_72", letterCell72);
            cellsByKey.put("lettre_data_cross_73", letterCell73);
            cellsByKey.put("lettre_data_cross_74", letterCell74);
            cellsByKey.put("lettre_data_cross_75", letterCell75);
            cellsByKey.put("lettre_data_cross_76", letterCell76);
            cellsByKey.put("lettre_data_cross_77", letterCell77);
            cellsByKey.put("lettre_data_cross_78", letterCell78);
            cellsByKey.put("lettre_data_cross_79", letterCell79);
            cellsByKey.put("lettre_data_cross_80", letterCell80);
            cellsByKey.put("lettre_data_cross_81", letterCell81);
            cellsByKey.put("lettre_data_cross_82", letterCell82);
            cellsByKey.put("lettre_data_cross_83", letterCell83);
            cellsByKey.put("lettre_data_cross_84", letterCell84);
            cellsByKey.put("lettre_data_cross_85", letterCell85);
            cellsByKey.put("lettre_data_cross_86", letterCell86);
            cellsByKey.put("lettre_data_cross_87", letterCell87);
            cellsByKey.put("lettre_data_cross_88", letterCell88);
            cellsByKey.put("lettre_data_cross_89", letterCell89);
            cellsByKey.put("lettre_data_cross_90", letterCell90);
            cellsByKey.put("lettre_data_cross_91", letterCell91);
            cellsByKey.put("lettre_data_cross_92", letterCell92);
            cellsByKey.put("lettre_data_cross_93", letterCell93);
            cellsByKey.put("lettre_data_cross_94", letterCell94);
            cellsByKey.put("lettre_data_cross_95", letterCell95);
            cellsByKey.put("lettre_data_cross_96", letterCell96);
            cellsByKey.put("lettre_data_cross_97", letterCell97);
            cellsByKey.put("lettre_data_cross_98", letterCell98);
            cellsByKey.put("lettre_data_cross_99", letterCell99);
            cellsByKey.put("lettre_data_cross_100", letterCell100);

            // These three run only after all 100 puts, because each one looks cells up by key. A
            // missing key returns null and throws on the next field access.
            saveInitialState();
            // Runs before setupWords, so every button is already enabled while words are being
            // placed. Within this class, onWordFound is the only code that disables them again.
            enableButtons();
            // Must come last. It ends in checkFinished, which reads the complete flag of the start
            // cells after setupCell has run on each of them.
            setupWords();
        }
    }

    /**
     * setupWords replaces this with model.entries itself, not a copy. After that both names refer
     * to the same list object, and changes made through either one show in the other.
     */
    public ArrayList<ToggleSetE.Item> placements = new ArrayList();
    /**
     * Holds the length from the most recent getWordLength call only. collectSlotCells overwrites
     * it on every loop test.
     */
    public Integer wordLength;
    /**
     * solved is set only by checkFinished and is sent with every question intent.
     */
    Boolean solved = false;
    /**
     * emptyCount is never reset in this class, so each call to checkFinished adds to the previous
     * total.
     */
    Integer emptyCount = 0;
    /**
     * Start cells chosen by pickStartCell, one per placement and in placement order. Only
     * setupWords adds to this list.
     */
    ArrayList<CrossLetterCell> slots = new ArrayList();
    /**
     * Built from slots by addSlots and iterated by checkFinished. Both lists hold the same cell
     * objects, so a cell's complete flag reads the same through either one.
     */
    ArrayList<CrossLetterCell> solvedSlots = new ArrayList();
    /**
     * Holds the latest result of store.getQuestionsByLadder. Only its first element is read.
     */
    ArrayList<Question> wordsForLength;
    /**
     * The first question from the latest lookup. The length of its answer is taken as the word
     * length.
     */
    Question currentWord;
    /**
     * Each placement's code is compared with these values using equals, so the match is by text.
     * "right" walks indices downwards by 1 and "down" walks upwards by 10 in collectSlotCells.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Field initializers run before the constructor body, so this map already exists when the
     * constructor fills it, even though it is declared later in the file. LinkedHashMap keeps
     * insertion order, so saveInitialState walks the keys from 1 to 100 in order.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();

    /**
     * Meant to be called once. slots is never cleared, so a second call would append the same
     * start cells again.
     */
    private void setupWords() {

        // Word placements: start cell, direction, word id
        model.entries = new ArrayList<>();
        // Each placement gives a start-cell key, a direction and a word id used for the store
        // lookup. Cell 10 starts both a horizontal and a vertical word.
        model.entries.add(model.new Item("lettre_data_cross_10", model.horizontalDirection, 483));
        // Item is built with model.new because it is an inner class of ToggleSetE and needs that
        // instance. The three arguments are read back later as label, code and priority.
        model.entries.add(model.new Item("lettre_data_cross_4", model.horizontalDirection, 484));
        model.entries.add(model.new Item("lettre_data_cross_30", model.horizontalDirection, 485));
        model.entries.add(model.new Item("lettre_data_cross_23", model.horizontalDirection, 486));
        model.entries.add(model.new Item("lettre_data_cross_36", model.horizontalDirection, 487));
        model.entries.add(model.new Item("lettre_data_cross_50", model.horizontalDirection, 488));
        model.entries.add(model.new Item("lettre_data_cross_58", model.horizontalDirection, 489));
        model.entries.add(model.new Item("lettre_data_cross_75", model.horizontalDirection, 490));
        model.entries.add(model.new Item("lettre_data_cross_95", model.horizontalDirection, 491));
        // Vertical placements start here. Word ids 483 to 498 are consecutive, one per entry, with
        // the nine horizontal entries first. getWordLength passes each id to getQuestionsByLadder,
        // so an id with no question stops setup with an exception.
        model.entries.add(model.new Item("lettre_data_cross_10", model.verticalDirection, 492));
        model.entries.add(model.new Item("lettre_data_cross_8", model.verticalDirection, 493));
        model.entries.add(model.new Item("lettre_data_cross_26", model.verticalDirection, 494));
        model.entries.add(model.new Item("lettre_data_cross_55", model.verticalDirection, 495));
        model.entries.add(model.new Item("lettre_data_cross_3", model.verticalDirection, 496));
        model.entries.add(model.new Item("lettre_data_cross_1", model.verticalDirection, 497));
        model.entries.add(model.new Item("lettre_data_cross_41", model.verticalDirection, 498));

        // Add in words
        placements = model.entries;

        // For each placement, the covered cells are collected, then pickStartCell chooses one of
        // them to carry the word.
        for (ToggleSetE.Item placement : placements) {

            // label carries the start key, code carries the direction text and priority carries
            // the word id. Read these fields by that mapping.
            String start = placement.label;
            String direction = placement.code;
            Integer wordId = placement.priority;

            ArrayList<CrossLetterCell> clues = new ArrayList<>();
            // The returned list can hold null for indices outside 1 to 100, or when the start text
            // matched no cell. pickStartCell throws NullPointerException as soon as it reads
            // answer from such an entry.
            clues = collectSlotCells(start, direction, wordId);
            // An empty clues list makes pickStartCell throw IndexOutOfBoundsException.
            // collectSlotCells returns an empty list when the direction is neither "right" nor
            // "down".
            CrossLetterCell firstCell = pickStartCell(clues);

            // add in clues
            firstCell.setupCell(wordId, AppConfig.getButtonLetterRes11(), clues);

            // slots holds one cell per placement, in placement order. A cell chosen for two words
            // appears twice.
            slots.add(firstCell);

        }

        //Keep track of start cells
        addSlots(slots);

        //Check if grid finished
        checkFinished();

    }

    /**
     * Rows are inserted only when the store holds no state rows at all, so existing rows are kept
     * untouched. If even one row exists, none are added, whatever the count.
     */
    private void saveInitialState() {
        // Initialize local storage (State)
        store.database.getLettreData();
        if (store.database.getLettreData().size() == 0) {

            for (String key : cellsByKey.keySet()) {
                // One row per key, in key order from 1 to 100, all with the same starting values.
                helper.insertLettreData(key, "false", 0, 1, 1, 1);
            }

        }
    }

    /**
     * Both button loops need every key from 1 to 100 in cellsByKey and a non-null button on each
     * cell. Otherwise a NullPointerException stops the loop partway, leaving the earlier buttons
     * already changed.
     */
    @Override
    public void onWordFound() {

        // Disables all 100 buttons. Within this class, only the constructor calls enableButtons to
        // turn them back on.
        for (int i = 1; i <= 100; i++) {

            // The index is appended as plain decimal text, so i = 7 gives key
            // "lettre_data_cross_7" with no padding. Keys written any other way are never found.
            Button btn = cellsByKey.get("lettre_data_cross_" + (i)).button;
            btn.setEnabled(false);

        }

    }

    /**
     * Called once from the constructor, after all 100 cells are registered. A null button, which
     * occurs when btn_lettre_N is missing from the layout, throws here before anything else
     * touches the buttons.
     */
    private void enableButtons() {

        // Uses the same lookup pattern as onWordFound and applies setEnabled(true) in ascending
        // index order.
        for (int i = 1; i <= 100; i++) {

            Button btn = cellsByKey.get("lettre_data_cross_" + (i)).button;
            btn.setEnabled(true);

        }

    }

    /**
     * The extra names below are the link to the receiving activity, which reads each value by its
     * exact string. A renamed key on one side leaves the receiver with its default. solved is sent
     * as it stands at call time. The result returns to Carte_Cross_Question under
     * questionRequestCode.
     */
    @Override
    public void setWordOnGrid(Integer id, ArrayList<Integer> positions, ArrayList<String> letters, Integer timeCheat, String levelName, Integer facebook, Integer twitter, Integer unity) {

        // The explicit class target sends the intent to Level_Ladder_online. context must be the
        // Carte_Cross_Question activity, because the result is requested through that activity.
        Intent intent = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", id);
        // positions and letters are added as typed list extras. The receiver has to read them back
        // with the matching Integer-list and String-list getters under these names.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", letters);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", solved);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", levelName);

        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);

    }

    /**
     * solvedSlots ends up holding the same cell objects as slots, in the same order.
     */
    private void addSlots(ArrayList<CrossLetterCell> slots) {

        // Appends without clearing. A second call would list each start cell twice and double the
        // count that checkFinished adds up.
        for (CrossLetterCell slot: slots) {
            solvedSlots.add(slot);
        }

    }

    /**
     * Counts the start cells whose found flag is false. The grid counts as solved when at most one
     * is left: 16 slots with 15 found gives emptyCount 1 and solved true. solved is never set back
     * to false here.
     */
    private void checkFinished() {

        // complete is read at call time. With its single call at the end of setupWords, this
        // counts start cells that are not complete right after layout. A cell listed twice in
        // solvedSlots is counted twice.
        for(CrossLetterCell slot : solvedSlots) {
            if(!slot.complete) {
                emptyCount++;
            }
        }

        // Example: 16 start cells with 14 complete give emptyCount 2, so solved keeps its previous
        // value, which is false on a fresh instance.
        if(emptyCount <= 1) {
            solved = true;
        }

    }

    /**
     * Reads the answer of the first word the store returns for this id. An empty result throws
     * IndexOutOfBoundsException. The length is the String.length count of UTF-16 chars. Each call
     * overwrites the wordsForLength, currentWord and wordLength fields.
     */
    private Integer getWordLength(Integer wordId) {

        wordsForLength = new ArrayList<>();
        // Called from collectSlotCells's loop conditions, so a word of length n asks the store n+1
        // times for the same id.
        wordsForLength = store.getQuestionsByLadder(wordId);
        currentWord = wordsForLength.get(0);
        // A null answer throws NullPointerException here. An empty answer gives 0, and then for
        // start 10 the right loop needs i >= 11 and the down loop needs i <= 0. Both fail at once,
        // the clues list stays empty, and pickStartCell fails on it.
        wordLength = currentWord.answer.length();

        return wordLength;

    }

    /**
     * Returns the cells a word covers, one per letter of the answer stored under wordId. The walk
     * begins at the cell whose answer equals button_letter and steps by -1 for "right" or +10 for
     * "down". No column check is made, so a right walk can cross a row boundary: start 12 with 4
     * letters gives 12, 11, 10, 9.
     */
    private ArrayList<CrossLetterCell> collectSlotCells(String button_letter, String direction, Integer wordId) {

        // startIndex stays 0 when no cell key equals button_letter. The loops then start at index
        // 0, whose key is absent, so they add null.
        Integer startIndex = 0;

        ArrayList<CrossLetterCell> clues = new ArrayList();

        // The start text is compared with each cell's answer field, not with the map keys. The
        // first match in index order sets startIndex, and the break stops the scan there.
        for (int count = 1; count <= 100; count++) {
            if (button_letter.equals(cellsByKey.get("lettre_data_cross_" + (count)).answer)) {
                startIndex = count;
                break;
            }
        }

        // equals needs the exact text, so a direction such as "Right" or "left" matches neither
        // branch.
        if(direction.equals(rightDirection)) {

            // For the "right" direction, indices go down by one from the start cell. Start 10 with
            // a 4-letter answer gives 10, 9, 8, 7. getWordLength runs again on every test of the
            // loop condition, querying the store each time.
            for(int i = startIndex; i >= (startIndex + 1) - getWordLength(wordId); i--) {

                // add clue to clues
                clues.add(cellsByKey.get("lettre_data_cross_"+i));

            }

        } else if(direction.equals(downDirection)) {

            // For the "down" direction, indices step by 10. Start 8 with a 3-letter answer gives
            // 8, 18, 28. An index above 100, or below 1 in the branch above, has no key, so get
            // returns null and null is added to the list.
            for(int i = startIndex; i <= startIndex + ((getWordLength(wordId) - 1) * 10); i += 10) {

                // add clue to clues
                clues.add(cellsByKey.get("lettre_data_cross_"+i));

            }

        }

        // Element 0 is the start cell whenever the start was found, because both walks begin at
        // startIndex. pickStartCell relies on this for its fallback.
        return clues;

    }

    /**
     * Chooses which of a word's cells receives the word. A neighbour counts if it is inGrid,
     * whichever word it belongs to, so crossing words affect the choice.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {

        // null means no choice has been made yet. Both passes and the fallback test for it.
        CrossLetterCell pickStart = null;

        // setupWords later passes the same clues list to setupCell. Reversing a copy keeps element
        // 0 of that list as the start cell.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<>();
        for(CrossLetterCell cell : cells) {
            reversedCells.add(cell);
        }
        // reversedCells is reversed, and any later match overwrites pickStart. So in each pass the
        // winner is the match that comes earliest in the original cells list. For example, cells
        // 10, 9, 8, 7 become 7, 8, 9, 10, and a match at 9 overwrites a match at 7.
        Collections.reverse(reversedCells);

        // For each candidate, the inner loop finds its grid index by matching answer text. That
        // index i, not the candidate's place in the list, drives the neighbour tests.
        for(CrossLetterCell cell : reversedCells) {

            // Keys are unique, so at most one i matches cell, but the scan still runs over all 100
            // indices.
            for (int i = 1; i <= 100; i++) {

                // A null candidate throws NullPointerException when cell.answer is read. A grid
                // cell whose answer is null throws on the call to equals.
                if(cellsByKey.get("lettre_data_cross_" + (i)).answer.equals(cell.answer)) {

                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bottom = i + 10;

                    ArrayList<Integer> valid_position = new ArrayList<>();

                    // These tests repeat the bounds and column guards of the posted task and also
                    // require the neighbour to be animate. So valid_position here counts animate
                    // neighbours only, from 0 to 4.
                    if (left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                        valid_position.add(left);
                    }

                    if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                        valid_position.add(right);
                    }

                    if (top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_" + top).animate) {
                        valid_position.add(top);
                    }

                    if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                        valid_position.add(bottom);
                    }

                    // First pass: accept a cell with exactly one inGrid neighbour. break leaves
                    // only the switch, not the loops, so scanning goes on and later matches
                    // replace earlier ones.
                    if(valid_position.size() > 0) {

                        // check each position
                        switch (valid_position.size()) {

                            // Candidates with zero, two, three or four animate neighbours are
                            // skipped in this pass. Only a count of exactly one selects a cell.
                            case 1:

                                // select slot
                                pickStart = cell;
                                break;

                        }
                    }
                }

            }
        }

        // Second pass, run only when no cell had exactly one inGrid neighbour. It accepts one
        // neighbour again, or two neighbours lying on opposite sides of the cell.
        if(pickStart == null) {
            // Uses the same reversed order and overwrite rule as the first pass, so the earliest
            // qualifying cell in the original list wins again.
            for(CrossLetterCell cell : reversedCells) {

                for (int i = 1; i <= 100; i++) {

                    if(cellsByKey.get("lettre_data_cross_" + (i)).answer.equals(cell.answer)) {

                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bottom = i + 10;

                        ArrayList<Integer> valid_position = new ArrayList<>();

                        if (left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                            valid_position.add(left);
                        }

                        if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                            valid_position.add(right);
                        }

                        if (top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_" + top).animate) {
                            valid_position.add(top);
                        }

                        if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).animate) {
                            valid_position.add(bottom);
                        }

                        if(valid_position.size() > 0) {

                            // check each position
                            switch (valid_position.size()) {

                                case 1:

                                    // select slot
                                    pickStart = cell;
                                    break;

                                // valid_position holds neighbours in the order left, right, up,
                                // down. A left-right pair gives (i-1)-(i+1) = -2 and an up-down
                                // pair gives (i-10)-(i+10) = -20. For cell 45 with 35 and 55
                                // animate the difference is -20 and 45 qualifies. With 44 and 55
                                // the difference is -11 and it does not.
                                case 2:

                                    // Opposite neighbours differ by 2 (i-1 and i+1) or by 20 (i-10
                                    // and i+10). A corner pair such as i-1 with i-10 differs by 9
                                    // and is rejected. For cell 45 with 44 and 46 inGrid, the
                                    // difference is -2.
                                    if((valid_position.get(0) - valid_position.get(1)) == 2
                                    || (valid_position.get(0) - valid_position.get(1)) == -2
                                    || (valid_position.get(0) - valid_position.get(1)) == 20
                                    || (valid_position.get(0) - valid_position.get(1)) == -20){
                                        // select slot
                                        pickStart = cell;
                                        // Like the other breaks, this leaves only the switch. The
                                        // loops go on, so a later qualifying cell can still
                                        // replace this one.
                                        break;
                                    }

                            }
                        }
                    }

                }
            }
        }

        // Three or four animate neighbours never qualify in either pass. A word whose cells all
        // have such counts, or zero, ends up here.
        if(pickStart == null) {
            // Fallback: the last element of reversedCells, which is cells.get(0), the cell at the
            // placement's start key. An empty list throws IndexOutOfBoundsException here.
            pickStart = reversedCells.get(reversedCells.size() - 1);
        }

        // setupWords calls setupCell on the returned cell at once. So this cell receives the word
        // id together with the whole clues list for that placement.
        return pickStart;

    }


}
