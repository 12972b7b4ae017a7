/*
 * Builds and drives a 10 by 10 crossword grid for a Carte_Cross_Question_Vs activity. Cells are
 * numbered 1 to 100 row by row, so left and right neighbours sit one index apart and vertical
 * neighbours sit ten apart. The constructor binds 100 buttons to LetterCell2 objects keyed in
 * cellsByKey, seeds storage when it is empty, enables every button, then lays out twelve fixed
 * words, each given by a start key, a direction and a question id. For each word it collects the
 * word's cells, chooses one as the start cell to set up, and tallies how many start cells are
 * still incomplete. The other methods act on the selected key or launch Level_Ladder_online_Vs
 * with the question's data.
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
 * Implements the CrossLevel callbacks for one fixed word layout. Every grid lookup goes through
 * cellsByKey with a key built from an index, so an index outside 1 to 100 gets null back from the
 * map and fails as soon as a field of that cell is read.
 */
public final class CrossLevel81 implements CrossLevel {
    /**
     * Written as a side effect of computeWordLength, which sets it to the answer length of the
     * question it loaded. After construction it holds the length computed for the last word laid
     * out in initPlacements.
     */
    public Integer wordLength;
    /**
     * Created in the constructor before any cell, because each LetterCell2 is handed one of its
     * toggle fields. initPlacements also replaces its entries list.
     */
    public ViewToggles layout;
    Context context;
    /**
     * Used only by seedStorageIfEmpty, to insert one row per cell key when no rows exist yet.
     */
    CrossDatabase storage;
    /**
     * Supplies the row count checked before seeding and the questions whose answer lengths size
     * each word.
     */
    ProfileRepository repo;
    /**
     * Compared with each entry's direction value in cellsForWord. An entry whose direction equals
     * neither this string nor downDirection gets an empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * After initPlacements this refers to the same list object as layout.entries, not a copy, so a
     * change made through either name is seen through both.
     */
    public ArrayList<ViewToggles.Entry> placements = new ArrayList<>();
    /**
     * Holds one start cell per placement, in the order of the entries, as returned by
     * pickStartCell. Its contents are then appended to allCells.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Insertion-ordered map from a key to its cell. Keys are put in index order 1 to 100, and
     * seedStorageIfEmpty inserts its rows in that same order.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Holds the start cells that countUnsolved examines. Nothing in this class clears it, so each
     * call to addAllCells adds to what is already there.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Becomes true once at most one start cell is left incomplete. It is then sent to the next
     * activity as an Intent extra.
     */
    Boolean finalAnswer = false;
    /**
     * Incremented by countUnsolved and never reset, so its value is valid only after a single
     * call.
     */
    Integer unsolvedCount = 0;
    /**
     * Overwritten by each computeWordLength call with the questions for the ladder number it was
     * given; current is the first of them.
     */
    ArrayList <Question> items;
    Question current;


    /**
     * The order of steps here matters. Views come first, then the cells that wrap them. Next the
     * map of cells is filled, because storage seeding, button enabling and word layout all read
     * it. The junction pass is posted before the map is filled, but it only runs later, on the
     * message loop.
     */
    public CrossLevel81(Context ctx) {
        // The context must be a Carte_Cross_Question_Vs. Any other context makes this cast throw
        // ClassCastException before any field is set.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) ctx;
        if (activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String packageName = null;
            packageName.getBytes();
            return;
        }
        context = ctx;
        storage = new CrossDatabase(activity);
        repo = new ProfileRepository(activity);
        // Must come before the LetterCell2 objects are built, since each of them receives one of
        // this object's toggle fields.
        layout = new ViewToggles();

        // Looks up the 100 grid buttons btn_lettre_1 to btn_lettre_100 in the activity's current
        // layout. The button numbered n becomes the view of the cell with index n.
        btnLettre1 = ((Carte_Cross_Question_Vs) context).findViewById(R.id.btn_lettre_1);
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

        // Each cell gets its key, its button and the toggle field with the same number. The key
        // strings must match the keys put into cellsByKey below and the "lettre_data_cross_" + i
        // strings built throughout this class.
        cell1 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_1", btnLettre1, layout.toggle1);
        cell2 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_2", btnLettre2, layout.toggle2);
        cell3 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_3", btnLettre3, layout.toggle3);
        cell4 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_4", btnLettre4, layout.toggle4);
        cell5 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_5", btnLettre5, layout.toggle5);
        cell6 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_6", btnLettre6, layout.toggle6);
        cell7 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_7", btnLettre7, layout.toggle7);
        cell8 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_8", btnLettre8, layout.toggle8);
        cell9 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_9", btnLettre9, layout.toggle9);
        cell10 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_10", btnLettre10, layout.toggle10);
        cell11 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_11", btnLettre11, layout.toggle11);
        cell12 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_12", btnLettre12, layout.toggle12);
        cell13 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_13", btnLettre13, layout.toggle13);
        cell14 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_14", btnLettre14, layout.toggle14);
        cell15 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_15", btnLettre15, layout.toggle15);
        cell16 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_16", btnLettre16, layout.toggle16);
        cell17 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_17", btnLettre17, layout.toggle17);
        cell18 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_18", btnLettre18, layout.toggle18);
        cell19 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_19", btnLettre19, layout.toggle19);
        cell20 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_20", btnLettre20, layout.toggle20);
        cell21 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_21", btnLettre21, layout.toggle21);
        cell22 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_22", btnLettre22, layout.toggle22);
        cell23 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_23", btnLettre23, layout.toggle23);
        cell24 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_24", btnLettre24, layout.toggle24);
        cell25 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_25", btnLettre25, layout.toggle25);
        cell26 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_26", btnLettre26, layout.toggle26);
        cell27 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_27", btnLettre27, layout.toggle27);
        cell28 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_28", btnLettre28, layout.toggle28);
        cell29 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_29", btnLettre29, layout.toggle29);
        cell30 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_30", btnLettre30, layout.toggle30);
        cell31 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_31", btnLettre31, layout.toggle31);
        cell32 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_32", btnLettre32, layout.toggle32);
        cell33 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_33", btnLettre33, layout.toggle33);
        cell34 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_34", btnLettre34, layout.toggle34);
        cell35 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_35", btnLettre35, layout.toggle35);
        cell36 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_36", btnLettre36, layout.toggle36);
        cell37 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_37", btnLettre37, layout.toggle37);
        cell38 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_38", btnLettre38, layout.toggle38);
        cell39 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_39", btnLettre39, layout.toggle39);
        cell40 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_40", btnLettre40, layout.toggle40);
        cell41 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_41", btnLettre41, layout.toggle41);
        cell42 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_42", btnLettre42, layout.toggle42);
        cell43 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_43", btnLettre43, layout.toggle43);
        cell44 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_44", btnLettre44, layout.toggle44);
        cell45 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_45", btnLettre45, layout.toggle45);
        cell46 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_46", btnLettre46, layout.toggle46);
        cell47 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_47", btnLettre47, layout.toggle47);
        cell48 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_48", btnLettre48, layout.toggle48);
        cell49 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_49", btnLettre49, layout.toggle49);
        cell50 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_50", btnLettre50, layout.toggle50);
        cell51 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_51", btnLettre51, layout.toggle51);
        cell52 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_52", btnLettre52, layout.toggle52);
        cell53 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_53", btnLettre53, layout.toggle53);
        cell54 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_54", btnLettre54, layout.toggle54);
        cell55 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_55", btnLettre55, layout.toggle55);
        cell56 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_56", btnLettre56, layout.toggle56);
        cell57 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_57", btnLettre57, layout.toggle57);
        cell58 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_58", btnLettre58, layout.toggle58);
        cell59 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_59", btnLettre59, layout.toggle59);
        cell60 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_60", btnLettre60, layout.toggle60);
        cell61 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_61", btnLettre61, layout.toggle61);
        cell62 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_62", btnLettre62, layout.toggle62);
        cell63 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_63", btnLettre63, layout.toggle63);
        cell64 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_64", btnLettre64, layout.toggle64);
        cell65 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_65", btnLettre65, layout.toggle65);
        cell66 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_66", btnLettre66, layout.toggle66);
        cell67 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_67", btnLettre67, layout.toggle67);
        cell68 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_68", btnLettre68, layout.toggle68);
        cell69 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_69", btnLettre69, layout.toggle69);
        cell70 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_70", btnLettre70, layout.toggle70);
        cell71 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_71", btnLettre71, layout.toggle71);
        cell72 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_72", btnLettre72, layout.toggle72);
        cell73 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_73", btnLettre73, layout.toggle73);
        cell74 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_74", btnLettre74, layout.toggle74);
        cell75 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_75", btnLettre75, layout.toggle75);
        cell76 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_76", btnLettre76, layout.toggle76);
        cell77 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_77", btnLettre77, layout.toggle77);
        cell78 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_78", btnLettre78, layout.toggle78);
        cell79 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_79", btnLettre79, layout.toggle79);
        cell80 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_80", btnLettre80, layout.toggle80);
        cell81 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_81", btnLettre81, layout.toggle81);
        cell82 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_82", btnLettre82, layout.toggle82);
        cell83 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_83", btnLettre83, layout.toggle83);
        cell84 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_84", btnLettre84, layout.toggle84);
        cell85 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_85", btnLettre85, layout.toggle85);
        cell86 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_86", btnLettre86, layout.toggle86);
        cell87 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_87", btnLettre87, layout.toggle87);
        cell88 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_88", btnLettre88, layout.toggle88);
        cell89 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_89", btnLettre89, layout.toggle89);
        cell90 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_90", btnLettre90, layout.toggle90);
        cell91 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_91", btnLettre91, layout.toggle91);
        cell92 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_92", btnLettre92, layout.toggle92);
        cell93 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_93", btnLettre93, layout.toggle93);
        cell94 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_94", btnLettre94, layout.toggle94);
        cell95 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_95", btnLettre95, layout.toggle95);
        cell96 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_96", btnLettre96, layout.toggle96);
        cell97 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_97", btnLettre97, layout.toggle97);
        cell98 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_98", btnLettre98, layout.toggle98);
        cell99 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_99", btnLettre99, layout.toggle99);
        cell100 = new LetterCell2((Carte_Cross_Question_Vs) context, "lettre_data_cross_100", btnLettre100, layout.toggle100);

        // Once the grid is filled, flags each used cell whose neighbours form a used pair as a junction.
        new Handler().postDelayed(new Runnable() {
            // Handler() binds to the Looper of the thread running the constructor, so this runs on
            // that thread after the constructor has returned and at least 500 ms later. By then
            // cellsByKey holds all 100 cells and initPlacements has finished. Run any sooner,
            // every map lookup below would return null.
            @Override
            public void run() {

                // Cell i sits in zero-based row (i - 1) / 10 and column (i - 1) % 10. For example,
                // i = 35 has left 34, right 36, above 25 and below 45.
                for (Integer i = 1; i <= 100; i++) {
                    Integer left = (i - 1);
                    Integer right = (i + 1);
                    Integer above = (i - 10);
                    Integer below = (i + 10);
                    // Neighbours are added in the order left, right, above, below, dropping any
                    // index outside 1 to 100 and any left or right outside the row. The pair
                    // checks below depend on that order.
                    ArrayList<String> paths = new ArrayList<String>();

                    // i % 10 == 1 marks the first column (1, 11, ... 91), where i - 1 would wrap
                    // onto the last cell of the row above. Without this test, i = 11 would list 10
                    // as its left neighbour.
                    if (left > 0 && left <= 100 && i % 10 != 1) {
                        paths.add("lettre_data_cross_" + left);
                    }
                    // i % 10 == 0 marks the last column (10, 20, ... 100). Without this test, i =
                    // 10 would list 11, the first cell of the next row, as its right neighbour.
                    if (right > 0 && right <= 100 && i % 10 != 0) {
                        paths.add("lettre_data_cross_" + right);
                    }
                    // For the top row this index is negative and is dropped. For example, i = 4
                    // gives -6.
                    if (above > 0 && above <= 100) {
                        paths.add("lettre_data_cross_" + above);
                    }
                    // For the bottom row this index passes 100 and is dropped. For example, i = 96
                    // gives 106.
                    if (below > 0 && below <= 100) {
                        paths.add("lettre_data_cross_" + below);
                    }

                    // Only indices 1, 10, 91 and 100 have exactly two neighbours. The other cells
                    // of the outer rows and columns have three, and the rest have four.
                    if (paths.size() >= 2) {
                        // Taken together, the branches of each case test every pair of listed
                        // neighbours. A cell is therefore flagged exactly when it is animate
                        // itself and at least two of its listed neighbours are animate. This pass
                        // only ever sets hinted to true and never clears it.
                        switch (paths.size()) {

                            case 2: {
                                // For corner i = 1 the list is right 2 and below 11. Cell 1 is
                                // flagged only if cells 1, 2 and 11 are all animate.
                                if (cellsByKey.get(paths.get(0)).animate && (cellsByKey.get(paths.get(1)).animate) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                            }
                            break;

                            case 3: {
                                // For top-row i = 5 the list is 4, 6, 15, so the three branches
                                // test left+right, right+below and below+left. For first-column i
                                // = 21 the list is 22, 11, 31. Once a pair matches, later pairs
                                // are skipped even if the cell itself is not animate, but every
                                // branch needs that anyway.
                                if (cellsByKey.get(paths.get(0)).animate && (cellsByKey.get(paths.get(1)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get(paths.get(1)).animate && (cellsByKey.get(paths.get(2)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get(paths.get(2)).animate && (cellsByKey.get(paths.get(0)).animate) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                            }
                            break;

                            // With four neighbours the pairs tried are left+right, right+above,
                            // above+below, below+left, then left+above and right+below.
                            case 4: {
                                // For i = 45 the list is 44, 46, 35, 55. If only 44 and 35 are
                                // animate, the first four tests fail and the last branch flags 45
                                // through the left+above pair.
                                if (cellsByKey.get(paths.get(0)).animate && (cellsByKey.get(paths.get(1)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get(paths.get(1)).animate && (cellsByKey.get(paths.get(2)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get(paths.get(2)).animate && (cellsByKey.get(paths.get(3)).animate)) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get(paths.get(3)).animate && (cellsByKey.get(paths.get(0)).animate) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                } else if ((cellsByKey.get(paths.get(0)).animate && (cellsByKey.get(paths.get(2)).animate) || cellsByKey.get(paths.get(1)).animate && (cellsByKey.get(paths.get(3)).animate)) && (cellsByKey.get("lettre_data_cross_" + i).animate)) {
                                    cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                }
                            }
                            break;

                        }
                    }
                }
            }
        }, 500);

        // Registers every cell under the same key it was built with. seedStorageIfEmpty,
        // enableCells, initPlacements and the delayed pass all look cells up here, which is why
        // they run only after this block.
        cellsByKey.put("lettre_data_cross_1", cell1);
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


        // Must follow the map fill above, because the rows it inserts come from the map's keys.
        // With an empty map nothing would be seeded.
        seedStorageIfEmpty();


        // Every one of the 100 buttons is enabled before the words are laid out. update() later
        // disables them all again.
        enableCells();

        // Runs last because it needs both the full map and the seeded storage through the cells.
        initPlacements();
    }

    /**
     * Lays out the fixed word list. For each entry it collects the word's cells, picks and sets up
     * a start cell, and updates the shared GameSettings counters. It then counts the start cells
     * still incomplete so that finalAnswer is ready for showQuestion.
     */
    private void initPlacements() {

        // Replaces any earlier entries list. Each Entry is an inner-class instance tied to this
        // layout object.
        layout.entries = new ArrayList<>();
        // Each entry gives the key of the word's first cell, a direction key and a question id.
        // The id is used both to load the word's length in computeWordLength and as the first
        // argument to setupGrid.
        layout.entries.add((layout.new Entry("lettre_data_cross_19", layout.rightKey, 1150)));
        layout.entries.add((layout.new Entry("lettre_data_cross_40", layout.rightKey, 1151)));
        layout.entries.add((layout.new Entry("lettre_data_cross_34", layout.rightKey, 1152)));
        layout.entries.add((layout.new Entry("lettre_data_cross_59", layout.rightKey, 1153)));
        layout.entries.add((layout.new Entry("lettre_data_cross_80", layout.rightKey, 1154)));
        layout.entries.add((layout.new Entry("lettre_data_cross_97", layout.rightKey, 1156)));
        // A start key can head both a right and a down word, as key 19 does here. Each of the two
        // words gets its own cell list, start cell and question id.
        layout.entries.add((layout.new Entry("lettre_data_cross_19", layout.downKey, 1157)));
        layout.entries.add((layout.new Entry("lettre_data_cross_37", layout.downKey, 1158)));
        layout.entries.add((layout.new Entry("lettre_data_cross_6", layout.downKey, 1159)));
        layout.entries.add((layout.new Entry("lettre_data_cross_45", layout.downKey, 1160)));
        layout.entries.add((layout.new Entry("lettre_data_cross_23", layout.downKey, 1161)));
        layout.entries.add((layout.new Entry("lettre_data_cross_21", layout.downKey, 1162)));


        // From here on, placements and layout.entries are the same list.
        placements = layout.entries;


        // Entries are handled in list order, so placedCells and the question-count increments
        // follow that order.
        for (ViewToggles.Entry word : placements) {

            String firstCross = word.name;
            String direction = word.value;
            Integer idOfQuestion = word.count;
            ArrayList<LetterCell2> cellsForThisWord = new ArrayList<>();

            // The list runs from the word's first cell onward. For a right word this means
            // decreasing indexes, and for a down word increasing indexes in steps of ten.
            cellsForThisWord = cellsForWord(firstCross, direction, idOfQuestion);

            // The chosen cell is one of the word's own cells, or the first cell of the list if no
            // neighbour rule matches. An empty list makes pickStartCell throw.
            LetterCell2 leftCell = pickStartCell(cellsForThisWord);

            // The start cell receives the question id, a button value from GameSettings and the
            // full list of the word's cells.
            leftCell.setupGrid(idOfQuestion, GameSettings.getLetterButtonPlain11Vs(), cellsForThisWord);

            // One start cell is recorded per entry, so placedCells ends with twelve items, though
            // the same cell object may appear more than once if two words pick it.
            placedCells.add(leftCell);

            // Pending entries are handed over only while GameSettings reports the data as not yet
            // loaded. The flag is set just after this loop.
            if (!GameSettings.getDataLoaded())
                GameSettings.addPendingEntry(leftCell);

            // When counting is on, the shared question count rises by one per entry, twelve per
            // construction.
            if (GameSettings.getCountingEnabled())
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
        }

        // Set after the loop, so all twelve entries are handed to addPendingEntry on a run where
        // the flag started false. Later constructions skip that step unless something resets the
        // flag.
        GameSettings.setDataLoaded(true);

        // Must come before countUnsolved, which reads only allCells.
        addAllCells(placedCells);
        countUnsolved();
    }

    private void seedStorageIfEmpty() {
        repo.database.getLettres();
        // Seeds only when the table holds no rows at all, so a table holding some of the rows is
        // left unchanged. Each inserted row gets the cell key, the string "false" and the values
        // 0, 1, 1, 1.
        if (repo.database.getLettres().size() == 0) {
            // Iterates in the map's insertion order, so rows are inserted for keys 1 through 100.
            for (String cellName : cellsByKey.keySet()) {
                storage.insertLettreDataCross(cellName, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables all 100 grid buttons, undoing enableCells. It needs the full map, or the lookup of
     * a missing key returns null.
     */
    @Override
    public final void update() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 grid buttons. Called from the constructor once the map is full.
     */
    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Packs the chosen question's data and this grid's finalAnswer into an Intent for
     * Level_Ladder_online_Vs. It starts that activity and closes the current one only when
     * GameSettings reports that it is this player's turn.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> position, ArrayList<String> letterAfficher,
                        Integer cheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs) context).regularExit = false;
        Intent intent = new Intent((Carte_Cross_Question_Vs) context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", letterAfficher);
        // Carries the value computed once by countUnsolved in the constructor, not a fresh count.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
        intent.putExtra("time_cheat_carte_cross", cheat);
        intent.putExtra("name_principal_button", principalButton);
        intent.putExtra("facebook_carte_cross", facebook);
        intent.putExtra("twitter_carte_cross", twitter);
        intent.putExtra("unity_carte_cross", unity);

        // When it is not this player's turn, the Intent is built but discarded.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) context).startActivity(intent);
            ((Carte_Cross_Question_Vs) context).closeActivity();
        }
    }

    /**
     * Appends every given cell to allCells, in order, keeping any cells already there.
     */
    private void addAllCells(ArrayList<LetterCell2> newCells) {
        for (LetterCell2 cell : newCells) {
            allCells.add(cell);
        }
    }

    /**
     * Counts start cells whose complete flag is false, adding to unsolvedCount without resetting
     * it. With twelve start cells of which eleven are complete, the count is 1 and finalAnswer
     * becomes true. With all twelve complete the count is 0, which also sets it. A second call
     * would add the same cells again.
     */
    private void countUnsolved() {
        for (LetterCell2 cell : allCells) {
            if (!cell.complete) {
                unsolvedCount++;
            }
        }
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * Loads the questions for the given ladder number and returns the length of the first one's
     * answer. As side effects it overwrites items, current and wordLength. An empty question list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    private Integer computeWordLength(Integer number) {
        items = new ArrayList<>();
        items = repo.getQuestionsByLadder(number);
        current = items.get(0);
        wordLength = current.answer.length();
        return wordLength;
    }

    /**
     * Returns the word's cells from its first cell onward. The start is found as the first index
     * whose cell's letter equals firstCross. If no cell matches, the index stays 0 and the loops
     * below look up the absent key "lettre_data_cross_0", adding null.
     */
    private ArrayList<LetterCell2> cellsForWord(String firstCross, String direction, Integer idOfQuestion) {
        ArrayList<LetterCell2> cellsForThisWord = new ArrayList<>();
        Integer indexFirstCross = 0;
        for (int i = 1; i <= 100; i++) {
            if (firstCross.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                indexFirstCross = i;
                break;
            }
        }
        if (direction.equals(rightDirection)) {
            // A right word walks to lower indexes. Its length is looked up again through
            // computeWordLength on each loop test, so the repository must keep returning the same
            // first answer. Start 19 with a 4-letter answer gives the bound 19 + 1 - 4 = 16, so
            // cells 19, 18, 17, 16 are added. The walk does not stop at a row edge, so the word
            // must fit within its row.
            for (int i = indexFirstCross; i >= (indexFirstCross +1) - computeWordLength(idOfQuestion); i--) {
                cellsForThisWord.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(downDirection)) {
            // A down word steps by ten. Start 6 with a 5-letter answer gives the bound 6 + 4 * 10
            // = 46, so cells 6, 16, 26, 36, 46 are added. The last index must not pass 100, or a
            // missing key is looked up.
            for (int i = indexFirstCross; i <= indexFirstCross + ((computeWordLength(idOfQuestion) - 1) * 10); i = i + 10) {
                cellsForThisWord.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }
        return cellsForThisWord;
    }

    // Picks the last reversed cell with exactly one used neighbour, else the last one whose two used
    // neighbours lie on opposite sides, else the word's first cell.
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cellsForThisWord) {
        // Works on a copy, so the reversal below leaves the caller's list in its original order.
        ArrayList<LetterCell2> candidates = new ArrayList<>();
        for (LetterCell2 cell : cellsForThisWord) {
            candidates.add(cell);
        }
        // Later matches overwrite chosenCell, so after reversal the match that survives is the one
        // nearest the start of the word as cellsForWord listed it.
        Collections.reverse(candidates);

        LetterCell2 chosenCell = null;

        // First pass: a cell qualifies when exactly one of its grid neighbours has the animate
        // flag set.
        for (LetterCell2 cell : candidates) {
            boolean found = false;

            // Finds the index of the cell whose letter equals this candidate's letter. found stops
            // this index scan only; the outer loop still goes on to the next candidate.
            for (int i = 1; i <= 100 && !found; i++) {
                if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    Integer left = (i - 1);
                    Integer right = (i + 1);
                    Integer above = (i - 10);
                    Integer below = (i + 10);
                    ArrayList<Integer> paths = new ArrayList<Integer>();
                    // Neighbour bounds and row-edge rules are the same as in the delayed pass in
                    // the constructor, but only animate neighbours are counted here.
                    if (left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                        paths.add(left);
                    }
                    if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                        paths.add(right);
                    }
                    if (above > 0 && above <= 100 && cellsByKey.get("lettre_data_cross_" + above).animate) {
                        paths.add(above);
                    }
                    if (below > 0 && below <= 100 && cellsByKey.get("lettre_data_cross_" + below).animate) {
                        paths.add(below);
                    }
                    if (paths.size() > 0) {
                        switch (paths.size()) {
                            // Only a count of exactly one selects the cell. Counts of two, three
                            // or four leave chosenCell unchanged for this candidate.
                            case 1: {
                                chosenCell = cell;
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Second pass, reached only when no candidate had exactly one animate neighbour. A cell
        // qualifies here when its two animate neighbours lie on opposite sides of it.
        if (chosenCell == null) {
            for (LetterCell2 cell : candidates) {
                boolean skip = false;

                for (int i = 1; i <= 100 && !skip; i++) {
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        Integer left = (i - 1);
                        Integer right = (i + 1);
                        Integer above = (i - 10);
                        Integer below = (i + 10);

                        ArrayList<Integer> paths = new ArrayList<Integer>();
                        if (left > 0 && left <= 100 && i % 10 != 1 && cellsByKey.get("lettre_data_cross_" + left).animate) {
                            paths.add(left);
                        }
                        if (right > 0 && right <= 100 && i % 10 != 0 && cellsByKey.get("lettre_data_cross_" + right).animate) {
                            paths.add(right);
                        }
                        if (above > 0 && above <= 100 && cellsByKey.get("lettre_data_cross_" + above).animate) {
                            paths.add(above);
                        }
                        if (below > 0 && below <= 100 && cellsByKey.get("lettre_data_cross_" + below).animate) {
                            paths.add(below);
                        }

                        if (paths.size() > 0) {
                            switch (paths.size()) {

                                case 1:
                                case 2: {
                                    // Two neighbour indexes that differ by 2 are the cells left
                                    // and right of it, and two that differ by 20 are the cells
                                    // above and below it. For cell 35, the pair 34 and 36 gives -2
                                    // and the pair 25 and 45 gives -20, while a corner pair such
                                    // as 34 and 25 gives 9 and is rejected.
                                    if ((paths.get(0) - paths.get(1)) == 2 || (paths.get(0) - paths.get(1)) == -2 || (paths.get(0) - paths.get(1)) == 20 || (paths.get(0) - paths.get(1)) == -20) {
                                        chosenCell = cell;
                                        skip = true;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Fallback: the last element of the reversed list is the first cell of the word, so a word
        // listed as 19, 18, 17, 16 falls back to cell 19. An empty list makes get(-1) throw.
        if (chosenCell == null)
            chosenCell = candidates.get(candidates.size() - 1);
        return chosenCell;
    }

    /**
     * Acts only when word flash is enabled in GameSettings. It then reveals the letters of the
     * currently selected cell.
     */
    @Override
    public final void showBonus() {

        if (GameSettings.getWordFlashEnabled()) {
            // Skips a null key and the literal key "lettre_data_cross_i", which names no entry in
            // the map. Any other key must be one of the 100 registered keys, or the lookup returns
            // null.
            if (SelectionState.getDataKey() != null &&
                    !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Calls solveAll on the currently selected cell, with the same key guard as showBonus but
     * without the word flash check.
     */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null &&
                !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Calls refreshColors on the currently selected cell. It skips a null key and the literal key
     * "lettre_data_cross_i".
     */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null) {
            if (!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                cellsByKey.get(SelectionState.getDataKey()).refreshColors();
            }
        }
    }

    /**
     * Works on the cell named by the argument rather than on the current selection. It skips null,
     * the literal key "lettre_data_cross_i" and the empty string, then calls solveAllWithHint. Any
     * other name must be a registered key.
     */
    @Override
    public final void markSolved(String name) {
        if (name != null) {
            if (!name.equals("lettre_data_cross_i")) {
                if (!name.equals("")) {
                    cellsByKey.get(name).solveAllWithHint();
                }
            }
        }
    }

    /**
     * Grid buttons 1 to 100, filled in the constructor from the matching btn_lettre ids. After
     * construction they are reached only through each cell's button field.
     */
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


    /**
     * Cells 1 to 100, built in the constructor and registered in cellsByKey under the key they
     * were built with. The rest of the class reaches them through the map rather than through
     * these fields.
     */
    private LetterCell2 cell1;
    private LetterCell2 cell2;
    private LetterCell2 cell3;
    private LetterCell2 cell4;
    private LetterCell2 cell5;
    private LetterCell2 cell6;
    private LetterCell2 cell7;
    private LetterCell2 cell8;
    private LetterCell2 cell9;
    private LetterCell2 cell10;
    private LetterCell2 cell11;
    private LetterCell2 cell12;
    private LetterCell2 cell13;
    private LetterCell2 cell14;
    private LetterCell2 cell15;
    private LetterCell2 cell16;
    private LetterCell2 cell17;
    private LetterCell2 cell18;
    private LetterCell2 cell19;
    private LetterCell2 cell20;
    private LetterCell2 cell21;
    private LetterCell2 cell22;
    private LetterCell2 cell23;
    private LetterCell2 cell24;
    private LetterCell2 cell25;
    private LetterCell2 cell26;
    private LetterCell2 cell27;
    private LetterCell2 cell28;
    private LetterCell2 cell29;
    private LetterCell2 cell30;
    private LetterCell2 cell31;
    private LetterCell2 cell32;
    private LetterCell2 cell33;
    private LetterCell2 cell34;
    private LetterCell2 cell35;
    private LetterCell2 cell36;
    private LetterCell2 cell37;
    private LetterCell2 cell38;
    private LetterCell2 cell39;
    private LetterCell2 cell40;
    private LetterCell2 cell41;
    private LetterCell2 cell42;
    private LetterCell2 cell43;
    private LetterCell2 cell44;
    private LetterCell2 cell45;
    private LetterCell2 cell46;
    private LetterCell2 cell47;
    private LetterCell2 cell48;
    private LetterCell2 cell49;
    private LetterCell2 cell50;
    private LetterCell2 cell51;
    private LetterCell2 cell52;
    private LetterCell2 cell53;
    private LetterCell2 cell54;
    private LetterCell2 cell55;
    private LetterCell2 cell56;
    private LetterCell2 cell57;
    private LetterCell2 cell58;
    private LetterCell2 cell59;
    private LetterCell2 cell60;
    private LetterCell2 cell61;
    private LetterCell2 cell62;
    private LetterCell2 cell63;
    private LetterCell2 cell64;
    private LetterCell2 cell65;
    private LetterCell2 cell66;
    private LetterCell2 cell67;
    private LetterCell2 cell68;
    private LetterCell2 cell69;
    private LetterCell2 cell70;
    private LetterCell2 cell71;
    private LetterCell2 cell72;
    private LetterCell2 cell73;
    private LetterCell2 cell74;
    private LetterCell2 cell75;
    private LetterCell2 cell76;
    private LetterCell2 cell77;
    private LetterCell2 cell78;
    private LetterCell2 cell79;
    private LetterCell2 cell80;
    private LetterCell2 cell81;
    private LetterCell2 cell82;
    private LetterCell2 cell83;
    private LetterCell2 cell84;
    private LetterCell2 cell85;
    private LetterCell2 cell86;
    private LetterCell2 cell87;
    private LetterCell2 cell88;
    private LetterCell2 cell89;
    private LetterCell2 cell90;
    private LetterCell2 cell91;
    private LetterCell2 cell92;
    private LetterCell2 cell93;
    private LetterCell2 cell94;
    private LetterCell2 cell95;
    private LetterCell2 cell96;
    private LetterCell2 cell97;
    private LetterCell2 cell98;
    private LetterCell2 cell99;
    private LetterCell2 cell100;
}
