/*
 * Builds and runs one 10 by 10 crossword board on the screen of a Carte_Cross_Question activity.
 * The constructor pairs each of the hundred buttons with a cell object and a layout setting, and
 * registers every cell in cellsByKey under "lettre_data_cross_N". It then seeds default database
 * rows if none exist, enables the buttons, and places fourteen words: findCells walks each word
 * from its start cell using a length read from the repository, pickCell chooses one cell of that
 * word, and checkFinal counts unsolved cells to set isFinalReponse. Half a second later a posted
 * pass marks cells whose neighbours carry the animate flag. setWordOnGrid later opens the question
 * screen with that final flag, and onWordFound disables the whole grid.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Drives one 10 by 10 crossword board. Cells are numbered 1 to 100 row by row, so a step of 1
 * moves along a row and a step of 10 moves to the next row. The context passed in must be a
 * Carte_Cross_Question, because every use of it is cast to that type.
 */
public final class CarteCrossLevel21 implements CarteCrossLevel {
    //Decmlaration des varaibles
    Context context;
    /**
     * Built from the activity in the constructor and used only by saveDefaults to write the
     * default rows.
     */
    WasslaDatabase dbHelper;
    /**
     * Read in two places: saveDefaults checks for existing rows through its database field, and
     * computeWordLength fetches the question for a word number.
     */
    LevelRepository wordRepo;
    /**
     * Created in the constructor before any cell, because each cell constructor receives one of
     * its cell00 to cell99 fields. setupLettres later gives it a fresh entries list.
     */
    public ArrowLayoutSettings lettreData;
    /**
     * setupLettres assigns this the same list object as lettreData.entries, so a change made
     * through either field is seen through the other.
     */
    public ArrayList<ArrowLayoutSettings.ArrowEntry> lettreInfos;
    /**
     * Holds the first question of the last lookup. computeWordLength overwrites it on every call,
     * so after setupLettres it belongs to the last length lookup of the last word.
     */
    Question word;
    /**
     * Holds the whole result of the last repository lookup. Like word, it is replaced on every
     * call of computeWordLength.
     */
    ArrayList<Question> words;
    /**
     * Word directions from CrossData.LettreInfo are compared against these two strings in
     * findCells. Any other value yields an empty cell list for that word.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * One picked cell per word entry, added in entry order by setupLettres. If pickCell returns
     * the same cell for two words, that cell appears twice.
     */
    ArrayList<CrossLetterCell> solvedCells = new ArrayList<>();
    /**
     * Keys run from "lettre_data_cross_1" to "lettre_data_cross_100". A LinkedHashMap keeps
     * insertion order, so iterating it visits cell 1 first and cell 100 last. Every lookup builds
     * its key by concatenation, and a number outside 1 to 100 returns null, which the next field
     * access turns into a NullPointerException.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();
    /**
     * Filled by addAllCells from solvedCells and read by checkFinal. It holds only the picked
     * cells, not the whole grid.
     */
    ArrayList<CrossLetterCell> cells = new ArrayList<>();
    /**
     * Set only by checkFinal and sent with every question opened through openQuestion.
     */
    Boolean isFinalReponse = false;
    /**
     * Accumulates in checkFinal and is never reset here, so a second call of checkFinal would
     * count the same cells again. setupLettres is its only caller in this class.
     */
    Integer unsolvedCount = 0;
    /**
     * Set as a side effect of computeWordLength. It holds the length of the last word looked up.
     */
    public Integer wordLength;
    //This will use to Affect the data to the Buttons
    private Button lettreButton1, lettreButton2, lettreButton3, lettreButton4, lettreButton5, lettreButton6, lettreButton7, lettreButton8, lettreButton9, lettreButton10, lettreButton11;
    private Button lettreButton12, lettreButton13, lettreButton14, lettreButton15, lettreButton16, lettreButton17, lettreButton18, lettreButton19, lettreButton20, lettreButton21, lettreButton22;
    private Button lettreButton23, lettreButton24, lettreButton25, lettreButton26, lettreButton27, lettreButton28, lettreButton29, lettreButton30, lettreButton31, lettreButton32, lettreButton33;
    private Button lettreButton34, lettreButton35, lettreButton36, lettreButton37, lettreButton38, lettreButton39, lettreButton40, lettreButton41, lettreButton42, lettreButton43, lettreButton44;
    private Button lettreButton45, lettreButton46, lettreButton47, lettreButton48, lettreButton49, lettreButton50, lettreButton51, lettreButton52, lettreButton53, lettreButton54, lettreButton55;
    private Button lettreButton56, lettreButton57, lettreButton58, lettreButton59, lettreButton60, lettreButton61, lettreButton62, lettreButton63, lettreButton64, lettreButton65, lettreButton66;
    private Button lettreButton67, lettreButton68, lettreButton69, lettreButton70, lettreButton71, lettreButton72, lettreButton73, lettreButton74, lettreButton75, lettreButton76, lettreButton77;
    private Button lettreButton78, lettreButton79, lettreButton80, lettreButton81, lettreButton82, lettreButton83, lettreButton84, lettreButton85, lettreButton86, lettreButton87, lettreButton88;
    private Button lettreButton89, lettreButton90, lettreButton91, lettreButton92, lettreButton93, lettreButton94, lettreButton95, lettreButton96, lettreButton97, lettreButton98, lettreButton99;
    private Button lettreButton100;
    //Declaration of the cells of the grid
    private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11;
    private CrossLetterCell cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22;
    private CrossLetterCell cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33;
    private CrossLetterCell cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44;
    private CrossLetterCell cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55;
    private CrossLetterCell cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66;
    private CrossLetterCell cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77;
    private CrossLetterCell cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88;
    private CrossLetterCell cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99;
    private CrossLetterCell cell100;

    /**
     * The order of steps below matters. Buttons are looked up, cells are built, the neighbour pass
     * is posted, the key map is filled, default rows are saved and buttons enabled. Words are
     * placed last, because findCells and pickCell read cellsByKey.
     */
    public CarteCrossLevel21(Context context) {
        //Crash when the app runs under another package name
        if (((Carte_Cross_Question) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        } else {
            // Reached only when getPackageName returns exactly that string. In the other branch
            // the null dereference throws NullPointerException out of the constructor, so no field
            // is set and no board is returned. A context of any other type already fails with
            // ClassCastException at that first cast.
            this.context = context;
            // Both helpers receive the same activity. Default rows are checked through wordRepo
            // but written through dbHelper.
            dbHelper = new WasslaDatabase((Carte_Cross_Question) this.context);
            wordRepo = new LevelRepository((Carte_Cross_Question) this.context);
            //First step  and the main Usage of this class is to TEL the phone which Buttons we will use
            this.lettreData = new ArrowLayoutSettings();
            // findViewById returns null when the current layout has no view with that id.
            // enableButtons later calls setEnabled on every button, so the activity's content view
            // must already hold all hundred buttons before this board is built.
            lettreButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            lettreButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            lettreButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            lettreButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            lettreButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            lettreButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            lettreButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            lettreButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
            lettreButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            lettreButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            lettreButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            lettreButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            lettreButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            lettreButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            lettreButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            lettreButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            lettreButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            lettreButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            lettreButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            lettreButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
            lettreButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            lettreButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            lettreButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            lettreButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            lettreButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            lettreButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            lettreButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            lettreButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            lettreButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            lettreButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            lettreButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            lettreButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            lettreButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            lettreButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            lettreButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            lettreButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            lettreButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            lettreButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            lettreButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            lettreButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
            lettreButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            lettreButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            lettreButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            lettreButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            lettreButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            lettreButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            lettreButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            lettreButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            lettreButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            lettreButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);

            // The second half follows the same pattern: button N is the view with id btn_lettre_N,
            // and cell N receives it below.
            lettreButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            lettreButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            lettreButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            lettreButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            lettreButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            lettreButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            lettreButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            lettreButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            lettreButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            lettreButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
            lettreButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            lettreButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            lettreButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            lettreButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            lettreButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            lettreButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            lettreButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            lettreButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            lettreButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            lettreButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            lettreButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            lettreButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            lettreButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            lettreButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            lettreButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            lettreButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            lettreButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            lettreButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            lettreButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            lettreButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
            lettreButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            lettreButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            lettreButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            lettreButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            lettreButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            lettreButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            lettreButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            lettreButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            lettreButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            lettreButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            lettreButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            lettreButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            lettreButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            lettreButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            lettreButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            lettreButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            lettreButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            lettreButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            lettreButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            lettreButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
            //This is for affect Data to every button
            cell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", lettreButton1, lettreData.cell00);
            // Cell N gets key "lettre_data_cross_N", button N and the setting whose suffix is N-1
            // written with two digits. Those digits read as zero-based row then column: cell 2
            // gets cell01, cell 45 gets cell44 and cell 100 gets cell99.
            cell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", lettreButton2, lettreData.cell01);
            cell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", lettreButton3, lettreData.cell02);
            cell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", lettreButton4, lettreData.cell03);
            cell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", lettreButton5, lettreData.cell04);
            cell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", lettreButton6, lettreData.cell05);
            cell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", lettreButton7, lettreData.cell06);
            cell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", lettreButton8, lettreData.cell07);
            cell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", lettreButton9, lettreData.cell08);
            cell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", lettreButton10, lettreData.cell09);
            // From cell 11 the first digit of the suffix moves on, so cell 11 receives cell10, the
            // first setting of the second row. The key string passed here must match the key used
            // for this cell in cellsByKey below.
            cell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", lettreButton11, lettreData.cell10);
            cell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", lettreButton12, lettreData.cell11);
            cell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", lettreButton13, lettreData.cell12);
            cell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", lettreButton14, lettreData.cell13);
            cell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", lettreButton15, lettreData.cell14);
            cell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", lettreButton16, lettreData.cell15);
            cell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", lettreButton17, lettreData.cell16);
            cell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", lettreButton18, lettreData.cell17);
            cell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", lettreButton19, lettreData.cell18);
            cell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", lettreButton20, lettreData.cell19);
            cell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", lettreButton21, lettreData.cell20);
            cell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", lettreButton22, lettreData.cell21);
            cell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", lettreButton23, lettreData.cell22);
            cell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", lettreButton24, lettreData.cell23);
            cell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", lettreButton25, lettreData.cell24);
            cell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", lettreButton26, lettreData.cell25);
            cell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", lettreButton27, lettreData.cell26);
            cell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", lettreButton28, lettreData.cell27);
            cell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", lettreButton29, lettreData.cell28);
            cell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", lettreButton30, lettreData.cell29);
            cell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", lettreButton31, lettreData.cell30);
            cell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", lettreButton32, lettreData.cell31);
            cell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", lettreButton33, lettreData.cell32);
            cell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", lettreButton34, lettreData.cell33);
            cell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", lettreButton35, lettreData.cell34);
            cell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", lettreButton36, lettreData.cell35);
            cell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", lettreButton37, lettreData.cell36);
            cell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", lettreButton38, lettreData.cell37);
            cell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", lettreButton39, lettreData.cell38);
            cell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", lettreButton40, lettreData.cell39);
            cell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", lettreButton41, lettreData.cell40);
            cell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", lettreButton42, lettreData.cell41);
            cell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", lettreButton43, lettreData.cell42);
            cell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", lettreButton44, lettreData.cell43);
            cell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", lettreButton45, lettreData.cell44);
            cell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", lettreButton46, lettreData.cell45);
            cell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", lettreButton47, lettreData.cell46);
            cell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", lettreButton48, lettreData.cell47);
            cell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", lettreButton49, lettreData.cell48);
            cell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", lettreButton50, lettreData.cell49);
            // Cell 51 begins the sixth row and takes cell50, in keeping with the two-digit rule.
            cell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", lettreButton51, lettreData.cell50);
            cell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", lettreButton52, lettreData.cell51);
            cell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", lettreButton53, lettreData.cell52);
            cell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", lettreButton54, lettreData.cell53);
            cell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", lettreButton55, lettreData.cell54);
            cell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", lettreButton56, lettreData.cell55);
            cell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", lettreButton57, lettreData.cell56);
            cell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", lettreButton58, lettreData.cell57);
            cell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", lettreButton59, lettreData.cell58);
            cell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", lettreButton60, lettreData.cell59);
            cell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", lettreButton61, lettreData.cell60);
            cell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", lettreButton62, lettreData.cell61);
            cell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", lettreButton63, lettreData.cell62);
            cell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", lettreButton64, lettreData.cell63);
            cell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", lettreButton65, lettreData.cell64);
            cell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", lettreButton66, lettreData.cell65);
            cell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", lettreButton67, lettreData.cell66);
            cell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", lettreButton68, lettreData.cell67);
            cell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", lettreButton69, lettreData.cell68);
            cell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", lettreButton70, lettreData.cell69);
            cell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", lettreButton71, lettreData.cell70);
            cell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", lettreButton72, lettreData.cell71);
            cell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", lettreButton73, lettreData.cell72);
            cell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", lettreButton74, lettreData.cell73);
            cell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", lettreButton75, lettreData.cell74);
            cell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", lettreButton76, lettreData.cell75);
            cell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", lettreButton77, lettreData.cell76);
            cell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", lettreButton78, lettreData.cell77);
            cell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", lettreButton79, lettreData.cell78);
            cell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", lettreButton80, lettreData.cell79);
            cell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", lettreButton81, lettreData.cell80);
            cell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", lettreButton82, lettreData.cell81);
            cell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", lettreButton83, lettreData.cell82);
            cell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", lettreButton84, lettreData.cell83);
            cell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", lettreButton85, lettreData.cell84);
            cell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", lettreButton86, lettreData.cell85);
            cell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", lettreButton87, lettreData.cell86);
            cell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", lettreButton88, lettreData.cell87);
            cell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", lettreButton89, lettreData.cell88);
            cell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", lettreButton90, lettreData.cell89);
            cell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", lettreButton91, lettreData.cell90);
            cell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", lettreButton92, lettreData.cell91);
            cell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", lettreButton93, lettreData.cell92);
            cell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", lettreButton94, lettreData.cell93);
            cell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", lettreButton95, lettreData.cell94);
            cell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", lettreButton96, lettreData.cell95);
            cell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", lettreButton97, lettreData.cell96);
            cell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", lettreButton98, lettreData.cell97);
            cell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", lettreButton99, lettreData.cell98);
            cell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", lettreButton100, lettreData.cell99);
            //After a delay, flag every active cell that has two active neighbours
            final android.os.Handler handler = new android.os.Handler();
            // A Handler built without arguments binds to the looper of the constructing thread, so
            // the board must be built on a thread that has one. The runnable can run only after
            // that thread finishes its current work, so cellsByKey is fully filled and
            // setupLettres has already run by then. The map being filled after this post is
            // therefore not a problem.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each of the hundred cells is visited once, in number order.
                    int j = 1;
                    while (j <= 100) {
                        // Neighbour candidates are plain numbers. Left and right are set to 0 at
                        // row ends, so the range tests drop them: cell 11 gets 12, 1 and 21.
                        Integer leftCellNumber = (j % 10 == 1) ? 0 : j - 1;
                        Integer rightCellNumber = (j % 10 == 0) ? 0 : j + 1;
                        // The top candidate of a first-row cell is negative (1 - 10 = -9) and the
                        // bottom candidate of a last-row cell is over 100 (91 + 10 = 101), so the
                        // range tests below drop them as well.
                        Integer topCellNumber = j - 10;
                        Integer downCellNumber = j + 10;
                        // This list holds every in-range candidate, active or not; activity is
                        // tested only in the switch below.
                        ArrayList<Integer> etatsCellsEnabled = new ArrayList<>();
                        if (leftCellNumber > 0 && leftCellNumber <= 100) {
                            etatsCellsEnabled.add(leftCellNumber);
                        }
                        if (rightCellNumber > 0 && rightCellNumber <= 100) {
                            etatsCellsEnabled.add(rightCellNumber);
                        }
                        if (topCellNumber > 0 && topCellNumber <= 100) {
                            etatsCellsEnabled.add(topCellNumber);
                        }
                        if (downCellNumber > 0 && downCellNumber <= 100) {
                            etatsCellsEnabled.add(downCellNumber);
                        }
                        // Every cell has at least two in-range candidates, so this test always
                        // passes. Cell 1 gets 2 and 11, cell 5 gets 4, 6 and 15, and cell 55 gets
                        // 54, 56, 45 and 65.
                        if (etatsCellsEnabled.size() >= 2) {
                            // Only sizes 2, 3 and 4 can occur. A corner has two candidates,
                            // another edge cell has three and an inner cell has four, and each
                            // size has its own case.
                            switch (etatsCellsEnabled.size()) {
                                case 2:
                                    // A corner needs both of its neighbours to carry the flag. For
                                    // cell 1 those are cells 2 and 11.
                                    if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(0)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(1)).animate) {
                                        // The cell's own flag is tested inside, so a cell without
                                        // animate is never marked, whatever its neighbours are.
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            // revealed is only ever set to true in this class and
                                            // nothing here clears it. The pass runs once per
                                            // board, after setupLettres, so pickCell never sees
                                            // its result during construction.
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    }
                                    break;
                                // With three candidates, every pair of the three is tested.
                                case 3:
                                    // For edge cell 5 the list is 4, 6 and 15, so the first test
                                    // checks the two row neighbours.
                                    if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(0)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(1)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(2)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    }
                                    break;
                                // With four candidates listed as left, right, top, down, every pair
                                // of the four is tested.
                                case 4:
                                    // For cell 55 the list is 54, 56, 45 and 65, so this first
                                    // test checks the two row neighbours.
                                    if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(0)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(1)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(2)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(3)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(0)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(1)).animate && cellsByKey.get("lettre_data_cross_" + etatsCellsEnabled.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + j).animate) {
                                            cellsByKey.get("lettre_data_cross_" + j).revealed = true;
                                        }
                                    }
                                    break;
                            }
                        }
                        // Increments after the whole switch, so every cell from 1 to 100 is tested
                        // exactly once.
                        j = j + 1;
                    }
                }
            }, 500);
            //Here we associate every Cell with it specific number
            cellsByKey.put("lettre_data_cross_1", cell1);
            // Insertion runs from 1 to 100, which fixes the iteration order that saveDefaults uses
            // for its rows.
            cellsByKey.put("lettre_data_cross_2", cell2);
            cellsByKey.put("lettre_data_cross_3", cell3);
            cellsByKey.put("lettre_data_cross_4", cell4);
            cellsByKey.put("lettre_data_cross_5", cell5);
            cellsByKey.put("lettre_data_cross_6", cell6);
            cellsByKey.put("lettre_data_cross_7", cell7);
            cellsByKey.put("lettre_data_cross_8", cell8);
            cellsByKey.put("lettre_data_cross_9", cell9);
            cellsByKey.put("lettre_data_cross_10", cell10);
            cellsByKey.put("lettre_data_cross_11", cell11);
            cellsByKey.put("lettre_data_cross_12", cell12);
            cellsByKey.put("lettre_data_cross_13", cell13);
            cellsByKey.put("lettre_data_cross_14", cell14);
            cellsByKey.put("lettre_data_cross_15", cell15);
            cellsByKey.put("lettre_data_cross_16", cell16);
            cellsByKey.put("lettre_data_cross_17", cell17);
            cellsByKey.put("lettre_data_cross_18", cell18);
            cellsByKey.put("lettre_data_cross_19", cell19);
            cellsByKey.put("lettre_data_cross_20", cell20);
            cellsByKey.put("lettre_data_cross_21", cell21);
            cellsByKey.put("lettre_data_cross_22", cell22);
            cellsByKey.put("lettre_data_cross_23", cell23);
            cellsByKey.put("lettre_data_cross_24", cell24);
            cellsByKey.put("lettre_data_cross_25", cell25);
            cellsByKey.put("lettre_data_cross_26", cell26);
            cellsByKey.put("lettre_data_cross_27", cell27);
            cellsByKey.put("lettre_data_cross_28", cell28);
            cellsByKey.put("lettre_data_cross_29", cell29);
            cellsByKey.put("lettre_data_cross_30", cell30);
            cellsByKey.put("lettre_data_cross_31", cell31);
            cellsByKey.put("lettre_data_cross_32", cell32);
            cellsByKey.put("lettre_data_cross_33", cell33);
            cellsByKey.put("lettre_data_cross_34", cell34);
            cellsByKey.put("lettre_data_cross_35", cell35);
            cellsByKey.put("lettre_data_cross_36", cell36);
            cellsByKey.put("lettre_data_cross_37", cell37);
            cellsByKey.put("lettre_data_cross_38", cell38);
            cellsByKey.put("lettre_data_cross_39", cell39);
            cellsByKey.put("lettre_data_cross_40", cell40);
            cellsByKey.put("lettre_data_cross_41", cell41);
            cellsByKey.put("lettre_data_cross_42", cell42);
            cellsByKey.put("lettre_data_cross_43", cell43);
            cellsByKey.put("lettre_data_cross_44", cell44);
            cellsByKey.put("lettre_data_cross_45", cell45);
            cellsByKey.put("lettre_data_cross_46", cell46);
            cellsByKey.put("lettre_data_cross_47", cell47);
            cellsByKey.put("lettre_data_cross_48", cell48);
            cellsByKey.put("lettre_data_cross_49", cell49);
            cellsByKey.put("lettre_data_cross_50", cell50);

            // The keys use the same numbers as the cell fields. cellsByKey is the only way the
            // rest of the class reaches a cell.
            cellsByKey.put("lettre_data_cross_51", cell51);
            cellsByKey.put("lettre_data_cross_52", cell52);
            cellsByKey.put("lettre_data_cross_53", cell53);
            cellsByKey.put("lettre_data_cross_54", cell54);
            cellsByKey.put("lettre_data_cross_55", cell55);
            cellsByKey.put("lettre_data_cross_56", cell56);
            cellsByKey.put("lettre_data_cross_57", cell57);
            cellsByKey.put("lettre_data_cross_58", cell58);
            cellsByKey.put("lettre_data_cross_59", cell59);
            cellsByKey.put("lettre_data_cross_60", cell60);
            cellsByKey.put("lettre_data_cross_61", cell61);
            cellsByKey.put("lettre_data_cross_62", cell62);
            cellsByKey.put("lettre_data_cross_63", cell63);
            cellsByKey.put("lettre_data_cross_64", cell64);
            cellsByKey.put("lettre_data_cross_65", cell65);
            cellsByKey.put("lettre_data_cross_66", cell66);
            cellsByKey.put("lettre_data_cross_67", cell67);
            cellsByKey.put("lettre_data_cross_68", cell68);
            cellsByKey.put("lettre_data_cross_69", cell69);
            cellsByKey.put("lettre_data_cross_70", cell70);

            cellsByKey.put("lettre_data_cross_71", cell71);
            cellsByKey.put("lettre_data_cross_72", cell72);
            cellsByKey.put("lettre_data_cross_73", cell73);
            cellsByKey.put("lettre_data_cross_74", cell74);
            cellsByKey.put("lettre_data_cross_75", cell75);
            cellsByKey.put("lettre_data_cross_76", cell76);
            cellsByKey.put("lettre_data_cross_77", cell77);
            cellsByKey.put("lettre_data_cross_78", cell78);
            cellsByKey.put("lettre_data_cross_79", cell79);
            cellsByKey.put("lettre_data_cross_80", cell80);
            cellsByKey.put("lettre_data_cross_81", cell81);
            cellsByKey.put("lettre_data_cross_82", cell82);
            cellsByKey.put("lettre_data_cross_83", cell83);
            cellsByKey.put("lettre_data_cross_84", cell84);
            cellsByKey.put("lettre_data_cross_85", cell85);
            cellsByKey.put("lettre_data_cross_86", cell86);
            cellsByKey.put("lettre_data_cross_87", cell87);
            cellsByKey.put("lettre_data_cross_88", cell88);
            cellsByKey.put("lettre_data_cross_89", cell89);
            cellsByKey.put("lettre_data_cross_90", cell90);

            cellsByKey.put("lettre_data_cross_91", cell91);
            cellsByKey.put("lettre_data_cross_92", cell92);
            cellsByKey.put("lettre_data_cross_93", cell93);
            cellsByKey.put("lettre_data_cross_94", cell94);
            cellsByKey.put("lettre_data_cross_95", cell95);
            cellsByKey.put("lettre_data_cross_96", cell96);
            cellsByKey.put("lettre_data_cross_97", cell97);
            cellsByKey.put("lettre_data_cross_98", cell98);
            cellsByKey.put("lettre_data_cross_99", cell99);
            cellsByKey.put("lettre_data_cross_100", cell100);
            //Fill the cell table with default rows when it is empty

            saveDefaults();
            // enableButtons looks up all hundred keys and throws a NullPointerException if any key
            // or button is missing.
            enableButtons();
            //Here we show the first part of the cartCross Questions
            setupLettres();
        }
    }

    //This the First Main Stage in this CartCross and Only Show One Data set for this screen
    private void setupLettres() {
        // Builds the board's word list fresh and places every word. There are fourteen entries:
        // six with horizontalDirection and eight with verticalDirection. The loop below reads each
        // entry's label, text and order as start key, direction and word number.
        lettreData.entries = new ArrayList<>();
        // findCells compares the direction carried here with the strings "right" and "down". A
        // horizontal word walks from its start towards lower cell numbers.
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_20", lettreData.horizontalDirection, 249));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_24", lettreData.horizontalDirection, 250));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_49", lettreData.horizontalDirection, 251));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_70", lettreData.horizontalDirection, 252));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_63", lettreData.horizontalDirection, 253));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_85", lettreData.horizontalDirection, 254));

        // A vertical word walks from its start in steps of 10, one row further each time.
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_9", lettreData.verticalDirection, 255));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_47", lettreData.verticalDirection, 256));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_6", lettreData.verticalDirection, 257));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_45", lettreData.verticalDirection, 258));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_14", lettreData.verticalDirection, 259));
        // Cell 63 also starts a horizontal word above. pickCell may choose the same cell for both
        // words, and then setupCell runs on it twice and the later call comes last.
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_63", lettreData.verticalDirection, 260));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_2", lettreData.verticalDirection, 261));
        lettreData.entries.add(lettreData.new ArrowEntry("lettre_data_cross_51", lettreData.verticalDirection, 262));


        // From here on, lettreInfos and lettreData.entries refer to the same list.
        lettreInfos = lettreData.entries;
        // Words are handled in entry order, so the six horizontal words are placed before the
        // vertical ones.
        for (ArrowLayoutSettings.ArrowEntry info : lettreInfos) {
            String startCellKey = info.label;
            String wordDirection = info.text;
            // The word number is used twice: findCells turns it into a length through the
            // repository, and setupCell receives it directly.
            Integer wordNumber = info.order;
            ArrayList<CrossLetterCell> solvedCellsKeys = new ArrayList<>();
            // The third argument is the word number; findCells turns it into a length through the
            // repository.
            solvedCellsKeys = this.findCells(startCellKey, wordDirection, wordNumber);
            // pickCell does not change the list passed to it, so setQuestion still receives the
            // word's cells start first.
            CrossLetterCell resolvedCell = this.pickCell(solvedCellsKeys);
            // The picked cell receives the word number, a drawable value from AppConfig and the
            // full list of the word's cells, start first.
            resolvedCell.setupCell(wordNumber, AppConfig.getButtonLetterRes11(), solvedCellsKeys);
            // The picked cell is added once per word, even if an earlier word picked it too.
            solvedCells.add(resolvedCell);
        }
        // Must run before checkFinal, which counts over cells.
        addAllCells(solvedCells);
        // This is the only call of checkFinal, made once per board, so unsolvedCount still holds
        // its initial 0 when counting starts.
        checkFinal();
    }

    /**
     * Seeds one row per cell with fixed values, and only when the word repository returns no rows.
     * Any existing row leaves the table untouched.
     */
    private void saveDefaults() {
        wordRepo.database.getLettreData();
        // Rows are written only when the read returns an empty list. A single existing row skips
        // seeding entirely, so the table is never topped up.
        if (wordRepo.database.getLettreData().size() == 0) {
            // The keys come from cellsByKey in insertion order, so the hundred rows are written
            // for cells 1 to 100 under the same key strings the map uses.
            for (String key : cellsByKey.keySet()) {
                // Every row gets the same values, so no cell starts with a state that differs from
                // the others.
                dbHelper.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables every button on the grid, the reverse of enableButtons. The loop walks all hundred
     * keys, so the map must be complete or a NullPointerException stops it partway.
     */
    @Override
    public final void onWordFound() {
        for (int i = 1; i<=100; i++) {
            // Each cell is reached by its key and its button is disabled. Buttons already disabled
            // stay disabled.
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor after cellsByKey is filled. It reaches buttons only through
     * the map, so it cannot run any earlier.
     */
    private void enableButtons() {
        for (int i = 1; i<=100; i++) {
            // Turns on every button, including those of cells that hold no word.
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * Opens the question screen with Level_Ladder_online as the target. The arguments are copied
     * into extras as they are, and only the final flag comes from this board's own state.
     */
    @Override
    public final void setWordOnGrid(Integer numberOfQuestionsOnline, ArrayList<Integer> reponseWordNumber, ArrayList<String> wordLettreSelected, Integer timeCheat, String namePrincipalButton, Integer facebook, Integer twitter, Integer unity) {
        // The intent names its target class directly, so it opens that activity no matter how
        // other activities are declared.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numberOfQuestionsOnline);
        // putIntegerArrayListExtra and putStringArrayListExtra need ArrayList arguments, which is
        // why these parameters are declared as ArrayList rather than List.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", reponseWordNumber);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", wordLettreSelected);
        // This flag was set by checkFinal while the board was being built. It is not recomputed
        // here, so it reflects the cells as they were at construction.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalReponse);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", namePrincipalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        // The receiving activity can read each value only under the exact key string used here.
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends rather than replaces, so cells grows by one entry per word on each call. If two
     * words pick the same cell, both entries are kept.
     */
    private void addAllCells(ArrayList<CrossLetterCell> solvedCells) {
        // Each word's picked cell is added in solvedCells order. Nothing is removed or checked for
        // duplicates.
        for (CrossLetterCell cell : solvedCells) {
            cells.add(cell);
        }
    }

    /**
     * Marks the board as on its final answer when at most one collected cell is unsolved. With 14
     * cells and 13 solved, unsolvedCount is 1 and the flag is set. A cell collected twice counts
     * twice.
     */
    private void checkFinal() {
        // Only the picked cells are counted, one entry per word. The rest of the grid does not
        // affect the result.
        for (CrossLetterCell cell : cells) {
            // complete is read after setupCell has run on every picked cell, so it holds whatever
            // state setupCell left.
            if (!cell.complete) {
                unsolvedCount = unsolvedCount + 1;
            }
        }
        // Zero unsolved cells also sets the flag. Two or more leave it at its initial false, and
        // no branch here ever sets it back to false.
        if (unsolvedCount <= 1 ) {
            isFinalReponse = true;
        }
    }

    /**
     * Takes the first word the repository returns for this number and uses the length of its
     * answer. An empty result throws IndexOutOfBoundsException. Each call also overwrites words,
     * word and wordLength.
     */
    private Integer computeWordLength(Integer wordNumber) {
        // The empty list is replaced on the next line. A null result from the repository would
        // make the following get throw NullPointerException.
        words = new ArrayList<>();
        // The argument is a word number, not a length. findCells passes its own parameter of that
        // name straight through.
        words = wordRepo.getQuestionsByLadder(wordNumber);
        // Only the first question is used. Any further questions returned for the same number are
        // ignored.
        word = words.get(0);
        // String.length counts UTF-16 code units, so a character outside the Basic Multilingual
        // Plane adds two to the length.
        wordLength = word.answer.length();
        return wordLength;
    }

    //Collects the cells of a word from its start cell: "right" goes to lower numbers, "down" steps by 10
    private ArrayList<CrossLetterCell> findCells(String startCellKey, String wordDirection, Integer wordLength) {
        // The cells are listed in walk order, start cell first. pickCell and setupCell both rely
        // on that order.
        ArrayList<CrossLetterCell> cellKeys = new ArrayList<>();
        // Inside this method the name wordLength refers to the parameter, which holds a word
        // number, not to the field of the same name.
        Integer cellNumber = 0;
        // If no cell has the start key, cellNumber stays 0 and the walk below starts from 0. Keys
        // outside 1 to 100 then add null entries.
        for (int j = 1; j<=100; j++) {
            // The start key is compared with each cell's answer field, not with its map key, and
            // the first match from cell 1 upward wins.
            if (startCellKey.equals(cellsByKey.get("lettre_data_cross_"+j).answer)) {
                cellNumber = j;
                break;
            }
        }
        // The comparison is exact and case-sensitive, so "Right" matches neither branch and the
        // method returns an empty list. A null direction throws NullPointerException.
        if (wordDirection.equals(directionRight)) {
            // The loop bound calls computeWordLength on every iteration, so the repository is
            // queried once per step. Example: start 20 with length 4 gives cells 20, 19, 18 and
            // 17.
            for (int i = cellNumber; i >= cellNumber + 1 - computeWordLength(wordLength); i--) {
                // The walk does not stop at a row edge: start 11 with length 3 gives cells 11, 10
                // and 9, the last two in the row above. A length below 1 runs no steps and returns
                // an empty list.
                cellKeys.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        } else if (wordDirection.equals(directionDown)) {
            // Example: start 9 with length 3 gives cells 9, 19 and 29.
            for (int i = cellNumber; i <= cellNumber + (computeWordLength(wordLength) - 1) * 10; i=i+10) {
                // The walk does not stop at the bottom row either: start 95 with length 2 asks for
                // key 105, which is absent, so a null entry is added.
                cellKeys.add(cellsByKey.get("lettre_data_cross_"+i));
            }
        }
        // An empty list here makes pickCell throw when it falls back to the start cell.
        return cellKeys;
    }

    //Picks a cell of the word with exactly one active neighbour, else one lying between two opposite
    //active neighbours, else the first cell of the word
    private CrossLetterCell pickCell(ArrayList<CrossLetterCell> cellKeys) {
        // The copy keeps the caller's list in word order. Only the copy is reversed, so the passes
        // below run from the last cell of the word back to its start.
        ArrayList<CrossLetterCell> reversedCellKeys = new ArrayList<>();
        // Copying element by element shares the cells themselves, so a change to a cell is seen
        // through both lists.
        for (CrossLetterCell cellkey : cellKeys) {
            reversedCellKeys.add(cellkey);
        }
        // After reversing, the start cell is the last element. The fallback at the end relies on
        // that.
        Collections.reverse(reversedCellKeys);

        // This stays null until one of the passes records a cell, and each later match overwrites
        // it.
        CrossLetterCell pickedKey = null;

        // A match records the cell and moves on to the next one without stopping. The pick
        // therefore ends as the match nearest the start of the word.
        firstPass:
        for (CrossLetterCell cellKey : reversedCellKeys) {
            // The inner scan does not stop at the first cell with a matching answer. It only
            // leaves early through the continue below.
            for (int j = 1; j<=100; j++) {
                if (cellsByKey.get("lettre_data_cross_"+j).answer.equals(cellKey.answer)) {
                    // The row-edge handling matches the constructor's pass: a first-column cell
                    // has no left neighbour and a last-column cell has no right one.
                    Integer left = (j % 10 == 1) ? 0 : j - 1;
                    Integer right = (j % 10 == 0) ? 0 : j + 1;
                    Integer top = j - 10;
                    Integer bottom = j + 10;
                    // Unlike the neighbour pass in the constructor, only active neighbours enter
                    // this list, in the order j-1, j+1, j-10, j+10.
                    ArrayList<Integer> etatsCellsEnabled= new ArrayList<>();
                    // Each candidate is range-checked before the lookup, so a missing key is never
                    // used here.
                    if (left > 0 && left <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+left).animate) {
                            etatsCellsEnabled.add(left);
                        }
                    }
                    if (right > 0 && right <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+right).animate) {
                            etatsCellsEnabled.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+top).animate) {
                            etatsCellsEnabled.add(top);
                        }
                    }
                    if (bottom > 0 && bottom <= 100) {
                        if (cellsByKey.get("lettre_data_cross_"+bottom).animate) {
                            etatsCellsEnabled.add(bottom);
                        }
                    }
                    // A cell with no active neighbour records nothing, and the scan moves on.
                    if (etatsCellsEnabled.size() > 0) {
                        switch (etatsCellsEnabled.size()) {
                            // Example: cells 20, 19, 18 and 17 are scanned as 17, 18, 19, 20. If
                            // cells 17 and 20 each have exactly one active neighbour, 17 is
                            // recorded first and then replaced by 20, the start cell.
                            case 1:
                                pickedKey = cellKey;
                                // Jumping to the next word cell skips the rest of the scan for
                                // this one, since a match is already known.
                                continue firstPass;
                            // Two or more active neighbours do not count in this pass, and the
                            // scan over j goes on.
                            default:
                                break;
                        }
                    }
                }
            }
        }


        // This pass runs only when no cell had exactly one active neighbour, so a list of size 1
        // never reaches case 1 here.
        if (pickedKey == null) {
            // This pass also overwrites on each match, so it too ends with the match nearest the
            // start of the word.
            secondPass:
            for (CrossLetterCell cellKey : reversedCellKeys) {
                for (int j = 1; j<=100; j++) {
                    // A cell is located by answer again, the same way as in the first pass.
                    if (cellsByKey.get("lettre_data_cross_"+j).answer.equals(cellKey.answer)) {
                        Integer left = (j % 10 == 1) ? 0 : j - 1;
                        Integer right = (j % 10 == 0) ? 0 : j + 1;
                        Integer top = j - 10;
                        Integer bottom = j + 10;
                        ArrayList<Integer> etatsCellsEnabled= new ArrayList<>();
                        if (left > 0 && left <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+left).animate) {
                                etatsCellsEnabled.add(left);
                            }
                        }
                        if (right > 0 && right <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+right).animate) {
                                etatsCellsEnabled.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+top).animate) {
                                etatsCellsEnabled.add(top);
                            }
                        }
                        if (bottom > 0 && bottom <= 100) {
                            if (cellsByKey.get("lettre_data_cross_"+bottom).animate) {
                                etatsCellsEnabled.add(bottom);
                            }
                        }
                        // Lists of size 0, 3 and 4 fall to the default branch and never produce a
                        // pick in this pass.
                        if (etatsCellsEnabled.size() > 0) {
                            switch (etatsCellsEnabled.size()) {
                                case 1:
                                // Case 1 falls through to the same test as case 2.
                                case 2:
                                    // Only cells with exactly two active neighbours are
                                    // considered. A difference of 2 or 20 means those neighbours
                                    // lie on opposite sides: j-1 and j+1 differ by 2, and j-10 and
                                    // j+10 by 20. For cell 45 with 44 and 46 active, the
                                    // difference is -2.
                                    if ((etatsCellsEnabled.get(0) - etatsCellsEnabled.get(1)) == 2 || (etatsCellsEnabled.get(0) - etatsCellsEnabled.get(1)) == -2 || (etatsCellsEnabled.get(0) - etatsCellsEnabled.get(1)) == 20 || (etatsCellsEnabled.get(0) - etatsCellsEnabled.get(1)) == -20) {
                                        // The pick is overwritten by any later match, so the pass
                                        // ends with the qualifying cell nearest the start of the
                                        // word.
                                        pickedKey = cellKey;
                                        continue secondPass;
                                    }
                                    // Neighbours at a corner, such as j-1 and j-10, differ by 9,
                                    // so they fail the test and nothing is recorded.
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The last entry of the reversed copy is the first cell of the word, its start cell. An
        // empty word list makes this get throw IndexOutOfBoundsException.
        if (pickedKey == null) {
            // With no pick from either pass, the word's start cell is used.
            pickedKey = reversedCellKeys.get(reversedCellKeys.size() -1);
        }
        // When the word list holds no null entries, the result is one of its cells. A null entry
        // would already have caused a NullPointerException on its answer field in the first pass.
        return pickedKey;
    }
}
