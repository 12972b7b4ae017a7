/*
 * Runs a 10 by 10 letter grid of 100 cells numbered row by row from 1. The constructor binds each
 * numbered button to a LetterCell2 and registers the cells in lettersByKey under the keys
 * lettre_data_cross_1 to lettre_data_cross_100. It then seeds the letter store when it is empty,
 * enables every button and lays out the word placements. setupPlacements walks a fixed list of
 * start cells, directions and question numbers, collects the cells each answer covers and picks
 * one cell per word to carry the question, and refreshFinalState then decides whether at most one
 * question is still open. Half a second after construction, a posted task marks cells as hinted
 * from the animate flags of their neighbours. The show and mark methods later act on the cell
 * named by the current selection key, and showQuestion opens the question screen.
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
import java.util.Set;

//تقوم هذه الكلاس بتسير هدا الشبكة
public final class CrossLevel89 implements CrossLevel {
    /**
     * Used only to write the default letter rows when the store is empty; see initStoredLetters.
     */
    CrossDatabase dataStore;
    Context context;
    /**
     * Built before any LetterCell2, because each cell's constructor receives the matching flagN
     * field of this object. setupPlacements also fills its items list.
     */
    public ToggleSetH layout;
    /**
     * After setupPlacements this refers to the same list object as layout.items, so changes
     * through either reference are seen by both.
     */
    public ArrayList<ToggleSetH.ToggleSetHEntry> placements = new ArrayList<>();
    /**
     * Holds one chosen cell per placement, in the order of the placement list; collectLetters
     * copies it into allLetters.
     */
    ArrayList<LetterCell2> placedLetters = new ArrayList<>();
    /**
     * A LinkedHashMap, so iteration follows insertion order, from cell 1 through cell 100.
     * initStoredLetters relies on this order when it seeds the store.
     */
    public Map<String, LetterCell2> lettersByKey = new LinkedHashMap<>();
    /**
     * Read by refreshFinalState to count the questions whose cells are not yet complete.
     */
    ArrayList<LetterCell2> allLetters = new ArrayList<>();
    /**
     * True once refreshFinalState finds at most one incomplete question cell; it is passed to the
     * question screen in showQuestion.
     */
    Boolean isFinalAnswer = false;
    /**
     * Supplies the stored letter rows read in initStoredLetters and the questions read in
     * getWordLength.
     */
    ProfileRepository puzzleRepository;
    /**
     * getWordLength overwrites words, currentWord and wordLength on every call, so they reflect
     * the last question looked up.
     */
    ArrayList<Question> words;
    Question currentWord;
    public Integer wordLength;
    /**
     * Accumulates from its current value inside refreshFinalState and is never reset. It stays
     * correct only because that method runs once per instance.
     */
    Integer unansweredCount = 0;
    /**
     * getLettersForPlacement compares a placement's direction text against these two strings; a
     * direction matching neither yields an empty cell list.
     */
    String directionRight = "right";
    String directionDown = "down";

    /**
     * There is one button per grid cell. Field letterButtonN is bound to view btn_lettre_N in the
     * constructor and paired with letterDataN.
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
     * letterDataN wraps button N under the key lettre_data_cross_N. Every later lookup goes
     * through lettersByKey rather than these fields.
     */
    private LetterCell2 letterData1;
    private LetterCell2 letterData2;
    private LetterCell2 letterData3;
    private LetterCell2 letterData4;
    private LetterCell2 letterData5;
    private LetterCell2 letterData6;
    private LetterCell2 letterData7;
    private LetterCell2 letterData8;
    private LetterCell2 letterData9;
    private LetterCell2 letterData10;
    private LetterCell2 letterData11;
    private LetterCell2 letterData12;
    private LetterCell2 letterData13;
    private LetterCell2 letterData14;
    private LetterCell2 letterData15;
    private LetterCell2 letterData16;
    private LetterCell2 letterData17;
    private LetterCell2 letterData18;
    private LetterCell2 letterData19;
    private LetterCell2 letterData20;
    private LetterCell2 letterData21;
    private LetterCell2 letterData22;
    private LetterCell2 letterData23;
    private LetterCell2 letterData24;
    private LetterCell2 letterData25;
    private LetterCell2 letterData26;
    private LetterCell2 letterData27;
    private LetterCell2 letterData28;
    private LetterCell2 letterData29;
    private LetterCell2 letterData30;
    private LetterCell2 letterData31;
    private LetterCell2 letterData32;
    private LetterCell2 letterData33;
    private LetterCell2 letterData34;
    private LetterCell2 letterData35;
    private LetterCell2 letterData36;
    private LetterCell2 letterData37;
    private LetterCell2 letterData38;
    private LetterCell2 letterData39;
    private LetterCell2 letterData40;
    private LetterCell2 letterData41;
    private LetterCell2 letterData42;
    private LetterCell2 letterData43;
    private LetterCell2 letterData44;
    private LetterCell2 letterData45;
    private LetterCell2 letterData46;
    private LetterCell2 letterData47;
    private LetterCell2 letterData48;
    private LetterCell2 letterData49;
    private LetterCell2 letterData50;
    private LetterCell2 letterData51;
    private LetterCell2 letterData52;
    private LetterCell2 letterData53;
    private LetterCell2 letterData54;
    private LetterCell2 letterData55;
    private LetterCell2 letterData56;
    private LetterCell2 letterData57;
    private LetterCell2 letterData58;
    private LetterCell2 letterData59;
    private LetterCell2 letterData60;
    private LetterCell2 letterData61;
    private LetterCell2 letterData62;
    private LetterCell2 letterData63;
    private LetterCell2 letterData64;
    private LetterCell2 letterData65;
    private LetterCell2 letterData66;
    private LetterCell2 letterData67;
    private LetterCell2 letterData68;
    private LetterCell2 letterData69;
    private LetterCell2 letterData70;
    private LetterCell2 letterData71;
    private LetterCell2 letterData72;
    private LetterCell2 letterData73;
    private LetterCell2 letterData74;
    private LetterCell2 letterData75;
    private LetterCell2 letterData76;
    private LetterCell2 letterData77;
    private LetterCell2 letterData78;
    private LetterCell2 letterData79;
    private LetterCell2 letterData80;
    private LetterCell2 letterData81;
    private LetterCell2 letterData82;
    private LetterCell2 letterData83;
    private LetterCell2 letterData84;
    private LetterCell2 letterData85;
    private LetterCell2 letterData86;
    private LetterCell2 letterData87;
    private LetterCell2 letterData88;
    private LetterCell2 letterData89;
    private LetterCell2 letterData90;
    private LetterCell2 letterData91;
    private LetterCell2 letterData92;
    private LetterCell2 letterData93;
    private LetterCell2 letterData94;
    private LetterCell2 letterData95;
    private LetterCell2 letterData96;
    private LetterCell2 letterData97;
    private LetterCell2 letterData98;
    private LetterCell2 letterData99;
    private LetterCell2 letterData100;

    //افتتاحيه البناء
    public CrossLevel89(Context contextmain) {
        // The cast fixes a precondition: the context must be a Carte_Cross_Question_Vs activity,
        // otherwise a ClassCastException is thrown before anything is set up.
        Carte_Cross_Question_Vs contetActivity = (Carte_Cross_Question_Vs) contextmain;
        // Setup runs only when the hosting activity reports this package name. For any other name,
        // the null String dereference throws NullPointerException, so no field is initialised.
        if ((contetActivity.getPackageName().compareTo("com.lantatia.wasla2019")) != 0) {
            ((String) null).getBytes();
        } else {
            // Every later use of context casts it back to the activity type, which is why the
            // stored context and the checked parameter must be the same object.
            this.context = contextmain;
            dataStore = new CrossDatabase((Carte_Cross_Question_Vs) context);
            puzzleRepository = new ProfileRepository((Carte_Cross_Question_Vs) context);
            // This must come before the cells are created, since each LetterCell2 below reads a
            // flag field from this object.
            layout = new ToggleSetH();
            // findViewById searches the activity's current content view, so that layout must
            // already be set when this runs; a missing id leaves the field null.
            letterButton1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

            // Each cell gets the activity, its map key, its own button and the layout flag with
            // the same number. The key string is the one registered in lettersByKey below.
            letterData1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", letterButton1, layout.flag1);
            letterData2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", letterButton2, layout.flag2);
            letterData3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", letterButton3, layout.flag3);
            letterData4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", letterButton4, layout.flag4);
            letterData5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", letterButton5, layout.flag5);
            letterData6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", letterButton6, layout.flag6);
            letterData7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", letterButton7, layout.flag7);
            letterData8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", letterButton8, layout.flag8);
            letterData9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", letterButton9, layout.flag9);
            letterData10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", letterButton10, layout.flag10);
            letterData11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", letterButton11, layout.flag11);
            letterData12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", letterButton12, layout.flag12);
            letterData13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", letterButton13, layout.flag13);
            letterData14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", letterButton14, layout.flag14);
            letterData15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", letterButton15, layout.flag15);
            letterData16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", letterButton16, layout.flag16);
            letterData17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", letterButton17, layout.flag17);
            letterData18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", letterButton18, layout.flag18);
            letterData19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", letterButton19, layout.flag19);
            letterData20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", letterButton20, layout.flag20);
            letterData21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", letterButton21, layout.flag21);
            letterData22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", letterButton22, layout.flag22);
            letterData23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", letterButton23, layout.flag23);
            letterData24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", letterButton24, layout.flag24);
            letterData25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", letterButton25, layout.flag25);
            letterData26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", letterButton26, layout.flag26);
            letterData27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", letterButton27, layout.flag27);
            letterData28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", letterButton28, layout.flag28);
            letterData29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", letterButton29, layout.flag29);
            letterData30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", letterButton30, layout.flag30);
            letterData31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", letterButton31, layout.flag31);
            letterData32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", letterButton32, layout.flag32);
            letterData33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", letterButton33, layout.flag33);
            letterData34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", letterButton34, layout.flag34);
            letterData35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", letterButton35, layout.flag35);
            letterData36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", letterButton36, layout.flag36);
            letterData37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", letterButton37, layout.flag37);
            letterData38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", letterButton38, layout.flag38);
            letterData39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", letterButton39, layout.flag39);
            letterData40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", letterButton40, layout.flag40);
            letterData41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", letterButton41, layout.flag41);
            letterData42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", letterButton42, layout.flag42);
            letterData43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", letterButton43, layout.flag43);
            letterData44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", letterButton44, layout.flag44);
            letterData45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", letterButton45, layout.flag45);
            letterData46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", letterButton46, layout.flag46);
            letterData47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", letterButton47, layout.flag47);
            letterData48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", letterButton48, layout.flag48);
            letterData49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", letterButton49, layout.flag49);
            letterData50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", letterButton50, layout.flag50);
            letterData51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", letterButton51, layout.flag51);
            letterData52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", letterButton52, layout.flag52);
            letterData53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", letterButton53, layout.flag53);
            letterData54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", letterButton54, layout.flag54);
            letterData55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", letterButton55, layout.flag55);
            letterData56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", letterButton56, layout.flag56);
            letterData57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", letterButton57, layout.flag57);
            letterData58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", letterButton58, layout.flag58);
            letterData59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", letterButton59, layout.flag59);
            letterData60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", letterButton60, layout.flag60);
            letterData61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", letterButton61, layout.flag61);
            letterData62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", letterButton62, layout.flag62);
            letterData63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", letterButton63, layout.flag63);
            letterData64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", letterButton64, layout.flag64);
            letterData65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", letterButton65, layout.flag65);
            letterData66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", letterButton66, layout.flag66);
            letterData67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", letterButton67, layout.flag67);
            letterData68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", letterButton68, layout.flag68);
            letterData69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", letterButton69, layout.flag69);
            letterData70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", letterButton70, layout.flag70);
            letterData71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", letterButton71, layout.flag71);
            letterData72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", letterButton72, layout.flag72);
            letterData73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", letterButton73, layout.flag73);
            letterData74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", letterButton74, layout.flag74);
            letterData75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", letterButton75, layout.flag75);
            letterData76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", letterButton76, layout.flag76);
            letterData77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", letterButton77, layout.flag77);
            letterData78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", letterButton78, layout.flag78);
            letterData79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", letterButton79, layout.flag79);
            letterData80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", letterButton80, layout.flag80);
            letterData81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", letterButton81, layout.flag81);
            letterData82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", letterButton82, layout.flag82);
            letterData83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", letterButton83, layout.flag83);
            letterData84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", letterButton84, layout.flag84);
            letterData85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", letterButton85, layout.flag85);
            letterData86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", letterButton86, layout.flag86);
            letterData87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", letterButton87, layout.flag87);
            letterData88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", letterButton88, layout.flag88);
            letterData89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", letterButton89, layout.flag89);
            letterData90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", letterButton90, layout.flag90);
            letterData91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", letterButton91, layout.flag91);
            letterData92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", letterButton92, layout.flag92);
            letterData93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", letterButton93, layout.flag93);
            letterData94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", letterButton94, layout.flag94);
            letterData95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", letterButton95, layout.flag95);
            letterData96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", letterButton96, layout.flag96);
            letterData97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", letterButton97, layout.flag97);
            letterData98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", letterButton98, layout.flag98);
            letterData99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", letterButton99, layout.flag99);
            letterData100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", letterButton100, layout.flag100);

            //سلسلة تعيين العلاقه بين كل حرف والأحرف الجانبيه
            Handler handler = new Handler();
            // Handler() binds to the looper of the constructing thread, so this task runs only
            // after the constructor has returned and the 500 ms delay has passed. By then
            // lettersByKey holds all 100 cells and setupPlacements has finished, even though the
            // puts come later in the source.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The task only ever sets hinted to true; a cell that already has the flag
                    // keeps it whatever its neighbours now show.
                    for (Integer i = 1; i <= 100; i++) {
                        // In row-major numbering, i - 1 and i + 1 are the horizontal neighbours
                        // and i - 10 and i + 10 are the vertical ones, whenever they stay inside 1
                        // to 100 and in the same row.
                        Integer leftLetter = i - 1;
                        Integer rightLetter = i + 1;
                        Integer topLetter = i - 10;
                        Integer downLetter = i + 10;

                        // Candidates are added in the fixed order left, right, top, down, and the
                        // case branches below index into that order. Cells 1, 10, 91 and 100 get
                        // two candidates. Other cells in the first or last row or column get
                        // three, and every other cell gets four.
                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        // The column test stops a wrap across rows. Cell 11 starts row 2, and its
                        // i - 1 would be cell 10 at the end of row 1, so i % 10 == 1 excludes it.
                        if (leftLetter > 0 && leftLetter <= 100 && i % 10 != 1) {
                            neighbours.add(leftLetter);
                        }
                        // Likewise cell 20 ends row 2, and its i + 1 would be cell 21 at the start
                        // of row 3, so i % 10 == 0 excludes it.
                        if (rightLetter > 0 && rightLetter <= 100 && i % 10 != 0) {
                            neighbours.add(rightLetter);
                        }
                        // Vertical moves keep the column, so a range check is enough. Cell 5 has
                        // no top neighbour because 5 - 10 = -5.
                        if (topLetter > 0 && topLetter <= 100) {
                            neighbours.add(topLetter);
                        }
                        if (downLetter > 0 && downLetter <= 100) {
                            neighbours.add(downLetter);
                        }

                        // Every cell has at least two candidates (the corners have exactly two),
                        // so this test passes for each i from 1 to 100.
                        if (neighbours.size() >= 2) {
                            switch (neighbours.size()) {
                                case 2:
                                    // Corner case: all three cells must have animate set. For cell
                                    // 1 the candidates are 2 and 11; for cell 100 they are 99 and
                                    // 90.
                                    if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && lettersByKey.get("lettre_data_cross_" + i).animate
                                    ) {
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;

                                // Edge case: the candidates are tried pairwise as (0,1), (1,2) and
                                // (2,0). Cell 5 gives 4, 6, 15, and the pairs are (4,6), (6,15)
                                // and (15,4). Cell 11 has no left neighbour and gives 12, 1, 21.
                                case 3:
                                    if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                    ) {
                                        // If the first pair matches but the cell itself lacks
                                        // animate, the other branches are not tried. The outcome
                                        // is the same anyway, since every branch also requires the
                                        // cell's own flag.
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                            lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                    } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                    ) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                            lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + i).animate
                                    ) {
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;

                                case 4:
                                    // With four candidates, the pairs are (left, right), (right,
                                    // top), (top, down), (down, left), (left, top) and (right,
                                    // down). For cell 35 they are (34, 36), (36, 25), (25, 45),
                                    // (45, 34), (34, 25) and (36, 45). One used pair plus the cell
                                    // itself being used is enough.
                                    if (lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                    ) {
                                        if ( lettersByKey.get("lettre_data_cross_" + i).animate)
                                            lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                    ) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate)
                                            lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate
                                    ) {
                                        if ( lettersByKey.get("lettre_data_cross_" + i).animate)
                                            lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + i).animate
                                    ) {
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    } else if ((lettersByKey.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            || lettersByKey.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && lettersByKey.get("lettre_data_cross_" + neighbours.get(3)).animate)
                                            && lettersByKey.get("lettre_data_cross_" + i).animate
                                    ) {
                                        lettersByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    break;
                            }
                        }

                    }
                }
            }, 500);

            // All 100 entries must be present before initStoredLetters, enableLetters and
            // setupPlacements run, and before the delayed task fires. Each of these looks cells up
            // by key, and a missing key returns null, so the next field access would throw.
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

            // The order matters: the store is seeded first, then every button is enabled, and only
            // then are placements computed and question cells chosen.
            initStoredLetters();
            enableLetters();
            setupPlacements();
        }
    }

    // دله البث العلامات بدل الحروف في الشبكه
    private void setupPlacements() {
        // Define the word placements
        layout.items = new ArrayList<>();
        // Each entry holds a start key, a direction and a code, read back as name, text and code.
        // The code is later passed to getWordLength as the question number. Cell 58 starts both a
        // horizontal and a vertical word.
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_10", layout.horizontalDirection, 1267));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_27", layout.horizontalDirection, 1268));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_58", layout.horizontalDirection, 1270));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_70", layout.horizontalDirection, 1271));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_90", layout.horizontalDirection, 1272));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_40", layout.verticalDirection, 1273));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_9", layout.verticalDirection, 1274));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_58", layout.verticalDirection, 1275));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_7", layout.verticalDirection, 1276));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_45", layout.verticalDirection, 1277));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_4", layout.verticalDirection, 1278));
        layout.items.add(layout.new ToggleSetHEntry("lettre_data_cross_2", layout.verticalDirection, 1279));
        // The loop below iterates this list in insertion order, so placedLetters and any pending
        // entries follow the same order: five horizontal words, then seven vertical ones.
        placements = layout.items;

        for (ToggleSetH.ToggleSetHEntry placement : placements) {
            // startName is matched against each cell's letter field to find the first cell of the
            // word; direction selects one of the two stepping rules in getLettersForPlacement.
            String startName = placement.name;
            String direction = placement.text;
            Integer questionNumber = placement.code;
            ArrayList<LetterCell2> lettersToShowInThisWord = new ArrayList<LetterCell2>();
            lettersToShowInThisWord = getLettersForPlacement(startName, direction, questionNumber);
            // The cells must be collected first, because pickLetterToReveal chooses among them by
            // checking the animate flags of their neighbours.
            LetterCell2 choicesToReveal = pickLetterToReveal(lettersToShowInThisWord);
            // The chosen cell receives the question number, a button setting from GameSettings and
            // every cell of its word, so the single chosen cell is the one that knows the whole
            // answer span.
            choicesToReveal.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), lettersToShowInThisWord);
            placedLetters.add(choicesToReveal);

            // While the data-loaded flag is false, every chosen cell of this pass is queued in
            // GameSettings. The flag is set true only after the loop, so no placement in the same
            // pass is skipped.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(choicesToReveal);
            }

            // When counting is enabled, the global question count grows by one per placement,
            // which is twelve per pass with the list above.
            if (GameSettings.getCountingEnabled()) {

                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);

            }
        }

        // Set after the whole loop, so later passes that read this flag do not queue their cells
        // again.
        GameSettings.setDataLoaded(true);
        // collectLetters must run first, because refreshFinalState counts incomplete cells from
        // allLetters.
        collectLetters(placedLetters);
        refreshFinalState();
    }

    // Fills the store with a default row per letter when it is still empty
    private void initStoredLetters() {
        // The row count decides seeding; the rows themselves are not used here.
        puzzleRepository.database.getLettres();
        // Only a completely empty store is seeded. If any rows exist, nothing is inserted, even
        // when there are fewer than 100.
        if (puzzleRepository.database.getLettres().size() == 0) {
            Set<String> keySet = lettersByKey.keySet();
            for (String key : keySet) {
                // One row per cell key with fixed default values. Since lettersByKey is a
                // LinkedHashMap, the rows are written in the order lettre_data_cross_1 to
                // lettre_data_cross_100.
                dataStore.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons by key, the reverse of enableLetters. Every key from 1 to 100 must
     * be in lettersByKey, or get returns null and the call throws.
     */
    @Override
    public final void update() {
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor after the map is filled, so every grid button starts
     * enabled.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Appends rather than replaces, so calling it twice would list each chosen cell twice; the
     * constructor calls it once.
     */
    private void collectLetters(ArrayList<LetterCell2> choices) {
        for (LetterCell2 c : choices) {
            allLetters.add(c);
        }
    }

    /**
     * Counts chosen cells whose complete flag is false. With twelve placements, eleven complete
     * cells give a count of 1, which still sets isFinalAnswer, while two open cells leave it
     * false.
     */
    private void refreshFinalState() {
        for (LetterCell2 l : allLetters) {
            if (!l.complete) unansweredCount += 1;
        }
        if (unansweredCount <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Reads the first question that the repository returns for this number and uses the length of
     * its answer. An empty result makes get(0) throw IndexOutOfBoundsException. As a side effect,
     * words, currentWord and wordLength are all replaced.
     */
    private Integer getWordLength(Integer questionNumber) {
        words = new ArrayList<Question>();
        words = puzzleRepository.getQuestionsByLadder(questionNumber);
        currentWord = words.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one answer in reading order from its start cell. The start is the first
     * cell whose letter equals startName, and startIndex stays 0 if no cell matches.
     */
    private ArrayList<LetterCell2> getLettersForPlacement(String startName, String direction, Integer questionNumber) {
        ArrayList<LetterCell2> letters = new ArrayList<LetterCell2>();
        Integer startIndex = 0;
        for (int i = 1; i <= 100; i++) {
            if (startName.equals(lettersByKey.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }

        if (direction.equals(directionRight)) {
            // Indices step down by one from the start. For start 27 and a four-letter answer, the
            // bound is 27 + 1 - 4 = 24, giving cells 27, 26, 25 and 24. The loop condition calls
            // getWordLength, and so queries the repository, on every iteration.
            for (int i = startIndex; i >= (startIndex + 1 - getWordLength(questionNumber)); i--) {
                letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // Indices step down the column by 10. For start 9 and a four-letter answer, the bound
            // is 9 + 10 * 3 = 39, giving cells 9, 19, 29 and 39.
            for (int i = startIndex; i <= (startIndex + (10 * (getWordLength(questionNumber) - 1))); i = i + 10) {
                letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        }

        return letters;
    }

    /**
     * Chooses which cell of a word carries its question, using the animate flags of grid
     * neighbours. The work is done on a reversed copy, so the caller's list is left unchanged.
     */
    private LetterCell2 pickLetterToReveal(ArrayList<LetterCell2> letters) {
        ArrayList<LetterCell2> lettersReversed = new ArrayList<LetterCell2>();
        for (LetterCell2 l : letters) {
            lettersReversed.add(l);
        }
        // Because a later match overwrites answer, iterating the reversed copy makes the winner
        // the qualifying cell nearest the start of the word. For the word [10, 9, 8], checked as
        // 8, 9, 10, cell 9 wins over cell 8 if both qualify.
        Collections.reverse(lettersReversed);

        LetterCell2 answer = null;

        // Prefer a letter that touches exactly one used neighbour
        for (LetterCell2 choice : lettersReversed) {
            // The cell's grid number is recovered by scanning all 100 keys for a matching letter
            // field. There is no break, so every matching index is checked.
            for (int i = 1; i <= 100; i++) {
                if (lettersByKey.get("lettre_data_cross_" + i).letter.equals(choice.letter)) {
                    Integer leftLetter = i - 1;
                    Integer rightLetter = i + 1;
                    Integer topLetter = i - 10;
                    Integer downLetter = i + 10;

                    ArrayList<Integer> neighbours = new ArrayList<Integer>();
                    // Unlike the hint task, a neighbour is counted here only when its animate flag
                    // is set, so neighbours holds just the flagged adjacent cells.
                    if (leftLetter > 0 && leftLetter <= 100 && i % 10 != 1 && lettersByKey.get("lettre_data_cross_" + leftLetter).animate ) {
                        neighbours.add(leftLetter);
                    }
                    if (rightLetter > 0 && rightLetter <= 100 && i % 10 != 0 && lettersByKey.get("lettre_data_cross_" + rightLetter).animate ) {
                        neighbours.add(rightLetter);
                    }
                    if (topLetter > 0 && topLetter <= 100 && lettersByKey.get("lettre_data_cross_" + topLetter).animate ) {
                        neighbours.add(topLetter);
                    }
                    if (downLetter > 0 && downLetter <= 100 && lettersByKey.get("lettre_data_cross_" + downLetter).animate ) {
                        neighbours.add(downLetter);
                    }

                    // Only a count of exactly one selects the choice. Cells with zero, two, three
                    // or four flagged neighbours are left for the later passes.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1:
                                answer = choice;
                                break;
                        }
                    }
                }
            }
        }

        // Otherwise a letter whose two used neighbours lie on opposite sides
        if (answer == null) {
            // This pass runs only when no choice had exactly one flagged neighbour. So the size-1
            // label falls through to code that never sees one neighbour, and only cells with
            // exactly two are tested.
            for (LetterCell2 choice : lettersReversed) {
                for (int i = 1; i <= 100; i++) {
                    if (lettersByKey.get("lettre_data_cross_" + i).letter.equals(choice.letter)) {
                        Integer leftLetter = i - 1;
                        Integer rightLetter = i + 1;
                        Integer topLetter = i - 10;
                        Integer downLetter = i + 10;

                        ArrayList<Integer> neighbours = new ArrayList<Integer>();
                        if (leftLetter > 0 && leftLetter <= 100 && i % 10 != 1 && lettersByKey.get("lettre_data_cross_" + leftLetter).animate ) {
                            neighbours.add(leftLetter);
                        }
                        if (rightLetter > 0 && rightLetter <= 100 && i % 10 != 0 && lettersByKey.get("lettre_data_cross_" + rightLetter).animate ) {
                            neighbours.add(rightLetter);
                        }
                        if (topLetter > 0 && topLetter <= 100 && lettersByKey.get("lettre_data_cross_" + topLetter).animate ) {
                            neighbours.add(topLetter);
                        }
                        if (downLetter > 0 && downLetter <= 100 && lettersByKey.get("lettre_data_cross_" + downLetter).animate ) {
                            neighbours.add(downLetter);
                        }

                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                case 2:
                                    // Two flagged neighbours qualify only when they are opposite.
                                    // Neighbours are added in the order left, right, top, down, so
                                    // for cell 35, [34, 36] gives -2 and [25, 45] gives -20, both
                                    // accepted. [34, 25] gives 9 and is rejected.
                                    if (neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2
                                            || neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20
                                    ) {
                                        answer = choice;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        if (answer == null) {
            // The last element of the reversed copy is the first cell of the word, so with no
            // qualifying neighbour pattern the start cell carries the question.
            answer = lettersReversed.get(lettersReversed.size() - 1);
        }

        return answer;
    }

    /**
     * Acts only when the word flash setting is on and a real cell key is selected. The literal key
     * lettre_data_cross_i is not among the map's keys, so get would return null and the call would
     * throw.
     */
    @Override
    public final void showBonus() {
        if(GameSettings.getWordFlashEnabled()) {
            if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                lettersByKey.get(SelectionState.getDataKey()).revealLetters ();
            }
        }
    }

    /**
     * Applies solveAll to the selected cell under the same null and placeholder-key guard as
     * showBonus, but without any settings check.
     */
    @Override
    public final void markFound() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettersByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Same guard as markFound; the selected cell only refreshes its colours.
     */
    @Override
    public final void markMissed() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettersByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key from the caller instead of SelectionState, and also skips an empty string. Any
     * other key not in lettersByKey would return null and make the call throw.
     */
    @Override
    public final void markSolved(String cellName) {
        if(cellName != null && !cellName.equals("lettre_data_cross_i") && !cellName.equals("")) {
            lettersByKey.get(cellName).solveAllWithHint();
        }
    }

    //تجهبيز ل للعرض
    @Override
    public final void showQuestion(Integer numero_of_question_of_this_carte_cross_Online, ArrayList<Integer> position_commun_afficher,
                        ArrayList<String>name_of_lettre_reponse_afficher,
                        Integer time_cheat_carte_cross,
                        String name_principal_button,
                        Integer facebook_carte_cross,
                        Integer twitter_carte_cross,
                        Integer unity_carte_cross) {

                   ((Carte_Cross_Question_Vs)context).regularExit=false;

            // The intent and all its extras are built on every call. It is started, and this
            // activity closed, only when GameSettings reports the player's turn; otherwise it is
            // dropped. regularExit is cleared in both cases.
            Intent intent_Qst = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
            intent_Qst.putExtra("numero_of_question_from_catre_cross_online", (numero_of_question_of_this_carte_cross_Online));
            intent_Qst.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_commun_afficher);
            intent_Qst.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre_reponse_afficher);
            // Passes the flag computed once by refreshFinalState during construction; it is not
            // recomputed from the current state of the cells.
            intent_Qst.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",isFinalAnswer);
            intent_Qst.putExtra("time_cheat_carte_cross",(time_cheat_carte_cross));
            intent_Qst.putExtra("name_principal_button",name_principal_button);
            intent_Qst.putExtra("facebook_carte_cross",facebook_carte_cross);
            intent_Qst.putExtra("twitter_carte_cross",twitter_carte_cross);
            intent_Qst.putExtra("unity_carte_cross",unity_carte_cross);

        // Starting the next screen before closeActivity lets the question screen open while this
        // activity finishes; when it is not the player's turn, neither call happens and the grid
        // stays open.
        if(GameSettings.getMyTurn()) {

            ((Carte_Cross_Question_Vs) context).startActivity(intent_Qst);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }

    }

}
