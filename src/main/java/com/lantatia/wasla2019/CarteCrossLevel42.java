/*
 * Builds and drives one crossword-style board of 100 letter buttons inside a Carte_Cross_Question
 * activity. The constructor looks up each button, wraps it in a CrossLetterCell, registers the
 * cells in cellsByKey, seeds storage when it is empty and enables the buttons. Through
 * buildAnswers it then turns 16 fixed start keys, directions and question numbers into lists of
 * answer cells, chooses one cell per answer with pickCell and sets that cell up. The count of
 * incomplete chosen cells decides finalAnswer. A task posted half a second after construction
 * marks as revealed every active cell that has at least two active neighbours, and setWordOnGrid
 * passes a question and its letter data to another activity.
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
 * Controller for a 10x10 letter grid whose cells are keyed "lettre_data_cross_N", with N from 1 to
 * 100 in row-major order. The neighbours of cell N are N-1 and N+1 on its row, N-10 and N+10. The
 * constructor builds the cells and storage rows, and binds each answer to one chosen cell.
 */
public final class CarteCrossLevel42 implements CarteCrossLevel {

    /**
     * Field N holds the button found under view id btn_lettre_N. These fields are read only while
     * cell N is built in the constructor; after that, buttons are reached through each cell's
     * button field.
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
     * Cell N wraps button N under the key "lettre_data_cross_N". After construction every lookup
     * goes through cellsByKey, so these fields only keep the references alive and are read only by
     * the put calls.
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
     * Every grid loop builds a key from an index between 1 and 100 and calls get, so a key missing
     * from the map gives null and a NullPointerException on the field access that follows. The map
     * keeps insertion order 1 to 100, and that order decides the order in which initStorage
     * inserts its rows.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();

    /**
     * The cell chosen by pickCell for each answer entry, in entry order. buildAnswers fills it
     * once with 16 adds, so a cell chosen for two answers appears twice.
     */
    ArrayList<CrossLetterCell> answerCells = new ArrayList<CrossLetterCell>();
    /**
     * words, currentWord and wordLength are overwritten by each lengthOf call, so they describe
     * the last question looked up. After construction that is the question of the last down entry.
     */
    ArrayList<Question> words;
    Question currentWord;

    /**
     * Public, so outside code sees only the length from the most recent lengthOf call, not a value
     * tied to any particular answer.
     */
    public Integer wordLength;
    Context context;
    /**
     * The repository's database is read by initStorage to test for existing rows, and the
     * repository itself supplies the question rows whose answer lengths size each answer. store is
     * only written to, by initStorage.
     */
    LevelRepository wordRepository;
    WasslaDatabase store;
    /**
     * Supplies the per-cell values passed to each CrossLetterCell, the right and down labels used
     * by the entries, and the entries list that buildAnswers replaces.
     */
    public BoardSettingsD letters;
    /**
     * collectCells compares each entry's direction with these two strings, so the labels in
     * letters must equal "right" or "down". A direction that matches neither yields an empty cell
     * list, and pickCell cannot handle an empty list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Set by countUnsolved during construction and sent with every setWordOnGrid intent. Nothing
     * in this class sets it back to false.
     */
    Boolean finalAnswer = false;
    /**
     * Running total that countUnsolved adds to. It starts at 0 and is never reset, so it is
     * correct only for the single call made during construction.
     */
    Integer unsolvedCount = 0;
    /**
     * After buildAnswers this field refers to the same list object as letters.entries, so a change
     * made through either field shows in both.
     */
    public ArrayList<BoardSettingsD.MoveEntryD> entries = new ArrayList<BoardSettingsD.MoveEntryD>();

    /**
     * Holds the same cells as answerCells, copied by addAllCells. countUnsolved scans this list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<CrossLetterCell>();

    /**
     * The context must be a Carte_Cross_Question, because every use casts it; another type throws
     * ClassCastException on the first line. The steps run in a fixed order: buttons, cells, the
     * posted task, the map fill, storage seeding, enabling and answers. initStorage, enableButtons
     * and buildAnswers all read cellsByKey, so they must stay after the put calls.
     */
    public CarteCrossLevel42(Context ctx) {
        // Construction continues only when the package name equals the literal compared below. For
        // any other name packageName is set to null and the next call throws NullPointerException,
        // so the constructor ends with every field still at its initial value.
        String packageName = ((Carte_Cross_Question) ctx).getPackageName();
        if ((packageName).compareTo("com.lantatia.wasla2019") != 0) {
            packageName = null;
            packageName.getBytes();
        } else {
            this.context = ctx;
            // store and wordRepository are both built on the same activity. initStorage reads
            // through the repository's database and writes through store.
            this.store = new WasslaDatabase((Carte_Cross_Question) this.context);
            this.wordRepository = new LevelRepository((Carte_Cross_Question) this.context);
            this.letters = new BoardSettingsD();
            // findViewById returns null when the activity's current layout has no such id, and
            // that null would be passed into the cell. The activity's content view must therefore
            // be set before this object is constructed.
            letterButton1 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);

            // Key N gets the letters value named cell followed by the two digits of N-1. Key 1
            // takes cell00, key 10 takes cell09, key 11 takes cell10 and key 100 takes cell99.
            letterCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, this.letters.cell00);
            letterCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, this.letters.cell01);
            letterCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, this.letters.cell02);
            letterCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, this.letters.cell03);
            letterCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, this.letters.cell04);
            letterCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, this.letters.cell05);
            letterCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, this.letters.cell06);
            letterCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, this.letters.cell07);
            letterCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, this.letters.cell08);
            letterCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, this.letters.cell09);
            letterCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, this.letters.cell10);
            letterCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, this.letters.cell11);
            letterCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, this.letters.cell12);
            letterCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, this.letters.cell13);
            letterCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, this.letters.cell14);
            letterCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, this.letters.cell15);
            letterCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, this.letters.cell16);
            letterCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, this.letters.cell17);
            letterCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, this.letters.cell18);
            letterCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, this.letters.cell19);
            letterCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, this.letters.cell20);
            letterCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, this.letters.cell21);
            letterCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, this.letters.cell22);
            letterCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, this.letters.cell23);
            letterCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, this.letters.cell24);
            letterCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, this.letters.cell25);
            letterCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, this.letters.cell26);
            letterCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, this.letters.cell27);
            letterCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, this.letters.cell28);
            letterCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, this.letters.cell29);
            letterCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, this.letters.cell30);
            letterCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, this.letters.cell31);
            letterCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, this.letters.cell32);
            letterCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, this.letters.cell33);
            letterCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, this.letters.cell34);
            letterCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, this.letters.cell35);
            letterCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, this.letters.cell36);
            letterCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, this.letters.cell37);
            letterCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, this.letters.cell38);
            letterCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, this.letters.cell39);
            letterCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, this.letters.cell40);
            letterCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, this.letters.cell41);
            letterCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, this.letters.cell42);
            letterCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, this.letters.cell43);
            letterCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, this.letters.cell44);
            letterCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, this.letters.cell45);
            letterCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, this.letters.cell46);
            letterCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, this.letters.cell47);
            letterCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, this.letters.cell48);
            letterCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, this.letters.cell49);
            letterCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, this.letters.cell50);
            letterCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, this.letters.cell51);
            letterCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, this.letters.cell52);
            letterCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, this.letters.cell53);
            letterCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, this.letters.cell54);
            letterCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, this.letters.cell55);
            letterCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, this.letters.cell56);
            letterCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, this.letters.cell57);
            letterCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, this.letters.cell58);
            letterCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, this.letters.cell59);
            letterCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, this.letters.cell60);
            letterCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, this.letters.cell61);
            letterCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, this.letters.cell62);
            letterCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, this.letters.cell63);
            letterCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, this.letters.cell64);
            letterCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, this.letters.cell65);
            letterCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, this.letters.cell66);
            letterCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, this.letters.cell67);
            letterCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, this.letters.cell68);
            letterCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, this.letters.cell69);
            letterCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, this.letters.cell70);
            letterCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, this.letters.cell71);
            letterCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, this.letters.cell72);
            letterCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, this.letters.cell73);
            letterCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, this.letters.cell74);
            letterCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, this.letters.cell75);
            letterCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, this.letters.cell76);
            letterCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, this.letters.cell77);
            letterCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, this.letters.cell78);
            letterCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, this.letters.cell79);
            letterCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, this.letters.cell80);
            letterCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, this.letters.cell81);
            letterCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, this.letters.cell82);
            letterCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, this.letters.cell83);
            letterCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, this.letters.cell84);
            letterCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, this.letters.cell85);
            letterCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, this.letters.cell86);
            letterCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, this.letters.cell87);
            letterCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, this.letters.cell88);
            letterCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, this.letters.cell89);
            letterCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, this.letters.cell90);
            letterCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, this.letters.cell91);
            letterCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, this.letters.cell92);
            letterCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, this.letters.cell93);
            letterCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, this.letters.cell94);
            letterCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, this.letters.cell95);
            letterCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, this.letters.cell96);
            letterCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, this.letters.cell97);
            letterCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, this.letters.cell98);
            letterCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, this.letters.cell99);

            // new Handler() binds to the Looper of the calling thread, and the task runs 500 ms
            // later on that same thread. It cannot run before the constructor returns, so the put
            // calls below have filled cellsByKey by then, even though they come after this post.
            // The animate flags are read when the task runs, so any change made in the rest of the
            // constructor is already in place.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Marque les lettres enclavés de la grille matricial 10X10
                    for (Integer i = 1; i <= 100; i++) {
                        // Each cell is tested on its own against the animate flags as they stand.
                        // Because only animate is read and only revealed is written, marking one
                        // cell does not change the result for any later cell. revealed is only
                        // ever set to true here and is never cleared.
                        Integer currentCellIndex = i;
                        Integer previousCellIndex = currentCellIndex - 1;
                        Integer forwardCellIndex = currentCellIndex + 1;
                        Integer upCellIndex = (currentCellIndex - 10);
                        Integer downCellIndex = (currentCellIndex + 10);

                        ArrayList<Integer> cellNeighbourCells = new ArrayList<Integer>();

                        // Candidates outside the grid or, sideways, off the row are dropped. Cell
                        // 1 keeps just 2 and 11; cell 100 keeps just 99 and 90.
                        if ((previousCellIndex > 0) && (previousCellIndex <= 100) && (currentCellIndex % 10 != 1)) {
                            cellNeighbourCells.add(previousCellIndex);
                        }

                        // currentCellIndex % 10 == 0 marks the last column (10, 20, ..., 100). For
                        // example, cell 20 does not take 21 as its forward neighbour, although 21
                        // passes the range test.
                        if ((forwardCellIndex > 0) && (forwardCellIndex <= 100) && (currentCellIndex % 10 != 0)) {
                            cellNeighbourCells.add(forwardCellIndex);
                        }

                        // Up and down candidates need only the range test, since a step of 10
                        // never changes column. Cell 5 gives up -5, which is dropped, and cell 95
                        // gives down 105, which is dropped.
                        if ((upCellIndex > 0) && (upCellIndex <= 100)) {
                            cellNeighbourCells.add(upCellIndex);
                        }

                        if ((downCellIndex > 0) && (downCellIndex <= 100)) {
                            cellNeighbourCells.add(downCellIndex);
                        }

                        // Every cell ends with 2, 3 or 4 candidates, so this test always passes
                        // and the switch picks the case by that count. In all three cases every
                        // pair of candidates is checked, so the result is the same rule: an active
                        // cell with at least two active candidate neighbours becomes revealed.
                        if (cellNeighbourCells.size() >= 2) {
                            switch (cellNeighbourCells.size()) {
                                case 2:
                                    // This case covers two candidates, which happens only for
                                    // the corner cells 1, 10, 91 and 100. Both candidates must be
                                    // active, for example 2 and 11 for cell 1.
                                    if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    }
                                    break;
                                // Three candidates occur on the border cells that are not corners,
                                // and the pairs (0,1), (1,2) and (2,0) cover all three pairs. For
                                // cell 5 the list is 4, 6, 15. For cell 11 it is 12, 1, 21,
                                // because the row test drops 10.
                                case 3:
                                    if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    }
                                    break;
                                // With four candidates the ring is (0,1), (1,2), (2,3), (3,0), and
                                // then (0,2) and (1,3). For cell 45 these pairs are 44&46, 46&35,
                                // 35&55, 55&44, 44&35 and 46&55.
                                case 4:
                                    if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(2)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(3)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(0)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(1)).animate &&
                                            cellsByKey.get("lettre_data_cross_" + cellNeighbourCells.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + currentCellIndex).animate) {
                                            cellsByKey.get("lettre_data_cross_" + currentCellIndex).revealed = true;
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // Keys are built as the prefix plus the number, giving the same strings used when the
            // cells were created and in every lookup loop. The insertion order here becomes the
            // iteration order of cellsByKey.
            cellsByKey.put("lettre_data_cross_" + 1, letterCell1);
            cellsByKey.put("lettre_data_cross_" + 2, letterCell2);
            cellsByKey.put("lettre_data_cross_" + 3, letterCell3);
            cellsByKey.put("lettre_data_cross_" + 4, letterCell4);
            cellsByKey.put("lettre_data_cross_" + 5, letterCell5);
            cellsByKey.put("lettre_data_cross_" + 6, letterCell6);
            cellsByKey.put("lettre_data_cross_" + 7, letterCell7);
            cellsByKey.put("lettre_data_cross_" + 8, letterCell8);
            cellsByKey.put("lettre_data_cross_" + 9, letterCell9);
            cellsByKey.put("lettre_data_cross_" + 10, letterCell10);
            cellsByKey.put("lettre_data_cross_" + 11, letterCell11);
            cellsByKey.put("lettre_data_cross_" + 12, letterCell12);
            cellsByKey.put("lettre_data_cross_" + 13, letterCell13);
            cellsByKey.put("lettre_data_cross_" + 14, letterCell14);
            cellsByKey.put("lettre_data_cross_" + 15, letterCell15);
            cellsByKey.put("lettre_data_cross_" + 16, letterCell16);
            cellsByKey.put("lettre_data_cross_" + 17, letterCell17);
            cellsByKey.put("lettre_data_cross_" + 18, letterCell18);
            cellsByKey.put("lettre_data_cross_" + 19, letterCell19);
            cellsByKey.put("lettre_data_cross_" + 20, letterCell20);
            cellsByKey.put("lettre_data_cross_" + 21, letterCell21);
            cellsByKey.put("lettre_data_cross_" + 22, letterCell22);
            cellsByKey.put("lettre_data_cross_" + 23, letterCell23);
            cellsByKey.put("lettre_data_cross_" + 24, letterCell24);
            cellsByKey.put("lettre_data_cross_" + 25, letterCell25);
            cellsByKey.put("lettre_data_cross_" + 26, letterCell26);
            cellsByKey.put("lettre_data_cross_" + 27, letterCell27);
            cellsByKey.put("lettre_data_cross_" + 28, letterCell28);
            cellsByKey.put("lettre_data_cross_" + 29, letterCell29);
            cellsByKey.put("lettre_data_cross_" + 30, letterCell30);
            cellsByKey.put("lettre_data_cross_" + 31, letterCell31);
            cellsByKey.put("lettre_data_cross_" + 32, letterCell32);
            cellsByKey.put("lettre_data_cross_" + 33, letterCell33);
            cellsByKey.put("lettre_data_cross_" + 34, letterCell34);
            cellsByKey.put("lettre_data_cross_" + 35, letterCell35);
            cellsByKey.put("lettre_data_cross_" + 36, letterCell36);
            cellsByKey.put("lettre_data_cross_" + 37, letterCell37);
            cellsByKey.put("lettre_data_cross_" + 38, letterCell38);
            cellsByKey.put("lettre_data_cross_" + 39, letterCell39);
            cellsByKey.put("lettre_data_cross_" + 40, letterCell40);
            cellsByKey.put("lettre_data_cross_" + 41, letterCell41);
            cellsByKey.put("lettre_data_cross_" + 42, letterCell42);
            cellsByKey.put("lettre_data_cross_" + 43, letterCell43);
            cellsByKey.put("lettre_data_cross_" + 44, letterCell44);
            cellsByKey.put("lettre_data_cross_" + 45, letterCell45);
            cellsByKey.put("lettre_data_cross_" + 46, letterCell46);
            cellsByKey.put("lettre_data_cross_" + 47, letterCell47);
            cellsByKey.put("lettre_data_cross_" + 48, letterCell48);
            cellsByKey.put("lettre_data_cross_" + 49, letterCell49);
            cellsByKey.put("lettre_data_cross_" + 50, letterCell50);
            cellsByKey.put("lettre_data_cross_" + 51, letterCell51);
            cellsByKey.put("lettre_data_cross_" + 52, letterCell52);
            cellsByKey.put("lettre_data_cross_" + 53, letterCell53);
            cellsByKey.put("lettre_data_cross_" + 54, letterCell54);
            cellsByKey.put("lettre_data_cross_" + 55, letterCell55);
            cellsByKey.put("lettre_data_cross_" + 56, letterCell56);
            cellsByKey.put("lettre_data_cross_" + 57, letterCell57);
            cellsByKey.put("lettre_data_cross_" + 58, letterCell58);
            cellsByKey.put("lettre_data_cross_" + 59, letterCell59);
            cellsByKey.put("lettre_data_cross_" + 60, letterCell60);
            cellsByKey.put("lettre_data_cross_" + 61, letterCell61);
            cellsByKey.put("lettre_data_cross_" + 62, letterCell62);
            cellsByKey.put("lettre_data_cross_" + 63, letterCell63);
            cellsByKey.put("lettre_data_cross_" + 64, letterCell64);
            cellsByKey.put("lettre_data_cross_" + 65, letterCell65);
            cellsByKey.put("lettre_data_cross_" + 66, letterCell66);
            cellsByKey.put("lettre_data_cross_" + 67, letterCell67);
            cellsByKey.put("lettre_data_cross_" + 68, letterCell68);
            cellsByKey.put("lettre_data_cross_" + 69, letterCell69);
            cellsByKey.put("lettre_data_cross_" + 70, letterCell70);
            cellsByKey.put("lettre_data_cross_" + 71, letterCell71);
            cellsByKey.put("lettre_data_cross_" + 72, letterCell72);
            cellsByKey.put("lettre_data_cross_" + 73, letterCell73);
            cellsByKey.put("lettre_data_cross_" + 74, letterCell74);
            cellsByKey.put("lettre_data_cross_" + 75, letterCell75);
            cellsByKey.put("lettre_data_cross_" + 76, letterCell76);
            cellsByKey.put("lettre_data_cross_" + 77, letterCell77);
            cellsByKey.put("lettre_data_cross_" + 78, letterCell78);
            cellsByKey.put("lettre_data_cross_" + 79, letterCell79);
            cellsByKey.put("lettre_data_cross_" + 80, letterCell80);
            cellsByKey.put("lettre_data_cross_" + 81, letterCell81);
            cellsByKey.put("lettre_data_cross_" + 82, letterCell82);
            cellsByKey.put("lettre_data_cross_" + 83, letterCell83);
            cellsByKey.put("lettre_data_cross_" + 84, letterCell84);
            cellsByKey.put("lettre_data_cross_" + 85, letterCell85);
            cellsByKey.put("lettre_data_cross_" + 86, letterCell86);
            cellsByKey.put("lettre_data_cross_" + 87, letterCell87);
            cellsByKey.put("lettre_data_cross_" + 88, letterCell88);
            cellsByKey.put("lettre_data_cross_" + 89, letterCell89);
            cellsByKey.put("lettre_data_cross_" + 90, letterCell90);
            cellsByKey.put("lettre_data_cross_" + 91, letterCell91);
            cellsByKey.put("lettre_data_cross_" + 92, letterCell92);
            cellsByKey.put("lettre_data_cross_" + 93, letterCell93);
            cellsByKey.put("lettre_data_cross_" + 94, letterCell94);
            cellsByKey.put("lettre_data_cross_" + 95, letterCell95);
            cellsByKey.put("lettre_data_cross_" + 96, letterCell96);
            cellsByKey.put("lettre_data_cross_" + 97, letterCell97);
            cellsByKey.put("lettre_data_cross_" + 98, letterCell98);
            cellsByKey.put("lettre_data_cross_" + 99, letterCell99);
            cellsByKey.put("lettre_data_cross_" + 100, letterCell100);

            // Initialise le stockage des cellules s'il est vide
            this.initStorage();

            // Active les boutons de la grille
            this.enableButtons();

            // Définit chaque réponse et sa cellule de départ
            this.buildAnswers();
        }
    }

    /**
     * Replaces letters.entries with 16 fixed entries, nine right and seven down, each holding a
     * start key, a direction label and a question number. Each entry is handled in order: its
     * cells are gathered, one of them is picked, that cell is set up with the question number and
     * the full list, and it is kept in answerCells. allCells and finalAnswer are then derived from
     * the chosen cells. It is called only once, because allCells and unsolvedCount only ever grow.
     */
    private void buildAnswers() {
        letters.entries = new ArrayList<BoardSettingsD.MoveEntryD>();

        // Right entries. When the start resolves to position 10 and question 557 has a 4-letter
        // answer, collectCells takes positions 10, 9, 8 and 7.
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 10, letters.rightLabel, 557));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 15, letters.rightLabel, 558));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 30, letters.rightLabel, 559));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 35, letters.rightLabel, 560));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 49, letters.rightLabel, 561));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 54, letters.rightLabel, 562));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 70, letters.rightLabel, 563));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 77, letters.rightLabel, 564));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 94, letters.rightLabel, 565));

        // Down entries step by 10. A start at position 9 with a 3-letter answer covers positions
        // 9, 19 and 29.
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 9, letters.downLabel, 566));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 7, letters.downLabel, 567));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 5, letters.downLabel, 568));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 74, letters.downLabel, 569));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 53, letters.downLabel, 570));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 2, letters.downLabel, 571));
        letters.entries.add(letters.new MoveEntryD("lettre_data_cross_" + 51, letters.downLabel, 572));


        // From here the public entries field and letters.entries are the same list object.
        entries = letters.entries;

        for (BoardSettingsD.MoveEntryD entry : entries
                ) {

            // The three values are used as start key, direction and question number. collectCells
            // matches the first against the cells' answer fields, and lengthOf looks up the last
            // as a question id.
            String cellName = entry.word;
            String direction = entry.direction;
            Integer question = entry.length;

            ArrayList<CrossLetterCell> answerArrayList = new ArrayList<CrossLetterCell>();

            // Each step of collectCells queries the repository for the answer length, so every
            // question number listed above must have at least one stored question row.
            answerArrayList = this.collectCells(cellName, direction, question);

            // The list must hold at least one cell, because pickCell's last fallback reads its
            // final element.
            CrossLetterCell cell = this.pickCell(answerArrayList);

            // The chosen cell receives the question number, a button resource from AppConfig and
            // the whole answer list, so that cell can reach every cell of its answer.
            cell.setupCell(question, AppConfig.getButtonLetterRes11(), answerArrayList);

            this.answerCells.add(cell);
        }

        // Ajoute toutes les cellules des réponses
        // dans $allCells
        this.addAllCells(answerCells);

        // Compte les réponses non résolues
        this.countUnsolved();
    }

    /**
     * Seeds one stored row per grid key, in cellsByKey order, only when the store holds no rows at
     * all. Even a single existing row skips seeding for all 100 keys. Every seeded row starts with
     * the values "false", 0, 1, 1, 1. Run before cellsByKey is filled, the loop would insert
     * nothing.
     */
    private void initStorage() {
        this.wordRepository.database.getLettreData();

        // The test depends on an empty result, so rows seeded on an earlier run are not inserted
        // again.
        if (this.wordRepository.database.getLettreData().size() == 0) {

            // keySet of the LinkedHashMap yields the keys from 1 to 100, so the rows are inserted
            // in grid order.
            for (String key : cellsByKey.keySet()) {
                this.store.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons through cellsByKey. enableButtons is the only code here that turns
     * them back on, and it runs only during construction.
     */
    @Override
    public final void onWordFound() {
        // Inhibe les actions d'interactions
        for (Integer i = 1; i <= 100; i++) {
            // Every key from 1 to 100 must be in the map, otherwise get returns null and the
            // button access throws.
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Runs once during construction, after cellsByKey is filled, and enables all 100 buttons. It
     * does not look at any cell's state.
     */
    private void enableButtons() {
        // Active tous les boutons de la grille
        for (Integer i = 1; i <= 100; i++) {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Packs the question number, the positions, the letter names, the finalAnswer flag and the
     * remaining values into an intent for Level_Ladder_online. It then starts that activity for a
     * result using the activity's questionRequestCode, so the reply arrives in the activity's
     * onActivityResult. No cell or board state is changed here.
     */
    @Override
    public final void setWordOnGrid(Integer question, ArrayList<Integer> positions, ArrayList<String> names, Integer time_cheat_, String name_principal_button, Integer facebook_, Integer twitter_, Integer unity_) {
        Intent intent = new Intent(this.context, Level_Ladder_online.class);

        intent.putExtra("numero_of_question_from_catre_cross_online", question);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        // Sends finalAnswer as computed during construction. A later change in cell completion is
        // not reflected, because countUnsolved does not run again.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finalAnswer);
        intent.putExtra("time_cheat_carte_cross", time_cheat_);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_);
        intent.putExtra("twitter_carte_cross", twitter_);
        intent.putExtra("unity_carte_cross", unity_);

        ((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode);
    }

    /**
     * Appends every given cell to allCells in order and keeps duplicates. allCells is not cleared
     * first, so a second call would add every cell again.
     */
    private void addAllCells(ArrayList<CrossLetterCell> answers) {
        for (CrossLetterCell answer : answers
                ) {
            this.allCells.add(answer);
        }
    }

    /**
     * Adds one to unsolvedCount for each cell in allCells whose complete flag is false, then
     * checks the total. With 16 chosen cells of which 15 are complete, the count is 1; with 14
     * complete it is 2.
     */
    private void countUnsolved() {
        for (CrossLetterCell unSolvedCell : this.allCells
                ) {
            if (!unSolvedCell.complete) {
                this.unsolvedCount = this.unsolvedCount + 1;
            }
        }

        // A total of 0 or 1 sets finalAnswer, so the flag is true when at most one chosen cell is
        // incomplete. In the examples above, a count of 1 makes it true and a count of 2 leaves it
        // false.
        if (this.unsolvedCount <= 1) {
            this.finalAnswer = true;
        }
    }

    /**
     * Looks up the questions stored for the given number and returns the length of the first
     * question's answer string. An empty result makes get(0) throw IndexOutOfBoundsException. Each
     * call also overwrites words, currentWord and the public wordLength.
     */
    private Integer lengthOf(Integer question) {
        this.words = new ArrayList<Question>();
        this.words = this.wordRepository.getQuestionsByLadder(question);
        // Only the first returned question is used, even when several come back.
        this.currentWord = this.words.get(0);
        this.wordLength = this.currentWord.answer.length();

        return this.wordLength;
    }

    /**
     * Finds the start position by scanning positions 1 to 100 for the first cell whose answer
     * field equals startCell, then walks from there. Going right walks toward lower positions, one
     * per letter; going down walks toward higher positions in steps of 10. The start cell is
     * always the first element. The walk itself does not test bounds, so each entry's start and
     * length must keep it inside the grid and, when going right, inside one row.
     */
    private ArrayList<CrossLetterCell> collectCells(String startCell, String direction, Integer question) {

        ArrayList<CrossLetterCell> answerArrayList = new ArrayList<CrossLetterCell>();

        // A match is expected, because 0 is not a grid position.
        Integer startPosition = 0;

        for (Integer i = 1; i <= 100; i++) {
            if (startCell.equals(this.cellsByKey.get("lettre_data_cross_" + i).answer)) {
                // The break keeps the lowest matching position when several cells share the same
                // answer.
                startPosition = i;
                break;
            }
        }

        if (direction.equals(this.directionRight)) {
            // The bound calls lengthOf on every test, so the repository is queried once per added
            // cell plus once for the final failing test. With start 10 and length 4 the bound is
            // 10 + 1 - 4 = 7, so positions 10, 9, 8 and 7 are added.
            for (Integer i = startPosition; i >= (startPosition + 1 - this.lengthOf(question)); i--) {
                answerArrayList.add(this.cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(this.directionDown)) {
            // With start 9 and length 3 the bound is 9 + 2 * 10 = 29, so positions 9, 19 and 29
            // are added. Length 1 adds only the start.
            for (Integer i = startPosition; i <= (startPosition + (this.lengthOf(question) - 1) * 10); i += 10) {
                answerArrayList.add(this.cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        return answerArrayList;
    }

    /**
     * Both passes walk the reversed list, and each newly kept candidate replaces the previous one.
     * As a result, the earliest cell of the original list that qualifies wins. For cells 10, 9, 8,
     * 7 the walk order is 7, 8, 9, 10; if both 7 and 10 have exactly one active neighbour, 7 is
     * kept first and then replaced by 10, so 10 is returned.
     */
    private CrossLetterCell pickCell(ArrayList<CrossLetterCell> cells) {

        CrossLetterCell currentCell = null;
        // A copy is reversed so that the caller's list, which setupCell also receives, keeps its
        // order.
        ArrayList<CrossLetterCell> reversedArrayList = new ArrayList<CrossLetterCell>();

        // Inverser les cellules
        for (CrossLetterCell cell : cells
                ) {
            reversedArrayList.add(cell);
        }

        // After reversing, the last element is the first cell gathered by collectCells, which is
        // the start of the answer.
        Collections.reverse(reversedArrayList);

        // Choisir la dernière cellule n'ayant qu'une seule voisine active.
        candidates:
        for (CrossLetterCell candidate : reversedArrayList) {

            // The grid is scanned for cells whose answer equals the candidate's, and each matching
            // position is used to find neighbours. The scan does not stop at the first match, so
            // every position with an equal answer is tested until one qualifies.
            for (Integer i = 1; i <= 100; i++) {

                CrossLetterCell gridCell = this.cellsByKey.get("lettre_data_cross_" + i);

                if (gridCell.answer.equals(candidate.answer)) {

                    Integer currentCellIndex = i;
                    Integer previousCellIndex = currentCellIndex - 1;
                    Integer forwardCellIndex = currentCellIndex + 1;
                    Integer upCellIndex = (currentCellIndex - 10);
                    Integer downCellIndex = (currentCellIndex + 10);

                    ArrayList<Integer> cellNeighbourCells = new ArrayList<Integer>();

                    // Unlike the enclosed pass, only active neighbours are kept here, and the
                    // range 1..100 and the row are still checked first.
                    if ((previousCellIndex > 0) && (previousCellIndex <= 100) && (currentCellIndex % 10 != 1) && this.cellsByKey.get("lettre_data_cross_" + previousCellIndex).animate) {
                        cellNeighbourCells.add(previousCellIndex);
                    }

                    if ((forwardCellIndex > 0) && (forwardCellIndex <= 100) && (currentCellIndex % 10 != 0) && this.cellsByKey.get("lettre_data_cross_" + forwardCellIndex).animate) {
                        cellNeighbourCells.add(forwardCellIndex);
                    }

                    if ((upCellIndex > 0) && (upCellIndex <= 100) && this.cellsByKey.get("lettre_data_cross_" + upCellIndex).animate) {
                        cellNeighbourCells.add(upCellIndex);
                    }

                    if ((downCellIndex > 0) && (downCellIndex <= 100) && this.cellsByKey.get("lettre_data_cross_" + downCellIndex).animate) {
                        cellNeighbourCells.add(downCellIndex);
                    }

                    // Only a count of exactly 1 keeps the candidate. None, or two to four active
                    // neighbours, leaves it, and the scan of positions goes on.
                    if (cellNeighbourCells.size() > 0) {
                        switch (cellNeighbourCells.size()) {
                            case 1:
                                // Moving to the next candidate skips the remaining positions for
                                // this one. A later candidate that also qualifies replaces this
                                // choice.
                                currentCell = candidate;
                                continue candidates;
                        }
                    }
                }
            }
        }

        // A défaut, choisir une cellule dont les deux voisines actives sont alignées,
        // sinon la dernière des cellules de la réponse.
        if (currentCell == null) {

            // Runs only when no candidate had exactly one active neighbour at any matching
            // position. It keeps a candidate whose two active neighbours sit on opposite sides of
            // it.
            fallbackCandidates:
            for (CrossLetterCell candidate : reversedArrayList
                    ) {

                for (Integer j = 1; j <= 100; j++) {

                    CrossLetterCell gridCell = this.cellsByKey.get("lettre_data_cross_" + j);

                    if (gridCell.answer.equals(candidate.answer)) {

                        Integer currentCellIndex = j;
                        Integer previousCellIndex = currentCellIndex - 1;
                        Integer forwardCellIndex = currentCellIndex + 1;
                        Integer upCellIndex = (currentCellIndex - 10);
                        Integer downCellIndex = (currentCellIndex + 10);

                        ArrayList<Integer> cellNeighbourCells = new ArrayList<Integer>();

                        // Neighbours are filtered exactly as in the first pass. No flag changes
                        // between the two passes, so each position yields the same list it gave
                        // before.
                        if ((previousCellIndex > 0) && (previousCellIndex <= 100) && (currentCellIndex % 10 != 1) && this.cellsByKey.get("lettre_data_cross_" + previousCellIndex).animate) {
                            cellNeighbourCells.add(previousCellIndex);
                        }

                        if ((forwardCellIndex > 0) && (forwardCellIndex <= 100) && (currentCellIndex % 10 != 0) && this.cellsByKey.get("lettre_data_cross_" + forwardCellIndex).animate) {
                            cellNeighbourCells.add(forwardCellIndex);
                        }

                        if ((upCellIndex > 0) && (upCellIndex <= 100) && this.cellsByKey.get("lettre_data_cross_" + upCellIndex).animate) {
                            cellNeighbourCells.add(upCellIndex);
                        }

                        if ((downCellIndex > 0) && (downCellIndex <= 100) && this.cellsByKey.get("lettre_data_cross_" + downCellIndex).animate) {
                            cellNeighbourCells.add(downCellIndex);
                        }

                        if (cellNeighbourCells.size() > 0) {
                            switch (cellNeighbourCells.size()) {
                                // Case 1 shares the body of case 2, which reads element 1. No list
                                // of length 1 reaches this point: the first pass reads the same
                                // flags and would already have kept such a candidate, in which
                                // case this pass would not run. Lists of 3 or 4 match no case and
                                // leave the candidate unchosen.
                                case 1:
                                case 2:
                                    // Neighbours are added in the order previous, forward, up,
                                    // down. A difference of ±2 can therefore come only from
                                    // previous and forward, and ±20 only from up and down; mixed
                                    // pairs differ by 9 or 11. For cell 45 with 44 and 46 active
                                    // the difference is -2 and the cell is kept; with 44 and 35
                                    // active it is 9 and the cell is not.
                                    if ((cellNeighbourCells.get(0) - cellNeighbourCells.get(1) == 2) || (cellNeighbourCells.get(0) - cellNeighbourCells.get(1) == -2) || (cellNeighbourCells.get(0) - cellNeighbourCells.get(1) == 20) || (cellNeighbourCells.get(0) - cellNeighbourCells.get(1) == -20)) {
                                        currentCell = candidate;
                                        continue fallbackCandidates;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }

            // The last default takes the final element of the reversed list, which is the first
            // cell of the original list, that is, the start position found by collectCells.
            if (currentCell == null) {
                currentCell = reversedArrayList.get(reversedArrayList.size() - 1);
            }
        }

        return currentCell;
    }
}
