/*
 * Builds and runs one crossword board of 100 letter cells laid out 10 to a row inside a
 * Carte_Cross_Question_Vs screen. The constructor finds the 100 buttons and wraps each in a
 * LetterCell2. It then registers the cells in cellsByKey, seeds the stored cell rows when none
 * exist, enables every button and lays out fourteen words. For each word, the run of cells comes
 * from its start key, its direction label and an answer length read from wordSource, and pickCell
 * attaches the word to one cell of that run. A task posted for 500 ms later marks cells that touch
 * two lettered neighbours, and the remaining overrides either act on the cell whose key
 * SelectionState holds or open the question screen.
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
 * A board of 100 letter cells keyed lettre_data_cross_1 to lettre_data_cross_100, 10 to a row.
 * Horizontal neighbours differ by 1 and vertical ones by 10. Each placed word is attached to a
 * single chosen cell of its run.
 */
public final class CrossLevel69 implements CrossLevel {
    /**
     * Set once, in the constructor, to the Carte_Cross_Question_Vs it was given. Methods here cast
     * it back to that type to find views, start the next screen, clear regularExit and call
     * closeActivity.
     */
    Context context;
    /**
     * Created in the constructor before any cell, because each cell constructor reads one of its
     * fields. initPlacements later gives it a fresh entries list holding this board's fourteen
     * words.
     */
    public BoardConfigSix puzzleData;
    /**
     * Becomes the same list object as puzzleData.entries inside initPlacements. Its order is the
     * order in which words are attached, chosen cells are recorded and pending entries are handed
     * to GameSettings.
     */
    public ArrayList<BoardConfigSix.Entry> placements = new ArrayList<>();
    /**
     * One cell per placement, in placement order, as chosen by pickCell.
     */
    ArrayList<LetterCell2> placedCells = new ArrayList<>();
    /**
     * Keeps insertion order 1 to 100, which sets the order in which initStore seeds rows.
     */
    public Map<String, LetterCell2> cellsByKey = new LinkedHashMap<>();
    /**
     * Filled once by addAllCells from placedCells, so it holds one cell per word, not every cell
     * of every word. A cell chosen for two words appears twice. countUnsolved reads only this
     * list.
     */
    ArrayList<LetterCell2> cellList = new ArrayList<>();
    /**
     * Set to true only by countUnsolved, and nothing in this class sets it back to false.
     * showQuestion hands its current value to the next screen.
     */
    Boolean finished = false;
    /**
     * Accumulated by countUnsolved and starts at 0.
     */
    Integer unsolvedCount = 0;
    /**
     * collectCells compares these with equals against Placement.direction; any other value selects
     * no cells.
     */
    String directionRight = "right";
    /**
     * An entry whose label equals this text makes collectCells walk downward, adding 10 to the
     * cell number for each letter.
     */
    String directionDown = "down";
    /**
     * Overwritten by every wordLength call, so after construction it holds the question list for
     * whichever word id collectCells tested last.
     */
    ArrayList<Question> sets;
    /**
     * The first element of sets as of the last wordLength call. Its answer length sized the loop
     * test that ran most recently.
     */
    Question currentSet;
    /**
     * Length of the answer last read by wordLength. For example, a five-character answer leaves 5
     * here, and a downward run from 14 then spans 14 to 54.
     */
    public Integer wordLength;
    /**
     * Used only by initStore, which inserts one row per cell key through it when the rows read
     * from wordSource are empty.
     */
    CrossDatabase stateStore;
    /**
     * Serves two purposes: initStore checks the stored cell rows through its database field, and
     * wordLength reads the questions whose answers fix each word's length.
     */
    ProfileRepository wordSource;

    /**
     * Button N is found from btn_lettre_N in the constructor and handed to cell N. These fields
     * are read nowhere else, since later code reaches each button through its cell in cellsByKey.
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
    /**
     * Cell N is built from button N and the key lettre_data_cross_N. These fields serve only to
     * fill cellsByKey, which every other method goes through.
     */
    private LetterCell2 letterCell1;
    private LetterCell2 letterCell2;
    private LetterCell2 letterCell3;
    private LetterCell2 letterCell4;
    private LetterCell2 letterCell5;
    private LetterCell2 letterCell6;
    private LetterCell2 letterCell7;
    private LetterCell2 letterCell8;
    private LetterCell2 letterCell9;
    private LetterCell2 letterCell10;
    private LetterCell2 letterCell11;
    private LetterCell2 letterCell12;
    private LetterCell2 letterCell13;
    private LetterCell2 letterCell14;
    private LetterCell2 letterCell15;
    private LetterCell2 letterCell16;
    private LetterCell2 letterCell17;
    private LetterCell2 letterCell18;
    private LetterCell2 letterCell19;
    private LetterCell2 letterCell20;
    private LetterCell2 letterCell21;
    private LetterCell2 letterCell22;
    private LetterCell2 letterCell23;
    private LetterCell2 letterCell24;
    private LetterCell2 letterCell25;
    private LetterCell2 letterCell26;
    private LetterCell2 letterCell27;
    private LetterCell2 letterCell28;
    private LetterCell2 letterCell29;
    private LetterCell2 letterCell30;
    private LetterCell2 letterCell31;
    private LetterCell2 letterCell32;
    private LetterCell2 letterCell33;
    private LetterCell2 letterCell34;
    private LetterCell2 letterCell35;
    private LetterCell2 letterCell36;
    private LetterCell2 letterCell37;
    private LetterCell2 letterCell38;
    private LetterCell2 letterCell39;
    private LetterCell2 letterCell40;
    private LetterCell2 letterCell41;
    private LetterCell2 letterCell42;
    private LetterCell2 letterCell43;
    private LetterCell2 letterCell44;
    private LetterCell2 letterCell45;
    private LetterCell2 letterCell46;
    private LetterCell2 letterCell47;
    private LetterCell2 letterCell48;
    private LetterCell2 letterCell49;
    private LetterCell2 letterCell50;
    private LetterCell2 letterCell51;
    private LetterCell2 letterCell52;
    private LetterCell2 letterCell53;
    private LetterCell2 letterCell54;
    private LetterCell2 letterCell55;
    private LetterCell2 letterCell56;
    private LetterCell2 letterCell57;
    private LetterCell2 letterCell58;
    private LetterCell2 letterCell59;
    private LetterCell2 letterCell60;
    private LetterCell2 letterCell61;
    private LetterCell2 letterCell62;
    private LetterCell2 letterCell63;
    private LetterCell2 letterCell64;
    private LetterCell2 letterCell65;
    private LetterCell2 letterCell66;
    private LetterCell2 letterCell67;
    private LetterCell2 letterCell68;
    private LetterCell2 letterCell69;
    private LetterCell2 letterCell70;
    private LetterCell2 letterCell71;
    private LetterCell2 letterCell72;
    private LetterCell2 letterCell73;
    private LetterCell2 letterCell74;
    private LetterCell2 letterCell75;
    private LetterCell2 letterCell76;
    private LetterCell2 letterCell77;
    private LetterCell2 letterCell78;
    private LetterCell2 letterCell79;
    private LetterCell2 letterCell80;
    private LetterCell2 letterCell81;
    private LetterCell2 letterCell82;
    private LetterCell2 letterCell83;
    private LetterCell2 letterCell84;
    private LetterCell2 letterCell85;
    private LetterCell2 letterCell86;
    private LetterCell2 letterCell87;
    private LetterCell2 letterCell88;
    private LetterCell2 letterCell89;
    private LetterCell2 letterCell90;
    private LetterCell2 letterCell91;
    private LetterCell2 letterCell92;
    private LetterCell2 letterCell93;
    private LetterCell2 letterCell94;
    private LetterCell2 letterCell95;
    private LetterCell2 letterCell96;
    private LetterCell2 letterCell97;
    private LetterCell2 letterCell98;
    private LetterCell2 letterCell99;
    private LetterCell2 letterCell100;

    /**
     * Builds the 100 cells of this board from buttons btn_lettre_1 to btn_lettre_100 and the
     * matching cellDataN of CrossLayout. context must be a Carte_Cross_Question_Vs, or the casts
     * throw ClassCastException. Its layout must hold those buttons, because findViewById returns
     * null for an id it cannot find.
     */
    public CrossLevel69(Context context) {
        // deliberately crash when running under another package name
        Carte_Cross_Question_Vs activity = ((Carte_Cross_Question_Vs)context); if (activity.getPackageName().compareTo("com.lantatia.wasla2019")!=0){ String name = null;name.getBytes();return;}
        // Stored before anything else here uses it, because the stores, the view lookups and the
        // cells below all read the activity from this field.
        this.context = context;
        // Both stores are built from the same activity before initStore runs at the end of the
        // constructor, which needs each of them.
        stateStore = new CrossDatabase(((Carte_Cross_Question_Vs)this.context));
        wordSource = new ProfileRepository(((Carte_Cross_Question_Vs)this.context));
        // Must exist before the cells, since each cell constructor below receives one of its
        // fields. The words it will carry are set only later, in initPlacements.
        puzzleData = new BoardConfigSix();


        // Each id is paired with the field of the same number. The cast to Button throws
        // ClassCastException if the view found under that id is of some other type.
        letterButton1 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_1);
        letterButton2 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_2);
        letterButton3 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_3);
        letterButton4 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_4);
        letterButton5 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_5);
        letterButton6 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_6);
        letterButton7 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_7);
        letterButton8 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_8);
        letterButton9 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_9);
        letterButton10 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_10);
        letterButton11 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_11);
        letterButton12 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_12);
        letterButton13 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_13);
        letterButton14 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_14);
        letterButton15 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_15);
        letterButton16 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_16);
        letterButton17 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_17);
        letterButton18 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_18);
        letterButton19 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_19);
        letterButton20 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_20);
        letterButton21 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_21);
        letterButton22 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_22);
        letterButton23 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_23);
        letterButton24 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_24);
        letterButton25 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_25);
        letterButton26 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_26);
        letterButton27 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_27);
        letterButton28 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_28);
        letterButton29 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_29);
        letterButton30 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_30);
        letterButton31 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_31);
        letterButton32 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_32);
        letterButton33 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_33);
        letterButton34 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_34);
        letterButton35 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_35);
        letterButton36 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_36);
        letterButton37 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_37);
        letterButton38 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_38);
        letterButton39 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_39);
        letterButton40 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_40);
        letterButton41 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_41);
        letterButton42 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_42);
        letterButton43 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_43);
        letterButton44 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_44);
        letterButton45 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_45);
        letterButton46 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_46);
        letterButton47 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_47);
        letterButton48 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_48);
        letterButton49 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_49);
        letterButton50 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_50);
        letterButton51 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_51);
        letterButton52 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_52);
        letterButton53 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_53);
        letterButton54 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_54);
        letterButton55 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_55);
        letterButton56 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_56);
        letterButton57 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_57);
        letterButton58 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_58);
        letterButton59 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_59);
        letterButton60 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_60);
        letterButton61 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_61);
        letterButton62 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_62);
        letterButton63 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_63);
        letterButton64 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_64);
        letterButton65 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_65);
        letterButton66 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_66);
        letterButton67 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_67);
        letterButton68 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_68);
        letterButton69 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_69);
        letterButton70 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_70);
        letterButton71 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_71);
        letterButton72 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_72);
        letterButton73 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_73);
        letterButton74 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_74);
        letterButton75 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_75);
        letterButton76 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_76);
        letterButton77 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_77);
        letterButton78 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_78);
        letterButton79 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_79);
        letterButton80 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_80);
        letterButton81 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_81);
        letterButton82 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_82);
        letterButton83 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_83);
        letterButton84 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_84);
        letterButton85 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_85);
        letterButton86 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_86);
        letterButton87 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_87);
        letterButton88 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_88);
        letterButton89 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_89);
        letterButton90 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_90);
        letterButton91 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_91);
        letterButton92 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_92);
        letterButton93 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_93);
        letterButton94 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_94);
        letterButton95 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_95);
        letterButton96 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_96);
        letterButton97 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_97);
        letterButton98 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_98);
        letterButton99 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_99);
        letterButton100 = (Button)((Carte_Cross_Question_Vs)this.context).findViewById(com.lantatia.wasla2019.R.id.btn_lettre_100);

        // Cell N pairs key lettre_data_cross_N with button N and cellDataN. Every neighbour
        // calculation in this class works on the number in the key, so these three must stay
        // aligned.
        letterCell1 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_1", letterButton1,puzzleData.flagB);
         // Each cell receives a different field of puzzleData as its last argument, read at this
         // moment. The pairing of field to cell is fixed only by these lines, so moving or
         // swapping a line changes which value a cell gets.
         letterCell2 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_2", letterButton2,puzzleData.flagC);
         letterCell3 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_3", letterButton3,puzzleData.flagD);
         letterCell4 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_4", letterButton4,puzzleData.flagE);
         letterCell5 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_5", letterButton5,puzzleData.flagF);
         letterCell6 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_6", letterButton6,puzzleData.flagG);
         letterCell7 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_7", letterButton7,puzzleData.flagH);
         letterCell8 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_8", letterButton8,puzzleData.flagI);
         letterCell9 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_9", letterButton9,puzzleData.flagJ);
         letterCell10 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_10", letterButton10,puzzleData.flagK);
         letterCell11 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_11", letterButton11,puzzleData.flagL);
         letterCell12 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_12", letterButton12,puzzleData.flagM);
         letterCell13 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_13", letterButton13,puzzleData.flagN);
         letterCell14 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_14", letterButton14,puzzleData.flagO);
         letterCell15 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_15", letterButton15,puzzleData.flagP);
         letterCell16 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_16", letterButton16,puzzleData.flagQ);
         letterCell17 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_17", letterButton17,puzzleData.flagR);
         letterCell18 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_18", letterButton18,puzzleData.flagS);
         letterCell19 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_19", letterButton19,puzzleData.flagT);
         letterCell20 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_20", letterButton20,puzzleData.flagU);
         letterCell21 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_21", letterButton21,puzzleData.flagV);
         letterCell22 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_22", letterButton22,puzzleData.flagW);
         letterCell23 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_23", letterButton23,puzzleData.flagX);
         letterCell24 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_24", letterButton24,puzzleData.flagY);
         letterCell25 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_25", letterButton25,puzzleData.flagZ);
         letterCell26 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_26", letterButton26,puzzleData.flagUpperA);
         letterCell27 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_27", letterButton27,puzzleData.flagUpperB);
         letterCell28 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_28", letterButton28,puzzleData.flagUpperC);
         letterCell29 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_29", letterButton29,puzzleData.flagUpperD);
         letterCell30 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_30", letterButton30,puzzleData.flagUpperE);
         letterCell31 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_31", letterButton31,puzzleData.flagUpperF);
         letterCell32 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_32", letterButton32,puzzleData.flagUpperG);
         letterCell33 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_33", letterButton33,puzzleData.flagUpperH);
         letterCell34 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_34", letterButton34,puzzleData.flagUpperI);
         letterCell35 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_35", letterButton35,puzzleData.flagUpperJ);
         letterCell36 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_36", letterButton36,puzzleData.flagUpperK);
         letterCell37 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_37", letterButton37,puzzleData.flagUpperL);
         letterCell38 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_38", letterButton38,puzzleData.flagUpperM);
         letterCell39 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_39", letterButton39,puzzleData.flagUpperN);
         letterCell40 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_40", letterButton40,puzzleData.flagUpperO);
         letterCell41 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_41", letterButton41,puzzleData.flagUpperP);
         letterCell42 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_42", letterButton42,puzzleData.flagUpperQ);
         letterCell43 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_43", letterButton43,puzzleData.flagUpperR);
         letterCell44 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_44", letterButton44,puzzleData.flagUpperS);
         letterCell45 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_45", letterButton45,puzzleData.flagUpperT);
         letterCell46 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_46", letterButton46,puzzleData.flagUpperU);
         letterCell47 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_47", letterButton47,puzzleData.flagUpperV);
         letterCell48 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_48", letterButton48,puzzleData.flagUpperW);
         letterCell49 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_49", letterButton49,puzzleData.flagUpperX);
         letterCell50 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_50", letterButton50,puzzleData.flagUpperY);
         letterCell51 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_51", letterButton51,puzzleData.flagUpperZ);
         letterCell52 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_52", letterButton52,puzzleData.flagAa);
         letterCell53 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_53", letterButton53,puzzleData.flagAb);
         letterCell54 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_54", letterButton54,puzzleData.flagAc);
         letterCell55 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_55", letterButton55,puzzleData.flagAd);
         letterCell56 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_56", letterButton56,puzzleData.flagAe);
         letterCell57 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_57", letterButton57,puzzleData.flagAf);
         letterCell58 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_58", letterButton58,puzzleData.flagAg);
         letterCell59 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_59", letterButton59,puzzleData.flagAh);
         letterCell60 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_60", letterButton60,puzzleData.flagAi);
         letterCell61 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_61", letterButton61,puzzleData.flagAj);
         letterCell62 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_62", letterButton62,puzzleData.flagAk);
         letterCell63 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_63", letterButton63,puzzleData.flagAl);
         letterCell64 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_64", letterButton64,puzzleData.flagAm);
         letterCell65 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_65", letterButton65,puzzleData.flagAn);
         letterCell66 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_66", letterButton66,puzzleData.flagAo);
         letterCell67 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_67", letterButton67,puzzleData.flagAp);
         letterCell68 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_68", letterButton68,puzzleData.flagAq);
         letterCell69 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_69", letterButton69,puzzleData.flagAr);
         letterCell70 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_70", letterButton70,puzzleData.flagAs);
         letterCell71 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_71", letterButton71,puzzleData.flagAt);
         letterCell72 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_72", letterButton72,puzzleData.flagAu);
         letterCell73 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_73", letterButton73,puzzleData.flagAv);
         letterCell74 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_74", letterButton74,puzzleData.flagAw);
         letterCell75 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_75", letterButton75,puzzleData.flagAx);
         letterCell76 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_76", letterButton76,puzzleData.flagAy);
         letterCell77 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_77", letterButton77,puzzleData.flagAz);
         letterCell78 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_78", letterButton78,puzzleData.flagAA);
         letterCell79 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_79", letterButton79,puzzleData.flagAB);
         letterCell80 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_80", letterButton80,puzzleData.flagAC);
         letterCell81 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_81", letterButton81,puzzleData.flagAD);
         letterCell82 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_82", letterButton82,puzzleData.flagAE);
         letterCell83 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_83", letterButton83,puzzleData.flagAF);
         letterCell84 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_84", letterButton84,puzzleData.flagAG);
         letterCell85 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_85", letterButton85,puzzleData.flagAH);
         letterCell86 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_86", letterButton86,puzzleData.flagAI);
         letterCell87 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_87", letterButton87,puzzleData.flagAJ);
         letterCell88 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_88", letterButton88,puzzleData.flagAK);
         letterCell89 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_89", letterButton89,puzzleData.flagAL);
         letterCell90 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_90", letterButton90,puzzleData.flagAM);
         letterCell91 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_91", letterButton91,puzzleData.flagAN);
         letterCell92 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_92", letterButton92,puzzleData.flagAO);
         letterCell93 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_93", letterButton93,puzzleData.flagAP);
         letterCell94 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_94", letterButton94,puzzleData.flagAQ);
         letterCell95 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_95", letterButton95,puzzleData.flagAR);
         letterCell96 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_96", letterButton96,puzzleData.flagAS);
         letterCell97 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_97", letterButton97,puzzleData.flagAT);
         letterCell98 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_98", letterButton98,puzzleData.flagAU);
         letterCell99 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_99", letterButton99,puzzleData.flagAV);
         // All 100 cells now exist but cellsByKey is still empty, so no step between here and the
         // puts below may look a cell up by key.
         letterCell100 = new LetterCell2(((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_100", letterButton100,puzzleData.flagAW);


        // Handler() binds to the current thread's looper, so this object must be built on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        // Taken as a whole, the task sets hinted on every cell whose animate is true when at least
        // two of its in-range neighbours also have animate true. The branches below test every
        // pair of neighbours, so which branch matches never changes the outcome. The task is
        // posted once, so animate is sampled only at that single moment.
        handler.postDelayed(new Runnable() {

            // Runs on the looper of the thread that built this object, no sooner than 500 ms
            // later. By then the constructor has returned, so cellsByKey holds all 100 cells and
            // initPlacements has run. Every lookup below depends on that.
            public void run() {

                // mark lettered cells that sit between two lettered neighbours
                for (int i = 1; i <= 100; ++i) {
                    // Neighbours are listed as left, right, up, down, keeping only numbers from 1
                    // to 100 and left and right in the same row. Examples: 55 gives [54, 56, 45,
                    // 65], 1 gives [2, 11] and 5 gives [4, 6, 15].
                    Integer leftCellNumber = i-1;
                    Integer rightCellNumber = i+1;
                    // Rows are 10 cells long, so subtracting 10 gives the cell directly above. For
                    // cells 1 to 10 the result is 0 or less and the range check drops it.
                    Integer topCellNumber = i-10;
                    // For cells 91 to 100 this exceeds 100, and the range check below drops it.
                    Integer bottomCellNumber = i+10;

                    // Rebuilt for each cell, so its size is the count of in-range neighbours: 4
                    // for an inner cell, 3 on an edge and 2 at a corner.
                    ArrayList<Integer> numbers = new ArrayList<Integer>();

                    // The test i % 10 != 1 stops a left neighbour being taken across a row break.
                    // For 11, cell 10 ends the row above, so it is not added.
                    if(leftCellNumber>0 && leftCellNumber <= 100 && i % 10 != 1){numbers.add(leftCellNumber);}
                    // Likewise, i % 10 != 0 drops the right neighbour of 10, 20 and so on, so 20
                    // never pairs with 21.
                    if(rightCellNumber>0&& rightCellNumber<=100 && i % 10 != 0){numbers.add(rightCellNumber);}
                    if(topCellNumber>0&& topCellNumber<=100){numbers.add(topCellNumber);}
                    if(bottomCellNumber>0&& bottomCellNumber<=100){numbers.add(bottomCellNumber);}

                    // Every cell keeps at least two in-range neighbours, so one of the three cases
                    // below always applies.
                    if (numbers.size() >= 2) {

                        // The size decides which pair tests apply. Every number in the list passed
                        // the range checks, so each key built below exists in the map.
                        switch(numbers.size()) {
                            // The pairs checked are consecutive entries in the list, wrapping
                            // round, then left with up and right with down. For 55 they are
                            // (54,56), (56,45), (45,65), (65,54), (54,45) and (56,65).
                            case 4:
                                // Each lookup builds a key from a neighbour number and reads that
                                // cell's animate as it stands when the task runs.
                                if (cellsByKey.get("lettre_data_cross_" + numbers.get(0)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(1)).animate) {
                                    // This pass only ever sets isCrossing to true and never clears
                                    // it.
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        // hinted is set only when the cell's own animate is true.
                                        // A cell without it keeps its value even when two of its
                                        // neighbours qualify.
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(1)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(2)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(3)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(0)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(2)).animate || cellsByKey.get("lettre_data_cross_" + numbers.get(1)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(3)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                // Breaking here keeps an inner cell from also running the
                                // three-neighbour tests below.
                                break;
                            // With one neighbour out of range the list shifts, so an index no
                            // longer means the same side. Example: 5 gives [4, 6, 15] and the
                            // pairs (4,6), (6,15) and (15,4).
                            case 3:
                                // With three neighbours, these three tests cover every pair, so
                                // any two lettered neighbours qualify. For example, 92 gives [91,
                                // 93, 82], and lettered 93 and 82 match the second test.
                                if (cellsByKey.get("lettre_data_cross_" + numbers.get(0)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }

                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(1)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(2)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (cellsByKey.get("lettre_data_cross_" + numbers.get(2)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(0)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                            // Only cells 1, 10, 91 and 100 reach this case; for 1, both 2 and
                            // 11 must hold letters.
                            case 2:
                                // The two entries are the only pair. For example, 100 gives [99,
                                // 90], 91 gives [92, 81] and 10 gives [9, 20].
                                if (cellsByKey.get("lettre_data_cross_" + numbers.get(0)).animate && cellsByKey.get("lettre_data_cross_" + numbers.get(1)).animate) {
                                    if (cellsByKey.get("lettre_data_cross_" + i).animate) {
                                        cellsByKey.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }, 500);
        //Put all of the cells in a map

        cellsByKey.put( "lettre_data_cross_1",letterCell1);
        // Keys must read lettre_data_cross_ followed by the unpadded number, because every lookup
        // in this class builds them as that prefix plus an int.
        cellsByKey.put( "lettre_data_cross_2",letterCell2);
        cellsByKey.put( "lettre_data_cross_3",letterCell3);
        cellsByKey.put( "lettre_data_cross_4",letterCell4);
        cellsByKey.put( "lettre_data_cross_5",letterCell5);
        cellsByKey.put( "lettre_data_cross_6",letterCell6);
        cellsByKey.put( "lettre_data_cross_7",letterCell7);
        cellsByKey.put( "lettre_data_cross_8",letterCell8);
        cellsByKey.put( "lettre_data_cross_9",letterCell9);
        cellsByKey.put( "lettre_data_cross_10",letterCell10);
        cellsByKey.put( "lettre_data_cross_11",letterCell11);
        cellsByKey.put( "lettre_data_cross_12",letterCell12);
        cellsByKey.put( "lettre_data_cross_13",letterCell13);
        cellsByKey.put( "lettre_data_cross_14",letterCell14);
        cellsByKey.put( "lettre_data_cross_15",letterCell15);
        cellsByKey.put( "lettre_data_cross_16",letterCell16);
        cellsByKey.put( "lettre_data_cross_17",letterCell17);
        cellsByKey.put( "lettre_data_cross_18",letterCell18);
        cellsByKey.put( "lettre_data_cross_19",letterCell19);
        cellsByKey.put( "lettre_data_cross_20",letterCell20);
        cellsByKey.put( "lettre_data_cross_21",letterCell21);
        cellsByKey.put( "lettre_data_cross_22",letterCell22);
        cellsByKey.put( "lettre_data_cross_23",letterCell23);
        cellsByKey.put( "lettre_data_cross_24",letterCell24);
        cellsByKey.put( "lettre_data_cross_25",letterCell25);
        cellsByKey.put( "lettre_data_cross_26",letterCell26);
        cellsByKey.put( "lettre_data_cross_27",letterCell27);
        cellsByKey.put( "lettre_data_cross_28",letterCell28);
        cellsByKey.put( "lettre_data_cross_29",letterCell29);
        cellsByKey.put( "lettre_data_cross_30",letterCell30);
        cellsByKey.put( "lettre_data_cross_31",letterCell31);
        cellsByKey.put( "lettre_data_cross_32",letterCell32);
        cellsByKey.put( "lettre_data_cross_33",letterCell33);
        cellsByKey.put( "lettre_data_cross_34",letterCell34);
        cellsByKey.put( "lettre_data_cross_35",letterCell35);
        cellsByKey.put( "lettre_data_cross_36",letterCell36);
        cellsByKey.put( "lettre_data_cross_37",letterCell37);
        cellsByKey.put( "lettre_data_cross_38",letterCell38);
        cellsByKey.put( "lettre_data_cross_39",letterCell39);
        cellsByKey.put( "lettre_data_cross_40",letterCell40);
        cellsByKey.put( "lettre_data_cross_41",letterCell41);
        cellsByKey.put( "lettre_data_cross_42",letterCell42);
        cellsByKey.put( "lettre_data_cross_43",letterCell43);
        cellsByKey.put( "lettre_data_cross_44",letterCell44);
        cellsByKey.put( "lettre_data_cross_45",letterCell45);
        cellsByKey.put( "lettre_data_cross_46",letterCell46);
        cellsByKey.put( "lettre_data_cross_47",letterCell47);
        cellsByKey.put( "lettre_data_cross_48",letterCell48);
        cellsByKey.put( "lettre_data_cross_49",letterCell49);
        cellsByKey.put( "lettre_data_cross_50",letterCell50);
        cellsByKey.put( "lettre_data_cross_51",letterCell51);
        cellsByKey.put( "lettre_data_cross_52",letterCell52);
        cellsByKey.put( "lettre_data_cross_53",letterCell53);
        cellsByKey.put( "lettre_data_cross_54",letterCell54);
        cellsByKey.put( "lettre_data_cross_55",letterCell55);
        cellsByKey.put( "lettre_data_cross_56",letterCell56);
        cellsByKey.put( "lettre_data_cross_57",letterCell57);
        cellsByKey.put( "lettre_data_cross_58",letterCell58);
        cellsByKey.put( "lettre_data_cross_59",letterCell59);
        cellsByKey.put( "lettre_data_cross_60",letterCell60);
        cellsByKey.put( "lettre_data_cross_61",letterCell61);
        cellsByKey.put( "lettre_data_cross_62",letterCell62);
        cellsByKey.put( "lettre_data_cross_63",letterCell63);
        cellsByKey.put( "lettre_data_cross_64",letterCell64);
        cellsByKey.put( "lettre_data_cross_65",letterCell65);
        cellsByKey.put( "lettre_data_cross_66",letterCell66);
        cellsByKey.put( "lettre_data_cross_67",letterCell67);
        cellsByKey.put( "lettre_data_cross_68",letterCell68);
        cellsByKey.put( "lettre_data_cross_69",letterCell69);
        cellsByKey.put( "lettre_data_cross_70",letterCell70);
        cellsByKey.put( "lettre_data_cross_71",letterCell71);
        cellsByKey.put( "lettre_data_cross_72",letterCell72);
        cellsByKey.put( "lettre_data_cross_73",letterCell73);
        cellsByKey.put( "lettre_data_cross_74",letterCell74);
        cellsByKey.put( "lettre_data_cross_75",letterCell75);
        cellsByKey.put( "lettre_data_cross_76",letterCell76);
        cellsByKey.put( "lettre_data_cross_77",letterCell77);
        cellsByKey.put( "lettre_data_cross_78",letterCell78);
        cellsByKey.put( "lettre_data_cross_79",letterCell79);
        cellsByKey.put( "lettre_data_cross_80",letterCell80);
        cellsByKey.put( "lettre_data_cross_81",letterCell81);
        cellsByKey.put( "lettre_data_cross_82",letterCell82);
        cellsByKey.put( "lettre_data_cross_83",letterCell83);
        cellsByKey.put( "lettre_data_cross_84",letterCell84);
        cellsByKey.put( "lettre_data_cross_85",letterCell85);
        cellsByKey.put( "lettre_data_cross_86",letterCell86);
        cellsByKey.put( "lettre_data_cross_87",letterCell87);
        cellsByKey.put( "lettre_data_cross_88",letterCell88);
        cellsByKey.put( "lettre_data_cross_89",letterCell89);
        cellsByKey.put( "lettre_data_cross_90",letterCell90);
        cellsByKey.put( "lettre_data_cross_91",letterCell91);
        cellsByKey.put( "lettre_data_cross_92",letterCell92);
        cellsByKey.put( "lettre_data_cross_93",letterCell93);
        cellsByKey.put( "lettre_data_cross_94",letterCell94);
        cellsByKey.put( "lettre_data_cross_95",letterCell95);
        cellsByKey.put( "lettre_data_cross_96",letterCell96);
        cellsByKey.put( "lettre_data_cross_97",letterCell97);
        cellsByKey.put( "lettre_data_cross_98",letterCell98);
        cellsByKey.put( "lettre_data_cross_99",letterCell99);
        // After this put the map holds exactly 100 entries, which every 1-to-100 loop in the class
        // relies on.
        cellsByKey.put( "lettre_data_cross_100",letterCell100);
        // initStore, enableCells and initPlacements all look cells up in cellsByKey, so they must
        // follow the puts above. The store is seeded before any word is attached.
        this.initStore();
        // All buttons are switched on before any word is attached. update is the only method here
        // that switches them off again.
        enableCells();
        // Runs last, because it reads answer lengths, looks cells up by key and registers pending
        // entries in GameSettings.
        initPlacements();
                }



    /**
     * Defines this board's words and attaches each one to a single cell. Each Placement names a
     * start cell key, a direction and a word id used with wordSource. Cell 80 starts two words,
     * one in each direction.
     */
    private void initPlacements() {
        // layout is only another name for puzzleData, so the entries list set below lives on the
        // board's shared configuration object.
        BoardConfigSix layout = puzzleData;
        // A fresh list, so a second call would replace the earlier entries rather than add to
        // them.
        layout.entries = new ArrayList<>();
        // Each entry holds a start cell key, a direction label and a word id, which the loop reads
        // back as name, label and count. The horizontal words start at 18, 37, 60, 54, 80, 84 and
        // 100 and run toward lower numbers. Starting at 54, for example, leaves room for four
        // letters before 51 ends the row.
        layout.entries.add(layout.new Entry("lettre_data_cross_18", layout.horizontalDirection, 983));
        layout.entries.add(layout.new Entry("lettre_data_cross_37", layout.horizontalDirection, 984));
        layout.entries.add(layout.new Entry("lettre_data_cross_60", layout.horizontalDirection, 985));
        layout.entries.add(layout.new Entry("lettre_data_cross_54", layout.horizontalDirection, 986));
        layout.entries.add(layout.new Entry("lettre_data_cross_80", layout.horizontalDirection, 987));
        layout.entries.add(layout.new Entry("lettre_data_cross_84", layout.horizontalDirection, 988));
        layout.entries.add(layout.new Entry("lettre_data_cross_100", layout.horizontalDirection, 989));
        // The vertical words start at 80, 49, 17, 56, 14, 52 and 21 and step down by 10 per
        // letter, so the answer length bounds each start. A word from 80 reaches 100 with three
        // letters, since 80, 90 and 100 are its cells.
        layout.entries.add(layout.new Entry("lettre_data_cross_80", layout.verticalDirection, 990));
        layout.entries.add(layout.new Entry("lettre_data_cross_49", layout.verticalDirection, 991));
        layout.entries.add(layout.new Entry("lettre_data_cross_17", layout.verticalDirection, 993));
        layout.entries.add(layout.new Entry("lettre_data_cross_56", layout.verticalDirection, 994));
        layout.entries.add(layout.new Entry("lettre_data_cross_14", layout.verticalDirection, 995));
        layout.entries.add(layout.new Entry("lettre_data_cross_52", layout.verticalDirection, 996));
        layout.entries.add(layout.new Entry("lettre_data_cross_21", layout.verticalDirection, 997));
        // After this line placements and layout.placements are the same list object, so a change
        // made through either shows in both.
        placements = layout.entries;
        // One pass per entry, in list order. Each pass queries the answer length, builds the run,
        // picks a cell, hands that cell the run and records it.
        for (BoardConfigSix.Entry p : placements) {
            // name carries the start key, label the direction and count the word id, matching the
            // three constructor arguments above.
            String cellKey = p.name;
            String direction = p.label;
            Integer wordId = p.count;


            // This empty list is replaced on the next line by the list collectCells builds.
            ArrayList<LetterCell2> wordCells = new ArrayList<LetterCell2>();
            // collectCells queries wordSource through wordLength on every loop test. A word of
            // length L therefore costs L + 1 queries: L passing tests and one failing test.
            wordCells = collectCells(cellKey, direction, wordId);
            // pickCell needs a non-empty run. An entry whose label matches neither direction would
            // reach it with an empty list.
            LetterCell2 startCell = pickCell(wordCells);
            // The chosen cell receives the word id, a value read from GameSettings and the
            // complete run of the word's cells.
            startCell.setupGrid(wordId, GameSettings.getLetterButtonPlain11Vs(), wordCells);
            // Recorded in entry order. If two words pick the same cell, that cell is added twice
            // and later counted twice.
            placedCells.add(startCell);



            // The first placement handled becomes the start cell, and only when GameState holds
            // none yet; with the list above that is the word at cell 18.
            if (!GameSettings.getDataLoaded()) {
                // The flag is raised only after the loop. So when it starts false, every one of
                // the fourteen chosen cells is passed here, not just the first.
                GameSettings.addPendingEntry(startCell);
            }

            // Adds one per placement while counting is on, so the fourteen placements above add
            // 14.
            if (GameSettings.getCountingEnabled()) {
                // Reads the count and writes it back one higher, so it rises by exactly one per
                // entry while counting stays enabled.
                GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
            }

        }

        // Raised only after every placement has been attached, so anyone reading the flag sees the
        // full set.
        GameSettings.setDataLoaded(true);

        // cellList receives the one cell per placement that pickCell chose, not every cell of each
        // word. countUnsolved must run after this.
        addAllCells(placedCells);
        countUnsolved();

    }

    /**
     * Seeds one stored row per cell key only when the store is empty, so existing rows are never
     * overwritten. cellsByKey must be filled first; its insertion order makes the rows go in from
     * 1 to 100.
     */
    private void initStore() {

        // The list returned by this first call is not used. Only the call on the next line decides
        // whether to seed.
        wordSource.database.getLettres();




        // Reads through wordSource.database but writes through stateStore below. Seeding is
        // therefore skipped as soon as the list read here has any row at all, whichever cells that
        // row covers.
        if(wordSource.database.getLettres().size() == 0){
            // Iterates the LinkedHashMap keys in insertion order, giving 100 inserts from
            // lettre_data_cross_1 to lettre_data_cross_100.
            for (String k: cellsByKey.keySet()
                    ) {
                // Every row starts with the same values: the string false, then 0, then three 1s.
                // Only the key differs from row to row.
                stateStore.insertLettreDataCross(k,"false",0,1,1,1);
            }
        }
    }



    /**
     * Switches off all 100 buttons through their cells, the reverse of enableCells during
     * construction. No other cell state is touched.
     */
    @Override
    public final void update () {


        // Walks keys by number, so it covers exactly the 100 board cells; each key must be present
        // or the lookup returns null.
        for (int i = 1; i <= 100; ++i) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }


    /**
     * Turns on every button through its cell. The constructor calls it once, after seeding the
     * store and before any word is attached.
     */
    private void enableCells() {

        // Every button is enabled during construction, before any word is attached.
        for (int i = 1; i <= 100; ++i) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }



    /**
     * Starts Level_Ladder_online_Vs for one question and passes the caller's values under fixed
     * extra names. isActive is cleared before the check below, so it ends false even when
     * canOpenQuestion refuses and nothing starts.
     */
    @Override
    public final void showQuestion(Integer
     questionNumber
     ,ArrayList<Integer> commonPositions, ArrayList<String> commonLetters , Integer timeCheat, String principalButton, Integer facebook, Integer twitter, Integer unity) {


        ((Carte_Cross_Question_Vs)this.context).regularExit = false;
        // regularExit was cleared on the line above before any check. It therefore stays false
        // even when getMyTurn returns false and no screen is started.
        Intent intent = new Intent(((Carte_Cross_Question_Vs)this.context), Level_Ladder_online_Vs.class);



        // Each extra name is a fixed string that Level_Ladder_online_Vs must read back under
        // exactly the same name. Renaming one here breaks that hand-off.
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // The positions and the letters travel as two parallel lists under separate names, and
        // this method passes both on just as the caller gave them.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",commonLetters);

        // Passes finished as countUnsolved left it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finished);
        // timeCheat, principalButton and the three values after them are passed through unchanged.
        // This class reads none of them itself.
        intent.putExtra("time_cheat_carte_cross",timeCheat);

        intent.putExtra("name_principal_button",principalButton);

        intent.putExtra("facebook_carte_cross",facebook);
        intent.putExtra("twitter_carte_cross",twitter);
        intent.putExtra("unity_carte_cross",unity);



        // onQuestionStarted runs only after startActivity, and neither runs unless GameState
        // allows it.
        if (GameSettings.getMyTurn()) {
            (((Carte_Cross_Question_Vs)this.context)).startActivity(intent);
            (((Carte_Cross_Question_Vs)this.context)).closeActivity();
        }
    }

    /**
     * Appends without clearing, so cellList grows by the size of words on every call. The
     * constructor calls it once, with placedCells.
     */
    private void addAllCells(ArrayList<LetterCell2> words) {

        for (LetterCell2 c : words) {
            cellList.add(c);
        }
    }

    /**
     * Adds the number of unsolved placed cells to unsolvedCount. The count is not reset here, so a
     * second call would add on top of the first.
     */
    private void countUnsolved() {
        // Counts each entry of cellList whose complete is false, counting a cell listed twice
        // twice over. With fourteen placed cells and none complete, unsolvedCount becomes 14 and
        // finished stays false.
        for (LetterCell2 c : cellList) {
            if (c.complete == false) {
                unsolvedCount = unsolvedCount + 1;
            }
        }

            // finished becomes true when at most one placed cell is unsolved, for example 13 of 14
            // solved. Nothing here sets it back to false.
            if (unsolvedCount <= 1) {
                // With exactly one incomplete entry left, unsolvedCount is 1, the test passes, and
                // showQuestion will later pass true.
                finished = true;
            }

    }

    /**
     * Returns the answer length of the first entry getWords gives for wordId. As side effects it
     * leaves that list in sets, the entry in currentSet and the length in the wordLength field.
     * getWords must return at least one entry, or get(0) throws IndexOutOfBoundsException.
     */
    private Integer wordLength(Integer wordId) {
        // This new list is discarded by the next line.
        sets = new ArrayList<Question>();
        // The list comes from getQuestionsByLadder for the given word id, and only its first
        // element is used below.
        sets = wordSource.getQuestionsByLadder(wordId);
        currentSet = sets.get(0);
        // String.length counts the answer's UTF-16 units, so a four-character answer gives 4. That
        // number then sets how many cells collectCells walks.
        wordLength = currentSet.answer.length();

        return wordLength;
    }

    /**
     * Returns the cells of one word, beginning with the start cell whenever the word has at least
     * one letter. A direction equal to neither directionRight nor directionDown gives an empty
     * list, which pickCell cannot handle.
     */
    private ArrayList<LetterCell2> collectCells(String id, String direction, Integer wordId) {
        // Filled in walking order, so the start cell comes first. For a rightward word the
        // lowest-numbered cell comes last.
        ArrayList<LetterCell2> col = new ArrayList<LetterCell2>();

        // 0 is not a cell number. It remains only when no cell's letter field equals id.
        Integer startCellNumber = 0;
        // id must match one of the 100 keys. If none matches, startCellNumber stays 0 and the loops below ask
        // the map for keys it does not hold.
        for (int i = 1; i <= 100; ++i) {
            // Compares id with each cell's letter field, searching from 1 upward and stopping at
            // the first cell whose letter equals the id string.
            if (id.equals(cellsByKey.get("lettre_data_cross_" + i).letter)) {
                startCellNumber = i;
                break;
            }

        }


        // equals compares the text exactly, so the label must match character for character. A
        // null label throws NullPointerException at this call.
        if (direction.equals(directionRight)) {
            // directionRight walks toward lower numbers, one cell per letter. Example: start 18
            // with length 4 gives 18, 17, 16, 15. Nothing here stops the run at a row edge, so a
            // placement must keep its word inside one row. wordLength(wordId) is re-evaluated on
            // every test, so getWords runs once per iteration and rewrites sets, currentSet and
            // the wordLength field each time.
            for (int i = startCellNumber; i >= startCellNumber + 1 - wordLength(wordId); --i) {
                // Each step adds the cell one number lower. Example: start 54 with length 4 adds
                // 54, 53, 52 and 51, ending on the first cell of that row.
                col.add(cellsByKey.get("lettre_data_cross_" + i));
            }

        }

        else if (direction.equals(directionDown)) {
            // directionDown steps by 10, one row per letter. Example: start 37 with length 3 gives
            // 37, 47, 57. The last cell must not pass 100, so a word of length L needs a start no
            // greater than 100 - 10*(L-1).
            for (int i = startCellNumber; i <= startCellNumber + (wordLength(wordId) - 1) * 10; i = i + 10) {
                // Each step adds the cell one row lower. Example: start 80 with length 3 adds 80,
                // 90 and 100.
                col.add(cellsByKey.get("lettre_data_cross_" + i));
            }
        }

        // A new list is built on every call, so the caller may keep or change it without affecting
        // any other run.
        return col;

    }



    /**
     * Chooses the one cell in a word's run that the word is attached to. al is the run from
     * collectCells, start cell first, and must hold at least one cell; an empty list makes the
     * final get(-1) throw IndexOutOfBoundsException.
     */
    private LetterCell2 pickCell(ArrayList<LetterCell2> al) {
        // A copy of al, so the reversal below leaves the caller's run, which setupGrid receives,
        // in its original start-first order.
        ArrayList<LetterCell2> orderedArr = new ArrayList<LetterCell2>();
        // Rebuilt for each cell tested. It holds the numbers of that cell's lettered neighbours in
        // left, right, up, down order.
        ArrayList<Integer> attachedCellOrder;
        // Stays null until a pass finds a match. If it is still null after both passes, the
        // fallback return is used.
        LetterCell2 selectedCell = null;


        for (LetterCell2 c: al) {
            orderedArr.add(c);
        }

        // Reversing puts the start cell last. Both passes overwrite selectedCell on every match
        // and never stop early, so the match kept is the one nearest the start cell. Example: the
        // run 18, 17, 16, 15 becomes 15, 16, 17, 18; if 15 and 17 each have one lettered
        // neighbour, 17 is returned.
        Collections.reverse(orderedArr);
            // the last cell with exactly one lettered neighbour wins
            firstPass:
            for (LetterCell2 c : orderedArr) {
                // A linear search recovers the cell's number from its key. Keys are unique, so at
                // most one i matches.
                for (int i = 1; i <= 100; ++i) {
                    // Finding i gives the board number of c, which the neighbour arithmetic below
                    // needs because the run holds cells, not numbers.
                    if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(c.letter)) {

                        attachedCellOrder = new ArrayList<Integer>();

                        // Neighbour numbers on a board 10 cells wide: left and right differ by 1,
                        // up and down by 10. Example: for 37 they are 36, 38, 27 and 47.
                        Integer leftCellNumber = (i % 10 == 1) ? 0 : i - 1;
                        Integer rightCellNumber = (i % 10 == 0) ? 0 : i + 1;
                        // Up and down are not clamped here. For 5, up is -5, and for 95, down is
                        // 105; the range test drops both.
                        Integer topCellNumber = i - 10;
                        Integer bottomCellNumber = i + 10;

                        Integer[] passedArray = {
                                leftCellNumber,
                                rightCellNumber,
                                topCellNumber,
                                bottomCellNumber
                        };


                        for (int n : passedArray) {
                            // Numbers outside 1 to 100 are skipped before the lookup, because the
                            // map has no entry for them and get would return null.
                            if (n > 0 && n <= 100 && cellsByKey.get("lettre_data_cross_" + n).animate
                                    ) {
                                    attachedCellOrder.add(n);
                            }
                        }

                        // A cell with no lettered neighbour skips the switch, so neither pass ever
                        // chooses an isolated cell.
                        if (attachedCellOrder.size() > 0) {

                            switch (attachedCellOrder.size()) {
                                case 1:
                                    selectedCell = c;
                                    // Moves on to the next cell in orderedArr; a later match
                                    // replaces this one.
                                    continue firstPass;
                                // Two or more lettered neighbours leave selectedCell unchanged in
                                // this first pass.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
            // otherwise take the last cell lying between two opposite lettered neighbours
            if (selectedCell == null) {
                // Runs only when no cell in the run had exactly one lettered neighbour. Like the
                // first pass, it keeps the last match, which is the one nearest the start cell.
                secondPass:
                for (LetterCell2 c : orderedArr) {
                    for (int i = 1; i <= 100; ++i) {
                        if (cellsByKey.get("lettre_data_cross_" + i).letter.equals(c.letter)) {

                            attachedCellOrder = new ArrayList<Integer>();

                            Integer leftCellNumber = (i % 10 == 1) ? 0 : i - 1;
                            Integer rightCellNumber = (i % 10 == 0) ? 0 : i + 1;
                            Integer topCellNumber = i - 10;
                            Integer bottomCellNumber = i + 10;

                            Integer[] passedArray = {
                                    leftCellNumber,
                                    rightCellNumber,
                                    topCellNumber,
                                    bottomCellNumber
                            };


                            // The range test drops 0 and any value above 100, so attachedCellOrder
                            // holds only real board numbers before its size is checked.
                            for (int n : passedArray) {
                                if (n > 0 && n <= 100 && cellsByKey.get("lettre_data_cross_" + n).animate
                                        ) {
                                        attachedCellOrder.add(n);
                                }
                            }


                            // A cell with three or four lettered neighbours falls to the default
                            // branch and is not chosen in this pass.
                            if (attachedCellOrder.size() > 0) {

                                switch (attachedCellOrder.size()) {
                                    // case 2 falls through into case 1, so both sizes share the
                                    // difference test below.
                                    case 2:
                                    case 1:
                                        // Neighbours are collected in left, right, up, down order,
                                        // so a difference of plus or minus 2 means left and right,
                                        // and plus or minus 20 means up and down. Example: for 55
                                        // with lettered 54 and 56, the difference is -2 and the
                                        // cell is taken.
                                        if (attachedCellOrder.get(0) - attachedCellOrder.get(1) == 2 || attachedCellOrder.get(0) - attachedCellOrder.get(1) == -2 || attachedCellOrder.get(0) - attachedCellOrder.get(1) == 20 || attachedCellOrder.get(0) - attachedCellOrder.get(1) == -20) {
                                            // Left is always added before right, and up before
                                            // down, so only -2 and -20 actually occur. Mixed pairs
                                            // such as left with up give 9, -9, 11 or -11 and are
                                            // rejected. Example: 37 with lettered 27 and 47 gives
                                            // -20, so 37 is taken.
                                            selectedCell = c;
                                            continue secondPass;
                                        }
                                        // A mixed pair, such as one lettered neighbour to the left
                                        // and one above, leaves the cell unselected.
                                        break;
                                    default:
                                        break;
                                }

                            }
                        }


                    }
                }
            }
            // A cell chosen by either pass takes precedence over the start-cell fallback below.
            if (selectedCell != null) {
                return selectedCell;
            }
            // With no match in either pass, the start cell is returned, because orderedArr is the
            // reversed run.
            return orderedArr.get(orderedArr.size()-1);
        }



    /**
     * Reveals the letters of the cell whose key SelectionState holds. It does so only while
     * GameSettings.getWordFlashEnabled returns true.
     */
    @Override
    public final void showBonus(){

        // lettre_data_cross_i is not one of the map's keys, so it and null are turned away before
        // get, which would return null for them. Revealing also requires
        // GameState.isRevealAllowed.
        if(!GameSettings.getWordFlashEnabled() || SelectionState.getDataKey() == null  || SelectionState.getDataKey().equals("lettre_data_cross_i") ){return;}


            // The key must be one of the 100 board keys. Any other non-null key passes the guard
            // and makes get return null.
            cellsByKey.get(SelectionState.getDataKey()).revealLetters();


    }

    /**
     * Calls solveAll on the selected cell. The key guard matches showBonus, but there is no
     * word-flash check.
     */
    @Override
    public final void markFound(){

        // Same guard as revealSelectedLetter, but with no GameState check.
        if(SelectionState.getDataKey() == null  || SelectionState.getDataKey().equals("lettre_data_cross_i") ){return;}


            // As in showBonus, a non-null key outside the 100 board keys gets past the guard and
            // leaves get returning null.
            cellsByKey.get(SelectionState.getDataKey()).solveAll();


    }
    /**
     * Calls refreshColors on the selected cell and returns without effect when SelectionState
     * holds no key.
     */
    @Override
    public final void markMissed(){

        // Same guard as removeSelectedLetter.
        if(SelectionState.getDataKey() == null  || SelectionState.getDataKey().equals("lettre_data_cross_i") ){return;}


            cellsByKey.get(SelectionState.getDataKey()).refreshColors();


    }
    /**
     * Unlike the three methods above, this one takes its key from the caller rather than from
     * SelectionState, then calls solveAllWithHint on that cell.
     */
    @Override
    public final void markSolved(String i) {

        // The empty string is refused as well as null and lettre_data_cross_i. Any other key
        // outside the 100 cells still makes get return null.
        if(i == null  || i.equals("lettre_data_cross_i") || i.equals("")){return;}


            cellsByKey.get(i).solveAllWithHint();


    }
}
