package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Ladder-mode answer fragment. It holds the question text, four answer buttons and fifteen
 * layouts, all assigned outside this class.
 */
public class Four_Reponse extends Fragment {
    TextView questionText;

    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    MarkerInterfaceOne gameSession;

     LinearLayout answerLayout1;
     LinearLayout answerLayout2;
     LinearLayout answerLayout3;
     LinearLayout answerLayout4;
     LinearLayout answerLayout5;
     LinearLayout answerLayout6;
     LinearLayout answerLayout7;
     LinearLayout answerLayout8;
     LinearLayout answerLayout9;
     LinearLayout  answerLayout10;
     LinearLayout answerLayout11;
     LinearLayout answerLayout12;
     LinearLayout answerLayout13;
     LinearLayout answerLayout14;
     LinearLayout answerLayout15;

     Integer answerCount = 0;


    /**
     * null means no image is pending for this question.
     */
    String imageName = null;
    /**
     * Starts at slot 1.
     */
    Integer activeSlot = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View answer4Layout=inflater.inflate(R.layout.four_reponse, container, false);
        return answer4Layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
