/*
 * Wires one level's 100 layout buttons to LetterCell2 objects and indexes them by key in
 * lettersByKey, then derives a twelve-word crossword on top of that grid. The constructor's order
 * matters: buttons, cells, the map, storage rows, enabled buttons, then setupDefinitions.
 * setupDefinitions sizes each word from the length of its question's answer in ProfileRepository,
 * picks one cell per word to receive the word's data, and from those picked cells decides
 * isFinalAnswer. A Handler pass posted during construction runs once the constructor has returned
 * and at least 500 ms have passed; it sets hinted on animate cells that have two or more animate
 * neighbours. Afterwards the interface callbacks act on the cell named by SelectionState or by the
 * caller, or hand the question over to Level_Ladder_online_Vs in an Intent.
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
 * Builds a 10 x 10 grid of LetterCells keyed "lettre_data_cross_1" to "lettre_data_cross_100". It
 * lays the words out from fixed definitions and answers the grid callbacks. The context passed in
 * must be a Carte_Cross_Question_Vs, since every use casts to it.
 */
public final class CrossLevel11 implements CrossLevel {
    /**
     * Running total kept by updateFinalAnswer. The constructor sets it to 0, and updateFinalAnswer
     * adds to it instead of recounting, so it holds the sum over every call since construction,
     * not only the latest one.
     */
    Integer unsolvedCount;
    /**
     * Supplies question rows to loadWordLength, which takes answer lengths from them.
     * ensureStorage also reads this repository's database rows to decide whether the storage table
     * still needs seeding.
     */
    ProfileRepository questions;
    /**
     * showQuestion is the only reader, and it copies the value into the Intent it builds. It
     * starts false in the constructor, and updateFinalAnswer can only turn it to true.
     */
    Boolean isFinalAnswer;
    /**
     * Assigned only after the package-name check passes. The constructor works with its parameter
     * of the same name, and showQuestion is the only method that reads this field.
     */
    Context context;
    /**
     * letter1 to letter100 each hold the cell for the button with the same number. They are built
     * in the constructor and then put into lettersByKey. Every method after construction reaches
     * the cells only through that map, never through these fields.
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
     * Each button is looked up by id once in the constructor and passed into the LetterCell2 with
     * the same number. update and enableButtons reach the buttons through each cell's button
     * field, not through these fields.
     */
    private Button lettreButton1, lettreButton2, lettreButton3, lettreButton4, lettreButton5,
            lettreButton6, lettreButton7, lettreButton8, lettreButton9, lettreButton10,
            lettreButton11, lettreButton12, lettreButton13, lettreButton14, lettreButton15,
            lettreButton16, lettreButton17, lettreButton18, lettreButton19, lettreButton20,
            lettreButton21, lettreButton22, lettreButton23, lettreButton24, lettreButton25,
            lettreButton26, lettreButton27, lettreButton28, lettreButton29, lettreButton30,
            lettreButton31, lettreButton32, lettreButton33, lettreButton34, lettreButton35,
            lettreButton36, lettreButton37, lettreButton38, lettreButton39, lettreButton40,
            lettreButton41, lettreButton42, lettreButton43, lettreButton44, lettreButton45,
            lettreButton46, lettreButton47, lettreButton48, lettreButton49, lettreButton50,
            lettreButton51, lettreButton52, lettreButton53, lettreButton54, lettreButton55,
            lettreButton56, lettreButton57, lettreButton58, lettreButton59, lettreButton60,
            lettreButton61, lettreButton62, lettreButton63, lettreButton64, lettreButton65,
            lettreButton66, lettreButton67, lettreButton68, lettreButton69, lettreButton70,
            lettreButton71, lettreButton72, lettreButton73, lettreButton74, lettreButton75,
            lettreButton76, lettreButton77, lettreButton78, lettreButton79, lettreButton80,
            lettreButton81, lettreButton82, lettreButton83, lettreButton84, lettreButton85,
            lettreButton86, lettreButton87, lettreButton88, lettreButton89, lettreButton90,
            lettreButton91, lettreButton92, lettreButton93, lettreButton94, lettreButton95,
            lettreButton96, lettreButton97, lettreButton98, lettreButton99, lettreButton100;

    /**
     * Created in the constructor before any cell, because each LetterCell2 receives one of its
     * flagN fields. Later, setupDefinitions replaces its placements list with the twelve slots of
     * this level.
     */
    public CrosswordBoardFour crossData;
    /**
     * Overwritten by every loadWordLength call. findWordLetters makes such a call on every loop
     * test, so once setupDefinitions finishes this holds the answer length of the last slot,
     * question 119.
     */
    public Integer wordLength;
    /**
     * Replaced on each loadWordLength call by the repository's list for one question number.
     * findStartLetter declares a local with the same name that hides this field inside that
     * method.
     */
    ArrayList<Question> items;
    Question currentItem;
    /**
     * A slot's direction string must equal one of these two values exactly, compared with equals,
     * for findWordLetters to lay out any cells for it.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * Empty until setupDefinitions replaces it with the placements list. Its only reader is the
     * loop in that same method.
     */
    public ArrayList<CrosswordBoardFour.Slot> definitions = new ArrayList<CrosswordBoardFour.Slot>();
    /**
     * Holds one chosen start cell per definition, in definition order, so 12 entries after
     * setupDefinitions.
     */
    ArrayList<LetterCell2> placedLetters = new ArrayList<LetterCell2>();
    /**
     * Insertion order is 1..100, so iterating the keys visits cells in number order. Code here
     * assumes all 100 keys are present, and a missing key makes get return null.
     */
    public Map<String, LetterCell2> lettersByKey = new LinkedHashMap<String, LetterCell2>();
    /**
     * Filled by addRevealed with the cells picked for each word. updateFinalAnswer counts the
     * incomplete entries in it, so it has to be filled before that count runs.
     */
    ArrayList<LetterCell2> revealedLetters = new ArrayList<LetterCell2>();

    /**
     * Written to only by ensureStorage, which seeds one row per grid key when the table is empty.
     */
    CrossDatabase storage;

    /**
     * Must run on a thread that has a Looper, because the no-argument Handler constructor below
     * binds to the calling thread's Looper and throws when there is none. The activity's layout
     * must already be inflated so that the id lookups find the buttons.
     */
    public CrossLevel11(Context context) {
        // Both values are set before the package check. They therefore hold their starting values
        // even when construction ends in the exception below.
        isFinalAnswer = false;
        unsolvedCount = 0;
         
        // When the context's package name differs, this branch dereferences a null String.
        // NullPointerException ends construction, and no cell, storage or definition is set up.
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String s = null;
            s.getBytes();
        }
        
        else {
            
            this.context = context;
            storage = new CrossDatabase((Carte_Cross_Question_Vs) context);
            questions = new ProfileRepository((Carte_Cross_Question_Vs) context);
            crossData = new CrosswordBoardFour();
                      
            // The activity's layout must already be set. findViewById returns null for an id that
            // is not in the current view hierarchy, and that null would be handed to the
            // LetterCell below.
            lettreButton1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
            // The ids btn_lettre_1 to btn_lettre_100 are read in number order. Button N always
            // ends up in the cell keyed lettre_data_cross_N, and that is what ties each layout id
            // to grid number N.
            lettreButton2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
            lettreButton3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
            lettreButton4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
            lettreButton5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
            lettreButton6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
            lettreButton7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
            lettreButton8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
            lettreButton9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
            lettreButton10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
            lettreButton11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
            lettreButton12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
            lettreButton13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
            lettreButton14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
            lettreButton15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
            lettreButton16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
            lettreButton17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
            lettreButton18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
            lettreButton19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
            lettreButton20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
            lettreButton21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
            lettreButton22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
            lettreButton23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
            lettreButton24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
            lettreButton25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
            lettreButton26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
            lettreButton27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
            lettreButton28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
            lettreButton29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
            lettreButton30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
            lettreButton31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
            lettreButton32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
            lettreButton33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
            lettreButton34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
            lettreButton35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
            lettreButton36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
            lettreButton37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
            lettreButton38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
            lettreButton39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
            lettreButton40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
            lettreButton41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
            lettreButton42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
            lettreButton43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
            lettreButton44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
            lettreButton45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
            lettreButton46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
            lettreButton47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
            lettreButton48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
            lettreButton49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
            lettreButton50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
            lettreButton51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
            lettreButton52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
            lettreButton53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
            lettreButton54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
            lettreButton55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
            lettreButton56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
            lettreButton57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
            lettreButton58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
            lettreButton59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
            lettreButton60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
            lettreButton61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
            lettreButton62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
            lettreButton63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
            lettreButton64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
            lettreButton65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
            lettreButton66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
            lettreButton67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
            lettreButton68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
            lettreButton69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
            lettreButton70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
            lettreButton71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
            lettreButton72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
            lettreButton73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
            lettreButton74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
            lettreButton75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
            lettreButton76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
            lettreButton77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
            lettreButton78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
            lettreButton79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
            lettreButton80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
            lettreButton81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
            lettreButton82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
            lettreButton83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
            lettreButton84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
            lettreButton85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
            lettreButton86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
            lettreButton87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
            lettreButton88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
            lettreButton89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
            lettreButton90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
            lettreButton91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
            lettreButton92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
            lettreButton93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
            lettreButton94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
            lettreButton95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
            lettreButton96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
            lettreButton97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
            lettreButton98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
            lettreButton99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
            lettreButton100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);

            // crossData must exist before these lines, because each cell takes its matching
            // cellInfo field. Each key string must match the key it is stored under in
            // lettersByKey below.
            letter1 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_1", lettreButton1, crossData.flag1);
            // letter2 to letter100 follow the same pattern as letter1. The number must match
            // across the key string, the button and the flag. If one were shifted by one, a button
            // would silently be tied to the wrong grid number and the wrong cell data.
            letter2 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_2", lettreButton2, crossData.flag2);
            letter3 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_3", lettreButton3, crossData.flag3);
            letter4 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_4", lettreButton4, crossData.flag4);
            letter5 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_5", lettreButton5, crossData.flag5);
            letter6 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_6", lettreButton6, crossData.flag6);
            letter7 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_7", lettreButton7, crossData.flag7);
            letter8 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_8", lettreButton8, crossData.flag8);
            letter9 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_9", lettreButton9, crossData.flag9);
            letter10 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_10", lettreButton10, crossData.flag10);
            letter11 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_11", lettreButton11, crossData.flag11);
            letter12 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_12", lettreButton12, crossData.flag12);
            letter13 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_13", lettreButton13, crossData.flag13);
            letter14 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_14", lettreButton14, crossData.flag14);
            letter15 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_15", lettreButton15, crossData.flag15);
            letter16 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_16", lettreButton16, crossData.flag16);
            letter17 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_17", lettreButton17, crossData.flag17);
            letter18 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_18", lettreButton18, crossData.flag18);
            letter19 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_19", lettreButton19, crossData.flag19);
            letter20 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_20", lettreButton20, crossData.flag20);
            letter21 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_21", lettreButton21, crossData.flag21);
            letter22 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_22", lettreButton22, crossData.flag22);
            letter23 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_23", lettreButton23, crossData.flag23);
            letter24 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_24", lettreButton24, crossData.flag24);
            letter25 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_25", lettreButton25, crossData.flag25);
            letter26 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_26", lettreButton26, crossData.flag26);
            letter27 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_27", lettreButton27, crossData.flag27);
            letter28 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_28", lettreButton28, crossData.flag28);
            letter29 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_29", lettreButton29, crossData.flag29);
            letter30 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_30", lettreButton30, crossData.flag30);
            letter31 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_31", lettreButton31, crossData.flag31);
            letter32 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_32", lettreButton32, crossData.flag32);
            letter33 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_33", lettreButton33, crossData.flag33);
            letter34 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_34", lettreButton34, crossData.flag34);
            letter35 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_35", lettreButton35, crossData.flag35);
            letter36 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_36", lettreButton36, crossData.flag36);
            letter37 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_37", lettreButton37, crossData.flag37);
            letter38 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_38", lettreButton38, crossData.flag38);
            letter39 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_39", lettreButton39, crossData.flag39);
            letter40 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_40", lettreButton40, crossData.flag40);
            letter41 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_41", lettreButton41, crossData.flag41);
            letter42 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_42", lettreButton42, crossData.flag42);
            letter43 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_43", lettreButton43, crossData.flag43);
            letter44 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_44", lettreButton44, crossData.flag44);
            letter45 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_45", lettreButton45, crossData.flag45);
            letter46 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_46", lettreButton46, crossData.flag46);
            letter47 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_47", lettreButton47, crossData.flag47);
            letter48 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_48", lettreButton48, crossData.flag48);
            letter49 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_49", lettreButton49, crossData.flag49);
            letter50 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_50", lettreButton50, crossData.flag50);
            letter51 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_51", lettreButton51, crossData.flag51);
            letter52 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_52", lettreButton52, crossData.flag52);
            letter53 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_53", lettreButton53, crossData.flag53);
            letter54 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_54", lettreButton54, crossData.flag54);
            letter55 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_55", lettreButton55, crossData.flag55);
            letter56 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_56", lettreButton56, crossData.flag56);
            letter57 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_57", lettreButton57, crossData.flag57);
            letter58 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_58", lettreButton58, crossData.flag58);
            letter59 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_59", lettreButton59, crossData.flag59);
            letter60 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_60", lettreButton60, crossData.flag60);
            letter61 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_61", lettreButton61, crossData.flag61);
            letter62 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_62", lettreButton62, crossData.flag62);
            letter63 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_63", lettreButton63, crossData.flag63);
            letter64 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_64", lettreButton64, crossData.flag64);
            letter65 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_65", lettreButton65, crossData.flag65);
            letter66 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_66", lettreButton66, crossData.flag66);
            letter67 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_67", lettreButton67, crossData.flag67);
            letter68 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_68", lettreButton68, crossData.flag68);
            letter69 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_69", lettreButton69, crossData.flag69);
            letter70 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_70", lettreButton70, crossData.flag70);
            letter71 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_71", lettreButton71, crossData.flag71);
            letter72 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_72", lettreButton72, crossData.flag72);
            letter73 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_73", lettreButton73, crossData.flag73);
            letter74 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_74", lettreButton74, crossData.flag74);
            letter75 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_75", lettreButton75, crossData.flag75);
            letter76 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_76", lettreButton76, crossData.flag76);
            letter77 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_77", lettreButton77, crossData.flag77);
            letter78 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_78", lettreButton78, crossData.flag78);
            letter79 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_79", lettreButton79, crossData.flag79);
            letter80 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_80", lettreButton80, crossData.flag80);
            letter81 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_81", lettreButton81, crossData.flag81);
            letter82 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_82", lettreButton82, crossData.flag82);
            letter83 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_83", lettreButton83, crossData.flag83);
            letter84 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_84", lettreButton84, crossData.flag84);
            letter85 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_85", lettreButton85, crossData.flag85);
            letter86 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_86", lettreButton86, crossData.flag86);
            letter87 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_87", lettreButton87, crossData.flag87);
            letter88 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_88", lettreButton88, crossData.flag88);
            letter89 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_89", lettreButton89, crossData.flag89);
            letter90 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_90", lettreButton90, crossData.flag90);
            letter91 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_91", lettreButton91, crossData.flag91);
            letter92 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_92", lettreButton92, crossData.flag92);
            letter93 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_93", lettreButton93, crossData.flag93);
            letter94 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_94", lettreButton94, crossData.flag94);
            letter95 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_95", lettreButton95, crossData.flag95);
            letter96 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_96", lettreButton96, crossData.flag96);
            letter97 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_97", lettreButton97, crossData.flag97);
            letter98 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_98", lettreButton98, crossData.flag98);
            letter99 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_99", lettreButton99, crossData.flag99);
            letter100 = new LetterCell2(((Carte_Cross_Question_Vs) context), "lettre_data_cross_100", lettreButton100, crossData.flag100);

            // The posted runnable reads lettersByKey, which is still empty at this point. This
            // works only because the map is filled further down in this same constructor call, and
            // the posted code cannot run on this thread before that call returns and at least 500
            // ms have passed. Posting to another thread's Looper would remove that ordering and
            // could let the pass find null cells.
            Handler h = new Handler();
            // mark active letters that have two active neighbours as common letters
            h.postDelayed(new Runnable() {
                // Scans cells 1 to 100 once. It only ever sets hinted to true and never clears it.
                // It reads each animate flag as it stands when the pass runs, so animate changes
                // made after that are not reflected in hinted.
                @Override
                public void run() { // 10 * 10 table
                    int whichButton;
                    for (whichButton = 1; whichButton <= 100; whichButton++) {
                        // All four candidates are computed for every cell and filtered below. Top
                        // is negative on the first row and bottom passes 100 on the last row. Cell
                        // 95, for example, gives bottom 105, which the range check drops.
                        Integer left = whichButton - 1;
                        Integer rightWord = whichButton + 1;
                        Integer topWord = whichButton - 10;
                        Integer bottomWord = whichButton + 10;
                        ArrayList<Integer> around = new ArrayList<Integer>();
                        // The row test uses the remainder. Numbers ending in 1 (1, 11, ..., 91)
                        // begin a row and get no left neighbour, and numbers ending in 0 (10, 20,
                        // ..., 100) end a row and get no right one. Without this test, cell 11
                        // would count cell 10, which sits at the end of the row above.
                        if (left > 0 && left <= 100 && whichButton % 10 != 1)
                            around.add(left);
                        if (rightWord > 0 && rightWord <= 100 && whichButton % 10 != 0)
                            around.add(rightWord);

                        if (topWord > 0 && topWord <= 100)
                            around.add(topWord);

                        if (bottomWord > 0 && bottomWord <= 100)
                            around.add(bottomWord);

                        // Cells are numbered row by row, 10 to a row, so up and down are -10 and
                        // +10. The 1..100 range is checked, and left and right must be on the row,
                        // which gives each cell 2, 3 or 4 neighbours. Cell 1 gets 2 and 11. Cell 5
                        // gets 4, 6 and 15. Cell 45 gets 44, 46, 35 and 55.
                        if (around.size() >= 2) {
                            // Taken together, the cases mark an animate cell as hinted when any
                            // two of its listed neighbours are also animate. Case 2 tests its
                            // single pair, case 3 tests all three pairs and case 4 tests all six
                            // pairs.
                            switch (around.size()) {
                                // Only cells 1, 10, 91 and 100 reach this case. Cell 1 needs 2, 11
                                // and itself to be active.
                                case 2:
                                    // For cell 100 the list holds 99 and 90. The cell is flagged
                                    // only when 99, 90 and 100 are all animate.
                                    if (lettersByKey.get("lettre_data_cross_" + around.get(0)).animate && lettersByKey.get("lettre_data_cross_" + around.get(1)).animate && lettersByKey.get("lettre_data_cross_" + whichButton).animate){
                                        lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;
                                    }

                                    break;
                                // With one neighbour missing the list holds three entries.
                                // For cell 5 the pairs tested are 4+6, 6+15 and 15+4.
                                case 3:
                                    // For cell 11 the list is 12, 1 and 21, because left is
                                    // excluded, which gives the pairs 12+1, 1+21 and 21+12. The
                                    // first two tests nest the cell's own check and the third
                                    // folds it into one condition, but all three require the same
                                    // three flags.
                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(0)).animate && lettersByKey.get("lettre_data_cross_" + around.get(1)).animate)) {
                                        if (lettersByKey.get("lettre_data_cross_" + whichButton).animate) {
                                            lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;
                                        }
                                    }

                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(1)).animate && lettersByKey.get("lettre_data_cross_" + around.get(2)).animate)) {
                                        if (lettersByKey.get("lettre_data_cross_" + whichButton).animate) {
                                            lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;
                                        }
                                    }

                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(2)).animate && lettersByKey.get("lettre_data_cross_" + around.get(0)).animate && lettersByKey.get("lettre_data_cross_" + whichButton).animate)) {
                                        lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;
                                    }
                                    break;
                                // The neighbours are listed in the order left, right, top, bottom.
                                // The pairs tested are consecutive entries with wrap-around
                                // (left+right, right+top, top+bottom and bottom+left), then
                                // left+top and right+bottom. For cell 45 these are 44+46, 46+35,
                                // 35+55, 55+44, 44+35 and 46+55.
                                case 4:
                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(0)).animate && lettersByKey.get("lettre_data_cross_" + around.get(1)).animate)) {
                                        if (lettersByKey.get("lettre_data_cross_" + whichButton).animate) {
                                            lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;
                                        }

                                    }

                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(1)).animate && lettersByKey.get("lettre_data_cross_" + around.get(2)).animate)) {
                                        if (lettersByKey.get("lettre_data_cross_" + whichButton).animate) {
                                            lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;
                                        }

                                    }

                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(2)).animate && lettersByKey.get("lettre_data_cross_" + around.get(3)).animate)) {
                                        if (lettersByKey.get("lettre_data_cross_" + whichButton).animate) {
                                            lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;
                                        }

                                    }

                                    // Once hinted is set, later tests in this case only set it
                                    // again, so the order of the six tests does not change the
                                    // result.
                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(3)).animate && lettersByKey.get("lettre_data_cross_" + around.get(0)).animate && lettersByKey.get("lettre_data_cross_" + whichButton).animate)) {
                                        lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;

                                    }

                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(0)).animate && lettersByKey.get("lettre_data_cross_" + around.get(2)).animate && lettersByKey.get("lettre_data_cross_" + whichButton).animate)) {
                                        lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;

                                    }

                                    if ((lettersByKey.get("lettre_data_cross_" + around.get(1)).animate && lettersByKey.get("lettre_data_cross_" + around.get(3)).animate && lettersByKey.get("lettre_data_cross_" + whichButton).animate)) {
                                        lettersByKey.get("lettre_data_cross_" + whichButton).hinted = true;

                                    }

                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }, 500);
            // add letters to field
            lettersByKey.put("lettre_data_cross_1", letter1);
            // Keys go in from 1 to 100 right after the cells exist. ensureStorage, enableButtons
            // and setupDefinitions all look cells up through this map, so they must stay after
            // these lines.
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

            //create storage rows if not created
            ensureStorage();

            //enable buttons
            enableButtons();


            // Runs after the map is filled and before the delayed pass. Word layout and start-cell
            // choice therefore see the active flags but not yet the common flags.
            setupDefinitions();
        }
    }

    /**
     * Handles the twelve slots in list order. For each slot it gathers the word's cells from the
     * start key, direction and answer length, then picks one cell of the word. It passes that cell
     * the question number, a button style from GameSettings and the word's cells through
     * setupGrid, and records it. Only after every slot is handled does it feed the picked cells to
     * addRevealed and updateFinalAnswer, because the final-answer count needs all twelve words.
     */
    private void setupDefinitions() {
        //build the word definitions: start letter, direction, question number
        crossData.placements = new ArrayList<>();
        // Each entry gives the start cell, direction and question number. Cells 7, 39 and 70 each
        // start one right word and one down word, so those cells are shared by two words.
        crossData.placements.add(crossData.new Slot("lettre_data_cross_7", crossData.directionRight, 107));
        // The slots are processed in list order, so questions 107 to 111 are laid out before 113
        // to 119. placedLetters and revealedLetters follow this same order.
        crossData.placements.add(crossData.new Slot("lettre_data_cross_24", crossData.directionRight, 108));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_39", crossData.directionRight, 109));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_44", crossData.directionRight, 110));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_70", crossData.directionRight, 111));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_70", crossData.directionDown, 113));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_39", crossData.directionDown, 114));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_68", crossData.directionDown, 115));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_7", crossData.directionDown, 116));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_36", crossData.directionDown, 117));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_4", crossData.directionDown, 118));
        crossData.placements.add(crossData.new Slot("lettre_data_cross_21", crossData.directionDown, 119));

        // This is the same list object as crossData.definitions, not a copy, so a change through
        // either field shows in both.
        definitions = crossData.placements;

        //iterate over definitions and set the position of the words
        for (CrosswordBoardFour.Slot item: definitions) {
            // value supplies the start key, key supplies the direction string compared in
            // findWordLetters, and position supplies the question number used both for the answer
            // length and for setupGrid.
            String startLetter = item.value;
            String direction = item.key;
            Integer questionOrder = item.position;
            ArrayList<LetterCell2> wordLetters = new ArrayList<>();
            wordLetters = findWordLetters(startLetter, direction, questionOrder);
            // wordLetters has the start cell first, but findStartLetter may choose any cell of the
            // word. The chosen cell, which is not necessarily the slot's start cell, is the one
            // that receives setupGrid and is counted for the final answer.
            LetterCell2 startLetterO = findStartLetter(wordLetters);
            //set letter parent word info as start letter info
            //each letter will have organized parent word info
            startLetterO.setupGrid(questionOrder, GameSettings.getLetterButtonPlain11Vs(), wordLetters);
            // placedLetters keeps slot order, so its Nth entry belongs to the Nth slot above. When
            // counting is on, each slot adds one to the session count, so a count of 5 becomes 17
            // after this grid's 12 slots.
            placedLetters.add(startLetterO);


            // Only the first chosen cell is recorded, and only if the session has none yet. A
            // start cell from an earlier grid is kept.
            if(!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(startLetterO);
            // Words are added to the session count only while counting is switched on. Otherwise
            // this grid leaves the count unchanged.
            if(GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);

        }

        // The flag is set only after the loop, so this method never changes it between slots. Any
        // grid built later while the flag is still true queues no cells through addPendingEntry.
        GameSettings.setDataLoaded(true);

        //the answer is final when at most one word is left unanswered
        addRevealed(placedLetters);
        // Must follow addRevealed, because it counts only what revealedLetters already holds. With
        // the two calls swapped it would count an empty list, leave unsolvedCount at 0 and mark
        // the answer final.
        updateFinalAnswer();
    }

    /**
     * Must run after lettersByKey is filled, because the rows are keyed by iterating the map. On
     * an empty map it would insert nothing, even into an empty table. The row count is read
     * through the repository, while the inserts go through storage.
     */
    private void ensureStorage()
    {
        questions.database.getLettres();
        Integer size = questions.database.getLettres().size();
        // Rows are inserted only while the table is empty, so existing rows are never touched.
        // Each row gets the same starting values, in key order 1..100.
        if(size == 0)
        {
            // The map is a LinkedHashMap, so this iteration follows insertion order,
            // lettre_data_cross_1 first and lettre_data_cross_100 last, and 100 rows are inserted.
            for (String key: lettersByKey.keySet()){

                storage.insertLettreDataCross(key, "false", 0, 1, 1, 1);

            }
        }
    }

    /**
     * Disables all 100 buttons, which reverses what enableButtons did in the constructor. Only
     * each Button's enabled state changes; the cells' other state is left as it is.
     */
    @Override
    public final void update(){
        // Every key from 1 to 100 must be in the map. A missing one makes get return null and
        // throws on .button.
        for (Integer i= 1; i<= 100; i++){
            lettersByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }

    /**
     * Called once from the constructor, after the map has been filled. The same rule applies here
     * as in update: all 100 keys must be present or the lookup throws.
     */
    private void enableButtons()
    {
        for (Integer i= 1; i<= 100; i++){
            lettersByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }



    /**
     * Builds an Intent for Level_Ladder_online_Vs from the caller's arguments plus the current
     * isFinalAnswer. regularExit on the host is cleared before the turn check, so it stays false
     * even when getMyTurn is false and no activity starts. When the turn check passes, the new
     * activity is started first and the host is closed after that.
     */
    @Override
    public final void showQuestion(Integer numeroQuestion, ArrayList<Integer> positionParentLetters, ArrayList<String> parentLetters, Integer timeCheat, String namePrincipalButton, Integer facebookPoints, Integer twitterPoints, Integer unityPoints) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        Intent intent = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        // Extras are read back by key, so the started activity has to use these exact strings.
        intent.putExtra("numero_of_question_from_catre_cross_online", numeroQuestion);
        // Both lists are passed exactly as the caller supplied them, under separate keys. Any
        // pairing of their entries by index has to be done by whatever reads them.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionParentLetters);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", parentLetters);
        // This carries the value of isFinalAnswer when the intent is built. Changes made later do
        // not reach the started activity.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", namePrincipalButton);
        intent.putExtra("facebook_carte_cross", facebookPoints);
        intent.putExtra("twitter_carte_cross", twitterPoints);
        intent.putExtra("unity_carte_cross", unityPoints);

        // The activity is started, and the host told, only when the session allows it. Otherwise
        // the intent is dropped.
        if(GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends without clearing. Calling it twice with the same list would count each word twice in
     * updateFinalAnswer.
     */
    private void addRevealed(ArrayList<LetterCell2> letters){

        // placedLetters can hold the same cell twice. This happens when two words that share a
        // cell, such as the two starting at 7, both fall back to that cell, and the cell is then
        // counted once per word.
        for (LetterCell2 letter: letters) {
            revealedLetters.add(letter);
        }

    }

    /**
     * Counts unanswered cells among revealedLetters, which hold one start cell per word, so this
     * counts words. It adds to the current unsolvedCount, which the constructor sets to 0. With 12
     * words and 11 answered the count is 1, and the answer becomes final.
     */
    private void updateFinalAnswer()
    {
        // complete is read only at this moment. Within this code, updateFinalAnswer runs only from
        // setupDefinitions, so cells answered afterwards do not lower the count. With 12 picked
        // cells of which 3 are complete, unsolvedCount becomes 9 and isFinalAnswer stays false.
        for (LetterCell2 letter:revealedLetters) {
            if(!letter.complete)
            {
                unsolvedCount = unsolvedCount + 1;
            }
        }
        if(unsolvedCount <= 1)
        {
            // Nothing shown sets this back to false. Once set, it stays true for the life of this
            // controller.
            isFinalAnswer = true;
        }
    }

    /**
     * Looks up the rows for a question number and returns the answer length of the first row,
     * storing the list, that row and the length in fields along the way. An answer of 6 chars
     * returns 6, and a right word starting at 39 then covers cells 39 down to 34.
     */
    private Integer loadWordLength(Integer number)
    {
        items =new ArrayList<Question>();
        items = questions.getQuestionsByLadder(number);
        // A question number with no entries makes get(0) throw. The word length is the answer's
        // length in chars, so a 5-char answer takes 5 cells.
        currentItem = items.get(0);
        wordLength = currentItem.answer.length();
        return  wordLength;
    }

    /**
     * Returns the word's cells with the start cell first. The third argument is the question
     * number whose answer length sets the word length. loadWordLength sits in the loop condition,
     * so the repository is queried again on every pass, and each query resets items, currentItem
     * and wordLength.
     */
    private ArrayList<LetterCell2> findWordLetters (String keyFrom, String direction, Integer startIndex)
    {
        ArrayList<LetterCell2> list = new ArrayList<LetterCell2>();
        // 0 is not a grid number, so it also marks a start that was not found. In that case a
        // right word of length 3 looks up keys 0, -1 and -2 and adds three nulls. A down word of
        // length 3 adds a null for key 0 and then cells 10 and 20.
        Integer position = 0;
        // Finds the cell number whose key equals keyFrom. If none matches, position stays 0.
        for (Integer i=1; i<=100; i++){
            // A cell is matched by its letter field against keyFrom, scanning cells 1 to 100. The
            // break keeps the lowest-numbered match, so that field must hold the cell's own key
            // for the word to start where the slot says.
            if(keyFrom.equals(lettersByKey.get("lettre_data_cross_"+i).letter)){
                position = i;
                break;
            }
        }
        // The direction is compared with this class's own "right" and "down" strings. A definition
        // whose direction matches neither yields an empty list, and findStartLetter then throws.
        if(direction.equals(rightDirection)) {
            // A "right" word runs toward lower cell numbers: position, position-1, down to
            // position+1-length. Start 7 with a 4-letter answer gives cells 7, 6, 5, 4. The start
            // must be at least length-1 so that every key exists.
            for (Integer i = position; i >= position + 1 - loadWordLength(startIndex); i--) {

                // No row check is made here. A start of 24 with length 5 gives 24, 23, 22, 21, 20,
                // and 20 is the last cell of the row above. The slot data must therefore keep each
                // right word inside its row.
                list.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        }
        else if(direction.equals(downDirection))
        {
            // A "down" word steps by 10. Start 7 with a 3-letter answer gives cells 7, 17, 27. The
            // last cell, start + (length-1)*10, must not pass 100, or get returns null entries.
            for (Integer i = position; i <= position + ((loadWordLength(startIndex) -1) * 10); i+=10) {
                // Start 70, one of this level's down slots, fits at most 4 letters: 70, 80, 90,
                // 100. A fifth letter would look up key 110 and add a null entry.
                list.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        }

        return  list;
    }

    /**
     * Picks which cell of a word carries the word's data. The choice depends only on the active
     * flags of the cells around it, not on the common flags set by the delayed pass.
     */
    private LetterCell2 findStartLetter(ArrayList<LetterCell2> list)
    {
        // Working on a copy leaves the caller's wordLetters in start-first order, and setupGrid
        // still needs that order. Reversing the caller's list itself would hand setupGrid the word
        // backwards.
        ArrayList<LetterCell2> items = new ArrayList<>();
        for (LetterCell2 item: list) {
            items.add(item);
        }
        Collections.reverse(items);
        // null means neither pass has chosen a cell yet. Each pass only overwrites it, so the last
        // match in reversed order wins, and that is the match nearest the word's start. For a
        // right word from 7 covering 7, 6, 5, 4, the order here is 4, 5, 6, 7, so if 4 and 7 both
        // have exactly one animate neighbour, 7 is returned.
        LetterCell2 returnItem = null;
        // the last letter with exactly one active neighbour wins
        nextItem:
        for (LetterCell2 item: items) {
                // The grid number of a word cell is recovered by matching its letter field against
                // all 100 cells. The scan does not stop at a match unless case 1 fires, so a
                // second cell with an equal letter would also be tested.
                for (Integer i= 1; i<= 100; i++){
                    if(lettersByKey.get("lettre_data_cross_"+i).letter.equals(item.letter)){

                        Integer left = i - 1;
                        Integer rightWord = i + 1;
                        Integer topWord = i - 10;
                        Integer bottomWord = i + 10;
                        ArrayList<Integer> around = new ArrayList<Integer>();
                        // Only animate neighbours are added here. The delayed pass, by contrast,
                        // lists every in-grid neighbour and tests their flags afterwards.
                        if(left > 0 && left <= 100 && i % 10 != 1)
                            if(lettersByKey.get("lettre_data_cross_"+left).animate)
                                 around.add(left);

                        if(rightWord > 0 && rightWord <= 100 && i % 10 != 0)
                            if(lettersByKey.get("lettre_data_cross_"+rightWord).animate)
                                  around.add(rightWord);

                        if(topWord > 0 && topWord <= 100)
                            if(lettersByKey.get("lettre_data_cross_"+topWord).animate)
                                  around.add(topWord);

                        if(bottomWord > 0 && bottomWord <= 100)
                            if(lettersByKey.get("lettre_data_cross_"+bottomWord).animate)
                                  around.add(bottomWord);


                        // A cell with no animate neighbour is passed over, just like one with two
                        // or more; only a count of exactly one chooses the cell. For the end cell
                        // 4 of the word 7, 6, 5, 4, with only 5 animate around it, the count is 1.
                        if(around.size() > 0){
                            switch (around.size()){
                                case 1: returnItem = item; continue nextItem;
                                default:  break;
                            }
                        }
                    }

                }
            }

        // Reached only when no cell of the word has exactly one animate neighbour. This pass uses
        // the same reversed order, so again the qualifying cell nearest the word's start wins.
        if (returnItem == null)
        {
            // otherwise the last letter whose two active neighbours lie on one line
            nextCandidate:
            for (LetterCell2 item: items) {
                for (Integer i= 1; i<= 100; i++){
                    if(lettersByKey.get("lettre_data_cross_"+i).letter.equals(item.letter)){

                        Integer left = i - 1;
                        Integer rightWord = i + 1;
                        Integer topWord = i - 10;
                        Integer bottomWord = i + 10;
                        ArrayList<Integer> around = new ArrayList<Integer>();
                        // The neighbour rules here match the first pass, so for a given cell both
                        // passes build the same list from the same flags.
                        if(left > 0 && left <= 100 && i % 10 != 1)
                            if(lettersByKey.get("lettre_data_cross_"+left).animate)
                                around.add(left);

                        if(rightWord > 0 && rightWord <= 100 && i % 10 != 0)
                            if(lettersByKey.get("lettre_data_cross_"+rightWord).animate)
                                around.add(rightWord);

                        if(topWord > 0 && topWord <= 100)
                            if(lettersByKey.get("lettre_data_cross_"+topWord).animate)
                                around.add(topWord);

                        if(bottomWord > 0 && bottomWord <= 100)
                            if(lettersByKey.get("lettre_data_cross_"+bottomWord).animate)
                                around.add(bottomWord);


                        if(around.size() > 0){
                            switch (around.size()){
                                case 1:
                                // Size 1 never gets here. Any cell with exactly one active
                                // neighbour already set returnItem in the first pass, and this
                                // pass runs only when returnItem is null. So the fall-through
                                // never reads a second entry that does not exist.
                                case 2:
                                      // Left and right differ by 2, and top and bottom differ by
                                      // 20. Mixed pairs such as left+top differ by 9 or 11. So
                                      // this matches only a cell sitting inside a straight run of
                                      // active cells. Cell 45 with 44 and 46 active gives 44 - 46
                                      // = -2.
                                      if(around.get(0) - around.get(1) == 2 || around.get(0) - around.get(1) == -2 || around.get(0) - around.get(1) == 20
                                              || around.get(0) - around.get(1) == -20){
                                          returnItem = item;
                                          continue nextCandidate;
                                      }


                                    break;
                                default:  break;
                            }
                        }
                    }

                }
            }
        }

        // When neither pass finds a match, the last element of the reversed list is returned. That
        // is the first cell findWordLetters produced, the slot's own start cell.
        if(returnItem != null)
            return returnItem;
        else
            return items.get(items.size() - 1);

    }

    /**
     * Reveals letters on the cell named by the current selection. Any key in the map is accepted,
     * whether or not its cell belongs to one of the twelve words.
     */
    @Override
    public final void showBonus() {
        // Revealing needs both the session's permission and a selection. Either one missing makes
        // this call do nothing.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null) {
            // "lettre_data_cross_i" is not among the map keys, so it is skipped rather than looked
            // up. Any other key outside 1..100 would return null and throw here.
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                lettersByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Calls solveAll on the selected cell. Unlike showBonus, it does not consult
     * getWordFlashEnabled, so only the selection decides whether anything happens.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null) {
            // This uses the same rule as revealSelected. A null selection and the literal
            // "lettre_data_cross_i" key are ignored.
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                lettersByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the selected cell. It screens out a null key and the literal
     * lettre_data_cross_i key in the same way as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null) {
            // This uses the same rule as highlightSelected, so unhighlight is only called on a key
            // that is in the map.
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i"))
                lettersByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the key from its argument instead of SelectionState, so it can act on any cell the
     * caller names. On that cell it calls solveAllWithHint.
     */
    @Override
    public final void markSolved(String keyButton) {
        if (keyButton != null) {
            // An empty string is rejected here as well as null and "lettre_data_cross_i". A key
            // outside the map would make get return null.
            if (!keyButton.equals("lettre_data_cross_i") && !keyButton.equals("")) {
                lettersByKey.get(keyButton).solveAllWithHint();
            }
        }
    }
}
