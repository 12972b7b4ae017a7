/*
 * Builds a result popup for Level_Ladder_online_Vs. It shows crossQuestion's text, the activity
 * timer's displayed time, the answer reward and the player score, each in the HacenExtenderX4
 * font. Building it also calls sendWinResult on the activity, so the win is reported even if
 * popupWindow is never shown. The next button ends up disabled and invisible, and nothing here
 * displays the window.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class NextQuestionPopup2 {
    Context context;
    View popupView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    TextView congratsText;
    TextView pointsText;
    TextView balanceText;
    TextView questionNumText;
    LinearLayout nextButton;
    ProfileRepository questionManager;

    public NextQuestionPopup2(final Context context, final LinearLayout parentLayout, Question crossQuestion){
        this.context = context;
        // The context is cast to Level_Ladder_online_Vs here and again for the timer and
        // sendWinResult, so any other context makes the constructor throw ClassCastException.
        questionManager = new ProfileRepository((Level_Ladder_online_Vs)this.context);
        this.parentLayout = parentLayout;

        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.pop_up_next_question_vs,null);
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();
        // Width and height are copied from parentLayout's LayoutParams, so layout constants such
        // as MATCH_PARENT pass through unchanged.
        this.popupWindow = new PopupWindow(popupView,params.width,params.height);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(com.lantatia.wasla2019.R.style.PopupNextQuestion);
        congratsText = (TextView)popupView.findViewById(R.id.pop_up_next_felisitation);
        pointsText = (TextView)popupView.findViewById(R.id.pop_up_next_text_point);
        balanceText = (TextView)popupView.findViewById(R.id.pop_up_next_text_solde);
        questionNumText = (TextView)popupView.findViewById(R.id.pop_up_next_text_num_question);
        nextButton = (LinearLayout)popupView.findViewById(R.id.pop_up_next_level_btn_next);
        congratsText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The congratulations field holds the question text of crossQuestion.
        congratsText.setText(crossQuestion.question);
        pointsText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The time is read once, at construction, so the text does not follow later timer changes.
        String displayedTime = ((Level_Ladder_online_Vs)context).timerFragment.getDisplayedTime().toString();
        pointsText.setText(displayedTime);
        //Set Balance
        balanceText.setTypeface(FontLoader.loadHacenExtenderX4());
        String answerReward = GameSettings.getAnswerReward().toString();
        balanceText.setText(answerReward);
        questionNumText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The question number field shows the PlayerData player score.
        String playerScore = PlayerData.getPlayerScore().toString();
        questionNumText.setText(playerScore);
        ProfileRepository.getCrossLevelValues().get(0);
        ((Level_Ladder_online_Vs)context).timerFragment.getDisplayedTime();
        ((Level_Ladder_online_Vs)context).sendWinResult();
        // The button is both disabled and INVISIBLE. INVISIBLE keeps its layout space, so the
        // other views stay in place.
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);
    }
}
