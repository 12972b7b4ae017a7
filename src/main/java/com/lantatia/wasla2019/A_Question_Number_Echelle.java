/*
 * Keeps one state per question ball and paints each ball's ImageView from it. bindBallViews finds
 * the views and sets every state to 0, setBallState changes one entry, and refreshBallColors
 * repaints them all. A change from setBallState shows only after refreshBallColors runs.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The ladder of question balls of the quiz round. States as in WinPopup: 0 black, 1 white (shown),
 * 2 false, 3 true.
 */
public class A_Question_Number_Echelle extends Fragment {

    ArrayList<Integer> ballStates;
    ArrayList<ImageView> ballViews = new ArrayList<ImageView>();
    int[] ballIds = {R.id.question_number_echelle_img_1, R.id.question_number_echelle_img_2, R.id.question_number_echelle_img_3,
            R.id.question_number_echelle_img_4, R.id.question_number_echelle_img_5, R.id.question_number_echelle_img_6,
            R.id.question_number_echelle_img_7, R.id.question_number_echelle_img_8, R.id.question_number_echelle_img_9,
            R.id.question_number_echelle_img_10};

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b) {
        return li.inflate(R.layout.a_question_number_echelle, vg, false);
    }

    public final void bindBallViews() {
        ballStates = new ArrayList<Integer>();
        // ballIds holds ten ids, so a question count above 10 throws
        // ArrayIndexOutOfBoundsException. The views are found through the activity, so its layout
        // must already contain them.
        for (Integer i = 0; i < GameConstants.getQuestionCount(); i++) {
            ballViews.add((ImageView) getActivity().findViewById(ballIds[i]));
            ballStates.add(0);
        }
        refreshBallColors();
    }

    public final void setBallState(Integer index, Integer state) {
        // Nothing is repainted here, and an index outside 0 to count - 1 throws.
        ballStates.set(index, state);
    }

    public final void refreshBallColors() {
        for (Integer i = 0; i < ballStates.size(); i++) {
            if (ballStates.get(i) == 1) {
                ballViews.get(i).setBackgroundResource(R.drawable.ball_white);
            } else if (ballStates.get(i) == 2) {
                ballViews.get(i).setBackgroundResource(R.drawable.ball_false);
            } else if (ballStates.get(i) == 3) {
                ballViews.get(i).setBackgroundResource(R.drawable.ball_true);
            } else {
                // Any state other than 1, 2 or 3 is painted black, 0 included.
                ballViews.get(i).setBackgroundResource(R.drawable.ball_black);
            }
        }
    }
}
