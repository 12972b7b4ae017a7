/*
 * Builds one crossword level on a grid of 100 letter buttons, and keeps it in a map from key to
 * cell object that every method reads. The constructor runs in a fixed order: it looks up the
 * buttons, wraps each in a CrossLetterCell with an option field of crossData, fills letterMap,
 * seeds storage rows when the store is empty, enables every button and then lays out twelve
 * answers. For each answer, collectLetters walks cells from a start position across or down for
 * the word's stored length, and pickStartLetter chooses which of those cells receives the word's
 * setup. A task posted for later marks active cells that have at least two active neighbours.
 * setWordOnGrid sends question data and a completion flag, computed once during construction, to
 * the next activity, and onWordFound disables the whole grid.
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
 * Drives a 10-by-10 grid of letter buttons numbered 1 to 100, ten per row, so up is k - 10 and
 * down is k + 10. Each button is tied to a LetterCell under the key lettre_data_cross_N.
 */
public final class CarteCrossLevel63 implements CarteCrossLevel {

    /**
     * All level setup happens inside this constructor, and only the posted marking task is still
     * pending once it returns. Callers must pass the question activity after its content view is
     * set. They must also construct on a thread that has a Looper, because new Handler() without
     * arguments binds to the current thread's Looper and throws RuntimeException when there is
     * none.
     */
    public CarteCrossLevel63(Context context) {
        // The cast throws ClassCastException unless context is a Carte_Cross_Question; every later
        // use of context relies on that type.
        Carte_Cross_Question question = (Carte_Cross_Question) context;
        // compareTo returns 0 only for equal strings, so this branch runs for any other package
        // name, including one that differs only in letter case.
        if (question.getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            // deliberately crash when running under another package name
            ((String) null).getBytes();
            // The null dereference just above throws NullPointerException, so when this branch
            // runs, construction ends there and every field keeps its declared initial value.
            return;
        }

        // context stays typed as Context, so each later use casts it back to Carte_Cross_Question;
        // the cast at the top has already proved that type.
        this.context = context;
        // Both stores are built on the same activity. cardStore only receives the seeding inserts
        // in initDatabase, while wordStore answers the emptiness check there and the per-question
        // lookups in loadWordLength.
        cardStore = new WasslaDatabase(question);
        wordStore = new LevelRepository(question);

        // crossData must exist before the LetterCell constructors below, which receive its cellN
        // fields.
        crossData = new BoardOptionsF();

        // findViewById returns null for an id absent from the current content view. The layout
        // must already be set and contain btn_lettre_1 to btn_lettre_100, or enableAllLetters
        // fails on a null button.
        letterButton1 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        letterButton2 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        // Button N, cell N and key lettre_data_cross_N must refer to the same grid position,
        // because the neighbour arithmetic in the marking task and in pickStartLetter builds keys
        // from numbers by string concatenation.
        letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        // Each cell receives the activity, its key, the button of the same number and the option
        // field of the same number from crossData. The key passed here and the key used for the
        // same cell in letterMap are written as separate literals, so renumbering a cell means
        // changing both.
        letterData1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, crossData.option1);
        letterData2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, crossData.option2);
        letterData3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, crossData.option3);
        letterData4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, crossData.option4);
        letterData5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, crossData.option5);
        letterData6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, crossData.option6);
        letterData7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, crossData.option7);
        letterData8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, crossData.option8);
        letterData9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, crossData.option9);
        letterData10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, crossData.option10);
        letterData11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, crossData.option11);
        letterData12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, crossData.option12);
        letterData13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, crossData.option13);
        letterData14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, crossData.option14);
        letterData15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, crossData.option15);
        letterData16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, crossData.option16);
        letterData17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, crossData.option17);
        letterData18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, crossData.option18);
        letterData19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, crossData.option19);
        letterData20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, crossData.option20);
        letterData21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, crossData.option21);
        letterData22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, crossData.option22);
        letterData23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, crossData.option23);
        letterData24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, crossData.option24);
        letterData25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, crossData.option25);
        letterData26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, crossData.option26);
        letterData27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, crossData.option27);
        letterData28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, crossData.option28);
        letterData29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, crossData.option29);
        letterData30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, crossData.option30);
        letterData31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, crossData.option31);
        letterData32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, crossData.option32);
        letterData33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, crossData.option33);
        letterData34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, crossData.option34);
        letterData35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, crossData.option35);
        letterData36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, crossData.option36);
        letterData37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, crossData.option37);
        letterData38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, crossData.option38);
        letterData39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, crossData.option39);
        letterData40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, crossData.option40);
        letterData41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, crossData.option41);
        letterData42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, crossData.option42);
        letterData43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, crossData.option43);
        letterData44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, crossData.option44);
        letterData45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, crossData.option45);
        letterData46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, crossData.option46);
        letterData47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, crossData.option47);
        letterData48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, crossData.option48);
        letterData49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, crossData.option49);
        letterData50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, crossData.option50);
        letterData51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, crossData.option51);
        letterData52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, crossData.option52);
        letterData53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, crossData.option53);
        letterData54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, crossData.option54);
        letterData55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, crossData.option55);
        letterData56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, crossData.option56);
        letterData57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, crossData.option57);
        letterData58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, crossData.option58);
        letterData59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, crossData.option59);
        letterData60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, crossData.option60);
        letterData61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, crossData.option61);
        letterData62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, crossData.option62);
        letterData63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, crossData.option63);
        letterData64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, crossData.option64);
        letterData65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, crossData.option65);
        letterData66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, crossData.option66);
        letterData67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, crossData.option67);
        letterData68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, crossData.option68);
        letterData69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, crossData.option69);
        letterData70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, crossData.option70);
        letterData71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, crossData.option71);
        letterData72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, crossData.option72);
        letterData73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, crossData.option73);
        letterData74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, crossData.option74);
        letterData75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, crossData.option75);
        letterData76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, crossData.option76);
        letterData77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, crossData.option77);
        letterData78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, crossData.option78);
        letterData79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, crossData.option79);
        letterData80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, crossData.option80);
        letterData81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, crossData.option81);
        letterData82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, crossData.option82);
        letterData83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, crossData.option83);
        letterData84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, crossData.option84);
        letterData85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, crossData.option85);
        letterData86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, crossData.option86);
        letterData87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, crossData.option87);
        letterData88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, crossData.option88);
        letterData89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, crossData.option89);
        letterData90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, crossData.option90);
        letterData91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, crossData.option91);
        letterData92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, crossData.option92);
        letterData93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, crossData.option93);
        letterData94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, crossData.option94);
        letterData95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, crossData.option95);
        letterData96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, crossData.option96);
        letterData97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, crossData.option97);
        letterData98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, crossData.option98);
        letterData99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, crossData.option99);
        letterData100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, crossData.option100);

        // The task runs on the looper of the thread building this controller, at least 500 ms
        // later and only after this constructor returns. By then the letterMap.put calls below
        // have all run. Running the loop inline here would find an empty map and fail on the first
        // get.
        new Handler().postDelayed(new Runnable() {

            // Runs once on the constructing thread's Looper. As an anonymous inner class it holds
            // a reference to this controller, so letterMap and its cells stay reachable until the
            // task has run.
            @Override
            public void run() {
                // mark active cells lying between two active neighbours
                for (int k = 1; k <= 100; k = k + 1) {
                    // The four candidates are boxed Integers; every comparison below unboxes them
                    // to int, so no Integer references are compared.
                    Integer outer = k - 1;
                    Integer inner = k + 1;
                    Integer up = k - 10;
                    Integer down = k + 10;

                    ArrayList<Integer> nbrs = new ArrayList<>();
                    // Left and right are k - 1 and k + 1 within the row of k, so cells 10 and
                    // 11 are not neighbours, nor are 20 and 21. The 1..100 range and the row are
                    // checked here; whether a neighbour is active is tested in the switch.
                    if (outer > 0 && outer <= 100 && k % 10 != 1) nbrs.add(outer);
                    // A right neighbour exists only when k is not in the last column, that is k %
                    // 10 != 0: for k = 30 the candidate 31 is dropped, while for k = 35 the
                    // candidate 36 is kept.
                    if (inner > 0 && inner <= 100 && k % 10 != 0) nbrs.add(inner);
                    // Up and down need only the range test, since adding or subtracting 10 stays
                    // in the same column: for k = 5 the up value -5 is dropped, and for k = 95 the
                    // down value 105 is dropped.
                    if (up > 0 && up <= 100) nbrs.add(up);
                    if (down > 0 && down <= 100) nbrs.add(down);

                    if (nbrs.size() < 2) continue;
                    // Every cell in 1..100 reaches the switch. The corners k = 1, 10, 91 and 100
                    // have two neighbours, the other edge cells have three, and inner cells four.
                    switch (nbrs.size()) {
                        // Worked case: corner 1 has the list [2, 11] and corner 100 has [99, 90],
                        // so cell 1 is marked only when cells 1, 2 and 11 are all active.
                        case 2:
                            // The corners are marked only when the cell and both its neighbours
                            // are active. This task only ever sets crossing to true, never back to
                            // false.
                            if (letterMap.get("lettre_data_cross_" + nbrs.get(0)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(1)).animate && letterMap.get("lettre_data_cross_" + k).animate) letterMap.get("lettre_data_cross_" + k).revealed = true;
                            break;
                        // With three neighbours every pair of the three is tested, so an active
                        // cell is marked as soon as any two of its neighbours are active.
                        case 3:
                            // Worked case: edge cell 5 has the list [4, 6, 15]. If 6 and 15 are
                            // active and 4 is not, the first test fails and the second succeeds.
                            // The else branch belonging to the second test then marks 5 when 5
                            // itself is active.
                            if (!(letterMap.get("lettre_data_cross_" + nbrs.get(0)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(1)).animate)) {
                                if (!(letterMap.get("lettre_data_cross_" + nbrs.get(1)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(2)).animate)) {
                                    if (letterMap.get("lettre_data_cross_" + nbrs.get(2)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(0)).animate && letterMap.get("lettre_data_cross_" + k).animate) letterMap.get("lettre_data_cross_" + k).revealed = true;
                                } else if (letterMap.get("lettre_data_cross_" + k).animate) letterMap.get("lettre_data_cross_" + k).revealed = true;
                            } else if (letterMap.get("lettre_data_cross_" + k).animate) letterMap.get("lettre_data_cross_" + k).revealed = true;
                            break;
                        // With four neighbours the list is left, right, up, down, and the pairs
                        // tested are left-right, right-up, up-down and down-left, then left-up
                        // and right-down.
                        case 4:
                            // Worked case: cell 45 has [44, 46, 35, 55]. With only 35 and 55
                            // active, left-right and right-up fail and up-down succeeds, so the
                            // matching else branch marks 45 when 45 is active. The six tests
                            // together cover every pair of the four, so an active inner cell is
                            // marked as soon as any two of its neighbours are active.
                            if (!(letterMap.get("lettre_data_cross_" + nbrs.get(0)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(1)).animate)) {
                                if (!(letterMap.get("lettre_data_cross_" + nbrs.get(1)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(2)).animate)) {
                                    if (!(letterMap.get("lettre_data_cross_" + nbrs.get(2)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(3)).animate)) {
                                        // && binds tighter than ||, so the parentheses hold three
                                        // pair tests: down-left, left-up and right-down. The
                                        // cell's own flag is required only after one of them
                                        // holds.
                                        if ((letterMap.get("lettre_data_cross_" + nbrs.get(3)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(0)).animate || letterMap.get("lettre_data_cross_" + nbrs.get(0)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(2)).animate || letterMap.get("lettre_data_cross_" + nbrs.get(1)).animate && letterMap.get("lettre_data_cross_" + nbrs.get(3)).animate) && letterMap.get("lettre_data_cross_" + k).animate) letterMap.get("lettre_data_cross_" + k).revealed = true;
                                    } else if (letterMap.get("lettre_data_cross_" + k).animate) letterMap.get("lettre_data_cross_" + k).revealed = true;
                                } else if (letterMap.get("lettre_data_cross_" + k).animate) letterMap.get("lettre_data_cross_" + k).revealed = true;
                            } else if (letterMap.get("lettre_data_cross_" + k).animate) letterMap.get("lettre_data_cross_" + k).revealed = true;
                            break;
                        default:
                            break;
                    }
                }
            }
        }, 500);

        // Keys must cover lettre_data_cross_1 to lettre_data_cross_100 exactly, because every
        // 1..100 loop in this class calls get without a null check. LinkedHashMap keeps insertion
        // order, so keySet iteration runs from 1 to 100.
        letterMap.put("lettre_data_cross_1", letterData1);
        letterMap.put("lettre_data_cross_2", letterData2);
        letterMap.put("lettre_data_cross_3", letterData3);
        letterMap.put("lettre_data_cross_4", letterData4);
        letterMap.put("lettre_data_cross_5", letterData5);
        letterMap.put("lettre_data_cross_6", letterData6);
        letterMap.put("lettre_data_cross_7", letterData7);
        letterMap.put("lettre_data_cross_8", letterData8);
        letterMap.put("lettre_data_cross_9", letterData9);
        letterMap.put("lettre_data_cross_10", letterData10);
        letterMap.put("lettre_data_cross_11", letterData11);
        letterMap.put("lettre_data_cross_12", letterData12);
        letterMap.put("lettre_data_cross_13", letterData13);
        letterMap.put("lettre_data_cross_14", letterData14);
        letterMap.put("lettre_data_cross_15", letterData15);
        letterMap.put("lettre_data_cross_16", letterData16);
        letterMap.put("lettre_data_cross_17", letterData17);
        letterMap.put("lettre_data_cross_18", letterData18);
        letterMap.put("lettre_data_cross_19", letterData19);
        letterMap.put("lettre_data_cross_20", letterData20);
        letterMap.put("lettre_data_cross_21", letterData21);
        letterMap.put("lettre_data_cross_22", letterData22);
        letterMap.put("lettre_data_cross_23", letterData23);
        letterMap.put("lettre_data_cross_24", letterData24);
        letterMap.put("lettre_data_cross_25", letterData25);
        letterMap.put("lettre_data_cross_26", letterData26);
        letterMap.put("lettre_data_cross_27", letterData27);
        letterMap.put("lettre_data_cross_28", letterData28);
        letterMap.put("lettre_data_cross_29", letterData29);
        letterMap.put("lettre_data_cross_30", letterData30);
        letterMap.put("lettre_data_cross_31", letterData31);
        letterMap.put("lettre_data_cross_32", letterData32);
        letterMap.put("lettre_data_cross_33", letterData33);
        letterMap.put("lettre_data_cross_34", letterData34);
        letterMap.put("lettre_data_cross_35", letterData35);
        letterMap.put("lettre_data_cross_36", letterData36);
        letterMap.put("lettre_data_cross_37", letterData37);
        letterMap.put("lettre_data_cross_38", letterData38);
        letterMap.put("lettre_data_cross_39", letterData39);
        letterMap.put("lettre_data_cross_40", letterData40);
        letterMap.put("lettre_data_cross_41", letterData41);
        letterMap.put("lettre_data_cross_42", letterData42);
        letterMap.put("lettre_data_cross_43", letterData43);
        letterMap.put("lettre_data_cross_44", letterData44);
        letterMap.put("lettre_data_cross_45", letterData45);
        letterMap.put("lettre_data_cross_46", letterData46);
        letterMap.put("lettre_data_cross_47", letterData47);
        letterMap.put("lettre_data_cross_48", letterData48);
        letterMap.put("lettre_data_cross_49", letterData49);
        letterMap.put("lettre_data_cross_50", letterData50);
        letterMap.put("lettre_data_cross_51", letterData51);
        letterMap.put("lettre_data_cross_52", letterData52);
        letterMap.put("lettre_data_cross_53", letterData53);
        letterMap.put("lettre_data_cross_54", letterData54);
        letterMap.put("lettre_data_cross_55", letterData55);
        letterMap.put("lettre_data_cross_56", letterData56);
        letterMap.put("lettre_data_cross_57", letterData57);
        letterMap.put("lettre_data_cross_58", letterData58);
        letterMap.put("lettre_data_cross_59", letterData59);
        letterMap.put("lettre_data_cross_60", letterData60);
        letterMap.put("lettre_data_cross_61", letterData61);
        letterMap.put("lettre_data_cross_62", letterData62);
        letterMap.put("lettre_data_cross_63", letterData63);
        letterMap.put("lettre_data_cross_64", letterData64);
        letterMap.put("lettre_data_cross_65", letterData65);
        letterMap.put("lettre_data_cross_66", letterData66);
        letterMap.put("lettre_data_cross_67", letterData67);
        letterMap.put("lettre_data_cross_68", letterData68);
        letterMap.put("lettre_data_cross_69", letterData69);
        letterMap.put("lettre_data_cross_70", letterData70);
        letterMap.put("lettre_data_cross_71", letterData71);
        letterMap.put("lettre_data_cross_72", letterData72);
        letterMap.put("lettre_data_cross_73", letterData73);
        letterMap.put("lettre_data_cross_74", letterData74);
        letterMap.put("lettre_data_cross_75", letterData75);
        letterMap.put("lettre_data_cross_76", letterData76);
        letterMap.put("lettre_data_cross_77", letterData77);
        letterMap.put("lettre_data_cross_78", letterData78);
        letterMap.put("lettre_data_cross_79", letterData79);
        letterMap.put("lettre_data_cross_80", letterData80);
        letterMap.put("lettre_data_cross_81", letterData81);
        letterMap.put("lettre_data_cross_82", letterData82);
        letterMap.put("lettre_data_cross_83", letterData83);
        letterMap.put("lettre_data_cross_84", letterData84);
        letterMap.put("lettre_data_cross_85", letterData85);
        letterMap.put("lettre_data_cross_86", letterData86);
        letterMap.put("lettre_data_cross_87", letterData87);
        letterMap.put("lettre_data_cross_88", letterData88);
        letterMap.put("lettre_data_cross_89", letterData89);
        letterMap.put("lettre_data_cross_90", letterData90);
        letterMap.put("lettre_data_cross_91", letterData91);
        letterMap.put("lettre_data_cross_92", letterData92);
        letterMap.put("lettre_data_cross_93", letterData93);
        letterMap.put("lettre_data_cross_94", letterData94);
        letterMap.put("lettre_data_cross_95", letterData95);
        letterMap.put("lettre_data_cross_96", letterData96);
        letterMap.put("lettre_data_cross_97", letterData97);
        letterMap.put("lettre_data_cross_98", letterData98);
        letterMap.put("lettre_data_cross_99", letterData99);
        // Each key is put once, so the map ends with exactly 100 entries. A second put with a key
        // already present would replace that key's cell, and the key would keep its original place
        // in the iteration order.
        letterMap.put("lettre_data_cross_100", letterData100);


        // All three calls read letterMap, so they must stay after the puts above.
        initDatabase();
        // This call runs before initAnswers, so any button state that setupCell changes is applied
        // after every button has been enabled here.
        enableAllLetters();
        // initAnswers comes last because collectLetters and pickStartLetter read each cell's
        // answer and animate fields through letterMap.
        initAnswers();
    }

    /**
     * Registers twelve answers, six "right" and six "down", each with a start cell key and a
     * question id from 903 to 914. It then picks one start cell per answer and sets its word up.
     * pickStartLetter reads the cells' active flags; the delayed crossing marks are not yet set
     * when this runs.
     */
    private void initAnswers() {
        // data is the same object as crossData, so the tiles set below are also visible through
        // the field.
        BoardOptionsF data = crossData;
        // A fresh list replaces whatever crossData.tiles held before, so only the twelve tiles
        // added here remain.
        data.tiles = new ArrayList<>();
        // data.new creates each Tile as an inner-class instance bound to crossData, so each tile
        // holds a reference to that object.
        data.tiles.add(data.new Tile("lettre_data_cross_16", data.rightKey, 903));
        data.tiles.add(data.new Tile("lettre_data_cross_29", data.rightKey, 904));
        data.tiles.add(data.new Tile("lettre_data_cross_36", data.rightKey, 905));
        data.tiles.add(data.new Tile("lettre_data_cross_60", data.rightKey, 906));
        data.tiles.add(data.new Tile("lettre_data_cross_66", data.rightKey, 907));
        data.tiles.add(data.new Tile("lettre_data_cross_88", data.rightKey, 908));
        // From here on the tiles use downKey. Tiles are processed in list order, so the six right
        // answers are laid out before the six down answers.
        data.tiles.add(data.new Tile("lettre_data_cross_19", data.downKey, 909));
        data.tiles.add(data.new Tile("lettre_data_cross_6", data.downKey, 910));
        data.tiles.add(data.new Tile("lettre_data_cross_54", data.downKey, 911));
        data.tiles.add(data.new Tile("lettre_data_cross_3", data.downKey, 912));
        data.tiles.add(data.new Tile("lettre_data_cross_62", data.downKey, 913));
        data.tiles.add(data.new Tile("lettre_data_cross_11", data.downKey, 914));
        // answers and crossData.tiles now name the same list, so a later change made through
        // either one is seen by both.
        answers = data.tiles;

        // Each answer needs a question id with at least one card, or loadWordLength throws. It
        // also needs a direction matching rightDirection or downDirection, or pickStartLetter
        // throws on the empty list.
        for (BoardOptionsF.Tile answer : answers) {
            // label is the value searched for among the cell answers in collectLetters, text
            // selects the walk direction, and index is the question id used both for the length
            // lookup and for setupCell.
            String word = answer.label;
            String direction = answer.text;
            Integer wordNumber = answer.index;
            ArrayList<CrossLetterCell> collectedLetters = new ArrayList<>();
            // collectLetters calls loadWordLength on every loop test, so each answer triggers
            // several store lookups. When this loop finishes, cardsData, currentCard and
            // wordLength hold the results for the last tile, question 914.
            collectedLetters = collectLetters(word, direction, wordNumber);
            // The chosen cell can lie anywhere in the word, not only at its start, depending on
            // how many of its neighbours are active.
            CrossLetterCell startData = pickStartLetter(collectedLetters);
            // The chosen cell receives the question id, the value from
            // AppConfig.getButtonLetterRes11() and the full collected list, so it can reach every
            // cell of its word.
            startData.setupCell(wordNumber, AppConfig.getButtonLetterRes11(), collectedLetters);
            // One start cell is added per answer; two answers sharing a start cell would add it
            // twice, and countUnfound would count it twice.
            solvedLetters.add(startData);
        }

        // letterList starts empty and initAnswers runs once, so after this call letterList holds
        // the same twelve entries as solvedLetters, in the same order.
        addSolved(solvedLetters);
        // Counting happens after every setupCell call has run, so it sees the complete flags as
        // the setup left them.
        countUnfound();
    }

    /**
     * Seeds one card row per grid key, in letterMap insertion order 1 to 100, and only while
     * wordStore's getAll() returns an empty list. It must run after letterMap is filled, or the
     * loop inserts nothing.
     */
    private void initDatabase() {
        // The result of this first call is discarded; only the size returned by the second call
        // decides whether to seed.
        wordStore.database.getLettreData();
        // The test is for any row at all. A single existing row skips seeding for all 100 keys,
        // because the keys are not checked one by one.
        if (wordStore.database.getLettreData().size() == 0) {
            for (String key : letterMap.keySet()) {
                // Each row holds the key and the fixed values "false", 0, 1, 1 and 1. The rows are
                // written through cardStore, while the check above reads through
                // wordStore.database.
                cardStore.insertLettreData(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Disables the grid after a word is found. Within this class, buttons are enabled only by
     * enableAllLetters, and only the constructor calls it.
     */
    @Override
    public final void onWordFound() {
        // Touches all 100 buttons; a key missing from letterMap ends in NullPointerException.
        for (int k = 1; k <= 100; k = k + 1) {
            letterMap.get("lettre_data_cross_" + k).button.setEnabled(false);
        }
    }

    /**
     * Enables each button through its cell rather than through the letterButton fields, so after
     * construction the map is the only path this class uses to reach a button.
     */
    private void enableAllLetters() {
        for (int k = 1; k <= 100; k = k + 1) {
            letterMap.get("lettre_data_cross_" + k).button.setEnabled(true);
        }
    }

    /**
     * Sends the question state to Level_Ladder_online and waits for a result under the activity's
     * questionRequestCode. The grid itself is left untouched, and every value except allFound
     * comes from the caller.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {
        // Every value travels under a string key, so the receiving activity must read each one
        // under exactly the same name.
        Intent retour_to_level_ladder = new Intent((Carte_Cross_Question) context, Level_Ladder_online.class);
        // questionNumber is a boxed Integer, so it binds to putExtra(String, Serializable): Java
        // prefers an overload that needs no unboxing over one that does, and Integer is
        // Serializable. The same holds for allFound and the other Integer arguments.
        retour_to_level_ladder.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        retour_to_level_ladder.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
        retour_to_level_ladder.putStringArrayListExtra("name_of_lettre_reponse_afficher", commonLetters);
        // allFound is the value computed once in the constructor; it is not recomputed before the
        // activity starts.
        retour_to_level_ladder.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", allFound);
        // timeCheat, principalButton, facebook, twitter and unity are passed through unchanged,
        // and this class gives them no meaning of its own.
        retour_to_level_ladder.putExtra("time_cheat_carte_cross", timeCheat);
        retour_to_level_ladder.putExtra("name_principal_button", principalButton);
        retour_to_level_ladder.putExtra("facebook_carte_cross", facebook);
        retour_to_level_ladder.putExtra("twitter_carte_cross", twitter);
        retour_to_level_ladder.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) context).startActivityForResult(retour_to_level_ladder, ((Carte_Cross_Question) context).questionRequestCode);
    }

    /**
     * Appends every given cell to letterList without clearing it first, so calling it twice would
     * list each cell twice and raise the count in countUnfound.
     */
    private void addSolved(ArrayList<CrossLetterCell> solved) {
        for (CrossLetterCell data : solved) {
            letterList.add(data);
        }
    }

    /**
     * Counts unfound cells in letterList, which holds the one start cell chosen per answer, twelve
     * entries as initAnswers builds it.
     */
    private void countUnfound() {
        // Worked case: with twelve listed start cells of which ten are complete, unfoundCount
        // becomes 2 and allFound stays false. With eleven complete, unfoundCount becomes 1 and
        // allFound turns true.
        for (CrossLetterCell letterData : letterList) {
            if (!letterData.complete) {
                unfoundCount++;
            }
        }

        // allFound becomes true when at most one listed start cell is unfound, zero included.
        // unfoundCount is never reset, so a second call would add to the first count.
        if (unfoundCount <= 1) {
            allFound = true;
        }
    }

    /**
     * Reads the word length for one question id. As a side effect it stores the card list, its
     * first card and the length in fields, which after construction hold the values from the last
     * call.
     */
    private Integer loadWordLength(Integer wordNum) {
        cardsData = new ArrayList<>();
        // The list returned here replaces the empty one built on the line before, and each call
        // queries the store again.
        cardsData = wordStore.getQuestionsByLadder(wordNum);
        // Throws IndexOutOfBoundsException when wordStore returns no card for wordNum; only the
        // first card's word sets the length.
        currentCard = cardsData.get(0);
        // length() counts UTF-16 units, so each grid step stands for one char of the stored
        // answer; a stored answer of five chars spans five cells.
        wordLength = currentCard.answer.length();

        // The same value is both returned and kept in wordLength.
        return wordLength;
    }

    /**
     * Returns one answer's cells in order from its start cell. The list may hold nulls for
     * positions outside 1..100 and is empty when the direction matches neither string.
     */
    private ArrayList<CrossLetterCell> collectLetters(String word, String direction, Integer wordNum) {
        // Positions are added in walk order, so in a non-empty result index 0 holds the start
        // position's cell and the last entry holds the far end of the word.
        ArrayList<CrossLetterCell> dataCollected = new ArrayList<>();
        // 0 is a position outside the grid; it remains when no cell matched, and the walks below
        // then start from it.
        Integer startCell = 0;
        // Each answer costs up to 100 lookups here. A null word throws NullPointerException on
        // equals, while a cell whose answer is null simply fails to match.
        for (int k = 1; k <= 100; k = k + 1) {
            // The start is the first cell, in 1..100 order, whose key equals the answer key. If
            // none matches, startCell stays 0 and the walk begins at a key that is not in
            // letterMap.
            if (word.equals(letterMap.get("lettre_data_cross_" + k).answer)) {
                startCell = k;
                break;
            }
        }

        // load word length of current word
        if (direction.equals(rightDirection)) {
            // "right" walks toward lower cell numbers, one cell per letter: start 16 with a
            // 4-letter word reads 16, 15, 14, 13. No row test applies, and a bound below 1 adds
            // null for keys such as lettre_data_cross_0. loadWordLength sits in the loop
            // condition, so it runs on every test and each call replaces cardsData, currentCard
            // and wordLength.
            for (int k = startCell; k >= startCell + 1 - loadWordLength(wordNum); k = k - 1) {
                // letterMap.get returns null for an absent key, so out-of-range positions become
                // null entries, and pickStartLetter throws NullPointerException on such an entry.
                // Worked case: start 12 with four letters reads 12, 11, 10 and 9, and the last two
                // cells come from the row above.
                dataCollected.add(letterMap.get("lettre_data_cross_" + k));
            }
        } else if (direction.equals(downDirection)) {
            // "down" steps by 10 per letter: start 19 with a 3-letter word reads 19, 29, 39.
            // Positions past 100 are not in letterMap and are added as null.
            for (int k = startCell; k <= startCell + 1 - 1 + (loadWordLength(wordNum) - 1)*10; k = k + 10) {
                // Worked case: when no cell matched, the walk starts at 0, so a three-letter word
                // reads keys 0, 10 and 20 and its first entry is null. The bound is recomputed on
                // each test as startCell plus ten times one less than the length.
                dataCollected.add(letterMap.get("lettre_data_cross_" + k));
            }
        }

        // The caller passes this list unchanged to both pickStartLetter and setupCell.
        return dataCollected;
    }

    /**
     * Chooses the cell that holds a word's setup. It takes the collected cell nearest the front
     * with exactly one active neighbour. Failing that, it takes the one nearest the front that
     * sits between two opposite active neighbours, and otherwise the first collected cell.
     */
    private CrossLetterCell pickStartLetter(ArrayList<CrossLetterCell> initialLetters) {
        // init stays null until a pass picks a cell, and each later step runs only while it is
        // still null.
        CrossLetterCell init;
        ArrayList<CrossLetterCell> reversed = new ArrayList<>();

        for (CrossLetterCell data : initialLetters) {
            reversed.add(data);
        }
        // Reversing a copy leaves the caller's list in its original order.
        Collections.reverse(reversed);
        init = null;

        // first pass: the last cell with exactly one active neighbour
        nextLetter:
        for (CrossLetterCell data : reversed) {
            // The candidate's grid position is found by comparing answer strings, not by object
            // identity, so if several cells share an answer, each of their positions is tested for
            // this candidate. A null entry in the list, or a cell with a null answer, throws
            // NullPointerException here.
            for (int k = 1; k <= 100; k = k + 1) {
                if (letterMap.get("lettre_data_cross_" + k).answer.equals(data.answer)) {
                    Integer outer = k - 1;
                    Integer inner = k + 1;
                    Integer up = k - 10;
                    Integer down = k + 10;
                    // Unlike the delayed marking task, only active neighbours enter this list, so
                    // its size is the number of active cells around the candidate, from 0 to 4.
                    ArrayList<Integer> nbrs = new ArrayList<>();

                    // The row and range tests match those of the marking task, so the same
                    // neighbours are considered: cell 41 has right 42, up 31 and down 51, and its
                    // left candidate 40 is excluded.
                    if (outer > 0 && outer <= 100 && k % 10 != 1) {
                        if (letterMap.get("lettre_data_cross_" + outer).animate) nbrs.add(outer);
                    }
                    if (inner > 0 && inner <= 100 && k % 10 != 0) {
                        if (letterMap.get("lettre_data_cross_" + inner).animate) nbrs.add(inner);
                    }
                    if (up > 0 && up <= 100) {
                        if (letterMap.get("lettre_data_cross_" + up).animate) nbrs.add(up);
                    }
                    if (down > 0 && down <= 100) {
                        if (letterMap.get("lettre_data_cross_" + down).animate) nbrs.add(down);
                    }

                    // A candidate with no active neighbour is not chosen by either pass. It can be
                    // returned only by the fallback, and only when it is the first collected cell.
                    if (nbrs.size() < 1) {
                    } else  {
                        switch (nbrs.size()) {
                            // Exactly one active neighbour. continue nextLetter skips the rest of
                            // the position scan for this candidate, but the outer loop goes on, so
                            // a later candidate in reversed order, which lies nearer the front of
                            // the word, overwrites init.
                            case 1:
                                init = data;
                                continue nextLetter;
                            // Two to four active neighbours: break leaves only the switch, so the
                            // position scan continues in case another cell shares the candidate's
                            // answer.
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // second pass: the last cell between two opposite active neighbours
        if (init == null) {
            // Runs only when no candidate in the first pass had exactly one active neighbour, and
            // scans the same candidates and positions again.
            nextCandidate:
            for (CrossLetterCell data : reversed) {
                for (int k = 1; k <= 100; k = k + 1) {
                    if (letterMap.get("lettre_data_cross_" + k).answer.equals(data.answer)) {
                        Integer outer = k - 1;
                        Integer inner = k + 1;
                        Integer up = k - 10;
                        Integer down = k + 10;
                        ArrayList<Integer> nbrs = new ArrayList<>();

                        if (outer > 0 && outer <= 100 && k % 10 != 1) {
                            if (letterMap.get("lettre_data_cross_" + outer).animate) nbrs.add(outer);
                        }
                        if (inner > 0 && inner <= 100 && k % 10 != 0) {
                            if (letterMap.get("lettre_data_cross_" + inner).animate) nbrs.add(inner);
                        }
                        if (up > 0 && up <= 100) {
                            if (letterMap.get("lettre_data_cross_" + up).animate) nbrs.add(up);
                        }
                        if (down > 0 && down <= 100) {
                            if (letterMap.get("lettre_data_cross_" + down).animate) nbrs.add(down);
                        }

                        if (nbrs.size() < 1) {
                        } else  {
                            switch (nbrs.size()) {
                                // No cell reaching this pass has exactly one active neighbour,
                                // because the first pass would have set init and this pass would
                                // be skipped. The fall-through from case 1 into get(1) relies on
                                // that.
                                case 1:
                                // Worked case: cell 45 with active 44 and 46 gives 44 - 46 = -2
                                // and qualifies. With active 35 and 55 it gives -20 and qualifies,
                                // while with active 44 and 35 it gives 9 and does not.
                                case 2:
                                    // neighbours on opposite sides
                                    if (nbrs.get(0) - nbrs.get(1) == 2 || nbrs.get(0) - nbrs.get(1) == -2 || nbrs.get(0) - nbrs.get(1) == 20 || nbrs.get(0) - nbrs.get(1) == -20) {
                                        // As in the first pass, a later match overwrites init, so
                                        // the qualifying candidate nearest the front of the word
                                        // wins.
                                        init = data;
                                        continue nextCandidate;
                                    }
                                    break;
                                // Three or four active neighbours never qualify in this pass.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }

            // still not found so pick the last one anyway
            if (init == null) {
                // The last entry of the reversed list is the first cell collected, the one holding
                // the answer key. An empty list makes this get(-1) throw
                // IndexOutOfBoundsException. That happens when the direction equals neither
                // rightDirection nor downDirection.
                init = reversed.get(reversed.size() - 1);
            }
        }

        // The result is not null: a null entry throws in the first pass before any choice is made,
        // and an empty list throws in the fallback.
        return init;
    }

    /**
     * Holds the length from the most recent loadWordLength call, which after construction belongs
     * to the last tile's word.
     */
    public Integer wordLength;
    /**
     * Compared by equals with each tile's text, so the match is exact and case-sensitive.
     */
    String rightDirection = "right";

    /**
     * Written to only in initDatabase, for the seeding inserts.
     */
    WasslaDatabase cardStore;
    /**
     * Read through its database field in initDatabase and through getQuestionsByLadder in
     * loadWordLength.
     */
    LevelRepository wordStore;

    String downDirection = "down";

    /**
     * Shared with every cell through its option fields, and holds the answer tiles built in
     * initAnswers.
     */
    public BoardOptionsF crossData;

    /**
     * Replaced in initAnswers by crossData.tiles itself, so this initial empty list is visible
     * only before that method runs.
     */
    public ArrayList<BoardOptionsF.Tile> answers = new ArrayList<>();

    /**
     * One start cell per answer, in tile order, filled by initAnswers before being copied into
     * letterList.
     */
    ArrayList<CrossLetterCell> solvedLetters = new ArrayList<>();
    /**
     * Every method other than the constructor reaches cells and buttons through this map rather
     * than through the numbered fields.
     */
    Map<String, CrossLetterCell> letterMap = new LinkedHashMap<>();

    /**
     * Used only during construction, to hand each button to its cell; later code reaches a button
     * as letterMap.get(key).button.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10;
    private Button letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20;
    private Button letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30;
    private Button letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40;
    private Button letterButton41, letterButton42, letterButton43, letterButton44, letterButton45, letterButton46, letterButton47, letterButton48, letterButton49, letterButton50;
    private Button letterButton51, letterButton52, letterButton53, letterButton54, letterButton55, letterButton56, letterButton57, letterButton58, letterButton59, letterButton60;
    private Button letterButton61, letterButton62, letterButton63, letterButton64, letterButton65, letterButton66, letterButton67, letterButton68, letterButton69, letterButton70;
    private Button letterButton71, letterButton72, letterButton73, letterButton74, letterButton75, letterButton76, letterButton77, letterButton78, letterButton79, letterButton80;
    private Button letterButton81, letterButton82, letterButton83, letterButton84, letterButton85, letterButton86, letterButton87, letterButton88, letterButton89, letterButton90;
    private Button letterButton91, letterButton92, letterButton93, letterButton94, letterButton95, letterButton96, letterButton97, letterButton98, letterButton99, letterButton100;

    /**
     * Each cell is held both here and in letterMap, and after construction only the map is read.
     */
    private CrossLetterCell letterData1, letterData2, letterData3, letterData4, letterData5, letterData6, letterData7, letterData8, letterData9, letterData10;
    private CrossLetterCell letterData11, letterData12, letterData13, letterData14, letterData15, letterData16, letterData17, letterData18, letterData19, letterData20;
    private CrossLetterCell letterData21, letterData22, letterData23, letterData24, letterData25, letterData26, letterData27, letterData28, letterData29, letterData30;
    private CrossLetterCell letterData31, letterData32, letterData33, letterData34, letterData35, letterData36, letterData37, letterData38, letterData39, letterData40;
    private CrossLetterCell letterData41, letterData42, letterData43, letterData44, letterData45, letterData46, letterData47, letterData48, letterData49, letterData50;
    private CrossLetterCell letterData51, letterData52, letterData53, letterData54, letterData55, letterData56, letterData57, letterData58, letterData59, letterData60;
    private CrossLetterCell letterData61, letterData62, letterData63, letterData64, letterData65, letterData66, letterData67, letterData68, letterData69, letterData70;
    private CrossLetterCell letterData71, letterData72, letterData73, letterData74, letterData75, letterData76, letterData77, letterData78, letterData79, letterData80;
    private CrossLetterCell letterData81, letterData82, letterData83, letterData84, letterData85, letterData86, letterData87, letterData88, letterData89, letterData90;
    private CrossLetterCell letterData91, letterData92, letterData93, letterData94, letterData95, letterData96, letterData97, letterData98, letterData99, letterData100;

    /**
     * Boxed counter that starts at 0 for each new controller; each increment unboxes and reboxes
     * it.
     */
    Integer unfoundCount = 0;
    Context context;
    /**
     * Set only by countUnfound during construction and sent by setWordOnGrid. It stays false
     * unless at most one listed start cell was unfound.
     */
    Boolean allFound = false;

    /**
     * Card list and first card from the most recent loadWordLength call.
     */
    ArrayList<Question> cardsData;
    Question currentCard;

    /**
     * Start cells read by countUnfound; filled only through addSolved.
     */
    ArrayList<CrossLetterCell> letterList = new ArrayList<>();
}
