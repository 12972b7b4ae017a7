/*
 * Builds one crossword board of 100 cells, ten rows of ten, on a Carte_Cross_Question_Vs screen
 * and places fourteen fixed words on it. The constructor wraps each btn_lettre_N button in a
 * LetterCell2, fills cellsByKey, seeds the store when it is empty, enables the buttons and runs
 * setupWords. A task posted for 500 ms later sets hinted on cells whose animate neighbours
 * qualify. For each word, collectPath walks its cells using an answer length read from the store,
 * and pickCell chooses the one cell that receives the word through setupGrid. The chosen cells
 * decide finalAnswer, which showQuestion forwards; the remaining CrossLevel methods act on the
 * selected cell or on all buttons.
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
 * Board of 100 letter cells bound to buttons btn_lettre_1 to btn_lettre_100. Each button is
 * wrapped in a LetterCell and stored in cellsByKey under "lettre_data_cross_N". Construction also
 * seeds the store, enables every button and places the words listed in setupWords.
 */
public final class CrossLevel36 implements CrossLevel {

    // cross board
    private Button letterButton1;
    /**
     * letterCellN wraps letterButtonN and is stored under the key lettre_data_cross_N. Once the
     * constructor has filled cellsByKey, no method reads these numbered fields again, so any work
     * on a cell goes through the map.
     */
    private LetterCell2 letterCell1;
    private Button letterButton2;
    private LetterCell2 letterCell2;
    private Button letterButton3;
    private LetterCell2 letterCell3;
    private Button letterButton4;
    private LetterCell2 letterCell4;
    private Button letterButton5;
    private LetterCell2 letterCell5;
    private Button letterButton6;
    private LetterCell2 letterCell6;
    private Button letterButton7;
    private LetterCell2 letterCell7;
    private Button letterButton8;
    private LetterCell2 letterCell8;
    private Button letterButton9;
    private LetterCell2 letterCell9;
    private Button letterButton10;
    private LetterCell2 letterCell10;
    private Button letterButton11;
    private LetterCell2 letterCell11;
    private Button letterButton12;
    private LetterCell2 letterCell12;
    private Button letterButton13;
    private LetterCell2 letterCell13;
    private Button letterButton14;
    private LetterCell2 letterCell14;
    private Button letterButton15;
    private LetterCell2 letterCell15;
    private Button letterButton16;
    private LetterCell2 letterCell16;
    private Button letterButton17;
    private LetterCell2 letterCell17;
    private Button letterButton18;
    private LetterCell2 letterCell18;
    private Button letterButton19;
    private LetterCell2 letterCell19;
    private Button letterButton20;
    private LetterCell2 letterCell20;
    private Button letterButton21;
    private LetterCell2 letterCell21;
    private Button letterButton22;
    private LetterCell2 letterCell22;
    private Button letterButton23;
    private LetterCell2 letterCell23;
    private Button letterButton24;
    private LetterCell2 letterCell24;
    private Button letterButton25;
    private LetterCell2 letterCell25;
    private Button letterButton26;
    private LetterCell2 letterCell26;
    private Button letterButton27;
    private LetterCell2 letterCell27;
    private Button letterButton28;
    private LetterCell2 letterCell28;
    private Button letterButton29;
    private LetterCell2 letterCell29;
    private Button letterButton30;
    private LetterCell2 letterCell30;
    private Button letterButton31;
    private LetterCell2 letterCell31;
    private Button letterButton32;
    private LetterCell2 letterCell32;
    private Button letterButton33;
    private LetterCell2 letterCell33;
    private Button letterButton34;
    private LetterCell2 letterCell34;
    private Button letterButton35;
    private LetterCell2 letterCell35;
    private Button letterButton36;
    private LetterCell2 letterCell36;
    private Button letterButton37;
    private LetterCell2 letterCell37;
    private Button letterButton38;
    private LetterCell2 letterCell38;
    private Button letterButton39;
    private LetterCell2 letterCell39;
    private Button letterButton40;
    private LetterCell2 letterCell40;
    private Button letterButton41;
    private LetterCell2 letterCell41;
    private Button letterButton42;
    private LetterCell2 letterCell42;
    private Button letterButton43;
    private LetterCell2 letterCell43;
    private Button letterButton44;
    private LetterCell2 letterCell44;
    private Button letterButton45;
    private LetterCell2 letterCell45;
    private Button letterButton46;
    private LetterCell2 letterCell46;
    private Button letterButton47;
    private LetterCell2 letterCell47;
    private Button letterButton48;
    private LetterCell2 letterCell48;
    private Button letterButton49;
    private LetterCell2 letterCell49;
    private Button letterButton50;
    private LetterCell2 letterCell50;
    private Button letterButton51;
    private LetterCell2 letterCell51;
    private Button letterButton52;
    private LetterCell2 letterCell52;
    private Button letterButton53;
    private LetterCell2 letterCell53;
    private Button letterButton54;
    private LetterCell2 letterCell54;
    private Button letterButton55;
    private LetterCell2 letterCell55;
    private Button letterButton56;
    private LetterCell2 letterCell56;
    private Button letterButton57;
    private LetterCell2 letterCell57;
    private Button letterButton58;
    private LetterCell2 letterCell58;
    private Button letterButton59;
    private LetterCell2 letterCell59;
    private Button letterButton60;
    private LetterCell2 letterCell60;
    private Button letterButton61;
    private LetterCell2 letterCell61;
    private Button letterButton62;
    private LetterCell2 letterCell62;
    private Button letterButton63;
    private LetterCell2 letterCell63;
    private Button letterButton64;
    private LetterCell2 letterCell64;
    private Button letterButton65;
    private LetterCell2 letterCell65;
    private Button letterButton66;
    private LetterCell2 letterCell66;
    private Button letterButton67;
    private LetterCell2 letterCell67;
    private Button letterButton68;
    private LetterCell2 letterCell68;
    private Button letterButton69;
    private LetterCell2 letterCell69;
    private Button letterButton70;
    private LetterCell2 letterCell70;
    private Button letterButton71;
    private LetterCell2 letterCell71;
    private Button letterButton72;
    private LetterCell2 letterCell72;
    private Button letterButton73;
    private LetterCell2 letterCell73;
    private Button letterButton74;
    private LetterCell2 letterCell74;
    private Button letterButton75;
    private LetterCell2 letterCell75;
    private Button letterButton76;
    private LetterCell2 letterCell76;
    private Button letterButton77;
    private LetterCell2 letterCell77;
    private Button letterButton78;
    private LetterCell2 letterCell78;
    private Button letterButton79;
    private LetterCell2 letterCell79;
    private Button letterButton80;
    private LetterCell2 letterCell80;
    private Button letterButton81;
    private LetterCell2 letterCell81;
    private Button letterButton82;
    private LetterCell2 letterCell82;
    private Button letterButton83;
    private LetterCell2 letterCell83;
    private Button letterButton84;
    private LetterCell2 letterCell84;
    private Button letterButton85;
    private LetterCell2 letterCell85;
    private Button letterButton86;
    private LetterCell2 letterCell86;
    private Button letterButton87;
    private LetterCell2 letterCell87;
    private Button letterButton88;
    private LetterCell2 letterCell88;
    private Button letterButton89;
    private LetterCell2 letterCell89;
    private Button letterButton90;
    private LetterCell2 letterCell90;
    private Button letterButton91;
    private LetterCell2 letterCell91;
    private Button letterButton92;
    private LetterCell2 letterCell92;
    private Button letterButton93;
    private LetterCell2 letterCell93;
    private Button letterButton94;
    private LetterCell2 letterCell94;
    private Button letterButton95;
    private LetterCell2 letterCell95;
    private Button letterButton96;
    private LetterCell2 letterCell96;
    private Button letterButton97;
    private LetterCell2 letterCell97;
    private Button letterButton98;
    private LetterCell2 letterCell98;
    private Button letterButton99;
    private LetterCell2 letterCell99;
    private Button letterButton100;
    private LetterCell2 letterCell100;

    /**
     * Created in the constructor before any LetterCell2, because each cell is built with one of
     * its flag fields. setupWords later gives it a fresh options list that holds the fourteen word
     * specs.
     */
    public ConfigC crossData;
    /**
     * setupWords replaces this with crossData.options itself, so both names then refer to one list
     * and a change made through either shows in both.
     */
    public ArrayList<ConfigC.Option> wordSpecs = new ArrayList<>();
    /**
     * Written by every loadWordLength call, so after construction it holds the answer length for
     * question 482, the id of the last spec walked.
     */
    public Integer wordLength;
    /**
     * Insertion order is kept, so keySet() yields keys 1 to 100 in order. Every loop here looks
     * cells up by number and assumes all 100 keys exist; a missing one gives null and a
     * NullPointerException.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();

    /**
     * Must equal the direction strings carried by the WordSpecs; collectPath returns an empty word
     * for anything else.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Kept as a plain Context but cast to Carte_Cross_Question_Vs at each use. A context of
     * another type throws ClassCastException at the first cast in the constructor.
     */
    Context context;
    /**
     * Receives the cell that pickCell chooses for each spec, in spec order, so it ends with
     * fourteen entries even when two specs choose the same cell.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Filled only by addAllCells, from placedCells. checkFinalAnswer counts over this list, so the
     * copy must be made before the count.
     */
    ArrayList<LetterCell2> cells = new ArrayList<>();
    /**
     * Starts false. Only checkFinalAnswer changes it, and only to true, so once set it stays set
     * for the life of the object.
     */
    Boolean finalAnswer = false;
    /**
     * Never reset, so a second checkFinalAnswer call would add onto the first count.
     */
    Integer unsolvedCount = 0;

    /**
     * Used here only to insert the seed rows in seedStoreIfEmpty.
     */
    CrossDatabase helper;
    /**
     * This and current are overwritten by every loadWordLength call and hold the results of the
     * latest question query.
     */
    ArrayList<Question> candidates;
    Question current;
    /**
     * Read for the existing row list in seedStoreIfEmpty and for questions by id in
     * loadWordLength.
     */
    ProfileRepository store;

    // constructor
    public CrossLevel36(Context thisContext){
        // The board is built only for this exact package name; any other makes the constructor
        // throw NullPointerException before a field is set. The context must be a
        // Carte_Cross_Question_Vs, as every cast in this class assumes.
        if (((Carte_Cross_Question_Vs)thisContext).getPackageName().compareTo("com.lantatia.wasla2019") != 0){
            ((String)null).getBytes();
        }else {


            // initialize
            context = thisContext;
            // context is assigned first because each of these lines casts it. Both repository
            // objects must exist before seedStoreIfEmpty and setupWords run at the end of the
            // constructor.
            helper = new CrossDatabase(((Carte_Cross_Question_Vs) context));
            store = new ProfileRepository((Carte_Cross_Question_Vs) context);
            // Must exist before the LetterCell2 objects below, because each of them reads one of
            // its flag fields.
            crossData = new ConfigC();

            // assign all buttons
            letterButton1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
            // The activity's layout must already contain all 100 ids. findViewById returns null
            // for a missing id; that null button is handed to its LetterCell2 and later to
            // setEnabled in enableAllCells, which then throws NullPointerException.
            letterButton2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
            letterButton3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
            letterButton4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
            letterButton5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
            letterButton6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
            letterButton7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
            letterButton8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
            letterButton9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
            letterButton10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
            letterButton11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
            letterButton12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
            letterButton13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
            letterButton14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
            letterButton15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
            letterButton16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
            letterButton17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
            letterButton18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
            letterButton19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
            letterButton20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
            letterButton21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
            letterButton22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
            letterButton23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
            letterButton24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
            letterButton25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
            letterButton26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
            letterButton27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
            letterButton28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
            letterButton29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
            letterButton30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
            letterButton31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
            letterButton32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
            letterButton33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
            letterButton34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
            letterButton35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
            letterButton36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
            letterButton37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
            letterButton38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
            letterButton39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
            letterButton40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
            letterButton41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
            letterButton42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
            letterButton43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
            letterButton44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
            letterButton45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
            letterButton46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
            letterButton47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
            letterButton48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
            letterButton49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
            letterButton50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
            letterButton51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
            letterButton52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
            letterButton53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
            letterButton54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
            letterButton55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
            letterButton56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
            letterButton57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
            letterButton58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
            letterButton59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
            letterButton60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
            letterButton61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
            letterButton62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
            letterButton63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
            letterButton64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
            letterButton65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
            letterButton66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
            letterButton67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
            letterButton68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
            letterButton69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
            letterButton70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
            letterButton71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
            letterButton72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
            letterButton73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
            letterButton74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
            letterButton75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
            letterButton76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
            letterButton77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
            letterButton78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
            letterButton79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
            letterButton80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
            letterButton81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
            letterButton82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
            letterButton83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
            letterButton84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
            letterButton85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
            letterButton86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
            letterButton87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
            letterButton88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
            letterButton89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
            letterButton90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
            letterButton91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
            letterButton92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
            letterButton93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
            letterButton94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
            letterButton95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
            letterButton96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
            letterButton97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
            letterButton98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
            letterButton99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
            letterButton100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

            // assign all lettres data
            letterCell1 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_1", letterButton1, crossData.flagB);
            // Cell N gets key lettre_data_cross_N and button N, so the key, the button and the
            // cellsByKey entry share one number. Each cell also gets its own crossData flag field,
            // in the fixed order flagB, flagC and onward.
            letterCell2 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_2", letterButton2, crossData.flagC);
            letterCell3 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_3", letterButton3, crossData.flagD);
            letterCell4 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_4", letterButton4, crossData.flagE);
            letterCell5 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_5", letterButton5, crossData.flagF);
            letterCell6 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_6", letterButton6, crossData.flagG);
            letterCell7 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_7", letterButton7, crossData.flagH);
            letterCell8 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_8", letterButton8, crossData.flagI);
            letterCell9 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_9", letterButton9, crossData.flagJ);
            letterCell10 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_10", letterButton10, crossData.flagK);
            letterCell11 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_11", letterButton11, crossData.flagL);
            letterCell12 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_12", letterButton12, crossData.flagM);
            letterCell13 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_13", letterButton13, crossData.flagN);
            letterCell14 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_14", letterButton14, crossData.flagO);
            letterCell15 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_15", letterButton15, crossData.flagP);
            letterCell16 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_16", letterButton16, crossData.flagQ);
            letterCell17 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_17", letterButton17, crossData.flagR);
            letterCell18 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_18", letterButton18, crossData.flagS);
            letterCell19 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_19", letterButton19, crossData.flagT);
            letterCell20 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_20", letterButton20, crossData.flagU);
            letterCell21 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_21", letterButton21, crossData.flagV);
            letterCell22 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_22", letterButton22, crossData.flagW);
            letterCell23 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_23", letterButton23, crossData.flagX);
            letterCell24 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_24", letterButton24, crossData.flagY);
            letterCell25 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_25", letterButton25, crossData.flagZ);
            letterCell26 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_26", letterButton26, crossData.flagUpperA);
            letterCell27 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_27", letterButton27, crossData.flagUpperB);
            letterCell28 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_28", letterButton28, crossData.flagUpperC);
            letterCell29 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_29", letterButton29, crossData.flagUpperD);
            letterCell30 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_30", letterButton30, crossData.flagUpperE);
            letterCell31 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_31", letterButton31, crossData.flagUpperF);
            letterCell32 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_32", letterButton32, crossData.flagUpperG);
            letterCell33 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_33", letterButton33, crossData.flagUpperH);
            letterCell34 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_34", letterButton34, crossData.flagUpperI);
            letterCell35 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_35", letterButton35, crossData.flagUpperJ);
            letterCell36 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_36", letterButton36, crossData.flagUpperK);
            letterCell37 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_37", letterButton37, crossData.flagUpperL);
            letterCell38 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_38", letterButton38, crossData.flagUpperM);
            letterCell39 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_39", letterButton39, crossData.flagUpperN);
            letterCell40 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_40", letterButton40, crossData.flagUpperO);
            letterCell41 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_41", letterButton41, crossData.flagUpperP);
            letterCell42 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_42", letterButton42, crossData.flagUpperQ);
            letterCell43 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_43", letterButton43, crossData.flagUpperR);
            letterCell44 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_44", letterButton44, crossData.flagUpperS);
            letterCell45 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_45", letterButton45, crossData.flagUpperT);
            letterCell46 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_46", letterButton46, crossData.flagUpperU);
            letterCell47 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_47", letterButton47, crossData.flagUpperV);
            letterCell48 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_48", letterButton48, crossData.flagUpperW);
            letterCell49 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_49", letterButton49, crossData.flagUpperX);
            letterCell50 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_50", letterButton50, crossData.flagUpperY);
            letterCell51 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_51", letterButton51, crossData.flagUpperZ);
            letterCell52 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_52", letterButton52, crossData.flagAa);
            letterCell53 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_53", letterButton53, crossData.flagAb);
            letterCell54 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_54", letterButton54, crossData.flagAc);
            letterCell55 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_55", letterButton55, crossData.flagAd);
            letterCell56 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_56", letterButton56, crossData.flagAe);
            letterCell57 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_57", letterButton57, crossData.flagAf);
            letterCell58 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_58", letterButton58, crossData.flagAg);
            letterCell59 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_59", letterButton59, crossData.flagAh);
            letterCell60 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_60", letterButton60, crossData.flagAi);
            letterCell61 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_61", letterButton61, crossData.flagAj);
            letterCell62 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_62", letterButton62, crossData.flagAk);
            letterCell63 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_63", letterButton63, crossData.flagAl);
            letterCell64 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_64", letterButton64, crossData.flagAm);
            letterCell65 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_65", letterButton65, crossData.flagAn);
            letterCell66 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_66", letterButton66, crossData.flagAo);
            letterCell67 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_67", letterButton67, crossData.flagAp);
            letterCell68 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_68", letterButton68, crossData.flagAq);
            letterCell69 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_69", letterButton69, crossData.flagAr);
            letterCell70 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_70", letterButton70, crossData.flagAs);
            letterCell71 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_71", letterButton71, crossData.flagAt);
            letterCell72 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_72", letterButton72, crossData.flagAu);
            letterCell73 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_73", letterButton73, crossData.flagAv);
            letterCell74 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_74", letterButton74, crossData.flagAw);
            letterCell75 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_75", letterButton75, crossData.flagAx);
            letterCell76 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_76", letterButton76, crossData.flagAy);
            letterCell77 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_77", letterButton77, crossData.flagAz);
            letterCell78 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_78", letterButton78, crossData.flagAUpperA);
            letterCell79 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_79", letterButton79, crossData.flagAUpperB);
            letterCell80 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_80", letterButton80, crossData.flagAUpperC);
            letterCell81 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_81", letterButton81, crossData.flagAUpperD);
            letterCell82 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_82", letterButton82, crossData.flagAUpperE);
            letterCell83 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_83", letterButton83, crossData.flagAUpperF);
            letterCell84 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_84", letterButton84, crossData.flagAUpperG);
            letterCell85 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_85", letterButton85, crossData.flagAUpperH);
            letterCell86 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_86", letterButton86, crossData.flagAUpperI);
            letterCell87 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_87", letterButton87, crossData.flagAUpperJ);
            letterCell88 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_88", letterButton88, crossData.flagAUpperK);
            letterCell89 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_89", letterButton89, crossData.flagAUpperL);
            letterCell90 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_90", letterButton90, crossData.flagAUpperM);
            letterCell91 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_91", letterButton91, crossData.flagAUpperN);
            letterCell92 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_92", letterButton92, crossData.flagAUpperO);
            letterCell93 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_93", letterButton93, crossData.flagAUpperP);
            letterCell94 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_94", letterButton94, crossData.flagAUpperQ);
            letterCell95 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_95", letterButton95, crossData.flagAUpperR);
            letterCell96 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_96", letterButton96, crossData.flagAUpperS);
            letterCell97 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_97", letterButton97, crossData.flagAUpperT);
            letterCell98 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_98", letterButton98, crossData.flagAUpperU);
            letterCell99 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_99", letterButton99, crossData.flagAUpperV);
            letterCell100 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_100", letterButton100, crossData.flagAUpperW);

            // after a short delay, flag lettered cells whose neighbour pairs also hold letters
            Handler handling_warnings = new Handler();
            // The runnable reads cellsByKey, which is only filled below. This works because it
            // runs no earlier than 500 ms later on the Looper of the constructing thread. By then
            // the constructor, including setupWords, has returned.
            handling_warnings.postDelayed(new Runnable() {
                // The no-argument Handler uses the Looper of the thread that runs the constructor.
                // Construction must therefore happen on a thread that has a Looper, such as the
                // main thread; otherwise the Handler constructor throws RuntimeException.
                @Override
                public void run() {
                    // Cells are numbered 1..100 with ten per row, so up is -10 and down is +10;
                    // before and after are -1 and +1 within the row. The neighbour list is always
                    // in the order before, after, up, down, minus indexes outside 1..100 or the row.
                    for (int i_sb = 1; i_sb <= 100; i_sb++) {
                        // For cell 35 the neighbour indexes are before 34, after 36, up 25 and
                        // down 45, and the checks below keep all four.
                        Integer i_before_sb = i_sb - 1;
                        Integer i_after_sb = i_sb + 1;
                        Integer i_up_sb = i_sb - 10;
                        Integer i_down_sb = i_sb + 10;
                        ArrayList<Integer> arrounding_cells_sb = new ArrayList<>();
                        // A cell in the first column has i % 10 == 1, so its before index belongs
                        // to the row above. For 11, index 10 is dropped and the list becomes after
                        // 12, up 1, down 21.
                        if (i_before_sb > 0 && i_before_sb <= 100 && i_sb % 10 != 1) {
                            arrounding_cells_sb.add(i_before_sb);
                        }
                        // A cell in the last column has i % 10 == 0, so its after index starts the
                        // next row. For 20, index 21 is dropped.
                        if (i_after_sb > 0 && i_after_sb <= 100 && i_sb % 10 != 0) {
                            arrounding_cells_sb.add(i_after_sb);
                        }
                        // Cells 1 to 10 have no up neighbour, because i minus 10 is zero or below.
                        if (i_up_sb > 0 && i_up_sb <= 100) {
                            arrounding_cells_sb.add(i_up_sb);
                        }
                        // Cells 91 to 100 have no down neighbour, because i plus 10 goes past 100.
                        if (i_down_sb > 0 && i_down_sb <= 100) {
                            arrounding_cells_sb.add(i_down_sb);
                        }
                        // Every index in 1..100 has at least two neighbours in range, so this test
                        // always passes. Cells 1, 10, 91 and 100 get two (1 gets 2 and 11). The
                        // rest of the outer cells get three (5 gets 4, 6 and 15). All other cells
                        // get four.
                        if (arrounding_cells_sb.size() >= 2) {
                            // Whatever the size, the effect is the same: a cell whose own animate
                            // is set gets hinted once at least two of its kept neighbours have
                            // animate set, because every pair of neighbours is tested. Example: if
                            // 35 has animate set and so do 25 and 36, the after+up pair (indexes 1
                            // and 2) matches and 35 becomes hinted. Cells whose own animate is
                            // clear are never changed here.
                            switch (arrounding_cells_sb.size()) {
                                case 2:
                                    // A corner cell has only one pair, so both neighbours and the
                                    // cell itself must have animate set. For cell 1 that means
                                    // cells 2, 11 and 1.
                                    if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                    }
                                    break;
                                case 3:
                                    // Every pair is tested; with three neighbours those are (0,1),
                                    // (1,2) and (2,0).
                                    // isJunction is only ever set to true here, never cleared.
                                    if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(1)).animate) {
                                        // The cell's own flag is tested inside the branch. When
                                        // this pair matches but the cell's flag is clear, the
                                        // else-if chain ends here; no later pair could set hinted
                                        // either, because each one also needs that flag.
                                        if (cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                    }
                                    break;
                                case 4:
                                    // With four neighbours the pairs tested are before+after,
                                    // after+up, up+down, down+before, before+up and after+down.
                                    if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(1)).animate) {
                                        // Same shape as case 3: the first matching pair ends the
                                        // chain, and the cell's own animate flag decides whether
                                        // hinted is set.
                                        if (cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(3)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                        // This branch and the next one add the two cross pairs, so
                                        // all six pairs of four neighbours are covered. Any two
                                        // animate neighbours are enough, including a corner pair
                                        // such as before and up.
                                        cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                    } else if (cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + arrounding_cells_sb.get(3)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + i_sb).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i_sb).hinted = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);


            // Filled after the Handler post but before setupWords, which looks up all 100 entries.
            cellsByKey.put("lettre_data_cross_1", letterCell1);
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

            // Must run after cellsByKey is filled, because it iterates the map's keys; with an
            // empty map nothing would be seeded. setupWords comes last since it reaches every cell
            // through cellsByKey.
            seedStoreIfEmpty();
            enableAllCells();
            setupWords();
        }
    }


    /**
     * Builds the fixed word list (start key, direction, question id) and walks each word's cells.
     * It attaches each word to one chosen cell and, once all are placed, computes finalAnswer.
     */
    private void setupWords() {
        // build the word specs in crossData, then place their cells
        crossData.options = new ArrayList<>();
        // The last argument is the question id passed to store.getQuestions, whose first answer
        // sets the word's length.
        crossData.options.add(crossData.new Option("lettre_data_cross_5", crossData.rightDirection, 468));
        crossData.options.add(crossData.new Option("lettre_data_cross_20", crossData.rightDirection, 469));
        crossData.options.add(crossData.new Option("lettre_data_cross_25", crossData.rightDirection, 470));
        crossData.options.add(crossData.new Option("lettre_data_cross_40", crossData.rightDirection, 471));
        crossData.options.add(crossData.new Option("lettre_data_cross_58", crossData.rightDirection, 472));
        crossData.options.add(crossData.new Option("lettre_data_cross_80", crossData.rightDirection, 474));
        crossData.options.add(crossData.new Option("lettre_data_cross_95", crossData.rightDirection, 475));
        // Same start key as the right-hand spec for question 469, so both words start at the same
        // cell. One walks back along the row and the other walks down the column.
        crossData.options.add(crossData.new Option("lettre_data_cross_20", crossData.downDirection, 476));
        crossData.options.add(crossData.new Option("lettre_data_cross_17", crossData.downDirection, 477));
        // Key 25 is likewise shared with the right-hand spec for question 470.
        crossData.options.add(crossData.new Option("lettre_data_cross_25", crossData.downDirection, 478));
        crossData.options.add(crossData.new Option("lettre_data_cross_4", crossData.downDirection, 479));
        crossData.options.add(crossData.new Option("lettre_data_cross_53", crossData.downDirection, 480));
        crossData.options.add(crossData.new Option("lettre_data_cross_1", crossData.downDirection, 481));
        crossData.options.add(crossData.new Option("lettre_data_cross_51", crossData.downDirection, 482));
        // Same list object as crossData.words, not a copy; the empty list from the field
        // initialiser is dropped.
        wordSpecs = crossData.options;
        // Specs are processed in list order, and placedCells, the pending entries and the question
        // count all follow that order.
        for (ConfigC.Option spec : wordSpecs) {
            // The loop reads the start key from label, the direction from value and the question
            // id from score.
            String startKey = spec.label;
            String direction = spec.value;
            // desiredIndex holds the question id from score, not a cell index. The same id goes to
            // collectPath for the length and to setupGrid.
            Integer desiredIndex = spec.score;
            ArrayList<LetterCell2> currentWord = new ArrayList<>();
            // If the start key matches no cell, the walk begins at index 0 and the word's elements
            // are null. pickCell then throws NullPointerException when it reads such an element's
            // letter.
            ArrayList<LetterCell2> word = collectPath(startKey, direction, desiredIndex);
            // Several specs share a start key, so two words may pick the same cell. It is then
            // added to placedCells twice and counted twice in checkFinalAnswer.
            LetterCell2 extreme = pickCell(word);
            // The chosen cell gets the question id, a value from GameSettings and the whole word
            // in walk order, not the reversed copy that pickCell used.
            extreme.setupGrid(desiredIndex, GameSettings.getLetterButtonPlain11Vs(), word);
                placedCells.add(extreme);
            // Cells are registered with CrossGameState only while the board is not yet marked
            // loaded.
            if (!GameSettings.getDataLoaded()) {
                // setDataLoaded(true) runs only after this loop, so a first build adds all
                // fourteen chosen cells, while a later build that finds the flag still true adds
                // none.
                GameSettings.addPendingEntry(extreme);
            }
                // With counting enabled, each build adds fourteen to the question count, one per
                // spec, including specs whose chosen cell repeats.
                if(GameSettings.getCountingEnabled()) {
                    GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
                }
            // word done, go to next word

        }
        // Set only after every word has been attached to its cell.
        GameSettings.setDataLoaded(true);
        // placedCells is copied into cells before the count, because checkFinalAnswer reads cells,
        // which stays empty until this call.
        addAllCells(placedCells);
        checkFinalAnswer();
    }

    /**
     * Inserts one row per key, in key order 1 to 100, only when the table holds no rows at all. A
     * table that already has any rows is left unchanged.
     */
    private void seedStoreIfEmpty() {
        store.database.getLettres();
        if(store.database.getLettres().size() == 0) {
        for (String key : cellsByKey.keySet()) {
                // Each of the 100 rows gets the same five initial values; only the key differs.
                // One insert runs per map entry.
                helper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Covers all 100 buttons, whether or not their cell holds a letter.
     */
    @Override
    public final void update() {
        // No other method in this class disables buttons, and only enableAllCells, run once from
        // the constructor, enables them. After update the board therefore stays disabled unless a
        // new board is built.
        for (int i_d = 1; i_d <= 100; i_d++) {
            cellsByKey.get("lettre_data_cross_" + i_d).button.setEnabled(false);
        }
    }
    /**
     * Called once from the constructor, before the words are placed.
     */
    private void enableAllCells() {
        // Runs before setupWords, so words are placed on a board whose buttons are already
        // enabled.
        for (int i_e = 1; i_e <= 100; i_e++) {
            cellsByKey.get("lettre_data_cross_" + i_e).button.setEnabled(true);
        }
    }

    /**
     * Opens the ladder screen with the caller's values packed into an Intent under fixed extra
     * names, plus this board's finalAnswer. The parameters pass through unchanged, and the
     * receiving activity must read the same names.
     */
    @Override
    public final void showQuestion(Integer corss_exactly_how_many_letters, ArrayList<Integer> common_letter_position, ArrayList<String> words_solved_for_new_timer, Integer time_cheat_carte_cross, String levels, Integer fb_cross, Integer tw_cross, Integer un_cross) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // The Intent and its extras are built whether or not the turn check passes. When the check
        // fails the Intent is dropped and the board stays open.
        Intent i = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        i.putExtra("numero_of_question_from_catre_cross_online", corss_exactly_how_many_letters);
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", common_letter_position);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher", words_solved_for_new_timer);
        // Sends finalAnswer as computed once during construction, not a fresh count.
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        i.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        i.putExtra("name_principal_button", levels);
        i.putExtra("facebook_carte_cross", fb_cross);
        i.putExtra("twitter_carte_cross", tw_cross);
        i.putExtra("unity_carte_cross", un_cross);
        // leaveBoard runs only after startActivity, and only when canOpenLadder allows it.
        if(GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(i);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends without clearing, so cells holds one entry per placed word, duplicates included.
     */
    private void addAllCells(ArrayList<LetterCell2> cells_placed) {
        for (LetterCell2 cell : cells_placed) {
            cells.add(cell);
        }
    }

    // go check final answer
    private void checkFinalAnswer() {
        // count the cells not solved yet
        for (LetterCell2 cell : cells) {
            // A cell counts when its complete flag is false. A cell chosen by two specs is counted
            // once per spec.
            if (!cell.complete) {
                unsolvedCount++;
            }
        }
        // Example: fourteen entries with thirteen complete give a count of 1, so finalAnswer
        // becomes true. With two incomplete the count is 2 and it stays false. A count of 0, with
        // all complete, also sets it.
        if(unsolvedCount <= 1){
            finalAnswer = true;
        }
    }

    /**
     * Reads the first question returned for code; an empty list from getQuestions throws
     * IndexOutOfBoundsException. As a side effect it overwrites candidates, current and
     * wordLength.
     */
    private Integer loadWordLength(Integer code)
    {
        candidates = new ArrayList<>();
        candidates =store.getQuestionsByLadder(code);
        // Only the first question returned is used; any others are ignored.
        current = candidates.get(0);
        // length() counts the UTF-16 chars of answer. An answer of 5 chars gives 5, which
        // collectPath uses as the number of cells to walk.
        wordLength = current.answer.length();
        return wordLength;
    }

    /**
     * Returns the word's cells in walk order, starting with the cell whose key equals key.
     */
    private ArrayList<LetterCell2> collectPath(String key, String dir, Integer wordCode)
    {
        ArrayList<LetterCell2> word = new ArrayList<>();
        // Stays 0 when no cell's key matches. The walk then starts at index 0, which has no entry
        // in cellsByKey.
        Integer desiredIndex = 0;
        // Indexes are tried from 1 to 100, and the scan stops at the first cell whose letter field
        // equals key.
        for (int i_iw=1;i_iw<=100;i_iw++)
        {
            if (key.equals(cellsByKey.get("lettre_data_cross_" + i_iw).letter)) {
                desiredIndex = i_iw;
                break;
            }
        }
        if (dir.equals(directionRight)){
            // "right" walks to lower indexes: start 20 with a 4-letter answer gives 20, 19, 18,
            // 17. loadWordLength sits in the loop test, so every iteration queries the store again
            // and resets candidates, current and wordLength.
            for (int i=desiredIndex; i>=desiredIndex+1-loadWordLength(wordCode); i--){
                // The loop does not check row edges: start 41 with length 3 gives 41, 40, 39, so
                // 40 and 39 come from the row above. Indexes below 1 have no map entry, and null
                // is added for them.
                word.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        else if (dir.equals(directionDown)){
            // "down" steps one row of ten at a time: start 20 with a 4-letter answer gives 20, 30,
            // 40, 50. The word must stay inside 1..100, since an index outside has no entry in
            // cellsByKey and null is added to the word.
            for (int i=desiredIndex; i<=desiredIndex + ((loadWordLength(wordCode)-1)*10); i+=10){
                // The loop bound also calls loadWordLength on every pass, so each step repeats the
                // store query. Example: start 17 with length 3 gives 17, 27, 37.
                word.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        return word;
    }

    /**
     * Chooses the cell a word is attached to. First choice is a cell with exactly one lettered
     * neighbour, then a cell lying between two opposite lettered neighbours, else the word's start
     * cell.
     */
    private LetterCell2 pickCell(ArrayList<LetterCell2> word)
    {
        // A separate copy is reversed so the caller's word keeps its walk order. setupWords passes
        // that unreversed list to setupGrid.
        ArrayList<LetterCell2> inverseWord = new ArrayList<>();
        for (LetterCell2 cell : word)
        {
            inverseWord.add(cell);
        }
        Collections.reverse(inverseWord);
        // the last cell of the word with only one lettered neighbour
        LetterCell2 extreme = null;
        // inverseWord runs from the word's last cell back to its start, and each match overwrites
        // extreme. The result is therefore the qualifying cell nearest the start. Example: word
        // 20, 19, 18, 17 is scanned 17, 18, 19, 20; if both 17 and 20 have exactly one lettered
        // neighbour, 20 is chosen.
        nextCell:
        for (LetterCell2 inverse : inverseWord)
        {
            // The board index of each word cell is recovered by scanning for a cell whose letter
            // equals the word cell's letter. The neighbours are then taken around that index.
            for (int i = 1; i <= 100; i++)
            {
                if (cellsByKey.get("lettre_data_cross_"+i).letter.equals(inverse.letter))
                {
                    Integer i_before = i - 1;
                    Integer i_after = i + 1;
                    Integer i_up = i - 10;
                    Integer i_down = i + 10;
                    ArrayList<Integer> arrounding_cells = new ArrayList<>();
                    // Only neighbours with animate set are kept here, unlike the delayed task,
                    // which keeps every in-grid neighbour and tests the flags afterwards. Row
                    // edges are handled the same way: a cell with i % 10 == 1 has no before, and
                    // one with i % 10 == 0 has no after.
                    if (i_before > 0 && i_before <= 100 && i % 10 != 1)
                        if (cellsByKey.get("lettre_data_cross_"+i_before).animate)
                            arrounding_cells.add(i_before);
                    if (i_after > 0 && i_after <= 100 && i % 10 != 0)
                        if (cellsByKey.get("lettre_data_cross_"+i_after).animate)
                            arrounding_cells.add(i_after);
                    if (i_up > 0 && i_up <= 100)
                        if (cellsByKey.get("lettre_data_cross_"+i_up).animate)
                            arrounding_cells.add(i_up);
                    if (i_down > 0 && i_down <= 100)
                        if (cellsByKey.get("lettre_data_cross_"+i_down).animate)
                            arrounding_cells.add(i_down);
                    // A cell with no lettered neighbour is never picked in this pass.
                    if (arrounding_cells.size() > 0) {
                        // Sizes 2 to 4 have no case, so the index scan goes on and may match
                        // another cell that has the same letter value.
                        switch (arrounding_cells.size()) {
                            case 1:
                                // The word cell itself is stored, not the cell at index i. The two
                                // differ when another cell on the board shares the letter value.
                                extreme = inverse;
                                // Moves on to the word's next cell and skips the rest of the index
                                // scan for this one.
                                continue nextCell;
                        }
                    }
                }
            }
        }
        // else the last cell lying between two opposite lettered neighbours
        if (extreme == null) {
            // Reached only when no cell of the word has exactly one lettered neighbour. The same
            // overwrite rule picks the match nearest the start.
            nextCell2:
            for (LetterCell2 inverse : inverseWord)
            {
                // Same index recovery and neighbour rules as the first pass. The size-1 reasoning
                // below depends on the two passes matching exactly.
                for (int i = 1; i <= 100; i++)
                {
                    if (cellsByKey.get("lettre_data_cross_"+i).letter.equals(inverse.letter))
                    {
                        Integer i_before = i - 1;
                        Integer i_after = i + 1;
                        Integer i_up = i - 10;
                        Integer i_down = i + 10;
                        ArrayList<Integer> arrounding_cells = new ArrayList<>();
                        if (i_before > 0 && i_before <= 100 && i % 10 != 1)
                            if (cellsByKey.get("lettre_data_cross_"+i_before).animate)
                                arrounding_cells.add(i_before);
                        if (i_after > 0 && i_after <= 100 && i % 10 != 0)
                            if (cellsByKey.get("lettre_data_cross_"+i_after).animate)
                                arrounding_cells.add(i_after);
                        if (i_up > 0 && i_up <= 100)
                            if (cellsByKey.get("lettre_data_cross_"+i_up).animate)
                                arrounding_cells.add(i_up);
                        if (i_down > 0 && i_down <= 100)
                            if (cellsByKey.get("lettre_data_cross_"+i_down).animate)
                                arrounding_cells.add(i_down);
                        // Sizes 3 and 4 have no case, so this pass never chooses a cell with three
                        // or four animate neighbours.
                        if (arrounding_cells.size() > 0) {
                            switch (arrounding_cells.size()) {
                                case 1: case 2:
                                    // Size 1 cannot reach here. A cell with exactly one lettered
                                    // neighbour would already have set extreme in the first pass,
                                    // and both passes read the same hasLetter flags, so get(1) is
                                    // always in range. A difference of 2 or 20 means the two
                                    // neighbours sit on opposite sides: 34 and 36 around 35, or 25
                                    // and 45 around 35.
                                    if(arrounding_cells.get(0) - arrounding_cells.get(1) == 2 ||
                                            arrounding_cells.get(0) - arrounding_cells.get(1) == -2 ||
                                            arrounding_cells.get(0) - arrounding_cells.get(1) == 20 ||
                                            arrounding_cells.get(0) - arrounding_cells.get(1) == -20) {
                                        extreme = inverse;
                                        continue nextCell2;
                                    }
                                    // Two neighbours at a corner, such as 34 and 25 around 35,
                                    // differ by 9 and are passed over. The scan then continues
                                    // with later indexes.
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Reached when no word cell has one animate neighbour or two opposite ones, for example
        // when no cell of the word has any animate neighbour at all.
        if(extreme == null)
        {
            // The last element of the reversed list is the word's start cell. An empty word throws
            // IndexOutOfBoundsException here, which is what a direction other than "right" or
            // "down" produces.
            extreme = inverseWord.get(inverseWord.size()-1);
        }
        // The result is never null: either a pass chose a word cell or the fallback took the start
        // cell, and an empty word throws before this point.
        return extreme;
    }

    /**
     * Acts only on the cell under SelectionState's key, and only when GameSettings has word flash
     * enabled. With it off nothing happens, whatever is selected.
     */
    @Override
    public final void showBonus() {
        if(GameSettings.getWordFlashEnabled()) {
            // "lettre_data_cross_i" has no entry in cellsByKey, so it is filtered out like null;
            // get() would return null and the call would throw. Marking happens only while
            // CrossGameState allows selection.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Applies solveAll to the cell under the current SelectionState key. The key must be null,
     * lettre_data_cross_i or one of the 100 map keys, because any other value gets null from
     * cellsByKey and the call throws.
     */
    @Override
    public final void markFound() {
        // Same key filter as markSelectedCell, but this runs whether or not selection is enabled.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell, with the same key filter as markFound. A null key
     * or lettre_data_cross_i is skipped with no effect.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the cell key as an argument instead of reading SelectionState, and calls
     * solveAllWithHint on that cell.
     */
    @Override
    public final void markSolved(String click_identity)
    {
        // The empty string is filtered too. Any other key outside 1..100 still gets null from
        // cellsByKey and throws.
        if (click_identity != null && !click_identity.equals("lettre_data_cross_i") && !click_identity.equals("")){
            cellsByKey.get(click_identity).solveAllWithHint();
        }
    }
}
