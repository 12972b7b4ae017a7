/*
 * Builds one 10 by 10 crossword grid on a Carte_Cross_Question_Vs screen and passes player actions
 * on to its cells. The constructor binds 100 buttons to LetterCell2 objects stored in cellMap
 * under "lettre_data_cross_1" to "lettre_data_cross_100". It then seeds storage when the word
 * database is empty, enables every button and places 14 words. For each word, collectCells gathers
 * its cells from the anchor, the direction and the length of the first stored answer for its id,
 * and pickCell chooses one of those cells by counting neighbours whose animate flag is set; that
 * cell receives the word through setupGrid. A delayed Handler pass later sets hinted on cells with
 * suitable animate neighbours, and countUnfilled derives allCorrect from the complete flags of the
 * placed cells.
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
 * Only usable once the constructor has run to its end, because update, showBonus, markFound,
 * markMissed and markSolved all look cells up in cellMap, which the constructor fills with all 100
 * entries.
 */
public final class CrossLevel90 implements CrossLevel {
    
    /**
     * Holds the screen passed to the constructor. Every use casts it to Carte_Cross_Question_Vs,
     * so any other Context fails with ClassCastException at the first cast.
     */
    Context context;
    /**
     * Replaced on every wordLength call with the rows getQuestionsByLadder returns for the
     * requested id; only the first element is ever read.
     */
    ArrayList<Question> wordList;
    /**
     * The first row fetched by the latest wordLength call. After placeWords it holds the row for
     * the last length lookup made, which belongs to the last placement walked.
     */
    Question currentWord;
    /**
     * Supplies the flag value passed to each cell in the constructor and owns the placements list
     * that placeWords rebuilds from scratch.
     */
    public CrosswordBoardOne gridData;
    /**
     * Read in initStorage to see whether any letter rows exist, and in wordLength to fetch the
     * stored answers for a word id.
     */
    ProfileRepository wordStore;
    /**
     * Used only to insert the initial row for each cell key when the word store reports no rows at
     * all.
     */
    CrossDatabase store;
    /**
     * Last length computed by wordLength, in characters of the answer. collectCells recomputes it
     * on every loop test, so it ends holding the length for the last placement walked.
     */
    public Integer wordLength;
    /**
     * These two strings are compared with placement.direction in collectCells. A placement whose
     * direction matches neither one collects no cells.
     */
    String directionRight = "right";
    /**
     * The placements carry gridData's own direction strings, so a placement only collects cells if
     * gridData.directionRight and gridData.directionDown hold these same two values.
     */
    String directionDown = "down";
    /**
     * Assigned in placeWords to the same list object as gridData.placements, not a copy, so both
     * fields see the same 14 entries.
     */
    public ArrayList<CrosswordBoardOne.LetterPlacement> placements = new ArrayList<>();
    /**
     * Holds the cell picked for each placement, in placement order. It is copied into filledCells
     * once all words are placed.
     */
    ArrayList<LetterCell2> placedCells =  new ArrayList<>();
    /**
     * Maps each key to its LetterCell2. The number in the key is the grid index as the neighbour
     * tests treat it: cell n sits in zero-based row (n-1)/10 and column (n-1)%10, so cell 17 is
     * row 1, column 6.
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();
    /**
     * Receives the selected cell of every placement through addToFilled, in placement order;
     * countUnfilled reads it once.
     */
    ArrayList<LetterCell2> filledCells = new ArrayList<>();
    /**
     * Set once in the constructor by countUnfilled and sent as an extra by openQuestion.
     */
    Boolean allCorrect = false;
    /**
     * Number of cells in filledCells whose complete flag was false when countUnfilled ran. With 14
     * placed cells of which 12 are complete this is 2, which leaves allCorrect false.
     */
    Integer unfilledCount = 0;

    /**
     * One field per view id btn_lettre_1 to btn_lettre_100. Each is handed to the LetterCell2 of
     * the same number, and after the constructor it is reached only through that cell's button
     * field.
     */
    private Button lettreButton1, lettreButton2, lettreButton3, lettreButton4, lettreButton5, lettreButton6, lettreButton7, lettreButton8, lettreButton9, lettreButton10, lettreButton11, lettreButton12, lettreButton13, lettreButton14, lettreButton15, lettreButton16, lettreButton17, lettreButton18, lettreButton19, lettreButton20, lettreButton21, lettreButton22, lettreButton23, lettreButton24, lettreButton25, lettreButton26, lettreButton27, lettreButton28, lettreButton29, lettreButton30, lettreButton31, lettreButton32, lettreButton33, lettreButton34, lettreButton35, lettreButton36, lettreButton37, lettreButton38, lettreButton39, lettreButton40, lettreButton41, lettreButton42, lettreButton43, lettreButton44, lettreButton45, lettreButton46, lettreButton47, lettreButton48, lettreButton49, lettreButton50, lettreButton51, lettreButton52, lettreButton53, lettreButton54, lettreButton55, lettreButton56, lettreButton57, lettreButton58, lettreButton59, lettreButton60, lettreButton61, lettreButton62, lettreButton63, lettreButton64, lettreButton65, lettreButton66, lettreButton67, lettreButton68, lettreButton69, lettreButton70, lettreButton71, lettreButton72, lettreButton73, lettreButton74, lettreButton75, lettreButton76, lettreButton77, lettreButton78, lettreButton79, lettreButton80, lettreButton81, lettreButton82, lettreButton83, lettreButton84, lettreButton85, lettreButton86, lettreButton87, lettreButton88, lettreButton89, lettreButton90, lettreButton91, lettreButton92, lettreButton93, lettreButton94, lettreButton95, lettreButton96, lettreButton97, lettreButton98, lettreButton99, lettreButton100;

    /**
     * The 100 cells, each also stored in cellMap under the key with its own number. Every method
     * after the constructor reaches them through cellMap, not through these fields.
     */
    private LetterCell2 lettreData1,  lettreData2,  lettreData3, lettreData4, lettreData5, lettreData6, lettreData7, lettreData8, lettreData9, lettreData10, lettreData11, lettreData12, lettreData13, lettreData14, lettreData15, lettreData16, lettreData17, lettreData18, lettreData19, lettreData20, lettreData21, lettreData22, lettreData23, lettreData24, lettreData25, lettreData26, lettreData27, lettreData28, lettreData29, lettreData30, lettreData31, lettreData32, lettreData33, lettreData34, lettreData35, lettreData36, lettreData37, lettreData38, lettreData39, lettreData40, lettreData41, lettreData42, lettreData43, lettreData44, lettreData45, lettreData46, lettreData47, lettreData48, lettreData49, lettreData50, lettreData51, lettreData52, lettreData53, lettreData54, lettreData55, lettreData56, lettreData57, lettreData58, lettreData59, lettreData60, lettreData61, lettreData62, lettreData63, lettreData64, lettreData65, lettreData66, lettreData67, lettreData68, lettreData69, lettreData70, lettreData71, lettreData72, lettreData73, lettreData74, lettreData75, lettreData76, lettreData77, lettreData78, lettreData79, lettreData80, lettreData81, lettreData82, lettreData83, lettreData84, lettreData85, lettreData86, lettreData87, lettreData88, lettreData89, lettreData90, lettreData91, lettreData92, lettreData93, lettreData94, lettreData95, lettreData96, lettreData97, lettreData98, lettreData99, lettreData100;

    /**
     * context must be a Carte_Cross_Question_Vs that already has the 100 letter buttons in its
     * layout. Every cast and findViewById below depends on that.
     */
    public CrossLevel90(Context context) {
        // Compares the running package name with a fixed value. On any mismatch getBytes is called
        // on a null String, which throws NullPointerException and ends construction before any
        // field is set.
        if((((Carte_Cross_Question_Vs)context).getPackageName()).compareTo("com.lantatia.wasla2019") != 0) {
            String test = null;
            test.getBytes();
            return;
        }
        // Stored before every later step, because each cast and lookup below reads this.context
        // rather than the parameter.
        this.context = context;

        // Both repositories are created here because initStorage, at the end of the constructor,
        // needs them.
        store = new CrossDatabase((Carte_Cross_Question_Vs) this.context);
        wordStore = new ProfileRepository((Carte_Cross_Question_Vs) this.context);
        // Must exist before the cells are built, since each LetterCell2 is given one of its flag
        // fields.
        gridData = new CrosswordBoardOne();

        // findViewById returns null when the id is not in the current layout. The cell would then
        // hold a null button, and the setEnabled loops in enableCells and update would throw.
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

        // Each cell gets the key it is stored under in cellMap, its button, and the matching
        // cellValue from gridData. The number in the key, the button and the value must all agree.
        lettreData1 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_1", lettreButton1, gridData.flag1);
        lettreData2 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_2", lettreButton2, gridData.flag2);
        lettreData3 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_3", lettreButton3,gridData.flag3);
        lettreData4 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_4", lettreButton4, gridData.flag4);
        lettreData5 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_5", lettreButton5, gridData.flag5);
        lettreData6 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_6", lettreButton6, gridData.flag6);
        lettreData7 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_7", lettreButton7, gridData.flag7);
        lettreData8 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_8", lettreButton8, gridData.flag8);
        lettreData9 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_9", lettreButton9, gridData.flag9);
        lettreData10 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_10", lettreButton10, gridData.flag10);
        lettreData11 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_11", lettreButton11, gridData.flag11);
        lettreData12 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_12", lettreButton12, gridData.flag12);
        lettreData13 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_13", lettreButton13,gridData.flag13);
        lettreData14 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_14", lettreButton14, gridData.flag14);
        lettreData15 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_15", lettreButton15, gridData.flag15);
        lettreData16 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_16", lettreButton16, gridData.flag16);
        lettreData17 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_17", lettreButton17, gridData.flag17);
        lettreData18 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_18", lettreButton18, gridData.flag18);
        lettreData19 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_19", lettreButton19, gridData.flag19);
        lettreData20 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_20", lettreButton20, gridData.flag20);
        lettreData21 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_21", lettreButton21, gridData.flag21);
        lettreData22 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_22", lettreButton22, gridData.flag22);
        lettreData23 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_23", lettreButton23, gridData.flag23);
        lettreData24 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_24", lettreButton24, gridData.flag24);
        lettreData25 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_25", lettreButton25, gridData.flag25);
        lettreData26 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_26", lettreButton26, gridData.flag26);
        lettreData27 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_27", lettreButton27, gridData.flag27);
        lettreData28 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_28", lettreButton28, gridData.flag28);
        lettreData29 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_29", lettreButton29, gridData.flag29);
        lettreData30 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_30", lettreButton30, gridData.flag30);
        lettreData31 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_31", lettreButton31, gridData.flag31);
        lettreData32 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_32", lettreButton32, gridData.flag32);
        lettreData33 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_33", lettreButton33, gridData.flag33);
        lettreData34 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_34", lettreButton34, gridData.flag34);
        lettreData35 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_35", lettreButton35, gridData.flag35);
        lettreData36 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_36", lettreButton36, gridData.flag36);
        lettreData37 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_37", lettreButton37,gridData.flag37);
        lettreData38 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_38", lettreButton38, gridData.flag38);
        lettreData39 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_39", lettreButton39, gridData.flag39);
        lettreData40 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_40", lettreButton40, gridData.flag40);
        lettreData41 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_41", lettreButton41, gridData.flag41);
        lettreData42 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_42", lettreButton42, gridData.flag42);
        lettreData43 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_43", lettreButton43, gridData.flag43);
        lettreData44 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_44", lettreButton44, gridData.flag44);
        lettreData45 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_45", lettreButton45, gridData.flag45);
        lettreData46 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_46", lettreButton46, gridData.flag46);
        lettreData47 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_47", lettreButton47, gridData.flag47);
        lettreData48 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_48", lettreButton48, gridData.flag48);
        lettreData49 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_49", lettreButton49, gridData.flag49);
        lettreData50 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_50", lettreButton50, gridData.flag50);
        lettreData51 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_51", lettreButton51, gridData.flag51);
        lettreData52 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_52", lettreButton52, gridData.flag52);
        lettreData53 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_53", lettreButton53, gridData.flag53);
        lettreData54 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_54", lettreButton54, gridData.flag54);
        lettreData55 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_55", lettreButton55, gridData.flag55);
        lettreData56 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_56", lettreButton56, gridData.flag56);
        lettreData57 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_57", lettreButton57,gridData.flag57);
        lettreData58 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_58", lettreButton58, gridData.flag58);
        lettreData59 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_59", lettreButton59, gridData.flag59);
        lettreData60 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_60", lettreButton60, gridData.flag60);
        lettreData61 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_61", lettreButton61, gridData.flag61);
        lettreData62 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_62", lettreButton62, gridData.flag62);
        lettreData63 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_63", lettreButton63, gridData.flag63);
        lettreData64 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_64", lettreButton64, gridData.flag64);
        lettreData65 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_65", lettreButton65, gridData.flag65);
        lettreData66 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_66", lettreButton66, gridData.flag66);
        lettreData67 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_67", lettreButton67, gridData.flag67);
        lettreData68 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_68", lettreButton68, gridData.flag68);
        lettreData69 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_69", lettreButton69, gridData.flag69);
        lettreData70 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_70", lettreButton70, gridData.flag70);
        lettreData71 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_71", lettreButton71, gridData.flag71);
        lettreData72 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_72", lettreButton72, gridData.flag72);
        lettreData73 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_73", lettreButton73, gridData.flag73);
        lettreData74 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_74", lettreButton74, gridData.flag74);
        lettreData75 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_75", lettreButton75, gridData.flag75);
        lettreData76 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_76", lettreButton76, gridData.flag76);
        lettreData77 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_77", lettreButton77, gridData.flag77);
        lettreData78 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_78", lettreButton78, gridData.flag78);
        lettreData79 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_79", lettreButton79, gridData.flag79);
        lettreData80 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_80", lettreButton80, gridData.flag80);
        lettreData81 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_81", lettreButton81, gridData.flag81);
        lettreData82 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_82", lettreButton82, gridData.flag82);
        lettreData83 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_83", lettreButton83,gridData.flag83);
        lettreData84 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_84", lettreButton84, gridData.flag84);
        lettreData85 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_85", lettreButton85, gridData.flag85);
        lettreData86 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_86", lettreButton86, gridData.flag86);
        lettreData87 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_87", lettreButton87, gridData.flag87);
        lettreData88 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_88", lettreButton88, gridData.flag88);
        lettreData89 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_89", lettreButton89, gridData.flag89);
        lettreData90 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_90", lettreButton90, gridData.flag90);
        lettreData91 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_91", lettreButton91, gridData.flag91);
        lettreData92 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_92", lettreButton92, gridData.flag92);
        lettreData93 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_93", lettreButton93, gridData.flag93);
        lettreData94 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_94", lettreButton94, gridData.flag94);
        lettreData95 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_95", lettreButton95, gridData.flag95);
        lettreData96 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_96", lettreButton96, gridData.flag96);
        lettreData97 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_97", lettreButton97, gridData.flag97);
        lettreData98 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_98", lettreButton98, gridData.flag98);
        lettreData99 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_99", lettreButton99, gridData.flag99);
        // The last cell closes the set of 100 that every loop bounded by 1 and 100 expects. Adding
        // or removing cells means changing each of those bounds.
        lettreData100 = new LetterCell2((Carte_Cross_Question_Vs) this.context, "lettre_data_cross_100", lettreButton100, gridData.flag100);

        // The posted pass cannot run before this constructor returns on the same thread, so it
        // sees the cellMap entries added below and the isLetter flags set while the words are
        // placed. The 500 ms delay pushes it further back.
        new Handler().postDelayed(new Runnable() {public void run() {
            // new Handler() with no Looper argument binds to the calling thread's Looper, so the
            // constructor must run on a thread that has one, normally the main thread, where
            // button views may be touched.
            Integer up, down, left, right;
            // Cells are numbered 1 to 100 in rows of ten, so i-1 and i+1 are the horizontal
            // neighbours and i-10 and i+10 are the vertical ones. Neighbours are only kept if they
            // fall within 1 to 100, and i-1 and i+1 only if they are in the row of i.
            for(int i=1; i  <= 100; i++){
                // Example: for i = 10, left is 9 and down is 20. Right (11) is dropped because 10
                // % 10 is 0, and up (0) is below 1, so neighbours is [9, 20].
                left = i-1; right = i+1;
                up = i-10; down = i+10;
                ArrayList<Integer> neighbours = new ArrayList<>();

                // i % 10 == 1 marks the first column (1, 11, ..., 91) and i % 10 == 0 marks the
                // last column (10, 20, ..., 100). These tests keep a left or right neighbour from
                // wrapping into the adjacent row.
                if (left > 0 && left <= 100 && i % 10 != 1) {neighbours.add(left);}
                if (right > 0 && right <= 100 && i % 10 != 0) {neighbours.add(right);}
                // Up and down need only the range test: in the first row up is i-10, which is 0 or
                // less, and in the last row down is above 100.
                if (up > 0 && up <= 100) {neighbours.add(up);}
                if (down > 0 && down <= 100) {neighbours.add(down);}

                // check edges
                if(neighbours.size() >= 2) {
                    // A letter cell gets isEdge when two neighbours that sit next to each other in
                    // the list are both letters. The list is in left, right, up, down order, and
                    // the pair check wraps from the last entry back to the first; with four, left
                    // and up, and right and down, are also tested. This pass only ever sets isEdge
                    // to true and never clears it.
                    switch (neighbours.size()) {
                        // Only the four corners have two neighbours. For example, cell 1 has [2,
                        // 11] and cell 100 has [99, 90].
                        case 2:
                            // In every branch, cell i is marked only when its own animate flag is
                            // true; a cell without it keeps whatever hinted value it had.
                            if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + i).animate) {
                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                            }
                            break;
                        // The non-corner border cells have three neighbours. For example, cell 5
                        // has [4, 6, 15], so the pairs tested are 4 and 6, then 6 and 15, then 15
                        // and 4.
                        case 3:
                            if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                // In cases 3 and 4 the first pair that matches wins. If cell i
                                // lacks animate there, the later pairs are skipped, which gives
                                // the same outcome because they all require it too.
                                if (cellMap.get("lettre_data_cross_" + i).animate) {cellMap.get("lettre_data_cross_" + i).hinted = true;}
                            } else if (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {cellMap.get("lettre_data_cross_" + i).hinted = true;}
                            } else if (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + i).animate) {
                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                            }
                            break;
                        // Interior cells have four neighbours. For example, cell 45 has [44, 46,
                        // 35, 55]: the first four tests pair left-right, right-up, up-down and
                        // down-left, and the fifth tries left with up, then right with down.
                        case 4:
                            if (cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {cellMap.get("lettre_data_cross_" + i).hinted = true;}
                            } else if (cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {cellMap.get("lettre_data_cross_" + i).hinted = true;}
                            } else if (cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {cellMap.get("lettre_data_cross_" + i).hinted = true;}
                            } else if (cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + i).animate) {
                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                            } else if ((cellMap.get("lettre_data_cross_" + neighbours.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(2)).animate
                                    || cellMap.get("lettre_data_cross_" + neighbours.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + neighbours.get(3)).animate)
                                    && cellMap.get("lettre_data_cross_" + i).animate) {
                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                            }
                            break;
                        default:
                            break;
                    }
                }



            }
        }}, 500);

        // Keys run from "lettre_data_cross_1" to "lettre_data_cross_100". Every loop in this class
        // builds the same string from an index, so the format must stay the same.
        cellMap.put("lettre_data_cross_1", lettreData1);
        cellMap.put("lettre_data_cross_2", lettreData2);
        cellMap.put("lettre_data_cross_3", lettreData3);
        cellMap.put("lettre_data_cross_4", lettreData4);
        cellMap.put("lettre_data_cross_5", lettreData5);
        cellMap.put("lettre_data_cross_6", lettreData6);
        cellMap.put("lettre_data_cross_7", lettreData7);
        cellMap.put("lettre_data_cross_8", lettreData8);
        cellMap.put("lettre_data_cross_9", lettreData9);
        cellMap.put("lettre_data_cross_10", lettreData10);
        cellMap.put("lettre_data_cross_11", lettreData11);
        cellMap.put("lettre_data_cross_12", lettreData12);
        cellMap.put("lettre_data_cross_13", lettreData13);
        cellMap.put("lettre_data_cross_14", lettreData14);
        cellMap.put("lettre_data_cross_15", lettreData15);
        cellMap.put("lettre_data_cross_16", lettreData16);
        cellMap.put("lettre_data_cross_17", lettreData17);
        cellMap.put("lettre_data_cross_18", lettreData18);
        cellMap.put("lettre_data_cross_19", lettreData19);
        cellMap.put("lettre_data_cross_20", lettreData20);
        cellMap.put("lettre_data_cross_21", lettreData21);
        cellMap.put("lettre_data_cross_22", lettreData22);
        cellMap.put("lettre_data_cross_23", lettreData23);
        cellMap.put("lettre_data_cross_24", lettreData24);
        cellMap.put("lettre_data_cross_25", lettreData25);
        cellMap.put("lettre_data_cross_26", lettreData26);
        cellMap.put("lettre_data_cross_27", lettreData27);
        cellMap.put("lettre_data_cross_28", lettreData28);
        cellMap.put("lettre_data_cross_29", lettreData29);
        cellMap.put("lettre_data_cross_30", lettreData30);
        cellMap.put("lettre_data_cross_31", lettreData31);
        cellMap.put("lettre_data_cross_32", lettreData32);
        cellMap.put("lettre_data_cross_33", lettreData33);
        cellMap.put("lettre_data_cross_34", lettreData34);
        cellMap.put("lettre_data_cross_35", lettreData35);
        cellMap.put("lettre_data_cross_36", lettreData36);
        cellMap.put("lettre_data_cross_37", lettreData37);
        cellMap.put("lettre_data_cross_38", lettreData38);
        cellMap.put("lettre_data_cross_39", lettreData39);
        cellMap.put("lettre_data_cross_40", lettreData40);
        cellMap.put("lettre_data_cross_41", lettreData41);
        cellMap.put("lettre_data_cross_42", lettreData42);
        cellMap.put("lettre_data_cross_43", lettreData43);
        cellMap.put("lettre_data_cross_44", lettreData44);
        cellMap.put("lettre_data_cross_45", lettreData45);
        cellMap.put("lettre_data_cross_46", lettreData46);
        cellMap.put("lettre_data_cross_47", lettreData47);
        cellMap.put("lettre_data_cross_48", lettreData48);
        cellMap.put("lettre_data_cross_49", lettreData49);
        cellMap.put("lettre_data_cross_50", lettreData50);
        cellMap.put("lettre_data_cross_51", lettreData51);
        cellMap.put("lettre_data_cross_52", lettreData52);
        cellMap.put("lettre_data_cross_53", lettreData53);
        cellMap.put("lettre_data_cross_54", lettreData54);
        cellMap.put("lettre_data_cross_55", lettreData55);
        cellMap.put("lettre_data_cross_56", lettreData56);
        cellMap.put("lettre_data_cross_57", lettreData57);
        cellMap.put("lettre_data_cross_58", lettreData58);
        cellMap.put("lettre_data_cross_59", lettreData59);
        cellMap.put("lettre_data_cross_60", lettreData60);
        cellMap.put("lettre_data_cross_61", lettreData61);
        cellMap.put("lettre_data_cross_62", lettreData62);
        cellMap.put("lettre_data_cross_63", lettreData63);
        cellMap.put("lettre_data_cross_64", lettreData64);
        cellMap.put("lettre_data_cross_65", lettreData65);
        cellMap.put("lettre_data_cross_66", lettreData66);
        cellMap.put("lettre_data_cross_67", lettreData67);
        cellMap.put("lettre_data_cross_68", lettreData68);
        cellMap.put("lettre_data_cross_69", lettreData69);
        cellMap.put("lettre_data_cross_70", lettreData70);
        cellMap.put("lettre_data_cross_71", lettreData71);
        cellMap.put("lettre_data_cross_72", lettreData72);
        cellMap.put("lettre_data_cross_73", lettreData73);
        cellMap.put("lettre_data_cross_74", lettreData74);
        cellMap.put("lettre_data_cross_75", lettreData75);
        cellMap.put("lettre_data_cross_76", lettreData76);
        cellMap.put("lettre_data_cross_77", lettreData77);
        cellMap.put("lettre_data_cross_78", lettreData78);
        cellMap.put("lettre_data_cross_79", lettreData79);
        cellMap.put("lettre_data_cross_80", lettreData80);
        cellMap.put("lettre_data_cross_81", lettreData81);
        cellMap.put("lettre_data_cross_82", lettreData82);
        cellMap.put("lettre_data_cross_83", lettreData83);
        cellMap.put("lettre_data_cross_84", lettreData84);
        cellMap.put("lettre_data_cross_85", lettreData85);
        cellMap.put("lettre_data_cross_86", lettreData86);
        cellMap.put("lettre_data_cross_87", lettreData87);
        cellMap.put("lettre_data_cross_88", lettreData88);
        cellMap.put("lettre_data_cross_89", lettreData89);
        cellMap.put("lettre_data_cross_90", lettreData90);
        cellMap.put("lettre_data_cross_91", lettreData91);
        cellMap.put("lettre_data_cross_92", lettreData92);
        cellMap.put("lettre_data_cross_93", lettreData93);
        cellMap.put("lettre_data_cross_94", lettreData94);
        cellMap.put("lettre_data_cross_95", lettreData95);
        cellMap.put("lettre_data_cross_96", lettreData96);
        cellMap.put("lettre_data_cross_97", lettreData97);
        cellMap.put("lettre_data_cross_98", lettreData98);
        cellMap.put("lettre_data_cross_99", lettreData99);
        cellMap.put("lettre_data_cross_100", lettreData100);

        // These three calls run in this order and only after cellMap is complete, since each one
        // reads cellMap. The delayed pass posted above runs after all of them.
        initStorage();
        // All buttons are enabled before placement. update is the only method in this class that
        // disables them again.
        enableCells();
        // placeWords also changes GameSettings. Each new instance therefore adds 14 more to the
        // question count when counting is enabled.
        placeWords();

    }

    /**
     * Fills the grid in one pass and is meant to run once per instance: it replaces
     * gridData.placements, appends to placedCells and filledCells, and countUnfilled adds to
     * unfilledCount.
     */
    private void placeWords() {
        // generate grid
        this.gridData.placements = new ArrayList<>();
        // Each placement gives an anchor cell, a direction and a word id looked up in wordStore.
        // The first seven use firstDirection and the last seven use secondDirection. The loop
        // below handles them in this list order.
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_17", this.gridData.directionRight, 1280));
        // Right placements walk towards lower numbers. Anchor 30 with a 3-letter answer covers 30,
        // 29 and 28.
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_30", this.gridData.directionRight, 1281));
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_35", this.gridData.directionRight, 1282));
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_49", this.gridData.directionRight, 1283));
        // Anchor 68 is also reached by the down word from 48 once that word has at least three
        // letters (48, 58, 68). The same LetterCell2 can therefore appear in two wordCells lists.
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_68", this.gridData.directionRight, 1284));
        // Anchor 90 is in the last column. A right word from it runs 90, 89 and onwards, staying
        // within 81 to 90 as long as its length is at most 10.
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_90", this.gridData.directionRight, 1285));
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_85", this.gridData.directionRight, 1286));
        // From here the placements go down. A word of length n from anchor 19 covers 19, 29 and
        // onwards to 19 + 10(n-1), which must stay at or below 100 or cellMap.get returns null for
        // the cells beyond.
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_19", this.gridData.directionDown, 1287));
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_48", this.gridData.directionDown, 1288));
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_7", this.gridData.directionDown, 1289));
        // Anchor 15 going down with length n ends at 15 + 10(n-1); for n = 4 that is 45.
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_15", this.gridData.directionDown, 1290));
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_13", this.gridData.directionDown, 1291));
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_52", this.gridData.directionDown, 1292));
        // Word ids 1280 to 1293 run in sequence, and each needs at least one stored row for
        // wordLength to succeed.
        this.gridData.placements.add(this.gridData.new LetterPlacement("lettre_data_cross_1", this.gridData.directionDown, 1293));

        // get letters-words placements
        placements =  this.gridData.placements;

        // START LOOP
        for (CrosswordBoardOne.LetterPlacement placement : placements) {
            // value is matched against each cell's letter field in collectCells, and key is
            // matched against the two direction strings there.
            String placeCell = placement.value;
            String placeDirection = placement.key;
            // This holds the placement's wordId, not a length. collectCells turns it into a length
            // through wordLength.
            Integer questionNumber = placement.position;

            ArrayList<LetterCell2> wordCells = new ArrayList<LetterCell2>();;

            // get cells
            wordCells = collectCells(placeCell, placeDirection, questionNumber);

            // pick the cell that carries the word
            LetterCell2 selectedCell = pickCell(wordCells);

            // put words
            selectedCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), wordCells);

            // placedCells keeps placement order, so filledCells, and the order in which
            // countUnfilled checks cells, follow the placement list above.
            placedCells.add(selectedCell);

            // Only the first placement processed becomes the current cell, and only if no current
            // cell is set yet.
            if(!GameSettings.getDataLoaded()) {
                // This class sets dataLoaded to true only after the loop. When the flag starts
                // false, each of the 14 selected cells is passed to addPendingEntry; when it is
                // already true, none is.
                GameSettings.addPendingEntry(selectedCell);
            }

            // With counting enabled, the question count rises by one per placement, 14 in all for
            // this grid.
            if (GameSettings.getCountingEnabled()){
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }

        }
        // This is set only after every placement has had its word put, so readers of GameState see
        // a complete grid.
        GameSettings.setDataLoaded(true);

        // add all last cell to 'placed' list
        addToFilled(placedCells);
        // check if finished
        countUnfilled();

    }

    /**
     * Appends rather than replaces, so each call grows filledCells by every entry of placedCells.
     */
    private void addToFilled(ArrayList<LetterCell2> placedCells) {
        // add last words to reponses list
        for (LetterCell2 cell: placedCells) {
            filledCells.add(cell);
        }
    }

    /**
     * unfilledCount is never reset, so a second call would add to the earlier total. The
     * constructor calls this exactly once.
     */
    private void countUnfilled() {
        // count unfilled cells
        for (LetterCell2 cell: filledCells) {
            // complete is read as it stands once placeWords reaches this point, and later changes
            // do not update unfilledCount or allCorrect. Example: 14 cells with 13 complete give
            // 1, so allCorrect becomes true; an empty filledCells gives 0 and also true.
            if(!cell.complete){
                unfilledCount++;
            }
        }

        // if only one was allCorrect
        if(unfilledCount <= 1){allCorrect = true;}

    }

    /**
     * This runs before placeWords, so every cell key has a stored record before any word is put.
     * The seed loop only runs when the word database returns no rows.
     */
    private void initStorage() {
        wordStore.database.getLettres();
        //if words isn't stored in storage
        if(wordStore.database.getLettres().size() == 0) {
            // cellMap is a LinkedHashMap, so keys come out in insertion order, from cell 1 to cell
            // 100.
            for (String key : cellMap.keySet()) {
                // Every key gets the same initial values. This method only inserts: when rows
                // already exist it writes nothing, so stored cell data is kept.
                store.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons, the reverse of enableCells. Nothing in this class enables them
     * again afterwards.
     */
    @Override
    public void update() {
        // Relies on all 100 keys being in cellMap. A missing key makes get return null and the
        // call throw.
        for(int i=1; i <= 100; i++){
            cellMap.get("lettre_data_cross_"+i).button.setEnabled(false);
        }
    }

    /**
     * Runs before placeWords, so every button is enabled before any word is placed.
     */
    private void enableCells() {
        for(int i=1; i <= 100; i++){
            // The index rebuilds each cellMap key, so every cell is touched, including cells that
            // no word uses.
            cellMap.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * Uses the first word returned for this id, and caches it in currentWord and the wordLength
     * field. An id with no stored words makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer id) {

        wordList = new ArrayList<>();
        // Called from the loop test in collectCells, so one placement of length n queries the
        // store n+1 times for the same id. For example, a 4-letter answer gives 5 calls.
        wordList = wordStore.getQuestionsByLadder(id);
        currentWord = wordList.get(0);
        // Assigns the field and returns the same value. The length counts the answer's chars, so a
        // 6-char answer gives 6.
        return wordLength = currentWord.answer.length();
    }

    /**
     * Called with the question data to show. It builds the Intent for the ladder screen and hands
     * control to it only on the player's turn.
     */
    @Override
    public void showQuestion(Integer numberOfQuestion, ArrayList<Integer> position, ArrayList<String> name, Integer timeCheat, String principalButtonName, Integer retouchFacebook, Integer retouchTwitter, Integer retouchUnity) {

        ((Carte_Cross_Question_Vs) context).regularExit = false;

        // regularExit is cleared before the turn check, so it stays false even when getMyTurn is
        // false and no activity starts.
        Intent i = new Intent(((Carte_Cross_Question_Vs)context), Level_Ladder_online_Vs.class);
        // The extra keys must match the ones the receiving activity reads. allCorrect is sent as
        // it stood after countUnfilled ran in the constructor.
        i.putExtra("numero_of_question_from_catre_cross_online", numberOfQuestion);
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher", name);
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", allCorrect);
        // timeCheat and the three retouch values pass straight through from the caller; nothing
        // here reads or changes them.
        i.putExtra("time_cheat_carte_cross", timeCheat);
        i.putExtra("name_principal_button", principalButtonName);
        i.putExtra("facebook_carte_cross", retouchFacebook);
        i.putExtra("twitter_carte_cross", retouchTwitter);
        i.putExtra("unity_carte_cross", retouchUnity);
        // The activity is started and the grid closed only when GameState allows it, and the start
        // comes before the close.
        if(GameSettings.getMyTurn() ) {
            ((Carte_Cross_Question_Vs) context).startActivity(i);
            ((Carte_Cross_Question_Vs)context).closeActivity();
        }
    }

    /**
     * Runs only when GameSettings allows word flash and a cell key is selected. It then asks that
     * cell to reveal its letters.
     */
    @Override
    public void showBonus() {
        // "lettre_data_cross_i" is not a key in cellMap, so it is filtered out along with null
        // before the lookup. Any other name must be one of the 100 keys.
        if(GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            cellMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /**
     * Completes the selected word through solveAll. Unlike showBonus, it applies no GameSettings
     * check.
     */
    @Override
    public void markFound() {
        // Same guard as revealLetter, but with no GameState permission check.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Asks the selected cell to refreshColors, using the same SelectionState guard as markFound.
     */
    @Override
    public void markMissed() {
        // Same guard as clearLetter.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the cell name as a parameter instead of reading SelectionState, so a caller can target
     * any of the 100 cells directly.
     */
    @Override
    public void markSolved(String name) {
        // Unlike the other handlers, this also rejects an empty name. A non-empty name must be one
        // of the 100 cellMap keys.
        if(name != null && !name.equals("lettre_data_cross_i")&& !name.equals("")) {
            cellMap.get(name).solveAllWithHint();
        }
    }

    /**
     * Returns the cells of a word, starting at the anchor cell. For "right" the indices go down by
     * 1: anchor 17 with length 4 gives 17, 16, 15, 14. For "down" they go up by 10: anchor 7 with
     * length 3 gives 7, 17, 27. Any other direction gives an empty list.
     */
    private ArrayList<LetterCell2> collectCells(String placeCell, String placeDirection, Integer questionNumber) {
        // The default of 0 remains when no cell's letter equals placeCell. The walks then build
        // keys such as lettre_data_cross_0, for which cellMap.get returns null, so the list holds
        // nulls.
        Integer startIndex = 0;

        // collect the cells wordCellList -------------------------------------------------
        ArrayList localList = new ArrayList<LetterCell2>();
        // search for the cell
        for(int y=1; y <= 100; y++){
            // If no cell has this name, i stays 0 and the walk starts from index 0.
            if (placeCell.equals(cellMap.get("lettre_data_cross_" + y).letter)) {
                startIndex = y; break;
            }
        }

        // Right example: anchor 30 with length 3 makes the test d >= 30 + 1 - 3 = 28, so d runs
        // 30, 29, 28.
        if (placeDirection.equals(directionRight)) {
            // The loop condition calls wordLength on every pass, so the store is queried and
            // currentWord and wordLength are overwritten once per collected cell.
            for (int d = startIndex; d >= startIndex + 1 - wordLength(questionNumber); d--) {localList.add(cellMap.get("lettre_data_cross_" + d));}
        } else if (placeDirection.equals(directionDown)) {
            // Down example: the bound is startIndex + 10*(length-1). Anchor 48 with length 5 gives
            // 48 + 40 = 88, so d runs 48, 58, 68, 78, 88.
            for (int d = startIndex; d <= startIndex + 10 *(wordLength(questionNumber)-1); d += 10) {localList.add(cellMap.get("lettre_data_cross_" + d));}
        }


        // For a matched anchor the list length equals the answer length. placeWords passes this
        // same list to both pickCell and setupGrid.
        return localList;
    }

    /**
     * Picks the one cell that carries the word, in three tiers. First choice is a cell with
     * exactly one neighbouring letter. Second choice is a cell whose two letter neighbours sit on
     * opposite sides. Last resort is the word's first cell. wordCellList must not be empty.
     */
    private LetterCell2 pickCell(ArrayList<LetterCell2> wordCellList) {
        // check for real cells
        // check number of intersections
        // check if edge
        // select it

        // reversed copy of the word's cells
        ArrayList<LetterCell2> reversedCells = new ArrayList<LetterCell2>();
        // Reversed so the scans below run from the word's far end back towards the anchor cell.
        for (LetterCell2 c:  wordCellList) {reversedCells.add(c);}
        // Only the copy is reversed, so wordCellList, which setupGrid later receives, keeps
        // collectCells order.
        Collections.reverse(reversedCells);

        // last cell with a single neighbouring letter
        LetterCell2 selectedCell = null;

        // Every match overwrites selectedCell, so the last match in reversed order wins. That is
        // the match nearest the start of the original list, which is the anchor side.
        cells:
        for (LetterCell2 c: reversedCells) {
            // search for the cell
            for(int i=1; i  <= 100; i++){
                // The index of c is found by comparing letter fields across all 100 cells, because
                // the neighbour tests below need a grid index.
                if (cellMap.get("lettre_data_cross_"+i).letter.equals(c.letter)){

                    // Uses the same neighbour layout as the delayed pass, but a neighbour is kept
                    // only when its animate flag is true; c's own flag is not checked.
                    Integer left = i-1; Integer right = i+1;
                    Integer up = i-10;  Integer down = i+10;
                    ArrayList<Integer> neighbours = new ArrayList<>();

                    // check if real exit
                    if(left > 0 && left <= 100 && i % 10 != 1 && cellMap.get("lettre_data_cross_"+left).animate) { neighbours.add(left); }
                    if(right > 0 && right <= 100 && i % 10 != 0 && cellMap.get("lettre_data_cross_"+right).animate) { neighbours.add(right); }
                    if(up > 0 && up <= 100 && cellMap.get("lettre_data_cross_"+up).animate) { neighbours.add(up); }
                    if(down > 0 && down <= 100 && cellMap.get("lettre_data_cross_"+down).animate) { neighbours.add(down); }

                    // check count
                    if(neighbours.size() > 0){
                        switch (neighbours.size()) {
                            // single real exit
                            case 1:
                                selectedCell = c;
                                // This only skips the rest of the index search for this cell. The
                                // outer loop keeps going, so a later match can still replace the
                                // choice.
                                continue cells;


                            // Two or more animate neighbours leave selectedCell unchanged here,
                            // and the index scan moves on.
                            default:
                                break;
                        }

                    } else{continue;}

                }
            }
        }

        // intersections
        if(selectedCell == null){
            // This pass only runs when no cell had exactly one letter neighbour. So neighbours
            // here never holds just one entry, and the get(1) below is reached with two or more.
            intersections:
            for (LetterCell2 c : reversedCells) {
                // search for the cell
                for (int i = 1; i <= 100; i++) {
                    if (cellMap.get("lettre_data_cross_" + i).letter.equals(c.letter)) {

                        Integer left = i - 1;
                        Integer right = i + 1;
                        Integer up = i - 10;
                        Integer down = i + 10;
                        ArrayList<Integer> neighbours = new ArrayList<>();

                        // check if real exit
                        if (left > 0 && left <= 100 && i % 10 != 1 && cellMap.get("lettre_data_cross_" + left).animate) {
                            neighbours.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && cellMap.get("lettre_data_cross_" + right).animate) {
                            neighbours.add(right);
                        }
                        if (up > 0 && up <= 100 && cellMap.get("lettre_data_cross_" + up).animate) {
                            neighbours.add(up);
                        }
                        if (down > 0 && down <= 100 && cellMap.get("lettre_data_cross_" + down).animate) {
                            neighbours.add(down);
                        }

                        // check count
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {

                                case 1:
                                case 2:
                                    // 2 exit combinations intersection
                                    if (neighbours.get(0) - neighbours.get(1) == 2 || neighbours.get(0) - neighbours.get(1) == -2) {

                                        // A difference of 2 can only mean left and right, since
                                        // left is listed before right: for cell 45, [44, 46] gives
                                        // -2. Left with up gives 9 and left with down gives -11,
                                        // so those corner pairs are not chosen.
                                        selectedCell = c;

                                        // Moves straight to the next reversed cell. As in the
                                        // first pass, a later match overwrites this choice.
                                        continue intersections;

                                    } else if (neighbours.get(0) - neighbours.get(1) == 20 || neighbours.get(0) - neighbours.get(1) == -20) {

                                        // A difference of 20 can only mean up and down: for cell
                                        // 45, [35, 55] gives -20. Right with up gives 11 and right
                                        // with down gives -9, so those corner pairs fall through.
                                        selectedCell = c;

                                        continue intersections;
                                    }
                                    break;

                                default:
                                    break;
                            }

                        } else {
                            continue;
                        }

                    }
                }
            }
        }

        // fall back to the first cell of the word
        if(selectedCell == null){
            // reversedCells is reversed, so its last element is the first cell collectCells returned,
            // which is the anchor cell.
            return reversedCells.get(reversedCells.size()-1);
        }

        // Returns the cell from whichever tier produced a match. The caller puts the word through
        // it and records it in placedCells.
        return selectedCell;
    }

}
