/*
 * Drives one fixed 10 by 10 crossword board. It binds 100 buttons to 100 CrossLetterCell objects,
 * keyed in letterMap as "lettre_data_cross_N", then places 14 words on them. The constructor does
 * all the setup in a fixed order: views, cells, a delayed pass that sets revealed on active cells
 * with two active neighbours, the letterMap entries, a one-time seeding of letter rows in the
 * database, enabling the buttons, and finally setupLinks. setupLinks turns each tile (start cell,
 * direction, question number) into a run of cells whose length comes from the question's answer,
 * sets up one chosen cell per run, and counts how many chosen cells are still incomplete.
 * setWordOnGrid later passes a question number and answer data to another activity, together with
 * the flag derived from that count, and onWordFound disables the whole board.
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
 * The grid has 10 columns, because neighbours are found at N±1 and N±10 and column edges are
 * detected with N % 10. Cell N therefore sits in zero-based row (N-1)/10 and column (N-1)%10. For
 * example, 45 is row 4, column 4, and 91 is row 9, column 0.
 */
public final class CarteCrossLevel59 implements CarteCrossLevel {
    /**
     * Assigned only after the package-name check passes. Every later use casts it to
     * Carte_Cross_Question.
     */
    Context context;
    /**
     * Overwritten on every getWordLength call, so it holds the answer length of the most recently
     * queried question, not of any particular tile.
     */
    public Integer wordLength;
    /**
     * Provides optionN for cell N when the cells are built. setupLinks later stores the tile list
     * on it.
     */
    public BoardOptionsA crossData;
    /**
     * One cell per grid position, numbered 1 to 100. Every method reaches these through letterMap
     * rather than through the fields, so letterMap is where their keys matter.
     */
    private CrossLetterCell lettreData1, lettreData2, lettreData3, lettreData4, lettreData5, lettreData6, lettreData7, lettreData8, lettreData9, lettreData10, lettreData11, lettreData12, lettreData13, lettreData14, lettreData15, lettreData16, lettreData17, lettreData18, lettreData19, lettreData20, lettreData21, lettreData22,
            lettreData23, lettreData24, lettreData25, lettreData26, lettreData27, lettreData28, lettreData29, lettreData30, lettreData31, lettreData32, lettreData33, lettreData34, lettreData35, lettreData36, lettreData37, lettreData38, lettreData39, lettreData40, lettreData41, lettreData42, lettreData43,
            lettreData44, lettreData45, lettreData46, lettreData47, lettreData48, lettreData49, lettreData50, lettreData51, lettreData52, lettreData53, lettreData54, lettreData55, lettreData56, lettreData57, lettreData58, lettreData59, lettreData60, lettreData61, lettreData62, lettreData63, lettreData64,
            lettreData65, lettreData66, lettreData67, lettreData68, lettreData69, lettreData70, lettreData71, lettreData72, lettreData73, lettreData74, lettreData75, lettreData76, lettreData77, lettreData78, lettreData79, lettreData80, lettreData81, lettreData82, lettreData83, lettreData84, lettreData85,
            lettreData86, lettreData87, lettreData88, lettreData89, lettreData90, lettreData91, lettreData92, lettreData93, lettreData94, lettreData95, lettreData96, lettreData97, lettreData98, lettreData99, lettreData100;
    /**
     * Button N is bound to R.id.btn_lettre_N and handed to cell N. enableButtons and onWordFound
     * toggle these through each cell's button field.
     */
    private Button lettreButton1, lettreButton2, lettreButton3, lettreButton4, lettreButton5, lettreButton6, lettreButton7, lettreButton8, lettreButton9, lettreButton10, lettreButton11, lettreButton12, lettreButton13, lettreButton14, lettreButton15, lettreButton16, lettreButton17, lettreButton18, lettreButton19,
            lettreButton20, lettreButton21, lettreButton22, lettreButton23, lettreButton24, lettreButton25, lettreButton26, lettreButton27, lettreButton28, lettreButton29, lettreButton30, lettreButton31, lettreButton32, lettreButton33, lettreButton34, lettreButton35, lettreButton36, lettreButton37,
            lettreButton38, lettreButton39, lettreButton40, lettreButton41, lettreButton42, lettreButton43, lettreButton44, lettreButton45, lettreButton46, lettreButton47, lettreButton48, lettreButton49, lettreButton50, lettreButton51, lettreButton52, lettreButton53, lettreButton54, lettreButton55,
            lettreButton56, lettreButton57, lettreButton58, lettreButton59, lettreButton60, lettreButton61, lettreButton62, lettreButton63, lettreButton64, lettreButton65, lettreButton66, lettreButton67, lettreButton68, lettreButton69, lettreButton70, lettreButton71, lettreButton72, lettreButton73,
            lettreButton74, lettreButton75, lettreButton76, lettreButton77, lettreButton78, lettreButton79, lettreButton80, lettreButton81, lettreButton82, lettreButton83, lettreButton84, lettreButton85, lettreButton86, lettreButton87, lettreButton88, lettreButton89, lettreButton90, lettreButton91,
            lettreButton92, lettreButton93, lettreButton94, lettreButton95, lettreButton96, lettreButton97, lettreButton98, lettreButton99, lettreButton100;
    /**
     * collectLetters compares a tile's direction text with these two strings. A tile whose text
     * matches neither produces an empty run.
     */
    String directionRight = "right", directionDown = "down";
    LevelRepository dataManager;
    /**
     * Replaced in setupLinks by crossData.tiles itself, so both names refer to the same list
     * object afterwards.
     */
    public ArrayList<BoardOptionsA.Tile> linkList = new ArrayList<>();
    /**
     * Holds the result of the latest getWordLength query. It is replaced on each call and read
     * only there.
     */
    ArrayList<Question> questionList;
    Question selectedQuestion;
    /**
     * Holds one cell per tile, in tile order. The same cell can appear more than once if two tiles
     * choose it, for example the right and down tiles that both start at cell 20.
     */
    ArrayList<CrossLetterCell> chosenLetters = new ArrayList<>();
    /**
     * The keys run from "lettre_data_cross_1" to "lettre_data_cross_100". A LinkedHashMap keeps
     * that insertion order, so saveLettersIfEmpty writes rows in order 1 to 100. A lookup with any
     * other key, such as "lettre_data_cross_0", returns null.
     */
    Map<String, CrossLetterCell> letterMap = new LinkedHashMap<>();
    /**
     * Filled once from chosenLetters and then scanned by checkFinished. It keeps any duplicates
     * that chosenLetters holds.
     */
    ArrayList<CrossLetterCell> allLetters = new ArrayList<>();
    /**
     * Becomes true when checkFinished counts at most one incomplete chosen cell. setWordOnGrid
     * forwards it as an intent extra.
     */
    Boolean finalAnswerFlag = false;
    /**
     * Starts at 0 and is only ever incremented. It is not reset, so it reflects the single
     * checkFinished run made during construction.
     */
    Integer remainingCount = 0;
    WasslaDatabase storage;

    public CarteCrossLevel59(Context context) {
        super();
        // The cast throws ClassCastException if the given context is not a Carte_Cross_Question.
        // Every later use of the context relies on the same cast.
        String currentPackageName = ((Carte_Cross_Question) context).getPackageName();
        // Crash deliberately when running under a different package name
        if (!currentPackageName.equals("com.lantatia.wasla2019")) {
            String stub = null;
            stub.getBytes();
            return;
        }
        // Stored only on the path past the package check, so the rest of the class assumes this
        // assignment has been made.
        this.context = context;
        // The storage object and the dataManager below both wrap the same activity. storage is
        // used to insert rows, while dataManager answers question lookups and exposes the database
        // that is read for existing rows.
        this.storage = new WasslaDatabase((Carte_Cross_Question) context);
        this.dataManager = new LevelRepository((Carte_Cross_Question) context);

        // Must be created before the cells, because each CrossLetterCell constructor below
        // receives one of its optionN fields.
        this.crossData = new BoardOptionsA();
        // findViewById on an activity searches its current content view and returns null for an id
        // that is not found there. The layout holding all 100 btn_lettre_N ids must therefore be
        // set before this constructor runs.
        lettreButton1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        lettreButton2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        lettreButton3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        lettreButton4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        lettreButton5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        lettreButton6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        lettreButton7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        lettreButton8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        lettreButton9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        lettreButton10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        lettreButton11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        lettreButton12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        lettreButton13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        lettreButton14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        lettreButton15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        lettreButton16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        lettreButton17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        lettreButton18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        lettreButton19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        lettreButton20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        lettreButton21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        lettreButton22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        lettreButton23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        lettreButton24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        lettreButton25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        lettreButton26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        lettreButton27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        lettreButton28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        lettreButton29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        lettreButton30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        lettreButton31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        lettreButton32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        lettreButton33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        lettreButton34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        lettreButton35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        lettreButton36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        lettreButton37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        lettreButton38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        lettreButton39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        lettreButton40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        lettreButton41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        lettreButton42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        lettreButton43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        lettreButton44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        lettreButton45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        lettreButton46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        lettreButton47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        lettreButton48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        lettreButton49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        lettreButton50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        lettreButton51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        lettreButton52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        lettreButton53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        lettreButton54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        lettreButton55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        lettreButton56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        lettreButton57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        lettreButton58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        lettreButton59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        lettreButton60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        lettreButton61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        lettreButton62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        lettreButton63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        lettreButton64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        lettreButton65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        lettreButton66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        lettreButton67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        lettreButton68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        lettreButton69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        lettreButton70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        lettreButton71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        lettreButton72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        lettreButton73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        lettreButton74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        lettreButton75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        lettreButton76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        lettreButton77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        lettreButton78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        lettreButton79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        lettreButton80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        lettreButton81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        lettreButton82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        lettreButton83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        lettreButton84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        lettreButton85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        lettreButton86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        lettreButton87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        lettreButton88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        lettreButton89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        lettreButton90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        lettreButton91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        lettreButton92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        lettreButton93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        lettreButton94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        lettreButton95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        lettreButton96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        lettreButton97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        lettreButton98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        lettreButton99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        lettreButton100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // Each cell gets the activity, its own key string, button N and option N. The key string
        // matches the letterMap key added for the same cell further down, and the neighbour scans
        // and setupLinks depend on that.
        lettreData1 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_1", lettreButton1, crossData.option1);
        lettreData2 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_2", lettreButton2, crossData.option2);
        lettreData3 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_3", lettreButton3, crossData.option3);
        lettreData4 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_4", lettreButton4, crossData.option4);
        lettreData5 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_5", lettreButton5, crossData.option5);
        lettreData6 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_6", lettreButton6, crossData.option6);
        lettreData7 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_7", lettreButton7, crossData.option7);
        lettreData8 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_8", lettreButton8, crossData.option8);
        lettreData9 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_9", lettreButton9, crossData.option9);
        lettreData10 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_10", lettreButton10, crossData.option10);
        lettreData11 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_11", lettreButton11, crossData.option11);
        lettreData12 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_12", lettreButton12, crossData.option12);
        lettreData13 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_13", lettreButton13, crossData.option13);
        lettreData14 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_14", lettreButton14, crossData.option14);
        lettreData15 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_15", lettreButton15, crossData.option15);
        lettreData16 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_16", lettreButton16, crossData.option16);
        lettreData17 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_17", lettreButton17, crossData.option17);
        lettreData18 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_18", lettreButton18, crossData.option18);
        lettreData19 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_19", lettreButton19, crossData.option19);
        lettreData20 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_20", lettreButton20, crossData.option20);
        lettreData21 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_21", lettreButton21, crossData.option21);
        lettreData22 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_22", lettreButton22, crossData.option22);
        lettreData23 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_23", lettreButton23, crossData.option23);
        lettreData24 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_24", lettreButton24, crossData.option24);
        lettreData25 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_25", lettreButton25, crossData.option25);
        lettreData26 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_26", lettreButton26, crossData.option26);
        lettreData27 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_27", lettreButton27, crossData.option27);
        lettreData28 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_28", lettreButton28, crossData.option28);
        lettreData29 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_29", lettreButton29, crossData.option29);
        lettreData30 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_30", lettreButton30, crossData.option30);
        lettreData31 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_31", lettreButton31, crossData.option31);
        lettreData32 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_32", lettreButton32, crossData.option32);
        lettreData33 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_33", lettreButton33, crossData.option33);
        lettreData34 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_34", lettreButton34, crossData.option34);
        lettreData35 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_35", lettreButton35, crossData.option35);
        lettreData36 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_36", lettreButton36, crossData.option36);
        lettreData37 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_37", lettreButton37, crossData.option37);
        lettreData38 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_38", lettreButton38, crossData.option38);
        lettreData39 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_39", lettreButton39, crossData.option39);
        lettreData40 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_40", lettreButton40, crossData.option40);
        lettreData41 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_41", lettreButton41, crossData.option41);
        lettreData42 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_42", lettreButton42, crossData.option42);
        lettreData43 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_43", lettreButton43, crossData.option43);
        lettreData44 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_44", lettreButton44, crossData.option44);
        lettreData45 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_45", lettreButton45, crossData.option45);
        lettreData46 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_46", lettreButton46, crossData.option46);
        lettreData47 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_47", lettreButton47, crossData.option47);
        lettreData48 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_48", lettreButton48, crossData.option48);
        lettreData49 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_49", lettreButton49, crossData.option49);
        lettreData50 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_50", lettreButton50, crossData.option50);
        lettreData51 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_51", lettreButton51, crossData.option51);
        lettreData52 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_52", lettreButton52, crossData.option52);
        lettreData53 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_53", lettreButton53, crossData.option53);
        lettreData54 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_54", lettreButton54, crossData.option54);
        lettreData55 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_55", lettreButton55, crossData.option55);
        lettreData56 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_56", lettreButton56, crossData.option56);
        lettreData57 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_57", lettreButton57, crossData.option57);
        lettreData58 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_58", lettreButton58, crossData.option58);
        lettreData59 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_59", lettreButton59, crossData.option59);
        lettreData60 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_60", lettreButton60, crossData.option60);
        lettreData61 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_61", lettreButton61, crossData.option61);
        lettreData62 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_62", lettreButton62, crossData.option62);
        lettreData63 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_63", lettreButton63, crossData.option63);
        lettreData64 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_64", lettreButton64, crossData.option64);
        lettreData65 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_65", lettreButton65, crossData.option65);
        lettreData66 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_66", lettreButton66, crossData.option66);
        lettreData67 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_67", lettreButton67, crossData.option67);
        lettreData68 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_68", lettreButton68, crossData.option68);
        lettreData69 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_69", lettreButton69, crossData.option69);
        lettreData70 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_70", lettreButton70, crossData.option70);
        lettreData71 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_71", lettreButton71, crossData.option71);
        lettreData72 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_72", lettreButton72, crossData.option72);
        lettreData73 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_73", lettreButton73, crossData.option73);
        lettreData74 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_74", lettreButton74, crossData.option74);
        lettreData75 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_75", lettreButton75, crossData.option75);
        lettreData76 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_76", lettreButton76, crossData.option76);
        lettreData77 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_77", lettreButton77, crossData.option77);
        lettreData78 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_78", lettreButton78, crossData.option78);
        lettreData79 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_79", lettreButton79, crossData.option79);
        lettreData80 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_80", lettreButton80, crossData.option80);
        lettreData81 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_81", lettreButton81, crossData.option81);
        lettreData82 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_82", lettreButton82, crossData.option82);
        lettreData83 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_83", lettreButton83, crossData.option83);
        lettreData84 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_84", lettreButton84, crossData.option84);
        lettreData85 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_85", lettreButton85, crossData.option85);
        lettreData86 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_86", lettreButton86, crossData.option86);
        lettreData87 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_87", lettreButton87, crossData.option87);
        lettreData88 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_88", lettreButton88, crossData.option88);
        lettreData89 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_89", lettreButton89, crossData.option89);
        lettreData90 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_90", lettreButton90, crossData.option90);
        lettreData91 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_91", lettreButton91, crossData.option91);
        lettreData92 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_92", lettreButton92, crossData.option92);
        lettreData93 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_93", lettreButton93, crossData.option93);
        lettreData94 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_94", lettreButton94, crossData.option94);
        lettreData95 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_95", lettreButton95, crossData.option95);
        lettreData96 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_96", lettreButton96, crossData.option96);
        lettreData97 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_97", lettreButton97, crossData.option97);
        lettreData98 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_98", lettreButton98, crossData.option98);
        lettreData99 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_99", lettreButton99, crossData.option99);
        lettreData100 = new CrossLetterCell((Carte_Cross_Question) context, "lettre_data_cross_100", lettreButton100, crossData.option100);

        // Mark active cells that have two active neighbours as junctions
        new Handler().postDelayed(new Runnable() {
            // The block runs 500 ms later on the looper of the thread that created the Handler.
            // When that is the thread running this constructor, the letterMap entries and
            // setupLinks below are always in place before the block reads them.
            @Override
            public void run() {
                // Visits every cell. A cell is only ever switched to revealed, never back. Across
                // the cases below, every pair of in-grid neighbours is tested, so the net rule is:
                // an active cell becomes revealed when any two of its in-grid neighbours are
                // active.
                for (int h = 1; h <= 100; h++) {

                    // Neighbour indices outside 1..100, and h-1 or h+1 outside the row of h, are
                    // dropped, which leaves 2 entries for the corners h=1, 10, 91 and 100, 3 for
                    // the other edge cells, and 4 for every other cell.
                    Integer left = h - 1, right = h + 1, top = h - 10, bottom = h + 10;
                    // The order in which neighbours are added matters, because the switch tests
                    // pairs by list position. Any neighbour that is dropped shifts the later ones
                    // down.
                    ArrayList<Integer> positionCommon = new ArrayList<>();
                    // The h % 10 != 1 test removes the left neighbour for the first column (1, 11,
                    // ..., 91). Without it, h=11 would pair with 10, which is the last cell of the
                    // row above.
                    if (left > 0 && left <= 100 && h % 10 != 1) {
                        positionCommon.add(left);
                    }
                    // The h % 10 != 0 test removes the right neighbour for the last column (10,
                    // 20, ..., 100). For example, h=20 does not pair with 21.
                    if (right > 0 && right <= 100 && h % 10 != 0) {
                        positionCommon.add(right);
                    }
                    if (top > 0 && top <= 100) {
                        positionCommon.add(top);
                    }
                    if (bottom > 0 && bottom <= 100) {
                        positionCommon.add(bottom);
                    }
                    // Every h passes this test, because even a corner keeps two neighbours. The
                    // switch therefore always runs.
                    if (positionCommon.size() >= 2) {
                        // The list keeps the insertion order h-1, h+1, h-10, h+10 (minus any
                        // dropped), and cyclically adjacent entries are tested as pairs, with
                        // (h-1,h-10) and (h+1,h+10) as well when there are four.
                        switch (positionCommon.size()) {
                            // The pairs tested are (h-1,h+1), (h+1,h-10), (h-10,h+10), (h+10,h-1),
                            // (h-1,h-10) and (h+1,h+10). For h=45 that is (44,46), (46,35),
                            // (35,55), (55,44), (44,35) and (46,55).
                            case 4:
                                // The five branches together test all six pairs of the four
                                // neighbours. For h=45, with only 35 and 55 active, the third
                                // branch matches, and 45 is revealed if it is active itself. With
                                // only 44 active, no branch matches and 45 is left unchanged.
                                if (letterMap.get("lettre_data_cross_" + positionCommon.get(0)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(1)).animate) {
                                    // The neighbour pair alone is not enough: the cell must itself
                                    // be active before revealed is set.
                                    if (letterMap.get("lettre_data_cross_" + h).animate) {
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                    }
                                } else if (letterMap.get("lettre_data_cross_" + positionCommon.get(1)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(2)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + h).animate) {
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                    }
                                } else if (letterMap.get("lettre_data_cross_" + positionCommon.get(2)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(3)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + h).animate) {
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                    }
                                } else if (letterMap.get("lettre_data_cross_" + positionCommon.get(3)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(0)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + h).animate) {
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                    }
                                } else if ((letterMap.get("lettre_data_cross_" + positionCommon.get(0)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(2)).animate) || (letterMap.get("lettre_data_cross_" + positionCommon.get(1)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(3)).animate)) {
                                    if (letterMap.get("lettre_data_cross_" + h).animate) {
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                    }
                                }
                                break;

                            // For h=2..9 the list is [h-1, h+1, h+10], and for h=92..99 it is
                            // [h-1, h+1, h-10]. For example, h=5 tests (4,6), (6,15) and (15,4).
                            case 3:
                                // Left and right edge cells also land here. For h=21 the list is
                                // [22, 11, 31], which tests (22,11), (11,31) and (31,22). For h=30
                                // it is [29, 20, 40]. The three branches cover all three pairs.
                                if (letterMap.get("lettre_data_cross_" + positionCommon.get(0)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(1)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + h).animate) {
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                    }
                                } else if (letterMap.get("lettre_data_cross_" + positionCommon.get(1)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(2)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + h).animate) {
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                    }
                                } else if (letterMap.get("lettre_data_cross_" + positionCommon.get(2)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(0)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + h).animate) {
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                    }
                                }
                                break;

                            // Only the corners reach this case, such as h=1, with [2, 11], and
                            // h=100, with [99, 90].
                            case 2:
                                // Besides h=1 and h=100, the other two corners give h=10 with [9,
                                // 20] and h=91 with [92, 81]. The single pair must both be active.
                                if (letterMap.get("lettre_data_cross_" + positionCommon.get(0)).animate && letterMap.get("lettre_data_cross_" + positionCommon.get(1)).animate) {
                                    if (letterMap.get("lettre_data_cross_" + h).animate)
                                        letterMap.get("lettre_data_cross_" + h).revealed = true;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);
        // These 100 puts must happen before saveLettersIfEmpty, enableButtons, setupLinks and the
        // delayed block. All of them look cells up by key, and a missing key yields null.
        letterMap.put("lettre_data_cross_1", lettreData1);
        letterMap.put("lettre_data_cross_2", lettreData2);
        letterMap.put("lettre_data_cross_3", lettreData3);
        letterMap.put("lettre_data_cross_4", lettreData4);
        letterMap.put("lettre_data_cross_5", lettreData5);
        letterMap.put("lettre_data_cross_6", lettreData6);
        letterMap.put("lettre_data_cross_7", lettreData7);
        letterMap.put("lettre_data_cross_8", lettreData8);
        letterMap.put("lettre_data_cross_9", lettreData9);
        letterMap.put("lettre_data_cross_10", lettreData10);
        letterMap.put("lettre_data_cross_11", lettreData11);
        letterMap.put("lettre_data_cross_12", lettreData12);
        letterMap.put("lettre_data_cross_13", lettreData13);
        letterMap.put("lettre_data_cross_14", lettreData14);
        letterMap.put("lettre_data_cross_15", lettreData15);
        letterMap.put("lettre_data_cross_16", lettreData16);
        letterMap.put("lettre_data_cross_17", lettreData17);
        letterMap.put("lettre_data_cross_18", lettreData18);
        letterMap.put("lettre_data_cross_19", lettreData19);
        letterMap.put("lettre_data_cross_20", lettreData20);
        letterMap.put("lettre_data_cross_21", lettreData21);
        letterMap.put("lettre_data_cross_22", lettreData22);
        letterMap.put("lettre_data_cross_23", lettreData23);
        letterMap.put("lettre_data_cross_24", lettreData24);
        letterMap.put("lettre_data_cross_25", lettreData25);
        letterMap.put("lettre_data_cross_26", lettreData26);
        letterMap.put("lettre_data_cross_27", lettreData27);
        letterMap.put("lettre_data_cross_28", lettreData28);
        letterMap.put("lettre_data_cross_29", lettreData29);
        letterMap.put("lettre_data_cross_30", lettreData30);
        letterMap.put("lettre_data_cross_31", lettreData31);
        letterMap.put("lettre_data_cross_32", lettreData32);
        letterMap.put("lettre_data_cross_33", lettreData33);
        letterMap.put("lettre_data_cross_34", lettreData34);
        letterMap.put("lettre_data_cross_35", lettreData35);
        letterMap.put("lettre_data_cross_36", lettreData36);
        letterMap.put("lettre_data_cross_37", lettreData37);
        letterMap.put("lettre_data_cross_38", lettreData38);
        letterMap.put("lettre_data_cross_39", lettreData39);
        letterMap.put("lettre_data_cross_40", lettreData40);
        letterMap.put("lettre_data_cross_41", lettreData41);
        letterMap.put("lettre_data_cross_42", lettreData42);
        letterMap.put("lettre_data_cross_43", lettreData43);
        letterMap.put("lettre_data_cross_44", lettreData44);
        letterMap.put("lettre_data_cross_45", lettreData45);
        letterMap.put("lettre_data_cross_46", lettreData46);
        letterMap.put("lettre_data_cross_47", lettreData47);
        letterMap.put("lettre_data_cross_48", lettreData48);
        letterMap.put("lettre_data_cross_49", lettreData49);
        letterMap.put("lettre_data_cross_50", lettreData50);
        letterMap.put("lettre_data_cross_51", lettreData51);
        letterMap.put("lettre_data_cross_52", lettreData52);
        letterMap.put("lettre_data_cross_53", lettreData53);
        letterMap.put("lettre_data_cross_54", lettreData54);
        letterMap.put("lettre_data_cross_55", lettreData55);
        letterMap.put("lettre_data_cross_56", lettreData56);
        letterMap.put("lettre_data_cross_57", lettreData57);
        letterMap.put("lettre_data_cross_58", lettreData58);
        letterMap.put("lettre_data_cross_59", lettreData59);
        letterMap.put("lettre_data_cross_60", lettreData60);
        letterMap.put("lettre_data_cross_61", lettreData61);
        letterMap.put("lettre_data_cross_62", lettreData62);
        letterMap.put("lettre_data_cross_63", lettreData63);
        letterMap.put("lettre_data_cross_64", lettreData64);
        letterMap.put("lettre_data_cross_65", lettreData65);
        letterMap.put("lettre_data_cross_66", lettreData66);
        letterMap.put("lettre_data_cross_67", lettreData67);
        letterMap.put("lettre_data_cross_68", lettreData68);
        letterMap.put("lettre_data_cross_69", lettreData69);
        letterMap.put("lettre_data_cross_70", lettreData70);
        letterMap.put("lettre_data_cross_71", lettreData71);
        letterMap.put("lettre_data_cross_72", lettreData72);
        letterMap.put("lettre_data_cross_73", lettreData73);
        letterMap.put("lettre_data_cross_74", lettreData74);
        letterMap.put("lettre_data_cross_75", lettreData75);
        letterMap.put("lettre_data_cross_76", lettreData76);
        letterMap.put("lettre_data_cross_77", lettreData77);
        letterMap.put("lettre_data_cross_78", lettreData78);
        letterMap.put("lettre_data_cross_79", lettreData79);
        letterMap.put("lettre_data_cross_80", lettreData80);
        letterMap.put("lettre_data_cross_81", lettreData81);
        letterMap.put("lettre_data_cross_82", lettreData82);
        letterMap.put("lettre_data_cross_83", lettreData83);
        letterMap.put("lettre_data_cross_84", lettreData84);
        letterMap.put("lettre_data_cross_85", lettreData85);
        letterMap.put("lettre_data_cross_86", lettreData86);
        letterMap.put("lettre_data_cross_87", lettreData87);
        letterMap.put("lettre_data_cross_88", lettreData88);
        letterMap.put("lettre_data_cross_89", lettreData89);
        letterMap.put("lettre_data_cross_90", lettreData90);
        letterMap.put("lettre_data_cross_91", lettreData91);
        letterMap.put("lettre_data_cross_92", lettreData92);
        letterMap.put("lettre_data_cross_93", lettreData93);
        letterMap.put("lettre_data_cross_94", lettreData94);
        letterMap.put("lettre_data_cross_95", lettreData95);
        letterMap.put("lettre_data_cross_96", lettreData96);
        letterMap.put("lettre_data_cross_97", lettreData97);
        letterMap.put("lettre_data_cross_98", lettreData98);
        letterMap.put("lettre_data_cross_99", lettreData99);
        letterMap.put("lettre_data_cross_100", lettreData100);

        // The order here matters. Seeding needs the letterMap keys, and setupLinks reads cell
        // state and queries the repository. enableButtons leaves all 100 buttons enabled at the
        // end of construction.
        saveLettersIfEmpty();
        enableButtons();
        setupLinks();
    }

    /**
     * Builds the 14 tiles for this board and, for each one, collects its run of cells, picks one
     * cell from the run, and calls setupCell on that cell with the tile's question number, a
     * drawable from AppConfig, and the whole run. It then records which chosen cells are still
     * incomplete.
     */
    private void setupLinks() {
        crossData.tiles = new ArrayList<>();
        // Each Tile carries a start label, a direction key and a question number. The numbers run
        // from 840 to 853 in list order, so the list position also fixes the question number. Cell
        // 20 starts both a right tile (840) and a down tile (848).
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 20, crossData.rightKey, 840));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 36, crossData.rightKey, 841));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 50, crossData.rightKey, 842));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 56, crossData.rightKey, 843));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 70, crossData.rightKey, 844));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 75, crossData.rightKey, 845));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 90, crossData.rightKey, 846));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 96, crossData.rightKey, 847));

        // These six tiles use downKey, where the eight above use rightKey. collectLetters matches
        // the tile's text against "right" and "down".
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 20, crossData.downKey, 848));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 38, crossData.downKey, 849));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 16, crossData.downKey, 850));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 54, crossData.downKey, 851));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 23, crossData.downKey, 852));
        crossData.tiles.add(crossData.new Tile("lettre_data_cross_" + 51, crossData.downKey, 853));


        // linkList and crossData.tiles now refer to the same list, so a change made through either
        // name shows through the other.
        linkList = crossData.tiles;
        for (BoardOptionsA.Tile link : linkList) {
            String lettreButton = link.label;
            String direction = link.text;
            // The tile index serves both as the lookup for the answer length in collectLetters and
            // as the number handed to setupCell.
            Integer QuestionLadderNumber = link.index;
            ArrayList<CrossLetterCell> newCheckedLetter = new ArrayList<>();
            // The run follows the tile's direction from its start cell, and its length equals the
            // answer length of the question with this number.
            ArrayList<CrossLetterCell> link_letters = collectLetters(lettreButton, direction, QuestionLadderNumber);
            // The cell chosen here depends on the current animate state of the cells around each
            // member of the run. See pickStartLetter for the preference order.
            CrossLetterCell newLetter = pickStartLetter(link_letters);
            // The chosen cell receives the full run along with the question number, so that one
            // cell carries the data for the whole word.
            newLetter.setupCell(QuestionLadderNumber, AppConfig.getButtonLetterRes11(), link_letters);
            // Added in tile order, with one entry per tile. checkFinished counts these entries,
            // not distinct cells.
            chosenLetters.add(newLetter);
        }
        // Must run before checkFinished, which counts only cells in allLetters.
        addToAllLetters(chosenLetters);
        checkFinished();
    }

    /**
     * Seeds one database row per cell, but only when reading the letter rows returns none. Once
     * seeded, later constructions leave the rows as they are.
     */
    private void saveLettersIfEmpty() {
        dataManager.database.getLettreData();
        // A non-empty result skips seeding entirely, even when it holds fewer than 100 rows.
        if (dataManager.database.getLettreData().size() == 0) {
            for (String key : letterMap.keySet()) {
                // The key set yields the 100 keys in order 1 to 100, each written with the same
                // fixed values.
                storage.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables the button of every one of the 100 cells, which blocks all further taps on the
     * board until enableButtons runs again.
     */
    @Override
    public final void onWordFound() {
        for (int h = 1; h <= 100; h++) {
            letterMap.get("lettre_data_cross_" + h).button.setEnabled(false);
        }
    }

    /**
     * Enables the button of every one of the 100 cells. Called once near the end of construction.
     */
    private void enableButtons() {
        for (int h = 1; h <= 100; h++) {
            letterMap.get("lettre_data_cross_" + h).button.setEnabled(true);
        }
    }

    /**
     * Despite its parameter list, this places nothing on the grid itself. It packs the question
     * number, the answer positions and strings, and the remaining values into extras, then opens
     * Level_Ladder_online for a result.
     */
    @Override
    public final void setWordOnGrid(Integer QuestionLadderNumber, ArrayList<Integer> answersPositionsInCarteCross, ArrayList<String> answersInCarteCross, Integer time_cheat_carte_cross, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        // The intent is built from the activity cast, so this method also requires that the
        // context is a Carte_Cross_Question.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", QuestionLadderNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", answersPositionsInCarteCross);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", answersInCarteCross);
        // The value sent is whatever checkFinished set during construction. It is not recomputed
        // here, so a change in completion after construction is not reflected.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswerFlag);
        intent.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        intent.putExtra("name_principal_button", name_principal_button);
        intent.putExtra("facebook_carte_cross", facebook_carte_cross);
        intent.putExtra("twitter_carte_cross", twitter_carte_cross);
        // The launch uses the activity's questionRequestCode, so the reply arrives in that
        // activity's onActivityResult tagged with that code.
        intent.putExtra("unity_carte_cross", unity_carte_cross);
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Copies each chosen cell into allLetters, keeping both order and duplicates. Calling it twice
     * would add every cell twice.
     */
    private void addToAllLetters(ArrayList<CrossLetterCell> chosenLetters) {
        for (CrossLetterCell letter : chosenLetters) {
            allLetters.add(letter);
        }
    }

    /**
     * Counts entries in allLetters whose complete field is false. An entry that appears twice is
     * counted twice.
     */
    private void checkFinished() {
        for (CrossLetterCell letter : allLetters) {
            if (!letter.complete) {
                remainingCount++;
            }
        }

        // With 14 entries and 13 of them complete, the count is 1 and the flag is set. With 12
        // complete, the count is 2 and the flag stays false. A count of 0 also sets it.
        if (remainingCount <= 1) {
            finalAnswerFlag = true;
        }
    }

    /**
     * Reloads questionList from the repository for the given question number, keeps the first
     * question as selectedQuestion, and returns the length of its answer. An empty result makes
     * get(0) throw IndexOutOfBoundsException.
     */
    private Integer getWordLength(Integer QuestionLadderNumber) {
        questionList = new ArrayList<>();
        questionList = dataManager.getQuestionsByLadder(QuestionLadderNumber);
        selectedQuestion = questionList.get(0);
        // The length is the character count of the answer string, and this count sets how many
        // cells a tile's run covers.
        wordLength = (selectedQuestion.answer).length();
        return wordLength;
    }

    /**
     * Finds the first cell whose answer equals the tile label, then walks from it in the tile's
     * direction for as many cells as the question's answer is long. The cells are returned in walk
     * order, so the start cell is always first.
     */
    private ArrayList<CrossLetterCell> collectLetters(String lettreButton, String direction, Integer QuestionLadderNumber) {
        ArrayList<CrossLetterCell> link_letters = new ArrayList<>();
        Integer number_of_letter = 0;
        // Scans from 1 upward and stops at the first match. If no cell matches, number_of_letter
        // stays 0, and the walk then asks letterMap for keys it does not hold, adding null entries
        // to the run.
        for (int i = 1; i <= 100; i++) {
            if (lettreButton.equals(letterMap.get("lettre_data_cross_" + i).answer)) {
                number_of_letter = i;
                break;
            }
        }
        // For "right" the index decreases by one per step. Start 20 with length 4 gives cells 20,
        // 19, 18, 17.
        if (direction.equals(directionRight)) {
            // getWordLength sits in the loop condition, so it queries the repository on every
            // test. A length-4 word is tested five times. Nothing here limits the walk to one row.
            for (int l = number_of_letter; l >= number_of_letter + 1 - getWordLength(QuestionLadderNumber); l--) {
                link_letters.add(letterMap.get("lettre_data_cross_" + l));
            }
        } else if (direction.equals(directionDown)) {
            // For "down" the index grows by 10 per step, with the last cell at start + (length -
            // 1) * 10. Start 16 with length 3 gives 16, 26, 36. The condition again calls
            // getWordLength on every test.
            for (int r = number_of_letter; r <= number_of_letter + ((getWordLength(QuestionLadderNumber) - 1) * 10); r = r + 10) {
                link_letters.add(letterMap.get("lettre_data_cross_" + r));
            }

        }
        // The run is empty when the direction is neither "right" nor "down".
        return link_letters;

    }

    /**
     * Chooses one cell from a run by how many active neighbours it has. First choice is a cell
     * with exactly one active neighbour. Second choice is a cell whose two active neighbours lie
     * on opposite sides. Otherwise it takes the run's start cell. Candidates are scanned in
     * reversed run order.
     */
    private CrossLetterCell pickStartLetter(ArrayList<CrossLetterCell> link_letters) {
        ArrayList<CrossLetterCell> link_letterlist = new ArrayList<>();
        CrossLetterCell bestletter = null;


        for (CrossLetterCell letter : link_letters) {
            link_letterlist.add(letter);
        }
        // Reversing means the start cell of the run is scanned last. Because later hits overwrite
        // earlier ones, a match nearer the start of the run wins.
        Collections.reverse(link_letterlist);

        // Prefer the last letter that has exactly one active neighbour
        for (CrossLetterCell cell : link_letterlist) {
            for (int h = 1; h <= 100; h++) {
                // This matches any cell whose answer equals the candidate's answer, not only the
                // candidate itself. The neighbours counted are those of the matching h.
                if ((letterMap.get("lettre_data_cross_" + h).answer).equals(cell.answer)) {
                    Integer left = h - 1, right = h + 1, top = h - 10, bottom = h + 10;
                    ArrayList<Integer> positionCommon = new ArrayList<>();
                    // The neighbours are gathered with the same edge rules as the delayed block,
                    // but only active ones are kept, in the order left, right, top, bottom.
                    if (left > 0 && left <= 100 && h % 10 != 1 && letterMap.get("lettre_data_cross_" + left).animate) {
                        positionCommon.add(left);
                    }
                    if (right > 0 && right <= 100 && h % 10 != 0 && letterMap.get("lettre_data_cross_" + right).animate) {
                        positionCommon.add(right);
                    }
                    if (top > 0 && top <= 100 && letterMap.get("lettre_data_cross_" + top).animate) {
                        positionCommon.add(top);
                    }
                    if (bottom > 0 && bottom <= 100 && letterMap.get("lettre_data_cross_" + bottom).animate) {
                        positionCommon.add(bottom);
                    }
                    // The break inside case 1 leaves only the switch. Sizes other than 1 fall
                    // through without setting anything.
                    if (positionCommon.size() > 0) {
                        switch (positionCommon.size()) {
                            case 1:
                                bestletter = cell;
                                if (bestletter != null) {
                                    break;
                                }
                        }
                    }
                    // This break leaves only the h loop; the loop over candidates keeps going.
                    // Once bestletter is set, each later candidate is checked only at its first
                    // matching h, and it replaces bestletter if that h has exactly one active
                    // neighbour. With run [16, 26, 36] reversed to [36, 26, 16], where 36 and 16
                    // both qualify, 36 is set first and 16 then replaces it.
                    if (bestletter != null) {
                        break;
                    }

                }
            }
        }
        // Otherwise take the last letter whose two active neighbours lie on opposite sides
        if (bestletter == null) {
            // Reached only when the first pass found nothing. The first pass scanned every
            // matching h with bestletter still null, so none of these has exactly one active
            // neighbour.
            for (CrossLetterCell cell : link_letterlist) {
                for (int h = 1; h <= 100; h++) {
                    if ((letterMap.get("lettre_data_cross_" + h).answer).equals(cell.answer)) {
                        Integer left = h - 1, right = h + 1, top = h - 10, bottom = h + 10;
                        ArrayList<Integer> positionCommon = new ArrayList<>();
                        if (left > 0 && left <= 100 && h % 10 != 1 && letterMap.get("lettre_data_cross_" + left).animate) {
                            positionCommon.add(left);
                        }
                        if (right > 0 && right <= 100 && h % 10 != 0 && letterMap.get("lettre_data_cross_" + right).animate) {
                            positionCommon.add(right);
                        }
                        if (top > 0 && top <= 100 && letterMap.get("lettre_data_cross_" + top).animate) {
                            positionCommon.add(top);
                        }
                        if (bottom > 0 && bottom <= 100 && letterMap.get("lettre_data_cross_" + bottom).animate) {
                            positionCommon.add(bottom);
                        }
                        if (positionCommon.size() > 0) {
                            switch (positionCommon.size()) {
                                // Case 1 has no break and falls through to case 2. Because the
                                // first pass has ruled out a count of one, only a count of exactly
                                // two reaches the test below. Cells with three or four active
                                // neighbours are never chosen here.
                                case 1:
                                case 2:
                                    // Given the order left, right, top, bottom, an opposite pair
                                    // differs by 2 (left and right) or by 20 (top and bottom). For
                                    // h=45, active [44, 46] gives -2 and [35, 55] gives -20, and
                                    // both are chosen. [44, 35] gives 9 and is not chosen.
                                    if ((positionCommon.get(0) - positionCommon.get(1)) == 2 || (positionCommon.get(0) - positionCommon.get(1)) == -2 || (positionCommon.get(0) - positionCommon.get(1)) == 20 || (positionCommon.get(0) - positionCommon.get(1)) == -20) {
                                        bestletter = cell;
                                        if (bestletter != null) {
                                            break;
                                        }
                                    }
                            }
                        }
                        // As in the first pass, this leaves only the h loop, so later candidates
                        // can still replace the choice. Once set, each later candidate is checked
                        // only at its first matching h.
                        if (bestletter != null) {
                            break;
                        }

                    }
                }
            }
        }

        // Neither pass found a cell, which happens for example when every candidate has no active
        // neighbours or has three or more.
        if (bestletter == null) {

            // The last element of the reversed list is the first element of the run, which is the
            // tile's start cell. For [16, 26, 36] that is 16. An empty run makes this get(-1)
            // throw IndexOutOfBoundsException.
            bestletter = link_letterlist.get(link_letterlist.size() - 1);

        }

        // Never null on return when the run is non-empty, since the fallback above always assigns
        // a cell.
        return bestletter;
    }
}
