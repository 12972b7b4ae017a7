/*
 * Builds and drives one 100-cell crossword level on top of a Carte_Cross_Question_Vs activity. The
 * constructor finds the 100 letter buttons and wraps each one in a LetterCell2 tied to a
 * GridSettingsA slot. It registers the cells in lettreMap, seeds the lettre store when it is
 * empty, enables the buttons and then runs setupEntries. setupEntries turns each of its fourteen
 * entries into a run of cells through collectCrossLettres and lengthOf, picks one cell per run
 * with pickFirstLettre, and feeds the picked cells into completedLettres and finalCheck. Half a
 * second after construction, a posted task sets hinted on active cells that have two active
 * neighbours. The public methods disable the buttons, start the question screen with extras, and
 * forward actions to the cell named by SelectionState or by the caller.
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
 * A 100-cell crossword board. Cells are numbered 1 to 100 and keyed "lettre_data_cross_" plus the
 * number. A step of 1 moves along the numbering and a step of 10 moves down a column, so the board
 * is read as ten cells wide. The constructor creates a Handler, so it must run on a thread with a
 * Looper. The context must be a Carte_Cross_Question_Vs whose layout already holds the
 * btn_lettre_1 to btn_lettre_100 buttons.
 */
public final class CrossLevel59 implements CrossLevel {

    /**
     * collectCrossLettres compares each entry's direction with these two strings using equals. An
     * entry spelled any other way matches neither branch and gets an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * Used for question lookups in lengthOf, and through its database field for the row count that
     * initDataIfEmpty checks before seeding.
     */
    ProfileRepository questionProvider;
    /**
     * Overwritten by every lengthOf call, so it holds the first question returned for the last
     * number looked up, not for any particular entry.
     */
    Question currentQuestion;
    /**
     * Set by lengthOf; holds the answer length of the last question looked up.
     */
    public Integer wordLength;
    /**
     * Replaced as a whole by each lengthOf call with whatever getQuestionsByLadder returns for
     * that number.
     */
    ArrayList<Question> questions;
    /**
     * Assigned only in the constructor's else branch. Every method that uses it casts it back to
     * Carte_Cross_Question_Vs, so it must stay that activity type for the object's whole life.
     */
    Context context;
    /**
     * Used only by initDataIfEmpty, to insert the seed rows. Reading the rows goes through
     * questionProvider.database instead.
     */
    CrossDatabase dataStore;
    /**
     * Supplies each cell's data slot and, after setupEntries, the entry list.
     */
    public GridSettingsA lettreSource;
    /**
     * After setupEntries this is the same list object as lettreSource.entries, not a copy.
     */
    public ArrayList<GridSettingsA.Item> entries = new ArrayList<>();
    /**
     * Insertion order is kept, so iterating the keys visits cells 1 to 100 in order.
     * initDataIfEmpty relies on this.
     */
    public Map<String, LetterCell2> lettreMap = new LinkedHashMap<>();

    /**
     * Holds one chosen cell per entry, in the order setupEntries processes the entries.
     */
    ArrayList<LetterCell2> answers = new ArrayList<>();
    /**
     * Filled by addCompleted from answers at the end of setupEntries and read by updateFinalCheck,
     * which counts its unsolved cells to decide finalCheck.
     */
    ArrayList<LetterCell2> completedLettres = new ArrayList<>();
    /**
     * Becomes true once at most one cell in completedLettres is unsolved. It is sent with every
     * opened question.
     */
    Boolean finalCheck = false;
    /**
     * Grows across calls to updateFinalCheck and is only reset when a new grid is built.
     */
    Integer unfinishedCount = 0;

    //region VARIABLES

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

    /**
     * These hundred fields are read only inside the constructor, where each cell is put into
     * lettreMap. After that, every method reaches the cells through the map by key.
     */
    private LetterCell2 lettreData1;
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

    //endregion

    public CrossLevel59(Context context) {
        // Every cast to Carte_Cross_Question_Vs in this class throws ClassCastException if the
        // context is any other kind.
        String packageName = ((Carte_Cross_Question_Vs) context).getPackageName();
        // compareTo returns 0 only when the two strings are identical, so only that exact package
        // name reaches the else branch. Only there are context, the buttons, the cells, lettreMap
        // and the entries set up; the other branch leaves the map empty.
        if (packageName.compareTo("com.lantatia.wasla2019") != 0) {
            // Deliberate crash when running under another package name
            String s = null;
            byte[] bytes = s.getBytes();
        } else {
            // context has to be set before anything below it, because each later step reaches the
            // activity by casting this.context.
            this.context = context;

            // The order of the steps below matters: buttons, then cells, then the map, then data,
            // buttons and entries. Each step reads what the step before it built.
            this.dataStore = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
            // Both helpers are built from the same activity instance before any cell exists.
            // initDataIfEmpty and lengthOf need them once the map is filled.
            this.questionProvider = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));
            // GridSettingsA must exist before the cells are built, because each LetterCell2
            // constructor below receives one of its option1 to option100 fields.
            this.lettreSource = new GridSettingsA();

            //region INITIALES
            this.lettreButton1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            this.lettreButton2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            this.lettreButton3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            this.lettreButton4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            this.lettreButton5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            this.lettreButton6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            this.lettreButton7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            this.lettreButton8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            this.lettreButton9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            this.lettreButton10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            this.lettreButton11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            this.lettreButton12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            this.lettreButton13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            this.lettreButton14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            this.lettreButton15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            this.lettreButton16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            this.lettreButton17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            this.lettreButton18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            this.lettreButton19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            this.lettreButton20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            this.lettreButton21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            this.lettreButton22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            this.lettreButton23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            this.lettreButton24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            this.lettreButton25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            this.lettreButton26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            this.lettreButton27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            this.lettreButton28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            this.lettreButton29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            this.lettreButton30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            this.lettreButton31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            this.lettreButton32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            this.lettreButton33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            this.lettreButton34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            this.lettreButton35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            this.lettreButton36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            this.lettreButton37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            this.lettreButton38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            this.lettreButton39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            this.lettreButton40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            this.lettreButton41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            this.lettreButton42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            this.lettreButton43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            this.lettreButton44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            this.lettreButton45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            this.lettreButton46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            this.lettreButton47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            this.lettreButton48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            this.lettreButton49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            this.lettreButton50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            this.lettreButton51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            this.lettreButton52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            this.lettreButton53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            this.lettreButton54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            this.lettreButton55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            this.lettreButton56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            this.lettreButton57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            this.lettreButton58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            this.lettreButton59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            this.lettreButton60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            this.lettreButton61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            this.lettreButton62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            this.lettreButton63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            this.lettreButton64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            this.lettreButton65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            this.lettreButton66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            this.lettreButton67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            this.lettreButton68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            this.lettreButton69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            this.lettreButton70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            this.lettreButton71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            this.lettreButton72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            this.lettreButton73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            this.lettreButton74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            this.lettreButton75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            this.lettreButton76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            this.lettreButton77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            this.lettreButton78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            this.lettreButton79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            this.lettreButton80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            this.lettreButton81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            this.lettreButton82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            this.lettreButton83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            this.lettreButton84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            this.lettreButton85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            this.lettreButton86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            this.lettreButton87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            this.lettreButton88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            this.lettreButton89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            this.lettreButton90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            this.lettreButton91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            this.lettreButton92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            this.lettreButton93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            this.lettreButton94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            this.lettreButton95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            this.lettreButton96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            this.lettreButton97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            this.lettreButton98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            this.lettreButton99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            // findViewById returns null when the inflated layout has no view with that id. The
            // matching cell would then hold a null button, and enableButtons would throw on it.
            this.lettreButton100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

            // Each LettreCell is tied to its name, its button and the matching CarteCrossData
            // slot. The name must equal the key the cell is put under in lettreMap, because
            // several methods find a cell's number by comparing names.
            this.lettreData1 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_1", lettreButton1, this.lettreSource.option1);
            this.lettreData2 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_2", lettreButton2, this.lettreSource.option2);
            this.lettreData3 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_3", lettreButton3, this.lettreSource.option3);
            this.lettreData4 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_4", lettreButton4, this.lettreSource.option4);
            this.lettreData5 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_5", lettreButton5, this.lettreSource.option5);
            this.lettreData6 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_6", lettreButton6, this.lettreSource.option6);
            this.lettreData7 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_7", lettreButton7, this.lettreSource.option7);
            this.lettreData8 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_8", lettreButton8, this.lettreSource.option8);
            this.lettreData9 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_9", lettreButton9, this.lettreSource.option9);
            this.lettreData10 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_10", lettreButton10, this.lettreSource.option10);
            this.lettreData11 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_11", lettreButton11, this.lettreSource.option11);
            this.lettreData12 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_12", lettreButton12, this.lettreSource.option12);
            this.lettreData13 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_13", lettreButton13, this.lettreSource.option13);
            this.lettreData14 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_14", lettreButton14, this.lettreSource.option14);
            this.lettreData15 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_15", lettreButton15, this.lettreSource.option15);
            this.lettreData16 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_16", lettreButton16, this.lettreSource.option16);
            this.lettreData17 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_17", lettreButton17, this.lettreSource.option17);
            this.lettreData18 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_18", lettreButton18, this.lettreSource.option18);
            this.lettreData19 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_19", lettreButton19, this.lettreSource.option19);
            this.lettreData20 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_20", lettreButton20, this.lettreSource.option20);
            this.lettreData21 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_21", lettreButton21, this.lettreSource.option21);
            this.lettreData22 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_22", lettreButton22, this.lettreSource.option22);
            this.lettreData23 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_23", lettreButton23, this.lettreSource.option23);
            this.lettreData24 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_24", lettreButton24, this.lettreSource.option24);
            this.lettreData25 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_25", lettreButton25, this.lettreSource.option25);
            this.lettreData26 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_26", lettreButton26, this.lettreSource.option26);
            this.lettreData27 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_27", lettreButton27, this.lettreSource.option27);
            this.lettreData28 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_28", lettreButton28, this.lettreSource.option28);
            this.lettreData29 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_29", lettreButton29, this.lettreSource.option29);
            this.lettreData30 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_30", lettreButton30, this.lettreSource.option30);
            this.lettreData31 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_31", lettreButton31, this.lettreSource.option31);
            this.lettreData32 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_32", lettreButton32, this.lettreSource.option32);
            this.lettreData33 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_33", lettreButton33, this.lettreSource.option33);
            this.lettreData34 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_34", lettreButton34, this.lettreSource.option34);
            this.lettreData35 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_35", lettreButton35, this.lettreSource.option35);
            this.lettreData36 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_36", lettreButton36, this.lettreSource.option36);
            this.lettreData37 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_37", lettreButton37, this.lettreSource.option37);
            this.lettreData38 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_38", lettreButton38, this.lettreSource.option38);
            this.lettreData39 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_39", lettreButton39, this.lettreSource.option39);
            this.lettreData40 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_40", lettreButton40, this.lettreSource.option40);
            this.lettreData41 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_41", lettreButton41, this.lettreSource.option41);
            this.lettreData42 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_42", lettreButton42, this.lettreSource.option42);
            this.lettreData43 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_43", lettreButton43, this.lettreSource.option43);
            this.lettreData44 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_44", lettreButton44, this.lettreSource.option44);
            this.lettreData45 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_45", lettreButton45, this.lettreSource.option45);
            this.lettreData46 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_46", lettreButton46, this.lettreSource.option46);
            this.lettreData47 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_47", lettreButton47, this.lettreSource.option47);
            this.lettreData48 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_48", lettreButton48, this.lettreSource.option48);
            this.lettreData49 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_49", lettreButton49, this.lettreSource.option49);
            this.lettreData50 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_50", lettreButton50, this.lettreSource.option50);
            this.lettreData51 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_51", lettreButton51, this.lettreSource.option51);
            this.lettreData52 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_52", lettreButton52, this.lettreSource.option52);
            this.lettreData53 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_53", lettreButton53, this.lettreSource.option53);
            this.lettreData54 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_54", lettreButton54, this.lettreSource.option54);
            this.lettreData55 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_55", lettreButton55, this.lettreSource.option55);
            this.lettreData56 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_56", lettreButton56, this.lettreSource.option56);
            this.lettreData57 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_57", lettreButton57, this.lettreSource.option57);
            this.lettreData58 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_58", lettreButton58, this.lettreSource.option58);
            this.lettreData59 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_59", lettreButton59, this.lettreSource.option59);
            this.lettreData60 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_60", lettreButton60, this.lettreSource.option60);
            this.lettreData61 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_61", lettreButton61, this.lettreSource.option61);
            this.lettreData62 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_62", lettreButton62, this.lettreSource.option62);
            this.lettreData63 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_63", lettreButton63, this.lettreSource.option63);
            this.lettreData64 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_64", lettreButton64, this.lettreSource.option64);
            this.lettreData65 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_65", lettreButton65, this.lettreSource.option65);
            this.lettreData66 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_66", lettreButton66, this.lettreSource.option66);
            this.lettreData67 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_67", lettreButton67, this.lettreSource.option67);
            this.lettreData68 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_68", lettreButton68, this.lettreSource.option68);
            this.lettreData69 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_69", lettreButton69, this.lettreSource.option69);
            this.lettreData70 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_70", lettreButton70, this.lettreSource.option70);
            this.lettreData71 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_71", lettreButton71, this.lettreSource.option71);
            this.lettreData72 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_72", lettreButton72, this.lettreSource.option72);
            this.lettreData73 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_73", lettreButton73, this.lettreSource.option73);
            this.lettreData74 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_74", lettreButton74, this.lettreSource.option74);
            this.lettreData75 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_75", lettreButton75, this.lettreSource.option75);
            this.lettreData76 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_76", lettreButton76, this.lettreSource.option76);
            this.lettreData77 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_77", lettreButton77, this.lettreSource.option77);
            this.lettreData78 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_78", lettreButton78, this.lettreSource.option78);
            this.lettreData79 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_79", lettreButton79, this.lettreSource.option79);
            this.lettreData80 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_80", lettreButton80, this.lettreSource.option80);
            this.lettreData81 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_81", lettreButton81, this.lettreSource.option81);
            this.lettreData82 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_82", lettreButton82, this.lettreSource.option82);
            this.lettreData83 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_83", lettreButton83, this.lettreSource.option83);
            this.lettreData84 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_84", lettreButton84, this.lettreSource.option84);
            this.lettreData85 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_85", lettreButton85, this.lettreSource.option85);
            this.lettreData86 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_86", lettreButton86, this.lettreSource.option86);
            this.lettreData87 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_87", lettreButton87, this.lettreSource.option87);
            this.lettreData88 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_88", lettreButton88, this.lettreSource.option88);
            this.lettreData89 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_89", lettreButton89, this.lettreSource.option89);
            this.lettreData90 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_90", lettreButton90, this.lettreSource.option90);
            this.lettreData91 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_91", lettreButton91, this.lettreSource.option91);
            this.lettreData92 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_92", lettreButton92, this.lettreSource.option92);
            this.lettreData93 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_93", lettreButton93, this.lettreSource.option93);
            this.lettreData94 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_94", lettreButton94, this.lettreSource.option94);
            this.lettreData95 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_95", lettreButton95, this.lettreSource.option95);
            this.lettreData96 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_96", lettreButton96, this.lettreSource.option96);
            this.lettreData97 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_97", lettreButton97, this.lettreSource.option97);
            this.lettreData98 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_98", lettreButton98, this.lettreSource.option98);
            this.lettreData99 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_99", lettreButton99, this.lettreSource.option99);
            // Each cell receives the object that optionN refers to at this moment. If an option
            // field is later given a new object, the cell keeps the earlier one.
            this.lettreData100 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_100", lettreButton100, this.lettreSource.option100);
            //endregion

            // Marks every active cell that has two active neighbours
            android.os.Handler handler = new android.os.Handler();
            // The Runnable is posted, not run, so it executes on this thread's Looper at least 500
            // ms later. By then the constructor has returned and lettreMap has been filled below.
            // Run inline here, every map lookup would return null and throw. It also runs after
            // setupEntries, so crossing is not yet set while the answer cells are chosen; only
            // active is read there.
            handler.postDelayed(new Runnable() {

                // run executes on the Looper of the thread that built the Handler, the same thread
                // that runs this constructor. The two therefore never run at the same time, and
                // the loop sees the map in whatever state setupEntries left it.
                @Override
                public void run() {

                    // For cell j the candidate indices are j-1, j+1, j-10 and j+10, added in that
                    // order and only when within 1..100 (j-1 and j+1 only in j's row). Every j has
                    // at least one of j-1/j+1 and one of j-10/j+10 in range, so the list always
                    // holds 2, 3 or 4 items.
                    for (int j = 1; j <= 100; j++) {
                        // The four candidates are computed as plain offsets. The range and row
                        // checks below decide which of them are real neighbours of cell j.
                        Integer left = j - 1;
                        Integer haut = j - 10;
                        Integer right = j + 1;
                        Integer below = j + 10;
                        ArrayList<Integer> adjacent = new ArrayList<Integer>();
                        // The j % 10 check stops the left step from wrapping to the previous row.
                        // For j = 11, left is 10, but 11 % 10 is 1, so cell 10 is not counted as a
                        // neighbour.
                        if (left > 0 && left <= 100 && j % 10 != 1) {
                            adjacent.add(left);
                        }
                        // The right step is blocked on cells ending in 0. For j = 20, right would
                        // be 21, the first cell of the next row, and 20 % 10 is 0, so it is
                        // skipped.
                        if (right > 0 && right <= 100 && j % 10 != 0) {
                            adjacent.add(right);
                        }
                        // For j from 1 to 10, j - 10 is 0 or negative, so the top row gets no
                        // upward neighbour.
                        if (haut > 0 && haut <= 100) {
                            adjacent.add(haut);
                        }
                        // For j from 91 to 100, j + 10 is above 100, so the bottom row gets no
                        // downward neighbour.
                        if (below > 0 && below <= 100) {
                            adjacent.add(below);
                        }
                        // Every pair of list items is checked. For j = 55 the list is 54, 56, 45,
                        // 65, giving the pairs 54/56, 56/45, 45/65, 65/54, 54/45 and 56/65. Both
                        // straight lines and corners therefore count.
                        if (adjacent.size() >= 2) {
                            switch (adjacent.size()) {
                                // Two candidates only happen at the corners. For j = 100 the list
                                // is 99, 90, and the cell is marked when 99, 90 and 100 are all
                                // active.
                                case 2:
                                    if (lettreMap.get("lettre_data_cross_" + adjacent.get(0)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(1)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            // hinted is only ever set to true here, never cleared,
                                            // so a cell keeps any true value it already had. A
                                            // cell that is not active itself is never marked, even
                                            // with active neighbours.
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                    }
                                    break;
                                // Three candidates are edge cells that are not corners. For j = 5
                                // the list is 4, 6, 15, and the three branches test 4/6, 6/15 and
                                // 15/4 in that order.
                                case 3:
                                    if (lettreMap.get("lettre_data_cross_" + adjacent.get(0)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(1)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                        // This break leaves the switch only; the for loop goes on
                                        // to the next cell. Once a pair matches, the remaining
                                        // pairs are not checked.
                                        break;
                                    } else if (lettreMap.get("lettre_data_cross_" + adjacent.get(1)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(2)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                        break;
                                    } else if (lettreMap.get("lettre_data_cross_" + adjacent.get(2)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(0)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                    }
                                    break;
                                // An interior cell has four candidates, and the branches test
                                // index pairs 0/1, 1/2, 2/3, 0/2, 1/3 and 3/0, which covers all
                                // six pairs. The first pair whose cells are both active decides
                                // the cell, and the rest are skipped.
                                case 4:
                                    if (lettreMap.get("lettre_data_cross_" + adjacent.get(0)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(1)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                        break;
                                    } else if (lettreMap.get("lettre_data_cross_" + adjacent.get(1)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(2)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                        break;
                                    } else if (lettreMap.get("lettre_data_cross_" + adjacent.get(2)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(3)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                        break;
                                    } else if (lettreMap.get("lettre_data_cross_" + adjacent.get(0)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(2)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                        break;
                                    } else if (lettreMap.get("lettre_data_cross_" + adjacent.get(1)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(3)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
                                        }
                                        break;
                                    } else if (lettreMap.get("lettre_data_cross_" + adjacent.get(3)).animate == true && lettreMap.get("lettre_data_cross_" + adjacent.get(0)).animate == true) {
                                        if (lettreMap.get("lettre_data_cross_" + j).animate == true) {
                                            lettreMap.get("lettre_data_cross_" + j).hinted = true;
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

            // The keys must be exactly the names given to the cells above. The highlight,
            // validate, reset and release methods look cells up by these strings.
            this.lettreMap.put("lettre_data_cross_1", lettreData1);
            this.lettreMap.put("lettre_data_cross_2", lettreData2);
            this.lettreMap.put("lettre_data_cross_3", lettreData3);
            this.lettreMap.put("lettre_data_cross_4", lettreData4);
            this.lettreMap.put("lettre_data_cross_5", lettreData5);
            this.lettreMap.put("lettre_data_cross_6", lettreData6);
            this.lettreMap.put("lettre_data_cross_7", lettreData7);
            this.lettreMap.put("lettre_data_cross_8", lettreData8);
            this.lettreMap.put("lettre_data_cross_9", lettreData9);
            this.lettreMap.put("lettre_data_cross_10", lettreData10);
            this.lettreMap.put("lettre_data_cross_11", lettreData11);
            this.lettreMap.put("lettre_data_cross_12", lettreData12);
            this.lettreMap.put("lettre_data_cross_13", lettreData13);
            this.lettreMap.put("lettre_data_cross_14", lettreData14);
            this.lettreMap.put("lettre_data_cross_15", lettreData15);
            this.lettreMap.put("lettre_data_cross_16", lettreData16);
            this.lettreMap.put("lettre_data_cross_17", lettreData17);
            this.lettreMap.put("lettre_data_cross_18", lettreData18);
            this.lettreMap.put("lettre_data_cross_19", lettreData19);
            this.lettreMap.put("lettre_data_cross_20", lettreData20);
            this.lettreMap.put("lettre_data_cross_21", lettreData21);
            this.lettreMap.put("lettre_data_cross_22", lettreData22);
            this.lettreMap.put("lettre_data_cross_23", lettreData23);
            this.lettreMap.put("lettre_data_cross_24", lettreData24);
            this.lettreMap.put("lettre_data_cross_25", lettreData25);
            this.lettreMap.put("lettre_data_cross_26", lettreData26);
            this.lettreMap.put("lettre_data_cross_27", lettreData27);
            this.lettreMap.put("lettre_data_cross_28", lettreData28);
            this.lettreMap.put("lettre_data_cross_29", lettreData29);
            this.lettreMap.put("lettre_data_cross_30", lettreData30);
            this.lettreMap.put("lettre_data_cross_31", lettreData31);
            this.lettreMap.put("lettre_data_cross_32", lettreData32);
            this.lettreMap.put("lettre_data_cross_33", lettreData33);
            this.lettreMap.put("lettre_data_cross_34", lettreData34);
            this.lettreMap.put("lettre_data_cross_35", lettreData35);
            this.lettreMap.put("lettre_data_cross_36", lettreData36);
            this.lettreMap.put("lettre_data_cross_37", lettreData37);
            this.lettreMap.put("lettre_data_cross_38", lettreData38);
            this.lettreMap.put("lettre_data_cross_39", lettreData39);
            this.lettreMap.put("lettre_data_cross_40", lettreData40);
            this.lettreMap.put("lettre_data_cross_41", lettreData41);
            this.lettreMap.put("lettre_data_cross_42", lettreData42);
            this.lettreMap.put("lettre_data_cross_43", lettreData43);
            this.lettreMap.put("lettre_data_cross_44", lettreData44);
            this.lettreMap.put("lettre_data_cross_45", lettreData45);
            this.lettreMap.put("lettre_data_cross_46", lettreData46);
            this.lettreMap.put("lettre_data_cross_47", lettreData47);
            this.lettreMap.put("lettre_data_cross_48", lettreData48);
            this.lettreMap.put("lettre_data_cross_49", lettreData49);
            this.lettreMap.put("lettre_data_cross_50", lettreData50);
            this.lettreMap.put("lettre_data_cross_51", lettreData51);
            this.lettreMap.put("lettre_data_cross_52", lettreData52);
            this.lettreMap.put("lettre_data_cross_53", lettreData53);
            this.lettreMap.put("lettre_data_cross_54", lettreData54);
            this.lettreMap.put("lettre_data_cross_55", lettreData55);
            this.lettreMap.put("lettre_data_cross_56", lettreData56);
            this.lettreMap.put("lettre_data_cross_57", lettreData57);
            this.lettreMap.put("lettre_data_cross_58", lettreData58);
            this.lettreMap.put("lettre_data_cross_59", lettreData59);
            this.lettreMap.put("lettre_data_cross_60", lettreData60);
            this.lettreMap.put("lettre_data_cross_61", lettreData61);
            this.lettreMap.put("lettre_data_cross_62", lettreData62);
            this.lettreMap.put("lettre_data_cross_63", lettreData63);
            this.lettreMap.put("lettre_data_cross_64", lettreData64);
            this.lettreMap.put("lettre_data_cross_65", lettreData65);
            this.lettreMap.put("lettre_data_cross_66", lettreData66);
            this.lettreMap.put("lettre_data_cross_67", lettreData67);
            this.lettreMap.put("lettre_data_cross_68", lettreData68);
            this.lettreMap.put("lettre_data_cross_69", lettreData69);
            this.lettreMap.put("lettre_data_cross_70", lettreData70);
            this.lettreMap.put("lettre_data_cross_71", lettreData71);
            this.lettreMap.put("lettre_data_cross_72", lettreData72);
            this.lettreMap.put("lettre_data_cross_73", lettreData73);
            this.lettreMap.put("lettre_data_cross_74", lettreData74);
            this.lettreMap.put("lettre_data_cross_75", lettreData75);
            this.lettreMap.put("lettre_data_cross_76", lettreData76);
            this.lettreMap.put("lettre_data_cross_77", lettreData77);
            this.lettreMap.put("lettre_data_cross_78", lettreData78);
            this.lettreMap.put("lettre_data_cross_79", lettreData79);
            this.lettreMap.put("lettre_data_cross_80", lettreData80);
            this.lettreMap.put("lettre_data_cross_81", lettreData81);
            this.lettreMap.put("lettre_data_cross_82", lettreData82);
            this.lettreMap.put("lettre_data_cross_83", lettreData83);
            this.lettreMap.put("lettre_data_cross_84", lettreData84);
            this.lettreMap.put("lettre_data_cross_85", lettreData85);
            this.lettreMap.put("lettre_data_cross_86", lettreData86);
            this.lettreMap.put("lettre_data_cross_87", lettreData87);
            this.lettreMap.put("lettre_data_cross_88", lettreData88);
            this.lettreMap.put("lettre_data_cross_89", lettreData89);
            this.lettreMap.put("lettre_data_cross_90", lettreData90);
            this.lettreMap.put("lettre_data_cross_91", lettreData91);
            this.lettreMap.put("lettre_data_cross_92", lettreData92);
            this.lettreMap.put("lettre_data_cross_93", lettreData93);
            this.lettreMap.put("lettre_data_cross_94", lettreData94);
            this.lettreMap.put("lettre_data_cross_95", lettreData95);
            this.lettreMap.put("lettre_data_cross_96", lettreData96);
            this.lettreMap.put("lettre_data_cross_97", lettreData97);
            this.lettreMap.put("lettre_data_cross_98", lettreData98);
            this.lettreMap.put("lettre_data_cross_99", lettreData99);
            // After this put the map holds 100 keys, one per cell in order. The loops over 1 to
            // 100 throughout the class expect exactly this.
            this.lettreMap.put("lettre_data_cross_100", lettreData100);

            // initDataIfEmpty iterates lettreMap's keys, so it must come after the map is filled.
            // setupEntries also reads the cells' names and active flags through the map.
            this.initDataIfEmpty();
            // All 100 buttons are enabled here, before setupEntries runs. update() is the only
            // shown method that disables them again.
            this.enableButtons();
            // setupEntries reads and writes GameSettings values such as the loaded flag and the
            // question count, so creating this object also changes that shared state.
            this.setupEntries();
        }
    }

    //region SETUPENTRIES
    private void setupEntries() {
        // Rebuilds the entry list from scratch. For each entry it gathers the answer cells, picks
        // one cell to carry the question and records it. An entry gives a start cell, a direction
        // and a question number; the number is not a length but is looked up to get the answer
        // length. Cell 20 starts both a right and a down entry.
        GridSettingsA source = this.lettreSource;
        // A new list is assigned on each call, so entries from an earlier build are dropped rather
        // than added to. answers, completedLettres and unfinishedCount are not reset in this
        // method.
        source.items = new ArrayList<>();
        // The fourteen entries are eight with horizontalDirection followed by six with
        // verticalDirection. collectCrossLettres finds cells for an entry only when its direction
        // string equals "right" or "down".
        source.items.add(source.new Item("lettre_data_cross_20", source.horizontalDirection, Integer.valueOf(840)));
        source.items.add(source.new Item("lettre_data_cross_36", source.horizontalDirection, Integer.valueOf(841)));
        source.items.add(source.new Item("lettre_data_cross_50", source.horizontalDirection, Integer.valueOf(842)));
        source.items.add(source.new Item("lettre_data_cross_56", source.horizontalDirection, Integer.valueOf(843)));
        source.items.add(source.new Item("lettre_data_cross_70", source.horizontalDirection, Integer.valueOf(844)));
        source.items.add(source.new Item("lettre_data_cross_75", source.horizontalDirection, Integer.valueOf(845)));
        source.items.add(source.new Item("lettre_data_cross_90", source.horizontalDirection, Integer.valueOf(846)));
        source.items.add(source.new Item("lettre_data_cross_96", source.horizontalDirection, Integer.valueOf(847)));
        source.items.add(source.new Item("lettre_data_cross_20", source.verticalDirection, Integer.valueOf(848)));
        source.items.add(source.new Item("lettre_data_cross_38", source.verticalDirection, Integer.valueOf(849)));
        source.items.add(source.new Item("lettre_data_cross_16", source.verticalDirection, Integer.valueOf(850)));
        source.items.add(source.new Item("lettre_data_cross_54", source.verticalDirection, Integer.valueOf(851)));
        source.items.add(source.new Item("lettre_data_cross_23", source.verticalDirection, Integer.valueOf(852)));
        source.items.add(source.new Item("lettre_data_cross_51", source.verticalDirection, Integer.valueOf(853)));

        // Same list object, not a copy, so a change made through either field shows in both.
        this.entries = source.items;

        // Entries are processed in list order, so answers, completedLettres and the pending-entry
        // calls all follow the order of the add calls above.
        for (GridSettingsA.Item entry : this.entries) {

            // The loop reads the start cell name from label, the direction from value and the
            // question number from count.
            String nameQuestion = entry.label;
            String direction = entry.value;
            Integer numeroQuestion = entry.count;
            ArrayList<LetterCell2> lettres = new ArrayList<>();
            // The list made on the line above is discarded, because collectCrossLettres returns a
            // new list that replaces it.
            lettres = this.collectCrossLettres(nameQuestion, direction, numeroQuestion);

            // pickFirstLettre expects a non-empty list. With no cells it throws when it falls back
            // to the last element.
            LetterCell2 commun = pickFirstLettre(lettres);

            // The picked cell gets the question number, a button style from GameSettings and the
            // entry's full cell list.
            commun.setupGrid(numeroQuestion, GameSettings.getLetterButtonPlain11Vs(), lettres);
            // answers gets one cell per entry. If two entries pick the same cell, that cell
            // appears twice and later counts twice in updateFinalCheck.
            this.answers.add(commun);

            // Only the first entry processed sets the shared cell, and only when none is set yet.
            if (!GameSettings.getDataLoaded()) {
                // The loaded flag is read for each entry but set true only after the loop. If it
                // is false when setupEntries starts, all fourteen picked cells go to
                // addPendingEntry; if it is already true, none do.
                GameSettings.addPendingEntry(commun);
            }
            // With counting on, the count grows by one per entry, so the 14 entries above add 14.
            if (GameSettings.getCountingEnabled()) {
                // The count is read and written back once per entry. With counting on and a
                // starting count of 5, the fourteen entries leave it at 19.
                Integer gainCheck = GameSettings.getQuestionCount() + 1;
                GameSettings.setQuestionCount(gainCheck);
            }
        }

        // The loaded flag is set before the completed list and the final check are computed.
        GameSettings.setDataLoaded(true);
        // answers is passed to addCompleted only after every entry has been processed, so
        // updateFinalCheck sees all fourteen picked cells.
        this.addCompleted(answers);
        updateFinalCheck();
    }
    //endregion

    private void initDataIfEmpty() {
        // The result of this first call is not used. The size check below calls getLettres again.
        this.questionProvider.database.getLettres();

        // Seeds one row per cell only when the store holds no rows at all. A store that already
        // has some rows is left as it is.
        if (questionProvider.database.getLettres().size() == 0) {

            // The check reads through questionProvider.database, while the inserts go through
            // dataStore. Both are built from the same activity in the constructor.
            for (String buttonName : lettreMap.keySet()) {

                // Rows are inserted in cell order 1 to 100, because lettreMap is a LinkedHashMap.
                this.dataStore.insertLettreDataCross(buttonName, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 letter buttons by looking each one up in lettreMap. Nothing here enables
     * them again.
     */
    @Override
    public final void update() {

        //Disable cartes

        for (int k = 1; k <= 100; k++) {

            // Assumes all 100 keys are present; a missing key gives NullPointerException.
            lettreMap.get("lettre_data_cross_" + k).button.setEnabled(false);
        }
    }

    /**
     * Mirrors update(): enables every button from 1 to 100 through lettreMap. The constructor
     * calls it before the entries are set up.
     */
    private void enableButtons() {

        for (int k = 1; k <= 100; k++) {
            lettreMap.get("lettre_data_cross_" + k).button.setEnabled(true);
        }
    }

    /**
     * Starts Level_Ladder_online_Vs for question numero, passing the shared-cell data, hint and
     * challenge counters as extras. canOpenQuestion is cleared first and stays cleared even when
     * GameState does not allow the question to be shown.
     */
    @Override
    public final void showQuestion(Integer numero, ArrayList<Integer> positions, ArrayList<String> noms, Integer indiceResponse,
                                   String principalButton,
                                   Integer challengesCounterFacebook, Integer challengesCounterTwitter, Integer challengesCounterUnity) {

        ((Carte_Cross_Question_Vs) this.context).regularExit = false;

        // An explicit intent to Level_Ladder_online_Vs. It carries the question number, the passed
        // position and name lists, finalCheck, the hint value, the principal button name and the
        // three challenge counters.
        Intent intent = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        // Extras are read back by key, so these key strings are the contract with the receiving
        // activity. Change a key on both sides together.
        intent.putExtra("numero_of_question_from_catre_cross_online", numero);

        /**COMMUN INFOS**/
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        // positions and noms are passed through as given; this class neither builds nor checks
        // them.
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", noms);
        // Sends the value computed in setupEntries; updateFinalCheck is not run again here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalCheck);

        /**HINT***/
        intent.putExtra("time_cheat_carte_cross", indiceResponse);
        // The hint value and button name are stored as received, without checks.
        intent.putExtra("name_principal_button", principalButton);

        /**challengesCounter***/
        intent.putExtra("facebook_carte_cross", challengesCounterFacebook);
        intent.putExtra("twitter_carte_cross", challengesCounterTwitter);
        // The three counters are boxed Integers and are put as given, so a null counter is stored
        // as a null extra.
        intent.putExtra("unity_carte_cross", challengesCounterUnity);

        // onQuestionOpened is called only after startActivity, and only when the question may be
        // shown.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);

            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends to completedLettres without clearing it first.
     */
    private void addCompleted(ArrayList<LetterCell2> lettres) {

        // Appends in the order of the given list. Calling it twice with answers would put every
        // cell in completedLettres twice.
        for (LetterCell2 lettre : lettres) {
            this.completedLettres.add(lettre);
        }
    }

    /**
     * Adds one to unfinishedCount for each unsolved cell. With 14 cells and 13 solved the count is
     * 1 and finalCheck becomes true; with 2 unsolved it stays false. The count is not reset here,
     * so a second call would add the unsolved cells again.
     */
    private void updateFinalCheck() {

        // Reads the complete flag of each cell as it is now. Cells solved after setupEntries do
        // not change finalCheck, because this runs only once.
        for (LetterCell2 lettre : this.completedLettres) {
            if (lettre.complete == false) {
                this.unfinishedCount += 1;
            }
        }

        // finalCheck is only ever set to true here, never back to false, and it starts false.
        if (this.unfinishedCount <= 1) {
            this.finalCheck = true;
        }
    }

    /**
     * Returns the answer length of the first question found for numero, and also stores it in
     * questions, currentQuestion and wordLength. Expects at least one question for the number; an
     * empty result throws IndexOutOfBoundsException.
     */
    private Integer lengthOf(Integer numero) {
        //region getting correct answer
        this.questions = new ArrayList<Question>();
        // The list comes from getQuestionsByLadder for the number, so which question is used
        // depends on the order of that result.
        this.questions = this.questionProvider.getQuestionsByLadder(numero);
        this.currentQuestion = this.questions.get(0);
        // String.length counts UTF-16 code units, so a character outside the Basic Multilingual
        // Plane would count as two cells.
        this.wordLength = this.currentQuestion.answer.length();
        //endregion
        return this.wordLength;
    }

    /**
     * Returns the cells of one answer, starting at the named cell. The third argument is a
     * question number, turned into a length through lengthOf.
     */
    private ArrayList<LetterCell2> collectCrossLettres(String theLetterName, String direction, Integer lengthQuestion) {

        // Starts empty. It stays empty when the direction matches neither "right" nor "down".
        ArrayList<LetterCell2> lettres_reponse = new ArrayList<>();
        // Stays 0 when no cell has the given name.
        Integer number = 0;

        // Finds the grid number of the start cell by comparing names.
        for (int i = 1; i <= 100; i++) {

            if (theLetterName.equals(lettreMap.get("lettre_data_cross_" + i).letter) == true) {
                // Cell names are unique in the map, so the first match gives the cell's grid
                // number and the scan can stop there.
                number = i;
                break;
            }
        }

        // "Right" entries walk toward lower numbers. Start 20 with a 4-letter answer gives 20, 19,
        // 18, 17, in that order.
        if (direction.equals(rightDirection)) {

            // The loop test calls lengthOf on every pass, so the question lookup runs again on
            // each step and rewrites questions, currentQuestion and wordLength each time.
            for (int i = number; i >= (number + 1) - this.lengthOf(lengthQuestion); i--) {
                lettres_reponse.add(lettreMap.get("lettre_data_cross_" + i));
            }

        } else if (direction.equals(downDirection)) {

            // "Down" entries step by 10. Start 20 with a 3-letter answer gives 20, 30, 40.
            for (int i = number; i <= number + (10 * (this.lengthOf(lengthQuestion) - 1)); i += 10) {
                // The bound is start plus ten times the length minus one. For start 38 and a
                // 5-letter answer it is 78, giving 38, 48, 58, 68 and 78.
                lettres_reponse.add(lettreMap.get("lettre_data_cross_" + i));
            }
        }

        // The list order is the walk order: the start cell first, then away from it.
        return lettres_reponse;
    }

    // The last matching lettre wins in each pass
    private LetterCell2 pickFirstLettre(ArrayList<LetterCell2> lettres) {

        // Picks the cell that will carry the question. It works on a reversed copy, so the
        // caller's list keeps its order. Because the walk is reversed and later matches overwrite
        // earlier ones, the winner is the match nearest the start cell, which is index 0 of
        // lettres.
        ArrayList<LetterCell2> reponse_deux_lettres = new ArrayList<LetterCell2>();

        for (LetterCell2 lettre : lettres) {
            reponse_deux_lettres.add(lettre);
        }

        Collections.reverse(reponse_deux_lettres);
        LetterCell2 commun = null;

        // First pass: looks for a cell with exactly one active neighbour among j-1, j+1, j-10 and
        // j+10.
        for (LetterCell2 lettre : reponse_deux_lettres) {

            for (int j = 1; j <= 100; j++) {

                // Finds the grid number j of this cell by name, the same way collectCrossLettres
                // does. The neighbour checks below are computed from that number.
                if (lettreMap.get("lettre_data_cross_" + j).letter.equals(lettre.letter) == false) {
                    continue;
                } else {
                    Integer right = j + 1;
                    Integer left = j - 1;
                    Integer up = j - 10;
                    Integer down = j + 10;
                    ArrayList<Integer> adjacent = new ArrayList<Integer>();
                    // The range and row checks come before the map lookup, and && stops at the
                    // first false one. Out-of-range keys such as "lettre_data_cross_0" are
                    // therefore never read.
                    if (left > 0 && left <= 100 && j % 10 != 1 && lettreMap.get("lettre_data_cross_" + left).animate == true) {
                        adjacent.add(left);
                    }
                    if (right > 0 && right <= 100 && j % 10 != 0 && lettreMap.get("lettre_data_cross_" + right).animate == true) {
                        adjacent.add(right);
                    }
                    if (up > 0 && up <= 100 && lettreMap.get("lettre_data_cross_" + up).animate == true) {
                        adjacent.add(up);
                    }
                    if (down > 0 && down <= 100 && lettreMap.get("lettre_data_cross_" + down).animate == true) {
                        adjacent.add(down);
                    }

                    // A cell with no active neighbour falls through this block without a break, so
                    // the j scan runs on to 100.
                    if (adjacent.size() > 0) {
                        switch (adjacent.size()) {
                            case 1:
                                commun = lettre;
                                break;
                            default:
                                break;
                        }
                        // Stops the j scan at the first cell with this name that has any active
                        // neighbour, whether or not it was picked. The outer loop still goes on to
                        // the next cell.
                        break;
                    }
                }
            }
        }

        // Second pass: looks for a cell whose two active neighbours lie on opposite sides. Their
        // indices differ by 2 (j-1 and j+1) or by 20 (j-10 and j+10), so the cell sits inside a
        // straight run.
        if (commun == null) {

            // Runs only when no cell in the run had exactly one active neighbour. It walks the
            // reversed list again, so a later match still overwrites an earlier one.
            for (LetterCell2 lettre : reponse_deux_lettres) {

                for (int j = 1; j <= 100; j++) {

                    if (lettreMap.get("lettre_data_cross_" + j).letter.equals(lettre.letter) == false) {
                        continue;
                    } else {
                        Integer right = j + 1;
                        Integer left = j - 1;
                        Integer up = j - 10;
                        Integer down = j + 10;
                        ArrayList<Integer> adjacent = new ArrayList<Integer>();
                        if (left > 0 && left <= 100 && j % 10 != 1 && lettreMap.get("lettre_data_cross_" + left).animate == true) {
                            adjacent.add(left);
                        }
                        if (right > 0 && right <= 100 && j % 10 != 0 && lettreMap.get("lettre_data_cross_" + right).animate == true) {
                            adjacent.add(right);
                        }
                        if (up > 0 && up <= 100 && lettreMap.get("lettre_data_cross_" + up).animate == true) {
                            adjacent.add(up);
                        }
                        if (down > 0 && down <= 100 && lettreMap.get("lettre_data_cross_" + down).animate == true) {
                            adjacent.add(down);
                        }

                        // Neighbours are gathered in the order left, right, up, down, so get(0)
                        // and get(1) below are the first two active ones in that order.
                        if (adjacent.size() > 0) {
                            switch (adjacent.size()) {
                                case 1:
                                case 2:
                                    // With active neighbours 54 and 56 the difference is -2, and
                                    // with 45 and 65 it is -20, so either picks the cell. With 54
                                    // and 45, a corner, the difference is 9 and nothing is picked.
                                    if ((adjacent.get(0) - adjacent.get(1) == 2) || (adjacent.get(0) - adjacent.get(1) == -2)
                                            || (adjacent.get(0) - adjacent.get(1) == 20) || (adjacent.get(0) - adjacent.get(1) == -20)) {
                                        commun = lettre;
                                        break;
                                    } else {
                                        break;
                                    }
                                default:
                                    break;
                            }
                            // This break ends the j scan for the current cell once it has any
                            // active neighbour, picked or not.
                            break;
                        }
                    }
                }
            }
        }

        // When neither pass matched, the last element of the reversed copy is used. That element
        // is the entry's start cell.
        if (commun == null) {
            // This element is the start cell, index 0 of the caller's list.
            commun = reponse_deux_lettres.get(reponse_deux_lettres.size() - 1);
        }

        return commun;
    }

    /**
     * Forwards to revealLetters on the cell named by the current selection key. The key is read up
     * to three times, once per check and once for the lookup.
     */
    @Override
    public final void showBonus() {
        // Acts only while highlighting is enabled in GameState.
        if (GameSettings.getWordFlashEnabled() == true) {
            // "lettre_data_cross_i" is not a key in lettreMap, so that name and null are filtered
            // out before the lookup. Any other name missing from the map would give
            // NullPointerException.
            if (SelectionState.getDataKey() != null && SelectionState.getDataKey().equals("lettre_data_cross_i") == false) {
                // The cell is found by its lettreMap key, so the selection key must be one of the
                // "lettre_data_cross_" names from 1 to 100.
                lettreMap.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    @Override
    public final void markFound() {
        // Same filtering as in highlightSelected, without the GameState check.
        if (SelectionState.getDataKey() != null && SelectionState.getDataKey().equals("lettre_data_cross_i") == false) {
            // Calls solveAll on the selected cell whenever the key passes the checks; it does not
            // look at the word-flash setting.
            lettreMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && SelectionState.getDataKey().equals("lettre_data_cross_i") == false) {
            // Calls refreshColors on the selected cell under the same key checks as markFound.
            lettreMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public final void markSolved(String name) {
        // Same filtering as above, and an empty name is skipped too.
        if (name != null && name.equals("lettre_data_cross_i") == false && name.equals("") == false) {
            // The name comes from the caller, not from SelectionState, and it must be a key of
            // lettreMap, such as "lettre_data_cross_20".
            lettreMap.get(name).solveAllWithHint();
        }
    }
}
