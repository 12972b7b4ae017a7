/*
 * Builds and drives a 10 by 10 letter grid shown by the Carte_Cross_Question_Vs activity. The
 * constructor looks up 100 buttons and wraps each one in a LetterCell2 with its key and a value
 * from a new SettingsFlagsFive. It registers the cells in cellsByKey, seeds the cell store when
 * the question store reports no rows, enables every button and places fourteen fixed answers. For
 * each answer, collectCells walks the word's positions, sizing the word from a question-store
 * lookup, and pickCell chooses one of those cells to receive the question and the word's cell
 * list. A task posted with a 500 ms delay later sets hinted on active cells that have active
 * neighbours. The overrides lock the buttons, open the ladder screen, or act on the cell whose key
 * SelectionState or the caller supplies.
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
 * Controller for a 10 x 10 letter grid. Positions run 1..100, ten per row, so the cell above is i
 * - 10 and the one below is i + 10. Every cell is keyed "lettre_data_cross_" + position, and all
 * position arithmetic goes through that key.
 */
public final class CrossLevel31 implements CrossLevel {

    /**
     * Created in the constructor before any cell exists, because each LetterCell2 receives one of
     * its values. placeAnswers later stores the answer entries in it and reads the horizontal and
     * vertical direction values from it.
     */
    public SettingsFlagsFive crossData;

    /**
     * cellN always holds key "lettre_data_cross_N", button N and crossData.cellValueN; the three
     * numbers must agree because positions are rebuilt from the key text.
     */
    private LetterCell2 cell1;
    /**
     * cell2 to cell100 follow the same numbering. Past the constructor they are never read
     * directly: every later access goes through cellsByKey by key string.
     */
    private LetterCell2 cell2;
    private LetterCell2 cell3;
    private LetterCell2 cell4;
    private LetterCell2 cell5;
    private LetterCell2 cell6;
    private LetterCell2 cell7;
    private LetterCell2 cell8;
    private LetterCell2 cell9;
    private LetterCell2 cell10;
    private LetterCell2 cell11;
    private LetterCell2 cell12;
    private LetterCell2 cell13;
    private LetterCell2 cell14;
    private LetterCell2 cell15;
    private LetterCell2 cell16;
    private LetterCell2 cell17;
    private LetterCell2 cell18;
    private LetterCell2 cell19;
    private LetterCell2 cell20;
    private LetterCell2 cell21;
    private LetterCell2 cell22;
    private LetterCell2 cell23;
    private LetterCell2 cell24;
    private LetterCell2 cell25;
    private LetterCell2 cell26;
    private LetterCell2 cell27;
    private LetterCell2 cell28;
    private LetterCell2 cell29;
    private LetterCell2 cell30;
    private LetterCell2 cell31;
    private LetterCell2 cell32;
    private LetterCell2 cell33;
    private LetterCell2 cell34;
    private LetterCell2 cell35;
    private LetterCell2 cell36;
    private LetterCell2 cell37;
    private LetterCell2 cell38;
    private LetterCell2 cell39;
    private LetterCell2 cell40;
    private LetterCell2 cell41;
    private LetterCell2 cell42;
    private LetterCell2 cell43;
    private LetterCell2 cell44;
    private LetterCell2 cell45;
    private LetterCell2 cell46;
    private LetterCell2 cell47;
    private LetterCell2 cell48;
    private LetterCell2 cell49;
    private LetterCell2 cell50;
    private LetterCell2 cell51;
    private LetterCell2 cell52;
    private LetterCell2 cell53;
    private LetterCell2 cell54;
    private LetterCell2 cell55;
    private LetterCell2 cell56;
    private LetterCell2 cell57;
    private LetterCell2 cell58;
    private LetterCell2 cell59;
    private LetterCell2 cell60;
    private LetterCell2 cell61;
    private LetterCell2 cell62;
    private LetterCell2 cell63;
    private LetterCell2 cell64;
    private LetterCell2 cell65;
    private LetterCell2 cell66;
    private LetterCell2 cell67;
    private LetterCell2 cell68;
    private LetterCell2 cell69;
    private LetterCell2 cell70;
    private LetterCell2 cell71;
    private LetterCell2 cell72;
    private LetterCell2 cell73;
    private LetterCell2 cell74;
    private LetterCell2 cell75;
    private LetterCell2 cell76;
    private LetterCell2 cell77;
    private LetterCell2 cell78;
    private LetterCell2 cell79;
    private LetterCell2 cell80;
    private LetterCell2 cell81;
    private LetterCell2 cell82;
    private LetterCell2 cell83;
    private LetterCell2 cell84;
    private LetterCell2 cell85;
    private LetterCell2 cell86;
    private LetterCell2 cell87;
    private LetterCell2 cell88;
    private LetterCell2 cell89;
    private LetterCell2 cell90;
    private LetterCell2 cell91;
    private LetterCell2 cell92;
    private LetterCell2 cell93;
    private LetterCell2 cell94;
    private LetterCell2 cell95;
    private LetterCell2 cell96;
    private LetterCell2 cell97;
    private LetterCell2 cell98;
    private LetterCell2 cell99;
    private LetterCell2 cell100;


    /**
     * Always the Carte_Cross_Question_Vs activity; every use casts it back to that class.
     */
    Context context;

    /**
     * These are the only direction values collectCells understands; any other string yields an
     * empty cell list.
     */
    String directionRight = "right";
    /**
     * collectCells compares the direction argument with these two strings using equals.
     * placeAnswers passes crossData's horizontalDirection and verticalDirection, so a word is only
     * collected when those values equal one of these strings.
     */
    String directionDown = "down";

    /**
     * After placeAnswers() runs this is the same list object as crossData.answers, not a copy.
     */
    public ArrayList<SettingsFlagsFive.Entry> answers = new ArrayList<>();
    /**
     * Filled by placeAnswers with one picked cell per answer, in entry order. addAllCells then
     * copies the same cell objects into allCells.
     */
    ArrayList<LetterCell2> answerCells = new ArrayList<>();
    /**
     * A LinkedHashMap, so keySet() iterates in insertion order, 1 to 100. seedCellStore() relies on
     * that order when it seeds the store.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Holds only the cells picked by pickCell, one per answer, not all 100 cells.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Used in two ways. The row list of its database decides whether seedCellStore inserts
     * anything, and getQuestionsByLadder supplies the answer whose length sizes each word.
     */
    ProfileRepository questionStore;
    /**
     * Receives the seed rows written by seedCellStore. Nothing else in this class reads from it.
     */
    CrossDatabase cellStore;

    /**
     * Set once by checkFinished() and passed to the ladder screen as an extra.
     */
    Boolean finalAnswerReady = false;

    /**
     * Replaced on each wordLength() call by the lookup result, and only its first element is used.
     */
    ArrayList<Question> entries;
    /**
     * The first result of the latest lookup; the length of its answer becomes wordLength.
     */
    Question currentEntry;

    /**
     * Never reset. Each checkFinished() call adds to the previous total.
     */
    Integer unsolvedCount = 0;
    /**
     * Overwritten on every wordLength() call, so it holds the length of the last question looked
     * up.
     */
    public Integer wordLength;

    /**
     * Each letterButtonN is looked up once in the constructor by R.id.btn_lettre_N and handed to
     * cellN. After that the class reaches buttons only through cell.button in cellsByKey.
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
     * The context must be the Carte_Cross_Question_Vs activity, otherwise the first cast throws
     * ClassCastException. The activity's layout must already be set, because the buttons are
     * looked up here.
     */
    public CrossLevel31(Context context) {
        // getPackageName() is read from the activity, and compareTo returns 0 only for an exact,
        // case-sensitive match of the whole string.
        String packageName = ((Carte_Cross_Question_Vs) context).getPackageName();
        // refuse to run under another package name
        if (packageName.compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            // This return is never reached, because dereferencing the null String throws
            // NullPointerException first. The constructor therefore ends with an exception, and no
            // other field is assigned.
            return;
        }

        // Stored so that every later cast, including the ones in showQuestion that start the
        // ladder screen and close the grid, goes through this.context.
        this.context = context;
        // Both stores are built from the same activity. seedCellStore reads the row count through
        // questionStore.database but writes the seed rows through cellStore.
        this.cellStore = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
        this.questionStore = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));
        // Must exist before the cells are built, since each LetterCell2 receives one of its
        // values, and before placeAnswers, which stores the entries in it.
        this.crossData = new SettingsFlagsFive();
        // findViewById returns null for an id missing from the current layout. A cell built from
        // such a button fails when it is enabled or disabled.
        this.letterButton1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        // On every lookup line below, the field number N and the id btn_lettre_N carry the same
        // number, matching the cellN built from that button.
        this.letterButton2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        this.letterButton3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        this.letterButton4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        this.letterButton5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        this.letterButton6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        this.letterButton7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        this.letterButton8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        this.letterButton9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        this.letterButton10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        this.letterButton11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        this.letterButton12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        this.letterButton13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        this.letterButton14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        this.letterButton15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        this.letterButton16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        this.letterButton17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        this.letterButton18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        this.letterButton19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        this.letterButton20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        this.letterButton21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        this.letterButton22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        this.letterButton23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        this.letterButton24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        this.letterButton25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        this.letterButton26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        this.letterButton27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        this.letterButton28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        this.letterButton29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        this.letterButton30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        this.letterButton31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        this.letterButton32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        this.letterButton33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        this.letterButton34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        this.letterButton35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        this.letterButton36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        this.letterButton37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        this.letterButton38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        this.letterButton39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        this.letterButton40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        this.letterButton41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        this.letterButton42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        this.letterButton43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        this.letterButton44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        this.letterButton45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        this.letterButton46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        this.letterButton47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        this.letterButton48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        this.letterButton49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        this.letterButton50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        this.letterButton51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        this.letterButton52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        this.letterButton53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        this.letterButton54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        this.letterButton55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        this.letterButton56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        this.letterButton57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        this.letterButton58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        this.letterButton59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        this.letterButton60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        this.letterButton61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        this.letterButton62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        this.letterButton63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        this.letterButton64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        this.letterButton65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        this.letterButton66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        this.letterButton67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        this.letterButton68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        this.letterButton69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        this.letterButton70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        this.letterButton71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        this.letterButton72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        this.letterButton73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        this.letterButton74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        this.letterButton75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        this.letterButton76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        this.letterButton77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        this.letterButton78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        this.letterButton79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        this.letterButton80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        this.letterButton81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        this.letterButton82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        this.letterButton83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        this.letterButton84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        this.letterButton85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        this.letterButton86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        this.letterButton87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        this.letterButton88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        this.letterButton89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        this.letterButton90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        this.letterButton91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        this.letterButton92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        this.letterButton93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        this.letterButton94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        this.letterButton95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        this.letterButton96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        this.letterButton97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        this.letterButton98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        this.letterButton99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        this.letterButton100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

        // Cells are built after crossData exists, because each one reads its cellValueN from it.
        this.cell1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", this.letterButton1, this.crossData.flagB);
        // The crossData value handed in is not numbered like the key: cell1 gets flagB, cell25
        // gets flagZ and cell26 gets flagA. Reordering these lines changes which value each
        // position receives.
        this.cell2 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_2",this.letterButton2,this.crossData.flagC);
        this.cell3 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_3",this.letterButton3,this.crossData.flagD);
        this.cell4= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_4",this.letterButton4,this.crossData.flagE);
        this.cell5= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_5",this.letterButton5,this.crossData.flagF);
        this.cell6 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_6",this.letterButton6,this.crossData.flagG);
        this.cell7= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_7",this.letterButton7,this.crossData.flagH);
        this.cell8= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_8",this.letterButton8,this.crossData.flagI);
        this.cell9= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_9",this.letterButton9,this.crossData.flagJ);
        this.cell10 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_10",this.letterButton10,this.crossData.flagK);
        this.cell11= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_11",this.letterButton11,this.crossData.flagL);
        this.cell12= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_12",this.letterButton12,this.crossData.flagM);
        this.cell13= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_13",this.letterButton13,this.crossData.flagN);
        this.cell14= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_14",this.letterButton14,this.crossData.flagO);
        this.cell15= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_15",this.letterButton15,this.crossData.flagP);
        this.cell16= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_16",this.letterButton16,this.crossData.flagQ);
        this.cell17 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_17",this.letterButton17,this.crossData.flagR);
        this.cell18= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_18",this.letterButton18,this.crossData.flagS);
        this.cell19= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_19",this.letterButton19,this.crossData.flagT);
        this.cell20= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_20",this.letterButton20,this.crossData.flagU);
        this.cell21 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_21",this.letterButton21,this.crossData.flagV);
        this.cell22= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_22",this.letterButton22,this.crossData.flagW);
        this.cell23= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_23",this.letterButton23,this.crossData.flagX);
        this.cell24 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_24",this.letterButton24,this.crossData.flagY);
        this.cell25= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_25",this.letterButton25,this.crossData.flagZ);
        this.cell26 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_26",this.letterButton26,this.crossData.flagA);
        this.cell27= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_27",this.letterButton27,this.crossData.flagB2);
        this.cell28 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_28",this.letterButton28,this.crossData.flagC2);
        this.cell29= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_29",this.letterButton29,this.crossData.flagD2);
        this.cell30= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_30",this.letterButton30,this.crossData.flagE2);
        this.cell31 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_31",this.letterButton31,this.crossData.flagF2);
        this.cell32= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_32",this.letterButton32,this.crossData.flagG2);
        this.cell33= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_33",this.letterButton33,this.crossData.flagH2);
        this.cell34= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_34",this.letterButton34,this.crossData.flagI2);
        this.cell35= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_35",this.letterButton35,this.crossData.flagJ2);
        this.cell36 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_36",this.letterButton36,this.crossData.flagK2);
        this.cell37= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_37",this.letterButton37,this.crossData.flagL2);
        this.cell38 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_38",this.letterButton38,this.crossData.flagM2);
        this.cell39 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_39",this.letterButton39,this.crossData.flagN2);
        this.cell40= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_40",this.letterButton40,this.crossData.flagO2);
        this.cell41= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_41",this.letterButton41,this.crossData.flagP2);
        this.cell42= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_42",this.letterButton42,this.crossData.flagQ2);
        this.cell43= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_43",this.letterButton43,this.crossData.flagR2);
        this.cell44= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_44",this.letterButton44,this.crossData.flagS2);
        this.cell45= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_45",this.letterButton45,this.crossData.flagT2);
        this.cell46= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_46",this.letterButton46,this.crossData.flagU2);
        this.cell47= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_47",this.letterButton47,this.crossData.flagV2);
        this.cell48 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_48",this.letterButton48,this.crossData.flagW2);
        this.cell49= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_49",this.letterButton49,this.crossData.flagX2);
        this.cell50= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_50",this.letterButton50,this.crossData.flagY2);
        this.cell51= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_51",this.letterButton51,this.crossData.flagZ2);
        this.cell52= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_52",this.letterButton52,this.crossData.flagAA);
        this.cell53= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_53",this.letterButton53,this.crossData.flagAB);
        this.cell54 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_54",this.letterButton54,this.crossData.flagAC);
        this.cell55= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_55",this.letterButton55,this.crossData.flagAD);
        this.cell56 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_56",this.letterButton56,this.crossData.flagAE);
        this.cell57= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_57",this.letterButton57,this.crossData.flagAF);
        this.cell58 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_58",this.letterButton58,this.crossData.flagAG);
        this.cell59 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_59",this.letterButton59,this.crossData.flagAH);
        this.cell60= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_60",this.letterButton60,this.crossData.flagAI);
        this.cell61= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_61",this.letterButton61,this.crossData.flagAJ);
        this.cell62= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_62",this.letterButton62,this.crossData.flagAK);
        this.cell63= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_63",this.letterButton63,this.crossData.flagAL);
        this.cell64= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_64",this.letterButton64,this.crossData.flagAM);
        this.cell65= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_65",this.letterButton65,this.crossData.flagAN);
        this.cell66= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_66",this.letterButton66,this.crossData.flagAO);
        this.cell67= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_67",this.letterButton67,this.crossData.flagAP);
        this.cell68 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_68",this.letterButton68,this.crossData.flagAQ);
        this.cell69= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_69",this.letterButton69,this.crossData.flagAR);
        this.cell70= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_70",this.letterButton70,this.crossData.flagAS);
        this.cell71= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_71",this.letterButton71,this.crossData.flagAT);
        this.cell72= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_72",this.letterButton72,this.crossData.flagAU);
        this.cell73= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_73",this.letterButton73,this.crossData.flagAV);
        this.cell74= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_74",this.letterButton74,this.crossData.flagAW);
        this.cell75= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_75",this.letterButton75,this.crossData.flagAX);
        this.cell76= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_76",this.letterButton76,this.crossData.flagAY);
        this.cell77= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_77",this.letterButton77,this.crossData.flagAZ);
        this.cell78= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_78",this.letterButton78,this.crossData.flagAAA);
        this.cell79 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_79",this.letterButton79,this.crossData.flagABA);
        this.cell80= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_80",this.letterButton80,this.crossData.flagACA);
        this.cell81 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_81",this.letterButton81,this.crossData.flagADA);
        this.cell82= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_82",this.letterButton82,this.crossData.flagAEA);
        this.cell83= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_83",this.letterButton83,this.crossData.flagAFA);
        this.cell84= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_84",this.letterButton84,this.crossData.flagAGA);
        this.cell85= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_85",this.letterButton85,this.crossData.flagAHA);
        this.cell86 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_86",this.letterButton86,this.crossData.flagAIA);
        this.cell87= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_87",this.letterButton87,this.crossData.flagAJA);
        this.cell88= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_88",this.letterButton88,this.crossData.flagAKA);
        this.cell89= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_89",this.letterButton89,this.crossData.flagALA);
        this.cell90= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_90",this.letterButton90,this.crossData.flagAMA);
        this.cell91 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_91",this.letterButton91,this.crossData.flagANA);
        this.cell92= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_92",this.letterButton92,this.crossData.flagAOA);
        this.cell93= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_93",this.letterButton93,this.crossData.flagAPA);
        this.cell94= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_94",this.letterButton94,this.crossData.flagAQA);
        this.cell95= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_95",this.letterButton95,this.crossData.flagARA);
        this.cell96= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_96",this.letterButton96,this.crossData.flagASA);
        this.cell97= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_97",this.letterButton97,this.crossData.flagATA);
        this.cell98= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_98",this.letterButton98,this.crossData.flagAUA);
        this.cell99= new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_99",this.letterButton99,this.crossData.flagAVA);
        this.cell100 = new LetterCell2((Carte_Cross_Question_Vs) this.context,"lettre_data_cross_100",this.letterButton100,this.crossData.flagAWA);

       // Handler() binds to the Looper of the constructing thread, so the constructor must run on
       // a thread with a Looper. The runnable runs at least 500 ms later, after the constructor
       // has returned, so cellsByKey is full by then even though the puts come after this post.
       Handler handler = new Handler();
        // The Handler is a local, and no removeCallbacks is called anywhere in this class, so the
        // posted task is never cancelled here. The task only ever sets hinted to true and never
        // clears it.
        handler.postDelayed(new Runnable() {
            // Until this runs, no cell has isJunction set by this code, so anything reading it
            // during seedCellStore(), enableButtons() or placeAnswers() sees the cell's initial
            // value.
            public void run(){

                // Reassigned for every position i. Only neighbourCells is rebuilt as a new list on
                // each pass.
                Integer previousCellPosition;
                Integer nextCellPosition;
                Integer aboveCellPosition;
                Integer belowCellPosition;
                ArrayList<Integer> neighbourCells;
                // Candidate neighbours are built in a fixed order: previous, next, above, below.
                // The pair checks below index into that order.
                for (int i = 1; i <= 100; i++) {
                    // For position i, the candidates are the left and right cells in the same row
                    // and the cells one row up and down. For example, i = 35 gives 34, 36, 25 and
                    // 45.
                    previousCellPosition = i - 1;
                    nextCellPosition = i + 1;
                    aboveCellPosition = i - 10;
                    belowCellPosition = i + 10;
                    neighbourCells = new ArrayList<Integer>(); // neighbour positions that lie inside the grid
                    // i % 10 != 1 stops the first column from taking the last cell of the row
                    // above as its left neighbour. For i = 11, position 10 is skipped.
                    if (previousCellPosition > 0 && previousCellPosition <= 100 && i % 10 != 1)
                        neighbourCells.add(previousCellPosition);
                    // i % 10 != 0 stops the last column from wrapping to the next row. For i = 20,
                    // position 21 is skipped. The > 0 test always passes here, because i + 1 is at
                    // least 2.
                    if (nextCellPosition > 0 && nextCellPosition <= 100 && i % 10 != 0)
                        neighbourCells.add(nextCellPosition);
                    // In the top row i - 10 is at most 0, so no cell above is added. For example,
                    // i = 7 gives -3, which is dropped.
                    if (aboveCellPosition > 0 && aboveCellPosition <= 100)
                        neighbourCells.add(aboveCellPosition);
                    // In the bottom row i + 10 exceeds 100, so no cell below is added. For
                    // example, i = 95 gives 105.
                    if (belowCellPosition > 0 && belowCellPosition <= 100)
                        neighbourCells.add(belowCellPosition);
                    // Every position gets at least two candidates, so this test lets every i
                    // through; the switch does the real checking.
                    if (neighbourCells.size() >= 2) { // flag active cells that have a pair of active neighbours
                        // Only the corners 1, 10, 91 and 100 get exactly two candidates. Other
                        // positions on the grid's edge get three, and every other position gets four.
                        // For example, position 1 gets 2 and 11, and position 100 gets 99 and 90.
                        switch (neighbourCells.size()) {
                            // Two candidates: both must be active, and so must the cell itself.
                            case 2:
                                // The lookups are joined with &&, so evaluation stops at the first
                                // inactive cell. Each lookup rebuilds the key from a position
                                // number, so every position from 1 to 100 must be in the map when
                                // this runs.
                                if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(0)).animate &&
                                        cellsByKey.get("lettre_data_cross_" + neighbourCells.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                // The break keeps control out of case 3. The later branches there
                                // read index 2, which a two-element list does not have.
                                break;
                            // Three candidates: any two of them being active is enough, as long as
                            // the cell itself is active.
                            case 3:
                                // The three branches test the pairs (0,1), (1,2) and (2,0), which
                                // covers every pair of three candidates. For i = 5 the candidates
                                // are 4, 6 and 15; with 4 and 15 active, the first two branches
                                // fail and the third sets hinted if cell 5 is active.
                                if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(1)).animate) {
                                    // When a pair matches but the cell itself is inactive, the
                                    // remaining branches are skipped. The outcome is the same
                                    // either way, because each of those branches also requires the
                                    // cell to be active.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;

                                } else if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;

                                } else if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                // Leaving here matters: falling into case 4 would reach branches
                                // that read index 3 of a three-element list.
                                break;
                            // Four candidates: any two of them being active is enough, as long as
                            // the cell itself is active.
                            case 4:
                                // The six branches test the pairs (0,1), (1,2), (2,3), (3,0),
                                // (0,2) and (1,3), which is every pair of four candidates. For i =
                                // 35 the list is [34, 36, 25, 45]; with only 34 and 45 active, the
                                // first three pairs fail and (3,0) sets hinted if cell 35 is
                                // active.
                                if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;

                                } else if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;

                                } else if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate)
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;

                                } else if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                else if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                else if (cellsByKey.get("lettre_data_cross_" + neighbourCells.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbourCells.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate)
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                break;
                        }
                    }
                }
            }
        }, 500);



        // These puts must come before seedCellStore(), enableButtons() and placeAnswers(), which
        // all look cells up by key. get() on a missing key returns null and the next dereference
        // throws.
        this.cellsByKey.put("lettre_data_cross_1",this.cell1);
        // Insertion order fixes the keySet order that seedCellStore walks. Putting an existing key
        // again would replace its cell but keep the key's original place in that order.
        this.cellsByKey.put("lettre_data_cross_2",this.cell2);
        this.cellsByKey.put("lettre_data_cross_3",this.cell3);
        this.cellsByKey.put("lettre_data_cross_4",this.cell4);
        this.cellsByKey.put("lettre_data_cross_5",this.cell5);
        this.cellsByKey.put("lettre_data_cross_6",this.cell6);
        this.cellsByKey.put("lettre_data_cross_7",this.cell7);
        this.cellsByKey.put("lettre_data_cross_8",this.cell8);
        this.cellsByKey.put("lettre_data_cross_9",this.cell9);
        this.cellsByKey.put("lettre_data_cross_10",this.cell10);
        this.cellsByKey.put("lettre_data_cross_11",this.cell11);
        this.cellsByKey.put("lettre_data_cross_12",this.cell12);
        this.cellsByKey.put("lettre_data_cross_13",this.cell13);
        this.cellsByKey.put("lettre_data_cross_14",this.cell14);
        this.cellsByKey.put("lettre_data_cross_15",this.cell15);
        this.cellsByKey.put("lettre_data_cross_16",this.cell16);
        this.cellsByKey.put("lettre_data_cross_17",this.cell17);
        this.cellsByKey.put("lettre_data_cross_18",this.cell18);
        this.cellsByKey.put("lettre_data_cross_19",this.cell19);
        this.cellsByKey.put("lettre_data_cross_20",this.cell20);
        this.cellsByKey.put("lettre_data_cross_21",this.cell21);
        this.cellsByKey.put("lettre_data_cross_22",this.cell22);
        this.cellsByKey.put("lettre_data_cross_23",this.cell23);
        this.cellsByKey.put("lettre_data_cross_24",this.cell24);
        this.cellsByKey.put("lettre_data_cross_25",this.cell25);
        this.cellsByKey.put("lettre_data_cross_26",this.cell26);
        this.cellsByKey.put("lettre_data_cross_27",this.cell27);
        this.cellsByKey.put("lettre_data_cross_28",this.cell28);
        this.cellsByKey.put("lettre_data_cross_29",this.cell29);
        this.cellsByKey.put("lettre_data_cross_30",this.cell30);
        this.cellsByKey.put("lettre_data_cross_31",this.cell31);
        this.cellsByKey.put("lettre_data_cross_32",this.cell32);
        this.cellsByKey.put("lettre_data_cross_33",this.cell33);
        this.cellsByKey.put("lettre_data_cross_34",this.cell34);
        this.cellsByKey.put("lettre_data_cross_35",this.cell35);
        this.cellsByKey.put("lettre_data_cross_36",this.cell36);
        this.cellsByKey.put("lettre_data_cross_37",this.cell37);
        this.cellsByKey.put("lettre_data_cross_38",this.cell38);
        this.cellsByKey.put("lettre_data_cross_39",this.cell39);
        this.cellsByKey.put("lettre_data_cross_40",this.cell40);
        this.cellsByKey.put("lettre_data_cross_41",this.cell41);
        this.cellsByKey.put("lettre_data_cross_42",this.cell42);
        this.cellsByKey.put("lettre_data_cross_43",this.cell43);
        this.cellsByKey.put("lettre_data_cross_44",this.cell44);
        this.cellsByKey.put("lettre_data_cross_45",this.cell45);
        this.cellsByKey.put("lettre_data_cross_46",this.cell46);
        this.cellsByKey.put("lettre_data_cross_47",this.cell47);
        this.cellsByKey.put("lettre_data_cross_48",this.cell48);
        this.cellsByKey.put("lettre_data_cross_49",this.cell49);
        this.cellsByKey.put("lettre_data_cross_50",this.cell50);
        this.cellsByKey.put("lettre_data_cross_51",this.cell51);
        this.cellsByKey.put("lettre_data_cross_52",this.cell52);
        this.cellsByKey.put("lettre_data_cross_53",this.cell53);
        this.cellsByKey.put("lettre_data_cross_54",this.cell54);
        this.cellsByKey.put("lettre_data_cross_55",this.cell55);
        this.cellsByKey.put("lettre_data_cross_56",this.cell56);
        this.cellsByKey.put("lettre_data_cross_57",this.cell57);
        this.cellsByKey.put("lettre_data_cross_58",this.cell58);
        this.cellsByKey.put("lettre_data_cross_59",this.cell59);
        this.cellsByKey.put("lettre_data_cross_60",this.cell60);
        this.cellsByKey.put("lettre_data_cross_61",this.cell61);
        this.cellsByKey.put("lettre_data_cross_62",this.cell62);
        this.cellsByKey.put("lettre_data_cross_63",this.cell63);
        this.cellsByKey.put("lettre_data_cross_64",this.cell64);
        this.cellsByKey.put("lettre_data_cross_65",this.cell65);
        this.cellsByKey.put("lettre_data_cross_66",this.cell66);
        this.cellsByKey.put("lettre_data_cross_67",this.cell67);
        this.cellsByKey.put("lettre_data_cross_68",this.cell68);
        this.cellsByKey.put("lettre_data_cross_69",this.cell69);
        this.cellsByKey.put("lettre_data_cross_70",this.cell70);
        this.cellsByKey.put("lettre_data_cross_71",this.cell71);
        this.cellsByKey.put("lettre_data_cross_72",this.cell72);
        this.cellsByKey.put("lettre_data_cross_73",this.cell73);
        this.cellsByKey.put("lettre_data_cross_74",this.cell74);
        this.cellsByKey.put("lettre_data_cross_75",this.cell75);
        this.cellsByKey.put("lettre_data_cross_76",this.cell76);
        this.cellsByKey.put("lettre_data_cross_77",this.cell77);
        this.cellsByKey.put("lettre_data_cross_78",this.cell78);
        this.cellsByKey.put("lettre_data_cross_79",this.cell79);
        this.cellsByKey.put("lettre_data_cross_80",this.cell80);
        this.cellsByKey.put("lettre_data_cross_81",this.cell81);
        this.cellsByKey.put("lettre_data_cross_82",this.cell82);
        this.cellsByKey.put("lettre_data_cross_83",this.cell83);
        this.cellsByKey.put("lettre_data_cross_84",this.cell84);
        this.cellsByKey.put("lettre_data_cross_85",this.cell85);
        this.cellsByKey.put("lettre_data_cross_86",this.cell86);
        this.cellsByKey.put("lettre_data_cross_87",this.cell87);
        this.cellsByKey.put("lettre_data_cross_88",this.cell88);
        this.cellsByKey.put("lettre_data_cross_89",this.cell89);
        this.cellsByKey.put("lettre_data_cross_90",this.cell90);
        this.cellsByKey.put("lettre_data_cross_91",this.cell91);
        this.cellsByKey.put("lettre_data_cross_92",this.cell92);
        this.cellsByKey.put("lettre_data_cross_93",this.cell93);
        this.cellsByKey.put("lettre_data_cross_94",this.cell94);
        this.cellsByKey.put("lettre_data_cross_95",this.cell95);
        this.cellsByKey.put("lettre_data_cross_96",this.cell96);
        this.cellsByKey.put("lettre_data_cross_97",this.cell97);
        this.cellsByKey.put("lettre_data_cross_98",this.cell98);
        this.cellsByKey.put("lettre_data_cross_99",this.cell99);
        this.cellsByKey.put("lettre_data_cross_100",this.cell100);

        // seedCellStore() walks cellsByKey.keySet(), so it has to follow the puts; placeAnswers()
        // needs the map and the question store as well.
        seedCellStore();
        // Runs before placeAnswers, so every button is already enabled when the questions are
        // attached. update() undoes this and is not called from the constructor.
        enableButtons();
        // Runs last because it needs the filled map, the stores and crossData. Through
        // collectCells it queries the question store for every word, so these reads happen on the
        // constructing thread.
        placeAnswers();
    }


    /**
     * Places the 14 answers. Each answer is a start key, a direction and a question number. Cell 6
     * starts one word in each direction. For every answer, one cell of its word gets the question;
     * then the finished state is computed.
     */
    private void placeAnswers() {
        // A fresh list replaces any earlier entries each time this method runs.
        crossData.entries = new ArrayList<>();
        // Each Entry takes a start key, a direction value read from crossData and a question
        // number. In list order, the question numbers run from 394 to 407, one per entry.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_6", crossData.horizontalDirection, 394));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_30", crossData.horizontalDirection, 395));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_34", crossData.horizontalDirection, 396));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_50", crossData.horizontalDirection, 397));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_57", crossData.horizontalDirection, 398));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_70", crossData.horizontalDirection, 399));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_88", crossData.horizontalDirection, 400));
        // Vertical entries follow all the horizontal ones. This list order is the order in which
        // cells are picked, answerCells grows and the question count rises.
        crossData.entries.add(crossData.new Entry("lettre_data_cross_19", crossData.verticalDirection, 401));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_27", crossData.verticalDirection, 402));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_6", crossData.verticalDirection, 403));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_75", crossData.verticalDirection, 404));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_4", crossData.verticalDirection, 405));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_32", crossData.verticalDirection, 406));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_1", crossData.verticalDirection, 407));
        // From here on, this.answers and crossData.answers are the same list object.
        this.answers = crossData.entries;
        // Each pass collects the word's cells, picks one, attaches the question to it and records
        // it. An exception in any step ends the loop, so the remaining answers are not placed.
        for (SettingsFlagsFive.Entry answer : this.answers) {
            ArrayList<LetterCell2> crossGridCells = new ArrayList<>();
            // The list built on the line above is discarded and replaced by the one collectCells
            // returns.
            crossGridCells = collectCells(answer.label, answer.value, answer.count);


            // pickCell needs a non-empty list. An unknown direction makes collectCells return an
            // empty list, and pickCell then throws.
            LetterCell2 selected_random_label = pickCell(crossGridCells);
            // The chosen cell gets the whole word's cells, not just itself.
            selected_random_label.setupGrid(answer.count, GameSettings.getLetterButtonPlain11Vs(), crossGridCells);
            // Nothing here stops the same cell from being added twice. For example, the two words
            // that both start at cell 6 could pick the same cell.
            answerCells.add(selected_random_label);

            // Only the first placed cell takes focus, and only when the session has none yet, so
            // an existing focus is kept.
            if (!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(selected_random_label);

            // When counting is enabled, the session count grows by one per placed answer, so the
            // fourteen answers add 14. It is not reset here, so repeated constructions keep adding
            // to it.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        // Set only after every answer has been placed. An exception in the loop leaves the flag
        // unset.
        GameSettings.setDataLoaded(true);

        // checkFinished() reads allCells, so the cells must be added first.
        addAllCells(answerCells);
        // Called once per construction. Calling it again would count the same incomplete cells a
        // second time.
        checkFinished();
    }

    /**
     * Seeds the cell store with one row per grid key, but only when the store is empty, so saved
     * progress is never overwritten.
     */
    private void seedCellStore() {
        this.questionStore.database.getLettres();

        // Rows are inserted in map order, lettre_data_cross_1 through lettre_data_cross_100.
        if (this.questionStore.database.getLettres().size() == 0)
            for (String cell : this.cellsByKey.keySet())
                this.cellStore.insertLettreDataCross(cell, "false", 0, 1, 1, 1);
    }

    /**
     * Turns off all 100 letter buttons. It assumes every key from 1 to 100 is in the map.
     */
    @Override
    public final void update() {
        // Acts only on the buttons. Each cell's own fields, such as complete or hinted, are left
        // as they are.
        for (int i = 1; i <= 100; i++)
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
    }

    /**
     * Turns on all 100 letter buttons. It runs before placeAnswers() assigns questions.
     */
    private void enableButtons() {
        // A key missing from the map would make get() return null and throw at .button, so this
        // must run only after all 100 puts.
        for (int i = 1; i <= 100; i++)
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
    }

    /**
     * The extra keys are the contract with Level_Ladder_online_Vs and must match what that screen
     * reads. The activity's isGridActive is cleared even when canOpenLadder() refuses and no
     * screen opens.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetters, Integer cheatTime, String letter, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;


        // regularExit is cleared before the turn check, so it changes even when
        // GameSettings.getMyTurn() is false. In that case this intent is dropped and no screen
        // opens.
        Intent intent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);

        // The question number and the two lists are forwarded exactly as the caller passed them,
        // each under its own key.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetters);
        // Carries the value checkFinished() computed at construction. Nothing in this class
        // updates it afterwards.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswerReady);
        intent.putExtra("time_cheat_carte_cross", cheatTime);

        intent.putExtra("name_principal_button", letter);

        // The three counters are forwarded unchanged under separate keys; this class does not read
        // or alter them.
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // The ladder screen is started first, then the grid activity is told to leave.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }}


    /**
     * Appends rather than replaces, so allCells grows with each call. With one call per
     * construction it ends with the 14 entries of answerCells.
     */
    private void addAllCells(ArrayList<LetterCell2> cells) {
        for(LetterCell2 cell:cells){
            allCells.add(cell);
        }
    }

    /**
     * Counts unsolved picked cells. With at most one left, e.g. 13 of 14 solved, the final answer
     * is flagged ready. Because unsolvedCount is not reset, a second call would double-count.
     */
    private void checkFinished(){
        // A cell picked by two answers is counted once per entry, because allCells mirrors
        // answerCells entry for entry.
        for(LetterCell2 cell:allCells){
            if(!cell.complete) unsolvedCount++;
        }
        // The threshold includes zero: with all 14 entries complete the count is 0 and the flag is
        // set. With two incomplete entries it stays false.
        if(unsolvedCount <= 1){
            // Once set it stays true for this object, because nothing here sets it back to false.
            finalAnswerReady = true;
        }
    }

    /**
     * Looks up the question and returns its answer length in UTF-16 chars. It also overwrites
     * entries, currentEntry and wordLength. An empty lookup result makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer questionNumber) {
        entries = new ArrayList<>();
        // The store is queried again on every call. The down loop in collectCells calls this in
        // its loop condition too, so a three-letter down word causes four lookups.
        entries =  questionStore.getQuestionsByLadder(questionNumber);

        currentEntry = entries.get(0);
        wordLength = currentEntry.answer.length();
        return wordLength;
    }

    // horizontal words run toward lower positions, vertical ones step one row (10 cells) at a time
    private ArrayList<LetterCell2> collectCells(String startingGridCellID, String direction, Integer questionNumber) {
        // The start position stays 0 when no cell has the given key. The loops below then read
        // keys for 0 and below, or 0, 10, 20 and so on.
        ArrayList<LetterCell2> cellSelect = new ArrayList<>();
        Integer startingCellPositionID = 0;
        // Scans all 100 cells, comparing each cell's letter field with the start key, and keeps
        // the first match.
        for (int i = 1; i <= 100; i++) {
            if (startingGridCellID.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                startingCellPositionID = i;
                break;
            }
        }

        // direction is dereferenced, so a null value throws NullPointerException. A value equal to
        // neither directionRight nor directionDown skips both loops.
        if(direction.equals(directionRight)){
                // Right words walk backwards from the start. For example, start 6 with length 4
                // gives 6, 5, 4, 3. The start must be at least the word length, otherwise keys at
                // 0 or below add null entries. The bound is re-evaluated on every pass, so
                // findQuestions runs once per cell plus once more.
                for (int i = startingCellPositionID; i >= startingCellPositionID + 1 - wordLength(questionNumber); i--) {
                    // Cells are added in walking order, so the list begins with the start cell and
                    // ends at the lowest position reached.
                    cellSelect.add(cellsByKey.get("lettre_data_cross_" + i));
                }
            } else if(direction.equals(directionDown)) {
                // Down words step by 10. For example, start 19 with length 3 gives 19, 29, 39.
                // start + (length - 1) * 10 must not exceed 100, otherwise null entries are added.
                for (int i = startingCellPositionID; i <= startingCellPositionID + (wordLength(questionNumber) - 1) * 10; i = i + 10) {
                    // The list begins with the top cell. For example, start 75 with length 3 gives
                    // 75, 85 and 95.
                    cellSelect.add(cellsByKey.get("lettre_data_cross_" + i));
                }
            }
        // The same list object goes to pickCell and then to the picked cell's setupGrid, so those
        // two calls share it rather than each getting a copy.
        return cellSelect;
    }

    // the last cell with a single active neighbour wins; failing that, the last one between two opposite active neighbours
    private LetterCell2 pickCell(ArrayList<LetterCell2> cellSelect){
        // The copy holds the same cell objects, so reversing it puts the last collected cell first
        // without touching the caller's order.
        ArrayList<LetterCell2> cellSelectReversed = new ArrayList<>();
        for(LetterCell2 cell:cellSelect){
            cellSelectReversed.add(cell);
        }
        // The caller's list is left in its original order, because only the copy is reversed.
        Collections.reverse(cellSelectReversed);
        // Stays null until a pass accepts a cell. Both the second pass and the final fallback run
        // only while it is still null.
        LetterCell2 cellToReturn = null;
        // Reassigned for every matched position, so each check sees only the current position's
        // neighbours.
        ArrayList<Integer> neighbours;
        // The label lets an accepted cell leave the inner position scan and go on to the next
        // cell. A plain continue would only advance i.
        singleNeighbourLoop:
        for(LetterCell2 cell:cellSelectReversed){
            // The position is recovered by scanning keys. The inner scan keeps going after a
            // match, which is harmless because keys are unique.
            for(int i = 1;i <= 100; i++){
                // A position is found by matching letter fields, the same way collectCells finds
                // the start position.
                if(cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)){

                    // Unlike the delayed task, only active neighbours are kept here, so the list
                    // size is the number of animated cells next to position i.
                    Integer previousCellPosition = i - 1;
                    Integer nextCellPosition = i + 1;
                    Integer aboveCellPosition = i - 10;
                    Integer belowCellPosition = i + 10;
                    neighbours = new ArrayList<Integer>();
                    // These are the same row-wrap guards as in the delayed task: the first column
                    // has no left neighbour and the last column has no right one.
                    if(previousCellPosition > 0 && previousCellPosition <= 100 && i % 10 != 1)
                        if(cellsByKey.get("lettre_data_cross_" + previousCellPosition).animate)
                            neighbours.add(previousCellPosition);
                    // For example, i = 30 does not take 31 as its right neighbour, because 30 % 10
                    // is 0.
                    if(nextCellPosition > 0 && nextCellPosition <= 100 && i % 10 != 0)
                        if(cellsByKey.get("lettre_data_cross_" + nextCellPosition).animate)
                            neighbours.add(nextCellPosition);
                    if(aboveCellPosition > 0 && aboveCellPosition <= 100)
                        if(cellsByKey.get("lettre_data_cross_" + aboveCellPosition).animate)
                            neighbours.add(aboveCellPosition);
                    if(belowCellPosition > 0 && belowCellPosition <= 100)
                        if(cellsByKey.get("lettre_data_cross_" + belowCellPosition).animate)
                            neighbours.add(belowCellPosition);

                    // A cell with no active neighbour is skipped by this pass.
                    if(neighbours.size() > 0){
                        switch (neighbours.size()){
                            // Only a count of exactly one accepts the cell. Counts of two to four
                            // leave the switch without a match, and the scan moves on.
                            case 1:
                                cellToReturn = cell;
                                // Continuing instead of stopping lets later cells overwrite
                                // earlier ones. For example, in reversed order 3, 4, 5, 6 with
                                // single-neighbour cells 4 and 6, cell 6 is returned.
                                continue singleNeighbourLoop;
                        }
                    }
                }
            }
        }

        // Runs only when no cell in the word has exactly one active neighbour. isActive does not
        // change between the passes, so neighbours never has size 1 here, and get(1) after the
        // case 1 fall-through cannot go out of range.
        if(cellToReturn == null){
            // Scans the same reversed list again, but accepts a cell whose two active neighbours
            // lie on opposite sides of it.
            previewLoop:
            for(LetterCell2 cell:cellSelectReversed){
                for(int i = 1;i <= 100; i++){
                    if(cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)){

                        Integer previousCellPosition = i - 1;
                        Integer nextCellPosition = i + 1;
                        Integer aboveCellPosition = i - 10;
                        Integer belowCellPosition = i + 10;
                        neighbours = new ArrayList<Integer>();
                        if(previousCellPosition > 0 && previousCellPosition <= 100 && i % 10 != 1)
                            if(cellsByKey.get("lettre_data_cross_" + previousCellPosition).animate)
                                neighbours.add(previousCellPosition);
                        if(nextCellPosition > 0 && nextCellPosition <= 100 && i % 10 != 0)
                            if(cellsByKey.get("lettre_data_cross_" + nextCellPosition).animate)
                                neighbours.add(nextCellPosition);
                        if(aboveCellPosition > 0 && aboveCellPosition <= 100)
                            if(cellsByKey.get("lettre_data_cross_" + aboveCellPosition).animate)
                                neighbours.add(aboveCellPosition);
                        if(belowCellPosition > 0 && belowCellPosition <= 100)
                            if(cellsByKey.get("lettre_data_cross_" + belowCellPosition).animate)
                                neighbours.add(belowCellPosition);

                        if(neighbours.size() > 0){
                            switch (neighbours.size()){
                                case 1:
                                // For example, at i = 45 with 44 and 46 active, the list is [44,
                                // 46] and 44 - 46 = -2, so the cell is accepted. With 44 and 35
                                // active, the difference is 9 and the cell is rejected.
                                case 2:
                                    // In list order, previous and next differ by (i - 1) - (i + 1)
                                    // = -2, and above and below by -20. So this accepts a cell
                                    // lying on a straight run through it. Cells with three or four
                                    // active neighbours are never chosen here.
                                    if(neighbours.get(0) - neighbours.get(1) == 2
                                            || neighbours.get(0) - neighbours.get(1) == -2 ||
                                            neighbours.get(0) - neighbours.get(1) == 20
                                            || neighbours.get(0) - neighbours.get(1) == -20){
                                        cellToReturn = cell;
                                        continue previewLoop;
                                    }
                                    // A rejected cell leaves cellToReturn unchanged, and the scan
                                    // carries on with the next position.
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The last reversed entry is the first collected cell, which is the word's start cell.
        // This throws on an empty list.
        if(cellToReturn == null)
            cellToReturn = cellSelectReversed.get(cellSelectReversed.size() - 1);
        // Never null for a non-empty word list, because the fallback above always assigns a cell.
        return cellToReturn;
    }

    /**
     * Acts only when word flash is enabled in GameSettings and SelectionState holds a key. The
     * cell with that key then reveals its letters.
     */
    @Override
    public final void showBonus() {
        if(GameSettings.getWordFlashEnabled()) {
            // "lettre_data_cross_i" matches no key in cellsByKey; get() would return null and
            // press() would throw, so it is filtered out before the lookup.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i"))
                this.cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Solves the selected cell through solveAll(). A null key or the "lettre_data_cross_i" key
     * leaves the grid unchanged.
     */
    @Override
    public final void markFound() {
        // Same guard as pressSelected, except that no GameSession permission is checked before
        // releasing.
        if (SelectionState.getDataKey() != null) {
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                this.cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Asks the selected cell to refresh its colours, with the same null and "lettre_data_cross_i"
     * checks as markFound.
     */
    @Override
    public final void markMissed() {
        // Same key guard before move(); get() on an unknown key returns null.
        if (SelectionState.getDataKey() != null) {
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                this.cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Unlike the three overrides above, the key comes from the caller instead of SelectionState.
     * The cell is solved through solveAllWithHint().
     */
    @Override
    public final void markSolved(String keyString) {
        // Also rejects the empty string. Any other key not in the map still makes get() return
        // null and select() throw.
        if (keyString != null)
            if(!keyString.equals("lettre_data_cross_i") && !keyString.equals(""))
                this.cellsByKey.get(keyString).solveAllWithHint();
    }
}
