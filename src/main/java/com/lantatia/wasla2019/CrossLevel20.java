/*
 * Builds and runs one crossword grid of 100 letter cells, numbered 1 to 100 in rows of ten, inside
 * a Carte_Cross_Question_Vs activity. The constructor binds each button to a LetterCell2 under the
 * key lettre_data_cross_N and registers every cell in cellsByKey. It then seeds the cell table
 * when that table is empty, enables the buttons and lays out twelve fixed placements. For each
 * placement, collectCells gathers the word's cells and pickStartCell picks the one that gets
 * setupGrid; the chosen cells then feed checkFinalResponse. A delayed scan later sets hinted from
 * the animate flags of each cell and its neighbours. The interface methods act on the cell named
 * by SelectionState, or send the grid's data to the question screen.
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

//point central de controle ; ce fichier est charge de creer les cellules de la grille de mots croisees (objets de type LetterCell) ;
//il associe chaque cellule a une position et place les mots dans la grille ;
public final class CrossLevel20 implements CrossLevel {

   /**
    * One field per grid button, btn_lettre_1 to btn_lettre_100. The constructor fills them and
    * hands each to the LetterCell2 with the same number, after which the shown code reaches the
    * buttons only through cellsByKey.
    */
   private Button lettreButton1, lettreButton2, lettreButton3, lettreButton4, lettreButton5, lettreButton6, lettreButton7, lettreButton8,
            lettreButton9, lettreButton10, lettreButton11, lettreButton12, lettreButton13, lettreButton14, lettreButton15, lettreButton16, lettreButton17, lettreButton18, lettreButton19, lettreButton20,
            lettreButton21, lettreButton22, lettreButton23, lettreButton24, lettreButton25, lettreButton26, lettreButton27, lettreButton28, lettreButton29, lettreButton30,
            lettreButton31, lettreButton32, lettreButton33, lettreButton34, lettreButton35, lettreButton36, lettreButton37, lettreButton38, lettreButton39, lettreButton40,
            lettreButton41, lettreButton42, lettreButton43, lettreButton44, lettreButton45, lettreButton46, lettreButton47, lettreButton48, lettreButton49, lettreButton50,
            lettreButton51, lettreButton52, lettreButton53, lettreButton54, lettreButton55, lettreButton56, lettreButton57, lettreButton58, lettreButton59, lettreButton60,
            lettreButton61, lettreButton62, lettreButton63, lettreButton64, lettreButton65, lettreButton66, lettreButton67, lettreButton68, lettreButton69, lettreButton70,
            lettreButton71, lettreButton72, lettreButton73, lettreButton74, lettreButton75, lettreButton76, lettreButton77, lettreButton78, lettreButton79, lettreButton80,
            lettreButton81, lettreButton82, lettreButton83, lettreButton84, lettreButton85, lettreButton86, lettreButton87, lettreButton88, lettreButton89, lettreButton90,
            lettreButton91, lettreButton92, lettreButton93, lettreButton94, lettreButton95, lettreButton96, lettreButton97, lettreButton98, lettreButton99, lettreButton100;
    /**
     * Supplies the per-cell values cell00 to cell99 given to the LetterCell2 constructors, and
     * owns the items list that setupPlacements rebuilds and then reads back as placements.
     */
    public RouteOptionsG letterData;
    /**
     * Keys lettre_data_cross_1 to lettre_data_cross_100 are the only entries. Insertion order is
     * kept, so iteration over the keys runs from 1 to 100. Lookups throughout build the key from
     * an int in that range.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Receives the start cells copied from placedCells by addAllCells; checkFinalResponse counts
     * over this list.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * One entry per placement, the cell pickStartCell chose, in the order of letterData.items; a
     * cell chosen for two placements appears twice.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Every use casts this to Carte_Cross_Question_Vs, and the constructor's first cast fails for
     * any other kind of context.
     */
    Context context ;
    /**
     * After setupPlacements this is the same list object as letterData.items, not a copy.
     */
    public ArrayList<RouteOptionsG.Item> placements = new ArrayList<>();
    /**
     * Used in two ways here: database.getLettres decides whether seedStorage writes rows, and
     * getQuestionsByLadder supplies the answer whose length sets how many cells a word covers.
     */
    ProfileRepository wordRepository;
    /**
     * Receives the seed rows that seedStorage inserts for the 100 keys.
     */
    CrossDatabase storage;
    //
    Integer unfinishedCount = 0;        //le nombre de mots non achevees ;
    /**
     * Fixed once by checkFinalResponse at the end of setupPlacements, then sent to the question
     * screen by showQuestion.
     */
    Boolean isFinalResponse = false; //si la reponse finale dans cette grid ou nom;
    //
    ArrayList<Question> words;
    /**
     * Scratch state, together with words, left by the latest findWordLength call; collectCells
     * overwrites it on every length check of its loops.
     */
    Question currentWord;
    /**
     * After construction this holds the answer length for the last placement's rank, because that
     * placement's collectCells makes the final findWordLength calls.
     */
    public Integer wordLength;
    /**
     * collectCells treats a direction equal to this as horizontal and walks to lower cell numbers
     * from the start cell.
     */
    String directionRight = "right"; //droite ;
    /**
     * A direction equal to this walks down one row, ten numbers, per letter.
     */
    String directionDown = "down"; //bas ;
    /**
     * One LetterCell2 per button; after construction they are reached through cellsByKey by the
     * same number.
     */
    private LetterCell2 lettreCross1, lettreCross2, lettreCross3,
            lettreCross4, lettreCross5, lettreCross6, lettreCross7, lettreCross8,
            lettreCross9, lettreCross10, lettreCross11, lettreCross12, lettreCross13,
            lettreCross14, lettreCross15, lettreCross16, lettreCross17, lettreCross18,
            lettreCross19, lettreCross20, lettreCross21, lettreCross22, lettreCross23,
            lettreCross24, lettreCross25, lettreCross26, lettreCross27, lettreCross28,
            lettreCross29, lettreCross30, lettreCross31, lettreCross32, lettreCross33,
            lettreCross34, lettreCross35, lettreCross36, lettreCross37, lettreCross38,
            lettreCross39, lettreCross40, lettreCross41, lettreCross42, lettreCross43,
            lettreCross44, lettreCross45, lettreCross46, lettreCross47, lettreCross48,
            lettreCross49, lettreCross50, lettreCross51, lettreCross52, lettreCross53,
            lettreCross54, lettreCross55, lettreCross56, lettreCross57, lettreCross58,
            lettreCross59, lettreCross60, lettreCross61, lettreCross62, lettreCross63,
            lettreCross64, lettreCross65, lettreCross66, lettreCross67, lettreCross68,
            lettreCross69, lettreCross70, lettreCross71, lettreCross72, lettreCross73,
            lettreCross74, lettreCross75, lettreCross76, lettreCross77, lettreCross78,
            lettreCross79, lettreCross80, lettreCross81, lettreCross82, lettreCross83,
            lettreCross84, lettreCross85, lettreCross86, lettreCross87, lettreCross88,
            lettreCross89, lettreCross90, lettreCross91, lettreCross92, lettreCross93,
            lettreCross94, lettreCross95, lettreCross96, lettreCross97, lettreCross98, lettreCross99, lettreCross100;

    /**
     * Order matters here: cellsByKey must be full before seedStorage, enableLetterButtons and
     * setupPlacements read it. The delayed scan posted below runs only after all of these have
     * finished.
     */
    public CrossLevel20(Context context){
        // The cast throws ClassCastException unless the context is a Carte_Cross_Question_Vs.
        Carte_Cross_Question_Vs app = (Carte_Cross_Question_Vs)context;
        //check for change app name;
        if(app.getPackageName().compareTo("com.lantatia.wasla2019") != 0)
        {
            // When the package name is not exactly the given string, calling getBytes on this null
            // reference throws NullPointerException, so construction stops here with no field
            // assigned.
            String nul = null;
            nul.getBytes();
            return;
        }
        //
        this.context = context ;
        //instanciation du stockage ;
        storage = new CrossDatabase((Carte_Cross_Question_Vs) context);
        // instanciation de l'objet wordRepository ;
        wordRepository = new ProfileRepository((Carte_Cross_Question_Vs) context);
        //instaciation de l'objet CrossLetterData ;
        letterData = new RouteOptionsG();

        // findViewById searches the activity's current content view, so the layout holding
        // btn_lettre_1 to btn_lettre_100 must already be set; an id not found there gives null for
        // that button.
        lettreButton1 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        lettreButton2 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);

        // Buttons are looked up ten per group purely for layout of the source; the groups have no
        // meaning to the code.
        lettreButton11 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);

        lettreButton21 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);

        lettreButton31 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);

        lettreButton41 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);

        lettreButton51 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);

        lettreButton61 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);

        lettreButton71 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);

        lettreButton81 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);

        lettreButton91 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = (Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
        //
        //Initialization
        lettreCross1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", lettreButton1, letterData.cell00);
        // Cell N gets key lettre_data_cross_N, button N and the letterData field for N-1 written
        // with two digits, so lettreCross2 takes cell01 and lettreCross100 takes cell99. Key,
        // button and data must stay aligned, because every later lookup finds a cell only by its
        // key.
        lettreCross2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", lettreButton2, letterData.cell01);
        lettreCross3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", lettreButton3, letterData.cell02);
        lettreCross4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", lettreButton4, letterData.cell03);
        lettreCross5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", lettreButton5, letterData.cell04);
        lettreCross6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", lettreButton6, letterData.cell05);
        lettreCross7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", lettreButton7, letterData.cell06);
        lettreCross8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", lettreButton8, letterData.cell07);
        lettreCross9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", lettreButton9, letterData.cell08);
        lettreCross10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", lettreButton10, letterData.cell09);
        lettreCross11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", lettreButton11, letterData.cell10);
        lettreCross12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", lettreButton12, letterData.cell11);
        lettreCross13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", lettreButton13, letterData.cell12);
        lettreCross14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", lettreButton14, letterData.cell13);
        lettreCross15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", lettreButton15, letterData.cell14);

        lettreCross16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", lettreButton16, letterData.cell15);
        lettreCross17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", lettreButton17, letterData.cell16);
        lettreCross18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", lettreButton18, letterData.cell17);
        lettreCross19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", lettreButton19, letterData.cell18);
        lettreCross20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", lettreButton20, letterData.cell19);
        lettreCross21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", lettreButton21, letterData.cell20);
        lettreCross22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", lettreButton22, letterData.cell21);
        lettreCross23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", lettreButton23, letterData.cell22);
        lettreCross24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", lettreButton24, letterData.cell23);
        lettreCross25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", lettreButton25, letterData.cell24);

        lettreCross26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", lettreButton26, letterData.cell25);
        lettreCross27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", lettreButton27, letterData.cell26);
        lettreCross28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", lettreButton28, letterData.cell27);
        lettreCross29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", lettreButton29, letterData.cell28);
        lettreCross30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", lettreButton30, letterData.cell29);
        lettreCross31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", lettreButton31, letterData.cell30);
        lettreCross32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", lettreButton32, letterData.cell31);
        lettreCross33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", lettreButton33, letterData.cell32);
        lettreCross34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", lettreButton34, letterData.cell33);
        lettreCross35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", lettreButton35, letterData.cell34);

        lettreCross36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", lettreButton36, letterData.cell35);
        lettreCross37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", lettreButton37, letterData.cell36);
        lettreCross38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", lettreButton38, letterData.cell37);
        lettreCross39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", lettreButton39, letterData.cell38);
        lettreCross40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", lettreButton40, letterData.cell39);
        lettreCross41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", lettreButton41, letterData.cell40);
        lettreCross42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", lettreButton42, letterData.cell41);
        lettreCross43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", lettreButton43, letterData.cell42);
        lettreCross44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", lettreButton44, letterData.cell43);
        lettreCross45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", lettreButton45, letterData.cell44);

        lettreCross46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", lettreButton46, letterData.cell45);
        lettreCross47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", lettreButton47, letterData.cell46);
        lettreCross48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", lettreButton48, letterData.cell47);
        lettreCross49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", lettreButton49, letterData.cell48);
        lettreCross50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", lettreButton50, letterData.cell49);
        lettreCross51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", lettreButton51, letterData.cell50);
        lettreCross52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", lettreButton52, letterData.cell51);
        lettreCross53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", lettreButton53, letterData.cell52);
        lettreCross54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", lettreButton54, letterData.cell53);
        lettreCross55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", lettreButton55, letterData.cell54);

        lettreCross56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", lettreButton56, letterData.cell55);
        lettreCross57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", lettreButton57, letterData.cell56);
        lettreCross58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", lettreButton58, letterData.cell57);
        lettreCross59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", lettreButton59, letterData.cell58);
        lettreCross60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", lettreButton60, letterData.cell59);
        lettreCross61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", lettreButton61, letterData.cell60);
        lettreCross62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", lettreButton62, letterData.cell61);
        lettreCross63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", lettreButton63, letterData.cell62);
        lettreCross64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", lettreButton64, letterData.cell63);
        lettreCross65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", lettreButton65, letterData.cell64);

        lettreCross66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", lettreButton66, letterData.cell65);
        lettreCross67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", lettreButton67, letterData.cell66);
        lettreCross68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", lettreButton68, letterData.cell67);
        lettreCross69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", lettreButton69, letterData.cell68);
        lettreCross70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", lettreButton70, letterData.cell69);
        lettreCross71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", lettreButton71, letterData.cell70);
        lettreCross72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", lettreButton72, letterData.cell71);
        lettreCross73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", lettreButton73, letterData.cell72);
        lettreCross74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", lettreButton74, letterData.cell73);
        lettreCross75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", lettreButton75, letterData.cell74);

        lettreCross76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", lettreButton76, letterData.cell75);
        lettreCross77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", lettreButton77, letterData.cell76);
        lettreCross78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", lettreButton78, letterData.cell77);
        lettreCross79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", lettreButton79, letterData.cell78);
        lettreCross80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", lettreButton80, letterData.cell79);
        lettreCross81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", lettreButton81, letterData.cell80);
        lettreCross82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", lettreButton82, letterData.cell81);
        lettreCross83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", lettreButton83, letterData.cell82);
        lettreCross84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", lettreButton84, letterData.cell83);
        lettreCross85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", lettreButton85, letterData.cell84);

        lettreCross86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", lettreButton86, letterData.cell85);
        lettreCross87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", lettreButton87, letterData.cell86);
        lettreCross88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", lettreButton88, letterData.cell87);
        lettreCross89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", lettreButton89, letterData.cell88);
        lettreCross90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", lettreButton90, letterData.cell89);
        lettreCross91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", lettreButton91, letterData.cell90);
        lettreCross92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", lettreButton92, letterData.cell91);
        lettreCross93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", lettreButton93, letterData.cell92);
        lettreCross94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", lettreButton94, letterData.cell93);
        lettreCross95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", lettreButton95, letterData.cell94);

        lettreCross96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", lettreButton96, letterData.cell95);
        lettreCross97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", lettreButton97, letterData.cell96);
        lettreCross98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", lettreButton98, letterData.cell97);
        lettreCross99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", lettreButton99, letterData.cell98);
        lettreCross100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", lettreButton100, letterData.cell99);

        //Wait 500ms before marking the crossing cells;
        Handler h = new Handler();
        // The Handler made with no Looper argument runs the task on the constructing thread's
        // looper, and only after the 500 ms delay. It therefore cannot start before this
        // constructor returns. By then the puts below, seeding and setupPlacements have finished,
        // even though they come after this call.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                //mark each used cell that lies between two used neighbours;
                for(int i = 1; i <= 100; i++)
                {
                    // Neighbours are i-1 and i+1 horizontally and i-10 and i+10 vertically. The
                    // range 1..100 is checked, and i-1 and i+1 must be on the row of i.
                    Integer posg = i - 1;
                    Integer posd = i + 1;
                    Integer posh = i - 10;
                    Integer posm = i + 10;
                    // Neighbours go into the list in the fixed order left, right, up, down, and
                    // any outside 1..100 or off the row are left out. Cells 1, 10, 91 and 100 get
                    // two entries, e.g. [2, 11] for cell 1. The other outer cells get three, e.g.
                    // [4, 6, 15] for cell 5. All others get four.
                    ArrayList<Integer> positionCentrer = new ArrayList<Integer>();
                    // i % 10 == 1 marks the first cell of a row (1, 11, ..., 91), whose i - 1 is
                    // the end of the row above; for i = 11 that would be 10, so it is skipped.
                    if(posg > 0 && posg <= 100 && i % 10 != 1) {
                        positionCentrer.add(posg);
                    }

                    // i % 10 == 0 marks the last cell of a row (10, 20, ..., 100), whose i + 1
                    // starts the next row; for i = 20 that would be 21, so it is skipped.
                    if(posd > 0 && posd <= 100 && i % 10 != 0) {
                        positionCentrer.add(posd);
                    }

                    // i - 10 is in range only for i > 10, so the top row 1..10 has no upper
                    // neighbour.
                    if(posh > 0 && posh <= 100) {
                        positionCentrer.add(posh);
                    }

                    // i + 10 is in range only for i <= 90, so the bottom row 91..100 has no lower
                    // neighbour.
                    if(posm > 0 && posm <= 100) {
                        positionCentrer.add(posm);
                    }

                    if(positionCentrer.size() >= 2){
                        // Across the three cases every pair of listed neighbours is tested. The
                        // net rule is that a cell whose animate is true gets hinted = true when at
                        // least two of its in-grid neighbours also have animate true. For example,
                        // cell 55 qualifies with 54 and 65 set, or with 45 and 54 set, but not
                        // with only 56 set.
                        switch (positionCentrer.size()) {
                            // With four neighbours the tested pairs are, by list position,
                            // left+right, right+up, up+down, down+left, left+up and right+down. A
                            // used cell gets isCrossing when any one of these pairs is fully used.
                            // This loop only sets isCrossing to true and never resets it.
                            case 4 :
                                //cas 1
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(1)).animate == true)
                                {
                                    // Each pair test matters only when the cell itself has animate
                                    // true; a cell whose own flag is false is never changed by
                                    // this scan.
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }

                                //cas 2
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(2)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }

                                //cas 3
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(2)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(3)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }

                                //cas 4
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(3)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(0)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }

                                //cas 5
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(2)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }

                                //cas 6
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(3)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }
                                // Without this break control would fall into case 3 and test
                                // positions 0 to 2 a second time.
                                break;
                            // Three neighbours belong to the non-corner edge cells. The list keeps
                            // the order left, right, up, down with the missing side dropped, e.g.
                            // [4, 6, 15] for top cell 5 and [42, 31, 51] for left-edge cell 41.
                            // The three pairs below are all the pairs such a list has.
                            case 3 :
                                //cas 1
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(1)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }

                                //cas 2
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(1)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(2)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }

                                //cas 3
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(2)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(0)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }
                                break;

                            // Only cells 1, 10, 91 and 100 get here. Both of their neighbours must
                            // be used, e.g. 2 and 11 for cell 1.
                            case 2 :
                                //cas 1
                                if(cellsByKey.get("lettre_data_cross_"+positionCentrer.get(0)).animate == true &&
                                        cellsByKey.get("lettre_data_cross_"+positionCentrer.get(1)).animate == true)
                                {
                                    if(cellsByKey.get("lettre_data_cross_"+i).animate == true)
                                    {
                                        cellsByKey.get("lettre_data_cross_"+i).hinted = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);
        // seedStorage iterates these keys, and enableLetterButtons, setupPlacements and the later
        // scan look up every number 1..100, so all 100 puts must come before those calls.
        cellsByKey.put("lettre_data_cross_1", lettreCross1);
        cellsByKey.put("lettre_data_cross_2", lettreCross2);
        cellsByKey.put("lettre_data_cross_3", lettreCross3);
        cellsByKey.put("lettre_data_cross_4", lettreCross4);
        cellsByKey.put("lettre_data_cross_5", lettreCross5);
        cellsByKey.put("lettre_data_cross_6", lettreCross6);
        cellsByKey.put("lettre_data_cross_7", lettreCross7);
        cellsByKey.put("lettre_data_cross_8", lettreCross8);
        cellsByKey.put("lettre_data_cross_9", lettreCross9);
        cellsByKey.put("lettre_data_cross_10", lettreCross10);
        cellsByKey.put("lettre_data_cross_11", lettreCross11);
        cellsByKey.put("lettre_data_cross_12", lettreCross12);
        cellsByKey.put("lettre_data_cross_13", lettreCross13);
        cellsByKey.put("lettre_data_cross_14", lettreCross14);
        cellsByKey.put("lettre_data_cross_15", lettreCross15);
        cellsByKey.put("lettre_data_cross_16", lettreCross16);
        cellsByKey.put("lettre_data_cross_17", lettreCross17);
        cellsByKey.put("lettre_data_cross_18", lettreCross18);
        cellsByKey.put("lettre_data_cross_19", lettreCross19);
        cellsByKey.put("lettre_data_cross_20", lettreCross20);
        cellsByKey.put("lettre_data_cross_21", lettreCross21);
        cellsByKey.put("lettre_data_cross_22", lettreCross22);
        cellsByKey.put("lettre_data_cross_23", lettreCross23);
        cellsByKey.put("lettre_data_cross_24", lettreCross24);
        cellsByKey.put("lettre_data_cross_25", lettreCross25);
        cellsByKey.put("lettre_data_cross_26", lettreCross26);
        cellsByKey.put("lettre_data_cross_27", lettreCross27);
        cellsByKey.put("lettre_data_cross_28", lettreCross28);
        cellsByKey.put("lettre_data_cross_29", lettreCross29);
        cellsByKey.put("lettre_data_cross_30", lettreCross30);
        cellsByKey.put("lettre_data_cross_31", lettreCross31);
        cellsByKey.put("lettre_data_cross_32", lettreCross32);
        cellsByKey.put("lettre_data_cross_33", lettreCross33);
        cellsByKey.put("lettre_data_cross_34", lettreCross34);
        cellsByKey.put("lettre_data_cross_35", lettreCross35);
        cellsByKey.put("lettre_data_cross_36", lettreCross36);
        cellsByKey.put("lettre_data_cross_37", lettreCross37);
        cellsByKey.put("lettre_data_cross_38", lettreCross38);
        cellsByKey.put("lettre_data_cross_39", lettreCross39);
        cellsByKey.put("lettre_data_cross_40", lettreCross40);
        cellsByKey.put("lettre_data_cross_41", lettreCross41);
        cellsByKey.put("lettre_data_cross_42", lettreCross42);
        cellsByKey.put("lettre_data_cross_43", lettreCross43);
        cellsByKey.put("lettre_data_cross_44", lettreCross44);
        cellsByKey.put("lettre_data_cross_45", lettreCross45);
        cellsByKey.put("lettre_data_cross_46", lettreCross46);
        cellsByKey.put("lettre_data_cross_47", lettreCross47);
        cellsByKey.put("lettre_data_cross_48", lettreCross48);
        cellsByKey.put("lettre_data_cross_49", lettreCross49);
        cellsByKey.put("lettre_data_cross_50", lettreCross50);
        cellsByKey.put("lettre_data_cross_51", lettreCross51);
        cellsByKey.put("lettre_data_cross_52", lettreCross52);
        cellsByKey.put("lettre_data_cross_53", lettreCross53);
        cellsByKey.put("lettre_data_cross_54", lettreCross54);
        cellsByKey.put("lettre_data_cross_55", lettreCross55);
        cellsByKey.put("lettre_data_cross_56", lettreCross56);
        cellsByKey.put("lettre_data_cross_57", lettreCross57);
        cellsByKey.put("lettre_data_cross_58", lettreCross58);
        cellsByKey.put("lettre_data_cross_59", lettreCross59);
        cellsByKey.put("lettre_data_cross_60", lettreCross60);
        cellsByKey.put("lettre_data_cross_61", lettreCross61);
        cellsByKey.put("lettre_data_cross_62", lettreCross62);
        cellsByKey.put("lettre_data_cross_63", lettreCross63);
        cellsByKey.put("lettre_data_cross_64", lettreCross64);
        cellsByKey.put("lettre_data_cross_65", lettreCross65);
        cellsByKey.put("lettre_data_cross_66", lettreCross66);
        cellsByKey.put("lettre_data_cross_67", lettreCross67);
        cellsByKey.put("lettre_data_cross_68", lettreCross68);
        cellsByKey.put("lettre_data_cross_69", lettreCross69);
        cellsByKey.put("lettre_data_cross_70", lettreCross70);
        cellsByKey.put("lettre_data_cross_71", lettreCross71);
        cellsByKey.put("lettre_data_cross_72", lettreCross72);
        cellsByKey.put("lettre_data_cross_73", lettreCross73);
        cellsByKey.put("lettre_data_cross_74", lettreCross74);
        cellsByKey.put("lettre_data_cross_75", lettreCross75);
        cellsByKey.put("lettre_data_cross_76", lettreCross76);
        cellsByKey.put("lettre_data_cross_77", lettreCross77);
        cellsByKey.put("lettre_data_cross_78", lettreCross78);
        cellsByKey.put("lettre_data_cross_79", lettreCross79);
        cellsByKey.put("lettre_data_cross_80", lettreCross80);
        cellsByKey.put("lettre_data_cross_81", lettreCross81);
        cellsByKey.put("lettre_data_cross_82", lettreCross82);
        cellsByKey.put("lettre_data_cross_83", lettreCross83);
        cellsByKey.put("lettre_data_cross_84", lettreCross84);
        cellsByKey.put("lettre_data_cross_85", lettreCross85);
        cellsByKey.put("lettre_data_cross_86", lettreCross86);
        cellsByKey.put("lettre_data_cross_87", lettreCross87);
        cellsByKey.put("lettre_data_cross_88", lettreCross88);
        cellsByKey.put("lettre_data_cross_89", lettreCross89);
        cellsByKey.put("lettre_data_cross_90", lettreCross90);
        cellsByKey.put("lettre_data_cross_91", lettreCross91);
        cellsByKey.put("lettre_data_cross_92", lettreCross92);
        cellsByKey.put("lettre_data_cross_93", lettreCross93);
        cellsByKey.put("lettre_data_cross_94", lettreCross94);
        cellsByKey.put("lettre_data_cross_95", lettreCross95);

        cellsByKey.put("lettre_data_cross_96", lettreCross96);
        cellsByKey.put("lettre_data_cross_97", lettreCross97);
        cellsByKey.put("lettre_data_cross_98", lettreCross98);
        cellsByKey.put("lettre_data_cross_99", lettreCross99);
        cellsByKey.put("lettre_data_cross_100", lettreCross100);
        //Seed storage when it is empty;
        seedStorage();
        //activate lettre buttons;
        enableLetterButtons();
        //setup placement ;
        setupPlacements();
    }

//fonction de placement des mots dans la grille ;
    private void setupPlacements() {
        // A fresh list replaces any items letterData already held, so the twelve entries below are
        // the whole set.
        letterData.items = new ArrayList<RouteOptionsG.Item>();
        // Each item is a start key, a direction and a rank; the rank goes to findWordLength as the
        // ladder id and to setupGrid. Seven horizontal items come first, then five vertical ones.
        letterData.items.add(letterData.new Item("lettre_data_cross_18", letterData.horizontalDirection, 236));
        letterData.items.add(letterData.new Item("lettre_data_cross_24", letterData.horizontalDirection, 237));
        letterData.items.add(letterData.new Item("lettre_data_cross_40", letterData.horizontalDirection, 238));
        letterData.items.add(letterData.new Item("lettre_data_cross_44", letterData.horizontalDirection, 239));
        letterData.items.add(letterData.new Item("lettre_data_cross_58", letterData.horizontalDirection, 240));
        letterData.items.add(letterData.new Item("lettre_data_cross_75", letterData.horizontalDirection, 242));
        letterData.items.add(letterData.new Item("lettre_data_cross_95", letterData.horizontalDirection, 243));
        // Cells 40 and 18 each start one horizontal and one vertical item, so both words begin at
        // the same cell, and pickStartCell's last pass can return that same cell for both.
        letterData.items.add(letterData.new Item("lettre_data_cross_40", letterData.verticalDirection, 244));
        letterData.items.add(letterData.new Item("lettre_data_cross_18", letterData.verticalDirection, 245));
        letterData.items.add(letterData.new Item("lettre_data_cross_55", letterData.verticalDirection, 246));
        letterData.items.add(letterData.new Item("lettre_data_cross_14", letterData.verticalDirection, 247));
        letterData.items.add(letterData.new Item("lettre_data_cross_22", letterData.verticalDirection, 248));

        // Iteration follows the listing order above, which fixes the order of setupGrid calls and
        // of placedCells.
        placements = letterData.items;
        //on ordonne les LetterCell qui representes les Button en position ;
        for (RouteOptionsG.Item placement : placements)
        {
            String startKey = placement.label;        //position de mot ;
            String direction = placement.text;       //droite ou bas ;
            Integer dbLocation = placement.rank;     //identifiant de mot ;

            ArrayList<LetterCell2> word = new ArrayList<LetterCell2>();
            // For a horizontal item at cell 18 whose answer has 4 letters this gives cells 18, 17,
            // 16, 15 in that order; the length comes from the first question stored for the item's
            // rank.
            word = collectCells(startKey, direction, dbLocation);
            LetterCell2 startCell = pickStartCell(word);  //retourne la cellule choisie pour ce mot ;
            // setupGrid runs before the next placement is handled, so pickStartCell for a later
            // item reads the animate flags as they stand after the earlier items' setupGrid calls.
            startCell.setupGrid(dbLocation, GameSettings.getLetterButtonPlain11Vs(), word);

            // The two GameSettings steps that follow run once per placement. A pending entry is
            // added only while getDataLoaded is false, and when counting is enabled the question
            // count rises by one per placement, by 12 for this grid.
            placedCells.add(startCell);
            //to enable cursor end off game;
            if(GameSettings.getDataLoaded() == false)
                GameSettings.addPendingEntry(startCell);
            //get times completed and increment 1 ;
            if(GameSettings.getCountingEnabled() == true)
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        // Set only after the loop, so a build that finds the flag false adds all 12 start cells as
        // pending entries, and a build that finds it true adds none.
        GameSettings.setDataLoaded(true);
        // add all placed cells to the entire allCells list
        addAllCells(placedCells);
        // call check final response
        checkFinalResponse();
    }

    /**
     * Needs cellsByKey filled; if it ran earlier the loop would find no keys and insert nothing.
     */
    private void seedStorage() {
        wordRepository.database.getLettres();
        // Rows are written only when getLettres returns an empty list, so a table that already
        // holds any rows is left as it is, even one with fewer than 100.
        if (wordRepository.database.getLettres().size() == 0) {
            for (String cellId: cellsByKey.keySet()) {
                // One row per map key in insertion order, lettre_data_cross_1 first, each with the
                // same fixed default values.
                storage.insertLettreDataCross(cellId, "false", 0, 1, 1, 1);
            }
        }
    }
// method to deactivate cellules ;
    @Override
    public void update() {
        {
            // Disables all 100 buttons by key; this relies on every key from 1 to 100 being in
            // cellsByKey, which the constructor ensures before any caller can reach the object.
            for(int i = 1; i <= 100; i++) {
                cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(false);
            }
        }
    }
//method to enable cellules 
    private void enableLetterButtons() {
        // Counterpart of update that enables every button; the constructor calls it after
        // cellsByKey is filled.
        for(int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * Only hands off to the question screen; no cell state changes. regularExit is cleared before
     * the turn check, so it stays false even when the new activity is not started.
     */
    @Override
    public void showQuestion(Integer numero_question, ArrayList<Integer> common_id_lettres, ArrayList<String> reponse_lettre, Integer time_cheat,
                  String name_principal_button, Integer facebook, Integer twitter, Integer unity) {
        //on envoie les donnees de la grille a l'ecran de la question avec un intent ;
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        // Extras carry the question number, the common-letter positions and letters, the
        // isFinalResponse flag and the remaining arguments as given.
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", numero_question); //le numero de la question ;
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", common_id_lettres); //for lettre commune
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", reponse_lettre); //for name lettres commune
        // This flag was fixed when the constructor ran checkFinalResponse and is not recomputed
        // here, so cells completed since then do not change it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalResponse);
        intent.putExtra("time_cheat_carte_cross", time_cheat);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        // When GameSettings.getMyTurn is false the intent is built but never sent, and the current
        // activity stays open.
        intent.putExtra("unity_carte_cross", unity);
        //start new game ;
        if (GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }
//method to add cellules to the allCells list;
    private void addAllCells(ArrayList<LetterCell2> placedCells) {
        // Appends rather than replaces, so a start cell chosen for two placements gives two
        // entries here.
        for (LetterCell2 cell : placedCells) {
            allCells.add(cell);
        }
    }
//method to check if only the final response is left ;
    private void checkFinalResponse() {
        // count the cells that aren't complete
        for (LetterCell2 cell : allCells) {
            // Each incomplete entry adds one, duplicates included. unfinishedCount starts at 0
            // because this method runs once per instance. With 12 entries and 11 complete the
            // count is 1 and isFinalResponse becomes true; with 10 complete it is 2 and stays
            // false. An empty allCells gives 0 and also true.
            if (cell.complete == false) {
                unfinishedCount = unfinishedCount + 1;
            }
        }
        // check if at most one cell is unfinished
        if (unfinishedCount <= 1) {
            // if true, set isFinalResponse to true
        isFinalResponse = true;
        }
    }

    /**
     * Loads the questions stored for ladder id and returns the answer length of the first one,
     * also leaving words, currentWord and wordLength set; it needs at least one question for the
     * id.
     */
    private Integer findWordLength(Integer id) {
        words = new ArrayList<Question>();
        words = wordRepository.getQuestionsByLadder(id);
        // Only the first question counts, so other questions stored for the same ladder do not
        // affect the length.
        currentWord = words.get(0);
        // The length counts the answer's chars; an answer of 5 chars makes a vertical word span 5
        // rows.
        wordLength = (currentWord.answer).length();
        return wordLength;
    }

    /**
     * Returns the cells of one word, starting at the cell whose letter equals startKey. A
     * direction matching neither directionRight nor directionDown gives an empty list.
     */
    private ArrayList<LetterCell2> collectCells(String startKey, String direction, Integer dbLocation) {
        //returns all cells that make up a given word
        ArrayList<LetterCell2> word = new ArrayList<>();
        // If no cell's letter matches startKey, startNumber stays 0.
        Integer startNumber = 0;
        // The search runs up from 1 and stops at the first match, so if several cells had the same
        // letter value the lowest number would win.
        for (int i = 1; i <= 100; i++) {
            // match the current cell up with the start key
            if (startKey.equals(cellsByKey.get("lettre_data_cross_" + i).letter))
            {
                startNumber = i;
                break;
            }
        }
        if (direction.equals(directionRight)) {
            // The bound calls findWordLength on every check, each one a repository query. For
            // start 24 and length 3 the bound is 25 - 3 = 22, so i runs 24, 23, 22 and the word
            // goes from higher numbers to lower.
            for (int i = startNumber; i >= ((startNumber + 1) - findWordLength(dbLocation)); i--) {
                word.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // Steps by 10, one row per letter; start 14 with length 5 gives 14, 24, 34, 44, 54,
            // the last being 14 + 4 * 10.
            for (int i = startNumber; i <= startNumber + ((findWordLength(dbLocation) - 1) * 10); i = i + 10) {
                word.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        return word;
    }

    /**
     * Chooses which cell of word gets setupGrid, looking only at neighbours whose animate is true.
     * reverseWord is scanned from the word's last cell to its first, and a later match overwrites
     * an earlier one. So the cell kept is the one nearest the start of word among those that
     * qualify. The final fallback needs word to be non-empty.
     */
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> word) {
        //choisit la cellule du mot selon ses voisines utilisees ; la derniere cellule qui convient l'emporte ;
        LetterCell2 startCell = null;
        ArrayList<LetterCell2> reverseWord = new ArrayList<LetterCell2>();
        for (LetterCell2 cell : word) {
            reverseWord.add(cell);
        }
        // Reversing a copy leaves the caller's word list in its original order.
        Collections.reverse(reverseWord);

        // This outer loop never stops early, so every cell of the word is examined even after one
        // has qualified.
        for (LetterCell2 cell : reverseWord) {
            for (int i = 1; i <= 100; i++)
            {
                // Finds this cell's grid number by comparing letter values, then lists its in-grid
                // neighbours whose animate is true.
                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter))
                {
                    // Same neighbour scheme as the delayed crossing scan. Only used neighbours
                    // within 1..100, and left and right on the row of i, are kept, in the order
                    // left, right, up, down.
                    Integer left = i - 1;
                    Integer right = i + 1;
                    Integer up = i - 10;
                    Integer down = i + 10;

                    ArrayList<Integer> indexes = new ArrayList<Integer>();

                    // Range and row checks match the delayed scan, but here a neighbour is listed
                    // only when its animate is true, so indexes.size() counts animate neighbours
                    // rather than all grid neighbours.
                    if(left > 0 && left <= 100 && i % 10 != 1 ) {
                        if(cellsByKey.get("lettre_data_cross_" + left).animate == true) {
                            indexes.add(left);
                        }
                    }

                    if(right > 0 && right <= 100 && i % 10 != 0 ) {
                        if(cellsByKey.get("lettre_data_cross_" + right).animate == true) {
                            indexes.add(right);
                        }
                    }

                    if(up > 0 && up <= 100 ) {
                        if(cellsByKey.get("lettre_data_cross_" + up).animate == true) {
                            indexes.add(up);
                        }
                    }

                    if(down > 0 && down <= 100 ) {
                        if(cellsByKey.get("lettre_data_cross_" + down).animate == true) {
                            indexes.add(down);
                        }
                    }

                    // Pass one accepts a cell with exactly one animate neighbour; the break inside
                    // the switch only leaves the switch.
                    if (indexes.size() > 0) {
                        switch (indexes.size()) {
                            case 1 :
                                startCell = cell;
                                break;
                        }

                        // Leaves the search for this cell's number once it qualifies. For word
                        // [18, 17, 16, 15] where 15 and 17 each have one animate neighbour, 15 is
                        // taken first and 17 replaces it, so 17 is returned.
                        if (startCell == cell) {
                            break;
                        }
                    }
                }
            }
        }

        // Pass two runs only when no cell had exactly one animate neighbour, and it also accepts a
        // cell with two animate neighbours on opposite sides.
        if (startCell == null) {
            for (LetterCell2 cell : reverseWord) {
                for (int i = 1; i <= 100; i++)
                {
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter))
                    {
                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;

                        ArrayList<Integer> indexes = new ArrayList<Integer>();

                        if(left > 0 && left <= 100 && i % 10 != 1 ) {
                            if(cellsByKey.get("lettre_data_cross_" + left).animate == true) {
                                indexes.add(left);
                            }
                        }

                        if(right > 0 && right <= 100 && i % 10 != 0 ) {
                            if(cellsByKey.get("lettre_data_cross_" + right).animate == true) {
                                indexes.add(right);
                            }
                        }

                        if(up > 0 && up <= 100 ) {
                            if(cellsByKey.get("lettre_data_cross_" + up).animate == true) {
                                indexes.add(up);
                            }
                        }

                        if(down > 0 && down <= 100 ) {
                            if(cellsByKey.get("lettre_data_cross_" + down).animate == true) {
                                indexes.add(down);
                            }
                        }

                        // Sizes 3 and 4 match no case, so a cell with three or four animate
                        // neighbours qualifies in neither pass.
                        if (indexes.size() > 0) {
                            switch (indexes.size()) {
                                case 1 :
                                    startCell = cell;
                                    break;

                                case 2 :
                                    // Because the list order is left, right, up, down, opposite
                                    // pairs differ by -2 (left and right, e.g. 54 and 56 around
                                    // 55) or by -20 (up and down, e.g. 45 and 65). A corner pair
                                    // such as 54 and 45 differs by 9 and is rejected.
                                    if ((indexes.get(0) - indexes.get(1)) == 2 ||
                                            (indexes.get(0) - indexes.get(1) == -2) ||
                                            (indexes.get(0) - indexes.get(1)) == 20 ||
                                            (indexes.get(0) - indexes.get(1) == -20))
                                        startCell = cell;
                                    break;
                            }

                            if (startCell == cell) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Last resort when neither pass matched: the final element of reverseWord is word's first
        // cell, the one collectCells started from, e.g. cell 18 for the word [18, 17, 16, 15].
        if (startCell == null) {
            startCell = reverseWord.get(reverseWord.size() - 1);
        }

        return startCell;
    }

    @Override
    public void showBonus() {
        // Reveals letters only when the word flash setting is on and a key is selected. The
        // literal key lettre_data_cross_i is skipped, and any other key must be one of the 100 map
        // keys for the lookup to find a cell.
        if (GameSettings.getWordFlashEnabled() == true) {
            if(SelectionState.getDataKey() != null && SelectionState.getDataKey().equals("lettre_data_cross_i") == false) {
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    @Override
    public void markFound() {
        // Same key guard as showBonus but with no settings check; the selected cell's solveAll
        // runs.
        if (SelectionState.getDataKey() != null && SelectionState.getDataKey().equals("lettre_data_cross_i") == false) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public void markMissed() {
        // Same key guard again; the selected cell's refreshColors runs.
        if(SelectionState.getDataKey() != null && SelectionState.getDataKey().equals("lettre_data_cross_i") == false) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public void markSolved(String name) {
        // Takes the key as an argument instead of reading SelectionState, and skips an empty
        // string as well as null and the literal lettre_data_cross_i.
        if(name != null && name.equals("lettre_data_cross_i") == false && name.equals("") == false) {
            cellsByKey.get(name).solveAllWithHint();
        }
    }
}
