/*
 * Sets up a board of one hundred letter cells on the hosting Carte_Cross_Question_Vs activity,
 * keyed lettre_data_cross_1 to lettre_data_cross_100 and read as ten rows of ten, and places
 * fourteen words on it. The constructor pairs each button with a LetterCell2 and a grid toggle,
 * fills cellsByKey, seeds storage rows when none exist and enables the buttons. It then runs
 * initPlacements, which collects each word's cells with collectCells, chooses one cell per word
 * with pickCell and hands the word to that cell through setupGrid. A pass 500 ms later sets hinted
 * on cells whose animate flag is on and that have at least two neighbours with the flag on. The
 * overrides act on the cell named by SelectionState, lock the board, or start the next activity
 * with a flag derived from how many words are unfinished; every lookup by key goes through
 * cellsByKey, so that map must be filled before any of them runs.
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

public final class CrossLevel79 implements CrossLevel {
    /**
     * Compared by equals in collectCells against each placement's direction value; a placement
     * whose value equals neither this string nor directionDown yields an empty cell list.
     */
    String directionRight = "right";
    String directionDown = "down";
    /**
     * Button N holds the view found under R.id.btn_lettre_N in the constructor and is handed to
     * cellN; the fields are not read again after that.
     */
    private Button button1, button2, button3, button4, button5, button6, button7,button8, button9, button10;
    private Button button11, button12, button13, button14, button15, button16, button17,button18, button19, button20;
    private Button button21, button22, button23, button24, button25, button26, button27,button28, button29, button30;
    private Button button31, button32, button33, button34, button35, button36, button37,button38, button39, button40;
    private Button button41, button42, button43, button44, button45, button46, button47,button48, button49, button50;
    private Button button51, button52, button53, button54, button55, button56, button57,button58, button59, button60;
    private Button button61, button62, button63, button64, button65, button66, button67,button68, button69, button70;
    private Button button71, button72, button73, button74, button75, button76, button77,button78, button79, button80;
    private Button button81, button82, button83, button84, button85, button86, button87,button88, button89, button90;
    private Button button91, button92, button93, button94, button95, button96, button97,button98, button99, button100;
    /**
     * Supplies toggle1 to toggle100 for the cells and creates the Entry objects that describe each
     * word; its entries list is replaced on every initPlacements call.
     */
    public TileToggles grid;
    /**
     * After initPlacements this is the same list object as grid.entries, not a copy, so changes
     * through either reference show in both.
     */
    public ArrayList<TileToggles.Entry> placed = new ArrayList<>();
    /**
     * Holds one cell per placement, in placement order, as chosen by pickCell; if two words pick
     * the same cell it appears twice.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * cellN wraps buttonN and grid.toggleN under the key lettre_data_cross_N, the same string that
     * cellsByKey, seedStorage and the placements use for that square.
     */
    private LetterCell2 cell1, cell2, cell3, cell4, cell5, cell6, cell7,cell8, cell9, cell10;
    private LetterCell2 cell11, cell12, cell13, cell14, cell15, cell16, cell17,cell18, cell19, cell20;
    private LetterCell2 cell21, cell22, cell23, cell24, cell25, cell26, cell27,cell28, cell29, cell30;
    private LetterCell2 cell31, cell32, cell33, cell34, cell35, cell36, cell37,cell38, cell39, cell40;
    private LetterCell2 cell41, cell42, cell43, cell44, cell45, cell46, cell47,cell48, cell49, cell50;
    private LetterCell2 cell51, cell52, cell53, cell54, cell55, cell56, cell57,cell58, cell59, cell60;
    private LetterCell2 cell61, cell62, cell63, cell64, cell65, cell66, cell67,cell68, cell69, cell70;
    private LetterCell2 cell71, cell72, cell73, cell74, cell75, cell76, cell77,cell78, cell79, cell80;
    private LetterCell2 cell81, cell82, cell83, cell84, cell85, cell86, cell87,cell88, cell89, cell90;
    /**
     * A LinkedHashMap, so iteration follows insertion order 1 to 100; seedStorage depends on this
     * order when it writes rows. A missing key returns null, and the callers then dereference that
     * null.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    Context context;
    CrossDatabase storage;
    /**
     * Filled once from placedCells by addAllCells and then read by countUnfilled; nothing clears
     * it.
     */
    ArrayList<LetterCell2> allCells = new ArrayList<>();
    /**
     * Accumulates across calls and is never reset, so a second countUnfilled call would add to the
     * first total.
     */
    Integer unfilledCount = 0;
    /**
     * items, current and answerLength are overwritten by every lengthOf call; after initPlacements
     * they describe the last length query made.
     */
    ArrayList<Question> items;
    Question current;
    public Integer answerLength;
    /**
     * Reads the stored letters in seedStorage and the question list in lengthOf, while storage is
     * the object that writes rows.
     */
    ProfileRepository questions;

    /**
     * Set to true by countUnfilled when at most one picked cell is incomplete, then sent as an
     * extra in showQuestion; it stays false otherwise.
     */
    Boolean Check_If_OK = false ;
    /**
     * Cells 91 to 100 are declared here, apart from the other cell fields, but are built and keyed
     * exactly like them.
     */
    private LetterCell2  cell91, cell92, cell93, cell94, cell95, cell96, cell97,cell98, cell99, cell100;

    /**
     * The context must be a Carte_Cross_Question_Vs whose layout is already set, since every view
     * is looked up on it. The steps run in a fixed order: helpers, grid, buttons, cells, the
     * delayed scan, the map, then seeding, enabling and placement.
     */
    public CrossLevel79(Context context)
    {
        // The cast throws ClassCastException if the context is any other type, before any field is
        // set.
        Carte_Cross_Question_Vs activity = (Carte_Cross_Question_Vs) context;
        // refuse to run under another package name
        if(activity.getPackageName().compareTo("com.lantatia.wasla2019") != 0){
            String codeName = null;
            codeName.getBytes();
            return;
        }

        // Stored only after the package check, so every later cast of this.context relies on the
        // earlier one having succeeded.
        this.context = context;

        // Both helpers are built from the activity; storage is used to write the seed rows,
        // questions to read letters and question answers.
        this.storage = new CrossDatabase(((Carte_Cross_Question_Vs)this.context));
        this.questions = new ProfileRepository(((Carte_Cross_Question_Vs)this.context));

        // The grid must exist before the cells are built, because each cell constructor receives
        // one of its toggles.
        this.grid = new TileToggles();

        // findViewById searches the activity's current view hierarchy and returns null for an id
        // it does not contain, so the layout must define all hundred btn_lettre ids.
        this.button1 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        button2 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);

        button3 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        button4 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);

        button5 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        button6 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        button7 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);

        button8 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        button9 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);

        button10 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        button11 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        button12 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);

        button13 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        button14 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);

        button15 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        button16 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        button17 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);

        button18 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        button19 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);

        button20 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        button21 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        button22 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);

        button23 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        button24 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);

        button25 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        button26 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        button27 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);

        button28 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        button29 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);

        button30 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        button31 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        button32 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);

        button33 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        button34 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);

        button35 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        button36 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        button37 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);

        button38 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        button39 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);

        button40 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        button41 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);

        button42 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        button43 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        button44 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);

        button45 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        button46 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);

        button47 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        button48 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        button49 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);

        button50 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        button51 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);

        button52 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        button53 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        button54 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);

        button55 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        button56 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);

        button57 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        button58 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        button59 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);

        button60 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        button61 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);

        button62 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        button63 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        button64 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);

        button65 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        button66 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);

        button67 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        button68 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        button69 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);

        button70 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        button71 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);

        button72 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        button73 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        button74 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);

        button75 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        button76 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);

        button77 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        button78 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        button79 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);

        button80 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        button81 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);

        button82 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        button83 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        button84 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);

        button85 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        button86 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);

        button87 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        button88 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        button89 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);

        button90 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        button91 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);

        button92 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        button93 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        button94 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);

        button95 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        button96 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);

        button97 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        button98 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        button99 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);

        button100 = ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);


        // Each key string built here must match the key used in cellsByKey and in the placement
        // entries exactly, or collectCells and the lookups below will not find the cell.
        this.cell1   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_1",   button1,   this.grid.toggle1);
        this.cell2   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_2",   button2,   this.grid.toggle2);
        this.cell3   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_3",   button3,   this.grid.toggle3);
        this.cell4   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_4",   button4,   this.grid.toggle4);
        this.cell5   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_5",   button5,  this.grid.toggle5);
        this.cell6   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_6",   button6,  this.grid.toggle6);
        this.cell7   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_7",   button7,  this.grid.toggle7);
        this.cell8   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_8",   button8,  this.grid.toggle8);
        this.cell9   = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_9",   button9,  this.grid.toggle9);
        this.cell10  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_10",  button10, this.grid.toggle10);
        this.cell11  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_11",  button11, this.grid.toggle11);
        this.cell12  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_12",  button12, this.grid.toggle12);
        this.cell13  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_13",  button13, this.grid.toggle13);
        this.cell14  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_14",  button14, this.grid.toggle14);
        this.cell15  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_15",  button15, this.grid.toggle15);
        this.cell16  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_16",  button16, this.grid.toggle16);
        this.cell17  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_17",  button17, this.grid.toggle17);
        this.cell18  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_18",  button18, this.grid.toggle18);
        this.cell19  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_19",  button19, this.grid.toggle19);
        this.cell20  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_20",  button20, this.grid.toggle20);
        this.cell21  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_21",  button21, this.grid.toggle21);
        this.cell22  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_22",  button22, this.grid.toggle22);
        this.cell23  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_23",  button23, this.grid.toggle23);
        this.cell24  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_24",  button24, this.grid.toggle24);
        this.cell25  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_25",  button25, this.grid.toggle25);
        this.cell26  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_26",  button26, this.grid.toggle26);
        this.cell27  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_27",  button27, this.grid.toggle27);
        this.cell28  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_28",  button28, this.grid.toggle28);
        this.cell29  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_29",  button29, this.grid.toggle29);
        this.cell30  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_30",  button30, this.grid.toggle30);
        this.cell31  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_31",  button31, this.grid.toggle31);
        this.cell32  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_32",  button32, this.grid.toggle32);
        this.cell33  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_33",  button33, this.grid.toggle33);
        this.cell34  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_34",  button34, this.grid.toggle34);
        this.cell35  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_35",  button35, this.grid.toggle35);
        this.cell36  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_36",  button36, this.grid.toggle36);
        this.cell37  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_37",  button37, this.grid.toggle37);
        this.cell38  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_38",  button38, this.grid.toggle38);
        this.cell39  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_39",  button39, this.grid.toggle39);
        this.cell40  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_40",  button40, this.grid.toggle40);
        this.cell41  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_41",  button41, this.grid.toggle41);
        this.cell42  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_42",  button42, this.grid.toggle42);
        this.cell43  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_43",  button43, this.grid.toggle43);
        this.cell44  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_44",  button44, this.grid.toggle44);
        this.cell45  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_45",  button45, this.grid.toggle45);
        this.cell46  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_46",  button46, this.grid.toggle46);
        this.cell47  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_47",  button47, this.grid.toggle47);
        this.cell48  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_48",  button48, this.grid.toggle48);
        this.cell49  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_49",  button49, this.grid.toggle49);
        this.cell50  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_50",  button50, this.grid.toggle50);
        this.cell51  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_51",  button51, this.grid.toggle51);
        this.cell52  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_52",  button52, this.grid.toggle52);
        this.cell53  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_53",  button53, this.grid.toggle53);
        this.cell54  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_54",  button54, this.grid.toggle54);
        this.cell55  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_55",  button55, this.grid.toggle55);
        this.cell56  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_56",  button56, this.grid.toggle56);
        this.cell57  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_57",  button57, this.grid.toggle57);
        this.cell58  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_58",  button58, this.grid.toggle58);
        this.cell59  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_59",  button59, this.grid.toggle59);
        this.cell60  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_60",  button60, this.grid.toggle60);
        this.cell61  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_61",  button61, this.grid.toggle61);
        this.cell62  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_62",  button62, this.grid.toggle62);
        this.cell63  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_63",  button63, this.grid.toggle63);
        this.cell64  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_64",  button64, this.grid.toggle64);
        this.cell65  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_65",  button65, this.grid.toggle65);
        this.cell66  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_66",  button66, this.grid.toggle66);
        this.cell67  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_67",  button67, this.grid.toggle67);
        this.cell68  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_68",  button68, this.grid.toggle68);
        this.cell69  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_69",  button69, this.grid.toggle69);
        this.cell70  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_70",  button70, this.grid.toggle70);
        this.cell71  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_71",  button71, this.grid.toggle71);
        this.cell72  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_72",  button72, this.grid.toggle72);
        this.cell73  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_73",  button73, this.grid.toggle73);
        this.cell74  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_74",  button74, this.grid.toggle74);
        this.cell75  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_75",  button75, this.grid.toggle75);
        this.cell76  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_76",  button76, this.grid.toggle76);
        this.cell77  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_77",  button77, this.grid.toggle77);
        this.cell78  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_78",  button78, this.grid.toggle78);
        this.cell79  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_79",  button79, this.grid.toggle79);
        this.cell80  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_80",  button80, this.grid.toggle80);
        this.cell81  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_81",  button81, this.grid.toggle81);
        this.cell82  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_82",  button82, this.grid.toggle82);
        this.cell83  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_83",  button83, this.grid.toggle83);
        this.cell84  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_84",  button84, this.grid.toggle84);
        this.cell85  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_85",  button85, this.grid.toggle85);
        this.cell86  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_86",  button86, this.grid.toggle86);
        this.cell87  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_87",  button87, this.grid.toggle87);
        this.cell88  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_88",  button88, this.grid.toggle88);
        this.cell89  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_89",  button89, this.grid.toggle89);
        this.cell90  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_90",  button90, this.grid.toggle90);
        this.cell91  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_91",  button91, this.grid.toggle91);
        this.cell92  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_92",  button92, this.grid.toggle92);
        this.cell93  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_93",  button93, this.grid.toggle93);
        this.cell94  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_94",  button94, this.grid.toggle94);
        this.cell95  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_95",  button95, this.grid.toggle95);
        this.cell96  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_96",  button96, this.grid.toggle96);
        this.cell97  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_97",  button97, this.grid.toggle97);
        this.cell98  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_98",  button98, this.grid.toggle98);
        this.cell99  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_99",  button99, this.grid.toggle99);
        this.cell100  = new LetterCell2(((Carte_Cross_Question_Vs) this.context), "lettre_data_cross_100",button100,this.grid.toggle100);


        // once the grid is laid out, flag used cells that have used neighbours on two sides
        Handler handler;
        // The no-argument Handler binds to the looper of the thread running the constructor, so
        // construction must happen on a thread that has one, normally the main thread.
        handler = new Handler();
            // The Runnable is posted before the map puts below, but it fires 500 ms later on the
            // same looper, after the constructor (including initPlacements) has finished, so every
            // lettre_data_cross key is present when it reads cellsByKey.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Up and down are i-10 and i+10, so indices are read as rows of 10. Left and
                    // right are i-1 and i+1 kept within the row, so cell 10 and cell 11 are not
                    // neighbours.
                    for(int i = 1; i <= 100; i++)

                    {

                        // Indices stay 1-based to match the key suffixes; a candidate outside
                        // 1..100 is dropped by the range checks that follow.
                        Integer leftIndex = i - 1;
                        Integer rightIndex = i + 1;
                        Integer upIndex = i - 10;
                        Integer downIndex = i + 10;

                        ArrayList<Integer> listOfIndexes = new ArrayList<>();

                        // The i % 10 != 1 test drops the left neighbour for the first column,
                        // cells 1, 11, up to 91; for example cell 1 ends up with only [2, 11].
                        if (leftIndex > 0 && leftIndex <= 100 && i % 10 != 1)
                        {
                            listOfIndexes.add(leftIndex);
                        }
                        // The i % 10 != 0 test drops the right neighbour for the last column,
                        // cells 10, 20, up to 100; cell 10 gets [9, 20].
                        if (rightIndex > 0 && rightIndex <= 100 && i % 10 != 0)
                        {
                            listOfIndexes.add(rightIndex);
                        }
                        // upIndex is positive only from row two on, so cells 1 to 10 never get an
                        // up neighbour; downIndex likewise drops for cells 91 to 100.
                        if (upIndex > 0 && upIndex <= 100)
                        {
                            listOfIndexes.add(upIndex);
                        }
                        if (downIndex > 0 && downIndex <= 100)
                        {
                            listOfIndexes.add(downIndex);
                        }

                       // On a full 10 by 10 board every cell has at least two neighbours, so this
                       // test always passes: corners get 2, edge cells 3, inner cells 4, and the
                       // default branch never runs.
                       if(listOfIndexes.size() >= 2)
                       {
                           switch (listOfIndexes.size()) {
                               // A corner has just two neighbours, so both must have animate set;
                               // the cell itself must also have animate set before hinted is set.
                               case 2:
                                   if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(0)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(1)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   break;
                               // Edge cells test pairs (0,1), (1,2) and (2,0), which are all three
                               // combinations; for cell 5, list [4, 6, 15], any two of 4, 6 and 15
                               // with animate set will do.
                               case 3:
                                   if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(0)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(1)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   else if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(1)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(2)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   else if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(2)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(0)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   break;
                               // With four neighbours the tested pairs follow list order:
                               // left+right, right+up, up+down and down+left, then left+up and
                               // right+down.
                               case 4:
                                   // Together with the pairs named above, the six tests cover
                                   // every pair of four, so an inner cell needs any two neighbours
                                   // with animate set plus its own flag set. The tests use &&
                                   // before ||, so the last one reads as (0 and 2) or (1 and 3).
                                   if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(0)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(1)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           // hinted is only ever set to true by this scan, never
                                           // cleared, so a cell flagged once stays flagged for
                                           // this object.
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   else if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(1)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(2)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   else if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(2)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(3)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   else if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(3)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(0)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   else if(cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(0)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(2)).animate || cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(1)).animate && cellsByKey.get("lettre_data_cross_" + listOfIndexes.get(3)).animate )
                                   {
                                       if(cellsByKey.get("lettre_data_cross_" + i).animate)
                                       {
                                           cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                       }

                                   }
                                   break;
                               // Unreachable here, since the list size is always 2, 3 or 4.
                               default:

                           }
                       }
                    }

                }
            }, 500);

        // store cells by key
        this.cellsByKey.put("lettre_data_cross_" + 1, cell1);
        // Keys go in as 1 to 100 in order, which fixes the map's iteration order and so the order
        // of rows written by seedStorage.
        this.cellsByKey.put("lettre_data_cross_" + 2, cell2);
        this.cellsByKey.put("lettre_data_cross_" + 3, cell3);
        this.cellsByKey.put("lettre_data_cross_" + 4, cell4);
        this.cellsByKey.put("lettre_data_cross_" + 5, cell5);
        this.cellsByKey.put("lettre_data_cross_" + 6, cell6);
        this.cellsByKey.put("lettre_data_cross_" + 7, cell7);
        this.cellsByKey.put("lettre_data_cross_" + 8, cell8);
        this.cellsByKey.put("lettre_data_cross_" + 9, cell9);
        this.cellsByKey.put("lettre_data_cross_" + 10, cell10);
        this.cellsByKey.put("lettre_data_cross_" + 11, cell11);
        this.cellsByKey.put("lettre_data_cross_" + 12, cell12);
        this.cellsByKey.put("lettre_data_cross_" + 13, cell13);
        this.cellsByKey.put("lettre_data_cross_" + 14, cell14);
        this.cellsByKey.put("lettre_data_cross_" + 15, cell15);
        this.cellsByKey.put("lettre_data_cross_" + 16, cell16);
        this.cellsByKey.put("lettre_data_cross_" + 17, cell17);
        this.cellsByKey.put("lettre_data_cross_" + 18, cell18);
        this.cellsByKey.put("lettre_data_cross_" + 19, cell19);
        this.cellsByKey.put("lettre_data_cross_" + 20, cell20);
        this.cellsByKey.put("lettre_data_cross_" + 21, cell21);
        this.cellsByKey.put("lettre_data_cross_" + 22, cell22);
        this.cellsByKey.put("lettre_data_cross_" + 23, cell23);
        this.cellsByKey.put("lettre_data_cross_" + 24, cell24);
        this.cellsByKey.put("lettre_data_cross_" + 25, cell25);
        this.cellsByKey.put("lettre_data_cross_" + 26, cell26);
        this.cellsByKey.put("lettre_data_cross_" + 27, cell27);
        this.cellsByKey.put("lettre_data_cross_" + 28, cell28);
        this.cellsByKey.put("lettre_data_cross_" + 29, cell29);
        this.cellsByKey.put("lettre_data_cross_" + 30, cell30);
        this.cellsByKey.put("lettre_data_cross_" + 31, cell31);
        this.cellsByKey.put("lettre_data_cross_" + 32, cell32);
        this.cellsByKey.put("lettre_data_cross_" + 33, cell33);
        this.cellsByKey.put("lettre_data_cross_" + 34, cell34);
        this.cellsByKey.put("lettre_data_cross_" + 35, cell35);
        this.cellsByKey.put("lettre_data_cross_" + 36, cell36);
        this.cellsByKey.put("lettre_data_cross_" + 37, cell37);
        this.cellsByKey.put("lettre_data_cross_" + 38, cell38);
        this.cellsByKey.put("lettre_data_cross_" + 39, cell39);
        this.cellsByKey.put("lettre_data_cross_" + 40, cell40);
        this.cellsByKey.put("lettre_data_cross_" + 41, cell41);
        this.cellsByKey.put("lettre_data_cross_" + 42, cell42);
        this.cellsByKey.put("lettre_data_cross_" + 43, cell43);
        this.cellsByKey.put("lettre_data_cross_" + 44, cell44);
        this.cellsByKey.put("lettre_data_cross_" + 45, cell45);
        this.cellsByKey.put("lettre_data_cross_" + 46, cell46);
        this.cellsByKey.put("lettre_data_cross_" + 47, cell47);
        this.cellsByKey.put("lettre_data_cross_" + 48, cell48);
        this.cellsByKey.put("lettre_data_cross_" + 49, cell49);
        this.cellsByKey.put("lettre_data_cross_" + 50, cell50);
        this.cellsByKey.put("lettre_data_cross_" + 51, cell51);
        this.cellsByKey.put("lettre_data_cross_" + 52, cell52);
        this.cellsByKey.put("lettre_data_cross_" + 53, cell53);
        this.cellsByKey.put("lettre_data_cross_" + 54, cell54);
        this.cellsByKey.put("lettre_data_cross_" + 55, cell55);
        this.cellsByKey.put("lettre_data_cross_" + 56, cell56);
        this.cellsByKey.put("lettre_data_cross_" + 57, cell57);
        this.cellsByKey.put("lettre_data_cross_" + 58, cell58);
        this.cellsByKey.put("lettre_data_cross_" + 59, cell59);
        this.cellsByKey.put("lettre_data_cross_" + 60, cell60);
        this.cellsByKey.put("lettre_data_cross_" + 61, cell61);
        this.cellsByKey.put("lettre_data_cross_" + 62, cell62);
        this.cellsByKey.put("lettre_data_cross_" + 63, cell63);
        this.cellsByKey.put("lettre_data_cross_" + 64, cell64);
        this.cellsByKey.put("lettre_data_cross_" + 65, cell65);
        this.cellsByKey.put("lettre_data_cross_" + 66, cell66);
        this.cellsByKey.put("lettre_data_cross_" + 67, cell67);
        this.cellsByKey.put("lettre_data_cross_" + 68, cell68);
        this.cellsByKey.put("lettre_data_cross_" + 69, cell69);
        this.cellsByKey.put("lettre_data_cross_" + 70, cell70);
        this.cellsByKey.put("lettre_data_cross_" + 71, cell71);
        this.cellsByKey.put("lettre_data_cross_" + 72, cell72);
        this.cellsByKey.put("lettre_data_cross_" + 73, cell73);
        this.cellsByKey.put("lettre_data_cross_" + 74, cell74);
        this.cellsByKey.put("lettre_data_cross_" + 75, cell75);
        this.cellsByKey.put("lettre_data_cross_" + 76, cell76);
        this.cellsByKey.put("lettre_data_cross_" + 77, cell77);
        this.cellsByKey.put("lettre_data_cross_" + 78, cell78);
        this.cellsByKey.put("lettre_data_cross_" + 79, cell79);
        this.cellsByKey.put("lettre_data_cross_" + 80, cell80);
        this.cellsByKey.put("lettre_data_cross_" + 81, cell81);
        this.cellsByKey.put("lettre_data_cross_" + 82, cell82);
        this.cellsByKey.put("lettre_data_cross_" + 83, cell83);
        this.cellsByKey.put("lettre_data_cross_" + 84, cell84);
        this.cellsByKey.put("lettre_data_cross_" + 85, cell85);
        this.cellsByKey.put("lettre_data_cross_" + 86, cell86);
        this.cellsByKey.put("lettre_data_cross_" + 87, cell87);
        this.cellsByKey.put("lettre_data_cross_" + 88, cell88);
        this.cellsByKey.put("lettre_data_cross_" + 89, cell89);
        this.cellsByKey.put("lettre_data_cross_" + 90, cell90);
        this.cellsByKey.put("lettre_data_cross_" + 91, cell91);
        this.cellsByKey.put("lettre_data_cross_" + 92, cell92);
        this.cellsByKey.put("lettre_data_cross_" + 93, cell93);
        this.cellsByKey.put("lettre_data_cross_" + 94, cell94);
        this.cellsByKey.put("lettre_data_cross_" + 95, cell95);
        this.cellsByKey.put("lettre_data_cross_" + 96, cell96);
        this.cellsByKey.put("lettre_data_cross_" + 97, cell97);
        this.cellsByKey.put("lettre_data_cross_" + 98, cell98);
        this.cellsByKey.put("lettre_data_cross_" + 99, cell99);
        this.cellsByKey.put("lettre_data_cross_" + 100, cell100);

        // seedStorage iterates cellsByKey and initPlacements looks cells up through it, so both
        // must follow the puts above.
        seedStorage();
        enableButtons();
        // Runs last so that the buttons, cells and map it relies on are all in place.
        initPlacements();
    }

    /**
     * Describes the fourteen words, collects each word's cells, picks one cell per word to carry
     * the question, registers it with GameSettings, and finally computes the completion flag. Each
     * run replaces grid.entries with a new list.
     */
    private void initPlacements()
    {


        grid.entries = new ArrayList<>();
        // Each entry holds the key of its start cell, a direction key from the grid and a question
        // id; the ids run from 1123 to 1136. Cells 10 and 67 each start two words, one of each
        // direction.
        grid.entries.add(grid.new Entry("lettre_data_cross_10", grid.rightKey, 1123));
        grid.entries.add(grid.new Entry("lettre_data_cross_25", grid.rightKey, 1124));
        grid.entries.add(grid.new Entry("lettre_data_cross_40", grid.rightKey, 1125));
        grid.entries.add(grid.new Entry("lettre_data_cross_45", grid.rightKey, 1126));
        grid.entries.add(grid.new Entry("lettre_data_cross_67", grid.rightKey, 1127));
        grid.entries.add(grid.new Entry("lettre_data_cross_89", grid.rightKey, 1128));
        grid.entries.add(grid.new Entry("lettre_data_cross_10", grid.downKey, 1129));
        grid.entries.add(grid.new Entry("lettre_data_cross_69", grid.downKey, 1130));
        grid.entries.add(grid.new Entry("lettre_data_cross_7", grid.downKey, 1131));
        grid.entries.add(grid.new Entry("lettre_data_cross_67", grid.downKey, 1132));
        grid.entries.add(grid.new Entry("lettre_data_cross_5", grid.downKey, 1133));
        grid.entries.add(grid.new Entry("lettre_data_cross_65", grid.downKey, 1134));
        grid.entries.add(grid.new Entry("lettre_data_cross_3", grid.downKey, 1135));
        grid.entries.add(grid.new Entry("lettre_data_cross_41", grid.downKey, 1136));
        // placed now refers to grid.entries itself; the loop below reads it in insertion order, so
        // placedCells follows the same order.
        this.placed = grid.entries;

        for (int i = 0; i < placed.size(); i++)
        {
            TileToggles.Entry placement = placed.get(i);
            String startName = placement.name;
            String directionWay = placement.value;
            Integer questionId = placement.count;
            ArrayList<LetterCell2> tempCells = new ArrayList<>();
            // The list created on the line above is replaced here at once; collectCells returns a
            // new list for the word.
            tempCells = collectCells(startName, directionWay, questionId);
            // pickCell copies the list before reversing it, so tempCells keeps collectCells' order
            // when it is passed to setupGrid on the next line.
            LetterCell2 cellPointer = pickCell(tempCells);
            cellPointer.setupGrid(questionId, GameSettings.getLetterButtonPlain11Vs(), tempCells);
            this.placedCells.add(cellPointer);

            // The data-loaded flag is read from GameSettings and set to true after the loop, so
            // pending entries are added only while it is still false; once it is true, later
            // constructions skip this step.
            if(!GameSettings.getDataLoaded() )
            {
               GameSettings.addPendingEntry(cellPointer);
            }

            // When counting is on, each placement adds one to the stored question count, so a full
            // run adds 14.
            if(GameSettings.getCountingEnabled())
            {
                Integer questionCount = GameSettings.getQuestionCount();
                questionCount += 1;
                GameSettings.setQuestionCount(questionCount);
            }



        }

        GameSettings.setDataLoaded(true);

        // Copies the picked cells into allCells, which countUnfilled then reads; swapping these
        // two calls would count an empty list and set the flag to true.
        addAllCells(this.placedCells);
        countUnfilled();


    }

    /**
     * Writes one default row per cell key, in map order, but only when the letter list read
     * through questions.database is empty, so an existing store is left alone.
     */
    private void seedStorage()
    {
        // The result of this first call is discarded; the next line queries again for the size.
        this.questions.database.getLettres();
        if(this.questions.database.getLettres().size() == 0)
        {
            for (String key : this.cellsByKey.keySet())
            {
                // All hundred keys get the same default values, so after seeding every row differs
                // only by its key.
                this.storage.insertLettreDataCross(key, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Turns on every one of the hundred buttons; each key must be in cellsByKey, since get returns
     * null for a missing key and the call below would then throw.
     */
    private void enableButtons()
    {
        for (int i = 1; i <= 100; i++)
        {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Disables all hundred buttons, the reverse of enableButtons; no method here turns them back
     * on except the constructor.
     */
    @Override
    public void update() {
        for (int i = 1; i <= 100; i++)
        {
            this.cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Packs the question id, shared positions and letters, the completion flag and the counters
     * into an Intent for Level_Ladder_online_Vs. regularExit is set to false on every call, even
     * when the turn check below stops the switch.
     */
    @Override
    public void showQuestion(Integer question_id, ArrayList<Integer> commonPositions, ArrayList<String> commonLetters, Integer time_cheat, String principalButton, Integer temp_facebook, Integer temp_twitter, Integer temp_unity){

                ((Carte_Cross_Question_Vs) this.context).regularExit =  false ;

                // The Intent targets Level_Ladder_online_Vs, and the extra names below are the
                // keys that activity reads.
                Intent i = new Intent(((Carte_Cross_Question_Vs) this.context), Level_Ladder_online_Vs.class);
                i.putExtra("numero_of_question_from_catre_cross_online",  question_id);
                i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", commonPositions);
                i.putStringArrayListExtra("name_of_lettre_reponse_afficher",commonLetters);
                // Sends the flag computed once by countUnfilled during construction; later
                // progress does not change it here.
                i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",Check_If_OK);
                i.putExtra("time_cheat_carte_cross",time_cheat);
                i.putExtra("name_principal_button",principalButton);
                i.putExtra("facebook_carte_cross",temp_facebook);
                i.putExtra("twitter_carte_cross",temp_twitter);
                i.putExtra("unity_carte_cross",temp_unity);
            // The new activity starts and this one closes only on the player's turn; otherwise the
            // Intent is built and dropped.
            if(GameSettings.getMyTurn()) {
                ((Carte_Cross_Question_Vs) this.context).startActivity(i);

                ((Carte_Cross_Question_Vs) this.context).closeActivity();
            }
    }

    /**
     * Appends without clearing, so calling it twice would list every cell twice and double the
     * count in countUnfilled.
     */
    private void addAllCells(ArrayList<LetterCell2> placedCells) {
        for (LetterCell2 cell: placedCells) {
            this.allCells.add(cell);
        }
    }

    /**
     * Counts picked cells whose complete field is false and sets Check_If_OK when that count is 0
     * or 1. With 14 words of which 13 are complete, the count is 1 and the flag becomes true; with
     * 12 complete it is 2 and the flag stays false.
     */
    private void countUnfilled()
    {
        for (LetterCell2 cell: this.allCells)
        {

           if(!cell.complete)
           {
               this.unfilledCount++;
           }
        }
        if(this.unfilledCount <= 1)
        {
            Check_If_OK = true ;
        }
    }

    /**
     * Looks up the questions for the id and returns the length of the first one's answer; an
     * answer of five characters gives 5. An empty result makes get(0) throw
     * IndexOutOfBoundsException, and a null answer throws NullPointerException.
     */
    private Integer lengthOf(Integer answerId) {
        items = new ArrayList<>();
        items = this.questions.getQuestionsByLadder(answerId);
        current = items.get(0);
        this.answerLength = current.answer.length();
        return answerLength;
    }



    /**
     * Finds the index of the start cell, then walks from it for as many cells as the answer has
     * characters. lengthOf sits in the loop condition, so the question query runs again on every
     * pass, once per cell plus one.
     */
    private ArrayList<LetterCell2> collectCells(String startName, String directionWay, Integer questionId) {

        ArrayList<LetterCell2> tempCells = new ArrayList<>();
        int startPosition = 0;
        // The start key is matched against each cell's key field. If nothing matches, startPosition stays 0
        // and the first lookup is for lettre_data_cross_0, which is not in the map.
        for (int k = 1; k <= 100; k++) {
            String key = "lettre_data_cross_" + k;
            // startName is the receiver of equals, so a null start key throws NullPointerException
            // here; the first cell whose letter field equals it is used.
            if (startName.equals(this.cellsByKey.get(key).letter)) {
                startPosition = k;
                break;
            }
        }
        // Only values equal to directionRight or directionDown collect any cells, so the grid's
        // direction keys must hold those same strings for a word to get cells.
        if (directionWay.equals(this.directionRight)) {
            // Indices go down from the start: start 10 with a four-letter answer gives 10, 9, 8,
            // 7. No row check is made, so start 25 with six letters gives 25 down to 20, where 20
            // lies in the row above; a key below 1 gives a null list entry.
            for (int k = startPosition; k >= (startPosition + 1 - lengthOf(questionId)); k--) {
                tempCells.add(this.cellsByKey.get("lettre_data_cross_" + k));
            }
        } else if (directionWay.equals(this.directionDown)) {
            // Indices go down the column in steps of 10: start 7 with a three-letter answer gives
            // 7, 17, 27. A key above 100 is not in the map, so its entry in the list is null.
            for (int k = startPosition; k <= (startPosition + 10*(lengthOf(questionId)-1)); k+=10) {
                tempCells.add(this.cellsByKey.get("lettre_data_cross_" + k));
            }
        }
        // An answer length of zero, or a direction that matches neither string, returns an empty
        // list.
        return tempCells;

    }

    // the last matching cell of the reversed list wins; falls back to the first cell of the word
    private LetterCell2 pickCell(ArrayList<LetterCell2> tempCells) {
        LetterCell2 pickedCell = null;

        // The copy is reversed instead of tempCells because the caller passes tempCells on to
        // setupGrid in collection order.
        ArrayList<LetterCell2> reversedCells = new ArrayList<>();

        for (LetterCell2 cell: tempCells) {
            reversedCells.add(cell);
        }
        Collections.reverse(reversedCells);

        // continue nextCell skips the rest of the index scan for this cell once it has been
        // chosen, and moves on to the next cell of the word.
        nextCell:
        for (LetterCell2 cell: reversedCells) {
            // Scans every board cell for those whose letter field equals this word cell's letter
            // field, and checks the neighbours of each match; a field that is null on a board cell
            // throws here.
            for (int k = 1; k <= 100; k++) {
                if (this.cellsByKey.get("lettre_data_cross_" + k).letter.equals(cell.letter)) {
                    Integer leftIndex = k - 1;
                    Integer rightIndex = k + 1;
                    Integer upIndex = k - 10;
                    Integer downIndex = k + 10;

                    ArrayList<Integer> listOfIndexes = new ArrayList<>();

                    // Only neighbours with animate set are counted; the column tests drop left for
                    // cells 1, 11, up to 91 and right for cells 10, 20, up to 100, as in the
                    // constructor scan.
                    if (leftIndex > 0 && leftIndex <= 100 && k % 10 != 1) {
                        if (this.cellsByKey.get("lettre_data_cross_" + leftIndex).animate) { listOfIndexes.add(leftIndex); }
                    }
                    if (rightIndex > 0 && rightIndex <= 100 && k % 10 != 0) {
                        if (this.cellsByKey.get("lettre_data_cross_" + rightIndex).animate) { listOfIndexes.add(rightIndex); }
                    }
                    if (upIndex > 0 && upIndex <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + upIndex).animate) { listOfIndexes.add(upIndex); }
                    }
                    if (downIndex > 0 && downIndex <= 100) {
                        if (this.cellsByKey.get("lettre_data_cross_" + downIndex).animate) { listOfIndexes.add(downIndex); }
                    }

                    if (listOfIndexes.size() > 0) {
                        switch (listOfIndexes.size()) {
                            // Exactly one set neighbour selects the cell; later cells in the
                            // reversed order overwrite the choice, so the cell nearest the start
                            // of the word wins.
                            case 1:
                            {
                                pickedCell = cell;
                                continue nextCell;
                            }
                            // Two or more set neighbours only leave the switch; the scan of the
                            // remaining indices for this cell carries on.
                            default:
                                break;
                        }
                    }


                }
            }
        }

        // Reached only when no cell of the word had exactly one set neighbour at any matching
        // index.
        if (pickedCell == null) {

            nextCandidate:
            for (LetterCell2 cell: reversedCells) {
                for (int k = 1; k <= 100; k++) {
                    if (this.cellsByKey.get("lettre_data_cross_" + k).letter.equals(cell.letter)) {
                        Integer leftIndex = k - 1;
                        Integer rightIndex = k + 1;
                        Integer upIndex = k - 10;
                        Integer downIndex = k + 10;

                        ArrayList<Integer> listOfIndexes = new ArrayList<>();

                        if (leftIndex > 0 && leftIndex <= 100 && k % 10 != 1) {
                            if (this.cellsByKey.get("lettre_data_cross_" + leftIndex).animate) { listOfIndexes.add(leftIndex); }
                        }
                        if (rightIndex > 0 && rightIndex <= 100 && k % 10 != 0) {
                            if (this.cellsByKey.get("lettre_data_cross_" + rightIndex).animate) { listOfIndexes.add(rightIndex); }
                        }
                        if (upIndex > 0 && upIndex <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + upIndex).animate) { listOfIndexes.add(upIndex); }
                        }
                        if (downIndex > 0 && downIndex <= 100) {
                            if (this.cellsByKey.get("lettre_data_cross_" + downIndex).animate) { listOfIndexes.add(downIndex); }
                        }

                        if (listOfIndexes.size() > 0) {
                            switch (listOfIndexes.size()) {
                                // Case 1 cannot come up in this pass: a cell with exactly one set
                                // neighbour would already have been picked by the first pass, and
                                // this pass would not run.
                                case 1:
                                case 2:
                                    // The two neighbour indices must differ by 2 or 20, which
                                    // means left and right, or up and down. At cell 45, set cells
                                    // 44 and 46 give -2 and 35 and 55 give -20, so 45 is picked;
                                    // 44 and 35 give 9, a corner, and it is not.
                                    if ((listOfIndexes.get(0) - listOfIndexes.get(1)) == 2 || (listOfIndexes.get(0) - listOfIndexes.get(1)) == -2 || (listOfIndexes.get(0) - listOfIndexes.get(1)) == 20 || (listOfIndexes.get(0) - listOfIndexes.get(1)) == -20) {
                                        pickedCell = cell;
                                        continue nextCandidate;
                                    } else {
                                        // This break leaves only the switch; the index scan
                                        // continues, and the cell can still be picked at a later
                                        // matching index.
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // When neither rule matched, the last element of the reversed list is taken; with an empty
        // word list, get(-1) throws IndexOutOfBoundsException.
        if (pickedCell == null) {
            pickedCell = reversedCells.get(reversedCells.size() - 1);
        }

        return pickedCell;
    }

    /**
     * Reveals the letters of the selected cell, but only while word flash is enabled in
     * GameSettings and a selection exists. The literal key lettre_data_cross_i matches none of the
     * numbered keys, so it is rejected before the lookup; any other key must be in the map or the
     * call throws.
     */
    @Override
    public void showBonus()
    {
        if(GameSettings.getWordFlashEnabled())
        {   if(SelectionState.getDataKey() != null)
        {
             // The key is read from SelectionState again for each check and the lookup, so these
             // reads rely on it not changing between them.
             if(!SelectionState.getDataKey().equals("lettre_data_cross_i"))
             {
                 cellsByKey.get(SelectionState.getDataKey()).revealLetters();
            }
        }
        }

    }
    /**
     * Calls solveAll on the selected cell; a null selection or the lettre_data_cross_i key does
     * nothing, and unlike showBonus no GameSettings flag is checked.
     */
    @Override
    public void markFound()
    {
        if(SelectionState.getDataKey() != null)
        {   if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
           cellsByKey.get(SelectionState.getDataKey()).solveAll();
             }
        }
    }
    /**
     * Calls refreshColors on the selected cell, with the same null and lettre_data_cross_i guards
     * as markFound.
     */
    @Override
    public void markMissed()
    {
        if(SelectionState.getDataKey() != null)
        {   if(!SelectionState.getDataKey().equals("lettre_data_cross_i")) {
            cellsByKey.get(SelectionState.getDataKey()).refreshColors();
        }
        }
    }
    /**
     * Uses the key passed in instead of SelectionState and also rejects an empty string; any other
     * key must be one of the hundred, or get returns null and the call throws.
     */
    @Override
        public void markSolved(String dataKey)
    {
        if(dataKey != null && !dataKey.equals("lettre_data_cross_i") && !dataKey.equals("")) {
            this.cellsByKey.get(dataKey).solveAllWithHint();
        }
    }


}
