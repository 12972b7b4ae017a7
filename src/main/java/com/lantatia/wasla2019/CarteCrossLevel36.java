/*
 * Builds one crossword board of 100 cells laid out as ten rows of ten, pairing button btn_lettre_N
 * with a CrossLetterCell stored under the key lettre_data_cross_N, and starts a ladder activity
 * through setWordOnGrid. The constructor fills cellsByKey, seeds the cell store if it has no rows,
 * enables every button and then runs buildPlacements. For each of fifteen fixed placements,
 * buildPlacements collects the word's cells with cellsFor, picks one with pickStartCell and calls
 * setupCell on it. The chosen cells go into words and allCells, and countUnsolved turns the number
 * still incomplete into finalAnswer, which setWordOnGrid sends as an Intent extra. Grid position
 * comes only from index arithmetic: left and right are N-1 and N+1, above and below are N-10 and
 * N+10.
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
 * Layout manager for the Cross level.
 *
 * <p>Holds references to all 100 grid cells plus button views, seeds the cell
 * store with default state when it is empty, and checks whether the puzzle has
 * fewer than two unsolved words left.
 */
public final class CarteCrossLevel36 implements CarteCrossLevel {

    // region Word / direction helpers

    String rightDirection = "right";
    /**
     * Direction tags that cellsFor compares with each placement's code. rightDirection walks to
     * lower indices along a row, and downDirection steps by ten to the next row; a code equal to
     * neither yields an empty cell list.
     */
    String downDirection  = "down";

    // endregion

    public ArrayList<ToggleSetD.Item> placements          = new ArrayList<>();
    /**
     * Holds one chosen cell per placement, appended by buildPlacements in placement order. Each
     * entry is the cell pickStartCell returned and setupCell was called on, not necessarily the
     * first cell of its word.
     */
    ArrayList<CrossLetterCell>              words               = new ArrayList<>();

    /**
     * Maps key lettre_data_cross_N to the cell for grid index N. LinkedHashMap keeps insertion
     * order 1..100. Every index lookup in this class goes through this map, so it must be complete
     * before enableLetters, buildPlacements or the delayed Runnable run. A missing key returns
     * null, and the field access that follows throws NullPointerException.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();

    /**
     * Holds the cells that addCells copies from words, one per placement, rather than the 100 grid
     * cells. countUnsolved scans only this list.
     */
    ArrayList<CrossLetterCell> allCells = new ArrayList<>();

    // region Puzzle-completion tracking

    Boolean finalAnswer  = false;
    /**
     * Number of allCells entries whose complete flag is false, accumulated by countUnsolved. It
     * starts at 0 and nothing here resets it, so its value is meaningful because countUnsolved
     * runs only once, from buildPlacements.
     */
    Integer unsolvedCount = 0;

    // endregion

    public ToggleSetD     layout;
    /**
     * Used only by seedStore, to insert the default row for each cell key.
     */
    WasslaDatabase store;
    /**
     * The hosting activity. Every use casts it to Carte_Cross_Question, so any other Context type
     * throws ClassCastException at the first cast.
     */
    Context          context;
    /**
     * Supplies the emptiness check in seedStore, through its database field, and the question list
     * from which wordLengthFor reads an answer length.
     */
    LevelRepository  manager;

    /**
     * Scratch state of wordLengthFor, overwritten on every call with the questions for one
     * question number.
     */
    ArrayList<Question> items;
    /**
     * First element of items; the length of its answer is taken as the word length for a
     * placement.
     */
    Question firstItem;
    /**
     * Last length computed by wordLengthFor. The last bound evaluated in the constructor belongs
     * to the final placement, question 482, so after construction this holds that answer's length.
     */
    public Integer wordLength;

    //region letter buttons
    private Button letterButton1,letterButton2,letterButton3,letterButton4,letterButton5,letterButton6,letterButton7,letterButton8,letterButton9,letterButton10
            ,letterButton11,letterButton12,letterButton13,letterButton14,letterButton15,letterButton16,letterButton17,letterButton18,letterButton19,letterButton20
            ,letterButton21,letterButton22,letterButton23,letterButton24,letterButton25,letterButton26,letterButton27,letterButton28,letterButton29,letterButton30
            ,letterButton31,letterButton32,letterButton33,letterButton34,letterButton35,letterButton36,letterButton37,letterButton38,letterButton39,letterButton40
            ,letterButton41,letterButton42,letterButton43,letterButton44,letterButton45,letterButton46,letterButton47,letterButton48,letterButton49,letterButton50
            ,letterButton51,letterButton52,letterButton53,letterButton54,letterButton55,letterButton56,letterButton57,letterButton58,letterButton59,letterButton60
            ,letterButton61,letterButton62,letterButton63,letterButton64,letterButton65,letterButton66,letterButton67,letterButton68,letterButton69,letterButton70
            ,letterButton71,letterButton72,letterButton73,letterButton74,letterButton75,letterButton76,letterButton77,letterButton78,letterButton79,letterButton80
            ,letterButton81,letterButton82,letterButton83,letterButton84,letterButton85,letterButton86,letterButton87,letterButton88,letterButton89,letterButton90
            ,letterButton91,letterButton92,letterButton93,letterButton94,letterButton95,letterButton96,letterButton97,letterButton98,letterButton99,letterButton100;
 	//endregion

    //region cells data

    private CrossLetterCell letterCell1 ,letterCell2 ,letterCell3 ,letterCell4 ,letterCell5 ,letterCell6 ,letterCell7 ,letterCell8 ,letterCell9 ,letterCell10
            , letterCell11 ,letterCell12 ,letterCell13 ,letterCell14 ,letterCell15 ,letterCell16 ,letterCell17 ,letterCell18 ,letterCell19 ,letterCell20
            , letterCell21 ,letterCell22 ,letterCell23 ,letterCell24 ,letterCell25 ,letterCell26 ,letterCell27 ,letterCell28 ,letterCell29 ,letterCell30
            , letterCell31 ,letterCell32 ,letterCell33 ,letterCell34 ,letterCell35 ,letterCell36 ,letterCell37 ,letterCell38 ,letterCell39 ,letterCell40
            , letterCell41 ,letterCell42 ,letterCell43 ,letterCell44 ,letterCell45 ,letterCell46 ,letterCell47 ,letterCell48 ,letterCell49 ,letterCell50
            , letterCell51 ,letterCell52 ,letterCell53 ,letterCell54 ,letterCell55 ,letterCell56 ,letterCell57 ,letterCell58 ,letterCell59 ,letterCell60
            , letterCell61 ,letterCell62 ,letterCell63 ,letterCell64 ,letterCell65 ,letterCell66 ,letterCell67 ,letterCell68 ,letterCell69 ,letterCell70
            , letterCell71, letterCell72,  letterCell73, letterCell74,  letterCell75, letterCell76,  letterCell77, letterCell78,  letterCell79, letterCell80
            , letterCell81,  letterCell82, letterCell83,  letterCell84, letterCell85,  letterCell86, letterCell87,  letterCell88, letterCell89,  letterCell90
            , letterCell91,  letterCell92, letterCell93,  letterCell94, letterCell95,  letterCell96, letterCell97,  letterCell98, letterCell99,  letterCell100;

	//endregion

    // region Constructor

    /**
     * Initialises all 100 grid cells, builds word lists, and seeds the cell
     * store with default state when it is empty.
     */
    public CarteCrossLevel36(Context context){

        if(((Carte_Cross_Question)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0){
            String cs = null;
            cs.getBytes();
            return;
        }

            this.context = context;
            store = new WasslaDatabase((Carte_Cross_Question) context);
        	manager = new LevelRepository((Carte_Cross_Question) context);
        	// Must be created before the cell constructors below, because each one reads a flag
        	// field from layout; with layout still null they would throw NullPointerException.
        	layout = new ToggleSetD();

        // Buttons are looked up in the activity's current content view, so that view must already
        // be set and contain btn_lettre_1 to btn_lettre_100. findViewById returns null for an
        // absent id, and that null is passed on to the matching cell.
        letterButton1  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        letterButton2  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9  = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        // Button 11 starts row two: 11 % 10 == 1, so the neighbour code gives it no left
        // neighbour, although index 10 exists.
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
        // Button 50 ends row five: 50 % 10 == 0, so the neighbour code gives it no right
        // neighbour, although index 51 exists.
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
        // Button 90 ends row nine; its vertical neighbours are 80 and 100, and both survive the
        // range checks.
        letterButton91 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        // Button 100 is the last corner: +1 is suppressed by 100 % 10 == 0, and +10 gives 110,
        // which fails the <=100 test.
        letterButton100 = ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);

        //region cells 
		letterCell1 = new CrossLetterCell((Carte_Cross_Question) this.context ,"lettre_data_cross_1" , letterButton1 , layout.flagLowB);
		// Like cell 1 above, each cell N gets key lettre_data_cross_N, button N and one layout
		// flag, taken in a fixed sequence. Cells 1..25 use flagLowB..flagLowZ, cells 26..51 use
		// flagA..flagZ, cells 52..77 use flagLowAa..flagLowAz, and cells 78..100 use
		// flagLowAA..flagLowAW.
		letterCell2 = new CrossLetterCell((Carte_Cross_Question) this.context ,"lettre_data_cross_2" , letterButton2 , layout.flagLowC);
		letterCell3 = new CrossLetterCell((Carte_Cross_Question) this.context ,"lettre_data_cross_3" , letterButton3 , layout.flagLowD);
		letterCell4 = new CrossLetterCell((Carte_Cross_Question) this.context ,"lettre_data_cross_4" , letterButton4 , layout.flagLowE);
		letterCell5 = new CrossLetterCell((Carte_Cross_Question) this.context ,"lettre_data_cross_5" , letterButton5 , layout.flagLowF);
		letterCell6 = new CrossLetterCell((Carte_Cross_Question) this.context ,"lettre_data_cross_6" , letterButton6 , layout.flagLowG);
		letterCell7 = new CrossLetterCell((Carte_Cross_Question) this.context ,"lettre_data_cross_7" , letterButton7 , layout.flagLowH);
		letterCell8 = new CrossLetterCell((Carte_Cross_Question) this.context ,"lettre_data_cross_8" , letterButton8 , layout.flagLowI);
		letterCell9 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_9" , letterButton9 , layout.flagLowJ);
		letterCell10 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_10" , letterButton10 , layout.flagLowK);
		letterCell11 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_11" , letterButton11 , layout.flagLowL);
		letterCell12 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_12" , letterButton12 , layout.flagLowM);
		letterCell13 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_13" , letterButton13 , layout.flagLowN);
		letterCell14 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_14" , letterButton14 , layout.flagLowO);
		letterCell15 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_15" , letterButton15 , layout.flagLowP);
		letterCell16 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_16" , letterButton16 , layout.flagLowQ);
		letterCell17 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_17" , letterButton17 , layout.flagLowR);
		letterCell18 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_18" , letterButton18 , layout.flagLowS);
		letterCell19 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_19" , letterButton19 , layout.flagLowT);
		letterCell20 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_20" , letterButton20 , layout.flagLowU);
		letterCell21 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_21" , letterButton21 , layout.flagLowV);
		letterCell22 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_22" , letterButton22 , layout.flagLowW);
		letterCell23 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_23" , letterButton23 , layout.flagLowX);
		letterCell24 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_24" , letterButton24 , layout.flagLowY);
		letterCell25 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_25" , letterButton25 , layout.flagLowZ);
		// From here the flag series switches to the upper-case single letters, so cell 26 takes
		// flagA and cell 51 takes flagZ.
		letterCell26 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_26" , letterButton26 , layout.flagA);
		letterCell27 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_27" , letterButton27 , layout.flagB);
		letterCell28 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_28" , letterButton28 , layout.flagC);
		letterCell29 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_29" , letterButton29 , layout.flagD);
		letterCell30 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_30" , letterButton30 , layout.flagE);
		letterCell31 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_31" , letterButton31 , layout.flagF);
		letterCell32 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_32" , letterButton32 , layout.flagG);
		letterCell33 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_33" , letterButton33 , layout.flagH);
		letterCell34 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_34" , letterButton34 , layout.flagI);
		letterCell35 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_35" , letterButton35 , layout.flagJ);
		letterCell36 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_36" , letterButton36 , layout.flagK);
		letterCell37 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_37" , letterButton37 , layout.flagL);
		letterCell38 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_38" , letterButton38 , layout.flagM);
		letterCell39 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_39" , letterButton39 , layout.flagN);
		letterCell40 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_40" , letterButton40 , layout.flagO);
		letterCell41 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_41" , letterButton41 , layout.flagP);
		letterCell42 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_42" , letterButton42 , layout.flagQ);
		letterCell43 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_43" , letterButton43 , layout.flagR);
		letterCell44 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_44" , letterButton44 , layout.flagS);
		letterCell45 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_45" , letterButton45 , layout.flagT);
		letterCell46 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_46" , letterButton46 , layout.flagU);
		letterCell47 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_47" , letterButton47 , layout.flagV);
		letterCell48 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_48" , letterButton48 , layout.flagW);
		letterCell49 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_49" , letterButton49 , layout.flagX);
		letterCell50 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_50" , letterButton50 , layout.flagY);
		letterCell51 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_51" , letterButton51 , layout.flagZ);
		// Cells 52 onward take the two-letter flagLowA series; the suffix changes from lower to
		// upper case at cell 78.
		letterCell52 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_52" , letterButton52 , layout.flagLowAa);
		letterCell53 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_53" , letterButton53 , layout.flagLowAb);
		letterCell54 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_54" , letterButton54 , layout.flagLowAc);
		letterCell55 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_55" , letterButton55 , layout.flagLowAd);
		letterCell56 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_56" , letterButton56 , layout.flagLowAe);
		letterCell57 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_57" , letterButton57 , layout.flagLowAf);
		letterCell58 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_58" , letterButton58 , layout.flagLowAg);
		letterCell59 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_59" , letterButton59 , layout.flagLowAh);
		letterCell60 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_60" , letterButton60 , layout.flagLowAi);
		letterCell61 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_61" , letterButton61 , layout.flagLowAj);
		letterCell62 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_62" , letterButton62 , layout.flagLowAk);
		letterCell63 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_63" , letterButton63 , layout.flagLowAl);
		letterCell64 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_64" , letterButton64 , layout.flagLowAm);
		letterCell65 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_65" , letterButton65 , layout.flagLowAn);
		letterCell66 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_66" , letterButton66 , layout.flagLowAo);
		letterCell67 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_67" , letterButton67 , layout.flagLowAp);
		letterCell68 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_68" , letterButton68 , layout.flagLowAq);
		letterCell69 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_69" , letterButton69 , layout.flagLowAr);
		letterCell70 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_70" , letterButton70 , layout.flagLowAs);
		letterCell71 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_71", letterButton71 , layout.flagLowAt);
		letterCell72 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_72", letterButton72 , layout.flagLowAu);
		letterCell73 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_73", letterButton73 , layout.flagLowAv);
		letterCell74 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_74", letterButton74 , layout.flagLowAw);
		letterCell75 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_75", letterButton75 , layout.flagLowAx);
		letterCell76 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_76", letterButton76 , layout.flagLowAy);
		letterCell77 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_77", letterButton77 , layout.flagLowAz);
		letterCell78 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_78", letterButton78 , layout.flagLowAA);
		letterCell79 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_79", letterButton79 , layout.flagLowAB);
		letterCell80 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_80", letterButton80 , layout.flagLowAC);
		letterCell81 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_81", letterButton81 , layout.flagLowAD);
		letterCell82 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_82", letterButton82 , layout.flagLowAE);
		letterCell83 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_83", letterButton83 , layout.flagLowAF);
		letterCell84 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_84", letterButton84 , layout.flagLowAG);
		letterCell85 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_85", letterButton85 , layout.flagLowAH);
		letterCell86 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_86", letterButton86 , layout.flagLowAI);
		letterCell87 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_87", letterButton87 , layout.flagLowAJ);
		letterCell88 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_88", letterButton88 , layout.flagLowAK);
		letterCell89 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_89", letterButton89 , layout.flagLowAL);
		letterCell90 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_90", letterButton90 , layout.flagLowAM);
		letterCell91 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_91", letterButton91 , layout.flagLowAN);
		letterCell92 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_92", letterButton92 , layout.flagLowAO);
		letterCell93 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_93", letterButton93 , layout.flagLowAP);
		letterCell94 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_94", letterButton94 , layout.flagLowAQ);
		letterCell95 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_95", letterButton95 , layout.flagLowAR);
		letterCell96 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_96", letterButton96 , layout.flagLowAS);
		letterCell97 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_97", letterButton97 , layout.flagLowAT);
		letterCell98 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_98", letterButton98 , layout.flagLowAU);
		letterCell99 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_99", letterButton99 , layout.flagLowAV);
		letterCell100 = new CrossLetterCell((Carte_Cross_Question) this.context,"lettre_data_cross_100", letterButton100 , layout.flagLowAW);

            // After a short delay, mark active cells that have two active neighbours as crossings
            Handler handler = new Handler();
            // The Runnable reads cellsByKey, which is filled only after this block. It still finds
            // all 100 entries, because postDelayed runs it on the Looper thread that created the
            // Handler, so it cannot start until this constructor has returned.
            Runnable runnable = new Runnable() {
                // Only ever sets revealed to true. A cell that fails every test keeps whatever
                // revealed value it already had.
                public final void run() {
                // Boxed neighbour indices. The value 0 stands for no neighbour across a row edge,
                // and the > 0 checks drop it.
                Integer plus_1, minus_1, minus_10, plus_10;

                // Neighbours come from index arithmetic alone: left and right are i-1 and i+1
                // within the same row of ten, above and below are i-10 and i+10, and only indices
                // in 1..100 are kept. List order is always left, right, above, below, minus the
                // dropped ones. Corner cells 1, 10, 91 and 100 get two entries, other edge cells
                // get three, and the rest get four, so the size is never below 2.
                for (int i_cell = 1; i_cell <= 100; i_cell++) {

                    // An index ending in 1 (1, 11, ..., 91) starts a row, so it gets 0 instead of
                    // the previous row's last cell; for example, 21 gives 0, not 20.
                    minus_1 = (i_cell % 10 == 1) ? 0 : i_cell - 1;
                    // An index ending in 0 closes its row, so 30 gives 0 rather than 31.
                    plus_1 = (i_cell % 10 == 0) ? 0 : i_cell + 1;
                    // No wrap test is needed vertically, because the range checks drop out-of-grid
                    // values: 7 gives -3, and 95 gives 105 for plus_10.
                    minus_10 = i_cell - 10;
                    plus_10 = i_cell + 10;
                    // Rebuilt for every cell, so entries from the previous index never carry over.
                    ArrayList<Integer> accessibility = new ArrayList<>();

                    if (minus_1 > 0 && minus_1 <=100) {accessibility.add(minus_1);}
                    if (plus_1 > 0  && plus_1  <=100) {accessibility.add(plus_1);}
                    // Top-row cells 1..10 lose this entry, because i-10 is at most 0.
                    if (minus_10 > 0 && minus_10 <=100) {accessibility.add(minus_10);}
                    // Bottom-row cells 91..100 lose this entry, because i+10 exceeds 100.
                    if (plus_10 > 0  && plus_10  <=100) {accessibility.add(plus_10);}

                    if(accessibility.size() >= 2) {

                        // The pair tests below are exhaustive: one pair for two neighbours, three
                        // pairs for three, and all six pairs for four. Adding another neighbour
                        // kind would need new pairs in every case.
                        switch (accessibility.size()) {

                            // Only the corner cells 1, 10, 91 and 100 land here, e.g. [2, 11] and [99, 90].
                            case 2:

                                // All three flags must hold: the corner cell and both of its
                                // neighbours.
                                if( cellsByKey.get("lettre_data_cross_" + accessibility.get(0)).animate
                                &&  cellsByKey.get("lettre_data_cross_" + accessibility.get(1)).animate
                                &&  cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                { cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;}

                                break;

                            // Edge cells test the pairs (first, second), (second, third) and
                            // (third, first). Top-edge cell 5 gives [4, 6, 15], so the pairs are
                            // left+right, right+below and below+left. Left-edge cell 11 gives [12,
                            // 1, 21], so the pairs are right+above, above+below and below+right.
                            case 3:

                                // The else-if chain stops at the first pair whose two neighbours
                                // are animated. If that pair matches but the cell itself is not
                                // animated, later pairs are skipped, which changes nothing, since
                                // every branch also needs the cell's own animate flag.
                                if((cellsByKey.get("lettre_data_cross_" + accessibility.get(0)).animate &&
                                    cellsByKey.get("lettre_data_cross_" + accessibility.get(1)).animate))  {

                                    if(cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                    { cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;}

                                }

                                else if((cellsByKey.get("lettre_data_cross_" + accessibility.get(1)).animate &&
                                    cellsByKey.get("lettre_data_cross_" + accessibility.get(2)).animate))  {

                                    if(cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                    { cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;}

                                } else if(cellsByKey.get("lettre_data_cross_" + accessibility.get(2)).animate &&
                                          cellsByKey.get("lettre_data_cross_" + accessibility.get(0)).animate &&
                                          cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                {
                                    cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;

                                }

                                break;

                            // Same ring over four entries: left+right, right+above, above+below,
                            // below+left, then left+above and right+below.
                            case 4:

                                // Interior example: cell 45 gives [44, 46, 35, 55]. The six tests
                                // pair 44+46, 46+35, 35+55, 44+35, 46+55 and 55+44. If only 46 and
                                // 55 are animated, just the 46+55 test matches, and 45 is revealed
                                // when it is animated too.
                                if((cellsByKey.get("lettre_data_cross_" + accessibility.get(0)).animate &&
                                    cellsByKey.get("lettre_data_cross_" + accessibility.get(1)).animate))  {

                                    if(cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                    { cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;}

                                }

                                else if((cellsByKey.get("lettre_data_cross_" + accessibility.get(1)).animate &&
                                    cellsByKey.get("lettre_data_cross_" + accessibility.get(2)).animate))  {

                                    if(cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                    { cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;}

                                } else if((cellsByKey.get("lettre_data_cross_" + accessibility.get(2)).animate &&
                                    cellsByKey.get("lettre_data_cross_" + accessibility.get(3)).animate))  {

                                    if(cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                    { cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;}

                                } else if(cellsByKey.get("lettre_data_cross_" + accessibility.get(0)).animate &&
                                          cellsByKey.get("lettre_data_cross_" + accessibility.get(2)).animate &&
                                          cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                {
                                    cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;

                                } else if(cellsByKey.get("lettre_data_cross_" + accessibility.get(1)).animate &&
                                          cellsByKey.get("lettre_data_cross_" + accessibility.get(3)).animate &&
                                          cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                {
                                    cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;

                                } else if(cellsByKey.get("lettre_data_cross_" + accessibility.get(3)).animate &&
                                          cellsByKey.get("lettre_data_cross_" + accessibility.get(0)).animate &&
                                          cellsByKey.get("lettre_data_cross_" + i_cell).animate)
                                {
                                    cellsByKey.get("lettre_data_cross_" + i_cell).revealed = true;

                                }
                                break;
                            }
                            }}}
            };
            // The delay counts from this call and is a lower bound; the run happens once the
            // creating thread's Looper reaches it.
            handler.postDelayed(runnable, 500);

            // Insertion order 1..100 fixes the map's iteration order, so seedStore inserts its
            // default rows in index order.
            cellsByKey.put("lettre_data_cross_1", letterCell1);
            cellsByKey.put("lettre_data_cross_2", letterCell2);
            cellsByKey.put("lettre_data_cross_3", letterCell3);
            cellsByKey.put("lettre_data_cross_4", letterCell4);
            cellsByKey.put("lettre_data_cross_5", letterCell5);
            cellsByKey.put("lettre_data_cross_6", letterCell6);
            cellsByKey.put("lettre_data_cross_7", letterCell7);
            cellsByKey.put("lettre_data_cross_8", letterCell8);
            cellsByKey.put("lettre_data_cross_9", letterCell9);
            cellsByKey.put("lettre_data_cross_10", letterCell10);
            cellsByKey.put("lettre_data_cross_11", letterCell11);
            cellsByKey.put("lettre_data_cross_12", letterCell12);
            cellsByKey.put("lettre_data_cross_13", letterCell13);
            cellsByKey.put("lettre_data_cross_14", letterCell14);
            cellsByKey.put("lettre_data_cross_15", letterCell15);
            cellsByKey.put("lettre_data_cross_16", letterCell16);
            cellsByKey.put("lettre_data_cross_17", letterCell17);
            cellsByKey.put("lettre_data_cross_18", letterCell18);
            cellsByKey.put("lettre_data_cross_19", letterCell19);
            cellsByKey.put("lettre_data_cross_20", letterCell20);
            cellsByKey.put("lettre_data_cross_21", letterCell21);
            cellsByKey.put("lettre_data_cross_22", letterCell22);
            cellsByKey.put("lettre_data_cross_23", letterCell23);
            cellsByKey.put("lettre_data_cross_24", letterCell24);
            cellsByKey.put("lettre_data_cross_25", letterCell25);
            cellsByKey.put("lettre_data_cross_26", letterCell26);
            cellsByKey.put("lettre_data_cross_27", letterCell27);
            cellsByKey.put("lettre_data_cross_28", letterCell28);
            cellsByKey.put("lettre_data_cross_29", letterCell29);
            cellsByKey.put("lettre_data_cross_30", letterCell30);
            cellsByKey.put("lettre_data_cross_31", letterCell31);
            cellsByKey.put("lettre_data_cross_32", letterCell32);
            cellsByKey.put("lettre_data_cross_33", letterCell33);
            cellsByKey.put("lettre_data_cross_34", letterCell34);
            cellsByKey.put("lettre_data_cross_35", letterCell35);
            cellsByKey.put("lettre_data_cross_36", letterCell36);
            cellsByKey.put("lettre_data_cross_37", letterCell37);
            cellsByKey.put("lettre_data_cross_38", letterCell38);
            cellsByKey.put("lettre_data_cross_39", letterCell39);
            cellsByKey.put("lettre_data_cross_40", letterCell40);
            cellsByKey.put("lettre_data_cross_41", letterCell41);
            cellsByKey.put("lettre_data_cross_42", letterCell42);
            cellsByKey.put("lettre_data_cross_43", letterCell43);
            cellsByKey.put("lettre_data_cross_44", letterCell44);
            cellsByKey.put("lettre_data_cross_45", letterCell45);
            cellsByKey.put("lettre_data_cross_46", letterCell46);
            cellsByKey.put("lettre_data_cross_47", letterCell47);
            cellsByKey.put("lettre_data_cross_48", letterCell48);
            cellsByKey.put("lettre_data_cross_49", letterCell49);
            cellsByKey.put("lettre_data_cross_50", letterCell50);
            cellsByKey.put("lettre_data_cross_51", letterCell51);
            cellsByKey.put("lettre_data_cross_52", letterCell52);
            cellsByKey.put("lettre_data_cross_53", letterCell53);
            cellsByKey.put("lettre_data_cross_54", letterCell54);
            cellsByKey.put("lettre_data_cross_55", letterCell55);
            cellsByKey.put("lettre_data_cross_56", letterCell56);
            cellsByKey.put("lettre_data_cross_57", letterCell57);
            cellsByKey.put("lettre_data_cross_58", letterCell58);
            cellsByKey.put("lettre_data_cross_59", letterCell59);
            cellsByKey.put("lettre_data_cross_60", letterCell60);
            cellsByKey.put("lettre_data_cross_61", letterCell61);
            cellsByKey.put("lettre_data_cross_62", letterCell62);
            cellsByKey.put("lettre_data_cross_63", letterCell63);
            cellsByKey.put("lettre_data_cross_64", letterCell64);
            cellsByKey.put("lettre_data_cross_65", letterCell65);
            cellsByKey.put("lettre_data_cross_66", letterCell66);
            cellsByKey.put("lettre_data_cross_67", letterCell67);
            cellsByKey.put("lettre_data_cross_68", letterCell68);
            cellsByKey.put("lettre_data_cross_69", letterCell69);
            cellsByKey.put("lettre_data_cross_70", letterCell70);
            cellsByKey.put("lettre_data_cross_71", letterCell71);
            cellsByKey.put("lettre_data_cross_72", letterCell72);
            cellsByKey.put("lettre_data_cross_73", letterCell73);
            cellsByKey.put("lettre_data_cross_74", letterCell74);
            cellsByKey.put("lettre_data_cross_75", letterCell75);
            cellsByKey.put("lettre_data_cross_76", letterCell76);
            cellsByKey.put("lettre_data_cross_77", letterCell77);
            cellsByKey.put("lettre_data_cross_78", letterCell78);
            cellsByKey.put("lettre_data_cross_79", letterCell79);
            cellsByKey.put("lettre_data_cross_80", letterCell80);
            cellsByKey.put("lettre_data_cross_81", letterCell81);
            cellsByKey.put("lettre_data_cross_82", letterCell82);
            cellsByKey.put("lettre_data_cross_83", letterCell83);
            cellsByKey.put("lettre_data_cross_84", letterCell84);
            cellsByKey.put("lettre_data_cross_85", letterCell85);
            cellsByKey.put("lettre_data_cross_86", letterCell86);
            cellsByKey.put("lettre_data_cross_87", letterCell87);
            cellsByKey.put("lettre_data_cross_88", letterCell88);
            cellsByKey.put("lettre_data_cross_89", letterCell89);
            cellsByKey.put("lettre_data_cross_90", letterCell90);
            cellsByKey.put("lettre_data_cross_91", letterCell91);
            cellsByKey.put("lettre_data_cross_92", letterCell92);
            cellsByKey.put("lettre_data_cross_93", letterCell93);
            cellsByKey.put("lettre_data_cross_94", letterCell94);
            cellsByKey.put("lettre_data_cross_95", letterCell95);
            cellsByKey.put("lettre_data_cross_96", letterCell96);
            cellsByKey.put("lettre_data_cross_97", letterCell97);
            cellsByKey.put("lettre_data_cross_98", letterCell98);
            cellsByKey.put("lettre_data_cross_99", letterCell99);
            // From here all 100 keys resolve, which the three calls below and the delayed Runnable
            // depend on.
            cellsByKey.put("lettre_data_cross_100", letterCell100);
			//endregion

                seedStore();
                // Turns on all 100 buttons; onWordFound is the counterpart that turns them off.
                enableLetters();
                // Runs last of the three because cellsFor and pickStartCell need the complete map,
                // and it sets words, allCells and finalAnswer.
                buildPlacements();



    }

        /**
         * Declares the fifteen words of this level as (start key, direction, question number)
         * entries and turns each into a prepared cell. For every entry it collects the cells with
         * cellsFor, chooses one with pickStartCell, and calls setupCell on it with the question
         * number, a button resource from AppConfig and the full cell list. The chosen cells then
         * feed addCells and countUnsolved. An exception in any step stops the loop and leaves
         * words partly filled.
         */
        private void buildPlacements(){

        // A new list replaces any earlier entries on layout, so placements refers to exactly these
        // fifteen items.
        layout.entries = new ArrayList();
        // Question numbers run from 468 to 482 in entry order: the eight horizontal entries first,
        // then the seven vertical ones.
        layout.entries.add(layout.new Item("lettre_data_cross_5",layout.horizontalDirection,468));
        layout.entries.add(layout.new Item("lettre_data_cross_20",layout.horizontalDirection,469));
        layout.entries.add(layout.new Item("lettre_data_cross_25",layout.horizontalDirection,470));
        layout.entries.add(layout.new Item("lettre_data_cross_40",layout.horizontalDirection,471));
        // A horizontal word walks to lower indices, so from 58 with length 4 it covers 58, 57, 56
        // and 55.
        layout.entries.add(layout.new Item("lettre_data_cross_58",layout.horizontalDirection,472));
        layout.entries.add(layout.new Item("lettre_data_cross_63",layout.horizontalDirection,473));
        layout.entries.add(layout.new Item("lettre_data_cross_80",layout.horizontalDirection,474));
        layout.entries.add(layout.new Item("lettre_data_cross_95",layout.horizontalDirection,475));
        // Keys 20 and 25 appear in both directions. Each start key is shared by a horizontal and a
        // vertical word with separate question numbers: 469 and 476 for key 20, and 470 and 478
        // for key 25.
        layout.entries.add(layout.new Item("lettre_data_cross_20",layout.verticalDirection,476));
        layout.entries.add(layout.new Item("lettre_data_cross_17",layout.verticalDirection,477));
        layout.entries.add(layout.new Item("lettre_data_cross_25",layout.verticalDirection,478));
        layout.entries.add(layout.new Item("lettre_data_cross_4",layout.verticalDirection,479));
        layout.entries.add(layout.new Item("lettre_data_cross_53",layout.verticalDirection,480));
        // Key 1 is a corner; a vertical word from it covers 1, 11, 21 and so on, with its length
        // taken from question 481.
        layout.entries.add(layout.new Item("lettre_data_cross_1",layout.verticalDirection,481));
        layout.entries.add(layout.new Item("lettre_data_cross_51",layout.verticalDirection,482));
        // placements and layout.entries are the same list object, so a change made through either
        // is seen by both.
        placements = layout.entries;

        for (ToggleSetD.Item placement : placements) {

        // cellsFor compares code with rightDirection and downDirection. Layout's horizontal and
        // vertical values must equal those strings, or the list comes back empty and pickStartCell
        // throws.
        String startKey = placement.label; String direction = placement.code; Integer questionNumber = placement.priority;
        ArrayList<CrossLetterCell> cellList = new ArrayList<>();
        cellList = cellsFor(startKey, direction, questionNumber);
        // The chosen cell depends on which neighbours are animated, so it can be any cell of the
        // word.
        CrossLetterCell startCell = pickStartCell(cellList);
        // setupCell receives the whole walking-order list, which pickStartCell left unchanged
        // because it reversed only a copy.
        startCell.setupCell(questionNumber, AppConfig.getButtonLetterRes11(), cellList);
        // Appended in placement order, so words.get(k) belongs to the k-th entry above.
        words.add(startCell);

        }

       // Must run before countUnsolved, which scans only allCells.
       addCells(words);
        // Called once per construction, which keeps the never-reset unsolvedCount from counting
        // any cell twice.
        countUnsolved();
        }

    /**
     * Writes one default row per cell key, in map order 1..100, but only when the repository
     * reports no rows at all. It reads through manager.database and writes through store. It needs
     * cellsByKey populated first, because with an empty keySet nothing is inserted.
     */
    private void seedStore() {

        manager.database.getLettreData();

        // A size of 0 is the only trigger, so a store holding any rows, even a partial set such as
        // 40 of the 100 keys, is left as it is.
        if (manager.database.getLettreData().size() == 0) {
            for (String cellKey : cellsByKey.keySet()) {
                // Every key is inserted with the same default argument values.
                store.insertLettreData(cellKey, "false", 0, 1, 1, 1);
            }
        }
    }

    // endregion

    @Override
    public final void onWordFound() {
        // Disables all 100 buttons by index through cellsByKey, whatever their current state.
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Enables all 100 buttons by index. It is called from the constructor once cellsByKey is
     * complete.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; i++) {
            cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    // region Level transition

    /**
     * Passes the current question index and final-answer flag as extras, then
     * launches the ladder level activity.
     */
    @Override
    public final void setWordOnGrid(Integer questionNumber, ArrayList<Integer> commonPositions,
                                    ArrayList<String> name, Integer timeCheat,
                                    String namePrincipal, Integer FacebookCross,
                                    Integer TwitterCross,Integer UnityCross){

        // The Intent uses the hosting activity as its source, so context must be that activity; it
        // opens Level_Ladder_online.
        Intent intent = new Intent((Carte_Cross_Question)context , Level_Ladder_online.class);

        // These string keys form the contract with the receiving activity, which must read the
        // same names.
        intent.putExtra("numero_of_question_from_catre_cross_online" , questionNumber);
        // The two lists are passed as given; these put methods accept ArrayList arguments.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher" , commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher" , name);
        // Sends the finalAnswer computed once in the constructor, true when at most one chosen
        // cell was incomplete; nothing here recomputes it.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross" , finalAnswer);
        intent.putExtra("time_cheat_carte_cross" , timeCheat);
        intent.putExtra("name_principal_button", namePrincipal);
        // The three trailing Integer arguments are forwarded one to one, each under its own key.
        intent.putExtra("facebook_carte_cross" , FacebookCross);
        intent.putExtra("twitter_carte_cross", TwitterCross);
        intent.putExtra("unity_carte_cross",UnityCross);
        ((Carte_Cross_Question)context).startActivityForResult(intent,  ((Carte_Cross_Question)context).questionRequestCode);

    }

    // endregion

    // region Word building & completion detection

    /**
     * Adds all given cells to the active cell list.
     */
    private void addCells(ArrayList<CrossLetterCell> word) {
        // Appends without clearing, so a second call with the same list would add every cell
        // again.
        for (CrossLetterCell cell : word) {
            allCells.add(cell);
        }
    }

    /**
     * Iterates all cells and counts the unsolved ones; sets {@link #finalAnswer}
     * to {@code true} if fewer than two remain unsolved.
     */
    private void countUnsolved() {
        // With fifteen chosen cells of which thirteen are complete, unsolvedCount reaches 2 and
        // finalAnswer stays false. With fourteen complete it reaches 1 and finalAnswer becomes
        // true. With an empty allCells the count stays 0, and finalAnswer is also set.
        for (CrossLetterCell cell : allCells) {
            // Reads complete as it stands right after setupCell; later changes to a cell do not
            // update unsolvedCount or finalAnswer.
            if (cell.complete == false) {
                unsolvedCount++;
            }
        }
        // finalAnswer is only ever set to true here, never back to false.
        if (unsolvedCount <= 1) {
            finalAnswer = true;
        }
    }

    /**
     * Fetches the questions for one number through manager.getQuestionsByLadder and returns the
     * length of the first one's answer, so a five-character answer gives 5. It also overwrites
     * items, firstItem and wordLength. An empty result makes items.get(0) throw
     * IndexOutOfBoundsException.
     */
    private Integer wordLengthFor(Integer questionNumber){ items = new ArrayList<>();  items = manager.getQuestionsByLadder(questionNumber);
    firstItem = items.get(0); wordLength = firstItem.answer.length();return   wordLength;}

    /**
     * Returns one word's cells in walking order, starting at the cell whose answer equals
     * startKey. For rightDirection it steps down by one: start 5 with length 3 gives 5, 4, 3. For
     * downDirection it steps by ten: start 20 with length 4 gives 20, 30, 40, 50. Any other
     * direction returns an empty list. An index with no map key adds a null entry.
     */
    private ArrayList<CrossLetterCell> cellsFor(String startKey, String direction, Integer questionNumber){

        ArrayList<CrossLetterCell> wordCells = new ArrayList();
        Integer startIndex = 0;

        // Finds the start index by each cell's key field. If startKey matches none of the 100 keys,
        // startIndex stays 0 and the walks below start from index 0, which has no map entry.
        for (int i_cell=1; i_cell<=100; i_cell++){
            // Compares startKey with each cell's answer, not with the map key, and stops at the
            // first match in index order, so a duplicate answer resolves to the lower index.
            // startKey must be non-null.
            if (startKey.equals(cellsByKey.get("lettre_data_cross_" + i_cell).answer)){
                startIndex = i_cell; break;}
        }

        if(direction.equals(rightDirection)){
             // The bound startIndex+1-length is recomputed on every pass through wordLengthFor, so
             // the repository is queried once per step. Length 1 adds only the start cell, and
             // length 0 adds nothing.
             for(int i=startIndex; i >= (startIndex+1-wordLengthFor(questionNumber)); i--){
                 wordCells.add(cellsByKey.get("lettre_data_cross_" + i));
                 }
             }

        else if(direction.equals(downDirection)){
            // This bound is also re-evaluated on every step. Start 20 with length 4 gives a bound
            // of 50 and visits 20, 30, 40, 50; length 0 gives a bound of 10, below the start, so
            // nothing is added.
            for(int i=startIndex; i<= (startIndex+(10*(wordLengthFor(questionNumber)-1))) ; i+=10){
                wordCells.add(cellsByKey.get("lettre_data_cross_" + i));
                }
            }
        // The order matters to pickStartCell, which reverses a copy of this list before scanning
        // it.
        return wordCells;
    }

    /**
     * Chooses which cell of a word gets setupCell, counting only neighbours whose animate flag is
     * set. The first choice is a cell with exactly one animated neighbour. The second is a cell
     * whose two animated neighbours lie in line on opposite sides. Otherwise it takes the first
     * cell of wordCells. Both scans run over the reversed list and keep overwriting startCell, so
     * the winner is the earliest qualifying cell in the original order. An empty wordCells makes
     * the final get(-1) throw IndexOutOfBoundsException.
     */
    private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> wordCells) {
        // The copy is what gets reversed, because Collections.reverse works in place; wordCells,
        // which setupCell later receives, keeps its walking order.
        ArrayList<CrossLetterCell> reverseCells = new ArrayList<CrossLetterCell>();            // copy
        for (CrossLetterCell cellByKey : wordCells) {
            reverseCells.add(cellByKey);                }
        Collections.reverse(reverseCells);
        // null means no cell has been chosen yet; both later branches test for it.
        CrossLetterCell startCell = null;

        // continue outerLoop moves on to the next cell of the word without ending the scan, so a
        // later hit replaces an earlier one.
        outerLoop:
        for (CrossLetterCell cellByKey : reverseCells) {
            // The grid index is recovered by matching answer values across all 100 cells. The
            // index scan goes on after a match unless a cell is chosen.
            for (int i_cell=1; i_cell<=100; i_cell++) {
                if (cellsByKey.get("lettre_data_cross_" + i_cell).answer.equals(cellByKey.answer)){
                    // Uses the same row-edge rule as the delayed Runnable, but a neighbour is kept
                    // only if its animate flag is set.
                    Integer minus_1 = (i_cell % 10 == 1) ? 0 : i_cell - 1;
                    Integer plus_1 = (i_cell % 10 == 0) ? 0 : i_cell + 1;
                    Integer minus_10 = i_cell - 10;
                    Integer plus_10 = i_cell + 10;
                    ArrayList<Integer> accessibility = new ArrayList<>();

                    if (minus_1 > 0 && minus_1 <=100){
                        if (cellsByKey.get("lettre_data_cross_" + minus_1).animate) {accessibility.add(minus_1);}}
                    if (plus_1 > 0  && plus_1  <=100){
                        if (cellsByKey.get("lettre_data_cross_" + plus_1).animate) {accessibility.add(plus_1);}}
                    if (minus_10 > 0 && minus_10 <=100){
                        if (cellsByKey.get("lettre_data_cross_" + minus_10).animate) {accessibility.add(minus_10);}}
                    if (plus_10 > 0  && plus_10  <=100){
                        if (cellsByKey.get("lettre_data_cross_" + plus_10).animate) {accessibility.add(plus_10);}}

                    // Only a count of exactly one chooses a cell here; 0, 2, 3 or 4 animated
                    // neighbours fall through without a choice.
                    if(accessibility.size() > 0) {
                        switch (accessibility.size()) {
                            case 1:{
                                // If 20, 30 and 40 are the only animated cells, the reversed scan
                                // first picks 40 (its only animated neighbour is 30) and skips 30
                                // (it has two). It then replaces 40 with 20, whose only animated
                                // neighbour is 30, so 20 is returned.
                                startCell = cellByKey;
                                continue outerLoop;
                            }
                        }
                    }}
            }
        }

        // This scan runs only when no cell had exactly one animated neighbour, so every cell it
        // sees has 0, 2, 3 or 4. Case 1 therefore never meets a one-element list.
        if (startCell == null){
            outerLoop:
            for (CrossLetterCell cellByKey : reverseCells) {
                for (int i_cell = 1; i_cell <= 100; i_cell++) {
                    if (cellsByKey.get("lettre_data_cross_" + i_cell).answer.equals(cellByKey.answer)) {
                        Integer minus_1 = (i_cell % 10 == 1) ? 0 : i_cell - 1;
                        Integer plus_1 = (i_cell % 10 == 0) ? 0 : i_cell + 1;
                        Integer minus_10 = i_cell - 10;
                        Integer plus_10 = i_cell + 10;
                        ArrayList<Integer> accessibility = new ArrayList<>();

                        if (minus_1 > 0 && minus_1 <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + minus_1).animate) {
                                accessibility.add(minus_1);
                            }
                        }
                        if (plus_1 > 0 && plus_1 <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + plus_1).animate) {
                                accessibility.add(plus_1);
                            }
                        }
                        if (minus_10 > 0 && minus_10 <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + minus_10).animate) {
                                accessibility.add(minus_10);
                            }
                        }
                        if (plus_10 > 0 && plus_10 <= 100) {
                            if (cellsByKey.get("lettre_data_cross_" + plus_10).animate) {
                                accessibility.add(plus_10);
                            }
                        }

                        if (accessibility.size() > 0) {
                            switch (accessibility.size()) {
                                case 1:
                                case 2:
                                    // A difference of ±2 means left and right (14 and 16 around
                                    // 15), and ±20 means above and below (5 and 25 around 15). An
                                    // L-shaped pair such as 14 and 5 differs by 9 and is rejected.
                                    // Given the fixed listing order, the values that actually
                                    // occur are -2 and -20.
                                    if(((accessibility.get(0) - accessibility.get(1)) == 2)||
                                       ((accessibility.get(0) - accessibility.get(1)) == -2)||
                                       ((accessibility.get(0) - accessibility.get(1)) == 20)||
                                       ((accessibility.get(0) - accessibility.get(1)) == -20)) {
                                        startCell = cellByKey;
                                    // The continue sits inside the if, so a rejected pair just
                                    // leaves the switch and the index scan goes on.
                                    continue outerLoop;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fallback: the last element of the reversed copy, which is wordCells.get(0), the cell at
        // startIndex in cellsFor.
        if(startCell == null){
            startCell = reverseCells.get(reverseCells.size()-1);
        }

        // A null element in wordCells would already have thrown in the first scan, so a returned
        // cell is never null.
        return startCell;
    }
    // endregion
}
