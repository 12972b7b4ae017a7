/*
 * Builds and runs a 100-cell word board inside a Carte_Cross_Question activity. The constructor
 * wraps each btn_lettre_N button in a CrossLetterCell registered in cellsByKey, seeds progress
 * rows when none exist, enables every button and calls buildEntries. buildEntries places 14
 * entries with question ids 380 to 393: collectCells walks each word from its anchor using the
 * answer length from the repository, pickStartCell picks the cell that gets setupCell, and
 * countUnsolved sets finalAnswerReached from those picks. Half a second later a posted task marks
 * active cells with two or more active neighbours as revealed, and setWordOnGrid forwards a
 * question to Level_Ladder_online with that flag.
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
 * Drives a board of 100 letter cells, each tied to a button btn_lettre_N and stored under the key
 * "lettre_data_cross_N" for N from 1 to 100. The neighbour and word code steps by 1 along a row
 * and by 10 between rows, so the numbering is read as ten rows of ten.
 */
public final class CarteCrossLevel30 implements CarteCrossLevel {
    /**
     * Created once in the constructor, ahead of the cells, because every CrossLetterCell
     * constructor reads its optionN value from here. buildEntries later gives it a new items list
     * holding the 14 entries, and it supplies the horizontalDirection and verticalDirection
     * strings used by those entries.
     */
    public ConfigJ gridData;
    /**
     * This ends up as the same list object as gridData.entries, not a copy; buildEntries assigns
     * the reference.
     */
    public ArrayList<ConfigJ.Entry> gridEntries = new ArrayList<>();
    /**
     * Holds one start cell per entry, in the order buildEntries adds entries, so 14 cells for the
     * 14 entries.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<>();
    /**
     * Every lookup below builds "lettre_data_cross_" + N by hand and expects all 100 keys to be
     * present. The insertion order also sets the order in which initProgress writes rows.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Serves two reads. getWordLength fetches the words for a question id through it, and
     * initProgress checks for existing rows through its database field. It is built in the
     * constructor before either of those runs.
     */
    LevelRepository questionRepo;
    /**
     * Assigned only in the matching-package branch of the constructor. Every use casts it to
     * Carte_Cross_Question: for findViewById, the cell constructors, the Intent and
     * startActivityForResult.
     */
    Context context;
    /**
     * Filled only by addAllCells with the start cells from answerCells, so after one buildEntries
     * run it holds the 14 chosen cells, not the 100 board cells. countUnsolved reads only this
     * list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Used for the seed inserts in initProgress. The emptiness check in that method goes through
     * questionRepo.database instead, so the read and the writes use two different objects.
     */
    WasslaDatabase dbHelper;
    /**
     * This is set only by countUnsolved and is sent with every question as the
     * "Check_If_Reponse_Final_In_This_Carte_Cross" extra.
     */
    Boolean finalAnswerReached = false;
    /**
     * This is never reset, so each countUnsolved call adds to the earlier total.
     */
    Integer unsolvedCount = 0;
    /**
     * Replaced by every getWordLength call with the repository result for one id. Only element 0
     * is ever read from it.
     */
    ArrayList<Question> words;
    /**
     * The first question from the latest getWordLength lookup. The length of its answer decides
     * how many cells a word covers on the board.
     */
    Question word;
    /**
     * This holds the length of the first word from the most recent getWordLength call. It changes
     * on every loop test in collectCells.
     */
    public Integer wordLength;
    /**
     * collectCells compares each entry's direction to these strings with equals, so
     * gridData.directionRight and directionDown must hold the same text. Any other direction
     * yields an empty cell list.
     */
    String rightDirection = "right", downDirection = "down";
    /**
     * Each letterButtonN holds the view with id btn_lettre_N. It is found once in the constructor
     * and handed to letterCellN, and no other code here reads these fields.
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
     * Each letterCellN pairs button N with key lettre_data_cross_N and gridData.optionN. Once the
     * constructor has put them into cellsByKey, every other method reaches cells only through that
     * map, never through these fields.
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
     * The context is cast to Carte_Cross_Question throughout, so any other Context fails with a
     * ClassCastException. The constructor must run on a thread with a Looper because it creates a
     * no-argument Handler.
     */
    public CarteCrossLevel30(Context context) {
        // compareTo returns 0 only when the package name matches the fixed string exactly,
        // character for character and case included.
        String check = ((Carte_Cross_Question) context).getPackageName();
        String packageChecker = null;
        final String checkNumber2 = "com.lantatia.wasla2019";
        // Under any other package name this throws a NullPointerException on purpose
        if (check.compareTo(checkNumber2) != 0) {
            packageChecker.getBytes();
        } else {
            // Stored before any lookup, since every findViewById and cell constructor below goes
            // through this.context rather than the parameter.
            this.context = context;

            // Both helpers are given the same activity instance. dbHelper writes the seed rows and
            // questionRepo serves the word lookups and the row check.
            dbHelper = new WasslaDatabase(((Carte_Cross_Question) context));
            questionRepo = new LevelRepository((Carte_Cross_Question) context);
            // Must exist before the CrossLetterCell constructors below, which read option1 to
            // option100 from it. Its items list is filled only later, by buildEntries.
            gridData = new ConfigJ();

            // Each lookup needs the activity's layout to be set already, or findViewById returns
            // null and enableCells fails later on inputCell.button.
            letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);


            // The key string given to each LetterCell is the same text used as its map key below.
            // collectCells and pickStartCell match cells by comparing cell.key against those keys.
            letterCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, gridData.option1);
            // Cell N always receives button N, key lettre_data_cross_N and optionN together. If
            // one index changes without the others, a button is paired with the wrong key, and the
            // key-based lookups in the loops then act on the wrong view.
            letterCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, gridData.option2);
            letterCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, gridData.option3);
            letterCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, gridData.option4);
            letterCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, gridData.option5);
            letterCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, gridData.option6);
            letterCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, gridData.option7);
            letterCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, gridData.option8);
            letterCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, gridData.option9);
            letterCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, gridData.option10);
            letterCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, gridData.option11);
            letterCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, gridData.option12);
            letterCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, gridData.option13);
            letterCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, gridData.option14);
            letterCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, gridData.option15);
            letterCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, gridData.option16);
            letterCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, gridData.option17);
            letterCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, gridData.option18);
            letterCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, gridData.option19);
            letterCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, gridData.option20);
            letterCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, gridData.option21);
            letterCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, gridData.option22);
            letterCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, gridData.option23);
            letterCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, gridData.option24);
            letterCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, gridData.option25);
            letterCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, gridData.option26);
            letterCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, gridData.option27);
            letterCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, gridData.option28);
            letterCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, gridData.option29);
            letterCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, gridData.option30);
            letterCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, gridData.option31);
            letterCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, gridData.option32);
            letterCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, gridData.option33);
            letterCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, gridData.option34);
            letterCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, gridData.option35);
            letterCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, gridData.option36);
            letterCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, gridData.option37);
            letterCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, gridData.option38);
            letterCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, gridData.option39);
            letterCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, gridData.option40);
            letterCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, gridData.option41);
            letterCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, gridData.option42);
            letterCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, gridData.option43);
            letterCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, gridData.option44);
            letterCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, gridData.option45);
            letterCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, gridData.option46);
            letterCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, gridData.option47);
            letterCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, gridData.option48);
            letterCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, gridData.option49);
            letterCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, gridData.option50);
            letterCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, gridData.option51);
            letterCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, gridData.option52);
            letterCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, gridData.option53);
            letterCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, gridData.option54);
            letterCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, gridData.option55);
            letterCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, gridData.option56);
            letterCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, gridData.option57);
            letterCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, gridData.option58);
            letterCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, gridData.option59);
            letterCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, gridData.option60);
            letterCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, gridData.option61);
            letterCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, gridData.option62);
            letterCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, gridData.option63);
            letterCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, gridData.option64);
            letterCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, gridData.option65);
            letterCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, gridData.option66);
            letterCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, gridData.option67);
            letterCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, gridData.option68);
            letterCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, gridData.option69);
            letterCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, gridData.option70);
            letterCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, gridData.option71);
            letterCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, gridData.option72);
            letterCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, gridData.option73);
            letterCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, gridData.option74);
            letterCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, gridData.option75);
            letterCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, gridData.option76);
            letterCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, gridData.option77);
            letterCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, gridData.option78);
            letterCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, gridData.option79);
            letterCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, gridData.option80);
            letterCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, gridData.option81);
            letterCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, gridData.option82);
            letterCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, gridData.option83);
            letterCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, gridData.option84);
            letterCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, gridData.option85);
            letterCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, gridData.option86);
            letterCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, gridData.option87);
            letterCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, gridData.option88);
            letterCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, gridData.option89);
            letterCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, gridData.option90);
            letterCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, gridData.option91);
            letterCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, gridData.option92);
            letterCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, gridData.option93);
            letterCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, gridData.option94);
            letterCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, gridData.option95);
            letterCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, gridData.option96);
            letterCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, gridData.option97);
            letterCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, gridData.option98);
            letterCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, gridData.option99);
            letterCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, gridData.option100);

            // After a short delay, marks each active cell with two active neighbours as a crossing
            new Handler().postDelayed(new Runnable() {
                // The Handler was created without a Looper argument, so this runs on the
                // constructor's own thread. It therefore cannot start before the constructor
                // returns, by which time all 100 map entries exist.
                @Override
                public void run() {

                    // letterNumber walks 1 to 100. The other four hold the candidate neighbours of
                    // the current cell, with 0 standing for no neighbour past a row edge.
                    Integer letterNumber;
                    Integer letterNumberPlusOne;
                    Integer letterNumberMoinsOne;
                    Integer letterNumberMoinsDix;
                    Integer letterNumberPlusDix;

                    // Rebuilt for each cell. It holds only neighbour numbers inside 1..100, always
                    // in the order left, right, up, down, and the pair tests below index into that
                    // order.
                    ArrayList<Integer> letterNumberVoisinOuvert;

                    // Neighbours are N-1, N+1, N-10 and N+10, in that order. N-1 and N+1 become 0
                    // at a row edge, so the 1..100 check drops them. For example, cell 10 gets 9
                    // and 20.
                    for (letterNumber = 1; letterNumber <= 100; letterNumber++) {
                        // A number ending in 0 is the last cell of its row, so it gets 0 instead
                        // of crossing into the next row. Cell 30 gets 0, not 31.
                        letterNumberPlusOne = (letterNumber % 10 == 0) ? 0 : letterNumber + 1;
                        // A number ending in 1 is the first cell of its row. Cell 31 gets 0, not
                        // 30, which is the last cell of the row above.
                        letterNumberMoinsOne = (letterNumber % 10 == 1) ? 0 : letterNumber - 1;
                        // Up and down need no row test. They leave 1..100 only on the top and
                        // bottom rows: cell 3 gets -7 for up, and cell 95 gets 105 for down.
                        letterNumberMoinsDix = letterNumber - 10;
                        letterNumberPlusDix = letterNumber + 10;

                        letterNumberVoisinOuvert = new ArrayList<>();

                        // Each test adds a neighbour only if it is in range, so every map lookup
                        // below uses a key from 1 to 100. A key outside that range would make
                        // cellsByKey.get return null, and the following .animate would throw.
                        if (letterNumberMoinsOne > 0 && letterNumberMoinsOne <= 100) {
                            letterNumberVoisinOuvert.add(letterNumberMoinsOne);
                        }
                        if (letterNumberPlusOne > 0 && letterNumberPlusOne <= 100) {
                            letterNumberVoisinOuvert.add(letterNumberPlusOne);
                        }
                        // Only the lower bound can drop the up neighbour, and only the upper bound
                        // can drop the down one. The row tests above already keep left and right
                        // inside 1..100 or at 0.
                        if (letterNumberMoinsDix > 0 && letterNumberMoinsDix <= 100) {
                            letterNumberVoisinOuvert.add(letterNumberMoinsDix);
                        }
                        if (letterNumberPlusDix > 0 && letterNumberPlusDix <= 100) {
                            letterNumberVoisinOuvert.add(letterNumberPlusDix);
                        }
                        // The list size follows from the position alone. It is 2 only for cells
                        // 1, 10, 91 and 100, 3 for the other edge cells, and 4 for all others.
                        if (letterNumberVoisinOuvert.size() >= 2) {
                            // Every case sets revealed only on a cell whose own animate flag is
                            // true, and this loop only ever sets revealed to true, never back to
                            // false.
                            switch (letterNumberVoisinOuvert.size()) {
                                default:
                                    break;
                                // Reached only for the corner cells. For cell 100 the list is 99
                                // then 90, because its right neighbour is 0 and 110 is out of
                                // range, so 99 and 90 must both be active.
                                case 2:
                                    // With two neighbours, both must be active for the cell to
                                    // count as a crossing. For cell 1 that means cells 2 and 11.
                                    if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(0)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(1)).animate) {
                                        // The cell's own flag is tested only after its pair
                                        // passes. An inactive cell is never marked, whatever its
                                        // neighbours are.
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    }
                                    break;
                                // Reached for the 32 edge cells that are not corners. The three
                                // tests cover every pair of the three neighbours, so the outcome
                                // equals asking whether at least two of them are active.
                                case 3:
                                    // The pairs are tested in list order, wrapping around to the
                                    // first. For cell 5 that is 4 with 6, then 6 with 15, then 15
                                    // with 4.
                                    if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(0)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(1)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(2)).animate) {
                                        // Reached only when the first pair failed. The inner test
                                        // is the same in every branch, so the chain stops at the
                                        // first active pair, whether or not the cell itself is
                                        // then marked.
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(2)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(0)).animate) {
                                        // For a first-column cell such as 41, the list is 42, 31,
                                        // 51, so this last test pairs 51 with 42.
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    }
                                    break;
                                // Reached for the 64 cells that have rows and columns 2 to 9, such
                                // as 45. The six tests are all six pairs of four neighbours, so
                                // their order only decides which branch fires, not whether the
                                // cell is marked.
                                case 4:
                                    // With four neighbours the tested pairs are left with right,
                                    // right with up, up with down, down with left, left with up,
                                    // and right with down. A cell becomes a crossing only when it
                                    // is active itself and at least one tested pair is active.
                                    if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(0)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(1)).animate) {
                                        // For cell 45 the list is 44, 46, 35, 55, so this first
                                        // test pairs 44 with 46.
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(1)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(2)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(3)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(0)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(2)).animate) {
                                        // For cell 45 this pairs 44 with 35, and the next branch
                                        // pairs 46 with 55. These are the two left-up and
                                        // right-down pairs that the first four branches did not
                                        // test.
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(1)).animate && cellsByKey.get("lettre_data_cross_" + letterNumberVoisinOuvert.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + letterNumber).animate) {
                                            cellsByKey.get("lettre_data_cross_" + letterNumber).revealed = true;
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);


            // These puts must come before initProgress, enableCells and buildEntries, because all
            // three read cellsByKey. The delayed runnable above reads it too.
            cellsByKey.put("lettre_data_cross_1", letterCell1);
            // Keys go in from 1 to 100, so keySet iterates in that numeric order. This differs
            // from string order, where lettre_data_cross_10 would sort before lettre_data_cross_2.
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
            // After this put every key from 1 to 100 is present. The 1..100 loops in onWordFound,
            // enableCells, collectCells and pickStartCell read each of them and would throw on the
            // first field access of a missing one.
            cellsByKey.put("lettre_data_cross_100", letterCell100);


            // initProgress only writes rows when the table is empty. enableCells turns on all 100
            // buttons, and buildEntries then binds one start cell per entry.
            initProgress();
            enableCells();
            // Runs synchronously while the crossing pass is still waiting on the Handler, so start
            // cells are chosen before that pass sets any revealed flag.
            buildEntries();

        }

    }

    /**
     * Each entry gives the key of the cell where the word is anchored, its direction, and a
     * question id from 380 to 393. Each id must return at least one word from questionRepo,
     * because getWordLength reads element 0.
     */
    private void buildEntries() {
        // Entries are added in the order the loop below processes them, seven horizontal and then
        // seven vertical. That also becomes the order of answerCells and allCells.
        gridData.items = new ArrayList<>();

        // For a right entry the anchor is the highest-numbered cell of the word. For example, key
        // 10 with a 4-letter word covers cells 10, 9, 8 and 7.
        gridData.items.add(gridData.new Entry("lettre_data_cross_10", gridData.horizontalDirection, 380));

        // Anchor 25 is the fifth cell of its row, 21 to 25, so its word stays on that row only
        // with at most 5 letters. collectCells itself does not stop at a row edge.
        gridData.items.add(gridData.new Entry("lettre_data_cross_25", gridData.horizontalDirection, 381));

        // Anchor 39 leaves room for up to 9 letters on its row, cells 31 to 39.
        gridData.items.add(gridData.new Entry("lettre_data_cross_39", gridData.horizontalDirection, 382));

        // Anchor 45 fits at most 5 letters within its row, cells 41 to 45.
        gridData.items.add(gridData.new Entry("lettre_data_cross_45", gridData.horizontalDirection, 383));

        // Anchor 69 fits up to 9 letters within its row, cells 61 to 69.
        gridData.items.add(gridData.new Entry("lettre_data_cross_69", gridData.horizontalDirection, 384));

        // Anchor 73 fits at most 3 letters within its row, cells 71 to 73.
        gridData.items.add(gridData.new Entry("lettre_data_cross_73", gridData.horizontalDirection, 385));

        // Anchor 89 fits up to 9 letters within its row, cells 81 to 89.
        gridData.items.add(gridData.new Entry("lettre_data_cross_89", gridData.horizontalDirection, 386));

        // For a down entry the anchor is the top cell. For example, key 9 with a 4-letter word
        // covers cells 9, 19, 29 and 39.
        gridData.items.add(gridData.new Entry("lettre_data_cross_9", gridData.verticalDirection, 387));

        // Anchor 58 has room for at most 5 letters going down: 58, 68, 78, 88 and 98.
        gridData.items.add(gridData.new Entry("lettre_data_cross_58", gridData.verticalDirection, 388));

        // Anchor 7 has the full column, so a word of up to 10 letters fits, ending at 97.
        gridData.items.add(gridData.new Entry("lettre_data_cross_7", gridData.verticalDirection, 389));

        // Anchor 66 has room for 4 letters going down: 66, 76, 86 and 96.
        gridData.items.add(gridData.new Entry("lettre_data_cross_66", gridData.verticalDirection, 390));

        // Anchor 5 has the full column, up to 10 letters ending at 95.
        gridData.items.add(gridData.new Entry("lettre_data_cross_5", gridData.verticalDirection, 391));

        // Anchor 13 has room for 9 letters going down, ending at 93.
        gridData.items.add(gridData.new Entry("lettre_data_cross_13", gridData.verticalDirection, 392));

        // Anchor 11 has room for 9 letters going down: 11, 21 and so on to 91.
        gridData.items.add(gridData.new Entry("lettre_data_cross_11", gridData.verticalDirection, 393));


        // From here on the loop reads gridEntries, which is the list just filled. Giving
        // gridData.items a new list afterwards would not change what gridEntries refers to.
        gridEntries = gridData.items;

        ArrayList<CrossLetterCell> letterDimension;

        // Runs once per entry in insertion order. Each pass reaches the repository through
        // getWordLength once per letter plus once more, so a 4-letter word costs 5 queries.
        for (ConfigJ.Entry currentEntry : gridEntries) {
            // label supplies the anchor key, text the direction string and count the question id,
            // and all three are passed on to collectCells.
            String letterNumberCell = currentEntry.label;
            String letterNumberDirection = currentEntry.text;
            // This empty list is replaced on the next line, so only the list that collectCells
            // returns is used.
            letterDimension = new ArrayList<>();

            // The list comes back in walk order: descending from the anchor for right entries, and
            // top to bottom for down entries. pickStartCell relies on this order for its fallback
            // choice.
            letterDimension = collectCells(letterNumberCell, letterNumberDirection, currentEntry.count);

            // Receives the walked list unchanged, because pickStartCell reverses only its own
            // copy.
            CrossLetterCell currentInputCell = pickStartCell(letterDimension);
            // Only the chosen start cell is bound to the question. It receives the whole cell list
            // of the word.
            currentInputCell.setupCell(currentEntry.count, AppConfig.getButtonLetterRes11(), letterDimension);
            // One cell is added per entry, even when two entries pick the same board cell, so a
            // shared cell can appear twice and get setupCell twice.
            answerCells.add(currentInputCell);


        }
        // This must run before countUnsolved, which only counts cells in allCells, meaning one
        // start cell per entry rather than every board cell.
        addAllCells(answerCells);
        // Runs after setupCell has been called on every start cell, so each cell's complete flag
        // is read after its setup.
        countUnsolved();
    }

    // Stores a starting row for every cell when no progress has been saved yet
    private void initProgress() {
        // Only the size of the second getAll call is used.
        questionRepo.database.getLettreData();
        // A single existing row skips every insert, so a table holding fewer than 100 rows is not
        // topped up here.
        if (questionRepo.database.getLettreData().size() == 0) {
            // The keys come in LinkedHashMap insertion order, so rows are written for
            // lettre_data_cross_1 through lettre_data_cross_100 in order, 100 rows in all. Every
            // row gets the same starting values.
            for (String name : cellsByKey.keySet()) {
                dbHelper.insertLettreData(name, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 board buttons by key, whether or not their words are solved. In this class
     * only enableCells, run once from the constructor, turns them back on.
     */
    @Override
    public void onWordFound() {
        for (int i = 1; i <= 100; i++) {
            CrossLetterCell inputCell = cellsByKey.get("lettre_data_cross_" + i);
            inputCell.button.setEnabled(false);
        }
    }

    /**
     * Enables every button regardless of saved state. It runs before buildEntries, so any change
     * setupCell makes to a button comes after this one.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            CrossLetterCell inputCell = cellsByKey.get("lettre_data_cross_" + i);
            inputCell.button.setEnabled(true);
        }
    }

    /**
     * Changes no cell. It packs its arguments into an Intent for Level_Ladder_online and starts
     * that screen for a result.
     */
    @Override
    public void setWordOnGrid(Integer question_Number, ArrayList<Integer> square_Number, ArrayList<String> reponse_Name, Integer bloque_Timer_Vider, String principal_Button_Question_Name, Integer Facebook_Button_Image_cartecross, Integer twitter_Button_Image_cartecross, Integer unity_Button_Image_cartecross) {

        // The Intent is built from the activity, which also receives the result under its
        // questionRequestCode.
        Intent intent = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);
        // Each extra key is a fixed string that the receiving screen must read under the same
        // name. A value put under a renamed key is simply not found there.
        intent.putExtra("numero_of_question_from_catre_cross_online", question_Number);
        // These two calls take ArrayList arguments, so the parameters are declared as ArrayList
        // rather than List.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", square_Number);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponse_Name);
        // This sends the value as computed when the grid was built. It is not recounted here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerReached);
        intent.putExtra("time_cheat_carte_cross", bloque_Timer_Vider);
        intent.putExtra("name_principal_button", principal_Button_Question_Name);
        intent.putExtra("facebook_carte_cross", Facebook_Button_Image_cartecross);
        intent.putExtra("twitter_carte_cross", twitter_Button_Image_cartecross);
        intent.putExtra("unity_carte_cross", unity_Button_Image_cartecross);
        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends without clearing, so allCells keeps every cell ever passed in. After the single
     * buildEntries call it holds the same cells as answerCells.
     */
    private void addAllCells(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell cell : cells) {
            allCells.add(cell);
        }
    }

    /**
     * A start cell that is not solved counts as one unsolved entry. For example, with 14 entries
     * and 13 solved, unsolvedCount is 1 and finalAnswerReached becomes true, as it also does when
     * every entry is solved.
     */
    private void countUnsolved() {
        // Only start cells are checked, by their complete flag, and a cell listed twice in
        // allCells is counted twice.
        for (CrossLetterCell cell : allCells) {
            if (!cell.complete) {
                unsolvedCount++;
            }
        }

        // Nothing in this class sets finalAnswerReached back to false, so once true it stays true
        // for this object.
        if (unsolvedCount <= 1) {
            finalAnswerReached = true;
        }
    }

    /**
     * This queries the repository on every call and overwrites words, word and wordLength as a
     * side effect. words.get(0) throws if the id has no words.
     */
    private Integer getWordLength(Integer questionId) {
        // This empty list is dropped on the next line, where the repository result replaces it.
        words = new ArrayList<>();
        words = questionRepo.getQuestionsByLadder(questionId);
        word = words.get(0);
        // String.length counts UTF-16 char units, so each char of the answer takes one cell: a
        // 4-char answer covers 4 cells.
        wordLength = word.answer.length();
        // The value is returned and also left in wordLength, which therefore reflects only the
        // latest call.
        return wordLength;
    }

    // Words running right are collected from their start cell backwards; words running down step by 10
    private ArrayList<CrossLetterCell> collectCells(String start, String direction, Integer questionId) {
        // Stays empty when the direction matches neither string. pickStartCell then fails on
        // reversedCells.get(-1) with an IndexOutOfBoundsException.
        ArrayList<CrossLetterCell> cells = new ArrayList<>();
        // idx stays 0 if no cell's key equals start. There is no key "lettre_data_cross_0", so the
        // walk below would then put nulls into the list.
        Integer idx = 0;

        // Searches all 100 cells for the first whose answer field equals start. break keeps the
        // lowest number if more than one matches.
        for (int i = 1; i <= 100; i++) {
            CrossLetterCell boardCell = cellsByKey.get("lettre_data_cross_" + i);
            if (start.equals(boardCell.answer)) {
                idx = i;
                break;
            }
        }

        // direction.equals is called on the argument, so a null direction throws a
        // NullPointerException here.
        if (direction.equals(rightDirection)) {
            // Walks from the anchor toward lower numbers, which is leftward in the ten-per-row
            // numbering.
            int i = idx;
            // The bound is re-evaluated on every pass, so getWordLength runs once per letter plus
            // once more. For example, anchor 25 with length 3 keeps i at 25, 24 and 23 while i >=
            // 23.
            while (i >= (idx + 1 - getWordLength(questionId))) {
                // The key is built from i with no row test, so a word longer than the anchor's
                // position in its row runs into the row above. For anchor 73, a length of 4 adds
                // cell 70.
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
                i--;
            }
        } else if (direction.equals(downDirection)) {
            // Walks downward in steps of 10, which keeps the column fixed.
            int j = idx;
            // For example, anchor 9 with length 4 gives a bound of 9 + 3 * 10 = 39, which collects
            // cells 9, 19, 29 and 39.
            while (j <= (idx + (getWordLength(questionId) - 1) * 10)) {
                // There is no upper limit here. If the bound passes 100, a key such as
                // lettre_data_cross_108 is absent, and get puts null into the list.
                cells.add(cellsByKey.get("lettre_data_cross_" + j));
                j = j + 10;
            }
        }

        // Each cell appears once, in walk order, with the anchor first in both directions.
        return cells;
    }

    // Prefers a cell with exactly one active neighbour, then one whose two active neighbours lie on one line
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> original) {
        // The copy is reversed, so the caller's list keeps its walk order. The reversed copy runs
        // from the far end of the word back to the anchor.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<>();
        for (CrossLetterCell cell : original) {
            reversedCells.add(cell);
        }
        Collections.reverse(reversedCells);

        // Stays null unless a pass below matches. Every later match overwrites it, because
        // continue moves on to the next cell instead of leaving the loop.
        CrossLetterCell entryCell = null;
        // continue nextCell skips the rest of the 1..100 scan for the current cell but keeps
        // looping over the remaining cells. The pass therefore ends with the last match in
        // reversed order, the match nearest the anchor. For a right word 10, 9, 8, 7 where 9 and 7
        // each have one active neighbour, 9 is chosen.
        nextCell:
        for (CrossLetterCell cell : reversedCells) {
            // Every board number whose answer matches is examined, so if two board cells share an
            // answer value, both sets of neighbours are tested for this one cell.
            for (int i = 1; i <= 100; i++) {
                // The board is scanned to find the cell's number from its key. Only the matching
                // number goes on to the neighbour checks.
                if (!cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) continue;
                // Same neighbour rule as the delayed pass in the constructor, with 0 marking a row
                // edge on the left or right.
                int left     = (i % 10 == 1) ? 0 : i - 1;
                int right    = (i % 10 == 0) ? 0 : i + 1;
                // For cell 4, up is -6 and fails the > 0 test below, so the top row never checks
                // upward.
                int up       = i - 10;
                int down     = i + 10;
                java.util.ArrayList<Integer> exposed = new java.util.ArrayList<>();

                // Left and right are 0 at a row edge, so only neighbours within 1..100 and the
                // cell's row pass. The short-circuit && keeps an out-of-range number from reaching
                // cellsByKey.get.
                boolean leftOk  = left  > 0 && left  <= 100 && cellsByKey.get("lettre_data_cross_" + left).animate;
                boolean rightOk = right > 0 && right <= 100 && cellsByKey.get("lettre_data_cross_" + right).animate;
                boolean upOk    = up    > 0 && up    <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate;
                boolean downOk  = down  > 0 && down  <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate;

                // exposed keeps the order left, right, up, down. The second pass depends on that
                // order when it subtracts the first two entries.
                if (leftOk)  exposed.add(left);
                if (rightOk) exposed.add(right);
                if (upOk)    exposed.add(up);
                if (downOk)  exposed.add(down);

                // A cell with no active neighbour never qualifies in this pass; one with two,
                // three or four is passed over here.
                if (exposed.size() > 0) {
                    switch (exposed.size()) {
                        // Only a cell with exactly one active neighbour qualifies in this first
                        // pass.
                        case 1:
                            // The cell from the word list is stored, not the board cell found by
                            // the scan. They are the same object as long as answer values are
                            // unique.
                            entryCell = cell;
                            continue nextCell;
                    }
                }
            }
        }

        // This second pass only runs when the first pass found no cell with exactly one active
        // neighbour. Active flags are not changed in between, so a size of 1 cannot reach case 1
        // here, and exposed.get(1) always exists.
        if (entryCell == null) {
            // The label works as nextCell does: later matches overwrite earlier ones, so the
            // qualifying cell nearest the anchor wins.
            nextCell2:
            for (CrossLetterCell cell : reversedCells) {
                for (int i = 1; i <= 100; i++) {
                    if (!cellsByKey.get("lettre_data_cross_" + i).answer.equals(cell.answer)) continue;
                    // The neighbour rules copy the first pass, and the two must stay identical for
                    // the size-1 reasoning above to hold.
                    int left     = (i % 10 == 1) ? 0 : i - 1;
                    int right    = (i % 10 == 0) ? 0 : i + 1;
                    int up       = i - 10;
                    int down     = i + 10;
                    java.util.ArrayList<Integer> exposed = new java.util.ArrayList<>();

                    boolean leftOk  = left  > 0 && left  <= 100 && cellsByKey.get("lettre_data_cross_" + left).animate;
                    boolean rightOk = right > 0 && right <= 100 && cellsByKey.get("lettre_data_cross_" + right).animate;
                    boolean upOk    = up    > 0 && up    <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate;
                    boolean downOk  = down  > 0 && down  <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate;

                    if (leftOk)  exposed.add(left);
                    if (rightOk) exposed.add(right);
                    if (upOk)    exposed.add(up);
                    if (downOk)  exposed.add(down);

                    // Three or four active neighbours match no case, so such a cell is never
                    // chosen by this pass.
                    if (exposed.size() > 0) {
                        switch (exposed.size()) {
                            case 1:
                            case 2:
                                // Neighbours are listed as left, right, up, down. So a difference
                                // of -2 means left with right, for example 44 and 46 around cell
                                // 45, and -20 means up with down. Any mixed pair fails this test.
                                Integer difference = exposed.get(0) - exposed.get(1);
                                // The mixed pairs give other values: left with up is 9, left with
                                // down -11, right with up 11 and right with down -9. So a cell
                                // with one horizontal and one vertical active neighbour does not
                                // qualify.
                                if (difference == 2 || difference == -2 || difference == 20 || difference == -20) {
                                    entryCell = cell;
                                    continue nextCell2;
                                }
                                // break leaves only the switch, and the scan over i goes on,
                                // though later numbers fail the answer test unless answers repeat.
                                break;
                        }
                    }
                }
            }
        }

        // If neither pass matches, the last element of reversedCells is returned, which is the
        // first cell of the walk, such as cell 10 for the right entry anchored at 10. An empty list
        // throws an IndexOutOfBoundsException here.
        if (entryCell == null) {
            return reversedCells.get(reversedCells.size() - 1);
        }
        // Returns the cell chosen by the first pass or, failing that, by the second.
        return entryCell;
    }

}
