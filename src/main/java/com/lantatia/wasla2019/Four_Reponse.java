/*
 * Inflates R.layout.four_reponse and holds, as package fields, the question title, four answer
 * buttons and layouts for single-answer, three-image and four-answer arrangements. None of these
 * view fields is looked up here, so each stays null until it is assigned from outside the
 * fragment.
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

public class Four_Reponse extends Fragment {
    TextView questionTitle;

    Button answerOneButton;
    Button answerTwoButton;
    Button answerThreeButton;
    Button answerFourButton;
    MarkerInterfaceOne sessionHolder;

     LinearLayout singleAnswerLayout;
     LinearLayout singleAnswerRowLayout;
     LinearLayout questionCenterLayout;
     LinearLayout threeImagesLayout;
     LinearLayout imageOneLayout;
     LinearLayout imageTwoLayout;
     LinearLayout imageThreeLayout;
     LinearLayout fourAnswersLayout;
     LinearLayout normalAnswerLayout;
     LinearLayout  answerOneLayout;
     LinearLayout answerTwoLayout;
     LinearLayout answerThreeLayout;
     LinearLayout answerFourLayout;
     LinearLayout answersOneTwoLayout;
     LinearLayout answersThreeFourLayout;

     /**
      * Defaults are imageCount 0, extraText null and layoutType 1; nothing in this fragment
      * changes them.
      */
     Integer imageCount = 0;


    String extraText = null;
    Integer layoutType = 1;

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
