/*
 * Runs one 10 by 10 crossword board of letter buttons for a Carte_Cross_Question activity. Cells
 * are numbered row by row, ten per row, so cell i has side neighbours i-1 and i+1 and vertical
 * neighbours i-10 and i+10. The constructor looks up 100 buttons and wraps each in a
 * CrossLetterCell keyed "lettre_data_cross_1" to "lettre_data_cross_100" in cellMap. It then seeds
 * the letter store if it is empty, enables the buttons and lays out twelve word entries:
 * buildCells walks each run using the answer length from getWordLength, and pickCell chooses one
 * cell of the run to carry the question. checkFinished sets finished, which setWordOnGrid later
 * passes to the question screen it starts.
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
 * Every grid method here finds a cell by building the key "lettre_data_cross_" + i, so i must stay
 * in 1..100 and cellMap must be filled before any of them runs. An unknown key returns null from
 * the map, and the field access that follows throws NullPointerException.
 */
public final class CarteCrossLevel56 implements CarteCrossLevel {

    /**
     * Supplies the cellNN values handed to each CrossLetterCell and the Entry type used for word
     * starts. setupWords replaces its entries list with a new one and then reads it back.
     */
    public LayoutSettingsE letters;
    /**
     * Starts as an empty list, and setupWords points it at letters.entries. Both fields then refer
     * to the same list object, not a copy, so a change made through either one is seen by the
     * other.
     */
    public ArrayList<LayoutSettingsE.Entry> answers = new ArrayList<LayoutSettingsE.Entry>();
    /**
     * Written to only in initLetterStore, which inserts one row per grid cell.
     */
    WasslaDatabase store;
    /**
     * Read in two places: initLetterStore asks its database for the stored letter rows, and
     * getWordLength asks it for the questions of a ladder number.
     */
    LevelRepository cardStore;
    /**
     * Kept as passed and cast to Carte_Cross_Question at each use. The constructor already throws
     * ClassCastException on its first line if the context is of any other type.
     */
    Context context;
    /**
     * Holds the one chosen cell per word entry, in entry order, as filled by setupWords.
     */
    ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();
    /**
     * LinkedHashMap keeps insertion order, and the puts run from 1 to 100, so any walk over the
     * keys visits the grid in order. The values are the same objects as the letterDataN fields.
     */
    Map<String,CrossLetterCell> cellMap = new LinkedHashMap<>();
    /**
     * A copy of cells made by addCells. checkFinished reads this list, not cells.
     */
    ArrayList<CrossLetterCell> selectedCells = new ArrayList<CrossLetterCell>();
    /**
     * Stays false unless checkFinished finds at most one incomplete chosen cell. setWordOnGrid
     * sends this value to the next screen.
     */
    Boolean finished = false;
    /**
     * Counts incomplete chosen cells. It is only ever increased, never reset, so its value is
     * right only after a single checkFinished call.
     */
    Integer unsolvedCount = 0;
    /**
     * buildCells compares each entry's direction against this string and the next one. Any other
     * value leaves the run empty.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Both are overwritten by every getWordLength call. They hold the questions for the last
     * number looked up and the first of those questions.
     */
    ArrayList<Question> crosses;
    Question current;
    /**
     * Public, and holds the length found by the most recent getWordLength call. For example, it is
     * 5 after looking up a question whose answer has five characters.
     */
    public Integer wordLength;



    /**
     * The steps run in a fixed order: buttons, cells, delayed task, map, store seeding, enabling,
     * then word layout. The map puts must come before the last three steps, because each of them
     * looks cells up by key. This must run on a thread that has a Looper, because the no-argument
     * Handler created below binds to the current thread's looper.
     */
    public CarteCrossLevel56(Context context) {
        // Throws ClassCastException when the context is not that activity.
        Carte_Cross_Question question = (Carte_Cross_Question)context;
        if(!question.getPackageName().equals("com.lantatia.wasla2019")) {
            // deliberately crash when the package was renamed
            ((String) null).getBytes();
            return;
        }
        this.context = context;
        store = new WasslaDatabase((Carte_Cross_Question) context);
        cardStore = new LevelRepository((Carte_Cross_Question) context);
        letters = new LayoutSettingsE();
        // Button N is looked up as R.id.btn_lettre_N. findViewById returns null when the layout
        // has no such id. A null button would be stored as is and would make enableLetterButtons
        // throw NullPointerException when it reaches that cell.
        letterButton1 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_1);
        letterButton2 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question) CarteCrossLevel56.this.context).findViewById(R.id.btn_lettre_100);
        // Cell N gets the name "lettre_data_cross_N", button N and a cellNN value from letters
        // whose index counts from zero. For example, letterData1 takes cell00, letterData11 takes
        // cell10 and letterData100 takes cell99. The same name is used as the cellMap key further
        // down.
        letterData1 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_1", letterButton1, letters.cell00);
        letterData2 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_2", letterButton2, letters.cell01);
        letterData3 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_3", letterButton3, letters.cell02);
        letterData4 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_4", letterButton4, letters.cell03);
        letterData5 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_5", letterButton5, letters.cell04);
        letterData6 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_6", letterButton6, letters.cell05);
        letterData7 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_7", letterButton7, letters.cell06);
        letterData8 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_8", letterButton8, letters.cell07);
        letterData9 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_9", letterButton9, letters.cell08);
        letterData10 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_10", letterButton10, letters.cell09);
        letterData11 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_11", letterButton11, letters.cell10);
        letterData12 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_12", letterButton12, letters.cell11);
        letterData13 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_13", letterButton13, letters.cell12);
        letterData14 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_14", letterButton14, letters.cell13);
        letterData15 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_15", letterButton15, letters.cell14);
        letterData16 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_16", letterButton16, letters.cell15);
        letterData17 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_17", letterButton17, letters.cell16);
        letterData18 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_18", letterButton18, letters.cell17);
        letterData19 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_19", letterButton19, letters.cell18);
        letterData20 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_20", letterButton20, letters.cell19);
        letterData21 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_21", letterButton21, letters.cell20);
        letterData22 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_22", letterButton22, letters.cell21);
        letterData23 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_23", letterButton23, letters.cell22);
        letterData24 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_24", letterButton24, letters.cell23);
        letterData25 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_25", letterButton25, letters.cell24);
        letterData26 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_26", letterButton26, letters.cell25);
        letterData27 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_27", letterButton27, letters.cell26);
        letterData28 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_28", letterButton28, letters.cell27);
        letterData29 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_29", letterButton29, letters.cell28);
        letterData30 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_30", letterButton30, letters.cell29);
        letterData31 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_31", letterButton31, letters.cell30);
        letterData32 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_32", letterButton32, letters.cell31);
        letterData33 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_33", letterButton33, letters.cell32);
        letterData34 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_34", letterButton34, letters.cell33);
        letterData35 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_35", letterButton35, letters.cell34);
        letterData36 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_36", letterButton36, letters.cell35);
        letterData37 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_37", letterButton37, letters.cell36);
        letterData38 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_38", letterButton38, letters.cell37);
        letterData39 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_39", letterButton39, letters.cell38);
        letterData40 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_40", letterButton40, letters.cell39);
        letterData41 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_41", letterButton41, letters.cell40);
        letterData42 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_42", letterButton42, letters.cell41);
        letterData43 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_43", letterButton43, letters.cell42);
        letterData44 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_44", letterButton44, letters.cell43);
        letterData45 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_45", letterButton45, letters.cell44);
        letterData46 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_46", letterButton46, letters.cell45);
        letterData47 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_47", letterButton47, letters.cell46);
        letterData48 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_48", letterButton48, letters.cell47);
        letterData49 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_49", letterButton49, letters.cell48);
        letterData50 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_50", letterButton50, letters.cell49);
        letterData51 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_51", letterButton51, letters.cell50);
        letterData52 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_52", letterButton52, letters.cell51);
        letterData53 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_53", letterButton53, letters.cell52);
        letterData54 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_54", letterButton54, letters.cell53);
        letterData55 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_55", letterButton55, letters.cell54);
        letterData56 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_56", letterButton56, letters.cell55);
        letterData57 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_57", letterButton57, letters.cell56);
        letterData58 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_58", letterButton58, letters.cell57);
        letterData59 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_59", letterButton59, letters.cell58);
        letterData60 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_60", letterButton60, letters.cell59);
        letterData61 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_61", letterButton61, letters.cell60);
        letterData62 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_62", letterButton62, letters.cell61);
        letterData63 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_63", letterButton63, letters.cell62);
        letterData64 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_64", letterButton64, letters.cell63);
        letterData65 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_65", letterButton65, letters.cell64);
        letterData66 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_66", letterButton66, letters.cell65);
        letterData67 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_67", letterButton67, letters.cell66);
        letterData68 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_68", letterButton68, letters.cell67);
        letterData69 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_69", letterButton69, letters.cell68);
        letterData70 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_70", letterButton70, letters.cell69);
        letterData71 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_71", letterButton71, letters.cell70);
        letterData72 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_72", letterButton72, letters.cell71);
        letterData73 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_73", letterButton73, letters.cell72);
        letterData74 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_74", letterButton74, letters.cell73);
        letterData75 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_75", letterButton75, letters.cell74);
        letterData76 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_76", letterButton76, letters.cell75);
        letterData77 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_77", letterButton77, letters.cell76);
        letterData78 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_78", letterButton78, letters.cell77);
        letterData79 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_79", letterButton79, letters.cell78);
        letterData80 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_80", letterButton80, letters.cell79);
        letterData81 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_81", letterButton81, letters.cell80);
        letterData82 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_82", letterButton82, letters.cell81);
        letterData83 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_83", letterButton83, letters.cell82);
        letterData84 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_84", letterButton84, letters.cell83);
        letterData85 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_85", letterButton85, letters.cell84);
        letterData86 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_86", letterButton86, letters.cell85);
        letterData87 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_87", letterButton87, letters.cell86);
        letterData88 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_88", letterButton88, letters.cell87);
        letterData89 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_89", letterButton89, letters.cell88);
        letterData90 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_90", letterButton90, letters.cell89);
        letterData91 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_91", letterButton91, letters.cell90);
        letterData92 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_92", letterButton92, letters.cell91);
        letterData93 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_93", letterButton93, letters.cell92);
        letterData94 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_94", letterButton94, letters.cell93);
        letterData95 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_95", letterButton95, letters.cell94);
        letterData96 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_96", letterButton96, letters.cell95);
        letterData97 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_97", letterButton97, letters.cell96);
        letterData98 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_98", letterButton98, letters.cell97);
        letterData99 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_99", letterButton99, letters.cell98);
        letterData100 = new CrossLetterCell((Carte_Cross_Question) CarteCrossLevel56.this.context, "lettre_data_cross_100", letterButton100, letters.cell99);
        // once the grid is filled, mark active cells that join two active neighbours
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Each cell is visited once. The task only ever sets revealed to true and never
                // clears it, so a cell that is already revealed stays revealed.
                for (Integer i = 1; i <= 100; i++) {
                    // right holds i - 1 and left holds i + 1. Neighbours are kept or dropped by
                    // the range 1..100 and by staying in the same row of ten.
                    Integer right = i - 1;
                    Integer left = i + 1;
                    // No wrap can happen between rows vertically, so the range test alone handles
                    // top and bottom. i-10 falls below 1 on the first row, and i+10 goes past 100
                    // on the last row.
                    Integer top = i - 10;
                    Integer bottom = i + 10;
                    ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    // i % 10 == 1 marks the first column (1, 11, ..., 91). For those cells i-1 is
                    // the last cell of the row above, so it is dropped. For example, 10 is not a
                    // neighbour of 11.
                    if (right > 0 && right <= 100 && i % 10 != 1)
                        neighbors.add(right);
                    // i % 10 == 0 marks the last column (10, 20, ..., 100). For those cells i+1
                    // starts the next row, so it is dropped. For example, 21 is not a neighbour of
                    // 20.
                    if (left > 0 && left <= 100 && i % 10 != 0)
                        neighbors.add(left);
                    if (top > 0 && top <= 100)
                        neighbors.add(top);
                    if (bottom > 0 && bottom <= 100)
                        neighbors.add(bottom);
                    // Worked counts: corner cells 1, 10, 91 and 100 get two neighbours. Other
                    // cells on the board's edge get three. Every other cell gets four. Cell 55,
                    // for example, gets 54, 56, 45 and 65.
                    if ((neighbors).size() >= 2) {
                        // Neighbours are always added in the order i-1, i+1, i-10, i+10, with
                        // dropped ones removed, so on edge cells the same index points to a
                        // different side. Every case below comes to one rule: the cell is marked
                        // when its own flag is set and at least two of its neighbours have the
                        // animate flag.
                        switch ((neighbors).size()) {
                            // Only cells 1, 10, 91 and 100 reach here. The cell is linked when it
                            // and both of its neighbours are active.
                            case 2:
                                // The corner lists are [2, 11] for cell 1, [9, 20] for cell 10,
                                // [92, 81] for cell 91 and [99, 90] for cell 100.
                                if (cellMap.get("lettre_data_cross_" + (neighbors).get(0)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(1)).animate && cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // Edge cells reach here. For example, top-edge cell 5 gets [4, 6, 15],
                            // and left-edge cell 11 gets [12, 1, 21]. The three pairs tested cover
                            // every pair of three neighbours, so any two animate neighbours are
                            // enough.
                            case 3:
                                // Every branch also needs the cell's own flag. So when an earlier
                                // pair matches but the cell itself is not animate, skipping the
                                // later branches changes nothing, because they would fail on the
                                // same flag.
                                if (cellMap.get("lettre_data_cross_" + (neighbors).get(0)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbors).get(1)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }

                                } else if (cellMap.get("lettre_data_cross_" + (neighbors).get(2)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(0)).animate && cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // The pairs tested are (0,1), (1,2), (2,3) and (3,0). For interior
                            // cell i these are i-1 and i+1, then i+1 and i-10, then i-10 and i+10,
                            // then i+10 and i-1, and last (0,2) or (1,3): i-1 and i-10, or i+1
                            // and i+10.
                            case 4:
                                // The six pairs tested here are all the pairs that four neighbours
                                // can form. For example, cell 55 with only 54 and 45 animate is
                                // caught by the (0,2) test in the last branch.
                                if (cellMap.get("lettre_data_cross_" + (neighbors).get(0)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbors).get(1)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbors).get(2)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + i).animate) {
                                        cellMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + (neighbors).get(3)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(0)).animate && cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                } else if (((cellMap.get("lettre_data_cross_" + (neighbors).get(0)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(2)).animate) || (cellMap.get("lettre_data_cross_" + (neighbors).get(1)).animate && cellMap.get("lettre_data_cross_" + (neighbors).get(3)).animate)) && cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                        }
                    }


                }
            }
        }, 500);
        // Each key matches the name given to its CrossLetterCell above. These puts must come
        // before initLetterStore, enableLetterButtons and setupWords, which all look cells up by
        // these keys.
        cellMap.put("lettre_data_cross_1", letterData1);
        cellMap.put("lettre_data_cross_2", letterData2);
        cellMap.put("lettre_data_cross_3", letterData3);
        cellMap.put("lettre_data_cross_4", letterData4);
        cellMap.put("lettre_data_cross_5", letterData5);
        cellMap.put("lettre_data_cross_6", letterData6);
        cellMap.put("lettre_data_cross_7", letterData7);
        cellMap.put("lettre_data_cross_8", letterData8);
        cellMap.put("lettre_data_cross_9", letterData9);
        cellMap.put("lettre_data_cross_10", letterData10);
        cellMap.put("lettre_data_cross_11", letterData11);
        cellMap.put("lettre_data_cross_12", letterData12);
        cellMap.put("lettre_data_cross_13", letterData13);
        cellMap.put("lettre_data_cross_14", letterData14);
        cellMap.put("lettre_data_cross_15", letterData15);
        cellMap.put("lettre_data_cross_16", letterData16);
        cellMap.put("lettre_data_cross_17", letterData17);
        cellMap.put("lettre_data_cross_18", letterData18);
        cellMap.put("lettre_data_cross_19", letterData19);
        cellMap.put("lettre_data_cross_20", letterData20);
        cellMap.put("lettre_data_cross_21", letterData21);
        cellMap.put("lettre_data_cross_22", letterData22);
        cellMap.put("lettre_data_cross_23", letterData23);
        cellMap.put("lettre_data_cross_24", letterData24);
        cellMap.put("lettre_data_cross_25", letterData25);
        cellMap.put("lettre_data_cross_26", letterData26);
        cellMap.put("lettre_data_cross_27", letterData27);
        cellMap.put("lettre_data_cross_28", letterData28);
        cellMap.put("lettre_data_cross_29", letterData29);
        cellMap.put("lettre_data_cross_30", letterData30);
        cellMap.put("lettre_data_cross_31", letterData31);
        cellMap.put("lettre_data_cross_32", letterData32);
        cellMap.put("lettre_data_cross_33", letterData33);
        cellMap.put("lettre_data_cross_34", letterData34);
        cellMap.put("lettre_data_cross_35", letterData35);
        cellMap.put("lettre_data_cross_36", letterData36);
        cellMap.put("lettre_data_cross_37", letterData37);
        cellMap.put("lettre_data_cross_38", letterData38);
        cellMap.put("lettre_data_cross_39", letterData39);
        cellMap.put("lettre_data_cross_40", letterData40);
        cellMap.put("lettre_data_cross_41", letterData41);
        cellMap.put("lettre_data_cross_42", letterData42);
        cellMap.put("lettre_data_cross_43", letterData43);
        cellMap.put("lettre_data_cross_44", letterData44);
        cellMap.put("lettre_data_cross_45", letterData45);
        cellMap.put("lettre_data_cross_46", letterData46);
        cellMap.put("lettre_data_cross_47", letterData47);
        cellMap.put("lettre_data_cross_48", letterData48);
        cellMap.put("lettre_data_cross_49", letterData49);
        cellMap.put("lettre_data_cross_50", letterData50);
        cellMap.put("lettre_data_cross_51", letterData51);
        cellMap.put("lettre_data_cross_52", letterData52);
        cellMap.put("lettre_data_cross_53", letterData53);
        cellMap.put("lettre_data_cross_54", letterData54);
        cellMap.put("lettre_data_cross_55", letterData55);
        cellMap.put("lettre_data_cross_56", letterData56);
        cellMap.put("lettre_data_cross_57", letterData57);
        cellMap.put("lettre_data_cross_58", letterData58);
        cellMap.put("lettre_data_cross_59", letterData59);
        cellMap.put("lettre_data_cross_60", letterData60);
        cellMap.put("lettre_data_cross_61", letterData61);
        cellMap.put("lettre_data_cross_62", letterData62);
        cellMap.put("lettre_data_cross_63", letterData63);
        cellMap.put("lettre_data_cross_64", letterData64);
        cellMap.put("lettre_data_cross_65", letterData65);
        cellMap.put("lettre_data_cross_66", letterData66);
        cellMap.put("lettre_data_cross_67", letterData67);
        cellMap.put("lettre_data_cross_68", letterData68);
        cellMap.put("lettre_data_cross_69", letterData69);
        cellMap.put("lettre_data_cross_70", letterData70);
        cellMap.put("lettre_data_cross_71", letterData71);
        cellMap.put("lettre_data_cross_72", letterData72);
        cellMap.put("lettre_data_cross_73", letterData73);
        cellMap.put("lettre_data_cross_74", letterData74);
        cellMap.put("lettre_data_cross_75", letterData75);
        cellMap.put("lettre_data_cross_76", letterData76);
        cellMap.put("lettre_data_cross_77", letterData77);
        cellMap.put("lettre_data_cross_78", letterData78);
        cellMap.put("lettre_data_cross_79", letterData79);
        cellMap.put("lettre_data_cross_80", letterData80);
        cellMap.put("lettre_data_cross_81", letterData81);
        cellMap.put("lettre_data_cross_82", letterData82);
        cellMap.put("lettre_data_cross_83", letterData83);
        cellMap.put("lettre_data_cross_84", letterData84);
        cellMap.put("lettre_data_cross_85", letterData85);
        cellMap.put("lettre_data_cross_86", letterData86);
        cellMap.put("lettre_data_cross_87", letterData87);
        cellMap.put("lettre_data_cross_88", letterData88);
        cellMap.put("lettre_data_cross_89", letterData89);
        cellMap.put("lettre_data_cross_90", letterData90);
        cellMap.put("lettre_data_cross_91", letterData91);
        cellMap.put("lettre_data_cross_92", letterData92);
        cellMap.put("lettre_data_cross_93", letterData93);
        cellMap.put("lettre_data_cross_94", letterData94);
        cellMap.put("lettre_data_cross_95", letterData95);
        cellMap.put("lettre_data_cross_96", letterData96);
        cellMap.put("lettre_data_cross_97", letterData97);
        cellMap.put("lettre_data_cross_98", letterData98);
        cellMap.put("lettre_data_cross_99", letterData99);
        cellMap.put("lettre_data_cross_100", letterData100);

        // The store is seeded first, the buttons are enabled next, and only then are the words
        // laid out. setupWords reads each cell's animate flag through pickCell.
        initLetterStore();
        enableLetterButtons();
        setupWords();

    }


    /**
     * Lays out the board's twelve word entries. Each entry is read back as label, target and
     * position, which the loop uses as the start cell name, the direction and the question number.
     * For each entry it builds the run of cells, picks one of them, sets that cell up and collects
     * it. Once all entries are done, it copies the collected cells and computes finished.
     */
    private void setupWords() {
        letters.entries = new ArrayList<LayoutSettingsE.Entry>();


        letters.entries.add(letters.new Entry("lettre_data_cross_20",letters.horizontalDirection,801));
        letters.entries.add(letters.new Entry("lettre_data_cross_24",letters.horizontalDirection, 802));
        letters.entries.add(letters.new Entry("lettre_data_cross_50",letters.horizontalDirection,803));
        letters.entries.add(letters.new Entry("lettre_data_cross_66",letters.horizontalDirection, 804));
        letters.entries.add(letters.new Entry("lettre_data_cross_90",letters.horizontalDirection, 806));
        // Cell 50 also begins the horizontal entry 803, so two runs share their first cell.
        letters.entries.add(letters.new Entry("lettre_data_cross_50",letters.verticalDirection, 807));
        letters.entries.add(letters.new Entry("lettre_data_cross_9",letters.verticalDirection, 808));
        letters.entries.add(letters.new Entry("lettre_data_cross_48",letters.verticalDirection, 809));
        letters.entries.add(letters.new Entry("lettre_data_cross_7",letters.verticalDirection, 810));
        letters.entries.add(letters.new Entry("lettre_data_cross_46",letters.verticalDirection,811));
        letters.entries.add(letters.new Entry("lettre_data_cross_14",letters.verticalDirection, 812));
        letters.entries.add(letters.new Entry("lettre_data_cross_21",letters.verticalDirection, 813));

        // This shares the list rather than copying it.
        answers = letters.entries;


        for (LayoutSettingsE.Entry word : answers) {
            String lettreName = word.label;
            String direction = word.target;
            Integer questionNumber = word.position;
            ArrayList<CrossLetterCell> adjacentCells = new ArrayList<>();
            // The run starts at the named cell, and its length comes from the answer of that
            // question number. It is empty when the direction matches neither direction string.
            adjacentCells = buildCells(lettreName, direction, questionNumber);
            // The run must not be empty, because pickCell falls back to cells.get(size - 1), which
            // throws IndexOutOfBoundsException on an empty list.
            CrossLetterCell mainCell = pickCell(adjacentCells);
            // The chosen cell receives the question number, a resource value from AppConfig and
            // the whole run. It is then added to cells in entry order.
            mainCell.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), adjacentCells);
            cells.add(mainCell);

        }


        // These two calls run once, after every entry is done. checkFinished needs selectedCells
        // complete and unsolvedCount still at 0.
        addCells(cells);
        checkFinished();


    }

    /**
     * Seeds the letter store with one row per grid cell, but only when getLettreData returns an
     * empty list. If any rows already exist, none are inserted, even when there are fewer than
     * 100. cellMap's key order means a fresh store receives its 100 rows in grid order, from 1 to
     * 100.
     */
    private void initLetterStore() {
        cardStore.database.getLettreData();
        // The result of the call on the line above is not used; this second call is the one that
        // decides.
        if (cardStore.database.getLettreData().size() == 0) {
            // Walks the keys of cellMap, which must already be filled; otherwise nothing would be
            // inserted.
            for (String lettreName : cellMap.keySet()) {
                store.insertLettreData(lettreName, "false", 0, 1, 1, 1);
            }
        }
    }


    /**
     * Disables all 100 grid buttons, so the board takes no more taps. Within this class, only the
     * constructor's call to enableLetterButtons turns them back on.
     */
    @Override
    public final void onWordFound() {
        // Loops over 1..100 by key rather than over cellMap's values. It relies on every key from
        // 1 to 100 being present.
        for (Integer i = 1; i <= 100; i++) {
            Button button = cellMap.get("lettre_data_cross_" + i).button;
            button.setEnabled(false);


        }

    }

    /**
     * Turns on the button of every cell from 1 to 100. It reaches each button through its cell's
     * button field, so it must run after the map puts.
     */
    private void enableLetterButtons() {

        for (Integer i = 1; i <= 100; i++) {
            Button button = cellMap.get("lettre_data_cross_" + i).button;
            button.setEnabled(true);

        }


    }

    /**
     * Leaves the grid alone. It packs the question number, the common positions and letters,
     * finished, a timer value, the principal button name and three integers into an Intent for
     * Level_Ladder_online. It starts that screen for a result, using the activity's
     * questionRequestCode. Android delivers the result to the activity's onActivityResult, not to
     * this class.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        Intent intent = new Intent((Carte_Cross_Question) context,
                Level_Ladder_online.class);
        // The receiving screen reads every extra by its key string, so each key here must match
        // that screen's key exactly.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // Sends the value checkFinished computed in the constructor. It is not recomputed here.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);

    }

    /**
     * Appends the cells without clearing the list first, so selectedCells ends with the twelve
     * chosen cells in entry order. If two runs pick the same cell, that cell is listed twice. This
     * can happen when both runs from cell 50 fall back to their start cell, and checkFinished then
     * counts that cell twice.
     */
    private void addCells(ArrayList<CrossLetterCell> cells) {
        for (CrossLetterCell cell : cells) {
            selectedCells.add(cell);

        }
    }

    /**
     * Counts the chosen cells whose complete field is false, then sets finished when that count is
     * at most one. For example, with 12 chosen cells of which 11 are complete, the count is 1 and
     * finished becomes true. With 2 incomplete cells it stays false. Because the counter is never
     * reset, a second call would add to the old total.
     */
    private void checkFinished() {
        for (CrossLetterCell cell : selectedCells) {

            if (cell.complete == false) {
                unsolvedCount++;
            }
        }
        if (unsolvedCount <= 1) {
            finished = true;
        }


    }


    /**
     * Fetches the questions for the given number, takes the first one and returns the length of
     * its answer. For example, an answer of four characters gives 4. An empty result list makes
     * get(0) throw IndexOutOfBoundsException. As a side effect, each call overwrites crosses,
     * current and wordLength.
     */
    private Integer getWordLength(Integer questionNumber) {
        crosses = new ArrayList<Question>();
        crosses = cardStore.getQuestionsByLadder(questionNumber);
        current = crosses.get(0);
        wordLength = current.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word run, in order, starting at the named cell. For "right" it
     * walks toward lower numbers, one cell per letter. For "down" it walks ten cells at a time,
     * one row per letter.
     */
    private ArrayList<CrossLetterCell> buildCells(String identifierName, String direction, Integer questionNumber) {

        // Stays 0 when no cell's answer equals the name. Neither walk guards against this: key
        // "lettre_data_cross_0" maps to nothing, so null entries end up in the run.
        Integer positionInput = 0;
        ArrayList<CrossLetterCell> adjacentCells = new ArrayList<>();
        // find the grid position of the named cell
        for (Integer j = 1; j <= 100; j++) {
            // Compares the name against each cell's answer field, and the first match wins.
            if (identifierName.equals(cellMap.get("lettre_data_cross_" + j).answer)) {
                positionInput = j;
                break;
            }
        }

        //-------identifying the direction--------//
        if (direction.equals(rightDirection)) {
            // The bound is evaluated again on every pass, so getWordLength runs once per step. For
            // example, start 20 with length 4 gives 20, 19, 18, 17. Nothing keeps the walk within
            // one row, so start 24 with length 5 would reach 20, which is in the row above. The
            // entry data has to keep each run inside its row.
            for (Integer k = positionInput; k >= positionInput + 1 - getWordLength(questionNumber); k--) {

                adjacentCells.add(cellMap.get("lettre_data_cross_" + k));

            }
        } else {
            if (direction.equals(downDirection)) {
                // For example, start 9 with length 3 gives 9, 19, 29. Nothing stops the walk at
                // 100: start 95 with length 2 would ask for key 105 and add null. The entry data
                // has to keep each run on the board.
                for (Integer k = positionInput; k <= positionInput + (getWordLength(questionNumber) - 1) * 10; k = k + 10) {

                    adjacentCells.add(cellMap.get("lettre_data_cross_" + k));

                }
            }
        }

        return adjacentCells;
    }

    /**
     * Chooses the cell of a run that gets the question, in up to three steps. It first tries cells
     * with exactly one animate neighbour. Next it tries cells whose two animate neighbours lie on
     * opposite sides. Failing both, it takes the run's starting cell. In each pass, a later match
     * overwrites an earlier one.
     */
    private CrossLetterCell pickCell(ArrayList<CrossLetterCell> adjacentCells) {
        ArrayList<CrossLetterCell> cells = new ArrayList<>();
        for (CrossLetterCell cell : adjacentCells) {
            cells.add(cell);
        }
        // After reversing, the passes go from the run's last cell back to its start, and the last
        // element of this copy is the start cell.
        Collections.reverse(cells);
        CrossLetterCell mainCell = null;
        // The label lets a match skip the rest of the grid scan and go straight to the next cell
        // of the run.
        nextCell:
        for (CrossLetterCell cell : cells) {
            // Finds the grid number of the cell by matching answer fields. The scan keeps going
            // after a match that is not chosen, so every cell with the same answer gets checked.
            for (Integer o = 1; o <= 100; o++) {
                if (cellMap.get("lettre_data_cross_" + o).answer.equals(cell.answer)) {
                    Integer right = o - 1;
                    Integer left = o + 1;
                    Integer top = o - 10;
                    Integer bottom = o + 10;
                    ArrayList<Integer> neighbors = new ArrayList<Integer>();
                    // Uses the same row-edge and range tests as the delayed task. The difference
                    // is that only neighbours whose animate flag is set are kept.
                    if (right > 0 && right <= 100 && o % 10 != 1 && cellMap.get("lettre_data_cross_" + right).animate) {
                        neighbors.add(right);
                    }
                    if (left > 0 && left <= 100 && o % 10 != 0 && cellMap.get("lettre_data_cross_" + left).animate) {
                        neighbors.add(left);
                    }
                    if (top > 0 && top <= 100 && cellMap.get("lettre_data_cross_" + top).animate) {
                        neighbors.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && cellMap.get("lettre_data_cross_" + bottom).animate) {
                        neighbors.add(bottom);
                    }
                    // Because matching cells keep overwriting mainCell, the one that survives is
                    // the match nearest the run's start. For example, run 20, 19, 18, 17 is walked
                    // as 17, 18, 19, 20. If both 17 and 19 have one animate neighbour, 19 is kept.
                    if ((neighbors).size() > 0)
                        switch ((neighbors).size()) {
                            case 1:
                                mainCell = cell;
                                continue nextCell;

                        }
                }

            }
        }

        if (mainCell == null) {
            // This pass runs only when no cell had exactly one animate neighbour. Cells with three
            // or four animate neighbours are never chosen by either pass.
            nextCandidate:
            for (CrossLetterCell cell : cells) {
                for (Integer o = 1; o <= 100; o++) {
                    if (cellMap.get("lettre_data_cross_" + o).answer.equals(cell.answer)) {
                        Integer right = o - 1;
                        Integer left = o + 1;
                        Integer top = o - 10;
                        Integer bottom = o + 10;
                        ArrayList<Integer> neighbors = new ArrayList<Integer>();
                        if (right > 0 && right <= 100 && o % 10 != 1 && cellMap.get("lettre_data_cross_" + right).animate) {
                            neighbors.add(right);
                        }
                        if (left > 0 && left <= 100 && o % 10 != 0 && cellMap.get("lettre_data_cross_" + left).animate) {
                            neighbors.add(left);
                        }
                        if (top > 0 && top <= 100 && cellMap.get("lettre_data_cross_" + top).animate) {
                            neighbors.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && cellMap.get("lettre_data_cross_" + bottom).animate) {
                            neighbors.add(bottom);
                        }
                        if ((neighbors).size() > 0)
                            switch ((neighbors).size()) {
                                // A cell with exactly one animate neighbour would already have
                                // been picked in the first pass, since the flags do not change in
                                // between. So only cells with two animate neighbours reach the
                                // test below.
                                case 1:
                                case 2:
                                    // Neighbours are added in the order o-1, o+1, o-10, o+10. Only
                                    // opposite pairs differ by 2 or 20: (o-1)-(o+1) is -2 and
                                    // (o-10)-(o+10) is -20. Corner pairs differ by 9 or 11. So
                                    // cell 55 with neighbours 54 and 56 passes, while 55 with 54
                                    // and 45 does not.
                                    if (((neighbors).get(0) - (neighbors).get(1)) == 2 || ((neighbors).get(0) - (neighbors).get(1)) == -2 || ((neighbors).get(0) - (neighbors).get(1)) == 20 || ((neighbors).get(0) - (neighbors).get(1)) == -20) {
                                        mainCell = cell;
                                        continue nextCandidate;
                                    }

                                    // This break leaves only the switch, so the grid scan goes on
                                    // for any other cell with the same answer.
                                    break;

                            }
                    }

                }
            }

        }
        if (mainCell == null) {
            // Because of the reverse, this is the first element of the run as buildCells returned
            // it, which is the named starting cell.
            mainCell = cells.get(cells.size() - 1);
        }

        return mainCell;
    }

    /**
     * One button per grid number, assigned once in the constructor and passed into the
     * CrossLetterCell of the same number. Enabling and disabling reach the buttons through each
     * cell's button field, not through these fields.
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
     * The same cell objects that cellMap holds under "lettre_data_cross_" plus the matching
     * number.
     */
    private CrossLetterCell letterData1;
    private CrossLetterCell letterData2;
    private CrossLetterCell letterData3;
    private CrossLetterCell letterData4;
    private CrossLetterCell letterData5;
    private CrossLetterCell letterData6;
    private CrossLetterCell letterData7;
    private CrossLetterCell letterData8;
    private CrossLetterCell letterData9;
    private CrossLetterCell letterData10;
    private CrossLetterCell letterData11;
    private CrossLetterCell letterData12;
    private CrossLetterCell letterData13;
    private CrossLetterCell letterData14;
    private CrossLetterCell letterData15;
    private CrossLetterCell letterData16;
    private CrossLetterCell letterData17;
    private CrossLetterCell letterData18;
    private CrossLetterCell letterData19;
    private CrossLetterCell letterData20;
    private CrossLetterCell letterData21;
    private CrossLetterCell letterData22;
    private CrossLetterCell letterData23;
    private CrossLetterCell letterData24;
    private CrossLetterCell letterData25;
    private CrossLetterCell letterData26;
    private CrossLetterCell letterData27;
    private CrossLetterCell letterData28;
    private CrossLetterCell letterData29;
    private CrossLetterCell letterData30;
    private CrossLetterCell letterData31;
    private CrossLetterCell letterData32;
    private CrossLetterCell letterData33;
    private CrossLetterCell letterData34;
    private CrossLetterCell letterData35;
    private CrossLetterCell letterData36;
    private CrossLetterCell letterData37;
    private CrossLetterCell letterData38;
    private CrossLetterCell letterData39;
    private CrossLetterCell letterData40;
    private CrossLetterCell letterData41;
    private CrossLetterCell letterData42;
    private CrossLetterCell letterData43;
    private CrossLetterCell letterData44;
    private CrossLetterCell letterData45;
    private CrossLetterCell letterData46;
    private CrossLetterCell letterData47;
    private CrossLetterCell letterData48;
    private CrossLetterCell letterData49;
    private CrossLetterCell letterData50;
    private CrossLetterCell letterData51;
    private CrossLetterCell letterData52;
    private CrossLetterCell letterData53;
    private CrossLetterCell letterData54;
    private CrossLetterCell letterData55;
    private CrossLetterCell letterData56;
    private CrossLetterCell letterData57;
    private CrossLetterCell letterData58;
    private CrossLetterCell letterData59;
    private CrossLetterCell letterData60;
    private CrossLetterCell letterData61;
    private CrossLetterCell letterData62;
    private CrossLetterCell letterData63;
    private CrossLetterCell letterData64;
    private CrossLetterCell letterData65;
    private CrossLetterCell letterData66;
    private CrossLetterCell letterData67;
    private CrossLetterCell letterData68;
    private CrossLetterCell letterData69;
    private CrossLetterCell letterData70;
    private CrossLetterCell letterData71;
    private CrossLetterCell letterData72;
    private CrossLetterCell letterData73;
    private CrossLetterCell letterData74;
    private CrossLetterCell letterData75;
    private CrossLetterCell letterData76;
    private CrossLetterCell letterData77;
    private CrossLetterCell letterData78;
    private CrossLetterCell letterData79;
    private CrossLetterCell letterData80;
    private CrossLetterCell letterData81;
    private CrossLetterCell letterData82;
    private CrossLetterCell letterData83;
    private CrossLetterCell letterData84;
    private CrossLetterCell letterData85;
    private CrossLetterCell letterData86;
    private CrossLetterCell letterData87;
    private CrossLetterCell letterData88;
    private CrossLetterCell letterData89;
    private CrossLetterCell letterData90;
    private CrossLetterCell letterData91;
    private CrossLetterCell letterData92;
    private CrossLetterCell letterData93;
    private CrossLetterCell letterData94;
    private CrossLetterCell letterData95;
    private CrossLetterCell letterData96;
    private CrossLetterCell letterData97;
    private CrossLetterCell letterData98;
    private CrossLetterCell letterData99;
    private CrossLetterCell letterData100;
}
