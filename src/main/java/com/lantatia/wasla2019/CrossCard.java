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
 * found by index arithmetic: left is n-1, right is n+1, up is n-10 and down is n+10. So cell n
 * sits in row (n-1)/10 and column (n-1)%10. Cell 45, for example, has neighbours 44, 46, 35 and
 * 55. Every lookup builds its key as "lettre_data_cross_" + n, so all 100 keys must be in
 * lettreMap before any method here runs.
 */
public final class CrossCard implements CrossCardActions {Integer wordLength;Context context;CrossDatabaseHelper helper;CrossDataSource dataSource;String rightDirection="right";String downDirection="down";ArrayList<Question> items;Question firstItem;public ArrayList<CrossData.Answer>answerList=new ArrayList<CrossData.Answer>();ArrayList<LetterCell>placedCells=new ArrayList<LetterCell>();public Map<String, LetterCell> lettreMap = new LinkedHashMap<>();ArrayList<LetterCell>shownCells=new ArrayList<LetterCell>();Boolean allCorrect=false;Integer remaining=0;public CrossData crossData;private Button btnLettre1;private Button btnLettre2;private Button btnLettre3;private Button btnLettre4;private Button btnLettre5;private Button btnLettre6;private Button btnLettre7;private Button btnLettre8;private Button btnLettre9;private Button btnLettre10;private Button btnLettre11;private Button btnLettre12;private Button btnLettre13;private Button btnLettre14;private Button btnLettre15;private Button btnLettre16;private Button btnLettre17;private Button btnLettre18;private Button btnLettre19;private Button btnLettre20;private Button btnLettre21;private Button btnLettre22;private Button btnLettre23;private Button btnLettre24;private Button btnLettre25;private Button btnLettre26;private Button btnLettre27;private Button btnLettre28;private Button btnLettre29;private Button btnLettre30;private Button btnLettre31;private Button btnLettre32;private Button btnLettre33;private Button btnLettre34;private Button btnLettre35;private Button btnLettre36;private Button btnLettre37;private Button btnLettre38;private Button btnLettre39;private Button btnLettre40;private Button btnLettre41;private Button btnLettre42;private Button btnLettre43;private Button btnLettre44;private Button btnLettre45;private Button btnLettre46;private Button btnLettre47;private Button btnLettre48;private Button btnLettre49;private Button btnLettre50;private Button btnLettre51;private Button btnLettre52;private Button btnLettre53;private Button btnLettre54;private Button btnLettre55;private Button btnLettre56;private Button btnLettre57;private Button btnLettre58;private Button btnLettre59;private Button btnLettre60;private Button btnLettre61;private Button btnLettre62;private Button btnLettre63;private Button btnLettre64;private Button btnLettre65;private Button btnLettre66;private Button btnLettre67;private Button btnLettre68;private Button btnLettre69;private Button btnLettre70;private Button btnLettre71;private Button btnLettre72;private Button btnLettre73;private Button btnLettre74;private Button btnLettre75;private Button btnLettre76;private Button btnLettre77;private Button btnLettre78;private Button btnLettre79;private Button btnLettre80;private Button btnLettre81;private Button btnLettre82;private Button btnLettre83;private Button btnLettre84;private Button btnLettre85;private Button btnLettre86;private Button btnLettre87;private Button btnLettre88;private Button btnLettre89;private Button btnLettre90;private Button btnLettre91;private Button btnLettre92;private Button btnLettre93;private Button btnLettre94;private Button btnLettre95;private Button btnLettre96;private Button btnLettre97;private Button btnLettre98;private Button btnLettre99;private Button btnLettre100;private LetterCell lettreData1;private LetterCell lettreData2;private LetterCell lettreData3;private LetterCell lettreData4;private LetterCell lettreData5;private LetterCell lettreData6;private LetterCell lettreData7;private LetterCell lettreData8;private LetterCell lettreData9;private LetterCell lettreData10;private LetterCell lettreData11;private LetterCell lettreData12;private LetterCell lettreData13;private LetterCell lettreData14;private LetterCell lettreData15;private LetterCell lettreData16;private LetterCell lettreData17;private LetterCell lettreData18;private LetterCell lettreData19;private LetterCell lettreData20;private LetterCell lettreData21;private LetterCell lettreData22;private LetterCell lettreData23;private LetterCell lettreData24;private LetterCell lettreData25;private LetterCell lettreData26;private LetterCell lettreData27;private LetterCell lettreData28;private LetterCell lettreData29;private LetterCell lettreData30;private LetterCell lettreData31;private LetterCell lettreData32;private LetterCell lettreData33;private LetterCell lettreData34;private LetterCell lettreData35;private LetterCell lettreData36;private LetterCell lettreData37;private LetterCell lettreData38;private LetterCell lettreData39;private LetterCell lettreData40;private LetterCell lettreData41;private LetterCell lettreData42;private LetterCell lettreData43;private LetterCell lettreData44;private LetterCell lettreData45;private LetterCell lettreData46;private LetterCell lettreData47;private LetterCell lettreData48;private LetterCell lettreData49;private LetterCell lettreData50;private LetterCell lettreData51;private LetterCell lettreData52;private LetterCell lettreData53;private LetterCell lettreData54;private LetterCell lettreData55;private LetterCell lettreData56;private LetterCell lettreData57;private LetterCell lettreData58;private LetterCell lettreData59;private LetterCell lettreData60;private LetterCell lettreData61;private LetterCell lettreData62;private LetterCell lettreData63;private LetterCell lettreData64;private LetterCell lettreData65;private LetterCell lettreData66;private LetterCell lettreData67;private LetterCell lettreData68;private LetterCell lettreData69;private LetterCell lettreData70;private LetterCell lettreData71;private LetterCell lettreData72;private LetterCell lettreData73;private LetterCell lettreData74;private LetterCell lettreData75;private LetterCell lettreData76;private LetterCell lettreData77;private LetterCell lettreData78;private LetterCell lettreData79;private LetterCell lettreData80;private LetterCell lettreData81;private LetterCell lettreData82;private LetterCell lettreData83;private LetterCell lettreData84;private LetterCell lettreData85;private LetterCell lettreData86;private LetterCell lettreData87;private LetterCell lettreData88;private LetterCell lettreData89;private LetterCell lettreData90;private LetterCell lettreData91;private LetterCell lettreData92;private LetterCell lettreData93;private LetterCell lettreData94;private LetterCell lettreData95;private LetterCell lettreData96;private LetterCell lettreData97;private LetterCell lettreData98;private LetterCell lettreData99;private LetterCell lettreData100;public CrossCard(Context activityContext) {

        // crashes on purpose when running under another package name
        if (((Carte_Cross_Question_Vs)activityContext).getPackageName().compareTo("com.lantatia.wasla2019")!=0){((String) null).getBytes();}else{

        // The constructor requires a Carte_Cross_Question_Vs activity. Any other Context fails
        // with ClassCastException at the first cast.
        context =  (Carte_Cross_Question_Vs)activityContext;

        //create helper instance with parent
        helper = new CrossDatabaseHelper((Carte_Cross_Question_Vs)context);

        dataSource = new CrossDataSource((Carte_Cross_Question_Vs)context);

        crossData = new CrossData();

        // findViewById needs the activity's content view, with ids btn_lettre_1..100, to be set
        // already. Otherwise these buttons are null.
        btnLettre1=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_1);

        btnLettre2=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_2);

        btnLettre3=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_3);

        btnLettre4=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_4);

        btnLettre5=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_5);

        btnLettre6=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_6);

        btnLettre7=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_7);

        btnLettre8=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_8);

        btnLettre9=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_9);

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

        btnLettre100=((Carte_Cross_Question_Vs)context).findViewById(R.id.btn_lettre_100);

        // Each cell gets its map key, the button with the same number, and the same-numbered
        // letter from crossData. The three numbers must stay aligned.
        lettreData1= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_1",btnLettre1,crossData.letter1);

        lettreData2= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_2",btnLettre2,crossData.letter2);

        lettreData3= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_3",btnLettre3,crossData.letter3);

        lettreData4= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_4",btnLettre4,crossData.letter4);

        lettreData5= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_5",btnLettre5,crossData.letter5);

        lettreData6= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_6",btnLettre6,crossData.letter6);

        lettreData7= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_7",btnLettre7,crossData.letter7);

        lettreData8= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_8",btnLettre8,crossData.letter8);

        lettreData9= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_9",btnLettre9,crossData.letter9);

        lettreData10= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_10",btnLettre10,crossData.letter10);

        lettreData11= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_11",btnLettre11,crossData.letter11);

        lettreData12= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_12",btnLettre12,crossData.letter12);

        lettreData13= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_13",btnLettre13,crossData.letter13);

        lettreData14= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_14",btnLettre14,crossData.letter14);

        lettreData15= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_15",btnLettre15,crossData.letter15);

        lettreData16= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_16",btnLettre16,crossData.letter16);

        lettreData17= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_17",btnLettre17,crossData.letter17);

        lettreData18= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_18",btnLettre18,crossData.letter18);

        lettreData19= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_19",btnLettre19,crossData.letter19);

        lettreData20= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_20",btnLettre20,crossData.letter20);

        lettreData21= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_21",btnLettre21,crossData.letter21);

        lettreData22= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_22",btnLettre22,crossData.letter22);

        lettreData23= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_23",btnLettre23,crossData.letter23);

        lettreData24= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_24",btnLettre24,crossData.letter24);

        lettreData25= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_25",btnLettre25,crossData.letter25);

        lettreData26= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_26",btnLettre26,crossData.letter26);

        lettreData27= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_27",btnLettre27,crossData.letter27);

        lettreData28= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_28",btnLettre28,crossData.letter28);

        lettreData29= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_29",btnLettre29,crossData.letter29);

        lettreData30= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_30",btnLettre30,crossData.letter30);

        lettreData31= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_31",btnLettre31,crossData.letter31);

        lettreData32= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_32",btnLettre32,crossData.letter32);

        lettreData33= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_33",btnLettre33,crossData.letter33);

        lettreData34= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_34",btnLettre34,crossData.letter34);

        lettreData35= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_35",btnLettre35,crossData.letter35);

        lettreData36= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_36",btnLettre36,crossData.letter36);

        lettreData37= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_37",btnLettre37,crossData.letter37);

        lettreData38= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_38",btnLettre38,crossData.letter38);

        lettreData39= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_39",btnLettre39,crossData.letter39);

        lettreData40= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_40",btnLettre40,crossData.letter40);

        lettreData41= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_41",btnLettre41,crossData.letter41);

        lettreData42= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_42",btnLettre42,crossData.letter42);

        lettreData43= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_43",btnLettre43,crossData.letter43);

        lettreData44= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_44",btnLettre44,crossData.letter44);

        lettreData45= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_45",btnLettre45,crossData.letter45);

        lettreData46= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_46",btnLettre46,crossData.letter46);

        lettreData47= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_47",btnLettre47,crossData.letter47);

        lettreData48= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_48",btnLettre48,crossData.letter48);

        lettreData49= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_49",btnLettre49,crossData.letter49);

        lettreData50= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_50",btnLettre50,crossData.letter50);

        lettreData51= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_51",btnLettre51,crossData.letter51);

        lettreData52= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_52",btnLettre52,crossData.letter52);

        lettreData53= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_53",btnLettre53,crossData.letter53);

        lettreData54= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_54",btnLettre54,crossData.letter54);

        lettreData55= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_55",btnLettre55,crossData.letter55);

        lettreData56= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_56",btnLettre56,crossData.letter56);

        lettreData57= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_57",btnLettre57,crossData.letter57);

        lettreData58= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_58",btnLettre58,crossData.letter58);

        lettreData59= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_59",btnLettre59,crossData.letter59);

        lettreData60= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_60",btnLettre60,crossData.letter60);

        lettreData61= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_61",btnLettre61,crossData.letter61);

        lettreData62= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_62",btnLettre62,crossData.letter62);

        lettreData63= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_63",btnLettre63,crossData.letter63);

        lettreData64= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_64",btnLettre64,crossData.letter64);

        lettreData65= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_65",btnLettre65,crossData.letter65);

        lettreData66= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_66",btnLettre66,crossData.letter66);

        lettreData67= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_67",btnLettre67,crossData.letter67);

        lettreData68= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_68",btnLettre68,crossData.letter68);

        lettreData69= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_69",btnLettre69,crossData.letter69);

        lettreData70= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_70",btnLettre70,crossData.letter70);

        lettreData71= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_71",btnLettre71,crossData.letter71);

        lettreData72= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_72",btnLettre72,crossData.letter72);

        lettreData73= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_73",btnLettre73,crossData.letter73);

        lettreData74= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_74",btnLettre74,crossData.letter74);

        lettreData75= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_75",btnLettre75,crossData.letter75);

        lettreData76= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_76",btnLettre76,crossData.letter76);

        lettreData77= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_77",btnLettre77,crossData.letter77);

        lettreData78= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_78",btnLettre78,crossData.letter78);

        lettreData79= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_79",btnLettre79,crossData.letter79);

        lettreData80= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_80",btnLettre80,crossData.letter80);

        lettreData81= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_81",btnLettre81,crossData.letter81);

        lettreData82= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_82",btnLettre82,crossData.letter82);

        lettreData83= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_83",btnLettre83,crossData.letter83);

        lettreData84= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_84",btnLettre84,crossData.letter84);

        lettreData85= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_85",btnLettre85,crossData.letter85);

        lettreData86= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_86",btnLettre86,crossData.letter86);

        lettreData87= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_87",btnLettre87,crossData.letter87);

        lettreData88= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_88",btnLettre88,crossData.letter88);

        lettreData89= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_89",btnLettre89,crossData.letter89);

        lettreData90= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_90",btnLettre90,crossData.letter90);

        lettreData91= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_91",btnLettre91,crossData.letter91);

        lettreData92= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_92",btnLettre92,crossData.letter92);

        lettreData93= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_93",btnLettre93,crossData.letter93);

        lettreData94= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_94",btnLettre94,crossData.letter94);

        lettreData95= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_95",btnLettre95,crossData.letter95);

        lettreData96= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_96",btnLettre96,crossData.letter96);

        lettreData97= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_97",btnLettre97,crossData.letter97);

        lettreData98= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_98",btnLettre98,crossData.letter98);

        lettreData99= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_99",btnLettre99,crossData.letter99);

        lettreData100= new LetterCell((Carte_Cross_Question_Vs)context,"lettre_data_cross_100",btnLettre100,crossData.letter100);

        // marks active cells that have two active neighbours as crossings
        new Handler().postDelayed(new Runnable() {

            // This runs 500 ms after posting, on the posting thread's looper, so the lettreMap.put
            // calls below have finished by then. Run inline at this point, every lettreMap.get
            // would return null because the map is still empty.
            @Override
            public void run() {
                // Only in-range indices (1..100) become candidate neighbours, added in the order
                // left, right, up, down. The result: size 2 only for cells 1 and 100, size 3 for
                // cells 2-10 and 91-99, size 4 for cells 11-90. Cell 1, for example, gets [2, 11].
                for (Integer i = 1; i <= 100; i++) {
                    Integer left = i-1;
                    Integer right = i+1;
                    Integer up = i-10;
                    Integer down = i+10;
                    ArrayList<Integer> numbers = new ArrayList<>();
                    if (left>0&&left<=100){
                        numbers.add(left);
                    }
                    if (right>0&&right<=100){
                        numbers.add(right);
                    }
                    if (up>0&&up<=100){
                        numbers.add(up);
                    }
                    if (down>0&&down<=100){
                        numbers.add(down);
                    }
                    // An active cell is marked as a crossing when a checked pair of its neighbours
                    // are both active. crossing is only ever set to true here, never cleared.
                    if (numbers.size() >= 2) {
                        switch(numbers.size()) {
                            case 2:
                                if (lettreMap.get("lettre_data_cross_" + numbers.get(0)).active && lettreMap.get("lettre_data_cross_" + numbers.get(1)).active && lettreMap.get("lettre_data_cross_" + i).active) {
                                    lettreMap.get("lettre_data_cross_" + i).crossing = true;
                                }
                                break;
                            case 3:
                                if (lettreMap.get("lettre_data_cross_" + numbers.get(0)).active && lettreMap.get("lettre_data_cross_" + numbers.get(1)).active) {
                                    if (lettreMap.get("lettre_data_cross_" + i).active) {
                                        lettreMap.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(1)).active && lettreMap.get("lettre_data_cross_" + numbers.get(2)).active) {
                                    if (lettreMap.get("lettre_data_cross_" + i).active) {
                                        lettreMap.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(2)).active && lettreMap.get("lettre_data_cross_" + numbers.get(0)).active && lettreMap.get("lettre_data_cross_" + i).active) {
                                    lettreMap.get("lettre_data_cross_" + i).crossing = true;
                                }
                                break;
                            // The pairs tested are consecutive entries of [left, right, up, down]
                            // plus the last with the first: left-right, right-up, up-down and
                            // down-left.
                            case 4:
                                if (lettreMap.get("lettre_data_cross_" + numbers.get(0)).active && lettreMap.get("lettre_data_cross_" + numbers.get(1)).active) {
                                    if (lettreMap.get("lettre_data_cross_" + i).active) {
                                        lettreMap.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(1)).active && lettreMap.get("lettre_data_cross_" + numbers.get(2)).active) {
                                    if (lettreMap.get("lettre_data_cross_" + i).active) {
                                        lettreMap.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(2)).active && lettreMap.get("lettre_data_cross_" + numbers.get(3)).active) {
                                    if (lettreMap.get("lettre_data_cross_" + i).active) {
                                        lettreMap.get("lettre_data_cross_" + i).crossing = true;
                                    }
                                } else if (lettreMap.get("lettre_data_cross_" + numbers.get(3)).active && lettreMap.get("lettre_data_cross_" + numbers.get(0)).active && lettreMap.get("lettre_data_cross_" + i).active) {
                                    lettreMap.get("lettre_data_cross_" + i).crossing = true;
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
        lettreMap.put("lettre_data_cross_100",lettreData100);


        // Order matters: the store is seeded before answers are placed, and setupAnswers relies on
        // every cell already being in lettreMap.
        initStore();

        enableButtons();

        setupAnswers();

        }
    }


    /**
     * Builds the fixed answer list. For each answer it finds the cells it covers, picks one start
     * cell to carry the question, and records that cell in placedCells, in CrossState and in the
     * shown list.
     */
    private void setupAnswers(){

        crossData.answers = new ArrayList<>();

        // Each Answer is given as (cell name, direction, question number). cellsFor only
        // recognises directions equal to rightDirection ("right") or downDirection ("down"). Any
        // other value yields an empty cell list, and pickStart then fails on get(-1).
        crossData.answers.add(crossData.new Answer( "lettre_data_cross_18",crossData.firstDirection,696));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_30",crossData.firstDirection,697));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_36",crossData.firstDirection,698));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_60",crossData.firstDirection,699));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_74",crossData.firstDirection,700));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_90",crossData.firstDirection,701));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_20",crossData.secondDirection,702));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_80",crossData.secondDirection,703));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_18",crossData.secondDirection,704));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_6",crossData.secondDirection,705));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_56",crossData.secondDirection,706));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_14",crossData.secondDirection,707));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_54",crossData.secondDirection,708));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_33",crossData.secondDirection,709));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_2",crossData.secondDirection,710));

        crossData.answers.add(crossData.new Answer( "lettre_data_cross_52",crossData.secondDirection,711));

        answerList = crossData.answers;

        // Answers are processed in list order. Cell 18 is named by two answers, one per direction.
        for(CrossData.Answer item : answerList) {

            String cellName = item.cellName;

            String direction = item.direction;

            Integer questionNumber = item.questionNumber;

            ArrayList<LetterCell> lcd = new ArrayList<>();

            // lcd holds the answer's cells in walk order from its named cell.
            lcd = cellsFor(cellName,direction,questionNumber);

            LetterCell start = pickStart(lcd);

            // The question is attached to the chosen start cell only, but it receives the full
            // list of cells for the answer.
            start.assignQuestion(questionNumber, CrossState.getMode(), lcd);

            // placedCells keeps duplicates. If pickStart returns the same cell for two answers,
            // that cell appears twice here and in shownCells.
            placedCells.add(start);

            // Cells are added to CrossState only while it reports not loaded, so a loaded state
            // does not get the same cells appended again.
            if(!CrossState.isLoaded()){

                CrossState.addCell(start);

            }

            if (CrossState.isCountingCells()){

                CrossState.setCellCount(CrossState.getCellCount()+1);

            }
        }

        // Set only after every answer has been placed, so readers of CrossState never see the flag
        // while placement is partway done.
        CrossState.setCellsReady(true);

        addToShown(placedCells);

        // Must follow addToShown, because checkComplete counts over shownCells.
        checkComplete();

    }

    /**
     * Seeds one stored row per cell key, in map order, but only when the store returns no cells at
     * all. A non-empty store is left untouched, so existing rows are never overwritten here.
     */
    private void initStore(){

        dataSource.database.getAllCells();

        // Compares the size of a fresh getAllCells() result. The call on the line above has its
        // result discarded.
        if (dataSource.database.getAllCells().size()==0){

            for(String key : lettreMap.keySet()) {

                helper.insertCell(key,"false",0,1,1,1);

            }

        }

    }

    @Override
    public final void disableCells(){


        // Expects every key from 1 to 100 in lettreMap. A missing key gives a null cell and a
        // NullPointerException.
        for(Integer i=1;i<=100;i++){

            lettreMap.get("lettre_data_cross_"+i).button.setEnabled(false);

        }

    }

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
    public final void openQuestion(Integer questionNumber,ArrayList<Integer>commonPositions,ArrayList<String> answerLetters,Integer cheatTime,String principalButton,Integer facebook,Integer twitter,Integer unity){

        ((Carte_Cross_Question_Vs)context).canClick=false;

        Intent intent = new Intent((Carte_Cross_Question_Vs)context, Level_Ladder_online_Vs.class);
        intent.putExtra("numero_of_question_from_catre_cross_online", questionNumber);
        intent.putIntegerArrayListExtra("position_of_lettre_commun_afficher",commonPositions);
        intent.putStringArrayListExtra("name_of_lettre_reponse_afficher",answerLetters);
        // allCorrect reflects the single checkComplete pass run during construction.
        intent.putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",allCorrect);
        intent.putExtra("time_cheat_carte_cross",cheatTime);
        intent.putExtra("name_principal_button",principalButton);
        intent.putExtra("facebook_carte_cross",facebook);
        intent.putExtra("twitter_carte_cross",twitter);
        intent.putExtra("unity_carte_cross",unity);

        // onQuestionStarted runs only when the activity was actually started.
        if (CrossState.canOpenQuestion()){
            ((Carte_Cross_Question_Vs)context).startActivity(intent);
            ((Carte_Cross_Question_Vs)context).onQuestionStarted();
        }

    }

    private void addToShown(ArrayList<LetterCell> cells){

        for(LetterCell cell : cells){

            shownCells.add(cell);

        }

    }

    /**
     * Counts unanswered cells in shownCells into the remaining field. That field starts at 0 and
     * is not reset here, so each call adds to the previous total. With 16 shown cells and 15
     * answered, remaining becomes 1 and allCorrect is set.
     */
    private void checkComplete(){

        for(LetterCell cell : shownCells){

            if(!cell.answered){

                remaining++;

            }

        }

        // At most one unanswered cell counts as complete, not zero.
        if(remaining<=1){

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

        items = dataSource.getQuestionsByNumber(questionNumber);

        firstItem = items.get(0);

        wordLength = firstItem.answer.length();

        return wordLength;

    }

    /**
     * Walks from the named cell for the word's length. "right" steps toward lower indices: start
     * 18 with length 4 gives cells 18, 17, 16, 15. "down" steps by +10: start 20 with length 3
     * gives 20, 30, 40.
     */
    private ArrayList<LetterCell> cellsFor(String cellName, String direction, Integer questionNumber){

        ArrayList<LetterCell> myCells = new ArrayList<>();

        Integer startIndex = 0;

        // cellName is matched against each cell's name field. If nothing matches, startIndex stays
        // 0 and the walk looks up keys that are not in the map.
        for(Integer i=1;i<=100;i++){

            if(cellName.equals(lettreMap.get("lettre_data_cross_"+i).name)){

                startIndex = i;

                break;
            }

        }

        if(direction.equals(rightDirection)){

            // lengthOf sits in the loop condition, so it is re-evaluated, and dataSource
            // re-queried, on every iteration.
            for(Integer i=startIndex;i>=startIndex+1-lengthOf(questionNumber);i--){

                myCells.add(lettreMap.get("lettre_data_cross_"+i));

            }

        }else if(direction.equals(downDirection)){

            // With length 3 the bound is startIndex + 20, so i takes startIndex, +10 and +20.
            for(Integer i=startIndex;i<=startIndex+(lengthOf(questionNumber)-1)*10;i+=10){

                myCells.add(lettreMap.get("lettre_data_cross_"+i));

            }

        }

        return myCells;

    }

    /**
     * Chooses which cell of an answer carries its question. Candidates are tried in reverse of the
     * walk order from cellsFor.
     */
    private LetterCell pickStart(ArrayList<LetterCell> cells){

        ArrayList<LetterCell> reversed = new ArrayList<>();

        for(LetterCell cell : cells){

            reversed.add(cell);

        }

        // Every match below overwrites start and the loop carries on, so the winner is the last
        // qualifying cell in reversed order. That is the qualifying cell nearest the front of the
        // original list.
        Collections.reverse(reversed);

        LetterCell start = null;

        // prefer a cell with exactly one active neighbour
        firstPass:
        for(LetterCell cell : reversed){

            for(Integer i=1;i<=100;i++){

                if(lettreMap.get("lettre_data_cross_"+i).name.equals(cell.name)){

                    Integer left = i-1;
                    Integer right = i+1;
                    Integer up = i-10;
                    Integer down = i+10;
                    ArrayList<Integer> numbers = new ArrayList<>();

                    if (left>0&&left<=100){

                        if (lettreMap.get("lettre_data_cross_"+left).active){

                            numbers.add(left);

                        }

                    }

                    if (right>0&&right<=100){

                        if (lettreMap.get("lettre_data_cross_"+right).active){

                            numbers.add(right);

                        }

                    }

                    if (up>0&&up<=100){

                        if (lettreMap.get("lettre_data_cross_"+up).active){

                            numbers.add(up);

                        }

                    }

                    if (down>0&&down<=100){

                        if (lettreMap.get("lettre_data_cross_"+down).active){

                            numbers.add(down);
                        }



                    }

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
            for(LetterCell cell : reversed){

                for(Integer i=1;i<=100;i++){

                    if(lettreMap.get("lettre_data_cross_"+i).name.equals(cell.name)){

                        Integer left = i-1;
                        Integer right = i+1;
                        Integer up = i-10;
                        Integer down = i+10;
                        ArrayList<Integer> numbers = new ArrayList<>();

                        if (left>0&&left<=100){

                            if (lettreMap.get("lettre_data_cross_"+left).active){

                                numbers.add(left);

                            }

                        }

                        if (right>0&&right<=100){

                            if (lettreMap.get("lettre_data_cross_"+right).active){

                                numbers.add(right);

                            }

                        }

                        if (up>0&&up<=100){

                            if (lettreMap.get("lettre_data_cross_"+up).active){

                                numbers.add(up);

                            }

                        }

                        if (down>0&&down<=100){

                            if (lettreMap.get("lettre_data_cross_"+down).active){

                                numbers.add(down);
                            }



                        }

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
                                                if(numbers.get(0)-numbers.get(1)!=-20){
                                                    continue;
                                                }
                                            }
                                        }
                                    }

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
        return start;

    }

    /**
     * A hint is shown only when CrossState allows it. The reveal and remove actions below have no
     * such gate.
     */
    @Override
    public final void showHintOnSelected(){

        if (CrossState.isHintAllowed()){

            if(CrossSelection.getSelectedName()!=null){
                // "lettre_data_cross_i" is not a key in lettreMap, so lettreMap.get on it would
                // return null. Any other selected name must be one of the 100 keys.
                if(!CrossSelection.getSelectedName().equals("lettre_data_cross_i")){

                    lettreMap.get(CrossSelection.getSelectedName()).showHint();

                }
            }

        }

    }

    @Override
    public final void revealLetterOnSelected(){


        if(CrossSelection.getSelectedName()!=null){
            if(!CrossSelection.getSelectedName().equals("lettre_data_cross_i")){

                lettreMap.get(CrossSelection.getSelectedName()).revealLetter();

            }
        }

    }

    @Override
    public final void removeLettersOnSelected(){

        if(CrossSelection.getSelectedName()!=null){
            if(!CrossSelection.getSelectedName().equals("lettre_data_cross_i")){

                lettreMap.get(CrossSelection.getSelectedName()).removeLetters();

            }
        }

    }

    @Override
    public final void selectCell(String cellName){

        // Null, empty and the literal "lettre_data_cross_i" are ignored. Any other name must be a
        // key in lettreMap, or select() is called on null.
        if (cellName!=null&&!cellName.equals("lettre_data_cross_i")&&!cellName.equals("")){

            lettreMap.get(cellName).select();

        }

    }

}
