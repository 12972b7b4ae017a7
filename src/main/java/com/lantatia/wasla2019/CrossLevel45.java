/*
 * Builds and runs one 100-cell crossword grid. The constructor binds each button to a LetterCell2,
 * registers the cells in cellMap, seeds the store, enables the buttons and places fourteen words.
 * Each word is collected by walking from a named cell, toward lower indices or in steps of 10, for
 * the length of its answer from the repository. A start cell is then picked for each word by
 * counting active neighbours. A delayed pass on the looper flags cells whose neighbours form an
 * active pair. The public methods act on the cell that SelectionState or the caller names, or open
 * the ladder activity with the finished flag computed at construction.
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
 * Drives the 100-cell grid of this screen. Cells are keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100", and cell i+10 sits directly below cell i, so 45 is above 55. Every loop
 * here walks that key range, and a missing key makes cellMap.get return null.
 */
public final class CrossLevel45 implements CrossLevel {
    /**
     * Used only by initStore, which inserts one row per cell key through it. It is built from the
     * same activity as the repository.
     */
    CrossDatabase store;
    /**
     * initStore reads existing rows through its database field. computeWordLength fetches
     * questions by answer id through it, once per loop test in collectCells.
     */
    ProfileRepository repository;
    /**
     * Created in the constructor before any cell, because each cell takes one of its option
     * fields. initWords later replaces its items list and passes its rightDirection and
     * downDirection values into the word entries.
     */
    public GridConfigG crossData;
    /**
     * collectCells compares each entry's direction with this string using equals. So an entry
     * built with crossData.rightDirection walks only if that value equals "right".
     */
    String directionRight;
    /**
     * Matched the same way as directionRight. A direction equal to neither string gives an empty
     * cell list, and findStartCell then fails on get(-1).
     */
    String directionDown;
    /**
     * initWords sets this to the very list stored in crossData.items, so a change made through
     * either field is seen through the other.
     */
    public ArrayList<GridConfigG.Entry> wordEntries;
    /**
     * Holds one start cell per word entry, in entry order, so it ends with 14 elements. A cell
     * chosen for two words appears twice.
     */
    ArrayList<LetterCell2> placedCells;
    /**
     * Maps each of the 100 keys to its cell, and the other methods reach cells only through it. A
     * LinkedHashMap keeps the insertion order that initStore iterates.
     */
    public Map<String, LetterCell2> cellMap;
    /**
     * Filled once by copyToChecked from placedCells and read by checkFinished. It is a separate
     * list, so later additions to placedCells do not reach it.
     */
    ArrayList<LetterCell2> checkedCells;
    /**
     * Boxed flag, false until checkFinished finds at most one unsolved entry. Nothing in this
     * class sets it back to false, and showQuestion passes on its current value.
     */
    Boolean finished;
    /**
     * Running total of unsolved start cells, counted up by checkFinished from the 0 set in the
     * constructor.
     */
    Integer remainingCount;
    /**
     * The activity passed in, kept as a plain Context and cast back to Carte_Cross_Question_Vs
     * each time showQuestion uses it.
     */
    Context context;
    /**
     * Scratch state written by computeWordLength. Each call replaces the list with the repository
     * result for the answer id.
     */
    ArrayList<Question> slots;
    /**
     * First element of slots, overwritten by every computeWordLength call.
     */
    Question currentSlot;
    /**
     * Public, and left holding the length from the last computeWordLength call. That call is the
     * final loop test for the last word entry, id 656.
     */
    public Integer wordLength;

    /**
     * Buttons 1 to 100 are set once from R.id.btn_lettre_1 to btn_lettre_100 and read only when
     * the matching cell is built. After that the buttons are reached through each cell's button
     * field.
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
     * Cells 1 to 100 are assigned once and used only to fill cellMap. Replacing a cell means
     * changing both its constructor line and its put.
     */
    private LetterCell2 cell1;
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
     * The context must be a Carte_Cross_Question_Vs, because it is cast to that type on the first
     * line. Any other Context throws ClassCastException before a field is set.
     */
    public CrossLevel45(Context context) {
    	// compareTo returns 0 only when the two strings are equal, so all setup below runs only
    	// for that exact package name.
    	if (((Carte_Cross_Question_Vs)context).getPackageName().compareTo("com.lantatia.wasla2019")==0) {

            // Stored first so later methods can cast it back. It is the same object that every
            // cast below uses.
            this.context = context;
            // These two strings drive collectCells: "right" walks toward lower cell indices and
            // "down" steps by 10.
            this.directionRight = "right";
            this.directionDown = "down";
            // Starts as an empty list and is replaced by crossData.items in initWords.
            this.wordEntries = new ArrayList<>();
            // Must exist before initWords adds one start cell per word to it.
            this.placedCells = new ArrayList<>();
            this.cellMap = new LinkedHashMap<>();
            this.checkedCells = new ArrayList<>();
            // Both start at their neutral values. checkFinished runs exactly once and only moves
            // them one way: it counts up remainingCount and may set finished to true.
            this.finished = false;
            this.remainingCount = 0;
            // Store and repository are built from the same activity. initStore uses the repository
            // to detect an empty store and the store to insert rows.
            this.store = new CrossDatabase((Carte_Cross_Question_Vs) context);
            this.repository = new ProfileRepository((Carte_Cross_Question_Vs) context);
            // Only the option fields of this object are read during cell construction. Its items
            // list stays untouched until initWords replaces it.
            this.crossData = new GridConfigG();

            // The buttons are looked up first because each LetterCell below takes its button in
            // the constructor. A button read after that point would leave the cell holding
            // whatever the field held then.
            this.letterButton1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
            // findViewById searches the activity's current content view, so the layout must be set
            // before this constructor runs. A missing id leaves the field null, and enableCells or
            // update then throws on setEnabled.
            this.letterButton2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
            this.letterButton3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
            this.letterButton4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
            this.letterButton5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
            this.letterButton6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
            this.letterButton7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
            this.letterButton8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
            this.letterButton9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
            this.letterButton10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
            this.letterButton11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
            this.letterButton12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
            this.letterButton13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
            this.letterButton14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
            this.letterButton15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
            this.letterButton16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
            this.letterButton17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
            this.letterButton18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
            this.letterButton19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
            this.letterButton20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
            this.letterButton21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
            this.letterButton22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
            this.letterButton23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
            this.letterButton24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
            this.letterButton25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
            this.letterButton26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
            this.letterButton27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
            this.letterButton28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
            this.letterButton29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
            this.letterButton30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
            this.letterButton31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
            this.letterButton32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
            this.letterButton33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
            this.letterButton34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
            this.letterButton35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
            this.letterButton36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
            this.letterButton37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
            this.letterButton38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
            this.letterButton39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
            this.letterButton40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
            this.letterButton41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
            this.letterButton42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
            this.letterButton43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
            this.letterButton44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
            this.letterButton45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
            this.letterButton46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
            this.letterButton47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
            this.letterButton48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
            this.letterButton49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
            this.letterButton50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
            this.letterButton51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
            this.letterButton52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
            this.letterButton53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
            this.letterButton54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
            this.letterButton55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
            this.letterButton56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
            this.letterButton57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
            this.letterButton58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
            this.letterButton59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
            this.letterButton60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
            this.letterButton61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
            this.letterButton62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
            this.letterButton63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
            this.letterButton64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
            this.letterButton65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
            this.letterButton66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
            this.letterButton67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
            this.letterButton68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
            this.letterButton69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
            this.letterButton70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
            this.letterButton71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
            this.letterButton72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
            this.letterButton73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
            this.letterButton74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
            this.letterButton75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
            this.letterButton76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
            this.letterButton77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
            this.letterButton78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
            this.letterButton79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
            this.letterButton80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
            this.letterButton81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
            this.letterButton82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
            this.letterButton83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
            this.letterButton84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
            this.letterButton85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
            this.letterButton86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
            this.letterButton87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
            this.letterButton88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
            this.letterButton89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
            this.letterButton90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
            this.letterButton91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
            this.letterButton92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
            this.letterButton93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
            this.letterButton94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
            this.letterButton95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
            this.letterButton96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
            this.letterButton97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
            this.letterButton98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
            this.letterButton99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
            this.letterButton100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

            // Cell n gets key n, button n and crossData.cellDataN. The three numbers must stay in
            // step, or a cell would show one slot and store another.
            this.cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", letterButton1, crossData.option1);
            // collectCells and findStartCell find cells by comparing word names such as
            // "lettre_data_cross_10" with each cell's letter field. Those lookups match a cell
            // only when its letter field equals a name like the one passed here.
            this.cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", letterButton2, crossData.option2);
            this.cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", letterButton3, crossData.option3);
            this.cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", letterButton4, crossData.option4);
            this.cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", letterButton5, crossData.option5);
            this.cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", letterButton6, crossData.option6);
            this.cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", letterButton7, crossData.option7);
            this.cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", letterButton8, crossData.option8);
            this.cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", letterButton9, crossData.option9);
            this.cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", letterButton10, crossData.option10);
            this.cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", letterButton11, crossData.option11);
            this.cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", letterButton12, crossData.option12);
            this.cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", letterButton13, crossData.option13);
            this.cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", letterButton14, crossData.option14);
            this.cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", letterButton15, crossData.option15);
            this.cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", letterButton16, crossData.option16);
            this.cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", letterButton17, crossData.option17);
            this.cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", letterButton18, crossData.option18);
            this.cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", letterButton19, crossData.option19);
            this.cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", letterButton20, crossData.option20);
            this.cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", letterButton21, crossData.option21);
            this.cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", letterButton22, crossData.option22);
            this.cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", letterButton23, crossData.option23);
            this.cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", letterButton24, crossData.option24);
            this.cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", letterButton25, crossData.option25);
            this.cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", letterButton26, crossData.option26);
            this.cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", letterButton27, crossData.option27);
            this.cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", letterButton28, crossData.option28);
            this.cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", letterButton29, crossData.option29);
            this.cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", letterButton30, crossData.option30);
            this.cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", letterButton31, crossData.option31);
            this.cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", letterButton32, crossData.option32);
            this.cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", letterButton33, crossData.option33);
            this.cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", letterButton34, crossData.option34);
            this.cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", letterButton35, crossData.option35);
            this.cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", letterButton36, crossData.option36);
            this.cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", letterButton37, crossData.option37);
            this.cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", letterButton38, crossData.option38);
            this.cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", letterButton39, crossData.option39);
            this.cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", letterButton40, crossData.option40);
            this.cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", letterButton41, crossData.option41);
            this.cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", letterButton42, crossData.option42);
            this.cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", letterButton43, crossData.option43);
            this.cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", letterButton44, crossData.option44);
            // Cell 45 sits in row 5, column 5 of the 10-by-10 layout. It is the interior example
            // used by the neighbour comments below.
            this.cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", letterButton45, crossData.option45);
            this.cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", letterButton46, crossData.option46);
            this.cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", letterButton47, crossData.option47);
            this.cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", letterButton48, crossData.option48);
            this.cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", letterButton49, crossData.option49);
            this.cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", letterButton50, crossData.option50);
            this.cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", letterButton51, crossData.option51);
            this.cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", letterButton52, crossData.option52);
            this.cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", letterButton53, crossData.option53);
            this.cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", letterButton54, crossData.option54);
            this.cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", letterButton55, crossData.option55);
            this.cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", letterButton56, crossData.option56);
            this.cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", letterButton57, crossData.option57);
            this.cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", letterButton58, crossData.option58);
            this.cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", letterButton59, crossData.option59);
            this.cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", letterButton60, crossData.option60);
            this.cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", letterButton61, crossData.option61);
            this.cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", letterButton62, crossData.option62);
            this.cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", letterButton63, crossData.option63);
            this.cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", letterButton64, crossData.option64);
            this.cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", letterButton65, crossData.option65);
            this.cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", letterButton66, crossData.option66);
            this.cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", letterButton67, crossData.option67);
            this.cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", letterButton68, crossData.option68);
            this.cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", letterButton69, crossData.option69);
            this.cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", letterButton70, crossData.option70);
            this.cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", letterButton71, crossData.option71);
            this.cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", letterButton72, crossData.option72);
            this.cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", letterButton73, crossData.option73);
            this.cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", letterButton74, crossData.option74);
            this.cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", letterButton75, crossData.option75);
            this.cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", letterButton76, crossData.option76);
            this.cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", letterButton77, crossData.option77);
            this.cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", letterButton78, crossData.option78);
            this.cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", letterButton79, crossData.option79);
            this.cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", letterButton80, crossData.option80);
            this.cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", letterButton81, crossData.option81);
            this.cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", letterButton82, crossData.option82);
            this.cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", letterButton83, crossData.option83);
            this.cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", letterButton84, crossData.option84);
            this.cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", letterButton85, crossData.option85);
            this.cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", letterButton86, crossData.option86);
            this.cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", letterButton87, crossData.option87);
            this.cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", letterButton88, crossData.option88);
            this.cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", letterButton89, crossData.option89);
            this.cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", letterButton90, crossData.option90);
            this.cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", letterButton91, crossData.option91);
            this.cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", letterButton92, crossData.option92);
            this.cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", letterButton93, crossData.option93);
            this.cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", letterButton94, crossData.option94);
            this.cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", letterButton95, crossData.option95);
            this.cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", letterButton96, crossData.option96);
            this.cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", letterButton97, crossData.option97);
            this.cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", letterButton98, crossData.option98);
            this.cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", letterButton99, crossData.option99);
            // Cell 100 is the last key. Every index loop in this class stops at 100, so no higher
            // key is built or looked up successfully.
            this.cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", letterButton100, crossData.option100);

            // The runnable reads cellMap, which is filled only further down this constructor. It
            // runs on a later message of this thread's looper, no sooner than 500 ms later, so by
            // then all 100 keys are present and initWords has already run. The crossing flag is
            // only ever set to true here and never cleared.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // These boxed locals are unboxed for each comparison and re-boxed on each
                    // increment. All of them are reassigned for every index, so no value carries
                    // over from the previous cell.
                    Integer index;
                    Integer prev;
                    Integer next;
                    Integer upper;
                    Integer lower;
                    ArrayList<Integer> neighbors;
                    // Candidate neighbours are collected in the fixed order prev, next, upper,
                    // lower. The pair checks below depend on that order.
                    for (index = 1; index <= 100; index++) {
                        // For index 45 the four candidates are 44, 46, 35 and 55. For index 3,
                        // upper is -7, which the range test below drops.
                        prev = index - 1;
                        next = index + 1;
                        upper = index - 10;
                        lower = index + 10;
                        // A fresh list is made for each cell, so candidates from one index never
                        // carry into the next.
                        neighbors = new ArrayList<>();
                        // Left and right must stay in i's row as well as in 1..100, so 10 and 11
                        // are not neighbours, since they lie in different rows.
                        if (prev > 0 && prev <= 100 && index % 10 != 1) {
                            // For index 11, 11 % 10 is 1, so 10 is not added even though it lies
                            // in range.
                            neighbors.add(prev);
                        }
                        // For index 20, 20 % 10 is 0, so 21 is not added.
                        if (next > 0 && next <= 100 && index % 10 != 0) {
                            neighbors.add(next);
                        }
                        // Vertical steps of 10 keep the column, so only the 1..100 range matters.
                        // Index 95 has upper 85, but its lower 105 is dropped.
                        if (upper > 0 && upper <= 100) {
                            neighbors.add(upper);
                        }
                        // For the bottom row, 91 to 100, lower is over 100 and is never added.
                        if (lower > 0 && lower <= 100) {
                            neighbors.add(lower);
                        }
                        // Never taken. Corner cells 1, 10, 91 and 100 already have two in-range
                        // candidates, edge cells have three and the rest have four.
                        if (neighbors.size() < 2) {
                            continue;
                        }
                        // A cell is marked crossing only if it is active itself and some checked
                        // pair of its candidates is active too.
                        switch (neighbors.size()) {
                            // Two candidates: both must be active. For cell 1 that means cells 2
                            // and 11.
                            case 2:
                                // Every key looked up here lies in 1..100. By the time this runs
                                // cellMap holds all of them, so get returns a cell rather than
                                // null.
                                if (cellMap.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + index).animate) {
                                    // The four corners 1, 10, 91 and 100 are the only cells that
                                    // reach this case, since every edge cell has three candidates.
                                    cellMap.get("lettre_data_cross_" + index).hinted = true;
                                }
                                break;
                            // With three candidates, the pairs (0,1), (1,2) and (2,0) cover every
                            // combination. For cell 5 these are 4&6, 6&15 and 15&4.
                            case 3:
                                // Cell 5's candidates arrive as 4, 6, 15: prev and next first,
                                // then lower. Pair (0,1) is the straight row through the cell, and
                                // the other two pairs are corners.
                                if (cellMap.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    // The cell's own active test is nested inside the pair branch,
                                    // so an active pair with an inactive centre skips the
                                    // remaining else-if branches. Those branches need the centre
                                    // active too, so the outcome is the same.
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + index).animate) {
                                    cellMap.get("lettre_data_cross_" + index).hinted = true;
                                }
                                break;
                            // With four candidates all six pairs are tested. For cell 45 these
                            // are 44&46, 46&35, 35&55, 55&44, 44&35 and 46&55.
                            case 4:
                                // For cell 45 the list is 44, 46, 35, 55. Pair (0,1) is the row
                                // through the cell and pair (2,3) the column; the other four pairs
                                // are corners.
                                if (cellMap.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                    if (cellMap.get("lettre_data_cross_" + index).animate) {
                                        cellMap.get("lettre_data_cross_" + index).hinted = true;
                                    }
                                } else if (cellMap.get("lettre_data_cross_" + neighbors.get(3)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + index).animate) {
                                    // From here on, the self test is joined into one condition,
                                    // which gives the same result as the nested form above.
                                    cellMap.get("lettre_data_cross_" + index).hinted = true;
                                } else if (cellMap.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && cellMap.get("lettre_data_cross_" + index).animate) {
                                    // Pair (0,2) is prev and upper. For cell 45 that is 44 and 35.
                                    cellMap.get("lettre_data_cross_" + index).hinted = true;
                                } else if (cellMap.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellMap.get("lettre_data_cross_" + neighbors.get(3)).animate
                                        && cellMap.get("lettre_data_cross_" + index).animate) {
                                    // Pair (1,3) is next and lower, 46 and 55 for cell 45. It is
                                    // the last combination, and a cell with no active pair is left
                                    // unflagged.
                                    cellMap.get("lettre_data_cross_" + index).hinted = true;
                                }
                                break;
                        }
                    }
                }
            }, 500);

            // Insertion order into this LinkedHashMap fixes the keySet order that initStore
            // iterates, which is 1 to 100.
            this.cellMap.put("lettre_data_cross_1", cell1);
            this.cellMap.put("lettre_data_cross_2", cell2);
            this.cellMap.put("lettre_data_cross_3", cell3);
            this.cellMap.put("lettre_data_cross_4", cell4);
            this.cellMap.put("lettre_data_cross_5", cell5);
            this.cellMap.put("lettre_data_cross_6", cell6);
            this.cellMap.put("lettre_data_cross_7", cell7);
            this.cellMap.put("lettre_data_cross_8", cell8);
            this.cellMap.put("lettre_data_cross_9", cell9);
            this.cellMap.put("lettre_data_cross_10", cell10);
            this.cellMap.put("lettre_data_cross_11", cell11);
            this.cellMap.put("lettre_data_cross_12", cell12);
            this.cellMap.put("lettre_data_cross_13", cell13);
            this.cellMap.put("lettre_data_cross_14", cell14);
            this.cellMap.put("lettre_data_cross_15", cell15);
            this.cellMap.put("lettre_data_cross_16", cell16);
            this.cellMap.put("lettre_data_cross_17", cell17);
            this.cellMap.put("lettre_data_cross_18", cell18);
            this.cellMap.put("lettre_data_cross_19", cell19);
            this.cellMap.put("lettre_data_cross_20", cell20);
            this.cellMap.put("lettre_data_cross_21", cell21);
            this.cellMap.put("lettre_data_cross_22", cell22);
            this.cellMap.put("lettre_data_cross_23", cell23);
            this.cellMap.put("lettre_data_cross_24", cell24);
            this.cellMap.put("lettre_data_cross_25", cell25);
            this.cellMap.put("lettre_data_cross_26", cell26);
            this.cellMap.put("lettre_data_cross_27", cell27);
            this.cellMap.put("lettre_data_cross_28", cell28);
            this.cellMap.put("lettre_data_cross_29", cell29);
            this.cellMap.put("lettre_data_cross_30", cell30);
            this.cellMap.put("lettre_data_cross_31", cell31);
            this.cellMap.put("lettre_data_cross_32", cell32);
            this.cellMap.put("lettre_data_cross_33", cell33);
            this.cellMap.put("lettre_data_cross_34", cell34);
            this.cellMap.put("lettre_data_cross_35", cell35);
            this.cellMap.put("lettre_data_cross_36", cell36);
            this.cellMap.put("lettre_data_cross_37", cell37);
            this.cellMap.put("lettre_data_cross_38", cell38);
            this.cellMap.put("lettre_data_cross_39", cell39);
            this.cellMap.put("lettre_data_cross_40", cell40);
            this.cellMap.put("lettre_data_cross_41", cell41);
            this.cellMap.put("lettre_data_cross_42", cell42);
            this.cellMap.put("lettre_data_cross_43", cell43);
            this.cellMap.put("lettre_data_cross_44", cell44);
            this.cellMap.put("lettre_data_cross_45", cell45);
            this.cellMap.put("lettre_data_cross_46", cell46);
            this.cellMap.put("lettre_data_cross_47", cell47);
            this.cellMap.put("lettre_data_cross_48", cell48);
            this.cellMap.put("lettre_data_cross_49", cell49);
            this.cellMap.put("lettre_data_cross_50", cell50);
            this.cellMap.put("lettre_data_cross_51", cell51);
            this.cellMap.put("lettre_data_cross_52", cell52);
            this.cellMap.put("lettre_data_cross_53", cell53);
            this.cellMap.put("lettre_data_cross_54", cell54);
            this.cellMap.put("lettre_data_cross_55", cell55);
            this.cellMap.put("lettre_data_cross_56", cell56);
            this.cellMap.put("lettre_data_cross_57", cell57);
            this.cellMap.put("lettre_data_cross_58", cell58);
            this.cellMap.put("lettre_data_cross_59", cell59);
            this.cellMap.put("lettre_data_cross_60", cell60);
            this.cellMap.put("lettre_data_cross_61", cell61);
            this.cellMap.put("lettre_data_cross_62", cell62);
            this.cellMap.put("lettre_data_cross_63", cell63);
            this.cellMap.put("lettre_data_cross_64", cell64);
            this.cellMap.put("lettre_data_cross_65", cell65);
            this.cellMap.put("lettre_data_cross_66", cell66);
            this.cellMap.put("lettre_data_cross_67", cell67);
            this.cellMap.put("lettre_data_cross_68", cell68);
            this.cellMap.put("lettre_data_cross_69", cell69);
            this.cellMap.put("lettre_data_cross_70", cell70);
            this.cellMap.put("lettre_data_cross_71", cell71);
            this.cellMap.put("lettre_data_cross_72", cell72);
            this.cellMap.put("lettre_data_cross_73", cell73);
            this.cellMap.put("lettre_data_cross_74", cell74);
            this.cellMap.put("lettre_data_cross_75", cell75);
            this.cellMap.put("lettre_data_cross_76", cell76);
            this.cellMap.put("lettre_data_cross_77", cell77);
            this.cellMap.put("lettre_data_cross_78", cell78);
            this.cellMap.put("lettre_data_cross_79", cell79);
            this.cellMap.put("lettre_data_cross_80", cell80);
            this.cellMap.put("lettre_data_cross_81", cell81);
            this.cellMap.put("lettre_data_cross_82", cell82);
            this.cellMap.put("lettre_data_cross_83", cell83);
            this.cellMap.put("lettre_data_cross_84", cell84);
            this.cellMap.put("lettre_data_cross_85", cell85);
            this.cellMap.put("lettre_data_cross_86", cell86);
            this.cellMap.put("lettre_data_cross_87", cell87);
            this.cellMap.put("lettre_data_cross_88", cell88);
            this.cellMap.put("lettre_data_cross_89", cell89);
            this.cellMap.put("lettre_data_cross_90", cell90);
            this.cellMap.put("lettre_data_cross_91", cell91);
            this.cellMap.put("lettre_data_cross_92", cell92);
            this.cellMap.put("lettre_data_cross_93", cell93);
            this.cellMap.put("lettre_data_cross_94", cell94);
            this.cellMap.put("lettre_data_cross_95", cell95);
            this.cellMap.put("lettre_data_cross_96", cell96);
            this.cellMap.put("lettre_data_cross_97", cell97);
            this.cellMap.put("lettre_data_cross_98", cell98);
            this.cellMap.put("lettre_data_cross_99", cell99);
            // After this put the map holds exactly 100 distinct keys. A repeated key would replace
            // the earlier cell and leave it unreachable through the map.
            this.cellMap.put("lettre_data_cross_100", cell100);
            // These calls must stay after the puts, because all three read cellMap. initStore must
            // come before initWords, which looks up questions through the repository.
            this.initStore();
            // Turns every button on. update() is the only other place in this class that changes
            // this state, and it turns all of them off.
            this.enableCells();
            // Runs last because it sets finished. A showQuestion call made before the constructor
            // returns would send false.
            this.initWords();
        } else {
            // Deliberately crashes when the app runs under another package name
            ((String) null).getBytes();
        }
    }

    /**
     * Places every word, picks the start cell of each, records it in placedCells and then decides
     * whether the grid counts as finished. It runs once, from the constructor.
     */
    private void initWords() {
        // A new list replaces any earlier items in crossData, so the 14 entries below are the
        // whole word set.
        crossData.items = new ArrayList<>();
        // Arguments are the named cell, the direction and the id handed to
        // repository.getQuestions. Cell 10 and cell 16 each name two words, one per direction.
        crossData.items.add(crossData.new Entry("lettre_data_cross_10", crossData.rightDirection, 642));
        crossData.items.add(crossData.new Entry("lettre_data_cross_16", crossData.rightDirection, 643));
        crossData.items.add(crossData.new Entry("lettre_data_cross_36", crossData.rightDirection, 645));
        crossData.items.add(crossData.new Entry("lettre_data_cross_60", crossData.rightDirection, 646));
        crossData.items.add(crossData.new Entry("lettre_data_cross_64", crossData.rightDirection, 647));
        crossData.items.add(crossData.new Entry("lettre_data_cross_80", crossData.rightDirection, 648));
        crossData.items.add(crossData.new Entry("lettre_data_cross_86", crossData.rightDirection, 649));
        // Down entries step by 10 from the named cell. Starting at cell 10 with length 3 gives 10,
        // 20, 30.
        crossData.items.add(crossData.new Entry("lettre_data_cross_10", crossData.downDirection, 650));
        // A down word from 59 fits only up to length 5, which ends at 99. A sixth step reaches
        // 109, which has no key.
        crossData.items.add(crossData.new Entry("lettre_data_cross_59", crossData.downDirection, 651));
        crossData.items.add(crossData.new Entry("lettre_data_cross_8", crossData.downDirection, 652));
        crossData.items.add(crossData.new Entry("lettre_data_cross_16", crossData.downDirection, 653));
        crossData.items.add(crossData.new Entry("lettre_data_cross_34", crossData.downDirection, 654));
        // Cell 3 starts a down word, so it collects 3, 13, 23 and so on, for as many cells as the
        // answer has chars.
        crossData.items.add(crossData.new Entry("lettre_data_cross_3", crossData.downDirection, 655));
        // Being last, id 656 is the one computeWordLength sees last, so wordLength keeps that
        // answer's length after the loop.
        crossData.items.add(crossData.new Entry("lettre_data_cross_52", crossData.downDirection, 656));
        // Assignment shares the list, so both fields point to the same ArrayList.
        this.wordEntries = crossData.items;
        // Each entry is handled in full before the next one: collection, start choice, setup and
        // recording. Any state setupGrid changes for an earlier word is therefore in place when
        // later words check neighbours.
        for (GridConfigG.Entry entry : this.wordEntries) {
            // The entry's text, detail and score fields carry the start name, the direction and
            // the answer id, in that order.
            String startCellName = entry.text;
            String direction = entry.detail;
            Integer answerId = entry.score;
            // This empty list is replaced on the next line by the result of collectCells.
            ArrayList<LetterCell2> wordCells = new ArrayList<>();
            // The collected cells follow the walk order of collectCells. For "right" that is
            // descending index.
            wordCells = this.collectCells(startCellName, direction, answerId);
            // The chosen start cell may differ from the named cell; findStartCell decides from the
            // active state of the neighbours.
            LetterCell2 currentStartCell = this.findStartCell(wordCells);
            // setupGrid receives the answer id, the value of
            // GameSettings.getLetterButtonPlain11Vs() and the whole list of the word's cells, not
            // just the start cell.
            currentStartCell.setupGrid(answerId, GameSettings.getLetterButtonPlain11Vs(), wordCells);
            // The same cell can be added once per word it starts, so placedCells may hold it
            // twice.
            this.placedCells.add(currentStartCell);
            // Only the first word placed sets the first cell; later words leave it unchanged.
            if (!GameSettings.getDataLoaded()) {
                // The flag is set true only after the loop. Unless addPendingEntry changes it,
                // every word's start cell in this pass goes to addPendingEntry whenever the flag
                // starts false.
                GameSettings.addPendingEntry(currentStartCell);
            }
            // When counting is on, each entry adds 1, so one initWords pass raises the question
            // count by 14.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // Set once after all words. While it stays true, a later CrossLevel45 skips
        // addPendingEntry for every word.
        GameSettings.setDataLoaded(true);
        // Copies the 14 recorded start cells, duplicates included, into checkedCells.
        this.copyToChecked(this.placedCells);
        // Relies on checkedCells already holding the placed cells, so copyToChecked must come
        // first.
        this.checkFinished();
    }

    /**
     * Seeds one store row per cell key, only when the repository reports no rows at all. Once any
     * row exists, nothing is inserted, even if some keys lack a row.
     */
    private void initStore() {
        // The result of this call is discarded; the size test below reads the store again.
        this.repository.database.getLettres();
        // Tests the rows from a second getLettres call. With 0 rows every key is inserted, and
        // with even one row none are.
        if (this.repository.database.getLettres().size() == 0) {
            // Iterates in put order, so rows are inserted for keys 1 through 100 in that order.
            for (String key : this.cellMap.keySet()) {
                // Every key gets the same initial values; only the key differs between the 100
                // inserts.
                this.store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Enables all 100 buttons by key. A key missing from cellMap makes get return null, and the
     * call then throws NullPointerException.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            // The key is built from the loop index, so this loop reaches exactly the keys put in
            // the constructor.
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Disables all 100 buttons. Throws NullPointerException if any key is missing from cellMap.
     */
    @Override
    public final void update() {
        // Walks the same 1..100 keys as enableCells and undoes what it did.
        for (int i = 1; i <= 100; i++) {
            this.cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Builds the ladder intent from the given values plus the finished flag. Extras are looked up
     * by these exact key strings.
     */
    @Override
    public final void showQuestion(Integer numero_of_question, ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher, Integer time_cheat, String name_principal_button, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // The intent names Level_Ladder_online_Vs directly. It is built before the turn check, so
        // it is dropped unused when getMyTurn returns false.
        Intent level_ladder_activity_intent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        // The Integer arguments are Serializable, so Java picks putExtra(String, Serializable)
        // without unboxing. A null Integer is therefore stored as null instead of throwing.
        level_ladder_activity_intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question);
        // The lists go in through their typed methods, so the receiver has to read them back with
        // the matching ArrayList getters.
        level_ladder_activity_intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        level_ladder_activity_intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // finished is a Boolean, so this also goes through the Serializable overload. Its value is
        // whatever checkFinished set at construction.
        level_ladder_activity_intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finished);
        level_ladder_activity_intent.putExtra("time_cheat_carte_cross", time_cheat);
        level_ladder_activity_intent.putExtra("name_principal_button", name_principal_button);
        level_ladder_activity_intent.putExtra("facebook_carte_cross", facebook);
        level_ladder_activity_intent.putExtra("twitter_carte_cross", twitter);
        level_ladder_activity_intent.putExtra("unity_carte_cross", unity);
        // screenActive has already been cleared above, whether or not GameState allows the ladder
        // to open.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(level_ladder_activity_intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends; it never clears, so a second call would count the same cells twice in
     * checkFinished.
     */
    private void copyToChecked(ArrayList<LetterCell2> cellsToCheck) {
        // Adds in list order, one entry per element, so duplicates in placedCells stay duplicates
        // here.
        for (LetterCell2 cell : cellsToCheck) {
            this.checkedCells.add(cell);
        }
    }

    /**
     * Counts unsolved entries. remainingCount is never reset, so this is valid only for the single
     * call made from initWords.
     */
    private void checkFinished() {
        // Reads complete on each checked cell once. Cells solved after construction change neither
        // remainingCount nor finished, because this method is reached only from initWords, which
        // only the constructor calls.
        for (LetterCell2 cell : this.checkedCells) {
            if (!cell.complete) {
                // Counts per list entry, so an unsolved cell that starts two words adds 2.
                this.remainingCount = this.remainingCount + 1;
            }
        }
        // Finished means at most one unsolved entry. With 14 words and 13 solved, remainingCount
        // is 1 and finished is true.
        if (this.remainingCount <= 1) {
            // With all 14 solved the count is 0 and finished becomes true. With 2 unsolved the
            // count is 2 and finished stays false.
            this.finished = true;
        }
    }

    /**
     * Length of the first answer returned for answerId. Also overwrites slots, currentSlot and
     * wordLength as a side effect.
     */
    private Integer computeWordLength(Integer answerId) {
        // This empty list is discarded at once by the assignment below.
        this.slots = new ArrayList<>();
        // Called on each loop test in collectCells, so a word of length L causes L + 1 repository
        // lookups with the same id.
        this.slots = this.repository.getQuestionsByLadder(answerId);
        // An empty result throws IndexOutOfBoundsException here.
        this.currentSlot = this.slots.get(0);
        // String.length counts UTF-16 chars, so the walk length equals the number of chars in the
        // answer. A null answer throws here.
        this.wordLength = this.currentSlot.answer.length();
        return this.wordLength;
    }

    /**
     * Returns the cells of one word, starting at the named cell.
     */
    private ArrayList<LetterCell2> collectCells(String startCellName, String direction, Integer answerId) {
        ArrayList<LetterCell2> result = new ArrayList<>();
        // Stays 0 when no cell's name matches, and that index has no key in cellMap.
        Integer startPosition = 0;
        // Scans keys 1 to 100 and stops at the first cell whose letter equals the name, so if two
        // cells shared a name the lower index would win.
        for (int i = 1; i <= 100; i++) {
            // Matching is on each cell's name field, not on its map key.
            if ((startCellName).equals(this.cellMap.get("lettre_data_cross_" + i).letter)) {
                startPosition = i;
                break;
            }
        }
        int i;
        // direction must be non-null, since equals is called on it. A value matching neither field
        // leaves the result empty.
        if (direction.equals(this.directionRight)) {
            // "right" walks toward lower indices. Start 16 with length 4 gives 16, 15, 14, 13. The
            // length is recomputed on every loop test, which queries the repository again each
            // time.
            for (i = startPosition; i >= startPosition + 1 - this.computeWordLength(answerId); i--) {
                // There is no row or range check. Start 12 with length 4 reaches 9 in the row
                // above, and indices below 1 add null entries because those keys are absent.
                result.add(this.cellMap.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(this.directionDown)) {
            // "down" steps by 10. Start 10 with length 3 gives 10, 20, 30. An index past 100 adds
            // null.
            for (i = startPosition; i <= startPosition + (this.computeWordLength(answerId) - 1) * 10; i += 10) {
                // With startPosition 0 from an unmatched name, this adds null for key 0 and then
                // the real cells 10, 20 and so on. The right walk in the same case adds only
                // nulls.
                result.add(this.cellMap.get("lettre_data_cross_" + i));
            }
        }
        // Elements are in walk order from the named cell; findStartCell's fallback returns the
        // first of them.
        return result;
    }

    /**
     * Chooses which cell of a word acts as its start. The list must be non-empty and hold no
     * nulls, since each entry's name is read. The original list is left unchanged; only the copy
     * is reversed.
     */
    private LetterCell2 findStartCell(ArrayList<LetterCell2> cells) {
        // Stays null unless one of the two passes picks a cell.
        LetterCell2 startCell = null;
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();
        // The copy holds the same cell objects; only the list order differs.
        for (LetterCell2 cell : cells) {
            reversedCells.add(cell);
        }
        // After reversal, a later match overwrites an earlier one. So among equal candidates, the
        // one nearest the head of the original list wins.
        Collections.reverse(reversedCells);
        // Example: for a right word 16, 15, 14, 13 the reversed order is 13, 14, 15, 16. If both
        // 13 and 16 have one active neighbour, 13 is chosen first and 16 then overwrites it.
        cellLoop:
        for (LetterCell2 currentCell : reversedCells) {
            for (int i = 1; i <= 100; i++) {
                // The inner scan does not stop at a match unless case 1 below jumps to the next
                // cell. So if two cells shared a letter value, both indices would be checked.
                if (this.cellMap.get("lettre_data_cross_" + i).letter.equals(currentCell.letter)) {
                    Integer prev = i - 1;
                    Integer next = i + 1;
                    Integer upper = i - 10;
                    Integer lower = i + 10;
                    // Active neighbours include cells outside this word, and left/right again stay
                    // in the row as in the constructor.
                    ArrayList<Integer> activeNeighbors = new ArrayList<>();
                    // For cell 16 the candidates are 15, 17, 6 and 26, each kept only if its
                    // animate flag is set.
                    if (prev > 0 && prev <= 100 && i % 10 != 1 && this.cellMap.get("lettre_data_cross_" + prev).animate) {
                        activeNeighbors.add(prev);
                    }
                    if (next > 0 && next <= 100 && i % 10 != 0 && this.cellMap.get("lettre_data_cross_" + next).animate) {
                        activeNeighbors.add(next);
                    }
                    if (upper > 0 && upper <= 100 && this.cellMap.get("lettre_data_cross_" + upper).animate) {
                        activeNeighbors.add(upper);
                    }
                    if (lower > 0 && lower <= 100 && this.cellMap.get("lettre_data_cross_" + lower).animate) {
                        activeNeighbors.add(lower);
                    }
                    // This continue only advances the index scan; the cell is still searched for,
                    // so the label loop is not skipped.
                    if (activeNeighbors.size() <= 0) {
                        continue;
                    }
                    // With two or more active neighbours the switch ends without a choice, and the
                    // index scan goes on.
                    switch (activeNeighbors.size()) {
                        case 1:
                            // First pass: a cell with exactly one active neighbour is a word end.
                            // The scan moves on to the next cell without stopping the search.
                            startCell = currentCell;
                            continue cellLoop;
                        default:
                            break;
                    }
                }
            }
        }
        // Second pass, reached only when no cell of the word has exactly one active neighbour.
        if (startCell == null) {
            // Visits cells in the same reversed order, so here too a later match overwrites an
            // earlier one.
            cellLoop:
            for (LetterCell2 currentCell : reversedCells) {
                for (int i = 1; i <= 100; i++) {
                    if (this.cellMap.get("lettre_data_cross_" + i).letter.equals(currentCell.letter)) {
                        Integer prev = i - 1;
                        Integer next = i + 1;
                        Integer upper = i - 10;
                        Integer lower = i + 10;
                        ArrayList<Integer> activeNeighbors = new ArrayList<>();
                        if (prev > 0 && prev <= 100 && i % 10 != 1 && this.cellMap.get("lettre_data_cross_" + prev).animate) {
                            activeNeighbors.add(prev);
                        }
                        if (next > 0 && next <= 100 && i % 10 != 0 && this.cellMap.get("lettre_data_cross_" + next).animate) {
                            activeNeighbors.add(next);
                        }
                        if (upper > 0 && upper <= 100 && this.cellMap.get("lettre_data_cross_" + upper).animate) {
                            activeNeighbors.add(upper);
                        }
                        if (lower > 0 && lower <= 100 && this.cellMap.get("lettre_data_cross_" + lower).animate) {
                            activeNeighbors.add(lower);
                        }
                        if (activeNeighbors.size() <= 0) {
                            continue;
                        }
                        switch (activeNeighbors.size()) {
                            // Case 1 falls into the get(1) below, which would throw on a
                            // one-element list. It cannot happen here, because the first pass
                            // would already have set startCell for such a cell, and active flags
                            // do not change between passes.
                            case 1:
                            case 2:
                                // A difference of ±2 means the two active neighbours are i-1 and
                                // i+1, a straight horizontal run.
                                if (activeNeighbors.get(0) - activeNeighbors.get(1) == 2 || activeNeighbors.get(0) - activeNeighbors.get(1) == -2) {
                                    // prev is added before next, so this pair reads as i-1 then
                                    // i+1. For cell 45 with 44 and 46 active, 44 - 46 = -2.
                                    startCell = currentCell;
                                    continue cellLoop;
                                }
                                // A difference of ±20 means the two active neighbours are i-10 and
                                // i+10, a straight vertical run.
                                if (activeNeighbors.get(0) - activeNeighbors.get(1) == 20
                                        || activeNeighbors.get(0) - activeNeighbors.get(1) == -20) {
                                    // upper is added before lower. For cell 45 with 35 and 55
                                    // active, 35 - 55 = -20.
                                    startCell = currentCell;
                                    continue cellLoop;
                                }
                                // Corner pairs fail both tests. For cell 45 with 44 and 35 active
                                // the difference is 9, so the cell is not chosen.
                                break;
                            default:
                                // Three or four active neighbours never choose a cell in this
                                // pass.
                                break;
                        }
                    }
                }
            }
        }
        // The fallback is the last reversed entry, which is the first cell of the original list,
        // the cell named in the word entry.
        if (startCell == null) {
            // An empty list makes this get(-1), which throws IndexOutOfBoundsException.
            return reversedCells.get(reversedCells.size() - 1);
        }
        // Otherwise this returns the last cell chosen by whichever pass set startCell.
        return startCell;
    }

    /**
     * Refreshes the selected cell only when GameState permits it.
     */
    @Override
    public final void showBonus() {
        // Both the GameSettings flag and a non-null key are needed before any cell is touched.
        if (GameSettings.getWordFlashEnabled()) {
            if (SelectionState.getDataKey() != null) {
                // "lettre_data_cross_i" has no entry in cellMap, so it is skipped rather than
                // dereferenced. Any other name must be one of the 100 keys, or get returns null.
                if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                    // A key outside the 100 built here makes get return null, and this call then
                    // throws NullPointerException.
                    this.cellMap.get(SelectionState.getDataKey()).revealLetters();
                }
            }
        }
    }

    /**
     * Solves the selected cell with solveAll. Unlike showBonus it has no GameSettings gate, only
     * the null and "lettre_data_cross_i" checks.
     */
    @Override
    public final void markFound() {
        // The null check comes first, so equals is never called on null.
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                // getDataKey is read three times in this method; the key passed to get comes from
                // the last read.
                this.cellMap.get(SelectionState.getDataKey()).solveAll();
            }
        }
    }

    /**
     * Same checks as markFound, but calls refreshColors on the selected cell.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                // A key not among the 100 makes get return null, and the call then throws
                // NullPointerException.
                this.cellMap.get(SelectionState.getDataKey()).refreshColors();
            }
        }
    }

    /**
     * Ignores null, the "lettre_data_cross_i" name and the empty string. Every other id must be a
     * key in cellMap.
     */
    @Override
    public final void markSolved(String cell_id) {
        // Unlike the three methods above, this takes the cell key as an argument instead of
        // reading SelectionState.
        if (cell_id != null) {
            if (!cell_id.equals("lettre_data_cross_i")) {
                // Only this method checks for the empty string. The methods that read
                // SelectionState pass an empty key straight to get.
                if (!cell_id.equals("")) {
                    // solveAllWithHint is called on the named cell itself. Whether that cell
                    // starts a word is not looked up.
                    this.cellMap.get(cell_id).solveAllWithHint();
                }
            }
        }
    }
}
