/*
 * Builds and runs one 10x10 letter grid of the cross puzzle. The constructor binds a hundred
 * layout buttons to LetterCell2 objects and registers them in cellsByKey. It then seeds the
 * database with one row per cell when getLettres is empty, enables every button, and places twelve
 * answers taken from GridConfigB entries. For each answer, cellsForAnswer collects the word's
 * cells from a start key, a direction and a word length read through ProfileRepository, and
 * chooseCell picks one of those cells to receive setupGrid. A pass posted to the constructing
 * thread's looper then marks as hinted every active cell that has at least two active neighbours.
 * The interface methods later act on the key selected in SelectionState, disable the grid, or open
 * the question screen with the final-answer flag computed during setup.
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
 * Cells are numbered 1 to 100 row by row, ten to a row, so a cell's neighbours are i-1 and i+1
 * across (in its own row) and i-10 and i+10 down. Every lookup in this class builds its key as
 * "lettre_data_cross_" plus that number.
 */
public final class CrossLevel40 implements CrossLevel {
    // Controls the 10x10 letter grid of the cross puzzle

    ArrayList<Question> wordList;
    /**
     * Together with wordList above and wordLength below, overwritten on every getWordLength call:
     * wordList holds the questions for the last id requested, currentWord its first element, and
     * wordLength the length of that element's answer.
     */
    Question currentWord;
    public Integer wordLength;
    /**
     * Compared with equals in cellsForAnswer against each entry's direction text, together with
     * downDirection below; an entry whose direction matches neither string gets an empty cell
     * list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Replaced in initAnswers by the list object held in answerSet.items, so after that both names
     * refer to one and the same list.
     */
    public ArrayList<GridConfigB.Entry> answers = new ArrayList<>();
    /**
     * Filled one to one from the layout ids btn_lettre_1 to btn_lettre_100 in the constructor;
     * findViewById gives null for an id that the activity's current layout lacks.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    /**
     * letterN wraps letterButtonN and the answerSet option of the same number under the key for N;
     * after construction the same objects are reached through cellsByKey.
     */
    private LetterCell2 letter1, letter2, letter3, letter4, letter5, letter6, letter7, letter8, letter9, letter10, letter11, letter12, letter13, letter14, letter15, letter16, letter17, letter18, letter19, letter20, letter21, letter22, letter23, letter24, letter25, letter26, letter27, letter28, letter29, letter30, letter31, letter32, letter33, letter34, letter35, letter36, letter37, letter38, letter39, letter40, letter41, letter42, letter43, letter44, letter45, letter46, letter47, letter48, letter49, letter50, letter51, letter52, letter53, letter54, letter55, letter56, letter57, letter58, letter59, letter60, letter61, letter62, letter63, letter64, letter65, letter66, letter67, letter68, letter69, letter70, letter71, letter72, letter73, letter74, letter75, letter76, letter77, letter78, letter79, letter80, letter81, letter82, letter83, letter84, letter85, letter86, letter87, letter88, letter89, letter90, letter91, letter92, letter93, letter94, letter95, letter96, letter97, letter98, letter99, letter100;
    /**
     * Assigned only after the package check passes; every use casts it to Carte_Cross_Question_Vs,
     * so any other context type gives a ClassCastException.
     */
    Context context;
    /**
     * Used only to insert the seed rows in saveCellsIfEmpty.
     */
    CrossDatabase dbHelper;
    /**
     * Read for the stored letter rows in saveCellsIfEmpty and for question lookups in
     * getWordLength.
     */
    ProfileRepository wordStore;
    /**
     * Created before the hundred cells, because each LetterCell2 constructor receives one of its
     * option fields; initAnswers later fills its items list.
     */
    public GridConfigB answerSet;
    /**
     * A LinkedHashMap keeps insertion order, so iterating it runs from key 1 to key 100, which is
     * the order saveCellsIfEmpty inserts rows in. Every lookup in the class expects all hundred
     * keys to be present; a missing key yields null, and the field access that follows then
     * throws.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();

    /**
     * One chosen cell per answer, in entry order. initAnswers appends to it, and addCells copies
     * it into cellList.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Holds the same cells as placedCells once construction ends; updateFinalCheck counts over
     * this list.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();
    /**
     * Set to true only by updateFinalCheck, and sent as the
     * Check_If_Reponse_Final_In_This_Carte_Cross extra in showQuestion.
     */
    Boolean checkFinalAnswer = false;
    /**
     * Accumulates and is never reset. updateFinalCheck runs once per instance, so the value ends
     * equal to the number of incomplete entries in cellList.
     */
    Integer unsolvedCount = 0;

    /**
     * Steps run in a fixed order: create the cells, fill the map, seed the database, enable the
     * buttons, then place the answers. The hint pass posted here only runs after the constructor
     * has returned.
     */
    public CrossLevel40(Context context){
        // If the context's package name differs, construction stops with a NullPointerException
        // from the null dereference below. No field is assigned, and the return is never reached.
        if(((Carte_Cross_Question_Vs)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0){
            ((String) null).getBytes();
            return;
        }
        this.context = context;
        dbHelper = new CrossDatabase((Carte_Cross_Question_Vs)context);
        wordStore = new ProfileRepository((Carte_Cross_Question_Vs)context);
        // Must exist before the cell constructors below, which read answerSet.option1 to
        // option100.
        answerSet = new GridConfigB();

        // Button n comes from id btn_lettre_n; the views must belong to the layout the activity
        // has already set.
        letterButton1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        letterButton2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell receives the key for its number, its button and the option of the same number.
        // The key string must match the one used for that cell in cellsByKey below.
        letter1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", letterButton1, answerSet.option1);
        letter2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", letterButton2, answerSet.option2);
        letter3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", letterButton3, answerSet.option3);
        letter4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", letterButton4, answerSet.option4);
        letter5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", letterButton5, answerSet.option5);
        letter6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", letterButton6, answerSet.option6);
        letter7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", letterButton7, answerSet.option7);
        letter8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", letterButton8, answerSet.option8);
        letter9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", letterButton9, answerSet.option9);
        letter10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", letterButton10, answerSet.option10);
        letter11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", letterButton11, answerSet.option11);
        letter12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", letterButton12, answerSet.option12);
        letter13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", letterButton13, answerSet.option13);
        letter14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", letterButton14, answerSet.option14);
        letter15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", letterButton15, answerSet.option15);
        letter16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", letterButton16, answerSet.option16);
        letter17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", letterButton17, answerSet.option17);
        letter18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", letterButton18, answerSet.option18);
        letter19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", letterButton19, answerSet.option19);
        letter20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", letterButton20, answerSet.option20);
        letter21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", letterButton21, answerSet.option21);
        letter22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", letterButton22, answerSet.option22);
        letter23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", letterButton23, answerSet.option23);
        letter24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", letterButton24, answerSet.option24);
        letter25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", letterButton25, answerSet.option25);
        letter26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", letterButton26, answerSet.option26);
        letter27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", letterButton27, answerSet.option27);
        letter28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", letterButton28, answerSet.option28);
        letter29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", letterButton29, answerSet.option29);
        letter30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", letterButton30, answerSet.option30);
        letter31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", letterButton31, answerSet.option31);
        letter32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", letterButton32, answerSet.option32);
        letter33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", letterButton33, answerSet.option33);
        letter34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", letterButton34, answerSet.option34);
        letter35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", letterButton35, answerSet.option35);
        letter36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", letterButton36, answerSet.option36);
        letter37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", letterButton37, answerSet.option37);
        letter38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", letterButton38, answerSet.option38);
        letter39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", letterButton39, answerSet.option39);
        letter40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", letterButton40, answerSet.option40);
        letter41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", letterButton41, answerSet.option41);
        letter42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", letterButton42, answerSet.option42);
        letter43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", letterButton43, answerSet.option43);
        letter44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", letterButton44, answerSet.option44);
        letter45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", letterButton45, answerSet.option45);
        letter46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", letterButton46, answerSet.option46);
        letter47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", letterButton47, answerSet.option47);
        letter48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", letterButton48, answerSet.option48);
        letter49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", letterButton49, answerSet.option49);
        letter50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", letterButton50, answerSet.option50);
        letter51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", letterButton51, answerSet.option51);
        letter52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", letterButton52, answerSet.option52);
        letter53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", letterButton53, answerSet.option53);
        letter54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", letterButton54, answerSet.option54);
        letter55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", letterButton55, answerSet.option55);
        letter56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", letterButton56, answerSet.option56);
        letter57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", letterButton57, answerSet.option57);
        letter58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", letterButton58, answerSet.option58);
        letter59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", letterButton59, answerSet.option59);
        letter60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", letterButton60, answerSet.option60);
        letter61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", letterButton61, answerSet.option61);
        letter62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", letterButton62, answerSet.option62);
        letter63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", letterButton63, answerSet.option63);
        letter64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", letterButton64, answerSet.option64);
        letter65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", letterButton65, answerSet.option65);
        letter66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", letterButton66, answerSet.option66);
        letter67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", letterButton67, answerSet.option67);
        letter68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", letterButton68, answerSet.option68);
        letter69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", letterButton69, answerSet.option69);
        letter70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", letterButton70, answerSet.option70);
        letter71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", letterButton71, answerSet.option71);
        letter72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", letterButton72, answerSet.option72);
        letter73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", letterButton73, answerSet.option73);
        letter74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", letterButton74, answerSet.option74);
        letter75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", letterButton75, answerSet.option75);
        letter76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", letterButton76, answerSet.option76);
        letter77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", letterButton77, answerSet.option77);
        letter78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", letterButton78, answerSet.option78);
        letter79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", letterButton79, answerSet.option79);
        letter80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", letterButton80, answerSet.option80);
        letter81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", letterButton81, answerSet.option81);
        letter82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", letterButton82, answerSet.option82);
        letter83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", letterButton83, answerSet.option83);
        letter84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", letterButton84, answerSet.option84);
        letter85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", letterButton85, answerSet.option85);
        letter86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", letterButton86, answerSet.option86);
        letter87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", letterButton87, answerSet.option87);
        letter88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", letterButton88, answerSet.option88);
        letter89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", letterButton89, answerSet.option89);
        letter90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", letterButton90, answerSet.option90);
        letter91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", letterButton91, answerSet.option91);
        letter92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", letterButton92, answerSet.option92);
        letter93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", letterButton93, answerSet.option93);
        letter94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", letterButton94, answerSet.option94);
        letter95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", letterButton95, answerSet.option95);
        letter96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", letterButton96, answerSet.option96);
        letter97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", letterButton97, answerSet.option97);
        letter98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", letterButton98, answerSet.option98);
        letter99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", letterButton99, answerSet.option99);
        letter100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", letterButton100, answerSet.option100);


        //--------------------------------------
        final Handler handler = new Handler();
        // The runnable runs on that same thread, after the constructor has returned and 500 ms
        // have passed. By then the cellsByKey entries put below and the setupGrid calls of
        // initAnswers have all run, so it reads the animate flags as they stand after answer
        // placement.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Marks an active cell as crossing when any two of its neighbours are active.
                for( int i = 1; i <= 100; i++) {
                    // The pass only ever sets hinted to true, never back to false. Up and down
                    // need no row test: adding or subtracting ten stays in the same column, so
                    // only the 1 to 100 range can be broken, as in the first and last rows.
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;
                    // Neighbours are always added in the order left, right, up, down, skipping
                    // absent ones; the switch branches below index into this order.
                    ArrayList<Integer> neighbors = new ArrayList<>();

                    // The bounds test drops numbers outside 1 to 100, and left or right outside
                    // the cell's row. For example, cell 1 gives left 0 and up -9, both dropped,
                    // leaving [2, 11].
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        neighbors.add(left);
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        neighbors.add(right);
                    }
                    if (up > 0 && up <= 100) {
                        neighbors.add(up);
                    }
                    if (down > 0 && down <= 100) {
                        neighbors.add(down);
                    }
                    // Always true. Corners keep two neighbours (cell 10 keeps 9 and 20), other
                    // border cells keep three, and inner cells keep four.
                    if (neighbors.size() >= 2) {
                        switch (neighbors.size()) {
                            // Reached only by the corners 1, 10, 91 and 100. The cell becomes
                            // hinted only when both of its neighbours and the cell itself are
                            // active.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    // hinted is a field of the shared cell object, so the change
                                    // is also seen through the matching letterN field.
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;

                            // Border cells other than corners. The pairs (0,1), (1,2) and (2,0)
                            // cover every pair of the three neighbours, and every branch also
                            // needs the cell to be active. The cell therefore becomes hinted
                            // exactly when it and any two of its neighbours are active. For cell 5
                            // the list is [4, 6, 15].
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                    // The cell's own flag is tested inside this branch. A matching
                                    // pair on an inactive cell still ends the chain, which changes
                                    // nothing, because every later branch would need the cell
                                    // active too.
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                    if(cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;

                            case 4:
                                // Same chain over six pairs: (0,1), (1,2), (2,3), (3,0), (0,2),
                                // (1,3). With all four present the list is left, right, up, down,
                                // so (0,1) is the left and right pair and (2,3) the up and down pair.
                                if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate) {
                                            if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                                cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                            }
                                }

                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(0)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(2)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                else if (cellsByKey.get("lettre_data_cross_" + neighbors.get(1)).animate
                                        && cellsByKey.get("lettre_data_cross_" + neighbors.get(3)).animate
                                        && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                            cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;

                            // Never reached: the enclosing test guarantees at least two
                            // neighbours, and no cell has more than four.
                            default:
                                break;
                        }
                    }
                }
            }
        },500); //0.5 sec delay



        //save all cells
        this.cellsByKey.put("lettre_data_cross_1", letter1);
        // Keys are put in numeric order, which fixes the map's iteration order. All hundred keys
        // must be present before the three calls below run.
        this.cellsByKey.put("lettre_data_cross_2", letter2);
        this.cellsByKey.put("lettre_data_cross_3", letter3);
        this.cellsByKey.put("lettre_data_cross_4", letter4);
        this.cellsByKey.put("lettre_data_cross_5", letter5);
        this.cellsByKey.put("lettre_data_cross_6", letter6);
        this.cellsByKey.put("lettre_data_cross_7", letter7);
        this.cellsByKey.put("lettre_data_cross_8", letter8);
        this.cellsByKey.put("lettre_data_cross_9", letter9);
        this.cellsByKey.put("lettre_data_cross_10", letter10);
        this.cellsByKey.put("lettre_data_cross_11", letter11);
        this.cellsByKey.put("lettre_data_cross_12", letter12);
        this.cellsByKey.put("lettre_data_cross_13", letter13);
        this.cellsByKey.put("lettre_data_cross_14", letter14);
        this.cellsByKey.put("lettre_data_cross_15", letter15);
        this.cellsByKey.put("lettre_data_cross_16", letter16);
        this.cellsByKey.put("lettre_data_cross_17", letter17);
        this.cellsByKey.put("lettre_data_cross_18", letter18);
        this.cellsByKey.put("lettre_data_cross_19", letter19);
        this.cellsByKey.put("lettre_data_cross_20", letter20);
        this.cellsByKey.put("lettre_data_cross_21", letter21);
        this.cellsByKey.put("lettre_data_cross_22", letter22);
        this.cellsByKey.put("lettre_data_cross_23", letter23);
        this.cellsByKey.put("lettre_data_cross_24", letter24);
        this.cellsByKey.put("lettre_data_cross_25", letter25);
        this.cellsByKey.put("lettre_data_cross_26", letter26);
        this.cellsByKey.put("lettre_data_cross_27", letter27);
        this.cellsByKey.put("lettre_data_cross_28", letter28);
        this.cellsByKey.put("lettre_data_cross_29", letter29);
        this.cellsByKey.put("lettre_data_cross_30", letter30);
        this.cellsByKey.put("lettre_data_cross_31", letter31);
        this.cellsByKey.put("lettre_data_cross_32", letter32);
        this.cellsByKey.put("lettre_data_cross_33", letter33);
        this.cellsByKey.put("lettre_data_cross_34", letter34);
        this.cellsByKey.put("lettre_data_cross_35", letter35);
        this.cellsByKey.put("lettre_data_cross_36", letter36);
        this.cellsByKey.put("lettre_data_cross_37", letter37);
        this.cellsByKey.put("lettre_data_cross_38", letter38);
        this.cellsByKey.put("lettre_data_cross_39", letter39);
        this.cellsByKey.put("lettre_data_cross_40", letter40);
        this.cellsByKey.put("lettre_data_cross_41", letter41);
        this.cellsByKey.put("lettre_data_cross_42", letter42);
        this.cellsByKey.put("lettre_data_cross_43", letter43);
        this.cellsByKey.put("lettre_data_cross_44", letter44);
        this.cellsByKey.put("lettre_data_cross_45", letter45);
        this.cellsByKey.put("lettre_data_cross_46", letter46);
        this.cellsByKey.put("lettre_data_cross_47", letter47);
        this.cellsByKey.put("lettre_data_cross_48", letter48);
        this.cellsByKey.put("lettre_data_cross_49", letter49);
        this.cellsByKey.put("lettre_data_cross_50", letter50);
        this.cellsByKey.put("lettre_data_cross_51", letter51);
        this.cellsByKey.put("lettre_data_cross_52", letter52);
        this.cellsByKey.put("lettre_data_cross_53", letter53);
        this.cellsByKey.put("lettre_data_cross_54", letter54);
        this.cellsByKey.put("lettre_data_cross_55", letter55);
        this.cellsByKey.put("lettre_data_cross_56", letter56);
        this.cellsByKey.put("lettre_data_cross_57", letter57);
        this.cellsByKey.put("lettre_data_cross_58", letter58);
        this.cellsByKey.put("lettre_data_cross_59", letter59);
        this.cellsByKey.put("lettre_data_cross_60", letter60);
        this.cellsByKey.put("lettre_data_cross_61", letter61);
        this.cellsByKey.put("lettre_data_cross_62", letter62);
        this.cellsByKey.put("lettre_data_cross_63", letter63);
        this.cellsByKey.put("lettre_data_cross_64", letter64);
        this.cellsByKey.put("lettre_data_cross_65", letter65);
        this.cellsByKey.put("lettre_data_cross_66", letter66);
        this.cellsByKey.put("lettre_data_cross_67", letter67);
        this.cellsByKey.put("lettre_data_cross_68", letter68);
        this.cellsByKey.put("lettre_data_cross_69", letter69);
        this.cellsByKey.put("lettre_data_cross_70", letter70);
        this.cellsByKey.put("lettre_data_cross_71", letter71);
        this.cellsByKey.put("lettre_data_cross_72", letter72);
        this.cellsByKey.put("lettre_data_cross_73", letter73);
        this.cellsByKey.put("lettre_data_cross_74", letter74);
        this.cellsByKey.put("lettre_data_cross_75", letter75);
        this.cellsByKey.put("lettre_data_cross_76", letter76);
        this.cellsByKey.put("lettre_data_cross_77", letter77);
        this.cellsByKey.put("lettre_data_cross_78", letter78);
        this.cellsByKey.put("lettre_data_cross_79", letter79);
        this.cellsByKey.put("lettre_data_cross_80", letter80);
        this.cellsByKey.put("lettre_data_cross_81", letter81);
        this.cellsByKey.put("lettre_data_cross_82", letter82);
        this.cellsByKey.put("lettre_data_cross_83", letter83);
        this.cellsByKey.put("lettre_data_cross_84", letter84);
        this.cellsByKey.put("lettre_data_cross_85", letter85);
        this.cellsByKey.put("lettre_data_cross_86", letter86);
        this.cellsByKey.put("lettre_data_cross_87", letter87);
        this.cellsByKey.put("lettre_data_cross_88", letter88);
        this.cellsByKey.put("lettre_data_cross_89", letter89);
        this.cellsByKey.put("lettre_data_cross_90", letter90);
        this.cellsByKey.put("lettre_data_cross_91", letter91);
        this.cellsByKey.put("lettre_data_cross_92", letter92);
        this.cellsByKey.put("lettre_data_cross_93", letter93);
        this.cellsByKey.put("lettre_data_cross_94", letter94);
        this.cellsByKey.put("lettre_data_cross_95", letter95);
        this.cellsByKey.put("lettre_data_cross_96", letter96);
        this.cellsByKey.put("lettre_data_cross_97", letter97);
        this.cellsByKey.put("lettre_data_cross_98", letter98);
        this.cellsByKey.put("lettre_data_cross_99", letter99);
        this.cellsByKey.put("lettre_data_cross_100", letter100);


        // Iterates the map that was just filled, so it must come after the puts above.
        saveCellsIfEmpty();
        // Turns every button on; update() does the reverse.
        enableLetters();
        // Must come last, because cellsForAnswer and chooseCell look up all hundred keys.
        initAnswers();
    }

    // Builds the answer list and places each answer on the grid
    private void initAnswers() {

        //Create an ArrayList of all answers and loop through that
        answerSet.items = new ArrayList<>();
        // Each Entry holds a start key, a direction and an id; cellsForAnswer takes the word's
        // length from the question stored under that id. The right and down entries for
        // lettre_data_cross_16 resolve to the same start cell, so those two words share it.
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_16", answerSet.rightDirection, 530));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_36", answerSet.rightDirection, 531));
        // Right words run toward lower numbers. For example, this start with a four-letter answer
        // would cover 54, 53, 52 and 51, so start minus length plus one has to stay inside the
        // start's row.
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_54", answerSet.rightDirection, 533));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_70", answerSet.rightDirection, 534));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_74", answerSet.rightDirection, 535));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_90", answerSet.rightDirection, 536));
        // Down words step by ten from their start, so start plus (length - 1) * 10 must not go
        // past 100.
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_50", answerSet.downDirection, 537));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_38", answerSet.downDirection, 538));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_16", answerSet.downDirection, 539));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_34", answerSet.downDirection, 540));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_3", answerSet.downDirection, 541));
        answerSet.items.add(answerSet.new Entry("lettre_data_cross_11", answerSet.downDirection, 542));
        // answers now refers to answerSet.items, and the loop walks the entries in the order they
        // were added.
        answers = answerSet.items;

        for (GridConfigB.Entry answer: answers) {

            // text, detail and score carry this entry's start key, direction and question id.
            String key = answer.text;
            String direction = answer.detail;
            Integer wordId = answer.score;

            // Set the Letters
            ArrayList<LetterCell2> list = new ArrayList<>();

            // Replaces the empty list created just above.
            list = cellsForAnswer(key, direction, wordId);
            // setupGrid has already run for earlier entries when this one is chosen, so any grid
            // state those calls changed is visible to chooseCell.
            LetterCell2 selectedCell = chooseCell(list);
            // The chosen cell receives the question id, the plain button style from GameSettings,
            // and the full cell list of its word.
            selectedCell.setupGrid(wordId, GameSettings.getLetterButtonPlain11Vs(), list);

            // Save the answer Grid-info and cells involved.
            placedCells.add(selectedCell);

            // Cells are queued only while GameSettings reports the data as not loaded. The flag is
            // set only after the loop, so in that case all twelve chosen cells are queued.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(selectedCell);
            }

            // When counting is enabled, the question count in GameSettings grows by one per entry,
            // which is twelve per construction.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // Set only after the loop, so the test above sees the same value for every entry.
        GameSettings.setDataLoaded(true);
        // addCells must run before updateFinalCheck, which counts over cellList.
        addCells(placedCells);
        updateFinalCheck();
    }

    // Save the cells if they aren't previously saved in db
    private void saveCellsIfEmpty() {
        // This first result is discarded; only the size from the second call is tested.
        wordStore.database.getLettres();
        // If any row exists, nothing is inserted and the stored rows stay as they are. On an empty
        // store, one row per key goes in, key 1 first, each with the same fixed values.
        if (wordStore.database.getLettres().size() == 0) {
            for (String s: cellsByKey.keySet()) {
                dbHelper.insertLettreDataCross(
                        s,
                        "false",
                        0,
                        1, 1, 1
                );
            }
        }
    }

    // Disable every letter button of the grid
    @Override
    public final void update() {
        // Walks keys 1 to 100 by number rather than iterating the map, so all hundred keys must be
        // present.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Called from the constructor before answers are placed, so every button starts enabled.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    // Opens the level ladder screen with the details of the question
    @Override
    public final void showQuestion(Integer numero_of_question_from_carte_cross_online,
                        ArrayList<Integer> position_of_lettre_commun_afficher,
                        ArrayList<String> name_of_lettre_reponse_afficher,
                        Integer time_cheat_carte_cross,
                        String name_principal_button,
                        Integer facebook_carte_cross,
                        Integer twitter_carte_cross,
                        Integer unity_carte_cross) {

        // Targets Level_Ladder_online_Vs; each parameter is passed under its own extra key.
        Intent launch_level_ladder_online_activity = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);

        ((Carte_Cross_Question_Vs) context).regularExit = false;

        // This extra key is spelled numero_of_question_from_catre_cross_online, unlike the
        // parameter name, so the receiving screen must read exactly this string.
        launch_level_ladder_online_activity.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_carte_cross_online);
        launch_level_ladder_online_activity.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        launch_level_ladder_online_activity.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // Carries the value computed once by updateFinalCheck during construction, not a fresh
        // count.
        launch_level_ladder_online_activity.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkFinalAnswer);
        launch_level_ladder_online_activity.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        launch_level_ladder_online_activity.putExtra("name_principal_button", name_principal_button);
        launch_level_ladder_online_activity.putExtra("facebook_carte_cross", facebook_carte_cross);
        launch_level_ladder_online_activity.putExtra("twitter_carte_cross", twitter_carte_cross);
        launch_level_ladder_online_activity.putExtra("unity_carte_cross", unity_carte_cross);

        // regularExit was set to false above whether or not this branch runs. The new screen is
        // started and this one closed only when GameSettings.getMyTurn() is true; otherwise the
        // built intent is dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(launch_level_ladder_online_activity);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    // Save the list of placed cells in an arrayList
    private void addCells(ArrayList<LetterCell2> list) {
        // Appends each cell, so a second call would add the same cells again; the constructor
        // calls it once.
        for (LetterCell2 cell: list) {
            cellList.add(cell);
        }
    }

    // Get the number of unsolved cells, and allow the user to answer the final answer
    // when Puzzle size is one away from completion
    private void updateFinalCheck() {
        // Counts each entry whose complete flag is false. With twelve entries, eleven complete and
        // one open gives 1, which sets the flag; two open gives 2 and leaves it false.
        for (LetterCell2 cell: cellList) {
            if(!cell.complete) {
                unsolvedCount++;
            }
        }
        // Zero also qualifies, so a fully solved grid sets the flag too.
        if(unsolvedCount <= 1) {
            checkFinalAnswer = true;
        }
    }
    /**
     * Fetches the questions stored under answerId and returns the length of the first question's
     * answer; an empty result makes get(0) throw. Each call also overwrites wordList, currentWord
     * and wordLength.
     */
    private Integer getWordLength(Integer answerId) {
        wordList = new ArrayList<>();
        wordList = wordStore.getQuestionsByLadder(answerId);
        currentWord = wordList.get(0);
        wordLength = currentWord.answer.length();
        return  wordLength;
    }

    //Find the cells upon which an answer could be played on
    private ArrayList<LetterCell2> cellsForAnswer(String key, String direction, Integer wordid) {
        ArrayList<LetterCell2> list = new ArrayList<>();

        // answerStart becomes the number of the first cell, scanning 1 to 100, whose letter field
        // equals key. If none matches it stays 0, and both loops then begin at
        // lettre_data_cross_0, which is not in the map, so null goes into the list.
        Integer answerStart = 0;
        for (int i = 1; i <= 100; i++) {
            // The scan stops at the first match, so if two cells had the same letter value, the
            // lower number would win.
            String thisCellKey = cellsByKey.get("lettre_data_cross_" + i).letter;
            if (key.equals(thisCellKey)) {
                answerStart = i;
                break;
            }
        }

        if(direction.equals(rightDirection)) {
            // For start 16 and a four-letter answer the bound is 16 + 1 - 4 = 13, giving 16, 15,
            // 14, 13. The bound is re-evaluated on every check, so getWordLength queries the
            // repository once per iteration. No row test is made.
            for(int i = answerStart; i >= answerStart + 1 - getWordLength(wordid); i--) {
                list.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }else if(direction.equals(downDirection)) {
            // For start 16 and length 4 the bound is 16 + 3 * 10 = 46, giving 16, 26, 36, 46. As
            // above, getWordLength runs on every check.
            for(int i = answerStart; i <= answerStart + (getWordLength(wordid) - 1) * 10; i+=10) {
                list.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        return list;
    }

    // Pick the cell of a word that holds the answer: one with a single active neighbour,
    // else one lying between two active neighbours, else the first cell of the word
    private LetterCell2 chooseCell(ArrayList<LetterCell2> list) {

        // Works on a reversed copy, so the caller's list keeps its order. For the right word [16,
        // 15, 14, 13], the scan order here is 13, 14, 15, 16.
        ArrayList<LetterCell2> oneCellFreeNeighborList = new ArrayList<>();
        for (LetterCell2 acell: list) {
            oneCellFreeNeighborList.add(acell);
        }
        Collections.reverse(oneCellFreeNeighborList);

        LetterCell2 chosenCell = null;

        // First pass. Each cell's grid number is found by matching letter fields over all hundred
        // cells, without a break, and its active neighbours are counted. A cell with exactly one
        // active neighbour sets chosenCell, and later matches overwrite earlier ones. So if 13 and
        // 16 both qualify, 16, the start of the word, is returned.
        for(LetterCell2 aCell: oneCellFreeNeighborList) {
            for(int i = 1; i <= 100; i++) {
                // Unlike cellsForAnswer, equals is called on the scanned cell's letter, so every
                // cell's letter must be non-null here.
                String thisCellKey = cellsByKey.get("lettre_data_cross_" + i).letter;
                if(thisCellKey.equals(aCell.letter)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;
                    ArrayList<Integer> neighbors = new ArrayList<>();

                    // Unlike the hint pass, only neighbours whose animate flag is set are
                    // collected, so the count is of active neighbours, not grid neighbours.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                            neighbors.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                            neighbors.add(right);
                        }
                    }
                    if (up > 0 && up <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + up).animate) {
                            neighbors.add(up);
                        }
                    }
                    if (down > 0 && down <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + down).animate) {
                            neighbors.add(down);
                        }
                    }
                    // Only the count matters here, not which side the neighbour is on; the cell's
                    // own animate flag is not checked.
                    if (neighbors.size() > 0) {
                        switch (neighbors.size()) {
                            case 1:
                                chosenCell = aCell;
                                break;


                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Second pass, run only when no cell had exactly one active neighbour. As before, the last
        // qualifying cell in scan order wins.
        if(chosenCell == null) {
            for(LetterCell2 aCell: oneCellFreeNeighborList) {
                for(int i = 1; i <= 100; i++) {
                    String thisCellKey = cellsByKey.get("lettre_data_cross_" + i).letter;
                    if(thisCellKey.equals(aCell.letter)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;
                        ArrayList<Integer> neighbors = new ArrayList<>();

                        // Same collection as the first pass; the order left, right, up, down
                        // matters for the difference test below.
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                                neighbors.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                                neighbors.add(right);
                            }
                        }
                        if (up > 0 && up <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + up).animate) {
                                neighbors.add(up);
                            }
                        }
                        if (down > 0 && down <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + down).animate) {
                                neighbors.add(down);
                            }
                        }
                        if (neighbors.size() > 0) {
                            switch (neighbors.size()) {
                                // With the flags unchanged since the first pass, no cell reaches
                                // this point with one neighbour, because the first pass would have
                                // chosen it. In practice only the two-neighbour case is evaluated.
                                case 1:
                                case 2:
                                    //Check whether the two neighbours lie on opposite sides of the cell.
                                    if(neighbors.get(0) - neighbors.get(1) == 2 ||
                                            neighbors.get(0) - neighbors.get(1) == -2 ||
                                            neighbors.get(0) - neighbors.get(1) == 20 ||
                                            neighbors.get(0) - neighbors.get(1) == -20) {
                                        // Because neighbours are added left, right, up, down, the
                                        // differences that actually occur are -2 (left with right)
                                        // and -20 (up with down). For cell 45 with 44 and 46
                                        // active, 44 - 46 = -2 and the cell is chosen; with 44 and
                                        // 35 active, 44 - 35 = 9 and it is not.
                                        chosenCell = aCell;
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Last resort: the final element of the reversed copy, which is the word's first cell. An
        // empty list makes get(-1) throw an IndexOutOfBoundsException.
        if(chosenCell == null) {
            chosenCell = oneCellFreeNeighborList.get(oneCellFreeNeighborList.size() - 1);
        }

        return chosenCell;
    }

    /**
     * Acts on the key held in SelectionState. The literal lettre_data_cross_i is not one of the
     * hundred map keys, so it is filtered out along with null. Any other key must be in the map,
     * or the lookup gives null and the call throws. revealLetters runs only when
     * GameSettings.getWordFlashEnabled() is true.
     */
    @Override
    public final void showBonus() {
        if ((GameSettings.getWordFlashEnabled()) && (SelectionState.getDataKey() != null) && !(SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
            cellsByKey.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Same key checks as showBonus but with no GameSettings condition; solveAll runs on the
     * selected cell.
     */
    @Override
    public final void markFound() {
        if (((SelectionState.getDataKey() != null)) && !(SelectionState.getDataKey().equals("lettre_data_cross_i"))) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Same key checks again, with refreshColors applied to the selected cell.
     */
    @Override
    public final void markMissed() {
        if ((SelectionState.getDataKey() != null) && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Uses the key passed in rather than SelectionState, and also skips the empty string; any
     * other key must be a map key. The outer if has no braces and covers only the nested if.
     */
    @Override
    public final void markSolved(String key)
    {
        if(key != null && !key.equals("lettre_data_cross_i"))
            if (!key.equals("")) {
                cellsByKey.get(key).solveAllWithHint();
            }
    }
}
