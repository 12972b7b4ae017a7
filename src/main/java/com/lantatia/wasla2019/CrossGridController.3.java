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
 * Drives a 10 x 10 grid of letter cells numbered 1 to 100 row by row, keyed "lettre_data_cross_"
 * plus the number. The left and right neighbours of cell N are N - 1 and N + 1; the cells above
 * and below are N - 10 and N + 10. Every loop here rebuilds keys that way, so all 100 keys must be
 * in cellsByKey.
 */
public final class CrossGridController implements CrossGridActions {
    public CrossGrid grid;
    /**
     * Holds one anchor cell per word entry, in entry order.
     */
    ArrayList<LetterCell> wordCells = new ArrayList<>();
    Map<String, LetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Holds the cells that checkSolved inspects; filled from wordCells.
     */
    ArrayList<LetterCell> allCells = new ArrayList<>();
    Context context;
    /**
     * Set true by checkSolved; sent to the question screen at the time openQuestion is called.
     */
    Boolean solved = false;
    /**
     * Counts unanswered cells; checkSolved only adds to it, never starting again from zero.
     */
    Integer unsolved = 0;
    CellStore store;
    QuestionRepository repo;
    public ArrayList<CrossGrid.WordEntry> entries = new ArrayList<>();
    ArrayList<Question> items;
    Question first;
    /**
     * Answer length of the word most recently measured by wordLength.
     */
    public Integer length;
    /**
     * These strings are compared with WordEntry.direction in cellsOf; only these two values yield
     * cells.
     */
    String horizontal = "right";
    String vertical = "down";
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
    private LetterCell letter1;
    private LetterCell letter2;
    private LetterCell letter3;
    private LetterCell letter4;
    private LetterCell letter5;
    private LetterCell letter6;
    private LetterCell letter7;
    private LetterCell letter8;
    private LetterCell letter9;
    private LetterCell letter10;
    private LetterCell letter11;
    private LetterCell letter12;
    private LetterCell letter13;
    private LetterCell letter14;
    private LetterCell letter15;
    private LetterCell letter16;
    private LetterCell letter17;
    private LetterCell letter18;
    private LetterCell letter19;
    private LetterCell letter20;
    private LetterCell letter21;
    private LetterCell letter22;
    private LetterCell letter23;
    private LetterCell letter24;
    private LetterCell letter25;
    private LetterCell letter26;
    private LetterCell letter27;
    private LetterCell letter28;
    private LetterCell letter29;
    private LetterCell letter30;
    private LetterCell letter31;
    private LetterCell letter32;
    private LetterCell letter33;
    private LetterCell letter34;
    private LetterCell letter35;
    private LetterCell letter36;
    private LetterCell letter37;
    private LetterCell letter38;
    private LetterCell letter39;
    private LetterCell letter40;
    private LetterCell letter41;
    private LetterCell letter42;
    private LetterCell letter43;
    private LetterCell letter44;
    private LetterCell letter45;
    private LetterCell letter46;
    private LetterCell letter47;
    private LetterCell letter48;
    private LetterCell letter49;
    private LetterCell letter50;
    private LetterCell letter51;
    private LetterCell letter52;
    private LetterCell letter53;
    private LetterCell letter54;
    private LetterCell letter55;
    private LetterCell letter56;
    private LetterCell letter57;
    private LetterCell letter58;
    private LetterCell letter59;
    private LetterCell letter60;
    private LetterCell letter61;
    private LetterCell letter62;
    private LetterCell letter63;
    private LetterCell letter64;
    private LetterCell letter65;
    private LetterCell letter66;
    private LetterCell letter67;
    private LetterCell letter68;
    private LetterCell letter69;
    private LetterCell letter70;
    private LetterCell letter71;
    private LetterCell letter72;
    private LetterCell letter73;
    private LetterCell letter74;
    private LetterCell letter75;
    private LetterCell letter76;
    private LetterCell letter77;
    private LetterCell letter78;
    private LetterCell letter79;
    private LetterCell letter80;
    private LetterCell letter81;
    private LetterCell letter82;
    private LetterCell letter83;
    private LetterCell letter84;
    private LetterCell letter85;
    private LetterCell letter86;
    private LetterCell letter87;
    private LetterCell letter88;
    private LetterCell letter89;
    private LetterCell letter90;
    private LetterCell letter91;
    private LetterCell letter92;
    private LetterCell letter93;
    private LetterCell letter94;
    private LetterCell letter95;
    private LetterCell letter96;
    private LetterCell letter97;
    private LetterCell letter98;
    private LetterCell letter99;
    private LetterCell letter100;


    /**
     * The context must be a Carte_Cross_Question whose layout is already set. Every use casts to
     * it, and the 100 buttons are looked up in its views.
     */
    public CrossGridController(final Context applicationContext) {
        // Crashes on purpose when the app runs under another package name.
        String NAME = ((Carte_Cross_Question) applicationContext).getPackageName();
        if (NAME.compareTo("com.lantatia.wasla2019") != 0) {
            String TAB = null;
            TAB.getBytes();
            return;
        }
        context = applicationContext;
        store = new CellStore(((Carte_Cross_Question) context));
        repo = new QuestionRepository(((Carte_Cross_Question) context));
        // The grid must exist before the letter cells, because each cell takes its value from
        // grid.cellValueN.
        grid = new CrossGrid();

        letterButton1 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_1);
        letterButton2 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_99);
        letterButton100 = ((Carte_Cross_Question) context).findViewById(R.id.btn_lettre_100);
        // Each cell's key must equal "lettre_data_cross_" plus its own number; cellsOf and
        // pickAnchor find cells by comparing this key.
        letter1 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_1", letterButton1, grid.cellValue1);
        letter2 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_2", letterButton2, grid.cellValue2);
        letter3 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_3", letterButton3, grid.cellValue3);
        letter4 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_4", letterButton4, grid.cellValue4);
        letter5 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_5", letterButton5, grid.cellValue5);
        letter6 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_6", letterButton6, grid.cellValue6);
        letter7 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_7", letterButton7, grid.cellValue7);
        letter8 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_8", letterButton8, grid.cellValue8);
        letter9 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_9", letterButton9, grid.cellValue9);
        letter10 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_10", letterButton10, grid.cellValue10);
        letter11 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_11", letterButton11, grid.cellValue11);
        letter12 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_12", letterButton12, grid.cellValue12);
        letter13 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_13", letterButton13, grid.cellValue13);
        letter14 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_14", letterButton14, grid.cellValue14);
        letter15 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_15", letterButton15, grid.cellValue15);
        letter16 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_16", letterButton16, grid.cellValue16);
        letter17 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_17", letterButton17, grid.cellValue17);
        letter18 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_18", letterButton18, grid.cellValue18);
        letter19 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_19", letterButton19, grid.cellValue19);
        letter20 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_20", letterButton20, grid.cellValue20);
        letter21 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_21", letterButton21, grid.cellValue21);
        letter22 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_22", letterButton22, grid.cellValue22);
        letter23 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_23", letterButton23, grid.cellValue23);
        letter24 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_24", letterButton24, grid.cellValue24);
        letter25 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_25", letterButton25, grid.cellValue25);
        letter26 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_26", letterButton26, grid.cellValue26);
        letter27 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_27", letterButton27, grid.cellValue27);
        letter28 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_28", letterButton28, grid.cellValue28);
        letter29 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_29", letterButton29, grid.cellValue29);
        letter30 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_30", letterButton30, grid.cellValue30);
        letter31 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_31", letterButton31, grid.cellValue31);
        letter32 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_32", letterButton32, grid.cellValue32);
        letter33 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_33", letterButton33, grid.cellValue33);
        letter34 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_34", letterButton34, grid.cellValue34);
        letter35 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_35", letterButton35, grid.cellValue35);
        letter36 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_36", letterButton36, grid.cellValue36);
        letter37 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_37", letterButton37, grid.cellValue37);
        letter38 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_38", letterButton38, grid.cellValue38);
        letter39 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_39", letterButton39, grid.cellValue39);
        letter40 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_40", letterButton40, grid.cellValue40);
        letter41 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_41", letterButton41, grid.cellValue41);
        letter42 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_42", letterButton42, grid.cellValue42);
        letter43 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_43", letterButton43, grid.cellValue43);
        letter44 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_44", letterButton44, grid.cellValue44);
        letter45 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_45", letterButton45, grid.cellValue45);
        letter46 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_46", letterButton46, grid.cellValue46);
        letter47 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_47", letterButton47, grid.cellValue47);
        letter48 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_48", letterButton48, grid.cellValue48);
        letter49 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_49", letterButton49, grid.cellValue49);
        letter50 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_50", letterButton50, grid.cellValue50);
        letter51 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_51", letterButton51, grid.cellValue51);
        letter52 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_52", letterButton52, grid.cellValue52);
        letter53 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_53", letterButton53, grid.cellValue53);
        letter54 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_54", letterButton54, grid.cellValue54);
        letter55 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_55", letterButton55, grid.cellValue55);
        letter56 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_56", letterButton56, grid.cellValue56);
        letter57 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_57", letterButton57, grid.cellValue57);
        letter58 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_58", letterButton58, grid.cellValue58);
        letter59 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_59", letterButton59, grid.cellValue59);
        letter60 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_60", letterButton60, grid.cellValue60);
        letter61 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_61", letterButton61, grid.cellValue61);
        letter62 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_62", letterButton62, grid.cellValue62);
        letter63 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_63", letterButton63, grid.cellValue63);
        letter64 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_64", letterButton64, grid.cellValue64);
        letter65 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_65", letterButton65, grid.cellValue65);
        letter66 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_66", letterButton66, grid.cellValue66);
        letter67 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_67", letterButton67, grid.cellValue67);
        letter68 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_68", letterButton68, grid.cellValue68);
        letter69 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_69", letterButton69, grid.cellValue69);
        letter70 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_70", letterButton70, grid.cellValue70);
        letter71 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_71", letterButton71, grid.cellValue71);
        letter72 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_72", letterButton72, grid.cellValue72);
        letter73 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_73", letterButton73, grid.cellValue73);
        letter74 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_74", letterButton74, grid.cellValue74);
        letter75 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_75", letterButton75, grid.cellValue75);
        letter76 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_76", letterButton76, grid.cellValue76);
        letter77 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_77", letterButton77, grid.cellValue77);
        letter78 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_78", letterButton78, grid.cellValue78);
        letter79 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_79", letterButton79, grid.cellValue79);
        letter80 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_80", letterButton80, grid.cellValue80);
        letter81 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_81", letterButton81, grid.cellValue81);
        letter82 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_82", letterButton82, grid.cellValue82);
        letter83 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_83", letterButton83, grid.cellValue83);
        letter84 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_84", letterButton84, grid.cellValue84);
        letter85 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_85", letterButton85, grid.cellValue85);
        letter86 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_86", letterButton86, grid.cellValue86);
        letter87 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_87", letterButton87, grid.cellValue87);
        letter88 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_88", letterButton88, grid.cellValue88);
        letter89 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_89", letterButton89, grid.cellValue89);
        letter90 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_90", letterButton90, grid.cellValue90);
        letter91 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_91", letterButton91, grid.cellValue91);
        letter92 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_92", letterButton92, grid.cellValue92);
        letter93 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_93", letterButton93, grid.cellValue93);
        letter94 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_94", letterButton94, grid.cellValue94);
        letter95 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_95", letterButton95, grid.cellValue95);
        letter96 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_96", letterButton96, grid.cellValue96);
        letter97 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_97", letterButton97, grid.cellValue97);
        letter98 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_98", letterButton98, grid.cellValue98);
        letter99 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_99", letterButton99, grid.cellValue99);
        letter100 = new LetterCell(((Carte_Cross_Question) context), "lettre_data_cross_100", letterButton100, grid.cellValue100);


        // After a short delay, flag used cells that have two used neighbours as crossings.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 1; i <= 100; i = i + 1) {
                    // Worked example: i = 15 gives neighbours 14, 16, 5 and 25.
                    Integer o = i - 1;
                    Integer p = i + 1;
                    Integer l = i - 10;
                    Integer q = i + 10;
                    ArrayList<Integer> m = new ArrayList<>();
                    // Neighbours are kept only when their number lies in 1..100. Cell 1 keeps 2
                    // and 11, cell 5 keeps 4, 6 and 15, and cell 55 keeps all four.
                    if (o > 0 && o <= 100) {
                        m.add(o);
                    }
                    if (p > 0 && p <= 100) {
                        m.add(p);
                    }
                    if (l > 0 && l <= 100) {
                        m.add(l);
                    }
                    if (q > 0 && q <= 100) {
                        m.add(q);
                    }
                    // Every cell has at least two in-range neighbours (the corners 1 and 100 have
                    // exactly two), so this test always passes.
                    if (m.size() >= 2) {
                        switch (m.size()) {
                            case 2:
                                // With two neighbours, the cell is a crossing only if both
                                // neighbours and the cell itself are used.
                                if (cellsByKey.get("lettre_data_cross_" + m.get(0)).used && cellsByKey.get("lettre_data_cross_" + m.get(1)).used && cellsByKey.get("lettre_data_cross_" + i).used) {
                                    // This pass only ever sets crossing to true; it never clears
                                    // it.
                                    cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                                break;
                            // With three neighbours, the pairs are tried in list order (0,1),
                            // (1,2), (2,0). The list order is left, right, up, down. For cell 5
                            // the pairs are 4/6, 6/15 and 15/4.
                            case 3:
                                if (cellsByKey.get("lettre_data_cross_" + m.get(0)).used && cellsByKey.get("lettre_data_cross_" + m.get(1)).used) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).used) {
                                        cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + m.get(1)).used && cellsByKey.get("lettre_data_cross_" + m.get(2)).used) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).used) {
                                        cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + m.get(2)).used && cellsByKey.get("lettre_data_cross_" + m.get(0)).used && cellsByKey.get("lettre_data_cross_" + i).used) {
                                    cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                                break;
                            // With four neighbours, only ring-adjacent pairs are tried:
                            // left/right, right/up, up/down, down/left. Left/up and right/down are
                            // never tested.
                            case 4:
                                // In this chain, the first pair that matches decides; later pairs
                                // are skipped even when the cell itself is unused. Every branch
                                // also requires the cell to be used.
                                if (cellsByKey.get("lettre_data_cross_" + m.get(0)).used && cellsByKey.get("lettre_data_cross_" + m.get(1)).used) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).used) {
                                        cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + m.get(1)).used && cellsByKey.get("lettre_data_cross_" + m.get(2)).used) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).used) {
                                        cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + m.get(2)).used && cellsByKey.get("lettre_data_cross_" + m.get(3)).used) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).used) {
                                        cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + m.get(3)).used && cellsByKey.get("lettre_data_cross_" + m.get(0)).used && cellsByKey.get("lettre_data_cross_" + i).used) {
                                    cellsByKey.get("lettre_data_cross_" + i).crossing = true;
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);
        // Insertion order 1..100 is kept by the LinkedHashMap, and seedStoreIfEmpty iterates in
        // that order.
        cellsByKey.put("lettre_data_cross_1", letter1);
        cellsByKey.put("lettre_data_cross_2", letter2);
        cellsByKey.put("lettre_data_cross_3", letter3);
        cellsByKey.put("lettre_data_cross_4", letter4);
        cellsByKey.put("lettre_data_cross_5", letter5);
        cellsByKey.put("lettre_data_cross_6", letter6);
        cellsByKey.put("lettre_data_cross_7", letter7);
        cellsByKey.put("lettre_data_cross_8", letter8);
        cellsByKey.put("lettre_data_cross_9", letter9);
        cellsByKey.put("lettre_data_cross_10", letter10);
        cellsByKey.put("lettre_data_cross_11", letter11);
        cellsByKey.put("lettre_data_cross_12", letter12);
        cellsByKey.put("lettre_data_cross_13", letter13);
        cellsByKey.put("lettre_data_cross_14", letter14);
        cellsByKey.put("lettre_data_cross_15", letter15);
        cellsByKey.put("lettre_data_cross_16", letter16);
        cellsByKey.put("lettre_data_cross_17", letter17);
        cellsByKey.put("lettre_data_cross_18", letter18);
        cellsByKey.put("lettre_data_cross_19", letter19);
        cellsByKey.put("lettre_data_cross_20", letter20);
        cellsByKey.put("lettre_data_cross_21", letter21);
        cellsByKey.put("lettre_data_cross_22", letter22);
        cellsByKey.put("lettre_data_cross_23", letter23);
        cellsByKey.put("lettre_data_cross_24", letter24);
        cellsByKey.put("lettre_data_cross_25", letter25);
        cellsByKey.put("lettre_data_cross_26", letter26);
        cellsByKey.put("lettre_data_cross_27", letter27);
        cellsByKey.put("lettre_data_cross_28", letter28);
        cellsByKey.put("lettre_data_cross_29", letter29);
        cellsByKey.put("lettre_data_cross_30", letter30);
        cellsByKey.put("lettre_data_cross_31", letter31);
        cellsByKey.put("lettre_data_cross_32", letter32);
        cellsByKey.put("lettre_data_cross_33", letter33);
        cellsByKey.put("lettre_data_cross_34", letter34);
        cellsByKey.put("lettre_data_cross_35", letter35);
        cellsByKey.put("lettre_data_cross_36", letter36);
        cellsByKey.put("lettre_data_cross_37", letter37);
        cellsByKey.put("lettre_data_cross_38", letter38);
        cellsByKey.put("lettre_data_cross_39", letter39);
        cellsByKey.put("lettre_data_cross_40", letter40);
        cellsByKey.put("lettre_data_cross_41", letter41);
        cellsByKey.put("lettre_data_cross_42", letter42);
        cellsByKey.put("lettre_data_cross_43", letter43);
        cellsByKey.put("lettre_data_cross_44", letter44);
        cellsByKey.put("lettre_data_cross_45", letter45);
        cellsByKey.put("lettre_data_cross_46", letter46);
        cellsByKey.put("lettre_data_cross_47", letter47);
        cellsByKey.put("lettre_data_cross_48", letter48);
        cellsByKey.put("lettre_data_cross_49", letter49);
        cellsByKey.put("lettre_data_cross_50", letter50);
        cellsByKey.put("lettre_data_cross_51", letter51);
        cellsByKey.put("lettre_data_cross_52", letter52);
        cellsByKey.put("lettre_data_cross_53", letter53);
        cellsByKey.put("lettre_data_cross_54", letter54);
        cellsByKey.put("lettre_data_cross_55", letter55);
        cellsByKey.put("lettre_data_cross_56", letter56);
        cellsByKey.put("lettre_data_cross_57", letter57);
        cellsByKey.put("lettre_data_cross_58", letter58);
        cellsByKey.put("lettre_data_cross_59", letter59);
        cellsByKey.put("lettre_data_cross_60", letter60);
        cellsByKey.put("lettre_data_cross_61", letter61);
        cellsByKey.put("lettre_data_cross_62", letter62);
        cellsByKey.put("lettre_data_cross_63", letter63);
        cellsByKey.put("lettre_data_cross_64", letter64);
        cellsByKey.put("lettre_data_cross_65", letter65);
        cellsByKey.put("lettre_data_cross_66", letter66);
        cellsByKey.put("lettre_data_cross_67", letter67);
        cellsByKey.put("lettre_data_cross_68", letter68);
        cellsByKey.put("lettre_data_cross_69", letter69);
        cellsByKey.put("lettre_data_cross_70", letter70);
        cellsByKey.put("lettre_data_cross_71", letter71);
        cellsByKey.put("lettre_data_cross_72", letter72);
        cellsByKey.put("lettre_data_cross_73", letter73);
        cellsByKey.put("lettre_data_cross_74", letter74);
        cellsByKey.put("lettre_data_cross_75", letter75);
        cellsByKey.put("lettre_data_cross_76", letter76);
        cellsByKey.put("lettre_data_cross_77", letter77);
        cellsByKey.put("lettre_data_cross_78", letter78);
        cellsByKey.put("lettre_data_cross_79", letter79);
        cellsByKey.put("lettre_data_cross_80", letter80);
        cellsByKey.put("lettre_data_cross_81", letter81);
        cellsByKey.put("lettre_data_cross_82", letter82);
        cellsByKey.put("lettre_data_cross_83", letter83);
        cellsByKey.put("lettre_data_cross_84", letter84);
        cellsByKey.put("lettre_data_cross_85", letter85);
        cellsByKey.put("lettre_data_cross_86", letter86);
        cellsByKey.put("lettre_data_cross_87", letter87);
        cellsByKey.put("lettre_data_cross_88", letter88);
        cellsByKey.put("lettre_data_cross_89", letter89);
        cellsByKey.put("lettre_data_cross_90", letter90);
        cellsByKey.put("lettre_data_cross_91", letter91);
        cellsByKey.put("lettre_data_cross_92", letter92);
        cellsByKey.put("lettre_data_cross_93", letter93);
        cellsByKey.put("lettre_data_cross_94", letter94);
        cellsByKey.put("lettre_data_cross_95", letter95);
        cellsByKey.put("lettre_data_cross_96", letter96);
        cellsByKey.put("lettre_data_cross_97", letter97);
        cellsByKey.put("lettre_data_cross_98", letter98);
        cellsByKey.put("lettre_data_cross_99", letter99);
        cellsByKey.put("lettre_data_cross_100", letter100);
        // Seeding, enabling and word setup all read cellsByKey, so they must come after it is
        // filled. initWords goes last because it also needs repo and the seeded store.
        seedStoreIfEmpty();
        enableAll();
        initWords();
    }

    /**
     * Builds 15 word entries: 7 in firstDirection and 8 in secondDirection. The third argument
     * becomes questionNumber and is passed to repo.findQuestions. Each entry starts at the cell
     * named by its key.
     */
    private void initWords() {
        // Replaces any earlier entry list on the grid.
        grid.entries = new ArrayList<>();
        grid.entries.add(grid.new WordEntry("lettre_data_cross_17", grid.firstDirection, 348));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_24", grid.firstDirection, 349));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_40", grid.firstDirection, 350));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_60", grid.firstDirection, 351));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_55", grid.firstDirection, 352));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_78", grid.firstDirection, 353));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_98", grid.firstDirection, 354));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_30", grid.secondDirection, 355));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_37", grid.secondDirection, 356));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_6", grid.secondDirection, 357));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_35", grid.secondDirection, 358));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_4", grid.secondDirection, 359));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_74", grid.secondDirection, 360));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_53", grid.secondDirection, 361));
        grid.entries.add(grid.new WordEntry("lettre_data_cross_21", grid.secondDirection, 362));
        // entries and grid.entries refer to the same list object.
        entries = grid.entries;
        for (CrossGrid.WordEntry e : entries) {
            String k = e.key;
            String d = e.direction;
            Integer r = e.questionNumber;
            ArrayList<LetterCell> l = new ArrayList<>();
            l = cellsOf(k, d, r);
            // The anchor is the one cell that gets the word bound to it and is added to wordCells.
            LetterCell s = pickAnchor(l);
            String h = CrossTexts.wordLabel();
            s.bindWord(r, h, l);
            wordCells.add(s);
        }
        // allCells must be filled before checkSolved, which reads only allCells.
        addToAll(wordCells);
        checkSolved();
    }

    @Override
    public void disableAll() {
        // Every key from 1 to 100 must be present; a missing key makes get return null and the
        // call throws.
        for (int i = 1; i <= 100; i = i + 1) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    private void enableAll() {
        for (int i = 1; i <= 100; i = i + 1) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    @Override
    public void openQuestion(Integer questionNumber, ArrayList<Integer> commonLetterPositions, ArrayList<String> answerLetterNames, Integer cheatTime, String principalButtonName, Integer facebookCount, Integer twitterCount, Integer unityCount) {
        // Passes question data to Level_Ladder_online. The result comes back to the activity under
        // its questionRequestCode.
        Intent w = new Intent(((Carte_Cross_Question) context), Level_Ladder_online.class);
        w.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        w.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonLetterPositions);
        w.putStringArrayListExtra("name_of_lettre_reponse_afficher", answerLetterNames);
        // Sends the value of solved as it stands when this method runs.
        w.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", solved);
        w.putExtra("time_cheat_carte_cross", cheatTime);
        w.putExtra("name_principal_button", principalButtonName);
        w.putExtra("facebook_carte_cross", facebookCount);
        w.putExtra("twitter_carte_cross", twitterCount);
        w.putExtra("unity_carte_cross", unityCount);
        ((Carte_Cross_Question) context).startActivityForResult(w, ((Carte_Cross_Question) context).questionRequestCode);
    }

    private void addToAll(ArrayList<LetterCell> g) {
        for (LetterCell c : g) {
            allCells.add(c);
        }
    }

    /**
     * Solved means at most one cell in allCells is unanswered. With 15 anchors, 14 answered gives
     * a count of 1, which counts as solved. A second call adds to the previous count.
     */
    private void checkSolved() {
        for (LetterCell c : allCells) {
            if (!c.answered) {
                unsolved = unsolved + 1;
            }
        }
        if (unsolved <= 1) {
            solved = true;
        }
    }

    /**
     * Uses the first question returned for the number. An empty result throws at items.get(0).
     * Also overwrites the items, first and length fields.
     */
    private Integer wordLength(Integer c) {
        items = new ArrayList<>();
        items = repo.findQuestions(c);
        first = items.get(0);
        length = first.answer.length();
        return length;
    }

    /**
     * Finds the start cell by key, then collects wordLength(r) cells in direction d. If no key
     * matches, start stays 0.
     */
    private ArrayList<LetterCell> cellsOf(String k, String d, Integer r) {
        ArrayList<LetterCell> l = new ArrayList<>();
        Integer start = 0;
        for (int i = 1; i <= 100; i = i + 1) {
            if (k.equals(cellsByKey.get("lettre_data_cross_" + i).key)) {
                start = i;
                break;
            }
        }
        // A direction that is neither horizontal nor vertical leaves the list empty.
        if (d.equals(horizontal)) {
            // Horizontal words walk towards lower cell numbers: start 17 with a 4-letter answer
            // gives cells 17, 16, 15, 14.
            for (int i = start; i >= start + 1 - wordLength(r); i = i - 1) {
                l.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (d.equals(vertical)) {
            // Vertical words step by 10, one row down each time: start 6 with a 4-letter answer
            // gives 6, 16, 26, 36.
            for (int i = start; i <= start + (wordLength(r) - 1) * 10; i = i + 10) {
                l.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        return l;
    }

    // Picks the last cell (in reversed order) with exactly one used neighbour, otherwise the last one
    // lying between two opposite used neighbours, otherwise the first cell of the word.
    private LetterCell pickAnchor(ArrayList<LetterCell> l) {
        LetterCell x = null;
        // Works on a copy so that reversing does not reorder the caller's list.
        ArrayList<LetterCell> list = new ArrayList<LetterCell>();
        for (LetterCell c : l) {
            list.add(c);
        }
        Collections.reverse(list);
        int a = 1;
        cells:
        for (LetterCell c : list) {
            for (int i = a; i <= 100; i = i + 1) {
                if (cellsByKey.get("lettre_data_cross_" + i).key.equals(c.key)) {
                    Integer o = i - 1;
                    Integer p = i + 1;
                    Integer l2 = i - 10;
                    Integer q = i + 10;
                    ArrayList<Integer> m = new ArrayList<>();
                    if (o > 0 && o <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + o).used) {
                            m.add(o);
                        }
                    }
                    if (p > 0 && p <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + p).used) {
                            m.add(p);
                        }
                    }
                    if (l2 > 0 && l2 <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + l2).used) {
                            m.add(l2);
                        }
                    }
                    if (q > 0 && q <= 100) {
                        if (cellsByKey.get("lettre_data_cross_" + q).used) {
                            m.add(q);
                        }
                    }
                    // Only a cell with exactly one used neighbour qualifies in this first pass.
                    if (m.size() > 0) {
                        switch (m.size()) {
                            case 1:
                                x = c;
                                continue cells;
                        }
                    }
                }
            }
        }

        // Reached only when no cell of the word has exactly one used neighbour.
        if (x == null) {
            anchors:
            for (LetterCell c : list) {
                for (int i = 1; i <= 100; i = i + 1) {
                    if (cellsByKey.get("lettre_data_cross_" + i).key.equals(c.key)) {
                        Integer o = i - 1;
                        Integer p = i + 1;
                        Integer l2 = i - 10;
                        Integer q = i + 10;
                        ArrayList<Integer> m = new ArrayList<>();
                        if (o > 0 && o <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + o).used) {
                                m.add(o);
                            }
                        }
                        if (p > 0 && p <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + p).used) {
                                m.add(p);
                            }
                        }
                        if (l2 > 0 && l2 <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + l2).used) {
                                m.add(l2);
                            }
                        }
                        if (q > 0 && q <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + q).used) {
                                m.add(q);
                            }
                        }
                        if (m.size() > 0) {
                            switch (m.size()) {
                                case 1:
                                    if (m.get(0) - m.get(1) == 2 || m.get(0) - m.get(1) == -2 || m.get(0) - m.get(1) == 20 || m.get(0) - m.get(1) == -20) {
                                        x = c;
                                        continue anchors;
                                    }
                                    break;
                                // A difference of 2 means the two used neighbours are left and
                                // right (34 and 36 around 35). A difference of 20 means they are
                                // above and below (25 and 45 around 35).
                                case 2:
                                    if (m.get(0) - m.get(1) == 2 || m.get(0) - m.get(1) == -2 || m.get(0) - m.get(1) == 20 || m.get(0) - m.get(1) == -20) {
                                        x = c;
                                        continue anchors;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // The last element of the reversed copy is the first cell of the word as given. An empty
        // word list throws here.
        if (x == null) {
            x = list.get(list.size() - 1);
        }
        return x;
    }

    /**
     * Writes one row per cell key, in key order 1..100, only when the cell table has no rows. This
     * keeps any stored rows from being overwritten.
     */
    private void seedStoreIfEmpty() {
        repo.cellDao.getAll();
        if (repo.cellDao.getAll().size() == 0) {
            for (String k : cellsByKey.keySet()) {
                store.insertCell(k, "false", 0, 1, 1, 1);
            }
        }
    }
}
