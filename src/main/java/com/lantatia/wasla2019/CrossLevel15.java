/*
 * Drives one crossword board inside Carte_Cross_Question_Vs. The constructor binds every button to
 * a LetterCell2 and a crossData cell, writes default database rows when the store returns none,
 * enables all buttons and then lays out fourteen word placements. For each placement,
 * collectLetters walks the grid from a matched start cell, pickStartLetter chooses the cell that
 * receives setupGrid, and the chosen cells feed countUnfilled, which fixes finalResponse once. A
 * task posted to the constructing thread's looper later marks cells as hinted from their filled
 * neighbours. After construction, update disables every button and showQuestion opens
 * Level_Ladder_online_Vs on this player's turn. showBonus, markFound and markMissed forward the
 * key held by SelectionState to its cell, and markSolved does the same for a key passed in.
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
 * Controller for a grid of 100 letter buttons. Cell i sits next to i-1 and i+1 in its row and next
 * to i-10 and i+10 in its column, so cell 45 has neighbours 44, 46, 35 and 55. Every cell is
 * reached through lettersByKey under "lettre_data_cross_" plus its number, from 1 to 100.
 */
public final class CrossLevel15 implements CrossLevel {
    /**
     * Supplies the cellNN fields, one handed to each LetterCell2 in the constructor, and the items
     * list that setUpAnswers replaces. Item is an inner class of it, so every placement is built
     * as crossData.new Item and needs this instance as its enclosing object.
     */
    public RouteOptionsA crossData;
    /**
     * Assigned only after the package check passes. Every use casts it back to
     * Carte_Cross_Question_Vs, for findViewById, the LetterCell2 constructors, regularExit,
     * startActivity and closeActivity.
     */
    Context context;
    /**
     * Receives the default rows written by initDatabase, one insertLettreDataCross call per map
     * key. The emptiness test that gates those writes queries wordStore's database, not this
     * object.
     */
    CrossDatabase database;
    /**
     * One LetterCell2 per grid number, declared in the string order of their names rather than
     * numeric order, with letter10 declared apart at the end. The constructor creates each once
     * and puts it in lettersByKey. After the constructor, every method reaches a cell through that
     * map and never through these fields, so replacing a field without updating the map would
     * change nothing that the methods see.
     */
    private LetterCell2 letter1;
    private LetterCell2 letter100;
    private LetterCell2 letter11;
    private LetterCell2 letter12;
    private LetterCell2 letter13;
    private LetterCell2 letter14;
    private LetterCell2 letter15;
    private LetterCell2 letter16;
    private LetterCell2 letter17;
    private LetterCell2 letter18;
    private LetterCell2 letter19;
    private LetterCell2 letter2;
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
    private LetterCell2 letter3;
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
    private LetterCell2 letter4;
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
    private LetterCell2 letter5;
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
    private LetterCell2 letter6;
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
    private LetterCell2 letter7;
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
    private LetterCell2 letter8;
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
    private LetterCell2 letter9;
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
    /**
     * Buttons found by R.id.btn_lettre_1 to R.id.btn_lettre_100. Button k goes to the LetterCell2
     * with the same number. After construction, update and enableAll reach the buttons only
     * through each cell's button field, never through these fields.
     */
    private Button letterButton1;
    private Button letterButton10;
    private Button letterButton100;
    private Button letterButton11;
    private Button letterButton12;
    private Button letterButton13;
    private Button letterButton14;
    private Button letterButton15;
    private Button letterButton16;
    private Button letterButton17;
    private Button letterButton18;
    private Button letterButton19;
    private Button letterButton2;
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
    private Button letterButton3;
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
    private Button letterButton4;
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
    private Button letterButton5;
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
    private Button letterButton6;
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
    private Button letterButton7;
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
    private Button letterButton8;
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
    private Button letterButton9;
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
    /**
     * Declared apart from the other cells but created, keyed and looked up exactly like them, as
     * lettre_data_cross_10, the last cell of the first row.
     */
    private LetterCell2 letter10;
    /**
     * collectLetters compares each placement's direction with these two strings. A direction equal
     * to neither gives an empty letter list.
     */
    String directionRight = "right";
    /**
     * Compared with equals, so case matters: a direction of "Down" falls into neither branch of
     * collectLetters. A direction equal to this value selects the walk that adds 10 per step.
     */
    String directionDown = "down";
    /**
     * Public and reassigned in setUpAnswers. Until then it is an empty list of its own. Afterwards
     * its order, seven placements built with horizontalDirection followed by seven built with
     * verticalDirection, is the order in which each placement is processed.
     */
    public ArrayList<RouteOptionsA.Item> answers = new ArrayList<>();
    /**
     * Gets one entry per placement, the cell returned by pickStartLetter, so one setUpAnswers call
     * leaves it with 14 entries in placement order. setUpAnswers hands it to addLetters at its
     * end.
     */
    ArrayList<LetterCell2> placedLetters = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, numbers 1 to 100, so initDatabase seeds rows in that
     * order. A number outside 1..100 has no entry, and get returns null for it.
     */
    public Map<String, LetterCell2> lettersByKey = new LinkedHashMap<>();
    /**
     * The list addLetters copies into and the only input of countUnfilled. Nothing in this class
     * clears it, so each addLetters call appends on top of what is already there.
     */
    ArrayList<LetterCell2> lettersToCheck = new ArrayList<>();
    /**
     * Set once by countUnfilled during construction and sent with every question opened
     * afterwards.
     */
    Boolean finalResponse = false;
    /**
     * Never reset, so countUnfilled gives a correct total only on its first call.
     */
    Integer unfilledCount = 0;
    /**
     * Answers two queries. The row count of database.getLettres() decides whether initDatabase
     * writes default rows, and the first result of getQuestionsByLadder(word_id) gives each
     * placement's word length.
     */
    ProfileRepository wordStore;
    /**
     * The last Question read by loadWordLength. It is overwritten on every bound test of the
     * collectLetters loops.
     */
    Question currentWord;
    /**
     * The full result list of the latest getQuestionsByLadder call. Only its first element is
     * read.
     */
    ArrayList<Question> words;
    /**
     * A public copy of the latest length returned by loadWordLength. After setUpAnswers it holds
     * the length from the last call, which belongs to the last placement whose direction matched
     * one of the two strings.
     */
    public Integer wordLength;

    /**
     * Builds the board in a fixed order: package check, helpers, buttons, cells, the delayed hint
     * task, the key map, default rows, enabled buttons and finally the placements. It must run on
     * a thread that has a Looper, because the Handler below is created without one.
     */
    public CrossLevel15(Context context) {
        // Any context that is not this activity fails here with a ClassCastException.
        Carte_Cross_Question_Vs hostActivity = (Carte_Cross_Question_Vs) context;
        // Crashes on purpose when running under another package name
        if (hostActivity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        // Fields are assigned only after the package check, and every lookup below goes through
        // this context.
        this.context = context;
        // Both helpers are built with the activity as their Context. Neither is queried until
        // initDatabase runs, after the key map is complete.
        database = new CrossDatabase(hostActivity);
        wordStore = new ProfileRepository(hostActivity);
        // Must be created before the cells below, because each of them takes one of its cell
        // fields. setUpAnswers later replaces its items list.
        crossData = new RouteOptionsA();
        // findViewById returns null for an id missing from the activity's current layout, so the
        // layout must be set before this object is built.
        letterButton1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        letterButton2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);
        // Each cell joins its key, its button and the matching crossData cell. The key string must
        // match the one put into lettersByKey below.
        letter1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", letterButton1, crossData.cell00);
        // Letter k pairs with the crossData cell whose two digits are k-1, so letter2 takes
        // cell01, letter45 takes cell44 and letter100 takes cell99. The tens digit matches the row
        // and the units digit the column, both counted from 0.
        letter2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", letterButton2, crossData.cell01);
        letter3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", letterButton3, crossData.cell02);
        letter4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", letterButton4, crossData.cell03);
        letter5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", letterButton5, crossData.cell04);
        letter6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", letterButton6, crossData.cell05);
        letter7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", letterButton7, crossData.cell06);
        letter8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", letterButton8, crossData.cell07);
        letter9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", letterButton9, crossData.cell08);
        letter10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", letterButton10, crossData.cell09);
        letter11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", letterButton11, crossData.cell10);
        letter12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", letterButton12, crossData.cell11);
        letter13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", letterButton13, crossData.cell12);
        letter14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", letterButton14, crossData.cell13);
        letter15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", letterButton15, crossData.cell14);
        letter16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", letterButton16, crossData.cell15);
        letter17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", letterButton17, crossData.cell16);
        letter18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", letterButton18, crossData.cell17);
        letter19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", letterButton19, crossData.cell18);
        letter20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", letterButton20, crossData.cell19);
        letter21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", letterButton21, crossData.cell20);
        letter22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", letterButton22, crossData.cell21);
        letter23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", letterButton23, crossData.cell22);
        letter24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", letterButton24, crossData.cell23);
        letter25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", letterButton25, crossData.cell24);
        letter26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", letterButton26, crossData.cell25);
        letter27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", letterButton27, crossData.cell26);
        letter28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", letterButton28, crossData.cell27);
        letter29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", letterButton29, crossData.cell28);
        letter30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", letterButton30, crossData.cell29);
        letter31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", letterButton31, crossData.cell30);
        letter32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", letterButton32, crossData.cell31);
        letter33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", letterButton33, crossData.cell32);
        letter34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", letterButton34, crossData.cell33);
        letter35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", letterButton35, crossData.cell34);
        letter36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", letterButton36, crossData.cell35);
        letter37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", letterButton37, crossData.cell36);
        letter38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", letterButton38, crossData.cell37);
        letter39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", letterButton39, crossData.cell38);
        letter40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", letterButton40, crossData.cell39);
        letter41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", letterButton41, crossData.cell40);
        letter42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", letterButton42, crossData.cell41);
        letter43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", letterButton43, crossData.cell42);
        letter44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", letterButton44, crossData.cell43);
        letter45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", letterButton45, crossData.cell44);
        letter46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", letterButton46, crossData.cell45);
        letter47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", letterButton47, crossData.cell46);
        letter48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", letterButton48, crossData.cell47);
        letter49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", letterButton49, crossData.cell48);
        letter50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", letterButton50, crossData.cell49);
        letter51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", letterButton51, crossData.cell50);
        letter52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", letterButton52, crossData.cell51);
        letter53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", letterButton53, crossData.cell52);
        letter54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", letterButton54, crossData.cell53);
        letter55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", letterButton55, crossData.cell54);
        letter56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", letterButton56, crossData.cell55);
        letter57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", letterButton57, crossData.cell56);
        letter58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", letterButton58, crossData.cell57);
        letter59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", letterButton59, crossData.cell58);
        letter60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", letterButton60, crossData.cell59);
        letter61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", letterButton61, crossData.cell60);
        letter62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", letterButton62, crossData.cell61);
        letter63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", letterButton63, crossData.cell62);
        letter64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", letterButton64, crossData.cell63);
        letter65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", letterButton65, crossData.cell64);
        letter66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", letterButton66, crossData.cell65);
        letter67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", letterButton67, crossData.cell66);
        letter68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", letterButton68, crossData.cell67);
        letter69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", letterButton69, crossData.cell68);
        letter70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", letterButton70, crossData.cell69);
        letter71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", letterButton71, crossData.cell70);
        letter72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", letterButton72, crossData.cell71);
        letter73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", letterButton73, crossData.cell72);
        letter74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", letterButton74, crossData.cell73);
        letter75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", letterButton75, crossData.cell74);
        letter76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", letterButton76, crossData.cell75);
        letter77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", letterButton77, crossData.cell76);
        letter78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", letterButton78, crossData.cell77);
        letter79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", letterButton79, crossData.cell78);
        letter80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", letterButton80, crossData.cell79);
        letter81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", letterButton81, crossData.cell80);
        letter82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", letterButton82, crossData.cell81);
        letter83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", letterButton83, crossData.cell82);
        letter84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", letterButton84, crossData.cell83);
        letter85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", letterButton85, crossData.cell84);
        letter86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", letterButton86, crossData.cell85);
        letter87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", letterButton87, crossData.cell86);
        letter88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", letterButton88, crossData.cell87);
        letter89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", letterButton89, crossData.cell88);
        letter90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", letterButton90, crossData.cell89);
        letter91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", letterButton91, crossData.cell90);
        letter92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", letterButton92, crossData.cell91);
        letter93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", letterButton93, crossData.cell92);
        letter94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", letterButton94, crossData.cell93);
        letter95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", letterButton95, crossData.cell94);
        letter96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", letterButton96, crossData.cell95);
        letter97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", letterButton97, crossData.cell96);
        letter98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", letterButton98, crossData.cell97);
        letter99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", letterButton99, crossData.cell98);
        letter100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", letterButton100, crossData.cell99);
        // Marks letter cells that have two filled neighbours as crossings
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Neighbour numbers are kept only when they fall inside 1..100, and left and right
                // only on the row of the cell. Cell 1 gets 2 and 11. Cells 2 to 9 get three, for
                // example 5 gets 4, 6 and 15. Cell 100 gets 99 and 90.
                for (int gridCellIndex = 1; gridCellIndex <= 100; ++gridCellIndex) {
                    // Offsets are computed even when they fall off the grid. The tests below then
                    // leave those out of the list.
                    Integer leftCellIndex = gridCellIndex - 1;
                    Integer rightCellIndex = gridCellIndex + 1;
                    Integer upCellIndex = gridCellIndex - 10;
                    Integer downCellIndex = gridCellIndex + 10;
                    ArrayList<Integer> neighboringCellIndexes = new ArrayList<>();
                    // Numbers ending in 1 sit in the first column, so 11 gets no left neighbour:
                    // 10 ends the row above.
                    if (leftCellIndex > 0 && leftCellIndex <= 100 && gridCellIndex % 10 != 1) {
                        neighboringCellIndexes.add(leftCellIndex);
                    }
                    // Numbers ending in 0 close a row, so 20 gets no right neighbour, because 21
                    // starts the next row.
                    if (rightCellIndex > 0 && rightCellIndex <= 100 && gridCellIndex % 10 != 0) {
                        neighboringCellIndexes.add(rightCellIndex);
                    }
                    // Cells 1 to 10 form the top row, and their upper offsets are 0 or less, so
                    // they get no upper neighbour.
                    if (upCellIndex > 0 && upCellIndex <= 100) {
                        neighboringCellIndexes.add(upCellIndex);
                    }
                    // Cells 91 to 100 form the bottom row. For example, 95 would reach 105, which
                    // is dropped.
                    if (downCellIndex > 0 && downCellIndex <= 100) {
                        neighboringCellIndexes.add(downCellIndex);
                    }
                    // Corners have the fewest neighbours, two, so every cell passes this test and
                    // reaches the switch.
                    if (neighboringCellIndexes.size() >= 2) {
                        // Neighbours are listed as left, right, up, down, leaving out any that are
                        // missing. Pairs next to each other in that list are tested, plus the last
                        // with the first, and with four neighbours also left-up and right-down.
                        switch (neighboringCellIndexes.size()) {
                            // Only the corners 1, 10, 91 and 100 have two neighbours. Cell 10
                            // lists 9 and then 20, and it is marked when 9, 20 and 10 all have
                            // animate set.
                            case 2:
                                if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                    lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;
                                break;
                            // Edge cells that are not corners. Cell 5 lists 4, 6, 15 and cell 21
                            // lists 22, 11, 31. The three pairs tested, first-second, second-third
                            // and third-first, are every pair of three, so the cell is marked when
                            // it and any two of its neighbours have animate set.
                            case 3:
                                if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(1)).animate) {
                                    // The centre is tested inside the branch, so a filled pair
                                    // with an empty centre ends the chain unmarked. The later
                                    // pairs would need the same centre, so they could not mark it
                                    // either.
                                    if (lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;

                                } else if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;

                                } else if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(2)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                    lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;

                                break;
                            // With all four present, the pairs tested are left-right, right-up,
                            // up-down, down-left, left-up and right-down. The centre cell must
                            // itself hold a letter before it is marked.
                            case 4:
                                // The six pairs tested are all the pairs of four, so the cell is
                                // marked when it and any two of its neighbours have animate set.
                                // Take cell 45 with 44, 35 and 45 filled: the first four tests
                                // fail because 46 and 55 are empty, and the left-up test, 44 with
                                // 35, marks it.
                                if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(1)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;

                                } else if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;

                                } else if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(2)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(3)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;

                                } else if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(3)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                    lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;
                                else if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(2)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                    lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;
                                else if (lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + neighboringCellIndexes.get(3)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + gridCellIndex).animate)
                                    lettersByKey.get("lettre_data_cross_" + gridCellIndex).hinted = true;

                                break;
                        }
                    }
                }
            }
        }, 500);
        // The map is filled after the post, but the delayed task runs on this thread's looper only
        // after the constructor returns. It therefore sees all 100 entries.
        lettersByKey.put("lettre_data_cross_1", letter1);
        lettersByKey.put("lettre_data_cross_2", letter2);
        lettersByKey.put("lettre_data_cross_3", letter3);
        lettersByKey.put("lettre_data_cross_4", letter4);
        lettersByKey.put("lettre_data_cross_5", letter5);
        lettersByKey.put("lettre_data_cross_6", letter6);
        lettersByKey.put("lettre_data_cross_7", letter7);
        lettersByKey.put("lettre_data_cross_8", letter8);
        lettersByKey.put("lettre_data_cross_9", letter9);
        lettersByKey.put("lettre_data_cross_10", letter10);
        lettersByKey.put("lettre_data_cross_11", letter11);
        lettersByKey.put("lettre_data_cross_12", letter12);
        lettersByKey.put("lettre_data_cross_13", letter13);
        lettersByKey.put("lettre_data_cross_14", letter14);
        lettersByKey.put("lettre_data_cross_15", letter15);
        lettersByKey.put("lettre_data_cross_16", letter16);
        lettersByKey.put("lettre_data_cross_17", letter17);
        lettersByKey.put("lettre_data_cross_18", letter18);
        lettersByKey.put("lettre_data_cross_19", letter19);
        lettersByKey.put("lettre_data_cross_20", letter20);
        lettersByKey.put("lettre_data_cross_21", letter21);
        lettersByKey.put("lettre_data_cross_22", letter22);
        lettersByKey.put("lettre_data_cross_23", letter23);
        lettersByKey.put("lettre_data_cross_24", letter24);
        lettersByKey.put("lettre_data_cross_25", letter25);
        lettersByKey.put("lettre_data_cross_26", letter26);
        lettersByKey.put("lettre_data_cross_27", letter27);
        lettersByKey.put("lettre_data_cross_28", letter28);
        lettersByKey.put("lettre_data_cross_29", letter29);
        lettersByKey.put("lettre_data_cross_30", letter30);
        lettersByKey.put("lettre_data_cross_31", letter31);
        lettersByKey.put("lettre_data_cross_32", letter32);
        lettersByKey.put("lettre_data_cross_33", letter33);
        lettersByKey.put("lettre_data_cross_34", letter34);
        lettersByKey.put("lettre_data_cross_35", letter35);
        lettersByKey.put("lettre_data_cross_36", letter36);
        lettersByKey.put("lettre_data_cross_37", letter37);
        lettersByKey.put("lettre_data_cross_38", letter38);
        lettersByKey.put("lettre_data_cross_39", letter39);
        lettersByKey.put("lettre_data_cross_40", letter40);
        lettersByKey.put("lettre_data_cross_41", letter41);
        lettersByKey.put("lettre_data_cross_42", letter42);
        lettersByKey.put("lettre_data_cross_43", letter43);
        lettersByKey.put("lettre_data_cross_44", letter44);
        lettersByKey.put("lettre_data_cross_45", letter45);
        lettersByKey.put("lettre_data_cross_46", letter46);
        lettersByKey.put("lettre_data_cross_47", letter47);
        lettersByKey.put("lettre_data_cross_48", letter48);
        lettersByKey.put("lettre_data_cross_49", letter49);
        lettersByKey.put("lettre_data_cross_50", letter50);
        lettersByKey.put("lettre_data_cross_51", letter51);
        lettersByKey.put("lettre_data_cross_52", letter52);
        lettersByKey.put("lettre_data_cross_53", letter53);
        lettersByKey.put("lettre_data_cross_54", letter54);
        lettersByKey.put("lettre_data_cross_55", letter55);
        lettersByKey.put("lettre_data_cross_56", letter56);
        lettersByKey.put("lettre_data_cross_57", letter57);
        lettersByKey.put("lettre_data_cross_58", letter58);
        lettersByKey.put("lettre_data_cross_59", letter59);
        lettersByKey.put("lettre_data_cross_60", letter60);
        lettersByKey.put("lettre_data_cross_61", letter61);
        lettersByKey.put("lettre_data_cross_62", letter62);
        lettersByKey.put("lettre_data_cross_63", letter63);
        lettersByKey.put("lettre_data_cross_64", letter64);
        lettersByKey.put("lettre_data_cross_65", letter65);
        lettersByKey.put("lettre_data_cross_66", letter66);
        lettersByKey.put("lettre_data_cross_67", letter67);
        lettersByKey.put("lettre_data_cross_68", letter68);
        lettersByKey.put("lettre_data_cross_69", letter69);
        lettersByKey.put("lettre_data_cross_70", letter70);
        lettersByKey.put("lettre_data_cross_71", letter71);
        lettersByKey.put("lettre_data_cross_72", letter72);
        lettersByKey.put("lettre_data_cross_73", letter73);
        lettersByKey.put("lettre_data_cross_74", letter74);
        lettersByKey.put("lettre_data_cross_75", letter75);
        lettersByKey.put("lettre_data_cross_76", letter76);
        lettersByKey.put("lettre_data_cross_77", letter77);
        lettersByKey.put("lettre_data_cross_78", letter78);
        lettersByKey.put("lettre_data_cross_79", letter79);
        lettersByKey.put("lettre_data_cross_80", letter80);
        lettersByKey.put("lettre_data_cross_81", letter81);
        lettersByKey.put("lettre_data_cross_82", letter82);
        lettersByKey.put("lettre_data_cross_83", letter83);
        lettersByKey.put("lettre_data_cross_84", letter84);
        lettersByKey.put("lettre_data_cross_85", letter85);
        lettersByKey.put("lettre_data_cross_86", letter86);
        lettersByKey.put("lettre_data_cross_87", letter87);
        lettersByKey.put("lettre_data_cross_88", letter88);
        lettersByKey.put("lettre_data_cross_89", letter89);
        lettersByKey.put("lettre_data_cross_90", letter90);
        lettersByKey.put("lettre_data_cross_91", letter91);
        lettersByKey.put("lettre_data_cross_92", letter92);
        lettersByKey.put("lettre_data_cross_93", letter93);
        lettersByKey.put("lettre_data_cross_94", letter94);
        lettersByKey.put("lettre_data_cross_95", letter95);
        lettersByKey.put("lettre_data_cross_96", letter96);
        lettersByKey.put("lettre_data_cross_97", letter97);
        lettersByKey.put("lettre_data_cross_98", letter98);
        lettersByKey.put("lettre_data_cross_99", letter99);
        lettersByKey.put("lettre_data_cross_100", letter100);
        // initDatabase iterates lettersByKey and enableAll looks up every key, so both must run
        // after the map is filled. setUpAnswers then reads isLetter through the same map.
        initDatabase();
        enableAll();
        setUpAnswers();
    }

    /**
     * Runs once, from the constructor. It lays out 14 placements and resolves each into its cells
     * and one chosen cell. setupGrid gives that cell the word id and the cells, and the method
     * ends by counting the chosen cells that are not complete.
     */
    private void setUpAnswers() {
        // Replaced on every call, so calling again drops earlier placements from crossData.
        crossData.items = new ArrayList<>();
        // A "right" placement takes its letters from the start cell toward lower numbers. Each
        // word id is looked up in wordStore for its length.
        crossData.items.add(crossData.new Item("lettre_data_cross_20", crossData.horizontalDirection, Integer.valueOf(162)));
        crossData.items.add(crossData.new Item("lettre_data_cross_40", crossData.horizontalDirection, Integer.valueOf(163)));
        crossData.items.add(crossData.new Item("lettre_data_cross_57", crossData.horizontalDirection, Integer.valueOf(164)));
        crossData.items.add(crossData.new Item("lettre_data_cross_70", crossData.horizontalDirection, Integer.valueOf(165)));
        crossData.items.add(crossData.new Item("lettre_data_cross_73", crossData.horizontalDirection, Integer.valueOf(166)));
        crossData.items.add(crossData.new Item("lettre_data_cross_89", crossData.horizontalDirection, Integer.valueOf(167)));
        crossData.items.add(crossData.new Item("lettre_data_cross_93", crossData.horizontalDirection, Integer.valueOf(168)));
        // Cell 20 starts two words, one in each direction. If both placements pick the same start
        // letter, that cell goes into placedLetters twice.
        crossData.items.add(crossData.new Item("lettre_data_cross_20", crossData.verticalDirection, Integer.valueOf(169)));
        crossData.items.add(crossData.new Item("lettre_data_cross_69", crossData.verticalDirection, Integer.valueOf(170)));
        crossData.items.add(crossData.new Item("lettre_data_cross_17", crossData.verticalDirection, Integer.valueOf(171)));
        crossData.items.add(crossData.new Item("lettre_data_cross_5", crossData.verticalDirection, Integer.valueOf(172)));
        crossData.items.add(crossData.new Item("lettre_data_cross_55", crossData.verticalDirection, Integer.valueOf(173)));
        crossData.items.add(crossData.new Item("lettre_data_cross_33", crossData.verticalDirection, Integer.valueOf(174)));
        crossData.items.add(crossData.new Item("lettre_data_cross_61", crossData.verticalDirection, Integer.valueOf(175)));
        // answers and crossData.placements are the same list object, not copies.
        answers = crossData.items;
        // Walks the placements in the order they were added above, so the seven built with
        // horizontalDirection come first, and placedLetters follows the same order.
        for (RouteOptionsA.Item cross : answers) {
            // label is the value collectLetters matches against each cell's letter field, text is
            // compared with the two direction strings, and rank is the word id used for the length
            // lookup and for setupGrid.
            String answer = cross.label;
            String direction = cross.text;
            Integer word_id = cross.rank;
            new ArrayList<>();
            // Letters come back in walking order, starting with the placement's own start cell.
            ArrayList<LetterCell2> Lettre_list = collectLetters(answer, direction, word_id);
            // The chosen cell may lie anywhere in the word, not only at its start. setupGrid is
            // called on it, and it becomes this placement's entry in placedLetters.
            LetterCell2 letterQuestion = pickStartLetter(Lettre_list);
            // The question gets the full letter list in walking order, not the reversed copy used
            // for picking.
            letterQuestion.setupGrid(word_id, GameSettings.getLetterButtonPlain11Vs(), Lettre_list);
            placedLetters.add(letterQuestion);
            // Only the start letter of the first placement reaches GameState, because later
            // placements find a first cell already set.
            if (!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(letterQuestion);
            // When counting is on, each placement adds one, so 14 placements add 14.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(Integer.valueOf(1 + GameSettings.getQuestionCount()));

        }
        // Set once after the loop, not per placement. If GameSettings keeps this value, a later
        // call of this method skips addPendingEntry for every placement.
        GameSettings.setDataLoaded(true);
        // lettersToCheck must be filled before countUnfilled runs, or the count stays at zero and
        // finalResponse turns true.
        addLetters(placedLetters);
        // A start letter held twice in lettersToCheck counts twice when unanswered.
        countUnfilled();
    }

    /**
     * Writes defaults only when the store holds no rows at all. If any row exists, no key gets a
     * row here, even a key that has none.
     */
    private void initDatabase() {
        wordStore.database.getLettres();
        // Creates the default row of every cell on first use
        if (wordStore.database.getLettres().size() == 0) {
            for (String key : lettersByKey.keySet()) {
                // Every key gets the same defaults. Besides the key itself, nothing from the cell
                // is written, so the rows do not reflect any letter already placed.
                database.insertLettreDataCross(key, "false", Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1));
            }
        }
    }

    /**
     * Turns off all 100 buttons through each cell's button field. enableAll is private and runs
     * only in the constructor, so this class never turns the buttons back on after update.
     */
    @Override
    public final void update() {
        // Every number from 1 to 100 must have a map entry, or the button lookup throws a
        // NullPointerException.
        for (int k = 1; k <= 100; k++) {
            lettersByKey.get("lettre_data_cross_" + k).button.setEnabled(false);
        }
    }

    private void enableAll() {
        // Called during construction after the map is filled, so every button starts enabled.
        for (int k = 1; k <= 100; k++) {
            lettersByKey.get("lettre_data_cross_" + k).button.setEnabled(true);
        }
    }

    /**
     * Hands a question to Level_Ladder_online_Vs. Each argument goes into the Intent unchanged
     * under its own extra name, together with finalResponse. The Intent is started only when
     * GameSettings.getMyTurn() is true and is dropped otherwise.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> listeLettreCommun, ArrayList<String> listeLettreReponse, Integer timeSinceLock, String principalButontext, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // The extra names below must match the ones Level_Ladder_online_Vs reads. A renamed key
        // reaches the other screen as a missing extra.
        Intent sendQuestion = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        sendQuestion.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        sendQuestion.putIntegerArrayListExtra("position_of_lettre_commun_afficher", listeLettreCommun);
        sendQuestion.putStringArrayListExtra("name_of_lettre_reponse_afficher", listeLettreReponse);
        // Sends the value fixed at construction, not a fresh count of answered cells.
        sendQuestion.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalResponse);
        sendQuestion.putExtra("time_cheat_carte_cross", timeSinceLock);
        sendQuestion.putExtra("name_principal_button", principalButontext);
        sendQuestion.putExtra("facebook_carte_cross", facebook);
        sendQuestion.putExtra("twitter_carte_cross", twitter);
        sendQuestion.putExtra("unity_carte_cross", unity);
        // On this player's turn, the new screen is started first and the current one is closed
        // second. On the other player's turn, nothing is started or closed.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(sendQuestion);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Called once, from setUpAnswers, with placedLetters. The list passed in is only read, never
     * changed.
     */
    private void addLetters(ArrayList<LetterCell2> lettersPlacesList) {
        // Appends without checking, so duplicates in the argument stay duplicated in
        // lettersToCheck.
        for (LetterCell2 placedLetter : lettersPlacesList) {
            lettersToCheck.add(placedLetter);
        }
    }

    /**
     * Counts the cells in lettersToCheck whose complete is false and adds them to the running
     * total in unfilledCount.
     */
    private void countUnfilled() {
        // complete is read as it stands when setUpAnswers ends. countUnfilled is private and
        // called only from there, so answers given later never change unfilledCount or
        // finalResponse.
        for (LetterCell2 letterToBeChecked : lettersToCheck) {
            if (!letterToBeChecked.complete) {
                unfilledCount = unfilledCount + 1;
            }
        }

        // With 14 start letters and 13 answered, the count is 1 and this is the final response.
        // With 2 unanswered it is not.
        if (unfilledCount <= 1) {
            // finalResponse is assigned nowhere else, so once it is true it stays true for the
            // life of this object.
            finalResponse = true;
        }
    }

    /**
     * Returns the character length of the answer in the first Question stored for word_id. A
     * 5-char answer returns 5, so a horizontal walk covers the start cell and the four numbers
     * below it.
     */
    private Integer loadWordLength(Integer word_id) {
        // Side effect: words, currentWord and wordLength keep the last word loaded.
        words = new ArrayList<>();
        words = wordStore.getQuestionsByLadder(word_id);
        // An empty result for word_id throws IndexOutOfBoundsException here.
        currentWord = words.get(0);
        // Length is counted in Java chars.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /**
     * Turns one placement into its cells. It first finds the lowest-numbered cell whose letter
     * field equals answer, then steps from that cell by 1 or by 10 for the word's length,
     * collecting cells in walking order.
     */
    private ArrayList<LetterCell2> collectLetters(String answer, String direction, Integer word_id) {
        ArrayList<LetterCell2> letterList = new ArrayList<>();
        Integer currentItem = 0;
        // When no cell has a matching key, currentItem stays 0 and the walk starts outside the
        // grid.
        for (int i = 1; i <= 100; i++) {
            // equals is called on answer, so a cell whose letter is null simply does not match,
            // while a null answer throws NullPointerException.
            if (answer.equals(lettersByKey.get("lettre_data_cross_" + i).letter)) {
                currentItem = i;
                break;
            }
        }
        // The walk goes by number only and has no row check. Start 12 with length 4 gives 12, 11,
        // 10 and 9, which runs into the row above.
        if (direction.equals(directionRight)) {
            // The bound calls loadWordLength on every test, querying the store once per letter
            // plus once more. Start 20 with length 4 gives cells 20, 19, 18 and 17.
            for (int j = currentItem; j >= currentItem + 1 - loadWordLength(word_id); j--) {
                // Numbers below 1 have no map entry, so null is added for them.
                letterList.add(lettersByKey.get("lettre_data_cross_" + j));
            }
        } else if (direction.equals(directionDown)) {
            // Steps of 10 go down one row. Start 5 with length 3 gives cells 5, 15 and 25, and
            // numbers above 100 add null.
            for (int j = currentItem; j <= currentItem + (loadWordLength(word_id) - 1) * 10; j = j + 10) {
                letterList.add(lettersByKey.get("lettre_data_cross_" + j));
            }
        }
        // With a length of 0 neither loop runs, so the list is empty, just as when the direction
        // matches neither string. Nulls from out-of-range numbers stay in the list for the caller.
        return letterList;
    }

    /**
     * Chooses which cell of a word gets the question, judging each cell by how many of its grid
     * neighbours have animate set. A cell with exactly one such neighbour is preferred. Next comes
     * a cell flanked on opposite sides, and last the placement's start cell.
     */
    private LetterCell2 pickStartLetter(ArrayList<LetterCell2> letters) {
        // The copy keeps the caller's list in walking order while this method works on the
        // reversed one.
        ArrayList<LetterCell2> expandedLetterList = new ArrayList<>();
        for (LetterCell2 l : letters) {
            expandedLetterList.add(l);
        }
        // The loops visit the word from its last cell back to its start, and each later hit
        // overwrites EXIT_POINT, so the hit nearest the start in walking order wins. With cells
        // 20, 19, 18, 17, where 17 and 19 each have one filled neighbour, 19 is chosen.
        Collections.reverse(expandedLetterList);
        LetterCell2 EXIT_POINT = null;
        // The last letter with exactly one filled neighbour wins
        for (LetterCell2 currentLetter : expandedLetterList) {
            // Finds this letter's grid number by matching keys, then counts neighbours that hold a
            // letter.
            for (int i = 1; i <= 100; i++) {
                // A null entry from a walk that left the grid throws NullPointerException on
                // currentLetter.letter. If several cells share the same letter value, their
                // numbers are tried in order until one has a filled neighbour.
                if (lettersByKey.get("lettre_data_cross_" + i).letter.equals(currentLetter.letter)) {
                    Integer left;
                    Integer right;
                    Integer up;
                    Integer down;
                    left = i - 1;
                    right = i + 1;
                    up = i - 10;
                    down = i + 10;
                    // Holds only the neighbours that are on the grid and have animate set, in
                    // left, right, up, down order.
                    ArrayList<Integer> possibleNeighbor = new ArrayList<>();
                    // The same edge rules as the delayed hint task: a cell in the first column
                    // gets no left neighbour and a cell in the last column gets no right one.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        if (lettersByKey.get("lettre_data_cross_" + left).animate) {
                            possibleNeighbor.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        if (lettersByKey.get("lettre_data_cross_" + right).animate) {
                            possibleNeighbor.add(right);
                        }
                    }
                    if (up > 0 && up <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + up).animate) {
                            possibleNeighbor.add(up);
                        }
                    }
                    if (down > 0 && down <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + down).animate) {
                            possibleNeighbor.add(down);
                        }
                    }
                    if (possibleNeighbor.size() > 0) {
                        switch (possibleNeighbor.size()) {
                            // Two to four filled neighbours leave EXIT_POINT as it was. Only
                            // exactly one filled neighbour sets it.
                            case 1: {
                                EXIT_POINT = currentLetter;
                                break;
                            }
                        }
                        // Once a letter with at least one filled neighbour is found, the scan over
                        // grid numbers stops. A letter with none keeps scanning.
                        break;
                    }
                }
            }
        }

        // Otherwise the last letter lying between two opposite filled neighbours
        if (EXIT_POINT == null) {
            // This pass runs only when no letter in the word has exactly one filled neighbour.
            for (LetterCell2 currentLetter : expandedLetterList) {
                for (int i = 1; i <= 100; i++) {
                    if (lettersByKey.get("lettre_data_cross_" + i).letter.equals(currentLetter.letter)) {
                        Integer left;
                        Integer right;
                        Integer up;
                        Integer down;
                        left = i - 1;
                        right = i + 1;
                        up = i - 10;
                        down = i + 10;
                        ArrayList<Integer> possibleNeighbor = new ArrayList<>();
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            if (lettersByKey.get("lettre_data_cross_" + left).animate) {
                                possibleNeighbor.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            if (lettersByKey.get("lettre_data_cross_" + right).animate) {
                                possibleNeighbor.add(right);
                            }
                        }
                        if (up > 0 && up <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + up).animate) {
                                possibleNeighbor.add(up);
                            }
                        }
                        if (down > 0 && down <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + down).animate) {
                                possibleNeighbor.add(down);
                            }
                        }
                        // Unlike the first pass, no break follows the first matching number, so
                        // every cell whose letter equals currentLetter's letter is tested.
                        if (possibleNeighbor.size() > 0) {
                            switch (possibleNeighbor.size()) {
                                case 2:
                                case 1: {
                                    // Neighbours are added as left, right, up, down. A left and
                                    // right pair gives (i-1)-(i+1) = -2, and an up and down pair
                                    // gives (i-10)-(i+10) = -20.
                                    Integer left_and_right = possibleNeighbor.get(0) - possibleNeighbor.get(1);
                                    Integer up_and_down = possibleNeighbor.get(0) - possibleNeighbor.get(1);
                                    // For cell 45 with 44 and 46 filled, 44 minus 46 is -2 and the
                                    // cell is taken. A corner pair such as 44 and 35 gives 9 and
                                    // is passed over.
                                    if (left_and_right == 2 || left_and_right == -2 || up_and_down == 20 || up_and_down == -20) {
                                        EXIT_POINT = currentLetter;
                                        // This break leaves only the switch. Both loops go on, so
                                        // a later hit in the reversed order replaces this one.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The reversed list ends with the placement's own start cell, so that cell is the
        // fallback. An empty list throws here.
        if (EXIT_POINT == null) {
            EXIT_POINT = expandedLetterList.get(expandedLetterList.size() - 1);
        }
        return EXIT_POINT;
    }

    /**
     * Acts only when GameSettings.getWordFlashEnabled() is true and SelectionState holds a key. It
     * then calls revealLetters on that key's cell.
     */
    @Override
    public final void showBonus() {
        // "lettre_data_cross_i" has no entry in lettersByKey, so that selection is skipped instead
        // of looked up. Any other unknown key still gives null.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                lettersByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    @Override
    public final void markFound() {
        // Same placeholder check as applyToSelected, without the GameState action check.
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                lettersByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public final void markMissed() {
        // Same placeholder check as applyToSelected, without the GameState action check.
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                lettersByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public final void markSolved(String lettre_data_cross_i) {
        // Null and both placeholder values are skipped. Any other key must have an entry in
        // lettersByKey.
        if (lettre_data_cross_i != null) {
            if (!lettre_data_cross_i.equals("lettre_data_cross_i") && !lettre_data_cross_i.equals("")) {
                // A key such as lettre_data_cross_45 runs solveAllWithHint on cell 45. A key
                // outside 1..100 gives null and throws NullPointerException.
                lettersByKey.get(lettre_data_cross_i).solveAllWithHint();
            }
        }
    }
}
