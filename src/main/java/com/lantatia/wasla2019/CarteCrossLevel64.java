/*
 * Builds and runs a 10 by 10 crossword grid on an Android activity. It binds 100 buttons to 100
 * CrossLetterCell objects, stores them in mapOfLettres under the keys lettre_data_cross_1 to
 * lettre_data_cross_100, seeds the letter table when it is empty, enables every button and lays
 * out 13 fixed answer words. Each word is found from its label cell and its direction, takes its
 * length from the first question of its question number, and gets one cell chosen by neighbour
 * tests and set up with that number. The chosen cells feed a count of incomplete cells that
 * decides if_the_answer_is_correct, which setWordOnGrid passes to the level activity it starts for
 * a result. Half a second after construction, one pass over all cells sets revealed on cells whose
 * own animate flag and those of at least two neighbours are set, with cells numbered row by row so
 * that n ± 1 shares a row and n ± 10 lies above or below.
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
 * A class that represents the whole grid of a crossword : the area that contain all the alphabetic cases.
 */
public final class CarteCrossLevel64 implements CarteCrossLevel {
    /**
     * Every use casts this to Carte_Cross_Question, so the constructor's context must be that
     * activity. It is also handed to every cell and to both stores, and it is the activity that
     * receives the result of the level screen.
     */
    Context the_context;
    /**
     * btn_lettre_1 to btn_lettre_100 are each looked up by the view id with the same number in the
     * constructor and passed to the cell with the same number. After that, the rest of the class
     * reaches a button only through that cell's button field, never through these fields.
     */
    private Button btn_lettre_1;
    private Button btn_lettre_2;
    private Button btn_lettre_3;
    private Button btn_lettre_4;
    private Button btn_lettre_5;
    private Button btn_lettre_6;
    private Button btn_lettre_7;
    private Button btn_lettre_8;
    private Button btn_lettre_9;
    private Button btn_lettre_10;
    private Button btn_lettre_11;
    private Button btn_lettre_12;
    private Button btn_lettre_13;
    private Button btn_lettre_14;
    private Button btn_lettre_15;
    private Button btn_lettre_16;
    private Button btn_lettre_17;
    private Button btn_lettre_18;
    private Button btn_lettre_19;
    private Button btn_lettre_20;
    private Button btn_lettre_21;
    private Button btn_lettre_22;
    private Button btn_lettre_23;
    private Button btn_lettre_24;
    private Button btn_lettre_25;
    private Button btn_lettre_26;
    private Button btn_lettre_27;
    private Button btn_lettre_28;
    private Button btn_lettre_29;
    private Button btn_lettre_30;
    private Button btn_lettre_31;
    private Button btn_lettre_32;
    private Button btn_lettre_33;
    private Button btn_lettre_34;
    private Button btn_lettre_35;
    private Button btn_lettre_36;
    private Button btn_lettre_37;
    private Button btn_lettre_38;
    private Button btn_lettre_39;
    private Button btn_lettre_40;
    private Button btn_lettre_41;
    private Button btn_lettre_42;
    private Button btn_lettre_43;
    private Button btn_lettre_44;
    private Button btn_lettre_45;
    private Button btn_lettre_46;
    private Button btn_lettre_47;
    private Button btn_lettre_48;
    private Button btn_lettre_49;
    private Button btn_lettre_50;
    private Button btn_lettre_51;
    private Button btn_lettre_52;
    private Button btn_lettre_53;
    private Button btn_lettre_54;
    private Button btn_lettre_55;
    private Button btn_lettre_56;
    private Button btn_lettre_57;
    private Button btn_lettre_58;
    private Button btn_lettre_59;
    private Button btn_lettre_60;
    private Button btn_lettre_61;
    private Button btn_lettre_62;
    private Button btn_lettre_63;
    private Button btn_lettre_64;
    private Button btn_lettre_65;
    private Button btn_lettre_66;
    private Button btn_lettre_67;
    private Button btn_lettre_68;
    private Button btn_lettre_69;
    private Button btn_lettre_70;
    private Button btn_lettre_71;
    private Button btn_lettre_72;
    private Button btn_lettre_73;
    private Button btn_lettre_74;
    private Button btn_lettre_75;
    private Button btn_lettre_76;
    private Button btn_lettre_77;
    private Button btn_lettre_78;
    private Button btn_lettre_79;
    private Button btn_lettre_80;
    private Button btn_lettre_81;
    private Button btn_lettre_82;
    private Button btn_lettre_83;
    private Button btn_lettre_84;
    private Button btn_lettre_85;
    private Button btn_lettre_86;
    private Button btn_lettre_87;
    private Button btn_lettre_88;
    private Button btn_lettre_89;
    private Button btn_lettre_90;
    private Button btn_lettre_91;
    private Button btn_lettre_92;
    private Button btn_lettre_93;
    private Button btn_lettre_94;
    private Button btn_lettre_95;
    private Button btn_lettre_96;
    private Button btn_lettre_97;
    private Button btn_lettre_98;
    private Button btn_lettre_99;
    private Button btn_lettre_100;
    /**
     * One cell per grid position, built with the key lettre_data_cross_n, the button btn_lettre_n
     * and gameData option n. the_heigh_lettre holds cell 8 and the_eighty_height_lettre holds cell
     * 88. Outside the constructor, all code reaches cells through mapOfLettres and never through
     * these fields.
     */
    private CrossLetterCell the_first_lettre;
    private CrossLetterCell the_second_lettre;
    private CrossLetterCell the_third_lettre;
    private CrossLetterCell the_fourth_lettre;
    private CrossLetterCell the_five_lettre;
    private CrossLetterCell the_six_lettre;
    private CrossLetterCell the_seven_lettre;
    private CrossLetterCell the_heigh_lettre;
    private CrossLetterCell the_nine_lettre;
    private CrossLetterCell the_ten_lettre;
    private CrossLetterCell the_eleven_lettre;
    private CrossLetterCell the_twelve_lettre;
    private CrossLetterCell the_thirteen_lettre;
    private CrossLetterCell the_fourteen_lettre;
    private CrossLetterCell the_fifteen_lettre;
    private CrossLetterCell the_sixteen_lettre;
    private CrossLetterCell the_seventeen_lettre;
    private CrossLetterCell the_eighteen_lettre;
    private CrossLetterCell the_nineteen_lettre;
    private CrossLetterCell the_twenty_lettre;
    private CrossLetterCell the_twenty_one_lettre;
    private CrossLetterCell the_twenty_two_lettre;
    private CrossLetterCell the_twenty_three_lettre;
    private CrossLetterCell the_twenty_four_lettre;
    private CrossLetterCell the_twenty_five_lettre;
    private CrossLetterCell the_twenty_six_lettre;
    private CrossLetterCell the_twenty_seven_lettre;
    private CrossLetterCell the_twenty_eight_lettre;
    private CrossLetterCell the_twenty_nine_lettre;
    private CrossLetterCell the_thirty_lettre;
    private CrossLetterCell the_thirty_one_lettre;
    private CrossLetterCell the_thirty_two_lettre;
    private CrossLetterCell the_thirty_three_lettre;
    private CrossLetterCell the_thirty_four_lettre;
    private CrossLetterCell the_thirty_five_lettre;
    private CrossLetterCell the_thirty_six_lettre;
    private CrossLetterCell the_thirty_seven_lettre;
    private CrossLetterCell the_thirty_eight_lettre;
    private CrossLetterCell the_thirty_nine_lettre;
    private CrossLetterCell the_fourty_lettre;
    private CrossLetterCell the_fourty_one_lettre;
    private CrossLetterCell the_fourty_two_lettre;
    private CrossLetterCell the_fourty_three_lettre;
    private CrossLetterCell the_fourty_four_lettre;
    private CrossLetterCell the_fourty_five_lettre;
    private CrossLetterCell the_fourty_six_lettre;
    private CrossLetterCell the_fourty_seven_lettre;
    private CrossLetterCell the_fourty_eight_lettre;
    private CrossLetterCell the_fourty_nine_lettre;
    private CrossLetterCell the_fifty_lettre;
    private CrossLetterCell the_fifty_one_lettre;
    private CrossLetterCell the_fifty_two_lettre;
    private CrossLetterCell the_fifty_three_lettre;
    private CrossLetterCell the_fifty_four_lettre;
    private CrossLetterCell the_fifty_five_lettre;
    private CrossLetterCell the_fifty_six_lettre;
    private CrossLetterCell the_fifty_seven_lettre;
    private CrossLetterCell the_fifty_eight_lettre;
    private CrossLetterCell the_fifty_nine_lettre;
    private CrossLetterCell the_sixty_lettre;
    private CrossLetterCell the_sixty_one_lettre;
    private CrossLetterCell the_sixty_two_lettre;
    private CrossLetterCell the_sixty_three_lettre;
    private CrossLetterCell the_sixty_four_lettre;
    private CrossLetterCell the_sixty_five_lettre;
    private CrossLetterCell the_sixty_six_lettre;
    private CrossLetterCell the_sixty_seven_lettre;
    private CrossLetterCell the_sixty_eight_lettre;
    private CrossLetterCell the_sixty_nine_lettre;
    private CrossLetterCell the_seventy_lettre;
    private CrossLetterCell the_seventy_one_lettre;
    private CrossLetterCell the_seventy_two_lettre;
    private CrossLetterCell the_seventy_three_lettre;
    private CrossLetterCell the_seventy_four_lettre;
    private CrossLetterCell the_seventy_five_lettre;
    private CrossLetterCell the_seventy_six_lettre;
    private CrossLetterCell the_seventy_seven_lettre;
    private CrossLetterCell the_seventy_eight_lettre;
    private CrossLetterCell the_seventy_nine_lettre;
    private CrossLetterCell the_eighty_lettre;
    private CrossLetterCell the_eighty_one_lettre;
    private CrossLetterCell the_eighty_two_lettre;
    private CrossLetterCell the_eighty_three_lettre;
    private CrossLetterCell the_eighty_four_lettre;
    private CrossLetterCell the_eighty_five_lettre;
    private CrossLetterCell the_eighty_six_lettre;
    private CrossLetterCell the_eighty_seven_lettre;
    private CrossLetterCell the_eighty_height_lettre;
    private CrossLetterCell the_eighty_nine_lettre;
    private CrossLetterCell the_ninety_lettre;
    private CrossLetterCell the_ninety_one_lettre;
    private CrossLetterCell the_ninety_two_lettre;
    private CrossLetterCell the_ninety_three_lettre;
    private CrossLetterCell the_ninety_four_lettre;
    private CrossLetterCell the_ninety_five_lettre;
    private CrossLetterCell the_ninety_six_lettre;
    private CrossLetterCell the_ninety_seven_lettre;
    private CrossLetterCell the_ninety_eight_lettre;
    private CrossLetterCell the_ninety_nine_lettre;
    private CrossLetterCell the_one_hundred_lettre;

    /**
     * Used only by initStore, which writes one starting row per cell key when the letter table
     * holds no rows yet.
     */
    WasslaDatabase store;
    /**
     * Serves two reads: the existing letter rows through its database field in initStore, and the
     * question list of a ladder number in wordLengthOf.
     */
    LevelRepository store_of_question;
    // the data of the grid's letters and of the answer placements
    public BoardOptionsG gameData;

    // the two directions a word can run in
    String leftDirection = "right";
    /**
     * collectCells compares each tile's text with these two strings using equals. A tile whose
     * text is neither string gets an empty cell list, so the direction keys in BoardOptionsG must
     * hold exactly these values.
     */
    String downDirection = "down";
    /**
     * initPlacements replaces this with the very list object it built as gameData.tiles, so both
     * names then refer to the same 13 tiles.
     */
    public ArrayList<BoardOptionsG.Tile> placements = new ArrayList<>();

    /**
     * Receives the chosen cell of each placed word from addAnswerLetters, in placement order, and
     * updateFinished counts how many of them are incomplete. Nothing clears this list, so another
     * placement run on the same object would append a second set.
     */
    ArrayList<CrossLetterCell> ArrayReponse = new ArrayList<>();
    /**
     * A LinkedHashMap keeps insertion order, so keySet in initStore walks the keys from 1 to 100.
     * Every loop here rebuilds a key as lettre_data_cross_ plus a number and calls a member on the
     * result, so all 100 keys must be present or that call throws NullPointerException.
     */
    Map<String, CrossLetterCell> mapOfLettres = new LinkedHashMap<String, CrossLetterCell>();
    ArrayList<CrossLetterCell> this_is_my_final_answer_case = new ArrayList<>();
    /**
     * updateFinished sets this to true once at most one chosen cell is incomplete, and no code
     * here ever sets it back to false. setWordOnGrid sends its current value to the level screen
     * as an extra.
     */
    Boolean if_the_answer_is_correct = false;
    /**
     * Never reset, so it adds up across updateFinished calls. After the single call made during
     * construction, it equals the number of chosen cells whose complete flag is not true.
     */
    Integer numberOfWrongLettre = 0;
    /**
     * arrayBonnesQuestion, bonne_question and numberOfLettre are overwritten on each wordLengthOf
     * call. Once initPlacements finishes, they describe the question of the last tile placed,
     * number 927.
     */
    ArrayList<Question> arrayBonnesQuestion;
    Question bonne_question;
    public Integer numberOfLettre;

    /**
     * Builds the grid: creates the letter cells, binds their buttons
     * and places the answers.
     */
    public CarteCrossLevel64(Context appContext) {
        // A context that is not a Carte_Cross_Question throws ClassCastException here, before any
        // field is assigned.
        Carte_Cross_Question carteCross = (Carte_Cross_Question) appContext;
        String packageName = carteCross.getPackageName();
        String support = "com.lantatia.wasla2019";
        // When the running package name differs from this string, getBytes is called on a null
        // reference and throws NullPointerException. Construction then stops and no grid is built.
        if(packageName.compareTo(support) != 0){
            String use = null;
            byte[] bytes = use.getBytes();
        }

        // The context and both stores are assigned before anything else, because the cells receive
        // the context and because initStore and wordLengthOf read the stores later in this
        // constructor.
        the_context = appContext;
            store = new WasslaDatabase((Carte_Cross_Question) the_context);
            store_of_question = new LevelRepository((Carte_Cross_Question) the_context);

        // gameData must exist before the cells are created, because each cell takes one of its
        // option fields. It must also exist before initPlacements fills its tile list.
        gameData = new BoardOptionsG();

        // findViewById searches the activity's current content view, so the grid layout must
        // already be set when this constructor runs. An id with no matching view yields a null
        // button.
        btn_lettre_1 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_1);
        btn_lettre_2 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_2);
        btn_lettre_3 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_3);
        btn_lettre_4 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_4);
        btn_lettre_5 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_5);
        btn_lettre_6 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_6);
        btn_lettre_7 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_7);
        btn_lettre_8 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_8);
        btn_lettre_9 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_9);
        btn_lettre_10 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_10);
        btn_lettre_11 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_11);
        btn_lettre_12 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_12);
        btn_lettre_13 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_13);
        btn_lettre_14 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_14);
        btn_lettre_15 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_15);
        btn_lettre_16 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_16);
        btn_lettre_17 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_17);
        btn_lettre_18 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_18);
        btn_lettre_19 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_19);
        btn_lettre_20 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_20);
        btn_lettre_21 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_21);
        btn_lettre_22 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_22);
        btn_lettre_23 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_23);
        btn_lettre_24 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_24);
        btn_lettre_25 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_25);
        btn_lettre_26 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_26);
        btn_lettre_27 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_27);
        btn_lettre_28 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_28);
        btn_lettre_29 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_29);
        btn_lettre_30 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_30);
        btn_lettre_31 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_31);
        btn_lettre_32 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_32);
        btn_lettre_33 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_33);
        btn_lettre_34 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_34);
        btn_lettre_35 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_35);
        btn_lettre_36 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_36);
        btn_lettre_37 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_37);
        btn_lettre_38 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_38);
        btn_lettre_39 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_39);
        btn_lettre_40 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_40);
        btn_lettre_41 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_41);
        btn_lettre_42 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_42);
        btn_lettre_43 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_43);
        btn_lettre_44= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_44);
        btn_lettre_45 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_45);
        btn_lettre_46 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_46);
        btn_lettre_47 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_47);
        btn_lettre_48= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_48);
        btn_lettre_49 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_49);
        btn_lettre_50= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_50);
        btn_lettre_51 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_51);
        btn_lettre_52 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_52);
        btn_lettre_53 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_53);
        btn_lettre_54 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_54);
        btn_lettre_55 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_55);
        btn_lettre_56= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_56);
        btn_lettre_57 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_57);
        btn_lettre_58 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_58);
        btn_lettre_59 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_59);
        btn_lettre_60 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_60);
        btn_lettre_61 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_61);
        btn_lettre_62= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_62);
        btn_lettre_63 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_63);
        btn_lettre_64 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_64);
        btn_lettre_65 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_65);
        btn_lettre_66 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_66);
        btn_lettre_67 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_67);
        btn_lettre_68= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_68);
        btn_lettre_69 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_69);
        btn_lettre_70= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_70);
        btn_lettre_71 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_71);
        btn_lettre_72 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_72);
        btn_lettre_73 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_73);
        btn_lettre_74 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_74);
        btn_lettre_75 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_75);
        btn_lettre_76= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_76);
        btn_lettre_77 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_77);
        btn_lettre_78 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_78);
        btn_lettre_79 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_79);
        btn_lettre_80 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_80);
        btn_lettre_81 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_81);
        btn_lettre_82= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_82);
        btn_lettre_83 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_83);
        btn_lettre_84 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_84);
        btn_lettre_85 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_85);
        btn_lettre_86 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_86);
        btn_lettre_87 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_87);
        btn_lettre_88= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_88);
        btn_lettre_89 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_89);
        btn_lettre_90= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_90);
        btn_lettre_91 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_91);
        btn_lettre_92 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_92);
        btn_lettre_93 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_93);
        btn_lettre_94= (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_94);
        btn_lettre_95 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_95);
        btn_lettre_96 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_96);
        btn_lettre_97 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_97);
        btn_lettre_98 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_98);
        btn_lettre_99 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_99);
        btn_lettre_100 = (Button) ((Carte_Cross_Question) the_context)
                .findViewById(R.id.btn_lettre_100);

        // Each cell gets the key that mapOfLettres later stores it under, the button of the same
        // number and the option of the same number. Keeping those three numbers equal is what lets
        // the numeric loops elsewhere reach the right button from a cell number.
        the_first_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_1", btn_lettre_1, gameData.option1);
        the_second_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_2", btn_lettre_2, gameData.option2);
        the_third_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_3", btn_lettre_3, gameData.option3);
        the_fourth_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_4", btn_lettre_4, gameData.option4);
        the_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_5", btn_lettre_5, gameData.option5);
        the_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_6", btn_lettre_6, gameData.option6);
        the_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_7", btn_lettre_7, gameData.option7);
        the_heigh_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_8", btn_lettre_8, gameData.option8);
        the_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_9", btn_lettre_9, gameData.option9);
        the_ten_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_10", btn_lettre_10, gameData.option10);
        the_eleven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_11", btn_lettre_11, gameData.option11);
        the_twelve_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_12", btn_lettre_12, gameData.option12);
        the_thirteen_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_13", btn_lettre_13, gameData.option13);
        the_fourteen_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_14", btn_lettre_14, gameData.option14);
        the_fifteen_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_15", btn_lettre_15, gameData.option15);
        the_sixteen_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_16", btn_lettre_16, gameData.option16);
        the_seventeen_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_17", btn_lettre_17, gameData.option17);
        the_eighteen_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_18", btn_lettre_18, gameData.option18);
        the_nineteen_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_19", btn_lettre_19, gameData.option19);
        the_twenty_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_20", btn_lettre_20, gameData.option20);
        the_twenty_one_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_21", btn_lettre_21, gameData.option21);
        the_twenty_two_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_22", btn_lettre_22, gameData.option22);
        the_twenty_three_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_23", btn_lettre_23, gameData.option23);
        the_twenty_four_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_24", btn_lettre_24, gameData.option24);
        the_twenty_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_25", btn_lettre_25, gameData.option25);
        the_twenty_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_26", btn_lettre_26, gameData.option26);
        the_twenty_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_27", btn_lettre_27, gameData.option27);
        the_twenty_eight_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_28", btn_lettre_28, gameData.option28);
        the_twenty_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_29", btn_lettre_29, gameData.option29);
        the_thirty_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_30", btn_lettre_30, gameData.option30);
        the_thirty_one_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_31", btn_lettre_31, gameData.option31);
        the_thirty_two_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_32", btn_lettre_32, gameData.option32);
        the_thirty_three_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_33", btn_lettre_33, gameData.option33);
        the_thirty_four_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_34", btn_lettre_34, gameData.option34);
        the_thirty_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_35", btn_lettre_35, gameData.option35);
        the_thirty_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_36", btn_lettre_36, gameData.option36);
        the_thirty_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_37", btn_lettre_37, gameData.option37);
        the_thirty_eight_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_38", btn_lettre_38, gameData.option38);
        the_thirty_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_39", btn_lettre_39, gameData.option39);
        the_fourty_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_40", btn_lettre_40, gameData.option40);
        the_fourty_one_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_41", btn_lettre_41, gameData.option41);
        the_fourty_two_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_42", btn_lettre_42, gameData.option42);
        the_fourty_three_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_43", btn_lettre_43, gameData.option43);
        the_fourty_four_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_44", btn_lettre_44, gameData.option44);
        the_fourty_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_45", btn_lettre_45, gameData.option45);
        the_fourty_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_46", btn_lettre_46, gameData.option46);
        the_fourty_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_47", btn_lettre_47, gameData.option47);
        the_fourty_eight_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_48", btn_lettre_48, gameData.option48);
        the_fourty_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_49", btn_lettre_49, gameData.option49);
        the_fifty_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_50", btn_lettre_50, gameData.option50);
        the_fifty_one_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_51", btn_lettre_51, gameData.option51);
        the_fifty_two_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_52", btn_lettre_52, gameData.option52);
        the_fifty_three_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_53", btn_lettre_53, gameData.option53);
        the_fifty_four_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_54", btn_lettre_54, gameData.option54);
        the_fifty_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_55", btn_lettre_55, gameData.option55);
        the_fifty_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_56", btn_lettre_56, gameData.option56);
        the_fifty_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_57", btn_lettre_57, gameData.option57);
        the_fifty_eight_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_58", btn_lettre_58, gameData.option58);
        the_fifty_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_59", btn_lettre_59, gameData.option59);
        the_sixty_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_60", btn_lettre_60, gameData.option60);
        the_sixty_one_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_61", btn_lettre_61, gameData.option61);
        the_sixty_two_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_62", btn_lettre_62, gameData.option62);
        the_sixty_three_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_63", btn_lettre_63, gameData.option63);
        the_sixty_four_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_64", btn_lettre_64, gameData.option64);
        the_sixty_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_65", btn_lettre_65, gameData.option65);
        the_sixty_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_66", btn_lettre_66, gameData.option66);
        the_sixty_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_67", btn_lettre_67, gameData.option67);
        the_sixty_eight_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_68", btn_lettre_68, gameData.option68);
        the_sixty_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_69", btn_lettre_69, gameData.option69);
        the_seventy_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_70", btn_lettre_70, gameData.option70);
        the_seventy_one_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_71", btn_lettre_71, gameData.option71);
        the_seventy_two_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_72", btn_lettre_72, gameData.option72);
        the_seventy_three_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_73", btn_lettre_73, gameData.option73);
        the_seventy_four_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_74", btn_lettre_74, gameData.option74);
        the_seventy_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_75", btn_lettre_75, gameData.option75);
        the_seventy_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_76", btn_lettre_76, gameData.option76);
        the_seventy_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_77", btn_lettre_77, gameData.option77);
        the_seventy_eight_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_78", btn_lettre_78, gameData.option78);
        the_seventy_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_79", btn_lettre_79, gameData.option79);
        the_eighty_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_80", btn_lettre_80, gameData.option80);
        the_eighty_one_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_81", btn_lettre_81, gameData.option81);
        the_eighty_two_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_82", btn_lettre_82, gameData.option82);
        the_eighty_three_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_83", btn_lettre_83, gameData.option83);
        the_eighty_four_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_84", btn_lettre_84, gameData.option84);
        the_eighty_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_85", btn_lettre_85, gameData.option85);
        the_eighty_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_86", btn_lettre_86, gameData.option86);
        the_eighty_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_87", btn_lettre_87, gameData.option87);
        the_eighty_height_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_88", btn_lettre_88, gameData.option88);
        the_eighty_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_89", btn_lettre_89, gameData.option89);
        the_ninety_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_90", btn_lettre_90, gameData.option90);
        the_ninety_one_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_91", btn_lettre_91, gameData.option91);
        the_ninety_two_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_92", btn_lettre_92, gameData.option92);
        the_ninety_three_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_93", btn_lettre_93, gameData.option93);
        the_ninety_four_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_94", btn_lettre_94, gameData.option94);
        the_ninety_five_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_95", btn_lettre_95, gameData.option95);
        the_ninety_six_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_96", btn_lettre_96, gameData.option96);
        the_ninety_seven_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_97", btn_lettre_97, gameData.option97);
        the_ninety_eight_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_98", btn_lettre_98, gameData.option98);
        the_ninety_nine_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_99", btn_lettre_99, gameData.option99);
        the_one_hundred_lettre = new CrossLetterCell((Carte_Cross_Question) the_context,"lettre_data_cross_100", btn_lettre_100, gameData.option100);

        // new Handler() binds to the calling thread's Looper, so the task runs later on this same
        // thread, and only after the constructor has returned. By then mapOfLettres is filled and
        // initPlacements has run, so the pass sees the flags as they stand after placement.
        // Creating the Handler on a thread without a Looper throws at this line.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cells are visited from 1 to 100. Only animate flags are read, so a revealed flag
                // set earlier in the pass does not affect the tests on later cells, and the result
                // does not depend on the visiting order.
                for (int i = 1; i <= 100; i++) {
                    // r is the cell before, l the cell after, u the cell one row up and d the cell
                    // one row down. For i = 34 these are 33, 35, 24 and 44, and all four pass the
                    // range checks below.
                    Integer r = i - 1;
                    Integer l = i + 1;
                    Integer u = i - 10;
                    Integer d = i + 10;
                    ArrayList<Integer> rlud = new ArrayList<>();

                    // Each neighbour must be in the 1..100 range and, for n - 1 and n + 1, in the
                    // same row. For cell 1 this leaves 2 and 11, for cell 5 it leaves 4, 6 and 15,
                    // and for cell 100 it leaves 99 and 90.
                    if (r > 0 && r <= 100 && (i - 1) % 10 != 0) {
                        rlud.add(r);
                    }
                    // i % 10 != 0 drops the cell after the last column. For i = 20, the value 21
                    // is the first cell of the next row and is not added.
                    if (l > 0 && l <= 100 && i % 10 != 0) {
                        rlud.add(l);
                    }
                    // u > 0 drops the top row, where i - 10 is 0 or less. The upper bound can
                    // never fail for u.
                    if (u > 0 && u <= 100) {
                        rlud.add(u);
                    }
                    // d <= 100 drops the bottom row. For i = 95, the value 105 is not added.
                    if (d > 0 && d <= 100) {
                        rlud.add(d);
                    }

                    // Every cell of the 10 by 10 grid has at least two in-range neighbours, so
                    // this line never skips a cell.
                    if (rlud.size() < 2) continue;

                    // The list order is always r, l, u, d with the out-of-range entries dropped.
                    // The size is therefore 2 on the corner cells, 3 elsewhere on the outer rows
                    // and columns, and 4 everywhere else.
                    switch (rlud.size()) {
                        // Taken together, the three cases test every pair of the listed
                        // neighbours. The net rule is that a cell with its own animate flag set is
                        // revealed when at least two of its neighbours are set. For a corner, both
                        // neighbours are needed: cell 1 needs 2 and 11, and cell 10 needs 9 and
                        // 20.
                        case 2:
                            if (mapOfLettres.get("lettre_data_cross_" + rlud.get(0)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(1)).animate) {
                                // The cell's own animate flag must be set too. Otherwise revealed
                                // is left as it was; this pass never sets it to false.
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }

                            break;
                        // On an edge cell, the pairs (0,1), (1,2) and (2,0) are tried. For cell 11
                        // the list is 12, 1, 21, because 10 sits in the previous row, so 12+1,
                        // 1+21 and 21+12 are tested.
                        case 3:
                            if (mapOfLettres.get("lettre_data_cross_" + rlud.get(0)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(1)).animate) {
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (mapOfLettres.get("lettre_data_cross_" + rlud.get(1)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(2)).animate) {
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (mapOfLettres.get("lettre_data_cross_" + rlud.get(2)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(0)).animate) {
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }

                            break;
                        case 4:
                            // With four neighbours, the pairs (r,l), (l,u), (u,d), (d,r), (r,u)
                            // and (l,d) are tested. For cell 55 that means 54+56, 56+45, 45+65,
                            // 65+54, 54+45 and 56+65.
                            if (mapOfLettres.get("lettre_data_cross_" + rlud.get(0)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(1)).animate) {
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (mapOfLettres.get("lettre_data_cross_" + rlud.get(1)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(2)).animate) {
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            } else if (mapOfLettres.get("lettre_data_cross_" + rlud.get(2)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(3)).animate) {
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }
                            else if (mapOfLettres.get("lettre_data_cross_" + rlud.get(3)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(0)).animate) {
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }
                            else if ((mapOfLettres.get("lettre_data_cross_" + rlud.get(0)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(2)).animate) || (mapOfLettres.get("lettre_data_cross_" + rlud.get(1)).animate && mapOfLettres.get("lettre_data_cross_" + rlud.get(3)).animate)) {
                                if (mapOfLettres.get("lettre_data_cross_" + i).animate) {
                                    mapOfLettres.get("lettre_data_cross_" + i).revealed = true;
                                }
                            }
                            break;
                    }
                }
            }
        }, 500);

        // Filling the map after the task is posted still works, because the task cannot run before
        // this constructor returns. The map must be filled before initStore, enableLetters and
        // initPlacements, which all look cells up by key.
        mapOfLettres.put("lettre_data_cross_1", the_first_lettre);
        mapOfLettres.put("lettre_data_cross_2", the_second_lettre);
        mapOfLettres.put("lettre_data_cross_3", the_third_lettre);
        mapOfLettres.put("lettre_data_cross_4", the_fourth_lettre);
        mapOfLettres.put("lettre_data_cross_5", the_five_lettre);
        mapOfLettres.put("lettre_data_cross_6", the_six_lettre);
        mapOfLettres.put("lettre_data_cross_7", the_seven_lettre);
        mapOfLettres.put("lettre_data_cross_8", the_heigh_lettre);
        mapOfLettres.put("lettre_data_cross_9", the_nine_lettre);
        mapOfLettres.put("lettre_data_cross_10", the_ten_lettre);
        mapOfLettres.put("lettre_data_cross_11", the_eleven_lettre);
        mapOfLettres.put("lettre_data_cross_12", the_twelve_lettre);
        mapOfLettres.put("lettre_data_cross_13", the_thirteen_lettre);
        mapOfLettres.put("lettre_data_cross_14", the_fourteen_lettre);
        mapOfLettres.put("lettre_data_cross_15", the_fifteen_lettre);
        mapOfLettres.put("lettre_data_cross_16", the_sixteen_lettre);
        mapOfLettres.put("lettre_data_cross_17", the_seventeen_lettre);
        mapOfLettres.put("lettre_data_cross_18", the_eighteen_lettre);
        mapOfLettres.put("lettre_data_cross_19", the_nineteen_lettre);
        mapOfLettres.put("lettre_data_cross_20", the_twenty_lettre);
        mapOfLettres.put("lettre_data_cross_21", the_twenty_one_lettre);
        mapOfLettres.put("lettre_data_cross_22", the_twenty_two_lettre);
        mapOfLettres.put("lettre_data_cross_23", the_twenty_three_lettre);
        mapOfLettres.put("lettre_data_cross_24", the_twenty_four_lettre);
        mapOfLettres.put("lettre_data_cross_25", the_twenty_five_lettre);
        mapOfLettres.put("lettre_data_cross_26", the_twenty_six_lettre);
        mapOfLettres.put("lettre_data_cross_27", the_twenty_seven_lettre);
        mapOfLettres.put("lettre_data_cross_28", the_twenty_eight_lettre);
        mapOfLettres.put("lettre_data_cross_29", the_twenty_nine_lettre);
        mapOfLettres.put("lettre_data_cross_30", the_thirty_lettre);
        mapOfLettres.put("lettre_data_cross_31", the_thirty_one_lettre);
        mapOfLettres.put("lettre_data_cross_32", the_thirty_two_lettre);
        mapOfLettres.put("lettre_data_cross_33", the_thirty_three_lettre);
        mapOfLettres.put("lettre_data_cross_34", the_thirty_four_lettre);
        mapOfLettres.put("lettre_data_cross_35", the_thirty_five_lettre);
        mapOfLettres.put("lettre_data_cross_36", the_thirty_six_lettre);
        mapOfLettres.put("lettre_data_cross_37", the_thirty_seven_lettre);
        mapOfLettres.put("lettre_data_cross_38", the_thirty_eight_lettre);
        mapOfLettres.put("lettre_data_cross_39", the_thirty_nine_lettre);
        mapOfLettres.put("lettre_data_cross_40", the_fourty_lettre);
        mapOfLettres.put("lettre_data_cross_41", the_fourty_one_lettre);
        mapOfLettres.put("lettre_data_cross_42", the_fourty_two_lettre);
        mapOfLettres.put("lettre_data_cross_43", the_fourty_three_lettre);
        mapOfLettres.put("lettre_data_cross_44", the_fourty_four_lettre);
        mapOfLettres.put("lettre_data_cross_45", the_fourty_five_lettre);
        mapOfLettres.put("lettre_data_cross_46", the_fourty_six_lettre);
        mapOfLettres.put("lettre_data_cross_47", the_fourty_seven_lettre);
        mapOfLettres.put("lettre_data_cross_48", the_fourty_eight_lettre);
        mapOfLettres.put("lettre_data_cross_49", the_fourty_nine_lettre);
        mapOfLettres.put("lettre_data_cross_50", the_fifty_lettre);
        mapOfLettres.put("lettre_data_cross_51", the_fifty_one_lettre);
        mapOfLettres.put("lettre_data_cross_52", the_fifty_two_lettre);
        mapOfLettres.put("lettre_data_cross_53", the_fifty_three_lettre);
        mapOfLettres.put("lettre_data_cross_54", the_fifty_four_lettre);
        mapOfLettres.put("lettre_data_cross_55", the_fifty_five_lettre);
        mapOfLettres.put("lettre_data_cross_56", the_fifty_six_lettre);
        mapOfLettres.put("lettre_data_cross_57", the_fifty_seven_lettre);
        mapOfLettres.put("lettre_data_cross_58", the_fifty_eight_lettre);
        mapOfLettres.put("lettre_data_cross_59", the_fifty_nine_lettre);
        mapOfLettres.put("lettre_data_cross_60", the_sixty_lettre);
        mapOfLettres.put("lettre_data_cross_61", the_sixty_one_lettre);
        mapOfLettres.put("lettre_data_cross_62", the_sixty_two_lettre);
        mapOfLettres.put("lettre_data_cross_63", the_sixty_three_lettre);
        mapOfLettres.put("lettre_data_cross_64", the_sixty_four_lettre);
        mapOfLettres.put("lettre_data_cross_65", the_sixty_five_lettre);
        mapOfLettres.put("lettre_data_cross_66", the_sixty_six_lettre);
        mapOfLettres.put("lettre_data_cross_67", the_sixty_seven_lettre);
        mapOfLettres.put("lettre_data_cross_68", the_sixty_eight_lettre);
        mapOfLettres.put("lettre_data_cross_69", the_sixty_nine_lettre);
        mapOfLettres.put("lettre_data_cross_70", the_seventy_lettre);
        mapOfLettres.put("lettre_data_cross_71", the_seventy_one_lettre);
        mapOfLettres.put("lettre_data_cross_72", the_seventy_two_lettre);
        mapOfLettres.put("lettre_data_cross_73", the_seventy_three_lettre);
        mapOfLettres.put("lettre_data_cross_74", the_seventy_four_lettre);
        mapOfLettres.put("lettre_data_cross_75", the_seventy_five_lettre);
        mapOfLettres.put("lettre_data_cross_76", the_seventy_six_lettre);
        mapOfLettres.put("lettre_data_cross_77", the_seventy_seven_lettre);
        mapOfLettres.put("lettre_data_cross_78", the_seventy_eight_lettre);
        mapOfLettres.put("lettre_data_cross_79", the_seventy_nine_lettre);
        mapOfLettres.put("lettre_data_cross_80", the_eighty_lettre);
        mapOfLettres.put("lettre_data_cross_81", the_eighty_one_lettre);
        mapOfLettres.put("lettre_data_cross_82", the_eighty_two_lettre);
        mapOfLettres.put("lettre_data_cross_83", the_eighty_three_lettre);
        mapOfLettres.put("lettre_data_cross_84", the_eighty_four_lettre);
        mapOfLettres.put("lettre_data_cross_85", the_eighty_five_lettre);
        mapOfLettres.put("lettre_data_cross_86", the_eighty_six_lettre);
        mapOfLettres.put("lettre_data_cross_87", the_eighty_seven_lettre);
        mapOfLettres.put("lettre_data_cross_88", the_eighty_height_lettre);
        mapOfLettres.put("lettre_data_cross_89", the_eighty_nine_lettre);
        mapOfLettres.put("lettre_data_cross_90", the_ninety_lettre);
        mapOfLettres.put("lettre_data_cross_91", the_ninety_one_lettre);
        mapOfLettres.put("lettre_data_cross_92", the_ninety_two_lettre);
        mapOfLettres.put("lettre_data_cross_93", the_ninety_three_lettre);
        mapOfLettres.put("lettre_data_cross_94", the_ninety_four_lettre);
        mapOfLettres.put("lettre_data_cross_95", the_ninety_five_lettre);
        mapOfLettres.put("lettre_data_cross_96", the_ninety_six_lettre);
        mapOfLettres.put("lettre_data_cross_97", the_ninety_seven_lettre);
        mapOfLettres.put("lettre_data_cross_98", the_ninety_eight_lettre);
        mapOfLettres.put("lettre_data_cross_99", the_ninety_nine_lettre);
        mapOfLettres.put("lettre_data_cross_100", the_one_hundred_lettre);

        // The order matters. initStore iterates the filled key set, and enableLetters turns on all
        // 100 buttons. initPlacements then sets up one cell per word and computes
        // if_the_answer_is_correct, which setWordOnGrid later reads.
        initStore();
        enableLetters();
        initPlacements();
    }

    /**
     * Disable all the grid letter buttons.
     */
    @Override
    public final void onWordFound() {
        // Looks up each key from 1 to 100, so all of them must be in mapOfLettres. enableLetters
        // is the matching call that turns the buttons back on.
        for (int i = 1; i <= 100; i++) {
            mapOfLettres.get("lettre_data_cross_" + i).button.setEnabled(false);
        }
    }

    /**
     * Turns on each of the 100 cell buttons. The constructor calls it once, before the words are
     * placed, and onWordFound undoes it.
     */
    private void enableLetters() {
        for (int i = 1; i <= 100; i++) {
            mapOfLettres.get("lettre_data_cross_" + i).button.setEnabled(true);
        }
    }

    /**
     * Opens the level screen for the chosen question of this grid.
     */
    @Override
    public final void setWordOnGrid(Integer numero_of_question_from_catre_cross_online,
                        ArrayList<Integer> position_of_lettre_commun_afficher, ArrayList<String> name_of_lettre_reponse_afficher,
                        Integer time_cheat, String name_principal_button, Integer facebook, Integer twitter, Integer unity) {
        // The extra key strings are what the level activity reads back, so renaming one here
        // breaks the hand-off. The result comes back to the activity under questionRequestCode.
        Intent intent_to_level = new Intent((Carte_Cross_Question) the_context, Level_Ladder_online.class);
        intent_to_level.putExtra("numero_of_question_from_catre_cross_online", numero_of_question_from_catre_cross_online);
        intent_to_level.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position_of_lettre_commun_afficher);
        intent_to_level.putStringArrayListExtra("name_of_lettre_reponse_afficher", name_of_lettre_reponse_afficher);
        // Carries the value that updateFinished computed during construction. Nothing recomputes
        // it before this call, so it does not reflect later changes to the cells.
        intent_to_level.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", if_the_answer_is_correct);
        intent_to_level.putExtra("time_cheat_carte_cross", time_cheat);
        intent_to_level.putExtra("name_principal_button", name_principal_button);
        intent_to_level.putExtra("facebook_carte_cross", facebook);
        intent_to_level.putExtra("twitter_carte_cross", twitter);
        intent_to_level.putExtra("unity_carte_cross", unity);
        ((Carte_Cross_Question) the_context).startActivityForResult(intent_to_level, ((Carte_Cross_Question) the_context).questionRequestCode);
    }

    /**
     * Add the letters of answer in an array of answer
     */
    private void addAnswerLetters(ArrayList<CrossLetterCell> lettres) {
        // Appends in placement order, one entry per placed word, without removing duplicates. If
        // two words chose the same cell, it appears twice here and updateFinished counts it twice.
        for (CrossLetterCell l : lettres) {
            ArrayReponse.add(l);
        }
    }

    /**
     * Counts the chosen cells whose complete flag is not true, then marks the answer correct when
     * that count is at most one. With 13 placed words, 12 complete cells give a count of 1 and set
     * the flag, while 11 complete cells give 2 and leave it false. An empty ArrayReponse gives 0
     * and also sets it.
     */
    private void updateFinished() {
        for (CrossLetterCell l : ArrayReponse) {
            if (l.complete != true) {
                numberOfWrongLettre = numberOfWrongLettre + 1;
            }
        }
        if (numberOfWrongLettre <= 1) {
            if_the_answer_is_correct = true;
        }
    }

    /**
     * Get the length of a word associated with the given indication number.
     *
     * @param numberOfIndication - the indication number
     */
    private Integer wordLengthOf(Integer numberOfIndication) {
        // The new empty list is replaced at once by the repository result. get(0) throws
        // IndexOutOfBoundsException when no question exists for this number, so every tile number
        // needs at least one question, and only the first question's answer is used.
        arrayBonnesQuestion = new ArrayList<>();
        arrayBonnesQuestion = store_of_question.getQuestionsByLadder(numberOfIndication);
        bonne_question = arrayBonnesQuestion.get(0);
        // The length is the char count of the answer string as stored. It sets how many cells
        // collectCells takes for the word, so a longer answer than the grid room allows reaches
        // keys outside 1 to 100.
        numberOfLettre = bonne_question.answer.length();
        return numberOfLettre;
    }

    private void initStore() {
        // The result of the first call is discarded, and the size test queries the table again.
        // Rows are seeded only when the table is empty, so stored rows are kept and a table that
        // is only partly filled is not topped up.
        store_of_question.database.getLettreData();
        if(store_of_question.database.getLettreData().size() == 0){
            for (String s : mapOfLettres.keySet()) {
                // Writes one row per key, in map order from 1 to 100, each with the same starting
                // values.
                store.insertLettreData(s, "false", 0, 1, 1, 1);
            }
        }
    }

    /**
     * Places the answer words of this grid and picks the cell of each word
     * that carries its question.
     */
    private void initPlacements() {
        // A new tile list is built on every call. Each tile holds the label of its word's anchor
        // cell, its direction and its question number; seven words run right and six run down,
        // numbered 915 to 927.
        gameData.tiles = new ArrayList<>();
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_18", gameData.rightKey, 915));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_39", gameData.rightKey, 916));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_34", gameData.rightKey, 917));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_59", gameData.rightKey, 918));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_79", gameData.rightKey, 919));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_75", gameData.rightKey, 920));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_96", gameData.rightKey, 921));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_29", gameData.downKey, 922));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_7", gameData.downKey, 923));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_5", gameData.downKey, 924));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_45", gameData.downKey, 925));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_13", gameData.downKey, 926));
        gameData.tiles.add(gameData.new Tile("lettre_data_cross_72", gameData.downKey, 927));
        placements = gameData.tiles;

        // pickCell reads neighbours' animate flags as they are when each word is reached. The
        // order of the tiles is therefore part of what decides the chosen cells.
        for (BoardOptionsG.Tile prev_placement : placements) {
            String nomDeLettreMere = prev_placement.label;
            String side = prev_placement.text; // the direction
            // The question number does three jobs: it fetches the word length through
            // wordLengthOf, it is given to setupCell, and it becomes the stored value that
            // wordLengthOf reads back.
            Integer indexOfQuestion = prev_placement.index;

            ArrayList<CrossLetterCell> allCases = new ArrayList<>();

            // we saved the letters of the word in this place
            allCases = collectCells(nomDeLettreMere, side, indexOfQuestion);
            // we choose the the intersection in this same word
            CrossLetterCell buttonToPlace = pickCell(allCases);
            // we put it here
            buttonToPlace.setupCell(indexOfQuestion, AppConfig.getButtonLetterRes11(), allCases);

            // we save the button in this form
            placedLetters.add(buttonToPlace);
        }

        // placedLetters is declared below this method, but like every field initializer it is
        // assigned before the constructor body runs, so it is already an empty list here.
        addAnswerLetters(placedLetters);
        updateFinished();
    }

    /**
     * Keep tracks of placed alphabetical buttons.
     */
    // The array of letter's case are accupied by responses
    ArrayList<CrossLetterCell> placedLetters = new ArrayList<CrossLetterCell>();


    /**
     * Returns the cells of one word. For a right word, the label cell is the last letter and cells
     * are taken leftwards from it; for a down word, it is the top letter and cells are taken
     * downwards. The length comes from wordLengthOf, so this call also overwrites that method's
     * fields.
     */
    private ArrayList<CrossLetterCell> collectCells(String nom_de_lettre_mere, String side, Integer indexInArrayOfQuestion) {
        /*
         * Here we navigate between all the case
         * and ckeck which one correspond to our case
         * */
        ArrayList<CrossLetterCell> allCases = new ArrayList<>();
        // i stays 0 when no cell's answer equals the label, and no key lettre_data_cross_0 exists.
        // Every tile label must therefore match some cell for this method to return real cells.
        Integer i = 0;

        // The first match wins, scanning from 1 to 100. The comparison is a case-sensitive
        // String.equals on each cell's answer field.
        for (int a = 1; a <= 100; a++) {
            if (nom_de_lettre_mere.equals(mapOfLettres.get("lettre_data_cross_" + a).answer)) {
                i = a;
                break;
            }
        }
        // if this the right direction
        if (side.equals(leftDirection)) {

            //we save the index of the case of the first letter
            Integer firstCaseIndex = i + 1 - wordLengthOf(indexInArrayOfQuestion);

            /*
             * after finding the first case
             * we save them from the first to the last one
             * */
            for (int b = i; b >= firstCaseIndex; b--) {
                allCases.add(mapOfLettres.get("lettre_data_cross_" + b));
            }
        //else, if it is in Down direction
        } else if (side.equals(downDirection)) {
            /*
             * the index grows by 10 because each row
             * of the grid holds 10 cells
             * */

            Integer last_case_index = i + (10 * (wordLengthOf(indexInArrayOfQuestion) - 1));

            /*
             * after finding the first case
             * we save them from the first to the last one
             * */
            for (int c = i; c <= last_case_index; c = c + 10) {
                allCases.add(mapOfLettres.get("lettre_data_cross_" + c));
            }
        }

        // A side that matches neither direction string returns this list empty.
        return allCases;
    }

    /*
     * Taking the allCases, it will only take one case
     *
     * */
    private CrossLetterCell pickCell(ArrayList<CrossLetterCell> allCases) {
        // Three passes choose the cell. The first wants exactly one set neighbour, the second a
        // cell between two opposite set neighbours, and otherwise the first element of allCases is
        // used. reversed is a separate list, so allCases keeps its order; a right word is walked
        // from its first letter, a down word from its bottom letter.
        CrossLetterCell bouton = null;
        ArrayList<CrossLetterCell> reversed = new ArrayList<CrossLetterCell>();
        for (CrossLetterCell s : allCases) {
            reversed.add(s);
        }
        Collections.reverse(reversed);
        // first look for a cell that has exactly one occupied neighbour
        nextCell:
        for (CrossLetterCell candidate : reversed) {
            // Scans all 100 cells for those whose answer equals the candidate's, which includes
            // the candidate itself. Each match is tested at its own position d.
            for (int d = 1; d <= 100; d++) {
                if (mapOfLettres.get("lettre_data_cross_" + d).answer.equals(candidate.answer)) {
                    Integer r = d - 1;
                    Integer l = d + 1;
                    Integer u = d - 10;
                    Integer down = d + 10;
                    ArrayList<Integer> rlud = new ArrayList<>();
                    // Unlike the reveal pass, a neighbour is listed only when it is in range, in
                    // the same row for d ± 1, and has animate set. For d = 21, cell 20 is skipped
                    // because (21 - 1) % 10 is 0.
                    if (r > 0 && r <= 100 && (d - 1) % 10 != 0) {
                        if (mapOfLettres.get("lettre_data_cross_" + r).animate) {
                            rlud.add(r);
                        }
                    }
                    if (l > 0 && l <= 100 && d % 10 != 0) {
                        if (mapOfLettres.get("lettre_data_cross_" + l).animate) {
                            rlud.add(l);
                        }
                    }
                    if (u > 0 && u <= 100) {
                        if (mapOfLettres.get("lettre_data_cross_" + u).animate) {
                            rlud.add(u);
                        }
                    }
                    if (down > 0 && down <= 100) {
                        if (mapOfLettres.get("lettre_data_cross_" + down).animate) {
                            rlud.add(down);
                        }
                    }

                    // A cell with no set neighbour is skipped. The switch acts only on exactly
                    // one, so two or more set neighbours also leave the candidate unchosen in this
                    // pass.
                    if (rlud.size() < 1) continue;

                    switch (rlud.size()) {
                        case 1:
                            bouton = candidate;
                            continue nextCell;
                    }


                }

            }
        }


        // else look for a cell lying between two opposite occupied neighbours
        if (bouton == null) {
            nextCandidate:
            for (CrossLetterCell candidate : reversed) {
                for (int d = 1; d <= 100; d++) {
                    if (mapOfLettres.get("lettre_data_cross_" + d).answer.equals(candidate.answer)) {
                        Integer r = d - 1;
                        Integer l = d + 1;
                        Integer u = d - 10;
                        Integer down = d + 10;
                        ArrayList<Integer> rlud = new ArrayList<>();

                        if (r > 0 && r <= 100 && (d - 1) % 10 != 0) {
                            if (mapOfLettres.get("lettre_data_cross_" + r).animate) {
                                rlud.add(r);
                            }
                        }
                        if (l > 0 && l <= 100 && d % 10 != 0) {
                            if (mapOfLettres.get("lettre_data_cross_" + l).animate) {
                                rlud.add(l);
                            }
                        }
                        if (u > 0 && u <= 100) {
                            if (mapOfLettres.get("lettre_data_cross_" + u).animate) {
                                rlud.add(u);
                            }
                        }
                        if (down > 0 && down <= 100) {
                            if (mapOfLettres.get("lettre_data_cross_" + down).animate) {
                                rlud.add(down);
                            }
                        }


                        if (rlud.size() < 1) continue;
                        switch (rlud.size()) {
                            case 1:
                            case 2:
                                // With neighbours listed in the order r, l, u, down, a difference
                                // of 2 means the cells at d - 1 and d + 1, and 20 means the cells
                                // at d - 10 and d + 10. For d = 55 with 54 and 56 set, 54 - 56 =
                                // -2 and the cell is chosen; with 54 and 45 set the difference is
                                // 9 and it is not. Three or four set neighbours fall outside the
                                // switch.
                                if (
                                        (rlud.get(0) - rlud.get(1) == 2) ||
                                                (rlud.get(0) - rlud.get(1) == -2) ||
                                                (rlud.get(0) - rlud.get(1) == 20) ||
                                                (rlud.get(0) - rlud.get(1) == -20)
                                ) {
                                    bouton = candidate;
                                    // As in the first pass, the search goes on, so the last
                                    // qualifying candidate in reversed order wins.
                                    continue nextCandidate;
                                }

                                break;
                        }
                    }

                }

            }
        }

        // Fallback: the last element of reversed is allCases.get(0), the label cell for both
        // directions. That is cell 18 for the right word 18 to 15 and cell 5 for the down word 5
        // to 35. An empty allCases makes this get(-1) throw IndexOutOfBoundsException.
        if (bouton == null) {
            bouton = reversed.get(reversed.size() - 1);
        }

        return bouton;
    }


}
