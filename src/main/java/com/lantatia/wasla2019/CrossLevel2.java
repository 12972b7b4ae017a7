/*
 * Builds a grid of 100 letter cells, ten per row, for one crossword map. It also answers the game
 * screen's calls through the CrossLevel methods. The constructor finds each button, wraps it in a
 * LetterCell2 with its per-cell data, and registers every cell under the key "lettre_data_cross_"
 * plus its position. It then creates the default save rows when none exist, enables the buttons
 * and sets up four fixed answers. For each answer it walks the grid from a start cell to gather
 * the word's cells, then picks one cell to configure and show. A task posted for 500 ms later
 * marks cells whose neighbours have animate set, and the remaining methods act on the selected
 * cell or launch the question screen.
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
 * Positions run from 1 to 100 row by row: position i is in row (i - 1) / 10 and column (i - 1) %
 * 10. So i % 10 == 1 is the first column and i % 10 == 0 the last. A step of 1 moves along a row
 * and a step of 10 moves to the next row.
 */
public final class CrossLevel2  implements CrossLevel {
    /**
     * Question last loaded by longueurDuMot; each word-length lookup overwrites it, so it only
     * reflects the most recent call.
     */
    Question motCourant;
    /**
     * Result of the most recent getQuestionsByLadder call in longueurDuMot; only its first entry
     * is ever read.
     */
    ArrayList<Question> mots;
    /**
     * Gives the saved letter rows checked in verifierSauvegarde, and the questions whose answer
     * length sets how many cells each word spans.
     */
    ProfileRepository donneesMots;
    /**
     * Answer length written by each longueurDuMot call as a side effect; being public, outside
     * readers see the length of whichever word was measured last.
     */
    public Integer longueurMot;
    /**
     * lettresDuMot compares an answer's direction with these two strings. "right" walks toward
     * lower positions one at a time, and "down" walks toward higher positions in steps of ten. A
     * direction equal to neither gives an empty word.
     */
    String directionDroite = "right", directionBas = "down";
    public ArrayList<RouteOptionsF.Item> reponses = new ArrayList(); // 4 réponses
    /**
     * Holds the cell chosen for display for each answer, in answer order; a cell chosen for two
     * answers appears twice.
     */
    ArrayList<LetterCell2> lettres = new ArrayList();
    /**
     * The LinkedHashMap keeps put order, so keySet yields keys 1 to 100 in sequence. It is filled
     * after the delayed task is posted but before the constructor returns.
     */
    public Map<String, LetterCell2> lettresParCle = new LinkedHashMap<String, LetterCell2>(); // 100 lettres
    /**
     * Copy of lettres made by ajouterLettres; calculerRestantes counts over this list.
     */
    ArrayList<LetterCell2> lettresCharges = new ArrayList();
    /**
     * Set to true when at most one loaded cell is still incomplete; sent in the question intent by
     * showQuestion.
     */
    Boolean reponseFinale = false;
    /**
     * Starts at 0 and is only increased, by the single calculerRestantes call made from the
     * constructor.
     */
    Integer nbLettresRestantes = 0;
    /**
     * The Context given to the constructor; every use casts it to Carte_Cross_Question_Vs.
     */
    Context contexte;
    /**
     * Used only by verifierSauvegarde to insert the default rows.
     */
    CrossDatabase gestionnaire;
    /**
     * Supplies the data objects cell00 to cell99 handed to the cells, and holds the answer items
     * list built in initialiserReponses.
     */
    public RouteOptionsF donneesLettres;
    /**
     * Found by id btn_lettre_1 to btn_lettre_100 in the constructor; findViewById returns null for
     * an id missing from the current layout, and that null is passed on to the matching cell.
     */
    private Button boutonLettre1, boutonLettre2, boutonLettre3, boutonLettre4, boutonLettre5;
    private Button boutonLettre6, boutonLettre7, boutonLettre8, boutonLettre9, boutonLettre10;
    private Button boutonLettre11, boutonLettre12, boutonLettre13, boutonLettre14, boutonLettre15;
    private Button boutonLettre16, boutonLettre17, boutonLettre18, boutonLettre19, boutonLettre20;
    private Button boutonLettre21, boutonLettre22, boutonLettre23, boutonLettre24, boutonLettre25;
    private Button boutonLettre26, boutonLettre27, boutonLettre28, boutonLettre29, boutonLettre30;
    private Button boutonLettre31, boutonLettre32, boutonLettre33, boutonLettre34, boutonLettre35;
    private Button boutonLettre36, boutonLettre37, boutonLettre38, boutonLettre39, boutonLettre40;
    private Button boutonLettre41, boutonLettre42, boutonLettre43, boutonLettre44, boutonLettre45;
    private Button boutonLettre46, boutonLettre47, boutonLettre48, boutonLettre49, boutonLettre50;
    private Button boutonLettre51, boutonLettre52, boutonLettre53, boutonLettre54, boutonLettre55;
    private Button boutonLettre56, boutonLettre57, boutonLettre58, boutonLettre59, boutonLettre60;
    private Button boutonLettre61, boutonLettre62, boutonLettre63, boutonLettre64, boutonLettre65;
    private Button boutonLettre66, boutonLettre67, boutonLettre68, boutonLettre69, boutonLettre70;
    private Button boutonLettre71, boutonLettre72, boutonLettre73, boutonLettre74, boutonLettre75;
    private Button boutonLettre76, boutonLettre77, boutonLettre78, boutonLettre79, boutonLettre80;
    private Button boutonLettre81, boutonLettre82, boutonLettre83, boutonLettre84, boutonLettre85;
    private Button boutonLettre86, boutonLettre87, boutonLettre88, boutonLettre89, boutonLettre90;
    private Button boutonLettre91, boutonLettre92, boutonLettre93, boutonLettre94, boutonLettre95;
    private Button boutonLettre96, boutonLettre97, boutonLettre98, boutonLettre99, boutonLettre100;
    /**
     * Cell N wraps button N, key "lettre_data_cross_N" and data object cellXY, where XY is N - 1
     * written with two digits. So lettre1 pairs with cell00 and lettre100 with cell99.
     */
    private LetterCell2 lettre1, lettre2, lettre3, lettre4, lettre5;
    private LetterCell2 lettre6, lettre7, lettre8, lettre9, lettre10;
    private LetterCell2 lettre11, lettre12, lettre13, lettre14, lettre15;
    private LetterCell2 lettre16, lettre17, lettre18, lettre19, lettre20;
    private LetterCell2 lettre21, lettre22, lettre23, lettre24, lettre25;
    private LetterCell2 lettre26, lettre27, lettre28, lettre29, lettre30;
    private LetterCell2 lettre31, lettre32, lettre33, lettre34, lettre35;
    private LetterCell2 lettre36, lettre37, lettre38, lettre39, lettre40;
    private LetterCell2 lettre41, lettre42, lettre43, lettre44, lettre45;
    private LetterCell2 lettre46, lettre47, lettre48, lettre49, lettre50;
    private LetterCell2 lettre51, lettre52, lettre53, lettre54, lettre55;
    private LetterCell2 lettre56, lettre57, lettre58, lettre59, lettre60;
    private LetterCell2 lettre61, lettre62, lettre63, lettre64, lettre65;
    private LetterCell2 lettre66, lettre67, lettre68, lettre69, lettre70;
    private LetterCell2 lettre71, lettre72, lettre73, lettre74, lettre75;
    private LetterCell2 lettre76, lettre77, lettre78, lettre79, lettre80;
    private LetterCell2 lettre81, lettre82, lettre83, lettre84, lettre85;
    private LetterCell2 lettre86, lettre87, lettre88, lettre89, lettre90;
    private LetterCell2 lettre91, lettre92, lettre93, lettre94, lettre95;
    private LetterCell2 lettre96, lettre97, lettre98, lettre99, lettre100;

    /**
     * The context must be a Carte_Cross_Question_Vs whose content view is already set. The steps
     * below run in a fixed order because later steps look up cells by key.
     */
    public CrossLevel2(Context context) {
        // A context of any other type throws ClassCastException here, before any field is
        // assigned.
        Carte_Cross_Question_Vs activity = ((Carte_Cross_Question_Vs) context);
        //vérification du nom du package : provoque volontairement un plantage s'il ne correspond pas
        if(activity.getPackageName().compareTo("com.lantatia.wasla2019")!=0) {
            ((String) null).getBytes();
            return;
        }
        // Stored before the view lookups below, which all read contexte.
        this.contexte = context;
        // Both helpers receive the activity. verifierSauvegarde later reads through donneesMots
        // and writes through gestionnaire.
        gestionnaire = new CrossDatabase(activity);
        donneesMots = new ProfileRepository(activity);
        // Must exist before the LetterCell2 constructors below, which read its cellXX fields.
        donneesLettres = new RouteOptionsF();
        // Each lookup maps id btn_lettre_N to field boutonLettreN one to one; any missing id
        // leaves that field null.
        boutonLettre1 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_1);
        boutonLettre2 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_2);
        boutonLettre3 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_3);
        boutonLettre4 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_4);
        boutonLettre5 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_5);
        boutonLettre6 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_6);
        boutonLettre7 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_7);
        boutonLettre8 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_8);
        boutonLettre9 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_9);
        boutonLettre10 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_10);
        boutonLettre11 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_11);
        boutonLettre12 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_12);
        boutonLettre13 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_13);
        boutonLettre14 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_14);
        boutonLettre15 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_15);
        boutonLettre16 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_16);
        boutonLettre17 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_17);
        boutonLettre18 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_18);
        boutonLettre19 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_19);
        boutonLettre20 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_20);
        boutonLettre21 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_21);
        boutonLettre22 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_22);
        boutonLettre23 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_23);
        boutonLettre24 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_24);
        boutonLettre25 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_25);
        boutonLettre26 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_26);
        boutonLettre27 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_27);
        boutonLettre28 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_28);
        boutonLettre29 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_29);
        boutonLettre30 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_30);
        boutonLettre31 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_31);
        boutonLettre32 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_32);
        boutonLettre33 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_33);
        boutonLettre34 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_34);
        boutonLettre35 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_35);
        boutonLettre36 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_36);
        boutonLettre37 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_37);
        boutonLettre38 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_38);
        boutonLettre39 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_39);
        boutonLettre40 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_40);
        boutonLettre41 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_41);
        boutonLettre42 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_42);
        boutonLettre43 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_43);
        boutonLettre44 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_44);
        boutonLettre45 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_45);
        boutonLettre46 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_46);
        boutonLettre47 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_47);
        boutonLettre48 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_48);
        boutonLettre49 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_49);
        boutonLettre50 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_50);
        boutonLettre51 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_51);
        boutonLettre52 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_52);
        boutonLettre53 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_53);
        boutonLettre54 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_54);
        boutonLettre55 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_55);
        boutonLettre56 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_56);
        boutonLettre57 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_57);
        boutonLettre58 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_58);
        boutonLettre59 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_59);
        boutonLettre60 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_60);
        boutonLettre61 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_61);
        boutonLettre62 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_62);
        boutonLettre63 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_63);
        boutonLettre64 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_64);
        boutonLettre65 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_65);
        boutonLettre66 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_66);
        boutonLettre67 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_67);
        boutonLettre68 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_68);
        boutonLettre69 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_69);
        boutonLettre70 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_70);
        boutonLettre71 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_71);
        boutonLettre72 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_72);
        boutonLettre73 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_73);
        boutonLettre74 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_74);
        boutonLettre75 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_75);
        boutonLettre76 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_76);
        boutonLettre77 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_77);
        boutonLettre78 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_78);
        boutonLettre79 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_79);
        boutonLettre80 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_80);
        boutonLettre81 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_81);
        boutonLettre82 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_82);
        boutonLettre83 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_83);
        boutonLettre84 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_84);
        boutonLettre85 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_85);
        boutonLettre86 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_86);
        boutonLettre87 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_87);
        boutonLettre88 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_88);
        boutonLettre89 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_89);
        boutonLettre90 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_90);
        boutonLettre91 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_91);
        boutonLettre92 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_92);
        boutonLettre93 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_93);
        boutonLettre94 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_94);
        boutonLettre95 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_95);
        boutonLettre96 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_96);
        boutonLettre97 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_97);
        boutonLettre98 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_98);
        boutonLettre99 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_99);
        boutonLettre100 = ((Carte_Cross_Question_Vs) contexte).findViewById(R.id.btn_lettre_100);
        // Each cell gets the activity, its key, its button and the data object at index N - 1. For
        // example lettre58 gets key "lettre_data_cross_58", boutonLettre58 and cell57.
        lettre1 = new LetterCell2( ((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 1, boutonLettre1, donneesLettres.cell00);
        lettre2 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 2, boutonLettre2, donneesLettres.cell01);
        lettre3 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 3, boutonLettre3, donneesLettres.cell02);
        lettre4 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 4, boutonLettre4, donneesLettres.cell03);
        lettre5 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 5, boutonLettre5, donneesLettres.cell04);
        lettre6 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 6, boutonLettre6, donneesLettres.cell05);
        lettre7 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 7, boutonLettre7, donneesLettres.cell06);
        lettre8 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 8, boutonLettre8, donneesLettres.cell07);
        lettre9 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 9, boutonLettre9, donneesLettres.cell08);
        lettre10 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 10, boutonLettre10, donneesLettres.cell09);
        lettre11 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 11, boutonLettre11, donneesLettres.cell10);
        lettre12 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 12, boutonLettre12, donneesLettres.cell11);
        lettre13 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 13, boutonLettre13, donneesLettres.cell12);
        lettre14 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 14, boutonLettre14, donneesLettres.cell13);
        lettre15 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 15, boutonLettre15, donneesLettres.cell14);
        lettre16 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 16, boutonLettre16, donneesLettres.cell15);
        lettre17 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 17, boutonLettre17, donneesLettres.cell16);
        lettre18 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 18, boutonLettre18, donneesLettres.cell17);
        lettre19 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 19, boutonLettre19, donneesLettres.cell18);
        lettre20 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 20, boutonLettre20, donneesLettres.cell19);
        lettre21 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 21, boutonLettre21, donneesLettres.cell20);
        lettre22 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 22, boutonLettre22, donneesLettres.cell21);
        lettre23 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 23, boutonLettre23, donneesLettres.cell22);
        lettre24 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 24, boutonLettre24, donneesLettres.cell23);
        lettre25 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 25, boutonLettre25, donneesLettres.cell24);
        lettre26 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 26, boutonLettre26, donneesLettres.cell25);
        lettre27 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 27, boutonLettre27, donneesLettres.cell26);
        lettre28 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 28, boutonLettre28, donneesLettres.cell27);
        lettre29 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 29, boutonLettre29, donneesLettres.cell28);
        lettre30 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 30, boutonLettre30, donneesLettres.cell29);
        lettre31 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 31, boutonLettre31, donneesLettres.cell30);
        lettre32 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 32, boutonLettre32, donneesLettres.cell31);
        lettre33 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 33, boutonLettre33, donneesLettres.cell32);
        lettre34 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 34, boutonLettre34, donneesLettres.cell33);
        lettre35 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 35, boutonLettre35, donneesLettres.cell34);
        lettre36 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 36, boutonLettre36, donneesLettres.cell35);
        lettre37 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 37, boutonLettre37, donneesLettres.cell36);
        lettre38 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 38, boutonLettre38, donneesLettres.cell37);
        lettre39 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 39, boutonLettre39, donneesLettres.cell38);
        lettre40 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 40, boutonLettre40, donneesLettres.cell39);
        lettre41 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 41, boutonLettre41, donneesLettres.cell40);
        lettre42 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 42, boutonLettre42, donneesLettres.cell41);
        lettre43 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 43, boutonLettre43, donneesLettres.cell42);
        lettre44 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 44, boutonLettre44, donneesLettres.cell43);
        lettre45 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 45, boutonLettre45, donneesLettres.cell44);
        lettre46 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 46, boutonLettre46, donneesLettres.cell45);
        lettre47 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 47, boutonLettre47, donneesLettres.cell46);
        lettre48 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 48, boutonLettre48, donneesLettres.cell47);
        lettre49 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 49, boutonLettre49, donneesLettres.cell48);
        lettre50 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 50, boutonLettre50, donneesLettres.cell49);
        lettre51 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 51, boutonLettre51, donneesLettres.cell50);
        lettre52 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 52, boutonLettre52, donneesLettres.cell51);
        lettre53 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 53, boutonLettre53, donneesLettres.cell52);
        lettre54 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 54, boutonLettre54, donneesLettres.cell53);
        lettre55 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 55, boutonLettre55, donneesLettres.cell54);
        lettre56 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 56, boutonLettre56, donneesLettres.cell55);
        lettre57 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 57, boutonLettre57, donneesLettres.cell56);
        lettre58 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 58, boutonLettre58, donneesLettres.cell57);
        lettre59 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 59, boutonLettre59, donneesLettres.cell58);
        lettre60 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 60, boutonLettre60, donneesLettres.cell59);
        lettre61 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 61, boutonLettre61, donneesLettres.cell60);
        lettre62 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 62, boutonLettre62, donneesLettres.cell61);
        lettre63 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 63, boutonLettre63, donneesLettres.cell62);
        lettre64 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 64, boutonLettre64, donneesLettres.cell63);
        lettre65 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 65, boutonLettre65, donneesLettres.cell64);
        lettre66 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 66, boutonLettre66, donneesLettres.cell65);
        lettre67 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 67, boutonLettre67, donneesLettres.cell66);
        lettre68 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 68, boutonLettre68, donneesLettres.cell67);
        lettre69 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 69, boutonLettre69, donneesLettres.cell68);
        lettre70 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 70, boutonLettre70, donneesLettres.cell69);
        lettre71 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 71, boutonLettre71, donneesLettres.cell70);
        lettre72 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 72, boutonLettre72, donneesLettres.cell71);
        lettre73 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 73, boutonLettre73, donneesLettres.cell72);
        lettre74 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 74, boutonLettre74, donneesLettres.cell73);
        lettre75 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 75, boutonLettre75, donneesLettres.cell74);
        lettre76 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 76, boutonLettre76, donneesLettres.cell75);
        lettre77 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 77, boutonLettre77, donneesLettres.cell76);
        lettre78 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 78, boutonLettre78, donneesLettres.cell77);
        lettre79 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 79, boutonLettre79, donneesLettres.cell78);
        lettre80 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 80, boutonLettre80, donneesLettres.cell79);
        lettre81 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 81, boutonLettre81, donneesLettres.cell80);
        lettre82 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 82, boutonLettre82, donneesLettres.cell81);
        lettre83 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 83, boutonLettre83, donneesLettres.cell82);
        lettre84 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 84, boutonLettre84, donneesLettres.cell83);
        lettre85 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 85, boutonLettre85, donneesLettres.cell84);
        lettre86 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 86, boutonLettre86, donneesLettres.cell85);
        lettre87 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 87, boutonLettre87, donneesLettres.cell86);
        lettre88 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 88, boutonLettre88, donneesLettres.cell87);
        lettre89 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 89, boutonLettre89, donneesLettres.cell88);
        lettre90 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 90, boutonLettre90, donneesLettres.cell89);
        lettre91 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 91, boutonLettre91, donneesLettres.cell90);
        lettre92 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 92, boutonLettre92, donneesLettres.cell91);
        lettre93 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 93, boutonLettre93, donneesLettres.cell92);
        lettre94 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 94, boutonLettre94, donneesLettres.cell93);
        lettre95 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 95, boutonLettre95, donneesLettres.cell94);
        lettre96 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 96, boutonLettre96, donneesLettres.cell95);
        lettre97 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 97, boutonLettre97, donneesLettres.cell96);
        lettre98 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 98, boutonLettre98, donneesLettres.cell97);
        lettre99 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 99, boutonLettre99, donneesLettres.cell98);
        lettre100 = new LetterCell2(((Carte_Cross_Question_Vs) contexte),"lettre_data_cross_" + 100, boutonLettre100, donneesLettres.cell99);
        // new Handler() binds to the Looper of the constructing thread, which must have one, so
        // the task is only queued here. It runs on that thread no sooner than 500 ms later and
        // after the constructor returns. By then the puts below and initialiserReponses are done,
        // and every key from 1 to 100 finds a cell.
        new Handler().postDelayed(new Runnable() {
            // Reads only the animate flag of cells and writes only hinted, visiting positions 1 to
            // 100 once each.
            @Override
            public void run() {
                // code here will be executed after 500ms
                //marquer comme croisement les lettres actives qui ont deux voisines actives
                for (Integer i = 1; i <= 100; i++){
                    // Neighbour positions are limited by the range 1..100 and by row edges.
                    // For i = 10 the list is 9, 20, and for i = 11 it is 12, 1, 21.
                    Integer iMoins1 = i-1;
                    // Example for i = 55: left 54, right 56, up 45, down 65, so the list becomes
                    // [54, 56, 45, 65].
                    Integer iPlus1 = i+1;
                    Integer iMoins10 = i-10;
                    Integer iPlus10 = i+10;
                    // A fresh list per position, so neighbours of one cell never leak into the
                    // next.
                    ArrayList<Integer> voisinesParPosition = new ArrayList();
                    //ajouter les voisines à gauche et à droite à la liste des voisines
                    if (iMoins1 > 0 && iMoins1 <= 100 && i % 10 != 1) voisinesParPosition.add(iMoins1);
                    // Same for the right side: position 20 would otherwise take 21, the first cell
                    // of the next row. For i + 1 the > 0 test always holds.
                    if (iPlus1 > 0 && iPlus1 <= 100 && i % 10 != 0) voisinesParPosition.add(iPlus1);
                    //ajouter les voisines du haut et du bas positionnellement à la liste des voisines
                    if (iMoins10 > 0 && iMoins10 <= 100) voisinesParPosition.add(iMoins10);
                    if (iPlus10 > 0 && iPlus10 <= 100) voisinesParPosition.add(iPlus10);
                    //si au moins 2 voisines trouvées
                    if(voisinesParPosition.size() >= 2){
                        // The list always holds 2 to 4 entries, so the check above always passes.
                        // Positions 1, 10, 91 and 100 give 2 entries, the other edge positions give
                        // 3, and all others give 4. Entries are added in the order left, right, up,
                        // down, with missing ones skipped.
                        switch (voisinesParPosition.size()){
                            // For corners the list is [right, down] at 1, [left, down] at 10,
                            // [right, up] at 91 and [left, up] at 100. So a corner cell is hinted
                            // when it and both its neighbours have animate set.
                            case 2:
                                // Every get here finds a cell, since all 100 keys are in the map
                                // by the time the task runs.
                                if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(0)).animate &&
                                        lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(1)).animate &&
                                        lettresParCle.get("lettre_data_cross_" + i).animate)
                                    lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                break;
                            // Edge cells try the pairs (0,1), (1,2) and (2,0) in turn. For i = 5
                            // the list is [4, 6, 15], giving left+right, right+down, down+left.
                            // For i = 11 it is [12, 1, 21], giving right+up, up+down, down+right.
                            case 3:
                                if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(0)).animate &&
                                        lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(1)).animate){
                                    // When the first pair matches but the cell itself lacks
                                    // animate, the else branches are skipped and the cell stays
                                    // unhinted; later pairs are tried only when an earlier pair
                                    // fails.
                                    if (lettresParCle.get("lettre_data_cross_" + i).animate)
                                        lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                }
                                else
                                    if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(1)).animate &&
                                            lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(2)).animate){
                                        // Same rule for the second pair: a match here with an
                                        // inactive cell ends the test for this position.
                                        if (lettresParCle.get("lettre_data_cross_" + i).animate)
                                            lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                else
                                        if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(2)).animate &&
                                                lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(0)).animate &&
                                                lettresParCle.get("lettre_data_cross_" + i).animate)
                                            lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                // hinted is only ever set to true in this task and never cleared,
                                // so a true value set elsewhere is kept.
                                break;
                            case 4:
                                // With four neighbours, the pairs left+right, right+up, up+down,
                                // down+left, left+up and right+down are tested. The first pair that
                                // matches decides the result, and the letter itself must still be
                                // active.
                                if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(0)).animate &&
                                        lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(1)).animate){
                                    // Example for i = 56 with 55 and 57 animate: the left+right
                                    // pair matches, and 56 is hinted if its own animate is set,
                                    // whatever 46 and 66 hold.
                                    if (lettresParCle.get("lettre_data_cross_" + i).animate)
                                        lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                }
                                else
                                    if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(1)).animate &&
                                            lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(2)).animate){
                                        // Reached only when left and right are not both animate;
                                        // tests the right and upper neighbours.
                                        if (lettresParCle.get("lettre_data_cross_" + i).animate)
                                            lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                    else
                                        if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(2)).animate &&
                                                lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(3)).animate){
                                            // Reached only when the two pairs above both failed;
                                            // tests the upper and lower neighbours, e.g. 46 and 66
                                            // for i = 56.
                                            if (lettresParCle.get("lettre_data_cross_" + i).animate)
                                                lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                        }
                                        else
                                            if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(3)).animate &&
                                                    lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(0)).animate &&
                                                    lettresParCle.get("lettre_data_cross_" + i).animate)
                                                lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                            else
                                                if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(0)).animate &&
                                                        lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(2)).animate &&
                                                        lettresParCle.get("lettre_data_cross_" + i).animate)
                                                    lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                                else
                                                    if(lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(1)).animate &&
                                                            lettresParCle.get("lettre_data_cross_" + voisinesParPosition.get(3)).animate &&
                                                            lettresParCle.get("lettre_data_cross_" + i).animate)
                                                        lettresParCle.get("lettre_data_cross_" + i).hinted = true;
                                break;
                        }
                    }
                }
            }
        }, 500);
        // These puts must precede verifierSauvegarde and initialiserReponses, which iterate the
        // map or fetch keys 1 to 100; get on a key not yet put returns null.
        lettresParCle.put("lettre_data_cross_" + 1, lettre1);
        lettresParCle.put("lettre_data_cross_" + 2, lettre2);
        lettresParCle.put("lettre_data_cross_" + 3, lettre3);
        lettresParCle.put("lettre_data_cross_" + 4, lettre4);
        lettresParCle.put("lettre_data_cross_" + 5, lettre5);
        lettresParCle.put("lettre_data_cross_" + 6, lettre6);
        lettresParCle.put("lettre_data_cross_" + 7, lettre7);
        lettresParCle.put("lettre_data_cross_" + 8, lettre8);
        lettresParCle.put("lettre_data_cross_" + 9, lettre9);
        lettresParCle.put("lettre_data_cross_" + 10, lettre10);
        lettresParCle.put("lettre_data_cross_" + 11, lettre11);
        lettresParCle.put("lettre_data_cross_" + 12, lettre12);
        lettresParCle.put("lettre_data_cross_" + 13, lettre13);
        lettresParCle.put("lettre_data_cross_" + 14, lettre14);
        lettresParCle.put("lettre_data_cross_" + 15, lettre15);
        lettresParCle.put("lettre_data_cross_" + 16, lettre16);
        lettresParCle.put("lettre_data_cross_" + 17, lettre17);
        lettresParCle.put("lettre_data_cross_" + 18, lettre18);
        lettresParCle.put("lettre_data_cross_" + 19, lettre19);
        lettresParCle.put("lettre_data_cross_" + 20, lettre20);
        lettresParCle.put("lettre_data_cross_" + 21, lettre21);
        lettresParCle.put("lettre_data_cross_" + 22, lettre22);
        lettresParCle.put("lettre_data_cross_" + 23, lettre23);
        lettresParCle.put("lettre_data_cross_" + 24, lettre24);
        lettresParCle.put("lettre_data_cross_" + 25, lettre25);
        lettresParCle.put("lettre_data_cross_" + 26, lettre26);
        lettresParCle.put("lettre_data_cross_" + 27, lettre27);
        lettresParCle.put("lettre_data_cross_" + 28, lettre28);
        lettresParCle.put("lettre_data_cross_" + 29, lettre29);
        lettresParCle.put("lettre_data_cross_" + 30, lettre30);
        lettresParCle.put("lettre_data_cross_" + 31, lettre31);
        lettresParCle.put("lettre_data_cross_" + 32, lettre32);
        lettresParCle.put("lettre_data_cross_" + 33, lettre33);
        lettresParCle.put("lettre_data_cross_" + 34, lettre34);
        lettresParCle.put("lettre_data_cross_" + 35, lettre35);
        lettresParCle.put("lettre_data_cross_" + 36, lettre36);
        lettresParCle.put("lettre_data_cross_" + 37, lettre37);
        lettresParCle.put("lettre_data_cross_" + 38, lettre38);
        lettresParCle.put("lettre_data_cross_" + 39, lettre39);
        lettresParCle.put("lettre_data_cross_" + 40, lettre40);
        lettresParCle.put("lettre_data_cross_" + 41, lettre41);
        lettresParCle.put("lettre_data_cross_" + 42, lettre42);
        lettresParCle.put("lettre_data_cross_" + 43, lettre43);
        lettresParCle.put("lettre_data_cross_" + 44, lettre44);
        lettresParCle.put("lettre_data_cross_" + 45, lettre45);
        lettresParCle.put("lettre_data_cross_" + 46, lettre46);
        lettresParCle.put("lettre_data_cross_" + 47, lettre47);
        lettresParCle.put("lettre_data_cross_" + 48, lettre48);
        lettresParCle.put("lettre_data_cross_" + 49, lettre49);
        lettresParCle.put("lettre_data_cross_" + 50, lettre50);
        lettresParCle.put("lettre_data_cross_" + 51, lettre51);
        lettresParCle.put("lettre_data_cross_" + 52, lettre52);
        lettresParCle.put("lettre_data_cross_" + 53, lettre53);
        lettresParCle.put("lettre_data_cross_" + 54, lettre54);
        lettresParCle.put("lettre_data_cross_" + 55, lettre55);
        lettresParCle.put("lettre_data_cross_" + 56, lettre56);
        lettresParCle.put("lettre_data_cross_" + 57, lettre57);
        lettresParCle.put("lettre_data_cross_" + 58, lettre58);
        lettresParCle.put("lettre_data_cross_" + 59, lettre59);
        lettresParCle.put("lettre_data_cross_" + 60, lettre60);
        lettresParCle.put("lettre_data_cross_" + 61, lettre61);
        lettresParCle.put("lettre_data_cross_" + 62, lettre62);
        lettresParCle.put("lettre_data_cross_" + 63, lettre63);
        lettresParCle.put("lettre_data_cross_" + 64, lettre64);
        lettresParCle.put("lettre_data_cross_" + 65, lettre65);
        lettresParCle.put("lettre_data_cross_" + 66, lettre66);
        lettresParCle.put("lettre_data_cross_" + 67, lettre67);
        lettresParCle.put("lettre_data_cross_" + 68, lettre68);
        lettresParCle.put("lettre_data_cross_" + 69, lettre69);
        lettresParCle.put("lettre_data_cross_" + 70, lettre70);
        lettresParCle.put("lettre_data_cross_" + 71, lettre71);
        lettresParCle.put("lettre_data_cross_" + 72, lettre72);
        lettresParCle.put("lettre_data_cross_" + 73, lettre73);
        lettresParCle.put("lettre_data_cross_" + 74, lettre74);
        lettresParCle.put("lettre_data_cross_" + 75, lettre75);
        lettresParCle.put("lettre_data_cross_" + 76, lettre76);
        lettresParCle.put("lettre_data_cross_" + 77, lettre77);
        lettresParCle.put("lettre_data_cross_" + 78, lettre78);
        lettresParCle.put("lettre_data_cross_" + 79, lettre79);
        lettresParCle.put("lettre_data_cross_" + 80, lettre80);
        lettresParCle.put("lettre_data_cross_" + 81, lettre81);
        lettresParCle.put("lettre_data_cross_" + 82, lettre82);
        lettresParCle.put("lettre_data_cross_" + 83, lettre83);
        lettresParCle.put("lettre_data_cross_" + 84, lettre84);
        lettresParCle.put("lettre_data_cross_" + 85, lettre85);
        lettresParCle.put("lettre_data_cross_" + 86, lettre86);
        lettresParCle.put("lettre_data_cross_" + 87, lettre87);
        lettresParCle.put("lettre_data_cross_" + 88, lettre88);
        lettresParCle.put("lettre_data_cross_" + 89, lettre89);
        lettresParCle.put("lettre_data_cross_" + 90, lettre90);
        lettresParCle.put("lettre_data_cross_" + 91, lettre91);
        lettresParCle.put("lettre_data_cross_" + 92, lettre92);
        lettresParCle.put("lettre_data_cross_" + 93, lettre93);
        lettresParCle.put("lettre_data_cross_" + 94, lettre94);
        lettresParCle.put("lettre_data_cross_" + 95, lettre95);
        lettresParCle.put("lettre_data_cross_" + 96, lettre96);
        lettresParCle.put("lettre_data_cross_" + 97, lettre97);
        lettresParCle.put("lettre_data_cross_" + 98, lettre98);
        lettresParCle.put("lettre_data_cross_" + 99, lettre99);
        lettresParCle.put("lettre_data_cross_" + 100, lettre100);
        // On a first run this creates one default save row per key before any answer is set up.
        verifierSauvegarde();
        // Starts every cell clickable; update() does the reverse.
        activerBoutons();
        // Runs last because it walks cells through the map and its count sets reponseFinale, which
        // showQuestion sends later.
        initialiserReponses();
    }

    //créer les réponses de la carte et choisir pour chacune la lettre affichée au départ
    private void initialiserReponses(){
        // The field reponses and donneesLettres.reponses end up as the same list, so a change made
        // through one is visible through the other.
        donneesLettres.items = new ArrayList<>();
        // Four answers with fixed start keys 58, 87, 28 and 44: two use horizontalDirection and
        // two use verticalDirection. Their numbers 9 to 12 select questions by ladder. A fresh
        // list keeps repeated calls from stacking items.
        donneesLettres.items.add(donneesLettres.new Item("lettre_data_cross_58", donneesLettres.horizontalDirection, 9));
        donneesLettres.items.add(donneesLettres.new Item("lettre_data_cross_87", donneesLettres.horizontalDirection, 10));
        donneesLettres.items.add(donneesLettres.new Item("lettre_data_cross_28", donneesLettres.verticalDirection, 11));
        donneesLettres.items.add(donneesLettres.new Item("lettre_data_cross_44", donneesLettres.verticalDirection, 12));
        reponses = donneesLettres.items;
        for(RouteOptionsF.Item reponse : reponses){
            // The loop reads label as the start key, text as the direction and rank as the word
            // number. lettresDuMot matches the start key against each cell's letter value, and
            // gathers cells only when the direction equals "right" or "down".
            String premiereLettre = reponse.label;
            String direction = reponse.text;
            Integer numeroMot = reponse.rank;
            // The empty list made here is replaced at once by the result of lettresDuMot.
            ArrayList<LetterCell2> lettresMot = new ArrayList<>();
            lettresMot = lettresDuMot(premiereLettre, direction, numeroMot);
            // Example: a "right" word starting at 58 with a four-character answer gives cells [58,
            // 57, 56, 55]. One of them is chosen, and setupGrid gets the word number, a button
            // style from GameSettings and the whole list.
            LetterCell2 lettreAffichee = choisirLettreAffichee(lettresMot);
            lettreAffichee.setupGrid(numeroMot, GameSettings.getLetterButtonPlain11Vs(), lettresMot);
            lettres.add(lettreAffichee);
            // Only while the global data-loaded flag is unset are entries queued; the flag is set
            // after this loop, so later instances skip this branch.
            if(!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(lettreAffichee);
            // When counting is enabled, each answer adds one to the global question count, so four
            // per construction.
            if(GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        // Set only after all four answers have been queued, so a single construction queues every
        // one of its chosen cells.
        GameSettings.setDataLoaded(true);
        // The chosen cells are copied into lettresCharges before counting, because
        // calculerRestantes reads that list rather than lettres.
        ajouterLettres(lettres);
        calculerRestantes();
    }

    //si la sauvegarde n'est pas encore crée, la créer
    private void verifierSauvegarde(){
        // The result of this first call is discarded; only the second call's size is tested.
        donneesMots.database.getLettres();
        // Only an empty table counts as no save; a table with even one row skips the whole insert
        // and is left as it is.
        if(donneesMots.database.getLettres().size() == 0)
            for(String cle : lettresParCle.keySet()){
                // Every key gets the same default values; only the key differs from row to row.
                gestionnaire.insertLettreDataCross(cle, "false", 0, 1, 1, 1);
            }
    }
    /**
     * désactiver les boutons des lettres
     */
    @Override
    public final void update() {
        // Disables the buttons for exactly the 100 keys put in the constructor; activerBoutons
        // undoes this.
        for(int i = 1; i <= 100; i++){
            lettresParCle.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }
    //activer les boutons
    private void activerBoutons(){
        // Called once from the constructor, before answers are set up.
        for(int i = 1; i <= 100; i++){
            lettresParCle.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }
    /**
     * The arguments go into the intent unchanged, with reponseFinale from this instance's count
     * added. regularExit is set to false on every call, but the next activity starts only when it
     * is this player's turn; otherwise nothing is launched.
     */
    @Override
    public final void showQuestion(Integer numberQuestion, ArrayList<Integer> positionLettre, ArrayList<String> nameLettre,
                        Integer timeCarteCross,
                        String name_principal_button,
                        Integer facebook_unlocked,
                        Integer twitter_unlocked,
                        Integer unity_unlocked) {
        ((Carte_Cross_Question_Vs) contexte).regularExit = false;
        //ajouter l'activity à lancer
        Intent intent = new Intent(((Carte_Cross_Question_Vs) contexte), Level_Ladder_online_Vs.class);
        //numéro de la question
        intent.putExtra("numero_of_question_from_catre_cross_online", numberQuestion);
        //positions des lettres communes
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionLettre);
        //nom des lettres réponses affichées
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameLettre);
        //indique s'il ne reste qu'une réponse à trouver dans la carte cross
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", reponseFinale);
        // Passed through as received; the extras are looked up by these exact string names, so a
        // reader must use the same spelling.
        intent.putExtra("time_cheat_carte_cross", timeCarteCross);
        //indiquer le bouton principal
        intent.putExtra("name_principal_button", name_principal_button);
        // The three unlock values are passed through unchanged under their own names.
        intent.putExtra("facebook_carte_cross", facebook_unlocked);
        intent.putExtra("twitter_carte_cross", twitter_unlocked);
        intent.putExtra("unity_carte_cross", unity_unlocked);
        //lancer la nouvelle activity
        if(GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs) contexte).startActivity(intent);
            ((Carte_Cross_Question_Vs) contexte).closeActivity();
        }
    }

    //rajouter une nouvelle lettre
    private void ajouterLettres(ArrayList<LetterCell2> uneListeLettres){
        // Appends each chosen cell in order; called once with lettres, so lettresCharges ends up
        // with the same entries, duplicates included.
        for(LetterCell2 lettre : uneListeLettres){
            lettresCharges.add(lettre);
        }
    }
    //compter le nombre de lettres restantes à afficher
    private void calculerRestantes(){
        // Example: four loaded cells with complete set on three of them gives 1, so reponseFinale
        // becomes true; two incomplete cells leave it false. An empty list gives 0, which also
        // sets it true.
        for(LetterCell2 lettre : lettresCharges){
            if(!lettre.complete)
                nbLettresRestantes++;
        }
        //c'est la dernière réponse à trouver selon le nombre de lettres restantes
        if (nbLettresRestantes <= 1) reponseFinale = true;
    }
    //déterminer la longueur d'un mot selon son numéro
    private Integer longueurDuMot(Integer numero){
        // The new list is replaced by the repository result on the next line.
        mots = new ArrayList();
        mots = donneesMots.getQuestionsByLadder(numero);
        // Only the first question for that ladder number is used; an empty result makes get(0)
        // throw IndexOutOfBoundsException.
        motCourant = mots.get(0);
        // Example: an answer of five characters gives 5, so the word spans five cells.
        longueurMot = motCourant.answer.length();
        return longueurMot;
    }
    //récupérer la liste des lettres d'un mot
    private ArrayList<LetterCell2> lettresDuMot(String premiereLettre, String direction, Integer numeroMot){
        // If no cell's letter equals the start key, positionPremiere stays 0.
        ArrayList<LetterCell2> lettresOrdonneesDuMot = new ArrayList<LetterCell2>();
        Integer positionPremiere = 0;
        //déterminer la position de la première lettre du mot au départ
        for(Integer i = 1; i <= 100; i++){
            if(premiereLettre.equals(lettresParCle.get("lettre_data_cross_" + i).letter)){
                //récupérer la position
                positionPremiere = i;
                break;
            }
        }
        //déterminer la liste des lettres du mot selon la direction
        if(direction.equals(directionDroite)){
            // The bound calls longueurDuMot on every test, so the repository is queried once per
            // step. For start 58 and length 4 the bound is 58 + 1 - 4 = 55, giving 58, 57, 56, 55.
            // No row check is made, so a start of 52 with length 4 gives 52, 51, 50, 49 and
            // crosses into the previous row.
            for(Integer j = positionPremiere; j >= positionPremiere + 1 - longueurDuMot(numeroMot); j--){
                lettresOrdonneesDuMot.add(lettresParCle.get("lettre_data_cross_" + j));
            }
        }
        else if(direction.equals(directionBas)){
            // For start 28 and length 3 the bound is 28 + 20 = 48, giving 28, 38, 48. The start
            // and length must keep start + (length - 1) * 10 within 100 so every key exists.
            for(Integer j = positionPremiere; j <= positionPremiere + ((longueurDuMot(numeroMot) - 1) * 10); j += 10){
                lettresOrdonneesDuMot.add(lettresParCle.get("lettre_data_cross_" + j));
            }
        }
        // Cells come in walking order, start cell first.
        return lettresOrdonneesDuMot;
    }
    //choisir la lettre qui sera affichée au départ
    private LetterCell2 choisirLettreAffichee(ArrayList<LetterCell2> lesLettres){
        // The result comes from three tests in order. First, a word cell with exactly one animate
        // neighbour. Failing that, one lying between two animate neighbours in a straight line.
        // Failing that, the word's start cell.
        LetterCell2 result = null;
        // A reversed copy is used so the caller's list keeps its order.
        ArrayList<LetterCell2> lettresInverses = new ArrayList<LetterCell2>();
        for(LetterCell2 lettre : lesLettres){
            lettresInverses.add(lettre);
        }
        // Reversing makes the walk begin at the word's last cell; later matches overwrite result,
        // so a qualifying cell nearest the start wins. For [58, 57, 56, 55] the walk is 55, 56,
        // 57, 58; if both 55 and 58 have one animate neighbour, the result is 58.
        Collections.reverse(lettresInverses);
        parcours:
        for(LetterCell2 lettre : lettresInverses){
            // Cells are matched by letter value, not by identity, so every grid cell sharing that
            // value is tested.
            for(Integer i = 1; i <= 100; i++) {
                if (lettresParCle.get("lettre_data_cross_" + i).letter.equals(lettre.letter)) {
                    Integer iMoins1 = i-1;
                    Integer iPlus1 = i+1;
                    Integer iMoins10 = i-10;
                    Integer iPlus10 = i+10;
                    ArrayList<Integer> voisinesParPosition = new ArrayList();
                    //ajouter les voisines à gauche et à droite
                    if (iMoins1 > 0 && iMoins1 <= 100 && i % 10 != 1 && lettresParCle.get("lettre_data_cross_" + iMoins1).animate) voisinesParPosition.add(iMoins1);
                    if (iPlus1 > 0 && iPlus1 <= 100 && i % 10 != 0 && lettresParCle.get("lettre_data_cross_" + iPlus1).animate) voisinesParPosition.add(iPlus1);
                    //ajouter les voisines du haut et du bas
                    if (iMoins10 > 0 && iMoins10 <= 100 && lettresParCle.get("lettre_data_cross_" + iMoins10).animate) voisinesParPosition.add(iMoins10);
                    if (iPlus10 > 0 && iPlus10 <= 100 && lettresParCle.get("lettre_data_cross_" + iPlus10).animate) voisinesParPosition.add(iPlus10);
                    // The switch handles only a count of 1; two to four animate neighbours leave
                    // result unchanged and the grid scan goes on.
                    if(voisinesParPosition.size() > 0)
                        switch (voisinesParPosition.size()){
                            case 1:
                                //la lettre retenue n'a qu'une seule voisine active ; la dernière trouvée l'emporte
                                result = lettre;
                                // Moves on to the next word cell, skipping the rest of the grid
                                // scan for this one.
                                continue parcours;
                        }
                }
            }
        }
        // The second pass runs only when no matched cell had exactly one animate neighbour.
        if(result == null){
            parcoursSecond:
            for(LetterCell2 lettre : lettresInverses){
                for(Integer i = 1; i <= 100; i++) {
                    if (lettresParCle.get("lettre_data_cross_" + i).letter.equals(lettre.letter)) {
                        Integer iMoins1 = i-1;
                        Integer iPlus1 = i+1;
                        Integer iMoins10 = i-10;
                        Integer iPlus10 = i+10;
                        ArrayList<Integer> voisinesParPosition = new ArrayList();
                        //ajouter les voisines à gauche et à droite
                        if (iMoins1 > 0 && iMoins1 <= 100 && i % 10 != 1 && lettresParCle.get("lettre_data_cross_" + iMoins1).animate) voisinesParPosition.add(iMoins1);
                        if (iPlus1 > 0 && iPlus1 <= 100 && i % 10 != 0 && lettresParCle.get("lettre_data_cross_" + iPlus1).animate) voisinesParPosition.add(iPlus1);
                        //ajouter les voisines du haut et du bas
                        if (iMoins10 > 0 && iMoins10 <= 100 && lettresParCle.get("lettre_data_cross_" + iMoins10).animate) voisinesParPosition.add(iMoins10);
                        if (iPlus10 > 0 && iPlus10 <= 100 && lettresParCle.get("lettre_data_cross_" + iPlus10).animate) voisinesParPosition.add(iPlus10);
                        if(voisinesParPosition.size() > 0)
                            switch (voisinesParPosition.size()){
                                // A count of 1 cannot arrive here, since such a cell would have
                                // set result in the first pass; in effect only a count of 2 is
                                // tested, and three or four neighbours fall out of the switch.
                                case 1:
                                case 2:
                                    //vérifier le mot est horizontal
                                    if(voisinesParPosition.get(0) - voisinesParPosition.get(1) == 2 ||
                                            voisinesParPosition.get(0) - voisinesParPosition.get(1) == -2 ||
                                            //vérifier le mot est vertical
                                            voisinesParPosition.get(0) - voisinesParPosition.get(1) == 20 ||
                                            voisinesParPosition.get(0) - voisinesParPosition.get(1) == -20){
                                        // As in the first pass, the last qualifying cell in
                                        // reversed order, the one nearest the word's start, is
                                        // kept.
                                        result = lettre;
                                        continue parcoursSecond;
                                    }
                                    break;
                            }
                    }
                }
            }
        }
        // Fallback: the last element of the reversed copy is the word's first cell, its start
        // position. An empty word list makes this get throw IndexOutOfBoundsException.
        if(result == null)
            result = lettresInverses.get(lettresInverses.size() - 1);
        return result;
    }

    /**
     * Acts only when word flash is enabled and a cell is selected; getDataKey() is read anew for
     * each use.
     */
    @Override
    public final void showBonus() {
        //si l'aide est active
        if(GameSettings.getWordFlashEnabled()){
            // "lettre_data_cross_i" is never put in the map, so this test keeps get from returning
            // null for that value; any other key must be one of the 100 keys.
            if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
                lettresParCle.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Same selection guard as showBonus but without the word-flash condition; solves the whole
     * selected cell.
     */
    @Override
    public final void markFound() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            lettresParCle.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Same selection guard again; the selected cell only has its colours refreshed.
     */
    @Override
    public final void markMissed() {
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            lettresParCle.get(SelectionState.getDataKey()).refreshColors();
        }
    }
    /**
     * Takes the key from its argument rather than SelectionState, and also rejects the empty
     * string; any other value must be one of the 100 keys.
     */
    @Override
    public final void markSolved(String idCourant) {
        if(idCourant != null && !idCourant.equals("lettre_data_cross_i") && !idCourant.equals("")){
            // The hint variant of solving is used here, unlike markFound, which calls solveAll.
            lettresParCle.get(idCourant).solveAllWithHint();
        }
    }
}
