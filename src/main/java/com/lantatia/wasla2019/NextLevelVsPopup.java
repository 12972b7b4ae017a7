/*
 * Builds a popup window for the Level_Ladder_online_Vs activity that shows the level image, a
 * label for the user's level from LadderStore, a GameSettings prize value, the timer fragment's
 * time and the answer reward. Nothing is recorded while it is built. The constructor does not show
 * the window. The next button's click handler is attached only when its scale animation ends. A
 * click dismisses the popup, refreshes the logo and player name, schedules a score refresh 500 ms
 * later, and replaces the activity with Carte_Cross_Question_Vs.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class NextLevelVsPopup {

    Context context;
    /**
     * The constructor configures this window but does not display it. The next button's click
     * dismisses it.
     */
    PopupWindow popupWindow;
    LinearLayout nextButton;
    /**
     * Only its LayoutParams are read, to size the popup.
     */
    LinearLayout parentLayout;
    View popupView;
    TextView congratsText;
    ProfileRepository levelData;
    TextView prizeWordText;
    TextView prizeAmountText;
    TextView pointsText;
    TextView balanceText;
    LinearLayout levelImageLayout;


    public NextLevelVsPopup (Context activityContext, LinearLayout layout) {


        this.context = activityContext;

        // The cast runs first, so a context that is not a Level_Ladder_online_Vs throws here
        // before any view is built.
        levelData = new ProfileRepository((Level_Ladder_online_Vs)this.context);

        this.parentLayout = layout;




        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout's own root size, so the PopupWindow size
        // below takes over.
        popupView = inflater.inflate(R.layout.pop_up_next_level_vs, null);


        // The layout must have LayoutParams, or this line throws. MATCH_PARENT and WRAP_CONTENT
        // values are passed on unchanged.
        ViewGroup.LayoutParams params =  this.parentLayout.getLayoutParams();
        int width = params.width;
        int height = params.height;


         popupWindow = new PopupWindow(popupView, width, height);
         popupWindow.setOutsideTouchable(false);
         // Being focusable lets the popup take input focus from the activity while it is showing.
         popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.PopupNextLevel);



        levelImageLayout = popupView.findViewById(R.id.layout_pop_up_level_img_level);

        congratsText = popupView.findViewById(R.id.pop_up_next_felisitation);
        prizeWordText = popupView.findViewById(R.id.pop_up_next_level_cadeaux_word);
        prizeAmountText = popupView.findViewById(R.id.pop_up_next_level_cadeaux_solde);
        pointsText = popupView.findViewById(R.id.pop_up_next_text_point);
        balanceText = popupView.findViewById(R.id.pop_up_next_text_solde);
        nextButton = popupView.findViewById(R.id.pop_up_next_level_btn_next);









        // Image and label both use LadderStore.getUserLevel(), so they stay in step. An unknown name
        // yields id 0, which clears the background.
        int levelImageId = MyApplication.getAppContext().getResources().
                getIdentifier(LevelKeyMapper.levelKeyFor(LadderStore.getUserLevel()), "drawable" ,MyApplication.getAppContext().getPackageName());
                levelImageLayout.setBackgroundResource(levelImageId);


        Animation zoomInLevelImg = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
        levelImageLayout.startAnimation(zoomInLevelImg);
        // The listener is added after startAnimation, which starts on the next frame, so the
        // next-level sound still plays with the zoom.
        zoomInLevelImg.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {
                SoundHelperVs.playNextLevel();
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });













        congratsText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The label text comes from the same LadderStore level used for the image above.
        congratsText.setText(LevelLabelResolver.levelLabelFor(LadderStore.getUserLevel()));




        final String prizeString = MyApplication.getInstance().getResources().getString(R.string.cadeau_word);
        prizeWordText.setTypeface(FontLoader.loadHacenExtenderX4());
        prizeWordText.setText(prizeString);


        prizeAmountText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The prize label shows GameSettings.getButtonHeight(), which must be non-null for
        // toString.
        prizeAmountText.setText(GameSettings.getButtonHeight().toString());







        pointsText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The context must be a Level_Ladder_online_Vs for this cast. The timer fragment's
        // displayed time becomes the points label.
        pointsText.setText(((Level_Ladder_online_Vs)context).timerFragment.getDisplayedTime().toString());



        balanceText.setTypeface(FontLoader.loadHacenExtenderX4());
        balanceText.setText(GameSettings.getAnswerReward().toString());




        // getCrossLevelValues must return a non-empty list, or get(0) throws here. A first value
        // of 4 gives 3.
        Integer numberOfCompletedGroups = ProfileRepository.getCrossLevelValues().get(0) - 1;

        ((Level_Ladder_online_Vs) context).timerFragment.getDisplayedTime();









        Animation scaleNextBtn = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_btn_next_level);
        nextButton.startAnimation(scaleNextBtn);
        // The click listener is installed in onAnimationEnd, so the button does nothing until its
        // scale animation ends.
        scaleNextBtn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        SoundHelperVs.playMouseClick();
                        ((Level_Ladder_online_Vs)(context)).updateLevelState();

                        // The window is dismissed before the activity refreshes its logo and
                        // player name.
                        popupWindow.dismiss();

                        ((Level_Ladder_online_Vs) context).refreshLogo();
                        ((Level_Ladder_online_Vs) context).refreshPlayerName();


                        // The no-argument Handler uses the UI thread's looper, because onClick
                        // runs on that thread.
                        final Handler handler = new Handler();

                        // The runnable fires about 500 ms after the click, after startActivity and
                        // finish below have already been called.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                SoundHelperVs.playCashOneAlt();

                                ((Level_Ladder_online_Vs) context).refreshScore();

                            }
                        }, 500);


                        // The click moves on to Carte_Cross_Question_Vs and finishes the current
                        // activity.
                        Intent intent = new Intent((Level_Ladder_online_Vs) context, Carte_Cross_Question_Vs.class);
                        ((Level_Ladder_online_Vs) context).startActivity(intent);
                        ((Level_Ladder_online_Vs) context).finish();

                    }
                });


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });





    }

}
