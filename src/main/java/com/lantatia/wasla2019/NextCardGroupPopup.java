/*
 * Builds a popup window for the Level_Ladder_online activity that shows the level image, a
 * congratulation string, a prize amount, the timer's seconds, the question prize and the current
 * group's index and score. The constructor does all the work. It inflates the layout, sizes the
 * window from the parent layout's LayoutParams, fills every label, and records a score through the
 * activity's addCarteCrossScore. The constructor never shows the window. The next button gets its
 * click handler only when its scale animation ends. A click dismisses the window, runs the
 * activity's coin and level updates, and schedules a coin refresh 500 ms later.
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

public final class NextCardGroupPopup {

    /**
     * Only its LayoutParams are read, to give the popup the same width and height.
     */
    LinearLayout parentLayout;
    Context context;
    /**
     * Created and configured by the constructor but not shown by it. The next button's click is
     * the only place here that dismisses it.
     */
    PopupWindow popupWindow;
    LinearLayout nextButton;
    View popupView;
    LevelRepository levelData;
    TextView congratsText;
    TextView levelNumberText;
    TextView prizeWordText;
    TextView prizeAmountText;
    TextView pointsText;
    TextView balanceText;
    LinearLayout levelImageLayout;

    public NextCardGroupPopup(Context activityContext, LinearLayout layout) {


        this.context = activityContext;
        this.parentLayout = layout;


        // Inflating with a null root ignores the layout's own root size, so the window size below
        // decides the popup's dimensions.
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_up_next_carte_cross_and_group, null);





        // The layout must already have LayoutParams, or this line throws a NullPointerException.
        // Width or height may be MATCH_PARENT (-1) or WRAP_CONTENT (-2), which PopupWindow accepts
        // as well as pixel sizes.
        ViewGroup.LayoutParams params =  this.parentLayout.getLayoutParams();
        int width = params.width;
        int height = params.height;


         popupWindow = new PopupWindow(popupView, width, height);
         popupWindow.setOutsideTouchable(false);
         // Being focusable lets the popup take input focus from the activity while it is showing.
         popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.PopupNextLevel);




        levelData = new LevelRepository(popupView.getContext());



        levelImageLayout = popupView.findViewById(R.id.layout_pop_up_level_img_level);

        congratsText = popupView.findViewById(R.id.pop_up_next_felisitation);
        levelNumberText = popupView.findViewById(R.id.pop_up_next_felisitation1);
        prizeWordText = popupView.findViewById(R.id.pop_up_next_level_cadeaux_word);
        prizeAmountText = popupView.findViewById(R.id.pop_up_next_level_cadeaux_solde);
        pointsText = popupView.findViewById(R.id.pop_up_next_text_point);
        balanceText = popupView.findViewById(R.id.pop_up_next_text_solde);
        nextButton = popupView.findViewById(R.id.pop_up_next_level_btn_next);








        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // then leaves the layout with no background.
        int levelImageId = MyApplication.getAppContext().getResources().
                getIdentifier(LevelKeyMapper.levelKeyFor(QuestionStore.getUserLevel()), "drawable" ,MyApplication.getAppContext().getPackageName());
        levelImageLayout.setBackgroundResource(levelImageId);


            Animation zoomInLevelImg = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
            levelImageLayout.startAnimation(zoomInLevelImg);
            // The listener is attached after startAnimation. The animation only begins on the next
            // drawn frame, so the start callback and its sound still fire together with the zoom.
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










        final String congratsString = MyApplication.getInstance().getResources().getString(R.string.word_1_for_popup_next_carte_cross);



        congratsText.setTypeface(FontManager.loadHacenExtender());
        congratsText.setText(congratsString);
        // INVISIBLE hides the text but keeps its space in the layout, and this class never sets it
        // visible again.
        congratsText.setVisibility(View.INVISIBLE);






        final String prizeString = MyApplication.getInstance().getResources().getString(R.string.cadeau_word);


        prizeWordText.setTypeface(FontManager.loadHacenExtender());
        prizeWordText.setText(prizeString);


        prizeAmountText.setTypeface(FontManager.loadHacenExtender());
        // toString requires a non-null prize value.
        prizeAmountText.setText(AppConfig.getCardGroupPrize().toString());







        pointsText.setTypeface(FontManager.loadHacenExtender());
        // The context must be a Level_Ladder_online, or this cast throws. The same seconds value
        // is passed to addCarteCrossScore below.
        pointsText.setText(((Level_Ladder_online)context).timer.getDisplayedSeconds().toString());



        balanceText.setTypeface(FontManager.loadHacenExtender());
        balanceText.setText(AppConfig.getQuestionPrize().toString());






        // The first refresh reads the group data before the score is recorded.
        refreshGroupUnits();


        ((Level_Ladder_online) context).addCarteCrossScore
                (
                levelData.database.getLevelCarteCross().get(0) - 1,
                ((Level_Ladder_online) context).timer.getDisplayedSeconds()
                );

        // The index is the same get(0) - 1 value passed to addCarteCrossScore, so a first value of
        // 5 gives index 4. Because it is read after that call, the score below is fetched after
        // recording. The list must not be empty.
        Integer levelNumber = levelData.database.getLevelCarteCross().get(0) - 1;
        final Integer score = levelData.getLevelAndScore(levelNumber).get(1);

        levelNumberText.setTypeface(FontManager.loadHacenExtender());
        // The text is the value at position 1 of getLevelAndScore, so that list needs at least two
        // items.
        levelNumberText.setText(score.toString());
        levelNumberText.setVisibility(View.INVISIBLE);

        // This repeats the refresh after addCarteCrossScore, so the group labels show values read
        // after that call rather than before it.
        refreshGroupUnits();
















        Animation scaleNextBtn = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_btn_next_level);
        nextButton.startAnimation(scaleNextBtn);
        // The click listener is installed only in onAnimationEnd, so taps on the button do nothing
        // until the scale animation finishes.
        scaleNextBtn.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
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

                        // The window is dismissed before the activity's coin and level updates
                        // run.
                        popupWindow.dismiss();

                        ((Level_Ladder_online) context).AddAcoins();
                        ((Level_Ladder_online) context).UpdateCurrencyAndLevel();


                        // The no-argument Handler binds to the looper of the thread running
                        // onClick, which is the UI thread.
                        final Handler handler = new Handler();

                        // The runnable runs about 500 ms after the click, after showFinImtiaz
                        // below has already returned.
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












    // Shows the number of the finished group and its count.
    private void refreshGroupUnits()
    {

            // The index is computed as get(0) - 1 from the level database, so a first value of 3
            // gives group 2.
            int currentStage  = levelData.database.getLevelCarteCross().get(0) -1;


            LinearLayout group1 = popupView.findViewById(R.id.group_top_next_carte);
            LinearLayout group2 = popupView.findViewById(R.id.group_bas_next_carte);

            TextView label1 = popupView.findViewById(R.id.group_unit_nemuro_level_next_carte);
            TextView label2 = popupView.findViewById(R.id.group_unit_score_next_carte);

            popupView.findViewById(R.id.circle_score_level_group_unit_next_carte);



            label1.setTypeface(FontManager.loadChintzy());
            label2.setTypeface(FontManager.loadChintzy());


            // Both blocks get the same background drawable.
            group1.setBackgroundResource(AppConfig.getBlock5ImageRes2());
            group2.setBackgroundResource(AppConfig.getBlock5ImageRes2());

            label1.setText(String.valueOf(currentStage));
            // This is the same position-1 value the constructor shows in levelNumberText.
            label2.setText(levelData.getLevelAndScore(currentStage).get(1).toString());

        }

    }
