/*
 * Builds and runs one 10 by 10 crossword board. It binds 100 buttons, wraps each in a LetterCell2
 * keyed "lettre_data_cross_N", and registers each one in cellMap, which every later lookup goes
 * through. The constructor then writes default stored rows if the store is empty, enables the
 * buttons and places fourteen fixed answers, each given by a start key, a direction and a question
 * id. For each answer, collectCells walks the grid, pickCell chooses one cell of the word, and
 * that cell is handed the question; checkRemaining then sets allFound from how many chosen cells
 * are incomplete. Half a second after construction a posted task marks cells as hinted from their
 * neighbours' animate flags, and the interface methods pass game events to the cell whose key
 * SelectionState holds.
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

// Manages the 10x10 letter grid of Carte_Cross_Question_Vs
public final class CrossLevel62 implements CrossLevel {

    /**
     * Button N is bound to R.id.btn_lettre_N in the constructor. The neighbour arithmetic reads
     * the grid row by row, ten to a row: N and N+1 sit side by side unless N ends in 0, and N+10
     * sits directly below N.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10;
    private Button button11, button12, button13, button14, button15, button16, button17, button18, button19, button20;
    private Button button21, button22, button23, button24, button25, button26, button27, button28, button29, button30;
    private Button button31, button32, button33, button34, button35, button36, button37, button38, button39, button40;
    private Button button41, button42, button43, button44, button45, button46, button47, button48, button49, button50;
    private Button button51, button52, button53, button54, button55, button56, button57, button58, button59, button60;
    private Button button61, button62, button63, button64, button65, button66, button67, button68, button69, button70;
    private Button button71, button72, button73, button74, button75, button76, button77, button78, button79, button80;
    private Button button81, button82, button83, button84, button85, button86, button87, button88, button89, button90;
    private Button button91, button92, button93, button94, button95, button96, button97, button98, button99, button100;

    /**
     * Cell N wraps button N under key "lettre_data_cross_N" together with crossData.optionN.
     * Outside the constructor, every access goes through cellMap rather than through these fields.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10;
    private LetterCell2 cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20;
    private LetterCell2 cell21, cell22, cell23, cell24, cell25, cell26, cell27, cell28, cell29, cell30;
    private LetterCell2 cell31, cell32, cell33, cell34, cell35, cell36, cell37, cell38, cell39, cell40;
    private LetterCell2 cell41, cell42, cell43, cell44, cell45, cell46, cell47, cell48, cell49, cell50;
    private LetterCell2 cell51, cell52, cell53, cell54, cell55, cell56, cell57, cell58, cell59, cell60;
    private LetterCell2 cell61, cell62, cell63, cell64, cell65, cell66, cell67, cell68, cell69, cell70;
    private LetterCell2 cell71, cell72, cell73, cell74, cell75, cell76, cell77, cell78, cell79, cell80;
    private LetterCell2 cell81, cell82, cell83, cell84, cell85, cell86, cell87, cell88, cell89, cell90;
    private LetterCell2 cell91, cell92, cell93, cell94, cell95, cell96, cell97, cell98, cell99, cell100;

    /**
     * Must exist before any cell is built, because each cell constructor reads its option field
     * from it; setupAnswers later replaces its items list.
     */
    public GridSettingsE crossData;
    Context context;
    ProfileRepository questionRepository;
    CrossDatabase cellStore;

    /**
     * Compared with each answer's value in collectCells; a value equal to neither string yields an
     * empty cell list.
     */
    String rightDirection = "right";
    String downDirection = "down";

    /**
     * After setupAnswers this is the same list object as crossData.items, not a copy, so a change
     * made through either name is seen through both.
     */
    public ArrayList<GridSettingsE.Item> answers = new ArrayList<>();
    /**
     * One entry per answer, in placement order; a cell picked by two answers appears twice.
     */
    ArrayList<LetterCell2> chosen = new ArrayList<>();
    /**
     * Insertion order is 1 to 100, and that fixes the order in which initDatabase inserts rows. A
     * key outside that range, such as lettre_data_cross_0, is absent, so get returns null for it.
     */
    public Map<String, LetterCell2> cellMap = new LinkedHashMap<>();
    /**
     * Filled once from chosen by addAllCells; checkRemaining counts over it and reads each cell's
     * complete flag at that moment.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();

    /**
     * Set to true only by checkRemaining, and passed on to the next screen by showQuestion.
     */
    Boolean allFound = false;
    /**
     * Starts at 0 and is never reset, so any further checkRemaining call would add onto the
     * earlier total.
     */
    Integer remaining = 0;
    /**
     * current, entries and wordLength hold the result of the most recent getWordLength call; each
     * call overwrites all three.
     */
    Question current;
    ArrayList<Question> entries;
    public Integer wordLength;

    /**
     * The context must be a Carte_Cross_Question_Vs, because it is cast to one at once; any other
     * type throws ClassCastException before any field is set.
     */
    public CrossLevel62(Context context) {
        // Anti-tamper check: package name verification
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        String realPkg = "com.lantatia.wasla2019";
        // compareTo returns 0 only for equal strings. For any other package name, the null
        // dereference below throws NullPointerException, so construction stops there and the
        // return after it is never reached.
        if (activity.getPackageName().compareTo(realPkg) != 0) {
            // Tampered - crash
            ((String) null).getBytes();
            return;
        }

        this.context = context;
        // Both stores are built from the activity and must exist before initDatabase and
        // setupAnswers run at the end of this constructor, because initDatabase and getWordLength
        // query them.
        this.cellStore = new CrossDatabase(activity);
        this.questionRepository = new ProfileRepository(activity);
        // Created before the cells below, since each LetterCell2 is given one of its option
        // fields.
        this.crossData = new GridSettingsE();

        // Bind buttons
        button1 = activity.findViewById(R.id.btn_lettre_1);
        button2 = activity.findViewById(R.id.btn_lettre_2);
        button3 = activity.findViewById(R.id.btn_lettre_3);
        button4 = activity.findViewById(R.id.btn_lettre_4);
        button5 = activity.findViewById(R.id.btn_lettre_5);
        button6 = activity.findViewById(R.id.btn_lettre_6);
        button7 = activity.findViewById(R.id.btn_lettre_7);
        button8 = activity.findViewById(R.id.btn_lettre_8);
        button9 = activity.findViewById(R.id.btn_lettre_9);
        button10 = activity.findViewById(R.id.btn_lettre_10);
        button11 = activity.findViewById(R.id.btn_lettre_11);
        button12 = activity.findViewById(R.id.btn_lettre_12);
        button13 = activity.findViewById(R.id.btn_lettre_13);
        button14 = activity.findViewById(R.id.btn_lettre_14);
        button15 = activity.findViewById(R.id.btn_lettre_15);
        button16 = activity.findViewById(R.id.btn_lettre_16);
        button17 = activity.findViewById(R.id.btn_lettre_17);
        button18 = activity.findViewById(R.id.btn_lettre_18);
        button19 = activity.findViewById(R.id.btn_lettre_19);
        button20 = activity.findViewById(R.id.btn_lettre_20);
        button21 = activity.findViewById(R.id.btn_lettre_21);
        button22 = activity.findViewById(R.id.btn_lettre_22);
        button23 = activity.findViewById(R.id.btn_lettre_23);
        button24 = activity.findViewById(R.id.btn_lettre_24);
        button25 = activity.findViewById(R.id.btn_lettre_25);
        button26 = activity.findViewById(R.id.btn_lettre_26);
        button27 = activity.findViewById(R.id.btn_lettre_27);
        button28 = activity.findViewById(R.id.btn_lettre_28);
        button29 = activity.findViewById(R.id.btn_lettre_29);
        button30 = activity.findViewById(R.id.btn_lettre_30);
        button31 = activity.findViewById(R.id.btn_lettre_31);
        button32 = activity.findViewById(R.id.btn_lettre_32);
        button33 = activity.findViewById(R.id.btn_lettre_33);
        button34 = activity.findViewById(R.id.btn_lettre_34);
        button35 = activity.findViewById(R.id.btn_lettre_35);
        button36 = activity.findViewById(R.id.btn_lettre_36);
        button37 = activity.findViewById(R.id.btn_lettre_37);
        button38 = activity.findViewById(R.id.btn_lettre_38);
        button39 = activity.findViewById(R.id.btn_lettre_39);
        button40 = activity.findViewById(R.id.btn_lettre_40);
        button41 = activity.findViewById(R.id.btn_lettre_41);
        button42 = activity.findViewById(R.id.btn_lettre_42);
        button43 = activity.findViewById(R.id.btn_lettre_43);
        button44 = activity.findViewById(R.id.btn_lettre_44);
        button45 = activity.findViewById(R.id.btn_lettre_45);
        button46 = activity.findViewById(R.id.btn_lettre_46);
        button47 = activity.findViewById(R.id.btn_lettre_47);
        button48 = activity.findViewById(R.id.btn_lettre_48);
        button49 = activity.findViewById(R.id.btn_lettre_49);
        button50 = activity.findViewById(R.id.btn_lettre_50);
        button51 = activity.findViewById(R.id.btn_lettre_51);
        button52 = activity.findViewById(R.id.btn_lettre_52);
        button53 = activity.findViewById(R.id.btn_lettre_53);
        button54 = activity.findViewById(R.id.btn_lettre_54);
        button55 = activity.findViewById(R.id.btn_lettre_55);
        button56 = activity.findViewById(R.id.btn_lettre_56);
        button57 = activity.findViewById(R.id.btn_lettre_57);
        button58 = activity.findViewById(R.id.btn_lettre_58);
        button59 = activity.findViewById(R.id.btn_lettre_59);
        button60 = activity.findViewById(R.id.btn_lettre_60);
        button61 = activity.findViewById(R.id.btn_lettre_61);
        button62 = activity.findViewById(R.id.btn_lettre_62);
        button63 = activity.findViewById(R.id.btn_lettre_63);
        button64 = activity.findViewById(R.id.btn_lettre_64);
        button65 = activity.findViewById(R.id.btn_lettre_65);
        button66 = activity.findViewById(R.id.btn_lettre_66);
        button67 = activity.findViewById(R.id.btn_lettre_67);
        button68 = activity.findViewById(R.id.btn_lettre_68);
        button69 = activity.findViewById(R.id.btn_lettre_69);
        button70 = activity.findViewById(R.id.btn_lettre_70);
        button71 = activity.findViewById(R.id.btn_lettre_71);
        button72 = activity.findViewById(R.id.btn_lettre_72);
        button73 = activity.findViewById(R.id.btn_lettre_73);
        button74 = activity.findViewById(R.id.btn_lettre_74);
        button75 = activity.findViewById(R.id.btn_lettre_75);
        button76 = activity.findViewById(R.id.btn_lettre_76);
        button77 = activity.findViewById(R.id.btn_lettre_77);
        button78 = activity.findViewById(R.id.btn_lettre_78);
        button79 = activity.findViewById(R.id.btn_lettre_79);
        button80 = activity.findViewById(R.id.btn_lettre_80);
        button81 = activity.findViewById(R.id.btn_lettre_81);
        button82 = activity.findViewById(R.id.btn_lettre_82);
        button83 = activity.findViewById(R.id.btn_lettre_83);
        button84 = activity.findViewById(R.id.btn_lettre_84);
        button85 = activity.findViewById(R.id.btn_lettre_85);
        button86 = activity.findViewById(R.id.btn_lettre_86);
        button87 = activity.findViewById(R.id.btn_lettre_87);
        button88 = activity.findViewById(R.id.btn_lettre_88);
        button89 = activity.findViewById(R.id.btn_lettre_89);
        button90 = activity.findViewById(R.id.btn_lettre_90);
        button91 = activity.findViewById(R.id.btn_lettre_91);
        button92 = activity.findViewById(R.id.btn_lettre_92);
        button93 = activity.findViewById(R.id.btn_lettre_93);
        button94 = activity.findViewById(R.id.btn_lettre_94);
        button95 = activity.findViewById(R.id.btn_lettre_95);
        button96 = activity.findViewById(R.id.btn_lettre_96);
        button97 = activity.findViewById(R.id.btn_lettre_97);
        button98 = activity.findViewById(R.id.btn_lettre_98);
        button99 = activity.findViewById(R.id.btn_lettre_99);
        button100 = activity.findViewById(R.id.btn_lettre_100);

        // Each cell is built after its button and after crossData, because it receives both. Its
        // key string is the same one later used as the cellMap key and as the stored row key in
        // initDatabase.
        cell1 = new LetterCell2(activity, "lettre_data_cross_1", button1, crossData.option1);
        cell2 = new LetterCell2(activity, "lettre_data_cross_2", button2, crossData.option2);
        cell3 = new LetterCell2(activity, "lettre_data_cross_3", button3, crossData.option3);
        cell4 = new LetterCell2(activity, "lettre_data_cross_4", button4, crossData.option4);
        cell5 = new LetterCell2(activity, "lettre_data_cross_5", button5, crossData.option5);
        cell6 = new LetterCell2(activity, "lettre_data_cross_6", button6, crossData.option6);
        cell7 = new LetterCell2(activity, "lettre_data_cross_7", button7, crossData.option7);
        cell8 = new LetterCell2(activity, "lettre_data_cross_8", button8, crossData.option8);
        cell9 = new LetterCell2(activity, "lettre_data_cross_9", button9, crossData.option9);
        cell10 = new LetterCell2(activity, "lettre_data_cross_10", button10, crossData.option10);
        cell11 = new LetterCell2(activity, "lettre_data_cross_11", button11, crossData.option11);
        cell12 = new LetterCell2(activity, "lettre_data_cross_12", button12, crossData.option12);
        cell13 = new LetterCell2(activity, "lettre_data_cross_13", button13, crossData.option13);
        cell14 = new LetterCell2(activity, "lettre_data_cross_14", button14, crossData.option14);
        cell15 = new LetterCell2(activity, "lettre_data_cross_15", button15, crossData.option15);
        cell16 = new LetterCell2(activity, "lettre_data_cross_16", button16, crossData.option16);
        cell17 = new LetterCell2(activity, "lettre_data_cross_17", button17, crossData.option17);
        cell18 = new LetterCell2(activity, "lettre_data_cross_18", button18, crossData.option18);
        cell19 = new LetterCell2(activity, "lettre_data_cross_19", button19, crossData.option19);
        cell20 = new LetterCell2(activity, "lettre_data_cross_20", button20, crossData.option20);
        cell21 = new LetterCell2(activity, "lettre_data_cross_21", button21, crossData.option21);
        cell22 = new LetterCell2(activity, "lettre_data_cross_22", button22, crossData.option22);
        cell23 = new LetterCell2(activity, "lettre_data_cross_23", button23, crossData.option23);
        cell24 = new LetterCell2(activity, "lettre_data_cross_24", button24, crossData.option24);
        cell25 = new LetterCell2(activity, "lettre_data_cross_25", button25, crossData.option25);
        cell26 = new LetterCell2(activity, "lettre_data_cross_26", button26, crossData.option26);
        cell27 = new LetterCell2(activity, "lettre_data_cross_27", button27, crossData.option27);
        cell28 = new LetterCell2(activity, "lettre_data_cross_28", button28, crossData.option28);
        cell29 = new LetterCell2(activity, "lettre_data_cross_29", button29, crossData.option29);
        cell30 = new LetterCell2(activity, "lettre_data_cross_30", button30, crossData.option30);
        cell31 = new LetterCell2(activity, "lettre_data_cross_31", button31, crossData.option31);
        cell32 = new LetterCell2(activity, "lettre_data_cross_32", button32, crossData.option32);
        cell33 = new LetterCell2(activity, "lettre_data_cross_33", button33, crossData.option33);
        cell34 = new LetterCell2(activity, "lettre_data_cross_34", button34, crossData.option34);
        cell35 = new LetterCell2(activity, "lettre_data_cross_35", button35, crossData.option35);
        cell36 = new LetterCell2(activity, "lettre_data_cross_36", button36, crossData.option36);
        cell37 = new LetterCell2(activity, "lettre_data_cross_37", button37, crossData.option37);
        cell38 = new LetterCell2(activity, "lettre_data_cross_38", button38, crossData.option38);
        cell39 = new LetterCell2(activity, "lettre_data_cross_39", button39, crossData.option39);
        cell40 = new LetterCell2(activity, "lettre_data_cross_40", button40, crossData.option40);
        cell41 = new LetterCell2(activity, "lettre_data_cross_41", button41, crossData.option41);
        cell42 = new LetterCell2(activity, "lettre_data_cross_42", button42, crossData.option42);
        cell43 = new LetterCell2(activity, "lettre_data_cross_43", button43, crossData.option43);
        cell44 = new LetterCell2(activity, "lettre_data_cross_44", button44, crossData.option44);
        cell45 = new LetterCell2(activity, "lettre_data_cross_45", button45, crossData.option45);
        cell46 = new LetterCell2(activity, "lettre_data_cross_46", button46, crossData.option46);
        cell47 = new LetterCell2(activity, "lettre_data_cross_47", button47, crossData.option47);
        cell48 = new LetterCell2(activity, "lettre_data_cross_48", button48, crossData.option48);
        cell49 = new LetterCell2(activity, "lettre_data_cross_49", button49, crossData.option49);
        cell50 = new LetterCell2(activity, "lettre_data_cross_50", button50, crossData.option50);
        cell51 = new LetterCell2(activity, "lettre_data_cross_51", button51, crossData.option51);
        cell52 = new LetterCell2(activity, "lettre_data_cross_52", button52, crossData.option52);
        cell53 = new LetterCell2(activity, "lettre_data_cross_53", button53, crossData.option53);
        cell54 = new LetterCell2(activity, "lettre_data_cross_54", button54, crossData.option54);
        cell55 = new LetterCell2(activity, "lettre_data_cross_55", button55, crossData.option55);
        cell56 = new LetterCell2(activity, "lettre_data_cross_56", button56, crossData.option56);
        cell57 = new LetterCell2(activity, "lettre_data_cross_57", button57, crossData.option57);
        cell58 = new LetterCell2(activity, "lettre_data_cross_58", button58, crossData.option58);
        cell59 = new LetterCell2(activity, "lettre_data_cross_59", button59, crossData.option59);
        cell60 = new LetterCell2(activity, "lettre_data_cross_60", button60, crossData.option60);
        cell61 = new LetterCell2(activity, "lettre_data_cross_61", button61, crossData.option61);
        cell62 = new LetterCell2(activity, "lettre_data_cross_62", button62, crossData.option62);
        cell63 = new LetterCell2(activity, "lettre_data_cross_63", button63, crossData.option63);
        cell64 = new LetterCell2(activity, "lettre_data_cross_64", button64, crossData.option64);
        cell65 = new LetterCell2(activity, "lettre_data_cross_65", button65, crossData.option65);
        cell66 = new LetterCell2(activity, "lettre_data_cross_66", button66, crossData.option66);
        cell67 = new LetterCell2(activity, "lettre_data_cross_67", button67, crossData.option67);
        cell68 = new LetterCell2(activity, "lettre_data_cross_68", button68, crossData.option68);
        cell69 = new LetterCell2(activity, "lettre_data_cross_69", button69, crossData.option69);
        cell70 = new LetterCell2(activity, "lettre_data_cross_70", button70, crossData.option70);
        cell71 = new LetterCell2(activity, "lettre_data_cross_71", button71, crossData.option71);
        cell72 = new LetterCell2(activity, "lettre_data_cross_72", button72, crossData.option72);
        cell73 = new LetterCell2(activity, "lettre_data_cross_73", button73, crossData.option73);
        cell74 = new LetterCell2(activity, "lettre_data_cross_74", button74, crossData.option74);
        cell75 = new LetterCell2(activity, "lettre_data_cross_75", button75, crossData.option75);
        cell76 = new LetterCell2(activity, "lettre_data_cross_76", button76, crossData.option76);
        cell77 = new LetterCell2(activity, "lettre_data_cross_77", button77, crossData.option77);
        cell78 = new LetterCell2(activity, "lettre_data_cross_78", button78, crossData.option78);
        cell79 = new LetterCell2(activity, "lettre_data_cross_79", button79, crossData.option79);
        cell80 = new LetterCell2(activity, "lettre_data_cross_80", button80, crossData.option80);
        cell81 = new LetterCell2(activity, "lettre_data_cross_81", button81, crossData.option81);
        cell82 = new LetterCell2(activity, "lettre_data_cross_82", button82, crossData.option82);
        cell83 = new LetterCell2(activity, "lettre_data_cross_83", button83, crossData.option83);
        cell84 = new LetterCell2(activity, "lettre_data_cross_84", button84, crossData.option84);
        cell85 = new LetterCell2(activity, "lettre_data_cross_85", button85, crossData.option85);
        cell86 = new LetterCell2(activity, "lettre_data_cross_86", button86, crossData.option86);
        cell87 = new LetterCell2(activity, "lettre_data_cross_87", button87, crossData.option87);
        cell88 = new LetterCell2(activity, "lettre_data_cross_88", button88, crossData.option88);
        cell89 = new LetterCell2(activity, "lettre_data_cross_89", button89, crossData.option89);
        cell90 = new LetterCell2(activity, "lettre_data_cross_90", button90, crossData.option90);
        cell91 = new LetterCell2(activity, "lettre_data_cross_91", button91, crossData.option91);
        cell92 = new LetterCell2(activity, "lettre_data_cross_92", button92, crossData.option92);
        cell93 = new LetterCell2(activity, "lettre_data_cross_93", button93, crossData.option93);
        cell94 = new LetterCell2(activity, "lettre_data_cross_94", button94, crossData.option94);
        cell95 = new LetterCell2(activity, "lettre_data_cross_95", button95, crossData.option95);
        cell96 = new LetterCell2(activity, "lettre_data_cross_96", button96, crossData.option96);
        cell97 = new LetterCell2(activity, "lettre_data_cross_97", button97, crossData.option97);
        cell98 = new LetterCell2(activity, "lettre_data_cross_98", button98, crossData.option98);
        cell99 = new LetterCell2(activity, "lettre_data_cross_99", button99, crossData.option99);
        cell100 = new LetterCell2(activity, "lettre_data_cross_100", button100, crossData.option100);

        // After a delay, flag used cells that have two used neighbours
        Runnable buildConnections = new Runnable() {
            @Override
            public void run() {
                // Walks all 100 cells. Corners 1, 10, 91 and 100 get 2 neighbours. The rest of
                // the outer rows and columns get 3, for example i = 5 gets 4, 6 and 15. Every
                // other cell gets 4.
                int i = 1;
                // Visits every cell once per run. The task is posted only once, so the hinted
                // flags are computed a single time for this board.
                while (i <= 100) {
                    // These indices can fall outside 1 to 100 or wrap to another row; the tests
                    // below drop such cases before any lookup.
                    Integer leftIdx = i - 1;
                    Integer rightIdx = i + 1;
                    Integer upIdx = i - 10;
                    Integer downIdx = i + 10;

                    ArrayList<Integer> validNeighbors = new ArrayList<>();
                    // i % 10 != 1 stops a first-column cell such as 21 from taking 20, the last
                    // cell of the row above. i % 10 != 0 does the same for the last column, so 30
                    // does not take 31.
                    if (leftIdx > 0 && leftIdx <= 100 && i % 10 != 1) validNeighbors.add(leftIdx);
                    if (rightIdx > 0 && rightIdx <= 100 && i % 10 != 0) validNeighbors.add(rightIdx);
                    // For i = 5, upIdx is -5 and is dropped, while downIdx 15 is kept. For i = 95,
                    // downIdx 105 is dropped.
                    if (upIdx > 0 && upIdx <= 100) validNeighbors.add(upIdx);
                    if (downIdx > 0 && downIdx <= 100) validNeighbors.add(downIdx);

                    // Every cell has at least two in-range neighbours, so this test holds for all
                    // 100 cells and the count alone chooses the branch.
                    if (validNeighbors.size() >= 2) {
                        int count = validNeighbors.size();
                        // Only cells 1, 10, 91 and 100 reach this branch. The cell is a junction
                        // only when it and both of its neighbours are used.
                        if (count == 2) {
                            // Neighbours are listed left, right, up, down. Corner 1 therefore
                            // checks 2 and 11, corner 10 checks 9 and 20, and corner 100 checks 99
                            // and 90.
                            if (cellMap.get("lettre_data_cross_" + validNeighbors.get(0)).animate
                                    && cellMap.get("lettre_data_cross_" + validNeighbors.get(1)).animate
                                    && cellMap.get("lettre_data_cross_" + i).animate) {
                                // hinted is only ever set to true in this class, never cleared.
                                cellMap.get("lettre_data_cross_" + i).hinted = true;
                            }
                        } else if (count == 3) {
                            // With three neighbours, all three pairs are tested. For i = 5 the
                            // list is 4, 6, 15, giving (4,6), (6,15) and (15,4); for i = 21 it is
                            // 22, 11, 31. The cell is marked only if it is animated itself, so a
                            // matching pair around an unused cell changes nothing.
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
                                // && binds tighter than ||, so left+up and right+down are tested
                                // as two separate alternatives. Because the else-if chain stops at
                                // the first matching pair, each cell is marked at most once per
                                // run.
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
        // Handler() binds to the calling thread's Looper. The task therefore runs on this thread
        // no sooner than 500 ms later, and only after the constructor returns. By then cellMap
        // holds all 100 keys and setupAnswers has run, so every lookup in the task finds a cell
        // and it sees the animate flags left by placement.
        new Handler().postDelayed(buildConnections, 500L);

        // Populate cell map
        cellMap.put("lettre_data_cross_1", cell1);
        // Keys are inserted in order 1 to 100. LinkedHashMap keeps that order for keySet, which
        // initDatabase iterates.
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

        // Init database and generate puzzle
        initDatabase();
        // Order matters: initDatabase runs first, on the filled cellMap; the buttons are enabled
        // next; setupAnswers comes last, because it looks cells up by key and hands them their
        // questions.
        enableCells();
        setupAnswers();
    }

    /** Registers the answers and assigns each one's question to one of its cells */
    private void setupAnswers() {
        crossData.items = new ArrayList<>();

        // Each item holds a start key, a direction and a question id, read back as label, value
        // and count. Keys 8, 20 and 59 each start one horizontal and one vertical word, so those
        // start cells are shared by two words.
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

        // Answers are placed in list order, and pickCell reads the animate flags as they stand at
        // each step.
        for (GridSettingsE.Item answer : this.answers) {
            String cellId = answer.label;
            // This value is compared with "right" and "down" in collectCells, so cells are
            // gathered only when the GridSettingsE direction fields equal one of those strings.
            String direction = answer.value;
            Integer questionId = answer.count;
            usedCells = new ArrayList<>();
            usedCells = collectCells(cellId, direction, questionId);
            // pickCell needs a non-empty list. A direction matching neither string would leave
            // usedCells empty at this point.
            chosenCell = pickCell(usedCells);
            // The chosen cell is handed the question id, a value from GameSettings and the whole
            // word's cell list.
            chosenCell.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), usedCells);
            chosen.add(chosenCell);

            // The loaded flag is set to true only after the loop, so while it is false every
            // chosen cell of this board is queued as pending. Once it is true, later constructions
            // queue none.
            if (!GameSettings.getDataLoaded()) {
                GameSettings.addPendingEntry(chosenCell);
            }
            // With counting on, the question count rises by one per answer, which is fourteen per
            // construction.
            if (GameSettings.getCountingEnabled()) {
                GameSettings.setQuestionCount(Integer.valueOf(GameSettings.getQuestionCount().intValue() + 1));
            }
        }
        GameSettings.setDataLoaded(Boolean.valueOf(true));
        // allCells must be filled before checkRemaining runs, since checkRemaining counts over it.
        addAllCells(this.chosen);
        checkRemaining();
    }

    /** Stores a default state for every cell when nothing is stored yet */
    private void initDatabase() {
        questionRepository.database.getLettres();
        // Defaults are written only when the store holds no rows at all; a store that already has
        // some rows is left as it is. Rows are inserted in cellMap order, from lettre_data_cross_1
        // to lettre_data_cross_100.
        if (questionRepository.database.getLettres().size() == 0) {
            for (String cellId : cellMap.keySet()) {
                cellStore.insertLettreDataCross(cellId, "false", 0, 1, 1, 1);
            }
        }
    }

    /** Lock the crossword (disable all buttons) */
    @Override
    public final void update() {
        // Loops by number rather than over cellMap; both give the same 100 keys. enableCells
        // mirrors this loop.
        for (int i = 1; i <= 100; i++) {
            cellMap.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /** Enable all buttons for gameplay */
    private void enableCells() {
        // Called once, from the constructor, before answers are placed; in this class only update
        // disables the buttons again.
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
        // regularExit, cleared just above, stays false even when the turn check below skips the
        // launch.
        Intent intent = new Intent((Carte_Cross_Question_Vs) this.context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionId);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", cellPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", cellNames);
        // Carries allFound as computed by checkRemaining during construction; nothing later in
        // this class recomputes it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", this.allFound);
        intent.putExtra("time_cheat_carte_cross", cheatTime);
        intent.putExtra("name_principal_button", btnName);
        intent.putExtra("facebook_carte_cross", facebookValue);
        intent.putExtra("twitter_carte_cross", twitterValue);
        intent.putExtra("unity_carte_cross", unityValue);

        // When it is not this player's turn, the intent is built and then dropped. On this
        // player's turn, the new screen starts before this activity is closed.
        if (GameSettings.getMyTurn()) {
            ((Carte_Cross_Question_Vs) this.context).startActivity(intent);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /** Add all chosen cells to allCells list */
    private void addAllCells(ArrayList<LetterCell2> chosenCells) {
        // Copies references only, so checkRemaining reads the same cell objects that the answers
        // were assigned to.
        for (LetterCell2 cell : chosenCells) {
            allCells.add(cell);
        }
    }

    /** Counts unsolved cells; at most one left marks the final answer */
    private void checkRemaining() {
        // Counts per entry, so a cell chosen by two answers counts twice while incomplete. For
        // example, with fourteen entries of which thirteen are complete, remaining is 1 and
        // allFound becomes true; with two incomplete entries it stays false.
        for (LetterCell2 cell : allCells) {
            if (!cell.complete) {
                remaining = (remaining + 1);
            }
        }
        if (remaining <= 1) {
            allFound = true;
        }
    }

    /** Get the length of a word for a given question */
    private Integer getWordLength(Integer questionId) {
        // Uses the first question the repository returns for this id. If the result is empty,
        // get(0) throws IndexOutOfBoundsException.
        entries = new ArrayList<>();
        entries = questionRepository.getQuestionsByLadder(questionId);
        current = entries.get(0);
        // String.length counts UTF-16 units of the answer, and that number sets how many cells
        // collectCells takes.
        wordLength = current.answer.length();
        return wordLength;
    }

    /** Collect all cells for a word starting at startCell in given direction */
    private ArrayList<LetterCell2> collectCells(String startCell, String direction, Integer questionId) {
        ArrayList<LetterCell2> cellList = new ArrayList<>();
        Integer startPos = 0;

        // Finds the start by scanning cells 1 to 100 for the first one whose letter field equals
        // startCell. With no match, startPos stays 0.
        int i = 1;
        while (i <= 100) {
            LetterCell2 cell = cellMap.get("lettre_data_cross_" + i);
            if (startCell.equals(cell.letter)) {
                startPos = i;
                break;
            }
            i++;
        }

        // A "right" word is gathered from the start toward lower numbers: start 8 with a 3-letter
        // answer gives 8, 7, 6. The loop bound calls getWordLength on every test, so the
        // repository is queried once per cell plus once more.
        if (direction.equals(rightDirection)) {
            int x = startPos;
            while (x >= startPos + 1 - getWordLength(questionId)) {
                LetterCell2 cell = cellMap.get("lettre_data_cross_" + x);
                cellList.add(cell);
                x--;
            }
        } else if (direction.equals(downDirection)) {
            // A "down" word steps by 10: start 20 with a 4-letter answer gives 20, 30, 40, 50.
            // Here too the length is fetched on every loop test.
            int y = startPos;
            while (y <= startPos + (getWordLength(questionId) - 1) * 10) {
                LetterCell2 cell = cellMap.get("lettre_data_cross_" + y);
                cellList.add(cell);
                y = y + 10;
            }
        }
        // When a direction matched and the answer has at least one letter, the first element is
        // the start cell.
        return cellList;
    }

    /** Picks one cell of the word, preferring cells with a single used neighbour */
    private LetterCell2 pickCell(ArrayList<LetterCell2> cells) {
        // Works on a reversed copy, so the caller's list keeps its order; for 8, 7, 6 the passes
        // walk 6, 7, 8.
        ArrayList<LetterCell2> reversed = new ArrayList<>();
        for (LetterCell2 cell : cells) {
            reversed.add(cell);
        }
        Collections.reverse(reversed);

        LetterCell2 best = null;

        // First pass: find cells with exactly 1 used neighbour
        firstPass:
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
                                best = cell;
                                // continue moves on to the next word cell instead of stopping, so
                                // a later match overwrites best. The result is the last qualifying
                                // cell in reversed order, which is the first qualifying cell in
                                // the caller's order.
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
                                    // Neighbours are listed left, right, up, down, so a straight
                                    // pair gives -2 (left and right) or -20 (up and down). For
                                    // cell 35 with 34 and 36 animated, diff is -2 and the cell
                                    // qualifies; with 34 and 25 animated, diff is 9 and it does
                                    // not.
                                    int diff = connected.get(0) - connected.get(1);
                                    if (diff == 2 || diff == -2 || diff == 20 || diff == -20) {
                                        best = cell;
                                        // As in the first pass, the last qualifying cell in
                                        // reversed order wins.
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
            // The last element of the reversed copy is the first element of the caller's list,
            // which for a list from collectCells is the start cell. The list must not be empty
            // here, or get(-1) throws.
            best = reversed.get(reversed.size() - 1);
        }
        return best;
    }

    /** Forwards to the selected cell when input is enabled */
    @Override
    public final void showBonus() {
        // Acts only when word flashing is on and a real key is selected; lettre_data_cross_i is
        // treated the same as no selection. The key must be one of cellMap's keys, or get returns
        // null.
        if (GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() != null
                && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).revealLetters();
        }
    }

    /** Forwards to the selected cell */
    @Override
    public final void markFound() {
        // Same key guard as showBonus, but without the word-flash setting.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).solveAll();
        }
    }

    /** Forwards to the selected cell */
    @Override
    public final void markMissed() {
        // Unlike markSolved, the target cell comes from SelectionState rather than from the
        // caller.
        if (SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellMap.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    /** Forwards to the named cell */
    @Override
    public final void markSolved(String cellId) {
        // Also rejects an empty id, which the SelectionState-based methods do not test. Any other
        // id must be a cellMap key.
        if (cellId != null && !cellId.equals("lettre_data_cross_i") && !cellId.equals("")) {
            cellMap.get(cellId).solveAllWithHint();
        }
    }
}
