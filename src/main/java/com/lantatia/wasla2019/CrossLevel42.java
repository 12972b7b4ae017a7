/*
 * Builds and runs a 10-by-10 crossword board of 100 letter buttons inside the
 * Carte_Cross_Question_Vs activity. Cells are addressed by the keys lettre_data_cross_1 to
 * lettre_data_cross_100 in row-major order. The constructor binds each button to a LetterCell2,
 * fills cellsByKey and seeds one save row per key when the store is empty. It then sets up sixteen
 * fixed words, each given by a start key, a direction and a ladder number whose answer length
 * comes from ProfileRepository. For each word one cell is picked and configured, and from the
 * picked cells it records whether at most one is still incomplete; half a second later a pass
 * flags lettered cells that touch at least two lettered neighbours. The CrossLevel callbacks then
 * act on the selected cell, or hand a question off to Level_Ladder_online_Vs on the player's turn.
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
 * Implements the CrossLevel callbacks for one fixed board. Each of the 100 buttons and cells has
 * its own field, but every lookup by number goes through cellsByKey instead.
 */
public final class CrossLevel42 implements CrossLevel {

    /**
     * After setupAnswers this points at the same list as crossData.items. Each entry names a start
     * key, a direction and a ladder number.
     */
    public ArrayList<GridConfigD.Entry> answers = new ArrayList<>();
    /**
     * Created in the constructor before any cell, because the cells read its option1 to option100
     * values; setupAnswers later stores the word entries in its items list.
     */
    public GridConfigD crossData;
    /**
     * Maps lettre_data_cross_N to the cell built for button N. The LinkedHashMap keeps insertion
     * order 1 to 100, which initSaveDataIfEmpty follows when it writes rows. Every numeric lookup
     * here builds the key from an index, so an index outside 1..100 gets null back from the map.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Used only to write the initial save rows in initSaveDataIfEmpty.
     */
    CrossDatabase helper;
    /**
     * Reads the saved letter rows and the questions for a ladder number, whose first answer gives
     * each word's length.
     */
    ProfileRepository dataStore;
    /**
     * Always used as the Carte_Cross_Question_Vs activity: every use casts it, so any other
     * Context fails with ClassCastException.
     */
    Context context;

    /**
     * One picked cell per word entry, in entry order, filled by setupAnswers; if two entries
     * picked the same cell it would appear twice.
     */
    ArrayList<LetterCell2> solvedCells = new ArrayList<>();

    /**
     * Compared with each entry's direction in collectCells; a direction equal to neither string
     * collects no cells for that word.
     */
    String directionRight = "right";
    String directionDown = "down";

    /**
     * items and firstItem are overwritten by every getWordLength call, so after construction they
     * hold the last word looked up.
     */
    ArrayList<Question> items;
    Question firstItem;
    /**
     * Length of the last answer looked up; public, but only assigned inside getWordLength.
     */
    public Integer wordLength;

    /**
     * Set true by updateFinalState when at most one picked cell is incomplete, and sent with every
     * question hand-off in showQuestion.
     */
    Boolean finalAnswer = false;
    /**
     * Filled once by storeCells from solvedCells, then scanned by updateFinalState.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Count of incomplete cells in allCells. It is never reset, so the count is right only because
     * updateFinalState runs once per instance.
     */
    Integer unsolvedCount = 0;

    /**
     * Needs the activity's layout to be in place already. The order is: bind buttons, build cells,
     * schedule the crossing pass, fill the map, seed save rows, enable buttons, set up words.
     */
    public CrossLevel42(Context context) {
        // Deliberately crashes when running under another package name
        if (!((Carte_Cross_Question_Vs) context).getPackageName().equals("com.lantatia.wasla2019")) {
            ((String) null).getBytes();
            return;
        }

        // Stored first, since every later step reaches the activity through this field.
        this.context = context;
        // Both helpers wrap the same activity; helper only writes the seed rows, while dataStore
        // reads rows and questions.
        this.helper = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));
        this.dataStore = new ProfileRepository(((Carte_Cross_Question_Vs) this.context));
        // Must exist before the cells below, which each take one of its option fields.
        this.crossData = new GridConfigD();

        // Looks up btn_lettre_1 to btn_lettre_100 in the activity's current layout. findViewById
        // returns null for an id the layout lacks, and update and enableLetterButtons later call
        // setEnabled on every button.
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

        // Each cell gets the activity, its key, its button and the matching option from
        // GridConfigD. The key string here must equal the one it is stored under in cellsByKey
        // below, since collectCells compares cells by that value.
        cell1 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_1", letterButton1, crossData.option1);
        cell2 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_2", letterButton2, crossData.option2);
        cell3 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_3", letterButton3, crossData.option3);
        cell4 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_4", letterButton4, crossData.option4);
        cell5 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_5", letterButton5, crossData.option5);
        cell6 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_6", letterButton6, crossData.option6);
        cell7 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_7", letterButton7, crossData.option7);
        cell8 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_8", letterButton8, crossData.option8);
        cell9 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_9", letterButton9, crossData.option9);
        cell10 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_10", letterButton10, crossData.option10);
        cell11 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_11", letterButton11, crossData.option11);
        cell12 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_12", letterButton12, crossData.option12);
        cell13 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_13", letterButton13, crossData.option13);
        cell14 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_14", letterButton14, crossData.option14);
        cell15 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_15", letterButton15, crossData.option15);
        cell16 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_16", letterButton16, crossData.option16);
        cell17 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_17", letterButton17, crossData.option17);
        cell18 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_18", letterButton18, crossData.option18);
        cell19 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_19", letterButton19, crossData.option19);
        cell20 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_20", letterButton20, crossData.option20);
        cell21 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_21", letterButton21, crossData.option21);
        cell22 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_22", letterButton22, crossData.option22);
        cell23 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_23", letterButton23, crossData.option23);
        cell24 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_24", letterButton24, crossData.option24);
        cell25 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_25", letterButton25, crossData.option25);
        cell26 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_26", letterButton26, crossData.option26);
        cell27 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_27", letterButton27, crossData.option27);
        cell28 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_28", letterButton28, crossData.option28);
        cell29 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_29", letterButton29, crossData.option29);
        cell30 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_30", letterButton30, crossData.option30);
        cell31 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_31", letterButton31, crossData.option31);
        cell32 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_32", letterButton32, crossData.option32);
        cell33 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_33", letterButton33, crossData.option33);
        cell34 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_34", letterButton34, crossData.option34);
        cell35 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_35", letterButton35, crossData.option35);
        cell36 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_36", letterButton36, crossData.option36);
        cell37 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_37", letterButton37, crossData.option37);
        cell38 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_38", letterButton38, crossData.option38);
        cell39 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_39", letterButton39, crossData.option39);
        cell40 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_40", letterButton40, crossData.option40);
        cell41 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_41", letterButton41, crossData.option41);
        cell42 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_42", letterButton42, crossData.option42);
        cell43 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_43", letterButton43, crossData.option43);
        cell44 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_44", letterButton44, crossData.option44);
        cell45 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_45", letterButton45, crossData.option45);
        cell46 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_46", letterButton46, crossData.option46);
        cell47 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_47", letterButton47, crossData.option47);
        cell48 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_48", letterButton48, crossData.option48);
        cell49 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_49", letterButton49, crossData.option49);
        cell50 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_50", letterButton50, crossData.option50);
        cell51 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_51", letterButton51, crossData.option51);
        cell52 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_52", letterButton52, crossData.option52);
        cell53 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_53", letterButton53, crossData.option53);
        cell54 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_54", letterButton54, crossData.option54);
        cell55 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_55", letterButton55, crossData.option55);
        cell56 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_56", letterButton56, crossData.option56);
        cell57 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_57", letterButton57, crossData.option57);
        cell58 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_58", letterButton58, crossData.option58);
        cell59 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_59", letterButton59, crossData.option59);
        cell60 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_60", letterButton60, crossData.option60);
        cell61 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_61", letterButton61, crossData.option61);
        cell62 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_62", letterButton62, crossData.option62);
        cell63 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_63", letterButton63, crossData.option63);
        cell64 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_64", letterButton64, crossData.option64);
        cell65 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_65", letterButton65, crossData.option65);
        cell66 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_66", letterButton66, crossData.option66);
        cell67 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_67", letterButton67, crossData.option67);
        cell68 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_68", letterButton68, crossData.option68);
        cell69 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_69", letterButton69, crossData.option69);
        cell70 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_70", letterButton70, crossData.option70);
        cell71 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_71", letterButton71, crossData.option71);
        cell72 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_72", letterButton72, crossData.option72);
        cell73 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_73", letterButton73, crossData.option73);
        cell74 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_74", letterButton74, crossData.option74);
        cell75 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_75", letterButton75, crossData.option75);
        cell76 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_76", letterButton76, crossData.option76);
        cell77 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_77", letterButton77, crossData.option77);
        cell78 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_78", letterButton78, crossData.option78);
        cell79 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_79", letterButton79, crossData.option79);
        cell80 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_80", letterButton80, crossData.option80);
        cell81 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_81", letterButton81, crossData.option81);
        cell82 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_82", letterButton82, crossData.option82);
        cell83 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_83", letterButton83, crossData.option83);
        cell84 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_84", letterButton84, crossData.option84);
        cell85 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_85", letterButton85, crossData.option85);
        cell86 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_86", letterButton86, crossData.option86);
        cell87 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_87", letterButton87, crossData.option87);
        cell88 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_88", letterButton88, crossData.option88);
        cell89 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_89", letterButton89, crossData.option89);
        cell90 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_90", letterButton90, crossData.option90);
        cell91 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_91", letterButton91, crossData.option91);
        cell92 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_92", letterButton92, crossData.option92);
        cell93 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_93", letterButton93, crossData.option93);
        cell94 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_94", letterButton94, crossData.option94);
        cell95 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_95", letterButton95, crossData.option95);
        cell96 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_96", letterButton96, crossData.option96);
        cell97 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_97", letterButton97, crossData.option97);
        cell98 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_98", letterButton98, crossData.option98);
        cell99 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_99", letterButton99, crossData.option99);
        cell100 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_100", letterButton100, crossData.option100);

        // Marks letter cells that have two adjacent letter neighbours as crossing cells
        new Handler().postDelayed(new Runnable() {
            // The no-argument Handler posts to the constructing thread's looper, so this runs
            // about 500 ms later, after the constructor has returned. By then cellsByKey is full
            // and setupAnswers has finished, so pickCell never sees the hinted flags set here.
            @Override
            public void run() {
                for (int i = 1; i <= 100; i++) {
                    // Index arithmetic for ten columns in row-major order. For i = 20 it gives
                    // left 19, right 21, top 10 and bottom 30; the checks below drop 21 because 20
                    // ends its row.
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bot = i + 10;
                    // The neighbour list is filled by index range only, not by hasLetter. Its size
                    // therefore depends only on where i sits. It is 2 for corners 1, 10, 91 and
                    // 100, 3 for the other edge cells, and 4 for the inner cells.
                    ArrayList<Integer> lettersAroundUnderDir = new ArrayList<>();
                    // The i % 10 != 1 test stops the first column (1, 11, ..., 91) from taking the
                    // previous row's last cell as its left neighbour; without it cell 11 would
                    // pair with 10.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        lettersAroundUnderDir.add(left);
                    }
                    // Likewise i % 10 != 0 keeps cells 10, 20, ..., 100 from taking the next row's
                    // first cell, such as 21 for cell 20.
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        lettersAroundUnderDir.add(right);
                    }
                    // For the top row, top is 0 or below; for the bottom row, bot is 101 or above.
                    // These range tests drop those neighbours.
                    if (top > 0 && top <= 100) {
                        lettersAroundUnderDir.add(top);
                    }
                    if (bot > 0 && bot <= 100) {
                        lettersAroundUnderDir.add(bot);
                    }

                    // Every index gets two to four entries, so each cell lands in one of the three
                    // cases below.
                    if (lettersAroundUnderDir.size() >= 2) {
                        // Neighbours are added in the order left, right, top, bottom. Each case
                        // tests every pair of list entries. The cell is marked only if it has a
                        // letter itself and both members of one such pair do too.
                        switch (lettersAroundUnderDir.size()) {
                            case 2:
                                // Only corners 1, 10, 91 and 100 reach this case. Cell 1 checks
                                // right (2) and bottom (11). Cell 100 checks left (99) and top (90).
                                if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(1)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    // A corner has only two neighbours, so the cell and both of
                                    // them must carry letters.
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // The pairs (0,1), (1,2) and (2,0) cover every pair of three, so an
                            // edge cell is flagged when it and any two of its three neighbours
                            // carry letters. Cell 5 checks 4+6, 6+15 and 15+4; cell 11 lists 12, 1
                            // and 21.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(2)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // Pairs tested are left+right, right+top, top+bottom, bottom+left,
                            // left+top and right+bottom. For cell 45 that means 44+46, 46+35,
                            // 35+55, 55+44, 44+35 and 46+55.
                            case 4:
                                // The six pairs cover every pair among four, so a bend such as
                                // left plus top counts as well as a straight line. The else-if
                                // chain stops at the first matching pair, but every branch sets
                                // the same flag, so the order does not change the result.
                                if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(2)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(3)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(0)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(0)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(2)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if (cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(1)).animate && cellsByKey.get("lettre_data_cross_" + lettersAroundUnderDir.get(3)).animate && cellsByKey.get("lettre_data_cross_" + i).animate) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // Not reached, given the list sizes above.
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);

        // Filled after the crossing pass is scheduled but before it runs. collectCells, pickCell
        // and setupAnswers, which run later in this constructor, also need every entry.
        cellsByKey.put("lettre_data_cross_1", cell1);
        cellsByKey.put("lettre_data_cross_2", cell2);
        cellsByKey.put("lettre_data_cross_3", cell3);
        cellsByKey.put("lettre_data_cross_4", cell4);
        cellsByKey.put("lettre_data_cross_5", cell5);
        cellsByKey.put("lettre_data_cross_6", cell6);
        cellsByKey.put("lettre_data_cross_7", cell7);
        cellsByKey.put("lettre_data_cross_8", cell8);
        cellsByKey.put("lettre_data_cross_9", cell9);
        cellsByKey.put("lettre_data_cross_10", cell10);
        cellsByKey.put("lettre_data_cross_11", cell11);
        cellsByKey.put("lettre_data_cross_12", cell12);
        cellsByKey.put("lettre_data_cross_13", cell13);
        cellsByKey.put("lettre_data_cross_14", cell14);
        cellsByKey.put("lettre_data_cross_15", cell15);
        cellsByKey.put("lettre_data_cross_16", cell16);
        cellsByKey.put("lettre_data_cross_17", cell17);
        cellsByKey.put("lettre_data_cross_18", cell18);
        cellsByKey.put("lettre_data_cross_19", cell19);
        cellsByKey.put("lettre_data_cross_20", cell20);
        cellsByKey.put("lettre_data_cross_21", cell21);
        cellsByKey.put("lettre_data_cross_22", cell22);
        cellsByKey.put("lettre_data_cross_23", cell23);
        cellsByKey.put("lettre_data_cross_24", cell24);
        cellsByKey.put("lettre_data_cross_25", cell25);
        cellsByKey.put("lettre_data_cross_26", cell26);
        cellsByKey.put("lettre_data_cross_27", cell27);
        cellsByKey.put("lettre_data_cross_28", cell28);
        cellsByKey.put("lettre_data_cross_29", cell29);
        cellsByKey.put("lettre_data_cross_30", cell30);
        cellsByKey.put("lettre_data_cross_31", cell31);
        cellsByKey.put("lettre_data_cross_32", cell32);
        cellsByKey.put("lettre_data_cross_33", cell33);
        cellsByKey.put("lettre_data_cross_34", cell34);
        cellsByKey.put("lettre_data_cross_35", cell35);
        cellsByKey.put("lettre_data_cross_36", cell36);
        cellsByKey.put("lettre_data_cross_37", cell37);
        cellsByKey.put("lettre_data_cross_38", cell38);
        cellsByKey.put("lettre_data_cross_39", cell39);
        cellsByKey.put("lettre_data_cross_40", cell40);
        cellsByKey.put("lettre_data_cross_41", cell41);
        cellsByKey.put("lettre_data_cross_42", cell42);
        cellsByKey.put("lettre_data_cross_43", cell43);
        cellsByKey.put("lettre_data_cross_44", cell44);
        cellsByKey.put("lettre_data_cross_45", cell45);
        cellsByKey.put("lettre_data_cross_46", cell46);
        cellsByKey.put("lettre_data_cross_47", cell47);
        cellsByKey.put("lettre_data_cross_48", cell48);
        cellsByKey.put("lettre_data_cross_49", cell49);
        cellsByKey.put("lettre_data_cross_50", cell50);
        cellsByKey.put("lettre_data_cross_51", cell51);
        cellsByKey.put("lettre_data_cross_52", cell52);
        cellsByKey.put("lettre_data_cross_53", cell53);
        cellsByKey.put("lettre_data_cross_54", cell54);
        cellsByKey.put("lettre_data_cross_55", cell55);
        cellsByKey.put("lettre_data_cross_56", cell56);
        cellsByKey.put("lettre_data_cross_57", cell57);
        cellsByKey.put("lettre_data_cross_58", cell58);
        cellsByKey.put("lettre_data_cross_59", cell59);
        cellsByKey.put("lettre_data_cross_60", cell60);
        cellsByKey.put("lettre_data_cross_61", cell61);
        cellsByKey.put("lettre_data_cross_62", cell62);
        cellsByKey.put("lettre_data_cross_63", cell63);
        cellsByKey.put("lettre_data_cross_64", cell64);
        cellsByKey.put("lettre_data_cross_65", cell65);
        cellsByKey.put("lettre_data_cross_66", cell66);
        cellsByKey.put("lettre_data_cross_67", cell67);
        cellsByKey.put("lettre_data_cross_68", cell68);
        cellsByKey.put("lettre_data_cross_69", cell69);
        cellsByKey.put("lettre_data_cross_70", cell70);
        cellsByKey.put("lettre_data_cross_71", cell71);
        cellsByKey.put("lettre_data_cross_72", cell72);
        cellsByKey.put("lettre_data_cross_73", cell73);
        cellsByKey.put("lettre_data_cross_74", cell74);
        cellsByKey.put("lettre_data_cross_75", cell75);
        cellsByKey.put("lettre_data_cross_76", cell76);
        cellsByKey.put("lettre_data_cross_77", cell77);
        cellsByKey.put("lettre_data_cross_78", cell78);
        cellsByKey.put("lettre_data_cross_79", cell79);
        cellsByKey.put("lettre_data_cross_80", cell80);
        cellsByKey.put("lettre_data_cross_81", cell81);
        cellsByKey.put("lettre_data_cross_82", cell82);
        cellsByKey.put("lettre_data_cross_83", cell83);
        cellsByKey.put("lettre_data_cross_84", cell84);
        cellsByKey.put("lettre_data_cross_85", cell85);
        cellsByKey.put("lettre_data_cross_86", cell86);
        cellsByKey.put("lettre_data_cross_87", cell87);
        cellsByKey.put("lettre_data_cross_88", cell88);
        cellsByKey.put("lettre_data_cross_89", cell89);
        cellsByKey.put("lettre_data_cross_90", cell90);
        cellsByKey.put("lettre_data_cross_91", cell91);
        cellsByKey.put("lettre_data_cross_92", cell92);
        cellsByKey.put("lettre_data_cross_93", cell93);
        cellsByKey.put("lettre_data_cross_94", cell94);
        cellsByKey.put("lettre_data_cross_95", cell95);
        cellsByKey.put("lettre_data_cross_96", cell96);
        cellsByKey.put("lettre_data_cross_97", cell97);
        cellsByKey.put("lettre_data_cross_98", cell98);
        cellsByKey.put("lettre_data_cross_99", cell99);
        cellsByKey.put("lettre_data_cross_100", cell100);

        // Save rows are seeded before the words are set up, and all buttons are enabled before
        // setupAnswers configures the picked cells.
        initSaveDataIfEmpty();
        enableLetterButtons();
        setupAnswers();
    }

    /**
     * Declares the board's sixteen words. For each one it collects the cells from the start key
     * along the direction, using the answer length of its ladder number, picks one of those cells
     * and configures it with the word's number and cells. It then marks the data as loaded and
     * computes finalAnswer.
     */
    private void setupAnswers() {
        // A fresh list on each call, so running this again does not duplicate entries.
        crossData.items = new ArrayList<>();
        // Each entry holds a start key, a direction and a ladder number. The right words are
        // collected from the start index downward: start 10 with number 557 and a four-letter
        // answer covers 10, 9, 8, 7.
        crossData.items.add(crossData.new Entry("lettre_data_cross_10", crossData.rightDirection, 557));
        crossData.items.add(crossData.new Entry("lettre_data_cross_15", crossData.rightDirection, 558));
        crossData.items.add(crossData.new Entry("lettre_data_cross_30", crossData.rightDirection, 559));
        crossData.items.add(crossData.new Entry("lettre_data_cross_35", crossData.rightDirection, 560));
        crossData.items.add(crossData.new Entry("lettre_data_cross_49", crossData.rightDirection, 561));
        crossData.items.add(crossData.new Entry("lettre_data_cross_54", crossData.rightDirection, 562));
        crossData.items.add(crossData.new Entry("lettre_data_cross_70", crossData.rightDirection, 563));
        crossData.items.add(crossData.new Entry("lettre_data_cross_77", crossData.rightDirection, 564));
        crossData.items.add(crossData.new Entry("lettre_data_cross_94", crossData.rightDirection, 565));
        // The down words run from the start key in steps of ten: start 74 with a three-letter
        // answer covers 74, 84, 94.
        crossData.items.add(crossData.new Entry("lettre_data_cross_9", crossData.downDirection, 566));
        crossData.items.add(crossData.new Entry("lettre_data_cross_7", crossData.downDirection, 567));
        crossData.items.add(crossData.new Entry("lettre_data_cross_5", crossData.downDirection, 568));
        crossData.items.add(crossData.new Entry("lettre_data_cross_74", crossData.downDirection, 569));
        crossData.items.add(crossData.new Entry("lettre_data_cross_53", crossData.downDirection, 570));
        crossData.items.add(crossData.new Entry("lettre_data_cross_2", crossData.downDirection, 571));
        crossData.items.add(crossData.new Entry("lettre_data_cross_51", crossData.downDirection, 572));

        // The same list object, not a copy, so a change through either name shows in both.
        answers = crossData.items;
        for (GridConfigD.Entry answer : answers) {
            // text holds the start key, detail the direction and score the ladder number, matching
            // the constructor calls above.
            String childName = answer.text;
            String dir = answer.detail;
            Integer ReponseNumber = answer.score;
            ArrayList<LetterCell2> cellsForReponse = new ArrayList<>();
            cellsForReponse = collectCells(childName, dir, ReponseNumber);
            LetterCell2 bestCell = pickCell(cellsForReponse);
            // The picked cell receives the ladder number, a button style value from GameSettings
            // and the whole word's cell list, in start-to-end order.
            bestCell.setupGrid(ReponseNumber, GameSettings.getLetterButtonPlain11Vs(), cellsForReponse);

            // Recorded in entry order; storeCells and updateFinalState work only on these picked
            // cells, not on all 100.
            solvedCells.add(bestCell);

            // Pending entries are queued only while GameSettings reports data not yet loaded. This
            // method sets that flag true below, so a board built later queues nothing unless the
            // flag is cleared again.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(bestCell);
            }
            // When counting is on, the question count grows by one per entry, sixteen per call.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        // updateFinalState scans allCells, so storeCells has to run before it.
        GameSettings.setDataLoaded(true);
        storeCells(solvedCells);
        updateFinalState();
    }

    /**
     * Seeds one save row per key, but only when the stored letter list is empty.
     */
    private void initSaveDataIfEmpty() {
        dataStore.database.getLettres();
        // An empty store gets 100 rows in key order 1 to 100. A store with any rows, even a
        // partial set, is left as it is.
        if (dataStore.database.getLettres().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                // Each row starts with the text "false" and the numbers 0, 1, 1, 1.
                helper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables every one of the hundred buttons; enableLetterButtons reverses this. Both assume
     * all 100 keys are present.
     */
    @Override
    public void update() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables all hundred buttons; the constructor calls it before the words are set up.
     */
    private void enableLetterButtons() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Packs the question number, the positions and letters of the shared letters, finalAnswer and
     * the three counters into an Intent for Level_Ladder_online_Vs.
     */
    @Override
    public void showQuestion(Integer questionId,
                                 ArrayList<Integer> commonLetters,
                                 ArrayList<String> correctCommonLetters,
                                 Integer ladderPrice,
                                 String principalMoney,
                                 Integer facebookCnt,
                                 Integer twitterCnt,
                                 Integer unityCnt) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        // regularExit is cleared above, before the turn check, so it stays false even when no
        // screen is launched.
        Intent intent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionId);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetters);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", correctCommonLetters);
        // The value computed by updateFinalState during construction; nothing here recomputes it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        intent.putExtra("time_cheat_carte_cross", ladderPrice);
        intent.putExtra("name_principal_button", principalMoney);
        intent.putExtra("facebook_carte_cross", facebookCnt);
        intent.putExtra("twitter_carte_cross", twitterCnt);
        intent.putExtra("unity_carte_cross", unityCnt);

        // Only on the player's own turn is the ladder screen started and this activity closed;
        // otherwise the Intent is dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends every cell in order and keeps duplicates. It is called once, so allCells then
     * matches solvedCells.
     */
    private void storeCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 cell : cells) {
            allCells.add(cell);
        }
    }

    /**
     * Counts the picked cells whose complete flag is false.
     */
    private void updateFinalState() {
        for (LetterCell2 c : allCells) {
            if (!(c.complete)) {
                unsolvedCount++;
            }
        }
        // With sixteen picked cells, fifteen complete leaves a count of 1 and sets finalAnswer.
        // Zero incomplete also sets it, while two incomplete leave it false.
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * Fetches the questions for a ladder number and returns the length of the first answer in
     * UTF-16 chars, storing each step in the fields above.
     */
    private Integer getWordLength(Integer wordNumber) {
        items = new ArrayList<>();
        items = dataStore.getQuestionsByLadder(wordNumber);
        // The list must hold at least one question; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        firstItem = items.get(0);
        wordLength = firstItem.answer.length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, starting at the cell whose letter value equals childName and
     * walking in the given direction.
     */
    private ArrayList<LetterCell2> collectCells(String childName, String dir, Integer wordNumber) {
        ArrayList<LetterCell2> cells = new ArrayList<>();
        // Stays 0 when no cell matches. The walk then starts at lettre_data_cross_0, which is not
        // in the map, so null entries get added.
        Integer rootIndex = 0;
        // Takes the first index, from 1 upward, whose letter matches.
        for (int i = 1; i <= 100; i++) {
            if (childName.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                rootIndex = i;
                break;
            }
        }
        // Nothing stops the walk at a row edge, so a right word starting at 15 can be at most five
        // long (15 down to 11) before it runs into the row above.
        if (dir.equals(directionRight)) {
            // getWordLength sits in the loop condition, so the store is queried again on every
            // step, plus once for the final failed test.
            for (int y = rootIndex; y >= rootIndex + 1 - getWordLength(wordNumber); y--) {
                cells.add(cellsByKey.get("lettre_data_cross_" + y));
            }
        } else if (dir.equals(directionDown)) {
            // The last index, rootIndex + (length - 1) * 10, must stay within 100: start 9 with
            // length 3 gives 9, 19, 29.
            for (int y = rootIndex; y <= rootIndex + ((getWordLength(wordNumber) - 1) * 10); ) {
                cells.add(cellsByKey.get("lettre_data_cross_" + y));
                y = y + 10;
            }
        }
        return cells;
    }

    /**
     * Chooses which cell of a word gets configured. It first takes a cell with exactly one
     * lettered neighbour, then a cell whose two lettered neighbours face each other across it, and
     * otherwise the word's start cell. The list must not be empty.
     */
    private LetterCell2 pickCell(ArrayList<LetterCell2> cells) {
        LetterCell2 resCell = null;

        ArrayList<LetterCell2> visitCells = new ArrayList<>();
        for (LetterCell2 c : cells) {
            visitCells.add(c);
        }
        // Reversed so the start cell is visited last. Each match overwrites resCell, so within a
        // tier the cell nearest the start, in the original order, wins.
        Collections.reverse(visitCells);

        // Prefer a cell with exactly one neighbouring letter
        oneNeighbourLoop:
        for (LetterCell2 cellWithOneNeigh : visitCells) {
            // Finds this cell's grid index by comparing letter values against all hundred cells.
            for (int i = 1; i <= 100; i++) {
                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cellWithOneNeigh.letter)) {
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer top = i - 10;
                    Integer bot = i + 10;
                    // Unlike the crossing pass, this list holds only the neighbours that have a
                    // letter. A cell on the grid's edge has fewer candidates.
                    ArrayList<Integer> lettersAroundUnderDir = new ArrayList<>();
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                            lettersAroundUnderDir.add(left);
                        }
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                            lettersAroundUnderDir.add(right);
                        }
                    }
                    if (top > 0 && top <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + top).animate) {
                            lettersAroundUnderDir.add(top);
                        }
                    }
                    if (bot > 0 && bot <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + bot).animate) {
                            lettersAroundUnderDir.add(bot);
                        }
                    }
                    // A cell with exactly one lettered neighbour is taken. For a lone word 10 to
                    // 7, cell 10 touches only 9 and cell 7 only 8; both qualify, and 10 is kept
                    // because it is visited last.
                    if (lettersAroundUnderDir.size() > 0) {
                        switch (lettersAroundUnderDir.size()) {
                            case 1:
                                resCell = cellWithOneNeigh;
                                // Skips the remaining indices for this cell and moves on to the
                                // next cell of the word.
                                continue oneNeighbourLoop;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Otherwise a cell whose two neighbouring letters lie on a straight line
        if (resCell == null) {
            // Reached only when the first pass found no cell with exactly one lettered neighbour.
            twoNeighbourLoop:
            for (LetterCell2 cellWithTwoNeigh : visitCells) {
                for (int i = 1; i <= 100; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cellWithTwoNeigh.letter)) {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer top = i - 10;
                        Integer bot = i + 10;
                        ArrayList<Integer> lettersAroundUnderDir = new ArrayList<>();
                        if (left > 0 && left <= 100 && i % 10 != 1) {
                            if (cellsByKey.get("lettre_data_cross_" + left).animate) {
                                lettersAroundUnderDir.add(left);
                            }
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0) {
                            if (cellsByKey.get("lettre_data_cross_" + right).animate) {
                                lettersAroundUnderDir.add(right);
                            }
                        }
                        if (top > 0 && top <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + top).animate) {
                                lettersAroundUnderDir.add(top);
                            }
                        }
                        if (bot > 0 && bot <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + bot).animate) {
                                lettersAroundUnderDir.add(bot);
                            }
                        }
                        if (lettersAroundUnderDir.size() > 0) {
                            switch (lettersAroundUnderDir.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, top, bottom, so a
                                    // difference of ±2 means left and right, and ±20 means top and
                                    // bottom. Cell 45 with letters at 44 and 46 gives -2 and
                                    // qualifies; 44 and 35 give 9 and do not. Cells with three or
                                    // four lettered neighbours are skipped.
                                    if ((lettersAroundUnderDir.get(0) - lettersAroundUnderDir.get(1)) == 2 || (lettersAroundUnderDir.get(0) - lettersAroundUnderDir.get(1)) == -2
                                            || (lettersAroundUnderDir.get(0) - lettersAroundUnderDir.get(1)) == 20 || (lettersAroundUnderDir.get(0) - lettersAroundUnderDir.get(1)) == -20) {
                                        resCell = cellWithTwoNeigh;
                                        continue twoNeighbourLoop;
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
        if (resCell == null) {
            // With no tier matched, the last visited cell is the word's start. An empty list would
            // make this get(-1) throw.
            resCell = visitCells.get(visitCells.size() - 1);
        }
        return resCell;
    }

    /**
     * Only when word flash is enabled, reveals the letters of the selected cell.
     * "lettre_data_cross_i" is treated as no selection, and any other key must be one of the
     * hundred map keys.
     */
    @Override
    public void showBonus() {
        if (GameSettings.getWordFlashEnabled()) {
            if ((SelectionState.getDataKey() != null) && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Runs solveAll on the selected cell, with the same null and placeholder-key guard as
     * showBonus.
     */
    @Override
    public void markFound() {
        if ((SelectionState.getDataKey() != null) && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Runs refreshColors on the selected cell, with the same guard as the other selection
     * callbacks.
     */
    @Override
    public void markMissed() {
        if ((SelectionState.getDataKey() != null) && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Acts on the caller's key rather than the current selection, and also rejects an empty
     * string.
     */
    @Override
    public void markSolved(String cellkey) {
        if ((cellkey != null) && !cellkey.equals("lettre_data_cross_i") && !cellkey.equals("")) {
            cellsByKey.get(cellkey).solveAllWithHint();
        }
    }

    /**
     * One button per grid position, filled in the constructor from btn_lettre_1 to btn_lettre_100;
     * code outside the constructor reaches them through cellsByKey.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11,
            letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23,
            letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35,
            letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47,
            letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59,
            letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71,
            letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83,
            letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95,
            letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;
    /**
     * One cell per grid position, each wrapping the button of the same number and stored in
     * cellsByKey; code outside the constructor does not read these fields by name.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, cell23,
            cell24, cell25, cell26, cell27, cell28, cell29, cell30, cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40, cell41, cell42, cell43, cell44, cell45, cell46,
            cell47, cell48, cell49, cell50, cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60, cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69,
            cell70, cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80, cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90, cell91, cell92,
            cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;
}
