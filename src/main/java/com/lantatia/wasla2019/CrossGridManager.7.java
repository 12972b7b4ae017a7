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
public final class CrossGridManager implements CrossGridCallbacks {
    LetterStateStore dataStore;
    Context context;
    public CrossLayout layout;
    public ArrayList<CrossLayout.Placement> placements = new ArrayList<>();
    ArrayList<CrossLetter> placedLetters = new ArrayList<>();
    /**
     * Insertion order is cell order 1..100. initStoredLetters walks this order when it writes
     * default rows, so the map type has to stay ordered.
     */
    public Map<String, CrossLetter> lettersByKey = new LinkedHashMap<>();
    ArrayList<CrossLetter> allLetters = new ArrayList<>();
    /**
     * Becomes true when at most one revealed letter is still unanswered. It is passed to the
     * question screen as the final-answer flag.
     */
    Boolean isFinalAnswer = false;
    PuzzleRepository puzzleRepository;
    ArrayList<CrossQuestion> words;
    /**
     * words, currentWord and wordLength are overwritten on every getWordLength call. After
     * construction they hold the question of the last placement laid out.
     */
    CrossQuestion currentWord;
    public Integer wordLength;
    /**
     * Never reset. A second refreshFinalState call would add to the earlier count rather than
     * replace it.
     */
    Integer unansweredCount = 0;
    /**
     * Placements carry layout.directionRight/directionDown, but getLettersForPlacement compares
     * them with these two strings. Each pair must hold the same text, or a placement collects no
     * letters.
     */
    String directionRight = "right";
    String directionDown = "down";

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

    private CrossLetter letterData1;
    private CrossLetter letterData2;
    private CrossLetter letterData3;
    private CrossLetter letterData4;
    private CrossLetter letterData5;
    private CrossLetter letterData6;
    private CrossLetter letterData7;
    private CrossLetter letterData8;
    private CrossLetter letterData9;
    private CrossLetter letterData10;
    private CrossLetter letterData11;
    private CrossLetter letterData12;
    private CrossLetter letterData13;
    private CrossLetter letterData14;
    private CrossLetter letterData15;
    private CrossLetter letterData16;
    private CrossLetter letterData17;
    private CrossLetter letterData18;
    private CrossLetter letterData19;
    private CrossLetter letterData20;
    private CrossLetter letterData21;
    private CrossLetter letterData22;
    private CrossLetter letterData23;
    private CrossLetter letterData24;
    private CrossLetter letterData25;
    private CrossLetter letterData26;
    private CrossLetter letterData27;
    private CrossLetter letterData28;
    private CrossLetter letterData29;
    private CrossLetter letterData30;
    private CrossLetter letterData31;
    private CrossLetter letterData32;
    private CrossLetter letterData33;
    private CrossLetter letterData34;
    private CrossLetter letterData35;
    private CrossLetter letterData36;
    private CrossLetter letterData37;
    private CrossLetter letterData38;
    private CrossLetter letterData39;
    private CrossLetter letterData40;
    private CrossLetter letterData41;
    private CrossLetter letterData42;
    private CrossLetter letterData43;
    private CrossLetter letterData44;
    private CrossLetter letterData45;
    private CrossLetter letterData46;
    private CrossLetter letterData47;
    private CrossLetter letterData48;
    private CrossLetter letterData49;
    private CrossLetter letterData50;
    private CrossLetter letterData51;
    private CrossLetter letterData52;
    private CrossLetter letterData53;
    private CrossLetter letterData54;
    private CrossLetter letterData55;
    private CrossLetter letterData56;
    private CrossLetter letterData57;
    private CrossLetter letterData58;
    private CrossLetter letterData59;
    private CrossLetter letterData60;
    private CrossLetter letterData61;
    private CrossLetter letterData62;
    private CrossLetter letterData63;
    private CrossLetter letterData64;
    private CrossLetter letterData65;
    private CrossLetter letterData66;
    private CrossLetter letterData67;
    private CrossLetter letterData68;
    private CrossLetter letterData69;
    private CrossLetter letterData70;
    private CrossLetter letterData71;
    private CrossLetter letterData72;
    private CrossLetter letterData73;
    private CrossLetter letterData74;
    private CrossLetter letterData75;
    private CrossLetter letterData76;
    private CrossLetter letterData77;
    private CrossLetter letterData78;
    private CrossLetter letterData79;
    private CrossLetter letterData80;
    private CrossLetter letterData81;
    private CrossLetter letterData82;
    private CrossLetter letterData83;
    private CrossLetter letterData84;
    private CrossLetter letterData85;
    private CrossLetter letterData86;
    private CrossLetter letterData87;
    private CrossLetter letterData88;
    private CrossLetter letterData89;
    private CrossLetter letterData90;
    private CrossLetter letterData91;
    private CrossLetter letterData92;
    private CrossLetter letterData93;
    private CrossLetter letterData94;
    private CrossLetter letterData95;
    private CrossLetter letterData96;
    private CrossLetter letterData97;
    private CrossLetter letterData98;
    private CrossLetter letterData99;
    private CrossLetter letterData100;

    //افتتاحيه البناء
    public CrossGridManager(Context contextmain) {
        // The context must be a Carte_Cross_Question_Vs. Any other Context throws
        // ClassCastException here, before anything is built.
        Carte_Cross_Question_Vs contetActivity = (Carte_Cross_Question_Vs) contextmain;
        // Any package name other than this one makes the next line throw NullPointerException, so
        // the constructor stops before any field is set.
        if ((contetActivity.getPackageName().compareTo("com.lantatia.wasla2019")) != 0) {
            ((String) null).getBytes();
        } else {
            this.context = contextmain;
            dataStore = new LetterStateStore((Carte_Cross_Question_Vs) context);
            puzzleRepository = new PuzzleRepository((Carte_Cross_Question_Vs) context);
            // The layout must exist before the letters are built, because each letter takes its
            // layout.cellN.
            layout = new CrossLayout();
            // Buttons are looked up before the CrossLetter objects are created, because each
            // letter wraps its button. The activity's content view must already be set, or these
            // lookups return null.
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

            // Each letter gets the same key string it is stored under below.
            // getLettersForPlacement and pickLetterToReveal find a cell by comparing letter.key
            // with that map key.
            letterData1 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", letterButton1, layout.cell1);
            letterData2 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", letterButton2, layout.cell2);
            letterData3 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", letterButton3, layout.cell3);
            letterData4 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", letterButton4, layout.cell4);
            letterData5 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", letterButton5, layout.cell5);
            letterData6 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", letterButton6, layout.cell6);
            letterData7 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", letterButton7, layout.cell7);
            letterData8 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", letterButton8, layout.cell8);
            letterData9 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", letterButton9, layout.cell9);
            letterData10 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", letterButton10, layout.cell10);
            letterData11 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", letterButton11, layout.cell11);
            letterData12 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", letterButton12, layout.cell12);
            letterData13 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", letterButton13, layout.cell13);
            letterData14 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", letterButton14, layout.cell14);
            letterData15 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", letterButton15, layout.cell15);
            letterData16 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", letterButton16, layout.cell16);
            letterData17 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", letterButton17, layout.cell17);
            letterData18 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", letterButton18, layout.cell18);
            letterData19 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", letterButton19, layout.cell19);
            letterData20 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", letterButton20, layout.cell20);
            letterData21 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", letterButton21, layout.cell21);
            letterData22 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", letterButton22, layout.cell22);
            letterData23 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", letterButton23, layout.cell23);
            letterData24 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", letterButton24, layout.cell24);
            letterData25 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", letterButton25, layout.cell25);
            letterData26 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", letterButton26, layout.cell26);
            letterData27 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", letterButton27, layout.cell27);
            letterData28 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", letterButton28, layout.cell28);
            letterData29 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", letterButton29, layout.cell29);
            letterData30 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", letterButton30, layout.cell30);
            letterData31 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", letterButton31, layout.cell31);
            letterData32 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", letterButton32, layout.cell32);
            letterData33 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", letterButton33, layout.cell33);
            letterData34 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", letterButton34, layout.cell34);
            letterData35 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", letterButton35, layout.cell35);
            letterData36 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", letterButton36, layout.cell36);
            letterData37 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", letterButton37, layout.cell37);
            letterData38 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", letterButton38, layout.cell38);
            letterData39 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", letterButton39, layout.cell39);
            letterData40 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", letterButton40, layout.cell40);
            letterData41 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", letterButton41, layout.cell41);
            letterData42 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", letterButton42, layout.cell42);
            letterData43 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", letterButton43, layout.cell43);
            letterData44 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", letterButton44, layout.cell44);
            letterData45 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", letterButton45, layout.cell45);
            letterData46 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", letterButton46, layout.cell46);
            letterData47 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", letterButton47, layout.cell47);
            letterData48 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", letterButton48, layout.cell48);
            letterData49 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", letterButton49, layout.cell49);
            letterData50 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", letterButton50, layout.cell50);
            letterData51 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", letterButton51, layout.cell51);
            letterData52 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", letterButton52, layout.cell52);
            letterData53 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", letterButton53, layout.cell53);
            letterData54 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", letterButton54, layout.cell54);
            letterData55 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", letterButton55, layout.cell55);
            letterData56 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", letterButton56, layout.cell56);
            letterData57 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", letterButton57, layout.cell57);
            letterData58 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", letterButton58, layout.cell58);
            letterData59 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", letterButton59, layout.cell59);
            letterData60 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", letterButton60, layout.cell60);
            letterData61 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", letterButton61, layout.cell61);
            letterData62 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", letterButton62, layout.cell62);
            letterData63 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", letterButton63, layout.cell63);
            letterData64 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", letterButton64, layout.cell64);
            letterData65 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", letterButton65, layout.cell65);
            letterData66 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", letterButton66, layout.cell66);
            letterData67 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", letterButton67, layout.cell67);
            letterData68 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", letterButton68, layout.cell68);
            letterData69 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", letterButton69, layout.cell69);
            letterData70 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", letterButton70, layout.cell70);
            letterData71 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", letterButton71, layout.cell71);
            letterData72 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", letterButton72, layout.cell72);
            letterData73 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", letterButton73, layout.cell73);
            letterData74 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", letterButton74, layout.cell74);
            letterData75 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", letterButton75, layout.cell75);
            letterData76 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", letterButton76, layout.cell76);
            letterData77 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", letterButton77, layout.cell77);
            letterData78 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", letterButton78, layout.cell78);
            letterData79 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", letterButton79, layout.cell79);
            letterData80 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", letterButton80, layout.cell80);
            letterData81 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", letterButton81, layout.cell81);
            letterData82 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", letterButton82, layout.cell82);
            letterData83 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", letterButton83, layout.cell83);
            letterData84 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", letterButton84, layout.cell84);
            letterData85 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", letterButton85, layout.cell85);
            letterData86 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", letterButton86, layout.cell86);
            letterData87 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", letterButton87, layout.cell87);
            letterData88 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", letterButton88, layout.cell88);
            letterData89 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", letterButton89, layout.cell89);
            letterData90 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", letterButton90, layout.cell90);
            letterData91 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", letterButton91, layout.cell91);
            letterData92 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", letterButton92, layout.cell92);
            letterData93 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", letterButton93, layout.cell93);
            letterData94 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", letterButton94, layout.cell94);
            letterData95 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", letterButton95, layout.cell95);
            letterData96 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", letterButton96, layout.cell96);
            letterData97 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", letterButton97, layout.cell97);
            letterData98 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", letterButton98, layout.cell98);
            letterData99 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", letterButton99, layout.cell99);
            letterData100 = new CrossLetter((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", letterButton100, layout.cell100);

            //سلسلة تعيين العلاقه بين كل حرف والأحرف الجانبيه
            Handler ha = new Handler();
            // The runnable is posted before the map is filled, but it reads lettersByKey. It
            // relies on running later on the same thread, after this constructor has put all 100
            // entries. Running it synchronously here would fail on the first get.
            ha.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Marks a used cell as surrounded when enough of its in-range neighbours are
                    // used too. It only ever sets the flag to true and never clears it.
                    for (Integer i = 1; i <= 100; i++) {
                        Integer leftLetter = i - 1;
                        Integer rightLetter = i + 1;
                        Integer topLetter = i - 10;
                        Integer downLetter = i + 10;

                        // Candidates are added in the fixed order left, right, top, down, and the
                        // case branches below index into that order. Cells 1 and 100 get two
                        // candidates. Other cells in the first or last row get three, and every
                        // other cell gets four.
                        ArrayList<Integer> dataArray = new ArrayList<Integer>();
                        if (leftLetter > 0 && leftLetter <= 100) {
                            dataArray.add(leftLetter);
                        }
                        if (rightLetter > 0 && rightLetter <= 100) {
                            dataArray.add(rightLetter);
                        }
                        if (topLetter > 0 && topLetter <= 100) {
                            dataArray.add(topLetter);
                        }
                        if (downLetter > 0 && downLetter <= 100) {
                            dataArray.add(downLetter);
                        }

                        // The shown counts are always 2 to 4, so the switch always takes a case.
                        if (dataArray.size() >= 2) {
                            switch (dataArray.size()) {
                                case 2:
                                    // With two candidates, the cell and both candidates must be
                                    // used.
                                    if (lettersByKey.get("lettre_data_cross_" + dataArray.get(0)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + dataArray.get(1)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + i).isUsed
                                    ) {
                                        lettersByKey.get("lettre_data_cross_" + i).isSurrounded = true;
                                    }
                                    break;

                                case 3:
                                    // With three candidates, any two that are adjacent in list
                                    // order, including the pair (last, first), plus the cell
                                    // itself being used, set the flag. For cell 5 the list is [4,
                                    // 6, 15], so the pairs are (4, 6), (6, 15) and (15, 4).
                                    if (lettersByKey.get("lettre_data_cross_" + dataArray.get(0)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + dataArray.get(1)).isUsed
                                    ) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).isUsed) {
                                            lettersByKey.get("lettre_data_cross_" + i).isSurrounded = true;
                                        }
                                    } else if (lettersByKey.get("lettre_data_cross_" + dataArray.get(1)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + dataArray.get(2)).isUsed
                                    ) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).isUsed)
                                            lettersByKey.get("lettre_data_cross_" + i).isSurrounded = true;
                                    } else if (lettersByKey.get("lettre_data_cross_" + dataArray.get(2)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + dataArray.get(0)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + i).isUsed
                                    ) {
                                        lettersByKey.get("lettre_data_cross_" + i).isSurrounded = true;
                                    }
                                    break;

                                case 4:
                                    // With four candidates, the pairs are (left, right), (right,
                                    // top), (top, down) and (down, left). For cell 35 they are
                                    // (34, 36), (36, 25), (25, 45) and (45, 34). One used pair
                                    // plus the cell itself being used is enough.
                                    if (lettersByKey.get("lettre_data_cross_" + dataArray.get(0)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + dataArray.get(1)).isUsed
                                    ) {
                                        if ( lettersByKey.get("lettre_data_cross_" + i).isUsed)
                                            lettersByKey.get("lettre_data_cross_" + i).isSurrounded = true;
                                    } else if (lettersByKey.get("lettre_data_cross_" + dataArray.get(1)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + dataArray.get(2)).isUsed
                                    ) {
                                        if (lettersByKey.get("lettre_data_cross_" + i).isUsed)
                                            lettersByKey.get("lettre_data_cross_" + i).isSurrounded = true;
                                    } else if (lettersByKey.get("lettre_data_cross_" + dataArray.get(2)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + dataArray.get(3)).isUsed
                                    ) {
                                        if ( lettersByKey.get("lettre_data_cross_" + i).isUsed)
                                            lettersByKey.get("lettre_data_cross_" + i).isSurrounded = true;
                                    } else if (lettersByKey.get("lettre_data_cross_" + dataArray.get(3)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + dataArray.get(0)).isUsed
                                            && lettersByKey.get("lettre_data_cross_" + i).isUsed
                                    ) {
                                        lettersByKey.get("lettre_data_cross_" + i).isSurrounded = true;
                                    }
                                    break;
                            }
                        }

                    }
                }
            }, 500);

            // Every key 1..100 must be present. disableLetters, enableLetters, the delayed
            // runnable and the pickers all dereference lettersByKey.get(...) without a null check.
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

            // Order matters. The store and the buttons need the filled map. setupPlacements runs
            // last so the question repository and the letter objects are ready.
            initStoredLetters();
            enableLetters();
            setupPlacements();
        }
    }

    // دله البث العلامات بدل الحروف في الشبكه
    private void setupPlacements() {
        // Define the word placements
        layout.placements = new ArrayList<>();
        // Each placement gives the key of the word's first cell, its direction and the question id
        // whose answer sets its length. The word's letters are collected from that cell in the
        // given direction.
        layout.placements.add(layout.new Placement("lettre_data_cross_10", layout.directionRight, 1267));
        layout.placements.add(layout.new Placement("lettre_data_cross_27", layout.directionRight, 1268));
        layout.placements.add(layout.new Placement("lettre_data_cross_58", layout.directionRight, 1270));
        layout.placements.add(layout.new Placement("lettre_data_cross_70", layout.directionRight, 1271));
        layout.placements.add(layout.new Placement("lettre_data_cross_90", layout.directionRight, 1272));
        layout.placements.add(layout.new Placement("lettre_data_cross_40", layout.directionDown, 1273));
        layout.placements.add(layout.new Placement("lettre_data_cross_9", layout.directionDown, 1274));
        // Cell 58 starts both a rightward and a downward word, so the two words share that cell.
        layout.placements.add(layout.new Placement("lettre_data_cross_58", layout.directionDown, 1275));
        layout.placements.add(layout.new Placement("lettre_data_cross_7", layout.directionDown, 1276));
        layout.placements.add(layout.new Placement("lettre_data_cross_45", layout.directionDown, 1277));
        layout.placements.add(layout.new Placement("lettre_data_cross_4", layout.directionDown, 1278));
        layout.placements.add(layout.new Placement("lettre_data_cross_2", layout.directionDown, 1279));
        // This aliases the same list, so later changes to layout.placements are seen here as well.
        placements = layout.placements;

        for (CrossLayout.Placement placement : placements) {
            String word = placement.key;
            String direction = placement.direction;
            Integer wordIndex = placement.questionId;
            ArrayList<CrossLetter> lettersToShowInThisWord = new ArrayList<CrossLetter>();
            // The ArrayList created on the previous line is discarded. This call returns a new
            // list in walk order, starting at the placement's first cell.
            lettersToShowInThisWord = getLettersForPlacement(word, direction, wordIndex);
            // One cell per word is chosen to carry the question. See pickLetterToReveal for how
            // the cell is chosen.
            CrossLetter choicesToReveal = pickLetterToReveal(lettersToShowInThisWord);
            // The chosen letter receives the question id, the current round mode and the full list
            // of the word's letters.
            choicesToReveal.attachQuestion(wordIndex, GameSession.getRoundMode(), lettersToShowInThisWord);
            placedLetters.add(choicesToReveal);

            // Revealed letters are added to the session only while the round is not yet
            // initialized. The flag is set after this loop, so a later rebuild of the grid does
            // not add them a second time.
            if (!GameSession.isRoundInitialized()) {
                GameSession.addRevealedLetter(choicesToReveal);
            }

            // One is added per placement, so a full pass adds 12 when counting is on.
            if (GameSession.isCountingLetters()) {

                GameSession.setLetterCount(GameSession.getLetterCount() + 1);

            }
        }

        // This is set only after every placement has been handled. Setting it inside the loop
        // would stop all placements after the first from being added as revealed letters.
        GameSession.setRoundInitialized(true);
        collectLetters(placedLetters);
        // This must follow collectLetters. It counts only what is in allLetters.
        refreshFinalState();
    }

    // Fills the store with a default row per letter when it is still empty
    private void initStoredLetters() {
        // Default rows are written only when the repository holds no letters at all. Once any row
        // exists, nothing is added or repaired here.
        puzzleRepository.database.getLetters();
        if (puzzleRepository.database.getLetters().size() == 0) {
            Set<String> keySet = lettersByKey.keySet();
            for (String key : keySet) {
                // One row per key, written in map order 1..100.
                dataStore.insertLetter(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Requires all 100 keys in the map. A missing one throws NullPointerException partway through,
     * leaving some buttons still enabled.
     */
    @Override
    public final void disableLetters() {
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableLetters() {
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Duplicates are kept. If two placements pick the same letter, it is counted twice by
     * refreshFinalState.
     */
    private void collectLetters(ArrayList<CrossLetter> choices) {
        for (CrossLetter c : choices) {
            allLetters.add(c);
        }
    }

    /**
     * With 12 placements, isFinalAnswer turns true only once 11 or more of them are answered.
     */
    private void refreshFinalState() {
        for (CrossLetter l : allLetters) {
            if (!l.isAnswered) unansweredCount += 1;
        }
        if (unansweredCount <= 1) {
            isFinalAnswer = true;
        }
    }

    /**
     * Uses the first question returned for the id. An empty result throws
     * IndexOutOfBoundsException. The length is the number of chars in the answer.
     */
    private Integer getWordLength(Integer wordIndex) {
        words = new ArrayList<CrossQuestion>();
        words = puzzleRepository.getQuestionsById(wordIndex);
        currentWord = words.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Returns the word's cells in walk order. A key that matches no cell leaves startIndex at 0,
     * and the walk then starts from "lettre_data_cross_0".
     */
    private ArrayList<CrossLetter> getLettersForPlacement(String word, String direction, Integer wordIndex) {
        ArrayList<CrossLetter> letters = new ArrayList<CrossLetter>();
        Integer startIndex = 0;
        for (int i = 1; i <= 100; i++) {
            if (word.equals(lettersByKey.get("lettre_data_cross_" + i).key)) {
                startIndex = i;
                break;
            }
        }

        // Rightward words walk to lower cell numbers. Starting at 10 with a 4-letter answer gives
        // cells 10, 9, 8, 7.
        if (direction.equals(directionRight)) {
            // The loop condition calls getWordLength, and so the repository, on every pass. Each
            // call also rewrites words, currentWord and wordLength.
            for (int i = startIndex; i >= (startIndex + 1 - getWordLength(wordIndex)); i--) {
                letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // Downward words step by 10. Starting at 40 with a 3-letter answer gives cells 40, 50,
            // 60.
            for (int i = startIndex; i <= (startIndex + (10 * (getWordLength(wordIndex) - 1))); i = i + 10) {
                letters.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        }

        return letters;
    }

    /**
     * Chooses the cell that will carry the word's question. The input list is not modified; a
     * reversed copy is scanned instead. An empty list throws IndexOutOfBoundsException at the
     * final fallback.
     */
    private CrossLetter pickLetterToReveal(ArrayList<CrossLetter> letters) {
        ArrayList<CrossLetter> lettersReversed = new ArrayList<CrossLetter>();
        for (CrossLetter l : letters) {
            lettersReversed.add(l);
        }
        // After reversing, the first cell of the word comes last. Because later matches override
        // earlier ones, this makes cells near the start of the word win.
        Collections.reverse(lettersReversed);

        CrossLetter answer = null;

        // Prefer a letter that touches exactly one used neighbour
        for (CrossLetter choice : lettersReversed) {
            for (int i = 1; i <= 100; i++) {
                if (lettersByKey.get("lettre_data_cross_" + i).key.equals(choice.key)) {
                    Integer leftLetter = i - 1;
                    Integer rightLetter = i + 1;
                    Integer topLetter = i - 10;
                    Integer downLetter = i + 10;

                    ArrayList<Integer> dataArray = new ArrayList<Integer>();
                    if (leftLetter > 0 && leftLetter <= 100 && lettersByKey.get("lettre_data_cross_" + leftLetter).isUsed ) {
                        dataArray.add(leftLetter);
                    }
                    if (rightLetter > 0 && rightLetter <= 100 && lettersByKey.get("lettre_data_cross_" + rightLetter).isUsed ) {
                        dataArray.add(rightLetter);
                    }
                    if (topLetter > 0 && topLetter <= 100 && lettersByKey.get("lettre_data_cross_" + topLetter).isUsed ) {
                        dataArray.add(topLetter);
                    }
                    if (downLetter > 0 && downLetter <= 100 && lettersByKey.get("lettre_data_cross_" + downLetter).isUsed ) {
                        dataArray.add(downLetter);
                    }

                    if (dataArray.size() > 0) {
                        switch (dataArray.size()) {
                            case 1:
                                // Only the inner switch is exited here, not the loops. Every later
                                // matching candidate overwrites answer, so the chosen cell is the
                                // one closest to the word's first cell.
                                answer = choice;
                                break;
                        }
                    }
                }
            }
        }

        // Otherwise a letter whose two used neighbours lie on opposite sides
        if (answer == null) {
            // This runs only when no cell had exactly one used neighbour. So every candidate
            // reaching the switch has zero, two, three or four used neighbours.
            for (CrossLetter choice : lettersReversed) {
                for (int i = 1; i <= 100; i++) {
                    if (lettersByKey.get("lettre_data_cross_" + i).key.equals(choice.key)) {
                        Integer leftLetter = i - 1;
                        Integer rightLetter = i + 1;
                        Integer topLetter = i - 10;
                        Integer downLetter = i + 10;

                        ArrayList<Integer> dataArray = new ArrayList<Integer>();
                        if (leftLetter > 0 && leftLetter <= 100 && lettersByKey.get("lettre_data_cross_" + leftLetter).isUsed ) {
                            dataArray.add(leftLetter);
                        }
                        if (rightLetter > 0 && rightLetter <= 100 && lettersByKey.get("lettre_data_cross_" + rightLetter).isUsed ) {
                            dataArray.add(rightLetter);
                        }
                        if (topLetter > 0 && topLetter <= 100 && lettersByKey.get("lettre_data_cross_" + topLetter).isUsed ) {
                            dataArray.add(topLetter);
                        }
                        if (downLetter > 0 && downLetter <= 100 && lettersByKey.get("lettre_data_cross_" + downLetter).isUsed ) {
                            dataArray.add(downLetter);
                        }

                        if (dataArray.size() > 0) {
                            switch (dataArray.size()) {
                                // Case 1 falls into case 2 and would read index 1 of a one-element
                                // list. The first pass rules this out, because a one-neighbour
                                // cell would already have been chosen there.
                                case 1:
                                case 2:
                                    // A difference of ±2 means the two used neighbours are left
                                    // and right of the cell. A difference of ±20 means they are
                                    // above and below. For cell 35, the pair 34 and 36 gives -2
                                    // and the pair 25 and 45 gives -20. As in the first pass, a
                                    // later match overrides an earlier one.
                                    if (dataArray.get(0) - dataArray.get(1) == 2 || dataArray.get(0) - dataArray.get(1) == -2
                                            || dataArray.get(0) - dataArray.get(1) == 20 || dataArray.get(0) - dataArray.get(1) == -20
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
            // The last element of the reversed copy is the word's first cell. That cell is used
            // when neither rule matched.
            answer = lettersReversed.get(lettersReversed.size() - 1);
        }

        return answer;
    }

    @Override
    public final void applyHintToSelected() {
        if(GameSession.isHintEnabled()) {
            // A selected key of null or the literal "lettre_data_cross_i" means nothing to act on.
            // Any other key must exist in the map.
            if(LetterSelection.getSelectedKey() != null && !LetterSelection.getSelectedKey().equals("lettre_data_cross_i")) {
                lettersByKey.get(LetterSelection.getSelectedKey()).applyHint ();
            }
        }
    }

    @Override
    public final void selectCurrent() {
        // This uses the same selection guard as applyHintToSelected.
        if(LetterSelection.getSelectedKey() != null && !LetterSelection.getSelectedKey().equals("lettre_data_cross_i")) {
            lettersByKey.get(LetterSelection.getSelectedKey()).select();
        }
    }

    @Override
    public final void unselectCurrent() {
        // This uses the same selection guard as applyHintToSelected.
        if(LetterSelection.getSelectedKey() != null && !LetterSelection.getSelectedKey().equals("lettre_data_cross_i")) {
            lettersByKey.get(LetterSelection.getSelectedKey()).unselect();
        }
    }

    @Override
    public final void refreshLetter(String attrID) {
        // An empty string is skipped here as well, unlike in the three selection methods above.
        if(attrID != null && !attrID.equals("lettre_data_cross_i") && !attrID.equals("")) {
            lettersByKey.get(attrID).refresh();
        }
    }

    //تجهبيز ل للعرض
    @Override
    public final void openQuestion(Integer numero_of_question_of_this_carte_cross_Online, ArrayList<Integer> position_commun_afficher,
                        ArrayList<String>name_of_lettre_reponse_afficher,
                        Integer time_cheat_carte_cross,
                        String name_principal_button,
                        Integer facebook_carte_cross,
                        Integer twitter_carte_cross,
                        Integer unity_carte_cross) {

                   ((Carte_Cross_Question_Vs)context).isInForeground=false;

            // The activity's isInForeground flag is cleared and the intent is built even when
            // canOpenQuestion turns out false and nothing is started. The extra names are the
            // contract with Level_Ladder_online_Vs, so renaming one here alone changes what that
            // screen receives.
            Intent intent_Qst = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
            intent_Qst.putExtra("numero_of_question_from_catre_cross_online", (numero_of_question_of_this_carte_cross_Online));
            intent_Qst.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_commun_afficher);
            intent_Qst.putStringArrayListExtra("name_of_lettre_reponse_afficher",name_of_lettre_reponse_afficher);
            intent_Qst.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",isFinalAnswer);
            intent_Qst.putExtra("time_cheat_carte_cross",(time_cheat_carte_cross));
            intent_Qst.putExtra("name_principal_button",name_principal_button);
            intent_Qst.putExtra("facebook_carte_cross",facebook_carte_cross);
            intent_Qst.putExtra("twitter_carte_cross",twitter_carte_cross);
            intent_Qst.putExtra("unity_carte_cross",unity_carte_cross);

        // The question screen is started and this screen left only when the session allows it.
        // Otherwise the call has no effect beyond clearing isInForeground.
        if(GameSession.canOpenQuestion()) {

            ((Carte_Cross_Question_Vs) context).startActivity(intent_Qst);
            ((Carte_Cross_Question_Vs) context).leaveScreen();
        }

    }

}
