/*
 * Builds one 100-cell crossword board for the Carte_Cross_Question activity and binds fixed
 * question entries to it. The constructor looks up 100 buttons and wraps each one, with a toggle
 * from crossData, in a CrossLetterCell filed in cellMap. It then seeds the store on first launch,
 * enables every button, and binds sixteen entries. Binding reads each word's length from the
 * store, walks the board to collect that word's cells, and gives the question to one cell chosen
 * by counting neighbours whose animate flag is set. A pass queued for 500 ms later sets revealed
 * on animate cells with at least two animate neighbours. setWordOnGrid opens a question screen for
 * a result, and onWordFound disables the board.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A 100-cell crossword board. Cells are keyed "lettre_data_cross_1" to "lettre_data_cross_100" and
 * addressed by an index n whose neighbours are taken as n-1, n+1, n-10 and n+10, so the board is
 * read as ten cells per row. Button N, cell N and crossData.lettreN always go together.
 */
public final class CarteCrossLevel51 implements CarteCrossLevel {
    /**
     * One field per board cell. The number in each name is the cell's index n, which appears in
     * its key "lettre_data_cross_n" and in the neighbour arithmetic. The fields are declared in
     * string order, but the constructor creates and files them by number.
     */
    private CrossLetterCell lettreCell1;
    private CrossLetterCell lettreCell10;
    private CrossLetterCell lettreCell100;
    private CrossLetterCell lettreCell11;
    private CrossLetterCell lettreCell12;
    private CrossLetterCell lettreCell13;
    private CrossLetterCell lettreCell14;
    private CrossLetterCell lettreCell15;
    private CrossLetterCell lettreCell16;
    private CrossLetterCell lettreCell17;
    private CrossLetterCell lettreCell18;
    private CrossLetterCell lettreCell19;
    private CrossLetterCell lettreCell2;
    private CrossLetterCell lettreCell20;
    private CrossLetterCell lettreCell21;
    private CrossLetterCell lettreCell22;
    private CrossLetterCell lettreCell23;
    private CrossLetterCell lettreCell24;
    private CrossLetterCell lettreCell25;
    private CrossLetterCell lettreCell26;
    private CrossLetterCell lettreCell27;
    private CrossLetterCell lettreCell28;
    private CrossLetterCell lettreCell29;
    private CrossLetterCell lettreCell3;
    private CrossLetterCell lettreCell30;
    private CrossLetterCell lettreCell31;
    private CrossLetterCell lettreCell32;
    private CrossLetterCell lettreCell33;
    private CrossLetterCell lettreCell34;
    private CrossLetterCell lettreCell35;
    private CrossLetterCell lettreCell36;
    private CrossLetterCell lettreCell37;
    private CrossLetterCell lettreCell38;
    private CrossLetterCell lettreCell39;
    private CrossLetterCell lettreCell4;
    private CrossLetterCell lettreCell40;
    private CrossLetterCell lettreCell41;
    private CrossLetterCell lettreCell42;
    private CrossLetterCell lettreCell43;
    private CrossLetterCell lettreCell44;
    private CrossLetterCell lettreCell45;
    private CrossLetterCell lettreCell46;
    private CrossLetterCell lettreCell47;
    private CrossLetterCell lettreCell48;
    private CrossLetterCell lettreCell49;
    private CrossLetterCell lettreCell5;
    private CrossLetterCell lettreCell50;
    private CrossLetterCell lettreCell51;
    private CrossLetterCell lettreCell52;
    private CrossLetterCell lettreCell53;
    private CrossLetterCell lettreCell54;
    private CrossLetterCell lettreCell55;
    private CrossLetterCell lettreCell56;
    private CrossLetterCell lettreCell57;
    private CrossLetterCell lettreCell58;
    private CrossLetterCell lettreCell59;
    private CrossLetterCell lettreCell6;
    private CrossLetterCell lettreCell60;
    private CrossLetterCell lettreCell61;
    private CrossLetterCell lettreCell62;
    private CrossLetterCell lettreCell63;
    private CrossLetterCell lettreCell64;
    private CrossLetterCell lettreCell65;
    private CrossLetterCell lettreCell66;
    private CrossLetterCell lettreCell67;
    private CrossLetterCell lettreCell68;
    private CrossLetterCell lettreCell69;
    private CrossLetterCell lettreCell7;
    private CrossLetterCell lettreCell70;
    private CrossLetterCell lettreCell71;
    private CrossLetterCell lettreCell72;
    private CrossLetterCell lettreCell73;
    private CrossLetterCell lettreCell74;
    private CrossLetterCell lettreCell75;
    private CrossLetterCell lettreCell76;
    private CrossLetterCell lettreCell77;
    private CrossLetterCell lettreCell78;
    private CrossLetterCell lettreCell79;
    private CrossLetterCell lettreCell8;
    private CrossLetterCell lettreCell80;
    private CrossLetterCell lettreCell81;
    private CrossLetterCell lettreCell82;
    private CrossLetterCell lettreCell83;
    private CrossLetterCell lettreCell84;
    private CrossLetterCell lettreCell85;
    private CrossLetterCell lettreCell86;
    private CrossLetterCell lettreCell87;
    private CrossLetterCell lettreCell88;
    private CrossLetterCell lettreCell89;
    private CrossLetterCell lettreCell9;
    private CrossLetterCell lettreCell90;
    private CrossLetterCell lettreCell91;
    private CrossLetterCell lettreCell92;
    private CrossLetterCell lettreCell93;
    private CrossLetterCell lettreCell94;
    private CrossLetterCell lettreCell95;
    private CrossLetterCell lettreCell96;
    private CrossLetterCell lettreCell97;
    private CrossLetterCell lettreCell98;
    private CrossLetterCell lettreCell99;

    /**
     * One field per board button, found by view id in the constructor. Button n is handed to cell
     * n, and in this class it is reached afterwards only through that cell's button field, which
     * enableLettreButtons and onWordFound use.
     */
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
     * Created in the constructor before any cell, because cell n is built with crossData.toggleN.
     * buildCrossEntries also replaces its entries list, reads its two direction values and creates
     * entries through its Entry inner class.
     */
    public ToggleSetG2 crossData;
    /**
     * Holds the Carte_Cross_Question passed to the constructor. Each use casts it back to that
     * type for findViewById, the cell constructors, the Intent and startActivityForResult.
     */
    Context context;
    /**
     * Used only to write the default cell rows in insertDefaultCells. The emptiness check that
     * guards those writes reads through sqliteProvider.database, which is a separate object.
     */
    WasslaDatabase crossStore;
    /**
     * Reads the stored cell rows through its database field in insertDefaultCells and loads
     * question rows by id in getWordLength. Both uses happen at the end of the constructor, so
     * this field must be set before them.
     */
    LevelRepository sqliteProvider;
    /**
     * An entry's direction is compared against these two strings in collectEntryCells. An entry
     * with any other direction gets an empty cell list, and pickStartCell then throws on that
     * empty list.
     */
    String rightDirection = "right", downDirection = "down";

    /**
     * Replaced in buildCrossEntries by the very list object stored in crossData.entries, so the
     * two stay the same list.
     */
    public ArrayList<ToggleSetG2.Entry> crossEntries = new ArrayList<>();
    /**
     * Holds one start cell per bound entry, in entry order. A cell picked by two entries is added
     * twice.
     */
    ArrayList<CrossLetterCell> entryCells = new ArrayList<CrossLetterCell>();
    /**
     * wordsFound, currentWord and wordLength are overwritten by every getWordLength call and only
     * hold the result of the latest one.
     */
    ArrayList<Question> wordsFound;
    Question currentWord;


    public Integer wordLength;
    /**
     * Insertion order is 1 to 100, so keySet() walks the cells in index order. Every index from 1
     * to 100 must be present, because the lookups below call members on get() results without a
     * null check.
     */
    Map<String, CrossLetterCell> cellMap = new LinkedHashMap<String, CrossLetterCell>();

    /**
     * Despite its name, holds only the start cells chosen for entries, not every board cell.
     * addToAllCells copies it from entryCells, and countUnanswered is its only reader.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<CrossLetterCell>();

    /**
     * Sent with every question that is opened. It becomes true once countUnanswered finds at most
     * one unanswered start cell.
     */
    Boolean finalAnswerCheck = false;
    /**
     * Never reset. countUnanswered adds to it, so running that method a second time on the same
     * instance would double the count.
     */
    Integer unansweredCount = 0;

    /**
     * Builds the board in a fixed order: buttons, then cells, then the delayed crossing pass, then
     * cellMap, then stored rows, button state and entries. The entry steps at the end need cellMap
     * to be complete.
     */
    public CarteCrossLevel51(Context context) {
        // The context must be a Carte_Cross_Question. Any other Context throws ClassCastException
        // here.
        Carte_Cross_Question question = (Carte_Cross_Question) context;
        String packageName = question.getPackageName();
        if (packageName.compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        } else {
            // Set before the button lookups, because every lookup below casts this.context rather
            // than the local question variable.
            this.context = context;
            // Writes the default rows in insertDefaultCells. Reads of existing rows go through
            // sqliteProvider.database instead, not through this object.
            this.crossStore = new WasslaDatabase(question);
            // Backs both getWordLength and the row check in insertDefaultCells. Both run at the
            // end of this constructor, after this assignment.
            this.sqliteProvider = new LevelRepository(question);
            // Must exist before the cells below, because each cell constructor receives one of its
            // toggle fields, toggle1 to toggle100, matched to the cell's number.
            this.crossData = new ToggleSetG2();
            // findViewById returns null for an id that is not in the activity's current layout, so
            // the layout must already be set. A null button only fails later, when
            // enableLettreButtons calls setEnabled on it.
            this.lettreButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
            this.lettreButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
            this.lettreButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
            this.lettreButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
            this.lettreButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
            this.lettreButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
            this.lettreButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
            this.lettreButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);

            this.lettreButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
            // Index 10 ends the first row. The neighbour code below treats every multiple of 10 as
            // a row end and every index ending in 1 as a row start.
            this.lettreButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
            this.lettreButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
            this.lettreButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
            this.lettreButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
            this.lettreButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
            this.lettreButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
            this.lettreButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
            this.lettreButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
            this.lettreButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
            this.lettreButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
            this.lettreButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);

            this.lettreButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
            this.lettreButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
            this.lettreButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
            this.lettreButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
            this.lettreButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
            this.lettreButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
            this.lettreButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
            this.lettreButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
            this.lettreButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
            this.lettreButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
            this.lettreButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
            this.lettreButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
            this.lettreButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
            this.lettreButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
            this.lettreButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
            this.lettreButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
            this.lettreButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
            this.lettreButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
            this.lettreButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
            this.lettreButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);

            this.lettreButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
            this.lettreButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
            this.lettreButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
            this.lettreButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
            this.lettreButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
            this.lettreButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
            this.lettreButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
            this.lettreButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
            this.lettreButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
            this.lettreButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
            this.lettreButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
            this.lettreButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
            this.lettreButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
            this.lettreButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
            this.lettreButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
            this.lettreButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
            this.lettreButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
            this.lettreButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
            this.lettreButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
            this.lettreButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);

            this.lettreButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
            this.lettreButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
            this.lettreButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
            this.lettreButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
            this.lettreButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
            this.lettreButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
            this.lettreButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
            this.lettreButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
            this.lettreButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
            this.lettreButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
            this.lettreButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
            this.lettreButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
            this.lettreButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
            this.lettreButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
            this.lettreButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
            this.lettreButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
            this.lettreButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
            this.lettreButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
            this.lettreButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
            this.lettreButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);

            this.lettreButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
            this.lettreButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
            this.lettreButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
            this.lettreButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
            this.lettreButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
            this.lettreButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
            this.lettreButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
            this.lettreButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
            this.lettreButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
            this.lettreButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
            this.lettreButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
            this.lettreButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
            this.lettreButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
            this.lettreButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
            this.lettreButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
            this.lettreButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
            this.lettreButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
            this.lettreButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
            this.lettreButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
            this.lettreButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

            // The name string given to each cell is the key it is filed under in cellMap. It is
            // also what entry cell names and the neighbour scans compare against.
            this.lettreCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", this.lettreButton1, this.crossData.toggle1);
            this.lettreCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", this.lettreButton2, this.crossData.toggle2);
            this.lettreCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", this.lettreButton3, this.crossData.toggle3);
            this.lettreCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", this.lettreButton4, this.crossData.toggle4);
            this.lettreCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", this.lettreButton5, this.crossData.toggle5);
            this.lettreCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", this.lettreButton6, this.crossData.toggle6);
            this.lettreCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", this.lettreButton7, this.crossData.toggle7);
            this.lettreCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", this.lettreButton8, this.crossData.toggle8);

            this.lettreCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", this.lettreButton9, this.crossData.toggle9);
            this.lettreCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", this.lettreButton10, this.crossData.toggle10);
            this.lettreCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", this.lettreButton11, this.crossData.toggle11);
            this.lettreCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", this.lettreButton12, this.crossData.toggle12);
            this.lettreCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", this.lettreButton13, this.crossData.toggle13);
            this.lettreCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", this.lettreButton14, this.crossData.toggle14);
            this.lettreCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", this.lettreButton15, this.crossData.toggle15);
            this.lettreCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", this.lettreButton16, this.crossData.toggle16);
            this.lettreCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", this.lettreButton17, this.crossData.toggle17);
            this.lettreCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", this.lettreButton18, this.crossData.toggle18);
            this.lettreCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", this.lettreButton19, this.crossData.toggle19);
            this.lettreCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", this.lettreButton20, this.crossData.toggle20);

            this.lettreCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", this.lettreButton21, this.crossData.toggle21);
            this.lettreCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", this.lettreButton22, this.crossData.toggle22);
            this.lettreCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", this.lettreButton23, this.crossData.toggle23);
            this.lettreCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", this.lettreButton24, this.crossData.toggle24);
            this.lettreCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", this.lettreButton25, this.crossData.toggle25);
            this.lettreCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", this.lettreButton26, this.crossData.toggle26);
            this.lettreCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", this.lettreButton27, this.crossData.toggle27);
            this.lettreCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", this.lettreButton28, this.crossData.toggle28);
            this.lettreCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", this.lettreButton29, this.crossData.toggle29);
            this.lettreCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", this.lettreButton30, this.crossData.toggle30);


            this.lettreCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", this.lettreButton31, this.crossData.toggle31);
            this.lettreCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", this.lettreButton32, this.crossData.toggle32);
            this.lettreCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", this.lettreButton33, this.crossData.toggle33);
            this.lettreCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", this.lettreButton34, this.crossData.toggle34);
            this.lettreCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", this.lettreButton35, this.crossData.toggle35);
            this.lettreCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", this.lettreButton36, this.crossData.toggle36);
            this.lettreCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", this.lettreButton37, this.crossData.toggle37);
            this.lettreCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", this.lettreButton38, this.crossData.toggle38);
            this.lettreCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", this.lettreButton39, this.crossData.toggle39);
            this.lettreCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", this.lettreButton40, this.crossData.toggle40);


            this.lettreCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", this.lettreButton41, this.crossData.toggle41);
            this.lettreCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", this.lettreButton42, this.crossData.toggle42);
            this.lettreCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", this.lettreButton43, this.crossData.toggle43);
            this.lettreCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", this.lettreButton44, this.crossData.toggle44);
            this.lettreCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", this.lettreButton45, this.crossData.toggle45);
            this.lettreCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", this.lettreButton46, this.crossData.toggle46);
            this.lettreCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", this.lettreButton47, this.crossData.toggle47);
            this.lettreCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", this.lettreButton48, this.crossData.toggle48);
            this.lettreCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", this.lettreButton49, this.crossData.toggle49);
            this.lettreCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", this.lettreButton50, this.crossData.toggle50);

            this.lettreCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", this.lettreButton51, this.crossData.toggle51);
            this.lettreCell52= new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", this.lettreButton52, this.crossData.toggle52);
            this.lettreCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", this.lettreButton53, this.crossData.toggle53);
            this.lettreCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", this.lettreButton54, this.crossData.toggle54);
            this.lettreCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", this.lettreButton55, this.crossData.toggle55);
            this.lettreCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", this.lettreButton56, this.crossData.toggle56);
            this.lettreCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", this.lettreButton57, this.crossData.toggle57);
            this.lettreCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", this.lettreButton58, this.crossData.toggle58);
            this.lettreCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", this.lettreButton59, this.crossData.toggle59);
            this.lettreCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", this.lettreButton60, this.crossData.toggle60);


            this.lettreCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", this.lettreButton61, this.crossData.toggle61);
            this.lettreCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", this.lettreButton62, this.crossData.toggle62);
            this.lettreCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", this.lettreButton63, this.crossData.toggle63);
            this.lettreCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", this.lettreButton64, this.crossData.toggle64);
            this.lettreCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", this.lettreButton65, this.crossData.toggle65);
            this.lettreCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", this.lettreButton66, this.crossData.toggle66);
            this.lettreCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", this.lettreButton67, this.crossData.toggle67);
            this.lettreCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", this.lettreButton68, this.crossData.toggle68);
            this.lettreCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", this.lettreButton69, this.crossData.toggle69);
            this.lettreCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", this.lettreButton70, this.crossData.toggle70);


            this.lettreCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", this.lettreButton71, this.crossData.toggle71);
            this.lettreCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", this.lettreButton72, this.crossData.toggle72);
            this.lettreCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", this.lettreButton73, this.crossData.toggle73);
            this.lettreCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", this.lettreButton74, this.crossData.toggle74);
            this.lettreCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", this.lettreButton75, this.crossData.toggle75);
            this.lettreCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", this.lettreButton76, this.crossData.toggle76);
            this.lettreCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", this.lettreButton77, this.crossData.toggle77);
            this.lettreCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", this.lettreButton78, this.crossData.toggle78);
            this.lettreCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", this.lettreButton79, this.crossData.toggle79);
            this.lettreCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", this.lettreButton80, this.crossData.toggle80);


            this.lettreCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", this.lettreButton81, this.crossData.toggle81);
            this.lettreCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", this.lettreButton82, this.crossData.toggle82);
            this.lettreCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", this.lettreButton83, this.crossData.toggle83);
            this.lettreCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", this.lettreButton84, this.crossData.toggle84);
            this.lettreCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", this.lettreButton85, this.crossData.toggle85);
            this.lettreCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", this.lettreButton86, this.crossData.toggle86);
            this.lettreCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", this.lettreButton87, this.crossData.toggle87);
            this.lettreCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", this.lettreButton88, this.crossData.toggle88);
            this.lettreCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", this.lettreButton89, this.crossData.toggle89);
            this.lettreCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", this.lettreButton90, this.crossData.toggle90);


            this.lettreCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", this.lettreButton91, this.crossData.toggle91);
            this.lettreCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", this.lettreButton92, this.crossData.toggle92);
            this.lettreCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", this.lettreButton93, this.crossData.toggle93);
            this.lettreCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", this.lettreButton94, this.crossData.toggle94);
            this.lettreCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", this.lettreButton95, this.crossData.toggle95);
            this.lettreCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", this.lettreButton96, this.crossData.toggle96);
            this.lettreCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", this.lettreButton97, this.crossData.toggle97);
            this.lettreCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", this.lettreButton98, this.crossData.toggle98);
            this.lettreCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", this.lettreButton99, this.crossData.toggle99);
            // Cell 100 is the last one. A cellMap lookup for 0, 101 or higher finds no key, which
            // is why the neighbour code range-checks each index before calling get().
            this.lettreCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", this.lettreButton100, this.crossData.toggle100);


            // After the grid is laid out, mark active cells that sit between two active neighbours
            new Handler().postDelayed(new Runnable() {
                // Runs 500 ms later on the looper of the thread that built this object. That
                // thread is busy until the constructor returns, so bindCrossEntries has already
                // picked every start cell before any crossing flag is set here.
                @Override
                public final void run() {

                    // z walks the board one index at a time. Each iteration reads only animate
                    // flags and writes only revealed, so the visiting order does not change which
                    // cells end up revealed.
                    int z;
                    z=1;

                    // Visits every index from 1 to 100 once. A previous or next index on another
                    // row is set out of range, then the 1..100 range of each index is checked.
                    while (z<=100){

                        Integer previous, next, above, below;
                        // A row start gets 0 instead of its left index. For example, z = 11 gives
                        // 0, not 10, because 10 belongs to the row above.
                        previous= (z%10==1) ? 0 : z-1;
                        // A row end gets 101 instead of its right index. For example, z = 20 gives
                        // 101, not 21, because 21 starts the row below.
                        next= (z%10==0) ? 101 : z+1;
                        // On the top and bottom rows these fall outside 1..100. For example, z = 3
                        // gives above = -7 and z = 95 gives below = 105, and the checks below drop
                        // both.
                        above=z-10;
                        below=z+10;
                        // For any z from 1 to 100, at least two neighbours survive the range
                        // checks. For example, z = 1 keeps 2 and 11, and z = 100 keeps 99 and 90.
                        // So the size test below always passes.
                        ArrayList<Integer> myForm = new ArrayList<>();

                        // Neighbours are appended in the fixed order previous, next, above, below,
                        // and the case bodies below refer to them by that position.
                        if(previous>0 && previous<=100){
                            myForm.add(previous);
                        }
                        // next is 101 for every row end, and this upper bound rejects it.
                        if(next>0 && next<=100){
                            myForm.add(next);
                        }
                        if(above>0 && above<=100){
                            myForm.add(above);
                        }
                        if(below>0 && below<=100){
                            myForm.add(below);
                        }

                        if(myForm.size()>=2) {
                            // Every branch in every case does the same thing. Taken together, the
                            // switch sets revealed on z when z is animate and at least two of its
                            // in-range neighbours are animate, whether that pair runs in a
                            // straight line or meets at a corner.
                            switch (myForm.size()) {

                                // The neighbour list is in the order previous, next, above, below,
                                // minus any out of range. Every pair of entries in that list is
                                // tested.
                                case 2:
                                    // Only the four corners have exactly two in-range neighbours,
                                    // so this pair always meets at a right angle. For z = 10 it is
                                    // 9 and 20, and for z = 91 it is 92 and 81.
                                    if (cellMap.get("lettre_data_cross_" + myForm.get(0)).animate && cellMap.get("lettre_data_cross_" + myForm.get(1)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            // crossing is only ever set to true here, never
                                            // cleared, and only on a cell that is itself active.
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    }
                                    break;
                                // Non-corner edge cells have three neighbours. For z = 5 the list
                                // is 4, 6, 15, and the three branches test 4/6, 6/15 and 15/4,
                                // which covers every pair.
                                case 3:
                                    if (cellMap.get("lettre_data_cross_" + myForm.get(0)).animate && cellMap.get("lettre_data_cross_" + myForm.get(1)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    } else if (cellMap.get("lettre_data_cross_" + myForm.get(1)).animate && cellMap.get("lettre_data_cross_" + myForm.get(2)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    } else if (cellMap.get("lettre_data_cross_" + myForm.get(2)).animate && cellMap.get("lettre_data_cross_" + myForm.get(0)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    }
                                    break;
                                // Worked example for z = 55: the list is 54, 56, 45, 65, and the
                                // tested pairs are 54/56, 56/45, 45/65 and 65/54. The pairs 54/45
                                // and 56/65 are tested after those four.
                                case 4:
                                    if (cellMap.get("lettre_data_cross_" + myForm.get(0)).animate && cellMap.get("lettre_data_cross_" + myForm.get(1)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    } else if (cellMap.get("lettre_data_cross_" + myForm.get(1)).animate && cellMap.get("lettre_data_cross_" + myForm.get(2)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    } else if (cellMap.get("lettre_data_cross_" + myForm.get(2)).animate && cellMap.get("lettre_data_cross_" + myForm.get(3)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    } else if (cellMap.get("lettre_data_cross_" + myForm.get(3)).animate && cellMap.get("lettre_data_cross_" + myForm.get(0)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    } else if (cellMap.get("lettre_data_cross_" + myForm.get(0)).animate && cellMap.get("lettre_data_cross_" + myForm.get(2)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    } else if (cellMap.get("lettre_data_cross_" + myForm.get(1)).animate && cellMap.get("lettre_data_cross_" + myForm.get(3)).animate) {
                                        if(cellMap.get("lettre_data_cross_" + z).animate) {
                                            cellMap.get("lettre_data_cross_" + z).revealed = true;
                                        }
                                    }
                                    break;

                            }
                        }
                        // Incremented on every path, including when no branch matched, so the loop
                        // ends once index 100 has been visited.
                        z++;
                    }
                }
            },500L);


            // The runnable above reads cellMap. It is queued on this same thread's looper and
            // cannot run until the constructor has finished, so all of these puts land first.
            this.cellMap.put("lettre_data_cross_1",this.lettreCell1);
            this.cellMap.put("lettre_data_cross_2",this.lettreCell2);
            this.cellMap.put("lettre_data_cross_3",this.lettreCell3);
            this.cellMap.put("lettre_data_cross_4",this.lettreCell4);
            this.cellMap.put("lettre_data_cross_5",this.lettreCell5);
            this.cellMap.put("lettre_data_cross_6",this.lettreCell6);
            this.cellMap.put("lettre_data_cross_7",this.lettreCell7);
            this.cellMap.put("lettre_data_cross_8",this.lettreCell8);
            this.cellMap.put("lettre_data_cross_9",this.lettreCell9);
            this.cellMap.put("lettre_data_cross_10",this.lettreCell10);

            this.cellMap.put("lettre_data_cross_11",this.lettreCell11);
            this.cellMap.put("lettre_data_cross_12",this.lettreCell12);
            this.cellMap.put("lettre_data_cross_13",this.lettreCell13);
            this.cellMap.put("lettre_data_cross_14",this.lettreCell14);
            this.cellMap.put("lettre_data_cross_15",this.lettreCell15);
            this.cellMap.put("lettre_data_cross_16",this.lettreCell16);
            this.cellMap.put("lettre_data_cross_17",this.lettreCell17);
            this.cellMap.put("lettre_data_cross_18",this.lettreCell18);
            this.cellMap.put("lettre_data_cross_19",this.lettreCell19);
            this.cellMap.put("lettre_data_cross_20",this.lettreCell20);

            this.cellMap.put("lettre_data_cross_21",this.lettreCell21);
            this.cellMap.put("lettre_data_cross_22",this.lettreCell22);
            this.cellMap.put("lettre_data_cross_23",this.lettreCell23);
            this.cellMap.put("lettre_data_cross_24",this.lettreCell24);
            this.cellMap.put("lettre_data_cross_25",this.lettreCell25);
            this.cellMap.put("lettre_data_cross_26",this.lettreCell26);
            this.cellMap.put("lettre_data_cross_27",this.lettreCell27);
            this.cellMap.put("lettre_data_cross_28",this.lettreCell28);
            this.cellMap.put("lettre_data_cross_29",this.lettreCell29);
            this.cellMap.put("lettre_data_cross_30",this.lettreCell30);

            this.cellMap.put("lettre_data_cross_31",this.lettreCell31);
            this.cellMap.put("lettre_data_cross_32",this.lettreCell32);
            this.cellMap.put("lettre_data_cross_33",this.lettreCell33);
            this.cellMap.put("lettre_data_cross_34",this.lettreCell34);
            this.cellMap.put("lettre_data_cross_35",this.lettreCell35);
            this.cellMap.put("lettre_data_cross_36",this.lettreCell36);
            this.cellMap.put("lettre_data_cross_37",this.lettreCell37);
            this.cellMap.put("lettre_data_cross_38",this.lettreCell38);
            this.cellMap.put("lettre_data_cross_39",this.lettreCell39);
            this.cellMap.put("lettre_data_cross_40",this.lettreCell40);

            this.cellMap.put("lettre_data_cross_41",this.lettreCell41);
            this.cellMap.put("lettre_data_cross_42",this.lettreCell42);
            this.cellMap.put("lettre_data_cross_43",this.lettreCell43);
            this.cellMap.put("lettre_data_cross_44",this.lettreCell44);
            this.cellMap.put("lettre_data_cross_45",this.lettreCell45);
            this.cellMap.put("lettre_data_cross_46",this.lettreCell46);
            this.cellMap.put("lettre_data_cross_47",this.lettreCell47);
            this.cellMap.put("lettre_data_cross_48",this.lettreCell48);
            this.cellMap.put("lettre_data_cross_49",this.lettreCell49);
            this.cellMap.put("lettre_data_cross_50",this.lettreCell50);

            this.cellMap.put("lettre_data_cross_51",this.lettreCell51);
            this.cellMap.put("lettre_data_cross_52",this.lettreCell52);
            this.cellMap.put("lettre_data_cross_53",this.lettreCell53);
            this.cellMap.put("lettre_data_cross_54",this.lettreCell54);
            this.cellMap.put("lettre_data_cross_55",this.lettreCell55);
            this.cellMap.put("lettre_data_cross_56",this.lettreCell56);
            this.cellMap.put("lettre_data_cross_57",this.lettreCell57);
            this.cellMap.put("lettre_data_cross_58",this.lettreCell58);
            this.cellMap.put("lettre_data_cross_59",this.lettreCell59);
            this.cellMap.put("lettre_data_cross_60",this.lettreCell60);

            this.cellMap.put("lettre_data_cross_61",this.lettreCell61);
            this.cellMap.put("lettre_data_cross_62",this.lettreCell62);
            this.cellMap.put("lettre_data_cross_63",this.lettreCell63);
            this.cellMap.put("lettre_data_cross_64",this.lettreCell64);
            this.cellMap.put("lettre_data_cross_65",this.lettreCell65);
            this.cellMap.put("lettre_data_cross_66",this.lettreCell66);
            this.cellMap.put("lettre_data_cross_67",this.lettreCell67);
            this.cellMap.put("lettre_data_cross_68",this.lettreCell68);
            this.cellMap.put("lettre_data_cross_69",this.lettreCell69);
            this.cellMap.put("lettre_data_cross_70",this.lettreCell70);

            this.cellMap.put("lettre_data_cross_71",this.lettreCell71);
            this.cellMap.put("lettre_data_cross_72",this.lettreCell72);
            this.cellMap.put("lettre_data_cross_73",this.lettreCell73);
            this.cellMap.put("lettre_data_cross_74",this.lettreCell74);
            this.cellMap.put("lettre_data_cross_75",this.lettreCell75);
            this.cellMap.put("lettre_data_cross_76",this.lettreCell76);
            this.cellMap.put("lettre_data_cross_77",this.lettreCell77);
            this.cellMap.put("lettre_data_cross_78",this.lettreCell78);
            this.cellMap.put("lettre_data_cross_79",this.lettreCell79);
            this.cellMap.put("lettre_data_cross_80",this.lettreCell80);

            this.cellMap.put("lettre_data_cross_81",this.lettreCell81);
            this.cellMap.put("lettre_data_cross_82",this.lettreCell82);
            this.cellMap.put("lettre_data_cross_83",this.lettreCell83);
            this.cellMap.put("lettre_data_cross_84",this.lettreCell84);
            this.cellMap.put("lettre_data_cross_85",this.lettreCell85);
            this.cellMap.put("lettre_data_cross_86",this.lettreCell86);
            this.cellMap.put("lettre_data_cross_87",this.lettreCell87);
            this.cellMap.put("lettre_data_cross_88",this.lettreCell88);
            this.cellMap.put("lettre_data_cross_89",this.lettreCell89);
            this.cellMap.put("lettre_data_cross_90",this.lettreCell90);

            this.cellMap.put("lettre_data_cross_91",this.lettreCell91);
            this.cellMap.put("lettre_data_cross_92",this.lettreCell92);
            this.cellMap.put("lettre_data_cross_93",this.lettreCell93);
            this.cellMap.put("lettre_data_cross_94",this.lettreCell94);
            this.cellMap.put("lettre_data_cross_95",this.lettreCell95);
            this.cellMap.put("lettre_data_cross_96",this.lettreCell96);
            this.cellMap.put("lettre_data_cross_97",this.lettreCell97);
            this.cellMap.put("lettre_data_cross_98",this.lettreCell98);
            this.cellMap.put("lettre_data_cross_99",this.lettreCell99);
            // After this put, cellMap holds all 100 keys. Every later get() in this class depends
            // on that, because none of them checks for null.
            this.cellMap.put("lettre_data_cross_100",this.lettreCell100);

            // Order matters here. insertDefaultCells walks the cellMap keys, and bindCrossEntries
            // iterates the list that buildCrossEntries has just set. Swapping those two would bind
            // nothing, since crossEntries starts empty.
            this.insertDefaultCells();
            // Enables every button before any entry is bound. onWordFound is the method that turns
            // them all off again.
            this.enableLettreButtons();
            this.buildCrossEntries();
            this.bindCrossEntries();
        }

    }

    /**
     * The fixed board layout. Each entry names its starting cell, its direction and the question
     * id whose answer fills it. Right-hand entries use ids 726 to 733 and down entries use 734 to
     * 741, and cell 20 starts one of each. The new list replaces crossData.entries and is shared
     * with crossEntries.
     */
    private final void buildCrossEntries() {
        // Entry is an inner class of ToggleSetG2, so each Entry below is created through this
        // instance with data.new.
        ToggleSetG2 data = this.crossData;
        // The chained assignment replaces data.entries and gives the new list a local name.
        // Whatever list data.entries held before is no longer referenced by it.
        ArrayList<ToggleSetG2.Entry> entries = data.entries = new ArrayList<>();

        // The arguments are the start cell's key, a direction value taken from crossData, and the
        // question id. For example, this entry starts at cell 5 and binds question 726.
        entries.add(data.new Entry("lettre_data_cross_5",data.horizontalDirection,726));
        entries.add(data.new Entry("lettre_data_cross_20",data.horizontalDirection,727));
        entries.add(data.new Entry("lettre_data_cross_26",data.horizontalDirection,728));
        entries.add(data.new Entry("lettre_data_cross_40",data.horizontalDirection,729));
        entries.add(data.new Entry("lettre_data_cross_48",data.horizontalDirection,730));
        entries.add(data.new Entry("lettre_data_cross_53",data.horizontalDirection,731));
        entries.add(data.new Entry("lettre_data_cross_70",data.horizontalDirection,732));
        // Cell 90 ends the last row, so a right-hand word from it runs 90, 89, 88 and onward
        // within that row, at most ten letters long.
        entries.add(data.new Entry("lettre_data_cross_90",data.horizontalDirection,733));

        // Down from cell 20, the word runs 20, 30, 40 and onward. So cell 20 is in the lists
        // collected for both question 727 and question 734.
        entries.add(data.new Entry("lettre_data_cross_20",data.verticalDirection,734));
        entries.add(data.new Entry("lettre_data_cross_69",data.verticalDirection,735));
        entries.add(data.new Entry("lettre_data_cross_8",data.verticalDirection,736));
        entries.add(data.new Entry("lettre_data_cross_67",data.verticalDirection,737));
        entries.add(data.new Entry("lettre_data_cross_25",data.verticalDirection,738));
        entries.add(data.new Entry("lettre_data_cross_3",data.verticalDirection,739));
        // A down word from cell 43 can have at most 6 letters, since 43 + 10 × 5 = 93 and one more
        // step would reach 103.
        entries.add(data.new Entry("lettre_data_cross_43",data.verticalDirection,740));
        // Cell 1 starts the first row, so a down word from it runs 1, 11, 21 and onward. At most
        // ten letters fit before an index would pass 100.
        entries.add(data.new Entry("lettre_data_cross_1",data.verticalDirection,741));
        this.crossEntries = data.entries;

    }

    /**
     * For each entry, gathers its cells, picks one of them to carry the question, and binds the
     * question and the whole cell list to that cell. Afterwards, unanswered start cells are
     * counted exactly once. An entry whose question has no stored word throws from getWordLength.
     */
    private final void bindCrossEntries() {
        // Walks the entries in the order buildCrossEntries added them, so entryCells and allCells
        // end up in that same order.
        Iterator<ToggleSetG2.Entry> entryIterator = this.crossEntries.iterator();

        while(entryIterator.hasNext()) {
            ToggleSetG2.Entry entry = entryIterator.next();
            // The Entry fields are read by position. key is used as the start cell's name, text as
            // the direction, and count as the question id.
            String cellName = entry.key;
            String direction = entry.text;
            Integer questionId = entry.count;
            new ArrayList<CrossLetterCell>();

            // The list length equals the stored word length, provided the word fits on the board
            // from its starting cell.
            ArrayList<CrossLetterCell> entryList = this.collectEntryCells(cellName, direction, questionId);
            // The chosen cell is not always the entry's first cell. pickStartCell first looks for
            // a cell with exactly one animate neighbour, then for one between two opposite animate
            // neighbours, and only then falls back to the first cell.
            CrossLetterCell startCell = pickStartCell(entryList);

            // Only the picked cell receives the question. The other cells of the word reach it
            // through the list.
            startCell.setupCell(questionId, AppConfig.getButtonLetterRes11(), entryList);

            // One start cell is added per entry. When all sixteen entries bind, this list has
            // sixteen elements, including any repeats.
            entryCells.add(startCell);
        }
        // In the constructor, allCells is empty before this call, so afterwards it matches
        // entryCells element for element.
        addToAllCells(entryCells);
        // Must come after every setupCell call above, because it reads each start cell's complete
        // flag as it stands at that point.
        countUnanswered();

    }



    /**
     * Only an empty store is filled. If any row already exists, nothing is added, even when fewer
     * than 100 rows are stored. Rows are inserted in cellMap order, from 1 to 100.
     */
    private final void insertDefaultCells() {
        this.sqliteProvider.database.getLettreData();
        // Only the size of this raw list is used. Its elements are never read here.
        ArrayList storedCells = this.sqliteProvider.database.getLettreData();

        // First launch: store a default row for every cell of the grid
        if (storedCells.size() == 0) {
            // One insert per key, 100 in all. Because the guard above tests only for zero rows, a
            // run that stops partway leaves fewer than 100 rows, and no later run adds the rest.
            for (String key : this.cellMap.keySet()) {
                // Every row gets the same fixed values. Only the key differs from one row to the
                // next.
                crossStore.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons, reversing what enableLettreButtons did in the constructor. It
     * leaves the store, the cells' flags and finalAnswerCheck as they are.
     */
    @Override
    public final void onWordFound() {
        // Touches all 100 buttons. A missing index in cellMap or a null button throws
        // NullPointerException.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called once, from the constructor, after cellMap is filled and before any entry is bound.
     */
    private void enableLettreButtons() {
        // Same rule as disableLettreButtons: all 100 cells and their buttons must exist.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the question screen for a result. The result comes back to Carte_Cross_Question under
     * its requestCodeQuestion, so that activity must handle the same code. The extra keys are what
     * Level_Ladder_online reads and must stay in step with it. finalAnswerCheck is sent with the
     * value it has at the moment of this call.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonLettrePositions, ArrayList<String> reponseLettreNames, Integer cheatTime, String principalButtonName, Integer facebookValue, Integer twitterValue, Integer unityValue) {
        // The explicit target class means only Level_Ladder_online receives the extras set below.
        Intent intent = new Intent((Carte_Cross_Question)this.context, Level_Ladder_online.class);
        // An Integer matches putExtra(String, Serializable) without unboxing, so Java picks that
        // overload, and a null value is stored as null rather than throwing here. The same holds
        // for the other Integer extras and for the Boolean one.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // The two lists travel as typed array-list extras, so the receiver has to read them with
        // getIntegerArrayListExtra and getStringArrayListExtra under these same keys.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLettrePositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponseLettreNames);
        // countUnanswered runs only once, during construction, and is the only code that assigns
        // this flag. So every question opened from this object sends the same value.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finalAnswerCheck);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebookValue);
        intent.putExtra("twitter_carte_cross", twitterValue);
        intent.putExtra("unity_carte_cross", unityValue);



        Carte_Cross_Question question = (Carte_Cross_Question)this.context;
        // questionRequestCode is an Integer. intValue throws NullPointerException if the activity
        // has not set it before this call.
        int requestCode = question.questionRequestCode.intValue();

        // Started through the activity rather than a plain Context, so that the result is
        // delivered back to that activity's onActivityResult.
        question.startActivityForResult(intent, requestCode);

    }


    /**
     * Appends in order and keeps duplicates, so a start cell shared by two entries is counted
     * twice later.
     */
    private void addToAllCells(ArrayList<CrossLetterCell> cells) {

        // The caller passes entryCells. allCells is appended to and never cleared here, so a
        // second call would add every cell again.
        Iterator<CrossLetterCell> cellIterator = cells.iterator();

        while(cellIterator.hasNext()) {
            CrossLetterCell cell = cellIterator.next();
            allCells.add(cell);
        }
    }
    /**
     * Counts start cells whose answered flag is false at construction time. Example: with 16
     * entries and 15 of them answered, the count is 1, so finalAnswerCheck becomes true. Because
     * the count accumulates, a second call would double it.
     */
    private void countUnanswered() {
        // Walks allCells, which holds only start cells, so cells that carry no question never add
        // to the count.
        Iterator<CrossLetterCell> cellIterator = allCells.iterator();

        while(cellIterator.hasNext()) {
            CrossLetterCell cell = cellIterator.next();
            // The complete flag is read as setupCell left it during bindCrossEntries. Nothing in
            // this class changes it afterwards.
            if (!cell.complete){
                unansweredCount++;
            }
        }

        // Zero also passes this test. With every start cell answered, the count is 0 and
        // finalAnswerCheck becomes true.
        if(unansweredCount<=1){
            finalAnswerCheck=true;
        }
    }
    /**
     * Returns the length of the first word stored for the question. With no stored word, get(0)
     * throws IndexOutOfBoundsException.
     */
    private Integer getWordLength(Integer questionId) {


        wordsFound= new ArrayList<Question>();
        // Each call makes one store query. collectEntryCells calls this from its loop condition,
        // so a 5-letter word costs six queries, one per evaluation of the bound.
        wordsFound= this.sqliteProvider.getQuestionsByLadder(questionId);

        // Only the first returned question is used. Any further rows for the same id are ignored.
        currentWord= wordsFound.get(0);

        // String.length counts UTF-16 code units. The cell count therefore equals the character
        // count only for characters in the Basic Multilingual Plane.
        wordLength= currentWord.answer.length();


        return  wordLength;

    }
    /**
     * Returns the cells of one entry in word order, starting at the cell whose name equals
     * cellName.
     */
    private ArrayList<CrossLetterCell> collectEntryCells(String cellName, String direction, Integer questionId) {
        // Starts empty. A direction matching neither rightDirection nor downDirection returns it
        // empty.
        ArrayList<CrossLetterCell> entryList = new ArrayList<CrossLetterCell>();
        // The scan starts at index 1. Together with startPosition, it turns the entry's cell name
        // into a board index.
        int position = 1;
        // If no cell carries that name, startPosition stays 0. "lettre_data_cross_0" is not a key,
        // so the list then receives a null.
        Integer startPosition=0;
        do {
            // Each get() assumes the key exists. The break keeps the lowest matching index if two
            // cells carried the same value.
            if (cellName.equals(this.cellMap.get("lettre_data_cross_" + position).answer)) {
                startPosition=position;
                break;
            }

            ++position;
        } while(position <= 100);


        // "right" words run backwards through the row, "down" words step one row (10 cells) at a time
        if(direction.equals(rightDirection)) {
            // Example: a start of 5 with length 3 gives cells 5, 4, 3. The bound calls
            // getWordLength, so the store is queried again on every step. The start must be at
            // least the word length, or indexes below 1 add nulls.
            for(int i=startPosition; i>=startPosition+1-getWordLength(questionId); i--)
                entryList.add(this.cellMap.get("lettre_data_cross_" + i ));
        }else if(direction.equals(downDirection)){
            // Example: a start of 20 with length 4 gives cells 20, 30, 40, 50. The value start +
            // 10 × (length − 1) must stay at or below 100, or keys above 100 add nulls.
            for(int i=startPosition; i<=startPosition+(10*(getWordLength(questionId)-1)); i+=10)
                entryList.add(this.cellMap.get("lettre_data_cross_" + i ));
        }

        // Nothing above checks row ends for right-hand words. A start of 11 with length 3 would
        // return 11, 10 and 9, the last two from the row above, so the layout must keep each such
        // word inside one row.
        return entryList;
    }

    /**
     * Picks the cell that carries the entry's question. The list is walked in reverse and every
     * later match overwrites nextCell, so each pass ends with the qualifying cell nearest the
     * word's first cell.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {

        // Stays null until a pass finds a qualifying cell. The two null checks below decide
        // whether the second pass and the fallback run.
        CrossLetterCell nextCell = null;
        // A copy, so reversing it leaves the caller's list, which is later bound to the question,
        // in word order.
        ArrayList<CrossLetterCell> reversedCells= new ArrayList<CrossLetterCell>();
        // Copies element by element, keeping repeats and their positions.
        Iterator<CrossLetterCell> cellIterator = cells.iterator();
        while(cellIterator.hasNext()) {
            reversedCells.add(cellIterator.next());
        }
        // After reversal, the word's last cell comes first and the cell at startPosition comes
        // last.
        Collections.reverse(reversedCells);

        // First pass: the last cell (in reversed order) with exactly one active neighbour
        Iterator<CrossLetterCell> reversedIterator = reversedCells.iterator();
        // A cell inside a straight run has two active neighbours along it. A word end with nothing
        // else beside it has exactly one, which is what this pass looks for.
        outerloop:
        while(reversedIterator.hasNext()) {
            // Example: for cells 5, 4, 3 the reversed copy is 3, 4, 5. If those three are animate
            // and no other cell beside them is, then 3 and 5 each have one animate neighbour, and
            // 5, visited last, is the one kept.
            CrossLetterCell cell = reversedIterator.next();
            // The index scan finds the cell by name. When the cell qualifies, continue outerloop
            // skips the rest of the scan. Otherwise the scan runs on to 100 without a second
            // match.
            int i=1;
            do{
                // This reads animate at bind time. The delayed pass in the constructor has not run
                // yet and writes only revealed, so this count does not depend on it.
                if(cellMap.get("lettre_data_cross_" + i ).answer.equals(cell.answer)){
                    // Same row-edge rule as the delayed pass. i = 31 gives previous 0 and i = 40
                    // gives next 101, and the range checks below drop both.
                    Integer previous = (i%10==1) ? 0 : i-1;
                    Integer next = (i%10==0) ? 101 : i+1;
                    Integer above = i-10;
                    Integer below = i+10;
                    ArrayList myForm = new ArrayList<Integer>();

                    // Unlike the delayed pass, a neighbour is kept only if it is animate, so
                    // myForm.size() is the animate-neighbour count, from 0 to 4.
                    if(previous>0 && previous<=100){
                        if (cellMap.get("lettre_data_cross_"+previous).animate){
                            myForm.add(previous);
                        }
                    }
                    if(next>0 && next<=100){
                        if (cellMap.get("lettre_data_cross_"+next).animate){
                            myForm.add(next);
                        }
                    }
                    if(above>0 && above<=100){
                        if (cellMap.get("lettre_data_cross_"+above).animate){
                            myForm.add(above);
                        }
                    }
                    if(below>0 && below<=100){
                        if (cellMap.get("lettre_data_cross_"+below).animate){
                            myForm.add(below);
                        }
                    }
                    if(myForm.size()>0){

                        switch(myForm.size()) {

                            // Only a count of exactly one qualifies. Any other count leaves
                            // nextCell as it was.
                            case 1:

                                nextCell= cell;
                                continue outerloop;

                        }


                    }

                }
                // Reached for every index that did not qualify, including the matching one, so a
                // cell that does not qualify is compared against all 100 indexes.
                i ++;
            }
            while(i<=100);
        }

        // Second pass: the last cell whose two active neighbours lie on opposite sides
        if(nextCell==null){
            // The first pass used up the earlier iterator, so a fresh one starts again from the
            // word's last cell.
            reversedIterator = reversedCells.iterator();
            outerloop2:
            while(reversedIterator.hasNext()) {
                CrossLetterCell cell = reversedIterator.next();
                // The index scan restarts at 1 for each cell, as in the first pass.
                int i = 1;
                do {
                    // Same name-based index scan as the first pass. Here only cells with exactly
                    // two active neighbours are considered.
                    if (cellMap.get("lettre_data_cross_" + i).answer.equals(cell.answer)) {
                        Integer previous = (i % 10 == 1) ? 0 : i - 1;
                        Integer next = (i % 10 == 0) ? 101 : i + 1;
                        Integer above = i - 10;
                        Integer below = i + 10;
                        ArrayList myForm = new ArrayList<Integer>();

                        if (previous > 0 && previous <= 100) {
                            if (cellMap.get("lettre_data_cross_" + previous).animate) {
                                myForm.add(previous);
                            }
                        }
                        if (next > 0 && next <= 100) {
                            if (cellMap.get("lettre_data_cross_" + next).animate) {
                                myForm.add(next);
                            }
                        }
                        if (above > 0 && above <= 100) {
                            if (cellMap.get("lettre_data_cross_" + above).animate) {
                                myForm.add(above);
                            }
                        }
                        if (below > 0 && below <= 100) {
                            if (cellMap.get("lettre_data_cross_" + below).animate) {
                                myForm.add(below);
                            }
                        }
                        if (myForm.size() > 0) {

                            switch (myForm.size()) {

                                case 2:
                                    // myForm holds neighbours in the order previous, next, above,
                                    // below. A difference of ±2 therefore means previous and next
                                    // (44 and 46 around 45), and ±20 means above and below (35 and
                                    // 55 around 45). A corner pair such as 44 and 35 does not
                                    // qualify.
                                    if ((int) myForm.get(0) - (int) myForm.get(1) == 2 || (int) myForm.get(0) - (int) myForm.get(1) == -2 || (int) myForm.get(0) - (int) myForm.get(1) == 20 || (int) myForm.get(0) - (int) myForm.get(1) == -20) {
                                        nextCell = cell;
                                        continue outerloop2;
                                    }
                            }


                        }

                    }
                    // Same full scan as the first pass. A cell that does not qualify is compared
                    // against all 100 indexes.
                    i++;
                }
                while (i <= 100);
            }
        }


        // Falls back to the last reversed cell, which is the first cell of the word, the one at
        // startPosition. An empty list throws IndexOutOfBoundsException here.
        if(nextCell==null){
            nextCell= reversedCells.get(reversedCells.size()-1);
        }

        // The fallback above is used when no cell of the word has exactly one animate neighbour
        // and none sits between two opposite animate neighbours. An isolated one-letter word is
        // one such case.
        return nextCell;

    }

}
