/*
 * Builds one crossword grid of 100 cells, in which each numbered button is paired with a
 * LetterCell2 and stored in lettres under the key "lettre_data_cross_N". After the map is filled,
 * the constructor seeds storage when it is empty, enables every button and loads fourteen word
 * entries. For each entry, lettresDuMot walks the word's cells using an answer length fetched from
 * the profile repository, and trouverLettreCible picks one of those cells by counting animate
 * neighbours; that cell is set up for the word and collected. verifierFin then sets reponseFinale
 * when at most one collected cell is incomplete, and showQuestion forwards it to the next
 * activity. A delayed pass marks hinted cells, and the remaining overrides act on the cell key
 * held by SelectionState.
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
 * All state is built in the constructor, and the overridden CrossLevel methods afterwards rely on
 * the fields filled there, mainly lettres, reponseFinale and context.
 */
public final class CrossLevel21 implements CrossLevel {
    /**
     * Supplies flag1 to flag100, which are handed one per LetterCell2, and the direction
     * constants; chargerLettres replaces its entries list, which definitions then points to.
     */
    public OptionSetA modele;
    /**
     * buttonLettreN holds the view with id btn_lettre_N. Cell N sits at row (N-1)/10 and column
     * (N-1)%10 of the 10-wide numbering that the neighbour arithmetic assumes, so cell 35 is row
     * 3, column 4, counting from 0.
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
     * Each of these cells wraps one button, its map key and the matching modele flag; after
     * construction they are reached only through lettres, not through these fields.
     */
    private LetterCell2 lettreData1;
    private LetterCell2 lettreData2;
    private LetterCell2 lettreData3;
    private LetterCell2 lettreData4;
    private LetterCell2 lettreData5;
    private LetterCell2 lettreData6;
    private LetterCell2 lettreData7;
    private LetterCell2 lettreData8;
    private LetterCell2 lettreData9;
    private LetterCell2 lettreData10;
    private LetterCell2 lettreData11;
    private LetterCell2 lettreData12;
    private LetterCell2 lettreData13;
    private LetterCell2 lettreData14;
    private LetterCell2 lettreData15;
    private LetterCell2 lettreData16;
    private LetterCell2 lettreData17;
    private LetterCell2 lettreData18;
    private LetterCell2 lettreData19;
    private LetterCell2 lettreData20;
    private LetterCell2 lettreData21;
    private LetterCell2 lettreData22;
    private LetterCell2 lettreData23;
    private LetterCell2 lettreData24;
    private LetterCell2 lettreData25;
    private LetterCell2 lettreData26;
    private LetterCell2 lettreData27;
    private LetterCell2 lettreData28;
    private LetterCell2 lettreData29;
    private LetterCell2 lettreData30;
    private LetterCell2 lettreData31;
    private LetterCell2 lettreData32;
    private LetterCell2 lettreData33;
    private LetterCell2 lettreData34;
    private LetterCell2 lettreData35;
    private LetterCell2 lettreData36;
    private LetterCell2 lettreData37;
    private LetterCell2 lettreData38;
    private LetterCell2 lettreData39;
    private LetterCell2 lettreData40;
    private LetterCell2 lettreData41;
    private LetterCell2 lettreData42;
    private LetterCell2 lettreData43;
    private LetterCell2 lettreData44;
    private LetterCell2 lettreData45;
    private LetterCell2 lettreData46;
    private LetterCell2 lettreData47;
    private LetterCell2 lettreData48;
    private LetterCell2 lettreData49;
    private LetterCell2 lettreData50;
    private LetterCell2 lettreData51;
    private LetterCell2 lettreData52;
    private LetterCell2 lettreData53;
    private LetterCell2 lettreData54;
    private LetterCell2 lettreData55;
    private LetterCell2 lettreData56;
    private LetterCell2 lettreData57;
    private LetterCell2 lettreData58;
    private LetterCell2 lettreData59;
    private LetterCell2 lettreData60;
    private LetterCell2 lettreData61;
    private LetterCell2 lettreData62;
    private LetterCell2 lettreData63;
    private LetterCell2 lettreData64;
    private LetterCell2 lettreData65;
    private LetterCell2 lettreData66;
    private LetterCell2 lettreData67;
    private LetterCell2 lettreData68;
    private LetterCell2 lettreData69;
    private LetterCell2 lettreData70;
    private LetterCell2 lettreData71;
    private LetterCell2 lettreData72;
    private LetterCell2 lettreData73;
    private LetterCell2 lettreData74;
    private LetterCell2 lettreData75;
    private LetterCell2 lettreData76;
    private LetterCell2 lettreData77;
    private LetterCell2 lettreData78;
    private LetterCell2 lettreData79;
    private LetterCell2 lettreData80;
    private LetterCell2 lettreData81;
    private LetterCell2 lettreData82;
    private LetterCell2 lettreData83;
    private LetterCell2 lettreData84;
    private LetterCell2 lettreData85;
    private LetterCell2 lettreData86;
    private LetterCell2 lettreData87;
    private LetterCell2 lettreData88;
    private LetterCell2 lettreData89;
    private LetterCell2 lettreData90;
    private LetterCell2 lettreData91;
    private LetterCell2 lettreData92;
    private LetterCell2 lettreData93;
    private LetterCell2 lettreData94;
    private LetterCell2 lettreData95;
    private LetterCell2 lettreData96;
    private LetterCell2 lettreData97;
    private LetterCell2 lettreData98;
    private LetterCell2 lettreData99;
    private LetterCell2 lettreData100;


    /**
     * Overwritten by every calculerLongueur call, so it holds the answer length of the last
     * question index queried, not of any particular word.
     */
    public Integer longueurMot;
    /**
     * Replaced by each calculerLongueur call with the repository's list for one index; only its
     * first element is ever read.
     */
    ArrayList<Question> cartes;
    /**
     * First question of the last list fetched; its answer length becomes longueurMot.
     */
    Question carteCourante;
    /**
     * Used only by initialiserStockage, to insert one default row per cell key when nothing is
     * stored yet.
     */
    CrossDatabase stockage;
    /**
     * Read for two purposes: its database's lettres list decides whether storage is seeded, and
     * getQuestionsByLadder supplies each word's length.
     */
    ProfileRepository gestionCartes;


    /**
     * These literals are compared with each entry's value in lettresDuMot; a value equal to
     * neither produces an empty word list.
     */
    String directionDroite = "right";
    String directionBas = "down";
    /**
     * After chargerLettres this is the same list object as modele.entries rather than a copy, so a
     * change made through either reference is seen by both.
     */
    public ArrayList<OptionSetA.Entry> definitions = new ArrayList<>();
    /**
     * One target cell per entry, in entry order. If two entries pick the same cell, it appears
     * twice, and verifierFin counts it twice.
     */
    ArrayList<LetterCell2> lettresCreees = new ArrayList<>();
    /**
     * Maps "lettre_data_cross_N" to cell N for N from 1 to 100. LinkedHashMap keeps the insertion
     * order 1..100, which fixes the order of initialiserStockage's inserts. Lookups build the key
     * from a number, so a computed index outside 1..100 returns null.
     */
    public Map<String, LetterCell2> lettres = new LinkedHashMap<>();
    /**
     * Copy of lettresCreees made by ajouterLettres; verifierFin counts incomplete cells over this
     * list.
     */
    ArrayList<LetterCell2> toutesLettres = new ArrayList<>();
    /**
     * Set to true by verifierFin when at most one target cell is incomplete, and sent as an extra
     * by showQuestion; it starts false, so the Intent never carries null.
     */
    Boolean reponseFinale = false;
    /**
     * Accumulates across verifierFin calls with no reset. The constructor calls verifierFin once,
     * so afterwards it equals the number of incomplete targets found then.
     */
    Integer nonTrouvees = 0;



    /**
     * Every use casts this to Carte_Cross_Question_Vs, so any other Context type fails with
     * ClassCastException.
     */
    Context context;


    /**
     * Steps run in a fixed order: the storage helpers, the model, the buttons and the cells, then
     * posting the hint pass and filling the map, and finally seeding, enabling and loading. The
     * last three steps look cells up in the map and need it complete.
     */
    public CrossLevel21(Context context) {
        // When the activity's package name differs from this literal, the null dereference below
        // throws NullPointerException, and no field after this point is assigned.
        if (((Carte_Cross_Question_Vs) context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        } else {


            this.context = context;


            // Both storage helpers are built from the activity before any cell exists;
            // initialiserStockage and calculerLongueur use them later in construction.
            stockage = new CrossDatabase(((Carte_Cross_Question_Vs) this.context));

            gestionCartes = new ProfileRepository((Carte_Cross_Question_Vs) context);



            // Created before the cells because each LetterCell2 constructor below receives one of
            // its flag fields.
            modele = new OptionSetA();



            // findViewById searches the activity's current layout and returns null for an id it
            // does not find, so the layout must already be set when this runs.
            buttonLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            buttonLettre2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            buttonLettre3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            buttonLettre4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            buttonLettre5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            buttonLettre6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            buttonLettre7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            buttonLettre8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            buttonLettre9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            buttonLettre10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            buttonLettre11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            buttonLettre12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            buttonLettre13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            buttonLettre14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            buttonLettre15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            buttonLettre16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            buttonLettre17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            buttonLettre18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            buttonLettre19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            buttonLettre20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            buttonLettre21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            buttonLettre22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            buttonLettre23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            buttonLettre24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            buttonLettre25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            buttonLettre26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            buttonLettre27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            buttonLettre28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            buttonLettre29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            buttonLettre30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            buttonLettre31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            buttonLettre32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            buttonLettre33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            buttonLettre34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            buttonLettre35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            buttonLettre36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            buttonLettre37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            buttonLettre38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            buttonLettre39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            buttonLettre40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            buttonLettre41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            buttonLettre42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            buttonLettre43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            buttonLettre44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            buttonLettre45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            buttonLettre46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            buttonLettre47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            buttonLettre48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            buttonLettre49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            buttonLettre50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            buttonLettre51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            buttonLettre52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            buttonLettre53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            buttonLettre54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            buttonLettre55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            buttonLettre56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            buttonLettre57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            buttonLettre58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            buttonLettre59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            buttonLettre60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            buttonLettre61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            buttonLettre62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            buttonLettre63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            buttonLettre64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            buttonLettre65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            buttonLettre66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            buttonLettre67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            buttonLettre68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            buttonLettre69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            buttonLettre70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            buttonLettre71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            buttonLettre72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            buttonLettre73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            buttonLettre74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            buttonLettre75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            buttonLettre76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            buttonLettre77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            buttonLettre78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            buttonLettre79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            buttonLettre80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            buttonLettre81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            buttonLettre82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            buttonLettre83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            buttonLettre84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            buttonLettre85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            buttonLettre86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            buttonLettre87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            buttonLettre88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            buttonLettre89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            buttonLettre90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            buttonLettre91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            buttonLettre92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            buttonLettre93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            buttonLettre94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            buttonLettre95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            buttonLettre96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            buttonLettre97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            buttonLettre98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            buttonLettre99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            // No loop builds these fields. Adding a cell means adding a field, a lookup, a
            // LetterCell2 and a put, and raising the 100 bound that appears in each loop of this
            // class.
            buttonLettre100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);




            // Cell N gets the same key that lettres uses for it, button N and flagN. Keeping these
            // three numbers aligned is what lets index arithmetic elsewhere reach the right
            // button.
            lettreData1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", buttonLettre1, modele.flag1);
            lettreData2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", buttonLettre2, modele.flag2);
            lettreData3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", buttonLettre3, modele.flag3);
            lettreData4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", buttonLettre4, modele.flag4);
            lettreData5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", buttonLettre5, modele.flag5);
            lettreData6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", buttonLettre6, modele.flag6);
            lettreData7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", buttonLettre7, modele.flag7);
            lettreData8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", buttonLettre8, modele.flag8);
            lettreData9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", buttonLettre9, modele.flag9);
            lettreData10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", buttonLettre10, modele.flag10);
            lettreData11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", buttonLettre11, modele.flag11);
            lettreData12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", buttonLettre12, modele.flag12);
            lettreData13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", buttonLettre13, modele.flag13);
            lettreData14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", buttonLettre14, modele.flag14);
            lettreData15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", buttonLettre15, modele.flag15);
            lettreData16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", buttonLettre16, modele.flag16);
            lettreData17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", buttonLettre17, modele.flag17);
            lettreData18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", buttonLettre18, modele.flag18);
            lettreData19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", buttonLettre19, modele.flag19);
            lettreData20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", buttonLettre20, modele.flag20);
            lettreData21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", buttonLettre21, modele.flag21);
            lettreData22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", buttonLettre22, modele.flag22);
            lettreData23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", buttonLettre23, modele.flag23);
            lettreData24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", buttonLettre24, modele.flag24);
            lettreData25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", buttonLettre25, modele.flag25);
            lettreData26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", buttonLettre26, modele.flag26);
            lettreData27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", buttonLettre27, modele.flag27);
            lettreData28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", buttonLettre28, modele.flag28);
            lettreData29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", buttonLettre29, modele.flag29);
            lettreData30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", buttonLettre30, modele.flag30);
            lettreData31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", buttonLettre31, modele.flag31);
            lettreData32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", buttonLettre32, modele.flag32);
            lettreData33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", buttonLettre33, modele.flag33);
            lettreData34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", buttonLettre34, modele.flag34);
            lettreData35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", buttonLettre35, modele.flag35);
            lettreData36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", buttonLettre36, modele.flag36);
            lettreData37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", buttonLettre37, modele.flag37);
            lettreData38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", buttonLettre38, modele.flag38);
            lettreData39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", buttonLettre39, modele.flag39);
            lettreData40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", buttonLettre40, modele.flag40);
            lettreData41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", buttonLettre41, modele.flag41);
            lettreData42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", buttonLettre42, modele.flag42);
            lettreData43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", buttonLettre43, modele.flag43);
            lettreData44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", buttonLettre44, modele.flag44);
            lettreData45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", buttonLettre45, modele.flag45);
            lettreData46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", buttonLettre46, modele.flag46);
            lettreData47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", buttonLettre47, modele.flag47);
            lettreData48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", buttonLettre48, modele.flag48);
            lettreData49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", buttonLettre49, modele.flag49);
            lettreData50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", buttonLettre50, modele.flag50);
            lettreData51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", buttonLettre51, modele.flag51);
            lettreData52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", buttonLettre52, modele.flag52);
            lettreData53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", buttonLettre53, modele.flag53);
            lettreData54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", buttonLettre54, modele.flag54);
            lettreData55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", buttonLettre55, modele.flag55);
            lettreData56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", buttonLettre56, modele.flag56);
            lettreData57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", buttonLettre57, modele.flag57);
            lettreData58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", buttonLettre58, modele.flag58);
            lettreData59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", buttonLettre59, modele.flag59);
            lettreData60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", buttonLettre60, modele.flag60);
            lettreData61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", buttonLettre61, modele.flag61);
            lettreData62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", buttonLettre62, modele.flag62);
            lettreData63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", buttonLettre63, modele.flag63);
            lettreData64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", buttonLettre64, modele.flag64);
            lettreData65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", buttonLettre65, modele.flag65);
            lettreData66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", buttonLettre66, modele.flag66);
            lettreData67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", buttonLettre67, modele.flag67);
            lettreData68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", buttonLettre68, modele.flag68);
            lettreData69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", buttonLettre69, modele.flag69);
            lettreData70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", buttonLettre70, modele.flag70);
            lettreData71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", buttonLettre71, modele.flag71);
            lettreData72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", buttonLettre72, modele.flag72);
            lettreData73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", buttonLettre73, modele.flag73);
            lettreData74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", buttonLettre74, modele.flag74);
            lettreData75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", buttonLettre75, modele.flag75);
            lettreData76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", buttonLettre76, modele.flag76);
            lettreData77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", buttonLettre77, modele.flag77);
            lettreData78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", buttonLettre78, modele.flag78);
            lettreData79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", buttonLettre79, modele.flag79);
            lettreData80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", buttonLettre80, modele.flag80);
            lettreData81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", buttonLettre81, modele.flag81);
            lettreData82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", buttonLettre82, modele.flag82);
            lettreData83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", buttonLettre83, modele.flag83);
            lettreData84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", buttonLettre84, modele.flag84);
            lettreData85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", buttonLettre85, modele.flag85);
            lettreData86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", buttonLettre86, modele.flag86);
            lettreData87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", buttonLettre87, modele.flag87);
            lettreData88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", buttonLettre88, modele.flag88);
            lettreData89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", buttonLettre89, modele.flag89);
            lettreData90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", buttonLettre90, modele.flag90);
            lettreData91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", buttonLettre91, modele.flag91);
            lettreData92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", buttonLettre92, modele.flag92);
            lettreData93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", buttonLettre93, modele.flag93);
            lettreData94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", buttonLettre94, modele.flag94);
            lettreData95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", buttonLettre95, modele.flag95);
            lettreData96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", buttonLettre96, modele.flag96);
            lettreData97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", buttonLettre97, modele.flag97);
            lettreData98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", buttonLettre98, modele.flag98);
            lettreData99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", buttonLettre99, modele.flag99);
            // The hint pass, update, activerBoutons, lettresDuMot and trouverLettreCible all loop
            // to 100 and assume this cell is the last one.
            lettreData100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", buttonLettre100, modele.flag100);


            // Marque des cases de croisement d'apres leurs voisins actifs
            Handler handler = new Handler();
            // The Runnable is posted to the constructing thread's Looper, so it cannot run before
            // this constructor returns. The puts below and chargerLettres have therefore finished
            // when it reads lettres, 500 ms or more later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The Integer counter is unboxed for each comparison and modulo operation;
                    // each lookup concatenates its value into the map key.
                    Integer i;
                    for (i = 1; i <= 100; i++) {
                        // Index arithmetic treats cells as a row-major 10x10 grid: i-1 and i+1 are
                        // the horizontal neighbours, i-10 and i+10 the vertical ones. Neighbours
                        // are filtered by the range 1..100, and i-1 and i+1 by the row of i.
                        Integer p = i - 1;
                        Integer s = i + 1;
                        Integer h = i - 10;
                        Integer b = i + 10;
                        // Neighbours are collected by position alone here; whether they are
                        // animate is tested afterwards in the switch.
                        ArrayList<Integer> positions = new ArrayList<>();
                        // positions keeps the order i-1, i+1, i-10, i+10, with out-of-range and
                        // off-row entries dropped. For example, i=1 gives [2, 11], i=5 gives [4, 6,
                        // 15] and i=55 gives [54, 56, 45, 65].
                        if (p > 0 && p <= 100 && i % 10 != 1)
                            positions.add(p);
                        // The test i % 10 != 0 drops i+1 for right-edge cells 10, 20 … 100, whose
                        // successor starts the next row. The i % 10 != 1 test above does the same
                        // for i-1 at the left edge; for i=11, the cell 10 is excluded.
                        if (s > 0 && s <= 100 && i % 10 != 0)
                            positions.add(s);
                        // Vertical neighbours need only the range test: i=3 drops i-10=-7, and
                        // i=95 drops i+10=105.
                        if (h > 0 && h <= 100)
                            positions.add(h);
                        if (b > 0 && b <= 100)
                            positions.add(b);
                        // Every cell has at least two in-grid neighbours and each corner exactly
                        // two: i=10 gives [9, 20], i=91 gives [92, 81] and i=100 gives [99, 90].
                        if (positions.size() >= 2) {
                            // Across the three cases every pair of listed neighbours is tried, so
                            // the net rule is: if cell i is animate and any two of its in-grid
                            // neighbours are animate, its hinted field becomes true. This pass
                            // sets hinted to true and never to false.
                            switch (positions.size()) {
                                case 2:
                                    // Two neighbours occur only at corners, so this single pair is
                                    // at right angles. For i=1, cells 2 and 11 must both be
                                    // animate.
                                    if (lettres.get("lettre_data_cross_" + positions.get(0)).animate && lettres.get("lettre_data_cross_" + positions.get(1)).animate)
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                case 3:
                                    // Non-corner edge cells have three neighbours, and the pairs
                                    // (0,1), (1,2), (2,0) cover every combination. For i=5 with
                                    // [4, 6, 15], animate cells 4 and 6 mark it even when 15 is
                                    // not animate.
                                    if (lettres.get("lettre_data_cross_" + positions.get(0)).animate && lettres.get("lettre_data_cross_" + positions.get(1)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + positions.get(1)).animate && lettres.get("lettre_data_cross_" + positions.get(2)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + positions.get(2)).animate && lettres.get("lettre_data_cross_" + positions.get(0)).animate)
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                                // Four neighbours test the pairs (0,1), (1,2), (2,3), (3,0), (0,2)
                                // and (1,3), that is i-1/i+1, i+1/i-10, i-10/i+10, i+10/i-1,
                                // i-1/i-10 and i+1/i+10, in that order.
                                case 4:
                                    // The else-if chain stops at the first pair that matches.
                                    // Every branch sets the same flag, so the pair order does not
                                    // change the result.
                                    if (lettres.get("lettre_data_cross_" + positions.get(0)).animate && lettres.get("lettre_data_cross_" + positions.get(1)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + positions.get(1)).animate && lettres.get("lettre_data_cross_" + positions.get(2)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + positions.get(2)).animate && lettres.get("lettre_data_cross_" + positions.get(3)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + positions.get(3)).animate && lettres.get("lettre_data_cross_" + positions.get(0)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + positions.get(0)).animate && lettres.get("lettre_data_cross_" + positions.get(2)).animate) {
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + positions.get(1)).animate && lettres.get("lettre_data_cross_" + positions.get(3)).animate)
                                        if (lettres.get("lettre_data_cross_" + i).animate)
                                            lettres.get("lettre_data_cross_" + i).hinted = true;
                                    break;
                            }
                        }
                    }
                }
            }, 500);

            // These puts give lettres its 1..100 order. Each of the three calls after the last put
            // depends on every key being present.
            lettres.put("lettre_data_cross_1", lettreData1);
            lettres.put("lettre_data_cross_2", lettreData2);
            lettres.put("lettre_data_cross_3", lettreData3);
            lettres.put("lettre_data_cross_4", lettreData4);
            lettres.put("lettre_data_cross_5", lettreData5);
            lettres.put("lettre_data_cross_6", lettreData6);
            lettres.put("lettre_data_cross_7", lettreData7);
            lettres.put("lettre_data_cross_8", lettreData8);
            lettres.put("lettre_data_cross_9", lettreData9);
            lettres.put("lettre_data_cross_10", lettreData10);
            lettres.put("lettre_data_cross_11", lettreData11);
            lettres.put("lettre_data_cross_12", lettreData12);
            lettres.put("lettre_data_cross_13", lettreData13);
            lettres.put("lettre_data_cross_14", lettreData14);
            lettres.put("lettre_data_cross_15", lettreData15);
            lettres.put("lettre_data_cross_16", lettreData16);
            lettres.put("lettre_data_cross_17", lettreData17);
            lettres.put("lettre_data_cross_18", lettreData18);
            lettres.put("lettre_data_cross_19", lettreData19);
            lettres.put("lettre_data_cross_20", lettreData20);
            lettres.put("lettre_data_cross_21", lettreData21);
            lettres.put("lettre_data_cross_22", lettreData22);
            lettres.put("lettre_data_cross_23", lettreData23);
            lettres.put("lettre_data_cross_24", lettreData24);
            lettres.put("lettre_data_cross_25", lettreData25);
            lettres.put("lettre_data_cross_26", lettreData26);
            lettres.put("lettre_data_cross_27", lettreData27);
            lettres.put("lettre_data_cross_28", lettreData28);
            lettres.put("lettre_data_cross_29", lettreData29);
            lettres.put("lettre_data_cross_30", lettreData30);
            lettres.put("lettre_data_cross_31", lettreData31);
            lettres.put("lettre_data_cross_32", lettreData32);
            lettres.put("lettre_data_cross_33", lettreData33);
            lettres.put("lettre_data_cross_34", lettreData34);
            lettres.put("lettre_data_cross_35", lettreData35);
            lettres.put("lettre_data_cross_36", lettreData36);
            lettres.put("lettre_data_cross_37", lettreData37);
            lettres.put("lettre_data_cross_38", lettreData38);
            lettres.put("lettre_data_cross_39", lettreData39);
            lettres.put("lettre_data_cross_40", lettreData40);
            lettres.put("lettre_data_cross_41", lettreData41);
            lettres.put("lettre_data_cross_42", lettreData42);
            lettres.put("lettre_data_cross_43", lettreData43);
            lettres.put("lettre_data_cross_44", lettreData44);
            lettres.put("lettre_data_cross_45", lettreData45);
            lettres.put("lettre_data_cross_46", lettreData46);
            lettres.put("lettre_data_cross_47", lettreData47);
            lettres.put("lettre_data_cross_48", lettreData48);
            lettres.put("lettre_data_cross_49", lettreData49);
            lettres.put("lettre_data_cross_50", lettreData50);
            lettres.put("lettre_data_cross_51", lettreData51);
            lettres.put("lettre_data_cross_52", lettreData52);
            lettres.put("lettre_data_cross_53", lettreData53);
            lettres.put("lettre_data_cross_54", lettreData54);
            lettres.put("lettre_data_cross_55", lettreData55);
            lettres.put("lettre_data_cross_56", lettreData56);
            lettres.put("lettre_data_cross_57", lettreData57);
            lettres.put("lettre_data_cross_58", lettreData58);
            lettres.put("lettre_data_cross_59", lettreData59);
            lettres.put("lettre_data_cross_60", lettreData60);
            lettres.put("lettre_data_cross_61", lettreData61);
            lettres.put("lettre_data_cross_62", lettreData62);
            lettres.put("lettre_data_cross_63", lettreData63);
            lettres.put("lettre_data_cross_64", lettreData64);
            lettres.put("lettre_data_cross_65", lettreData65);
            lettres.put("lettre_data_cross_66", lettreData66);
            lettres.put("lettre_data_cross_67", lettreData67);
            lettres.put("lettre_data_cross_68", lettreData68);
            lettres.put("lettre_data_cross_69", lettreData69);
            lettres.put("lettre_data_cross_70", lettreData70);
            lettres.put("lettre_data_cross_71", lettreData71);
            lettres.put("lettre_data_cross_72", lettreData72);
            lettres.put("lettre_data_cross_73", lettreData73);
            lettres.put("lettre_data_cross_74", lettreData74);
            lettres.put("lettre_data_cross_75", lettreData75);
            lettres.put("lettre_data_cross_76", lettreData76);
            lettres.put("lettre_data_cross_77", lettreData77);
            lettres.put("lettre_data_cross_78", lettreData78);
            lettres.put("lettre_data_cross_79", lettreData79);
            lettres.put("lettre_data_cross_80", lettreData80);
            lettres.put("lettre_data_cross_81", lettreData81);
            lettres.put("lettre_data_cross_82", lettreData82);
            lettres.put("lettre_data_cross_83", lettreData83);
            lettres.put("lettre_data_cross_84", lettreData84);
            lettres.put("lettre_data_cross_85", lettreData85);
            lettres.put("lettre_data_cross_86", lettreData86);
            lettres.put("lettre_data_cross_87", lettreData87);
            lettres.put("lettre_data_cross_88", lettreData88);
            lettres.put("lettre_data_cross_89", lettreData89);
            lettres.put("lettre_data_cross_90", lettreData90);
            lettres.put("lettre_data_cross_91", lettreData91);
            lettres.put("lettre_data_cross_92", lettreData92);
            lettres.put("lettre_data_cross_93", lettreData93);
            lettres.put("lettre_data_cross_94", lettreData94);
            lettres.put("lettre_data_cross_95", lettreData95);
            lettres.put("lettre_data_cross_96", lettreData96);
            lettres.put("lettre_data_cross_97", lettreData97);
            lettres.put("lettre_data_cross_98", lettreData98);
            lettres.put("lettre_data_cross_99", lettreData99);
            // After this put, keys 1..100 are all present. Every loop that chains a field access
            // onto lettres.get depends on this to avoid NullPointerException.
            lettres.put("lettre_data_cross_100", lettreData100);

            // The three steps run once per construction, in this order. update can later disable
            // the same buttons that activerBoutons enables here.
            initialiserStockage();
            activerBoutons();
            chargerLettres();
        }

    }

    // Pour remplir les lettres

    private void chargerLettres() {

        // Entries are rebuilt rather than appended on each call, so loading twice does not double
        // the word list.
        modele.entries = new ArrayList<>();
        // Each entry holds a start name, a direction constant and a question index. The index is
        // both the ladder number passed to calculerLongueur and the value given to setupGrid. The
        // six horizontal entries use indices 249 to 254.
        modele.entries.add(modele.new Entry("lettre_data_cross_20", modele.horizontalDirection, 249));
        modele.entries.add(modele.new Entry("lettre_data_cross_24", modele.horizontalDirection, 250));
        modele.entries.add(modele.new Entry("lettre_data_cross_49", modele.horizontalDirection, 251));
        modele.entries.add(modele.new Entry("lettre_data_cross_70", modele.horizontalDirection, 252));
        modele.entries.add(modele.new Entry("lettre_data_cross_63", modele.horizontalDirection, 253));
        modele.entries.add(modele.new Entry("lettre_data_cross_85", modele.horizontalDirection, 254));
        // The eight vertical entries use indices 255 to 262. Entry order decides the order in
        // which target cells land in lettresCreees.
        modele.entries.add(modele.new Entry("lettre_data_cross_9", modele.verticalDirection, 255));
        modele.entries.add(modele.new Entry("lettre_data_cross_47", modele.verticalDirection, 256));
        modele.entries.add(modele.new Entry("lettre_data_cross_6", modele.verticalDirection, 257));
        modele.entries.add(modele.new Entry("lettre_data_cross_45", modele.verticalDirection, 258));
        modele.entries.add(modele.new Entry("lettre_data_cross_14", modele.verticalDirection, 259));
        // lettre_data_cross_63 also starts horizontal entry 253, so one start cell serves two
        // words in different directions.
        modele.entries.add(modele.new Entry("lettre_data_cross_63", modele.verticalDirection, 260));
        modele.entries.add(modele.new Entry("lettre_data_cross_2", modele.verticalDirection, 261));
        modele.entries.add(modele.new Entry("lettre_data_cross_51", modele.verticalDirection, 262));

        definitions = modele.entries;





        // Pour chaque mot, traiter ses lettres
        for (OptionSetA.Entry definition : definitions) {
            // name is matched against each cell's letter field to find the start cell; value
            // selects the walk direction; index picks the question.
            String nomDuBoutonDepart = definition.name;
            String sens = definition.value;
            Integer question = definition.index;

            // Choisir la lettre cible parmi les lettres du mot

            ArrayList<LetterCell2> lettresDuMot = new ArrayList<>();
            // lettresDuMot returns a new list of the word's cells in walk order. For a "right"
            // word this is the start cell and then falling indices; for "down" the indices rise by
            // 10.
            lettresDuMot = lettresDuMot(nomDuBoutonDepart, sens, question);
            // One cell per word is chosen. The result is never null, because the last fallback
            // returns a list element; an empty list makes that fallback throw instead.
            LetterCell2 lettreCible = trouverLettreCible(lettresDuMot);

            // Only the chosen cell is configured. It receives the question index, the value from
            // GameSettings.getLetterButtonPlain11Vs() and the whole list of the word's cells.
            lettreCible.setupGrid(question, GameSettings.getLetterButtonPlain11Vs(), lettresDuMot);
            lettresCreees.add(lettreCible);

            // Target cells are queued in GameSettings only while its data-loaded flag is false.
            // The flag is set right after this loop, so later loads skip the queue unless
            // something resets the flag.
            if (!GameSettings.getDataLoaded() ) {
                GameSettings.addPendingEntry(lettreCible);
            }

            // With counting enabled, the question count grows by one per entry, which is 14 for
            // this grid on each load.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }

        }

        // Set after the loop, not inside it, so every entry of this first load is queued before
        // the flag blocks further queuing.
        GameSettings.setDataLoaded(true);

        // The copy is made after every word is set up, so verifierFin sees all 14 targets at once.
        ajouterLettres(lettresCreees);
        // Runs once per construction, so reponseFinale reflects the completion state at load time
        // only.
        verifierFin();


    }

    /**
     * Iterates the keys of lettres, so it must run after the map is filled.
     */
    private void initialiserStockage() {

        // The result of this first call is not kept; the size test on the next line calls
        // getLettres again.
        gestionCartes.database.getLettres();
        // A non-empty result leaves stored data as it is; only an empty result triggers seeding,
        // so a saved grid is not overwritten on later loads.
        if (gestionCartes.database.getLettres().size() == 0) {




            // Inserts one row per key in the map's 1..100 order, each with "false", 0, 1, 1, 1,
            // whether or not the cell belongs to a word.
            for (String key : lettres.keySet()) {
                stockage.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }



        }
    }


    /**
     * Disables all 100 buttons. Each lookup expects its key to be present; a missing key would
     * make get return null and the call throw NullPointerException.
     */
    @Override
    public final void update() {
        for (int i = 1; i <= 100; i++) {
            lettres.get("lettre_data_cross_" + i).button.setEnabled(false);
        }

    }

    /**
     * Enables the same 100 buttons that update disables; the constructor calls it once before
     * words are loaded.
     */
    private void activerBoutons() {
        for (int i = 1; i <= 100; i++) {
            lettres.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Packs the question context into an Intent for Level_Ladder_online_Vs. reponseFinale is sent
     * as verifierFin computed it at construction and is not recomputed here.
     */
    @Override
    public final void showQuestion(Integer numeroQuestion, ArrayList<Integer> positionsCommunes, ArrayList<String> lettresReponse, Integer tempsTriche, String nomBoutonPrincipal, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).regularExit=false;
        // regularExit on the activity is cleared before the turn check, so it stays false even
        // when no activity is started.
        Intent intent = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        // Extra keys are literal strings, and the receiving activity must read them with the same
        // spelling.
        intent.putExtra("numero_of_question_from_catre_cross_online", numeroQuestion);

        // Both lists travel as typed array-list extras, so the receiver reads them back with
        // getIntegerArrayListExtra and getStringArrayListExtra under these keys.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionsCommunes);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettresReponse);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", reponseFinale);
        intent.putExtra("time_cheat_carte_cross", tempsTriche);
        intent.putExtra("name_principal_button", nomBoutonPrincipal);

        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);
        // Only when GameSettings.getMyTurn() is true does the next activity start and this one
        // close; otherwise the Intent built above is dropped.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }


    }

    /**
     * The parameter shadows the lettres map field. The method appends the given cells to
     * toutesLettres in order, so calling it twice adds duplicates.
     */
    private void ajouterLettres(ArrayList<LetterCell2> lettres) {
        for (LetterCell2 lettre : lettres) {
            toutesLettres.add(lettre);
        }
    }

    /**
     * Counts incomplete cells into nonTrouvees and sets reponseFinale when at most one remains.
     * With 14 targets and 13 complete, nonTrouvees is 1 and the flag becomes true; with 12
     * complete it is 2 and the flag stays false.
     */
    private void verifierFin() {
        for (LetterCell2 lettre : toutesLettres) {
            if (!lettre.complete) {
                nonTrouvees += 1;
            }
        }

        // Nothing here sets the flag back to false, and because nonTrouvees is never reset, a
        // second call could only raise the count.
        if (nonTrouvees <= 1)
            reponseFinale = true;

    }

    /**
     * Returns the answer length of the first question for index n and leaves that list, question
     * and length in cartes, carteCourante and longueurMot. An empty list makes get(0) throw
     * IndexOutOfBoundsException, so every entry index needs at least one question.
     */
    private Integer calculerLongueur(Integer n) {
        // Prendre les mots de cartes
        cartes = new ArrayList<>();
        cartes = gestionCartes.getQuestionsByLadder(n);
        carteCourante = cartes.get(0);
        // String.length counts UTF-16 code units; the walks in lettresDuMot use this count as the
        // number of cells the word occupies.
        longueurMot = carteCourante.answer.length();


        return longueurMot;
    }


    /**
     * Finds the start cell and then collects the word's cells from lettres in walk order; tag is
     * the question index used to fetch the length.
     */
    private ArrayList<LetterCell2> lettresDuMot(String prefix, String sens, Integer tag) {
        ArrayList<LetterCell2> lettresMot = new ArrayList<>();

        // debut stays 0 when no cell's letter equals prefix. The walks then begin at key 0, which
        // lettres does not hold, so null is added to the list.
        Integer debut = 0;
        // Trouver position
        for (int i = 1; i <= 100; i++) {
            // The scan stops at the first match, so when several cells share a letter value the
            // lowest index wins.
            if (prefix.equals(lettres.get("lettre_data_cross_" + i).letter)) {
                debut = i;
                break;
            }
        }

        // Verifier sens
        if (sens.equals(directionDroite)) {
            // A "right" word is walked towards lower indices: debut=20 with length 4 gives 20, 19,
            // 18, 17. The bound calls calculerLongueur on every test, so the repository is queried
            // length+1 times. No row or range clamp is applied, so entries must keep the word
            // inside one row.
            for (int i = debut; i >= debut + 1 - calculerLongueur(tag); i -= 1) {
                lettresMot.add(lettres.get("lettre_data_cross_" + i));
            }
        } else if (sens.equals(directionBas)) {
            // A "down" word steps by 10: debut=9 with length 3 gives 9, 19, 29, where the bound is
            // 9+(3-1)*10. The length is again fetched on every test, and indices past 100 would
            // add null because nothing clamps them.
            for (int i = debut; i <= debut + (calculerLongueur(tag) - 1) * 10; i += 10) {
                lettresMot.add(lettres.get("lettre_data_cross_" + i));
            }
        }

        // An unmatched direction or a zero-length answer returns an empty list; with length 0, the
        // "down" bound is debut-10 and the "right" bound is debut+1, so neither loop body runs.
        return lettresMot;

    }


    /**
     * Picks one cell of the word in three passes over a reversed copy. The first pass looks for a
     * cell with exactly one animate neighbour, the second for one with two animate neighbours on
     * opposite sides, and the last takes a fixed fallback. Inside this method, lettres names the
     * reversed list and this.lettres names the map.
     */
    private LetterCell2 trouverLettreCible(ArrayList<LetterCell2> lettresDuMot) {
        LetterCell2 lettreCible = null;
        // A local copy is reversed so that the caller's list keeps its walk order, which setupGrid
        // receives afterwards.
        ArrayList<LetterCell2> lettres = new ArrayList<>();

        for (LetterCell2 lettre : lettresDuMot) {
            lettres.add(lettre);
        }

        // After reversal the word's start cell comes last; for a "right" word that is its highest
        // index.
        Collections.reverse(lettres);

        // Retient la derniere lettre (ordre inverse) qui n'a qu'un seul voisin actif
        outerloop:
        for (LetterCell2 lettre : lettres) {
            // Each candidate's grid index is recovered by matching its letter field against all
            // 100 cells. Matching indices are examined until one qualifies.
            for (int i = 1; i <= 100; i++) {
                if (this.lettres.get("lettre_data_cross_" + i).letter.equals(lettre.letter)) {
                    Integer word_before = i - 1;
                    Integer word_after = i + 1;
                    Integer cross_bottom = i - 10;
                    Integer cross_top = i + 10;

                    ArrayList<Integer> neighboors = new ArrayList<>();
                    // Same edge rules as the hint pass, but a neighbour is kept only if it is
                    // animate, so neighboors counts the animate cells next to i.
                    if (word_before > 0 && word_before <= 100 && i % 10 != 1)
                        if (this.lettres.get("lettre_data_cross_" + word_before).animate) {
                            neighboors.add(word_before);
                        }
                    if (word_after > 0 && word_after <= 100 && i % 10 != 0)
                        if (this.lettres.get("lettre_data_cross_" + word_after).animate) {
                            neighboors.add(word_after);
                        }
                    if (cross_bottom > 0 && cross_bottom <= 100)
                        if (this.lettres.get("lettre_data_cross_" + cross_bottom).animate) {
                            neighboors.add(cross_bottom);
                        }

                    if (cross_top > 0 && cross_top <= 100)
                        if (this.lettres.get("lettre_data_cross_" + cross_top).animate) {
                            neighboors.add(cross_top);
                        }

                    // Only a count of exactly one selects the cell. The outer loop then moves on,
                    // so a later candidate in reversed order, which is earlier in the word,
                    // overwrites the choice.
                    if (neighboors.size() > 0) {

                        switch (neighboors.size()) {
                            case 1:
                                lettreCible = lettre;
                                continue outerloop;
                        }
                    }

                }
            }
        }

        // Aucune lettre avec un seul voisin : chercher une lettre entre deux voisins alignes

        if (lettreCible == null) {
            // This pass runs only when no candidate had exactly one animate neighbour. It uses the
            // same overwrite rule, so the earliest qualifying cell in word order wins.
            outerloop_safe_2:
            for (LetterCell2 lettre : lettres) {
                for (int i = 1; i <= 100; i++) {
                    if (this.lettres.get("lettre_data_cross_" + i).letter.equals(lettre.letter)) {
                        Integer word_before = i - 1;
                        Integer word_after = i + 1;
                        Integer cross_bottom = i - 10;
                        Integer cross_top = i + 10;

                        ArrayList<Integer> neighboors = new ArrayList<>();

                        if (word_before > 0 && word_before <= 100 && i % 10 != 1)
                            if (this.lettres.get("lettre_data_cross_" + word_before).animate) {
                                neighboors.add(word_before);
                            }
                        if (word_after > 0 && word_after <= 100 && i % 10 != 0)
                            if (this.lettres.get("lettre_data_cross_" + word_after).animate) {
                                neighboors.add(word_after);
                            }
                        if (cross_bottom > 0 && cross_bottom <= 100)
                            if (this.lettres.get("lettre_data_cross_" + cross_bottom).animate) {
                                neighboors.add(cross_bottom);
                            }

                        if (cross_top > 0 && cross_top <= 100)
                            if (this.lettres.get("lettre_data_cross_" + cross_top).animate) {
                                neighboors.add(cross_top);
                            }

                        if (neighboors.size() > 0) {

                            switch (neighboors.size()) {
                                case 2:
                                case 1:
                                    // The differences accept only neighbours on opposite sides of
                                    // i. For i=35, animate 34 and 36 differ by -2 and animate 25
                                    // and 45 by -20, so both are accepted; 34 and 45 differ by -11
                                    // and are rejected. Case 1 falls through to the same test.
                                    if ((neighboors.get(0) - neighboors.get(1) == 2) || (neighboors.get(0) - neighboors.get(1) == -2) || (neighboors.get(0) - neighboors.get(1) == 20) || (neighboors.get(0) - neighboors.get(1) == -20)) {
                                        lettreCible = lettre;
                                        continue outerloop_safe_2;
                                    }
                            }
                        }

                    }
                }
            }
        }


        // Final fallback: the last element of the reversed list, which is the word's first cell in
        // walk order.
        if (lettreCible == null) {
            // With an empty word list, size()-1 is -1 and get throws IndexOutOfBoundsException, so
            // every entry must produce at least one cell.
            lettreCible = lettres.get(lettres.size() - 1);
        }

        return lettreCible;

    }

    /**
     * Acts on the cell whose key SelectionState holds, and only when
     * GameSettings.getWordFlashEnabled() is true. Null and "lettre_data_cross_i" are skipped; any
     * other key outside the 100 makes get return null and the call throw NullPointerException.
     */
    @Override
    public final void showBonus() {
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey()!=null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettres.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Same key filter as showBonus but without the setting check; the selected cell gets solveAll.
     */
    @Override
    public final void markFound() {
        if ( SelectionState.getDataKey()!=null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettres.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Same key filter again; the selected cell gets refreshColors.
     */
    @Override
    public final void markMissed() {
        if ( SelectionState.getDataKey()!=null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettres.get(SelectionState.getDataKey()).refreshColors();
        }

    }

    /**
     * Takes the key as an argument instead of reading SelectionState, and additionally rejects the
     * empty string before the selected cell gets solveAllWithHint.
     */
    @Override
    public final void markSolved(String nomLettre) {
       if (nomLettre!= null && !nomLettre.equals("lettre_data_cross_i") && !nomLettre.equals(""))
           lettres.get(nomLettre).solveAllWithHint();
    }



}
