/*
 * Sets up and drives one 10-by-10 crossword grid on an Android screen that must be a
 * Carte_Cross_Question_Vs. The constructor wraps each of the 100 grid buttons in a LetterCell2 and
 * files the cells in crossMap. It then seeds the letter table when it is empty, enables every
 * button and builds fourteen words, each from a start cell, a direction and a question id whose
 * answer length sets the word's span. crossMap is the lookup every later step uses, so it must be
 * filled before those three calls. Half a second later a posted task flags crossing cells; the
 * CrossLevel callbacks act on one cell, disable the grid or open the question screen.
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
 * Holds 100 letter cells numbered 1..100 and keyed "lettre_data_cross_1" to
 * "lettre_data_cross_100" in crossMap. Index arithmetic treats i-1 and i+1 in i's row as side
 * neighbours, i-10 as up and i+10 as down.
 */
public  final class CrossLevel44   implements CrossLevel{

    /**
     * Set by lengthOf to the first question returned for a word's question id, and overwritten on
     * every call, so it holds whatever word was measured last.
     */
    Question currentQuestion;
    /**
     * The list lengthOf last fetched for one question id; only its first element is read.
     */
    ArrayList<Question> questions;
    /**
     * Answer length of currentQuestion from the most recent lengthOf call. Being public, other
     * code reads whichever word was measured last, not a fixed value.
     */
    public Integer wordLength;
    /**
     * Every use casts this to Carte_Cross_Question_Vs, so a context of any other type fails with
     * ClassCastException at the first cast in the constructor.
     */
    Context context;
    /**
     * collectCells compares an entry's direction with this string to walk a word from its start
     * cell towards lower cell numbers.
     */
    String directionRight="right";
    /**
     * collectCells compares an entry's direction with this string to walk a word down its column
     * in steps of 10.
     */
    String directionDown ="down";
    /**
     * Receives the seed rows written by seedDatabase.
     */
    CrossDatabase database;
    /**
     * Source of question data for lengthOf; seedDatabase also reads the stored letter rows through
     * its database field to decide whether to seed at all.
     */
    ProfileRepository questionStore;
    /**
     * letterButtonK holds the view with id btn_lettre_K, for K from 1 to 100, and is passed to
     * letterCrossK. These fields are not read again after the constructor.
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
     * letterCrossK wraps letterButtonK under the name lettre_data_cross_K with crossData.optionK.
     * After the constructor every method reaches the cells through crossMap, not through these
     * fields.
     */
    private LetterCell2 letterCross1;
    private LetterCell2 letterCross2;
    private LetterCell2 letterCross3;
    private LetterCell2 letterCross4;
    private LetterCell2 letterCross5;
    private LetterCell2 letterCross6;
    private LetterCell2 letterCross7;
    private LetterCell2 letterCross8;
    private LetterCell2 letterCross9;
    private LetterCell2 letterCross10;
    private LetterCell2 letterCross11;
    private LetterCell2 letterCross12;
    private LetterCell2 letterCross13;
    private LetterCell2 letterCross14;
    private LetterCell2 letterCross15;
    private LetterCell2 letterCross16;
    private LetterCell2 letterCross17;
    private LetterCell2 letterCross18;
    private LetterCell2 letterCross19;
    private LetterCell2 letterCross20;
    private LetterCell2 letterCross21;
    private LetterCell2 letterCross22;
    private LetterCell2 letterCross23;
    private LetterCell2 letterCross24;
    private LetterCell2 letterCross25;
    private LetterCell2 letterCross26;
    private LetterCell2 letterCross27;
    private LetterCell2 letterCross28;
    private LetterCell2 letterCross29;
    private LetterCell2 letterCross30;
    private LetterCell2 letterCross31;
    private LetterCell2 letterCross32;
    private LetterCell2 letterCross33;
    private LetterCell2 letterCross34;
    private LetterCell2 letterCross35;
    private LetterCell2 letterCross36;
    private LetterCell2 letterCross37;
    private LetterCell2 letterCross38;
    private LetterCell2 letterCross39;
    private LetterCell2 letterCross40;
    private LetterCell2 letterCross41;
    private LetterCell2 letterCross42;
    private LetterCell2 letterCross43;
    private LetterCell2 letterCross44;
    private LetterCell2 letterCross45;
    private LetterCell2 letterCross46;
    private LetterCell2 letterCross47;
    private LetterCell2 letterCross48;
    private LetterCell2 letterCross49;
    private LetterCell2 letterCross50;
    private LetterCell2 letterCross51;
    private LetterCell2 letterCross52;
    private LetterCell2 letterCross53;
    private LetterCell2 letterCross54;
    private LetterCell2 letterCross55;
    private LetterCell2 letterCross56;
    private LetterCell2 letterCross57;
    private LetterCell2 letterCross58;
    private LetterCell2 letterCross59;
    private LetterCell2 letterCross60;
    private LetterCell2 letterCross61;
    private LetterCell2 letterCross62;
    private LetterCell2 letterCross63;
    private LetterCell2 letterCross64;
    private LetterCell2 letterCross65;
    private LetterCell2 letterCross66;
    private LetterCell2 letterCross67;
    private LetterCell2 letterCross68;
    private LetterCell2 letterCross69;
    private LetterCell2 letterCross70;
    private LetterCell2 letterCross71;
    private LetterCell2 letterCross72;
    private LetterCell2 letterCross73;
    private LetterCell2 letterCross74;
    private LetterCell2 letterCross75;
    private LetterCell2 letterCross76;
    private LetterCell2 letterCross77;
    private LetterCell2 letterCross78;
    private LetterCell2 letterCross79;
    private LetterCell2 letterCross80;
    private LetterCell2 letterCross81;
    private LetterCell2 letterCross82;
    private LetterCell2 letterCross83;
    private LetterCell2 letterCross84;
    private LetterCell2 letterCross85;
    private LetterCell2 letterCross86;
    private LetterCell2 letterCross87;
    private LetterCell2 letterCross88;
    private LetterCell2 letterCross89;
    private LetterCell2 letterCross90;
    private LetterCell2 letterCross91;
    private LetterCell2 letterCross92;
    private LetterCell2 letterCross93;
    private LetterCell2 letterCross94;
    private LetterCell2 letterCross95;
    private LetterCell2 letterCross96;
    private LetterCell2 letterCross97;
    private LetterCell2 letterCross98;
    private LetterCell2 letterCross99;
    private LetterCell2 letterCross100;
    //ArrayList pour les CrossLayout.Entry
    public ArrayList<GridConfigF.Entry> crossAnswers=new ArrayList<>();

    /**
     * One display cell per word entry, in the order the entries are built. If pickCell returns the
     * same cell for two words, that cell appears twice.
     */
    ArrayList<LetterCell2> crossLetters=new ArrayList<>();


    /**
     * Keys run from lettre_data_cross_1 to lettre_data_cross_100, and insertion order is kept, so
     * iterating the keys visits cells 1 to 100 in order. get returns null for any other key,
     * including the literal lettre_data_cross_i that the callbacks filter out.
     */
    public Map<String, LetterCell2> crossMap =new LinkedHashMap<>();

    /**
     * Copy of crossLetters that updateFinalState scans; filled once by addVisibleLetters during
     * construction.
     */
    ArrayList<LetterCell2> pendingLetters=new ArrayList<>();
    //Final answer variable
    Boolean finalAnswer=false;

    //To check the final answer
    Integer unsolvedCount=0;

    /**
     * Holds the option1 to option100 values handed to the cells and, after buildCrossAnswers, the
     * list of word entries. It is created before the cells because their constructors read its
     * option fields.
     */
    public GridConfigF crossData ;

    //-------------------------------------------------------------------------------------------------------------------------------------
    public CrossLevel44(Context  context){
//-------------------------------------------------------------------------------------------------------------------------------------
        // Refuses to run under another package name
        if((((Carte_Cross_Question_Vs)context).getPackageName()).compareTo("com.lantatia.wasla2019")!=0){
            ( (String)null ).getBytes()  ;

        }else{
            // Reached only when the package name matches exactly. Every other statement of the
            // constructor, including filling crossMap and the three setup calls at its end, is
            // inside this branch.
            this.context=context;
            // Both stores are built from the same screen; the inserts in seedDatabase go through
            // this one, while the emptiness check reads through questionStore.
            this.database=new CrossDatabase(((Carte_Cross_Question_Vs)context));
            this.questionStore=new ProfileRepository(((Carte_Cross_Question_Vs)context));
            // Must come before the LetterCell2 constructions, which read crossData.option1 to
            // option100.
            this.crossData = new GridConfigF();

            // Each button is looked up by layout id; the number in the id matches the field number
            // and later the map key number, so cell K always sits on button btn_lettre_K.
            // findViewById searches the screen's current content view.
            letterButton1 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_1);
            letterButton2 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_2);
            letterButton3 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_3);
            letterButton4 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_4);
            letterButton5 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_5);
            letterButton6 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_6);
            letterButton7 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_7);
            letterButton8 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_8);
            letterButton9 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_9);
            letterButton10 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_10);
            letterButton11 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_11);
            letterButton12 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_12);
            letterButton13 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_13);
            letterButton14 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_14);
            letterButton15 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_15);
            letterButton16 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_16);
            letterButton17 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_17);
            letterButton18 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_18);
            letterButton19 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_19);
            letterButton20 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_20);
            letterButton21 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_21);
            letterButton22 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_22);
            letterButton23 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_23);
            letterButton24 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_24);
            letterButton25 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_25);
            letterButton26 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_26);
            letterButton27 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_27);
            letterButton28 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_28);
            letterButton29 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_29);
            letterButton30 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_30);
            letterButton31 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_31);
            letterButton32 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_32);
            letterButton33 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_33);
            letterButton34 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_34);
            letterButton35 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_35);
            letterButton36 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_36);
            letterButton37 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_37);
            letterButton38 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_38);
            letterButton39 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_39);
            letterButton40 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_40);
            letterButton41 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_41);
            letterButton42 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_42);
            letterButton43 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_43);
            letterButton44 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_44);
            letterButton45 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_45);
            letterButton46 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_46);
            letterButton47 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_47);
            letterButton48 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_48);
            letterButton49 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_49);
            letterButton50 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_50);
            letterButton51 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_51);
            letterButton52 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_52);
            letterButton53 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_53);
            letterButton54 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_54);
            letterButton55 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_55);
            letterButton56 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_56);
            letterButton57 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_57);
            letterButton58 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_58);
            letterButton59 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_59);
            letterButton60 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_60);
            letterButton61 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_61);
            letterButton62 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_62);
            letterButton63 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_63);
            letterButton64 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_64);
            letterButton65 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_65);
            letterButton66 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_66);
            letterButton67 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_67);
            letterButton68 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_68);
            letterButton69 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_69);
            letterButton70 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_70);
            letterButton71 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_71);
            letterButton72 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_72);
            letterButton73 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_73);
            letterButton74 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_74);
            letterButton75 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_75);
            letterButton76 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_76);
            letterButton77 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_77);
            letterButton78 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_78);
            letterButton79 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_79);
            letterButton80 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_80);
            letterButton81 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_81);
            letterButton82 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_82);
            letterButton83 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_83);
            letterButton84 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_84);
            letterButton85 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_85);
            letterButton86 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_86);
            letterButton87 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_87);
            letterButton88 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_88);
            letterButton89 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_89);
            letterButton90 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_90);
            letterButton91 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_91);
            letterButton92 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_92);
            letterButton93 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_93);
            letterButton94 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_94);
            letterButton95 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_95);
            letterButton96 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_96);
            letterButton97 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_97);
            letterButton98 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_98);
            letterButton99 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_99);
            letterButton100 = (Button) ((Carte_Cross_Question_Vs)this.context).findViewById(R.id.btn_lettre_100);
            // Each cell gets the same name string that later serves as its crossMap key, which
            // keeps key, button and option number aligned for all 100 cells.
            letterCross1=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_1",letterButton1,crossData.option1);
            letterCross2=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_2",letterButton2,crossData.option2);
            letterCross3=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_3",letterButton3,crossData.option3);
            letterCross4=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_4",letterButton4,crossData.option4);
            letterCross5=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_5",letterButton5,crossData.option5);
            letterCross6=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_6",letterButton6,crossData.option6);
            letterCross7=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_7",letterButton7,crossData.option7);
            letterCross8=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_8",letterButton8,crossData.option8);
            letterCross9=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_9",letterButton9,crossData.option9);
            letterCross10=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_10",letterButton10,crossData.option10);
            letterCross11=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_11",letterButton11,crossData.option11);
            letterCross12=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_12",letterButton12,crossData.option12);
            letterCross13=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_13",letterButton13,crossData.option13);
            letterCross14=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_14",letterButton14,crossData.option14);
            letterCross15=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_15",letterButton15,crossData.option15);
            letterCross16=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_16",letterButton16,crossData.option16);
            letterCross17=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_17",letterButton17,crossData.option17);
            letterCross18=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_18",letterButton18,crossData.option18);
            letterCross19=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_19",letterButton19,crossData.option19);
            letterCross20=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_20",letterButton20,crossData.option20);
            letterCross21=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_21",letterButton21,crossData.option21);
            letterCross22=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_22",letterButton22,crossData.option22);
            letterCross23=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_23",letterButton23,crossData.option23);
            letterCross24=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_24",letterButton24,crossData.option24);
            letterCross25=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_25",letterButton25,crossData.option25);
            letterCross26=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_26",letterButton26,crossData.option26);
            letterCross27=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_27",letterButton27,crossData.option27);
            letterCross28=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_28",letterButton28,crossData.option28);
            letterCross29=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_29",letterButton29,crossData.option29);
            letterCross30=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_30",letterButton30,crossData.option30);
            letterCross31=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_31",letterButton31,crossData.option31);
            letterCross32=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_32",letterButton32,crossData.option32);
            letterCross33=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_33",letterButton33,crossData.option33);
            letterCross34=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_34",letterButton34,crossData.option34);
            letterCross35=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_35",letterButton35,crossData.option35);
            letterCross36=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_36",letterButton36,crossData.option36);
            letterCross37=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_37",letterButton37,crossData.option37);
            letterCross38=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_38",letterButton38,crossData.option38);
            letterCross39=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_39",letterButton39,crossData.option39);
            letterCross40=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_40",letterButton40,crossData.option40);
            letterCross41=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_41",letterButton41,crossData.option41);
            letterCross42=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_42",letterButton42,crossData.option42);
            letterCross43=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_43",letterButton43,crossData.option43);
            letterCross44=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_44",letterButton44,crossData.option44);
            letterCross45=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_45",letterButton45,crossData.option45);
            letterCross46=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_46",letterButton46,crossData.option46);
            letterCross47=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_47",letterButton47,crossData.option47);
            letterCross48=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_48",letterButton48,crossData.option48);
            letterCross49=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_49",letterButton49,crossData.option49);
            letterCross50=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_50",letterButton50,crossData.option50);
            letterCross51=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_51",letterButton51,crossData.option51);
            letterCross52=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_52",letterButton52,crossData.option52);
            letterCross53=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_53",letterButton53,crossData.option53);
            letterCross54=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_54",letterButton54,crossData.option54);
            letterCross55=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_55",letterButton55,crossData.option55);
            letterCross56=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_56",letterButton56,crossData.option56);
            letterCross57=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_57",letterButton57,crossData.option57);
            letterCross58=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_58",letterButton58,crossData.option58);
            letterCross59=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_59",letterButton59,crossData.option59);
            letterCross60=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_60",letterButton60,crossData.option60);
            letterCross61=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_61",letterButton61,crossData.option61);
            letterCross62=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_62",letterButton62,crossData.option62);
            letterCross63=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_63",letterButton63,crossData.option63);
            letterCross64=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_64",letterButton64,crossData.option64);
            letterCross65=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_65",letterButton65,crossData.option65);
            letterCross66=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_66",letterButton66,crossData.option66);
            letterCross67=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_67",letterButton67,crossData.option67);
            letterCross68=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_68",letterButton68,crossData.option68);
            letterCross69=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_69",letterButton69,crossData.option69);
            letterCross70=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_70",letterButton70,crossData.option70);
            letterCross71=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_71",letterButton71,crossData.option71);
            letterCross72=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_72",letterButton72,crossData.option72);
            letterCross73=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_73",letterButton73,crossData.option73);
            letterCross74=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_74",letterButton74,crossData.option74);
            letterCross75=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_75",letterButton75,crossData.option75);
            letterCross76=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_76",letterButton76,crossData.option76);
            letterCross77=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_77",letterButton77,crossData.option77);
            letterCross78=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_78",letterButton78,crossData.option78);
            letterCross79=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_79",letterButton79,crossData.option79);
            letterCross80=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_80",letterButton80,crossData.option80);
            letterCross81=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_81",letterButton81,crossData.option81);
            letterCross82=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_82",letterButton82,crossData.option82);
            letterCross83=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_83",letterButton83,crossData.option83);
            letterCross84=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_84",letterButton84,crossData.option84);
            letterCross85=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_85",letterButton85,crossData.option85);
            letterCross86=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_86",letterButton86,crossData.option86);
            letterCross87=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_87",letterButton87,crossData.option87);
            letterCross88=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_88",letterButton88,crossData.option88);
            letterCross89=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_89",letterButton89,crossData.option89);
            letterCross90=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_90",letterButton90,crossData.option90);
            letterCross91=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_91",letterButton91,crossData.option91);
            letterCross92=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_92",letterButton92,crossData.option92);
            letterCross93=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_93",letterButton93,crossData.option93);
            letterCross94=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_94",letterButton94,crossData.option94);
            letterCross95=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_95",letterButton95,crossData.option95);
            letterCross96=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_96",letterButton96,crossData.option96);
            letterCross97=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_97",letterButton97,crossData.option97);
            letterCross98=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_98",letterButton98,crossData.option98);
            letterCross99=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_99",letterButton99,crossData.option99);
            letterCross100=new LetterCell2 (((Carte_Cross_Question_Vs)this.context),"lettre_data_cross_100",letterButton100,crossData.option100);

            // After a short delay, flags used cells that have two used neighbours as crossings
            Handler handler = new Handler();

            // new Handler() binds to the constructing thread's Looper, so run executes on that
            // same thread no earlier than 500 ms later. That thread stays busy until the
            // constructor returns, so by then crossMap is full and buildCrossAnswers has finished,
            // even though the puts come after this call.
            handler.postDelayed(new Runnable() {

                // Runs once per construction. It only ever sets hinted to true and never clears
                // it, and it reads each cell's animate flag as it stands 500 ms after
                // construction.
                @Override
                public void run() {

                    // i numbers the cells row by row, so cell i sits in row (i-1)/10 and column
                    // (i-1)%10; for example i=45 is row 4, column 4.
                    Integer i=1;  //1 to 100
                    // Visits all 100 cells, including ones whose animate is false; those are
                    // checked but never flagged.
                    while(i<=100){
                        // Candidate side neighbours, kept or dropped by the row tests below.
                        Integer rightLeter= i-1;
                        Integer nextLeter= i+1;

                        // Candidate vertical neighbours, kept or dropped by the range tests below.
                        Integer up=i-10;
                        Integer down=i+10;

                        // Neighbour indices in fixed order i-1, i+1, i-10, i+10. An index is
                        // dropped only when it is outside 1..100 or, for i-1 and i+1, outside i's
                        // row, whatever its inGrid flag. Every i yields at least two: corners give
                        // two (i=1 gives 2, 11; i=100 gives 99, 90); other edge cells give three;
                        // inner cells give four.
                        ArrayList<Integer> comis =new ArrayList<Integer>();

                            // i%10!=1 keeps i-1 in i's row: for i=11, i-1=10 ends the row above
                            // and is dropped.
                            if(rightLeter>0 && rightLeter<=100 && i%10!=1){
                                comis.add(rightLeter);
                            }
                            // i%10!=0 drops i+1 at a row end: for i=20, i+1=21 starts the next row
                            // and is dropped.
                            if(nextLeter>0&& nextLeter<=100 && i%10!=0){
                                comis.add(nextLeter);
                            }
                            // Vertical neighbours need only the range test; in the top row i-10 is
                            // at most 0, e.g. i=7 gives -3, and is dropped.
                            if(up>0&&up<=100){
                                comis.add(up);

                            }
                            // In the bottom row i+10 exceeds 100, e.g. i=95 gives 105, and is
                            // dropped.
                            if(down>0&&down<=100){

                                comis.add(down);

                            }


                        // Always true, since every cell yields two to four neighbours; the switch
                        // below does the actual choice.
                        if(comis.size()>=2){
                            // Taken together the branches flag cell i when its own animate is true
                            // and at least two of its grid neighbours have animate true, whichever
                            // two. Example: i=45 with 44 and 55 used and 46, 35 unused has comis
                            // [44, 46, 35, 55] and matches on the pair (55, 44).
                            switch (comis.size()){
                                case 2:

                                    // Reached only for i = 1, 10, 91 and 100. Both neighbours and
                                    // the cell itself must be in the grid.
                                    if(crossMap.get("lettre_data_cross_"+comis.get(0)).animate == true
                                    && crossMap.get("lettre_data_cross_"+comis.get(1)).animate == true
                                    && crossMap.get("lettre_data_cross_"+i).animate == true){

                                        // Sets hinted only; animate and the other cells are left
                                        // as they were.
                                        crossMap.get("lettre_data_cross_"+i).hinted=true;
                                    }

                                    break;

                                // Edge cells that are not corners. The branches test comis pairs
                                // (0,1), (1,2) and (2,0), which are all three pairs, so any two
                                // used neighbours qualify. Example: top-row i=5 gives comis [4, 6,
                                // 15].
                                case 3:


                                        // If this pair matches but cell i itself is unused, the
                                        // inner test fails and the else-if chain is skipped; the
                                        // outcome is the same, since every other branch also
                                        // requires cell i to be used.
                                        if(crossMap.get("lettre_data_cross_"+comis.get(0)).animate == true
                                        && crossMap.get("lettre_data_cross_"+comis.get(1)).animate == true ){
                                            if ( crossMap.get("lettre_data_cross_"+i).animate == true) {
                                                crossMap.get("lettre_data_cross_"+i).hinted=true;

                                            }

                                        }
                                        else  if(crossMap.get("lettre_data_cross_"+comis.get(1)).animate == true
                                        && crossMap.get("lettre_data_cross_"+comis.get(2)).animate == true ){
                                            // Reached only when the first pair did not match
                                            // fully.
                                            if ( crossMap.get("lettre_data_cross_"+i).animate == true) {
                                                crossMap.get("lettre_data_cross_"+i).hinted=true;

                                                }
                                        }
                                        else  if(crossMap.get("lettre_data_cross_"+comis.get(2)).animate == true
                                         && crossMap.get("lettre_data_cross_"+comis.get(0)).animate == true
                                        && crossMap.get("lettre_data_cross_"+i).animate == true){

                                            crossMap.get("lettre_data_cross_"+i).hinted=true;
                                        }

                                    // Leaves the switch; the next cell is then examined.
                                    break;


                                // Inner cells, where i-1, i+1, i-10 and i+10 are all present in
                                // that order.
                                case 4:

                                    // Pairs tested: (i-1, i+1), (i+1, i-10), (i-10, i+10), (i+10,
                                    // i-1), (i-1, i-10) and (i+1, i+10).
                                    if(crossMap.get("lettre_data_cross_"+comis.get(0)).animate == true && crossMap.get("lettre_data_cross_"+comis.get(1)).animate == true ){
                                        // As in case 3, an unused cell i ends the chain here with
                                        // no flag, which agrees with the other branches, each of
                                        // which also needs cell i used.
                                        if ( crossMap.get("lettre_data_cross_"+i).animate == true) {
                                            crossMap.get("lettre_data_cross_"+i).hinted=true;

                                        }

                                    }
                                    else  if(crossMap.get("lettre_data_cross_"+comis.get(1)).animate == true
                                            && crossMap.get("lettre_data_cross_"+comis.get(2)).animate == true ){
                                        if ( crossMap.get("lettre_data_cross_"+i).animate == true) {
                                            crossMap.get("lettre_data_cross_"+i).hinted=true;

                                        }
                                    }
                                    else  if(crossMap.get("lettre_data_cross_"+comis.get(2)).animate == true
                                            && crossMap.get("lettre_data_cross_"+comis.get(3)).animate == true ){
                                        if ( crossMap.get("lettre_data_cross_"+i).animate == true) {
                                            crossMap.get("lettre_data_cross_"+i).hinted=true;

                                        }
                                    }
                                    else  if(crossMap.get("lettre_data_cross_"+comis.get(3)).animate == true
                                            && crossMap.get("lettre_data_cross_"+comis.get(0)).animate == true
                                            && crossMap.get("lettre_data_cross_"+i).animate == true){

                                        // This branch and the two after it test cell i inside the
                                        // same condition rather than in a nested if.
                                        crossMap.get("lettre_data_cross_"+i).hinted=true;
                                    }
                                    else  if(crossMap.get("lettre_data_cross_"+comis.get(0)).animate == true
                                            && crossMap.get("lettre_data_cross_"+comis.get(2)).animate == true
                                            && crossMap.get("lettre_data_cross_"+i).animate == true){

                                        crossMap.get("lettre_data_cross_"+i).hinted=true;
                                    }
                                    else  if(crossMap.get("lettre_data_cross_"+comis.get(1)).animate == true
                                            && crossMap.get("lettre_data_cross_"+comis.get(3)).animate == true
                                            && crossMap.get("lettre_data_cross_"+i).animate == true){

                                        crossMap.get("lettre_data_cross_"+i).hinted=true;
                                    }


                                    // Ends the inner-cell case; the loop moves to i+1.
                                    break;


                                // Not reached, since comis holds two to four indices.
                                default:

                                    break;

                            }

                        }
                        // Advances to the next cell in row order until 100 has been checked.
                        i++;
                    }
                }
            }, 500);

        //------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        //crossMap: key = cell name, value = cell instance
        crossMap.put("lettre_data_cross_1",  letterCross1);
        // Keys match the names given to the cells above. seedDatabase, enableButtons,
        // buildCrossAnswers and the delayed task all rebuild these keys from a number, so the puts
        // must finish before any of them runs.
        crossMap.put("lettre_data_cross_2",  letterCross2);
        crossMap.put("lettre_data_cross_3",  letterCross3);
        crossMap.put("lettre_data_cross_4",  letterCross4);
        crossMap.put("lettre_data_cross_5",  letterCross5);
        crossMap.put("lettre_data_cross_6",  letterCross6);
        crossMap.put("lettre_data_cross_7",  letterCross7);
        crossMap.put("lettre_data_cross_8",  letterCross8);
        crossMap.put("lettre_data_cross_9",  letterCross9);
        crossMap.put("lettre_data_cross_10",  letterCross10);
        crossMap.put("lettre_data_cross_11",  letterCross11);
        crossMap.put("lettre_data_cross_12",  letterCross12);
        crossMap.put("lettre_data_cross_13",  letterCross13);
        crossMap.put("lettre_data_cross_14",  letterCross14);
        crossMap.put("lettre_data_cross_15",  letterCross15);
        crossMap.put("lettre_data_cross_16",  letterCross16);
        crossMap.put("lettre_data_cross_17",  letterCross17);
        crossMap.put("lettre_data_cross_18",  letterCross18);
        crossMap.put("lettre_data_cross_19",  letterCross19);
        crossMap.put("lettre_data_cross_20",  letterCross20);
        crossMap.put("lettre_data_cross_21",  letterCross21);
        crossMap.put("lettre_data_cross_22",  letterCross22);
        crossMap.put("lettre_data_cross_23",  letterCross23);
        crossMap.put("lettre_data_cross_24",  letterCross24);
        crossMap.put("lettre_data_cross_25",  letterCross25);
        crossMap.put("lettre_data_cross_26",  letterCross26);
        crossMap.put("lettre_data_cross_27",  letterCross27);
        crossMap.put("lettre_data_cross_28",  letterCross28);
        crossMap.put("lettre_data_cross_29",  letterCross29);
        crossMap.put("lettre_data_cross_30",  letterCross30);
        crossMap.put("lettre_data_cross_31",  letterCross31);
        crossMap.put("lettre_data_cross_32",  letterCross32);
        crossMap.put("lettre_data_cross_33",  letterCross33);
        crossMap.put("lettre_data_cross_34",  letterCross34);
        crossMap.put("lettre_data_cross_35",  letterCross35);
        crossMap.put("lettre_data_cross_36",  letterCross36);
        crossMap.put("lettre_data_cross_37",  letterCross37);
        crossMap.put("lettre_data_cross_38",  letterCross38);
        crossMap.put("lettre_data_cross_39",  letterCross39);
        crossMap.put("lettre_data_cross_40",  letterCross40);
        crossMap.put("lettre_data_cross_41",  letterCross41);
        crossMap.put("lettre_data_cross_42",  letterCross42);
        crossMap.put("lettre_data_cross_43",  letterCross43);
        crossMap.put("lettre_data_cross_44",  letterCross44);
        crossMap.put("lettre_data_cross_45",  letterCross45);
        crossMap.put("lettre_data_cross_46",  letterCross46);
        crossMap.put("lettre_data_cross_47",  letterCross47);
        crossMap.put("lettre_data_cross_48",  letterCross48);
        crossMap.put("lettre_data_cross_49",  letterCross49);
        crossMap.put("lettre_data_cross_50",  letterCross50);
        crossMap.put("lettre_data_cross_51",  letterCross51);
        crossMap.put("lettre_data_cross_52",  letterCross52);
        crossMap.put("lettre_data_cross_53",  letterCross53);
        crossMap.put("lettre_data_cross_54",  letterCross54);
        crossMap.put("lettre_data_cross_55",  letterCross55);
        crossMap.put("lettre_data_cross_56",  letterCross56);
        crossMap.put("lettre_data_cross_57",  letterCross57);
        crossMap.put("lettre_data_cross_58",  letterCross58);
        crossMap.put("lettre_data_cross_59",  letterCross59);
        crossMap.put("lettre_data_cross_60",  letterCross60);
        crossMap.put("lettre_data_cross_61",  letterCross61);
        crossMap.put("lettre_data_cross_62",  letterCross62);
        crossMap.put("lettre_data_cross_63",  letterCross63);
        crossMap.put("lettre_data_cross_64",  letterCross64);
        crossMap.put("lettre_data_cross_65",  letterCross65);
        crossMap.put("lettre_data_cross_66",  letterCross66);
        crossMap.put("lettre_data_cross_67",  letterCross67);
        crossMap.put("lettre_data_cross_68",  letterCross68);
        crossMap.put("lettre_data_cross_69",  letterCross69);
        crossMap.put("lettre_data_cross_70",  letterCross70);
        crossMap.put("lettre_data_cross_71",  letterCross71);
        crossMap.put("lettre_data_cross_72",  letterCross72);
        crossMap.put("lettre_data_cross_73",  letterCross73);
        crossMap.put("lettre_data_cross_74",  letterCross74);
        crossMap.put("lettre_data_cross_75",  letterCross75);
        crossMap.put("lettre_data_cross_76",  letterCross76);
        crossMap.put("lettre_data_cross_77",  letterCross77);
        crossMap.put("lettre_data_cross_78",  letterCross78);
        crossMap.put("lettre_data_cross_79",  letterCross79);
        crossMap.put("lettre_data_cross_80",  letterCross80);
        crossMap.put("lettre_data_cross_81",  letterCross81);
        crossMap.put("lettre_data_cross_82",  letterCross82);
        crossMap.put("lettre_data_cross_83",  letterCross83);
        crossMap.put("lettre_data_cross_84",  letterCross84);
        crossMap.put("lettre_data_cross_85",  letterCross85);
        crossMap.put("lettre_data_cross_86",  letterCross86);
        crossMap.put("lettre_data_cross_87",  letterCross87);
        crossMap.put("lettre_data_cross_88",  letterCross88);
        crossMap.put("lettre_data_cross_89",  letterCross89);
        crossMap.put("lettre_data_cross_90",  letterCross90);
        crossMap.put("lettre_data_cross_91",  letterCross91);
        crossMap.put("lettre_data_cross_92",  letterCross92);
        crossMap.put("lettre_data_cross_93",  letterCross93);
        crossMap.put("lettre_data_cross_94",  letterCross94);
        crossMap.put("lettre_data_cross_95",  letterCross95);
        crossMap.put("lettre_data_cross_96",  letterCross96);
        crossMap.put("lettre_data_cross_97",  letterCross97);
        crossMap.put("lettre_data_cross_98",  letterCross98);
        crossMap.put("lettre_data_cross_99",  letterCross99);
        crossMap.put("lettre_data_cross_100",  letterCross100);
        //db
        seedDatabase();
        // Enables all 100 buttons before any word is built; update() later reverses this.
        enableButtons();
        // Must follow the puts, because collectCells and pickCell scan crossMap for keys 1 to 100
        // and read each cell's fields.
        buildCrossAnswers();
        
        }

    }//-----------------------------------------------------------------------------------------------------------------------------------------------------


    /**
     * Registers the level's fourteen words as (start key, direction, question id) entries, turns
     * each into its run of cells and hands the chosen display cell to setupGrid. Entries are
     * processed in list order, so the right-direction words are set up before the down-direction
     * ones, and finalAnswer is computed only after all of them.
     */
    private void buildCrossAnswers(){
        // A fresh list each time, so a second call would not keep entries from the first.
        crossData.items=new ArrayList<>();

        // Seven words use crossData.rightDirection, starting at cells 9, 26, 40, 46, 69, 88 and 94
        // with question ids 628 to 634 in that order. Cell 9 also starts a word in the down group.
        crossData.items.add(crossData.new Entry("lettre_data_cross_9" ,crossData.rightDirection,628));

        crossData.items.add(crossData.new Entry("lettre_data_cross_26" ,crossData.rightDirection,629));

        crossData.items.add(crossData.new Entry("lettre_data_cross_40" ,crossData.rightDirection,630));

        crossData.items.add(crossData.new Entry("lettre_data_cross_46" ,crossData.rightDirection,631));

        crossData.items.add(crossData.new Entry("lettre_data_cross_69" ,crossData.rightDirection,632));

        crossData.items.add(crossData.new Entry("lettre_data_cross_88" ,crossData.rightDirection,633));

        crossData.items.add(crossData.new Entry("lettre_data_cross_94" ,crossData.rightDirection,634));
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        crossData.items.add(crossData.new Entry("lettre_data_cross_9" ,crossData.downDirection,635));

        // Seven words use crossData.downDirection, starting at cells 9, 68, 6, 66, 44, 3 and 42
        // with question ids 635 to 641 in that order.
        crossData.items.add(crossData.new Entry("lettre_data_cross_68" ,crossData.downDirection,636));

        crossData.items.add(crossData.new Entry("lettre_data_cross_6" ,crossData.downDirection,637));

        crossData.items.add(crossData.new Entry("lettre_data_cross_66" ,crossData.downDirection,638));

        crossData.items.add(crossData.new Entry("lettre_data_cross_44" ,crossData.downDirection,639));

        crossData.items.add(crossData.new Entry("lettre_data_cross_3" ,crossData.downDirection,640));

        crossData.items.add(crossData.new Entry("lettre_data_cross_42" ,crossData.downDirection,641));

        // crossAnswers now refers to the same list as crossData.items rather than a copy, so a
        // change made through either is seen through both.
        crossAnswers=crossData.items;

        // For each entry: collect the word's cells, choose one of them, set it up with the
        // question id and record it.
        for(GridConfigF.Entry one : crossAnswers){

                // text, detail and score carry the start key, the direction and the question id.
                String variableName=one.text;
                String orientation= one.detail;
              Integer questionId= one.score;


                ArrayList <LetterCell2> cellulesShow=new ArrayList<>();

                // collectCells calls lengthOf for the answer length, so every entry queries the
                // question store.
                cellulesShow=collectCells(variableName,orientation,questionId);

                // pickCell reads the cells' animate flags as they stand during construction; the
                // delayed hinted pass has not run yet.
                LetterCell2 firstAntity = pickCell(cellulesShow);
                // The chosen cell receives the question id, a value from GameSettings and the
                // whole cell list of its word.
                firstAntity.setupGrid(questionId,GameSettings.getLetterButtonPlain11Vs(),cellulesShow);

                // crossLetters ends with one cell per entry, fourteen in all.
                crossLetters.add(firstAntity) ;

                // Pending entries are registered only while the loaded flag is false. The flag is
                // set after this loop, so a later build that finds it already set skips this step
                // for every entry.
                if(!GameSettings.getDataLoaded()){
                    GameSettings.addPendingEntry(firstAntity);
                }
                // With counting enabled the count grows by one per entry, fourteen per build.
                if(GameSettings.getCountingEnabled()){
                    GameSettings.setQuestionCount( GameSettings.getQuestionCount()+1);
                }

        }
        // Set only after the loop, so every entry of this build was registered above before the
        // flag changes.
        GameSettings.setDataLoaded(true);

        // Copies the recorded cells into pendingLetters, which updateFinalState scans next.
        addVisibleLetters(crossLetters);

        //final answer
        updateFinalState();
    }

    /**
     * Writes one default letter row per grid cell, but only when the store holds no rows, so rows
     * from an earlier run are kept. With crossMap filled this inserts 100 rows in key order 1 to
     * 100, each with the string false and the numbers 0, 1, 1, 1.
     */
    private void seedDatabase() {
        questionStore.database.getLettres();

        // The emptiness check reads through questionStore's database, while the inserts below go
        // through this.database.
        if(questionStore.database.getLettres().size()==0){

           // Iterates crossMap's keys, so calling this before the puts would find no keys and
           // insert nothing.
           for(String key:crossMap.keySet()){
                        this.database.insertLettreDataCross(key,"false",
                                0,1,1,1);
            }
        }   }

    //Init crossPuzzle buttons
    private void enableButtons() {
        // Rebuilds each key from k, so it covers exactly the 100 cells put in the constructor.
        for (int k=1;k<=100;k++){
            crossMap.get("lettre_data_cross_"+k).button.setEnabled(true);
        }
    }
    /**
     * Appends rather than replaces, so calling it twice would list each cell twice and
     * updateFinalState would count those cells twice.
     */
    private void addVisibleLetters(ArrayList<LetterCell2> lettersVisible){
        for(LetterCell2 letter:lettersVisible){
            pendingLetters.add(letter);
        }
    }

    // The final answer is reached when at most one cell is still unsolved
    private void updateFinalState(){
        // unsolvedCount starts at 0 and is not reset here, so it equals the number of incomplete
        // entries in pendingLetters only on the first call. A cell chosen for two words is counted
        // once per entry.
        for(LetterCell2 letter:pendingLetters){
            if(!letter.complete){
                unsolvedCount=unsolvedCount+1;
            }
        }
        // Example: fourteen entries with thirteen complete give 1, so finalAnswer becomes true;
        // two incomplete give 2 and it stays false. This only ever sets true, never back to false.
        if(unsolvedCount<=1){
            finalAnswer=true;
        }
    }

    // Picks the cell of a word to display: first one with a single used neighbour,
    // else one lying between two used neighbours, else the first cell of the word
    private LetterCell2 pickCell( ArrayList<LetterCell2> highLevelCommuns){
        // Works on a reversed copy so the caller's list is untouched. Each later match overwrites
        // result, so the cell kept from either pass is the last match in reversed order, which is
        // the earliest match in the caller's order.
        ArrayList<LetterCell2> highLevelCommunsReversed = new ArrayList<>();

        for(LetterCell2 cell:highLevelCommuns){
            highLevelCommunsReversed.add(cell);
        }
        // For a right word collectCells lists start, start-1 and so on; reversed, the copy runs
        // from the lowest number up to the start cell. For a down word it runs from the bottom
        // cell up to the start cell.
        Collections.reverse(highLevelCommunsReversed);
        // Stays null when neither pass finds a match, which selects the fallback at the end.
        LetterCell2 result=null;
        // continue with this label moves to the next candidate and skips the rest of the scan over
        // t.
        singleNeighbour:
        for (LetterCell2 intersection:highLevelCommunsReversed) {
            // Finds each grid position t whose cell's letter equals the candidate's letter; the
            // neighbour checks then use that t.
            for(Integer t=1;t<=100;t++){

                if(crossMap.get("lettre_data_cross_"+t).letter.equals(intersection.letter)){
                    Integer rightLeter= t-1;
                    Integer nextLeter= t+1;

                    Integer up=t-10;
                    Integer down=t+10;

                    // Keeps only neighbours whose inGrid is true, in the fixed order t-1, t+1,
                    // t-10, t+10. An index is dropped when it is outside 1..100 or, for t-1 and
                    // t+1, outside t's row, so 10 and 11 are not neighbours of each other.
                    ArrayList<Integer> comis =new ArrayList<Integer>();

                        if(rightLeter>0 && rightLeter<=100 && t%10!=1){
                            // Only a neighbour's animate flag decides whether it counts; the
                            // candidate's own flag is not checked.
                            if(crossMap.get("lettre_data_cross_"+rightLeter).animate ==true) {
                                comis.add(rightLeter);

                            }
                        }
                        if(nextLeter>0&& nextLeter<=100 && t%10!=0){
                            if(crossMap.get("lettre_data_cross_"+nextLeter).animate ==true) {
                                comis.add(nextLeter);

                            }
                        }
                        if(up>0&&up<=100){
                            if(crossMap.get("lettre_data_cross_"+up).animate ==true) {
                                comis.add(up);

                            }
                        }
                        if(down>0&&down<=100){
                            if(crossMap.get("lettre_data_cross_"+down).animate ==true) {
                                comis.add(down);

                            }
                        }


                    // Candidates with no used neighbour, or with two or more, leave the switch and
                    // the scan over t goes on.
                    if(comis.size()>0){
                        switch (comis.size()){
                            // Exactly one used neighbour: keep this candidate and move to the next
                            // one. Example: t=5 whose only used neighbour is 15 gives comis [15]
                            // and is kept.
                            case 1:
                                result= intersection;
                               continue singleNeighbour;
                               
                            // Cases 2 to 4 fall through to the same break and leave result
                            // unchanged in this pass.
                            case 2:


                            case 3:


                            case 4:

                                break;


                            default:

                                break;

                        }

                    }


                }

            }


        }
        // Second pass, run only when no candidate had exactly one used neighbour.
        if(result==null){
            // continue with this label moves to the next candidate once one has matched.
            betweenNeighbours:
            for (LetterCell2 intersection: highLevelCommunsReversed) {
                for(Integer t=1;t<=100;t++){
                    if(crossMap.get("lettre_data_cross_"+t).letter.equals(intersection.letter)){
                        Integer rightLeter= t-1;
                        Integer nextLeter= t+1;
                        Integer up=t-10;
                        Integer down=t+10;

                        // Built exactly as in the first pass, in the order t-1, t+1, t-10, t+10,
                        // with the same row and range rules.
                        ArrayList<Integer> comis =new ArrayList<Integer>();

                            if(rightLeter>0 && rightLeter<=100 && t%10!=1){
                                if(crossMap.get("lettre_data_cross_"+rightLeter).animate ==true) {
                                    comis.add(rightLeter);
                                }
                            }
                            if(nextLeter>0 && nextLeter<=100 && t%10!=0){
                                if(crossMap.get("lettre_data_cross_"+nextLeter).animate ==true) {
                                    comis.add(nextLeter);
                                }
                            }
                            if(up>0 && up<=100){
                                if(crossMap.get("lettre_data_cross_"+up).animate ==true) {
                                    comis.add(up);
                                }
                            }
                            if(down>0 && down<=100){
                                if(crossMap.get("lettre_data_cross_"+down).animate ==true) {
                                    comis.add(down);
                                }
                            }

                        if(comis.size()>0){
                            switch (comis.size()){
                                // Falls through into case 2. A candidate with one used neighbour
                                // would already have set result in the first pass, and no flags
                                // change between the passes, so this case is not reached here.
                                case 1:



                                // Two used neighbours on opposite sides of t: a difference of 2
                                // means t-1 and t+1, a difference of 20 means t-10 and t+10.
                                // Example: t=45 with 44 and 46 gives -2 and matches; 44 and 35
                                // give 9, a corner, and do not.
                                case 2:
                                    if(comis.get(0)-comis.get(1)==2||
                                            comis.get(0)-comis.get(1)==-2||
                                            comis.get(0)-comis.get(1)==20||
                                            comis.get(0)-comis.get(1)==-20){
                                        result= intersection;
                                        continue betweenNeighbours;

                                    }

                                // A failed case-2 test falls through to this break, as do
                                // candidates with three or four used neighbours.
                                case 3:


                                case 4:

                                    break;


                                default:

                                    break;

                            }

                        }

                    }
                }

            }
        }
        // Fallback: the last element of the reversed copy is the first cell of the caller's list,
        // which is the word's start cell when the list comes from collectCells.
        if(result==null){
            result = highLevelCommunsReversed.get(highLevelCommunsReversed.size()-1);
        }
        return result;
    }

    /**
     * Returns the answer length of the first question getQuestionsByLadder gives for the id and
     * stores that question, the list and the length in fields. It expects at least one question:
     * get(0) throws IndexOutOfBoundsException on an empty list.
     */
    private Integer lengthOf(Integer index){

             questions=new ArrayList<Question>();

             questions= questionStore.getQuestionsByLadder(index);

             currentQuestion=questions.get(0);//the first question

            // The length counts the answer's chars, and collectCells uses it directly as the
            // number of cells in the word.
            wordLength=currentQuestion.answer.length();//get the length of the answer

            return wordLength;
    }

    //collects the cells of a word from its start cell, leftwards or downwards
    private ArrayList<LetterCell2> collectCells(String startKey,String direction,Integer questionId){

        // The word's cells, starting with the start cell and ordered away from it.
        ArrayList<LetterCell2> cellules=new ArrayList<>();
        Integer letterIn = 0;
        // Takes the first k whose cell's letter equals startKey and stops there.
        for(Integer k=1;k<=100;k++){
            if(startKey.equals (crossMap.get("lettre_data_cross_"+k).letter)){
                letterIn=k;
                break;
            }

        }

        // Plain string equality on the direction; a value equal to neither directionRight nor
        // directionDown returns an empty list.
        if(direction.equals(directionRight)){

            // Walks from the start cell towards lower numbers. Example: start 9 with a 4-letter
            // answer gives 9, 8, 7, 6, since the bound is 9+1-4=6. The bound calls lengthOf on
            // every test, so the store is queried once per cell plus once more.
            for(Integer l=letterIn;l>=letterIn+1-lengthOf(questionId);l--){
                cellules.add(crossMap.get("lettre_data_cross_"+l));

            }
        }else if(direction.equals(directionDown)){
            // Walks down the column. Example: start 6 with a 3-letter answer gives 6, 16, 26, the
            // bound being 6+(3-1)*10=26. lengthOf again runs on every test of the loop.
            for(Integer u=letterIn;u<=letterIn+(lengthOf(questionId)-1)*10;u=u+10){
                cellules.add (crossMap.get("lettre_data_cross_"+u));

            }

        }

        return cellules;
    }

    /**
     * Disables every grid button, reversing enableButtons; only each button's enabled state
     * changes.
     */
    @Override
    public final void update(){

        for(Integer t=1;t<=100;t++){
            crossMap.get("lettre_data_cross_"+t).button.setEnabled(false);

        }

    }

    /**
     * Opens Level_Ladder_online_Vs with the question number and the given values as intent extras,
     * adding finalAnswer as computed at build time. regularExit is cleared even when it is not
     * this player's turn; the new screen starts and this one closes only when
     * GameSettings.getMyTurn() is true, otherwise the intent is dropped.
     */
    @Override
    public final void showQuestion(Integer questionNumber, ArrayList<Integer> commonLetterPositions,
            ArrayList<String> answerLetterNames, Integer cheatTime, String principalButtonName,
            Integer facebookValue, Integer twitterValue, Integer unityValue){

        ((Carte_Cross_Question_Vs)context).regularExit=false;

        Intent secIntent=new Intent(((Carte_Cross_Question_Vs)context), Level_Ladder_online_Vs.class);

        secIntent.putExtra("numero_of_question_from_catre_cross_online",questionNumber);
        // The two lists go out through the typed Integer and String list extras; the other values
        // travel as single extras under their own keys.
        secIntent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",commonLetterPositions);
        secIntent.putStringArrayListExtra("name_of_lettre_reponse_afficher",answerLetterNames);
        secIntent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",finalAnswer);
        secIntent.putExtra("time_cheat_carte_cross",cheatTime);
        secIntent.putExtra("name_principal_button",principalButtonName);
        secIntent.putExtra("facebook_carte_cross",facebookValue);
        secIntent.putExtra("twitter_carte_cross",twitterValue);
        secIntent.putExtra("unity_carte_cross",unityValue);

        if(GameSettings.getMyTurn()){

            ((Carte_Cross_Question_Vs)context).startActivity(secIntent);
            ((Carte_Cross_Question_Vs)context).closeActivity();
        }
    }

    /**
     * Reveals the letters of the selected cell only when word flash is enabled and the selection
     * key is neither null nor the literal lettre_data_cross_i, which is not a crossMap key.
     */
    @Override
    public final void showBonus(){
        if(GameSettings.getWordFlashEnabled() && SelectionState.getDataKey() !=null &&!SelectionState.getDataKey().equals("lettre_data_cross_i")){

            // Any other key outside crossMap would make get return null here.
            crossMap.get(SelectionState.getDataKey()).revealLetters();

        }
    }

    /**
     * Calls solveAll on the selected cell under the same key checks as showBonus, without the
     * word-flash condition.
     */
    @Override
    public final void markFound(){
        if(SelectionState.getDataKey() !=null &&!SelectionState.getDataKey().equals("lettre_data_cross_i")){

            crossMap.get(SelectionState.getDataKey()).solveAll();

        }

    }

    /**
     * Calls refreshColors on the selected cell under the same key checks as markFound.
     */
    @Override
    public final void markMissed(){
        if(SelectionState.getDataKey() !=null &&!SelectionState.getDataKey().equals("lettre_data_cross_i")){

            crossMap.get(SelectionState.getDataKey()).refreshColors();

        }

    }

    /**
     * Uses the key passed in rather than SelectionState, and also skips the empty string before
     * calling solveAllWithHint on that cell.
     */
    @Override
    public final void markSolved(String currentLetterFrom){
        if(currentLetterFrom != null &&!currentLetterFrom.equals("lettre_data_cross_i") &&!currentLetterFrom.equals("")){

            crossMap.get(currentLetterFrom).solveAllWithHint();
        }
    }

}
