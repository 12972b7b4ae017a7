/*
 * Builds a popup window for the Level_Ladder_online activity that shows the level image, the
 * level's name, the level prize, the timer's seconds and the question prize. Building it also
 * records a score through the activity's addCarteCrossScore, using the level index get(0) - 1 and
 * the timer's seconds. The constructor does not show the window. Its next button gets a click
 * handler only after the button's scale animation ends. That handler dismisses the popup, runs the
 * activity's coin and level updates, schedules a delayed coin refresh, and calls showFinImtiaz.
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

public final class NextLevelPopup {

    Context context;
    /**
     * The constructor creates and configures this window but does not show it.
     */
    PopupWindow popupWindow;
    LinearLayout nextButton;
    /**
     * Only its LayoutParams are read, to give the popup its width and height.
     */
    LinearLayout parentLayout;
    View popupView;
    TextView congratsText;
    LevelRepository levelData;
    TextView prizeWordText;
    TextView prizeAmountText;
    TextView pointsText;
    TextView balanceText;
    LinearLayout levelImageLayout;


    public NextLevelPopup (Context activityContext, LinearLayout layout) {


        this.context = activityContext;

        // The cast runs before anything else, so a context that is not a Level_Ladder_online fails
        // here with a ClassCastException.
        levelData = new LevelRepository((Level_Ladder_online)this.context);

        this.parentLayout = layout;




        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the layout's own root size is ignored, and the PopupWindow size
        // applies instead.
        popupView = inflater.inflate(R.layout.pop_up_next_level, null);


        // getLayoutParams must not be null here. Its width and height, including MATCH_PARENT or
        // WRAP_CONTENT, are handed straight to PopupWindow.
        ViewGroup.LayoutParams params =  this.parentLayout.getLayoutParams();
        int width = params.width;
        int height = params.height;


         popupWindow = new PopupWindow(popupView, width, height);
         popupWindow.setOutsideTouchable(false);
         // Being focusable lets the popup take input focus from the activity while it is visible.
         popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.PopupNextLevel);



        levelImageLayout = popupView.findViewById(R.id.layout_pop_up_level_img_level);

        congratsText = popupView.findViewById(R.id.pop_up_next_felisitation);
        prizeWordText = popupView.findViewById(R.id.pop_up_next_level_cadeaux_word);
        prizeAmountText = popupView.findViewById(R.id.pop_up_next_level_cadeaux_solde);
        pointsText = popupView.findViewById(R.id.pop_up_next_text_point);
        balanceText = popupView.findViewById(R.id.pop_up_next_text_solde);
        nextButton = popupView.findViewById(R.id.pop_up_next_level_btn_next);









        // Image and level name both come from QuestionStore.getUserLevel(), so they match. A missing
        // drawable gives id 0, which clears the background.
        int levelImageId = MyApplication.getAppContext().getResources().
                getIdentifier(LevelKeyMapper.levelKeyFor(QuestionStore.getUserLevel()), "drawable" ,MyApplication.getAppContext().getPackageName());
                levelImageLayout.setBackgroundResource(levelImageId);


        Animation zoomInLevelImg = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
        levelImageLayout.startAnimation(zoomInLevelImg);
        // The listener is attached after startAnimation. The animation begins on the next frame,
        // so the start sound still plays.
        zoomInLevelImg.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {
                SoundEffects.playFinalLevelSound();
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });












        congratsText.setTypeface(FontManager.loadHacenExtender());
        // The congratulation label shows the name of the user's current level rather than a fixed
        // string.
        congratsText.setText(LevelNameResolver.levelNameFor(QuestionStore.getUserLevel()));




        final String prizeString = MyApplication.getInstance().getResources().getString(R.string.cadeau_word);
        prizeWordText.setTypeface(FontManager.loadHacenExtender());
        prizeWordText.setText(prizeString);


        prizeAmountText.setTypeface(FontManager.loadHacenExtender());
        // The level prize must be non-null for toString.
        prizeAmountText.setText(AppConfig.getLevelPrize().toString());







        pointsText.setTypeface(FontManager.loadHacenExtender());
        // The timer's seconds shown here are the same value passed to addCarteCrossScore below.
        pointsText.setText(((Level_Ladder_online)context).timer.getDisplayedSeconds().toString());



        balanceText.setTypeface(FontManager.loadHacenExtender());
        // The balance label shows the question prize.
        balanceText.setText(AppConfig.getQuestionPrize().toString());



        ((Level_Ladder_online) context).addCarteCrossScore
                (
                levelData.database.getLevelCarteCross().get(0) - 1,
                ((Level_Ladder_online) context).timer.getDisplayedSeconds()
                );























        Animation scaleNextBtn = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_btn_next_level);
        nextButton.startAnimation(scaleNextBtn);
        // Deferring the click listener to onAnimationEnd keeps the button inert until its scale
        // animation has finished.
        scaleNextBtn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        SoundEffects.playClickSound();
                        ((Level_Ladder_online)(context)).cheatTImeEnd();

                        // The popup is dismissed before AddAcoins and UpdateCurrencyAndLevel run
                        // on the activity.
                        popupWindow.dismiss();

                        ((Level_Ladder_online) context).AddAcoins();
                        ((Level_Ladder_online) context).UpdateCurrencyAndLevel();


                        // The Handler binds to the UI thread's looper, the thread that runs
                        // onClick.
                        final Handler handler = new Handler();

                        // The coin refresh and its sound run about 500 ms after the click, after
                        // showFinImtiaz has already returned.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                SoundEffects.playShowQuestionSound();

                                ((Level_Ladder_online) context).UpdateAcoins();

                            }
                        }, 500);


                        ((Level_Ladder_online) context).showFinImtiaz();

                    }
                });


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });





    }

}
