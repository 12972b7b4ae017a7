/*
 * Runs a once-per-second countdown for a versus round and shows it in timerView. tickRunnable
 * reposts itself through handler every 1000 ms. Each run shows totalTime minus elapsedSeconds,
 * then increments elapsedSeconds and tickCount. At set remaining values it resizes the digits,
 * puts an image into the host's Four_Reponse_Vs, turns the digits red with a clock sound, and
 * stops that sound at zero. When tickCount reaches the round length, stopCountdown freezes the
 * clock, the letter buttons are disabled and a lose result is sent three seconds later. The host
 * must be a Level_Ladder_online_Vs.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

public class Compter_Timer_Vs extends Fragment {
    // Counts down once per second and ends the round when the time is over
    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // A tick runs only while elapsedSeconds has not passed endTime. stopCountdown sets
                // endTime to elapsedSeconds - 1, so a tick already queued when it runs fails this
                // test, does nothing and is not reposted.
                if (elapsedSeconds <= endTime) {
                    // With 19 seconds left, the margin and text size are picked by screen size
                    // bucket. Small, normal and unrecognised sizes all use the small values.
                    if (totalTime - elapsedSeconds == 19) {
                        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                textLayoutParams.setMargins(0, smallScreenMargin, 0, 0);
                                timerView.setTextSize(smallScreenTextSize);
                                break;

                            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                textLayoutParams.setMargins(0, smallScreenMargin, 0, 0);
                                timerView.setTextSize(smallScreenTextSize);
                                break;

                            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                textLayoutParams.setMargins(0, mediumScreenMargin, 0, 0);
                                timerView.setTextSize(mediumScreenTextSize);
                                break;
                            // 4 is the value of Configuration.SCREENLAYOUT_SIZE_XLARGE, so
                            // extra-large screens get the large margin and size.
                            case 4:
                                textLayoutParams.setMargins(0, largeScreenMargin, 0, 0);
                                timerView.setTextSize(largeScreenTextSize);
                                break;
                            default:
                                textLayoutParams.setMargins(0, smallScreenMargin, 0, 0);
                                timerView.setTextSize(smallScreenTextSize);

                        }
                    }

                    // With 10 seconds left, imageName from the host's answer fragment is resolved
                    // as a mipmap resource. It is set on answerLayout3 when slotIndex is 1 or on
                    // answerLayout6 when it is 2. Any other slotIndex, or an exception, leaves
                    // both layouts unchanged.
                    if (totalTime - elapsedSeconds == 10) {

                        Four_Reponse_Vs answerFragment = ((Level_Ladder_online_Vs)getActivity()).fourReponseFragment;
                        try {
                            if (answerFragment.imageName != null && answerFragment.imageName.length() > 0) {
                                SoundHelperVs.playShowImgColor();
                                int id = answerFragment.getResources().getIdentifier(answerFragment.imageName, "mipmap", answerFragment.getActivity().getPackageName());
                                if (answerFragment.slotIndex == 1) {
                                    answerFragment.answerLayout3.setBackgroundResource(id);
                                } else if (answerFragment.slotIndex == 2) {
                                    answerFragment.answerLayout6.setBackgroundResource(id);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    // This is the warning point: the pending count plus 4 seconds left, for
                    // example 4 seconds when nothing is pending. The digits turn red, and
                    // clock2.mp3 plays only if profile setting index 1 equals 1.
                    if (totalTime - elapsedSeconds == GameSettings.getPendingCountOrZero() + 4) {
                        timerView.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.red));
                        if (new ProfileRepository(getActivity()).database.getSettings().get(1) == 1) {
                            try {
                                // reset puts the reused player back in the idle state, which
                                // setDataSource requires, so the sound can be loaded again on a
                                // later round.
                                tickSound.reset();
                                AssetFileDescriptor assetFileDescriptor = (getActivity()).getAssets().openFd("clock2.mp3");
                                tickSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                assetFileDescriptor.close();

                                tickSound.prepare();

                                tickSound.start();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    // At zero seconds left, the warning sound is cut off if it is still playing.
                    if ((totalTime - elapsedSeconds) == 0) {
                        if (tickSound.isPlaying()) {
                            tickSound.stop();
                        }
                    }

                    // The value shown is taken before the increment. Because elapsedSeconds starts
                    // at 1, a totalTime of 30 shows 29 on the first tick, 28 on the second, and so
                    // on.
                    timerView.setText(String.valueOf(totalTime - elapsedSeconds));
                    elapsedSeconds++;
                    // Reposting inside each tick keeps the chain alive. After stopCountdown, the
                    // reposted tick fails the endTime check, so the chain ends there.
                    handler.postDelayed(tickRunnable, 1000);
                    tickCount++;
                    // The round ends after computeQuestionSeconds(timeCheat) minus the pending count
                    // ticks. All 13 letter buttons are then disabled and the letters refreshed.
                    if (tickCount == GameSettings.computeQuestionSeconds(((Level_Ladder_online_Vs)getActivity()).timeCheat) - GameSettings.getPendingCountOrZero()) {
                        stopCountdown();
                        Level_Ladder_online_Vs gameSession = (Level_Ladder_online_Vs) getActivity();
                        gameSession.isLadderActive = false;
                        Select_Lettre_Vs selectLettre = gameSession.selectLettreFragment;
                        selectLettre.helpButton.setEnabled(false);
                        selectLettre.letterSlot1.setEnabled(false);
                        selectLettre.letterSlot2.setEnabled(false);
                        selectLettre.letterSlot3.setEnabled(false);
                        selectLettre.letterSlot4.setEnabled(false);
                        selectLettre.letterSlot5.setEnabled(false);
                        selectLettre.letterSlot6.setEnabled(false);
                        selectLettre.letterSlot7.setEnabled(false);
                        selectLettre.letterSlot8.setEnabled(false);
                        selectLettre.letterSlot9.setEnabled(false);
                        selectLettre.letterSlot10.setEnabled(false);
                        selectLettre.letterSlot11.setEnabled(false);
                        selectLettre.letterSlot12.setEnabled(false);
                        selectLettre.disableRefresh();

                        // The end sound is gated by the same profile setting as the warning sound:
                        // index 1 must equal 1.
                        if (new ProfileRepository(getActivity()).database.getSettings().get(1) == 1) {

                            try {
                                endSound.reset();
                                AssetFileDescriptor assetFileDescriptor = (getActivity()).getAssets().openFd("clock_end_time_sound.mp3");
                                endSound.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                                assetFileDescriptor.close();

                                endSound.prepare();

                                endSound.start();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // The lose result is sent three seconds after the round ends. The
                        // getActivity null check skips it if the fragment has been detached by
                        // then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null) ((Level_Ladder_online_Vs) getActivity()).sendLoseResult();
                            }
                        }, 3000);
                    }
                }
            }catch (Exception e){

            }
        }
    };
    TextView timerView;

    /**
     * Upper bound on elapsedSeconds checked by every tick. It is compared as an int, so it must
     * hold a value before the first tick.
     */
    Integer endTime;

    /**
     * Starting count, from computeQuestionSeconds(0). The round-end check instead uses the host's
     * timeCheat, so the two can differ.
     */
    Integer totalTime = GameSettings.computeQuestionSeconds(0);
    Integer elapsedSeconds = 1;

    Handler handler;

    /**
     * Number of ticks run so far; the round-end test compares it against the round length.
     */
    Integer tickCount=0;

    LinearLayout.LayoutParams textLayoutParams;

    Integer spareMarginOne = 0;
    /**
     * The small, medium and large margin and text-size pairs are applied once, at 19 seconds left,
     * by screen size.
     */
    Integer smallScreenMargin=0;
    Integer smallTextSizeBase=40;
    Integer smallScreenTextSize=40;
    Integer spareMarginTwo = 0;
    Integer mediumScreenMargin=0;
    Integer mediumTextSizeBase=60;
    Integer mediumScreenTextSize=60;
    Integer spareMarginThree = 0;
    Integer largeScreenMargin=0;
    Integer largeTextSizeBase=80;
    Integer largeScreenTextSize=80;

    /**
     * Both players are reused across plays through reset, and both are released in onDestroy.
     */
    MediaPlayer tickSound = new MediaPlayer();
    MediaPlayer endSound = new MediaPlayer();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Releasing frees each player's native resources; neither may be used after this.
        tickSound.release();
        endSound.release();
        super.onDestroy();
    }

    MarkerInterfaceTwo levelState;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View timerLayout=inflater.inflate(R.layout.compter_timer_vs, container, false);
        return timerLayout;
    }

    /**
     * Freezes the clock by moving endTime back one step, so the next tick sees elapsedSeconds past
     * it. Also records 1 for the current button through setTimeCheatCarteCross, stops the warning
     * sound and clears handler messages.
     */
    public final void stopCountdown() {
        endTime = elapsedSeconds - 1;
        Level_Ladder_online_Vs activity=(Level_Ladder_online_Vs)getActivity();
        activity.database.setTimeCheatCarteCross(activity.principalButtonName,1);
        if(tickSound.isPlaying()){
            tickSound.stop();
        }
        handler.removeCallbacksAndMessages(tickRunnable);
    }



    /**
     * Parses the remaining seconds back from the last text the tick wrote, so it returns what is
     * on screen rather than recomputing from elapsedSeconds.
     */
    public final Integer getDisplayedTime() {
        return Integer.valueOf(timerView.getText().toString());
    }



}
