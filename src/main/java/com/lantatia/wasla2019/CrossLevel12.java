/*
 * Builds and drives one 10 by 10 letter board inside a Carte_Cross_Question_Vs activity. The
 * constructor binds 100 buttons to 100 LetterCell2 objects and stores them in lettres, seeds the
 * stored letter rows if there are none, enables every button and then places 16 word slots. For
 * each slot, lettresDuMot turns the slot's value, a direction and a word length read through
 * getQuestionsByLadder into the cells the word covers, and choisirLettre picks one of them to set
 * up as the shown cell. The shown cells are copied into lettresJouees, whose count of incomplete
 * entries sets reponseFinale, which showQuestion sends on when it opens Level_Ladder_online_Vs.
 * Half a second after construction a posted task flags cells as hinted, and the remaining
 * overrides pass bonus, found, missed and solved actions to the cell named by SelectionState or by
 * the given key.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controller for a grid of 100 letter cells numbered 1 to 100. The code treats i ± 1 on the row of
 * i as horizontal neighbours and i ± 10 as vertical ones. Cell i is keyed "lettre_data_cross_" + i
 * in lettres and shown by button btn_lettre_i. The context must be a Carte_Cross_Question_Vs.
 */
public final class CrossLevel12 implements CrossLevel {
    /**
     * Being a LinkedHashMap, it iterates in insertion order, 1 to 100, which is the order
     * initialiserBase inserts rows in. Every loop in this class calls get with a rebuilt key and
     * dereferences the result at once, so all 100 keys must be present before any of those loops
     * runs; a missing key yields null and a NullPointerException.
     */
    public Map<String, LetterCell2> lettres = new LinkedHashMap<>();
    /**
     * Created in the constructor before any cell exists, because each LetterCell2 is given one of
     * its flag1 to flag100 fields; initialiserReponses later replaces its placements list.
     */
    public CrosswordBoardFive donnees; // donnees des LETTRES pour la carteCross
    /**
     * Starts as an empty list and is then pointed at donnees.placements itself, so after
     * initialiserReponses both names refer to the same list of 16 slots.
     */
    public ArrayList<CrosswordBoardFive.Slot> reponses = new ArrayList<>(); // donnees des MOTS pour la carteCross
    /**
     * Filled once by ajouterLettres from lettresAffichees; a cell chosen by two slots appears here
     * twice and is counted twice by verifierFin.
     */
    ArrayList<LetterCell2> lettresJouees = new ArrayList<>(); // boutons lettres jouees
    /**
     * Set only when the package check in the constructor passes; every later use casts it back to
     * Carte_Cross_Question_Vs.
     */
    Context context;
    /**
     * Used only by initialiserBase, to insert one starting row per cell key.
     */
    CrossDatabase base;
    /**
     * Read twice in this class: for the stored letter rows in initialiserBase and for the word
     * answers in longueurMot.
     */
    ProfileRepository banque;
    // boutons des lettres de la carteCross
    private Button btnLettre1;
    private Button btnLettre2;
    private Button btnLettre3;
    private Button btnLettre4;
    private Button btnLettre5;
    private Button btnLettre6;
    private Button btnLettre7;
    private Button btnLettre8;
    private Button btnLettre9;
    private Button btnLettre10;
    private Button btnLettre11;
    private Button btnLettre12;
    private Button btnLettre13;
    private Button btnLettre14;
    private Button btnLettre15;
    private Button btnLettre16;
    private Button btnLettre17;
    private Button btnLettre18;
    private Button btnLettre19;
    private Button btnLettre20;
    private Button btnLettre21;
    private Button btnLettre22;
    private Button btnLettre23;
    private Button btnLettre24;
    private Button btnLettre25;
    private Button btnLettre26;
    private Button btnLettre27;
    private Button btnLettre28;
    private Button btnLettre29;
    private Button btnLettre30;
    private Button btnLettre31;
    private Button btnLettre32;
    private Button btnLettre33;
    private Button btnLettre34;
    private Button btnLettre35;
    private Button btnLettre36;
    private Button btnLettre37;
    private Button btnLettre38;
    private Button btnLettre39;
    private Button btnLettre40;
    private Button btnLettre41;
    private Button btnLettre42;
    private Button btnLettre43;
    private Button btnLettre44;
    private Button btnLettre45;
    private Button btnLettre46;
    private Button btnLettre47;
    private Button btnLettre48;
    private Button btnLettre49;
    private Button btnLettre50;
    private Button btnLettre51;
    private Button btnLettre52;
    private Button btnLettre53;
    private Button btnLettre54;
    private Button btnLettre55;
    private Button btnLettre56;
    private Button btnLettre57;
    private Button btnLettre58;
    private Button btnLettre59;
    private Button btnLettre60;
    private Button btnLettre61;
    private Button btnLettre62;
    private Button btnLettre63;
    private Button btnLettre64;
    private Button btnLettre65;
    private Button btnLettre66;
    private Button btnLettre67;
    private Button btnLettre68;
    private Button btnLettre69;
    private Button btnLettre70;
    private Button btnLettre71;
    private Button btnLettre72;
    private Button btnLettre73;
    private Button btnLettre74;
    private Button btnLettre75;
    private Button btnLettre76;
    private Button btnLettre77;
    private Button btnLettre78;
    private Button btnLettre79;
    private Button btnLettre80;
    private Button btnLettre81;
    private Button btnLettre82;
    private Button btnLettre83;
    private Button btnLettre84;
    private Button btnLettre85;
    private Button btnLettre86;
    private Button btnLettre87;
    private Button btnLettre88;
    private Button btnLettre89;
    private Button btnLettre90;
    private Button btnLettre91;
    private Button btnLettre92;
    private Button btnLettre93;
    private Button btnLettre94;
    private Button btnLettre95;
    private Button btnLettre96;
    private Button btnLettre97;
    private Button btnLettre98;
    private Button btnLettre99;
    private Button btnLettre100;
    // lettre1 à 100 : conteneurs des données de la carteCross
    private LetterCell2 lettre1;
    private LetterCell2 lettre2;
    private LetterCell2 lettre3;
    private LetterCell2 lettre4;
    private LetterCell2 lettre5;
    private LetterCell2 lettre6;
    private LetterCell2 lettre7;
    private LetterCell2 lettre8;
    private LetterCell2 lettre9;
    private LetterCell2 lettre10;
    private LetterCell2 lettre11;
    private LetterCell2 lettre12;
    private LetterCell2 lettre13;
    private LetterCell2 lettre14;
    private LetterCell2 lettre15;
    private LetterCell2 lettre16;
    private LetterCell2 lettre17;
    private LetterCell2 lettre18;
    private LetterCell2 lettre19;
    private LetterCell2 lettre20;
    private LetterCell2 lettre21;
    private LetterCell2 lettre22;
    private LetterCell2 lettre23;
    private LetterCell2 lettre24;
    private LetterCell2 lettre25;
    private LetterCell2 lettre26;
    private LetterCell2 lettre27;
    private LetterCell2 lettre28;
    private LetterCell2 lettre29;
    private LetterCell2 lettre30;
    private LetterCell2 lettre31;
    private LetterCell2 lettre32;
    private LetterCell2 lettre33;
    private LetterCell2 lettre34;
    private LetterCell2 lettre35;
    private LetterCell2 lettre36;
    private LetterCell2 lettre37;
    private LetterCell2 lettre38;
    private LetterCell2 lettre39;
    private LetterCell2 lettre40;
    private LetterCell2 lettre41;
    private LetterCell2 lettre42;
    private LetterCell2 lettre43;
    private LetterCell2 lettre44;
    private LetterCell2 lettre45;
    private LetterCell2 lettre46;
    private LetterCell2 lettre47;
    private LetterCell2 lettre48;
    private LetterCell2 lettre49;
    private LetterCell2 lettre50;
    private LetterCell2 lettre51;
    private LetterCell2 lettre52;
    private LetterCell2 lettre53;
    private LetterCell2 lettre54;
    private LetterCell2 lettre55;
    private LetterCell2 lettre56;
    private LetterCell2 lettre57;
    private LetterCell2 lettre58;
    private LetterCell2 lettre59;
    private LetterCell2 lettre60;
    private LetterCell2 lettre61;
    private LetterCell2 lettre62;
    private LetterCell2 lettre63;
    private LetterCell2 lettre64;
    private LetterCell2 lettre65;
    private LetterCell2 lettre66;
    private LetterCell2 lettre67;
    private LetterCell2 lettre68;
    private LetterCell2 lettre69;
    private LetterCell2 lettre70;
    private LetterCell2 lettre71;
    private LetterCell2 lettre72;
    private LetterCell2 lettre73;
    private LetterCell2 lettre74;
    private LetterCell2 lettre75;
    private LetterCell2 lettre76;
    private LetterCell2 lettre77;
    private LetterCell2 lettre78;
    private LetterCell2 lettre79;
    private LetterCell2 lettre80;
    private LetterCell2 lettre81;
    private LetterCell2 lettre82;
    private LetterCell2 lettre83;
    private LetterCell2 lettre84;
    private LetterCell2 lettre85;
    private LetterCell2 lettre86;
    private LetterCell2 lettre87;
    private LetterCell2 lettre88;
    private LetterCell2 lettre89;
    private LetterCell2 lettre90;
    private LetterCell2 lettre91;
    private LetterCell2 lettre92;
    private LetterCell2 lettre93;
    private LetterCell2 lettre94;
    private LetterCell2 lettre95;
    private LetterCell2 lettre96;
    private LetterCell2 lettre97;
    private LetterCell2 lettre98;
    private LetterCell2 lettre99;
    private LetterCell2 lettre100;
    // sens de lecture des mots dans la grille
    String horizontal = "right";
    /**
     * Compared with each slot's direction in lettresDuMot: a direction equal to horizontal makes
     * the word walk along a row, one equal to vertical makes it walk down a column, and any other
     * value yields no cells at all.
     */
    String vertical = "down";
    // Constructeur
    public CrossLevel12(Context context) {
        // The cast comes first, so a context of any other type fails here with a
        // ClassCastException before any field is set.
        Carte_Cross_Question_Vs activite = (Carte_Cross_Question_Vs) context;
        // Everything below runs only when the activity's package name equals this string; on a
        // mismatch the else branch dereferences a null String, so the constructor throws a
        // NullPointerException and returns no object.
        if (activite.getPackageName().compareTo("com.lantatia.wasla2019") == 0) {
            // Stored before anything else, because the helper methods called at the end of the
            // constructor reach the activity only through this field.
            this.context = context;
            base = new CrossDatabase((Carte_Cross_Question_Vs) context);
            banque = new ProfileRepository((Carte_Cross_Question_Vs) context);
            // Must exist before the cells are built, since every LetterCell2 constructor call
            // below reads one of its flag fields.
            donnees = new CrosswordBoardFive();
            // Button N comes from id btn_lettre_N of the activity's layout, so that layout must
            // already be set when this object is built; activerLettres calls setEnabled on every
            // one of these buttons before the constructor ends.
            btnLettre1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
            btnLettre2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
            btnLettre3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
            btnLettre4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
            btnLettre5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
            btnLettre6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
            btnLettre7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
            btnLettre8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
            btnLettre9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
            btnLettre10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
            btnLettre11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
            btnLettre12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
            btnLettre13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
            btnLettre14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
            btnLettre15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
            btnLettre16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
            btnLettre17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
            btnLettre18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
            btnLettre19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
            btnLettre20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
            btnLettre21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
            btnLettre22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
            btnLettre23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
            btnLettre24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
            btnLettre25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
            btnLettre26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
            btnLettre27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
            btnLettre28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
            btnLettre29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
            btnLettre30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
            btnLettre31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
            btnLettre32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
            btnLettre33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
            btnLettre34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
            btnLettre35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
            btnLettre36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
            btnLettre37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
            btnLettre38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
            btnLettre39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
            btnLettre40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
            btnLettre41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
            btnLettre42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
            btnLettre43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
            btnLettre44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
            btnLettre45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
            btnLettre46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
            btnLettre47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
            btnLettre48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
            btnLettre49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
            btnLettre50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
            btnLettre51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
            btnLettre52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
            btnLettre53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
            btnLettre54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
            btnLettre55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
            btnLettre56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
            btnLettre57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
            btnLettre58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
            btnLettre59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
            btnLettre60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
            btnLettre61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
            btnLettre62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
            btnLettre63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
            btnLettre64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
            btnLettre65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
            btnLettre66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
            btnLettre67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
            btnLettre68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
            btnLettre69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
            btnLettre70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
            btnLettre71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
            btnLettre72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
            btnLettre73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
            btnLettre74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
            btnLettre75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
            btnLettre76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
            btnLettre77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
            btnLettre78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
            btnLettre79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
            btnLettre80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
            btnLettre81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
            btnLettre82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
            btnLettre83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
            btnLettre84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
            btnLettre85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
            btnLettre86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
            btnLettre87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
            btnLettre88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
            btnLettre89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
            btnLettre90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
            btnLettre91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
            btnLettre92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
            btnLettre93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
            btnLettre94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
            btnLettre95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
            btnLettre96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
            btnLettre97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
            btnLettre98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
            btnLettre99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
            btnLettre100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);
        /*
        * Début :
        * Instanciation de toutes les lettres de la grille
        * */
            lettre1 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_1", btnLettre1, donnees.flag1);
            // Cell N is always given the activity, the key "lettre_data_cross_N", button N and
            // donnees.flagN with the same N; that key is the one put into lettres below and the
            // one every loop rebuilds from a grid number.
            lettre2 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_2", btnLettre2, donnees.flag2);
            lettre3 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_3", btnLettre3, donnees.flag3);
            lettre4 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_4", btnLettre4, donnees.flag4);
            lettre5 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_5", btnLettre5, donnees.flag5);
            lettre6 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_6", btnLettre6, donnees.flag6);
            lettre7 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_7", btnLettre7, donnees.flag7);
            lettre8 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_8", btnLettre8, donnees.flag8);
            lettre9 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_9", btnLettre9, donnees.flag9);
            lettre10 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_10", btnLettre10, donnees.flag10);
            lettre11 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_11", btnLettre11, donnees.flag11);
            lettre12 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_12", btnLettre12, donnees.flag12);
            lettre13 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_13", btnLettre13, donnees.flag13);
            lettre14 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_14", btnLettre14, donnees.flag14);
            lettre15 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_15", btnLettre15, donnees.flag15);
            lettre16 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_16", btnLettre16, donnees.flag16);
            lettre17 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_17", btnLettre17, donnees.flag17);
            lettre18 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_18", btnLettre18, donnees.flag18);
            lettre19 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_19", btnLettre19, donnees.flag19);
            lettre20 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_20", btnLettre20, donnees.flag20);
            lettre21 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_21", btnLettre21, donnees.flag21);
            lettre22 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_22", btnLettre22, donnees.flag22);
            lettre23 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_23", btnLettre23, donnees.flag23);
            lettre24 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_24", btnLettre24, donnees.flag24);
            lettre25 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_25", btnLettre25, donnees.flag25);
            lettre26 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_26", btnLettre26, donnees.flag26);
            lettre27 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_27", btnLettre27, donnees.flag27);
            lettre28 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_28", btnLettre28, donnees.flag28);
            lettre29 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_29", btnLettre29, donnees.flag29);
            lettre30 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_30", btnLettre30, donnees.flag30);
            lettre31 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_31", btnLettre31, donnees.flag31);
            lettre32 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_32", btnLettre32, donnees.flag32);
            lettre33 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_33", btnLettre33, donnees.flag33);
            lettre34 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_34", btnLettre34, donnees.flag34);
            lettre35 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_35", btnLettre35, donnees.flag35);
            lettre36 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_36", btnLettre36, donnees.flag36);
            lettre37 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_37", btnLettre37, donnees.flag37);
            lettre38 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_38", btnLettre38, donnees.flag38);
            lettre39 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_39", btnLettre39, donnees.flag39);
            lettre40 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_40", btnLettre40, donnees.flag40);
            lettre41 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_41", btnLettre41, donnees.flag41);
            lettre42 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_42", btnLettre42, donnees.flag42);
            lettre43 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_43", btnLettre43, donnees.flag43);
            lettre44 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_44", btnLettre44, donnees.flag44);
            lettre45 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_45", btnLettre45, donnees.flag45);
            lettre46 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_46", btnLettre46, donnees.flag46);
            lettre47 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_47", btnLettre47, donnees.flag47);
            lettre48 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_48", btnLettre48, donnees.flag48);
            lettre49 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_49", btnLettre49, donnees.flag49);
            lettre50 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_50", btnLettre50, donnees.flag50);
            lettre51 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_51", btnLettre51, donnees.flag51);
            lettre52 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_52", btnLettre52, donnees.flag52);
            lettre53 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_53", btnLettre53, donnees.flag53);
            lettre54 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_54", btnLettre54, donnees.flag54);
            lettre55 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_55", btnLettre55, donnees.flag55);
            lettre56 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_56", btnLettre56, donnees.flag56);
            lettre57 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_57", btnLettre57, donnees.flag57);
            lettre58 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_58", btnLettre58, donnees.flag58);
            lettre59 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_59", btnLettre59, donnees.flag59);
            lettre60 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_60", btnLettre60, donnees.flag60);
            lettre61 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_61", btnLettre61, donnees.flag61);
            lettre62 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_62", btnLettre62, donnees.flag62);
            lettre63 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_63", btnLettre63, donnees.flag63);
            lettre64 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_64", btnLettre64, donnees.flag64);
            lettre65 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_65", btnLettre65, donnees.flag65);
            lettre66 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_66", btnLettre66, donnees.flag66);
            lettre67 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_67", btnLettre67, donnees.flag67);
            lettre68 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_68", btnLettre68, donnees.flag68);
            lettre69 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_69", btnLettre69, donnees.flag69);
            lettre70 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_70", btnLettre70, donnees.flag70);
            lettre71 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_71", btnLettre71, donnees.flag71);
            lettre72 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_72", btnLettre72, donnees.flag72);
            lettre73 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_73", btnLettre73, donnees.flag73);
            lettre74 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_74", btnLettre74, donnees.flag74);
            lettre75 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_75", btnLettre75, donnees.flag75);
            lettre76 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_76", btnLettre76, donnees.flag76);
            lettre77 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_77", btnLettre77, donnees.flag77);
            lettre78 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_78", btnLettre78, donnees.flag78);
            lettre79 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_79", btnLettre79, donnees.flag79);
            lettre80 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_80", btnLettre80, donnees.flag80);
            lettre81 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_81", btnLettre81, donnees.flag81);
            lettre82 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_82", btnLettre82, donnees.flag82);
            lettre83 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_83", btnLettre83, donnees.flag83);
            lettre84 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_84", btnLettre84, donnees.flag84);
            lettre85 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_85", btnLettre85, donnees.flag85);
            lettre86 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_86", btnLettre86, donnees.flag86);
            lettre87 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_87", btnLettre87, donnees.flag87);
            lettre88 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_88", btnLettre88, donnees.flag88);
            lettre89 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_89", btnLettre89, donnees.flag89);
            lettre90 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_90", btnLettre90, donnees.flag90);
            lettre91 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_91", btnLettre91, donnees.flag91);
            lettre92 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_92", btnLettre92, donnees.flag92);
            lettre93 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_93", btnLettre93, donnees.flag93);
            lettre94 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_94", btnLettre94, donnees.flag94);
            lettre95 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_95", btnLettre95, donnees.flag95);
            lettre96 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_96", btnLettre96, donnees.flag96);
            lettre97 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_97", btnLettre97, donnees.flag97);
            lettre98 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_98", btnLettre98, donnees.flag98);
            lettre99 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_99", btnLettre99, donnees.flag99);
            lettre100 = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_100", btnLettre100, donnees.flag100);
//        * Fin : instanciation de toutes les lettres
        /*
        * Activation des lettres communes :
        *   une lettre utilisée est commune si deux de ses voisines
        *   sont aussi utilisées
        * */
            new Handler().postDelayed(new Runnable() {
                // Posted through a Handler bound to the constructing thread with a 500 ms delay,
                // so it can only run after the constructor has returned; that is why filling
                // lettres after the post is enough, as all 100 keys are there when run reads them.
                // It also means initialiserReponses finishes before any hinted flag is set by this
                // task, and the task only ever sets hinted to true, never back to false.
                @Override
                public void run() {
                    ArrayList<Integer> voisins;
                    // Rows are 1 to 10, 11 to 20 and so on, so i % 10 == 1 marks a cell in the
                    // first column and i % 10 == 0 a cell in the last.
                    for (int i = 1; i <= 100; i++) {
                        Integer precedent, suivant, voisinHaut, voisinBas;
                        precedent = i - 1;
                        suivant = i + 1;
                        voisinHaut = i - 10;
                        voisinBas = i + 10;
                        voisins = new ArrayList<>();
                        // The column test stops a row edge from wrapping: without i % 10 != 1,
                        // cell 11 would take 10, the last cell of the row above, as its left
                        // neighbour.
                        if (precedent > 0 && precedent <= 100 && i % 10 != 1) voisins.add(precedent);
                        // Likewise, without i % 10 != 0 cell 10 would take 11, the first cell of
                        // the next row, as its right neighbour.
                        if (suivant > 0 && suivant <= 100 && i % 10 != 0) voisins.add(suivant);
                        // Vertical neighbours need only the range test: cell 3 has no voisinHaut
                        // because -7 is not above 0, and cell 95 has no voisinBas because 105 is
                        // above 100.
                        if (voisinHaut > 0 && voisinHaut <= 100) voisins.add(voisinHaut);
                        if (voisinBas > 0 && voisinBas <= 100) voisins.add(voisinBas);
                        // Neighbours are listed in the fixed order precedent, suivant, voisinHaut,
                        // voisinBas, skipping any outside 1..100 and, for precedent and suivant,
                        // any off the row of i, so the size tells which were dropped. i = 1 gives
                        // [2, 11], i = 5 gives [4, 6, 15], i = 100 gives [99, 90] and i = 55 gives
                        // [54, 56, 45, 65]. Every cell keeps at least two, so this test always
                        // passes.
                        if (voisins.size() >= 2) {
                            // Whatever the size, the cases test every pair of the listed
                            // neighbours, so the net effect is that cell i becomes hinted when it
                            // is animate itself and any two of its neighbours are animate. The
                            // first pair found true ends the chain even if i is not animate, which
                            // changes nothing, since every branch also needs i to be animate.
                            switch (voisins.size()) {
                                case 4:
                                    // With four neighbours, all six pairs are tested.
                                    // precedent+suivant and voisinHaut+voisinBas mean the cell lies
                                    // inside a straight run; the other four pairs mean a corner.
                                    if (lettres.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(1)).animate) {
                                        // Cell i itself must be animate; a non-animate cell lying
                                        // between two animate ones is left untouched.
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + voisins.get(1)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(2)).animate) {
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + voisins.get(2)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(3)).animate) {
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + voisins.get(3)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(0)).animate) {
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(2)).animate) {
                                        // Example: for cell 55, neighbours [54, 56, 45, 65], with
                                        // only 54 and 45 animate, the four earlier pairs fail and
                                        // this branch marks 55 if 55 is animate.
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + voisins.get(1)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(3)).animate) {
                                        // The pair of suivant and voisinBas, for example 56 and 65
                                        // around 55, is the only one not yet tested, so after this
                                        // branch all six pairs have been tried.
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    }
                                    break;
                                // Edge cells list three neighbours, and the pairs (0,1), (1,2) and
                                // (2,0) cover all of them. For cell 5, with [4, 6, 15], 4 with 6
                                // is a run along the top row, while 6 with 15 or 15 with 4 is a
                                // corner. For cell 21, with [22, 11, 31], 11 with 31 is the run
                                // down the first column.
                                case 3:
                                    if (lettres.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(1)).animate) {
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + voisins.get(1)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(2)).animate) {
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    } else if (lettres.get("lettre_data_cross_" + voisins.get(2)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(0)).animate) {
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    }
                                    break;
                                // Corner cells have a single pair: cell 1 is hinted only when 2
                                // and 11 are both animate and cell 1 is animate too.
                                case 2:
                                    if (lettres.get("lettre_data_cross_" + voisins.get(0)).animate &&
                                            lettres.get("lettre_data_cross_" + voisins.get(1)).animate) {
                                        if (lettres.get("lettre_data_cross_" + (i)).animate)
                                            lettres.get("lettre_data_cross_" + (i)).hinted = true;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }, 500);
        /*
        * FIN : Activation des lettres communes
        * */
            lettres.put("lettre_data_cross_1", lettre1);
            // Filling the map in key order 1 to 100 fixes the order keySet returns in
            // initialiserBase. All the puts must be done before the three calls below, which all
            // read the map.
            lettres.put("lettre_data_cross_2", lettre2);
            lettres.put("lettre_data_cross_3", lettre3);
            lettres.put("lettre_data_cross_4", lettre4);
            lettres.put("lettre_data_cross_5", lettre5);
            lettres.put("lettre_data_cross_6", lettre6);
            lettres.put("lettre_data_cross_7", lettre7);
            lettres.put("lettre_data_cross_8", lettre8);
            lettres.put("lettre_data_cross_9", lettre9);
            lettres.put("lettre_data_cross_10", lettre10);
            lettres.put("lettre_data_cross_11", lettre11);
            lettres.put("lettre_data_cross_12", lettre12);
            lettres.put("lettre_data_cross_13", lettre13);
            lettres.put("lettre_data_cross_14", lettre14);
            lettres.put("lettre_data_cross_15", lettre15);
            lettres.put("lettre_data_cross_16", lettre16);
            lettres.put("lettre_data_cross_17", lettre17);
            lettres.put("lettre_data_cross_18", lettre18);
            lettres.put("lettre_data_cross_19", lettre19);
            lettres.put("lettre_data_cross_20", lettre20);
            lettres.put("lettre_data_cross_21", lettre21);
            lettres.put("lettre_data_cross_22", lettre22);
            lettres.put("lettre_data_cross_23", lettre23);
            lettres.put("lettre_data_cross_24", lettre24);
            lettres.put("lettre_data_cross_25", lettre25);
            lettres.put("lettre_data_cross_26", lettre26);
            lettres.put("lettre_data_cross_27", lettre27);
            lettres.put("lettre_data_cross_28", lettre28);
            lettres.put("lettre_data_cross_29", lettre29);
            lettres.put("lettre_data_cross_30", lettre30);
            lettres.put("lettre_data_cross_31", lettre31);
            lettres.put("lettre_data_cross_32", lettre32);
            lettres.put("lettre_data_cross_33", lettre33);
            lettres.put("lettre_data_cross_34", lettre34);
            lettres.put("lettre_data_cross_35", lettre35);
            lettres.put("lettre_data_cross_36", lettre36);
            lettres.put("lettre_data_cross_37", lettre37);
            lettres.put("lettre_data_cross_38", lettre38);
            lettres.put("lettre_data_cross_39", lettre39);
            lettres.put("lettre_data_cross_40", lettre40);
            lettres.put("lettre_data_cross_41", lettre41);
            lettres.put("lettre_data_cross_42", lettre42);
            lettres.put("lettre_data_cross_43", lettre43);
            lettres.put("lettre_data_cross_44", lettre44);
            lettres.put("lettre_data_cross_45", lettre45);
            lettres.put("lettre_data_cross_46", lettre46);
            lettres.put("lettre_data_cross_47", lettre47);
            lettres.put("lettre_data_cross_48", lettre48);
            lettres.put("lettre_data_cross_49", lettre49);
            lettres.put("lettre_data_cross_50", lettre50);
            lettres.put("lettre_data_cross_51", lettre51);
            lettres.put("lettre_data_cross_52", lettre52);
            lettres.put("lettre_data_cross_53", lettre53);
            lettres.put("lettre_data_cross_54", lettre54);
            lettres.put("lettre_data_cross_55", lettre55);
            lettres.put("lettre_data_cross_56", lettre56);
            lettres.put("lettre_data_cross_57", lettre57);
            lettres.put("lettre_data_cross_58", lettre58);
            lettres.put("lettre_data_cross_59", lettre59);
            lettres.put("lettre_data_cross_60", lettre60);
            lettres.put("lettre_data_cross_61", lettre61);
            lettres.put("lettre_data_cross_62", lettre62);
            lettres.put("lettre_data_cross_63", lettre63);
            lettres.put("lettre_data_cross_64", lettre64);
            lettres.put("lettre_data_cross_65", lettre65);
            lettres.put("lettre_data_cross_66", lettre66);
            lettres.put("lettre_data_cross_67", lettre67);
            lettres.put("lettre_data_cross_68", lettre68);
            lettres.put("lettre_data_cross_69", lettre69);
            lettres.put("lettre_data_cross_70", lettre70);
            lettres.put("lettre_data_cross_71", lettre71);
            lettres.put("lettre_data_cross_72", lettre72);
            lettres.put("lettre_data_cross_73", lettre73);
            lettres.put("lettre_data_cross_74", lettre74);
            lettres.put("lettre_data_cross_75", lettre75);
            lettres.put("lettre_data_cross_76", lettre76);
            lettres.put("lettre_data_cross_77", lettre77);
            lettres.put("lettre_data_cross_78", lettre78);
            lettres.put("lettre_data_cross_79", lettre79);
            lettres.put("lettre_data_cross_80", lettre80);
            lettres.put("lettre_data_cross_81", lettre81);
            lettres.put("lettre_data_cross_82", lettre82);
            lettres.put("lettre_data_cross_83", lettre83);
            lettres.put("lettre_data_cross_84", lettre84);
            lettres.put("lettre_data_cross_85", lettre85);
            lettres.put("lettre_data_cross_86", lettre86);
            lettres.put("lettre_data_cross_87", lettre87);
            lettres.put("lettre_data_cross_88", lettre88);
            lettres.put("lettre_data_cross_89", lettre89);
            lettres.put("lettre_data_cross_90", lettre90);
            lettres.put("lettre_data_cross_91", lettre91);
            lettres.put("lettre_data_cross_92", lettre92);
            lettres.put("lettre_data_cross_93", lettre93);
            lettres.put("lettre_data_cross_94", lettre94);
            lettres.put("lettre_data_cross_95", lettre95);
            lettres.put("lettre_data_cross_96", lettre96);
            lettres.put("lettre_data_cross_97", lettre97);
            lettres.put("lettre_data_cross_98", lettre98);
            lettres.put("lettre_data_cross_99", lettre99);
            lettres.put("lettre_data_cross_100", lettre100);
            // The three calls run in this order once the map is full. Seeding reads
            // lettres.keySet(), enabling reads every button, and placing reads the letter and
            // animate fields of the cells. Every button is therefore enabled before any slot is
            // placed, and update() later disables the same 100 buttons.
            initialiserBase();
            activerLettres();
            initialiserReponses(); // initialise les reponses de donnees
        } else ((String) null).getBytes(); // arrêt volontaire si le nom de paquet ne correspond pas
    }

    // Placer les mots de la grille et choisir pour chacun la lettre affichée
    private void initialiserReponses() {
        // Replaces donnees.placements with a new list. The loop below reads each slot back through
        // its value, key and position fields, and uses them as the letter to match, the direction
        // and the number handed to longueurMot and setupGrid.
        donnees.placements = new ArrayList<>();
        // Sixteen slots are added: nine with directionRight and seven with directionDown. The key
        // strings 33, 50 and 77 each appear twice, once per direction.
        donnees.placements.add(donnees.new Slot("lettre_data_cross_9", donnees.directionRight, 120));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_29", donnees.directionRight, 121));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_33", donnees.directionRight, 122));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_50", donnees.directionRight, 123));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_53", donnees.directionRight, 124));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_70", donnees.directionRight, 125));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_77", donnees.directionRight, 126));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_90", donnees.directionRight, 127));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_97", donnees.directionRight, 128));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_50", donnees.directionDown, 129));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_8", donnees.directionDown, 130));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_77", donnees.directionDown, 131));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_6", donnees.directionDown, 132));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_45", donnees.directionDown, 133));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_33", donnees.directionDown, 134));
        donnees.placements.add(donnees.new Slot("lettre_data_cross_11", donnees.directionDown, 135));
        // The loop iterates reponses, so the slots are processed in the order they were added
        // above.
        reponses = donnees.placements;
        ArrayList<LetterCell2> lettresMot;
        CrosswordBoardFive.Slot mot;
        LetterCell2 lettre;
        // For each slot, the loop finds the cells the word covers, picks one of them, sets it up
        // with the slot's number, the plain button style and the covered cells, and records it in
        // lettresAffichees.
        for (Iterator<CrosswordBoardFive.Slot> rep = reponses.iterator(); rep.hasNext(); ) {
            mot = rep.next();
            // value is matched against cell letters, and key against horizontal and vertical,
            // inside lettresDuMot.
            String cle = mot.value;
            String sens = mot.key;
            Integer position = mot.position;
            lettresMot = new ArrayList<>();
            lettresMot = lettresDuMot(cle, sens, position);
            // choisir une lettre
            lettre = choisirLettre(lettresMot);
            // choisirLettre returns a cell for any non-empty list, because it falls back to an
            // element of its own copy. If lettresDuMot returns an empty list, for a direction that
            // is neither horizontal nor vertical, choisirLettre throws IndexOutOfBoundsException
            // and nothing reaches this line.
            lettre.setupGrid(position, GameSettings.getLetterButtonPlain11Vs(), lettresMot);
            // Nothing prevents duplicates here: if two slots pick the same cell, it is added
            // twice.
            lettresAffichees.add(lettre);
            // Entries are queued only while GameSettings reports data not loaded. The flag is set
            // to true after the loop, so a first run queues one entry per slot, and any later run
            // that finds the flag already true queues none.
            if (!GameSettings.getDataLoaded()) GameSettings.addPendingEntry(lettre);
            // When counting is enabled, the question count rises by one per slot, which is 16 for
            // this board.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }
        GameSettings.setDataLoaded(true);
        // Only after every slot is placed are the shown cells copied to lettresJouees and checked,
        // so verifierFin sees all 16 entries.
        ajouterLettres(lettresAffichees);
        verifierFin();
    }

    // Remplir la base des lettres si elle est vide
    private void initialiserBase() {
        // Rows are inserted only when banque reports no stored letters; a table that already holds
        // even one row is left as it is.
        banque.database.getLettres();
        if (banque.database.getLettres().size() == 0) {
            for (String cle : lettres.keySet()) {
                // Every key gets the same starting values, inserted in the map's order from 1 to
                // 100.
                base.insertLettreDataCross(cle, "false", 0, 1, 1, 1);
            }
        }
    }

    // desactiver les lettres de la carteCross
    @Override
    public final void update() {
        // Disables all 100 buttons by rebuilding each key from its number, which relies on every
        // key from 1 to 100 being in lettres.
        for (int i = 1; i <= 100; i++) {
            lettres.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }


    // activer les lettres de la carteCross
    private void activerLettres() {
        // Called once from the constructor, before the slots are placed, so every button starts
        // enabled until update() disables them.
        for (int i = 1; i <= 100; i++) {
            lettres.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    // Ouvrir la question
    @Override
    public final void showQuestion(Integer nQuestion, ArrayList<Integer> positionReponse,
                        ArrayList<String> nameLettreReponse, Integer time_cheat, String nameButton,
                        Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs)context).regularExit = false;
        // regularExit is set to false before the turn check, so it stays false even when no
        // activity is started. The intent carries the question number, the positions and names of
        // the shown common letters, reponseFinale as computed by verifierFin during construction,
        // and the remaining arguments unchanged.
        Intent q = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        q.putExtra("numero_of_question_from_catre_cross_online", nQuestion);
        q.putIntegerArrayListExtra("position_of_lettre_commun_afficher", positionReponse);
        q.putStringArrayListExtra("name_of_lettre_reponse_afficher", nameLettreReponse);
        q.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", reponseFinale);
        q.putExtra("time_cheat_carte_cross", time_cheat);
        q.putExtra("name_principal_button", nameButton);
        q.putExtra("facebook_carte_cross", facebook);
        q.putExtra("twitter_carte_cross", twitter);
        q.putExtra("unity_carte_cross", unity);
        // The next activity is started only on the player's turn, and this one is closed right
        // after; otherwise the intent built above is not used.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(q);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }
    /*
     * sections Ajout :
     *   - des boutons lettres jouees
     *   - du test de la réponse finale
     * */
    Boolean reponseFinale = false;
    /**
     * Incremented inside verifierFin's loop and never reset in this class. Because verifierFin
     * runs once per object, it ends as the number of incomplete entries in lettresJouees.
     */
    Integer nbIncorrectes = 0;

    // Ajouter les lettres dans la liste lettresJouees
    private void ajouterLettres(ArrayList<LetterCell2> liste) {
        // Appends in list order with no duplicate check; it is called once, with lettresAffichees,
        // after every slot has been placed.
        for (Iterator<LetterCell2> it = liste.iterator(); it.hasNext(); ) {
            LetterCell2 lettre = it.next();
            lettresJouees.add(lettre);
        }
    }

    // Test de la réponse finale
    private void verifierFin() {
        // Counts entries whose complete field is false; reponseFinale becomes true when at most
        // one entry is incomplete. With 16 entries and 15 complete the count is 1, so
        // reponseFinale is true; with 14 complete it is 2, so reponseFinale stays false. A cell
        // listed twice is counted twice.
        for (Iterator<LetterCell2> it = lettresJouees.iterator(); it.hasNext(); ) {
            LetterCell2 bouton = it.next();
            if (!bouton.complete) nbIncorrectes++;
        }
        if (nbIncorrectes <= 1) {
            reponseFinale = true;
        }
    }

    // Longueur d'un mot de la base des mots
    ArrayList<Question> mots;
    /**
     * mots, mot and longueur keep only the result of the latest longueurMot call, and each call
     * overwrites all three.
     */
    Question mot;
    public Integer longueur;

    /**
     * Returns the character length of the answer of the first question getQuestionsByLadder gives
     * for num; an answer of five characters gives 5. An empty result makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer longueurMot(Integer num) {
        mots = new ArrayList<>();
        mots = banque.getQuestionsByLadder(num);
        mot = mots.get(0);
        longueur = mot.answer.length();
        return longueur;
    }

    ArrayList<LetterCell2> lettresAffichees = new ArrayList<>();

    // Retourne les lettres de la grille occupées par un mot
    private ArrayList<LetterCell2> lettresDuMot(String cle, String sens, Integer numQuestion) {
        // Finds the grid number whose cell letter equals cle, then lists the word's cells starting
        // from it. A horizontal word is walked leftwards with i decreasing: number 9 with length 4
        // gives cells 9, 8, 7, 6. A vertical word is walked down its column: number 8 with length
        // 3 gives 8, 18, 28.
        ArrayList<LetterCell2> lettresMot = new ArrayList<>();
        // Stays 0 when no cell's letter equals cle. The walks below would then ask for key 0 and
        // lower keys, which are not in the map, so the list would hold nulls.
        Integer indice = 0;
        Integer i;
        // The scan stops at the first match, so if two cells have the same letter, the lower grid
        // number is used.
        for (i = 1; i <= 100; i++) {
            if (cle.equals(lettres.get("lettre_data_cross_" + i).letter)) {
                indice = i;
                break;
            }
        }
        if (sens.equals(horizontal)) {
            // The bound calls longueurMot on every test of the condition, so the repository is
            // queried length + 1 times; for length 4 that is five queries. Nothing clips the walk
            // to the row, so a slot must fit between its matched cell and the first cell of that
            // row.
            for (i = indice; i >= ((indice + 1) - longueurMot(numQuestion)); i--) {
                lettresMot.add(lettres.get("lettre_data_cross_" + i));
            }
        } else if (sens.equals(vertical)) {
            // The bound is recomputed on each test here too. indice + 10 × (length − 1) is the
            // last cell, so 45 with length 4 ends at 75; a slot must end at 100 or below, since
            // higher keys are not in the map.
            for (i = indice; i <= indice + (10 * (longueurMot(numQuestion) - 1)); i += 10) {
                lettresMot.add(lettres.get("lettre_data_cross_" + i));
            }
        }
        // The list runs from the matched cell outwards, and choisirLettre depends on that order
        // when it reverses the list.
        return lettresMot;
    }

    // Choisir une lettre
    private LetterCell2 choisirLettre(ArrayList<LetterCell2> lettresMot) {
        // The word's cells are copied and then reversed, so the cell lettresDuMot matched comes
        // last. The first pass keeps a cell with exactly one animate neighbour; the second keeps a
        // cell whose two animate neighbours lie on opposite sides of it. If neither pass finds a
        // cell, the matched cell is returned.
        ArrayList<LetterCell2> lettres_tempo = new ArrayList<>();
        for (Iterator<LetterCell2> item = lettresMot.iterator(); item.hasNext(); ) {
            LetterCell2 lettre = item.next();
            lettres_tempo.add(lettre);
        }
        // Neither pass stops at its first hit, so a later qualifying cell in this reversed order
        // replaces an earlier one, and the winner is the qualifying cell nearest the matched cell.
        // Example: cells [9, 8, 7, 6] reverse to [6, 7, 8, 9], and if 7 and 9 both qualify, 9 is
        // returned.
        Collections.reverse(lettres_tempo);
        LetterCell2 lettreAffichee = null;
        // Chercher une lettre n'ayant qu'une seule voisine utilisée
        search:
        for (Iterator<LetterCell2> it = lettres_tempo.iterator(); it.hasNext(); ) {
            LetterCell2 lettre = it.next();
            // First pass: a cell qualifies when exactly one of its in-range neighbours (i ± 1 on
            // its row, i ± 10, within 1..100) is utilisee. The cell's grid number is found by
            // scanning for the cell with the same cle.
            for (int i = 1; i <= 100; i++) {
                // The scan over all 100 cells does not stop at a match, so every grid cell whose
                // letter equals this cell's letter is tested.
                if (lettres.get("lettre_data_cross_" + i).letter.equals(lettre.letter)) {
                    Integer precedent, suivant, voisinHaut, voisinBas;
                    precedent = i - 1;
                    suivant = i + 1;
                    voisinHaut = i - 10;
                    voisinBas = i + 10;
                    ArrayList<Integer> voisins = new ArrayList<>();
                    // Unlike the posted task, only animate neighbours go into the list here, so
                    // its size is the number of animate neighbours.
                    if (precedent > 0 && precedent <= 100 && i % 10 != 1) {
                        if (lettres.get("lettre_data_cross_" + precedent).animate)
                            voisins.add(precedent);
                    }
                    if (suivant > 0 && suivant <= 100 && i % 10 != 0) {
                        if (lettres.get("lettre_data_cross_" + suivant).animate)
                            voisins.add(suivant);
                    }
                    if (voisinHaut > 0 && voisinHaut <= 100) {
                        if (lettres.get("lettre_data_cross_" + voisinHaut).animate)
                            voisins.add(voisinHaut);
                    }
                    if (voisinBas > 0 && voisinBas <= 100) {
                        if (lettres.get("lettre_data_cross_" + voisinBas).animate)
                            voisins.add(voisinBas);
                    }
                    // Only a count of exactly one qualifies. Cell 6 in the top row qualifies when
                    // 16 below it is its only animate neighbour, and no longer qualifies once 5 or
                    // 7 is animate as well.
                    if (voisins.size() > 0) {
                        switch (voisins.size()) {
                            case 1:
                                lettreAffichee = lettre;
                                // Moves on to the next cell of the word without finishing the scan
                                // for this one, so lettreAffichee may still be replaced by a later
                                // cell.
                                continue search;
                        }
                    }
                }
            }
        }
        // Sinon, chercher une lettre dont les deux voisines sont alignées
        if (lettreAffichee == null) {
            // Runs only when the first pass chose nothing, which means no cell of the word has
            // exactly one animate neighbour. Since both passes test the same cells and flags, the
            // list here never has size 1, and the case 1 label, which would reach voisins.get(1),
            // is never entered.
            search:
            for (Iterator<LetterCell2> it = lettres_tempo.iterator(); it.hasNext(); ) {
                LetterCell2 bouton = it.next();
                for (int i = 1; i <= 100; i++) {
                    if (lettres.get("lettre_data_cross_" + i).letter.equals(bouton.letter)) {

                        Integer precedent, suivant, voisinHaut, voisinBas;
                        precedent = i - 1;
                        suivant = i + 1;
                        voisinHaut = i - 10;
                        voisinBas = i + 10;
                        ArrayList<Integer> voisins = new ArrayList<>();
                        if (precedent > 0 && precedent <= 100 && i % 10 != 1) {
                            if (lettres.get("lettre_data_cross_" + precedent).animate)
                                voisins.add(precedent);
                        }
                        if (suivant > 0 && suivant <= 100 && i % 10 != 0) {
                            if (lettres.get("lettre_data_cross_" + suivant).animate)
                                voisins.add(suivant);
                        }
                        if (voisinHaut > 0 && voisinHaut <= 100) {
                            if (lettres.get("lettre_data_cross_" + voisinHaut).animate)
                                voisins.add(voisinHaut);
                        }
                        if (voisinBas > 0 && voisinBas <= 100) {
                            if (lettres.get("lettre_data_cross_" + voisinBas).animate)
                                voisins.add(voisinBas);
                        }
                        if (voisins.size() > 0) {
                            switch (voisins.size()) {
                                case 2:
                                case 1:
                                    // Neighbours are listed in the order precedent, suivant,
                                    // voisinHaut, voisinBas, so the first minus the second is -2
                                    // only for left with right and -20 only for above with below.
                                    // Corner pairs give 9, -11, 11 or -9 and are rejected. Cell 45
                                    // with 44 and 46 animate gives -2 and is chosen; with 44 and
                                    // 35 it gives 9 and is not.
                                    if ((voisins.get(0) - voisins.get(1)) == 2 ||
                                            (voisins.get(0) - voisins.get(1)) == -2 ||
                                            (voisins.get(0) - voisins.get(1)) == 20 ||
                                            (voisins.get(0) - voisins.get(1)) == -20) {
                                        lettreAffichee = bouton;
                                        continue search;
                                    }
                            }
                        }
                    }
                }
            }
        }
        // The fallback is the last cell of the reversed copy, which is the cell lettresDuMot
        // matched. An empty word list makes this get(-1) throw IndexOutOfBoundsException.
        return lettreAffichee == null ? lettres_tempo.get(lettres_tempo.size() - 1) : lettreAffichee;
    }
/*
*      Ajout :
*   - Des méthodes qui transmettent une action à la lettre
*   courante de la carteCross
* */
    @Override
    public final void showBonus() {
        // Acts only when word flash is enabled and a cell is selected. The literal
        // "lettre_data_cross_i" matches none of the 100 keys and is screened out here; any other
        // selected key must be one of the 100, or lettre is null.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null
                && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            LetterCell2 lettre = lettres.get(SelectionState.getDataKey());
            lettre.revealLetters();
        }
    }

    /**
     * Runs solveAll on the selected cell, with the same key checks as showBonus but without the
     * word-flash condition.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null
                && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            LetterCell2 lettre = lettres.get(SelectionState.getDataKey());
            lettre.solveAll();
        }
    }

    /**
     * Refreshes the colours of the selected cell, with the same key checks as markFound.
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null
                && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            lettres.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Uses the key passed in rather than the selection. Besides null and the "lettre_data_cross_i"
     * literal, it also skips the empty string, which the other three methods do not check.
     */
    @Override
    public final void markSolved(String id) {
        if (id != null && !id.equals("lettre_data_cross_i") && !id.equals("")) {
            lettres.get(id).solveAllWithHint();
        }
    }
}
