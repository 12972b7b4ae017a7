/*
 * Drives a 10 by 10 grid of letter buttons for the Carte_Cross_Question activity. The constructor
 * looks up 100 buttons, wraps each in a CrossLetterCell and stores the cells in lettreMap under
 * keys "lettre_data_cross_1" to "lettre_data_cross_100", and later code rebuilds those keys from
 * an index for its lookups. It then seeds the letter table when it has no rows, enables the
 * buttons and runs setupAnswers. setupAnswers turns each of thirteen entries into a run of cells
 * through buildWordCells and getWordLength, picks one cell per word with pickStartCell, binds the
 * question to it and counts the unsolved words. Half a second after construction a posted task
 * flags used cells that touch two used neighbours, while setWordOnGrid opens Level_Ladder_online
 * for a question and onWordFound disables the whole grid.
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
 * Controller for a 10x10 letter grid. It ties each of the 100 buttons to a LetterCell keyed
 * "lettre_data_cross_N", lays the answers out on the grid and opens the answer screen for a chosen
 * question.
 */
public final class CarteCrossLevel89 implements CarteCrossLevel {

    /**
     * One cell per grid position, built in the constructor and stored under the matching key in
     * lettreMap; after that, code in this class reaches the cells only through the map, not
     * through these fields.
     */
    private CrossLetterCell lettre1;
    private CrossLetterCell lettre2;
    private CrossLetterCell lettre3;
    private CrossLetterCell lettre4;
    private CrossLetterCell lettre5;
    private CrossLetterCell lettre6;
    private CrossLetterCell lettre7;
    private CrossLetterCell lettre8;
    private CrossLetterCell lettre9;
    private CrossLetterCell lettre10;
    private CrossLetterCell lettre11;
    private CrossLetterCell lettre12;
    private CrossLetterCell lettre13;
    private CrossLetterCell lettre14;
    private CrossLetterCell lettre15;
    private CrossLetterCell lettre16;
    private CrossLetterCell lettre17;
    private CrossLetterCell lettre18;
    private CrossLetterCell lettre19;
    private CrossLetterCell lettre20;
    private CrossLetterCell lettre21;
    private CrossLetterCell lettre22;
    private CrossLetterCell lettre23;
    private CrossLetterCell lettre24;
    private CrossLetterCell lettre25;
    private CrossLetterCell lettre26;
    private CrossLetterCell lettre27;
    private CrossLetterCell lettre28;
    private CrossLetterCell lettre29;
    private CrossLetterCell lettre30;
    private CrossLetterCell lettre31;
    private CrossLetterCell lettre32;
    private CrossLetterCell lettre33;
    private CrossLetterCell lettre34;
    private CrossLetterCell lettre35;
    private CrossLetterCell lettre36;
    private CrossLetterCell lettre37;
    private CrossLetterCell lettre38;
    private CrossLetterCell lettre39;
    private CrossLetterCell lettre40;
    private CrossLetterCell lettre41;
    private CrossLetterCell lettre42;
    private CrossLetterCell lettre43;
    private CrossLetterCell lettre44;
    private CrossLetterCell lettre45;
    private CrossLetterCell lettre46;
    private CrossLetterCell lettre47;
    private CrossLetterCell lettre48;
    private CrossLetterCell lettre49;
    private CrossLetterCell lettre50;
    private CrossLetterCell lettre51;
    private CrossLetterCell lettre52;
    private CrossLetterCell lettre53;
    private CrossLetterCell lettre54;
    private CrossLetterCell lettre55;
    private CrossLetterCell lettre56;
    private CrossLetterCell lettre57;
    private CrossLetterCell lettre58;
    private CrossLetterCell lettre59;
    private CrossLetterCell lettre60;
    private CrossLetterCell lettre61;
    private CrossLetterCell lettre62;
    private CrossLetterCell lettre63;
    private CrossLetterCell lettre64;
    private CrossLetterCell lettre65;
    private CrossLetterCell lettre66;
    private CrossLetterCell lettre67;
    private CrossLetterCell lettre68;
    private CrossLetterCell lettre69;
    private CrossLetterCell lettre70;
    private CrossLetterCell lettre71;
    private CrossLetterCell lettre72;
    private CrossLetterCell lettre73;
    private CrossLetterCell lettre74;
    private CrossLetterCell lettre75;
    private CrossLetterCell lettre76;
    private CrossLetterCell lettre77;
    private CrossLetterCell lettre78;
    private CrossLetterCell lettre79;
    private CrossLetterCell lettre80;
    private CrossLetterCell lettre81;
    private CrossLetterCell lettre82;
    private CrossLetterCell lettre83;
    private CrossLetterCell lettre84;
    private CrossLetterCell lettre85;
    private CrossLetterCell lettre86;
    private CrossLetterCell lettre87;
    private CrossLetterCell lettre88;
    private CrossLetterCell lettre89;
    private CrossLetterCell lettre90;
    private CrossLetterCell lettre91;
    private CrossLetterCell lettre92;
    private CrossLetterCell lettre93;
    private CrossLetterCell lettre94;
    private CrossLetterCell lettre95;
    private CrossLetterCell lettre96;
    private CrossLetterCell lettre97;
    private CrossLetterCell lettre98;
    private CrossLetterCell lettre99;
    private CrossLetterCell lettre100;
    /**
     * Buttons found in the activity's layout as btn_lettre_1 to btn_lettre_100. Each is handed to
     * the cell with the same number, and later code reaches it as that cell's button field.
     */
    private Button lettreBtn1;
    private Button lettreBtn2;
    private Button lettreBtn3;
    private Button lettreBtn4;
    private Button lettreBtn5;
    private Button lettreBtn6;
    private Button lettreBtn7;
    private Button lettreBtn8;
    private Button lettreBtn9;
    private Button lettreBtn10;
    private Button lettreBtn11;
    private Button lettreBtn12;
    private Button lettreBtn13;
    private Button lettreBtn14;
    private Button lettreBtn15;
    private Button lettreBtn16;
    private Button lettreBtn17;
    private Button lettreBtn18;
    private Button lettreBtn19;
    private Button lettreBtn20;
    private Button lettreBtn21;
    private Button lettreBtn22;
    private Button lettreBtn23;
    private Button lettreBtn24;
    private Button lettreBtn25;
    private Button lettreBtn26;
    private Button lettreBtn27;
    private Button lettreBtn28;
    private Button lettreBtn29;
    private Button lettreBtn30;
    private Button lettreBtn31;
    private Button lettreBtn32;
    private Button lettreBtn33;
    private Button lettreBtn34;
    private Button lettreBtn35;
    private Button lettreBtn36;
    private Button lettreBtn37;
    private Button lettreBtn38;
    private Button lettreBtn39;
    private Button lettreBtn40;
    private Button lettreBtn41;
    private Button lettreBtn42;
    private Button lettreBtn43;
    private Button lettreBtn44;
    private Button lettreBtn45;
    private Button lettreBtn46;
    private Button lettreBtn47;
    private Button lettreBtn48;
    private Button lettreBtn49;
    private Button lettreBtn50;
    private Button lettreBtn51;
    private Button lettreBtn52;
    private Button lettreBtn53;
    private Button lettreBtn54;
    private Button lettreBtn55;
    private Button lettreBtn56;
    private Button lettreBtn57;
    private Button lettreBtn58;
    private Button lettreBtn59;
    private Button lettreBtn60;
    private Button lettreBtn61;
    private Button lettreBtn62;
    private Button lettreBtn63;
    private Button lettreBtn64;
    private Button lettreBtn65;
    private Button lettreBtn66;
    private Button lettreBtn67;
    private Button lettreBtn68;
    private Button lettreBtn69;
    private Button lettreBtn70;
    private Button lettreBtn71;
    private Button lettreBtn72;
    private Button lettreBtn73;
    private Button lettreBtn74;
    private Button lettreBtn75;
    private Button lettreBtn76;
    private Button lettreBtn77;
    private Button lettreBtn78;
    private Button lettreBtn79;
    private Button lettreBtn80;
    private Button lettreBtn81;
    private Button lettreBtn82;
    private Button lettreBtn83;
    private Button lettreBtn84;
    private Button lettreBtn85;
    private Button lettreBtn86;
    private Button lettreBtn87;
    private Button lettreBtn88;
    private Button lettreBtn89;
    private Button lettreBtn90;
    private Button lettreBtn91;
    private Button lettreBtn92;
    private Button lettreBtn93;
    private Button lettreBtn94;
    private Button lettreBtn95;
    private Button lettreBtn96;
    private Button lettreBtn97;
    private Button lettreBtn98;
    private Button lettreBtn99;
    private Button lettreBtn100;
    /**
     * LinkedHashMap keeps insertion order, so keySet yields cells 1..100 in sequence. That
     * sequence fixes the order in which checkStore seeds rows.
     */
    Map<String, CrossLetterCell> lettreMap;

    /**
     * Receives the seed rows written by checkStore when the letter table is empty.
     */
    WasslaDatabase storage;
    /**
     * Holds the activity passed to the constructor. Later code casts it back to
     * Carte_Cross_Question wherever it needs activity methods such as findViewById or
     * startActivityForResult.
     */
    Context context;
    /**
     * Supplies one flag per cell while the cells are built, the direction values used by the
     * entries, and the entries list that setupAnswers replaces and fills.
     */
    public PanelLayoutSix crossData;
    /**
     * Its database is read by checkStore to decide on seeding, and its getQuestionsByLadder
     * supplies the answer whose length sets how many cells a word covers.
     */
    LevelRepository questionStore;
    /**
     * Matched with equals against each answer's direction in buildWordCells.
     */
    String rightDirection = "right";
    /**
     * Counterpart of rightDirection for words that step down the grid by 10.
     */
    String downDirection = "down";
    /**
     * Starts as an empty list and is swapped in setupAnswers for the entries list that crossData
     * holds.
     */
    public ArrayList<PanelLayoutSix.Entry> answerList;
    /**
     * Holds only the start cells, one per answer, not all 100 grid cells.
     */
    ArrayList<CrossLetterCell> allItems;
    /**
     * Becomes true when at most one unanswered word remains.
     */
    Boolean isFinalAnswer;
    /**
     * Starts at 0 in the constructor and is only incremented, by countUnsolved.
     */
    Integer unsolvedCount;
    /**
     * Start cells in entry order, one per processed entry, filled by setupAnswers and then
     * appended to allItems.
     */
    ArrayList<CrossLetterCell> wordItems;
    /**
     * Result of the most recent question lookup in getWordLength; it is replaced on every call.
     */
    ArrayList<Question> questionEntries;
    Question currentEntry;
    /**
     * Holds the length from the most recent getWordLength call. After construction that is the
     * last lookup made for the final entry.
     */
    public Integer wordLength;

    /**
     * Runs the whole setup in a fixed order: fields, the package check, views, cells, the delayed
     * crossing pass, the map, seeding, enabling and answers. Later steps read state that earlier
     * steps fill.
     */
    public CarteCrossLevel89(final Context paramContext) {
        answerList = new ArrayList<>();
        wordItems = new ArrayList<>();
        lettreMap = new LinkedHashMap<>();
        allItems = new ArrayList<>();
        // isFinalAnswer and unsolvedCount are boxed types. countUnsolved applies ++ and <= to
        // unsolvedCount, which would throw NullPointerException if it were null, so these start
        // values matter.
        isFinalAnswer = false;
        unsolvedCount = 0;
        // The context must be the Carte_Cross_Question activity. Any other Context fails this cast
        // with ClassCastException before anything is set up.
        Carte_Cross_Question question = (Carte_Cross_Question) paramContext;
        // getPackageName returns the running application's package name. With any other value the
        // dereference of a null String below throws NullPointerException, before storage, views or
        // cells exist.
        if (!question.getPackageName().equals("com.lantatia.wasla2019")) {
            // Deliberately crash when running under another package name
            ((String) null).getBytes();
            return;
        }
        // From here on the context field is set, and every later cast of it to
        // Carte_Cross_Question relies on the cast made above having succeeded.
        context = paramContext;
        // Both stores are built from the activity itself, so they share its lifetime.
        storage = new WasslaDatabase(question);
        questionStore = new LevelRepository(question);
        // crossData must exist before the cells are built, because every cell constructor call
        // below reads one of its flag fields.
        crossData = new PanelLayoutSix();
        // findViewById returns null when an id is not in the activity's current layout, so the
        // layout holding btn_lettre_1 to btn_lettre_100 must already be set on the activity when
        // this controller is built.
        lettreBtn1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        lettreBtn2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        lettreBtn3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        lettreBtn4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        lettreBtn5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        lettreBtn6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        lettreBtn7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        lettreBtn8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        lettreBtn9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        lettreBtn10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        lettreBtn11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        lettreBtn12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        lettreBtn13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        lettreBtn14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        lettreBtn15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        lettreBtn16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        lettreBtn17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        lettreBtn18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        lettreBtn19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        lettreBtn20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        lettreBtn21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        lettreBtn22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        lettreBtn23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        lettreBtn24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        lettreBtn25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        lettreBtn26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        lettreBtn27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        lettreBtn28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        lettreBtn29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        lettreBtn30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        lettreBtn31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        lettreBtn32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        lettreBtn33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        lettreBtn34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        lettreBtn35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        lettreBtn36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        lettreBtn37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        lettreBtn38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        lettreBtn39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        lettreBtn40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        lettreBtn41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        lettreBtn42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        lettreBtn43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        lettreBtn44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        lettreBtn45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        lettreBtn46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        lettreBtn47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        lettreBtn48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        lettreBtn49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        lettreBtn50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        lettreBtn51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        lettreBtn52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        lettreBtn53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        lettreBtn54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        lettreBtn55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        lettreBtn56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        lettreBtn57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        lettreBtn58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        lettreBtn59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        lettreBtn60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        lettreBtn61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        lettreBtn62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        lettreBtn63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        lettreBtn64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        lettreBtn65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        lettreBtn66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        lettreBtn67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        lettreBtn68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        lettreBtn69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        lettreBtn70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        lettreBtn71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        lettreBtn72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        lettreBtn73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        lettreBtn74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        lettreBtn75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        lettreBtn76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        lettreBtn77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        lettreBtn78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        lettreBtn79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        lettreBtn80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        lettreBtn81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        lettreBtn82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        lettreBtn83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        lettreBtn84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        lettreBtn85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        lettreBtn86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        lettreBtn87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        lettreBtn88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        lettreBtn89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        lettreBtn90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        lettreBtn91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        lettreBtn92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        lettreBtn93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        lettreBtn94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        lettreBtn95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        lettreBtn96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        lettreBtn97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        lettreBtn98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        lettreBtn99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        lettreBtn100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // Cell N gets the key "lettre_data_cross_N", button N and flag N, so key, button and flag
        // numbers line up across all 100 cells.
        lettre1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1",
                lettreBtn1, crossData.flag1);
        lettre2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2",
                lettreBtn2, crossData.flag2);
        lettre3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3",
                lettreBtn3, crossData.flag3);
        lettre4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4",
                lettreBtn4, crossData.flag4);
        lettre5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5",
                lettreBtn5, crossData.flag5);
        lettre6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6",
                lettreBtn6, crossData.flag6);
        lettre7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7",
                lettreBtn7, crossData.flag7);
        lettre8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8",
                lettreBtn8, crossData.flag8);
        lettre9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9",
                lettreBtn9, crossData.flag9);
        lettre10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10",
                lettreBtn10, crossData.flag10);
        lettre11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11",
                lettreBtn11, crossData.flag11);
        lettre12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12",
                lettreBtn12, crossData.flag12);
        lettre13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13",
                lettreBtn13, crossData.flag13);
        lettre14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14",
                lettreBtn14, crossData.flag14);
        lettre15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15",
                lettreBtn15, crossData.flag15);
        lettre16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16",
                lettreBtn16, crossData.flag16);
        lettre17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17",
                lettreBtn17, crossData.flag17);
        lettre18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18",
                lettreBtn18, crossData.flag18);
        lettre19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19",
                lettreBtn19, crossData.flag19);
        lettre20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20",
                lettreBtn20, crossData.flag20);
        lettre21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21",
                lettreBtn21, crossData.flag21);
        lettre22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22",
                lettreBtn22, crossData.flag22);
        lettre23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23",
                lettreBtn23, crossData.flag23);
        lettre24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24",
                lettreBtn24, crossData.flag24);
        lettre25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25",
                lettreBtn25, crossData.flag25);
        lettre26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26",
                lettreBtn26, crossData.flag26);
        lettre27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27",
                lettreBtn27, crossData.flag27);
        lettre28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28",
                lettreBtn28, crossData.flag28);
        lettre29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29",
                lettreBtn29, crossData.flag29);
        lettre30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30",
                lettreBtn30, crossData.flag30);
        lettre31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31",
                lettreBtn31, crossData.flag31);
        lettre32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32",
                lettreBtn32, crossData.flag32);
        lettre33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33",
                lettreBtn33, crossData.flag33);
        lettre34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34",
                lettreBtn34, crossData.flag34);
        lettre35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35",
                lettreBtn35, crossData.flag35);
        lettre36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36",
                lettreBtn36, crossData.flag36);
        lettre37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37",
                lettreBtn37, crossData.flag37);
        lettre38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38",
                lettreBtn38, crossData.flag38);
        lettre39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39",
                lettreBtn39, crossData.flag39);
        lettre40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40",
                lettreBtn40, crossData.flag40);
        lettre41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41",
                lettreBtn41, crossData.flag41);
        lettre42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42",
                lettreBtn42, crossData.flag42);
        lettre43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43",
                lettreBtn43, crossData.flag43);
        lettre44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44",
                lettreBtn44, crossData.flag44);
        lettre45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45",
                lettreBtn45, crossData.flag45);
        lettre46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46",
                lettreBtn46, crossData.flag46);
        lettre47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47",
                lettreBtn47, crossData.flag47);
        lettre48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48",
                lettreBtn48, crossData.flag48);
        lettre49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49",
                lettreBtn49, crossData.flag49);
        lettre50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50",
                lettreBtn50, crossData.flag50);
        lettre51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51",
                lettreBtn51, crossData.flag51);
        lettre52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52",
                lettreBtn52, crossData.flag52);
        lettre53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53",
                lettreBtn53, crossData.flag53);
        lettre54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54",
                lettreBtn54, crossData.flag54);
        lettre55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55",
                lettreBtn55, crossData.flag55);
        lettre56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56",
                lettreBtn56, crossData.flag56);
        lettre57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57",
                lettreBtn57, crossData.flag57);
        lettre58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58",
                lettreBtn58, crossData.flag58);
        lettre59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59",
                lettreBtn59, crossData.flag59);
        lettre60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60",
                lettreBtn60, crossData.flag60);
        lettre61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61",
                lettreBtn61, crossData.flag61);
        lettre62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62",
                lettreBtn62, crossData.flag62);
        lettre63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63",
                lettreBtn63, crossData.flag63);
        lettre64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64",
                lettreBtn64, crossData.flag64);
        lettre65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65",
                lettreBtn65, crossData.flag65);
        lettre66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66",
                lettreBtn66, crossData.flag66);
        lettre67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67",
                lettreBtn67, crossData.flag67);
        lettre68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68",
                lettreBtn68, crossData.flag68);
        lettre69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69",
                lettreBtn69, crossData.flag69);
        lettre70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70",
                lettreBtn70, crossData.flag70);
        lettre71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71",
                lettreBtn71, crossData.flag71);
        lettre72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72",
                lettreBtn72, crossData.flag72);
        lettre73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73",
                lettreBtn73, crossData.flag73);
        lettre74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74",
                lettreBtn74, crossData.flag74);
        lettre75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75",
                lettreBtn75, crossData.flag75);
        lettre76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76",
                lettreBtn76, crossData.flag76);
        lettre77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77",
                lettreBtn77, crossData.flag77);
        lettre78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78",
                lettreBtn78, crossData.flag78);
        lettre79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79",
                lettreBtn79, crossData.flag79);
        lettre80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80",
                lettreBtn80, crossData.flag80);
        lettre81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81",
                lettreBtn81, crossData.flag81);
        lettre82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82",
                lettreBtn82, crossData.flag82);
        lettre83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83",
                lettreBtn83, crossData.flag83);
        lettre84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84",
                lettreBtn84, crossData.flag84);
        lettre85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85",
                lettreBtn85, crossData.flag85);
        lettre86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86",
                lettreBtn86, crossData.flag86);
        lettre87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87",
                lettreBtn87, crossData.flag87);
        lettre88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88",
                lettreBtn88, crossData.flag88);
        lettre89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89",
                lettreBtn89, crossData.flag89);
        lettre90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90",
                lettreBtn90, crossData.flag90);
        lettre91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91",
                lettreBtn91, crossData.flag91);
        lettre92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92",
                lettreBtn92, crossData.flag92);
        lettre93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93",
                lettreBtn93, crossData.flag93);
        lettre94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94",
                lettreBtn94, crossData.flag94);
        lettre95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95",
                lettreBtn95, crossData.flag95);
        lettre96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96",
                lettreBtn96, crossData.flag96);
        lettre97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97",
                lettreBtn97, crossData.flag97);
        lettre98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98",
                lettreBtn98, crossData.flag98);
        lettre99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99",
                lettreBtn99, crossData.flag99);
        lettre100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100",
                lettreBtn100, crossData.flag100);
        // The crossing pass is posted 500 ms later on the constructing thread's Looper. By then
        // the map puts below, checkStore, enableLettres and setupAnswers have all finished.
        // Running it synchronously here would meet an empty lettreMap and throw
        // NullPointerException on the first lookup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {

                // Cells are numbered 1..100 on a grid 10 wide, so the cell above is i - 10 and the
                // one below is i + 10. For example, cell 15 has neighbours 14, 16, 5 and 25.
                for (int i= 1 ;i <= 100 ;i ++) {

                    Integer current = i;
                    Integer previous = i - 1;
                    Integer next = i + 1;
                    Integer above = i - 10;
                    Integer below = i + 10;

                        ArrayList<Integer> neighbours = new ArrayList<>();
                        // Indices outside 1..100, and previous or next outside the row, are
                        // dropped. For cell 1 this leaves only 2 and 11.
                        if (previous > 0 && previous <= 100 && i % 10 != 1) {
                            neighbours.add(previous);
                        }
                        // i % 10 == 0 is the right column (10, 20, up to 100). There the index
                        // above i belongs to the start of the row below, so it is left out.
                        if (next > 0 && next <= 100 && i % 10 != 0) {
                            neighbours.add(next);
                        }
                        // Stepping by 10 stays in the same column, so above and below need only
                        // the 1..100 range test and no column test.
                        if (above > 0 && above <= 100) {
                            neighbours.add(above);
                        }
                        if (below > 0 && below <= 100) {
                            neighbours.add(below);
                        }
                        // Every index in 1..100 keeps at least two in-range neighbours (cell 1
                        // keeps 2 and 11, cell 100 keeps 99 and 90). So this test always passes,
                        // and the default branch is never taken.
                        if(neighbours.size() >= 2) {
                            // Neighbours are always listed as previous, next, above, below, and
                            // the cases below test pairs by their position in that list.
                            switch (neighbours.size()) {
                                // With two neighbours, the cell is a crossing only when it and
                                // both neighbours are used.
                                case 2:
                                    // Only the four corners 1, 10, 91 and 100 reach this case, and
                                    // their two neighbours meet at a right angle. For example,
                                    // corner 10 is flagged when 9, 20 and 10 itself are all used.
                                    if (lettreMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(1)).animate && lettreMap.get("lettre_data_cross_" + current).animate) {
                                        // This pass only ever sets revealed to true. A cell that
                                        // fails every test keeps the value it already had.
                                        lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                    }
                                    break;
                                // The pairs tested are (0,1), (1,2) and (2,0). Any one fully used
                                // pair, plus the cell itself being used, marks it as a crossing.
                                // For example, cell 5 has 4, 6 and 15.
                                case 3:
                                    // Three neighbours occur on border cells that are not corners.
                                    // For example, left-edge cell 11 lists 12, 1 and 21, because
                                    // it has no previous neighbour.
                                    if (lettreMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        // When the first pair is used but the cell is not, the
                                        // else-if chain ends here without trying the other pairs.
                                        // Every branch also needs the cell to be used, so the
                                        // outcome is the same either way.
                                        if (lettreMap.get("lettre_data_cross_" + current).animate) {
                                            lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                        }
                                    } else if (lettreMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        if (lettreMap.get("lettre_data_cross_" + current).animate) {
                                            lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                        }
                                    } else if (lettreMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(0)).animate && lettreMap.get("lettre_data_cross_" + current).animate) {
                                        lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                    }
                                    break;
                                // The pairs tested are (0,1), (1,2), (2,3), (3,0), (0,2) and
                                // (1,3), that is previous/next, next/above, above/below,
                                // below/previous, previous/above and next/below.
                                case 4:
                                    // Four neighbours occur on the 64 cells off the border. The
                                    // six pairs cover every combination, so any two used
                                    // neighbours flag a used cell. For example, cell 45 is flagged
                                    // when 45, 35 and 46 are all used.
                                    if (lettreMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                        if (lettreMap.get("lettre_data_cross_" + current).animate) {
                                            lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                        }
                                    } else if (lettreMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                        if (lettreMap.get("lettre_data_cross_" + current).animate) {
                                            lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                        }
                                    } else if (lettreMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                        if (lettreMap.get("lettre_data_cross_" + current).animate) {
                                            lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                        }
                                    } else if (lettreMap.get("lettre_data_cross_" + neighbours.get(3)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(0)).animate && lettreMap.get("lettre_data_cross_" + current).animate) {
                                        lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                    } else if (lettreMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(2)).animate && lettreMap.get("lettre_data_cross_" + current).animate) {
                                        lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                    } else if (lettreMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                            && lettreMap.get("lettre_data_cross_" + neighbours.get(3)).animate && lettreMap.get("lettre_data_cross_" + current).animate) {
                                        lettreMap.get("lettre_data_cross_" + current).revealed = true;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                }
            }
        }, 500);
        // Keys must be exactly "lettre_data_cross_" plus 1..100. Every lookup in this class builds
        // the key that way and reads a member of the result, so a missing key throws
        // NullPointerException.
        lettreMap.put("lettre_data_cross_1", lettre1);
        lettreMap.put("lettre_data_cross_2", lettre2);
        lettreMap.put("lettre_data_cross_3", lettre3);
        lettreMap.put("lettre_data_cross_4", lettre4);
        lettreMap.put("lettre_data_cross_5", lettre5);
        lettreMap.put("lettre_data_cross_6", lettre6);
        lettreMap.put("lettre_data_cross_7", lettre7);
        lettreMap.put("lettre_data_cross_8", lettre8);
        lettreMap.put("lettre_data_cross_9", lettre9);
        lettreMap.put("lettre_data_cross_10", lettre10);
        lettreMap.put("lettre_data_cross_11", lettre11);
        lettreMap.put("lettre_data_cross_12", lettre12);
        lettreMap.put("lettre_data_cross_13", lettre13);
        lettreMap.put("lettre_data_cross_14", lettre14);
        lettreMap.put("lettre_data_cross_15", lettre15);
        lettreMap.put("lettre_data_cross_16", lettre16);
        lettreMap.put("lettre_data_cross_17", lettre17);
        lettreMap.put("lettre_data_cross_18", lettre18);
        lettreMap.put("lettre_data_cross_19", lettre19);
        lettreMap.put("lettre_data_cross_20", lettre20);
        lettreMap.put("lettre_data_cross_21", lettre21);
        lettreMap.put("lettre_data_cross_22", lettre22);
        lettreMap.put("lettre_data_cross_23", lettre23);
        lettreMap.put("lettre_data_cross_24", lettre24);
        lettreMap.put("lettre_data_cross_25", lettre25);
        lettreMap.put("lettre_data_cross_26", lettre26);
        lettreMap.put("lettre_data_cross_27", lettre27);
        lettreMap.put("lettre_data_cross_28", lettre28);
        lettreMap.put("lettre_data_cross_29", lettre29);
        lettreMap.put("lettre_data_cross_30", lettre30);
        lettreMap.put("lettre_data_cross_31", lettre31);
        lettreMap.put("lettre_data_cross_32", lettre32);
        lettreMap.put("lettre_data_cross_33", lettre33);
        lettreMap.put("lettre_data_cross_34", lettre34);
        lettreMap.put("lettre_data_cross_35", lettre35);
        lettreMap.put("lettre_data_cross_36", lettre36);
        lettreMap.put("lettre_data_cross_37", lettre37);
        lettreMap.put("lettre_data_cross_38", lettre38);
        lettreMap.put("lettre_data_cross_39", lettre39);
        lettreMap.put("lettre_data_cross_40", lettre40);
        lettreMap.put("lettre_data_cross_41", lettre41);
        lettreMap.put("lettre_data_cross_42", lettre42);
        lettreMap.put("lettre_data_cross_43", lettre43);
        lettreMap.put("lettre_data_cross_44", lettre44);
        lettreMap.put("lettre_data_cross_45", lettre45);
        lettreMap.put("lettre_data_cross_46", lettre46);
        lettreMap.put("lettre_data_cross_47", lettre47);
        lettreMap.put("lettre_data_cross_48", lettre48);
        lettreMap.put("lettre_data_cross_49", lettre49);
        lettreMap.put("lettre_data_cross_50", lettre50);
        lettreMap.put("lettre_data_cross_51", lettre51);
        lettreMap.put("lettre_data_cross_52", lettre52);
        lettreMap.put("lettre_data_cross_53", lettre53);
        lettreMap.put("lettre_data_cross_54", lettre54);
        lettreMap.put("lettre_data_cross_55", lettre55);
        lettreMap.put("lettre_data_cross_56", lettre56);
        lettreMap.put("lettre_data_cross_57", lettre57);
        lettreMap.put("lettre_data_cross_58", lettre58);
        lettreMap.put("lettre_data_cross_59", lettre59);
        lettreMap.put("lettre_data_cross_60", lettre60);
        lettreMap.put("lettre_data_cross_61", lettre61);
        lettreMap.put("lettre_data_cross_62", lettre62);
        lettreMap.put("lettre_data_cross_63", lettre63);
        lettreMap.put("lettre_data_cross_64", lettre64);
        lettreMap.put("lettre_data_cross_65", lettre65);
        lettreMap.put("lettre_data_cross_66", lettre66);
        lettreMap.put("lettre_data_cross_67", lettre67);
        lettreMap.put("lettre_data_cross_68", lettre68);
        lettreMap.put("lettre_data_cross_69", lettre69);
        lettreMap.put("lettre_data_cross_70", lettre70);
        lettreMap.put("lettre_data_cross_71", lettre71);
        lettreMap.put("lettre_data_cross_72", lettre72);
        lettreMap.put("lettre_data_cross_73", lettre73);
        lettreMap.put("lettre_data_cross_74", lettre74);
        lettreMap.put("lettre_data_cross_75", lettre75);
        lettreMap.put("lettre_data_cross_76", lettre76);
        lettreMap.put("lettre_data_cross_77", lettre77);
        lettreMap.put("lettre_data_cross_78", lettre78);
        lettreMap.put("lettre_data_cross_79", lettre79);
        lettreMap.put("lettre_data_cross_80", lettre80);
        lettreMap.put("lettre_data_cross_81", lettre81);
        lettreMap.put("lettre_data_cross_82", lettre82);
        lettreMap.put("lettre_data_cross_83", lettre83);
        lettreMap.put("lettre_data_cross_84", lettre84);
        lettreMap.put("lettre_data_cross_85", lettre85);
        lettreMap.put("lettre_data_cross_86", lettre86);
        lettreMap.put("lettre_data_cross_87", lettre87);
        lettreMap.put("lettre_data_cross_88", lettre88);
        lettreMap.put("lettre_data_cross_89", lettre89);
        lettreMap.put("lettre_data_cross_90", lettre90);
        lettreMap.put("lettre_data_cross_91", lettre91);
        lettreMap.put("lettre_data_cross_92", lettre92);
        lettreMap.put("lettre_data_cross_93", lettre93);
        lettreMap.put("lettre_data_cross_94", lettre94);
        lettreMap.put("lettre_data_cross_95", lettre95);
        lettreMap.put("lettre_data_cross_96", lettre96);
        lettreMap.put("lettre_data_cross_97", lettre97);
        lettreMap.put("lettre_data_cross_98", lettre98);
        lettreMap.put("lettre_data_cross_99", lettre99);
        lettreMap.put("lettre_data_cross_100", lettre100);

        // checkStore iterates lettreMap, so it must follow the puts above. setupAnswers also reads
        // the filled map.
        checkStore();
        enableLettres();
        setupAnswers();

    }

    /**
     * Each answer is a start cell, a direction and a question number. A cell can start two words,
     * as cells 40 and 58 do here in both directions.
     */
    private void setupAnswers() {
        // entries is replaced by a new list, so anything crossData held there before is dropped.
        // The entries below are then processed in the order they are added: six horizontal, then
        // seven vertical.
        crossData.entries = new ArrayList<>();
        crossData.entries.add(crossData.new Entry("lettre_data_cross_10", crossData.horizontalDirection, 1267));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_27", crossData.horizontalDirection, 1268));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_40", crossData.horizontalDirection, 1269));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_58", crossData.horizontalDirection, 1270));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_70", crossData.horizontalDirection, 1271));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_90", crossData.horizontalDirection, 1272));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_40", crossData.verticalDirection, 1273));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_9", crossData.verticalDirection, 1274));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_58", crossData.verticalDirection, 1275));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_7", crossData.verticalDirection, 1276));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_45", crossData.verticalDirection, 1277));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_4", crossData.verticalDirection, 1278));
        crossData.entries.add(crossData.new Entry("lettre_data_cross_2", crossData.verticalDirection, 1279));

        // answerList and crossData.answers are the same list object, so a change made through one
        // is seen through the other.
        answerList = crossData.entries;
        // Entries are handled one at a time, in list order. pickStartCell for a later entry reads
        // animate flags on cells it shares with earlier words, so reordering these entries can
        // change which cell represents a word.
        for (PanelLayoutSix.Entry answer : answerList) {
            // title is the start cell's name, detail the direction and order the question number,
            // exactly as buildWordCells uses them.
            String reponseName = answer.title;
            String reponseDirection = answer.detail;
            Integer reponseNbr = answer.order;
            ArrayList<CrossLetterCell> wordCells = new ArrayList<>();
            // Directions come from crossData.directionRight and directionDown, but buildWordCells
            // compares them with equals against "right" and "down". Those fields must hold the
            // same strings, or the word comes back empty and pickStartCell throws.
            wordCells = buildWordCells(reponseName, reponseDirection, reponseNbr);
            // pickStartCell runs before setupCell for the same word. The flags it reads are
            // therefore those left by cell construction and by setupCell on earlier entries.
            CrossLetterCell firstLettre = pickStartCell(wordCells);
            // bindAnswer receives the whole word, while only the chosen start cell goes into
            // wordItems. wordItems therefore ends with one cell per answer, thirteen here.
            firstLettre.setupCell(reponseNbr, AppConfig.getButtonLetterRes11(), wordCells);
            wordItems.add(firstLettre);
        }
        // addToAll and countUnsolved only add to existing state. setupAnswers must run at most
        // once per controller, or entries and the count would double.
        addToAll(wordItems);
        countUnsolved();
    }

    /**
     * Seeds one row per grid cell only when the letter table is empty, so existing rows are never
     * overwritten. Each new row starts from "false", 0, 1, 1, 1.
     */
    private void checkStore() {
        questionStore.database.getLettreData();
        // Seeding happens only when the table has no rows at all. If the table holds rows for some
        // keys but not for others, the missing keys get no row here.
        if (questionStore.database.getLettreData().size() == 0) {
            // keySet follows insertion order, so rows are inserted for keys 1 to 100 in turn.
            for (String key : lettreMap.keySet()) {
                storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns on all 100 buttons regardless of each cell's state.
     */
    private void enableLettres() {
        // The bound 1..100 matches the keys put in the constructor. An index past 100 would get
        // null from the map and throw on .button.
        for (int i = 1; i <= 100 ;i++) {
            lettreMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public final void onWordFound() {
        for (int i = 1; i <= 100 ;i++) {
            lettreMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Intent extras are retrieved by key, so these key strings must match the ones
     * Level_Ladder_online reads. The result returns to Carte_Cross_Question under its
     * answerRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> position_lettre_answer, ArrayList<String> name_lettre_answer, Integer time_cheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // context must be the Carte_Cross_Question activity here, because startActivityForResult
        // below is an Activity method and the Intent is built against it.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // The two lists are passed in the order given, so Level_Ladder_online sees positions and
        // names in the order the caller built them.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_lettre_answer);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_lettre_answer);
        // isFinalAnswer holds the value countUnsolved set during construction. Nothing in this
        // class recomputes it when a word is solved later.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        // The last four arguments are passed through unchanged under their own keys; this class
        // does not read them.
        intent.putExtra("time_cheat_carte_cross", time_cheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question)context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends in order with no duplicate check. Passing the same list twice would repeat its cells
     * and double their weight in countUnsolved.
     */
    private void addToAll(ArrayList<CrossLetterCell> wordItems) {
        for (CrossLetterCell wordItem : wordItems) {
            allItems.add(wordItem);
        }
    }

    /**
     * Counts unanswered words through their start cells in allItems. unsolvedCount is never reset,
     * so it is correct only on the first call. For example, 13 words with 12 answered give 1,
     * which marks the next answer as the final one.
     */
    private void countUnsolved() {
        // complete is read from each start cell as it stands when this runs, which during
        // construction is right after setupCell has run for every entry.
        for (CrossLetterCell element : allItems) {
            if (!element.complete) unsolvedCount++;
        }
        // The test uses <= 1, so zero unsolved words also set the flag, and nothing in this class
        // sets it back to false.
        if (unsolvedCount <= 1) isFinalAnswer = true;
    }

    /**
     * Uses the answer of the first entry returned for the question number, so an empty result
     * throws IndexOutOfBoundsException. The entry and the length are also kept in currentEntry and
     * wordLength.
     */
    private Integer getWordLength (Integer question_number) {
        questionEntries = new ArrayList<>();
        // The lookup is by question number. Because buildWordCells calls this method in its loop
        // test, the query repeats once per cell of a word, plus one final test.
        questionEntries = questionStore.getQuestionsByLadder(question_number);
        currentEntry = questionEntries.get(0);
        // String.length counts UTF-16 code units, and each unit takes one grid cell in
        // buildWordCells.
        wordLength = currentEntry.answer.length();
        return wordLength;
    }

    /**
     * Finds the start cell's grid index by name, then collects as many cells as the answer has
     * letters, beginning at the start cell.
     */
    private ArrayList<CrossLetterCell> buildWordCells(String questStartCellName, String wordDirection, Integer question_number) {
        ArrayList<CrossLetterCell> result = new ArrayList<>();
        // position stays 0 when no cell's answer matches. The key "lettre_data_cross_0" is absent
        // from the map, so the loops below then add null for that index.
        Integer position = 0;
        for (int i = 1; i <= 100 ;i++) {
            // The scan compares against each cell's answer field, not the map key, and stops at
            // the first index that matches, so a duplicated name resolves to the lower index.
            if (questStartCellName.equals(lettreMap.get("lettre_data_cross_" + i).answer)) {
                position = i;
                break;
            }
        }
        // "right" words run toward lower indices. For example, start 10 with length 4 gives cells
        // 10, 9, 8, 7.
        if (wordDirection.equals(rightDirection)) {
            // The loop stops at position + 1 - length, and nothing keeps the word in its row. For
            // example, start 12 with length 4 gives 12, 11, 10, 9, so a start needs at least
            // length - 1 cells to its left in the same row.
            for (int i = position; i >= position + 1 - getWordLength(question_number);
                 i--) {
                result.add(lettreMap.get("lettre_data_cross_" + i));
            }
        }
        else if (wordDirection.equals(downDirection)) {
            // "down" words step by 10. For example, start 9 with length 3 gives cells 9, 19, 29.
            for (int i = position; i <= position + ((getWordLength(question_number) - 1) * 10);
                 i += 10) {
                result.add(lettreMap.get("lettre_data_cross_" + i));
            }
        }
        // A direction equal to neither "right" nor "down" returns this list empty.
        return result;
    }

    /**
     * Picks the cell that represents the word. First choice is a cell touching exactly one used
     * cell; next is one lying between two used cells on opposite sides; otherwise it takes the
     * word's first cell.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> wordCells) {
        // Reversing a copy leaves the caller's list, which is also handed to bindAnswer, in its
        // built order.
        ArrayList<CrossLetterCell> wordCellsClone = new ArrayList<>();
        CrossLetterCell startCell = null;
        // The copy holds the same cell objects, so whichever cell is returned is one of the
        // caller's own entries.
        for (CrossLetterCell cell : wordCells) {
            wordCellsClone.add(cell);
        }
        // After the reverse, later matches overwrite earlier ones, so the cell kept is the one
        // nearest the start of the original list.
        Collections.reverse(wordCellsClone);

        // Prefer the last cell that has exactly one used neighbour
        for (CrossLetterCell cell : wordCellsClone) {
            find_cell : {
                // The grid index is found by matching answer fields over all 100 cells. A match
                // that does not qualify lets the scan run on to 100.
                for (int i = 1; i <= 100; i++) {
                    if (lettreMap.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                        Integer previous = i - 1;
                        Integer next = i + 1;
                        Integer above = i - 10;
                        Integer below = i + 10;

                        // Unlike the delayed crossing pass, neighbours here count only when their
                        // animate flag is set, and the cell's own flag is not checked.
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (previous > 0 && previous <= 100 && i % 10 != 1 && lettreMap.get("lettre_data_cross_" + previous).animate) {
                            neighbours.add(previous);
                        }
                        if (next > 0 && next <= 100 && i % 10 != 0 && lettreMap.get("lettre_data_cross_" + next).animate) {
                            neighbours.add(next);
                        }
                        if (above > 0 && above <= 100 && lettreMap.get("lettre_data_cross_" + above).animate) {
                            neighbours.add(above);
                        }
                        if (below > 0 && below <= 100 && lettreMap.get("lettre_data_cross_" + below).animate) {
                            neighbours.add(below);
                        }
                        // Zero used neighbours leaves startCell as it is, and two or more have no
                        // case, so the scan moves on. For example, in word 10, 9, 8, 7 where only
                        // 18 is used nearby, cells 7, 9 and 10 have none and 8 has one, so 8 is
                        // chosen.
                        if(neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1:
                                    startCell = cell;
                                    // This leaves only the search for the current cell. The outer
                                    // loop goes on and may replace startCell.
                                    break find_cell;
                            }
                        }
                    }
                }
            }
        }
        // Otherwise take the last cell whose two used neighbours lie on opposite sides
        if (startCell == null) {
                    for (CrossLetterCell cellx : wordCellsClone) {
                        find_cell : {
                        for (int i = 1; i <= 100; i++) {
                            if (lettreMap.get("lettre_data_cross_" + i).answer.equals(cellx.answer)) {
                                Integer previous = i - 1;
                                Integer next = i + 1;
                                Integer above = i - 10;
                                Integer below = i + 10;

                                ArrayList<Integer> neighbours = new ArrayList<>();
                                if (previous > 0 && previous <= 100 && i % 10 != 1 && lettreMap.get("lettre_data_cross_" + previous).animate) {
                                    neighbours.add(previous);
                                }
                                if (next > 0 && next <= 100 && i % 10 != 0 && lettreMap.get("lettre_data_cross_" + next).animate) {
                                    neighbours.add(next);
                                }
                                if (above > 0 && above <= 100 && lettreMap.get("lettre_data_cross_" + above).animate) {
                                    neighbours.add(above);
                                }
                                if (below > 0 && below <= 100 && lettreMap.get("lettre_data_cross_" + below).animate) {
                                    neighbours.add(below);
                                }
                                // Only two used neighbours qualify. A difference of 2 means
                                // previous and next; 20 means above and below. For example, cell
                                // 15 qualifies with 14 and 16 used, but not with 14 and 5.
                                if (neighbours.size() > 0) {
                                    switch (neighbours.size()) {
                                        // Reaching here with one neighbour would throw on get(1).
                                        // That cannot happen: any cell with exactly one used
                                        // neighbour already set startCell in the first pass, so
                                        // this pass runs only when no such cell exists.
                                        case 1:
                                        case 2:
                                            // Neighbours are added as previous, next, above,
                                            // below, so only the negative differences -2 and -20
                                            // actually occur.
                                            if ((neighbours.get(0) - neighbours.get(1) == 2) ||
                                                    (neighbours.get(0) - neighbours.get(1) == -2) ||
                                                    (neighbours.get(0) - neighbours.get(1) == 20) ||
                                                    (neighbours.get(0) - neighbours.get(1) == -20)) {
                                                startCell = cellx;
                                                break find_cell;
                                            }
                                            // A pair that is not opposite, such as previous and
                                            // above (difference 9) or next and below (difference
                                            // -9), leaves the switch. The scan then continues and
                                            // this cell is not chosen.
                                            break;
                                    }
                                }
                            }
                        }
                        }
                    }
        }
        // Falls back to the word's first cell. An empty word makes this throw
        // IndexOutOfBoundsException.
        if(startCell == null) startCell = wordCellsClone.get(wordCellsClone.size()-1);
        // The result is either a cell that met one of the two tests or the word's first cell, and
        // setupAnswers binds the question to whichever is returned.
        return startCell;
    }
}
