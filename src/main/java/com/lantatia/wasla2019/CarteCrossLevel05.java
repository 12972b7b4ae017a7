/*
 * Builds the 10x10 crossword grid of a game screen and prepares its answer words. The constructor
 * wraps the buttons btn_lettre_1 to btn_lettre_100 in CrossLetterCell objects keyed
 * "lettre_data_cross_1" to "lettre_data_cross_100" and puts them in letterMap. It then writes a
 * default saved row per cell when the database holds none, enables every button and runs
 * setupAnswers. setupAnswers lists thirteen words by start key, direction and question number;
 * collectCells gathers each word's cells using an answer length from LevelRepository, pickHintCell
 * picks one of them by counting neighbours whose animate flag is set, and that cell is set up with
 * the word. Hint cells that are not complete are counted to set finalAnswerFound, which
 * setWordOnGrid sends with its own arguments to Level_Ladder_online, while a task queued for half
 * a second later marks revealed each animate cell that has at least two animate neighbours.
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

/****************** Carte Cross Grid *******************
 * This class is where all letters are initialized and handled
 * Part of how this class works is that it adapts to any word placement in the grid (assuming they
 * are vertical or horizontal). The only assumption is the fact that we are using a 10x10 grid
 **************************************************/
public final class CarteCrossLevel05 implements CarteCrossLevel {

    /**
     * Created in the constructor from the activity and used only by initSaveData, which inserts
     * one row per grid cell through it when no saved rows exist yet.
     */
    WasslaDatabase dataHelper;                // handler to save letter progress
    /**
     * Created next to dataHelper; initSaveData reads its database field to test for saved rows,
     * and getAnswerLength asks it for the questions of a ladder number to learn how many cells a
     * word covers.
     */
    LevelRepository questionStore;                // handler to iterate through answer text options
    /**
     * Built fresh for each grid in the constructor. Its toggle1 to toggle100 fields are handed one
     * by one to the cells, and setupAnswers replaces its entries list with the thirteen word
     * definitions.
     */
    public ToggleSetE2 crossData;             // an object to store the data about Carte Cross and initialize
    /**
     * Held as a plain Context but cast to Carte_Cross_Question at every use, so any other kind of
     * context fails with ClassCastException at the first cast in the constructor.
     */
    Context context;                            // the Carte Cross activity

    /**
     * One cell per grid position, numbered row by row: 1 to 10 form the first row, 11 to 20 the
     * second, and so on. They are assigned once in the constructor and afterwards reached only
     * through letterMap by their key string.
     */
    private CrossLetterCell letter1, letter2, letter3, letter4, letter5,                 // Letter Elements
            letter6, letter7, letter8, letter9, letter10,
            letter11, letter12, letter13, letter14, letter15,
            letter16, letter17, letter18, letter19, letter20,
            letter21, letter22, letter23, letter24, letter25,
            letter26, letter27, letter28, letter29, letter30,
            letter31, letter32, letter33, letter34, letter35,
            letter36, letter37, letter38, letter39, letter40,
            letter41, letter42, letter43, letter44, letter45,
            letter46, letter47, letter48, letter49, letter50,
            letter51, letter52, letter53, letter54, letter55,
            letter56, letter57, letter58, letter59, letter60,
            letter61, letter62, letter63, letter64, letter65,
            letter66, letter67, letter68, letter69, letter70,
            letter71, letter72, letter73, letter74, letter75,
            letter76, letter77, letter78, letter79, letter80,
            letter81, letter82, letter83, letter84, letter85,
            letter86, letter87, letter88, letter89, letter90,
            letter91, letter92, letter93, letter94, letter95,
            letter96, letter97, letter98, letter99, letter100;

    /**
     * Looked up by the ids btn_lettre_1 to btn_lettre_100 and handed to the same-numbered cell;
     * enableLetters and onWordFound change their enabled state through each cell's button field.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5,        // Letter Buttons
            letterButton6, letterButton7, letterButton8, letterButton9, letterButton10,
            letterButton11, letterButton12, letterButton13, letterButton14, letterButton15,
            letterButton16, letterButton17, letterButton18, letterButton19, letterButton20,
            letterButton21, letterButton22, letterButton23, letterButton24, letterButton25,
            letterButton26, letterButton27, letterButton28, letterButton29, letterButton30,
            letterButton31, letterButton32, letterButton33, letterButton34, letterButton35,
            letterButton36, letterButton37, letterButton38, letterButton39, letterButton40,
            letterButton41, letterButton42, letterButton43, letterButton44, letterButton45,
            letterButton46, letterButton47, letterButton48, letterButton49, letterButton50,
            letterButton51, letterButton52, letterButton53, letterButton54, letterButton55,
            letterButton56, letterButton57, letterButton58, letterButton59, letterButton60,
            letterButton61, letterButton62, letterButton63, letterButton64, letterButton65,
            letterButton66, letterButton67, letterButton68, letterButton69, letterButton70,
            letterButton71, letterButton72, letterButton73, letterButton74, letterButton75,
            letterButton76, letterButton77, letterButton78, letterButton79, letterButton80,
            letterButton81, letterButton82, letterButton83, letterButton84, letterButton85,
            letterButton86, letterButton87, letterButton88, letterButton89, letterButton90,
            letterButton91, letterButton92, letterButton93, letterButton94, letterButton95,
            letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;

    /**
     * setupAnswers replaces this list with crossData.entries itself, so after that both names
     * refer to one list and a change made through either is seen through the other.
     */
    public ArrayList<ToggleSetE2.Entry> answerEntries = new ArrayList<>();   // a list containing all the answer entry data
    /**
     * Holds one chosen hint cell per entry, in entry order. Nothing stops two words from picking
     * the same cell, in which case that cell appears twice here and is counted twice by
     * countUnsolved.
     */
    ArrayList<CrossLetterCell> hintLetters = new ArrayList<>();           // a list containing the hint letter of each answer
    /**
     * Filled in key order 1 to 100 and, being a LinkedHashMap, iterated in that same order, so the
     * keySet loop in initSaveData visits cells 1 to 100 in turn.
     */
    Map<String, CrossLetterCell> letterMap = new LinkedHashMap<>();    // a map that associates each crossGrid letter to their ID
    /**
     * Filled only by addLetters with the contents of hintLetters; countUnsolved walks it to count
     * the hint cells whose complete flag is false.
     */
    ArrayList<CrossLetterCell> letterList = new ArrayList<>();          // a list containing the hint letters data
    /**
     * Overwritten on every getAnswerLength call with the questions found for the requested ladder
     * number.
     */
    ArrayList<Question> answers;                  // A list of answers to see how much options are there
    /**
     * The first question of that list; only its answer text is read.
     */
    Question answer;                             // Answer object to get its length
    /**
     * Length of the most recent answer text, for example 5 for a five-letter answer. collectCells
     * calls getAnswerLength on every pass of its loops, so this always reflects the word being
     * collected at that moment.
     */
    public Integer answerLength;                                // Answer length
    /**
     * collectCells compares each entry's direction text with this value to choose the walk toward
     * lower cell numbers, one cell at a time.
     */
    String rightDirection = "right";                            // A string to describe the "right" direction
    /**
     * Matched the same way to choose the walk that steps 10 cells at a time down a column.
     */
    String downDirection = "down";                              // A string to describe the "down" direction
    /**
     * Set once by countUnsolved during construction and sent unchanged to Level_Ladder_online as
     * the Check_If_Reponse_Final_In_This_Carte_Cross extra.
     */
    Boolean finalAnswerFound = false;                                   // a variable to check if the answer to this question was found
    /**
     * Incremented by countUnsolved and never reset, so its value stays accurate only because
     * countUnsolved runs once per instance.
     */
    Integer unsolvedCount = 0;                                    // a variable that counts the letters we didn't find yet



    /**
     * Must run on a thread with a Looper, in practice the activity's main thread, because new
     * Handler() binds to the current thread's Looper and throws otherwise. The order inside is
     * fixed: buttons and cells are made first, the delayed neighbour task is queued, letterMap is
     * filled, and only then do initSaveData, enableLetters and setupAnswers run. Each of those
     * three looks cells up by key in letterMap.
     */
    public CarteCrossLevel05(Context con) {

        // The context is cast to Carte_Cross_Question and its package name compared with
        // com.lantatia.wasla2019. On a mismatch, calling getBytes on a null String throws
        // NullPointerException, so construction stops before context, the two database helpers or
        // the grid are set up.
        if (!((Carte_Cross_Question) con).getPackageName().equals("com.lantatia.wasla2019")) {
            // Deliberately crash when running under a foreign package name
            ((String) null).getBytes();
            return;
        } else {

            context = con;
            dataHelper = new WasslaDatabase((Carte_Cross_Question) context);
            questionStore = new LevelRepository((Carte_Cross_Question) context);
            // A new ToggleSetE2 is made per grid. It must exist before the cells below, because
            // each cell receives one of its toggle fields, and setupAnswers later reads its
            // direction constants and stores the word list in it.
            crossData = new ToggleSetE2();
        }

        // Initialize letters with their data

        letterButton1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        // findViewById returns null when the id is not in the activity's current content view, so
        // the layout holding btn_lettre_1 to btn_lettre_100 must already be set, or the cells
        // below receive null buttons.
        letterButton2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>>>>> Main part <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>
        letter1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", letterButton1, crossData.toggle1);
        // Each cell gets the activity, its own key string, its button and the same-numbered toggle
        // from crossData. The key string given here is the same one the cell is stored under in
        // letterMap further down, so the two must stay in step if cells are added or renumbered.
        letter2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", letterButton2, crossData.toggle2);
        letter3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", letterButton3, crossData.toggle3);
        letter4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", letterButton4, crossData.toggle4);
        letter5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", letterButton5, crossData.toggle5);
        letter6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", letterButton6, crossData.toggle6);
        letter7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", letterButton7, crossData.toggle7);
        letter8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", letterButton8, crossData.toggle8);
        letter9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", letterButton9, crossData.toggle9);
        letter10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", letterButton10, crossData.toggle10);
        letter11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", letterButton11, crossData.toggle11);
        letter12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", letterButton12, crossData.toggle12);
        letter13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", letterButton13, crossData.toggle13);
        letter14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", letterButton14, crossData.toggle14);
        letter15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", letterButton15, crossData.toggle15);
        letter16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", letterButton16, crossData.toggle16);
        letter17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", letterButton17, crossData.toggle17);
        letter18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", letterButton18, crossData.toggle18);
        letter19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", letterButton19, crossData.toggle19);
        letter20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", letterButton20, crossData.toggle20);
        letter21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", letterButton21, crossData.toggle21);
        letter22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", letterButton22, crossData.toggle22);
        letter23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", letterButton23, crossData.toggle23);
        letter24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", letterButton24, crossData.toggle24);
        letter25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", letterButton25, crossData.toggle25);
        letter26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", letterButton26, crossData.toggle26);
        letter27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", letterButton27, crossData.toggle27);
        letter28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", letterButton28, crossData.toggle28);
        letter29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", letterButton29, crossData.toggle29);
        letter30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", letterButton30, crossData.toggle30);
        letter31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", letterButton31, crossData.toggle31);
        letter32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", letterButton32, crossData.toggle32);
        letter33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", letterButton33, crossData.toggle33);
        letter34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", letterButton34, crossData.toggle34);
        letter35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", letterButton35, crossData.toggle35);
        letter36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", letterButton36, crossData.toggle36);
        letter37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", letterButton37, crossData.toggle37);
        letter38 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_38", letterButton38, crossData.toggle38);
        letter39 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_39", letterButton39, crossData.toggle39);
        letter40 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_40", letterButton40, crossData.toggle40);
        letter41 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_41", letterButton41, crossData.toggle41);
        letter42 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_42", letterButton42, crossData.toggle42);
        letter43 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_43", letterButton43, crossData.toggle43);
        letter44 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_44", letterButton44, crossData.toggle44);
        letter45 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_45", letterButton45,crossData.toggle45);
        letter46 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_46", letterButton46, crossData.toggle46);
        letter47 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_47", letterButton47, crossData.toggle47);
        letter48 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_48", letterButton48, crossData.toggle48);
        letter49 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_49", letterButton49, crossData.toggle49);
        letter50 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_50", letterButton50, crossData.toggle50);
        letter51 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_51", letterButton51, crossData.toggle51);
        letter52 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_52", letterButton52, crossData.toggle52);
        letter53 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_53", letterButton53, crossData.toggle53);
        letter54 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_54", letterButton54, crossData.toggle54);
        letter55 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_55", letterButton55, crossData.toggle55);
        letter56 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_56", letterButton56, crossData.toggle56);
        letter57 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_57", letterButton57, crossData.toggle57);
        letter58 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_58", letterButton58, crossData.toggle58);
        letter59 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_59", letterButton59, crossData.toggle59);
        letter60 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_60", letterButton60, crossData.toggle60);
        letter61 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_61", letterButton61, crossData.toggle61);
        letter62 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_62", letterButton62, crossData.toggle62);
        letter63 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_63", letterButton63, crossData.toggle63);
        letter64 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_64", letterButton64, crossData.toggle64);
        letter65 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_65", letterButton65, crossData.toggle65);
        letter66 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_66", letterButton66, crossData.toggle66);
        letter67 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_67", letterButton67, crossData.toggle67);
        letter68 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_68", letterButton68, crossData.toggle68);
        letter69 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_69", letterButton69, crossData.toggle69);
        letter70 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_70", letterButton70, crossData.toggle70);
        letter71 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_71", letterButton71, crossData.toggle71);
        letter72 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_72", letterButton72, crossData.toggle72);
        letter73 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_73", letterButton73, crossData.toggle73);
        letter74 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_74", letterButton74, crossData.toggle74);
        letter75 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_75", letterButton75,crossData.toggle75);
        letter76 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_76", letterButton76, crossData.toggle76);
        letter77 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_77", letterButton77, crossData.toggle77);
        letter78 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_78", letterButton78, crossData.toggle78);
        letter79 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_79", letterButton79, crossData.toggle79);
        letter80 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_80", letterButton80, crossData.toggle80);
        letter81 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_81", letterButton81, crossData.toggle81);
        letter82 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_82", letterButton82, crossData.toggle82);
        letter83 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_83", letterButton83, crossData.toggle83);
        letter84 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_84", letterButton84, crossData.toggle84);
        letter85 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_85", letterButton85, crossData.toggle85);
        letter86 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_86", letterButton86, crossData.toggle86);
        letter87 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_87", letterButton87, crossData.toggle87);
        letter88 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_88", letterButton88, crossData.toggle88);
        letter89 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_89", letterButton89, crossData.toggle89);
        letter90 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_90", letterButton90, crossData.toggle90);
        letter91 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_91", letterButton91, crossData.toggle91);
        letter92 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_92", letterButton92, crossData.toggle92);
        letter93 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_93", letterButton93, crossData.toggle93);
        letter94 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_94", letterButton94, crossData.toggle94);
        letter95 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_95", letterButton95, crossData.toggle95);
        letter96 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_96", letterButton96, crossData.toggle96);
        letter97 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_97", letterButton97, crossData.toggle97);
        letter98 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_98", letterButton98, crossData.toggle98);
        letter99 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_99", letterButton99, crossData.toggle99);
        letter100 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_100", letterButton100, crossData.toggle100);
        //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>>>>>>>>>><<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
                //      Check for Common HINTs here
        // Checking common letters in the grid
        new Handler().postDelayed(
                new Runnable() {
                    // Runs on the constructor's thread 500 ms after posting, so it cannot start
                    // before the constructor has returned. By then letterMap holds all 100 cells
                    // and setupAnswers has already chosen the hint cells. The task only sets
                    // revealed, a field pickHintCell never reads, so the delay does not change
                    // which hints are chosen.
                    public void run() {
                        // Each letter is compared with its neighbor cells (if they exist); a filled letter
                        // with two filled neighbors taken in sequence is marked as a common letter
                        for (Integer i = 1; i <= 100; i++) {
                            // Cells 1, 11, 21 and on to 91 start a row. Giving them 0 instead of i
                            // - 1 keeps cell 11 from treating cell 10, the last cell of the row
                            // above, as its left neighbour; the range test below then drops the 0.
                            Integer leftNum = (i % 10 == 1) ? 0 : i - 1;
                            // Cells 10, 20 and on to 100 end a row in the same way, so cell 20
                            // gets 0 rather than 21, the first cell of the next row.
                            Integer rightNum = (i % 10 == 0) ? 0 : i + 1;
                            // In the first row this is 0 or negative, for example -5 for cell 5,
                            // and the range test drops it.
                            Integer upNum = i - 10;
                            // In the last row this passes 100, for example 105 for cell 95, and is
                            // dropped the same way.
                            Integer downNum = i + 10;

                            // Neighbours are appended in the order left, right, up, down, skipping
                            // any outside the grid. The index pairs tested in the switch rely on
                            // that order to know which side each neighbour lies on.
                            ArrayList<Integer> neighborNums = new ArrayList<>();
                            if (leftNum > 0 && leftNum <= 100) neighborNums.add(leftNum);
                            if (rightNum > 0 && rightNum <= 100) neighborNums.add(rightNum);
                            if (upNum > 0 && upNum <= 100) neighborNums.add(upNum);
                            if (downNum > 0 && downNum <= 100) neighborNums.add(downNum);
                            // Only the corner cells 1, 10, 91 and 100 have two in-range neighbours.
                            // Every other cell has three or four, so no
                            // cell is skipped by this test.
                            if (neighborNums.size() >= 2) {
                                // Across the three cases every pair of in-grid neighbours is
                                // tried. The net rule is that an animate cell becomes revealed
                                // whenever at least two of its neighbours are animate, whichever
                                // two they are. For example, cell 45 qualifies with 35 and 44
                                // animate, and also with 44 and 46.
                                switch (neighborNums.size()) {

                                    // Corner cells have a single pair to test: cell 1 gives [2,
                                    // 11], cell 10 gives [9, 20], cell 91 gives [92, 81] and cell
                                    // 100 gives [99, 90].
                                    case 2:
                                        // Every key built in this task lies between 1 and 100, so
                                        // once letterMap is filled each get returns a cell and
                                        // never null.
                                        if (letterMap.get("lettre_data_cross_" + neighborNums.get(0)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(1)).animate) {
                                            // The centre must be animate too. A cell that is not
                                            // animate stays unchanged even when it sits between
                                            // two animate neighbours.
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                        break;

                                    // Edge cells: cell 5 gives [4, 6, 15], cell 11 gives [12, 1,
                                    // 21] and cell 95 gives [94, 96, 85]. The pairs (0,1), (1,2)
                                    // and (2,0) are all three possible pairs of three neighbours.
                                    case 3:
                                        if (letterMap.get("lettre_data_cross_" + neighborNums.get(0)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(1)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }

                                        else if (letterMap.get("lettre_data_cross_" + neighborNums.get(1)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(2)).animate) {
                                            // The branches are tried in turn and the chain stops
                                            // at the first pair that matches. Every branch does
                                            // the same thing, so their order only decides how many
                                            // lookups run, not the result.
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                        else if (letterMap.get("lettre_data_cross_" + neighborNums.get(2)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(0)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                        break;

                                    // Four neighbours: the pairs tested are left+right, right+up,
                                    // up+down, down+left, left+up and right+down. Any match sets
                                    // common only if the centre cell is filled, and common is never
                                    // cleared here.
                                    case 4:
                                        // Inner cells: cell 45 gives [44, 46, 35, 55]. With only
                                        // 35 and 55 animate, the first three tests fail and the
                                        // match comes from the pair at indices 2 and 3.
                                        if (letterMap.get("lettre_data_cross_" + neighborNums.get(0)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(1)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                        else if (letterMap.get("lettre_data_cross_" + neighborNums.get(1)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(2)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                        else if (letterMap.get("lettre_data_cross_" + neighborNums.get(2)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(3)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        } else if (letterMap.get("lettre_data_cross_" + neighborNums.get(3)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(0)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                        else if (letterMap.get("lettre_data_cross_" + neighborNums.get(0)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(2)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                        else if (letterMap.get("lettre_data_cross_" + neighborNums.get(1)).animate &&
                                                letterMap.get("lettre_data_cross_" + neighborNums.get(3)).animate) {
                                            if (letterMap.get("lettre_data_cross_" + i).animate)
                                                letterMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                        break;
                                }

                            }
                        }
                    }
                }, 500);

         //>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>><<<<<<<<<<<<<<<<<<<<<<
                    // after grid initialization, add the letters to the letterMap
                    letterMap.put("lettre_data_cross_1", letter1);
                    // These puts run straight after postDelayed returns, inside the same
                    // constructor call, so the map is complete before the delayed task can run.
                    // The keys are the same strings given to the cells above.
                    letterMap.put("lettre_data_cross_2", letter2);
                    letterMap.put("lettre_data_cross_3", letter3);
                    letterMap.put("lettre_data_cross_4", letter4);
                    letterMap.put("lettre_data_cross_5", letter5);
                    letterMap.put("lettre_data_cross_6", letter6);
                    letterMap.put("lettre_data_cross_7", letter7);
                    letterMap.put("lettre_data_cross_8", letter8);
                    letterMap.put("lettre_data_cross_9", letter9);
                    letterMap.put("lettre_data_cross_10", letter10);
                    letterMap.put("lettre_data_cross_11", letter11);
                    letterMap.put("lettre_data_cross_12", letter12);
                    letterMap.put("lettre_data_cross_13", letter13);
                    letterMap.put("lettre_data_cross_14", letter14);
                    letterMap.put("lettre_data_cross_15", letter15);
                    letterMap.put("lettre_data_cross_16", letter16);
                    letterMap.put("lettre_data_cross_17", letter17);
                    letterMap.put("lettre_data_cross_18", letter18);
                    letterMap.put("lettre_data_cross_19", letter19);
                    letterMap.put("lettre_data_cross_20", letter20);
                    letterMap.put("lettre_data_cross_21", letter21);
                    letterMap.put("lettre_data_cross_22", letter22);
                    letterMap.put("lettre_data_cross_23", letter23);
                    letterMap.put("lettre_data_cross_24", letter24);
                    letterMap.put("lettre_data_cross_25", letter25);
                    letterMap.put("lettre_data_cross_26", letter26);
                    letterMap.put("lettre_data_cross_27", letter27);
                    letterMap.put("lettre_data_cross_28", letter28);
                    letterMap.put("lettre_data_cross_29", letter29);
                    letterMap.put("lettre_data_cross_30", letter30);
                    letterMap.put("lettre_data_cross_31", letter31);
                    letterMap.put("lettre_data_cross_32", letter32);
                    letterMap.put("lettre_data_cross_33", letter33);
                    letterMap.put("lettre_data_cross_34", letter34);
                    letterMap.put("lettre_data_cross_35", letter35);
                    letterMap.put("lettre_data_cross_36", letter36);
                    letterMap.put("lettre_data_cross_37", letter37);
                    letterMap.put("lettre_data_cross_38", letter38);
                    letterMap.put("lettre_data_cross_39", letter39);
                    letterMap.put("lettre_data_cross_40", letter40);
                    letterMap.put("lettre_data_cross_41", letter41);
                    letterMap.put("lettre_data_cross_42", letter42);
                    letterMap.put("lettre_data_cross_43", letter43);
                    letterMap.put("lettre_data_cross_44", letter44);
                    letterMap.put("lettre_data_cross_45", letter45);
                    letterMap.put("lettre_data_cross_46", letter46);
                    letterMap.put("lettre_data_cross_47", letter47);
                    letterMap.put("lettre_data_cross_48", letter48);
                    letterMap.put("lettre_data_cross_49", letter49);
                    letterMap.put("lettre_data_cross_50", letter50);
                    letterMap.put("lettre_data_cross_51", letter51);
                    letterMap.put("lettre_data_cross_52", letter52);
                    letterMap.put("lettre_data_cross_53", letter53);
                    letterMap.put("lettre_data_cross_54", letter54);
                    letterMap.put("lettre_data_cross_55", letter55);
                    letterMap.put("lettre_data_cross_56", letter56);
                    letterMap.put("lettre_data_cross_57", letter57);
                    letterMap.put("lettre_data_cross_58", letter58);
                    letterMap.put("lettre_data_cross_59", letter59);
                    letterMap.put("lettre_data_cross_60", letter60);
                    letterMap.put("lettre_data_cross_61", letter61);
                    letterMap.put("lettre_data_cross_62", letter62);
                    letterMap.put("lettre_data_cross_63", letter63);
                    letterMap.put("lettre_data_cross_64", letter64);
                    letterMap.put("lettre_data_cross_65", letter65);
                    letterMap.put("lettre_data_cross_66", letter66);
                    letterMap.put("lettre_data_cross_67", letter67);
                    letterMap.put("lettre_data_cross_68", letter68);
                    letterMap.put("lettre_data_cross_69", letter69);
                    letterMap.put("lettre_data_cross_70", letter70);
                    letterMap.put("lettre_data_cross_71", letter71);
                    letterMap.put("lettre_data_cross_72", letter72);
                    letterMap.put("lettre_data_cross_73", letter73);
                    letterMap.put("lettre_data_cross_74", letter74);
                    letterMap.put("lettre_data_cross_75", letter75);
                    letterMap.put("lettre_data_cross_76", letter76);
                    letterMap.put("lettre_data_cross_77", letter77);
                    letterMap.put("lettre_data_cross_78", letter78);
                    letterMap.put("lettre_data_cross_79", letter79);
                    letterMap.put("lettre_data_cross_80", letter80);
                    letterMap.put("lettre_data_cross_81", letter81);
                    letterMap.put("lettre_data_cross_82", letter82);
                    letterMap.put("lettre_data_cross_83", letter83);
                    letterMap.put("lettre_data_cross_84", letter84);
                    letterMap.put("lettre_data_cross_85", letter85);
                    letterMap.put("lettre_data_cross_86", letter86);
                    letterMap.put("lettre_data_cross_87", letter87);
                    letterMap.put("lettre_data_cross_88", letter88);
                    letterMap.put("lettre_data_cross_89", letter89);
                    letterMap.put("lettre_data_cross_90", letter90);
                    letterMap.put("lettre_data_cross_91", letter91);
                    letterMap.put("lettre_data_cross_92", letter92);
                    letterMap.put("lettre_data_cross_93", letter93);
                    letterMap.put("lettre_data_cross_94", letter94);
                    letterMap.put("lettre_data_cross_95", letter95);
                    letterMap.put("lettre_data_cross_96", letter96);
                    letterMap.put("lettre_data_cross_97", letter97);
                    letterMap.put("lettre_data_cross_98", letter98);
                    letterMap.put("lettre_data_cross_99", letter99);
                    // initSaveData, enableLetters and setupAnswers below all look cells up in
                    // letterMap, so they must come after this last put. Called any earlier,
                    // initSaveData would seed fewer rows and enableLetters would get null for a
                    // missing key.
                    letterMap.put("lettre_data_cross_100", letter100);

                    // After filling letter map, call a function to check the status of the questions
                    // to make new saved data if there is none
                    initSaveData();
                    // Call a function to enable  buttons in the Carte Cross grid
                    // (can be used to disable if necessary).
                    enableLetters();
                    // Call a function to set up the answers and pick a hint letter for each
                    setupAnswers();
    }

    /* Set up the answer entries and pick a hint letter for each of them
     */
    private void setupAnswers() {
        // 1.1. Retrieve answer data from storage (from crossData)
        ToggleSetE2 data = crossData;

        // 1.2. Create a list to add to our Answer entries of each answer text.
        data.entries = new ArrayList<>();
        // Add the entries
        data.entries.add(data.new Entry("lettre_data_cross_19", data.horizontalDirection, 28));
        // Thirteen words in total: each entry holds a start cell key, a direction constant from
        // ToggleSetE2 and a question number. Numbers 28 to 34 are the seven horizontal words and
        // 35 to 40 the six vertical ones. Keys 19, 43 and 76 each start both a horizontal and a
        // vertical word, which is where those words share a cell.
        data.entries.add(data.new Entry("lettre_data_cross_39",  data.horizontalDirection, 29));
        data.entries.add(data.new Entry("lettre_data_cross_43",  data.horizontalDirection, 30));
        data.entries.add(data.new Entry("lettre_data_cross_58",  data.horizontalDirection, 31));
        data.entries.add(data.new Entry("lettre_data_cross_76",  data.horizontalDirection, 32));
        data.entries.add(data.new Entry("lettre_data_cross_89",  data.horizontalDirection, 33));
        data.entries.add(data.new Entry("lettre_data_cross_96",  data.horizontalDirection, 34));
        data.entries.add(data.new Entry("lettre_data_cross_19", data.verticalDirection,35));
        data.entries.add(data.new Entry("lettre_data_cross_38",  data.verticalDirection, 36));
        data.entries.add(data.new Entry("lettre_data_cross_16",  data.verticalDirection, 37));
        data.entries.add(data.new Entry("lettre_data_cross_76",  data.verticalDirection, 38));
        data.entries.add(data.new Entry("lettre_data_cross_43",  data.verticalDirection, 39));
        data.entries.add(data.new Entry("lettre_data_cross_31",  data.verticalDirection, 40));

        // From here on each entry becomes a word in the grid: collectCells gathers its cells,
        // pickHintCell chooses one of them, and that cell is set up with the question number, the
        // value from AppConfig.getButtonLetterRes11() and the full list of the word's cells.
        answerEntries = data.entries;

        // 1.3. Iterate through the list
        for(ToggleSetE2.Entry entry: answerEntries) {

            // Fetch the answer data
            String key = entry.key;
            // collectCells compares this text with rightDirection and downDirection. If it equals
            // neither, the word gets no cells, and pickHintCell then reaches get(-1) on an empty
            // list and throws IndexOutOfBoundsException.
            String direction = entry.text;
            // The same number serves as the ladder number that getAnswerLength sends to
            // LevelRepository and as the question number stored in the chosen hint cell.
            Integer questionNumber = entry.count;

            // Make an empty arrayList to add cells that belong to the related word to the answer
            ArrayList<CrossLetterCell> hintCells = new ArrayList<>();

            // Add cells
            hintCells = collectCells(key, direction, questionNumber);

            // Choose a hint among the collected cells
            CrossLetterCell jsonLetter = pickHintCell(hintCells);

            // initialize the hint letter with the question and the word's cells
            jsonLetter.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), hintCells);

            // Add the hint letter to the list of hint letters
            hintLetters.add(jsonLetter);
        }

        // Check how much solved letters did we get
        addLetters(hintLetters);
        // addLetters must run first so that letterList holds the hint cells. Both calls happen
        // once per instance, so unsolvedCount counts each hint cell once, or twice when two words
        // chose the same cell.
        countUnsolved();
    }

    /*  If there is no saved data yet, save every letter of the grid with a not started status
     */
    private void initSaveData() {
        // Seeding happens only when the second getLettreData call returns an empty list. If even
        // one row exists, nothing is inserted here, whatever the number of rows.
        questionStore.database.getLettreData();
        if (questionStore.database.getLettreData().size() == 0) {
            // If there is no saved grid details, make it from scratch
            for (String id: letterMap.keySet()) {
                // Rows are inserted in letterMap order, from lettre_data_cross_1 to
                // lettre_data_cross_100, and each starts with the same values: "false", 0, 1, 1,
                // 1.
                dataHelper.insertLettreData(id, "false", 0, 1, 1, 1); }
        }
    }


    // Disable all Carte Cross Buttons
    @Override
    public final void onWordFound() {
        // Disables every grid button by key 1 to 100, so letterMap must already be filled;
        // enableLetters undoes this.
        for (Integer i = 1; i <= 100; i++)
            letterMap.get("lettre_data_cross_"+i).button.setEnabled(false);
    }

    // Enable all Carte Cross Buttons
    private void enableLetters() {
        // Goes over the same 100 keys as onWordFound and turns every button back on. The
        // constructor calls it once, right after the saved data check.
        for (Integer i = 1; i <= 100; i++)
            letterMap.get("lettre_data_cross_"+i).button.setEnabled(true);
    }

    /**
     * Opens Level_Ladder_online with startActivityForResult, using the activity's
     * questionRequestCode, so its result comes back to Carte_Cross_Question. Each extra key below
     * must match the name the receiving screen reads. Apart from finalAnswerFound, every value
     * sent comes straight from the arguments.
     */
    @Override
    // Start the Level Ladder screen with the state of this Carte Cross
    public final void setWordOnGrid(Integer question_number, ArrayList<Integer> commonLetterPositions,
                        ArrayList<String> commonLetterChars, Integer cheatTime, String principalFragmentSelected,
                        Integer lastFacebookImageView, Integer lastTwitterImageView, Integer lastUnityImageView) {
        // The Intent is built from the activity itself, so the new screen is launched from and
        // returns its result to this grid's activity.
        Intent levelLadderIntent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        levelLadderIntent.putExtra("numero_of_question_from_catre_cross_online", question_number);
        levelLadderIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        levelLadderIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetterChars);
        // The value sent is whatever countUnsolved worked out during construction; nothing here
        // recomputes it from the cells' current state.
        levelLadderIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerFound);
        levelLadderIntent.putExtra("time_cheat_carte_cross", cheatTime);
        levelLadderIntent.putExtra("name_principal_button", principalFragmentSelected);
        levelLadderIntent.putExtra("facebook_carte_cross", lastFacebookImageView);
        levelLadderIntent.putExtra("twitter_carte_cross", lastTwitterImageView);
        levelLadderIntent.putExtra("unity_carte_cross", lastUnityImageView);
        ((Carte_Cross_Question)context).startActivityForResult(levelLadderIntent, ((Carte_Cross_Question)context).questionRequestCode);
    }

    // Add hint letters into a list of letters
    private void addLetters(ArrayList<CrossLetterCell> lettersList) {
        // Appends without clearing letterList, so calling this again would add the same cells a
        // second time.
        for (CrossLetterCell letter: lettersList) {
            letterList.add(letter);
        }
    }

    // Count how many hint letters are unsolved
    private void countUnsolved() {
        // Example: with 13 hint cells of which 11 are complete, unsolvedCount becomes 2 and
        // finalAnswerFound stays false. With 12 complete it becomes 1, and with all 13 complete it
        // stays 0; both of those set finalAnswerFound to true.
        for (CrossLetterCell letter: letterList) {
            if (!letter.complete)
                unsolvedCount++;
        }
        // At most one incomplete hint cell is enough to set the flag, and nothing in this class
        // clears it afterwards.
        if (unsolvedCount <= 1)
            finalAnswerFound = true;
    }

    // Check how many answer letters to an answer question (from database)
    private Integer getAnswerLength(Integer number) {
        // Queries LevelRepository for the given ladder number and takes the answer text of the
        // first question. For example, an answer of "MAISON" gives 6. An empty result makes get(0)
        // throw IndexOutOfBoundsException. Each call also overwrites the answers, answer and
        // answerLength fields.
        answers = new ArrayList<>();
        answers = questionStore.getQuestionsByLadder(number);
        answer = answers.get(0);
        answerLength = answer.answer.length();
        return answerLength;
    }

    // This is a method collecting the cells related to a given word, by its initial position and the direction
    private ArrayList<CrossLetterCell> collectCells(String initialPosition, String direction, Integer number) {

        // Returns the word's cells in order from its start cell. For "right" the walk goes toward
        // lower cell numbers; for "down" it goes toward higher numbers in steps of 10. Any other
        // direction gives an empty list.
        ArrayList<CrossLetterCell> incomingCells  = new ArrayList<>();
        // Stays 0 when no cell matches the start key, and the walks below then begin at a key that
        // letterMap does not hold.
        Integer incIndex = 0;

        // Get the incoming letters
        for (int index = 1; index <= 100; index++) {
            // The start is the first cell, counting from 1, whose answer field equals the entry's
            // key string; later cells with the same value are ignored.
            if (initialPosition.equals(letterMap.get("lettre_data_cross_"+index).answer)) {
                incIndex = index;
                break;
            }
        }

        // Collect the cells of the word, if its direction is "horizontal"
        if (direction.equals(rightDirection)) {

            // Example: start 19 with an answer of length 4 gives 19, 18, 17, 16. The bound calls
            // getAnswerLength again on every pass, and the walk does not stop at a row boundary,
            // so the word must fit between its start cell and the start of that row.
            for (int index = incIndex; index >= incIndex+1-getAnswerLength(number); index--) {
                incomingCells.add(letterMap.get("lettre_data_cross_"+index));
            }
        }
        // Collect the cells of the word, if its direction is "vertical"
        else if (direction.equals(downDirection)) {

            // Example: start 16 with length 3 gives 16, 26, 36. The last index, start + (length -
            // 1) * 10, must stay at or below 100, because keys above 100 are not in letterMap and
            // would add nulls.
            for (int index = incIndex; index <= (incIndex + (getAnswerLength(number)-1)*10); index+=10) {
                incomingCells.add(letterMap.get("lettre_data_cross_"+index));
            }
        }
        // The caller keeps this order: setupCell receives the list as built here, while
        // pickHintCell only works on a reversed copy.
        return incomingCells;
    }

    // This method selects the hint of a word: preferably a cell with a single filled neighbor,
    // otherwise a cell lying between two filled neighbors, otherwise the first cell of the word
    private CrossLetterCell pickHintCell(ArrayList<CrossLetterCell> hintCells) {

        // Chooses one cell by counting each cell's animate neighbours. The first pass wants
        // exactly one, the second wants exactly two on opposite sides, and the fallback is the
        // word's start cell. Within a pass a later qualifying cell replaces an earlier one, so the
        // choice is the qualifying cell nearest the start of the word.
        ArrayList<CrossLetterCell> duplicateIncomingCells = new ArrayList<>();
        CrossLetterCell chosenHintCell = null;

        // Copy the cells into a new array, to be reversed
        for (CrossLetterCell cell: hintCells) {
            // A copy is reversed, so hintCells itself keeps its order for setupCell in
            // setupAnswers.
            duplicateIncomingCells.add(cell);
        }

        // Use a reversed array to check from the last element of the word
        Collections.reverse(duplicateIncomingCells);

        // Check for any cell with a single filled neighbor
        firstPass:
        for (CrossLetterCell cell: duplicateIncomingCells) {

            // The position is found by comparing answer values, not by identity. Every grid cell
            // whose answer equals this cell's answer is checked, from 1 upward, until one of them
            // qualifies.
            for (int cellIndex = 1; cellIndex <= 100; cellIndex++) {
                // find the letter position on the grid
                if (letterMap.get("lettre_data_cross_"+cellIndex).answer.equals(cell.answer)) {
                    // Check its neighbors (from left, right, top and below)
                    Integer leftNum = (cellIndex % 10 == 1) ? 0 : cellIndex - 1;
                    Integer rightNum = (cellIndex % 10 == 0) ? 0 : cellIndex + 1;
                    Integer upNum = cellIndex - 10;
                    Integer downNum = cellIndex + 10;

                    // Unlike the constructor's task, only neighbours whose animate flag is set are
                    // recorded, so the list size is the number of animate neighbours, from 0 to 4.
                    ArrayList<Integer> neighborNums = new ArrayList<>();

                    if (leftNum > 0 && leftNum <= 100) {
                        if (letterMap.get("lettre_data_cross_"+leftNum).animate)
                            neighborNums.add(leftNum);
                    }
                    if (rightNum > 0 && rightNum <= 100) {
                        if (letterMap.get("lettre_data_cross_"+rightNum).animate)
                            neighborNums.add(rightNum);
                    }
                    if (upNum > 0 && upNum <= 100) {
                        if (letterMap.get("lettre_data_cross_"+upNum).animate)
                            neighborNums.add(upNum);
                    }
                    if (downNum > 0 && downNum <= 100) {
                        if (letterMap.get("lettre_data_cross_"+downNum).animate)
                            neighborNums.add(downNum);
                    }

                    // A cell with no animate neighbour, or with two or more, is passed over in
                    // this pass.
                    if (neighborNums.size() > 0) {
                        switch (neighborNums.size()) {
                            case 1:
                                // Only one filled neighbor cell
                                chosenHintCell = cell;
                                // This moves on to the next cell rather than stopping, so later
                                // qualifying cells overwrite the choice. For the word 19, 18, 17,
                                // 16, the copy is scanned 16, 17, 18, 19; if 16 and 18 both
                                // qualify, 18 is kept, since it is the first qualifying cell in
                                // the word's own order.
                                continue firstPass;
                        }
                    }
                }
            }
        }
        // Reached only when no matching grid cell in the word had exactly one animate neighbour;
        // the animate flags have not changed since the first pass.
        if (chosenHintCell == null)
        {
            // If the previous way didn't find a cell, iterate again to
            // check for a letter lying between two filled neighbors

            secondPass:
            for (CrossLetterCell cell: duplicateIncomingCells) {

                for (int cellIndex = 1; cellIndex <= 100; cellIndex++) {
                    // find the letter position on the grid
                    if (letterMap.get("lettre_data_cross_"+cellIndex).answer.equals(cell.answer)) {
                        // Check its neighbors (from left, right, top and below)
                        Integer leftNum = (cellIndex % 10 == 1) ? 0 : cellIndex - 1;
                        Integer rightNum = (cellIndex % 10 == 0) ? 0 : cellIndex + 1;
                        Integer upNum = cellIndex - 10;
                        Integer downNum = cellIndex + 10;

                        ArrayList<Integer> neighborNums = new ArrayList<>();

                        if (leftNum > 0 && leftNum <= 100) {
                            if (letterMap.get("lettre_data_cross_"+leftNum).animate)
                                neighborNums.add(leftNum);
                        }
                        if (rightNum > 0 && rightNum <= 100) {
                            if (letterMap.get("lettre_data_cross_"+rightNum).animate)
                                neighborNums.add(rightNum);
                        }
                        if (upNum > 0 && upNum <= 100) {
                            if (letterMap.get("lettre_data_cross_"+upNum).animate)
                                neighborNums.add(upNum);
                        }
                        if (downNum > 0 && downNum <= 100) {
                            if (letterMap.get("lettre_data_cross_"+downNum).animate)
                                neighborNums.add(downNum);
                        }

                        if (neighborNums.size() > 0) {
                            switch (neighborNums.size()) {

                                // Case 1 cannot occur here: a matching cell with a single animate
                                // neighbour would already have been chosen by the first pass, so
                                // get(1) below always has two entries.
                                case 1:
                                // Neighbours were added as left (i-1), right (i+1), up (i-10) and
                                // down (i+10). Left minus right is -2 and up minus down is -20,
                                // while any mixed pair differs by 9 or 11. For cell 45, the pair
                                // 44 and 46 qualifies, but 44 and 35 (difference 9) does not.
                                case 2:
                                    // the two filled neighbor cells lie on opposite sides of the letter
                                    if ((neighborNums.get(0) - neighborNums.get(1) == 2)
                                        || (neighborNums.get(0) - neighborNums.get(1) == -2)
                                        || (neighborNums.get(0) - neighborNums.get(1) == 20)
                                            || (neighborNums.get(0) - neighborNums.get(1) == -20)) {
                                        // As in the first pass, a later qualifying cell replaces
                                        // this one, so the cell kept is the qualifying cell
                                        // nearest the start of the word.
                                        chosenHintCell = cell;
                                        continue secondPass;
                                    }
                                    // A mixed pair such as left and up is rejected, and the scan
                                    // goes on through the other grid cells that share this answer
                                    // value; cells with three or four animate neighbours have no
                                    // case here.
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // The last element of the reversed copy is the first cell of hintCells, which is the
        // word's start cell. If the word has no cells, get(-1) throws IndexOutOfBoundsException.
        if (chosenHintCell == null) {
            // If it still didn't find a hint cell, for any reason, choose the last cell
            chosenHintCell = duplicateIncomingCells.get(duplicateIncomingCells.size()-1);
        }

        // Non-null whenever the word has at least one cell, since the fallback above always
        // assigns a cell.
        return chosenHintCell;
    }
}
