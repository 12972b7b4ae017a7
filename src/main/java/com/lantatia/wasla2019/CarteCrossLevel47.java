/*
 * Builds and runs one 10 by 10 crossword board. The constructor looks up 100 layout buttons and
 * wraps each one with its letter toggle in a CrossLetterCell. It then registers the cells in
 * cellsByKey, seeds storage when it holds no rows, enables every button and binds the fourteen
 * listed entries. Binding works one entry at a time: collectCells walks a word's cells from its
 * start cell, asking the repository for the answer length, and pickStartCell chooses the one cell
 * that setupCell is called on. Those anchors feed countUnsolved, whose checkFinal result travels
 * in the Intent that setWordOnGrid starts, while a task posted for at least 500 ms later sets
 * revealed on cells whose animate flag, and that of two neighbours, is set.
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
 * A 10 by 10 letter grid of 100 cells keyed "lettre_data_cross_1" to "lettre_data_cross_100". Each
 * cell has its own button. Words start at listed cells, and one cell per word carries the word's
 * binding.
 */
public final class CarteCrossLevel47 implements CarteCrossLevel
{
    /**
     * Source of question rows. loadWordLength calls getQuestionsByLadder on it, and initStorage
     * reads its database field to decide whether any seed rows are needed. It is built from the
     * same activity as storage, but writes go through storage and the emptiness check goes through
     * this object.
     */
    LevelRepository progress;
    /**
     * Together with word and wordLength, this is scratch state written by loadWordLength on every
     * call. After construction the three fields describe whichever word id collectCells looked up
     * last, not any particular chosen word, so code that reads them must not assume they match the
     * anchor it is handling.
     */
    ArrayList<Question> words;
    Question word;
    /**
     * Public, so outside code can read it, but every loadWordLength call overwrites it. An answer
     * of 5 characters sets it to 5, and the next lookup replaces that value.
     */
    public Integer wordLength;
    /**
     * collectCells compares each entry's direction with this string. A match lays the word out
     * toward lower cell numbers, one cell per letter, starting at the anchor cell.
     */
    String directionRight = "right";
    /**
     * A direction equal to this string lays the word out in steps of 10, one grid row per letter,
     * starting at the anchor cell. A direction equal to neither string makes collectCells return
     * an empty list.
     */
    String directionDown = "down";
    /**
     * Until buildEntries runs this is a separate empty list. Afterwards it points at
     * letters.entries, so adding to or removing from it changes the list the toggle set holds.
     */
    public ArrayList<ToggleSetB2.Entry> entries = new ArrayList<>();
    /**
     * Start-cell anchors, one per entry, in the order buildEntries adds them.
     */
    ArrayList<CrossLetterCell> built = new ArrayList<>();
    /**
     * Insertion order is kept, so keySet() runs from cell 1 to cell 100.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled only by addCells from built, so it holds one anchor per entry, duplicates included,
     * rather than all 100 grid cells. countUnsolved iterates it, so its contents decide
     * unsolvedCount.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();
    /**
     * Used here only by initStorage to insert the seed rows. Reads that decide whether seeding
     * happens go through progress.database instead.
     */
    WasslaDatabase storage;
    /**
     * Becomes true only in countUnsolved, when at most one anchor is unsolved.
     */
    Boolean checkFinal = false;
    /**
     * Starts at 0 and is only ever increased.
     */
    Integer unsolvedCount = 0;

    /**
     * Holds the activity passed to the constructor. Every use casts it back to
     * Carte_Cross_Question, both to find views and to start the next activity.
     */
    Context context;
    /**
     * Public. Supplies toggle1 to toggle100, one per cell, handed to the cells in the constructor,
     * and owns the entries list that buildEntries replaces with a new one.
     */
    public ToggleSetB2 letters;
    /**
     * One field per layout button btn_lettre_1 to btn_lettre_100. They are only read while the
     * cells are built. Later code reaches each button through the cell's button field, looked up
     * in cellsByKey.
     */
    private Button btnLettre1;
    private Button btnLettre2;
    private Button btnLettre3;
    private Button btnLettre4;
    private Button btnLettre5;
    private Button btnLettre6;
    private Button btnLettre7;
    private Button btnLettre8;
    private Button btnLettre9;
    private Button btnLettre10;
    private Button btnLettre11;
    private Button btnLettre12;
    private Button btnLettre13;
    private Button btnLettre14;
    private Button btnLettre15;
    private Button btnLettre16;
    private Button btnLettre17;
    private Button btnLettre18;
    private Button btnLettre19;
    private Button btnLettre20;
    private Button btnLettre21;
    private Button btnLettre22;
    private Button btnLettre23;
    private Button btnLettre24;
    private Button btnLettre25;
    private Button btnLettre26;
    private Button btnLettre27;
    private Button btnLettre28;
    private Button btnLettre29;
    private Button btnLettre30;
    private Button btnLettre31;
    private Button btnLettre32;
    private Button btnLettre33;
    private Button btnLettre34;
    private Button btnLettre35;
    private Button btnLettre36;
    private Button btnLettre37;
    private Button btnLettre38;
    private Button btnLettre39;
    private Button btnLettre40;
    private Button btnLettre41;
    private Button btnLettre42;
    private Button btnLettre43;
    private Button btnLettre44;
    private Button btnLettre45;
    private Button btnLettre46;
    private Button btnLettre47;
    private Button btnLettre48;
    private Button btnLettre49;
    private Button btnLettre50;
    private Button btnLettre51;
    private Button btnLettre52;
    private Button btnLettre53;
    private Button btnLettre54;
    private Button btnLettre55;
    private Button btnLettre56;
    private Button btnLettre57;
    private Button btnLettre58;
    private Button btnLettre59;
    private Button btnLettre60;
    private Button btnLettre61;
    private Button btnLettre62;
    private Button btnLettre63;
    private Button btnLettre64;
    private Button btnLettre65;
    private Button btnLettre66;
    private Button btnLettre67;
    private Button btnLettre68;
    private Button btnLettre69;
    private Button btnLettre70;
    private Button btnLettre71;
    private Button btnLettre72;
    private Button btnLettre73;
    private Button btnLettre74;
    private Button btnLettre75;
    private Button btnLettre76;
    private Button btnLettre77;
    private Button btnLettre78;
    private Button btnLettre79;
    private Button btnLettre80;
    private Button btnLettre81;
    private Button btnLettre82;
    private Button btnLettre83;
    private Button btnLettre84;
    private Button btnLettre85;
    private Button btnLettre86;
    private Button btnLettre87;
    private Button btnLettre88;
    private Button btnLettre89;
    private Button btnLettre90;
    private Button btnLettre91;
    private Button btnLettre92;
    private Button btnLettre93;
    private Button btnLettre94;
    private Button btnLettre95;
    private Button btnLettre96;
    private Button btnLettre97;
    private Button btnLettre98;
    private Button btnLettre99;
    private Button btnLettre100;

    /**
     * One field per grid cell, numbered like the buttons. After the constructor these fields are
     * not read again. All later access goes through cellsByKey, which holds the same objects under
     * their "lettre_data_cross_N" keys.
     */
    private CrossLetterCell lettreData1;
    private CrossLetterCell lettreData2;
    private CrossLetterCell lettreData3;
    private CrossLetterCell lettreData4;
    private CrossLetterCell lettreData5;
    private CrossLetterCell lettreData6;
    private CrossLetterCell lettreData7;
    private CrossLetterCell lettreData8;
    private CrossLetterCell lettreData9;
    private CrossLetterCell lettreData10;
    private CrossLetterCell lettreData11;
    private CrossLetterCell lettreData12;
    private CrossLetterCell lettreData13;
    private CrossLetterCell lettreData14;
    private CrossLetterCell lettreData15;
    private CrossLetterCell lettreData16;
    private CrossLetterCell lettreData17;
    private CrossLetterCell lettreData18;
    private CrossLetterCell lettreData19;
    private CrossLetterCell lettreData20;
    private CrossLetterCell lettreData21;
    private CrossLetterCell lettreData22;
    private CrossLetterCell lettreData23;
    private CrossLetterCell lettreData24;
    private CrossLetterCell lettreData25;
    private CrossLetterCell lettreData26;
    private CrossLetterCell lettreData27;
    private CrossLetterCell lettreData28;
    private CrossLetterCell lettreData29;
    private CrossLetterCell lettreData30;
    private CrossLetterCell lettreData31;
    private CrossLetterCell lettreData32;
    private CrossLetterCell lettreData33;
    private CrossLetterCell lettreData34;
    private CrossLetterCell lettreData35;
    private CrossLetterCell lettreData36;
    private CrossLetterCell lettreData37;
    private CrossLetterCell lettreData38;
    private CrossLetterCell lettreData39;
    private CrossLetterCell lettreData40;
    private CrossLetterCell lettreData41;
    private CrossLetterCell lettreData42;
    private CrossLetterCell lettreData43;
    private CrossLetterCell lettreData44;
    private CrossLetterCell lettreData45;
    private CrossLetterCell lettreData46;
    private CrossLetterCell lettreData47;
    private CrossLetterCell lettreData48;
    private CrossLetterCell lettreData49;
    private CrossLetterCell lettreData50;
    private CrossLetterCell lettreData51;
    private CrossLetterCell lettreData52;
    private CrossLetterCell lettreData53;
    private CrossLetterCell lettreData54;
    private CrossLetterCell lettreData55;
    private CrossLetterCell lettreData56;
    private CrossLetterCell lettreData57;
    private CrossLetterCell lettreData58;
    private CrossLetterCell lettreData59;
    private CrossLetterCell lettreData60;
    private CrossLetterCell lettreData61;
    private CrossLetterCell lettreData62;
    private CrossLetterCell lettreData63;
    private CrossLetterCell lettreData64;
    private CrossLetterCell lettreData65;
    private CrossLetterCell lettreData66;
    private CrossLetterCell lettreData67;
    private CrossLetterCell lettreData68;
    private CrossLetterCell lettreData69;
    private CrossLetterCell lettreData70;
    private CrossLetterCell lettreData71;
    private CrossLetterCell lettreData72;
    private CrossLetterCell lettreData73;
    private CrossLetterCell lettreData74;
    private CrossLetterCell lettreData75;
    private CrossLetterCell lettreData76;
    private CrossLetterCell lettreData77;
    private CrossLetterCell lettreData78;
    private CrossLetterCell lettreData79;
    private CrossLetterCell lettreData80;
    private CrossLetterCell lettreData81;
    private CrossLetterCell lettreData82;
    private CrossLetterCell lettreData83;
    private CrossLetterCell lettreData84;
    private CrossLetterCell lettreData85;
    private CrossLetterCell lettreData86;
    private CrossLetterCell lettreData87;
    private CrossLetterCell lettreData88;
    private CrossLetterCell lettreData89;
    private CrossLetterCell lettreData90;
    private CrossLetterCell lettreData91;
    private CrossLetterCell lettreData92;
    private CrossLetterCell lettreData93;
    private CrossLetterCell lettreData94;
    private CrossLetterCell lettreData95;
    private CrossLetterCell lettreData96;
    private CrossLetterCell lettreData97;
    private CrossLetterCell lettreData98;
    private CrossLetterCell lettreData99;
    private CrossLetterCell lettreData100;

    /**
     * ctx must be a Carte_Cross_Question. It is cast to that type throughout, and any other
     * Context throws ClassCastException before any cell is built.
     */
    public CarteCrossLevel47(Context ctx)
    {
        // Crash on purpose when running under another package name
        if (((Carte_Cross_Question) ctx).getPackageName().compareTo("com.lantatia.wasla"+(2019)) != 0)
            ((String) null)
                .getBytes();
        // The package check runs before any field is stored. The concatenation produces the same
        // name as this class's package, and any other name reaches the dereference of a null
        // String, which throws NullPointerException, so no board is built. The cast in that check
        // also throws ClassCastException first if ctx is some other Context.
        this.context = ctx;
        // initStorage later writes seed rows through this object but reads row counts through
        // progress.database, so the two objects play separate parts in seeding.
        storage = new WasslaDatabase(
                (Carte_Cross_Question) context);
        progress = new LevelRepository((Carte_Cross_Question) ctx);
        // A fresh toggle set per board. Its toggle fields are handed one by one to the cells
        // below, and buildEntries replaces its entries list, so the cells and the entry list share
        // this one object.
        letters = new ToggleSetB2();

        // Each btn_lettre_N view is expected to be a Button in the hosting layout. A missing id
        // gives null here, and the later setEnabled call on that cell fails.
        btnLettre1 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        btnLettre2 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
        btnLettre3 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
        btnLettre4 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
        btnLettre5 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
        btnLettre6 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
        btnLettre7 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
        btnLettre8 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
        btnLettre9 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
        btnLettre10 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
        btnLettre11 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
        btnLettre12 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
        btnLettre13 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
        btnLettre14 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
        btnLettre15 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
        btnLettre16 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
        btnLettre17 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
        btnLettre18 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
        btnLettre19 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
        btnLettre20 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
        btnLettre21 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
        btnLettre22 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
        btnLettre23 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
        btnLettre24 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
        btnLettre25 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
        btnLettre26 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
        btnLettre27 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
        btnLettre28 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
        btnLettre29 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
        btnLettre30 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
        btnLettre31 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
        btnLettre32 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
        btnLettre33 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
        btnLettre34 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
        btnLettre35 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
        btnLettre36 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
        btnLettre37 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
        btnLettre38 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
        btnLettre39 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
        btnLettre40 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
        btnLettre41 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
        btnLettre42 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
        btnLettre43 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
        btnLettre44 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
        btnLettre45 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
        btnLettre46 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
        btnLettre47 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
        btnLettre48 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
        btnLettre49 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
        btnLettre50 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
        btnLettre51 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
        btnLettre52 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
        btnLettre53 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
        btnLettre54 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
        btnLettre55 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
        btnLettre56 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
        btnLettre57 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
        btnLettre58 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
        btnLettre59 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
        btnLettre60 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
        btnLettre61 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
        btnLettre62 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
        btnLettre63 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
        btnLettre64 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
        btnLettre65 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
        btnLettre66 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
        btnLettre67 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
        btnLettre68 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
        btnLettre69 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
        btnLettre70 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
        btnLettre71 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
        btnLettre72 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
        btnLettre73 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
        btnLettre74 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
        btnLettre75 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
        btnLettre76 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
        btnLettre77 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
        btnLettre78 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
        btnLettre79 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
        btnLettre80 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
        btnLettre81 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
        btnLettre82 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
        btnLettre83 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
        btnLettre84 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
        btnLettre85 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
        btnLettre86 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
        btnLettre87 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
        btnLettre88 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
        btnLettre89 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
        btnLettre90 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
        btnLettre91 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
        btnLettre92 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
        btnLettre93 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
        btnLettre94 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
        btnLettre95 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
        btnLettre96 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
        btnLettre97 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
        btnLettre98 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
        btnLettre99 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
        btnLettre100 = (Button) ((Carte_Cross_Question) context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100);

        // Cell N always gets key "lettre_data_cross_N", button N and letter N. Lookups everywhere
        // else build the key from the number, so these must stay in step.
        lettreData1 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_1",
                btnLettre1,
                letters.toggle1);
        lettreData2 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_2",
                btnLettre2,
                letters.toggle2);
        lettreData3 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_3",
                btnLettre3,
                letters.toggle3);
        lettreData4 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_4",
                btnLettre4,
                letters.toggle4);
        lettreData5 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_5",
                btnLettre5,
                letters.toggle5);
        lettreData6 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_6",
                btnLettre6,
                letters.toggle6);
        lettreData7 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_7",
                btnLettre7,
                letters.toggle7);
        lettreData8 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_8",
                btnLettre8,
                letters.toggle8);
        lettreData9 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_9",
                btnLettre9,
                letters.toggle9);
        lettreData10 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_10",
                btnLettre10,
                letters.toggle10);
        lettreData11 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_11",
                btnLettre11,
                letters.toggle11);
        lettreData12 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_12",
                btnLettre12,
                letters.toggle12);
        lettreData13 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_13",
                btnLettre13,
                letters.toggle13);
        lettreData14 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_14",
                btnLettre14,
                letters.toggle14);
        lettreData15 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_15",
                btnLettre15,
                letters.toggle15);
        lettreData16 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_16",
                btnLettre16,
                letters.toggle16);
        lettreData17 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_17",
                btnLettre17,
                letters.toggle17);
        lettreData18 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_18",
                btnLettre18,
                letters.toggle18);
        lettreData19 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_19",
                btnLettre19,
                letters.toggle19);
        lettreData20 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_20",
                btnLettre20,
                letters.toggle20);
        lettreData21 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_21",
                btnLettre21,
                letters.toggle21);
        lettreData22 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_22",
                btnLettre22,
                letters.toggle22);
        lettreData23 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_23",
                btnLettre23,
                letters.toggle23);
        lettreData24 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_24",
                btnLettre24,
                letters.toggle24);
        lettreData25 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_25",
                btnLettre25,
                letters.toggle25);
        lettreData26 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_26",
                btnLettre26,
                letters.toggle26);
        lettreData27 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_27",
                btnLettre27,
                letters.toggle27);
        lettreData28 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_28",
                btnLettre28,
                letters.toggle28);
        lettreData29 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_29",
                btnLettre29,
                letters.toggle29);
        lettreData30 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_30",
                btnLettre30,
                letters.toggle30);
        lettreData31 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_31",
                btnLettre31,
                letters.toggle31);
        lettreData32 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_32",
                btnLettre32,
                letters.toggle32);
        lettreData33 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_33",
                btnLettre33,
                letters.toggle33);
        lettreData34 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_34",
                btnLettre34,
                letters.toggle34);
        lettreData35 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_35",
                btnLettre35,
                letters.toggle35);
        lettreData36 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_36",
                btnLettre36,
                letters.toggle36);
        lettreData37 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_37",
                btnLettre37,
                letters.toggle37);
        lettreData38 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_38",
                btnLettre38,
                letters.toggle38);
        lettreData39 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_39",
                btnLettre39,
                letters.toggle39);
        lettreData40 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_40",
                btnLettre40,
                letters.toggle40);
        lettreData41 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_41",
                btnLettre41,
                letters.toggle41);
        lettreData42 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_42",
                btnLettre42,
                letters.toggle42);
        lettreData43 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_43",
                btnLettre43,
                letters.toggle43);
        lettreData44 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_44",
                btnLettre44,
                letters.toggle44);
        lettreData45 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_45",
                btnLettre45,
                letters.toggle45);
        lettreData46 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_46",
                btnLettre46,
                letters.toggle46);
        lettreData47 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_47",
                btnLettre47,
                letters.toggle47);
        lettreData48 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_48",
                btnLettre48,
                letters.toggle48);
        lettreData49 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_49",
                btnLettre49,
                letters.toggle49);
        lettreData50 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_50",
                btnLettre50,
                letters.toggle50);
        lettreData51 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_51",
                btnLettre51,
                letters.toggle51);
        lettreData52 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_52",
                btnLettre52,
                letters.toggle52);
        lettreData53 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_53",
                btnLettre53,
                letters.toggle53);
        lettreData54 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_54",
                btnLettre54,
                letters.toggle54);
        lettreData55 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_55",
                btnLettre55,
                letters.toggle55);
        lettreData56 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_56",
                btnLettre56,
                letters.toggle56);
        lettreData57 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_57",
                btnLettre57,
                letters.toggle57);
        lettreData58 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_58",
                btnLettre58,
                letters.toggle58);
        lettreData59 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_59",
                btnLettre59,
                letters.toggle59);
        lettreData60 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_60",
                btnLettre60,
                letters.toggle60);
        lettreData61 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_61",
                btnLettre61,
                letters.toggle61);
        lettreData62 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_62",
                btnLettre62,
                letters.toggle62);
        lettreData63 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_63",
                btnLettre63,
                letters.toggle63);
        lettreData64 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_64",
                btnLettre64,
                letters.toggle64);
        lettreData65 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_65",
                btnLettre65,
                letters.toggle65);
        lettreData66 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_66",
                btnLettre66,
                letters.toggle66);
        lettreData67 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_67",
                btnLettre67,
                letters.toggle67);
        lettreData68 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_68",
                btnLettre68,
                letters.toggle68);
        lettreData69 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_69",
                btnLettre69,
                letters.toggle69);
        lettreData70 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_70",
                btnLettre70,
                letters.toggle70);
        lettreData71 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_71",
                btnLettre71,
                letters.toggle71);
        lettreData72 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_72",
                btnLettre72,
                letters.toggle72);
        lettreData73 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_73",
                btnLettre73,
                letters.toggle73);
        lettreData74 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_74",
                btnLettre74,
                letters.toggle74);
        lettreData75 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_75",
                btnLettre75,
                letters.toggle75);
        lettreData76 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_76",
                btnLettre76,
                letters.toggle76);
        lettreData77 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_77",
                btnLettre77,
                letters.toggle77);
        lettreData78 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_78",
                btnLettre78,
                letters.toggle78);
        lettreData79 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_79",
                btnLettre79,
                letters.toggle79);
        lettreData80 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_80",
                btnLettre80,
                letters.toggle80);
        lettreData81 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_81",
                btnLettre81,
                letters.toggle81);
        lettreData82 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_82",
                btnLettre82,
                letters.toggle82);
        lettreData83 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_83",
                btnLettre83,
                letters.toggle83);
        lettreData84 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_84",
                btnLettre84,
                letters.toggle84);
        lettreData85 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_85",
                btnLettre85,
                letters.toggle85);
        lettreData86 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_86",
                btnLettre86,
                letters.toggle86);
        lettreData87 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_87",
                btnLettre87,
                letters.toggle87);
        lettreData88 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_88",
                btnLettre88,
                letters.toggle88);
        lettreData89 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_89",
                btnLettre89,
                letters.toggle89);
        lettreData90 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_90",
                btnLettre90,
                letters.toggle90);
        lettreData91 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_91",
                btnLettre91,
                letters.toggle91);
        lettreData92 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_92",
                btnLettre92,
                letters.toggle92);
        lettreData93 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_93",
                btnLettre93,
                letters.toggle93);
        lettreData94 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_94",
                btnLettre94,
                letters.toggle94);
        lettreData95 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_95",
                btnLettre95,
                letters.toggle95);
        lettreData96 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_96",
                btnLettre96,
                letters.toggle96);
        lettreData97 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_97",
                btnLettre97,
                letters.toggle97);
        lettreData98 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_98",
                btnLettre98,
                letters.toggle98);
        lettreData99 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_99",
                btnLettre99,
                letters.toggle99);
        // Cell 100 is the last one. The neighbour task, both button loops and the collectCells and
        // pickStartCell scans all stop at 100, so changing the grid size means changing those loop
        // bounds, the fields and the map entries together.
        lettreData100 = new CrossLetterCell(
                (Carte_Cross_Question) context,
                "lettre_data_cross_100",
                btnLettre100,
                letters.toggle100);
        // After layout, flag filled cells that have two filled neighbours
        new Handler().postDelayed(new Runnable()
        {
            // The no-argument Handler binds to the calling thread's Looper, so the constructor
            // must run on a thread that has one, such as the main thread. On a thread without a
            // Looper the Handler constructor throws, before the map is filled.
            @Override
            public final void run()
            {
                // self is the enclosing board. The task reads cellsByKey and the cells' animate
                // flags at run time, so it sees their state as it is after construction and the
                // 500 ms delay, including anything setupCell changed during buildEntries.
                CarteCrossLevel47 self = CarteCrossLevel47.this;
                // Cells are numbered 1..100 with 10 per row, so i-10 and i+10 are the cells above
                // and below.
                for (int i = 1; i <= 100; i++)
                {
                    // Worked numbers: for cell 55 these are 45, 54, 56 and 65, all kept. For cell
                    // 5, top is -5 and is dropped by the range test below, leaving 4, 6 and 15.
                    Integer top = i - 10;
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer bottom = i + 10;
                    // Built afresh for each cell, so neighbour numbers never carry over from one
                    // cell to the next. Despite its name, it holds neighbour cell numbers, not
                    // rows.
                    ArrayList<Integer> rows = new ArrayList<Integer>();
                    // Numbers outside 1..100, and left or right ones on another row, are dropped.
                    // For example, cell 1 keeps only 2 and 11, and cell 100 keeps only 99 and 90.
                    // Every cell therefore ends up with 2, 3 or 4 entries, and the switch has no
                    // case for fewer.
                    if (left > 0 && left <= 100 && i % 10 != 1) rows.add(left);
                    // Right-column cells are 10, 20 and so on up to 100, where i % 10 is 0.
                    // Left-column cells are 1, 11 and so on up to 91, where i % 10 is 1. These
                    // tests stop a row's last cell from counting the next row's first cell as its
                    // right neighbour.
                    if (right > 0 && right <= 100 && i % 10 != 0) rows.add(right);
                    if (top > 0 && top <= 100) rows.add(top);
                    if (bottom > 0 && bottom <= 100) rows.add(bottom);

                    // Neighbour numbers sit in rows in the order left, right, top, bottom. Every
                    // pair is tested. With 4 neighbours these are left-right, right-top,
                    // top-bottom, bottom-left, left-top and right-bottom. A cell that is not
                    // filled is never flagged.
                    switch (rows.size())
                    {
                        // Two entries occur only at the four corners: 1, 10, 91 and 100. The
                        // single pair is tested. For example, cell 10 is flagged only when cells
                        // 9, 20 and 10 itself all have animate set.
                        case 2:
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            // This task only ever sets revealed to true and never clears it, so a
                            // cell flagged by an earlier check stays flagged even when later pairs
                            // fail.
                            break;
                        // Three entries means an edge cell that is not a corner. The checks 0-1,
                        // 1-2 and 2-0 cover all three pairs. For cell 5 the list is 4, 6, 15, so
                        // the pair 4 and 15 counts as well as the pair 4 and 6.
                        case 3:
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            break;
                        // Four entries means an interior cell, such as 55 with the list 54, 56,
                        // 45, 65. Six checks cover all six pairs, so opposite pairs like 54 with
                        // 56 and corner pairs like 54 with 45 both flag the cell.
                        case 4:
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(3)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(3)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(0)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(2)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            if (self.cellsByKey.get("lettre_data_cross_" + rows.get(1)).animate && self.cellsByKey.get("lettre_data_cross_" + rows.get(3)).animate)
                                if (self.cellsByKey.get("lettre_data_cross_" + i).animate)
                                    self.cellsByKey.get("lettre_data_cross_" + i).revealed = true;
                            break;
                    }
                }
            }
        }, 500);
        // The map is filled after the runnable is posted. The runnable runs on the constructing
        // thread's looper, only after the constructor returns and at least 500 ms have passed. By
        // then all 100 keys are present, so every get() in run() finds a cell.
        cellsByKey.put("lettre_data_cross_1", lettreData1);
        cellsByKey.put("lettre_data_cross_2", lettreData2);
        cellsByKey.put("lettre_data_cross_3", lettreData3);
        cellsByKey.put("lettre_data_cross_4", lettreData4);
        cellsByKey.put("lettre_data_cross_5", lettreData5);
        cellsByKey.put("lettre_data_cross_6", lettreData6);
        cellsByKey.put("lettre_data_cross_7", lettreData7);
        cellsByKey.put("lettre_data_cross_8", lettreData8);
        cellsByKey.put("lettre_data_cross_9", lettreData9);
        cellsByKey.put("lettre_data_cross_10", lettreData10);
        cellsByKey.put("lettre_data_cross_11", lettreData11);
        cellsByKey.put("lettre_data_cross_12", lettreData12);
        cellsByKey.put("lettre_data_cross_13", lettreData13);
        cellsByKey.put("lettre_data_cross_14", lettreData14);
        cellsByKey.put("lettre_data_cross_15", lettreData15);
        cellsByKey.put("lettre_data_cross_16", lettreData16);
        cellsByKey.put("lettre_data_cross_17", lettreData17);
        cellsByKey.put("lettre_data_cross_18", lettreData18);
        cellsByKey.put("lettre_data_cross_19", lettreData19);
        cellsByKey.put("lettre_data_cross_20", lettreData20);
        cellsByKey.put("lettre_data_cross_21", lettreData21);
        cellsByKey.put("lettre_data_cross_22", lettreData22);
        cellsByKey.put("lettre_data_cross_23", lettreData23);
        cellsByKey.put("lettre_data_cross_24", lettreData24);
        cellsByKey.put("lettre_data_cross_25", lettreData25);
        cellsByKey.put("lettre_data_cross_26", lettreData26);
        cellsByKey.put("lettre_data_cross_27", lettreData27);
        cellsByKey.put("lettre_data_cross_28", lettreData28);
        cellsByKey.put("lettre_data_cross_29", lettreData29);
        cellsByKey.put("lettre_data_cross_30", lettreData30);
        cellsByKey.put("lettre_data_cross_31", lettreData31);
        cellsByKey.put("lettre_data_cross_32", lettreData32);
        cellsByKey.put("lettre_data_cross_33", lettreData33);
        cellsByKey.put("lettre_data_cross_34", lettreData34);
        cellsByKey.put("lettre_data_cross_35", lettreData35);
        cellsByKey.put("lettre_data_cross_36", lettreData36);
        cellsByKey.put("lettre_data_cross_37", lettreData37);
        cellsByKey.put("lettre_data_cross_38", lettreData38);
        cellsByKey.put("lettre_data_cross_39", lettreData39);
        cellsByKey.put("lettre_data_cross_40", lettreData40);
        cellsByKey.put("lettre_data_cross_41", lettreData41);
        cellsByKey.put("lettre_data_cross_42", lettreData42);
        cellsByKey.put("lettre_data_cross_43", lettreData43);
        cellsByKey.put("lettre_data_cross_44", lettreData44);
        cellsByKey.put("lettre_data_cross_45", lettreData45);
        cellsByKey.put("lettre_data_cross_46", lettreData46);
        cellsByKey.put("lettre_data_cross_47", lettreData47);
        cellsByKey.put("lettre_data_cross_48", lettreData48);
        cellsByKey.put("lettre_data_cross_49", lettreData49);
        cellsByKey.put("lettre_data_cross_50", lettreData50);
        cellsByKey.put("lettre_data_cross_51", lettreData51);
        cellsByKey.put("lettre_data_cross_52", lettreData52);
        cellsByKey.put("lettre_data_cross_53", lettreData53);
        cellsByKey.put("lettre_data_cross_54", lettreData54);
        cellsByKey.put("lettre_data_cross_55", lettreData55);
        cellsByKey.put("lettre_data_cross_56", lettreData56);
        cellsByKey.put("lettre_data_cross_57", lettreData57);
        cellsByKey.put("lettre_data_cross_58", lettreData58);
        cellsByKey.put("lettre_data_cross_59", lettreData59);
        cellsByKey.put("lettre_data_cross_60", lettreData60);
        cellsByKey.put("lettre_data_cross_61", lettreData61);
        cellsByKey.put("lettre_data_cross_62", lettreData62);
        cellsByKey.put("lettre_data_cross_63", lettreData63);
        cellsByKey.put("lettre_data_cross_64", lettreData64);
        cellsByKey.put("lettre_data_cross_65", lettreData65);
        cellsByKey.put("lettre_data_cross_66", lettreData66);
        cellsByKey.put("lettre_data_cross_67", lettreData67);
        cellsByKey.put("lettre_data_cross_68", lettreData68);
        cellsByKey.put("lettre_data_cross_69", lettreData69);
        cellsByKey.put("lettre_data_cross_70", lettreData70);
        cellsByKey.put("lettre_data_cross_71", lettreData71);
        cellsByKey.put("lettre_data_cross_72", lettreData72);
        cellsByKey.put("lettre_data_cross_73", lettreData73);
        cellsByKey.put("lettre_data_cross_74", lettreData74);
        cellsByKey.put("lettre_data_cross_75", lettreData75);
        cellsByKey.put("lettre_data_cross_76", lettreData76);
        cellsByKey.put("lettre_data_cross_77", lettreData77);
        cellsByKey.put("lettre_data_cross_78", lettreData78);
        cellsByKey.put("lettre_data_cross_79", lettreData79);
        cellsByKey.put("lettre_data_cross_80", lettreData80);
        cellsByKey.put("lettre_data_cross_81", lettreData81);
        cellsByKey.put("lettre_data_cross_82", lettreData82);
        cellsByKey.put("lettre_data_cross_83", lettreData83);
        cellsByKey.put("lettre_data_cross_84", lettreData84);
        cellsByKey.put("lettre_data_cross_85", lettreData85);
        cellsByKey.put("lettre_data_cross_86", lettreData86);
        cellsByKey.put("lettre_data_cross_87", lettreData87);
        cellsByKey.put("lettre_data_cross_88", lettreData88);
        cellsByKey.put("lettre_data_cross_89", lettreData89);
        cellsByKey.put("lettre_data_cross_90", lettreData90);
        cellsByKey.put("lettre_data_cross_91", lettreData91);
        cellsByKey.put("lettre_data_cross_92", lettreData92);
        cellsByKey.put("lettre_data_cross_93", lettreData93);
        cellsByKey.put("lettre_data_cross_94", lettreData94);
        cellsByKey.put("lettre_data_cross_95", lettreData95);
        cellsByKey.put("lettre_data_cross_96", lettreData96);
        cellsByKey.put("lettre_data_cross_97", lettreData97);
        cellsByKey.put("lettre_data_cross_98", lettreData98);
        cellsByKey.put("lettre_data_cross_99", lettreData99);
        // No key is removed anywhere in this class, so from here on every "lettre_data_cross_" + i
        // lookup with i from 1 to 100 finds a cell for the rest of the board's life.
        cellsByKey.put("lettre_data_cross_100", lettreData100);

        // Order matters. initStorage walks cellsByKey.keySet(), and both button loops look up all
        // 100 keys, so all three need the map filled first. buildEntries comes after
        // enableButtons, so buttons start enabled before any word is bound.
        initStorage();
        // enableButtons does not depend on what initStorage wrote. Only the filled map fixes the
        // order of these two calls.
        enableButtons();
        // buildEntries must come last. It reads cells through cellsByKey, asks the repository for
        // answer lengths and ends by computing checkFinal, which setWordOnGrid sends later.
        buildEntries();
    }

    /**
     * Registers the grid's words (cell key, direction, word id) and binds
     * each word to its start cell.
     */
    private void buildEntries()
    {
        // A fresh list is built each time, so entries are never duplicated on the shared
        // CrossLetters object.
        letters.entries = new ArrayList<>();
        // Each entry is a start cell key, a direction and a word id. The same start cell can begin
        // one word in each direction, as cells 6 and 27 do here.
        letters.entries.add(letters.new Entry("lettre_data_cross_6", letters.horizontalDirection, 669));
        // Word ids run from 669 to 682 in entry order, one per entry. Each id is the wordRowId
        // that collectCells uses to look up the answer length and that setupCell receives.
        letters.entries.add(letters.new Entry("lettre_data_cross_27", letters.horizontalDirection, 670));
        letters.entries.add(letters.new Entry("lettre_data_cross_45", letters.horizontalDirection, 671));
        letters.entries.add(letters.new Entry("lettre_data_cross_60", letters.horizontalDirection, 672));
        letters.entries.add(letters.new Entry("lettre_data_cross_80", letters.horizontalDirection, 673));
        letters.entries.add(letters.new Entry("lettre_data_cross_98", letters.horizontalDirection, 674));
        // The eight vertical entries follow the six horizontal ones. The list order is the order
        // in which words are bound, and so the order of anchors in built and allCells.
        letters.entries.add(letters.new Entry("lettre_data_cross_50", letters.verticalDirection, 675));
        letters.entries.add(letters.new Entry("lettre_data_cross_27", letters.verticalDirection, 676));
        letters.entries.add(letters.new Entry("lettre_data_cross_6", letters.verticalDirection, 677));
        letters.entries.add(letters.new Entry("lettre_data_cross_65", letters.verticalDirection, 678));
        letters.entries.add(letters.new Entry("lettre_data_cross_4", letters.verticalDirection, 679));
        letters.entries.add(letters.new Entry("lettre_data_cross_63", letters.verticalDirection, 680));
        letters.entries.add(letters.new Entry("lettre_data_cross_2", letters.verticalDirection, 681));
        letters.entries.add(letters.new Entry("lettre_data_cross_51", letters.verticalDirection, 682));

        // entries and letters.entries are the same list object. A change through either one is
        // seen by both.
        entries = letters.entries;
        // Each pass binds one word in full before the next starts: it collects the cells, chooses
        // an anchor, calls setupCell on it and records it.
        for (ToggleSetB2.Entry entry : entries)
        {
            // key, text and count are read back and used as the start cell key, the direction and
            // the word id. collectCells treats the key as a value to match against each cell's
            // answer field.
            String crossKey = entry.key;
            String direction = entry.text;
            Integer wordRowId = entry.count;
            ArrayList<CrossLetterCell> cells = new ArrayList<>();
            // The cells come back in start-to-end order. Both pickStartCell and bindWord rely on
            // that order.
            cells = collectCells(crossKey, direction, wordRowId);
            // cells must hold at least one cell here. A direction equal to neither "right" nor
            // "down" gives an empty list, and pickStartCell then throws IndexOutOfBoundsException
            // on its fallback, which ends the constructor.
            CrossLetterCell anchor = pickStartCell(cells);
            // setupCell is called only on the anchor, with the word id, a button resource from
            // AppConfig and the full cell list. The word's other cells receive no call of their
            // own here.
            anchor.setupCell(wordRowId, AppConfig.getButtonLetterRes11(), cells);
            // built gets one anchor per entry, in entry order. If two entries resolve to the same
            // cell, that cell is added twice.
            built.add(anchor);
        }
        // countUnsolved reads allCells, so addCells must run first.
        addCells(built);
        // countUnsolved reads the complete flag of each anchor as it stands right after its
        // setupCell call in the loop above.
        countUnsolved();
    }

    /**
     * Must run after cellsByKey is filled, or the key set is empty and nothing is seeded.
     */
    private void initStorage()
    {
        progress.database.getLettreData();
        // Seeding happens only when the repository reports no rows at all. It inserts one row per
        // cell in map order, 1 to 100, because the map is a LinkedHashMap. If any row already
        // exists, nothing is inserted, even if some cell keys have no row.
        if (progress.database.getLettreData().size() == 0)
        {
            // The map holds 100 keys, so this inserts 100 rows, one per cell. The arguments after
            // the key are the same for every row.
            for (String key : cellsByKey.keySet())
                storage.insertLettreData(key, "false", 0, 1, 1, 1);
        }
    }

    /**
     * Disables all 100 cell buttons, 1 to 100. Nothing in this class turns them back on
     * afterwards. Only enableButtons enables them, and it runs from the constructor alone.
     */
    @Override
    public final void onWordFound()
    {
        // Every key 1..100 must be in cellsByKey, or get() returns null and setEnabled throws.
        for (int i = 1; i <= 100; i++)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
    }

    /**
     * Called only from the constructor, after initStorage and before buildEntries, so every button
     * is enabled before any anchor exists.
     */
    private void enableButtons()
    {
        // Same precondition as disableButtons: all 100 keys must be present.
        for (int i = 1; i <= 100; i++)
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
    }

    /**
     * Opens Level_Ladder_online for one question, passing the given values through unchanged plus
     * checkFinal. It changes nothing on the grid itself, and the result returns to the hosting
     * activity.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber,
                        ArrayList<Integer> commonPositions,
                        ArrayList<String> commonLetters,
                        Integer timeCheat,
                        String principalButton,
                        Integer facebook,
                        Integer twitter,
                        Integer unity)
    {
        // The extra key strings must match the ones the started activity reads. They do not follow
        // the parameter names, so renaming a parameter must not change a key. checkFinal is sent
        // as it stands after countUnsolved.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // The result comes back to the hosting activity under its own requestCode.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // The positions go as an Integer array-list extra and the letters as a String array-list
        // extra. The receiving activity has to read them with the matching typed getters under
        // these exact keys.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkFinal);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context)
                .startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends, never clears. allCells grows by the list size on each call.
     */
    private void addCells(ArrayList<CrossLetterCell> cells)
    {
        // Called once, from buildEntries, with built, so allCells ends up with 14 anchors. A cell
        // picked as anchor for two entries appears twice, and each copy counts separately.
        for (CrossLetterCell cell : cells)
            allCells.add(cell);
    }

    /**
     * unsolvedCount is never reset. It is only correct because this runs once, from the
     * constructor, on a fresh instance.
     */
    private void countUnsolved()
    {
        // allCells holds one anchor per entry, so the count is per word, not per letter cell.
        for (CrossLetterCell cell : allCells)
        {
            // With 14 anchors, unsolvedCount ends between 0 and 14. A value of 0 also satisfies
            // the test below, so a board with every anchor complete also sets checkFinal.
            if (!cell.complete)
                unsolvedCount++;
        }
        // Counts unbound-anchor cells whose solved flag is false. For example, with 14 entries and
        // 13 solved, the count is 1 and checkFinal becomes true, so the next opened question is
        // flagged as the last one.
        if (unsolvedCount <= 1)
            checkFinal = true;
    }

    /**
     * Returns the cells of one word in order from its start cell. The length is the answer length
     * of the first repository row for wordRowId.
     */
    private ArrayList<CrossLetterCell> collectCells(String crossKey, String direction, Integer wordRowId)
    {
        // The walk is toward lower numbers for "right" and by steps of 10 for "down". The list
        // holds one entry per letter, in walk order.
        ArrayList<CrossLetterCell> list = new ArrayList<>();
        // Stays 0 if crossKey matches no cell's key. crossKey must be one of the 100
        // "lettre_data_cross_N" keys for the walk to start on a real cell.
        Integer anchor = 0;
        // The scan compares crossKey with each cell's answer field, from cell 1 upward, and stops
        // at the first equal one. If two cells hold the same answer, the lower number wins.
        for (int i = 1; i <= 100; i++)
        {
            if (crossKey.equals(cellsByKey.get("lettre_data_cross_" + i).answer))
            {
                // anchor becomes the matched cell number, 1 to 100, and is the first index of
                // whichever walk below runs.
                anchor = i;
                break;
            }
        }
        // The loop bound calls loadWordLength on every test, so each pass queries the repository
        // again. A 3-letter down word starting at 6 tests 6, 16, 26 and 36, which makes four
        // lookups for three cells.
        if (direction.equals(directionRight))
        {
            // "right" words are laid out toward lower cell numbers, starting at the anchor. For
            // example, anchor 27 with a 4-letter answer gives cells 27, 26, 25, 24. The bound
            // calls loadWordLength again on every pass.
            for (int i = anchor; i >= anchor + 1 - loadWordLength(wordRowId); i--)
                list.add(cellsByKey.get("lettre_data_cross_" + i));
        }
        else if (direction.equals(directionDown))
        {
            // "down" words step by 10, one row per letter. For example, anchor 6 with a 3-letter
            // answer gives cells 6, 16, 26.
            for (int i = anchor; i <= anchor + (loadWordLength(wordRowId) - 1) * 10; i += 10)
                list.add(cellsByKey.get("lettre_data_cross_" + i));
        }
        // The returned cells are the same objects held in cellsByKey, so flags that setupCell or
        // the neighbour task set through this list show in the map too.
        return list;
    }

    /**
     * Side effect: words, word and wordLength keep the values from the most recent lookup.
     * getWords must return at least one row, or get(0) throws.
     */
    private Integer loadWordLength(Integer wordRowId)
    {
        words = new ArrayList<>();
        // The repository is queried by the word id. Only the first returned row counts; any others
        // are ignored.
        words = progress.getQuestionsByLadder(wordRowId);
        word = words.get(0);
        // word.answer is the answer text. Its length becomes the number of cells collectCells
        // walks, so an answer of 5 characters yields 5 cells.
        wordLength = word.answer.length();
        return wordLength;
    }

    /**
     * Picks the cell that carries the word's binding. The rule is the cell nearest the start with
     * exactly one filled neighbour. If there is none, it is the nearest cell whose two filled
     * neighbours sit on opposite sides. Otherwise it is the start cell. Only cells whose filled
     * flag is set count as neighbours.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells)
    {
        // A copy is reversed so the caller's list keeps start-to-end order. That list is later
        // passed to bindWord.
        ArrayList<CrossLetterCell> reversed = new ArrayList<>();
        for (CrossLetterCell cell : cells)
            reversed.add(cell);
        Collections.reverse(reversed);

        // null means no anchor has been found yet. Both passes test for it, and the fallback at
        // the end replaces it if it is still null.
        CrossLetterCell anchor = null;
        // First pass picks a cell with exactly one filled neighbour. "break inner" only leaves the
        // index scan, and the walk over reversed goes on, so a later match replaces an earlier
        // one. The result is the match nearest the front of the original cells list, which is the
        // one nearest the word's start cell.
        for (CrossLetterCell current : reversed)
        {
            // The scan finds the cell's number i by its key. It does not stop on a match unless
            // that cell has exactly one filled neighbour.
            inner:
            for (int i = 1; i <= 100; i++)
            {
                // Cells are matched by equal answer value, not by identity. If other grid cells
                // share current's answer value, each of them is tested too, and any one of them
                // with exactly one neighbour with animate set makes current the anchor.
                if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(current.answer))
                {
                    // Worked numbers: for i = 16 the candidates are 6, 15, 17 and 26, and each is
                    // kept only if it passes the range, row and animate tests below.
                    Integer top = i - 10;
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer bottom = i + 10;
                    ArrayList<Integer> neighbours = new ArrayList<>();
                    // Only in-range, filled cells count, and left or right only on the same row.
                    // Numbers outside 1..100 are dropped before the map is touched, so no lookup
                    // misses.
                    if (left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) neighbours.add(left);
                    if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) neighbours.add(right);
                    if (top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_" + top).animate) neighbours.add(top);
                    if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).animate) neighbours.add(bottom);
                    // A cell with no neighbour whose animate flag is set skips the switch entirely
                    // and leaves anchor as it was.
                    if (neighbours.size() > 0)
                    {
                        // Two, three or four filled neighbours leave anchor as it is and the scan
                        // goes on.
                        switch (neighbours.size())
                        {
                            // Two, three or four neighbours do not set anchor in this pass. The
                            // plain break leaves only the switch, not the 1 to 100 scan.
                            case 2:
                            case 3:
                            case 4:
                                break;
                            case 1:
                                // Example: a down word on cells 6, 16, 26 is visited as 26, 16, 6.
                                // If both 16 and 6 have exactly one neighbour with animate set, 16
                                // is taken first and then replaced by 6, so 6 is returned.
                                anchor = current;
                                break inner;
                        }
                    }
                }
            }
        }

        // Second pass only runs when no cell of the word had exactly one filled neighbour. So a
        // size of 1 never reaches case 1 here, and neighbours.get(1) below always has a second
        // element.
        if (anchor == null)
        {
            // Label for the walk over reversed. continue outer skips the rest of the 1 to 100 scan
            // for the current cell and moves on to the next one.
            outer:
            for (CrossLetterCell current : reversed)
            {
                for (int i = 1; i <= 100; i++)
                {
                    // Same matching rule as the first pass. Every grid cell with the same answer
                    // value as current is examined.
                    if (cellsByKey.get("lettre_data_cross_" + i).answer.equals(current.answer))
                    {
                        Integer top = i - 10;
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer bottom = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) neighbours.add(left);
                        if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) neighbours.add(right);
                        if (top > 0 && top <= 100 && cellsByKey.get("lettre_data_cross_" + top).animate) neighbours.add(top);
                        if (bottom > 0 && bottom <= 100 && cellsByKey.get("lettre_data_cross_" + bottom).animate) neighbours.add(bottom);
                        if (neighbours.size() > 0)
                        {
                            // Three or four neighbours with animate set match no case, so such
                            // cells are never picked in this pass.
                            switch (neighbours.size())
                            {
                                // Case 1 falls through into case 2. Neighbours are added in the
                                // order left, right, top, bottom. So left+right gives (i-1)-(i+1)
                                // = -2 and top+bottom gives (i-10)-(i+10) = -20. A corner pair
                                // such as left+top gives 9 and is not taken. The +2 and +20 tests
                                // never match for that reason, but they do no harm.
                                case 1:
                                case 2:
                                    // Neighbours on opposite sides of the cell
                                    if ((neighbours.get(0) - neighbours.get(1)) == 2
                                            || (neighbours.get(0) - neighbours.get(1)) == -2
                                            || (neighbours.get(0) - neighbours.get(1)) == 20
                                            || (neighbours.get(0) - neighbours.get(1)) == -20)
                                    {
                                        // Example: cell 55 with neighbours 54 and 56 gives -2 and
                                        // is taken. With neighbours 45 and 65 it gives -20 and is
                                        // also taken. With 54 and 45 it gives 9 and is not.
                                        anchor = current;
                                        // "continue outer" moves to the next cell. A later match
                                        // still overwrites anchor, so again the match closest to
                                        // the word's start cell wins.
                                        continue outer;
                                    }
                                    // A pair on adjacent sides ends here. The break leaves only
                                    // the switch, so the 1 to 100 scan goes on for the same cell.
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Fallback: the last element of reversed is cells.get(0), the start cell of the word.
        // cells must not be empty, or get(-1) throws.
        if (anchor == null)
            anchor = reversed.get(reversed.size() - 1);
        // The returned cell is always one of the word's own cells, because every assignment uses
        // current, which comes from reversed, or the last element of reversed.
        return anchor;
    }
}
