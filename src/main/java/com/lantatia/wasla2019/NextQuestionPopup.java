/*
 * Builds a popup window for the Level_Ladder_online activity that shows the text of a given
 * Question, the timer's seconds, the question prize and a value read back from the level data.
 * Building it records a score through addCarteCrossScore at the current index get(0), with no
 * minus one, and then reads position 1 of getLevelAndScore for that same index. Unlike the level
 * popups, the next button's click handler is attached at once, and the scale animation only adds
 * motion and a sound. A click dismisses the window, schedules a coin refresh 400 ms later, and
 * calls OnCardLetterCrossTexit.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class NextQuestionPopup {

    Context context;
    PopupWindow popupWindow;
    LinearLayout nextButton;
    LinearLayout parentLayout;
    View popupView;
    TextView questionText;
    LevelRepository levelData;
    TextView pointsText;
    TextView balanceText;
    TextView questionNumberText;

    /**
     * tile must not be null, because its question field is read for the label.
     */
    public NextQuestionPopup (Context activityContext, LinearLayout layout, Question tile) {


        this.context = activityContext;

        // The context must be a Level_Ladder_online, or this cast throws immediately.
        levelData = new LevelRepository((Level_Ladder_online)this.context);

        this.parentLayout = layout;




        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's own root size is ignored, and the PopupWindow size
        // applies.
        popupView = inflater.inflate(R.layout.pop_up_next_question, null);


        // The layout must have LayoutParams, or this line throws.
        ViewGroup.LayoutParams params =  this.parentLayout.getLayoutParams();
        int width = params.width;
        int height = params.height;


         popupWindow = new PopupWindow(popupView, width, height);
         popupWindow.setOutsideTouchable(false);
         popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.PopupNextQuestion);



        questionText = popupView.findViewById(R.id.pop_up_next_felisitation);
        pointsText = popupView.findViewById(R.id.pop_up_next_text_point);
        balanceText = popupView.findViewById(R.id.pop_up_next_text_solde);
        questionNumberText = popupView.findViewById(R.id.pop_up_next_text_num_question);
        nextButton = popupView.findViewById(R.id.pop_up_next_level_btn_next);










        questionText.setTypeface(FontManager.loadHacenExtender());
        questionText.setText(tile.question);




        pointsText.setTypeface(FontManager.loadHacenExtender());
        // The same timer seconds are passed to addCarteCrossScore below.
        pointsText.setText(((Level_Ladder_online)context).timer.getDisplayedSeconds().toString());



        balanceText.setTypeface(FontManager.loadHacenExtender());
        balanceText.setText(AppConfig.getQuestionPrize().toString());




        questionNumberText.setTypeface(FontManager.loadHacenExtender());


        ((Level_Ladder_online) context).addCarteCrossScore
                (
                levelData.database.getLevelCarteCross().get(0),
                ((Level_Ladder_online) context).timer.getDisplayedSeconds()


                );

        // The index is get(0) directly, so a first value of 4 reads index 4, where the group and
        // level popups would read 3. The value is read after addCarteCrossScore has run.
        Integer levelNumber = levelData.database.getLevelCarteCross().get(0);
        // Position 1 of the list is shown, so getLevelAndScore must return at least two items.
        Integer questionNumber = levelData.getLevelAndScore(levelNumber).get(1);

        questionNumberText.setText(questionNumber.toString());








        // The listener is set before the animation starts, so the button accepts taps while it is
        // still scaling.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SoundEffects.playClickSound();
                ((Level_Ladder_online)(context)).cheatTImeEnd();
                popupWindow.dismiss();



                // The Handler binds to the UI thread's looper, which runs onClick.
                final Handler handler = new Handler();

                // The runnable runs about 400 ms after the click, after OnCardLetterCrossTexit
                // below has returned.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                                SoundEffects.playShowQuestionSound();

                                ((Level_Ladder_online) context).UpdateAcoins();

                    }
                }, 400);


                ((Level_Ladder_online) context).OnCardLetterCrossTexit();

            }
        });



        Animation scaleNextBtn = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_question);
        nextButton.startAnimation(scaleNextBtn);
        scaleNextBtn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {
                // The show-question sound plays when the button starts scaling, and again in the
                // delayed runnable after a click.
                SoundEffects.playShowQuestionSound();
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });




    }

}
