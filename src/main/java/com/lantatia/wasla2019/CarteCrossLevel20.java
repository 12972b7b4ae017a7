/*
 * Builds one crossword level on a 10 by 10 grid of 100 letter buttons, numbered 1 to 100 row by
 * row, and pairs each button with a CrossLetterCell kept in lettreMap under a numbered key. The
 * constructor looks up the buttons, creates the cells, seeds the stored letter rows once, enables
 * every button and then, through initCrosses, places thirteen word entries. For each entry it
 * collects the word's cells, picks one starter cell with pickStart, sets that cell up with the
 * question number and finally tallies the starters to decide whether the final answer is open.
 * setWordOnGrid later carries that flag and the caller's data into the question screen. Half a
 * second after construction a posted task marks as revealed each animated cell that has at least
 * two animated neighbours.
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
 * All state is per instance, with no static fields: the 100 cells, the starter cell of each word
 * and the finished flag all belong to one object built around one Carte_Cross_Question activity.
 */
public final class CarteCrossLevel20 implements CarteCrossLevel {
    /**
     * carte and carteList are overwritten by every computeWordLength call, so they hold the
     * question list and its first entry from the most recent lookup, not those of any particular
     * word.
     */
    Question carte;
    ArrayList<Question> carteList;
    /**
     * Compared with the direction string of each SettingsProfileSeven.Entry in collectCases; an
     * entry whose direction equals neither of these two values gets an empty cell list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * After initCrosses this is the same list object as layout.items, not a copy, so a change made
     * through either reference is seen through both.
     */
    public ArrayList<SettingsProfileSeven.Entry> lettrePositions = new ArrayList<>();
    /**
     * Starter cells, one appended per word entry in entry order; the same cell can appear twice if
     * pickStart selects it for two entries.
     */
    ArrayList<CrossLetterCell> lettreCases = new ArrayList<>();
    /**
     * Keys run from lettre_data_cross_1 to lettre_data_cross_100 and the LinkedHashMap keeps that
     * insertion order. Cell n sits at row (n-1)/10 and column (n-1)%10 counting from zero, so cell
     * 45 is row 4, column 4, with 44 and 46 beside it and 35 and 55 above and below.
     */
    Map<String, CrossLetterCell> lettreMap = new LinkedHashMap<>();
    /**
     * Holds the same cells as lettreCases, in the same order, once initCrosses has run;
     * countUnfilled reads only this list.
     */
    ArrayList<CrossLetterCell> checkedCases = new ArrayList<>();
    /**
     * Set to true at most once, by countUnfilled, and never reset here; setWordOnGrid sends it to
     * the question screen.
     */
    Boolean finished = false;
    Context context;
    /**
     * Two helpers built from the same activity: storage writes the default letter rows in
     * saveDefaults, and dataManager reads them there and serves questions by ladder number in
     * computeWordLength.
     */
    WasslaDatabase storage;
    LevelRepository dataManager;
    public SettingsProfileSeven layout;
    /**
     * Left holding the answer length measured by the most recent computeWordLength call.
     */
    public Integer wordLength;
    /**
     * countUnfilled adds to the current value instead of recounting from zero; it is called once,
     * from initCrosses, so after construction this equals the number of incomplete entries in
     * checkedCases.
     */
    Integer unfilledCount = 0;
    /**
     * One button per grid cell, btnLettre1 to btnLettre100, bound in the constructor to
     * btn_lettre_1 to btn_lettre_100; each is then handed to the CrossLetterCell of the same
     * number and reached afterwards only through lettreMap.
     */
    private Button btnLettre1;
    private Button btnLettre2;
    private Button btnLettre3;
    private Button btnLettre4;
    private Button btnLettre5;
    private Button btnLettre6;
    private Button btnLettre7;
    private Button btnLettre8;
    private Button btnLettre9;
    private Button btnLettre10;
    private Button btnLettre11;
    private Button btnLettre12;
    private Button btnLettre13;
    private Button btnLettre14;
    private Button btnLettre15;
    private Button btnLettre16;
    private Button btnLettre17;
    private Button btnLettre18;
    private Button btnLettre19;
    private Button btnLettre20;
    private Button btnLettre21;
    private Button btnLettre22;
    private Button btnLettre23;
    private Button btnLettre24;
    private Button btnLettre25;
    private Button btnLettre26;
    private Button btnLettre27;
    private Button btnLettre28;
    private Button btnLettre29;
    private Button btnLettre30;
    private Button btnLettre31;
    private Button btnLettre32;
    private Button btnLettre33;
    private Button btnLettre34;
    private Button btnLettre35;
    private Button btnLettre36;
    private Button btnLettre37;
    private Button btnLettre38;
    private Button btnLettre39;
    private Button btnLettre40;
    private Button btnLettre41;
    private Button btnLettre42;
    private Button btnLettre43;
    private Button btnLettre44;
    private Button btnLettre45;
    private Button btnLettre46;
    private Button btnLettre47;
    private Button btnLettre48;
    private Button btnLettre49;
    private Button btnLettre50;
    private Button btnLettre51;
    private Button btnLettre52;
    private Button btnLettre53;
    private Button btnLettre54;
    private Button btnLettre55;
    private Button btnLettre56;
    private Button btnLettre57;
    private Button btnLettre58;
    private Button btnLettre59;
    private Button btnLettre60;
    private Button btnLettre61;
    private Button btnLettre62;
    private Button btnLettre63;
    private Button btnLettre64;
    private Button btnLettre65;
    private Button btnLettre66;
    private Button btnLettre67;
    private Button btnLettre68;
    private Button btnLettre69;
    private Button btnLettre70;
    private Button btnLettre71;
    private Button btnLettre72;
    private Button btnLettre73;
    private Button btnLettre74;
    private Button btnLettre75;
    private Button btnLettre76;
    private Button btnLettre77;
    private Button btnLettre78;
    private Button btnLettre79;
    private Button btnLettre80;
    private Button btnLettre81;
    private Button btnLettre82;
    private Button btnLettre83;
    private Button btnLettre84;
    private Button btnLettre85;
    private Button btnLettre86;
    private Button btnLettre87;
    private Button btnLettre88;
    private Button btnLettre89;
    private Button btnLettre90;
    private Button btnLettre91;
    private Button btnLettre92;
    private Button btnLettre93;
    private Button btnLettre94;
    private Button btnLettre95;
    private Button btnLettre96;
    private Button btnLettre97;
    private Button btnLettre98;
    private Button btnLettre99;
    private Button btnLettre100;
    /**
     * lettreData1 to lettreData100 pair each button with its key name and the layout flag of the
     * same number; the map filled at the end of the constructor is the only path the other methods
     * use to reach them.
     */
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

    /**
     * Requires a Carte_Cross_Question activity as context: every use casts it, so any other
     * Context type throws ClassCastException at the first cast, in the package check. The steps
     * run in a fixed order of buttons, cells, delayed task, map, stored defaults, enabling and
     * word placement; saveDefaults, enableAll and initCrosses all read lettreMap and so must come
     * after the puts.
     */
    public CarteCrossLevel20(Context context) {

        //stop when the app runs under another package name
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // Stored first because the lookups below and setWordOnGrid reach the activity through this
        // field.
        this.context = context;
        storage = new WasslaDatabase(((Carte_Cross_Question)context));
        dataManager = new LevelRepository(((Carte_Cross_Question)context));
        // layout supplies the flag value handed to each cell and, in initCrosses, the entry list
        // and the direction constants, so it must exist before the cells are built.
        layout = new SettingsProfileSeven();

        // The activity's content view must already hold these ids; findViewById returns null for
        // any id it cannot find, and that null would be handed to the matching cell below.
        btnLettre1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        btnLettre2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        btnLettre3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        btnLettre4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        btnLettre5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        btnLettre6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        btnLettre7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        btnLettre8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        btnLettre9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        btnLettre10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        btnLettre11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        btnLettre12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        btnLettre13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        btnLettre14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        btnLettre15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        btnLettre16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        btnLettre17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        btnLettre18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        btnLettre19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        btnLettre20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        btnLettre21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        btnLettre22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        btnLettre23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        btnLettre24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        btnLettre25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        btnLettre26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        btnLettre27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        btnLettre28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        btnLettre29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        btnLettre30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        btnLettre31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        btnLettre32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        btnLettre33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        btnLettre34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        btnLettre35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        btnLettre36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        btnLettre37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        btnLettre38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        btnLettre39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        btnLettre40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        btnLettre41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        btnLettre42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        btnLettre43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        btnLettre44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        btnLettre45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        btnLettre46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        btnLettre47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        btnLettre48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        btnLettre49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        btnLettre50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        btnLettre51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        btnLettre52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        btnLettre53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        btnLettre54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        btnLettre55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        btnLettre56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        btnLettre57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        btnLettre58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        btnLettre59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        btnLettre60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        btnLettre61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        btnLettre62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        btnLettre63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        btnLettre64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        btnLettre65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        btnLettre66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        btnLettre67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        btnLettre68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        btnLettre69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        btnLettre70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        btnLettre71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        btnLettre72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        btnLettre73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        btnLettre74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        btnLettre75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        btnLettre76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        btnLettre77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        btnLettre78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        btnLettre79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        btnLettre80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        btnLettre81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        btnLettre82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        btnLettre83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        btnLettre84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        btnLettre85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        btnLettre86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        btnLettre87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        btnLettre88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        btnLettre89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        btnLettre90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        btnLettre91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        btnLettre92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        btnLettre93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        btnLettre94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        btnLettre95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        btnLettre96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        btnLettre97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        btnLettre98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        btnLettre99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        btnLettre100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell gets the activity, its key name, its button and the layout flag of the same
        // number; the names match the map keys used later, and entry names in initCrosses use this
        // same form.
        lettreData1 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1", btnLettre1, layout.flag1);
        lettreData2 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2", btnLettre2, layout.flag2);
        lettreData3 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3", btnLettre3, layout.flag3);
        lettreData4 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4", btnLettre4, layout.flag4);
        lettreData5 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5", btnLettre5, layout.flag5);
        lettreData6 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6", btnLettre6, layout.flag6);
        lettreData7 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7", btnLettre7, layout.flag7);
        lettreData8 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8", btnLettre8, layout.flag8);
        lettreData9 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9", btnLettre9, layout.flag9);
        lettreData10 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10", btnLettre10, layout.flag10);
        lettreData11 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11", btnLettre11, layout.flag11);
        lettreData12 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12", btnLettre12, layout.flag12);
        lettreData13 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13", btnLettre13, layout.flag13);
        lettreData14 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14", btnLettre14, layout.flag14);
        lettreData15 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15", btnLettre15, layout.flag15);
        lettreData16 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16", btnLettre16, layout.flag16);
        lettreData17 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17", btnLettre17, layout.flag17);
        lettreData18 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18", btnLettre18, layout.flag18);
        lettreData19 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19", btnLettre19, layout.flag19);
        lettreData20 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20", btnLettre20, layout.flag20);
        lettreData21 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21", btnLettre21, layout.flag21);
        lettreData22 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22", btnLettre22, layout.flag22);
        lettreData23 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23", btnLettre23, layout.flag23);
        lettreData24 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24", btnLettre24, layout.flag24);
        lettreData25 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25", btnLettre25, layout.flag25);
        lettreData26 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26", btnLettre26, layout.flag26);
        lettreData27 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27", btnLettre27, layout.flag27);
        lettreData28 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28", btnLettre28, layout.flag28);
        lettreData29 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29", btnLettre29, layout.flag29);
        lettreData30 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30", btnLettre30, layout.flag30);
        lettreData31 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31", btnLettre31, layout.flag31);
        lettreData32 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32", btnLettre32, layout.flag32);
        lettreData33 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33", btnLettre33, layout.flag33);
        lettreData34 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34", btnLettre34, layout.flag34);
        lettreData35 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35", btnLettre35, layout.flag35);
        lettreData36 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36", btnLettre36, layout.flag36);
        lettreData37 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37", btnLettre37, layout.flag37);
        lettreData38 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38", btnLettre38, layout.flag38);
        lettreData39 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39", btnLettre39, layout.flag39);
        lettreData40 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40", btnLettre40, layout.flag40);
        lettreData41 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41", btnLettre41, layout.flag41);
        lettreData42 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42", btnLettre42, layout.flag42);
        lettreData43 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43", btnLettre43, layout.flag43);
        lettreData44 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44", btnLettre44, layout.flag44);
        lettreData45 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45", btnLettre45, layout.flag45);
        lettreData46 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46", btnLettre46, layout.flag46);
        lettreData47 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47", btnLettre47, layout.flag47);
        lettreData48 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48", btnLettre48, layout.flag48);
        lettreData49 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49", btnLettre49, layout.flag49);
        lettreData50 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50", btnLettre50, layout.flag50);
        lettreData51 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51", btnLettre51, layout.flag51);
        lettreData52 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52", btnLettre52, layout.flag52);
        lettreData53 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53", btnLettre53, layout.flag53);
        lettreData54 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54", btnLettre54, layout.flag54);
        lettreData55 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55", btnLettre55, layout.flag55);
        lettreData56 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56", btnLettre56, layout.flag56);
        lettreData57 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57", btnLettre57, layout.flag57);
        lettreData58 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58", btnLettre58, layout.flag58);
        lettreData59 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59", btnLettre59, layout.flag59);
        lettreData60 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60", btnLettre60, layout.flag60);
        lettreData61 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61", btnLettre61, layout.flag61);
        lettreData62 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62", btnLettre62, layout.flag62);
        lettreData63 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63", btnLettre63, layout.flag63);
        lettreData64 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64", btnLettre64, layout.flag64);
        lettreData65 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65", btnLettre65, layout.flag65);
        lettreData66 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66", btnLettre66, layout.flag66);
        lettreData67 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67", btnLettre67, layout.flag67);
        lettreData68 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68", btnLettre68, layout.flag68);
        lettreData69 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69", btnLettre69, layout.flag69);
        lettreData70 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70", btnLettre70, layout.flag70);
        lettreData71 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71", btnLettre71, layout.flag71);
        lettreData72 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72", btnLettre72, layout.flag72);
        lettreData73 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73", btnLettre73, layout.flag73);
        lettreData74 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74", btnLettre74, layout.flag74);
        lettreData75 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75", btnLettre75, layout.flag75);
        lettreData76 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76", btnLettre76, layout.flag76);
        lettreData77 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77", btnLettre77, layout.flag77);
        lettreData78 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78", btnLettre78, layout.flag78);
        lettreData79 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79", btnLettre79, layout.flag79);
        lettreData80 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80", btnLettre80, layout.flag80);
        lettreData81 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81", btnLettre81, layout.flag81);
        lettreData82 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82", btnLettre82, layout.flag82);
        lettreData83 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83", btnLettre83, layout.flag83);
        lettreData84 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84", btnLettre84, layout.flag84);
        lettreData85 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85", btnLettre85, layout.flag85);
        lettreData86 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86", btnLettre86, layout.flag86);
        lettreData87 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87", btnLettre87, layout.flag87);
        lettreData88 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88", btnLettre88, layout.flag88);
        lettreData89 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89", btnLettre89, layout.flag89);
        lettreData90 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90", btnLettre90, layout.flag90);
        lettreData91 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91", btnLettre91, layout.flag91);
        lettreData92 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92", btnLettre92, layout.flag92);
        lettreData93 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93", btnLettre93, layout.flag93);
        lettreData94 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94", btnLettre94, layout.flag94);
        lettreData95 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95", btnLettre95, layout.flag95);
        lettreData96 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96", btnLettre96, layout.flag96);
        lettreData97 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97", btnLettre97, layout.flag97);
        lettreData98 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98", btnLettre98, layout.flag98);
        lettreData99 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99", btnLettre99, layout.flag99);
        lettreData100 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100", btnLettre100, layout.flag100);


        // A Handler made without a Looper argument binds to the constructing thread's Looper and
        // throws if that thread has none. The task runs on that thread no sooner than 500 ms
        // later, after the constructor has returned, by which time lettreMap has been filled
        // below.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Boxed Integer locals shared across iterations; all four are recomputed for every
                // i before use.
                Integer left,right,top,bottom;

                // Visits cells in index order and only ever sets revealed to true, never back to
                // false. The result for each cell depends on the animate flags alone, not on the
                // revealed values set earlier in the loop, so the visiting order does not change
                // the outcome.
                for (int i=1;i<=100;i++){

                    // Neighbour indexes, in this order: i-1, i+1, i-10, i+10. The position in
                    // neighbours decides which pairs the switch below tests.
                    left=i-1;
                    right=i+1;
                    top=i-10;
                    bottom=i+10;


                    //neighbour indexes that are inside the grid
                    ArrayList<Integer> neighbours =new ArrayList<Integer>();

                    // The 1..100 range and the row ends are tested. For i=10 the i+1 neighbour 11
                    // is dropped, and for i=11 the i-1 neighbour 10 is dropped.
                    if (left>0&&left<=100&&i%10!=1){
                        // Adding in left, right, top, bottom order fixes the list positions: index
                        // 0 is the left neighbour only when one exists, so on the left column
                        // index 0 is the right neighbour and on the top row index 2 is the bottom
                        // one.
                        neighbours.add(left);
                    }
                    if (right>0&&right<=100&&i%10!=0){
                        neighbours.add(right);
                    }
                    // Top-row cells 1 to 10 give top values from -9 to 0, which fail the
                    // greater-than-zero test.
                    if (top>0&&top<=100){
                        neighbours.add(top);
                    }
                    // Bottom-row cells 91 to 100 give bottom values 101 to 110, which fail the
                    // at-most-100 test.
                    if (bottom>0&&bottom<=100){
                        neighbours.add(bottom);
                    }



                    // With the tests above, every cell keeps at least two neighbours: cells 1, 10,
                    // 91 and 100 keep exactly two, all others three or four. This test therefore
                    // always passes.
                    if (neighbours.size()>=2){
                        // Each case tests every pair of neighbours it has: one pair for two
                        // neighbours, three pairs for three, six pairs for four. The overall rule
                        // is therefore that cell i is marked revealed when it is animated and at
                        // least two of its in-grid neighbours are animated, on whatever sides they
                        // lie.
                        switch (neighbours.size()){
                            case 2:
                                // Only cells 1 ({2, 11}), 10 ({9, 20}), 91 ({92, 81}) and 100
                                // ({99, 90}) land here, so the single pair tested is the cell
                                // beside and the cell below or above.
                                if (lettreMap.get("lettre_data_cross_"+neighbours.get(0)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(1)).animate){
                                    // The cell's own animate flag is checked after the pair test,
                                    // so a cell that is not animated is never marked even when
                                    // both neighbours are.
                                    if (lettreMap.get("lettre_data_cross_"+i).animate){
                                        lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                    }
                                }
                                break;
                            case 3:
                                // Three neighbours occur on border cells that are not corners. For
                                // top-row cell 5 the list is [4, 6, 15] and the pairs tested are
                                // (4,6), (6,15) and (15,4).
                                if (lettreMap.get("lettre_data_cross_"+neighbours.get(0)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(1)).animate){
                                    if (lettreMap.get("lettre_data_cross_"+i).animate){
                                        lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                    }
                                }else if (lettreMap.get("lettre_data_cross_"+neighbours.get(1)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(2)).animate){
                                    if (lettreMap.get("lettre_data_cross_"+i).animate){
                                        lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                    }
                                }else if (lettreMap.get("lettre_data_cross_"+neighbours.get(2)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(0)).animate&&lettreMap.get("lettre_data_cross_"+i).animate){
                                    // Reached when only pair (2,0) is animated; for left-column
                                    // cell 21, with list [22, 11, 31], that means 31 and 22, the
                                    // bottom and right neighbours.
                                    lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                }
                                break;
                            // Pairs (0,1), (1,2), (2,3), (3,0), (0,2) and (1,3) are tested. For
                            // cell 45 they are (44,46), (46,35), (35,55), (55,44), (44,35) and
                            // (46,55).
                            case 4:
                                // Only interior cells have four neighbours, in the order left,
                                // right, top, bottom. Pair (0,1) is a horizontal line through the
                                // cell and pair (2,3) a vertical one; the other four pairs each
                                // join two sides that meet at a corner.
                                if (lettreMap.get("lettre_data_cross_"+neighbours.get(0)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(1)).animate){
                                    if (lettreMap.get("lettre_data_cross_"+i).animate){
                                        lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                    }
                                }else if (lettreMap.get("lettre_data_cross_"+neighbours.get(1)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(2)).animate){
                                    if (lettreMap.get("lettre_data_cross_"+i).animate){
                                        lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                    }
                                }else if (lettreMap.get("lettre_data_cross_"+neighbours.get(2)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(3)).animate){
                                    if (lettreMap.get("lettre_data_cross_"+i).animate){
                                        lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                    }
                                }else if (lettreMap.get("lettre_data_cross_"+neighbours.get(3)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(0)).animate&&lettreMap.get("lettre_data_cross_"+i).animate){
                                    // The last three branches fold the cell's own animate test
                                    // into one condition instead of nesting it, with the same
                                    // effect. A cell with animated neighbours only to its left and
                                    // above, for example, is still marked.
                                    lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                }else if (lettreMap.get("lettre_data_cross_"+neighbours.get(0)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(2)).animate&&lettreMap.get("lettre_data_cross_"+i).animate){
                                    lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                }else if (lettreMap.get("lettre_data_cross_"+neighbours.get(1)).animate&&lettreMap.get("lettre_data_cross_"+neighbours.get(3)).animate&&lettreMap.get("lettre_data_cross_"+i).animate){
                                    lettreMap.get("lettre_data_cross_"+i).revealed=true;
                                }
                                break;
                        }
                    }

                }



            }
        },500);



        // Filled after the delayed task was posted but before it runs. The task and every method
        // below look cells up only by these keys, so a key written in any other form would make
        // get return null.
        lettreMap.put("lettre_data_cross_1", lettreData1);
        lettreMap.put("lettre_data_cross_2", lettreData2);
        lettreMap.put("lettre_data_cross_3", lettreData3);
        lettreMap.put("lettre_data_cross_4", lettreData4);
        lettreMap.put("lettre_data_cross_5", lettreData5);
        lettreMap.put("lettre_data_cross_6", lettreData6);
        lettreMap.put("lettre_data_cross_7", lettreData7);
        lettreMap.put("lettre_data_cross_8", lettreData8);
        lettreMap.put("lettre_data_cross_9", lettreData9);
        lettreMap.put("lettre_data_cross_10", lettreData10);
        lettreMap.put("lettre_data_cross_11", lettreData11);
        lettreMap.put("lettre_data_cross_12", lettreData12);
        lettreMap.put("lettre_data_cross_13", lettreData13);
        lettreMap.put("lettre_data_cross_14", lettreData14);
        lettreMap.put("lettre_data_cross_15", lettreData15);
        lettreMap.put("lettre_data_cross_16", lettreData16);
        lettreMap.put("lettre_data_cross_17", lettreData17);
        lettreMap.put("lettre_data_cross_18", lettreData18);
        lettreMap.put("lettre_data_cross_19", lettreData19);
        lettreMap.put("lettre_data_cross_20", lettreData20);
        lettreMap.put("lettre_data_cross_21", lettreData21);
        lettreMap.put("lettre_data_cross_22", lettreData22);
        lettreMap.put("lettre_data_cross_23", lettreData23);
        lettreMap.put("lettre_data_cross_24", lettreData24);
        lettreMap.put("lettre_data_cross_25", lettreData25);
        lettreMap.put("lettre_data_cross_26", lettreData26);
        lettreMap.put("lettre_data_cross_27", lettreData27);
        lettreMap.put("lettre_data_cross_28", lettreData28);
        lettreMap.put("lettre_data_cross_29", lettreData29);
        lettreMap.put("lettre_data_cross_30", lettreData30);
        lettreMap.put("lettre_data_cross_31", lettreData31);
        lettreMap.put("lettre_data_cross_32", lettreData32);
        lettreMap.put("lettre_data_cross_33", lettreData33);
        lettreMap.put("lettre_data_cross_34", lettreData34);
        lettreMap.put("lettre_data_cross_35", lettreData35);
        lettreMap.put("lettre_data_cross_36", lettreData36);
        lettreMap.put("lettre_data_cross_37", lettreData37);
        lettreMap.put("lettre_data_cross_38", lettreData38);
        lettreMap.put("lettre_data_cross_39", lettreData39);
        lettreMap.put("lettre_data_cross_40", lettreData40);
        lettreMap.put("lettre_data_cross_41", lettreData41);
        lettreMap.put("lettre_data_cross_42", lettreData42);
        lettreMap.put("lettre_data_cross_43", lettreData43);
        lettreMap.put("lettre_data_cross_44", lettreData44);
        lettreMap.put("lettre_data_cross_45", lettreData45);
        lettreMap.put("lettre_data_cross_46", lettreData46);
        lettreMap.put("lettre_data_cross_47", lettreData47);
        lettreMap.put("lettre_data_cross_48", lettreData48);
        lettreMap.put("lettre_data_cross_49", lettreData49);
        lettreMap.put("lettre_data_cross_50", lettreData50);
        lettreMap.put("lettre_data_cross_51", lettreData51);
        lettreMap.put("lettre_data_cross_52", lettreData52);
        lettreMap.put("lettre_data_cross_53", lettreData53);
        lettreMap.put("lettre_data_cross_54", lettreData54);
        lettreMap.put("lettre_data_cross_55", lettreData55);
        lettreMap.put("lettre_data_cross_56", lettreData56);
        lettreMap.put("lettre_data_cross_57", lettreData57);
        lettreMap.put("lettre_data_cross_58", lettreData58);
        lettreMap.put("lettre_data_cross_59", lettreData59);
        lettreMap.put("lettre_data_cross_60", lettreData60);
        lettreMap.put("lettre_data_cross_61", lettreData61);
        lettreMap.put("lettre_data_cross_62", lettreData62);
        lettreMap.put("lettre_data_cross_63", lettreData63);
        lettreMap.put("lettre_data_cross_64", lettreData64);
        lettreMap.put("lettre_data_cross_65", lettreData65);
        lettreMap.put("lettre_data_cross_66", lettreData66);
        lettreMap.put("lettre_data_cross_67", lettreData67);
        lettreMap.put("lettre_data_cross_68", lettreData68);
        lettreMap.put("lettre_data_cross_69", lettreData69);
        lettreMap.put("lettre_data_cross_70", lettreData70);
        lettreMap.put("lettre_data_cross_71", lettreData71);
        lettreMap.put("lettre_data_cross_72", lettreData72);
        lettreMap.put("lettre_data_cross_73", lettreData73);
        lettreMap.put("lettre_data_cross_74", lettreData74);
        lettreMap.put("lettre_data_cross_75", lettreData75);
        lettreMap.put("lettre_data_cross_76", lettreData76);
        lettreMap.put("lettre_data_cross_77", lettreData77);
        lettreMap.put("lettre_data_cross_78", lettreData78);
        lettreMap.put("lettre_data_cross_79", lettreData79);
        lettreMap.put("lettre_data_cross_80", lettreData80);
        lettreMap.put("lettre_data_cross_81", lettreData81);
        lettreMap.put("lettre_data_cross_82", lettreData82);
        lettreMap.put("lettre_data_cross_83", lettreData83);
        lettreMap.put("lettre_data_cross_84", lettreData84);
        lettreMap.put("lettre_data_cross_85", lettreData85);
        lettreMap.put("lettre_data_cross_86", lettreData86);
        lettreMap.put("lettre_data_cross_87", lettreData87);
        lettreMap.put("lettre_data_cross_88", lettreData88);
        lettreMap.put("lettre_data_cross_89", lettreData89);
        lettreMap.put("lettre_data_cross_90", lettreData90);
        lettreMap.put("lettre_data_cross_91", lettreData91);
        lettreMap.put("lettre_data_cross_92", lettreData92);
        lettreMap.put("lettre_data_cross_93", lettreData93);
        lettreMap.put("lettre_data_cross_94", lettreData94);
        lettreMap.put("lettre_data_cross_95", lettreData95);
        lettreMap.put("lettre_data_cross_96", lettreData96);
        lettreMap.put("lettre_data_cross_97", lettreData97);
        lettreMap.put("lettre_data_cross_98", lettreData98);
        lettreMap.put("lettre_data_cross_99", lettreData99);
        lettreMap.put("lettre_data_cross_100", lettreData100);

        // Runs before initCrosses; if the stored letter table already has any rows, it writes
        // nothing.
        saveDefaults();
        // Every button is enabled before the words are placed; onWordFound is the only method here
        // that disables them.
        enableAll();
        // Runs last because it relies on the filled map and sets up the chosen cells, then sets
        // finished.
        initCrosses();
    }


    //enable and disable all the button
    @Override
    public void onWordFound(){
        // Disables all 100 buttons through the map, including cells that belong to no word; only
        // enableAll turns them back on, and only the constructor calls that.
        for (int i=1;i<=100;i++){
            lettreMap.get("lettre_data_cross_"+i).button.setEnabled(false);
        }

    }private void enableAll(){
        // Same loop as onWordFound but with setEnabled(true).
        for (int i=1;i<=100;i++){
            lettreMap.get("lettre_data_cross_"+i).button.setEnabled(true);
        }

    }


    //init the crosses
    private void initCrosses() {
        // A fresh list replaces any earlier layout.items, so the entries are rebuilt on each call,
        // while lettreCases and checkedCases keep their earlier cells and grow.
        layout.items = new ArrayList<>();
        // Each entry holds a cell name, a direction constant from layout and a question number.
        // Numbers 236 to 248 go in order: eight entries with horizontalDirection, then five with
        // verticalDirection. Cells 18 and 40 each anchor one word in each direction.
        layout.items.add(layout.new Entry("lettre_data_cross_18", layout.horizontalDirection, 236));
        layout.items.add(layout.new Entry("lettre_data_cross_24", layout.horizontalDirection, 237));
        layout.items.add(layout.new Entry("lettre_data_cross_40", layout.horizontalDirection, 238));
        layout.items.add(layout.new Entry("lettre_data_cross_44", layout.horizontalDirection, 239));
        layout.items.add(layout.new Entry("lettre_data_cross_58", layout.horizontalDirection, 240));
        layout.items.add(layout.new Entry("lettre_data_cross_80", layout.horizontalDirection, 241));
        layout.items.add(layout.new Entry("lettre_data_cross_75", layout.horizontalDirection, 242));
        layout.items.add(layout.new Entry("lettre_data_cross_95", layout.horizontalDirection, 243));
        layout.items.add(layout.new Entry("lettre_data_cross_40", layout.verticalDirection, 244));
        layout.items.add(layout.new Entry("lettre_data_cross_18", layout.verticalDirection, 245));
        layout.items.add(layout.new Entry("lettre_data_cross_55", layout.verticalDirection, 246));
        layout.items.add(layout.new Entry("lettre_data_cross_14", layout.verticalDirection, 247));
        layout.items.add(layout.new Entry("lettre_data_cross_22", layout.verticalDirection, 248));

        //get the crosses ArrayList;
        lettrePositions=layout.items;


        // The starter chosen for each entry is appended to lettreCases in entry order, so
        // lettreCases.get(k) belongs to the k-th entry of lettrePositions.
        for (SettingsProfileSeven.Entry crossPositions:lettrePositions){

            //get the index of the crosses
            String cross=crossPositions.name;
            // value holds the direction constant taken from layout; collectCases compares it with
            // directionRight and directionDown.
            String whatDirection=crossPositions.value;
            // index is the question number, used both to look up the answer length and to tag the
            // starter cell in setupCell.
            Integer numeroQuestion=crossPositions.index;
            CrossLetterCell mainLetter;



            // This empty list is replaced at once by the list that collectCases returns.
            ArrayList<CrossLetterCell> letters=new ArrayList<CrossLetterCell>();

            //get the all the word lettres
            letters=collectCases(cross,whatDirection,numeroQuestion);


            //pick one from the word letters
            mainLetter=pickStart(letters);


            //activate the chosen letter for this question
            mainLetter.setupCell(numeroQuestion,AppConfig.getButtonLetterRes11(),letters);



            //add the main letters to lettreCases
            lettreCases.add(mainLetter);


        }


        // Copies the starters into checkedCases, which countUnfilled then scans; both lists end up
        // holding the same cells in the same order.
        addAllToChecked(lettreCases);
        // With 13 entries, finished becomes true only when at most one starter entry is
        // incomplete. For example, 12 complete and 1 incomplete gives a count of 1. A cell chosen
        // for two entries is counted once per entry.
        countUnfilled();

    }


    /**
     * Seeds one stored row per grid key only when getLettreData returns an empty list; a table
     * that already holds some rows is left as it is, and no missing rows are added to it.
     */
    private void saveDefaults() {

        //if the db is empty create data
        dataManager.database.getLettreData();

        // Only a size of exactly zero triggers seeding. The keys come from lettreMap in insertion
        // order 1 to 100, so the rows are written in grid order, each with the same fixed values.
        if (dataManager.database.getLettreData().size() == 0) {
            for (String key : lettreMap.keySet()) {
                storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }

    }


    //keep the chosen letters of all the questions
    private void addAllToChecked(ArrayList<CrossLetterCell> cells) {
        // Appends in order with no duplicate check, so a cell chosen for two entries is counted
        // twice by countUnfilled.
        for (CrossLetterCell cell:cells){
            checkedCases.add(cell);
        }
    }


    /**
     * Reads each starter's complete flag as it stands when called. Since initCrosses calls this
     * right after setupCell, whatever the cell constructor or setupCell left in complete decides
     * the result.
     */
    private void countUnfilled(){


        // Iterates only the starter cells, not all 100 grid cells.
        for (CrossLetterCell cell:checkedCases){
            if (!cell.complete){
                unfilledCount+=1;
            }
        }


        //with at most one unfilled case the final answer is available
        if (unfilledCount<=1){
            // finished only turns true here; a count of 2 or more leaves it at its previous value,
            // which is false on a new instance.
            finished=true;
        }

    }


    /**
     * Fetches the questions for one ladder number and measures the answer of the first one. An
     * empty list from getQuestionsByLadder throws IndexOutOfBoundsException at get(0). The result
     * is String.length of the answer, one unit per UTF-16 char.
     */
    private Integer computeWordLength(Integer numeroQuestion) {

        carteList = new ArrayList<Question>();
        carteList = dataManager.getQuestionsByLadder(numeroQuestion);
        // Only the first question for the ladder number is measured; any further entries in the
        // list are ignored.
        carte = carteList.get(0);
        // Also stored in the public wordLength field, which keeps the last value measured.
        wordLength = carte.answer.length();

        return wordLength;

    }


    //open the question screen for this cross
    @Override
    public void setWordOnGrid(Integer numeroQuestion, ArrayList<Integer> filedCases, ArrayList<String> fieldNames, Integer timeCheat, String principalButtonName, Integer facebook, Integer twitter, Integer unity){


        // Every argument is forwarded unchanged as an extra; finished is the only value taken from
        // this object's state, so it reflects the count made during construction. The screen is
        // started for a result with the activity's questionRequestCode, so its answer comes back
        // through that activity's onActivityResult, not through this class.
        Intent intent=new Intent(((Carte_Cross_Question)this.context), Level_Ladder_online.class);

        // The receiving screen must read these extra keys with the same spelling; filedCases and
        // fieldNames are sent as typed ArrayList extras, so they must be read back with
        // getIntegerArrayListExtra and getStringArrayListExtra.
        intent.putExtra("numero_of_question_from_catre_cross_online",numeroQuestion);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",filedCases);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",fieldNames);
        // finished starts as false and is only ever set to true, so unboxing it for
        // putExtra(String, boolean) never meets null.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finished);
        intent.putExtra("time_cheat_carte_cross",timeCheat);
        intent.putExtra("name_principal_button",principalButtonName);
        intent.putExtra("facebook_carte_cross",facebook);
        intent.putExtra("twitter_carte_cross",twitter);
        intent.putExtra("unity_carte_cross",unity);


        ((Carte_Cross_Question)this.context).startActivityForResult(intent,((Carte_Cross_Question)this.context).questionRequestCode);




    }


    //get all the word lettre
    private ArrayList<CrossLetterCell> collectCases(String cross, String whatDirection, Integer numeroQuestion){


        // Raw ArrayList, returned as ArrayList<CrossLetterCell>. Its elements are map lookups,
        // which are null for keys built from numbers outside 1 to 100.
        ArrayList letters=new ArrayList<CrossLetterCell>();

        // Stays 0 when no cell's answer equals cross; the loops below then start at key
        // lettre_data_cross_0, which is not in the map, so null is added first.
        Integer crossCurrentIndex=0;

        //get the position in the array of map
        for (int i = 1; i <= 100; i++) {
            // Matches on the cell's answer field, not on the map key, and stops at the lowest
            // index that matches.
            if (cross.equals(lettreMap.get("lettre_data_cross_" + (i)).answer)) {
                crossCurrentIndex=i;
                break;
            }
        }


        // In the right direction the word is read from the named cell toward lower indexes. With
        // the cell at 18 and length 4, i runs 18, 17, 16, 15, giving four cells with the named
        // cell first. Staying on one row needs a length no greater than the cell's column number
        // (1 to 10); a longer word continues into the row above, so 12 with length 4 gives 12, 11,
        // 10, 9.
        if (whatDirection.equals(directionRight)){

            // The loop bound calls computeWordLength on each test, so the repository is queried
            // length + 1 times for one word; for a four-letter answer that is 5 times.
            for (int i=crossCurrentIndex;i>=(crossCurrentIndex+1)-computeWordLength(numeroQuestion);i--){

                // For i below 1 the key is not in the map: cell 3 with length 5 gives 3, 2, 1, 0,
                // -1, and null is added for each of the last two.
                letters.add(lettreMap.get("lettre_data_cross_"+(i)));
            }


        }else if (whatDirection.equals(directionDown)){


            // Downward the step is 10, one row per letter. With the cell at 40 and length 3, i
            // runs 40, 50, 60. Indexes past 100 build keys that are not in the map, so a word that
            // runs off the bottom gets null entries.
            for (int i=crossCurrentIndex;i<=crossCurrentIndex+((computeWordLength(numeroQuestion)-1)*10);i+=10){

                letters.add(lettreMap.get("lettre_data_cross_"+(i)));
            }



        }


        // The named cell is first in the list whenever any cell is added, and the others follow
        // one step at a time away from it; pickStart's fallback depends on that order. If the
        // direction matched neither constant, the list is empty.
        return letters;

    }



    //pick the starter letters
    private CrossLetterCell pickStart(ArrayList<CrossLetterCell> lettres){


        // null means no letter has qualified yet; the second pass and the final fallback both test
        // for it.
        CrossLetterCell firstPreference=null;


        // The copy leaves the caller's list unchanged; only the copy is reversed, and every stage
        // below walks the reversed order.
        ArrayList<CrossLetterCell> reversedLettres= new ArrayList <CrossLetterCell>();
        for (CrossLetterCell letter:lettres){
            reversedLettres.add(letter);
        }
        Collections.reverse(reversedLettres);



        // A later match overwrites firstPreference, so the winner is the last match in
        // reversedLettres, which is the earliest match in lettres. For lettres [18, 17, 16, 15]
        // where 15 and 18 both qualify, 18 wins.
        firstPass:
        for (CrossLetterCell letter:reversedLettres){

            // Looks at every grid cell whose answer equals this letter's answer, not only the
            // letter's own cell, so two cells with equal answers are both examined for this
            // letter.
            for (int i=1;i<=100;i++){

                // The map cell's answer is the receiver of equals, so a null answer in any of the
                // 100 cells throws NullPointerException here.
                if (lettreMap.get("lettre_data_cross_"+i).answer.equals(letter.answer)){


                    Integer left,right,top,bottom;

                    left=i-1;
                    right=i+1;
                    top=i-10;
                    bottom=i+10;


                    //neighbour indexes that belong to a word
                    ArrayList<Integer> neighbours =new ArrayList<Integer>();

                    // Counts neighbours with inWord set, including cells of the word itself. At
                    // row ends the i-1 or i+1 neighbour lies on another row and is skipped.
                    if (left>0&&left<=100&&i%10!=1&&lettreMap.get("lettre_data_cross_"+left).animate){
                        // Same grid bounds as the delayed task, with one more condition: a
                        // neighbour is counted only when its animate flag is true.
                        neighbours.add(left);
                    }
                    if (right>0&&right<=100&&i%10!=0&&lettreMap.get("lettre_data_cross_"+right).animate){
                        neighbours.add(right);
                    }
                    if (top>0&&top<=100&&lettreMap.get("lettre_data_cross_"+top).animate){
                        neighbours.add(top);
                    }
                    if (bottom>0&&bottom<=100&&lettreMap.get("lettre_data_cross_"+bottom).animate){
                        neighbours.add(bottom);
                    }



                    // Only a count of exactly one qualifies in this pass. For letter cell 15 with
                    // only 16 animated around it, the count is 1 and 15 becomes firstPreference;
                    // with 14 and 16 both animated the count is 2 and 15 is passed over here.
                    if (neighbours.size()>0){
                        switch (neighbours.size()){


                            case 1:{
                                // continue firstPass skips the rest of the 1 to 100 scan for this
                                // letter and moves to the next letter, so each letter can set
                                // firstPreference at most once per pass.
                                firstPreference=letter;
                                //keep this letter and go on with the next one
                                continue firstPass;
                            }

                        }
                    }


                }
            }

        }






        //If the first prefrence is null that mean we couldn't find an interesting high prefrece letrre that be the starter leter
        //in this case let's look for the second prefrence letter

        if (firstPreference==null){


            //for the all the word lettre
            secondPass:
            for (CrossLetterCell letter:reversedLettres){

                // Same scan as the first pass. Within one call nothing changes animate between the
                // passes, so every count here equals its first-pass value and none is 1, since a 1
                // would have set firstPreference and skipped this pass.
                for (int i=1;i<=100;i++){

                    if (lettreMap.get("lettre_data_cross_"+i).answer.equals(letter.answer)){


                        Integer left,right,top,bottom;

                        left=i-1;
                        right=i+1;
                        top=i-10;
                        bottom=i+10;


                        //neighbour indexes that belong to a word
                        ArrayList<Integer> neighbours =new ArrayList<Integer>();

                        if (left>0&&left<=100&&i%10!=1&&lettreMap.get("lettre_data_cross_"+left).animate){
                            neighbours.add(left);
                        }
                        if (right>0&&right<=100&&i%10!=0&&lettreMap.get("lettre_data_cross_"+right).animate){
                            neighbours.add(right);
                        }
                        if (top>0&&top<=100&&lettreMap.get("lettre_data_cross_"+top).animate){
                            neighbours.add(top);
                        }
                        if (bottom>0&&bottom<=100&&lettreMap.get("lettre_data_cross_"+bottom).animate){
                            neighbours.add(bottom);
                        }



                        // Only a count of two reaches a test; counts of three or four match no
                        // case, so a cell with three or four animated neighbours is never chosen
                        // here.
                        if (neighbours.size()>0){
                            switch (neighbours.size()){


                                case 1:
                                case 2:{//the two neighbours lie on opposite sides
                                    // As no count is 1 here, the fall-through from case 1 never
                                    // runs and get(1) always finds a second entry. The accepted
                                    // differences are -2 (left i-1 minus right i+1) and -20 (top
                                    // i-10 minus bottom i+10), meaning a straight line through the
                                    // cell. For cell 45, animated 44 and 46 give -2 and qualify,
                                    // while 44 and 35 give 9 and do not.
                                    if (neighbours.get(0)-neighbours.get(1)==2||neighbours.get(0)-neighbours.get(1)==-2||neighbours.get(0)-neighbours.get(1)==20||neighbours.get(0)-neighbours.get(1)==-20){
                                        // Again the last qualifying letter in reversed order wins,
                                        // which is the earliest one in the original word list.
                                        firstPreference=letter;
                                        continue secondPass;
                                    }
                                }

                            }
                        }


                    }
                }

            }





        }






        //if no letter was found in both passes
        //return the last letter of the reversed list.
        if (firstPreference==null){
            // Falls back to the last element of the reversed copy, which is the first element of
            // the original list, the named cell that collectCases put first. An empty list makes
            // this get(-1) and throws IndexOutOfBoundsException.
            return  reversedLettres.get(reversedLettres.size()-1);
        }else {
            return firstPreference;
        }



    }



}
