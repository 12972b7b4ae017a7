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
public final class CrossPuzzle implements CrossController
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
    public ArrayList<LetterTable.Placement> placements = new ArrayList<>();
    /**
     * Start cell picked for each placement.
     */
    ArrayList<CrossCell> placedCells = new ArrayList<>();
    /**
     * Lookup map from a stable cell name to the live cell object.
     */
    Map<String, CrossCell> cellsByKey = new LinkedHashMap<>();
    /**
     * Start cells checked when counting unsolved words.
     */
    ArrayList<CrossCell> letterCells = new ArrayList<>();
    
    /**
     * Context to use for Android actions and storage.
     */
    Context context;
    /**
     * Shared progress helper used to save cell status between launches.
     */
    CellProgress progress;
    /**
     * Layer that reads crossword questions and saved cells from the database.
     */
    QuestionData questionData;

    /**
     * Holds the letter data of each cell and the puzzle's word placements.
     */
    public LetterTable letterTable;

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
    private CrossCell crossCell1;
    /**
     * Wrapper for the second crossword cell.
     */
    private CrossCell crossCell2;
    /**
     * Wrapper for the third crossword cell.
     */
    private CrossCell crossCell3;
    /**
     * Wrapper for the fourth crossword cell.
     */
    private CrossCell crossCell4;
    /**
     * Wrapper for the fifth crossword cell.
     */
    private CrossCell crossCell5;
    /**
     * Wrapper for the sixth crossword cell.
     */
    private CrossCell crossCell6;
    /**
     * Wrapper for the seventh crossword cell.
     */
    private CrossCell crossCell7;
    /**
     * Wrapper for the eighth crossword cell.
     */
    private CrossCell crossCell8;
    /**
     * Wrapper for the ninth crossword cell.
     */
    private CrossCell crossCell9;
    /**
     * Wrapper for the tenth crossword cell.
     */
    private CrossCell crossCell10;
    /**
     * Wrapper for the eleventh crossword cell.
     */
    private CrossCell crossCell11;
    /**
     * Wrapper for the twelfth crossword cell.
     */
    private CrossCell crossCell12;
    /**
     * Wrapper for the thirteenth crossword cell.
     */
    private CrossCell crossCell13;
    /**
     * Wrapper for the fourteenth crossword cell.
     */
    private CrossCell crossCell14;
    /**
     * Wrapper for the fifteenth crossword cell.
     */
    private CrossCell crossCell15;
    /**
     * Wrapper for the sixteenth crossword cell.
     */
    private CrossCell crossCell16;
    /**
     * Wrapper for the seventeenth crossword cell.
     */
    private CrossCell crossCell17;
    /**
     * Wrapper for the eighteenth crossword cell.
     */
    private CrossCell crossCell18;
    /**
     * Wrapper for the nineteenth crossword cell.
     */
    private CrossCell crossCell19;
    /**
     * Wrapper for the twentieth crossword cell.
     */
    private CrossCell crossCell20;
    /**
     * Wrapper for the twenty-first crossword cell.
     */
    private CrossCell crossCell21;
    /**
     * Wrapper for the twenty-second crossword cell.
     */
    private CrossCell crossCell22;
    /**
     * Wrapper for the twenty-third crossword cell.
     */
    private CrossCell crossCell23;
    /**
     * Wrapper for the twenty-fourth crossword cell.
     */
    private CrossCell crossCell24;
    /**
     * Wrapper for the twenty-fifth crossword cell.
     */
    private CrossCell crossCell25;
    /**
     * Wrapper for the twenty-sixth crossword cell.
     */
    private CrossCell crossCell26;
    /**
     * Wrapper for the twenty-seventh crossword cell.
     */
    private CrossCell crossCell27;
    /**
     * Wrapper for the twenty-eighth crossword cell.
     */
    private CrossCell crossCell28;
    /**
     * Wrapper for the twenty-ninth crossword cell.
     */
    private CrossCell crossCell29;
    /**
     * Wrapper for the thirtieth crossword cell.
     */
    private CrossCell crossCell30;
    /**
     * Wrapper for the thirty-first crossword cell.
     */
    private CrossCell crossCell31;
    /**
     * Wrapper for the thirty-second crossword cell.
     */
    private CrossCell crossCell32;
    /**
     * Wrapper for the thirty-third crossword cell.
     */
    private CrossCell crossCell33;
    /**
     * Wrapper for the thirty-fourth crossword cell.
     */
    private CrossCell crossCell34;
    /**
     * Wrapper for the thirty-fifth crossword cell.
     */
    private CrossCell crossCell35;
    /**
     * Wrapper for the thirty-sixth crossword cell.
     */
    private CrossCell crossCell36;
    /**
     * Wrapper for the thirty-seventh crossword cell.
     */
    private CrossCell crossCell37;
    /**
     * Wrapper for the thirty-eighth crossword cell.
     */
    private CrossCell crossCell38;
    /**
     * Wrapper for the thirty-ninth crossword cell.
     */
    private CrossCell crossCell39;
    /**
     * Wrapper for the fortieth crossword cell.
     */
    private CrossCell crossCell40;
    /**
     * Wrapper for the forty-first crossword cell.
     */
    private CrossCell crossCell41;
    /**
     * Wrapper for the forty-second crossword cell.
     */
    private CrossCell crossCell42;
    /**
     * Wrapper for the forty-third crossword cell.
     */
    private CrossCell crossCell43;
    /**
     * Wrapper for the forty-fourth crossword cell.
     */
    private CrossCell crossCell44;
    /**
     * Wrapper for the forty-fifth crossword cell.
     */
    private CrossCell crossCell45;
    /**
     * Wrapper for the forty-sixth crossword cell.
     */
    private CrossCell crossCell46;
    /**
     * Wrapper for the forty-seventh crossword cell.
     */
    private CrossCell crossCell47;
    /**
     * Wrapper for the forty-eighth crossword cell.
     */
    private CrossCell crossCell48;
    /**
     * Wrapper for the forty-ninth crossword cell.
     */
    private CrossCell crossCell49;
    /**
     * Wrapper for the fiftieth crossword cell.
     */
    private CrossCell crossCell50;
    /**
     * Wrapper for the fifty-first crossword cell.
     */
    private CrossCell crossCell51;
    /**
     * Wrapper for the fifty-second crossword cell.
     */
    private CrossCell crossCell52;
    /**
     * Wrapper for the fifty-third crossword cell.
     */
    private CrossCell crossCell53;
    /**
     * Wrapper for the fifty-fourth crossword cell.
     */
    private CrossCell crossCell54;
    /**
     * Wrapper for the fifty-fifth crossword cell.
     */
    private CrossCell crossCell55;
    /**
     * Wrapper for the fifty-sixth crossword cell.
     */
    private CrossCell crossCell56;
    /**
     * Wrapper for the fifty-seventh crossword cell.
     */
    private CrossCell crossCell57;
    /**
     * Wrapper for the fifty-eighth crossword cell.
     */
    private CrossCell crossCell58;
    /**
     * Wrapper for the fifty-ninth crossword cell.
     */
    private CrossCell crossCell59;
    /**
     * Wrapper for the sixtieth crossword cell.
     */
    private CrossCell crossCell60;
    /**
     * Wrapper for the sixty-first crossword cell.
     */
    private CrossCell crossCell61;
    /**
     * Wrapper for the sixty-second crossword cell.
     */
    private CrossCell crossCell62;
    /**
     * Wrapper for the sixty-third crossword cell.
     */
    private CrossCell crossCell63;
    /**
     * Wrapper for the sixty-fourth crossword cell.
     */
    private CrossCell crossCell64;
    /**
     * Wrapper for the sixty-fifth crossword cell.
     */
    private CrossCell crossCell65;
    /**
     * Wrapper for the sixty-sixth crossword cell.
     */
    private CrossCell crossCell66;
    /**
     * Wrapper for the sixty-seventh crossword cell.
     */
    private CrossCell crossCell67;
    /**
     * Wrapper for the sixty-eighth crossword cell.
     */
    private CrossCell crossCell68;
    /**
     * Wrapper for the sixty-ninth crossword cell.
     */
    private CrossCell crossCell69;
    /**
     * Wrapper for the seventieth crossword cell.
     */
    private CrossCell crossCell70;
    /**
     * Wrapper for the seventy-first crossword cell.
     */
    private CrossCell crossCell71;
    /**
     * Wrapper for the seventy-second crossword cell.
     */
    private CrossCell crossCell72;
    /**
     * Wrapper for the seventy-third crossword cell.
     */
    private CrossCell crossCell73;
    /**
     * Wrapper for the seventy-fourth crossword cell.
     */
    private CrossCell crossCell74;
    /**
     * Wrapper for the seventy-fifth crossword cell.
     */
    private CrossCell crossCell75;
    /**
     * Wrapper for the seventy-sixth crossword cell.
     */
    private CrossCell crossCell76;
    /**
     * Wrapper for the seventy-seventh crossword cell.
     */
    private CrossCell crossCell77;
    /**
     * Wrapper for the seventy-eighth crossword cell.
     */
    private CrossCell crossCell78;
    /**
     * Wrapper for the seventy-ninth crossword cell.
     */
    private CrossCell crossCell79;
    /**
     * Wrapper for the eightieth crossword cell.
     */
    private CrossCell crossCell80;
    /**
     * Wrapper for the eighty-first crossword cell.
     */
    private CrossCell crossCell81;
    /**
     * Wrapper for the eighty-second crossword cell.
     */
    private CrossCell crossCell82;
    /**
     * Wrapper for the eighty-third crossword cell.
     */
    private CrossCell crossCell83;
    /**
     * Wrapper for the eighty-fourth crossword cell.
     */
    private CrossCell crossCell84;
    /**
     * Wrapper for the eighty-fifth crossword cell.
     */
    private CrossCell crossCell85;
    /**
     * Wrapper for the eighty-sixth crossword cell.
     */
    private CrossCell crossCell86;
    /**
     * Wrapper for the eighty-seventh crossword cell.
     */
    private CrossCell crossCell87;
    /**
     * Wrapper for the eighty-eighth crossword cell.
     */
    private CrossCell crossCell88;
    /**
     * Wrapper for the eighty-ninth crossword cell.
     */
    private CrossCell crossCell89;
    /**
     * Wrapper for the ninetieth crossword cell.
     */
    private CrossCell crossCell90;
    /**
     * Wrapper for the ninety-first crossword cell.
     */
    private CrossCell crossCell91;
    /**
     * Wrapper for the ninety-second crossword cell.
     */
    private CrossCell crossCell92;
    /**
     * Wrapper for the ninety-third crossword cell.
     */
    private CrossCell crossCell93;
    /**
     * Wrapper for the ninety-fourth crossword cell.
     */
    private CrossCell crossCell94;
    /**
     * Wrapper for the ninety-fifth crossword cell.
     */
    private CrossCell crossCell95;
    /**
     * Wrapper for the ninety-sixth crossword cell.
     */
    private CrossCell crossCell96;
    /**
     * Wrapper for the ninety-seventh crossword cell.
     */
    private CrossCell crossCell97;
    /**
     * Wrapper for the ninety-eighth crossword cell.
     */
    private CrossCell crossCell98;
    /**
     * Wrapper for the ninety-ninth crossword cell.
     */
    private CrossCell crossCell99;
    /**
     * Wrapper for the one-hundredth crossword cell.
     */
    private CrossCell crossCell100;

    /**
     * Holds the entries loaded for the last question; only the first entry is used.
     */
    ArrayList<QuestionEntry> entries;
	/**
	 * Length of the answer of the last loaded question.
	 */
    public Integer wordLength;

	/**
	 * Binds the hundred letter buttons to their cells, schedules the crossing check
	 * and builds the puzzle's words.
	 */
    public CrossPuzzle(Context context) {
        if(((Carte_Cross_Question)context).getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            String str = null;
            str.getBytes();
            return;
        }
        this.context = context;
        // context must be a Carte_Cross_Question activity, because every cast in this class throws
        // ClassCastException otherwise.
        progress = new CellProgress((Carte_Cross_Question) context);
        questionData = new QuestionData((Carte_Cross_Question) context);

        // The letter table is created before the cells because each CrossCell takes its letter
        // from it.
        letterTable = new LetterTable();
          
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
        crossCell1 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_1", letterButton1, this.letterTable.letter1);
		crossCell2 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_2", letterButton2, this.letterTable.letter2);
		crossCell3 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_3", letterButton3, this.letterTable.letter3);
		crossCell4 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_4", letterButton4, this.letterTable.letter4);
		crossCell5 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_5", letterButton5, this.letterTable.letter5);
		crossCell6 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_6", letterButton6, this.letterTable.letter6);
		crossCell7 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_7", letterButton7, this.letterTable.letter7);
		crossCell8 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_8", letterButton8, this.letterTable.letter8);
		crossCell9 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_9", letterButton9, this.letterTable.letter9);
		crossCell10 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_10", letterButton10, this.letterTable.letter10);
		crossCell11 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_11", letterButton11, this.letterTable.letter11);
		crossCell12 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_12", letterButton12, this.letterTable.letter12);
		crossCell13 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_13", letterButton13, this.letterTable.letter13);
		crossCell14 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_14", letterButton14, this.letterTable.letter14);
		crossCell15 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_15", letterButton15, this.letterTable.letter15);
		crossCell16 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_16", letterButton16, this.letterTable.letter16);
		crossCell17 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_17", letterButton17, this.letterTable.letter17);
		crossCell18 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_18", letterButton18, this.letterTable.letter18);
		crossCell19 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_19", letterButton19, this.letterTable.letter19);
		crossCell20 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_20", letterButton20, this.letterTable.letter20);
		crossCell21 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_21", letterButton21, this.letterTable.letter21);
		crossCell22 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_22", letterButton22, this.letterTable.letter22);
		crossCell23 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_23", letterButton23, this.letterTable.letter23);
		crossCell24 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_24", letterButton24, this.letterTable.letter24);
		crossCell25 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_25", letterButton25, this.letterTable.letter25);
		crossCell26 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_26", letterButton26, this.letterTable.letter26);
		crossCell27 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_27", letterButton27, this.letterTable.letter27);
		crossCell28 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_28", letterButton28, this.letterTable.letter28);
		crossCell29 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_29", letterButton29, this.letterTable.letter29);
		crossCell30 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_30", letterButton30, this.letterTable.letter30);
		crossCell31 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_31", letterButton31, this.letterTable.letter31);
		crossCell32 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_32", letterButton32, this.letterTable.letter32);
		crossCell33 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_33", letterButton33, this.letterTable.letter33);
		crossCell34 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_34", letterButton34, this.letterTable.letter34);
		crossCell35 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_35", letterButton35, this.letterTable.letter35);
		crossCell36 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_36", letterButton36, this.letterTable.letter36);
		crossCell37 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_37", letterButton37, this.letterTable.letter37);
		crossCell38 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_38", letterButton38, this.letterTable.letter38);
		crossCell39 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_39", letterButton39, this.letterTable.letter39);
		crossCell40 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_40", letterButton40, this.letterTable.letter40);
		crossCell41 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_41", letterButton41, this.letterTable.letter41);
		crossCell42 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_42", letterButton42, this.letterTable.letter42);
		crossCell43 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_43", letterButton43, this.letterTable.letter43);
		crossCell44 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_44", letterButton44, this.letterTable.letter44);
		crossCell45 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_45", letterButton45, this.letterTable.letter45);
		crossCell46 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_46", letterButton46, this.letterTable.letter46);
		crossCell47 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_47", letterButton47, this.letterTable.letter47);
		crossCell48 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_48", letterButton48, this.letterTable.letter48);
		crossCell49 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_49", letterButton49, this.letterTable.letter49);
		crossCell50 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_50", letterButton50, this.letterTable.letter50);
		crossCell51 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_51", letterButton51, this.letterTable.letter51);
		crossCell52 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_52", letterButton52, this.letterTable.letter52);
		crossCell53 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_53", letterButton53, this.letterTable.letter53);
		crossCell54 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_54", letterButton54, this.letterTable.letter54);
		crossCell55 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_55", letterButton55, this.letterTable.letter55);
		crossCell56 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_56", letterButton56, this.letterTable.letter56);
		crossCell57 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_57", letterButton57, this.letterTable.letter57);
		crossCell58 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_58", letterButton58, this.letterTable.letter58);
		crossCell59 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_59", letterButton59, this.letterTable.letter59);
		crossCell60 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_60", letterButton60, this.letterTable.letter60);
		crossCell61 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_61", letterButton61, this.letterTable.letter61);
		crossCell62 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_62", letterButton62, this.letterTable.letter62);
		crossCell63 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_63", letterButton63, this.letterTable.letter63);
		crossCell64 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_64", letterButton64, this.letterTable.letter64);
		crossCell65 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_65", letterButton65, this.letterTable.letter65);
		crossCell66 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_66", letterButton66, this.letterTable.letter66);
		crossCell67 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_67", letterButton67, this.letterTable.letter67);
		crossCell68 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_68", letterButton68, this.letterTable.letter68);
		crossCell69 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_69", letterButton69, this.letterTable.letter69);
		crossCell70 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_70", letterButton70, this.letterTable.letter70);
		crossCell71 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_71", letterButton71, this.letterTable.letter71);
		crossCell72 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_72", letterButton72, this.letterTable.letter72);
		crossCell73 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_73", letterButton73, this.letterTable.letter73);
		crossCell74 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_74", letterButton74, this.letterTable.letter74);
		crossCell75 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_75", letterButton75, this.letterTable.letter75);
		crossCell76 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_76", letterButton76, this.letterTable.letter76);
		crossCell77 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_77", letterButton77, this.letterTable.letter77);
		crossCell78 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_78", letterButton78, this.letterTable.letter78);
		crossCell79 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_79", letterButton79, this.letterTable.letter79);
		crossCell80 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_80", letterButton80, this.letterTable.letter80);
		crossCell81 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_81", letterButton81, this.letterTable.letter81);
		crossCell82 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_82", letterButton82, this.letterTable.letter82);
		crossCell83 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_83", letterButton83, this.letterTable.letter83);
		crossCell84 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_84", letterButton84, this.letterTable.letter84);
		crossCell85 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_85", letterButton85, this.letterTable.letter85);
		crossCell86 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_86", letterButton86, this.letterTable.letter86);
		crossCell87 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_87", letterButton87, this.letterTable.letter87);
		crossCell88 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_88", letterButton88, this.letterTable.letter88);
		crossCell89 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_89", letterButton89, this.letterTable.letter89);
		crossCell90 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_90", letterButton90, this.letterTable.letter90);
		crossCell91 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_91", letterButton91, this.letterTable.letter91);
		crossCell92 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_92", letterButton92, this.letterTable.letter92);
		crossCell93 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_93", letterButton93, this.letterTable.letter93);
		crossCell94 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_94", letterButton94, this.letterTable.letter94);
		crossCell95 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_95", letterButton95, this.letterTable.letter95);
		crossCell96 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_96", letterButton96, this.letterTable.letter96);
		crossCell97 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_97", letterButton97, this.letterTable.letter97);
		crossCell98 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_98", letterButton98, this.letterTable.letter98);
		crossCell99 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_99", letterButton99, this.letterTable.letter99);
		crossCell100 = new CrossCell((Carte_Cross_Question) this.context, "lettre_data_cross_100", letterButton100, this.letterTable.letter100);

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
					Integer iLeftNeighbor = i-1;
					Integer iRightNeighbor = i+1;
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
						// Pairs are taken from consecutive list entries, and the list order is
						// always left, right, up, down with out-of-range entries dropped.
						// Reordering the four adds above changes which pairs are tested.
						switch(iExistingNeighbors.size()) {
						// With two neighbours, both of them and the cell itself must be active.
						// Example: cell 1 gives [2,11], and cell 100 gives [99,90].
						case 2:
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).active == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).active == true &&
								cellsByKey.get("lettre_data_cross_" + i).active == true) {
								// crossing is only ever set to true here and never cleared.
								cellsByKey.get("lettre_data_cross_" + i).crossing = true;
			        		}
							break;
						// Tests the pairs (0,1), (1,2) and (2,0), and the first matching pair ends
						// the case. Example: cell 5 gives [4,6,15], so the pairs are 4-6, 6-15 and
						// 15-4.
						case 3:
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).active == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).active == true ) {
									if(cellsByKey.get("lettre_data_cross_" + i).active == true) {
										cellsByKey.get("lettre_data_cross_" + i).crossing = true;
									}
									break;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).active == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).active == true) {
									if(cellsByKey.get("lettre_data_cross_" + i).active == true) {
										cellsByKey.get("lettre_data_cross_" + i).crossing = true;
									}
									break;
							}
							if(	cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).active == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).active == true &&
								cellsByKey.get("lettre_data_cross_" + i).active == true) {
								cellsByKey.get("lettre_data_cross_" + i).crossing = true;
		        			}
			        		break;
						// Tests the ring of pairs left-right, right-up, up-down and down-left.
						// Example: cell 55 gives [54,56,45,65].
						case 4:
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).active == true &&
								cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).active == true) {
								if(cellsByKey.get("lettre_data_cross_" + i).active == true) {
									cellsByKey.get("lettre_data_cross_" + i).crossing = true;
								}
								break;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(1)).active == true &&
			        			cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).active == true) {
								if(cellsByKey.get("lettre_data_cross_" + i).active == true) {
									cellsByKey.get("lettre_data_cross_" + i).crossing = true;
								}
								break;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(2)).active == true &&
			        			cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(3)).active == true) {
								if(cellsByKey.get("lettre_data_cross_" + i).active == true) {
									cellsByKey.get("lettre_data_cross_" + i).crossing = true;
								}
								break;
							}
							if( cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(3)).active == true &&
			        			cellsByKey.get("lettre_data_cross_" + iExistingNeighbors.get(0)).active == true &&
			        			cellsByKey.get("lettre_data_cross_" + i).active == true) {
								cellsByKey.get("lettre_data_cross_" + i).crossing = true;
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
		questionData.database.savedCells();
        // Defaults are written only when no saved rows exist, so progress from an earlier launch
        // is never overwritten.
        if (questionData.database.savedCells().size() == 0) {
          // create default saved data for every cell
          for (String s : cellsByKey.keySet()) {
            // LinkedHashMap keeps insertion order, so default rows are written in cell order 1 to
            // 100.
            progress.saveCell(s, "false", 0, 1, 1, 1);
          }
        }
	  }
  
  /**
   * Defines the puzzle's word placements and gives each word's question to its start cell.
   */
	private void setupPlacements() {
		LetterTable table = this.letterTable;
		table.placements = new ArrayList<>();
		// A cell can start two words. Cells 5, 40 and 54 each appear once with directionRight and
		// once with directionDown. List order decides the order in which placedCells and
		// letterCells are filled.
		table.placements.add(table.new Placement("lettre_data_cross_5", table.directionRight, 176));
		table.placements.add(table.new Placement("lettre_data_cross_19", table.directionRight, 177));
		table.placements.add(table.new Placement("lettre_data_cross_40", table.directionRight, 178));
		table.placements.add(table.new Placement("lettre_data_cross_35", table.directionRight, 179));
		table.placements.add(table.new Placement("lettre_data_cross_60", table.directionRight, 180));
		table.placements.add(table.new Placement("lettre_data_cross_54", table.directionRight, 181));
		table.placements.add(table.new Placement("lettre_data_cross_76", table.directionRight, 182));
		table.placements.add(table.new Placement("lettre_data_cross_96", table.directionRight, 183));
		table.placements.add(table.new Placement("lettre_data_cross_40", table.directionDown, 184));
		table.placements.add(table.new Placement("lettre_data_cross_9", table.directionDown, 185));
		table.placements.add(table.new Placement("lettre_data_cross_38", table.directionDown, 186));
		table.placements.add(table.new Placement("lettre_data_cross_7", table.directionDown, 187));
		table.placements.add(table.new Placement("lettre_data_cross_46", table.directionDown, 188));
		table.placements.add(table.new Placement("lettre_data_cross_5", table.directionDown, 189));
		table.placements.add(table.new Placement("lettre_data_cross_54", table.directionDown, 190));
		table.placements.add(table.new Placement("lettre_data_cross_23", table.directionDown, 191));
		table.placements.add(table.new Placement("lettre_data_cross_72", table.directionDown, 192));
		table.placements.add(table.new Placement("lettre_data_cross_1", table.directionDown, 193));
		
        // Assigns the same list object, not a copy, so later changes through either field show in
        // both.
        placements = table.placements;
        for (LetterTable.Placement placement : placements) {
        	String col = placement.cellKey;
        	String row = placement.direction;
        	Integer answer = placement.questionNumber;
        	ArrayList<CrossCell> cells = new ArrayList<CrossCell>();
            
        	// cellsFor reads the question's answer length from the database to decide how many
        	// cells the word covers.
        	cells = cellsFor(col, row, answer);
        	CrossCell cell = pickStartCell(cells);
            // Give the start cell its question and the word's cells
            cell.setQuestion(answer, GameState.current(), cells);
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
	   public final void disableLetters() {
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
    public final void openQuestion(
    		Integer numero_of_question,
    		ArrayList<Integer> position,	
    		ArrayList<String> lettre,
    		Integer time_cheat,
    		String name_principal_button,
    		Integer facebook,
    		Integer twitter,
    		Integer unity) {
    	// The question screen can read each value only under the same extra key string used here.
    	Intent i = new Intent((Carte_Cross_Question) this.context, Level_Ladder_online.class);
		i.putExtra("numero_of_question_from_catre_cross_online", numero_of_question);
		i.putIntegerArrayListExtra("position_of_lettre_commun_afficher", position);
		i.putStringArrayListExtra("name_of_lettre_reponse_afficher", lettre);
		// finalAnswer is computed once, during setup, so this value reflects the solved state at
		// construction time and is not recomputed here.
		i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", finalAnswer);
		i.putExtra("time_cheat_carte_cross", time_cheat);
		i.putExtra("name_principal_button", name_principal_button);
		i.putExtra("facebook_carte_cross", facebook);
		i.putExtra("twitter_carte_cross", twitter);
		i.putExtra("unity_carte_cross", unity);
		((Carte_Cross_Question) this.context).startActivityForResult(i, ((Carte_Cross_Question) this.context).requestCode.intValue());
	}
    
    /**
     * Adds the given cells to the letter cells.
     * @param local_cells arraylist of added cells
     */
    private void addToLetterCells(ArrayList<CrossCell> local_cells) {
    	for(CrossCell cell : local_cells) {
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
		for(CrossCell cell : letterCells) {
			// solved is read as it stands when setup runs, so this count is a snapshot of that
			// moment.
			if(cell.solved == false) {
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
    QuestionEntry currentEntry;     // Entry = a Question plus the word answer

	/**
	 * Loads the question's entry and returns the length of its answer.
	 */
	private Integer loadWordLength(Integer numero_of_question) {
	      entries = new ArrayList<QuestionEntry>();
	      entries = questionData.questionsFor(numero_of_question);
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
	private ArrayList<CrossCell> cellsFor(String column, String row, Integer numero_of_question) {
		ArrayList<CrossCell> cells = new ArrayList<CrossCell>();
		Integer start_index = 0;
	    // Finds the index whose cell's key field equals column, so column must be one of the cell
	    // keys. start_index stays 0 when nothing matches.
	    for(int i = 1; i <= 100; i++) {
	    	if(column.equals(cellsByKey.get("lettre_data_cross_" +i).key)) {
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
	private CrossCell pickStartCell(ArrayList<CrossCell> cells) {
		   // Reverses a copy so the list passed to setQuestion keeps its order starting from the
		   // word's first cell.
		   ArrayList<CrossCell> reverseCells = new ArrayList<CrossCell>();
		   for(CrossCell c : cells) {
			   reverseCells.add(c);
		   }
		   Collections.reverse(reverseCells);
		   CrossCell result = null;
		   
	   outer:
	   for(CrossCell cell : reverseCells) {
			//find positional neighbors of cell, in all four positions
	    	for(int i = 1; i <= 100; i++) {
	    		if(cellsByKey.get("lettre_data_cross_" +i).key.equals(cell.key)) {
	    			   Integer leftNeighbor = i-1;
	    			   Integer rightNeighbor = i+1;
	    			   Integer topNeighbor = i-10;
	    			   Integer bottomNeighbor = i+10;
	    			   // store active neighbors Id_integers in a list:
	    			   ArrayList<Integer> existingNeighbors = new ArrayList<Integer>();
	    			   
    					  // leftNeighbor-1 >= 0 means an index of at least 1, the same 1..100
    					  // range used in the crossing check, so the lookup after && never misses.
    					  // Example: cell 1 has left 0, which is skipped.
    					  if(leftNeighbor-1 >= 0 && leftNeighbor <= 100
    					  &&  cellsByKey.get("lettre_data_cross_" +leftNeighbor).active == true) {
    						  existingNeighbors.add(leftNeighbor);
    					  }
	    				  if(rightNeighbor-1 >= 0 && rightNeighbor <= 100
    					  &&  cellsByKey.get("lettre_data_cross_" +rightNeighbor).active == true) {
    						  existingNeighbors.add(rightNeighbor);
    					  }
	    				  if(topNeighbor-1 >= 0 && topNeighbor <= 100
    					  &&  cellsByKey.get("lettre_data_cross_" +topNeighbor).active == true) {
	    					  existingNeighbors.add(topNeighbor);
	    				  }
	    				  if(bottomNeighbor-1 >= 0 && bottomNeighbor <= 100
    					  &&  cellsByKey.get("lettre_data_cross_" +bottomNeighbor).active == true) {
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
		   	A: for(CrossCell cell : reverseCells) {
		   		Integer leftNeighbor = -1, rightNeighbor = -1, topNeighbor = -1, bottomNeighbor = -1;
		    	for(int i = 1; i <= 100; i++) {
		    		if(cellsByKey.get("lettre_data_cross_" +i).key.equals(cell.key)) {
		    			   leftNeighbor = i-1;
		    			   rightNeighbor = i+1;
		    			   topNeighbor = i-10;
		    			   bottomNeighbor = i+10;
		    			   // store active neighbors Id_integers in a list:
		    			   ArrayList<Integer> existingNeighbors = new ArrayList<Integer>();
		    			   
	    					  if(leftNeighbor-1 >= 0 && leftNeighbor <= 100
	    					  &&  cellsByKey.get("lettre_data_cross_" +leftNeighbor).active == true) {
	    						  existingNeighbors.add(leftNeighbor);
	    					  }
		    				  if(rightNeighbor-1 >= 0 && rightNeighbor <= 100
	    					  &&  cellsByKey.get("lettre_data_cross_" +rightNeighbor).active == true) {
	    						  existingNeighbors.add(rightNeighbor);
	    					  }
		    				  if(topNeighbor-1 >= 0 && topNeighbor <= 100
	    					  &&  cellsByKey.get("lettre_data_cross_" +topNeighbor).active == true) {
		    					  existingNeighbors.add(topNeighbor);
		    				  }
		    				  if(bottomNeighbor-1 >= 0 && bottomNeighbor <= 100
	    					  &&  cellsByKey.get("lettre_data_cross_" +bottomNeighbor).active == true) {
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
