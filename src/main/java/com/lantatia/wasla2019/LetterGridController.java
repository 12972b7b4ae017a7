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
 * The class responsible of the letter grid gameplay
 */
final public class LetterGridController implements CrossGridListener {
    /**
     * Cells 1..100 form a 10-wide grid addressed by index. Button n, LetterCell n and
     * puzzleData.cellData n all belong to key "lettre_data_cross_n".
     */
    private Button letterButton1;
    private Button letterButton2;
    private Button letterButton3;
    private Button letterButton4;
    private Button letterButton5;
    private Button letterButton6;
    private Button letterButton7;
    private Button letterButton8;
    private Button letterButton9;
    private Button letterButton10;
    private Button letterButton11;
    private Button letterButton12;
    private Button letterButton13;
    private Button letterButton14;
    private Button letterButton15;
    private Button letterButton16;
    private Button letterButton17;
    private Button letterButton18;
    private Button letterButton19;
    private Button letterButton20;
    private Button letterButton21;
    private Button letterButton22;
    private Button letterButton23;
    private Button letterButton24;
    private Button letterButton25;
    private Button letterButton26;
    private Button letterButton27;
    private Button letterButton28;
    private Button letterButton29;
    private Button letterButton30;
    private Button letterButton31;
    private Button letterButton32;
    private Button letterButton33;
    private Button letterButton34;
    private Button letterButton35;
    private Button letterButton36;
    private Button letterButton37;
    private Button letterButton38;
    private Button letterButton39;
    private Button letterButton40;
    private Button letterButton41;
    private Button letterButton42;
    private Button letterButton43;
    private Button letterButton44;
    private Button letterButton45;
    private Button letterButton46;
    private Button letterButton47;
    private Button letterButton48;
    private Button letterButton49;
    private Button letterButton50;
    private Button letterButton51;
    private Button letterButton52;
    private Button letterButton53;
    private Button letterButton54;
    private Button letterButton55;
    private Button letterButton56;
    private Button letterButton57;
    private Button letterButton58;
    private Button letterButton59;
    private Button letterButton60;
    private Button letterButton61;
    private Button letterButton62;
    private Button letterButton63;
    private Button letterButton64;
    private Button letterButton65;
    private Button letterButton66;
    private Button letterButton67;
    private Button letterButton68;
    private Button letterButton69;
    private Button letterButton70;
    private Button letterButton71;
    private Button letterButton72;
    private Button letterButton73;
    private Button letterButton74;
    private Button letterButton75;
    private Button letterButton76;
    private Button letterButton77;
    private Button letterButton78;
    private Button letterButton79;
    private Button letterButton80;
    private Button letterButton81;
    private Button letterButton82;
    private Button letterButton83;
    private Button letterButton84;
    private Button letterButton85;
    private Button letterButton86;
    private Button letterButton87;
    private Button letterButton88;
    private Button letterButton89;
    private Button letterButton90;
    private Button letterButton91;
    private Button letterButton92;
    private Button letterButton93;
    private Button letterButton94;
    private Button letterButton95;
    private Button letterButton96;
    private Button letterButton97;
    private Button letterButton98;
    private Button letterButton99;
    private Button letterButton100;

    private LetterCell letterCell1;
    private LetterCell letterCell2;
    private LetterCell letterCell3;
    private LetterCell letterCell4;
    private LetterCell letterCell5;
    private LetterCell letterCell6;
    private LetterCell letterCell7;
    private LetterCell letterCell8;
    private LetterCell letterCell9;
    private LetterCell letterCell10;
    private LetterCell letterCell11;
    private LetterCell letterCell12;
    private LetterCell letterCell13;
    private LetterCell letterCell14;
    private LetterCell letterCell15;
    private LetterCell letterCell16;
    private LetterCell letterCell17;
    private LetterCell letterCell18;
    private LetterCell letterCell19;
    private LetterCell letterCell20;
    private LetterCell letterCell21;
    private LetterCell letterCell22;
    private LetterCell letterCell23;
    private LetterCell letterCell24;
    private LetterCell letterCell25;
    private LetterCell letterCell26;
    private LetterCell letterCell27;
    private LetterCell letterCell28;
    private LetterCell letterCell29;
    private LetterCell letterCell30;
    private LetterCell letterCell31;
    private LetterCell letterCell32;
    private LetterCell letterCell33;
    private LetterCell letterCell34;
    private LetterCell letterCell35;
    private LetterCell letterCell36;
    private LetterCell letterCell37;
    private LetterCell letterCell38;
    private LetterCell letterCell39;
    private LetterCell letterCell40;
    private LetterCell letterCell41;
    private LetterCell letterCell42;
    private LetterCell letterCell43;
    private LetterCell letterCell44;
    private LetterCell letterCell45;
    private LetterCell letterCell46;
    private LetterCell letterCell47;
    private LetterCell letterCell48;
    private LetterCell letterCell49;
    private LetterCell letterCell50;
    private LetterCell letterCell51;
    private LetterCell letterCell52;
    private LetterCell letterCell53;
    private LetterCell letterCell54;
    private LetterCell letterCell55;
    private LetterCell letterCell56;
    private LetterCell letterCell57;
    private LetterCell letterCell58;
    private LetterCell letterCell59;
    private LetterCell letterCell60;
    private LetterCell letterCell61;
    private LetterCell letterCell62;
    private LetterCell letterCell63;
    private LetterCell letterCell64;
    private LetterCell letterCell65;
    private LetterCell letterCell66;
    private LetterCell letterCell67;
    private LetterCell letterCell68;
    private LetterCell letterCell69;
    private LetterCell letterCell70;
    private LetterCell letterCell71;
    private LetterCell letterCell72;
    private LetterCell letterCell73;
    private LetterCell letterCell74;
    private LetterCell letterCell75;
    private LetterCell letterCell76;
    private LetterCell letterCell77;
    private LetterCell letterCell78;
    private LetterCell letterCell79;
    private LetterCell letterCell80;
    private LetterCell letterCell81;
    private LetterCell letterCell82;
    private LetterCell letterCell83;
    private LetterCell letterCell84;
    private LetterCell letterCell85;
    private LetterCell letterCell86;
    private LetterCell letterCell87;
    private LetterCell letterCell88;
    private LetterCell letterCell89;
    private LetterCell letterCell90;
    private LetterCell letterCell91;
    private LetterCell letterCell92;
    private LetterCell letterCell93;
    private LetterCell letterCell94;
    private LetterCell letterCell95;
    private LetterCell letterCell96;
    private LetterCell letterCell97;
    private LetterCell letterCell98;
    private LetterCell letterCell99;
    private LetterCell letterCell100;


    Context context;
    CellDataStore dataStore;
    WordStore wordStore;
    public PuzzleData puzzleData;

    /**
     * cellsForPlacement compares each placement's direction to these two strings.
     */
    String rightDirection = "right";
    String downDirection = "down";

    public ArrayList<PuzzleData.Placement> placements = new ArrayList<>();
    /**
     * The same LetterCell is added twice if it is chosen for two placements. Both entries are
     * later counted by countUnsolved.
     */
    ArrayList<LetterCell> placedCells = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, so keySet iteration in seedDataIfEmpty runs from key
     * 1 to 100. Every lookup in this class assumes all 100 keys are present; a missing one makes
     * get return null.
     */
    public Map<String, LetterCell> cellsByKey = new LinkedHashMap<>();
    ArrayList<LetterCell> cellList = new ArrayList<>();

    /**
     * These three fields are overwritten by every wordLength call, so they hold the last question
     * queried.
     */
    ArrayList<Word> wordList;
    Word currentWord;
    public Integer wordLength;

    /**
     * This is set only in countUnsolved and is passed to each question screen as it stood after
     * construction.
     */
    Boolean checkFinalAnswer = false;
    /**
     * This is never reset, so countUnsolved must run only once per instance, which the constructor
     * ensures.
     */
    Integer unsolvedCount = 0;

    /**
     * Creates a new letter grid
     *
     * @param c the context
     */
    public LetterGridController(Context c) {
        // Deliberately crashes when the app runs under a foreign package name
        if (((Carte_Cross_Question_Vs) c).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        this.context = c;
        dataStore = new CellDataStore(((Carte_Cross_Question_Vs) this.context));
        wordStore = new WordStore(((Carte_Cross_Question_Vs) this.context));
        puzzleData = new PuzzleData();

        // The activity's current layout must contain these ids. A missing id leaves the field
        // null, and enableCells then throws.
        letterButton1 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        letterButton2 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);


        letterCell1 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_1", letterButton1, puzzleData.cellData1);
        letterCell2 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_2", letterButton2, puzzleData.cellData2);
        letterCell3 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_3", letterButton3, puzzleData.cellData3);
        letterCell4 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_4", letterButton4, puzzleData.cellData4);
        letterCell5 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_5", letterButton5, puzzleData.cellData5);
        letterCell6 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_6", letterButton6, puzzleData.cellData6);
        letterCell7 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_7", letterButton7, puzzleData.cellData7);
        letterCell8 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_8", letterButton8, puzzleData.cellData8);
        letterCell9 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_9", letterButton9, puzzleData.cellData9);
        letterCell10 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_10", letterButton10, puzzleData.cellData10);
        letterCell11 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_11", letterButton11, puzzleData.cellData11);
        letterCell12 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_12", letterButton12, puzzleData.cellData12);
        letterCell13 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_13", letterButton13, puzzleData.cellData13);
        letterCell14 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_14", letterButton14, puzzleData.cellData14);
        letterCell15 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_15", letterButton15, puzzleData.cellData15);
        letterCell16 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_16", letterButton16, puzzleData.cellData16);
        letterCell17 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_17", letterButton17, puzzleData.cellData17);
        letterCell18 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_18", letterButton18, puzzleData.cellData18);
        letterCell19 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_19", letterButton19, puzzleData.cellData19);
        letterCell20 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_20", letterButton20, puzzleData.cellData20);
        letterCell21 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_21", letterButton21, puzzleData.cellData21);
        letterCell22 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_22", letterButton22, puzzleData.cellData22);
        letterCell23 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_23", letterButton23, puzzleData.cellData23);
        letterCell24 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_24", letterButton24, puzzleData.cellData24);
        letterCell25 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_25", letterButton25, puzzleData.cellData25);
        letterCell26 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_26", letterButton26, puzzleData.cellData26);
        letterCell27 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_27", letterButton27, puzzleData.cellData27);
        letterCell28 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_28", letterButton28, puzzleData.cellData28);
        letterCell29 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_29", letterButton29, puzzleData.cellData29);
        letterCell30 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_30", letterButton30, puzzleData.cellData30);
        letterCell31 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_31", letterButton31, puzzleData.cellData31);
        letterCell32 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_32", letterButton32, puzzleData.cellData32);
        letterCell33 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_33", letterButton33, puzzleData.cellData33);
        letterCell34 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_34", letterButton34, puzzleData.cellData34);
        letterCell35 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_35", letterButton35, puzzleData.cellData35);
        letterCell36 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_36", letterButton36, puzzleData.cellData36);
        letterCell37 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_37", letterButton37, puzzleData.cellData37);
        letterCell38 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_38", letterButton38, puzzleData.cellData38);
        letterCell39 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_39", letterButton39, puzzleData.cellData39);
        letterCell40 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_40", letterButton40, puzzleData.cellData40);
        letterCell41 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_41", letterButton41, puzzleData.cellData41);
        letterCell42 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_42", letterButton42, puzzleData.cellData42);
        letterCell43 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_43", letterButton43, puzzleData.cellData43);
        letterCell44 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_44", letterButton44, puzzleData.cellData44);
        letterCell45 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_45", letterButton45, puzzleData.cellData45);
        letterCell46 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_46", letterButton46, puzzleData.cellData46);
        letterCell47 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_47", letterButton47, puzzleData.cellData47);
        letterCell48 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_48", letterButton48, puzzleData.cellData48);
        letterCell49 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_49", letterButton49, puzzleData.cellData49);
        letterCell50 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_50", letterButton50, puzzleData.cellData50);
        letterCell51 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_51", letterButton51, puzzleData.cellData51);
        letterCell52 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_52", letterButton52, puzzleData.cellData52);
        letterCell53 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_53", letterButton53, puzzleData.cellData53);
        letterCell54 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_54", letterButton54, puzzleData.cellData54);
        letterCell55 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_55", letterButton55, puzzleData.cellData55);
        letterCell56 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_56", letterButton56, puzzleData.cellData56);
        letterCell57 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_57", letterButton57, puzzleData.cellData57);
        letterCell58 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_58", letterButton58, puzzleData.cellData58);
        letterCell59 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_59", letterButton59, puzzleData.cellData59);
        letterCell60 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_60", letterButton60, puzzleData.cellData60);
        letterCell61 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_61", letterButton61, puzzleData.cellData61);
        letterCell62 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_62", letterButton62, puzzleData.cellData62);
        letterCell63 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_63", letterButton63, puzzleData.cellData63);
        letterCell64 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_64", letterButton64, puzzleData.cellData64);
        letterCell65 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_65", letterButton65, puzzleData.cellData65);
        letterCell66 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_66", letterButton66, puzzleData.cellData66);
        letterCell67 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_67", letterButton67, puzzleData.cellData67);
        letterCell68 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_68", letterButton68, puzzleData.cellData68);
        letterCell69 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_69", letterButton69, puzzleData.cellData69);
        letterCell70 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_70", letterButton70, puzzleData.cellData70);
        letterCell71 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_71", letterButton71, puzzleData.cellData71);
        letterCell72 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_72", letterButton72, puzzleData.cellData72);
        letterCell73 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_73", letterButton73, puzzleData.cellData73);
        letterCell74 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_74", letterButton74, puzzleData.cellData74);
        letterCell75 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_75", letterButton75, puzzleData.cellData75);
        letterCell76 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_76", letterButton76, puzzleData.cellData76);
        letterCell77 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_77", letterButton77, puzzleData.cellData77);
        letterCell78 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_78", letterButton78, puzzleData.cellData78);
        letterCell79 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_79", letterButton79, puzzleData.cellData79);
        letterCell80 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_80", letterButton80, puzzleData.cellData80);
        letterCell81 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_81", letterButton81, puzzleData.cellData81);
        letterCell82 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_82", letterButton82, puzzleData.cellData82);
        letterCell83 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_83", letterButton83, puzzleData.cellData83);
        letterCell84 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_84", letterButton84, puzzleData.cellData84);
        letterCell85 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_85", letterButton85, puzzleData.cellData85);
        letterCell86 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_86", letterButton86, puzzleData.cellData86);
        letterCell87 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_87", letterButton87, puzzleData.cellData87);
        letterCell88 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_88", letterButton88, puzzleData.cellData88);
        letterCell89 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_89", letterButton89, puzzleData.cellData89);
        letterCell90 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_90", letterButton90, puzzleData.cellData90);
        letterCell91 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_91", letterButton91, puzzleData.cellData91);
        letterCell92 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_92", letterButton92, puzzleData.cellData92);
        letterCell93 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_93", letterButton93, puzzleData.cellData93);
        letterCell94 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_94", letterButton94, puzzleData.cellData94);
        letterCell95 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_95", letterButton95, puzzleData.cellData95);
        letterCell96 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_96", letterButton96, puzzleData.cellData96);
        letterCell97 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_97", letterButton97, puzzleData.cellData97);
        letterCell98 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_98", letterButton98, puzzleData.cellData98);
        letterCell99 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_99", letterButton99, puzzleData.cellData99);
        letterCell100 = new LetterCell(((Carte_Cross_Question_Vs) context), "lettre_data_cross_100", letterButton100, puzzleData.cellData100);
        // Once the grid is laid out, mark filled cells that sit between two filled neighbours
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Runnable runs later on this thread's looper, so every cellsByKey.put below
                // has finished by then. Running this loop inline at this point would find the map
                // empty and throw on the first get.
                for (Integer i = 1; i <= 100; i++) {
                    // Neighbours come from index arithmetic on a 10-wide grid: ±1 for left and
                    // right, ±10 for up and down. Only keys outside 1..100 are dropped. For i = 1,
                    // left 0 and up -9 are dropped, leaving right 2 and down 11. For i = 55, all
                    // four are kept.
                    Integer leftKey = i - 1;
                    Integer rightKey = i + 1;
                    Integer upKey = i - 10;
                    Integer downKey = i + 10;

                    ArrayList<Integer> connectedKeys = new ArrayList<>();
                    if (leftKey > 0 && leftKey <= 100) {
                        connectedKeys.add(leftKey);
                    }
                    if (rightKey > 0 && rightKey <= 100) {
                        connectedKeys.add(rightKey);
                    }
                    if (upKey > 0 && upKey <= 100) {
                        connectedKeys.add(upKey);
                    }
                    if (downKey > 0 && downKey <= 100) {
                        connectedKeys.add(downKey);
                    }

                    if (connectedKeys.size() >= 2) {
                        // connectedKeys keeps the order left, right, up, down, minus the dropped
                        // keys. Each case tests consecutive pairs, wrapping from last to first.
                        // With 4 keys the pairs are left+right, right+up, up+down, and down+left.
                        switch (connectedKeys.size()) {
                            // With two neighbours, both of them and the cell itself must be
                            // filled.
                            case 2:
                                if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).filled
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).filled
                                        && cellsByKey.get("lettre_data_cross_" + i).filled) {
                                    // junction is only ever set to true here, never cleared.
                                    cellsByKey.get("lettre_data_cross_" + i).junction = true;
                                }
                                break;
                            // For i = 5 the list is 4, 6, 15, so the pairs tested are 4+6, 6+15
                            // and 15+4.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).filled
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).filled) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                        cellsByKey.get("lettre_data_cross_" + i).junction = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).filled
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).filled) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                        cellsByKey.get("lettre_data_cross_" + i).junction = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).filled
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).filled
                                        && cellsByKey.get("lettre_data_cross_" + i).filled) {
                                    cellsByKey.get("lettre_data_cross_" + i).junction = true;
                                }
                                break;
                            case 4:
                                if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).filled
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).filled) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                        cellsByKey.get("lettre_data_cross_" + i).junction = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(1)).filled
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).filled) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                        cellsByKey.get("lettre_data_cross_" + i).junction = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(2)).filled
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(3)).filled) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).filled) {
                                        cellsByKey.get("lettre_data_cross_" + i).junction = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + connectedKeys.get(3)).filled
                                        && cellsByKey.get("lettre_data_cross_" + connectedKeys.get(0)).filled
                                        && cellsByKey.get("lettre_data_cross_" + i).filled) {
                                    cellsByKey.get("lettre_data_cross_" + i).junction = true;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);

        // These puts must precede seedDataIfEmpty, enableCells and buildPlacements, which all read
        // cellsByKey.
        cellsByKey.put("lettre_data_cross_1", letterCell1);
        cellsByKey.put("lettre_data_cross_2", letterCell2);
        cellsByKey.put("lettre_data_cross_3", letterCell3);
        cellsByKey.put("lettre_data_cross_4", letterCell4);
        cellsByKey.put("lettre_data_cross_5", letterCell5);
        cellsByKey.put("lettre_data_cross_6", letterCell6);
        cellsByKey.put("lettre_data_cross_7", letterCell7);
        cellsByKey.put("lettre_data_cross_8", letterCell8);
        cellsByKey.put("lettre_data_cross_9", letterCell9);
        cellsByKey.put("lettre_data_cross_10", letterCell10);
        cellsByKey.put("lettre_data_cross_11", letterCell11);
        cellsByKey.put("lettre_data_cross_12", letterCell12);
        cellsByKey.put("lettre_data_cross_13", letterCell13);
        cellsByKey.put("lettre_data_cross_14", letterCell14);
        cellsByKey.put("lettre_data_cross_15", letterCell15);
        cellsByKey.put("lettre_data_cross_16", letterCell16);
        cellsByKey.put("lettre_data_cross_17", letterCell17);
        cellsByKey.put("lettre_data_cross_18", letterCell18);
        cellsByKey.put("lettre_data_cross_19", letterCell19);
        cellsByKey.put("lettre_data_cross_20", letterCell20);
        cellsByKey.put("lettre_data_cross_21", letterCell21);
        cellsByKey.put("lettre_data_cross_22", letterCell22);
        cellsByKey.put("lettre_data_cross_23", letterCell23);
        cellsByKey.put("lettre_data_cross_24", letterCell24);
        cellsByKey.put("lettre_data_cross_25", letterCell25);
        cellsByKey.put("lettre_data_cross_26", letterCell26);
        cellsByKey.put("lettre_data_cross_27", letterCell27);
        cellsByKey.put("lettre_data_cross_28", letterCell28);
        cellsByKey.put("lettre_data_cross_29", letterCell29);
        cellsByKey.put("lettre_data_cross_30", letterCell30);
        cellsByKey.put("lettre_data_cross_31", letterCell31);
        cellsByKey.put("lettre_data_cross_32", letterCell32);
        cellsByKey.put("lettre_data_cross_33", letterCell33);
        cellsByKey.put("lettre_data_cross_34", letterCell34);
        cellsByKey.put("lettre_data_cross_35", letterCell35);
        cellsByKey.put("lettre_data_cross_36", letterCell36);
        cellsByKey.put("lettre_data_cross_37", letterCell37);
        cellsByKey.put("lettre_data_cross_38", letterCell38);
        cellsByKey.put("lettre_data_cross_39", letterCell39);
        cellsByKey.put("lettre_data_cross_40", letterCell40);
        cellsByKey.put("lettre_data_cross_41", letterCell41);
        cellsByKey.put("lettre_data_cross_42", letterCell42);
        cellsByKey.put("lettre_data_cross_43", letterCell43);
        cellsByKey.put("lettre_data_cross_44", letterCell44);
        cellsByKey.put("lettre_data_cross_45", letterCell45);
        cellsByKey.put("lettre_data_cross_46", letterCell46);
        cellsByKey.put("lettre_data_cross_47", letterCell47);
        cellsByKey.put("lettre_data_cross_48", letterCell48);
        cellsByKey.put("lettre_data_cross_49", letterCell49);
        cellsByKey.put("lettre_data_cross_50", letterCell50);
        cellsByKey.put("lettre_data_cross_51", letterCell51);
        cellsByKey.put("lettre_data_cross_52", letterCell52);
        cellsByKey.put("lettre_data_cross_53", letterCell53);
        cellsByKey.put("lettre_data_cross_54", letterCell54);
        cellsByKey.put("lettre_data_cross_55", letterCell55);
        cellsByKey.put("lettre_data_cross_56", letterCell56);
        cellsByKey.put("lettre_data_cross_57", letterCell57);
        cellsByKey.put("lettre_data_cross_58", letterCell58);
        cellsByKey.put("lettre_data_cross_59", letterCell59);
        cellsByKey.put("lettre_data_cross_60", letterCell60);
        cellsByKey.put("lettre_data_cross_61", letterCell61);
        cellsByKey.put("lettre_data_cross_62", letterCell62);
        cellsByKey.put("lettre_data_cross_63", letterCell63);
        cellsByKey.put("lettre_data_cross_64", letterCell64);
        cellsByKey.put("lettre_data_cross_65", letterCell65);
        cellsByKey.put("lettre_data_cross_66", letterCell66);
        cellsByKey.put("lettre_data_cross_67", letterCell67);
        cellsByKey.put("lettre_data_cross_68", letterCell68);
        cellsByKey.put("lettre_data_cross_69", letterCell69);
        cellsByKey.put("lettre_data_cross_70", letterCell70);
        cellsByKey.put("lettre_data_cross_71", letterCell71);
        cellsByKey.put("lettre_data_cross_72", letterCell72);
        cellsByKey.put("lettre_data_cross_73", letterCell73);
        cellsByKey.put("lettre_data_cross_74", letterCell74);
        cellsByKey.put("lettre_data_cross_75", letterCell75);
        cellsByKey.put("lettre_data_cross_76", letterCell76);
        cellsByKey.put("lettre_data_cross_77", letterCell77);
        cellsByKey.put("lettre_data_cross_78", letterCell78);
        cellsByKey.put("lettre_data_cross_79", letterCell79);
        cellsByKey.put("lettre_data_cross_80", letterCell80);
        cellsByKey.put("lettre_data_cross_81", letterCell81);
        cellsByKey.put("lettre_data_cross_82", letterCell82);
        cellsByKey.put("lettre_data_cross_83", letterCell83);
        cellsByKey.put("lettre_data_cross_84", letterCell84);
        cellsByKey.put("lettre_data_cross_85", letterCell85);
        cellsByKey.put("lettre_data_cross_86", letterCell86);
        cellsByKey.put("lettre_data_cross_87", letterCell87);
        cellsByKey.put("lettre_data_cross_88", letterCell88);
        cellsByKey.put("lettre_data_cross_89", letterCell89);
        cellsByKey.put("lettre_data_cross_90", letterCell90);
        cellsByKey.put("lettre_data_cross_91", letterCell91);
        cellsByKey.put("lettre_data_cross_92", letterCell92);
        cellsByKey.put("lettre_data_cross_93", letterCell93);
        cellsByKey.put("lettre_data_cross_94", letterCell94);
        cellsByKey.put("lettre_data_cross_95", letterCell95);
        cellsByKey.put("lettre_data_cross_96", letterCell96);
        cellsByKey.put("lettre_data_cross_97", letterCell97);
        cellsByKey.put("lettre_data_cross_98", letterCell98);
        cellsByKey.put("lettre_data_cross_99", letterCell99);
        cellsByKey.put("lettre_data_cross_100", letterCell100);

        // The order matters: the map is filled first, rows are seeded before placements read cell
        // state, and buttons are enabled before placements are assigned.
        seedDataIfEmpty();

        enableCells();

        // This runs last because it needs the filled map, the word store and the cell states.
        buildPlacements();

    }

    /**
     * Builds the fixed list of word placements, assigns each question to one revealed cell,
     * records the first cell and cell count in GameState, and then counts unsolved cells.
     */
    private void buildPlacements() {
        puzzleData.placements = new ArrayList<>();
        // Each entry is a start key, a direction and a question number. Keys 8 and 60 appear once
        // across and once down. The question numbers run consecutively from 1137 to 1148.
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_8", puzzleData.directionRight, 1137));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_29", puzzleData.directionRight, 1138));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_45", puzzleData.directionRight, 1139));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_60", puzzleData.directionRight, 1140));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_80", puzzleData.directionRight, 1141));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_98", puzzleData.directionRight, 1142));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_60", puzzleData.directionDown, 1143));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_8", puzzleData.directionDown, 1144));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_78", puzzleData.directionDown, 1145));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_6", puzzleData.directionDown, 1146));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_56", puzzleData.directionDown, 1147));
        puzzleData.placements.add(puzzleData.new Placement("lettre_data_cross_24", puzzleData.directionDown, 1148));
        // This aliases puzzleData's list rather than copying it.
        placements = puzzleData.placements;

        for (PuzzleData.Placement p : placements) {
            String commonCell = p.cellKey;
            String primaryDirection = p.direction;
            Integer primaryClue = p.questionNumber;
            ArrayList<LetterCell> cellsToColor = new ArrayList<>();
            cellsToColor = cellsForPlacement(commonCell, primaryDirection, primaryClue);

            LetterCell viableCell;
            viableCell = findCellToReveal(cellsToColor);

            viableCell.assignQuestion(primaryClue, GameState.getCurrentMark(), cellsToColor);

            placedCells.add(viableCell);
            // Only the first placement processed while GameState has no first cell sets it.
            if (!GameState.hasFirstCell()) {
                GameState.setFirstCell(viableCell);
            }
            if (GameState.isCountingCells()) {
                GameState.setCellCount(GameState.getCellCount() + 1);
            }
        }

        // The grid is flagged ready only after every placement has been assigned.
        GameState.setGridReady(true);

        addAllCells(placedCells);
        countUnsolved();
    }

    private void seedDataIfEmpty() {
        wordStore.database.getAllRows();
        String k;
        // The emptiness test reads the word store's table, but the seed rows go into dataStore.
        // There is one row per key, in the map's insertion order 1..100.
        if (wordStore.database.getAllRows().size() == 0) {
            for (String key : cellsByKey.keySet()) {
                k = key;
                dataStore.insertCell(k, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 buttons. Every key 1..100 must be in the map.
     */
    @Override
    public final void disableCells() {
        for (Integer i = 1; i <= 100; i++) {
            LetterCell cell = cellsByKey.get("lettre_data_cross_" + i);
            Button btn = cell.button;
            btn.setEnabled(false);
        }
    }

    /**
     * Enables all 100 buttons. This is called before buildPlacements.
     */
    private void enableCells() {
        for (Integer i = 1; i <= 100; i++) {
            LetterCell cell = cellsByKey.get("lettre_data_cross_" + i);
            Button btn = cell.button;
            btn.setEnabled(true);
        }
    }

    @Override
    public final void openQuestion(Integer i, ArrayList<Integer> cells, ArrayList<String> names, Integer cheatTime, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).active = false;
        Intent intent = new Intent(((Carte_Cross_Question_Vs) context), Level_Ladder_online_Vs.class);
        // The receiving activity reads these values by the same extra names, so a rename must be
        // made on both sides.
        intent.putExtra("numero_of_question_from_catre_cross_online", i);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", cells);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", checkFinalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // startActivity runs before leaveScreen, and both are skipped when GameState refuses.
        if (GameState.canOpenQuestion()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).leaveScreen();
        }
    }

    /**
     * Appends in order and keeps duplicates.
     */
    private void addAllCells(ArrayList<LetterCell> l) {
        for (LetterCell lcc : l) {
            cellList.add(lcc);
        }
    }

    /**
     * Counts placed entries whose cell is unsolved, duplicates included. For example, 12
     * placements with 11 solved leave a count of 1. A count of 0 or 1 marks the next answer as
     * final.
     */
    private void countUnsolved() {
        for (LetterCell l : cellList) {
            if (!l.solved) {
                unsolvedCount++;
            }
        }
        if (unsolvedCount <= 1) {
            checkFinalAnswer = true;
        }
    }

    /**
     * Returns the answer length of the first word stored for the question. An empty result makes
     * get(0) throw IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer questionNumber) {
        wordList = new ArrayList<>();
        wordList = wordStore.getWordsForQuestion(questionNumber);
        currentWord = wordList.get(0);
        wordLength = currentWord.answer.length();
        return wordLength;
    }

    private ArrayList<LetterCell> cellsForPlacement(String commonCell, String direction, Integer questionNumber) {
        ArrayList<LetterCell> localCells = new ArrayList<>();

        Integer tempComm = 0;

        // If no cell has commonCell as its key, tempComm stays 0. The walks below then start from
        // key 0, which has no map entry.
        for (Integer key = 1; key <= 100; key++) {
            if (commonCell.equals(cellsByKey.get("lettre_data_cross_" + key).key)) {
                tempComm = key;
                break;
            }

        }

        // A direction equal to neither string leaves the list empty, and findCellToReveal then
        // throws.
        if (direction.equals(rightDirection)) {
            // The "right" walk goes toward lower keys, starting at the given cell. For tempComm 8
            // and a length of 4, the bound is 8 + 1 - 4 = 5, giving cells 8, 7, 6, 5.
            // wordLength(questionNumber) is re-evaluated on every condition check, so the store is
            // queried length + 1 times, here 5.
            for (Integer i = tempComm; i >= tempComm + 1 - wordLength(questionNumber); i--) {
                // A key below 1 or above 100 has no map entry, so get returns null and a null is
                // added to the list. Placement data must keep the whole word inside keys 1..100.
                LetterCell ucell = cellsByKey.get("lettre_data_cross_" + i);
                localCells.add(ucell);
            }

        } else if (direction.equals(downDirection)) {
            // For tempComm 60 and a length of 3, the bound is 60 + 2 * 10 = 80, giving cells 60,
            // 70, 80.
            for (Integer i = tempComm; i <= tempComm + (wordLength(questionNumber) - 1) * 10; i = i + 10) {
                LetterCell dcell = cellsByKey.get("lettre_data_cross_" + i);
                localCells.add(dcell);
            }
        }
        return localCells;
    }

    /**
     * Picks the cell to reveal for one placement. The first preference is a cell with exactly one
     * filled neighbour. Next comes a cell whose filled neighbours lie on opposite sides. Otherwise
     * the placement's own cell is used.
     */
    private LetterCell findCellToReveal(ArrayList<LetterCell> cellsToColor) {
        ArrayList<LetterCell> tempList = new ArrayList<>();
        LetterCell ret = null;
        for (LetterCell item : cellsToColor) {
            tempList.add(item);
        }
        // After reversing, tempList ends with the placement's own cell, because cellsForPlacement
        // always lists that cell first.
        Collections.reverse(tempList);

        ArrayList<Integer> surrounding;
        // The last cell with exactly one filled neighbour wins
        cellListLoop:
        for (LetterCell eachCell : tempList) {
            // The inner scan finds the grid index of eachCell by key, so its neighbours can be
            // computed.
            for (Integer i = 1; i <= 100; i++) {
                if ((cellsByKey.get("lettre_data_cross_" + i)).key.equals(eachCell.key)) {
                    Integer leftKey = i - 1;
                    Integer rightKey = i + 1;
                    Integer upKey = i - 10;
                    Integer downKey = i + 10;
                    surrounding = new ArrayList<>();

                    if (leftKey > 0 && leftKey <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + leftKey).filled) {
                            surrounding.add(leftKey);
                        }
                    }
                    if (rightKey > 0 && rightKey <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + rightKey).filled) {
                            surrounding.add(rightKey);
                        }
                    }
                    if (upKey > 0 && upKey <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + upKey).filled) {
                            surrounding.add(upKey);
                        }
                    }
                    if (downKey > 0 && downKey <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + downKey).filled) {
                            surrounding.add(downKey);
                        }
                    }
                    if (surrounding.size() > 0) {
                        switch (surrounding.size()) {
                            case 1:
                                // The loop continues instead of returning, so a later match in
                                // tempList overwrites an earlier one. For cells 8,7,6,5 reversed
                                // to 5,6,7,8, if both 5 and 7 qualify, 7 is returned. That is the
                                // earlier one in the placement's own order.
                                ret = eachCell;
                                continue cellListLoop;
                        }
                    }
                }

            }
        }

        if (ret == null) {
            // Otherwise take the last cell whose two filled neighbours lie on opposite sides
            fallbackLoop:
            for (LetterCell eachCell : tempList) {
                for (Integer i = 1; i <= 100; i++) {
                    if ((cellsByKey.get("lettre_data_cross_" + i)).key.equals(eachCell.key)) {
                        Integer leftKey = i - 1;
                        Integer rightKey = i + 1;
                        Integer upKey = i - 10;
                        Integer downKey = i + 10;
                        surrounding = new ArrayList<>();

                        if (leftKey > 0 && leftKey <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + leftKey).filled) {
                                surrounding.add(leftKey);
                            }
                        }
                        if (rightKey > 0 && rightKey <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + rightKey).filled) {
                                surrounding.add(rightKey);
                            }
                        }
                        if (upKey > 0 && upKey <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + upKey).filled) {
                                surrounding.add(upKey);
                            }
                        }
                        if (downKey > 0 && downKey <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + downKey).filled) {
                                surrounding.add(downKey);
                            }
                        }
                        if (surrounding.size() > 0) {
                            switch (surrounding.size()) {
                                case 1:
                                // A size of 1 never reaches here: such a cell would already have
                                // set ret in the first pass, because nothing changes any filled
                                // flag between the two passes. So surrounding.get(1) is only read
                                // when there are at least two entries.
                                case 2:
                                    // Neighbours are added in the order left, right, up, down. A
                                    // difference of ±2 can therefore only be left with right, and
                                    // ±20 only up with down. For i = 45, left 44 and right 46 give
                                    // 44 - 46 = -2. Left with up gives 9 and is rejected.
                                    if ((surrounding.get(0) - surrounding.get(1)) == 2
                                            || (surrounding.get(0) - surrounding.get(1)) == -2
                                            || (surrounding.get(0) - surrounding.get(1)) == 20
                                            || (surrounding.get(0) - surrounding.get(1)) == -20) {
                                        ret = eachCell;
                                        continue fallbackLoop;
                                    }
                            }
                        }
                    }
                }
            }
        }

        if (ret == null) {
            // This is the placement's own cell (cellsToColor's first element). An empty
            // cellsToColor makes this get(-1) and throws IndexOutOfBoundsException.
            ret = tempList.get(tempList.size() - 1);
        }
        return ret;
    }

    @Override
    public final void triggerSelectedCell() {
        // "lettre_data_cross_i" has no map entry, so it is filtered out here. Any other selected
        // key must be in the map, or get returns null and the call throws.
        if (GameState.isActionEnabled() && Selection.getSelectedKey() != null && !Selection.getSelectedKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(Selection.getSelectedKey()).trigger();
        }
    }

    @Override
    public final void refreshSelectedCell() {
        // Unlike triggerSelectedCell, this does not require GameState.isActionEnabled().
        if (Selection.getSelectedKey() != null && !Selection.getSelectedKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(Selection.getSelectedKey()).refresh();
        }
    }

    @Override
    public final void resetSelectedCell() {
        if (Selection.getSelectedKey() != null && !Selection.getSelectedKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(Selection.getSelectedKey()).reset();
        }
    }

    @Override
    public final void pressCell(String keyOfPressedGridCell) {
        // null, "lettre_data_cross_i" and "" are ignored. Any other key must exist in the map.
        if (keyOfPressedGridCell != null) {
            if (!keyOfPressedGridCell.equals("lettre_data_cross_i") && !keyOfPressedGridCell.equals("")) {
                cellsByKey.get(keyOfPressedGridCell).press();
            }
        }
    }
}
