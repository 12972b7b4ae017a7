/*
 * Sets up and runs one 10 by 10 crossword level inside the Carte_Cross_Question activity. The
 * constructor looks up 100 buttons, wraps each in a CrossLetterCell stored in cellsByKey, seeds
 * the letter table when it is empty, enables every button and then calls buildCrossItems. That
 * method defines 13 fixed word links. For each link, cellsOfWord finds the word's cells from a
 * start value, a direction and an answer length read from the question store, pickCell chooses one
 * of those cells by counting active neighbours, and the chosen cell is set up with the word id.
 * The chosen cells are copied to cellList, where updateFinished counts the unfound ones to set
 * finished, and setWordOnGrid later passes that flag to the question screen it starts. Separately,
 * a task posted to run 500 ms after construction marks active cells that have two active
 * neighbours as revealed.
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
 * Controller for a 100-cell crossword grid, numbered 1 to 100 with ten cells per row. Horizontal
 * neighbours of cell k are k-1 and k+1 in k's row and vertical neighbours are k-10 and k+10.
 */
public final class CarteCrossLevel11 implements CarteCrossLevel {

    /**
     * Supplies the distinct flag value handed to each CrossLetterCell at construction. From
     * buildCrossItems onward, its items field also holds the word links.
     */
    public DialogSettings lettres;

    /**
     * Answer length of the word most recently read by computeWordLength. It is overwritten on
     * every call, and that includes every loop test inside cellsOfWord.
     */
    public Integer wordLength;

    /**
     * Word links read by buildCrossItems through their name, value and rank fields. It is replaced
     * there by the list that buildCrossItems builds.
     */
    public ArrayList<DialogSettings.Item> lettreLinks = new ArrayList<>();

    /**
     * Holds the cell chosen for each word link, in link order. With 13 links it ends with 13
     * entries, and the same cell may appear more than once.
     */
    ArrayList<CrossLetterCell> crossItems = new ArrayList<>();

    /**
     * LinkedHashMap keeps insertion order, so keySet() yields keys 1 to 100 in order. initStorage
     * relies on that order when seeding rows.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();

    /**
     * Copy of the chosen cells made by addToCellList. updateFinished counts unfound cells from
     * this list and not from crossItems.
     */
    ArrayList<CrossLetterCell> cellList = new ArrayList<>();

    /**
     * Set only by updateFinished and sent to the question screen as an intent extra.
     */
    Boolean finished = false;

    /**
     * Accumulates across calls and is never reset, so updateFinished gives a correct count only on
     * its first run.
     */
    Integer unfoundCount = 0;

    /**
     * Filled as a side effect of computeWordLength, so it holds the words of the last link
     * processed.
     */
    ArrayList<Question> words;

    /**
     * First word returned by the question store for the last id passed to computeWordLength.
     */
    Question currentWord;

    /**
     * cellsOfWord compares each link's direction to this string and to downDirection using equals.
     * A link's direction value must equal one of the two exactly, or cellsOfWord returns no cells
     * for it.
     */
    String rightDirection = "right";

    /**
     * With this direction, cellsOfWord steps through keys in strides of 10, one grid row at a
     * time.
     */
    String downDirection = "down";

    /**
     * Used here only to insert seed rows in initStorage. Reads of saved rows go through session
     * instead.
     */
    WasslaDatabase storage;

    /**
     * Stored as a plain Context but cast to Carte_Cross_Question at each use: for view lookups,
     * for cell construction and for starting the question screen.
     */
    Context context;

    /**
     * Reads the saved letter rows through its database field, and reads the words for each id
     * through getQuestionsByLadder.
     */
    LevelRepository session;
    /**
     * Button n and cell n share the number n. These fields are assigned only in the constructor.
     * Every other method reaches cells and their buttons through cellsByKey.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * The context must be a Carte_Cross_Question. The casts throw ClassCastException for any other
     * Context.
     */
    public CarteCrossLevel11(Context context) {

        Context packageName = ((Carte_Cross_Question) context);

        // The grid is built only when the package name matches exactly. Otherwise the null String
        // below is dereferenced, and construction ends with a NullPointerException.
        if (packageName.getPackageName().compareTo("com.lantatia.wasla2019")!=0) {
            String x=null;
            x.getBytes();
        }

        else {


            // context must be assigned first, because every later lookup casts this.context rather
            // than the parameter.
            this.context = context;
            // storage and session are separate objects built over the same activity. initStorage
            // reads through session and writes through storage.
            this.storage = new WasslaDatabase(((Carte_Cross_Question) context));
            this.session = new LevelRepository(((Carte_Cross_Question) context));
            // Created before any cell, because every CrossLetterCell constructor below reads one
            // of its flag fields.
            this.lettres = new DialogSettings();

            // Buttons are looked up before the cells are created, because each LettreCell receives
            // its button at construction.
            letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            // Each lookup searches the activity's current content view, so a layout holding all
            // 100 ids must already be set when this constructor runs. A missing id leaves that
            // letterButton field null.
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

            // Each cell's key string matches its map key below and the key used to seed storage.
            // Cell n is paired with button n and lettre n.
            this.cell1 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_1", letterButton1, this.lettres.flagB);
            // The flag field paired with each cell is fixed only by this list, and each cell gets
            // a different field.
            this.cell2 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_2", letterButton2, this.lettres.flagC);
            this.cell3 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_3", letterButton3, this.lettres.flagD);
            this.cell4 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_4", letterButton4, this.lettres.flagE);
            this.cell5 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_5", letterButton5, this.lettres.flagF);
            this.cell6 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_6", letterButton6, this.lettres.flagG);
            this.cell7 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_7", letterButton7, this.lettres.flagH);
            this.cell8 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_8", letterButton8, this.lettres.flagI);
            this.cell9 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_9", letterButton9, this.lettres.flagJ);
            this.cell10 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_10", letterButton10, this.lettres.flagK);
            this.cell11 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_11", letterButton11, this.lettres.flagL);
            this.cell12 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_12", letterButton12, this.lettres.flagM);
            this.cell13 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_13", letterButton13, this.lettres.flagN);
            this.cell14 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_14", letterButton14, this.lettres.flagO);
            this.cell15 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_15", letterButton15, this.lettres.flagP);
            this.cell16 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_16", letterButton16, this.lettres.flagQ);
            this.cell17 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_17", letterButton17, this.lettres.flagR);
            this.cell18 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_18", letterButton18, this.lettres.flagS);
            this.cell19 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_19", letterButton19, this.lettres.flagT);
            this.cell20 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_20", letterButton20, this.lettres.flagU);
            this.cell21 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_21", letterButton21, this.lettres.flagV);
            this.cell22 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_22", letterButton22, this.lettres.flagW);
            this.cell23 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_23", letterButton23, this.lettres.flagX);
            this.cell24 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_24", letterButton24, this.lettres.flagY);
            this.cell25 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_25", letterButton25, this.lettres.flagZ);
            this.cell26 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_26", letterButton26, this.lettres.flagBigA);
            this.cell27 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_27", letterButton27, this.lettres.flagBigB);
            this.cell28 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_28", letterButton28, this.lettres.flagBigC);
            this.cell29 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_29", letterButton29, this.lettres.flagBigD);
            this.cell30 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_30", letterButton30, this.lettres.flagBigE);
            this.cell31 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_31", letterButton31, this.lettres.flagBigF);
            this.cell32 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_32", letterButton32, this.lettres.flagBigG);
            this.cell33 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_33", letterButton33, this.lettres.flagBigH);
            this.cell34 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_34", letterButton34, this.lettres.flagBigI);
            this.cell35 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_35", letterButton35, this.lettres.flagBigJ);
            this.cell36 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_36", letterButton36, this.lettres.flagBigK);
            this.cell37 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_37", letterButton37, this.lettres.flagBigL);
            this.cell38 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_38", letterButton38, this.lettres.flagBigM);
            this.cell39 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_39", letterButton39, this.lettres.flagBigN);
            this.cell40 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_40", letterButton40, this.lettres.flagBigO);
            this.cell41 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_41", letterButton41, this.lettres.flagBigP);
            this.cell42 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_42", letterButton42, this.lettres.flagBigQ);
            this.cell43 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_43", letterButton43, this.lettres.flagBigR);
            this.cell44 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_44", letterButton44, this.lettres.flagBigS);
            this.cell45 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_45", letterButton45, this.lettres.flagBigT);
            this.cell46 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_46", letterButton46, this.lettres.flagBigU);
            this.cell47 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_47", letterButton47, this.lettres.flagBigV);
            this.cell48 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_48", letterButton48, this.lettres.flagBigW);
            this.cell49 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_49", letterButton49, this.lettres.flagBigX);
            this.cell50 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_50", letterButton50, this.lettres.flagBigY);
            this.cell51 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_51", letterButton51, this.lettres.flagBigZ);
            this.cell52 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_52", letterButton52, this.lettres.flagAa);
            this.cell53 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_53", letterButton53, this.lettres.flagAb);
            this.cell54 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_54", letterButton54, this.lettres.flagAc);
            this.cell55 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_55", letterButton55, this.lettres.flagAd);
            this.cell56 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_56", letterButton56, this.lettres.flagAe);
            this.cell57 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_57", letterButton57, this.lettres.flagAf);
            this.cell58 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_58", letterButton58, this.lettres.flagAg);
            this.cell59 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_59", letterButton59, this.lettres.flagAh);
            this.cell60 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_60", letterButton60, this.lettres.flagAi);
            this.cell61 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_61", letterButton61, this.lettres.flagAj);
            this.cell62 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_62", letterButton62, this.lettres.flagAk);
            this.cell63 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_63", letterButton63, this.lettres.flagAl);
            this.cell64 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_64", letterButton64, this.lettres.flagAm);
            this.cell65 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_65", letterButton65, this.lettres.flagAn);
            this.cell66 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_66", letterButton66, this.lettres.flagAo);
            this.cell67 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_67", letterButton67, this.lettres.flagAp);
            this.cell68 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_68", letterButton68, this.lettres.flagAq);
            this.cell69 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_69", letterButton69, this.lettres.flagAr);
            this.cell70 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_70", letterButton70, this.lettres.flagAs);
            this.cell71 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_71", letterButton71, this.lettres.flagAt);
            this.cell72 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_72", letterButton72, this.lettres.flagAu);
            this.cell73 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_73", letterButton73, this.lettres.flagAv);
            this.cell74 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_74", letterButton74, this.lettres.flagAw);
            this.cell75 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_75", letterButton75, this.lettres.flagAx);
            this.cell76 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_76", letterButton76, this.lettres.flagAy);
            this.cell77 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_77", letterButton77, this.lettres.flagAz);
            this.cell78 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_78", letterButton78, this.lettres.flagAA);
            this.cell79 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_79", letterButton79, this.lettres.flagAB);
            this.cell80 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_80", letterButton80, this.lettres.flagAC);
            this.cell81 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_81", letterButton81, this.lettres.flagAD);
            this.cell82 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_82", letterButton82, this.lettres.flagAE);
            this.cell83 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_83", letterButton83, this.lettres.flagAF);
            this.cell84 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_84", letterButton84, this.lettres.flagAG);
            this.cell85 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_85", letterButton85, this.lettres.flagAH);
            this.cell86 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_86", letterButton86, this.lettres.flagAI);
            this.cell87 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_87", letterButton87, this.lettres.flagAJ);
            this.cell88 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_88", letterButton88, this.lettres.flagAK);
            this.cell89 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_89", letterButton89, this.lettres.flagAL);
            this.cell90 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_90", letterButton90, this.lettres.flagAM);
            this.cell91 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_91", letterButton91, this.lettres.flagAN);
            this.cell92 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_92", letterButton92, this.lettres.flagAO);
            this.cell93 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_93", letterButton93, this.lettres.flagAP);
            this.cell94 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_94", letterButton94, this.lettres.flagAQ);
            this.cell95 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_95", letterButton95, this.lettres.flagAR);
            this.cell96 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_96", letterButton96, this.lettres.flagAS);
            this.cell97 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_97", letterButton97, this.lettres.flagAT);
            this.cell98 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_98", letterButton98, this.lettres.flagAU);
            this.cell99 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_99", letterButton99, this.lettres.flagAV);
            this.cell100 = new CrossLetterCell(((Carte_Cross_Question) this.context), "lettre_data_cross_100", letterButton100, this.lettres.flagAW);


            // Flags active cells that have a pair of active neighbours as junctions
            new Handler().postDelayed(new Runnable() {
                // Runs on the constructor thread's Looper at least 500 ms later, after the
                // constructor has returned. By then cellsByKey, which is filled only after this
                // post, holds all 100 entries.
                public void run() {

                    // A boxed Integer that is assigned before use on every pass. The loop ends
                    // once index reaches 101.
                    Integer index;
                    // The step is one: index is set to key + 1 at the top of each pass and becomes
                    // the next key.
                    for (int key = 1; key <= 100; key = index) {
                        index = key + 1;
                        // List order is left, right, up, down. Horizontal neighbours must lie in
                        // the same row, so for key 10, key 11 is not kept as the right
                        // neighbour.
                        Integer left = key - 1, right = index, up = key - 10, down = key + 10;
                        // A fresh list is built for each key, so the neighbours of one key never
                        // carry over to the next.
                        ArrayList<Integer> neighbours = new ArrayList<Integer>();


                        // key % 10 == 1 marks the first column (1, 11, ..., 91). For key 11, left
                        // would be 10, which is the last cell of the row above, so it is not
                        // added.
                        if (key % 10 != 1 && left > 0 && left <= 100) {
                            neighbours.add(left);
                        }
                        // key % 10 == 0 marks the last column (10, 20, ..., 100). For key 20,
                        // right would be 21, which is the first cell of the next row.
                        if (key % 10 != 0 && right > 0 && right <= 100) {
                            neighbours.add(right);
                        }
                        // Keys 1 to 10 form the top row, so up is below 1 for them and they get no
                        // up neighbour.
                        if (up > 0 && up <= 100) {
                            neighbours.add(up);
                        }
                        // Keys 91 to 100 form the bottom row, so down is above 100 for them and
                        // they get no down neighbour.
                        if (down > 0 && down <= 100) {
                            neighbours.add(down);
                        }

                        // Examples of neighbour counts: key 1 has 2 neighbours (2 and 11) and key
                        // 100 has 2 (99 and 90), as do keys 10 and 91. Other edge keys have 3,
                        // and all other keys have 4.
                        if (neighbours.size() >= 2) {
                            // indexSize decides how many pairs are tested: one pair for the corner
                            // keys, three for other edge keys and six for inner keys.
                            int indexSize = neighbours.size();

                            // Every pair of neighbours is tested, including left-up and
                            // right-down when there are four.
                            if (indexSize == 2) {
                                // For a corner, both neighbours and the key itself must have
                                // animate true. Example: key 1 becomes revealed only if cells 1, 2
                                // and 11 all have animate true.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true) {
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        // This task only ever sets revealed to true, never false.
                                        // It runs once, so animate changes made after it never
                                        // trigger the check again.
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                }
                            } else if (indexSize == 3) {
                                // With three neighbours the pairs are (0,1), (1,2) and (2,0), so
                                // every pair is covered.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true) {
                                    // Example: key 5 on the top row has neighbours [4, 6, 15].
                                    // Cell 5 becomes revealed if it is active and any two of cells
                                    // 4, 6 and 15 are active.
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true) {
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true) {
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                }
                            } else if (indexSize == 4) {
                                // Left-up and right-down are tested after the adjacent pairs.
                                if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true) {
                                    // Inner keys test all six pairs, so any two active neighbours
                                    // are enough, whether they are opposite (left and right) or
                                    // form a corner (left and up). Example: key 45 with 44 and 46
                                    // active becomes revealed if 45 is active, even when 35 and 55
                                    // are inactive.
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true) {
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true) {
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true) {
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(0)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(2)).animate == true) {
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + neighbours.get(1)).animate == true && cellsByKey.get("lettre_data_cross_" + neighbours.get(3)).animate == true) {
                                    if (cellsByKey.get("lettre_data_cross_" + key).animate == true) {
                                        // The else-if chain stops at the first pair that matches.
                                        // Every branch makes the same assignment, so which pair
                                        // matched makes no difference to the result.
                                        cellsByKey.get("lettre_data_cross_" + key).revealed = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }, 500);


            // The map must be filled before initStorage, enableAllButtons and buildCrossItems run,
            // since all three look cells up by key.
            this.cellsByKey.put("lettre_data_cross_1", this.cell1);
            this.cellsByKey.put("lettre_data_cross_2", this.cell2);
            this.cellsByKey.put("lettre_data_cross_3", this.cell3);
            this.cellsByKey.put("lettre_data_cross_4", this.cell4);
            this.cellsByKey.put("lettre_data_cross_5", this.cell5);
            this.cellsByKey.put("lettre_data_cross_6", this.cell6);
            this.cellsByKey.put("lettre_data_cross_7", this.cell7);
            this.cellsByKey.put("lettre_data_cross_8", this.cell8);
            this.cellsByKey.put("lettre_data_cross_9", this.cell9);
            this.cellsByKey.put("lettre_data_cross_10", this.cell10);
            this.cellsByKey.put("lettre_data_cross_11", this.cell11);
            this.cellsByKey.put("lettre_data_cross_12", this.cell12);
            this.cellsByKey.put("lettre_data_cross_13", this.cell13);
            this.cellsByKey.put("lettre_data_cross_14", this.cell14);
            this.cellsByKey.put("lettre_data_cross_15", this.cell15);
            this.cellsByKey.put("lettre_data_cross_16", this.cell16);
            this.cellsByKey.put("lettre_data_cross_17", this.cell17);
            this.cellsByKey.put("lettre_data_cross_18", this.cell18);
            this.cellsByKey.put("lettre_data_cross_19", this.cell19);
            this.cellsByKey.put("lettre_data_cross_20", this.cell20);
            this.cellsByKey.put("lettre_data_cross_21", this.cell21);
            this.cellsByKey.put("lettre_data_cross_22", this.cell22);
            this.cellsByKey.put("lettre_data_cross_23", this.cell23);
            this.cellsByKey.put("lettre_data_cross_24", this.cell24);
            this.cellsByKey.put("lettre_data_cross_25", this.cell25);
            this.cellsByKey.put("lettre_data_cross_26", this.cell26);
            this.cellsByKey.put("lettre_data_cross_27", this.cell27);
            this.cellsByKey.put("lettre_data_cross_28", this.cell28);
            this.cellsByKey.put("lettre_data_cross_29", this.cell29);
            this.cellsByKey.put("lettre_data_cross_30", this.cell30);
            this.cellsByKey.put("lettre_data_cross_31", this.cell31);
            this.cellsByKey.put("lettre_data_cross_32", this.cell32);
            this.cellsByKey.put("lettre_data_cross_33", this.cell33);
            this.cellsByKey.put("lettre_data_cross_34", this.cell34);
            this.cellsByKey.put("lettre_data_cross_35", this.cell35);
            this.cellsByKey.put("lettre_data_cross_36", this.cell36);
            this.cellsByKey.put("lettre_data_cross_37", this.cell37);
            this.cellsByKey.put("lettre_data_cross_38", this.cell38);
            this.cellsByKey.put("lettre_data_cross_39", this.cell39);
            this.cellsByKey.put("lettre_data_cross_40", this.cell40);
            this.cellsByKey.put("lettre_data_cross_41", this.cell41);
            this.cellsByKey.put("lettre_data_cross_42", this.cell42);
            this.cellsByKey.put("lettre_data_cross_43", this.cell43);
            this.cellsByKey.put("lettre_data_cross_44", this.cell44);
            this.cellsByKey.put("lettre_data_cross_45", this.cell45);
            this.cellsByKey.put("lettre_data_cross_46", this.cell46);
            this.cellsByKey.put("lettre_data_cross_47", this.cell47);
            this.cellsByKey.put("lettre_data_cross_48", this.cell48);
            this.cellsByKey.put("lettre_data_cross_49", this.cell49);
            this.cellsByKey.put("lettre_data_cross_50", this.cell50);
            this.cellsByKey.put("lettre_data_cross_51", this.cell51);
            this.cellsByKey.put("lettre_data_cross_52", this.cell52);
            this.cellsByKey.put("lettre_data_cross_53", this.cell53);
            this.cellsByKey.put("lettre_data_cross_54", this.cell54);
            this.cellsByKey.put("lettre_data_cross_55", this.cell55);
            this.cellsByKey.put("lettre_data_cross_56", this.cell56);
            this.cellsByKey.put("lettre_data_cross_57", this.cell57);
            this.cellsByKey.put("lettre_data_cross_58", this.cell58);
            this.cellsByKey.put("lettre_data_cross_59", this.cell59);
            this.cellsByKey.put("lettre_data_cross_60", this.cell60);
            this.cellsByKey.put("lettre_data_cross_61", this.cell61);
            this.cellsByKey.put("lettre_data_cross_62", this.cell62);
            this.cellsByKey.put("lettre_data_cross_63", this.cell63);
            this.cellsByKey.put("lettre_data_cross_64", this.cell64);
            this.cellsByKey.put("lettre_data_cross_65", this.cell65);
            this.cellsByKey.put("lettre_data_cross_66", this.cell66);
            this.cellsByKey.put("lettre_data_cross_67", this.cell67);
            this.cellsByKey.put("lettre_data_cross_68", this.cell68);
            this.cellsByKey.put("lettre_data_cross_69", this.cell69);
            this.cellsByKey.put("lettre_data_cross_70", this.cell70);
            this.cellsByKey.put("lettre_data_cross_71", this.cell71);
            this.cellsByKey.put("lettre_data_cross_72", this.cell72);
            this.cellsByKey.put("lettre_data_cross_73", this.cell73);
            this.cellsByKey.put("lettre_data_cross_74", this.cell74);
            this.cellsByKey.put("lettre_data_cross_75", this.cell75);
            this.cellsByKey.put("lettre_data_cross_76", this.cell76);
            this.cellsByKey.put("lettre_data_cross_77", this.cell77);
            this.cellsByKey.put("lettre_data_cross_78", this.cell78);
            this.cellsByKey.put("lettre_data_cross_79", this.cell79);
            this.cellsByKey.put("lettre_data_cross_80", this.cell80);
            this.cellsByKey.put("lettre_data_cross_81", this.cell81);
            this.cellsByKey.put("lettre_data_cross_82", this.cell82);
            this.cellsByKey.put("lettre_data_cross_83", this.cell83);
            this.cellsByKey.put("lettre_data_cross_84", this.cell84);
            this.cellsByKey.put("lettre_data_cross_85", this.cell85);
            this.cellsByKey.put("lettre_data_cross_86", this.cell86);
            this.cellsByKey.put("lettre_data_cross_87", this.cell87);
            this.cellsByKey.put("lettre_data_cross_88", this.cell88);
            this.cellsByKey.put("lettre_data_cross_89", this.cell89);
            this.cellsByKey.put("lettre_data_cross_90", this.cell90);
            this.cellsByKey.put("lettre_data_cross_91", this.cell91);
            this.cellsByKey.put("lettre_data_cross_92", this.cell92);
            this.cellsByKey.put("lettre_data_cross_93", this.cell93);
            this.cellsByKey.put("lettre_data_cross_94", this.cell94);
            this.cellsByKey.put("lettre_data_cross_95", this.cell95);
            this.cellsByKey.put("lettre_data_cross_96", this.cell96);
            this.cellsByKey.put("lettre_data_cross_97", this.cell97);
            this.cellsByKey.put("lettre_data_cross_98", this.cell98);
            this.cellsByKey.put("lettre_data_cross_99", this.cell99);
            // The map now holds keys 1 to 100 in order. Every 1-to-100 loop in this class depends
            // on all of them being present.
            this.cellsByKey.put("lettre_data_cross_100", this.cell100);
            // Storage is seeded before the links are built.
            this.initStorage();
            // Turns every button on. onWordFound is the counterpart that turns them all off.
            this.enableAllButtons();
            // Must come last because pickCell and cellsOfWord read the active flags and all 100
            // map entries.
            this.buildCrossItems();
        }
    }

    /**
     * Builds the fixed word links, gives each word one chosen cell bound to its word id, and then
     * computes finished.
     */
    private void buildCrossItems() {

        // Replaces any earlier list, so links are never appended twice. Word ids run from 107 to
        // 119, and some start cells carry both a right word and a down word, such as cells 7, 39
        // and 70.
        lettres.items = new ArrayList<>();
        (lettres.items).add(lettres.new Item("lettre_data_cross_7", lettres.horizontalDirection, 107));
        (lettres.items).add(lettres.new Item("lettre_data_cross_24", lettres.horizontalDirection, 108));
        (lettres.items).add(lettres.new Item("lettre_data_cross_39", lettres.horizontalDirection, 109));
        (lettres.items).add(lettres.new Item("lettre_data_cross_44", lettres.horizontalDirection, 110));
        (lettres.items).add(lettres.new Item("lettre_data_cross_70", lettres.horizontalDirection, 111));
        (lettres.items).add(lettres.new Item("lettre_data_cross_90", lettres.horizontalDirection, 112));
        (lettres.items).add(lettres.new Item("lettre_data_cross_70", lettres.verticalDirection, 113));
        (lettres.items).add(lettres.new Item("lettre_data_cross_39", lettres.verticalDirection, 114));
        (lettres.items).add(lettres.new Item("lettre_data_cross_68", lettres.verticalDirection, 115));
        (lettres.items).add(lettres.new Item("lettre_data_cross_7", lettres.verticalDirection, 116));
        (lettres.items).add(lettres.new Item("lettre_data_cross_36", lettres.verticalDirection, 117));
        (lettres.items).add(lettres.new Item("lettre_data_cross_4", lettres.verticalDirection, 118));
        (lettres.items).add(lettres.new Item("lettre_data_cross_21", lettres.verticalDirection, 119));
        // A plain assignment shares the list object rather than copying it, so lettreLinks and
        // lettres.items name the same list.
        this.lettreLinks = lettres.items;

        // One chosen cell per link, in link order. If two words pick the same cell, it appears
        // twice in crossItems and cellList.
        for (DialogSettings.Item link : this.lettreLinks) {

            // Passed to cellsOfWord as the start, where it must equal some cell's answer value.
            String startKey = link.name;


            // Compared in cellsOfWord with rightDirection and downDirection.
            String cross_direction = link.value;


            // Passed to the question store to read the answer length, and to setupCell.
            Integer wordId = link.rank;

            ArrayList<CrossLetterCell> result = new ArrayList<>();
            // cellsOfWord queries the words for id wordId, so each link costs at least one database
            // read.
            result = this.cellsOfWord(startKey, cross_direction, wordId);
            // pickCell requires a non-empty list. An unknown direction gives an empty list, and
            // then its final fallback throws IndexOutOfBoundsException.
            CrossLetterCell startCell = this.pickCell(result);
            // setupCell receives the word id together with the word's full cell list, not just the
            // chosen cell.
            startCell.setupCell(wordId, AppConfig.getButtonLetterRes11(), result);
            // Unlike lettres.items, crossItems is not cleared by this method, so a second call
            // would add another 13 entries.
            this.crossItems.add(startCell);
        }

        // cellList must be filled before updateFinished, because that method counts only cellList
        // entries.
        this.addToCellList(this.crossItems);
        // Runs once for each construction. finished reflects the complete flags the chosen cells
        // hold at this moment.
        this.updateFinished();
    }

    /**
     * Seeds one row per cell only when the table is empty, so rows saved earlier are kept across
     * launches.
     */
    private void initStorage() {
        // The result of this first call is discarded, and the call below queries again.
        this.session.database.getLettreData();
        // A size of 0 means the table holds no rows. Any existing row, even a single one, skips
        // all seeding, so a partly filled table is left as it is.
        if (this.session.database.getLettreData().size() == 0) {
            // Insertion order of cellsByKey means rows are inserted for keys 1 to 100 in order.
            for (String key : this.cellsByKey.keySet()) {
                // Each row uses the same key string as its cell, and the other arguments are the
                // same for all 100 rows.
                this.storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons and changes no cell state or stored rows. In this class, only the
     * constructor turns the buttons back on, through enableAllButtons.
     */
    @Override
    public final void onWordFound() {
        // Requires all 100 keys to be present. A missing key makes get() return null, and the
        // button access throws.
        for (int k = 1; k <= 100; k++) {
            this.cellsByKey.get("lettre_data_cross_" + k).button.setEnabled(false);
        }
    }

    /**
     * Same rule as disableAllButtons: all 100 entries must exist.
     */
    private void enableAllButtons() {
        for (int k = 1; k <= 100; k++) {
            this.cellsByKey.get("lettre_data_cross_" + k).button.setEnabled(true);
        }
    }

    /**
     * Starts the question screen for word i and passes the puzzle's finished flag along with the
     * caller's values.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> positions, ArrayList<String> names, Integer time_cheat_carte_cross, String name_principal_button, Integer cross_in_fb, Integer cross_in_twitter,Integer unity_carte_cross) {

        // The activity is both the source of the Intent and the one that starts it, so the result
        // comes back to that activity under its questionRequestCode.
        Intent goToGame = new Intent(((Carte_Cross_Question) this.context), Level_Ladder_online.class);

        // Initialize extras
        goToGame.putExtra("numero_of_question_from_catre_cross_online",questionNumber);
        goToGame.putIntegerArrayListExtra("position_of_lettre_commun_afficher",positions);
        goToGame.putStringArrayListExtra("name_of_lettre_reponse_afficher",names);
        // Carries the flag as computed by updateFinished during construction.
        goToGame.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finished);
        goToGame.putExtra("time_cheat_carte_cross",time_cheat_carte_cross);
        goToGame.putExtra("name_principal_button",name_principal_button);
        goToGame.putExtra("facebook_carte_cross",cross_in_fb);
        goToGame.putExtra("twitter_carte_cross",cross_in_twitter);
        // These last values are forwarded unchanged from the caller. finished is the only extra
        // this class computes.
        goToGame.putExtra("unity_carte_cross",unity_carte_cross);



        // Start intent
        ((Carte_Cross_Question) this.context).startActivityForResult(goToGame, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends without clearing, so calling this again would duplicate entries.
     */
    private void addToCellList(ArrayList<CrossLetterCell> result) {
        // Adds every chosen cell in order and keeps duplicates.
        for (CrossLetterCell i : result) {
            this.cellList.add(i);
        }
    }

    /**
     * Marks the puzzle finished when at most one chosen cell is unfound. For example, 13 chosen
     * cells with 12 found gives a count of 1, so finished is true.
     */
    private void updateFinished() {

        // Every unfound entry in cellList counts, including a cell listed twice for two words.
        for (CrossLetterCell cell: this.cellList) {
            // A cell counts when complete is false. A cell chosen by two words adds 2 when it is
            // unfound.
            if (cell.complete == false) {
                this.unfoundCount++;
            }
        }

        // Example: 13 entries with 11 complete give a count of 2, so finished stays false. A count
        // of 0 also sets finished to true.
        if (this.unfoundCount <= 1) {
            // Nothing in this class sets finished back to false.
            this.finished = true;
        }
    }


    /**
     * Returns the answer length of the first word stored for id i. As a side effect it replaces
     * words, currentWord and wordLength.
     */
    private Integer computeWordLength(Integer i) {


        this.words = new ArrayList<>();
        // Each call queries the store again, and nothing is cached between calls.
        this.words = this.session.getQuestionsByLadder(i);
        // Requires at least one word for id i. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        this.currentWord = this.words.get(0);
        // The number of cells is String.length() of the answer, which counts UTF-16 code units.
        this.wordLength = this.currentWord.answer.length();


        return this.wordLength;
    }


    /**
     * Returns the cells of word i starting at cell b. For "right" the list runs toward lower keys,
     * and for "down" it runs toward higher keys in steps of 10. Any other direction gives an empty
     * list.
     */
    private ArrayList<CrossLetterCell> cellsOfWord(String b, String cross_direction, Integer i) {


        // Stays empty when the direction matches neither string.
        ArrayList<CrossLetterCell> cells = new ArrayList<>();

        // Stays 0 when b matches no cell key. The lookups below then ask for keys such as
        // "lettre_data_cross_0" and add null entries.
        Integer cell_index = 0;

        // b is compared with each cell's answer field, not with its map key. The first key in
        // ascending order whose answer equals b wins, so when two cells share an answer value, the
        // lower key is used.
        for (int key = 1; key <= 100; key++) {
            if (b.equals(this.cellsByKey.get("lettre_data_cross_" + key).answer)) {
                cell_index = key;
                break;
            }
        }


        if (cross_direction.equals(this.rightDirection)) {

            // The length is queried again on every loop test. Example: start 7 with length 4 gives
            // keys 7, 6, 5, 4.
            for (int key = cell_index; key >= (cell_index + 1 - this.computeWordLength(i)); key--) {
                // The loop test calls computeWordLength on every pass. A right word of length 4
                // therefore costs 5 store queries: four true tests and one false.
                cells.add(this.cellsByKey.get("lettre_data_cross_" + key));
            }
        } else {

            if (cross_direction.equals(this.downDirection)) {

                // Example: start 70 with length 4 gives keys 70, 80, 90, 100. A key above 100 has
                // no map entry, so null is added.
                for (int key = cell_index; key <= (cell_index + (this.computeWordLength(i) - 1) * 10); key += 10) {
                    // A length of 1 makes the bound equal to the start in either direction, so
                    // only the start cell is returned.
                    cells.add(this.cellsByKey.get("lettre_data_cross_" + key));
                }
            }

        }


        // Also empty when the answer length is 0. Then the right bound is start + 1 and the down
        // bound is start - 10, so neither loop runs.
        return cells;  // returns the cells list matching the word_id specified
    }


    /**
     * Chooses which cell of a word gets bound to it. The first pass looks for one active
     * neighbour, the second for two aligned neighbours, and the last fallback uses the end of the
     * reversed list.
     */
    private CrossLetterCell pickCell(ArrayList<CrossLetterCell> cells) {
        // Null means no cell has been chosen yet. The second pass and the fallback run only while
        // it is still null.
        CrossLetterCell cell = null;

        // The reversal is done on a copy, so the caller's list keeps its order. setupCell later
        // receives that list in its original order.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<>();

        for (CrossLetterCell element : cells) {
            reversedCells.add(element);
        }

        // Reversal turns 7, 6, 5, 4 into 4, 5, 6, 7, so "last" in the passes below means the
        // starting cell for a right word. For a down word it means the lowest key.
        Collections.reverse(reversedCells);

        // Last cell with exactly one active neighbour
        findCell: for (CrossLetterCell candidate : reversedCells) {
            // Linear search to find the grid number of candidate. The neighbour arithmetic below
            // needs this number, not the key string.
            for (int index = 1; index <= 100; index++) {
                // The candidate's number is found by matching answer values, not by identity. Any
                // cell sharing the candidate's answer is tested too, in ascending key order.
                if (this.cellsByKey.get("lettre_data_cross_" + index).answer.equals(candidate.answer)) {


                    // left and right are the horizontal neighbours (index-1 and index+1), and up
                    // and down are the vertical ones (index-10 and index+10). As in the junction
                    // pass, horizontal neighbours must lie in the same row.
                    int right = index + 1, left = index - 1, down = index + 10, up = index - 10;
                    ArrayList<Integer> surroundedCells = new ArrayList<>();
                    // A neighbour counts only when its animate flag is true. The candidate's own
                    // flag is not read.
                    if (index % 10 != 1 && left > 0 && left <= 100 && cellsByKey.get("lettre_data_cross_" + left).animate == true) {
                        surroundedCells.add(left);
                    }
                    if (index % 10 != 0 && right > 0 && right <= 100 && cellsByKey.get("lettre_data_cross_" + right).animate == true) {
                        surroundedCells.add(right);
                    }
                    if (up > 0 && up <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate == true) {
                        surroundedCells.add(up);
                    }
                    if (down > 0 && down <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate == true) {
                        surroundedCells.add(down);
                    }

                    // The pass continues instead of stopping, so a later match overwrites an
                    // earlier one.
                    if (surroundedCells.size() > 0) {
                        // Only a count of exactly one selects the candidate. A count of two or
                        // more leaves cell as it was, and the search moves on to the next index.
                        switch (surroundedCells.size()) {
                            case 1:
                                cell = candidate;
                                // Moves straight to the next candidate without scanning further
                                // indexes for this one.
                                continue findCell;
                        }
                    }
                }
            }
        }

        // Reaching here means no cell had exactly one active neighbour. Every list in this pass
        // therefore has zero, two or more entries.
        if (cell == null) {

            // Otherwise the last cell lying between two aligned active neighbours
            findCell: for (CrossLetterCell candidate : reversedCells) {
                // The neighbour lists are rebuilt in the order left, right, up, down.
                for (int index = 1; index <= 100; index++) {
                    // Matches indexes by answer value in the same way as the first pass.
                    if (this.cellsByKey.get("lettre_data_cross_" + index).answer.equals(candidate.answer)) {
                        int right = index + 1, left = index - 1, down = index + 10, up = index - 10;
                        ArrayList<Integer> surroundedCells = new ArrayList<>();
                        if (index % 10 != 1 && left > 0 && left <= 100 && cellsByKey.get("lettre_data_cross_" + left).animate == true) {
                            surroundedCells.add(left);
                        }
                        if (index % 10 != 0 && right > 0 && right <= 100 && cellsByKey.get("lettre_data_cross_" + right).animate == true) {
                            surroundedCells.add(right);
                        }
                        if (up > 0 && up <= 100 && cellsByKey.get("lettre_data_cross_" + up).animate == true) {
                            surroundedCells.add(up);
                        }
                        if (down > 0 && down <= 100 && cellsByKey.get("lettre_data_cross_" + down).animate == true) {
                            surroundedCells.add(down);
                        }
                        // Lists with three or four entries match no case and are skipped.
                        if (surroundedCells.size() > 0) {
                            // Example: candidate 45 with only 44 and 46 active gives [44, 46], a
                            // difference of -2, so it is chosen. With only 44 and 35 active it
                            // gives [44, 35], a difference of 9, and it is skipped.
                            switch (surroundedCells.size()) {
                                case 1:
                                case 2:
                                    // Aligned means both neighbours are on the same axis. For a
                                    // horizontal pair [index-1, index+1] the difference is -2, and
                                    // for a vertical pair [index-10, index+10] it is -20. A mixed
                                    // pair such as [index-1, index-10] gives 9, so it does not
                                    // match.
                                    if ((surroundedCells.get(0) - surroundedCells.get(1) == 2)
                                            || (surroundedCells.get(0) - surroundedCells.get(1) == -2)
                                            || (surroundedCells.get(0) - surroundedCells.get(1) == 20)
                                            || (surroundedCells.get(0) - surroundedCells.get(1) == -20)) {
                                        // As in the first pass, a later match replaces an earlier
                                        // one, so the result is the last aligned candidate in
                                        // reversed order.
                                        cell = candidate;
                                        continue findCell;
                                    }
                                    // Leaves only the switch, so the search goes on with the next
                                    // index whose answer matches.
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // With no match in either pass, the last element of the reversed list is used. For a right
        // word from 7 with length 4 that is cell 7.
        if (cell == null) {
            // reversedCells holds the same elements as cells, so this is the element that cells
            // holds at index 0. An empty list throws at this call.
            cell = reversedCells.get(reversedCells.size() - 1);
        }

        // Returns one of the input elements. The caller's list is left unchanged.
        return cell;

    }

}
