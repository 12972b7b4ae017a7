/*
 * Builds and runs one 10×10 crossword board inside a Carte_Cross_Question activity. The
 * constructor binds 100 buttons to CrossLetterCell objects keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100", seeds the letter store when it is empty, enables every button, and
 * registers 14 word entries. For each entry, collectEntries walks the grid from a pivot for the
 * length of a looked-up answer, and pickStartEntry chooses one of those cells to receive
 * setupCell. lettersByKey is the shared state every method reads. Half a second after construction
 * a pass flags crossing cells, and setWordOnGrid hands a word to Level_Ladder_online.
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
 * Every field with an initialiser, including lettersByKey, entries and allEntries, is set before
 * the constructor body runs. That holds even for those declared further down, so initLinks can
 * append to them from inside the constructor. The delayed crossing pass runs on the thread whose
 * Looper the no-argument Handler captured, which is the thread that ran the constructor.
 */
public final class CarteCrossLevel72 implements CarteCrossLevel {

    /**
     * Supplies the hundred cell values handed to the CrossLetterCell constructors and, after
     * initLinks, holds the word entry list. It is created before any cell is built.
     */
    public ScreenLayoutB crossData;
    /**
     * After initLinks this is the very same list object as crossData.entries, not a copy, so a
     * change through either reference shows in both. The empty list it starts with is dropped at
     * that point.
     */
    public ArrayList<ScreenLayoutB.Entry> links = new ArrayList<ScreenLayoutB.Entry>();

    /**
     * Disables all 100 letter buttons, the reverse of enableLetters. It reaches each button
     * through its key in lettersByKey, so it must run only after the constructor has filled that
     * map.
     */
    @Override
    public final void onWordFound() {
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Answer length from the most recent loadWordLength call. Every call overwrites it, so it
     * reflects only the last lookup, not any particular entry.
     */
    public Integer wordLength;

    /**
     * questions and current are also overwritten by each loadWordLength call: the list returned
     * for the question number, and that list's first element.
     */
    ArrayList<Question> questions;
    Question current;

    /**
     * Stored as a plain Context but cast to Carte_Cross_Question wherever it is used, so the
     * object must be built with that activity. Any other Context makes those casts throw
     * ClassCastException.
     */
    Context context;
    /**
     * questionRepo serves both the question lookup in loadWordLength and the emptiness check in
     * initStore. store receives the seed rows that initStore writes.
     */
    LevelRepository questionRepo;
    WasslaDatabase store;

    /**
     * One cell object per grid square, numbered 1 to 100 in the same order as the keys. At run
     * time the methods reach them through lettersByKey, not through these names.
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
     * Buttons found in the activity's layout: letterButtonN comes from the view btn_lettre_N. Each
     * is handed to the cell with the same number when that cell is constructed.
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
     * Central lookup from key to cell, used by every method. Cell n sits in row (n-1)/10 and
     * column (n-1)%10 of a ten-wide grid, so cell 45 is row 4, column 4, with neighbours 44, 46,
     * 35 and 55. LinkedHashMap keeps insertion order, so keySet walks the keys from 1 to 100 in
     * order.
     */
    Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap<String, CrossLetterCell>();

    /**
     * Wires the board in a fixed order: buttons, cells, the delayed crossing pass, the key map,
     * the store seed, enabling, and finally the word entries. Every step after the key map reads
     * it. initLinks must come after the map because collectEntries and pickStartEntry reach cells
     * only through lettersByKey.
     */
    public CarteCrossLevel72(Context context) {

        String actualPkg;
        String actualPkgCheck;

        actualPkg = "com.lantatia.wasla2019";
        actualPkgCheck = ((Carte_Cross_Question)context).getPackageName();
        // Crashes deliberately when running under another package name
        if(actualPkgCheck.compareTo(actualPkg) != 0) {
            String realPkg = null;
            realPkg.getBytes();
        }
        else {
            this.context = context;

            // Both helpers are built from the same activity. They must exist before initStore and
            // initLinks, which query them.
            store = new WasslaDatabase((Carte_Cross_Question) context);

            questionRepo = new LevelRepository((Carte_Cross_Question) context);

            // Created before the cells, because each CrossLetterCell constructor receives one of
            // its cellRC fields.
            crossData = new ScreenLayoutB();

            // findViewById returns null when the activity's view hierarchy has no view with that
            // id, so the layout must already be set and must contain all 100 ids. A null button
            // would make enableLetters throw when it calls setEnabled.
            letterButton1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);

            // Key n is paired with button n and with crossData.cellRC, where R = (n-1)/10 and C =
            // (n-1)%10. So key 1 gets cell00, key 11 gets cell10 and key 100 gets cell99. Keep
            // this shift by one intact: the neighbour arithmetic elsewhere treats key n as the
            // n-th square in row-major order.
            letterData1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", letterButton1, crossData.cell00);
            letterData2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", letterButton2, crossData.cell01);
            letterData3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", letterButton3, crossData.cell02);
            letterData4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", letterButton4, crossData.cell03);
            letterData5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", letterButton5, crossData.cell04);
            letterData6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", letterButton6, crossData.cell05);
            letterData7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", letterButton7, crossData.cell06);
            letterData8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", letterButton8, crossData.cell07);
            letterData9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", letterButton9, crossData.cell08);
            letterData10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", letterButton10, crossData.cell09);
            letterData11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", letterButton11, crossData.cell10);
            letterData12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", letterButton12, crossData.cell11);
            letterData13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", letterButton13, crossData.cell12);
            letterData14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", letterButton14, crossData.cell13);
            letterData15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", letterButton15, crossData.cell14);
            letterData16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", letterButton16, crossData.cell15);
            letterData17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", letterButton17, crossData.cell16);
            letterData18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", letterButton18, crossData.cell17);
            letterData19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", letterButton19, crossData.cell18);
            letterData20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", letterButton20, crossData.cell19);
            letterData21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", letterButton21, crossData.cell20);
            letterData22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", letterButton22, crossData.cell21);
            letterData23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", letterButton23, crossData.cell22);
            letterData24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", letterButton24, crossData.cell23);
            letterData25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", letterButton25, crossData.cell24);
            letterData26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", letterButton26, crossData.cell25);
            letterData27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", letterButton27, crossData.cell26);
            letterData28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", letterButton28, crossData.cell27);
            letterData29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", letterButton29, crossData.cell28);
            letterData30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", letterButton30, crossData.cell29);
            letterData31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", letterButton31, crossData.cell30);
            letterData32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", letterButton32, crossData.cell31);
            letterData33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", letterButton33, crossData.cell32);
            letterData34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", letterButton34, crossData.cell33);
            letterData35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", letterButton35, crossData.cell34);
            letterData36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", letterButton36, crossData.cell35);
            letterData37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", letterButton37, crossData.cell36);
            letterData38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", letterButton38, crossData.cell37);
            letterData39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", letterButton39, crossData.cell38);
            letterData40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", letterButton40, crossData.cell39);
            letterData41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", letterButton41, crossData.cell40);
            letterData42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", letterButton42, crossData.cell41);
            letterData43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", letterButton43, crossData.cell42);
            letterData44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", letterButton44, crossData.cell43);
            letterData45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", letterButton45, crossData.cell44);
            letterData46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", letterButton46, crossData.cell45);
            letterData47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", letterButton47, crossData.cell46);
            letterData48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", letterButton48, crossData.cell47);
            letterData49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", letterButton49, crossData.cell48);
            letterData50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", letterButton50, crossData.cell49);
            letterData51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", letterButton51, crossData.cell50);
            letterData52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", letterButton52, crossData.cell51);
            letterData53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", letterButton53, crossData.cell52);
            letterData54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", letterButton54, crossData.cell53);
            letterData55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", letterButton55, crossData.cell54);
            letterData56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", letterButton56, crossData.cell55);
            letterData57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", letterButton57, crossData.cell56);
            letterData58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", letterButton58, crossData.cell57);
            letterData59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", letterButton59, crossData.cell58);
            letterData60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", letterButton60, crossData.cell59);
            letterData61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", letterButton61, crossData.cell60);
            letterData62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", letterButton62, crossData.cell61);
            letterData63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", letterButton63, crossData.cell62);
            letterData64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", letterButton64, crossData.cell63);
            letterData65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", letterButton65, crossData.cell64);
            letterData66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", letterButton66, crossData.cell65);
            letterData67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", letterButton67, crossData.cell66);
            letterData68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", letterButton68, crossData.cell67);
            letterData69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", letterButton69, crossData.cell68);
            letterData70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", letterButton70, crossData.cell69);
            letterData71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", letterButton71, crossData.cell70);
            letterData72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", letterButton72, crossData.cell71);
            letterData73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", letterButton73, crossData.cell72);
            letterData74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", letterButton74, crossData.cell73);
            letterData75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", letterButton75, crossData.cell74);
            letterData76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", letterButton76, crossData.cell75);
            letterData77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", letterButton77, crossData.cell76);
            letterData78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", letterButton78, crossData.cell77);
            letterData79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", letterButton79, crossData.cell78);
            letterData80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", letterButton80, crossData.cell79);
            letterData81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", letterButton81, crossData.cell80);
            letterData82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", letterButton82, crossData.cell81);
            letterData83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", letterButton83, crossData.cell82);
            letterData84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", letterButton84, crossData.cell83);
            letterData85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", letterButton85, crossData.cell84);
            letterData86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", letterButton86, crossData.cell85);
            letterData87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", letterButton87, crossData.cell86);
            letterData88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", letterButton88, crossData.cell87);
            letterData89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", letterButton89, crossData.cell88);
            letterData90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", letterButton90, crossData.cell89);
            letterData91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", letterButton91, crossData.cell90);
            letterData92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", letterButton92, crossData.cell91);
            letterData93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", letterButton93, crossData.cell92);
            letterData94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", letterButton94, crossData.cell93);
            letterData95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", letterButton95, crossData.cell94);
            letterData96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", letterButton96, crossData.cell95);
            letterData97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", letterButton97, crossData.cell96);
            letterData98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", letterButton98, crossData.cell97);
            letterData99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", letterButton99, crossData.cell98);
            letterData100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", letterButton100, crossData.cell99);

            // Marks used cells that have a pair of used neighbours as crossings
            new Handler().postDelayed(new Runnable() {
                // The runnable is queued on the constructor's own thread with a 500 ms delay, so
                // it cannot start before the constructor returns. By then lettersByKey holds all
                // 100 cells and initLinks has run. Taken together, the cases below reduce to one
                // rule: a cell whose animate flag is set gets revealed when at least two of its
                // neighbours also have animate set.
                @Override
                public void run() {
                    // For each cell, neighbour indices are collected in the fixed order left
                    // (i-1), right (i+1), up (i-10), down (i+10), keeping only those in 1..100,
                    // and i-1 and i+1 only within the row of i: for 10 the list is 9, 20.
                    for (int i = 1; i <= 100; i++) {
                        int left = i - 1;
                        int right = i + 1;
                        int top = i - 10;
                        int bottom = i + 10;
                        ArrayList<Integer> commonLetters = new ArrayList<Integer>();
                        // The i % 10 tests stop a row from wrapping. For i = 11, left = 10 ends
                        // the row above and is skipped; for i = 20, right = 21 starts the next row
                        // and is skipped. Cells 1 to 10 have top of 0 or less, and cells 91 to 100
                        // have bottom above 100, so the range checks drop those neighbours.
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            commonLetters.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            commonLetters.add(right);
                        }
                        if (top > 0 && top <= 100) {
                            commonLetters.add(top);
                        }
                        if (bottom > 0 && bottom <= 100) {
                            commonLetters.add(bottom);
                        }
                        // Worked counts: the corner cells 1, 10, 91 and 100 keep two neighbours
                        // (1 keeps 2 and 11; 100 keeps 99 and 90). The other edge cells keep
                        // three, and inner cells keep four. No cell keeps fewer than two, so this
                        // test always passes.
                        if (commonLetters.size() >= 2) {
                            switch (commonLetters.size()) {
                                case 2:
                                    // Only the four corner cells land here, and their two
                                    // neighbours form the single pair to test. Cell 91 has the
                                    // list 92, 81, and is revealed when 91, 92 and 81 all have
                                    // animate set.
                                    if (lettersByKey.get("lettre_data_cross_" + commonLetters.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(1)).animate
                                            && lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        // Every branch of this pass only ever sets revealed to
                                        // true. A cell already revealed stays revealed even when a
                                        // later check fails, because nothing here clears the flag.
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                // With three neighbours the pairs tried are (0,1), (1,2) and
                                // (2,0). For cells 2..9 that means left+right, right+down and
                                // down+left; for 92..99 it means left+right, right+up and up+left.
                                // The cell itself must also be used.
                                case 3:
                                    // The three tests together cover every pair of the three
                                    // neighbours. Edge cell 5 (neighbours 4, 6, 15) is revealed
                                    // when 5 and any two of 4, 6 and 15 have animate set. Because
                                    // the else-if chain stops at the first matching pair, the
                                    // cell's own flag is checked inside each branch; a pair match
                                    // on an unflagged cell ends the chain without revealing it.
                                    if (lettersByKey.get("lettre_data_cross_" + commonLetters.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(1)).animate) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                            lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + commonLetters.get(1)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(2)).animate) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                            lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + commonLetters.get(2)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                // With four neighbours, pairs that sit next to each other in the
                                // list are tried first: left+right, right+up, up+down and
                                // down+left, then left+up and right+down.
                                case 4:
                                    // With the last branch, these tests reach all six pairs of the
                                    // four neighbours. Cell 45 has the list 44, 46, 35, 55. If 46,
                                    // 35 and 45 itself have animate set, the first test fails and
                                    // the second (right with up) marks 45 revealed.
                                    if (lettersByKey.get("lettre_data_cross_" + commonLetters.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(1)).animate) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                            lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + commonLetters.get(1)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(2)).animate) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                            lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + commonLetters.get(2)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(3)).animate) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                            lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }
                                    else if (lettersByKey.get("lettre_data_cross_" + commonLetters.get(3)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    else if (((lettersByKey.get("lettre_data_cross_" + commonLetters.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(2)).animate)
                                            || (lettersByKey.get("lettre_data_cross_" + commonLetters.get(1)).animate
                                            && lettersByKey.get("lettre_data_cross_" + commonLetters.get(3)).animate))
                                            && lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            },500);

            // Filling the map after posting the runnable works only because the runnable waits for
            // its delay. initStore, enableLetters and initLinks below all read this map and must
            // stay after these puts. Inserting keys 1 to 100 in order is also the order in which
            // initStore later writes seed rows.
            lettersByKey.put("lettre_data_cross_1", letterData1);
            lettersByKey.put("lettre_data_cross_2", letterData2);
            lettersByKey.put("lettre_data_cross_3", letterData3);
            lettersByKey.put("lettre_data_cross_4", letterData4);
            lettersByKey.put("lettre_data_cross_5", letterData5);
            lettersByKey.put("lettre_data_cross_6", letterData6);
            lettersByKey.put("lettre_data_cross_7", letterData7);
            lettersByKey.put("lettre_data_cross_8", letterData8);
            lettersByKey.put("lettre_data_cross_9", letterData9);
            lettersByKey.put("lettre_data_cross_10", letterData10);
            lettersByKey.put("lettre_data_cross_11", letterData11);
            lettersByKey.put("lettre_data_cross_12", letterData12);
            lettersByKey.put("lettre_data_cross_13", letterData13);
            lettersByKey.put("lettre_data_cross_14", letterData14);
            lettersByKey.put("lettre_data_cross_15", letterData15);
            lettersByKey.put("lettre_data_cross_16", letterData16);
            lettersByKey.put("lettre_data_cross_17", letterData17);
            lettersByKey.put("lettre_data_cross_18", letterData18);
            lettersByKey.put("lettre_data_cross_19", letterData19);
            lettersByKey.put("lettre_data_cross_20", letterData20);
            lettersByKey.put("lettre_data_cross_21", letterData21);
            lettersByKey.put("lettre_data_cross_22", letterData22);
            lettersByKey.put("lettre_data_cross_23", letterData23);
            lettersByKey.put("lettre_data_cross_24", letterData24);
            lettersByKey.put("lettre_data_cross_25", letterData25);
            lettersByKey.put("lettre_data_cross_26", letterData26);
            lettersByKey.put("lettre_data_cross_27", letterData27);
            lettersByKey.put("lettre_data_cross_28", letterData28);
            lettersByKey.put("lettre_data_cross_29", letterData29);
            lettersByKey.put("lettre_data_cross_30", letterData30);
            lettersByKey.put("lettre_data_cross_31", letterData31);
            lettersByKey.put("lettre_data_cross_32", letterData32);
            lettersByKey.put("lettre_data_cross_33", letterData33);
            lettersByKey.put("lettre_data_cross_34", letterData34);
            lettersByKey.put("lettre_data_cross_35", letterData35);
            lettersByKey.put("lettre_data_cross_36", letterData36);
            lettersByKey.put("lettre_data_cross_37", letterData37);
            lettersByKey.put("lettre_data_cross_38", letterData38);
            lettersByKey.put("lettre_data_cross_39", letterData39);
            lettersByKey.put("lettre_data_cross_40", letterData40);
            lettersByKey.put("lettre_data_cross_41", letterData41);
            lettersByKey.put("lettre_data_cross_42", letterData42);
            lettersByKey.put("lettre_data_cross_43", letterData43);
            lettersByKey.put("lettre_data_cross_44", letterData44);
            lettersByKey.put("lettre_data_cross_45", letterData45);
            lettersByKey.put("lettre_data_cross_46", letterData46);
            lettersByKey.put("lettre_data_cross_47", letterData47);
            lettersByKey.put("lettre_data_cross_48", letterData48);
            lettersByKey.put("lettre_data_cross_49", letterData49);
            lettersByKey.put("lettre_data_cross_50", letterData50);
            lettersByKey.put("lettre_data_cross_51", letterData51);
            lettersByKey.put("lettre_data_cross_52", letterData52);
            lettersByKey.put("lettre_data_cross_53", letterData53);
            lettersByKey.put("lettre_data_cross_54", letterData54);
            lettersByKey.put("lettre_data_cross_55", letterData55);
            lettersByKey.put("lettre_data_cross_56", letterData56);
            lettersByKey.put("lettre_data_cross_57", letterData57);
            lettersByKey.put("lettre_data_cross_58", letterData58);
            lettersByKey.put("lettre_data_cross_59", letterData59);
            lettersByKey.put("lettre_data_cross_60", letterData60);
            lettersByKey.put("lettre_data_cross_61", letterData61);
            lettersByKey.put("lettre_data_cross_62", letterData62);
            lettersByKey.put("lettre_data_cross_63", letterData63);
            lettersByKey.put("lettre_data_cross_64", letterData64);
            lettersByKey.put("lettre_data_cross_65", letterData65);
            lettersByKey.put("lettre_data_cross_66", letterData66);
            lettersByKey.put("lettre_data_cross_67", letterData67);
            lettersByKey.put("lettre_data_cross_68", letterData68);
            lettersByKey.put("lettre_data_cross_69", letterData69);
            lettersByKey.put("lettre_data_cross_70", letterData70);
            lettersByKey.put("lettre_data_cross_71", letterData71);
            lettersByKey.put("lettre_data_cross_72", letterData72);
            lettersByKey.put("lettre_data_cross_73", letterData73);
            lettersByKey.put("lettre_data_cross_74", letterData74);
            lettersByKey.put("lettre_data_cross_75", letterData75);
            lettersByKey.put("lettre_data_cross_76", letterData76);
            lettersByKey.put("lettre_data_cross_77", letterData77);
            lettersByKey.put("lettre_data_cross_78", letterData78);
            lettersByKey.put("lettre_data_cross_79", letterData79);
            lettersByKey.put("lettre_data_cross_80", letterData80);
            lettersByKey.put("lettre_data_cross_81", letterData81);
            lettersByKey.put("lettre_data_cross_82", letterData82);
            lettersByKey.put("lettre_data_cross_83", letterData83);
            lettersByKey.put("lettre_data_cross_84", letterData84);
            lettersByKey.put("lettre_data_cross_85", letterData85);
            lettersByKey.put("lettre_data_cross_86", letterData86);
            lettersByKey.put("lettre_data_cross_87", letterData87);
            lettersByKey.put("lettre_data_cross_88", letterData88);
            lettersByKey.put("lettre_data_cross_89", letterData89);
            lettersByKey.put("lettre_data_cross_90", letterData90);
            lettersByKey.put("lettre_data_cross_91", letterData91);
            lettersByKey.put("lettre_data_cross_92", letterData92);
            lettersByKey.put("lettre_data_cross_93", letterData93);
            lettersByKey.put("lettre_data_cross_94", letterData94);
            lettersByKey.put("lettre_data_cross_95", letterData95);
            lettersByKey.put("lettre_data_cross_96", letterData96);
            lettersByKey.put("lettre_data_cross_97", letterData97);
            lettersByKey.put("lettre_data_cross_98", letterData98);
            lettersByKey.put("lettre_data_cross_99", letterData99);
            lettersByKey.put("lettre_data_cross_100", letterData100);

            // Must come after the map is filled because it iterates lettersByKey.keySet(). Run on
            // an empty map, it would write no rows at all.
            initStore();

            // Turns on all 100 buttons. onWordFound later turns them all off again by the same
            // keys.
            enableLetters();

            // Runs last because it reads cells through the map and queries the question repository
            // for every entry. It also computes the unsolved count and isFinal, and setWordOnGrid
            // later sends isFinal.
            initLinks();
        }
    }

    /**
     * Registers the board's 14 word entries and derives isFinal. Each entry is built from a key, a
     * direction constant from crossData and a number. The loop passes each entry's label, value
     * and count to setEntry and keeps the single cell it returns, so this.entries ends with 14
     * cells in the order listed.
     */
    private void initLinks () {
        // A fresh list replaces whatever crossData held, so entries there never stack across
        // calls. this.entries and allEntries are only appended to, however, and would grow on a
        // second call.
        crossData.entries = new ArrayList<ScreenLayoutB.Entry>();
        // The eight horizontal entries use the numbers 1026 to 1033. Keys 6 and 84 are each listed
        // twice, once here with the horizontal constant and once below with the vertical one.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_6", crossData.horizontalDirection, 1026));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_27", crossData.horizontalDirection, 1027));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_46", crossData.horizontalDirection, 1028));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_59", crossData.horizontalDirection, 1029));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_64", crossData.horizontalDirection, 1030));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_80", crossData.horizontalDirection, 1031));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_84", crossData.horizontalDirection, 1032));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_100", crossData.horizontalDirection, 1033));
        // The six vertical entries use 1034 to 1039. setEntry receives each entry's count as its
        // third argument, and collectEntries passes that on to loadWordLength as a question
        // number.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_70", crossData.verticalDirection, 1034));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_58", crossData.verticalDirection, 1035));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_6", crossData.verticalDirection, 1036));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_4", crossData.verticalDirection, 1037));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_84", crossData.verticalDirection, 1038));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_22", crossData.verticalDirection, 1039));
        links = crossData.entries;
        // Each iteration collects a word's cells and picks one. If the same cell is picked for two
        // entries, it is added twice, and countUnsolved then counts it twice.
        for(ScreenLayoutB.Entry current: links) {
            this.entries.add(this.setEntry(current.label, current.value, current.count));
        }
        // Copies every picked cell into allEntries, which is the list countUnsolved reads. At this
        // point both lists hold the same cells in the same order.
        addAllEntries(this.entries);
        // Must follow addAllEntries because it counts only what allEntries holds. Called earlier,
        // it would see an empty list, leave unsolvedCount at 0 and set isFinal to true.
        countUnsolved();
    }

    /**
     * Seeds one store row per cell key, but only when getLettreData returns an empty result. On
     * later runs the size is nonzero and no rows are written, so the rows are not duplicated. The
     * arguments after the key are written unchanged for every cell.
     */
    private void initStore() {
        this.questionRepo.database.getLettreData();
        if(questionRepo.database.getLettreData().size() == 0) {
            for (String key : lettersByKey.keySet()) {
                this.store.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Enables every button by key. The constructor calls it once the map is filled, and
     * onWordFound undoes it.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online for a result, packing the caller's values and this object's
     * isFinal into extras under fixed names. Those names are a contract with the receiving
     * activity and must match what it reads. The result is delivered to the Carte_Cross_Question
     * activity's activity-result callback under questionRequestCode, not to this object; this
     * method only launches.
     */
    @Override
    public final void setWordOnGrid(Integer num_question_online, ArrayList<Integer> position_lettre_commun_afficher, ArrayList<String> reponse_afficher, Integer time_here, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", num_question_online);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_lettre_commun_afficher);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponse_afficher);
        // Sends the isFinal computed once by countUnsolved during construction. Nothing in this
        // class recomputes it, so later changes to the cells' complete flags do not show here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinal);
        intent.putExtra("time_cheat_carte_cross", time_here);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        intent.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question)this.context).startActivityForResult(intent, ((Carte_Cross_Question)this.context).questionRequestCode);
    }

    /**
     * Compared with the direction argument in collectEntries. A direction equal to neither string
     * gives an empty cell list.
     */
    String dirRight = "right";
    String dirDown = "down";
    /**
     * Holds the cells returned by setEntry, one per registered entry. The same name is reused by a
     * local in collectEntries and by parameters in pickStartEntry and addAllEntries, which hide
     * this field inside those methods.
     */
    ArrayList<CrossLetterCell> entries = new ArrayList<CrossLetterCell>();

    /**
     * Filled from entries by addAllEntries, and the only list countUnsolved checks.
     */
    ArrayList<CrossLetterCell> allEntries = new ArrayList<CrossLetterCell>();
    /**
     * Starts false and is set to true by countUnsolved when at most one entry is unsolved. Nothing
     * here sets it back to false.
     */
    Boolean isFinal = false;
    /**
     * Accumulated, never reset: countUnsolved adds to the current value. The count is right only
     * because countUnsolved runs once per object.
     */
    Integer unsolvedCount = 0;

    /**
     * Appends in order and keeps duplicates. It does not clear allEntries first.
     */
    private void addAllEntries(ArrayList<CrossLetterCell> entries) {
        for (CrossLetterCell entry: entries) {
            this.allEntries.add(entry);
        }
    }

    /**
     * An entry counts as unsolved when its complete flag is not true. With 14 entries of which 13
     * are complete, the count is 1 and isFinal becomes true. With 12 complete the count is 2 and
     * isFinal stays false.
     */
    private void countUnsolved() {
        for (CrossLetterCell current: this.allEntries) {
            if(current.complete != true) {
                unsolvedCount++;
            }
        }
        if (unsolvedCount <= 1) {
            isFinal = true;
        }
    }

    /**
     * Fetches the questions for the given number, takes the first, and returns the length of its
     * answer, storing list, question and length in fields. An empty result list makes
     * questions.get(0) throw IndexOutOfBoundsException, and a null answer makes length() throw.
     */
    private Integer loadWordLength(Integer questionNumber) {
        questions = new ArrayList<Question>();
        questions = this.questionRepo.getQuestionsByLadder(questionNumber);
        current = questions.get(0);
        wordLength = (current.answer).length();
        return wordLength;
    }

    /**
     * Returns the cells a word covers, starting at the pivot. The pivot is found by comparing the
     * pivot string with each cell's answer field in key order 1 to 100, taking the first match.
     * The number is not used as a length here; it goes to loadWordLength, and the resulting answer
     * length decides how many cells are taken.
     */
    private ArrayList<CrossLetterCell> collectEntries(String pivot, String direction, Integer lengthOfLetters) {
        ArrayList<CrossLetterCell> entries = new ArrayList<CrossLetterCell>();
        Integer pivotCell;
        pivotCell = 0;
        // If no cell's answer equals pivot, pivotCell stays 0. Both walks then start at key 0,
        // which lettersByKey does not hold, so get returns null and null is added to the list.
        for (int i = 1; i <= 100; i++) {
            if (pivot.equals(lettersByKey.get("lettre_data_cross_" + i).answer)) {
                pivotCell = i;
                break;
            }
        }
        // Walks toward lower keys. Pivot 27 with a 4-letter answer gives j = 27, 26, 25, 24, so
        // the list starts at the pivot and holds exactly as many cells as the answer has letters.
        if (direction.equals(this.dirRight)) {
            // The loop bound calls loadWordLength, and so getQuestionsByLadder, on every check
            // rather than once. Each call also overwrites questions, current and wordLength.
            for (int j = pivotCell; j >= pivotCell + 1 - loadWordLength(lengthOfLetters) ; j--) {
                entries.add(lettersByKey.get("lettre_data_cross_" + j));
            }
        }
        else if(direction.equals(this.dirDown)) {
            // Steps by 10, one row per letter. Pivot 4 with a 3-letter answer gives k = 4, 14, 24,
            // the last being 4 + (3 - 1) * 10.
            for (int k = pivotCell; k <= pivotCell + (loadWordLength(lengthOfLetters) - 1) * 10 ; k += 10) {
                entries.add(lettersByKey.get("lettre_data_cross_" + k));
            }
        }
        return entries;
    }

    /**
     * Chooses the one cell of a word that setEntry sets up, based on how many of each cell's
     * neighbours have animate set. The first pass wants a cell with exactly one such neighbour.
     * The second wants one whose two flagged neighbours lie on opposite sides. The pivot is the
     * last resort.
     */
    private CrossLetterCell pickStartEntry(ArrayList<CrossLetterCell> entries) {
        ArrayList<CrossLetterCell> sameLetters = new ArrayList<CrossLetterCell>();
        CrossLetterCell selectedEntry = null;
        for (CrossLetterCell cell: entries) {
            sameLetters.add(cell);
        }
        // Reversing puts the pivot last. For word cells 27, 26, 25, 24 the order examined becomes
        // 24, 25, 26, 27. Each later match overwrites selectedEntry, so the match nearest the
        // pivot wins.
        Collections.reverse(sameLetters);

        // The label lets a match skip the rest of the 1 to 100 scan and move straight to the next
        // cell, without ending the outer loop.
        loop1:
        for (CrossLetterCell cell: sameLetters) {
            // Linear search for cell's index, because the neighbour arithmetic needs the number
            // and cells are reached only by key.
            for (int i = 1; i <= 100; i++) {
                if (lettersByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                    int left = i - 1;
                    int right = i + 1;
                    int top = i - 10;
                    int bottom = i + 10;
                    ArrayList<Integer> commonLetters = new ArrayList<Integer>();
                    // Uses the same row and range guards as the crossing pass, but keeps a
                    // neighbour only if its animate flag is set. commonLetters therefore counts
                    // flagged neighbours, from zero to four.
                    if (left > 0 && left <= 100 && i % 10 != 1 && lettersByKey.get("lettre_data_cross_" + left).animate) {
                        commonLetters.add(left);
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0 && lettersByKey.get("lettre_data_cross_" + right).animate) {
                        commonLetters.add(right);
                    }
                    if (top > 0 && top <= 100 && lettersByKey.get("lettre_data_cross_" + top).animate) {
                        commonLetters.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && lettersByKey.get("lettre_data_cross_" + bottom).animate) {
                        commonLetters.add(bottom);
                    }
                    // The switch acts only on a size of 1, so cells with two or more flagged
                    // neighbours are passed over in this pass. If 25's neighbours 24, 26, 15 and
                    // 35 have only 26 flagged, 25 is picked.
                    if (commonLetters.size() > 0) {
                        switch (commonLetters.size()) {
                            case 1:
                                selectedEntry = cell;
                                continue loop1;
                        }
                    }
                }
            }
        }

        // Falls back to a cell whose two used neighbours lie on opposite sides
        if(selectedEntry == null) {
            // Runs only when the first pass picked nothing, with the same neighbour rules.
            loop1:
            for (CrossLetterCell cell : sameLetters) {
                for (int i = 1; i <= 100; i++) {
                    if (lettersByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                        int left = i - 1;
                        int right = i + 1;
                        int top = i - 10;
                        int bottom = i + 10;
                        ArrayList<Integer> commonLetters = new ArrayList<Integer>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && lettersByKey.get("lettre_data_cross_" + left).animate) {
                            commonLetters.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && lettersByKey.get("lettre_data_cross_" + right).animate) {
                            commonLetters.add(right);
                        }
                        if (top > 0 && top <= 100 && lettersByKey.get("lettre_data_cross_" + top).animate) {
                            commonLetters.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && lettersByKey.get("lettre_data_cross_" + bottom).animate) {
                            commonLetters.add(bottom);
                        }
                        if (commonLetters.size() > 0) {
                            // Case 1 cannot be reached here: a cell with exactly one flagged
                            // neighbour would have been picked by the first pass, leaving
                            // selectedEntry non-null. Falling into case 2 with a single element
                            // would otherwise make get(1) throw.
                            switch (commonLetters.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, up, down, so left with
                                    // right differs by -2 and up with down by -20. A mixed pair
                                    // such as 44 and 35 for cell 45 differs by 9 and is rejected.
                                    // The +2 and +20 tests are present too, but the list order
                                    // never produces them.
                                    if (    (commonLetters.get(0) - commonLetters.get(1)) == 2 ||
                                            (commonLetters.get(0) - commonLetters.get(1)) == -2 ||
                                            (commonLetters.get(0) - commonLetters.get(1)) == 20 ||
                                            (commonLetters.get(0) - commonLetters.get(1)) == -20
                                    ) {
                                        selectedEntry = cell;
                                        continue loop1;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // When neither pass matched, this takes the last element of the reversed list, which is
        // the first cell collected, the pivot. An empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        if (selectedEntry == null) {
            selectedEntry = sameLetters.get(sameLetters.size() - 1);
        }

        return selectedEntry;
    }

    /**
     * Collects a word's cells and picks one. It calls setupCell on that cell with the entry's
     * number, a resource from AppConfig and the whole collected list. The picked cell is what
     * initLinks stores in entries.
     */
    private CrossLetterCell setEntry(String pivot, String direction, Integer lengthOfLetters) {
        ArrayList<CrossLetterCell> sameLinkEntries;
        sameLinkEntries = new ArrayList<CrossLetterCell>();
        sameLinkEntries = this.collectEntries(pivot, direction, lengthOfLetters);

        CrossLetterCell e = pickStartEntry(sameLinkEntries);

        e.setupCell(lengthOfLetters, AppConfig.getButtonLetterRes11(), sameLinkEntries);

        return e;
    }

}
