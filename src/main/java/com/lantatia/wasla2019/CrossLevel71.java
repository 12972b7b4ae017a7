/*
 * Builds and runs one 10 x 10 letter-grid screen on top of a Carte_Cross_Question_Vs activity. The
 * constructor wraps each of the 100 buttons in a LetterCell2 and registers it in cellsByName. It
 * writes seed rows if the store is empty, enables the grid, then lays out fourteen fixed words and
 * computes a finished flag once. Word length comes from the first stored question for each id, and
 * for each word the start cell is chosen from its neighbours' animate flags. Half a second later a
 * posted pass sets the hinted flag on animate cells that touch at least two animate neighbours.
 * After that, the interface methods act on the cell named by SelectionState or by the caller, and
 * showQuestion hands control to Level_Ladder_online_Vs.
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
 * Drives a 10 x 10 letter grid. Cells are numbered 1..100 row by row, so cell n has n-1 and n+1
 * beside it and n-10 and n+10 above and below. Every lookup goes through cellsByName with keys
 * "lettre_data_cross_" + n.
 */
public final class CrossLevel71 implements CrossLevel {

    /**
     * Everything except the neighbour pass runs synchronously, in this order: collaborators,
     * buttons, cells, map, seed rows, enabling, word layout. The neighbour pass is posted to run
     * later.
     */
    public CrossLevel71(Context context) {
        // The context must be a Carte_Cross_Question_Vs activity, because every later use casts it
        // to that type.
        if (((Carte_Cross_Question_Vs)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // Deliberately crash when running under another package name
            ((String) null).getBytes();
            return;
        }
        // The context is stored before the writer, store and buttons are built, because each of
        // them reaches the activity through this field.
        this.context = context;
        // helper is used only to insert the seed rows in loadSaved.
        this.helper = new CrossDatabase(((Carte_Cross_Question_Vs)this.context));
        // store serves two readers: loadSaved reads the cell table through its database field, and
        // wordLength fetches question lists through it.
        this.store = new ProfileRepository(((Carte_Cross_Question_Vs)this.context));
        // data must exist before the cells are built, because each cell constructor receives one
        // of its flag fields. setUpCells later replaces its entries list.
        this.data = new OptionSetB2();

        // BUTTONS
        this.letterButton1 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1));
        // findViewById returns null for an id that is not in the activity's current layout. The
        // controller therefore has to be built after the activity has set its content view.
        this.letterButton2 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2));
        // Every line pairs the id btn_lettre_n with field letterButtonN. The cell block below
        // pairs letterButtonN with key n. If an id and a field number disagree, cell n draws on
        // another cell's button.
        this.letterButton3 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3));
        this.letterButton4 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4));
        this.letterButton5 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5));
        this.letterButton6 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6));
        this.letterButton7 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7));
        this.letterButton8 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8));
        this.letterButton9 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9));
        this.letterButton10 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10));
        this.letterButton11 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11));
        this.letterButton12 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12));
        this.letterButton13 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13));
        this.letterButton14 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14));
        this.letterButton15 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15));
        this.letterButton16 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16));
        this.letterButton17 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17));
        this.letterButton18 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18));
        this.letterButton19 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19));
        this.letterButton20 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20));
        this.letterButton21 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21));
        this.letterButton22 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22));
        this.letterButton23 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23));
        this.letterButton24 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24));
        this.letterButton25 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25));
        this.letterButton26 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26));
        this.letterButton27 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27));
        this.letterButton28 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28));
        this.letterButton29 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29));
        this.letterButton30 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30));
        this.letterButton31 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31));
        this.letterButton32 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32));
        this.letterButton33 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33));
        this.letterButton34 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34));
        this.letterButton35 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35));
        this.letterButton36 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36));
        this.letterButton37 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37));
        this.letterButton38 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38));
        this.letterButton39 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39));
        this.letterButton40 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40));
        this.letterButton41 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41));
        this.letterButton42 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42));
        this.letterButton43 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43));
        this.letterButton44 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44));
        this.letterButton45 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45));
        this.letterButton46 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46));
        this.letterButton47 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47));
        this.letterButton48 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48));
        this.letterButton49 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49));
        this.letterButton50 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50));
        this.letterButton51 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51));
        this.letterButton52 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52));
        this.letterButton53 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53));
        this.letterButton54 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54));
        this.letterButton55 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55));
        this.letterButton56 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56));
        this.letterButton57 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57));
        this.letterButton58 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58));
        this.letterButton59 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59));
        this.letterButton60 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60));
        this.letterButton61 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61));
        this.letterButton62 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62));
        this.letterButton63 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63));
        this.letterButton64 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64));
        this.letterButton65 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65));
        this.letterButton66 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66));
        this.letterButton67 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67));
        this.letterButton68 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68));
        this.letterButton69 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69));
        this.letterButton70 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70));
        this.letterButton71 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71));
        this.letterButton72 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72));
        this.letterButton73 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73));
        this.letterButton74 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74));
        this.letterButton75 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75));
        this.letterButton76 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76));
        this.letterButton77 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77));
        this.letterButton78 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78));
        this.letterButton79 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79));
        this.letterButton80 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80));
        this.letterButton81 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81));
        this.letterButton82 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82));
        this.letterButton83 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83));
        this.letterButton84 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84));
        this.letterButton85 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85));
        this.letterButton86 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86));
        this.letterButton87 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87));
        this.letterButton88 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88));
        this.letterButton89 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89));
        this.letterButton90 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90));
        this.letterButton91 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91));
        this.letterButton92 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92));
        this.letterButton93 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93));
        this.letterButton94 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94));
        this.letterButton95 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95));
        this.letterButton96 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96));
        this.letterButton97 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97));
        this.letterButton98 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98));
        this.letterButton99 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99));
        this.letterButton100 = ((Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100));

        // CELL OBJECTS
        this.letterCell1 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_1", letterButton1, this.data.flagB);
        // The name passed to each cell must equal its key in cellsByName. pickStartCell and
        // cellsFor match cells by comparing cell.name with keys built from an index.
        this.letterCell2 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_2", letterButton2, this.data.flagC);
        // Each cell receives a different flag field of data. This class passes the flags on as
        // they are and never reads them again.
        this.letterCell3 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_3", letterButton3, this.data.flagD);
        this.letterCell4 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_4", letterButton4, this.data.flagE);
        this.letterCell5 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_5", letterButton5, this.data.flagF);
        this.letterCell6 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_6", letterButton6, this.data.flagG);
        this.letterCell7 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_7", letterButton7, this.data.flagH);
        this.letterCell8 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_8", letterButton8, this.data.flagI);
        this.letterCell9 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_9", letterButton9, this.data.flagJ);
        this.letterCell10 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_10", letterButton10, this.data.flagK);
        this.letterCell11 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_11", letterButton11, this.data.flagL);
        this.letterCell12 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_12", letterButton12, this.data.flagM);
        this.letterCell13 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_13", letterButton13, this.data.flagN);
        this.letterCell14 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_14", letterButton14, this.data.flagO);
        this.letterCell15 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_15", letterButton15, this.data.flagP);
        this.letterCell16 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_16", letterButton16, this.data.flagQ);
        this.letterCell17 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_17", letterButton17, this.data.flagR);
        this.letterCell18 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_18", letterButton18, this.data.flagS);
        this.letterCell19 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_19", letterButton19, this.data.flagT);
        this.letterCell20 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_20", letterButton20, this.data.flagU);
        this.letterCell21 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_21", letterButton21, this.data.flagV);
        this.letterCell22 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_22", letterButton22, this.data.flagW);
        this.letterCell23 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_23", letterButton23, this.data.flagX);
        this.letterCell24 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_24", letterButton24, this.data.flagY);
        this.letterCell25 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_25", letterButton25, this.data.flagZ);
        this.letterCell26 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_26", letterButton26, this.data.flagA);
        this.letterCell27 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_27", letterButton27, this.data.flagBu);
        this.letterCell28 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_28", letterButton28, this.data.flagCu);
        this.letterCell29 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_29", letterButton29, this.data.flagDu);
        this.letterCell30 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_30", letterButton30, this.data.flagEu);
        this.letterCell31 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_31", letterButton31, this.data.flagFu);
        this.letterCell32 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_32", letterButton32, this.data.flagGu);
        this.letterCell33 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_33", letterButton33, this.data.flagHu);
        this.letterCell34 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_34", letterButton34, this.data.flagIu);
        this.letterCell35 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_35", letterButton35, this.data.flagJu);
        this.letterCell36 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_36", letterButton36, this.data.flagKu);
        this.letterCell37 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_37", letterButton37, this.data.flagLu);
        this.letterCell38 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_38", letterButton38, this.data.flagMu);
        this.letterCell39 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_39", letterButton39, this.data.flagNu);
        this.letterCell40 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_40", letterButton40, this.data.flagOu);
        this.letterCell41 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_41", letterButton41, this.data.flagPu);
        this.letterCell42 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_42", letterButton42, this.data.flagQu);
        this.letterCell43 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_43", letterButton43, this.data.flagRu);
        this.letterCell44 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_44", letterButton44, this.data.flagSu);
        this.letterCell45 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_45", letterButton45, this.data.flagTu);
        this.letterCell46 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_46", letterButton46, this.data.flagUu);
        this.letterCell47 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_47", letterButton47, this.data.flagVu);
        this.letterCell48 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_48", letterButton48, this.data.flagWu);
        this.letterCell49 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_49", letterButton49, this.data.flagXu);
        this.letterCell50 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_50", letterButton50, this.data.flagYu);
        this.letterCell51 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_51", letterButton51, this.data.flagZu);
        this.letterCell52 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_52", letterButton52, this.data.flagAa);
        this.letterCell53 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_53", letterButton53, this.data.flagAb);
        this.letterCell54 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_54", letterButton54, this.data.flagAc);
        this.letterCell55 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_55", letterButton55, this.data.flagAd);
        this.letterCell56 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_56", letterButton56, this.data.flagAe);
        this.letterCell57 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_57", letterButton57, this.data.flagAf);
        this.letterCell58 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_58", letterButton58, this.data.flagAg);
        this.letterCell59 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_59", letterButton59, this.data.flagAh);
        this.letterCell60 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_60", letterButton60, this.data.flagAi);
        this.letterCell61 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_61", letterButton61, this.data.flagAj);
        this.letterCell62 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_62", letterButton62, this.data.flagAk);
        this.letterCell63 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_63", letterButton63, this.data.flagAl);
        this.letterCell64 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_64", letterButton64, this.data.flagAm);
        this.letterCell65 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_65", letterButton65, this.data.flagAn);
        this.letterCell66 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_66", letterButton66, this.data.flagAo);
        this.letterCell67 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_67", letterButton67, this.data.flagAp);
        this.letterCell68 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_68", letterButton68, this.data.flagAq);
        this.letterCell69 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_69", letterButton69, this.data.flagAr);
        this.letterCell70 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_70", letterButton70, this.data.flagAs);
        this.letterCell71 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_71", letterButton71, this.data.flagAt);
        this.letterCell72 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_72", letterButton72, this.data.flagAu);
        this.letterCell73 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_73", letterButton73, this.data.flagAv);
        this.letterCell74 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_74", letterButton74, this.data.flagAw);
        this.letterCell75 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_75", letterButton75, this.data.flagAx);
        this.letterCell76 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_76", letterButton76, this.data.flagAy);
        this.letterCell77 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_77", letterButton77, this.data.flagAz);
        this.letterCell78 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_78", letterButton78, this.data.flagAA);
        this.letterCell79 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_79", letterButton79, this.data.flagAB);
        this.letterCell80 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_80", letterButton80, this.data.flagAC);
        this.letterCell81 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_81", letterButton81, this.data.flagAD);
        this.letterCell82 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_82", letterButton82, this.data.flagAE);
        this.letterCell83 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_83", letterButton83, this.data.flagAF);
        this.letterCell84 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_84", letterButton84, this.data.flagAG);
        this.letterCell85 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_85", letterButton85, this.data.flagAH);
        this.letterCell86 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_86", letterButton86, this.data.flagAI);
        this.letterCell87 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_87", letterButton87, this.data.flagAJ);
        this.letterCell88 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_88", letterButton88, this.data.flagAK);
        this.letterCell89 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_89", letterButton89, this.data.flagAL);
        this.letterCell90 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_90", letterButton90, this.data.flagAM);
        this.letterCell91 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_91", letterButton91, this.data.flagAN);
        this.letterCell92 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_92", letterButton92, this.data.flagAO);
        this.letterCell93 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_93", letterButton93, this.data.flagAP);
        this.letterCell94 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_94", letterButton94, this.data.flagAQ);
        this.letterCell95 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_95", letterButton95, this.data.flagAR);
        this.letterCell96 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_96", letterButton96, this.data.flagAS);
        this.letterCell97 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_97", letterButton97, this.data.flagAT);
        this.letterCell98 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_98", letterButton98, this.data.flagAU);
        this.letterCell99 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_99", letterButton99, this.data.flagAV);
        this.letterCell100 = new LetterCell2(((Carte_Cross_Question_Vs)this.context), "lettre_data_cross_100", letterButton100, this.data.flagAW);

        // Once laid out, link each used cell that has a pair of used neighbours
        new Handler().postDelayed(new Runnable() {
            // The Handler is bound to the Looper of the thread that ran the constructor, and this
            // body runs there no sooner than 500 ms later. By then the constructor has returned,
            // so all 100 keys are in cellsByName even though the puts come after this post.
            @Override
            public void run() {
                // Declared once and reused for every index. The neighbour list itself is rebuilt
                // for each index, so nothing carries over from one cell to the next.
                Integer previous;
                Integer next;
                Integer above;
                Integer below;
                ArrayList<Integer> neighbours;
                // Neighbours are picked by index range and row. For example, cell 10 gets 9 and
                // 20, and cell 91 gets 92 and 81.
                for (int i = 1; i <= 100; i++) {
                    // For i = 35 these are 34, 36, 25 and 45, and all four pass the tests below.
                    previous = i - 1;
                    next = i + 1;
                    above = i - 10;
                    below = i + 10;
                    // The order previous, next, above, below is fixed by the four tests. The pair
                    // checks below index into the list by that order.
                    neighbours = new ArrayList<>();
                    // i % 10 == 1 holds for the first column (1, 11, ..., 91). There i - 1 is the
                    // last cell of the row above, not a neighbour, so it is left out.
                    if (previous > 0 && previous <= 100 && i % 10 != 1) {
                        neighbours.add(previous);
                    }
                    // i % 10 == 0 holds for the last column (10, 20, ..., 100). There i + 1 is the
                    // first cell of the next row, so it is left out.
                    if (next > 0 && next <= 100 && i % 10 != 0) {
                        neighbours.add(next);
                    }
                    // Above and below need only the range test, because adding or subtracting 10
                    // keeps the column. The top row loses above and the bottom row loses below.
                    if (above > 0 && above <= 100) {
                        neighbours.add(above);
                    }
                    if (below > 0 && below <= 100) {
                        neighbours.add(below);
                    }
                    // Every index in 1..100 yields at least two neighbours. Only cells 1, 10, 91
                    // and 100 yield two, the other cells of the outer rows and columns yield
                    // three, and the rest yield four, so the default branch never runs.
                    if (neighbours.size() >= 2) {
                        // Taken together, the three cases give one rule. An animate cell becomes
                        // hinted when at least two of its grid neighbours are animate, and a
                        // corner cell needs both of its neighbours.
                        switch (neighbours.size()) {
                            // Cell 1 checks 2 and 11, and cell 100 checks 99 and 90. Both
                            // neighbours and the cell itself must be used.
                            case 2: {
                                // A corner has only one pair to test, so both of its neighbours
                                // must be animate.
                                if (cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate					&&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate             &&
                                        cellsByName.get("lettre_data_cross_" + i).animate) {
                                    // Only sets the flag. Nothing in this class clears it again.
                                    cellsByName.get("lettre_data_cross_" + i).hinted   = true;
                                }
                                break;
                            }
                            // CASE 3
                            case 3: {
                                // The list keeps the order previous, next, above, below, and the
                                // pairs next to each other in that order (wrapping round) are
                                // tested. For cell 5 the pairs are (4,6), (6,15) and (15,4).
                                if (cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate                  &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate              ) {
                                    // Entering this branch ends the else-if chain even when the
                                    // cell itself is not animate. No hint is lost that way,
                                    // because every later branch also requires the cell to be
                                    // animate.
                                    if (cellsByName.get("lettre_data_cross_" + i).animate) {
                                        cellsByName.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate        &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate) {
                                    // For edge cell 11 the list is [12, 1, 21]. The first pair
                                    // (12, 1) meets at a corner of the cell, while this pair (1,
                                    // 21) lies in one column.
                                    if (cellsByName.get("lettre_data_cross_" + i).animate) {
                                        cellsByName.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate             &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate          &&
                                        cellsByName.get("lettre_data_cross_" + i).animate) {
                                    // The three pairs tested in this case cover every way of
                                    // choosing two of three neighbours, so any two animate
                                    // neighbours are enough.
                                    cellsByName.get("lettre_data_cross_" + i).hinted               = true;
                                }
                                break;
                            }
                            // CASE 4
                            case 4: {
                                // The list is previous, next, above, below, giving the pairs
                                // (prev,next), (next,above), (above,below), (below,prev), then
                                // (prev,above) and (next,below).
                                if (cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate                  &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate              ) {
                                    // For cell 35 with only 25 and 36 animate, the list is [34,
                                    // 36, 25, 45]. The first pair fails and the next branch,
                                    // testing (36, 25), sets the flag.
                                    if (cellsByName.get("lettre_data_cross_" + i).animate) {
                                        cellsByName.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate           &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate        ) {
                                    if (cellsByName.get("lettre_data_cross_" + i).animate) {
                                        cellsByName.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate           &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(3)).animate          ) {
                                    if (cellsByName.get("lettre_data_cross_" + i).animate) {
                                        cellsByName.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByName.get("lettre_data_cross_" + neighbours.get(3)).animate             &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate            &&
                                        cellsByName.get("lettre_data_cross_" + i).animate) {
                                    // This pair (below, previous) closes the ring of adjacent
                                    // pairs. Cell 35 with 45 and 34 animate is caught here.
                                    cellsByName.get("lettre_data_cross_" + i).hinted                 = true;
                                } else if ((cellsByName.get("lettre_data_cross_" + neighbours.get(0)).animate            &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(2)).animate            ||
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(1)).animate            &&
                                        cellsByName.get("lettre_data_cross_" + neighbours.get(3)).animate)           &&
                                        cellsByName.get("lettre_data_cross_" + i).animate) {
                                    // Reached only when no adjacent pair in the list matched. The
                                    // two remaining pairs, (previous, above) and (next, below),
                                    // complete all six. For cell 35 with only 34 and 25 animate,
                                    // (34, 25) matches here.
                                    cellsByName.get("lettre_data_cross_" + i).hinted                 = true;
                                }
                                break;
                            }
                            default: {

                            }
                        }
                    }
                }
            }
        }, 500);

        // MAP CELL OBJECT TO CELL NAME
        this.cellsByName.put("lettre_data_cross_1",     this.letterCell1);
        // The map is filled after the neighbour pass was posted but before loadSaved and
        // setUpCells, which read it at once. If these puts came after those calls, their lookups
        // would return null.
        this.cellsByName.put("lettre_data_cross_2",     this.letterCell2);
        this.cellsByName.put("lettre_data_cross_3",     this.letterCell3);
        this.cellsByName.put("lettre_data_cross_4",     this.letterCell4);
        this.cellsByName.put("lettre_data_cross_5",     this.letterCell5);
        this.cellsByName.put("lettre_data_cross_6",     this.letterCell6);
        this.cellsByName.put("lettre_data_cross_7",     this.letterCell7);
        this.cellsByName.put("lettre_data_cross_8",     this.letterCell8);
        this.cellsByName.put("lettre_data_cross_9",     this.letterCell9);
        this.cellsByName.put("lettre_data_cross_10",    this.letterCell10);
        this.cellsByName.put("lettre_data_cross_11",    this.letterCell11);
        this.cellsByName.put("lettre_data_cross_12",    this.letterCell12);
        this.cellsByName.put("lettre_data_cross_13",    this.letterCell13);
        this.cellsByName.put("lettre_data_cross_14",    this.letterCell14);
        this.cellsByName.put("lettre_data_cross_15",    this.letterCell15);
        this.cellsByName.put("lettre_data_cross_16",    this.letterCell16);
        this.cellsByName.put("lettre_data_cross_17",    this.letterCell17);
        this.cellsByName.put("lettre_data_cross_18",    this.letterCell18);
        this.cellsByName.put("lettre_data_cross_19",    this.letterCell19);
        this.cellsByName.put("lettre_data_cross_20",    this.letterCell20);
        this.cellsByName.put("lettre_data_cross_21",    this.letterCell21);
        this.cellsByName.put("lettre_data_cross_22",    this.letterCell22);
        this.cellsByName.put("lettre_data_cross_23",    this.letterCell23);
        this.cellsByName.put("lettre_data_cross_24",    this.letterCell24);
        this.cellsByName.put("lettre_data_cross_25",    this.letterCell25);
        this.cellsByName.put("lettre_data_cross_26",    this.letterCell26);
        this.cellsByName.put("lettre_data_cross_27",    this.letterCell27);
        this.cellsByName.put("lettre_data_cross_28",    this.letterCell28);
        this.cellsByName.put("lettre_data_cross_29",    this.letterCell29);
        this.cellsByName.put("lettre_data_cross_30",    this.letterCell30);
        this.cellsByName.put("lettre_data_cross_31",    this.letterCell31);
        this.cellsByName.put("lettre_data_cross_32",    this.letterCell32);
        this.cellsByName.put("lettre_data_cross_33",    this.letterCell33);
        this.cellsByName.put("lettre_data_cross_34",    this.letterCell34);
        this.cellsByName.put("lettre_data_cross_35",    this.letterCell35);
        this.cellsByName.put("lettre_data_cross_36",    this.letterCell36);
        this.cellsByName.put("lettre_data_cross_37",    this.letterCell37);
        this.cellsByName.put("lettre_data_cross_38",    this.letterCell38);
        this.cellsByName.put("lettre_data_cross_39",    this.letterCell39);
        this.cellsByName.put("lettre_data_cross_40",    this.letterCell40);
        this.cellsByName.put("lettre_data_cross_41",    this.letterCell41);
        this.cellsByName.put("lettre_data_cross_42",    this.letterCell42);
        this.cellsByName.put("lettre_data_cross_43",    this.letterCell43);
        this.cellsByName.put("lettre_data_cross_44",    this.letterCell44);
        this.cellsByName.put("lettre_data_cross_45",    this.letterCell45);
        this.cellsByName.put("lettre_data_cross_46",    this.letterCell46);
        this.cellsByName.put("lettre_data_cross_47",    this.letterCell47);
        this.cellsByName.put("lettre_data_cross_48",    this.letterCell48);
        this.cellsByName.put("lettre_data_cross_49",    this.letterCell49);
        this.cellsByName.put("lettre_data_cross_50",    this.letterCell50);
        this.cellsByName.put("lettre_data_cross_51",    this.letterCell51);
        this.cellsByName.put("lettre_data_cross_52",    this.letterCell52);
        this.cellsByName.put("lettre_data_cross_53",    this.letterCell53);
        this.cellsByName.put("lettre_data_cross_54",    this.letterCell54);
        this.cellsByName.put("lettre_data_cross_55",    this.letterCell55);
        this.cellsByName.put("lettre_data_cross_56",    this.letterCell56);
        this.cellsByName.put("lettre_data_cross_57",    this.letterCell57);
        this.cellsByName.put("lettre_data_cross_58",    this.letterCell58);
        this.cellsByName.put("lettre_data_cross_59",    this.letterCell59);
        this.cellsByName.put("lettre_data_cross_60",    this.letterCell60);
        this.cellsByName.put("lettre_data_cross_61",    this.letterCell61);
        this.cellsByName.put("lettre_data_cross_62",    this.letterCell62);
        this.cellsByName.put("lettre_data_cross_63",    this.letterCell63);
        this.cellsByName.put("lettre_data_cross_64",    this.letterCell64);
        this.cellsByName.put("lettre_data_cross_65",    this.letterCell65);
        this.cellsByName.put("lettre_data_cross_66",    this.letterCell66);
        this.cellsByName.put("lettre_data_cross_67",    this.letterCell67);
        this.cellsByName.put("lettre_data_cross_68",    this.letterCell68);
        this.cellsByName.put("lettre_data_cross_69",    this.letterCell69);
        this.cellsByName.put("lettre_data_cross_70",    this.letterCell70);
        this.cellsByName.put("lettre_data_cross_71",    this.letterCell71);
        this.cellsByName.put("lettre_data_cross_72",    this.letterCell72);
        this.cellsByName.put("lettre_data_cross_73",    this.letterCell73);
        this.cellsByName.put("lettre_data_cross_74",    this.letterCell74);
        this.cellsByName.put("lettre_data_cross_75",    this.letterCell75);
        this.cellsByName.put("lettre_data_cross_76",    this.letterCell76);
        this.cellsByName.put("lettre_data_cross_77",    this.letterCell77);
        this.cellsByName.put("lettre_data_cross_78",    this.letterCell78);
        this.cellsByName.put("lettre_data_cross_79",    this.letterCell79);
        this.cellsByName.put("lettre_data_cross_80",    this.letterCell80);
        this.cellsByName.put("lettre_data_cross_81",    this.letterCell81);
        this.cellsByName.put("lettre_data_cross_82",    this.letterCell82);
        this.cellsByName.put("lettre_data_cross_83",    this.letterCell83);
        this.cellsByName.put("lettre_data_cross_84",    this.letterCell84);
        this.cellsByName.put("lettre_data_cross_85",    this.letterCell85);
        this.cellsByName.put("lettre_data_cross_86",    this.letterCell86);
        this.cellsByName.put("lettre_data_cross_87",    this.letterCell87);
        this.cellsByName.put("lettre_data_cross_88",    this.letterCell88);
        this.cellsByName.put("lettre_data_cross_89",    this.letterCell89);
        this.cellsByName.put("lettre_data_cross_90",    this.letterCell90);
        this.cellsByName.put("lettre_data_cross_91",    this.letterCell91);
        this.cellsByName.put("lettre_data_cross_92",    this.letterCell92);
        this.cellsByName.put("lettre_data_cross_93",    this.letterCell93);
        this.cellsByName.put("lettre_data_cross_94",    this.letterCell94);
        this.cellsByName.put("lettre_data_cross_95",    this.letterCell95);
        this.cellsByName.put("lettre_data_cross_96",    this.letterCell96);
        this.cellsByName.put("lettre_data_cross_97",    this.letterCell97);
        this.cellsByName.put("lettre_data_cross_98",    this.letterCell98);
        this.cellsByName.put("lettre_data_cross_99",    this.letterCell99);
        // The LinkedHashMap keeps this put order, 1 to 100, and loadSaved iterates in that order.
        this.cellsByName.put("lettre_data_cross_100",   this.letterCell100);

        // Saved rows are seeded first, then every button is enabled, then words are placed and the
        // finished state is computed.
        loadSaved();
        // Running after loadSaved and before setUpCells, this leaves every button enabled whatever
        // the saved rows hold. Any button changes made while words are placed come afterwards and
        // are not undone here.
        this.enableLetters();
        // Word layout needs the full map, the store and data, and all three are ready at this
        // point.
        setUpCells();
    }

    // -- END INIT

    private void setUpCells() {

        // Each answer holds its first cell, its direction and the question id used to fetch the
        // word. The list is rebuilt on every call.
        this.data.entries = new ArrayList<>();
        // When horizontalDirection equals rightDirection, cellsFor walks from this cell toward
        // lower numbers. A 3-letter answer here would occupy cells 8, 7 and 6.
        this.data.entries.add(this.data.new Entry("lettre_data_cross_8", this.data.horizontalDirection, 1011));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_28", this.data.horizontalDirection, 1012));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_50", this.data.horizontalDirection, 1013));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_44", this.data.horizontalDirection, 1014));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_68", this.data.horizontalDirection, 1015));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_80", this.data.horizontalDirection, 1016));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_86", this.data.horizontalDirection, 1017));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_100", this.data.horizontalDirection, 1018));
        // Vertical entries step down one row of 10 per letter. From cell 40 a 4-letter answer
        // would occupy 40, 50, 60 and 70.
        this.data.entries.add(this.data.new Entry("lettre_data_cross_40", this.data.verticalDirection, 1019));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_48", this.data.verticalDirection, 1021));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_6", this.data.verticalDirection, 1022));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_66", this.data.verticalDirection, 1023));
        this.data.entries.add(this.data.new Entry("lettre_data_cross_14", this.data.verticalDirection, 1024));
        // Every start name has to match some cell's letter field. Otherwise cellsFor starts from
        // index 0, which is no key in the map.
        this.data.entries.add(this.data.new Entry("lettre_data_cross_2", this.data.verticalDirection, 1025));
        // The field and data.answers refer to the same list, so changes through either one are
        // seen by both.
        this.answers = this.data.entries;

        // Entries are handled in list order, and each one goes through the same steps. The steps
        // are: collect its cells, choose one of them, give that cell the question id and the
        // word's cells, then record it.
        for (OptionSetB2.Entry answer : this.answers) {
            // cellsFor compares the direction with this class's rightDirection/downDirection.
            // CrossData's direction values must equal those strings, or the list comes back empty
            // and pickStartCell throws.
            ArrayList<LetterCell2> wordCells = this.cellsFor(answer.label, answer.value, answer.index);
            // pickStartCell reads from an empty list at index -1 and throws. A direction that
            // matches neither string therefore ends the constructor here with an exception.
            LetterCell2 primaryCell = this.pickStartCell(wordCells);
            // Only the chosen cell gets the question id and the word's cells. The other cells of
            // the word are not added to cells, so checkFinished counts one cell per word.
            primaryCell.setupGrid(answer.index, GameSettings.getLetterButtonPlain11Vs(), wordCells);
            // cells is a field that this class never clears, so each pass through this loop
            // appends to it.
            this.cells.add(primaryCell);
            // addStartCell is called only while hasStartCells reports false. The first word placed
            // may therefore be the only one registered.
            if (!GameSettings.getDataLoaded()) {
                // This flag is only read inside the loop, and setDataLoaded(true) comes after the
                // loop. This method therefore does not change the answer from one word to the
                // next.
                GameSettings.addPendingEntry(primaryCell);
            }
            if (GameSettings.getCountingEnabled()) {
                // With counting on, the shared count grows by one per entry, fourteen for this
                // grid.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount() + 1);
            }
        }

        // Set only after every word has been set up.
        GameSettings.setDataLoaded(true);

        // checkFinished walks allCells, so the cells must be added before it runs.
        this.addCells(this.cells);

        // This is the only call to checkFinished. showQuestion later passes on the value computed
        // here, at construction time.
        checkFinished();
    }

    /**
     * Seeds one saved row per cell, in key order 1..100, only when the cell table has no rows at
     * all.
     */
    private void loadSaved() {

        // The result of this first read is discarded. The check below reads the table again.
        this.store.database.getLettres();
        // A table with any rows at all skips seeding, so this method adds no rows when data is
        // already present.
        if (this.store.database.getLettres().size() == 0) {
            // keySet of the LinkedHashMap yields the keys in put order, from lettre_data_cross_1
            // to lettre_data_cross_100.
            for (String cn : this.cellsByName.keySet()) {
                // Each seed row carries the same fixed values and differs only in its key.
                this.helper.insertLettreDataCross(cn, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables input on the whole grid. enableLetters is its counterpart and is called only from
     * the constructor.
     */
    @Override
    public void update() {
        // Touches all 100 buttons. Every key 1..100 must be in cellsByName, or the lookup returns
        // null and this throws.
        for (int i = 1; i <= 100; i++) {
            this.cellsByName.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }
    /**
     * Runs once, from the constructor, so the grid starts fully clickable.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; i++) {
            this.cellsByName.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }
    /**
     * Hands the question over to Level_Ladder_online_Vs, passing the current finished flag and the
     * given extras.
     */
    @Override
    public void showQuestion(Integer questionId, ArrayList<Integer> commonPositions, ArrayList<String> names, Integer time_cheat_carte_cross, String principale, Integer facebook, Integer twitter, Integer unity) {
        ((Carte_Cross_Question_Vs)this.context).regularExit = false;

        // The intent is built and filled even when it is not this player's turn. In that case it
        // is dropped, and the only lasting change is regularExit set to false.
        Intent ldc = new Intent(((Carte_Cross_Question_Vs)this.context), Level_Ladder_online_Vs.class);
        ldc.putExtra("numero_of_question_from_catre_cross_online", questionId);
        ldc.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        ldc.putStringArrayListExtra("name_of_lettre_reponse_afficher", names);
        // finished is a Boolean object, so this call resolves to the Serializable overload of
        // putExtra. The extra holds a Boolean.
        ldc.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.finished);
        ldc.putExtra("time_cheat_carte_cross", time_cheat_carte_cross);
        ldc.putExtra("name_principal_button", principale);
        ldc.putExtra("facebook_carte_cross", facebook);
        ldc.putExtra("twitter_carte_cross", twitter);
        ldc.putExtra("unity_carte_cross", unity);
        // This screen is closed only after the new activity has been started, and only when
        // GameState allows it.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs)this.context).startActivity(ldc);
            ((Carte_Cross_Question_Vs)this.context).closeActivity();
        }
    }

    /**
     * Appends the start cells in placement order. Since allCells starts empty and this runs once,
     * both lists end up holding the same cells.
     */
    private void addCells(ArrayList<LetterCell2> cells) {
        for (LetterCell2 cell : cells) {
            this.allCells.add(cell);
        }
    }

    /**
     * Counts the cells in allCells that are not answered. The grid counts as finished when at most
     * one remains, so it is finished when zero or one are left.
     */
    private void checkFinished() {
        // complete is read as it stands after each setupGrid call. Start cells that are already
        // complete add nothing to remaining.
        for (LetterCell2 cell : allCells) {
            if (!cell.complete) {
                // remaining is never reset here, so a second call would add to the count left by
                // the first.
                this.remaining++;
            }
        }
        // With fourteen start cells, thirteen complete leave remaining at 1 and the grid counts as
        // finished. Two incomplete cells leave it false.
        if (this.remaining <= 1) {
            // This is the only place the field changes. It starts as false and is never set back
            // here.
            this.finished = true;
        }
    }

    /**
     * Returns the length of the first word stored for the id. It also overwrites the words,
     * currentWord and wordLength fields as a side effect. An empty result from getWords makes
     * get(0) throw.
     */
    private Integer wordLength(Integer id) {
        // The empty list made on this line is replaced straight away, so words ends up as whatever
        // getQuestionsByLadder returns for the id.
        this.words = new ArrayList<>();
        this.words = this.store.getQuestionsByLadder(id);
        // Only the first question counts, whatever the list holds after it.
        this.currentWord = this.words.get(0);
        // The length is the character count of the answer string, so an answer of five letters
        // yields 5, and cellsFor then collects five cells.
        this.wordLength = this.currentWord.answer.length();
        return this.wordLength;
    }

    // Right runs toward lower cell numbers, down steps one row of 10 at a time
    private ArrayList<LetterCell2> cellsFor(String startName, String direction, Integer id) {
        // Cells are appended in the order the word runs, start cell first. pickStartCell relies on
        // that order for its fallback.
        ArrayList<LetterCell2> wordCells = new ArrayList<>();
        Integer startIndex = 0;
        // Finds the index of the named cell. If no cell matches, startIndex stays 0.
        for (int i = 1; i <= 100; i++) {
            // The start name is compared with each cell's letter field, reading keys 1 to 100 in
            // turn, not with the map keys themselves.
            if (startName.equals(this.cellsByName.get("lettre_data_cross_" + i).letter)) {
                // Setting i to 100 ends the loop after the first match.
                startIndex = i; i = 100;
            }
        }

        // A direction other than the two known strings returns an empty list.
        if (direction.equals(this.rightDirection)) {
            // wordLength(id) is re-evaluated on each loop test, so the store is queried once per
            // step. The run must stay within 1..100, or the missing keys add null entries to the
            // list.
            for (int i = startIndex; i >= (startIndex + 1 - this.wordLength(id)); i--) {
                // For a start of 28 and a length of 3, the bound is 28 + 1 - 3 = 26, so i takes
                // 28, 27 and 26. Nothing stops the run at the start of a row: from cell 44 a
                // length of 4 ends at 41, but a length of 5 reaches 40, which belongs to the row
                // above.
                wordCells.add(this.cellsByName.get("lettre_data_cross_" + i));
            }
        } else if (direction.equals(this.downDirection)) {
            // For a start of 40 and a length of 4, the bound is 40 + 3 * 10 = 70, giving 40, 50,
            // 60 and 70.
            for (int i = startIndex; i <= (startIndex + (this.wordLength(id) - 1) * 10); i+=10) {
                wordCells.add(this.cellsByName.get("lettre_data_cross_" + i));
            }
        }
        return wordCells;
    }

    // Prefers a cell with one used neighbour, then one between two used neighbours in line,
    // else the word's first cell
    private LetterCell2 pickStartCell(ArrayList<LetterCell2> cells) {
        // The search works on a reversed copy, so the caller's list keeps its order.
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();

        for (LetterCell2 cell : cells) {
            reversedCells.add(cell);
        }
        // Reversing makes the word's first cell the last entry in target, which is the fallback
        // chosen at the end.
        Collections.reverse(reversedCells);

        // Stays null until a rule picks a cell. Each later pick overwrites the earlier one.
        LetterCell2 ret = null;


        Integer previous;
        Integer next;
        Integer above;
        Integer below;
        ArrayList<Integer> neighbours;
        // continue only skips to the next candidate and does not stop the search. The last cell in
        // target order with exactly one used neighbour wins.
        nextCell:
        for (LetterCell2 cell : reversedCells) {
            // The cell's grid position is found by matching letter fields. Unless case 1 jumps
            // out, the scan carries on past a match to index 100.
            for (int i = 1; i <= 100; i++) {
                if (this.cellsByName.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                    previous = i - 1;
                    next = i + 1;
                    above = i - 10;
                    below = i + 10;
                    neighbours = new ArrayList<>();
                    if (previous > 0 && previous <= 100 && i % 10 != 1) {
                        // Only animate neighbours are counted here, using the same row and range
                        // limits as the neighbour pass in the constructor.
                        if (this.cellsByName.get("lettre_data_cross_" + previous).animate) {
                            neighbours.add(previous);
                        }
                    }
                    if (next > 0 && next <= 100 && i % 10 != 0) {
                        if (this.cellsByName.get("lettre_data_cross_" + next).animate) {
                            neighbours.add(next);
                        }
                    }
                    if (above > 0 && above <= 100) {
                        if (this.cellsByName.get("lettre_data_cross_" + above).animate) {
                            neighbours.add(above);
                        }
                    }
                    if (below > 0 && below <= 100) {
                        if (this.cellsByName.get("lettre_data_cross_" + below).animate) {
                            neighbours.add(below);
                        }
                    }
                    // Counts only neighbours whose cell is used, unlike the linking pass in the
                    // constructor, which counts every neighbour in range.
                    if (neighbours.size() > 0) {
                        switch (neighbours.size()) {
                            case 1: {
                                // For word cells [8, 7, 6], candidates are scanned as 6, 7, 8. If
                                // 6 and 8 each have one animate neighbour, 8 is the result: the
                                // qualifying cell nearest the word's start.
                                ret = cell;
                                // Jumps to the next candidate and skips the rest of this cell's
                                // index scan.
                                continue nextCell;
                            }
                            default: {

                            }
                        }
                    }
                }
            }
        }

        // Reached only when no cell has exactly one used neighbour, so in practice only the case-2
        // test below can match here.
        if (ret == null) {
            nextCandidate:
            for (LetterCell2 cell : reversedCells) {
                for (int i = 1; i <= 100; i++) {
                    if (this.cellsByName.get("lettre_data_cross_" + i).letter.equals(cell.letter)) {
                        previous = i - 1;
                        next = i + 1;
                        above = i - 10;
                        below = i + 10;
                        neighbours = new ArrayList<>();
                        if (previous > 0 && previous <= 100 && i % 10 != 1) {
                            if (this.cellsByName.get("lettre_data_cross_" + previous).animate) {
                                neighbours.add(previous);
                            }
                        }
                        if (next > 0 && next <= 100 && i % 10 != 0) {
                            if (this.cellsByName.get("lettre_data_cross_" + next).animate) {
                                neighbours.add(next);
                            }
                        }
                        if (above > 0 && above <= 100) {
                            if (this.cellsByName.get("lettre_data_cross_" + above).animate) {
                                neighbours.add(above);
                            }
                        }
                        if (below > 0 && below <= 100) {
                            if (this.cellsByName.get("lettre_data_cross_" + below).animate) {
                                neighbours.add(below);
                            }
                        }
                        if (neighbours.size() > 0) {
                            switch (neighbours.size()) {
                                case 1: {
                                    ret = cell;
                                    continue nextCandidate;
                                }
                                case 2: {
                                    // Each check measures how far apart the two used neighbours
                                    // are. A difference of 2 or 20 means they sit on opposite
                                    // sides of the cell in one line. For example, cell 35 with 34
                                    // and 36 used gives -2, while 34 and 25 gives 9 and is
                                    // rejected.
                                    if ((neighbours.get(0) - neighbours.get(1)) == 2   ||
                                            (neighbours.get(0) - neighbours.get(1)) == -2  ||
                                            (neighbours.get(0) - neighbours.get(1)) == 20  ||
                                            (neighbours.get(0) - neighbours.get(1)) == -20){
                                        // The list keeps the order previous, next, above, below. A
                                        // left-right pair therefore gives 34 - 36 = -2 for cell
                                        // 35, and an above-below pair gives 25 - 45 = -20. The
                                        // positive values are tested too.
                                        ret = cell;
                                        continue nextCandidate;
                                    }
                                    // This break leaves only the switch, and the index scan for
                                    // the current cell goes on.
                                    break;
                                }
                                default: {

                                }
                            }
                        }
                    }
                }
            }
        }

        // Falls back to the word's first cell as passed in by cellsFor.
        if (ret == null) {
            // The reversed copy ends with the caller's first cell. For an empty list this call is
            // get(-1), which throws IndexOutOfBoundsException.
            ret = reversedCells.get(reversedCells.size() - 1);
        }

        // For a non-empty list the result is always one of the word's own cells.
        return ret;
    }

    /**
     * Does nothing unless word flash is switched on in GameSettings. Only then does the selected
     * cell's revealLetters run.
     */
    @Override
    public void showBonus() {
        if (GameSettings.getWordFlashEnabled()) {
            // Acts only when hiding is enabled and a real cell is selected. The literal
            // "lettre_data_cross_i" is never a key in cellsByName, and a get with it would return
            // null.
            if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                // The selected key must be in cellsByName, or get returns null and the call throws
                // NullPointerException.
                this.cellsByName.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    /**
     * Acts on the cell selected in SelectionState, with the same guard as showBonus but without
     * the GameSettings switch.
     */
    @Override
    public void markFound() {
        // Any other selected name must be a key in cellsByName, or get returns null and the call
        // throws.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cellsByName.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /**
     * Uses the same guard as markFound but calls refreshColors on the selected cell instead of
     * solveAll.
     */
    @Override
    public void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            this.cellsByName.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /**
     * Takes the cell name from the caller instead of SelectionState.
     */
    @Override
    public void markSolved(String name) {
        // Also skips an empty name. Any other name must be a key in cellsByName.
        if (name != null && !name.equals("lettre_data_cross_i") && !name.equals("")) {
            this.cellsByName.get(name).solveAllWithHint();
        }
    }

    // -- VAR

    public OptionSetB2 data;
    /**
     * Kept as a plain Context but cast to Carte_Cross_Question_Vs everywhere it is used.
     */
    Context context;
    /**
     * cellsFor matches directions against these two strings.
     */
    String rightDirection = "right";
    String downDirection = "down";
    /**
     * Written once in the constructor and used only by loadSaved.
     */
    CrossDatabase helper;
    /**
     * Read in loadSaved through its database field and in wordLength for question lists.
     */
    ProfileRepository store;

    /**
     * setUpCells replaces this with the very list object held in data.entries.
     */
    public ArrayList<OptionSetB2.Entry> answers = new ArrayList<>();
    /**
     * Field initializers run before the constructor body, so these lists and the map below already
     * exist when the constructor fills them.
     */
    ArrayList<LetterCell2> cells = new ArrayList<>();
    /**
     * Keyed "lettre_data_cross_1" to "lettre_data_cross_100" in insertion order. It is filled only
     * at the end of the constructor.
     */
    public Map<String, LetterCell2> cellsByName = new LinkedHashMap<>();
    /**
     * Holds each word's start cell once setUpCells has run. checkFinished counts over this list.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();

    /**
     * Overwritten by every wordLength call, so after layout it holds the questions for the last
     * word placed.
     */
    ArrayList<Question> words;
    /**
     * Set by wordLength to the first question of the last id looked up.
     */
    Question currentWord;
    /**
     * Holds the length from the last wordLength call. It is overwritten for every word placed.
     */
    public Integer wordLength;
    /**
     * Stays false unless checkFinished finds at most one incomplete start cell.
     */
    Boolean finished = false;
    /**
     * Accumulates in checkFinished and is never reset.
     */
    Integer remaining = 0;

    // -- BUTTON
    private Button letterButton1; private Button letterButton2;
    /**
     * Written once in the constructor and read only to build the cells. Later button access goes
     * through each cell's button field.
     */
    private Button letterButton3; private Button letterButton4;
    private Button letterButton5; private Button letterButton6;
    private Button letterButton7; private Button letterButton8;
    private Button letterButton9; private Button letterButton10;
    private Button letterButton11; private Button letterButton12;
    private Button letterButton13; private Button letterButton14;
    private Button letterButton15; private Button letterButton16;
    private Button letterButton17; private Button letterButton18;
    private Button letterButton19; private Button letterButton20;
    private Button letterButton21; private Button letterButton22;
    private Button letterButton23; private Button letterButton24;
    private Button letterButton25; private Button letterButton26;
    private Button letterButton27; private Button letterButton28;
    private Button letterButton29; private Button letterButton30;
    private Button letterButton31; private Button letterButton32;
    private Button letterButton33; private Button letterButton34;
    private Button letterButton35; private Button letterButton36;
    private Button letterButton37; private Button letterButton38;
    private Button letterButton39; private Button letterButton40;
    private Button letterButton41; private Button letterButton42;
    private Button letterButton43; private Button letterButton44;
    private Button letterButton45; private Button letterButton46;
    private Button letterButton47; private Button letterButton48;
    private Button letterButton49; private Button letterButton50;
    private Button letterButton51; private Button letterButton52;
    private Button letterButton53; private Button letterButton54;
    private Button letterButton55; private Button letterButton56;
    private Button letterButton57; private Button letterButton58;
    private Button letterButton59; private Button letterButton60;
    private Button letterButton61; private Button letterButton62;
    private Button letterButton63; private Button letterButton64;
    private Button letterButton65; private Button letterButton66;
    private Button letterButton67; private Button letterButton68;
    private Button letterButton69; private Button letterButton70;
    private Button letterButton71; private Button letterButton72;
    private Button letterButton73; private Button letterButton74;
    private Button letterButton75; private Button letterButton76;
    private Button letterButton77; private Button letterButton78;
    private Button letterButton79; private Button letterButton80;
    private Button letterButton81; private Button letterButton82;
    private Button letterButton83; private Button letterButton84;
    private Button letterButton85; private Button letterButton86;
    private Button letterButton87; private Button letterButton88;
    private Button letterButton89; private Button letterButton90;
    private Button letterButton91; private Button letterButton92;
    private Button letterButton93; private Button letterButton94;
    private Button letterButton95; private Button letterButton96;
    private Button letterButton97; private Button letterButton98;
    private Button letterButton99; private Button letterButton100;

    // -- IC_CELL
    private LetterCell2 letterCell1; private LetterCell2 letterCell2;
    /**
     * Read only when filling cellsByName. Every later access to a cell goes through the map.
     */
    private LetterCell2 letterCell3; private LetterCell2 letterCell4;
    private LetterCell2 letterCell5; private LetterCell2 letterCell6;
    private LetterCell2 letterCell7; private LetterCell2 letterCell8;
    private LetterCell2 letterCell9; private LetterCell2 letterCell10;
    private LetterCell2 letterCell11; private LetterCell2 letterCell12;
    private LetterCell2 letterCell13; private LetterCell2 letterCell14;
    private LetterCell2 letterCell15; private LetterCell2 letterCell16;
    private LetterCell2 letterCell17; private LetterCell2 letterCell18;
    private LetterCell2 letterCell19; private LetterCell2 letterCell20;
    private LetterCell2 letterCell21; private LetterCell2 letterCell22;
    private LetterCell2 letterCell23; private LetterCell2 letterCell24;
    private LetterCell2 letterCell25; private LetterCell2 letterCell26;
    private LetterCell2 letterCell27; private LetterCell2 letterCell28;
    private LetterCell2 letterCell29; private LetterCell2 letterCell30;
    private LetterCell2 letterCell31; private LetterCell2 letterCell32;
    private LetterCell2 letterCell33; private LetterCell2 letterCell34;
    private LetterCell2 letterCell35; private LetterCell2 letterCell36;
    private LetterCell2 letterCell37; private LetterCell2 letterCell38;
    private LetterCell2 letterCell39; private LetterCell2 letterCell40;
    private LetterCell2 letterCell41; private LetterCell2 letterCell42;
    private LetterCell2 letterCell43; private LetterCell2 letterCell44;
    private LetterCell2 letterCell45; private LetterCell2 letterCell46;
    private LetterCell2 letterCell47; private LetterCell2 letterCell48;
    private LetterCell2 letterCell49; private LetterCell2 letterCell50;
    private LetterCell2 letterCell51; private LetterCell2 letterCell52;
    private LetterCell2 letterCell53; private LetterCell2 letterCell54;
    private LetterCell2 letterCell55; private LetterCell2 letterCell56;
    private LetterCell2 letterCell57; private LetterCell2 letterCell58;
    private LetterCell2 letterCell59; private LetterCell2 letterCell60;
    private LetterCell2 letterCell61; private LetterCell2 letterCell62;
    private LetterCell2 letterCell63; private LetterCell2 letterCell64;
    private LetterCell2 letterCell65; private LetterCell2 letterCell66;
    private LetterCell2 letterCell67; private LetterCell2 letterCell68;
    private LetterCell2 letterCell69; private LetterCell2 letterCell70;
    private LetterCell2 letterCell71; private LetterCell2 letterCell72;
    private LetterCell2 letterCell73; private LetterCell2 letterCell74;
    private LetterCell2 letterCell75; private LetterCell2 letterCell76;
    private LetterCell2 letterCell77; private LetterCell2 letterCell78;
    private LetterCell2 letterCell79; private LetterCell2 letterCell80;
    private LetterCell2 letterCell81; private LetterCell2 letterCell82;
    private LetterCell2 letterCell83; private LetterCell2 letterCell84;
    private LetterCell2 letterCell85; private LetterCell2 letterCell86;
    private LetterCell2 letterCell87; private LetterCell2 letterCell88;
    private LetterCell2 letterCell89; private LetterCell2 letterCell90;
    private LetterCell2 letterCell91; private LetterCell2 letterCell92;
    private LetterCell2 letterCell93; private LetterCell2 letterCell94;
    private LetterCell2 letterCell95; private LetterCell2 letterCell96;
    private LetterCell2 letterCell97; private LetterCell2 letterCell98;
    private LetterCell2 letterCell99; private LetterCell2 letterCell100;
}
