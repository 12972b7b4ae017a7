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
 * Drives a grid of 100 cells numbered 1 to 100. Cell n's neighbours are n-1 and n+1 on its row,
 * and n-10 and n+10.
 * Every lookup builds the key "lettre_data_cross_" + n and expects to find it in letterMap; for a
 * key outside 1..100 the map returns null, and the next member access on it throws.
 */
public final class CrossLevel19 implements CrossLevel
{
    /**
     * Set as a side effect of loadWordLength to the answer length of the question it loaded last.
     */
    public Integer wordLength;
    /**
     * Becomes true once updateUnsolvedCount finds at most one unsolved revealed cell. openQuestion
     * passes it on to the question screen, and nothing here sets it back to false.
     */
    Boolean isFinalAnswer = false;
    /**
     * Accumulates across updateUnsolvedCount calls; nothing here resets it to zero.
     */
    Integer unsolvedCount = 0;
    /**
     * Stored as the Context passed in, but every use casts it back to Carte_Cross_Question_Vs, so
     * it has to be that activity for the screen launch and view lookups to work.
     */
    Context context;
    /**
     * Written to only by initSavedProgress, which inserts one row per cell key, and only when the
     * letter table read through questionRepository is empty.
     */
    CrossDatabase database;
    /**
     * Replaced on every loadWordLength call by the repository result for that question number;
     * only its first element is ever read.
     */
    ArrayList<Question> wordList;
    /**
     * The first question of wordList; its answer length becomes wordLength and decides how many
     * cells cellsFor walks.
     */
    Question currentWord;
    /**
     * Used both to read the letter table through its database field and to load questions by
     * number, so seeding and word lengths both depend on it.
     */
    ProfileRepository questionRepository;
    /**
     * Created in the constructor before any cell is built, because each LetterCell2 receives one
     * of its cell fields; after setupPlacements it also holds the placement list in items.
     */
    public RouteOptionsE crossData;
    /**
     * cellsFor compares each placement's direction with these two strings using equals. A
     * direction matching neither produces an empty cell list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * After setupPlacements this refers to the same list object as crossData.placements, not a
     * copy.
     */
    public ArrayList<RouteOptionsE.Item> placements = new ArrayList<>();
    /**
     * Holds one start cell per placement, in placement order.
     */
    ArrayList<LetterCell2> placedLetters = new ArrayList<>();
    /**
     * Insertion order runs from cell 1 to cell 100. Iterating the keys therefore visits the cells
     * in index order, which is the order initSavedProgress seeds rows in.
     */
    public Map<String, LetterCell2> letterMap = new LinkedHashMap<>();
    /**
     * Appended to without removing duplicates; updateUnsolvedCount counts over this list.
     */
    ArrayList<LetterCell2> revealedLetters = new ArrayList<>();
    /**
     * Buttons 1 to 100 are looked up by id in the constructor; buttonLettreN is handed to letterN,
     * and the cells reach them again through their button field in update and enableLetters.
     */
    private Button buttonLettre1;
    private Button buttonLettre2;
    private Button buttonLettre3;
    private Button buttonLettre4;
    private Button buttonLettre5;
    private Button buttonLettre6;
    private Button buttonLettre7;
    private Button buttonLettre8;
    private Button buttonLettre9;
    private Button buttonLettre10;
    private Button buttonLettre11;
    private Button buttonLettre12;
    private Button buttonLettre13;
    private Button buttonLettre14;
    private Button buttonLettre15;
    private Button buttonLettre16;
    private Button buttonLettre17;
    private Button buttonLettre18;
    private Button buttonLettre19;
    private Button buttonLettre20;
    private Button buttonLettre21;
    private Button buttonLettre22;
    private Button buttonLettre23;
    private Button buttonLettre24;
    private Button buttonLettre25;
    private Button buttonLettre26;
    private Button buttonLettre27;
    private Button buttonLettre28;
    private Button buttonLettre29;
    private Button buttonLettre30;
    private Button buttonLettre31;
    private Button buttonLettre32;
    private Button buttonLettre33;
    private Button buttonLettre34;
    private Button buttonLettre35;
    private Button buttonLettre36;
    private Button buttonLettre37;
    private Button buttonLettre38;
    private Button buttonLettre39;
    private Button buttonLettre40;
    private Button buttonLettre41;
    private Button buttonLettre42;
    private Button buttonLettre43;
    private Button buttonLettre44;
    private Button buttonLettre45;
    private Button buttonLettre46;
    private Button buttonLettre47;
    private Button buttonLettre48;
    private Button buttonLettre49;
    private Button buttonLettre50;
    private Button buttonLettre51;
    private Button buttonLettre52;
    private Button buttonLettre53;
    private Button buttonLettre54;
    private Button buttonLettre55;
    private Button buttonLettre56;
    private Button buttonLettre57;
    private Button buttonLettre58;
    private Button buttonLettre59;
    private Button buttonLettre60;
    private Button buttonLettre61;
    private Button buttonLettre62;
    private Button buttonLettre63;
    private Button buttonLettre64;
    private Button buttonLettre65;
    private Button buttonLettre66;
    private Button buttonLettre67;
    private Button buttonLettre68;
    private Button buttonLettre69;
    private Button buttonLettre70;
    private Button buttonLettre71;
    private Button buttonLettre72;
    private Button buttonLettre73;
    private Button buttonLettre74;
    private Button buttonLettre75;
    private Button buttonLettre76;
    private Button buttonLettre77;
    private Button buttonLettre78;
    private Button buttonLettre79;
    private Button buttonLettre80;
    private Button buttonLettre81;
    private Button buttonLettre82;
    private Button buttonLettre83;
    private Button buttonLettre84;
    private Button buttonLettre85;
    private Button buttonLettre86;
    private Button buttonLettre87;
    private Button buttonLettre88;
    private Button buttonLettre89;
    private Button buttonLettre90;
    private Button buttonLettre91;
    private Button buttonLettre92;
    private Button buttonLettre93;
    private Button buttonLettre94;
    private Button buttonLettre95;
    private Button buttonLettre96;
    private Button buttonLettre97;
    private Button buttonLettre98;
    private Button buttonLettre99;
    private Button buttonLettre100;
    /**
     * Cells 1 to 100, each built from buttonLettreN and the crossData field numbered N-1. The same
     * objects are the values in letterMap, so a change made through the map is seen through these
     * fields and the reverse.
     */
    private LetterCell2 letter1;
    private LetterCell2 letter2;
    private LetterCell2 letter3;
    private LetterCell2 letter4;
    private LetterCell2 letter5;
    private LetterCell2 letter6;
    private LetterCell2 letter7;
    private LetterCell2 letter8;
    private LetterCell2 letter9;
    private LetterCell2 letter10;
    private LetterCell2 letter11;
    private LetterCell2 letter12;
    private LetterCell2 letter13;
    private LetterCell2 letter14;
    private LetterCell2 letter15;
    private LetterCell2 letter16;
    private LetterCell2 letter17;
    private LetterCell2 letter18;
    private LetterCell2 letter19;
    private LetterCell2 letter20;
    private LetterCell2 letter21;
    private LetterCell2 letter22;
    private LetterCell2 letter23;
    private LetterCell2 letter24;
    private LetterCell2 letter25;
    private LetterCell2 letter26;
    private LetterCell2 letter27;
    private LetterCell2 letter28;
    private LetterCell2 letter29;
    private LetterCell2 letter30;
    private LetterCell2 letter31;
    private LetterCell2 letter32;
    private LetterCell2 letter33;
    private LetterCell2 letter34;
    private LetterCell2 letter35;
    private LetterCell2 letter36;
    private LetterCell2 letter37;
    private LetterCell2 letter38;
    private LetterCell2 letter39;
    private LetterCell2 letter40;
    private LetterCell2 letter41;
    private LetterCell2 letter42;
    private LetterCell2 letter43;
    private LetterCell2 letter44;
    private LetterCell2 letter45;
    private LetterCell2 letter46;
    private LetterCell2 letter47;
    private LetterCell2 letter48;
    private LetterCell2 letter49;
    private LetterCell2 letter50;
    private LetterCell2 letter51;
    private LetterCell2 letter52;
    private LetterCell2 letter53;
    private LetterCell2 letter54;
    private LetterCell2 letter55;
    private LetterCell2 letter56;
    private LetterCell2 letter57;
    private LetterCell2 letter58;
    private LetterCell2 letter59;
    private LetterCell2 letter60;
    private LetterCell2 letter61;
    private LetterCell2 letter62;
    private LetterCell2 letter63;
    private LetterCell2 letter64;
    private LetterCell2 letter65;
    private LetterCell2 letter66;
    private LetterCell2 letter67;
    private LetterCell2 letter68;
    private LetterCell2 letter69;
    private LetterCell2 letter70;
    private LetterCell2 letter71;
    private LetterCell2 letter72;
    private LetterCell2 letter73;
    private LetterCell2 letter74;
    private LetterCell2 letter75;
    private LetterCell2 letter76;
    private LetterCell2 letter77;
    private LetterCell2 letter78;
    private LetterCell2 letter79;
    private LetterCell2 letter80;
    private LetterCell2 letter81;
    private LetterCell2 letter82;
    private LetterCell2 letter83;
    private LetterCell2 letter84;
    private LetterCell2 letter85;
    private LetterCell2 letter86;
    private LetterCell2 letter87;
    private LetterCell2 letter88;
    private LetterCell2 letter89;
    private LetterCell2 letter90;
    private LetterCell2 letter91;
    private LetterCell2 letter92;
    private LetterCell2 letter93;
    private LetterCell2 letter94;
    private LetterCell2 letter95;
    private LetterCell2 letter96;
    private LetterCell2 letter97;
    private LetterCell2 letter98;
    private LetterCell2 letter99;
    private LetterCell2 letter100;
    
    /**
     * Must be called on a thread that has a Looper, after the activity's layout has been set. The
     * Handler below binds to the current thread's Looper, and the button lookups need the views to
     * exist already.
     */
    public CrossLevel19(final Context context) {
        super();
        // The context must be a Carte_Cross_Question_Vs; any other Context fails this cast with a
        // ClassCastException.
        final Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs)context;
        // Crash deliberately when running under another package name.
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // Calling getBytes on a null reference throws NullPointerException, so construction
            // ends here, the return after it is not reached, and none of the fields below are
            // assigned.
            String s = null;
            s.getBytes();
            return;
        }
        // Reached only when the package name compares equal, that is when compareTo returns 0.
        this.context = context;
        // Two helpers are built on the same activity: CrossDatabase receives the seed inserts,
        // ProfileRepository supplies the table read and the question lookups.
        this.database = new CrossDatabase(activity);
        this.questionRepository = new ProfileRepository(activity);
        // Must be created before the LetterCell2 calls below, since each of them reads one of its
        // cell fields, cell00 to cell99.
        this.crossData = new RouteOptionsE();
        // Button n, key "lettre_data_cross_n" and cellDatan must belong to the same n for every
        // cell. Other methods recover a cell's index by matching its key against the map key for
        // that index.
        this.buttonLettre1 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1);
        this.buttonLettre2 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2);
        this.buttonLettre3 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3);
        this.buttonLettre4 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4);
        this.buttonLettre5 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5);
        this.buttonLettre6 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6);
        this.buttonLettre7 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7);
        this.buttonLettre8 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8);
        this.buttonLettre9 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9);
        this.buttonLettre10 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10);
        this.buttonLettre11 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11);
        this.buttonLettre12 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12);
        this.buttonLettre13 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13);
        this.buttonLettre14 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14);
        this.buttonLettre15 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15);
        this.buttonLettre16 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16);
        this.buttonLettre17 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17);
        this.buttonLettre18 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18);
        this.buttonLettre19 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19);
        this.buttonLettre20 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20);
        this.buttonLettre21 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21);
        this.buttonLettre22 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22);
        this.buttonLettre23 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23);
        this.buttonLettre24 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24);
        this.buttonLettre25 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25);
        this.buttonLettre26 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26);
        this.buttonLettre27 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27);
        this.buttonLettre28 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28);
        this.buttonLettre29 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29);
        this.buttonLettre30 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30);
        this.buttonLettre31 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31);
        this.buttonLettre32 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32);
        this.buttonLettre33 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33);
        this.buttonLettre34 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34);
        this.buttonLettre35 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35);
        this.buttonLettre36 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36);
        this.buttonLettre37 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37);
        this.buttonLettre38 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38);
        this.buttonLettre39 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39);
        this.buttonLettre40 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40);
        this.buttonLettre41 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41);
        this.buttonLettre42 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42);
        this.buttonLettre43 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43);
        this.buttonLettre44 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44);
        this.buttonLettre45 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45);
        this.buttonLettre46 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46);
        this.buttonLettre47 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47);
        this.buttonLettre48 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48);
        this.buttonLettre49 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49);
        this.buttonLettre50 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50);
        this.buttonLettre51 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51);
        this.buttonLettre52 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52);
        this.buttonLettre53 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53);
        this.buttonLettre54 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54);
        this.buttonLettre55 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55);
        this.buttonLettre56 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56);
        this.buttonLettre57 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57);
        this.buttonLettre58 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58);
        this.buttonLettre59 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59);
        this.buttonLettre60 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60);
        this.buttonLettre61 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61);
        this.buttonLettre62 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62);
        this.buttonLettre63 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63);
        this.buttonLettre64 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64);
        this.buttonLettre65 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65);
        this.buttonLettre66 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66);
        this.buttonLettre67 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67);
        this.buttonLettre68 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68);
        this.buttonLettre69 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69);
        this.buttonLettre70 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70);
        this.buttonLettre71 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71);
        this.buttonLettre72 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72);
        this.buttonLettre73 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73);
        this.buttonLettre74 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74);
        this.buttonLettre75 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75);
        this.buttonLettre76 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76);
        this.buttonLettre77 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77);
        this.buttonLettre78 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78);
        this.buttonLettre79 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79);
        this.buttonLettre80 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80);
        this.buttonLettre81 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81);
        this.buttonLettre82 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82);
        this.buttonLettre83 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83);
        this.buttonLettre84 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84);
        this.buttonLettre85 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85);
        this.buttonLettre86 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86);
        this.buttonLettre87 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87);
        this.buttonLettre88 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88);
        this.buttonLettre89 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89);
        this.buttonLettre90 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90);
        this.buttonLettre91 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91);
        this.buttonLettre92 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92);
        this.buttonLettre93 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93);
        this.buttonLettre94 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94);
        this.buttonLettre95 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95);
        this.buttonLettre96 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96);
        this.buttonLettre97 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97);
        this.buttonLettre98 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98);
        this.buttonLettre99 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99);
        // findViewById returns null for an id absent from the current layout, and that null would
        // then be passed to LetterCell2 and used by update and enableLetters.
        this.buttonLettre100 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100);
        // The key passed here has to equal the key the same cell is stored under in letterMap
        // below. cellsFor and pickStartCell compare cell.key with map keys to find the index.
        this.letter1 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_1", this.buttonLettre1, this.crossData.cell00);
        this.letter2 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_2", this.buttonLettre2, this.crossData.cell01);
        this.letter3 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_3", this.buttonLettre3, this.crossData.cell02);
        this.letter4 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_4", this.buttonLettre4, this.crossData.cell03);
        this.letter5 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_5", this.buttonLettre5, this.crossData.cell04);
        this.letter6 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_6", this.buttonLettre6, this.crossData.cell05);
        this.letter7 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_7", this.buttonLettre7, this.crossData.cell06);
        this.letter8 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_8", this.buttonLettre8, this.crossData.cell07);
        this.letter9 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_9", this.buttonLettre9, this.crossData.cell08);
        this.letter10 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_10", this.buttonLettre10, this.crossData.cell09);
        this.letter11 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_11", this.buttonLettre11, this.crossData.cell10);
        this.letter12 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_12", this.buttonLettre12, this.crossData.cell11);
        this.letter13 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_13", this.buttonLettre13, this.crossData.cell12);
        this.letter14 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_14", this.buttonLettre14, this.crossData.cell13);
        this.letter15 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_15", this.buttonLettre15, this.crossData.cell14);
        this.letter16 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_16", this.buttonLettre16, this.crossData.cell15);
        this.letter17 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_17", this.buttonLettre17, this.crossData.cell16);
        this.letter18 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_18", this.buttonLettre18, this.crossData.cell17);
        this.letter19 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_19", this.buttonLettre19, this.crossData.cell18);
        this.letter20 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_20", this.buttonLettre20, this.crossData.cell19);
        this.letter21 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_21", this.buttonLettre21, this.crossData.cell20);
        this.letter22 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_22", this.buttonLettre22, this.crossData.cell21);
        this.letter23 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_23", this.buttonLettre23, this.crossData.cell22);
        this.letter24 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_24", this.buttonLettre24, this.crossData.cell23);
        this.letter25 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_25", this.buttonLettre25, this.crossData.cell24);
        this.letter26 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_26", this.buttonLettre26, this.crossData.cell25);
        this.letter27 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_27", this.buttonLettre27, this.crossData.cell26);
        this.letter28 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_28", this.buttonLettre28, this.crossData.cell27);
        this.letter29 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_29", this.buttonLettre29, this.crossData.cell28);
        this.letter30 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_30", this.buttonLettre30, this.crossData.cell29);
        this.letter31 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_31", this.buttonLettre31, this.crossData.cell30);
        this.letter32 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_32", this.buttonLettre32, this.crossData.cell31);
        this.letter33 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_33", this.buttonLettre33, this.crossData.cell32);
        this.letter34 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_34", this.buttonLettre34, this.crossData.cell33);
        this.letter35 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_35", this.buttonLettre35, this.crossData.cell34);
        this.letter36 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_36", this.buttonLettre36, this.crossData.cell35);
        this.letter37 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_37", this.buttonLettre37, this.crossData.cell36);
        this.letter38 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_38", this.buttonLettre38, this.crossData.cell37);
        this.letter39 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_39", this.buttonLettre39, this.crossData.cell38);
        this.letter40 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_40", this.buttonLettre40, this.crossData.cell39);
        this.letter41 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_41", this.buttonLettre41, this.crossData.cell40);
        this.letter42 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_42", this.buttonLettre42, this.crossData.cell41);
        this.letter43 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_43", this.buttonLettre43, this.crossData.cell42);
        this.letter44 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_44", this.buttonLettre44, this.crossData.cell43);
        this.letter45 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_45", this.buttonLettre45, this.crossData.cell44);
        this.letter46 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_46", this.buttonLettre46, this.crossData.cell45);
        this.letter47 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_47", this.buttonLettre47, this.crossData.cell46);
        this.letter48 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_48", this.buttonLettre48, this.crossData.cell47);
        this.letter49 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_49", this.buttonLettre49, this.crossData.cell48);
        this.letter50 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_50", this.buttonLettre50, this.crossData.cell49);
        this.letter51 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_51", this.buttonLettre51, this.crossData.cell50);
        this.letter52 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_52", this.buttonLettre52, this.crossData.cell51);
        this.letter53 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_53", this.buttonLettre53, this.crossData.cell52);
        this.letter54 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_54", this.buttonLettre54, this.crossData.cell53);
        this.letter55 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_55", this.buttonLettre55, this.crossData.cell54);
        this.letter56 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_56", this.buttonLettre56, this.crossData.cell55);
        this.letter57 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_57", this.buttonLettre57, this.crossData.cell56);
        this.letter58 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_58", this.buttonLettre58, this.crossData.cell57);
        this.letter59 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_59", this.buttonLettre59, this.crossData.cell58);
        this.letter60 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_60", this.buttonLettre60, this.crossData.cell59);
        this.letter61 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_61", this.buttonLettre61, this.crossData.cell60);
        this.letter62 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_62", this.buttonLettre62, this.crossData.cell61);
        this.letter63 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_63", this.buttonLettre63, this.crossData.cell62);
        this.letter64 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_64", this.buttonLettre64, this.crossData.cell63);
        this.letter65 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_65", this.buttonLettre65, this.crossData.cell64);
        this.letter66 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_66", this.buttonLettre66, this.crossData.cell65);
        this.letter67 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_67", this.buttonLettre67, this.crossData.cell66);
        this.letter68 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_68", this.buttonLettre68, this.crossData.cell67);
        this.letter69 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_69", this.buttonLettre69, this.crossData.cell68);
        this.letter70 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_70", this.buttonLettre70, this.crossData.cell69);
        this.letter71 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_71", this.buttonLettre71, this.crossData.cell70);
        this.letter72 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_72", this.buttonLettre72, this.crossData.cell71);
        this.letter73 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_73", this.buttonLettre73, this.crossData.cell72);
        this.letter74 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_74", this.buttonLettre74, this.crossData.cell73);
        this.letter75 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_75", this.buttonLettre75, this.crossData.cell74);
        this.letter76 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_76", this.buttonLettre76, this.crossData.cell75);
        this.letter77 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_77", this.buttonLettre77, this.crossData.cell76);
        this.letter78 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_78", this.buttonLettre78, this.crossData.cell77);
        this.letter79 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_79", this.buttonLettre79, this.crossData.cell78);
        this.letter80 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_80", this.buttonLettre80, this.crossData.cell79);
        this.letter81 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_81", this.buttonLettre81, this.crossData.cell80);
        this.letter82 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_82", this.buttonLettre82, this.crossData.cell81);
        this.letter83 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_83", this.buttonLettre83, this.crossData.cell82);
        this.letter84 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_84", this.buttonLettre84, this.crossData.cell83);
        this.letter85 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_85", this.buttonLettre85, this.crossData.cell84);
        this.letter86 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_86", this.buttonLettre86, this.crossData.cell85);
        this.letter87 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_87", this.buttonLettre87, this.crossData.cell86);
        this.letter88 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_88", this.buttonLettre88, this.crossData.cell87);
        this.letter89 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_89", this.buttonLettre89, this.crossData.cell88);
        this.letter90 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_90", this.buttonLettre90, this.crossData.cell89);
        this.letter91 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_91", this.buttonLettre91, this.crossData.cell90);
        this.letter92 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_92", this.buttonLettre92, this.crossData.cell91);
        this.letter93 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_93", this.buttonLettre93, this.crossData.cell92);
        this.letter94 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_94", this.buttonLettre94, this.crossData.cell93);
        this.letter95 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_95", this.buttonLettre95, this.crossData.cell94);
        this.letter96 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_96", this.buttonLettre96, this.crossData.cell95);
        this.letter97 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_97", this.buttonLettre97, this.crossData.cell96);
        this.letter98 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_98", this.buttonLettre98, this.crossData.cell97);
        this.letter99 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_99", this.buttonLettre99, this.crossData.cell98);
        // The crossData field index runs one below the cell number: cell 1 gets cell00 and cell
        // 100 gets cell99.
        this.letter100 = new LetterCell2((Carte_Cross_Question_Vs)this.context, "lettre_data_cross_100", this.buttonLettre100, this.crossData.cell99);
        // Flag used cells that have two adjacent used neighbours as crossings.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs at least 500 ms later on this same thread, so the constructor has finished
                // first. By then letterMap is filled and setupPlacements has run.
                // A neighbour is kept only if its index lies within 1..100 and, for n-1 and n+1, on
                // the row of n, so the list always holds 2 to 4 entries, in the order n-1, n+1,
                // n-10, n+10. Example: cell 1 gets [2, 11] and cell 55 gets [54, 56, 45, 65].
                for (int i = 1; i <= 100; ++i) {
                    final Integer left = i - 1;
                    final Integer right = i + 1;
                    final Integer up = i - 10;
                    final Integer down = i + 10;
                    final ArrayList<Integer> neighbours = new ArrayList<>();
                    // i % 10 == 1 marks the first column, cells 1, 11, ..., 91, so left is dropped
                    // there. For cell 11 this keeps 10, the last cell of the row above, from
                    // counting as a neighbour.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        neighbours.add(left);
                    }
                    // i % 10 == 0 marks the last column, cells 10, 20, ..., 100. For cell 20,
                    // right would be 21, the first cell of the next row, so it is dropped.
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        neighbours.add(right);
                    }
                    // For cells 1 to 10 up is 0 or below and is dropped; cell 7 gives -3.
                    if (up > 0 && up <= 100) {
                        neighbours.add(up);
                    }
                    // For cells 91 to 100 down exceeds 100 and is dropped; cell 95 gives 105.
                    if (down > 0 && down <= 100) {
                        neighbours.add(down);
                    }
                    // Every branch also requires the cell itself to be used, so an unused cell is
                    // never flagged whatever its neighbours are.
                    if (neighbours.size() >= 2) {
                        switch (neighbours.size()) {
                            case 2: {
                                // A corner's two neighbours lie one on its row and one on its
                                // column; cell 100 checks 99 and 90.
                                if (letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate && letterMap.get("lettre_data_cross_" + i).animate) {
                                    letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    // break leaves only the switch; the for loop then moves on to
                                    // the next cell.
                                    break;
                                }
                                break;
                            }
                            // With three neighbours all three pairs are tested: (first, second),
                            // (second, third), (third, first).
                            case 3: {
                                // For an edge cell the list holds one opposite pair and one
                                // perpendicular neighbour. Cell 5 gives [4, 6, 15], so this first
                                // test checks 4 and 6; cell 11 gives [12, 1, 21], so it checks 12
                                // and 1.
                                if (letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    // Reached when the pair matches but the cell itself is not
                                    // animate. Skipping the remaining pairs changes nothing, since
                                    // every one of them also requires the cell to be animate.
                                    break;
                                }
                                else if (letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    break;
                                }
                                else if (letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate && letterMap.get("lettre_data_cross_" + i).animate) {
                                    letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                }
                                break;
                            }
                            // With four neighbours the pairs (n-1, n+1), (n+1, n-10), (n-10, n+10),
                            // (n+10, n-1), (n-1, n-10) and (n+1, n+10) are tested.
                            case 4: {
                                // For cell 55 the list is [54, 56, 45, 65], so this first test
                                // checks 54 and 56, the pair on its row.
                                if (letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    break;
                                }
                                else if (letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    break;
                                }
                                else if (letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + i).animate) {
                                        letterMap.get("lettre_data_cross_" + i).hinted = true;
                                        break;
                                    }
                                    break;
                                }
                                else if (letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate && letterMap.get("lettre_data_cross_" + i).animate) {
                                    letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                }
                                else if (letterMap.get("lettre_data_cross_" + neighbours.get(0)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(2)).animate && letterMap.get("lettre_data_cross_" + i).animate) {
                                    letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                }
                                else if (letterMap.get("lettre_data_cross_" + neighbours.get(1)).animate && letterMap.get("lettre_data_cross_" + neighbours.get(3)).animate && letterMap.get("lettre_data_cross_" + i).animate) {
                                    letterMap.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                }
                                break;
                            }
                            default: {
                                // continue inside the switch skips to the next i. With 2 to 4
                                // entries in every list this branch does not occur.
                                continue;
                            }
                        }
                    }
                }
            }
        }, 500);
        // The task posted above reads the map only later. The three calls at the end of the
        // constructor, however, need all 100 keys present, so these puts must stay ahead of them.
        this.letterMap.put("lettre_data_cross_1", this.letter1);
        this.letterMap.put("lettre_data_cross_2", this.letter2);
        this.letterMap.put("lettre_data_cross_3", this.letter3);
        this.letterMap.put("lettre_data_cross_4", this.letter4);
        this.letterMap.put("lettre_data_cross_5", this.letter5);
        this.letterMap.put("lettre_data_cross_6", this.letter6);
        this.letterMap.put("lettre_data_cross_7", this.letter7);
        this.letterMap.put("lettre_data_cross_8", this.letter8);
        this.letterMap.put("lettre_data_cross_9", this.letter9);
        this.letterMap.put("lettre_data_cross_10", this.letter10);
        this.letterMap.put("lettre_data_cross_11", this.letter11);
        this.letterMap.put("lettre_data_cross_12", this.letter12);
        this.letterMap.put("lettre_data_cross_13", this.letter13);
        this.letterMap.put("lettre_data_cross_14", this.letter14);
        this.letterMap.put("lettre_data_cross_15", this.letter15);
        this.letterMap.put("lettre_data_cross_16", this.letter16);
        this.letterMap.put("lettre_data_cross_17", this.letter17);
        this.letterMap.put("lettre_data_cross_18", this.letter18);
        this.letterMap.put("lettre_data_cross_19", this.letter19);
        this.letterMap.put("lettre_data_cross_20", this.letter20);
        this.letterMap.put("lettre_data_cross_21", this.letter21);
        this.letterMap.put("lettre_data_cross_22", this.letter22);
        this.letterMap.put("lettre_data_cross_23", this.letter23);
        this.letterMap.put("lettre_data_cross_24", this.letter24);
        this.letterMap.put("lettre_data_cross_25", this.letter25);
        this.letterMap.put("lettre_data_cross_26", this.letter26);
        this.letterMap.put("lettre_data_cross_27", this.letter27);
        this.letterMap.put("lettre_data_cross_28", this.letter28);
        this.letterMap.put("lettre_data_cross_29", this.letter29);
        this.letterMap.put("lettre_data_cross_30", this.letter30);
        this.letterMap.put("lettre_data_cross_31", this.letter31);
        this.letterMap.put("lettre_data_cross_32", this.letter32);
        this.letterMap.put("lettre_data_cross_33", this.letter33);
        this.letterMap.put("lettre_data_cross_34", this.letter34);
        this.letterMap.put("lettre_data_cross_35", this.letter35);
        this.letterMap.put("lettre_data_cross_36", this.letter36);
        this.letterMap.put("lettre_data_cross_37", this.letter37);
        this.letterMap.put("lettre_data_cross_38", this.letter38);
        this.letterMap.put("lettre_data_cross_39", this.letter39);
        this.letterMap.put("lettre_data_cross_40", this.letter40);
        this.letterMap.put("lettre_data_cross_41", this.letter41);
        this.letterMap.put("lettre_data_cross_42", this.letter42);
        this.letterMap.put("lettre_data_cross_43", this.letter43);
        this.letterMap.put("lettre_data_cross_44", this.letter44);
        this.letterMap.put("lettre_data_cross_45", this.letter45);
        this.letterMap.put("lettre_data_cross_46", this.letter46);
        this.letterMap.put("lettre_data_cross_47", this.letter47);
        this.letterMap.put("lettre_data_cross_48", this.letter48);
        this.letterMap.put("lettre_data_cross_49", this.letter49);
        this.letterMap.put("lettre_data_cross_50", this.letter50);
        this.letterMap.put("lettre_data_cross_51", this.letter51);
        this.letterMap.put("lettre_data_cross_52", this.letter52);
        this.letterMap.put("lettre_data_cross_53", this.letter53);
        this.letterMap.put("lettre_data_cross_54", this.letter54);
        this.letterMap.put("lettre_data_cross_55", this.letter55);
        this.letterMap.put("lettre_data_cross_56", this.letter56);
        this.letterMap.put("lettre_data_cross_57", this.letter57);
        this.letterMap.put("lettre_data_cross_58", this.letter58);
        this.letterMap.put("lettre_data_cross_59", this.letter59);
        this.letterMap.put("lettre_data_cross_60", this.letter60);
        this.letterMap.put("lettre_data_cross_61", this.letter61);
        this.letterMap.put("lettre_data_cross_62", this.letter62);
        this.letterMap.put("lettre_data_cross_63", this.letter63);
        this.letterMap.put("lettre_data_cross_64", this.letter64);
        this.letterMap.put("lettre_data_cross_65", this.letter65);
        this.letterMap.put("lettre_data_cross_66", this.letter66);
        this.letterMap.put("lettre_data_cross_67", this.letter67);
        this.letterMap.put("lettre_data_cross_68", this.letter68);
        this.letterMap.put("lettre_data_cross_69", this.letter69);
        this.letterMap.put("lettre_data_cross_70", this.letter70);
        this.letterMap.put("lettre_data_cross_71", this.letter71);
        this.letterMap.put("lettre_data_cross_72", this.letter72);
        this.letterMap.put("lettre_data_cross_73", this.letter73);
        this.letterMap.put("lettre_data_cross_74", this.letter74);
        this.letterMap.put("lettre_data_cross_75", this.letter75);
        this.letterMap.put("lettre_data_cross_76", this.letter76);
        this.letterMap.put("lettre_data_cross_77", this.letter77);
        this.letterMap.put("lettre_data_cross_78", this.letter78);
        this.letterMap.put("lettre_data_cross_79", this.letter79);
        this.letterMap.put("lettre_data_cross_80", this.letter80);
        this.letterMap.put("lettre_data_cross_81", this.letter81);
        this.letterMap.put("lettre_data_cross_82", this.letter82);
        this.letterMap.put("lettre_data_cross_83", this.letter83);
        this.letterMap.put("lettre_data_cross_84", this.letter84);
        this.letterMap.put("lettre_data_cross_85", this.letter85);
        this.letterMap.put("lettre_data_cross_86", this.letter86);
        this.letterMap.put("lettre_data_cross_87", this.letter87);
        this.letterMap.put("lettre_data_cross_88", this.letter88);
        this.letterMap.put("lettre_data_cross_89", this.letter89);
        this.letterMap.put("lettre_data_cross_90", this.letter90);
        this.letterMap.put("lettre_data_cross_91", this.letter91);
        this.letterMap.put("lettre_data_cross_92", this.letter92);
        this.letterMap.put("lettre_data_cross_93", this.letter93);
        this.letterMap.put("lettre_data_cross_94", this.letter94);
        this.letterMap.put("lettre_data_cross_95", this.letter95);
        this.letterMap.put("lettre_data_cross_96", this.letter96);
        this.letterMap.put("lettre_data_cross_97", this.letter97);
        this.letterMap.put("lettre_data_cross_98", this.letter98);
        this.letterMap.put("lettre_data_cross_99", this.letter99);
        // After this put the map holds 100 entries, one per key from 1 to 100, in that insertion
        // order.
        this.letterMap.put("lettre_data_cross_100", this.letter100);
        // Runs after the map is filled, because the rows it seeds are keyed by the map's keys;
        // with an empty map nothing would be inserted.
        this.initSavedProgress();
        // Sets every cell's button enabled; update does the reverse. All 100 keys must be present,
        // which the puts above ensure.
        this.enableLetters();
        // Runs last, since it looks cells up by key and reads their used flags.
        this.setupPlacements();
    }
    
    /**
     * Registers the fourteen word placements. For each one it collects the word's cells, picks a
     * start cell, and hands that cell the question number and the cell list. pickStartCell reads
     * the used flags as they stand when each placement is processed, so the list order can change
     * which cell is picked.
     */
    private void setupPlacements() {
        // Replaces any earlier list held in crossData.items, so items holds only the fourteen
        // entries added below.
        crossData.items = new ArrayList<>();
        // Each Item carries an anchor key, read back below as label, a direction, read as text,
        // and a question number, read as rank.
        crossData.items.add(crossData.new Item("lettre_data_cross_6", crossData.horizontalDirection, 221));
        crossData.items.add(crossData.new Item("lettre_data_cross_20", crossData.horizontalDirection, 222));
        crossData.items.add(crossData.new Item("lettre_data_cross_24", crossData.horizontalDirection, 223));
        crossData.items.add(crossData.new Item("lettre_data_cross_40", crossData.horizontalDirection, 224));
        crossData.items.add(crossData.new Item("lettre_data_cross_47", crossData.horizontalDirection, 225));
        crossData.items.add(crossData.new Item("lettre_data_cross_70", crossData.horizontalDirection, 226));
        crossData.items.add(crossData.new Item("lettre_data_cross_87", crossData.horizontalDirection, 227));
        // Cell 20 anchors both a firstDirection word and a secondDirection word, so it appears
        // twice in the list.
        crossData.items.add(crossData.new Item("lettre_data_cross_20", crossData.verticalDirection, 228));
        // Question numbers run from 221 to 235 without 229. Each is passed to loadWordLength, so
        // the repository has to return at least one question for every one of them.
        crossData.items.add(crossData.new Item("lettre_data_cross_17", crossData.verticalDirection, 230));
        crossData.items.add(crossData.new Item("lettre_data_cross_75", crossData.verticalDirection, 231));
        crossData.items.add(crossData.new Item("lettre_data_cross_4", crossData.verticalDirection, 232));
        crossData.items.add(crossData.new Item("lettre_data_cross_73", crossData.verticalDirection, 233));
        crossData.items.add(crossData.new Item("lettre_data_cross_2", crossData.verticalDirection, 234));
        crossData.items.add(crossData.new Item("lettre_data_cross_71", crossData.verticalDirection, 235));
        // Seven horizontalDirection entries come first, then seven verticalDirection entries, and
        // the loop below processes them in that order.
        this.placements = crossData.items;
        for (final RouteOptionsE.Item placement : this.placements) {
            final String cellKey = placement.label;
            // This string must equal "right" or "down" for cellsFor to return any cells; any other
            // value yields an empty list.
            final String direction = placement.text;
            final Integer questionNumber = placement.rank;
            final ArrayList<LetterCell2> list = new ArrayList<>();
            // Queries the repository through loadWordLength, so afterwards wordList, currentWord
            // and wordLength all hold this placement's question.
            final ArrayList<LetterCell2> cellsFor = this.cellsFor(cellKey, direction, questionNumber);
            // Reads the animate flags of the word's cells and their neighbours as they stand at
            // this point; the cell list itself is not reordered.
            final LetterCell2 pickStartCell = this.pickStartCell(cellsFor);
            // The cell mode is read from GameState again for each placement.
            pickStartCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), cellsFor);
            // Appended in placement order. A cell picked for two placements appears here twice and
            // is later counted twice.
            this.placedLetters.add(pickStartCell);
            // Only the first placement processed sets the first cell; later placements leave it
            // unchanged.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(pickStartCell);
            }
            // Adds one per placement while counting is on, so a full pass adds 14.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // The grid is marked ready only after every placement has been assigned.
        GameSettings.setDataLoaded(true);
        // revealedLetters has to be filled before updateUnsolvedCount, which counts only over that
        // list.
        this.addRevealed(this.placedLetters);
        this.updateUnsolvedCount();
    }
    
    /**
     * Inserts one row per cell, in letterMap key order, only when the letter table is empty. Rows
     * that already exist are never overwritten here.
     */
    private void initSavedProgress() {
        questionRepository.database.getLettres();
        // Only an empty table triggers seeding. A table holding any rows, even fewer than 100, is
        // left as it is, so keys missing from it get no row here.
        if (questionRepository.database.getLettres().size() == 0) {
            final Iterator<String> iterator = this.letterMap.keySet().iterator();
            while (iterator.hasNext()) {
                // Keys come out of the LinkedHashMap in insertion order, so rows are inserted for
                // cells 1 to 100 in turn, each with the same fixed values.
                this.database.insertLettreDataCross(iterator.next(), "false", 0, 1, 1, 1);
            }
        }
    }
    
    /**
     * Disables all 100 cell buttons at once; enableLetters, run by the constructor, is its
     * counterpart.
     */
    @Override
    public final void update() {
        // Assumes all 100 keys are present in letterMap; a missing key throws when .button is
        // read.
        for (int i = 1; i <= 100; ++i) {
            this.letterMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }
    
    /**
     * Called once from the constructor after seeding. Every key must map to a cell whose button
     * was found, since setEnabled is called on each.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; ++i) {
            this.letterMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }
    
    /**
     * interactive is cleared on every call. The question screen is started, and onQuestionOpened
     * called, only when GameState allows it, so a refused call still leaves interactive false.
     */
    @Override
    public final void showQuestion(final Integer questionNumber, final ArrayList<Integer> list, final ArrayList<String> list2, final Integer cheatTime, final String s, final Integer facebookCount, final Integer twitterCount, final Integer unityCount) {
        ((Carte_Cross_Question_Vs)this.context).regularExit = false;
        // The question screen is Level_Ladder_online_Vs. Every argument is forwarded under a fixed
        // extra name, which that screen has to read back with the same names.
        final Intent intent = new Intent(this.context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", list);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", list2);
        // Tells the question screen whether at most one revealed cell was unsolved when
        // updateUnsolvedCount last ran.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", s);
        intent.putExtra("facebook_carte_cross", facebookCount);
        intent.putExtra("twitter_carte_cross", twitterCount);
        intent.putExtra("unity_carte_cross", unityCount);
        // Only when getMyTurn returns true is the intent started and closeActivity called on the
        // activity; otherwise the intent is built and then dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs)this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs)this.context).closeActivity();
        }
    }
    
    /**
     * Appends every element of list to revealedLetters in order, keeping duplicates. The list
     * passed in is only read.
     */
    private void addRevealed(final ArrayList<LetterCell2> list) {
        final Iterator<LetterCell2> iterator = list.iterator();
        while (iterator.hasNext()) {
            this.revealedLetters.add(iterator.next());
        }
    }
    
    /**
     * Counts the unsolved cells in revealedLetters and adds that number to unsolvedCount instead
     * of replacing it. Example: 14 revealed cells with 13 solved add 1; starting from 0 the count
     * becomes 1, which sets isFinalAnswer.
     */
    private void updateUnsolvedCount() {
        final Iterator<LetterCell2> iterator = this.revealedLetters.iterator();
        while (iterator.hasNext()) {
            // complete is read for each cell at the time of the call. A cell listed twice, for
            // example one picked by two placements, adds 2 when unsolved.
            if (!iterator.next().complete) {
                this.unsolvedCount = this.unsolvedCount + 1;
            }
        }
        // The test uses the running total, so it holds only for totals of 0 or 1. Example: with
        // all fourteen start cells unsolved the total is 14 and the flag keeps its current value.
        if (this.unsolvedCount <= 1) {
            this.isFinalAnswer = true;
        }
    }
    
    /**
     * Loads the questions for this number and keeps only the first one; an empty result throws on
     * get(0). Each call overwrites wordList, currentWord and wordLength.
     */
    private Integer loadWordLength(final Integer questionNumber) {
        this.wordList = new ArrayList<Question>();
        // Whatever getQuestionsByLadder returns replaces wordList; a null result makes the get
        // below throw NullPointerException.
        this.wordList = this.questionRepository.getQuestionsByLadder(questionNumber);
        this.currentWord = this.wordList.get(0);
        // String.length counts UTF-16 units of the answer, and that number is the count of cells
        // cellsFor walks for this word.
        this.wordLength = this.currentWord.answer.length();
        return this.wordLength;
    }
    
    /**
     * Returns the word's cells, starting at the anchor cell whose key matches cellKey. "right"
     * walks to lower indices: anchor 6 with a 4-letter answer gives cells 6, 5, 4, 3. "down" steps
     * by 10: anchor 20 with 3 letters gives 20, 30, 40. The word must fit inside 1..100, because
     * an index outside that range adds a null entry to the list.
     */
    private ArrayList<LetterCell2> cellsFor(final String cellKey, final String direction, final Integer questionNumber) {
        final ArrayList<LetterCell2> list = new ArrayList<>();
        Integer startIndex = 0;
        // If no cell carries this key, startIndex stays 0.
        for (int i = 1; i <= 100; ++i) {
            // Compares cellKey with each cell's letter field in index order, and the first match
            // wins.
            if (cellKey.equals(this.letterMap.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }
        if (direction.equals(this.directionRight)) {
            // The loop bound calls loadWordLength on every check, so the repository is queried
            // once per cell plus once more, and currentWord is reset each time.
            for (int j = startIndex; j >= startIndex + 1 - this.loadWordLength(questionNumber); --j) {
                // The loop does not check row edges. Anchor 24 stays within cells 21 to 30 for up
                // to 4 letters; a fifth letter lands on 20, the last cell of the row above. With
                // no anchor match, startIndex 0 and 3 letters look up keys 0, -1 and -2, none of
                // which exist.
                list.add(this.letterMap.get("lettre_data_cross_" + j));
            }
        }
        else if (direction.equals(this.directionDown)) {
            // The bound is startIndex + (length - 1) * 10. Anchor 17 with 5 letters gives 17 + 40
            // = 57, so k takes 17, 27, 37, 47 and 57; anchor 75 fits at most 3 letters, 75, 85 and
            // 95, before 105 leaves the grid.
            for (int k = startIndex; k <= startIndex + (this.loadWordLength(questionNumber) - 1) * 10; k += 10) {
                list.add(this.letterMap.get("lettre_data_cross_" + k));
            }
        }
        // Cells come back anchor first; pickStartCell reverses a copy of this order, not this
        // list.
        return list;
    }
    
    // Prefers a cell with a single used neighbour, then one lying between two opposite
    // used neighbours; otherwise falls back to the first cell of the word.
    private LetterCell2 pickStartCell(final ArrayList<LetterCell2> list) {
        // Works on a reversed copy so the caller's list keeps its order. In the copy the anchor
        // cell comes last.
        final ArrayList<LetterCell2> reversed = new ArrayList<>();
        final Iterator<LetterCell2> iterator = list.iterator();
        while (iterator.hasNext()) {
            reversed.add(iterator.next());
        }
        Collections.reverse(reversed);
        // Stays null until some candidate qualifies; the second pass below runs only while it is
        // still null.
        LetterCell2 start = null;
        final Iterator<LetterCell2> reversedIterator = reversed.iterator();
        // A matching cell overwrites start and the loop moves on to the next candidate. Among
        // cells with exactly one used neighbour, the one nearest the anchor therefore wins.
        candidates:
        while (reversedIterator.hasNext()) {
            final LetterCell2 cell = reversedIterator.next();
            // Recovers the cell's index by comparing keys. Keys are unique, so at most one n
            // matches.
            for (int n = 1; n <= 100; ++n) {
                // The letter field of each map entry is dereferenced, so every cell needs a
                // non-null letter for the scan to get past it.
                if (this.letterMap.get("lettre_data_cross_" + n).letter.equals(cell.letter)) {
                    final Integer left = n - 1;
                    final Integer right = n + 1;
                    final Integer up = n - 10;
                    final Integer down = n + 10;
                    final ArrayList<Integer> neighbours = new ArrayList<>();
                    // Unlike the delayed task, only animate neighbours are collected here, so the
                    // list size is the number of animate neighbours, from 0 to 4, in the order
                    // n-1, n+1, n-10, n+10.
                    if (left > 0 && left <= 100 && n % 10 != 1 && this.letterMap.get("lettre_data_cross_" + left).animate) {
                        neighbours.add(left);
                    }
                    if (right > 0 && right <= 100 && n % 10 != 0 && this.letterMap.get("lettre_data_cross_" + right).animate) {
                        neighbours.add(right);
                    }
                    if (up > 0 && up <= 100 && this.letterMap.get("lettre_data_cross_" + up).animate) {
                        neighbours.add(up);
                    }
                    if (down > 0 && down <= 100 && this.letterMap.get("lettre_data_cross_" + down).animate) {
                        neighbours.add(down);
                    }
                    // A cell with no animate neighbour is not a candidate in either pass.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            // Exactly one animate neighbour qualifies. continue candidates ends
                            // the index scan for this cell and moves to the next cell of the word.
                            case 1: {
                                start = cell;
                                continue candidates;
                            }
                            // Two or more animate neighbours do not qualify in this pass; those
                            // cells are looked at again only if no cell qualified.
                            default:
                                break;
                        }
                    }
                }
            }
        }
        if (start == null) {
            // Reached only when no cell had exactly one used neighbour. Here too the last match in
            // the reversed copy, the one nearest the anchor, wins.
            crossings:
            for (final LetterCell2 cell : reversed) {
                for (int i = 1; i <= 100; ++i) {
                    if (this.letterMap.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        final Integer left = i - 1;
                        final Integer right = i + 1;
                        final Integer up = i - 10;
                        final Integer down = i + 10;
                        final ArrayList<Integer> neighbours = new ArrayList<>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && this.letterMap.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && this.letterMap.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                        if (up > 0 && up <= 100 && this.letterMap.get("lettre_data_cross_" + up).animate) {
                            neighbours.add(up);
                        }
                        if (down > 0 && down <= 100 && this.letterMap.get("lettre_data_cross_" + down).animate) {
                            neighbours.add(down);
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                // case 1 falls through to case 2. Animate flags are not changed
                                // between the passes and this pass runs only when no cell had
                                // exactly one animate neighbour, so only lists of two reach the
                                // test below.
                                case 1:
                                case 2:
                                    // Two used neighbours are opposite when their indices differ
                                    // by 2 (n-1 and n+1) or by 20 (n-10 and n+10). Example for
                                    // cell 25: neighbours 24 and 26 give -2, and 15 and 35 give
                                    // -20, so both pairs qualify. Neighbours 24 and 35 give -11,
                                    // so that pair does not.
                                    if (neighbours.get(0) - neighbours.get(1) != 2 && neighbours.get(0) - neighbours.get(1) != -2 && neighbours.get(0) - neighbours.get(1) != 20 && neighbours.get(0) - neighbours.get(1) != -20) {
                                        // Perpendicular pairs, such as n-1 with n-10, leave start
                                        // unchanged, and the cell does not qualify.
                                        break;
                                    }
                                    // The cell lies between two animate cells on the same row or
                                    // column. It becomes start and the scan moves to the next cell
                                    // of the word.
                                    start = cell;
                                    continue crossings;
                                // Three or four animate neighbours do not qualify in this pass
                                // either.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // Without a match this returns the anchor cell. An empty list throws here, since there is
        // no last element.
        return start == null ? reversed.get(reversed.size() - 1) : start;
    }
    
    /**
     * Acts on the selected cell only, found through the key held in SelectionState rather than by
     * index.
     */
    @Override
    public final void showBonus() {
        // A null key and the key "lettre_data_cross_i", which is not one of the 1..100 cell keys,
        // are skipped. Any other selected key must exist in letterMap or the call throws. The
        // update also runs only when GameState allows it.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.letterMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }
    
    /**
     * Unlike showBonus, runs whatever the GameSettings flags are; a non-null selected key other
     * than the excluded one must name one of the 100 cells.
     */
    @Override
    public final void markFound() {
        // Same guard as updateSelectedCell, but without the GameState check.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.letterMap.get(SelectionState.getDataKey()).solveAll();
        }
    }
    
    /**
     * Same checks as markFound. A key missing from letterMap makes get return null, and the
     * refreshColors call then throws.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.letterMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }
    
    /**
     * Takes the key as an argument instead of reading SelectionState, so the caller decides which
     * cell is solved.
     */
    @Override
    public final void markSolved(final String s) {
        // This method also skips the empty string, which the other selection methods do not check
        // for.
        if (s != null && !s.equals("lettre_data_cross_i") && !s.equals("")) {
            // A non-empty key that is not one of the 100 cell keys makes get return null and this
            // call throw.
            this.letterMap.get(s).solveAllWithHint();
        }
    }
}
