/*
 * Builds a 10 by 10 letter grid on a Carte_Cross_Question activity, numbering positions 1 to 100
 * row by row so that a step of 1 is a horizontal neighbour and a step of 10 a vertical one. The
 * constructor binds each button to a CrossLetterCell and fills cellsByKey under keys
 * lettre_data_cross_1 to lettre_data_cross_100. It then seeds the letter table when it is empty,
 * enables every button and runs initPlacements, and each of those steps needs the map already
 * filled. initPlacements reads 16 fixed placements: getCellsForWord expands each anchor into grid
 * positions using the answer length from getWordLength, and findStartCell chooses the cell that
 * receives setupCell. The chosen cells feed checkFinished, whose flag setWordOnGrid passes to
 * Level_Ladder_online; separately, a pass run 500 ms after construction sets revealed on used
 * cells, and onWordFound disables the whole grid.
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
import java.util.Set;

/**
 * Both overridden methods depend on state the constructor builds: onWordFound needs all 100 keys
 * in cellsByKey, and setWordOnGrid sends the finalAnswerInThisCard value that checkFinished
 * computed during construction. Nothing in the class rebuilds that state afterwards.
 */
public final class CarteCrossLevel39 implements CarteCrossLevel {

    /**
     * le pointeur de l'activite principale
     */
    Context context;

    /**
     * l'objet de la datastore
     */
    WasslaDatabase dataStore;

    /**
     * l'objet de la question store
     */
    LevelRepository questionStore;

    /**
     * l'objet du layout de la grille
     */
    public ConfigF2 layout;

    /**
     * les 100 boutons des 100 lettres de la grille
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10;
    /**
     * Position n lies in row (n - 1) / 10 and column (n - 1) % 10, counting from zero, so 1 to 10
     * make up the first row and 91 to 100 the last. Every piece of neighbour arithmetic below (±1
     * within a row, ±10 across rows, and the tests on n % 10) depends on this numbering matching
     * the button ids btn_lettre_1 to btn_lettre_100.
     */
    private Button button11, button12, button13, button14, button15, button16, button17, button18, button19, button20;
    private Button button21, button22, button23, button24, button25, button26, button27, button28, button29, button30;
    private Button button31, button32, button33, button34, button35, button36, button37, button38, button39, button40;
    private Button button41, button42, button43, button44, button45, button46, button47, button48, button49, button50;
    private Button button51, button52, button53, button54, button55, button56, button57, button58, button59, button60;
    private Button button61, button62, button63, button64, button65, button66, button67, button68, button69, button70;
    private Button button71, button72, button73, button74, button75, button76, button77, button78, button79, button80;
    private Button button81, button82, button83, button84, button85, button86, button87, button88, button89, button90;
    private Button button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;

    /**
     * les 100 objets des 100 lettres de la grille
     */
    private CrossLetterCell cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10;
    /**
     * Cell n is stored under the key lettre_data_cross_n in cellsByKey. After the constructor,
     * every loop in this class reaches cells only through that map or through lists built from it,
     * never through these individual fields.
     */
    private CrossLetterCell cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20;
    private CrossLetterCell cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30;
    private CrossLetterCell cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40;
    private CrossLetterCell cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50;
    private CrossLetterCell cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60;
    private CrossLetterCell cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70;
    private CrossLetterCell cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80;
    private CrossLetterCell cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90;
    private CrossLetterCell cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * la position directionnelle droite
     */
    String directionRight = "right";

    /**
     * la position directionnelle en bas
     */
    String directionDown = "down";

    /**
     * le tableau de tous les placements des mots
     */
    public ArrayList<ConfigF2.Option> placements = new ArrayList<ConfigF2.Option>();

    /**
     * le tableau des cellules de depart des mots
     */
    ArrayList<CrossLetterCell> placedCells = new ArrayList<CrossLetterCell>();

    /**
     * les tableaux des cellules
     */
    public Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<String, CrossLetterCell>();

    /**
     * la copie des cellules de depart, utilisee pour le controle de fin
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<CrossLetterCell>();

    /**
     * l'objet de la longeur du mots
     */
    public Integer wordLength;

    /**
     * l'objet du tableau des mots candidats
     */
    ArrayList<Question> candidates;

    /**
     * l'objet du mot candidat selectionne
     */
    Question selected;

    /**
     * la reponse finale est dans cette carte
     */
    Boolean finalAnswerInThisCard = false;

    /**
     * combien de cellules ne sont pas resolues
     */
    Integer unsolvedCount = 0;

    /**
     * constructeur principale
     *
     * @param mContext
     */
    public CarteCrossLevel39(Context mContext) {

        // The context must be a Carte_Cross_Question, or this cast throws ClassCastException.
        // The same cast is repeated wherever the activity's own members are used.
        Carte_Cross_Question start = (Carte_Cross_Question) mContext;
        if (0 != start.getPackageName().compareTo("com.lantatia.wasla2019")) {
            String lmp = null;
            lmp.getBytes();
        } else {
            // Everything below runs only in this branch, and context is stored as the plain
            // Context. It is cast back to Carte_Cross_Question at every place where activity
            // members such as findViewById, startActivityForResult or questionRequestCode are
            // needed.
            context = mContext;

            /**
             * le datastore initialisee
             */
            dataStore = new WasslaDatabase(((Carte_Cross_Question) context));

            /**
             * le question store initialisee
             */
            questionStore = new LevelRepository(((Carte_Cross_Question) context));

            /**
             * le layout de la grille initialise
             */
            layout = new ConfigF2();

            /**
             * l'initialisation des boutons
             */
            button1 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_1);
            // findViewById returns null when an id is absent from the activity's current view
            // hierarchy. The activity's content view holding btn_lettre_1 to btn_lettre_100 must
            // therefore already be set before this card is constructed, or the cells receive null
            // buttons and the later setEnabled calls fail.
            button2 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_2);
            button3 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_3);
            button4 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_4);
            button5 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_5);
            button6 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_6);
            button7 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_7);
            button8 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_8);
            button9 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_9);
            button10 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_10);
            button11 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_11);
            button12 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_12);
            button13 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_13);
            button14 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_14);
            button15 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_15);
            button16 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_16);
            button17 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_17);
            button18 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_18);
            button19 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_19);
            button20 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_20);
            button21 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_21);
            button22 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_22);
            button23 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_23);
            button24 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_24);
            button25 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_25);
            button26 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_26);
            button27 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_27);
            button28 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_28);
            button29 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_29);
            button30 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_30);
            button31 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_31);
            button32 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_32);
            button33 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_33);
            button34 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_34);
            button35 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_35);
            button36 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_36);
            button37 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_37);
            button38 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_38);
            button39 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_39);
            button40 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_40);
            button41 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_41);
            button42 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_42);
            button43 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_43);
            button44 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_44);
            button45 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_45);
            button46 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_46);
            button47 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_47);
            button48 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_48);
            button49 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_49);
            button50 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_50);
            button51 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_51);
            button52 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_52);
            button53 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_53);
            button54 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_54);
            button55 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_55);
            button56 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_56);
            button57 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_57);
            button58 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_58);
            button59 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_59);
            button60 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_60);
            button61 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_61);
            button62 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_62);
            button63 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_63);
            button64 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_64);
            button65 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_65);
            button66 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_66);
            button67 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_67);
            button68 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_68);
            button69 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_69);
            button70 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_70);
            button71 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_71);
            button72 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_72);
            button73 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_73);
            button74 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_74);
            button75 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_75);
            button76 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_76);
            button77 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_77);
            button78 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_78);
            button79 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_79);
            button80 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_80);
            button81 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_81);
            button82 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_82);
            button83 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_83);
            button84 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_84);
            button85 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_85);
            button86 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_86);
            button87 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_87);
            button88 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_88);
            button89 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_89);
            button90 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_90);
            button91 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_91);
            button92 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_92);
            button93 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_93);
            button94 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_94);
            button95 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_95);
            button96 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_96);
            button97 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_97);
            button98 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_98);
            button99 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_99);
            button100 = (Button) ((Carte_Cross_Question) (context)).findViewById(R.id.btn_lettre_100);

            /**
             * l'initialisation des lettres
             */
            cell1 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_1", button1, layout.flagB);
            // Each cell receives its key string, the matching button and one flag from the layout
            // object, in a fixed sequence. The key passed here is the same string later used for
            // its entry in cellsByKey and, through that map's key set, for the row that
            // initDataStore inserts.
            cell2 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_2", button2, layout.flagC);
            cell3 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_3", button3, layout.flagD);
            cell4 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_4", button4, layout.flagE);
            cell5 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_5", button5, layout.flagF);
            cell6 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_6", button6, layout.flagG);
            cell7 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_7", button7, layout.flagH);
            cell8 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_8", button8, layout.flagI);
            cell9 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_9", button9, layout.flagJ);
            cell10 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_10", button10, layout.flagK);
            cell11 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_11", button11, layout.flagL);
            cell12 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_12", button12, layout.flagM);
            cell13 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_13", button13, layout.flagN);
            cell14 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_14", button14, layout.flagO);
            cell15 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_15", button15, layout.flagP);
            cell16 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_16", button16, layout.flagQ);
            cell17 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_17", button17, layout.flagR);
            cell18 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_18", button18, layout.flagS);
            cell19 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_19", button19, layout.flagT);
            cell20 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_20", button20, layout.flagU);
            cell21 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_21", button21, layout.flagV);
            cell22 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_22", button22, layout.flagW);
            cell23 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_23", button23, layout.flagX);
            cell24 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_24", button24, layout.flagY);
            cell25 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_25", button25, layout.flagZ);
            cell26 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_26", button26, layout.flagUpperA);
            cell27 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_27", button27, layout.flagUpperB);
            cell28 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_28", button28, layout.flagUpperC);
            cell29 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_29", button29, layout.flagUpperD);
            cell30 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_30", button30, layout.flagUpperE);
            cell31 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_31", button31, layout.flagUpperF);
            cell32 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_32", button32, layout.flagUpperG);
            cell33 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_33", button33, layout.flagUpperH);
            cell34 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_34", button34, layout.flagUpperI);
            cell35 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_35", button35, layout.flagUpperJ);
            cell36 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_36", button36, layout.flagUpperK);
            cell37 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_37", button37, layout.flagUpperL);
            cell38 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_38", button38, layout.flagUpperM);
            cell39 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_39", button39, layout.flagUpperN);
            cell40 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_40", button40, layout.flagUpperO);
            cell41 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_41", button41, layout.flagUpperP);
            cell42 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_42", button42, layout.flagUpperQ);
            cell43 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_43", button43, layout.flagUpperR);
            cell44 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_44", button44, layout.flagUpperS);
            cell45 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_45", button45, layout.flagUpperT);
            cell46 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_46", button46, layout.flagUpperU);
            cell47 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_47", button47, layout.flagUpperV);
            cell48 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_48", button48, layout.flagUpperW);
            cell49 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_49", button49, layout.flagUpperX);
            cell50 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_50", button50, layout.flagUpperY);
            cell51 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_51", button51, layout.flagUpperZ);
            cell52 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_52", button52, layout.flagAa);
            cell53 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_53", button53, layout.flagAb);
            cell54 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_54", button54, layout.flagAc);
            cell55 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_55", button55, layout.flagAd);
            cell56 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_56", button56, layout.flagAe);
            cell57 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_57", button57, layout.flagAf);
            cell58 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_58", button58, layout.flagAg);
            cell59 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_59", button59, layout.flagAh);
            cell60 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_60", button60, layout.flagAi);
            cell61 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_61", button61, layout.flagAj);
            cell62 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_62", button62, layout.flagAk);
            cell63 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_63", button63, layout.flagAl);
            cell64 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_64", button64, layout.flagAm);
            cell65 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_65", button65, layout.flagAn);
            cell66 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_66", button66, layout.flagAo);
            cell67 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_67", button67, layout.flagAp);
            cell68 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_68", button68, layout.flagAq);
            cell69 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_69", button69, layout.flagAr);
            cell70 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_70", button70, layout.flagAs);
            cell71 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_71", button71, layout.flagAt);
            cell72 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_72", button72, layout.flagAu);
            cell73 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_73", button73, layout.flagAv);
            cell74 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_74", button74, layout.flagAw);
            cell75 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_75", button75, layout.flagAx);
            cell76 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_76", button76, layout.flagAy);
            cell77 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_77", button77, layout.flagAz);
            cell78 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_78", button78, layout.flagAUpperA);
            cell79 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_79", button79, layout.flagAUpperB);
            cell80 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_80", button80, layout.flagAUpperC);
            cell81 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_81", button81, layout.flagAUpperD);
            cell82 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_82", button82, layout.flagAUpperE);
            cell83 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_83", button83, layout.flagAUpperF);
            cell84 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_84", button84, layout.flagAUpperG);
            cell85 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_85", button85, layout.flagAUpperH);
            cell86 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_86", button86, layout.flagAUpperI);
            cell87 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_87", button87, layout.flagAUpperJ);
            cell88 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_88", button88, layout.flagAUpperK);
            cell89 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_89", button89, layout.flagAUpperL);
            cell90 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_90", button90, layout.flagAUpperM);
            cell91 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_91", button91, layout.flagAUpperN);
            cell92 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_92", button92, layout.flagAUpperO);
            cell93 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_93", button93, layout.flagAUpperP);
            cell94 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_94", button94, layout.flagAUpperQ);
            cell95 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_95", button95, layout.flagAUpperR);
            cell96 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_96", button96, layout.flagAUpperS);
            cell97 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_97", button97, layout.flagAUpperT);
            cell98 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_98", button98, layout.flagAUpperU);
            cell99 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_99", button99, layout.flagAUpperV);
            cell100 = new CrossLetterCell(((Carte_Cross_Question) (context)), "lettre_data_cross_100", button100, layout.flagAUpperW);

            /**
             * on attend 500 millisecondes puis on marque chaque lettre utilisee
             * qui est reliee a deux voisines utilisees
             */
            Handler mHandler = new Handler();
            // Handler() with no argument attaches to the calling thread's Looper. When the
            // constructor runs on that thread, the posted runnable cannot start until the
            // constructor has returned, and by then cellsByKey holds all 100 cells that the
            // runnable looks up.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Because cases 3 and 4 try every pair of neighbours, the net rule is: a cell
                    // whose animate flag is true gets revealed set to true once any two of its
                    // in-grid neighbours are animate. This pass only ever sets revealed and never
                    // clears it. Example: 55 with 54 and 45 animate is marked, while 55 with only
                    // 65 animate is not.
                    for (Integer pos = 1; pos <= 100; pos++) {
                        // Neighbours are collected in a fixed order: left, right, up, down. Only
                        // the range 1..100, and the same row for left and right, is tested. For
                        // example, 1 gives {2, 11}, 5 gives {4, 6, 15} and 55 gives {54, 56, 45,
                        // 65}.
                        Integer pos_gauche = pos - 1;
                        Integer pos_droite = pos + 1;
                        Integer pos_haut = pos - 10;
                        Integer pos_bas = pos + 10;

                        ArrayList pos_check = new ArrayList();
                        // The pos % 10 != 1 test stops left from wrapping: 11 minus 1 is 10, which
                        // is the last cell of the row above, so positions 1, 11, 21 and so on get
                        // no left neighbour.
                        if ((pos_gauche > 0) && (pos_gauche <= 100) && (pos % 10 != 1)) {
                            pos_check.add(pos_gauche);
                        }
                        // In the same way, 20 plus 1 is 21, the first cell of the next row, so
                        // positions ending in 0 get no right neighbour.
                        if ((pos_droite > 0) && (pos_droite <= 100) && (pos % 10 != 0)) {
                            pos_check.add(pos_droite);
                        }
                        // Up and down need only the range test, because leaving the grid
                        // vertically moves outside 1..100. For example, 5 minus 10 is -5 and 95
                        // plus 10 is 105, and both are dropped.
                        if ((pos_haut > 0) && (pos_haut <= 100)) {
                            pos_check.add(pos_haut);
                        }
                        if ((pos_bas > 0) && (pos_bas <= 100)) {
                            pos_check.add(pos_bas);
                        }
                        // Every position has two to four neighbours, so one of the three cases
                        // below always applies. The corners 1, 10, 91 and 100 have two, the other
                        // border cells have three and interior cells have four. For instance, 10
                        // gives {9, 20} and 91 gives {92, 81}.
                        if (pos_check.size() >= 2) {
                            switch (pos_check.size()) {
                                // Corner cell: both of its neighbours must be animate. For
                                // example, 100 checks 99 and 90.
                                case 2:
                                    if (cellsByKey.get("lettre_data_cross_" + pos_check.get(0)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(1)).animate) {
                                        // The cell itself must also be animate; a cell without
                                        // animate set stays unmarked even when all its neighbours
                                        // are used.
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    }
                                    break;
                                // Border cell: any two of its three neighbours, tested as pairs
                                // (0,1), (1,2) and (2,0). For 11 the list is {12, 1, 21}, because
                                // its left neighbour would be on the previous row, so the second
                                // pair tried is 1 with 21, which is up with down.
                                case 3:
                                    if (cellsByKey.get("lettre_data_cross_" + pos_check.get(0)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + pos_check.get(1)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + pos_check.get(2)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(0)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    }
                                    break;
                                // With four neighbours the tested pairs are left+right, right+up,
                                // up+down, down+left, left+up and right+down, in that order. The
                                // first pair that matches sets the flag.
                                case 4:
                                    if (cellsByKey.get("lettre_data_cross_" + pos_check.get(0)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(1)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + pos_check.get(1)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + pos_check.get(2)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    } else if ((cellsByKey.get("lettre_data_cross_" + pos_check.get(3)).animate) && (cellsByKey.get("lettre_data_cross_" + pos_check.get(0)).animate)) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + pos_check.get(0)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(2)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    } else if (cellsByKey.get("lettre_data_cross_" + pos_check.get(1)).animate && cellsByKey.get("lettre_data_cross_" + pos_check.get(3)).animate) {
                                        if (cellsByKey.get("lettre_data_cross_" + pos).animate) {
                                            cellsByKey.get("lettre_data_cross_" + pos).revealed = true;
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            /**
             * pour un rapide acces a chaque cellule apartir de son key
             */
            cellsByKey.put("lettre_data_cross_1", cell1);
            // The LinkedHashMap keeps insertion order, so iterating keySet in initDataStore visits
            // keys 1 to 100 in grid order. The delayed runnable and all loops below fetch keys
            // 1..100 by string and expect each one to be present.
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

            /**
             * les stocks d'initialisation
             */
            initDataStore();
            // initDataStore, called just above, iterates the key set, so it must follow the puts
            // or it would insert nothing. enableCells and initPlacements also look cells up by key
            // and must come after the map is complete. initPlacements runs last because it reads
            // cell answers and animate flags through the map.
            enableCells();

            /**
             * initialisation des placement et des position ou place le mot et la reponse finale
             */
            initPlacements();
        }
    }

    /**
     * la methode initPlacements
     */
    private void initPlacements() {

        // Replaces layout.options with a fresh list of 16 placements. Each Option carries an
        // anchor string as label, a direction as value and a question id from 513 to 528 as score,
        // and the loop below reads these back as label, value and score.
        layout.options = new ArrayList<ConfigF2.Option>();
        layout.options.add(layout.new Option("lettre_data_cross_10", layout.rightDirection, 513));
        layout.options.add(layout.new Option("lettre_data_cross_17", layout.rightDirection, 514));
        layout.options.add(layout.new Option("lettre_data_cross_40", layout.rightDirection, 515));
        layout.options.add(layout.new Option("lettre_data_cross_34", layout.rightDirection, 516));
        layout.options.add(layout.new Option("lettre_data_cross_56", layout.rightDirection, 517));
        layout.options.add(layout.new Option("lettre_data_cross_70", layout.rightDirection, 518));
        layout.options.add(layout.new Option("lettre_data_cross_76", layout.rightDirection, 519));
        layout.options.add(layout.new Option("lettre_data_cross_90", layout.rightDirection, 520));
        layout.options.add(layout.new Option("lettre_data_cross_95", layout.rightDirection, 521));
        // The labels lettre_data_cross_40 and lettre_data_cross_56 also appear above with the
        // right direction. Each placement is processed on its own, so the same anchor can start
        // one horizontal and one vertical word, and each adds its own start cell to placedCells.
        layout.options.add(layout.new Option("lettre_data_cross_40", layout.downDirection, 522));
        layout.options.add(layout.new Option("lettre_data_cross_9", layout.downDirection, 523));
        layout.options.add(layout.new Option("lettre_data_cross_68", layout.downDirection, 524));
        layout.options.add(layout.new Option("lettre_data_cross_7", layout.downDirection, 525));
        layout.options.add(layout.new Option("lettre_data_cross_56", layout.downDirection, 526));
        layout.options.add(layout.new Option("lettre_data_cross_14", layout.downDirection, 527));
        layout.options.add(layout.new Option("lettre_data_cross_2", layout.downDirection, 528));
        // placements now refers to the same list object as layout.options, not to a copy, so
        // changes made through either field show in both.
        placements = layout.options;

        for (ConfigF2.Option placement : placements) {
            // The label is not used as a map key. getCellsForWord compares it with each cell's
            // answer field to find the anchor position, and the score is used as the question id
            // for both the length query and setupCell.
            String word = placement.label;
            String direction = placement.value;
            Integer wordID = placement.score;

            ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();

            // The list comes back anchor first, followed by the rest of the word in reading order
            // for its direction. findStartCell relies on that order for its last-resort choice.
            cells = getCellsForWord(word, direction, wordID);

            // Placements are handled in list order, and the start cell for one word is chosen and
            // set up before the next word is searched. Each placement that completes adds exactly
            // one cell to placedCells, so 16 placements give 16 entries, and a cell can appear
            // twice if two words choose it.
            CrossLetterCell startCell = findStartCell(cells);

            // setupCell gets the word id, the button resource from AppConfig.getButtonLetterRes11
            // and the whole list of the word's cells. The start cell is the only cell of the word
            // on which this method calls setupCell.
            startCell.setupCell(wordID, AppConfig.getButtonLetterRes11(), cells);

            placedCells.add(startCell);

        }

        // Only the chosen start cells, not every letter of each word, are copied into allCells, so
        // checkFinished judges the card by one cell per placed word.
        addAllToSolved(placedCells);

        // checkFinished runs once here, after all start cells are collected. Its result is the
        // finalAnswerInThisCard value that setWordOnGrid later sends.
        checkFinished();
    }

    /**
     * la methode initDataStore
     */
    private void initDataStore() {

        questionStore.database.getLettreData();

        // Rows are inserted only when the letter table is empty, so rows written on an earlier
        // launch are kept. Each of the 100 keys from cellsByKey gets one row with the same
        // starting values, inserted in key order 1 to 100.
        if (questionStore.database.getLettreData().size() == 0) {
            Set<String> keys = cellsByKey.keySet();
            for (String key : keys) {
                dataStore.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * la methode disableCells
     */
    @Override
    public final void onWordFound() {
        // Disables all 100 buttons by fetching each key from the map. If a key from 1 to 100 were
        // absent, get would return null and this loop would throw a NullPointerException.
        for (Integer i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * La methode enableCells
     */
    private void enableCells() {
        // Runs after every CrossLetterCell has been created, so each button ends construction
        // enabled whatever state it had before. The same 1 to 100 key loop as onWordFound applies.
        for (Integer i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * la methode activateCell
     *
     * @param position
     * @param wordToChar
     * @param charToShow
     * @param cheatSet
     * @param name_principal_button
     * @param facebook
     * @param twitter
     * @param unity
     */
    @Override
    public final void setWordOnGrid(Integer position, ArrayList<Integer> wordToChar, ArrayList<String> charToShow, Integer cheatSet, String name_principal_button, Integer facebook, Integer twitter, Integer unity) {

        // The extra names are the keys the receiving activity reads, so renaming one on this side
        // breaks that lookup.
        Intent intent = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);

        // The caller's values are passed through unchanged under fixed extra names. The only state
        // this method adds from the card is finalAnswerInThisCard, and it keeps nothing itself.
        intent.putExtra("numero_of_question_from_catre_cross_online", position);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", wordToChar);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", charToShow);
        // This is the flag checkFinished computed when the card was built. It is not recomputed
        // per call, so every launch from the same instance sends the same value.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerInThisCard);

        intent.putExtra("time_cheat_carte_cross", cheatSet);

        intent.putExtra("name_principal_button", name_principal_button);

        intent.putExtra("facebook_carte_cross", facebook);

        intent.putExtra("twitter_carte_cross", twitter);

        // After this last extra, Level_Ladder_online is started through the Carte_Cross_Question
        // activity with its questionRequestCode. Its result is delivered to that activity's
        // onActivityResult under that request code, not to this object.
        intent.putExtra("unity_carte_cross", unity);

        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * la methode addAllToSolved
     *
     * @param cells
     */
    private void addAllToSolved(ArrayList<CrossLetterCell> cells) {
        // Appends rather than replaces. allCells keeps any entries it already had, and a cell that
        // appears twice in the input list is added, and later counted by checkFinished, twice.
        for (CrossLetterCell c : cells) {
            allCells.add(c);
        }
    }

    /**
     * la methode checkFinished
     */
    private void checkFinished() {

        // Each start cell whose complete flag is false adds one to unsolvedCount. Nothing in this
        // class resets the counter, so a second call would add on top of the first call's total;
        // initPlacements calls this method once per instance.
        for (CrossLetterCell c : allCells) {
            if (!c.complete) {
                unsolvedCount++;
            }
        }

        // Example: with 16 start cells of which 15 are complete, the count is 1 and the flag
        // becomes true; with 2 incomplete cells it stays false. An empty allCells leaves the count
        // at 0, which also sets the flag.
        if (unsolvedCount <= 1) {
            finalAnswerInThisCard = true;
        }
    }

    /**
     * la methode getWordLength
     */
    private Integer getWordLength(Integer id) {
        // Each call replaces candidates, selected and wordLength, so after initPlacements these
        // fields describe the last question queried. getCellsForWord calls this method in its loop
        // condition, so the repository is queried again at every test.
        candidates = new ArrayList<Question>();
        candidates = questionStore.getQuestionsByLadder(id);
        // Only the first question returned for the id is used to measure the word. An empty result
        // list makes get(0) throw, which stops initPlacements.
        selected = candidates.get(0);
        wordLength = selected.answer.length();
        return wordLength;
    }

    /**
     * la methode getCellsForWord
     */
    private ArrayList<CrossLetterCell> getCellsForWord(String word, String direction, Integer wordID) {

        ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();

        // index stays 0 when no cell's answer equals word. lettre_data_cross_0 is not a key in the
        // map, and get returns null for a missing key, so the first entry of the returned list is
        // then null.
        Integer index = 0;

        // Positions are scanned in ascending order and the scan stops at the first match, so when
        // two cells share the same answer, the lower position becomes the anchor.
        for (Integer i = 1; i <= 100; i++) {
            String temp = cellsByKey.get("lettre_data_cross_" + i).answer;

            if (word.equals(temp)) {
                index = i;
                break;
            }
        }

        // The direction is compared with equals against "right" and "down". Any other value leaves
        // the list empty, and findStartCell then reaches reversedCells.get(-1) and throws.
        if (direction.equals(directionRight)) {

            // Right: positions count down from the anchor, anchor first. For example, anchor 10
            // with length 4 gives 10, 9, 8 and 7, because the lower bound is 10 + 1 - 4 = 7.
            for (Integer i = index; i >= index + 1 - getWordLength(wordID); i--) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(directionDown)) {
            // Down: positions step by 10 from the anchor. For example, anchor 7 with length 3
            // gives 7, 17 and 27, because the limit is 7 + (3 - 1) * 10 = 27. Anchor 2 with length
            // 5 ends at 42.
            for (Integer i = index; i <= index + ((getWordLength(wordID) - 1) * 10); i = i + 10) {
                cells.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        return cells;
    }

    /**
     * la methode findStartCell : cherche d'abord une cellule du mot avec une seule voisine utilisee,
     * sinon une cellule placee entre deux voisines alignees, sinon la derniere cellule
     */
    private CrossLetterCell findStartCell(ArrayList<CrossLetterCell> cells) {

        // Works on a reversed copy so the caller's list keeps its order. The last element of
        // reversedCells is therefore the word's anchor cell.
        ArrayList<CrossLetterCell> reversedCells = new ArrayList<CrossLetterCell>();

        for (CrossLetterCell c : cells) {
            reversedCells.add(c);
        }

        Collections.reverse(reversedCells);

        CrossLetterCell candidate = null;

        // First pass: each cell of the word is located again among positions 1 to 100 by comparing
        // answers, and the used neighbours of that position are counted. Because the lookup is by
        // answer equality, every position holding an equal answer is examined for the same c.
        for (CrossLetterCell c : reversedCells) {
            for (Integer i = 1; i <= 100; i++) {
                String temp = cellsByKey.get("lettre_data_cross_" + i).answer;
                if (temp.equals(c.answer)) {
                    Integer pos_gauche = i - 1;
                    Integer pos_droite = i + 1;
                    Integer pos_haut = i - 10;
                    Integer pos_bas = i + 10;

                    ArrayList pos_check = new ArrayList();
                    // Unlike the delayed pass, a neighbour is added only when it is in range and
                    // its animate flag is set. pos_check.size() is therefore the number of used
                    // neighbours, from 0 to 4. Example: position 7 with only 17 animate gives a
                    // size of 1.
                    if ((pos_gauche > 0) && (pos_gauche <= 100) && (i % 10 != 1) && cellsByKey.get("lettre_data_cross_" + pos_gauche).animate) {
                        pos_check.add(pos_gauche);
                    }
                    if ((pos_droite > 0) && (pos_droite <= 100) && (i % 10 != 0) && cellsByKey.get("lettre_data_cross_" + pos_droite).animate) {
                        pos_check.add(pos_droite);
                    }
                    if ((pos_haut > 0) && (pos_haut <= 100) && cellsByKey.get("lettre_data_cross_" + pos_haut).animate) {
                        pos_check.add(pos_haut);
                    }
                    if ((pos_bas > 0) && (pos_bas <= 100) && cellsByKey.get("lettre_data_cross_" + pos_bas).animate) {
                        pos_check.add(pos_bas);
                    }

                    // Exactly one used neighbour makes a cell the candidate. candidate is
                    // overwritten on every match, so the match found last in the reversed order
                    // wins. That is the one nearest the start of the caller's list.
                    if (pos_check.size() > 0) {
                        // Counts of 0, 2, 3 or 4 leave candidate unchanged in this pass. Only a
                        // cell touching exactly one used neighbour is taken.
                        switch (pos_check.size()) {
                            case 1:
                                candidate = c;
                                break;
                        }
                    }
                }
            }
        }

        if (candidate == null) {

            // The second pass runs only when the first found no cell with exactly one used
            // neighbour. It recounts the same neighbours from the same unchanged state, so the
            // counts it sees equal those of the first pass.
            for (CrossLetterCell c : reversedCells) {
                for (Integer i = 1; i <= 100; i++) {

                    String temp = cellsByKey.get("lettre_data_cross_" + i).answer;

                    if (temp.equals(c.answer)) {

                        Integer pos_gauche = i - 1;
                        Integer pos_droite = i + 1;
                        Integer pos_haut = i - 10;
                        Integer pos_bas = i + 10;

                        ArrayList pos_check = new ArrayList();
                        if ((pos_gauche > 0) && (pos_gauche <= 100) && (i % 10 != 1) && cellsByKey.get("lettre_data_cross_" + pos_gauche).animate) {
                            pos_check.add(pos_gauche);
                        }
                        if ((pos_droite > 0) && (pos_droite <= 100) && (i % 10 != 0) && cellsByKey.get("lettre_data_cross_" + pos_droite).animate) {
                            pos_check.add(pos_droite);
                        }
                        if ((pos_haut > 0) && (pos_haut <= 100) && cellsByKey.get("lettre_data_cross_" + pos_haut).animate) {
                            pos_check.add(pos_haut);
                        }
                        if ((pos_bas > 0) && (pos_bas <= 100) && cellsByKey.get("lettre_data_cross_" + pos_bas).animate) {
                            pos_check.add(pos_bas);
                        }

                        if (pos_check.size() > 0) {
                            switch (pos_check.size()) {
                                case 1:
                                // Case 1 shares case 2's code but cannot be reached here, because
                                // a position with exactly one used neighbour would already have
                                // set candidate in the first pass and skipped this loop.
                                case 2:
                                    // pos_check holds left, right, up and down in that order, so
                                    // get(0) - get(1) is -2 for left with right and -20 for up
                                    // with down. The mixed pairs give 9, 11, -9 or -11. Example:
                                    // at 55 with 54 and 56 used, 54 - 56 = -2 and the cell is
                                    // chosen; with 54 and 45 the difference is 9 and it is not.
                                    if (((((int) pos_check.get(0)) - ((int) pos_check.get(1))) == 2) || ((((int) pos_check.get(0)) - ((int) pos_check.get(1))) == -2) || ((((int) pos_check.get(0)) - ((int) pos_check.get(1))) == 20) || ((((int) pos_check.get(0)) - ((int) pos_check.get(1))) == -20)) {
                                        candidate = c;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // Last resort when neither pass picked a cell. An empty word list reaches get(-1) here and
        // throws an IndexOutOfBoundsException.
        if (candidate == null) {
            candidate = reversedCells.get(reversedCells.size() - 1);
        }
        // initPlacements calls setupCell on this returned cell and adds it to placedCells. Those
        // cells are all that checkFinished later examines.
        return candidate;
    }


}
