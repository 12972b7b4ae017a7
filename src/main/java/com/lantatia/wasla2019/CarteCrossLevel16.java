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
 * Drives the cross puzzle screen: owns the letter buttons, their cell wrappers and the
 * word placements, and opens the question screen for a chosen word.
 */
public final class CarteCrossLevel16 implements CarteCrossLevel
{
    /**
     * Direction label of a word written leftwards from its start cell.
     */
    String rightDirection = "right";
    /**
     * Direction label of a word written downwards from its start cell.
     */
    String downDirection = "down";
    /**
     * Word placements of this puzzle.
     */
    public ArrayList<SettingsProfileTwo.Entry> placements = new ArrayList<>();
    /**
     * Start cell picked for each placement.
     */
    ArrayList<CrossLetterCell> placedCells = new ArrayList<>();
    /**
     * Lookup map from a stable cell name to the live cell object.
     */
    Map<String, CrossLetterCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Start cells checked when counting unsolved words.
     */
    ArrayList<CrossLetterCell> letterCells = new ArrayList<>();
    
    /**
     * Context to use for Android actions and storage.
     */
    Context context;
    /**
     * Shared progress helper used to save cell status between launches.
     */
    WasslaDatabase progress;
    /**
     * Layer that reads crossword questions and saved cells from the database.
     */
    LevelRepository questionData;

    /**
     * Holds the letter data of each cell and the puzzle's word placements.
     */
    public SettingsProfileTwo letterTable;

    /**
     * Button for the first visible letter.
     */
    private Button letterButton1;
    /**
     * Button for the second visible letter.
     */
    private Button letterButton2;
    /**
     * Button for the third visible letter.
     */
    private Button letterButton3;
    /**
     * Button for the fourth visible letter.
     */
    private Button letterButton4;
    /**
     * Button for the fifth visible letter.
     */
    private Button letterButton5;
    /**
     * Button for the sixth visible letter.
     */
    private Button letterButton6;
    /**
     * Button for the seventh visible letter.
     */
    private Button letterButton7;
    /**
     * Button for the eighth visible letter.
     */
    private Button letterButton8;
    /**
     * Button for the ninth visible letter.
     */
    private Button letterButton9;
    /**
     * Button for the tenth visible letter.
     */
    private Button letterButton10;
    /**
     * Button for the eleventh visible letter.
     */
    private Button letterButton11;
    /**
     * Button for the twelfth visible letter.
     */
    private Button letterButton12;
    /**
     * Button for the thirteenth visible letter.
     */
    private Button letterButton13;
    /**
     * Button for the fourteenth visible letter.
     */
    private Button letterButton14;
    /**
     * Button for the fifteenth visible letter.
     */
    private Button letterButton15;
    /**
     * Button for the sixteenth visible letter.
     */
    private Button letterButton16;
    /**
     * Button for the seventeenth visible letter.
     */
    private Button letterButton17;
    /**
     * Button for the eighteenth visible letter.
     */
    private Button letterButton18;
    /**
     * Button for the nineteenth visible letter.
     */
    private Button letterButton19;
    /**
     * Button for the twentieth visible letter.
     */
    private Button letterButton20;
    /**
     * Button for the twenty-first visible letter.
     */
    private Button letterButton21;
    /**
     * Button for the twenty-second visible letter.
     */
    private Button letterButton22;
    /**
     * Button for the twenty-third visible letter.
     */
    private Button letterButton23;
    /**
     * Button for the twenty-fourth visible letter.
     */
    private Button letterButton24;
    /**
     * Button for the twenty-fifth visible letter.
     */
    private Button letterButton25;
    /**
     * Button for the twenty-sixth visible letter.
     */
    private Button letterButton26;
    /**
     * Button for the twenty-seventh visible letter.
     */
    private Button letterButton27;
    /**
     * Button for the twenty-eighth visible letter.
     */
    private Button letterButton28;
    /**
     * Button for the twenty-ninth visible letter.
     */
    private Button letterButton29;
    /**
     * Button for the thirtieth visible letter.
     */
    private Button letterButton30;
    /**
     * Button for the thirty-first visible letter.
     */
    private Button letterButton31;
    /**
     * Button for the thirty-second visible letter.
     */
    private Button letterButton32;
    /**
     * Button for the thirty-third visible letter.
     */
    private Button letterButton33;
    /**
     * Button for the thirty-fourth visible letter.
     */
    private Button letterButton34;
    /**
     * Button for the thirty-fifth visible letter.
     */
    private Button letterButton35;
    /**
     * Button for the thirty-sixth visible letter.
     */
    private Button letterButton36;
    /**
     * Button for the thirty-seventh visible letter.
     */
    private Button letterButton37;
    /**
     * Button for the thirty-eighth visible letter.
     */
    private Button letterButton38;
    /**
     * Button for the thirty-ninth visible letter.
     */
    private Button letterButton39;
    /**
     * Button for the fortieth visible letter.
     */
    private Button letterButton40;
    /**
     * Button for the forty-first visible letter.
     */
    private Button letterButton41;
    /**
     * Button for the forty-second visible letter.
     */
    private Button letterButton42;
    /**
     * Button for the forty-third visible letter.
     */
    private Button letterButton43;
    /**
     * Button for the forty-fourth visible letter.
     */
    private Button letterButton44;
    /**
     * Button for the forty-fifth visible letter.
     */
    private Button letterButton45;
    /**
     * Button for the forty-sixth visible letter.
     */
    private Button letterButton46;
    /**
     * Button for the forty-seventh visible letter.
     */
    private Button letterButton47;
    /**
     * Button for the forty-eighth visible letter.
     */
    private Button letterButton48;
    /**
     * Button for the forty-ninth visible letter.
     */
    private Button letterButton49;
    /**
     * Button for the fiftieth visible letter.
     */
    private Button letterButton50;
    /**
     * Button for the fifty-first visible letter.
     */
    private Button letterButton51;
    /**
     * Button for the fifty-second visible letter.
     */
    private Button letterButton52;
    /**
     * Button for the fifty-third visible letter.
     */
    private Button letterButton53;
    /**
     * Button for the fifty-fourth visible letter.
     */
    private Button letterButton54;
    /**
     * Button for the fifty-fifth visible letter.
     */
    private Button letterButton55;
    /**
     * Button for the fifty-sixth visible letter.
     */
    private Button letterButton56;
    /**
     * Button for the fifty-seventh visible letter.
     */
    private Button letterButton57;
    /**
     * Button for the fifty-eighth visible letter.
     */
    private Button letterButton58;
    /**
     * Button for the fifty-ninth visible letter.
     */
    private Button letterButton59;
    /**
     * Button for the sixtieth visible letter.
     */
    private Button letterButton60;
    /**
     * Button for the sixty-first visible letter.
     */
    private Button letterButton61;
    /**
     * Button for the sixty-second visible letter.
     */
    private Button letterButton62;
    /**
     * Button for the sixty-third visible letter.
     */
    private Button letterButton63;
    /**
     * Button for the sixty-fourth visible letter.
     */
    private Button letterButton64;
    /**
     * Button for the sixty-fifth visible letter.
     */
    private Button letterButton65;
    /**
     * Button for the sixty-sixth visible letter.
     */
    private Button letterButton66;
    /**
     * Button for the sixty-seventh visible letter.
     */
    private Button letterButton67;
    /**
     * Button for the sixty-eighth visible letter.
     */
    private Button letterButton68;
    /**
     * Button for the sixty-ninth visible letter.
     */
    private Button letterButton69;
    /**
     * Button for the seventieth visible letter.
     */
    private Button letterButton70;
    /**
     * Button for the seventy-first visible letter.
     */
    private Button letterButton71;
    /**
     * Button for the seventy-second visible letter.
     */
    private Button letterButton72;
    /**
     * Button for the seventy-third visible letter.
     */
    private Button letterButton73;
    /**
     * Button for the seventy-fourth visible letter.
     */
    private Button letterButton74;
    /**
     * Button for the seventy-fifth visible letter.
     */
    private Button letterButton75;
    /**
     * Button for the seventy-sixth visible letter.
     */
    private Button letterButton76;
    /**
     * Button for the seventy-seventh visible letter.
     */
    private Button letterButton77;
    /**
     * Button for the seventy-eighth visible letter.
     */
    private Button letterButton78;
    /**
     * Button for the seventy-ninth visible letter.
     */
    private Button letterButton79;
    /**
     * Button for the eightieth visible letter.
     */
    private Button letterButton80;
    /**
     * Button for the eighty-first visible letter.
     */
    private Button letterButton81;
    /**
     * Button for the eighty-second visible letter.
     */
    private Button letterButton82;
    /**
     * Button for the eighty-third visible letter.
     */
    private Button letterButton83;
    /**
     * Button for the eighty-fourth visible letter.
     */
    private Button letterButton84;
    /**
     * Button for the eighty-fifth visible letter.
     */
    private Button letterButton85;
    /**
     * Button for the eighty-sixth visible letter.
     */
    private Button letterButton86;
    /**
     * Button for the eighty-seventh visible letter.
     */
    private Button letterButton87;
    /**
     * Button for the eighty-eighth visible letter.
     */
    private Button letterButton88;
    /**
     * Button for the eighty-ninth visible letter.
     */
    private Button letterButton89;
    /**
     * Button for the ninetieth visible letter.
     */
    private Button letterButton90;
    /**
     * Button for the ninety-first visible letter.
     */
    private Button letterButton91;
    /**
     * Button for the ninety-second visible letter.
     */
    private Button letterButton92;
    /**
     * Button for the ninety-third visible letter.
     */
    private Button letterButton93;
    /**
     * Button for the ninety-fourth visible letter.
     */
    private Button letterButton94;
    /**
     * Button for the ninety-fifth visible letter.
     */
    private Button letterButton95;
    /**
     * Button for the ninety-sixth visible letter.
     */
    private Button letterButton96;
    /**
     * Button for the ninety-seventh visible letter.
     */
    private Button letterButton97;
    /**
     * Button for the ninety-eighth visible letter.
     */
    private Button letterButton98;
    /**
     * Button for the ninety-ninth visible letter.
     */
    private Button letterButton99;
    /**
     * Button for the one-hundredth visible letter.
     */
    private Button letterButton100;

    /**
     * Wrapper for the first crossword cell.
     */
    private CrossLetterCell crossCell1;
    /**
     * Wrapper for the second crossword cell.
     */
    private CrossLetterCell crossCell2;
    /**
     * Wrapper for the third crossword cell.
     */
    private CrossLetterCell crossCell3;
    /**
     * Wrapper for the fourth crossword cell.
     */
    private CrossLetterCell crossCell4;
    /**
     * Wrapper for the fifth crossword cell.
     */
    private CrossLetterCell crossCell5;
    /**
     * Wrapper for the sixth crossword cell.
     */
    private CrossLetterCell crossCell6;
    /**
     * Wrapper for the seventh crossword cell.
     */
    private CrossLetterCell crossCell7;
    /**
     * Wrapper for the eighth crossword cell.
     */
    private CrossLetterCell crossCell8;
    /**
     * Wrapper for the ninth crossword cell.
     */
    private CrossLetterCell crossCell9;
    /**
     * Wrapper for the tenth crossword cell.
     */
    private CrossLetterCell crossCell10;
    /**
     * Wrapper for the eleventh crossword cell.
     */
    private CrossLetterCell crossCell11;
    /**
     * Wrapper for the twelfth crossword cell.
     */
    private CrossLetterCell crossCell12;
    /**
     * Wrapper for the thirteenth crossword cell.
     */
    private CrossLetterCell crossCell13;
    /**
     * Wrapper for the fourteenth crossword cell.
     */
    private CrossLetterCell crossCell14;
    /**
     * Wrapper for the fifteenth crossword cell.
     */
    private CrossLetterCell crossCell15;
    /**
     * Wrapper for the sixteenth crossword cell.
     */
    private CrossLetterCell crossCell16;
    /**
     * Wrapper for the seventeenth crossword cell.
     */
    private CrossLetterCell crossCell17;
    /**
     * Wrapper for the eighteenth crossword cell.
     */
    private CrossLetterCell crossCell18;
    /**
     * Wrapper for the nineteenth crossword cell.
     */
    private CrossLetterCell crossCell19;
    /**
     * Wrapper for the twentieth crossword cell.
     */
    private CrossLetterCell crossCell20;
    /**
     * Wrapper for the twenty-first crossword cell.
     */
    private CrossLetterCell crossCell21;
    /**
     * Wrapper for the twenty-second crossword cell.
     */
    private CrossLetterCell crossCell22;
    /**
     * Wrapper for the twenty-third crossword cell.
     */
    private CrossLetterCell crossCell23;
    /**
     * Wrapper for the twenty-fourth crossword cell.
     */
    private CrossLetterCell crossCell24;
    /**
     * Wrapper for the twenty-fifth crossword cell.
     */
    private CrossLetterCell crossCell25;
    /**
     * Wrapper for the twenty-sixth crossword cell.
     */
    private CrossLetterCell crossCell26;
    /**
     * Wrapper for the twenty-seventh crossword cell.
     */
    private CrossLetterCell crossCell27;
    /**
     * Wrapper for the twenty-eighth crossword cell.
     */
    private CrossLetterCell crossCell28;
    /**
     * Wrapper for the twenty-ninth crossword cell.
     */
    private CrossLetterCell crossCell29;
    /**
     * Wrapper for the thirtieth crossword cell.
     */
    private CrossLetterCell crossCell30;
    /**
     * Wrapper for the thirty-first crossword cell.
     */
    private CrossLetterCell crossCell31;
    /**
     * Wrapper for the thirty-second crossword cell.
     */
    private CrossLetterCell crossCell32;
    /**
     * Wrapper for the thirty-third crossword cell.
     */
    private CrossLetterCell crossCell33;
    /**
     * Wrapper for the thirty-fourth crossword cell.
     */
    private CrossLetterCell crossCell34;
    /**
     * Wrapper for the thirty-fifth crossword cell.
     */
    private CrossLetterCell crossCell35;
    /**
     * Wrapper for the thirty-sixth crossword cell.
     */
    private CrossLetterCell crossCell36;
    /**
     * Wrapper for the thirty-seventh crossword cell.
     */
    private CrossLetterCell crossCell37;
    /**
     * Wrapper for the thirty-eighth crossword cell.
     */
    private CrossLetterCell crossCell38;
    /**
     * Wrapper for the thirty-ninth crossword cell.
     */
    private CrossLetterCell crossCell39;
    /**
     * Wrapper for the fortieth crossword cell.
     */
    private CrossLetterCell crossCell40;
    /**
     * Wrapper for the forty-first crossword cell.
     */
    private CrossLetterCell crossCell41;
    /**
     * Wrapper for the forty-second crossword cell.
     */
    private CrossLetterCell crossCell42;
    /**
     * Wrapper for the forty-third crossword cell.
     */
    private CrossLetterCell crossCell43;
    /**
     * Wrapper for the forty-fourth crossword cell.
     */
    private CrossLetterCell crossCell44;
    /**
     * Wrapper for the forty-fifth crossword cell.
     */
    private CrossLetterCell crossCell45;
    /**
     * Wrapper for the forty-sixth crossword cell.
     */
    private CrossLetterCell crossCell46;
    /**
     * Wrapper for the forty-seventh crossword cell.
     */
    private CrossLetterCell crossCell47;
    /**
     * Wrapper for the forty-eighth crossword cell.
     */
    private CrossLetterCell crossCell48;
    /**
     * Wrapper for the forty-ninth crossword cell.
     */
    private CrossLetterCell crossCell49;
    /**
     * Wrapper for the fiftieth crossword cell.
     */
    private CrossLetterCell crossCell50;
    /**
     * Wrapper for the fifty-first crossword cell.
     */
    private CrossLetterCell crossCell51;
    /**
     * Wrapper for the fifty-second crossword cell.
     */
    private CrossLetterCell crossCell52;
    /**
     * Wrapper for the fifty-third crossword cell.
     */
    private CrossLetterCell crossCell53;
    /**
     * Wrapper for the fifty-fourth crossword cell.
     */
    private CrossLetterCell crossCell54;
    /**
     * Wrapper for the fifty-fifth crossword cell.
     */
    private CrossLetterCell crossCell55;
    /**
     * Wrapper for the fifty-sixth crossword cell.
     */
    private CrossLetterCell crossCell56;
    /**
     * Wrapper for the fifty-seventh crossword cell.
     */
    private CrossLetterCell crossCell57;
    /**
     * Wrapper for the fifty-eighth crossword cell.
     */
    private CrossLetterCell crossCell58;
    /**
     * Wrapper for the fifty-ninth crossword cell.
     */
    private CrossLetterCell crossCell59;
    /**
     * Wrapper for the sixtieth crossword cell.
     */
    private CrossLetterCell crossCell60;
    /**
     * Wrapper for the sixty-first crossword cell.
     */
    private CrossLetterCell crossCell61;
    /**
     * Wrapper for the sixty-second crossword cell.
     */
    private CrossLetterCell crossCell62;
    /**
     * Wrapper for the sixty-third crossword cell.
     */
    private CrossLetterCell crossCell63;
    /**
     * Wrapper for the sixty-fourth crossword cell.
     */
    private CrossLetterCell crossCell64;
    /**
     * Wrapper for the sixty-fifth crossword cell.
     */
    private CrossLetterCell crossCell65;
    /**
     * Wrapper for the sixty-sixth crossword cell.
     */
    private CrossLetterCell crossCell66;
    /**
     * Wrapper for the sixty-seventh crossword cell.
     */
    private CrossLetterCell crossCell67;
    /**
     * Wrapper for the sixty-eighth crossword cell.
     */
    private CrossLetterCell crossCell68;
    /**
     * Wrapper for the sixty-ninth crossword cell.
     */
    private CrossLetterCell crossCell69;
    /**
     * Wrapper for the seventieth crossword cell.
     */
    private CrossLetterCell crossCell70;
    /**
     * Wrapper for the seventy-first crossword cell.
     */
    private CrossLetterCell crossCell71;
    /**
     * Wrapper for the seventy-second crossword cell.
     */
    private CrossLetterCell crossCell72;
    /**
     * Wrapper for the seventy-third crossword cell.
     */
    private CrossLetterCell crossCell73;
    /**
     * Wrapper for the seventy-fourth crossword cell.
     */
    private CrossLetterCell crossCell74;
    /**
     * Wrapper for the seventy-fifth crossword cell.
     */
    private CrossLetterCell crossCell75;
    /**
     * Wrapper for the seventy-sixth crossword cell.
     */
    private CrossLetterCell crossCell76;
    /**
     * Wrapper for the seventy-seventh crossword cell.
     */
    private CrossLetterCell crossCell77;
    /**
     * Wrapper for the seventy-eighth crossword cell.
     */
    private CrossLetterCell crossCell78;
    /**
     * Wrapper for the seventy-ninth crossword cell.
     */
    private CrossLetterCell crossCell79;
    /**
     * Wrapper for the eightieth crossword cell.
     */
    private CrossLetterCell crossCell80;
    /**
     * Wrapper for the eighty-first crossword cell.
     */
    private CrossLetterCell crossCell81;
    /**
     * Wrapper for the eighty-second crossword cell.
     */
    private CrossLetterCell crossCell82;
    /**
     * Wrapper for the eighty-third crossword cell.
     */
    private CrossLetterCell crossCell83;
    /**
     * Wrapper for the eighty-fourth crossword cell.
     */
    private CrossLetterCell crossCell84;
    /**
     * Wrapper for the eighty-fifth crossword cell.
     */
    private CrossLetterCell crossCell85;
    /**
     * Wrapper for the eighty-sixth crossword cell.
     */
    private CrossLetterCell crossCell86;
    /**
     * Wrapper for the eighty-seventh crossword cell.
     */
    private CrossLetterCell crossCell87;
    /**
     * Wrapper for the eighty-eighth crossword cell.
     */
    private CrossLetterCell crossCell88;
    /**
     * Wrapper for the eighty-ninth crossword cell.
     */
    private CrossLetterCell crossCell89;
    /**
     * Wrapper for the ninetieth crossword cell.
     */
    private CrossLetterCell crossCell90;
    /**
     * Wrapper for the ninety-first crossword cell.
     */
    private CrossLetterCell crossCell91;
    /**
     * Wrapper for the ninety-second crossword cell.
     */
    private CrossLetterCell crossCell92;
    /**
     * Wrapper for the ninety-third crossword cell.
     */
    private CrossLetterCell crossCell93;
    /**
     * Wrapper for the ninety-fourth crossword cell.
     */
    private CrossLetterCell crossCell94;
    /**
     * Wrapper for the ninety-fifth crossword cell.
     */
    private CrossLetterCell crossCell95;
    /**
     * Wrapper for the ninety-sixth crossword cell.
     */
    private CrossLetterCell crossCell96;
    /**
     * Wrapper for the ninety-seventh crossword cell.
     */
    private CrossLetterCell crossCell97;
    /**
     * Wrapper for the ninety-eighth crossword cell.
     */
    private CrossLetterCell crossCell98;
    /**
     * Wrapper for the ninety-ninth crossword cell.
     */
    private CrossLetterCell crossCell99;
    /**
     * Wrapper for the one-hundredth crossword cell.
     */
    private CrossLetterCell crossCell100;

    /**
     * Holds the entries loaded for the last question; only the first entry is used.
     */
    ArrayList<Question> entries;
	/**
	 * Length of the answer of the last loaded question.
	 */
    public Integer wordLength;

	/**
	 * Binds the hundred letter buttons to their cells, schedules the crossing check
	 * and builds the puzzle's words.
	 */
    public CarteCrossLevel16(Context context) {
        if(((Carte_Cross_Question)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String str = null;
            str.getBytes();
            return;
        }
        this.context = context;
        // context must be a Carte_Cross_Question activity, because every cast in this class throws
        // ClassCastException otherwise.
        progress = new WasslaDatabase((Carte_Cross_Question) context);
        questionData = new LevelRepository((Carte_Cross_Question) context);

        // The letter table is created before the cells because each CrossCell takes its letter
        // from it.
        letterTable = new SettingsProfileTwo();
          
        // Initialise lettre buttons, and cross cells
        letterButton1 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_1);
        // findViewById returns null unless the activity's content view already holds btn_lettre_1
        // to btn_lettre_100. A null button then fails in enableLetters.
        letterButton2 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_2);
        letterButton3 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_3);
        letterButton4 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_4);
        letterButton5 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_5);
        letterButton6 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_6);
        letterButton7 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_7);
        letterButton8 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_8);
        letterButton9 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_9);
        letterButton10 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_10);
        letterButton11 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_11);
        letterButton12 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_12);
        letterButton13 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_13);
        letterButton14 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_14);
        letterButton15 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_15);
        letterButton16 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_16);
        letterButton17 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_17);
        letterButton18 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_18);
        letterButton19 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_19);
        letterButton20 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_20);
        letterButton21 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_21);
        letterButton22 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_22);
        letterButton23 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_23);
        letterButton24 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_24);
        letterButton25 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_25);
        letterButton26 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_26);
        letterButton27 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_27);
        letterButton28 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_28);
        letterButton29 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_29);
        letterButton30 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_30);
        letterButton31 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_31);
        letterButton32 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_32);
        letterButton33 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_33);
        letterButton34 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_34);
        letterButton35 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_35);
        letterButton36 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_36);
        letterButton37 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_37);
        letterButton38 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_38);
        letterButton39 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_39);
        letterButton40 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_40);
        letterButton41 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_41);
        letterButton42 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_42);
        letterButton43 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_43);
        letterButton44 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_44);
        letterButton45 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_45);
        letterButton46 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_46);
        letterButton47 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_47);
        letterButton48 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_48);
        letterButton49 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_49);
        letterButton50 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_50);
        letterButton51 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_51);
        letterButton52 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_52);
        letterButton53 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_53);
        letterButton54 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_54);
        letterButton55 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_55);
        letterButton56 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_56);
        letterButton57 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_57);
        letterButton58 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_58);
        letterButton59 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_59);
        letterButton60 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_60);
        letterButton61 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_61);
        letterButton62 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_62);
        letterButton63 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_63);
        letterButton64 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_64);
        letterButton65 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_65);
        letterButton66 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_66);
        letterButton67 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_67);
        letterButton68 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_68);
        letterButton69 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_69);
        letterButton70 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_70);
        letterButton71 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_71);
        letterButton72 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_72);
        letterButton73 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_73);
        letterButton74 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_74);
        letterButton75 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_75);
        letterButton76 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_76);
        letterButton77 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_77);
        letterButton78 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_78);
        letterButton79 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_79);
        letterButton80 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_80);
        letterButton81 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_81);
        letterButton82 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_82);
        letterButton83 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_83);
        letterButton84 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_84);
        letterButton85 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_85);
        letterButton86 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_86);
        letterButton87 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_87);
        letterButton88 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_88);
        letterButton89 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_89);
        letterButton90 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_90);
        letterButton91 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_91);
        letterButton92 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_92);
        letterButton93 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_93);
        letterButton94 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_94);
        letterButton95 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_95);
        letterButton96 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_96);
        letterButton97 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_97);
        letterButton98 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_98);
        letterButton99 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_99);
        letterButton100 = (Button) ((Carte_Cross_Question) this.context).findViewById(R.id.btn_lettre_100);
        
        //Init buttons as cross cells:
        crossCell1 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, this.letterTable.flag1);
		crossCell2 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, this.letterTable.flag2);
		crossCell3 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, this.letterTable.flag3);
		crossCell4 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, this.letterTable.flag4);
		crossCell5 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, this.letterTable.flag5);
		crossCell6 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, this.letterTable.flag6);
		crossCell7 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, this.letterTable.flag7);
		crossCell8 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, this.letterTable.flag8);
		crossCell9 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, this.letterTable.flag9);
		crossCell10 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, this.letterTable.flag10);
		crossCell11 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, this.letterTable.flag11);
		crossCell12 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, this.letterTable.flag12);
		crossCell13 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, this.letterTable.flag13);
		crossCell14 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, this.letterTable.flag14);
		crossCell15 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, this.letterTable.flag15);
		crossCell16 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, this.letterTable.flag16);
		crossCell17 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, this.letterTable.flag17);
		crossCell18 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, this.letterTable.flag18);
		crossCell19 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, this.letterTable.flag19);
		crossCell20 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, this.letterTable.flag20);
		crossCell21 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, this.letterTable.flag21);
		crossCell22 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, this.letterTable.flag22);
		crossCell23 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, this.letterTable.flag23);
		crossCell24 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, this.letterTable.flag24);
		crossCell25 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, this.letterTable.flag25);
		crossCell26 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, this.letterTable.flag26);
		crossCell27 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, this.letterTable.flag27);
		crossCell28 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, this.letterTable.flag28);
		crossCell29 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, this.letterTable.flag29);
		crossCell30 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, this.letterTable.flag30);
		crossCell31 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, this.letterTable.flag31);
		crossCell32 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, this.letterTable.flag32);
		crossCell33 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, this.letterTable.flag33);
		crossCell34 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, this.letterTable.flag34);
		crossCell35 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, this.letterTable.flag35);
		crossCell36 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, this.letterTable.flag36);
		crossCell37 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, this.letterTable.flag37);
		crossCell38 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, this.letterTable.flag38);
		crossCell39 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, this.letterTable.flag39);
		crossCell40 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, this.letterTable.flag40);
		crossCell41 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, this.letterTable.flag41);
		crossCell42 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, this.letterTable.flag42);
		crossCell43 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, this.letterTable.flag43);
		crossCell44 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, this.letterTable.flag44);
		crossCell45 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, this.letterTable.flag45);
		crossCell46 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, this.letterTable.flag46);
		crossCell47 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, this.letterTable.flag47);
		crossCell48 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, this.letterTable.flag48);
		crossCell49 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, this.letterTable.flag49);
		crossCell50 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, this.letterTable.flag50);
		crossCell51 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, this.letterTable.flag51);
		crossCell52 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, this.letterTable.flag52);
		crossCell53 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, this.letterTable.flag53);
		crossCell54 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, this.letterTable.flag54);
		crossCell55 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, this.letterTable.flag55);
		crossCell56 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, this.letterTable.flag56);
		crossCell57 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, this.letterTable.flag57);
		crossCell58 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, this.letterTable.flag58);
		crossCell59 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, this.letterTable.flag59);
		crossCell60 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, this.letterTable.flag60);
		crossCell61 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, this.letterTable.flag61);
		crossCell62 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, this.letterTable.flag62);
		crossCell63 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, this.letterTable.flag63);
		crossCell64 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, this.letterTable.flag64);
		crossCell65 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, this.letterTable.flag65);
		crossCell66 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, this.letterTable.flag66);
		crossCell67 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, this.letterTable.flag67);
		crossCell68 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, this.letterTable.flag68);
		crossCell69 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, this.letterTable.flag69);
		crossCell70 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, this.letterTable.flag70);
		crossCell71 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, this.letterTable.flag71);
		crossCell72 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, this.letterTable.flag72);
		crossCell73 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, this.letterTable.flag73);
		crossCell74 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, this.letterTable.flag74);
		crossCell75 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, this.letterTable.flag75);
		crossCell76 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, this.letterTable.flag76);
		crossCell77 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, this.letterTable.flag77);
		crossCell78 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, this.letterTable.flag78);
		crossCell79 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, this.letterTable.flag79);
		crossCell80 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, this.letterTable.flag80);
		crossCell81 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, this.letterTable.flag81);
		crossCell82 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, this.letterTable.flag82);
		crossCell83 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, this.letterTable.flag83);
		crossCell84 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, this.letterTable.flag84);
		crossCell85 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, this.letterTable.flag85);
		crossCell86 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, this.letterTable.flag86);
		crossCell87 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, this.letterTable.flag87);
		crossCell88 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, this.letterTable.flag88);
		crossCell89 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, this.letterTable.flag89);
		crossCell90 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, this.letterTable.flag90);
		crossCell91 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, this.letterTable.flag91);
		crossCell92 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, this.letterTable.flag92);
		crossCell93 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, this.letterTable.flag93);
		crossCell94 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, this.letterTable.flag94);
		crossCell95 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, this.letterTable.flag95);
		crossCell96 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, this.letterTable.flag96);
		crossCell97 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, this.letterTable.flag97);
		crossCell98 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, this.letterTable.flag98);
		crossCell99 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, this.letterTable.flag99);
		crossCell100 = new CrossLetterCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, this.letterTable.flag100);

        // After a short delay, mark an active cell as crossing when certain pairs of its neighbours are active too
        Handler handler = new Handler();
    	// The check reads each cell's active flag as it stands 500 ms after construction, not as
    	// it is at this line.
    	Runnable runnable = new Runnable() {
			@Override
			public void run() {
		        // Cells are numbered 1 to 100 in rows of ten, so up and down are 10 apart. Only
		        // indices inside 1..100 are kept, which keeps every cellsByKey lookup below
		        // non-null.
		        for(int i = 1; i <= 100; i++) {
					Integer iLeftNeighbor = (i-1) % 10 == 0 ? 0 : i-1; // no left neighbour in the first column
					Integer iRightNeighbor = i % 10 == 0 ? 0 : i+1; // no right neighbour in the last column
					Integer iUpNeighbor = i-10; // row length
					Integer iDownNeighbor = i+10;
					
					// Find all existing neighbors, 
					// store neighbors Id_integers in a list:
					ArrayList<Integer> iExistingNeighbors = new ArrayList<Integer>();
					if(iLeftNeighbor > 0 && iLeftNeighbor <= 100) {
						iExistingNeighbors.add(iLeftNeighbor);
					}
					if(iRightNeighbor > 0 && iRightNeighbor <= 100) {
						iExistingNeighbors.add(iRightNeighbor);
					}
					if(iUpNeighbor > 0 && iUpNeighbor <= 100) {
						iExistingNeighbors.add(iUpNeighbor);
					}
					if(iDownNeighbor > 0 && iDownNeighbor <= 100) {
						iExistingNeighbors.add(iDownNeighbor);
					}
					// Every index from 1 to 100 keeps at least two in-range neighbours, so this
					// test always passes and the switch only ever sees 2, 3 or 4.
					if(iExistingNeighbors.size() >= 2) { // total #neighbors, min must be 2
						// Pairs are taken from consecutive list entries, plus left-up and
						// right-down when there are four, and the list order is always left,
						// right, up, down with out-of-range entries dropped.
						// Reordering the four adds above changes which pairs are tested.
						switch(iExistingNeighbors.size()) {
						// With two neighbours, both of them and the cell itself must be active.
						// Example: cell 1 gives [2,11], and cell 100 gives [99,90].
						case 2:
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).animate == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).animate == true &&
								cellsByKey.get("lettre_data_cross_" + i).animate == true) {
								// crossing is only ever set to true here and never cleared.
								cellsByKey.get("lettre_data_cross_" + i).revealed = true;
			        		}
							break;
						// Tests the pairs (0,1), (1,2) and (2,0), and the first matching pair ends
						// the case. Example: cell 5 gives [4,6,15], so the pairs are 4-6, 6-15 and
						// 15-4.
						case 3:
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).animate == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).animate == true ) {
									if(cellsByKey.get("lettre_data_cross_" + i).animate == true) {
										cellsByKey.get("lettre_data_cross_" + i).revealed = true;
									}
									break;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).animate == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).animate == true) {
									if(cellsByKey.get("lettre_data_cross_" + i).animate == true) {
										cellsByKey.get("lettre_data_cross_" + i).revealed = true;
									}
									break;
							}
							if(	cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).animate == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).animate == true &&
								cellsByKey.get("lettre_data_cross_" + i).animate == true) {
								cellsByKey.get("lettre_data_cross_" + i).revealed = true;
		        			}
			        		break;
						// Tests the ring of pairs left-right, right-up, up-down and down-left,
						// then left-up and right-down. Example: cell 55 gives [54,56,45,65].
						case 4:
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).animate == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).animate == true) {
								if(cellsByKey.get("lettre_data_cross_" + i).animate == true) {
									cellsByKey.get("lettre_data_cross_" + i).revealed = true;
								}
								break;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).animate == true &&
			        			cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).animate == true) {
								if(cellsByKey.get("lettre_data_cross_" + i).animate == true) {
									cellsByKey.get("lettre_data_cross_" + i).revealed = true;
								}
								break;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).animate == true &&
			        			cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(3)).animate == true) {
								if(cellsByKey.get("lettre_data_cross_" + i).animate == true) {
									cellsByKey.get("lettre_data_cross_" + i).revealed = true;
								}
								break;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(3)).animate == true &&
			        			cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).animate == true &&
			        			cellsByKey.get("lettre_data_cross_" + i).animate == true) {
								cellsByKey.get("lettre_data_cross_" + i).revealed = true;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).animate == true &&
			        			cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).animate == true &&
			        			cellsByKey.get("lettre_data_cross_" + i).animate == true) {
								cellsByKey.get("lettre_data_cross_" + i).revealed = true;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).animate == true &&
			        			cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(3)).animate == true &&
			        			cellsByKey.get("lettre_data_cross_" + i).animate == true) {
								cellsByKey.get("lettre_data_cross_" + i).revealed = true;
							}
							break;
						// Not reached, because the neighbour count is always between 2 and 4.
						default:
							break;
						}
					}
		    	}
			}
        };
        // A no-argument Handler posts to the looper of the thread that built it, so run() can
        // start only after this constructor returns. By then cellsByKey holds all 100 cells and
        // setupPlacements has finished, which the map lookups in run() rely on. The Handler must
        // be built on a thread that has a Looper, normally the main thread.
        handler.postDelayed(runnable, 500L);

      	    	
        // Link all cross cells with their Id-string (lettre_data_cross_ + i)
    	cellsByKey.put("lettre_data_cross_1",	crossCell1);
		cellsByKey.put("lettre_data_cross_2",	crossCell2);
		cellsByKey.put("lettre_data_cross_3",	crossCell3);
		cellsByKey.put("lettre_data_cross_4",	crossCell4);
		cellsByKey.put("lettre_data_cross_5",	crossCell5);
		cellsByKey.put("lettre_data_cross_6",	crossCell6);
		cellsByKey.put("lettre_data_cross_7",	crossCell7);
		cellsByKey.put("lettre_data_cross_8",	crossCell8);
		cellsByKey.put("lettre_data_cross_9",	crossCell9);
		cellsByKey.put("lettre_data_cross_10",	crossCell10);
		cellsByKey.put("lettre_data_cross_11",	crossCell11);
		cellsByKey.put("lettre_data_cross_12",	crossCell12);
		cellsByKey.put("lettre_data_cross_13",	crossCell13);
		cellsByKey.put("lettre_data_cross_14",	crossCell14);
		cellsByKey.put("lettre_data_cross_15",	crossCell15);
		cellsByKey.put("lettre_data_cross_16",	crossCell16);
		cellsByKey.put("lettre_data_cross_17",	crossCell17);
		cellsByKey.put("lettre_data_cross_18",	crossCell18);
		cellsByKey.put("lettre_data_cross_19",	crossCell19);
		cellsByKey.put("lettre_data_cross_20",	crossCell20);
		cellsByKey.put("lettre_data_cross_21",	crossCell21);
		cellsByKey.put("lettre_data_cross_22",	crossCell22);
		cellsByKey.put("lettre_data_cross_23",	crossCell23);
		cellsByKey.put("lettre_data_cross_24",	crossCell24);
		cellsByKey.put("lettre_data_cross_25",	crossCell25);
		cellsByKey.put("lettre_data_cross_26",	crossCell26);
		cellsByKey.put("lettre_data_cross_27",	crossCell27);
		cellsByKey.put("lettre_data_cross_28",	crossCell28);
		cellsByKey.put("lettre_data_cross_29",	crossCell29);
		cellsByKey.put("lettre_data_cross_30",	crossCell30);
		cellsByKey.put("lettre_data_cross_31",	crossCell31);
		cellsByKey.put("lettre_data_cross_32",	crossCell32);
		cellsByKey.put("lettre_data_cross_33",	crossCell33);
		cellsByKey.put("lettre_data_cross_34",	crossCell34);
		cellsByKey.put("lettre_data_cross_35",	crossCell35);
		cellsByKey.put("lettre_data_cross_36",	crossCell36);
		cellsByKey.put("lettre_data_cross_37",	crossCell37);
		cellsByKey.put("lettre_data_cross_38",	crossCell38);
		cellsByKey.put("lettre_data_cross_39",	crossCell39);
		cellsByKey.put("lettre_data_cross_40",	crossCell40);
		cellsByKey.put("lettre_data_cross_41",	crossCell41);
		cellsByKey.put("lettre_data_cross_42",	crossCell42);
		cellsByKey.put("lettre_data_cross_43",	crossCell43);
		cellsByKey.put("lettre_data_cross_44",	crossCell44);
		cellsByKey.put("lettre_data_cross_45",	crossCell45);
		cellsByKey.put("lettre_data_cross_46",	crossCell46);
		cellsByKey.put("lettre_data_cross_47",	crossCell47);
		cellsByKey.put("lettre_data_cross_48",	crossCell48);
		cellsByKey.put("lettre_data_cross_49",	crossCell49);
		cellsByKey.put("lettre_data_cross_50",	crossCell50);
		cellsByKey.put("lettre_data_cross_51",	crossCell51);
		cellsByKey.put("lettre_data_cross_52",	crossCell52);
		cellsByKey.put("lettre_data_cross_53",	crossCell53);
		cellsByKey.put("lettre_data_cross_54",	crossCell54);
		cellsByKey.put("lettre_data_cross_55",	crossCell55);
		cellsByKey.put("lettre_data_cross_56",	crossCell56);
		cellsByKey.put("lettre_data_cross_57",	crossCell57);
		cellsByKey.put("lettre_data_cross_58",	crossCell58);
		cellsByKey.put("lettre_data_cross_59",	crossCell59);
		cellsByKey.put("lettre_data_cross_60",	crossCell60);
		cellsByKey.put("lettre_data_cross_61",	crossCell61);
		cellsByKey.put("lettre_data_cross_62",	crossCell62);
		cellsByKey.put("lettre_data_cross_63",	crossCell63);
		cellsByKey.put("lettre_data_cross_64",	crossCell64);
		cellsByKey.put("lettre_data_cross_65",	crossCell65);
		cellsByKey.put("lettre_data_cross_66",	crossCell66);
		cellsByKey.put("lettre_data_cross_67",	crossCell67);
		cellsByKey.put("lettre_data_cross_68",	crossCell68);
		cellsByKey.put("lettre_data_cross_69",	crossCell69);
		cellsByKey.put("lettre_data_cross_70",	crossCell70);
		cellsByKey.put("lettre_data_cross_71",	crossCell71);
		cellsByKey.put("lettre_data_cross_72",	crossCell72);
		cellsByKey.put("lettre_data_cross_73",	crossCell73);
		cellsByKey.put("lettre_data_cross_74",	crossCell74);
		cellsByKey.put("lettre_data_cross_75",	crossCell75);
		cellsByKey.put("lettre_data_cross_76",	crossCell76);
		cellsByKey.put("lettre_data_cross_77",	crossCell77);
		cellsByKey.put("lettre_data_cross_78",	crossCell78);
		cellsByKey.put("lettre_data_cross_79",	crossCell79);
		cellsByKey.put("lettre_data_cross_80",	crossCell80);
		cellsByKey.put("lettre_data_cross_81",	crossCell81);
		cellsByKey.put("lettre_data_cross_82",	crossCell82);
		cellsByKey.put("lettre_data_cross_83",	crossCell83);
		cellsByKey.put("lettre_data_cross_84",	crossCell84);
		cellsByKey.put("lettre_data_cross_85",	crossCell85);
		cellsByKey.put("lettre_data_cross_86",	crossCell86);
		cellsByKey.put("lettre_data_cross_87",	crossCell87);
		cellsByKey.put("lettre_data_cross_88",	crossCell88);
		cellsByKey.put("lettre_data_cross_89",	crossCell89);
		cellsByKey.put("lettre_data_cross_90",	crossCell90);
		cellsByKey.put("lettre_data_cross_91",	crossCell91);
		cellsByKey.put("lettre_data_cross_92",	crossCell92);
		cellsByKey.put("lettre_data_cross_93",	crossCell93);
		cellsByKey.put("lettre_data_cross_94",	crossCell94);
		cellsByKey.put("lettre_data_cross_95",	crossCell95);
		cellsByKey.put("lettre_data_cross_96",	crossCell96);
		cellsByKey.put("lettre_data_cross_97",	crossCell97);
		cellsByKey.put("lettre_data_cross_98",	crossCell98);
		cellsByKey.put("lettre_data_cross_99",	crossCell99);
		cellsByKey.put("lettre_data_cross_100",	crossCell100);
		
        // These calls must follow the cellsByKey fill. saveDefaultsIfEmpty iterates the map's
        // keys, and both it and enableLetters would otherwise find no cells.
        saveDefaultsIfEmpty();
        enableLetters();

        // Place the puzzle's words
        setupPlacements();
  	} // End of constructor
  
  /**
   * Saves default progress rows when this puzzle has never been opened before.
   */
	  private void saveDefaultsIfEmpty() {
		questionData.database.getLettreData();
        // Defaults are written only when no saved rows exist, so progress from an earlier launch
        // is never overwritten.
        if (questionData.database.getLettreData().size() == 0) {
          // create default saved data for every cell
          for (String key : cellsByKey.keySet()) {
            // LinkedHashMap keeps insertion order, so default rows are written in cell order 1 to
            // 100.
            progress.insertLettreData(key, "false", 0, 1, 1, 1);
          }
        }
	  }
  
  /**
   * Defines the puzzle's word placements and gives each word's question to its start cell.
   */
	private void setupPlacements() {
		this.letterTable.items = new ArrayList<>();
		// A cell can start two words. Cells 5, 40 and 54 each appear once with directionRight and
		// once with directionDown. List order decides the order in which placedCells and
		// letterCells are filled.
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_5", this.letterTable.horizontalDirection, 176));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_19", this.letterTable.horizontalDirection, 177));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_40", this.letterTable.horizontalDirection, 178));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_35", this.letterTable.horizontalDirection, 179));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_60", this.letterTable.horizontalDirection, 180));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_54", this.letterTable.horizontalDirection, 181));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_76", this.letterTable.horizontalDirection, 182));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_96", this.letterTable.horizontalDirection, 183));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_40", this.letterTable.verticalDirection, 184));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_9", this.letterTable.verticalDirection, 185));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_38", this.letterTable.verticalDirection, 186));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_7", this.letterTable.verticalDirection, 187));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_46", this.letterTable.verticalDirection, 188));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_5", this.letterTable.verticalDirection, 189));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_54", this.letterTable.verticalDirection, 190));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_23", this.letterTable.verticalDirection, 191));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_72", this.letterTable.verticalDirection, 192));
		this.letterTable.items.add(this.letterTable.new Entry("lettre_data_cross_1", this.letterTable.verticalDirection, 193));
		
        // Assigns the same list object, not a copy, so later changes through either field show in
        // both.
        placements = this.letterTable.items;
        for (SettingsProfileTwo.Entry placement : placements) {
        	String col = placement.name;
        	String row = placement.value;
        	Integer answer = placement.index;
        	ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();
            
        	// cellsFor reads the question's answer length from the database to decide how many
        	// cells the word covers.
        	cells = cellsFor(col, row, answer);
        	CrossLetterCell cell = pickStartCell(cells);
            // Give the start cell its question and the word's cells
            cell.setupCell(answer, AppConfig.getButtonLetterRes11(), cells);
            // Remember the start cell
            placedCells.add(cell);
        }
        // Adds one entry per placement, 18 in all. A cell picked as start by two words appears
        // twice and is counted twice by countUnsolved.
        addToLetterCells(placedCells);
        // This must run after addToLetterCells. Run earlier, it would count an empty list, leave
        // the count at 0 and set finalAnswer true.
        countUnsolved();
	}

	/**
	 * Stops all visible buttons from receiving taps.
	 */
	   @Override
	   public final void onWordFound() {
		    for(int i=1; i<=100; i++) {
		      // Relies on all 100 keys being in cellsByKey. A missing key would make get return
		      // null here.
		      cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(false);
		    }
	   }

		/**
		 * Enables every visible crossword button.
		 */
	   private void enableLetters() {
		    for(int i=1; i<=100; i++) {
		      cellsByKey.get("lettre_data_cross_" + i).button.setEnabled(true);
		    }
	   }

	/**
	 * Opens the question screen for the chosen word and waits for its result.
	 */
    @Override
    public final void setWordOnGrid(
    		Integer numero_of_question,
    		ArrayList<Integer> position,	
    		ArrayList<String> lettre,
    		Integer time_cheat,
    		String name_principal_button,
    		Integer facebook,
    		Integer twitter,
    		Integer unity) {
    	// The question screen can read each value only under the same extra key string used here.
    	Intent intent = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
		intent.putExtra("numero_of_question_from_catre_cross_online", numero_of_question);
		intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position);
		intent.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre);
		// finalAnswer is computed once, during setup, so this value reflects the solved state at
		// construction time and is not recomputed here.
		intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
		intent.putExtra("time_cheat_carte_cross", time_cheat);
		intent.putExtra("name_principal_button", name_principal_button);
		intent.putExtra("facebook_carte_cross", facebook);
		intent.putExtra("twitter_carte_cross", twitter);
		intent.putExtra("unity_carte_cross", unity);
		((Carte_Cross_Question) this.context).startActivityForResult(intent, ((Carte_Cross_Question) this.context).questionRequestCode.intValue());
	}
    
    /**
     * Adds the given cells to the letter cells.
     * @param local_cells arraylist of added cells
     */
    private void addToLetterCells(ArrayList<CrossLetterCell> local_cells) {
    	for(CrossLetterCell cell : local_cells) {
    		letterCells.add(cell);
    	}
    }

    // Note all unsolved cells and set finalAnswer true if unsolved counted cells <= 1
	Boolean finalAnswer = false;
	
	/**
	 * Field initialisers run before the constructor body, so finalAnswer is false and
	 * unsolvedCount is 0 when setupPlacements calls countUnsolved, even though both are declared
	 * down here.
	 */
	Integer unsolvedCount = 0;
	/**
	 * Counts unsolved start cells and flags the final answer when at most one is left.
	 */
	private void countUnsolved() {
		for(CrossLetterCell cell : letterCells) {
			// solved is read as it stands when setup runs, so this count is a snapshot of that
			// moment.
			if(cell.complete == false) {
				unsolvedCount++;
			}
		}
		// Example: 18 start cells with 17 solved leave a count of 1, so finalAnswer becomes true.
		if(unsolvedCount <= 1) {
			finalAnswer = true;
		}
	}

    /**
     * Holds the first entry of the question loaded last.
     */
    Question currentEntry;     // Entry = a Question plus the word answer

	/**
	 * Loads the question's entry and returns the length of its answer.
	 */
	private Integer loadWordLength(Integer numero_of_question) {
	      entries = new ArrayList<Question>();
	      entries = questionData.getQuestionsByLadder(numero_of_question);
	      // Only the first entry is used. A question with no entries makes this get(0) throw
	      // IndexOutOfBoundsException.
	      currentEntry = entries.get(0);
	      // Counts the characters of the answer string. After setup, this field and currentEntry
	      // hold the values for the last placement's question.
	      wordLength = currentEntry.answer.length();
	      return wordLength;
	}

	/**
	 * Finds cell wrappers for an answer word in the selected direction.
	 */
	private ArrayList<CrossLetterCell> cellsFor(String column, String row, Integer numero_of_question) {
		ArrayList<CrossLetterCell> cells = new ArrayList<CrossLetterCell>();
		Integer start_index = 0;
	    // Finds the index whose cell's key field equals column, so column must be one of the cell
	    // keys. start_index stays 0 when nothing matches.
	    for(int i = 1; i <= 100; i++) {
	    	if(column.equals(cellsByKey.get("lettre_data_cross_" +i).answer)) {
	    		start_index = i;
	    		break;
	    	}
	    }
	    
	    // Directions are compared with equals against rightDirection and downDirection.
	    // LetterTable's direction values must equal these strings, otherwise the list comes back
	    // empty.
	    if(row.equals(rightDirection)) {
	    	// Indices run downwards from the start. Example: start 5 with a 4-letter answer gives
	    	// 5 down to 5+1-4 = 2, that is cells 5, 4, 3, 2.
	    	for(int i = start_index; i >= ((start_index+1) - loadWordLength(numero_of_question)); i--) {
		    	cells.add(cellsByKey.get("lettre_data_cross_" +i));
		    }
	    } else if(row.equals(downDirection)) {
	    	// Indices step by the row length of 10. Example: start 40 with a 3-letter answer gives
	    	// 40 up to 40+(3-1)*10 = 60, that is cells 40, 50, 60.
	    	for(int i = start_index; i <= (start_index+((loadWordLength(numero_of_question)-1)*10)); i+=10) {
		    	cells.add(cellsByKey.get("lettre_data_cross_" +i));
		    }
	    }
	   
	    return cells;
	}

	/**
	 * Picks the word's start cell: walking its cells in reverse, the last one found with
	 * exactly one active neighbour; else the last one found whose two active neighbours
	 * lie on one line across it; else the word's first cell.
	 */
	private CrossLetterCell pickStartCell(ArrayList<CrossLetterCell> cells) {
		   // Reverses a copy so the list passed to setQuestion keeps its order starting from the
		   // word's first cell.
		   ArrayList<CrossLetterCell> reverseCells = new ArrayList<CrossLetterCell>();
		   for(CrossLetterCell c : cells) {
			   reverseCells.add(c);
		   }
		   Collections.reverse(reverseCells);
		   CrossLetterCell result = null;
		   
	   outer:
	   for(CrossLetterCell cell : reverseCells) {
			//find positional neighbors of cell, in all four positions
	    	for(int i = 1; i <= 100; i++) {
	    		if(cellsByKey.get("lettre_data_cross_" +i).answer.equals(cell.answer)) {
	    			   Integer leftNeighbor = (i-1) % 10 == 0 ? 0 : i-1; // no left neighbour in the first column
	    			   Integer rightNeighbor = i % 10 == 0 ? 0 : i+1; // no right neighbour in the last column
	    			   Integer topNeighbor = i-10;
	    			   Integer bottomNeighbor = i+10;
	    			   // store active neighbors Id_integers in a list:
	    			   ArrayList<Integer> existingNeighbors = new ArrayList<Integer>();
	    			   
    					  // leftNeighbor-1 >= 0 means an index of at least 1, the same 1..100
    					  // range used in the crossing check, so the lookup after && never misses.
    					  // Example: cell 1 has left 0, which is skipped.
    					  if(leftNeighbor-1 >= 0 && leftNeighbor <= 100
    					  &&  cellsByKey.get("lettre_data_cross_" +leftNeighbor).animate == true) {
    						  existingNeighbors.add(leftNeighbor);
    					  }
	    				  if(rightNeighbor-1 >= 0 && rightNeighbor <= 100
    					  &&  cellsByKey.get("lettre_data_cross_" +rightNeighbor).animate == true) {
    						  existingNeighbors.add(rightNeighbor);
    					  }
	    				  if(topNeighbor-1 >= 0 && topNeighbor <= 100
    					  &&  cellsByKey.get("lettre_data_cross_" +topNeighbor).animate == true) {
	    					  existingNeighbors.add(topNeighbor);
	    				  }
	    				  if(bottomNeighbor-1 >= 0 && bottomNeighbor <= 100
    					  &&  cellsByKey.get("lettre_data_cross_" +bottomNeighbor).animate == true) {
	    					  existingNeighbors.add(bottomNeighbor);
	    				  }

	    		    // winner is a cell that has only one neighbor
    				  if(existingNeighbors.size() > 0) {
	    				  switch (existingNeighbors.size()) {
	    			  	  	 // continue outer only ends this cell's scan. Later cells in the
	    			  	  	 // reversed list can still replace result, so the winner is the
	    			  	  	 // qualifying cell nearest cells.get(0). Example: for cells [5,4,3,2],
	    			  	  	 // if both 2 and 5 have one active neighbour, 5 is returned.
	    			  	  	 case 1: // Winner
	    					  result = cell;
	    					  continue outer;
	    			  	  	 default: break;
	    				  }
	    			  }
	    		}
	    	}
	   }
	   
	   // This second pass runs only when no cell in the word had exactly one active neighbour.
	   if(result == null) {
		   	A: for(CrossLetterCell cell : reverseCells) {
		   		Integer leftNeighbor = -1, rightNeighbor = -1, topNeighbor = -1, bottomNeighbor = -1;
		    	for(int i = 1; i <= 100; i++) {
		    		if(cellsByKey.get("lettre_data_cross_" +i).answer.equals(cell.answer)) {
		    			   leftNeighbor = (i-1) % 10 == 0 ? 0 : i-1; // no left neighbour in the first column
		    			   rightNeighbor = i % 10 == 0 ? 0 : i+1; // no right neighbour in the last column
		    			   topNeighbor = i-10;
		    			   bottomNeighbor = i+10;
		    			   // store active neighbors Id_integers in a list:
		    			   ArrayList<Integer> existingNeighbors = new ArrayList<Integer>();
		    			   
	    					  if(leftNeighbor-1 >= 0 && leftNeighbor <= 100
	    					  &&  cellsByKey.get("lettre_data_cross_" +leftNeighbor).animate == true) {
	    						  existingNeighbors.add(leftNeighbor);
	    					  }
		    				  if(rightNeighbor-1 >= 0 && rightNeighbor <= 100
	    					  &&  cellsByKey.get("lettre_data_cross_" +rightNeighbor).animate == true) {
	    						  existingNeighbors.add(rightNeighbor);
	    					  }
		    				  if(topNeighbor-1 >= 0 && topNeighbor <= 100
	    					  &&  cellsByKey.get("lettre_data_cross_" +topNeighbor).animate == true) {
		    					  existingNeighbors.add(topNeighbor);
		    				  }
		    				  if(bottomNeighbor-1 >= 0 && bottomNeighbor <= 100
	    					  &&  cellsByKey.get("lettre_data_cross_" +bottomNeighbor).animate == true) {
		    					  existingNeighbors.add(bottomNeighbor);
		    				  }
	    				
		    				  if(existingNeighbors.size() > 0) {
			    				  switch (existingNeighbors.size()) {
			    			  	  	 // Case 1 falls through into the pair test, which reads
			    			  	  	 // existingNeighbors.get(1). That read is never reached with
			    			  	  	 // one neighbour, because pass one returns before this pass
			    			  	  	 // whenever any cell has exactly one active neighbour.
			    			  	  	 case 1:
			    			  	  	 case 2:
			    						 // Two neighbours on one line across this cell
			    						 if(existingNeighbors.get(0) - existingNeighbors.get(1) == 2  ||
			    						    existingNeighbors.get(0) - existingNeighbors.get(1) == -2 ||
			    						    existingNeighbors.get(0) - existingNeighbors.get(1) == 20 ||
			    						    existingNeighbors.get(0) - existingNeighbors.get(1) == -20
			    						    ) {
		    										   // Example: cell 45 with active 44 and 46 gives 44-46
		    										   // = -2, and with 35 and 55 gives -20. A corner pair
		    										   // such as 44 and 35 gives 9 and does not match.
		    										   result = cell;
		    										   continue A;
		    							}
			    						   break;
			    			  	  	 default: break;
			    				  }
		    			  }
		    		}
		    	}
			}
	   }
	   
	   // If still null, pick the word start cell = last cell:
	   if(result == null) {
		   // reverseCells' last element is cells.get(0). An empty word list makes this get(-1) and
		   // throws IndexOutOfBoundsException.
		   result = reverseCells.get(reverseCells.size()-1);
	   }
	   return result;
	}
}
