/*
 * Builds and wires a ten-by-ten crossword board inside the Carte_Cross_Question activity. The
 * constructor binds buttons btn_lettre_1 to btn_lettre_100 to CrossLetterCell objects keyed
 * lettre_data_cross_1 to lettre_data_cross_100, fills lettersByKey, seeds the letter table when it
 * is empty and enables every button. buildEntries then defines twelve entries, six horizontal and
 * six vertical, each with a start key and a question number. For each one, collectBoxes walks from
 * the start cell for the answer length that loadWordLength reads from the repository, pickStart
 * picks one cell of that run, and setupCell hands it the question and the run. checkFinal sets
 * finished once at most one chosen cell is incomplete, setWordOnGrid passes that flag on when it
 * opens a question screen, and half a second after construction a posted task sets revealed on
 * cells whose animate flag is set and which have two such neighbours.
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
 * The two public overrides from CarteCrossLevel are onWordFound and setWordOnGrid. Every other
 * step, from button lookup to choosing entry starts, happens inside the constructor, so both
 * overrides expect the constructor to have returned normally.
 */
public final class CarteCrossLevel27 implements CarteCrossLevel {
    /**
     * buildEntries assigns this field the same list object as letterData.items, not a copy, so a
     * change made through either reference is seen through the other. It holds the twelve entries
     * in the order they were added, which is also the order of entryBoxes.
     */
    public ArrayList<ConfigF.Entry> crossEntries = new ArrayList<>();
    /** boîtes de lettres 1~100 */
    private CrossLetterCell letterBox1, letterBox2, letterBox3, letterBox4, letterBox5, letterBox6, letterBox7, letterBox8, letterBox9, letterBox10,  letterBox11, letterBox12, letterBox13, letterBox14, letterBox15, letterBox16, letterBox17, letterBox18, letterBox19, letterBox20, letterBox21, letterBox22, letterBox23, letterBox24, letterBox25, letterBox26, letterBox27, letterBox28, letterBox29, letterBox30, letterBox31, letterBox32, letterBox33, letterBox34, letterBox35, letterBox36, letterBox37, letterBox38, letterBox39, letterBox40, letterBox41, letterBox42, letterBox43, letterBox44, letterBox45, letterBox46, letterBox47, letterBox48, letterBox49, letterBox50, letterBox51, letterBox52, letterBox53, letterBox54, letterBox55, letterBox56, letterBox57, letterBox58, letterBox59, letterBox60, letterBox61, letterBox62, letterBox63, letterBox64, letterBox65, letterBox66, letterBox67, letterBox68, letterBox69, letterBox70, letterBox71, letterBox72, letterBox73, letterBox74, letterBox75, letterBox76, letterBox77, letterBox78, letterBox79, letterBox80, letterBox81, letterBox82, letterBox83, letterBox84, letterBox85, letterBox86, letterBox87, letterBox88, letterBox89, letterBox90, letterBox91, letterBox92, letterBox93, letterBox94, letterBox95, letterBox96, letterBox97, letterBox98, letterBox99, letterBox100;

    //boutons de lettres 1~100
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30, letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50, letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60, letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70, letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80, letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90, letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;

    /**
     * collectBoxes compares each entry's text with this exact string. A match builds a run of
     * cells at decreasing positions, one step apart.
     */
    String directionRight = "right"; //Expandir eje x
    /**
     * A text equal to this string builds a run ten positions apart, one cell per row. Text
     * matching neither string gives an empty run.
     */
    String directionDown = "down"; //Expandir eje y

    /** boîtes de départ des entrées
     *
     */
    ArrayList<CrossLetterCell> entryBoxes = new ArrayList<>();
    /**
     * boîtes par clé "lettre_data_cross_N"
     */
    Map<String, CrossLetterCell> lettersByKey = new LinkedHashMap<>();
    /** boîtes de départ de toutes les entrées
     *
     */
    ArrayList<CrossLetterCell> allBoxes = new ArrayList<>();
    /**
     * loadWordLength fills this with the repository's questions for the question number it was
     * last asked about; only the first element is ever read.
     */
    ArrayList<Question> words;
    /**
     * Current word
     */
    Question currentWord;
    /**
     * Overwritten by every loadWordLength call, so after the constructor it holds the answer
     * length for the last entry whose run was built.
     */
    public Integer wordLength;
    /**
     * réponse finale de cette carte-cross
     */
    Boolean finished = false;
    /**
     * nombre d'entrées non résolues
     */
    Integer unsolvedCount = 0;
    /**
     * Read through its database field in loadWords to check whether the letter table is empty, and
     * through getQuestionsByLadder in loadWordLength to fetch a question's answer.
     */
    LevelRepository wordSource;
    /**
     * données des cases
     */
    public ConfigF letterData;
    /**
     * variables instance context
     */
    Context context;
    /**
     * variables instance store
     */
    WasslaDatabase store;

    /**
     * @param context : l'activité Carte_Cross_Question
     */
    public CarteCrossLevel27(final Context context) {
        // The context must be a Carte_Cross_Question. Any other Context makes this cast throw a
        // ClassCastException before anything is set up, and the same cast is repeated wherever the
        // activity is needed below.
        Carte_Cross_Question ma = (Carte_Cross_Question) context;
        String my_package = ma.getPackageName();
        // compareTo returns 0 only for an identical string, so any other package name takes this
        // branch.
        if (my_package.compareTo("com.lantatia.wasla2019")!=0) {
            String data = null;
            // crash volontaire si le nom du paquet n'est pas le bon
            data.getBytes();
            // Never reached: dereferencing the null string above throws a NullPointerException, so
            // the constructor ends with that exception and the caller gets no instance.
            return;
        }
        // Stored before any lookup below, because the button searches, the cell constructors and
        // wordSource all read this field rather than the parameter.
        this.context = context;
        // This is the handle that writes the seed rows in loadWords. It is built from the same
        // activity as wordSource on the next line.
        store = new WasslaDatabase((Carte_Cross_Question) context);
        wordSource = new LevelRepository((Carte_Cross_Question) this.context);
        // A fresh ConfigF that must exist before the cells are built, because its option1 to
        // option100 fields go into the cell constructors. Its items list is replaced later by
        // buildEntries.
        letterData = new ConfigF();

        //Bouton 1~100
        letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // Each of the hundred lookups expects the current layout to hold ids btn_lettre_1 to
        // btn_lettre_100. findViewById returns null for an id that is absent from the layout.
        letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);

        letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);

        letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);

        letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);

        letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);

        letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);

        letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);

        letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);

        letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);

        letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        // Button N is later paired with cell N and key lettre_data_cross_N, so the number in each
        // id here fixes the grid position that the neighbour arithmetic below assigns to it.
        letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);


        //une boîte par case, avec sa clé de référence carte-cross
        letterBox1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, letterData.option1);
        // Cell N takes button N, key lettre_data_cross_N and letterData.optionN, all with the same
        // N. A mismatch in any one line would tie a button to the wrong grid position.
        letterBox2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, letterData.option2);
        letterBox3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, letterData.option3);
        letterBox4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, letterData.option4);
        letterBox5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, letterData.option5);
        letterBox6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, letterData.option6);
        letterBox7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, letterData.option7);
        letterBox8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, letterData.option8);
        letterBox9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, letterData.option9);
        letterBox10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, letterData.option10);

        letterBox11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, letterData.option11);
        letterBox12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, letterData.option12);
        letterBox13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, letterData.option13);
        letterBox14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, letterData.option14);
        letterBox15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, letterData.option15);
        letterBox16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, letterData.option16);
        letterBox17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, letterData.option17);
        letterBox18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, letterData.option18);
        letterBox19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, letterData.option19);
        letterBox20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, letterData.option20);

        letterBox21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, letterData.option21);
        letterBox22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, letterData.option22);
        letterBox23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, letterData.option23);
        letterBox24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, letterData.option24);
        letterBox25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, letterData.option25);
        letterBox26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, letterData.option26);
        letterBox27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, letterData.option27);
        letterBox28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, letterData.option28);
        letterBox29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, letterData.option29);
        letterBox30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, letterData.option30);

        letterBox31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, letterData.option31);
        letterBox32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, letterData.option32);
        letterBox33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, letterData.option33);
        letterBox34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, letterData.option34);
        letterBox35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, letterData.option35);
        letterBox36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, letterData.option36);
        letterBox37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, letterData.option37);
        letterBox38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, letterData.option38);
        letterBox39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, letterData.option39);
        letterBox40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, letterData.option40);

        letterBox41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, letterData.option41);
        letterBox42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, letterData.option42);
        letterBox43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, letterData.option43);
        letterBox44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, letterData.option44);
        letterBox45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, letterData.option45);
        letterBox46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, letterData.option46);
        letterBox47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, letterData.option47);
        letterBox48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, letterData.option48);
        letterBox49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, letterData.option49);
        letterBox50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, letterData.option50);

        letterBox51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, letterData.option51);
        letterBox52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, letterData.option52);
        letterBox53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, letterData.option53);
        letterBox54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, letterData.option54);
        letterBox55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, letterData.option55);
        letterBox56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, letterData.option56);
        letterBox57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, letterData.option57);
        letterBox58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, letterData.option58);
        letterBox59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, letterData.option59);
        letterBox60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, letterData.option60);

        letterBox61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, letterData.option61);
        letterBox62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, letterData.option62);
        letterBox63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, letterData.option63);
        letterBox64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, letterData.option64);
        letterBox65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, letterData.option65);
        letterBox66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, letterData.option66);
        letterBox67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, letterData.option67);
        letterBox68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, letterData.option68);
        letterBox69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, letterData.option69);
        letterBox70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, letterData.option70);

        letterBox71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, letterData.option71);
        letterBox72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, letterData.option72);
        letterBox73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, letterData.option73);
        letterBox74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, letterData.option74);
        letterBox75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, letterData.option75);
        letterBox76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, letterData.option76);
        letterBox77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, letterData.option77);
        letterBox78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, letterData.option78);
        letterBox79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, letterData.option79);
        letterBox80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, letterData.option80);

        letterBox81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, letterData.option81);
        letterBox82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, letterData.option82);
        letterBox83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, letterData.option83);
        letterBox84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, letterData.option84);
        letterBox85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, letterData.option85);
        letterBox86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, letterData.option86);
        letterBox87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, letterData.option87);
        letterBox88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, letterData.option88);
        letterBox89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, letterData.option89);
        letterBox90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, letterData.option90);

        letterBox91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, letterData.option91);
        letterBox92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, letterData.option92);
        letterBox93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, letterData.option93);
        letterBox94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, letterData.option94);
        letterBox95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, letterData.option95);
        letterBox96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, letterData.option96);
        letterBox97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, letterData.option97);
        letterBox98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, letterData.option98);
        letterBox99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, letterData.option99);
        // All hundred cells exist from here on, but lettersByKey stays empty until the puts
        // further down. Nothing between here and those puts may look a cell up by key, which is
        // why the neighbour scan is deferred.
        letterBox100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, letterData.option100);

        // marque les cases de lettre ayant deux voisines de lettre, une fois les boîtes chargées
        int i = 500;
        // new Handler() binds to the looper of the calling thread, so run() executes on that
        // thread only after the constructor has returned. By then lettersByKey holds all 100
        // cells, which every lookup in run() needs, and buildEntries has already finished.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // Positions run 1..100, and up and down are ten positions apart. Left and right
                // are one position apart within the same row of ten.
                nextCell: for (int i = 1; i <= 100; i++) {
                    // These are neighbour positions before range checks. For i = 1 they are 0, 2,
                    // -9 and 11, and only 2 and 11 survive the checks below.
                    Integer positionLeftbox = i-1;
                    Integer positionRightbox = i+1;
                    Integer positionUpbox = i-10;
                    Integer positionBelowbox = i+10;
                    // voisines présentes dans la grille : gauche, droite, haut, bas
                    ArrayList<Integer> unionBoxPosition = new ArrayList<>();
                    // The 1..100 range and the row edges filter neighbours, so the list order is
                    // always left, right, up, down with absent ones dropped.
                    if (positionLeftbox > 0 && positionLeftbox <= 100 && i % 10 != 1) {
                        // i % 10 == 1 marks the first column (1, 11, ..., 91). There, i - 1 would
                        // be the end of the row above, such as 10 for i = 11, so it is skipped.
                        unionBoxPosition.add(positionLeftbox);
                    }
                    if (positionRightbox > 0 && positionRightbox <= 100 && i % 10 != 0) {
                        // i % 10 == 0 marks the last column (10, 20, ..., 100). For i = 10,
                        // position 11 starts the next row and is skipped.
                        unionBoxPosition.add(positionRightbox);
                    }
                    if (positionUpbox > 0 && positionUpbox <= 100) {
                        // Vertical neighbours need only the range check: for positions 1 to 10, i
                        // - 10 is at most 0.
                        unionBoxPosition.add(positionUpbox);
                    }
                    if (positionBelowbox > 0 && positionBelowbox <= 100) {
                        // For the bottom row, 91 to 100, i + 10 is above 100 and is dropped.
                        unionBoxPosition.add(positionBelowbox);
                    }

                    // The four corners get two neighbours, the other edge positions get three,
                    // and every other position gets four. The switch below handles each
                    // count.
                    if (unionBoxPosition.size() >= 2) {

                        // Each case reads neighbours by index into unionBoxPosition, so what index
                        // 0 to 3 means depends on which neighbours were dropped. For i = 11, index
                        // 0 is the right neighbour 12, not a left one.
                        switch (unionBoxPosition.size()) {
                            // With four neighbours (left, right, up, down) the pairs tested are
                            // left+right, right+up, up+down, left+up, right+down and down+left.
                            // The first pair that is all letters decides. The cell itself is
                            // marked a junction only if it is a letter too.
                            case 4:
                                // For i = 55 this first test reads cells 54 and 56. The break
                                // leaves the switch, so no later pair is tried for 55 even when 55
                                // itself is not marked.
                                if (lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(1)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        // This task only ever sets revealed to true and never
                                        // clears it.
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // Right and up: for i = 55, cells 56 and 45.
                                if (lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // Up and down: for i = 55, cells 45 and 65, the straight vertical
                                // pair.
                                if (lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(2)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(3)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // Left and up: for i = 55, cells 54 and 45, a corner turn.
                                if (lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(2)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // Right and down: for i = 55, cells 56 and 65.
                                if (lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(3)).animate) {
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate) {
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                    break;
                                }
                                // This is the last pair tested. If none of the six pairs match,
                                // the cell is left unmarked.
                                if (lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(3)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    // Down and left, cells 65 and 54 for i = 55. Here the cell's
                                    // own flag sits in the same condition, because no later pair
                                    // remains to be skipped.
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // Three neighbours come from the non-corner edge cells. For i = 5 on
                            // the top row they are left 4, right 6 and down 15, so indices 0, 1
                            // and 2 mean left, right and down.
                            case 3:
                                // The nested negated tests try pair 0+1, then 1+2, then 2+0, and
                                // the first pair in which both neighbours have animate set reaches
                                // a marking branch. For i = 5 that order is left+right,
                                // right+down, down+left.
                                if (!lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(0)).animate ||
                                        !lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(1)).animate) {

                                    if (!lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(1)).animate ||
                                            !lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(2)).animate) {

                                        if (!lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(2)).animate ||
                                                !lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(0)).animate) {

                                            // None of the three pairs has both cells set, so
                                            // continue nextCell jumps straight to the next
                                            // position instead of leaving the switch.
                                            continue nextCell;
                                        } else {

                                            // Reached only for pair 2+0, such as cells 15 and 4
                                            // for i = 5. A cell whose own animate flag is false is
                                            // still skipped.
                                            if (lettersByKey.get("lettre_data_cross_" + i).animate == false) {
                                                continue nextCell;
                                            }
                                            lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                        }
                                    } else {

                                        // Reached when pair 0+1 failed but pair 1+2 holds, such as
                                        // cells 6 and 15 for i = 5.
                                        if (lettersByKey.get("lettre_data_cross_" + i).animate == false) {
                                            continue nextCell;
                                        }
                                        lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                    }
                                } else {
                                    // Reached when the first pair holds, such as cells 4 and 6 for
                                    // i = 5.
                                    if (lettersByKey.get("lettre_data_cross_" + i).animate == false) {
                                        continue nextCell;
                                    }
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                            // Only the four corners have two neighbours: 1 has 2 and 11, 10 has 9
                            // and 20, 91 has 92 and 81, and 100 has 99 and 90.
                            case 2:
                                // A corner has just one pair, so it is marked only when both
                                // neighbours and the corner itself have animate set. For i = 100
                                // that means cells 99, 90 and 100.
                                if (lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(0)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + unionBoxPosition.get(1)).animate &&
                                        lettersByKey.get("lettre_data_cross_" + i).animate) {
                                    lettersByKey.get("lettre_data_cross_" + i).revealed = true;
                                }
                                break;
                        }
                    }
                }
            }
        }, i);

        // The map is filled only after the task above has been posted, which works because that
        // task cannot run before the constructor returns. LinkedHashMap keeps insertion order 1 to
        // 100, and loadWords iterates in that order.
        lettersByKey.put("lettre_data_cross_1", letterBox1);
        lettersByKey.put("lettre_data_cross_2", letterBox2);
        lettersByKey.put("lettre_data_cross_3", letterBox3);
        lettersByKey.put("lettre_data_cross_4", letterBox4);
        lettersByKey.put("lettre_data_cross_5", letterBox5);
        lettersByKey.put("lettre_data_cross_6", letterBox6);
        lettersByKey.put("lettre_data_cross_7", letterBox7);
        lettersByKey.put("lettre_data_cross_8", letterBox8);
        lettersByKey.put("lettre_data_cross_9", letterBox9);
        lettersByKey.put("lettre_data_cross_10", letterBox10);

        lettersByKey.put("lettre_data_cross_11", letterBox11);
        lettersByKey.put("lettre_data_cross_12", letterBox12);
        lettersByKey.put("lettre_data_cross_13", letterBox13);
        lettersByKey.put("lettre_data_cross_14", letterBox14);
        lettersByKey.put("lettre_data_cross_15", letterBox15);
        lettersByKey.put("lettre_data_cross_16", letterBox16);
        lettersByKey.put("lettre_data_cross_17", letterBox17);
        lettersByKey.put("lettre_data_cross_18", letterBox18);
        lettersByKey.put("lettre_data_cross_19", letterBox19);
        lettersByKey.put("lettre_data_cross_20", letterBox20);

        lettersByKey.put("lettre_data_cross_21", letterBox21);
        lettersByKey.put("lettre_data_cross_22", letterBox22);
        lettersByKey.put("lettre_data_cross_23", letterBox23);
        lettersByKey.put("lettre_data_cross_24", letterBox24);
        lettersByKey.put("lettre_data_cross_25", letterBox25);
        lettersByKey.put("lettre_data_cross_26", letterBox26);
        lettersByKey.put("lettre_data_cross_27", letterBox27);
        lettersByKey.put("lettre_data_cross_28", letterBox28);
        lettersByKey.put("lettre_data_cross_29", letterBox29);
        lettersByKey.put("lettre_data_cross_30", letterBox30);

        lettersByKey.put("lettre_data_cross_31", letterBox31);
        lettersByKey.put("lettre_data_cross_32", letterBox32);
        lettersByKey.put("lettre_data_cross_33", letterBox33);
        lettersByKey.put("lettre_data_cross_34", letterBox34);
        lettersByKey.put("lettre_data_cross_35", letterBox35);
        lettersByKey.put("lettre_data_cross_36", letterBox36);
        lettersByKey.put("lettre_data_cross_37", letterBox37);
        lettersByKey.put("lettre_data_cross_38", letterBox38);
        lettersByKey.put("lettre_data_cross_39", letterBox39);
        lettersByKey.put("lettre_data_cross_40", letterBox40);

        lettersByKey.put("lettre_data_cross_41", letterBox41);
        lettersByKey.put("lettre_data_cross_42", letterBox42);
        lettersByKey.put("lettre_data_cross_43", letterBox43);
        lettersByKey.put("lettre_data_cross_44", letterBox44);
        lettersByKey.put("lettre_data_cross_45", letterBox45);
        lettersByKey.put("lettre_data_cross_46", letterBox46);
        lettersByKey.put("lettre_data_cross_47", letterBox47);
        lettersByKey.put("lettre_data_cross_48", letterBox48);
        lettersByKey.put("lettre_data_cross_49", letterBox49);
        lettersByKey.put("lettre_data_cross_50", letterBox50);

        lettersByKey.put("lettre_data_cross_51", letterBox51);
        lettersByKey.put("lettre_data_cross_52", letterBox52);
        lettersByKey.put("lettre_data_cross_53", letterBox53);
        lettersByKey.put("lettre_data_cross_54", letterBox54);
        lettersByKey.put("lettre_data_cross_55", letterBox55);
        lettersByKey.put("lettre_data_cross_56", letterBox56);
        lettersByKey.put("lettre_data_cross_57", letterBox57);
        lettersByKey.put("lettre_data_cross_58", letterBox58);
        lettersByKey.put("lettre_data_cross_59", letterBox59);
        lettersByKey.put("lettre_data_cross_60", letterBox60);

        lettersByKey.put("lettre_data_cross_61", letterBox61);
        lettersByKey.put("lettre_data_cross_62", letterBox62);
        lettersByKey.put("lettre_data_cross_63", letterBox63);
        lettersByKey.put("lettre_data_cross_64", letterBox64);
        lettersByKey.put("lettre_data_cross_65", letterBox65);
        lettersByKey.put("lettre_data_cross_66", letterBox66);
        lettersByKey.put("lettre_data_cross_67", letterBox67);
        lettersByKey.put("lettre_data_cross_68", letterBox68);
        lettersByKey.put("lettre_data_cross_69", letterBox69);
        lettersByKey.put("lettre_data_cross_70", letterBox70);

        lettersByKey.put("lettre_data_cross_71", letterBox71);
        lettersByKey.put("lettre_data_cross_72", letterBox72);
        lettersByKey.put("lettre_data_cross_73", letterBox73);
        lettersByKey.put("lettre_data_cross_74", letterBox74);
        lettersByKey.put("lettre_data_cross_75", letterBox75);
        lettersByKey.put("lettre_data_cross_76", letterBox76);
        lettersByKey.put("lettre_data_cross_77", letterBox77);
        lettersByKey.put("lettre_data_cross_78", letterBox78);
        lettersByKey.put("lettre_data_cross_79", letterBox79);
        lettersByKey.put("lettre_data_cross_80", letterBox80);

        lettersByKey.put("lettre_data_cross_81", letterBox81);
        lettersByKey.put("lettre_data_cross_82", letterBox82);
        lettersByKey.put("lettre_data_cross_83", letterBox83);
        lettersByKey.put("lettre_data_cross_84", letterBox84);
        lettersByKey.put("lettre_data_cross_85", letterBox85);
        lettersByKey.put("lettre_data_cross_86", letterBox86);
        lettersByKey.put("lettre_data_cross_87", letterBox87);
        lettersByKey.put("lettre_data_cross_88", letterBox88);
        lettersByKey.put("lettre_data_cross_89", letterBox89);
        lettersByKey.put("lettre_data_cross_90", letterBox90);

        lettersByKey.put("lettre_data_cross_91", letterBox91);
        lettersByKey.put("lettre_data_cross_92", letterBox92);
        lettersByKey.put("lettre_data_cross_93", letterBox93);
        lettersByKey.put("lettre_data_cross_94", letterBox94);
        lettersByKey.put("lettre_data_cross_95", letterBox95);
        lettersByKey.put("lettre_data_cross_96", letterBox96);
        lettersByKey.put("lettre_data_cross_97", letterBox97);
        lettersByKey.put("lettre_data_cross_98", letterBox98);
        lettersByKey.put("lettre_data_cross_99", letterBox99);
        // Keys lettre_data_cross_1 to lettre_data_cross_100 are all present from here on. A lookup
        // with any other number, such as 0 or 101, returns null.
        lettersByKey.put("lettre_data_cross_100", letterBox100);


        // Must follow the puts because it iterates lettersByKey's keys; with an empty map no rows
        // would be seeded.
        loadWords();

        // Enables all 100 buttons through their cells; onWordFound does the reverse.
        enableButtons();

        // Runs last because it needs the filled map and reads each cell's animate flag while
        // choosing entry starts.
        buildEntries();
    }


    /*
    construit les entrées de la grille et leurs cases de départ
     */
    private void buildEntries() {

        // Each Entry is created as an inner-class instance of letterData. Its label, text and
        // count come back in the loop below as start key, direction and question number.
        letterData.items = new ArrayList<>();

        // case de départ, sens et question de chaque entrée
        (letterData.items).add(letterData.new Entry("lettre_data_cross_8", letterData.horizontalDirection, 335));     //0
        (letterData.items).add(letterData.new Entry("lettre_data_cross_27", letterData.horizontalDirection, 336));    //1
        (letterData.items).add(letterData.new Entry("lettre_data_cross_50", letterData.horizontalDirection, 337));    //2
        (letterData.items).add(letterData.new Entry("lettre_data_cross_45", letterData.horizontalDirection, 338));    //3
        (letterData.items).add(letterData.new Entry("lettre_data_cross_70", letterData.horizontalDirection, 339));    //4
        (letterData.items).add(letterData.new Entry("lettre_data_cross_100", letterData.horizontalDirection, 340));   //5

        (letterData.items).add(letterData.new Entry("lettre_data_cross_49", letterData.verticalDirection, 341));    //6
        (letterData.items).add(letterData.new Entry("lettre_data_cross_47", letterData.verticalDirection, 342));    //7
        (letterData.items).add(letterData.new Entry("lettre_data_cross_6", letterData.verticalDirection, 344));   //8
        (letterData.items).add(letterData.new Entry("lettre_data_cross_25", letterData.verticalDirection, 345));   //9
        (letterData.items).add(letterData.new Entry("lettre_data_cross_3", letterData.verticalDirection, 346));  //10
        (letterData.items).add(letterData.new Entry("lettre_data_cross_31", letterData.verticalDirection, 347));  //11

        // The loop visits the entries in insertion order, so entryBoxes index k matches the entry
        // marked //k above.
        crossEntries = letterData.items;
        for (ConfigF.Entry entry : crossEntries) {
            // The direction is matched in collectBoxes against directionRight and directionDown,
            // so a run is built only when horizontalDirection and verticalDirection hold one of
            // those strings.
            String letterStartKey = entry.label;
            String direction = entry.text;
            Integer questionNumber = entry.count;

            ArrayList<CrossLetterCell> boxes = new ArrayList<>();
            // For entry 0 with key lettre_data_cross_8 and direction right, if cell 8 matches that
            // key and the answer has three letters, this gives cells 8, 7 and 6 in that order.
            boxes = collectBoxes(letterStartKey, direction, questionNumber);
            // If collectBoxes returns an empty list, for an unknown direction, pickStart throws on
            // reversedBoxes.get(-1).
            CrossLetterCell entryStart = pickStart(boxes);
            // The chosen cell receives the question number, a button resource from AppConfig and
            // the whole run of cells, so each entry is reached through that one cell.
            entryStart.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), boxes);
            // One cell is added per entry, twelve in all, even if two entries pick the same cell.
            entryBoxes.add(entryStart);
        }
        // allBoxes gets the same cells in the same order. checkFinal counts over it, so it must be
        // filled first.
        addAllBoxes(entryBoxes);
        // Called once, after every entry has had setupCell, so it reads the complete flags as they
        // stand at that point.
        checkFinal();
    }

    /*
    crée les enregistrements des cases si la table est vide
     */
    private void loadWords() {
        wordSource.database.getLettreData();
        // Rows are seeded only when the table is completely empty. A table holding any rows, even
        // fewer than 100, is left unchanged.
        if (wordSource.database.getLettreData().size() == 0) {
            for (String key : lettersByKey.keySet()) {
                // Inserts one row per key, all with the same fixed values, in map order from
                // lettre_data_cross_1 to lettre_data_cross_100.
                store.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }
    /**
     * Disables all 100 buttons through their cells. lettersByKey must already be filled, so this
     * may only be called after the constructor has returned.
     */
    @Override
    /*
    désactive les boutons
     */
    public final void onWordFound() {
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * active les boutons
     */
    private void enableButtons() {
        // Covers exactly keys 1 to 100, matching the puts in the constructor, so every get finds a
        // cell.
        for (int i = 1; i <= 100; i++) {
            lettersByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /*
    ouvre la question d'une entrée
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetterNames,
            Integer cheatTime, String principalButtonName, Integer facebookValue, Integer twitterValue, Integer unityValue) {
        // Packs the entry's question data into extras for Level_Ladder_online and starts it for a
        // result. The result is delivered to the Carte_Cross_Question activity under
        // questionRequestCode, not to this class.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetterNames);
        // finished is the value checkFinal computed in the constructor and is not recomputed here,
        // so it reflects the entries' state at construction time.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finished);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButtonName);
        intent.putExtra("facebook_carte_cross", facebookValue);
        intent.putExtra("twitter_carte_cross", twitterValue);
        intent.putExtra("unity_carte_cross", unityValue);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode.intValue());
    }

    /*
    copie les boîtes de départ dans allBoxes
     */
    private void addAllBoxes(ArrayList<CrossLetterCell> startBoxes) {
        // Appends without clearing, so a second call would add each cell again; buildEntries calls
        // it once.
        for (CrossLetterCell box : startBoxes) {
            allBoxes.add(box);
        }
    }

    /**
     * réponse finale quand il reste au plus une entrée non résolue
     */
    private void checkFinal() {
        // Counts the start cells whose complete flag is false. unsolvedCount is not reset first,
        // so the count relies on the field's initial 0.
        for (CrossLetterCell b : allBoxes) {
            if (b.complete == false)
                unsolvedCount++;
        }
        // With twelve entries, 11 complete gives unsolvedCount 1 and sets finished, while 10
        // complete gives 2 and leaves it false. Nothing in this class sets finished back to false.
        if (unsolvedCount <= 1) {
            finished = true;
        }
    }

    /*
    longueur du mot de la question
     */
    private Integer loadWordLength(Integer id) {
        // Each call fetches the question list for id again and overwrites words, currentWord and
        // wordLength. get(0) throws IndexOutOfBoundsException if the repository returns an empty
        // list.
        words = new ArrayList<>();
        words = wordSource.getQuestionsByLadder(id);
        currentWord = words.get(0);
        // The length is the answer string's character count, such as 5 for a five-character
        // answer; collectBoxes uses it as the number of cells in the run.
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    /*
    cases d'une entrée à partir de sa case de départ
     */
    private ArrayList<CrossLetterCell> collectBoxes(String letterStartKey, String direction, Integer questionNumber) {

        // Cells are added in walk order, starting from the matched start cell; pickStart later
        // reverses a copy of this list.
        ArrayList<CrossLetterCell> boxes = new ArrayList<>();

        // Stays 0 when no cell's answer equals letterStartKey. The walks below then begin at
        // position 0, whose key is not in the map.
        Integer entryStartPosition = 0;
        for (int i = 1; i <= 100; i++) {

            // Scans 1 to 100 and stops at the first match, so a later cell with the same answer is
            // never used as the start.
            if (letterStartKey.equals(lettersByKey.get("lettre_data_cross_" + i).answer)) {
                entryStartPosition = i;
                break;
            }
        }

        // vers la droite : positions décroissantes ; vers le bas : de 10 en 10
        if (direction.equals(directionRight)) {
            // The loop condition calls loadWordLength on every check, so the repository is queried
            // length + 1 times. With start 27 and length 4 it takes 27, 26, 25 and 24. The walk
            // does not check row edges, so start 22 with length 4 takes 22, 21, 20 and 19.
            for (int i = entryStartPosition; i >= entryStartPosition + 1 - loadWordLength(questionNumber); i--) {
                boxes.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        }
        else if (direction.equals(directionDown)) {
            // With start 6 and length 4 it takes 6, 16, 26 and 36. A position above 100 gives a
            // key absent from the map, so get adds null to the list.
            for (int i = entryStartPosition; i <= entryStartPosition + (loadWordLength(questionNumber) - 1) * 10; i += 10) {
                boxes.add(lettersByKey.get("lettre_data_cross_" + i));
            }
        }

        // Holds one entry per answer letter for a recognised direction, and is empty for any other
        // text.
        return boxes;
    }

    /*
    choisit la case de départ d'une entrée
     */
    private CrossLetterCell pickStart(ArrayList<CrossLetterCell> boxes) {
        // The copy is reversed rather than the list passed in, so the run that buildEntries later
        // hands to setupCell keeps its walk order.
        ArrayList<CrossLetterCell> reversedBoxes = new ArrayList<>();
        for (CrossLetterCell box : boxes) {
            reversedBoxes.add(box);
        }

        // A rightward run 8, 7, 6 is scanned as 6, 7, 8, and a downward run 6, 16, 26, 36 as 36,
        // 26, 16, 6.
        Collections.reverse(reversedBoxes);

        // Stays null until one of the two passes assigns a cell.
        CrossLetterCell start = null;
        // dernière case n'ayant qu'une seule voisine de lettre
        outerLoop:

        for (CrossLetterCell box : reversedBoxes) {
            // Finds every position whose cell's answer equals this box's answer. There is no
            // break, so if several cells share an answer, each one is tested and any of them can
            // set start.
            for (int i = 1; i <= 100; i++) {
                if (lettersByKey.get("lettre_data_cross_" + i).answer.equals(box.answer)) {
                    // Unlike the delayed task, a neighbour is kept here only when its animate flag
                    // is true, so unionBoxPosition lists only those neighbours, in the order left,
                    // right, up, down.
                    Integer positionLeftbox = i-1;
                    Integer positionRightbox = i+1;
                    Integer positionUpbox = i-10;
                    // referFeature holds the position below, i + 10, and passes the same range
                    // check as in the delayed task.
                    Integer referFeature = i+10;
                    ArrayList<Integer> unionBoxPosition = new ArrayList<>();
                    if (positionLeftbox > 0 && positionLeftbox <= 100 && i % 10 != 1) {
                        if (lettersByKey.get("lettre_data_cross_" + positionLeftbox).animate) {
                            unionBoxPosition.add(positionLeftbox);
                        }
                    }
                    if (positionRightbox > 0 && positionRightbox <= 100 && i % 10 != 0) {
                        if (lettersByKey.get("lettre_data_cross_" + positionRightbox).animate) {
                            unionBoxPosition.add(positionRightbox);
                        }
                    }
                    if (positionUpbox > 0 && positionUpbox <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + positionUpbox).animate) {
                            unionBoxPosition.add(positionUpbox);
                        }
                    }
                    if (referFeature > 0 && referFeature <= 100) {
                        if (lettersByKey.get("lettre_data_cross_" + referFeature).animate) {
                            unionBoxPosition.add(referFeature);
                        }
                    }

                    // Cells with no neighbour that has animate set are left out, and the switch
                    // acts only on a count of exactly one.
                    if (unionBoxPosition.size() > 0) {
                        switch (unionBoxPosition.size()) {
                            case 1:
                                // continue outerLoop moves to the next box, so a later box in
                                // reversed order can overwrite start. The result is the qualifying
                                // box nearest the front of the original run: for run 8, 7, 6 with
                                // both 8 and 6 qualifying, start ends as 8.
                                start = box;
                                continue outerLoop;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // sinon, dernière case dont les deux voisines de lettre sont alignées
        if (start == null) {

            // Reached only when no cell in the run has exactly one neighbour with animate set.
            outerLoop:

            for (CrossLetterCell box : reversedBoxes) {
                for (int i = 1; i <= 100; i++) {
                    if (lettersByKey.get("lettre_data_cross_" + i).answer.equals(box.answer)) {
                        Integer positionLeftbox = i-1;
                        Integer positionRightbox = i+1;
                        Integer positionUpbox = i-10;
                        Integer referFeature = i+10;
                        ArrayList<Integer> unionBoxPosition = new ArrayList<>();
                        if (positionLeftbox > 0 && positionLeftbox <= 100 && i % 10 != 1) {
                            if (lettersByKey.get("lettre_data_cross_" + positionLeftbox).animate) {
                                unionBoxPosition.add(positionLeftbox);
                            }
                        }
                        if (positionRightbox > 0 && positionRightbox <= 100 && i % 10 != 0) {
                            if (lettersByKey.get("lettre_data_cross_" + positionRightbox).animate) {
                                unionBoxPosition.add(positionRightbox);
                            }
                        }
                        if (positionUpbox > 0 && positionUpbox <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + positionUpbox).animate) {
                                unionBoxPosition.add(positionUpbox);
                            }
                        }
                        if (referFeature > 0 && referFeature <= 100) {
                            if (lettersByKey.get("lettre_data_cross_" + referFeature).animate) {
                                unionBoxPosition.add(referFeature);
                            }
                        }
                        if (unionBoxPosition.size() > 0) {
                            switch (unionBoxPosition.size()) {
                                // Case 1 falls into case 2's test, but the first pass would
                                // already have chosen any box with a single such neighbour, so
                                // only a count of two arrives here.
                                case 1:
                                case 2:
                                    // Because the list is ordered left, right, up, down, a
                                    // difference of -2 means left and right (54 and 56 around 55)
                                    // and -20 means up and down (45 and 65). Corner pairs such as
                                    // left and up give 9 and do not match.
                                    if (unionBoxPosition.get(0) - unionBoxPosition.get(1) == 2 ||
                                            unionBoxPosition.get(0) - unionBoxPosition.get(1) == -2 ||
                                            unionBoxPosition.get(0) - unionBoxPosition.get(1) == 20 ||
                                            unionBoxPosition.get(0) - unionBoxPosition.get(1) == -20) {
                                        // As in the first pass, a later box may overwrite start,
                                        // so the matching box nearest the front of the original
                                        // run wins.
                                        start = box;
                                        continue outerLoop;
                                    }
                                // Case 2 without a straight pair falls through to here. Boxes with
                                // three or four such neighbours also land here and are skipped.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // à défaut, la première case de l'entrée
        if (start == null) {

            // The last element of the reversed copy is the first cell collectBoxes added, the one
            // at the matched start position.
            start = reversedBoxes.get(reversedBoxes.size() - 1);
        }

        return start;
    }
}
