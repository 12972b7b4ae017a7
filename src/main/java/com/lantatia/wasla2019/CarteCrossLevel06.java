/*
 * Sets up and runs one crossword board of 100 cells, numbered 1 to 100 with ten per row, for the
 * question activity. The constructor finds 100 letter buttons and wraps each one in a
 * CrossLetterCell keyed "lettre_data_cross_N". It stores every cell in cellMap so that later steps
 * can find a cell by its number. It then writes starting progress rows if none are stored, enables
 * every button, and lays out 13 words from fixed start cells, directions and question numbers,
 * with each word's length taken from its question's answer. For each word, findEndCell uses
 * neighbour counts to choose one cell for setupCell, and updateFinished counts the chosen cells
 * that are not complete to set finalAnswerReached. Half a second after construction, a posted task
 * marks as revealed each used cell that has at least two used neighbours, while setWordOnGrid
 * passes question data to the Level_Ladder_online screen and onWordFound disables the whole board.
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
 * Gère la carte de mots croisés,
 * gère l'initialisation depuis la base de données,
 * gère la disposition des mots
 */
public final class CarteCrossLevel06 implements CarteCrossLevel {

    // Variables locales
    Context context;
    /**
     * Provides the option value each cell is built with and, in buildPlacements, the tile list. It
     * must exist before the cells are created, because the constructor reads layout.option1
     * through layout.option100 while building them.
     */
    public BoardOptionsB layout;
    /**
     * After buildPlacements this is the same list object as layout.tiles, not a copy, so a change
     * made through either name shows in both. The empty list created here is dropped at that
     * point.
     */
    public ArrayList<BoardOptionsB.Tile> placements = new ArrayList<>();
    /**
     * getWordCells compares each tile's direction text against these two exact, case-sensitive
     * strings. A tile whose text matches neither one produces an empty word.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Holds the answer length of the question read by the most recent getWordLength call. Every
     * call overwrites it, so after buildPlacements it holds the last lookup only.
     */
    public Integer wordLength;
    /**
     * Side results of getWordLength: entries holds the questions returned for the last number
     * looked up, and currentEntry holds the first of them. Both keep their values after the call
     * returns.
     */
    ArrayList<Question> entries;
    Question currentEntry;

    // Tableau principal des mots dans la carte de mots croisés
    ArrayList<CrossLetterCell> crossWords = new ArrayList<>();

    // Digramme associatif pour faciliter l'accessibilités aux 100 cellules
    Map<String, CrossLetterCell> cellMap = new LinkedHashMap<>();
    /**
     * addUnresolved fills this once with every entry of crossWords, in the same order. A cell
     * chosen for two words appears twice here and is counted twice by updateFinished.
     */
    ArrayList<CrossLetterCell> unresolvedWords = new ArrayList<>();
    /**
     * Only initProgress writes through this object, inserting the starting rows. The read that
     * decides whether to insert goes through grid.database instead.
     */
    WasslaDatabase progress;

    // Objet pour la gestion de la base de données pour l'enregistrement
    // et la récupération des contenus de chaque niveau de jeu
    LevelRepository grid;
      //Réglage flag & appels de la méthode d'activité
    Boolean finalAnswerReached = false;
    /**
     * Nothing resets this field, so each updateFinished call adds to the earlier total. With the
     * single call made during construction, it equals the number of incomplete entries in
     * unresolvedWords.
     */
    Integer unresolvedCount = 0;

       /**
        * The context must be the question activity itself: the cast below throws
        * ClassCastException for any other context, and the buttons looked up later must already be
        * in that activity's views. The steps run in a fixed order: package check, helpers,
        * buttons, cells, delayed task, cellMap, stored progress, enabling and word layout. Each
        * later step needs what the earlier ones built.
        */
       public CarteCrossLevel06(Context nc) {
          // Cast context to the question activity
          Carte_Cross_Question co = (Carte_Cross_Question) nc;

          // anti-cracking
           // Vérifier si le nom du package réel est ok
           String packageName = co.getPackageName();
           // The check below is an exact, case-sensitive match between the running package name
           // and this literal.
           String original_str = "com.lantatia.wasla2019";

           // compareTo returns 0 only for equal strings, so any other name takes the else branch.
           // There, dereferencing a null String throws NullPointerException, so the constructor
           // stops at that point and the return after it is never reached.
           if (packageName.compareTo(original_str) == 0) {
               // validation ok - continuer
              } else {
                // le nom du package a été modifié
                // Effectuer une opération qui plantera l'application
                ((String) null).getBytes();
                return;
              }


          // The raw context is kept here and cast again wherever it is used. The helpers built
          // below receive the activity that was already cast.
          context = nc;
          // grid handles the question lookups in getWordLength and, through its database field,
          // the progress count in initProgress. progress only receives the rows that initProgress
          // writes.
          progress = new WasslaDatabase(co);
          grid = new LevelRepository(co);
          // Built before the cells, because each CrossLetterCell takes one of its option values.
          layout = new BoardOptionsB();

          // Button reference
           letterButton1= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_1);
           letterButton2= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_2);
           letterButton3= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_3);
           letterButton4= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_4);
           letterButton5= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_5);
           letterButton6= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_6);
           letterButton7= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_7);
           letterButton8= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_8);
           letterButton9= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_9);
           letterButton10= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_10);
           letterButton11= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_11);
           letterButton12= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_12);
           letterButton13= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_13);
           letterButton14= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_14);
           letterButton15= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_15);
           letterButton16= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_16);
           letterButton17= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_17);
           letterButton18= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_18);
           letterButton19= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_19);
           letterButton20= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_20);
           letterButton21= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_21);
           letterButton22= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_22);
           letterButton23= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_23);
           letterButton24= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_24);
           letterButton25= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_25);
           letterButton26= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_26);
           letterButton27= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_27);
           letterButton28= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_28);
           letterButton29= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_29);
           letterButton30= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_30);
           letterButton31= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_31);
           letterButton32= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_32);
           letterButton33= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_33);
           letterButton34= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_34);
           letterButton35= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_35);
           letterButton36= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_36);
           letterButton37= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_37);
           letterButton38= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_38);
           letterButton39= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_39);
           letterButton40= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_40);
           letterButton41= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_41);
           letterButton42= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_42);
           letterButton43= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_43);
           letterButton44= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_44);
           letterButton45= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_45);
           letterButton46= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_46);
           letterButton47= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_47);
           letterButton48= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_48);
           letterButton49= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_49);
           letterButton50= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_50);
           letterButton51= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_51);
           letterButton52= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_52);
           letterButton53= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_53);
           letterButton54= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_54);
           letterButton55= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_55);
           letterButton56= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_56);
           letterButton57= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_57);
           letterButton58= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_58);
           letterButton59= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_59);
           letterButton60= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_60);
           letterButton61= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_61);
           letterButton62= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_62);
           letterButton63= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_63);
           letterButton64= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_64);
           letterButton65= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_65);
           letterButton66= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_66);
           letterButton67= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_67);
           letterButton68= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_68);
           letterButton69= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_69);
           letterButton70= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_70);
           letterButton71= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_71);
           letterButton72= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_72);
           letterButton73= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_73);
           letterButton74= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_74);
           letterButton75= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_75);
           letterButton76= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_76);
           letterButton77= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_77);
           letterButton78= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_78);
           letterButton79= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_79);
           letterButton80= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_80);
           letterButton81= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_81);
           letterButton82= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_82);
           letterButton83= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_83);
           letterButton84= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_84);
           letterButton85= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_85);
           letterButton86= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_86);
           letterButton87= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_87);
           letterButton88= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_88);
           letterButton89= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_89);
           letterButton90= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_90);
           letterButton91= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_91);
           letterButton92= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_92);
           letterButton93= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_93);
           letterButton94= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_94);
           letterButton95= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_95);
           letterButton96= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_96);
           letterButton97= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_97);
           letterButton98= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_98);
           letterButton99= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_99);
           // Button N always comes from id btn_lettre_N, and the cell built from it below carries
           // the same N. That number is the one every neighbour calculation in this class works
           // with.
           letterButton100= (Button) ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_100);
        // Instantiate cells
         letterCell1 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_1", letterButton1, layout.option1);
         letterCell2 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_2", letterButton2, layout.option2);
         letterCell3 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_3", letterButton3, layout.option3);
         letterCell4 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_4", letterButton4, layout.option4);
         letterCell5 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_5", letterButton5, layout.option5);
         letterCell6 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_6", letterButton6, layout.option6);
         letterCell7 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_7", letterButton7, layout.option7);
         letterCell8 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_8", letterButton8, layout.option8);
         letterCell9 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_9", letterButton9, layout.option9);
         letterCell10 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_10", letterButton10, layout.option10);
         letterCell11 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_11", letterButton11, layout.option11);
         letterCell12 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_12", letterButton12, layout.option12);
         letterCell13 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_13", letterButton13, layout.option13);
         letterCell14 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_14", letterButton14, layout.option14);
         letterCell15 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_15", letterButton15, layout.option15);
         letterCell16 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_16", letterButton16, layout.option16);
         letterCell17 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_17", letterButton17, layout.option17);
         letterCell18 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_18", letterButton18, layout.option18);
         letterCell19 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_19", letterButton19, layout.option19);
         letterCell20 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_20", letterButton20, layout.option20);
        letterCell21 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_21", letterButton21, layout.option21);
        letterCell22 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_22", letterButton22, layout.option22);
        letterCell23 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_23", letterButton23, layout.option23);
        letterCell24 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_24", letterButton24, layout.option24);
        letterCell25 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_25", letterButton25, layout.option25);
        letterCell26 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_26", letterButton26, layout.option26);
        letterCell27 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_27", letterButton27, layout.option27);
        letterCell28 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_28", letterButton28, layout.option28);
        letterCell29 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_29", letterButton29, layout.option29);
        letterCell30 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_30", letterButton30, layout.option30);
        letterCell31 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_31", letterButton31, layout.option31);
        letterCell32 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_32", letterButton32, layout.option32);
        letterCell33 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_33", letterButton33, layout.option33);
        letterCell34 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_34", letterButton34, layout.option34);
        letterCell35 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_35", letterButton35, layout.option35);
        letterCell36 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_36", letterButton36, layout.option36);
        letterCell37 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_37", letterButton37, layout.option37);
        letterCell38 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_38", letterButton38, layout.option38);
        letterCell39 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_39", letterButton39, layout.option39);
        letterCell40 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_40", letterButton40, layout.option40);
        letterCell41 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_41", letterButton41, layout.option41);
        letterCell42 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_42", letterButton42, layout.option42);
        letterCell43 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_43", letterButton43, layout.option43);
        letterCell44 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_44", letterButton44, layout.option44);
        letterCell45 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_45", letterButton45, layout.option45);
        letterCell46 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_46", letterButton46, layout.option46);
        letterCell47 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_47", letterButton47, layout.option47);
        letterCell48 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_48", letterButton48, layout.option48);
        letterCell49 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_49", letterButton49, layout.option49);
        letterCell50 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_50", letterButton50, layout.option50);
        letterCell51 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_51", letterButton51, layout.option51);
        letterCell52 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_52", letterButton52, layout.option52);
        letterCell53 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_53", letterButton53, layout.option53);
        letterCell54 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_54", letterButton54, layout.option54);
        letterCell55 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_55", letterButton55, layout.option55);
        letterCell56 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_56", letterButton56, layout.option56);
        letterCell57 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_57", letterButton57, layout.option57);
        letterCell58 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_58", letterButton58, layout.option58);
        letterCell59 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_59", letterButton59, layout.option59);
        letterCell60 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_60", letterButton60, layout.option60);
        letterCell61 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_61", letterButton61, layout.option61);
        letterCell62 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_62", letterButton62, layout.option62);
        letterCell63 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_63", letterButton63, layout.option63);
        letterCell64 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_64", letterButton64, layout.option64);
        letterCell65 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_65", letterButton65, layout.option65);
        letterCell66 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_66", letterButton66, layout.option66);
        letterCell67 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_67", letterButton67, layout.option67);
        letterCell68 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_68", letterButton68, layout.option68);
        letterCell69 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_69", letterButton69, layout.option69);
        letterCell70 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_70", letterButton70, layout.option70);
        letterCell71 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_71", letterButton71, layout.option71);
        letterCell72 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_72", letterButton72, layout.option72);
        letterCell73 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_73", letterButton73, layout.option73);
        letterCell74 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_74", letterButton74, layout.option74);
        letterCell75 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_75", letterButton75, layout.option75);
        letterCell76 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_76", letterButton76, layout.option76);
        letterCell77 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_77", letterButton77, layout.option77);
        letterCell78 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_78", letterButton78, layout.option78);
        letterCell79 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_79", letterButton79, layout.option79);
        letterCell80 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_80", letterButton80, layout.option80);
        letterCell81 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_81", letterButton81, layout.option81);
        letterCell82 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_82", letterButton82, layout.option82);
        letterCell83 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_83", letterButton83, layout.option83);
        letterCell84 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_84", letterButton84, layout.option84);
        letterCell85 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_85", letterButton85, layout.option85);
        letterCell86 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_86", letterButton86, layout.option86);
        letterCell87 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_87", letterButton87, layout.option87);
        letterCell88 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_88", letterButton88, layout.option88);
        letterCell89 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_89", letterButton89, layout.option89);
        letterCell90 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_90", letterButton90, layout.option90);
        letterCell91 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_91", letterButton91, layout.option91);
        letterCell92 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_92", letterButton92, layout.option92);
        letterCell93 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_93", letterButton93, layout.option93);
        letterCell94 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_94", letterButton94, layout.option94);
        letterCell95 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_95", letterButton95, layout.option95);
        letterCell96 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_96", letterButton96, layout.option96);
        letterCell97 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_97", letterButton97, layout.option97);
        letterCell98 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_98", letterButton98, layout.option98);
        letterCell99 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_99", letterButton99, layout.option99);
        // All 100 cells exist from this point, but cellMap is filled only further down. The
        // delayed task below can still read the map, because it runs after the constructor has
        // returned.
        letterCell100 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_100", letterButton100, layout.option100);

          // After a short delay, flag every used cell that has a used pair
          // among its neighbours (left/right, right/up, up/down, down/left, left/up, right/down).
          Handler handler = new Handler();
          // The Handler is bound to the Looper of the calling thread, so this task runs on the
          // constructor's thread and only after the constructor returns. By then cellMap holds all
          // 100 cells and buildPlacements has run.
          final Runnable r = new Runnable() {
              public void run() {
                  // Every branch below runs the same test on k, and cases 4, 3 and 2 together try
                  // every pair of k's neighbours. The net rule is therefore that a used (animate)
                  // cell with at least two used neighbours gets revealed = true. Example: cell 55
                  // used, with 45 and 65 used, passes the up+down test. The task never sets
                  // revealed back to false.
                  for (int k = 1; k <= 100; k++) {
                      // Neighbours come from the 1..100 numbering, ten per row: for k = 55 they
                      // are 54, 56, 45 and 65. Left and right stay in k's row, so k = 10 gets no
                      // right neighbour and k = 11 no left one.
                      Integer left = k - 1;
                      Integer right = k + 1;
                      Integer up = k -10;
                      Integer down = k + 10;
                      // Neighbours are added in the fixed order left, right, up, down, skipping
                      // any that are dropped, so each index pair in the switch names a specific
                      // pair of sides.
                      ArrayList<Integer> nearby = new ArrayList<>();
                      // Each bound drops numbers outside 1..100 or, for left and right, outside
                      // k's row. The first row loses up, the last row down, the first column left
                      // and the last column right, so nearby always ends up with 2, 3 or 4 entries.
                      if (left > 0 && left <= 100 && k % 10 != 1) {
                          nearby.add(left);
                      }
                      if (right > 0 && right <= 100 && k % 10 != 0) {
                          nearby.add(right);
                      }
                      // Up needs no column test, because k - 10 stays in k's column and only
                      // leaves the grid from the first row. Example: k = 7 gives -3, which is
                      // dropped.
                      if (up > 0 && up <= 100) {
                          nearby.add(up);
                      }
                      // Down likewise leaves the grid only from the last row. Example: k = 95
                      // gives 105, which is above 100 and is dropped.
                      if (down > 0 && down <= 100) {
                          nearby.add(down);
                      }
                      // The switch handles exactly the sizes 2, 3 and 4 that can occur here, so
                      // every one of the 100 cells reaches a case.
                      if (nearby.size() >= 2) {
                          switch (nearby.size()) {
                              case 4:
                                  // Case 4 tests left+right, right+up, up+down, down+left,
                                  // left+up and right+down. Example: used cell 55 with 54 and 56
                                  // used becomes linked.
                                  if (cellMap.get("lettre_data_cross_" + nearby.get(0)).animate && cellMap.get("lettre_data_cross_" + nearby.get(1)).animate) {
                                      // The test on k sits inside each branch, so a used pair of
                                      // neighbours changes nothing while k itself is unused. In
                                      // that case the else-if chain tests no further pairs, which
                                      // gives the same outcome, since every branch needs k to be
                                      // used.
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  } else if (cellMap.get("lettre_data_cross_" + nearby.get(1)).animate && cellMap.get("lettre_data_cross_" + nearby.get(2)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  } else if (cellMap.get("lettre_data_cross_" + nearby.get(2)).animate && cellMap.get("lettre_data_cross_" + nearby.get(3)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  } else if (cellMap.get("lettre_data_cross_" + nearby.get(3)).animate && cellMap.get("lettre_data_cross_" + nearby.get(0)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  } else if (cellMap.get("lettre_data_cross_" + nearby.get(0)).animate && cellMap.get("lettre_data_cross_" + nearby.get(2)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  } else if (cellMap.get("lettre_data_cross_" + nearby.get(1)).animate && cellMap.get("lettre_data_cross_" + nearby.get(3)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  }
                                  break;
                              // Edge cells that are not corners come here, and all three pairs of
                              // their neighbours are tested. For k = 5 the list is 4, 6, 15, with
                              // no up, and for k = 21 it is 22, 11, 31, with no left. Cell 21
                              // used, with 11 and 31 used, passes the second test.
                              case 3:
                                  if (cellMap.get("lettre_data_cross_" + nearby.get(0)).animate && cellMap.get("lettre_data_cross_" + nearby.get(1)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  } else if (cellMap.get("lettre_data_cross_" + nearby.get(1)).animate && cellMap.get("lettre_data_cross_" + nearby.get(2)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  } else if (cellMap.get("lettre_data_cross_" + nearby.get(2)).animate && cellMap.get("lettre_data_cross_" + nearby.get(0)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  }
                                  break;
                              case 2:
                                  // Only the corner cells 1, 10, 91 and 100 reach this case. Cell
                                  // 1 pairs right (2) with down (11), and cell 100 pairs left (99)
                                  // with up (90).
                                  if (cellMap.get("lettre_data_cross_" + nearby.get(0)).animate && cellMap.get("lettre_data_cross_" + nearby.get(1)).animate) {
                                      if (cellMap.get("lettre_data_cross_" + k).animate) {
                                          cellMap.get("lettre_data_cross_" + k).revealed = true;
                                      }
                                  }
                                  break;
                          }
                      }
                  }
        }
    };
    // The delay is 500 milliseconds, so revealed follows the animate values the cells hold when
    // the task runs, not those they held at construction.
    handler.postDelayed(r, 500);

    // SYNCHRONIZE LETTER CELLS
    // Fill the associative array with references to the individual cell objects.
    // This ensures that we can obtain any cell
    // just by referencing its system-name as a key. E.g.:
    // `cellMap.get("lettre_data_cross_x")`
    // Here x is its number in the grid.

    cellMap.put("lettre_data_cross_1", letterCell1);
    cellMap.put("lettre_data_cross_2", letterCell2);
    cellMap.put("lettre_data_cross_3", letterCell3);
    cellMap.put("lettre_data_cross_4", letterCell4);
    cellMap.put("lettre_data_cross_5", letterCell5);
    cellMap.put("lettre_data_cross_6", letterCell6);
    cellMap.put("lettre_data_cross_7", letterCell7);
    cellMap.put("lettre_data_cross_8", letterCell8);
    cellMap.put("lettre_data_cross_9", letterCell9);
    cellMap.put("lettre_data_cross_10", letterCell10);
    cellMap.put("lettre_data_cross_11", letterCell11);
    cellMap.put("lettre_data_cross_12", letterCell12);
    cellMap.put("lettre_data_cross_13", letterCell13);
    cellMap.put("lettre_data_cross_14", letterCell14);
    cellMap.put("lettre_data_cross_15", letterCell15);
    cellMap.put("lettre_data_cross_16", letterCell16);
    cellMap.put("lettre_data_cross_17", letterCell17);
    cellMap.put("lettre_data_cross_18", letterCell18);
    cellMap.put("lettre_data_cross_19", letterCell19);
    cellMap.put("lettre_data_cross_20", letterCell20);
    cellMap.put("lettre_data_cross_21", letterCell21);
    cellMap.put("lettre_data_cross_22", letterCell22);
    cellMap.put("lettre_data_cross_23", letterCell23);
    cellMap.put("lettre_data_cross_24", letterCell24);
    cellMap.put("lettre_data_cross_25", letterCell25);
    cellMap.put("lettre_data_cross_26", letterCell26);
    cellMap.put("lettre_data_cross_27", letterCell27);
    cellMap.put("lettre_data_cross_28", letterCell28);
    cellMap.put("lettre_data_cross_29", letterCell29);
    cellMap.put("lettre_data_cross_30", letterCell30);
    cellMap.put("lettre_data_cross_31", letterCell31);
    cellMap.put("lettre_data_cross_32", letterCell32);
    cellMap.put("lettre_data_cross_33", letterCell33);
    cellMap.put("lettre_data_cross_34", letterCell34);
    cellMap.put("lettre_data_cross_35", letterCell35);
    cellMap.put("lettre_data_cross_36", letterCell36);
    cellMap.put("lettre_data_cross_37", letterCell37);
    cellMap.put("lettre_data_cross_38", letterCell38);
    cellMap.put("lettre_data_cross_39", letterCell39);
    cellMap.put("lettre_data_cross_40", letterCell40);
    cellMap.put("lettre_data_cross_41", letterCell41);
    cellMap.put("lettre_data_cross_42", letterCell42);
    cellMap.put("lettre_data_cross_43", letterCell43);
    cellMap.put("lettre_data_cross_44", letterCell44);
    cellMap.put("lettre_data_cross_45", letterCell45);
    cellMap.put("lettre_data_cross_46", letterCell46);
    cellMap.put("lettre_data_cross_47", letterCell47);
    cellMap.put("lettre_data_cross_48", letterCell48);
    cellMap.put("lettre_data_cross_49", letterCell49);
    cellMap.put("lettre_data_cross_50", letterCell50);
    cellMap.put("lettre_data_cross_51", letterCell51);
    cellMap.put("lettre_data_cross_52", letterCell52);
    cellMap.put("lettre_data_cross_53", letterCell53);
    cellMap.put("lettre_data_cross_54", letterCell54);
    cellMap.put("lettre_data_cross_55", letterCell55);
    cellMap.put("lettre_data_cross_56", letterCell56);
    cellMap.put("lettre_data_cross_57", letterCell57);
    cellMap.put("lettre_data_cross_58", letterCell58);
    cellMap.put("lettre_data_cross_59", letterCell59);
    cellMap.put("lettre_data_cross_60", letterCell60);
    cellMap.put("lettre_data_cross_61", letterCell61);
    cellMap.put("lettre_data_cross_62", letterCell62);
    cellMap.put("lettre_data_cross_63", letterCell63);
    cellMap.put("lettre_data_cross_64", letterCell64);
    cellMap.put("lettre_data_cross_65", letterCell65);
    cellMap.put("lettre_data_cross_66", letterCell66);
    cellMap.put("lettre_data_cross_67", letterCell67);
    cellMap.put("lettre_data_cross_68", letterCell68);
    cellMap.put("lettre_data_cross_69", letterCell69);
    cellMap.put("lettre_data_cross_70", letterCell70);
    cellMap.put("lettre_data_cross_71", letterCell71);
    cellMap.put("lettre_data_cross_72", letterCell72);
    cellMap.put("lettre_data_cross_73", letterCell73);
    cellMap.put("lettre_data_cross_74", letterCell74);
    cellMap.put("lettre_data_cross_75", letterCell75);
    cellMap.put("lettre_data_cross_76", letterCell76);
    cellMap.put("lettre_data_cross_77", letterCell77);
    cellMap.put("lettre_data_cross_78", letterCell78);
    cellMap.put("lettre_data_cross_79", letterCell79);
    cellMap.put("lettre_data_cross_80", letterCell80);
    cellMap.put("lettre_data_cross_81", letterCell81);
    cellMap.put("lettre_data_cross_82", letterCell82);
    cellMap.put("lettre_data_cross_83", letterCell83);
    cellMap.put("lettre_data_cross_84", letterCell84);
    cellMap.put("lettre_data_cross_85", letterCell85);
    cellMap.put("lettre_data_cross_86", letterCell86);
    cellMap.put("lettre_data_cross_87", letterCell87);
    cellMap.put("lettre_data_cross_88", letterCell88);
    cellMap.put("lettre_data_cross_89", letterCell89);
    cellMap.put("lettre_data_cross_90", letterCell90);
    cellMap.put("lettre_data_cross_91", letterCell91);
    cellMap.put("lettre_data_cross_92", letterCell92);
    cellMap.put("lettre_data_cross_93", letterCell93);
    cellMap.put("lettre_data_cross_94", letterCell94);
    cellMap.put("lettre_data_cross_95", letterCell95);
    cellMap.put("lettre_data_cross_96", letterCell96);
    cellMap.put("lettre_data_cross_97", letterCell97);
    cellMap.put("lettre_data_cross_98", letterCell98);
    cellMap.put("lettre_data_cross_99", letterCell99);
    // A repeated key would replace the earlier cell. Each of the 100 keys is put once, so the map
    // ends with exactly 100 entries.
    cellMap.put("lettre_data_cross_100", letterCell100);


    // Must run after cellMap is full, because it writes one row per key of the map. With an empty
    // map it would write no rows.
    initProgress();

   // Requires every button to be non-null. Because it runs before buildPlacements, all buttons are
   // already enabled while the words are laid out.
   enableLetters();
    // Runs last: it needs the complete cellMap to find cell numbers, and it sets crossWords,
    // unresolvedWords and finalAnswerReached, which setWordOnGrid sends later.
    buildPlacements();
}

    /**
     * One field per grid cell, named by its number. After the constructor fills cellMap, the code
     * reaches the cells through the map rather than by these names.
     */
    private CrossLetterCell letterCell1;
        private CrossLetterCell letterCell2;
            private CrossLetterCell letterCell3;
            private CrossLetterCell letterCell4;
            private CrossLetterCell letterCell5;
            private CrossLetterCell letterCell6;
    private  CrossLetterCell letterCell7;
  private   CrossLetterCell letterCell8;
          private  CrossLetterCell letterCell9;
        private    CrossLetterCell letterCell10;
        private    CrossLetterCell letterCell11;
        private    CrossLetterCell letterCell12;
        private    CrossLetterCell letterCell13;
        private    CrossLetterCell letterCell14;
          private  CrossLetterCell letterCell15;
           private CrossLetterCell letterCell16;
          private  CrossLetterCell letterCell17;
          private  CrossLetterCell letterCell18;
          private  CrossLetterCell letterCell19;
          private  CrossLetterCell letterCell20;
          private  CrossLetterCell letterCell21;
          private  CrossLetterCell letterCell22;
          private  CrossLetterCell letterCell23;
          private  CrossLetterCell letterCell24;
          private  CrossLetterCell letterCell25;
          private  CrossLetterCell letterCell26;
          private  CrossLetterCell letterCell27;
          private  CrossLetterCell letterCell28;
          private  CrossLetterCell letterCell29;
          private  CrossLetterCell letterCell30;
          private  CrossLetterCell letterCell31;
          private  CrossLetterCell letterCell32;
          private  CrossLetterCell letterCell33;
          private  CrossLetterCell letterCell34;
          private  CrossLetterCell letterCell35;
          private  CrossLetterCell letterCell36;
          private  CrossLetterCell letterCell37;
          private  CrossLetterCell letterCell38;
          private  CrossLetterCell letterCell39;
          private  CrossLetterCell letterCell40;
          private  CrossLetterCell letterCell41;
          private  CrossLetterCell letterCell42;
          private  CrossLetterCell letterCell43;
           private CrossLetterCell letterCell44;
           private CrossLetterCell letterCell45;
           private CrossLetterCell letterCell46;
           private CrossLetterCell letterCell47;
           private CrossLetterCell letterCell48;
           private CrossLetterCell letterCell49;
           private CrossLetterCell letterCell50;
           private CrossLetterCell letterCell51;
           private CrossLetterCell letterCell52;
          private  CrossLetterCell letterCell53;
          private  CrossLetterCell letterCell54;
          private  CrossLetterCell letterCell55;
          private  CrossLetterCell letterCell56;
          private  CrossLetterCell letterCell57;
          private  CrossLetterCell letterCell58;
          private  CrossLetterCell letterCell59;
          private  CrossLetterCell letterCell60;
          private  CrossLetterCell letterCell61;
        private    CrossLetterCell letterCell62;
        private    CrossLetterCell letterCell63;
        private    CrossLetterCell letterCell64;
        private    CrossLetterCell letterCell65;
        private    CrossLetterCell letterCell66;
        private    CrossLetterCell letterCell67;
        private    CrossLetterCell letterCell68;
        private    CrossLetterCell letterCell69;
        private    CrossLetterCell letterCell70;
        private    CrossLetterCell letterCell71;
        private    CrossLetterCell letterCell72;
        private    CrossLetterCell letterCell73;
        private    CrossLetterCell letterCell74;
        private    CrossLetterCell letterCell75;
        private    CrossLetterCell letterCell76;
        private    CrossLetterCell letterCell77;
        private    CrossLetterCell letterCell78;
         private   CrossLetterCell letterCell79;
       private     CrossLetterCell letterCell80;
          private  CrossLetterCell letterCell81;
          private  CrossLetterCell letterCell82;
          private  CrossLetterCell letterCell83;
          private  CrossLetterCell letterCell84;
          private  CrossLetterCell letterCell85;
          private  CrossLetterCell letterCell86;
          private  CrossLetterCell letterCell87;
          private  CrossLetterCell letterCell88;
          private  CrossLetterCell letterCell89;
        private    CrossLetterCell letterCell90;
        private    CrossLetterCell letterCell91;
        private    CrossLetterCell letterCell92;
        private    CrossLetterCell letterCell93;
        private    CrossLetterCell letterCell94;
        private    CrossLetterCell letterCell95;
        private    CrossLetterCell letterCell96;
        private    CrossLetterCell letterCell97;
        private    CrossLetterCell letterCell98;
        private    CrossLetterCell letterCell99;
        private    CrossLetterCell letterCell100;

    /**
     * Button N is found by id btn_lettre_N and passed to cell N. The cells keep their own
     * reference to it in the button field that enableLetters and onWordFound use.
     */
    private Button letterButton1;
    private    Button letterButton2;
    private    Button letterButton3;
    private    Button letterButton4;
    private    Button letterButton5;
    private    Button letterButton6;
    private    Button letterButton7;
    private    Button letterButton8;
    private    Button letterButton9;
    private    Button letterButton10;
    private    Button letterButton11;
    private    Button letterButton12;
    private    Button letterButton13;
    private    Button letterButton14;
    private    Button letterButton15;
    private    Button letterButton16;
    private    Button letterButton17;
    private    Button letterButton18;
    private    Button letterButton19;
    private    Button letterButton20;
    private    Button letterButton21;
    private    Button letterButton22;
    private    Button letterButton23;
    private    Button letterButton24;
    private    Button letterButton25;
    private    Button letterButton26;
    private    Button letterButton27;
    private    Button letterButton28;
    private    Button letterButton29;
    private    Button letterButton30;
    private    Button letterButton31;
    private    Button letterButton32;
    private    Button letterButton33;
    private    Button letterButton34;
    private    Button letterButton35;
    private    Button letterButton36;
    private    Button letterButton37;
    private    Button letterButton38;
    private    Button letterButton39;
    private    Button letterButton40;
    private    Button letterButton41;
    private    Button letterButton42;
    private    Button letterButton43;
    private    Button letterButton44;
    private    Button letterButton45;
    private    Button letterButton46;
    private    Button letterButton47;
    private    Button letterButton48;
    private    Button letterButton49;
    private    Button letterButton50;
    private    Button letterButton51;
    private    Button letterButton52;
    private    Button letterButton53;
    private    Button letterButton54;
    private    Button letterButton55;
    private    Button letterButton56;
    private    Button letterButton57;
    private    Button letterButton58;
    private    Button letterButton59;
    private    Button letterButton60;
    private    Button letterButton61;
    private    Button letterButton62;
    private    Button letterButton63;
    private    Button letterButton64;
    private    Button letterButton65;
    private    Button letterButton66;
    private    Button letterButton67;
    private    Button letterButton68;
    private    Button letterButton69;
    private    Button letterButton70;
    private    Button letterButton71;
    private    Button letterButton72;
    private    Button letterButton73;
    private    Button letterButton74;
    private    Button letterButton75;
    private    Button letterButton76;
    private    Button letterButton77;
    private    Button letterButton78;
    private    Button letterButton79;
    private    Button letterButton80;
    private    Button letterButton81;
    private    Button letterButton82;
    private    Button letterButton83;
    private    Button letterButton84;
    private    Button letterButton85;
    private    Button letterButton86;
    private    Button letterButton87;
    private    Button letterButton88;
    private    Button letterButton89;
    private    Button letterButton90;
    private    Button letterButton91;
    private    Button letterButton92;
    private    Button letterButton93;
    private    Button letterButton94;
    private    Button letterButton95;
    private    Button letterButton96;
    private    Button letterButton97;
    private    Button letterButton98;
    private    Button letterButton99;
    private    Button letterButton100;


    /**
     * Méthode à utiliser pour initialiser la
     * carte de mots croisés à partir
     * de la base de données
     * Récupère le mot dans la bdd puis complète la grille
     */
    private void buildPlacements() {
        // Replaces layout.tiles with a new list, which the constructor's single call then fills
        // with all 13 tiles.
        layout.tiles = new ArrayList<>();
        // HORIZONTAL
        layout.tiles.add(layout.new Tile("lettre_data_cross_18", layout.rightKey, 41));
        // Each tile pairs a start cell key, a direction key and a question number. The number sets
        // the word's length through getWordLength and is also passed to setupCell. Horizontal
        // words use numbers 41 to 45 and vertical words use 46 to 53.
        layout.tiles.add(layout.new Tile("lettre_data_cross_39", layout.rightKey, 42));
        layout.tiles.add(layout.new Tile("lettre_data_cross_70", layout.rightKey, 43));
        layout.tiles.add(layout.new Tile("lettre_data_cross_87", layout.rightKey, 44));
        // For a right tile the start key marks the word's last letter, because getWordCells walks
        // leftwards from it. Example: a 4-letter answer here covers 100, 99, 98 and 97, all in the
        // bottom row.
        layout.tiles.add(layout.new Tile("lettre_data_cross_100", layout.rightKey, 45));
        // VERTICAL
        layout.tiles.add(layout.new Tile("lettre_data_cross_70", layout.downKey, 46));
        // Cells 70 and 39 each start both a horizontal and a vertical word, so each of these cells
        // belongs to two words.
        layout.tiles.add(layout.new Tile("lettre_data_cross_39", layout.downKey, 47));
        // A down tile starts at the word's first letter and moves +10 per letter. Example: a
        // 4-letter answer from 8 covers 8, 18, 28 and 38, so it reaches 18, where the horizontal
        // word of question 41 ends.
        layout.tiles.add(layout.new Tile("lettre_data_cross_8", layout.downKey, 48));
        layout.tiles.add(layout.new Tile("lettre_data_cross_67", layout.downKey, 49));
        layout.tiles.add(layout.new Tile("lettre_data_cross_16", layout.downKey, 50));
        layout.tiles.add(layout.new Tile("lettre_data_cross_65", layout.downKey, 51));
        // A vertical word must fit inside the grid: start + (length - 1) × 10 may not exceed 100,
        // because cellMap has no key beyond lettre_data_cross_100.
        layout.tiles.add(layout.new Tile("lettre_data_cross_4", layout.downKey, 52));
        layout.tiles.add(layout.new Tile("lettre_data_cross_33", layout.downKey, 53));
        // Assign to placements object property
        placements = layout.tiles;
        // Instantiate cross-words for each placement pair
        for (BoardOptionsB.Tile placement : placements) {
            String start = placement.label;
            // label, text and index return the three values passed to the Tile constructor. text
            // must equal directionRight or directionDown for getWordCells to collect any cells.
            String direction = placement.text;
            Integer number = placement.index;
            ArrayList<CrossLetterCell> word = new ArrayList<>();
            // Replaces the empty list created on the line above. The word comes back in walking
            // order, with the start cell first.
            word = getWordCells(start, direction, number);
            // Requires word to hold at least one cell, because findEndCell's last fallback reads
            // the final element of the reversed list.
            CrossLetterCell endCell = findEndCell(word);
            // The chosen cell, which is not always the start cell, receives the question number, a
            // button resource from AppConfig and the full list of the word's cells.
            endCell.setupCell(number, AppConfig.getButtonLetterRes11(), word);
            // crossWords gets one entry per tile, 13 in all, and holds the same cell twice if two
            // words choose the same cell.
            crossWords.add(endCell);
        }
        // Fill unresolvedWords list
        addUnresolved(crossWords);
        // Ascertain whether everything is done
        updateFinished();
    }

    /**
     * Writes starting progress on first run: when the store returns no rows, it writes one row per
     * cell key, in key order from 1 to 100, each with the same fixed starting values. If any row
     * exists it writes nothing, even when fewer than 100 rows are stored.
     */
    private void initProgress() {
        // The result of this first call is discarded, and the test below calls getLettreData
        // again.
        grid.database.getLettreData();
        // Only when no cell progress is stored yet
        if (grid.database.getLettreData().size() == 0) {
            // Record each cell status separately
            for (String key : cellMap.keySet()) {
                // The rows are written through progress, while the count tested above comes from
                // grid.database.
                progress.insertLettreData(key, "false", 0,1,1,1);
            }
        }
    }

    // Disables all 100 letter buttons
    @Override
    public void onWordFound() {
        // k runs from 1 to 100 alongside i (k = i + 1), so each cell key is visited once. A
        // missing key or a null button would throw NullPointerException at the setEnabled call.
        int k = 1;
        for (int i = 0; i < 100; i++) {
            cellMap.get("lettre_data_cross_" + k).button.setEnabled(false);
            k++;
        }
    }
    /**
     * The reverse of onWordFound. The constructor calls it so that every button starts enabled,
     * whatever state the layout gave them.
     */
    private void enableLetters() {
        int k = 1;
        for (int i = 0; i < 100; i++) {
            cellMap.get("lettre_data_cross_" + k).button.setEnabled(true);
            k++;
        }
    }

    // Opens the Level_Ladder_online question screen for a result
    @Override
    public void setWordOnGrid(Integer number, ArrayList<Integer> positionCommun, ArrayList<String> nameResponse, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // Only forwards its arguments: each value goes into an extra under a fixed key, which the
        // receiving screen must read with the same name and type. finalAnswerReached is the value
        // computed during construction, because nothing here counts the unresolved words again.
        Intent intent = new Intent((Carte_Cross_Question)context, Level_Ladder_online.class);
        // Assign data to intent variables
        intent.putExtra("numero_of_question_from_catre_cross_online", number);
        // Integer and String lists need these typed put methods, and the receiving screen must
        // read them with getIntegerArrayListExtra and getStringArrayListExtra under the same keys.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionCommun);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameResponse);
        // Whether at most one word of this grid is still unsolved
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerReached);
        intent.putExtra("time_cheat_carte_cross", timeCheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        // After the last extra, the activity starts the screen with its questionRequestCode. The
        // result arrives in that activity's onActivityResult under the same code, not in this
        // class.
        intent.putExtra("unity_carte_cross", unity);
        // Show the activity
        ((Carte_Cross_Question)context).startActivityForResult(intent, ((Carte_Cross_Question)context).questionRequestCode);
    }

    // Helper methods

    private void addUnresolved(ArrayList<CrossLetterCell> startCells) {
        // Adds entries in order and never removes or checks for duplicates, so repeated cells and
        // repeated calls both add entries.
        for (CrossLetterCell cell : startCells) {
            unresolvedWords.add(cell);
        }
    }
    /**
     * Counts the entries whose complete flag is false and sets finalAnswerReached when the count
     * is 0 or 1. Example: with 13 entries of which 12 are complete, the count is 1 and the flag
     * turns true; with 11 complete the count is 2 and the flag stays false. This method only ever
     * sets the flag to true.
     */
    private void updateFinished() {
        for (CrossLetterCell cell : unresolvedWords) {
            if (!cell.complete) {
                unresolvedCount++;
            }
        }
        if (unresolvedCount <= 1) { finalAnswerReached = true; }
    }
    /**
     * Looks up the questions for number i through grid and returns the answer length of the first
     * one. The lookup must return at least one question, because get(0) on an empty list throws
     * IndexOutOfBoundsException. entries, currentEntry and wordLength keep the values of this
     * lookup.
     */
    private Integer getWordLength(Integer i) {
        // This new list is replaced on the next line by the list the repository returns.
        entries = new ArrayList<>();
        entries = grid.getQuestionsByLadder(i);
        currentEntry = entries.get(0);
        wordLength = currentEntry.answer.length();
        return wordLength;
    }
    /**
     * Converts a start key to a cell number, then collects cells in one direction. In both
     * directions the start cell comes first in the result.
     */
    private ArrayList<CrossLetterCell> getWordCells(String start, String direction, Integer i) {
        // k advances only on a miss, so after the break it still equals the number of the matched
        // cell.
        int k =1;
        ArrayList<CrossLetterCell> cellArray = new ArrayList<>();
        // Right words are read leftwards, from currentAddress down to currentAddress + 1 - length:
        // start 18 with length 3 gives 18, 17, 16. Down words run from currentAddress to
        // currentAddress + (length - 1) × 10 in steps of 10: start 33 with length 4 gives 33, 43,
        // 53, 63. Neither walk checks the edges of a row or of the grid, so each tile must fit,
        // and a right word must stay in its start cell's row.
        Integer currentAddress = 0;
        // Convert beginning point to number
        for (int j = 0; j < 100; j++) {
            // Compares start with each cell's answer field, in order from 1 to 100, and stops at
            // the first match. If no cell matches, currentAddress stays 0, and the walks then
            // request keys such as lettre_data_cross_0 that are not in cellMap, so null is added
            // to the list.
            if (start.equals(cellMap.get("lettre_data_cross_" + k).answer)) {
                currentAddress = k;
                break;
            } else {
                k++;
            }
        }
        // Determine direction and proceed
        if (direction.equals(directionRight)) {
            // Use backwards minus 1
            for (int j = currentAddress; j >= currentAddress + 1 - getWordLength(i); j--) {
                // Get cell based on number
                cellArray.add(cellMap.get("lettre_data_cross_" + j));
            }
        } else if (direction.equals(directionDown)) {
            // Use forward plus 1
            for (int j = currentAddress; j <= currentAddress + ((getWordLength(i)-1)*10); j+=10) {
                // Get cell based on number
                cellArray.add(cellMap.get("lettre_data_cross_" + j));
            }
        }
        // Each loop condition calls getWordLength again, so a word of n cells makes n + 1
        // repository lookups, all with the same i. A direction that matches neither string returns
        // the empty list.
        return cellArray;
    }
    /**
     * Picks the cell of a word that receives bindWord, in three tries over the reversed word.
     * First it looks for a cell with exactly one used neighbour, then for a cell whose two used
     * neighbours lie opposite each other, and last it takes the word's first cell. Neighbours use
     * the same 1..100 numbering as the delayed task, with its row-end checks, and any used cell
     * counts, including other letters of the same word.
     */
    private CrossLetterCell findEndCell(ArrayList<CrossLetterCell> word) {
        // The copy is reversed instead of the word itself, so the caller's list keeps its walking
        // order.
        ArrayList<CrossLetterCell> reverseArray = new ArrayList<>();
        for (CrossLetterCell cell : word) {
            reverseArray.add(cell);
        }
        // For a right word the reversed order runs left to right, for example 16, 17, 18. For a
        // down word it runs bottom to top, for example 63, 53, 43, 33.
        Collections.reverse(reverseArray);
        // Stays null until a pass finds a qualifying cell, and each later pass runs only while it
        // is still null.
        CrossLetterCell endCell = null;
        // Not reset for each cell: when a cell's answer matches no cell in cellMap, the address
        // from the previous cell, or 0 for the first cell, is used again.
        Integer currentAddress = 0;
        int k,i;
        // Go through the reversed word; the last cell met that has
        // exactly one used neighbour is kept
        for (CrossLetterCell cell : reverseArray) {
            // Get the current cell number
            k = 1;
            // After a match k stops advancing, so the remaining iterations keep matching the same
            // k. The loop always runs 100 times and ends with the lowest-numbered cell whose
            // answer equals this cell's answer, so two cells with equal answers resolve to the
            // same, lower number.
            for (i = 0; i < 100; i++) {
                if (cellMap.get("lettre_data_cross_" + k).answer.equals(cell.answer)) {
                    currentAddress = k;
                } else {
                    k++;
                }
            }
            // Used neighbours on the left, right, above and below
            Integer left = currentAddress - 1;
            Integer right = currentAddress + 1;
            Integer up = currentAddress - 10;
            Integer down = currentAddress + 10;
            ArrayList<Integer> nearby = new ArrayList<>();
            // Uses the same bounds as the delayed task plus the used test, and currentAddress % 10
            // keeps left and right inside the row.
            if (left > 0 && left <= 100 && currentAddress % 10 != 1 && cellMap.get("lettre_data_cross_" + left).animate) { nearby.add(left); }
            if (right > 0 && right <= 100 && currentAddress % 10 != 0 && cellMap.get("lettre_data_cross_" + right).animate) { nearby.add(right); }
            if (up > 0 && up <= 100 && cellMap.get("lettre_data_cross_" + up).animate) { nearby.add(up); }
            if (down > 0 && down <= 100 && cellMap.get("lettre_data_cross_" + down).animate) { nearby.add(down); }
            // Only a cell with exactly one used neighbour qualifies
            if (nearby.size() > 0) {
                // Because the order is reversed, the last qualifying cell met is the one nearest
                // the start cell. Example: a right word 16, 17, 18 where only these three cells
                // are used: 16 and 18 each have one used neighbour and 17 has two. 16 is met
                // first, then 18 replaces it, so 18, the tile's start cell, is returned.
                switch (nearby.size()) {
                    case 1:
                        // This break leaves only the switch. The loop goes on, and a later match
                        // overwrites endCell.
                        endCell = cell;
                        break;
                }
            }
        }
        // In case the current iteration failed to deliver something…
        if (endCell == null) {
            // The second pass repeats the address and neighbour steps, and now accepts a cell
            // whose two used neighbours lie in a straight line: left and right differ by 2, up and
            // down by 20. Example: 43 in the used down word 33, 43, 53 has neighbours 33 and 53,
            // whose difference is -20, so it qualifies. A corner pair such as 42 and 33 differs by
            // 9 and does not.
            for (CrossLetterCell cell : reverseArray) {
                // Get the current cell number
                k = 1;
                for (i = 0; i < 100; i++) {
                    if (cellMap.get("lettre_data_cross_" + k).answer.equals(cell.answer)) {
                        currentAddress = k;
                    } else {
                        k++;
                    }
                }
                // Used neighbours on the left, right, above and below
                Integer left = currentAddress - 1;
                Integer right = currentAddress + 1;
                Integer up = currentAddress - 10;
                Integer down = currentAddress + 10;
                ArrayList<Integer> nearby = new ArrayList<>();
                if (left > 0 && left <= 100 && currentAddress % 10 != 1 && cellMap.get("lettre_data_cross_" + left).animate) {
                    nearby.add(left);
                }
                if (right > 0 && right <= 100 && currentAddress % 10 != 0 && cellMap.get("lettre_data_cross_" + right).animate) {
                    nearby.add(right);
                }
                if (up > 0 && up <= 100 && cellMap.get("lettre_data_cross_" + up).animate) {
                    nearby.add(up);
                }
                if (down > 0 && down <= 100 && cellMap.get("lettre_data_cross_" + down).animate) {
                    nearby.add(down);
                }
                // Cells with three or four used neighbours match no case of the switch and are
                // never chosen in this pass.
                if (nearby.size() > 0) {
                    switch (nearby.size()) {
                        // The first pass left endCell null. With the same used flags, no cell here
                        // has exactly one used neighbour, so case 1 does not reach nearby.get(1)
                        // with a one-element list.
                        case 2:
                        case 1:
                            // Keep a cell whose two used neighbours lie on opposite sides of it
                            if (nearby.get(0) - nearby.get(1) == 2 || nearby.get(0) - nearby.get(1) == -2 ||
                                    nearby.get(0) - nearby.get(1) == 20 || nearby.get(0) - nearby.get(1) == -20) {
                                endCell = cell;
                                // As with the break below, only the switch is left. The loop goes
                                // on, and a later qualifying cell replaces endCell.
                                break;
                            }
                            // Reached when the two used neighbours form a corner, so this cell is
                            // skipped.
                            break;
                    }
                }
            }
        }
        // No end cell found: fall back to the last cell of the reversed word,
        // i.e. the first cell of the word
        if (endCell == null) {
            // The last element of the reversed list is word.get(0), which getWordCells sets to the
            // tile's start cell, so this fallback gives setupCell the start cell. With an empty
            // word, get(-1) throws IndexOutOfBoundsException.
            endCell = reverseArray.get(reverseArray.size()-1);
        }
        // For any non-empty word this returns one of the word's own cells, and that cell may also
        // be the one another word returns.
        return endCell;
    }

}
