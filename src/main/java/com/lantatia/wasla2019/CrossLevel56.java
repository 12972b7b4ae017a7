/*
 * Builds one crossword-style board of 100 letter cells, numbered 1 to 100 row by row in ten rows
 * of ten, and shares its state with the hosting activity. The constructor finds each button and
 * wraps it in a LetterCell2 stored in cellMap under "lettre_data_cross_N". It then seeds the
 * database if it is empty, enables the buttons and places twelve fixed answer segments. For each
 * segment, cellsOf lists its cells, pickStart chooses one of them, and that cell gets the question
 * number and the segment's cells through setupGrid. The chosen cells decide finalAnswer, which
 * showQuestion passes on; showBonus, markFound, markMissed and markSolved each act on one cell
 * looked up by name, and a delayed task sets the hinted flag on some cells.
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
 * Every lookup after construction goes through cellMap by name, so the numbered button and cell
 * fields below are read only inside the constructor.
 */
public final class CrossLevel56 implements CrossLevel {

    /**
     * Each segment's direction is compared with these two strings in cellsOf. A direction equal to
     * neither gives an empty cell list, and pickStart then throws for that segment.
     */
    String directionRight = "right";
    String directionDown =  "down";

    // tab de type Pojos pour remplire les mots dans les 100 cellulle
    public ArrayList<LayoutProfileX.Segment> entries = new ArrayList<>();

    /**
     * Holds the cell pickStart chose for each segment, one entry per segment in the order
     * initEntries adds them. A cell shared by two segments could appear twice, since the list does
     * not filter repeats.
     */
    ArrayList<LetterCell2> placed = new ArrayList<>();

    //Map qui contient le nom des cellulles(btn) et on clé et CrossCell en value
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();

    /**
     * Filled from placed by addToCells. checkFinalAnswer reads the complete flag of each entry, so
     * only the chosen start cells are counted, not all 100 grid cells.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Set to true by checkFinalAnswer when at most one counted cell is incomplete. showQuestion
     * sends it unchanged as an Intent extra.
     */
    Boolean finalAnswer = false;
    /**
     * Counts incomplete chosen cells. It starts at 0 and nothing resets it, so the threshold in
     * checkFinalAnswer only holds for the single call that initEntries makes.
     */
    Integer unfinishedCount = 0;

    /**
     * Every method casts this to Carte_Cross_Question_Vs, so it must always be that activity.
     */
    Context context;
    /**
     * Created in the constructor. Its numbered flag fields go to the cells, and initEntries later
     * replaces its segments list.
     */
    public LayoutProfileX cellData;

    // gerer la database
    CrossDatabase databaseHelper;

    // gerer les mots et les cellulles
    ProfileRepository wordRepository;

    // inisialiser les cellulles (button java) du XML
    private Button btnLettre1,
                   btnLettre2,
                   btnLettre3,
                   btnLettre4,
                   btnLettre5,
                   btnLettre6,
                   btnLettre7,
                   btnLettre8,
                   btnLettre9,
                   btnLettre10,
                   btnLettre11,
                   btnLettre12,
                   btnLettre13,
                   btnLettre14,
                   btnLettre15,
                   btnLettre16,
                   btnLettre17,
                   btnLettre18,
                   btnLettre19,
                   btnLettre20,
                   btnLettre21,
                   btnLettre22,
                   btnLettre23,
                   btnLettre24,
                   btnLettre25,
                   btnLettre26,
                   btnLettre27,
                   btnLettre28,
                   btnLettre29,
                   btnLettre30,
                   btnLettre31,
                   btnLettre32,
                   btnLettre33,
                   btnLettre34,
                   btnLettre35,
                   btnLettre36,
                   btnLettre37,
                   btnLettre38,
                   btnLettre39,
                   btnLettre40,
                   btnLettre41,
                   btnLettre42,
                   btnLettre43,
                   btnLettre44,
                   btnLettre45,
                   btnLettre46,
                   btnLettre47,
                   btnLettre48,
                   btnLettre49,
                   btnLettre50,
                   btnLettre51,
                   btnLettre52,
                   btnLettre53,
                   btnLettre54,
                   btnLettre55,
                   btnLettre56,
                   btnLettre57,
                   btnLettre58,
                   btnLettre59,
                   btnLettre60,
                   btnLettre61,
                   btnLettre62,
                   btnLettre63,
                   btnLettre64,
                   btnLettre65,
                   btnLettre66,
                   btnLettre67,
                   btnLettre68,
                   btnLettre69,
                   btnLettre70,
                   btnLettre71,
                   btnLettre72,
                   btnLettre73,
                   btnLettre74,
                   btnLettre75,
                   btnLettre76,
                   btnLettre77,
                   btnLettre78,
                   btnLettre79,
                   btnLettre80,
                   btnLettre81,
                   btnLettre82,
                   btnLettre83,
                   btnLettre84,
                   btnLettre85,
                   btnLettre86,
                   btnLettre87,
                   btnLettre88,
                   btnLettre89,
                   btnLettre90,
                   btnLettre91,
                   btnLettre92,
                   btnLettre93,
                   btnLettre94,
                   btnLettre95,
                   btnLettre96,
                   btnLettre97,
                   btnLettre98,
                   btnLettre99,
                   btnLettre100;

    // creation de 100 objet de type cellule (CrossCell) a partir de sa classe
    private LetterCell2 cell1,
               cell2,
               cell3,
               cell4,
               cell5,
               cell6,
               cell7,
               cell8,
               cell9,
               cell10,
               cell11,
               cell12,
               cell13,
               cell14,
               cell15,
               cell16,
               cell17,
               cell18,
               cell19,
               cell20,
               cell21,
               cell22,
               cell23,
               cell24,
               cell25,
               cell26,
               cell27,
               cell28,
               cell29,
               cell30,
               cell31,
               cell32,
               cell33,
               cell34,
               cell35,
               cell36,
               cell37,
               cell38,
               cell39,
               cell40,
               cell41,
               cell42,
               cell43,
               cell44,
               cell45,
               cell46,
               cell47,
               cell48,
               cell49,
               cell50,
               cell51,
               cell52,
               cell53,
               cell54,
               cell55,
               cell56,
               cell57,
               cell58,
               cell59,
               cell60,
               cell61,
               cell62,
               cell63,
               cell64,
               cell65,
               cell66,
               cell67,
               cell68,
               cell69,
               cell70,
               cell71,
               cell72,
               cell73,
               cell74,
               cell75,
               cell76,
               cell77,
               cell78,
               cell79,
               cell80,
               cell81,
               cell82,
               cell83,
               cell84,
               cell85,
               cell86,
               cell87,
               cell88,
               cell89,
               cell90,
               cell91,
               cell92,
               cell93,
               cell94,
               cell95,
               cell96,
               cell97,
               cell98,
               cell99,
               cell100;


    public CrossLevel56(Context context) {
        // The cast throws ClassCastException for any other kind of Context, so a level can only be
        // built from inside that activity.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        // verification du package : provoque un crash si l'application a été repackagée
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
            return;
        }
        this.context = context;

        // Both helpers get the same activity as their Context. checkDatabase reads rows through
        // wordRepository and writes new rows through databaseHelper.
        databaseHelper = new CrossDatabase((Carte_Cross_Question_Vs) context);
        wordRepository = new ProfileRepository((Carte_Cross_Question_Vs) context);

        // Must exist before the cells are built, because each LetterCell2 takes one of its flag
        // fields, and before initEntries, which fills its segments.
        cellData = new LayoutProfileX();

        // les 100 cellulles
        btnLettre1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
        // findViewById returns null when the current layout has no view with that id. The matching
        // cell would then hold a null button, and enableCells or update would throw when they
        // reach it.
        btnLettre2 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_2);
        btnLettre3 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_3);
        btnLettre4 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_4);
        btnLettre5 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_5);
        btnLettre6 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_6);
        btnLettre7 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_7);
        btnLettre8 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_8);
        btnLettre9 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_9);
        btnLettre10 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_10);
        btnLettre11 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_11);
        btnLettre12 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_12);
        btnLettre13 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_13);
        btnLettre14 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_14);
        btnLettre15 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_15);
        btnLettre16 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_16);
        btnLettre17 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_17);
        btnLettre18 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_18);
        btnLettre19 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_19);
        btnLettre20 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_20);
        btnLettre21 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_21);
        btnLettre22 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_22);
        btnLettre23 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_23);
        btnLettre24 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_24);
        btnLettre25 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_25);
        btnLettre26 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_26);
        btnLettre27 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_27);
        btnLettre28 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_28);
        btnLettre29 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_29);
        btnLettre30 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_30);
        btnLettre31 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_31);
        btnLettre32 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_32);
        btnLettre33 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_33);
        btnLettre34 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_34);
        btnLettre35 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_35);
        btnLettre36 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_36);
        btnLettre37 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_37);
        btnLettre38 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_38);
        btnLettre39 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_39);
        btnLettre40 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_40);
        btnLettre41 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_41);
        btnLettre42 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_42);
        btnLettre43 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_43);
        btnLettre44 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_44);
        btnLettre45 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_45);
        btnLettre46 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_46);
        btnLettre47 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_47);
        btnLettre48 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_48);
        btnLettre49 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_49);
        btnLettre50 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_50);
        btnLettre51 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_51);
        btnLettre52 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_52);
        btnLettre53 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_53);
        btnLettre54 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_54);
        btnLettre55 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_55);
        btnLettre56 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_56);
        btnLettre57 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_57);
        btnLettre58 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_58);
        btnLettre59 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_59);
        btnLettre60 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_60);
        btnLettre61 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_61);
        btnLettre62 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_62);
        btnLettre63 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_63);
        btnLettre64 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_64);
        btnLettre65 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_65);
        btnLettre66 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_66);
        btnLettre67 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_67);
        btnLettre68 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_68);
        btnLettre69 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_69);
        btnLettre70 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_70);
        btnLettre71 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_71);
        btnLettre72 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_72);
        btnLettre73 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_73);
        btnLettre74 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_74);
        btnLettre75 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_75);
        btnLettre76 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_76);
        btnLettre77 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_77);
        btnLettre78 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_78);
        btnLettre79 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_79);
        btnLettre80 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_80);
        btnLettre81 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_81);
        btnLettre82 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_82);
        btnLettre83 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_83);
        btnLettre84 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_84);
        btnLettre85 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_85);
        btnLettre86 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_86);
        btnLettre87 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_87);
        btnLettre88 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_88);
        btnLettre89 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_89);
        btnLettre90 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_90);
        btnLettre91 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_91);
        btnLettre92 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_92);
        btnLettre93 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_93);
        btnLettre94 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_94);
        btnLettre95 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_95);
        btnLettre96 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_96);
        btnLettre97 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_97);
        btnLettre98 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_98);
        btnLettre99 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_99);
        btnLettre100 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_100);


        // Cell N gets the activity, the name "lettre_data_cross_N", button N and flag N from
        // cellData. That name is the same string used as its cellMap key below and in every later
        // lookup, so the numbering must stay aligned across buttons, names, flags and keys.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", btnLettre1, cellData.flag1);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", btnLettre2, cellData.flag2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", btnLettre3, cellData.flag3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", btnLettre4, cellData.flag4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", btnLettre5, cellData.flag5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", btnLettre6, cellData.flag6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", btnLettre7, cellData.flag7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", btnLettre8, cellData.flag8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", btnLettre9, cellData.flag9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", btnLettre10, cellData.flag10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", btnLettre11, cellData.flag11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", btnLettre12, cellData.flag12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", btnLettre13, cellData.flag13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", btnLettre14, cellData.flag14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", btnLettre15, cellData.flag15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", btnLettre16, cellData.flag16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", btnLettre17, cellData.flag17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", btnLettre18, cellData.flag18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", btnLettre19, cellData.flag19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", btnLettre20, cellData.flag20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", btnLettre21, cellData.flag21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", btnLettre22, cellData.flag22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", btnLettre23, cellData.flag23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", btnLettre24, cellData.flag24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", btnLettre25, cellData.flag25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", btnLettre26, cellData.flag26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", btnLettre27, cellData.flag27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", btnLettre28, cellData.flag28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", btnLettre29, cellData.flag29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", btnLettre30, cellData.flag30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", btnLettre31, cellData.flag31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", btnLettre32, cellData.flag32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", btnLettre33, cellData.flag33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", btnLettre34, cellData.flag34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", btnLettre35, cellData.flag35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", btnLettre36, cellData.flag36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", btnLettre37, cellData.flag37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", btnLettre38, cellData.flag38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", btnLettre39, cellData.flag39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", btnLettre40, cellData.flag40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", btnLettre41, cellData.flag41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", btnLettre42, cellData.flag42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", btnLettre43, cellData.flag43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", btnLettre44, cellData.flag44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", btnLettre45, cellData.flag45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", btnLettre46, cellData.flag46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", btnLettre47, cellData.flag47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", btnLettre48, cellData.flag48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", btnLettre49, cellData.flag49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", btnLettre50, cellData.flag50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", btnLettre51, cellData.flag51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", btnLettre52, cellData.flag52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", btnLettre53, cellData.flag53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", btnLettre54, cellData.flag54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", btnLettre55, cellData.flag55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", btnLettre56, cellData.flag56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", btnLettre57, cellData.flag57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", btnLettre58, cellData.flag58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", btnLettre59, cellData.flag59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", btnLettre60, cellData.flag60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", btnLettre61, cellData.flag61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", btnLettre62, cellData.flag62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", btnLettre63, cellData.flag63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", btnLettre64, cellData.flag64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", btnLettre65, cellData.flag65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", btnLettre66, cellData.flag66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", btnLettre67, cellData.flag67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", btnLettre68, cellData.flag68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", btnLettre69, cellData.flag69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", btnLettre70, cellData.flag70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", btnLettre71, cellData.flag71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", btnLettre72, cellData.flag72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", btnLettre73, cellData.flag73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", btnLettre74, cellData.flag74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", btnLettre75, cellData.flag75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", btnLettre76, cellData.flag76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", btnLettre77, cellData.flag77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", btnLettre78, cellData.flag78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", btnLettre79, cellData.flag79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", btnLettre80, cellData.flag80);

        cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", btnLettre81, cellData.flag81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", btnLettre82, cellData.flag82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", btnLettre83, cellData.flag83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", btnLettre84, cellData.flag84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", btnLettre85, cellData.flag85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", btnLettre86, cellData.flag86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", btnLettre87, cellData.flag87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", btnLettre88, cellData.flag88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", btnLettre89, cellData.flag89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", btnLettre90, cellData.flag90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", btnLettre91, cellData.flag91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", btnLettre92, cellData.flag92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", btnLettre93, cellData.flag93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", btnLettre94, cellData.flag94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", btnLettre95, cellData.flag95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", btnLettre96, cellData.flag96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", btnLettre97, cellData.flag97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", btnLettre98, cellData.flag98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", btnLettre99, cellData.flag99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", btnLettre100, cellData.flag100);


        // Handler() with no Looper argument binds to the Looper of the calling thread. The
        // constructor must therefore run on a thread that has one, such as the main thread, and
        // the task below runs later on that same thread.
        final Handler bntHandler = new Handler();
        //Number of delay before action to check the state of cells
        bntHandler.postDelayed(new Runnable() {
            // The task reads cellMap, which is only filled further down in this constructor. The
            // constructor finishes on this thread before the task can run at least 500 ms later,
            // so the map is complete by then.
            @Override
            public void run() {
                // Each cell gets the hinted flag when it is used itself, meaning its animate flag
                // is true, and at least two of its grid neighbours are used too.
                for (int i = 1; i <= 100; i++) {
                    // Indices are 1-based. Within a row the left neighbour is i minus 1 and the
                    // right is i plus 1; the row above is i minus 10 and the row below is i plus
                    // 10.
                    Integer leftIndex = i - 1,
                    rightIndex = i + 1,
                    topIndex = i - 10,
                    bottomIndex = i + 10;
                    ArrayList<Integer> cellNeighbors = new ArrayList<>();
                    // The range 1..100 and the row edges limit the list. For example, cell 10
                    // gets 9 and 20, and cell 11 gets 12, 1 and 21.
                    if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1) {
                        cellNeighbors.add(leftIndex);
                    }
                    // Cells whose index ends in 0 are the last of their row, so i + 1 would be the
                    // first cell of the next row and is skipped.
                    if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0) {
                        cellNeighbors.add(rightIndex);
                    }
                    // Only rows two to ten have a row above; cells 1 to 10 give topIndex 0 or less
                    // and are skipped.
                    if (topIndex > 0 && topIndex <= 100) {
                        cellNeighbors.add(topIndex);
                    }
                    // Only rows one to nine have a row below; cells 91 to 100 give 101 or more and
                    // are skipped.
                    if (bottomIndex > 0 && bottomIndex <= 100) {
                        cellNeighbors.add(bottomIndex);
                    }
                    // Every cell has at least two neighbours: corner cells have two, other border
                    // cells three and inner cells four. This test therefore always passes, and the
                    // switch handles each of its three cases.
                    if (cellNeighbors.size() >= 2) {
                        // Taken together, the pairs in each case cover every pair of the cell's
                        // neighbours. The outcome is the same whichever pair matches: a used cell
                        // is marked as soon as any two neighbours are used. For example, cell 45
                        // has neighbours [44, 46, 35, 55]. It is marked when 45, 44 and 35 are
                        // used, through the left+above pair.
                        switch (cellNeighbors.size()) {
                            // With four neighbours the pairs tested are left+right, right+above,
                            // above+below, below+left, left+above and right+below. The first pair
                            // that is fully used decides the result. The cell is marked only if it
                            // is used itself.
                            case 4:
                                // hinted is only set here and never cleared, and the task runs
                                // once per construction. Animate flags that change after the first
                                // 500 ms do not alter the hinted flags.
                                if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(0)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(1)).animate) ) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(1)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(2)).animate)) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(2)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(3)).animate)) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(3)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(0)).animate)) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(0)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(2)).animate)) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(1)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(3)).animate)) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            // Border cells that are not corners reach this case. Their three
                            // neighbours give three pairs, (0,1), (1,2) and (2,0), which are all
                            // the pairs there are. For cell 5 the list is left 4, right 6 and
                            // below 15.
                            case 3:
                                if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(0)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(1)).animate) ) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(1)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(2)).animate)) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                else if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(2)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(0)).animate)) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            // Only the four corners reach this case: 1 has [2, 11], 10 has [9,
                            // 20], 91 has [92, 81] and 100 has [99, 90]. Both neighbours and the
                            // cell itself must be used.
                            case 2:
                                if ((cellMap.get("lettre_data_cross_" + cellNeighbors.get(0)).animate) && (cellMap.get("lettre_data_cross_" + cellNeighbors.get(1)).animate) ) {
                                    if ((cellMap.get("lettre_data_cross_" + i).animate) ) {
                                        cellMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);


        // creation d'une map pour l'appel easy
        cellMap.put("lettre_data_cross_1", cell1);
        // Keys repeat the names given to each cell above. LinkedHashMap keeps insertion order, so
        // keySet yields cells 1 to 100 in turn, which is the order checkDatabase inserts rows.
        cellMap.put("lettre_data_cross_2", cell2);
        cellMap.put("lettre_data_cross_3", cell3);
        cellMap.put("lettre_data_cross_4", cell4);
        cellMap.put("lettre_data_cross_5", cell5);
        cellMap.put("lettre_data_cross_6", cell6);
        cellMap.put("lettre_data_cross_7", cell7);
        cellMap.put("lettre_data_cross_8", cell8);
        cellMap.put("lettre_data_cross_9", cell9);
        cellMap.put("lettre_data_cross_10", cell10);
        cellMap.put("lettre_data_cross_11", cell11);
        cellMap.put("lettre_data_cross_12", cell12);
        cellMap.put("lettre_data_cross_13", cell13);
        cellMap.put("lettre_data_cross_14", cell14);
        cellMap.put("lettre_data_cross_15", cell15);
        cellMap.put("lettre_data_cross_16", cell16);
        cellMap.put("lettre_data_cross_17", cell17);
        cellMap.put("lettre_data_cross_18", cell18);
        cellMap.put("lettre_data_cross_19", cell19);
        cellMap.put("lettre_data_cross_20", cell20);
        cellMap.put("lettre_data_cross_21", cell21);
        cellMap.put("lettre_data_cross_22", cell22);
        cellMap.put("lettre_data_cross_23", cell23);
        cellMap.put("lettre_data_cross_24", cell24);
        cellMap.put("lettre_data_cross_25", cell25);
        cellMap.put("lettre_data_cross_26", cell26);
        cellMap.put("lettre_data_cross_27", cell27);
        cellMap.put("lettre_data_cross_28", cell28);
        cellMap.put("lettre_data_cross_29", cell29);
        cellMap.put("lettre_data_cross_30", cell30);
        cellMap.put("lettre_data_cross_31", cell31);
        cellMap.put("lettre_data_cross_32", cell32);
        cellMap.put("lettre_data_cross_33", cell33);
        cellMap.put("lettre_data_cross_34", cell34);
        cellMap.put("lettre_data_cross_35", cell35);
        cellMap.put("lettre_data_cross_36", cell36);
        cellMap.put("lettre_data_cross_37", cell37);
        cellMap.put("lettre_data_cross_38", cell38);
        cellMap.put("lettre_data_cross_39", cell39);
        cellMap.put("lettre_data_cross_40", cell40);
        cellMap.put("lettre_data_cross_41", cell41);
        cellMap.put("lettre_data_cross_42", cell42);
        cellMap.put("lettre_data_cross_43", cell43);
        cellMap.put("lettre_data_cross_44", cell44);
        cellMap.put("lettre_data_cross_45", cell45);
        cellMap.put("lettre_data_cross_46", cell46);
        cellMap.put("lettre_data_cross_47", cell47);
        cellMap.put("lettre_data_cross_48", cell48);
        cellMap.put("lettre_data_cross_49", cell49);
        cellMap.put("lettre_data_cross_50", cell50);
        cellMap.put("lettre_data_cross_51", cell51);
        cellMap.put("lettre_data_cross_52", cell52);
        cellMap.put("lettre_data_cross_53", cell53);
        cellMap.put("lettre_data_cross_54", cell54);
        cellMap.put("lettre_data_cross_55", cell55);
        cellMap.put("lettre_data_cross_56", cell56);
        cellMap.put("lettre_data_cross_57", cell57);
        cellMap.put("lettre_data_cross_58", cell58);
        cellMap.put("lettre_data_cross_59", cell59);
        cellMap.put("lettre_data_cross_60", cell60);
        cellMap.put("lettre_data_cross_61", cell61);
        cellMap.put("lettre_data_cross_62", cell62);
        cellMap.put("lettre_data_cross_63", cell63);
        cellMap.put("lettre_data_cross_64", cell64);
        cellMap.put("lettre_data_cross_65", cell65);
        cellMap.put("lettre_data_cross_66", cell66);
        cellMap.put("lettre_data_cross_67", cell67);
        cellMap.put("lettre_data_cross_68", cell68);
        cellMap.put("lettre_data_cross_69", cell69);
        cellMap.put("lettre_data_cross_70", cell70);
        cellMap.put("lettre_data_cross_71", cell71);
        cellMap.put("lettre_data_cross_72", cell72);
        cellMap.put("lettre_data_cross_73", cell73);
        cellMap.put("lettre_data_cross_74", cell74);
        cellMap.put("lettre_data_cross_75", cell75);
        cellMap.put("lettre_data_cross_76", cell76);
        cellMap.put("lettre_data_cross_77", cell77);
        cellMap.put("lettre_data_cross_78", cell78);
        cellMap.put("lettre_data_cross_79", cell79);
        cellMap.put("lettre_data_cross_80", cell80);
        cellMap.put("lettre_data_cross_81", cell81);
        cellMap.put("lettre_data_cross_82", cell82);
        cellMap.put("lettre_data_cross_83", cell83);
        cellMap.put("lettre_data_cross_84", cell84);
        cellMap.put("lettre_data_cross_85", cell85);
        cellMap.put("lettre_data_cross_86", cell86);
        cellMap.put("lettre_data_cross_87", cell87);
        cellMap.put("lettre_data_cross_88", cell88);
        cellMap.put("lettre_data_cross_89", cell89);
        cellMap.put("lettre_data_cross_90", cell90);
        cellMap.put("lettre_data_cross_91", cell91);
        cellMap.put("lettre_data_cross_92", cell92);
        cellMap.put("lettre_data_cross_93", cell93);
        cellMap.put("lettre_data_cross_94", cell94);
        cellMap.put("lettre_data_cross_95", cell95);
        cellMap.put("lettre_data_cross_96", cell96);
        cellMap.put("lettre_data_cross_97", cell97);
        cellMap.put("lettre_data_cross_98", cell98);
        cellMap.put("lettre_data_cross_99", cell99);
        cellMap.put("lettre_data_cross_100", cell100);


        // All three calls read cells through cellMap, so they must stay after the puts above.
        // initEntries runs last; it is the one that places the segments, updates GameSettings and
        // sets finalAnswer.
        checkDatabase();
        enableCells();
        initEntries();
    }

    /**
     * First builds the twelve segments. For each one it picks a start cell, calls setupGrid,
     * records the cell in placed and updates GameSettings. Afterwards it copies placed into
     * allCells and computes finalAnswer from them.
     */
    private void initEntries() {

        LayoutProfileX data = this.cellData;
        data.segments = new ArrayList<>();

        // les bonnes réponses dans la grille
        data.segments.add(data.new Segment("lettre_data_cross_20", data.rightLabel, 801));
        data.segments.add(data.new Segment("lettre_data_cross_24", data.rightLabel, 802));
        data.segments.add(data.new Segment("lettre_data_cross_50", data.rightLabel, 803));
        data.segments.add(data.new Segment("lettre_data_cross_66", data.rightLabel, 804));
        data.segments.add(data.new Segment("lettre_data_cross_90", data.rightLabel, 806));
        data.segments.add(data.new Segment("lettre_data_cross_50", data.downLabel, 807));
        data.segments.add(data.new Segment("lettre_data_cross_9", data.downLabel, 808));
        data.segments.add(data.new Segment("lettre_data_cross_48", data.downLabel, 809));
        data.segments.add(data.new Segment("lettre_data_cross_7", data.downLabel, 810));
        data.segments.add(data.new Segment("lettre_data_cross_46", data.downLabel, 811));
        data.segments.add(data.new Segment("lettre_data_cross_14", data.downLabel, 812));
        data.segments.add(data.new Segment("lettre_data_cross_21", data.downLabel, 813));
        // entries now refers to the same list object as cellData.segments. The loop below walks
        // the segments in the order they were added, and a change made through either reference
        // shows in the other.
        entries = data.segments;

        for (LayoutProfileX.Segment segment : entries) {


            String startName = segment.label ;
            String direction = segment.direction;
            // The field called length holds the question number given above, for example 801. The
            // actual word length comes later, from wordLen inside cellsOf.
            Integer questionNumber = segment.length;

            ArrayList<LetterCell2> wordCells = new ArrayList<>();
             // cellsOf asks the repository for the question with this number to learn its answer
             // length. Each of these numbers must have at least one question stored, or wordLen
             // throws when it reads the first item.
             wordCells = cellsOf(startName, direction, questionNumber);

            // pickStart throws on an empty list. That happens when the segment's direction matches
            // neither "right" nor "down".
            LetterCell2 startingCell = pickStart(wordCells);

            // The chosen cell gets the question number, the letter-button setting from
            // GameSettings and the full list of the segment's cells in walk order. One cell per
            // segment therefore carries the whole entry.
            startingCell.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), wordCells);

            // placed keeps segment order, so allCells and the pending queue see the chosen cells
            // in that same order.
            placed.add(startingCell);

            // Cells are queued only while the loaded flag is false. The flag is set to true right
            // after this loop, so a later construction that still finds it true queues nothing.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(startingCell);
            }
            // With counting on, each segment adds one to the shared question count, so one
            // construction adds twelve.
            if (GameSettings.getCountingEnabled()) GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }
        // This is set after the loop rather than inside it, so all twelve chosen cells of this
        // construction are queued before the flag closes the queue.
        GameSettings.setDataLoaded(true);
        // ajout des cells qui sont dans la lst placed
        addToCells(placed);
        // verification pour les reponse finale
        checkFinalAnswer();
    }

    // si la base de donnée est vide, insertion des cellules avec les valeurs par defaut
    private void checkDatabase() {

        // The result of this first call is not used; the size test below makes a second call.
        wordRepository.database.getLettres();

        // Rows are seeded only when the list is empty. A table that already has rows is left as it
        // is, whatever their number.
        if (wordRepository.database.getLettres().size() == 0 ){
            for (String key:cellMap.keySet())
            {
                // Inserts one row per key in map order, so cells 1 to 100, each with the string
                // "false" and the numbers 0, 1, 1 and 1 as its starting values.
                databaseHelper.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }

    }

    @Override
    public final void update() {
        // Disables all 100 buttons. enableCells is its counterpart, and the constructor calls that
        // one, not this.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Packs the given values, plus this level's finalAnswer, into an Intent for
     * Level_Ladder_online_Vs. regularExit is cleared before the turn check, so it is false
     * afterwards even when no activity is started.
     */
    @Override
    public final void showQuestion(Integer numero, ArrayList<Integer> position_of_lettre_commun, ArrayList<String> nom_of_lettre_commun, Integer cheat_value_time, String name_principal_button, Integer facebook_carte_cross, Integer twitter_carte_cross, Integer unity_carte_cross) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        Intent go_to_Level = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);

        // Numero of question
        go_to_Level.putExtra("numero_of_question_from_catre_cross_online" , numero);

        // L'index de lettre commene avec d'autre et son nom
        go_to_Level.putIntegerArrayListExtra("position_of_lettre_commun_afficher" , position_of_lettre_commun);
        go_to_Level.putStringArrayListExtra("name_of_lettre_reponse_afficher" , nom_of_lettre_commun);

        // Check If Reponse Final In This Carte Cross True Or False
        go_to_Level.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross" , finalAnswer);

        // value cheat button time
        go_to_Level.putExtra("time_cheat_carte_cross", cheat_value_time);

        // name button principal
        go_to_Level.putExtra("name_principal_button" , name_principal_button);

        // Facebook
        go_to_Level.putExtra("facebook_carte_cross" , facebook_carte_cross);
        // These two values and the one above come straight from the caller and are sent under
        // their own keys, like the other extras.
        go_to_Level.putExtra("twitter_carte_cross" , twitter_carte_cross);
        go_to_Level.putExtra("unity_carte_cross" , unity_carte_cross);

        // The next screen starts, and closeActivity is called, only when GameSettings reports that
        // it is this player's turn. Otherwise the Intent is dropped and the current activity stays
        // open.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(go_to_Level);
            ((Carte_Cross_Question_Vs) context).closeActivity();

        }

    }



    // active les 100 cellules
    private void enableCells() {
        // Each lookup assumes cellMap holds all 100 names. The constructor ensures this by filling
        // the map before this call.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    // ajout des nouvelles cellule au fur et a mesure
    private void addToCells(ArrayList<LetterCell2> placed) {
        // Appends rather than replaces, so allCells grows by the size of placed on each call.
        // initEntries makes the only call.
        for (LetterCell2 cell : placed) {
            allCells.add(cell);
        }
    }

    // vérification des mots ajoutés if is done
    private void checkFinalAnswer() {
        // Only cells added through placed are checked, so the result depends on the start cells
        // pickStart chose, not on the grid as a whole.
        for (LetterCell2 current : allCells) {
            if (!current.complete) {  // verification de la correspondance (si juste ou non)
                unfinishedCount = unfinishedCount + 1;
            }
        }
        // At most one incomplete counted cell is accepted. For example, with twelve counted cells
        // and eleven of them complete, unfinishedCount is 1 and finalAnswer becomes true. With two
        // incomplete cells, it stays false.
        if ((unfinishedCount) <= 1) {
            finalAnswer = true;
        }
    }



    @Override
    public final void showBonus(){
        // Acts only when word flash is on and a cell is selected. The key comes from
        // SelectionState and must be one of the 100 names, because any other key that is not the
        // sentinel makes cellMap.get return null.
        if (GameSettings.getWordFlashEnabled()) {
            if (SelectionState.getDataKey() != null) {
                if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                    // revealLetters runs only on the selected cell, looked up by its name.
                    cellMap.get(SelectionState.getDataKey()).revealLetters();
                }
            }
        }
    }

    @Override
    public final void markFound(){
        // Applies the same key checks as showBonus but does not depend on the word-flash setting;
        // the selected cell gets solveAll.
        if (SelectionState.getDataKey() != null) {
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellMap.get(SelectionState.getDataKey()).solveAll();
            }
        }
    }

    @Override
    public final void markMissed(){
        // Applies the same key checks; the selected cell gets refreshColors. Unlike markSolved,
        // none of these three methods tests for the empty string, so an empty key reaches
        // cellMap.get and yields null.
        if (SelectionState.getDataKey() != null) {
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellMap.get(SelectionState.getDataKey()).refreshColors();
            }
        }
    }

    /**
     * The name is given by the caller, not read from SelectionState. Null, the sentinel
     * "lettre_data_cross_i" and the empty string are all skipped.
     */
    @Override
    public final void markSolved(String cellName){
        if (cellName != null) {
            if(!cellName.equals("lettre_data_cross_i")) {
                if(!cellName.equals("")) {
                    // The name must match a cellMap key. solveAllWithHint runs on that one cell
                    // only.
                    cellMap.get(cellName).solveAllWithHint();
                }
            }
        }
    }

    // longueur du mot d'une question
    public Integer wordLength;
    /**
     * Holds the list fetched by the most recent wordLen call and is replaced on every call.
     */
    ArrayList<Question> items;
    Question currentItem ;
    /**
     * Takes the length from the answer of the first word the repository returns for questionNumber. There
     * must be at least one word, or get(0) throws. As a side effect it overwrites items,
     * currentItem and the public wordLength.
     */
    private Integer wordLen(Integer questionNumber) {
        items = new ArrayList<>();
        items = wordRepository.getQuestionsByLadder(questionNumber);
        currentItem = items.get(0);
        // String.length counts the answer's UTF-16 code units, and that count decides how many
        // cells cellsOf walks.
        wordLength = currentItem.answer.length();
        // return length of a word
        return wordLength ;
    }


    // return complete list of cells within an entry (cell start to cell end)
    private ArrayList<LetterCell2> cellsOf(String startName, String direction, Integer questionNumber){
        // The result follows walk order and begins at the start cell. pickStart depends on this
        // order when it reverses the list.
        ArrayList<LetterCell2> letterCells = new ArrayList<>();
        // If no cell's letter field equals startName, startIndex stays 0, and both walks below
        // begin outside the grid at index 0.
        Integer startIndex = 0;
        // The first match wins, so the lowest matching index becomes the start.
        for (int i = 1; i <= 100; i++) {
            if (startName.equals(cellMap.get("lettre_data_cross_" + i).letter)) {
                startIndex = i;
                break;
            }
        }
        // For "right" the walk runs from the start index downwards. For example, start 20 with
        // length 5 gives 20, 19, 18, 17, 16, so the start cell has the highest index. Indices are
        // not clipped at row edges: start 24 with length 5 would reach 20, the last cell of the
        // row above.
        if (direction.equals(directionRight)) {
          // The loop condition calls wordLen on every pass. For a word of length n the repository
          // is queried n + 1 times, and items, currentItem and wordLength are rewritten each time.
          for (int i = (startIndex); i >= (startIndex+1-(wordLen(questionNumber))); i--) {
            letterCells.add(cellMap.get("lettre_data_cross_" + i));
          }
        } else if (direction.equals(directionDown)) {
          // For "down" the walk steps by 10. For example, start 9 with length 4 gives 9, 19, 29,
          // 39. The last index is startIndex + (length - 1) * 10.
          for (int i = (startIndex); i <= (startIndex+(wordLen(questionNumber)-1)*10); i=i+10) {
            // Cells are added in walk order, so the first element is always the cell at
            // startIndex.
            letterCells.add(cellMap.get("lettre_data_cross_" + i));
          }
        }
        return letterCells;
    }

    // pick a suitable start cell from an entry
    private LetterCell2 pickStart(ArrayList<LetterCell2> wordCells) {
        // Copies the list so that the reverse below leaves the caller's wordCells alone. setupGrid
        // later receives wordCells in its original order.
        ArrayList<LetterCell2> originalCells = new ArrayList<>();
        for (LetterCell2 original:wordCells) {
            originalCells.add(original);
        }
        // After the reverse, the start cell is last. For a down entry 9, 19, 29, 39, the scan
        // order becomes 39, 29, 19, 9.
        Collections.reverse(originalCells);

        // Stays null until a pass finds a qualifying cell. The second pass and the fallback at the
        // end both test this null.
        LetterCell2 chosenCell = null;

        // continue CL moves on to the next cell of the entry, so the scan never stops early. When
        // several cells qualify, chosenCell ends up as the last match in reversed order, which is the
        // one nearest the start cell.
        CL:
        for (LetterCell2 current:originalCells) {
            // Scans all 100 cells for each entry cell, so a segment of length n costs 100 times n
            // lookups in each pass.
            for (int i = 1; i <= 100; i++) {
                // Matches by the letter field to find the grid index of the entry cell. A
                // neighbour counts only if its animate flag is true and it lies within the row and
                // grid limits, as in the delayed task.
                if (cellMap.get("lettre_data_cross_" + i).letter.equals(current.letter)){
                    Integer leftIndex = i - 1,
                            rightIndex = i + 1,
                            topIndex = i - 10,
                            bottomIndex = i + 10;
                    ArrayList<Integer> cellNeighbors = new ArrayList<>();
                    if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1 && cellMap.get("lettre_data_cross_" + leftIndex).animate) {
                        cellNeighbors.add(leftIndex);
                    }
                    if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0 && cellMap.get("lettre_data_cross_" + rightIndex).animate) {
                        cellNeighbors.add(rightIndex);
                    }
                    if (topIndex > 0 && topIndex <= 100 && cellMap.get("lettre_data_cross_" + topIndex).animate) {
                        cellNeighbors.add(topIndex);
                    }
                    if (bottomIndex > 0 && bottomIndex <= 100 && cellMap.get("lettre_data_cross_" + bottomIndex).animate) {
                        cellNeighbors.add(bottomIndex);
                    }
                    // The first pass accepts only a cell with exactly one used neighbour. Cells
                    // with two to four used neighbours leave the switch without being chosen.
                    if (cellNeighbors.size() > 0) {
                        switch (cellNeighbors.size()) {
                            case 1:
                                chosenCell = current;
                                continue CL;
                        }
                    }
                }
            }
        }

        // Runs only when no cell of the entry had exactly one used neighbour. The flags do not
        // change between the passes, so every cell that reaches the switch here has two or more
        // used neighbours, and the case 1 label is never reached.
        if (chosenCell == null) {

            CL:
            for (LetterCell2 current:originalCells) {
                for (int i = 1; i <= 100; i++) {
                    if (cellMap.get("lettre_data_cross_" + i).letter.equals(current.letter)){

                        Integer leftIndex = i - 1,
                                rightIndex = i + 1,
                                topIndex = i - 10,
                                bottomIndex = i + 10;
                        ArrayList<Integer> cellNeighbors = new ArrayList<>();
                        if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1 && cellMap.get("lettre_data_cross_" + leftIndex).animate) {
                            cellNeighbors.add(leftIndex);
                        }
                        if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0 && cellMap.get("lettre_data_cross_" + rightIndex).animate) {
                            cellNeighbors.add(rightIndex);
                        }
                        if (topIndex > 0 && topIndex <= 100 && cellMap.get("lettre_data_cross_" + topIndex).animate) {
                            cellNeighbors.add(topIndex);
                        }
                        if (bottomIndex > 0 && bottomIndex <= 100 && cellMap.get("lettre_data_cross_" + bottomIndex).animate) {
                            cellNeighbors.add(bottomIndex);
                        }
                        if (cellNeighbors.size() > 0) {
                            switch (cellNeighbors.size()) {
                                case 2:
                                case 1:
                                    // Two used neighbours qualify only when they lie on opposite
                                    // sides: left and right differ by 2, above and below by 20.
                                    // For example, cell 35 with 34 and 36 used gives 34 - 36 = -2
                                    // and is taken, while 34 and 25 give 9 and are not. Cells with
                                    // three or four used neighbours are never taken.
                                    if ((((cellNeighbors.get(0)) - (cellNeighbors.get(1))) == 2) || (((cellNeighbors.get(0)) - (cellNeighbors.get(1))) == -2) || (((cellNeighbors.get(0)) - (cellNeighbors.get(1))) == 20) || (((cellNeighbors.get(0)) - (cellNeighbors.get(1))) == -20)) {
                                        chosenCell = current;
                                        continue CL;
                                    }
                            }
                        }
                    }
                }
            }
        }

        // With no match in either pass, the last element of the reversed copy is returned. That is
        // the first cell of wordCells, the segment's start cell. An empty list makes this get(-1)
        // throw IndexOutOfBoundsException.
        if (chosenCell == null) {
            return originalCells.get((originalCells.size()) - 1);
        }
        else {
            return chosenCell;
        }
    }
}
