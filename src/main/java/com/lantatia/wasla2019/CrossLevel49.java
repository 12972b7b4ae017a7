/*
 * Builds a 10 by 10 board of letter cells, each pairing a layout button with a key and a
 * PuzzleConfigD field, and registers all 100 in lettreMap. The constructor then seeds the store if
 * it is empty, enables the buttons and places 16 fixed answers, walking cells from a named start
 * for the answer's length and picking one cell per answer to carry the question. A task posted for
 * 500 ms later sets hinted from the neighbours' animate flags. Later calls toggle all buttons,
 * start another activity with Intent extras on this player's turn, or forward to the selected
 * cell.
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
 * Board of 100 letter cells keyed "lettre_data_cross_1" to "lettre_data_cross_100". Neighbours are
 * found by index arithmetic: in-row left n-1 and right n+1, up n-10 and down n+10. So cell n
 * sits in row (n-1)/10 and column (n-1)%10. Cell 45, for example, has neighbours 44, 46, 35 and
 * 55. Every lookup builds its key as "lettre_data_cross_" + n, so all 100 keys must be in
 * lettreMap before any method here runs.
 */
public final class CrossLevel49 implements CrossLevel {Integer wordLength;Context context;CrossDatabase helper;ProfileRepository dataSource;String rightDirection="right";String downDirection="down";ArrayList<Question> items;Question firstItem;public ArrayList<PuzzleConfigD.Entry>answerList=new ArrayList<PuzzleConfigD.Entry>();ArrayList<LetterCell2>placedCells=new ArrayList<LetterCell2>();public Map<String, LetterCell2> lettreMap = new LinkedHashMap<>();ArrayList<LetterCell2>shownCells=new ArrayList<LetterCell2>();Boolean allCorrect=false;Integer remaining=0;public PuzzleConfigD crossData;private Button btnLettre1;private Button btnLettre2;private Button btnLettre3;private Button btnLettre4;private Button btnLettre5;private Button btnLettre6;private Button btnLettre7;private Button btnLettre8;private Button btnLettre9;private Button btnLettre10;private Button btnLettre11;private Button btnLettre12;private Button btnLettre13;private Button btnLettre14;private Button btnLettre15;private Button btnLettre16;private Button btnLettre17;private Button btnLettre18;private Button btnLettre19;private Button btnLettre20;private Button btnLettre21;private Button btnLettre22;private Button btnLettre23;private Button btnLettre24;private Button btnLettre25;private Button btnLettre26;private Button btnLettre27;private Button btnLettre28;private Button btnLettre29;private Button btnLettre30;private Button btnLettre31;private Button btnLettre32;private Button btnLettre33;private Button btnLettre34;private Button btnLettre35;private Button btnLettre36;private Button btnLettre37;private Button btnLettre38;private Button btnLettre39;private Button btnLettre40;private Button btnLettre41;private Button btnLettre42;private Button btnLettre43;private Button btnLettre44;private Button btnLettre45;private Button btnLettre46;private Button btnLettre47;private Button btnLettre48;private Button btnLettre49;private Button btnLettre50;private Button btnLettre51;private Button btnLettre52;private Button btnLettre53;private Button btnLettre54;private Button btnLettre55;private Button btnLettre56;private Button btnLettre57;private Button btnLettre58;private Button btnLettre59;private Button btnLettre60;private Button btnLettre61;private Button btnLettre62;private Button btnLettre63;private Button btnLettre64;private Button btnLettre65;private Button btnLettre66;private Button btnLettre67;private Button btnLettre68;private Button btnLettre69;private Button btnLettre70;private Button btnLettre71;private Button btnLettre72;private Button btnLettre73;private Button btnLettre74;private Button btnLettre75;private Button btnLettre76;private Button btnLettre77;private Button btnLettre78;private Button btnLettre79;private Button btnLettre80;private Button btnLettre81;private Button btnLettre82;private Button btnLettre83;private Button btnLettre84;private Button btnLettre85;private Button btnLettre86;private Button btnLettre87;private Button btnLettre88;private Button btnLettre89;private Button btnLettre90;private Button btnLettre91;private Button btnLettre92;private Button btnLettre93;private Button btnLettre94;private Button btnLettre95;private Button btnLettre96;private Button btnLettre97;private Button btnLettre98;private Button btnLettre99;private Button btnLettre100;private LetterCell2 lettreData1;private LetterCell2 lettreData2;private LetterCell2 lettreData3;private LetterCell2 lettreData4;private LetterCell2 lettreData5;private LetterCell2 lettreData6;private LetterCell2 lettreData7;private LetterCell2 lettreData8;private LetterCell2 lettreData9;private LetterCell2 lettreData10;private LetterCell2 lettreData11;private LetterCell2 lettreData12;private LetterCell2 lettreData13;private LetterCell2 lettreData14;private LetterCell2 lettreData15;private LetterCell2 lettreData16;private LetterCell2 lettreData17;private LetterCell2 lettreData18;private LetterCell2 lettreData19;private LetterCell2 lettreData20;private LetterCell2 lettreData21;private LetterCell2 lettreData22;private LetterCell2 lettreData23;private LetterCell2 lettreData24;private LetterCell2 lettreData25;private LetterCell2 lettreData26;private LetterCell2 lettreData27;private LetterCell2 lettreData28;private LetterCell2 lettreData29;private LetterCell2 lettreData30;private LetterCell2 lettreData31;private LetterCell2 lettreData32;private LetterCell2 lettreData33;private LetterCell2 lettreData34;private LetterCell2 lettreData35;private LetterCell2 lettreData36;private LetterCell2 lettreData37;private LetterCell2 lettreData38;private LetterCell2 lettreData39;private LetterCell2 lettreData40;private LetterCell2 lettreData41;private LetterCell2 lettreData42;private LetterCell2 lettreData43;private LetterCell2 lettreData44;private LetterCell2 lettreData45;private LetterCell2 lettreData46;private LetterCell2 lettreData47;private LetterCell2 lettreData48;private LetterCell2 lettreData49;private LetterCell2 lettreData50;private LetterCell2 lettreData51;private LetterCell2 lettreData52;private LetterCell2 lettreData53;private LetterCell2 lettreData54;private LetterCell2 lettreData55;private LetterCell2 lettreData56;private LetterCell2 lettreData57;private LetterCell2 lettreData58;private LetterCell2 lettreData59;private LetterCell2 lettreData60;private LetterCell2 lettreData61;private LetterCell2 lettreData62;private LetterCell2 lettreData63;private LetterCell2 lettreData64;private LetterCell2 lettreData65;private LetterCell2 lettreData66;private LetterCell2 lettreData67;private LetterCell2 lettreData68;private LetterCell2 lettreData69;private LetterCell2 lettreData70;private LetterCell2 lettreData71;private LetterCell2 lettreData72;private LetterCell2 lettreData73;private LetterCell2 lettreData74;private LetterCell2 lettreData75;private LetterCell2 lettreData76;private LetterCell2 lettreData77;private LetterCell2 lettreData78;private LetterCell2 lettreData79;private LetterCell2 lettreData80;private LetterCell2 lettreData81;private LetterCell2 lettreData82;private LetterCell2 lettreData83;private LetterCell2 lettreData84;private LetterCell2 lettreData85;private LetterCell2 lettreData86;private LetterCell2 lettreData87;private LetterCell2 lettreData88;private LetterCell2 lettreData89;private LetterCell2 lettreData90;private LetterCell2 lettreData91;private LetterCell2 lettreData92;private LetterCell2 lettreData93;private LetterCell2 lettreData94;private LetterCell2 lettreData95;private LetterCell2 lettreData96;private LetterCell2 lettreData97;private LetterCell2 lettreData98;private LetterCell2 lettreData99;private LetterCell2 lettreData100;public CrossLevel49(Context activityContext) {

        // crashes on purpose when running under another package name
        if (((Carte_Cross_Question_Vs)activityContext).getPackageName().compareTo("com.lantatia.wasla2019")!=0){((String) null).getBytes();}else{

        // The constructor requires a Carte_Cross_Question_Vs activity. Any other Context fails
        // with ClassCastException at the first cast.
        context =  activityContext;

        //create helper instance with parent
        helper = new CrossDatabase((Carte_Cross_Question_Vs)context);

        // dataSource is the route to stored data for the rest of the class: initStore reads cell
        // rows through its database field, and lengthOf asks it for the questions behind each
        // answer.
        dataSource = new ProfileRepository((Carte_Cross_Question_Vs)context);

        // crossData has to exist before the cells are built, because each LetterCell2 constructor
        // below reads one of its fields; setupAnswers later replaces its entries list.
        crossData = new PuzzleConfigD();

        // findViewById needs the activity's content view, with ids btn_lettre_1..100, to be set
        // already. Otherwise these buttons are null.
        btnLettre1=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_1);

        // Every lookup casts the stored context again, but the same cast already succeeded in the
        // package check above, so none of these casts can fail once execution reaches this branch.
        btnLettre2=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_2);

        btnLettre3=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_3);

        btnLettre4=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_4);

        btnLettre5=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_5);

        btnLettre6=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_6);

        btnLettre7=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_7);

        btnLettre8=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_8);

        btnLettre9=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_9);

        // Button 10 closes row 0 at column 9 by the index rule, and button 11 opens row 1 at
        // column 0, so numeric order here is row-major order on the board.
        btnLettre10=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_10);

        btnLettre11=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_11);

        btnLettre12=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_12);

        btnLettre13=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_13);

        btnLettre14=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_14);

        btnLettre15=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_15);

        btnLettre16=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_16);

        btnLettre17=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_17);

        btnLettre18=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_18);

        btnLettre19=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_19);

        btnLettre20=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_20);

        btnLettre21=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_21);

        btnLettre22=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_22);

        btnLettre23=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_23);

        btnLettre24=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_24);

        btnLettre25=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_25);

        btnLettre26=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_26);

        btnLettre27=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_27);

        btnLettre28=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_28);

        btnLettre29=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_29);

        btnLettre30=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_30);

        btnLettre31=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_31);

        btnLettre32=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_32);

        btnLettre33=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_33);

        btnLettre34=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_34);

        btnLettre35=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_35);

        btnLettre36=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_36);

        btnLettre37=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_37);

        btnLettre38=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_38);

        btnLettre39=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_39);

        btnLettre40=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_40);

        btnLettre41=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_41);

        btnLettre42=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_42);

        btnLettre43=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_43);

        btnLettre44=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_44);

        btnLettre45=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_45);

        btnLettre46=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_46);

        btnLettre47=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_47);

        btnLettre48=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_48);

        btnLettre49=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_49);

        // Cell 50 is column 9 of row 4, so the neighbour filters later give it left neighbour 49
        // but no right neighbour, because 51 starts the next row.
        btnLettre50=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_50);

        btnLettre51=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_51);

        btnLettre52=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_52);

        btnLettre53=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_53);

        btnLettre54=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_54);

        btnLettre55=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_55);

        btnLettre56=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_56);

        btnLettre57=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_57);

        btnLettre58=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_58);

        btnLettre59=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_59);

        btnLettre60=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_60);

        btnLettre61=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_61);

        btnLettre62=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_62);

        btnLettre63=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_63);

        btnLettre64=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_64);

        btnLettre65=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_65);

        btnLettre66=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_66);

        btnLettre67=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_67);

        btnLettre68=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_68);

        btnLettre69=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_69);

        btnLettre70=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_70);

        btnLettre71=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_71);

        btnLettre72=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_72);

        btnLettre73=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_73);

        btnLettre74=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_74);

        btnLettre75=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_75);

        btnLettre76=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_76);

        btnLettre77=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_77);

        btnLettre78=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_78);

        btnLettre79=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_79);

        btnLettre80=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_80);

        btnLettre81=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_81);

        btnLettre82=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_82);

        btnLettre83=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_83);

        btnLettre84=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_84);

        btnLettre85=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_85);

        btnLettre86=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_86);

        btnLettre87=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_87);

        btnLettre88=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_88);

        btnLettre89=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_89);

        btnLettre90=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_90);

        btnLettre91=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_91);

        btnLettre92=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_92);

        btnLettre93=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_93);

        btnLettre94=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_94);

        btnLettre95=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_95);

        btnLettre96=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_96);

        btnLettre97=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_97);

        btnLettre98=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_98);

        btnLettre99=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_99);

        // A lookup that finds nothing does not stop construction here; the cells built below
        // simply receive whatever findViewById returned for their number.
        btnLettre100=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_100);

        // Each cell gets its map key, the button with the same number, and the same-numbered
        // letter from crossData. The three numbers must stay aligned.
        lettreData1= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_1",btnLettre1,crossData.flagB);

        // The fourth argument follows the crossData field names letter by letter: cell 1 takes
        // flagB, cell 2 flagC, and so on through cell 25 with flagZ.
        lettreData2= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_2",btnLettre2,crossData.flagC);

        lettreData3= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_3",btnLettre3,crossData.flagD);

        lettreData4= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_4",btnLettre4,crossData.flagE);

        lettreData5= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_5",btnLettre5,crossData.flagF);

        lettreData6= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_6",btnLettre6,crossData.flagG);

        lettreData7= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_7",btnLettre7,crossData.flagH);

        lettreData8= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_8",btnLettre8,crossData.flagI);

        lettreData9= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_9",btnLettre9,crossData.flagJ);

        lettreData10= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_10",btnLettre10,crossData.flagK);

        lettreData11= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_11",btnLettre11,crossData.flagL);

        lettreData12= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_12",btnLettre12,crossData.flagM);

        lettreData13= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_13",btnLettre13,crossData.flagN);

        lettreData14= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_14",btnLettre14,crossData.flagO);

        lettreData15= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_15",btnLettre15,crossData.flagP);

        lettreData16= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_16",btnLettre16,crossData.flagQ);

        lettreData17= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_17",btnLettre17,crossData.flagR);

        lettreData18= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_18",btnLettre18,crossData.flagS);

        lettreData19= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_19",btnLettre19,crossData.flagT);

        lettreData20= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_20",btnLettre20,crossData.flagU);

        lettreData21= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_21",btnLettre21,crossData.flagV);

        lettreData22= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_22",btnLettre22,crossData.flagW);

        lettreData23= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_23",btnLettre23,crossData.flagX);

        lettreData24= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_24",btnLettre24,crossData.flagY);

        lettreData25= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_25",btnLettre25,crossData.flagZ);

        // Cell 26 takes flagA, which breaks the B-to-Z run above, and cell 27 restarts with
        // flagBa, so the mapping has to be read entry by entry rather than inferred from the
        // pattern.
        lettreData26= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_26",btnLettre26,crossData.flagA);

        lettreData27= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_27",btnLettre27,crossData.flagBa);

        lettreData28= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_28",btnLettre28,crossData.flagCa);

        lettreData29= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_29",btnLettre29,crossData.flagDa);

        lettreData30= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_30",btnLettre30,crossData.flagEa);

        lettreData31= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_31",btnLettre31,crossData.flagFa);

        lettreData32= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_32",btnLettre32,crossData.flagGa);

        lettreData33= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_33",btnLettre33,crossData.flagHa);

        lettreData34= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_34",btnLettre34,crossData.flagIa);

        lettreData35= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_35",btnLettre35,crossData.flagJa);

        lettreData36= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_36",btnLettre36,crossData.flagKa);

        lettreData37= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_37",btnLettre37,crossData.flagLa);

        lettreData38= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_38",btnLettre38,crossData.flagMa);

        lettreData39= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_39",btnLettre39,crossData.flagNa);

        lettreData40= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_40",btnLettre40,crossData.flagOa);

        lettreData41= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_41",btnLettre41,crossData.flagPa);

        lettreData42= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_42",btnLettre42,crossData.flagQa);

        lettreData43= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_43",btnLettre43,crossData.flagRa);

        lettreData44= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_44",btnLettre44,crossData.flagSa);

        lettreData45= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_45",btnLettre45,crossData.flagTa);

        lettreData46= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_46",btnLettre46,crossData.flagUa);

        lettreData47= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_47",btnLettre47,crossData.flagVa);

        lettreData48= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_48",btnLettre48,crossData.flagWa);

        lettreData49= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_49",btnLettre49,crossData.flagXa);

        lettreData50= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_50",btnLettre50,crossData.flagYa);

        lettreData51= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_51",btnLettre51,crossData.flagZa);

        // From cell 52 the suffix switches to a run beginning at flagAa, so flagAa comes right
        // after flagZa and the next cell uses flagAb.
        lettreData52= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_52",btnLettre52,crossData.flagAa);

        lettreData53= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_53",btnLettre53,crossData.flagAb);

        lettreData54= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_54",btnLettre54,crossData.flagAc);

        lettreData55= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_55",btnLettre55,crossData.flagAd);

        lettreData56= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_56",btnLettre56,crossData.flagAe);

        lettreData57= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_57",btnLettre57,crossData.flagAf);

        lettreData58= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_58",btnLettre58,crossData.flagAg);

        lettreData59= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_59",btnLettre59,crossData.flagAh);

        lettreData60= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_60",btnLettre60,crossData.flagAi);

        lettreData61= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_61",btnLettre61,crossData.flagAj);

        lettreData62= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_62",btnLettre62,crossData.flagAk);

        lettreData63= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_63",btnLettre63,crossData.flagAl);

        lettreData64= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_64",btnLettre64,crossData.flagAm);

        lettreData65= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_65",btnLettre65,crossData.flagAn);

        lettreData66= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_66",btnLettre66,crossData.flagAo);

        lettreData67= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_67",btnLettre67,crossData.flagAp);

        lettreData68= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_68",btnLettre68,crossData.flagAq);

        lettreData69= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_69",btnLettre69,crossData.flagAr);

        lettreData70= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_70",btnLettre70,crossData.flagAs);

        lettreData71= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_71",btnLettre71,crossData.flagAt);

        lettreData72= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_72",btnLettre72,crossData.flagAu);

        lettreData73= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_73",btnLettre73,crossData.flagAv);

        lettreData74= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_74",btnLettre74,crossData.flagAw);

        lettreData75= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_75",btnLettre75,crossData.flagAx);

        lettreData76= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_76",btnLettre76,crossData.flagAy);

        lettreData77= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_77",btnLettre77,crossData.flagAz);

        // Cell 78 moves to uppercase suffixes with flagAA, after cell 77 took flagAz, and the run
        // then goes on to flagAW for cell 100.
        lettreData78= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_78",btnLettre78,crossData.flagAA);

        lettreData79= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_79",btnLettre79,crossData.flagAB);

        lettreData80= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_80",btnLettre80,crossData.flagAC);

        lettreData81= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_81",btnLettre81,crossData.flagAD);

        lettreData82= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_82",btnLettre82,crossData.flagAE);

        lettreData83= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_83",btnLettre83,crossData.flagAF);

        lettreData84= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_84",btnLettre84,crossData.flagAG);

        lettreData85= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_85",btnLettre85,crossData.flagAH);

        lettreData86= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_86",btnLettre86,crossData.flagAI);

        lettreData87= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_87",btnLettre87,crossData.flagAJ);

        lettreData88= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_88",btnLettre88,crossData.flagAK);

        lettreData89= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_89",btnLettre89,crossData.flagAL);

        lettreData90= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_90",btnLettre90,crossData.flagAM);

        lettreData91= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_91",btnLettre91,crossData.flagAN);

        lettreData92= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_92",btnLettre92,crossData.flagAO);

        lettreData93= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_93",btnLettre93,crossData.flagAP);

        lettreData94= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_94",btnLettre94,crossData.flagAQ);

        lettreData95= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_95",btnLettre95,crossData.flagAR);

        lettreData96= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_96",btnLettre96,crossData.flagAS);

        lettreData97= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_97",btnLettre97,crossData.flagAT);

        lettreData98= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_98",btnLettre98,crossData.flagAU);

        lettreData99= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_99",btnLettre99,crossData.flagAV);

        lettreData100= new LetterCell2((Carte_Cross_Question_Vs)context,"lettre_data_cross_100",btnLettre100,crossData.flagAW);

        // marks active cells that have two active neighbours as crossings
        new Handler().postDelayed(new Runnable() {

            // This runs 500 ms after posting, on the posting thread's looper, so the lettreMap.put
            // calls below have finished by then. Run inline at this point, every lettreMap.get
            // would return null because the map is still empty.
            @Override
            public void run() {
                // Only in-range indices (1..100), with left and right in i's row, become candidate
                // neighbours, added in the order left, right, up, down. The result: size 2 only
                // for corners 1, 10, 91 and 100, size 3 for the other edge cells, size 4 for the
                // inner cells. Cell 1, for example, gets [2, 11].
                for (Integer i = 1; i <= 100; i++) {
                    // The four candidates are computed for every i, even where they fall off the
                    // board. Cell 1 gets 0, 2, -9 and 11 here, and the checks below keep only 2
                    // and 11.
                    Integer left = i-1;
                    Integer right = i+1;
                    Integer up = i-10;
                    Integer down = i+10;
                    ArrayList<Integer> numbers = new ArrayList<>();
                    // i%10 equals 1 in the first column (1, 11, ..., 91). For i = 11 the raw left
                    // value 10 sits at the end of the row above, so it is excluded.
                    if (left>0&&left<=100&&i%10!=1){
                        numbers.add(left);
                    }
                    // i%10 equals 0 in the last column (10, 20, ..., 100). For i = 20 the raw
                    // right value 21 starts the next row, so it is excluded.
                    if (right>0&&right<=100&&i%10!=0){
                        numbers.add(right);
                    }
                    // For cells 1 to 10, up is 0 or negative and is dropped; for cell 10, up is
                    // exactly 0, which fails the > 0 test.
                    if (up>0&&up<=100){
                        numbers.add(up);
                    }
                    // For cells 91 to 100, down is 101 to 110 and is dropped by the <= 100 test.
                    if (down>0&&down<=100){
                        numbers.add(down);
                    }
                    // An active cell is marked as a crossing when a checked pair of its neighbours
                    // are both active. crossing is only ever set to true here, never cleared.
                    if (numbers.size() >= 2) {
                        // The size counts neighbours that lie on the board, not neighbours whose
                        // animate flag is set; those flags are read only inside each case.
                        switch(numbers.size()) {
                            case 2:
                                // Corner lists are cell 10 giving [9, 20], cell 91 giving [92, 81]
                                // and cell 100 giving [99, 90]. Both neighbours and the cell
                                // itself need animate true before hinted is set.
                                if (lettreMap.get("lettre_data_cross_" + numbers.get(0)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(1)).animate && lettreMap.get("lettre_data_cross_" + i).animate) {
                                    lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            case 3:
                                // Edge lists are top-edge cell 5 giving [4, 6, 15], bottom-edge
                                // cell 95 giving [94, 96, 85] and left-edge cell 11 giving [12, 1,
                                // 21]. The three branches test pairs (0,1), (1,2) and (2,0), which
                                // covers every pair of the three.
                                if (lettreMap.get("lettre_data_cross_" + numbers.get(0)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(1)).animate) {
                                    // Once a pair matches, the else-if chain ends even when the
                                    // cell's own flag is false, so no later pair is tried. Every
                                    // branch also needs the cell's own flag, so the outcome is the
                                    // same either way.
                                    if (lettreMap.get("lettre_data_cross_" + i).animate) {
                                        lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(1)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(2)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + i).animate) {
                                        lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(2)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(0)).animate && lettreMap.get("lettre_data_cross_" + i).animate) {
                                    lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            // The pairs tested are all six pairs of [left, right, up, down]:
                            // left-right, right-up, up-down, down-left, left-up and right-down.
                            case 4:
                                // Inner cell 45 gives [44, 46, 35, 55], and this first branch
                                // tests 44 and 46, the horizontal pair through the cell.
                                if (lettreMap.get("lettre_data_cross_" + numbers.get(0)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(1)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + i).animate) {
                                        lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(1)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(2)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + i).animate) {
                                        lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(2)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(3)).animate) {
                                    if (lettreMap.get("lettre_data_cross_" + i).animate) {
                                        lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(3)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(0)).animate && lettreMap.get("lettre_data_cross_" + i).animate) {
                                    // For cell 45 this branch pairs 55 with 44, down with left,
                                    // one of the four perpendicular pairs checked alongside the
                                    // two straight ones.
                                    lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(0)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(2)).animate && lettreMap.get("lettre_data_cross_" + i).animate) {
                                    lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(1)).animate && lettreMap.get("lettre_data_cross_" + numbers.get(3)).animate && lettreMap.get("lettre_data_cross_" + i).animate) {
                                    // The last branch pairs right and down, 46 and 55 for cell 45.
                                    // If no branch matches, hinted keeps whatever value it already
                                    // had.
                                    lettreMap.get("lettre_data_cross_" + i).hinted = true;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }, 500);

        // LinkedHashMap keeps insertion order, so keySet() in initStore yields cell 1 through cell
        // 100 in order. These puts must come before initStore, enableButtons and setupAnswers,
        // which all read lettreMap.
        lettreMap.put("lettre_data_cross_1",lettreData1);
        // The keys are the same literals passed to the LetterCell2 constructors above, and all 100
        // are distinct, so no put replaces an earlier entry.
        lettreMap.put("lettre_data_cross_2",lettreData2);
        lettreMap.put("lettre_data_cross_3",lettreData3);
        lettreMap.put("lettre_data_cross_4",lettreData4);
        lettreMap.put("lettre_data_cross_5",lettreData5);
        lettreMap.put("lettre_data_cross_6",lettreData6);
        lettreMap.put("lettre_data_cross_7",lettreData7);
        lettreMap.put("lettre_data_cross_8",lettreData8);
        lettreMap.put("lettre_data_cross_9",lettreData9);
        lettreMap.put("lettre_data_cross_10",lettreData10);
        lettreMap.put("lettre_data_cross_11",lettreData11);
        lettreMap.put("lettre_data_cross_12",lettreData12);
        lettreMap.put("lettre_data_cross_13",lettreData13);
        lettreMap.put("lettre_data_cross_14",lettreData14);
        lettreMap.put("lettre_data_cross_15",lettreData15);
        lettreMap.put("lettre_data_cross_16",lettreData16);
        lettreMap.put("lettre_data_cross_17",lettreData17);
        lettreMap.put("lettre_data_cross_18",lettreData18);
        lettreMap.put("lettre_data_cross_19",lettreData19);
        lettreMap.put("lettre_data_cross_20",lettreData20);
        lettreMap.put("lettre_data_cross_21",lettreData21);
        lettreMap.put("lettre_data_cross_22",lettreData22);
        lettreMap.put("lettre_data_cross_23",lettreData23);
        lettreMap.put("lettre_data_cross_24",lettreData24);
        lettreMap.put("lettre_data_cross_25",lettreData25);
        lettreMap.put("lettre_data_cross_26",lettreData26);
        lettreMap.put("lettre_data_cross_27",lettreData27);
        lettreMap.put("lettre_data_cross_28",lettreData28);
        lettreMap.put("lettre_data_cross_29",lettreData29);
        lettreMap.put("lettre_data_cross_30",lettreData30);
        lettreMap.put("lettre_data_cross_31",lettreData31);
        lettreMap.put("lettre_data_cross_32",lettreData32);
        lettreMap.put("lettre_data_cross_33",lettreData33);
        lettreMap.put("lettre_data_cross_34",lettreData34);
        lettreMap.put("lettre_data_cross_35",lettreData35);
        lettreMap.put("lettre_data_cross_36",lettreData36);
        lettreMap.put("lettre_data_cross_37",lettreData37);
        lettreMap.put("lettre_data_cross_38",lettreData38);
        lettreMap.put("lettre_data_cross_39",lettreData39);
        lettreMap.put("lettre_data_cross_40",lettreData40);
        lettreMap.put("lettre_data_cross_41",lettreData41);
        lettreMap.put("lettre_data_cross_42",lettreData42);
        lettreMap.put("lettre_data_cross_43",lettreData43);
        lettreMap.put("lettre_data_cross_44",lettreData44);
        lettreMap.put("lettre_data_cross_45",lettreData45);
        lettreMap.put("lettre_data_cross_46",lettreData46);
        lettreMap.put("lettre_data_cross_47",lettreData47);
        lettreMap.put("lettre_data_cross_48",lettreData48);
        lettreMap.put("lettre_data_cross_49",lettreData49);
        lettreMap.put("lettre_data_cross_50",lettreData50);
        lettreMap.put("lettre_data_cross_51",lettreData51);
        lettreMap.put("lettre_data_cross_52",lettreData52);
        lettreMap.put("lettre_data_cross_53",lettreData53);
        lettreMap.put("lettre_data_cross_54",lettreData54);
        lettreMap.put("lettre_data_cross_55",lettreData55);
        lettreMap.put("lettre_data_cross_56",lettreData56);
        lettreMap.put("lettre_data_cross_57",lettreData57);
        lettreMap.put("lettre_data_cross_58",lettreData58);
        lettreMap.put("lettre_data_cross_59",lettreData59);
        lettreMap.put("lettre_data_cross_60",lettreData60);
        lettreMap.put("lettre_data_cross_61",lettreData61);
        lettreMap.put("lettre_data_cross_62",lettreData62);
        lettreMap.put("lettre_data_cross_63",lettreData63);
        lettreMap.put("lettre_data_cross_64",lettreData64);
        lettreMap.put("lettre_data_cross_65",lettreData65);
        lettreMap.put("lettre_data_cross_66",lettreData66);
        lettreMap.put("lettre_data_cross_67",lettreData67);
        lettreMap.put("lettre_data_cross_68",lettreData68);
        lettreMap.put("lettre_data_cross_69",lettreData69);
        lettreMap.put("lettre_data_cross_70",lettreData70);
        lettreMap.put("lettre_data_cross_71",lettreData71);
        lettreMap.put("lettre_data_cross_72",lettreData72);
        lettreMap.put("lettre_data_cross_73",lettreData73);
        lettreMap.put("lettre_data_cross_74",lettreData74);
        lettreMap.put("lettre_data_cross_75",lettreData75);
        lettreMap.put("lettre_data_cross_76",lettreData76);
        lettreMap.put("lettre_data_cross_77",lettreData77);
        lettreMap.put("lettre_data_cross_78",lettreData78);
        lettreMap.put("lettre_data_cross_79",lettreData79);
        lettreMap.put("lettre_data_cross_80",lettreData80);
        lettreMap.put("lettre_data_cross_81",lettreData81);
        lettreMap.put("lettre_data_cross_82",lettreData82);
        lettreMap.put("lettre_data_cross_83",lettreData83);
        lettreMap.put("lettre_data_cross_84",lettreData84);
        lettreMap.put("lettre_data_cross_85",lettreData85);
        lettreMap.put("lettre_data_cross_86",lettreData86);
        lettreMap.put("lettre_data_cross_87",lettreData87);
        lettreMap.put("lettre_data_cross_88",lettreData88);
        lettreMap.put("lettre_data_cross_89",lettreData89);
        lettreMap.put("lettre_data_cross_90",lettreData90);
        lettreMap.put("lettre_data_cross_91",lettreData91);
        lettreMap.put("lettre_data_cross_92",lettreData92);
        lettreMap.put("lettre_data_cross_93",lettreData93);
        lettreMap.put("lettre_data_cross_94",lettreData94);
        lettreMap.put("lettre_data_cross_95",lettreData95);
        lettreMap.put("lettre_data_cross_96",lettreData96);
        lettreMap.put("lettre_data_cross_97",lettreData97);
        lettreMap.put("lettre_data_cross_98",lettreData98);
        lettreMap.put("lettre_data_cross_99",lettreData99);
        // After this put the map holds exactly 100 entries, the range that every 1-to-100 loop in
        // this class reads without a null check.
        lettreMap.put("lettre_data_cross_100",lettreData100);


        // Order matters: the store is seeded before answers are placed, and setupAnswers relies on
        // every cell already being in lettreMap.
        initStore();

        // enableButtons enables every button before the answers are placed; update is the only
        // method here that disables them again.
        enableButtons();

        // setupAnswers ends by running checkComplete, so allCorrect and remaining hold their final
        // constructor values once this call returns.
        setupAnswers();

        }
    }


    /**
     * Builds the fixed answer list. For each answer it finds the cells it covers, picks one start
     * cell to carry the question, and records that cell in placedCells, in CrossState and in the
     * shown list.
     */
    private void setupAnswers(){

        // A fresh list is assigned, so entries from any earlier call are dropped rather than added
        // to.
        crossData.entries = new ArrayList<>();

        // Each Answer is given as (cell name, direction, question number). cellsFor only
        // recognises directions equal to rightDirection ("right") or downDirection ("down"). Any
        // other value yields an empty cell list, and pickStart then fails on get(-1).
        crossData.entries.add(crossData.new Entry( "lettre_data_cross_18",crossData.horizontalDirection,696));

        // Question numbers run from 696 to 711 with no gaps, one per entry, and lengthOf uses each
        // one to size its answer.
        crossData.entries.add(crossData.new Entry( "lettre_data_cross_30",crossData.horizontalDirection,697));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_36",crossData.horizontalDirection,698));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_60",crossData.horizontalDirection,699));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_74",crossData.horizontalDirection,700));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_90",crossData.horizontalDirection,701));

        // The six horizontal entries come first and the ten vertical ones follow. Placement
        // follows this list order, which also sets the order of placedCells and shownCells.
        crossData.entries.add(crossData.new Entry( "lettre_data_cross_20",crossData.verticalDirection,702));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_80",crossData.verticalDirection,703));

        // Cell 18 was already named by the first, horizontal entry. Both walks include cell 18, so
        // setupGrid can reach it twice and pickStart can return it for both answers.
        crossData.entries.add(crossData.new Entry( "lettre_data_cross_18",crossData.verticalDirection,704));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_6",crossData.verticalDirection,705));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_56",crossData.verticalDirection,706));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_14",crossData.verticalDirection,707));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_54",crossData.verticalDirection,708));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_33",crossData.verticalDirection,709));

        crossData.entries.add(crossData.new Entry( "lettre_data_cross_2",crossData.verticalDirection,710));

        // The last entry, question 711, starts at cell 52 going down, so its walk covers 52, 62,
        // 72 and onward for the answer's length.
        crossData.entries.add(crossData.new Entry( "lettre_data_cross_52",crossData.verticalDirection,711));

        // answerList and crossData.entries now refer to the same list object, so a change made
        // through either one is seen by both.
        answerList = crossData.entries;

        // Answers are processed in list order. Cell 18 is named by two answers, one per direction.
        for(PuzzleConfigD.Entry item : answerList) {

            // An Entry's label, text and score fields are read here as the cell name, the
            // direction string and the question number.
            String cellName = item.label;

            String direction = item.text;

            // questionNumber sizes the walk through lengthOf and is also handed to setupGrid, so
            // this number must have at least one stored question.
            Integer questionNumber = item.score;

            ArrayList<LetterCell2> wordCells = new ArrayList<>();

            // wordCells holds the answer's cells in walk order from its named cell.
            wordCells = cellsFor(cellName,direction,questionNumber);

            // pickStart reverses a copy, so wordCells keeps its walk order for setupGrid below. An
            // empty wordCells makes pickStart throw.
            LetterCell2 start = pickStart(wordCells);

            // The question is attached to the chosen start cell only, but it receives the full
            // list of cells for the answer.
            start.setupGrid(questionNumber, GameSettings.getLetterButtonPlain11Vs(), wordCells);

            // placedCells keeps duplicates. If pickStart returns the same cell for two answers,
            // that cell appears twice here and in shownCells.
            placedCells.add(start);

            // Cells are added to CrossState only while it reports not loaded, so a loaded state
            // does not get the same cells appended again.
            if(!GameSettings.getDataLoaded()){

                // Only the start cell is handed to GameSettings, not the whole word; with 16
                // entries a first load adds 16 cells.
                GameSettings.addPendingEntry(start);

            }

            // With counting enabled the question count rises by one per entry, so a full pass adds
            // 16.
            if (GameSettings.getCountingEnabled()){

                GameSettings.setQuestionCount(GameSettings.getQuestionCount()+1);

            }
        }

        // Set only after every answer has been placed, so readers of CrossState never see the flag
        // while placement is partway done.
        GameSettings.setDataLoaded(true);

        // Every placed start cell is appended to shownCells in answer order, duplicates included.
        addToShown(placedCells);

        // Must follow addToShown, because checkComplete counts over shownCells.
        checkComplete();

    }

    /**
     * Seeds one stored row per cell key, in map order, but only when the store returns no cells at
     * all. A non-empty store is left untouched, so existing rows are never overwritten here.
     */
    private void initStore(){

        dataSource.database.getLettres();

        // Compares the size of a fresh getAllCells() result. The call on the line above has its
        // result discarded.
        if (dataSource.database.getLettres().size()==0){

            // keySet iterates in insertion order, so the row for cell 1 is inserted first and the
            // row for cell 100 last, 100 inserts in all.
            for(String key : lettreMap.keySet()) {

                // Every row gets the same values after its key; only the key differs between the
                // 100 inserts.
                helper.insertLettreDataCross(key,"false",0,1,1,1);

            }

        }

    }

    /**
     * Disables the 100 buttons reached through lettreMap. Cell flags, the lists and stored rows
     * are left as they are.
     */
    @Override
    public final void update(){


        // Expects every key from 1 to 100 in lettreMap. A missing key gives a null cell and a
        // NullPointerException.
        for(Integer i=1;i<=100;i++){

            lettreMap.get("lettre_data_cross_"+i).button.setEnabled(false);

        }

    }

    /**
     * The mirror of update: it enables the same 100 buttons in the same order, and it needs every
     * key to be present in the same way.
     */
    private void enableButtons(){


        for(Integer i=1;i<=100;i++){
            lettreMap.get("lettre_data_cross_"+i).button.setEnabled(true);
        }

    }

    /**
     * Sends the question number and cell details to Level_Ladder_online_Vs through Intent extras.
     * The extra key strings must match the ones the receiving activity reads.
     */
    @Override
    public final void showQuestion(Integer questionNumber,ArrayList<Integer>commonPositions,ArrayList<String> answerLetters,Integer cheatTime,String principalButton,Integer facebook,Integer twitter,Integer unity){

        ((Carte_Cross_Question_Vs)context).regularExit=false;

        // regularExit is cleared on the line above, before the turn check, so it stays false even
        // when no activity is started. The intent names Level_Ladder_online_Vs explicitly and uses
        // the current activity as its context.
        Intent intent = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        // Positions go in as an Integer list and letters as a String list, under keys that the
        // receiver must read with the matching list getters.
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",answerLetters);
        // allCorrect reflects the single checkComplete pass run during construction.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",allCorrect);
        intent.putExtra("time_cheat_carte_cross",cheatTime);
        intent.putExtra("name_principal_button",principalButton);
        intent.putExtra("facebook_carte_cross",facebook);
        intent.putExtra("twitter_carte_cross",twitter);
        // If getMyTurn returns false, the intent is built and then dropped: nothing is started and
        // this activity is not closed.
        intent.putExtra("unity_carte_cross",unity);

        // onQuestionStarted runs only when the activity was actually started.
        if (GameSettings.getMyTurn()){
            ((Carte_Cross_Question_Vs)context).startActivity(intent);
            ((Carte_Cross_Question_Vs)context).closeActivity();
        }

    }

    /**
     * Appends references to the same cell objects, in the order given, without skipping
     * duplicates.
     */
    private void addToShown(ArrayList<LetterCell2> cells){

        for(LetterCell2 cell : cells){

            shownCells.add(cell);

        }

    }

    /**
     * Counts unanswered cells in shownCells into the remaining field. That field starts at 0 and
     * is not reset here, so each call adds to the previous total. With 16 shown cells and 15
     * answered, remaining becomes 1 and allCorrect is set.
     */
    private void checkComplete(){

        // A cell listed twice in shownCells is counted twice when unfinished, so duplicates can
        // push remaining past 1.
        for(LetterCell2 cell : shownCells){

            if(!cell.complete){

                // remaining is a boxed Integer, so each increment unboxes it, adds one and stores
                // a new Integer.
                remaining++;

            }

        }

        // At most one unanswered cell counts as complete, not zero.
        if(remaining<=1){

            // allCorrect is only ever raised here; a later call that finds more unanswered cells
            // does not clear it.
            allCorrect=true;

        }

    }

    /**
     * Word length comes from the answer of the first Question returned for this number. At least
     * one question must exist for that number, or get(0) throws. Each call overwrites items,
     * firstItem and wordLength.
     */
    private Integer lengthOf(Integer questionNumber){

        items = new ArrayList<>();

        items = dataSource.getQuestionsByLadder(questionNumber);

        firstItem = items.get(0);

        // String.length counts UTF-16 chars, so the word length is the number of chars in the
        // first question's answer string.
        wordLength = firstItem.answer.length();

        // The same value stays in the wordLength field until the next call overwrites it.
        return wordLength;

    }

    /**
     * Walks from the named cell for the word's length. "right" steps toward lower indices: start
     * 18 with length 4 gives cells 18, 17, 16, 15. "down" steps by +10: start 20 with length 3
     * gives 20, 30, 40.
     */
    private ArrayList<LetterCell2> cellsFor(String cellName, String direction, Integer questionNumber){

        // Cells are appended in walk order, so when the start cell is found and the length is at
        // least 1, index 0 of the result is the named start cell.
        ArrayList<LetterCell2> myCells = new ArrayList<>();

        // 0 is not a cell number; startIndex keeps it only when no cell's letter matches cellName.
        Integer startIndex = 0;

        // cellName is matched against each cell's name field. If nothing matches, startIndex stays
        // 0 and the walk looks up keys that are not in the map.
        for(Integer i=1;i<=100;i++){

            // The break keeps the lowest-numbered match when several cells carry the same letter
            // value.
            if(cellName.equals(lettreMap.get("lettre_data_cross_"+i).letter)){

                startIndex = i;

                break;
            }

        }

        // direction must be non-null, because equals is called on it; any string other than the
        // two constants leaves myCells empty.
        if(direction.equals(rightDirection)){

            // lengthOf sits in the loop condition, so it is re-evaluated, and dataSource
            // re-queried, on every iteration.
            for(Integer i=startIndex;i>=startIndex+1-lengthOf(questionNumber);i--){

                // Nothing stops the walk at a row edge: start 12 with length 4 gives 12, 11, 10,
                // 9, where 10 and 9 lie in the row above. Indices below 1 have no key and add
                // null.
                myCells.add(lettreMap.get("lettre_data_cross_"+i));

            }

        }else if(direction.equals(downDirection)){

            // With length 3 the bound is startIndex + 20, so i takes startIndex, +10 and +20.
            for(Integer i=startIndex;i<=startIndex+(lengthOf(questionNumber)-1)*10;i+=10){

                // Indices above 100 have no key: start 85 with length 3 gives 85, 95 and 105, and
                // the last lookup adds null.
                myCells.add(lettreMap.get("lettre_data_cross_"+i));

            }

        }

        // The list is empty when direction matched neither constant or when the length was below
        // 1.
        return myCells;

    }

    /**
     * Chooses which cell of an answer carries its question. Candidates are tried in reverse of the
     * walk order from cellsFor.
     */
    private LetterCell2 pickStart(ArrayList<LetterCell2> cells){

        // Copying first means Collections.reverse below reorders only this local list, so the
        // caller's wordCells keeps its walk order.
        ArrayList<LetterCell2> reversed = new ArrayList<>();

        for(LetterCell2 cell : cells){

            reversed.add(cell);

        }

        // Every match below overwrites start and the loop carries on, so the winner is the last
        // qualifying cell in reversed order. That is the qualifying cell nearest the front of the
        // original list.
        Collections.reverse(reversed);

        // start stays null until one of the two passes accepts a candidate.
        LetterCell2 start = null;

        // prefer a cell with exactly one active neighbour
        firstPass:
        for(LetterCell2 cell : reversed){

            // The inner loop finds the board index whose letter equals the candidate's letter. If
            // several cells share that value, each one is examined until a candidate is accepted.
            for(Integer i=1;i<=100;i++){

                if(lettreMap.get("lettre_data_cross_"+i).letter.equals(cell.letter)){

                    // The candidates follow the same row rules as the posted task: left is skipped
                    // in column 0, right is skipped in column 9, and up and down must stay within
                    // 1 to 100.
                    Integer left = i-1;
                    Integer right = i+1;
                    Integer up = i-10;
                    Integer down = i+10;
                    ArrayList<Integer> numbers = new ArrayList<>();

                    // Unlike the posted task, only neighbours whose animate flag is true are kept,
                    // so numbers.size() is the count of active neighbours, from 0 to 4.
                    if (left>0&&left<=100&&i%10!=1){

                        if (lettreMap.get("lettre_data_cross_"+left).animate){

                            numbers.add(left);

                        }

                    }

                    if (right>0&&right<=100&&i%10!=0){

                        if (lettreMap.get("lettre_data_cross_"+right).animate){

                            numbers.add(right);

                        }

                    }

                    if (up>0&&up<=100){

                        if (lettreMap.get("lettre_data_cross_"+up).animate){

                            numbers.add(up);

                        }

                    }

                    if (down>0&&down<=100){

                        if (lettreMap.get("lettre_data_cross_"+down).animate){

                            numbers.add(down);
                        }



                    }

                    // Zero, two, three or four active neighbours leave start unchanged in this
                    // pass, and the search moves on to the next index.
                    if(numbers.size()>0){

                        switch(numbers.size()){

                            case 1:

                                start = cell;

                                // This moves to the next candidate cell instead of stopping, so a
                                // later candidate with exactly one active neighbour replaces this
                                // one.
                                continue firstPass;

                        }

                    }

                }

            }

        }

        // otherwise a cell whose two active neighbours lie on opposite sides
        if(start==null){

            // Reached only when no candidate has exactly one active neighbour, and active flags do
            // not change between the two passes. So numbers never has size 1 here, and get(1)
            // always has an element.
            secondPass:
            for(LetterCell2 cell : reversed){

                // The index lookup is the same as in the first pass, and the neighbour filters
                // below build the same active-neighbour list.
                for(Integer i=1;i<=100;i++){

                    if(lettreMap.get("lettre_data_cross_"+i).letter.equals(cell.letter)){

                        Integer left = i-1;
                        Integer right = i+1;
                        Integer up = i-10;
                        Integer down = i+10;
                        ArrayList<Integer> numbers = new ArrayList<>();

                        if (left>0&&left<=100&&i%10!=1){

                            if (lettreMap.get("lettre_data_cross_"+left).animate){

                                numbers.add(left);

                            }

                        }

                        if (right>0&&right<=100&&i%10!=0){

                            if (lettreMap.get("lettre_data_cross_"+right).animate){

                                numbers.add(right);

                            }

                        }

                        if (up>0&&up<=100){

                            if (lettreMap.get("lettre_data_cross_"+up).animate){

                                numbers.add(up);

                            }

                        }

                        if (down>0&&down<=100){

                            if (lettreMap.get("lettre_data_cross_"+down).animate){

                                numbers.add(down);
                            }



                        }

                        // Only lists with one or two active neighbours reach the distance test;
                        // lists of three or four fall through the switch without a match.
                        if(numbers.size()>0){

                            switch(numbers.size()){

                                case 1:
                                case 2:
                                    // Opposite neighbours differ by 2 (left and right) or 20 (up
                                    // and down). Cell 45 with active 44 and 46 gives 44-46 = -2
                                    // and qualifies. Active 44 and 35 give 9 and are skipped.
                                    // Cells with 3 or 4 active neighbours never qualify in this
                                    // pass.
                                    if(numbers.get(0)-numbers.get(1)!=2){
                                        if(numbers.get(0)-numbers.get(1)!=-2){
                                            if(numbers.get(0)-numbers.get(1)!=20){
                                                // Vertical example: cell 45 with active 35 and 55
                                                // gives [35, 55], and 35 - 55 = -20 qualifies. The
                                                // order 55, 35 cannot occur, because up is always
                                                // added before down.
                                                if(numbers.get(0)-numbers.get(1)!=-20){
                                                    // This continue belongs to the index loop, so it
                                                    // tries the next board index with the same letter,
                                                    // not the next candidate.
                                                    continue;
                                                }
                                            }
                                        }
                                    }

                                    // As in the first pass, a later candidate that qualifies
                                    // replaces this one.
                                    start = cell;

                                    continue secondPass;

                            }

                        }

                    }

                }

            }

        }

        // Fallback is the last element of reversed, which is the first cell of the original list.
        // An empty list throws here.
        if(start==null){
            start = reversed.get(reversed.size()-1);
        }
        // The returned cell is always one of the elements of the given list.
        return start;

    }

    /**
     * A hint is shown only when CrossState allows it. The reveal and remove actions below have no
     * such gate.
     */
    @Override
    public final void showBonus(){

        // When word flash is disabled, the method returns without reading the selection.
        if (GameSettings.getWordFlashEnabled()){

            // getDataKey is read up to three times, and each read must return the same key for
            // these checks to cover the cell that is finally looked up.
            if(SelectionState.getDataKey()!=null){
                // "lettre_data_cross_i" is not a key in lettreMap, so lettreMap.get on it would
                // return null. Any other selected name must be one of the 100 keys.
                if(!SelectionState.getDataKey().equals("lettre_data_cross_i")){

                    // Acts only on the one cell whose key is selected; no other cell in lettreMap
                    // is touched here.
                    lettreMap.get(SelectionState.getDataKey()).revealLetters();

                }
            }

        }

    }

    /**
     * Solves the selected cell through solveAll, with no flash check or turn check before it.
     */
    @Override
    public final void markFound(){


        // A null key means nothing is selected, and then the call does nothing.
        if(SelectionState.getDataKey()!=null){
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")){

                lettreMap.get(SelectionState.getDataKey()).solveAll();

            }
        }

    }

    /**
     * Calls refreshColors on the selected cell, behind the same null and placeholder checks as
     * markFound.
     */
    @Override
    public final void markMissed(){

        if(SelectionState.getDataKey()!=null){
            if(!SelectionState.getDataKey().equals("lettre_data_cross_i")){

                lettreMap.get(SelectionState.getDataKey()).refreshColors();

            }
        }

    }

    /**
     * Unlike the other marking methods, this one takes the cell from its argument rather than from
     * SelectionState.
     */
    @Override
    public final void markSolved(String cellName){

        // Null, empty and the literal "lettre_data_cross_i" are ignored. Any other name must be a
        // key in lettreMap, or select() is called on null.
        if (cellName!=null&&!cellName.equals("lettre_data_cross_i")&&!cellName.equals("")){

            // The call made is solveAllWithHint on the named cell. A name outside the 100 keys
            // gives null and a NullPointerException.
            lettreMap.get(cellName).solveAllWithHint();

        }

    }

}
