package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Manages the 10x10 letter grid of Carte_Cross_Question_Vs
public final class CrossLevel62 implements CrossLevel {

    /**
     * Letters A to J are columns and 1 to 10 are rows. The button index is (row - 1) * 10 +
     * column, so C4 maps to btn_lettre_33 and J10 to btn_lettre_100.
     */
    private Button A1, B1, C1, D1, E1, F1, G1, H1, I1, J1;
    private Button A2, B2, C2, D2, E2, F2, G2, H2, I2, J2;
    private Button A3, B3, C3, D3, E3, F3, G3, H3, I3, J3;
    private Button A4, B4, C4, D4, E4, F4, G4, H4, I4, J4;
    private Button A5, B5, C5, D5, E5, F5, G5, H5, I5, J5;
    private Button A6, B6, C6, D6, E6, F6, G6, H6, I6, J6;
    private Button A7, B7, C7, D7, E7, F7, G7, H7, I7, J7;
    private Button A8, B8, C8, D8, E8, F8, G8, H8, I8, J8;
    private Button A9, B9, C9, D9, E9, F9, G9, H9, I9, J9;
    private Button A10, B10, C10, D10, E10, F10, G10, H10, I10, J10;

    /**
     * Each cell carries the name "lettre_data_cross_N" with the same N as its button. That name
     * must equal its cellMap key, because collectCells and pickCell find cells by comparing the
     * two.
     */
    private LetterCell2 A1c, B1c, C1c, D1c, E1c, F1c, G1c, H1c, I1c, J1c;
    private LetterCell2 A2c, B2c, C2c, D2c, E2c, F2c, G2c, H2c, I2c, J2c;
    private LetterCell2 A3c, B3c, C3c, D3c, E3c, F3c, G3c, H3c, I3c, J3c;
    private LetterCell2 A4c, B4c, C4c, D4c, E4c, F4c, G4c, H4c, I4c, J4c;
    private LetterCell2 A5c, B5c, C5c, D5c, E5c, F5c, G5c, H5c, I5c, J5c;
    private LetterCell2 A6c, B6c, C6c, D6c, E6c, F6c, G6c, H6c, I6c, J6c;
    private LetterCell2 A7c, B7c, C7c, D7c, E7c, F7c, G7c, H7c, I7c, J7c;
    private LetterCell2 A8c, B8c, C8c, D8c, E8c, F8c, G8c, H8c, I8c, J8c;
    private LetterCell2 A9c, B9c, C9c, D9c, E9c, F9c, G9c, H9c, I9c, J9c;
    private LetterCell2 A10c, B10c, C10c, D10c, E10c, F10c, G10c, H10c, I10c, J10c;

    public GridSettingsE crossData;
    Context context;
    ProfileRepository questionRepository;
    CrossDatabase cellStore;

    /**
     * collectCells compares answer directions against these two strings. An answer whose direction
     * matches neither yields an empty cell list, and pickCell then calls reversed.get(-1), which
     * throws.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * After setupAnswers this is the same list object as crossData.answers, not a copy.
     */
    public ArrayList<GridSettingsE.Item> answers = new ArrayList<>();
    /**
     * Holds one picked cell per answer, in answer order. If two answers pick the same cell, it
     * appears twice.
     */
    ArrayList<LetterCell2> chosen = new ArrayList<>();
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();
    ArrayList<LetterCell2> allCells = new ArrayList<>();

    Boolean allFound = false;
    /**
     * checkRemaining adds to this value without resetting it, so it is only a true count after
     * that method's single run in the constructor.
     */
    Integer remaining = 0;
    Question current;
    ArrayList<Question> entries;
    public Integer wordLength;

    /**
     * The context must be a Carte_Cross_Question_Vs, or the cast throws ClassCastException. Setup
     * order matters: buttons, then cells, then the delayed junction pass, then cellMap, then the
     * stored cell rows, then enabling, then answer placement. Everything after the junction pass
     * runs before it does.
     */
    public CrossLevel62(Context context) {
        // Anti-tamper check: package name verification
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        String realPkg = "com.lantatia.wasla2019";
        // compareTo is zero only for identical strings, so any difference in the package name
        // takes this branch.
        if (activity.getPackageName().compareTo(realPkg) != 0) {
            // Tampered - crash
            ((String) null).getBytes();
            return;
        }

        this.context = context;
        // The store and the repository must exist before initDatabase and setupAnswers, which both
        // use them.
        this.cellStore = new CrossDatabase(activity);
        this.questionRepository = new ProfileRepository(activity);
        // crossData must be created before the cells below, since each LetterCell takes one of its
        // cellN fields.
        this.crossData = new GridSettingsE();

        // Bind buttons
        A1 = activity.findViewById(R.id.btn_lettre_1);
        B1 = activity.findViewById(R.id.btn_lettre_2);
        C1 = activity.findViewById(R.id.btn_lettre_3);
        D1 = activity.findViewById(R.id.btn_lettre_4);
        E1 = activity.findViewById(R.id.btn_lettre_5);
        F1 = activity.findViewById(R.id.btn_lettre_6);
        G1 = activity.findViewById(R.id.btn_lettre_7);
        H1 = activity.findViewById(R.id.btn_lettre_8);
        I1 = activity.findViewById(R.id.btn_lettre_9);
        J1 = activity.findViewById(R.id.btn_lettre_10);
        A2 = activity.findViewById(R.id.btn_lettre_11);
        B2 = activity.findViewById(R.id.btn_lettre_12);
        C2 = activity.findViewById(R.id.btn_lettre_13);
        D2 = activity.findViewById(R.id.btn_lettre_14);
        E2 = activity.findViewById(R.id.btn_lettre_15);
        F2 = activity.findViewById(R.id.btn_lettre_16);
        G2 = activity.findViewById(R.id.btn_lettre_17);
        H2 = activity.findViewById(R.id.btn_lettre_18);
        I2 = activity.findViewById(R.id.btn_lettre_19);
        J2 = activity.findViewById(R.id.btn_lettre_20);
        A3 = activity.findViewById(R.id.btn_lettre_21);
        B3 = activity.findViewById(R.id.btn_lettre_22);
        C3 = activity.findViewById(R.id.btn_lettre_23);
        D3 = activity.findViewById(R.id.btn_lettre_24);
        E3 = activity.findViewById(R.id.btn_lettre_25);
        F3 = activity.findViewById(R.id.btn_lettre_26);
        G3 = activity.findViewById(R.id.btn_lettre_27);
        H3 = activity.findViewById(R.id.btn_lettre_28);
        I3 = activity.findViewById(R.id.btn_lettre_29);
        J3 = activity.findViewById(R.id.btn_lettre_30);
        A4 = activity.findViewById(R.id.btn_lettre_31);
        B4 = activity.findViewById(R.id.btn_lettre_32);
        C4 = activity.findViewById(R.id.btn_lettre_33);
        D4 = activity.findViewById(R.id.btn_lettre_34);
        E4 = activity.findViewById(R.id.btn_lettre_35);
        F4 = activity.findViewById(R.id.btn_lettre_36);
        G4 = activity.findViewById(R.id.btn_lettre_37);
        H4 = activity.findViewById(R.id.btn_lettre_38);
        I4 = activity.findViewById(R.id.btn_lettre_39);
        J4 = activity.findViewById(R.id.btn_lettre_40);
        A5 = activity.findViewById(R.id.btn_lettre_41);
        B5 = activity.findViewById(R.id.btn_lettre_42);
        C5 = activity.findViewById(R.id.btn_lettre_43);
        D5 = activity.findViewById(R.id.btn_lettre_44);
        E5 = activity.findViewById(R.id.btn_lettre_45);
        F5 = activity.findViewById(R.id.btn_lettre_46);
        G5 = activity.findViewById(R.id.btn_lettre_47);
        H5 = activity.findViewById(R.id.btn_lettre_48);
        I5 = activity.findViewById(R.id.btn_lettre_49);
        J5 = activity.findViewById(R.id.btn_lettre_50);
        A6 = activity.findViewById(R.id.btn_lettre_51);
        B6 = activity.findViewById(R.id.btn_lettre_52);
        C6 = activity.findViewById(R.id.btn_lettre_53);
        D6 = activity.findViewById(R.id.btn_lettre_54);
        E6 = activity.findViewById(R.id.btn_lettre_55);
        F6 = activity.findViewById(R.id.btn_lettre_56);
        G6 = activity.findViewById(R.id.btn_lettre_57);
        H6 = activity.findViewById(R.id.btn_lettre_58);
        I6 = activity.findViewById(R.id.btn_lettre_59);
        J6 = activity.findViewById(R.id.btn_lettre_60);
        A7 = activity.findViewById(R.id.btn_lettre_61);
        B7 = activity.findViewById(R.id.btn_lettre_62);
        C7 = activity.findViewById(R.id.btn_lettre_63);
        D7 = activity.findViewById(R.id.btn_lettre_64);
        E7 = activity.findViewById(R.id.btn_lettre_65);
        F7 = activity.findViewById(R.id.btn_lettre_66);
        G7 = activity.findViewById(R.id.btn_lettre_67);
        H7 = activity.findViewById(R.id.btn_lettre_68);
        I7 = activity.findViewById(R.id.btn_lettre_69);
        J7 = activity.findViewById(R.id.btn_lettre_70);
        A8 = activity.findViewById(R.id.btn_lettre_71);
        B8 = activity.findViewById(R.id.btn_lettre_72);
        C8 = activity.findViewById(R.id.btn_lettre_73);
        D8 = activity.findViewById(R.id.btn_lettre_74);
        E8 = activity.findViewById(R.id.btn_lettre_75);
        F8 = activity.findViewById(R.id.btn_lettre_76);
        G8 = activity.findViewById(R.id.btn_lettre_77);
        H8 = activity.findViewById(R.id.btn_lettre_78);
        I8 = activity.findViewById(R.id.btn_lettre_79);
        J8 = activity.findViewById(R.id.btn_lettre_80);
        A9 = activity.findViewById(R.id.btn_lettre_81);
        B9 = activity.findViewById(R.id.btn_lettre_82);
        C9 = activity.findViewById(R.id.btn_lettre_83);
        D9 = activity.findViewById(R.id.btn_lettre_84);
        E9 = activity.findViewById(R.id.btn_lettre_85);
        F9 = activity.findViewById(R.id.btn_lettre_86);
        G9 = activity.findViewById(R.id.btn_lettre_87);
        H9 = activity.findViewById(R.id.btn_lettre_88);
        I9 = activity.findViewById(R.id.btn_lettre_89);
        J9 = activity.findViewById(R.id.btn_lettre_90);
        A10 = activity.findViewById(R.id.btn_lettre_91);
        B10 = activity.findViewById(R.id.btn_lettre_92);
        C10 = activity.findViewById(R.id.btn_lettre_93);
        D10 = activity.findViewById(R.id.btn_lettre_94);
        E10 = activity.findViewById(R.id.btn_lettre_95);
        F10 = activity.findViewById(R.id.btn_lettre_96);
        G10 = activity.findViewById(R.id.btn_lettre_97);
        H10 = activity.findViewById(R.id.btn_lettre_98);
        I10 = activity.findViewById(R.id.btn_lettre_99);
        J10 = activity.findViewById(R.id.btn_lettre_100);

        // The name string, the button and the crossData field all share index N. A mismatch makes
        // lookups by name reach a different button.
        A1c = new LetterCell2(activity, "lettre_data_cross_1", A1, crossData.option1);
        B1c = new LetterCell2(activity, "lettre_data_cross_2", B1, crossData.option2);
        C1c = new LetterCell2(activity, "lettre_data_cross_3", C1, crossData.option3);
        D1c = new LetterCell2(activity, "lettre_data_cross_4", D1, crossData.option4);
        E1c = new LetterCell2(activity, "lettre_data_cross_5", E1, crossData.option5);
        F1c = new LetterCell2(activity, "lettre_data_cross_6", F1, crossData.option6);
        G1c = new LetterCell2(activity, "lettre_data_cross_7", G1, crossData.option7);
        H1c = new LetterCell2(activity, "lettre_data_cross_8", H1, crossData.option8);
        I1c = new LetterCell2(activity, "lettre_data_cross_9", I1, crossData.option9);
        J1c = new LetterCell2(activity, "lettre_data_cross_10", J1, crossData.option10);
        A2c = new LetterCell2(activity, "lettre_data_cross_11", A2, crossData.option11);
        B2c = new LetterCell2(activity, "lettre_data_cross_12", B2, crossData.option12);
        C2c = new LetterCell2(activity, "lettre_data_cross_13", C2, crossData.option13);
        D2c = new LetterCell2(activity, "lettre_data_cross_14", D2, crossData.option14);
        E2c = new LetterCell2(activity, "lettre_data_cross_15", E2, crossData.option15);
        F2c = new LetterCell2(activity, "lettre_data_cross_16", F2, crossData.option16);
        G2c = new LetterCell2(activity, "lettre_data_cross_17", G2, crossData.option17);
        H2c = new LetterCell2(activity, "lettre_data_cross_18", H2, crossData.option18);
        I2c = new LetterCell2(activity, "lettre_data_cross_19", I2, crossData.option19);
        J2c = new LetterCell2(activity, "lettre_data_cross_20", J2, crossData.option20);
        A3c = new LetterCell2(activity, "lettre_data_cross_21", A3, crossData.option21);
        B3c = new LetterCell2(activity, "lettre_data_cross_22", B3, crossData.option22);
        C3c = new LetterCell2(activity, "lettre_data_cross_23", C3, crossData.option23);
        D3c = new LetterCell2(activity, "lettre_data_cross_24", D3, crossData.option24);
        E3c = new LetterCell2(activity, "lettre_data_cross_25", E3, crossData.option25);
        F3c = new LetterCell2(activity, "lettre_data_cross_26", F3, crossData.option26);
        G3c = new LetterCell2(activity, "lettre_data_cross_27", G3, crossData.option27);
        H3c = new LetterCell2(activity, "lettre_data_cross_28", H3, crossData.option28);
        I3c = new LetterCell2(activity, "lettre_data_cross_29", I3, crossData.option29);
        J3c = new LetterCell2(activity, "lettre_data_cross_30", J3, crossData.option30);
        A4c = new LetterCell2(activity, "lettre_data_cross_31", A4, crossData.option31);
        B4c = new LetterCell2(activity, "lettre_data_cross_32", B4, crossData.option32);
        C4c = new LetterCell2(activity, "lettre_data_cross_33", C4, crossData.option33);
        D4c = new LetterCell2(activity, "lettre_data_cross_34", D4, crossData.option34);
        E4c = new LetterCell2(activity, "lettre_data_cross_35", E4, crossData.option35);
        F4c = new LetterCell2(activity, "lettre_data_cross_36", F4, crossData.option36);
        G4c = new LetterCell2(activity, "lettre_data_cross_37", G4, crossData.option37);
        H4c = new LetterCell2(activity, "lettre_data_cross_38", H4, crossData.option38);
        I4c = new LetterCell2(activity, "lettre_data_cross_39", I4, crossData.option39);
        J4c = new LetterCell2(activity, "lettre_data_cross_40", J4, crossData.option40);
        A5c = new LetterCell2(activity, "lettre_data_cross_41", A5, crossData.option41);
        B5c = new LetterCell2(activity, "lettre_data_cross_42", B5, crossData.option42);
        C5c = new LetterCell2(activity, "lettre_data_cross_43", C5, crossData.option43);
        D5c = new LetterCell2(activity, "lettre_data_cross_44", D5, crossData.option44);
        E5c = new LetterCell2(activity, "lettre_data_cross_45", E5, crossData.option45);
        F5c = new LetterCell2(activity, "lettre_data_cross_46", F5, crossData.option46);
        G5c = new LetterCell2(activity, "lettre_data_cross_47", G5, crossData.option47);
        H5c = new LetterCell2(activity, "lettre_data_cross_48", H5, crossData.option48);
        I5c = new LetterCell2(activity, "lettre_data_cross_49", I5, crossData.option49);
        J5c = new LetterCell2(activity, "lettre_data_cross_50", J5, crossData.option50);
        A6c = new LetterCell2(activity, "lettre_data_cross_51", A6, crossData.option51);
        B6c = new LetterCell2(activity, "lettre_data_cross_52", B6, crossData.option52);
        C6c = new LetterCell2(activity, "lettre_data_cross_53", C6, crossData.option53);
        D6c = new LetterCell2(activity, "lettre_data_cross_54", D6, crossData.option54);
        E6c = new LetterCell2(activity, "lettre_data_cross_55", E6, crossData.option55);
        F6c = new LetterCell2(activity, "lettre_data_cross_56", F6, crossData.option56);
        G6c = new LetterCell2(activity, "lettre_data_cross_57", G6, crossData.option57);
        H6c = new LetterCell2(activity, "lettre_data_cross_58", H6, crossData.option58);
        I6c = new LetterCell2(activity, "lettre_data_cross_59", I6, crossData.option59);
        J6c = new LetterCell2(activity, "lettre_data_cross_60", J6, crossData.option60);
        A7c = new LetterCell2(activity, "lettre_data_cross_61", A7, crossData.option61);
        B7c = new LetterCell2(activity, "lettre_data_cross_62", B7, crossData.option62);
        C7c = new LetterCell2(activity, "lettre_data_cross_63", C7, crossData.option63);
        D7c = new LetterCell2(activity, "lettre_data_cross_64", D7, crossData.option64);
        E7c = new LetterCell2(activity, "lettre_data_cross_65", E7, crossData.option65);
        F7c = new LetterCell2(activity, "lettre_data_cross_66", F7, crossData.option66);
        G7c = new LetterCell2(activity, "lettre_data_cross_67", G7, crossData.option67);
        H7c = new LetterCell2(activity, "lettre_data_cross_68", H7, crossData.option68);
        I7c = new LetterCell2(activity, "lettre_data_cross_69", I7, crossData.option69);
        J7c = new LetterCell2(activity, "lettre_data_cross_70", J7, crossData.option70);
        A8c = new LetterCell2(activity, "lettre_data_cross_71", A8, crossData.option71);
        B8c = new LetterCell2(activity, "lettre_data_cross_72", B8, crossData.option72);
        C8c = new LetterCell2(activity, "lettre_data_cross_73", C8, crossData.option73);
        D8c = new LetterCell2(activity, "lettre_data_cross_74", D8, crossData.option74);
        E8c = new LetterCell2(activity, "lettre_data_cross_75", E8, crossData.option75);
        F8c = new LetterCell2(activity, "lettre_data_cross_76", F8, crossData.option76);
        G8c = new LetterCell2(activity, "lettre_data_cross_77", G8, crossData.option77);
        H8c = new LetterCell2(activity, "lettre_data_cross_78", H8, crossData.option78);
        I8c = new LetterCell2(activity, "lettre_data_cross_79", I8, crossData.option79);
        J8c = new LetterCell2(activity, "lettre_data_cross_80", J8, crossData.option80);
        A9c = new LetterCell2(activity, "lettre_data_cross_81", A9, crossData.option81);
        B9c = new LetterCell2(activity, "lettre_data_cross_82", B9, crossData.option82);
        C9c = new LetterCell2(activity, "lettre_data_cross_83", C9, crossData.option83);
        D9c = new LetterCell2(activity, "lettre_data_cross_84", D9, crossData.option84);
        E9c = new LetterCell2(activity, "lettre_data_cross_85", E9, crossData.option85);
        F9c = new LetterCell2(activity, "lettre_data_cross_86", F9, crossData.option86);
        G9c = new LetterCell2(activity, "lettre_data_cross_87", G9, crossData.option87);
        H9c = new LetterCell2(activity, "lettre_data_cross_88", H9, crossData.option88);
        I9c = new LetterCell2(activity, "lettre_data_cross_89", I9, crossData.option89);
        J9c = new LetterCell2(activity, "lettre_data_cross_90", J9, crossData.option90);
        A10c = new LetterCell2(activity, "lettre_data_cross_91", A10, crossData.option91);
        B10c = new LetterCell2(activity, "lettre_data_cross_92", B10, crossData.option92);
        C10c = new LetterCell2(activity, "lettre_data_cross_93", C10, crossData.option93);
        D10c = new LetterCell2(activity, "lettre_data_cross_94", D10, crossData.option94);
        E10c = new LetterCell2(activity, "lettre_data_cross_95", E10, crossData.option95);
        F10c = new LetterCell2(activity, "lettre_data_cross_96", F10, crossData.option96);
        G10c = new LetterCell2(activity, "lettre_data_cross_97", G10, crossData.option97);
        H10c = new LetterCell2(activity, "lettre_data_cross_98", H10, crossData.option98);
        I10c = new LetterCell2(activity, "lettre_data_cross_99", I10, crossData.option99);
        J10c = new LetterCell2(activity, "lettre_data_cross_100", J10, crossData.option100);

        // After a delay, flag used cells that have two used neighbours
        Runnable buildConnections = new Runnable() {
            @Override
            public void run() {
                // Walks all 100 cells. Corners 1, 10, 91 and 100 get 2 neighbours. The rest of
                // the outer rows and columns get 3, for example i = 5 gets 4, 6 and 15. Every
                // other cell gets 4.
                int i = 1;
                while (i <= 100) {
                    Integer leftIdx = i - 1;
                    Integer rightIdx = i + 1;
                    Integer upIdx = i - 10;
                    Integer downIdx = i + 10;

                    ArrayList<Integer> validNeighbors = new ArrayList<>();
                    if (leftIdx > 0 && leftIdx <= 100 && i % 10 != 1) validNeighbors.add(leftIdx);
                    if (rightIdx > 0 && rightIdx <= 100 && i % 10 != 0) validNeighbors.add(rightIdx);
                    if (upIdx > 0 && upIdx <= 100) validNeighbors.add(upIdx);
                    if (downIdx > 0 && downIdx <= 100) validNeighbors.add(downIdx);

                    // The size is always at least 2 for i from 1 to 100, so this test never skips
                    // a cell.
                    if (validNeighbors.size() >= 2) {
                        int count = validNeighbors.size();
                        // Only cells 1, 10, 91 and 100 reach this branch. The cell is a junction
                        // only when it and both of its neighbours are used.
                        if (count == 2) {
                            if (cellMap.get("lettre_data_cross_" + validNeighbors.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + i).animate) {
                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                            }
                        } else if (count == 3) {
                            // With three neighbours, the pairs tested are (0,1), (1,2) and (2,0),
                            // in left, right, up, down order after filtering. Any two used
                            // neighbours plus a used cell set the flag.
                            if (cellMap.get("lettre_data_cross_" + validNeighbors.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(1)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (cellMap.get("lettre_data_cross_" + validNeighbors.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(2)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (cellMap.get("lettre_data_cross_" + validNeighbors.get(2)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(0)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            }
                        } else if (count == 4) {
                            // With four neighbours, the pairs left+right, right+up, up+down,
                            // down+left, left+up and right+down are tested. For i = 35 those are
                            // (34,36), (36,25), (25,45), (45,34), (34,25) and (36,45).
                            if (cellMap.get("lettre_data_cross_" + validNeighbors.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(1)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (cellMap.get("lettre_data_cross_" + validNeighbors.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(2)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (cellMap.get("lettre_data_cross_" + validNeighbors.get(2)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(3)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (cellMap.get("lettre_data_cross_" + validNeighbors.get(3)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(0)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            } else if (cellMap.get("lettre_data_cross_" + validNeighbors.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(2)).animate
                                    || cellMap.get("lettre_data_cross_" + validNeighbors.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(3)).animate) {
                                if (cellMap.get("lettre_data_cross_" + i).animate) {
                                    cellMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                            }
                        }
                    }
                    i++;
                }
            }
        };
        // Handler() binds to the looper of the calling thread, so this constructor must run on a
        // thread that has one. The runnable fires at least 500 ms later on that thread. By then
        // cellMap is filled and setupAnswers has finished, and the junction flags reflect the used
        // values at that moment.
        new Handler().postDelayed(buildConnections, 500L);

        // Populate cell map
        cellMap.put("lettre_data_cross_1", A1c);
        cellMap.put("lettre_data_cross_2", B1c);
        cellMap.put("lettre_data_cross_3", C1c);
        cellMap.put("lettre_data_cross_4", D1c);
        cellMap.put("lettre_data_cross_5", E1c);
        cellMap.put("lettre_data_cross_6", F1c);
        cellMap.put("lettre_data_cross_7", G1c);
        cellMap.put("lettre_data_cross_8", H1c);
        cellMap.put("lettre_data_cross_9", I1c);
        cellMap.put("lettre_data_cross_10", J1c);
        cellMap.put("lettre_data_cross_11", A2c);
        cellMap.put("lettre_data_cross_12", B2c);
        cellMap.put("lettre_data_cross_13", C2c);
        cellMap.put("lettre_data_cross_14", D2c);
        cellMap.put("lettre_data_cross_15", E2c);
        cellMap.put("lettre_data_cross_16", F2c);
        cellMap.put("lettre_data_cross_17", G2c);
        cellMap.put("lettre_data_cross_18", H2c);
        cellMap.put("lettre_data_cross_19", I2c);
        cellMap.put("lettre_data_cross_20", J2c);
        cellMap.put("lettre_data_cross_21", A3c);
        cellMap.put("lettre_data_cross_22", B3c);
        cellMap.put("lettre_data_cross_23", C3c);
        cellMap.put("lettre_data_cross_24", D3c);
        cellMap.put("lettre_data_cross_25", E3c);
        cellMap.put("lettre_data_cross_26", F3c);
        cellMap.put("lettre_data_cross_27", G3c);
        cellMap.put("lettre_data_cross_28", H3c);
        cellMap.put("lettre_data_cross_29", I3c);
        cellMap.put("lettre_data_cross_30", J3c);
        cellMap.put("lettre_data_cross_31", A4c);
        cellMap.put("lettre_data_cross_32", B4c);
        cellMap.put("lettre_data_cross_33", C4c);
        cellMap.put("lettre_data_cross_34", D4c);
        cellMap.put("lettre_data_cross_35", E4c);
        cellMap.put("lettre_data_cross_36", F4c);
        cellMap.put("lettre_data_cross_37", G4c);
        cellMap.put("lettre_data_cross_38", H4c);
        cellMap.put("lettre_data_cross_39", I4c);
        cellMap.put("lettre_data_cross_40", J4c);
        cellMap.put("lettre_data_cross_41", A5c);
        cellMap.put("lettre_data_cross_42", B5c);
        cellMap.put("lettre_data_cross_43", C5c);
        cellMap.put("lettre_data_cross_44", D5c);
        cellMap.put("lettre_data_cross_45", E5c);
        cellMap.put("lettre_data_cross_46", F5c);
        cellMap.put("lettre_data_cross_47", G5c);
        cellMap.put("lettre_data_cross_48", H5c);
        cellMap.put("lettre_data_cross_49", I5c);
        cellMap.put("lettre_data_cross_50", J5c);
        cellMap.put("lettre_data_cross_51", A6c);
        cellMap.put("lettre_data_cross_52", B6c);
        cellMap.put("lettre_data_cross_53", C6c);
        cellMap.put("lettre_data_cross_54", D6c);
        cellMap.put("lettre_data_cross_55", E6c);
        cellMap.put("lettre_data_cross_56", F6c);
        cellMap.put("lettre_data_cross_57", G6c);
        cellMap.put("lettre_data_cross_58", H6c);
        cellMap.put("lettre_data_cross_59", I6c);
        cellMap.put("lettre_data_cross_60", J6c);
        cellMap.put("lettre_data_cross_61", A7c);
        cellMap.put("lettre_data_cross_62", B7c);
        cellMap.put("lettre_data_cross_63", C7c);
        cellMap.put("lettre_data_cross_64", D7c);
        cellMap.put("lettre_data_cross_65", E7c);
        cellMap.put("lettre_data_cross_66", F7c);
        cellMap.put("lettre_data_cross_67", G7c);
        cellMap.put("lettre_data_cross_68", H7c);
        cellMap.put("lettre_data_cross_69", I7c);
        cellMap.put("lettre_data_cross_70", J7c);
        cellMap.put("lettre_data_cross_71", A8c);
        cellMap.put("lettre_data_cross_72", B8c);
        cellMap.put("lettre_data_cross_73", C8c);
        cellMap.put("lettre_data_cross_74", D8c);
        cellMap.put("lettre_data_cross_75", E8c);
        cellMap.put("lettre_data_cross_76", F8c);
        cellMap.put("lettre_data_cross_77", G8c);
        cellMap.put("lettre_data_cross_78", H8c);
        cellMap.put("lettre_data_cross_79", I8c);
        cellMap.put("lettre_data_cross_80", J8c);
        cellMap.put("lettre_data_cross_81", A9c);
        cellMap.put("lettre_data_cross_82", B9c);
        cellMap.put("lettre_data_cross_83", C9c);
        cellMap.put("lettre_data_cross_84", D9c);
        cellMap.put("lettre_data_cross_85", E9c);
        cellMap.put("lettre_data_cross_86", F9c);
        cellMap.put("lettre_data_cross_87", G9c);
        cellMap.put("lettre_data_cross_88", H9c);
        cellMap.put("lettre_data_cross_89", I9c);
        cellMap.put("lettre_data_cross_90", J9c);
        cellMap.put("lettre_data_cross_91", A10c);
        cellMap.put("lettre_data_cross_92", B10c);
        cellMap.put("lettre_data_cross_93", C10c);
        cellMap.put("lettre_data_cross_94", D10c);
        cellMap.put("lettre_data_cross_95", E10c);
        cellMap.put("lettre_data_cross_96", F10c);
        cellMap.put("lettre_data_cross_97", G10c);
        cellMap.put("lettre_data_cross_98", H10c);
        cellMap.put("lettre_data_cross_99", I10c);
        cellMap.put("lettre_data_cross_100", J10c);

        // Init database and generate puzzle
        initDatabase();
        enableCells();
        setupAnswers();
    }

    /** Registers the answers and assigns each one's question to one of its cells */
    private void setupAnswers() {
        crossData.items = new ArrayList<>();

        // Each answer is a start cell, a direction and a question id. Words in the "right"
        // direction are collected leftwards from the start cell: cell 8 with a 3-letter answer
        // covers 8, 7 and 6. Words in the "down" direction go by +10: cell 20 with 4 letters
        // covers 20, 30, 40 and 50.
        crossData.items.add(crossData.new Item("lettre_data_cross_8", crossData.horizontalDirection, 889));
        crossData.items.add(crossData.new Item("lettre_data_cross_20", crossData.horizontalDirection, 890));
        crossData.items.add(crossData.new Item("lettre_data_cross_40", crossData.horizontalDirection, 891));
        crossData.items.add(crossData.new Item("lettre_data_cross_59", crossData.horizontalDirection, 892));
        crossData.items.add(crossData.new Item("lettre_data_cross_79", crossData.horizontalDirection, 893));
        crossData.items.add(crossData.new Item("lettre_data_cross_97", crossData.horizontalDirection, 894));
        crossData.items.add(crossData.new Item("lettre_data_cross_20", crossData.verticalDirection, 895));
        crossData.items.add(crossData.new Item("lettre_data_cross_59", crossData.verticalDirection, 896));
        crossData.items.add(crossData.new Item("lettre_data_cross_8", crossData.verticalDirection, 897));
        crossData.items.add(crossData.new Item("lettre_data_cross_37", crossData.verticalDirection, 898));
        crossData.items.add(crossData.new Item("lettre_data_cross_6", crossData.verticalDirection, 899));
        crossData.items.add(crossData.new Item("lettre_data_cross_55", crossData.verticalDirection, 900));
        crossData.items.add(crossData.new Item("lettre_data_cross_4", crossData.verticalDirection, 901));
        crossData.items.add(crossData.new Item("lettre_data_cross_63", crossData.verticalDirection, 902));

        this.answers = crossData.items;

        // Place each answer in the grid
        ArrayList<LetterCell2> usedCells;
        LetterCell2 chosenCell;

        // Answers are placed in list order. pickCell reads the used flags as earlier
        // assignQuestion calls left them, so reordering the list can change which cell each answer
        // gets.
        for (GridSettingsE.Item answer : this.answers) {
            String cellId = answer.label;
            String direction = answer.value;
            Integer questionId = answer.count;
            usedCells = new ArrayList<>();
            usedCells = collectCells(cellId, direction, questionId);
            chosenCell = pickCell(usedCells);
            // The cell receives its question together with every cell of its word.
            chosenCell.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), usedCells);
            chosen.add(chosenCell);

            // Restored games skip this step so that GameState does not register the same assigned
            // cells again.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(chosenCell);
            }
            // This adds one per answer, so a full pass adds 14 while counting is on.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount().intValue() + 1));
            }
        }
        // The ready flag is set only after every answer has been placed.
        GameSettings.setDataLoaded(Boolean.valueOf(true));
        // allCells must be filled before checkRemaining, which reads only that list.
        addAllCells(this.chosen);
        checkRemaining();
    }

    /** Stores a default state for every cell when nothing is stored yet */
    private void initDatabase() {
        questionRepository.database.getLettres();
        // Seeding happens only when the store is completely empty. A store that holds some rows is
        // left as it is, even if it has fewer than 100.
        if (questionRepository.database.getLettres().size() == 0) {
            for (String cellId : cellMap.keySet()) {
                cellStore.insertLettreDataCross(cellId, "false", 0, 1, 1, 1);
            }
        }
    }

    /** Lock the crossword (disable all buttons) */
    @Override
    public final void update() {
        // Every key from 1 to 100 must be present in cellMap. A missing key makes get return null
        // and the call throws.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /** Enable all buttons for gameplay */
    private void enableCells() {
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /** Opens Level_Ladder_online_Vs for the given question */
    @Override
    public final void showQuestion(Integer questionId, ArrayList<Integer> cellPositions, ArrayList<String> cellNames,
                                   Integer cheatTime, String btnName, Integer facebookValue, Integer twitterValue,
                                   Integer unityValue) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        Intent intent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        // Intent extras are matched by key string on the receiving side, so renaming a key here
        // loses the value there.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionId);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", cellPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", cellNames);
        // This value is whatever checkRemaining set during construction. It is not recomputed when
        // a question opens.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.allFound);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", btnName);
        intent.putExtra("facebook_carte_cross", facebookValue);
        intent.putExtra("twitter_carte_cross", twitterValue);
        intent.putExtra("unity_carte_cross", unityValue);

        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /** Add all chosen cells to allCells list */
    private void addAllCells(ArrayList<LetterCell2> chosenCells) {
        for (LetterCell2 cell : chosenCells) {
            allCells.add(cell);
        }
    }

    /** Counts unsolved cells; at most one left marks the final answer */
    private void checkRemaining() {
        // A cell picked by two answers is counted twice, because allCells may contain duplicates.
        for (LetterCell2 cell : allCells) {
            if (!cell.complete) {
                remaining = (remaining + 1);
            }
        }
        // The flag is set when zero or one picked cell is still unsolved. With 14 answers, 13
        // solved cells are enough.
        if (remaining <= 1) {
            allFound = true;
        }
    }

    /** Get the length of a word for a given question */
    private Integer getWordLength(Integer questionId) {
        // Only the first entry returned for the question is used. An empty result throws
        // IndexOutOfBoundsException at get(0). The length is counted in UTF-16 chars.
        entries = new ArrayList<>();
        entries = questionRepository.getHistory(questionId);
        current = entries.get(0);
        wordLength = current.answer.length();
        return wordLength;
    }

    /** Collect all cells for a word starting at startCell in given direction */
    private ArrayList<LetterCell2> collectCells(String startCell, String direction, Integer questionId) {
        ArrayList<LetterCell2> cellList = new ArrayList<>();
        Integer startPos = 0;

        // This finds the numeric index of the start cell. If no name matches, startPos stays 0.
        int i = 1;
        while (i <= 100) {
            LetterCell2 cell = cellMap.get("lettre_data_cross_" + i);
            if (startCell.equals(cell.letter)) {
                startPos = i;
                break;
            }
            i++;
        }

        if (direction.equals(rightDirection)) {
            int x = startPos;
            // The bound is re-evaluated on every iteration, so the repository is queried once per
            // collected cell. There is no row check: a start of 22 with 4 letters gives 22, 21, 20
            // and 19, crossing into row 2.
            while (x >= startPos + 1 - getWordLength(questionId)) {
                LetterCell2 cell = cellMap.get("lettre_data_cross_" + x);
                cellList.add(cell);
                x--;
            }
        } else if (direction.equals(downDirection)) {
            int y = startPos;
            // For a start of 20 with length 4 this gives y = 20, 30, 40 and 50. An index above 100
            // has no key, so null is added.
            while (y <= startPos + (getWordLength(questionId) - 1) * 10) {
                LetterCell2 cell = cellMap.get("lettre_data_cross_" + y);
                cellList.add(cell);
                y = y + 10;
            }
        }
        return cellList;
    }

    /** Picks one cell of the word, preferring cells with a single used neighbour */
    private LetterCell2 pickCell(ArrayList<LetterCell2> cells) {
        ArrayList<LetterCell2> reversed = new ArrayList<>();
        for (LetterCell2 cell : cells) {
            reversed.add(cell);
        }
        Collections.reverse(reversed);

        LetterCell2 best = null;

        // First pass: find cells with exactly 1 used neighbour
        firstPass:
        for (LetterCell2 cell : reversed) {
            // Each candidate's grid index is found by scanning all 100 names. The same
            // non-wrapping neighbour arithmetic as the junction pass is used.
            int idx = 1;
            while (idx <= 100) {
                LetterCell2 c = cellMap.get("lettre_data_cross_" + idx);
                if (c.letter.equals(cell.letter)) {
                    Integer left = idx - 1;
                    Integer right = idx + 1;
                    Integer up = idx - 10;
                    Integer down = idx + 10;

                    ArrayList<Integer> connected = new ArrayList<>();
                    if (left > 0 && left <= 100 && idx % 10 != 1 && cellMap.get("lettre_data_cross_" + left).animate)
                        connected.add(left);
                    if (right > 0 && right <= 100 && idx % 10 != 0 && cellMap.get("lettre_data_cross_" + right).animate)
                        connected.add(right);
                    if (up > 0 && up <= 100 && cellMap.get("lettre_data_cross_" + up).animate)
                        connected.add(up);
                    if (down > 0 && down <= 100 && cellMap.get("lettre_data_cross_" + down).animate)
                        connected.add(down);

                    // Each qualifying cell overwrites best, so the winner is the last cell in
                    // reversed order with exactly one used neighbour. That is the one nearest the
                    // start cell.
                    if (connected.size() > 0) {
                        switch (connected.size()) {
                            case 1:
                                best = cell;
                                // Skips the rest of the index scan for this cell.
                                continue firstPass;
                            default:
                                break;
                        }
                    }
                }
                idx++;
            }
        }

        // Second pass: find cells with 2 used neighbours in a straight line
        if (best == null) {
            secondPass:
            for (LetterCell2 cell : reversed) {
                int idx = 1;
                while (idx <= 100) {
                    LetterCell2 c = cellMap.get("lettre_data_cross_" + idx);
                    if (c.letter.equals(cell.letter)) {
                        Integer left = idx - 1;
                        Integer right = idx + 1;
                        Integer up = idx - 10;
                        Integer down = idx + 10;

                        ArrayList<Integer> connected = new ArrayList<>();
                        if (left > 0 && left <= 100 && idx % 10 != 1 && cellMap.get("lettre_data_cross_" + left).animate)
                            connected.add(left);
                        if (right > 0 && right <= 100 && idx % 10 != 0 && cellMap.get("lettre_data_cross_" + right).animate)
                            connected.add(right);
                        if (up > 0 && up <= 100 && cellMap.get("lettre_data_cross_" + up).animate)
                            connected.add(up);
                        if (down > 0 && down <= 100 && cellMap.get("lettre_data_cross_" + down).animate)
                            connected.add(down);

                        if (connected.size() > 0) {
                            switch (connected.size()) {
                                case 1:
                                case 2:
                                    // Neighbours are listed left, right, up, down. For idx 35,
                                    // left 34 and right 36 give -2, and up 25 and down 45 give
                                    // -20. A corner pair such as left 34 and up 25 gives 9 and is
                                    // rejected.
                                    int diff = connected.get(0) - connected.get(1);
                                    if (diff == 2 || diff == -2 || diff == 20 || diff == -20) {
                                        best = cell;
                                        continue secondPass;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    idx++;
                }
            }
        }

        // Fallback: use the last cell
        if (best == null) {
            best = reversed.get(reversed.size() - 1);
        }
        return best;
    }

    /** Forwards to the selected cell when input is enabled */
    @Override
    public final void showBonus() {
        // The selected id must be a cellMap key. "lettre_data_cross_i" is not a key, so it is
        // excluded to avoid a null lookup. Only forward movement also requires input to be
        // enabled.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null
                && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /** Forwards to the selected cell */
    @Override
    public final void markFound() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /** Forwards to the selected cell */
    @Override
    public final void markMissed() {
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /** Forwards to the named cell */
    @Override
    public final void markSolved(String cellId) {
        // Null, the "lettre_data_cross_i" id and "" are ignored. Any other id must be a cellMap
        // key, or get returns null and the call throws.
        if (cellId != null && !cellId.equals("lettre_data_cross_i") && !cellId.equals("")) {
            cellMap.get(cellId).solveAllWithHint();
        }
    }
}
