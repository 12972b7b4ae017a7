/*
 * Builds a popup window for the Level_Ladder_online_Vs activity with the level image, a
 * congratulation string, a GameSettings prize value, the timer fragment's time, the answer reward
 * and the current group's index and score. The group index comes from the static
 * ProfileRepository.getCrossLevelValues, while the score comes from a ProfileRepository instance.
 * Unlike the solo popup, building it records no score. The constructor never shows the window. The
 * next button's click handler is attached only when the button's scale animation ends. A click
 * dismisses the popup, refreshes the logo and player name, schedules a score refresh, and replaces
 * the activity with Carte_Cross_Question_Vs.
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

public final class NextCardGroupVsPopup {

    /**
     * Only its LayoutParams are read, to size the popup.
     */
    LinearLayout parentLayout;
    Context context;
    /**
     * Created and configured here but not shown. The next button's click dismisses it.
     */
    PopupWindow popupWindow;
    LinearLayout nextButton;
    View popupView;
    ProfileRepository levelData;
    TextView congratsText;
    TextView levelNumberText;
    TextView prizeWordText;
    TextView prizeAmountText;
    TextView pointsText;
    TextView balanceText;
    LinearLayout levelImageLayout;

    public NextCardGroupVsPopup(Context activityContext, LinearLayout layout) {


        this.context = activityContext;
        this.parentLayout = layout;


        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the inflated layout's own root size is ignored, and the PopupWindow
        // size below applies.
        popupView = inflater.inflate(R.layout.pop_up_next_carte_cross_and_group_vs, null);





        // The layout must already have LayoutParams, or this line throws. MATCH_PARENT and
        // WRAP_CONTENT values pass straight through to PopupWindow.
        ViewGroup.LayoutParams params =  this.parentLayout.getLayoutParams();
        int width = params.width;
        int height = params.height;


         popupWindow = new PopupWindow(popupView, width, height);
         popupWindow.setOutsideTouchable(false);
         // Being focusable lets the popup take input focus from the activity while it is showing.
         popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.PopupNextLevel);




        levelData = new ProfileRepository(popupView.getContext());



        levelImageLayout = popupView.findViewById(R.id.layout_pop_up_level_img_level);

        congratsText = popupView.findViewById(R.id.pop_up_next_felisitation);
        levelNumberText = popupView.findViewById(R.id.pop_up_next_felisitation1);
        prizeWordText = popupView.findViewById(R.id.pop_up_next_level_cadeaux_word);
        prizeAmountText = popupView.findViewById(R.id.pop_up_next_level_cadeaux_solde);
        pointsText = popupView.findViewById(R.id.pop_up_next_text_point);
        balanceText = popupView.findViewById(R.id.pop_up_next_text_solde);
        nextButton = popupView.findViewById(R.id.pop_up_next_level_btn_next);








        // A drawable name that does not exist yields id 0, which removes the layout's background.
        int levelImageId = MyApplication.getAppContext().getResources().
                getIdentifier(LevelKeyMapper.levelKeyFor(LadderStore.getUserLevel()), "drawable" ,MyApplication.getAppContext().getPackageName());
        levelImageLayout.setBackgroundResource(levelImageId);


            Animation zoomInLevelImg = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
            levelImageLayout.startAnimation(zoomInLevelImg);
            // The listener is added after startAnimation, but the animation starts on the next
            // frame, so the next-level sound still plays at its start.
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










        final String congratsString = MyApplication.getInstance().getResources().getString(R.string.word_1_for_popup_next_carte_cross);



        congratsText.setTypeface(FontLoader.loadHacenExtenderX4());
        congratsText.setText(congratsString);






        final String prizeString = MyApplication.getInstance().getResources().getString(R.string.cadeau_word);


        prizeWordText.setTypeface(FontLoader.loadHacenExtenderX4());
        prizeWordText.setText(prizeString);


        prizeAmountText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The prize label shows GameSettings.getBarWidth(), which must not be null for toString.
        prizeAmountText.setText(GameSettings.getBarWidth().toString());







        pointsText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The context must be a Level_Ladder_online_Vs, or this cast throws. The timer fragment's
        // displayed time becomes the points label.
        pointsText.setText(((Level_Ladder_online_Vs)context).timerFragment.getDisplayedTime().toString());



        balanceText.setTypeface(FontLoader.loadHacenExtenderX4());
        // The balance label shows the answer reward from GameSettings.
        balanceText.setText(GameSettings.getAnswerReward().toString());






        // This refresh runs before the score label is filled, and a second refresh runs after it.
        refreshGroupUnits();


        Integer levelNumber = ProfileRepository.getCrossLevelValues().get(0) - 1;
        ((Level_Ladder_online_Vs) context).timerFragment.getDisplayedTime();



        // The level index comes from the static getCrossLevelValues, not from levelData: get(0) - 1, so
        // a first value of 3 gives level 2. The list must not be empty.
        Integer currentLevel = ProfileRepository.getCrossLevelValues().get(0) - 1;
        // Position 1 of the instance's getLevelAndScore result is shown, so that list needs at
        // least two items.
        final Integer score = levelData.getLevelAndScore(currentLevel).get(1);

        levelNumberText.setTypeface(FontLoader.loadHacenExtenderX4());
        levelNumberText.setText(score.toString());

        // The second refresh repeats the reads, so the group block labels match the score label
        // just set.
        refreshGroupUnits();
















        Animation scaleNextBtn = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_btn_next_level);
        nextButton.startAnimation(scaleNextBtn);
        // The click handler is installed only when the scale animation ends, so the button ignores
        // taps while it is scaling.
        scaleNextBtn.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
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

                        // The window is dismissed first, then the activity refreshes its logo and
                        // player name.
                        popupWindow.dismiss();

                        ((Level_Ladder_online_Vs) context).refreshLogo();
                        ((Level_Ladder_online_Vs) context).refreshPlayerName();


                        // The no-argument Handler is tied to the UI thread's looper, because
                        // onClick runs there.
                        final Handler handler = new Handler();

                        // The runnable fires about 500 ms later. By then startActivity and finish
                        // below have already been called on the same context.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                SoundHelperVs.playCashOneAlt();

                                ((Level_Ladder_online_Vs) context).refreshScore();

                            }
                        }, 500);

                        // The click opens Carte_Cross_Question_Vs and finishes the current
                        // activity, so the popup leads to a new screen instead of back to this
                        // one.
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












    // Shows the number of the finished group and its count.
    private void refreshGroupUnits()
    {

            // Same static get(0) - 1 index as the constructor. Position 1 of getLevelAndScore is what the
            // second label shows.
            Integer currentLevel = ProfileRepository.getCrossLevelValues().get(0) - 1;

            // Both blocks are fetched from the inflated popup view, not from the activity.
            LinearLayout topGroup = popupView.findViewById(R.id.group_top_next_carte);
            LinearLayout bottomGroup = popupView.findViewById(R.id.group_bas_next_carte);

            TextView levelLabel = popupView.findViewById(R.id.group_unit_nemuro_level_next_carte);
            TextView scoreLabel = popupView.findViewById(R.id.group_unit_score_next_carte);

            popupView.findViewById(R.id.circle_score_level_group_unit_next_carte);



            levelLabel.setTypeface(FontLoader.loadChintzyFont());
            scoreLabel.setTypeface(FontLoader.loadChintzyFont());


            // Both blocks get the same GameSettings drawable.
            topGroup.setBackgroundResource(GameSettings.getBlocFiveImageTwo());
            bottomGroup.setBackgroundResource(GameSettings.getBlocFiveImageTwo());

            levelLabel.setText(String.valueOf(currentLevel));
            scoreLabel.setText(levelData.getLevelAndScore(currentLevel).get(1).toString());

        }

    }
