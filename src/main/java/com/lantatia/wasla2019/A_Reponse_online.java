/*
 * Shows four answer buttons for an online quiz question, animates them into place and passes the
 * player's pick to the host activity. showAnswers looks the buttons up through the activity, so it
 * needs the layout to be on screen already. It sets the texts, records which button holds the
 * correct answer, and picks either an entrance animation or a two-stage swap animation from the
 * activity's flag. onClick and setButtonsClickable use the button fields that showAnswers assigns,
 * so neither may run before it. The activity must implement ClickListener, or the casts throw
 * ClassCastException.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

public class A_Reponse_online extends Fragment implements
        View.OnClickListener {
    MediaPlayer soundPlayer;
    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    /**
     * Set by onClick to the button the player tapped. ClickedButtonTrueRunnable later reads it to
     * paint that button.
     */
    Button clickedButton;
    /**
     * The button whose text equals the correct answer, chosen in showAnswers. If no text matches,
     * it keeps whatever value it had before.
     */
    Button correctButton;
    /**
     * Assigned only by CorrectButtonAnimationRunnable and stopped by the other two runnables, so
     * that one has to run before them.
     */
    AnimationDrawable answerAnimation;
    public int secondIndex;
    public int index;
    String firstString;
    String secondString;
    String correctAnswer;
    Handler handler;
    LinearLayout answerLayout1;
    LinearLayout answerLayout2;
    LinearLayout answerLayout3;
    LinearLayout answerLayout4;
    ClickListener listener;

    /**
     * The player is created with the fragment rather than in onCreateView. onDestroy releases it
     * and sets the field to null.
     */
    public A_Reponse_online() {
        soundPlayer = new MediaPlayer();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.a_reponse_online, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check together with the reset to null means a second onDestroy call does not
        // touch a released player.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    /**
     * The four texts go to buttons 1 to 4 in order, and answer is compared with them using equals,
     * so it has to match one of them exactly. Buttons only become clickable when an animation
     * listener below re-enables them.
     */
    public final void showAnswers(final String firstAnswer, final String secondAnswer, final String thirdAnswer, final String fourthAnswer, final String answer) {
        // The Handler is bound to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread.
        handler = new Handler();
        listener = (ClickListener) getActivity();

        correctAnswer = answer;
        answerButton1 = (Button) getActivity().findViewById(R.id.reponse_btn_rep1_online);
        answerButton2 = (Button) getActivity().findViewById(R.id.reponse_btn_rep2_online);
        answerButton3 = (Button) getActivity().findViewById(R.id.reponse_btn_rep3_online);
        answerButton4 = (Button) getActivity().findViewById(R.id.reponse_btn_rep4_online);

        answerButton1.setVisibility(Button.INVISIBLE);
        answerButton2.setVisibility(Button.INVISIBLE);
        answerButton3.setVisibility(Button.INVISIBLE);
        answerButton4.setVisibility(Button.INVISIBLE);
        // Locked before any animation starts, so taps during the entrance are ignored until a
        // listener unlocks them.
        this.setButtonsClickable(false);


        // Unflagged case: buttons 1 and 3 share one slide-in animation resource and buttons 2 and
        // 4 the other. Only the fourth button's animation gets a listener, so the end of that one
        // animation stands for all four.
        if (!listener.isFlagged())
        {
            Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3);
            answerButton1.startAnimation(animation1);

            Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4);
            answerButton2.startAnimation(animation2);


            Animation animation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3);
            answerButton3.startAnimation(animation3);

            Animation animation4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4);
            answerButton4.startAnimation(animation4);

            animation4.setAnimationListener(new Animation.AnimationListener() {


                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Unlocks the answers first, then asks the activity to reset and show its own
                    // part of the screen.
                    setButtonsClickable(true);
                    listener.reset();


                    listener.show();


                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // Background and the Mobily font are set only in this branch. The flagged branch
            // changes the font but leaves each button's background as it was.
            answerButton1.setBackgroundResource(R.drawable.cadrereponse7);
            answerButton2.setBackgroundResource(R.drawable.cadrereponse7);
            answerButton3.setBackgroundResource(R.drawable.cadrereponse7);
            answerButton4.setBackgroundResource(R.drawable.cadrereponse7);

            answerButton1.setTypeface(FontManager.loadMobily());
            answerButton2.setTypeface(FontManager.loadMobily());
            answerButton3.setTypeface(FontManager.loadMobily());
            answerButton4.setTypeface(FontManager.loadMobily());
        } else {
            if (listener.isFlagged()) {
                answerButton1.setTypeface(FontManager.loadHacenExtender());
                answerButton2.setTypeface(FontManager.loadHacenExtender());
                answerButton3.setTypeface(FontManager.loadHacenExtender());
                answerButton4.setTypeface(FontManager.loadHacenExtender());
                // Flagged case: an exit animation plays first. The entrance animation starts only
                // when the fourth button's exit ends, so the two never overlap.
                Animation animation =
                        AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3_if_change);
                answerButton1.startAnimation(animation);

                Animation animation1 =
                        AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4_if_change);
                answerButton2.startAnimation(animation1);

                Animation animation2 =
                        AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3_if_change);
                answerButton3.startAnimation(animation2);

                Animation animation3 =
                        AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4_if_change);
                answerButton4.startAnimation(animation3);
                animation3.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Animation animation1
                                = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3_if_change);
                        answerButton1.startAnimation(animation1);

                        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4_if_change);
                        answerButton2.startAnimation(animation2);

                        Animation animation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3_if_change);
                        answerButton3.startAnimation(animation3);

                        Animation animation4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4_if_change);
                        answerButton4.startAnimation(animation4);
                        animation4.setAnimationListener(new Animation.AnimationListener() {


                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                // At the end of the entrance the activity's own control is hidden
                                // and disabled and the flag is set to true. onClick sets it back
                                // to false, so it stays set until the player answers.
                                listener.setVisible(false);
                                listener.setEnabled(false);
                                setButtonsClickable(true);


                                listener.setFlag(true);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

            }
        }
        // Texts and listeners are assigned straight after the animations start, on both branches,
        // so the new texts are already in place while the buttons move.
        answerButton1.setText(firstAnswer);
        answerButton2.setText(secondAnswer);
        answerButton3.setText(thirdAnswer);
        answerButton4.setText(fourthAnswer);
        answerButton1.setOnClickListener(this);
        answerButton2.setOnClickListener(this);
        answerButton3.setOnClickListener(this);
        answerButton4.setOnClickListener(this);

        // Matching runs from button 1 to 4 and stops at the first equal text, so duplicates go to
        // the lower-numbered button. Example: texts A, B, B, C with answer B select button 2. A
        // null answer throws NullPointerException here.
        if (answer.equals(firstAnswer)) {
            correctButton = answerButton1;
        } else {
            if (answer.equals(secondAnswer)) {
                correctButton = answerButton2;
            } else {
                if (answer.equals(thirdAnswer)) {
                    correctButton = answerButton3;
                } else {
                    if (answer.equals(fourthAnswer)) {
                        correctButton = answerButton4;
                    }
                }
            }
        }
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
            }
        }, 10000);


    }

    @Override
    public void onClick(View view) {
        // Fetches the listener again instead of relying on showAnswers. It then locks all four
        // buttons so only the first tap is reported, and passes the tapped button's text, not its
        // position, to the activity.
        listener = (ClickListener) getActivity();
        clickedButton = (Button) view;
        String name = clickedButton.getText().toString();
        this.setButtonsClickable(false);
        listener.setFlag(false);
        listener.setName(name);
    }


    /**
     * Takes a boxed Boolean, so a null argument throws on unboxing. It needs showAnswers to have
     * assigned all four button fields.
     */
    public final void setButtonsClickable(Boolean value) {
        answerButton1.setClickable(value);
        answerButton2.setClickable(value);
        answerButton3.setClickable(value);
        answerButton4.setClickable(value);
    }

}
