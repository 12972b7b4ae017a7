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
 * A 10 × 10 grid of 100 letter cells numbered 1 to 100 row by row, so the cell above or below
 * another is ±10 away. Each cell is reached through lettreDataMap by the key "lettre_data_cross_"
 * followed by its number. Answers are laid out from a start cell and a direction, and each is
 * attached to one chosen letter.
 */
public final class CarteCrossLevel73 implements CarteCrossLevel {
    /**
     * Holds the length of the answer from the most recent computeWordLength call, not of any fixed
     * word.
     */
    public Integer wordLength;
    /** Liste des réponses */
    public ArrayList<ScreenLayoutC.Entry> answers = new ArrayList<>();
    /** La table contient les réponses */
    public ScreenLayoutC table;
    /** Maps contenant en clés la dénomination des lettres et en valeurs leurs objets */
    Map<String, CrossLetterCell> lettreDataMap = new LinkedHashMap<>();
    /** Référence sur la question Carte Cross */
    Context context;
    /** Indique si dernière réponse dans cette grille */
    Boolean finalAnswerFlag = false;
    /** Liste des questions trouvées pour un numéro */
    ArrayList<Question> questionList;
    /** Première lettre de chaque réponse */
    ArrayList<CrossLetterCell> answerLetters = new ArrayList<>();
    /** Toutes les premières lettres des réponses */
    ArrayList<CrossLetterCell> allLetters = new ArrayList<>();
    /** Nombre de mots à résoudre */
    Integer unsolvedCount = 0;
    /** Accès aux questions */
    LevelRepository sessionStore;
    /** Référentiel pour la manipulation de l'état des lettres */
    WasslaDatabase repo;
    /** Bouton de la lettre */
    private Button lettreButton1;
    /** Bouton de la lettre */
    private Button lettreButton2;
    /** Bouton de la lettre */
    private Button lettreButton3;
    /** Bouton de la lettre */
    private Button lettreButton4;
    /** Bouton de la lettre */
    private Button lettreButton5;
    /** Bouton de la lettre */
    private Button lettreButton6;
    /** Bouton de la lettre */
    private Button lettreButton7;
    /** Bouton de la lettre */
    private Button lettreButton8;
    /** Bouton de la lettre */
    private Button lettreButton9;
    /** Bouton de la lettre */
    private Button lettreButton10;
    /** Bouton de la lettre */
    private Button lettreButton11;
    /** Bouton de la lettre */
    private Button lettreButton12;
    /** Bouton de la lettre */
    private Button lettreButton13;
    /** Bouton de la lettre */
    private Button lettreButton14;
    /** Bouton de la lettre */
    private Button lettreButton15;
    /** Bouton de la lettre */
    private Button lettreButton16;
    /** Bouton de la lettre */
    private Button lettreButton17;
    /** Bouton de la lettre */
    private Button lettreButton18;
    /** Bouton de la lettre */
    private Button lettreButton19;
    /** Bouton de la lettre */
    private Button lettreButton20;
    /** Bouton de la lettre */
    private Button lettreButton21;
    /** Bouton de la lettre */
    private Button lettreButton22;
    /** Bouton de la lettre */
    private Button lettreButton23;
    /** Bouton de la lettre */
    private Button lettreButton24;
    /** Bouton de la lettre */
    private Button lettreButton25;
    /** Bouton de la lettre */
    private Button lettreButton26;
    /** Bouton de la lettre */
    private Button lettreButton27;
    /** Bouton de la lettre */
    private Button lettreButton28;
    /** Bouton de la lettre */
    private Button lettreButton29;
    /** Bouton de la lettre */
    private Button lettreButton30;
    /** Bouton de la lettre */
    private Button lettreButton31;
    /** Bouton de la lettre */
    private Button lettreButton32;
    /** Bouton de la lettre */
    private Button lettreButton33;
    /** Bouton de la lettre */
    private Button lettreButton34;
    /** Bouton de la lettre */
    private Button lettreButton35;
    /** Bouton de la lettre */
    private Button lettreButton36;
    /** Bouton de la lettre */
    private Button lettreButton37;
    /** Bouton de la lettre */
    private Button lettreButton38;
    /** Bouton de la lettre */
    private Button lettreButton39;
    /** Bouton de la lettre */
    private Button lettreButton40;
    /** Bouton de la lettre */
    private Button lettreButton41;
    /** Bouton de la lettre */
    private Button lettreButton42;
    /** Bouton de la lettre */
    private Button lettreButton43;
    /** Bouton de la lettre */
    private Button lettreButton44;
    /** Bouton de la lettre */
    private Button lettreButton45;
    /** Bouton de la lettre */
    private Button lettreButton46;
    /** Bouton de la lettre */
    private Button lettreButton47;
    /** Bouton de la lettre */
    private Button lettreButton48;
    /** Bouton de la lettre */
    private Button lettreButton49;
    /** Bouton de la lettre */
    private Button lettreButton50;
    /** Bouton de la lettre */
    private Button lettreButton51;
    /** Bouton de la lettre */
    private Button lettreButton52;
    /** Bouton de la lettre */
    private Button lettreButton53;
    /** Bouton de la lettre */
    private Button lettreButton54;
    /** Bouton de la lettre */
    private Button lettreButton55;
    /** Bouton de la lettre */
    private Button lettreButton56;
    /** Bouton de la lettre */
    private Button lettreButton57;
    /** Bouton de la lettre */
    private Button lettreButton58;
    /** Bouton de la lettre */
    private Button lettreButton59;
    /** Bouton de la lettre */
    private Button lettreButton60;
    /** Bouton de la lettre */
    private Button lettreButton61;
    /** Bouton de la lettre */
    private Button lettreButton62;
    /** Bouton de la lettre */
    private Button lettreButton63;
    /** Bouton de la lettre */
    private Button lettreButton64;
    /** Bouton de la lettre */
    private Button lettreButton65;
    /** Bouton de la lettre */
    private Button lettreButton66;
    /** Bouton de la lettre */
    private Button lettreButton67;
    /** Bouton de la lettre */
    private Button lettreButton68;
    /** Bouton de la lettre */
    private Button lettreButton69;
    /** Bouton de la lettre */
    private Button lettreButton70;
    /** Bouton de la lettre */
    private Button lettreButton71;
    /** Bouton de la lettre */
    private Button lettreButton72;
    /** Bouton de la lettre */
    private Button lettreButton73;
    /** Bouton de la lettre */
    private Button lettreButton74;
    /** Bouton de la lettre */
    private Button lettreButton75;
    /** Bouton de la lettre */
    private Button lettreButton76;
    /** Bouton de la lettre */
    private Button lettreButton77;
    /** Bouton de la lettre */
    private Button lettreButton78;
    /** Bouton de la lettre */
    private Button lettreButton79;
    /** Bouton de la lettre */
    private Button lettreButton80;
    /** Bouton de la lettre */
    private Button lettreButton81;
    /** Bouton de la lettre */
    private Button lettreButton82;
    /** Bouton de la lettre */
    private Button lettreButton83;
    /** Bouton de la lettre */
    private Button lettreButton84;
    /** Bouton de la lettre */
    private Button lettreButton85;
    /** Bouton de la lettre */
    private Button lettreButton86;
    /** Bouton de la lettre */
    private Button lettreButton87;
    /** Bouton de la lettre */
    private Button lettreButton88;
    /** Bouton de la lettre */
    private Button lettreButton89;
    /** Bouton de la lettre */
    private Button lettreButton90;
    /** Bouton de la lettre */
    private Button lettreButton91;
    /** Bouton de la lettre */
    private Button lettreButton92;
    /** Bouton de la lettre */
    private Button lettreButton93;
    /** Bouton de la lettre */
    private Button lettreButton94;
    /** Bouton de la lettre */
    private Button lettreButton95;
    /** Bouton de la lettre */
    private Button lettreButton96;
    /** Bouton de la lettre */
    private Button lettreButton97;
    /** Bouton de la lettre */
    private Button lettreButton98;
    /** Bouton de la lettre */
    private Button lettreButton99;
    /** Bouton de la lettre */
    private Button lettreButton100;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData1;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData2;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData3;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData4;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData5;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData6;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData7;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData8;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData9;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData10;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData11;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData12;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData13;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData14;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData15;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData16;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData17;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData18;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData19;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData20;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData21;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData22;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData23;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData24;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData25;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData26;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData27;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData28;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData29;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData30;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData31;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData32;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData33;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData34;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData35;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData36;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData37;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData38;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData39;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData40;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData41;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData42;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData43;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData44;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData45;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData46;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData47;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData48;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData49;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData50;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData51;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData52;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData53;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData54;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData55;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData56;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData57;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData58;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData59;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData60;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData61;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData62;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData63;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData64;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData65;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData66;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData67;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData68;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData69;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData70;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData71;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData72;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData73;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData74;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData75;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData76;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData77;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData78;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData79;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData80;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData81;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData82;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData83;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData84;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData85;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData86;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData87;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData88;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData89;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData90;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData91;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData92;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData93;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData94;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData95;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData96;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData97;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData98;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData99;
    /** Données liées à la lettre */
    private CrossLetterCell lettreData100;
    /** Direction mot */
    String directionRight = "right";
    /** Direction mot */
    String directionDown = "down";
    /** Question trouvée */
    Question currentQuestion;

    /**
     * Retourne la longueur de la réponse de la question
     * @param noEntree
     * @return wordLength
     */
    private Integer computeWordLength(Integer noEntree) {
        // This empty list is replaced at once by the list the repository returns.
        questionList = new ArrayList<>();
        questionList =  sessionStore.getQuestionsByLadder(noEntree);
        // Throws IndexOutOfBoundsException when no question has this number. When several share
        // the number, only the first is used.
        currentQuestion = questionList.get(0);
        // The length is the number of chars in the stored answer string. It is also kept in the
        // wordLength field and replaces the value from the previous lookup.
        wordLength = currentQuestion.answer.length();
        return wordLength;
    }

    /**
     * The context must be a Carte_Cross_Question, since it is cast to that type throughout. The
     * Handler created below binds to the calling thread's Looper, so the grid has to be built on a
     * thread that has one.
     */
    public CarteCrossLevel73(Context context) {
        // Arrête si le nom de paquet ne correspond pas
        if ((((Carte_Cross_Question) context).getPackageName()).compareTo("com.lantatia.wasla2019") != 0){
            ((String) null).getBytes();
            return;
        }
        this.context = context;
        //Instanciation du repository et du sessionStore
        repo = new WasslaDatabase((Carte_Cross_Question) context);
        sessionStore = new LevelRepository((Carte_Cross_Question) context);
        // table must exist before the LettreCase objects below, because each one reads its
        // matching table.lettreN.
        table = new ScreenLayoutC();
        // Les lettres de la question
        lettreButton1 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_1);
        lettreButton2 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_10);
        lettreButton11 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_20);
        lettreButton21 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_30);
        lettreButton31 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_40);
        lettreButton41 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_50);
        lettreButton51 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_60);
        lettreButton61 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_70);
        lettreButton71 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_80);
        lettreButton81 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_90);
        lettreButton91 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = ((Carte_Cross_Question)this.context).findViewById(R.id.btn_lettre_100);

        // Cell N pairs button btn_lettre_N with the key "lettre_data_cross_N" and table.lettreN.
        // The same number must be kept in all three places.
        lettreData1 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_1", lettreButton1, table.cell00);
        lettreData2 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_2", lettreButton2, table.cell01);
        lettreData3 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_3", lettreButton3, table.cell02);
        lettreData4 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_4", lettreButton4, table.cell03);
        lettreData5 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_5", lettreButton5, table.cell04);
        lettreData6 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_6", lettreButton6, table.cell05);
        lettreData7 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_7", lettreButton7, table.cell06);
        lettreData8 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_8", lettreButton8, table.cell07);
        lettreData9 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_9", lettreButton9, table.cell08);
        lettreData10 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_10", lettreButton10, table.cell09);
        lettreData11 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_11", lettreButton11, table.cell10);
        lettreData12 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_12", lettreButton12, table.cell11);
        lettreData13 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_13", lettreButton13, table.cell12);
        lettreData14 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_14", lettreButton14, table.cell13);
        lettreData15 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_15", lettreButton15, table.cell14);
        lettreData16 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_16", lettreButton16, table.cell15);
        lettreData17 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_17", lettreButton17, table.cell16);
        lettreData18 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_18", lettreButton18, table.cell17);
        lettreData19 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_19", lettreButton19, table.cell18);
        lettreData20 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_20", lettreButton20, table.cell19);
        lettreData21 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_21", lettreButton21, table.cell20);
        lettreData22 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_22", lettreButton22, table.cell21);
        lettreData23 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_23", lettreButton23, table.cell22);
        lettreData24 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_24", lettreButton24, table.cell23);
        lettreData25 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_25", lettreButton25, table.cell24);
        lettreData26 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_26", lettreButton26, table.cell25);
        lettreData27 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_27", lettreButton27, table.cell26);
        lettreData28 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_28", lettreButton28, table.cell27);
        lettreData29 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_29", lettreButton29, table.cell28);
        lettreData30 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_30", lettreButton30, table.cell29);
        lettreData31 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_31", lettreButton31, table.cell30);
        lettreData32 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_32", lettreButton32, table.cell31);
        lettreData33 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_33", lettreButton33, table.cell32);
        lettreData34 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_34", lettreButton34, table.cell33);
        lettreData35 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_35", lettreButton35, table.cell34);
        lettreData36 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_36", lettreButton36, table.cell35);
        lettreData37 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_37", lettreButton37, table.cell36);
        lettreData38 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_38", lettreButton38, table.cell37);
        lettreData39 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_39", lettreButton39, table.cell38);
        lettreData40 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_40", lettreButton40, table.cell39);
        lettreData41 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_41", lettreButton41, table.cell40);
        lettreData42 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_42", lettreButton42, table.cell41);
        lettreData43 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_43", lettreButton43, table.cell42);
        lettreData44 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_44", lettreButton44, table.cell43);
        lettreData45 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_45", lettreButton45, table.cell44);
        lettreData46 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_46", lettreButton46, table.cell45);
        lettreData47 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_47", lettreButton47, table.cell46);
        lettreData48 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_48", lettreButton48, table.cell47);
        lettreData49 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_49", lettreButton49, table.cell48);
        lettreData50 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_50", lettreButton50, table.cell49);
        lettreData51 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_51", lettreButton51, table.cell50);
        lettreData52 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_52", lettreButton52, table.cell51);
        lettreData53 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_53", lettreButton53, table.cell52);
        lettreData54 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_54", lettreButton54, table.cell53);
        lettreData55 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_55", lettreButton55, table.cell54);
        lettreData56 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_56", lettreButton56, table.cell55);
        lettreData57 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_57", lettreButton57, table.cell56);
        lettreData58 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_58", lettreButton58, table.cell57);
        lettreData59 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_59", lettreButton59, table.cell58);
        lettreData60 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_60", lettreButton60, table.cell59);
        lettreData61 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_61", lettreButton61, table.cell60);
        lettreData62 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_62", lettreButton62, table.cell61);
        lettreData63 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_63", lettreButton63, table.cell62);
        lettreData64 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_64", lettreButton64, table.cell63);
        lettreData65 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_65", lettreButton65, table.cell64);
        lettreData66 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_66", lettreButton66, table.cell65);
        lettreData67 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_67", lettreButton67, table.cell66);
        lettreData68 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_68", lettreButton68, table.cell67);
        lettreData69 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_69", lettreButton69, table.cell68);
        lettreData70 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_70", lettreButton70, table.cell69);
        lettreData71 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_71", lettreButton71, table.cell70);
        lettreData72 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_72", lettreButton72, table.cell71);
        lettreData73 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_73", lettreButton73, table.cell72);
        lettreData74 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_74", lettreButton74, table.cell73);
        lettreData75 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_75", lettreButton75, table.cell74);
        lettreData76 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_76", lettreButton76, table.cell75);
        lettreData77 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_77", lettreButton77, table.cell76);
        lettreData78 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_78", lettreButton78, table.cell77);
        lettreData79 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_79", lettreButton79, table.cell78);
        lettreData80 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_80", lettreButton80, table.cell79);
        lettreData81 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_81", lettreButton81, table.cell80);
        lettreData82 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_82", lettreButton82, table.cell81);
        lettreData83 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_83", lettreButton83, table.cell82);
        lettreData84 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_84", lettreButton84, table.cell83);
        lettreData85 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_85", lettreButton85, table.cell84);
        lettreData86 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_86", lettreButton86, table.cell85);
        lettreData87 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_87", lettreButton87, table.cell86);
        lettreData88 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_88", lettreButton88, table.cell87);
        lettreData89 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_89", lettreButton89, table.cell88);
        lettreData90 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_90", lettreButton90, table.cell89);
        lettreData91 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_91", lettreButton91, table.cell90);
        lettreData92 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_92", lettreButton92, table.cell91);
        lettreData93 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_93", lettreButton93, table.cell92);
        lettreData94 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_94", lettreButton94, table.cell93);
        lettreData95 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_95", lettreButton95, table.cell94);
        lettreData96 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_96", lettreButton96, table.cell95);
        lettreData97 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_97", lettreButton97, table.cell96);
        lettreData98 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_98", lettreButton98, table.cell97);
        lettreData99 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_99", lettreButton99, table.cell98);
        lettreData100 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_100", lettreButton100, table.cell99);

        // Après 500 ms, marque comme croisement chaque lettre bordée d'autres lettres
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs on the Looper of the thread that built the grid, 500 ms after posting.
                // By then the constructor has returned, so lettreDataMap is already filled by the
                // puts below. initAnswers has also already chosen the start letters, so
                // isCroisement is not yet set while those choices are made.
                for (int i = 1; i <= 100; i++) {

                    Integer caseGauche = i - 1;
                    Integer caseDroit = i + 1;
                    Integer caseHaut = i - 10;
                    Integer caseBas = i + 10;

                    // Cases voisines présentes dans la grille
                    ArrayList<Integer> caseFlanc = new ArrayList<>();

                    // Neighbours are bounded by the range 1..100 and by the row. So cell 11 has
                    // no left neighbour, and cell 10 has no right neighbour.
                    if(caseGauche > 0 && caseGauche <= 100 && i % 10 != 1) {
                        caseFlanc.add(caseGauche);
                    }

                    if(caseDroit > 0 && caseDroit <= 100 && i % 10 != 0) {
                        caseFlanc.add(caseDroit);
                    }

                    if(caseHaut > 0 && caseHaut <= 100) {
                        caseFlanc.add(caseHaut);
                    }

                    if(caseBas > 0 && caseBas <= 100) {
                        caseFlanc.add(caseBas);
                    }

                    // This is always true. Every cell has at least two neighbours in range:
                    // corners 1, 10, 91 and 100 have exactly 2, other edge cells have 3, and
                    // inner cells have 4.
                    if(caseFlanc.size() >= 2) {
                        switch(caseFlanc.size()) {
                            // Only the corner cells 1, 10, 91 and 100 reach this case. Both
                            // neighbours and the cell itself must be letters.
                            case 2:
                                if(lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(0)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(1)).animate && lettreDataMap.get("lettre_data_cross_" + i).animate) {
                                    lettreDataMap.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // Reached by the other edge cells. The pairs (0,1), (1,2) and (2,0)
                            // together cover every pair of the three neighbours. So the cell is
                            // marked when it is a letter and any two of its neighbours are
                            // letters.
                            case 3:
                                if(lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(0)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(1)).animate) {
                                    if(lettreDataMap.get("lettre_data_cross_" + i).animate) {
                                        lettreDataMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else {
                                    if(lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(1)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(2)).animate) {
                                        if(lettreDataMap.get("lettre_data_cross_" + i).animate) {
                                            lettreDataMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }else {
                                        if(lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(2)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(0)).animate) {
                                            if(lettreDataMap.get("lettre_data_cross_" + i).animate) {
                                                lettreDataMap.get("lettre_data_cross_" + i).revealed = true;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Reached by inner cells, where the list is left, right, up, down.
                            // Every pair of the four neighbours is tested.
                            case 4:
                                if(lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(0)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(1)).animate) {
                                    if(lettreDataMap.get("lettre_data_cross_" + i).animate) {
                                        lettreDataMap.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                }else {
                                    if(lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(1)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(2)).animate) {
                                        if(lettreDataMap.get("lettre_data_cross_" + i).animate) {
                                            lettreDataMap.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    }else {
                                        if(lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(2)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(3)).animate) {
                                            if(lettreDataMap.get("lettre_data_cross_" + i).animate) {
                                                lettreDataMap.get("lettre_data_cross_" + i).revealed = true;
                                            }
                                        }else {
                                            if((lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(3)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(0)).animate) || (lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(0)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(2)).animate) || (lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(1)).animate && lettreDataMap.get("lettre_data_cross_" + caseFlanc.get(3)).animate)) {
                                                if(lettreDataMap.get("lettre_data_cross_" + i).animate) {
                                                    lettreDataMap.get("lettre_data_cross_" + i).revealed = true;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        // The puts run in order 1 to 100. Because lettreDataMap is a LinkedHashMap, initStore
        // later iterates the keys in that same order.
        lettreDataMap.put("lettre_data_cross_1", lettreData1);
        lettreDataMap.put("lettre_data_cross_2", lettreData2);
        lettreDataMap.put("lettre_data_cross_3", lettreData3);
        lettreDataMap.put("lettre_data_cross_4", lettreData4);
        lettreDataMap.put("lettre_data_cross_5", lettreData5);
        lettreDataMap.put("lettre_data_cross_6", lettreData6);
        lettreDataMap.put("lettre_data_cross_7", lettreData7);
        lettreDataMap.put("lettre_data_cross_8", lettreData8);
        lettreDataMap.put("lettre_data_cross_9", lettreData9);
        lettreDataMap.put("lettre_data_cross_10", lettreData10);
        lettreDataMap.put("lettre_data_cross_11", lettreData11);
        lettreDataMap.put("lettre_data_cross_12", lettreData12);
        lettreDataMap.put("lettre_data_cross_13", lettreData13);
        lettreDataMap.put("lettre_data_cross_14", lettreData14);
        lettreDataMap.put("lettre_data_cross_15", lettreData15);
        lettreDataMap.put("lettre_data_cross_16", lettreData16);
        lettreDataMap.put("lettre_data_cross_17", lettreData17);
        lettreDataMap.put("lettre_data_cross_18", lettreData18);
        lettreDataMap.put("lettre_data_cross_19", lettreData19);
        lettreDataMap.put("lettre_data_cross_20", lettreData20);
        lettreDataMap.put("lettre_data_cross_21", lettreData21);
        lettreDataMap.put("lettre_data_cross_22", lettreData22);
        lettreDataMap.put("lettre_data_cross_23", lettreData23);
        lettreDataMap.put("lettre_data_cross_24", lettreData24);
        lettreDataMap.put("lettre_data_cross_25", lettreData25);
        lettreDataMap.put("lettre_data_cross_26", lettreData26);
        lettreDataMap.put("lettre_data_cross_27", lettreData27);
        lettreDataMap.put("lettre_data_cross_28", lettreData28);
        lettreDataMap.put("lettre_data_cross_29", lettreData29);
        lettreDataMap.put("lettre_data_cross_30", lettreData30);
        lettreDataMap.put("lettre_data_cross_31", lettreData31);
        lettreDataMap.put("lettre_data_cross_32", lettreData32);
        lettreDataMap.put("lettre_data_cross_33", lettreData33);
        lettreDataMap.put("lettre_data_cross_34", lettreData34);
        lettreDataMap.put("lettre_data_cross_35", lettreData35);
        lettreDataMap.put("lettre_data_cross_36", lettreData36);
        lettreDataMap.put("lettre_data_cross_37", lettreData37);
        lettreDataMap.put("lettre_data_cross_38", lettreData38);
        lettreDataMap.put("lettre_data_cross_39", lettreData39);
        lettreDataMap.put("lettre_data_cross_40", lettreData40);
        lettreDataMap.put("lettre_data_cross_41", lettreData41);
        lettreDataMap.put("lettre_data_cross_42", lettreData42);
        lettreDataMap.put("lettre_data_cross_43", lettreData43);
        lettreDataMap.put("lettre_data_cross_44", lettreData44);
        lettreDataMap.put("lettre_data_cross_45", lettreData45);
        lettreDataMap.put("lettre_data_cross_46", lettreData46);
        lettreDataMap.put("lettre_data_cross_47", lettreData47);
        lettreDataMap.put("lettre_data_cross_48", lettreData48);
        lettreDataMap.put("lettre_data_cross_49", lettreData49);
        lettreDataMap.put("lettre_data_cross_50", lettreData50);
        lettreDataMap.put("lettre_data_cross_51", lettreData51);
        lettreDataMap.put("lettre_data_cross_52", lettreData52);
        lettreDataMap.put("lettre_data_cross_53", lettreData53);
        lettreDataMap.put("lettre_data_cross_54", lettreData54);
        lettreDataMap.put("lettre_data_cross_55", lettreData55);
        lettreDataMap.put("lettre_data_cross_56", lettreData56);
        lettreDataMap.put("lettre_data_cross_57", lettreData57);
        lettreDataMap.put("lettre_data_cross_58", lettreData58);
        lettreDataMap.put("lettre_data_cross_59", lettreData59);
        lettreDataMap.put("lettre_data_cross_60", lettreData60);
        lettreDataMap.put("lettre_data_cross_61", lettreData61);
        lettreDataMap.put("lettre_data_cross_62", lettreData62);
        lettreDataMap.put("lettre_data_cross_63", lettreData63);
        lettreDataMap.put("lettre_data_cross_64", lettreData64);
        lettreDataMap.put("lettre_data_cross_65", lettreData65);
        lettreDataMap.put("lettre_data_cross_66", lettreData66);
        lettreDataMap.put("lettre_data_cross_67", lettreData67);
        lettreDataMap.put("lettre_data_cross_68", lettreData68);
        lettreDataMap.put("lettre_data_cross_69", lettreData69);
        lettreDataMap.put("lettre_data_cross_70", lettreData70);
        lettreDataMap.put("lettre_data_cross_71", lettreData71);
        lettreDataMap.put("lettre_data_cross_72", lettreData72);
        lettreDataMap.put("lettre_data_cross_73", lettreData73);
        lettreDataMap.put("lettre_data_cross_74", lettreData74);
        lettreDataMap.put("lettre_data_cross_75", lettreData75);
        lettreDataMap.put("lettre_data_cross_76", lettreData76);
        lettreDataMap.put("lettre_data_cross_77", lettreData77);
        lettreDataMap.put("lettre_data_cross_78", lettreData78);
        lettreDataMap.put("lettre_data_cross_79", lettreData79);
        lettreDataMap.put("lettre_data_cross_80", lettreData80);
        lettreDataMap.put("lettre_data_cross_81", lettreData81);
        lettreDataMap.put("lettre_data_cross_82", lettreData82);
        lettreDataMap.put("lettre_data_cross_83", lettreData83);
        lettreDataMap.put("lettre_data_cross_84", lettreData84);
        lettreDataMap.put("lettre_data_cross_85", lettreData85);
        lettreDataMap.put("lettre_data_cross_86", lettreData86);
        lettreDataMap.put("lettre_data_cross_87", lettreData87);
        lettreDataMap.put("lettre_data_cross_88", lettreData88);
        lettreDataMap.put("lettre_data_cross_89", lettreData89);
        lettreDataMap.put("lettre_data_cross_90", lettreData90);
        lettreDataMap.put("lettre_data_cross_91", lettreData91);
        lettreDataMap.put("lettre_data_cross_92", lettreData92);
        lettreDataMap.put("lettre_data_cross_93", lettreData93);
        lettreDataMap.put("lettre_data_cross_94", lettreData94);
        lettreDataMap.put("lettre_data_cross_95", lettreData95);
        lettreDataMap.put("lettre_data_cross_96", lettreData96);
        lettreDataMap.put("lettre_data_cross_97", lettreData97);
        lettreDataMap.put("lettre_data_cross_98", lettreData98);
        lettreDataMap.put("lettre_data_cross_99", lettreData99);
        lettreDataMap.put("lettre_data_cross_100", lettreData100);

        // Order matters. initStore and enableLettres walk lettreDataMap, so the map must be filled
        // first. initAnswers also needs sessionStore to look up the answer lengths.
        initStore();
        enableLettres();
        initAnswers();
    }

    /**
     * Initie les réponses et lie à chacune ses lettres dans la grille
     */
    private void initAnswers() {
        table.entries = new ArrayList<>();

        // Six answers use firstWordDirection and seven use secondWordDirection, with questions
        // 1040 to 1052 each used once. The start key chooses the cell, and the length comes from
        // the stored answer for that question number.
        table.entries.add(table.new Entry("lettre_data_cross_20", table.horizontalDirection, Integer.valueOf(1040)));
        table.entries.add(table.new Entry("lettre_data_cross_15", table.horizontalDirection, Integer.valueOf(1041)));
        table.entries.add(table.new Entry("lettre_data_cross_40", table.horizontalDirection, Integer.valueOf(1042)));
        table.entries.add(table.new Entry("lettre_data_cross_35", table.horizontalDirection, Integer.valueOf(1043)));
        // Cell 69 starts two answers: question 1044 here and question 1047 in the other direction.
        table.entries.add(table.new Entry("lettre_data_cross_69", table.horizontalDirection, Integer.valueOf(1044)));
        table.entries.add(table.new Entry("lettre_data_cross_89", table.horizontalDirection, Integer.valueOf(1045)));


        table.entries.add(table.new Entry("lettre_data_cross_10", table.verticalDirection, Integer.valueOf(1046)));
        table.entries.add(table.new Entry("lettre_data_cross_69", table.verticalDirection, Integer.valueOf(1047)));
        table.entries.add(table.new Entry("lettre_data_cross_18", table.verticalDirection, Integer.valueOf(1048)));
        table.entries.add(table.new Entry("lettre_data_cross_56", table.verticalDirection, Integer.valueOf(1049)));
        table.entries.add(table.new Entry("lettre_data_cross_5", table.verticalDirection, Integer.valueOf(1050)));
        table.entries.add(table.new Entry("lettre_data_cross_34", table.verticalDirection, Integer.valueOf(1051)));
        table.entries.add(table.new Entry("lettre_data_cross_12", table.verticalDirection, Integer.valueOf(1052)));

        // Pour chaque réponse : lettre de départ, direction et numéro de question
        answers = table.entries;
        // answers now refers to the same list object as table.entries, not a copy. A change made
        // through either field is seen through both.
        for (ScreenLayoutC.Entry answer : answers) {
            String word = answer.label;
            String direction = answer.value;
            Integer noEntree = answer.count;

            // Liste qui reçoit les lettres
            ArrayList<CrossLetterCell> answerLetters = new ArrayList<>();
            // Lettres de la réponse dans la grille, depuis la case de départ
            answerLetters = collectLettres(word, direction, noEntree);
            // Lettre choisie pour porter la réponse
            CrossLetterCell startLettre = findStartLettre(answerLetters);
            // Lie la question et ses lettres à cette lettre
            startLettre.setupCell(noEntree, AppConfig.getButtonLetterRes11(), answerLetters);
            // The answerLetters declared inside this loop shadows the field. The start letter is
            // added to the field, and addLettresToAll reads that field after the loop.
            this.answerLetters.add(startLettre);
        }

        // Ajout de toutes les lettres de départ à la liste
        addLettresToAll(answerLetters);

        // Compte les réponses restantes
        computeUnsolved();
    }

    /**
     * Enregistre l'état initial de chaque lettre si aucune donnée n'existe
     */
    private void initStore() {
        // The result of this first call is not used; the emptiness test below calls getAll again.
        sessionStore.database.getLettreData();
        // Si vide au départ
        if(sessionStore.database.getLettreData().size() == 0) {
            // Keys come out in insertion order, from lettre_data_cross_1 to lettre_data_cross_100.
            // The emptiness test is made on sessionStore's dao, while the rows are written through
            // repo.
            for (String key : lettreDataMap.keySet()) {
                repo.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Désactive toutes les lettres de la question
     */
    @Override
    public final void onWordFound() {
        // Every key from 1 to 100 must be present in lettreDataMap, or get returns null and the
        // call throws.
        for (int i = 1; i <= 100; i++) {
            lettreDataMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Réactive toutes les lettres de la question
     */
    private void enableLettres() {
        // Enables all 100 buttons, whether or not their cell holds a letter.
        for (int i = 1; i <= 100; i++) {
            lettreDataMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Ouvre l'écran de la question choisie
     * @param questionNumber
     * @param commonPositions
     * @param commonLetters
     * @param timeCheat
     * @param principalButton
     * @param facebook
     * @param twitter
     * @param unity
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // Extras are read back by these exact key strings, including their spelling. The receiving
        // activity must use the same keys.
        final Intent lettreIntentIdTransfer = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // numéro de la question touchée
        lettreIntentIdTransfer.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        lettreIntentIdTransfer.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        lettreIntentIdTransfer.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // Passes the value computeUnsolved left when the grid was built, so it is not recomputed
        // when a question is opened.
        lettreIntentIdTransfer.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerFlag);
        lettreIntentIdTransfer.putExtra("time_cheat_carte_cross", timeCheat);
        lettreIntentIdTransfer.putExtra("name_principal_button", principalButton);
        lettreIntentIdTransfer.putExtra("facebook_carte_cross", facebook);
        lettreIntentIdTransfer.putExtra("twitter_carte_cross", twitter);
        lettreIntentIdTransfer.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(lettreIntentIdTransfer, ((Carte_Cross_Question) context).questionRequestCode.intValue());
    }

    /**
     * Ajoute les lettres de départ des réponses
     * @param answerLetters
     */
    private void addLettresToAll(ArrayList<CrossLetterCell> answerLetters) {
        // Start letters are appended, not replaced. A second call would add the same letters
        // again.
        for (CrossLetterCell lettre : answerLetters) {
            allLetters.add(lettre);
        }
    }

    /**
     * Calcule le nombre de réponses qui restent
     */
    private void computeUnsolved() {
        // Adds onto the current value of unsolvedCount rather than resetting it first. Only start
        // letters in allLetters are counted, one per answer.
        for (CrossLetterCell lettre : allLetters) {
            if (!lettre.complete) {
                unsolvedCount++;
            }
        }
        // A count of 0 or 1 sets the flag. Example: 13 answers with 12 found gives 1, so the next
        // answer opened is treated as the last one. With all 13 found the count is 0 and the flag
        // is also set.
        if (unsolvedCount <= 1) {
            finalAnswerFlag = true;
        }
    }

    /**
     * Retourne les lettres d'une réponse depuis sa case de départ
     * @param word
     * @param direction
     * @param noEntree
     * @return
     */
    private ArrayList<CrossLetterCell> collectLettres(String word, String direction, Integer noEntree) {
        // Lettres dans l'ordre de la grille
        ArrayList<CrossLetterCell> answerLetters = new ArrayList<>();
        // Lettre coordonnée sur la grille
        Integer noLettreDepart = 0;
        // Cherche la case de départ
        for (int i = 1; i <= 100; i++) {
            // The first cell whose name equals the start key wins. If no cell matches,
            // noLettreDepart stays 0. The key "lettre_data_cross_0" does not exist, so the walk
            // then adds null entries.
            if (word.equals(lettreDataMap.get("lettre_data_cross_" + i).answer)) {
                // La coordonnée correspond à la première lettre
                noLettreDepart = i;
                break;
            }
        }
        // A direction that is neither directionRight nor directionDown leaves the list empty. So
        // does an answer of length 0, because neither loop condition holds on its first test.
        if (direction.equals(directionRight)) {
            // "right" walks toward lower cell numbers, from the start cell down to start + 1 -
            // length. Example: start 20 with a 4-letter answer gives cells 20, 19, 18, 17. Row
            // boundaries are not checked, so start 12 with length 4 gives 12, 11, 10, 9.
            // computeWordLength is re-evaluated in the loop condition, so the question store is
            // queried on every step.
            for (int i = noLettreDepart; i >= noLettreDepart + 1 - computeWordLength(noEntree); i--) {
                answerLetters.add(lettreDataMap.get("lettre_data_cross_" + i));
            }
        }
        else if (direction.equals(directionDown)) {
            // Walks down one row per letter, in steps of 10. Example: start 5 with a 3-letter
            // answer gives 5, 15, 25. A cell number above 100 has no key in the map, so a null is
            // added for it.
            for (int i = noLettreDepart; i <= noLettreDepart + ((computeWordLength(noEntree) - 1) * 10); i+=10) {
                answerLetters.add(lettreDataMap.get("lettre_data_cross_" + i));
            }
        }
        return answerLetters;
    }

    /**
     * Retourne la lettre qui porte la réponse
     * @param letters
     * @return
     */
    private CrossLetterCell findStartLettre(ArrayList<CrossLetterCell> letters) {
        // Pour ne pas modifier la liste réelle des lettres passée
        ArrayList<CrossLetterCell> cloneLetters = new ArrayList<>();
        // findStartLettre works on a copy and reverses only that copy. The list returned by
        // collectLettres keeps its walk order, and linkWord receives it unchanged.
        for (CrossLetterCell lettre : letters) {
            cloneLetters.add(lettre);
        }
        // La copie est inversée
        Collections.reverse(cloneLetters);
        CrossLetterCell letterFound = null;
        nextLetter:
        for (CrossLetterCell letter: cloneLetters) {
            // A letter's cell number is found by matching its name. The scan does not stop at a
            // match, so it still visits all 100 cells.
            for (int i = 1; i <= 100; i++) {
                if (lettreDataMap.get("lettre_data_cross_" + i).answer.equals(letter.answer)) {
                    Integer caseGauche = i - 1;
                    Integer caseDroit = i + 1;
                    Integer caseHaut = i - 10;
                    Integer caseBas = i + 10;

                    // Cases voisines qui sont des lettres
                    ArrayList<Integer> caseFlanc = new ArrayList<>();

                    if (caseGauche > 0 && caseGauche <= 100 && i % 10 != 1) {
                        if (lettreDataMap.get("lettre_data_cross_" + caseGauche).animate) {
                            caseFlanc.add(caseGauche);
                        }
                    }

                    if (caseDroit > 0 && caseDroit <= 100 && i % 10 != 0) {
                        if (lettreDataMap.get("lettre_data_cross_" + caseDroit).animate) {
                            caseFlanc.add(caseDroit);
                        }
                    }

                    if (caseHaut > 0 && caseHaut <= 100) {
                        if (lettreDataMap.get("lettre_data_cross_" + caseHaut).animate) {
                            caseFlanc.add(caseHaut);
                        }
                    }

                    if (caseBas > 0 && caseBas <= 100) {
                        if (lettreDataMap.get("lettre_data_cross_" + caseBas).animate) {
                            caseFlanc.add(caseBas);
                        }
                    }

                    // In this pass only a letter with exactly one neighbouring letter is chosen.
                    // Letters with two, three or four neighbouring letters are skipped.
                    if (caseFlanc.size() > 0) {
                        switch(caseFlanc.size()) {
                            // Une seule voisine est une lettre
                            case 1:
                                // Finding a match does not end the search. The loop moves on to
                                // the next letter, so a later match overwrites an earlier one.
                                // Because the copy is reversed, the letter kept is the one nearest
                                // the start of the original list. Example: the original list is
                                // [A, B, C] and is walked as C, B, A. If both C and A have exactly
                                // one neighbouring letter, A is returned.
                                letterFound = letter;
                                // Trouvé, aller à une autre lettre
                                continue nextLetter;
                            case 2:
                                break;
                            case 3:
                                break;
                            case 4:
                                break;
                        }
                    }
                }
            }
        }
        // This second pass runs only when no letter had exactly one neighbouring letter. Here a
        // letter qualifies when its two neighbouring letters lie on opposite sides of it.
        if (letterFound == null) {
            // Pour toutes les lettres de la réponse
            nextCandidate:
            for (CrossLetterCell letter: cloneLetters) {
                // As in the first pass, a later match overwrites an earlier one. The result is the
                // qualifying letter nearest the start of the original list.
                for (int i = 1; i <= 100; i++) {
                    if (lettreDataMap.get("lettre_data_cross_" + i).answer.equals(letter.answer)) {
                        Integer caseGauche = i - 1;
                        Integer caseDroit = i + 1;
                        Integer caseHaut = i - 10;
                        Integer caseBas = i + 10;

                        // Cases voisines qui sont des lettres
                        ArrayList<Integer> caseFlanc = new ArrayList<>();

                        if (caseGauche > 0 && caseGauche <= 100 && i % 10 != 1) {
                            if (lettreDataMap.get("lettre_data_cross_" + caseGauche).animate) {
                                caseFlanc.add(caseGauche);
                            }
                        }

                        if (caseDroit > 0 && caseDroit <= 100 && i % 10 != 0) {
                            if (lettreDataMap.get("lettre_data_cross_" + caseDroit).animate) {
                                caseFlanc.add(caseDroit);
                            }
                        }

                        if (caseHaut > 0 && caseHaut <= 100) {
                            if (lettreDataMap.get("lettre_data_cross_" + caseHaut).animate) {
                                caseFlanc.add(caseHaut);
                            }
                        }

                        if (caseBas > 0 && caseBas <= 100) {
                            if (lettreDataMap.get("lettre_data_cross_" + caseBas).animate) {
                                caseFlanc.add(caseBas);
                            }
                        }

                        if (caseFlanc.size() > 0) {
                            switch(caseFlanc.size()) {
                                // Case 1 falls through into case 2, where get(1) would throw on a
                                // one-element list. It is never reached here, because any letter
                                // with exactly one neighbouring letter was already chosen by the
                                // first pass.
                                case 1:
                                case 2:
                                    // Voisines opposées à gauche et à droite
                                    if (caseFlanc.get(0) - caseFlanc.get(1) == 2 || caseFlanc.get(0) - caseFlanc.get(1) == -2) {
                                        letterFound = letter;
                                        // Trouvé, aller à une autre lettre
                                        continue nextCandidate;
                                    }
                                    // Voisines opposées en haut et en bas
                                    if (caseFlanc.get(0) - caseFlanc.get(1) == 20 || caseFlanc.get(0) - caseFlanc.get(1) == -20) {
                                        letterFound = letter;
                                        // Trouvé, aller à une autre lettre
                                        continue nextCandidate;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // When neither pass finds a letter, the last element of the reversed copy is used. That is
        // the first letter of the original list, the cell the walk began from. An empty list makes
        // get(-1) throw IndexOutOfBoundsException.
        if (letterFound == null) {
            letterFound = cloneLetters.get(cloneLetters.size() - 1);
        }
        return letterFound;
    }
}
