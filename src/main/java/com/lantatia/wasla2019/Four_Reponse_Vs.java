/*
 * Inflates R.layout.four_reponse_vs and exposes the question text, four answer buttons and fifteen
 * answer layouts as package fields, none of which it assigns. Ten seconds before time runs out,
 * Compter_Timer_Vs reads imageName and slotIndex. It puts the named mipmap on answerLayout3 when
 * slotIndex is 1, or on answerLayout6 when it is 2.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Four_Reponse_Vs extends Fragment {
    TextView questionText;

    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;

    MarkerInterfaceTwo gameSessionVs;

    LinearLayout answerLayout1;
    LinearLayout answerLayout2;
    LinearLayout answerLayout3;
    LinearLayout answerLayout4;
    LinearLayout answerLayout5;
    LinearLayout answerLayout6;
    LinearLayout answerLayout7;
    LinearLayout answerLayout8;
    LinearLayout answerLayout9;
    LinearLayout answerLayout10;
    LinearLayout answerLayout11;
    LinearLayout answerLayout12;
    LinearLayout answerLayout13;
    LinearLayout answerLayout14;
    LinearLayout answerLayout15;



    /**
     * A null or empty imageName makes the timer skip the image step.
     */
    String imageName = null;
    Integer activeSlot = 1;
    /**
     * The default 0 matches neither slot, so no image appears until this is set to 1 or 2.
     */
    Integer slotIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View answer4VsLayout=inflater.inflate(R.layout.four_reponse_vs, container, false);
        return answer4VsLayout;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
