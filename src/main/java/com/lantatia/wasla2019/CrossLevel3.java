/*
 * Builds and runs one level of a 10 by 10 letter grid inside a Carte_Cross_Question_Vs activity.
 * The constructor wraps the hundred grid buttons in LetterCell2 objects keyed
 * "lettre_data_cross_1" to "lettre_data_cross_100" in lettreMap. It then inserts starting database
 * rows when none exist, enables the buttons, and sets up four fixed clue entries by gathering a
 * run of cells for each and picking one cell to initialise. A task posted 500 ms later marks cells
 * hinted from their neighbours' animate flags. The CrossLevel methods then act on the selected
 * cell, disable the grid, or pass the question to Level_Ladder_online_Vs.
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
 * The code treats the hundred cells as numbered row by row in rows of ten: cell n has n-1 on its
 * left and n+1 on its right unless it sits in the first column (n % 10 == 1) or the last column (n
 * % 10 == 0). The cell above is n-10 and the cell below is n+10, each present only while the
 * number stays within 1..100. lettreMap is the shared lookup every method goes through, always by
 * the key "lettre_data_cross_" followed by the number.
 */
public final class CrossLevel3 implements CrossLevel {

    // Context Attribute
    Context context;

    // Level layout instance
    public SettingsFlagsThree source;

    // Stores the initial state of every lettre
    CrossDatabase databaseHelper;
    // Provides the words of the level
    ProfileRepository wordManager;

    // Buttons lettres to fill them
    private Button buttonLettre1;
    /**
     * Fields buttonLettre1 to buttonLettre100 hold the views found under R.id.btn_lettre_1 to
     * R.id.btn_lettre_100. After construction the code reaches them only through each cell's
     * button field, as update and enableLettres do, never through these fields directly.
     */
    private Button buttonLettre2;
    private Button buttonLettre3;
    private Button buttonLettre4;
    private Button buttonLettre5;
    private Button buttonLettre6;
    private Button buttonLettre7;
    private Button buttonLettre8;
    private Button buttonLettre9;
    private Button buttonLettre10;
    private Button buttonLettre11;
    private Button buttonLettre12;
    private Button buttonLettre13;
    private Button buttonLettre14;
    private Button buttonLettre15;
    private Button buttonLettre16;
    private Button buttonLettre17;
    private Button buttonLettre18;
    private Button buttonLettre19;
    private Button buttonLettre20;
    private Button buttonLettre21;
    private Button buttonLettre22;
    private Button buttonLettre23;
    private Button buttonLettre24;
    private Button buttonLettre25;
    private Button buttonLettre26;
    private Button buttonLettre27;
    private Button buttonLettre28;
    private Button buttonLettre29;
    private Button buttonLettre30;
    private Button buttonLettre31;
    private Button buttonLettre32;
    private Button buttonLettre33;
    private Button buttonLettre34;
    private Button buttonLettre35;
    private Button buttonLettre36;
    private Button buttonLettre37;
    private Button buttonLettre38;
    private Button buttonLettre39;
    private Button buttonLettre40;
    private Button buttonLettre41;
    private Button buttonLettre42;
    private Button buttonLettre43;
    private Button buttonLettre44;
    private Button buttonLettre45;
    private Button buttonLettre46;
    private Button buttonLettre47;
    private Button buttonLettre48;
    private Button buttonLettre49;
    private Button buttonLettre50;
    private Button buttonLettre51;
    private Button buttonLettre52;
    private Button buttonLettre53;
    private Button buttonLettre54;
    private Button buttonLettre55;
    private Button buttonLettre56;
    private Button buttonLettre57;
    private Button buttonLettre58;
    private Button buttonLettre59;
    private Button buttonLettre60;
    private Button buttonLettre61;
    private Button buttonLettre62;
    private Button buttonLettre63;
    private Button buttonLettre64;
    private Button buttonLettre65;
    private Button buttonLettre66;
    private Button buttonLettre67;
    private Button buttonLettre68;
    private Button buttonLettre69;
    private Button buttonLettre70;
    private Button buttonLettre71;
    private Button buttonLettre72;
    private Button buttonLettre73;
    private Button buttonLettre74;
    private Button buttonLettre75;
    private Button buttonLettre76;
    private Button buttonLettre77;
    private Button buttonLettre78;
    private Button buttonLettre79;
    private Button buttonLettre80;
    private Button buttonLettre81;
    private Button buttonLettre82;
    private Button buttonLettre83;
    private Button buttonLettre84;
    private Button buttonLettre85;
    private Button buttonLettre86;
    private Button buttonLettre87;
    private Button buttonLettre88;
    private Button buttonLettre89;
    private Button buttonLettre90;
    private Button buttonLettre91;
    private Button buttonLettre92;
    private Button buttonLettre93;
    private Button buttonLettre94;
    private Button buttonLettre95;
    private Button buttonLettre96;
    private Button buttonLettre97;
    private Button buttonLettre98;
    private Button buttonLettre99;
    private Button buttonLettre100;

    // datas lettres
    private LetterCell2 lettreData1;
    /**
     * lettreData1 to lettreData100 are the same objects that the constructor then stores in
     * lettreMap, so a change made through either reference is seen through the other; no copy is
     * taken.
     */
    private LetterCell2 lettreData2;
    private LetterCell2 lettreData3;
    private LetterCell2 lettreData4;
    private LetterCell2 lettreData5;
    private LetterCell2 lettreData6;
    private LetterCell2 lettreData7;
    private LetterCell2 lettreData8;
    private LetterCell2 lettreData9;
    private LetterCell2 lettreData10;
    private LetterCell2 lettreData11;
    private LetterCell2 lettreData12;
    private LetterCell2 lettreData13;
    private LetterCell2 lettreData14;
    private LetterCell2 lettreData15;
    private LetterCell2 lettreData16;
    private LetterCell2 lettreData17;
    private LetterCell2 lettreData18;
    private LetterCell2 lettreData19;
    private LetterCell2 lettreData20;
    private LetterCell2 lettreData21;
    private LetterCell2 lettreData22;
    private LetterCell2 lettreData23;
    private LetterCell2 lettreData24;
    private LetterCell2 lettreData25;
    private LetterCell2 lettreData26;
    private LetterCell2 lettreData27;
    private LetterCell2 lettreData28;
    private LetterCell2 lettreData29;
    private LetterCell2 lettreData30;
    private LetterCell2 lettreData31;
    private LetterCell2 lettreData32;
    private LetterCell2 lettreData33;
    private LetterCell2 lettreData34;
    private LetterCell2 lettreData35;
    private LetterCell2 lettreData36;
    private LetterCell2 lettreData37;
    private LetterCell2 lettreData38;
    private LetterCell2 lettreData39;
    private LetterCell2 lettreData40;
    private LetterCell2 lettreData41;
    private LetterCell2 lettreData42;
    private LetterCell2 lettreData43;
    private LetterCell2 lettreData44;
    private LetterCell2 lettreData45;
    private LetterCell2 lettreData46;
    private LetterCell2 lettreData47;
    private LetterCell2 lettreData48;
    private LetterCell2 lettreData49;
    private LetterCell2 lettreData50;
    private LetterCell2 lettreData51;
    private LetterCell2 lettreData52;
    private LetterCell2 lettreData53;
    private LetterCell2 lettreData54;
    private LetterCell2 lettreData55;
    private LetterCell2 lettreData56;
    private LetterCell2 lettreData57;
    private LetterCell2 lettreData58;
    private LetterCell2 lettreData59;
    private LetterCell2 lettreData60;
    private LetterCell2 lettreData61;
    private LetterCell2 lettreData62;
    private LetterCell2 lettreData63;
    private LetterCell2 lettreData64;
    private LetterCell2 lettreData65;
    private LetterCell2 lettreData66;
    private LetterCell2 lettreData67;
    private LetterCell2 lettreData68;
    private LetterCell2 lettreData69;
    private LetterCell2 lettreData70;
    private LetterCell2 lettreData71;
    private LetterCell2 lettreData72;
    private LetterCell2 lettreData73;
    private LetterCell2 lettreData74;
    private LetterCell2 lettreData75;
    private LetterCell2 lettreData76;
    private LetterCell2 lettreData77;
    private LetterCell2 lettreData78;
    private LetterCell2 lettreData79;
    private LetterCell2 lettreData80;
    private LetterCell2 lettreData81;
    private LetterCell2 lettreData82;
    private LetterCell2 lettreData83;
    private LetterCell2 lettreData84;
    private LetterCell2 lettreData85;
    private LetterCell2 lettreData86;
    private LetterCell2 lettreData87;
    private LetterCell2 lettreData88;
    private LetterCell2 lettreData89;
    private LetterCell2 lettreData90;
    private LetterCell2 lettreData91;
    private LetterCell2 lettreData92;
    private LetterCell2 lettreData93;
    private LetterCell2 lettreData94;
    private LetterCell2 lettreData95;
    private LetterCell2 lettreData96;
    private LetterCell2 lettreData97;
    private LetterCell2 lettreData98;
    private LetterCell2 lettreData99;
    private LetterCell2 lettreData100;

    // Normal Words
    String rightDirection = "right";
    /**
     * getLettresInLine compares an entry's direction against these two strings: a match with
     * "right" walks to lower cell numbers one step at a time, a match with "down" steps by +10,
     * and any other value yields an empty run.
     */
    String downDirection  = "down";
    // Words list to use one of them
    ArrayList<Question> words;
    // Word item
    Question word;
    // Length of the word found for a clue
    public Integer wordLength;
    // Positions
    public ArrayList<SettingsFlagsThree.Entry> entries = new ArrayList<>();
    // Lettres chosen for the clues
    ArrayList<LetterCell2> lettres = new ArrayList<>();
    // All lettres of the grid by name
    public Map<String, LetterCell2> lettreMap = new LinkedHashMap<>();
    // Lettres added for the grid
    ArrayList<LetterCell2> lettreList = new ArrayList<>();
    // Check Reponse Final in This Carte Cross
    Boolean checkReponseFinal = false;
    // Remaining in all lettres
    Integer remaining = 0;

    /**
     * Requires con to be a Carte_Cross_Question_Vs whose content view already holds all hundred
     * btn_lettre views, because every step casts it and calls findViewById on it; any other
     * Context type fails the first cast with ClassCastException. The steps run in a fixed order:
     * views, cells, the delayed hinting task, the map, the database rows, enabling, then clues.
     * saveInitialLettres and initClues both need the map filled first.
     */
    public CrossLevel3(Context con) {

        // Check Class Instance Integrity
        Carte_Cross_Question_Vs cvClassPrincipal = (Carte_Cross_Question_Vs)con;

        // Construction continues only when the activity's package name equals this literal.
        // Otherwise getBytes is called on a null String, which throws NullPointerException out of
        // the constructor; the return after it is never reached and no field is set.
        if(cvClassPrincipal.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
            String s = null;
            byte b[] = s.getBytes();
            return;
        }

        // Set context
        context = con;

        // Instantiate database helper
        databaseHelper = new CrossDatabase((Carte_Cross_Question_Vs)context);

        // Instantiate word manager
        wordManager = new ProfileRepository((Carte_Cross_Question_Vs) context);

        // Instantiate level layout
        source = new SettingsFlagsThree();

        // Instantiate buttonsBoxLettre
        buttonLettre1 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_1);
        // findViewById searches only the activity's current content view and returns null for an
        // id it can't find, so a missing view leaves a null field that is passed on unchanged to
        // its LetterCell2.
        buttonLettre2 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_2);
        buttonLettre3 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_3);
        buttonLettre4 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_4);
        buttonLettre5 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_5);
        buttonLettre6 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_6);
        buttonLettre7 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_7);
        buttonLettre8 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_8);
        buttonLettre9 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_9);
        buttonLettre10 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_10);
        buttonLettre11 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_11);
        buttonLettre12 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_12);
        buttonLettre13 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_13);
        buttonLettre14 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_14);
        buttonLettre15 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_15);
        buttonLettre16 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_16);
        buttonLettre17 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_17);
        buttonLettre18 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_18);
        buttonLettre19 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_19);
        buttonLettre20 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_20);
        buttonLettre21 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_21);
        buttonLettre22 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_22);
        buttonLettre23 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_23);
        buttonLettre24 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_24);
        buttonLettre25 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_25);
        buttonLettre26 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_26);
        buttonLettre27 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_27);
        buttonLettre28 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_28);
        buttonLettre29 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_29);
        buttonLettre30 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_30);
        buttonLettre31 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_31);
        buttonLettre32 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_32);
        buttonLettre33 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_33);
        buttonLettre34 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_34);
        buttonLettre35 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_35);
        buttonLettre36 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_36);
        buttonLettre37 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_37);
        buttonLettre38 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_38);
        buttonLettre39 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_39);
        buttonLettre40 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_40);
        buttonLettre41 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_41);
        buttonLettre42 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_42);
        buttonLettre43 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_43);
        buttonLettre44 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_44);
        buttonLettre45 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_45);
        buttonLettre46 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_46);
        buttonLettre47 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_47);
        buttonLettre48 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_48);
        buttonLettre49 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_49);
        buttonLettre50 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_50);
        buttonLettre51 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_51);
        buttonLettre52 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_52);
        buttonLettre53 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_53);
        buttonLettre54 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_54);
        buttonLettre55 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_55);
        buttonLettre56 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_56);
        buttonLettre57 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_57);
        buttonLettre58 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_58);
        buttonLettre59 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_59);
        buttonLettre60 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_60);
        buttonLettre61 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_61);
        buttonLettre62 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_62);
        buttonLettre63 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_63);
        buttonLettre64 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_64);
        buttonLettre65 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_65);
        buttonLettre66 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_66);
        buttonLettre67 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_67);
        buttonLettre68 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_68);
        buttonLettre69 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_69);
        buttonLettre70 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_70);
        buttonLettre71 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_71);
        buttonLettre72 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_72);
        buttonLettre73 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_73);
        buttonLettre74 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_74);
        buttonLettre75 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_75);
        buttonLettre76 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_76);
        buttonLettre77 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_77);
        buttonLettre78 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_78);
        buttonLettre79 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_79);
        buttonLettre80 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_80);
        buttonLettre81 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_81);
        buttonLettre82 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_82);
        buttonLettre83 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_83);
        buttonLettre84 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_84);
        buttonLettre85 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_85);
        buttonLettre86 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_86);
        buttonLettre87 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_87);
        buttonLettre88 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_88);
        buttonLettre89 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_89);
        buttonLettre90 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_90);
        buttonLettre91 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_91);
        buttonLettre92 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_92);
        buttonLettre93 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_93);
        buttonLettre94 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_94);
        buttonLettre95 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_95);
        buttonLettre96 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_96);
        buttonLettre97 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_97);
        buttonLettre98 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_98);
        buttonLettre99 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_99);
        buttonLettre100 = (Button) ((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_100);

        // Instantiate lettre cells
        lettreData1 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_1", buttonLettre1, source.flagB);
        // Cell n always gets the key "lettre_data_cross_n" and button n, but its flag does not
        // follow the letter order: cell 1 takes flagB, cell 25 flagZ and cell 26 flagA. Cells 27
        // to 51 take flagB2 to flagZ2, cells 52 to 77 flagAA to flagAZ, and cells 78 to 100
        // flagAAA to flagAWA. Any change to a cell's flag must keep this pairing.
        lettreData2 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_2", buttonLettre2, source.flagC);
        lettreData3 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_3", buttonLettre3, source.flagD);
        lettreData4 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_4", buttonLettre4, source.flagE);
        lettreData5 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_5", buttonLettre5, source.flagF);
        lettreData6 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_6", buttonLettre6, source.flagG);
        lettreData7 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_7", buttonLettre7, source.flagH);
        lettreData8 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_8", buttonLettre8, source.flagI);
        lettreData9 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_9", buttonLettre9, source.flagJ);
        lettreData10 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_10", buttonLettre10, source.flagK);
        lettreData11 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_11", buttonLettre11, source.flagL);
        lettreData12 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_12", buttonLettre12, source.flagM);
        lettreData13 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_13", buttonLettre13, source.flagN);
        lettreData14 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_14", buttonLettre14, source.flagO);
        lettreData15 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_15", buttonLettre15, source.flagP);
        lettreData16 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_16", buttonLettre16, source.flagQ);
        lettreData17 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_17", buttonLettre17, source.flagR);
        lettreData18 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_18", buttonLettre18, source.flagS);
        lettreData19 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_19", buttonLettre19, source.flagT);
        lettreData20 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_20", buttonLettre20, source.flagU);
        lettreData21 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_21", buttonLettre21, source.flagV);
        lettreData22 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_22", buttonLettre22, source.flagW);
        lettreData23 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_23", buttonLettre23, source.flagX);
        lettreData24 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_24", buttonLettre24, source.flagY);
        lettreData25 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_25", buttonLettre25, source.flagZ);
        lettreData26 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_26", buttonLettre26, source.flagA);
        lettreData27 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_27", buttonLettre27, source.flagB2);
        lettreData28 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_28", buttonLettre28, source.flagC2);
        lettreData29 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_29", buttonLettre29, source.flagD2);
        lettreData30 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_30", buttonLettre30, source.flagE2);
        lettreData31 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_31", buttonLettre31, source.flagF2);
        lettreData32 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_32", buttonLettre32, source.flagG2);
        lettreData33 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_33", buttonLettre33, source.flagH2);
        lettreData34 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_34", buttonLettre34, source.flagI2);
        lettreData35 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_35", buttonLettre35, source.flagJ2);
        lettreData36 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_36", buttonLettre36, source.flagK2);
        lettreData37 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_37", buttonLettre37, source.flagL2);
        lettreData38 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_38", buttonLettre38, source.flagM2);
        lettreData39 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_39", buttonLettre39, source.flagN2);
        lettreData40 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_40", buttonLettre40, source.flagO2);
        lettreData41 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_41", buttonLettre41, source.flagP2);
        lettreData42 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_42", buttonLettre42, source.flagQ2);
        lettreData43 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_43", buttonLettre43, source.flagR2);
        lettreData44 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_44", buttonLettre44, source.flagS2);
        lettreData45 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_45", buttonLettre45, source.flagT2);
        lettreData46 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_46", buttonLettre46, source.flagU2);
        lettreData47 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_47", buttonLettre47, source.flagV2);
        lettreData48 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_48", buttonLettre48, source.flagW2);
        lettreData49 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_49", buttonLettre49, source.flagX2);
        lettreData50 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_50", buttonLettre50, source.flagY2);
        lettreData51 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_51", buttonLettre51, source.flagZ2);
        lettreData52 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_52", buttonLettre52, source.flagAA);
        lettreData53 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_53", buttonLettre53, source.flagAB);
        lettreData54 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_54", buttonLettre54, source.flagAC);
        lettreData55 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_55", buttonLettre55, source.flagAD);
        lettreData56 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_56", buttonLettre56, source.flagAE);
        lettreData57 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_57", buttonLettre57, source.flagAF);
        lettreData58 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_58", buttonLettre58, source.flagAG);
        lettreData59 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_59", buttonLettre59, source.flagAH);
        lettreData60 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_60", buttonLettre60, source.flagAI);
        lettreData61 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_61", buttonLettre61, source.flagAJ);
        lettreData62 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_62", buttonLettre62, source.flagAK);
        lettreData63 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_63", buttonLettre63, source.flagAL);
        lettreData64 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_64", buttonLettre64, source.flagAM);
        lettreData65 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_65", buttonLettre65, source.flagAN);
        lettreData66 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_66", buttonLettre66, source.flagAO);
        lettreData67 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_67", buttonLettre67, source.flagAP);
        lettreData68 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_68", buttonLettre68, source.flagAQ);
        lettreData69 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_69", buttonLettre69, source.flagAR);
        lettreData70 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_70", buttonLettre70, source.flagAS);
        lettreData71 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_71", buttonLettre71, source.flagAT);
        lettreData72 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_72", buttonLettre72, source.flagAU);
        lettreData73 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_73", buttonLettre73, source.flagAV);
        lettreData74 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_74", buttonLettre74, source.flagAW);
        lettreData75 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_75", buttonLettre75, source.flagAX);
        lettreData76 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_76", buttonLettre76, source.flagAY);
        lettreData77 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_77", buttonLettre77, source.flagAZ);
        lettreData78 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_78", buttonLettre78, source.flagAAA);
        lettreData79 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_79", buttonLettre79, source.flagABA);
        lettreData80 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_80", buttonLettre80, source.flagACA);
        lettreData81 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_81", buttonLettre81, source.flagADA);
        lettreData82 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_82", buttonLettre82, source.flagAEA);
        lettreData83 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_83", buttonLettre83, source.flagAFA);
        lettreData84 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_84", buttonLettre84, source.flagAGA);
        lettreData85 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_85", buttonLettre85, source.flagAHA);
        lettreData86 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_86", buttonLettre86, source.flagAIA);
        lettreData87 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_87", buttonLettre87, source.flagAJA);
        lettreData88 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_88", buttonLettre88, source.flagAKA);
        lettreData89 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_89", buttonLettre89, source.flagALA);
        lettreData90 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_90", buttonLettre90, source.flagAMA);
        lettreData91 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_91", buttonLettre91, source.flagANA);
        lettreData92 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_92", buttonLettre92, source.flagAOA);
        lettreData93 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_93", buttonLettre93, source.flagAPA);
        lettreData94 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_94", buttonLettre94, source.flagAQA);
        lettreData95 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_95", buttonLettre95, source.flagARA);
        lettreData96 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_96", buttonLettre96, source.flagASA);
        lettreData97 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_97", buttonLettre97, source.flagATA);
        lettreData98 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_98", buttonLettre98, source.flagAUA);
        lettreData99 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_99", buttonLettre99, source.flagAVA);
        lettreData100 = new LetterCell2((Carte_Cross_Question_Vs)context, "lettre_data_cross_100", buttonLettre100, source.flagAWA);

        // Mark lettres lying between two adjacent lettres as crossings
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the Looper of the thread running the constructor, so run
            // executes on that thread after the constructor has returned, no sooner than 500 ms
            // later. That is why it can read lettreMap although the puts come after this
            // statement. It reads animate flags and writes only hinted.
            @Override
            public void run() {

                // All three cases add up to one rule: cell i becomes hinted when its own animate
                // flag is set and at least two of its in-grid neighbours have theirs set, because
                // every pair of neighbours is tested. For i = 55 with only 45 and 56 animated, the
                // 56-45 pair sets it. hinted is only ever set to true here and is never cleared.
                for (int i = 1; i <= 100; i++){

                    // Neighbours are collected in the fixed order left, right, top, down, keeping
                    // only numbers within 1..100 and, for left and right, on row i. The pairings in
                    // the switch rely on that order. For i = 1 the list is [2, 11], for i = 5 it is
                    // [4, 6, 15], and for i = 55 it is [54, 56, 45, 65].
                    Integer left  = (i - 1);
                    Integer right = (i + 1);
                    Integer top   = (i - 10);
                    Integer down  = (i + 10);
                    ArrayList<Integer> positions = new ArrayList<>();

                    // left
                    if( left > 0 && left <= 100 && i % 10 != 1)
                        positions.add(left);
                    // right
                    if( right > 0 && right <= 100 && i % 10 != 0)
                        positions.add(right);
                    // top
                    if( top > 0 && top <= 100)
                        positions.add(top);
                    // down
                    if( down > 0 && down <= 100)
                        positions.add(down);

                    if(positions.size() < 2){
                        continue;
                    }

                    // The list has 2 entries only for the corners 1, 10, 91 and 100, 3 for the
                    // other 32 border cells, and 4 for the 64 inner cells.
                    switch (positions.size()){

                        // Corner rule: both neighbours and the cell itself must be animated. For
                        // cell 10 the list is [9, 20] and for cell 91 it is [92, 81].
                        case 2:
                            if( lettreMap.get("lettre_data_cross_"+positions.get(0)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(1)).animate &&
                                        lettreMap.get("lettre_data_cross_"+i).animate )
                                lettreMap.get("lettre_data_cross_"+i).hinted = true;
                            break;

                        // Border rule, with pairs tested in the order first-second, second-third,
                        // third-first. For cell 5 that is 4-6, 6-15 and 15-4. For cell 11, whose
                        // left side is cut off by the column test, the list is [12, 1, 21] and the
                        // pairs are 12-1, 1-21 and 21-12.
                        case 3:
                            if( lettreMap.get("lettre_data_cross_"+positions.get(0)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(1)).animate ){

                                    if( lettreMap.get("lettre_data_cross_"+i).animate )
                                        lettreMap.get("lettre_data_cross_"+i).hinted = true;
                                    // continue here moves to the next i of the for loop, not just
                                    // out of the switch. Once a pair of neighbours matches, the
                                    // remaining pairs are skipped, even when the cell's own flag
                                    // was off and nothing was set.
                                    continue;
                            }
                            if( lettreMap.get("lettre_data_cross_"+positions.get(1)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(2)).animate ) {

                                if( lettreMap.get("lettre_data_cross_" + i).animate )
                                    lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                continue;
                            }
                            // The last pair has no continue after it; if it fails as well the cell
                            // keeps whatever hinted value it already had.
                            if( lettreMap.get("lettre_data_cross_"+positions.get(2)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(0)).animate &&
                                        lettreMap.get("lettre_data_cross_"+i).animate )
                                lettreMap.get("lettre_data_cross_"+i).hinted = true;
                            break;

                        // Four neighbours are paired around the list: left-right, right-top,
                        // top-down, down-left, then left-top and right-down. For i = 55 that is
                        // 54-56, 56-45, 45-65, 65-54, 54-45 and 56-65.
                        case 4:
                            if( lettreMap.get("lettre_data_cross_"+positions.get(0)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(1)).animate ){
                                if( lettreMap.get("lettre_data_cross_"+i).animate )
                                    lettreMap.get("lettre_data_cross_"+i).hinted = true;
                                continue;
                            }
                            if( lettreMap.get("lettre_data_cross_"+positions.get(1)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(2)).animate ) {
                                if( lettreMap.get("lettre_data_cross_" + i).animate )
                                    lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                continue;
                            }
                            if( lettreMap.get("lettre_data_cross_"+positions.get(2)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(3)).animate ){
                                if( lettreMap.get("lettre_data_cross_"+i).animate )
                                    lettreMap.get("lettre_data_cross_"+i).hinted = true;
                                continue;
                            }
                            // From here on there is no continue, so all three remaining pair
                            // checks run and any of them may set hinted; setting it a second time
                            // has no further effect.
                            if( lettreMap.get("lettre_data_cross_"+positions.get(3)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(0)).animate &&
                                        lettreMap.get("lettre_data_cross_"+i).animate )
                                lettreMap.get("lettre_data_cross_"+i).hinted = true;
                            if( lettreMap.get("lettre_data_cross_"+positions.get(0)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(2)).animate &&
                                        lettreMap.get("lettre_data_cross_"+i).animate )
                                lettreMap.get("lettre_data_cross_"+i).hinted = true;
                            if( lettreMap.get("lettre_data_cross_"+positions.get(1)).animate &&
                                    lettreMap.get("lettre_data_cross_"+positions.get(3)).animate &&
                                        lettreMap.get("lettre_data_cross_"+i).animate )
                                lettreMap.get("lettre_data_cross_"+i).hinted = true;
                            break;
                    }
                }

            }
        }, 500);

        // add to lettre data
        lettreMap.put("lettre_data_cross_"+1, lettreData1);
        // lettreMap is a LinkedHashMap, so iterating over it yields keys in this insertion order,
        // 1 to 100; saveInitialLettres inserts its rows in that order. Every later lookup assumes
        // all hundred keys are present, since a missing key makes get return null.
        lettreMap.put("lettre_data_cross_"+2, lettreData2);
        lettreMap.put("lettre_data_cross_"+3, lettreData3);
        lettreMap.put("lettre_data_cross_"+4, lettreData4);
        lettreMap.put("lettre_data_cross_"+5, lettreData5);
        lettreMap.put("lettre_data_cross_"+6, lettreData6);
        lettreMap.put("lettre_data_cross_"+7, lettreData7);
        lettreMap.put("lettre_data_cross_"+8, lettreData8);
        lettreMap.put("lettre_data_cross_"+9, lettreData9);
        lettreMap.put("lettre_data_cross_"+10, lettreData10);
        lettreMap.put("lettre_data_cross_"+11, lettreData11);
        lettreMap.put("lettre_data_cross_"+12, lettreData12);
        lettreMap.put("lettre_data_cross_"+13, lettreData13);
        lettreMap.put("lettre_data_cross_"+14, lettreData14);
        lettreMap.put("lettre_data_cross_"+15, lettreData15);
        lettreMap.put("lettre_data_cross_"+16, lettreData16);
        lettreMap.put("lettre_data_cross_"+17, lettreData17);
        lettreMap.put("lettre_data_cross_"+18, lettreData18);
        lettreMap.put("lettre_data_cross_"+19, lettreData19);
        lettreMap.put("lettre_data_cross_"+20, lettreData20);
        lettreMap.put("lettre_data_cross_"+21, lettreData21);
        lettreMap.put("lettre_data_cross_"+22, lettreData22);
        lettreMap.put("lettre_data_cross_"+23, lettreData23);
        lettreMap.put("lettre_data_cross_"+24, lettreData24);
        lettreMap.put("lettre_data_cross_"+25, lettreData25);
        lettreMap.put("lettre_data_cross_"+26, lettreData26);
        lettreMap.put("lettre_data_cross_"+27, lettreData27);
        lettreMap.put("lettre_data_cross_"+28, lettreData28);
        lettreMap.put("lettre_data_cross_"+29, lettreData29);
        lettreMap.put("lettre_data_cross_"+30, lettreData30);
        lettreMap.put("lettre_data_cross_"+31, lettreData31);
        lettreMap.put("lettre_data_cross_"+32, lettreData32);
        lettreMap.put("lettre_data_cross_"+33, lettreData33);
        lettreMap.put("lettre_data_cross_"+34, lettreData34);
        lettreMap.put("lettre_data_cross_"+35, lettreData35);
        lettreMap.put("lettre_data_cross_"+36, lettreData36);
        lettreMap.put("lettre_data_cross_"+37, lettreData37);
        lettreMap.put("lettre_data_cross_"+38, lettreData38);
        lettreMap.put("lettre_data_cross_"+39, lettreData39);
        lettreMap.put("lettre_data_cross_"+40, lettreData40);
        lettreMap.put("lettre_data_cross_"+41, lettreData41);
        lettreMap.put("lettre_data_cross_"+42, lettreData42);
        lettreMap.put("lettre_data_cross_"+43, lettreData43);
        lettreMap.put("lettre_data_cross_"+44, lettreData44);
        lettreMap.put("lettre_data_cross_"+45, lettreData45);
        lettreMap.put("lettre_data_cross_"+46, lettreData46);
        lettreMap.put("lettre_data_cross_"+47, lettreData47);
        lettreMap.put("lettre_data_cross_"+48, lettreData48);
        lettreMap.put("lettre_data_cross_"+49, lettreData49);
        lettreMap.put("lettre_data_cross_"+50, lettreData50);
        lettreMap.put("lettre_data_cross_"+51, lettreData51);
        lettreMap.put("lettre_data_cross_"+52, lettreData52);
        lettreMap.put("lettre_data_cross_"+53, lettreData53);
        lettreMap.put("lettre_data_cross_"+54, lettreData54);
        lettreMap.put("lettre_data_cross_"+55, lettreData55);
        lettreMap.put("lettre_data_cross_"+56, lettreData56);
        lettreMap.put("lettre_data_cross_"+57, lettreData57);
        lettreMap.put("lettre_data_cross_"+58, lettreData58);
        lettreMap.put("lettre_data_cross_"+59, lettreData59);
        lettreMap.put("lettre_data_cross_"+60, lettreData60);
        lettreMap.put("lettre_data_cross_"+61, lettreData61);
        lettreMap.put("lettre_data_cross_"+62, lettreData62);
        lettreMap.put("lettre_data_cross_"+63, lettreData63);
        lettreMap.put("lettre_data_cross_"+64, lettreData64);
        lettreMap.put("lettre_data_cross_"+65, lettreData65);
        lettreMap.put("lettre_data_cross_"+66, lettreData66);
        lettreMap.put("lettre_data_cross_"+67, lettreData67);
        lettreMap.put("lettre_data_cross_"+68, lettreData68);
        lettreMap.put("lettre_data_cross_"+69, lettreData69);
        lettreMap.put("lettre_data_cross_"+70, lettreData70);
        lettreMap.put("lettre_data_cross_"+71, lettreData71);
        lettreMap.put("lettre_data_cross_"+72, lettreData72);
        lettreMap.put("lettre_data_cross_"+73, lettreData73);
        lettreMap.put("lettre_data_cross_"+74, lettreData74);
        lettreMap.put("lettre_data_cross_"+75, lettreData75);
        lettreMap.put("lettre_data_cross_"+76, lettreData76);
        lettreMap.put("lettre_data_cross_"+77, lettreData77);
        lettreMap.put("lettre_data_cross_"+78, lettreData78);
        lettreMap.put("lettre_data_cross_"+79, lettreData79);
        lettreMap.put("lettre_data_cross_"+80, lettreData80);
        lettreMap.put("lettre_data_cross_"+81, lettreData81);
        lettreMap.put("lettre_data_cross_"+82, lettreData82);
        lettreMap.put("lettre_data_cross_"+83, lettreData83);
        lettreMap.put("lettre_data_cross_"+84, lettreData84);
        lettreMap.put("lettre_data_cross_"+85, lettreData85);
        lettreMap.put("lettre_data_cross_"+86, lettreData86);
        lettreMap.put("lettre_data_cross_"+87, lettreData87);
        lettreMap.put("lettre_data_cross_"+88, lettreData88);
        lettreMap.put("lettre_data_cross_"+89, lettreData89);
        lettreMap.put("lettre_data_cross_"+90, lettreData90);
        lettreMap.put("lettre_data_cross_"+91, lettreData91);
        lettreMap.put("lettre_data_cross_"+92, lettreData92);
        lettreMap.put("lettre_data_cross_"+93, lettreData93);
        lettreMap.put("lettre_data_cross_"+94, lettreData94);
        lettreMap.put("lettre_data_cross_"+95, lettreData95);
        lettreMap.put("lettre_data_cross_"+96, lettreData96);
        lettreMap.put("lettre_data_cross_"+97, lettreData97);
        lettreMap.put("lettre_data_cross_"+98, lettreData98);
        lettreMap.put("lettre_data_cross_"+99, lettreData99);
        lettreMap.put("lettre_data_cross_"+100, lettreData100);

        // Init lettres
        saveInitialLettres();

        // Enable All lettres
        enableLettres();

        // Initial focus for Words relative to Clues
        initClues();
    }

    /**
     * Calls revealLetters on the cell named by SelectionState.getDataKey, but only while
     * GameSettings.getWordFlashEnabled() is true and a key is selected. The literal ending in "i"
     * is not one of lettreMap's keys, so skipping it keeps get from returning null for it. Any
     * other key outside 1..100 would still return null and make the call throw
     * NullPointerException.
     */
    @Override
    public final void showBonus() {

        // Confirm the selected lettre
        if(GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            lettreMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Same selection guard as showBonus but without the word-flash setting; the selected cell gets
     * solveAll.
     */
    @Override
    public final void markFound() {

        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            lettreMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Same selection guard as markFound; the selected cell gets refreshColors.
     */
    @Override
    public final void markMissed() {

        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            lettreMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Acts on the cell named by the argument rather than the selected one. It also skips the empty
     * string, since neither it, null nor the "i" literal is a key in lettreMap.
     */
    @Override
    public final void markSolved(String name) {

        if(name != null && !name.equals("lettre_data_cross_i") && !name.equals("")){
            lettreMap.get(name).solveAllWithHint();
        }
    }

    /**
     * Sets up the level's four clue entries, one at a time in list order. For each entry it
     * gathers a run of cells, picks one of them with chooseLettre, calls setupGrid on that cell
     * with the entry count, a GameSettings value and the whole run, and records the cell in
     * lettres. Afterwards the picked cells go into lettreList and computeRemaining counts them. It
     * must run after lettreMap is full, because both helpers look cells up by key.
     */
    private void initClues()
    {
        // initially positionned clues
        source.entries = new ArrayList<>();
        // Each Entry carries a start label, a direction and a count. The count is the value
        // getWordLength passes to getQuestionsByLadder; the run length comes from the answer that
        // call returns. A fresh list replaces whatever source.entries held before.
        source.entries.add(source.new Entry("lettre_data_cross_28", source.horizontalDirection, 13));
        source.entries.add(source.new Entry("lettre_data_cross_58", source.horizontalDirection, 14));
        source.entries.add(source.new Entry("lettre_data_cross_18", source.verticalDirection, 15));
        source.entries.add(source.new Entry("lettre_data_cross_22", source.verticalDirection, 17));
        // entries and source.entries now name the same list, so an entry added through one is seen
        // through the other.
        entries = source.entries;

        // Init variables from entries, every entrie must has as lettre as lettres gathered
        for(SettingsFlagsThree.Entry entry : entries)
        {
            // entry Attributes
            String position     = entry.label;
            // label is matched against the cells' letter fields and value against "right" and
            // "down" inside getLettresInLine.
            String direction    = entry.value;
            // count is used twice: as the lookup argument inside getWordLength and as the first
            // argument to setupGrid.
            Integer reponse     = entry.count;

            // get lettres that will be used
            ArrayList<LetterCell2> lettresGathered = new ArrayList<>();
            // For example, if cell 28's letter equals the first label, the count 13 yields a
            // four-letter answer, and the entry's value equals "right", the run is cells 28, 27,
            // 26 and 25, in that order.
            lettresGathered = getLettresInLine(position, direction, reponse);

            // choose lettre that laissed for challenger
            LetterCell2 lettreToInit = chooseLettre(lettresGathered);

            // init choosed lettre
            lettreToInit.setupGrid(reponse, GameSettings.getLetterButtonPlain11Vs(), lettresGathered);

            // save
            lettres.add(lettreToInit);

            // Pending entries are recorded only while GameSettings says data isn't loaded yet. The
            // flag is set to true right after this loop, so a later construction of this level
            // adds no pending entries.
            if(!GameSettings.getDataLoaded()){
                GameSettings.addPendingEntry(lettreToInit);
            }
            // When counting is enabled the question count grows by one per entry, four per
            // construction.
            if(GameSettings.getCountingEnabled()){
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // done of initail fill lettres case
        GameSettings.setDataLoaded(true);

        // add lettres now for Crose Layer
        addLettres(lettres);

        // calculate remaining here
        computeRemaining();
    }

    private void saveInitialLettres()
    {
        wordManager.database.getLettres();

        // Rows are inserted only when the list read through wordManager.database is empty, so
        // existing rows are never refreshed here. Each of the 100 keys gets the same starting
        // values "false", 0, 1, 1 and 1, in lettreMap's key order 1 to 100. The writes go through
        // databaseHelper, while the emptiness test reads through wordManager.database.
        if (wordManager.database.getLettres().size() == 0){

            for (String position : lettreMap.keySet())
                this.databaseHelper.insertLettreDataCross(position ,"false", 0 ,1 ,1 ,1);
        }
    }

    /**
     * Disables all 100 grid buttons by walking keys 1 to 100; enableLettres does the inverse and
     * runs during construction.
     */
    @Override
    public final void update() {

        for (int i = 1; i <= 100; i++)
            lettreMap.get("lettre_data_cross_"+i).button.setEnabled(false);
    }

    private void enableLettres()
    {
        for (int i = 1; i <= 100; i++)
            lettreMap.get("lettre_data_cross_"+i).button.setEnabled(true);
    }

    /**
     * Passes the current question to Level_Ladder_online_Vs. Every argument is copied into an
     * extra under a fixed key, together with checkReponseFinal as left by computeRemaining.
     * regularExit is set to false before the turn check, so it is cleared even when getMyTurn() is
     * false and no activity starts. When it is true, the new activity starts and closeActivity
     * runs on the current one.
     */
    @Override
    public final void showQuestion(Integer numero, ArrayList<Integer> lettre, ArrayList<String> resss, Integer timeNeedToChallenger, String input, Integer likeFacebook, Integer publierTwitter, Integer regarderVideo){

        ((Carte_Cross_Question_Vs)context).regularExit = false;
        // Level Object
        Intent intent = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
        // The receiving activity must read these back under the same keys and types: numero,
        // timeNeedToChallenger and the three trailing Integer values go in as Integer extras,
        // lettre as an Integer array list, resss as a String array list, input as a String and
        // checkReponseFinal as a Boolean.
        intent.putExtra("numero_of_question_from_catre_cross_online", numero);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", lettre);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", resss);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkReponseFinal);
        intent.putExtra("time_cheat_carte_cross", timeNeedToChallenger);
        intent.putExtra("name_principal_button", input);
        intent.putExtra("facebook_carte_cross", likeFacebook);
        intent.putExtra("twitter_carte_cross", publierTwitter);
        intent.putExtra("unity_carte_cross", regarderVideo);
        // Pass in level if online
        if(GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs)context).startActivity(intent);
            ((Carte_Cross_Question_Vs)context).closeActivity();
        }

    }

    /**
     * Appends the picked cells in order and keeps duplicates, so if two entries picked the same
     * cell it appears twice and computeRemaining counts it twice.
     */
    private void addLettres(ArrayList<LetterCell2> lettres){

        for(LetterCell2 in : lettres){
            lettreList.add(in);
        }
    }

    /**
     * Counts the picked cells whose complete flag is false and sets checkReponseFinal when at most
     * one is left. remaining starts at 0 and is not reset here, so a second call would add to the
     * first count. With four entries and three already complete, remaining is 1 and the flag
     * becomes true; with none complete it is 4 and the flag stays false.
     */
    private void computeRemaining()
    {
        for (LetterCell2 in : lettreList){
            if (!in.complete) remaining++;
        }
        if(remaining <= 1) checkReponseFinal = true;
    }

    /**
     * Asks the repository for the questions returned by getQuestionsByLadder(nbrLines), keeps the
     * first as word, and returns the length of its answer, which it also stores in wordLength. An
     * empty result makes get(0) throw IndexOutOfBoundsException. Each call overwrites words, word
     * and wordLength.
     */
    private Integer getWordLength(Integer nbrLines){

        words = new ArrayList<>();

        words = wordManager.getQuestionsByLadder(nbrLines);

        word = words.get(0);

        // String.length counts UTF-16 code units, so this is the number of cells the run needs,
        // one per code unit of the answer.
        wordLength = word.answer.length();

        return wordLength;
    }

    /**
     * Returns the cells of one entry's run, starting at the cell whose letter equals position and
     * walking in the given direction for as many cells as the answer found for nbrLines has.
     */
    private ArrayList<LetterCell2> getLettresInLine(String position, String direction, Integer nbrLines){

        ArrayList<LetterCell2> line = new ArrayList<>();
        // pos stays 0 when no cell's letter equals position. Key 0 is not in lettreMap, so the
        // run's first slot is then null.
        Integer pos = 0;

        // Find the index of the starting lettre
        for(int i = 1; i <= 100; i++){

            // The break means the first matching cell in number order is the start, even if a
            // later cell has the same letter value.
            if(position.equals(lettreMap.get("lettre_data_cross_"+i).letter)){
                pos = i;
                break;
            }
        }

        if(direction.equals(rightDirection)){

            // A "right" run walks to lower numbers. With pos 28 and a word length of 4 the bound
            // is 28 + 1 - 4 = 25, giving cells 28, 27, 26 and 25. The bound is recomputed on every
            // pass, calling getWordLength and the repository each time, so the loop relies on the
            // length not changing between calls. There is no row check, so a run starting at 22
            // with length 4 takes 22, 21, 20 and 19 across two rows.
            for (int j = pos; j >= (pos + 1 - getWordLength(nbrLines)); j--){
                line.add(lettreMap.get("lettre_data_cross_"+j));
            }
        }else if(direction.equals(downDirection)){

            // A "down" run steps by 10. With pos 18 and length 3 the bound is 18 + 2 * 10 = 38,
            // giving cells 18, 28 and 38. Keys past 100 are not in lettreMap, so a run that passes
            // the last row gets null entries.
            for (int j = pos; j <= (pos + ((getWordLength(nbrLines)-1) * 10)); j = (j + 10)){
                line.add(lettreMap.get("lettre_data_cross_"+j));
            }
        }

        // A direction that is neither "right" nor "down" leaves the run empty.
        return line;
    }

    /**
     * Picks which cell of a run to initialise, in three tiers. The first tier takes a cell with
     * exactly one animated neighbour, the second a cell whose two animated neighbours lie opposite
     * each other, and the last falls back to the run's first cell. It works on a reversed copy, so
     * the caller's list keeps its order for setupGrid. With an empty run the fallback calls
     * get(-1), which throws IndexOutOfBoundsException.
     */
    @SuppressWarnings({"Duplicates", "ForLoopReplaceableByForEach"})
    private LetterCell2 chooseLettre(ArrayList<LetterCell2> line){

        ArrayList<LetterCell2> lettresGatheredFiltered = new ArrayList<>();

        for(LetterCell2 lf : line)
            lettresGatheredFiltered.add(lf);

        // Reversing sets the scan order: the "right" run 28, 27, 26, 25 is scanned 25, 26, 27, 28,
        // and the "down" run 18, 28, 38 is scanned 38, 28, 18.
        Collections.reverse(lettresGatheredFiltered);

        // in is overwritten by every later match, so each tier ends with the last qualifying cell
        // in the reversed order, which is the one nearest the start of the original run.
        LetterCell2 in = null;

        // Desired In: a lettre with exactly one adjacent lettre
        for(LetterCell2 l : lettresGatheredFiltered){

            // Finds l's number by scanning all 100 cells for an equal letter field. The loop does
            // not stop at a match, so if several cells share that letter value, each of them is
            // tested and any of them can set in to l.
            for(int i = 1; i <= 100; i++){

                if(lettreMap.get("lettre_data_cross_"+i).letter.equals(l.letter)){

                    Integer left  = (i - 1);
                    Integer right = (i + 1);
                    Integer top   = (i - 10);
                    Integer down  = (i + 10);
                    ArrayList<Integer> positions = new ArrayList<>();

                    // left
                    if(left > 0 && left <= 100 && i % 10 != 1)
                        if(lettreMap.get("lettre_data_cross_"+left).animate)
                            positions.add(left);
                    // right
                    if(right > 0 && right <= 100 && i % 10 != 0)
                        if(lettreMap.get("lettre_data_cross_"+right).animate)
                            positions.add(right);
                    // top
                    if(top > 0 && top <= 100)
                        if(lettreMap.get("lettre_data_cross_"+top).animate)
                            positions.add(top);
                    // down
                    if(down > 0 && down <= 100)
                        if(lettreMap.get("lettre_data_cross_"+down).animate)
                            positions.add(down);
                    // is therr any choices besides the wrong instance
                    if(positions.size() > 0){

                        // Only a count of exactly one qualifies. For cell 25 with only 26
                        // animated, positions is [26] and cell 25 is taken; a cell with animated
                        // cells on both sides has two and is passed over in this tier.
                        switch (positions.size()){
                            // take this instance as good respect for challenger
                            case 1: in = l;
                        }

                    }

                }
            }

        }

        // undesired if there is no desired
        if(in == null){

            // a lettre whose two adjacent lettres lie on the same line
            for(LetterCell2 l : lettresGatheredFiltered){

                // This tier runs only when no cell in the run had exactly one animated neighbour,
                // and it repeats the same number and neighbour search as the first tier.
                for(int i = 1; i <= 100; i++){

                    if(lettreMap.get("lettre_data_cross_"+i).letter.equals(l.letter)){

                        Integer left  = (i - 1);
                        Integer right = (i + 1);
                        Integer top   = (i - 10);
                        Integer down  = (i + 10);
                        ArrayList<Integer> positions = new ArrayList<>();

                        // left
                        if(left > 0 && left <= 100 && i % 10 != 1)
                            if(lettreMap.get("lettre_data_cross_"+left).animate)
                                positions.add(left);
                        // right
                        if(right > 0 && right <= 100 && i % 10 != 0)
                            if(lettreMap.get("lettre_data_cross_"+right).animate)
                                positions.add(right);
                        // top
                        if(top > 0 && top <= 100)
                            if(lettreMap.get("lettre_data_cross_"+top).animate)
                                positions.add(top);
                        // down
                        if(down > 0 && down <= 100)
                            if(lettreMap.get("lettre_data_cross_"+down).animate)
                                positions.add(down);
                        // is therr any choices besides the wrong instance
                        if(positions.size() > 0){

                            switch (positions.size()){
                                // take this instance as good respect for challenger
                                case 1:
                                // The fall-through from case 1 would call get(1) on a one-element
                                // list, but it is never reached. This tier starts only after the
                                // first found no cell with exactly one animated neighbour, and
                                // nothing in this method changes an animate flag between the two
                                // tiers.
                                case 2:
                                    // Neighbours are listed left, right, top, down, so a
                                    // difference of -2 means left and right (cell 28 with 27 and
                                    // 29) and -20 means top and down (cell 28 with 18 and 38). A
                                    // corner turn such as 27 and 18 gives 9 and is rejected.
                                    if((positions.get(0) - positions.get(1)) == 2 ||
                                            (positions.get(0) - positions.get(1)) == -2 ||
                                            (positions.get(0) - positions.get(1)) == 20 ||
                                            (positions.get(0) - positions.get(1)) == -20)
                                        in = l;
                            }

                        }

                    }
                }

            }

        }

        // When neither tier matched, the last element of the reversed copy is the run's first
        // cell, the one found from the entry label: 28 in the "right" example and 18 in the "down"
        // one.
        if(in == null){
            // if there are no choice, take the last lettre of the reversed line
            in = lettresGatheredFiltered.get((lettresGatheredFiltered.size()-1));
        }

        return in;
    }
}
