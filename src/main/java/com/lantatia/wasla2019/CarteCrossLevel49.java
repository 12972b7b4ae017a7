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

// cross model loader
public final class CarteCrossLevel49 implements CarteCrossLevel {

        /**
         * Builds the 100-cell grid for a Carte_Cross_Question activity. Any other context type
         * makes the casts throw ClassCastException. The activity's layout must already be set,
         * because findViewById returns null for ids outside the current view tree. The steps run
         * in order: buttons, cells, the delayed crossing scan, map registration, then seeding,
         * enabling and entry building. The last three all need every key already in crossMap.
         */
        public CarteCrossLevel49(Context _context) {
            // crash when not running under this package name
            if (((Carte_Cross_Question) _context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
                ((String) null).getBytes();
                // The null dereference above throws NullPointerException, so construction stops
                // there and no field is set.
                return;
            }

            // Kept so setWordOnGrid can cast it back to Carte_Cross_Question to start the next
            // activity and read its questionRequestCode.
            context = _context;
            // In the shown code this helper is only used by prepareData, which inserts one default
            // row per cell through it.
            questionHelper = new WasslaDatabase((Carte_Cross_Question) _context);
            // Used twice: prepareData reads the existing rows through its database field, and
            // loadWordLength reads the question cards through it.
            dataHelper = new LevelRepository((Carte_Cross_Question) _context);

            // The model must exist before the cells, because each cell takes its matching cellN
            // field from it.
            lettreModel = new ToggleSetD2();
            // The number in each id matches the cell number used in every crossMap key, so
            // btn_lettre_N must end up in the cell registered as "lettre_data_cross_N". If an id
            // is missing from the current layout, findViewById returns null here.
            lettreButton1 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_1);
            lettreButton2 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_2);
            lettreButton3 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_3);
            lettreButton4 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_4);
            lettreButton5 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_5);
            lettreButton6 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_6);
            lettreButton7 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_7);
            lettreButton8 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_8);
            lettreButton9 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_9);
            // Cell 10 ends the first row of ten, and numbering goes on at 11 on the next row. The
            // neighbour checks depend on this: cells with i % 10 == 0 form the last column.
            lettreButton10 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_10);
            // Cell 11 starts the second row. Cells with i % 10 == 1 (1, 11, ..., 91) form the
            // first column, so they have no previous neighbour.
            lettreButton11 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_11);
            lettreButton12 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_12);
            lettreButton13 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_13);
            lettreButton14 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_14);
            lettreButton15 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_15);
            lettreButton16 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_16);
            lettreButton17 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_17);
            lettreButton18 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_18);
            lettreButton19 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_19);
            lettreButton20 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_20);
            lettreButton21 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_21);
            lettreButton22 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_22);
            lettreButton23 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_23);
            lettreButton24 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_24);
            lettreButton25 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_25);
            lettreButton26 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_26);
            lettreButton27 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_27);
            lettreButton28 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_28);
            lettreButton29 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_29);
            lettreButton30 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_30);
            lettreButton31 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_31);
            lettreButton32 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_32);
            lettreButton33 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_33);
            lettreButton34 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_34);
            lettreButton35 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_35);
            lettreButton36 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_36);
            lettreButton37 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_37);
            lettreButton38 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_38);
            lettreButton39 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_39);
            lettreButton40 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_40);
            lettreButton41 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_41);
            lettreButton42 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_42);
            lettreButton43 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_43);
            lettreButton44 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_44);
            lettreButton45 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_45);
            lettreButton46 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_46);
            lettreButton47 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_47);
            lettreButton48 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_48);
            lettreButton49 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_49);
            lettreButton50 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_50);
            // Cell 51 opens the sixth row. Each row of ten covers 10k+1 through 10k+10 for k from
            // 0 to 9.
            lettreButton51 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_51);
            lettreButton52 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_52);
            lettreButton53 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_53);
            lettreButton54 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_54);
            lettreButton55 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_55);
            lettreButton56 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_56);
            lettreButton57 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_57);
            lettreButton58 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_58);
            lettreButton59 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_59);
            lettreButton60 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_60);
            lettreButton61 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_61);
            lettreButton62 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_62);
            lettreButton63 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_63);
            lettreButton64 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_64);
            lettreButton65 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_65);
            lettreButton66 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_66);
            lettreButton67 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_67);
            lettreButton68 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_68);
            lettreButton69 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_69);
            lettreButton70 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_70);
            lettreButton71 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_71);
            lettreButton72 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_72);
            lettreButton73 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_73);
            lettreButton74 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_74);
            lettreButton75 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_75);
            lettreButton76 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_76);
            lettreButton77 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_77);
            lettreButton78 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_78);
            lettreButton79 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_79);
            lettreButton80 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_80);
            lettreButton81 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_81);
            lettreButton82 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_82);
            lettreButton83 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_83);
            lettreButton84 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_84);
            lettreButton85 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_85);
            lettreButton86 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_86);
            lettreButton87 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_87);
            lettreButton88 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_88);
            lettreButton89 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_89);
            lettreButton90 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_90);
            lettreButton91 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_91);
            lettreButton92 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_92);
            lettreButton93 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_93);
            lettreButton94 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_94);
            lettreButton95 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_95);
            lettreButton96 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_96);
            lettreButton97 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_97);
            lettreButton98 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_98);
            lettreButton99 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_99);
            // Cell 100 is the bottom-right corner. Every loop in this class counts from 1 to 100
            // inclusive and so reaches it.
            lettreButton100 = ((Carte_Cross_Question)context).findViewById(R.id.btn_lettre_100);

            // Entries name their start with these same key strings, and collectViews matches that
            // string against each cell's name.
            lettre1 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_1", lettreButton1, lettreModel.toggle1);
            // Each cell takes the toggle with its own number from lettreModel, so cell N and
            // toggleN are always paired by the same index.
            lettre2 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_2", lettreButton2, lettreModel.toggle2);
            lettre3 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_3", lettreButton3, lettreModel.toggle3);
            lettre4 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_4", lettreButton4, lettreModel.toggle4);
            lettre5 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_5", lettreButton5, lettreModel.toggle5);
            lettre6 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_6", lettreButton6, lettreModel.toggle6);
            lettre7 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_7", lettreButton7, lettreModel.toggle7);
            lettre8 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_8", lettreButton8, lettreModel.toggle8);
            lettre9 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_9", lettreButton9, lettreModel.toggle9);
            lettre10 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_10", lettreButton10, lettreModel.toggle10);
            lettre11 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_11", lettreButton11, lettreModel.toggle11);
            lettre12 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_12", lettreButton12, lettreModel.toggle12);
            lettre13 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_13", lettreButton13, lettreModel.toggle13);
            lettre14 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_14", lettreButton14, lettreModel.toggle14);
            lettre15 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_15", lettreButton15, lettreModel.toggle15);
            lettre16 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_16", lettreButton16, lettreModel.toggle16);
            lettre17 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_17", lettreButton17, lettreModel.toggle17);
            lettre18 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_18", lettreButton18, lettreModel.toggle18);
            lettre19 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_19", lettreButton19, lettreModel.toggle19);
            lettre20 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_20", lettreButton20, lettreModel.toggle20);
            lettre21 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_21", lettreButton21, lettreModel.toggle21);
            lettre22 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_22", lettreButton22, lettreModel.toggle22);
            lettre23 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_23", lettreButton23, lettreModel.toggle23);
            lettre24 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_24", lettreButton24, lettreModel.toggle24);
            lettre25 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_25", lettreButton25, lettreModel.toggle25);
            lettre26 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_26", lettreButton26, lettreModel.toggle26);
            lettre27 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_27", lettreButton27, lettreModel.toggle27);
            lettre28 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_28", lettreButton28, lettreModel.toggle28);
            lettre29 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_29", lettreButton29, lettreModel.toggle29);
            lettre30 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_30", lettreButton30, lettreModel.toggle30);
            lettre31 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_31", lettreButton31, lettreModel.toggle31);
            lettre32 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_32", lettreButton32, lettreModel.toggle32);
            lettre33 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_33", lettreButton33, lettreModel.toggle33);
            lettre34 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_34", lettreButton34, lettreModel.toggle34);
            lettre35 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_35", lettreButton35, lettreModel.toggle35);
            lettre36 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_36", lettreButton36, lettreModel.toggle36);
            lettre37 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_37", lettreButton37, lettreModel.toggle37);
            lettre38 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_38", lettreButton38, lettreModel.toggle38);
            lettre39 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_39", lettreButton39, lettreModel.toggle39);
            lettre40 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_40", lettreButton40, lettreModel.toggle40);
            lettre41 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_41", lettreButton41, lettreModel.toggle41);
            lettre42 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_42", lettreButton42, lettreModel.toggle42);
            lettre43 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_43", lettreButton43, lettreModel.toggle43);
            lettre44 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_44", lettreButton44, lettreModel.toggle44);
            lettre45 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_45", lettreButton45, lettreModel.toggle45);
            lettre46 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_46", lettreButton46, lettreModel.toggle46);
            lettre47 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_47", lettreButton47, lettreModel.toggle47);
            lettre48 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_48", lettreButton48, lettreModel.toggle48);
            // Cell 49 follows the same pattern: key suffix, button number and toggle number all
            // equal 49.
            lettre49 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_49", lettreButton49, lettreModel.toggle49);
            lettre50 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_50", lettreButton50, lettreModel.toggle50);
            lettre51 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_51", lettreButton51, lettreModel.toggle51);
            lettre52 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_52", lettreButton52, lettreModel.toggle52);
            lettre53 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_53", lettreButton53, lettreModel.toggle53);
            lettre54 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_54", lettreButton54, lettreModel.toggle54);
            lettre55 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_55", lettreButton55, lettreModel.toggle55);
            lettre56 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_56", lettreButton56, lettreModel.toggle56);
            lettre57 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_57", lettreButton57, lettreModel.toggle57);
            lettre58 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_58", lettreButton58, lettreModel.toggle58);
            lettre59 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_59", lettreButton59, lettreModel.toggle59);
            lettre60 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_60", lettreButton60, lettreModel.toggle60);
            lettre61 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_61", lettreButton61, lettreModel.toggle61);
            lettre62 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_62", lettreButton62, lettreModel.toggle62);
            lettre63 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_63", lettreButton63, lettreModel.toggle63);
            lettre64 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_64", lettreButton64, lettreModel.toggle64);
            lettre65 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_65", lettreButton65, lettreModel.toggle65);
            lettre66 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_66", lettreButton66, lettreModel.toggle66);
            lettre67 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_67", lettreButton67, lettreModel.toggle67);
            lettre68 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_68", lettreButton68, lettreModel.toggle68);
            lettre69 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_69", lettreButton69, lettreModel.toggle69);
            lettre70 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_70", lettreButton70, lettreModel.toggle70);
            lettre71 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_71", lettreButton71, lettreModel.toggle71);
            lettre72 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_72", lettreButton72, lettreModel.toggle72);
            lettre73 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_73", lettreButton73, lettreModel.toggle73);
            lettre74 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_74", lettreButton74, lettreModel.toggle74);
            lettre75 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_75", lettreButton75, lettreModel.toggle75);
            lettre76 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_76", lettreButton76, lettreModel.toggle76);
            lettre77 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_77", lettreButton77, lettreModel.toggle77);
            lettre78 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_78", lettreButton78, lettreModel.toggle78);
            lettre79 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_79", lettreButton79, lettreModel.toggle79);
            lettre80 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_80", lettreButton80, lettreModel.toggle80);
            lettre81 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_81", lettreButton81, lettreModel.toggle81);
            lettre82 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_82", lettreButton82, lettreModel.toggle82);
            lettre83 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_83", lettreButton83, lettreModel.toggle83);
            lettre84 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_84", lettreButton84, lettreModel.toggle84);
            lettre85 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_85", lettreButton85, lettreModel.toggle85);
            lettre86 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_86", lettreButton86, lettreModel.toggle86);
            lettre87 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_87", lettreButton87, lettreModel.toggle87);
            lettre88 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_88", lettreButton88, lettreModel.toggle88);
            lettre89 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_89", lettreButton89, lettreModel.toggle89);
            lettre90 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_90", lettreButton90, lettreModel.toggle90);
            lettre91 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_91", lettreButton91, lettreModel.toggle91);
            lettre92 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_92", lettreButton92, lettreModel.toggle92);
            lettre93 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_93", lettreButton93, lettreModel.toggle93);
            lettre94 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_94", lettreButton94, lettreModel.toggle94);
            lettre95 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_95", lettreButton95, lettreModel.toggle95);
            lettre96 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_96", lettreButton96, lettreModel.toggle96);
            lettre97 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_97", lettreButton97, lettreModel.toggle97);
            lettre98 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_98", lettreButton98, lettreModel.toggle98);
            lettre99 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_99", lettreButton99, lettreModel.toggle99);
            // Key "lettre_data_cross_100" is the highest key any lookup can find; any number above
            // it or below 1 gives null from crossMap.
            lettre100 = new CrossLetterCell((Carte_Cross_Question)context, "lettre_data_cross_100", lettreButton100, lettreModel.toggle100);



            // The runnable runs on this thread's Looper 500 ms after posting, so it runs after the
            // constructor returns and crossMap below is fully registered by then. The Handler()
            // constructor needs a thread with a Looper, so build this controller on the main
            // thread.
            new Handler().postDelayed(new Runnable() {
                // The scan runs once. It is not posted again, so animate flags that change later
                // are not scanned again by this code.
                @Override
                public final void run() {
                    // Cells are numbered 1..100, with ±1 as previous/next and ±10 as above/below.
                    // Neighbours must lie in 1..100, and ±1 neighbours must also lie in the same
                    // row of ten. For i = 10 the next cell 11 is not counted.
                    for (int i = 1 ; i <= 100 ; i++){
                        // Boxed so it can be joined into key strings. String concatenation gives
                        // the plain decimal, for example "lettre_data_cross_45".
                        Integer x = i ;                        // current cell
                        // For the first column this value lands on the last cell of the row above.
                        // The column check below removes it.
                        Integer previous = i - 1 ;                   // previous cell
                        Integer next = i + 1 ;                   // next cell
                        // In the first row this is 0 or less, for example i = 3 gives -7, and the
                        // range check below drops it.
                        Integer above = i - 10 ;                  // cell above
                        // In the last row this passes 100, for example i = 95 gives 105, and the
                        // range check drops it.
                        Integer below = i + 10 ;                  // cell below

                        // neighbours inside the grid
                        ArrayList<Integer> liste_of_free = new ArrayList<Integer>();

                        // The i % 10 != 1 test keeps first-column cells from taking the end of the
                        // previous row: without it, i = 11 would list 10. The previous > 0 test
                        // only matters for i = 1, which the column test already excludes.
                        if (previous > 0 && previous <= 100 && i % 10 != 1)
                            liste_of_free.add(previous);
                        // The i % 10 != 0 test keeps last-column cells from taking the start of
                        // the next row: without it, i = 20 would list 21. Since 100 % 10 == 0,
                        // cell 100 never reaches the next <= 100 test with 101.
                        if (next > 0 && next <= 100 && i % 10 != 0)
                            liste_of_free.add(next);
                        // Only the first row fails this check. For every other cell, i - 10 is
                        // between 1 and 90.
                        if (above > 0 && above <= 100)
                            liste_of_free.add(above);
                        // Only the last row fails this check. For every other cell, i + 10 is
                        // between 11 and 100.
                        if (below > 0 && below <= 100)
                            liste_of_free.add(below);

                        // mark active cells with two active neighbours as crossings
                        if (liste_of_free.size() >= 2){
                            // The list size depends only on position. It is 2 for the four corner
                            // cells, 3 for the other edge cells, and 4 for every other cell. For
                            // example, i = 10 keeps 9 and 20.
                            switch (liste_of_free.size()){
                                // The corners give these lists: 1 gives [2, 11], 10 gives [9, 20],
                                // 91 gives [92, 81] and 100 gives [99, 90]. There is only one pair
                                // to test.
                                case (2) :
                                    // A crossing needs the cell itself and both tested neighbours
                                    // to be active. This loop only sets the flag and never clears
                                    // it.
                                    if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(0))).animate )
                                        if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(1))).animate )
                                            if (crossMap.get(("lettre_data_cross_" + x)).animate )
                                                crossMap.get(("lettre_data_cross_" + x)).revealed = true ;

                                    // Without this break, control would fall into the
                                    // three-neighbour case and read index 2 of a two-element list.
                                    break ;
                                // For edge cells the list keeps the order previous, next, above,
                                // below, without the missing side. All three pairs are tried,
                                // and the first all-active pair decides.
                                case (3) :
                                    // Example for top-row cell 5: previous 4, next 6, above -5
                                    // dropped, below 15, so the list is [4, 6, 15]. This first
                                    // pair is the straight horizontal line through the cell.
                                    if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(0))).animate && crossMap.get(("lettre_data_cross_" + liste_of_free.get(1))).animate ) {
                                        // Every branch of this chain makes the same check and sets
                                        // the same flag. Trying all three pairs of three
                                        // neighbours is therefore the same as asking for any two
                                        // active neighbours plus the cell itself.
                                        if ( crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true;
                                    }else if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(1))).animate && crossMap.get(("lettre_data_cross_" + liste_of_free.get(2))).animate ) {
                                        // For cell 5 this pair is 6 and 15, a turn from the right
                                        // side to the cell below.
                                        if ( crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true ;
                                    }else if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(2))).animate && crossMap.get(("lettre_data_cross_" + liste_of_free.get(0))).animate ){
                                        // For cell 5 this pair is 15 and 4, a turn from below to
                                        // the left side. Once this pair fails, every pair has been
                                        // tried.
                                        if (crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true ;
                                    }
                                    // Without this break, control would fall into the
                                    // four-neighbour case and read index 3 of a three-element
                                    // list.
                                    break ;
                                // Only inner cells, rows 2 to 9 and columns 2 to 9, reach this
                                // case: 64 cells in all.
                                case (4) :

                                    // The order is previous, next, above, below. All six pairs
                                    // are tried, and the first all-active pair decides.
                                    if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(0))).animate && crossMap.get(("lettre_data_cross_" + liste_of_free.get(1))).animate ){
                                        // Example for inner cell 45: the list is [44, 46, 35, 55],
                                        // and this pair 44 and 46 is the straight horizontal line
                                        // through it.
                                        if (crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true ;

                                    }else if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(1))).animate && crossMap.get(("lettre_data_cross_" + liste_of_free.get(2))).animate ){
                                        // For cell 45 this pair is 46 and 35, next and above. The
                                        // six pairs cover every pair of the four neighbours, so
                                        // their order never changes the result.
                                        if ( crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true ;

                                    } else if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(2))).animate && crossMap.get(("lettre_data_cross_" + liste_of_free.get(3))).animate ) {
                                        // For cell 45 this pair is 35 and 55, the straight
                                        // vertical line through it.
                                        if ( crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true ;

                                    } else if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(3))).animate &&crossMap.get(("lettre_data_cross_" + liste_of_free.get(0))).animate  ){
                                        // For cell 45 this pair is 55 and 44, below and previous.
                                        if ( crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true ;
                                    } else if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(0))).animate && crossMap.get(("lettre_data_cross_" + liste_of_free.get(2))).animate ){
                                        // For cell 45 this pair is 44 and 35, previous and above.
                                        if ( crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true ;
                                    } else if ( crossMap.get(("lettre_data_cross_" + liste_of_free.get(1))).animate && crossMap.get(("lettre_data_cross_" + liste_of_free.get(3))).animate ){
                                        // For cell 45 this pair is 46 and 55, next and below. If
                                        // this last pair fails, the cell has at most one active
                                        // neighbour and keeps its revealed value.
                                        if ( crossMap.get(("lettre_data_cross_" + x)).animate )
                                            crossMap.get(("lettre_data_cross_" + x)).revealed = true ;
                                    }
                                    // The switch has no default. The size check above and the grid
                                    // shape keep the size at 2, 3 or 4.
                                    break ;
                            }
                        }
                    }
                }
            }, 500);

            // register all cells by key
            crossMap.put("lettre_data_cross_1",lettre1);
            // Lookups everywhere build keys by joining "lettre_data_cross_" with a number, so
            // these keys must match that spelling exactly with no padding: "lettre_data_cross_2",
            // not "..._02".
            crossMap.put("lettre_data_cross_2",lettre2);
            crossMap.put("lettre_data_cross_3",lettre3);
            crossMap.put("lettre_data_cross_4",lettre4);
            crossMap.put("lettre_data_cross_5",lettre5);
            crossMap.put("lettre_data_cross_6",lettre6);
            crossMap.put("lettre_data_cross_7",lettre7);
            crossMap.put("lettre_data_cross_8",lettre8);
            crossMap.put("lettre_data_cross_9",lettre9);
            crossMap.put("lettre_data_cross_10",lettre10);
            crossMap.put("lettre_data_cross_11",lettre11);
            crossMap.put("lettre_data_cross_12",lettre12);
            crossMap.put("lettre_data_cross_13",lettre13);
            crossMap.put("lettre_data_cross_14",lettre14);
            crossMap.put("lettre_data_cross_15",lettre15);
            crossMap.put("lettre_data_cross_16",lettre16);
            crossMap.put("lettre_data_cross_17",lettre17);
            crossMap.put("lettre_data_cross_18",lettre18);
            crossMap.put("lettre_data_cross_19",lettre19);
            crossMap.put("lettre_data_cross_20",lettre20);
            crossMap.put("lettre_data_cross_21",lettre21);
            crossMap.put("lettre_data_cross_22",lettre22);
            crossMap.put("lettre_data_cross_23",lettre23);
            crossMap.put("lettre_data_cross_24",lettre24);
            crossMap.put("lettre_data_cross_25",lettre25);
            crossMap.put("lettre_data_cross_26",lettre26);
            crossMap.put("lettre_data_cross_27",lettre27);
            crossMap.put("lettre_data_cross_28",lettre28);
            crossMap.put("lettre_data_cross_29",lettre29);
            crossMap.put("lettre_data_cross_30",lettre30);
            crossMap.put("lettre_data_cross_31",lettre31);
            crossMap.put("lettre_data_cross_32",lettre32);
            crossMap.put("lettre_data_cross_33",lettre33);
            crossMap.put("lettre_data_cross_34",lettre34);
            crossMap.put("lettre_data_cross_35",lettre35);
            crossMap.put("lettre_data_cross_36",lettre36);
            crossMap.put("lettre_data_cross_37",lettre37);
            crossMap.put("lettre_data_cross_38",lettre38);
            crossMap.put("lettre_data_cross_39",lettre39);
            crossMap.put("lettre_data_cross_40",lettre40);
            crossMap.put("lettre_data_cross_41",lettre41);
            crossMap.put("lettre_data_cross_42",lettre42);
            crossMap.put("lettre_data_cross_43",lettre43);
            crossMap.put("lettre_data_cross_44",lettre44);
            crossMap.put("lettre_data_cross_45",lettre45);
            crossMap.put("lettre_data_cross_46",lettre46);
            crossMap.put("lettre_data_cross_47",lettre47);
            crossMap.put("lettre_data_cross_48",lettre48);
            crossMap.put("lettre_data_cross_49",lettre49);
            crossMap.put("lettre_data_cross_50",lettre50);
            // Each key is put once. A second put with the same key would replace the earlier cell
            // without changing the map's size or order.
            crossMap.put("lettre_data_cross_51",lettre51);
            crossMap.put("lettre_data_cross_52",lettre52);
            crossMap.put("lettre_data_cross_53",lettre53);
            crossMap.put("lettre_data_cross_54",lettre54);
            crossMap.put("lettre_data_cross_55",lettre55);
            crossMap.put("lettre_data_cross_56",lettre56);
            crossMap.put("lettre_data_cross_57",lettre57);
            crossMap.put("lettre_data_cross_58",lettre58);
            crossMap.put("lettre_data_cross_59",lettre59);
            crossMap.put("lettre_data_cross_60",lettre60);
            crossMap.put("lettre_data_cross_61",lettre61);
            crossMap.put("lettre_data_cross_62",lettre62);
            crossMap.put("lettre_data_cross_63",lettre63);
            crossMap.put("lettre_data_cross_64",lettre64);
            crossMap.put("lettre_data_cross_65",lettre65);
            crossMap.put("lettre_data_cross_66",lettre66);
            crossMap.put("lettre_data_cross_67",lettre67);
            crossMap.put("lettre_data_cross_68",lettre68);
            crossMap.put("lettre_data_cross_69",lettre69);
            crossMap.put("lettre_data_cross_70",lettre70);
            crossMap.put("lettre_data_cross_71",lettre71);
            crossMap.put("lettre_data_cross_72",lettre72);
            crossMap.put("lettre_data_cross_73",lettre73);
            crossMap.put("lettre_data_cross_74",lettre74);
            crossMap.put("lettre_data_cross_75",lettre75);
            crossMap.put("lettre_data_cross_76",lettre76);
            crossMap.put("lettre_data_cross_77",lettre77);
            crossMap.put("lettre_data_cross_78",lettre78);
            crossMap.put("lettre_data_cross_79",lettre79);
            crossMap.put("lettre_data_cross_80",lettre80);
            crossMap.put("lettre_data_cross_81",lettre81);
            crossMap.put("lettre_data_cross_82",lettre82);
            crossMap.put("lettre_data_cross_83",lettre83);
            crossMap.put("lettre_data_cross_84",lettre84);
            crossMap.put("lettre_data_cross_85",lettre85);
            crossMap.put("lettre_data_cross_86",lettre86);
            crossMap.put("lettre_data_cross_87",lettre87);
            crossMap.put("lettre_data_cross_88",lettre88);
            crossMap.put("lettre_data_cross_89",lettre89);
            crossMap.put("lettre_data_cross_90",lettre90);
            crossMap.put("lettre_data_cross_91",lettre91);
            crossMap.put("lettre_data_cross_92",lettre92);
            crossMap.put("lettre_data_cross_93",lettre93);
            crossMap.put("lettre_data_cross_94",lettre94);
            crossMap.put("lettre_data_cross_95",lettre95);
            crossMap.put("lettre_data_cross_96",lettre96);
            crossMap.put("lettre_data_cross_97",lettre97);
            crossMap.put("lettre_data_cross_98",lettre98);
            crossMap.put("lettre_data_cross_99",lettre99);
            // After this put, crossMap holds 100 entries in insertion order 1 to 100, and both
            // enableButtons and prepareData depend on that.
            crossMap.put("lettre_data_cross_100",lettre100);

            // The default rows are written before buildEntries reads cards and binds questions.
            prepareData();
            // The buttons are enabled before the entries are built, and onWordFound later disables
            // all of them again through the same key loop.
            enableButtons();
            // This runs last because collectViews and findStartView look up all 100 keys. It also
            // calls checkFinal, so isFinalAnswer is set before the constructor returns.
            buildEntries();

        }

        /**
         * Field initializers run before the constructor body, so crossMap and the lists are
         * already empty collections when the constructor starts filling them.
         */
        Context context ;
        /**
         * Entry directions are compared with these two strings using equals, which is exact and
         * case-sensitive. Any other value collects no cells.
         */
        String rightDirection = "right" ;
        /**
         * Entries whose direction equals this string step by +10 from the start cell, one grid row
         * per letter.
         */
        String downDirection = "down" ;

        /**
         * Starts as its own empty list. buildEntries then points it at lettreModel.entries.
         */
        public ArrayList<ToggleSetD2.Entry> entries = new ArrayList<ToggleSetD2.Entry>() ;
        /**
         * buildEntries adds one start cell per entry here, in the same order as the entries, so
         * after one call it holds 16 cells.
         */
        ArrayList<CrossLetterCell> entryViews = new ArrayList<CrossLetterCell>() ;
        /**
         * This is a LinkedHashMap, so keySet iterates in insertion order, 1..100. prepareData
         * seeds its rows in that order.
         */
        Map<String, CrossLetterCell> crossMap = new LinkedHashMap<String, CrossLetterCell>();
        /**
         * Filled from entryViews by addAllViews. checkFinal reads only this list, not entryViews.
         */
        ArrayList<CrossLetterCell> allViews = new ArrayList<CrossLetterCell>() ;

        /**
         * Holds the first card of the most recent loadWordLength call. Each call replaces it.
         */
        Question selectedCard ;
        /**
         * This holds the length from the most recent loadWordLength call, which is the last
         * question read, not a fixed word.
         */
        public Integer wordLength ;
        /**
         * Holds the full card list of the most recent loadWordLength call. Only index 0 is read
         * here.
         */
        ArrayList<Question> cards ;

        /**
         * Starts false. Only checkFinal sets it, and only to true.
         */
        Boolean isFinalAnswer = false ;
        /**
         * Incremented by checkFinal and never reset in this class, so it counts across calls
         * instead of per call.
         */
        Integer unsolvedCount = 0 ;

        // all database
        LevelRepository dataHelper ;
        /**
         * Used only to insert the default rows when the table is empty.
         */
        WasslaDatabase questionHelper ;

        /**
         * Public so other code can reach the toggles and the entries list that buildEntries fills.
         */
        public ToggleSetD2 lettreModel ;

        /**
         * The neighbour logic treats cell N as row (N-1)/10 and column (N-1)%10, counting from
         * zero; for example lettre45 sits at row 4, column 4.
         */
        private CrossLetterCell lettre1,lettre2 ,lettre3 ,lettre4 ,lettre5 ,lettre6 ,lettre7 ,lettre8 ,lettre9 ,lettre10 ;
        private CrossLetterCell lettre11, lettre12 ,lettre13 ,lettre14 ,lettre15 ,lettre16 ,lettre17 ,lettre18 ,lettre19 ,lettre20 ;
        private CrossLetterCell lettre21,lettre22 ,lettre23 ,lettre24 ,lettre25 ,lettre26 ,lettre27 ,lettre28 ,lettre29 ,lettre30 ;
        private CrossLetterCell lettre31,lettre32 ,lettre33 ,lettre34 ,lettre35 ,lettre36 ,lettre37 ,lettre38 ,lettre39 ,lettre40 ;
        private CrossLetterCell lettre41,lettre42 ,lettre43 ,lettre44 ,lettre45 ,lettre46 ,lettre47 ,lettre48 ,lettre49 ,lettre50 ;
        /**
         * Like the other fields in this block, these are read only while the constructor builds
         * crossMap. After that, every access goes through the map by key.
         */
        private CrossLetterCell lettre51,lettre52 ,lettre53 ,lettre54 ,lettre55 ,lettre56 ,lettre57 ,lettre58 ,lettre59 ,lettre60 ;
        private CrossLetterCell lettre61,lettre62 ,lettre63 ,lettre64 ,lettre65 ,lettre66 ,lettre67 ,lettre68 ,lettre69 ,lettre70 ;
        private CrossLetterCell lettre71,lettre72 ,lettre73 ,lettre74 ,lettre75 ,lettre76 ,lettre77 ,lettre78 ,lettre79 ,lettre80 ;
        private CrossLetterCell lettre81,lettre82 ,lettre83 ,lettre84 ,lettre85 ,lettre86 ,lettre87 ,lettre88 ,lettre89 ,lettre90 ;
        private CrossLetterCell lettre91,lettre92 ,lettre93 ,lettre94 ,lettre95 ,lettre96 ,lettre97 ,lettre98 ,lettre99 ,lettre100 ;

        /**
         * These are used only to build the cells. enableButtons and onWordFound reach the buttons
         * through each cell's button field.
         */
        private Button lettreButton1,lettreButton2 ,lettreButton3 ,lettreButton4 ,lettreButton5 ,lettreButton6 ,lettreButton7 ,lettreButton8 ,lettreButton9 ,lettreButton10 ;
        private Button lettreButton11,lettreButton12 ,lettreButton13 ,lettreButton14 ,lettreButton15 ,lettreButton16 ,lettreButton17 ,lettreButton18 ,lettreButton19 ,lettreButton20 ;
        private Button lettreButton21,lettreButton22 ,lettreButton23 ,lettreButton24 ,lettreButton25 ,lettreButton26 ,lettreButton27 ,lettreButton28 ,lettreButton29 ,lettreButton30 ;
        private Button lettreButton31,lettreButton32 ,lettreButton33 ,lettreButton34 ,lettreButton35 ,lettreButton36 ,lettreButton37 ,lettreButton38 ,lettreButton39 ,lettreButton40 ;
        private Button lettreButton41,lettreButton42 ,lettreButton43 ,lettreButton44 ,lettreButton45 ,lettreButton46 ,lettreButton47 ,lettreButton48 ,lettreButton49 ,lettreButton50 ;
        private Button lettreButton51,lettreButton52 ,lettreButton53 ,lettreButton54 ,lettreButton55 ,lettreButton56 ,lettreButton57 ,lettreButton58 ,lettreButton59 ,lettreButton60 ;
        private Button lettreButton61,lettreButton62 ,lettreButton63 ,lettreButton64 ,lettreButton65 ,lettreButton66 ,lettreButton67 ,lettreButton68 ,lettreButton69 ,lettreButton70 ;
        private Button lettreButton71,lettreButton72 ,lettreButton73 ,lettreButton74 ,lettreButton75 ,lettreButton76 ,lettreButton77 ,lettreButton78 ,lettreButton79 ,lettreButton80 ;
        private Button lettreButton81,lettreButton82 ,lettreButton83 ,lettreButton84 ,lettreButton85 ,lettreButton86 ,lettreButton87 ,lettreButton88 ,lettreButton89 ,lettreButton90 ;
        /**
         * Cell N's button is lettreButtonN in this block, and so is its id btn_lettre_N.
         */
        private Button lettreButton91,lettreButton92 ,lettreButton93 ,lettreButton94 ,lettreButton95 ,lettreButton96 ,lettreButton97 ,lettreButton98 ,lettreButton99 ,lettreButton100 ;

    /**
     * This needs all 100 keys in crossMap, the same as enableButtons.
     */
    @Override
    public final void onWordFound() {
        // disable all buttons
        for (int i = 1 ; i <= 100; i++)
            crossMap.get(("lettre_data_cross_" + i)).button.setEnabled(false) ;
    }

    /**
     * Builds 16 fixed entries and binds each entry's question to its chosen start cell. Question
     * ids run from 696 to 711 in loop order. The first six entries use firstDirection and the
     * other ten use secondDirection. Cell 18 starts two entries, ids 696 and 704. A second call
     * replaces lettreModel.entries but appends to entryViews and allViews.
     */
    private void buildEntries(){

        // A fresh list means a repeated call drops the earlier entries. entryViews and allViews
        // are not cleared, though, so they keep growing.
        lettreModel.entries = new ArrayList<ToggleSetD2.Entry>();

        // The index only selects which fixed entry to append, so the entries are added in the
        // order 696 to 711. That order decides the order of entryViews and allViews.
        for (int i = 0 ; i < 16 ; i++){
            if (i == 0) {
                // Cell 18 starts this entry and also the vertical entry for 704. findStartView may
                // still choose a different cell of each word to receive the question.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_18", lettreModel.horizontalDirection, 696));
            }
            else if (i == 1){
                // If horizontalDirection equals rightDirection, this word runs 30, 29, 28 and so
                // on. Since 30 ends a row, up to ten letters stay in the row 21 to 30.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_30", lettreModel.horizontalDirection, 697));
            }
            else if (i == 2){
                // If the direction steps down by 1, the word stays in its row only up to six
                // letters: 36 down to 31. A seventh letter would take 30 from the row above.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_36", lettreModel.horizontalDirection, 698));
            }
            else if (i == 3){
                // 60 is a row end, so a word stepping down by 1 from it has room for ten letters,
                // 60 down to 51.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_60", lettreModel.horizontalDirection, 699));
            }
            else if (i == 4){
                // From 74, stepping down by 1 keeps four letters in the row, 74 to 71.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_74", lettreModel.horizontalDirection, 700));
            }
            else if (i == 5){
                // 90 is also a row end, so a word stepping down by 1 has room for ten letters, 90
                // down to 81.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_90", lettreModel.horizontalDirection, 701));
            }
            else if (i == 6){
                // If verticalDirection equals downDirection, a word of n letters covers 20, 30,
                // ..., 20 + 10(n-1). Up to nine letters stay at or below 100.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_20", lettreModel.verticalDirection, 702));
            }
            else if (i == 7){
                // Going down from 80, only three keys exist: 80, 90 and 100. A longer word gets
                // null cells from crossMap.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_80", lettreModel.verticalDirection, 703));
            }
            else if (i == 8){
                // Same start cell as the entry for 696. The two words share cell 18, so the same
                // CrossLetterCell object can come into both cell lists.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_18", lettreModel.verticalDirection, 704));
            }
            else if (i == 9){
                // Cell 6 is in the first row, so a downward word here can be up to ten letters
                // long: 6, 16, ..., 96.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_6", lettreModel.verticalDirection, 705));
            }
            else if (i == 10){
                // From 56 a downward word has room for five letters: 56, 66, 76, 86, 96.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_56", lettreModel.verticalDirection, 706));
            }
            else if (i == 11){
                // From 14 a downward word has room for nine letters, ending at 94.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_14", lettreModel.verticalDirection, 707));
            }
            else if (i == 12){
                // From 54 a downward word has room for five letters, ending at 94.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_54", lettreModel.verticalDirection, 708));
            }
            else if (i == 13){
                // From 33 a downward word has room for eight letters, ending at 93.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_33", lettreModel.verticalDirection, 709));
            }
            else if (i == 14){
                // From 2 a downward word has room for ten letters, ending at 92.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_2", lettreModel.verticalDirection, 710));
            }
            else if (i == 15){
                // This is the last of the 16 entries. Its question id, 711, is the highest one
                // bound in this level.
                lettreModel.entries.add(lettreModel. new Entry("lettre_data_cross_52", lettreModel.verticalDirection, 711));
            }
        }

        // After this assignment, entries and lettreModel.entries are the same list object, so a
        // change through one shows in the other.
        entries = lettreModel.entries ;

        // Each pass reads the question's card at least once through collectViews, so this loop
        // touches the database for every entry.
        for(ToggleSetD2.Entry element: entries){
            // The Entry constructor arguments map to these fields in order: the start key is in
            // key, the direction is in text and the question id is in count.
            String start = element.key ;
            String direction = element.text ;
            Integer idQuestion = element.count ;

            // get List of element
            ArrayList<CrossLetterCell> entryView = new ArrayList<CrossLetterCell>() ;
            // The list created just above is replaced at once by the one collectViews returns,
            // which keeps the cells in order from the start.
            entryView = collectViews(start, direction, idQuestion) ;

            // get Start View
            CrossLetterCell firstCell  = findStartView(entryView) ;
            // Only the start cell picked by findStartView receives the question, together with the
            // word's full cell list.
            firstCell.setupCell(idQuestion, AppConfig.getButtonLetterRes11(), entryView) ;
            // The cell is added even if another entry already picked it, so entryViews can hold
            // the same object twice.
            entryViews.add(firstCell) ;
        }

        // allViews ends up holding one start cell per entry, 16 in all. A cell picked by two
        // entries appears twice and is counted twice below.
        addAllViews(entryViews);
        // This runs after every entry has been bound, so it sees the complete flags as they stand
        // once setupCell has been called on each start cell.
        checkFinal();
    }

    /**
     * Appends every element as it is, keeping duplicates and order. It does not clear allViews
     * first.
     */
    private void addAllViews(ArrayList<CrossLetterCell> data){
        for (CrossLetterCell model: data) {
            // The same cell objects are shared, not copies, so later changes to a cell show
            // through allViews.
            allViews.add(model);
        }
    }

    /**
     * Counts unsolved start cells and sets isFinalAnswer when at most one is left. For example, 16
     * start cells with 15 solved gives 1, which counts as final. unsolvedCount is not reset here,
     * so a later call adds to the earlier count.
     */
    private void checkFinal(){
        // This reads each cell's complete flag. A cell that appears twice in allViews is counted
        // twice.
        for (CrossLetterCell model: allViews) {
            // Only cells whose flag is false are counted. With 16 start cells of which 14 are
            // complete, the count rises by 2, so the level is not yet final.
            if (model.complete == false)
                unsolvedCount += 1 ;
        }

        // Because unsolvedCount is never reset, each further call can only raise it. Once the
        // count is past 1, a later call cannot set the flag.
        if (unsolvedCount <= 1)
            isFinalAnswer = true ;
    }

    /**
     * Seeds one default row per grid cell, 100 rows in all, only when the table is empty. Existing
     * rows are left as they are.
     */
    private void prepareData(){

        dataHelper.database.getLettreData();
        // The only trigger is a size of zero. A table that already holds even one row is left as
        // it is and is not filled up to 100.
        if (dataHelper.database.getLettreData().size() == 0){
            // keySet follows insertion order, so the rows are inserted for keys 1 through 100 in
            // that order, all with the same default values.
            for (String item : crossMap.keySet()) {
                // store a default row for each cell
                questionHelper.insertLettreData(item, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Every key from 1 to 100 must be in crossMap, or get returns null and setEnabled throws
     * NullPointerException.
     */
    private void enableButtons(){
        // Keys are rebuilt from the counter instead of taken from keySet, so this always covers
        // exactly the cells 1 to 100.
        for (int i = 1 ; i <= 100 ; i++) {
            // If a cell was built with a null button, this dereference throws
            // NullPointerException, and the constructor stops before buildEntries runs.
            crossMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Reads the first card for the question id and returns its answer length in UTF-16 chars. An
     * empty card list makes get(0) throw IndexOutOfBoundsException. Each call also overwrites
     * cards, selectedCard and wordLength.
     */
    private Integer loadWordLength(Integer questionId){
        // read the answer length from the question's card
        cards = new ArrayList<Question>() ;
        // The empty list built just above is thrown away. cards becomes whatever
        // getQuestionsByLadder returns for this id.
        cards = dataHelper.getQuestionsByLadder(questionId);
        // Only the first card counts. Any further cards for the same id do not change the length.
        selectedCard = cards.get(0);
        // The length is the number of grid cells the word takes in collectViews. For example, an
        // answer of five chars gives five cells.
        wordLength = selectedCard.answer.length();
        // The same value is also kept in the public field wordLength, which the next call
        // overwrites.
        return wordLength ;
    }

    /**
     * Chooses the one cell that receives the entry's question. It works on a reversed copy, so the
     * caller's list keeps its order. Neighbours count here only if they are in range, on the row
     * for previous and next, and active, unlike the crossing scan in the constructor.
     */
    private CrossLetterCell findStartView(ArrayList<CrossLetterCell> cells){
        // A new list is built so that reversing it does not reorder the caller's entryView, which
        // setupCell receives afterwards.
        ArrayList<CrossLetterCell> reversed = new ArrayList<CrossLetterCell>() ;
        for (CrossLetterCell model : cells) {
            reversed.add(model) ;
        }

        // scan the word from its other end
        Collections.reverse(reversed);
        // Stays null until a loop below picks a cell. The fallback at the end makes sure a list
        // element is returned.
        CrossLetterCell firstCell = null ;

        // first loop: a cell with exactly one active neighbour
        for (CrossLetterCell model : reversed) {
            // This is a linear search by name, so each cell in the word costs up to 100 map
            // lookups.
            for (int i = 1 ; i <= 100 ; i++){
                // This recovers the cell's grid number by comparing answer fields. The loop does
                // not break, so every cell whose answer equals this one is processed.
                if (crossMap.get("lettre_data_cross_" + i).answer.equals(model.answer))
                {
                    // The neighbour arithmetic is the same as in the constructor scan: ±1 along
                    // the row and ±10 across rows.
                    Integer previous = i - 1 ;                   // previous cell
                    Integer next = i + 1 ;                   // next cell
                    Integer above = i - 10 ;                  // cell above
                    Integer below = i + 10 ;                  // cell below

                    // active neighbours inside the grid
                    ArrayList<Integer> liste_of_free = new ArrayList<Integer>();

                    // Besides being in range and on the same row, the neighbour must also have
                    // animate set to count here. The constructor's list counts position only.
                    if (previous > 0 && previous <= 100 && i % 10 != 1)
                        if (crossMap.get(("lettre_data_cross_" + previous)).animate)
                            liste_of_free.add(previous);
                    // The i % 10 != 0 check means, for example, that cell 20 never counts 21 as
                    // its next cell.
                    if (next > 0 && next <= 100 && i % 10 != 0)
                        if (crossMap.get(("lettre_data_cross_" + next)).animate)
                            liste_of_free.add(next);
                    // Cells in the first row have no cell above, so only their other neighbours
                    // can count.
                    if (above > 0 && above <= 100)
                        if (crossMap.get(("lettre_data_cross_" + above)).animate)
                            liste_of_free.add(above);
                    // Cells in the last row have no cell below, so only their other neighbours can
                    // count.
                    if (below > 0 && below <= 100)
                        if (crossMap.get(("lettre_data_cross_" + below)).animate)
                            liste_of_free.add(below);

                    // A cell with no active neighbour is skipped in this loop and in the second
                    // one. It can still be returned by the fallback.
                    if (liste_of_free.size() > 0){

                        // Only the count matters here, not which side the single neighbour is on.
                        switch (liste_of_free.size()){
                            // Exactly one active neighbour makes the cell a candidate.
                            case (1) :
                                // The loop keeps going, so a later match in reversed order
                                // overwrites this one. For word 18, 17, 16, 15 scanned as 15, 16,
                                // 17, 18, if both 15 and 18 qualify, 18 is kept: the earliest cell
                                // in collection order wins.
                                firstCell = model ;
                                break ;
                            // Two or more active neighbours leave firstCell unchanged in this
                            // first loop.
                            default :
                                break ;
                        }
                    }
                }
            }
        }

        // This loop runs only when no cell had exactly one active neighbour. So case 1 below,
        // which falls into case 2 and reads index 1, never receives a one-element list.
        if (firstCell == null){
            // second loop: a cell whose two active neighbours lie on opposite sides
            for (CrossLetterCell model : reversed) {
                // The same name search as the first loop, repeated because the neighbour lists are
                // rebuilt from scratch.
                for (int i = 1 ; i <= 100 ; i++){
                    // As in the first loop, there is no break, so the last matching cell in
                    // reversed order decides.
                    if (crossMap.get("lettre_data_cross_" + i).answer.equals(model.answer)) {

                        Integer previous = i - 1 ;                   // previous cell
                        Integer next = i + 1 ;                   // next cell
                        Integer above = i - 10 ;                  // cell above
                        Integer below = i + 10 ;                  // cell below

                        // active neighbours inside the grid
                        ArrayList<Integer> liste_of_free = new ArrayList<Integer>();

                        // These neighbour checks are the same as in the first loop, so each cell
                        // gets the same list it had there.
                        if (previous > 0 && previous <= 100 && i % 10 != 1)
                            if (crossMap.get(("lettre_data_cross_" + previous)).animate)
                                liste_of_free.add(previous);
                        if (next > 0 && next <= 100 && i % 10 != 0)
                            if (crossMap.get(("lettre_data_cross_" + next)).animate)
                                liste_of_free.add(next);
                        if (above > 0 && above <= 100)
                            if (crossMap.get(("lettre_data_cross_" + above)).animate)
                                liste_of_free.add(above);
                        if (below > 0 && below <= 100)
                            if (crossMap.get(("lettre_data_cross_" + below)).animate)
                                liste_of_free.add(below);

                        // A cell with no active neighbour does not match here, just as in the
                        // first loop.
                        if (liste_of_free.size() > 0){

                            // Sizes 3 and 4 have no case and no default, so cells with three or
                            // four active neighbours are passed over.
                            switch (liste_of_free.size()){
                                case (1) :
                                // Example with cell 45: active neighbours 44 and 46 give 44 - 46 =
                                // -2, so it is picked; 35 and 55 give -20, so it is picked. The
                                // values +2 and +20 cannot come up, because previous and above are
                                // always added before next and below.
                                case (2) :

                                    // The list order is previous, next, above, below. Two opposite
                                    // neighbours therefore give (i-1)-(i+1) = -2 or (i-10)-(i+10)
                                    // = -20. A mixed pair, such as previous and below, gives -11
                                    // and is not picked. Three or four active neighbours match no
                                    // case and leave firstCell unchanged.
                                    if (liste_of_free.get(0) - liste_of_free.get(1) == 2)
                                        firstCell = model ;
                                    else if (liste_of_free.get(0) - liste_of_free.get(1) == -2)
                                        firstCell = model ;
                                    else if (liste_of_free.get(0) - liste_of_free.get(1) == 20)
                                        firstCell = model ;
                                    else if (liste_of_free.get(0) - liste_of_free.get(1) == -20)
                                        firstCell = model ;
                                    
                                    // As in the first loop, a later match overwrites an earlier
                                    // one, so the cell closest to the start of the word wins.
                                    break ;
                            }
                        }
                    }
                }
            }
        }

        // fall back to the last cell
        if (firstCell == null){
            // The last element of the reversed list is the first collected cell, the one at
            // startID.
            firstCell = reversed.get(reversed.size() - 1);
        }

        // Never null if the list held at least one non-null cell, because the fallback assigns a
        // list element. An empty list has already thrown at get(-1).
        return firstCell ;
    }

    /**
     * Returns the word's cells in order from the entry's start. "right" steps the number down by 1
     * and "down" steps it up by 10. Start 18 with length 4 to the right gives 18, 17, 16, 15.
     * Start 20 with length 3 down gives 20, 30, 40. A direction equal to neither string gives an
     * empty list, and findStartView then throws at get(-1).
     */
    private ArrayList<CrossLetterCell> collectViews(String startPosition, String direction, Integer idQuestion){
        // Cells are added in walking order from startID, so index 0 is the start cell of the
        // entry.
        ArrayList<CrossLetterCell> allViewEntries = new ArrayList<CrossLetterCell>() ;
        // If no cell's name equals startPosition, startID stays 0. The loops then build keys such
        // as "lettre_data_cross_0" or "lettre_data_cross_-1", and crossMap returns null for those.
        Integer startID = 0 ;

        // select startID
        for (int i = 1 ; i <= 100 ; i++){
            // startPosition is the receiver, so a null answer field on a cell gives false here and
            // does not throw.
            if (startPosition.equals(crossMap.get("lettre_data_cross_" + i).answer))
            {
                // This records the grid number of the first cell whose answer equals the start
                // key.
                startID = i ;
                // Stopping at the first match means that if two cells shared the key, the
                // lower-numbered one would be the start.
                break ;
            }
        }

        // The checks use equals on rightDirection and downDirection, so the direction string
        // passed in from the entry must match one of them exactly.
        if (direction.equals(rightDirection)) {
            // The loop bound calls loadWordLength on every pass, so the card is read again on each
            // iteration. The row edge is not checked: start 12 with length 4 gives 12, 11, 10, 9,
            // crossing into the row above.
            for (int i = startID; i >= (startID + 1) - loadWordLength(idQuestion); i--) {
                // Keys outside 1 to 100 give null, and that null is added to the list. A
                // four-letter word reads the card five times here, once for each check of the loop
                // bound.
                allViewEntries.add(crossMap.get("lettre_data_cross_" + i));
            }
        }else if (direction.equals(downDirection)) {
            // Steps past 100 are not checked. Start 90 with length 3 asks for key
            // "lettre_data_cross_110", and crossMap returns null for it.
            for (int i = startID; i <= (startID + ((loadWordLength(idQuestion) - 1) * 10)) ; i += 10) {
                // As with the right direction, a missing key adds null. Only the loop bound calls
                // loadWordLength, so a three-letter word reads the card four times.
                allViewEntries.add(crossMap.get("lettre_data_cross_" + i));
            }
        }
        // The list can contain nulls or be empty. findStartView and setupCell receive it exactly
        // as built here.
        return allViewEntries ;
    }

    /**
     * Starts Level_Ladder_online for one question. The extra keys below must match the keys that
     * activity reads. The result returns to the activity's onActivityResult under
     * questionRequestCode.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {

        // context must be the Carte_Cross_Question passed to the constructor. The cast throws
        // ClassCastException if it is anything else.
        Intent intent = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // pass the number of the question to Level_Ladder_online
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber) ;
        // Sent as an Integer list extra. The receiving activity has to read it with the matching
        // getIntegerArrayListExtra key.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions) ;
        // Sent as a String list extra under its own key. Its order presumably matches
        // commonPositions, but this method does not check that the two lists have the same length.
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters) ;
        // This is the questionNumber checkFinal set during construction: true when at most one start cell
        // was unsolved then.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", isFinalAnswer) ;
        // The remaining extras are passed through unchanged from the arguments. A null Integer
        // argument is stored as a null extra under its key.
        intent.putExtra("time_cheat_carte_cross", timeCheat) ;
        // principalButton is stored as a String extra, which the receiving activity reads back
        // under this exact key.
        intent.putExtra("name_principal_button", principalButton) ;
        // facebook, twitter and unity are Integer arguments and are stored under their own keys in
        // the same way.
        intent.putExtra("facebook_carte_cross", facebook) ;
        intent.putExtra("twitter_carte_cross", twitter) ;
        // All extras must be put before startActivityForResult below. Extras added after it would
        // not reach the started activity.
        intent.putExtra("unity_carte_cross", unity) ;
        // ask for new question
        ((Carte_Cross_Question) context).startActivityForResult(intent, ((Carte_Cross_Question) context).questionRequestCode);

    }

}
