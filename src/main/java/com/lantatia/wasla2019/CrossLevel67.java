/*
 * Builds and runs one ten-by-ten crossword board inside a Carte_Cross_Question_Vs activity. The
 * constructor binds the 100 cell buttons and wraps each in a LetterCell2 keyed
 * "lettre_data_cross_N". It stores the cells in the ordered lettres map that every later method
 * uses to find them, seeds the letter table when it is empty, enables the buttons and calls
 * loadWords. loadWords turns fourteen fixed entries into runs of cells, picks the cell that
 * carries each question, configures it with setupGrid and decides whether at most one word is
 * still incomplete. A delayed task then marks hinted cells, and the CrossLevel callbacks act on a
 * single cell or open the question screen.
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
 * Cells are numbered row by row, ten per row. For cell N, the cell above is N-10 and the cell
 * below is N+10, and N % 10 equal to 1 or 0 marks the first or last column. Every neighbour
 * calculation in this class relies on that numbering, so a layout with a different row width would
 * need all of them changed together.
 */
public final class CrossLevel67 implements CrossLevel {

    /**
     * Supplies the per-cell flag passed to each LetterCell2 and holds the entries list that
     * loadWords fills. The words field later points to that same list, so a change made through
     * either reference is seen through the other.
     */
    public BoardConfigFour layout;
    /**
     * Button views found by the ids btn_lettre_1 to btn_lettre_100 in the activity layout. Each
     * one is passed to the LetterCell2 with the same number, and the fields are not read again
     * after the constructor.
     */
    private Button btnLettre1,btnLettre2,btnLettre3,btnLettre4,btnLettre5,btnLettre6,btnLettre7,btnLettre8,btnLettre9,btnLettre10
            ,btnLettre11,btnLettre12,btnLettre13,btnLettre14,btnLettre15,btnLettre16,btnLettre17,btnLettre18,btnLettre19,btnLettre20
            ,btnLettre21,btnLettre22,btnLettre23,btnLettre24,btnLettre25,btnLettre26,btnLettre27,btnLettre28,btnLettre29,btnLettre30
            ,btnLettre31,btnLettre32,btnLettre33,btnLettre34,btnLettre35,btnLettre36,btnLettre37,btnLettre38,btnLettre39,btnLettre40
            ,btnLettre41,btnLettre42,btnLettre43,btnLettre44,btnLettre45,btnLettre46,btnLettre47,btnLettre48,btnLettre49,btnLettre50
            ,btnLettre51,btnLettre52,btnLettre53,btnLettre54,btnLettre55,btnLettre56,btnLettre57,btnLettre58,btnLettre59,btnLettre60
            ,btnLettre61,btnLettre62,btnLettre63,btnLettre64,btnLettre65,btnLettre66,btnLettre67,btnLettre68,btnLettre69,btnLettre70
            ,btnLettre71,btnLettre72,btnLettre73,btnLettre74,btnLettre75,btnLettre76,btnLettre77,btnLettre78,btnLettre79,btnLettre80
            ,btnLettre81,btnLettre82,btnLettre83,btnLettre84,btnLettre85,btnLettre86,btnLettre87,btnLettre88,btnLettre89,btnLettre90
            ,btnLettre91,btnLettre92,btnLettre93,btnLettre94,btnLettre95,btnLettre96,btnLettre97,btnLettre98,btnLettre99,btnLettre100;

    /**
     * Maps the keys "lettre_data_cross_1" to "lettre_data_cross_100" to their cells. LinkedHashMap
     * keeps insertion order, so iterating keySet in initLettreTable visits the cells 1 to 100 in
     * order. A lookup with any other key returns null, and every caller below uses the result at
     * once, so only those hundred keys may reach them.
     */
    public Map<String,LetterCell2> lettres = new LinkedHashMap<>();

    /**
     * Receives every cell chosen by findStartLettre, through addStartLettres. checkFinalAnswer
     * counts the incomplete cells in this list.
     */
    ArrayList<LetterCell2> allStartLettres = new ArrayList<>();

    /**
     * One LetterCell2 per grid position. These fields are used only inside the constructor to fill
     * lettres; after that, every method reaches cells through the map.
     */
    private LetterCell2 lettre1,lettre2,lettre3,lettre4,lettre5,lettre6,lettre7,lettre8,lettre9,lettre10
            ,lettre11,lettre12,lettre13,lettre14,lettre15,lettre16,lettre17,lettre18,lettre19,lettre20
            ,lettre21,lettre22,lettre23,lettre24,lettre25,lettre26,lettre27,lettre28,lettre29,lettre30
            ,lettre31,lettre32,lettre33,lettre34,lettre35,lettre36,lettre37,lettre38,lettre39,lettre40
            ,lettre41,lettre42,lettre43,lettre44,lettre45,lettre46,lettre47,lettre48,lettre49,lettre50
            ,lettre51,lettre52,lettre53,lettre54,lettre55,lettre56,lettre57,lettre58,lettre59,lettre60
            ,lettre61,lettre62,lettre63,lettre64,lettre65,lettre66,lettre67,lettre68,lettre69,lettre70
            ,lettre71,lettre72,lettre73,lettre74,lettre75,lettre76,lettre77,lettre78,lettre79,lettre80
            ,lettre81,lettre82,lettre83,lettre84,lettre85,lettre86,lettre87,lettre88,lettre89,lettre90
            ,lettre91,lettre92,lettre93,lettre94,lettre95,lettre96,lettre97,lettre98,lettre99,lettre100;

    /**
     * lettreWriter inserts rows into the letter table. questionReader reads stored letters through
     * its database field and fetches questions by id. question and questions keep the last result
     * fetched by getAnswerLength, and each word built in loadWords overwrites them.
     */
    CrossDatabase lettreWriter;
    Question question;
    ArrayList<Question> questions;
    ProfileRepository questionReader;
    /**
     * Expects the context to be a Carte_Cross_Question_Vs; the cast on the next line throws
     * ClassCastException for any other context. Apart from the task posted with a delay, all the
     * set-up below runs synchronously in this constructor, so the level is fully built when it
     * returns.
     */
    public CrossLevel67(final Context Contexts) {
        Carte_Cross_Question_Vs activitys = (Carte_Cross_Question_Vs) Contexts;

        // crashes on purpose when running under another package name
        if((activitys.getPackageName()).compareTo("com.lantatia.wasla2019")!=0) {
            // Reached only when the package name differs from the expected one. Calling getBytes
            // on the null string throws NullPointerException, so construction stops before
            // context, the database helpers or any cell is set.
            String GenerateCleint = null;
            GenerateCleint.getBytes();
            return;

        }
        // Every later cast to Carte_Cross_Question_Vs goes through this field, so it has to be
        // assigned before the button lookups below.
        this.context = Contexts;
        // Prefix of every cell key; appending a number with + gives keys such as
        // "lettre_data_cross_15". update, enableLettres, getWordLettres, findStartLettre and
        // loadWords write the same prefix out literally, so the literal and this value must stay
        // equal.
        final String TagDataBase = "lettre_data_cross_";

        // Both helpers are built from the activity. initLettreTable uses both of them, and
        // getAnswerLength uses questionReader for each word in loadWords.
        this.lettreWriter = new CrossDatabase(activitys);
        this.questionReader = new ProfileRepository(activitys);
        // Created before the cells because each LetterCell2 below receives one of its flag fields.
        // loadWords also builds its Entry objects from this instance.
        this.layout = new BoardConfigFour();


        // findViewById searches the activity's current content view, so that layout must already
        // be set when this level is created. An id missing from it leaves the matching field null,
        // and that null is then passed into the cell.
        this.btnLettre1=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_1);
        this.btnLettre2=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_2);
        this.btnLettre3=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_3);
        this.btnLettre4=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_4);
        this.btnLettre5=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_5);
        this.btnLettre6=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_6);
        this.btnLettre7=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_7);
        this.btnLettre8=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_8);
        this.btnLettre9=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_9);
        this.btnLettre10=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_10);
        this.btnLettre11=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_11);
        this.btnLettre12=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_12);
        this.btnLettre13=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_13);
        this.btnLettre14=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_14);
        this.btnLettre15=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_15);
        this.btnLettre16=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_16);
        this.btnLettre17=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_17);
        this.btnLettre18=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_18);
        this.btnLettre19=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_19);
        this.btnLettre20=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_20);
        this.btnLettre21=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_21);
        this.btnLettre22=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_22);
        this.btnLettre23=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_23);
        this.btnLettre24=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_24);
        this.btnLettre25=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_25);
        this.btnLettre26=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_26);
        this.btnLettre27=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_27);
        this.btnLettre28=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_28);
        this.btnLettre29=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_29);
        this.btnLettre30=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_30);
        this.btnLettre31=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_31);
        this.btnLettre32=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_32);
        this.btnLettre33=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_33);
        this.btnLettre34=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_34);
        this.btnLettre35=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_35);
        this.btnLettre36=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_36);
        this.btnLettre37=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_37);
        this.btnLettre38=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_38);
        this.btnLettre39=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_39);
        this.btnLettre40=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_40);
        this.btnLettre41=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_41);
        this.btnLettre42=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_42);
        this.btnLettre43=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_43);
        this.btnLettre44=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_44);
        this.btnLettre45=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_45);
        this.btnLettre46=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_46);
        this.btnLettre47=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_47);
        this.btnLettre48=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_48);
        this.btnLettre49=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_49);
        this.btnLettre50=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_50);
        this.btnLettre51=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_51);
        this.btnLettre52=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_52);
        this.btnLettre53=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_53);
        this.btnLettre54=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_54);
        this.btnLettre55=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_55);
        this.btnLettre56=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_56);
        this.btnLettre57=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_57);
        this.btnLettre58=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_58);
        this.btnLettre59=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_59);
        this.btnLettre60=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_60);
        this.btnLettre61=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_61);
        this.btnLettre62=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_62);
        this.btnLettre63=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_63);
        this.btnLettre64=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_64);
        this.btnLettre65=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_65);
        this.btnLettre66=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_66);
        this.btnLettre67=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_67);
        this.btnLettre68=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_68);
        this.btnLettre69=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_69);
        this.btnLettre70=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_70);
        this.btnLettre71=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_71);
        this.btnLettre72=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_72);
        this.btnLettre73=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_73);
        this.btnLettre74=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_74);
        this.btnLettre75=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_75);
        this.btnLettre76=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_76);
        this.btnLettre77=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_77);
        this.btnLettre78=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_78);
        this.btnLettre79=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_79);
        this.btnLettre80=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_80);
        this.btnLettre81=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_81);
        this.btnLettre82=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_82);
        this.btnLettre83=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_83);
        this.btnLettre84=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_84);
        this.btnLettre85=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_85);
        this.btnLettre86=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_86);
        this.btnLettre87=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_87);
        this.btnLettre88=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_88);
        this.btnLettre89=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_89);
        this.btnLettre90=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_90);
        this.btnLettre91=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_91);
        this.btnLettre92=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_92);
        this.btnLettre93=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_93);
        this.btnLettre94=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_94);
        this.btnLettre95=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_95);
        this.btnLettre96=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_96);
        this.btnLettre97=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_97);
        this.btnLettre98=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_98);
        this.btnLettre99=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_99);
        this.btnLettre100=(Button) ((Carte_Cross_Question_Vs) this.context).findViewById(R.id.btn_lettre_100);



        // Cell N gets the key prefix plus N, button N and one flag from layout. Cell 1 takes flagB
        // and cell 100 takes flagAW, with one distinct flag per cell in the order listed.
        this.lettre1= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+1,this.btnLettre1,this.layout.flagB);
        this.lettre2= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+2,this.btnLettre2,this.layout.flagC);
        this.lettre3= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+3,this.btnLettre3,this.layout.flagD);
        this.lettre4= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+4,this.btnLettre4,this.layout.flagE);
        this.lettre5= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+5,this.btnLettre5,this.layout.flagF);
        this.lettre6= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+6,this.btnLettre6,this.layout.flagG);
        this.lettre7= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+7,this.btnLettre7,this.layout.flagH);
        this.lettre8= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+8,this.btnLettre8,this.layout.flagI);
        this.lettre9= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+9,this.btnLettre9,this.layout.flagJ);
        this.lettre10= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+10,this.btnLettre10,this.layout.flagK);
        this.lettre11= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+11,this.btnLettre11,this.layout.flagL);
        this.lettre12= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+12,this.btnLettre12,this.layout.flagM);
        this.lettre13= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+13,this.btnLettre13,this.layout.flagN);
        this.lettre14= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+14,this.btnLettre14,this.layout.flagO);
        this.lettre15= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+15,this.btnLettre15,this.layout.flagP);
        this.lettre16= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+16,this.btnLettre16,this.layout.flagQ);
        this.lettre17= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+17,this.btnLettre17,this.layout.flagR);
        this.lettre18= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+18,this.btnLettre18,this.layout.flagS);
        this.lettre19= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+19,this.btnLettre19,this.layout.flagT);
        this.lettre20= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+20,this.btnLettre20,this.layout.flagU);
        this.lettre21= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+21,this.btnLettre21,this.layout.flagV);
        this.lettre22= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+22,this.btnLettre22,this.layout.flagW);
        this.lettre23= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+23,this.btnLettre23,this.layout.flagX);
        this.lettre24= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+24,this.btnLettre24,this.layout.flagY);
        this.lettre25= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+25,this.btnLettre25,this.layout.flagZ);
        this.lettre26= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+26,this.btnLettre26,this.layout.flagUpperA);
        this.lettre27= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+27,this.btnLettre27,this.layout.flagUpperB);
        this.lettre28= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+28,this.btnLettre28,this.layout.flagUpperC);
        this.lettre29= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+29,this.btnLettre29,this.layout.flagUpperD);
        this.lettre30= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+30,this.btnLettre30,this.layout.flagUpperE);
        this.lettre31= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+31,this.btnLettre31,this.layout.flagUpperF);
        this.lettre32= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+32,this.btnLettre32,this.layout.flagUpperG);
        this.lettre33= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+33,this.btnLettre33,this.layout.flagUpperH);
        this.lettre34= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+34,this.btnLettre34,this.layout.flagUpperI);
        this.lettre35= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+35,this.btnLettre35,this.layout.flagUpperJ);
        this.lettre36= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+36,this.btnLettre36,this.layout.flagUpperK);
        this.lettre37= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+37,this.btnLettre37,this.layout.flagUpperL);
        this.lettre38= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+38,this.btnLettre38,this.layout.flagUpperM);
        this.lettre39= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+39,this.btnLettre39,this.layout.flagUpperN);
        this.lettre40= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+40,this.btnLettre40,this.layout.flagUpperO);
        this.lettre41= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+41,this.btnLettre41,this.layout.flagUpperP);
        this.lettre42= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+42,this.btnLettre42,this.layout.flagUpperQ);
        this.lettre43= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+43,this.btnLettre43,this.layout.flagUpperR);
        this.lettre44= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+44,this.btnLettre44,this.layout.flagUpperS);
        this.lettre45= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+45,this.btnLettre45,this.layout.flagUpperT);
        this.lettre46= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+46,this.btnLettre46,this.layout.flagUpperU);
        this.lettre47= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+47,this.btnLettre47,this.layout.flagUpperV);
        this.lettre48= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+48,this.btnLettre48,this.layout.flagUpperW);
        this.lettre49= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+49,this.btnLettre49,this.layout.flagUpperX);
        this.lettre50= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+50,this.btnLettre50,this.layout.flagUpperY);
        this.lettre51= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+51,this.btnLettre51,this.layout.flagUpperZ);
        this.lettre52= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+52,this.btnLettre52,this.layout.flagAa);
        this.lettre53= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+53,this.btnLettre53,this.layout.flagAb);
        this.lettre54= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+54,this.btnLettre54,this.layout.flagAc);
        this.lettre55= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+55,this.btnLettre55,this.layout.flagAd);
        this.lettre56= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+56,this.btnLettre56,this.layout.flagAe);
        this.lettre57= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+57,this.btnLettre57,this.layout.flagAf);
        this.lettre58= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+58,this.btnLettre58,this.layout.flagAg);
        this.lettre59= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+59,this.btnLettre59,this.layout.flagAh);
        this.lettre60= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+60,this.btnLettre60,this.layout.flagAi);
        this.lettre61= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+61,this.btnLettre61,this.layout.flagAj);
        this.lettre62= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+62,this.btnLettre62,this.layout.flagAk);
        this.lettre63= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+63,this.btnLettre63,this.layout.flagAl);
        this.lettre64= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+64,this.btnLettre64,this.layout.flagAm);
        this.lettre65= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+65,this.btnLettre65,this.layout.flagAn);
        this.lettre66= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+66,this.btnLettre66,this.layout.flagAo);
        this.lettre67= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+67,this.btnLettre67,this.layout.flagAp);
        this.lettre68= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+68,this.btnLettre68,this.layout.flagAq);
        this.lettre69= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+69,this.btnLettre69,this.layout.flagAr);
        this.lettre70= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+70,this.btnLettre70,this.layout.flagAs);
        this.lettre71= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+71,this.btnLettre71,this.layout.flagAt);
        this.lettre72= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+72,this.btnLettre72,this.layout.flagAu);
        this.lettre73= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+73,this.btnLettre73,this.layout.flagAv);
        this.lettre74= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+74,this.btnLettre74,this.layout.flagAw);
        this.lettre75= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+75,this.btnLettre75,this.layout.flagAx);
        this.lettre76= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+76,this.btnLettre76,this.layout.flagAy);
        this.lettre77= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+77,this.btnLettre77,this.layout.flagAz);
        this.lettre78= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+78,this.btnLettre78,this.layout.flagAA);
        this.lettre79= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+79,this.btnLettre79,this.layout.flagAB);
        this.lettre80= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+80,this.btnLettre80,this.layout.flagAC);
        this.lettre81= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+81,this.btnLettre81,this.layout.flagAD);
        this.lettre82= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+82,this.btnLettre82,this.layout.flagAE);
        this.lettre83= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+83,this.btnLettre83,this.layout.flagAF);
        this.lettre84= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+84,this.btnLettre84,this.layout.flagAG);
        this.lettre85= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+85,this.btnLettre85,this.layout.flagAH);
        this.lettre86= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+86,this.btnLettre86,this.layout.flagAI);
        this.lettre87= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+87,this.btnLettre87,this.layout.flagAJ);
        this.lettre88= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+88,this.btnLettre88,this.layout.flagAK);
        this.lettre89= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+89,this.btnLettre89,this.layout.flagAL);
        this.lettre90= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+90,this.btnLettre90,this.layout.flagAM);
        this.lettre91= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+91,this.btnLettre91,this.layout.flagAN);
        this.lettre92= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+92,this.btnLettre92,this.layout.flagAO);
        this.lettre93= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+93,this.btnLettre93,this.layout.flagAP);
        this.lettre94= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+94,this.btnLettre94,this.layout.flagAQ);
        this.lettre95= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+95,this.btnLettre95,this.layout.flagAR);
        this.lettre96= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+96,this.btnLettre96,this.layout.flagAS);
        this.lettre97= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+97,this.btnLettre97,this.layout.flagAT);
        this.lettre98= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+98,this.btnLettre98,this.layout.flagAU);
        this.lettre99= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+99,this.btnLettre99,this.layout.flagAV);
        this.lettre100= new LetterCell2((Carte_Cross_Question_Vs) this.context,TagDataBase+100,this.btnLettre100,this.layout.flagAW);


        // once the grid is built, flag letter cells that have two filled neighbours as junctions
        new Handler().postDelayed(new Runnable() {
            // Runs at least 500 ms after being posted, on the Looper of the thread that built the
            // level. The puts into lettres further down execute after postDelayed returns but
            // before this task can run, so every lookup here finds a cell.
            @Override
            public void run() {

                // Visits all hundred cells once. It reads only animate flags and writes only
                // hinted, so the result depends on the animate values the cells hold when the
                // delay ends.
                for(int i = 1; i <=100 ; i++) {

                    // These are neighbour numbers in the order left, right, up, down, kept inside
                    // 1..100 and inside the row. Example: cell 15 yields 14, 16, 5 and 25; cell 5
                    // yields 4, 6 and 15; cell 1 yields 2 and 11.
                    Integer iLeft   = new Integer( i- 1 );
                    Integer iRight  = new Integer( i + 1 );
                    Integer iUp     = new Integer( i- 10 );
                    Integer iDown   = new Integer( i + 10 );
                    // Raw list of neighbour numbers in left, right, up, down order, without the
                    // ones outside the grid. Its indexes 0 to 3 are the ones the pair tests below
                    // refer to, so the order of the four ifs matters.
                    ArrayList arrayList = new ArrayList();

                    // i % 10 != 1 drops the left neighbour for the first column. Without it, cell
                    // 11 would count cell 10, which ends the row above; the iLeft > 0 test alone
                    // cannot catch that.
                    if(iLeft > 0 && iLeft <= 100 && i % 10 != 1){
                        arrayList.add(iLeft);
                    }

                    // i % 10 != 0 drops the right neighbour for the last column, so cell 20 does
                    // not count cell 21 at the start of the next row.
                    if(iRight > 0 && iRight <= 100 && i % 10 != 0){
                        arrayList.add(iRight);
                    }

                    // For up only the lower bound can fail, and for down only the upper bound,
                    // because i never exceeds 100 or drops below 1. Example: cell 7 gives iUp -3
                    // and is dropped, and cell 93 gives iDown 103 and is dropped.
                    if(iUp > 0 && iUp <= 100){
                        arrayList.add(iUp);
                    }

                    if(iDown > 0 && iDown <= 100){
                        arrayList.add(iDown);
                    }

                    // No cell in 1..100 ends up with fewer than two neighbours, so this guard
                    // never skips a cell. Cells 1, 10, 91 and 100 are the two-neighbour cases.
                    if(arrayList.size() >= 2){

                        // Taken together, the three cases set hinted exactly when the cell's own
                        // animate is true and at least two of its in-grid neighbours have animate
                        // true. The two-neighbour case needs both neighbours, and the three- and
                        // four-neighbour cases test every pair. Example: cell 15 with only 14 and
                        // 5 animated is caught by the final left-up test.
                        switch (arrayList.size()){
                            case 2 :
                                // Both neighbours and the cell itself must be animated. For cell 1
                                // that means cells 2 and 11, and for cell 100 cells 99 and 90.
                                if(lettres.get(TagDataBase+arrayList.get(0)).animate &&
                                   lettres.get(TagDataBase+arrayList.get(1)).animate &&
                                   lettres.get(TagDataBase+i).animate){
                                    lettres.get(TagDataBase+i).hinted = true;
                                }
                                break;
                            // Edge cells. On a top or bottom edge the list is left, right, then
                            // down or up; on a left or right edge it is the one side neighbour,
                            // then up and down. The tests cover pairs 0-1, 1-2 and 2-0. Example:
                            // cell 11 lists 12, 1, 21, so cells 1 and 21 animated are caught by
                            // the 1-2 test.
                            case 3 :
                                if(lettres.get(TagDataBase+arrayList.get(0)).animate &&
                                   lettres.get(TagDataBase+arrayList.get(1)).animate){
                                    // If a pair matches but the cell itself is not animated, the
                                    // else-if chain stops and later pairs are not tried. That
                                    // changes nothing, because every branch also requires the cell
                                    // to be animated.
                                    if(lettres.get(TagDataBase+i).animate){
                                        lettres.get(TagDataBase+i).hinted = true;
                                    }
                                }else if(lettres.get(TagDataBase+arrayList.get(1)).animate &&
                                         lettres.get(TagDataBase+arrayList.get(2)).animate){
                                    if(lettres.get(TagDataBase+i).animate){
                                        lettres.get(TagDataBase+i).hinted = true;
                                    }
                                }else if(lettres.get(TagDataBase+arrayList.get(2)).animate &&
                                         lettres.get(TagDataBase+arrayList.get(0)).animate &&
                                         lettres.get(TagDataBase+i).animate){
                                    lettres.get(TagDataBase+i).hinted = true;
                                }
                                break;
                            // With four neighbours, the cyclic pairs are tested: left-right,
                            // right-up, up-down and down-left, then left-up and right-down.
                            // isJunction is only ever set to true here, never cleared.
                            case 4 :
                                if(lettres.get(TagDataBase+arrayList.get(0)).animate &&
                                   lettres.get(TagDataBase+arrayList.get(1)).animate){
                                    if(lettres.get(TagDataBase+i).animate){
                                        lettres.get(TagDataBase+i).hinted = true;
                                    }
                                }else if(lettres.get(TagDataBase+arrayList.get(1)).animate &&
                                         lettres.get(TagDataBase+arrayList.get(2)).animate){
                                    if(lettres.get(TagDataBase+i).animate){
                                        lettres.get(TagDataBase+i).hinted = true;
                                    }
                                }else if(lettres.get(TagDataBase+arrayList.get(2)).animate &&
                                         lettres.get(TagDataBase+arrayList.get(3)).animate){
                                    if(lettres.get(TagDataBase+i).animate){
                                        lettres.get(TagDataBase+i).hinted = true;
                                    }
                                }else if(lettres.get(TagDataBase+arrayList.get(3)).animate &&
                                         lettres.get(TagDataBase+arrayList.get(0)).animate &&
                                         lettres.get(TagDataBase+i).animate){
                                    lettres.get(TagDataBase+i).hinted = true;
                                }else if((lettres.get(TagDataBase+arrayList.get(0)).animate &&
                                          lettres.get(TagDataBase+arrayList.get(2)).animate ||
                                          lettres.get(TagDataBase+arrayList.get(1)).animate &&
                                          lettres.get(TagDataBase+arrayList.get(3)).animate) &&
                                         lettres.get(TagDataBase+i).animate){
                                    lettres.get(TagDataBase+i).hinted = true;
                                }
                                break;
                        }
                    }

                }

            }
        }, 500);

        // Fills the map in key order 1 to 100. initLettreTable, enableLettres, loadWords and the
        // delayed task all look cells up here, which is why the calls below come only after the
        // last put.
        this.lettres.put(TagDataBase+1,this.lettre1);
        this.lettres.put(TagDataBase+2,this.lettre2);
        this.lettres.put(TagDataBase+3,this.lettre3);
        this.lettres.put(TagDataBase+4,this.lettre4);
        this.lettres.put(TagDataBase+5,this.lettre5);
        this.lettres.put(TagDataBase+6,this.lettre6);
        this.lettres.put(TagDataBase+7,this.lettre7);
        this.lettres.put(TagDataBase+8,this.lettre8);
        this.lettres.put(TagDataBase+9,this.lettre9);
        this.lettres.put(TagDataBase+10,this.lettre10);
        this.lettres.put(TagDataBase+11,this.lettre11);
        this.lettres.put(TagDataBase+12,this.lettre12);
        this.lettres.put(TagDataBase+13,this.lettre13);
        this.lettres.put(TagDataBase+14,this.lettre14);
        this.lettres.put(TagDataBase+15,this.lettre15);
        this.lettres.put(TagDataBase+16,this.lettre16);
        this.lettres.put(TagDataBase+17,this.lettre17);
        this.lettres.put(TagDataBase+18,this.lettre18);
        this.lettres.put(TagDataBase+19,this.lettre19);
        this.lettres.put(TagDataBase+20,this.lettre20);
        this.lettres.put(TagDataBase+21,this.lettre21);
        this.lettres.put(TagDataBase+22,this.lettre22);
        this.lettres.put(TagDataBase+23,this.lettre23);
        this.lettres.put(TagDataBase+24,this.lettre24);
        this.lettres.put(TagDataBase+25,this.lettre25);
        this.lettres.put(TagDataBase+26,this.lettre26);
        this.lettres.put(TagDataBase+27,this.lettre27);
        this.lettres.put(TagDataBase+28,this.lettre28);
        this.lettres.put(TagDataBase+29,this.lettre29);
        this.lettres.put(TagDataBase+30,this.lettre30);
        this.lettres.put(TagDataBase+31,this.lettre31);
        this.lettres.put(TagDataBase+32,this.lettre32);
        this.lettres.put(TagDataBase+33,this.lettre33);
        this.lettres.put(TagDataBase+34,this.lettre34);
        this.lettres.put(TagDataBase+35,this.lettre35);
        this.lettres.put(TagDataBase+36,this.lettre36);
        this.lettres.put(TagDataBase+37,this.lettre37);
        this.lettres.put(TagDataBase+38,this.lettre38);
        this.lettres.put(TagDataBase+39,this.lettre39);
        this.lettres.put(TagDataBase+40,this.lettre40);
        this.lettres.put(TagDataBase+41,this.lettre41);
        this.lettres.put(TagDataBase+42,this.lettre42);
        this.lettres.put(TagDataBase+43,this.lettre43);
        this.lettres.put(TagDataBase+44,this.lettre44);
        this.lettres.put(TagDataBase+45,this.lettre45);
        this.lettres.put(TagDataBase+46,this.lettre46);
        this.lettres.put(TagDataBase+47,this.lettre47);
        this.lettres.put(TagDataBase+48,this.lettre48);
        this.lettres.put(TagDataBase+49,this.lettre49);
        this.lettres.put(TagDataBase+50,this.lettre50);
        this.lettres.put(TagDataBase+51,this.lettre51);
        this.lettres.put(TagDataBase+52,this.lettre52);
        this.lettres.put(TagDataBase+53,this.lettre53);
        this.lettres.put(TagDataBase+54,this.lettre54);
        this.lettres.put(TagDataBase+55,this.lettre55);
        this.lettres.put(TagDataBase+56,this.lettre56);
        this.lettres.put(TagDataBase+57,this.lettre57);
        this.lettres.put(TagDataBase+58,this.lettre58);
        this.lettres.put(TagDataBase+59,this.lettre59);
        this.lettres.put(TagDataBase+60,this.lettre60);
        this.lettres.put(TagDataBase+61,this.lettre61);
        this.lettres.put(TagDataBase+62,this.lettre62);
        this.lettres.put(TagDataBase+63,this.lettre63);
        this.lettres.put(TagDataBase+64,this.lettre64);
        this.lettres.put(TagDataBase+65,this.lettre65);
        this.lettres.put(TagDataBase+66,this.lettre66);
        this.lettres.put(TagDataBase+67,this.lettre67);
        this.lettres.put(TagDataBase+68,this.lettre68);
        this.lettres.put(TagDataBase+69,this.lettre69);
        this.lettres.put(TagDataBase+70,this.lettre70);
        this.lettres.put(TagDataBase+71,this.lettre71);
        this.lettres.put(TagDataBase+72,this.lettre72);
        this.lettres.put(TagDataBase+73,this.lettre73);
        this.lettres.put(TagDataBase+74,this.lettre74);
        this.lettres.put(TagDataBase+75,this.lettre75);
        this.lettres.put(TagDataBase+76,this.lettre76);
        this.lettres.put(TagDataBase+77,this.lettre77);
        this.lettres.put(TagDataBase+78,this.lettre78);
        this.lettres.put(TagDataBase+79,this.lettre79);
        this.lettres.put(TagDataBase+80,this.lettre80);
        this.lettres.put(TagDataBase+81,this.lettre81);
        this.lettres.put(TagDataBase+82,this.lettre82);
        this.lettres.put(TagDataBase+83,this.lettre83);
        this.lettres.put(TagDataBase+84,this.lettre84);
        this.lettres.put(TagDataBase+85,this.lettre85);
        this.lettres.put(TagDataBase+86,this.lettre86);
        this.lettres.put(TagDataBase+87,this.lettre87);
        this.lettres.put(TagDataBase+88,this.lettre88);
        this.lettres.put(TagDataBase+89,this.lettre89);
        this.lettres.put(TagDataBase+90,this.lettre90);
        this.lettres.put(TagDataBase+91,this.lettre91);
        this.lettres.put(TagDataBase+92,this.lettre92);
        this.lettres.put(TagDataBase+93,this.lettre93);
        this.lettres.put(TagDataBase+94,this.lettre94);
        this.lettres.put(TagDataBase+95,this.lettre95);
        this.lettres.put(TagDataBase+96,this.lettre96);
        this.lettres.put(TagDataBase+97,this.lettre97);
        this.lettres.put(TagDataBase+98,this.lettre98);
        this.lettres.put(TagDataBase+99,this.lettre99);
        this.lettres.put(TagDataBase+100,this.lettre100);
        // Seeds the letter table when it is empty, then enables every button, then builds the
        // words. All three read lettres, which is complete by this point.
        initLettreTable();
        enableLettres();
        loadWords();
    }

    /**
     * Builds the fourteen words of this board and registers the cell that carries each word's
     * question. It must run after lettres is filled, because getWordLettres and findStartLettre
     * scan the map. It ends with checkFinalAnswer, which reads the start cells collected here.
     */
    private void loadWords(){
        // A new list replaces whatever layout.entries held, so the fourteen entries below are the
        // whole word set for this call.
        this.layout.entries = new ArrayList<>();

        // Each Entry holds the key of its word's starting cell as name, a direction as label and a
        // question id as count; the loop reads them back in that order. Cell 3 starts both this
        // horizontal word and a vertical word further down.
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_3",this.layout.horizontalDirection,952));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_20",this.layout.horizontalDirection,953));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_40",this.layout.horizontalDirection,954));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_34",this.layout.horizontalDirection,955));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_59",this.layout.horizontalDirection,956));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_54",this.layout.horizontalDirection,957));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_76",this.layout.horizontalDirection,958));

        // Vertical words. getWordLettres compares every label with "right" and "down", so a word
        // is collected only when its direction value equals one of those strings.
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_70",this.layout.verticalDirection,960));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_9",this.layout.verticalDirection,961));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_58",this.layout.verticalDirection,962));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_7",this.layout.verticalDirection,963));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_56",this.layout.verticalDirection,964));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_3",this.layout.verticalDirection,965));
        this.layout.entries.add(this.layout.new Entry("lettre_data_cross_1",this.layout.verticalDirection,966));


        // From here on, words and layout.entries refer to the same list object.
        this.words = this.layout.entries;

        // For each word: collect its cells, choose the cell that carries the question, configure
        // that cell, and remember it in startLettres. The fields question, questions and
        // answerLength end up holding the data of the last word processed.
        for( BoardConfigFour.Entry entry : this.words){
            String startTag =entry.name;
            String direction =entry.label;
            Integer questionId= entry.count;

            ArrayList<Question> news = new ArrayList<>();
            // The cell list is built before the start cell is chosen, because findStartLettre
            // picks from this list.
            ArrayList<LetterCell2> list = getWordLettres(startTag,direction,questionId);
            LetterCell2 startLettre = findStartLettre(list);
            // Only the chosen cell is configured. It receives the question id, a button style from
            // GameSettings and the word's full list of cells, which findStartLettre left in its
            // original order because it reversed a copy.
            startLettre.setupGrid(questionId,GameSettings.getLetterButtonPlain11Vs(),list);
            this.startLettres.add(startLettre);
            // While GameSettings reports the data as not loaded, each start cell is queued with
            // addPendingEntry. The flag is set to true after the loop, so only a board built while
            // it is false queues its cells, and a later construction queues none.
            if(!GameSettings.getDataLoaded()){
                GameSettings.addPendingEntry(startLettre);
            }
            // With counting enabled, the question count rises by one per word, so fourteen per
            // call of loadWords.
            if(GameSettings.getCountingEnabled()){
                GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);
            }
        }

        GameSettings.setDataLoaded(true);
        // Copies this call's start cells into allStartLettres before checkFinalAnswer counts them.
        // With these two calls swapped, the count would run over an empty list and isFinalAnswer
        // would become true.
        addStartLettres(this.startLettres);
        checkFinalAnswer();
    }

    /**
     * Seeds the letter table only when getLettres returns an empty list. It inserts one row per
     * key, in key order 1 to 100, each with "false" followed by 0, 1, 1, 1. If any row already
     * exists, nothing is inserted, so a table holding fewer than 100 rows is left as it is.
     */
    private void initLettreTable(){

        this.questionReader.database.getLettres();
        if(this.questionReader.database.getLettres().size() == 0){
            for(String key : this.lettres.keySet()){
                this.lettreWriter.insertLettreDataCross(key,"false",0,1,1,1);
            }
        }

    }

    @Override
    public void update() {
        // Disables all 100 cell buttons, and enableLettres, called from the constructor, enables
        // them again. Both loops build keys 1 to 100 directly, so they rely on all of those keys
        // being present in lettres.
        for(int i = 1; i <=100 ; i++){
            this.lettres.get("lettre_data_cross_"+i).button.setEnabled(false);
        }

    }

    private void enableLettres(){
        for(int i = 1; i <=100 ; i++){
            this.lettres.get("lettre_data_cross_"+i).button.setEnabled(true);
        }
    }

    /**
     * Packs the question number, the common-letter positions, the answer letter names,
     * isFinalAnswer, the cheat time, the main button name and the three integers named facebook,
     * twitter and unity into an Intent for Level_Ladder_online_Vs. regularExit is cleared before
     * the turn check, so it is false even when no activity is started.
     */
    @Override
    public void showQuestion(Integer numer, ArrayList<Integer> numLettrComm, ArrayList<String> nameLettrRep, Integer timeCheat, String namePrinc
            , Integer facebook,Integer twitter,Integer unity) {
        ((Carte_Cross_Question_Vs) this.context).regularExit = false;
        Intent i = new Intent((Carte_Cross_Question_Vs) this.context,Level_Ladder_online_Vs.class);
        // The extra names are the contract with the activity that is started; any code that reads
        // these extras must use exactly the same strings.
        i.putExtra("numero_of_question_from_catre_cross_online",numer);
        i.putIntegerArrayListExtra("position_of_lettre_commun_afficher",numLettrComm);
        i.putStringArrayListExtra("name_of_lettre_reponse_afficher",nameLettrRep);
        // Sends the value checkFinalAnswer computed while this level was built. It is not
        // recomputed here, so cells completed since then do not change it.
        i.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",this.isFinalAnswer);
        i.putExtra("time_cheat_carte_cross",timeCheat);
        i.putExtra("name_principal_button",namePrinc);
        i.putExtra("facebook_carte_cross",facebook);
        i.putExtra("twitter_carte_cross",twitter);
        i.putExtra("unity_carte_cross",unity);
        // When it is not this player's turn, nothing is started and the current activity stays
        // open. When it is, the new activity starts first and closeActivity then runs on the
        // current one.
        if(GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs) this.context).startActivity(i);
            ((Carte_Cross_Question_Vs) this.context).closeActivity();
        }
    }

    /**
     * Appends and never clears, so allStartLettres accumulates every list passed in. It is called
     * once from each loadWords.
     */
    private void addStartLettres(ArrayList<LetterCell2> lettreS){
        for(LetterCell2 lettre : lettreS){
            this.allStartLettres.add(lettre);
        }
    }

    /**
     * Instance field initializers run before the constructor body wherever they appear in the
     * class. That is why startLettres, words, isFinalAnswer and unsolvedCount already hold their
     * starting values when loadWords runs from the constructor.
     */
    ArrayList<LetterCell2> startLettres = new ArrayList<>();
    /**
     * Set by getAnswerLength to the length of the last answer it looked up.
     */
    public Integer answerLength;
    /**
     * The direction strings getWordLettres compares each Entry label with; "right" walks to lower
     * cell numbers and "down" to higher rows.
     */
    String directionRight  ="right",directionDown ="down";
    public ArrayList<BoardConfigFour.Entry> words = new ArrayList<>();
    Boolean isFinalAnswer = false;
    /**
     * Starts at 0 and is only increased, never reset, so it holds the total from the one
     * checkFinalAnswer pass each construction performs.
     */
    Integer unsolvedCount = 0;
    Context context ;
    /**
     * Example: with fourteen start cells of which thirteen report complete, unsolvedCount becomes
     * 1 and isFinalAnswer turns true; with two incomplete it stays false. This method never sets
     * isFinalAnswer back to false.
     */
    private void checkFinalAnswer(){

        for(LetterCell2 startLettre : this.allStartLettres){
            if(!startLettre.complete){
                this.unsolvedCount++;
            }
        }

        if(this.unsolvedCount<= 1){
            this.isFinalAnswer = true;
        }
    }

    /**
     * Returns the answer length of the first question that getQuestionsByLadder returns for this
     * id. It leaves that question and its list in the question and questions fields. An empty
     * result makes get(0) throw IndexOutOfBoundsException, so every id used in loadWords needs at
     * least one stored question.
     */
    private Integer getAnswerLength(Integer val){
        this.questions = new ArrayList<>();
        this.questions = this.questionReader.getQuestionsByLadder(val);
        this.question = this.questions.get(0);
        this.answerLength = this.question.answer.length();
        return this.answerLength;
    }

    /**
     * Returns the cells of one word in order, starting at the cell whose letter equals startTag.
     * If no cell matches, startIndex stays 0, the walk starts at key "lettre_data_cross_0", and
     * lettres returns null for that key and every other key outside 1 to 100.
     */
    private ArrayList<LetterCell2> getWordLettres(String startTag ,String direction, Integer questionId){
        Integer startIndex = 0;
        ArrayList<LetterCell2> lettreInOneAnser= new ArrayList<>();
        for(int index =1;index<= 100; index++){
            // Compares the startTag with each cell's letter field, not with the map key, and stops
            // at the first match counting up from 1.
            if(startTag.equals(this.lettres.get("lettre_data_cross_"+index).letter)){
                startIndex = index;
                break;
            }
        }

        if(direction.equals(this.directionRight)){
            // "right" walks to lower numbers: start 3 with a three-letter answer gives 3, 2, then
            // 1, because the bound is 3 + 1 - 3 = 1. The bound is evaluated on every pass, so
            // getAnswerLength queries the question again each time.
            for(int index = startIndex; index >= startIndex + 1 - getAnswerLength(questionId); index--){
                lettreInOneAnser.add(this.lettres.get("lettre_data_cross_"+index));
            }
        }else if(direction.equals(this.directionDown)){
            // "down" steps by 10: start 9 with a four-letter answer gives 9, 19, 29 and 39, the
            // last being 9 + (4 - 1) * 10.
            for(int index = startIndex; index <= (startIndex + ((getAnswerLength(questionId)-1))*10) ; index+=10 ){
                lettreInOneAnser.add(this.lettres.get("lettre_data_cross_"+index));
            }
        }

        return lettreInOneAnser;
    }

    // picks the cell of a word that carries its question: the last one with a single filled
    // neighbour, else the last one whose two filled neighbours lie on one line, else the first letter
    private LetterCell2 findStartLettre(ArrayList<LetterCell2> lettreInOneAnser) {
        // Works on a copy, so the reverse below does not reorder the list that loadWords later
        // passes to setupGrid.
        ArrayList<LetterCell2> array= new ArrayList<>();
        for (LetterCell2 lettre : lettreInOneAnser) {
            array.add(lettre);
        }
        // After the reverse the scan runs from the word's last cell back to its first. Each match
        // overwrites startLettre, so the chosen cell is the qualifying one closest to the word's start.
        // Example: word 3, 2, 1 is scanned as 1, 2, 3.
        Collections.reverse(array);
        LetterCell2 startLettre = null;
        l1 :
                for(LetterCell2 candidate : array){
                    // Finds the candidate's grid number by matching letter fields. It then
                    // collects which in-grid neighbours are animated, using the same row-edge
                    // rules as the delayed hint task.
                    for (int index = 1; index<= 100; index++){
                        if(this.lettres.get("lettre_data_cross_"+index).letter.equals(candidate.letter)){
                            Integer iLeft = new Integer(index - 1);
                            Integer iRight = new Integer(index + 1);
                            Integer iUp = new Integer(index - 10);
                            Integer iDown = new Integer(index + 10);
                            ArrayList<Integer> neighbours = new ArrayList<>();
                            if (iLeft > 0 && iLeft <= 100 && index % 10 != 1 && this.lettres.get("lettre_data_cross_"+iLeft).animate) {
                                neighbours.add(iLeft);
                            }

                            if (iRight > 0 && iRight <= 100 && index % 10 != 0 && this.lettres.get("lettre_data_cross_"+iRight).animate) {
                                neighbours.add(iRight);
                            }

                            if (iUp > 0 && iUp <= 100 && this.lettres.get("lettre_data_cross_"+iUp).animate) {
                                neighbours.add(iUp);
                            }

                            if (iDown > 0 && iDown <= 100 && this.lettres.get("lettre_data_cross_"+iDown).animate) {
                                neighbours.add(iDown);
                            }
                            if (neighbours.size() > 0) {
                                switch (neighbours.size()) {
                                    // Exactly one animated neighbour qualifies. continue l1 ends
                                    // the index scan for this candidate early, while the outer
                                    // loop goes on to the remaining candidates.
                                    case 1 :
                                        startLettre = candidate;
                                        continue l1;
                                }
                            }
                        }
                    }
                }

        // The second pass runs only when no cell of the word has exactly one animated neighbour.
        // That is why case 1 can fall through to the get(1) tests below without a problem: a
        // one-neighbour list cannot reach this pass.
        if(startLettre == null){
            l2 :
                    for(LetterCell2 candidate : array){
                        for (int index = 1; index <= 100; index++){
                            if(this.lettres.get("lettre_data_cross_"+index).letter.equals(candidate.letter)){
                                Integer iLeft = new Integer(index - 1);
                                Integer iRight = new Integer(index + 1);
                                Integer iUp = new Integer(index - 10);
                                Integer iDown = new Integer(index + 10);
                                ArrayList<Integer> neighbours = new ArrayList<>();
                                if (iLeft > 0 && iLeft <= 100 && index % 10 != 1 && this.lettres.get("lettre_data_cross_"+iLeft).animate) {
                                    neighbours.add(iLeft);
                                }

                                if (iRight > 0 && iRight <= 100 && index % 10 != 0 && this.lettres.get("lettre_data_cross_"+iRight).animate) {
                                    neighbours.add(iRight);
                                }

                                if (iUp > 0 && iUp <= 100 && this.lettres.get("lettre_data_cross_"+iUp).animate) {
                                    neighbours.add(iUp);
                                }

                                if (iDown > 0 && iDown <= 100 && this.lettres.get("lettre_data_cross_"+iDown).animate) {
                                    neighbours.add(iDown);
                                }
                                if (neighbours.size() > 0) {
                                    switch (neighbours.size()) {
                                        case 1:
                                        case 2 :
                                            // A difference of 2 either way means left and right,
                                            // and 20 either way means up and down, so the two
                                            // neighbours lie on one straight line through the
                                            // candidate. Example: cell 15 with 14 and 16 gives -2
                                            // and qualifies, while 14 and 5 give 9 and do not.
                                            // Three or four animated neighbours never qualify.
                                            if( ( neighbours.get(0) - neighbours.get(1)==2 ) || ( neighbours.get(0) - neighbours.get(1)==-2 ) || ( neighbours.get(0) - neighbours.get(1)==20 ) || ( neighbours.get(0) - neighbours.get(1)==-20 ) ){
                                                startLettre = candidate;
                                                continue l2;
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
        }

        // After the reverse, the last element is the word's first cell, the one found from
        // startTag. An empty word list makes get(-1) throw.
        if(startLettre == null){
            startLettre = array.get(array.size() - 1);
        }

        return startLettre;
    }

    @Override
    public void showBonus(){

        if(GameSettings.getWordFlashEnabled()){
            if(SelectionState.getDataKey()!= null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
                this.lettres.get(SelectionState.getDataKey()).revealLetters();
            }
        }
    }

    @Override
    public void markFound(){
        // Uses the same key rule as showBonus but without the settings check: the selected cell
        // runs solveAll.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            this.lettres.get(SelectionState.getDataKey()).solveAll();
        }
    }

    @Override
    public void markMissed(){
        // The selected cell runs refreshColors. A null key or the value "lettre_data_cross_i" does
        // nothing.
        if(SelectionState.getDataKey() != null && !SelectionState.getDataKey().equals("lettre_data_cross_i")){
            this.lettres.get(SelectionState.getDataKey()).refreshColors();
        }
    }

    @Override
    public void markSolved(String cellName) {
        // Takes the cell key as an argument instead of reading SelectionState, and also ignores an
        // empty string. The named cell then runs solveAllWithHint.
        if(cellName != null && !cellName.equals("lettre_data_cross_i") && !cellName.equals("")){
            this.lettres.get(cellName).solveAllWithHint();
        }
    }
}
